package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda object with two variants fixed by the constructor. Variant 0 shows
 * MusicComposables2.RecognitionStatusText for a RecordingState and two strings. Variant 1 calls
 * MapUtils.renderRequest for a Modifier, a PlayerRequest and a ContentLambda. Both pass the two
 * captured longs.
 */
public final class PairedTask implements CoroutineFunction {
    public final byte variant;
    /**
     * target, detail and extra hold different types in each variant and are cast back in invoke,
     * so they must match the variant the constructor set.
     */
    public final Object target;
    public final Object detail;
    public final Object extra;
    public final long firstValue;
    public final long secondValue;

    public PairedTask(RecordingState target, String detail, String extra, long firstValue, long secondValue, int flags) {
        this.variant = (byte) 0;
        this.target = target;
        this.detail = detail;
        this.extra = extra;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public PairedTask(Modifier target, long firstValue, long secondValue, PlayerRequest detail, ContentLambda extra, int flags) {
        this.variant = (byte) 1;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.extra;
        Object obj4 = this.detail;
        Object obj5 = this.target;
        switch (b) {
            case 0:
                // A null changed argument throws; the composer gets fixed bits from
                // ComposerUtils.changedBits, not the caller's value.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposerUtils.changedBits(1);
                MusicComposables2.RecognitionStatusText((RecordingState) obj5, (String) obj4, (String) obj3, this.firstValue, this.secondValue, composer, changed);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = ComposerUtils.changedBits(199735);
                MapUtils.renderRequest((Modifier) obj5, this.firstValue, this.secondValue, (PlayerRequest) obj4, (ContentLambda) obj3, composer2, changed2);
                return unit;
        }
    }
}
