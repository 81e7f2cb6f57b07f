/*
 * Matches podcast episodes by id when the list is diffed.
 */
package com.evmetra.android.presentation.screen.podcast

import com.evmetra.android.domen.model.EpisodeItem
import com.evmetra.android.presentation.base.ItemComparator

object EpisodeItemComparator : ItemComparator<EpisodeItem>({ it.id })
