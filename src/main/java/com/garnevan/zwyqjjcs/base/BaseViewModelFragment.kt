/*
 * Fragment version of the activity base: initViewModel resolves the ViewModel class by reflection
 * before super.onCreate, and each loadState change goes to handleLoading, which only logs it.
 */
package com.garnevan.zwyqjjcs.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garnevan.zwyqjjcs.viewmodel.BaseViewModel
import app.feedback.ImageUtils.logPrettyWithCaller
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseViewModelFragment<VIEW_BINDING : ViewBinding, VM : BaseViewModel> : BaseFragment<VIEW_BINDING>() {
    
    lateinit var viewModel: VM


    override fun onCreate(savedInstanceState: Bundle?) {

        initViewModel()

        super.onCreate(savedInstanceState)

        viewModel.loadState.observe(this) { showLoadingDialog ->
            handleLoading(showLoadingDialog)
        }
    }

    private fun initViewModel() {
        val type: Type = javaClass.genericSuperclass
        val parameterizedType: ParameterizedType = type as ParameterizedType
        val types: Array<Type> = parameterizedType.actualTypeArguments
        // Index 1 is VM. The ViewModel is scoped to this fragment, not its activity, and the casts
        // fail unless the subclass supplies concrete type arguments directly.
        viewModel = ViewModelProvider(this)[types[1] as Class<VM>]
    }

    private fun handleLoading(showLoadingDialog: Boolean) {
        logPrettyWithCaller("handleLoading showLoadingDialog = $showLoadingDialog")
    }


}
