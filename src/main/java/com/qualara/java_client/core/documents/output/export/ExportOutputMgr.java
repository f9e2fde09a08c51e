package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import com.qualara.java_client.core.script.engine.IScriptCompletionResult;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.SchemaType;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.ExportOutputData;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.SVGGraphExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.dialogs.IProgressUIAgent;
import com.qualara.uitools.util.SpssDomWriter;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.winutils.WindowsRegistryReader;

import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.text.StringEscapeUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class processes and performs the export output action. It has the export
 * main entry point. 
 *
 */
public class ExportOutputMgr
{
	private String mDocName;					// the returned document name
	private ExportOutputData mExpOutData;		// object containing values for export

	// Flags for the pivot table and model view options
	private IExportOptions.PivotTableOptions mPTOption;
	private IExportOptions.ModelViewOptions mMVOption;

	// class variables
	private static short sResultCode;
	/**
	 * Static result state is shared by all instances and overwritten by each new export via reset.
	 */
	private static Vector<IExportOutputResultItem> sResultWarnings;
	private static int sImageCount;
	private static boolean sPptExport = false;		// set while an export to ppt is in progress
	private static boolean sGuiExport = false;		// used in gui, to distinguish gui or xml requests
	private static boolean sExportOneItem = false;	// used in Export one item to ppt request


