/*
 * Turns an IBinder into a FlagProvider, preferring an implementation in the same process
 * registered under the descriptor string and otherwise wrapping the binder in a FlagProviderProxy.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BaseStub;

public abstract class FlagProviderStub extends BaseStub implements FlagProvider {
    public static FlagProvider asInterface(IBinder binder) {
        FlagProvider asInterface;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        // queryLocalInterface returns null for a binder from another process, so instanceof fails
        // and the proxy branch is taken.
        if (queryLocalInterface instanceof FlagProvider) {
            asInterface = (FlagProvider) queryLocalInterface;
        } else {
            asInterface = new FlagProviderProxy(binder);
        }
        return asInterface;
    }
}
