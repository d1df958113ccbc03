/*
 * Abstract data binding for the math_learn_item layout. It holds the item's views, two nested
 * ProLabelBinding objects and five bindable variables: level text, active flag, text, start
 * drawable and click listener. Subclasses implement the setters, which must store each value in
 * the protected m-field that the getters here return. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those delegate to ViewDataBinding, inflating math_learn_item or binding an existing view.
 */
package com.brilara.theshowmathgoon.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.brilara.theshowmathgoon.R;

public abstract class MathLearnItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final ImageView decrease;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final ImageView infoTv;

  @NonNull
  public final LinearLayoutCompat levelControlLayout;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final LinearLayoutCompat mathTypeTitleLayout;

  /**
   * Nested binding over an included layout, so its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final ProLabelBinding proLabel;

  @NonNull
  public final ProLabelBinding proLabelLevel;

  @NonNull
  public final ImageView status;

  /**
   * Observable, so a later set on the same field object can update the item without calling
   * setLevelText again.
   */
  @Bindable
  protected ObservableField<String> mLevelText;

  /**
   * Observable flag that controls several views at once in the subclass: visibility, alpha and the
   * checkbox image.
   */
  @Bindable
  protected ObservableBoolean mActive;

  /**
   * Plain String, so a change shows only after setText is called again with the new value.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected Drawable mDrawableForText;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables it must track. The
   * subclass passes 2, one for mLevelText and one for mActive.
   */
  protected MathLearnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentLevel, ImageView decrease, ImageView increase, ImageView infoTv,
      LinearLayoutCompat levelControlLayout, ImageView lockIcon,
      LinearLayoutCompat mathTypeTitleLayout, ProLabelBinding proLabel,
      ProLabelBinding proLabelLevel, ImageView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLevel = currentLevel;
    this.decrease = decrease;
    this.increase = increase;
    this.infoTv = infoTv;
    this.levelControlLayout = levelControlLayout;
    this.lockIcon = lockIcon;
    this.mathTypeTitleLayout = mathTypeTitleLayout;
    this.proLabel = proLabel;
    this.proLabelLevel = proLabelLevel;
    this.status = status;
  }

  /**
   * Implementations must assign mLevelText, since getLevelText only returns that field.
   */
  public abstract void setLevelText(@Nullable ObservableField<String> levelText);

  @Nullable
  public ObservableField<String> getLevelText() {
    return mLevelText;
  }

  public abstract void setActive(@Nullable ObservableBoolean active);

  @Nullable
  public ObservableBoolean getActive() {
    return mActive;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setDrawableForText(@Nullable Drawable drawableForText);

  @Nullable
  public Drawable getDrawableForText() {
    return mDrawableForText;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static MathLearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MathLearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates math_learn_item and returns the binding bound to its root. When
    // attachToRoot is true, the root is added to the given parent.
    return ViewDataBinding.<MathLearnItemBinding>inflateInternal(inflater, R.layout.math_learn_item, root, attachToRoot, component);
  }

  @NonNull
  public static MathLearnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MathLearnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the item root is returned detached.
    return ViewDataBinding.<MathLearnItemBinding>inflateInternal(inflater, R.layout.math_learn_item, null, false, component);
  }

  @NonNull
  public static MathLearnItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MathLearnItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must come from math_learn_item. The cast assumes the returned
    // binding is of this class.
    return (MathLearnItemBinding)bind(component, view, R.layout.math_learn_item);
  }
}
