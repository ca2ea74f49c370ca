package app.renrovel.ui

/**
 * Same as CollectDetailsFlow, but the collector gets tag 1, where details use 0 and episodes use
 * 2.
 */
class CollectSeasonFlow(
    private val flow: P5.g_2,
    continuation: v5.e_2<Any?>?,
    private val owner: BaseBindingFragment
) : x5.i_2(2, continuation), Function2<M5.x_2, v5.e_2<Unit>, Any?> {
    private var label = 0
    private var flowValue: Any? = null

    override fun create(value: Any?, completion: v5.e_2<*>): v5.e_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        val res = CollectSeasonFlow(flow, completion as v5.e_2<Any?>, owner)
        // invokeSuspend casts flowValue to the scope. A block not made through create has null
        // here, so that cast throws.
        res.flowValue = value
        return res
    }

    override fun invoke(x: M5.x_2, y: v5.e_2<Unit>): Any? {
        return (create(x, y) as CollectSeasonFlow).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = w5.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                R3.k_2.X(result)
                val scope = flowValue as M5.x_2
                val collector = DetailsFlowCollector(scope, owner, 1)
                // The label is set before the call, so a resume goes to branch 1 instead of
                // collecting again.
                label = 1
                if (flow.e(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> R3.k_2.X(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
