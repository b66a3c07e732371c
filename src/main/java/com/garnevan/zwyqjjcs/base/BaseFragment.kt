/*
 * Gives each tab fragment a fixed setup order. onAttach records the hosting screen, and
 * onCreateView inflates the subclass's binding and returns its root. onViewCreated then calls
 * initView, initListener and initData in that order, so a subclass overrides only the hooks it
 * needs and can rely on views existing when they run.
 */
package com.garnevan.zwyqjjcs.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the main screen's tabs: inflates the binding from [getViewBinding], then runs
 * [initView], [initListener] and [initData]. [mContext] is the hosting screen.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    lateinit var mContext: BaseActivity<*>

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun initView(savedInstanceState: Bundle?, rootView: View) {}

    open fun initListener() {}

    open fun initData() {}

    open fun refresh(force: Boolean) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host is not a BaseActivity, so these
        // fragments can only be attached to such screens.
        mContext = context as BaseActivity<*>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is first assigned here, so reading it before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState, view)
        initListener()
        initData()
    }
}
