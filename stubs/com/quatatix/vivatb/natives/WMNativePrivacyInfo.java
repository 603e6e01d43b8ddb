// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.natives;

public class WMNativePrivacyInfo {
    public final String appName;
    public final String versionName;
    public final long appSize;
    public final String packageName;
    public final String authorName;
    public final String privacyAgreementUrl;
    public final String permissions;
    public final String permissionsUrl;
    public final String descriptionUrl;

    public WMNativePrivacyInfo(String appName, String versionName, long appSize, String packageName, String authorName,
            String privacyAgreementUrl, String permissions, String permissionsUrl, String descriptionUrl) {
        this.appName = appName;
        this.versionName = versionName;
        this.appSize = appSize;
        this.packageName = packageName;
        this.authorName = authorName;
        this.privacyAgreementUrl = privacyAgreementUrl;
        this.permissions = permissions;
        this.permissionsUrl = permissionsUrl;
        this.descriptionUrl = descriptionUrl;
    }
}
