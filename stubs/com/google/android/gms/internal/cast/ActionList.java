// Stand-in for the Google Cast framework (a device service the registry does not serve): only the
// members the app calls, keeping the values it sets.
package com.google.android.gms.internal.cast;

import java.util.ArrayList;
import java.util.Collection;

/** The list of notification action names of cast's NotificationOptions. */
public final class ActionList extends ArrayList<String> {
    public ActionList(Collection<String> actions) {
        super(actions);
    }
}
