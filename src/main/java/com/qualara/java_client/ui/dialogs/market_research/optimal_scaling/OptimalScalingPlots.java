/*
 * Runs a sub-dialog of the optimal scaling dialog where the user picks which of the parent's
 * dependent and independent variables get transformation plots and which get residual plots.
 * initVars builds a source list, two target lists and two arrow buttons that move variables from
 * the source into one target each. addComponentsToPanel lays these out in a grid, and init sets
 * the tab order over them. Each loadState call rebuilds the source list from the parent's current
 * variables, drops stale entries from both targets and writes all three lists into the data model.
 * Focus on a target list picks which arrow button is active, and preMoveVariables keeps the
 * dependent variable out of residual plots.
 */
package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Acts as its own focus listener and variable move handler, so the target lists and the residual
 * arrow button call back into this instance.
 */
public class OptimalScalingPlots extends BaseSubDialog implements FocusListener, IVarMoveHandler {
    /**
     * These keys are the identifiers given to the target lists, so loadState stores their contents
     * in the data model under these names; package visibility lets other classes in this package
     * read them back.
     */
    static final String PLOTS_TRANSFORMATION_LIST_KEY = "PLOTS_TRANSFORMATION_LIST_KEY";
    static final String PLOTS_RESIDUAL_LIST_KEY = "PLOTS_RESIDUAL_LIST_KEY";
    private TargetVariableList mSrcVariableList;
    private TargetVariableList mTransformationPlotsList;
    private TargetVariableList mResidualPlotsList;
    private JScrollPane mVariableScrollPane;
    private JScrollPane mTransformationPlotsScrollPane;
    private JScrollPane mResidualPlotsScrollPane;
    private ArrowButton mTransformationPlotsArrowButton;
    private ArrowButton mResidualPlotsArrowButton;
    private JLabel mTransformationPlotsLabel;
    private JLabel mResidualPlotsLabel;
    /**
     * When non-null, a saved selection is applied to its list the next time that list gains focus,
     * then reset to null so it is restored only once.
     */
    private int[] mTransformationSelectedIndices;
    private int[] mResidualplotsSelectedIndices;
    /**
     * Set by loadState to the last entry of the parent's dependent list; while null,
     * preMoveVariables accepts every move.
     */
    private ISpssVariable mDependentVar;

    OptimalScalingPlots(OptimalScalingDlg parent) {
        super(parent, parent.getResString("IDS_OS_PLOTS_TITLE"), true);
    }

    public String getDialogHelpID() {
        return ("idh_catr_plot");
    }

    public void focusGained(FocusEvent e) {

        // Enabling one arrow and disabling the other leaves only the arrow next to the focused
        // target list usable, so the user cannot move into the list they are not working in.
        if (e.getSource().equals(mTransformationPlotsList)) {

            if (mTransformationSelectedIndices != null) {

                mTransformationPlotsList.setSelectedIndices(mTransformationSelectedIndices);
                mTransformationSelectedIndices = null;
            }
            mTransformationPlotsArrowButton.setEnabled(true);
            mResidualPlotsArrowButton.setEnabled(false);
        } else if (e.getSource().equals(mResidualPlotsList)) {

            if (mResidualplotsSelectedIndices != null) {

                mResidualPlotsList.setSelectedIndices(mResidualplotsSelectedIndices);
                mResidualplotsSelectedIndices = null;
            }
            mResidualPlotsArrowButton.setEnabled(true);
            mTransformationPlotsArrowButton.setEnabled(false);

        }

    }

    /**
     * Button state is left as the last focus gain set it, so moving focus back to the source list
     * keeps the last target's arrow enabled.
     */
    public void focusLost(FocusEvent e) {
    }

