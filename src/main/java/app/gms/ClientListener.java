/*
 * Marker type that adds nothing to the Play services Result interface.
 */
package app.gms;

import com.google.android.gms.common.api.Result;

public interface ClientListener extends Result {
}
