/*
 * Compose content lambda that takes a Composer and change flags. When the composer's R check
 * passes, it looks up an lx3 from the first captured object through nk2. It then hands that lx3 to
 * vp2.l together with a remembered PlaylistDetailContent built from every other captured value.
 * Otherwise it calls U on the composer. The constructor only stores the captured values, invoke
 * only reads them, and each call returns Unit.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda3 implements Function2 {
    public final long $cacheTtlMillis;
    public final Context $context;
    public final PlaylistDetailLiquidGlassParams $fetchBack$delegate;
    public final long $fetchDurationMillis;
    public final long $lastUpdateTimeMillis;
    public final CoroutineScope $scope;
    public final ac2 $serverBaseUrl;
    public final long $updateCount;
    public final bo4 $this_rememberPlaylistGroupedObject;
    public final String $userId;
    public final boolean $useWebResourceForUI;
    public final Function0 $watermarkEnabledProvider;
    public final MutableState $watermarkOpacityProvider;
    public final fb0 $watermarkText$delegate;
    public final int $watermarkTextSize;

    /**
     * Parameters arrive in a different order from the field declarations, and each one is stored
     * in exactly one field; the first feeds only the nk2 lookup.
     */
    public ContentLambda3(ac2 pagerState, Function0 action, bo4 readableState, MutableState mutableState, PlaylistDetailLiquidGlassParams playlistDetailLiquidGlassParams, boolean useWebResourceForUI, fb0 colorScheme, long lastUpdateTimeMillis, long updateCount, Context context, String userId, int watermarkTextSize, CoroutineScope coroutineScope, long fetchDurationMillis, long cacheTtlMillis) {
        this.$serverBaseUrl = pagerState;
        this.$watermarkEnabledProvider = action;
        this.$this_rememberPlaylistGroupedObject = readableState;
        this.$watermarkOpacityProvider = mutableState;
        this.$fetchBack$delegate = playlistDetailLiquidGlassParams;
        this.$useWebResourceForUI = useWebResourceForUI;
        this.$watermarkText$delegate = colorScheme;
        this.$lastUpdateTimeMillis = lastUpdateTimeMillis;
        this.$updateCount = updateCount;
        this.$context = context;
        this.$userId = userId;
        this.$watermarkTextSize = watermarkTextSize;
        this.$scope = coroutineScope;
        this.$fetchDurationMillis = fetchDurationMillis;
        this.$cacheTtlMillis = cacheTtlMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $default = (Integer) obj2;
        // The second argument is false only when the low two flag bits equal 2, so flags 2 or 6
        // give false and flags 0, 1 or 3 give true; bit 0 is passed on separately.
        if ($composer.R($default & 1, ($default & 3) != 2)) {
            lx3 require$Providers = nk2.a.a(this.$serverBaseUrl);
            // Receives fourteen of the fifteen captured values in constructor order, leaving out
            // the first, so adding a captured value means updating both this call and the
            // constructor.
            PlaylistDetailContent composableLambda = new PlaylistDetailContent(this.$watermarkEnabledProvider, this.$this_rememberPlaylistGroupedObject, this.$watermarkOpacityProvider, this.$fetchBack$delegate, this.$useWebResourceForUI, this.$watermarkText$delegate, this.$lastUpdateTimeMillis, this.$updateCount, this.$context, this.$userId, this.$watermarkTextSize, this.$scope, this.$fetchDurationMillis, this.$cacheTtlMillis);
            // rememberComposableLambda keeps one lambda instance for key -1397225250 across
            // recompositions and updates its block, so the PlaylistDetailContent built on each
            // pass replaces the stored one without creating a new composable identity.
            vp2.l(require$Providers, ComposableLambdaKt.rememberComposableLambda(-1397225250, true, composableLambda, $composer, 54), $composer, 56);
        } else {
            $composer.U();
        }
        return Unit.INSTANCE;
    }
}
