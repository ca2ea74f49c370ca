package app.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value on to a function (the list screens' effect channels).
 * kind is kept from the call sites; every kind hands the value on.
 */
public final class CallbackWrapper implements Observer {
    public final int kind;
    public final Function1 function;

    public CallbackWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
