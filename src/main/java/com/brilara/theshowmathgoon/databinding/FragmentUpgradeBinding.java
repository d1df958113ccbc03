/*
 * Holds typed references to the views of the fragment_upgrade layout and offers static ways to
 * obtain them, on top of the data-binding base class ViewDataBinding. Every inflate and bind
 * overload ends in ViewDataBinding machinery keyed by R.layout.fragment_upgrade, which produces
 * the concrete subclass; that subclass passes the views it located back up through the protected
 * constructor. The short public entry points supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take an explicit component. The fields monthly and
 * yearly are nested bindings of an included layout, not plain views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brilara.theshowmathgoon.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: a subclass does the view lookup and rebinding, and callers see only these final
 * fields.
 */
public abstract class FragmentUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView aboutNestedScroll;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayoutCompat level5Layout;

  /**
   * Nested binding for one included upgrade_price layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final UpgradePriceBinding monthly;

  @NonNull
  public final ConstraintLayout nonProLayout;

  @NonNull
  public final TextView pleaseSubs;

  /**
   * Container that holds both upgrade_price includes, in slot 1 of the subclass's include table.
   */
  @NonNull
  public final LinearLayoutCompat purchaseButtonsLayout;

  @NonNull
  public final ImageView showDesc;

  @NonNull
  public final LinearLayoutCompat sliderLayout;

  @NonNull
  public final ViewPager2 slidesPager;

  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabItem tab3;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final NestedScrollView upgradeNestedScroll;

  @NonNull
  public final TextView upgraded;

  @NonNull
  public final ConstraintLayout upgradedLayout;

  @NonNull
  public final ImageView upgradedPic;

  /**
   * Second instance of the same UpgradePriceBinding type; the two price blocks share one layout
   * and are told apart only by which field holds them.
   */
  @NonNull
  public final UpgradePriceBinding yearly;

  /**
   * Only assigns views that the caller has already located, with no lookup or checks.
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * passes 2, one for each nested price binding.
   */
  protected FragmentUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView aboutNestedScroll, TextView aboutTitle, TextView desc, TextView discount,
      LinearLayoutCompat level5Layout, UpgradePriceBinding monthly, ConstraintLayout nonProLayout,
      TextView pleaseSubs, LinearLayoutCompat purchaseButtonsLayout, ImageView showDesc,
      LinearLayoutCompat sliderLayout, ViewPager2 slidesPager, TabItem tab1, TabItem tab2,
      TabItem tab3, TabLayout tabs, TextView textView, TextView upgrade,
      NestedScrollView upgradeNestedScroll, TextView upgraded, ConstraintLayout upgradedLayout,
      ImageView upgradedPic, UpgradePriceBinding yearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutNestedScroll = aboutNestedScroll;
    this.aboutTitle = aboutTitle;
    this.desc = desc;
    this.discount = discount;
    this.level5Layout = level5Layout;
    this.monthly = monthly;
    this.nonProLayout = nonProLayout;
    this.pleaseSubs = pleaseSubs;
    this.purchaseButtonsLayout = purchaseButtonsLayout;
    this.showDesc = showDesc;
    this.sliderLayout = sliderLayout;
    this.slidesPager = slidesPager;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabs = tabs;
    this.textView = textView;
    this.upgrade = upgrade;
    this.upgradeNestedScroll = upgradeNestedScroll;
    this.upgraded = upgraded;
    this.upgradedLayout = upgradedLayout;
    this.upgradedPic = upgradedPic;
    this.yearly = yearly;
  }

  /**
   * With a null root, no parent layout params are applied; the view is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for
    // R.layout.fragment_upgrade; the type argument fixes the return type to this class.
    return ViewDataBinding.<FragmentUpgradeBinding>inflateInternal(inflater, R.layout.fragment_upgrade, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, through the explicit-component overload.
   */
  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentUpgradeBinding>inflateInternal(inflater, R.layout.fragment_upgrade, null, false, component);
  }

  /**
   * Binds a tree that is already inflated; view must be the root of a fragment_upgrade layout.
   */
  public static FragmentUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, and the cast assumes that id maps to a
    // FragmentUpgradeBinding.
    return (FragmentUpgradeBinding)bind(component, view, R.layout.fragment_upgrade);
  }
}
