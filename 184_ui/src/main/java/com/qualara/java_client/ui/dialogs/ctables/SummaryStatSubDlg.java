/*
 * Lets the user choose which summary statistics, and optionally which totals statistics, the
 * selected table nodes show, and edit each statistic's label, format and decimals. Each half pairs
 * a source list of StatPack objects with a four-column display table. Items move between the list
 * and the table through arrow buttons or drag and drop. Rows convert to and from StatPacks through
 * StatHolder, createTableRowData and createListStatPack. The constructor reads the selection after
 * the base constructor has built the controls, and loadState fills the lists and moves the node's
 * current statistics into the tables. Table model events keep the Apply buttons in step with the
 * row counts. Apply Selection gives the table contents to a SummaryStatEdit for the selected
 * nodes, while Apply All passes them to the main dialog for every node of the same stat type.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.drag_drop.AbstractListDropListener;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.ctables.SummaryDisplayBaseTable.StatFormatItem;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.canvas.tables.NodeSelections;
import com.qualara.uitools.canvas.tables.StatFormat;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.canvas.tables.TreeNode;
import com.qualara.uitools.canvas.tables.undo.SummaryStatEdit;
import com.qualara.uitools.controls.border.ComponentTitledPane;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.ITableStats;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Dialog class for setting summary statistics and display format for the selected nodes.
 */
public class SummaryStatSubDlg extends BaseSubDialog implements ITableStats, TableModelListener {

    /**
     * Identifiers handed to the PlainList constructor for the main source list and the totals
     * source list.
     */
    private static final String SUMMARY_SRC_LIST = "IDS_SUMMARY_SRC_LIST";
    private static final String SUMMARY_TOTAL_SRC_LIST = "IDS_SUMMARY_TOTAL_SRC_LIST";

    /**
     * Stat IDs offered for categorical numeric variables, in the order loadListModel first adds
     * them to the main source list.
     */
    private static final int [] NUMERIC_CATS = {
            0, 1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 16, 17, 18, 19, 20, 7, 8, 14, 15,
            21, 22,
    };

    /**
     * Longer ID list used only for the totals source list of categorical numeric variables; the
     * main list of that type uses NUMERIC_CATS.
     */
    private static final int [] NUMERIC_CAT_TOTALS = {
            0, 1, 2, 3, 4, 5, 6, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42,
            43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 9, 10, 11, 12, 13, 16, 17, 18, 19, 20, 7, 8, 55, 56, 14, 15,
            21, 22,
    };

    /**
     * Used for both the main and the totals source list of categorical string variables.
     */
    private static final int [] STRING_CATS = {
            0, 1, 2, 3, 4, 5, 6, 9, 10, 11, 12, 13, 16, 17, 18, 19, 20, 7, 8, 14, 15,
            21, 22,
    };

    /**
     * Used for both source lists of multiple response variables.
     */
    private static final int [] MRVAR_CATS = {
            0, 1, 64, 2, 3, 4, 5, 6, 65, 66, 67, 68, 69, 72, 73, 74, 75, 76, 79, 80,
            81, 82, 83, 9, 10, 11, 12, 13, 16, 17, 18, 19, 20, 7, 8, 70, 71, 77, 78, 84, 85, 14, 15, 21, 22,
    };

    /**
     * Used for both source lists of scale variables, although the totals pane is never shown for
     * that type, so the totals list is filled but stays hidden.
     */
    private static final int [] SCALE_VARS = {
            0, 1, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48,
            49, 2, 3, 4, 5, 6, 50, 51, 52, 53, 54, 9, 10, 11, 12, 13, 16, 17, 18, 19, 20, 7, 8, 55, 56, 14, 15, 21, 22
    };

    /**
     * Column positions in both display table models and in the Object[] rows built by
     * createTableRowData; SummaryDisplayTable.getColumnIndex repeats these values as literals, so
     * both must change together.
     */
    private static final int COLUMN_NAME = 0;
    private static final int COLUMN_LABEL = 1;
    private static final int COLUMN_FORMAT = 2;
    private static final int COLUMN_DECIMAL = 3;

    /** components created while the dialog is initialized */
    private PlainList mSummarySrcList;
    private SummaryDisplayTable mSummaryTargetTable;
    /**
     * The side button of each pair is registered with both its list and its table, while the up
     * and down buttons are registered only with the table.
     */
    private SummaryListTableArrowButton mSideArrowButton, mUpArrowButton, mDownArrowButton;
    private JCheckBox mSummaryTotalCheck;

    /**
     * Taken from the first selected node; it picks the ID arrays loaded into the lists and is
     * passed to saveStatsToAllNodes.
     */
    private StatPack.StatType mStatType;
    private SummaryTotalInnerPanel mTotalInnerPanel;
    private ComponentTitledPane mTitledPane;
    /**
     * False for scale nodes or when the first node already has totals or subtotals;
     * getTotalsStatistics and updateCmdButtons ignore the totals table whenever this is false.
     */
    private boolean mHasTotalPane;

    private NodeSelections mSelections;
    /**
     * Assigned only for a single selected node, so it is null when loadListModel computes default
     * decimals for several nodes.
     */
    private ICanvasVariable mCanvasVar;

    private JLabel mVariableLabel;
    private ApplySelectionAction mApplySelectionAction;
    private ApplyAllAction mApplyAllAction;
    /**
     * Computed once in the constructor; updateCmdButtons ANDs it in, so Apply All stays disabled
     * when it is false.
     */
    private boolean mCanApplyAllEnabled;

