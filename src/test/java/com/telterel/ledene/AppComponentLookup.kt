package com.telterel.ledene

import java.lang.reflect.ParameterizedType
import javax.inject.Provider

/**
 * The instance of a type that the running app's Dagger component hands out: its provider (so scoped
 * ones are the app's own instance) or else its factory method. Tests reach use cases no inject target exposes.
 */
object AppComponentLookup {
    @JvmStatic
    fun <T> get(type: Class<T>): T {
        val c = FCApp.getComponent()
        c.javaClass.declaredFields.firstOrNull { (it.genericType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() == type }
            ?.let { it.isAccessible = true; return type.cast((it.get(c) as Provider<*>).get()) }
        val m = c.javaClass.declaredMethods.first { it.parameterCount == 0 && it.returnType == type }
        m.isAccessible = true
        return type.cast(m.invoke(c))
    }
}

inline fun <reified T> fromComponent(): T = AppComponentLookup.get(T::class.java)
