/*
 * Inflates the task red packet result dialog layout into its generated view binding, exposed as a
 * function object callers can pass as a binding factory.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogTaskRedPacketResultBinding

/**
 * Being a singleton function value, it can be passed wherever a matching three-argument inflater
 * is expected.
 */
object TaskRedPacketResultBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogTaskRedPacketResultBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogTaskRedPacketResultBinding {
        return DialogTaskRedPacketResultBinding.inflate(inflater, parent, attachToParent)
    }
}
