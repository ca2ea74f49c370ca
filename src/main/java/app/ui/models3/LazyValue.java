/*
 * Property delegate for ItemHolder fields: the UNINITIALIZED_VALUE sentinel marks that nothing has
 * been computed yet, and getValue then runs the initializer with the holder and property. thisRef
 * must be an ItemHolder, since getValue casts it.
 */
package app.ui.models3;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import N3.B2_2;
import kotlin.UNINITIALIZED_VALUE;

// Creates the value on first access and caches it afterwards.
public final class LazyValue<T> {
    public final Function2 initializer;
    public Object value;

    public LazyValue(ViewFinder viewFinder) {
        this.initializer = viewFinder;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    public final T getValue(Object obj, KProperty kProperty) {
        ItemHolder itemHolder = (ItemHolder) obj;
        B2_2.u(itemHolder, "thisRef");
        B2_2.u(kProperty, "property");
        if (B2_2.f(this.value, UNINITIALIZED_VALUE.INSTANCE)) {
            this.value = this.initializer.invoke(itemHolder, kProperty);
        }
        return (T) this.value;
    }
}
