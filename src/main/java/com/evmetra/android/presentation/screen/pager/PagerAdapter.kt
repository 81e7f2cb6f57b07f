/*
 * Serves ViewPager2 from a list of fragment instances built elsewhere. setFragments swaps the
 * whole list, and the page count always equals its size.
 */
package com.evmetra.android.presentation.screen.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragmentList = arrayListOf<Fragment>()

    /**
     * Returns the stored instance itself rather than building a new fragment, so each position
     * maps to whichever object is in the list.
     */
    override fun createFragment(position: Int) = fragmentList[position]

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun setFragments(fragments: List<Fragment>) {
        fragmentList.clear()
        fragmentList.addAll(fragments)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
