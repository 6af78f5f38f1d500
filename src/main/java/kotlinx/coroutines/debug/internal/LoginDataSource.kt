package kotlinx.coroutines.debug.internal

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Coroutine stack frame with a fixed caller frame and stack trace element.
 */
internal class LoginDataSource(
    override val callerFrame: CoroutineStackFrame?,
    private val stackTraceElement: StackTraceElement
) : CoroutineStackFrame {
    override fun getStackTraceElement(): StackTraceElement = stackTraceElement
}
