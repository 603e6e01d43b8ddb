/*
 * Wraps a plain action as a two-argument suspend lambda over a CoroutineScope, built directly on
 * the internal SuspendLambda base, which the suppressed visibility checks allow. Each invoke makes
 * a fresh copy through create and runs it at once, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

// 启动后只执行一次 action 的挂起 lambda
internal class SuspendInvokeLambda(
	private val action: () -> Unit,
	continuation: Continuation<Any?>,
	private val variant: Byte
)
	: SuspendLambda(2, continuation),
	  Function2<CoroutineScope, Continuation<Unit>, Any?> {
	
	private var started = false
	
	override operator fun invoke(
		coroutineScope: CoroutineScope,
		continuation: Continuation<Unit>
	): Any? = (create(coroutineScope, continuation) as SuspendInvokeLambda).invokeSuspend(Result.success(Unit))
	
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		// The copy keeps variant 0 as 0, and any other value becomes 1.
		return if (variant == 0.toByte()) {
			SuspendInvokeLambda(action, completion as Continuation<Any?>, 0)
		} else {
			SuspendInvokeLambda(action, completion as Continuation<Any?>, 1)
		}
	}
	
	override fun invokeSuspend(result: Result<Any?>): Any? {
		// A repeated resume only rethrows a failed result, so action runs at most once per
		// instance.
		return if (started) {
			result.getOrThrow()
			Unit
		} else {
			result.getOrThrow()
			started = true
			action()
			Unit
		}
	}
}
