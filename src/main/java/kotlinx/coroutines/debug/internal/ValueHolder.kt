package kotlinx.coroutines.debug.internal

import kotlin.jvm.JvmField

/**
 * A simple value holder.
 */
private class ValueHolder<T>(@JvmField val value: T)
