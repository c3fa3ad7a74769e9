/*
 * Turns a failure on the feed screen into a visible error state. The throwable is first passed
 * through the error mapper, and the mapped type picks the message. showError then hides the feed
 * list and the progress bar, shows the error view, and wires its retry button.
 */
package com.bravevan.articles.errorhandler

import android.view.View
import com.bravevan.articles.R
import com.bravevan.articles.databinding.FragmentFeedsBinding
import com.bravevan.network.exceptions.NoConnectivityException
import com.bravevan.network.exceptions.ServerException
import com.bravevan.network.mapper.GeneralErrorMapper

class FeedsErrorHandler(
    private val binding: FragmentFeedsBinding,
    private val errorMapper: GeneralErrorMapper
) {
    fun handle(throwable: Throwable, retry: () -> Unit) {
        when (val error = errorMapper.map(throwable)) {
            is NoConnectivityException -> {
                showError(
                    binding.root.context
                        .getString(R.string.message_no_internet_connection),
                    retry::invoke
                )
            }

            is ServerException -> {
                // Joins every server message with the default comma separator, so the messages
                // "Timeout" and "Retry later" become the title "Timeout, Retry later".
                showError(error.errorResponse.joinToString { it.message }, retry)
            }

            else -> showError(
                binding.root.context
                    .getString(R.string.message_something_went_wrong),
                retry::invoke
            )
        }
    }

    private fun showError(
        message: String, retry: (() -> Unit)? = null
    ) {
        binding.swipeRefreshLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setTitle(message)
        binding.errorView.setOnRetryClicked {
            binding.errorView.visibility = View.GONE
            retry?.invoke()
        }
    }
}
