/*
 * Builds a space-separated parameter string that describes a PowerPoint export: the target file,
 * object selection, outline use, units, footnotes, pivot layers, wide tables, page size and
 * margins, the model view option and an optional viewer document name. It hands that string to
 * AppMgr as the script parameter, then runs PptExport.wwd from the application home through the
 * ScriptEngine, with this object as the completion listener. On completion, the result goes to the
 * ExportOutputMgr when one exists; otherwise a GUI export closes its progress window and shows an
 * alert chosen from the shared result code. The static runPowerPointExport launches a language
 * editor executable on a script file and drains its output.
 */
package com.qualara.java_client.ui.print.ppt_export;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import com.qualara.java_client.core.script.autoscripts.ScriptFile;
import com.qualara.java_client.core.script.engine.IScriptCompletionListener;
import com.qualara.java_client.core.script.engine.IScriptCompletionResult;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptRunConfig;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptRunConfig;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.core.documents.workbook.WorkbookDocument;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo.OSType;
import com.qualara.shared.core_tools.utils.ConsumeStream;
import com.qualara.shared.export.IExportOptions.MeasurementUnits;
import com.qualara.shared.export.IExportOptions.ObjectToExport;
import com.qualara.shared.export.IExportOptions.PivotTableOptions;
import com.qualara.shared.export.IExportOptions.WideTablesOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Implements IScriptCompletionListener so the script engine can call back into
 * notifyScriptCompletion when the export script run ends.
 */
public class PptExporter implements IScriptCompletionListener {

    /**
     * Supplies every flag and the page setup that export encodes into the parameter string.
     */
    private final PPTDocumentExportOptions   mDocOptions;
    private final String                     mFileName;
    private final ObjectToExport             mObjType;
    /**
     * Used as the parent of error dialogs and, for GUI exports, to reach the document whose
     * progress window is closed on completion.
     */
    private final SpssFrame                  mFrame; // a viewer or workbook frame
    /**
     * Stays null unless SetEventInfo is called, in which case export attaches it to the run
     * configuration.
     */
    private IAutoscriptEvent                 mEvent = null;

	
    public PptExporter(PPTDocumentExportOptions docOptions, String fileName, ObjectToExport objType,
    		SpssFrame frame) {
                
        mDocOptions = docOptions;
        mFileName = fileName;
        mObjType = objType;
        mFrame = frame;
        
    }
    
