// Stand-in for the Sigmob ad SDK: initialises and answers every load with no fill (on the main Looper); nothing is shown, no network access. Only what the adapters call.
package com.quatatix.vivasg.natives;

public class AdAppInfo {
    public String appName;
    public String versionName;
    public long appSize;
    public String authorName;
    public String privacyAgreementUrl;
    public String permissions;
    public String permissionsUrl;
    public String descriptionUrl;

    public String getAppName() {
        return appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public long getAppSize() {
        return appSize;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getPrivacyAgreementUrl() {
        return privacyAgreementUrl;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getPermissionsUrl() {
        return permissionsUrl;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }
}
