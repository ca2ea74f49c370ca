/*
 * Click handler for the protected settings screen. Kind 0 navigates to a password check with the
 * password and type taken from the fragment's navigation arguments. Every other kind navigates to
 * one fixed destination and passes only the password in a bundle.
 */
package app.menu.fragments;

import coroutines.BaseBlockLoader;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import kotlin.Lazy;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.NavOptions;
import app.media.ImageUrls;
import app.navargs.PasswordCheckArgs;
import kotlin.jvm.internal.Intrinsics;
import tv.evrodor.kartinatv.menu.fragment.SettingsProtectedFragment;

public final class SettingsProtectedClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsProtectedFragment fragment;

    public SettingsProtectedClickListener(SettingsProtectedFragment settingsProtectedFragment, int n) {
        this.kind = n;
        this.fragment = settingsProtectedFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SettingsProtectedFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(view);
                NavController navController = Navigation.findNavController(view);
                Lazy lazyNavArgs = fragment.settingsViewModel;
                // Both values are read through the same Lazy, so the password and type this screen
                // received are passed on unchanged.
                int n2 = ((SettingsProtectedFragmentArgs)lazyNavArgs.getValue()).getPassword();
                int n3 = ((SettingsProtectedFragmentArgs)lazyNavArgs.getValue()).getType();
                navController.navigate(new PasswordCheckArgs(false, n2, n3));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(view);
                NavController navController = Navigation.findNavController(view);
                int n4 = ((SettingsProtectedFragmentArgs)fragment.settingsViewModel.getValue()).getPassword();
                // The key has just been put, so the containsKey check always passes and the bundle
                // always carries the password.
                HashMap hashMap = new HashMap();
                hashMap.put("password", n4);
                NavOptions navigationOptions = ImageUrls.createDefaultStyle();
                Bundle bundle = new Bundle();
                if (hashMap.containsKey("password")) {
                    bundle.putInt("password", (Integer)hashMap.get("password"));
                }
                // Unlike kind 0, no type is passed, only the password, and navigation uses the
                // default options from ImageUrls.
                navController.navigate(2131362698, bundle, navigationOptions);
            }
        }
    }
}
