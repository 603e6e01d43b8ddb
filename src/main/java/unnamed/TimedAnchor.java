/*
 * Extends Timestamped with one mutable long field, timeUs.
 */
package unnamed;

public final class TimedAnchor extends Timestamped {
  public long timeUs;
}
