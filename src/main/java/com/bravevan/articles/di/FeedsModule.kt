/*
 * Registers the view models, error handlers, story sorter and ad cache for the article feed
 * screens in one Koin module. Koin resolves the remaining constructor arguments with get() by
 * type, from this module or others loaded with it. View models follow the Android view-model
 * lifecycle, while factory definitions build a new instance on every lookup. Definitions with
 * destructured parameters need callers to pass those values through parametersOf, in the declared
 * order and types.
 */
package com.bravevan.articles.di

import com.bravevan.articles.IndexViewModel
import com.bravevan.articles.details.StoryDetailsViewModel
import com.bravevan.articles.errorhandler.FeedsErrorHandler
import com.bravevan.articles.databinding.FragmentFeedsBinding
import com.bravevan.articles.databinding.FragmentReadItLaterBinding
import com.bravevan.articles.databinding.FragmentSearchBinding
import com.bravevan.articles.feeds.FeedsFragmentArgs
import com.bravevan.articles.feeds.FeedsViewModel
import com.bravevan.articles.feeds.errorhandler.ReadItErrorHandler
import com.bravevan.articles.feeds.errorhandler.SearchFeedsErrorHandler
import com.bravevan.articles.feeds.readitlater.ReadItLaterViewModel
import com.bravevan.articles.feeds.search.SearchViewModel
import com.bravevan.articles.topstories.NotificationsViewModel
import com.bravevan.articles.topstories.TopStoriesViewModel
import com.bravevan.articles.topstories.sorter.StoriesSorter
import com.bravevan.articles.topstories.sorter.news.NewsPhoneSorter
import com.bravevan.articles.topstories.sorter.topstories.TopStoriesPhoneSorter
import com.bravevan.articles.utils.cache.AdCache
import com.bravevan.data.restructure.ui.categories.TabType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val feedsModule: Module = module {
    viewModel {
        IndexViewModel(get())
    }
    viewModel {
        NotificationsViewModel(
            get(),
            get(),
        )
    }

    // Callers must supply a FeedsFragmentArgs as the only parameter. It fills the third
    // constructor slot, so the get() calls on either side must keep matching the constructor's
    // order.
    viewModel { (args: FeedsFragmentArgs) ->
        FeedsViewModel(
            get(),
            get(),
            args,
            get(),
            get(),
            get(),
            get(),
        )
    }

    // The caller's storyId fills the fourth position. The other eleven arguments are resolved by
    // type, three before it and eight after.
    viewModel { (storyId: String) ->
        StoryDetailsViewModel(
            get(),
            get(),
            get(),
            storyId,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // As a factory, Koin builds a new handler on every lookup, tied to the FragmentFeedsBinding
    // passed with it.
    factory { (binding: FragmentFeedsBinding) ->
        FeedsErrorHandler(
            binding,
            get()
        )
    }

    // Same factory scope: each lookup gets a handler for the FragmentSearchBinding passed.
    factory { (binding: FragmentSearchBinding) ->
        SearchFeedsErrorHandler(
            binding,
            get()
        )
    }

    // Same factory scope: each lookup gets a handler for the FragmentReadItLaterBinding passed.
    factory { (binding: FragmentReadItLaterBinding) ->
        ReadItErrorHandler(
            binding,
            get()
        )
    }

    viewModel {
        SearchViewModel(
            get(),
            get()
        )
    }

    // The two sorters below always receive fixed TOP_STORIES and NEWS parameters; the tab type
    // picks which of them, and which stories, the view model uses.
    viewModel { (categoryId: String, parentId: String, tabType: TabType) ->
        TopStoriesViewModel(
            storiesRepository = get(),
            topStoriesSorter = get {
                // Resolves the StoriesSorter factory below with TOP_STORIES, which yields a
                // TopStoriesPhoneSorter.
                parametersOf(TabType.TOP_STORIES)
            },
            newsSorter = get {
                // NEWS fails the TOP_STORIES check below, so this yields a NewsPhoneSorter.
                parametersOf(TabType.NEWS)
            },
            adCache = get(),
            parentId = parentId,
            categoryId = categoryId,
            tabType = tabType,
            notificationsBus = get(),
            urls = get()
        )
    }
    viewModel {
        ReadItLaterViewModel(
            get(),
            get()
        )
    }

    // Declaring the StoriesSorter type lets get() calls that expect StoriesSorter match this
    // definition. Every tab type other than TOP_STORIES falls to NewsPhoneSorter, not only NEWS.
    factory<StoriesSorter> { (tabType: TabType) ->
        if (tabType == TabType.TOP_STORIES) {
            TopStoriesPhoneSorter()
        } else {
            NewsPhoneSorter()
        }
    }

    // As a factory, each injection builds its own AdCache, so two view models never share one
    // instance through this definition.
    factory {
        AdCache(
            get()
        )
    }
}
