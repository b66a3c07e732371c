/*
 * Runs a bottom-tab screen whose tabs switch between a home, a consult and a mine fragment, with
 * array positions matching the TAG constants. On a fresh start, initView builds the tab bar,
 * creates all three fragments and adds them through FragmentSwitcher. If a home fragment is
 * already registered under its class name, it reuses the fragments it finds instead. initListener
 * then swaps the visible fragment on each tab click, and the mine tab only switches when the user
 * is logged in.
 */
package com.garnevan.zwyqjjcs.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewbinding.ViewBinding
import app.feedback.FragmentSwitcher
import app.observer.ActivityTaskRunnable
import app.resource.DrawableIds
import app.resource.ViewIds
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.base.BaseFragment
import com.garnevan.zwyqjjcs.base.BaseViewModelFragment
import com.garnevan.zwyqjjcs.databinding.ActivityMainBinding
import com.garnevan.zwyqjjcs.ext.gotoLogin
import com.garnevan.zwyqjjcs.ext.runIfLoggedIn
import com.garnevan.zwyqjjcs.fragment.ConsultFragment
import com.garnevan.zwyqjjcs.fragment.HomeFragment
import com.garnevan.zwyqjjcs.fragment.MineFragment

class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        const val TAG_HOME = 0
        const val TAG_CONSULT = 1
        const val TAG_MINE = 2
    }

    /**
     * Tab index used both to pick the initial selection and to decide which fragment starts
     * visible; it is overwritten on every tab click.
     */
    var currentTab = TAG_HOME

    val mTitles by lazy { arrayOf("首页", "咨詢", "我的") }

    /**
     * Lazy, so the first access builds fresh instances even when initView is about to replace some
     * of them with fragments already held by the fragment manager.
     */
    val mFragments: Array<BaseFragment<*>> by lazy {
        val context: Context = this
        // Instantiates a fragment by class name and gives it an empty argument bundle
        fun createFragment(className: String): Fragment {
            // Loading by name through FragmentFactory requires each fragment class to have a
            // public no-argument constructor, or getConstructor throws.
            val fragmentClass = FragmentFactory.loadFragmentClass(context.classLoader, className)
            val fragment = fragmentClass.getConstructor().newInstance()
            val arguments = bundleOf()
            // The bundle unpacks with the fragment's own class loader, so any custom Parcelable
            // types in it resolve.
            arguments.classLoader = fragment.javaClass.classLoader
            fragment.arguments = arguments
            return fragment
        }
        arrayOf(
            createFragment(HomeFragment::class.java.name) as HomeFragment,
            createFragment(ConsultFragment::class.java.name) as ConsultFragment,
            createFragment(MineFragment::class.java.name) as MineFragment
        )
    }

    override fun createBinding(): ViewBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onLogout() {
        gotoLogin(this, true)
    }

    override fun initView() {
        // The guideline sits one tab-bar height above the bottom, so the content area ends where
        // the tabs begin.
        val height = binding.tabs.getTabHeight()
        binding.line.setGuidelineEnd(height)
        binding.tabs.apply {
            addTab(DrawableIds.icon_tab_home, DrawableIds.icon_tab_home_selected, mTitles[0])
            addTab(DrawableIds.icon_tab_consult, DrawableIds.icon_tab_consult_selected, mTitles[1])
            addTab(DrawableIds.icon_tab_mine, DrawableIds.icon_tab_mine_selected, mTitles[2])
            selectTab(this@MainActivity.currentTab)
            // The consult tab is created but hidden, so only home and mine are shown, while the
            // indices stay 0 to 2.
            findTabByIndex(TAG_CONSULT)?.visibility = View.GONE
            // If the selection did not land on home, a click on the home tab is simulated to make
            // it the active one.
            if (selectedIndex != TAG_HOME) findTabByIndex(TAG_HOME)?.let { tab ->
                onTabClicked(tab)
            }
        }
        val homeFragment = supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name)
        if (homeFragment == null) {
            val fragmentManager = supportFragmentManager
            val fragments = mFragments
            // All fragments go into the container; every one but the current tab starts hidden
            fragments.forEachIndexed { index, fragment ->
                val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
                arguments.putInt("args_id", ViewIds.flContainer)
                // With currentTab 0, home gets false while consult and mine get true, so only home
                // is shown at first.
                arguments.putBoolean("args_is_hide", currentTab != index)
                arguments.putBoolean("args_is_add_stack", false)
                arguments.putString("args_tag", null)
            }
            // The container, visibility and stacking for each fragment travel in the arguments set
            // above rather than as call parameters.
            FragmentSwitcher.operate(1, fragmentManager, null, fragments)
        } else {
            // Home and mine are only adopted when they are view-model fragments, and consult only
            // when it is a BaseFragment. Otherwise the lazily created instance stays in the array.
            if (homeFragment is BaseViewModelFragment<*, *>) {
                mFragments[TAG_HOME] = homeFragment
            }
            val consultFragment = supportFragmentManager.findFragmentByTag(ConsultFragment::class.java.name)
            if (consultFragment is BaseFragment<*>) {
                mFragments[TAG_CONSULT] = consultFragment
            }
            val mineFragment = supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)
            if (mineFragment is BaseViewModelFragment<*, *>) {
                mFragments[TAG_MINE] = mineFragment
            }
        }
    }

    override fun initListener() {
        binding.tabs.setOnItemClick { fromIndex, toIndex ->
            currentTab = fromIndex
            if (fromIndex == TAG_MINE) {
                // The result is negated before it is returned to the tab bar. Logged-out users get
                // no fragment switch from this branch.
                !runIfLoggedIn(this, false) {
                    FragmentSwitcher.switchFragment(mFragments[fromIndex], mFragments[toIndex])
                }
            } else {
                FragmentSwitcher.switchFragment(mFragments[fromIndex], mFragments[toIndex])
                false
            }
        }
    }

    override fun onLoginSuccess() {
        // Both tasks run on the tab view's message queue after the current work, in the order 1
        // then 0.
        binding.tabs.post(ActivityTaskRunnable(this, 1))
        binding.tabs.post(ActivityTaskRunnable(this, 0))
    }
}
