package com.pelvivel.superpower.common.core.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    /** Sets up the views once they exist. */
    open fun initView() {}
}