    /**
     * Token order is fixed and positional: file, object code, outline flag, units code, footnote
     * flag, pivot code, wide-table code, height, width, left, right, top and bottom margin, model
     * view, then the optional viewer document. For example, AllVisible with outlines, millimetres,
     * footnotes, all layers and shrink gives the file followed by " 1 1 1 1 1 1" and then the six
     * dimensions.
     */
    public void export () {

        String parameters;

        SpssFile theSpssFile = new SpssFile(mFileName);

        // A name without the PowerPoint extension is rebuilt as parent and separator (when a
        // parent exists), base name and the PowerPoint extension, so "out.txt" in a folder
        // becomes "out" with that extension in the same folder.
        if (!theSpssFile.hasExtension(SpssFile.Extension.POWER_POINT)) {
          StringBuffer strBuf = new StringBuffer();
          if (theSpssFile.getParent().length() > 0) {
            strBuf.append(theSpssFile.getParent()).append(SpssFile.separator);
          }
          strBuf.append(theSpssFile.getBasename()).append(".")
            .append(SpssFile.Extension.POWER_POINT.getValue());
          // The rebuilt path goes through smartQuote, as the unchanged name and the viewer
          // document name do.
          parameters = CharacterUtil.smartQuote(strBuf.toString());
        } else {
            parameters = CharacterUtil.smartQuote(mFileName);
        }

        StringBuffer buf = new StringBuffer();
        
        buf.append(parameters);
        
        // Object code: 1 for all visible, 2 for selected, 0 for any other choice.
        if (mObjType == ObjectToExport.AllVisible) {
            buf.append(" 1");
        } else if (mObjType == ObjectToExport.Selected){
            buf.append(" 2");
        } else {
            buf.append(" 0");
        }
	        
        // Outline flag: 1 when viewer outlines are used, otherwise 0.
        buf.append((mDocOptions.getPPTUseViewerOutlines()? " 1" : " 0"));
	        
        PageSetupExportOptions pageSetup = mDocOptions.getPageSetup();
        // No page setup given: create one with the default page configuration.
        if (pageSetup == null) {
          pageSetup = new PageSetupExportOptions();
          // With no page setup supplied, the printer system's default page format fills in the
          // size and margins.
          PrinterJob job = PrinterJob.getPrinterJob();
          PageFormat pageformat = job.defaultPage();
          pageSetup.setPage(pageformat, false);
        }
        
        // Units code: 1 for millimetres, 2 for centimetres, and 0 for anything else, print points
        // included.
        if (pageSetup.getUnits() == MeasurementUnits.Millimeters){
            buf.append(" 1");
        } else if (pageSetup.getUnits() == MeasurementUnits.Centimeters){
            buf.append(" 2");
        } else {
            buf.append(" 0");
        }

        // Footnotes and Captions
        buf.append((mDocOptions.isIncludeFootnotesAndCaptions()? " 1" : " 0"));
       
        // Pivot code: 1 for all layers, 2 for the visible layer, 0 otherwise.
        if (mDocOptions.getPivotTableOption() == PivotTableOptions.PTExportAllLayers) {
            buf.append(" 1");
        } else if (mDocOptions.getPivotTableOption() == PivotTableOptions.PTExportVisibleLayer) {
            buf.append(" 2");
        } else {
            buf.append(" 0");
        }
	        
        // Wide-table code: 1 for shrink, 2 for extend, 0 otherwise.
        if (mDocOptions.getWideTablesOption() ==  WideTablesOptions.WT_Shrink) {
            buf.append(" 1");
        } else if (mDocOptions.getWideTablesOption() ==  WideTablesOptions.WT_Extend) {
            buf.append(" 2");
        } else {
            buf.append(" 0");
        }
        
        // Point values are divided by 72, the points in an inch, so a 792 by 612 point page is
        // written as 11.0 and 8.5. Values in other units are written as stored, and the units code
        // tells the script how to read them.
        if (pageSetup.getUnits() == MeasurementUnits.PrintPoints){
            buf.append(" ").append(Double.toString(pageSetup.getHeight()/72));
            buf.append(" ").append(Double.toString(pageSetup.getWidth()/72));
            buf.append(" ").append(Double.toString(pageSetup.getLeftMargin()/72));
            buf.append(" ").append(Double.toString(pageSetup.getRightMargin()/72));
            buf.append(" ").append(Double.toString(pageSetup.getTopMargin()/72));
            buf.append(" ").append(Double.toString(pageSetup.getBottomMargin()/72));
        } else {
            buf.append(" ").append(Double.toString(pageSetup.getHeight()));
            buf.append(" ").append(Double.toString(pageSetup.getWidth()));
            buf.append(" ").append(Double.toString(pageSetup.getLeftMargin()));
            buf.append(" ").append(Double.toString(pageSetup.getRightMargin()));
            buf.append(" ").append(Double.toString(pageSetup.getTopMargin()));
            buf.append(" ").append(Double.toString(pageSetup.getBottomMargin()));
        }
        
        buf.append(" ").append(mDocOptions.getModelViewOption().toString());

        // The viewer document token is appended only when the name is non-null and non-empty, so
        // it is optional and always last.
        String viewerDoc = mDocOptions.getViewerDocName();
        if (null != viewerDoc && viewerDoc.length() > 0) {
            buf.append(" ").append(CharacterUtil.smartQuote(viewerDoc));
        }
        
        // Hand the script parameters over for the export script run.
        AppMgr.setScriptParameter(buf.toString());

        // Only ScriptingFrameworkException is caught here; it becomes an error dialog instead of
        // propagating to the caller.
        try {
            
            // Get the PptExport.wwd file.
            String installRoot = System.getProperty("application.home");
            // Appends a trailing separator when one is missing, so the script name joins the root
            // directly.
            if (installRoot.endsWith(File.separator) == false) {
                installRoot += File.separator;
            }
            String scriptFilepath = installRoot + "PptExport.wwd";

            // Determine the language type.
            String extension = scriptFilepath.substring(scriptFilepath
                    .lastIndexOf('.') + 1);
            // The extension is the text after the last dot. An empty one builds a localized
            // invalid-script error and throws it, which the catch below shows as a dialog.
            if (extension == null || extension.equals("")) {
                ComponentState.trace1("Invalid script file name : "
                        + scriptFilepath,
                        ComponentState.TRACE_EXCEPTIONS);

                ResourceBundle bundle = CoreResUtil.getBundle(
                        ScriptingResBundle.getDefaultResourceBundleName(),
                        CoreResUtil.getLocale());

                int errorCode = ScriptingErrorCodes.ERR_AFW_InvalidScriptFile
                        .getIntValue();
                String errorMsg = CoreResUtil.getString(bundle,
                        ScriptingErrorCodes.ERR_AFW_InvalidScriptFile
                                .toString());

                throw new ScriptingFrameworkException(errorCode, errorMsg);
            }
            
            // An extension with no registered language falls back to the default language, so the
            // script is still run.
            IScriptLanguage language = ScriptLanguageMgr.getInstance()
                    .getLanguageByExtention(extension);
            // if there is no registered language for the file extension
            // fall back to the default language
            if (language == null) {
                language = ScriptLanguageMgr.getInstance()
                        .getDefaultLanguage();
            }
            
            ScriptFile scriptFile = new ScriptFile(new File(scriptFilepath),
                    language);
            IScriptRunConfig scriptRunConfig = new ScriptRunConfig(scriptFile);
            scriptRunConfig.setScriptSessionID(Integer.toString(ComponentState
                    .P()));

            // Give an unique context id.
            String contextID = "" + System.nanoTime();
            scriptRunConfig.setScriptContextID(contextID);

            // Both branches start the same run with this object as the listener; they differ only
            // in whether the autoscript event is attached first.
            if (mEvent == null){
                ScriptEngine.getScriptEngine().runScript(scriptRunConfig, true,
                        false, this);
            }
            else {
                // Pass the autoscript event along
                 scriptRunConfig.setEventInfo(mEvent);
                 ScriptEngine.getScriptEngine().runScript(scriptRunConfig, true,
                 false, this);
            }
            
        } catch (ScriptingFrameworkException ex) {
            // The dialog shows the numeric error code and the message, and uses the application
            // version string as its title.
            SpssAlertOptionPane.showErrorMessageDialog(mFrame,
                    "ERROR " + ex.getErrorCode() + " " + ex.getMessage(),
                    VersionInfo.getAppVersionString());
        }
    }
    
