package com.qualara.java_client.core.script.COM.vischart;

import com.qualara.charteditor.MyEditor;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.chart.IChartItemUIAgent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;

import java.util.ResourceBundle;

/**
 * This class implements the {@code IVisChartControl} interface. Most
 * COM API methods here delegate to an {@code SpssChart} object; any error
 * raised while doing so is reported as a {@code COMException}.
 */
public class VisChartControl extends ScriptObject implements IVisChartControl {

    /* ---------------------------
     *       Constructors
     * --------------------------- */

    /**
     * Constructor which sets the chart item on which this COM API object
     * operates, and immediately creates a {@code SpssChart} object
     * that may be operated upon by the various COM API methods.
     * 
     * @param chartItem a chart display item that must be a non-{@code null} 
     *          value
     */
    public VisChartControl(IOutputItem chartItem) {
        super();
        assert (chartItem != null);
        mOutputItem = chartItem;
        // SpssChart is created eagerly, so every delegating method below can call mChart without a
        // null check.
        mChart = new SpssChart(mOutputItem);
    }
    
    /* ---------------------------
     *      Private data
     * --------------------------- */
    
    /** Chart item represented on a display. */
    private IOutputItem mOutputItem = null;
    
    /** An object representing a chart, to which operations may be performed */
    private ISpssChart mChart = null;

    /* ---------------------------
     *       Public methods
     * --------------------------- */

    /**
     * Sets XML data - not supported, always throws
     * 
     * @param configuration an {@code String} object containing the XML data 
     *          representing the configuration of the chart; in UTF8 encoding
     */
    @Override
    public void SetXML_UTF8(String configuration) throws COMException {
        // The bundle and message are resolved in the current client locale each time, so the text
        // follows locale changes made after construction.
        ResourceBundle res = CoreResUtil.getBundle(COMResBundle
                .getDefaultResourceBundleName(), CoreResUtil.getLocale());

        String longDescription = CoreResUtil.getString(res,
                COMErrorCodes.ERR_COM_MethodNotSupported.toString());
        // Only the long description varies; the code is always kUnknownError, so callers cannot
        // tell this refusal apart from other unknown errors by code alone.
        COMException comException = new COMException(
                COMwCodes.COM_wCodes_WinOpsException_kUnknownError
                        .getIntValue(), longDescription);
        throw comException;
    }

    /**
     * Gets XML data from a chart - not supported, always throws
     * 
     * @return never returns normally
     */
    @Override
    public String GetXML_UTF8() throws COMException {
        ResourceBundle res = CoreResUtil.getBundle(COMResBundle
                .getDefaultResourceBundleName(), CoreResUtil.getLocale());

        String longDescription = CoreResUtil.getString(res,
                COMErrorCodes.ERR_COM_MethodNotSupported.toString());
        COMException comException = new COMException(
                COMwCodes.COM_wCodes_WinOpsException_kUnknownError
                        .getIntValue(), longDescription);
        throw comException;
    }

    /**
     * Checks if the chart editor has encountered an out of memory error.
     * 
     * @return 1 if the chart editor reports being out of memory, otherwise 0
     */
    @Override
    public int getIsOutOfMemory() throws COMException {
        // Stays 0 when the chart editor has not been built yet, so "no editor" reads as "not out
        // of memory".
        int isOutOfMemory = 0;
        
        // If there was a problem during UI construction, bail out
        try {
            IChartItemUIAgent uiAgent = (IChartItemUIAgent) mOutputItem
                    .getUIAgent();
            // A null UI agent is handed to handleUIAgentError; if that returns normally, the next
            // line throws a NullPointerException, which the catch below reports as a generic chart
            // error.
            if (uiAgent == null) {
                COMExceptionUtil.handleUIAgentError();
            }
            MyEditor sParent = uiAgent.getChartEditorFromUI();
            if (sParent != null) {
                if (sParent.isOutOfMemory())
                    isOutOfMemory = 1;
                else
                    isOutOfMemory = 0;
            }
        } catch (Throwable e) {
            // Every Throwable, including errors from the casts above, is turned into a COM error
            // here; the return value after it is only reached if the handler does not throw.
            COMExceptionUtil.handleGenericVischartError(e);
        }
        return isOutOfMemory;
    }

