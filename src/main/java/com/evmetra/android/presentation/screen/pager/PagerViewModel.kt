/*
 * Exposes the repository's screens, sorted by position, as LiveData loaded when first observed.
 */
package com.evmetra.android.presentation.screen.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.evmetra.android.domen.model.Screen
import com.evmetra.android.domen.repository.MainRepository
import com.evmetra.android.presentation.base.BaseViewModel

class PagerViewModel(mainRepository: MainRepository) : BaseViewModel() {

    val screens: LiveData<List<Screen>> = liveData {
        // Null data emits an empty list; positions 3, 1, 2 emit as 1, 2, 3.
        emit(mainRepository.getScreens().data?.sortedBy { it.position }?: listOf())
    }
}
