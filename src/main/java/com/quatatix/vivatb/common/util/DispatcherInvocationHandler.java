/*
 * Routes each call made on a SafeProxy-built proxy. Methods declared by Object run on this handler
 * itself, except equals, which compares the proxy by identity, and every other method goes to the
 * dispatcher, keyed by the String.hashCode of its name.
 */
package com.quatatix.vivatb.common.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DispatcherInvocationHandler implements InvocationHandler {
    public final SafeProxy.IDispatcher dispatcher;

    public DispatcherInvocationHandler(SafeProxy.IDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        // Calls are routed to the dispatcher by the hash of the method name
        int hashCode = method.getName().hashCode();
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName())) {
                return proxy == args[0];
            }
            return method.invoke(this, args);
        }
        // Methods that share a name, such as overloads, produce the same code, so the dispatcher
        // can tell them apart only by args.
        return dispatcher.dispatch(hashCode, args);
    }
}
