/*
 * Declares chart operations for scripts: export to a file or image, get and set the chart's XML as
 * a UTF-16 string, resize and read the size, and query the subtype.
 */
package com.qualara.java_client.core.script.COM.vischart;

import com.qualara.java_client.core.script.COM.COMException;

/**
 * A chart of the scripting interface.
 */
public interface ISpssChart {

    public void ExportChart(String fileName_, String imgType_) throws COMException;

    public void SetXML_UTF16(String visDocument_) throws COMException;

    public String GetXML_UTF16() throws COMException;

    /**
     * The image size is given as ints here, while SetSize and the size getters use longs.
     */
    public void ExportImage(String filename_, int imgType_, int width, int height) throws COMException;

    public void SetSize(long width, long height) throws COMException;

    public long GetWidth() throws COMException;

    public long GetHeight() throws COMException;

    public long SPSSSubtype() throws COMException;
}
