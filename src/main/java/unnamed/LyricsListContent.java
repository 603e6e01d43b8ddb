/*
 * Draws one of two item lists from a HomeViewState, chosen by the byte passed to the constructor.
 * A tag of 0 draws primaryItems through za3.E. Any other value draws secondaryItems through
 * MainScreenHelper.ItemList. Both pass the same onClick and a full-width modifier, and both call
 * composer.V instead when the composer.S test fails.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LyricsListContent implements Function2 {
    public final byte $r8$classId;
    public final HomeViewState search;
    public final Function0 onClick;

    public LyricsListContent(HomeViewState homeViewState, Function0 onClick, byte b) {
        this.$r8$classId = b;
        this.search = homeViewState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$r8$classId;
        HomeViewState homeViewState = this.search;
        Function0 function0 = this.onClick;
        bj3 companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The list is read through getValue on each call rather than stored, so every
                    // invocation uses the items current at that moment.
                    za3.E((List) homeViewState.primaryItems.getValue(), function0, tf5.d(companion, 1.0f), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MainScreenHelper.ItemList((List) homeViewState.secondaryItems.getValue(), function0, tf5.d(companion, 1.0f), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
