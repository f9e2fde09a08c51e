/*
 * Moves a dimension's values between a source list and a chosen list. The constructor splits
 * allValues between the two lists, moveToSelected and the left-arrow action move values across,
 * and getSelectedDimensionValues reads the chosen list afterwards. wasOkPressed tells whether OK
 * was used to close the dialog. Find-dialog settings live in three fields: saveFindData stores
 * them and openFindDialog passes them back in, so they last as long as this dialog instance.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.ui.controls.SrcMoveList;
import com.qualara.java_client.ui.dialogs.TCM.TCMFindDimensionValueDialog.FilterMatchType;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Picks the values of one dimension for a row of a TCM dimension table (a metric's series): the
 * dimension's values on the left, the chosen ones on the right. Option 0 allows a single value
 * (moving another one replaces it); any other option allows several. The Find dialog searches the
 * value list and hands back its history, match type and direction, kept for its next use.
 */
public class TCMSimpleSelectDimensionValuesDlg extends BaseDialog {
    private static final long serialVersionUID = 1L;

    private final boolean mSingleValue;
    private final SrcMoveList mSrcList = new SrcMoveList();
    private final DefaultListModel<String> mSelectedModel = new DefaultListModel<String>();
    private final JList<String> mSelectedList = new JList<String>(mSelectedModel);
    /**
     * Set only by the OK action; closing any other way leaves it false.
     */
    private boolean mOkPressed = false;

    private Vector<String> mLastFilters = new Vector<String>();
    /**
     * Null until saveFindData is first called.
     */
    private FilterMatchType mMatchType;
    private boolean mDirectionUp = false;

    public TCMSimpleSelectDimensionValuesDlg(BaseDialog parent, String dimFieldName, String metricName,
            ArrayList<String> allValues, ArrayList<String> selectedValues, int option) {
        super(parent, "", true, TCMUtilities.getTCMResBundle(), TCMResBundle.getImageFolder());
        // Only option 0 gives single-value mode; for example, 1 or -1 both allow several values.
        mSingleValue = option == 0;
        setTitle(getResString("IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIALOG_TITLE"));
        init();
        // Each value lands in exactly one list, keeping allValues' order. A null selectedValues
        // means nothing is chosen, and a selected value missing from allValues appears in neither
        // list.
        for (String v : allValues) {
            if (selectedValues != null && selectedValues.contains(v))
                mSelectedModel.addElement(v);
            else
                mSrcList.getModel().addElement(v, false);
        }
        layoutView(dimFieldName, metricName);
        pack();
        setLocationRelativeTo(parent);
    }

