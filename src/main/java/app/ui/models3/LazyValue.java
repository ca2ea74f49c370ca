package app.ui.models3;

import D5.p_2;

import I5.h_2;

import N3.B2_2;

// Creates the value on first access and caches it afterwards.
public final class LazyValue {
    public final p_2 initializer;
    public Object value;

    public LazyValue(ViewFinder viewFinder) {
        this.initializer = viewFinder;
        // The sentinel marks a value not yet created. A null result is also cached, because only
        // the sentinel triggers the initializer.
        this.value = VodServiceCompanion.UNINITIALIZED;
    }

    /**
     * thisRef must be an ItemHolder; any other type fails the cast.
     */
    public final Object getValue(Object obj, h_2 kProperty) {
        ItemHolder itemHolder = (ItemHolder) obj;
        B2_2.u(itemHolder, "thisRef");
        B2_2.u(kProperty, "property");
        if (B2_2.f(this.value, VodServiceCompanion.UNINITIALIZED)) {
            this.value = this.initializer.invoke(itemHolder, kProperty);
        }
        return this.value;
    }
}
