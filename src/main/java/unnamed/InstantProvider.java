/*
 * Interface with one method that returns a TimePoint from its implementor.
 */
package unnamed;

public interface InstantProvider {
    TimePoint toInstant();
}
