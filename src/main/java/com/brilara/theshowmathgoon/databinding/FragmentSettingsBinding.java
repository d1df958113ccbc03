/*
 * Holds typed references to the views of the settings layout, so callers reach each one through a
 * field instead of looking it up by id. A caller gets an instance from inflate, which builds
 * R.layout.fragment_settings and passes its root to bind, or calls bind directly on a view that is
 * already inflated. bind resolves every required child by id, wraps the two included sub-layouts
 * in their own binding objects, and hands all of them to the private constructor. If any lookup
 * fails it throws instead of returning a partly filled object, and once built the references are
 * final and never change.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;
import com.brilara.theshowmathgoon.mvvm.view.customViews.LangSettingsView;
import com.brilara.theshowmathgoon.mvvm.view.customViews.LearnModeView;
import com.brilara.theshowmathgoon.mvvm.view.customViews.MathSettingsView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * The suppression covers unchecked warnings: findChildViewById is generic and takes its target
 * type from each assignment, so a view of another class under the same id fails with
 * ClassCastException at that assignment rather than inside the lookup.
 */
@SuppressWarnings("unchecked")
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the view it was given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adaptiveTimerLayout;

  @NonNull
  public final SwitchCompat adaptiveTimerSwitch;

  @NonNull
  public final LinearLayoutCompat bottomPart;

  /**
   * A nested binding, not a view. bind builds it with BuyProBinding.bind over the view found under
   * the buyProLayout id, so the children of that included layout are reached through this object.
   */
  @NonNull
  public final BuyProBinding buyProLayout;

  @NonNull
  public final TextView changeThemeTv;

  @NonNull
  public final TextView currentQPerSet;

  @NonNull
  public final ImageView decreaseQNum;

  @NonNull
  public final SwitchCompat hideParentsPasswordSwitch;

  @NonNull
  public final ImageView increaseQNum;

  @NonNull
  public final LangSettingsView langSettingsView;

  @NonNull
  public final MaterialButton langToggle;

  @NonNull
  public final LearnModeView learnModeView;

  @NonNull
  public final AppCompatTextView levelPickerTitle;

  @NonNull
  public final LinearLayoutCompat levelsPicker;

  @NonNull
  public final ImageView lightTheme;

  /**
   * Despite its name this field holds a ConstraintLayout, and bind looks it up with that type.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final TextView mainGoalTv;

  @NonNull
  public final MathSettingsView mathSettingsView;

  @NonNull
  public final MaterialButton mathToggle;

  @NonNull
  public final ImageView nightTheme;

  @NonNull
  public final FrameLayout parentPassDesc;

  @NonNull
  public final LinearLayoutCompat pickerLayout;

  /**
   * Like buyProLayout, this is a nested binding built from the included view found under the
   * proLabelQPerSet id.
   */
  @NonNull
  public final ProLabelBinding proLabelQPerSet;

  @NonNull
  public final TextView serviceState;

  @NonNull
  public final ImageView serviceStateImg;

  /**
   * Bound to the id settings_change_password; the field uses the camel-case form of that
   * underscore name.
   */
  @NonNull
  public final TextView settingsChangePassword;

  @NonNull
  public final FrameLayout settingsFrame;

  /**
   * Bound to the id settings_title, again under its camel-case form.
   */
  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final MaterialButtonToggleGroup typeToggle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * once the object exists. The argument order must match the call in bind exactly: many
   * parameters share a type, such as several TextView and ImageView ones, and a swapped pair would
   * still compile.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adaptiveTimerLayout, @NonNull SwitchCompat adaptiveTimerSwitch,
      @NonNull LinearLayoutCompat bottomPart, @NonNull BuyProBinding buyProLayout,
      @NonNull TextView changeThemeTv, @NonNull TextView currentQPerSet,
      @NonNull ImageView decreaseQNum, @NonNull SwitchCompat hideParentsPasswordSwitch,
      @NonNull ImageView increaseQNum, @NonNull LangSettingsView langSettingsView,
      @NonNull MaterialButton langToggle, @NonNull LearnModeView learnModeView,
      @NonNull AppCompatTextView levelPickerTitle, @NonNull LinearLayoutCompat levelsPicker,
      @NonNull ImageView lightTheme, @NonNull ConstraintLayout linearLayoutCompat,
      @NonNull TextView mainGoalTv, @NonNull MathSettingsView mathSettingsView,
      @NonNull MaterialButton mathToggle, @NonNull ImageView nightTheme,
      @NonNull FrameLayout parentPassDesc, @NonNull LinearLayoutCompat pickerLayout,
      @NonNull ProLabelBinding proLabelQPerSet, @NonNull TextView serviceState,
      @NonNull ImageView serviceStateImg, @NonNull TextView settingsChangePassword,
      @NonNull FrameLayout settingsFrame, @NonNull TextView settingsTitle,
      @NonNull MaterialButtonToggleGroup typeToggle) {
    this.rootView = rootView;
    this.adaptiveTimerLayout = adaptiveTimerLayout;
    this.adaptiveTimerSwitch = adaptiveTimerSwitch;
    this.bottomPart = bottomPart;
    this.buyProLayout = buyProLayout;
    this.changeThemeTv = changeThemeTv;
    this.currentQPerSet = currentQPerSet;
    this.decreaseQNum = decreaseQNum;
    this.hideParentsPasswordSwitch = hideParentsPasswordSwitch;
    this.increaseQNum = increaseQNum;
    this.langSettingsView = langSettingsView;
    this.langToggle = langToggle;
    this.learnModeView = learnModeView;
    this.levelPickerTitle = levelPickerTitle;
    this.levelsPicker = levelsPicker;
    this.lightTheme = lightTheme;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mainGoalTv = mainGoalTv;
    this.mathSettingsView = mathSettingsView;
    this.mathToggle = mathToggle;
    this.nightTheme = nightTheme;
    this.parentPassDesc = parentPassDesc;
    this.pickerLayout = pickerLayout;
    this.proLabelQPerSet = proLabelQPerSet;
    this.serviceState = serviceState;
    this.serviceStateImg = serviceStateImg;
    this.settingsChangePassword = settingsChangePassword;
    this.settingsFrame = settingsFrame;
    this.settingsTitle = settingsTitle;
    this.typeToggle = typeToggle;
  }

  /**
   * Returns the view that was passed to bind. After inflate, that is the inflated layout root,
   * which is the view to hand to the hosting container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout params declared on the root element
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
   * true. In that case parent must be non-null, or the addView call throws NullPointerException.
   * Passing parent even without attaching lets the inflater build layout params for the root.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it is already a child of parent when the lookups
      // happen.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. This is checked only by the cast in the final return, so
   * a wrong root type surfaces as ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block has two exits. Reaching the return inside means every lookup succeeded; a
    // break jumps to the throw with id still holding the failing lookup. Lookups run in a fixed
    // order, so if both adaptiveTimerLayout and bottomPart are missing, only adaptiveTimerLayout
    // is reported.
    missingId: {
      id = R.id.adaptiveTimerLayout;
      FrameLayout adaptiveTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveTimerLayout == null) {
        break missingId;
      }

      id = R.id.adaptiveTimerSwitch;
      SwitchCompat adaptiveTimerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveTimerSwitch == null) {
        break missingId;
      }

      id = R.id.bottomPart;
      LinearLayoutCompat bottomPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }

      id = R.id.buyProLayout;
      // Fetched as a plain View because only the included layout's own binding knows its children.
      // BuyProBinding.bind then resolves those children and may throw its own missing-view error
      // naming an id inside the included layout.
      View buyProLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyProLayout == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so a failure inside the
      // included layout stops bind before any later id is checked.
      BuyProBinding binding_buyProLayout = BuyProBinding.bind(buyProLayout);

      id = R.id.changeThemeTv;
      TextView changeThemeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeThemeTv == null) {
        break missingId;
      }

      id = R.id.currentQPerSet;
      TextView currentQPerSet = ViewBindings.findChildViewById(rootView, id);
      if (currentQPerSet == null) {
        break missingId;
      }

      id = R.id.decreaseQNum;
      ImageView decreaseQNum = ViewBindings.findChildViewById(rootView, id);
      if (decreaseQNum == null) {
        break missingId;
      }

      id = R.id.hideParentsPasswordSwitch;
      SwitchCompat hideParentsPasswordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideParentsPasswordSwitch == null) {
        break missingId;
      }

      id = R.id.increaseQNum;
      ImageView increaseQNum = ViewBindings.findChildViewById(rootView, id);
      if (increaseQNum == null) {
        break missingId;
      }

      id = R.id.langSettingsView;
      LangSettingsView langSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (langSettingsView == null) {
        break missingId;
      }

      id = R.id.langToggle;
      MaterialButton langToggle = ViewBindings.findChildViewById(rootView, id);
      if (langToggle == null) {
        break missingId;
      }

      id = R.id.learnModeView;
      LearnModeView learnModeView = ViewBindings.findChildViewById(rootView, id);
      if (learnModeView == null) {
        break missingId;
      }

      id = R.id.levelPickerTitle;
      AppCompatTextView levelPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelPickerTitle == null) {
        break missingId;
      }

      id = R.id.levelsPicker;
      LinearLayoutCompat levelsPicker = ViewBindings.findChildViewById(rootView, id);
      if (levelsPicker == null) {
        break missingId;
      }

      id = R.id.lightTheme;
      ImageView lightTheme = ViewBindings.findChildViewById(rootView, id);
      if (lightTheme == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      ConstraintLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.mainGoalTv;
      TextView mainGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (mainGoalTv == null) {
        break missingId;
      }

      id = R.id.mathSettingsView;
      MathSettingsView mathSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (mathSettingsView == null) {
        break missingId;
      }

      id = R.id.mathToggle;
      MaterialButton mathToggle = ViewBindings.findChildViewById(rootView, id);
      if (mathToggle == null) {
        break missingId;
      }

      id = R.id.nightTheme;
      ImageView nightTheme = ViewBindings.findChildViewById(rootView, id);
      if (nightTheme == null) {
        break missingId;
      }

      id = R.id.parentPassDesc;
      FrameLayout parentPassDesc = ViewBindings.findChildViewById(rootView, id);
      if (parentPassDesc == null) {
        break missingId;
      }

      id = R.id.pickerLayout;
      LinearLayoutCompat pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.proLabelQPerSet;
      // Also fetched as a plain View, for the same reason as buyProLayout.
      View proLabelQPerSet = ViewBindings.findChildViewById(rootView, id);
      if (proLabelQPerSet == null) {
        break missingId;
      }
      // ProLabelBinding.bind resolves the included label's children and can fail on its own,
      // before serviceState and the ids after it are looked up.
      ProLabelBinding binding_proLabelQPerSet = ProLabelBinding.bind(proLabelQPerSet);

      id = R.id.serviceState;
      TextView serviceState = ViewBindings.findChildViewById(rootView, id);
      if (serviceState == null) {
        break missingId;
      }

      id = R.id.serviceStateImg;
      ImageView serviceStateImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceStateImg == null) {
        break missingId;
      }

      // The layout id uses an underscore name, while the field and local use the camel-case form.
      id = R.id.settings_change_password;
      TextView settingsChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePassword == null) {
        break missingId;
      }

      id = R.id.settingsFrame;
      FrameLayout settingsFrame = ViewBindings.findChildViewById(rootView, id);
      if (settingsFrame == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.typeToggle;
      MaterialButtonToggleGroup typeToggle = ViewBindings.findChildViewById(rootView, id);
      if (typeToggle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check of the root's type.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, adaptiveTimerLayout,
          adaptiveTimerSwitch, bottomPart, binding_buyProLayout, changeThemeTv, currentQPerSet,
          decreaseQNum, hideParentsPasswordSwitch, increaseQNum, langSettingsView, langToggle,
          learnModeView, levelPickerTitle, levelsPicker, lightTheme, linearLayoutCompat,
          mainGoalTv, mathSettingsView, mathToggle, nightTheme, parentPassDesc, pickerLayout,
          binding_proLabelQPerSet, serviceState, serviceStateImg, settingsChangePassword,
          settingsFrame, settingsTitle, typeToggle);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.brilara.theshowmathgoon:id/typeToggle" when typeToggle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers are not forced to
    // catch anything at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
