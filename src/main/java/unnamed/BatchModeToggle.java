/*
 * Acts as a three-argument composable body with three modes chosen by kind. Kind 0 shows the
 * batch-mode label, picked from a boolean state holder and coloured by enabled. Kind 1 shows a
 * toggle driven by the inverse of enabled, with a remembered click action. Kind 2 draws a refresh
 * indicator aligned inside a box scope. The content field holds a different type for each kind.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class BatchModeToggle implements CardContent {
    public final byte kind;
    public final Object content;
    public final boolean enabled;

    /**
     * This constructor always produces kind 2, the refresh-indicator mode.
     */
    public BatchModeToggle(RefreshState content, boolean enabled) {
        kind = 2;
        this.content = content;
        this.enabled = enabled;
    }

    public BatchModeToggle(boolean enabled, Object content, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        byte k = kind;
        boolean state = enabled;
        Unit unit = Unit.INSTANCE;
        Object c = content;
        if (k == 0) {
            StateHolder2 st = (MutableState) c;
            RowContentScope res = (RowContentScope) param1;
            Composer composer = (Composer) param2;
            int mask = (Integer) param3;
            res.getClass();
            // The body emits unless the masked bits equal 16, in which case V() skips
            // recomposition.
            if (composer.shouldExecute((mask & 0x11) != 16, mask & 1)) {
                int fmt;
                int fmtRes;
                // Each branch passes its own integer key to resourceString, so the two label
                // lookups occupy separate groups.
                if ((Boolean) st.getValue()) {
                    fmt = -443382514;
                    fmtRes = R.string.playlist_batch_done;
                } else {
                    fmt = -443240658;
                    fmtRes = R.string.playlist_batch_mode;
                }
                String txt = ErrorCodeFormatter.resourceString(composer, fmt, fmtRes, composer, false);
                long sz = Units.sp(14);
                FontWeight font = FontWeight.Companion.getNormal();
                // The text is brighter when enabled is true and uses a fixed colour otherwise.
                long col = state ? Colors.withAlpha(0.95f, -20062990535491584L) : -59624127572475904L;
                Texts.Text(txt, null, col, sz, font, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        } else if (k == 1) {
            Function1 onToggle = (Function1) c;
            zw2 col = (zw2) param1;
            Composer composer = (Composer) param2;
            int mask = (Integer) param3;
            col.getClass();
            if (composer.shouldExecute((mask & 0x11) != 16, mask & 1)) {
                // The toggle shows the opposite of enabled.
                boolean inverted = !state;
                boolean ch = composer.changed(onToggle);
                Object obj = composer.rememberedValue();
                // The ToggleAction is rebuilt only when onToggle has changed or the slot is still
                // empty; otherwise the stored instance is reused across recompositions.
                if (ch || obj == Composer.Companion.getEmpty()) {
                    obj = new ToggleAction(onToggle, (byte) 2);
                    composer.updateRememberedValue(obj);
                }
                ToggleViews.toggle(inverted, (Function0) obj, MusicComposables2.SPRING_ANIMATION_SPEC_2, null, false, null, null, null, null, null, null, composer, 384, 16376);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        } else {
            RefreshState builder = (RefreshState) c;
            BoxLayoutScope box = (BoxLayoutScope) param1;
            Composer composer = (Composer) param2;
            int mask = (Integer) param3;
            // When the caller supplied no stability bits for box, they are computed here: 4 if box
            // changed, 2 if not.
            if ((mask & 6) == 0) {
                mask |= composer.changed(box) ? 4 : 2;
            }
            // The skip test includes the box bits, so a changed box forces the indicator to
            // redraw.
            if (composer.shouldExecute((mask & 0x13) != 18, mask & 1)) {
                RefreshIndicator renderer = RefreshIndicator.INSTANCE;
                Modifier mod = box.align(Modifier.Companion, TextColorSpec.cornerAlign);
                renderer.draw(builder, state, mod, 0L, 0L, 0.0f, composer, 1572864);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
    }
}
