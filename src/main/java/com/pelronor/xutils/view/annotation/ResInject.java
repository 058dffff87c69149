package com.pelronor.xutils.view.annotation;

import com.pelronor.xutils.view.ResType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for injecting a resource of the given type.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResInject {
    /**
     * Must be 1 or above; ResourceLoader returns null for lower ids.
     */
    int id();
    /**
     * Selects which resource getter loads the value.
     */
    ResType type();
}
