/*
 * Runs one production job on a worker thread: it opens the production document named by setJob,
 * lets command-line values and an optional prompt override the job's symbol defaults, and turns
 * each symbol into a macro definition. It then appends the text of each listed syntax file, writes
 * the result to a temporary UTF-8 file and runs it through a single INSERT command. After the
 * processor goes idle, it exports or saves the designated output document and may print it. setJob
 * must be called before the thread starts, because run reads mFile throughout, and every exit path
 * ends the session with FIN.
 */
package com.qualara.java_client.core.documents.production;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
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
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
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
import java.util.Locale;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Runs a Production Facility job. A document must be retrieved and the
 * job contained within must be run. Variable input is prompted for,
 * syntax files are included, and the output is processed in various ways.
 */
public class ProductionManager extends Thread
{
    /** The Production Facility document to load which contains the job descriptor */
    private File mFile;
    /** Shared error handler, registered once, that prints dispatched errors */
    private static IErrorHandler sErrorHandler = null;

    {
        // The handler is static but this check sits in an instance initializer, so only the first
        // ProductionManager constructed registers a handler with the dispatcher; later instances
        // reuse it rather than adding duplicate listeners.
        if ( sErrorHandler == null )
        {
            // ProductionJobErrorHandler is an inner class, so this shared handler keeps a
            // reference to the first instance that created it.
            sErrorHandler = new ProductionJobErrorHandler();
            ErrorDispatcher.getErrorDispatcher().addListener(sErrorHandler);
        }
    }

    public ProductionManager()
    {
    }

    /**
     * Must be called before start(); run uses this file for opening, tracing and naming the
     * temporary syntax file.
     */
    public void setJob(File file)
    {
        mFile = file;
    }

