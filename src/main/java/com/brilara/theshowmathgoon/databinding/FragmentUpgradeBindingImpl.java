/*
 * Concrete binding for fragment_upgrade. A static table assigns the layout's views to 24 array
 * slots, mapBindings fills an Object[] from the inflated tree, and the private constructor passes
 * those slots to the parent constructor in its parameter order. Slots 2 and 3 hold the two
 * included upgrade_price bindings, which are registered as contained bindings; invalidation, the
 * lifecycle owner and pending-binding checks are forwarded to them. State lives in mDirtyFlags
 * under synchronized(this): onFieldChange sets bits when a nested binding reports field 0, and
 * executeBindings clears them and runs the nested bindings. This class binds no variables of its
 * own.
 */
package com.brilara.theshowmathgoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilara.theshowmathgoon.R;

public class FragmentUpgradeBindingImpl extends FragmentUpgradeBinding {

    /**
     * Slot 1 (purchaseButtonsLayout) contains two includes of upgrade_price, which land in slots 2
     * and 3. The 24 is the total slot count and must equal the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"upgrade_price", "upgrade_price"},
            new int[] {2, 3},
            new int[] {R.layout.upgrade_price,
                R.layout.upgrade_price});
        // These views are found by resource id and get fixed slots 4 to 23. Slot 0 is the root,
        // and slots 1 to 3 come from tags and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutNestedScroll, 4);
        sViewsWithIds.put(R.id.aboutTitle, 5);
        sViewsWithIds.put(R.id.upgradeNestedScroll, 6);
        sViewsWithIds.put(R.id.level5Layout, 7);
        sViewsWithIds.put(R.id.pleaseSubs, 8);
        sViewsWithIds.put(R.id.sliderLayout, 9);
        sViewsWithIds.put(R.id.slidesPager, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.tab1, 12);
        sViewsWithIds.put(R.id.tab2, 13);
        sViewsWithIds.put(R.id.tab3, 14);
        sViewsWithIds.put(R.id.nonProLayout, 15);
        sViewsWithIds.put(R.id.discount, 16);
        sViewsWithIds.put(R.id.upgrade, 17);
        sViewsWithIds.put(R.id.desc, 18);
        sViewsWithIds.put(R.id.upgradedLayout, 19);
        sViewsWithIds.put(R.id.upgraded, 20);
        sViewsWithIds.put(R.id.upgradedPic, 21);
        sViewsWithIds.put(R.id.textView, 22);
        sViewsWithIds.put(R.id.showDesc, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 24-slot array, so the array exists before the
     * super(...) call in the private constructor needs it.
     */
    public FragmentUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the local field count, with field 0 for monthly and field 1 for yearly, as in
     * onFieldChange. Slot choice decides which block each field gets: monthly comes from slot 3
     * and yearly from slot 2, so swapping the indices swaps the two price blocks.
     */
    private FragmentUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.brilara.theshowmathgoon.databinding.UpgradePriceBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.brilara.theshowmathgoon.databinding.UpgradePriceBinding) bindings[2]
            );
        // The root is held privately and is not one of the parent's public fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for binding lookup, now that a field holds the
        // view.
        this.mboundView0.setTag(null);
        // Registers monthly as a child binding of this one; yearly is registered the same way
        // below.
        setContainedBinding(this.monthly);
        this.purchaseButtonsLayout.setTag(null);
        setContainedBinding(this.yearly);
        // Tags root with this binding so it can later be found from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        yearly.invalidateAll();
        monthly.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yearly.hasPendingBindings()) {
            return true;
        }
        if (monthly.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so their observation follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        yearly.setLifecycleOwner(lifecycleOwner);
        monthly.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the count given to super(...): 0 is monthly and 1 is yearly. Any
        // other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMonthly((com.brilara.theshowmathgoon.databinding.UpgradePriceBinding) object, fieldId);
            case 1 :
                return onChangeYearly((com.brilara.theshowmathgoon.databinding.UpgradePriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonthly(com.brilara.theshowmathgoon.databinding.UpgradePriceBinding Monthly, int fieldId) {
        // Only fieldId 0 sets the monthly bit 0x1. For example, a change with fieldId 5 returns
        // false and leaves mDirtyFlags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYearly(com.brilara.theshowmathgoon.databinding.UpgradePriceBinding Yearly, int fieldId) {
        // Same rule for yearly, using bit 0x2; for example, flags 0x1 become 0x3 after a yearly
        // field-0 change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(yearly);
        executeBindingsOn(monthly);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthly
        flag 1 (0x2L): yearly
        flag 2 (0x4L): null
    flag mapping end*/
}
