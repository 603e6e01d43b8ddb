/*
 * Builds a dynamic proxy of one interface that forwards each call to an IDispatcher as a
 * method-name hash and arguments; a non-interface class makes Proxy.newProxyInstance throw
 * IllegalArgumentException.
 */
package com.quatatix.vivatb.common.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class SafeProxy {

    public static <T> T create(Class<T> proxy, IDispatcher dispatcher) {
        return (T) Proxy.newProxyInstance(proxy.getClassLoader(), new Class<?>[] { proxy },
                new DispatcherInvocationHandler(dispatcher));
    }

    public interface IDispatcher {
        Object dispatch(int hashCode, Object[] args) throws IllegalAccessException, InvocationTargetException;
    }
}
