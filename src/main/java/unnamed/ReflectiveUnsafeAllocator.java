/*
 * Allocates an instance of a class by reflectively invoking a static method stored at
 * construction, passing the class and Object.class. InstantiationChecks must return null first.
 * Otherwise its message goes to CoroutineIntrinsics.fail and the method returns null. Reflection
 * failures propagate as the declared checked exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends za6 {
    public final Method allocateMethod;

    public ReflectiveUnsafeAllocator(Method method) {
        this.allocateMethod = method;
    }

    @Override
    public final Object a(Class cls) throws IllegalAccessException, InvocationTargetException {
        String problem = InstantiationChecks.check(cls);
        if (problem == null) {
            return this.allocateMethod.invoke(null, new Object[]{cls, Object.class});
        }
        CoroutineIntrinsics.fail("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        return null;
    }
}
