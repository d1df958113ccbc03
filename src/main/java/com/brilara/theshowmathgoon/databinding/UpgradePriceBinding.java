/*
 * Declares the data-binding base for the upgrade_price layout, holding its root
 * LinearLayoutCompat, two price TextViews, a title TextView and a selected-indicator ImageView as
 * public final fields. A subclass supplies these views to the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts, which go to ViewDataBinding to inflate or bind the upgrade_price layout.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilara.theshowmathgoon.R;

public abstract class UpgradePriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final TextView priceMain;

  @NonNull
  public final TextView priceSub;

  @NonNull
  public final ImageView selectedIndicator;

  @NonNull
  public final TextView title;

  protected UpgradePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat parentLayout, TextView priceMain, TextView priceSub,
      ImageView selectedIndicator, TextView title) {
    // The base class receives the binding component, the root view and how many observable local
    // fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
    this.priceMain = priceMain;
    this.priceSub = priceSub;
    this.selectedIndicator = selectedIndicator;
    this.title = title;
  }

  @NonNull
  public static UpgradePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data binding library create the binding
    // object, which the type argument returns as this type.
    return ViewDataBinding.<UpgradePriceBinding>inflateInternal(inflater, R.layout.upgrade_price, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created without layout params and is not
    // attached.
    return ViewDataBinding.<UpgradePriceBinding>inflateInternal(inflater, R.layout.upgrade_price, null, false, component);
  }

  @NonNull
  public static UpgradePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the upgrade_price layout id; the cast
    // requires the binding returned for the view to be of this type.
    return (UpgradePriceBinding)bind(component, view, R.layout.upgrade_price);
  }
}
