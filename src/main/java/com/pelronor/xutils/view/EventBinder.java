/*
 * Wires a handler object's method to a view's listener. The view is found through a ViewFinder,
 * and the listener interface, setter name and callback name come from the EventBase
 * meta-annotation on the given annotation. A dynamic proxy backed by ListenerHandler is then
 * installed as the listener. Proxies are cached per view id and listener interface, so several
 * methods of one handler bound to the same view share a single proxy, each under its own callback
 * name.
 */
package com.pelronor.xutils.view;

import android.view.View;

import com.pelronor.xutils.util.DoubleKeyMap;
import com.pelronor.xutils.util.LogUtil;
import com.pelronor.xutils.view.annotation.event.EventBase;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Binds annotated handler methods to view listeners through dynamic proxies.
 */
public class EventBinder {

    /**
     * Keyed first by view id and then by listener interface; it is static, so every call shares
     * it.
     */
    private final static DoubleKeyMap<ViewId, Class<?>, Object> listenerCache =
            new DoubleKeyMap<ViewId, Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public static void bindEvent(ViewFinder finder, ViewId viewId, Annotation annotation, Object handler, Method method) {


        try {
            View view = finder.findView(viewId);
            if (view != null) {
                Class<?> annType = annotation.annotationType();
                EventBase event = annType.getAnnotation(EventBase.class);
                Class<?> listenerType = event.listenerType();
                String listenerSetter = event.listenerSetter();
                String methodName = event.methodName();

                Object listener = listenerCache.get(viewId, listenerType);
                boolean invoked = false;
                if (listener != null) {
                    ListenerHandler oldHandler = (ListenerHandler) Proxy.getInvocationHandler(listener);
                    // A cached proxy is reused only when it forwards to this same handler. A
                    // different handler, or one already collected (getTarget returns null), gets a
                    // fresh proxy that replaces the cache entry.
                    if (handler.equals(oldHandler.getTarget())) {
                        oldHandler.addMethod(methodName, method);
                        invoked = true;
                    }
                }
                if (!invoked) {
                    ListenerHandler newHandler = new ListenerHandler(handler);
                    newHandler.addMethod(methodName, method);
                    listener = Proxy.newProxyInstance(
                            listenerType.getClassLoader(), new Class<?>[]{listenerType}, newHandler);
                    listenerCache.put(viewId, listenerType, listener);
                }
                // The setter is looked up on the view's runtime class with the listener interface
                // as its only parameter. It runs even when a cached proxy was reused.
                Method setter = view.getClass().getMethod(listenerSetter, listenerType);
                setter.invoke(view, listener);
            }
        } catch (Throwable ex) {
            // Any failure, such as a missing setter or an annotation without EventBase, is logged
            // and that binding is skipped.
            LogUtil.error(ex.getMessage(), ex);
        }
    }
}
