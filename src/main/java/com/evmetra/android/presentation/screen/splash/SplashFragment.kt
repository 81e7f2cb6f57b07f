/*
 * Shows the splash layout with no extra view setup. Once the view model signals that config
 * loading has finished, it navigates to the pager screen.
 */
package com.evmetra.android.presentation.screen.splash

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evmetra.android.R
import com.evmetra.android.databinding.FragmentSplashBinding
import com.evmetra.android.presentation.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment<FragmentSplashBinding, SplashViewModel>(R.layout.fragment_splash) {
    override val binding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)
    override val viewModel by viewModel<SplashViewModel>()

    override fun FragmentSplashBinding.initView(view: View, savedInstanceState: Bundle?) = Unit

    override fun observeViewModel() {
        super.observeViewModel()
        // The event arrives whether or not the config loaded successfully, so navigation always
        // proceeds.
        viewModel.isConfigLoaded.observe(viewLifecycleOwner) {
            navigateSafe(SplashFragmentDirections.actionSplashToPager())
        }
    }
}
