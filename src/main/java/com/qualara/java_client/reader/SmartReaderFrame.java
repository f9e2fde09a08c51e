package com.qualara.java_client.reader;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.doc_types.doc_util.ThinMenuBarBorder;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.HeadlessException;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JMenuBar;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * This class is used to represent a top-level output viewer frame for the SmartReader.
 */
public class SmartReaderFrame extends ViewerFrame
{
    /**
     * True while a document is being opened into this frame, so that closing an empty frame then
     * does not end the process.
     */
    private boolean mInDocumentOpen = false;

    /**
     * Constructor
     * @throws HeadlessException
     */
    public SmartReaderFrame() throws HeadlessException {
        super();
    }

    /**
     * Create an output viewer frame
     * @param hidden Frame hidden for a 'setting-up' phase.
     * @return The ViewerFrame that was just created
     * @throws HeadlessException
     */
    public static ViewerFrame createViewerFrame(boolean hidden) throws HeadlessException
    {
        // Both branches return null; callers get no frame from this method.
        if (hidden)
            return null;
        else
            return null;
    }

    @Override
    public void setCoreDocument(IHierarchyDocument hDoc) {
        IOutputDocument oDoc = (IOutputDocument) hDoc;
        super.setCoreDocument(oDoc);
        // The frame registers itself as the document's UI agent.
        oDoc.setUIAgent(this);
    }

