/*
 * Composable callback that renders six content pieces, a scope and the flags byte through
 * Logger.render. The constructor used fixes kind. Kind 1 always renders, with the key
 * ComposerUtils.keyOf(1). Kind 0 asks the composer whether to execute; it renders with 0 if so and
 * otherwise skips to the group's end.
 */
package unnamed;

public final class ContentRenderer implements Function2 {
    public final ContentLambda content;
    public final ContentLambda extra;
    public final byte flags;
    public final ContentLambda footer;
    public final ContentLambda header;
    public final Scope scope;
    public final ContentLambda trailing;
    public final byte kind;

    /**
     * Builds a kind-0 renderer, keeping only the low byte of i as flags.
     */
    public ContentRenderer(int i, ContentLambda contentLambda, ContentLambda contentLambda2, ContentLambda contentLambda3, ContentLambda contentLambda4, ScopeInstance scope, ContentLambda contentLambda5) {
        this.kind = (byte) 0;
        this.flags = (byte) i;
        this.content = contentLambda;
        this.header = contentLambda2;
        this.footer = contentLambda3;
        this.trailing = contentLambda4;
        this.scope = scope;
        this.extra = contentLambda5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            int keyOf = ComposerUtils.keyOf(1);
            Logger.render(this.flags, this.content, this.header, this.footer, this.trailing, this.scope, this.extra, composer, keyOf);
            return Unit.INSTANCE;
        }
        // Kind 0 requires the scope to be a ScopeInstance, and the cast fails otherwise.
        ScopeInstance scope = (ScopeInstance) this.scope;
        Composer composer2 = (Composer) obj;
        int intValue2 = (Integer) obj2;
        // shouldExecute receives bit 0 of the change value and whether its low two bits differ
        // from 2. Example: 3 gives 1 and true, while 2 gives 0 and false.
        if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
            Logger.render(this.flags, this.content, this.header, this.footer, this.trailing, scope, this.extra, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a kind-1 renderer, which accepts any Scope rather than only a ScopeInstance.
     */
    public ContentRenderer(int i, ContentLambda contentLambda, ContentLambda contentLambda2, ContentLambda contentLambda3, ContentLambda contentLambda4, Scope scope, ContentLambda contentLambda5, int unused) {
        this.kind = (byte) 1;
        this.flags = (byte) i;
        this.content = contentLambda;
        this.header = contentLambda2;
        this.footer = contentLambda3;
        this.trailing = contentLambda4;
        this.scope = scope;
        this.extra = contentLambda5;
    }
}
