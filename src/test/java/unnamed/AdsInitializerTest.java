package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatatix.vivatb.WindMillAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdsInitializerTest {

    /** The core loads on the SDK's scheduler thread and answers on the main Looper. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startReachesTheMediationInitCallbackAndPublishesReady() throws Exception {
        AdsInitializer.initialize(RuntimeEnvironment.getApplication());
        await(() -> AdsInitializer.currentState() != InitState.Initializing);

        assertEquals(InitState.Ready, AdsInitializer.currentState());
        assertTrue(WindMillAd.sharedAds().isInitSuccess());
        assertTrue(WindMillAd.sharedAds().isInitialized());

        // A second start is refused by the once-only flag and leaves the state as it is.
        AdsInitializer.initialize(RuntimeEnvironment.getApplication());
        assertEquals(InitState.Ready, AdsInitializer.currentState());
    }
}
