package com.qualara.vis.action.general;

import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.VisualizationSpecification;

/** Limits the size a visualization may take; a null length leaves that side unlimited. */
public class SetVisualizationMaximumSizeAction {
    /**
     * A null length is stored as it is; the class comment reads that as leaving that side
     * unlimited.
     */
    private final Length maximumWidth;
    private final Length maximumHeight;

    public SetVisualizationMaximumSizeAction(Length maximumWidth, Length maximumHeight) {
        this.maximumWidth = maximumWidth;
        this.maximumHeight = maximumHeight;
    }

    /** Applies the limits to the whole visualization (its root element). */
    public void modifyWhole(VisualizationSpecification spec) {
        // Both limits are set every time, so a null here replaces a limit set before.
        spec.setAttribute("maximumWidth", maximumWidth);
        spec.setAttribute("maximumHeight", maximumHeight);
    }
}
