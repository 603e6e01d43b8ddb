/*
 * Builds one fixed set of colour appearance viewing conditions in a static block and keeps it in
 * DEFAULT. The block passes the white point through XYZ_TO_CAM16RGB, computes an adaptation degree
 * and luminance factors, and hands the results to the constructor in a fixed order. Instances only
 * hold values; nothing changes them after construction.
 */
package unnamed;

public final class CamViewingConditions {
    public static final CamViewingConditions DEFAULT;
    public final float backgroundLuminance;
    public final float achromaticResponse;
    public final float nbb;
    public final float ncb;
    public final float impactFactor;
    public final float chromaticInduction;
    public final float[] discountingFactors;
    public final float luminanceLevel;
    public final float luminanceLevelRoot;
    public final float zFactor;

    static {
        float[] whitePoint = ColorMath.WHITE_POINT;
        // The adapting luminance is derived from backgroundY and is used for the degree, k and fl
        // below.
        float adaptingLuminance = (float) (ColorMath.backgroundY() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.XYZ_TO_CAM16RGB;
        // White point converted by the matrix
        float whiteX = whitePoint[0];
        // Each channel is the dot product of one matrix row with the white point, giving rW, gW
        // and bW for the later scaling.
        float[] row0 = matrix[0];
        float redSum0 = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float redSum1 = row0[1] * whiteY + redSum0;
        float whiteZ = whitePoint[2];
        float rW = row0[2] * whiteZ + redSum1;
        float[] row1 = matrix[1];
        float greenSum0 = row1[0] * whiteX;
        float greenSum1 = row1[1] * whiteY + greenSum0;
        float gW = row1[2] * whiteZ + greenSum1;
        float[] row2 = matrix[2];
        float blueSum0 = whiteX * row2[0];
        float blueSum1 = whiteY * row2[1] + blueSum0;
        float bW = whiteZ * row2[2] + blueSum1;
        // Degree of adaptation, clamped to [0, 1]
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            // Clamping keeps each rgbD channel between 1 (degree 0) and 100 divided by that
            // channel's white response (degree 1).
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        float rD = 100.0F / rW * degree + 1.0F - degree;
        float gD = 100.0F / gW * degree + 1.0F - degree;
        float bD = 100.0F / bW * degree + 1.0F - degree;
        float[] rgbD = {rD, gD, bD};
        // k is the luminance-level term; k4 blends the cube-root term and the linear term, so fl
        // rises with adaptingLuminance.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // n is background Y over white Y, and both z and nbb are derived from it.
        float n = ColorMath.backgroundY() / whitePoint[1];
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
        // Each channel is scaled by its adaptation factor, fl and its white response before the
        // 0.42 power and the 400/(x + 27.13) step.
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        float[] rgbA = {redFactor * 400.0F / (redFactor + 27.13F), greenFactor * 400.0F / (greenFactor + 27.13F),
                400.0F * blueFactor / (blueFactor + 27.13F)};
        float weightedSum = rgbA[0] * 2.0F + rgbA[1];
        // The achromatic response weights red twice, green once and blue by 0.05, then multiplies
        // by nbb.
        float aw = (rgbA[2] * 0.05F + weightedSum) * nbb;
        // nbb is passed for both nbb and ncb; 0.69 and 1.0 fill impactFactor and
        // chromaticInduction, and the fourth root of fl fills luminanceLevelRoot.
        DEFAULT = new CamViewingConditions(n, aw, nbb, nbb, 0.69F, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public CamViewingConditions(float backgroundLuminance, float achromaticResponse, float nbb, float ncb,
            float impactFactor, float chromaticInduction, float[] discountingFactors, float luminanceLevel,
            float luminanceLevelRoot, float zFactor) {
        this.backgroundLuminance = backgroundLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.impactFactor = impactFactor;
        this.chromaticInduction = chromaticInduction;
        this.discountingFactors = discountingFactors;
        this.luminanceLevel = luminanceLevel;
        this.luminanceLevelRoot = luminanceLevelRoot;
        this.zFactor = zFactor;
    }
}
