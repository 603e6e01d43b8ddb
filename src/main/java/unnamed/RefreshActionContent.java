/*
 * Draws a refresh control from two flags and one payload when n is called with an Composer and an
 * Integer. The $r8$classId byte picks what to draw: the MusicStyle constructor sets 0, which draws
 * the refresh label through og1.b. The ContentLambda constructor sets 1, which hands both flags
 * and the lambda to IsDarkTheme.RefreshAction.
 */
package unnamed;

import com.dorratix.music.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshActionContent implements Function2 {
    public final byte $r8$classId;
    public final boolean active;
    public final boolean isDark;
    /**
     * Typed Object because it holds a MusicStyle when $r8$classId is 0 and a ContentLambda when it
     * is 1, and n casts it to match.
     */
    public final Object onConfirm;

    public RefreshActionContent(boolean isDark, boolean active, ContentLambda contentLambda, int i) {
        this.$r8$classId = 1;
        this.isDark = isDark;
        this.active = active;
        this.onConfirm = contentLambda;
    }

    public RefreshActionContent(boolean isDark, boolean active, MusicStyle musicStyle) {
        this.$r8$classId = 0;
        this.isDark = isDark;
        this.active = active;
        this.onConfirm = musicStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                MusicStyle musicStyle = (MusicStyle) this.onConfirm;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The label colour depends on both flags. Dark and active gives xl0.c with
                    // 0.9f and a fixed long. Dark and inactive gives the style's contentColor.
                    // Light gives xl0.c with 0.35f and secondaryColor.
                    og1.b(ua1.A(), StringResources_androidKt.stringResource(R.string.refresh, composer, 0), null, this.isDark ? this.active ? Colors.withAlpha(0.9f, -20062990535491584L) : musicStyle.contentColor : Colors.withAlpha(0.35f, musicStyle.secondaryColor), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ContentLambda contentLambda = (ContentLambda) this.onConfirm;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                IsDarkTheme.RefreshAction(this.isDark, this.active, contentLambda, composer2, uf1.T(385));
                return Unit.INSTANCE;
        }
    }
}
