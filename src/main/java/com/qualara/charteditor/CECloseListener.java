package com.qualara.charteditor;

/** Told when a chart editor window is closed. */
public interface CECloseListener {
    /**
     * Called by MyEditor.close before the window is disposed, unless the close is silent.
     */
    void close();
}
