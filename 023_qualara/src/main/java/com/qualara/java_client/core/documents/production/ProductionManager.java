/*
 * Runs a production file on its own thread. It opens the production document, settles each
 * symbol's value from the job, the command line and an optional prompt, and turns the symbols into
 * DEFINE macros. It appends the text of each listed syntax file, may wrap everything in
 * repository-connect and OMS commands, writes the result to a temporary .sps file and executes it
 * through one synchronous INSERT command. Unless OMS already sent the output to a repository URI,
 * it then saves or exports the designated output document with options from getGraphOptions and
 * getDocumentOptions. setJob must be called before start, and the finally block in run always ends
 * with the ERRORS=NONE and FIN syntax.
 */
package com.qualara.java_client.core.documents.production;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.ICoreErrorHandler;
import com.qualara.java_client.core.error_handler.IErrorHandler;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.repository.client.application.RepositoryConnectionDescriptor;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions.ExcelOperationOptions;
import com.qualara.shared.export.IExportOptions.ExportDocumentType;
import com.qualara.shared.export.IExportOptions.ModelViewOptions;
import com.qualara.shared.export.IExportOptions.ObjectToExport;
import com.qualara.shared.export.IExportOptions.PivotTableOptions;
import com.qualara.shared.export.IExportOptions.TextOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.PASWFileUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.SwingUtilities;

/**
 * this class handles the execution of a Production File
 *
 */
public class ProductionManager extends Thread {

	/**
	 * Production file to run, set by setJob; run reads it from its first step, so it must be set
	 * before the thread starts.
	 */
	private File mFile;
	/**
	 * Static, so one handler is shared by every instance and registered with the ErrorDispatcher
	 * only once.
	 */
	private static IErrorHandler sErrorHandler;
	
	public ProductionManager() {
		
		// Only the first construction creates and registers the handler, so creating more managers
		// never adds duplicate listeners.
		if (sErrorHandler == null) {
			sErrorHandler = new ProductionJobErrorHandler();
			ErrorDispatcher.getErrorDispatcher().addListener(sErrorHandler);
		}
	}
	
	/**
	 * add production file to be run
	 * 
	 * @param file
	 */
	public void setJob(final File file) {
		mFile = file;
	}
	
