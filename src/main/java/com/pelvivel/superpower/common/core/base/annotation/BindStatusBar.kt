package com.pelvivel.superpower.common.core.base.annotation

/** Marks a page that sets its own status bar style. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindStatusBar
