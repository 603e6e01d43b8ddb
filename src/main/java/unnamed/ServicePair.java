/*
 * Immutable holder that pairs a q90 value with an sb0 value.
 */
package unnamed;

public final class ServicePair {
  public final q90 primary;
  public final sb0 secondary;

  public ServicePair(q90 primary, sb0 secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
