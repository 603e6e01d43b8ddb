/*
 * Loads every CoroutineExceptionHandler service visible to this class's loader once, at class
 * initialization, into a static list.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CoroutineHandlers {
    public static final List handlers = Sequences.toList(Sequences.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));
}
