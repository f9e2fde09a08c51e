/*
 * Shows the servers held by the ClusterMgr singleton in a three-column table (name, description,
 * port) in a modal dialog, and collects the rows the user picks. The table model reads every cell
 * straight from ClusterMgr, so the dialog keeps no copy of the server list. OK starts disabled and
 * the selection listener enables it. A double-click or Enter fires OK, which copies the selected
 * rows' servers into mServerClusters, read afterwards through getSelectedServers, and then
 * disposes the dialog. When ClusterMgr reports that no servers were found, every button only
 * closes the dialog.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ClusterMgr;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.DlgKeyAdapter;
import com.qualara.uitools.dialogs.DlgKeyPressListener;
import com.qualara.uitools.dialogs.ResizeConstrainer;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class EditCluster extends BaseDialog {
    protected final int NUM_COLS = 3;
    /**
     * Must be created before mTable, because field initializers run in order and the JTable
     * constructor receives this model.
     */
    protected MyTableModel mTableModel = new MyTableModel();
    protected JTable mTable = new JTable(mTableModel);

    protected JButton mOkButton = null;
    protected JButton mCancelButton = null;
    protected JButton mHelpButton = null;

    /**
     * Only saveServerSettings fills this list, and it appends rather than replaces, so the caller
     * sees whatever was selected when OK was pressed.
     */
    protected Vector<ServerObject> mServerClusters = new Vector<ServerObject>();//a list of servers(ServerObject)

    protected boolean mIsAddition = false;

    /**
     * Holds -1 while nothing is selected, otherwise the lowest selected row index, kept current by
     * the selection listener in setupTable.
     */
    protected int mCurrentRowSeln = -1;

    /**
     * Static, so the title string is resolved once when the class loads, not per dialog.
     */
    protected static final String dialogTitle = ResUtil.getCommonDlgString("IDS_SRVR_SEARCH_DIALOG");

    protected final String okButtonTxt = ResUtil.getCommonDlgString("IDS_OK");
    protected final String cancelButtonTxt = ResUtil.getCommonDlgString("IDS_CANCEL");
    protected final String helpButtonTxt = ResUtil.getCommonDlgString("IDS_HELP");

    protected final String[] columnNames =
                    {
                                    ResUtil.getCommonDlgString("IDS_SERVER_NAME"),
                                    ResUtil.getCommonDlgString("IDS_DESCRIPTION"),
                                    ResUtil.getCommonDlgString("IDS_PORT"),
                    };


    /**
     * Builds the widgets first through jbInit, then applies the no-servers state. Any exception
     * during setup is only printed, which leaves a partly built dialog rather than failing the
     * caller.
     */
    public EditCluster(JDialog parent, boolean addition) {
        super(parent, dialogTitle, true,
                        ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                        CommonDlgResBundle.getImageFolder());

        try {
            jbInit();
            mIsAddition = addition;

            // With no servers found, row selection is switched off. Even if OK were pressed, the
            // button action would only dispose the dialog.
            if (ClusterMgr.getClusterMgr().hasNoServersFound())
                mTable.setRowSelectionAllowed(false);

            mTable.repaint();

            new DlgKeyAdapter(this).addDlgKeyPressListener(new DlgKeyPressListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return list of ServerObjects
     */
    public Vector<ServerObject> getSelectedServers() {
        return mServerClusters;
    }

    /**
     * Set up default button - OK button
     *
     * @exception Exception
     */
    private void jbInit() throws Exception {
        // The order matters: setupTable places the table at grid row 0, and addLowerPanel then
        // creates mOkButton and places the buttons at grid row 2. The default button can only be
        // set after that, since mOkButton is null until then.
        getContentPane().setLayout(new GridBagLayout());

        setupTable();
        addLowerPanel();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        getRootPane().setDefaultButton(mOkButton);

        pack();

        // Runs after pack so the constrainer receives the packed size rather than an empty one.
        addComponentListener(new ResizeConstrainer(this, getSize()));
    }

    /**
     * Set up the table with column headers
     *
     * @exception Exception
     */
    private void setupTable() throws Exception {
        //static array of column width
        int[] columnWidth = new int[]{110, 180, 50};
        TableColumn tableColumn;
        TableColumnModel tcm = mTable.getColumnModel();

        // The model reports 0 columns when ClusterMgr has no servers, so headers and widths are
        // skipped in that case. Otherwise the widths 110+180+50 give 340 pixels inside a 390-pixel
        // viewport.
        if (tcm.getColumnCount() == NUM_COLS)
            for (int i = 0; i < NUM_COLS; i++) {
                tableColumn = tcm.getColumn(i);
                tableColumn.setHeaderValue(columnNames[i]);

                tableColumn.setWidth(columnWidth[i]);
                tableColumn.setPreferredWidth(columnWidth[i]);
            }

        mTable.setRowSelectionAllowed(true);
        mTable.setColumnSelectionAllowed(false);
        mTable.getTableHeader().setResizingAllowed(true);
        mTable.setShowGrid(false);
        mTable.setPreferredScrollableViewportSize(new Dimension(390, 70));

        //if double click on a selection, select this server and complete by clicking on OK
        mTable.addMouseListener(new MouseAdapter() {
            /**
             * Handle mouse click event
             */
            public void mouseClicked(MouseEvent e) {
                // A click count above 1 is a double-click. The first click has already selected
                // the row and enabled OK, so the second click completes the choice.
                if (e.getClickCount() > 1) {
                    mOkButton.doClick();
                    e.consume();
                }
            }
        });

        //if user hit KEY_ENTER key on a selection, select it and complete by clicking on OK
        mTable.addKeyListener(new KeyAdapter() {
            /**
             * Handle KEY_ENTER key press event
             */
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    mOkButton.doClick();
                    e.consume();
                }
            }
        });

        //keep track of row changes
        mTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            /**
             Keep track of row selection changes
             */
            public void valueChanged(ListSelectionEvent e) {
                // Reset first so that an emptied selection is recorded as -1. OK is enabled here
                // but never disabled again by this listener.
                mCurrentRowSeln = -1;

                ListSelectionModel lsm = (ListSelectionModel) e.getSource();
                if (!lsm.isSelectionEmpty()) {
                    // Find out which indexes are selected.
                    mCurrentRowSeln = lsm.getMinSelectionIndex();
                    mOkButton.setEnabled(true); // activate OK button
                }
            }
        });

        //set up scroll pane to a panel
        GridBagConstraints scrollGbc = new GridBagConstraints();
        scrollGbc.anchor = GridBagConstraints.FIRST_LINE_START;
        scrollGbc.fill = GridBagConstraints.BOTH;
        scrollGbc.weightx = 1;
        scrollGbc.weighty = 1;


        //now add the scroll panel to the panel - leave room for command buttons
        JScrollPane fileScrollPane = new JScrollPane(mTable);
        JPanel scrollPanel = new JPanel(new GridBagLayout());
        // The scroll pane fills its inner panel in both directions because scrollGbc.fill is BOTH
        // and its weights are 1.
        DialogUtil.addUsingGBL(scrollPanel, fileScrollPane, scrollGbc, 0, 0, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 5));

        // Vertical weight is dropped before placing the inner panel in the content pane, so extra
        // height does not go to the table row.
        scrollGbc.weighty = 0;
        DialogUtil.addUsingGBL(getContentPane(), scrollPanel, scrollGbc, 0, 0, 1, 1, GridBagConstraints.WEST, new Insets(5, 5, 5, 2));
    }

    /**
     * Add command buttons at the bottom of the scroll table panel
     * Called by jbInit
     */
    private void addLowerPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weighty = 1;

        JPanel cmdPanel = new JPanel();
        cmdPanel.setLayout(new GridBagLayout());
        Dimension buttonSize = new Dimension(80, 26);

        mOkButton = new JButton(new ServerButtonAction(okButtonTxt));
        mOkButton.setPreferredSize(buttonSize);
        // Stays disabled until the selection listener sees a non-empty selection.
        mOkButton.setEnabled(false);

        mCancelButton = new JButton(new ServerButtonAction(cancelButtonTxt));
        mCancelButton.setPreferredSize(buttonSize);

        mHelpButton = new JButton(new ServerButtonAction(helpButtonTxt));
        mHelpButton.setPreferredSize(buttonSize);


        // On macOS, Help sits at the left and Cancel and OK are pushed to the right with OK last.
        // Other systems get OK, Cancel, Help centered in that order.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            int buttonAnchor = GridBagConstraints.FIRST_LINE_END;
            int helpAnchor = GridBagConstraints.FIRST_LINE_START;
            Insets buttonInsets = new Insets(0, 5, 0, 0);

            gbc.weightx = 0;
            gbc.weighty = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(cmdPanel, mHelpButton, gbc, 0, 0, 1, 1, helpAnchor, null);

            gbc.weightx = 1;
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(cmdPanel, mCancelButton, gbc, 1, 0, 1, 1, buttonAnchor, buttonInsets);

            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 0;
            DialogUtil.addUsingGBL(cmdPanel, mOkButton, gbc, 2, 0, 1, 1, buttonAnchor, buttonInsets);
        } else {
            Insets cmdInsets = new Insets(5, 15, 5, 15);
            DialogUtil.addUsingGBL(cmdPanel, mOkButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, cmdInsets);
            DialogUtil.addUsingGBL(cmdPanel, mCancelButton, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, cmdInsets);
            DialogUtil.addUsingGBL(cmdPanel, mHelpButton, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, cmdInsets);
        }

        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Grid row 2 puts the buttons below the table panel; row 1 is left empty.
        DialogUtil.addUsingGBL(getContentPane(), cmdPanel, gbc, 0, 2, 1, 1, GridBagConstraints.SOUTH, new Insets(5, 5, 5, 5));
        DialogUtil.createCmdButtonGroup(cmdPanel);
    }

    /**
     * Get the user selected servers
     *
     * @return true if data are copied successfully (always true for this class)
     */
    protected boolean saveServerSettings() {
        ServerObject so;

        //get selection
        int[] rows = mTable.getSelectedRows();

        //copy all selected servers
        for (int row : rows) {
            // The row passed here is never -1, so getServer only bounds-checks it. Rows beyond the
            // current ClusterMgr count yield null and are skipped.
            so = mTableModel.getServer(row);
            if (so != null)
                mServerClusters.add(so);
        }

        return true;
    }


    /**
     Show the help topic
     */
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_server_search");
    }


    /**
     * Table Model
     */
    class MyTableModel extends AbstractTableModel implements TableModelListener {
        //final array index
        final int NAME_COL = 0;
        final int DESC_COL = 1;
        final int PORT_COL = 2;

        MyTableModel() {
            addTableModelListener(this);
        }

        public int getColumnCount() {
            // Zero columns when there are no servers, so an empty table shows no header either.
            int cols = ClusterMgr.getClusterMgr().getServerCount() == 0 ? 0 : NUM_COLS;
            return cols;
        }

        public int getRowCount() {
            int rows = ClusterMgr.getClusterMgr().getServerCount();
            return rows;
        }

        public Class<?> getColumnClass(int c) {
            // Every value is a String for rows that exist. With no servers, the column count is 0,
            // so this is not asked for an empty row 0.
            return getValueAt(0, c).getClass();
        }

        public boolean isCellEditable(int row, int col) {
            boolean result = false;
            // Only column 0 (name) passes this check, for any non-negative row.
            if (row >= 0 && col <= NAME_COL)
                result = true;
            return result;
        }

        /**
         * The given value is not stored; the call only notifies listeners, so the cell redraws
         * with the ClusterMgr value.
         */
        public void setValueAt(Object value, int row, int col) {
            //Data of this class are stored elsewhere in java_client (ClusterMgr)
            fireTableCellUpdated(row, col);
        }

        /**
         * Out-of-range rows or columns give null. A port of 0 or below stays the empty string,
         * e.g. port 0 shows "" while 8080 shows "8080".
         */
        public Object getValueAt(int r, int c) {
            if (r < ClusterMgr.getClusterMgr().getServerCount()
                            && c <= PORT_COL) {
                ServerObject so = ClusterMgr.getClusterMgr().getServer(r);

                String columnValue = "";    //defensive value
                switch (c) {
                    case NAME_COL:
                        columnValue = so.getName();
                        break;
                    case DESC_COL:
                        columnValue = so.getDesc();
                        break;
                    case PORT_COL:
                        int port = so.getPort();
                        if (port > 0)
                            columnValue = Integer.toString(port);
                        break;
                }
                return columnValue;
            }
            return null;
        }

        /**
         * The model registers itself in its constructor, but this handler does nothing with the
         * events.
         */
        public void tableChanged(TableModelEvent tme) {
        }

        /**
         Return the selected server

         @param selectedRow the selected row
         @return ServerObject (null if that row is out of bound)
         */
        ServerObject getServer(int selectedRow) {
            ServerObject so = null;

            // For -1, the selection model's anchor index is used instead, which may itself be -1
            // and then yields null below.
            if (selectedRow == -1)    //the data did not have focus
            {
                selectedRow = mTable.getSelectionModel().getAnchorSelectionIndex();
            }

            if (selectedRow >= 0 && selectedRow < ClusterMgr.getClusterMgr().getServerCount())
                so = ClusterMgr.getClusterMgr().getServer(selectedRow);

            return so;
        }
    }


    /**
     Catch button press and distribute the action to appropriate method
     */
    public class ServerButtonAction extends AbstractAction {
        /**
         Constructor with text name

         @param name the button's text
         */
        public ServerButtonAction(String name) {
            super(name);
        }

        /**
         Catch buttons event and distribute to the appropriate call

         @param e ActionEvent: what button was pressed
         */
        public void actionPerformed(ActionEvent e) {
            // Checked before the source button, so Help also just closes the dialog when no
            // servers were found.
            if (ClusterMgr.getClusterMgr().hasNoServersFound()) {
                dispose();
                return;
            }

            Object whichButton = e.getSource();

            // A subclass overriding saveServerSettings to return false keeps the dialog open after
            // OK.
            if (whichButton == mOkButton) {
                if (saveServerSettings())
                    dispose();
            } else if (whichButton == mCancelButton)
                dispose();
            else if (whichButton == mHelpButton)
                EditCluster.this.doHelp();
        }
    }

    protected JPanel setupCmdButtonPanel() {
        return null;
    }
}
