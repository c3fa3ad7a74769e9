/*
 * Common contract: each implementation wraps a row view in one BaseFeedViewHolder subtype.
 */
package com.bravevan.articles.details.viewholders.factories

import android.view.View
import com.bravevan.articles.feeds.adapter.viewholder.BaseFeedViewHolder

interface ViewHolderFactory {
    fun create(view: View): BaseFeedViewHolder
}
