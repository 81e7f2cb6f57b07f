/*
 * Exposes the repository's live event to the root screen without changing it.
 */
package com.evmetra.android.presentation.root

import androidx.lifecycle.LiveData
import com.evmetra.android.domen.model.Event
import com.evmetra.android.domen.repository.MainRepository
import com.evmetra.android.presentation.base.BaseViewModel

class RootViewModel(repository: MainRepository) : BaseViewModel() {
    /**
     * The repository's own LiveData object, passed through as is.
     */
    val event: LiveData<Event> = repository.event
}
