package androidx.navigation

/** Shrunk NavController member that app/epoxy/ModelBuilderLambda2 calls: q() is popBackStack(). */
fun NavController.q(): Boolean = popBackStack()
