/*
 * Finds the ViewBinding class that an object's class, or one of its superclasses, passes as a
 * generic type argument.
 */
package cn.selsalia.cargoownerclient.utils

import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ReflectUtil {

    fun analysisClassInfo(obj: Any): Class<*> {
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            // Only a direct Class argument counts; parameterized or wildcard arguments are
            // skipped. The nearest class in the hierarchy wins.
            if (type is ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            clazz = clazz.superclass
        }
        // When no binding argument exists anywhere in the chain, the ViewBinding interface itself
        // is returned rather than null.
        return ViewBinding::class.java
    }
}
