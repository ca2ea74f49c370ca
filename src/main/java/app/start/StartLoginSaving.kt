package app.start

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import tv.evrodor.kartinatv.vod.start.dto.StartLogin

/**
 * `StartLoginSaver(login).invoke()` as StartLoginFlow writes it: the class app.session.StartLoginSaver
 * is the merged suspend lambda whose Java constructor also takes the completion, so this one-argument
 * form (picked when that constructor does not fit) runs it in the caller's coroutine.
 */
internal fun StartLoginSaver(login: StartLogin) = StartLoginSaveStep(login)

internal class StartLoginSaveStep(private val login: StartLogin) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = coroutineScope {
        (app.session.StartLoginSaver(login, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
