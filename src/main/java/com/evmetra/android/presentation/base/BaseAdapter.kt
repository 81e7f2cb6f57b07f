/*
 * A generic list adapter whose rows come from ListAdapter's diffed list. Each row's binding is
 * inflated by bindingFactory and wrapped by holderFactory. On bind, the holder gets the item, a
 * not-last flag and the optional click callback.
 */
package com.evmetra.android.presentation.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

open class BaseAdapter<T, VB : ViewBinding>(
    protected val bindingFactory: (inflater: LayoutInflater, container: ViewGroup) -> VB,
    protected val holderFactory: (binding: VB) -> BaseViewHolder<T, VB>,
    protected val diff: DiffUtil.ItemCallback<T>,
    private val onItemClick: ((item: T, position: Int) -> Unit)? = null,
) : ListAdapter<T, BaseViewHolder<T, VB>>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T, VB> {
        with(parent) {
            val inflater = LayoutInflater.from(context)
            val binding = bindingFactory.invoke(inflater, this)
            return holderFactory.invoke(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T, VB>, position: Int) {
        // The flag is false only for the final row. With 3 items, positions 0 and 1 get true and
        // position 2 gets false.
        holder.bindView(getItem(position), position < itemCount - 1, onItemClick)
    }

}
