/*
 * Gathers the views of the fragment_initial_setup layout, rooted at a ConstraintLayout, into one
 * holder, where two of the fields are themselves bindings for nested layouts. inflate creates the
 * tree without attaching it, adds it to the parent if asked, and then defers to bind. bind looks
 * up each child by id in a fixed order. It wraps the pinLayout and viewSpinner views in
 * ViewPinviewBinding and ViewLevelSpinnerBinding as soon as each is found, and constructs the
 * instance only after the last lookup succeeds. The first child that is not found aborts with a
 * NullPointerException naming its id, so no partly filled binding is ever returned.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class FragmentInitialSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final TextView goButton;

  /**
   * This field is not a view but the binding built from the view with id pinLayout; its inner
   * views are reached through this object, and the outer view itself is not stored.
   */
  @NonNull
  public final ViewPinviewBinding pinLayout;

  @NonNull
  public final TextView startLevelDesc;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView title;

  /**
   * Like pinLayout, this field holds a nested binding, built from the view with id viewSpinner,
   * and not that view.
   */
  @NonNull
  public final ViewLevelSpinnerBinding viewSpinner;

  private FragmentInitialSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull TextView goButton,
      @NonNull ViewPinviewBinding pinLayout, @NonNull TextView startLevelDesc,
      @NonNull TextView step1, @NonNull TextView step2, @NonNull TextView title,
      @NonNull ViewLevelSpinnerBinding viewSpinner) {
    this.rootView = rootView;
    this.content = content;
    this.goButton = goButton;
    this.pinLayout = pinLayout;
    this.startLevelDesc = startLevelDesc;
    this.step1 = step1;
    this.step2 = step2;
    this.title = title;
    this.viewSpinner = viewSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitialSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitialSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // params while leaving the attach decision to the check below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_initial_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitialSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goButton;
      TextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      // Fetched as a plain View because only its nested binding is kept; that binding is built on
      // the next line, before start_level_desc is searched.
      View pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }
      ViewPinviewBinding binding_pinLayout = ViewPinviewBinding.bind(pinLayout);

      // The resource id is start_level_desc while the field is startLevelDesc; lookups go by the
      // resource id, so renaming the field does not change which view is found.
      id = R.id.start_level_desc;
      TextView startLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (startLevelDesc == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewSpinner;
      View viewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinner == null) {
        break missingId;
      }
      ViewLevelSpinnerBinding binding_viewSpinner = ViewLevelSpinnerBinding.bind(viewSpinner);

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentInitialSetupBinding((ConstraintLayout) rootView, content, goButton,
          binding_pinLayout, startLevelDesc, step1, step2, title, binding_viewSpinner);
    }
    // id still holds the failed lookup, so when several children are missing, only the earliest in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
