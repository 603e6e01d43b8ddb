/*
 * Abstract subclass of BaseProcess that declares no members of its own.
 */
package unnamed;

public abstract class ComposableBase extends BaseProcess {
}
