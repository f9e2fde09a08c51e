/*
 * The output viewer window: a frame that hosts one ViewerPanel (mImpl) and hands most document,
 * clipboard, search, outline and export requests to it, while it handles the scripting entry
 * points itself. Those entry points include select-by-type, inserting headings, titles, page
 * titles and tables, and promote/demote. It also keeps the viewer's menu-bar preferences and runs
 * the modify-output dialog, which disables the other frames and installs a global Ctrl+Tab key
 * handler while it is open. The search dialog, menu cache and deleted add-on list are static, so
 * every viewer frame shares them. The constructor builds the panel before the menu radio group and
 * print defaults. performClose saves the document and tears down the search dialog and rendering
 * threads, then nulls mImpl and disposes the frame, so methods that touch mImpl must not run after
 * it. Inserted tables are built either from an XML template or through native PivotTable calls,
 * depending on the table_render preference.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.bagpipe.factory.BPFactory;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.PageSetupInfo;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.nps_feedless.INpsTriggerListener;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.ToolbarItem;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.common.SPSSFontChooser;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.dialogs.nps_feedless.NpsFeedlessPane;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputDlg;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputSelectDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.UserMenuAction;
import com.qualara.java_client.ui.doc_types.actions.output.ConvertLightTableAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuMgr;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerOutputPaneDragAdapter;
import com.qualara.java_client.ui.print.OutputViewPrintable;
import com.qualara.java_client.ui.print.SpssPrintable;
import com.qualara.java_client.ui.print.pdf_export.PdfExporter;
import com.qualara.java_client.ui.print.ppt_export.PptExporter;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;
import com.qualara.java_client.ui.texteditor.actions.BaseTextAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.uitools.dialogs.IProgressUIAgent;
import com.qualara.uitools.util.WindowUtil;
import com.qualara.vis.graphboard.util.PrintOptions;
import com.qualara.vizimager.VizDataWriter;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.FocusManager;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Implements MouseListener only to blank two status-bar panes on a click. It implements
 * INpsTriggerListener to start a delayed feedback dialog. It implements IOutputDocumentUIAgent so
 * the core output document can call back into this frame once setCoreDocument registers it.
 */
public class ViewerFrame extends BaseViewerFrame implements IViewerWindowEx, MouseListener, IOutputDocumentUIAgent, INpsTriggerListener
{
    // the class that implements everything
    protected ViewerPanel               mImpl;

    // viewer-specific search dialog
    // this dialog is shared by both search and
    // search & replace, so it is static
    private static ViewerFindDlg sSearchDialog = null;

    /**
     * Shared by every viewer frame. setMenuTreeCache replaces it for all of them, but only the
     * calling frame persists and refreshes its menu bar at that moment.
     */
    private static MenuCache sMenuTreeCache = new MenuCache(null);

    /** Contains invisible Add-On items */
    private static Vector<String> sDeletedAddOnItems = new Vector<String>();

    // for printing
    private OutputViewPrintable.PrintRange      mPrintRange     = null;

    /**
     * Written only by setActivePane, so getActivePane returns null until a pane has been set.
     */
    private IViewerWindow.PaneType              mActivePane;

    // modify output dialog
    // TAB to outline features
    ModifyOutputDlg                     mModifyOutputDlg;
    /**
     * Registered with the Toolkit as an application-wide key listener only while a modify output
     * dialog is open. processModifyOutputDialogClosed removes it again.
     */
    private GlobalKeyHandler            mKeyHandler     = new GlobalKeyHandler();
    
    /**
     * Any exception is printed and not rethrown, including HeadlessException, which is a runtime
     * exception. If the constructor fails, the caller gets null. If a later step fails, the caller
     * gets a frame that may be unpositioned, hidden or not registered for feedback triggers.
     */
    public static ViewerFrame createViewerFrame(boolean bShowFrame, boolean bMinimizeFrame) throws HeadlessException
    {
        ViewerFrame frame = null;
        try
        {
        	// Called only for its side effect of making the output factory exist before the first
        	// viewer frame is built; the returned value is discarded.
        	OutputFactory.getOutputFactory();
            frame = new ViewerFrame();
            // Positioning happens before the frame is iconified or shown, so it first appears at
            // its final place.
            SpssFrameMgr.getSpssFrameMgr().positionNewFrame(frame);
            if (bMinimizeFrame)
                frame.setExtendedState(Frame.ICONIFIED);
            if ( bShowFrame )
                frame.setVisible(true);

            // Registration comes last, so a frame whose setup threw earlier never receives
            // feedback triggers.
            UserInfoUtil.addTriggerListener(frame);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return frame;
    }
    
    // INpsTriggerListener implementation methods
    @Override
    public void notifyTriggerPopUp()
    {
    	// Each trigger starts a new thread, so the 30-second wait never blocks the caller.
    	new npsDisplayThread(this).start();
    }
    
    /**
     * Waits 30000 ms (30 seconds), then shows the feedback dialog only if the frame still has
     * focus at that moment.
     */
    public static class npsDisplayThread extends Thread
    {
    	private SpssFrame parentFrame;
    	
    	public npsDisplayThread (SpssFrame parent)
    	{
    		parentFrame = parent;
    	}

		@Override
		public void run()
		{
			try
			{
				// If the wait is interrupted, the stack trace is printed and the condition check
				// below runs at once instead of after the full delay.
				sleep(30000);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			// All four conditions must hold: this frame is focused, the user has been notified
			// once, the dialog has not been shown yet, and no crash is recorded. After it is shown
			// the "shown" flag is set, so later triggers fail this test.
			if (parentFrame.isFocused() && UserInfoUtil.isOnceNotified() && !UserInfoUtil.isOnceNpsDialogShowed() && !CrashReportMgr.getCrashReportMgr().isCrashed())
			{
				// Marks the dialog as not opened from the menu before showing it.
				UserInfoUtil.setIsClickedFromMenu(false);
				NpsFeedlessPane.showNpsFeedlessDialog(parentFrame, VersionInfo.getAppVersionString());
				UserInfoUtil.setOnceNpsDialogShowed(true);
			}
		}
    }


    /**
     * Returns the core item behind the focused viewer item, or null when nothing has focus.
     */
    public IOutputItem getCurrentItem() 
    { 
        IOutputItem currentItem = null;
        ViewerItem currentViewerItem = mImpl.getDocument().getFocusedViewerItem();
        if(currentViewerItem != null)
        {
            currentItem = currentViewerItem.getCoreItem();
        }
        return currentItem;
    }

    /**
     * With selectAsWell true, the item's UI agent must be a ViewerItem, which becomes focused.
     * With false, focus is cleared and the item is ignored, so it may even be null.
     */
    public void setCurrentItem(IOutputItem item, boolean selectAsWell) 
    {
        if(selectAsWell){
            mImpl.getDocument().setFocusedViewerItem((ViewerItem)item.getUIAgent(),false);
        }
        else{
            mImpl.getDocument().setFocusedViewerItem(null);
        }
    }
    
    /**
     * Reuses the catalog's "edit_convert_table" action for the conversion. The item must be a
     * LightTableItem, otherwise the cast throws ClassCastException.
     */
    public IOutputItem convertToStdTable(IOutputItem item) {
        ConvertLightTableAction tableAction = (ConvertLightTableAction) ActionCatalog.getActionCatalog().getSpssAction("edit_convert_table");
        return tableAction.doConversion(this, null, (LightTableItem)item);
    }

    @Override
    public DocType docType()
    {
        return DocType.OUTPUT_DOC;
    }

    // IViewerWindow methods
    @Override
    public void setModified(boolean bModify)
    {
        // Acts only when a core document exists and the requested flag differs from the current
        // one. Repeated calls with the same value therefore do not refresh the toolbar again.
        if (mImpl.getDocument().getCoreDocument() != null && bModify != mImpl.getDocument().getCoreDocument().getModifiedFlag())
        {
            mImpl.setModified(bModify);
            updateToolbarEnableStatus();
        }
    }
    @Override
    public void setActivePane(IViewerWindow.PaneType type)
    {
        mActivePane = type;
        mImpl.setActivePane(mActivePane);
    }
    /**
     * Retrieve the active pane.
     * @return the active pane.
     */
    @Override
    public IViewerWindow.PaneType getActivePane()
    {
            return mActivePane;
    }

    @Override
    public MenuItemCache getMenuTreeCache()
    {
        return sMenuTreeCache;
    }

    @Override
    public void setMenuTreeCache(MenuCache menuTreeCache)
    {
        // The static cache is replaced first, then persisted. A BackingStoreException is only
        // printed, and the menu bar is rebuilt from the new cache either way.
        sMenuTreeCache = menuTreeCache;
        try
        {
            saveMenuBarPreferences();
        }
        catch (BackingStoreException e)
        {
            e.printStackTrace();
        }

        refreshMenuBar();
    }

    @Override
    public ICoreDocument getCoreDocument()
    {
        // Returns null while the panel has no viewer document.
        if ( mImpl.getDocument() != null )
            return mImpl.getDocument().getCoreDocument();
        return null;
    }

    @Override
    public void setCoreDocument(IHierarchyDocument hierarchyDocument)
    {
        // The output viewer shows output documents only.
        IOutputDocument coreDocument = (IOutputDocument) hierarchyDocument;
        mImpl.setCoreDocument(coreDocument);
        // Registering this frame as the UI agent is what routes later core-document notifications,
        // such as notifyDocumentLoadComplete, back here.
        coreDocument.setUIAgent(this);
    }

    @Override
    public void notifyDocumentLoadComplete()
    {
        // documentLoaded touches Swing components, so it is queued on the event dispatch thread
        // whichever thread sent the notification.
        SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run()
                {
                        documentLoaded();
                }
        });
    }

    @Override
    public void notifyOutputDocumentModified()
    {
        // Any modification reported by the core document drops every recorded undo step, so undo
        // cannot replay edits against a changed document.
        getUndoManager().discardAllEdits();
    }

    @Override
    public ViewerFindDlg getSearchDialog()
    {
        // The dialog is created lazily. If another frame owns it, it is disposed and rebuilt with
        // this frame and document. If this frame already owns it, only its tabs are refreshed for
        // the current selection.
        if (sSearchDialog == null)
        {
            sSearchDialog = new ViewerFindDlg(this, mImpl.getDocument(), hasNonLightTableSelected());
        }
        else if ( sSearchDialog.getParent() != this )
        {
            sSearchDialog.dispose();
            sSearchDialog = new ViewerFindDlg(this, mImpl.getDocument(), hasNonLightTableSelected());
        }
        else
        {
            sSearchDialog.refreshTab(hasNonLightTableSelected());
        }
        return sSearchDialog;
    }

    @Override
    public void resetFindAndReplaceDialog()
    {
        // Disposing and nulling the static dialog makes the next getSearchDialog call build a
        // fresh one.
        if ( sSearchDialog != null )
        {
            sSearchDialog.dispose();
            sSearchDialog = null;
        }
    }

    public ViewerItem getEditedItem()
    {
        return mImpl.getOutputPane().getEditingItem();
    }

