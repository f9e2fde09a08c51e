/*
 * Builds an abstract dialog that lists installed extension bundles as name and summary rows in a
 * read-only, single-selection table, with Close and Help buttons. The rows come from
 * ExtensionBundlesManager. The constructor sets the title and restores a saved size under the
 * subclass's action key. init then creates the widgets, lays them out, packs, sets the focus order
 * and loads rows sorted by name, in that order. Clicking a header toggles that column's sort
 * through the static fInstalledBundleColumns array, which the comparator, the header click handler
 * and the header renderer all read. A single click on a summary cell passes that row's bundle name
 * to the subclass's showExtensionBundleDialog, and Close saves the current size before disposing.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * View Installed Extension Bundles dialog
 */

abstract public class BaseInstalledExtensionBundlesDialog extends BaseDialog
{

    // UI elements
    protected JPanel mMainPanel;
    /**
     * Created in initVariables and placed by setupMainPanel: mInfoText1 spans both grid columns
     * above the table, while mInfoImage1 and mInfoText2 share the row below it.
     */
    protected JLabel mInfoText1;
    protected JTextArea mInfoText2;
    protected JLabel mInfoImage1;
    /**
     * Always a DialogsToolTipJTable backed by an InstalledBundlesTableModel; refresh,
     * loadInstalledExtensionBundles and the header sorter cast to those types, so replacing either
     * class would break those casts.
     */
    protected JTable mBundlesTable;
    protected JScrollPane mBundlesTableScrollPane;

    // Holds info on the Table sort sequence : only needed on user click of Table headings
    protected static InstalledBundleColumn[] fInstalledBundleColumns = null ;

    //**********************************************************************
    //                          Constructor
    //**********************************************************************


    /**
     * Create the dialog
     * @param frame SpssFrame
     */
    public BaseInstalledExtensionBundlesDialog(SpssFrame frame)
    {
        super(frame
                , false
                , ResUtil.getBundle(
                       UtilitiesResBundle.getDefaultResourceBundleName(),
                       ResUtil.getLocale())
                , UtilitiesResBundle.getImageFolder());

        // Dispose the dialog when it is closed
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        //-----------------------------------------
        // Manage the Dialog's Size...
        //-----------------------------------------

        this.setTitle(getDialogTitle());

        // pack first gives a size based on the layout. A size saved by CloseAction under
        // getIActionKey then replaces it when one exists. getDialogTitle and getIActionKey run
        // inside this base constructor, before any subclass field initializers, so their overrides
        // must not depend on subclass fields.
        pack();

        // Use stored dialog size if available
        Dimension d = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
        if (d != null)
        {
            this.setSize(d);
        }

        // Centering comes after the final size is set, so a restored size is taken into account
        // when the position is computed.
        this.setLocationRelativeTo(frame);
    }

    //**********************
    // UI Methods
    //**********************

