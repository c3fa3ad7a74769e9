/*
 * Child navigation entry with no icon, so it uses NavItem's NO_ICON default.
 */
package com.bravevan.data.restructure.ui.nav

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.bravevan.data.BR

data class NavSecondary(
    override val id: String,
    override var title: String
) : BaseObservable(), NavItem {
    /**
     * Kept out of the constructor, so selection changes reach data binding but are ignored by
     * equals and copy.
     */
    @get:Bindable
    override var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}
