/*
 * Declares what UI code can do with a graph board output item: enter, leave and query edit mode,
 * resize it and apply a named stylesheet.
 */
package com.qualara.java_client.core.documents.output.chart;

import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;

public interface IGraphBoardItemUIAgent extends IOutputItemUIAgent {
    public boolean startEdit();

    public void endEdit();

    public void setHeight(int h);

    public void setWidth(int w);

    /**
     * Height comes before width here.
     */
    public void setSize(int h, int w);

    public boolean isInEditingMode();

    /**
     * apply styleSheet
     * 
     * @param styleName
     */
    public void applyStylesheet(String styleName);
}
