/*
 * Wraps ActivityOrganMainNewBinding inflation as a zero-argument function for Kotlin's lazy
 * delegate. Each invoke inflates a new binding.
 */
package com.pelvivel.superpower.ui.organ.sport

import android.app.Activity
import com.pelvivel.superpower.databinding.ActivityOrganMainNewBinding

class SportActivityBindingInflater(
    private val activity: Activity,
) : () -> ActivityOrganMainNewBinding {

    override fun invoke(): ActivityOrganMainNewBinding {
        return ActivityOrganMainNewBinding.inflate(activity.layoutInflater)
    }
}
