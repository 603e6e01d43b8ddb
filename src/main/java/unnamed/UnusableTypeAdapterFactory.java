/*
 * A Gson TypeAdapterFactory whose create always throws an AssertionError. The public int
 * constructor ignores its argument.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public class UnusableTypeAdapterFactory implements TypeAdapterFactory {
    private UnusableTypeAdapterFactory() {
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        throw new AssertionError("Factory should not be used");
    }

    public UnusableTypeAdapterFactory(int i) {
        this();
    }
}
