/*
 * Hosts a swipeable pager of story detail pages, built from the ids and premium flags in the
 * navigation arguments, and opens it at the requested position.
 */
package com.bravevan.articles.details.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bravevan.articles.databinding.FragmentStoriesDetailsBinding

class StoriesDetailsFragment : Fragment() {
    private lateinit var binding: FragmentStoriesDetailsBinding
    /**
     * Read lazily from the fragment's arguments through StoriesDetailsFragmentArgs.fromBundle,
     * which throws when a required key is missing.
     */
    private val args by navArgs<StoriesDetailsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoriesDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = StoriesDetailsAdapter(this, args.ids, args.premiums)
        // false jumps straight to the chosen story without a scroll animation.
        binding.viewPager.setCurrentItem(args.position, false)
    }
}
