/*
 * Fills an activity's annotated fields and binds its annotated methods by reflection, using one
 * ViewFinder built from the activity. inject walks the activity's class and each superclass. A
 * field marked ViewInject gets a view looked up by id and parent id, and a field marked ResInject
 * gets a resource from ResourceLoader. A method is passed to bindEvents for each annotation whose
 * type carries EventBase. Each failure is logged and injection goes on.
 */
package com.pelronor.xutils;

import android.app.Activity;

import com.pelronor.xutils.util.LogUtil;
import com.pelronor.xutils.view.EventBinder;
import com.pelronor.xutils.view.ResourceLoader;
import com.pelronor.xutils.view.ViewFinder;
import com.pelronor.xutils.view.ViewId;
import com.pelronor.xutils.view.annotation.ResInject;
import com.pelronor.xutils.view.annotation.ViewInject;
import com.pelronor.xutils.view.annotation.event.EventBase;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Fills an activity's annotated fields with its views and resources and binds its annotated
 * event methods.
 */
public class ViewInjector {

    public static void inject(Activity activity) {
        ViewFinder finder = new ViewFinder(activity);
        // The walk stops before Activity, so framework fields are never scanned. getDeclared* at
        // each level reaches private members of superclasses, and subclass members are handled
        // first.
        for (Class<?> type = activity.getClass(); type != null && type != Activity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                try {
                    ViewInject viewInject = field.getAnnotation(ViewInject.class);
                    ResInject resInject = field.getAnnotation(ResInject.class);
                    // ViewInject is checked first, so a field carrying both annotations gets only
                    // the view.
                    if (viewInject != null) {
                        field.setAccessible(true);
                        field.set(activity, finder.findViewInParent(viewInject.value(), viewInject.parentId()));
                    } else if (resInject != null) {
                        field.setAccessible(true);
                        field.set(activity, ResourceLoader.loadResource(resInject.type(), finder.getContext(), resInject.id()));
                    }
                } catch (Throwable ex) {
                    LogUtil.error(ex.getMessage(), ex);
                }
            }
            for (Method method : type.getDeclaredMethods()) {
                for (Annotation annotation : method.getDeclaredAnnotations()) {
                    // The EventBase check is on the annotation's own type, not on the method.
                    if (annotation.annotationType().getAnnotation(EventBase.class) != null) {
                        bindEvents(finder, annotation, activity, method);
                    }
                }
            }
        }
    }

    private static void bindEvents(ViewFinder finder, Annotation annotation, Object handler, Method method) {
        try {
            // Every event annotation must declare value() returning int[]; any other type throws
            // ClassCastException, which is caught below.
            int[] ids = (int[]) annotation.annotationType().getMethod("value").invoke(annotation);
            int parentId = 0;
            try {
                // parentId is optional: an annotation without that member leaves it at 0.
                parentId = (Integer) annotation.annotationType().getMethod("parentId").invoke(annotation);
            } catch (NoSuchMethodException ignored) {
                // the annotation has no parent id
            }
            method.setAccessible(true);
            // Each id gets its own ViewId with the same parentId, so value {a, b} binds the one
            // method to two views.
            for (int id : ids) {
                ViewId viewId = new ViewId();
                viewId.key = id;
                viewId.parentId = parentId;
                EventBinder.bindEvent(finder, viewId, annotation, handler, method);
            }
        } catch (Throwable ex) {
            LogUtil.error(ex.getMessage(), ex);
        }
    }
}
