// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
// A plain service registry keyed by interface.
package com.quatatix.vivatb.common.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Hub {
    public static final Hub service = new Hub();
    public final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static Hub getService() {
        return service;
    }

    public <T> void register(Class<T> type, T instance) {
        if (instance != null) {
            services.put(type, instance);
        }
    }

    public <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
