package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.BaseList;
import com.qualara.uitools.controls.TableFindManager;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IniHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This dialog displays the list of all the valid values of OMS command identifiers and table subtypes.
 */
public class OmsIdentifiersDlg extends BaseDialog {

    private JTextArea mDialogDescription;
    private JLabel mCommandIdentifiersLabel;
    private JLabel mTableSubTypesIdentifiersLabel;

    private JButton mPasteCommandsButton;
    private JButton mPasteSubTypesButton;
    private JButton mCloseButton;
    private JButton mHelpButton;

    private JTable mCommandTable;

    private GridBagConstraints mConstraints;
    private Insets mInset;
    private JList mSubTypeList;
    private JScrollPane mScrollPane;
    private DefaultListModel mListModel;
    private TableModel mModel;
    private JScrollPane mSubTypesScroll;
    private LinkedList<String> mSectionNames;
    private IniHandler mIniHandler;

    public OmsIdentifiersDlg(SpssFrame parent) {
        super(parent, false, ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), UtilitiesResBundle.getImageFolder());
        setTitle(getResString("IDS_OMS_IDENTIFIERS_TITLE"));
        setLocationRelativeTo(getParent());
    }

    public String getDialogHelpID() {
        return "idh_idd_omsgui_dialog";
    }

    /**
     *  Generates the syntax text for the pressed paste button and returns it.
     */
    public String generateSyntax(ActionEvent arg0) {

        StringBuffer sb = SyntaxUtil.startSyntax();
        // Any source other than the commands button is treated as the subtypes button. Selected
        // rows are taken from column 1, and an empty selection gives only the syntax prefix.
        if (arg0.getSource() == mPasteCommandsButton) {

            //Get the command identifiers from command table(application name) and quote them.
            for (int row : mCommandTable.getSelectedRows()) {

                String command = (String) mCommandTable.getModel().getValueAt(row, 1);
                sb.append(" " + CharacterUtil.smartQuote(command));
            }
        } else {

            //Get the table subtype identifiers from subtype list and quote them.
            for (int index : mSubTypeList.getSelectedIndices()) {
                String tableSubType = (String) mSubTypeList.getModel().getElementAt(index);
                sb.append(" " + CharacterUtil.smartQuote(tableSubType));
            }
        }
        return sb.toString();
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        // Because this runs on every paint while the table has no rows, the blank rows are rebuilt
        // each time. Once mModel has rows, the check is false and the method does nothing.
        if (mCommandTable.getModel().getRowCount() == 0) {
            repaintDefaultRows();
        }
    }

    @Override
    protected void init() {

        super.init();

        JPanel panel = getViewPanel();

        initVars();
        setUpUI(panel);
        setFocusTraversalPolicy();

        pack();
    }

    protected JPanel setupCmdButtonPanel() {

        int hgap;
        JPanel cmdButtonPanel = new JPanel(true);

        Insets buttonInsets = DialogUtil.getStandardButtonInsets();

        cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

        hgap= buttonInsets.left + buttonInsets.right;

        mCloseButton = new JButton(new CloseAction());

        // The default button is set again after the layout code below, so either call alone would
        // be enough.
        getRootPane().setDefaultButton(mCloseButton);

        mHelpButton = new JButton(new HelpAction());

        // Mac-specific help button setup
        DialogUtil.setupMacHelpButton(mHelpButton);

        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

            // Grid bag layout for the command buttons on Mac
            cmdButtonPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();

            // On Mac the gap is the left inset of Close alone, because GridBagLayout ignores the
            // hgap used by FlowLayout.
            Insets openButtonInsets = new Insets(0, hgap, 0, 0);

            int anchor = GridBagConstraints.FIRST_LINE_START;

            // Set weight for each button
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;

            // Add mHelpButton to command Button panel
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(cmdButtonPanel, mHelpButton, gbc, 0, 0, 1, 1, anchor, null);

            // Add mCloseButton to command Button panel
            gbc.weightx = 0.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(cmdButtonPanel, mCloseButton, gbc, 1, 0, 1, 1, anchor, openButtonInsets);
        } else {

            cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hgap, 0));

            // Add All Buttons to command Button panel
            cmdButtonPanel.add(mCloseButton);
            cmdButtonPanel.add(mHelpButton);
        }

        // Set Close button to be the default button
        getRootPane().setDefaultButton(mCloseButton);

        // Group the command buttons
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);

        return cmdButtonPanel;
    }

    /*
     * Populates the table with default blank rows before data is loaded into the model.
     */
    private void repaintDefaultRows() {

        //Enable table only when there is data.
        mCommandTable.setEnabled(false);

        //Try to hide scrollbar until data is loaded.
        mScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        Object[] columnHeaderData = getColumnData();

        // The 16 is taken as the pixel height of one row; a 165 pixel viewport gives 10 blank
        // rows.
        int visibleRows = mScrollPane.getHeight() / 16;

        // This model is not the read-only subclass, so the placeholder cells can be edited; the
        // table is disabled above to prevent that.
        mModel = new DefaultTableModel(columnHeaderData, visibleRows);
        mCommandTable.setModel(mModel);
    }

    private void setUpUI(JPanel panel) {

        // add Dialog Description
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 0.0;
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mDialogDescription, mConstraints, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, mInset);

        mConstraints.fill = GridBagConstraints.NONE;

        // add Command Label
        DialogUtil.addUsingGBL(panel, mCommandIdentifiersLabel, mConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, mInset);

        // add Table Subtype Label
        DialogUtil.addUsingGBL(panel, mTableSubTypesIdentifiersLabel, mConstraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, mInset);

        // add mScrollPane
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mScrollPane, mConstraints, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, mInset);

        mConstraints.fill = GridBagConstraints.BOTH;
        // add mSubTypesScroll
        DialogUtil.addUsingGBL(panel, mSubTypesScroll, mConstraints, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, mInset);

        mConstraints.weightx = 1.0;
        mConstraints.weighty = 0.0;
        mConstraints.fill = GridBagConstraints.NONE;
        // add mPasteCommandsButton
        DialogUtil.addUsingGBL(panel, mPasteCommandsButton, mConstraints, 0, 3, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardButtonInsets());

        // add mPasteSubTypesButton
        DialogUtil.addUsingGBL(panel, mPasteSubTypesButton, mConstraints, 1, 3, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardButtonInsets());

    }

    private void initVars() {

        mDialogDescription = new JTextArea(getResString("IDS_DIALOG_DESCRIPTION"));
        mDialogDescription.setLineWrap(true);
        mDialogDescription.setWrapStyleWord(true);
        mDialogDescription.setRows(2);
        mDialogDescription.setOpaque(false);
        mDialogDescription.setEditable(false);

        mCommandIdentifiersLabel = DialogUtil.createLabel(this, "IDS_COMMAND_IDENTIFIERS");

        Font f = mCommandIdentifiersLabel.getFont();
        mDialogDescription.setFont(f);

        mTableSubTypesIdentifiersLabel = DialogUtil.createLabel(this, "IDS_TABLE_SUBTYPE_IDENTIFIERS");
        mPasteCommandsButton = new JButton(new ToggleButtonAction(this, "IDS_PASTE_COMMANDS"));
        mPasteCommandsButton.addActionListener(new LaunchSyntaxEditor());
        mPasteCommandsButton.setEnabled(false);

        mPasteSubTypesButton = new JButton(new ToggleButtonAction(this, "IDS_PASTE_SUBTYPES"));
        mPasteSubTypesButton.addActionListener(new LaunchSyntaxEditor());
        mPasteSubTypesButton.setEnabled(false);

        mCommandTable = new CommandTable();

        //Disable reordering in commandTable
        JTableHeader tableheader = mCommandTable.getTableHeader();
        tableheader.setReorderingAllowed(false);

        mCommandTable.setMinimumSize(new Dimension(300, 165));
        mCommandIdentifiersLabel.setLabelFor(mCommandTable);
        mCommandTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mCommandTable.setRowSelectionAllowed(true);
        mCommandTable.setColumnSelectionAllowed(false);

        Vector<String> vectSubtypes = getAllSubTypes();
        Vector<String> vectSubtypesValue = new Vector<String>();
        for (int i = 0; i < vectSubtypes.size(); i++) {
            String subTypeLeftRight = vectSubtypes.elementAt(i);
            // Every entry in Subtypes is expected to contain "="; the value after it is kept, as
            // getSubTypes keeps it.
            int j = subTypeLeftRight.indexOf("=");
            vectSubtypesValue.addElement(subTypeLeftRight.substring(j + 1, subTypeLeftRight.length()));
        }

        // Sorting ignores case, so "abc" and "ABC" stay adjacent whatever their case; sorting is
        // stable, so such pairs keep their ini order.
        Collections.sort(vectSubtypesValue, new Comparator<String>() {
            public int compare(final String a, final String b) {
                return a.compareToIgnoreCase(b);
            }
        });

        // The list is built straight from the vector, so it does not use mListModel until a table
        // selection change or dispose() sets that model.
        mSubTypeList = new BaseList(vectSubtypesValue);
        mSubTypeList.addListSelectionListener(new SubListSelectionListener());
        mTableSubTypesIdentifiersLabel.setLabelFor(mSubTypeList);

        mScrollPane = new JScrollPane(mCommandTable);
        mScrollPane.setPreferredSize(mCommandTable.getMinimumSize());
        mScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        Object[][] celldata = getCellData();
        Object[] columnHeaderData = getColumnData();

        // When getCellData() returns null, DefaultTableModel treats the rows as empty and the
        // table has no rows, which makes paint() fill it with blank placeholder rows.
        mModel = new DefaultTableModel(celldata, columnHeaderData) {
            public boolean isCellEditable(int rowNum, int colNum) {
                // The table is read-only.
                return false;
            }
        };

        mCommandTable.setModel(mModel);

        ListSelectionModel lsm = mCommandTable.getSelectionModel();

        mListModel = new DefaultListModel();

        // The listener is added only after the real model is set, so setting the model does not
        // fire this listener with an empty table.
        lsm.addListSelectionListener(new TableSelectionListener());

        // mConstraints and mInset are made here rather than in setUpUI, so initVars must run
        // before setUpUI, as init() does.
        mConstraints = new GridBagConstraints();
        mSubTypesScroll = new JScrollPane(mSubTypeList);
        mInset = new Insets(0, 3, 0, 3);

        // INI Files
        mSectionNames = new LinkedList<String>();
        mIniHandler = null;

        // --- Tab moves the focus out of the command table instead of between its cells
        AbstractAction fForceFocusTransfer = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };

        // Reverse focus
        AbstractAction fForceFocusTransferReverse = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };

        // disable tab key navigation for commandTable
        mCommandTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mCommandTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK), "tabIn");
        mCommandTable.getActionMap().put("tabIn", fForceFocusTransferReverse); //$NON-NLS-1$
        mCommandTable.getActionMap().put("tabOut", fForceFocusTransfer); //$NON-NLS-1$

        // set column width
        final JTable table = mCommandTable;
        // Widths are set later on the event thread, after the table has built its columns; the
        // loop expects exactly two columns, and getColumn(1) throws if the model has fewer.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                TableColumnModel columnModel = table.getColumnModel();
                TableColumn column = null;
                int intX = 140;
                for (int i = 0; i <= 1; i++) {
                    column = columnModel.getColumn(i);
                    column.setPreferredWidth(intX);
                }
                table.revalidate();

                // set focus on first row
                if (mModel.getRowCount() > 0 && mModel.getValueAt(0, 0) != null) {
                    mCommandTable.getSelectionModel().setSelectionInterval(0, 0);
                }
            }
        });
    }

    private Object[] getColumnData() {
        String[] arrHeader = { getResString("IDS_TABLE_COLUMN1"), getResString("IDS_TABLE_COLUMN2") };
        return arrHeader;
    }

    private Object[][] getCellData() {

        //Get the file omsgui.ini
        Object[][] table = null;
        String itemName = "Commands";
        String statGUI = "omsgui.ini";
        String macroPath = VersionInfo.getStatisticsHome() + File.separatorChar + statGUI;
        HashMap<String, IniHandler.KeyValuePair> commandData = null;

        //If File exists
        if ((new File(macroPath)).exists()) {

            // The ini file is read again on each call; getSubTypes and getAllSubTypes also replace
            // mIniHandler, so the field always refers to the file loaded most recently.
            mIniHandler = IniHandler.loadIniFile (macroPath, true, "");

            if ((mIniHandler != null)) {

                mSectionNames = mIniHandler.getPrivateProfileSectionNames();

                //If we have data
                if ((mSectionNames != null)) {

                    //Ensure the sections and the item exists.
                    HashMap<String, IniHandler.KeyValuePair> subtypeData = null;

                    // Command rows are built only when the Subtypes, Command_Subtypes and Commands
                    // sections all exist; if any is missing, null is returned and the table stays
                    // empty.
                    subtypeData = mIniHandler.getPrivateProfileSection("Subtypes");
                    if (subtypeData == null) {
                        return null;
                    }

                    HashMap<String, IniHandler.KeyValuePair> subcommandData = null;
                    subcommandData = mIniHandler.getPrivateProfileSection("Command_Subtypes");

                    if (subcommandData == null) {
                        return null;
                    }

                    commandData = mIniHandler.getPrivateProfileSection(itemName);

                    //If we don't have this data.
                    if (commandData == null) {
                        return null;
                    }

                    //Create the array
                    Set<String> keys = commandData.keySet();
                    Iterator<String> iter = keys.iterator();
                    // Rows come in HashMap key order, so refineData sorts them afterwards; column
                    // 0 holds the ini key and column 1 holds the value object.
                    table = new Object[commandData.size()][2];

                    int i = 0;
                    int j = 0;
                    String name;
                    while (iter.hasNext()) {
                        name = iter.next();
                        table[i][j] = name;

                        j++;
                        table[i][j] = commandData.get(name);

                        j = 0;
                        i++;
                    }
                }
            }
        }

        //Return the data
        return refineData(table);
    }

    private void setFocusTraversalPolicy() {
        Vector<Component> compList = new Vector<Component>();

        compList.add(mCommandTable);
        compList.add(mPasteCommandsButton);
        compList.add(mSubTypeList);
        compList.add(mPasteSubTypesButton);

        // mCmdButtonPanel must already be filled, because its buttons are appended after the
        // dialog's own controls in the Tab order.
        int compCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < compCount; i++) {
            compList.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compList, false));
    }

    @Override
    public void dispose() {

        //Unselect everything in the Command Identifiers Table.
        mCommandTable.clearSelection();

        // The subtype list is rebuilt the same way as in initVars, so reopening the dialog shows
        // the full list and not one filtered by the last selection.
        Vector<String> vectSubtypes = getAllSubTypes();
        Vector<String> vectSubtypesValue = new Vector<String>();
        for (int i = 0; i < vectSubtypes.size(); i++) {
            String subTypeLeftRight = vectSubtypes.elementAt(i);
            int j = subTypeLeftRight.indexOf("=");
            vectSubtypesValue.addElement(subTypeLeftRight.substring(j + 1, subTypeLeftRight.length()));
        }

        Collections.sort(vectSubtypesValue, new Comparator<String>() {
            public int compare(final String a, final String b) {
                return a.compareToIgnoreCase(b);
            }
        });

        //Populate the subtype list with the default values (same as when launched).
        mListModel.clear();
        for (int i = 0; i < vectSubtypesValue.size(); i++) {
            mListModel.add(i, vectSubtypesValue.get(i));
        }
        mSubTypeList.setModel(mListModel);

        super.dispose();

    }

    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }

    /**
     * This method expects commandName to be a key in Command_Subtypes. The value must be wrapped
     * in one character on each side, with ";"-separated subtype keys inside. A missing key makes
     * toString() throw, and a token that is not in Subtypes throws on get().
     */
    private Vector<String> getSubTypes(String commandName) {

        //Get the file omsgui.ini
        String statGUI = "omsgui.ini";
        String macroPath = VersionInfo.getStatisticsHome() + File.separatorChar + statGUI;
        String subTypeLeftRight;

        //Available Subtypes of the selected command will be added to this subtypeList.
        Vector<String> subtypeList = new Vector<String>();
        String subcoms;
        String itemName = "Command_Subtypes";

        //If File exists
        if ((new File(macroPath)).exists()) {

            mIniHandler = IniHandler.loadIniFile (macroPath, true, "");

            if ((mIniHandler != null)) {

                //Ensure the sections exists.
                HashMap<String, IniHandler.KeyValuePair> subtypeData = null;
                subtypeData = mIniHandler.getPrivateProfileSection(itemName);

                if (subtypeData == null) {
                    System.out.println("Error");
                    return subtypeList;
                }

                // We have data of the command, which is the key as a String
                subcoms = (mIniHandler.getPrivateProfileString(itemName, commandName)).toString();

                // Strip the enclosing first and last characters, e.g. "{081H; 059H; 064H; 055H;}"
                subcoms = subcoms.substring(1, subcoms.length() - 1);

                // Tokenise the string
                StringTokenizer stringTokens = new StringTokenizer(subcoms, ";");

                // Now break it again into subcom words (example, "081H")
                String subcomTemp;
                itemName = "Subtypes";

                subtypeData = mIniHandler.getPrivateProfileSection(itemName);

                while (stringTokens.hasMoreTokens()) {
                    subcomTemp = stringTokens.nextToken().trim();

                    //Look up the subtype entry in [Subtypes]
                    subcomTemp = (subtypeData.get(subcomTemp)).toString();
                    int j = subcomTemp.indexOf("=");

                    //Keep the part after the '='.
                    subTypeLeftRight = subcomTemp.substring(j + 1, subcomTemp.length());
                    subtypeList.add(subTypeLeftRight);
                }
            }
        }

        //Return the data.
        return subtypeList;
    }

    private Vector<String> getAllSubTypes() {

        String itemName = "Subtypes";
        String statGUI = "omsgui.ini";
        String macroPath = VersionInfo.getStatisticsHome() + File.separatorChar + statGUI;

        // Create a vector to hold the subtypes
        Vector<String> subTypeVector = new Vector<String>();

        // No file-exists check is made here, so this depends on loadIniFile returning null for a
        // missing file.
        mIniHandler = IniHandler.loadIniFile (macroPath, true, "");

        if ((mIniHandler != null)) {

            //We check to ensure the sections exist.
            HashMap<String, IniHandler.KeyValuePair> subcommandData = null;
            subcommandData = mIniHandler.getPrivateProfileSection("Command_Subtypes");

            if (subcommandData == null) {
                return subTypeVector;
            }

            //All of the sub types from the ini file
            HashMap<String, IniHandler.KeyValuePair> subtypeData = mIniHandler.getPrivateProfileSection(itemName);

            if (subtypeData == null) {
                return subTypeVector;
            }

            //Create a iterator to iterate through the subtypeData
            Set<String> keys = subtypeData.keySet();
            Iterator<String> iter = keys.iterator();
            String name;
            String getSubType;

            while (iter.hasNext()) {
                name = iter.next();
                // Values are added unsorted and in HashMap order, so every caller sorts them
                // itself.
                getSubType = (subtypeData.get(name)).toString();

                //Example 062X=PEADRX ;
                subTypeVector.add(getSubType);
            }
        }

        return subTypeVector;
    }

    /**
     * Splits the ini value of each command on '=' into the two table columns
     * and sorts the rows by the first column.
     * @param tempCellData : rows of command key and ini value
     * @return mCellData : the refined and sorted rows
     */
    private Object[][] refineData(Object[][] tempCellData) {
        if (tempCellData == null) {
            return null;
        }

        int j = 0;

        //Length of tempCellData
        int tempCellDataLength = tempCellData.length;
        // Rows whose value splits into neither 2 nor 3 parts stay null in both cells, and then
        // sort() throws on toString().
        Object[][] mCellData = new Object[tempCellDataLength][2]; // All the refined data is copied into mCellData and returned

        Object[][] tempCellDataOrig = tempCellData;

        for (int i = 0; i < tempCellDataLength; i++) {
            // A value with two "=" signs gives 3 parts; the first two are joined without the "="
            // to form column 0 and the last part becomes column 1. With exactly one "=", the two
            // halves become the two columns. The ini key in column 0 of the input is discarded.
            String[] parts = tempCellDataOrig[i][j + 1].toString().split("="); // <--- key/value pairs into parts and store.
            String command = null;
            if (parts.length == 3) {
                command = parts[0];
                command = command + parts[1];
                mCellData[i][j] = command;
                j++;

                command = parts[2];
                mCellData[i][j] = command;
            }
            if (parts.length == 2) {
                command = parts[0];
                mCellData[i][j] = command;
                j++;

                command = parts[1];
                mCellData[i][j] = command;
            }
            j = 0;
        }

        sort(mCellData);
        return mCellData;
    }

    /**
     * This is a selection-style exchange sort by column 0 using the locale Collator, O(n²). Both
     * cells of a row are swapped together so each pair stays matched.
     */
    private void sort(Object[][] mCellData) {

        //Sort the data.
        Collator collator = Collator.getInstance();
        int j = 0;

        for (int i = 0; i < mCellData.length; i++) {
            for (int k = i + 1; k < mCellData.length; k++) {
                // Only column 0 is compared, and j is always 0 here; it moves to 1 only to swap
                // the second cell and is reset at the bottom.
                if (collator.compare(mCellData[i][j].toString(), mCellData[k][j].toString()) > 0) {
                    Object tempData = mCellData[i][j];
                    mCellData[i][j] = mCellData[k][j];
                    mCellData[k][j] = tempData;

                    j++;

                    tempData = mCellData[i][j];
                    mCellData[i][j] = mCellData[k][j];
                    mCellData[k][j] = tempData;
                }
                // Resetting j after every comparison keeps the next comparison on column 0.
                j = 0;

            }
        }
    }

    /**
     * A custom table inheriting from JTable, used to add a tool tip to a cell when the level of
     * truncation by the view port causes text to be partially hidden, but does not add a tool tip
     * when the cell is simply too narrow to fit the text completely.
     */
    private class CommandTable extends JTable {

        TableFindManager findManager =  new TableFindManager();

        /** encoder for encoding chars. */
        private CharsetEncoder mEncoder = ComponentState.getCurrentCharset().newEncoder();

        /**
         * Overridden to add the tooltip to a cell when the cell text is shortened
         * due to the view port being narrowed, but not when the text is truncated
         * by the table itself.
         * @see javax.swing.JTable#getToolTipText(java.awt.event.MouseEvent)
         */
        @Override
        public String getToolTipText(MouseEvent event) {

            String tip = null;
            Point p = event.getPoint();

            // Get the cell that the mouse is over
            int row = rowAtPoint(p);
            int column = columnAtPoint(p);

            // When the pointer is outside every cell, row or column is -1, and getCellTextWidth
            // then calls getValueAt with -1.
            Rectangle cellRect = getCellRect(row, column, true);

            if (cellTextIsFullyVisible(cellRect, row, column)) {
                // The cell is wide enough to show all of the cell text, so call super's version
                tip = super.getToolTipText();

            } else {
                // There is not enough room to see all of the cell's text, so provide that text as the tool tip
                String value = (String) getValueAt(row, column);
                tip = value;
            }

            return tip;
        }

        /**
         * Determines whether or not a specified cell will be wide enough to show the entire text of its cell value
         * ...this test is independent of whether or not the text is actually truncated by the table itself
         * @param cellRect
         * @param row   the indexed row to test
         * @param column   column the indexed column to test
         * @return true if the cell text is fully visible, otherwise false
         */
        private boolean cellTextIsFullyVisible(Rectangle cellRect, int row, int column) {

            boolean textFullyVisible = false;

            int textWidth = getCellTextWidth(row, column);
            // When the text is at least as wide as the cell, the table itself truncates it; this
            // returns false, so getToolTipText shows the full value in that case too.
            if (textWidth < cellRect.width) {

                Rectangle viewPortRect = getVisibleRect();

                // The cell counts as fully visible only when both its left edge and the end of its
                // text lie inside the viewport, so a cell scrolled partly out of view gets a
                // tooltip.
                textFullyVisible = viewPortRect.contains(cellRect.x, cellRect.y)
                        && viewPortRect.contains(cellRect.x + textWidth, cellRect.y);
            }

            return textFullyVisible;
        }

        /**
         * Determines the width of the text in the specified cell, by considering the cell's font,
         * and offset & spacing focus around that text.
         * @param row the indexed row to test
         * @param column the indexed columns to test
         * @return total width of the text (including offset)
         */
        private int getCellTextWidth(int row, int column) {

            int textWidth = 0;

            // get the value at the specified cell
            Object value = getValueAt(row, column);

            if (value == null) {
                // no text to measure

            } else {
                String text = value.toString();

                Component rendComp = getCellRendererComponent(row, column);

                textWidth = getTextWidthInComp(text, rendComp);
            }

            return textWidth;
        }

        /**
         * Determines the total width that the specified text will need to be rendered inside a
         * specified component, by first getting the font of that component, calculating the width of
         * the text using that font, then adding in any explicit offsets within the component
         * @param text
         * @param component
         * @return total width required to render the specified text a component
         */
        private int getTextWidthInComp(String text, Component component) {

            int textWidth = 0;

            // get the font currently set for the specified component
            Font font = component.getFont();
            FontMetrics fm = component.getFontMetrics(font);

            int explicitOffset = 0;

            // account for any explicit offset specified by a jcomponent's insets
            if (component instanceof javax.swing.JComponent) {
                Insets ins = ((JComponent) component).getInsets();
                explicitOffset = ins.left + ins.right;
            }
            // account for the icon and text gap of a jlabel
            if ((component instanceof javax.swing.JLabel)) {
                JLabel lbl = (JLabel) component;
                if (lbl.getIcon() != null) {
                    explicitOffset += lbl.getIcon().getIconWidth() + lbl.getIconTextGap();
                }
            }

            // 2nd parameter to stringWidth method must be non-null or exception gets thrown
            textWidth = SwingUtilities.computeStringWidth(fm, text) + explicitOffset;

            return textWidth;
        }

        protected Component getCellRendererComponent (int row, int column) {

            // toString() is called before the null check below, so a null cell value throws here;
            // getCellTextWidth checks for null before calling this.
            String s = getValueAt(row, column).toString();
            TableCellRenderer tcr = getCellRenderer(row, column);

            // For bidirectional locales, a non-empty string is measured after bidi preparation, so
            // the width matches what the renderer draws.
            if (ComponentState.isBtdRtlOrLtr() &&
                    getValueAt(row, column) != null &&
                    getValueAt(row, column) instanceof String &&
                    ((String) getValueAt(row, column)).length() > 0) {

                return tcr == null ? null : tcr.getTableCellRendererComponent(
                        this, ComponentState.prepareStringForBidiRendering(s), isCellSelected(row,column), hasFocus(), row, column);

            } else {

                return tcr == null ? null : tcr.getTableCellRendererComponent(
                        this, s, isCellSelected(row,column), hasFocus(), row, column);
            }
        }

        /**
         * {@inheritDoc}
         */

        @Override
        protected void processKeyEvent(KeyEvent e) {

            // The normal key handling runs first; type-to-find then works on the same event and
            // matches text against column 0.
            super.processKeyEvent(e);

            TableFindManager.Callback callback = new TableFindManager.Callback() {

                public boolean isValidChar(char keyChar) {
                    return testValidChar(keyChar);
                }

                public String getRowText(int row) {
                    return findManager.getCellTextFromRenderer(CommandTable.this, 0, row);
                }
            };

            findManager.processKeyEvent(this, 0, callback, e);
        }

        /**
         * Test validity of a character.
         *
         * @param c the character to test.
         * @return true if the character can be encoded in the current charset.
         */

        protected boolean testValidChar(Character c) {

            boolean valid = false;

            try {
                // The encoder is shared by every call, so it is reset to clear any state left by
                // an earlier call, including one that threw.
                mEncoder.reset(); // just in case

                // 256 bytes is plenty for one encoded char, so an overflow result can only come
                // from the encoder state, not the buffer size.
                ByteBuffer bb = ByteBuffer.allocate(256);

                char[] chararray = new char[1];
                chararray[0] = c.charValue();

                CharBuffer cb = CharBuffer.wrap(chararray);

                // UNDERFLOW means all input was consumed, so the character can be encoded; a
                // character the charset cannot map gives an unmappable result and returns false.
                CoderResult cr = mEncoder.encode(cb, bb, true);

                valid = cr.equals(CoderResult.UNDERFLOW);

                mEncoder.flush(bb);

            } catch (Exception e) {

                e.printStackTrace();
                valid = false;
            }

            return valid;
        }
    }

    private class HelpAction extends AbstractAction {

        HelpAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            putValue(Action.ACCELERATOR_KEY, KeyEvent.VK_F1);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    /**
     * This action class closes the dialog.
     * Used by the close button.
     */
    private class CloseAction extends AbstractAction {

        CloseAction() {
            putValue(Action.NAME, getResString("IDS_CLOSE"));
        }

        public void actionPerformed(ActionEvent ae) {
            dispose();
        }
    }

    /**
     * This class implements ActionListener to paste the generated syntax
     * into the designated syntax window.
     */
    private class LaunchSyntaxEditor implements ActionListener {

        public void actionPerformed(ActionEvent arg0) {
            String syntaxString = generateSyntax(arg0);
            SyntaxFrame frame;

            // An empty string is never pasted. When there is no designated syntax window, the call
            // is only traced and nothing is pasted.
            if (syntaxString != null && syntaxString.length() > 0) {
                frame = (SyntaxFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);
                if (frame != null) {
                    frame.pasteSyntax(syntaxString, false, false);
                } else {
                    ComponentState.trace1("No syntax to execute in BaseProcedureDialog!", ComponentState.TRACE_GENERAL);
                }
            }
        }
    }

    private class SubListSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            if (((JList)e.getSource()).getSelectedIndex() != -1) {
                mPasteSubTypesButton.setEnabled(true);
            } else {
                mPasteSubTypesButton.setEnabled(false);
            }
        }
    }

    /**
     * TableSelectionListener class implements ListSelectionListener
     * and gets invoked whenever the selection in the command table changes.
     */
    private class TableSelectionListener implements ListSelectionListener {

        /**
         * Vector represents the unique set of sub types.
         */
        private Vector<String> mSubTypes = new Vector<String>();

        //If the value of table column 1 is selected, then add all the subtypes
        //associated with them in the sub types list, else add all the sub types.
        public void valueChanged(ListSelectionEvent e) {

            // The button is enabled before the -1 check, so it is briefly enabled even when the
            // selection has just been cleared; the else branch below turns it back off.
            mPasteCommandsButton.setEnabled(true);
            mSubTypeList.clearSelection();

            if (mSubTypeList.getSelectedIndex() == -1) {
                mPasteSubTypesButton.setEnabled(false);
            }

            // Intermediate events from a drag are skipped after the button updates, so the list is
            // rebuilt only once the selection settles.
            if (e.getValueIsAdjusting()) {
                return;
            }

            ListSelectionModel lsm = (ListSelectionModel) e.getSource();

            //Maximum selected Index in command table
            int lastIndex = lsm.getMaxSelectionIndex();
            mListModel.clear();

            if (lastIndex != -1) {

                //Single or first cell selected in Command Table
                int firstIndex = mCommandTable.getSelectedRow();
                int lastCellSelected = mCommandTable.getSelectionModel().getMaxSelectionIndex();

                // When the first and last selected rows match, exactly one row is selected;
                // otherwise every selected row in that range is merged below.
                if (firstIndex == lastCellSelected) {
                    mSubTypes.clear();
                    String commandStr = (String) mModel.getValueAt(firstIndex, 0);
                    // getSubTypes returns a new vector, so the clear() above has no effect on the
                    // list that is shown.
                    mSubTypes = getSubTypes(commandStr);

                    Collections.sort(mSubTypes, new Comparator<String>() {
                        public int compare(final String a, final String b) {
                            return a.compareToIgnoreCase(b);
                        }
                    });

                    for (int i = 0; i < mSubTypes.size(); i++) {
                        mListModel.add(i, mSubTypes.get(i));
                    }
                } else {

                    String commandStr = "";
                    mSubTypes.clear();
                    Vector<String> possibleSubTypes;

                    // Rows inside the range that are not selected are skipped by the
                    // isCellSelected check, so a non-contiguous selection merges only the chosen
                    // commands.
                    for (int indexRow = firstIndex; indexRow <= lastCellSelected; indexRow++) {

                        //First column selected
                        if (mCommandTable.isCellSelected(indexRow, 0)) {
                            commandStr = (String) mModel.getValueAt(indexRow, 0);
                            possibleSubTypes = getSubTypes(commandStr);

                            //Loop through the subtypes in possibleSubTypes vector
                            for (String currSubTypeItem : possibleSubTypes) {
                                // contains() uses exact string equality, so the same subtype
                                // written with different case or spacing shows up twice.
                                if (!mSubTypes.contains(currSubTypeItem)) {
                                    mSubTypes.add(currSubTypeItem);
                                }
                            }
                            Collections.sort(mSubTypes, new Comparator<String>() {
                                public int compare(final String a, final String b) {
                                    return a.compareToIgnoreCase(b);
                                }
                            });

                        }
                    }
                    for (int i = 0; i < mSubTypes.size(); i++) {
                        mListModel.add(i, mSubTypes.get(i));
                    }
                }

                if (mListModel.size() > 0) {
                    mSubTypeList.setSelectionInterval(0, 0);

                }
            } else {
                //Disable paste button command when no value selected
                mPasteCommandsButton.setEnabled(false);
                // Only the text after "=" is kept, matching the list that initVars and dispose
                // show when nothing is selected.
                Vector<String> availableSubs = getAllSubTypes();
                for (int i = 0; i < availableSubs.size(); i++) {
                    String subTypeLeftRight = availableSubs.get(i);
                    availableSubs.set(i, subTypeLeftRight.substring(subTypeLeftRight.indexOf("=") + 1));
                }

                Collections.sort(availableSubs, new Comparator<String>() {
                    public int compare(final String a, final String b) {
                        return a.compareToIgnoreCase(b);
                    }
                });

                //Default list model
                for (int i = 0; i < availableSubs.size(); i++) {
                    mListModel.add(i, availableSubs.get(i));
                }
            }
            mSubTypeList.setModel(mListModel);
            // With an empty list this selects nothing. Otherwise it selects the first entry, which
            // fires SubListSelectionListener and enables Paste Subtypes.
            mSubTypeList.setSelectionInterval(0, 0);
        }
    }
}
