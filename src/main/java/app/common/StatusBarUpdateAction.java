/*
 * Coroutine body that BarScrollListener launches for each scroll event. It moves the header up by
 * the scroll offset, then colours the header and the window's status bar. Colour is the
 * presenter's computeAlpha over RGB 12,12,12, and the choice depends on whether the header is
 * still on screen and whether the fragment is an EffectsFragment outside listBarFragments. invoke
 * builds a fresh instance through create and runs invokeSuspend directly. No step suspends, so the
 * result is always Unit.
 */
package app.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import tv.evrodor.databinding.FragmentListContentBinding;
import kotlin.coroutines.Continuation;
import app.effects.EffectsFragment;
import kotlin.jvm.functions.Function2;
import androidx.fragment.app.Fragment;
import app.ui.base.BaseEpoxyFragment;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StatusBarUpdateAction extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {
    public final FragmentListContentBinding binding;
    public final float translationY;
    public final ToolbarPresenter presenter;

    /**
     * BarScrollListener passes a null continuation. create makes the copy bound to the real
     * continuation that actually runs.
     */
    public StatusBarUpdateAction(FragmentListContentBinding tabbedRefreshBinding, float f, ToolbarPresenter toolbarPresenter, Continuation continuation) {
        super(2, continuation);
        this.binding = tabbedRefreshBinding;
        this.translationY = f;
        this.presenter = toolbarPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        float f = this.translationY;
        ToolbarPresenter toolbarPresenter = this.presenter;
        return new StatusBarUpdateAction(this.binding, f, toolbarPresenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatusBarUpdateAction statusBarUpdateAction = (StatusBarUpdateAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        statusBarUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FragmentListContentBinding tabbedRefreshBinding = this.binding;
        // The value is negative so the header slides up as the offset grows: offset 40 places it
        // 40 pixels above its laid-out position.
        tabbedRefreshBinding.headerContainer.setTranslationY(-this.translationY);
        List list = ToolbarPresenter.barFragments;
        ToolbarPresenter toolbarPresenter = this.presenter;
        // Only the alpha varies. At alpha 255 this equals statusBarColor, which is 0c0c0c, that is
        // 12,12,12.
        int argb = Color.argb(toolbarPresenter.computeAlpha(tabbedRefreshBinding), 12, 12, 12);
        View view = tabbedRefreshBinding.headerContainer;
        Window window = null;
        // The bar is still at least partly on screen below the status bar.
        if (((int) view.getY()) > (-view.getHeight()) + toolbarPresenter.windowTop) {
            view.setBackgroundColor(argb);
            Fragment fragmentSettings = toolbarPresenter.fragment;
            Activity activity = fragmentSettings.getActivity();
            if (activity != null) {
                window = activity.getWindow();
            }
            if (window != null) {
                // Stays 0, fully transparent, for fading EffectsFragments, so the status bar shows
                // what is behind it while the header still shows.
                int statusColor = 0;
                BaseEpoxyFragment baseEpoxyFragment = toolbarPresenter.fragment;
                if (!(baseEpoxyFragment instanceof EffectsFragment) || ToolbarPresenter.listBarFragments.contains(baseEpoxyFragment.getClass())) {
                    statusColor = ToolbarPresenter.statusBarColor;
                }
                window.setStatusBarColor(statusColor);
            }
        } else {
            view.setBackgroundColor(0);
            Fragment fragmentSettings2 = toolbarPresenter.fragment;
            Activity activity2 = fragmentSettings2.getActivity();
            if (activity2 != null) {
                window = activity2.getWindow();
            }
            if (window != null) {
                BaseEpoxyFragment baseEpoxyFragment2 = toolbarPresenter.fragment;
                if (!(baseEpoxyFragment2 instanceof EffectsFragment) || ToolbarPresenter.listBarFragments.contains(baseEpoxyFragment2.getClass())) {
                    // Once the header is off screen, a fading screen's status bar takes the alpha
                    // colour itself, so the tint moves from the header to the status bar.
                    argb = ToolbarPresenter.statusBarColor;
                }
                window.setStatusBarColor(argb);
            }
        }
        return Unit.INSTANCE;
    }
}
