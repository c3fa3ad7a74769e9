/*
 * Applies a StoryItem to the latest-story row by writing the text returned from its
 * headLineWithKey into the headline view. setItem and invalidateAll only set bits in mDirtyFlags
 * under a lock and call requestRebind. executeBindings later reads and clears those bits and
 * updates the view. The date view is found by id and exposed, but no expression writes to it.
 */
package com.bravevan.articles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.BR;
import com.bravevan.articles.R;

public class RowLatestSubItemBindingImpl extends RowLatestSubItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The value 2 is the slot in the bindings array where mapBindings stores the date view;
        // the headline fills slot 1 and the root slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_date, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * Bit 0x1 marks a changed item and 0x2 a full refresh; the initial all-ones value is replaced
     * with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public RowLatestSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowLatestSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.textViewHeadline.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a new binding sets the headline, empty when no item is set,
        // even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is left untouched and returns false; a value that is not a StoryItem throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.bravevan.data.restructure.ui.stories.StoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bravevan.data.restructure.ui.stories.StoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setItem landing after this point sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravevan.data.restructure.ui.stories.StoryItem item = mItem;
        java.lang.CharSequence itemHeadLineWithKeyTextViewHeadlineAndroidStringItemHeadLineWithKeyItem = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero; after invalidateAll,
        // 0x2 & 0x3 is nonzero too. A null item leaves the text null, which blanks the headline.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemHeadLineWithKeyTextViewHeadlineAndroidStringItemHeadLineWithKeyItem = item.headLineWithKey(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeadline, itemHeadLineWithKeyTextViewHeadlineAndroidStringItemHeadLineWithKeyItem);
        }
    }
}
