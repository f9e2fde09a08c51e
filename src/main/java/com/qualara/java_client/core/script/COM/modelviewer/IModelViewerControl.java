package com.qualara.java_client.core.script.COM.modelviewer;

import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.IScriptObject;

/**
 * 
 * ModelViewerControl
 * Interface for model viewer COM class
 * It defines the plug-in model viewer
 *
 */

public interface IModelViewerControl extends IScriptObject

{
	/** 
     * Exports the object to file in the specified format.
     * Parameters:
     *
     *      bstrFileName, the path and the name of file to save the object to.
     *
     *      nFormat, value which represents the file format to save to.
     *
     * @param bstrFileName String
     * @param nFormat integer 
     * @param dwToBeUsedReserved integer 
     * @param pdwReserved2 integer
     * 
     * @throws COMException
     */
	public void ExportImage(String bstrFileName, int nFormat, int dwToBeUsedReserved, int pdwReserved2) throws COMException;

	/** 
     * Sets the Predictive model markup language string representation of model object.
     * Parameters:
     *
     *      bsPMML_UTF16 - bstrPMML_UTF16 String with PMML to be set
     * 
     * @param bsPMML_UTF16 String 
     * @throws COMException
     */
	public void SetPMML_UTF16(String bsPMML_UTF16) throws COMException;
	
	/** 
     * Gets the Predictive model markup language string representation of model object.
     * 
     * 
     * @return the pmml string for the model
     * @throws COMException
     */
	public String GetPMML_UTF16() throws COMException;
	
	/** 
     * Sets the size of the model view. 
     * Parameters:
     *
     *      width, height - the new size of the viewer
     *
     *      pdfScaleType, is provided to handle measurement system.
     *
     * @param width long
     * @param height long
     * @param pdfScaleType long 
     * 
     * @throws COMException
     */
	public void SetSize(long width, long height, long pdfScaleType) throws COMException;
	
	/** 
     * Gets the width
     * 
     * 
     * @return the width of the model view.
     * @throws COMException
     */
	public long GetWidth() throws COMException;

	/** 
     * Gets the height.
     * 
     * 
     * @return the height of the model view.
     * @throws COMException
     */
	public long GetHeight() throws COMException;
	
	/**
	 * Support for Multiple Model Views.
     * Parameters:
     *      bstrFileNameBase the base file name to use
     *      nFormat - image format ID
     * @param bstrFileNameBase String
     * @param nFormat integer 
     * 
     * @throws COMException
	 */
	public void ExportAllViews(String bstrFileNameBase, int nFormat) throws COMException;
	
	/**
	 * @return the number of charts that were exported during the last ExportImage call. 
	 */
	public long GetNumberOfCharts();
	
}
