/*
 * Serves as the invocation handler behind listener proxies. It maps interface method names to
 * handler methods and calls them on a target held only through a weak reference, so the proxy does
 * not keep that target reachable.
 */
package com.pelronor.xutils.view;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Forwards listener calls to the registered methods of a weakly held target.
 */
public class ListenerHandler implements InvocationHandler {

    private WeakReference<Object> target;
    private final HashMap<String, Method> methods = new HashMap<String, Method>(1);

    public ListenerHandler(Object target) {
        this.target = new WeakReference<Object>(target);
    }

    public Object getTarget() {
        return target.get();
    }

    public void addMethod(String name, Method method) {
        methods.put(name, method);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object target = this.target.get();
        if (target != null) {
            String methodName = method.getName();
            // Lookup is by name alone, so overloads share one entry. Unmapped calls, and calls
            // after the target is collected, return null.
            method = methods.get(methodName);
            if (method != null) {
                return method.invoke(target, args);
            }
        }

        return null;
    }
}
