/*
 * A one-method interface for anything that returns a DeferredTask through getSource.
 */
package unnamed;

public interface DataSource {
    DeferredTask getSource();
}