	/**
	 * Constructor
	 */
	public ExportOutputMgr()
	{
		// Clears the shared static result state when an instance is created.
		reset();
		mExpOutData = null;
	}

	
	/**
	 * Performs the data export from client. This is used by client, when exporting objects (charts, etc.)
	 * 
	 * @param document - reference to the OutputDocument to export
	 * @param expOutData - the data object containing all information required for export
	 * @param show - passed on to the document export
	 * @param first - passed on to the document export
	 * 
	 * @return - a string with error, if any
	 */
	public String performDataExport(IHierarchyDocument document, ExportOutputData expOutData, boolean show, boolean first)
	{
		String strError = "";

		if (document == null || expOutData == null)
		{
			strError = "Data may not exist";
			TraceSettings.trace1("Started performDataExport( DONE )...", 67108864);
			return strError;
		}

		try
		{
			TraceSettings.trace1("Started performDataExport()...", 67108864);

			// Result code, image count and warnings are static and shared, so each export starts
			// by clearing them.
			reset();

			DocumentExportOptions docOptions = expOutData.getDocOption();
			// PowerPoint exports are marked as GUI exports so the worker thread does not send a
			// backend response.
			if (docOptions != null && docOptions.getDocumentType() == IExportOptions.ExportDocumentType.PPT)
			{
				sGuiExport = true; 
				docOptions.setViewerDocName(expOutData.getViewerDocName());
				runExportInThread(document, expOutData);
			}
			else
			{
				String strFileSpec = expOutData.getFileSpec();
				// Graph-only exports may carry their target path only in the graph options' root
				// file path.
				if (null == strFileSpec && (null != expOutData.getGraphOption()))
				{
					strFileSpec = expOutData.getGraphOption().getRootFilePath();
				}

				// The file spec can arrive with HTML entities and is unescaped before use as a
				// path.
				strFileSpec = StringEscapeUtils.unescapeHtml4(strFileSpec);
				document.export(expOutData.getDocOption(), expOutData.getGraphOption(), 
								strFileSpec, 
								expOutData.getContents(), show, first);
			}
		} 
		catch(Exception e)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			strError = e.getMessage();
		}
		catch (ExportError exportError)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exportError, true);
			// Export errors also set result code 1, so a later response reports failure.
			setResultCode((short) 1);
			// An out-of-memory cause is routed to the application-wide handler in addition to
			// being logged.
			if(exportError.getCause() instanceof OutOfMemoryError)
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			strError = exportError.getMessage();
		}

		TraceSettings.trace1("Started performDataExport( DONE )...", 67108864);

		return strError;
	}

	/**
	 * Performs the data export from Backend, when MS PowerPoint is required
	 * 
	 * @param document
	 * @param expOutData
	 * @return - the result code
	 */
	public short performDataExportEx(IHierarchyDocument document, ExportOutputData expOutData)
	{
		if(document == null || expOutData == null)
			return 1;

		try
		{
			reset();

			DocumentExportOptions docOptions = expOutData.getDocOption();
			if (docOptions != null && docOptions.getDocumentType() == IExportOptions.ExportDocumentType.PPT)
			{
				sGuiExport = false;
				docOptions.setViewerDocName(expOutData.getViewerDocName());
				runExportInThread(document, expOutData);

				// Return code 2 means the PowerPoint export was started asynchronously and its
				// result will be reported later.
				return 2;
			}

			String strFileSpec = StringEscapeUtils.unescapeHtml4(expOutData.getFileSpec());
			document.export(expOutData.getDocOption(), expOutData.getGraphOption(), 
							strFileSpec, 
							expOutData.getContents(), false);

			// Return code 0 means the synchronous export completed; 1 means it failed or the
			// inputs were null.
			return 0;
		} 
		catch (Exception e)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			return 1;
		}
		catch (ExportError exportError)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(exportError, true);
			setResultCode((short) 1);
			if( exportError.getCause() instanceof OutOfMemoryError )
				AppMgr.getAppMgr().handleOutOfMemoryCondition();
			return 1;
		}
	}

	/**
	 * This is used in the export to PPT from the Gui. It starts the export in a new
	 * thread and then shows the progress dialog.
	 * 
	 * @param document - the reference to the document
	 * @param expOutData - the export data
	 */
	private void runExportInThread(final IHierarchyDocument document, 
								   final ExportOutputData expOutData)
	{
		// The export runs on a separate thread so the progress dialog can be shown on the calling
		// thread while the export proceeds.
		Runnable exportRunner = new Runnable()
		{
			public void run()
			{
				// Set inside the worker so other code sees a PowerPoint export in progress for the
				// whole export.
				sPptExport = true;

				document.export(expOutData.getDocOption(), 
								expOutData.getGraphOption(),
								expOutData.getFileSpec(), 
								expOutData.getContents(), 
								false);

				// if not invoked by gui, send response message
				if (!sGuiExport)
				{
					String sResponseXml = getResponseXml(true);
					HierarchyDocumentManager.getManager().sendExportOutputResponseMsg(sResponseXml);
				}
			}
		};

		// The thread is not joined; the caller returns while the export is still running.
		new Thread(exportRunner).start();

		DocumentExportOptions docOptions = expOutData.getDocOption();		
		if (docOptions != null && docOptions.getDocumentType() == IExportOptions.ExportDocumentType.PPT)
    	{
			IProgressUIAgent progressUIAgent = document.getProgressUIAgent();

    		if (progressUIAgent != null)
    		{
    			progressUIAgent.setVisible(true);
    		}
    	}
	}

	/**
	 * Variant for the autoscript path: it returns the thread so the caller can wait for
	 * completion.
	 */
	private Thread runExportInThread(final OutputDocument document, final ExportOutputData expOutData,
												final IAutoscriptEvent event)
	{
		Runnable exportRunner = new Runnable()
		{
			public void run()
			{
				sPptExport = true;

				document.export(expOutData.getDocOption(), 
								expOutData.getGraphOption(),
								expOutData.getFileSpec(), 
								expOutData.getContents(), 
								event);
			}
		};

		Thread exportThread = new Thread(exportRunner);
		exportThread.start();
		
		return exportThread;
	}

	/**
	 * This is used to export an item to PowerPoint, using the autoscript interface
	 * 
	 * @param document the reference to the document
	 * @param docOptions the document options
	 * @param fileSpec the spec of the target ppt file
	 * @param event callback function for autoscripts
	 */

	public void exportItemToPowerPoint(OutputDocument document, PPTDocumentExportOptions docOptions, String fileSpec, final IAutoscriptEvent event)
	{
		sPptExport = true;
		// Marks a single-item export so processScriptCompletion sends no response message and then
		// clears the flag.
		sExportOneItem = true;
		ExportOutputData exportOutputData = new ExportOutputData();
		exportOutputData.setDocOption(docOptions);
		exportOutputData.setGraphOption(null);
		exportOutputData.setFileSpec(fileSpec);
		exportOutputData.setContents(IExportOptions.ObjectToExport.Selected);
		// Need access to the 'current' instance of ExportOutputMgr.
		OutputManager.getOutputManager().setExportOutputMgr(this);
		// Blocks until the PowerPoint export finishes; an interrupt is logged and the method
		// returns without waiting further.
		Thread exportThread = runExportInThread(document, exportOutputData, event);
		try
		{
			exportThread.join();			
		}
		catch (InterruptedException e)
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	
	/**
	 * parse the input xml and get information and results, all returned information\result 
	 * would be added to the ExportOutputData object.
	 * 
	 * @param strXml - the input xml
	 * @return the result code
	 */
	public short processExportRequest(String strXml)
	{
		short iRet = 1;
		ExportOutputData expOutData = null;

		// Null or empty XML leaves the result as 1 without parsing.
		if (strXml != null && strXml.length() > 0)
			expOutData = parseXML(strXml, false);

		if (expOutData != null)
		{
			// process the export request options here from input data
			IHierarchyDocument document = getOutputDocument(expOutData.getViewerDocName() );
			// When no document is found, getOutputDocument has already set result code 2 or 3 and
			// 1 is still returned.
			if (document != null)
			{
				mDocName = document.getUniqueDocumentName();
				mExpOutData = expOutData;
				
				// Validation failures leave their specific result code in sResultCode and return
				// 1.
				if (validateExportOptions())
				{
					sGuiExport = false;
					// Outside workbook mode the document is assumed to be an OutputDocument.
					if (!VersionInfo.workbookEnabled()) {
						((OutputDocument)document).setIsFromSyntax();
					}
					iRet = performDataExportEx(document, expOutData);
				}
			}
		}

		return iRet;
	}
	
	public static void addResultWarningItem(IExportOutputResultItem warningItem)
	{
		// Requires that reset has run at least once; otherwise the list is null.
		sResultWarnings.add(warningItem);
	}
	
	public static void addResultWarningItem(int index, IExportOutputResultItem warningItem)
	{
		sResultWarnings.add(index, warningItem);
	}
	
	/**
	 *  Adding the warnings to the previous ones.
	 * @param warnings
	 * @return whether succeeded or not
	 */
	public static boolean addResultWarningItems(ArrayList<IExportOutputResultItem> warnings)
	{
		// Creates the list on first use, but reset also clears any result code and image count
		// already set.
		if (sResultWarnings == null) // not yet initialized
			reset();
		return sResultWarnings.addAll(warnings);
	}
	
	public static Vector<IExportOutputResultItem> getResultWarningItems()
	{
		return sResultWarnings;
	}
	
	/**
	 * parse the input xml and get information and results, all returned information\result 
	 * would be added to the ExportOutputData object.
	 * 
	 * @param document - the designated document for the OMS export
	 * @param strXml - the input XML for the OMS export
	 * @return - the error, if any 
	 */
	public String processOmsExportRequest(IOutputDocument document, String strXml)
	{
		TraceSettings.trace1("ExportOutputMgr.processOmsExportRequest( START1 )", 67108864);

		String strError = "";
		ExportOutputData expOutData = null;

		if (strXml != null && strXml.length() > 0)
			expOutData = parseXML(strXml, true);

		if (expOutData!= null)
		{
			// process the export request options here from input data
			OutputDocument odoc = (OutputDocument) document; 
			
			if (odoc != null)
			{
				mDocName = odoc.getUniqueDocumentName();
				mExpOutData = expOutData;
				
				if (validateExportOptions())
				{
					strError = performDataExport(odoc, expOutData, false, false);
				}
			}
		}

		TraceSettings.trace1("ExportOutputMgr.processOmsExportRequest( END )", 67108864);

		return strError;
	}

	public static void setResultCode(short code)
	{
		sResultCode = code;
	}

	public static short getResultCode()
	{
		return sResultCode;
	}

	public static void setImageCount(int count)
	{
		sImageCount = count;
	}

	public static int getImageCount()
	{
		return sImageCount;
	}

	/**
	 * Determines if a PowerPoint export invoked
	 * @return true if a PowerPoint Export invoked
	 */
	public static boolean isPptExportInvoked()
	{
		return sPptExport;
	}

	/**
	 * Initializes the class variables
	 */
	public static void reset()
	{
		sImageCount = 0;
		sResultCode = 0;
		sPptExport = false;
		// The warnings list is cleared in place rather than replaced, so references obtained from
		// getResultWarningItems see it empty.
		if (sResultWarnings != null)
			sResultWarnings.clear();
		else
			sResultWarnings = new Vector<IExportOutputResultItem>();
	}

	/**
	 * Determines is PowerPoint is installed on the computer or not
	 * 
	 * @return true if PowerPoint is installed, false otherwise
	 */
	public static boolean isPowerPointInstalled()
	{
		String[] powerPoint = WindowsRegistryReader.getWindowsRegistryReader()
													.readSubKeysWinRegistry("HKEY_CLASSES_ROOT", "PowerPoint.Application");

		// PowerPoint is taken as installed only when the registry lookup returns more than one
		// subkey.
		return (powerPoint != null && powerPoint.length > 1);								
	}
		
	/**
	 * Used by backend to reply to export request. This method is invoked
	 * after backend script completion.
	 * 
	 * @param result - the script result
	 */
	public void processScriptCompletion(IScriptCompletionResult result)
	{
		if(result.isErrorOccured())
			setResultCode((short) 1);

		// if not invoked locally, send response message.
		if(!sGuiExport && !sExportOneItem)
		{
			String sResponseXml = getResponseXml(true);
			OutputManager.getOutputManager().sendExportOutputResponseMsg(sResponseXml);
		}
		
		// The single-item flag is cleared after each completion so the next export starts
		// unmarked.
		if (sExportOneItem)
			sExportOneItem = false;
	}

	/**
	 * @return - true if this is a GUI export request, false otherwise
	 */
	public static boolean isExportFromGui() 
	{
		return sGuiExport;
	}

	/**
	 * Set the export from GUI flag
	 * 
	 * @param guiExport - true if this is from a GUI request, false otherwise
	 */
	public static void setExportFromGui(boolean guiExport)
	{
		ExportOutputMgr.sGuiExport = guiExport;
	}

	/**
	 * parse the xml string.
	 * 
	 * @param strXml input xml string
	 * @param isOMSRequest if true, the xml is for OMS and is parsed without schema validation
	 * @return the ExportOutputData object
	 */
	private ExportOutputData parseXML(String strXml, boolean isOMSRequest)
	{
		DOMFactory domFactory = new DOMFactory();
		Document doc = null;
		// use SCHEMA_OUTPUT_EXPORT_V1 to initialize the validation
		try
		{
			// OMS requests are parsed without schema validation; other requests are validated
			// against the output export schema.
			if (isOMSRequest)
			{
				doc = domFactory.createDOM(new InputSource(new StringReader(strXml)),
											SchemaType.SCHEMA_NONE);
			}
			else
			{
				doc = domFactory.createDOM(new InputSource(new StringReader(strXml)),
											SchemaType.SCHEMA_OUTPUT_EXPORT_V1);
			}

			if (doc == null)
				return null;

		} 
		catch (Exception e)
		{
			// Any parse or validation failure yields null, which callers treat as an invalid
			// request.
			return null;
		}

		// get the root element
		Element root = doc.getDocumentElement();
		ExportOutputData exportOutputData = new ExportOutputData();

		// process the top-level nodes
		NodeList chl = root.getChildNodes();
		// Only top-level elements named outputExportRequest are processed; other root children are
		// ignored.
		for (int i = 0; i < chl.getLength(); i++)
		{
			processMainNode(chl.item(i), exportOutputData);
		}

		return exportOutputData;
	}

	/**
	 * process the nodes of type "outputExportRequest"
	 * 
	 * @param node the required node/element to process
	 * @param expOutData object associated with the root node
	 */
	private void processMainNode(Node node, ExportOutputData expOutData)
	{
		String strNodeName = node.getNodeName();
		if (strNodeName == null)
			return;

		NamedNodeMap nodeMap = node.getAttributes();
		if (strNodeName.equals("outputExportRequest"))
		{
			// process the viewerDocument name
			Node item = nodeMap.getNamedItem("name");
			if (item != null)
			{
				String strName = item.getNodeValue();
				if (strName != null)
				{
					expOutData.setViewerDocName(strName);
				}
			}

			// process the child nodes
			NodeList chl = node.getChildNodes();
			for (int i = 0; i < chl.getLength(); i++)
			{
				processChildNode(chl.item(i), expOutData);
			}
			
			// sync the pivot table and model view options if it is required.
			DocumentExportOptions docOptions = expOutData.getDocOption();
			if(docOptions != null){
				docOptions.setPivotTableOption(mPTOption);
				docOptions.setModelViewOption(mMVOption);
			}
			else {
				GraphExportOptions graphOptions = expOutData.getGraphOption();
				if(graphOptions != null){
					graphOptions.setModelViewOption(mMVOption);
				}
			}
		}
	}

	/**
	 * process child nodes of type (contents||graph||document)
	 * 
	 * @param node the required node/element to process
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processChildNode(Node node, ExportOutputData expOutData)
	{
		String strNodeName = node.getNodeName();
		if (strNodeName == null)
			return;
		
		NamedNodeMap nodeMap = node.getAttributes();
		// Each format element replaces the document options; when more than one appears, the last
		// one wins.
		if (strNodeName.equals("contents"))
		{	// process contents attributes 
			processContents(nodeMap, expOutData);
		}
		/* document child elements processing */
		else if (strNodeName.equals("doc") || strNodeName.equals("docx"))
		{
			processDocDOC(nodeMap, expOutData, strNodeName);
		}
		else if (strNodeName.equals("html"))
		{
			processDocHTML(nodeMap, expOutData);
		}
		else if (strNodeName.equals("pdf"))
		{
			processDocPDF(nodeMap, expOutData);
		}
		else if (strNodeName.equals("ppt"))
		{
			processDocPPT(nodeMap, expOutData);
		}
		else if (strNodeName.equals("text"))
		{
			processDocTEXT(nodeMap, expOutData);
		}
		else if (strNodeName.equals("xls"))
		{
			processDocXLS(nodeMap, expOutData);
		}
		else if (strNodeName.equals("xlsx"))
		{
			processDocXLSX(nodeMap, expOutData);
		}
		else if (strNodeName.equals("xlsm"))
		{
			processDocXLSM(nodeMap, expOutData);
		}
		/* graph child elements processing */
		else if (strNodeName.equals("bmp"))
		{
			processGraphBMP(nodeMap, expOutData);
		}
		else if (strNodeName.equals("emf"))
		{
			processGraphEMF(nodeMap, expOutData);
		}
		else if (strNodeName.equals("eps"))
		{
			processGraphEPS(nodeMap, expOutData);
		}
		else if (strNodeName.equals("jpg"))
		{
			processGraphJPG(nodeMap, expOutData);
		}
		else if (strNodeName.equals("png"))
		{
			processGraphPNG(nodeMap, expOutData);
		}
		else if (strNodeName.equals("tif"))
		{
			processGraphTIF(nodeMap, expOutData);
		}
		else if (strNodeName.equals("svg"))
		{
			processGraphSVG(nodeMap, expOutData);
		}
	}

	/**
	 * process a "contents" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processContents(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{
		// Process export attribute
		Node item = nodeMap.getNamedItem("export");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null && strValue.length() > 0)
			{
				if (strValue.equals("visible"))
					expOutData.setContents(IExportOptions.ObjectToExport.AllVisible);
				else if (strValue.equals("all"))
					expOutData.setContents(IExportOptions.ObjectToExport.All);
			}
		}

		// Process layers attribute
		item = nodeMap.getNamedItem("layers");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null && strValue.length() > 0)
			{
				// Any value other than "all" or "visible" falls back to the print layer setting;
				// an empty value leaves the previous option unchanged.
				if (strValue.equals("all"))
					mPTOption = IExportOptions.PivotTableOptions.PTExportAllLayers;
				else if (strValue.equals("visible"))
					mPTOption = IExportOptions.PivotTableOptions.PTExportVisibleLayer;
				else
					mPTOption = IExportOptions.PivotTableOptions.PTUsePrintLayerSetting;
			}
		}
		
		// Process modelviews attribute
		item = nodeMap.getNamedItem("modelviews");
		// Model view option is reset to the print setting on every contents element, so a contents
		// element without modelviews clears an earlier value.
		mMVOption = IExportOptions.ModelViewOptions.MVPrintSetting;
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null && strValue.length() > 0)
			{
				if (strValue.equals("all"))
					mMVOption = IExportOptions.ModelViewOptions.MVExportAll;
				else if (strValue.equals("visible"))
					mMVOption = IExportOptions.ModelViewOptions.MVExportVisible;
				else
					mMVOption = IExportOptions.ModelViewOptions.MVPrintSetting;
			}
		}
	}

	/**
	 * process a "WORD document" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processDocDOC(NamedNodeMap nodeMap, ExportOutputData expOutData, String strNodeName)
	{	
		TextDocumentExportOptions txtDocOption = new TextDocumentExportOptions();
		// Defaults to DOCX; only a file name ending in .doc, in any case, switches to RTF.
		txtDocOption.setDocumentType(IExportOptions.ExportDocumentType.WordDOCX);	// default value
		expOutData.setDocOption(txtDocOption);
		expOutData.setExportDocument(true);	// this is an export document request
		

		// documentfile
		Node item = nodeMap.getNamedItem("documentfile");
		if (item != null)
		{
			String strName = item.getNodeValue();
			String strExt = null;
			if (strName != null)
			{
				//	get the file extension
				int iExt = strName.lastIndexOf(".");
				// The extension is taken after the last dot; a name without a dot keeps the DOCX
				// default.
				if (iExt > -1) {
					strExt = strName.substring(iExt + 1);
				}
				
				if (strExt != null && strExt.equalsIgnoreCase("doc")) {
					txtDocOption.setDocumentType(IExportOptions.ExportDocumentType.WordRTF);
				}
				
				expOutData.setFileSpec(strName);
			}
		}

		// notesCaptions
		item = nodeMap.getNamedItem("notesCaptions");
		if (item != null)
		{
			// Boolean attributes are true only for the exact string "true"; any other value,
			// including "TRUE", gives false.
			boolean include = item.getNodeValue().equals("true");
			txtDocOption.setIncludeFootnotesAndCaptions(include);
		}

		// pageBreaks
		item = nodeMap.getNamedItem("pageBreaks");
		if (item != null)
		{
			boolean preservePageBreak = item.getNodeValue().equals("true");
			txtDocOption.setPreserveBreakPoints(preservePageBreak);
		}

		// wideTables
		item = nodeMap.getNamedItem("wideTables");
		if (item != null)
		{
			String strWideTables = item.getNodeValue();
			if (strWideTables != null && strWideTables.length() > 0)
			{
				// "shrink" and "asis" are recognized; any other nonempty value wraps wide tables.
				if (strWideTables.equals("shrink"))
					txtDocOption.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Shrink);
				else if (strWideTables.equals("asis"))
					txtDocOption.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Extend);
				else
					txtDocOption.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Wrap);
			}
		}

		// Word uses the page size attributes; PowerPoint passes true to read the slide size
		// attributes instead.
		processPageSetup(txtDocOption, nodeMap, false);
	}

	/**
	 * process a "HTML document" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processDocHTML(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		TextDocumentExportOptions txtDocOption = new TextDocumentExportOptions();
		txtDocOption.setDocumentType(IExportOptions.ExportDocumentType.HTML);	// default value
		// Always a non-web report here, whatever attributes the element carries.
		txtDocOption.setIsWebReport(false);
		expOutData.setDocOption(txtDocOption);
		expOutData.setExportDocument(true);	// this is an export document request
		GraphExportOptions graphExOptions;

		// documentfile
		Node item = nodeMap.getNamedItem("documentfile");
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName != null)
				expOutData.setFileSpec(strName);
		}

		// notesCaptions
		item = nodeMap.getNamedItem("notesCaptions");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			txtDocOption.setIncludeFootnotesAndCaptions(bValue);
		}

		// interactLayers
		item = nodeMap.getNamedItem("interactLayers");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			txtDocOption.setInteractiveLayer(bValue);
		}

		// styling
		item = nodeMap.getNamedItem("styling");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			txtDocOption.setHtmlWithStyle(bValue);
		}

		// exportImages
		item = nodeMap.getNamedItem("exportImages");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			txtDocOption.setExportImages(bValue);
		}

		// exportImageMaps
		item = nodeMap.getNamedItem("exportImageMaps");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			txtDocOption.setExportImageMaps(bValue);
		}

		// tableStyle
		item = nodeMap.getNamedItem("tableStyle");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				txtDocOption.setTableStyle(strValue);
		}

		// javaScriptFileName
		item = nodeMap.getNamedItem("javaScriptFileName");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				txtDocOption.setJavaScriptFileName(strValue);
		}
		
		// Now set up the graph options
		item = nodeMap.getNamedItem("imageFormat");
		// Unknown or missing image formats fall back to JPG, so HTML output always carries graph
		// options.
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName == null)
				graphExOptions = new JPGGraphExportOptions();
			else if (strName.equals("BMP"))
				graphExOptions = new BMPGraphExportOptions();
			else if (strName.equals("EMF"))
				graphExOptions = new EMFGraphExportOptions();
			else if (strName.equals("EPS"))
				graphExOptions = new EPSGraphExportOptions();
			else if (strName.equals("PNG"))
				graphExOptions = new PNGGraphExportOptions();
			else if (strName.equals("TIF"))
				graphExOptions = new TIFFGraphExportOptions();
			else
				graphExOptions = new JPGGraphExportOptions();
		}
		else
		{
			graphExOptions = new JPGGraphExportOptions();
		}
		
		expOutData.setGraphOption(graphExOptions);

	}

	/**
	 * process a "PDF" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processDocPDF(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		PDFDocumentExportOptions pdfDocOption = new PDFDocumentExportOptions();
		pdfDocOption.setDocumentType(IExportOptions.ExportDocumentType.PDF);	// default value
		expOutData.setDocOption(pdfDocOption);
		expOutData.setExportDocument(true);	// this is an export document request

		// documentfile
		Node item = nodeMap.getNamedItem("documentfile");
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName != null)
				expOutData.setFileSpec(strName);
		}

		// embed bookmarks
		item = nodeMap.getNamedItem("embedBookmarks");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			pdfDocOption.setPDFEmbedBookmarks(bValue);
		}

		// embed fonts
		item = nodeMap.getNamedItem("embedFonts");
		if (item != null)
		{
			boolean bEmbedFonts = item.getNodeValue().equals("true");
			pdfDocOption.setPDFEmbedFonts(bEmbedFonts);
		}
	}

	/**
	 * process a "PPT" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processDocPPT(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		PPTDocumentExportOptions pptDocOption = new PPTDocumentExportOptions();
		pptDocOption.setDocumentType(IExportOptions.ExportDocumentType.PPT);// default value
		expOutData.setDocOption(pptDocOption);
		expOutData.setExportDocument(true); // this is an export document request

		// documentFile
		Node item = nodeMap.getNamedItem("documentfile");
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName != null)
				expOutData.setFileSpec(strName);
		}

		// notesCaptions
		item = nodeMap.getNamedItem("notesCaptions");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			pptDocOption.setIncludeFootnotesAndCaptions(bValue);
		}

		// slideTitles 
		item = nodeMap.getNamedItem("slideTitles");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			pptDocOption.setPPTUseViewerOutlines(bValue);
		}

		// wideTables
		item = nodeMap.getNamedItem("wideTables");
		if (item != null)
		{
			String strWideTables = item.getNodeValue();
			if (strWideTables != null && strWideTables.length() > 0)
			{
				if (strWideTables.equals("shrink"))
					pptDocOption.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Shrink);
				else if (strWideTables.equals("asis"))
					pptDocOption.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Extend);
				else
					pptDocOption.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Wrap);
			}
		}

		processPageSetup(pptDocOption, nodeMap, true);
	}

	/**
	 * process a "TEXT" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processDocTEXT(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		// No document type is set unless an encoding attribute is present.
		TextDocumentExportOptions txtDocOption = new TextDocumentExportOptions();
		GraphExportOptions graphExOptions;

		expOutData.setDocOption(txtDocOption);
		expOutData.setExportDocument(true);	// this is an export document request

		// documentfile
		Node item = nodeMap.getNamedItem("documentfile");
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName != null)
				expOutData.setFileSpec(strName);
		}

		// encoding
		item = nodeMap.getNamedItem("encoding");
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName == null)
				txtDocOption.setDocumentType(IExportOptions.ExportDocumentType.Text);
			else if (strName.equals("utf8"))
				txtDocOption.setDocumentType(IExportOptions.ExportDocumentType.UTF8);
			else if (strName.equals("utf16"))
				txtDocOption.setDocumentType(IExportOptions.ExportDocumentType.UTF16);
			else
				txtDocOption.setDocumentType(IExportOptions.ExportDocumentType.Text);
		}

		// notesCaptions
		item = nodeMap.getNamedItem("notesCaptions");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			txtDocOption.setIncludeFootnotesAndCaptions(bValue);
		}

		// autoFit
		item = nodeMap.getNamedItem("autoFit");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			txtDocOption.setTextWidthAutofit(bValue);
		}

		// columnWidth
		item = nodeMap.getNamedItem("columnWidth");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				txtDocOption.setTxtColumnWidth(Integer.parseInt(strValue));
		}

		// separator
		item = nodeMap.getNamedItem("separator");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue == null)
				txtDocOption.setTextDocOption(IExportOptions.TextOptions.TxtUseSpaces);
			else if (strValue.equals("tab"))	
				txtDocOption.setTextDocOption(IExportOptions.TextOptions.TxtUseTabs);
			else
				txtDocOption.setTextDocOption(IExportOptions.TextOptions.TxtUseSpaces);
		}

		// rowBorder
		item = nodeMap.getNamedItem("rowBorder");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue == null)
				txtDocOption.setRowTxtBorderCharacter('-');
			else if (strValue.length() > 0)
				txtDocOption.setRowTxtBorderCharacter(strValue.charAt(0));
			else
				txtDocOption.setRowTxtBorderCharacter('-');
		}

		// columnBorder
		item = nodeMap.getNamedItem("columnBorder");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue == null)
				txtDocOption.setRowTxtBorderCharacter('|');
			else if (strValue.length() > 0)
				txtDocOption.setColTxtBorderCharacter(strValue.charAt(0));
			else
				txtDocOption.setColTxtBorderCharacter('|');
		}
		
		// Now set up the graph options
		item = nodeMap.getNamedItem("imageFormat");
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName == null)
				graphExOptions = new JPGGraphExportOptions();
			else if (strName.equals("BMP"))
				graphExOptions = new BMPGraphExportOptions();
			else if (strName.equals("EMF"))
				graphExOptions = new EMFGraphExportOptions();
			else if (strName.equals("EPS"))
				graphExOptions = new EPSGraphExportOptions();
			else if (strName.equals("PNG"))
				graphExOptions = new PNGGraphExportOptions();
			else if (strName.equals("TIF"))
				graphExOptions = new TIFFGraphExportOptions();
			else
				graphExOptions = new JPGGraphExportOptions();
		}
		else
		{
			graphExOptions = new JPGGraphExportOptions();
		}
		
		
		expOutData.setGraphOption(graphExOptions);
	}

	/**
	 * process a "EXCEL (XLS)" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processDocXLS(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		TextDocumentExportOptions txtDocOption = new TextDocumentExportOptions();
		txtDocOption.setDocumentType(IExportOptions.ExportDocumentType.Excel);	// default value
		expOutData.setDocOption(txtDocOption);
		expOutData.setExportDocument(true);	// this is an export document request

		// documentFile
		Node item = nodeMap.getNamedItem("documentfile");
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName != null)
				expOutData.setFileSpec(strName);
		}

		// operation
		item = nodeMap.getNamedItem("operation");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			// A missing or unrecognized operation creates a new workbook.
			if (strValue == null)
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorkbook);
			else if (strValue.equals("createSheet"))
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorksheet);
			else if (strValue.equals("modifySheet"))
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.ModifyWorksheet);
			else
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorkbook);
		}

		// sheet
		item = nodeMap.getNamedItem("sheet");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				txtDocOption.setExcelSheetname(strValue);
		}

		// location 
		item = nodeMap.getNamedItem("location");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			// A missing or unrecognized location adds columns; "lastRow" appends rows and
			// "startCell" overwrites at the cell reference.
			if (strValue == null)
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.AddColumns);
			else if (strValue.equals("lastRow"))
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.AddRows);
			else if (strValue.equals("startCell"))
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.OverwriteAtCellRef);
			else
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.AddColumns);
		}

		// startCell
		item = nodeMap.getNamedItem("startCell");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				txtDocOption.setExcelStartingCellRef(strValue);
		}

		// notesCaptions
		item = nodeMap.getNamedItem("notesCaptions");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			txtDocOption.setIncludeFootnotesAndCaptions(bValue);
		}
	}

	/**
	 * process a "EXCELX (XLSX)" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processDocXLSX(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		TextDocumentExportOptions txtDocOption	= new TextDocumentExportOptions();
		txtDocOption.setDocumentType(IExportOptions.ExportDocumentType.Excelx);	// default value
		expOutData.setDocOption(txtDocOption);
		expOutData.setExportDocument(true);	// this is an export document request

		// documentFile
		Node item = nodeMap.getNamedItem("documentfile");
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName != null)
				expOutData.setFileSpec(strName);
		}

		// operation
		item = nodeMap.getNamedItem("operation");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue == null)
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorkbook);
			else if (strValue.equals("createSheet"))
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorksheet);
			else if (strValue.equals("modifySheet"))
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.ModifyWorksheet);
			else
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorkbook);
		}

		// sheet
		item = nodeMap.getNamedItem("sheet");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				txtDocOption.setExcelSheetname(strValue);
		}

		// location
		item = nodeMap.getNamedItem("location");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue == null)
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.AddColumns);
			else if (strValue.equals("lastRow"))
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.AddRows);
			else if (strValue.equals("startCell"))
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.OverwriteAtCellRef);
			else
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.AddColumns);
		}

		// startCell
		item = nodeMap.getNamedItem("startCell");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				txtDocOption.setExcelStartingCellRef(strValue);
		}

		// notesCaptions
		item = nodeMap.getNamedItem("notesCaptions");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			txtDocOption.setIncludeFootnotesAndCaptions(bValue);
		}
	}

	/**
	 * process a "EXCELM (XLSM)" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processDocXLSM(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		TextDocumentExportOptions txtDocOption	= new TextDocumentExportOptions();
		txtDocOption.setDocumentType(IExportOptions.ExportDocumentType.Excelm);	// default value
		expOutData.setDocOption(txtDocOption);
		expOutData.setExportDocument(true);	// this is an export document request

		// documentfile
		Node item = nodeMap.getNamedItem("documentfile");
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName != null)
				expOutData.setFileSpec(strName);
		}

		// operation
		item = nodeMap.getNamedItem("operation");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue == null)
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorkbook);
			else if (strValue.equals("createSheet"))
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorksheet);
			else if (strValue.equals("modifySheet"))
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.ModifyWorksheet);
			else
				txtDocOption.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorkbook);
		}

		// sheet
		item = nodeMap.getNamedItem("sheet");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				txtDocOption.setExcelSheetname(strValue);
		}

		// location
		item = nodeMap.getNamedItem("location");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue == null)
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.AddColumns);
			else if (strValue.equals("lastRow"))
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.AddRows);
			else if (strValue.equals("startCell"))
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.OverwriteAtCellRef);
			else
				txtDocOption.setExcelLocationOption(IExportOptions.ExcelLocationOptions.AddColumns);
		}

		// startCell
		item = nodeMap.getNamedItem("startCell");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				txtDocOption.setExcelStartingCellRef(strValue);
		}

		// notesCaptions
		item = nodeMap.getNamedItem("notesCaptions");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			txtDocOption.setIncludeFootnotesAndCaptions(bValue);
		}
	}

	/**
	 * process page setup settings, used for doc and ppt
	 * 
	 * @param docOptions the document options
	 * @param nodeMap contains node attributes
	 * @param processAsSlides true to read the slide size attributes instead of the page size ones
	 */
	private void processPageSetup(DocumentExportOptions docOptions, NamedNodeMap nodeMap, boolean processAsSlides)
	{
		PageSetupExportOptions pageOptions = new PageSetupExportOptions();
		
		// Get the default page from the printer job.
		PrinterJob pJob = PrinterJob.getPrinterJob();
		// Starts from the default printer page, so unspecified sizes and margins keep the printer
		// defaults.
		pageOptions.setPage(pJob.defaultPage(), false);
		
		docOptions.setPageSetup(pageOptions);

		// Without explicit units, the page and slide sizes are read in the units of the printer's
		// default page, either "mm" or "inches".
		String strUnits = null;
		Node item = nodeMap.getNamedItem(processAsSlides ? "slideSizeUnits" : "pageSizeUnits");
		if (item != null)
		{
			strUnits = item.getNodeValue();
		}
		else {
			if (pageOptions.getUnits() == IExportOptions.MeasurementUnits.Millimeters) {
				strUnits = "mm";
			}
			else {
				strUnits = "inches";
			}
		}

		// pageSizeHeight or slideSizeHeight
		item = nodeMap.getNamedItem(processAsSlides ? "slideSizeHeight" : "pageSizeHeight");
		if (item != null)
		{
			String strHeight = item.getNodeValue();
			if (strHeight != null && strHeight.length() > 0)
			{
				// Double.parseDouble throws on a malformed number; empty values are skipped first.
				double dPageHeight = Double.parseDouble(strHeight);
				pageOptions.setHeight(pageOptions.convertSize(dPageHeight, strUnits));
			}
		}
		
		// pageSizeWidth or slideSizeWidth
		item = nodeMap.getNamedItem(processAsSlides ? "slideSizeWidth" : "pageSizeWidth");
		if (item != null)
		{
			String strWidth = item.getNodeValue();
			if (strWidth != null && strWidth.length() > 0)
			{
				double dPageWidth = Double.parseDouble(strWidth);
				pageOptions.setWidth(pageOptions.convertSize(dPageWidth, strUnits));
			}
		}
		
		// topMarginUnits
		item = nodeMap.getNamedItem("topMarginUnits");
		// Each margin takes its units from its own units attribute; a missing units attribute
		// passes null to convertSize, independent of the page size units.
		String strMarginUnits = (item != null) ? item.getNodeValue() : null;
		// topMargin
		item = nodeMap.getNamedItem("topMargin");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null && strValue.length() > 0)
			{
				double dTopMargin = Double.parseDouble(strValue);
				pageOptions.setTopMargin(pageOptions.convertSize(dTopMargin, strMarginUnits));
			}
		}
		
		// bottomMarginUnits
		item = nodeMap.getNamedItem("bottomMarginUnits");
		strMarginUnits = (item != null) ? item.getNodeValue() : null;
		// bottomMargin
		item = nodeMap.getNamedItem("bottomMargin");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null && strValue.length() > 0)
			{
				double dBottomMargin = Double.parseDouble(strValue);
				pageOptions.setBottomMargin(pageOptions.convertSize(dBottomMargin, strMarginUnits));
			}
		}
		
		// leftMarginUnits
		item = nodeMap.getNamedItem("leftMarginUnits");
		strMarginUnits = (item != null) ? item.getNodeValue() : null;
		// leftMargin
		item = nodeMap.getNamedItem("leftMargin");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null && strValue.length() > 0)
			{
				double dLeftMargin = Double.parseDouble(strValue);
				pageOptions.setLeftMargin(pageOptions.convertSize(dLeftMargin, strMarginUnits));
			}
		}

		// rightMarginUnits
		item = nodeMap.getNamedItem("rightMarginUnits");
		strMarginUnits = (item != null) ? item.getNodeValue() : null;
		// rightMargin
		item = nodeMap.getNamedItem("rightMargin");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null && strValue.length() > 0)
			{
				double dRightMargin = Double.parseDouble(strValue);
				pageOptions.setRightMargin(pageOptions.convertSize(dRightMargin, strMarginUnits));
			}
		}
	}

	/**
	 * process a "BMP" node attributes. This element is the root one for the BMP.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processGraphBMP(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		// Casts the existing graph option to the BMP type; this assumes any option already set is
		// of that type.
		BMPGraphExportOptions bmpExOptions = (BMPGraphExportOptions) expOutData.getGraphOption();
		if (bmpExOptions == null)
		{
			bmpExOptions = new BMPGraphExportOptions();
			expOutData.setGraphOption(bmpExOptions);
		}

		// imageroot attribute
		processImageRoot(nodeMap, expOutData);
		
		// percentsize
		Node item = nodeMap.getNamedItem("percentSize");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				bmpExOptions.setGraphImageSize(Integer.parseInt(strValue));
		}

		// compress
		item = nodeMap.getNamedItem("compress");
		if (item != null)
		{	// the value is read but not applied
			String strValue = item.getNodeValue();
		}
	}

	/**
	 * process a "EMF" node attributes. This element is the root one for the EMF.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processGraphEMF(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		EMFGraphExportOptions emfExOptions = (EMFGraphExportOptions) expOutData.getGraphOption();
		if (emfExOptions == null)
		{
			emfExOptions =  new EMFGraphExportOptions();
			expOutData.setGraphOption(emfExOptions);
		}

		// imageroot attribute
		processImageRoot(nodeMap, expOutData);
		
		// percentsize
		Node item = nodeMap.getNamedItem("percentSize");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				emfExOptions.setGraphImageSize(Integer.parseInt(strValue));
		}
	}

	/**
	 * process a "EPS" node attributes. This element is the root one for the EPS.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processGraphEPS(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		EPSGraphExportOptions epsExOptions = (EPSGraphExportOptions) expOutData.getGraphOption();
		if (expOutData.getGraphOption() == null)
		{
			epsExOptions = new EPSGraphExportOptions();
			expOutData.setGraphOption(epsExOptions);
		}

		// imageroot attribute
		processImageRoot(nodeMap, expOutData);
		
		// widthUnits
		Node item = nodeMap.getNamedItem("widthUnits");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			// Any widthUnits attribute first switches to physical size; only an unrecognized or
			// null units value falls back to percentage.
			epsExOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.PhysicalSize);
			if (strValue == null)
				epsExOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.Percentage);
			else if (strValue.equals("inches"))
				epsExOptions.setSizeUnits(IExportOptions.ImageSizeUnits.Inches);
			else if (strValue.equals("cm"))
				epsExOptions.setSizeUnits(IExportOptions.ImageSizeUnits.Centimeters);
			else if (strValue.equals("points"))
				epsExOptions.setSizeUnits(IExportOptions.ImageSizeUnits.Points);
			else
				epsExOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.Percentage);
		}

		// width
		item = nodeMap.getNamedItem("width");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
			{
				// The width is read as a percentage or as a physical length depending on
				// widthUnits, so widthUnits must be processed before width.
				if(epsExOptions.getImageSizeType() == EPSGraphExportOptions.EPSImageSizeType.Percentage)
				{
					epsExOptions.setSizePercentage(Integer.parseInt(strValue));
				}
				else
				{
					Integer width = Integer.parseInt(strValue);
					if (width != null)
					{
						
						IExportOptions.ImageSizeUnits sizeUnit = epsExOptions.getSizeUnits();
						if (sizeUnit == IExportOptions.ImageSizeUnits.Inches) {
							// 72 points to an inch: a width of 3 inches becomes 216 points.
							width = width * 72; // calculate the width in points ( 72 points in one inch)
							epsExOptions.setWidthPoints(width);
						}
						else if (sizeUnit == IExportOptions.ImageSizeUnits.Centimeters) {
							// 72 points per 2.54 cm, truncated toward zero: a width of 10 cm
							// becomes 283 points (283.46 truncated).
							width = (int) (width * 72 / 2.54); // calculate the width in points ( 72 points in one inch; one inch has 2.54 centimeters)
							epsExOptions.setWidthPoints(width);
						}
						else
							epsExOptions.setWidthPoints(width);
					}
				}
			}
		}

		// preview
		item = nodeMap.getNamedItem("preview");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			epsExOptions.setIncludeTIFFIamge(bValue);
		}

		// fontHandling
		item = nodeMap.getNamedItem("fontHandling");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue == null)
				epsExOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseFontRef);
			else if (strValue.equals("curves"))
				epsExOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseCurve);
			else
				epsExOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseFontRef);
		}
	}

	/**
	 * process a "JPG" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processGraphJPG(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		JPGGraphExportOptions jpgExOptions = (JPGGraphExportOptions) expOutData.getGraphOption();
		if (expOutData.getGraphOption() == null)
		{
			jpgExOptions = new JPGGraphExportOptions();
			expOutData.setGraphOption(jpgExOptions);
		}

		// imageroot attribute
		processImageRoot(nodeMap, expOutData);
		
		// percentsize
		Node item = nodeMap.getNamedItem("percentSize");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				jpgExOptions.setGraphImageSize(Integer.parseInt(strValue));
		}

		// grayscale
		item = nodeMap.getNamedItem("grayscale");
		if (item != null)
		{
			boolean bValue = item.getNodeValue().equals("true");
			jpgExOptions.setJPEGConvertToGrayscale(bValue);
		}
	}

	/**
	 * process a "PNG" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processGraphPNG(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		PNGGraphExportOptions pngExOptions = (PNGGraphExportOptions) expOutData.getGraphOption();
		if (expOutData.getGraphOption() == null)
		{
			pngExOptions = new PNGGraphExportOptions();
			expOutData.setGraphOption(pngExOptions);
		}

		// imageroot attribute
		processImageRoot(nodeMap, expOutData);
		
		// percentsize
		Node item = nodeMap.getNamedItem("percentSize");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				pngExOptions.setGraphImageSize(Integer.parseInt(strValue));
		}

		// depth
		item = nodeMap.getNamedItem("depth");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue == null)
				pngExOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Current);
			else if (strValue.equals("256grays") || strValue.equals("blackWhite"))
				pngExOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Grays);
			else
				pngExOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Current);
		}
	}

	/**
	 * process a "TIF" node attributes.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processGraphTIF(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		TIFFGraphExportOptions tifExOptions = (TIFFGraphExportOptions) expOutData.getGraphOption();
		if (expOutData.getGraphOption() == null)
		{
			tifExOptions = new TIFFGraphExportOptions();
			expOutData.setGraphOption(tifExOptions);
		}

		// imageroot attribute
		processImageRoot(nodeMap, expOutData);
		
		// percentsize
		Node item = nodeMap.getNamedItem("percentSize");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				tifExOptions.setGraphImageSize(Integer.parseInt(strValue));
		}
	}
	
	/**
	 * process a "SVG" node attributes. This element is the root one for the SVG.
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processGraphSVG(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{	
		SVGGraphExportOptions svgExOptions = (SVGGraphExportOptions) expOutData.getGraphOption();
		if (expOutData.getGraphOption() == null)
		{
			svgExOptions = new SVGGraphExportOptions();
			expOutData.setGraphOption(svgExOptions);
		}

		// imageroot attribute
		processImageRoot(nodeMap, expOutData);
		
		// percentsize
		Node item = nodeMap.getNamedItem("percentSize");
		if (item != null)
		{
			String strValue = item.getNodeValue();
			if (strValue != null)
				svgExOptions.setGraphImageSize(Integer.parseInt(strValue));
		}
	}

	/**
	 * Process the "imageroot" attribute of the graph export tags 
	 * 
	 * @param nodeMap contains node attributes
	 * @param expOutData the resulting ExportOutputData object
	 */
	private void processImageRoot(NamedNodeMap nodeMap, ExportOutputData expOutData)
	{
		Node item = nodeMap.getNamedItem("imageRoot");
		if (item != null)
		{
			String strName = item.getNodeValue();
			if (strName != null && strName.length() > 0)
			{	// set the filespec only for a graph export, not for a document export,
				// since a single filespec value is used for both doc and graphs.
				if (!expOutData.isExportDocument())						
					expOutData.setFileSpec(strName);
			}
		}
	}

	/**
	 * returns an instance of the OutputDocument object if exist (that document);
	 * 
	 * @param  docName - the document name
	 * @return an instance of OutputDocument object 
	 */
	private IHierarchyDocument getOutputDocument(String docName)
	{
		IHierarchyDocument document = null;
		// A named viewer gives result code 3 if absent; with no name the designated document is
		// used.
		if (docName != null && docName.length() > 0)
		{	// here document is specified
			if (VersionInfo.workbookEnabled())
				document = WorkbookManager.getWorkbookMgr().getDocumentFromName(docName);
			else
				document = (OutputDocument) OutputManager.getOutputManager().getDocumentFromName(docName);
			
			if (document == null)
			{	// no such document
				setResultCode((short) 3);
			}
		}
		else
		{	// viewer document is not set, designated document will be used - if any
			if (VersionInfo.workbookEnabled())
				document = WorkbookManager.getWorkbookMgr().getDesignatedDocument();
			else
				if (OutputManager.getOutputManager().getDocumentCount() < 1)
				{	// no output document exists
					setResultCode((short) 2);
				}
				else
				{	// there is an output document, get it
					document = OutputManager.getOutputManager().getDesignatedDocument();
				}

		}

		return document;
	}

	/**
	 * returns the result xml as a string; this will contain all possible export results
	 * (warnings, error, filenames, etc.).
	 * 
	 * @param bCmdExecuted - not used
	 * @return the result xml
	 */
	public String getResponseXml(boolean bCmdExecuted)
	{
		String strRet = "";

		try
		{
			DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			org.w3c.dom.Document doc = docBuilder.newDocument();
			Element eleRoot = doc.createElement("outputExport");
			doc.appendChild(eleRoot);
			
			//  namespace
			eleRoot.setAttribute("xmlns", "http://www.ibm.com/software/analytics/spss/xml/output-export");
			eleRoot.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			eleRoot.setAttribute("xsi:schemaLocation", "http://www.ibm.com/software/analytics/spss/xml/output-export http://www.ibm.com/software/analytics/spss/xml/output-export/output-export-1.0.xsd");

			// create the root for the response
			Element eleByExMsg = doc.createElement("outputExportResponse");
			eleRoot.appendChild(eleByExMsg);

			// if export failed at all set success to false
			if (sResultCode > 0)
				eleByExMsg.setAttribute("success", "false");
			else if (sResultWarnings.size() >= 0)
				eleByExMsg.setAttribute("success", "true");

			// The object\chart name that was exported.
			if(mDocName != null && mDocName.length() > 0)
				eleByExMsg.setAttribute("name", mDocName);
			else
				eleByExMsg.setAttribute("name", "");

			// document or image name attribute
			if (mExpOutData != null)
			{
				if (mExpOutData.isExportDocument())
					eleByExMsg.setAttribute("documentFile", mExpOutData.getFileSpec());
				else
					eleByExMsg.setAttribute("imageRoot", mExpOutData.getFileSpec());

				// Null when there are no graph options or the type is not one of the six listed,
				// and then the attribute is omitted.
				String strImageFormat = getImageFormat(mExpOutData);
				if (strImageFormat != null)
					eleByExMsg.setAttribute("imageFormat", strImageFormat);

				// add the image count attribute, this is valid only for exported images
				if(needImageCount(mExpOutData))
					eleByExMsg.setAttribute("imageCount", Integer.toString(sImageCount));
			}

			// if need to set other error code - put here
			if (sResultCode > 0)
				eleByExMsg.setAttribute("errorCode", getErrorCode(sResultCode) );

			// Each warning becomes its own warnings element; null command names and labels are
			// written as empty strings.
			for(IExportOutputResultItem resultItem : sResultWarnings)
			{
				Element eleWarnings = doc.createElement("warnings");
				//commandName
				if(resultItem.getCommandName()!= null)
					eleWarnings.setAttribute("commandName", resultItem.getCommandName());
				else
					eleWarnings.setAttribute("commandName", "");
				//Label
				if(resultItem.getLabel() != null)
					eleWarnings.setAttribute("label", resultItem.getLabel());
				else
					eleWarnings.setAttribute("label", "");
				//warningcode
				eleWarnings.setAttribute("warningCode", getErrorCode( resultItem.getResultCode()));
				//add
				eleByExMsg.appendChild(eleWarnings);
			}

			// write DOM out to string
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			SpssDomWriter domWriter = new SpssDomWriter();
			domWriter.setOutput(baos, null);
			domWriter.write(doc);
			baos.close();
			strRet = baos.toString();

		} 
		catch (Exception e)
		{
			// On any failure the error is logged and an empty string is returned.
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}

		return strRet;
	}

	/**
	 * Gets the image format
	 * @param expOutData the export data
	 * @return the image format
	 */
	private String getImageFormat(ExportOutputData expOutData)
	{
		IExportOptions.ExportGraphicType type;
		String strType = null;
		GraphExportOptions options = expOutData.getGraphOption();
		if (options != null)
		{
			type = options.getGraphType();
			if (type == IExportOptions.ExportGraphicType.BMP)
				strType = "BMP";
			else if (type == IExportOptions.ExportGraphicType.EMF)
				strType = "EMF";
			else if (type == IExportOptions.ExportGraphicType.EPS)
				strType = "EPS";
			else if (type == IExportOptions.ExportGraphicType.JPG)
				strType = "JPG";
			else if (type == IExportOptions.ExportGraphicType.PNG)
				strType = "PNG";
			else if (type == IExportOptions.ExportGraphicType.TIF)
				strType = "TIF";
		}

		return strType;
	}

	/**
	 * checks if the image count attribute should be added for the response
	 * 
	 * @param expOutData the ExportOutputData object
	 * @return true if is image export, false otherwise
	 */
	private boolean needImageCount(ExportOutputData expOutData)
	{
		if (expOutData.getGraphOption() != null)
			return true;
		else
			return false;
	}

	/**
	 * validates the export options in one place close to the backend
     * 
	 * @return true, if success, false - otherwise
	 */
	private boolean validateExportOptions()
	{	
		// Checks run in order and each failure overwrites the code, so only the last failing
		// check's code is kept.
		setResultCode((short) 0);	// no error initially

		DocumentExportOptions expDocOptions = mExpOutData.getDocOption();
		if(expDocOptions != null && expDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.PPT)
		{	// PPT export validation
				if(OSInfo.getOSType() != OSInfo.OSType.WIN)
					setResultCode((short) 8);
				else if(!ExportOutputMgr.isPowerPointInstalled())
					setResultCode((short) 9);
		}
		
		// EXCEL Sheet name validation
		if (expDocOptions != null
				&& (expDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.Excel
						|| expDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.Excelx
						|| expDocOptions.getDocumentType() == IExportOptions.ExportDocumentType.Excelm))
		{
			// Sheet names longer than 31 characters give code 12.
			if (expDocOptions.getExcelSheetname() != null
					&& expDocOptions.getExcelSheetname().length() > 31)
				setResultCode((short) 12);
			// Sheet names containing \ / * ? : [ or ] give code 13, which overrides code 12 when
			// both apply.
			if (expDocOptions.getExcelSheetname() != null
					&& (expDocOptions.getExcelSheetname().indexOf('\\') > -1
							|| expDocOptions.getExcelSheetname().indexOf('/') > -1
							|| expDocOptions.getExcelSheetname().indexOf('*') > -1
							|| expDocOptions.getExcelSheetname().indexOf('?') > -1
							|| expDocOptions.getExcelSheetname().indexOf(':') > -1
							|| expDocOptions.getExcelSheetname().indexOf('[') > -1 || expDocOptions
							.getExcelSheetname().indexOf(']') > -1))
				setResultCode((short) 13);
		}

		// EMF graph export is supported only on Windows.
		GraphExportOptions expGrOptions = mExpOutData.getGraphOption();
		// EMF graph export off Windows gives code 7, overriding any earlier code.
		if (expGrOptions != null
				&& expGrOptions.getGraphType() == IExportOptions.ExportGraphicType.EMF
				&& OSInfo.getOSType() != OSInfo.OSType.WIN)
			setResultCode((short) 7);

		return (getResultCode() == 0);
	}

	/**
	 * Get the error code for the result from the numeric value
	 * 
	 * @param resultCode the result code
	 * @return - the string error value
	 */
	private String getErrorCode(short resultCode)
	{
		String retVal;

		// Maps result codes to the error names used in the response XML; unlisted codes, including
		// 0, map to generalError.
		if (resultCode == 1)
			retVal = "generalError";		// some general unknown error has occurred 
		else if (resultCode == 2)
			retVal = "noViewer";
		else if (resultCode == 3)
			retVal = "viewerNotExist";
		else if (resultCode == 4)
			retVal = "viewerEmpty";
		else if (resultCode == 5)
			retVal = "noVisible";
		else if (resultCode == 6)
			retVal = "noImages";		// there were no images to export
		else if (resultCode == 7)
			retVal = "emfNotSupported";
		else if (resultCode == 8)
			retVal = "pptNotSupported";
		else if (resultCode == 9)
			retVal = "pptNotInstalled";
		else if (resultCode == 10)
			retVal = "invalidDocumentFile";
		else if (resultCode == 11)
			retVal = "invalidImageRoot";
		else if (resultCode == 12)
			retVal = "maxSheetNameCharacterLimitExceeded";
		else if (resultCode == 13)
			retVal = "xlsSheetNameInvalid";
		else if (resultCode == -1)
			retVal = "maxColLimitExceeded"; 
		else if (resultCode == -2)
			retVal = "cellCharacterLimitExceeded";
		else
			retVal = "generalError";

		return retVal;
	}

	/**
	 * Appends the label and name attributes of a web server node to the given builder.
	 * 
	 * @param eWebServer
	 * @param docName
	 */
	@SuppressWarnings("unused")
	private void processWebServerNode(Node eWebServer, StringBuilder docName)
	{
		NamedNodeMap attributes = eWebServer.getAttributes();
		String label, name;
		Node attribute = attributes.getNamedItem("label");
		if (attribute != null) {
			label = attribute.getNodeValue();
			// Add "true" for "exported label" boolean
			docName.append("true").append(",");
			if (label != null) {
				docName.append(label);
			}
		}
		docName.append(",");

		attribute = attributes.getNamedItem("name");
		if (attribute != null) {
			name = attribute.getNodeValue();
			if (name != null) {
				docName.append(name);
			}
		}
	}
}
