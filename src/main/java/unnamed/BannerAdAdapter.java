/*
 * One class standing in for several small callbacks, chosen by constructor: a display provider
 * over a window manager, a segment source over spring segments, an empty dismiss callback, and a
 * banner ad listener that forwards to a wrapped listener. Each role keeps its object in target and
 * casts it back when used, so a method works only when the instance was built with the matching
 * object. The ad callbacks format the event into a text and then call the wrapped listener,
 * turning SDK errors into the listener's error type with a fixed code string.
 */
package unnamed;

import android.view.Display;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

import com.velmetra.openads.domain.HJAdError;
import com.velmetra.openads.listener.HJOnAdsSdkBannerListener;
import com.quatatix.vivatb.WindMillError;
import com.quatatix.vivatb.banner.WMBannerAdListener;
import com.quatatix.vivatb.models.AdInfo;

import java.lang.ref.WeakReference;


public final class BannerAdAdapter implements DisplayProvider, Animations, PopupWindow.OnDismissListener, WMBannerAdListener {
    /**
     * Decides how get reads target: 1 indexes a FloatSpringSpec array, any other value treats target
     * as a single FloatAnimationSpec. The other methods ignore it and just cast target.
     */
    public final byte kind;
    public final Object target;

	/**
	 * Builds one FloatSpringSpec per vector entry, each with the same width and aspect ratio; an
	 * empty vector gives an empty array.
	 */
	public BannerAdAdapter(float width, float aspectRatio, AnimationVector preferredVideoResolution) {
        this.kind = 1;
		int currentSegmentCount = preferredVideoResolution.getSize$animation_core();
		FloatSpringSpec[] segmentArr = new FloatSpringSpec[currentSegmentCount];
		for (int i = 0; i < currentSegmentCount; i++) {
			segmentArr[i] = new FloatSpringSpec(width, aspectRatio, preferredVideoResolution.get$animation_core(i));
		}
		this.target = segmentArr;
	}

    @Override
    public final void provideDisplay(RefreshRateHolder holder) {
        // Target must be a WindowManager here; its default display goes to the holder to update
        // the refresh rate.
        Display display = ((WindowManager) this.target).getDefaultDisplay();
        holder.updateRefreshRate(display);
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final FloatAnimationSpec get(int segmentIndex) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 1:
                // An index outside the array throws ArrayIndexOutOfBoundsException.
                return ((FloatSpringSpec[]) obj)[segmentIndex];
            default:
                return (FloatAnimationSpec) obj;
        }
    }

    @Override
    public final void onAdAutoRefreshFail(WindMillError windMillError, String s) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_banner_onAdAutoRefreshFail=");
        ErrorText.appendCode(windMillError, sb);
        sb.append(windMillError.getMessage());
        sb.append(":");
        sb.append(s);
        ((HJOnAdsSdkBannerListener) this.target).onAdAutoRefreshFail(HJAdError.parseErr("9902", windMillError.getMessage()), s);
    }

    @Override
    public final void onAdAutoRefreshed(AdInfo adInfo) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_banner_onAdAutoRefreshed=");
        sb.append(adInfo.toString());
        ((HJOnAdsSdkBannerListener) this.target).onAdAutoRefreshed();
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_banner_onAdClicked=");
        sb.append(adInfo.toString());
        ((HJOnAdsSdkBannerListener) this.target).onAdClicked();
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_banner_onAdClosed=");
        sb.append(adInfo.toString());
        ((HJOnAdsSdkBannerListener) this.target).onAdClosed();
    }

    @Override
    public final void onAdLoadError(WindMillError windMillError, String s) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_banner_onAdLoadError=");
        ErrorText.appendCode(windMillError, sb);
        sb.append(windMillError.getMessage());
        sb.append(":");
        sb.append(s);
        ((HJOnAdsSdkBannerListener) this.target).onAdLoadError(HJAdError.parseErr("9902", windMillError.getMessage()), s);
    }

    @Override
    public final void onAdLoadSuccess(String s) {
        StringBuilder sb = new StringBuilder("___");
        sb.append(android.os.Process.myPid());
        sb.append("___HJManager_banner_onAdLoadSuccess=");
        sb.append(s);
        ((HJOnAdsSdkBannerListener) this.target).onAdLoadSuccess(s);
    }

    @Override
    public final void onAdShown(AdInfo adInfo) {
        StringBuilder sb = new StringBuilder("___");
        LogText.append(sb, "___HJManager_banner_onAdShown=");
        sb.append(adInfo.toString());
        ((HJOnAdsSdkBannerListener) this.target).onAdShown();
    }

    /**
     * Kind 0 keeps the serializer as target.
     */
    public BannerAdAdapter(ArgumentsSerializer fragmentArgumentsSerializer, BundleHandler bundleHandler, LogWrapper logWrapper) {
        this.kind = 0;
        this.target = fragmentArgumentsSerializer;
        AdapterLambda initializer = new AdapterLambda(this, (byte) 9);
        new LazyHolder(initializer);
    }

    /**
     * Kind 5 holds the AdapterInfo through a weak reference, so this object doesn't keep it alive.
     */
    public BannerAdAdapter(AdapterInfo adapterInfo) {
        this.kind = 5;
        this.target = new WeakReference<AdapterInfo>(adapterInfo);
    }

    /**
     * General form for the window manager and ad listener roles, where the caller supplies kind
     * and target.
     */
    public BannerAdAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
