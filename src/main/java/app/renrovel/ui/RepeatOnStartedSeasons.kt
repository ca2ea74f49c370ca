package app.renrovel.ui

/**
 * Hands a CollectSeasonFlow to j3.e_2.D together with lifecycle and minState. Label 0 starts the
 * call and label 1 completes it after a resume.
 */
class RepeatOnStartedSeasons(
    private val lifecycle: app.viewmodel.F_2,
    private val minState: f0.z_2,
    private val flow: P5.g_2,
    continuation: v5.e_2<Any?>?,
    private val owner: BaseBindingFragment
) : x5.i_2(2, continuation), Function2<M5.x_2, v5.e_2<Unit>, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: v5.e_2<*>): v5.e_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RepeatOnStartedSeasons(
            lifecycle, minState, flow, completion as v5.e_2<Any?>, owner
        )
    }

    override fun invoke(x: M5.x_2, y: v5.e_2<Unit>): Any? {
        return (create(x, y) as RepeatOnStartedSeasons).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = w5.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                R3.k_2.X(result)
                // This body is built with a null continuation. create later supplies the real one
                // and the scope.
                val collect = CollectSeasonFlow(flow, null, owner)
                // The label is set before the call, so a resume lands in branch 1 and returns
                // Unit.
                label = 1
                if (j3.e_2.D(lifecycle, minState, collect, this) === suspended) {
                    return suspended
                }
            }
            1 -> R3.k_2.X(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
