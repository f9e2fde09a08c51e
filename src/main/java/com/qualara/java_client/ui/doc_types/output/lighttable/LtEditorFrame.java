/*
 * Hosts the window in which one pivot table is edited. The constructor builds a canvas, format and
 * breakpoint toolbars, a menu bar and a glass pane around a shared LtEditorInfo. It then selects
 * the first cell, snapshots the table and sizes the frame. Toolbars are docked above the canvas
 * when the header is locked, and placed in floating dialogs otherwise. Menus call back into
 * menuSelected, which recomputes enable and check states from each LtBaseAction before they open.
 * Registered listeners hear of conversion, relayout and closing, and window placement and tray
 * visibility are kept in a lazily created Preferences node.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.BreakpointsToolBar;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.BreakpointsToolBarDlg;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.FloatingToolBarDlg;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.FormatToolBar;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingTrayDlg;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.CommonPreview;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.EditMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.FileMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.FormatMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.HelpMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.InsertMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.PivotMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.ReorderMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.ViewMenu;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.FlowLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * This frame is the place where table editing takes place.
 */
public class LtEditorFrame extends JFrame implements MenuListener 
{
    /**
     * Viewer that opened this editor; it also owns the floating toolbar dialogs created in
     * unlocked-header mode.
     */
    private ViewerFrame mParentFrame;
    /**
     * Shared editing context handed to every canvas, toolbar, menu and dialog; closeEditor sets it
     * to null, after which updateToolbar does nothing.
     */
    private LtEditorInfo mEditorInfo;
    private ClipboardHandler mClipboardHandler;
    /**
     * Listeners in registration order; addTableEditorListener keeps out duplicates, and
     * fireLayoutChange reaches only the first entry.
     */
    private Vector<LtTableEditorListener> mEditorListeners;
    private FormatToolBar mToolBar;
    private BreakpointsToolBar mBreakpointsToolBar;
    /**
     * The two toolbar dialogs exist only when the header is not locked; in locked mode both stay
     * null and every use checks for that.
     */
    private FloatingToolBarDlg mFormatToolbarDlg;
    private BreakpointsToolBarDlg mBreakPointToolbarDlg;
    /**
     * Kept so toggleToolBarViewState can sync the toolbar check item; set in buildMenuBar during
     * construction.
     */
    private ViewMenu mViewMenu;
    /**
     * Cached by getPreferences on first use.
     */
    private Preferences mPreferences;
    private PivotingTrayDlg mTraysDlg;
    private NavigationDlg mNavigationDlg;

    /**
     * Static, so one tray on/off flag is shared by every editor frame in the JVM; it starts true
     * until preferences or a save change it.
     */
    private static boolean mPivotingTrayOn = true;

    private LtGlassPanel mGlassPanel;
    /**
     * Serialized form of the table as it was when the editor opened, used by restoreTable to roll
     * back all edits; cleared on close.
     */
    private byte[] mCashedTable;

    static  String copyright() {
        return "\n\n(C) Copyright Acme Widgets Ltd. 1989, 2011.\n\n";
    }

    public LtEditorFrame(ViewerFrame frame, LightTableItem tableItem, String strParentTitle, LtEditorInfo editorInfo)
    {
        this(frame, tableItem, strParentTitle, editorInfo, false);
    }

