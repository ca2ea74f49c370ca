package app.epoxy;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * Stand-in for androidx.navigation.NavController under its shrunk name, as the help menu reaches
 * it: m is navigate(id, args, options). Holds the real controller and hands on.
 */
public final class y_2 {
    public final NavController controller;

    public y_2(NavController controller) {
        this.controller = controller;
    }

    public final void m(int destinationId, Bundle args, NavOptions options) {
        controller.navigate(destinationId, args, options);
    }
}
