/*
 * Hosts one ViewerPanel (mImpl) and forwards most viewer work to it, to its ViewerDocument and to
 * its tree and output panes, while also acting as the output document's UI agent and as the viewer
 * window used by scripts. Its own logic covers menu preferences, print range, frame size and close
 * order. It also handles type-based selection and inserting headings, titles and blank tables.
 * Every insert follows one pattern: build a core item, insert it relative to the focused item,
 * then find the ViewerItem wrapping it and focus and select that. All viewer frames share the
 * static search dialog, menu cache and deleted add-on list. performClose ends by setting mImpl to
 * null, so anything that can run after close must check it.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.bagpipe.factory.BPFactory;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.PageSetupInfo;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.ToolbarItem;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.common.SPSSFontChooser;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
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
import com.qualara.vis.graphboard.util.PrintOptions;
import com.qualara.vizimager.VizDataWriter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The ViewerFrame is a thin shell which hosts the ViewerPanel.
 */
public class ViewerFrame 
    extends SpssFrame 
    implements IViewerWindowEx, MouseListener, IOutputDocumentUIAgent {

    /**
     * User preference keys
     */
    private static final String VIEWER_HEIGHT_KEY = "viewer_height";
    /**
     * Both keys are written under doc_types/output by saveFrameSize; a value of -1 in each records
     * a maximized frame instead of a size.
     */
    private static final String VIEWER_WIDTH_KEY = "viewer_width";
    
    /**
     * Assigned in the constructor and set to null at the end of performClose; updateTitleBar,
     * documentLoaded and terminateRenderingTasks check it, most other methods assume it is set.
     */
    protected ViewerPanel mImpl; 
    /**
     * One dialog shared by every ViewerFrame and owned by one frame at a time; getSearchDialog
     * rebuilds it when another frame is its parent, and resetSearchDialog and performClose dispose
     * it.
     */
    private static ViewerFindDlg sSearchDialog = null;
    /**
     * Static, so every viewer frame reads and replaces the same menu cache; setMenuTreeCache swaps
     * it and saves the menu preferences.
     */
    private static MenuCache sMenuTreeCache = new MenuCache(null);
    /**
     * Static and shared by all viewer frames; addDeletedAddOnItem appends without checking for
     * duplicates and clearDeletedAddOnItems empties it.
     */
    private static Vector<String> sDeletedAddOnItems = new Vector<String>();  
    /**
     * Null until the first getPrintable call or a successful setPrintRange; getPrintable turns
     * null into eVISIBLE and keeps that value for later calls.
     */
    private OutputViewPrintable.PrintRange mPrintRange = null;  
    /**
     * Only recorded by setActivePane, so getActivePane returns null until that has been called
     * once.
     */
    private IViewerWindow.PaneType mActivePane;

    /**
     * Any exception is printed rather than thrown: null comes back if the constructor fails, while
     * a failure in positioning or showing still returns the built frame.
     */
    public static ViewerFrame createViewerFrame(boolean visible) throws HeadlessException { 

        ViewerFrame viewerFrame = null;
        try {        	
        	OutputFactory.getOutputFactory();	
            viewerFrame = new ViewerFrame();
            // Positioning happens before setVisible so the frame first appears at its final place.
            SpssFrameMgr.getSpssFrameMgr().positionNewFrame(viewerFrame);
            if (visible) {
                viewerFrame.setVisible(true);           
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewerFrame;
    }

    public ViewerFrame() throws HeadlessException  {         
        // The title comes from a locale-formatted resource pattern filled with the product
        // nickname.
        super(String.format(ComponentState.getSPSSLocale(), 
            ResUtil.getString("IDS_SPSS_OUTPUT_VIEWER"), VersionInfo.getProductNickName()),
            "output");                
        
        // The panel must exist and be initialised before setupMenuRadioGroup, which reads the
        // current outline size from the panel's tree pane.
        mImpl = new ViewerPanel(this);
        getContentPane().add(mImpl, BorderLayout.CENTER);       
        mImpl.init();       
        setupMenuRadioGroup();
        // A window close request does nothing by itself, so teardown goes through performClose,
        // which can stop when saveModified refuses to close.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        // Page format is only set when a core document exists; the result is stored in the
        // PrintOptions singleton, so it affects every reader of that shared instance.
        if (getDocument().getCoreDocument() != null) {      
            PrinterJob pj = PrinterJob.getPrinterJob();	
             PageFormat pageFormat = pj.defaultPage();
            // The printer's default paper is handed to PageSetupUtil.getPaper, and whatever paper
            // it returns replaces it in the page format.
            pageFormat.setPaper(PageSetupUtil.getPaper(this, pageFormat.getPaper()));
            PrintOptions.getInstance().setPageFormat(pageFormat);
        }   
         
        // pack lays out the components at their preferred sizes before focus is requested on the
        // output pane.
        pack();
        mImpl.getOutputPane().requestFocus();     
    }

    /**
     * Turns the outline-size submenu of the View menu into a radio group and selects the entry
     * matching the tree pane's current image size.
     */
    private void setupMenuRadioGroup() {
        // With an external caller no grouping is done and the submenu items stay independent.
        if (CommandLine.isExternalCaller()) {
            return;
        }

        ViewerTreePane.TreeImageSize size = getOutlineSize();
        // Index 2 of the menu bar must be the View menu, matching the "2;View" node written by
        // saveMenuBarDefaultPreferences; any other menu there, or a non-SpssAction action, makes
        // the method return unchanged.
        JMenu viewMenu = mMainMenuBar.getMenu(2);
        if (viewMenu == null) {
            return;
        }

        Action action = viewMenu.getAction();
        if( (!(action instanceof SpssAction) ) ||
                (!((SpssAction)action).getActionId().equals("View")) ) {
            return;
        }

        // Only submenus whose action is an SpssAction with id view_outline_size are processed, and
        // the break after the first match stops the search.
        for(Component component : viewMenu.getMenuComponents()) {
            if ((component instanceof JMenu) && (((JMenu)component).getAction() instanceof SpssAction)) {
                JMenu sizeMenu = (JMenu)component;
                if (!((SpssAction)sizeMenu.getAction()).getActionId().equals("view_outline_size")) {
                    continue;
                }

                ButtonGroup group = new ButtonGroup();
                // Every item of that submenu must carry an SpssAction, since its action is cast to
                // read the id; all items join one ButtonGroup so choosing one deselects the rest.
                for(int k = 0; k < sizeMenu.getItemCount(); k++) {
                    JMenuItem menuItem = sizeMenu.getItem(k);
                    String id = ((SpssAction)menuItem.getAction()).getActionId();
                    // && binds tighter than ||, so each line pairs one size with one id; for
                    // example size medium selects only the view_outline_size_medium item.
                    if (size == ViewerTreePane.TreeImageSize.small && id.equals("view_outline_size_small") ||
                        size == ViewerTreePane.TreeImageSize.medium&& id.equals("view_outline_size_medium") ||
                        size == ViewerTreePane.TreeImageSize.large && id.equals("view_outline_size_large")) {

                        menuItem.setSelected(true);
                    }
                    group.add(menuItem);
                }
                break;
            }
        }
    }

    /**
     * Removes the output menu preferences if the File menu entry "14" is
     * file_cache_data, then builds the menu bar.
     */
    @Override
    protected void buildMenuBar() {

        // A BackingStoreException while reading or removing preferences is only printed, and the
        // menu bar is still built afterwards.
        try {
            Preferences prefRoot = PrefsMgr.getPrefsMgr().getUIUserPrefs();

            // Remove the entire Output Menu Tree
            if (prefRoot.nodeExists(mRootMenuPrefPath + "/0;File")) {
                String fileCommandName 
                    = prefRoot.node(mRootMenuPrefPath + "/0;File").get("14", "");
                // get defaults to "" when key 14 is absent, so a missing entry never matches and
                // nothing is removed.
                if (fileCommandName.equals("file_cache_data")) {
                    // The whole menu tree under mRootMenuPrefPath is removed, not only the File
                    // node that was inspected.
                    prefRoot.node(mRootMenuPrefPath).removeNode();
                }
            }
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
        // The superclass build runs whether or not the preferences were removed or reading them
        // failed.
        super.buildMenuBar();
    }
    
    /**
     * Writes the default Output Viewer main menu into the user preferences.
     *
     * @throws BackingStoreException
     */
    @Override
    protected void saveMenuBarDefaultPreferences() throws BackingStoreException {
        
        // Removing and recreating the node first means entries from an earlier layout cannot
        // survive next to the new defaults; each child node name puts its menu position before the
        // semicolon.
        Preferences uiPrefRoot = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        uiPrefRoot.node(mRootMenuPrefPath).removeNode();
        Preferences menuPref = uiPrefRoot.node(mRootMenuPrefPath);
            
        //  Menu items from the installer's system preferences are
        //  copied in, if that menu tree exists.
        Preferences uiSysPrefRoot = PrefsMgr.getPrefsMgr().getUISystemPrefs();
        // Stays null when there are no system preferences or they lack this menu tree, and that
        // null is what copyMenuItemFromInstaller then receives.
        Preferences installMenuPref = null;
        if( uiSysPrefRoot!=null && uiSysPrefRoot.nodeExists(mRootMenuPrefPath) ) {
            installMenuPref = uiSysPrefRoot.node(mRootMenuPrefPath);
        }

        MenuMgr.saveOutputFileMenuDefaultPreferences( menuPref.node("0;File") );
        MenuMgr.saveOutputEditDefaultPreferences( menuPref.node("1;Edit") );
        MenuMgr.saveOutputViewDefaultPreferences( menuPref.node("2;View") );
        MenuMgr.saveViewerDataMenuDefaultPreferences( menuPref.node("3;Data") );
        MenuMgr.saveTransformDefaultPreferences( menuPref.node("4;Transform") );
        MenuMgr.saveInsertDefaultPreferences( menuPref.node("5;Insert") );
        MenuMgr.saveFormatDefaultPreferences( menuPref.node("6;Format") );
        Preferences analyzeMenuPref = menuPref.node("7;Analyze");
        // Installer items are copied into the Analyze node before MenuMgr writes its defaults into
        // the same node.
        copyMenuItemFromInstaller( installMenuPref, analyzeMenuPref, "7;Analyze" );
        MenuMgr.saveAnalyzeDefaultPreferences( analyzeMenuPref );
        MenuMgr.saveApplicationDefaultPreferences( menuPref.node("8;Applications") );
        MenuMgr.saveGraphsDefaultPreferences( menuPref.node("9;Graphs") );
        MenuMgr.saveViewerUtilitiesDefaultPreferences( menuPref.node("10;Utilities") );
        // index 11 is not written here
        MenuMgr.saveWindowDefaultPreferences( menuPref.node("12;Window") );
        Preferences helpMenuPref = menuPref.node("13;Help");
        copyMenuItemFromInstaller( installMenuPref, helpMenuPref, "14;Help" );
        MenuMgr.saveHelpDefaultPreferences( helpMenuPref );
        
        // The File menu used while editing is stored under its own path and reset the same way, by
        // removing and recreating the node.
        String editPath = "doc_types/output/menus_edit";
        uiPrefRoot.node( editPath ).removeNode();
        MenuMgr.saveOutputEditingFileMenuDefaultPreferences( uiPrefRoot.node(editPath).node("0;File" ) );
    }

    @Override
    protected void setupStatusBar() {
        // The viewer uses its own status bar type; performClose later removes this panel from its
        // parent and sets the field to null.
        mStatusBarPanel = new ViewerStatusBar();
    }

    public void mouseClicked(MouseEvent e) {           
        // A click blanks the object-size and help panes by writing runs of spaces; the other mouse
        // events are ignored.
        mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.objectSizePane, "       ");
        mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.helpPane, "      ");
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public IOutputItem getCurrentItem() {
        // Returns the core item behind the focused viewer item, or null when nothing has focus.
        ViewerItem focusedVI = mImpl.getDocument().getFocusedViewerItem();
        if (focusedVI != null) {
            return focusedVI.getCoreItem();
        }
        return null;
    }

    public void setCurrentItem(IOutputItem outputItem, boolean current) {
        // When current is true the item's UI agent must be a ViewerItem, as it is cast; when
        // false, focus is cleared whatever item was passed.
        if (current) {
            mImpl.getDocument().setFocusedViewerItem((ViewerItem)outputItem.getUIAgent(), false);
        } else {
            mImpl.getDocument().setFocusedViewerItem(null);
        }
    }

    public IOutputItem convertToStdTable(IOutputItem outputItem) {
        // The conversion is done by the catalog's edit_convert_table action; the item is cast to
        // LightTableItem, so only light tables may be passed.
        ConvertLightTableAction action = (ConvertLightTableAction)ActionCatalog.getActionCatalog()
            .getSpssAction("edit_convert_table");
        return action.doConversion(this, null, (LightTableItem)outputItem);
    }

    @Override
    public DocType docType() {
        return DocType.OUTPUT_DOC;
    }

    public void setModified(boolean isDocModified) {
        // Nothing happens without a core document, and the panel and toolbar are only updated when
        // the flag actually changes, so repeated calls with the same value are no-ops.
        if (mImpl.getDocument().getCoreDocument() != null) {
            if (isDocModified != mImpl.getDocument().getCoreDocument().getModifiedFlag()) {
                mImpl.setModified(isDocModified);
                updateToolbarEnableStatus();
            }    
        }
    }


    public void setActivePane( IViewerWindow.PaneType whichPane ) {
        // The pane is kept here for getActivePane and also passed to the panel, which applies it.
        this.mActivePane = whichPane;
        this.mImpl.setActivePane( whichPane );
    }
    
    public IViewerWindow.PaneType getActivePane() {
        return this.mActivePane;
    }
    
    @Override
	public MenuItemCache getMenuTreeCache() {
        return ViewerFrame.sMenuTreeCache;
    }    
    
    @Override
	public void setMenuTreeCache( MenuCache menuCache ) {
        // Replacing the static cache changes it for every viewer frame; the menus are refreshed
        // even when saving preferences fails, since that error is only printed.
        ViewerFrame.sMenuTreeCache = menuCache;
        try {
            saveMenuBarPreferences();
        } catch( BackingStoreException e ) {
        	e.printStackTrace();
        }
        refreshMenuBar();
    }    

    @Override
    public ICoreDocument getCoreDocument() {
        if (mImpl.getDocument() != null) {
            return mImpl.getDocument().getCoreDocument();
        } else {
            return null;
        }
    }  
    
    public void setCoreDocument (IOutputDocument coreDocument) {
        // The panel receives the document first, then this frame registers as its UI agent so
        // later document callbacks reach it.
        mImpl.setCoreDocument(coreDocument);
        coreDocument.setUIAgent(this);
    }
    
    public void notifyDocumentLoadComplete() {
        // documentLoaded works on Swing components, so it is queued onto the event dispatch thread
        // instead of running on the caller's thread.
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() {
                    documentLoaded();
                }
            }
        );
    }

    public ViewerFindDlg getSearchDialog() {
        // Three cases: no dialog yet creates one; a dialog owned by another frame is disposed and
        // recreated for this frame and document; this frame's own dialog only refreshes its tab.
        if (sSearchDialog == null) {
            sSearchDialog = new ViewerFindDlg(this, mImpl.getDocument(), hasNonLightTableSelected());
        } else {
            if (sSearchDialog.getParent() != this) {
                sSearchDialog.dispose();
                sSearchDialog = new ViewerFindDlg(this, mImpl.getDocument(), hasNonLightTableSelected());
            } else {
                sSearchDialog.refreshTab(hasNonLightTableSelected());
            }
        }
        
        return sSearchDialog;
    }
    
    @Override
    public void resetSearchDialog() {
        // Disposing and clearing the shared field makes the next getSearchDialog call build a
        // fresh dialog.
        if (sSearchDialog != null) {
            sSearchDialog.dispose();
            sSearchDialog = null;
        }
    }

    public ViewerItem getEditedItem() {
        return mImpl.getOutputPane().getEditingItem();
    } 
    
    public JScrollPane getOutputScrollPane() {
        return mImpl.getOutputScrollPane();
    }
    
    public boolean getSelectionExpandState(boolean allSelected) {
        return mImpl.getViewerTreePane().getSelectionExpandState(allSelected);
    }
    
    public void setSelectionExpandState(boolean expandState) {
        mImpl.getViewerTreePane().setSelectionExpandState(expandState);
    }

    public ViewerTreePane getViewerTreePane() {
        return mImpl.getViewerTreePane();
    }  

    /**
     * Returns a SpssPrintable.
     */
    @Override
    public SpssPrintable getPrintable() {
        boolean printSelection;
        // Print mode is forced back to NORMAL on each call before the range is applied.
        mPrintOptions.setPrintMode(SpssPrintable.PrintMode.NORMAL);
        // Null range becomes eVISIBLE without selection; eSELECTED prints the selection; any other
        // stored range, such as eALL, prints without selection.
        if (mPrintRange == null) {
            mPrintRange = OutputViewPrintable.PrintRange.eVISIBLE;
            printSelection = false;
        } else if (mPrintRange == OutputViewPrintable.PrintRange.eSELECTED) {
            printSelection = true;
        } else {
            printSelection = false;
        }
        
        // A document without page setup gets a new default PageSetupInfo so the printable always
        // has one to read.
        if (((IOutputDocument)getCoreDocument()).getPageSetupInfo() == null) {
            PageSetupInfo psi = new PageSetupInfo();
            ((IOutputDocument)getCoreDocument()).setPageSetupInfo(psi);
        }

        // A new printable is built on each call from the shared print options, the chosen range
        // and the tables' own layer print settings.
        SpssPrintable spssPrintable = new OutputViewPrintable (this, mPrintOptions, mPrintRange,
            OutputViewPrintable.TableLayerPrintSetting.eHONOR_TABLE_SETTING);
        spssPrintable.setPrintSelection(printSelection);
        return spssPrintable;
    }
    
    /**
     * Returns an int corresponding to the current copy formats.
     *
     * @return copyFormats
     */
    public int getCopyFormats() {
        return mImpl.getCopyFormats();
    }
    
    /**
     * Sets the copy formats of the ViewerPanel.
     *
     * @param copyFormats
     */
    public void setCopyFormats(int copyFormats) {
        mImpl.setCopyFormats(copyFormats);
    }
    
    /**
     * Sets the saved copy formats of the ViewerPanel.
     *
     * @param saveCopyFormats
     */
    public void setSavedCopyFormats(int saveCopyFormats) {
        mImpl.setSavedCopyFormats(saveCopyFormats);
    }
    
    /**
     * Stores the default copy special format in the ViewerPanel.
     *
     * @param defCopyFormats  
     */  
    public void saveDefaultCopySpecialFormat(int defCopyFormats) {
        mImpl.saveDefaultCopySpecialFormat(defCopyFormats);
    }

    @Override
    public void doCopy() {
        mImpl.doCopy();
    }
    
    public boolean isCopyDone() {
        // True once the panel's background worker reports finished, which callers can poll after
        // doCopy.
        return mImpl.isSwingWorkerFinished();
    }
    
    @Override
    public void doPaste() {
        mImpl.doPaste();           
    }

    public void doPaste(DataFlavor flavor) {
        mImpl.doPaste(flavor);
    }    

    @Override
    public void doCut() {
        mImpl.doCut();           
    }
    
    @Override
    public void doDelete() {
        mImpl.doDelete();
    }

    @Override
    public void doGridFont() {
        // Font changes here only affect the outline tree of the tree pane.
        changeFont(this.mImpl.getViewerTreePane().getViewerTree());
    }
    
    public void doPageBreaks(boolean isPageBreaksOnSelected) {
        mImpl.getDocument().setPageBreaksOnSelected(isPageBreaksOnSelected);
    }

    /**
     * @return the viewer document
     */
    public ViewerDocument getDocument() {
        return mImpl.getDocument();
    }

    @Override
    public void performClose() {
        
        // Closing order: save prompt, panel close, status bar removal, size save, rendering stop,
        // search dialog hand-off, hide, superclass close, clear mImpl, dispose, then reparent the
        // search dialog if needed.
        boolean needsSearchWindow = false;       
        if (mImpl.getDocument() != null) {           
            // When saveModified returns false the method returns at once and the frame stays open
            // with nothing torn down.
            if( saveModified() ) {
                // Visibility of the search window is read before the panel closes, while it still
                // belongs to this document.
                needsSearchWindow = mImpl.getDocument().isSearchWindowVisible(this);
                mImpl.performClose();
                if (mStatusBarPanel != null) {
                    mStatusBarPanel.removeAll();
                    Container parent = mStatusBarPanel.getParent();
                    if (parent != null) {
                        parent.remove(mStatusBarPanel); 
                    }
                    mStatusBarPanel = null;
                }    
            } else {
                return;
            }    
        }
        // The size is saved even when there was no document.
        saveFrameSize();
        
        // Runs while mImpl is still set, because terminateRenderingTasks inspects it.
        this.terminateRenderingTasks();             
            
        // A visible shared search dialog is disposed and a new one is shown for the frame that
        // SpssFrameMgr designates for output documents.
        if (sSearchDialog != null) {
            if (sSearchDialog.isVisible()) {
                sSearchDialog.setVisible(false);
                sSearchDialog.dispose();
                sSearchDialog = null;
                SpssFrame curFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.OUTPUT_DOC);
                if (curFrame instanceof ViewerFrame) {  
                    ((ViewerFrame)curFrame).getSearchDialog().setVisible(true);
                }
            }
        }
        
        // mImpl is cleared only after the superclass close, so code run during that close can
        // still use the panel.
        setVisible(false);  
        super.performClose();
        mImpl = null;
        dispose();
        // The flag captured earlier decides whether SpssFrameMgr reparents the search dialog after
        // this frame is gone.
        if (needsSearchWindow) {
            SpssFrameMgr.getSpssFrameMgr().reparentSearchDialog(DocType.OUTPUT_DOC);
        }
    }
    
    /**
     * Prompts to save the document if the user has modified the contents of the document.
     * @return true if closing the document may proceed
     */
    @Override
    public boolean saveModified() {
        // Open in-place editors are ended first so their pending edits are part of the document
        // before it is asked to save.
        if (mImpl.getOutputPane() != null) {
            mImpl.getOutputPane().endAllEditors();
        }
        // A frame with no document always allows closing.
        return mImpl.getDocument() == null || mImpl.getDocument().saveModified();    
    }
    
    /**
     * Saves the frame size in the user preferences.
     */
    @Override
    public void saveFrameSize() {
        Preferences userPrefNode = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences outputUserPrefNode = userPrefNode.node("doc_types").node("output");

        int frameState = this.getExtendedState();        

        // Only MAXIMIZED_BOTH counts; a frame maximized in one direction only stores its real
        // size.
        if (frameState == MAXIMIZED_BOTH) 
        {
            //put negative number in preferences
            outputUserPrefNode.putInt(VIEWER_HEIGHT_KEY, -1);
            outputUserPrefNode.putInt(VIEWER_WIDTH_KEY, -1);
        }
        else 
        {   
            // Sizes are stored as whole pixels; for example 1024.0 by 768.0 is saved as width 1024
            // and height 768.
            Dimension size = getSize();

            outputUserPrefNode.putInt(VIEWER_HEIGHT_KEY, (int)size.getHeight());
            outputUserPrefNode.putInt(VIEWER_WIDTH_KEY, (int)size.getWidth());
        }
    }  
  
        
    @Override
    public void updateTitleBar() {
        // Guarded because title updates can arrive after performClose has set mImpl to null.
        if (mImpl != null) {
            mImpl.updateTitleBar();
        }
    }

    public ViewerTreePane.TreeImageSize getOutlineSize() {
        return mImpl.getViewerTreePane().getTreeImageSize();
    }

    public void setOutlineSize(ViewerTreePane.TreeImageSize size) {
        mImpl.getViewerTreePane().setTreeImageSize(size);
    }
 
    public boolean canShowSelections() {
        return mImpl.getViewerTreePane().canShowSelections();
    }
    
    public boolean canHideSelections() {
        return mImpl.getViewerTreePane().canHideSelections();
    }

    public void showSelections() {
        mImpl.getViewerTreePane().showSelections();
    }
    
    public void hideSelections() {
        mImpl.getViewerTreePane().hideSelections();
    }    
    
    public ViewerOutputPane getOutputPane() {
        return mImpl.getOutputPane();
    }

    public ViewerOutputPaneDragAdapter getOutputPaneDragAdapter() {
        return mImpl.getOutputPaneDragAdapter();
    }

    public void activateAndSelect(ViewerSearchOptions vso, int index) {
        mImpl.activateAndSelect(vso, index);
    }
    
    public void replaceEditingTextSelection(ViewerSearchOptions vso, String newStr) {
        mImpl.replaceEditingTextSelection(vso, newStr);
    }

    public boolean selectionIsSearchString(ViewerSearchOptions vso, String newStr) {
        return mImpl.selectionIsSearchString(vso, newStr);
    }
    
    public String getOutlineTitle( ViewerItem vItem ){
        return mImpl.getOutlineTitle(vItem);
    }
    public boolean canEdit( ViewerItem viewerItem ) {
        // Every item is reported as editable; the argument is not examined.
        return true;
    }
    public void commitEdits( ViewerSearchOptions vso ) {
        mImpl.commitEdits( vso );
    }
    public void endInPlaceEdits() {
        mImpl.endInPlaceEdits();
    }

    public void doPdfExport(PDFDocumentExportOptions options, String targetFile, 
        IExportOptions.ObjectToExport objects2Export, IProgressUIAgent progressUIAgent) {

        // A new exporter is built for each export, taking this frame as its source, and reports
        // progress through the given agent.
        PdfExporter pdfExport = new PdfExporter(options, targetFile, objects2Export, this);
        pdfExport.export(progressUIAgent);
    }
    
    public void doPptExport(PPTDocumentExportOptions options, String targetFile, 
            IExportOptions.ObjectToExport objects2Export ) {

            PptExporter pptExport = new PptExporter( options, targetFile, objects2Export, this );
            pptExport.export();
        }
    
    public void doPptExport( PPTDocumentExportOptions options, String targetFile,
        IExportOptions.ObjectToExport objects2Export, IAutoscriptEvent eventInfo ) {
        PptExporter pptExport = new PptExporter( options, targetFile, objects2Export, this );
        // The autoscript event is handed to the exporter before export so it travels with that
        // export run.
        pptExport.SetEventInfo(eventInfo);    
        pptExport.export();
    }

    /**
     * Get the position of the splitter in pixel length
     *
     * @return long Returns the divider location of the split pane
     *
     */
    public long getSplitterPosition() {
        // The split pane's int divider location is widened to long.
        return mImpl.getViewerSplitPane().getDividerLocation();
    }

    /**
     * Set the x coordinate of the splitter in pixel length
     * @param xcoord
     *
     * @throws IllegalArgumentException if xcoord is negative or wider than the frame
     */
    public void setSplitterPosition(long xcoord) throws IllegalArgumentException {

        // The position must lie between 0 and the frame width inclusive; for a frame 800 pixels
        // wide, 400 is applied and 900 throws.
        if (xcoord < 0 || xcoord > this.getWidth()) {
            throw new IllegalArgumentException( );
        }
        else {
            // The checked value fits in an int because it is at most the frame width.
            mImpl.getViewerSplitPane().setDividerLocation((int)xcoord);
        }                        
    }

    public void selectAll() { 
        // Every viewer item, headings included, is passed with both flags true; deSelectAll below
        // passes both false.
        for(         ViewerItem viewerItem :  mImpl .getDocument().getViewerItems() ){
            mImpl .getDocument().selectionChanged(viewerItem, true, true);
        }
    }
    
    public void deSelectAll() {
        for(         ViewerItem viewerItem :  mImpl .getDocument().getViewerItems() ){
            mImpl .getDocument().selectionChanged(viewerItem, false, false);
        }
    }
    
    public void selectAllTables() {
    	Vector viewerItems =  mImpl .getDocument().getViewerItems();
    	// Each select-by-type method first calls deselectHeaderNodes, the same call clearSelection
    	// uses, and then selects matching items one by one.
    	mImpl .getDocument().deselectHeaderNodes();
        for(         Object item : viewerItems  ){
            final ViewerItem viewerItem = (ViewerItem)item;
        	IOutputItem outItem = viewerItem.getCoreItem();
            // Only core items that are LightTableItem or TableItem and also have type PIVOT are
            // selected; selectAllTablesEx checks the type alone.
            if( 
            	( 
       			  // Light Tables Check
       			  (outItem instanceof LightTableItem)||
        		  // Full Tables Check
        		  (outItem instanceof TableItem) 
        		) && (
                  outItem.getType() == OutputItemType.PIVOT
                )
            ) {    
                 mImpl .getDocument().selectionChanged(viewerItem,true,true);
            }
        }
    }
    
    public void selectAllTablesEx() {
    	Vector viewerItems =  mImpl .getDocument().getViewerItems();
    	mImpl .getDocument().deselectHeaderNodes(); 
        for(         Object item : viewerItems  ){
            final ViewerItem viewerItem = (ViewerItem)item;
            // Any item whose type is PIVOT is selected, whatever its class.
            if( viewerItem.getCoreItem().getType() == OutputItemType.PIVOT
            ) {    
                mImpl .getDocument().selectionChanged(viewerItem,true,true);
            }
        }
    }
    
    public void selectAllTitles() {

    	Vector viewerItems =  mImpl .getDocument().getViewerItems();
    	mImpl .getDocument().deselectHeaderNodes();
        for(         Object item : viewerItems  ){
            final ViewerItem viewerItem = (ViewerItem)item;
        	IOutputItem outItem = viewerItem.getCoreItem();
            if(outItem.getType() == OutputItemType.TITLE){
                mImpl .getDocument().selectionChanged(viewerItem,true,true);
            }            
        }
    }
    
    public void selectAllCharts() {

    	Vector viewerItems =  mImpl .getDocument().getViewerItems();
    	mImpl .getDocument().deselectHeaderNodes();
        for(         Object item : viewerItems  ){
            final ViewerItem viewerItem = (ViewerItem)item;
            // Charts, graphboard output and images all count as charts here.
            if( (viewerItem.getCoreItem().getType() == OutputItemType.CHART) ||
                (viewerItem.getCoreItem().getType() == OutputItemType.GRAPHBOARD) ||
                (viewerItem.getCoreItem().getType() == OutputItemType.IMAGE) ) {
            	mImpl .getDocument().selectionChanged(viewerItem,true,true);
            }
        }
    }
    
    public void selectAllText() {

    	Vector viewerItems =  mImpl .getDocument().getViewerItems();
    	mImpl .getDocument().deselectHeaderNodes();
        for (Iterator iter = viewerItems.iterator(); iter.hasNext();) {
            final ViewerItem viewerItem = (ViewerItem) iter.next();
            if(viewerItem.getCoreItem().getType() == OutputItemType.TEXT){
                mImpl .getDocument().selectionChanged(viewerItem,true,true);
            }
        }
    }
    
    public void selectAllNotes() {
    	// Note selection is left entirely to the document, without the clearing step used by the
    	// other selectors.
    	mImpl .getDocument().selectAllNotes();        
    }

    public void selectAllNotesEx() {
    	mImpl .getDocument().selectAllNotesEx();        
    }

    public void selectAllLogs() {

    	Vector viewerItems =  mImpl .getDocument().getViewerItems();
    	mImpl .getDocument().deselectHeaderNodes();
        for (Iterator iter = viewerItems.iterator(); iter.hasNext();) {
            final ViewerItem viewerItem = (ViewerItem) iter.next();
            if(viewerItem.getCoreItem().getType() == OutputItemType.LOG){
                mImpl .getDocument().selectionChanged(viewerItem,true,true);
            }
        }
    }
    
    public void selectAllWarnings() {

    	Vector viewerItems =  mImpl .getDocument().getViewerItems();
    	mImpl .getDocument().deselectHeaderNodes();
        for(         Object item : viewerItems  ){
            final ViewerItem viewerItem = (ViewerItem)item;
        	IOutputItem outItem = viewerItem.getCoreItem();
            // Like selectAllTables but for type WARNING: the item must also be a light or full
            // table, whereas selectAllWarningsEx checks the type alone.
            if(
     	      	( 
        	       // Light Tables Check
        	      (outItem instanceof LightTableItem)||
            	  // Full Tables Check
            	  (outItem instanceof TableItem) 
        	    ) &&
            	( 
                  (outItem.getType() == OutputItemType.WARNING)
                )
            ){
                mImpl .getDocument().selectionChanged(viewerItem,true,true);
            }
        }
    }
    
    public void selectAllWarningsEx() {
    	Vector viewerItems =  mImpl .getDocument().getViewerItems();
    	mImpl .getDocument().deselectHeaderNodes(); 
        for(         Object item : viewerItems  ){
            final ViewerItem viewerItem = (ViewerItem)item;
            if( viewerItem.getCoreItem().getType() == OutputItemType.WARNING
            ) {    
                mImpl .getDocument().selectionChanged(viewerItem,true,true);
            }
        }
    }
    
    public void selectAllModels() {

    	Vector viewerItems =  mImpl .getDocument().getViewerItems();
    	mImpl .getDocument().deselectHeaderNodes();
        for (Iterator iter = viewerItems.iterator(); iter.hasNext();) {
            final ViewerItem viewerItem = (ViewerItem) iter.next();
            if(viewerItem.getCoreItem().getType() == OutputItemType.MODEL){
                mImpl .getDocument().selectionChanged(viewerItem,true,true);
            }
        }
    }
    
    public void selectAllOther() {
       Vector viewerItems =  mImpl .getDocument().getViewerItems();
       // GENERIC items are collected first so the retry loop below selects the same set on each
       // pass.
       final Vector otherViewerItems = new Vector();
    	mImpl .getDocument().deselectHeaderNodes();
        for (Iterator iter = viewerItems.iterator(); iter.hasNext();) {
            final ViewerItem viewerItem = (ViewerItem) iter.next();
            if(viewerItem.getCoreItem().getType() == OutputItemType.GENERIC){
                otherViewerItems.add(viewerItem);
            }
        }
        boolean allSelected = false;
        int numTests = 0;
        // retry until every item reports itself selected
        do {
        	// No wait before the first pass; every later pass sleeps 10 ms first, and an interrupt
        	// just ends that sleep early.
        	if (numTests++ != 0) {
        		try {
        			Thread.sleep(10);	
        		} catch (InterruptedException e) {
        			// do nothing
        		}
        	}
        	for (Iterator iter = otherViewerItems.iterator(); iter.hasNext();) {
        		final ViewerItem viewerItem = (ViewerItem) iter.next();
                mImpl .getDocument().selectionChanged(viewerItem,true,true);
        	}
        	allSelected = isAllSelected(otherViewerItems);
        } while (!allSelected && numTests <= viewerItems.size());
    }
    
    private boolean isAllSelected(Vector<ViewerItem> otherViewerItems) {
    	// An empty list counts as all selected, so with no GENERIC items the loop ends after one
    	// pass.
    	boolean allSelected = true;
        for (Iterator iter = otherViewerItems.iterator(); iter.hasNext();) {
            final ViewerItem viewerItem = (ViewerItem) iter.next();
            if (!viewerItem.isSelected()) {
            	allSelected = false;
            	break;
            }
        }
        return allSelected;
    }
    
    
    public void selectLastOutput() {
        // A new SelectSpssTreeNodes helper is built for each call.
        new SelectSpssTreeNodes(this).selectLastOutput();
    }
    
    public void selectAllPageTitles() {

    	Vector viewerItems =  mImpl .getDocument().getViewerItems();
    	mImpl .getDocument().deselectHeaderNodes();
        for (Iterator iter = viewerItems.iterator(); iter.hasNext();) {
            final ViewerItem viewerItem = (ViewerItem) iter.next();
            if(viewerItem.getCoreItem().getType() == OutputItemType.PAGETITLE){
                mImpl .getDocument().selectionChanged(viewerItem,true,true);
            }
        }
    }
   
    public void selectChildNodesOf(HeaderViewerItem paraHeader) {
        mImpl .selectChildNodesOf(paraHeader);
    }
    
    /**
     * Allows selecting and deselecting the individual item in the
     * outline
     * @param item
     * @param selectionState
     */
    public void setSelected(IOutputItem item, boolean selectionState) {
        mImpl .setSelected(item, selectionState);
    }

    public void clearSelection() {
        mImpl .getDocument().deselectHeaderNodes();
    }

    public void copy() {        
        doCopy();
    }

    public void cut() {               
        doCut();
    }

    public void delete() {               
        doDelete();
    }

    public void remove() {               
        doDelete();
    }

    public void pasteAfter() {    
        doPaste();
    }

    
    /**
     * Pastes before the focused item by pasting after its previous sibling,
     * or after its parent when it is the first child.
     */
    public void pasteBefore() {    
        // Pastes before the focused item by focusing its previous sibling, or its parent header if
        // it is the first child, and pasting after that.
        final  ViewerItem selectedNode = mImpl .getDocument().getFocusedViewerItem();
        final Vector viewerNodes =  mImpl .getDocument().getViewerItems();
        if(null == selectedNode)
            return;
        IOutputItem item = selectedNode.getCoreItem();
        // The parent is cast to HeaderItem, so the focused item must have a header as parent.
        HeaderItem parent = (HeaderItem)item.getParentItem();
        IOutputItem itemToSelect = null;
        final int childCount = parent.getChildCount();
        IOutputItem prevItem = null;
        // For children A, B, C with B focused, the loop stops at B with A to focus; with A
        // focused, prevItem is still null and the parent header is used.
        for(int i = 0; i < childCount ; i++ ){
            IOutputItem nextItem = parent.getChildItem(i);
            if(item.equals(nextItem) && prevItem == null){
                itemToSelect =  parent;
                break;
            }
            else if (item.equals(nextItem) && prevItem != null){
                itemToSelect = prevItem;
                break;
            }
            prevItem = nextItem;
        }
        // Only the viewer item wrapping the chosen core item is focused and selected, with the
        // second flag false, before doPaste runs; if none matches, nothing is pasted.
        for (Iterator iter = viewerNodes.iterator(); iter.hasNext();) {
            final ViewerItem  viewerItem  = (ViewerItem) iter.next();
            
            if(viewerItem.getCoreItem().equals(itemToSelect)){
               mImpl .getDocument().setFocusedViewerItem(viewerItem);
               mImpl .getDocument().selectionChanged(viewerItem,true,false);
               this.doPaste();
               break;
            }
        }
    }

    public void clearDataLinkState() {
        Vector viewerItems =  mImpl .getDocument().getViewerItems();
        
        for (Iterator iter = viewerItems.iterator(); iter.hasNext();) {
            final ViewerItem viewerItem = (ViewerItem) iter.next();
            // Only chart items hold data-link state; other viewer items are skipped.
            if (viewerItem instanceof ChartViewerItem) {
                ((ChartViewerItem)viewerItem).clearDataLinkState();
            }
        }
    }
    
    public void undo() { 
        getUndoManager().undo();
    }
    
    public IOutputItem InsertHeading(String description) {
        
        // The heading is inserted relative to the focused item, if there is one.
        IOutputItem headerItem = new HeaderItem();
        // The new heading starts with the given description as its text.
        headerItem.setDescription(description);        
        IOutputDocument coreDoc = mImpl.getDocument().getCoreDocument();

        // The insert position depends on what is focused: a header, any other item, or nothing.
        ViewerItem selectedVI = mImpl .getDocument().getFocusedViewerItem();
        if(selectedVI != null) {
            IOutputItem selItem = selectedVI.getCoreItem();
            if(selItem instanceof HeaderItem) {
                HeaderItem heading = (HeaderItem)selItem;

                ViewerTreePane treePane = this.getViewerTreePane();
                JTree tree = treePane.getViewerTree();
                DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)tree.getModel().getRoot();
                // findNode must find the focused heading in the outline, since the node is used
                // without a null check.
                DefaultMutableTreeNode node = treePane.findNode(rootNode, heading);

                boolean isTopLevel = false;
                // An expanded heading, or one with no children, uses the two-argument insert; a
                // collapsed heading with children takes the three-argument insert.
                if(tree.isExpanded(new TreePath(node.getPath())) || node.getChildCount() == 0 ) {
                    isTopLevel = true;
                }
                
                if(isTopLevel) {
                    coreDoc.insertItem(headerItem,heading);
                } else {
                    // Insert after and at the next level down.
                    coreDoc.insertItem(headerItem, selItem, true);
                }
            } else {
                coreDoc.insertItem(headerItem, selItem);
            }
        } else {
            // With nothing focused the item is inserted with a null anchor.
            coreDoc.insertItem(headerItem, null);
        }
        
        // The insert creates the viewer items, so the new one is found by matching its core item
        // and then focused and selected.
        Vector viewerNodes =  mImpl .getDocument().getViewerItems();
        ViewerItem viewerItemToSel = null;
        for (Iterator iter = viewerNodes.iterator(); iter.hasNext();) {
            final ViewerItem  viewerItem  = (ViewerItem) iter.next();
            
            if(headerItem.equals(viewerItem.getCoreItem())){
                viewerItemToSel = viewerItem;
                break;
            }
        }
        
        if (viewerItemToSel != null) {
            mImpl .getDocument().setFocusedViewerItem(viewerItemToSel);
            mImpl .getDocument().selectionChanged(viewerItemToSel,true,false);
        }
               
        return headerItem;
    }

    /**
     * Inserts a blank table, controlled by the preference which renders tables
     *
     * @param title the title of the table, null becomes empty
     * @param rows defaults to 1, values below 1 become 1
     * @param cols defaults to 1, values below 1 become 1
     * @param layers defaults to 0, values below 0 become 0
     * @return the outputItem object created for the output document
     */

    public IOutputItem InsertTable(String title, int rows, int cols, int layers) {
    	// A null title becomes an empty string, used both for the table and as the item
    	// description.
    	if (title == null) {
    		title = "";
    	}
    	
    	// just in case make sure the numbers are at least defaults
    	if (rows < 1) rows = 1;
    	if (cols < 1) cols = 1;
    	if (layers < 0) layers = 0;

    	OutputItem oi = null;

    	try {
    	    // Determine what type of table to generate
    	    String render_table = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("tables").get("table_render","light");

    	    if(render_table.equalsIgnoreCase("full")){
    	        oi = createVETable(title, rows, cols, layers);
    	    }
    	    else
    	    {
    	        oi = createFTable(title, rows, cols, layers);
    	    }
    	    // Set after creation so both table kinds get the title as their description.
    	    oi.setDescription(title);

    	    IOutputDocument coreDoc = mImpl.getDocument().getCoreDocument();
    	    ViewerItem selectedVI = mImpl.getDocument().getFocusedViewerItem();
    	    if(selectedVI != null) {
    	        IOutputItem selItem = selectedVI.getCoreItem();
    	        // Unlike headings, tables are always inserted with the focused item as anchor,
    	        // whatever its type.
    	        coreDoc.insertItem(oi, selItem);
    	    } else {
    	        coreDoc.insertItem(oi, null);
    	    }

    	    // The new table's viewer item is found by its core item and then focused and selected,
    	    // as in InsertHeading.
    	    Vector viewerNodes =  mImpl.getDocument().getViewerItems();
    	    ViewerItem viewerItemToSel = null;
    	    for (Iterator iter = viewerNodes.iterator(); iter.hasNext();) {
    	        final ViewerItem  viewerItem  = (ViewerItem) iter.next();

    	        if(oi.equals(viewerItem.getCoreItem())){
    	            viewerItemToSel = viewerItem;
    	            break;
    	        }
    	    }

    	    if (viewerItemToSel != null) {
    	        mImpl .getDocument().setFocusedViewerItem(viewerItemToSel);
    	        mImpl .getDocument().selectionChanged(viewerItemToSel,true,false);
    	    }
    	} catch (Exception ex) {
    		// Failures are printed and the method still returns: null if creation failed, or the
    		// created table if insertion or selection failed.
    		ex.printStackTrace();
    	}
    	return oi;
    }
    
    /**
     * Builds a full table by filling an XML template and storing it compressed in the item.
     */
    private OutputItem createVETable(String title, int rows, int cols, int layers) {
    	//Create a full table.
    	TableItem oi = new TableItem();
      
       // The template XML is a system resource named by a resource string
       URL url = ClassLoader.getSystemResource(ResUtil.getString( (layers == 0) ? "IDS_INSERT_TABLE_2D_XML" : "IDS_INSERT_TABLE_3D_XML"));
       // The template for 0 layers differs from the one for layered tables; if it cannot be read,
       // newXML is null.
       String newXML = readXMLFromURL(url);
       
       try {
    	   // With no template text the item is returned without any compressed XML.
    	   if (newXML != null) {
    		   newXML = generateXMLForInsertTable(newXML, title, rows, cols, layers);
    		   // The filled XML is encoded as UTF-8 bytes, wrapped in a ByteBuffer and compressed
    		   // into the item.
    		   oi.setCompressedXML(VizDataWriter.compressStream(ByteBuffer.wrap(newXML.getBytes("UTF-8"))));
    		   // VDP data is cleared so the item carries only the newly set XML.
    		   oi.setVDPData(null);
    	   }
       } catch (UnsupportedEncodingException e) {
           e.printStackTrace();
       }

       return oi;
    } 

    /**
     * Builds a light table through the native PivotTable calls: create, add categories, fill
     * cells, complete, hide dimension labels, complete again.
     */
    private OutputItem createFTable(String title, int rows, int cols, int layers) {
    	// Create a light table
 	    LightTableItem oi = new LightTableItem(OutputItemType.PIVOT);
 	    long pivotTableHandle;
 	   // The creation arguments differ only in their second value, chosen by whether any layers
 	   // are requested.
 	   if (layers > 0) 
 	       pivotTableHandle = PivotTable.CreateTable(title,1,1,1);
 	   else
 	       pivotTableHandle = PivotTable.CreateTable(title,0,1,1);
 	   
 	    // The item's table id is the bit-reversed pivot handle, not the handle itself; the same id
 	    // is used for the listener and tableComplete.
 	    long tableIdentifierHandle = Long.reverse(pivotTableHandle);
 	    oi.setTableId(tableIdentifierHandle);
 	    
 	   // The item is registered as listener for its id before the table is filled and completed.
 	   BPFactory.get().addTableListener(tableIdentifierHandle, oi);
    
       String rowCategoryHeaderTitle = ResUtil.getString("IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX");
       String columnCategoryHeaderTitle = ResUtil.getString("IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX");
       // Layer labels use the literal word Layer, while row and column labels come from resource
       // strings.
       String layerCategoryHeaderTitle = "Layer";

 	   // Layer categories are appended with first argument 0, rows with 1 and columns with 2; each
 	   // label is numbered from 1, so the first row is the row prefix followed by " 1".
 	   if (layers > 0) {
 		   for (int i = 0; i < layers; i++) {
 			   PivotTable.AppendCategory(pivotTableHandle,0,0,i,layerCategoryHeaderTitle + " " + String.valueOf(i+1),0,0);
 		   }
 	   }
 	   for (int j = 0; j < rows; j++) {
 		   PivotTable.AppendCategory(pivotTableHandle,1,0,j,rowCategoryHeaderTitle + " " + String.valueOf(j+1),0,0);
 	   }
 	   for (int k = 0; k < cols; k++) {
 		  PivotTable.AppendCategory(pivotTableHandle,2,0,k,columnCategoryHeaderTitle + " " + String.valueOf(k+1),0,0);
 	   }
 	   
 	   // Populate the body with "." in every cell.
 	   if (layers > 0) {
 		   // In a layered table each cell location is ordered layer, row, column; with 2 layers, 2
 		   // rows and 3 columns, 12 cells are added, each holding ".".
 		   int cellLocation[] = new int[3];
 		   for(int j = 0; j < layers; j++) {
 			   cellLocation[0] = j;
 			   for (int k = 0; k < rows; k++) {
 				   cellLocation[1] = k;
 				   for (int l=0; l < cols; l++) {
 					   cellLocation[2] = l;
 					   PivotTable.AddCell(pivotTableHandle,  cellLocation,".", 0,0);
 				   }
 			   }
 		   }
 	   } else {
 		   // Without layers each location is row, column; 2 rows and 3 columns add 6 cells.
 		   int cellLocation[] = new int[2];
 			   for (int k = 0; k < rows; k++) {
 				   cellLocation[0] = k;
 				   for (int l = 0; l < cols; l++) {
 					   cellLocation[1] = l;

 					   PivotTable.AddCell(pivotTableHandle,  cellLocation, ".",0,0);
 				   }
 			   }
 		   } // end if/else 1 or 2 dimensions

 	   // After populate the pivot table data model, the table item is complete and ready to be expressed.
 	  oi. tableComplete(tableIdentifierHandle, pivotTableHandle, true, true);  
 
 	   // The current layer's heading handles are read only after the first tableComplete, since
 	   // the light pivot table is used here.
 	   TableLayer currentLayer = oi.getLightPivotTable().getCurrentLayer();
 	   long rowHeadingHandle = currentLayer.getRowHeadingHandle();
 	   long columnHeadingHandle = currentLayer.getColumnHeadingHandle();
 	   // Now hide the dimention labels;
 	   DisplayHeadings.RowHeadingSetDimensionLabelVisible(rowHeadingHandle, 0, false);
 	   // Dimension label 0 is hidden on both the row and the column heading.
 	   DisplayHeadings.ColumnHeadingSetDimensionLabelVisible(columnHeadingHandle, 0, false);
 	   
 	   // Complete the table again after hiding the labels.
 	     oi.tableComplete(tableIdentifierHandle, pivotTableHandle, true, true);
 
   	    return oi;
    }
    
    public void enablePromoteDemoteAction() {
        // Promote and demote toolbar actions are always disabled when running syntax; otherwise
        // each takes its own enable status for this frame, and a missing action is skipped.
        SpssAction action = getToolbarAction(new ToolbarItem("edit_outline_promote",false,null,false), true);
        if (action != null) {
            if (CommandLine.isRunSyntax()) {
                action.setEnabled(false);
            }
            else {
                action.setEnabled(action.getMenuItemEnableStatus(this));
            }
        }
        action = getToolbarAction(new ToolbarItem("edit_outline_demote",false,null,false), true);
        if (action != null) {
            if (CommandLine.isRunSyntax()) {
                action.setEnabled(false);
            }
            else {
                action.setEnabled(action.getMenuItemEnableStatus(this));
            }
        }
    }   
    
    public void changeFont (JTree tree) {
        // Family and style come from doc_types/output preferences, while the size is taken from
        // the tree's current font.
        Preferences prefRoot = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types");
        Preferences outputPrefNode = prefRoot.node("output");
        String fontName = outputPrefNode.get("font_family", PrefDefaults.DEF_VIEWER_FONT_FAMILY);
        int fontStyle = outputPrefNode.getInt("font_style", 0);
        int fontSize = tree.getFont().getSize();
        SPSSFontChooser fontChooser = new SPSSFontChooser(this, true, fontName, fontStyle, fontSize, false);
        int dialogButton = fontChooser.getReturnValue();
        // On OK the chosen font is applied at the tree's existing size, so a size picked in the
        // dialog is not used; only family and style are saved.
        if (dialogButton == JOptionPane.OK_OPTION ) {
            Font chosenFont = fontChooser.getSelectedFont();
            // modify the description font in the viewerTreePane.
            tree.setFont(chosenFont.deriveFont((float)fontSize));
            // The family name is stored in the resource locale's form.
            outputPrefNode.put("font_family", chosenFont.getFamily(ResUtil.getLocale()));
            outputPrefNode.putInt("font_style", chosenFont.getStyle());
        }
    }
    
    @Override
    public void gotoTableRows(TableViewerItem.TableSection tableSection) {
    	mImpl.gotoTableRows(tableSection);
    }

    @Override
    public boolean isNavigateEnabled(TableViewerItem.TableSection tableSection) {
    	return mImpl.isNavigateEnabled(tableSection);
    }
    
    @Override
    protected boolean doActivate() {
        // Activation always succeeds for this frame.
        return true;
    }

    /**
     * Fills an XML table template by replacing placeholders: empty embeddedSource, format elements
     * for layers, rows and columns, and the title text.
     */
    private String generateXMLForInsertTable( String newXML, String title, int rows, int cols, int layers) {
        StringBuffer rebuiltXML = new StringBuffer();
        String rowCategoryHeaderTitle = ResUtil.getString("IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX");
        String columnCategoryHeaderTitle = ResUtil.getString("IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX");
        String layerCategoryHeaderTitle = ResUtil.getString("IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX");

        rebuiltXML.append("<embeddedSource id=\"tableData\">");
        if (layers == 0) {
        	rebuiltXML.append("<names>cell;rowDimensionCategories;columnDimensionCategories</names>");
        	rebuiltXML.append("<types>string;string;string</types>");
        	// Data rows are written column by column; for 2 rows and 1 column this gives ".;0;0"
        	// and then ".;1;0", each inside a row element.
        	for (int k = 0; k < cols; k++) {
        		for (int j = 0; j < rows; j++) {
        			rebuiltXML.append("<row>");
        			rebuiltXML.append(".;");
        			rebuiltXML.append(j);
        			rebuiltXML.append(";");
        			rebuiltXML.append(k);
        			rebuiltXML.append("</row>");
        		}
        	}
        } else {
        	// With layers a fourth field is added and layer is the outermost loop, so each row
        	// holds cell, row, column and layer indices.
        	rebuiltXML.append("<names>cell;rowDimensionCategories;columnDimensionCategories;layerDimensionCategories</names>");
        	rebuiltXML.append("<types>string;string;string;string</types>");
           	for (int i = 0; i < layers; i++) {
            	for (int k = 0; k < cols; k++) {
            			for (int j = 0; j < rows; j++) {
            			rebuiltXML.append("<row>");
            			rebuiltXML.append(".;");
            			rebuiltXML.append(j);
            			rebuiltXML.append(";");
            			rebuiltXML.append(k);
            			rebuiltXML.append(";");
            			rebuiltXML.append(i);
            			rebuiltXML.append("</row>");
            		}
            	}
            }
        }
        rebuiltXML.append("</embeddedSource>");

        // replaceFirst treats the target as a regular expression; this one holds no special
        // characters, so it matches literally, and a template without it is left unchanged.
        newXML = newXML.replaceFirst("<embeddedSource></embeddedSource>", rebuiltXML.toString());

        // Each format block relabels indices as labels numbered from 1; for 2 layers, 0 becomes
        // the layer prefix followed by " 1" and 1 becomes the prefix followed by " 2".
        if (layers > 0) {
            rebuiltXML = new StringBuffer();
            rebuiltXML.append("<format>");
            for (int i = 0; i < layers; i++) {
                rebuiltXML.append("<relabel from=\""); //$NON-NLS-1$
                rebuiltXML.append(i);
                rebuiltXML.append("\" to=\""); //$NON-NLS-1$
                rebuiltXML.append(layerCategoryHeaderTitle); 
                rebuiltXML.append(" ");
                rebuiltXML.append(i + 1);
                rebuiltXML.append("\" />"); //$NON-NLS-1$
            }
            rebuiltXML.append("</format>");
            newXML = newXML.replaceFirst("<format>layer</format>", rebuiltXML.toString());       
        }

        // InsertTable makes rows and columns at least 1, so from there these blocks always run.
        if (rows > 0) {
            rebuiltXML = new StringBuffer();
            rebuiltXML.append("<format>");
            for (int j = 0; j < rows; j++) {
                rebuiltXML.append("<relabel from=\""); //$NON-NLS-1$
                rebuiltXML.append(j);
                rebuiltXML.append("\" to=\""); //$NON-NLS-1$
                rebuiltXML.append(rowCategoryHeaderTitle); 
                rebuiltXML.append(" ");
                rebuiltXML.append(j + 1);
                rebuiltXML.append("\" />"); //$NON-NLS-1$
            }
            rebuiltXML.append("</format>");
            
            newXML = newXML.replaceFirst("<format>row</format>", rebuiltXML.toString());       
        }

        if (cols > 0) {
            rebuiltXML = new StringBuffer();
            rebuiltXML.append("<format>");
            for (int k = 0; k < cols; k++) {
                rebuiltXML.append("<relabel from=\""); //$NON-NLS-1$
                rebuiltXML.append(k);
                rebuiltXML.append("\" to=\""); //$NON-NLS-1$
                rebuiltXML.append(columnCategoryHeaderTitle); 
                rebuiltXML.append(" ");
                rebuiltXML.append(k + 1);
                rebuiltXML.append("\" />"); //$NON-NLS-1$
            }
            rebuiltXML.append("</format>");
            
            newXML = newXML.replaceFirst("<format>column</format>", rebuiltXML.toString());       
        }

        // quoteReplacement makes characters such as $ and backslash in the title literal in the
        // replacement.
        newXML = newXML.replaceFirst("Table Title", Matcher.quoteReplacement(title));

        return newXML;
    }

    /**
     * Reads the whole resource as UTF-8 text, returning null when any exception occurs, including
     * one from a null url.
     */
    private String readXMLFromURL(URL url) {
        String xml = null;
        try {
            InputStream inputStream = url.openStream();       
            InputStreamReader inputStreamReader = new InputStreamReader(
                    inputStream, "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuffer xmlBuffer = new StringBuffer();
            String line = "";

            // The starting empty string is appended first, then each line without its terminator,
            // so the result is all lines joined into one.
            while (line != null) {
                xmlBuffer.append(line);
                line = reader.readLine();
            }

            reader.close();
            inputStreamReader.close();
            inputStream.close();
            xml = xmlBuffer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return xml;
    }

    public IOutputItem InsertTitle(String description, String title) {
        // The TitleItem is cast to TextItem to set its contents, so the title text and its outline
        // description are set separately.
        IOutputItem titleItem = new TitleItem();
        titleItem.setDescription(description);
        ((TextItem)titleItem).setContents(title);
        IOutputDocument coreDoc = mImpl.getDocument().getCoreDocument();
        ViewerItem selectedVI = mImpl .getDocument().getFocusedViewerItem();
        if(selectedVI != null) {
            IOutputItem selItem = selectedVI.getCoreItem();
            // The layout is like InsertHeading, except that the expand check applies when the
            // focused item is itself a title.
            if(selItem instanceof TitleItem) {
                TitleItem heading = (TitleItem)selItem;
                ViewerTreePane treePane = this.getViewerTreePane();
                JTree tree = treePane.getViewerTree();
                DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)tree.getModel().getRoot();
                DefaultMutableTreeNode node = treePane.findNode(rootNode, heading);
                boolean isTopLevel = false;
                if(tree.isExpanded(new TreePath(node.getPath())) || node.getChildCount() == 0 ) {
                    isTopLevel = true;
                }
                if(isTopLevel) {
                    coreDoc.insertItem(titleItem,heading);
                } else {
                    // Insert after and at the next level down.
                    coreDoc.insertItem(titleItem, selItem, true);
                }
            } else {
                coreDoc.insertItem(titleItem, selItem);
            }
        } else {
            coreDoc.insertItem(titleItem, null);
        }
        
        Vector viewerNodes =  mImpl .getDocument().getViewerItems();
        ViewerItem viewerItemToSel = null;
        for (Iterator iter = viewerNodes.iterator(); iter.hasNext();) {
            final ViewerItem  viewerItem  = (ViewerItem) iter.next();
            if(titleItem.equals(viewerItem.getCoreItem())){
                viewerItemToSel = viewerItem;
                break;
            }
        }
        
        if (viewerItemToSel != null) {
           mImpl .getDocument().setFocusedViewerItem(viewerItemToSel);
           mImpl .getDocument().selectionChanged(viewerItemToSel,true,false);
        }
        
        return titleItem;
    }


    public IOutputItem InsertPageTitle(String description, String title) {
	IOutputItem pageTitleItem = new PageTitleItem();
	pageTitleItem.setDescription(description);
	((PageTitleItem)pageTitleItem).setContents(title);
	IOutputDocument coreDoc = mImpl.getDocument().getCoreDocument();
        ViewerItem selectedVI = mImpl .getDocument().getFocusedViewerItem();
        if(selectedVI != null) {
            IOutputItem selItem = selectedVI.getCoreItem();
            // Same placement rules as InsertTitle, but the expand check applies when the focused
            // item is a page title.
            if(selItem instanceof PageTitleItem) {
                PageTitleItem heading = (PageTitleItem)selItem;
                ViewerTreePane treePane = this.getViewerTreePane();
                JTree tree = treePane.getViewerTree();
                DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)tree.getModel().getRoot();
                DefaultMutableTreeNode node = treePane.findNode(rootNode, heading);

                boolean isTopLevel = false;
                if(tree.isExpanded(new TreePath(node.getPath())) || node.getChildCount() == 0 ) {
                    isTopLevel = true;
                }
               if(isTopLevel) {
                    coreDoc.insertItem(pageTitleItem,heading);
                } else {
                    // Insert after and at the next level down.
                    coreDoc.insertItem(pageTitleItem, selItem, true);
                }
            } else {
                coreDoc.insertItem(pageTitleItem, selItem);
            }
        } else {
            coreDoc.insertItem(pageTitleItem, null);
        }
        
        Vector viewerNodes =  mImpl .getDocument().getViewerItems();
        ViewerItem viewerItemToSel = null;
        for (Iterator iter = viewerNodes.iterator(); iter.hasNext();) {
            final ViewerItem  viewerItem  = (ViewerItem) iter.next();
            
            if(pageTitleItem.equals(viewerItem.getCoreItem())){
                viewerItemToSel = viewerItem;
                break;
            }
        }
        
        if (viewerItemToSel != null) {
           mImpl .getDocument().setFocusedViewerItem(viewerItemToSel);
           mImpl .getDocument().selectionChanged(viewerItemToSel,true,false);
        }
        
        return pageTitleItem;
    }

    /**
     * Runs the catalog's promote action with the toolbar panel as event source, and only when the
     * action reports itself enabled for this frame.
     */
    public void Promote() {
        ActionCatalog catalog = ActionCatalog.getActionCatalog();
        SpssAction action = catalog.getSpssAction("edit_outline_promote");

        JPanel dummyInvoker= ( JPanel ) super.getToolBarPanel();
        ActionEvent event = new ActionEvent(dummyInvoker,
                                     ActionEvent.ACTION_PERFORMED,
                                     action.getActionId());
        if(action.getMenuItemEnableStatus(this)){
            action.actionPerformed(event);
        }
    }

    /**
     * Same as Promote but for the demote action.
     */
    public void Demote() {
        ActionCatalog catalog = ActionCatalog.getActionCatalog();
        SpssAction action = catalog.getSpssAction("edit_outline_demote");

        JPanel dummyInvoker= ( JPanel ) super.getToolBarPanel();
        ActionEvent event = new ActionEvent(dummyInvoker,
                                     ActionEvent.ACTION_PERFORMED,
                                     action.getActionId());
        if(action.getMenuItemEnableStatus(this)){
            action.actionPerformed(event);
        }
    }

    public void setVisible(IOutputItem outputItem) {
        // The item's UI agent must be a ViewerItem; the tree pane is asked to make it visible.
        mImpl.getViewerTreePane().setVisible((ViewerItem)outputItem.getUIAgent());
    }
    
    public boolean setPrintRange(long printRange) {
        boolean rc = true;
        // Code 0 selects eALL when there are viewer items, 1 selects eSELECTED when a non-heading
        // item is selected; otherwise the old range stays but true is still returned. Any other
        // code returns false.
        switch ((int)printRange) {
        case 0:
            if (isAnythingVisibleToPrint()) {
                mPrintRange = OutputViewPrintable.PrintRange.eALL;
            }
            break;
        case 1:
            if (isAnythingSelectedToPrint()) {
                mPrintRange = OutputViewPrintable.PrintRange.eSELECTED;
            }
            break;
        default:
            rc = false;
            break;
        }
        return rc;
    }
    
    public void closeDocument() {
        // Same path as the user closing the window, including the save prompt.
        performClose();
    }
    
    public void setExpanded (int cookie, boolean value) {
        // Items are named by an int cookie that the panel resolves.
        mImpl.setExpanded(cookie, value);
    }
    
    public boolean getExpanded(int cookie) {
        return mImpl.getExpanded(cookie);
    }
    
    protected void documentLoaded () {
        // Setting the cursor to null makes the frame use its parent's cursor again.
        validate();
        setCursor(null);
        // Checked because the deferred call can run after performClose has cleared mImpl.
        if (mImpl != null && mImpl.getOutputPane() != null) mImpl.getOutputPane().requestFocus();
    }

     /**
     * Stops the image generator thread.
     */
    private void terminateRenderingTasks() {
        // Stops the image generator shared through its static getter, except when the panel still
        // exists but has no document.
        if( this.mImpl!=null && this.mImpl.getDocument() == null )
            return;
        ImageGenerator2.getImageGenerator().stopThread();
    }

    /**
     * Checks if the document has any viewer items
     */
    private boolean isAnythingVisibleToPrint() {
        // Any viewer item counts, headings included.
        return mImpl.getDocument().getViewerItems().size() != 0;
    }
    
    /**
     * Checks if anything is selected which should be printed
     * @return true if anything is relevant for printing
     */
    private boolean isAnythingSelectedToPrint() {
        Vector<ViewerItem> items = this.mImpl.getDocument().getViewerItems();
        
        for (ViewerItem nextViewerItem : items) {
            // HEAD items are skipped, so a selection of headings alone gives false.
            if (nextViewerItem.getCoreItem().getType() == OutputItemType.HEAD) {
                continue;
            }
            if (nextViewerItem.getCoreItem().isSelected()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void addDeletedAddOnItem(final String deletedItem) {
    	// Writes to the static list shared by every viewer frame.
    	ViewerFrame.sDeletedAddOnItems.add(deletedItem);
    }
    
    @Override
    protected Vector<String> getDeletedAddOnItem() {
    	return ViewerFrame.sDeletedAddOnItems;
    }

    @Override
    public void clearDeletedAddOnItems() {
    	ViewerFrame.sDeletedAddOnItems.removeAllElements();
    }
    
    
    /**
     * Update the title of the given item node on the tree pane. The new
     * title is the item's current description, which is then cleared on the item.
     *
     * @param outputItem the item to update.
     */
    public void updateTreePaneForItem(IOutputItem outputItem) {
        // validation check - bail out if invalid.
        if (outputItem == null) return;

        // find the node in the tree pane for the given item.
        DefaultMutableTreeNode node = mImpl.getViewerTreePane().findNode(
                            (DefaultMutableTreeNode) mImpl.getViewerTreePane().getViewerTree().getModel().getRoot(), 
                            outputItem);
        // If the item has no outline node, the method returns and its description is left
        // untouched.
        if (node == null) return;

        String description = outputItem.getDescription();
        // The description is read before being cleared on the item, then written into the outline
        // node.
        outputItem.setDescription("");
         
        // update the title with the new title
       TreePath treePath = new TreePath(node.getPath());

        this.mImpl.getViewerTreePane().setOutlineText(treePath, description);

    }
    
    public boolean saveCoreDocument() {  
               
      // Saving is done by DocUtil with this frame.
      return DocUtil.saveCoreDocument(this);
    }

    /**
     * @see javax.swing.event.MenuListener#menuSelected(javax.swing.event.MenuEvent)
     */
    @Override
    public void menuSelected(final MenuEvent menuEvent) {  
    	
        JMenu menu = (JMenu)(menuEvent.getSource());
       
        
        // Update status bar help text for each menu selected
        if (OSInfo.OSType.MAC != OSInfo.getOSType()){
            // Status bar help text is updated for each selected menu except on macOS.
            updateStatusBarHelpText(menu);
        }

        // Plug-in menus and menus without an action get no special refresh, only the enable update
        // at the end.
        if( menu.getAction() instanceof UserMenuAction ) {
            // do nothing special if the ActionListener is a plug-in command
        } else if( menu.getAction() == null ){
            // do nothing special if there is no action
        } else if( menu.getAction() instanceof SpssAction){
            String id = ((SpssAction)menu.getAction()).getActionId();
            // Which refreshes run depends on the SpssAction id; for example Window first rebuilds
            // its document list, then refreshes check marks and text.
            if("View".equals(id)){
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            }
            else if( "Window".equals(id)){
                updateWindowMenuDocuments(menu);
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            }
            else if( "file_MRUD".equals( id ) ){
                updateDataMRUMenu( menu );
            }
            else if("run_active_dataset".equals(id)){
                updateActiveDatasetMenu(menu);
            }
            else if( "file_MRUF".equals(id)){
                updateFileMRUMenu( menu );
            }
            else if( "File".equals(id)){
                refreshMenuText(menu);
            }
			else if("Tools".equals(id)){
				refreshMenuCheckStatus(menu);
				refreshMenuText(menu);
			}
			else if("syntax_goto_bookmark".equals(id)){
                updateSyntaxGotoBookmarkMenu(menu); 
            }
			else if("Format".equals(id)){
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            }            
        }
        else if(menu.getAction() instanceof BaseTextAction){
            String id = ((BaseTextAction)menu.getAction()).getActionId();
            
            // For text-editor menus, enable and check states come from the text frame of the item
            // being edited.
            if("View".equals(id) || "Format".equals(id)){
                // refresh enable and check status from the text editor frame.
                this.refreshTextEditorMenuEnableStatus(menu);
                this.refreshTextEditorMenuCheckStatus(menu);
            }

            
        }
        
        // Runs for every selected menu, whatever branch was taken above.
        updateMenuEnableStatus(menu);
    }
    
    /**
     * Enables or disables the menu items according to the text editor frame of the edited item.
     */
    private void refreshTextEditorMenuEnableStatus( final JMenu menu ) {
        // Does nothing unless the item being edited is a text item with an open text frame.
        int itemCount = menu.getItemCount();
        if( ! (this.getEditedItem() instanceof TextViewerItem)) return;
        TextEditorFrame activeFrame= ((TextViewerItem)this.getEditedItem()).getTextFrame();
        if( activeFrame == null ) return;
        
        for (int i = 0; i < itemCount; i++) {
            JMenuItem item = menu.getItem(i);
            // Null entries, such as separators, are skipped; every other item must carry a
            // BaseTextAction.
            if( item == null ) continue;
            BaseTextAction action = (BaseTextAction)item.getAction();
            item.setEnabled(action.getMenuItemEnableStatus(activeFrame));
        }
    }

    @SuppressWarnings("unchecked")
    private void refreshTextEditorMenuCheckStatus( final JMenu menu ){
        int itemCount = menu.getItemCount();
        if( ! (this.getEditedItem() instanceof TextViewerItem)) return;
        TextEditorFrame activeFrame= ((TextViewerItem)this.getEditedItem()).getTextFrame();
        
        if( activeFrame == null ) return;
        
        for (int i = 0; i < itemCount; i++) {
            JMenuItem item = menu.getItem(i);
             
            // Only check-box and radio items have a check state to set; plain items are skipped.
            if( item instanceof JCheckBoxMenuItem ){
                BaseTextAction action = (BaseTextAction)item.getAction();
                ((JCheckBoxMenuItem)item).setState(action.getMenuItemCheckStatus(activeFrame));
            } else if (item instanceof JRadioButtonMenuItem){
                BaseTextAction action = (BaseTextAction)item.getAction();
                ((JRadioButtonMenuItem)item).setSelected(action.getMenuItemCheckStatus(activeFrame));
            }            
        }        
    }

    @SuppressWarnings("unchecked")
    private boolean hasNonLightTableSelected() {

        // Tells the find dialog whether any non-light-table item is involved.
        ViewerDocument activeDocument =  this.mImpl.getDocument();
        Vector viewerItems =  activeDocument.getViewerItems(); 
        // With nothing selected, any item that is not a light table gives true; if all items are
        // light tables, the second loop finds nothing selected and false is returned.
        if (activeDocument.getSelectedItemCount(true)==0) {
            for (Iterator iter = viewerItems.iterator(); iter.hasNext();) {
                Object object = iter.next();
                if (object instanceof LightTableViewerItem) {
                    continue;
                } else {
                    return true;
                }
            }
        }

        // With a selection, true comes from the first selected item that is not a light table; a
        // selection of light tables only gives false.
        for (Iterator iter = viewerItems.iterator(); iter.hasNext();) {
            Object object = iter.next();
            if (object instanceof ViewerItem) {
                boolean selected = ((ViewerItem)object).isSelected();
                if (selected) {
                    if ( object instanceof LightTableViewerItem)
                        continue;
                    else 
                        return true;
                }
            }
        }
        
        return false;
        
    }

}
