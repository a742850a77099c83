/*
 * The base of the app's activities, adding nothing to AppCompatActivity.
 */
package com.pelvivel.superpower.common.core.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
