/*
 * Holds fixed theme defaults: the primary, on-surface, on-primary and on-surface-variant colour
 * roles, plus a minimum size of 40. The default content colour is the same role as onSurfaceColor.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole onPrimaryColor;
    public static final float minSize;
    public static final ColorRole defaultContentColor;
    public static final ColorRole onSurfaceVariantColor;

    static {
        ThemeTokens sizeDp = d74.a;
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        onPrimaryColor = ColorRole.OnPrimary;
        minSize = 40.0f;
        defaultContentColor = onSurfaceColor;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    }
}