    /**
	 * Public method to set the event information.
	 * 
	 * @param event
	 *            the autoscript event.
	 */
	public void SetEventInfo(IAutoscriptEvent event) {
		// Takes effect only for export calls made after it, and the event stays attached to every
		// later export on this instance.
		mEvent = event;
	}
	
    /**
     * Runs export powerpoint script.
     */
    static Process runPowerPointExport(final String filePath,
            IScriptRunConfig runConfig) throws ScriptingFrameworkException,
            IOException {

        // Builds the command as the editor executable at filePath, then the language's editor
        // arguments, then the script path, and starts it without waiting. The caller owns the
        // returned process.
        File scriptFile = runConfig.getScriptFile();
        IScriptLanguage language = runConfig.getLanguage();

        // These checks run only when assertions are enabled; otherwise a null file or language
        // fails at its first use below.
        assert (scriptFile != null);
        assert (language != null);

        ProcessBuilder pb = new ProcessBuilder();

        // Prepare the execution command.
        Vector<String> executionCommand = new Vector<String>();

        // Get the editor file.
        File editorFile = null;
        editorFile = new File(filePath);

        // A filePath that does not name an existing regular file raises a localized invalid-editor
        // error before any process is built.
        if (!editorFile.isFile() || !editorFile.exists()) {
            ResourceBundle bundle = CoreResUtil.getBundle(
                    ScriptingResBundle.getDefaultResourceBundleName(),
                    CoreResUtil.getLocale());

            int errorCode = ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor
                    .getIntValue();
            String errorMsg = CoreResUtil.getString(bundle,
                    ScriptingErrorCodes.ERR_AFW_InvalidLanguageEditor
                            .toString());

            throw new ScriptingFrameworkException(errorCode, errorMsg);
        }

        // On Windows the editor path is wrapped in double quotes
        if (OSCheck.getOSType() == OSType.WIN) {
            // On Windows both the editor and script paths go through quoteThePath; elsewhere they
            // are passed as they are.
            executionCommand.add(quoteThePath(editorFile.getAbsolutePath()));
        } else {
            executionCommand.add(editorFile.getAbsolutePath());
        }

        // Get the arguments for the editor.
        executionCommand.addAll(language.getEditorArguments());

        // Put the script file path in the argument, wrapped in double
        // quotes on Windows.
        if (OSCheck.getOSType() == OSType.WIN) {
            executionCommand.add(quoteThePath(scriptFile.getAbsolutePath()));
        } else {
            executionCommand.add(scriptFile.getAbsolutePath());
        }

        pb.command(executionCommand);

        Map<String, String> envVar = runConfig.getEnvironment();
        // The run configuration's variables are added to the inherited environment, replacing any
        // variables with the same names.
        pb.environment().putAll(envVar);

        // Start the process.
        Process process = pb.start();

        ComponentState.trace1("Editor process started for script = "
                + scriptFile, ComponentState.TRACE_EXCEPTIONS);
        // Both output streams are drained on their own threads into in-memory buffers, so the
        // child cannot block on a full pipe. The captured text is then discarded.
        PrintStream ps = new PrintStream(new ByteArrayOutputStream());
        PrintStream ps2 = new PrintStream(new ByteArrayOutputStream());
        new ConsumeStream(process.getInputStream(), ps).start();
        new ConsumeStream(process.getErrorStream(), ps2).start();

       
        return process;
    }

