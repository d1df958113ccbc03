/*
 * Binds the view_level_spinner layout, whose FrameLayout root is exposed as settingsLevelLayout,
 * together with the settings_level_spinner Spinner found inside it. inflate creates the layout
 * detached, adds it to the parent when asked, and calls bind. bind casts the root first, then
 * looks up the spinner and either builds the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class ViewLevelSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout settingsLevelLayout;

  @NonNull
  public final Spinner settingsLevelSpinner;

  private ViewLevelSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout settingsLevelLayout, @NonNull Spinner settingsLevelSpinner) {
    this.rootView = rootView;
    this.settingsLevelLayout = settingsLevelLayout;
    this.settingsLevelSpinner = settingsLevelSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_level_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelSpinnerBinding bind(@NonNull View rootView) {
    // settingsLevelLayout is the root itself, not a looked-up child, so it and getRoot() return
    // the same object; a root that is not a FrameLayout fails here before any lookup.
    FrameLayout settingsLevelLayout = (FrameLayout) rootView;

    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.settings_level_spinner;
      // findChildViewById returns a generic type, so the result is assigned straight to Spinner; a
      // view of another type under this id would throw ClassCastException at this assignment.
      Spinner settingsLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (settingsLevelSpinner == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as settingsLevelLayout.
      return new ViewLevelSpinnerBinding((FrameLayout) rootView, settingsLevelLayout,
          settingsLevelSpinner);
    }
    // The name has the form package:id/entry, as in
    // com.brilara.theshowmathgoon:id/settings_level_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
