/*
 * The type BannerAdAdapter's constructors take; nothing calls a member of it.
 */
package unnamed;

public class BundleHandler {
}
