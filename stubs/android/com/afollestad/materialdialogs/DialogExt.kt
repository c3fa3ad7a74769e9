// Stand-in for material-dialogs 2's top-level dialog helpers (title, message, negativeButton in
// com.afollestad.materialdialogs), which the served core 3.3.0 has only as MaterialDialog members:
// each forwards to that member.
package com.afollestad.materialdialogs

import androidx.annotation.StringRes

fun MaterialDialog.title(@StringRes res: Int? = null, text: String? = null): MaterialDialog =
    title(res, text)

fun MaterialDialog.message(@StringRes res: Int? = null, text: CharSequence? = null): MaterialDialog =
    message(res, text, null)

fun MaterialDialog.negativeButton(
    @StringRes res: Int? = null,
    text: CharSequence? = null,
    click: ((MaterialDialog) -> Unit)? = null
): MaterialDialog = negativeButton(res, text, click)
