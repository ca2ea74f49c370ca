/*
 * Sets a progress dialog builder to the authorization progress message with a duration of -1.
 */
package app.authorization

import app.progress.ProgressDialogBuilder
import tv.evrodor.kartinatv.R

object ProgressDialogConfigurer : (ProgressDialogBuilder) -> Unit {
    override fun invoke(builder: ProgressDialogBuilder) {
        builder.apply {
            messageRes = R.string.progress_authorization
            duration = -1
        }
    }
}
