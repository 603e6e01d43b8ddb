/*
 * Density provider that also reports layout direction, both as an RTL flag and as a DensityScope.
 */
package unnamed;

public interface LayoutScope extends DensityProvider {
    boolean isRtl();

    DensityScope getLayoutDirection();
}
