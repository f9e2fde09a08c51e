package com.ibm.vis.ui.awt;

/** Told when the specification of a control changes, its visualization is ready, and rendered. */
public interface VisualizationEventListener {
    void onSpecChange(VisControl control);

    void onReady(VisControl control);

    void onRender(VisControl control);
}
