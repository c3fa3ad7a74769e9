package com.bravevan.articles.feeds.adapter.nativo

import android.view.View
import androidx.annotation.LayoutRes
import net.nativo.sdk.ntvadtype.NtvBaseInterface

/**
 * A Nativo ad row: the row's view (inflated from [layout], one of the row_nativo_* layouts), handed
 * to Nativo as the view it draws the sponsored story in.
 */
class NativoAdView(val itemView: View, @LayoutRes val layout: Int) : NtvBaseInterface
