/*
 * Binds the language settings panel: an explanation label plus three included spinner layouts,
 * each wrapped in its own ViewLevelSpinnerBinding. bind finds the children in the order
 * explainLabel, learnSpinner, levelSpinner, speakingSpinner. It builds each nested binding as soon
 * as that binding's root is found, so a nested bind that throws does so before later siblings are
 * looked up. inflate always inflates detached and attaches by hand only on request.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class LangSettingsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView explainLabel;

  /**
   * Nested binding for the include with id learnSpinner; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ViewLevelSpinnerBinding learnSpinner;

  @NonNull
  public final ViewLevelSpinnerBinding levelSpinner;

  @NonNull
  public final ViewLevelSpinnerBinding speakingSpinner;

  private LangSettingsViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView explainLabel, @NonNull ViewLevelSpinnerBinding learnSpinner,
      @NonNull ViewLevelSpinnerBinding levelSpinner,
      @NonNull ViewLevelSpinnerBinding speakingSpinner) {
    this.rootView = rootView;
    this.explainLabel = explainLabel;
    this.learnSpinner = learnSpinner;
    this.levelSpinner = levelSpinner;
    this.speakingSpinner = speakingSpinner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LangSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked for; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.lang_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangSettingsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explainLabel;
      TextView explainLabel = ViewBindings.findChildViewById(rootView, id);
      if (explainLabel == null) {
        break missingId;
      }

      id = R.id.learnSpinner;
      // Found as a plain View because it is the root of an included layout; its typed children
      // come from ViewLevelSpinnerBinding.bind.
      View learnSpinner = ViewBindings.findChildViewById(rootView, id);
      if (learnSpinner == null) {
        break missingId;
      }
      // The nested bind runs at once, so if it throws, that exception leaves this method with its
      // own message rather than the one below.
      ViewLevelSpinnerBinding binding_learnSpinner = ViewLevelSpinnerBinding.bind(learnSpinner);

      id = R.id.levelSpinner;
      View levelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (levelSpinner == null) {
        break missingId;
      }
      ViewLevelSpinnerBinding binding_levelSpinner = ViewLevelSpinnerBinding.bind(levelSpinner);

      id = R.id.speakingSpinner;
      View speakingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speakingSpinner == null) {
        break missingId;
      }
      ViewLevelSpinnerBinding binding_speakingSpinner = ViewLevelSpinnerBinding.bind(speakingSpinner);

      // The constructor receives the three nested bindings, not their raw root views.
      return new LangSettingsViewBinding((LinearLayoutCompat) rootView, explainLabel,
          binding_learnSpinner, binding_levelSpinner, binding_speakingSpinner);
    }
    // id still holds the last id assigned before the break, so the message names the missing view;
    // for example, a missing levelSpinner is reported after learnSpinner has been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
