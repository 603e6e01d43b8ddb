/*
 * Keeps a w85 key and the helper shiftUp. shiftUp splits a long into two floats, subtracts 1 from
 * the low-half float only and repacks them. The mask keeps sign bits out of the high half.
 */
package unnamed;

public abstract class SelectionHandleUtils
{
    public static final w85 SelectionHandleInfoKey = new w85("SelectionHandleInfo");

    // Moves a packed (x, y) float pair up by one unit.
    public static final long shiftUp(long packed)
    {
        float high = Float.intBitsToFloat((int) (packed >> 32));
        float low = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        long highBits = Float.floatToRawIntBits(high);

        return highBits << 32 | Float.floatToRawIntBits(low - 1f) & 0xFFFFFFFFL;
    }
}
