/*
 * Holder that pairs an owner and a style with a title string and adds no behavior.
 */
package unnamed;

public final class TitledStyleNode extends AacUtil {
    public final StyleOwner owner;
    public final String title;
    public final MusicUiUtils style;

    public TitledStyleNode(StyleOwner owner, String title, MusicUiUtils style) {
        this.owner = owner;
        this.title = title;
        this.style = style;
    }
}
