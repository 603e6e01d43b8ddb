/*
 * Extends p13 with one accessor that returns a vl4 store.
 */
package unnamed;

public interface ObservableStateSource extends p13 {
    vl4 getStore();
}
