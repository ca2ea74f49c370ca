package app.menu.fragments

import com.github.razir.progressbutton.ProgressParams as ProgressBuilder

object ProgressVisibilityLambda : (ProgressBuilder) -> Unit {
    /**
     * Only progressColor changes, and every other builder field keeps its value.
     */
    override fun invoke(builder: ProgressBuilder) {
        builder.progressColor = -1
    }
}
