package unnamed;

/**
 * Holds fixed defaults.
 */
public abstract class ColorConstants
{
    public static final int defaultIndex;
    public static final long defaultColor;
    
    static {
        defaultIndex = 0;
        // ua0.j is read and discarded; only defaultColor keeps a value.
        final int ignored = ua0.j;
        defaultColor = Colors.BLACK;
    }
}
