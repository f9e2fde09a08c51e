package com.qualara.java_client.ui.dialogs.base.analyze.reports.olap_cubes;

import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The Statistics sub dialog of OLAP Cubes: the statistics the cube cells show are moved from the Statistics
 * list to the Cell Statistics list. Besides the fixed statistics, "Percent of Sum in(var)" and "Percent of N
 * in(var)" are offered for each grouping variable of the main dialog. The chosen entries are saved under
 * TARGET_CMD_KEY; the main dialog turns them into the CELLS subcommand (none saved gives its default cells).
 */
public class OlapCubesStatistics extends BaseSubDialog implements ActionListener, ListSelectionListener {

    private static final long serialVersionUID = 1L;

    /** Data-model key of the chosen cell statistics (their display texts, in order). */
    static final String TARGET_CMD_KEY = "targetCmdKey";

    /** The fixed statistics, in the order they are offered. */
    private static final String[] STAT_KEYS = { "IDS_OC_MEDIAN", "IDS_OC_GROUPEDMEDIAN", "IDS_OC_STDERR_OF_MEAN",
            "IDS_OC_MINIMUM", "IDS_OC_MAXIMUM", "IDS_OC_RANGE", "IDS_OC_FIRST", "IDS_OC_LAST", "IDS_OC_VARIANCE",
            "IDS_OC_KURTOSIS", "IDS_OC_STDERR_OF_KURTOSIS", "IDS_OC_SKEWNESS", "IDS_OC_STDERR_OF_SKEWNESS",
            "IDS_OC_HARMONIC_MEAN", "IDS_OC_GEOMETRIC_MEAN", "IDS_OC_SUM", "IDS_OC_NUMBER_OF_CASES", "IDS_OC_MEAN",
            "IDS_OC_STD_DEV", "IDS_OC_PERCENT_OF_TOTAL_SUM", "IDS_OC_PERCENT_OF_TOTAL_N" };

    /** The cells of the CELLS default (SUM COUNT MEAN STDDEV SPCT NPCT), shown when nothing was saved. */
    private static final String[] DEFAULT_CELL_KEYS = { "IDS_OC_SUM", "IDS_OC_NUMBER_OF_CASES", "IDS_OC_MEAN",
            "IDS_OC_STD_DEV", "IDS_OC_PERCENT_OF_TOTAL_SUM", "IDS_OC_PERCENT_OF_TOTAL_N" };

    private final OlapCubesDlg mParentDlg;
    private DefaultListModel mSourceModel;
    private DefaultListModel mTargetModel;
    private JList mSourceList;
    private JList mTargetList;
    private JLabel mSourceLabel;
    private JLabel mTargetLabel;
    private JButton mToTargetButton;
    private JButton mToSourceButton;

    public OlapCubesStatistics(OlapCubesDlg aParentDialog) {
        super(aParentDialog, aParentDialog.getResString("IDS_OC_STATS_TITLE"), true);
        mParentDlg = aParentDialog;
    }

    @Override
    protected void init() {
        super.init();
        initVars();
        setupMainPanel(getViewPanel());
        setFocusTraversalPolicy();
        pack();
    }

    /** All statistics the dialog offers, fixed ones first, then the per-grouping-variable percentages. */
    private Vector<String> getAllStatistics() {
        Vector<String> all = new Vector<String>();
        for (String key : STAT_KEYS) {
            all.add(getResString(key));
        }
        // mParentDlg stays null until the super constructor has returned. If this runs before
        // then, the window parent stands in.
        OlapCubesDlg parent = mParentDlg != null ? mParentDlg : (OlapCubesDlg) getParent();
        for (String var : parent.getGroupingVariables()) {
            // Each entry is the resource text followed by the variable name and ")". loadState and
            // sortSource compare entries by this exact text.
            all.add(getResString("IDS_OC_PERCENT_OF_SUM_IN") + var + ")");
            all.add(getResString("IDS_OC_PERCENT_OF_N_IN") + var + ")");
        }
        return all;
    }

