/*
 * Holds direct references to the views of the activity_settings layout, so callers can reach its
 * password button, level labels and level spinner without repeated lookups. Both inflate methods
 * build the layout's view tree and pass its root to bind. bind finds five child views by id and
 * builds the binding only when all five exist, so every public field is non-null for the binding's
 * lifetime. The first view it cannot find ends the search with a NullPointerException that names
 * that view.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be of that type or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button settingsChangePassword;

  @NonNull
  public final TextView settingsChooseLevel;

  @NonNull
  public final TextView settingsLevelInfo;

  @NonNull
  public final Spinner settingsLevelSpinner;

  @NonNull
  public final TextView settingsTitle;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button settingsChangePassword, @NonNull TextView settingsChooseLevel,
      @NonNull TextView settingsLevelInfo, @NonNull Spinner settingsLevelSpinner,
      @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.settingsChangePassword = settingsChangePassword;
    this.settingsChooseLevel = settingsChooseLevel;
    this.settingsLevelInfo = settingsLevelInfo;
    this.settingsLevelSpinner = settingsLevelSpinner;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root rather than the parent, and parent only
    // supplies layout params; attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup jumps straight to the error path with id still set, so lookup order
    // decides what is reported: if both settings_level_info and settings_title are absent, the
    // search stops at settings_level_info and that name is thrown.
    missingId: {
      id = R.id.settings_change_password;
      Button settingsChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePassword == null) {
        break missingId;
      }

      id = R.id.settings_choose_level;
      TextView settingsChooseLevel = ViewBindings.findChildViewById(rootView, id);
      if (settingsChooseLevel == null) {
        break missingId;
      }

      id = R.id.settings_level_info;
      TextView settingsLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingsLevelInfo == null) {
        break missingId;
      }

      id = R.id.settings_level_spinner;
      Spinner settingsLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (settingsLevelSpinner == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, settingsChangePassword,
          settingsChooseLevel, settingsLevelInfo, settingsLevelSpinner, settingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
