package com.qualara.java_client.core.script.COM.vischart;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;
import com.qualara.java_client.core.documents.output.chart.IChartItemUIAgent;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.base.Exporter;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.IExportOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ResourceBundle;
import java.util.zip.DeflaterOutputStream;

/** 
 * SpssChart class definition.
 * This class is implementation of the visible chart control COM object that 
 * describes the interface ISpssChart.
 * 
 */
public class SpssChart extends ScriptObject implements ISpssChart {	

	private IOutputItem mOutputItem = null;
	
	public SpssChart(IOutputItem item_)
	{
		assert(item_ != null);
		mOutputItem = item_;
	}

		
	
	
	/**
	 * An implementation of ISpssChart interface.
     * This is an implementation of the ExportChart method of the visible chart Java COM object.
     * @param fileName - A file name for exporting to.
	 * @param imgType - An image type that is used for export.	 
	 * 
	 */
	public void ExportChart(String fileName_, String imgType_) throws COMException{
		
		// The type string must match one of the six exporter option constants exactly; any other
		// string raises a bad-format error. A null imgType_ throws NullPointerException, which
		// reaches the generic vischart handler. A null file name with a valid type does nothing.
		try {
			ResourceBundle mainResources = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

			if (imgType_.equals(Exporter.IDS_EXPORTOUTPUT_EMF_OPTION)
				|| imgType_.equals(Exporter.IDS_EXPORTOUTPUT_PNG_OPTION)
				|| imgType_.equals(Exporter.IDS_EXPORTOUTPUT_TIFF_OPTION)
				|| imgType_.equals(Exporter.IDS_EXPORTOUTPUT_BMP_OPTION)
				|| imgType_.equals(Exporter.IDS_EXPORTOUTPUT_EPS_OPTION)
				|| imgType_.equals(Exporter.IDS_EXPORTOUTPUT_JPEG_OPTION))
			{
				if (fileName_ != null){		
					doImageExport(fileName_, imgType_, mOutputItem);
				}
			}					
			else{
				ResourceBundle mainRes = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				int wCode = COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.getIntValue();	
				String errText = CoreResUtil.getString(mainRes, COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.toString());
				throw new COMException(wCode,  errText);	
			}	
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}		
	}
	
	
	/**
	 * This method performs the exporting (called by other methods exporting a visible chart).
	 * @param fileName_ the file to export to
	 * @param imgType_ the type of image to export
	 * @param outputItem_ the visible chart to export
	 */
	private void doImageExport(String fileName_, String imgType_, IOutputItem outputItem_)
	{
		OutputExporter oe = new OutputExporter();
		ResourceBundle mainResources = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		
		int width = -1;
		int height = width;
		//TODO: ensure width & height default to chart's current settings
		
		if (imgType_.equals(Exporter.IDS_EXPORTOUTPUT_EMF_OPTION))
		{
			oe.doImageExport(outputItem_, fileName_, IExportOptions.ExportGraphicType.EMF, width, height);
		}
		else if (imgType_.equals(Exporter.IDS_EXPORTOUTPUT_PNG_OPTION))
		{
			oe.doImageExport(outputItem_, fileName_, IExportOptions.ExportGraphicType.PNG, width, height);
		}
		else if (imgType_.equals(Exporter.IDS_EXPORTOUTPUT_TIFF_OPTION))
		{
			oe.doImageExport(outputItem_, fileName_, IExportOptions.ExportGraphicType.TIF, width, height);
		}
		else if (imgType_.equals(Exporter.IDS_EXPORTOUTPUT_BMP_OPTION))
		{
			oe.doImageExport(outputItem_, fileName_, IExportOptions.ExportGraphicType.BMP, width, height);
		}
		else if (imgType_.equals(Exporter.IDS_EXPORTOUTPUT_EPS_OPTION))
		{
			oe.doImageExport(outputItem_, fileName_, IExportOptions.ExportGraphicType.EPS, width, height);
		}
		else //default to JPEG
		{
			oe.doImageExport(outputItem_, fileName_, IExportOptions.ExportGraphicType.JPG, width, height);
		}
	}
	
