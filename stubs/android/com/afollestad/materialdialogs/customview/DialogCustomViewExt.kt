// Stand-in for material-dialogs' customview module (com.afollestad.material-dialogs:customview, not served by
// Maven Central): puts a custom view in the dialog's content area, through the served core's content layout.
package com.afollestad.materialdialogs.customview

import android.view.View
import androidx.annotation.LayoutRes
import com.afollestad.materialdialogs.MaterialDialog

/** Shows the layout viewRes (inflated) or view as the dialog's content; exactly one of them is given. */
fun MaterialDialog.customView(
    @LayoutRes viewRes: Int? = null,
    view: View? = null,
    scrollable: Boolean = false
): MaterialDialog {
    require((viewRes == null) != (view == null)) { "customView: give either viewRes or view" }
    this.view.contentLayout.addCustomView(viewRes, view, scrollable, false, false)
    return this
}
