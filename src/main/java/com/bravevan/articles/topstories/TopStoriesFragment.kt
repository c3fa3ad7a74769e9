/*
 * Shows a category's story feed in a RecyclerView and routes taps to article details, promo web
 * pages or a web view. The view model is built from the fragment arguments and registered as a
 * lifecycle observer, and five LiveData streams from it drive the progress bar, list content,
 * error display and two navigation events. Pull-to-refresh calls refresh on the view model, while
 * the error view's retry calls its onCreate instead. The adapter is created lazily with the view
 * model's section URL and two click callbacks.
 */
package com.bravevan.articles.topstories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bravevan.articles.R
import com.bravevan.articles.databinding.FragmentTopStoriesBinding
import com.bravevan.articles.utils.SpacesItemDecoration
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.ui.categories.TabType
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType.AD
import com.bravevan.data.restructure.ui.stories.StoryItemType.LATEST
import com.bravevan.data.restructure.ui.stories.StoryItemType.NATIVO
import com.bravevan.data.restructure.utils.Screens
import com.bravevan.navigation.navigateSafe
import com.bravevan.network.handler.GeneralErrorHandler
import com.bravevan.network.mapper.GeneralErrorMapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TopStoriesFragment : Fragment() {

    /**
     * The cast is non-null, so a missing argument bundle or tabType entry throws when this is
     * first read.
     */
    private val tabType: TabType by lazy { arguments?.getSerializable("tabType") as TabType }
    /**
     * The !! makes categoryId mandatory; reading it without the argument throws.
     */
    private val categoryId: String by lazy { arguments?.getString("categoryId")!! }
    private val parentId: String? by lazy { arguments?.getString("parentId") }
    private lateinit var binding: FragmentTopStoriesBinding
    private val analytics by inject<Analytics>()
    private val generalErrorHandler by lazy {
        GeneralErrorHandler(
            requireContext(),
            GeneralErrorMapper()
        )
    }
    /**
     * Reading the view model resolves the lazy argument fields and passes them as parameters in
     * the order categoryId, parentId, tabType.
     */
    private val viewModel: TopStoriesViewModel by viewModel { parametersOf(categoryId, parentId, tabType) }
    private val adapter: TopStoriesAdapter by lazy {
        // A null section URL becomes an empty string.
        TopStoriesAdapter(viewModel.sectionUrl ?: "", openArticle(), openPromo())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the feed menu does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_feed, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTopStoriesBinding.inflate(inflater, container, false)
        if (Screens.isTablet()) {
            // Tablets get two vertical staggered columns with 20 spacing between items, and phones
            // get a single linear list.
            binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.recyclerView.addItemDecoration(SpacesItemDecoration(20))
        } else {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
        }
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model receives the fragment's lifecycle events from here on.
        lifecycle.addObserver(viewModel)
        analytics.homePageViewed(requireActivity())
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.errorView.setOnRetryClicked {
            viewModel.onCreate()
        }
    }

    private fun initObservers() {
        viewModel.progressLiveData.observe(viewLifecycleOwner, ::handleProgress)
        viewModel.successLiveData.observe(viewLifecycleOwner, ::handleSuccess)
        viewModel.errorLiveData.observe(viewLifecycleOwner, ::handleError)
        viewModel.openNativeStory.observe(viewLifecycleOwner, ::openDetails)
        viewModel.openWebViewStory.observe(viewLifecycleOwner, ::openWebDetails)
    }

    private fun handleProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) VISIBLE else GONE
        // Ending progress also stops the swipe spinner, so a pull-to-refresh ends when loading
        // finishes.
        if (show.not()) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun handleSuccess(stories: List<StoryItem>) {
        binding.errorView.visibility = GONE
        adapter.submitList(stories)
    }

    private fun handleError(throwable: Throwable) {
        // If stories are already listed, the error appears as a toast and the list stays. With an
        // empty list, the full-screen error view is shown instead.
        if (adapter.itemCount > 0) {
            Toast.makeText(
                requireContext(),
                generalErrorHandler.getMessage(throwable),
                Toast.LENGTH_LONG
            ).show()
        } else {
            binding.errorView.setTitle(generalErrorHandler.getMessage(throwable))
            binding.errorView.visibility = VISIBLE
        }
    }

    private fun openArticle(): (StoryItem) -> Unit {
        return { item ->
            if (findNavController().currentDestination?.id == R.id.fragment_promo) {
                findNavController().popBackStack()
            } else if (findNavController().currentDestination?.id == R.id.fragment_subscribe) {
                findNavController().popBackStack()
            }
            // Only real articles are paged in the details screen: ads, latest and promo items are skipped
            val stories = mutableListOf<StoryItem>()
            // On tablets, each item's secondaryItems are added even when the parent itself is
            // filtered out. For example, an AD holding [a, b] followed by story c gives [a, b, c],
            // while phones ignore secondaryItems and give [c].
            if (Screens.isTablet()) {
                adapter.currentList.forEach {
                    // The ctaUrl check keeps items whose ctaUrl is null or blank.
                    if (it.type != AD && it.type != NATIVO && it.type != LATEST && it.ctaUrl?.isBlank() != false) {
                        stories.add(it)
                    }
                    it.secondaryItems?.let { sItems -> stories.addAll(sItems) }
                }
            } else {
                stories.addAll(
                    adapter.currentList.filter {
                        it.type != AD && it.type != NATIVO && it.type != LATEST
                                && it.ctaUrl?.isBlank() != false
                    }
                )
            }

            // Ids and premium flags go as parallel arrays, with flags as strings. The start index
            // is the tapped item's position found through areItemsTheSame, and it is -1 when the
            // item is not in the filtered list.
            findNavController().navigateSafe(
                TopStoriesFragmentDirections.actionIndexFragmentToStoryDetailsFragment(
                    stories.map { it.id }.toTypedArray(),
                    stories.map { it.isPremium.toString() }.toTypedArray(),
                    stories.indexOfFirst { StoryItemListDiffUtil().areItemsTheSame(it, item) }, ""
                )
            )
        }
    }

    private fun openPromo(): (String) -> Unit {
        // The promo URL is passed to the web view under the key webviewUrl.
        return { ctaUrl ->
            findNavController().navigate(
                R.id.webViewFragment,
                bundleOf("webviewUrl" to ctaUrl)
            )
        }
    }

    private fun openDetails(articleId: String) {
        // A single-article details screen opens at index 0, with its premium flag fixed to
        // "false".
        findNavController().navigate(
            TopStoriesFragmentDirections.actionGlobalDetailes(arrayOf(articleId), arrayOf("false"), 0, "")
        )
    }

    private fun openWebDetails(articleUrl: String) {
        findNavController().navigate(
            TopStoriesFragmentDirections.actionGlobalWebview(articleUrl)
        )
    }

}
