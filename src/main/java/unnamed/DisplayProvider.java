/*
 * Hands the current default display to a holder that keeps the display refresh rate (BannerAdAdapter
 * serves it from a WindowManager).
 */
package unnamed;

public interface DisplayProvider {
    void provideDisplay(RefreshRateHolder holder);
}