	@Override
	public void run() {
            
            // Declared before the try and assigned once, so the anonymous Runnable below can
            // capture it as an effectively final local.
            StringBuffer syntax;
            
          try {  
		final ProductionDocument doc = openProductionDocument();
		
		// A document that fails to open ends the job here, but the finally block still sends the
		// ERRORS=NONE and FIN syntax.
		if (doc == null) {return;}
		
		ComponentState.trace("ProductionManager.runJob(): " + mFile.getCanonicalPath());

		final ProductionJob job = doc.getJob();

		LinkedHashMap<String, ProductionSymbol> symbols = job.getSymbols();
		
		// Overwrite defaults with values from command line
		final Map<String, String> cmdLineSymbols = CommandLine.getSymbols();
		// Command-line values replace defaults only for symbols the job already defines; unknown
		// names are ignored. For example, a command-line pair region=west changes a job symbol
		// region from east to west.
		for (final Entry<String, String> entry : cmdLineSymbols.entrySet()) {
			ProductionSymbol symbol = symbols.get(entry.getKey());
			if (symbol != null) {
				symbol.setDefault(entry.getValue());
			}
		}

		// Only show symbol prompt dialog if command line allows it and there are symbols
		if (! symbols.isEmpty()  &&  CommandLine.promptForSymbols()) {
			// The prompt may return a replacement map; null counts as cancellation and ends the
			// job before any syntax runs.
			symbols = AppMgr.getAppMgr().promptForSymbols(mFile.getName(), symbols);
			if (symbols == null) {
				return;
			}
		}
		
		// Create syntax executed in production file
		syntax = new StringBuffer();
		// Each symbol becomes a macro ahead of all file syntax, so the files can refer to it as
		// @name. For example, symbol region with a quoted value west yields DEFINE @region (),
		// then the smart-quoted west followed by a period, then !ENDDEFINE.
		for (final Entry<String, ProductionSymbol> symbolEntry : symbols.entrySet()) {
			final ProductionSymbol symbol = symbolEntry.getValue();
			// A single invalid symbol name aborts the whole job, even when earlier symbols were
			// valid.
			if (! symbol.validateName()) { return; }
			
			syntax.append("DEFINE @").append(symbol.getName()).append(" ()");
			syntax.append("\n    ");
			if (symbol.quoteValue()) {
				syntax.append(CharacterUtil.smartQuote(symbol.getDefault()));
			}
			else {
				syntax.append(symbol.getDefault());
			}
			syntax.append(".\n");
			syntax.append("!ENDDEFINE.\n\n");
		}

		// append the syntax files to the syntax
		final List<String> syntaxFileList = job.getSyntaxFilenames();
		for (final String fn : syntaxFileList) {
			// Environment variables are expanded before the existence check, but a missing file is
			// reported under its unexpanded name and skipped while the other files still run.
			final String expFn = LocalFileSysUtil.getLocalFileSysUtil().ExpandEnvVars(fn);
			final File f = new File(expFn);

			if (f.exists() && f.isFile()) {
				try {
   					final File file = f;
					// The syntax document is opened on the Swing event thread, and invokeAndWait
					// blocks this thread until that text is appended, which keeps the files in
					// list order. Interruption or a failure inside the Runnable only prints a
					// stack trace, and the job continues.
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							ISyntaxDocument sDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, false);
							if (sDoc != null) {
								syntax.append(sDoc.getSyntax());
								SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(sDoc);
							}
						}
					});
				}
				catch (InterruptedException e) {
					e.printStackTrace();				
				}
				catch (InvocationTargetException e) {
					e.printStackTrace();				
				}
				// Blank lines keep the first command of the next file from joining the last line
				// of this one.
				syntax.append("\n\n");
			}
			else {
				final String errMsg = String.format(CoreResUtil.getString("ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND"), fn);
				ErrorDispatcher.getErrorDispatcher().dispatchError(errMsg, null);
				ComponentState.trace1(errMsg, 3840);
			}
		}

		// Becomes true only when OMS routes the output to a repository URI; the local save or
		// export at the end is then skipped.
		boolean savedToTempPesFile = false;
		
		// Prepend OMS command if output location is a pes://
		final RepositoryConnectionDescriptor repConnDesc = job.getRepositoryConnectionDescriptor();
		if (repConnDesc != null) {
			final StringBuffer buffer = new StringBuffer();
			
			// The connect command is built only when a host and a positive port are present;
			// otherwise the output is handled locally after the syntax runs.
			if (repConnDesc.getHostName() != null  &&  repConnDesc.getPortNumber() > 0) {
				final String sAllowSSL = repConnDesc.getUseSSL() ? "YES" : "NO";
				buffer.append("REPOSITORY CONNECT");
				buffer.append("\n    /SERVER HOST='").append(repConnDesc.getHostName()).append(":").append(repConnDesc.getPortNumber());
				buffer.append("' SSL=").append(sAllowSSL);
				
				// The LOGIN subcommand needs both a user and a password. Each fragment that
				// follows begins with the quote that closes the previous value, so the password's
				// quote is closed whether or not PROVIDER is added.
				if (repConnDesc.getUserName() != null  &&  repConnDesc.getPassword() != null) {
					final String encryptedPassword = new PassEncrypt().encryptString(repConnDesc.getPassword(), "'");
					buffer.append("\n    /LOGIN USER='").append(repConnDesc.getUserName()).append("' PASSWORD='").append(encryptedPassword);
					if (repConnDesc.getProviderInfo() != null) {
						buffer.append("' PROVIDER='").append(repConnDesc.getProviderInfo().getProviderKey());
					}
					buffer.append("' ENCRYPTEDPWD=YES");
				}
				
				buffer.append(".\n");
			
				final ProductionOutput output = job.getOutput();
				
				// Only a pes URI output path is wrapped in OMS. WEB_REPORTS selects format SPW,
				// and every other output format selects SPV.
				if (PES_Repository.isPesUri(output.getPath())) {
					final PesFile pesFile = new PesFile(output.getPath());
					final String docType = output.getOutputFormat() == OutputFormat.WEB_REPORTS ? "SPW" : "SPV";
					final String omsStatement = String.format(Locale.US, 
							"OMS\n  /SELECT ALL\n  /DESTINATION FORMAT=%1$s\n" +
							"  OUTFILE=%2$s VIEWER=NO.\n",
							docType,
							CharacterUtil.smartQuote(pesFile.getUri()));
					
					// Final order is REPOSITORY CONNECT, OMS, macros and file syntax, then OMSEND,
					// so all output produced by the inserted syntax is captured.
					final StringBuffer newSyntax = new StringBuffer();
					newSyntax.append(buffer).append(omsStatement).append(syntax).append("\nOMSEND.\n");


					// Clear original and append all
					syntax.delete(0, syntax.length());
					syntax.append(newSyntax);
					savedToTempPesFile = true;
				}
			}
		}
		
		// Write syntax into temp file and pass filename to Insert
		final String basename = new SpssFile(mFile.getCanonicalPath()).getBasename();
		final String tempDir = ExecStartupPreferences.getTempDirectory();

		final File tempFile = PASWFileUtil.createTempFile(basename, ".sps", tempDir);
		final ISyntaxDocument sDoc =
			SyntaxMgr.getSyntaxMgr().openSyntaxDocument(tempFile, Charset.forName("UTF-8"), false);

		sDoc.setSyntax(syntax.toString());
		sDoc.saveDocument(tempFile, Charset.forName("UTF-8"));
		SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(sDoc);
		
		// Get canonical name of syntax file
		String syntaxFilename;
		// A local server reads the temp path directly. A remote server receives a copy through
		// sendFile, which returns the server-side name; an empty result is only traced, and INSERT
		// still runs with it.
		if (DataServerProxy.getDataProxy().getServerObject().isLocalServer()) {
			syntaxFilename = tempFile.getCanonicalPath();
		}
		else {
			/* Need to send syntax to remote server. */
			IServerComm sp = DataServerProxy.getDataProxy().getServerConnection();
			BackendPkg cmdPkg = (BackendPkg) PackageMgr.getPkgMgr().getPackage(sp, "SpsswPackage");
			syntaxFilename = cmdPkg.sendFile(tempFile);
			if (syntaxFilename == null || syntaxFilename.length() == 0) {
				ComponentState.trace("ProductionManager.runJob(): remote syntax file not found.");
			}
		}

		// For example, this builds INSERT, then FILE= with the quoted path, SYNTAX= and ERROR= on
		// indented lines. Using Locale.ENGLISH for the upper-casing stops locale-specific rules,
		// such as Turkish dotted and dotless i, from altering the keywords.
		final StringBuffer insertSyntaxBuffer = new StringBuffer("INSERT");
		insertSyntaxBuffer.append("\n    ");
		insertSyntaxBuffer.append("FILE=").append(CharacterUtil.smartQuote(syntaxFilename));
		insertSyntaxBuffer.append("\n    ");
		insertSyntaxBuffer.append("SYNTAX=").append(job.getSyntaxFormat().getValue().toUpperCase(Locale.ENGLISH));
		insertSyntaxBuffer.append("\n    ");
		insertSyntaxBuffer.append("ERROR=").append(job.getSyntaxErrorHandling().getValue().toUpperCase(Locale.ENGLISH));
		insertSyntaxBuffer.append(".\n\n");

		// The temp file is deleted only after this synchronous call returns, because INSERT reads
		// it during execution.
		SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(insertSyntaxBuffer.toString());

		/* Delete the temp syntax file */
		tempFile.delete();

		// Wait for INSERT's processing to complete before initiating output
		ComponentState.waitUntilProcessorIdle(300000);

		if (! savedToTempPesFile) {
			// Output doc after any syntax has been executed
			final IOutputDocument designatedDoc = OutputManager.getOutputManager().getDesignatedDocument();
			output(designatedDoc, job.getOutput());

			// Printing happens only when the designated document has a UI agent.
			if (job.print() == true) {
				final ICoreDocumentUIAgent uiAgent = designatedDoc.getUIAgent();
				if (uiAgent != null) {
					uiAgent.printDocNoDialog();
				}
			}
		}
		}
		catch (IOException e) {
			e.printStackTrace();				
		}
        finally {
		    /* Set the SET variable 'ERRORS' to NONE and finish the production job. */
		    SyntaxMgr.getSyntaxMgr().executeSyntax( "_SET ERRORS=NONE. \nFIN.");
        }
        
	}
		
	/**
	 * open production file
	 * @return the production job document
	 */
	private ProductionDocument openProductionDocument() {
		// openDocument reports success as a boolean; null tells run to stop.
		final ProductionDocument doc = new ProductionDocument();
		return doc.openDocument(mFile) ? doc : null;
	}
	
	/**
	 * output viewer document
	 * 
	 * @param doc
	 * @param output
	 */
	private void output(final IOutputDocument doc, final ProductionOutput output) {

		// Either option object may be null, and when both are null the document is saved rather
		// than exported.
		final GraphExportOptions graphOpts = getGraphOptions(output);
		final DocumentExportOptions docOpts = getDocumentOptions(output);

		final String path = output.getPath();
		// Despite its name, outDir holds the full output file path.
		File outDir = new File(path);
		File tempFile = null;
		
		/*
		 * create temp file to insure the file location exists and is writable
		 */
		try {
			// A probe file in the parent directory checks that the location exists and is
			// writable. It is deleted at once on success, and deleteOnExit serves as a backup.
			tempFile = PASWFileUtil.createTempFile("prod", ".spv", outDir.getParentFile());
			tempFile.deleteOnExit();
		}
		catch (final IOException e) {
			tempFile = null;
		}

		// The job fails early if the probe could not be created or an existing output file is
		// read-only.
		if (tempFile == null  ||  (outDir.exists()  &&  ! outDir.canWrite())) {
			final String errMsg = String.format(CoreResUtil.getString("ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE"), path);
			ErrorDispatcher.getErrorDispatcher().dispatchError(errMsg, null);
			ComponentState.trace1(errMsg, 3840);
			return;
		}
		else {
			tempFile.delete();
		}
	  	try {
	     	// VIEWER format, or the lack of any export option, saves the native viewer document;
	     	// every other case exports all objects with both option sets.
	     	if (output.getOutputFormat() == OutputFormat.VIEWER || (docOpts == null && graphOpts == null) ) {
	     		
	     		/* 
	     		 * Save the document instead of exporting it when the output format is
	     		 * OutputFormat.VIEWER or there are no export options.
	     		 */     		
		 		doc.saveDocument(outDir, false); 
	     	}
	     	else {
	     		doc.export(docOpts, graphOpts, path, ObjectToExport.All);
	     	}
	    }
        catch (Throwable t) {
        	// Any failure in save or export sets outDir to null, which the check below reports.
        	outDir = null;
        }

        // File.length returns 0 for a missing file, so an output that was never written or is
        // empty is also reported as a write failure.
        if (outDir == null  ||  outDir.length() == 0) {
			final String errMsg = String.format(CoreResUtil.getString("ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED"), path);
			ErrorDispatcher.getErrorDispatcher().dispatchError(errMsg, null);
			ComponentState.trace1(errMsg, 3840);
        }
	}
	
	/**
	 * Maps the image format to an options class, and unmatched formats leave it null. POWER_POINT
	 * output always uses JPG, whatever image format was chosen.
	 */
	private GraphExportOptions getGraphOptions(final ProductionOutput output) {
		GraphExportOptions graphOptions = null;
		
		// Get Graph File options
		switch (output.getImageFormat()) {
		case BMP:
			graphOptions = new BMPGraphExportOptions();
			break;
		case EMF:
			graphOptions = new EMFGraphExportOptions();
			break;
		case EPS:
			graphOptions = new EPSGraphExportOptions();
			break;
		case JPG:
			graphOptions = new JPGGraphExportOptions();
			break;
		case PNG:
			graphOptions = new PNGGraphExportOptions();
			break;
		case TIF:
			graphOptions = new TIFFGraphExportOptions();
			break;
		default:
			break;
		}
		
		if (output.getOutputFormat() == OutputFormat.POWER_POINT) {
			graphOptions = new JPGGraphExportOptions();
		}
		
		if (graphOptions != null) {
			// The image size is set only on a non-null options object.
			graphOptions.setGraphImageSize(output.getImageSize());
		}

		return graphOptions;		
	}
	
	/**
	 * Builds export options from the output format. Formats without a case, such as VIEWER, return
	 * null, so output() may fall back to saving.
	 */
	private DocumentExportOptions getDocumentOptions(final ProductionOutput output) {
		DocumentExportOptions docOptions = null;
		
		// Get Document options
		switch (output.getOutputFormat()) {
		
		case TEXT_CODEPAGE:
		case TEXT_UTF8:
		case TEXT_UTF16:
			final TextDocumentExportOptions textDocOptions = new TextDocumentExportOptions();
			// Border characters, autofit and column width apply only to space-separated text; TAB
			// sets just the separator option.
			if (output.getTableColumnSeparator() == ProductionOutput.TableColumnSeparator.TAB) {
				textDocOptions.setTextDocOption(TextOptions.TxtUseTabs);
			}
			else if (output.getTableColumnSeparator() == ProductionOutput.TableColumnSeparator.SPACE) {
				textDocOptions.setTextDocOption(TextOptions.TxtUseSpaces);
				textDocOptions.setRowTxtBorderCharacter(output.getTableRowBorder());
				textDocOptions.setColTxtBorderCharacter(output.getTableColumnBorder());
				textDocOptions.setTextWidthAutofit(output.getTableColumnAutofit());
				
				// Column Width
				final Integer colWidth = output.getTableColumnWidth();
				// A null width leaves the option object's own default in place.
				if (colWidth != null) {
					textDocOptions.setTxtColumnWidth(colWidth);
				}
			}
			docOptions = textDocOptions;
			
			// Text Doc Options
			switch (output.getOutputFormat()) {
			case TEXT_CODEPAGE:
				docOptions.setDocumentType(ExportDocumentType.Text);
				break;
			case TEXT_UTF8:
				docOptions.setDocumentType(ExportDocumentType.UTF8);
				break;
			case TEXT_UTF16:
				docOptions.setDocumentType(ExportDocumentType.UTF16);
				break;
			default:
				break;
			}
				
			docOptions.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
			break;
			
		case HTML:
			docOptions = new DocumentExportOptions();
			docOptions.setDocumentType(ExportDocumentType.HTML);
			docOptions.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
			break;
			
		case EXCEL:
			docOptions = new DocumentExportOptions();
			docOptions.setDocumentType(ExportDocumentType.Excel);
			docOptions.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
			// Excel export always creates a new workbook rather than modifying an existing one.
			docOptions.setExcelOperationOption(ExcelOperationOptions.CreateWorkbook);
			break;
			
		case WORD:
			docOptions = new DocumentExportOptions();
			docOptions.setDocumentType(ExportDocumentType.WordRTF);
			docOptions.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
			break;
			
		case POWER_POINT:
			final PPTDocumentExportOptions pptOptions = new PPTDocumentExportOptions();
			// PowerPoint also sets the model view option from print settings, and getGraphOptions
			// pairs it with JPG graphs.
			pptOptions.setPPTUseViewerOutlines(output.getTableSlideTitle());
			docOptions = pptOptions;
			docOptions.setDocumentType(ExportDocumentType.PPT);			
			docOptions.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
			docOptions.setModelViewOption(ModelViewOptions.MVPrintSetting);
			break;
			
		case PDF:
			final PDFDocumentExportOptions pdfOptions = new PDFDocumentExportOptions();
			// The bookmark and font embedding flags are copied straight from the production output
			// settings.
			pdfOptions.setPDFEmbedBookmarks(output.getTableEmbedBookmark());
			pdfOptions.setPDFEmbedFonts(output.getTableEmbedFont());
			docOptions = pdfOptions;
			docOptions.setDocumentType(ExportDocumentType.PDF);			
			docOptions.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
			break;
			
		default:
		}
		
		return docOptions;
	}
	
    /**
     * Error handler for production jobs; prints the error message to standard error.
     */
    private class ProductionJobErrorHandler implements ICoreErrorHandler  {
            /**
     * Method to handle an Error event.
     *
     * @param err The error event to be handled
     */

    public void handleError(ErrorEventMsg err) {
       // Each error event the dispatcher delivers to this handler, including the
       // missing-syntax-file and output-write errors from this class, is echoed to standard error.
       System.err.println(err.getErrorString());
    }

    }
}
