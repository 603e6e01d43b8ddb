/*
 * restart resets the position and value, then calls proceed. proceed returns at once when the
 * chain is finished; otherwise runRemaining loops through the steps. A step can call proceedWith,
 * which runs the rest of the chain inside that step's call. When the call returns, the outer loop
 * finds the index at -1 and stops.
 */
package unnamed

/**
 * Runs a list of suspend steps one after another on a shared value.
 * Each step may replace the value through [proceedWith]; the index becomes -1
 * once the chain has finished.
 */
class ChainedSuspendRunner(
    context: Any,
    val steps: List<CardContent>,
    var value: Any,
    val runContext: ExecutionContext
) : StepChainContext(context) {
    /**
     * This is the position of the next step to run. At -1 the chain is finished, and only restart
     * sets it back to 0.
     */
    var index = 0

    override suspend fun restart(value: Any): Any {
        index = 0
        this.value = value
        return proceed()
    }

    override fun executionContext(): ExecutionContext = runContext

    override fun currentValue(): Any = value

    override suspend fun proceed(): Any {
        val index = this.index
        if (index < 0) {
            return value
        }
        if (index >= steps.size) {
            this.index = -1
            return value
        }
        return runRemaining()
    }

    override suspend fun proceedWith(value: Any): Any {
        this.value = value
        return proceed()
    }

    suspend fun runRemaining(): Any {
        while (true) {
            val index = this.index
            if (index == -1) {
                break
            }
            if (index >= steps.size) {
                this.index = -1
                break
            }
            val step = steps[index]
            // The index moves forward before the call, so a nested proceed from inside the step
            // starts at the next step and does not run this one again.
            this.index = index + 1
            // The step's return value is ignored. The shared value changes only through
            // proceedWith or restart.
            step.invoke(this, value)
        }
        return value
    }
}
