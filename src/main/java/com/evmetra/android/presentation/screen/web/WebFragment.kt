package com.evmetra.android.presentation.screen.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evmetra.android.R
import com.evmetra.android.databinding.FragmentWebBinding

/**
 * A page of the menu; onLoaded runs once, when the page has loaded.
 */
class WebFragment(
    private val url: String,
    private var onLoaded: (() -> Unit)? = null
) : Fragment(R.layout.fragment_web) {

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
            loadUrl(this@WebFragment.url)
        }
    }
}
