/*
 * Opens a dialog with a WebView on the given url and a close button; the url travels in the
 * arguments so the dialog can be recreated.
 */
package com.evmetra.android.presentation.dialog.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.evmetra.android.databinding.DialogEventBinding
import com.evmetra.android.presentation.base.BaseDialog

/**
 * Shows the live event's page.
 */
class EventDialog : BaseDialog<DialogEventBinding>() {

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogEventBinding.inflate(inflater, container, false)

    override fun DialogEventBinding.initView() {
        closeButton.setOnClickListener { dismiss() }
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(requireArguments().getString(ARG_URL).orEmpty())
    }

    companion object {
        private const val ARG_URL = "url"

        /**
         * Tagged with the class name, so the fragment manager can find it by that tag.
         */
        fun show(fm: FragmentManager, url: String) =
            EventDialog().apply { arguments = bundleOf(ARG_URL to url) }.show(fm, EventDialog::class.java.name)
    }
}
