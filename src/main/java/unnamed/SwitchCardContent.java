/*
 * Composable content that draws a rounded container around a remembered inner lambda. When the
 * composer does not skip, it builds a 22-radius shape and a modifier padded by window insets from
 * p41.u. It picks translucency values and a background by isDark, then passes all of these to
 * k41.a. Every field goes into the gq3 content, which ComposableLambdaKt.rememberComposableLambda
 * keeps under a fixed key across recompositions.
 */
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchCardContent implements Function3 {
    public final boolean isDark;
    public final fb0 colorScheme;
    public final long contentColor;
    public final Function0 onClick;
    public final long secondaryColor;
    public final Context context;
    public final String title;
    public final int count;
    public final CoroutineScope scope;
    public final long accentColor;
    public final long mutedColor;

    public SwitchCardContent(PlaylistDetailLiquidGlassParams params, boolean isDark, fb0 colorScheme, long contentColor, Function0 onClick, long secondaryColor, Context context, String title, int count, CoroutineScope scope, long accentColor, long mutedColor) {
        this.isDark = isDark;
        this.colorScheme = colorScheme;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.secondaryColor = secondaryColor;
        this.context = context;
        this.title = title;
        this.count = count;
        this.scope = scope;
        this.accentColor = accentColor;
        this.mutedColor = mutedColor;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        pf receiver = (pf) receiverArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass throws NullPointerException when the receiver is null.
        receiver.getClass();
        // Skipped only when changed & 17 equals 16, that is when bit 16 is set and bit 1 is clear.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            c74 shape = d74.c(22.0f, 22.0f, 12);
            ov2 modifier = kj4.c(Modifier.Companion, 1.0f);
            WeakHashMap insetsHolders = xg5.v;
            ov2 paddedModifier = di0.c0(modifier, p41.u(composer).e);
            boolean z = this.isDark;
            // Dark mode uses 0.26, 0.26 and 0.1; light mode uses 0.3, 0.2 and 0.12.
            float f = z ? 0.26f : 0.3f;
            float f2 = z ? 0.26f : 0.2f;
            float f3 = z ? 0.1f : 0.12f;
            // Dark mode uses a 0.55-alpha za0.b background, and light mode uses the scheme's A
            // colour.
            k41.a(paddedModifier, shape, null, f, f2, f3, z ? Colors.withAlpha(0.55f, za0.b) : this.colorScheme.A, 0.0f, 11.0f, 16.0f, 28.0f, null, null, 0L, 0L, 0.0f, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(362794833, true, new gq3(z, this.colorScheme, this.contentColor, this.onClick, this.secondaryColor, this.context, this.title, this.count, this.scope, this.accentColor, this.mutedColor), composer, 54), composer, 0, 0, 2095236);
        }
        return Unit.INSTANCE;
    }
}
