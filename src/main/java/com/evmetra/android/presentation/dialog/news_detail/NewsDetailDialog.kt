/*
 * Shows one news article, looked up by guid, in a dialog. The guid goes through the fragment
 * arguments into NewsDetailViewModel as a Koin parameter. The view observes the model's news
 * LiveData. For each non-null item it logs an analytics action, fills the header views and renders
 * the HTML body in a WebView with a prepended style block.
 */
package com.evmetra.android.presentation.dialog.news_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import coil.load
import com.evmetra.android.databinding.DialogNewsDetailBinding
import com.evmetra.android.presentation.base.BaseDialog
import com.evmetra.android.utils.analytics.Analytics
import com.evmetra.android.utils.spToPx
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NewsDetailDialog() : BaseDialog<DialogNewsDetailBinding>() {
    // The guid is kept in the arguments, so the dialog comes back after a restore.
    constructor(guid: String) : this() {
        arguments = bundleOf(GUID to guid)
    }
    /**
     * Resolved lazily on first use, after the arguments bundle holding the guid is in place.
     */
    val viewModel by viewModel<NewsDetailViewModel> { parametersOf(requireArguments().getString(GUID)) }
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNewsDetailBinding {
        return DialogNewsDetailBinding.inflate(inflater, container, false)
    }

    override fun DialogNewsDetailBinding.initView() {
        closeView.setOnClickListener { dismiss() }
        // A null value means no item with this guid is in the list yet, so it is skipped. Each
        // later value logs and reloads again.
        viewModel.news.observe(viewLifecycleOwner){ news ->
            if (news == null) return@observe
            analytics.action(
                Analytics.ACTION_OPENING_NEWS,
                Analytics.ACTION_PARAM_NEWS to news.title
            )
            categoryNameView.text = news.category
            imageView.load(news.enclosure?.url)
            titleView.text = news.title
            with(webView.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }

            // Styles prepended to the article HTML
            val baseCss =
                "<style>img{width:100%;display:block;}*{font-size:${spToPx(requireContext(), 18f)}px}a{color:black}</style>"
            // The style makes images full width and sets every element's font size to 18sp
            // converted to pixels. No base URL is given for the HTML content.
            webView.loadDataWithBaseURL(null, baseCss + news.content, "text/html", "UTF-8", null)
        }
    }

    private companion object {
        const val GUID = "guid"
    }
}
