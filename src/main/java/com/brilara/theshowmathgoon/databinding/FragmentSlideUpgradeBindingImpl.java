/*
 * Copies the title and subtitle of an UpgradeSlide into two text views. setSlide stores the slide,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the dirty bits
 * under the lock, then writes both texts. The constructor's invalidateAll sets bit 0x2, so one
 * pass runs even before any slide is set, writing null texts.
 */
package com.brilara.theshowmathgoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilara.theshowmathgoon.R;

public class FragmentSlideUpgradeBindingImpl extends FragmentSlideUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // slideImg goes to slot 3 of the array that mapBindings fills with 4 slots. Slots 0 to 2
        // hold the views without ids that this class binds: the root linear layout and the two
        // text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideImg, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentSlideUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, so no observable fields are tracked, which is consistent with
     * onFieldChange always returning false. Clearing the tags on the bound views and setting the
     * root tag come before invalidateAll schedules the first pass.
     */
    private FragmentSlideUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. The next executeBindings
                // then sees 0x2, and 0x2 & 0x3 is 2, which is non-zero and triggers the update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this class uses for slide, the same value setSlide passes to
        // notifyPropertyChanged. Any other id returns false and leaves the state unchanged.
        if (5 == variableId) {
            setSlide((com.brilara.theshowmathgoon.mvvm.model.UpgradeSlide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSlide(@Nullable com.brilara.theshowmathgoon.mvvm.model.UpgradeSlide Slide) {
        this.mSlide = Slide;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the pass that runs
            // later is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A setSlide arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilara.theshowmathgoon.mvvm.model.UpgradeSlide mSlide = this.mSlide;
        java.lang.String mSlideSubTitle = null;
        java.lang.String mSlideTitle = null;

        // The mask 0x3 covers both a slide change (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With no slide, both strings stay null and the two text views are given null
                // text.
                if (mSlide != null) {
                    // read mSlide.title
                    mSlideTitle = mSlide.getTitle();
                    // read mSlide.subTitle
                    mSlideSubTitle = mSlide.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mSlideTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mSlideSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slide
        flag 1 (0x2L): null
    flag mapping end*/
}