    /**
     * Updates the frame's title bar.
     */
    public void updateTitleBar() {
        StringBuffer sb = new StringBuffer();

        if (getDocument() != null) {
            IOutputDocument ioDoc = (IOutputDocument)getCoreDocument();

            // A locked document never shows as modified.
            if (ioDoc.getModifiedFlag() && !ioDoc.isLocked()) {
              // The asterisk marks unsaved changes. On Mac it is shown only under the Plastic XP
              // look and feel; in every case the windowModified property is set for the root pane.
              if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
                sb.append("*");
              } else {
                String lafClassName = SpssMgr.getSpssMgr().getLookAndFeelManager().
                    getLookAndFeel().
                    getClass().getName();
                if (lafClassName.contains("SpssPlasticXPLookAndFeel")) {
                  sb.append("*");
                }
              }
             getRootPane().putClientProperty("windowModified", Boolean.TRUE);
            }
            else
                getRootPane().putClientProperty("windowModified", Boolean.FALSE);

            String docName = ioDoc.getDocName();
            // An empty document name leaves only the suffix, so the title reads " - " followed by
            // the product nickname.
            if (docName.length() > 0)
                sb.append(docName);
            if (ioDoc.isLocked())
                sb.append(" ").append(ResUtil.getString("IDS_SMARTREADER_LOCKED_VIEWER"));
        }
        sb.append(" - ").append(VersionInfo.getProductNickName());
        setTitle(sb.toString());
    }

    /**
     * Overrides the ViewerFrame method to allow only TableViewerItems and ModelViewerItems for locked documents.
     * @param item the ViewerItem to check
     */
    public boolean canEdit(ViewerItem item) {
        ViewerDocument viewerDoc = getDocument();
        if (viewerDoc != null) {
            IOutputDocument doc = viewerDoc.getCoreDocument();
            // A locked document allows editing of table and model items only.
            if (doc.isLocked()) {
                return item instanceof TableViewerItem || item instanceof ModelViewerItem;
            }
            else
                return super.canEdit(item);
        }
        return super.canEdit(item);
    }

    /**
     * Sets the frame modified. If it's locked and we are setting it modified to true, just return.
     */
    public void setModified(boolean flag) {
        ViewerDocument viewerDoc = getDocument();
        // A locked document is never marked modified, but clearing the flag still works.
        if (flag == true && viewerDoc != null) {
            IOutputDocument doc = viewerDoc.getCoreDocument();
            if (doc.isLocked())
                return;
        }
        super.setModified(flag);
    }

    @Override
    public void performClose() {
        super.performClose();
        // Closing the last open document ends the process, unless a document is still being
        // opened.
        if (!isInDocumentOpen() && SmartReaderFrameMgr.getSmartReaderFrameMgr().getOpenDocuments().length == 0)
            System.exit(0);
    }

    public boolean isInDocumentOpen() {
        return mInDocumentOpen;
    }

    public void setInDocumentOpen(boolean mInDocumentOpen) {
        this.mInDocumentOpen = mInDocumentOpen;
    }

    /**
     * builds up the menubar for this object
     */
    protected void buildMenuBar() {
        boolean createdNew = false;

        // On the first build there is no menu bar yet, so any document is ignored and the normal
        // menus are built.
        if (getJMenuBar() == null)
            createdNew = true;

        mMainMenuBar = new JMenuBar();
        setJMenuBar(mMainMenuBar);

        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        ThinMenuBarBorder menuBarBorder = new ThinMenuBarBorder(defaults.getColor("MenuBar.shadow"));
        mMainMenuBar.setBorder(menuBarBorder);

        ViewerDocument viewerDoc = !createdNew ? getDocument() : null;
        boolean locked = viewerDoc != null && viewerDoc.getCoreDocument().isLocked() == true ? true : false;

        // A locked document gets the reduced menu set in place of the normal one.
        if (locked) {
            setLockedMenus();
            return;
        }

        try {
            Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();

            //initialize the map of user defined tools based on system prefs
            //if hasn't already loaded
            if (prefs.nodeExists("other_apps") == false) {
                ToolbarsUtil.loadUserDefinedToolsMapFromSysPrefs();
            }

            saveMenuBarDefaultPreferences();

            // The menu cache is cleared before loading, so menu items from the earlier tree are
            // not reused.
            MenuItemCache menuCache = getMenuTreeCache();
            if (menuCache instanceof MenuCache)
                ((MenuCache)menuCache).clear();
            loadMenuBarPreferences(mRootMenuPrefPath, mMainMenuBar, menuCache);
        }
        catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the default output preferences under the current node so that they
     * can be loaded by the preferences infrastructure.
     * @throws java.util.prefs.BackingStoreException
     */
    protected void saveMenuBarDefaultPreferences() throws BackingStoreException {
        // The user's menu node is deleted and then rebuilt from defaults every time, so any edits
        // to it do not last.
        String realRoot = mRootMenuPrefPath;
        //get the root preferences for the user ui
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        //remove all the stuff under the root element
        prefs.node(realRoot).removeNode();
        //get the real root
        Preferences root = prefs.node(realRoot);

        //now get the installer's system version
        Preferences installRootPrefs = PrefsMgr.getPrefsMgr().getUISystemPrefs();
        Preferences installPrefs = null;
        // Installer preferences are optional; if they are missing, installPrefs stays null and is
        // passed on as null.
        if (installRootPrefs != null) {
            if (installRootPrefs.nodeExists(mRootMenuPrefPath)) {
                installPrefs = installRootPrefs.node(mRootMenuPrefPath);
            }
        }

        //File menu
        SmartReaderMenuMgr.saveOutputFileMenuDefaultPreferences(root.node("0;File"), false);

        //Edit menu
        SmartReaderMenuMgr.saveOutputEditDefaultPreferences(root.node("1;Edit"), false);

        //View menu
        SmartReaderMenuMgr.saveOutputViewDefaultPreferences(root.node("2;View"));

        //Insert menu
        SmartReaderMenuMgr.saveInsertDefaultPreferences(root.node("3;Insert"));

        //Format menu
        SmartReaderMenuMgr.saveFormatDefaultPreferences(root.node("4;Format"));

        //Help menu
        Preferences helpPrefs = root.node("5;Help");
        copyMenuItemFromInstaller(installPrefs, helpPrefs, "5;Help");
        SmartReaderMenuMgr.saveHelpDefaultPreferences(helpPrefs);

        //save a special edit document menu for editing
        String editMenusPath = "doc_types/output/menus_edit";
        // The editing menu tree is rebuilt from scratch as well.
        prefs.node(editMenusPath).removeNode();
        root = prefs.node(editMenusPath).node("0;File");
        SmartReaderMenuMgr.saveOutputEditingFileMenuDefaultPreferences(root, false);
    }

    /**
     * Writes out the default locked preferences for the output template.
     * @throws BackingStoreException
     */
    protected void saveMenuBarLockedPreferences() throws BackingStoreException {
        // Works like saveMenuBarDefaultPreferences, but leaves out the Insert and Format menus and
        // passes locked=true.
        String realRoot = mRootMenuPrefPath;
        //get the root preferences for the user ui
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        //remove all the stuff under the root element
        prefs.node(realRoot).removeNode();
        //get the real root
        Preferences root = prefs.node(realRoot);

        //now get the installer's system version
        Preferences installRootPrefs = PrefsMgr.getPrefsMgr().getUISystemPrefs();
        Preferences installPrefs = null;
        if (installRootPrefs != null) {
            if (installRootPrefs.nodeExists(mRootMenuPrefPath)) {
                installPrefs = installRootPrefs.node(mRootMenuPrefPath);
            }
        }

        //File menu
        SmartReaderMenuMgr.saveOutputFileMenuDefaultPreferences(root.node("0;File"), true);

        //Edit menu
        SmartReaderMenuMgr.saveOutputEditDefaultPreferences(root.node("1;Edit"), true);

        //View menu
        SmartReaderMenuMgr.saveOutputViewDefaultPreferences(root.node("2;View"));

        //Help menu
        Preferences helpPrefs = root.node("5;Help");
        copyMenuItemFromInstaller(installPrefs, helpPrefs, "5;Help");
        SmartReaderMenuMgr.saveHelpDefaultPreferences(helpPrefs);

        //save a special edit document menu for editing
        String editMenusPath = "doc_types/output/menus_edit";
        prefs.node(editMenusPath).removeNode();
        root = prefs.node(editMenusPath).node("0;File");
        SmartReaderMenuMgr.saveOutputEditingFileMenuDefaultPreferences(root, true);
    }

    /**
     * Sets up the toolbar panel north area.
     */
    protected void buildToolBar() {

        // The toolbar preference cache is null on the first build, and then the normal toolbar is
        // used.
        ViewerDocument viewerDoc = getToolbarPrefCache() != null ? getDocument() : null;
        boolean locked = viewerDoc != null && viewerDoc.getCoreDocument().isLocked() == true ? true : false;

        if (locked) {
            setLockedToolbars();
            return;
        }
        SmartReaderToolbarFactory.loadToolbar(this, mTBPanelNorth, false);
    }

    /**
     * Creates the status bar for this Smart Reader frame.
     */
    protected void setupStatusBar() {
        mStatusBarPanel = new SmartReaderStatusBar();
    }

    /**
     * The reader's status bar has only its help and object-size panes (no encoding or application
     * mode pane to refresh).
     */
    @Override
    public void putDefaultStatusMsg() {
        mStatusBarPanel.putDefaultStatusMsg();
    }

    /**
     * Convenience function to handle the treatment of menus and toolbars for a locked document,
     * update the title bar and show the frame
     */
    @Override
    protected void documentLoaded() {
        super.documentLoaded();

        ViewerDocument viewerDoc = getDocument();

        if (viewerDoc != null)  {
            // A locked document gets the locked menus and toolbars, never asks to be saved, and
            // does not accept drag and drop.
            if (viewerDoc.getCoreDocument().isLocked()) {
                setLockedMenus();
                setLockedToolbars();

                viewerDoc.getCoreDocument().setPromptToSaveFlag(false);
                mImpl.disableDragDrop();
            }

            updateToolbarEnableStatus();
            updateTitleBar();
            this.setVisible(true);
            this.toFront();
        }
    }

    /**
     * Sets locked menus.
     */
    private void setLockedMenus() {
        try {
            Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();

            //initialize the map of user defined tools based on system prefs
            //if hasn't already loaded
            if (prefs.nodeExists("other_apps") == false) {
                ToolbarsUtil.loadUserDefinedToolsMapFromSysPrefs();
            }

            saveMenuBarLockedPreferences();

            // Listeners are removed before the menus are cleared and added again after the reload,
            // so the new items are never left without listeners.
            removeMenuBarListeners(mMainMenuBar);
            mMainMenuBar.removeAll();

            MenuItemCache menuCache = getMenuTreeCache();
            if (menuCache instanceof MenuCache)
                ((MenuCache)menuCache).clear();
            loadMenuBarPreferences(mRootMenuPrefPath, mMainMenuBar, menuCache);
            addMenuBarListeners(mMainMenuBar);

            validate();
            repaint();
        }
        catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the locked toolbar in the toolbar panel north area.
     */
    private void setLockedToolbars() {
        try {

            mTBPanelNorth.removeAll();

            SmartReaderToolbarFactory.loadToolbar(this, mTBPanelNorth, true);

            // pack() sizes the frame again to fit the new toolbar.
            pack();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
