/*
 * Callbacks an output item's UI implements so the core can push label, page-break, size and
 * text-style changes, and request display, layout or content refreshes.
 */
package com.qualara.java_client.core.documents.output;

import java.awt.font.TextAttribute;
import java.util.HashMap;

public interface IOutputItemUIAgent {
    public void setPageBreak(boolean bPageBreak);

    public void setLabel(String sLabel);

    public void refreshDisplay();

    public void refreshLayout();

    public void refreshContent();

    public void applySizeChange(int newWidth, int newHeight);

    public void applyStyleChanges(HashMap<TextAttribute, Object> newStyle);

    public void completeConstruction();
}
