package app.flags;

import android.os.IInterface;

/**
 * Binder interface of the remote flag provider ("com.google.android.gms.flags.IFlagProvider").
 */
public interface FlagProvider extends IInterface {
}
