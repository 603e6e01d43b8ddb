/*
 * Immutable value record of camera feature choices: ten public final fields are set once by the
 * constructor, and equals, hashCode and toString are all built over those same ten fields, so two
 * instances with matching values compare equal and hash alike. targetFpsRange is the only field
 * checked for null, which lets equals and hashCode call methods on it without guards.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {
    public final int cameraMode;
    public final boolean featureComboInvocation;
    public final boolean featureComboQueryRequired;
    public final boolean highSpeedOn;
    public final int maxBitDepth;
    public final boolean previewStabilizationOn;
    public final Range targetFpsRange;
    public final boolean ultraHdrOn;
    public final boolean videoCaptureEnabled;
    public final boolean strictFpsRequired;

    /**
     * The other eight fields are stored first and then targetFpsRange is checked. A null range
     * throws NullPointerException with the message "Null getTargetFpsRange", so no built instance
     * ever holds a null range; strictFpsRequired is assigned only on the non-null path.
     */
    public FeatureSettings(int cameraMode, boolean videoCaptureEnabled, int maxBitDepth, boolean previewStabilizationOn, boolean ultraHdrOn, boolean highSpeedOn, boolean featureComboInvocation, boolean featureComboQueryRequired, Range targetFpsRange, boolean strictFpsRequired) {
        this.cameraMode = cameraMode;
        this.videoCaptureEnabled = videoCaptureEnabled;
        this.maxBitDepth = maxBitDepth;
        this.previewStabilizationOn = previewStabilizationOn;
        this.ultraHdrOn = ultraHdrOn;
        this.highSpeedOn = highSpeedOn;
        this.featureComboInvocation = featureComboInvocation;
        this.featureComboQueryRequired = featureComboQueryRequired;
        if (targetFpsRange != null) {
            this.targetFpsRange = targetFpsRange;
            this.strictFpsRequired = strictFpsRequired;
            return;
        }
        throw new NullPointerException("Null getTargetFpsRange");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeatureSettings)) {
            return false;
        }
        FeatureSettings featureSettings = (FeatureSettings) obj;
        // Primitive fields compare with ==, while the range compares with Range.equals, so two
        // distinct Range objects with equal bounds still make the settings equal.
        return this.cameraMode == featureSettings.cameraMode && this.videoCaptureEnabled == featureSettings.videoCaptureEnabled && this.maxBitDepth == featureSettings.maxBitDepth && this.previewStabilizationOn == featureSettings.previewStabilizationOn && this.ultraHdrOn == featureSettings.ultraHdrOn && this.highSpeedOn == featureSettings.highSpeedOn && this.featureComboInvocation == featureSettings.featureComboInvocation && this.featureComboQueryRequired == featureSettings.featureComboQueryRequired && this.targetFpsRange.equals(featureSettings.targetFpsRange) && this.strictFpsRequired == featureSettings.strictFpsRequired;
    }

    @Override
    public final int hashCode() {
        // Fields fold in a fixed order: start with cameraMode XOR 1000003, then for each next
        // field multiply the running value by 1000003 and XOR in that field. Booleans contribute
        // 1231 for true and 1237 for false, the same values Boolean.hashCode uses; for example,
        // cameraMode 0 yields 1000003 before the first multiply.
        return ((((((((((((((((((this.cameraMode ^ 1000003) * 1000003) ^ (this.videoCaptureEnabled ? 1231 : 1237)) * 1000003) ^ this.maxBitDepth) * 1000003) ^ (this.previewStabilizationOn ? 1231 : 1237)) * 1000003) ^ (this.ultraHdrOn ? 1231 : 1237)) * 1000003) ^ (this.highSpeedOn ? 1231 : 1237)) * 1000003) ^ (this.featureComboInvocation ? 1231 : 1237)) * 1000003) ^ (this.featureComboQueryRequired ? 1231 : 1237)) * 1000003) ^ this.targetFpsRange.hashCode()) * 1000003) ^ (this.strictFpsRequired ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "FeatureSettings{getCameraMode=" + this.cameraMode + ", hasVideoCapture=" + this.videoCaptureEnabled + ", getRequiredMaxBitDepth=" + this.maxBitDepth + ", isPreviewStabilizationOn=" + this.previewStabilizationOn + ", isUltraHdrOn=" + this.ultraHdrOn + ", isHighSpeedOn=" + this.highSpeedOn + ", isFeatureComboInvocation=" + this.featureComboInvocation + ", requiresFeatureComboQuery=" + this.featureComboQueryRequired + ", getTargetFpsRange=" + this.targetFpsRange + ", isStrictFpsRequired=" + this.strictFpsRequired + "}";
    }
}
