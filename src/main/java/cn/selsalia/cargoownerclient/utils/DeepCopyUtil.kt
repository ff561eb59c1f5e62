/*
 * Copies a data-class instance by calling its primary constructor with its property values, and
 * recursively copies each value whose declared type is a data class. Any other value, including a
 * collection, is shared with the original.
 */
package cn.selsalia.cargoownerclient.utils

import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

fun <T : Any> T.deepCopy(): T {
    if (!this::class.isData) return this

    val nameToValues = this::class.primaryConstructor!!.parameters
        .map { p ->
            val value = (this::class as KClass<T>).memberProperties.first { it.name == p.name }.get(this)
            p to (if ((p.type.classifier as? KClass<*>)?.isData == true) value?.deepCopy() else value)
        }
        .toMap()

    return this::class.primaryConstructor!!.callBy(nameToValues) as T
}

@JvmName("deepCopyOf")
fun <T : Any> deepCopy(value: T): T = value.deepCopy()