    // ----------------------------------------------------------------------------
    // the dependent variable may not be moved into the residual plots list
    // ----------------------------------------------------------------------------
    public boolean preMoveVariables(ISpssVariable[] variables, VariableList target) {
        boolean retValue = true;

        // Variables are matched by ID, not by object identity. For example, with dependent ID 5,
        // moving IDs [3, 5] into residual plots shows the alert and rejects the whole move,
        // including variable 3.
        if (target.equals(mResidualPlotsList) && mDependentVar != null) {

            for (ISpssVariable variable : variables) {
                if ((((SpssVariable) variable).getId().equals(mDependentVar.getId()))) {
                    // The alert uses the application version string as its title.
                    SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_OS_RESIDUAL_PLOTS_DEPENDENT_VAR_INFO_MESSAGE"), VersionInfo.getAppVersionString());
                    return false;
                }
            }

        }
        return retValue;

    }

    // ----------------------------------------------------------------------------
    // Synchronizes the source list with the parent dialog's dependent and
    // independent variables and stores all lists in the data model
    // ----------------------------------------------------------------------------
    protected void loadState(DialogDataModel stateData) {
        super.loadState(stateData);
        String variableListID = "";

        // The parent lists are read afresh on every load, so changes made in the main dialog since
        // the last opening show up here.
        TargetVariableList lclDependentVarList = ((OptimalScalingDlg) mParentDlg).getDependentVarList();
        TargetVariableList lclIndependentVarList = ((OptimalScalingDlg) mParentDlg).getIndependentVarList();

        int ii = 0;
        // Stale variables are collected first and removed afterwards, because removing while
        // indexing forward would shift later elements and skip some of them.
        Vector variabsToBeDeleted = new Vector();
        ISpssVariable curVar;
        for (ii = 0; ii < mSrcVariableList.getModel().getSize(); ii++) {

            curVar = mSrcVariableList.getModel().getElementAt(ii);

            int candidateID = curVar.getId().asInt();
            // A variable stays in the source list only if it is still in the parent's dependent or
            // independent list.
            if (!isItemPresent(candidateID, lclDependentVarList) && !isItemPresent(candidateID, lclIndependentVarList)) {
                variabsToBeDeleted.add(curVar);
            }
        }

        Iterator iter = variabsToBeDeleted.iterator();
        while (iter.hasNext()) {
            curVar = (ISpssVariable) iter.next();
            mSrcVariableList.getModel().removeElement(curVar);
            // Removing the variable from the targets as well means plots are never kept for a
            // variable that has left the analysis.
            if (isItemPresent(curVar.getId().asInt(), mTransformationPlotsList))
                mTransformationPlotsList.getModel().removeElement(curVar);
            if (isItemPresent(curVar.getId().asInt(), mResidualPlotsList))
                mResidualPlotsList.getModel().removeElement(curVar);
        }

        // Missing dependent variables are inserted at index 0 so they head the list. mDependentVar
        // is updated even when the variable is already present; with several entries the last one
        // wins.
        for (ii = 0; ii < lclDependentVarList.getModel().getSize(); ii++) {
            curVar = lclDependentVarList.getModel().getElementAt(ii);
            if (!isItemPresent(curVar.getId().asInt(), mSrcVariableList)) {
                mSrcVariableList.getModel().insertElementAt(curVar, 0);

            }

            mDependentVar = curVar;

        }

        // Missing independent variables are appended at the end in the parent's order, while ones
        // already present keep their position.
        for (ii = 0; ii < lclIndependentVarList.getModel().getSize(); ii++) {

            curVar = lclIndependentVarList.getModel().getElementAt(ii);

            if (!isItemPresent(curVar.getId().asInt(), mSrcVariableList)) {
                mSrcVariableList.getModel().addElement(curVar);
            }
        }

        // Get the variable list and store it into the
        // dialog's data model.
        variableListID = mSrcVariableList.getIdentifier();

        // Each list is copied into a fresh array and stored under that list's identifier, so the
        // data model holds a snapshot of the lists after synchronization.
        ISpssVariable[] vars = new ISpssVariable[mSrcVariableList.getModel().getSize()];
        int i = 0;
        for (i = 0; i < vars.length; i++) {
            vars[i] = mSrcVariableList.getModel().getElementAt(i);
        }
        stateData.putVarArray(variableListID, vars);

        // Get the transformation plot list and store it into the
        // dialog's data model.

        variableListID = mTransformationPlotsList.getIdentifier();
        vars = new ISpssVariable[mTransformationPlotsList.getModel().getSize()];
        for (i = 0; i < vars.length; i++) {
            vars[i] = mTransformationPlotsList.getModel().getElementAt(i);
        }
        stateData.putVarArray(variableListID, vars);

        // Get the residual plot list and store it into the
        // dialog's data model.

        variableListID = mResidualPlotsList.getIdentifier();
        vars = new ISpssVariable[mResidualPlotsList.getModel().getSize()];
        for (i = 0; i < vars.length; i++) {
            vars[i] = mResidualPlotsList.getModel().getElementAt(i);
        }
        stateData.putVarArray(variableListID, vars);

        // Selecting the first item gives the arrows something to move; with an empty source list
        // both arrows are disabled, since nothing can be moved.
        if (mSrcVariableList.getModel().getSize() > 0) {
            mSrcVariableList.setSelectedIndex(0);
        } else {
            mTransformationPlotsArrowButton.setEnabled(false);
            mResidualPlotsArrowButton.setEnabled(false);
        }

    }

