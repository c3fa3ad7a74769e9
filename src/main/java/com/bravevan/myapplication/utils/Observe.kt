package com.bravevan.myapplication.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** The observe extension of Extention.kt, for callers that pass the owner as an argument. */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, lambda: (T) -> Unit) =
    owner.observe(liveData, lambda)