    /**
     * The base constructor must already have built the controls, because this body uses
     * mVariableLabel, mApplyAllAction, mTitledPane and the totals controls without creating them;
     * none of those fields has an initializer, so nothing resets them after super() returns.
     */
    public SummaryStatSubDlg(CTablesMainDlg parentDlg, NodeSelections selections) {
        super(parentDlg, parentDlg.getResString("IDS_SUMMARY_STAT_TITLE"), true);
        
        // An empty or null selection fails here, before any later step indexes mSelectedNodes[0].
        if (selections.mSelectedNodes == null || selections.mSelectedNodes.length == 0)
        	throw new NoSuchElementException("TreeNode selections");

        mStatType = selections.mSelectedNodes[0].getStatType();
 
        mSelections = selections;
        mHasTotalPane = (mStatType != StatPack.StatType.eST_Scale);
        // if the node already has totals or subtotals in its expression, don't allow additional total statistics
        if (mSelections.mSelectedNodes[0].hasTotalsSubtotalInCompExp()) {
        	mHasTotalPane = false;
        }
        
        String msgTemplate = getResString("IDS_SELECTED_VAR_LABEL").trim(); //$NON-NLS-1$
        String varLabel;
        // For several nodes the template's placeholder gets the multiple-variables text; for one
        // node it gets that node's label, and mCanvasVar is set as well.
        if (mSelections.mSelectedNodes.length > 1) {
            varLabel = MessageFormat.format(msgTemplate, getResString("IDS_MULTIPLE_VARS")); //$NON-NLS-1$
        } else {
            mCanvasVar = mSelections.mSelectedNodes[0].getNodeVar();
            varLabel = MessageFormat.format(msgTemplate, mSelections.mSelectedNodes[0].getNodeLabel());
        }
        mVariableLabel.setText(varLabel);

        // Asks the assign-variables tab whether more nodes of this stat type exist than are
        // selected, and enables Apply All only in that case.
        mCanApplyAllEnabled = parentDlg.getAssignVarsTab().hasMorethanSelectedOnSrcDimension(
        		mStatType, mSelections.mSelectedNodes);
        mApplyAllAction.setEnabled(mCanApplyAllEnabled);

        // Visibility is set before pack() so the dialog is sized without a hidden totals pane.
        mTitledPane.setVisible(mHasTotalPane);
        pack();
        if (mHasTotalPane) {
            // The checkbox starts checked only when the first node already carries totals
            // statistics; setSelected fires no action event, so the inner controls are enabled
            // here by hand to match.
            boolean hasStats = mSelections.mSelectedNodes[0].getTotalsStatistics().size() > 0;
            mSummaryTotalCheck.setSelected(hasStats);
            mTotalInnerPanel.setChildrenEnabled(hasStats);
        }

        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_summary_stats"; //$NON-NLS-1$
    }

    @Override
    public void pack() {
        super.pack();
        // add the drag adapters once the dialog has been laid out and its glass pane is available
        if (getGlassPane() instanceof DragPane) {
            // The walk starts from the dialog itself so that both list and table pairs, including
            // the ones inside the totals pane, get adapters and drop listeners.
            addDragAdapters((DragPane)getGlassPane(), this, mVarMoveHandler);
        }
    }

    @Override
    protected void loadState(DialogDataModel updatedModelData) {
        // The source lists are filled with every available statistic before moveToDisplay moves
        // the node's current statistics into the tables and takes them out of the lists.
        super.loadState(updatedModelData);

        // load the initial lists
        loadAvailableStats(mStatType);

        TreeNode node = mSelections.mSelectedNodes[0];
        Vector<StatPack> statPacks = node.getStatistics();
        moveToDisplay(statPacks, mSummarySrcList, mSummaryTargetTable);
        Vector<StatPack> totalStatPacks = node.getTotalsStatistics();
        // With no totals of its own, the totals table is prefilled with the main statistics; these
        // are returned only if the user checks the totals box.
        if (totalStatPacks.size() == 0) {
        	totalStatPacks = statPacks;	// default to same stats
        }
        moveToDisplay(totalStatPacks, mTotalInnerPanel.mSummaryTotalSrcList,
                mTotalInnerPanel.mSummaryTotalTargetTable);


        // Preselects the first remaining statistic in each list and puts focus on the main list.
        mSummarySrcList.setSelectedIndex(0);
        mTotalInnerPanel.mSummaryTotalSrcList.setSelectedIndex(0);
        mSummarySrcList.requestFocusInWindow();
    }

    @Override
    protected void init() {
        // The header strings are read before super.init() and reused for both table models.
        final String [] displayCols = {
                getResString("IDS_STAT_NAME"),
                getResString("IDS_STAT_LABEL"),
                getResString("IDS_STAT_FORMAT"),
                getResString("IDS_STAT_DECIMALS"),
        };

        super.init();
        setupSummaryPanel(mViewPanel);
        setupSummaryTotalPanel(mViewPanel);
        // Each empty DefaultTableModel built from the header array has four columns and no rows.
        mSummarySrcList.setModel(new DefaultListModel());
        mSummaryTargetTable.setModel(new DefaultTableModel((Object[][]) null, displayCols));
        mTotalInnerPanel.mSummaryTotalSrcList.setModel(new DefaultListModel());
        mTotalInnerPanel.mSummaryTotalTargetTable.setModel(new DefaultTableModel((Object[][]) null, displayCols));

        // Renderers and widths are set only after the models are installed, because the table
        // builds its column model from the table model's columns.
        mSummaryTargetTable.setupCellRenderer();
        mTotalInnerPanel.mSummaryTotalTargetTable.setupCellRenderer();
        mSummaryTargetTable.getColumnModel().getColumn(COLUMN_DECIMAL).setPreferredWidth(20);
        mTotalInnerPanel.mSummaryTotalTargetTable.getColumnModel().getColumn(COLUMN_DECIMAL).setPreferredWidth(20);

        setFocusTraversalPolicy();
    }