    @Override
    public JScrollPane getOutputScrollPane()
    {
        return mImpl.getOutputScrollPane();
    }

    /**
     * Delegates to the tree pane, which decides from the current outline selection.
     */
    public boolean getSelectionExpandState(boolean expand)
    {
        return mImpl.getViewerTreePane().getSelectionExpandState(expand);
    }

    @Override
    public void setSelectionExpandState(boolean expand)
    {
        mImpl.getViewerTreePane().setSelectionExpandState(expand);
    }

    @Override
    public ViewerTreePane getViewerTreePane()
    {
        return mImpl.getViewerTreePane();
    }

    /**
     * mPrintRange survives between calls. The first call defaults it to eVISIBLE, eSELECTED turns
     * on selection printing, and eALL (set by setPrintRange(0)) leaves isSelection false.
     */
    @Override
    public SpssPrintable getPrintable()
    {
        // get range of stuff to print
        boolean isSelection = false;

        // reset to normal print mode
        mPrintOptions.setPrintMode(SpssPrintable.PrintMode.NORMAL);

        // set up the print range appropriately
        if ( mPrintRange == null )
        {
            mPrintRange = OutputViewPrintable.PrintRange.eVISIBLE;
            isSelection = false;
        }
        else if ( mPrintRange == OutputViewPrintable.PrintRange.eSELECTED )
        {
            isSelection = true;
        }

        // set up the title page(s)
        if (  ((IOutputDocument)getCoreDocument()).getPageSetupInfo() == null )
        {
            // Page setup is created lazily and stored on the core document, so the printable built
            // below always finds one.
            PageSetupInfo pageSetupInfo = new PageSetupInfo();
            ((IOutputDocument)getCoreDocument()).setPageSetupInfo(pageSetupInfo);
        }

        //
        // create the SpssPrintable object and return it to the
        // caller
        //
        SpssPrintable printable = new OutputViewPrintable(this, mPrintOptions, mPrintRange, OutputViewPrintable.TableLayerPrintSetting.eHONOR_TABLE_SETTING);
        // Only the eSELECTED range sets this flag; every other range prints with it false.
        printable.setPrintSelection(isSelection);
        return printable;
    }

    @Override
    public int getCopyFormats()
    {
        return mImpl.getCopyFormats();
    }

    @Override
    public void setCopyFormats(int copyFormats)
    {
        mImpl.setCopyFormats(copyFormats);
    }

    public void setSavedCopyFormats(int copyFormats)
    {
        mImpl.setSavedCopyFormats(copyFormats);
    }

    @Override
    public void saveDefaultCopySpecialFormat(int copyFormat)
    {
        mImpl.saveDefaultCopySpecialFormat(copyFormat);
    }

    @Override
    public void doCopy()
    {
        mImpl.doCopy();
    }

    public boolean isCopyDone()
    {
        // Reports whether the panel's background copy worker has finished, so a caller of doCopy
        // can poll for completion.
        return mImpl.isSwingWorkerFinished();
    }

    @Override
    public void doPaste()
    {
        mImpl.doPaste();
    }

    @Override
    public void doPaste(DataFlavor flavor)
    {
        mImpl.doPaste(flavor);
    }

    @Override
    public void doCut()
    {
        mImpl.doCut();
    }

    @Override
    public void doDelete()
    {
        mImpl.doDelete();
    }

    @Override
    public void doGridFont()
    {
        // Applies the chosen font family and style to the outline tree only; see changeFont.
        changeFont(mImpl.getViewerTreePane().getViewerTree());
    }
    
	public void doPageBreaks(boolean selected) {
        mImpl.getDocument().setPageBreaksOnSelected(selected);
    }
 
    @Override
    public ViewerDocument getDocument()
    {
        return mImpl.getDocument();
    }

    @Override
    public ViewerDocument getViewerDocument()
    {
        return getDocument();
    }

    public void performCloseAllItems()
    {
        // Ends every in-place editor in the output pane; it does nothing while there is no output
        // pane.
        if ( mImpl.getOutputPane() != null )
            mImpl.getOutputPane().endAllEditors();
    }

    @Override
    public void performClose()
    {
        boolean searchWindowVisible = false;
        if ( mImpl.getDocument() != null )
        {
            // If the user cancels the save prompt, the method returns and the frame stays open and
            // intact.
            if ( !saveModified() )
                return;

            // Read before the panel is torn down, because the reparenting decision at the end
            // needs it after the document is gone.
            searchWindowVisible = mImpl.getDocument().isSearchWindowVisible(this);

            // descendant-specific close stuff
            mImpl.performClose();
            
            // The status bar is emptied, detached from its parent and nulled, so it no longer
            // holds on to this frame's components.
            if (mStatusBarPanel != null)
            {
                // gc
                mStatusBarPanel.removeAll();
                Container container = mStatusBarPanel.getParent();
                if ( container != null )
                    container.remove(mStatusBarPanel);
                mStatusBarPanel = null;
            }

        }
        // reset top level frame size
        saveFrameSize();

        // kill any image-related threads
        terminateRenderingTasks();

        // handle search dialog
        if ( sSearchDialog != null && sSearchDialog.isVisible())
        {
            // Only a visible dialog is handled here. It is disposed and the static reset, then, if
            // the frame manager names another output frame, getSearchDialog on that frame rebuilds
            // the dialog there and shows it.
            sSearchDialog.setVisible(false);
            sSearchDialog.dispose();
            sSearchDialog = null;
            
            // if there is another document of the same type, reparent
            // the search dialog to it
            SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.OUTPUT_DOC);
            if ( frame instanceof ViewerFrame )
            {
                ((ViewerFrame)frame).getSearchDialog().setVisible(true);
            }
        }
        
        // Hidden before the shared close logic and dispose run.
        setVisible(false);

        // common close stuff
        super.performClose();
        
        // null these dudes out to gc all of the sub-components
        mImpl = null;
        
        // dispose the frame
        dispose();
                    
