/*
 * Serves as the abstract data-binding type for the upgrade slide layout: it keeps the bound
 * UpgradeSlide and the slideImg view, and leaves setSlide to a subclass that pushes values into
 * the views. Every static inflate and bind overload routes through ViewDataBinding with
 * R.layout.fragment_slide_upgrade. Those without a component argument pass DataBindingUtil's
 * default component, and the deprecated ones take it explicitly. The result is cast to this type,
 * while the concrete instance comes from ViewDataBinding's lookup for that layout.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilara.theshowmathgoon.R;
import com.brilara.theshowmathgoon.mvvm.model.UpgradeSlide;

public abstract class FragmentSlideUpgradeBinding extends ViewDataBinding {
  /**
   * The slide being shown; it is null until setSlide stores one. getSlide returns it unchanged.
   */
  @Bindable
  protected UpgradeSlide mSlide;

  @NonNull
  public final ImageView slideImg;

  /**
   * _localFieldCount goes straight to the superclass; slideImg is the only view this type exposes.
   */
  protected FragmentSlideUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView slideImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideImg = slideImg;
  }

  @Nullable
  public UpgradeSlide getSlide() {
    return mSlide;
  }

  /**
   * The subclass stores the value, marks bindings dirty and schedules a rebind, so the texts
   * update on a later pass rather than inside this call.
   */
  public abstract void setSlide(@Nullable UpgradeSlide slide);

  @NonNull
  public static FragmentSlideUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSlideUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return (FragmentSlideUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_slide_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSlideUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSlideUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_slide_upgrade, null, false, component);
  }

  @NonNull
  public static FragmentSlideUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSlideUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding.bind with the layout id, so the given view is expected to come from
    // fragment_slide_upgrade.
    return (FragmentSlideUpgradeBinding)bind(component, view, R.layout.fragment_slide_upgrade);
  }
}
