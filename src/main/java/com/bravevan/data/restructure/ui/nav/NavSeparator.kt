package com.bravevan.data.restructure.ui.nav

/**
 * A divider row in the navigation list; it is never selected.
 */
class NavSeparator : NavItem {
    override val id: String = ""
    override var title: String = ""
    override var selected: Boolean = false
}
