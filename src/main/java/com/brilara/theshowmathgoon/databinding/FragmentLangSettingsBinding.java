/*
 * Declares the data-binding holder for the fragment_lang_settings layout and exposes its goButton,
 * langSettingsView and title views as final fields that are set once by the constructor. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id. The overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent(), so they behave like the
 * deprecated overloads called with that default. The class is abstract and declares no bindable
 * variables, so any instance in use is a subclass.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilara.theshowmathgoon.R;
import com.brilara.theshowmathgoon.mvvm.view.customViews.LangSettingsView;

public abstract class FragmentLangSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView goButton;

  @NonNull
  public final LangSettingsView langSettingsView;

  @NonNull
  public final TextView title;

  protected FragmentLangSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goButton, LangSettingsView langSettingsView, TextView title) {
    // The base constructor takes the binding component, the root view and the number of local
    // observable fields that this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.goButton = goButton;
    this.langSettingsView = langSettingsView;
    this.title = title;
  }

  @NonNull
  public static FragmentLangSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component fills the argument that callers of this overload do not pass, so both
    // paths share a single inflation routine.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see FragmentLangSettingsBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static FragmentLangSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_lang_settings and returns the binding created for it; the
    // type argument only fixes the static return type.
    return ViewDataBinding.<FragmentLangSettingsBinding>inflateInternal(inflater, R.layout.fragment_lang_settings, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLangSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see FragmentLangSettingsBinding#inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static FragmentLangSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is neither added to a parent nor given
    // layout params from one.
    return ViewDataBinding.<FragmentLangSettingsBinding>inflateInternal(inflater, R.layout.fragment_lang_settings, null, false, component);
  }

  @NonNull
  public static FragmentLangSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see FragmentLangSettingsBinding#bind(View)
   */
  @Deprecated
  @NonNull
  public static FragmentLangSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding for this layout id on the given view; the cast requires
    // that layout id to map to a FragmentLangSettingsBinding.
    return (FragmentLangSettingsBinding)bind(component, view, R.layout.fragment_lang_settings);
  }
}