    @Override
    protected JPanel setupCmdButtonPanel() {
        final JPanel buttonPanel = new JPanel(true);
        final Insets buttonInsets = DialogUtil.getStandardButtonInsets();

        final boolean cmdButtonsBelow = DialogUtil.areCommandButtonsBelow();
        
        // The actions are kept in fields so the constructor and updateCmdButtons can enable or
        // disable them later.
        mApplySelectionAction = new ApplySelectionAction();
        JButton applySelectionButton = new JButton(mApplySelectionAction);
        
        mApplyAllAction = new ApplyAllAction();
        JButton applyAllButton = new JButton(mApplyAllAction);
        
        JButton closeBtn = new JButton(new CloseAction());
        JButton helpBtn = new JButton(createHelpAction());

        if (cmdButtonsBelow) {
            buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            final int buttonHGap = buttonInsets.left + buttonInsets.right;

            // On Mac, Help sits at the far left, and Close takes all spare width with a right
            // anchor, which pushes Close, Apply All and Apply Selection together at the right with
            // Apply Selection last.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                buttonPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets buttonPad = new Insets(0, buttonHGap, 0, 0);
                gbc.weightx = 0.0;
                gbc.weighty = 1.0;

                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(buttonPanel, helpBtn, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(buttonPanel, closeBtn, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, buttonPad);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(buttonPanel, applyAllButton, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, buttonPad);
                DialogUtil.addUsingGBL(buttonPanel, applySelectionButton, gbc, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, buttonPad);
            } else {
                // On other platforms the buttons form a centered row: Apply Selection, Apply All,
                // Close, Help.
                buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonHGap, 0));
                buttonPanel.add(applySelectionButton);
                buttonPanel.add(applyAllButton);
                buttonPanel.add(closeBtn);
                buttonPanel.add(helpBtn);
            }
        }

        JRootPane rootPane = getRootPane();
        // Pressing Enter triggers Apply Selection.
        rootPane.setDefaultButton(applySelectionButton);

        DialogUtil.createCmdButtonGroup(buttonPanel);
        return buttonPanel;
    }

    /** move the given stats from the source list into the display table */
    private void moveToDisplay(Vector<StatPack> vecStatPacks, PlainList list, SummaryDisplayTable table) {
        for (StatPack statPack : vecStatPacks) {
            Object [] rowData = createTableRowData(statPack);
            DefaultTableModel tableModel = (DefaultTableModel) table.getModel();
            tableModel.addRow(rowData);

            DefaultListModel listModel = (DefaultListModel) list.getModel();
            listModel.removeElement(statPack);
        }
    }

    /**
     * Recursively walks the component tree and wires each list and each table to its partner, so a
     * drop on one side pairs with the control on the other.
     */
    private void addDragAdapters(DragPane glassPane, Component rootComponent, IVarMoveHandler varMoveHandler) {
        PlainList srcList;
        PlainTable targetTable;

        JComponent pairedDropComponent = null;
        // PlainList and PlainTable are tested before Container, so their own children are not
        // visited; a list or table outside the two pairs gets a null partner.
        if (rootComponent instanceof PlainList) {
            srcList = (PlainList)rootComponent;
            if (srcList == mSummarySrcList) {
                pairedDropComponent = mSummaryTargetTable;
            } else if (srcList == mTotalInnerPanel.mSummaryTotalSrcList) {
                pairedDropComponent = mTotalInnerPanel.mSummaryTotalTargetTable;
            }
            DialogUtil.modifyMouseInputListeners(srcList, new ListDragAdapter(srcList, glassPane, "PlainList")); //$NON-NLS-1$
            glassPane.addDropListener(new SummaryListDropListener(srcList, varMoveHandler, pairedDropComponent));

        } else if (rootComponent instanceof PlainTable) {
            targetTable = (PlainTable)rootComponent;
            if (targetTable == mSummaryTargetTable) {
                pairedDropComponent = mSummarySrcList;
            } else if (targetTable == mTotalInnerPanel.mSummaryTotalTargetTable) {
                pairedDropComponent = mTotalInnerPanel.mSummaryTotalSrcList;
            }
            DialogUtil.modifyMouseInputListeners(targetTable, new PlainTableDragAdapter(targetTable, glassPane, "PlainTable")); //$NON-NLS-1$
            glassPane.addDropListener(new SummaryTableDropListener(targetTable, varMoveHandler, pairedDropComponent));
            // The dialog listens to every target table model, so rows added or removed by drag and
            // drop or by the arrows refresh the command buttons through tableChanged.
            targetTable.getModel().addTableModelListener(this);

        } else if (rootComponent instanceof Container) {
            Component [] children = ((Container)rootComponent).getComponents();
            for (Component child : children) {
                addDragAdapters(glassPane, child, varMoveHandler);
            }
        }
    }

    /** Build the controls for choosing the summary statistics */
    private JPanel setupSummaryPanel(JPanel inPanel) {

        JPanel outerPanel = new JPanel(new GridBagLayout(), true);

        String varLabelTemplate = getResString("IDS_SELECTED_VAR_LABEL"); //$NON-NLS-1$
        // Starts with the raw template; the constructor later replaces it with the formatted
        // variable text.
        mVariableLabel = new JLabel(varLabelTemplate);
        JLabel listLabel = DialogUtil.createLabel(this, "IDS_STAT_LIST");
        JLabel catLabel = DialogUtil.createLabel(this, "IDS_DISPLAY");

        mSideArrowButton = new SummaryListTableArrowButton(ButtonOrientation.right);
        mUpArrowButton = new SummaryListTableArrowButton(ButtonOrientation.up);
        mDownArrowButton = new SummaryListTableArrowButton(ButtonOrientation.down);

        mSummarySrcList = new PlainList(SUMMARY_SRC_LIST);
        // Multiple intervals let several statistics move to the table at once.
        mSummarySrcList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        mSummaryTargetTable = new SummaryDisplayTable();

        setupCommonPanel(
                outerPanel,
                mSideArrowButton, mUpArrowButton, mDownArrowButton,
                mSummarySrcList, mSummaryTargetTable, listLabel, catLabel);

        GridBagConstraints gbc = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();
        Insets pad = new Insets(0, 0, gap, 0);

        // Rows of inPanel: 0 holds the variable label, 1 holds this outer panel, and 2 holds the
        // totals pane added by setupSummaryTotalPanel.
        DialogUtil.addUsingGBL(inPanel, mVariableLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, pad);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(inPanel, outerPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, pad);

        return outerPanel;
    }

    /** Build the panel for the totals statistics */
    private void setupSummaryTotalPanel(JPanel inPanel) {

        mTotalInnerPanel = new SummaryTotalInnerPanel();
        // Toggling the checkbox enables or disables the totals controls and re-evaluates the
        // command buttons. Their contents are
        // kept, and getTotalsStatistics() ignores them while the box is unchecked.
        ToggleButtonAction titledAction = new ToggleButtonAction(mParentDlg, "IDS_TOTAL_CHECK") {
            @Override
            public void actionPerformed(ActionEvent evt) {
                Object source = evt.getSource();
                mTotalInnerPanel.setChildrenEnabled(((JCheckBox)source).isSelected());
                updateCmdButtons();
            }
        };

        mSummaryTotalCheck = new JCheckBox(titledAction);
        // The checkbox serves as the title of the group box that holds the totals controls.
        mTitledPane =
                new ComponentTitledPane(mSummaryTotalCheck, mTotalInnerPanel, DialogUtil.getGroupBoxInnerMargin());

        GridBagConstraints gbc = new GridBagConstraints();
        Insets pad = new Insets(0, 0, 0, 0);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // Placed in row 2 under the main panel, with the same weight so both grow when the dialog
        // is resized.
        DialogUtil.addUsingGBL(inPanel, mTitledPane, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, pad);
    }

    /**
     * Lays out one list and table pair on a four-column grid: source list, side arrow, display
     * table, then the up and down arrows; the main pair and the totals pair both use it.
     */
    private void setupCommonPanel(
            JPanel inPanel,
            SummaryListTableArrowButton sideArrowButton,
            SummaryListTableArrowButton upArrowButton,
            SummaryListTableArrowButton downArrowButton,
            PlainList srcList,
            JTable targetTable,
            JLabel srcListLabel,
            JLabel catLabel) {

        // One side button is registered with the list for the right direction and with the table
        // for the left direction, so it serves moves both ways.
        sideArrowButton.registerComponents(srcList, ButtonOrientation.right);
        sideArrowButton.registerComponents(targetTable, ButtonOrientation.left);
        // Up and down start disabled, since the table is still empty when this runs.
        upArrowButton.setEnabled(false);
        downArrowButton.setEnabled(false);
        upArrowButton.registerComponents(targetTable, ButtonOrientation.up);
        downArrowButton.registerComponents(targetTable, ButtonOrientation.down);

        srcListLabel.setLabelFor(srcList);
        catLabel.setLabelFor(targetTable);

        JScrollPane sourceListScrollPane = new JScrollPane(srcList);
        sourceListScrollPane.setPreferredSize(new Dimension(160, 100));
        sourceListScrollPane.setMinimumSize(new Dimension(160, 100));

        JScrollPane categoriesScrollPane = new JScrollPane(targetTable);
        categoriesScrollPane.setPreferredSize(new Dimension(400, 100));
        categoriesScrollPane.setMinimumSize(new Dimension(400, 100));

        GridBagConstraints gbc = new GridBagConstraints();
        Insets pad = new Insets(0, 0, 0, 0);

        // add labels and scroll panes
        DialogUtil.addUsingGBL(inPanel, srcListLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, pad);
        DialogUtil.addUsingGBL(inPanel, catLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, pad);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Both scroll panes span rows 1 and 2, so the up button can sit in row 1 and the down
        // button in row 2 beside the table.
        DialogUtil.addUsingGBL(inPanel, sourceListScrollPane, gbc, 0, 1, 1, 2, GridBagConstraints.FIRST_LINE_START, pad);
        DialogUtil.addUsingGBL(inPanel, categoriesScrollPane, gbc, 2, 1, 1, 2, GridBagConstraints.FIRST_LINE_START, pad);

        // add arrow buttons
        GridBagConstraints btnGbc = new GridBagConstraints();
        // Cloned so that changing bottom leaves the Insets object returned by DialogUtil
        // untouched.
        Insets btnPad = (Insets) DialogUtil.getArrowButtonInsets().clone();
        btnPad.bottom = DialogUtil.getStandardButtonInsets().bottom;

        int padTop = btnPad.top, padBottom = btnPad.bottom, padHGap = 6;
        DialogUtil.addUsingGBL(inPanel, sideArrowButton, btnGbc, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, btnPad);
        // Up and down get a 6-pixel gap from the table; down has no top padding because it sits
        // directly under up.
        btnPad = new Insets(padTop, padHGap, padBottom, 0);
        DialogUtil.addUsingGBL(inPanel, upArrowButton, btnGbc, 3, 1, 1, 1, GridBagConstraints.NORTHWEST, btnPad);
        btnPad = new Insets(0, padHGap, padBottom, 0);
        DialogUtil.addUsingGBL(inPanel, downArrowButton, btnGbc, 3, 2, 1, 1, GridBagConstraints.NORTHWEST, btnPad);
    }

    private void loadAvailableStats(StatPack.StatType statType) {
        int [] statList, statTotalList;
        // Only categorical numeric variables have a separate totals list; the other types reuse
        // the main array for totals.
        switch (statType) {
        case eST_CategoricalNumeric:
            statList = NUMERIC_CATS;
            statTotalList = NUMERIC_CAT_TOTALS;
            break;
        case eST_CategoricalString:
            statList = STRING_CATS;
            statTotalList = STRING_CATS;
            break;
        case eST_Scale:
            statList = SCALE_VARS;
            statTotalList = SCALE_VARS;
            break;
        case eST_MultipleResponse:
            statList = MRVAR_CATS;
            statTotalList = MRVAR_CATS;
            break;
        // Any other stat type trips the assertion when assertions are enabled and otherwise
        // returns with both lists left empty.
        default:
            assert (false);
            return;
        }

        loadListModel(statList, mSummarySrcList);
        loadListModel(statTotalList, mTotalInnerPanel.mSummaryTotalSrcList);
    }

    /**
     * Appends one StatPack per ID in array order, with the default format and with default
     * decimals computed from mCanvasVar.
     */
    private void loadListModel(int [] statTypeID, JList mList) {

        int statID;
        DefaultListModel model = (DefaultListModel)mList.getModel();
        for (int i = 0; i < statTypeID.length; i++) {
            statID = statTypeID[i];
            model.addElement(new StatPack(statID, StatFormat.getDefaultFormat(statID), StatFormat
                    .getDefaultDecimals(mCanvasVar, statID)));
        }
    }

    /** build a list stat pack from the values of a table row */
    private StatPack createListStatPack(Object [] tgtEntriesList) {
    	// The name cell's text, not the label cell, supplies the StatPack's string argument, so a
    	// label edited in the table does not travel back to the list.
    	StatHolder holder = (StatHolder) tgtEntriesList[COLUMN_NAME];
        StatFormat statFormat = ((StatFormatItem)tgtEntriesList[COLUMN_FORMAT]).mStatFormat;
        StatPack statPack = new StatPack(holder.mStat, tgtEntriesList[COLUMN_NAME].toString(), statFormat,
                ((Integer)tgtEntriesList[COLUMN_DECIMAL]).intValue());
        return statPack;
    }

    private Object [] createTableRowData(StatPack pack) {
        // StatHolder keeps the numeric stat ID next to the displayed name, so getStatistics can
        // rebuild the StatPack; the decimals go both into the format item and into their own
        // column.
        Object [] rowData = new Object[4];
        rowData[COLUMN_NAME] = new StatHolder(pack.getStatName(), pack.getStatValue());
        rowData[COLUMN_LABEL] = pack.getStatLabel();
        rowData[COLUMN_FORMAT] = new StatFormatItem(pack.getStatFormat(), pack.getDecimals());
        rowData[COLUMN_DECIMAL] = pack.getDecimals();
        return rowData;
    }

    private void setFocusTraversalPolicy() {
        // The explicit order runs through the main pair, then the totals checkbox and the totals
        // pair.
        Vector<Component> panelItems = new Vector<Component>();
        panelItems.add(mSummarySrcList);
        panelItems.add(mSideArrowButton);
        panelItems.add(mSummaryTargetTable);
        panelItems.add(mUpArrowButton);
        panelItems.add(mDownArrowButton);
        panelItems.add(mSummaryTotalCheck);
        panelItems.add(mTotalInnerPanel.mSummaryTotalSrcList);
        panelItems.add(mTotalInnerPanel.mTotalSideArrowButton);
        panelItems.add(mTotalInnerPanel.mSummaryTotalTargetTable);
        panelItems.add(mTotalInnerPanel.mTotalUpArrowButton);
        panelItems.add(mTotalInnerPanel.mTotalDownArrowButton);

        // get refs to common buttons
        int cmdCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < cmdCount; i++) {
            panelItems.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(panelItems, false));
    }
    
    /**
     * Returns the index of the first list entry whose stat ID is greater than sp's, or the list
     * size if none is. Example: IDs [0, 1, 5, 9] give 2 for 3 and 4 for 12, and an equal ID lands
     * after the existing one.
     */
    private int findInsertIndex(PlainList srcList, StatPack sp) {
		int newStat = sp.getStatValue();

		DefaultListModel listModel = (DefaultListModel)srcList.getModel();
		int insertIndex = listModel.size();
		for (int j=0; j<listModel.size(); j++) {
			StatPack oldSP = (StatPack)listModel.get(j);
			if (newStat < oldSP.getStatValue()) {
				insertIndex = j;
				break;
			}
		}
		return insertIndex;
	}

    // extract the stat info from the table dlg components
    private Vector<StatPack> getStatistics() {
        // Reads every row in display order; label and decimals go through toString, so cells
        // holding an Integer or edited text both parse, and non-numeric decimals text throws
        // NumberFormatException.
        Vector<StatPack> retList = new Vector<StatPack>();

        DefaultTableModel model = (DefaultTableModel) mSummaryTargetTable.getModel();
        Vector<Vector> tableData = model.getDataVector();
        for (Vector row : tableData) {
            StatHolder holder = (StatHolder) row.get(COLUMN_NAME);
            String statLabel = row.get(COLUMN_LABEL).toString();
            int decimals = Integer.valueOf(row.get(COLUMN_DECIMAL).toString()).intValue();
            StatFormat format = ((StatFormatItem) row.get(COLUMN_FORMAT)).mStatFormat;
            retList.add(new StatPack(holder.mStat, statLabel, format, decimals));
        }
        return retList;
    }

    // extract the stat info from the table dlg components
    private Vector<StatPack> getTotalsStatistics() {
        Vector<StatPack> retList = new Vector<StatPack>();

        // Hidden or unchecked totals yield an empty vector even when the totals table still holds
        // rows.
        if (!mHasTotalPane || !mSummaryTotalCheck.isSelected()) {
        	return retList;
        }

        DefaultTableModel model = (DefaultTableModel) mTotalInnerPanel.mSummaryTotalTargetTable.getModel();
        Vector<Vector> tableData = model.getDataVector();
        for (Vector row : tableData) {
            StatHolder holder = (StatHolder) row.get(COLUMN_NAME);
            String statLabel = row.get(COLUMN_LABEL).toString();
            int decimals = Integer.valueOf(row.get(COLUMN_DECIMAL).toString()).intValue();
            StatFormat format = ((StatFormatItem) row.get(COLUMN_FORMAT)).mStatFormat;
            retList.add(new StatPack(holder.mStat, statLabel, format, decimals));
        }
        return retList;
    }
   
    private void updateCmdButtons() {
        // Example: two main rows with totals checked but no totals rows disables both Apply
        // buttons; unchecking the box enables them again.
        boolean assigned = mSummaryTargetTable.getRowCount() > 0;
        if (assigned && mHasTotalPane && mSummaryTotalCheck.isSelected()) {
            assigned = mTotalInnerPanel.mSummaryTotalTargetTable.getRowCount() > 0;
        }
        mApplySelectionAction.setEnabled(assigned);
        mApplyAllAction.setEnabled(assigned & mCanApplyAllEnabled);
    }

    /** listen for table changes to update the command buttons and repaint changed formats */
    public void tableChanged(TableModelEvent ev) {
        // Inserts and deletes change row counts and so refresh the buttons; updates to the label
        // or decimals columns need no action here.
        Object tableModelObj = ev.getSource();
        int columnID = ev.getColumn();
        if (!(tableModelObj instanceof DefaultTableModel)) {
            return;
        }
        DefaultTableModel eventModel = (DefaultTableModel) tableModelObj;
        if (ev.getType() == TableModelEvent.INSERT || ev.getType() == TableModelEvent.DELETE) {
            updateCmdButtons();
        } else if (ev.getType() == TableModelEvent.UPDATE) {
            if (columnID == COLUMN_FORMAT) {
                // Any model other than the main table's is treated as the totals table.
                PlainTable ctlTable = (eventModel == mSummaryTargetTable.getModel())
                          ? mSummaryTargetTable
                          : mTotalInnerPanel.mSummaryTotalTargetTable;
                ctlTable.repaint();
            }
        }
    }

    /**
     * Disposes the dialog without reading the tables, so nothing is applied.
     */
    class CloseAction extends AbstractAction {
        CloseAction() {
            putValue(Action.NAME, getResString("IDS_CLOSE")); //$NON-NLS-1$
        }

        public void actionPerformed(ActionEvent evt) {
            dispose();
        }
    }

    class ApplyAllAction extends AbstractAction {
        ApplyAllAction() {
            putValue(Action.NAME, getResString("IDS_APPLY_ALL")); //$NON-NLS-1$
            // Mnemonics are set only outside Mac.
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_APPLY_ALL_KEY")); //$NON-NLS-1$
            }
        }

        public void actionPerformed(ActionEvent evt) {
            // retrieve any editor contents that has not be committed
            if (mSummaryTargetTable.isEditing()) {
                mSummaryTargetTable.getCellEditor().stopCellEditing(); // commit changes
            } else if (mTotalInnerPanel.mSummaryTotalTargetTable.isEditing()) {
                mTotalInnerPanel.mSummaryTotalTargetTable.getCellEditor().stopCellEditing(); // commit changes
            }

            Vector<StatPack> vecStats = getStatistics();
            Vector<StatPack> vecTotals = getTotalsStatistics();

            Container parentDlg = getParent();
            // If the parent is not the main ctables dialog, the method returns without disposing,
            // so the dialog stays open.
            if (parentDlg instanceof CTablesMainDlg) {
                ((CTablesMainDlg)parentDlg).getAssignVarsTab().saveStatsToAllNodes(mStatType, vecStats, vecTotals);
            } else {
                return;
            }

            dispose();
        }
    }

    /**
     * Applies the statistics only to the nodes in mSelections, whereas Apply All covers every node
     * of the same stat type.
     */
    class ApplySelectionAction extends AbstractAction {
        ApplySelectionAction() {
            putValue(Action.NAME, getResString("IDS_APPLY_SELECTION")); //$NON-NLS-1$
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_APPLY_SELECTION_KEY")); //$NON-NLS-1$
            }
        }

        public void actionPerformed(ActionEvent evt) {
            // Commits any pending cell edit so the collected statistics include it.
            if (mSummaryTargetTable.isEditing()) {
                mSummaryTargetTable.getCellEditor().stopCellEditing(); // commit changes
            } else if (mTotalInnerPanel.mSummaryTotalTargetTable.isEditing()) {
                // commit changes
                mTotalInnerPanel.mSummaryTotalTargetTable.getCellEditor().stopCellEditing();
            }

            Vector<StatPack> vecStats = getStatistics();
            Vector<StatPack> vecTotals = getTotalsStatistics();

            Container parentDlg = getParent();
            if (parentDlg instanceof CTablesMainDlg) {
           		TableCanvas tCanvas = ((CTablesMainDlg)parentDlg).getAssignVarsTab().getTableCanvas();
        		// The new edit is not stored; applying the statistics to the canvas rests entirely
        		// on its constructor.
        		new SummaryStatEdit(tCanvas.getUndoManager(), tCanvas, mSelections, vecStats, vecTotals);
            } else {
                return;
            }

            dispose();
        }
    }

    /**
     * Holds the totals list and table pair inside the titled pane; it is built by
     * setupSummaryTotalPanel and starts disabled.
     */
    private class SummaryTotalInnerPanel extends JPanel {
        private PlainList mSummaryTotalSrcList;
        private SummaryDisplayTable mSummaryTotalTargetTable;
        private SummaryListTableArrowButton mTotalSideArrowButton, mTotalUpArrowButton, mTotalDownArrowButton;
        private JLabel mSummaryTotalStatLabel, mSummaryTotalDisplayLabel;

        public SummaryTotalInnerPanel() {
            super(new GridBagLayout(), true);
            // The side button uses the no-argument constructor; setupCommonPanel registers its
            // list and table directions.
            mTotalSideArrowButton = new SummaryListTableArrowButton();
            mTotalUpArrowButton = new SummaryListTableArrowButton(ButtonOrientation.up);
            mTotalDownArrowButton = new SummaryListTableArrowButton(ButtonOrientation.down);
            mSummaryTotalSrcList = new PlainList(SUMMARY_TOTAL_SRC_LIST);
            mSummaryTotalStatLabel = new JLabel(getResString("IDS_STAT_LIST")); //$NON-NLS-1$
            // Mnemonics for the two totals labels are set only outside Mac.
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                mSummaryTotalStatLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_STAT_LIST_TOTAL_KEY").intValue()); //$NON-NLS-1$
            }
            mSummaryTotalDisplayLabel = new JLabel(getResString("IDS_DISPLAY")); //$NON-NLS-1$
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                mSummaryTotalDisplayLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_DISPLAY_TOTAL_KEY").intValue()); //$NON-NLS-1$
            }
            mSummaryTotalTargetTable = new SummaryDisplayTable();
            setupCommonPanel(
                    this,
                    mTotalSideArrowButton, mTotalUpArrowButton, mTotalDownArrowButton,
                    mSummaryTotalSrcList, mSummaryTotalTargetTable,
                    mSummaryTotalStatLabel, mSummaryTotalDisplayLabel);
            // The constructor of the dialog re-enables these controls when the first node already
            // has totals.
            setChildrenEnabled(false);
        }

        /**
         * Enabling lets the up and down buttons derive their state from the totals table through
         * setEnableState, while disabling forces them off.
         */
        public void setChildrenEnabled(boolean enabled) {
            mSummaryTotalSrcList.setEnabled(enabled);
            mSummaryTotalTargetTable.setEnabled(enabled);
            mSummaryTotalStatLabel.setEnabled(enabled);
            mSummaryTotalDisplayLabel.setEnabled(enabled);
            mTotalSideArrowButton.setEnabled(enabled);
            if (enabled) {
                mTotalUpArrowButton.setEnableState(mSummaryTotalTargetTable, ButtonOrientation.up);
                mTotalDownArrowButton.setEnableState(mSummaryTotalTargetTable, ButtonOrientation.down);
            } else {
                mTotalUpArrowButton.setEnabled(enabled);
                mTotalDownArrowButton.setEnabled(enabled);
            }
        }
    }

    /**
     * Pairs a statistic's display name with its numeric ID, so the table can show the name and
     * still hand the ID back to StatPack.
     */
    public static class StatHolder {
    	String mName;
    	int mStat;
    	
    	StatHolder(String inName, int inStat) {
    		mName = inName;
    		mStat = inStat;
    	}
    	
    	/**
    	 * Returns the name, which is the text the name cell shows and the string
    	 * createListStatPack passes on.
    	 */
    	@Override
		public String toString() {
			return mName;
		}
    	
    }
    /** ##### summary targetTable class ##### */
    private class SummaryDisplayTable extends SummaryDisplayBaseTable {
        /** distinguish between different mTargetTables that have different column assignments */
        @Override
        public DisplayColumnType getDisplayColumnTypes(int colID) {
            // Maps a column position to its display type; positions outside the four columns give
            // null.
            DisplayColumnType displayCol = null;

            switch (colID) {
            case COLUMN_NAME:
                displayCol = DisplayColumnType.eColumnStatName;
                break;
            case COLUMN_LABEL:
                displayCol = DisplayColumnType.eColumnStatLabel;
                break;
            case COLUMN_FORMAT:
                displayCol = DisplayColumnType.eColumnStatFormat;
                break;
            case COLUMN_DECIMAL:
                displayCol = DisplayColumnType.eColumnStatDecimals;
                break;
            }
            return displayCol;
        }

        @Override
        public int getColumnIndex(DisplayColumnType columnType) {
            // Inverse of getDisplayColumnTypes; the literals mirror the COLUMN_ constants, and
            // unmapped types give -1.
            int i = -1;
            if (columnType == DisplayColumnType.eColumnStatName) {
                i = 0;
            } else if (columnType == DisplayColumnType.eColumnStatLabel) {
                i = 1;
            } else if (columnType == DisplayColumnType.eColumnStatFormat) {
                i = 2;
            } else if (columnType == DisplayColumnType.eColumnStatDecimals) {
                i = 3;
            }
            return i;
        }
    } // class SummaryDisplayTable

    /**
     * Supplies the moves that the arrow buttons carry out between this dialog's lists and tables.
     */
    private class SummaryListTableArrowButton extends AbstractListTableArrowButton {

        public SummaryListTableArrowButton() {
            super();
        }

        public SummaryListTableArrowButton(ButtonOrientation orientation) {
            super(orientation);
        }

        protected boolean moveSelectedRowsToList(int [] selectedIDs, PlainTable table, PlainList srcList) {

            // Rows are removed from last to first so each removal leaves lower indices valid.
            // Example: with rows [1, 3] selected, row 3 goes first; removing row 1 first would
            // shift the old row 4 into index 3.
            for (int i = selectedIDs.length-1; i >= 0; i--) {
                int selectedRow = selectedIDs[i];
                StatHolder valueName = (StatHolder) table.getValueAt(selectedRow, COLUMN_NAME);
                String valueLabel = table.getValueAt(selectedRow, COLUMN_LABEL).toString();
                StatFormatItem valueFormat = (StatFormatItem) table.getValueAt(selectedRow, COLUMN_FORMAT);
                Integer valueDecimal = (Integer) table.getValueAt(selectedRow, COLUMN_DECIMAL);

                Object [] tgtEntriesList = {valueName, valueLabel, valueFormat, valueDecimal};
                StatPack sp = createListStatPack(tgtEntriesList);

                DefaultTableModel model = (DefaultTableModel) table.getModel();
                model.removeRow(selectedRow);

                // Each returned stat is placed by ID order and added to the list selection, so all
                // moved stats end up selected.
                int insertIndex = findInsertIndex(srcList, sp);

                DefaultListModel listModel = (DefaultListModel)srcList.getModel();
                listModel.insertElementAt(sp, insertIndex);
                
                srcList.addSelectionInterval(insertIndex, insertIndex);
            }
            // Always reports success.
            return true;
        }

        /**
         * Appends the row at the end of the table and removes the item from the list; values that
         * are not StatPacks are ignored.
         */
        protected void moveSelectedListItemToTable(Object valueObj, PlainList srcList, PlainTable table) {
            if (valueObj instanceof StatPack) {
                StatPack statPack = (StatPack)valueObj;
                Object [] rowData = createTableRowData(statPack);
                DefaultTableModel tableModel = (DefaultTableModel) table.getModel();
                tableModel.addRow(rowData);

                DefaultListModel listModel = (DefaultListModel) srcList.getModel();
                listModel.removeElement(valueObj);
            }
        }

        protected void updateOtherControls() {
            // Refreshes the Apply buttons after any arrow move.
            updateCmdButtons();
        }
    }

    private class SummaryTableDropListener extends AbstractTableDropListener {
        public SummaryTableDropListener(PlainTable table, Component modelOwner) {
            super(table, modelOwner);
        }

        public SummaryTableDropListener(PlainTable table, IVarMoveHandler varMoveHandler, Component dropMateComponent) {
            super(table, varMoveHandler, dropMateComponent);
        }
        
        /**
         * Handles drops onto a display table; insertRow is advanced after each insert, so dropped
         * items keep their order.
         */
        protected void importData(Object transferObj, JComponent sourceComp, int insertRow) {
            Object [] tgtEntriesList;

            // Rows dragged from a table arrive as a Vector of Object[] rows and are inserted
            // unchanged.
            if (sourceComp instanceof PlainTable && transferObj instanceof Vector) {
                Vector transferObjVec = (Vector)transferObj;
                for (Object obj : transferObjVec) {
                    tgtEntriesList = (Object[])obj;
                    DefaultTableModel tableModel = (DefaultTableModel) ((PlainTable) mDropTarget).getModel();
                    tableModel.insertRow(insertRow++, tgtEntriesList);
                }
            } else if (sourceComp instanceof PlainList && transferObj instanceof Object []) {
                // Items from a list arrive as an array of StatPacks. The selection is cleared
                // first and then each inserted row is selected. Example: three packs dropped at
                // row 2 fill and select rows 2, 3 and 4.
                Object[] transferObjArray = (Object[])transferObj;
                ((PlainTable) mDropTarget).clearSelection();
                
            	for (Object tmpObj : transferObjArray) {
            		if (tmpObj instanceof StatPack) {
            			StatPack statPack = (StatPack)tmpObj;
            			Object [] rowData = createTableRowData(statPack);
                        DefaultTableModel tableModel = (DefaultTableModel) ((PlainTable) mDropTarget).getModel();
                        tableModel.insertRow(insertRow++, rowData);
                       
                        ((PlainTable) mDropTarget).getSelectionModel().addSelectionInterval(insertRow-1, insertRow-1);
            		}
            	}
            }

            // Focus is requested through invokeLater so it runs after the current drop event has
            // finished.
            final PlainTable varTable = (PlainTable)mDropTarget;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    varTable.requestFocus();
                }
            });
        }
    }

    private class SummaryListDropListener extends AbstractListDropListener {
        public SummaryListDropListener(PlainList varList, Component modelOwner) {
            super(varList, modelOwner);
        }

        public SummaryListDropListener(PlainList varList, IVarMoveHandler varMoveHandler, Component dropMateComponent) {
            super(varList, varMoveHandler, dropMateComponent);
        }

        /** No drop feedback is shown for the list */
        protected void showDropFeedback(Point dragPoint) {
        }

        /**
         * Only a Vector of table rows is accepted; any other transfer form is ignored.
         */
        protected void importData(Object transferObj, JComponent sourceComp, int insertRow) {
            Vector transferVec;

            if (!(transferObj instanceof Vector)) {
                return;
            }
            transferVec = (Vector)transferObj;
            DefaultListModel listModel = (DefaultListModel) ((PlainList) mDropTarget).getModel();
			((PlainList) mDropTarget).clearSelection();
			
			// Each row is rebuilt into a StatPack and placed by ID through findInsertIndex, so
			// insertRow is not used; each inserted item is selected.
			for (Object obj : transferVec) {
				if (obj instanceof Object []) {
					Object [] valueObjAry = (Object [])obj;
	                StatPack sp = createListStatPack(valueObjAry);
	                int insertIndex = findInsertIndex((PlainList)mDropTarget, sp);
	                
	                listModel.insertElementAt(sp, insertIndex);
	                ((PlainList) mDropTarget).addSelectionInterval(insertIndex, insertIndex);
				}
			}

            // Focus is deferred through invokeLater, as it is for the table drop.
            final PlainList varList = (PlainList)mDropTarget;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    varList.requestFocusInWindow();
                }
            });
        }
    }
}
