package com.evmetra.android.presentation.screen.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evmetra.android.R

/**
 * The splash destination's actions, as Safe Args would generate them.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashToPager(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_pager)
    }
}
