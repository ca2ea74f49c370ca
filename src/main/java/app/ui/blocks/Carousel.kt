package app.ui.blocks

import app.epoxy.ModelBuilderLambda2
import app.ui.sections.HomeListFragment
import com.airbnb.epoxy.EpoxyController

/** The home list's models for its blocks (ModelBuilderLambda2's home case, 8). */
fun EpoxyController.carousel(blocks: List<*>?, fragment: HomeListFragment) = ModelBuilderLambda2(blocks, 8, fragment).invoke(this)
