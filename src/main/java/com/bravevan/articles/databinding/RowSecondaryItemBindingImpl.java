/*
 * Concrete binding for the secondary row: it maps the layout into a nine-slot array, wraps the
 * optional included layout, and pushes a StoryItem's headline, summary and image into three views.
 * setItem stores the item, sets dirty bit 0x1, notifies listeners and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock and,
 * if either bit is set, reads the item and applies the values. Views therefore change only on that
 * pass, never inside setItem itself.
 */
package com.bravevan.articles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravevan.articles.BR;
import com.bravevan.articles.R;
import com.bravevan.core.binding.BindingAdaptersKt;
import com.bravevan.data.restructure.ui.stories.StoryItem;

public class RowSecondaryItemBindingImpl extends RowSecondaryItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists only slots 5 to 8. Slots 1 to 4 are views found through their layout tags, which
        // the constructor clears, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.premium_layout, 5);
        sViewsWithIds.put(R.id.text_view_label, 6);
        sViewsWithIds.put(R.id.text_view_author, 7);
        sViewsWithIds.put(R.id.list_item, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowSecondaryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the total number of slots, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowSecondaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is wrapped by PremiumLayoutBinding.bind only if mapping found that view;
        // otherwise null reaches the parent field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[5] != null ? PremiumLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the mapping tags on the tagged views and the root, now that each view is held in
        // a field.
        this.imageViewThumbnail.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewHeadline.setTag(null);
        this.textViewSummary.setTag(null);
        setRootTag(root);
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
            // ORed rather than assigned, so a pending 0x2 from invalidateAll survives alongside
            // the item bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells any listener registered on this binding that BR.item changed.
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
            // Copying and then zeroing under the lock means that a setItem arriving during this
            // pass sets a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryItem item = mItem;
        java.lang.String textViewHeadlineHeadline = null;
        java.lang.String textViewSummarySummary = null;
        java.lang.String imageViewThumbnailImage = null;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and after setItem
        // they are 0x3; in either case the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the three locals stay null, and the adapters below receive
                // null.
                if (item != null) {
                    // read item.headline
                    textViewHeadlineHeadline = item.getHeadline();
                    // read item.summary
                    textViewSummarySummary = item.getSummary();
                    // read item.image
                    imageViewThumbnailImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the image string, which may be null, to imageUrl along with the thumbnail
            // view.
            BindingAdaptersKt.imageUrl(this.imageViewThumbnail, imageViewThumbnailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeadline, textViewHeadlineHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSummary, textViewSummarySummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
