/*
 * Holds two static defaults: an index of zero and the color black.
 */
package unnamed;

public abstract class ColorConstants
{
    public static final int defaultIndex;
    public static final long defaultColor;
    
    static {
        defaultIndex = 0;
        defaultColor = Colors.BLACK;
    }
}
