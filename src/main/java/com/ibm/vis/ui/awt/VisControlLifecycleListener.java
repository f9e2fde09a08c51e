package com.ibm.vis.ui.awt;

/** Told when a control starts up, is about to be destroyed, and has been destroyed. */
public interface VisControlLifecycleListener {
    void onStartup(VisControl control);

    void onBeingDestroyed(VisControl control);

    void onDestroy(VisControl control);
}
