package com.pelvivel.superpower.app;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app process: started while any activity is started, stopped a moment
 * after the last one stops.
 */
public final class AppProcessLifecycleOwner {
    private AppProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        return ProcessLifecycleOwner.get();
    }
}
