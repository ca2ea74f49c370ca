/*
 * Base fragment that hands its lifecycle to an optional presenter that the subclass creates.
 * onCreateView calls createPresenter once per view, has the presenter build the view with the
 * activity's inflater, and stores both. The later callbacks forward to the presenter only while it
 * is non-null. onDestroyView tears the view down: it finishes the presenter's resultBus, releases
 * the async list controllers among the root's direct children, and clears the presenter's
 * references. It then drops presenter and rootView, so the next view gets a fresh presenter.
 */
package app.ui.base;

import N3.B2_2;

import app.common.BaseBindingFragment;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;

import java.util.Iterator;

import app.effects.EffectListener;

import tv.evrodor.kartinatv.base.binding.list.EpoxyAsyncController;
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

public abstract class BaseEpoxyFragment extends Fragment {
  public BaseBindingFragment presenter;
  /** The view that onCreateView returned; null before it and after onDestroyView (the click handlers read it). */
  public View rootView;

  /**
   * Returns null by default. In that case onCreateView returns a null view and every forwarding
   * callback does nothing.
   */
  public BaseBindingFragment createPresenter() {
    return null;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    B2_2.u(view, "view");
    BaseBindingFragment presenter = this.presenter;
    if (presenter != null) {
      presenter.onViewCreated(view, savedInstanceState);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    BaseBindingFragment baseBindingFragment = this.presenter;
    if (baseBindingFragment != null) {
      baseBindingFragment.onScreenStart();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    BaseBindingFragment baseBindingFragment = this.presenter;
    if (baseBindingFragment != null) {
      baseBindingFragment.onScreenResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    BaseBindingFragment baseBindingFragment = this.presenter;
    if (baseBindingFragment != null) {
      baseBindingFragment.onPause();
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    BaseBindingFragment baseBindingFragment = this.presenter;
    if (baseBindingFragment != null) {
      baseBindingFragment.onStop();
    }
  }

  @Override
  public void onDestroyView() {
    ViewGroup viewGroup;
    View view;
    // super runs first, then the presenter teardown. The root is still read from navigator here,
    // before navigator is nulled below.
    super.onDestroyView();
    BaseBindingFragment baseBindingFragment = this.presenter;
    if (baseBindingFragment != null) {
      EffectListener effectListener = baseBindingFragment.resultBus;
      if (effectListener != null) {
        effectListener.onFinish();
      }
      ViewBinding viewHost = baseBindingFragment.navigator;
      if (viewHost != null) {
        view = viewHost.getRoot();
      } else {
        view = null;
      }
      if (view instanceof ViewGroup) {
        viewGroup = (ViewGroup) view;
      } else {
        viewGroup = null;
      }
      if (viewGroup != null) {
        // Only the root's direct children are checked, so a DimensionRecyclerView nested deeper is
        // not released by this loop.
        Iterator<View> it = ViewGroupKt.iterator(viewGroup);
        while (it.hasNext()) {
          View child = (View) it.next();
          if (child instanceof DimensionRecyclerView) {
            EpoxyController holder = ((DimensionRecyclerView) child).controller;
            EpoxyAsyncController epoxyAsyncController = null;
            if (holder instanceof EpoxyAsyncController) {
              epoxyAsyncController = (EpoxyAsyncController) holder;
            }
            if (epoxyAsyncController != null) {
              epoxyAsyncController.onDestroyView();
            }
          }
        }
      }
      // Done after the loop, which still needed navigator. Afterwards the presenter no longer
      // references the destroyed binding or the bus.
      baseBindingFragment.navigator = null;
      baseBindingFragment.resultBus = null;
    }
    this.presenter = null;
    this.rootView = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;
    B2_2.u(inflater, "inflater");
    BaseBindingFragment baseBindingFragment = createPresenter();
    this.presenter = baseBindingFragment;
    if (baseBindingFragment != null) {
      // Uses the activity's inflater instead of the inflater passed to this method.
      LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
      B2_2.t(layoutInflater, "getLayoutInflater(...)");
      view = baseBindingFragment.createView(layoutInflater, container);
    } else {
      view = null;
    }
    // Null when createPresenter gave no presenter, so readers of rootView must expect null.
    this.rootView = view;
    return view;
  }

  /** The view's lifecycle owner, under the name the list presenters call. */
  public final androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
    return getViewLifecycleOwner();
  }
}
