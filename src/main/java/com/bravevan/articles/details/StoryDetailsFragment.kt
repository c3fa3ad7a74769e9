/*
 * Shows one story's details screen. A Koin view model, keyed by the "storyId" argument, loads the
 * story, and the fragment observes its LiveData to switch between loading, error and content
 * states, fill the list with a header row plus the story's elements, and set the bookmark icon.
 * The section URL from the activity-shared IndexViewModel is handed to the view model each time
 * the view is created. The binding lives only from onCreateView to onDestroyView, so all view
 * access is null-safe. Share, bookmark, login and links to other stories go to an intent, the view
 * model or navigation.
 */
package com.bravevan.articles.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.articles.IndexViewModel
import com.bravevan.articles.R
import com.bravevan.articles.databinding.FragmentStoryDetailsBinding
import com.bravevan.articles.topstories.TopStoriesFragmentDirections
import com.bravevan.articles.utils.custom_view.DestroyListener
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoryDetailsFragment : Fragment() {

    private val analytics: Analytics by inject()
    private val userService: UserService by inject()
    private var binding: FragmentStoryDetailsBinding? = null
    private val destroyListener = DestroyListener()

    /**
     * The "storyId" argument is required: if it is absent, `!!` throws on the first access to the
     * view model.
     */
    private val viewModel: StoryDetailsViewModel by viewModel {
        parametersOf(arguments?.getString("storyId")!!)
    }
    /**
     * Scoped to the host activity, so this is the same instance other fragments of that activity
     * get.
     */
    private val indexViewModel: IndexViewModel by sharedViewModel()
    val adapter = ArticleDetailsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with the fragment's own inflater and not attached to the container;
        // the fragment keeps it only through the binding.
        binding = FragmentStoryDetailsBinding.inflate(layoutInflater)
        viewModel.addSectionUrl(indexViewModel.getSectionUrl())
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate, so the view model receives this
        // fragment's lifecycle events, not the view's.
        lifecycle.addObserver(viewModel)
        // Without this flag the two menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_story_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_share -> {
                shareStory()
            }
        }
        // Selecting share still falls through to the superclass, so the item is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()

        // Observers are tied to viewLifecycleOwner so they stop before onDestroyView nulls the
        // binding and re-register on each new view.
        viewModel.toggleButton.observe(viewLifecycleOwner) { isSaved ->
            updatedBookmark(isSaved = isSaved)
        }
        viewModel.successLiveData.observe(viewLifecycleOwner, ::addContent)
        viewModel.errorLiveData.observe(viewLifecycleOwner, ::handleError)
        viewModel.openNativeStory.observe(viewLifecycleOwner, ::openDetails)
        viewModel.openWebViewStory.observe(viewLifecycleOwner, ::openWebDetails)
        // The emitted value is ignored; any emission switches to the loading state.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { handleLoading() }
        viewModel.showLogin.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.fragment_login_screen)
        }
        viewModel.trackPaywallStory.observe(viewLifecycleOwner) { story ->
            trackStory(story, true)
        }
    }

    private fun trackStory(story: StoryItem?, behindPaywall: Boolean) {
        if (story != null) {
            analytics.articleViewed(story, requireActivity(), behindPaywall)
        }
    }

    private fun initListeners() {
        binding?.buttonRetry?.setOnClickListener {
            binding?.linearLayoutError?.visibility = View.GONE
            // Retry hides the error panel and calls the view model's onCreate directly to load
            // again.
            viewModel.onCreate()
        }
        binding?.recyclerView?.adapter = adapter
        binding?.bookmarkBtn?.setOnClickListener(::onBookmarkClick)
    }

    private fun onBookmarkClick(bookmarkBtn: View) {
        viewModel.toggleBookmark()
    }

    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (oldScrollY < 0) {
            binding?.bookmarkBtn?.hide()
        } else {
            binding?.bookmarkBtn?.show()
        }
    }

    private fun shareStory() {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        // The share text is read from the view model at the moment of sharing.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, viewModel.shareContent)
        sharingIntent.type = "text/plain"
        startActivity(sharingIntent)
    }

    private fun addContent(story: StoryItem) {
        binding?.loading?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.recyclerViewContainer?.visibility = View.VISIBLE
        binding?.linearLayoutError?.visibility = View.GONE
        // A view is tracked on the first load (empty adapter) or when the adapter holds exactly as
        // many rows as the story has elements. For a 5-element story: first delivery, count 0,
        // tracked; the adapter then holds 6 rows (header plus 5), so a repeat delivery is not
        // tracked again. Null elements only match an empty adapter.
        if (adapter.itemCount == 0 || adapter.itemCount == story.elements?.size) {
            trackStory(story, false)
        }
        updatedBookmark(isSaved = story.isSaved)
        // The story itself is shown as the header row above its elements
        adapter.submitList(
            story.elements
                ?.toMutableList()
                ?.apply { add(0, story.copy(type = StoryItemType.HEADER)) }
        )
    }

    private fun updatedBookmark(isSaved: Boolean) {
        val icon =
            if (isSaved) R.drawable.ic_baseline_bookmark_24
            else R.drawable.ic_baseline_bookmark_border_24
        binding?.bookmarkBtn?.setImageResource(icon)
    }

    private fun handleError(throwable: Throwable) {
        binding?.loading?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.GONE
        binding?.linearLayoutError?.visibility = View.VISIBLE
    }

    private fun handleLoading() {
        binding?.loading?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = View.GONE
        binding?.linearLayoutError?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        initToolbar()
        getLifecycleActivity()?.findViewById<View>(R.id.image_view_navigation)?.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // Analytics is told to destroy on every pause, not only when the fragment is finished.
        analytics.destroy()
        // The navigation image is visible only while this fragment is resumed.
        getLifecycleActivity()?.findViewById<View>(R.id.image_view_navigation)?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyListener.call()
        // The adapter is detached from the RecyclerView before the binding is dropped, since the
        // adapter outlives the view.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    private fun getLifecycleActivity() = activity

    private fun initToolbar() {
        // Requires the host to be an AppCompatActivity whose layout has the toolbar id, or this
        // throws.
        val toolbar = (getLifecycleActivity() as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                // If the navigation call throws, the activity's back handling is used instead.
                try {
                    findNavController().popBackStack()
                }catch (e:Exception){
                    getLifecycleActivity()?.onBackPressed()
                }
            }
        }
    }

    private fun openDetails(articleId: String) {
        // Opens another native story through a global action: the id and a "false" entry go in
        // single-element arrays, with 0 and an empty string as the other arguments.
        val action = TopStoriesFragmentDirections.actionGlobalDetailes(
            arrayOf(articleId),
            arrayOf("false"),
            0,
            ""
        )

        findNavController().navigate(action)
    }

    private fun openWebDetails(articleUrl: String) {
        // Web stories open through a global webview action that takes only the article URL.
        val action = TopStoriesFragmentDirections.actionGlobalWebview(articleUrl)
        findNavController().navigate(action)
    }
}
