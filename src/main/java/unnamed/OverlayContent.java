/*
 * Composable content lambda that holds fifteen captured values and, when a Composer invokes it,
 * shows them through FloatMath.show inside a newly built OverlayState lambda. The mode byte
 * chooses between two branches that differ only in the composable key and in the mode passed on to
 * OverlayState: mode 0 passes 0, and any other mode passes 1. No state is kept between calls, and
 * every invocation builds the OverlayState again from the fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;

public final class OverlayContent implements Function2 {
    public final byte mode;

    public final boolean enabled;
    public final float dividerWidth;
    public final Function1 shapeSpec;
    public final long timeoutMillis;
    public final MutableState captionStyle;
    public final ChannelOwner trailingIcon;
    public final CoroutineScope leadingIcon;
    public final MutableState overlineStyle;
    public final MutableState subtitleStyle;
    public final MutableState titleStyle;

    public final Shape spacing;
    public final String actionLabel;
    public final MusicPlayerManager contentPadding;
    public final String subtitle;
    public final String title;

    /**
     * The last byte sets mode, and every other argument is stored as given and passed on to
     * OverlayState in the same order.
     */
    public OverlayContent(boolean z, long j, float f, CoroutineScope coroutineScope, ChannelOwner channelOwner, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Shape shapeSpec, Function1 function1, String str, String str2, String str3, MusicPlayerManager musicPlayerManager, byte b) {
        this.mode = b;
        this.enabled = z;
        this.timeoutMillis = j;
        this.dividerWidth = f;
        this.leadingIcon = coroutineScope;
        this.trailingIcon = channelOwner;
        this.titleStyle = mutableState;
        this.subtitleStyle = mutableState2;
        this.captionStyle = mutableState3;
        this.overlineStyle = mutableState4;
        this.spacing = shapeSpec;
        this.shapeSpec = function1;
        this.title = str;
        this.subtitle = str2;
        this.actionLabel = str3;
        this.contentPadding = musicPlayerManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                final int intValue = ((Integer) obj2).intValue();
                // obj2 is the change int from Compose; its bit 0, and whether its low two bits
                // differ from 2, go to shouldExecute to decide if the body runs or the group is
                // skipped, so a value of 3 passes true and 2 passes false.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The constant key keeps this remembered lambda apart from the one built in
                    // the other branch.
                    FloatMath.show(null, 0.0f, ComposableLambdaKt.rememberComposableLambda(866714757, true, new OverlayState(this.enabled, this.timeoutMillis, this.dividerWidth, this.leadingIcon, this.trailingIcon, this.titleStyle, this.subtitleStyle, this.captionStyle, this.overlineStyle, this.spacing, this.shapeSpec, this.title, this.subtitle, this.actionLabel, this.contentPadding, (byte) 0), composer, 54), composer, 384, 3);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                final int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Matches mode 0 except for its own key and OverlayState mode 1.
                    FloatMath.show(null, 0.0f, ComposableLambdaKt.rememberComposableLambda(1845318080, true, new OverlayState(this.enabled, this.timeoutMillis, this.dividerWidth, this.leadingIcon, this.trailingIcon, this.titleStyle, this.subtitleStyle, this.captionStyle, this.overlineStyle, this.spacing, this.shapeSpec, this.title, this.subtitle, this.actionLabel, this.contentPadding, (byte) 1), composer2, 54), composer2, 384, 3);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
        }
    }
}
