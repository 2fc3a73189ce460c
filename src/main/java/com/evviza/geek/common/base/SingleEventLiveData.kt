/*
 * Observer helpers that call the handler only when getContentIfNotHandled gives non-null content,
 * or, for VoidEvent, only on its first check.
 */
package com.evviza.geek.common.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * SingleEventLiveData的一个简化观察操作
 */
fun <T> LiveData<out Event<out T>>.observeEvent(
    owner: LifecycleOwner,
    onEventHandled: (T) -> Unit
) = observe(owner, Observer {
    // A null event or null content skips the handler.
    it?.getContentIfNotHandled()?.let(onEventHandled)
})

/**
 * LiveData<VoidEvent>的情况
 */
fun LiveData<out VoidEvent>.observeEvent(
    owner: LifecycleOwner,
    onEventHandled: () -> Unit
) = observe(owner, Observer {
    if (!it.hasBeenHandled()) onEventHandled()
})