        // Uses the value captured before teardown; the frame manager moves the search dialog to
        // another output document.
        if ( searchWindowVisible )
        {
            SpssFrameMgr.getSpssFrameMgr().reparentSearchDialog(DocType.OUTPUT_DOC);
        }
    }

    @Override
    protected boolean canClose()
    {
        // a modify output dialog is open
        if(mModifyOutputDlg != null)
            Toolkit.getDefaultToolkit().beep();
        
        // Closing is refused, with a beep, while a modify output dialog is open.
        return (mModifyOutputDlg == null);
    }

    @Override
    public boolean saveModified()
    {
        // end any editing
        if ( mImpl.getOutputPane() != null )
            mImpl.getOutputPane().endAllEditors();
        // Open editors are ended first so their changes are part of the save check. With no viewer
        // document, the frame counts as saved.
        return mImpl.getDocument() == null ? true : mImpl.getDocument().saveModified();
    }

    @Override
    public void saveFrameSize()
    {
        // The size is stored under doc_types/output in the user UI preferences.
        Preferences spssPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types").node("output");

        // if user had currently maximized this view, write out "-1" to
        // represent such a request
        int state = getExtendedState();
        // A maximized frame is stored as -1 for both keys. Otherwise the actual size is stored,
        // e.g. a 1024x768 frame writes height 768 and width 1024.
        if ( state == Frame.MAXIMIZED_BOTH )
        {
            spssPrefs.putInt("viewer_height", -1);
            spssPrefs.putInt("viewer_width", -1);
        }
        else
        {
            Dimension       frameSize = getSize();
            // The double values from Dimension are truncated to int when stored.
            spssPrefs.putInt("viewer_height", (int)frameSize.getHeight());
            spssPrefs.putInt("viewer_width", (int)frameSize.getWidth());
        }
    }

    @Override
    public void updateTitleBar()
    {
    	// this check become necessary when the viewer document is being closed
    	if (mImpl != null)
    		mImpl.updateTitleBar();
    }

    public ViewerTreePane.TreeImageSize getOutlineSize()
    {
        return mImpl.getViewerTreePane().getTreeImageSize();
    }

    public void setOutlineSize(ViewerTreePane.TreeImageSize size)
    {
        mImpl.getViewerTreePane().setTreeImageSize(size);
    }

    public boolean canShowSelections()
    {
        return mImpl.getViewerTreePane().canShowSelections();
    }

    public boolean canHideSelections()
    {
        return mImpl.getViewerTreePane().canHideSelections();
    }

    public void showSelections()
    {
        mImpl.getViewerTreePane().showSelections();
    }

    public void hideSelections()
    {
        mImpl.getViewerTreePane().hideSelections();
    }

    @Override
    public ViewerOutputPane getOutputPane()
    {
        return mImpl.getOutputPane();
    }
    
    @Override
    public ViewerOutputPaneDragAdapter getOutputPaneDragAdapter()
    {
    	return mImpl.getOutputPaneDragAdapter();
    }

    @Override
    public Window getTopWindow()
    {
        return this;
    }

    @Override
    public void activateAndSelect(ViewerSearchOptions options, int offset)
    {
        mImpl.activateAndSelect(options, offset);
    }

    @Override
    public void replaceEditingTextSelection(ViewerSearchOptions options, String replaceWith)
    {
        mImpl.replaceEditingTextSelection(options, replaceWith);
    }

    @Override
    public boolean selectionIsSearchString(ViewerSearchOptions options, String searchString)
    {
        return mImpl.selectionIsSearchString(options, searchString);
    }

    @Override
    public String getOutlineTitle(ViewerItem item)
    {
        return mImpl.getOutlineTitle(item);
    }

    @Override
    public boolean canEdit(ViewerItem item)
    {
        // Every viewer item is reported as editable, whatever its type.
        return true;
    }

    @Override
    public void commitEdits(ViewerSearchOptions options)
    {
        mImpl.commitEdits(options);
    }

    @Override
    public void endInPlaceEdits()
    {
        mImpl.endInPlaceEdits();
    }

    /**
     * Same export with isExportInResponseToScriptCall set to false.
     */
    public void doPdfExport(PDFDocumentExportOptions exportOptions, String exportPrefsPath, IExportOptions.ObjectToExport objectToExport, IProgressUIAgent progressUIAgent)
    {
        doPdfExport(exportOptions, exportPrefsPath, objectToExport, progressUIAgent, false);
    }
    
    public void doPdfExport(PDFDocumentExportOptions exportOptions, String exportPrefsPath, IExportOptions.ObjectToExport objectToExport, IProgressUIAgent progressUIAgent, boolean isExportInResponseToScriptCall)
    {
        PdfExporter pdfExporter = new PdfExporter(exportOptions, exportPrefsPath, objectToExport, this, isExportInResponseToScriptCall);
        pdfExporter.export(progressUIAgent);
    }

    public void doPptExport(PPTDocumentExportOptions exportOptions, String exportPrefsPath, IExportOptions.ObjectToExport objectToExport)
    {
        // PowerPoint export without autoscript event information; the overload below attaches an
        // event before exporting.
        PptExporter pptExporter = new PptExporter(exportOptions, exportPrefsPath, objectToExport, this);
        pptExporter.export();
    }
    
	public void doPptExport(PPTDocumentExportOptions exportOptions, String exportPrefsPath, IExportOptions.ObjectToExport objectToExport, IAutoscriptEvent autoscriptEvent)
	{
		PptExporter pptExporter = new PptExporter(exportOptions, exportPrefsPath, objectToExport, this);
		pptExporter.SetEventInfo(autoscriptEvent);
		pptExporter.export();
	}

    /**
     * Gets the position of the window splitter.
     *
     * @return The position in pixels relative to the left edge of the window.
     */
    public long getSplitterPosition()
    {
        // Returns the split pane's divider location, widened to long.
        return mImpl.getViewerSplitPane().getDividerLocation();
    }

    /**
     * Sets the position of the window splitter.
     *
     * @param position The position in pixels relative to the left edge of the window.
     */
    public void setSplitterPosition(long position) throws IllegalArgumentException
    {
        // Throw an IllegalArgumentException if the supplied parameter
        // is negative or specifies a position outside the window.

        if(position<0 || position> getWidth())
            throw new IllegalArgumentException();
        else
            mImpl.getViewerSplitPane().setDividerLocation((int)position);
    }

    /**
     * Selects all items.
     */
	public void selectAll()
	{
		// Unlike the type-specific selectors below, this does not clear header node selection
		// first; every viewer item is passed to selectionChanged with true, true.
		Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
		for (ViewerItem vi : vec)
		{
			mImpl.getDocument().selectionChanged(vi, true, true);
		}
	}

	/**
	 * Deselects all items.
	 */
	public void deSelectAll()
	{
		// Each viewer item is passed to selectionChanged with both flags false.
		Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
		for (ViewerItem vi : vec)
		{
			mImpl.getDocument().selectionChanged(vi, false, false);
		}
	}

	/**
	 * Selects all Pivot Tables.
	 */
    public void selectAllTables() 
    {
    	// Header nodes are deselected first. Only items that are LightTableItem or TableItem and
    	// typed PIVOT are then added to the selection.
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        mImpl.getDocument().deselectHeaderNodes();
        for (ViewerItem vi :vec)
        {
        	IOutputItem coreItem = vi.getCoreItem();
        	if ((coreItem instanceof LightTableItem || coreItem instanceof TableItem) && coreItem.getType() == OutputItemType.PIVOT)
        	{
        		mImpl.getDocument().selectionChanged(vi, true, true);
        	}
        }
    }
    
    /**
     * Differs from selectAllTables in checking only the PIVOT type, so any PIVOT-typed item is
     * selected whatever its class.
     */
    public void selectAllTablesEx() 
    {
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        mImpl.getDocument().deselectHeaderNodes();
        for (ViewerItem vi : vec)
        {
        	if (vi.getCoreItem().getType() == OutputItemType.PIVOT)
        	{
        		mImpl.getDocument().selectionChanged(vi, true, true);
        	}
        }
    }
    
    /**
	 * Selects all Titles.
	 */
    public void selectAllTitles() 
    {
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        mImpl.getDocument().deselectHeaderNodes();
    	for (ViewerItem vi : vec)
        {
    		// Only items typed TITLE are selected; page titles have their own type and selector.
    		if (vi.getCoreItem().getType() == OutputItemType.TITLE )
        	{
        		mImpl.getDocument().selectionChanged(vi, true, true);
        	}
        }
    }

    /**
	 * Selects all Charts, Graphboard items and Images.
	 */
    public void selectAllCharts()
    {
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        mImpl.getDocument().deselectHeaderNodes();
        for (ViewerItem vi:vec)
        {
        	// Charts, graphboard items and images are all selected by this one command.
        	if (vi.getCoreItem().getType() == OutputItemType.CHART ||
        		vi.getCoreItem().getType() == OutputItemType.GRAPHBOARD ||
        		vi.getCoreItem().getType() == OutputItemType.IMAGE)
        	{
        		mImpl.getDocument().selectionChanged(vi, true, true);
        	}
        }
    }

    /**
	 * Selects all TEXT objects.
	 */
    public void selectAllText()
    {
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        mImpl.getDocument().deselectHeaderNodes();
        for (ViewerItem vi:vec)
        {
        	if (vi.getCoreItem().getType() == OutputItemType.TEXT)
        	{
        		mImpl.getDocument().selectionChanged(vi, true, true);
        	}
        }
    }

    /**
     * Note selection is left entirely to the viewer document; the Ex variant calls its own
     * document method.
     */
    public void selectAllNotes()
    {
    	mImpl.getDocument().selectAllNotes();
    }
    
    public void selectAllNotesEx()
    {
    	mImpl.getDocument().selectAllNotesEx();
    }
    
	/**
	 * Selects all Logs.
	 */
    public void selectAllLogs()
    {
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        mImpl.getDocument().deselectHeaderNodes();
        for (ViewerItem vi:vec)
        {
        	if (vi.getCoreItem().getType() == OutputItemType.LOG)
        	{
        		mImpl.getDocument().selectionChanged(vi, true, true);
        	}
        }
    }

    /**
	 * Selects all Warning tables.
	 */
    public void selectAllWarnings()
    {
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        mImpl.getDocument().deselectHeaderNodes();
        for (ViewerItem vi:vec)
        {
        	IOutputItem coreItem = vi.getCoreItem();
        	// Same class test as selectAllTables, but on the WARNING type; selectAllWarningsEx
        	// checks the type alone.
        	if ((coreItem instanceof LightTableItem || coreItem instanceof TableItem) && coreItem.getType() == OutputItemType.WARNING )
        	{
        		mImpl.getDocument().selectionChanged(vi, true, true);
        	}
        }
    }
    
    public void selectAllWarningsEx() 
    {
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
    	mImpl.getDocument().deselectHeaderNodes();
    	for (ViewerItem vi : vec)
        {
    		if (vi.getCoreItem().getType() == OutputItemType.WARNING)
        	{
        		mImpl.getDocument().selectionChanged(vi, true, true);
        	}
        }
    }

    /**
	 * Selects all Models.
	 */
    public void selectAllModels()
    {
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        mImpl.getDocument().deselectHeaderNodes();
        for (ViewerItem vi:vec)
        {
        	if (vi.getCoreItem().getType() == OutputItemType.MODEL)
        	{
        		mImpl.getDocument().selectionChanged(vi, true, true);
        	}
        }
    }
    
    /**
   	 * Selects ALL "other" output items, retrying until all of them are selected.
   	 */
    public void selectAllOther()
    {
    	// GENERIC-typed items are collected first, then all of them are selected in repeated
    	// passes until every one reports selected. Passes after the first sleep 10 ms on the
    	// caller's thread. The pass count is bounded by the total item count: with 5 items in the
    	// document, at most 6 passes run, with 5 sleeps or about 50 ms.
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
    	Vector<ViewerItem> othersVec = new Vector<ViewerItem>();
    	mImpl.getDocument().deselectHeaderNodes();
    	
    	for (ViewerItem vi : vec)
        {
    		if (vi.getCoreItem().getType() == OutputItemType.GENERIC)
        	{
    			othersVec.add(vi);
        	}
        }
    	
    	
    	// The counter is only incremented when the selection is still incomplete, so a pass where
    	// every item is already selected ends the loop before the bound is checked.
    	int counter = 0;
    	do{
    		if(counter != 0){
    			try {
					Thread.sleep(10);
				} catch (InterruptedException e) {}
    		}
    		
    		for (ViewerItem vi : othersVec)
            {
            	mImpl.getDocument().selectionChanged(vi, true, true);
            }
    	}while(!isAllSelected(othersVec) && counter++ < vec.size());
    	
    }
    
    
    /**
     * Returns true for an empty vector, so a document without GENERIC items finishes
     * selectAllOther after one pass.
     */
    private boolean isAllSelected(Vector<ViewerItem> vec)
    {
    	boolean isAllSelected = true;
    	for (ViewerItem vi : vec)
        {
    		if(!vi.isSelected()){
    			isAllSelected = false;
    			break;
    		}
        }
    	return isAllSelected;
    }
   
    /**
   	 * Selects the last output.
   	 */
    public void selectLastOutput()
    {
    	// The actual search for the last output block is done by SelectSpssTreeNodes against this
    	// frame.
    	SelectSpssTreeNodes oSelectSpssTreeNodes = new SelectSpssTreeNodes(this);
    	oSelectSpssTreeNodes.selectLastOutput();    	
    }
    
    /**
	 * Selects all Page Titles.
	 */
    public void selectAllPageTitles()
    {
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        mImpl.getDocument().deselectHeaderNodes();
        for (ViewerItem vi:vec)
        {
        	if (vi.getCoreItem().getType() == OutputItemType.PAGETITLE)
        	{
        		mImpl.getDocument().selectionChanged(vi, true, true);
        	}
        }
    }
    
    @Override
    public void selectChildNodesOf(HeaderViewerItem headerItem)
    {
        mImpl.selectChildNodesOf(headerItem);
    }

    @Override
    public void setSelected(IOutputItem selectedItem, boolean bSelected)
    {
        mImpl.setSelected(selectedItem, bSelected);
    }

    public void clearSelection() 
    {
        // Only header node selection is cleared; other selected items are left as they are.
        mImpl.getDocument().deselectHeaderNodes();
    }

    public void copy() 
    {
        mImpl.doSimpleCopy();
    }

    public void cut() 
    {
        mImpl.doSimpleCut();
    }

    public void delete() 
    {
    	// delete and remove both do the same thing as the Delete command.
    	doDelete();
    }

    public void remove() 
    {
    	doDelete();
    }

    public void pasteAfter() 
    {
        doPaste();
    }

    /**
     * Emulates "paste before" through doPaste by first focusing the item just ahead of the focused
     * one. For parent H with children [A, B, C]: focusing B pastes with A focused, and focusing A
     * pastes with H focused. Nothing happens if nothing has focus.
     */
    public void pasteBefore() 
    {
    	ViewerItem focusedItem = mImpl.getDocument().getFocusedViewerItem();
    	//focusedItem can be null.
    	if (focusedItem == null)
    		return;
    	
    	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
    	IOutputItem focusedCoreItem = focusedItem.getCoreItem();
    	// The focused item's parent must be a HeaderItem, otherwise the cast throws.
    	HeaderItem parent = (HeaderItem)focusedCoreItem.getParentItem();
    	int childCount = parent.getChildCount();
    	IOutputItem selectedAfterItem = null;
    	IOutputItem prevItem = null;
    	// Walks the parent's children in order, remembering the previous one. The first match
    	// decides the target: the parent if the match is the first child, else the remembered
    	// sibling.
    	for (int j = 0; j < childCount; j++)
    	{
    		// search the parent node for the first child
    		IOutputItem portionItem = parent.getChildItem(j);
    		// the paste should be performed on the prevItem (if possible)
    		// i.e. 'Paste Before' the first child would actually mean to paste on the HeaderItem
    		if (focusedCoreItem.equals(portionItem) && prevItem == null)
    		{
    			selectedAfterItem = parent;
    			break;
    		}
    		else if (focusedCoreItem.equals(portionItem) && prevItem != null)
    		{
    			selectedAfterItem = prevItem;
    			break;
    		}
    		// save the portionItem as the prevItem on each iteration
    		prevItem = portionItem;
		}
    	// If no viewer item wraps the target, for example because the focused item was not found
    	// among the children, nothing is focused and nothing is pasted.
    	for (ViewerItem vi : vec)
    	{
    		if (vi.getCoreItem().equals(selectedAfterItem))
    		{
    			mImpl.getDocument().setFocusedViewerItem(vi);
    			mImpl.getDocument().selectionChanged(vi, true, false);
    			doPaste();
    			break;
    		}
    	}
    }

    /**
     * Only chart viewer items hold data link state; other items are skipped.
     */
    public void clearDataLinkState()
    {
        Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        for (ViewerItem vi : vec)
        {
            if (vi instanceof ChartViewerItem)
            {
                ChartViewerItem ci = (ChartViewerItem)vi;
                ci.clearDataLinkState();
            }
        }        
    }

    public void undo()
    {
        // Undo steps are discarded whenever the core document reports a modification (see
        // notifyOutputDocumentModified), so this undoes only edits made since then.
        getUndoManager().undo();
    }

    /**
     * @param text The text which corresponds to the Heading Title.<br>
     * @return the inserted heading item
     */
    public IOutputItem InsertHeading(String text) 
    {
    	// Placement follows the focused item. With no focus the heading goes first in the
    	// document. With a non-header item it is inserted relative to that item. With a header it
    	// depends on the header's tree node, as below.
    	final IOutputItem newItem = new HeaderItem();
        newItem.setDescription(text);

    	IOutputDocument oDoc = mImpl.getDocument().getCoreDocument();
    	ViewerItem oTmpViewItem = mImpl.getDocument().getFocusedViewerItem();

        // If a node is highlighted, use that node when adding the new node.
        if (oTmpViewItem != null)
        {
            IOutputItem refItem = oTmpViewItem.getCoreItem();

            if(refItem instanceof HeaderItem)
            {
                HeaderItem refHeaderItem = (HeaderItem) refItem;

                ViewerTreePane oTmpViewerTreePane = getViewerTreePane();
                JTree tree = oTmpViewerTreePane.getViewerTree();
                DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) tree.getModel().getRoot();
                // The focused header is assumed to have a node in the outline tree, because its
                // path is read without a null check.
                DefaultMutableTreeNode treeNode = oTmpViewerTreePane.findNode(rootNode, refHeaderItem);
                boolean bExpanded = tree.isExpanded( new TreePath( treeNode.getPath() ) );
                boolean bHasChildren = treeNode.getChildCount() != 0;

                // An expanded header or one with no children takes the two-argument insert. Only a
                // collapsed header that has children takes the three-argument form.
                if(bExpanded || !bHasChildren) //if the node is expanded or it doesn't have children.
                {
                	//append on the item
                	oDoc.insertItem(newItem, refHeaderItem);
                }
                else
                {
                	//insert on the header
                	oDoc.insertItem(newItem,refItem,true);
                }
            }
            else
            {
            	oDoc.insertItem(newItem, refItem);
            }
        }
        else
        {
            // Insert the node at the beginning
            oDoc.insertItem(newItem, null);
        }

        // The viewer item list is read after insertion and searched by core-item equality. If no
        // viewer item wraps the new heading, focus and selection are left unchanged, but the
        // heading is still returned.
        Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();

		
    	// Set the inserted Heading as the focused item
        ViewerItem newViewerItem = null;
        boolean bFound = false;
        for (ViewerItem tmpItem :vec)
        {
        	if ( newItem.equals(tmpItem.getCoreItem()))
        	{
        		bFound = true;
        		newViewerItem = tmpItem;
        		break;
        	}
        }
        if (bFound)
		{
			mImpl.getDocument().setFocusedViewerItem(newViewerItem);
	    	mImpl.getDocument().selectionChanged(newViewerItem, true,false);
		}
        
        return newItem;
    }

	/**
	 * Creates a table (a VE table when the table rendering preference is "full", otherwise a Light table) in its entirety:
	 * creation of the OutputItem, assignment of the title, creation of the items to the table and their positioning in the core document.
	 * 
	 * @param strTitle	The text which corresponds to "TableTitle" value in the XML.
	 * @param nRows	The number of 'Row heading dimension categories' to be inserted, where 0 is not valid.
	 * @param nColumns	The number of 'column heading dimension categories' to be inserted, where 0 is not valid.
	 * @param nLayers The number of 'layer heading dimension categories' to be inserted, where 0 is valid.
	 * @return The IOutputItem that we have created and inserted, or null
	 */
	public IOutputItem InsertTable(String strTitle, int nRows, int nColumns, int nLayers) {
		
		// Null is not supported for Table Title; it is replaced by an empty title.
		if (strTitle == null)
		{
			// Arguments are clamped rather than rejected. For example (null, 0, -3, -1) becomes
			// ("", 1, 1, 0), which is a 1x1 table without layers.
			strTitle = "";
		}
		
		// Allow a number greater than 0 only.
		if (nRows < 1)
		{
			nRows = 1;
		}
		
		if (nColumns < 1)
		{
			nColumns = 1;
		}
		
		// Allow only a number >= 0.
		if (nLayers < 0)
		{
			nLayers = 0;
		}
    	
		OutputItem oTbl = null;

		try
		{
			Preferences oPref = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			// Read from options/tables/table_render with default "light". Only "full", in any
			// case, selects the XML-based table; every other value builds a light table.
			String bStdStyleTable = oPref.node("options").node("tables").get("table_render", "light");
            
			boolean isFullStyle = bStdStyleTable.equalsIgnoreCase("full") ;
			
			if (isFullStyle)
				oTbl = createVETable(strTitle, nRows, nColumns, nLayers);
				else
					oTbl = createFTable(strTitle, nRows, nColumns, nLayers);
			
			// The title is set as the item's outline description as well as inside the table
			// content.
			oTbl.setDescription(strTitle);
			
	    	IOutputDocument oDoc = mImpl.getDocument().getCoreDocument();
	    	ViewerItem oTmpViewItem = mImpl.getDocument().getFocusedViewerItem();	
	        
	        // If an item is highlighted, use that item when adding the new item.
	        if (oTmpViewItem != null)
	        {
	            IOutputItem refItem = oTmpViewItem.getCoreItem();
	            // Unlike the heading and title inserts, tables ignore header expansion and are
	            // always inserted relative to the focused item, or at the start with no focus.
	            oDoc.insertItem(oTbl, refItem);
	        }
	        else
	        {
	            oDoc.insertItem(oTbl, null);
	        }
		

	        Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
			
	    	// Set the inserted Table as the focused item
	        ViewerItem newViewerItem = null;
	        boolean bFound = false;
	        for (ViewerItem tmpItem :vec)
	        {
	        	if ( oTbl.equals(tmpItem.getCoreItem()))
	        	{
	        		bFound = true;
	        		newViewerItem = tmpItem;
	        		break;
	        	}
	        }
	        if (bFound)
			{
				mImpl.getDocument().setFocusedViewerItem(newViewerItem);
		    	mImpl.getDocument().selectionChanged(newViewerItem, true,false);
			}
		}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		return oTbl;
	}

	/**
	 * This method creates a full VE table and sets the default XML (which is 2D or 3D table structure depending on 3rd parameter).<br>
	 * It replaces all necessary tags in the XML with the relevant data.
	 * 
	 * @param title	The text which corresponds to "TableTitle" value in the XML.
	 * @param numberOfRowCategories	The number of 'Row heading dimension categories' to be inserted.
	 * @param numberOfColumnCategories	The number of 'column heading dimension categories' to be inserted.
	 * @param numberOfLayerCategories The number of 'layer heading dimension categories' to be inserted.
	 * @return The created VE OutputItem.
	 */
	private OutputItem createVETable(String title, int numberOfRowCategories, int numberOfColumnCategories, int numberOfLayerCategories)
	{
		
		TableItem oTmpTable = new TableItem();
    	
    	//get default xml
    	String xml;
    	// A 2D template is used when no layers are requested and a 3D one otherwise. The template
    	// path comes from a resource string resolved against this class.
    	if(numberOfLayerCategories == 0)
    	{
    		xml = readXMLFromURL(ViewerFrame.class.getResource(ResUtil.getString("IDS_INSERT_TABLE_2D_XML")));
    	}
    	else
    	{
    		xml = readXMLFromURL(ViewerFrame.class.getResource(ResUtil.getString("IDS_INSERT_TABLE_3D_XML")));
    	}
    	
		try
		{
	    	//set compressed xml in table item
	        if (xml != null)
	        {
	        	// The filled-in template is encoded as UTF-8, compressed and stored as the table's
	        	// XML. VDP data is cleared, so the table's content comes from the XML. If the
	        	// template could not be read, the item is returned with neither set.
	        	ByteBuffer buffer = ByteBuffer.wrap(generateXMLForInsertTable(xml, title, numberOfRowCategories, numberOfColumnCategories, numberOfLayerCategories).getBytes("UTF-8"));//$NON-NLS-1$
				oTmpTable.setCompressedXML(VizDataWriter.compressStream(buffer));
				oTmpTable.setVDPData(null);
	        }
		}
		catch (UnsupportedEncodingException e1) 
		{
			e1.printStackTrace();
		}

		return oTmpTable;
	    
	}

	/**
	 * Builds a light pivot table through native handle calls. CreateTable's second argument is 1
	 * when layers are requested and 0 otherwise; the rest of the arguments are the same in both
	 * calls.
	 */
	private OutputItem createFTable(String title, int numberOfRowCategories, int numberOfColumnCategories, int numberOfLayerCategories)
	{
		LightTableItem lti = new LightTableItem(OutputItemType.PIVOT);

		long tableHandle = 0;
		if(numberOfLayerCategories > 0)
			tableHandle = PivotTable.CreateTable(title, 1, 1, 1);
		else
			tableHandle = PivotTable.CreateTable(title, 0, 1, 1);

		// The item id and table listener use the bit-reversed handle, while every PivotTable call
		// below uses the raw handle. tableComplete receives both.
		long l = Long.reverse(tableHandle);
		lti.setTableId(l);
		BPFactory.get().addTableListener(l, lti);

		String strRowName = ResUtil.getString("IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX");
		String strColName = ResUtil.getString("IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX");
		// Unlike the row and column prefixes, the layer label prefix here is a fixed literal, not
		// a resource string.
		String strLayerName = "Layer";
		
		if (numberOfLayerCategories > 0)
		{
			// Categories are appended per dimension, with 0, 1 and 2 as the second argument for
			// layer, row and column calls. Labels are a prefix, a space and a 1-based number: two
			// rows give "<row prefix> 1" and "<row prefix> 2".
			for (int i = 0; i < numberOfLayerCategories; i++)
			{
				PivotTable.AppendCategory(tableHandle, 0, 0, i, strLayerName + " " + String.valueOf(i + 1), 0.0, 0);
			}
		}

		for (int i = 0; i < numberOfRowCategories; i++)
		{
			PivotTable.AppendCategory(tableHandle, 1, 0, i, strRowName + " " + String.valueOf(i + 1), 0.0, 0);
		}
		for (int i = 0; i < numberOfColumnCategories; i++)
		{
			PivotTable.AppendCategory(tableHandle, 2, 0, i, strColName + " " + String.valueOf(i + 1), 0.0, 0);
		}

		// One "." cell is added for every combination, indexed [layer, row, column] or [row,
		// column]. For example, 2 layers x 3 rows x 4 columns makes 24 AddCell calls.
		if (numberOfLayerCategories > 0)
		{
			int[] idx = new int[3];
			for (int l3 = 0; l3 < numberOfLayerCategories; l3++)
			{
				idx[0] = l3;
				for (int l1 = 0; l1 < numberOfRowCategories; l1++)
				{
					idx[1] = l1;
					for (int l2 = 0; l2 < numberOfColumnCategories; l2++)
					{
						idx[2] = l2;
						PivotTable.AddCell(tableHandle, idx, ".", 0, 0);
					}
				}
			}
		}
		else
		{
			int[] idx = new int[2];
			for (int l1 = 0; l1 < numberOfRowCategories; l1++)
			{
				idx[0] = l1;
				for (int l2 = 0; l2 < numberOfColumnCategories; l2++)
				{
					idx[1] = l2;
					PivotTable.AddCell(tableHandle, idx, ".", 0, 0);
				}
			}
		}
		// The first tableComplete has to happen before the current layer and its heading handles
		// can be read. tableComplete runs again after the dimension labels are hidden.
		lti.tableComplete(l, tableHandle, true);
		
		TableLayer tl = lti.getLightPivotTable().getCurrentLayer();
		long hRI = tl.getRowHeadingHandle();
		long hCI = tl.getColumnHeadingHandle();
		
		// Hides the label of dimension 0 on both the row and the column headings of the current
		// layer.
		DisplayHeadings.RowHeadingSetDimensionLabelVisible(hRI, 0, false);		
		DisplayHeadings.ColumnHeadingSetDimensionLabelVisible(hCI, 0, false);

		lti.tableComplete(l, tableHandle, true);
		
		return lti;
	}

	@Override
	public void enablePromoteDemoteAction()
	{
		// enable/disable promote/demote in tool bar (they're always enabled in menu)
		SpssAction sa = getToolbarAction(new ToolbarItem("edit_outline_promote", false, null, false), true);
        if ( sa != null )
        {
        	if(CommandLine.isRunSyntax())
        	{
	            sa.setEnabled(false);
        	}
        	else
        	{
                sa.setEnabled(sa.getMenuItemEnableStatus(this));
        	}
        }
        sa = getToolbarAction(new ToolbarItem("edit_outline_demote", false, null, false), true);
        if ( sa != null )
        {
        	if(CommandLine.isRunSyntax())
        	{
                sa.setEnabled(false);
        	}
        	else
        	{
                sa.setEnabled(sa.getMenuItemEnableStatus(this));
        	}
        }
	}
	
    public void changeFont(JTree treeView)
    {
        // Family and style defaults come from the doc_types/output preferences, but the size comes
        // from the tree's current font.
        Preferences spssPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/output");

        // Set default
        String defaultFontFamily = spssPrefs.get("font_family", PrefDefaults.DEF_VIEWER_FONT_FAMILY);
        int defaultFontStyle = spssPrefs.getInt("font_style", Font.PLAIN);
        int defaultFontSize = treeView.getFont().getSize();
        
        SPSSFontChooser fontDlg = new SPSSFontChooser(ViewerFrame.this, true, defaultFontFamily, defaultFontStyle,defaultFontSize, false);

        int ret = fontDlg.getReturnValue();
        // A return value of 0 means the user accepted a font. The chosen size is overwritten with
        // the current one, so only family and style change, and only those two are saved.
        if( ret == 0){
        	Font newFont = fontDlg.getSelectedFont(); 
        	newFont = newFont.deriveFont((float)defaultFontSize);
        	treeView.setFont(newFont);
            // Store preferences specific to this document
        	spssPrefs.put("font_family", newFont.getFamily(ResUtil.getLocale()));
            spssPrefs.putInt("font_style", newFont.getStyle());
        }
    }

	@Override
	public void gotoTableRows(TableViewerItem.TableSection section) {
		mImpl.gotoTableRows(section);
	}

	@Override
	public boolean isNavigateEnabled(TableViewerItem.TableSection section) {
		return mImpl.isNavigateEnabled(section);
	}

	@Override
	protected boolean doActivate()
    {
            // Activation always succeeds for the viewer.
            return true;
    }
    
    /**
     * The title is a resource format filled with the product nickname. The panel is created, added
     * and initialized before setupMenuRadioGroup, which needs the tree pane's outline size.
     */
    public ViewerFrame() throws HeadlessException
    {
        super( String.format(ComponentState.getSPSSLocale(), ResUtil.getString("IDS_SPSS_OUTPUT_VIEWER"),VersionInfo.getProductNickName()), "output");

        WindowUtil.setMacWindowCanFullScreen(this, true);
        
        mImpl = new ViewerPanel(this);
        getContentPane().add(mImpl, BorderLayout.CENTER);
        mImpl.init();                
        
        // Selects the current outline-size radio item straight away, even before any document
        // content exists.
        setupMenuRadioGroup();
        
        // don't dispose the frame
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        refreshSearchToolbar();

        // printing
        if ( getDocument().getCoreDocument() != null )
        {
            // The default page format, with paper from the page setup utility, becomes the shared
            // print format. This only happens if a core document exists at construction time.
            PageFormat pageFormat = PrinterJob.getPrinterJob().defaultPage();
            pageFormat.setPaper(PageSetupUtil.getPaper(this, pageFormat.getPaper()));
            PrintOptions.getInstance().setPageFormat(pageFormat);
        }

        pack();
        mImpl.getOutputPane().requestFocus(); //only work if document loaded at this moment
    }
    
    /**
     * immediate populate the radio even when document is empty.
     */
    private void setupMenuRadioGroup()
    {
        // Skipped for external callers. Menu index 2 is expected to be View; the method returns if
        // that slot holds no JMenu or its action is not the "View" action.
        if ( CommandLine.isExternalCaller() )
            return;
        ViewerTreePane.TreeImageSize size = getOutlineSize();
        JMenuItem item;
        JMenu subJMenu, rootJMenu;
        rootJMenu = mMainMenuBar.getMenu(2);
        if (rootJMenu == null)
        	return;
        Action oTmpAction = rootJMenu.getAction();
        if ( oTmpAction instanceof SpssAction )
        {
            if ( ((SpssAction)oTmpAction).getActionId().equals("View") )
            {
                for(Component comp : rootJMenu.getMenuComponents())
                {
                	// Separators, plain items and menus without an SpssAction are skipped. Only
                	// the submenu whose action id is "view_outline_size" is processed.
                	if(!(comp instanceof JMenu) || !(((JMenu)comp).getAction() instanceof SpssAction))
                	{
                		continue;
                	}
                    subJMenu = (JMenu)comp;
                    if ( ((SpssAction)subJMenu.getAction()).getActionId().equals("view_outline_size") )
                    {
                        // found the "Output Outline Size" submenu
                        ButtonGroup viewOutlineSize = new ButtonGroup();
                        for ( int j = 0; j < subJMenu.getItemCount(); j++ )
                        {
                            item = subJMenu.getItem(j);
                            // Every item in that submenu must carry an SpssAction. All of them
                            // join one ButtonGroup, and only the item matching the current tree
                            // image size is selected.
                            String actionID = ((SpssAction)item.getAction()).getActionId();
                            if ((size == ViewerTreePane.TreeImageSize.small && actionID.equals("view_outline_size_small")) ||
                                    (size == ViewerTreePane.TreeImageSize.medium && actionID.equals("view_outline_size_medium")) ||
                                    (size == ViewerTreePane.TreeImageSize.large && actionID.equals("view_outline_size_large")))
                            {
                                item.setSelected(true);
                            }
                            viewOutlineSize.add(item);
                        }
                        break;
                    }
                }
            }
        }
    }
    
    // build the menubar.
    @Override
	protected void buildMenuBar()
    {
        try
        {
            Preferences rootPref = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            String sFileMenuPath = mRootMenuPrefPath + "/0;File";
            
            // The check and the removal happen before super.buildMenuBar, so the base build reads
            // the menu preference tree without the removed node.
            if (rootPref.nodeExists(sFileMenuPath))
            {
            	Preferences sTmpPref = rootPref.node(sFileMenuPath);
            	String tmpStr = sTmpPref.get("14", ""); // When File menu is saved it has an entry "14" with value "file_cache_data"  
            	
            	if (tmpStr.equals("file_cache_data"))
            	{
            		// The above is done to remove old Viewer Menu preferences.
            		Preferences oViewer = rootPref.node(mRootMenuPrefPath);
            		oViewer.removeNode();
            	}
            }
        }
        catch (BackingStoreException e)
        {
        	// A preference store failure is printed and the menu bar is built anyway.
        	e.printStackTrace();
        }

        super.buildMenuBar();
    }

    @Override
    protected void saveMenuBarDefaultPreferences() throws BackingStoreException
    {
        // get UIUserPrefs node.
    	Preferences rootPref = PrefsMgr.getPrefsMgr().getUIUserPrefs();
    	
    	// Remove output window menu.
    	Preferences oViewer = rootPref.node(mRootMenuPrefPath);
    	// The viewer's whole menu preference tree is deleted and recreated, so defaults replace
    	// all user changes. Node names encode "position;Name"; positions 8 and 11 are not written
    	// here.
    	oViewer.removeNode();

    	oViewer = rootPref.node(mRootMenuPrefPath);
    	
        Preferences uiSysPrefs = PrefsMgr.getPrefsMgr().getUISystemPrefs();
        Preferences sysNode = null;
        // sysNode stays null when there are no system UI preferences or they lack this menu path.
        // copyMenuItemFromInstaller receives that null in that case.
        if ( uiSysPrefs != null && uiSysPrefs.nodeExists(mRootMenuPrefPath) )
            sysNode = uiSysPrefs.node(mRootMenuPrefPath);

        // menu position 0 = file
        Preferences fileNode = oViewer.node("0;File");
        MenuMgr.saveOutputFileMenuDefaultPreferences(fileNode);

        // menu position 1 = Edit
        Preferences editNode = oViewer.node("1;Edit");
        MenuMgr.saveOutputEditDefaultPreferences(editNode);

        // menu position 2 = View
        Preferences viewNode = oViewer.node("2;View");
        MenuMgr.saveOutputViewDefaultPreferences(viewNode);

        // menu position 3 = Data
        Preferences dataNode = oViewer.node("3;Data");
        MenuMgr.saveViewerDataMenuDefaultPreferences(dataNode); 

        // menu position 4 = Transform
        Preferences transformNode = oViewer.node("4;Transform");
        MenuMgr.saveTransformDefaultPreferences(transformNode);

        // menu position 5 = Insert
        Preferences instertNode = oViewer.node("5;Insert");
        MenuMgr.saveInsertDefaultPreferences(instertNode);

        // menu position 6 = Format
        Preferences formatNode = oViewer.node("6;Format");
        MenuMgr.saveFormatDefaultPreferences(formatNode);

        // menu position 7 = Analyze
        Preferences analyzeNode = oViewer.node("7;Analyze");
        String analyzeKey = "7;Analyze";
    	// Analyze and Help first take installer-supplied items from the system preferences under
    	// the given key, and then get their standard defaults.
    	copyMenuItemFromInstaller(sysNode, analyzeNode, analyzeKey);
        MenuMgr.saveAnalyzeDefaultPreferences(analyzeNode);

        // menu position 9 = Graphs
        Preferences graphsNode = oViewer.node("9;Graphs");
        MenuMgr.saveGraphsDefaultPreferences(graphsNode);

        // menu position 10 =  Util
        Preferences utilNode = oViewer.node("10;Utilities");
        MenuMgr.saveViewerUtilitiesDefaultPreferences(utilNode);

        // menu position 12 = EXTENSION menu
        Preferences extnNode = oViewer.node("12;Extensions");
        MenuMgr.saveExtensionPreferences(extnNode);
        
        // menu position 13 = Windows
        Preferences windowsNode = oViewer.node("13;Window");
        MenuMgr.saveOutputWindowDefaultPreferences(windowsNode);
        
        // menu position 14 = Help
        Preferences helpNode = oViewer.node("14;Help");
    	copyMenuItemFromInstaller(sysNode, helpNode, "15;Help");
        MenuMgr.saveHelpDefaultPreferences(helpNode);
        
        // The separate menu tree used while editing is rebuilt too, and it holds only a File menu.
        String editingPath = "doc_types/output/menus_edit";
        rootPref.node(editingPath).removeNode();
        Preferences editingMenuRoot = rootPref.node(editingPath);
        Preferences editingFileNode = editingMenuRoot.node("0;File");
        MenuMgr.saveOutputEditingFileMenuDefaultPreferences(editingFileNode);
    }

    /**
     * Handles only KEY_PRESSED. Ctrl+Tab moves focus from the viewer frame to the modify output
     * dialog, and from that dialog, or its select dialog, back to the outline tree.
     */
    private class GlobalKeyHandler implements AWTEventListener
    {
        @Override
        public void eventDispatched(AWTEvent event)
        {
            if ( event.getID() == KeyEvent.KEY_PRESSED )
                keyPressed((KeyEvent)event);
        }
        
        public void keyPressed(KeyEvent event)
        {
            // TAB to Outline.
            int keyCode = event.getKeyCode();
            // The window is resolved from the current focus owner, not from the event source,
            // because the listener sees key events from every window.
            if ( event.isControlDown() && keyCode == KeyEvent.VK_TAB )
            {
                KeyboardFocusManager keyboardFocusManager = FocusManager.getCurrentKeyboardFocusManager();
                
                Component keyboardFocusChild = keyboardFocusManager.getFocusOwner();
                if(keyboardFocusChild != null)
                {
                    Window keyboardFocusWindow = getParentWindow(keyboardFocusChild);
                    if(keyboardFocusWindow != null)
                    {
                        if(keyboardFocusWindow instanceof ViewerFrame)
                        {
                            sendFocusToModifyOutput(event);
                        }
                        else if((keyboardFocusWindow instanceof ModifyOutputDlg) || (keyboardFocusWindow instanceof ModifyOutputSelectDlg))
                        {
                            // Focus goes to the tree pane and then the tree inside it. The event
                            // is consumed so normal Ctrl+Tab focus traversal does not also run.
                            mImpl.getViewerTreePane().requestFocus();
                            mImpl.getViewerTreePane().getViewerTree().requestFocusInWindow();
                            event.consume();
                        }
                    }
                }
            }               
        }

        private void sendFocusToModifyOutput(KeyEvent event)
        {
            // give focus to Modify Output Dialog
            if(mModifyOutputDlg != null)
            {
                // Consumed only when a dialog exists; otherwise Ctrl+Tab in the viewer keeps its
                // normal meaning.
                mModifyOutputDlg.forceFocus();
                event.consume();
            }           
        }
        
        /**
         * Walks up the parent chain to the first Window, and returns null if the component has no
         * window ancestor.
         */
        private Window getParentWindow(Component aComponent)
        {
            while(aComponent != null && !(aComponent instanceof Window))
                    aComponent = aComponent.getParent();
            
            Window aWindow = null;
            if(aComponent != null)
                aWindow = (Window)aComponent;
            
            return aWindow;
        }       
    }


    @Override
    protected void setupStatusBar()
    {
        // Replaces the base status bar with the viewer-specific one.
        mStatusBarPanel = new ViewerStatusBar(this);
    }

    @Override
    public void mouseClicked(MouseEvent e)
    {
        // Any click blanks the object-size and help panes by writing runs of spaces.
        mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.objectSizePane, "       ");
        mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.helpPane, "      ");
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
    }

    @Override
    public void mouseEntered(MouseEvent e)
    {
    }

    @Override
    public void mouseExited(MouseEvent e)
    {
    }

    /**
     * 
     * @param strXML	The template XML, that has empty tags like number categories, table title
     * @param strTableTitle The text which corresponds to the Table Title
     * @param nRow	The number of 'Row heading dimension categories' to be inserted.
     * @param nCol	The number of 'column heading dimension categories' to be inserted.
     * @param nLayer The number of 'layer heading dimension categories' to be inserted.
     * @return The resulting xml with dynamic Table Title
     */
	private String generateXMLForInsertTable(String strXML, String strTableTitle, int nRow, int nCol,int nLayer) {

    	// Fills the XML template in four steps: cell data replaces the empty embeddedSource,
    	// relabel lists replace the layer, row and column format placeholders, and the escaped
    	// title replaces "Table Title". Each replaceFirst changes only the first occurrence.
    	StringBuffer src = new StringBuffer();
    	StringBuffer strCategoryRow = new StringBuffer();
    	StringBuffer strCategoryColumn = new StringBuffer();
    	StringBuffer strCategoryLayer = new StringBuffer();
		
		String strRowName = ResUtil.getString("IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX");
		String strColName = ResUtil.getString("IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX");
		String strPeriodName = ResUtil.getString("IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX");

		src.append("<embeddedSource id=\"tableData\">");
		if (nLayer == 0)
		{
			src.append("<names>cell;rowDimensionCategories;columnDimensionCategories</names>");
			src.append("<types>string;string;string</types>");
			// Columns form the outer loop and rows the inner, so nRow=2, nCol=2 writes ".;0;0",
			// ".;1;0", ".;0;1", ".;1;1". With layers, the layer index is the outermost loop and
			// the last field.
			for (int col = 0; col < nCol; col++)
			{
				for (int row = 0; row < nRow; row++)
				{
					src.append("<row>");
					src.append(".;").append(row).append(";").append(col);
					src.append("</row>");
				}
			}
		}
		else
		{
			src.append("<names>cell;rowDimensionCategories;columnDimensionCategories;layerDimensionCategories</names>");
			src.append("<types>string;string;string;string</types>");
			for (int period = 0; period < nLayer; period++)
			{
				for (int col = 0; col < nCol; col++)
				{
					for (int row = 0; row < nRow; row++)
					{
						src.append("<row>");
						src.append(".;").append(row).append(";").append(col).append(";").append(period);
						src.append("</row>");
					}
				}
			}
		}
		src.append("</embeddedSource>");

		// replace the empty embedded source with the generated cell data
		String strNewXml = strXML.replaceFirst("<embeddedSource></embeddedSource>", src.toString());

		// Each relabel maps category index i to "<prefix> i+1". For example, 2 layers give
		// from="0" to="<layer prefix> 1" and from="1" to="<layer prefix> 2".
		if (nLayer > 0)
		{
			strCategoryLayer.append("<format>");
			for (int i = 0; i < nLayer; i++)
			{
				strCategoryLayer.append("<relabel from=\"").append(i).append("\" to=\"").append(strPeriodName).append(" ").append(i + 1)
						.append("\" />");
			}
			strCategoryLayer.append("</format>");
			strNewXml = strNewXml.replaceFirst("<format>layer</format>", strCategoryLayer.toString());
		}

		// After InsertTable's clamping, nRow and nCol are at least 1, so these two blocks always
		// run; the layer block runs only when layers were requested.
		if (nRow > 0)
		{
			strCategoryRow.append("<format>");
			for (int i = 0; i < nRow; i++)
			{
				strCategoryRow.append("<relabel from=\"").append(i).append("\" to=\"").append(strRowName).append(" ").append(i + 1).append("\" />");
			}
			strCategoryRow.append("</format>");
			strNewXml = strNewXml.replaceFirst("<format>row</format>", strCategoryRow.toString());
		}

		if (nCol > 0)
		{
			strCategoryColumn.append("<format>");
			for (int i = 0; i < nCol; i++)
			{
				strCategoryColumn.append("<relabel from=\"").append(i).append("\" to=\"").append(strColName).append(" ").append(i + 1)
						.append("\" />");
			}
			strCategoryColumn.append("</format>");
			strNewXml = strNewXml.replaceFirst("<format>column</format>", strCategoryColumn.toString());
		}
		
		// escape the title for XML and treat it literally in the replacement
		String strSafeTitle = strTableTitle.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
		// Because of quoteReplacement, "$" and "\" in the title are inserted literally instead of
		// acting as group references or escapes.
		strNewXml = strNewXml.replaceFirst("Table Title", Matcher.quoteReplacement(strSafeTitle));
		
		return strNewXml;
	}

	/**
	 * Goes through a stream and extracts xml.
	 * 
	 * @param url of the file containing xml
	 * @return xml in string format
	 */
	private String readXMLFromURL(URL url)
	{
		// Any failure, including a null URL, is printed and returns null. createVETable then skips
		// setting the table's XML.
		String strXMLData = null;
		try
		{
			InputStream stream = url.openStream();

			InputStreamReader reader = null;
			reader = new InputStreamReader(stream, "UTF-8");

			BufferedReader br = new BufferedReader(reader);
			StringBuffer xml = new StringBuffer();

			// The line starts as "", so the first append adds nothing. Lines are joined without
			// separators, so "<a>" and "<b/>" on two lines become "<a><b/>".
			String line = "";
			while (line != null)
			{
				xml.append(line);
				line = br.readLine();
			}

			br.close();
			reader.close();
			stream.close();
			strXMLData = xml.toString();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return strXMLData;
	}

    /**
     * @param description The description of the Title.
     * @param text The text which corresponds to the Title.<br>
     * @return the inserted title item
     */
	public IOutputItem InsertTitle(String description, String text) {

		// Same placement and focusing as InsertHeading, but the expansion test applies when the
		// focused item is a TitleItem. The cast to TextItem sets the title's text content.
		final IOutputItem newItem = new TitleItem();
	 	newItem.setDescription(description);
	 	((TextItem)newItem).setContents(text);
	 	
	 	IOutputDocument oDoc = mImpl.getDocument().getCoreDocument();
	 	ViewerItem oTmpViewItem = mImpl.getDocument().getFocusedViewerItem();

	 	// If a node is highlighted, use that node when adding the new node.
	 	if (oTmpViewItem != null)
	 	{
	 		IOutputItem refItem = oTmpViewItem.getCoreItem();

	 		if(refItem instanceof TitleItem)
	 		{
	 			TitleItem refHeaderItem = (TitleItem) refItem;

	 			ViewerTreePane oTmpViewerTreePane = getViewerTreePane();
	 			JTree tree = oTmpViewerTreePane.getViewerTree();
	 			DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) tree.getModel().getRoot();
	 			DefaultMutableTreeNode treeNode = oTmpViewerTreePane.findNode(rootNode, refHeaderItem);
	 			boolean bExpanded = tree.isExpanded( new TreePath( treeNode.getPath() ) );
	 			boolean bHasChildren = treeNode.getChildCount() != 0;

	 			if(bExpanded || !bHasChildren) //if the node is expanded or it doesn't have children.
	 			{
	 				//append on the item
	 				oDoc.insertItem(newItem, refHeaderItem);
	 			}
	 			else
	 			{
	 				//insert on the header
	 				oDoc.insertItem(newItem,refItem,true);
	 			}
	 		}
	 		else
	 		{
	 			oDoc.insertItem(newItem, refItem);
	 		}
	 	}
	 	else
	 	{
	 		// Insert the node at the beginning
	 		oDoc.insertItem(newItem, null);
	 	}

	 	Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();


	 	// Set the inserted Title as the focused item
	 	ViewerItem newViewerItem = null;
	 	boolean bFound = false;
	 	for (ViewerItem tmpItem :vec)
	 	{
	 		if ( newItem.equals(tmpItem.getCoreItem()))
	 		{
	 			bFound = true;
	 			newViewerItem = tmpItem;
	 			break;
	 		}
	 	}
	 	if (bFound)
	 	{
	 		mImpl.getDocument().setFocusedViewerItem(newViewerItem);
	 		mImpl.getDocument().selectionChanged(newViewerItem, true,false);
	 	}

        return newItem;
	}

    /**
     * Insert a Page Title should behave the same as other script commands that add items to the output document.
     * @param description
     * @param text
     * @return the inserted page title item
     */
    public IOutputItem InsertPageTitle(String description, String text) {

    	// Same placement and focusing as InsertHeading, with the expansion test applied when the
    	// focused item is a PageTitleItem.
    	final IOutputItem newItem = new PageTitleItem();
        newItem.setDescription(description);
        ((PageTitleItem)newItem).setContents(text);
        
        IOutputDocument oDoc = mImpl.getDocument().getCoreDocument();
        ViewerItem oTmpViewItem = mImpl.getDocument().getFocusedViewerItem();

        // If a node is highlighted, use that node when adding the new node.
        if (oTmpViewItem != null)
        {
            IOutputItem refItem = oTmpViewItem.getCoreItem();

            if(refItem instanceof PageTitleItem)
            {
            	PageTitleItem refHeaderItem = (PageTitleItem) refItem;

                ViewerTreePane oTmpViewerTreePane = getViewerTreePane();
                JTree tree = oTmpViewerTreePane.getViewerTree();
                DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) tree.getModel().getRoot();
                DefaultMutableTreeNode treeNode = oTmpViewerTreePane.findNode(rootNode, refHeaderItem);
                boolean bExpanded = tree.isExpanded( new TreePath( treeNode.getPath() ) );
                boolean bHasChildren = treeNode.getChildCount() != 0;

                if(bExpanded || !bHasChildren) //if the node is expanded or it doesn't have children.
                {
                	//append on the item
                	oDoc.insertItem(newItem, refHeaderItem);
                }
                else
                {
                	//insert on the header
                	oDoc.insertItem(newItem,refItem,true);
                }
            }
            else
            {
            	oDoc.insertItem(newItem, refItem);
            }
        }
        else
        {
            // Insert the node at the beginning
            oDoc.insertItem(newItem, null);
        }

        Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();


    	// Set the inserted Page Title as the focused item
        ViewerItem newViewerItem = null;
        boolean bFound = false;
        for (ViewerItem tmpItem :vec)
        {
        	if ( newItem.equals(tmpItem.getCoreItem()))
        	{
        		bFound = true;
        		newViewerItem = tmpItem;
        		break;
        	}
        }
        if (bFound)
		{
			mImpl.getDocument().setFocusedViewerItem(newViewerItem);
	    	mImpl.getDocument().selectionChanged(newViewerItem, true,false);
		}
        
        return newItem;
	}

    public void Promote() 
    {
    	SpssAction oSpssAction = ActionCatalog.getActionCatalog().getSpssAction("edit_outline_promote");
		JPanel oTmpPanel = super.getToolBarPanel();
    	// The event is sourced at the toolbar panel and carries the action id as its command. The
    	// action runs only when it is enabled for this frame; otherwise nothing happens and
    	// nothing is reported.
    	ActionEvent oActionEvent = new ActionEvent(oTmpPanel, ActionEvent.ACTION_PERFORMED, oSpssAction.getActionId());

		if (oSpssAction.getMenuItemEnableStatus(this) == true)
    	{
    		oSpssAction.actionPerformed(oActionEvent);
    	}
    }
    
    public void Demote() 
    {
    	SpssAction oSpssAction = ActionCatalog.getActionCatalog().getSpssAction("edit_outline_demote");
		JPanel oTmpPanel = super.getToolBarPanel();
    	// Mirrors Promote with the demote action.
    	ActionEvent oActionEvent = new ActionEvent(oTmpPanel, ActionEvent.ACTION_PERFORMED, oSpssAction.getActionId());

		if (oSpssAction.getMenuItemEnableStatus(this) == true)
    	{
    		oSpssAction.actionPerformed(oActionEvent);
    	}
    }

	/**
	 * An overload unrelated to Component.setVisible(boolean). It reveals the item's viewer item in
	 * the outline tree, so the item's UI agent must be a ViewerItem.
	 */
	public void setVisible(IOutputItem selectedItem) {
		mImpl.getViewerTreePane().setVisible((ViewerItem)selectedItem.getUIAgent());
	}
	
	/**
	 * Sets the print range: 0 for all visible items, 1 for the selected items.
	 *
	 * @return true if range recognized value
	 */
	public boolean setPrintRange(long oRange) 
	{

		boolean bOk = true;

		// 0 sets eALL if the document has any items, and 1 sets eSELECTED if a non-header item is
		// selected. When that condition fails the range stays unchanged but true is still
		// returned. Any other value returns false. The long is narrowed to int, so 4294967296L
		// acts as 0.
		switch ((int)oRange)
		{
            case 0:     if (isAnythingVisibleToPrint())
                            mPrintRange = OutputViewPrintable.PrintRange.eALL;
                        break;
			case 1:		if (isAnythingSelectedToPrint())
        				    mPrintRange = OutputViewPrintable.PrintRange.eSELECTED;
						break;
        	default:	bOk = false;
 						break;
		}

		return bOk;
	}

	public void closeDocument() 
	{
        // Goes through the full close path, so the save prompt can cancel it.
        performClose();
	}

    @Override
    public void setExpanded(int objectHandle, boolean expand)
    {
        mImpl.setExpanded(objectHandle, expand);
    }

    @Override
    public boolean getExpanded(int objectHandle)
    {
        return mImpl.getExpanded(objectHandle);
    }

    protected void documentLoaded()
    {
        // Revalidates the layout and resets the cursor, where null means inherit from the parent.
        // The mImpl check covers a frame that was closed before this queued call ran.
        validate();
        setCursor(null);
        if ( mImpl != null && mImpl.getOutputPane() != null )
        {
            mImpl.getOutputPane().requestFocus();
        }
    }


    /**
     * Sends a stop() message to ImageGenerator2 so that it can stop all pending
     * threads. This is done to make sure that no rendering threads are spawned
     * after the View has been closed and gc'ed.
     */
    private void terminateRenderingTasks()
    {
        // If this document has no core document, no need to stop (or even get)
        // the ImageGenerator2
        if (mImpl != null && mImpl.getDocument() == null) return;
        ImageGenerator2 oTmpImageGenerator = ImageGenerator2.getImageGenerator();
        oTmpImageGenerator.stopThread();
    }


    private boolean isAnythingVisibleToPrint()
    {
        // Counts all viewer items, not their visibility; any item at all makes the answer true.
        return mImpl.getDocument().getViewerItems().size() != 0;
    }
    
    private boolean isAnythingSelectedToPrint()
    {
        Vector<ViewerItem> vec = mImpl.getDocument().getViewerItems();
        for (ViewerItem vi : vec)
        {
            // Header items do not count. Selection is read from the core item, not from the viewer
            // item.
            if (vi.getCoreItem().getType() == OutputItemType.HEAD)
                continue;
            if (vi.getCoreItem().isSelected())
                return true;
        }
        return false;
    }

    @Override
    protected void addDeletedAddOnItem(String item)
    {
        // Static, so add-on items hidden in one viewer frame are recorded for all of them.
        sDeletedAddOnItems.add(item);
    }
    
    @Override
    protected Vector<String> getDeletedAddOnItem()
    {
        return sDeletedAddOnItems;
    }

    @Override
    public void clearDeletedAddOnItems()
    {
        sDeletedAddOnItems.removeAllElements();
    }
        
    /**
     * Returns without change for a null item or one with no node in the outline tree.
     */
    public void updateTreePaneForItem(IOutputItem item)
    {
        if(item == null)
            return;
        
    	DefaultMutableTreeNode pRootNode = (DefaultMutableTreeNode) mImpl.getViewerTreePane().getViewerTree().getModel().getRoot();
    	DefaultMutableTreeNode pNode = mImpl.getViewerTreePane().findNode(pRootNode, item);
    	
    	if(pNode == null)
    	    return;
    	
    	// clear the description and set it again through the outline text
    	String updateDesc = item.getDescription();
    	// The saved description is blanked and then reapplied through the tree pane's
    	// setOutlineText, so the new text goes through the same path as an outline edit.
    	item.setDescription("");
    	TreePath tp = new TreePath(pNode.getPath());
    	mImpl.getViewerTreePane().setOutlineText(tp, updateDesc);
    }

    @Override
    public boolean saveCoreDocument()
    {
        return DocUtil.saveCoreDocument(this);
    }

    // method called on popup menub/window menu
    @Override
    public void menuSelected(MenuEvent e)
    {
        // Status-bar help text is updated except on Mac. Then each menu is refreshed by its action
        // id, and every menu finally gets updateMenuEnableStatus.
        JMenu menu = (JMenu)e.getSource();
        
        // if not on Mac, update status bar
        if ( OSInfo.getOSType() != OSInfo.OSType.MAC )
        {
            updateStatusBarHelpText(menu);
        }

        // special actions embedded in the menu depending on menu type
        if ( menu.getAction() instanceof UserMenuAction || menu.getAction() == null)
        {
            // don't need to do any updating of UserMenuAction menus
        }
        else if ( menu.getAction() instanceof SpssAction )
        {
            String actionId = ((SpssAction)menu.getAction()).getActionId();
            if ( "View".equals(actionId) )
            {
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            }
            else if ( "Window".equals(actionId) )
            {
                updateWindowMenuDocuments(menu);
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            }
            else if ( "file_MRUD".equals(actionId) )
            {
                updateDataMRUMenu(menu);
            }
            else if ( "run_active_dataset".equals(actionId) )
            {
                updateActiveDatasetMenu(menu);
            }
            else if ( "file_MRUF".equals(actionId) )
            {
                updateFileMRUMenu(menu);
            }
            else if ( "File".equals(actionId) ) 
            {
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            }
            else if ( "Tools".equals(actionId) ) 
            {
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            }
            else if ( "syntax_goto_bookmark".equals(actionId) )
            {
                updateSyntaxGotoBookmarkMenu(menu);
            }
            else if ( "Format".equals(actionId) )
            {
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            }
        }
        else if ( menu.getAction() instanceof BaseTextAction )
        {
            // View and Format menus backed by text-editor actions are refreshed against the text
            // frame of the item being edited.
            String actionId = ((BaseTextAction)menu.getAction()).getActionId();
            if ( "View".equals(actionId) || "Format".equals(actionId) )
            {
                refreshTextEditorMenuEnableStatus(menu);
                refreshTextEditorMenuCheckStatus(menu);
            }
        }

        updateMenuEnableStatus(menu);
    }

    private void refreshTextEditorMenuEnableStatus(JMenu menu)
    {
        int count = menu.getItemCount();
        
        // Returns unless a text item is being edited and it currently has a text editor frame.
        if ( !(getEditedItem() instanceof TextViewerItem) ) return; 
        
        // if no text frame (editing), then simply return
        TextEditorFrame textFrame = ((TextViewerItem)getEditedItem()).getTextFrame();
        if ( textFrame == null )
            return;
        
        for (int i = 0; i < count; i++)
        {
            JMenuItem item = menu.getItem(i);
            
            // Null entries, such as separators, are skipped. Every other item must carry a
            // BaseTextAction, and it is enabled according to that action's status for the text
            // frame.
            if ( item != null) item.setEnabled(((BaseTextAction)item.getAction()).getMenuItemEnableStatus(textFrame));
        }
    }

    private void refreshTextEditorMenuCheckStatus(JMenu menu)
    {
        int count = menu.getItemCount();

        if ( !(getEditedItem() instanceof TextViewerItem) ) return; 
        
        // if no text frame (editing), then simply return
        TextEditorFrame textFrame = ((TextViewerItem)getEditedItem()).getTextFrame();
        if ( textFrame == null )
            return;

        for (int i = 0; i < count; i++)
        {
            JMenuItem item = menu.getItem(i);
            
            // Only check-box and radio items are updated; plain items keep their state.
            if ( item instanceof JCheckBoxMenuItem )
                ((JCheckBoxMenuItem)item).setState(((BaseTextAction)item.getAction()).getMenuItemCheckStatus(textFrame));
            else if ( item instanceof JRadioButtonMenuItem )
                ((JRadioButtonMenuItem)item).setSelected(((BaseTextAction)item.getAction()).getMenuItemCheckStatus(textFrame));
        }
    }

    private boolean hasNonLightTableSelected()
    {
        ViewerDocument document = mImpl.getDocument(); 
        Vector<ViewerItem> viewerItems = document.getViewerItems();
        // With nothing selected, the answer is whether the document contains any item that is not
        // a light table. With a selection, it is whether a selected item is not one. For example,
        // [light table, text] with nothing selected gives true, and with only the light table
        // selected gives false.
        if(document.getSelectedItemCount(true) == 0){
                   for (ViewerItem vi:viewerItems)
                   {
                        if (!(vi instanceof LightTableViewerItem) ){
                            return true;
                        }
                   }
        }
        
        for (ViewerItem vi:viewerItems)
        {
            if (vi.isSelected() && !(vi instanceof LightTableViewerItem))
            {
                return true;
            }
        }
        return false;
    }

    public void launchModifyOutputDialog()
    {
        // only one modify output dialog at a time
        if(mModifyOutputDlg == null)
        {
            // Only one dialog at a time; further calls do nothing while it exists. Both the
            // callback and the window listener lead to processModifyOutputDialogClosed.
            mModifyOutputDlg = new ModifyOutputDlg(this, true,
                    new ModifyOutputDlg.ModifyOutputCallback()
                    {
                        @Override
                        public void processDialogClosing()
                        {
                            processModifyOutputDialogClosed();
                        }
                    });
            addModifyOutputWindowListener();

            // While the dialog is open, other frames are disabled, this frame's toolbar is
            // disabled through updateToolbarEnableStatus, drag and drop is off, and Ctrl+Tab is
            // caught globally.
            SpssFrameMgr.getSpssFrameMgr().disableAllFramesButThis(DocType.OUTPUT_DOC);
            updateToolbarEnableStatus();
            
        	mImpl.enableDragDrop(false);
            Toolkit.getDefaultToolkit().addAWTEventListener(mKeyHandler, AWTEvent.KEY_EVENT_MASK);
        }
    }
    
    @Override
    public void minimized(boolean isMinimized)
    {
        // true iconifies the frame and false restores it to normal; maximized state is not kept.
        if(isMinimized)
        {
        	this.setState(Frame.ICONIFIED);
        }
        else
        {
        	this.setState(Frame.NORMAL);
        }
    }
    
    private void addModifyOutputWindowListener()
    {
        // Closing and closed events both run the close handling, so it can run more than once for
        // one dialog.
        mModifyOutputDlg.addWindowListener(new WindowListener()
        {
            @Override
            public void windowActivated(WindowEvent e) { }

            @Override
            public void windowClosed(WindowEvent e)
            {
                processModifyOutputDialogClosed();
            }
    

            @Override
            public void windowClosing(WindowEvent e) 
            {
                processModifyOutputDialogClosed();
            }   

            @Override
            public void windowDeactivated(WindowEvent e) { }    

            @Override
            public void windowDeiconified(WindowEvent e) { }    

            @Override
            public void windowIconified(WindowEvent e) { }      

            @Override
            public void windowOpened(WindowEvent e) { }
        });
    }

    @Override
    public void updateToolbarEnableStatus()
    {
        // Without a modify output dialog the normal toolbar update runs. With one, every toolbar
        // item is disabled, directly when already on the event dispatch thread and queued
        // otherwise.
        if (mModifyOutputDlg == null)
        {
            super.updateToolbarEnableStatus();
            return;
        }

        final Runnable runner =  new Runnable() {
            @Override
            public void run() {
                disableAllToolbarItems();
            }
        };  
        
        if(SwingUtilities.isEventDispatchThread())
        {
            try
            {
                runner.run();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
            SwingUtilities.invokeLater(runner);
    }

    public void processModifyOutputDialogClosed()
    {
        // Clearing the field first lets updateToolbarEnableStatus take its normal path and lets
        // canClose succeed again.
        mModifyOutputDlg = null;
        SpssFrameMgr.getSpssFrameMgr().enableAllFrames();
        updateToolbarEnableStatus();
        
    	// mImpl can already be null here if the frame was closed, so drag and drop is only
    	// re-enabled while the panel exists.
    	if(mImpl != null)
    	{
    		mImpl.enableDragDrop(true);
    	}
    	Toolkit.getDefaultToolkit().removeAWTEventListener(mKeyHandler);
    }

    public boolean isOuputModifyDialogActive()
    {
        return mModifyOutputDlg != null;
    }
    
    public void requestFousToModifyOutput()
    {
        if(mModifyOutputDlg != null)
            mModifyOutputDlg.forceFocus();
    }
    
	@Override
	public ViewerPanel getViewerPanel() {
		return mImpl;
	}

	@Override
	public IViewerWindow getIViewerWindow() {
		return this;
	}
	
    // Whether syntax (ASL) can be run from this window.
    public boolean canExecuteASL()
    {
        // Always true; ASL messages can always be sent to the viewer.
        return true;
    }
    
    @Override
    public boolean executeASL(JSONObject message, Vector<JSONObject> outputList)
    {
        ASMapsError asMapsError = null;
        boolean status = false;
        Vector<String> asResults = new Vector<String>();
        // Only "GetImpactDiagram" is handled. Any other message id leaves the error object null,
        // so the method returns false and adds nothing.
        String aslMessageId = (String)BasicFactory.getItem(message, "messageId");
        if(aslMessageId.equals("GetImpactDiagram"))
        {
            String localTempJsonFileName = (String)BasicFactory.getItem(message, "modelFilePath");
            String asMetricVar = (String)BasicFactory.getItem(message, "metricVar");
            JSONArray nls_dimFields = (JSONArray)BasicFactory.getItem(message, "dimFields");
            Vector<String> asDimFields = new Vector<String>();
            // dimFields and dimValues are arrays of objects, read from their "field" and "value"
            // keys in array order.
            for(int i = 0; i < nls_dimFields.size(); i++)
            {
                asDimFields.add((String)BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem(nls_dimFields, i), "field"));
            }
            
            JSONArray nls_dimValues = (JSONArray)BasicFactory.getItem(message, "dimValues");
            Vector<String> asDimValues = new Vector<String>();
            for(int i = 0; i < nls_dimValues.size(); i++)
            {
                asDimValues.add((String)BasicFactory.getItem((JSONObject)BasicFactory.getArrayItem(nls_dimValues, i), "value"));
            }
            
            String ShowEffects = (String)BasicFactory.getItem(message, "showEffects");
            String numLevels = (String)BasicFactory.getItem(message, "numLevels");
            
            String originator = (String)BasicFactory.getItem(message, "activeDataSetLUIDOriginator");
            String sequence = (String)BasicFactory.getItem(message, "activeDataSetLUIDSequence");
            LocallyUniqueId ASId = new LocallyUniqueId();
            // A default id is used unless both originator and sequence are present. They are
            // parsed as int, and so is numLevels; a non-numeric value throws NumberFormatException
            // out of this method.
            if(originator != null && sequence != null)
            {
                ASId = new LocallyUniqueId(Integer.parseInt(originator), Integer.parseInt(sequence));
            }
            
            // showEffects is true only for the exact string "true"; any other value passes false.
            asMapsError = SysFileProxy.getSysFileProxy().getImpactDiagram(ASId, localTempJsonFileName, asMetricVar, asDimFields, asDimValues, ShowEffects.equals("true") ? true : false, Integer.parseInt(numLevels), asResults);
            
        }

        // Success needs a returned error object whose flag is false. Only then is the first result
        // string parsed as JSON and appended; a parse IOException is printed, and true is still
        // returned.
        status = (asMapsError != null && asMapsError.getHasError() == false);
        if(status)
        {
            try
            {
                outputList.add(JSONObject.parse(asResults.get(0)));
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        return status;
    }
}
