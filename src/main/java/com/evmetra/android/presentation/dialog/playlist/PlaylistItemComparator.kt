/*
 * Diffs playlist entries by id; equal items count as unchanged.
 */
package com.evmetra.android.presentation.dialog.playlist

import com.evmetra.android.domen.model.PlaylistItem
import com.evmetra.android.presentation.base.ItemComparator

object PlaylistItemComparator : ItemComparator<PlaylistItem>({ it.id })
