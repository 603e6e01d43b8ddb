/*
 * Builds once, at class load, the default image analysis configuration: a 640 by 480 default
 * resolution, occupancy priority 1, target aspect ratio 0, a resolution setting that falls back to
 * the closest size, and the SDR dynamic range. The values are written into the builder's
 * MutableOptions and then passed through OptionsSnapshot.from to make the AnalysisConfig.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final AnalysisConfig analysisConfig;

    static {
        Size size = new Size(640, 480);
        JobKey jobKey = JobKey.standard;
        ResolutionRule resolutionRule = new ResolutionRule(SizeFallback.closest);
        ResolutionSetting resolutionSetting = new ResolutionSetting(jobKey, resolutionRule);
        AnalysisBuilder builder = new AnalysisBuilder((byte) 0);
        MutableOptions options = builder.options;
        options.put(ImageOutputKeys.defaultResolution, size);
        options.put(UseCaseKeys.occupancyPriority, 1);
        options.put(ImageOutputKeys.targetAspectRatio, 0);
        options.put(ImageOutputKeys.resolutionSetting, resolutionSetting);
        DynamicRangeSpec dynamicRange = DynamicRangeSpec.sdr;
        if (dynamicRange.equals(dynamicRange)) {
            // The dynamic range is put just before the snapshot is taken, so it is part of the
            // stored options.
            options.put(InputKeys.dynamicRange, dynamicRange);
            analysisConfig = new AnalysisConfig(OptionsSnapshot.from(options));
        } else {
            TypeDispatcher.throwUnsupported("ImageAnalysis currently only supports SDR");
            analysisConfig = null;
        }
    }
}
