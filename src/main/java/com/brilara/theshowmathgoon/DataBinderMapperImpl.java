/*
 * Maps layout resource ids to their binding classes for Android data binding, and converts between
 * layout tags, layout ids and bindable property names. The static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP with local codes, which getDataBinder switches on before checking the
 * view's tag and building the binding. getLayoutId and convertBrIdToString read two nested tables
 * that are built on first use and must stay in step with the layout list and the BR constants.
 * collectDependencies adds one more mapper, from the base adapters library.
 */
package com.brilara.theshowmathgoon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilara.theshowmathgoon.databinding.FragmentLangSettingsBindingImpl;
import com.brilara.theshowmathgoon.databinding.FragmentMathSettingsBindingImpl;
import com.brilara.theshowmathgoon.databinding.FragmentSlideUpgradeBindingImpl;
import com.brilara.theshowmathgoon.databinding.FragmentUpgradeBindingImpl;
import com.brilara.theshowmathgoon.databinding.MathLearnItemBindingImpl;
import com.brilara.theshowmathgoon.databinding.UpgradePriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
   * "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTLANGSETTINGS = 1;

  private static final int LAYOUT_FRAGMENTMATHSETTINGS = 2;

  private static final int LAYOUT_FRAGMENTSLIDEUPGRADE = 3;

  private static final int LAYOUT_FRAGMENTUPGRADE = 4;

  private static final int LAYOUT_MATHLEARNITEM = 5;

  private static final int LAYOUT_UPGRADEPRICE = 6;

  /**
   * Keyed by R.layout id and valued by the local codes above, sized for the six layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilara.theshowmathgoon.R.layout.fragment_lang_settings, LAYOUT_FRAGMENTLANGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilara.theshowmathgoon.R.layout.fragment_math_settings, LAYOUT_FRAGMENTMATHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilara.theshowmathgoon.R.layout.fragment_slide_upgrade, LAYOUT_FRAGMENTSLIDEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilara.theshowmathgoon.R.layout.fragment_upgrade, LAYOUT_FRAGMENTUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilara.theshowmathgoon.R.layout.math_learn_item, LAYOUT_MATHLEARNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brilara.theshowmathgoon.R.layout.upgrade_price, LAYOUT_UPGRADEPRICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, so the check below falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root with no tag cannot be matched to a layout, so it is treated as an error rather than
      // a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLANGSETTINGS: {
          // Only the "_0" tag is accepted, so a root tagged "layout/fragment_lang_settings_1"
          // reaches the exception below.
          if ("layout/fragment_lang_settings_0".equals(tag)) {
            return new FragmentLangSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lang_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATHSETTINGS: {
          if ("layout/fragment_math_settings_0".equals(tag)) {
            return new FragmentMathSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_math_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDEUPGRADE: {
          if ("layout/fragment_slide_upgrade_0".equals(tag)) {
            return new FragmentSlideUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADE: {
          if ("layout/fragment_upgrade_0".equals(tag)) {
            return new FragmentUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_MATHLEARNITEM: {
          if ("layout/math_learn_item_0".equals(tag)) {
            return new MathLearnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for math_learn_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPGRADEPRICE: {
          if ("layout/upgrade_price_0".equals(tag)) {
            return new UpgradePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_price is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, this table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "click");
      sKeys.put(3, "drawableForText");
      sKeys.put(4, "levelText");
      sKeys.put(5, "slide");
      sKeys.put(6, "text");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Each key is the exact tag string that getDataBinder accepts for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_lang_settings_0", com.brilara.theshowmathgoon.R.layout.fragment_lang_settings);
      sKeys.put("layout/fragment_math_settings_0", com.brilara.theshowmathgoon.R.layout.fragment_math_settings);
      sKeys.put("layout/fragment_slide_upgrade_0", com.brilara.theshowmathgoon.R.layout.fragment_slide_upgrade);
      sKeys.put("layout/fragment_upgrade_0", com.brilara.theshowmathgoon.R.layout.fragment_upgrade);
      sKeys.put("layout/math_learn_item_0", com.brilara.theshowmathgoon.R.layout.math_learn_item);
      sKeys.put("layout/upgrade_price_0", com.brilara.theshowmathgoon.R.layout.upgrade_price);
    }
  }
}