    protected void init() {
        super.init();

        // The order matters: addComponentsToPanel places components that initVars creates, and the
        // focus policy and pack need those components already in the panel.
        initVars();
        addComponentsToPanel(getViewPanel());

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        pack();

    }

    /**
     * Linear scan that compares integer IDs; an empty list returns false.
     */
    private boolean isItemPresent(int id, TargetVariableList list) {

        boolean found = false;
        for (int ii = 0; ii < list.getModel().getSize(); ii++) {
            ISpssVariable var = list.getModel().getElementAt(ii);
            if (var.getId().asInt() == id) {
                found = true;
                break;
            }
        }

        return found;
    }

    private void initVars() {

        // instantiate source var list
        mSrcVariableList = new TargetVariableList();
        // The minimum height is 17 rows plus 2 pixels; for example, a cell height of 20 gives 342.
        // The scroll pane takes this as its preferred size.
        mSrcVariableList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mSrcVariableList.getFixedCellHeight() * 17) + 2));
        mSrcVariableList.setDataSource(true);
        mSrcVariableList.setShowIcon(false);
        // loadState uses this identifier as the data model key for the source list.
        mSrcVariableList.setIdentifier("PLOTS_SOURCE_LIST_KEY");
        mVariableScrollPane = new JScrollPane(mSrcVariableList);

        mVariableScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());

        // instantiate transformation variable list
        mTransformationPlotsList = new TargetVariableList();
        // Duplicates are disallowed, so the same variable cannot be added twice to one plot list,
        // and the drag type is set to eKeepOriginal.
        mTransformationPlotsList.setAllowDuplicates(false);
        mTransformationPlotsList.setShowIcon(false);
        mTransformationPlotsList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mTransformationPlotsList.addFocusListener(this);
        mTransformationPlotsList.setIdentifier(PLOTS_TRANSFORMATION_LIST_KEY);
        // The target lists are 6 rows tall plus 2 pixels, about a third of the source list's
        // height, so both fit beside it.
        mTransformationPlotsList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mTransformationPlotsList.getFixedCellHeight() * 6) + 2));
        mTransformationPlotsScrollPane = new JScrollPane(mTransformationPlotsList);
        mTransformationPlotsScrollPane.setPreferredSize(mTransformationPlotsList.getMinimumSize());

        mTransformationPlotsLabel = DialogUtil.createLabel(this, "IDS_OS_TRANSFORMATION_PLOTS_LABEL");
        mTransformationPlotsLabel.setLabelFor(mTransformationPlotsList);

        // instantiate residual var list
        mResidualPlotsList = new TargetVariableList();
        mResidualPlotsList.setAllowDuplicates(false);
        mResidualPlotsList.setShowIcon(false);
        mResidualPlotsList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mResidualPlotsList.addFocusListener(this);
        mResidualPlotsList.setIdentifier(PLOTS_RESIDUAL_LIST_KEY);
        mResidualPlotsList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mResidualPlotsList.getFixedCellHeight() * 6) + 2));
        mResidualPlotsScrollPane = new JScrollPane(mResidualPlotsList);
        mResidualPlotsScrollPane.setPreferredSize(mResidualPlotsList.getMinimumSize());

        mResidualPlotsLabel = DialogUtil.createLabel(this, "IDS_OS_RESIDUAL_PLOTS_LABEL");
        mResidualPlotsLabel.setLabelFor(mResidualPlotsList);

        // Both arrow buttons register the source list on one side and their own target list on the
        // other, so each button moves variables only between the source and its target.
        mTransformationPlotsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTransformationPlotsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mTransformationPlotsArrowButton.registerVariableList(mTransformationPlotsList, SpssArrowButton.ButtonOrientation.left);

        mResidualPlotsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mResidualPlotsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mResidualPlotsArrowButton.registerVariableList(mResidualPlotsList, SpssArrowButton.ButtonOrientation.left);
        // Only the residual button gets this dialog as move handler, and the base class's
        // mVarMoveHandler field is also set to it, so preMoveVariables can veto moves.
        mResidualPlotsArrowButton.setVarMoveHandler(this);
        mVarMoveHandler = this;

    }

    private void addComponentsToPanel(JPanel panel) {

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // source variable list stuff
        int rowHeight = 23;

        // The residual label uses a top inset of the group box inner margin to separate it from
        // the transformation list above.
        Insets labelInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        JLabel mVariableListLabel = DialogUtil.createLabel(this, "IDS_OS_VARIABLELIST_LABEL");
        mVariableListLabel.setLabelFor(mSrcVariableList);
        DialogUtil.addUsingGBL(panel, mVariableListLabel, gridBagConstraints, 0, 0, 1, 1, rowHeight, null);
        // add source list row
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // The source list spans rows 1 to 3 of column 0, so it stands beside both target lists and
        // fills extra space because both weights are 1.
        DialogUtil.addUsingGBL(panel, mVariableScrollPane, gridBagConstraints, 0, 1, 1, 3, rowHeight, null);
        // add arrow button
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        rowHeight = 10;
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        // The arrows sit in column 1 at rows 1 and 3, level with the transformation and residual
        // lists in column 2.
        DialogUtil.addUsingGBL(panel, mTransformationPlotsArrowButton, gridBagConstraints, 1, 1, 1, 1, rowHeight, arrowButtonInsets);
        DialogUtil.addUsingGBL(panel, mResidualPlotsArrowButton, gridBagConstraints, 1, 3, 1, 1, rowHeight, arrowButtonInsets);

        rowHeight = 23;
        DialogUtil.addUsingGBL(panel, mTransformationPlotsLabel, gridBagConstraints, 2, 0, 1, 1, rowHeight, null);
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mTransformationPlotsScrollPane, gridBagConstraints, 2, 1, 1, 1, rowHeight, null);
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mResidualPlotsLabel, gridBagConstraints, 2, 2, 1, 1, rowHeight, labelInsets);
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mResidualPlotsScrollPane, gridBagConstraints, 2, 3, 1, 1, rowHeight, null);

    }

    /**
     * Tab order runs source list, both arrows, both target lists, then each command button from
     * the base class in its panel order.
     */
    private Vector setTabTraversal() {

        Vector modalFocusList = new Vector();

        modalFocusList.add(mSrcVariableList);
        modalFocusList.add(mTransformationPlotsArrowButton);
        modalFocusList.add(mResidualPlotsArrowButton);
        modalFocusList.add(mTransformationPlotsList);
        modalFocusList.add(mResidualPlotsList);

        // add the push buttons from the base class
        int ii = 0;
        int count = mCmdButtonPanel.getComponentCount();
        for (ii = 0; ii < count; ii++) {
            modalFocusList.add(mCmdButtonPanel.getComponent(ii));
        }

        return modalFocusList;
    }

}
