/*
 * CoroutineStep is one collect implementation whose behaviour is picked by label. It wraps or
 * forwards the collector passed to a, sending it to the upstream held in delegate or handler. Both
 * fields are untyped, so each branch casts them to the shapes its label implies, and a mismatch
 * fails with a ClassCastException only when collection starts.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * 合并的 Flow 运算符实现，通过 label 区分不同操作：
 * - 0: 收集上游，结束后调用完成回调（上游出错时带上异常调用并重新抛出）
 * - 1: 先在安全收集器中调用启动回调，再收集上游
 * - 2: 收集上游并捕获异常，交给处理函数
 * - 3、4 及其余: 用包装后的收集器收集上游
 *
 * @property delegate 上游流或回调（取决于label）
 * @property handler 回调或上游流（取决于label）
 * @property label 操作标签
 */
class CoroutineStep(
    val delegate: Any?,
    val handler: Any?,
    val label: Byte
) : dt1 {

    override suspend fun a(collector: et1) {
        when (label.toInt()) {
            0 -> {
                val action = handler as suspend et1.(Throwable?) -> Unit
                try {
                    (delegate as CoroutineStep).a(collector)
                } catch (t: Throwable) {
                    // 以异常调用完成回调后重新抛出，终止流
                    ub3.L(q16(t), action, t)
                    throw t
                }
                // The completion action only reaches this point after the upstream finished
                // normally, and then runs with a null cause inside the wrapper. The wrapper's u()
                // is in finally, so it runs even when the action throws.
                val safeCollector = i15(collector, coroutineContext)
                try {
                    safeCollector.action(null)
                } finally {
                    safeCollector.u()
                }
            }

            1 -> {
                // The upstream in handler is collected only after the start action returns. If the
                // action throws, u() still runs in finally, but the upstream is never collected.
                val safeCollector = i15(collector, coroutineContext)
                try {
                    (delegate as suspend et1.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.u()
                }
                (handler as dt1).a(collector)
            }

            2 -> {
                // 上游正常结束时不调用处理函数
                val cause = ic1.u(delegate as CoroutineStep, collector) ?: return
                (handler as suspend et1.(Throwable) -> Unit).invoke(collector, cause)
            }

            3 -> {
                (delegate as ph0).a(s7(wu4(), collector, handler as i4, 2))
            }

            4 -> {
                (delegate as ht1).a(h60(collector, handler as u, 4))
            }

            else -> {
                (delegate as dt1).a(h60(collector, handler as rb3, 6))
            }
        }
    }
}
