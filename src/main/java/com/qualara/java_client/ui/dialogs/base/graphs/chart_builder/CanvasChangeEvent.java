package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

/**
 * Passed to ICanvasChangeListener implementations to carry the canvas that changed and the kind of
 * change.
 */
public class CanvasChangeEvent {

    public enum ChangeType { newChart, elementChange, coordinateChange, variableChange, propertiesChange }

    private ChangeType mChangeType;
    private ChartCanvas mCanvas;

    public CanvasChangeEvent(ChartCanvas canvas, ChangeType type) {

        mCanvas = canvas;
        mChangeType = type;
    }

    /* Return the reference to the ChartCanvas */
    public ChartCanvas getCanvas() { return mCanvas; }

    /* Return the reference to the ChangeType */
    public ChangeType getChangeType() { return mChangeType; }
}
