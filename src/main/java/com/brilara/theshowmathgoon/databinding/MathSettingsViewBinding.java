/*
 * Wraps the math_settings_view layout, whose root is a LinearLayoutCompat, and exposes four nested
 * MathLearnItemBinding objects for its additionType, divType, multiType and subsType children.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up each child in
 * a fixed order and wraps it with MathLearnItemBinding.bind. It builds the binding only once all
 * four are found, and otherwise throws a NullPointerException naming the first child that is
 * missing.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class MathSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MathLearnItemBinding additionType;

  @NonNull
  public final MathLearnItemBinding divType;

  @NonNull
  public final MathLearnItemBinding multiType;

  @NonNull
  public final MathLearnItemBinding subsType;

  private MathSettingsViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MathLearnItemBinding additionType, @NonNull MathLearnItemBinding divType,
      @NonNull MathLearnItemBinding multiType, @NonNull MathLearnItemBinding subsType) {
    this.rootView = rootView;
    this.additionType = additionType;
    this.divType = divType;
    this.multiType = multiType;
    this.subsType = subsType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MathSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment happens below through addView, so a true
    // attachToParent requires a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.math_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathSettingsViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id of the
      // child that was not found; a later child is never checked once an earlier one is missing.
      id = R.id.additionType;
      View additionType = ViewBindings.findChildViewById(rootView, id);
      if (additionType == null) {
        break missingId;
      }
      MathLearnItemBinding binding_additionType = MathLearnItemBinding.bind(additionType);

      id = R.id.divType;
      View divType = ViewBindings.findChildViewById(rootView, id);
      if (divType == null) {
        break missingId;
      }
      MathLearnItemBinding binding_divType = MathLearnItemBinding.bind(divType);

      id = R.id.multiType;
      View multiType = ViewBindings.findChildViewById(rootView, id);
      if (multiType == null) {
        break missingId;
      }
      MathLearnItemBinding binding_multiType = MathLearnItemBinding.bind(multiType);

      id = R.id.subsType;
      View subsType = ViewBindings.findChildViewById(rootView, id);
      if (subsType == null) {
        break missingId;
      }
      MathLearnItemBinding binding_subsType = MathLearnItemBinding.bind(subsType);

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new MathSettingsViewBinding((LinearLayoutCompat) rootView, binding_additionType,
          binding_divType, binding_multiType, binding_subsType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