    private void initVars() {
        mSourceModel = new DefaultListModel();
        mTargetModel = new DefaultListModel();
        mSourceList = new JList(mSourceModel);
        mTargetList = new JList(mTargetModel);
        mSourceList.addListSelectionListener(this);
        mTargetList.addListSelectionListener(this);
        mSourceList.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double-click moves the selected entries, just as the right arrow does.
                if (e.getClickCount() == 2) {
                    move(mSourceList, mSourceModel, mTargetModel);
                }
            }
        });
        mTargetList.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    move(mTargetList, mTargetModel, mSourceModel);
                }
            }
        });
        mSourceLabel = DialogUtil.createLabel(this, "IDS_OC_STATISTICS_LIST");
        mTargetLabel = DialogUtil.createLabel(this, "IDS_OC_CELL_STATISTICS_LIST");
        mSourceLabel.setLabelFor(mSourceList);
        mTargetLabel.setLabelFor(mTargetList);
        mToTargetButton = new BasicArrowButton(SwingConstants.EAST);
        mToSourceButton = new BasicArrowButton(SwingConstants.WEST);
        mToTargetButton.addActionListener(this);
        mToSourceButton.addActionListener(this);
        updateButtons();
    }

    private void setupMainPanel(JPanel aPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        Insets gutter = DialogUtil.getStandardControlInsets();

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(aPanel, mSourceLabel, gbc, 0, 0, 1, 1, GridBagConstraints.WEST, null);
        DialogUtil.addUsingGBL(aPanel, mTargetLabel, gbc, 2, 0, 1, 1, GridBagConstraints.WEST, null);

        JScrollPane sourceScroll = new JScrollPane(mSourceList);
        JScrollPane targetScroll = new JScrollPane(mTargetList);
        sourceScroll.setPreferredSize(new Dimension(200, 240));
        targetScroll.setPreferredSize(new Dimension(200, 240));

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(aPanel, sourceScroll, gbc, 0, 1, 1, 1, GridBagConstraints.WEST, null);
        DialogUtil.addUsingGBL(aPanel, targetScroll, gbc, 2, 1, 1, 1, GridBagConstraints.WEST, null);

        // The gap between the arrow buttons equals the top plus bottom standard insets.
        JPanel buttons = new JPanel(new GridLayout(2, 1, 0, gutter.bottom + gutter.top));
        buttons.add(mToTargetButton);
        buttons.add(mToSourceButton);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(aPanel, buttons, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER,
                new Insets(0, gutter.left + gutter.right, 0, gutter.left + gutter.right));
    }

    private void setFocusTraversalPolicy() {
        Vector<Object> order = new Vector<Object>();
        order.add(mSourceList);
        order.add(mToTargetButton);
        order.add(mToSourceButton);
        order.add(mTargetList);
        // Tab moves through the lists and arrows first, then the command buttons in panel order.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            order.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    /** Moves the selected entries of one list to the end of the other, keeping their order. */
    private void move(JList from, DefaultListModel fromModel, DefaultListModel toModel) {
        int[] selected = from.getSelectedIndices();
        for (int index : selected) {
            // getSelectedIndices returns indices in ascending order, so the moved entries keep
            // their relative order at the end of the target.
            toModel.addElement(fromModel.getElementAt(index));
        }
        // Entries are removed from the highest index down, so earlier removals do not shift later
        // ones. With {1, 3} selected, removing 1 first would move entry 3 to index 2.
        for (int i = selected.length - 1; i >= 0; i--) {
            fromModel.remove(selected[i]);
        }
        // Only the Statistics list is put back into offer order. The Cell Statistics list keeps
        // the order the user built, which becomes the order of the cells.
        if (toModel == mSourceModel) {
            sortSource();
        }
        updateButtons();
    }

    /** Keeps the Statistics list in the order the statistics are offered. */
    private void sortSource() {
        // The list is rebuilt from the full offer order, keeping only the entries currently
        // present.
        Vector<String> all = getAllStatistics();
        Vector<Object> present = new Vector<Object>();
        for (int i = 0; i < mSourceModel.getSize(); i++) {
            present.add(mSourceModel.getElementAt(i));
        }
        mSourceModel.removeAllElements();
        for (String s : all) {
            if (present.contains(s)) {
                mSourceModel.addElement(s);
            }
        }
    }

    private void updateButtons() {
        // The arrow buttons follow the selection in their source list.
        mToTargetButton.setEnabled(!mSourceList.isSelectionEmpty());
        mToSourceButton.setEnabled(!mTargetList.isSelectionEmpty());
        // The cube needs at least one cell statistic.
        enableContinue(mTargetModel.getSize() > 0);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == mToTargetButton) {
            move(mSourceList, mSourceModel, mTargetModel);
        } else if (e.getSource() == mToSourceButton) {
            move(mTargetList, mTargetModel, mSourceModel);
        }
    }

    public void valueChanged(ListSelectionEvent e) {
        updateButtons();
    }

    /** Saves the Cell Statistics entries (display texts, in order) under TARGET_CMD_KEY. */
    @Override
    protected boolean saveState(DialogDataModel inData) {
        Object[] cells = new Object[mTargetModel.getSize()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = mTargetModel.getElementAt(i);
        }
        inData.putArray(TARGET_CMD_KEY, cells);
        return super.saveState(inData);
    }

    /**
     * Fills the lists: the saved cell statistics (those still offered; a percentage of a grouping variable
     * that was removed is dropped), or the default cells when nothing was saved; everything else is offered
     * in the Statistics list.
     */
    @Override
    protected void loadState(DialogDataModel inData) {
        super.loadState(inData);
        Vector<String> all = getAllStatistics();
        Vector<String> cells = new Vector<String>();
        Object[] saved = inData.getArray(TARGET_CMD_KEY);
        // Only a missing array gives the default cells. A saved empty array leaves the Cell
        // Statistics list empty, with Continue disabled.
        if (saved == null) {
            for (String key : DEFAULT_CELL_KEYS) {
                cells.add(getResString(key));
            }
        } else {
            for (Object o : saved) {
                // Saved entries are matched by display text against what is offered now. Nulls,
                // duplicates and texts no longer offered, such as a percentage of a removed
                // grouping variable or a text from another resource language, are dropped.
                if (o != null && all.contains(o.toString()) && !cells.contains(o.toString())) {
                    cells.add(o.toString());
                }
            }
        }
        mSourceModel.removeAllElements();
        mTargetModel.removeAllElements();
        // Everything not chosen is offered in offer order, so the two lists together always hold
        // each statistic exactly once.
        for (String s : all) {
            if (!cells.contains(s)) {
                mSourceModel.addElement(s);
            }
        }
        for (String s : cells) {
            mTargetModel.addElement(s);
        }
        updateButtons();
    }
}
