package com.zalviria.sdk;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads platform members that are not public: a field, or a method without arguments, looked up on
 * the object's class and then on its superclasses.
 */
public final class Reflection2 {
    private Reflection2() {
    }

    public static Object readField(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Calls the method of that name taking argCount arguments (the callers pass 0), with null arguments. */
    public static Object invokeMethod(Object target, String name, int argCount) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == argCount) {
                    method.setAccessible(true);
                    return method.invoke(target, new Object[argCount]);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
