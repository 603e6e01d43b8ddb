/*
 * Factory with one method, which produces a kotlinx KSerializer for a given TypeKey.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface SerializerProvider {
    public KSerializer createSerializer(TypeKey key);
}
