/*
 * Abstract base that passes its five reference arguments unchanged to ReferenceBase.
 */
package unnamed;

public abstract class AbstractMethodReference extends ReferenceBase {
    public AbstractMethodReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
