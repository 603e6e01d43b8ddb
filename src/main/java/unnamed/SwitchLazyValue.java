/*
 * Pairs a case byte with a boolean flag and serves two roles. As a player listener event, invoke
 * hands the flag to the listener's skip-silence callback and ignores the byte. As a lazy log
 * value, get builds a message from the flag with the SDK helper the byte selects. The message is built only when get is called.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.quatatix.gdt.AdapterProxy;
import com.quatatix.sigmob.ProxyCustomController;
import com.quatatix.vivatb.base.WMSDKConfig;
import com.quatatix.vivatb.common.logger.LogFactory;
import com.quatatix.vivatb.host.PluginManager;
import com.quatatix.vivatb.release.ProcessRuntime;

public final class SwitchLazyValue implements LogFactory.ILazyValue, ListenerSet.Event {
   /**
    * Picks the helper in get. 0 and 1 use AdapterProxy, 3 uses PluginManager, 4 to 6 use
    * WMSDKConfig and 7 to 10 use ProxyCustomController. 2 and any other value fall to
    * ProcessRuntime.statusMessage.
    */
   public final byte type;
   public final boolean enabled;

   public SwitchLazyValue(byte type, boolean enabled) {
      this.type = type;
      this.enabled = enabled;
   }

   @Override
   public final void invoke(Object listener) {
      boolean enabled = this.enabled;
      ((Player.Listener)listener).onSkipSilenceEnabledChanged(enabled);
   }

   @Override
   public final Object get() {
      byte type = this.type;
      boolean enabled = this.enabled;
      switch(type) {
      case 0:
         return AdapterProxy.personalizedLog(enabled);
      case 1:
         return AdapterProxy.privacyPersonalizedLog(enabled);
      case 3:
         return PluginManager.getCreatePluginMessage(enabled);
      case 4:
         return WMSDKConfig.personalizedAdMessage(enabled);
      case 5:
         return WMSDKConfig.adultMessage(enabled);
      case 6:
         return WMSDKConfig.programmaticRecommendMessage(enabled);
      case 7:
         return ProxyCustomController.describeLocation(enabled);
      case 8:
         return ProxyCustomController.describeInstallPackageInfo(enabled);
      case 9:
         return ProxyCustomController.describeCanUseAppList(enabled);
      case 10:
         return ProxyCustomController.describeCanUseLocation(enabled);
      default:
         return ProcessRuntime.statusMessage(enabled);
      }
   }
}
