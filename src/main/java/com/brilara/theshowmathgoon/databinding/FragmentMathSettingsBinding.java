/*
 * Defines the data-binding holder for the fragment_math_settings layout, with seven view fields
 * and one bindable variable, a MathSettingsViewModel called vm. The static factories inflate or
 * bind through ViewDataBinding with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVm is abstract, so the subclass decides how a new
 * model reaches the views. getVm only returns the stored value, which is null until a model is
 * set.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilara.theshowmathgoon.R;
import com.brilara.theshowmathgoon.mvvm.view.customViews.MathSettingsView;
import com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel;

public abstract class FragmentMathSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView goButton;

  @NonNull
  public final TextView iwantLabel;

  @NonNull
  public final MathSettingsView mathLayout;

  @NonNull
  public final LinearLayoutCompat proLayout;

  @NonNull
  public final TextView proMathTitle;

  @NonNull
  public final TextView purchaseButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected MathSettingsViewModel mVm;

  /**
   * The order of the view parameters is fixed: FragmentMathSettingsBindingImpl passes its array
   * slots in this order, for example slot 7 first as goButton and slot 1 last as title, so
   * reordering the parameters would put views into the wrong fields.
   */
  protected FragmentMathSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goButton, TextView iwantLabel, MathSettingsView mathLayout,
      LinearLayoutCompat proLayout, TextView proMathTitle, TextView purchaseButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goButton = goButton;
    this.iwantLabel = iwantLabel;
    this.mathLayout = mathLayout;
    this.proLayout = proLayout;
    this.proMathTitle = proMathTitle;
    this.purchaseButton = purchaseButton;
    this.title = title;
  }

  /**
   * Implementations store the model in mVm; how and when the views react to the new model is up to
   * the subclass.
   */
  public abstract void setVm(@Nullable MathSettingsViewModel vm);

  @Nullable
  public MathSettingsViewModel getVm() {
    // This returns whatever setVm last stored, which may be null, because nothing here supplies a
    // default.
    return mVm;
  }

  @NonNull
  public static FragmentMathSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This delegates with the default component so that both inflate paths share the deprecated
    // overload's single call into ViewDataBinding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see FragmentMathSettingsBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static FragmentMathSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_math_settings and returns the binding object created for
    // it.
    return ViewDataBinding.<FragmentMathSettingsBinding>inflateInternal(inflater, R.layout.fragment_math_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMathSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see FragmentMathSettingsBinding#inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static FragmentMathSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation with a null parent and attach set to false yields a detached root with no parent
    // layout params.
    return ViewDataBinding.<FragmentMathSettingsBinding>inflateInternal(inflater, R.layout.fragment_math_settings, null, false, component);
  }

  @NonNull
  public static FragmentMathSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see FragmentMathSettingsBinding#bind(View)
   */
  @Deprecated
  @NonNull
  public static FragmentMathSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id on the view; the cast requires that
    // id to map to this class.
    return (FragmentMathSettingsBinding)bind(component, view, R.layout.fragment_math_settings);
  }
}