    public LtEditorFrame(ViewerFrame frame, LightTableItem tableItem, String strParentTitle, LtEditorInfo editorInfo, boolean bAutomationOrEssentials)
    {
        // The frame title is a localized prefix followed by the parent document's title.
        super(LtResUtil.getString("TableEditorFrameTitle") + " " + strParentTitle);

        //set Editor Window icon
        Image img = new ImageIcon(LtResUtil.getImageResource("spsstable.png")).getImage();
        setIconImage(img);

        mParentFrame = frame;

        LightPivotTable table = tableItem.getLightPivotTable();

        mEditorListeners = new Vector<LtTableEditorListener>();
        mEditorInfo = editorInfo;
        // Registers this frame with the shared context before any component is built on it.
        mEditorInfo.setEditorFrame(this);

        Container cp = getContentPane();
        cp.setLayout(new BorderLayout());

        LtCanvas canvas = new LtCanvas(mEditorInfo);
        mClipboardHandler = new ClipboardHandler(mEditorInfo);
        mToolBar = new FormatToolBar(mEditorInfo);
        mBreakpointsToolBar = new BreakpointsToolBar(mEditorInfo);

        // Selection runs after the toolbars exist and before the layout is added, so the editor
        // opens with a cell already selected.
        selectFirstItem();

        // With a locked header the canvas is added without a scroll pane, and both toolbars sit in
        // a wrapping panel above it, the breakpoint bar hidden at first.
        if(mEditorInfo.isLockedHeader()) {
            cp.add(canvas);
            JPanel toolBarsPnl = new JPanel();
            toolBarsPnl.setLayout(new LtFlowLayout(FlowLayout.LEFT, 0, 0, true));
            toolBarsPnl.add(mToolBar);
            toolBarsPnl.add(mBreakpointsToolBar);
            mBreakpointsToolBar.setVisible(false);
            cp.add(toolBarsPnl, BorderLayout.NORTH);
        }
        else {
            // Otherwise the canvas scrolls and each toolbar gets its own dialog owned by the
            // viewer frame.
            cp.add(new JScrollPane(canvas));
            mFormatToolbarDlg = new FloatingToolBarDlg(frame, mToolBar);
            mBreakPointToolbarDlg = new BreakpointsToolBarDlg(frame, mBreakpointsToolBar, mEditorInfo);
        }

        mGlassPanel = new LtGlassPanel(mEditorInfo);
        this.setGlassPane(mGlassPanel);
        buildMenuBar(mEditorInfo);

        // Automation or essentials runs skip the pivoting tray and the later bring-to-front.
        if(!bAutomationOrEssentials) {
            setPivotingTrayAtStart();
        }
        //Add window listener to save preference on close        
        this.addWindowListener(
                new WindowAdapter()
                {
                    public void windowClosing(WindowEvent we)
                    {
                        // Preferences are saved before closeEditor, because saving reads the tray
                        // dialog's visibility and disposes it, and closing then discards the rest
                        // of the state.
                        savePreferences();
                        closeEditor();
                    }
                }
            );

        // Snapshot taken once, after construction and before any edit, so restoreTable returns to
        // the table as opened.
        cacheTable();

        setSizeAndPosition(table);
        if(!bAutomationOrEssentials) {
            // Deferred to the event queue so the frame is raised after the constructor returns and
            // the caller has had a chance to show it.
            SwingUtilities.invokeLater(
                new Runnable(){
                    public void run(){
                        LtEditorFrame.this.toFront();
                    }
                }
            );
        }
    }

    public ViewerFrame getParentFrame()
    {
        return mParentFrame;
    }

    public LtEditorInfo getEditorInfo()
    {
        return mEditorInfo;
    }

    /**
     * Tears down in a fixed order: drops context, clipboard and snapshot, disposes any floating
     * toolbar dialogs, resets the shared preview state, disposes this frame, and only then tells
     * listeners, who see an already disposed editor.
     */
    public void closeEditor()
    {
        mEditorInfo = null;
        mClipboardHandler = null;
        mCashedTable = null;
        if (mFormatToolbarDlg != null)
        {
            mFormatToolbarDlg.setVisible(false);
            mFormatToolbarDlg.dispose();
            mFormatToolbarDlg = null;
        }
        if (mBreakPointToolbarDlg != null)
        {
            mBreakPointToolbarDlg.setVisible(false);
            mBreakPointToolbarDlg.dispose();
            mBreakPointToolbarDlg = null;
        }

        CommonPreview.reset();

        dispose();
        fireEditorClosed();
    }

    /**
     * Runs as each menu opens, so enable and check states always reflect the current selection
     * rather than the state when the menu was built.
     */
    public void menuSelected(MenuEvent ev)
    {
        JMenu menu = (JMenu)ev.getSource();
        updateMenuEnableStatus(menu, this);
        refreshMenuCheckStatus(menu);
    }

    public void menuDeselected(MenuEvent ev)
    {
    }

    public void menuCanceled(MenuEvent ev)
    {
    }

