/*
 * Supplies device and privacy settings to the Wind SDK by passing each query to the
 * WMCustomController held in the shared AdapterProxy, and falls back to the base class answer when
 * that field is null. The field is read on every call, so a controller set on the proxy later
 * takes effect without rebuilding this object. App-list and location queries are first checked
 * against WindMillAd's personalized-advertising switch. When the switch is off they answer with an
 * empty list, null or false whatever the controller says, and only otherwise reach the delegate.
 */
package com.quatatix.sigmob;

import android.content.pm.PackageInfo;
import android.location.Location;

import com.quatatix.vivasg.WindCustomController;
import com.quatatix.vivatb.WMCustomController;
import com.quatatix.vivatb.WindMillAd;
import com.quatatix.vivatb.common.logger.LogFactory;

import java.util.ArrayList;
import java.util.List;

public class ProxyCustomController extends WindCustomController {
   /**
    * Only its customController field is read, once per query, so the answer follows whatever the
    * proxy holds at that moment.
    */
   public final AdapterProxy proxy;

   public ProxyCustomController(AdapterProxy proxy) {
      this.proxy = proxy;
   }

   @Override
   public String getAndroidId() {
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.getAndroidId();
      }
      return super.getAndroidId();
   }

   @Override
   public String getDevOaid() {
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.getDevOaid();
      }
      return super.getDevOaid();
   }

   @Override
   public String getDevSimOperatorCode() {
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.getDevSimOperatorCode();
      }
      return super.getDevSimOperatorCode();
   }

   @Override
   public String getDevSimOperatorName() {
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.getDevSimOperatorName();
      }
      return super.getDevSimOperatorName();
   }

   @Override
   public List<PackageInfo> getInstallPackageInfoList() {
      // The switch is checked before the controller, so a controller cannot re-enable app-list
      // access while personalization is off.
      boolean enabled = WindMillAd.sharedAds().isPersonalizedAdvertisingOn();
      LogFactory.getDebugger().d("sigmob.AdapterProxy", () -> "getInstallPackageInfoList setSupportPersonalized: " + enabled);
      if (!enabled) {
         // A fresh empty list rather than null, so callers can iterate the result without a null
         // check.
         return new ArrayList<>();
      }
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         // The delegate's method is getInstalledPackages, not the overridden name.
         return controller.getInstalledPackages();
      }
      return super.getInstallPackageInfoList();
   }

    @Override
    public Location getLocation() {
      boolean enabled = WindMillAd.sharedAds().isPersonalizedAdvertisingOn();
      LogFactory.getDebugger().d("sigmob.AdapterProxy", () -> "getLocation setSupportPersonalized: " + enabled);
      if (!enabled) {
         // Returns null, not a stale location, whenever personalization is off.
         return null;
      }
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.getLocation();
      }
      return super.getLocation();
    }

   @Override
   public boolean isCanUseAndroidId() {
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.isCanUseAndroidId();
      }
      return super.isCanUseAndroidId();
   }

   @Override
   public boolean isCanUseAppList() {
      boolean enabled = WindMillAd.sharedAds().isPersonalizedAdvertisingOn();
      LogFactory.getDebugger().d("sigmob.AdapterProxy", () -> "isCanUseAppList setSupportPersonalized: " + enabled);
      // Answers false here, matching the empty list that getInstallPackageInfoList returns while
      // personalization is off.
      if (!enabled) {
         return false;
      }
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.isCanUseAppList();
      }
      return super.isCanUseAppList();
   }

   @Override
   public boolean isCanUseLocation() {
      boolean enabled = WindMillAd.sharedAds().isPersonalizedAdvertisingOn();
      LogFactory.getDebugger().d("sigmob.AdapterProxy", () -> "isCanUseLocation setSupportPersonalized: " + enabled);
      // Answers false here, matching the null that getLocation returns while personalization is
      // off.
      if (!enabled) {
         return false;
      }
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.isCanUseLocation();
      }
      return super.isCanUseLocation();
   }

   @Override
   public boolean isCanUseOaid() {
      // Android id, OAID, SIM operator and space-size queries are not checked against the
      // personalization switch; they depend only on the controller or the base class.
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.isCanUseOaid();
      }
      return super.isCanUseOaid();
   }

   @Override
   public boolean isCanUseSimOperator() {
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.isCanUseSimOperator();
      }
      return super.isCanUseSimOperator();
   }

   @Override
   public boolean isCanUseSpaceSize() {
      WMCustomController controller = this.proxy.customController;
      if (controller != null) {
         return controller.isCanUseSpaceSize();
      }
      return super.isCanUseSpaceSize();
   }


   public static String describeInstallPackageInfo(boolean enabled) {
      return "getInstallPackageInfoList setSupportPersonalized: " + enabled;
   }

   public static String describeLocation(boolean enabled) {
      return "getLocation setSupportPersonalized: " + enabled;
   }

   public static String describeCanUseAppList(boolean enabled) {
      return "isCanUseAppList setSupportPersonalized: " + enabled;
   }

   public static String describeCanUseLocation(boolean enabled) {
      return "isCanUseLocation setSupportPersonalized: " + enabled;
   }
}
