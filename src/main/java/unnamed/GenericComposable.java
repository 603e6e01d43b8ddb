/*
 * Compose restart lambda that calls DailyHomeHelper.sectionItem again with the section index,
 * enabled flag, badge count, click handler and texts captured at construction. Only the int copies
 * of the flag values reach that call, so the byte truncation never affects it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GenericComposable implements Function2 {
    public final int sectionIndex;
    public final boolean enabled;
    public final Integer badgeCount;
    public final Function0 onClick;
    public final String titleText;
    public final String subtitleText;
    public final byte modifierFlags;
    public final byte otherFlags;
    private final int modifierFlagsValue;
    private final int otherFlagsValue;

    public GenericComposable(int sectionIndex, boolean enabled, Integer badgeCount, Function0 onClick, String titleText, String subtitleText, int modifierFlags, int otherFlags) {
        this.sectionIndex = sectionIndex;
        this.enabled = enabled;
        this.badgeCount = badgeCount;
        this.onClick = onClick;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The public flag fields are bytes, so they hold only the lowest 8 bits; the full values are kept separately.
        this.modifierFlags = (byte) modifierFlags;
        this.otherFlags = (byte) otherFlags;
        this.modifierFlagsValue = modifierFlags;
        this.otherFlagsValue = otherFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the captured mask before updateChangedFlags adjusts it for the
        // restart; for example, a captured value of 4 goes in as 5. The second mask is passed
        // through unchanged, and the second invoke argument is not read.
        int iE0 = RecomposeScopeImplKt.updateChangedFlags(this.modifierFlagsValue | 1);
        DailyHomeHelper.sectionItem(this.sectionIndex, this.enabled, this.badgeCount, this.onClick, this.titleText, this.subtitleText, composer, iE0, this.otherFlagsValue);
        return Unit.INSTANCE;
    }
}
