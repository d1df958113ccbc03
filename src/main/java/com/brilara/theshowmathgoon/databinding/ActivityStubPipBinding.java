/*
 * Binds the activity_stub_pip layout and exposes only its CoordinatorLayout root through getRoot;
 * with no named child views, bind does no id lookups and only rejects null before casting.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brilara.theshowmathgoon.R;

public final class ActivityStubPipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityStubPipBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStubPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStubPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching comes in the next step, so the
    // returned binding still wraps the layout root.
    View root = inflater.inflate(R.layout.activity_stub_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStubPipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
    return new ActivityStubPipBinding((CoordinatorLayout) rootView);
  }
}