    /**
     * InstalledExtensionBundle help button - Handler
     */
    @Override
    public void doHelp()
    {
        // Opens the topic named by the subclass's getDialogHelpID in the BASE help book.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }


    /** Dialog specific constants */
	abstract public String getDialogHelpID();
	/**
	 * Key under which ProcedureDlgMgr stores and returns this dialog's size; the constructor reads
	 * it and CloseAction writes it.
	 */
	abstract public String getIActionKey();

    //
    // - Dialog specific methods
    //

    abstract public String getDialogTitle() ;


     /**
     * Dispose this dialog
     */
    public void dispose()
    {
       super.dispose();
    }

    //___________________________________________________
    //          Dialog Command Panel contents
    //___________________________________________________

    /**
     * Creates the dialog command button panel
     */
    protected JPanel setupCmdButtonPanel()
    {
        // The panel is double-buffered; its layout depends on
        // UIToolDialogUtil.areCommandButtonsBelow and, when the buttons are below, on the
        // platform.
        JPanel cmdGroupPanel = new JPanel(true) ;
        Insets buttonInsets = DialogUtil.getStandardButtonInsets() ;
        JButton btnClose = new JButton(new CloseAction());
        JButton btnHelp = new JButton(createHelpAction());

        if (UIToolDialogUtil.areCommandButtonsBelow())
        {
            cmdGroupPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0)) ;
            // Horizontal spacing is the sum of the standard button insets' left and right, e.g. 6
            // and 6 give 12 px.
            int BUTTON_WIDTH_MARGIN =  (buttonInsets.left + buttonInsets.right) ;

            // On Mac, Help sits alone at grid column 0 with no horizontal weight. Close sits at
            // grid column 3, takes all extra width and is anchored to the line end, which pushes
            // it to the right edge.
            if (OSCheck.getOSType() == OSInfo.OSType.MAC)
            {
                DialogUtil.setupMacHelpButton(btnHelp);
                cmdGroupPanel.setLayout(new GridBagLayout()) ;

                GridBagConstraints gbc = new GridBagConstraints() ;
                Insets insets = new Insets(0, BUTTON_WIDTH_MARGIN, 0, 0) ;

                // Add the left aligned Help button in a group of its own
                gbc.weightx = 0 ;
                gbc.weighty = 1.0 ;
                gbc.fill = GridBagConstraints.HORIZONTAL ;
                DialogUtil.addUsingGBL(cmdGroupPanel, btnHelp, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, /* insets */ null);

                // Add the right aligned command buttons in group of their own
                gbc.weightx = 1.0 ;
                gbc.fill = GridBagConstraints.NONE ;

                DialogUtil.addUsingGBL(cmdGroupPanel, btnClose, gbc, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
            }
            else
            {
                // Elsewhere both buttons sit centered in one row, Close first, separated by
                // BUTTON_WIDTH_MARGIN.
                FlowLayout flow = new FlowLayout(FlowLayout.CENTER, BUTTON_WIDTH_MARGIN, 0) ;
                cmdGroupPanel.setLayout(flow) ;
                cmdGroupPanel.add(btnClose) ;
                cmdGroupPanel.add(btnHelp) ;
            }
        }
        else
        {
            // The old vertical Right layout
            cmdGroupPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0)) ;
            // Vertical stack at the right: a strut of twice the gap above Close, then one gap
            // between the buttons and one after Help.
            int BUTTON_GAP = (buttonInsets.top + buttonInsets.bottom) ;
            cmdGroupPanel.setLayout(new BoxLayout(cmdGroupPanel, BoxLayout.Y_AXIS)) ;
            cmdGroupPanel.add(Box.createVerticalStrut(2 * BUTTON_GAP)) ;
            cmdGroupPanel.add(btnClose) ;
            cmdGroupPanel.add(Box.createVerticalStrut(BUTTON_GAP)) ;
            cmdGroupPanel.add(btnHelp) ;
            cmdGroupPanel.add(Box.createVerticalStrut(BUTTON_GAP)) ;
        }

        // With Close as the default button, Enter runs CloseAction, so the dialog size is saved on
        // that path too.
        getRootPane().setDefaultButton(btnClose);
        DialogUtil.createCmdButtonGroup(cmdGroupPanel);

        return cmdGroupPanel ;
    }


   //-------------------------------------------------------------------

    /**
     * Generates the dialog's panel portion
     */
    protected void init()
    {
        // The order matters: initVariables builds the table and labels that setupMainPanel lays
        // out, pack sizes the window from that layout, setTabPolicy needs mBundlesTable to exist,
        // and loading rows last lets fitColumnToWidestEntry measure real data.
        super.init() ;

        //-----------------------------
        // Create any ivars needed
        //-----------------------------
        initVariables() ;

        //-----------------------------
        // Setup the Main window
        //-----------------------------
        setupMainPanel(getViewPanel()) ;

        //--------------------------------------------------
        // make sure current table model size is honored...
        //--------------------------------------------------
        pack() ;

        //-----------------------------
        // Setup tab sequence
        //-----------------------------
        setTabPolicy() ;

        //-----------------------------
        // Fill tables etc. with data
        //-----------------------------
        loadInstalledExtensionBundles() ;
    }

    /**
     * Set the focus behavior
     * - Ensures tab and shift tab do not trigger any other widgets
     */
    private void setTabPolicy()
    {
        // Only the table is listed, with wrapping turned off; the table's own Tab bindings set up
        // in initVariables move focus on from there.
        Vector<Component> v = new Vector<Component>();
        v.add(mBundlesTable);

        boolean wrapTabs = false;
        DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(v, wrapTabs);
        setFocusTraversalPolicy(dftp);
    }

    /**
     * Clear the install bundle table and load it again
     */
    public void refresh()
    {
        ((InstalledBundlesTableModel) mBundlesTable.getModel()).getData().clear() ;
        // Clearing first is required because loadInstalledExtensionBundles only appends, so
        // without it each refresh would repeat every row. The clear itself fires no model event,
        // but the load calls fireTableDataChanged.
        loadInstalledExtensionBundles() ;
        repaint() ;
    }

    /**
     * Load the installed Bundles in the table model
     * - Sort on Extension Bundle name
     * - Resize the name column for widest name
     */
   private void loadInstalledExtensionBundles()
   {
        InstalledBundlesTableModel model = ((InstalledBundlesTableModel) mBundlesTable.getModel()) ;

        // Each key is a bundle name and its value the summary. HashMap iteration order is
        // unspecified, so the rows are sorted after they are added.
        HashMap<String, String> bundleMap = ExtensionBundlesManager.getExtensionBundlesManager().getNamesAndSummaries() ;

        // Add Bundle data to table
        for (String key : bundleMap.keySet())
        {
            model.addDataItem(key, bundleMap.get(key)) ;
        }

        // Sort on Extension Bundle name
        Collections.sort(model.getData(), new StringColumnTableSorter(InstalledBundleColumn.COLUMN_NAME, InstalledBundleColumn.SortOrder.ASCENDING));
        // Sorting the live list bypasses the model, so the table must be told its data changed
        // before the name column is measured. With padding 2, that column becomes the widest of
        // its header and cells plus 4 px, e.g. 120 becomes 124.
        model.fireTableDataChanged() ;

        // - Resize the name column for widest name
        ((DialogsToolTipJTable) mBundlesTable).fitColumnToWidestEntry(InstalledBundleColumn.COLUMN_NAME, 2) ;

        // Select first Bundle name
        if (model.getRowCount() > 0)
        {
            // Row 0 is selected only when rows exist; changeSelection with both flags false
            // replaces any earlier selection.
            mBundlesTable.changeSelection(0, 0, false, false);
        }
   }


    /**
      * Initialize member variables of UI objects
      */
    private void initVariables()
    {
        // Setup columns to be displayed for installed bundles
        // Extension Bundle column
        fInstalledBundleColumns = new InstalledBundleColumn[2] ;
        // Indexed by the column constants, so element 0 describes the name column and element 1
        // the summary column; both are sortable and start ASCENDING. Being static, the array is
        // shared by every open instance of any subclass and is replaced each time one initializes.
        fInstalledBundleColumns[InstalledBundleColumn.COLUMN_NAME] = new InstalledBundleColumn(InstalledBundleColumn.COLUMN_NAME, true) ;
        fInstalledBundleColumns[InstalledBundleColumn.COLUMN_DESC] = new InstalledBundleColumn(InstalledBundleColumn.COLUMN_DESC, true) ;

        mInfoText1 = new JLabel(this.getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1"));

        // One renderer instance serves every summary cell; it is final so the anonymous table
        // below can return it.
        final LinkTextRenderer linkTextRenderer  = new LinkTextRenderer() ;

        mBundlesTable = new DialogsToolTipJTable(new InstalledBundlesTableModel())
        {
            @Override
            public TableCellRenderer getCellRenderer(int row, int column)
            {
                // Single click to get dialog
                if (column == InstalledBundleColumn.COLUMN_DESC)
                {
                    // Summary cells draw as link text, but the tooltip logic in
                    // DialogsToolTipJTable still reads the raw summary from the model, not the
                    // HTML.
                    return linkTextRenderer ;
                }
                else
                {
                    return super.getCellRenderer(row, column) ;
                }
            }

            @Override
            public boolean isCellEditable(int row, int column)
            {
                // Bundle table is not editable
                return false;
            }
        };

        // 500 by 180 px serves as the table's minimum size, the scroll pane's preferred size and
        // the table's initial size.
        Dimension dMin = new Dimension(500 /* width */, 180 /* height */) ;
        mBundlesTable.setMinimumSize(dMin);

        // With auto-resize off, columns keep their own widths and the scroll pane shows a
        // horizontal bar instead of squeezing them. The resize listener further down stretches the
        // last column to fill spare width.
        mBundlesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mBundlesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mBundlesTable.getTableHeader().setReorderingAllowed(false) ;

        //--------------------------------------------
        // Tab and Shift-Tab move focus out of the table
        //--------------------------------------------
        AbstractAction stopTab = new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };

        AbstractAction stopShiftTab = new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };

        // JTable normally binds Tab and Shift-Tab to moving between cells. These bindings in the
        // focused input map replace that, so the keys move focus out of the table through the
        // keyboard focus manager.
        mBundlesTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mBundlesTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
        mBundlesTable.getActionMap().put("tabIn", stopShiftTab);
        mBundlesTable.getActionMap().put("tabOut", stopTab);

        // Uses the selected row and column rather than the click point to find the cell. Events
        // with a click count above one do nothing.
        mBundlesTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Accept only single click events
                if (e.getClickCount() == 1) {

                    // Dialog only needed on Extension Bundle definition column
                    if (mBundlesTable.getSelectedColumn() == InstalledBundleColumn.COLUMN_DESC) {
                        // Get the Bundle name
                        String bundleName = (String)mBundlesTable.getValueAt(mBundlesTable.getSelectedRow(), InstalledBundleColumn.COLUMN_NAME);

                        showExtensionBundleDialog(bundleName);
                    }
                }
            }
        });


        //-----------------------------------------
        // ToolTip Table Header
        //-----------------------------------------

        // Sorting ability
        JTableHeader header = mBundlesTable.getTableHeader();
        // Installed as the header's default renderer, which sortColumn later fetches back and
        // casts in order to set the sorted column.
        header.setDefaultRenderer(new InstalledBundlesTableHeaderRenderer());
        header.setReorderingAllowed(false) ;

        header.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // A double click delivers a count-1 event and then a count-2 event; returning on
                // the second keeps a double click to a single sort toggle.
                if(e.getClickCount() > 1)
                {
                    return;
                }

                // columnAtPoint returns -1 when the click lies outside every column, such as empty
                // header space past the last column.
                int col = mBundlesTable.getTableHeader().columnAtPoint(e.getPoint());
                if(col != -1)   //if the column was found
                {
                    InstalledBundleColumn column = fInstalledBundleColumns[col];
                    if(column.isSortable())
                    {
                        sortColumn(col, (InstalledBundlesTableModel)mBundlesTable.getModel());
                    }
                }
            }

            /** Performs sorting on table click */
            void sortColumn(int column, InstalledBundlesTableModel model)
            {
                InstalledBundleColumn sortCol    = fInstalledBundleColumns[column];
                ArrayList<String[]> data    = model.getData();

                // Each column keeps its own sequence, and each click flips it and sorts to the new
                // order. Because sequences start ASCENDING, the first click on a column sorts it
                // descending; e.g. clicking Name twice gives Z to A, then A to Z.
                switch (sortCol.getSortSequence())
                {
                    case DESCENDING:
                    {
                        // Descending -> Ascending
                        Collections.sort(data, new StringColumnTableSorter(column, InstalledBundleColumn.SortOrder.ASCENDING));
                        fInstalledBundleColumns[column].setSortSequence(InstalledBundleColumn.SortOrder.ASCENDING);
                    }
                    break;

                    case ASCENDING:
                    {
                        // Ascending -> Descending
                        Collections.sort(data, new StringColumnTableSorter(column, InstalledBundleColumn.SortOrder.DESCENDING));
                        fInstalledBundleColumns[column].setSortSequence(InstalledBundleColumn.SortOrder.DESCENDING);
                    }
                    break;
                }

                 ((InstalledBundlesTableHeaderRenderer)mBundlesTable.getTableHeader().getDefaultRenderer()).setSortedColumn(column);
                 // The model must fire a change because the list was sorted directly, and the
                 // header is repainted so the renderer redraws the sort icon on the new column.
                 model.fireTableDataChanged();
                 mBundlesTable.getTableHeader().repaint();
            } // sortColumn(...)

        });

        //------------------------------------------
        // Allow the column to be resized, if needed
        //------------------------------------------
        mBundlesTableScrollPane = new JScrollPane(mBundlesTable);
        mBundlesTableScrollPane.setPreferredSize(mBundlesTable.getMinimumSize()) ;
        mBundlesTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mBundlesTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // Keeps the last column filling the visible width. offset is the width of all other
        // columns; e.g. pane 600, table 520 and last column 300 give offset 220, prefWidth 380 and
        // a preferred width of 375.
        mBundlesTableScrollPane.addComponentListener(new ComponentAdapter()
        {
            public void componentResized(ComponentEvent e)
            {
                int w = e.getComponent().getWidth();
                TableColumnModel model = mBundlesTable.getColumnModel();
                TableColumn col = model.getColumn(mBundlesTable.getModel().getColumnCount() - 1);
                int tableWidth = mBundlesTable.getWidth();
                int colWidth = col.getWidth();
                int offset = tableWidth - colWidth;

                int prefWidth = w - offset; // sets the size to the JScrollPane size
                if(prefWidth > 0) // only when there is room left for the last column
                {
                    // Taking 5 px off keeps the total column width just under the pane width.
                    col.setPreferredWidth(prefWidth - 5);
                }
            }
        });

        mBundlesTable.setSize(dMin);

        //--------------
        // Info Image
        //--------------

        // Load the Panel image
        ResourceBundle ids = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                                               ResUtil.getLocale());

        // The image file name comes from the common dialog bundle under IDS_INFO_DOT_IMAGE and is
        // joined to that bundle's image folder to form the resource URL.
        URL imageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() +
                                                        ResUtil.getString(ids, "IDS_INFO_DOT_IMAGE"));
        mInfoImage1 = new JLabel();
        mInfoImage1.setIcon(new ImageIcon(imageURL));

        //----------------------
        // Read Only Info text 2
        //----------------------
        mInfoText2 = new JTextArea(this.getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2"));
        // Not editable, transparent and unfocusable, with word wrapping, so the text area reads
        // like a label but wraps long text and is skipped by focus traversal.
        mInfoText2.setEditable(false);
        mInfoText2.setOpaque(false);
        mInfoText2.setFocusable(false);
        mInfoText2.setWrapStyleWord(true);
        mInfoText2.setLineWrap(true);
    } // initVariables()


    /**
     * Layout the main panel contents
     */
    private void setupMainPanel(JPanel mainPanel)
    {
        GridBagConstraints gbc = null;

        //------------------------------------------------
        // A JPanel with a GridBag Layout
        //------------------------------------------------
        mMainPanel = new JPanel();
        mMainPanel.setFocusable(true);
        // Create constraints
        mMainPanel.setLayout(new GridBagLayout());
        gbc = new GridBagConstraints();

        // Cloned so that adding 5 to bottom changes only this copy, not the Insets object
        // getStandardControlInsets returned; all four cells below use these insets.
        Insets i = (Insets)DialogUtil.getStandardControlInsets().clone();
        i.bottom += 5; // Needs a little extra space

        //------------------------------------
        // Info Text 1
        //------------------------------------
        int align = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMainPanel, mInfoText1, gbc, 0, 0, 2, 1, align, i);

        //------------------------------------
        // Installed Bundle Table
        //------------------------------------
        gbc.weightx = 1.0;
        // Only the table's scroll pane has weight in row 1, so it takes all extra space when the
        // dialog grows, and the info rows keep their preferred heights.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mMainPanel, mBundlesTableScrollPane, gbc, 0, 1, 2, 1, align, i);

        //------------------------------------
        // Info Image 1
        //------------------------------------
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Row 2 splits into the image in grid column 0 and the wrapping text in grid column 1.
        DialogUtil.addUsingGBL(mMainPanel, mInfoImage1, gbc, 0, 2, 1, 1, align, i);

        //------------------------------------
        // Info Text 2
        //------------------------------------
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMainPanel, mInfoText2, gbc, 1, 2, 1, 1, align, i);

        // Place this panel into the Main panel
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        i = new Insets(0,0,0,0);
        // The finished panel fills cell 0,0 of the panel from getViewPanel, with zero insets and
        // full weight, so it grows with the dialog.
        DialogUtil.addUsingGBL(mainPanel, mMainPanel, gbc, 0, 0, 1,  1, GridBagConstraints.FIRST_LINE_START, i);
    }

     //**************************************************************************
    //
    //      Inner class : Close Action - Custom code
    //
    //**************************************************************************
    /** Action for button */
    private class CloseAction extends AbstractAction
    {
        CloseAction()
        {
            // The button label comes from the common dialog strings.
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CLOSE"));
        }

        public void actionPerformed(ActionEvent e)
        {
            //----------------------------
            // Make sure size is saved
            //----------------------------
            ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
            // Saving before dispose lets the constructor restore this size the next time a dialog
            // with the same action key opens.
            dispose();
        }
    }


    //**************************************************************************
    //
    //      Inner class : Installed Bundle Column definition
    //
    //**************************************************************************

    /** Encapsulation of information on the sort sequence of table columns */
    public static class InstalledBundleColumn
    {
        // Hold the column number for the column
        public static final int COLUMN_NAME = 0;
        public static final int COLUMN_DESC = 1;
        private int fColumnNumber = -1;

        // Column is sortable ?
        private boolean fSortable = false;

        // How do we want the data sorted
        public enum SortOrder {ASCENDING, DESCENDING};
        /**
         * New columns start ASCENDING, the state the header click handler flips from.
         */
        private SortOrder fSortSequence = SortOrder.ASCENDING;

        /** Constructor */
        public InstalledBundleColumn(int columnNumber, boolean sortable)
        {
            fColumnNumber = columnNumber;
            fSortable   = sortable;
        }

        // Get the column number
        public int getColumnNumber()
        {
            return fColumnNumber;
        }

        /** Function to determine if the column is sortable */
        public boolean isSortable()
        {
           return fSortable;
        }

        /** Getter/Setter for Sort sequence */
        public SortOrder getSortSequence()
        {
            return fSortSequence;
        }

        public void setSortSequence(SortOrder sortOrder)
        {
            fSortSequence = sortOrder;
        }
    }


    //**************************************************************************
    //
    //      Inner class : InstalledBundlesTableHeaderRenderer
    //
    //**************************************************************************

    /**
    * Renderer for the table header.
    * Each header cell is rendered as a centered label inside a panel,
    * with a sort icon on the sorted column.
    */
    private class InstalledBundlesTableHeaderRenderer implements TableCellRenderer
    {
        /**
         * One panel and one label are reused for every header cell, so each call sets both the
         * icon and the text instead of relying on earlier state.
         */
        private JPanel mRenderer;
        private JLabel mTextRenderer;

        /**
         * Stays -1 until the first header click calls setSortedColumn, so no icon shows after the
         * initial sort by name.
         */
        private int fSortedColumnNumber = -1 ;

        public InstalledBundlesTableHeaderRenderer()
        {
            // The look-and-feel's header cell border makes the panel look like a standard header
            // cell.
            mRenderer = new JPanel(new BorderLayout(0,0));
            javax.swing.border.Border headerBorder = UIManager.getBorder("TableHeader.cellBorder");
            mRenderer.setBorder(headerBorder);

            mTextRenderer = new JLabel();

            // With the text placed on the leading side of the icon, the sort arrow appears after
            // the text in left-to-right layouts.
            mTextRenderer.setHorizontalTextPosition(SwingConstants.LEADING);
            mTextRenderer.setHorizontalAlignment(SwingConstants.CENTER);
            mRenderer.add(mTextRenderer, BorderLayout.CENTER);
        }

        public void setSortedColumn(int sortedColumnNumber)
        {
            fSortedColumnNumber = sortedColumnNumber ;
        }


        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            if (table != null)
            {
                if (fSortedColumnNumber == column)
                {
                    // The icon follows the column's sequence in fInstalledBundleColumns:
                    // sortasc.gif for ASCENDING and sortdesc.gif for DESCENDING.
                    if (fInstalledBundleColumns[column].getSortSequence() == InstalledBundleColumn.SortOrder.ASCENDING)
                    {
                        mTextRenderer.setIcon(new ImageIcon(ResUtil.getImageResource("sortasc.gif")));
                    }
                    else if (fInstalledBundleColumns[column].getSortSequence() == InstalledBundleColumn.SortOrder.DESCENDING)
                    {
                        mTextRenderer.setIcon(new ImageIcon(ResUtil.getImageResource("sortdesc.gif")));
                    }
                    else
                    {
                        mTextRenderer.setIcon(null);
                    }
                }
                else
                {
                    mTextRenderer.setIcon(null);
                }
            }

            // Bidi preparation runs only for non-empty strings and only when
            // ComponentState.isBtdRtlOrLtr is true; other values are shown through toString.
            if (ComponentState.isBtdRtlOrLtr() && (value != null && value instanceof String && ((String)value).length() > 0))
            {
                // Punctuation swap for RTL languages and reliant bidi level for LTR windows
                mTextRenderer.setText(ComponentState.prepareStringForBidiRendering(value.toString()));
            }
            else
            {
                mTextRenderer.setText(value.toString());
            }

            // The same panel is returned for every column; the header paints it for one cell and
            // then reuses it for the next.
            return mRenderer;
        }
    }


    //**************************************************************************
    //
    //      Inner class : Table Model for bundle table
    //
    //**************************************************************************

    /**
     * Table Model for Extension Bundle table
     */
    class InstalledBundlesTableModel extends AbstractTableModel
    {
        /** The localized string array to display for column headers */
        private String[] mColNames =
        {
            getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME"),
            getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY")
        };

        /** The contents of each row: bundle name and summary */
        private ArrayList<String[]> mTableData = new ArrayList<String[]>();

        //**********************
        // AbstractTableModel
        //**********************

        public  int getColumnCount()
        {
            // Two columns, matching COLUMN_NAME and COLUMN_DESC, with header text taken from the
            // dialog's resource strings.
            return mColNames.length;
        }

        /**
         * Appends without checking for an existing row with that name, so callers must clear the
         * list before reloading.
         */
        public void addDataItem(String name, String desc)
        {
            mTableData.add(new String[]{name, desc}) ;
        }

        public String getColumnName(int columnIndex)
        {
            return mColNames[columnIndex];
        }

        public int getRowCount()
        {
            return mTableData.size();
        }

        /**
         * The row index picks the String[] row, and the column index picks its name (0) or summary
         * (1).
         */
        public Object getValueAt(int rowIndex, int columnIndex)
        {
            String ids[] = mTableData.get(rowIndex);
            return ids[columnIndex];
        }

        /**
         * Returns the live list, not a copy, so sorting or clearing it changes the model directly;
         * callers then fire fireTableDataChanged.
         */
        public ArrayList<String[]> getData()
        {
            return mTableData ;
        }
    } // class InstalledBundlesTableModel



    //**************************************************************************
    //
    //      Inner class : Table Sorter
    //
    //**************************************************************************

    public class StringColumnTableSorter implements Comparator
    {
        /**
         * Compares String[] rows on a single column; Collections.sort uses it on the model's list.
         */
        InstalledBundleColumn.SortOrder fSortOrder = InstalledBundleColumn.SortOrder.ASCENDING;
        int colNumber = -1;

        StringColumnTableSorter(int columnNumber, InstalledBundleColumn.SortOrder sortOrder)
        {
            fSortOrder      = sortOrder;
            colNumber       = columnNumber;
        }

        public int compare(Object a, Object b) {
                String[] String1 = (String[])a;
                String[] String2 = (String[])b;

                String s1 = String1[colNumber];
                String s2 = String2[colNumber];

                // Empty strings count as missing, so they group with null entries.
                if(s1 instanceof String)
                {
                    if(s1.length() == 0)
                    {
                        s1 = null;
                    }
                }

                if(s2 instanceof String)
                {
                    if(s2.length() == 0)
                    {
                        s2 = null;
                    }
                }

                // Missing values sort after present ones in both orders; e.g. ascending on b,
                // empty, A gives A, b, empty, and descending gives b, A, empty.
                if(s1 == null && s2 == null)
                {
                    return 0;
                }
                else if(s1 == null)
                {
                    return 1;
                }
                else if(s2 == null)
                {
                    return -1;
                }
                else
                {
                    // Case is ignored, and descending order swaps the operands instead of negating
                    // the result.
                    if (fSortOrder == InstalledBundleColumn.SortOrder.ASCENDING)
                    {
                        return s1.toString().compareToIgnoreCase(s2.toString());
                    }
                    else
                    {
                        return s2.toString().compareToIgnoreCase(s1.toString());
                    }
                }
        }

    }   // End Inner Class StringColumnTableSorter


    //**************************************************************************
    //
    //      Inner class : Render Link text
    //
    //**************************************************************************

    /**
     * Render Data as blue underlined link text using HTML
     */
    static class LinkTextRenderer extends DefaultTableCellRenderer
    {
        public LinkTextRenderer()
        {
        }

        /**
         * Wraps each value in underline HTML with a trailing ellipsis, e.g. Regression tools
         * becomes <HTML><U>Regression tools...</U></HTML>. DefaultTableCellRenderer calls setValue
         * after choosing its colors, so the blue set here also applies to the selected row.
         */
        public void setValue(Object value)
        {
            setForeground(Color.BLUE);
            super.setValue("<HTML><U>" + value + "..." + "</U></HTML>");
        }
    }

    //----------------------
    // Show Extension Bundle dialog
    //----------------------

    /**
     * Show Extension Bundle data dialog
     *
     * @param sBundleName Extension Bundle name
     */
    abstract protected void showExtensionBundleDialog(String sBundleName) ;
}
