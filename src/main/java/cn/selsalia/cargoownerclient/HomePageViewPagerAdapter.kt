/*
 * Feeds a ViewPager2 from a fixed fragment list. It uses a parent fragment's child manager and
 * lifecycle when one is given, otherwise the activity's.
 */
package cn.selsalia.cargoownerclient

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * [HomePageActivity]的pager adapter
 */
class HomePageViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    fragment: Fragment? = null,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(
    fragment?.childFragmentManager ?: fragmentActivity.supportFragmentManager,
    fragment?.lifecycle ?: fragmentActivity.lifecycle
) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int) = fragments[position]

    /**
     * Ids equal positions, so position 3 gets the tag "f3".
     */
    override fun getItemId(position: Int) = position.toLong()

}
