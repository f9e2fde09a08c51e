package com.qualara.java_client.core.script.COM.treeview;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

/**
 * The scripting (COM) object of a tree model output item (SpssItem.GetTreeOleObject).
 */
public interface ITreeModel extends IScriptObject {

    /**
     * Exports the tree to a graphic file.
     *
     * @param filename_ the file to write
     * @param imgType_  1 BMP, 2 JPG, 4 PNG, 5 TIF, 10 EPS, 12 EMF; any other value is an error
     * @param width     width of the image
     * @param height    height of the image
     */
    void ExportImage(String filename_, int imgType_, int width, int height) throws COMException;

    /** Replaces the tree with the one of a PMML document (given as UTF-16 text). */
    void SetPMML_UTF16(String pmmlDocument_) throws COMException;

    /** The PMML document of the tree as UTF-16 text. */
    String GetPMML_UTF16() throws COMException;

    /** Sets the size of the tree item. */
    void SetSize(long width, long height, long embedded) throws COMException;

    long GetWidth() throws COMException;

    long GetHeight() throws COMException;
}