    /**
     * Walks a menu recursively and lets each item's LtBaseAction decide whether it is enabled and
     * what text it shows. A ReorderMenu decides its own state through needEnabled and its items
     * are not visited. Other submenus get their own action updated and are then descended into.
     * Null entries, which JMenu returns for separators, are skipped.
     */
    public static void updateMenuEnableStatus(JMenu menu, LtEditorFrame editor)
    {
        int itemCount = menu.getItemCount();

        for (int i=0; i<itemCount; i++)
        {
            JMenuItem menuItem = menu.getItem(i);
            if (menuItem instanceof JMenu)
            {
                if(menuItem instanceof ReorderMenu) {
                    menuItem.setEnabled(((ReorderMenu)menuItem).needEnabled());
                }
                else {
                    Action a = menuItem.getAction();
                    if (a instanceof LtBaseAction)
                    {
                        LtBaseAction ltAction = (LtBaseAction)a;
                        ltAction.setEnabled(ltAction.getMenuItemEnableStatus(editor));
                        ltAction.updateMenuItemText();
                    }
                    updateMenuEnableStatus((JMenu)menuItem, editor);
                }
            }
            else
                if (menuItem != null)
                {
                    Action a = menuItem.getAction();
                    if (a instanceof LtBaseAction)
                    {    
                        LtBaseAction ltAction = (LtBaseAction)a;
                        ltAction.setEnabled(ltAction.getMenuItemEnableStatus(editor));
                        ltAction.updateMenuItemText();
                    }
                }
        }
    }

    public void doCopy()
    {
        mClipboardHandler.doCopy();
    }

    public void doPaste()
    {
        mClipboardHandler.doPaste();
    }

    public void addTableEditorListener(LtTableEditorListener listener)
    {
        if (mEditorListeners.contains(listener) == false)
            mEditorListeners.add(listener);
    }

    public void removeTableEditorListener(LtTableEditorListener listener)
    {
        mEditorListeners.remove(listener);
    }

    /**
     * Offers conversion to each listener in turn and stops at the first one that returns true, so
     * at most one listener performs it.
     */
    public void fireConvertTable()
    {	
        for (Iterator<LtTableEditorListener> it = mEditorListeners.iterator(); it.hasNext();)
        {
            LtTableEditorListener listener = it.next();
            if (listener.convertToVizTable() == true)
                break;
        }
    }

    /**
     * Only the first registered listener is asked to relayout; with no listeners nothing happens.
     */
    public void fireLayoutChange()
    {
        if (mEditorListeners.size() > 0)
            mEditorListeners.get(0).relayout();
    }

    /**
     * Requires the menu bar to be built, since it updates the View menu's toolbar check item to
     * match.
     */
    public void toggleToolBarViewState()
    {
        boolean bIsShown = mToolBar.isVisible();

        // In unlocked mode the toolbar lives inside a FloatingToolBarDlg, so that window is shown
        // or hidden together with the toolbar.
        Window window = SwingUtilities.getWindowAncestor(mToolBar);
        if(window instanceof FloatingToolBarDlg)
            window.setVisible(!bIsShown);

        mToolBar.setVisible(!bIsShown);
        mViewMenu.getToolbarItem().setState(!bIsShown);
    }

    public FormatToolBar getToolBar()
    {
        return mToolBar;
    }

    private void fireEditorChanged()
    {
        for (Iterator<LtTableEditorListener> it = mEditorListeners.iterator(); it.hasNext();)
        {
            LtTableEditorListener listener = it.next();
            listener.tableChanged();
        }
    }

    private void fireEditorClosed()
    {
        for (Iterator<LtTableEditorListener> it = mEditorListeners.iterator(); it.hasNext();)
        {
            LtTableEditorListener listener = it.next();
            listener.tableEditorClosed();
        }
    }

    /**
     * Applies the state of the selected cell or cells to the
     * state of the toolbar.
     */
    public void updateToolbar()
    {
        if ((mToolBar != null) && (mEditorInfo != null))
            mToolBar.refreshControls();

        if ((mBreakpointsToolBar != null) && (mEditorInfo != null))
            mBreakpointsToolBar.refreshControls();
    }

    /**
     * Restores the frame location, falling back to centring a 512 by 585 box on the screen; a 1920
     * by 1080 screen gives x = (1920-512)/2 = 704 and y = (1080-585)/2 = 247.
     */
    public void applyPreferences(Preferences prefs)
    {
        int DFLT_TABLE_DIALOG_WIDTH = 512;
        int DFLT_TABLE_DIALOG_HEIGHT = 585;
        Toolkit toolkit = getToolkit();
        Dimension size = toolkit.getScreenSize();

        int mainframeXPositionDefault = (size.width - DFLT_TABLE_DIALOG_WIDTH)/2;
        int mainframeYPositionDefault = (size.height - DFLT_TABLE_DIALOG_HEIGHT)/2;
        int mainframeXPosition = prefs.getInt("mainframe_xlocation", mainframeXPositionDefault);
        int mainframeYPosition = prefs.getInt("mainframe_ylocation", mainframeYPositionDefault);

        setLocation(mainframeXPosition, mainframeYPosition);
    }    

