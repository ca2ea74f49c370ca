package app.common;

import app.lambda.FragmentActivityHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.viewmodel.ImageRequestManager;
import images.ImageState;

import navigation.NavigationController;

/**
 * Base for controllers that act through the fragment from getFragment. The lifecycle hooks do
 * nothing unless overridden.
 */
public abstract class BaseBindingFragment {
    public routing.Navigator navigator;
    public app.effects.EffectListener resultBus;

    public abstract app.ui.base.BaseEpoxyFragment getFragment();

    public final NavigationController getNavController() {
        return contextutil.ContextUtils.findNavController(getFragment());
    }

    public final ImageRequestManager getImageLoader() {
        // Null until the fragment has image state, so callers must handle a null loader.
        ImageState imageState = (ImageState) getFragment().viewOwnerData.getValue();
        if (imageState != null) {
            return com.bumptech.glide.d_2.x(imageState);
        }
        return null;
    }

    public final FragmentActivityHolder getNavHostController() {
        return getFragment().requireActivity();
    }

    public abstract View createView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public abstract void onViewCreated(View view, Bundle bundle);
}
