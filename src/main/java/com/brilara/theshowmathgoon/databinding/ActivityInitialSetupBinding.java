/*
 * Inflates the initial-setup activity layout and keeps typed references to its ConstraintLayout
 * root and to the nav_host_fragment container. Both inflate overloads end in bind, which looks up
 * the child view and builds the holder. If that child is missing, bind throws a
 * NullPointerException that names the missing resource.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class ActivityInitialSetupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView navHostFragment;

  private ActivityInitialSetupBinding(ConstraintLayout rootView,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityInitialSetupBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  public static ActivityInitialSetupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent. Attaching
    // happens through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_initial_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInitialSetupBinding bind(View rootView) {
    // Falls through to the exception below when the required child view is absent.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityInitialSetupBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
