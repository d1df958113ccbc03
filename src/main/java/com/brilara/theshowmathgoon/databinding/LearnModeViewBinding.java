/*
 * Binds the learning-mode chooser: a root LinearLayoutCompat with a buttons row, language and math
 * buttons, a selection indicator for each, and two included layouts wrapped in BuyProBinding and
 * ProLabelBinding. inflate always inflates detached and routes through bind. bind checks eight ids
 * in field order and wraps the two includes in their own bindings as it goes. At the first missing
 * id it leaves the labelled block and throws, naming that id. All fields are final and are set
 * once by the private constructor.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class LearnModeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout buttons;

  /**
   * Nested binding for the include with id buyProLayoutMode; its root is found as a plain View and
   * passed to BuyProBinding.bind.
   */
  @NonNull
  public final BuyProBinding buyProLayoutMode;

  @NonNull
  public final ConstraintLayout langButton;

  @NonNull
  public final LinearLayoutCompat langLinearLayout;

  @NonNull
  public final ConstraintLayout mathButton;

  /**
   * Nested binding for the include with id proLabelLang, built through ProLabelBinding.bind in the
   * same way.
   */
  @NonNull
  public final ProLabelBinding proLabelLang;

  /**
   * Held apart from langButton; this class only exposes the indicator and keeps no selection
   * state.
   */
  @NonNull
  public final ImageView selectedIndicatorLang;

  @NonNull
  public final ImageView selectedIndicatorMath;

  private LearnModeViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout buttons, @NonNull BuyProBinding buyProLayoutMode,
      @NonNull ConstraintLayout langButton, @NonNull LinearLayoutCompat langLinearLayout,
      @NonNull ConstraintLayout mathButton, @NonNull ProLabelBinding proLabelLang,
      @NonNull ImageView selectedIndicatorLang, @NonNull ImageView selectedIndicatorMath) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.buyProLayoutMode = buyProLayoutMode;
    this.langButton = langButton;
    this.langLinearLayout = langLinearLayout;
    this.mathButton = mathButton;
    this.proLabelLang = proLabelLang;
    this.selectedIndicatorLang = selectedIndicatorLang;
    this.selectedIndicatorMath = selectedIndicatorMath;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent; the manual addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.learn_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that at a break it names the absent view. For
    // example, if langButton is missing, buttons and buyProLayoutMode have already been bound and
    // the message names langButton.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.buyProLayoutMode;
      View buyProLayoutMode = ViewBindings.findChildViewById(rootView, id);
      if (buyProLayoutMode == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any failure inside it surfaces before
      // langButton is checked.
      BuyProBinding binding_buyProLayoutMode = BuyProBinding.bind(buyProLayoutMode);

      id = R.id.langButton;
      ConstraintLayout langButton = ViewBindings.findChildViewById(rootView, id);
      if (langButton == null) {
        break missingId;
      }

      id = R.id.langLinearLayout;
      LinearLayoutCompat langLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLinearLayout == null) {
        break missingId;
      }

      id = R.id.mathButton;
      ConstraintLayout mathButton = ViewBindings.findChildViewById(rootView, id);
      if (mathButton == null) {
        break missingId;
      }

      id = R.id.proLabelLang;
      View proLabelLang = ViewBindings.findChildViewById(rootView, id);
      if (proLabelLang == null) {
        break missingId;
      }
      ProLabelBinding binding_proLabelLang = ProLabelBinding.bind(proLabelLang);

      id = R.id.selectedIndicatorLang;
      ImageView selectedIndicatorLang = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicatorLang == null) {
        break missingId;
      }

      id = R.id.selectedIndicatorMath;
      ImageView selectedIndicatorMath = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicatorMath == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters; the two nested bindings
      // are passed instead of their raw Views.
      return new LearnModeViewBinding((LinearLayoutCompat) rootView, buttons,
          binding_buyProLayoutMode, langButton, langLinearLayout, mathButton, binding_proLabelLang,
          selectedIndicatorLang, selectedIndicatorMath);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
