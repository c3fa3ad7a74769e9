/*
 * Shows one section's stories in a list with pull-to-refresh, backed by a view model built from
 * the navigation arguments. Once the view exists, the view model is registered as a lifecycle
 * observer and its LiveData streams are routed to handlers: progress, stories, errors, analytics,
 * and direct opens of native or web stories. Tapping a list item navigates to story details with
 * the ids of every readable story, so the details pager can move between them. The binding must be
 * assigned in onCreateView before any handler or the error handler runs.
 */
package com.bravevan.articles.feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bravevan.articles.R
import com.bravevan.articles.databinding.FragmentFeedsBinding
import com.bravevan.articles.errorhandler.FeedsErrorHandler
import com.bravevan.articles.feeds.adapter.FeedsAdapter
import com.bravevan.articles.topstories.TopStoriesFragmentDirections
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.navigation.navigateSafe
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FeedsFragment : Fragment() {

    private lateinit var binding: FragmentFeedsBinding

    private val args by navArgs<FeedsFragmentArgs>()

    private val viewModel: FeedsViewModel by viewModel { parametersOf(args) }

    /**
     * Resolved on each use with the current binding, so this must not be touched before
     * onCreateView assigns it.
     */
    private val feedsErrorHandler: FeedsErrorHandler
        get() = get { parametersOf(binding) }

    private val analytics: Analytics by inject()

    /**
     * Created lazily on first use in onCreateView, when the view model can already be built from
     * the arguments; the same adapter is kept if the view is recreated.
     */
    private val feedsAdapter: FeedsAdapter by lazy {
        FeedsAdapter(viewModel.sectionId, listener())
    }

    /**
     * If a promo or subscribe screen is the current destination, it is popped off the back stack
     * before story details are opened.
     */
    private fun listener(): (StoryItem) -> Unit {
        return { story ->
            if (findNavController().currentDestination?.id == R.id.fragment_promo) {
                findNavController().popBackStack()
            }else if (findNavController().currentDestination?.id == R.id.fragment_subscribe){
                findNavController().popBackStack()
            }

            // Ads, Nativo items and stories without ids are dropped so story positions in the
            // pager match readable stories only.
            val result = feedsAdapter.currentList.filter { it.type != StoryItemType.AD && it.type != StoryItemType.NATIVO && !it.id.isNullOrEmpty() }
            // The position is the tapped story's index in the filtered list, so for [story A, AD,
            // story B], tapping B gives ids [A, B] and position 1. Each premium tag is isPremium,
            // falling back to isPremiumTags, and becomes the text "null" when both are null.
            findNavController().navigateSafe(
                FeedsFragmentDirections.actionStoryDetails(
                    storyIds = result.map { it.id }.filterNotNull().filter { it.isNotEmpty() }.toTypedArray(),
                    premiumTags = result.map { (it.isPremium ?: it.isPremiumTags).toString() }.toTypedArray(),
                    currentPosition = result.indexOf(story),
                    sectionId = ""
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and menu_feed is never inflated.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedsBinding.inflate(inflater, container, false)
        with(binding) {
            recyclerViewFeeds.adapter = feedsAdapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the fragment's lifecycle, not the view's, each time a view is
        // created.
        lifecycle.addObserver(viewModel)
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh reruns the view model's load; handleProgress then stops the
                // spinner when loading finishes.
                viewModel.onCreate()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_feed, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initObservers() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so no
        // handler touches a binding whose view is gone.
        viewModel.progressLiveData.observe(viewLifecycleOwner, ::handleProgress)
        viewModel.successLiveData.observe(viewLifecycleOwner, ::handleSuccess)
        viewModel.errorLiveData.observe(viewLifecycleOwner, ::handleError)
        viewModel.analytics.observe(viewLifecycleOwner, ::handleAnalytics)
        viewModel.openNativeStory.observe(viewLifecycleOwner, ::openDetails)
        viewModel.openWebViewStory.observe(viewLifecycleOwner, ::openWebDetails)
    }

    private fun handleProgress(show: Boolean) {
        with(binding) {
            // If there is a pull to refresh animation you still should not show the progress bar,
            // So that we don't have multiple sources of progress.
            if (show && swipeRefreshLayout.isRefreshing) return

            // When the progress is done, but the swipeRefreshLayout is still round and showing
            // Turn it off.
            if (!show && swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            } else {
                // Reached when no swipe refresh is running, so the progress bar alone tracks the
                // load.
                progressBar.isVisible = show
            }
        }
    }

    private fun handleSuccess(stories: List<StoryItem>) {
        feedsAdapter.submitList(stories)
        // The error handler hid the list; a later success (a retry) shows it again.
        binding.swipeRefreshLayout.isVisible = true
        viewModel.hide()
    }

    private fun handleError(throwable: Throwable) {
        // The error handler is resolved with the current binding, and its retry action reloads
        // through the view model's onCreate.
        feedsErrorHandler.handle(throwable) { viewModel.onCreate() }
    }

    private fun handleAnalytics(section: String) {
        analytics.sectionViewed(sectionName = section, activity = requireActivity())
    }

    /**
     * A directly opened story gets a one-item pager at position 0 and is marked non-premium.
     */
    private fun openDetails(articleId: String) {
        findNavController().navigate(
            TopStoriesFragmentDirections.actionGlobalDetailes(ids = arrayOf(articleId),
                premiums = arrayOf("false"),
                 position = 0,
                title = "")
        )
    }

    private fun openWebDetails(articleUrl: String) {
        findNavController().navigate(TopStoriesFragmentDirections.actionGlobalWebview(articleUrl))
    }
}
