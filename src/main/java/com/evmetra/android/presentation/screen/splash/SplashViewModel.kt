/*
 * On creation, loads the config and passes it to the radio wrapper. It then emits a one-shot event
 * for the splash fragment.
 */
package com.evmetra.android.presentation.screen.splash

import androidx.lifecycle.LiveData
import com.evmetra.android.data.base.Resource
import com.evmetra.android.domen.repository.MainRepository
import com.evmetra.android.presentation.base.BaseViewModel
import com.evmetra.android.presentation.base.SingleLiveEvent
import kotlinx.coroutines.delay

class SplashViewModel(private val mainRepository: MainRepository) : BaseViewModel() {
    private val _isConfigLoaded = SingleLiveEvent<Unit>()
    val isConfigLoaded: LiveData<Unit> = _isConfigLoaded

    init {
        launch {
            val start = System.currentTimeMillis()
            val resConfig = mainRepository.getConfig()
            if (resConfig is Resource.Success) {
                // The config is handed over only when the call succeeded and has region stations.
                // A failure or an empty list skips this step, but the event is still posted.
                if(!resConfig.data?.regionStations.isNullOrEmpty())
                    radioWrapper.setConfig(resConfig.data!!)
            }

            // Keep the splash screen for at least one second
            val delayTime = 1000 - (System.currentTimeMillis() - start)
            // If loading took 300 ms, the wait is 700 ms. At 1000 ms or more, there is no wait.
            if(delayTime > 0) {
                delay(delayTime)
            }

            _isConfigLoaded.postValue(Unit)
        }
    }
}
