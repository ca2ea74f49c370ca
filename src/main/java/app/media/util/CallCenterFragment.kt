package app.media.util

/** The call-centre list screen under the name ModelBuilderLambda2 imports: CategoryListDelegate. */
typealias CallCenterFragment = CategoryListDelegate
