package app.epoxy

import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder
import tv.evrodor.kartinatv.R

/**
 * The option blocks of ModelBuilderLambda2's navigation case (0): screens cross-fade, and popping
 * back to the root graph's start destination keeps the popped screens' state.
 */
object NavOptionLambdas {
    @JvmField
    val ANIMATIONS: AnimBuilder.() -> Unit = {
        enter = R.anim.fade_in
        exit = R.anim.fade_out
        popEnter = R.anim.fade_in
        popExit = R.anim.fade_out
    }

    @JvmField
    val POP_UP_TO: PopUpToBuilder.() -> Unit = {
        saveState = true
    }
}
