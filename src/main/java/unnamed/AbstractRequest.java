/*
 * Abstract base class that adds no members of its own to BaseProcess.
 */
package unnamed;

public abstract class AbstractRequest extends BaseProcess {
}
