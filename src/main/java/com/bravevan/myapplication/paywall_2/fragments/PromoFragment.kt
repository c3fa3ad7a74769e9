package com.bravevan.myapplication.paywall_2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentPromoBinding
import com.bravevan.myapplication.paywall_2.viewmodels.SubscribeViewModel
import com.bravevan.myapplication.utils.observe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The promotion before the offers: its texts come from the configured single promo; "learn more" opens
 * the subscribe sheet, sign in the log-in screen. Opened by the paywall ([ARG_PAYWALL]), its "No thanks"
 * and Back close the story under it too; opened otherwise, it closes alone.
 */
class PromoFragment : Fragment() {

    private val subscribeViewModel: SubscribeViewModel by sharedViewModel()
    private var binding: FragmentPromoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPromoBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.buttonLearnMore.setOnClickListener { findNavController().navigate(R.id.fragment_subscribe) }
        binding.buttonLater.setOnClickListener { close() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        })
        binding.textViewSignIn.setOnClickListener { subscribeViewModel.login() }
        viewLifecycleOwner.observe(subscribeViewModel.singlePromo) { promo ->
            binding.textViewHeader.text = promo.headerText
            binding.descriptionWhySubscribe.text = promo.bodyText
            binding.buttonLearnMore.text = promo.buttonText
            binding.buttonLater.text = promo.button1Text
        }
        viewLifecycleOwner.observe(subscribeViewModel.closeActivity2) { findNavController().popBackStack() }
        viewLifecycleOwner.observe(subscribeViewModel.auth0Login) { findNavController().navigate(PromoFragmentDirections.actionGlobalAuth0()) }
        viewLifecycleOwner.observe(subscribeViewModel.gigyaLogin) { findNavController().navigate(PromoFragmentDirections.actionGlobalGigyaLogin()) }
        subscribeViewModel.loadSinglePromo()
    }

    private fun close() {
        if (arguments?.getBoolean(ARG_PAYWALL) == true) subscribeViewModel.closeArticle()
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_PAYWALL = "paywall"
    }
}
