package com.evmetra.android.presentation.root

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.evmetra.android.databinding.ActivityRootBinding
import com.evmetra.android.presentation.dialog.event.EventDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the nav graph (splash, then pager) and the live event button above it.
 */
class RootActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRootBinding
    private val viewModel: RootViewModel by viewModel()
    private var isEventPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRootBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.eventLayout.setOnClickListener {
            viewModel.event.value?.let { EventDialog.show(supportFragmentManager, it.url) }
        }
        viewModel.event.observe(this) { updateEventButton() }
    }

    /**
     * Called by the pager: the button may show on every page but the first.
     */
    fun showEventButton(show: Boolean) {
        isEventPage = show
        updateEventButton()
    }

    private fun updateEventButton() {
        binding.eventLayout.isVisible = isEventPage && viewModel.event.value?.isActive() == true
    }
}
