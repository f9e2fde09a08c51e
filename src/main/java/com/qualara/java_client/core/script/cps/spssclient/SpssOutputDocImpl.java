/*
 * Wraps one IOutputDocument as a script-facing output document. Each script call becomes a call on
 * the document, on its IOutputDocumentUIAgent or on the global OutputManager, and any Throwable is
 * routed to CPSExceptionUtil. Construction resets the document's export options to fixed defaults
 * and then blocks until the document has finished opening and adding items; GetOutputItems repeats
 * that wait. Selection, clipboard, promotion and table insertion go through the UI agent, and
 * several calls wait on ScriptingUtil.waitForUI or poll a done flag before returning. Three nested
 * read-only lists expose menu entries, the document's items and the open documents; in each,
 * Contains, Add, Remove, RemoveItemAt and Clear throw an OperationNotSupported CPSException.
 */
package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.PageSetupInfo;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.base.Exporter;
import com.qualara.java_client.core.script.base.PrintOptions;
import com.qualara.java_client.core.script.base.PrintOptionsUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItem;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItemImpl;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssOutputItem;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssOutputItemImpl;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOptions.ExcelLocationOptions;
import com.qualara.shared.export.IExportOptions.ExcelOperationOptions;
import com.qualara.shared.export.IExportOptions.MeasurementUnits;
import com.qualara.shared.export.IExportOptions.WideTablesOptions;
import com.qualara.shared.export.table_export.common.ParseHtml;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Image;
import java.io.File;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;

import javax.swing.ImageIcon;

/**
 * Holds the wrapped document in mOutputDocument for its whole life. Nearly every instance method
 * dereferences it, so a wrapper is only usable with a non-null document.
 */
