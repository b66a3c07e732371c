/*
 * Drives every screen's setup in onCreate and undoes its registrations in onDestroy. Subclasses
 * supply the binding and the init hooks, and may override the account callbacks. Those callbacks
 * run on the main thread when a registered page receives an IntHolder event.
 */
package com.garnevan.zwyqjjcs.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import app.state.IntHolder
import com.garnevan.zwyqjjcs.utils.ActivityStackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * Base of every screen: inflates the binding from [createBinding], keeps itself on
 * [ActivityStackHelper]'s stack while alive, listens for the account events on EventBus when
 * [isMainPage], then runs [initView], [initListener] and [initData].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun createBinding(): ViewBinding

    abstract fun initView()

    open fun initListener() {}

    open fun initData() {}

    open fun isDarkStatusBar(): Boolean = true

    open fun isLoginPage(): Boolean = false

    open fun isMainPage(): Boolean = true

    open fun onLoginSuccess() {}

    open fun onLogout() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast trusts createBinding to return the VB type; a mismatch fails later,
        // where binding is used as VB.
        binding = createBinding() as VB
        setContentView(binding.root)
        // A light status-bar appearance means dark icons, so true from isDarkStatusBar asks for
        // dark icons.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = isDarkStatusBar()
        (ActivityStackHelper.activityStack.value as Stack<WeakReference<BaseActivity<*>>>).push(WeakReference(this))
        // Only main pages register, so only they receive onAccountEvent.
        if (isMainPage()) {
            EventBus.getDefault().register(this)
        }
        // The three hooks always run in this order, after the binding and status bar are set up.
        initView()
        initListener()
        initData()
    }

    /** Code 0 is posted after a sign-in and 3 after an apply; both mean the account changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountEvent(event: IntHolder) {
        when (event.value) {
            0, 3 -> onLoginSuccess()
            else -> onLogout()
        }
    }

    override fun onDestroy() {
        // Checking first skips pages that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        @Suppress("UNCHECKED_CAST")
        (ActivityStackHelper.activityStack.value as Stack<WeakReference<BaseActivity<*>>>).removeAll { it.get() == null || it.get() === this }
        super.onDestroy()
    }
}
