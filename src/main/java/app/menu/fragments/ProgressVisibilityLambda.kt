package app.menu.fragments

import com.github.razir.progressbutton.ProgressParams as ProgressBuilder

object ProgressVisibilityLambda : (ProgressBuilder) -> Unit {
    /** The shared instance, as the login states read it. */
    val instance: ProgressVisibilityLambda
        get() = this

    /**
     * Only progressColor changes, and every other builder field keeps its value.
     */
    override fun invoke(builder: ProgressBuilder) {
        builder.progressColor = -1
    }
}
