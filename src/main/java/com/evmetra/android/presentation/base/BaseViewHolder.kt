/*
 * Holder base that uses the binding's root as the item view. Subclasses fill each row in bindView,
 * which the adapter calls on bind.
 */
package com.evmetra.android.presentation.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T, VB : ViewBinding>(itemBinding: VB) : RecyclerView.ViewHolder(itemBinding.root) {

    abstract fun bindView(data: T, isNotLastItem: Boolean, onItemClick: ((item: T, position: Int) -> Unit)?)

}
