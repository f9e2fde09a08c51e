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
 * VisChartControl class definition.
 * This class is implementation of the visible chart control COM object that 
 * describes the interface IVisChartControl.
 * 
 */
public class VisChartControl extends ScriptObject implements IVisChartControl {	

	private IOutputItem mOutputItem = null;	
	private ISpssChart mChart = null;	
	
	public VisChartControl(IOutputItem item_)
	{
		assert(item_ != null);
		
		// The chart wrapper is created once here and is never replaced, so every delegated call
		// acts on the item given at construction.
		mOutputItem = item_;		
		mChart = new SpssChart(mOutputItem);
	}	
	
	/**
     * An implementation of VisibleChartControl interface.
     * This is an implementation of the SetXML_UTF8 method of the visible chart Java COM object.
     * The method is not supported by the visible chart COM object.
     * @param visualizationDocument_ - The xml document of the visible chart.
	 * 
	 */
	public void SetXML_UTF8(String visualizationDocument_) throws COMException {

		ResourceBundle mainResources = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());  		
		int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errText = CoreResUtil.getString(mainResources, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(wCode, errText );
		
	}

	/**
     * An implementation of VisibleChartControl interface.
     * This is an implementation of the GetXML_UTF8 method of the visible chart Java COM object.
     * The method is not supported by the visible chart COM object.
	 * 
	 */
	public String GetXML_UTF8() throws COMException {
		ResourceBundle mainResources = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());  		
		int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errText = CoreResUtil.getString(mainResources, COMErrorCodes.ERR_COM_MethodNotSupported.toString());
		throw new COMException(wCode, errText );
	}

	/**
     * An implementation of VisibleChartControl interface.
     * This is an implementation of the getIsOutOfMemory method of the visible chart Java COM object.
     * If the scripting environment cannot support the rendering of the visible chart, the value is True , 
     * otherwise is false
     * @return 0 - if scripting environment can support the rendering, otherwise - 1.
     * 
     */
	public  int getIsOutOfMemory() throws COMException {
		int ret_val = 0;
		try {
			IChartItemUIAgent ia = (IChartItemUIAgent)mOutputItem.getUIAgent();
			if (ia == null)
			{
				// If this handler returns without throwing, the null agent is dereferenced on the
				// next line, and that failure goes to the generic handler.
				COMExceptionUtil.handleUIAgentError();
			}	
			MyEditor editor = ia.getChartEditorFromUI();
			
			if (editor != null && editor.isOutOfMemory()){
				ret_val = 1;
			}
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
		return ret_val;
	}

	/**
     * An implementation of VisibleChartControl interface.
     * This is an implementation of the ExportChart method of the visible chart Java COM object.
     * @param fileName - A file name for exporting to.
	 * @param imgType - An image type that is used for export.	 
	 * 
	 */
	public void ExportChart(String fileName_, String imgType_) throws COMException {

		// A null file name is ignored here before delegation, so ExportChart and ExportImage
		// called with null return without error.
		try {
			if (fileName_ != null)
				mChart.ExportChart(fileName_, imgType_);
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}		
	}
	
	/**
     * An implementation of VisibleChartControl interface.
     * This is an implementation of the SetXML_UTF16 method of the visible chart Java COM object.
     * The method is used to set the current chart object using character encoding (UTF-16).
     * @param visDocument_ - A string representing a visible chart to set.
     * 
     */
	public void SetXML_UTF16(String visDocument_) throws COMException {
		try {		
			mChart.SetXML_UTF16(visDocument_);
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
	}

	/**
     * An implementation of VisibleChartControl interface.
     * This is an implementation of the GetXML_UTF16 method of the visible chart Java COM object.
     * The method is used to get the current chart object using character encoding (UTF-16).
     * @return visDocument_ - A string representing a current visible chart to set.
     * 
     */
	public String GetXML_UTF16() throws COMException {
		String str = "";
		try {
			str = mChart.GetXML_UTF16();
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
		return str;
	}

	/**
     * An implementation of VisibleChartControl interface.
     * This is an implementation of the ExportImage method of the visible chart Java COM object.
     * The method is used to export the current chart object of the visible chart Java COM object to a graphic file. 
     * @param filename - A file name of the image file.
     * @param imgType - An image type that should be stored.
     * @param width - A required width.
     * @param height - A required heightl.
     * 
     */
	public void ExportImage(String filename_, int imgType_, int width, int height) throws COMException {		
				
		try {
			if (filename_ != null)
				mChart.ExportImage(filename_, imgType_, width, height);
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}		
	}

	/**
     * An implementation of VisibleChartControl interface.
     * This is an implementation of the SetSize method of the visible chart Java COM object.
     * The method is used to set a size for the rendered visible chart.
     * @param width - A required width.
     * @param height - A required heightl.
     * 
     */
	public void SetSize(long width, long height) throws COMException {
		try {
			mChart.SetSize(width, height);
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
	}

	/**
     * An implementation of VisibleChartControl interface.
     * This is an implementation of the GetWidth method of the visible chart Java COM object.
     * The method is used to get the width of the current visible chart object.
     * @return The width of the current visible chart
     * 
     */
	public long GetWidth() throws COMException {
		long width = 0;
		try {
			width = mChart.GetWidth();
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
		return width;
	}

	/**
     * An implementation of VisibleChartControl interface.
     * This is an implementation of the GetHeight method of the visible chart Java COM object.
     * The method is used to get the height of the current visible chart object.
     * @return The height of the current visible chart
     * 
     */
	public long GetHeight() throws COMException {
		long height = 0;
		
		try {
			height = mChart.GetHeight();
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
		
		return height;
	}
	
	
	/**
     * An implementation of VisibleChartControl interface.
     * Returns chart subtype.
     * 
     * @return long value
     * 
     */
	public long SPSSSubtype()  throws COMException
	{
		long retVal = 0;
		try {
			retVal =  mOutputItem.getType().getIntValue();
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
		return retVal;
	}
}