    /**
     * Thread body. The finally block sends FIN on every path, including a document that fails to
     * open and a cancelled prompt.
     */
    public void run()
    {
        try
        {
            // A null result means the document could not be opened; the job is skipped and only
            // the finally block runs.
            final ProductionDocument doc = openProductionDocument();
            if ( doc != null )
            {
                // getCanonicalPath can throw IOException, which is caught at the end of run.
                ComponentState.trace("ProductionManager.runJob(): " + mFile.getCanonicalPath());

                // Obtain the job descriptor held by the document.
                ProductionJob job = doc.getJob();

                // Tailor the symbols based on command line arguments
                LinkedHashMap<String, ProductionSymbol> symbols = job.getSymbols();
                // Command-line values only replace defaults of symbols the job already declares;
                // names the job does not know are ignored.
                for ( Map.Entry<String, String> entry : CommandLine.getSymbols().entrySet() )
                {
                    ProductionSymbol symbol = symbols.get(entry.getKey());
                    if ( symbol != null )
                        symbol.setDefault(entry.getValue());
                }

                // Only prompt user if there are symbols to prompt for
                if ( !symbols.isEmpty() )
                {
                    // Prompting happens only when the command line asks for it; otherwise the
                    // defaults, possibly overridden above, are used as they are.
                    if (CommandLine.promptForSymbols())
                    {
                        // Prompt user for variable input
                        symbols = AppMgr.getAppMgr().promptForSymbols(mFile.getName(), symbols);
                        // A null map is treated as a cancelled prompt, so nothing is run and only
                        // the finally block executes.
                        if ( symbols == null )
                            return;
                    }
                }

                // Build the syntax that will be constructed from all of the pieces
                final StringBuffer syntax = new StringBuffer();
                
                // Each symbol becomes a macro in the map's insertion order. For example, a symbol
                // named region with default north and quoting off produces "DEFINE @region ()",
                // then "    north.", then "!ENDDEFINE." followed by a blank line; with quoting on,
                // the default is passed through smartQuote first.
                for ( Map.Entry<String, ProductionSymbol> entry : symbols.entrySet() )
                {
                    syntax.append("DEFINE @").append(entry.getKey()).append(" ()");
                    ProductionSymbol symbol = entry.getValue();
                    syntax.append("\n    ");
                    if ( symbol.quoteValue() )
                        syntax.append(CharacterUtil.smartQuote(symbol.getDefault()));
                    else
                        syntax.append(symbol.getDefault());
                    syntax.append(".\n");
                    syntax.append("!ENDDEFINE.\n\n");
                }

                // Append the contents of each syntax file.
                for ( String syntaxFilename : job.getSyntaxFilenames() )
                {
                    // Environment variables are expanded before the existence check, but the error
                    // message below reports the name as written in the job.
                    String expandedPath = LocalFileSysUtil.getLocalFileSysUtil().ExpandEnvVars(syntaxFilename);
                    final File file = new File(expandedPath);
                    // A missing path or a directory is reported and skipped, so the job goes on
                    // with the remaining files.
                    if ( !file.exists() || !file.isFile() )
                    {
                        String message = String.format(CoreResUtil.getString("ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND"), syntaxFilename);
                        ErrorDispatcher.getErrorDispatcher().dispatchError(message, null);
                        ComponentState.trace1(message, 3840);
                        continue;
                    }

                    // Syntax documents are opened on the event dispatch thread
                    try
                    {
                        // invokeAndWait blocks this worker thread until the event dispatch thread
                        // has appended the file's text. That keeps the files in order, and syntax
                        // is final so the anonymous class can capture it.
                        SwingUtilities.invokeAndWait(new Runnable()
                        {
                            public void run()
                            {
                                // If the document cannot be opened nothing is appended, but the
                                // blank-line separator below is still added.
                                ISyntaxDocument document = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, false);
                                if ( document != null )
                                {
                                    syntax.append(document.getSyntax());
                                    SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(document);
                                }
                            }
                        });
                    }
                    catch (InterruptedException e)
                    {
                        // Interruption is only printed; the loop continues and this file's text
                        // may be missing from the combined syntax.
                        e.printStackTrace();
                    }
                    catch (InvocationTargetException e)
                    {
                        e.printStackTrace();
                    }
                    // Separates the text of one file from the next, so each file starts on a fresh
                    // line.
                    syntax.append("\n\n");
                }

                // Write the combined syntax to a temporary UTF-8 file.
                File tempFile = PASWFileUtil.createTempFile(new SpssFile(mFile.getCanonicalPath()).getBasename(), ".sps", ExecStartupPreferences.getTempDirectory());
                // The combined text is written through a syntax document, so it is saved as UTF-8
                // no matter what the platform's default charset is.
                ISyntaxDocument syntaxDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(tempFile, Charset.forName("UTF-8"), false);
                syntaxDoc.setSyntax(syntax.toString());
                syntaxDoc.saveDocument(tempFile, Charset.forName("UTF-8"));
                SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(syntaxDoc);

                String syntaxPath;
                // A local server can read the temporary file directly; a remote server gets a
                // copy, and the path it returns is used instead.
                if ( DataServerProxy.getDataProxy().getServerObject().isLocalServer() )
                {
                    syntaxPath = tempFile.getCanonicalPath();
                }
                else
                {
                    IServerComm serverComm = DataServerProxy.getDataProxy().getServerConnection();
                    BackendPkg pkg = (BackendPkg) PackageMgr.getPkgMgr().getPackage(serverComm, "SpsswPackage");
                    syntaxPath = pkg.sendFile(tempFile);
                    // An empty or null remote path is only traced, so the INSERT below is still
                    // built with that value.
                    if ( syntaxPath == null || syntaxPath.length() == 0 )
                    {
                        ComponentState.trace("ProductionManager.runJob(): remote syntax file not found.");
                    }
                }

                // Execute the syntax
                StringBuffer cmd = new StringBuffer("INSERT");
                cmd.append("\n    ");
                cmd.append("FILE=").append(CharacterUtil.smartQuote(syntaxPath));
                cmd.append("\n    ");
                cmd.append("SYNTAX=");
                cmd.append(job.getSyntaxFormat().getValue().toUpperCase(Locale.ENGLISH));
                cmd.append("\n    ");
                cmd.append("ERROR=");
                cmd.append(job.getSyntaxErrorHandling().getValue().toUpperCase(Locale.ENGLISH));
                cmd.append(".\n\n");
                // Runs synchronously, so the temporary file is deleted only after the INSERT
                // command has been submitted.
                SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(cmd.toString());

                // Delete the temporary file
                tempFile.delete();

                // Halt until the processor is idle
                ComponentState.waitUntilProcessorIdle(300000L);

                // Obtain the document to which the backend synchronized
                IOutputDocument outputDoc = OutputManager.getOutputManager().getDesignatedDocument();

                // Process the directed output
                output(outputDoc, job.getOutput());

                // Print the document
                if ( job.print() )
                {
                    // Printing is skipped silently when the document has no UI agent.
                    ICoreDocumentUIAgent uiAgent = outputDoc.getUIAgent();
                    if ( uiAgent != null )
                        uiAgent.printDocNoDialog();
                }
            }
        }
        catch (IOException e)
        {
            // An IOException ends the job early; the finally block still finishes the session.
            e.printStackTrace();
        }
        finally
        {
            // Suppress error output and finish the session.
            SyntaxMgr.getSyntaxMgr().executeSyntax("_SET ERRORS=NONE. \nFIN.");
        }

    }

    /**
     * Helper method that opens a Production Document and returns it.
     */
    ProductionDocument openProductionDocument( )
    {
        // Returns null when openDocument reports failure, which run treats as "nothing to do".
        ProductionDocument doc = new ProductionDocument();
        if ( doc.openDocument(mFile) )
            return doc;
        return null;
    }


    /**
     * Exports or saves the document as described by the production output.
     * 
     * @param doc
     * @param productionOutput
     */
    void output(IOutputDocument doc, ProductionOutput productionOutput)
    {
        // Both option objects may be null; whether one is null decides between exporting and
        // saving below.
        GraphExportOptions graphOptions = getGraphOptions(productionOutput);
        DocumentExportOptions docOptions = getDocumentOptions(productionOutput);
        String path = productionOutput.getPath();

        // Verify that the file can be saved
        File outputFile = new File(path);
        // Writability is probed by creating and removing a scratch file in the target's folder. A
        // failed creation leaves tempFile null because the IOException is swallowed.
        File tempFile = null;
        File parentFile = outputFile.getParentFile();
        try
        {
            tempFile = PASWFileUtil.createTempFile("prod", ".spv", parentFile);
            // deleteOnExit is a fallback in case the immediate delete below does not remove the
            // scratch file.
            tempFile.deleteOnExit();
        }
        catch (IOException excp) {}
        // Stops with an error when the folder rejects new files or when an existing target file is
        // read-only.
        if ( tempFile == null || (outputFile.exists() && !outputFile.canWrite()) )
        {
            String message = String.format(CoreResUtil.getString("ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE"), path);
            ErrorDispatcher.getErrorDispatcher().dispatchError(message, null);
            ComponentState.trace1(message, 3840);
            return;
        }
        tempFile.delete();

        // A non-viewer format with at least one option object is exported; anything else is saved
        // in the native format. For example, VIEWER output with a PNG image format still only
        // saves.
        if ( productionOutput.getOutputFormat() != OutputFormat.VIEWER && (docOptions != null || graphOptions != null) )
            doc.export(docOptions, graphOptions, path, IExportOptions.ObjectToExport.All);
        else
            doc.saveDocument(outputFile, false);
    }

    /**
     * Creates the appropriate graph options from the output configuration.
     *
     * @param productionOutput
     * @return A fully initialized graph option, or <code>null</code> if the output format does not have any such options.
     */
    private GraphExportOptions getGraphOptions(ProductionOutput productionOutput)
    {
        // Image formats not handled by the switch leave this null, meaning no graph export
        // options.
        GraphExportOptions graphOptions = null;
        switch ( productionOutput.getImageFormat() )
        {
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
        }

        // Power Point output always forces
        // graphs to be exported as JPG
        if ( productionOutput.getOutputFormat() == OutputFormat.POWER_POINT )
            graphOptions = new JPGGraphExportOptions();

        // The image size applies only when some graph format was chosen.
        if ( graphOptions != null )
            graphOptions.setGraphImageSize(productionOutput.getImageSize());
        return graphOptions;
    }

    /**
     * Creates the appropriate document export options based on the production
     * facility output, if any.
     * 
     * @param productionOutput
     * @return The document export options, or <code>null</code> if the output format has none.
     */
    private DocumentExportOptions getDocumentOptions(ProductionOutput productionOutput)
    {
        // VIEWER and any output format not handled below return null, so output saves the document
        // natively.
        DocumentExportOptions exportOptions = null;
        switch ( productionOutput.getOutputFormat() )
        {
            case VIEWER:
                break;

            case TEXT_CODEPAGE:
            case TEXT_UTF8:
            case TEXT_UTF16:
                {
                    TextDocumentExportOptions textOptions = new TextDocumentExportOptions();
                    // A tab separator sets only the tab option; a space separator also takes row
                    // and column border characters; any other separator leaves both unset.
                    if ( productionOutput.getTableColumnSeparator() == ProductionOutput.TableColumnSeparator.TAB )
                    {
                        textOptions.setTextDocOption(IExportOptions.TextOptions.TxtUseTabs);
                    }
                    else if ( productionOutput.getTableColumnSeparator() == ProductionOutput.TableColumnSeparator.SPACE )
                    {
                        textOptions.setTextDocOption(IExportOptions.TextOptions.TxtUseSpaces);
                        textOptions.setRowTxtBorderCharacter(productionOutput.getTableRowBorder());
                        textOptions.setColTxtBorderCharacter(productionOutput.getTableColumnBorder());
                    }

                    // A width of 0 means autofit; otherwise the configured column width is used.
                    if ( productionOutput.getTableColumnAutofit() )
                        textOptions.setTxtColumnWidth(0);
                    else
                        textOptions.setTxtColumnWidth(productionOutput.getTableColumnWidth());

                    exportOptions = textOptions;
                    // All three text formats share the options built above and differ only in
                    // document type: plain codepage text, UTF-8 or UTF-16.
                    switch ( productionOutput.getOutputFormat() )
                    {
                        case TEXT_CODEPAGE: exportOptions.setDocumentType(IExportOptions.ExportDocumentType.Text); break;
                        case TEXT_UTF8:     exportOptions.setDocumentType(IExportOptions.ExportDocumentType.UTF8); break;
                        case TEXT_UTF16:    exportOptions.setDocumentType(IExportOptions.ExportDocumentType.UTF16); break;
                    }

                    // Like most formats here, pivot tables are exported using their print layer
                    // setting.
                    exportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                }
                break;

            case HTML:
                {
                    exportOptions = new DocumentExportOptions();
                    exportOptions.setDocumentType(IExportOptions.ExportDocumentType.HTML);
                    exportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                }
                break;

            case EXCEL:
                {
                    exportOptions = new DocumentExportOptions();
                    exportOptions.setDocumentType(IExportOptions.ExportDocumentType.Excel);
                    exportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                    // Excel export always creates a new workbook rather than changing an existing
                    // one.
                    exportOptions.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorkbook);
                }
                break;
            
            case EXCELX:
            case EXCELM:
                {
                    exportOptions = new DocumentExportOptions();
                    // Only these two formats reach this case, so anything that is not EXCELX is
                    // EXCELM.
                    exportOptions.setDocumentType(productionOutput.getOutputFormat() == OutputFormat.EXCELX
                            ? IExportOptions.ExportDocumentType.Excelx : IExportOptions.ExportDocumentType.Excelm);
                    exportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                    exportOptions.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorkbook);
                }
                break;

            case WORD:
                {
                    exportOptions = new DocumentExportOptions();
                    exportOptions.setDocumentType(IExportOptions.ExportDocumentType.WordRTF);
                    exportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                }
                break;

            case POWER_POINT:
                {
                    PPTDocumentExportOptions pptExportOptions = new PPTDocumentExportOptions();
                    // The job's table slide title flag controls whether slide titles come from the
                    // viewer outline.
                    pptExportOptions.setPPTUseViewerOutlines(productionOutput.getTableSlideTitle());
                    exportOptions = pptExportOptions;
                    exportOptions.setDocumentType(IExportOptions.ExportDocumentType.PPT);
                    exportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                    // Only the PowerPoint case sets a model view option, using the print setting.
                    exportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
                }
                break;

            case PDF:
                {
                    PDFDocumentExportOptions pdfExportOptions = new PDFDocumentExportOptions();
                    // Bookmark and font embedding come straight from the job's table settings.
                    pdfExportOptions.setPDFEmbedBookmarks(productionOutput.getTableEmbedBookmark());
                    pdfExportOptions.setPDFEmbedFonts(productionOutput.getTableEmbedFont());
                    exportOptions = pdfExportOptions;
                    exportOptions.setDocumentType(IExportOptions.ExportDocumentType.PDF);
                    exportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                }
                break;
        }

        return exportOptions;
    }

    /** Prints dispatched error messages to standard error */
    private class ProductionJobErrorHandler implements ICoreErrorHandler
    {
        /**
         * Sends each dispatched message to standard error, so problems reported by this class,
         * such as a missing syntax file or an output file that cannot be written, appear on the
         * console.
         */
        public void handleError(ErrorEventMsg msg)
        {
            System.err.println(msg.getErrorString());
        }
    }
}
