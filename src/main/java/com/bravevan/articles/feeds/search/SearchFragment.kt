/*
 * Runs a search from the submitted query text and shows the results, then opens the story screens
 * when a result is tapped. Submitting in the SearchView calls the view model's onSearch and logs
 * an analytics event. The fragment then reacts to the view model's LiveData streams for progress,
 * result lists, errors and two ways of opening a story. Results go into a FeedsAdapter, whose
 * click callback builds the detail-screen arguments from the adapter's current list. The binding
 * is created in onCreateView and must exist before the error handler is read, since it is passed
 * to Koin as a parameter.
 */
package com.bravevan.articles.feeds.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.articles.R
import com.bravevan.articles.databinding.FragmentSearchBinding
import com.bravevan.articles.feeds.adapter.FeedsAdapter
import com.bravevan.articles.feeds.errorhandler.SearchFeedsErrorHandler
import com.bravevan.articles.topstories.TopStoriesFragmentDirections
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.navigation.navigateSafe
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import java.util.Date
import kotlin.LazyThreadSafetyMode

class SearchFragment : Fragment(R.layout.fragment_search), SearchView.OnQueryTextListener {

    private lateinit var binding: FragmentSearchBinding

    private val viewModel: SearchViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel()
    }

    /**
     * Every read fetches a new handler from Koin, built with the current binding, so it must not
     * be read before onCreateView assigns binding.
     */
    private val errorHandler: SearchFeedsErrorHandler
        get() = get { parametersOf(binding) }

    private val analytics: Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<Analytics>()
    }

    /**
     * Lazy, so the click callback can refer back to feedsAdapter itself; it is first created when
     * onCreateView attaches it to the list.
     */
    private val feedsAdapter: FeedsAdapter by lazy {

        fun onStoryClick(item: StoryItem) {
            // Leave the promo or subscribe screen before opening the story
            findNavController().run {
                // Both screens are popped the same way, and any other destination leaves the back
                // stack untouched.
                when (currentDestination?.id) {
                    R.id.fragment_promo -> popBackStack()
                    R.id.fragment_subscribe -> popBackStack()
                    else -> {}
                }
            }

            // Ads, native promos and stories without an id are left out so that ids, premiums and
            // position all index the same list of real stories.
            val items = feedsAdapter.currentList.filter {
                it.type != StoryItemType.AD && it.type != StoryItemType.NATIVO && !it.id.isNullOrEmpty()
            }
            // For a current list of story A, an ad and story B, ids is [A, B] and tapping B gives
            // position 1. Each premium flag is isPremium, or isPremiumTags when isPremium is null,
            // turned into text.
            findNavController().navigateSafe(SearchFragmentDirections.actionSearchFragmentToStoryDetailsFragment(
                ids = items.map { it.id }.filterNotNull().filter { id -> id.isNotEmpty() }.toTypedArray(),
                premiums = items.map { (it.isPremium ?: it.isPremiumTags).toString() }.toTypedArray(),
                position = items.indexOf(item),
                title = ""))
        }

        FeedsAdapter(sectionUrl = "", ::onStoryClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        // Reading feedsAdapter here is what builds the lazy adapter.
        binding.recyclerViewSearchResults.adapter = feedsAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchView.setOnQueryTextListener(this)
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again when the view is recreated.
        initObservers()
    }

    private fun initObservers() {
        with(viewModel) {
            progressLiveData.observe(viewLifecycleOwner, ::handleProgress)
            successLiveData.observe(viewLifecycleOwner, ::handleSuccess)
            errorLiveData.observe(viewLifecycleOwner, ::handleError)
            openNativeStory.observe(viewLifecycleOwner, ::openDetails)
            openWebViewStory.observe(viewLifecycleOwner, ::openWebDetails)
        }
    }

    private fun handleProgress(show: Boolean) {
        binding.progressBar.run {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun handleSuccess(stories: List<StoryItem>) {
        // The list is made visible on the first success, and no code in this fragment hides it
        // again.
        binding.recyclerViewSearchResults.visibility = View.VISIBLE
        feedsAdapter.submitList(stories)
    }

    private fun handleError(throwable: Throwable) {
        errorHandler.handle(throwable)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A null query is passed on to the view model unchanged. Returning true marks the submit
        // as handled.
        viewModel.onSearch(query)
        analytics.articlesSearched(requireActivity(), Date())
        return true
    }

    private fun openDetails(articleId: String) {
        // Opens the single story at position 0, flagged as not premium, with an empty title.
        val direction = TopStoriesFragmentDirections
            .actionGlobalDetailes(arrayOf(articleId), arrayOf("false"), 0, "")

        findNavController().navigate(direction)
    }

    private fun openWebDetails(articleUrl: String) {
        findNavController().navigate(com.bravevan.articles.topstories.TopStoriesFragmentDirections
            .actionGlobalWebview(articleUrl))
    }

    /**
     * Typing alone does nothing, so a search runs only when the query is submitted.
     */
    override fun onQueryTextChange(newText: String?): Boolean = true
}
