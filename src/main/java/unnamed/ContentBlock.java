/*
 * Composable lambda that captures every argument of one content row and, on each call, composes
 * the row by passing them unchanged to PlaylistScreen.contentBlock with the given Composer. The
 * second invoke argument is not read; the changed flags come fresh from updateChangedFlags(1)
 * instead. It returns Unit, the result a Compose content function yields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String description;
    public final Integer badgeCount;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 leadingContent;
    public final ActionHandler leadingIcon;
    public final ActionHandler trailingIcon;
    public final ActionHandler prefix;
    public final ActionHandler suffix;

    public ContentBlock(int iconRes, String title, String subtitle, String label, String description, Integer badgeCount, boolean enabled, Function0 onClick, Function2 leadingContent, ActionHandler leadingIcon, ActionHandler trailingIcon, ActionHandler prefix, ActionHandler suffix, int i3) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
        this.badgeCount = badgeCount;
        this.enabled = enabled;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Repeated calls forward the same captured values, so each recomposition asks for the same
        // row.
        Composer composer = (Composer) obj1;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlaylistScreen.contentBlock(iconRes, title, subtitle, label, description, badgeCount, enabled, onClick, leadingContent, leadingIcon, trailingIcon, prefix, suffix, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
