/*
 * Wraps a Play services Status. The message is status.B, then ": ", then status.C, or an empty
 * string when C is null.
 */
package app.gms;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    public final Status status;

    public ApiStatusException(Status status) {
        super(status.B + ": " + (status.C == null ? "" : status.C));
        this.status = status;
    }
}
