package com.qualara.java_client.core.script.COM.treeview;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.documents.output.treemodel.ITreeModelItemUIAgent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.IExportOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ResourceBundle;
import java.util.zip.DeflaterOutputStream;

/** 
 * TreeModel class definition.
 * This class is implementation of the tree model COM object that 
 * describes the interface ITreeModel.
 * 
 */
public class TreeModel extends ScriptObject implements ITreeModel
{
	private IOutputItem mOutputItem = null;
	
	public TreeModel(IOutputItem outputItem_)
	{
		mOutputItem = outputItem_;
	}
	
	/**
     * An implementation of TreeModel interface.
     * This is an implementation of the ExportImage method of the tree model Java COM object.
     * The method is used to export the current tree model object to a graphic file. 
     * 
     */
	@Override
	public void ExportImage(String filename_, int imgType_, int width, int height) throws COMException 
	{
		try {
			OutputExporter oe = new OutputExporter();
			switch (imgType_){
				case 1:
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.BMP, width, height);
					break;					
				case 12:					
 					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.EMF, width, height);					
					break;
				case 10:
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.EPS, width, height);
					break;
				case 2:
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.JPG, width, height);
					break;
				case 4:
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.PNG, width, height);
					break;
				case 5:
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.TIF, width, height);
					break;
				default:
					ResourceBundle mainResources = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());  
					int wCode = COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.getIntValue(); 	
					String errText = CoreResUtil.getString(mainResources, COMErrorCodes.ERR_COM_InvalidTreeExportType.toString());
					throw new COMException(wCode, errText);
			}
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericTreeviewError(t_);
		}
	}

	/**
     * An implementation of TreeModel interface.
     * This is an implementation of the SetPMML_UTF16 method of the tree model Java COM object.
     * The method is used to set the current tree model object.
     * The object shuold be set in the format of string that is composed using
     * the UTF-16 standard.
     * The format of the input data should be in PMML XML-based format. 
     * @param pmmlDocument_	The string representation of the PMML XML-based document.
     * 
     */
	@Override
	public void SetPMML_UTF16(String pmmlDocument_) throws COMException
	{
		try {
			ITreeModelItemUIAgent treeModelAgent = (ITreeModelItemUIAgent)mOutputItem.getUIAgent();
			if (treeModelAgent != null) {
				// The result of startEdit is kept so that rendering can be set back from it after
				// the content changes.
				boolean isInEditMode = treeModelAgent.startEdit();
				byte[] ret_val = null;
				byte[] docAsBytes = null;
				try{
					// strings are internally UTF-16 so specifically 
					// convert to UTF-8 for our purposes 
					docAsBytes =  pmmlDocument_.getBytes( "UTF-8" );
				} catch( UnsupportedEncodingException e_ ){  
					ResourceBundle mainResources = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					   String errText = CoreResUtil.getString(mainResources, COMErrorCodes.ERR_COM_GenericError.toString());
					   throw new COMException(wCode,  errText , e_.getCause());  
				}
				// Closing the deflater stream flushes the final compressed block. The buffer has
				// to be read only after close, or it would hold a truncated stream.
				ByteArrayOutputStream bo = new ByteArrayOutputStream();
				DeflaterOutputStream out = new DeflaterOutputStream(bo);
				
				try {
					out.write( docAsBytes );
					out.close();
					// Get the compressed data
					ret_val = bo.toByteArray();
				} catch (IOException e_) {
					// compression error.
					ResourceBundle mainResources = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();	
					String errText = CoreResUtil.getString(mainResources, COMErrorCodes.ERR_COM_GenericError.toString());
					throw new COMException(wCode,  errText , e_.getCause());  
				}

				// The stored bytes must be in place before refreshContent, because the refresh
				// redraws from the item's compressed XML.
				mOutputItem.setCompressedXML(ByteBuffer.wrap(ret_val));
				treeModelAgent.refreshContent();
				treeModelAgent.setRendering(isInEditMode);
				treeModelAgent.endEdit();
			}			
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericTreeviewError(t_);
		}
	}

	/**
     * An implementation of TreeModel interface.
     * This is an implementation of the GetPMML_UTF16 method of the tree model Java COM object.
     * The method is used to get the current Tree Model object.
     * The object shuold be set in the format of string that is composed using
     * the UTF-16 standard.
     * The format of the input data should be in PMML XML-based format. 
     * @return strTreeModel - The string representation of the PMML XML-based document.
     * 
     */
	@Override
	public String GetPMML_UTF16() throws COMException
	{
		String strTreeModel = "";
		try {
			byte[] uncompressedArr = ZipUtil.decompressBytes(mOutputItem.getCompressedXML().array());
			strTreeModel = new String (uncompressedArr, "UTF-8"); //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			ResourceBundle mainResources = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();	
			String errText = CoreResUtil.getString(mainResources, COMErrorCodes.ERR_COM_GenericError.toString());
			throw new COMException(wCode,  errText , e.getCause());  
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericTreeviewError(t_);
		}
		return strTreeModel;
	}
	
	
	/**
     * An implementation of TreeModel interface.
     * This is an implementation of the SetSize method of the tree model Java COM object.
     * The method is used to set a size of the current tree model object.
     * @param width -  The width of the tree model object.
     * @param height - The height of the tree model object
     */
	@Override
	public void SetSize(long width, long height, long embedded) throws COMException
	{
		try {
			ITreeModelItemUIAgent treeModelAgent = (ITreeModelItemUIAgent)mOutputItem.getUIAgent();
			if (treeModelAgent != null)
				treeModelAgent.setSize(width, height, embedded);
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericTreeviewError(t_);			
		}		
	}	
	
	/**
     * An implementation of TreeModel interface.
     * This is an implementation of the GetWidth method of the tree model Java COM object.
     * The method is used to get a width of the current tree model.
     * @return The width of the TreeModel object.
     */
	@Override
	public long GetWidth() throws COMException
	{
		try {
			return mOutputItem.getWidth();
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericTreeviewError(t_);
		}
		// Reached only when the error handler returns without throwing; the script then receives
		// 0.
		return 0;
	}
	
	/**
     * An implementation of TreeModel interface.
     * This is an implementation of the GetHeight method of the tree model Java COM object.
     * The method is used to get a height of the current tree model.
     * @return The height of the TreeModel object.
     */
	@Override
	public long GetHeight() throws COMException
	{		
		try {
			return mOutputItem.getHeight();
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericTreeviewError(t_);
		}
		// Reached only when the error handler returns without throwing; the script then receives
		// 0.
		return 0;
	}
	
}
