package f2

/** Stand-in for a shrunk name: androidx.work's ConstraintController (app/favorites2/SpecFilterLambda). */
typealias e_2 = androidx.work.impl.constraints.controllers.ConstraintController<*>
