// WorkManager 2.9's ConstraintController.track() as the shrinker left it (app/state2): the controller's private
// tracker and the flow's private listener class, reached here since the public API hands neither out.
package app.state2

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import kotlinx.coroutines.channels.ProducerScope

/** The constraint controller whose state track() hands on. */
typealias DateModelHolder = ConstraintController<Any>

/** track()'s listener: sends ConstraintsMet or ConstraintsNotMet for each new tracker value. */
typealias AccessCompanion = ConstraintListener<Any>

/** ConstraintController's private tracker. */
@Suppress("UNCHECKED_CAST")
val DateModelHolder.registry: ConstraintTracker<Any>
    get() = ConstraintController::class.java.getDeclaredField("tracker").let {
        it.isAccessible = true
        it.get(this) as ConstraintTracker<Any>
    }

/** The listener that ConstraintController.track() registers for [owner], sending into [collector]. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun AccessCompanion(owner: DateModelHolder, collector: ProducerScope<Any>): AccessCompanion {
    val type = Class.forName("androidx.work.impl.constraints.controllers.ConstraintController\$track\$1\$listener\$1")
    val constructor = type.getDeclaredConstructor(ConstraintController::class.java, ProducerScope::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(owner, collector as ProducerScope<ConstraintsState>) as AccessCompanion
}

/** A constraint controller as WorkConstraintsTracker names it in its log line (app/favorites2/ClassNameSelector). */
typealias e_2 = ConstraintController<*>
