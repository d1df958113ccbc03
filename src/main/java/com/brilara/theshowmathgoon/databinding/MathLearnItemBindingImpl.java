/*
 * Concrete binding that maps the math_learn_item views and pushes the five variables into them.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a
 * rebind. The two observable variables also register a listener, so a later value change sets the
 * same bit through onFieldChange. executeBindings takes and clears the flags under a lock and
 * updates only the views whose inputs changed. Bit 0x20, set by invalidateAll, is part of every
 * check and so forces all updates.
 */
package com.brilara.theshowmathgoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilara.theshowmathgoon.R;

public class MathLearnItemBindingImpl extends MathLearnItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 8 to 13 of the bindings array. The lower slots 0 to 7 are filled
        // from views that carry binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.proLabel, 8);
        sViewsWithIds.put(R.id.proLabelLevel, 9);
        sViewsWithIds.put(R.id.lockIcon, 10);
        sViewsWithIds.put(R.id.infoTv, 11);
        sViewsWithIds.put(R.id.decrease, 12);
        sViewsWithIds.put(R.id.increase, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    public MathLearnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MathLearnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of tracked observables, matching registration slots 0 (levelText) and 1
        // (active) used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , bindings[8] != null ? ProLabelBinding.bind((View) bindings[8]) : null
            , bindings[9] != null ? ProLabelBinding.bind((View) bindings[9]) : null
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that were used only to locate these views while mapping.
        this.currentLevel.setTag(null);
        this.levelControlLayout.setTag(null);
        this.mathTypeTitleLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.status.setTag(null);
        // Ties the root view to this binding so it can be looked up again from the root.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial state from the current,
        // still-null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every check in executeBindings
                // includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings to run later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable ID: 4 levelText, 1 active, 6 text, 3 drawableForText, 2 click.
        // Any other ID, such as 5, leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setLevelText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (1 == variableId) {
            setActive((androidx.databinding.ObservableBoolean) variable);
        }
        else if (6 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setDrawableForText((android.graphics.drawable.Drawable) variable);
        }
        else if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLevelText(@Nullable androidx.databinding.ObservableField<java.lang.String> LevelText) {
        // Moves the change listener from the previous observable to this one. Passing null just
        // unregisters, so old fields stop triggering rebinds.
        updateRegistration(0, LevelText);
        this.mLevelText = LevelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same ID 4 that setVariable maps to levelText.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setActive(@Nullable androidx.databinding.ObservableBoolean Active) {
        // Registration slot 1 routes this observable's changes to onChangeActive.
        updateRegistration(1, Active);
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setDrawableForText(@Nullable android.graphics.drawable.Drawable DrawableForText) {
        this.mDrawableForText = DrawableForText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration. Returning true marks the
        // binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLevelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLevelText(androidx.databinding.ObservableField<java.lang.String> LevelText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Only that change
        // marks levelText dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActive(androidx.databinding.ObservableBoolean Active, int fieldId) {
        // As above, ObservableBoolean.set reports fieldId 0, which sets the active bit 0x2.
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
        // Copies and zeroes the flags under the lock. Setter calls made while binding then set
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so this whole pass uses one consistent set of values.
        androidx.databinding.ObservableField<java.lang.String> levelText = mLevelText;
        androidx.databinding.ObservableBoolean active = mActive;
        java.lang.String text = mText;
        android.graphics.drawable.Drawable drawableForText = mDrawableForText;
        android.view.View.OnClickListener click = mClick;

        java.lang.String levelTextGet = null;
        // Bit 0x1 is levelText and 0x20 is a full bind; either one re-reads the text.
        if ((dirtyFlags & 0x21L) != 0) {



                // A null levelText leaves levelTextGet null, so currentLevel is given null text.
                if (levelText != null) {
                    // read levelText.get()
                    levelTextGet = levelText.get();
                }
        }
        // read active.get()
        boolean activeGet = false;
        float androidxDatabindingViewDataBindingSafeUnboxActivePtr3AlphaDataBindingSdkInt11f10f0f = 0.0f;
        int activeViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable statusAndroidRDrawableIcCheckboxSelectedStatusAndroidRDrawableIcCheckboxUnselected = null;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null active counts as false: alpha 0.5, controls GONE and the unselected
                // checkbox.
                if (active != null) {
                    // read active.get()
                    activeGet = active.get();
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(activeGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read active.get() ? 1.0f : 0.5f
                androidxDatabindingViewDataBindingSafeUnboxActivePtr3AlphaDataBindingSdkInt11f10f0f = ((androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) ? (activeGet) ? 1.0f : 0.5f : 0.0f);
                // read active.get() ? View.VISIBLE : View.GONE
                activeViewVISIBLEViewGONE = ((activeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read active.get() ? @drawable/ic_checkbox_selected : @drawable/ic_checkbox_unselected
                statusAndroidRDrawableIcCheckboxSelectedStatusAndroidRDrawableIcCheckboxUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(status.getContext(), (activeGet) ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox_unselected);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The adapter skips setText when the new text equals what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLevel, levelTextGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The level controls show only while active and take no space when inactive.
            this.levelControlLayout.setVisibility(activeViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.status, statusAndroidRDrawableIcCheckboxSelectedStatusAndroidRDrawableIcCheckboxUnselected);
            // Alpha is applied only on SDK 11 or newer, the same condition that produced the
            // value.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(androidxDatabindingViewDataBindingSafeUnboxActivePtr3AlphaDataBindingSdkInt11f10f0f);
                this.mboundView4.setAlpha(androidxDatabindingViewDataBindingSafeUnboxActivePtr3AlphaDataBindingSdkInt11f10f0f);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The title text and the status checkbox share one listener, so a click on either runs
            // the same handler.
            this.mboundView4.setOnClickListener(click);
            this.status.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Places drawableForText at the start side of the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView4, drawableForText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Bit 0x4 is the text variable, written into the same TextView that shows the start
            // drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
