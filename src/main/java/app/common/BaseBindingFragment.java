/*
 * Abstract base that gives a screen access to the fragment a subclass returns from getFragment():
 * the NavController, the view lifecycle scope and the view lifecycle owner are all looked up from
 * that fragment on each call. onScreenStart and onScreenResume forward to the onStart and onResume
 * hooks, which do nothing unless overridden.
 */
package app.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

public abstract class BaseBindingFragment {
    public ViewBinding navigator;
    public app.effects.EffectListener resultBus;

    public abstract app.ui.base.BaseEpoxyFragment getFragment();

    public final NavController getNavController() {
        return NavHostFragment.findNavController(getFragment());
    }

    public final LifecycleCoroutineScope getImageLoader() {
        // Returns null when the view lifecycle owner LiveData holds no value, as before the
        // fragment's view exists, so callers must check; getNavHostController reads
        // getViewLifecycleOwner directly instead.
        LifecycleOwner imageState = getFragment().getViewLifecycleOwnerLiveData().getValue();
        if (imageState != null) {
            return LifecycleOwnerKt.getLifecycleScope(imageState);
        }
        return null;
    }

    /** The view's lifecycle owner, which the screens' collectors run in: they stop with the view. */
    public final LifecycleOwner getNavHostController() {
        return getFragment().getViewLifecycleOwner();
    }

    public abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public void onStart() {
    }

    public void onScreenStart() {
        onStart();
    }

    public void onScreenResume() {
        onResume();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public abstract void onViewCreated(View view, Bundle bundle);
}
