/*
 * Binds a list of story items to a gallery row that shows up to three images and an item count.
 * setItems, called directly or through setVariable, stores the list, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * dirty bits under the object's lock. It then derives the size, aspect ratios, a margin,
 * visibilities and image URLs from the list, and pushes them to the views through binding
 * adapters. The constructor fills its view fields from a five-slot array and then invalidates, so
 * the first pass binds even before any list is set.
 */
package com.bravevan.articles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.BR;

public class RowGalleryItemBindingImpl extends RowGalleryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView countView;

    public RowGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the inflated tree: 0 is the root layout, 1 to 3 are
        // the three image views and 4 is the count text. Both lookup tables are null, so no view
        // is mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Once a mapped view is held in a field, its binding tag has served its purpose, so the
        // tag is reset to null.
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.imageViewThird.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.countView.setTag(null);
        setRootTag(root);
        // Bit 0x2 is caught by the 0x3 masks in executeBindings, so the first pass runs with a
        // null list and shows the count "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1 bit. That costs nothing, because every
                // step in executeBindings tests the combined 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means setItems or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the items variable is accepted, and any other ID returns false. A value that is not
        // a List fails the cast with a ClassCastException.
        if (BR.items == variableId) {
            setItems((java.util.List<com.bravevan.data.restructure.ui.stories.StoryItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable java.util.List<com.bravevan.data.restructure.ui.stories.StoryItem> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that items changed, then schedules executeBindings instead of
        // binding right away.
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so nothing is observed and every call
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setItems that lands during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.bravevan.data.restructure.ui.stories.StoryItem> items = mItems;
        int itemsSize = 0;
        boolean isOneItem = false;
        boolean isTwoItems = false;
        boolean isThreeItems = false;
        boolean hasFirstItem = false;
        boolean hasSecondItem = false;
        java.lang.String countViewGetItemsSize = null;
        java.lang.String aspect = null;
        java.lang.String secondAspect = null;
        float paddingView = 0.0f;
        int imageViewSecondVisibility = 0;
        int imageViewThirdVisibility = 0;
        java.lang.String itemsResizeUrl = null;
        java.lang.String itemsResizeUrl1 = null;
        java.lang.String itemsResizeUrl2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null list counts as empty, with size 0.
            itemsSize = (items != null) ? items.size() : 0;
            countViewGetItemsSize = String.valueOf(itemsSize);
            isOneItem = itemsSize == 1;
            hasFirstItem = itemsSize >= 1;
            isThreeItems = itemsSize >= 3;
            isTwoItems = itemsSize == 2;
            hasSecondItem = itemsSize >= 2;

            // With size 1 the first image is "16:9" and the other two are hidden. With size 2 both
            // visible images are "3:4" and there is no margin. With size 3 or more the images are
            // "3:4" then "20:13", the second gets a 2.5 bottom margin and the third shows. With
            // size 0 only the first shows, at "3:4".
            aspect = isOneItem ? "16:9" : "3:4";
            paddingView = isThreeItems ? 2.5f : 0.0f;
            imageViewSecondVisibility = hasSecondItem ? View.VISIBLE : View.GONE;
            secondAspect = isTwoItems ? "3:4" : "20:13";
            imageViewThirdVisibility = isThreeItems ? View.VISIBLE : View.GONE;

            // Each image shows the resize URL of its item only if the list is long enough
            if (hasFirstItem) {
                // The size guard keeps get(0) in range. A null element or null additional
                // properties leaves the URL null.
                com.bravevan.data.restructure.ui.stories.StoryItem itemsGet0 = items != null ? items.get(0) : null;
                com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties itemsGet0AdditionalProperties = itemsGet0 != null ? itemsGet0.getAdditionalProperties() : null;
                itemsResizeUrl = itemsGet0AdditionalProperties != null ? itemsGet0AdditionalProperties.getResizeUrl() : null;
            }
            if (hasSecondItem) {
                com.bravevan.data.restructure.ui.stories.StoryItem itemsGet1 = items != null ? items.get(1) : null;
                com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties itemsGet1AdditionalProperties = itemsGet1 != null ? itemsGet1.getAdditionalProperties() : null;
                itemsResizeUrl1 = itemsGet1AdditionalProperties != null ? itemsGet1AdditionalProperties.getResizeUrl() : null;
            }
            if (isThreeItems) {
                com.bravevan.data.restructure.ui.stories.StoryItem itemsGet2 = items != null ? items.get(2) : null;
                com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties itemsGet2AdditionalProperties = itemsGet2 != null ? itemsGet2.getAdditionalProperties() : null;
                itemsResizeUrl2 = itemsGet2AdditionalProperties != null ? itemsGet2AdditionalProperties.getResizeUrl() : null;
            }
        }

        // Every view is set on each pass that sees a dirty bit. The first image is never hidden,
        // so with an empty list it just receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravevan.core.binding.BindingAdaptersKt.imageUrl(this.imageViewFirst, itemsResizeUrl);
            com.bravevan.core.binding.BindingAdaptersKt.aspectRatio(this.imageViewFirst, aspect);
            com.bravevan.core.binding.BindingAdaptersKt.layoutMarginBottom(this.imageViewSecond, paddingView);
            this.imageViewSecond.setVisibility(imageViewSecondVisibility);
            com.bravevan.core.binding.BindingAdaptersKt.imageUrl(this.imageViewSecond, itemsResizeUrl1);
            com.bravevan.core.binding.BindingAdaptersKt.aspectRatio(this.imageViewSecond, secondAspect);
            this.imageViewThird.setVisibility(imageViewThirdVisibility);
            com.bravevan.core.binding.BindingAdaptersKt.imageUrl(this.imageViewThird, itemsResizeUrl2);
            // The count is the decimal size, for example "5" for five items, even though only
            // three images show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countViewGetItemsSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
