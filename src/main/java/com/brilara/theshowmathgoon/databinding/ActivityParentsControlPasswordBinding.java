/*
 * Binds the activity_parents_control_password layout and nests a second binding for the pin view
 * inside it. bind looks up four required ids; for pinLayout it takes the view it found and builds
 * a ViewPinviewBinding from it, storing that binding instead of the view. A missing id stops bind
 * with a NullPointerException naming that id.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class ActivityParentsControlPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePassword;

  /**
   * A nested binding rather than a View; the views inside it are reached through its own fields.
   */
  @NonNull
  public final ViewPinviewBinding pinLayout;

  @NonNull
  public final TextView textViewInsertPassword;

  @NonNull
  public final TextView title;

  private ActivityParentsControlPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePassword, @NonNull ViewPinviewBinding pinLayout,
      @NonNull TextView textViewInsertPassword, @NonNull TextView title) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.pinLayout = pinLayout;
    this.textViewInsertPassword = textViewInsertPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentsControlPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsControlPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parents_control_password, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsControlPasswordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.changePassword;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      // Looked up as a plain View because only ViewPinviewBinding.bind uses it; this null check
      // covers only the pinLayout id itself, and views inside it are not checked in this method.
      View pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }
      // Runs before the textView_insert_password and title lookups, so anything
      // ViewPinviewBinding.bind throws escapes first and never becomes this method's missing-view
      // message.
      ViewPinviewBinding binding_pinLayout = ViewPinviewBinding.bind(pinLayout);

      id = R.id.textView_insert_password;
      TextView textViewInsertPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewInsertPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all four lookups have succeeded.
      return new ActivityParentsControlPasswordBinding((ConstraintLayout) rootView, changePassword,
          binding_pinLayout, textViewInsertPassword, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
