package com.qualara.java_client.core.documents.output.treemodel;

/**
 * The viewer's side of a tree model item.
 */
public interface ITreeModelItemUIAgent {

    /**
     * This returns a boolean result, unlike endEdit.
     */
    public boolean startEdit();

    public void endEdit();

    public void setSize(long width, long height,long dpi);

    public void refreshContent();

    public void setRendering(boolean val);
}
