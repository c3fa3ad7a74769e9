/*
 * Shows search failures in place of the results. The mapper's classification chooses between a
 * connectivity message, the server's own messages or a generic message. showError hides the
 * results list and progress bar and shows the error view with that title.
 */
package com.bravevan.articles.feeds.errorhandler

import androidx.core.view.isVisible

import com.bravevan.articles.R
import com.bravevan.articles.databinding.FragmentSearchBinding
import com.bravevan.network.exceptions.NoConnectivityException
import com.bravevan.network.exceptions.ServerException
import com.bravevan.network.mapper.GeneralErrorMapper

class SearchFeedsErrorHandler(
    private val binding: FragmentSearchBinding,
    private val errorMapper: GeneralErrorMapper
) {

    fun handle(throwable: Throwable) {
        val networkException = errorMapper.map(throwable)
        // The server's message is built by joining each errorResponse message with ", ", so a
        // single response shows its message unchanged.
        val message = when (networkException) {
            is NoConnectivityException ->
                binding.root.context.getString(R.string.message_no_internet_connection)

            is ServerException ->
                networkException.errorResponse.map { it.message }.joinToString()

            else -> binding.root.context.getString(R.string.message_something_went_wrong)
        }

        showError(message)
    }

    /**
     * retry defaults to null and handle passes none, so a retry tap only hides the error view and
     * nothing reloads the results.
     */
    private fun showError(message: String, retry: (() -> Unit)? = null) {
        binding.recyclerViewSearchResults.isVisible = false
        binding.progressBar.isVisible = false
        binding.errorView.isVisible = true
        binding.errorView.setTitle(message)
        binding.errorView.setOnRetryClicked {
            binding.errorView.isVisible = false
            retry?.invoke()
        }
    }
}
