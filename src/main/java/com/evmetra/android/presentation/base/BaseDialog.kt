/*
 * Base for full-screen dialog fragments. onCreate sets a frameless style, and onCreateView lets
 * the subclass create its binding and then configure it through initView. onStart stretches the
 * window to the full parent size.
 */
package com.evmetra.android.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.evmetra.android.R
import com.evmetra.android.utils.analytics.Analytics

import org.koin.android.ext.android.inject

abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: VB
    protected val analytics: Analytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.Theme_Studio21)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = initBinding(inflater, container)

        binding.initView()

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The safe calls skip the resize when there is no dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?) : VB

    abstract fun VB.initView()

}
