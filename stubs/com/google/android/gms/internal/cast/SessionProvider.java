// Stand-in for the Google Cast framework (a device service the registry does not serve): only the
// members the app calls, keeping the values it sets.
package com.google.android.gms.internal.cast;

/** Cast's SessionProvider: supplies sessions of one category. */
public abstract class SessionProvider {
}
