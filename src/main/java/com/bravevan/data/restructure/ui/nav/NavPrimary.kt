package com.bravevan.data.restructure.ui.nav

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.bravevan.data.BR

data class NavPrimary(
    override val id: String,
    override var title: String,
    override val icon: Int
) : BaseObservable(), NavItem {
    @get:Bindable
    override var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}
