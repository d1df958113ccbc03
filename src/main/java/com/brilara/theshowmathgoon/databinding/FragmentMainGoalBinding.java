/*
 * Caches the views of the fragment_main_goal layout, rooted at a ConstraintLayout, and includes a
 * nested ViewPinviewBinding for the pinLayout child. inflate creates the tree detached, attaches
 * it only on request, and hands it to bind. bind looks up goButton, learnModeView, passwordHint,
 * pinLayout and title in that order. It stops at the first one it cannot find and throws a
 * NullPointerException naming that id; otherwise it builds the immutable holder.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;
import com.brilara.theshowmathgoon.mvvm.view.customViews.LearnModeView;

public final class FragmentMainGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goButton;

  /**
   * Typed as the custom LearnModeView, so the lookup's result is cast to that class at assignment;
   * a different view class under the same id would throw ClassCastException.
   */
  @NonNull
  public final LearnModeView learnModeView;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final ViewPinviewBinding pinLayout;

  /**
   * Typed as AppCompatTextView, narrower than the TextView titles in the other view bindings, so
   * the view with id title in this layout must be of that class.
   */
  @NonNull
  public final AppCompatTextView title;

  private FragmentMainGoalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView goButton,
      @NonNull LearnModeView learnModeView, @NonNull TextView passwordHint,
      @NonNull ViewPinviewBinding pinLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.learnModeView = learnModeView;
    this.passwordHint = passwordHint;
    this.pinLayout = pinLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false supplies layout params; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_main_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.goButton;
      TextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.learnModeView;
      LearnModeView learnModeView = ViewBindings.findChildViewById(rootView, id);
      if (learnModeView == null) {
        break missingId;
      }

      id = R.id.passwordHint;
      TextView passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      View pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }
      // The nested binding is built from the pinLayout view right after it is found and before
      // title is searched; only this binding, not the view, goes into the holder.
      ViewPinviewBinding binding_pinLayout = ViewPinviewBinding.bind(pinLayout);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentMainGoalBinding((ConstraintLayout) rootView, goButton, learnModeView,
          passwordHint, binding_pinLayout, title);
    }
    // Reached only via break, with id naming the first child in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
