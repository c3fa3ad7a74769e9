package com.bravevan.myapplication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bravevan.myapplication.databinding.WebViewFragmentBinding
import com.bravevan.myapplication.fragments.viewmodel.WebViewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the page named by the webviewUrl argument; mailto: and tel: links go to the view model's router.
 * A CloseArticleEvent closes it through MainActivity, which pops the screen on top: popping here as well
 * would close the screen under it too.
 */
class WebViewFragment : Fragment() {

    private val viewModel: WebViewViewModel by viewModel()
    private var binding: WebViewFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebViewFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (!url.startsWith(WebViewViewModel.MAIL_TO) && !url.startsWith(WebViewViewModel.TEL)) return false
                viewModel.handelWebViewClick(url, requireActivity())
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                this@WebViewFragment.binding?.progressBar?.isVisible = false
            }
        }
        arguments?.getString(ARG_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_URL = "webviewUrl"
    }
}