	/**
     * An implementation of ISpssChart interface.
     * This is an implementation of the SetXML_UTF16 method of the visible chart Java COM object.
     * The method is used to set the current chart object using character encoding (UTF-16).
     * @param visDocument_ - A string representing a visible chart to set.
     * 
     */
	public void SetXML_UTF16(String visDocument_) throws COMException{
		try {
			byte[] ret_val = null;
			byte[] docAsBytes = null;
			try{
				// strings are internally UTF-16 so specifically 
				// convert to UTF-8 for our purposes 
				docAsBytes =  visDocument_.getBytes( "UTF-8" );
			} catch( UnsupportedEncodingException e_ ){
				   ResourceBundle mainResources = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				   int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				   String errText = CoreResUtil.getString(mainResources, COMErrorCodes.ERR_COM_GenericError.toString());
				   throw new COMException(wCode,  errText , e_.getCause());  
			} 
			
			// Close must happen before toByteArray so that the final deflate block is included in
			// the result.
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
			
			mOutputItem.setCompressedXML(ByteBuffer.wrap(ret_val));
			// The content is stored even when the item has no UI agent; in that case only the
			// redraw is skipped.
			IOutputItemUIAgent ia = mOutputItem.getUIAgent();
			if (ia != null)
			{
				ia.refreshContent();
			}
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
	}
	
	/**
     * An implementation of ISpssChart interface.
     * This is an implementation of the GetXML_UTF16 method of the visible chart Java COM object.
     * The method is used to get the current chart object using character encoding (UTF-16).
     * @return visDocument_ - A string representing a current visible chart to set.
     * 
     */
	public String GetXML_UTF16() throws COMException
	{ 
		String str = "";
		try {		 
			byte[] uncompressedArr = ZipUtil.decompressBytes(mOutputItem.getCompressedXML().array());
			str  = new String (uncompressedArr, "UTF-8"); //$NON-NLS-1$
		}
		catch (UnsupportedEncodingException pE){
			ResourceBundle mainResources = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			int wCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();	
			String errText = CoreResUtil.getString(mainResources, COMErrorCodes.ERR_COM_GenericError.toString());
			throw new COMException(wCode,  errText , pE.getCause());  
		} 
		catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
		
		return str;
	}
	
	/**
     * An implementation of ISpssChart interface.
     * This is an implementation of the ExportImage method of the visible chart Java COM object.
     * The method is used to export the current chart object of the visible chart Java COM object to a graphic file. 
     * @param filename - A file name of the image file.
     * @param imgType - An image type that should be stored.
     * @param width - A required width.
     * @param height - A required heightl.
     * 
     */
	public void ExportImage(String filename_, int imgType_, int width, int height) throws COMException{
		try {
			
			// strip an extension matching the requested type; it is appended again below
			
			String extension = "";
			String shortFileName = "";
			
			// The extension check assumes a three-letter suffix after the dot. Removing four
			// characters takes off ".png" from "chart.png", leaving "chart".
			if (filename_.contains("."))
			{
				extension = filename_.substring(filename_.length() -3 ,filename_.length());
				shortFileName = filename_.substring(0, filename_.length() -4);
			}
			
			if(extension.equalsIgnoreCase("bmp"))
			{
				if (imgType_ == 1)
				{
					filename_ = shortFileName;
				}
			}
			
			else if (extension.equalsIgnoreCase("jpg"))
			{
				if (imgType_ == 2)
				{
					filename_ = shortFileName;
				}
			}
			
			else if (extension.equalsIgnoreCase("png"))
			{
				if (imgType_ == 4)
				{
					filename_ = shortFileName;
				}
			}
			
			else if (extension.equalsIgnoreCase("tif"))
			{
				if (imgType_ == 5)
				{
					filename_ = shortFileName;
				}
			}
			
			else if (extension.equalsIgnoreCase("eps"))
			{
				if (imgType_ == 10)
				{
					filename_ = shortFileName;
				}
			}
			
			else if (extension.equalsIgnoreCase("emf"))
			{
				if (imgType_ == 12)
				{
					filename_ = shortFileName;
				}
			}
			
			OutputExporter oe = new OutputExporter();
			// Format codes match those used by the tree model: 1 BMP, 2 JPG, 4 PNG, 5 TIF, 10 EPS,
			// 12 EMF.
			switch (imgType_){
				case 1:
					filename_+=".bmp";
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.BMP, width, height);
					break;					
				case 12:
					filename_ +=".emf";
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.EMF, width, height);
					break;
				case 10:
					filename_ +=".eps";
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.EPS, width, height);
					break;
				case 2:
					filename_ +=".jpg";
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.JPG, width, height);
					break;
				case 4:
					filename_ +=".png";
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.PNG, width, height);
					break;
				case 5:
					filename_ +=".tif";
					oe.doImageExport(mOutputItem, filename_, IExportOptions.ExportGraphicType.TIF, width, height);
					break;
				default:
					ResourceBundle mainResources = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());  
					int wCode = COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.getIntValue(); 	
						
					String errText = CoreResUtil.getString(mainResources, COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.toString());
					throw new COMException(wCode, errText);
			}
			
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
		
	}
	
	/**
     * An implementation of ISpssChart interface.
     * This is an implementation of the SetSize method of the visible chart Java COM object.
     * The method is used to set a size for the rendered visible chart.
     * @param width - A required width.
     * @param height - A required heightl.
     * 
     */
	public void SetSize(long width, long height)  throws COMException{
		try {
			IChartItemUIAgent cia = (IChartItemUIAgent)mOutputItem.getUIAgent();
			// If the UI-agent error handler returns without throwing, the next line dereferences
			// null; that NullPointerException then goes to the generic handler.
			if (cia == null)
			{
				COMExceptionUtil.handleUIAgentError();
			}
			boolean isInEditMode = cia.isInEditingMode();
			if (!isInEditMode)
			{
				cia.startEdit();
			}
			cia.setSize((int)width, (int)height);
			if (!isInEditMode)
			{
				cia.endEdit();
			}
			
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);			
		}
		
	}
	
	/**
     * An implementation of ISpssChart interface.
     * This is an implementation of the GetWidth method of the visible chart Java COM object.
     * The method is used to get the width of the current visible chart object.
     * @return The width of the current visible chart
     * 
     */
	public long GetWidth() throws COMException{
		long width = 0;
		
		try {
			width = mOutputItem.getWidth();
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
		
		return width;
	}
	
	/**
     * An implementation of ISpssChart interface.
     * This is an implementation of the GetHeight method of the visible chart Java COM object.
     * The method is used to get the height of the current visible chart object.
     * @return The height of the current visible chart
     * 
     */
	public long GetHeight() throws COMException{
		long height = 0;
		
		try {
			height = mOutputItem.getHeight();
		} catch (Throwable t_) {
			COMExceptionUtil.handleGenericVischartError(t_);
		}
		return height;
	}
	
	
	
	/**
     * An implementation of ISpssChart interface.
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
