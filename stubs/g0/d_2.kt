// WorkManager 2.9's WorkConstraintsTracker as app/favorites2/SpecFilterLambda (its track(spec) body) names it:
// the tracker's private list of constraint controllers, which the public API doesn't hand out.
package g0

import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.controllers.ConstraintController


/** WorkConstraintsTracker's private controllers. */
@Suppress("UNCHECKED_CAST")
val WorkConstraintsTracker.a: List<ConstraintController<*>>
    get() = WorkConstraintsTracker::class.java.getDeclaredField("controllers").let {
        it.isAccessible = true
        it.get(this) as List<ConstraintController<*>>
    }
