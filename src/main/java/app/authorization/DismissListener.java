/*
 * Reacts to a dialog closing in one of two ways, picked by kind: kind 0 finishes the
 * FragmentActivity passed as owner, and any other kind clears the full-screen flag on a
 * PlayerScreenController and reapplies the system UI visibility to its activity.
 */
package app.authorization;

import N3.B2_2;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.DialogInterface;

import app.player.state.PlayerScreenController;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    /**
     * The owner's type must match kind, a FragmentActivity for kind 0 and a PlayerScreenController
     * otherwise, or the cast in onDismiss throws ClassCastException.
     */
    public final Object owner;

    public DismissListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                Activity activity = (FragmentActivity) this.owner;
                B2_2.u(activity, "$activity");
                activity.finish();
                return;
            default:
                PlayerScreenController playerScreenController = (PlayerScreenController) this.owner;
                B2_2.u(playerScreenController, "this$0");
                playerScreenController.fullscreenFlag = false;
                Activity activity2 = playerScreenController.activity;
                // When the controller has no activity, only the flag is reset.
                if (activity2 != null) {
                    // immersive sticky full screen with hidden system bars
                    activity2.getWindow().getDecorView().setSystemUiVisibility(5894);
                }
                return;
        }
    }
}
