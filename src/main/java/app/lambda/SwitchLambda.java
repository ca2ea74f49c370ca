package app.lambda;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.common.BaseListPresenter;
import app.effects.SnackBarEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One lambda class for several call sites; kind selects the body, target is the captured value.
 * Kind 19 (ToolbarPresenter's snack-bar channel) shows SnackBarEffect's text on the list screen's
 * view; kind 26 redraws the TV list screen.
 */
public final class SwitchLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public SwitchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 19: {
                BaseListPresenter presenter = (BaseListPresenter) this.target;
                View view = presenter.fragment.getView();
                if (view != null) {
                    Snackbar.make(view, ((SnackBarEffect) value).text, Snackbar.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
            case 26:
                // The TV list screen (ContentScreenBinder) redraws when its channels change.
                ((app.favorites.ContentScreenBinder) this.target).render();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
