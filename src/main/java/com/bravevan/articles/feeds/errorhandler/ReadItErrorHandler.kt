/*
 * Turns a failure on the read-it-later screen into a user-visible message. The error mapper
 * classifies the throwable, and the message is picked from the result's type. showError then hides
 * the bookmark list, empty state and progress bar and shows the error view with that title.
 */
package com.bravevan.articles.feeds.errorhandler

import androidx.core.view.isVisible

import com.bravevan.articles.R
import com.bravevan.articles.databinding.FragmentReadItLaterBinding
import com.bravevan.network.exceptions.NoConnectivityException
import com.bravevan.network.exceptions.ServerException
import com.bravevan.network.mapper.GeneralErrorMapper

class ReadItErrorHandler(
    private val binding: FragmentReadItLaterBinding,
    private val errorMapper: GeneralErrorMapper
) {

    fun handle(throwable: Throwable) {
        val networkException = errorMapper.map(throwable)
        // For a ServerException, the title is every errorResponse message joined with ", ", so an
        // empty list gives an empty title.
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
     * handle never passes retry, so a retry tap only hides the error view and leaves the list,
     * empty state and progress bar hidden.
     */
    private fun showError(message: String, retry: (() -> Unit)? = null) {
        binding.bookmarkList.isVisible = false
        binding.emptyList.isVisible = false
        binding.progressBar.isVisible = false
        binding.errorView.isVisible = true
        binding.errorView.setTitle(message)
        binding.errorView.setOnRetryClicked {
            binding.errorView.isVisible = false
            retry?.invoke()
        }
    }
}
