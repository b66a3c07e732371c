/*
 * Base activity that builds its ViewModel from the subclass's second generic type argument, then
 * runs the parent onCreate and logs each loadState change.
 */
package com.garnevan.zwyqjjcs.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garnevan.zwyqjjcs.viewmodel.BaseViewModel
import app.feedback.ImageUtils.logPrettyWithCaller
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseViewModelActivity<VIEW_BINDING : ViewBinding, VM : BaseViewModel> : BaseActivity<VIEW_BINDING>() {

    companion object {
        const val BASE_DEFAULT_VALUE = 0
    }

    lateinit var viewModel: VM

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Reflection needs the concrete subclass to extend this class directly with concrete type
        // arguments, or the casts throw. Creating the ViewModel first means viewModel is already
        // set when super.onCreate runs.
        val type: Type = javaClass.genericSuperclass
        val parameterizedType: ParameterizedType = type as ParameterizedType
        val types: Array<Type> = parameterizedType.actualTypeArguments
        viewModel = ViewModelProvider(this)[types[1] as Class<VM>]

        super.onCreate(savedInstanceState)

        viewModel.loadState.observe(this) { showLoadingDialog: Boolean ->
            logPrettyWithCaller("handleLoading showLoadingDialog = $showLoadingDialog")
        }

    }

}
