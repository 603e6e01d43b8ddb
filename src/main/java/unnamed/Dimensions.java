/*
 * Shared size constants: shape specs from ShapeFactory for sizes 4 to 48, and a zero SizeValue.
 */
package unnamed;

public abstract class Dimensions {
    public static final SizeValue SIZE_0;
    public static final ShapeSpec SIZE_4 = ShapeFactory.create(4.0f);
    public static final ShapeSpec SIZE_8 = ShapeFactory.create(8.0f);
    public static final ShapeSpec SIZE_12 = ShapeFactory.create(12.0f);
    public static final ShapeSpec SIZE_16 = ShapeFactory.create(16.0f);
    public static final ShapeSpec SIZE_20 = ShapeFactory.create(20.0f);
    public static final ShapeSpec SIZE_28 = ShapeFactory.create(28.0f);
    public static final ShapeSpec SIZE_32 = ShapeFactory.create(32.0f);
    public static final ShapeSpec SIZE_48 = ShapeFactory.create(48.0f);

    static {
        new SizeValue(48.0F);
        new SizeValue(28.0F);
        new SizeValue(32.0F);
        new SizeValue(4.0F);
        new SizeValue(16.0F);
        new SizeValue(20.0F);
        new SizeValue(12.0F);
        SIZE_0 = new SizeValue(0.0F);
        new SizeValue(8.0F);
    }
}
