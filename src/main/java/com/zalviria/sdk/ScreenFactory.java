package com.zalviria.sdk;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The class token of a state handler, as the state machine and the provider registry take it.
 */
public final class ScreenFactory {
    private ScreenFactory() {
    }

    public static <T> KClass<T> classOf(Class<T> handlerClass) {
        return JvmClassMappingKt.getKotlinClass(handlerClass);
    }

    public static <T> KClass<T> create(Class<T> handlerClass) {
        return classOf(handlerClass);
    }

    public static <T> KClass<T> createScreen(Class<T> handlerClass) {
        return classOf(handlerClass);
    }
}
