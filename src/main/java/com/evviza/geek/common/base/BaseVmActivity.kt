/*
 * Activity base that gets its ViewModel of the given class from ViewModelProvider on first use.
 * From onCreate, it passes each event code posted by that ViewModel to handleCustomEvent.
 */
package com.evviza.geek.common.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

abstract class BaseVmActivity<ViewModelType : BaseViewModel>(private val clazz: Class<ViewModelType>) :
    BaseActivity() {

    val viewModel by lazy { ViewModelProvider(this).get(clazz) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.defaultEventLiveData.observeEvent(this) { handleEvent(it) }
    }

    private fun handleEvent(event: Int) {
        // Subclasses return true from handleCustomEvent when they have consumed the code.
        if (!handleCustomEvent(event)) {
            when (event) {

            }
        }
    }

    protected open fun handleCustomEvent(event: Int): Boolean {
        return false
    }

}