    /**
     * Exports a chart. Does nothing if no file name is given.
     * 
     * @param filename the name of the file to be saved
     * @param format the format of the file to be saved
     */
    @Override
    public void ExportChart(String filename, String format)
            throws COMException {
        try {
            // A null file name is a silent no-op rather than an error; the format is passed on
            // without any check.
            if(filename!= null)
            	mChart.ExportChart(filename, format);
        } catch (Throwable e) {
            COMExceptionUtil.handleGenericVischartError(e);
        }
    }

    /**
     * Sets XML data for a chart, in UTF-16 encoding
     * 
     * @param xmlDocument an {@code String} object containing the XML data 
	 * 		    representing the configuration of the chart; in UTF16 encoding
     */
    @Override
    public void SetXML_UTF16(String xmlDocument) throws COMException {
        try {
           mChart.SetXML_UTF16(xmlDocument);
        } catch (Throwable e) {
            COMExceptionUtil.handleGenericVischartError(e);
        }
    }

    /**
     * Gets the XML description of the chart.
     * 
     * @return the XML {@code String}, or an empty string on error
     */
    @Override
    public String GetXML_UTF16() throws COMException {
        // The empty default is returned only if the error handler returns instead of throwing.
        String xml = "";
        try {
            xml = mChart.GetXML_UTF16();
        } catch (Throwable e) {
            COMExceptionUtil.handleGenericVischartError(e);
        }
        return xml;
    }

    /**
     * Exports a chart as a static image. Does nothing if no file name is given.
     * 
     * @param filename  the path and filename for a file to be saved
     * @param width     an int value denoting the new width
     * @param height    an int value denoting the new height
     * @param format    an int value denoting the image format
     */
    @Override
    public void ExportImage(String filename, int width, int height,
            int format) throws COMException {
        try {
            // As in ExportChart, a null name skips the export; width, height and format go to the
            // chart without range checks.
            if ( filename != null ) 
        		mChart.ExportImage(filename, width, height, format);
        } catch (Throwable e) {
            COMExceptionUtil.handleGenericVischartError(e);
        }
    }

    /**
     * Sets the size of the chart on a display, both height and width.
     * 
     * @param width     an long value denoting the chart width,
     * @param height    an long value for chart height
     */
    @Override
    public void SetSize(long width, long height) throws COMException {
        try {
            mChart.SetSize(width, height);
        } catch (Throwable e) {
            COMExceptionUtil.handleGenericVischartError(e);
        }
    }

    /**
     * Gets the width of the chart on a display.
     * 
     * @return the width of the chart as a {@code long}, or 0 on error
     */
    @Override
    public long GetWidth() throws COMException {
        // The zero default is only seen by callers when the error handler does not throw.
        long width = 0;
        try {
            width = mChart.GetWidth();
        } catch (Throwable e) {
            COMExceptionUtil.handleGenericVischartError(e);
        }
        return width;
    }

    /**
     * Gets the height of the chart on a display.
     * 
     * @return the height of the chart as a {@code long}, or 0 on error
     */
    @Override
    public long GetHeight() throws COMException {
        long height = 0;
        try {
            height = mChart.GetHeight();
        } catch (Throwable e) {
            COMExceptionUtil.handleGenericVischartError(e);
        }
        return height;
    }

    /**
     * Returns the type value of the output item.
     *
     * @return an {@code long} value representing the item type, or 0 on error
     */
    @Override
    public long SPSSSubtype() throws COMException {
        long retVal = 0; 
        try {
            // The item type is reported as its integer code widened to long.
            retVal = mOutputItem.getType().getIntValue();
        } catch (Throwable e) {
            COMExceptionUtil.handleGenericVischartError(e);
        }
        return retVal;
    }

}
