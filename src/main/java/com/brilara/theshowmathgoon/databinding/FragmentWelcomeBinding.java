/*
 * Holds the welcome screen's root ConstraintLayout together with its proceed button, slide pager
 * and tab strip. Both inflate overloads inflate fragment_welcome detached and hand the root to
 * bind. bind looks up each required child by id in a fixed order and throws on the first one it
 * cannot find, naming its resource.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilara.theshowmathgoon.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton proceedButton;

  @NonNull
  public final ViewPager2 slidesPager;

  @NonNull
  public final TabLayout tabs;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton proceedButton, @NonNull ViewPager2 slidesPager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.proceedButton = proceedButton;
    this.slidesPager = slidesPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first missing view, with id still holding that
    // view's id for the message below; a complete pass returns before reaching the throw.
    missingId: {
      id = R.id.proceedButton;
      MaterialButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.slidesPager;
      ViewPager2 slidesPager = ViewBindings.findChildViewById(rootView, id);
      if (slidesPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other root type
      // throws ClassCastException.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, proceedButton, slidesPager,
          tabs);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
