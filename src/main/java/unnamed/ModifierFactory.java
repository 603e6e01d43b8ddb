/*
 * Contract that builds a ValueProvider from a key, a task scope and an s04.
 */
package unnamed;

public interface ModifierFactory {
    ValueProvider create(Object key, TaskScope task, s04 type);
}
