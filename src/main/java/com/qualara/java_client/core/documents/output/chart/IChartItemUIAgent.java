package com.qualara.java_client.core.documents.output.chart;

import com.qualara.charteditor.MyEditor;

/**
 * The viewer's side of a chart item: what the core asks of the chart shown.
 */
public interface IChartItemUIAgent {

    public boolean startEdit();

    public void endEdit();

    public MyEditor getChartEditorFromUI();

    public void setSize(int w, int h);

    public void setHeight(int h);

    public boolean isInEditingMode();
}