    public void savePreferences(Preferences prefs)
    {
        prefs.putInt("mainframe_xlocation", getLocation().x);
        prefs.putInt("mainframe_ylocation", getLocation().y);
    }

    public PivotingTrayDlg getTraysDlg()
    {
        return mTraysDlg;
    }

    public void setTraysDlg(PivotingTrayDlg traysDlg)
    {
        mTraysDlg = traysDlg;
    }

    /**
     * The navigator window of this editor; null while it has not been opened.
     */
    public NavigationDlg getNavigationDlg()
    {
        return mNavigationDlg;
    }

    /**
     * Shows or hides the navigator window, creating it the first time it is shown.
     */
    public void setNavigationDlgVisible(boolean visible)
    {
        if (mNavigationDlg == null)
        {
            if (!visible)
                return;
            mNavigationDlg = new NavigationDlg(this, mEditorInfo);
        }
        mNavigationDlg.setVisible(visible);
    }

    public boolean isPivotingTrayOn()
    {
        return mPivotingTrayOn;
    }

    public void savePivotingTrayState(boolean bOnOffState) 
    {
    	mPivotingTrayOn = bOnOffState;
    }

    /**
     * Builds the "editorwin" child node under the application's UI user preferences path on first
     * call and reuses it afterwards.
     */
    public Preferences getPreferences()
    {
        if(mPreferences == null) {
            Preferences prefRoot = Preferences.userRoot();
            Preferences p = prefRoot.node(PrefsMgr.getPrefsMgr().getUIUserPrefs().absolutePath());
            if(p == null)
                p = prefRoot.node("/com/qualara/tableditor/user"); //$NON-NLS-1$
            mPreferences = p.node("editorwin");
        }
        return mPreferences;
    }    

    /**
     * Applies location, both toolbars' settings and the tray flag; a missing "pivot_trays_visible"
     * key counts as on.
     */
    public void applyPreferences()
    {
        Preferences prefs = getPreferences();
        applyPreferences(prefs);
        mToolBar.applyToolBarPreference(prefs);
        mBreakpointsToolBar.applyToolBarPreference(prefs);
        savePivotingTrayState(prefs.getBoolean("pivot_trays_visible", true));
    } 

    /**
     * Writes both toolbars' settings and, when a tray dialog exists, records its visibility in the
     * shared flag and in preferences before disposing it. The frame location is written last.
     * Without a tray dialog the stored tray key is left unchanged.
     */
    public void savePreferences()
    {
        Preferences prefs = getPreferences();
        mToolBar.saveToolBarPreference(prefs);
        mBreakpointsToolBar.saveToolBarPreference(prefs);        
        if(getTraysDlg() != null) {
        	boolean visible = getTraysDlg().isVisible();
                savePivotingTrayState(visible);
        	getTraysDlg().disposeTraysDlg();
                prefs.putBoolean("pivot_trays_visible", visible);
        }
        savePreferences(getPreferences());
    } 

    /**
     * In unlocked mode the breakpoint toolbar's dialog is shown or hidden along with the toolbar
     * itself.
     */
    public void setBreakpointsToolbarVisible(boolean bIsVisible)
    {
        mBreakpointsToolBar.setVisible(bIsVisible);
        if(mBreakPointToolbarDlg != null) {
            mBreakPointToolbarDlg.setVisible(bIsVisible);
        }
    }

    /**
     * Does nothing once the snapshot is gone, for example after closeEditor. Otherwise the native
     * table behind the current handle is destroyed and the snapshot is deserialized into a new
     * handle carrying the old table id. Displayed properties and the whole undo history are then
     * cleared, since none of them apply to the restored table.
     */
    public void restoreTable()
    {
        if(mCashedTable != null) {
            LightPivotTable oldTable = mEditorInfo.getLightPivotTable();
            com.qualara.bagpipe.factory.PivotTable.Destroy(oldTable.getTableHandle());
            long tableHandle = com.qualara.bagpipe.factory.PivotTable.DeSerialize(mCashedTable);
            com.qualara.bagpipe.factory.PivotTable.SetTableId(tableHandle, oldTable.getTableId());
            mEditorInfo.setDisplayedTableProperties(null);
            mEditorInfo.getUndoManager().discardAllEdits();
        }
    }

    private void cacheTable()
    {
        mCashedTable = com.qualara.bagpipe.factory.PivotTable.Serialize(mEditorInfo.getLightPivotTable().getTableHandle());
    }

