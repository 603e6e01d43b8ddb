/*
 * Starts the ad SDK at most once, and only when allowed, publishing progress through the
 * observable state holder. initialize sets Initializing before any SDK call and sets Failed if one
 * throws.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.velmetra.openads.HJAdsSdk;

public abstract class AdsInitializer {
	
	/**
	 * Starts out true; initialize does nothing once it reads false.
	 */
	public static final MutableState allowed = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public static final MutableState state = SnapshotStateKt.mutableStateOf(InitState.Idle, SnapshotStateKt.structuralEqualityPolicy());
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	public static boolean initialized;
	public static boolean isAllowed() {
        return ((Boolean) allowed.getValue()).booleanValue();
    }
    public static InitState currentState() {
        return (InitState) state.getValue();
    }
	   public static void initialize(Application application) {
        if (!isAllowed() || initialized) {
            return;
        }
        // Set before the SDK calls, so even a failed attempt stops any later call from retrying.
        initialized = true;
        state.setValue(InitState.Initializing);
        try {
            HJAdsSdk sdk = HJAdsSdk.sharedAds();
            sdk.setAdult(true);
            sdk.setPersonalizedAdvertisingOn(false);
            sdk.setDebugEnable(false);
            sdk.setWindMillAdInitListener(new AdsInitListener());
            sdk.startWithAppId(application, "YOUR_APP_ID");
        } catch (Exception e) {
            state.setValue(InitState.Failed);
            Log.e("NekoAds", "聚合广告初始化异常", e);
        }
    }
}
