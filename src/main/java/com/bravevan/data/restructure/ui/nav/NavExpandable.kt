/*
 * Navigation entry that groups NavSecondary children and shows or hides them through an observable
 * expanded flag.
 */
package com.bravevan.data.restructure.ui.nav

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.bravevan.data.BR

data class NavExpandable(
    override val id: String,
    override var title: String,
    override val icon: Int,
    var subList: List<NavSecondary>,
    override var selected: Boolean = false
) : BaseObservable(), NavItem {
    /**
     * Declared in the class body, so expanded is left out of equals, hashCode and copy; a copy
     * always starts collapsed.
     */
    @get:Bindable
    var expanded: Boolean = false
        set(value) {
            field = value
            // Tells data binding that expanded changed, so bound views refresh; selected here is a
            // plain constructor property and sends no such notice.
            notifyPropertyChanged(BR.expanded)
        }
}