    /**
     * Wraps the path in double quotes without escaping anything inside it, so C:\a b\x.exe becomes
     * "C:\a b\x.exe".
     */
    private static String quoteThePath(String filePath) {
        String quotedPath = "\"" + filePath + "\"";
        return quotedPath;
    }
    
    // IScriptCompletionListener Interface Implementation 
     @Override 
    public void notifyScriptCompletion(IScriptCompletionResult Result) { 
    	
        // In PowerPoint export mode, the result goes to the export manager when it exists;
        // otherwise a GUI export closes its progress window and shows an alert. This branch always
        // returns, so the generic error dialog below applies only outside that mode.
        if (ExportOutputMgr.isPptExportInvoked()) {
			ExportOutputMgr eMgr = OutputManager.getOutputManager()
					.getExportOutputMgr();
			if (eMgr != null) {
				eMgr.processScriptCompletion(Result);
				
			} else if (ExportOutputMgr.isExportFromGui()) {
				//terminate the Progress bar and display the Success/ Failure Alert.
				if (mFrame.getCoreDocument() instanceof WorkbookDocument) {
					// a workbook frame exports its workbook document
					if (((WorkbookDocument)mFrame.getCoreDocument()).getProgressUIAgent() != null)
						((WorkbookDocument)mFrame.getCoreDocument()).removeProgressWindow();
				} else if (((OutputDocument)mFrame.getCoreDocument()).getProgressUIAgent() != null) {
					//close the Progress Dialog
					((OutputDocument)mFrame.getCoreDocument()).removeProgressWindow();
				}
				// Only an error sets the code, to 1; a successful run leaves whatever code was set
				// before, and displayAlert reads that code.
				if(Result.isErrorOccured()){
					ExportOutputMgr.setResultCode((short)1);
				}
				displayAlert();
			}

			return;
		}

     	if (Result.isErrorOccured()) {
          SpssAlertOptionPane.showErrorMessageDialog(mFrame,
                  "ERROR " + Result.getErrorCode() + " "
                          + Result.getErrorMessage(),
                  VersionInfo.getAppVersionString());
      	}
    }  
     
     /**
      * Result code 0 shows nothing, 1 shows the general export failure message and 9 the
      * PowerPoint-not-installed message. Any other nonzero code finds no message and so shows no
      * dialog.
      */
     private void displayAlert() { 
    	short result = ExportOutputMgr.getResultCode();
    	if (result == 0) {
    		return;
    	}
    	ResourceBundle bundle = CoreResUtil.getBundle(
                CommonDlgResBundle.getDefaultResourceBundleName(), CoreResUtil
                        .getLocale());
        String message = null;	
        if (result == 1) {
        	 message = CoreResUtil.getString(bundle, "ERR_EXPORTOUTPUT_GENERAL_FALURE");
        } else if (result == 9) {
        	message = CoreResUtil.getString(bundle, "ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED");
        }	
     	
        if (message != null) {
        	SpssAlertOptionPane.showErrorMessageDialog(mFrame,
        			message, VersionInfo.getAppVersionString());
        }
         
    }  
}
