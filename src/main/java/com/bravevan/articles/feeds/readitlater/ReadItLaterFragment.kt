/*
 * Shows the user's read-later stories and opens a story when a row is tapped. onCreateView
 * inflates the layout and attaches the shared adapter. onViewCreated subscribes to the view
 * model's LiveData, and onResume asks the view model to refresh. Each emission then shows the
 * progress bar, the empty view, the list or the error handler, or opens a native or web story. A
 * tapped row sends the story-only ids and premium flags to the detail pager.
 */
package com.bravevan.articles.feeds.readitlater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.articles.R
import com.bravevan.articles.databinding.FragmentReadItLaterBinding
import com.bravevan.articles.feeds.adapter.FeedsAdapter
import com.bravevan.articles.feeds.errorhandler.ReadItErrorHandler
import com.bravevan.articles.topstories.TopStoriesFragmentDirections
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.navigation.navigateSafe
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReadItLaterFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every handler, so the handlers may only run once the
     * view exists, which the viewLifecycleOwner observers ensure.
     */
    private lateinit var binding: FragmentReadItLaterBinding
    private val viewModel: ReadItLaterViewModel by viewModel()
    /**
     * Koin builds this with the current `binding` on each use, so it must not be touched before
     * onCreateView assigns `binding`. Only handleError uses it, through observers set up in
     * onViewCreated.
     */
    private val errorHandler: ReadItErrorHandler
        get() = get { parametersOf(binding) }
    /**
     * Created once per fragment instance, so the click lambda from openArticle() is captured a single
     * time.
     */
    private val feedsAdapter: FeedsAdapter by lazy { FeedsAdapter("", openArticle()) }
    /**
     * The returned lambda reads feedsAdapter.currentList when the row is tapped, not when the
     * lambda is built, so it always sees the most recently submitted list.
     */
    private fun openArticle(): (StoryItem) -> Unit {
        return { item ->
            // Leave the promo or subscribe screen before opening the story
            if (findNavController().currentDestination?.id == R.id.fragment_promo) {
                findNavController().popBackStack()
            } else if (findNavController().currentDestination?.id == R.id.fragment_subscribe) {
                findNavController().popBackStack()
            }
            // Ad and Nativo rows and stories without ids are dropped so the detail pager only receives
            // stories. The position below is an index into this filtered list, not the adapter's list.
            val storiesToPass =
                feedsAdapter.currentList.filter { it.type != StoryItemType.AD && it.type != StoryItemType.NATIVO && !it.id.isNullOrEmpty() }

            findNavController().navigateSafe(
                ReadItLaterFragmentDirections.actionReadItLaterFragmentToStoryDetailsFragment(
                    ids = storiesToPass.mapNotNull { it.id }.filter { it.isNotEmpty() }.toTypedArray(),
                    premiums = storiesToPass.map {
                        (it.isPremium ?: it.isPremiumTags).toString()
                    }.toTypedArray(),
                    position = storiesToPass.indexOf(item), title = ""
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentReadItLaterBinding.inflate(inflater, container, false)
        // The lazy adapter outlives view recreation, so a rebuilt view is attached to the same
        // adapter and its last list.
        binding.bookmarkList.adapter = feedsAdapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example after coming back from a story, so
        // stories removed elsewhere disappear from the list.
        viewModel.checkReaditLater()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not receive duplicate callbacks.
        viewModel.progressLiveData.observe(viewLifecycleOwner, this::handleProgress)
        viewModel.successLiveData.observe(viewLifecycleOwner, this::handleSuccess)
        viewModel.errorLiveData.observe(viewLifecycleOwner, this::handleError)
        viewModel.openNativeStory.observe(viewLifecycleOwner, this::openDetails)
        viewModel.openWebViewStory.observe(viewLifecycleOwner, this::openWebDetails)
    }

    private fun handleProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun handleSuccess(stories: List<StoryItem>) {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE

        // An empty result is never submitted, so the adapter keeps its previous items. They stay
        // hidden behind the empty view and cannot be tapped.
        if (stories.isEmpty()) {
            binding.emptyList.visibility = View.VISIBLE
            binding.bookmarkList.visibility = View.GONE
        } else {
            feedsAdapter.submitList(stories)
            binding.emptyList.visibility = View.GONE
            binding.bookmarkList.visibility = View.VISIBLE
        }
    }

    private fun handleError(throwable: Throwable) {
        errorHandler.handle(throwable)
    }

    /**
     * Opens a one-story pager at position 0, with that story marked as not premium.
     */
    private fun openDetails(articleId: String) {
        findNavController().navigate(
            TopStoriesFragmentDirections.actionGlobalDetailes(
                arrayOf(articleId), arrayOf("false"), 0, ""
            )
        )
    }

    private fun openWebDetails(articleUrl: String) {
        findNavController().navigate(
            TopStoriesFragmentDirections.actionGlobalWebview(articleUrl)
        )
    }
}
