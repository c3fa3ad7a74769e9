package com.bravevan.myapplication.paywall_2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.FragmentLoginScreenBinding
import com.bravevan.myapplication.paywall_2.viewmodels.LoginPromptScreenViewModel
import com.bravevan.myapplication.paywall_2.viewmodels.SubscribeViewModel
import com.bravevan.myapplication.utils.observe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks a reader of a premium story to sign in; it closes once a login, purchase or restore is heard.
 */
class LoginPromptScreenFragment : Fragment() {

    private val viewModel: LoginPromptScreenViewModel by viewModel()
    private val subscribeViewModel: SubscribeViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginScreenBinding.inflate(inflater, container, false)
        binding.signInButton.setOnClickListener { subscribeViewModel.login() }
        binding.textViewSignIn.setOnClickListener { subscribeViewModel.login() }
        binding.buttonLater.setOnClickListener { close() }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sign-in screen may still be above the prompt: pop down to the prompt, the prompt included.
        observe(viewModel.closePrompt) { findNavController().popBackStack(R.id.fragment_login_screen, true) }
        observe(subscribeViewModel.auth0Login) { findNavController().navigate(PromoFragmentDirections.actionGlobalAuth0()) }
        observe(subscribeViewModel.gigyaLogin) { findNavController().navigate(PromoFragmentDirections.actionGlobalGigyaLogin()) }
    }

    // Leaving without signing in closes the premium story behind the prompt too.
    private fun close() {
        subscribeViewModel.closeArticle()
        findNavController().popBackStack()
    }
}
