/*
 * Binds the activity_parents_control layout: inflate builds the tree and hands it to bind, which
 * finds four required views under the root and passes them, with the root, to the private
 * constructor. A missing view stops bind with a NullPointerException naming its id, so every field
 * of a returned binding is non-null.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityParentsControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navBar;

  /**
   * Holds the FragmentContainerView itself; this class never reaches the fragment inside it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ImageView serviceButton;

  @NonNull
  public final FrameLayout startStopLayout;

  private ActivityParentsControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navBar, @NonNull FragmentContainerView navHostFragment,
      @NonNull ImageView serviceButton, @NonNull FrameLayout startStopLayout) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.navHostFragment = navHostFragment;
    this.serviceButton = serviceButton;
    this.startStopLayout = startStopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentsControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_parents_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsControlBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Setting id before each lookup lets the error message after the block name whichever of the
      // four ids was missing.
      id = R.id.nav_bar;
      BottomNavigationView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.serviceButton;
      ImageView serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.startStopLayout;
      FrameLayout startStopLayout = ViewBindings.findChildViewById(rootView, id);
      if (startStopLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout; it runs only
      // after all four lookups have succeeded.
      return new ActivityParentsControlBinding((ConstraintLayout) rootView, navBar, navHostFragment,
          serviceButton, startStopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported: the first one missing, in the order nav_bar, nav_host_fragment,
    // serviceButton, startStopLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