    private void layoutView(String dimFieldName, String metricName) {
        // Single mode limits the source list to one selection; moveToSelected still trims to one
        // value in case several are selected.
        mSrcList.getSelectionModel().setSelectionMode(mSingleValue ? ListSelectionModel.SINGLE_SELECTION
                : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JPanel header = new JPanel(new GridLayout(2, 1));
        header.add(new JLabel(MessageFormat.format(getResString("IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_LABEL"), dimFieldName)));
        header.add(new JLabel(MessageFormat.format(getResString("IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_METRIC_LABEL"), metricName)));

        JPanel src = new JPanel(new BorderLayout());
        JLabel srcLabel = new JLabel(getResString("IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_VALUES_SRC_LABEL"));
        srcLabel.setLabelFor(mSrcList);
        JButton search = new JButton(new AbstractAction() {
            private static final long serialVersionUID = 1L;
            public void actionPerformed(ActionEvent e) {
                openFindDialog();
            }
        });
        TCMUtilities.addTooltip(this, search, "IDS_TCM_SEARCH_BUTTON_IMAGE");
        JPanel srcHeader = new JPanel(new BorderLayout());
        srcHeader.add(srcLabel, BorderLayout.WEST);
        srcHeader.add(search, BorderLayout.EAST);
        src.add(srcHeader, BorderLayout.NORTH);
        src.add(new JScrollPane(mSrcList), BorderLayout.CENTER);

        JPanel target = new JPanel(new BorderLayout());
        JLabel targetLabel = new JLabel(getResString("IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTED_VALUES_TARGET_LABEL"));
        targetLabel.setLabelFor(mSelectedList);
        target.add(targetLabel, BorderLayout.NORTH);
        target.add(new JScrollPane(mSelectedList), BorderLayout.CENTER);

        JPanel arrows = new JPanel();
        arrows.setLayout(new BoxLayout(arrows, BoxLayout.Y_AXIS));
        arrows.add(new JButton(new AbstractAction("\u25B6") {
            private static final long serialVersionUID = 1L;
            public void actionPerformed(ActionEvent e) {
                moveToSelected();
            }
        }));
        arrows.add(new JButton(new AbstractAction("\u25C0") {
            private static final long serialVersionUID = 1L;
            public void actionPerformed(ActionEvent e) {
                // Moves every value selected in the chosen list back to the source list, in the
                // chosen list's order.
                for (String v : mSelectedList.getSelectedValuesList()) {
                    mSelectedModel.removeElement(v);
                    mSrcList.getModel().addElement(v, false);
                }
            }
        }));

        JPanel lists = new JPanel(new BorderLayout(6, 0));
        lists.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTION_FOR_GRPBX")));
        lists.add(src, BorderLayout.WEST);
        lists.add(arrows, BorderLayout.CENTER);
        lists.add(target, BorderLayout.EAST);

        mViewPanel.setLayout(new BorderLayout(0, 6));
        mViewPanel.add(header, BorderLayout.NORTH);
        mViewPanel.add(lists, BorderLayout.CENTER);
    }

    /** Opens the Find dialog on the dimension's values, with the history and options of its last use. */
    void openFindDialog() {
        TCMFindDimensionValueDialog find = new TCMFindDimensionValueDialog(this, mSrcList, mLastFilters,
                new Vector<String>(), false, Math.max(0, mSrcList.getSelectedIndex()));
        // Before any saved match type exists, the Find dialog keeps its own default.
        if (mMatchType != null)
            find.setMatchType(mMatchType);
        find.setDirectionType(mDirectionUp);
        find.setVisible(true);
    }

    /** Moves the values chosen in the dimension's list to the selected ones. */
    void moveToSelected() {
        // Collected in ascending index order, because getSelectedIndices returns indices that way.
        List<Object> chosen = new ArrayList<Object>();
        for (int i : mSrcList.getSelectedIndices())
            chosen.add(mSrcList.getModel().getElementAt(i));
        // With nothing selected, the current choice stays untouched, even in single mode.
        if (chosen.isEmpty())
            return;
        if (mSingleValue) {
            // one value only: the former choice goes back to the dimension's list
            for (int i = 0; i < mSelectedModel.size(); i++)
                mSrcList.getModel().addElement(mSelectedModel.get(i), false);
            mSelectedModel.clear();
            // Keeps the lowest-index pick; for example, with rows 2 and 5 selected, only row 2's
            // value moves.
            chosen = chosen.subList(0, 1);
        }
        for (Object v : chosen) {
            // Removal is by value, so the value leaves the source list wherever it now sits.
            mSrcList.getModel().removeElement(v);
            mSelectedModel.addElement((String) v);
        }
    }

    @Override
    protected JPanel setupCmdButtonPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        JButton ok = new JButton(new AbstractAction(ResUtil.getCommonDlgString("IDS_OK")) {
            private static final long serialVersionUID = 1L;
            public void actionPerformed(ActionEvent e) {
                // The flag is set before dispose, so callers that check wasOkPressed after the
                // dialog closes see true.
                mOkPressed = true;
                dispose();
            }
        });
        panel.add(ok);
        panel.add(new JButton(createCancelAction()));
        panel.add(new JButton(createHelpAction()));
        // Pressing Enter in the dialog triggers OK.
        getRootPane().setDefaultButton(ok);
        return panel;
    }

    public boolean wasOkPressed() {
        return mOkPressed;
    }

    /** The values chosen, in their order in the selected list. */
    public ArrayList<String> getSelectedDimensionValues() {
        // A fresh list each call; changing it does not affect the dialog.
        ArrayList<String> values = new ArrayList<String>();
        for (int i = 0; i < mSelectedModel.size(); i++)
            values.add(mSelectedModel.get(i));
        return values;
    }

    /** Kept from the Find dialog when it closes, for its next opening. */
    public void saveFindData(Vector<String> lastFilters, FilterMatchType matchType, boolean directionUp) {
        // The vector is stored as passed, and openFindDialog hands this same object to the next
        // Find dialog.
        mLastFilters = lastFilters;
        mMatchType = matchType;
        mDirectionUp = directionUp;
    }
}
