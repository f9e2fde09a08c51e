/*
 * Script-facing control for a model viewer output item: it exports its views to image files,
 * replaces its PMML, and resizes it through the item's UI agent. It extends TreeModel and wraps
 * the inherited ExportImage to record how many model views that export produced, using a static
 * counter in OutputExporter. GetNumberOfCharts therefore reports a real count only after
 * ExportImage has run. Failures in the other public methods go to
 * COMExceptionUtil.handleGenericTreeviewError.
 */
package com.qualara.java_client.core.script.COM.modelviewer;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.documents.output.modelviewer.IModelItemUIAgent;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.COM.treeview.TreeModel;
import com.qualara.java_client.core.script.base.Exporter;
import com.qualara.shared.export.IExportOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ResourceBundle;
import java.util.zip.DeflaterOutputStream;

/**
 * 
 * ModelViewerControl
 * Implementation of IModelViewerControl interface
 * It defines the plug-in model viewer
 *
 */
public class ModelViewerControl extends TreeModel implements IModelViewerControl
{
	/**
	 * The same item that is passed to the superclass. The methods here use it to reach the UI
	 * agent or to export.
	 */
	private IOutputItem mOutputItem = null;
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		
	/**
	 * The number of model views counted by the last ExportImage call on this instance, and 0 until
	 * that call is made.
	 */
	private long mNumberCharts;
	
	public ModelViewerControl(IOutputItem item)
	{
		super(item);
		mOutputItem = item;
	}

	@Override
	public void ExportAllViews(String bstrFileNameBase, int nFormat) throws COMException
	{
		try 
		{
			Exporter bareExporter = new Exporter();
			ResourceBundle componentResBundle = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
		
			String mType;
		
			// nFormat: 1 BMP, 2 JPEG, 4 PNG, 5 TIFF, 10 EPS, 12 EMF
			switch (nFormat)
			{

				// The format id only chooses the Exporter option string. Every supported case
				// exports all views (MVExportAll) of this item under the given base name.
				case 4:
					mType = Exporter.IDS_EXPORTOUTPUT_PNG_OPTION;
					bareExporter.export(bstrFileNameBase , mType, IExportOptions.ModelViewOptions.MVExportAll, mOutputItem);
					break; 
						
				case 1:
					mType = Exporter.IDS_EXPORTOUTPUT_BMP_OPTION;	
					bareExporter.export(bstrFileNameBase , mType, IExportOptions.ModelViewOptions.MVExportAll, mOutputItem);
					break; 
							
				case 12:
					mType = Exporter.IDS_EXPORTOUTPUT_EMF_OPTION;	
					bareExporter.export(bstrFileNameBase , mType, IExportOptions.ModelViewOptions.MVExportAll, mOutputItem);
					break; 
							
				case 10:
					mType = Exporter.IDS_EXPORTOUTPUT_EPS_OPTION;	
					bareExporter.export(bstrFileNameBase , mType, IExportOptions.ModelViewOptions.MVExportAll, mOutputItem);
					break; 
						
				case 5: 
					mType = Exporter.IDS_EXPORTOUTPUT_TIFF_OPTION;
					bareExporter.export(bstrFileNameBase , mType, IExportOptions.ModelViewOptions.MVExportAll, mOutputItem);
					break; 
				case 2: 
					mType = Exporter.IDS_EXPORTOUTPUT_JPEG_OPTION;
					bareExporter.export(bstrFileNameBase , mType, IExportOptions.ModelViewOptions.MVExportAll, mOutputItem);
					break; 
				// Any other id, for example 3, throws a COMException carrying the
				// chart-export-format code. This throw sits inside the try, so it also reaches the
				// generic handler below.
				default: 	
					int errCode = COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.getIntValue();
					String internalMessage = CoreResUtil.getString(componentResBundle, COMErrorCodes.ERR_COM_InvalidTreeExportType.toString());
					COMException exp = new COMException(errCode, internalMessage);
					throw exp;
			}
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericTreeviewError(e);			
		}
	}

	@Override
	public void SetPMML_UTF16(String bstrPMML_UTF16) throws COMException
	{
		try 
		{
			// The cast expects a model-item agent; any other agent type throws ClassCastException,
			// which is caught below. If the agent is null, the method does nothing.
			IModelItemUIAgent agent = (IModelItemUIAgent) mOutputItem.getUIAgent();
			if (null != agent)
			{
				// The edit is bracketed by startEdit and endEdit. startEdit's boolean is kept and
				// passed to setRendering once the new XML is stored.
				boolean startEdit = agent.startEdit();		
				byte b[] = null;
				try 
				{
					b = bstrPMML_UTF16.getBytes("UTF-8"); 
				} 
				catch (UnsupportedEncodingException e) 
				{
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					 String internalMessage = CoreResUtil.getString(bundle,
							COMErrorCodes.ERR_COM_GenericError.toString());
					 Throwable cause = e.getCause();
					 COMException exp = new COMException(errCode, internalMessage, cause);				 
					 throw exp;
				}

				// the PMML is stored deflate-compressed
				ByteArrayOutputStream bo = new ByteArrayOutputStream();
		        OutputStream out = new DeflaterOutputStream(bo);
		        try
				{
		        	out.write(b);
		        	// close() finishes the deflate stream and flushes its trailing data into bo.
		        	// Reading bo before closing would give incomplete output.
		        	out.close();
				} 
				catch (IOException e) 
				{
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					int errCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					 String internalMessage = CoreResUtil.getString(bundle,
							COMErrorCodes.ERR_COM_GenericError.toString());
					 Throwable cause = e.getCause();
					 COMException exp = new COMException(errCode, internalMessage, cause);				 
					 throw exp;
				} 

				byte by[] = bo.toByteArray();
				// The compressed bytes become the item's new XML. ByteBuffer.wrap shares the array
				// rather than copying it.
				mOutputItem.setCompressedXML(ByteBuffer.wrap(by));
              
		        agent.refreshContent();
		        agent.setRendering(startEdit);
	            agent.endEdit();
			}		
				
		}
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericTreeviewError(e);						
		}
	}

	@Override
	public void SetSize(long width, long height, long pdfScaleType) throws COMException
	{

		try {
			IModelItemUIAgent agent = (IModelItemUIAgent) mOutputItem.getUIAgent();
			if (null != agent)
			{
				// Width, height and scale type are passed to the agent unchanged, with no range
				// check made here.
				agent.setSize(width, height, pdfScaleType);
			}
		} 
		catch (Throwable e)
		{
			COMExceptionUtil.handleGenericTreeviewError(e);									
		}
	}

	@Override
	public void ExportImage(String bstrFileName, int nFormat,
			int dwToBeUsedReserved, int pdwReserved2) throws COMException 
	{
		// The counter is static, so it is reset before the inherited export and read right after
		// it. For example, if that export counts three model views, mNumberCharts becomes 3.
		OutputExporter.setNumberOfModelViews(0L);
		super.ExportImage(bstrFileName, nFormat, dwToBeUsedReserved, pdwReserved2);
		mNumberCharts = OutputExporter.getNumberOfModelViews();
	}

	@Override
	public long GetNumberOfCharts() 
	{
		// Reflects only ExportImage; ExportAllViews does not update this count.
		return mNumberCharts;
	}

	
}
