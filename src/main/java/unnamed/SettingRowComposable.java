/*
 * Compose lambda that captures a status, a number, a title, a subtitle, an enabled flag, three
 * colors and a click action, and on each invoke forwards all of them together with the Composer to
 * MusicComposeUtils.renderActionButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingRowComposable implements Function2 {
    public final RecognitionStatus status;
    public final int number;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final Function0 onClick;

    /**
     * The trailing int argument is not stored.
     */
    public SettingRowComposable(RecognitionStatus recognitionStatus, int i, String str, String str2, boolean z, long j, long j2, long j3, Function0 action, int i2) {
        this.status = recognitionStatus;
        this.number = i;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.tertiaryColor = j3;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is not read; the changed flags come from
        // ComposerUtils.updateFlags(1) instead.
        MusicComposeUtils.renderActionButton(this.status, this.number, this.title, this.subtitle, this.enabled, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.onClick, composer, ComposerUtils.updateFlags(1));
        return Unit.INSTANCE;
    }
}
