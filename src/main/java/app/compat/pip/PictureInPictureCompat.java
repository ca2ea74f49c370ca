/*
 * Static helpers over the platform picture-in-picture API: creating a params builder, building
 * remote actions for the overlay, attaching them to the builder and putting an activity into
 * picture-in-picture mode.
 */
package app.compat.pip;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

import java.util.List;

import android.app.Activity;

public abstract class PictureInPictureCompat {
    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static RemoteAction createRemoteAction(Icon icon, String str, String str2,
                                                  PendingIntent pendingIntent) {
        return new RemoteAction(icon, str, str2, pendingIntent);
    }

    public static void enterPictureInPicture(Activity controlsView,
                                             PictureInPictureParams params) {
        // Actions must be set on the builder before it is built, because the params passed here
        // are fixed once built.
        controlsView.enterPictureInPictureMode(params);
    }

    public static void noOp() {
    }

    public static void setActions(PictureInPictureParams.Builder builder, List actions) {
        builder.setActions(actions);
    }
}
