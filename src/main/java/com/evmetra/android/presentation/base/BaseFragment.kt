/*
 * Base for fragments inflated from a layout resource. Once the view exists, the subclass's binding
 * is configured through initView and then observeViewModel runs, so observers see views that are
 * already set up. Subclasses supply binding and viewModel. navigateSafe ignores actions that
 * cannot be resolved from the current destination.
 */
package com.evmetra.android.presentation.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController

import com.evmetra.android.utils.analytics.Analytics
import com.evmetra.android.utils.orZero

import org.koin.android.ext.android.inject

abstract class BaseFragment<VB, VM : BaseViewModel>(@LayoutRes layout: Int) : Fragment(layout) {

    protected val analytics: Analytics by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.initView(view, savedInstanceState)
        observeViewModel()
    }

    abstract fun VB.initView(view: View, savedInstanceState: Bundle?)

    open fun observeViewModel() {}

    protected abstract val binding: VB
    protected abstract val viewModel: VM

    // Navigates only when the action's destination exists in the current graph.
    private fun NavController.navigateSafe(direction: NavDirections) {
        // Returns without navigating when there is no current destination or it declares no action
        // with this id.
        val destination = currentDestination ?: return
        val action = destination.getAction(direction.actionId) ?: return
        val destinationId = action.destinationId.orZero()
        // A graph destination is searched directly. Any other destination is searched through its
        // parent graph.
        val currentNode = when (destination) {
            is NavGraph -> destination
            else -> destination.parent
        }

        // An id of 0 counts as no target, so navigation runs only for a nonzero id that the chosen
        // graph contains.
        if (destinationId != 0 && currentNode?.findNode(destinationId) != null) {
            navigate(direction)
        }
    }

    fun navigateSafe(direction: NavDirections) = findNavController().navigateSafe(direction)

}