    /**
     *  Create and attach a menu bar to this frame.
     */
    private void buildMenuBar(LtEditorInfo editorInfo)
    {
        JMenuBar menuBar = new JMenuBar();

        // The menu bar border takes its colour from the current look and feel's menu bar shadow.
        UIDefaults def=UIManager.getLookAndFeelDefaults();
        menuBar.setBorder(new LtThinMenuBarBorder(def.getColor("MenuBar.shadow")));

        setJMenuBar(menuBar);

        menuBar.add(new FileMenu(editorInfo));
        menuBar.add(new EditMenu(editorInfo));
        // The View menu is the only one kept in a field, because toolbar toggling updates its
        // check item.
        mViewMenu = new ViewMenu(editorInfo);
        menuBar.add(mViewMenu);
        menuBar.add(new InsertMenu(editorInfo));
        menuBar.add(new PivotMenu(editorInfo));
        menuBar.add(new FormatMenu(editorInfo));
        menuBar.add(new HelpMenu(editorInfo));
    }

    /**
     * Sizes the frame to the table plus a 40 by 100 margin and at least 650 by 500, then caps it
     * at the first screen size minus 160 by 80. A 800 by 600 table on a 1280 by 800 screen gives
     * 840 by 700, and a 400 by 300 table gives 650 by 500. On an exception the values reached so
     * far are kept.
     */
    private void setSizeAndPosition(LightPivotTable table)
    {
        // Set frame's size based on the table size.  It should
        // fit entirely on the screen, if possible.
        final int MIN_WIDTH = 650;
        final int MIN_HEIGHT = 500;
        int width = MIN_WIDTH;
        int height = MIN_HEIGHT;  
        try {
            Dimension tblSize = table.getTableSize();
            width = Math.max(tblSize.width + 40, MIN_WIDTH);
            height = Math.max(tblSize.height + 100, MIN_HEIGHT);

            GraphicsDevice device[] = (GraphicsEnvironment.getLocalGraphicsEnvironment()).getScreenDevices();
            if (device != null && device.length > 0) {
                GraphicsDevice device0 = device[0];

                DisplayMode mode = device0.getDisplayMode();
                int screenWidth = mode.getWidth();
                int screenHeight = mode.getHeight();

                width = Math.min(screenWidth-160, width);
                height = Math.min(screenHeight-80, height);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        setSize(width, height);
        // With a null argument the frame is centred on the screen, regardless of any location
        // saved in preferences.
        setLocationRelativeTo(null);  // center on the screen
    }

    /**
     * Sets the check state of check-box and radio items in this menu only, not in submenus. The
     * casts expect each such item to carry an LtBaseAction.
     */
    private void refreshMenuCheckStatus(JMenu menu)
    {
        int itemCount = menu.getItemCount();
        for (int i=0; i<itemCount; i++)
        {
            JMenuItem menuItem = menu.getItem(i);
            if (menuItem instanceof JCheckBoxMenuItem)
            {
                LtBaseAction ltAction = (LtBaseAction)menuItem.getAction();
                boolean checked = ltAction.getMenuItemCheckStatus(this);
                ((JCheckBoxMenuItem)menuItem).setState(checked);
            }
            else
                if (menuItem instanceof JRadioButtonMenuItem)
                {
                    LtBaseAction ltAction = (LtBaseAction)menuItem.getAction();
                    boolean checked = ltAction.getMenuItemCheckStatus(this);
                    ((JRadioButtonMenuItem)menuItem).setSelected(checked);
                }
        }		
    }

    private void setPivotingTrayAtStart()
    {
        // The tray dialog is created when the shared flag is on or the table is locked, but it is
        // made visible only when the flag is on, so a locked table with the flag off gets a hidden
        // tray.
        if(isPivotingTrayOn() || mEditorInfo.isSpvLocked()) {
            SwingUtilities.invokeLater(
                new Runnable(){
                    public void run(){

                        JFrame frame;
                        // Running later means the canvas has been placed in this frame's
                        // hierarchy; if its top-level ancestor is not a JFrame, the dialog is
                        // owned by this editor instead.
                        Container cont = mEditorInfo.getCanvas().getTopLevelAncestor();
                        if(cont instanceof JFrame) {
                            frame = (JFrame)cont;
                        }
                        else {
                            frame = LtEditorFrame.this;
                        }

                        PivotingTrayDlg dlg = new PivotingTrayDlg(frame, mEditorInfo);
                        setTraysDlg(dlg);
                        dlg.setVisible(isPivotingTrayOn());
                        dlg.toFront();    
                        // Toolbars are refreshed after the tray exists, since their controls are
                        // derived from the current editor state.
                        updateToolbar();
                    }
                });
        }
    }

    /**
     * This method selects the first table cell. Note that this
     * may not be <code>cellAt(0,0)</code> -- see the pivot table
     * API for a description of why.
     */
    private void selectFirstItem()
    {
        LightPivotTable table = mEditorInfo.getLightPivotTable();
        // The selection is fed as a 2 by 2 rectangle at the centre of the target cell. A cell at
        // (10,20) that is 100 by 30 gives (59,34,2,2), so the selection processor hits exactly
        // that cell as if it were clicked.
        if (table.getTitleCellBounds().height > 0)  // title contains (0,0) cell
        {   // topmost and has title label        	
        	Rectangle rect = table.getCellRect(0,0);        	        	
        			
        	mEditorInfo.getSelectionMgr().getSelProcessor().process(mEditorInfo,
                                        new Rectangle((int)rect.getCenterX() - 1, (int)rect.getCenterY() - 1, 2, 2));
        }
        else  // data or layer label contains (0,0) - one which is the first?
        {
        	// Without a title, a visible layer area means the first data row comes after the layer
        	// label rows; two layer rows give row index 2, and no layer area gives row 0.
        	int rowIndex = table.getLayerCellBounds().height > 0 ? table.getlayerLabelRowCount() : 0;

        	Rectangle rect = table.getCellRect(rowIndex,0);        	        	
        			
        	mEditorInfo.getSelectionMgr().getSelProcessor().process(mEditorInfo,
                                        new Rectangle((int)rect.getCenterX() - 1, (int)rect.getCenterY() - 1, 2, 2));
        }
    }

    /**
     * A FlowLayout whose preferred size accounts for wrapping, so the docked toolbar panel grows
     * taller instead of clipping when the frame is too narrow for the toolbars on one line.
     */
    class LtFlowLayout extends FlowLayout
    {
        boolean mIsHorizontal = true;

        public LtFlowLayout(int align, int hgap, int vgap, boolean isHorizontal)
        {
            super(align, hgap, vgap);
            mIsHorizontal = isHorizontal;
        }

        /**
         * Rows are measured against the frame width, or against 500 while the frame still has zero
         * width; getSize returns a copy, so that default does not resize the frame. With width 500
         * and visible toolbars 300 and 250 wide, 300 + 250 >= 499 starts a new row. The height
         * becomes the sum of both toolbar heights and the width becomes 300. Wrapping applies only
         * in horizontal mode.
         */
        public Dimension preferredLayoutSize(Container container)
        {
            Dimension dim;
            synchronized (container.getTreeLock())
            {
                dim = new Dimension(0, 0);
                int nmembers = container.getComponentCount();
                boolean firstVisibleComponent = true;
                boolean isNewRow = false;
                Dimension constraintsSize = LtEditorFrame.this.getSize();
                Dimension rowSize = new Dimension(0, 0);
                if(constraintsSize.width == 0)
                    constraintsSize.setSize(500,500);
                for (int i = 0; i < nmembers; i++)
                {
                    Component comp = container.getComponent(i);
                    if (comp.isVisible())
                    {
                        Dimension d = comp.getPreferredSize();
                        if(mIsHorizontal)
                        {
                            // The i > 0 test uses the component index, not the count of visible
                            // components, so a hidden first child still lets the second wrap.
                            if((i > 0) && (rowSize.width + d.width >= constraintsSize.width - 1))
                            {
                                rowSize.height += d.height;
                                isNewRow = true;
                            }
                            else
                            {
                                rowSize.height = Math.max(rowSize.height, d.height);
                                isNewRow = false;
                            }
                        }
                        // No gap is added before the first visible component or before one that
                        // starts a new row.
                        if (firstVisibleComponent || isNewRow)
                        {
                            firstVisibleComponent = false;
                        }
                        else
                        {
                            dim.width += getHgap();
                        }
                        if(isNewRow)
                        {
                            rowSize.width = d.width;
                        }
                        else {

                            rowSize.width += d.width;
                        }
                        dim.height = Math.max(rowSize.height, dim.height);

                        dim.width = Math.max(rowSize.width, dim.width);
                    }
                }
                Insets insets = container.getInsets();
                // The result adds the insets plus one gap on each side; the panel here is built
                // with zero gaps.
                dim.width += insets.left + insets.right + getHgap() * 2;
                dim.height += insets.top + insets.bottom + getVgap() * 2;
            }
            return dim; 
        }

    };
}
