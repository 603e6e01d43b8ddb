/*
 * Keeps a LinkedHashMap of entries that can be seeded from a source map and grown with register or
 * putCacheControl. build turns it into a CameraBackendConfig holding every value as an Initializer
 * array, in the map's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class InitializerRegistry {
    public final LinkedHashMap entries;

    public InitializerRegistry(InitializerSource initializerSource) {
        Map source = initializerSource.entries;
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // Keys keep the source map's iteration order, because a LinkedHashMap records insertion
        // order.
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            linkedHashMap.put(entry.getKey(), CollectionUtils.toList((Collection) entry.getValue()));
        }
        this.entries = linkedHashMap;
    }

    public final void register(ClassKey classKey, Function1 function1) {
        function1.getClass();
        Map map = this.entries;
        // Each class key can be registered once. A second call with the same key leaves the first
        // Initializer in place and passes a message naming the key to Require.check.
        if (!map.containsKey(classKey)) {
            map.put(classKey, new Initializer(classKey, function1));
            return;
        }
        Require.check(StringBuilders.concat("A `initializer` with the same `clazz` has already been added: ", classKey.name(), "."));
    }

    public final void putCacheControl(String str) {
        // The key is always "cache-control", and a second call replaces the earlier single-value
        // list.
        String lowerCase = "Cache-Control".toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        ArrayList list = ComposeScreens.arrayListOf(new String[]{str});
        this.entries.put(lowerCase, list);
    }

    public final CameraBackendConfig build() {
        Collection values = this.entries.values();
        values.getClass();
        Initializer[] initializers;
        // toArray succeeds only if every stored value is an Initializer. The array is then copied
        // again at the same length before being passed on.
        return new CameraBackendConfig((Initializer[]) Arrays.copyOf(initializers = (Initializer[]) values.toArray(new Initializer[0]), initializers.length), (byte) 24);
    }

    public InitializerRegistry(byte mode) {
        switch (mode) {
            case 1:
                // Access-ordered map
                entries = new LinkedHashMap<>(0, 0.75F, true);
                return;
            default:
                entries = new LinkedHashMap<>();
                return;
        }
    }
}
