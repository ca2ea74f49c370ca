package app.authorization;

import N3.B2_2;

import app.lambda.Context2;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.viewmodel.VodRepository;

import k.n_2;

import z1.O_2;
import app.epoxy.y_2;

import app.media.ImageUrls;

import app.player.PlayerActivity;
import app.player.state.PlayerScreenController;

import java.util.HashMap;

import tv.evrodor.kartinatv.R;

/**
 * kind 0 switches the player to the downloads screen in offline mode; any other kind finishes the
 * activity.
 */
public final class MenuClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context2 owner;

    public MenuClickListener(Context2 context2, int i) {
        this.kind = i;
        this.owner = context2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.owner;
        switch (this.kind) {
            case 0:
                B2_2.u(activity, "$activity");
                // For any activity other than PlayerActivity, kind 0 does nothing.
                if (activity instanceof PlayerActivity) {
                    PlayerScreenController playerScreenController = (PlayerScreenController) ((PlayerActivity) activity).getScreenController();
                    n_2 menu = ((BottomNavigationView) playerScreenController.getBinding().bottomNavigation).A;
                    B2_2.t(menu, "getMenu(...)");
                    int size = menu.f.size();
                    // Hides every bottom navigation item; nothing here shows them again.
                    for (int i2 = 0; i2 < size; i2++) {
                        menu.getItem(i2).setVisible(false);
                    }
                    VodRepository fragmentState = playerScreenController.fragmentState;
                    // If the state or its value is null, navigation is skipped but the menu items
                    // stay hidden.
                    if (fragmentState != null) {
                        y_2 navController = (y_2) fragmentState.getValue();
                        if (navController != null) {
                            HashMap map = new HashMap<>();
                            map.put("offline", Boolean.TRUE);
                            O_2 navOptions = ImageUrls.navOptions();
                            Bundle bundle = new Bundle();
                            // The map always holds "offline", so the bundle always carries
                            // offline=true.
                            if (map.containsKey("offline")) {
                                bundle.putBoolean("offline", (Boolean) map.get("offline"));
                            }
                            navController.m(R.id.downloads_dest, bundle, navOptions);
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
