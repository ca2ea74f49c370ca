/*
 * Animates either the status bar colour or the header background colour after a 100 ms delay,
 * choosing by the header's vertical position. It builds both colour animators but plays only one
 * inside a 400 ms decelerating AnimatorSet, and keeps all three objects in fields. It then
 * suspends until the set ends. Cancelling the coroutine cancels the set. Listeners are detached
 * once the coroutine resumes.
 */
package app.common

import app.animator.AnimatorEndListener

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.animation.DecelerateInterpolator

import tv.evrodor.databinding.FragmentListContentBinding
import app.effects.TabbedFragment
import ui.animation.AnimatorUpdateHandler

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal class StatusBarFadeCoroutine(
    private val presenter: ToolbarPresenter,
    private val holder: FragmentListContentBinding,
) {
    private var animatorSet: AnimatorSet? = null
    private var colorAnimator: ValueAnimator? = null
    private var backgroundAnimator: ValueAnimator? = null

    suspend fun run() {
        delay(100)
        val localTabFragments = ToolbarPresenter.barFragments
        val headerContainer = holder.headerContainer
        val calY = headerContainer.y.toInt()
        // The flag is true when y lies below the fully-hidden offset. For example, height 200 and
        // windowTop 50 give a limit of -150, so y = -100 yields true and y = -200 yields false.
        var topBarIsHide = calY > -headerContainer.height + presenter.windowTop
        val animatorSet = AnimatorSet()
        animatorSet.duration = 400
        animatorSet.interpolator = DecelerateInterpolator()
        val statusBarAnimator = ValueAnimator()
        // When the flag is true the status bar target is 0 (transparent). Otherwise it is dark
        // grey with the alpha from computeAlpha. The header animator below targets the opposite
        // pair.
        statusBarAnimator.setIntValues(
            presenter.fragment.activity?.window?.statusBarColor ?: 0,
            when (topBarIsHide) {
                true -> 0
                else -> Color.argb(presenter.computeAlpha(holder), 12, 12, 12)
            }
        )

        statusBarAnimator.setEvaluator(ArgbEvaluator())
        statusBarAnimator.addUpdateListener(
            AnimatorUpdateHandler(2, presenter)
        )

        val backgroundAnimator = ValueAnimator()
        backgroundAnimator.setIntValues(
            (headerContainer.background as? ColorDrawable)?.color ?: 0,
            when (topBarIsHide) {
                true -> Color.argb(presenter.computeAlpha(holder), 12, 12, 12)
                else -> 0
            }
        )
        backgroundAnimator.setEvaluator(ArgbEvaluator())
        backgroundAnimator.addUpdateListener(
            AnimatorUpdateHandler(
                3,
                holder
            )
        )

        when (topBarIsHide) {
            true -> {
                // fragments with their own tabs keep a transparent status bar unless listed
                presenter.fragment.activity?.window?.statusBarColor =
                    when (presenter.fragment is TabbedFragment) {
                        true -> if (ToolbarPresenter.ownTabFragments.contains((presenter.fragment as TabbedFragment).javaClass)) ToolbarPresenter.statusBarColor else Color.TRANSPARENT
                        else -> ToolbarPresenter.statusBarColor
                    }
                // In this branch the status bar colour is set at once and only the header
                // background animates.
                animatorSet.play(backgroundAnimator)
            }

            else -> {
                // Here the header is cleared immediately and only the status bar fades.
                headerContainer.setBackgroundColor(Color.TRANSPARENT)
                animatorSet.play(statusBarAnimator)
            }
        }
        animatorSet.start()
        this.animatorSet = animatorSet
        this.colorAnimator = statusBarAnimator
        this.backgroundAnimator = backgroundAnimator
        // Resumes when AnimatorEndListener reports the end of the set.
        suspendCancellableCoroutine<Unit> { cont ->
            cont.invokeOnCancellation {
                animatorSet.cancel()
            }

            animatorSet.addListener(
                AnimatorEndListener(cont)
            )
        }

        // Cleanup runs only after a normal resume; cancellation throws out of the suspension
        // before this line is reached.
        animatorSet.removeAllListeners()
        statusBarAnimator.removeAllUpdateListeners()
        backgroundAnimator.removeAllUpdateListeners()
    }
}
