/*
 * Implements the fragment_math_settings binding. The public constructor calls mapBindings once to
 * scan the tree into an 8-slot array, where slot 0 is the root LinearLayoutCompat and slots 1 to 7
 * are the ids listed in sViewsWithIds. The private constructor then passes those slots to the
 * superclass fields, tags the root and marks the binding dirty. A dirty-flag word guarded by the
 * instance lock is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. executeBindings writes nothing to the views.
 */
package com.brilara.theshowmathgoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilara.theshowmathgoon.R;

public class FragmentMathSettingsBindingImpl extends FragmentMathSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array; for example R.id.title goes to slot
        // 1, which the private constructor passes as the last superclass argument, title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iwantLabel, 2);
        sViewsWithIds.put(R.id.mathLayout, 3);
        sViewsWithIds.put(R.id.proLayout, 4);
        sViewsWithIds.put(R.id.proMathTitle, 5);
        sViewsWithIds.put(R.id.purchaseButton, 6);
        sViewsWithIds.put(R.id.goButton, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentMathSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 is the root in slot 0 plus the seven mapped ids; sIncludes is null
        // because this layout nests no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMathSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.brilara.theshowmathgoon.mvvm.view.customViews.MathSettingsView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then attaches this
        // binding to the root so that later lookups for it succeed.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because hasPendingBindings and executeBindings only test
                // for nonzero and clear to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id accepted and is routed to setVm; any other id leaves the
        // binding unchanged and returns false so the caller knows it was not applied.
        if (7 == variableId) {
            setVm((com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brilara.theshowmathgoon.mvvm.viewmodel.MathSettingsViewModel Vm) {
        // This only stores the reference: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no observable field change needs to
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means an invalidation made during this
            // call is either kept or seen as already handled, never half-written.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor returns and sets every bit; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
