package app.player

import app.backpress.n_2
import g0.b_2

class VodServiceCompanion(private val localization: n_2, private val index: Int) : () -> Any? {
    /**
     * Every branch calls f(), so the result is the same for any index.
     */
    fun factory(): b_2 {
        return when (this.index) {
            0 -> this.localization.f()
            1 -> this.localization.f()
            2 -> this.localization.f()
            3 -> this.localization.f()
            4 -> this.localization.f()
            5 -> this.localization.f()
            6 -> this.localization.f()
            7 -> this.localization.f()
            else -> this.localization.f()
        }
    }

    override fun invoke(): Any? {
        return factory()
    }
}
