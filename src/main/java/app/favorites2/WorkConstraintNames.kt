package app.favorites2

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec

// androidx.work's constraint tracking under the shrunk names that the favourites flows
// (SpecFilterLambda, FavoritesCollectLambda) were written with; each hands on to the real member.




/** The ConstraintsMet instance under its shrunk field name. */
internal val ConstraintsState.ConstraintsMet.a: ConstraintsState.ConstraintsMet
    get() = this

/** ConstraintController.hasConstraint(workSpec). */
internal fun ConstraintController<*>.b(spec: WorkSpec): Boolean = hasConstraint(spec)

/** OnConstraintsStateChangedListener.onConstraintsStateChanged(workSpec, state). */
internal fun OnConstraintsStateChangedListener.e(spec: WorkSpec, state: ConstraintsState) =
    onConstraintsStateChanged(spec, state)