public class SpssOutputDocImpl extends ScriptObject implements SpssOutputDoc
{
    /**
     * Set once by the constructor and never reassigned, so each wrapper keeps acting on the same
     * IOutputDocument even after CloseDocument.
     */
    private IOutputDocument mOutputDocument = null;
    /**
     * Resolved once at class load with the locale current at that moment. It supplies the message
     * text for the CPSErrorCodes keys thrown here and by the nested lists.
     */
    static private ResourceBundle sResBundle                = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
    /**
     * Also resolved once at class load. It supplies the IDS_SCRIPTING_CPS_* description strings
     * given to created header, text and title items.
     */
    static private ResourceBundle sCompResBundle            = CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());

    /**
     * Writes the default export options before waiting, so every new wrapper overwrites whatever
     * export options the document already had. This includes each wrapper built by
     * OutputDocsList.GetItemAt. The wait has no timeout, so construction blocks for as long as the
     * document keeps opening or adding items.
     */
    public SpssOutputDocImpl(IOutputDocument outDoc)
    {
        // Checked only when assertions are enabled. Without them, a null document fails at once
        // inside initDefaultExportOpt with a NullPointerException.
        assert (outDoc != null);
        mOutputDocument = outDoc;
        this.initDefaultExportOpt();
        waitForDocReady();
    }

    /**
     * Returns a live OutputItemList over this document rather than a copy; its Size and GetItemAt
     * read the document on every call. waitForDocReady and the UI wait run both before and after
     * the list is built, so the script gets it only once no items are being added.
     */
    public SpssList<SpssOutputItem> GetOutputItems() throws CPSException
    {
        try
        {
            waitForDocReady();
            ScriptingUtil.waitForUI();
            SpssList<SpssOutputItem> spssItems = new OutputItemList(mOutputDocument);
            spssItems.Size();
            waitForDocReady();
            ScriptingUtil.waitForUI();
            return spssItems;
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        // Reached only if the error handler returns instead of throwing; the same applies to the
        // fallback returns in the other methods.
        return null;
    }

    /**
     * Builds a new SpssOutputUIImpl over the document's UI agent on each call. The cast requires
     * getUIAgent to return an IOutputDocumentUIAgent; a ClassCastException goes to the generic
     * handler.
     */
    public SpssOutputUI GetOutputUI() throws CPSException
    {
        try 
        {
            if(null == mOutputDocument)
                return null;
            return new SpssOutputUIImpl((IOutputDocumentUIAgent)mOutputDocument.getUIAgent());
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return null;
    }

    /**
     * Makes this wrapper's document the OutputManager's designated document.
     * IsDesignatedOutputDoc, IsPromptToSave and SetPromptToSave all read the designated document,
     * so they act on this document only after this call.
     */
    public void SetAsDesignatedOutputDoc() throws CPSException
    {
        try
        {
            OutputManager.getOutputManager().designateDocument(mOutputDocument);
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }
    
    public void CloseDocument() throws CPSException
    {
        try
        {
            // Turns the document's prompt-to-save flag off before closeDocument runs, so this
            // document is closed with the flag cleared whatever it was before.
            mOutputDocument.setPromptToSaveFlag(false);

            /** Close the document */
            OutputManager.getOutputManager().closeDocument(mOutputDocument);
            ScriptingUtil.waitForUI();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Returns the absolute path of the document's file. An empty string is returned when
     * getFileSpec gives null, and the same empty string is the fallback after the handler.
     */
    public String GetDocumentPath() throws CPSException
    {
        try
        {
            File docLocation = mOutputDocument.getFileSpec();
            if (docLocation == null)
                return "";       
            
            return docLocation.getAbsolutePath();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        
        return "";
    }
    
    /**
     * Sets the document password to null, with the same false flag SaveAsWithPassword uses, then
     * saves straight to path. There is no temporary file and no encryption step, and the UI is
     * waited on before and after the save.
     */
    public void SaveAs(String path) throws CPSException
    {
        try
        {
            ScriptingUtil.waitForUI();
            mOutputDocument.setPassword(null, false);
            mOutputDocument.saveDocument(new File(path), false);
            ScriptingUtil.waitForUI();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Writes in two stages: the document is saved to a temporary .spv file, then encryptDocument
     * writes the target from that file. An empty password is rejected with
     * ERR_CPS_InvalidPassword. That CPSException is thrown inside the try, so it reaches the catch
     * below and the generic handler. A null password fails at length() with a NullPointerException
     * that takes the same route.
     */
    public void SaveAsWithPassword(String path, String password) throws CPSException
    {
        try
        {
            if (password.length() == 0)
            {
            	ResourceBundle rb = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(),
            										 	  CoreResUtil.getLocale());
            	int err = CPSErrorCodes.ERR_CPS_InvalidPassword.getIntValue();
            	String errMsg = CoreResUtil.getString(rb, CPSErrorCodes.ERR_CPS_InvalidPassword.toString());
            	throw new CPSException(err, errMsg);
            }

            ScriptingUtil.waitForUI();
            mOutputDocument.setPassword(password, false);
            // The temporary copy goes in the preferences temp directory, not next to the target
            // path.
            String tmpDir = PrefsMgr.getPrefsMgr().getTempPath();
            // createTempFile gives a unique name with the encrypt prefix and .spv suffix in
            // tmpDir. deleteOnExit covers cases where the explicit delete is never reached: a
            // false result from saveDocument, or an exception from encryptDocument.
            File tmpFileName = PASWFileUtil.createTempFile("encrypt", ".spv", new File(tmpDir));
            tmpFileName.deleteOnExit();
            // First save to a temporary location
            if (mOutputDocument.saveDocument(tmpFileName, false))
            {
                // Encrypt with password into the target file
                mOutputDocument.encryptDocument(new File(path), tmpFileName);                    
                // Removes the unencrypted temporary copy as soon as encryptDocument has returned.
                tmpFileName.delete();
            }
            ScriptingUtil.waitForUI();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Reports the document's own modified flag, which SetModified writes directly; false is
     * returned if the handler returns.
     */
    public boolean IsModified() throws CPSException
    {
        try
        {
            return mOutputDocument.getModifiedFlag();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return false;
    }

    public void SetModified(boolean modified) throws CPSException
    {
        try
        {
            mOutputDocument.setModifiedFlag(modified);
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Compares this document with equals against the manager's current designated document. The
     * result is true for any wrapper of that document, not only the one that called
     * SetAsDesignatedOutputDoc.
     */
    public boolean IsDesignatedOutputDoc() throws CPSException
    {
        try
        {
            IOutputDocument desigDoc = OutputManager.getOutputManager().getDesignatedDocument();
            return mOutputDocument.equals(desigDoc);
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return true;
    }

    public SpssOutputItem GetCurrentItem() throws CPSException
    {
        try
        {
            if (mOutputDocument == null)
            {
                return null;
            }

            // The agent is used without a null check; a null agent makes getCurrentItem throw a
            // NullPointerException, which the catch below handles.
            IOutputDocumentUIAgent agent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            IOutputItem currItem = agent.getCurrentItem();
            if (currItem == null)
            {
                return null;
            }

            // A new wrapper is built on every call, so two calls return different objects for the
            // same current item.
            return new SpssOutputItemImpl(currItem, mOutputDocument);
        }
        catch (Throwable t)
        {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }

        return null;
    }

    /**
     * Reads the flag from the manager's designated document, not from mOutputDocument. With no
     * designated document, the null dereference goes to the generic handler and false is returned.
     */
    public boolean IsPromptToSave() throws CPSException
    {
        try
        {
            IOutputDocument desigDoc = OutputManager.getOutputManager().getDesignatedDocument();
            return desigDoc.getPromptToSaveFlag();
        }
        catch (Throwable t)
        {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        
        return false;
    }     
    
    /**
     * Asks the UI agent to create the table, waits for the UI, then returns the new item's
     * preorder index in the document. Failures go to handleGenericViewerError rather than the
     * client handler used by the other methods.
     */
    public int InsertTable(String tableName, int nRows, int nColumns, int isPivot) throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                // If handleUIAgentError returns, the method returns 0, the same value used after a
                // caught failure.
                CPSExceptionUtil.handleUIAgentError();
                return 0;
            }
            
            // Name, rows, columns and the isPivot int are passed to the agent unchanged; no range
            // check is made here.
            IOutputItem createdItem = uiAgent.InsertTable(tableName, nRows, nColumns, isPivot);
            ScriptingUtil.waitForUI();
            // getPreorderItemIndex returns a long. The cast to int is exact for any index up to
            // Integer.MAX_VALUE and keeps only the low 32 bits beyond that.
            long index = mOutputDocument.getPreorderItemIndex(createdItem); 
            return (int)index; 
        }
        catch (Throwable t)
        {
        	CPSExceptionUtil.handleGenericViewerError(t);
        }
        
        return 0;
    } 

    /**
     * Writes the flag on the designated document, the same one IsPromptToSave reads. To target
     * this wrapper's document, call SetAsDesignatedOutputDoc first.
     */
    public void SetPromptToSave(boolean promptToSave) throws CPSException
    {
        try
        {
            IOutputDocument desigDoc = OutputManager.getOutputManager().getDesignatedDocument();
            desigDoc.setPromptToSaveFlag(promptToSave);
        }
        catch (Throwable t)
        {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Equality is by underlying IOutputDocument, so two wrappers built separately for the same
     * document compare equal. The cast needs the argument to be a SpssOutputDocImpl; any other
     * SpssOutputDoc implementation raises a ClassCastException, which goes to the handler.
     */
    public boolean IsEqualTo(SpssOutputDoc outputDoc) throws CPSException
    {
        try
        {
            if (outputDoc == null)
                return false;
            return mOutputDocument.equals(((SpssOutputDocImpl)outputDoc).mOutputDocument);
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }

        return false;
    }
    
    /**
     * Builds a new HeaderItem and wraps it with this document. The description goes through
     * ScriptingUtil.rtf2Html before the null test. A null description is replaced by the
     * IDS_SCRIPTING_CPS_HEADER_ITEM_DESC resource string instead of the converted text.
     */
    public SpssOutputItem CreateHeaderItem(String description) throws CPSException
    {
        try
        {
        	String htmlDescription = ScriptingUtil.rtf2Html(description);
            IOutputItem item = new HeaderItem();
            if(description!=null)
                item.setDescription(htmlDescription);
            else
            {
                item.setDescription(sCompResBundle.getString("IDS_SCRIPTING_CPS_HEADER_ITEM_DESC"));
            }
            return new SpssOutputItemImpl(item, mOutputDocument);
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return null;
    }

    /**
     * The description is always the fixed text-item resource string. A null or empty text gives
     * empty contents, and any other text is stored as given, without rtf2Html conversion.
     */
    public SpssOutputItem CreateTextItem(String text) throws CPSException
    {
        try
        {
            IOutputItem item = new TextItem();
            item.setDescription(sCompResBundle.getString("IDS_SCRIPTING_CPS_TEXT_ITEM_DESC"));
            if(text!=null && !text.equals(""))
                ((TextItem)item).setContents(text);
            else
                ((TextItem)item).setContents("");                
            return new SpssOutputItemImpl(item, mOutputDocument);
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return null;
    }

    /**
     * Accepts only jpg, png or gif files, compared case-insensitively against the text after the
     * last dot. For C:\out\plot.PNG, the path becomes C:/out/plot.PNG and fileType is PNG, which
     * passes. With no dot, or a dot only at index 0, start stays 0 and the whole path is compared,
     * so chart and .png are both rejected.
     */
    public SpssOutputItem CreateImageChartItem(String path, String description) throws CPSException
    {
        try
        {
            // Separators are normalised before the extension is taken. A dot in a folder name with
            // an extensionless file, as in a/b.c/img, yields c/img and is rejected.
            path = path.replaceAll("\\\\", "/");
            String fileType = null;
            int pos = path.lastIndexOf(".");
            int start = 0;
            if(pos>0)
                start = pos+1;            
            fileType = path.substring(start);
            if(!fileType.equalsIgnoreCase("jpg") && !fileType.equalsIgnoreCase("png") && !fileType.equalsIgnoreCase("gif"))
            {
                String msg = "Unsupported file type of "+ fileType +"!";
                // This CPSException, like the file-not-found one below, is raised inside the try
                // and so is passed to the generic handler by the catch.
                throw new CPSException(CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue(), msg);
            }
            File f = new File(path);
            // The existence test comes after the type test, so a missing file with a bad extension
            // reports the type error.
            if(!f.exists())
                throw new CPSException(CPSErrorCodes.ERR_CPS_FileNotFound.getIntValue(), "File not Found!");
            Image image = new ImageIcon(f.getPath()).getImage();
            // A null image is reported as ERR_CPS_ViewerError with no message text.
            if (null == image) {
            	throw new CPSException(CPSErrorCodes.ERR_CPS_ViewerError.getIntValue());
            }
            // The loaded image goes into a GenericItem, and the caller's description is stored
            // unchanged, including null.
            IOutputItem item = new GenericItem(image);
            item.setDescription(description);
            return new SpssOutputItemImpl(item, mOutputDocument);
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return null;
    }

    public SpssOutputItem CreateTitleItem(String title, boolean asPageTitle) throws CPSException
    {
        try
        {
            IOutputItem item = new TitleItem();
            if(title != null)
                ((TitleItem)item).setContents(title);
            // asPageTitle chooses both the description key and the page-break flag, so a page
            // title is a title item with setPageBreak(true). A null title leaves the contents as
            // the TitleItem constructor set them.
            if(asPageTitle)
                item.setDescription(sCompResBundle.getString("IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC"));
            else
                item.setDescription(sCompResBundle.getString("IDS_SCRIPTING_CPS_TITLE_ITEM_DESC"));
            ((TitleItem)item).setPageBreak(asPageTitle);                
            return new SpssOutputItemImpl(item, mOutputDocument);
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return null;
    }

    /**
     * Validates in this order before exporting. The SpssFormatPpt format is rejected on any OS
     * other than OSInfo.OSType.WIN, and when ExportOutputMgr.isPowerPointInstalled() is false.
     * Then a null or empty filename is rejected with ERR_CPS_InvalidArgument. A Ppt export with no
     * filename on another OS therefore reports the format error.
     */
    public void ExportDocument(SpssExportSubset subset, String filename, DocExportFormat format) throws CPSException
    {
        try
        {
            if (format == DocExportFormat.SpssFormatPpt)
            {
                if (OSInfo.getOSType() != OSInfo.OSType.WIN)
                {
                    int err = CPSErrorCodes.ERR_CPS_InvalidExportFormatException.getIntValue();
                    String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                    throw new CPSException(err, errMsg);
                }
                else if (!ExportOutputMgr.isPowerPointInstalled())
                {
                    int err = CPSErrorCodes.ERR_CPS_PowerPointNotInstalled.getIntValue();
                    String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PowerPointNotInstalled.toString());
                    throw new CPSException(err, errMsg);
                }
            }
            
            if (filename == null || filename.equals(""))
            {
                int err = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
                throw new CPSException(err, errMsg);
            }
            Exporter exporter = new Exporter();
            // Called on every export, right before Exporter receives the document, with the subset
            // and format enums converted to their int values.
            mOutputDocument.mergeExportPageOptions();
            exporter.exportDocument(SpssExportSubset.getIntSubsetValue(subset), filename, DocExportFormat.getIntFormatValue(format),
                 true, mOutputDocument);
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Unlike ExportDocument, does no filename or platform check. The chart format is passed to
     * Exporter as the string from ChartExportFormat.ToString, and the subset as its int value.
     */
    public void ExportCharts(SpssExportSubset subset, String fileName, ChartExportFormat chartFormat) throws CPSException
    {
        try
        {
            Exporter exporter = new Exporter();
            exporter.exportDocumentToCharts(SpssExportSubset.getIntSubsetValue(subset), 
                fileName,ChartExportFormat.ToString(chartFormat), mOutputDocument);
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }
 
    /**
     * Reads one print option through PrintOptionsUtil and returns it as a string.
     * BackingStoreException, ParseException and any other Exception are traced and rethrown as
     * ERR_CPS_OptionGetFailed with the cause attached. These throws come from catch blocks, so the
     * later Throwable clause does not catch them. Only non-Exception Throwables such as Errors
     * reach the generic handler, after which the empty default is returned.
     */
    public String GetPrintOptions(PrintOptions setName) throws CPSException
    {
        String retValue = "";
        try
        {
            retValue = PrintOptionsUtil.getPrintOption(mOutputDocument, setName);
        }
        catch (BackingStoreException e)
        {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
            int err = CPSErrorCodes.ERR_CPS_OptionGetFailed.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OptionGetFailed.toString());
            throw new CPSException(err, errMsg, e);
        }
        catch (ParseException e)
        {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
            int err = CPSErrorCodes.ERR_CPS_OptionGetFailed.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OptionGetFailed.toString());
            throw new CPSException(err, errMsg, e);
        }
        catch(Exception e)
        {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
            int err = CPSErrorCodes.ERR_CPS_OptionGetFailed.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OptionGetFailed.toString());
            throw new CPSException(err, errMsg, e);
        }
        catch(Throwable t)
        {
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return retValue;
    }
    
    /**
     * Writes one print option through PrintOptionsUtil. IllegalArgumentException, including its
     * subclass NumberFormatException, and NullPointerException become ERR_CPS_InvalidArgument
     * without tracing. BackingStoreException and other Exceptions are traced and become
     * ERR_CPS_OptionSetFailed. Every rethrow keeps the cause, and only non-Exception Throwables
     * reach the generic handler.
     */
    public void SetPrintOptions(PrintOptions setName, String value) throws CPSException
    {
        try
        {
            PrintOptionsUtil.setPrintOption(mOutputDocument, setName, value);
        }
        catch(java.util.prefs.BackingStoreException e)
        {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
            int err = CPSErrorCodes.ERR_CPS_OptionSetFailed.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OptionSetFailed.toString());
            throw new CPSException(err, errMsg, e);
        }
        catch (IllegalArgumentException e)
        {
            int err = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
            throw new CPSException(err, errMsg, e);
        }
        catch (NullPointerException e)
        {
            int err = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
            throw new CPSException(err, errMsg, e);
        }
        catch(Exception e)
        {
            TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
            int err = CPSErrorCodes.ERR_CPS_OptionSetFailed.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OptionSetFailed.toString());
            throw new CPSException(err, errMsg, e);
        }
        catch(Throwable t)
        {
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Passes the range to the UI agent and returns its boolean result. False is returned when
     * there is no agent and the error handler returns.
     */
    public boolean PrintRange(long range) throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            if (uiAgent != null)
                return uiAgent.setPrintRange(range);
            
            CPSExceptionUtil.handleUIAgentError();
        }
        catch (Throwable t)
        {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
        return false;
    }

    /**
     * Converts the page setup's footnote HTML to plain text. ParseHtml splits it into text items,
     * and their texts are joined with a newline between items and none after the last. For three
     * items A, B and C the result is A\nB\nC; with one item there is no newline. Empty HTML or a
     * missing page setup gives an empty string.
     */
    public String GetFooterText() throws CPSException
    {
        String footerText = "";
        try
        {
            IPageSetupInfo setupInfo = mOutputDocument.getPageSetupInfo();
            if (setupInfo == null)
            {
                return footerText;
            }

            String footerHTML = setupInfo.getFootnoteHTML();
            // A null footnote HTML fails here with a NullPointerException, which goes to the
            // handler and leaves the empty result.
            if(!footerHTML.equals(""))
            {
                ParseHtml parser = ParseHtml.parse(footerHTML);
                LinkedList textItems = parser.getTextList();
                for( int j=0 ; j<textItems.size(); j++ ) {
                    SpssExportTextItemInfo item = (SpssExportTextItemInfo) textItems.get(j);
                    footerText = footerText + item.getText();
                    // j+1 equals the size only on the last item, so no separator is added after
                    // it.
                    if ((j+1) != textItems.size())
                        footerText = footerText + "\n";
                }
            }
        }
        catch (Throwable t)
        {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }

        return footerText;
    }

    /**
     * Uses the same conversion as GetFooterText, applied to the header HTML; a header parsed into
     * the two items X and Y returns X\nY.
     */
    public String GetHeaderText() throws CPSException
    {
        String headerText = "";
        try
        {
            IPageSetupInfo setupInfo = mOutputDocument.getPageSetupInfo();
            if (setupInfo == null)
            {
                return headerText;
            }

            String headerHTML = setupInfo.getHeaderHTML();
            if(!headerHTML.equals(""))
            {
                ParseHtml parser = ParseHtml.parse(headerHTML);
                LinkedList textItems = parser.getTextList();
                for( int j=0 ; j<textItems.size(); j++ ) {
                    SpssExportTextItemInfo item = (SpssExportTextItemInfo) textItems.get(j);
                    headerText = headerText + item.getText();
                    if ((j + 1) != textItems.size())
                        headerText = headerText + "\n";
                }
            }
        }
        catch (Throwable t)
        {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }

        return headerText;
    }

    /**
     * Stores value as footnote HTML in the page setup. A missing page setup is replaced by a new
     * PageSetupInfo and attached before value is tested, so this happens even for a null value.
     * The text passes through rtf2Html, and a result that does not start exactly with <html> is
     * wrapped in a minimal html shell. The test is case-sensitive, so output starting with <HTML>
     * is wrapped again.
     */
    public void SetFooterText(String value) throws CPSException
    {
        try
        {
            // get the output document page setup info object
            IPageSetupInfo setupInfo = mOutputDocument.getPageSetupInfo();

            // if for some reason, setupInfo object was null, create a new one
            if (null == setupInfo)
            {
                setupInfo = new PageSetupInfo();
                mOutputDocument.setPageSetupInfo(setupInfo);
            }

            // if value is null, just return with out doing anything
            if (value != null)
            {
                // convert text to html
                String html = ScriptingUtil.rtf2Html(value);
                
                // if the returned html is not in html format then make it into html format.
                if(! html.startsWith("<html>")){
                	// If rtf2Html returns Page 1, the stored HTML is <html> <head>    </head>
                	// <body> Page 1 </body>    </html>.
                	html = "<html> <head>    </head> <body> "+ html +" </body>    </html>";
                }            
                
                // set the footnote html
                setupInfo.setFootnoteHTML(html);

                // trigger an update for the output document based on the changes we made
                setupInfo.setModified(true);
                mOutputDocument.setPageSetupInfo(setupInfo);
            }
        }
        catch (Throwable t)
        {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Mirrors SetFooterText but writes setHeaderHTML, with the same page setup creation, null
     * value handling and html wrapping.
     */
    public void SetHeaderText(String value) throws CPSException
    {
        try
        {
            // get the output document page setup info object
            IPageSetupInfo setupInfo = mOutputDocument.getPageSetupInfo();

            // if for some reason, setupInfo object was null, create a new one
            if (null == setupInfo)
            {
                setupInfo = new PageSetupInfo();
                mOutputDocument.setPageSetupInfo(setupInfo);
            }

            // if value is null, just return with out doing anything
            if (value != null)
            {
                // convert text to html
                String html = ScriptingUtil.rtf2Html(value);
                
                // if the returned html is not in html format then make it into html format.
                if(! html.startsWith("<html>")){
                	html = "<html> <head>    </head> <body> "+ html +" </body>    </html>";
                }

                // set the header html
                setupInfo.setHeaderHTML(html);

                // trigger an update for the output document based on the changes we made
                setupInfo.setModified(true);
                mOutputDocument.setPageSetupInfo(setupInfo);
            }
        }
        catch (Throwable t)
        {
            CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Copies the agent's menu table into a String array and wraps it in MenuTableList, so the
     * returned list is a snapshot. Later menu changes do not show in it.
     */
    public MenuTableList GetMenuTable() throws CPSException 
    {
        try
        {    
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent) mOutputDocument.getUIAgent() ;

            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return null;
            }

            // The array is sized from getMenuTable().size(), so that toArray can fill it in place
            // when the size is unchanged.
            String[] tmpStr = new String[uiAgent.getMenuTable().size()];
            uiAgent.getMenuTable().toArray(tmpStr);
            
            return new MenuTableList(tmpStr);
        }
        catch (Throwable t)
        {
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }

        return null;
    }

    /**
     * Each selection method follows this shape: fetch the UI agent, report a missing agent through
     * handleUIAgentError and return, otherwise delegate to the agent. SelectAllOther and
     * SelectLastOutputEx wait for the UI before delegating, and SelectAllModels waits after. The
     * others do not wait.
     */
    public void SelectAll() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAll();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    

    /**
     * Delegates to selectAllTables. The Ex variant below calls the separate agent method
     * selectAllTablesEx, and the agent decides how the two differ.
     */
    public void SelectAllTables() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAllTables();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    public void SelectAllTablesEx() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAllTablesEx();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Delegates to the agent's selectAllTitles with no UI wait before or after.
     */
    public void SelectAllTitles() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAllTitles();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    public void SelectAllCharts() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAllCharts();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    public void SelectAllText() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAllText();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    public void SelectAllNotes() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAllNotes();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    

    /**
     * Calls selectAllNotesEx, an agent method separate from the selectAllNotes used just above.
     */
    public void SelectAllNotesEx() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAllNotesEx();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    

    public void SelectAllLogs() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAllLogs();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    public void SelectAllWarnings() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAllWarnings();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    } 
    /**
     * Calls selectAllWarningsEx, an agent method separate from the selectAllWarnings used by
     * SelectAllWarnings.
     */
    public void SelectAllWarningsEx() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.selectAllWarningsEx();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }
    
    public void SelectAllOther() throws CPSException
    {
        try
        {    
            // Waits for pending UI work before reading the agent, unlike most selection methods.
            ScriptingUtil.waitForUI();
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
                
            uiAgent.selectAllOther();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    

    public void SelectLastOutput() throws CPSException
    {
        // Starts with a budget of 5 retries, so up to six attempts are made in total.
        SelectLastOutputEx(5);
    }
    
    // Retries the selection up to iRetryCount more times before reporting an error
    private void SelectLastOutputEx(int iRetryCount)  throws CPSException
    {
        try
        {    
            ScriptingUtil.waitForUI();
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            uiAgent.selectLastOutput();
        }
        catch (Throwable t)
        { 
            // The post-decrement compares the old value. Starting from 5, the recursive calls
            // receive 4, 3, 2, 1 and 0, and only the attempt made with 0 falls through to the
            // handler. Each attempt waits for the UI first. A Throwable raised by
            // handleUIAgentError for a missing agent lands in this catch and is retried the same
            // way.
            if(iRetryCount-- > 0)
            {
                SelectLastOutputEx(iRetryCount);
            }
            else
                CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    /**
     * Delegates to clearSelection, with the same missing-agent handling as the selection methods
     * and no UI wait.
     */
    public void ClearSelection() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            uiAgent.clearSelection();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    

    public void Promote() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
        
            // Promote and Demote call the agent directly with no UI wait. A missing agent is
            // reported through handleUIAgentError, and nothing follows it.
            if(uiAgent!=null)
                uiAgent.Promote();
            else
            {
                CPSExceptionUtil.handleUIAgentError();
            }
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

     public void Demote() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();

            if(uiAgent!=null) {
                uiAgent.Demote();
            }
            else {
                CPSExceptionUtil.handleUIAgentError();
            }
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }

    public void Copy() throws CPSException
    {
        try
        {
            // Waits for the UI, starts the copy, then polls isCopyDone every 100 ms with no time
            // limit, so this returns only once the agent reports the copy finished. An interrupt
            // during the sleep throws InterruptedException, which goes to the handler.
            ScriptingUtil.waitForUI();      
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
        
            if(uiAgent!=null) {
                uiAgent.copy();
                while(!uiAgent.isCopyDone())
                    Thread.sleep(100);
            }
            else
                CPSExceptionUtil.handleUIAgentError();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    
    
    public void CopySpecial(int CopyFormat) throws CPSException
    {
        try
        {    
            ScriptingUtil.waitForUI();
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
            
            // No expected valid reason for this
            if (uiAgent == null)
            {
                CPSExceptionUtil.handleUIAgentError();
                return;
            }
            
            // ORs the value 1 into the caller's format flags, so that bit is always set: a
            // CopyFormat of 4 gives 5, 0 gives 1, and 1 stays 1. Unlike Copy, this waits with
            // waitForUI after copying instead of polling isCopyDone.
            int iCopyValue = 1 | CopyFormat;

            uiAgent.setCopyFormats(iCopyValue);
            uiAgent.copy();
            ScriptingUtil.waitForUI();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    


    public void Cut() throws CPSException
    {
        try
        {
            // Polls isCopyDone every 100 ms as Copy does, then also waits for the UI. Unlike Copy,
            // there is no wait before the cut starts.
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
        
            if(uiAgent!=null) {
                uiAgent.cut();
                while(!uiAgent.isCopyDone())
                    Thread.sleep(100);
                ScriptingUtil.waitForUI();
            }
            else
                CPSExceptionUtil.handleUIAgentError();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    

    public void Delete() throws CPSException
    {
        try
        {
            // Deletes through the agent and waits for the UI before returning.
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
        
            if(uiAgent!=null) {
                uiAgent.delete();
                ScriptingUtil.waitForUI();
            }
            else
                CPSExceptionUtil.handleUIAgentError();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    
    
    public void Paste() throws CPSException
    {
        try
        {
            // Paste maps to the agent's pasteAfter and PasteBefore maps to pasteBefore; both wait
            // for the UI afterwards.
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
        
            if(uiAgent!=null) {
                uiAgent.pasteAfter();
                ScriptingUtil.waitForUI();
            }
            else
                CPSExceptionUtil.handleUIAgentError();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    
    
    public void PasteBefore() throws CPSException
    {
        try
        {
            IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent)mOutputDocument.getUIAgent();
        
            if(uiAgent!=null) {
                uiAgent.pasteBefore();
                ScriptingUtil.waitForUI();
            }
            else
                CPSExceptionUtil.handleUIAgentError();
        }
        catch (Throwable t)
        { 
           CPSExceptionUtil.handleGenericSpssClientError(t);
        }
    }    
    
	public void SelectAllModels() throws CPSException
	{
		try
		{
			IOutputDocumentUIAgent uiAgent = (IOutputDocumentUIAgent) mOutputDocument.getUIAgent();
			if(uiAgent == null)
			{
				CPSExceptionUtil.handleUIAgentError();
				return;
			}
			uiAgent.selectAllModels();
			// The only selection method that waits for the UI after selecting.
			ScriptingUtil.waitForUI();
		}
		catch (Throwable t)
		{
			CPSExceptionUtil.handleGenericSpssClientError(t);
        }
	}
	
	/**
	 * Maps the option's int value to one export setting and returns it as a string. Enum settings
	 * come back as constant names and numeric ones through String.valueOf, so a double height of
	 * 11.0 reads back as 11.0. Value 5, any value outside 0 to 12, and an enum setting matching
	 * none of the listed constants all return null. There is no try block, so exceptions from the
	 * document reach the caller unconverted.
	 */
	public String GetOutputOptions(DocExportOption exportOption) throws CPSException
	{
		String optionValue = null;
		switch(DocExportOption.getIntFormatValue(exportOption))
		{
			case 0: // Excel sheet name
				optionValue = mOutputDocument.getExportExcelSheetname();
				break;
			case 1: // Excel starting cell
				optionValue = mOutputDocument.getExportExcelStartingCellRef();
				break;
			case 2: // Excel operation
				// The three ifs are independent and call the getter again each time. Since they
				// test distinct constants, at most one assigns.
				if(mOutputDocument.getExportExcelOperationOptions() == ExcelOperationOptions.CreateWorkbook)
					optionValue = "CreateWorkbook";
				if(mOutputDocument.getExportExcelOperationOptions() == ExcelOperationOptions.CreateWorksheet)
					optionValue = "CreateWorksheet";
				if(mOutputDocument.getExportExcelOperationOptions() == ExcelOperationOptions.ModifyWorksheet)
					optionValue = "ModifyWorksheet";
				break;
			case 3: // Excel location
				if(mOutputDocument.getExportExcelLocationOption() == ExcelLocationOptions.AddColumns)
					optionValue = "AddColumns";
				if(mOutputDocument.getExportExcelLocationOption() == ExcelLocationOptions.AddRows)
					optionValue = "AddRows";
				if(mOutputDocument.getExportExcelLocationOption() == ExcelLocationOptions.OverwriteAtCellRef)	
					optionValue = "OverwriteAtCellRef";
				break;
			case 4: // wide table behavior
				if(mOutputDocument.getExportWideTablesOption() == WideTablesOptions.WT_Wrap)
					optionValue ="WT_Wrap";
				if(mOutputDocument.getExportWideTablesOption() == WideTablesOptions.WT_Shrink)
					optionValue ="WT_Shrink";
				if(mOutputDocument.getExportWideTablesOption() == WideTablesOptions.WT_Extend)
					optionValue ="WT_Extend";
				break;
			case 6: // height
				optionValue = String.valueOf(mOutputDocument.getExportHeight()); 
				break;
			case 7: // width
				optionValue = String.valueOf(mOutputDocument.getExportWidth()); 
				break;		
			case 8: // top margin
				optionValue = String.valueOf(mOutputDocument.getExportTopMargin()); 
				break;
			case 9: // bottom margin
				optionValue = String.valueOf(mOutputDocument.getExportBottomMargin()); 
				break;		
			case 10: // right margin
				optionValue = String.valueOf(mOutputDocument.getExportRightMargin()); 
				break;
			case 11: // left margin
				optionValue = String.valueOf(mOutputDocument.getExportLeftMargin()); 
				break;
			case 12: // measurement units
			{
				// Units come back with the full prefix, e.g.
				// IExportOptions.MeasurementUnits.Inches, and SetOutputOptions expects that same
				// full string.
				MeasurementUnits measurementUnit = mOutputDocument.getExportUnits(); 
				if(measurementUnit == IExportOptions.MeasurementUnits.Inches)
					optionValue = "IExportOptions.MeasurementUnits.Inches";
				else if(measurementUnit == IExportOptions.MeasurementUnits.Millimeters)
					optionValue = "IExportOptions.MeasurementUnits.Millimeters";
				else if(measurementUnit == IExportOptions.MeasurementUnits.Centimeters)
					optionValue = "IExportOptions.MeasurementUnits.Centimeters";
				else if(measurementUnit == IExportOptions.MeasurementUnits.PrintPoints)
					optionValue = "IExportOptions.MeasurementUnits.PrintPoints";
				break;
			}	
		}
		return optionValue;
	}
	
	/**
	 * Does the reverse of GetOutputOptions. Strings are matched exactly and case-sensitively, and
	 * an unmatched string leaves the setting unchanged without error. Numeric cases use
	 * Double.parseDouble, so 2.5 sets 2.5 while abc throws NumberFormatException and null throws
	 * NullPointerException. A null in an enum case also throws NullPointerException from equals.
	 * Value 5 and unknown values do nothing, and no exception is caught here.
	 */
	public void SetOutputOptions(DocExportOption exportOption, String optionValue) throws CPSException
	{
		switch(DocExportOption.getIntFormatValue(exportOption))
		{
			case 0: // Excel sheet name
				mOutputDocument.setExportExcelSheetname(optionValue);
				break;
			case 1: // Excel starting cell
				mOutputDocument.setExportExcelStartingCellRef(optionValue);
				break;
			case 2: // Excel operation
				// Matching uses the exact constant names; createworkbook matches nothing and the
				// operation option stays as it was.
				if(optionValue.equals("CreateWorkbook"))
					mOutputDocument.setExportExcelOperationOptions(ExcelOperationOptions.CreateWorkbook);
				else if(optionValue.equals("CreateWorksheet"))
					mOutputDocument.setExportExcelOperationOptions(ExcelOperationOptions.CreateWorksheet);
				else if(optionValue.equals("ModifyWorksheet"))	
					mOutputDocument.setExportExcelOperationOptions(ExcelOperationOptions.ModifyWorksheet);
				break;
			case 3: // Excel location
				if(optionValue.equals("AddColumns"))
					mOutputDocument.setExportExcelLocationOption(ExcelLocationOptions.AddColumns);
				else if(optionValue.equals("AddRows"))
					mOutputDocument.setExportExcelLocationOption(ExcelLocationOptions.AddRows);
				else if(optionValue.equals("OverwriteAtCellRef"))	
					mOutputDocument.setExportExcelLocationOption(ExcelLocationOptions.OverwriteAtCellRef);
				break;
			case 4: // wide table behavior
				if(optionValue.equals("WT_Wrap"))
					mOutputDocument.setExportWideTablesOption(WideTablesOptions.WT_Wrap);
				else if(optionValue.equals("WT_Shrink"))
					mOutputDocument.setExportWideTablesOption(WideTablesOptions.WT_Shrink);
				else if (optionValue.equals("WT_Extend"))	
					mOutputDocument.setExportWideTablesOption(WideTablesOptions.WT_Extend);
				// Runs after every wide-table case, even when the string matched nothing, and
				// pushes the document's current wide-table option onto every item.
				refreshWTOptions();
				break;
			case 6: // height
				mOutputDocument.setExportHeight(Double.parseDouble(optionValue));
				break;
			case 7: // width
				mOutputDocument.setExportWidth(Double.parseDouble(optionValue));
				break;		
			case 8: // top margin
				mOutputDocument.setExportTopMargin(Double.parseDouble(optionValue));
				break;
			case 9: // bottom margin
				mOutputDocument.setExportBottomMargin(Double.parseDouble(optionValue));
				break;		
			case 10: // right margin
				mOutputDocument.setExportRightMargin(Double.parseDouble(optionValue));
				break;
			case 11: // left margin
				mOutputDocument.setExportLeftMargin(Double.parseDouble(optionValue));
				break;
			case 12: // measurement units
			{
				if(optionValue.equals("IExportOptions.MeasurementUnits.Inches"))
					mOutputDocument.setExportUnits(MeasurementUnits.Inches);
				else if(optionValue.equals("IExportOptions.MeasurementUnits.Millimeters"))
					mOutputDocument.setExportUnits(MeasurementUnits.Millimeters);
				else if(optionValue.equals("IExportOptions.MeasurementUnits.Centimeters"))
					mOutputDocument.setExportUnits(MeasurementUnits.Centimeters);
				else if(optionValue.equals("IExportOptions.MeasurementUnits.PrintPoints"))
					mOutputDocument.setExportUnits(MeasurementUnits.PrintPoints);
				break;
			}
		}
	}
	
	/**
	 * Defaults written by every constructor call: sheet Sheet1 starting at A1, CreateWorkbook,
	 * AddColumns, WT_Wrap, and an 8.5 by 11 page in inches. Top and bottom margins are 1 inch and
	 * side margins 1.25 inches.
	 */
	private void initDefaultExportOpt(){
		mOutputDocument.setExportExcelSheetname("Sheet1");
		mOutputDocument.setExportExcelStartingCellRef("A1");
		mOutputDocument.setExportExcelOperationOptions(ExcelOperationOptions.CreateWorkbook);
		mOutputDocument.setExportExcelLocationOption(ExcelLocationOptions.AddColumns);
		mOutputDocument.setExportWideTablesOption(WideTablesOptions.WT_Wrap);
		mOutputDocument.setExportUnits(MeasurementUnits.Inches);
		mOutputDocument.setExportHeight(11.0);
		mOutputDocument.setExportWidth(8.5);
		mOutputDocument.setExportTopMargin(1.0);
		mOutputDocument.setExportBottomMargin(1.0);
		mOutputDocument.setExportRightMargin(1.25);
		mOutputDocument.setExportLeftMargin(1.25);
	}
	
	/**
	 * Copies the document-level wide-table option onto each item by index, from 0 to the item
	 * count minus 1. The count is read once as a long and narrowed to int, so items added during
	 * the loop are not updated.
	 */
	private void refreshWTOptions(){
		WideTablesOptions wtOption = mOutputDocument.getExportWideTablesOption();
		int itemCount = (int) mOutputDocument.getItemCount();
		for (int i=0;i<itemCount;i++){
			mOutputDocument.getItemAtIndex(i).setWideTableOption(wtOption);
		}
	}
	
	/**
	 * Polls isAddingItems and isInDocumentOpen every 200 ms and returns once both are false; there
	 * is no timeout. An InterruptedException ends only the current sleep and polling continues.
	 * Because Thread.sleep clears the interrupt status when it throws, the status stays cleared.
	 */
	private void waitForDocReady()
	{
		boolean bIsItemsAdding = mOutputDocument.isAddingItems();
		boolean bIsOpen = mOutputDocument.isInDocumentOpen();
		while(bIsOpen || bIsItemsAdding)
		{
			
			// Wait while the document is opening or items are being added
			try
			{
				Thread.sleep(200);
			}
			catch (InterruptedException e1)
			{
			}
			bIsItemsAdding = mOutputDocument.isAddingItems();
			bIsOpen = mOutputDocument.isInDocumentOpen();
	
		}
	}
	/**
	 * Read-only list over a fixed array of menu strings taken at construction. GetItemAt wraps one
	 * string in a new SpssMenuItemImpl on each call.
	 */
	static public class MenuTableList extends ScriptObject implements SpssList<SpssMenuItem>
    {
        /**
         * Stored as given, without copying. A null array makes Size and GetItemAt fail with a
         * NullPointerException, which goes to the handler.
         */
        private String[] mMenuTable = null;

        public MenuTableList(String[] table)
        {
            mMenuTable = table;
        }
        
        public int Size() throws CPSException
        {
            try
            {
                return mMenuTable.length;
            }
            catch(Throwable t)
            { 
                CPSExceptionUtil.handleGenericSpssClientError(t);
            }

            return 0;
        }
        public boolean Contains(SpssMenuItem m) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public void Add(SpssMenuItem m) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public void Remove(SpssMenuItem m) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public void RemoveItemAt(int index) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public void Clear() throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public SpssMenuItem GetItemAt(int index) throws CPSException, ArrayIndexOutOfBoundsException
        {
            try
            {
                // Only the upper bound is tested; a negative index reaches the array access and
                // throws ArrayIndexOutOfBoundsException there. Either exception is raised inside
                // the try, so both go to the generic handler rather than propagating directly.
                if (index < mMenuTable.length)
                {
                    return new SpssMenuItemImpl(mMenuTable[index]);
                }
                else
                {
                    throw new ArrayIndexOutOfBoundsException("com.qualara.java_client.core.script.cps.OutputDocImpl.MenuTableList.GetItemAt():ArrayIndexOutOfBoundsException");
                }
            }
            catch(Throwable t)
            { 
                CPSExceptionUtil.handleGenericSpssClientError(t);
            }

            return null;
        }

        
    }
    /**
     * Live view over one document's items: Size and GetItemAt query the document on every call, so
     * they reflect items added or removed since the list was made. Valid indexes run from 0 to
     * Size minus 1 in getItemAtIndex order.
     */
    static public class OutputItemList extends ScriptObject implements SpssList<SpssOutputItem>
    {
        private IOutputDocument mItemsContainerDocument = null;

        public OutputItemList(IOutputDocument outDoc)
        {
            mItemsContainerDocument = outDoc;
        }
        
        public int Size() throws CPSException
        {
            try
            {
                // getItemCount returns a long; the cast to int keeps its low 32 bits.
                return (int)mItemsContainerDocument.getItemCount();
            }
            catch(Throwable t)
            { 
               CPSExceptionUtil.handleGenericSpssClientError(t);
            }

            return 0;
        }
        public boolean Contains(SpssOutputItem i) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public void Add(SpssOutputItem i) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public void Remove(SpssOutputItem i) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public void RemoveItemAt(int index) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public void Clear() throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public SpssOutputItem GetItemAt(int index) throws CPSException
        {
            try
            {
                // A null item at the index yields null rather than an error; each item found is
                // wrapped in a new SpssOutputItemImpl tied to the same document.
                IOutputItem currItem = mItemsContainerDocument.getItemAtIndex(index);
                if (currItem == null)
                    return null;
                return new SpssOutputItemImpl(currItem, mItemsContainerDocument);
            }
            catch(Throwable t)
            { 
               CPSExceptionUtil.handleGenericSpssClientError(t);
            }

            return null;
        }

        
    }

    /**
     * Read-only list over the OutputManager's open documents, queried afresh on every call.
     * GetItemAt builds a new SpssOutputDocImpl each time, whose constructor resets that document's
     * export options to defaults and waits for it to be ready.
     */
    public static class OutputDocsList extends ScriptObject implements SpssList<SpssOutputDoc>
    {
        public void Clear() throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public boolean Contains(SpssOutputDoc f) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }

        public SpssOutputDoc GetItemAt(int index) throws CPSException
        {
            try
            {
                IOutputDocument docObj = OutputManager.getOutputManager().getOutputDocument(index);
                if (docObj == null)
                {
                    return null;
                }
                return new SpssOutputDocImpl(docObj);
            }
            catch(IndexOutOfBoundsException e)
            {
                int err = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
                String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
                throw new CPSException(err, errMsg);
            }
            catch (Throwable t)
            { 
                CPSExceptionUtil.handleGenericSpssClientError(t);
            }
            return null;
        }
        public void RemoveItemAt(int index) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public int Size() throws CPSException
        {
            try
            {
                // The count comes from the manager at call time, so it agrees with GetItemAt only
                // while no document opens or closes in between.
                return OutputManager.getOutputManager().getOutputDocumentCount();
            }
            catch (Throwable t)
            { 
                CPSExceptionUtil.handleGenericSpssClientError(t);
            }

            return 0;
        }
        public void Add(SpssOutputDoc f) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }
        public void Remove(SpssOutputDoc f) throws CPSException
        {
            int err = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
            String errMsg = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());
            throw new CPSException(err, errMsg);
        }

        
    }
}
