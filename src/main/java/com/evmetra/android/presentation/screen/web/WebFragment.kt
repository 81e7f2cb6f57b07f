package com.evmetra.android.presentation.screen.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evmetra.android.R
import com.evmetra.android.databinding.FragmentWebBinding

/**
 * A page of the menu; onLoaded runs once, when the page has loaded. The url is kept in the
 * arguments, so the page comes back after a restore.
 */
class WebFragment() : Fragment(R.layout.fragment_web) {

    private var onLoaded: (() -> Unit)? = null

    constructor(url: String, onLoaded: (() -> Unit)? = null) : this() {
        arguments = bundleOf(ARG_URL to url)
        this.onLoaded = onLoaded
    }

    private val binding by viewBinding(FragmentWebBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    onLoaded?.invoke()
                    onLoaded = null
                }
            }
            loadUrl(requireArguments().getString(ARG_URL).orEmpty())
        }
    }

    private companion object {
        const val ARG_URL = "url"
    }
}
