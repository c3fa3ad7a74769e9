/*
 * Maps a KClass to its Java class, swapping each primitive, matched by its Java name, for its
 * boxed wrapper. Classes that are not primitive come back unchanged.
 */
package com.zalviria.sdk

import kotlin.reflect.KClass

/**
 * Returns a `java.lang.Class` instance corresponding to the given [KClass] instance,
 * using the wrapper class for primitive types.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any> getJavaObjectType(kotlinClass: KClass<T>): Class<T> =
    (kotlinClass as KClass<Any>).java.run {
        if (isPrimitive) {
            // void maps to Void, and any other primitive name that is not listed returns the
            // primitive class itself.
            when (name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> this
            }
        } else {
            this
        }
    } as Class<T>
