/*
 * Handles a dialog button for a FragmentActivity, with kind picking the effect. For kind 0, and
 * only when the activity is a PlayerActivity, it hides every item in the player's side navigation
 * menu and navigates to the downloads destination with offline set to true. Any other kind
 * finishes the activity.
 */
package app.authorization;

import N3.B2_2;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Lazy;

import android.view.Menu;

import androidx.navigation.NavOptions;
import androidx.navigation.NavController;

import app.media.ImageUrls;

import app.player.PlayerActivity;
import app.player.state.PlayerScreenController;

import java.util.HashMap;

import tv.evrodor.kartinatv.R;

public final class MenuClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FragmentActivity owner;

    public MenuClickListener(FragmentActivity context2, int i) {
        this.kind = i;
        this.owner = context2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.owner;
        switch (this.kind) {
            case 0:
                B2_2.u(activity, "$activity");
                // For any other activity type, kind 0 does nothing.
                if (activity instanceof PlayerActivity) {
                    PlayerScreenController playerScreenController = (PlayerScreenController) ((PlayerActivity) activity).getUiController();
                    Menu menu = ((BottomNavigationView) playerScreenController.getBinding().sideArea).getMenu();
                    B2_2.t(menu, "getMenu(...)");
                    // Items are hidden, not removed, so the menu keeps its size.
                    int size = menu.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        menu.getItem(i2).setVisible(false);
                    }
                    // Navigation is skipped if either the lazy holder or the controller it yields
                    // is null.
                    Lazy fragmentState = playerScreenController.getNavController();
                    if (fragmentState != null) {
                        NavController navController = (NavController) fragmentState.getValue();
                        if (navController != null) {
                            // The map holds only offline=TRUE, so the check below passes and the
                            // bundle carries offline set to true.
                            HashMap map = new HashMap<>();
                            map.put("offline", Boolean.TRUE);
                            NavOptions navOptions = ImageUrls.createDefaultStyle();
                            Bundle bundle = new Bundle();
                            if (map.containsKey("offline")) {
                                bundle.putBoolean("offline", (Boolean) map.get("offline"));
                            }
                            // Navigates using the default NavOptions from
                            // ImageUrls.createDefaultStyle.
                            navController.navigate(R.id.downloads_dest, bundle, navOptions);
                        }
                    }
                }
                return;
            default:
                B2_2.u(activity, "$activity");
                activity.finish();
                return;
        }
    }
}
