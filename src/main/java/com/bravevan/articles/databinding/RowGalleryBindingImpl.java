package com.bravevan.articles.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravevan.articles.BR;

/**
 * Binds one gallery photo: its resized image (else its image), its caption and "index of count".
 */
public class RowGalleryBindingImpl extends RowGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RowGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root at 0, the image at 1, the count at 2 and the caption at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.textViewCount.setTag(null);
        this.textViewCaption.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.storyItem == variableId) {
            setStoryItem((com.bravevan.data.restructure.ui.stories.StoryItem) variable);
        }
        else if (BR.count == variableId) {
            setCount((int) variable);
        }
        else if (BR.index == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryItem(@Nullable com.bravevan.data.restructure.ui.stories.StoryItem StoryItem) {
        this.mStoryItem = StoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storyItem);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravevan.data.restructure.ui.stories.StoryItem storyItem = mStoryItem;
        java.lang.String storyItemUrl = null;
        java.lang.String storyItemCaption = null;
        java.lang.String indexOfCount = null;

        if ((dirtyFlags & 0x9L) != 0) {
            if (storyItem != null) {
                com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties properties = storyItem.getAdditionalProperties();
                storyItemUrl = properties != null && properties.getResizeUrl() != null ? properties.getResizeUrl() : storyItem.getImage();
                storyItemCaption = storyItem.getCaption();
            }
            com.bravevan.core.binding.BindingAdaptersKt.imageUrl(this.imageView, storyItemUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCaption, storyItemCaption);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            indexOfCount = mIndex + " of " + mCount;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCount, indexOfCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyItem
        flag 1 (0x2L): count
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
