/*
 * Binds a StoryItem to the header row by copying its basic headline, updated date and authors into
 * three text views. The constructor maps six views, builds the included premium layout's binding
 * and invalidates, so a first pass always runs. setItem stores the item, sets bit 0x1 and requests
 * a rebind. executeBindings takes and clears the dirty bits under the object's lock, reads the
 * item null-safely and sets the three texts.
 */
package com.bravevan.articles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.BR;
import com.bravevan.articles.R;

public class RowHeaderItemBindingImpl extends RowHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The include and the label are found by ID into slots 4 and 5. The three bound text views
        // come by their binding tags into slots 1 to 3, and slot 0 is the root.
        sViewsWithIds.put(R.id.include, 4);
        sViewsWithIds.put(R.id.text_view_label, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RowHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include's binding is built from slot 4's view only when that view was found;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[4] != null ? PremiumLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the three bound text views have their tags reset. The label and
        // include, mapped by ID, keep theirs.
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so this forces a full rebind even while the
                // item is null.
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
        // Any ID other than item returns false. A value that is not a StoryItem fails the cast.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags in the same locked step makes a setItem during binding schedule
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravevan.data.restructure.ui.stories.StoryItem item = mItem;
        java.lang.String itemGetUpdatedDate = null;
        java.lang.String itemGetDetailsAuthors = null;
        com.bravevan.data.restructure.ui.stories.StoryHeadline itemGetHeadlines = null;
        java.lang.String itemGetHeadlinesGetBasic = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null, so each text view is set to null text.
            if (item != null) {
                itemGetHeadlines = item.getHeadlines();
                itemGetUpdatedDate = item.getUpdatedDate();
                itemGetDetailsAuthors = item.getDetailsAuthors();
            }
            
                    // Headlines are checked on their own, so an item without headlines still shows
                    // its date and authors.
                    if (itemGetHeadlines != null) {
                itemGetHeadlinesGetBasic = itemGetHeadlines.getBasic();
            }
            
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, itemGetHeadlinesGetBasic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, itemGetUpdatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, itemGetDetailsAuthors);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
