/*
 * Makes a dialog fragment's content from a subclass's binding inflater and keeps the binding for
 * the subclass.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** A dialog whose content is the binding [getViewBinding] inflates. */
abstract class BaseCommonDialog<VB : ViewBinding> : DialogFragment() {
    /**
     * Set only in onCreateView; read earlier, it throws, so only code that runs after onCreateView
     * may use it.
     */
    lateinit var binding: VB
        private set

    abstract fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getViewBinding()(inflater, container, false)
        return binding.root
    }
}
