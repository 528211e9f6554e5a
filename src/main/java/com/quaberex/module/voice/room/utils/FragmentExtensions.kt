/*
 * Lazily fetches a ViewModel scoped to the parent fragment, so sibling child fragments share one
 * instance; the first access throws if there is no parent fragment.
 */
package com.quaberex.module.voice.room.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Fragment寻找父类的Fragment的ViewModel
 * @param VM ViewModel
 */
inline fun <reified VM : ViewModel> Fragment.parentFragmentViewModels() = lazy {
    val factory = ViewModelProvider.NewInstanceFactory()
    val parent = requireParentFragment()
    ViewModelProvider(parent, factory).get(VM::class.java)
}
