/*
 * Tests the start-up of the ads layer and parts of the mediation core it relies on: the init state
 * AdsInitializer publishes, the static shared config dir and per-placement firm filters of
 * WMSDKConfig, and the lookup order of PluginClassLoader. The static await helper is also used by
 * the other Robolectric test classes that wait for the SDK's asynchronous answers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatatix.vivatb.WindMillAd;
import com.quatatix.vivatb.base.WMSDKConfig;
import com.quatatix.vivatb.release.PluginClassLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AdsInitializerTest {

    /** The core loads on the SDK's scheduler thread and answers on the main Looper. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, with the main Looper idled before each
        // check so callbacks posted there can run; on timeout it returns quietly and leaves the
        // caller's assertions to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs anything posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startReachesTheMediationInitCallbackAndPublishesReady() throws Exception {
        AdsInitializer.initialize(RuntimeEnvironment.getApplication());
        // Waits until the state leaves Initializing, whichever way it goes, so the next assertion
        // can tell Ready from a failure.
        await(() -> AdsInitializer.currentState() != InitState.Initializing);

        assertEquals(InitState.Ready, AdsInitializer.currentState());
        assertTrue(WindMillAd.sharedAds().isInitSuccess());
        assertTrue(WindMillAd.sharedAds().isInitialized());

        // A second start is refused by the once-only flag and leaves the state as it is.
        AdsInitializer.initialize(RuntimeEnvironment.getApplication());
        assertEquals(InitState.Ready, AdsInitializer.currentState());
    }

    @Test
    public void aSecondConfigKeepsTheSharedConfigDir() {
        // A config exists before the static dir is set, and a config made afterwards reports that
        // dir through getC.
        new WMSDKConfig();
        WMSDKConfig.setSharedConfigDir("cfg");
        assertEquals("cfg", new WMSDKConfig().getC());
    }

    @Test
    public void firmFiltersForTwoPlacementsAreBothKept() {
        WMSDKConfig config = new WMSDKConfig();
        config.setFilterNetworkFirmIdList("p1", List.of("1"));
        // The second placement's list must be added next to the first one in the map, not replace
        // it.
        config.setFilterNetworkFirmIdList("p2", List.of("2"));
        assertEquals(List.of("1"), config.getFilterNetworkFirmIdMap().get("p1"));
        assertEquals(List.of("2"), config.getFilterNetworkFirmIdMap().get("p2"));
    }

    @Test
    public void siblingPluginsFallToTheHostAndThenToClassNotFound() throws Exception {
        // Each plugin lists the other as its sibling; neither dex holds the classes asked for.
        List<PluginClassLoader> aSiblings = new ArrayList<>();
        List<PluginClassLoader> bSiblings = new ArrayList<>();
        ClassLoader host = getClass().getClassLoader();
        // The paths hold no dex, so every lookup has to go past the plugins' own classes.
        PluginClassLoader a = new PluginClassLoader("/none/a.apk", null, null, host, aSiblings);
        PluginClassLoader b = new PluginClassLoader("/none/b.apk", null, null, host, bSiblings);
        aSiblings.add(b);
        bSiblings.add(a);
        // A class the host loader knows is found even though the two plugins list each other as
        // siblings, so the lookup ends despite the cycle.
        assertEquals(AdsInitializerTest.class, a.loadClass(AdsInitializerTest.class.getName()));
        // A class that no loader holds ends in ClassNotFoundException.
        assertThrows(ClassNotFoundException.class, () -> a.loadClass("unnamed.NoSuchPluginClass"));
    }
}
