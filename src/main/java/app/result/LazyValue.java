/*
 * Computes a value once per instance from an initializer that takes a Context, and caches it; get
 * uses double-checked locking on the volatile field so concurrent first callers run the
 * initializer only once.
 */
package app.result;

import kotlin.jvm.functions.Function1;

import N3.B2_2;

import android.content.Context;

public abstract class LazyValue {
    public Function1 initializer;
    public volatile Object value;

    public final Object get(Context context) {
        Object objInvoke = this.value;
        // Only early calls take the lock; once value is set, later calls return it without
        // locking.
        if (objInvoke == null) {
            synchronized (this) {
                objInvoke = this.value;
                if (objInvoke == null) {
                    Function1 function1 = this.initializer;
                    B2_2.r(function1);
                    objInvoke = function1.invoke(context);
                    this.value = objInvoke;
                    this.initializer = null;
                }
            }
        }
        return objInvoke;
    }
}
