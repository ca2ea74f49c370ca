/*
 * Parses the chosen protection value and checks it with checkProtectedValue inside the caller's
 * context. It then writes a two-line label into the fragment's valueText: a resource prefix, a
 * newline, and the chosen display entry in a smaller size. The class below starts this work from a
 * plain (scope, continuation) call.
 */
package app.menu.fragments

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import res.AppContext
import tv.evrodor.kartinatv.menu.fragment.SettingsProtectedFragment

suspend fun CoroutineScope.protectedText(
    values: List<String>,
    position: Int,
    fragment: SettingsProtectedFragment,
    displayValues: Array<String>,
) {
    val coroutineContext = coroutineContext
    // position must be valid for both values and displayValues, and parseInt throws
    // NumberFormatException for a non-numeric entry.
    val value = Integer.parseInt(values[position])
    withContext(coroutineContext) {
        checkProtectedValue(value)
    }

    val binding = fragment.getBinding()
    val prefix = fragment.getString(2132017712)
    val suffix = displayValues[position]
    val fontSize = if (AppContext.get().getBoolean(2131034118)) 14 else 12
    val spanned = SpannableStringBuilder(prefix)
        .append("\n")
        .append(suffix)
        .apply { setSpan(AbsoluteSizeSpan(fontSize, true), prefix.length, prefix.length + 1 + suffix.length, 33) }
    binding.valueText.text = spanned
}

/**
 * The protection level choice's step (DialogActionListener kind 0) as Java launches it: a Function2
 * (scope, continuation) that runs protectedText in the scope.
 */
class ProtectedTextSuspendLambda(
    private val values: List<String>,
    private val position: Int,
    private val fragment: SettingsProtectedFragment,
    private val displayValues: Array<String>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { scope.protectedText(values, position, fragment, displayValues) }
        // Runs the block on the calling thread without a dispatcher and returns
        // COROUTINE_SUSPENDED if it suspends, otherwise its result.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
