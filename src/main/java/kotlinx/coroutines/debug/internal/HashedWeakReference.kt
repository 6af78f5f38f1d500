package kotlinx.coroutines.debug.internal

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField

/**
 * [WeakReference] that keeps the hash code of the referred element, or 0 if there is none.
 */
internal class HashedWeakReference<T>(ref: T?, queue: ReferenceQueue<T>?) : WeakReference<T>(ref, queue) {

    /**
     * Captured once at construction, so the hash stays available after the referent is cleared; a
     * null referent gives 0.
     */
    @JvmField
    val hash = ref.hashCode()

}
