package i2

/** Stand-in for a shrunk name: androidx.work's WorkSpec (app/favorites2/SpecFilterLambda). */
typealias q_2 = androidx.work.impl.model.WorkSpec
