/*
 * Drives the predictors tab of a complex-samples Cox regression dialog, where the user moves
 * variables from a source list and a list of time-dependent predictors (TDPs) into factor and
 * covariate target lists. Selection and focus listeners keep one list active at a time and set the
 * direction and enabled state of the two arrow buttons and the New, Edit and Delete buttons. Arrow
 * clicks and drag-and-drop move the selected items, and TDP moves are reported to the dialog's
 * model tab by name. Target and TDP models are written to the shared DialogDataModel on save and
 * read back on load. The drop targets on the glass pane are rebuilt each time the tab is shown,
 * and the inner move handler vetoes drops that break the list rules.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableComparator;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.core.documents.data.dictionary.TimeDependentPredictors;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Collections;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own focus, list-data, list-selection and arrow-button listener; each handler
 * branches on the event source, so a new list or button needs its own branch in each handler it is
 * registered with.
 */
public class CSCoxRegPredictorsTab extends BaseProcedureTab implements FocusListener, ListDataListener, ListSelectionListener, ActionListener {

    /**
     * Identifiers given to the lists through setIdentifier in initVars.
     */
    public final static String SRC_LIST_KEY = "IDS_COX_REG_PRED_SOURCE_VAR_LIST"; //$NON-NLS-0$
    public final static String TIME_DEP_LIST_KEY = "IDS_COX_REG_PRED_TIME_VAR_LIST";  //$NON-NLS-0$
    public final static String COVARIATES_TARGET_LIST_KEY = "IDS_COX_REG_PRED_COVARIATES_TARGET_LIST"; //$NON-NLS-0$
    final static String FACTORS_TARGET_LIST_KEY = "IDS_COX_REG_PRED__FACTORS_TARGET_LIST"; //$NON-NLS-0$

    /**
     * Keys under which saveTabState stores list models in the DialogDataModel and loadTabState
     * reads them back.
     */
    final static String FACTOR_MODEL_KEY = "IDS_COX_REG_PRED_FACTORS_TARGET_MODEL";
    final static String COVARIATE_MODEL_KEY = "IDS_COX_REG_PRED_COVARIATE_TARGET_MODEL";
    final static String TDP_MODEL_KEY = "IDS_COX_REG_PRED_TDP_SOURCE_MODEL";


    /**
     * Its model comes from the parent dialog's getSrcListModel in setDefaults, so moving items out
     * of this list changes that parent-owned model.
     */
    private SrcVariableList mSrcVarList;
    private JScrollPane mSrcScrollPane;

    private TargetVariableList mFactorTargetVarList;
    private TargetVariableList mCovariatesTargetVarList;
    /**
     * Holds TimeDependentPredictors built by the New and Edit buttons, plus any TDPs moved back
     * out of a target list; its model is a TDPListModel that re-sorts on every add.
     */
    private TargetVariableList mTimeDepVarList;
    private JScrollPane mTimeDepVarListScrollPane;
    private JScrollPane mFactorTargetVarListScrollPane;
    private JScrollPane mCovariatesTargetVarListScrollPane;

    /**
     * A right-facing arrow moves items into the matching target list and a left-facing arrow moves
     * them back out; actionPerformed reads the current orientation to choose the direction.
     */
    private ComponentsArrowButton mFactorArrowButton;
    private ComponentsArrowButton mCovariatesArrowButton;
    protected IPlainListVarMoveHandler mPlainListVarMoveHandler;

    /**
     * Shared by the four drop listeners added in aboutToShowTab, so each drop passes through
     * CSCoxPredictorMoveHandler.preMoveVariables.
     */
    private IVarMoveHandler mMoveHandler;

    /**
     * These buttons act only on mTimeDepVarList; Edit needs exactly one selected entry and Delete
     * needs at least one.
     */
    private JButton mNewButton;
    private JButton mEditButton;
    private JButton mDeleteButton;


    /**
     * initializePanel builds the components before setDefaults reads the parent's source model, so
     * the parent must be able to supply that model during construction.
     */
    public CSCoxRegPredictorsTab(BaseTabbedDialog parent) {
        super(parent, true);
        initializePanel();//initialize the tab.
    }


    /**
     * Reloads the source model, empties both target lists and resets the buttons, then clears the
     * TDP array the dialog keeps under "IDS_COX_REG_TDP_VARIABLE"; setDefaults does not touch the
     * entries of mTimeDepVarList.
     */
    public void reset() {
        setDefaults();

        // The data model may not exist yet, in which case there is no stored TDP array to clear.
        if (((CSCoxRegressionDlg) mParent).getDialogDataModel() != null) {
            ((CSCoxRegressionDlg) mParent).getDialogDataModel().putArray("IDS_COX_REG_TDP_VARIABLE", null);
        }
    }

    public String getDialogHelpID() {
        return "idh_cscoxreg_predictors"; //$NON-NLS-0$
    }


    /**
     * A target list recomputes its own arrow button; for the source and TDP lists a selection in
     * the focused list clears the other one, and the arrows point right and are enabled while
     * either list has a selection.
     */
    public void focusGained(FocusEvent e) {
        if (e.getSource() == mFactorTargetVarList) {
            stateOfArrowButton(mFactorTargetVarList);
        } else if (e.getSource() == mCovariatesTargetVarList) {
            stateOfArrowButton(mCovariatesTargetVarList);
        } else if (e.getSource() == mSrcVarList) {
            if (mSrcVarList.getSelectedIndex() != -1) {
                mTimeDepVarList.clearSelection();
                stateOfArrowButtons(true);
            } else if (mSrcVarList.getSelectedIndex() == -1
                    && mTimeDepVarList.getSelectedIndex() == -1) {
                stateOfArrowButtons(false);
            } else if (mSrcVarList.getSelectedIndex() == -1
                    && mTimeDepVarList.getSelectedIndex() != -1) {
                stateOfArrowButtons(true);
            }
        } else if (e.getSource() == mTimeDepVarList) {
            if (mTimeDepVarList.getSelectedIndex() != -1) {
                mSrcVarList.clearSelection();
                stateOfArrowButtons(true);

                // Must follow stateOfArrowButtons, which turns Edit and Delete off; for example
                // two selected TDPs leave Delete on and Edit off, while one selected TDP turns
                // both on.
                mDeleteButton.setEnabled(true);
                mEditButton.setEnabled(false);
                if (mTimeDepVarList.getSelectedIndices().length == 1) {
                    mEditButton.setEnabled(true);
                }
            } else if (mTimeDepVarList.getSelectedIndex() == -1
                    && mSrcVarList.getSelectedIndex() == -1) {
                stateOfArrowButtons(false);
            } else if (mTimeDepVarList.getSelectedIndex() == -1
                    && mSrcVarList.getSelectedIndex() != -1) {
                stateOfArrowButtons(true);
            }
        }
    }


    public void focusLost(FocusEvent e) {
    }


    /**
     * Listener is also attached to the target and TDP models, but only additions to the source
     * model pass the check; a variable that reaches the source list is dropped from the model tab
     * by name, looked up at the interval's first index.
     */
    public void intervalAdded(ListDataEvent e) {
        if (e.getSource() == mSrcVarList.getModel()
                && e.getType() == ListDataEvent.INTERVAL_ADDED) {
            ISpssVariable sv = mSrcVarList.getModel().getElementAt(e.getIndex0());

            ((CSCoxRegressionDlg) mParent).getModelTab().removeVarFromModel(sv.getName()); //removing the added item from model list if it exists
        }
    }


    public void intervalRemoved(ListDataEvent e) {
    }


    public void contentsChanged(ListDataEvent e) {
    }


    /**
     * A new selection in any of the four lists clears the other three; each cleared list that had
     * a selection fires this method again with index -1 and resets the arrows, so the state call
     * at the end of each branch must stay after the clears or its result is overwritten.
     */
    public void valueChanged(ListSelectionEvent e) {
        if (e.getSource() == mFactorTargetVarList) {

            if (mFactorTargetVarList.getSelectedIndex() != -1) {

                mSrcVarList.clearSelection();
                mTimeDepVarList.clearSelection();
                mCovariatesTargetVarList.clearSelection();
            }

            // Runs after the clears above, so the factor arrow ends up left-facing and enabled
            // even though clearing the source list just disabled both arrows.
            stateOfArrowButton(mFactorTargetVarList);

        } else if (e.getSource() == mCovariatesTargetVarList) {

            if (mCovariatesTargetVarList.getSelectedIndex() != -1) {

                mSrcVarList.clearSelection();
                mTimeDepVarList.clearSelection();
                mFactorTargetVarList.clearSelection();
            }

            stateOfArrowButton(mCovariatesTargetVarList);

        } else if (e.getSource() == mTimeDepVarList) {

            if (mTimeDepVarList.getSelectedIndex() != -1) {

                mSrcVarList.clearSelection();
                mFactorTargetVarList.clearSelection();
                mCovariatesTargetVarList.clearSelection();

                stateOfArrowButtons(true);

                mDeleteButton.setEnabled(true);
                mEditButton.setEnabled(false);
                if (mTimeDepVarList.getSelectedIndices().length == 1) {
                    mEditButton.setEnabled(true);
                }

            } else if (mTimeDepVarList.getSelectedIndex() == -1) {
                stateOfArrowButtons(false);
                mEditButton.setEnabled(false);
                mDeleteButton.setEnabled(false);
            }

        } else if (e.getSource() == mSrcVarList) {

            if (mSrcVarList.getSelectedIndex() != -1) {

                mTimeDepVarList.clearSelection();
                mFactorTargetVarList.clearSelection();
                mCovariatesTargetVarList.clearSelection();

                stateOfArrowButtons(true);

            } else if (mSrcVarList.getSelectedIndex() == -1) {
                stateOfArrowButtons(false);
            }
        }
    }


    /**
     * For a right-facing arrow a source selection wins over a TDP selection; source items must
     * pass checkSrcVariable, while TDPs move without that check. A left-facing arrow sends the
     * target's selected items back.
     */
    public void actionPerformed(ActionEvent e) {

        if (e.getSource() == mFactorArrowButton) {

            if (ButtonOrientation.right == ((ComponentsArrowButton) e.getSource()).getArrowOrientation()) {

                if (mSrcVarList.getSelectedIndex() != -1) {

                    if (checkSrcVariable(mFactorTargetVarList, mSrcVarList.getSelectedValues()))
                        ordinaryListToTarget(mFactorTargetVarList);

                } else if (mTimeDepVarList.getSelectedIndex() != -1) {
                    TDPListToTargetList(mFactorTargetVarList);
                }

            } else
                targetToSrc(mFactorTargetVarList);
        }


        if (e.getSource() == mCovariatesArrowButton) {

            if (ButtonOrientation.right == ((ComponentsArrowButton) e.getSource()).getArrowOrientation()) {

                if (mSrcVarList.getSelectedIndex() != -1) {

                    if (checkSrcVariable(mCovariatesTargetVarList, mSrcVarList.getSelectedValues()))
                        ordinaryListToTarget(mCovariatesTargetVarList);

                } else if (mTimeDepVarList.getSelectedIndex() != -1) {
                    TDPListToTargetList(mCovariatesTargetVarList);
                }

            } else
                targetToSrc(mCovariatesTargetVarList);
        }
    }


    /**
     * Returns the live model, not a copy, so callers see later moves.
     */
    public ListModel getFactorsListModel() {
        return mFactorTargetVarList.getModel();
    }

    public ListModel getCovariatesListModel() {
        return mCovariatesTargetVarList.getModel();
    }

    /**
     * Checks factors first and scans covariates only when no TDP was found there.
     */
    public boolean isTdpInPredictors() {

        boolean temp = isTdpInFactorList();

        if (!temp)
            temp = isTdpInCovariateList();

        return temp;
    }

    /**
     * Every drop listener already on the glass pane is discarded before this tab's four lists are
     * registered, so drops only reach lists of the visible tab; the cast assumes the tab sits
     * inside a CSCoxRegressionDlg.
     */
    protected void aboutToShowTab() {
        super.aboutToShowTab();
        //reinstall the drop listeners.
        Component c = ((CSCoxRegressionDlg) getTopLevelAncestor()).getGlassPane();
        if (c instanceof DragPane) {
            DragPane dPane = (DragPane) c;
            dPane.getDropListeners().removeAllElements();
            dPane.addDropListener(new VarListDropListener(mSrcVarList, mMoveHandler));
            dPane.addDropListener(new VarListDropListener(mFactorTargetVarList, mMoveHandler));
            dPane.addDropListener(new VarListDropListener(mCovariatesTargetVarList, mMoveHandler));
            dPane.addDropListener(new VarListDropListener(mTimeDepVarList, mMoveHandler));
        }
    }

    /**
     * A list keeps its current model when nothing is stored under its key. Because saveTabState
     * stores target models only when they hold a TDP, a target list of ordinary variables is not
     * restored through this method.
     */
    protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOption) {

        ListModel tempModel = (ListModel) model.getObject(FACTOR_MODEL_KEY);
        if (tempModel != null) {
            mFactorTargetVarList.setModel(tempModel);
        }

        tempModel = (ListModel) model.getObject(COVARIATE_MODEL_KEY);
        if (tempModel != null) {
            mCovariatesTargetVarList.setModel(tempModel);
        }

        // The stored object is cast straight to TDPListModel, which is the type saveTabState
        // writes under this key.
        TDPListModel tdpModel = (TDPListModel) model.getObject(TDP_MODEL_KEY);
        if (tdpModel != null) {
            mTimeDepVarList.setModel(tdpModel);
        }

    }

    /**
     * A target model is saved only if it holds at least one TDP, and the TDP model only if it is
     * non-empty; otherwise an older entry under the key stays in the data model.
     */
    protected void saveTabState(DialogDataModel model) {
        if (isTdpInFactorList()) {
            model.putObject(FACTOR_MODEL_KEY, (ListModel) mFactorTargetVarList.getModel());
        }

        if (isTdpInCovariateList()) {
            model.putObject(COVARIATE_MODEL_KEY, (ListModel) mCovariatesTargetVarList.getModel());
        }

        // The shown setModel calls on this list install only TDPListModel instances, which the
        // cast relies on.
        TDPListModel model1 = (TDPListModel) mTimeDepVarList.getModel();
        if (model1.getSize() > 0) {
            model.putObject(TDP_MODEL_KEY, (TDPListModel) mTimeDepVarList.getModel());
        }

    }


    /**
     * The target's own button is enabled only when its list has items and a selection, and it
     * always faces left. A selection there also disables the other arrow so only one button can
     * act; for example three factors with none selected leaves the factor arrow disabled but
     * left-facing.
     */
    private void stateOfArrowButton(TargetVariableList targetVarList) {

        if (targetVarList == mFactorTargetVarList) {

            mFactorArrowButton.setEnabled(mFactorTargetVarList.getModel().getSize() > 0
                    && mFactorTargetVarList.getSelectedIndex() != -1);
            mFactorArrowButton.setArrowOrientation(ButtonOrientation.left);


            if (mFactorTargetVarList.getSelectedIndex() != -1) {
                mCovariatesArrowButton.setEnabled(false);
            }

        } else if (targetVarList == mCovariatesTargetVarList) {

            mCovariatesArrowButton.setEnabled(mCovariatesTargetVarList.getModel().getSize() > 0
                    && mCovariatesTargetVarList.getSelectedIndex() != -1);
            mCovariatesArrowButton.setArrowOrientation(ButtonOrientation.left);


            if (mCovariatesTargetVarList.getSelectedIndex() != -1) {
                mFactorArrowButton.setEnabled(false);
            }
        }
    }

    /**
     * Sets both arrows to the same enabled state, facing right, and also disables Edit and Delete,
     * so a caller that wants them on must re-enable them afterwards.
     */
    private void stateOfArrowButtons(boolean toggle) {
        mFactorArrowButton.setEnabled(toggle);
        mCovariatesArrowButton.setEnabled(toggle);

        mFactorArrowButton.setArrowOrientation(ButtonOrientation.right);
        mCovariatesArrowButton.setArrowOrientation(ButtonOrientation.right);

        mEditButton.setEnabled(false);
        mDeleteButton.setEnabled(false);
    }


    /**
     * Appends the selected TDPs to the end of the target, reports each name to the model tab as
     * added, removes it from the TDP list, then selects the appended block.
     */
    private void TDPListToTargetList(TargetVariableList targetList) {

        VarListModel model = targetList.getModel();
        ISpssVariable[] temp = mTimeDepVarList.getSelectedValues();
        int varListSize = targetList.getModel().getSize();
        // Computed before the loop grows the target; with two items already there and three moved,
        // the new selection spans indices 2 to 4.
        int lastIndex = varListSize + temp.length - 1;

        targetList.clearSelection();

        for (ISpssVariable spssVariable : temp) {
            model.addElement((TimeDependentPredictors) spssVariable);
            ((CSCoxRegressionDlg) mParent).getModelTab().updateTdpNamesSet(((TimeDependentPredictors) spssVariable).getName(), true);
            mTimeDepVarList.getModel().removeElement(spssVariable);
        }

        targetList.setSelectionInterval(varListSize, lastIndex);
        // Focus on the target runs focusGained, which turns its arrow to face left for moving the
        // new selection back.
        targetList.requestFocus();
    }

    /**
     * Same append-then-select pattern as TDPListToTargetList for ordinary variables, without
     * reporting anything to the model tab.
     */
    private void ordinaryListToTarget(TargetVariableList targetList) {

        VarListModel model = targetList.getModel();

        ISpssVariable[] temp = mSrcVarList.getSelectedValues();
        // The source selection is cleared before the removals below so the moved items are not
        // still selected there.
        mSrcVarList.clearSelection();

        int varListSize = targetList.getModel().getSize();
        int lastIndex = varListSize + temp.length - 1;

        targetList.clearSelection();

        for (ISpssVariable spssVariable : temp) {

            model.addElement(spssVariable);
            mSrcVarList.getModel().removeElement(spssVariable);
        }

        targetList.requestFocus();
        targetList.setSelectionInterval(varListSize, lastIndex);
    }


    /**
     * Sends each selected item back by type: a TDP goes to the TDP list and is reported to the
     * model tab as no longer in use, and any other variable goes to the source list through the
     * sorted add. Each item is then removed from the target and dropped from the model tab by
     * name.
     */
    private void targetToSrc(TargetVariableList targetList) {
        TDPListModel timeListModel = (TDPListModel) mTimeDepVarList.getModel();
        VarListModel listModel = targetList.getModel();
        ISpssVariable temp[] = targetList.getSelectedValues();
        // TDP list size before the move; the difference after the loop counts the returned TDPs,
        // so four entries before and two returned gives diff 2 and selects rows 4 and 5.
        final int MIN_INDEX = mTimeDepVarList.getModel().getSize();

        int index2[] = new int[temp.length];
        int tdpCount = 0;
        int srcCount = 0;

        for (ISpssVariable spssVariable : temp) {

            String varName = null;
            if (spssVariable instanceof TimeDependentPredictors) {
                timeListModel.addElement((TimeDependentPredictors) spssVariable);
                varName = ((TimeDependentPredictors) spssVariable).getName();
                ((CSCoxRegressionDlg) mParent).getModelTab().updateTdpNamesSet(varName, false);
            } else {

                mSrcVarList.getModel().addElement(spssVariable, true);
                varName = spssVariable.getName();
                srcCount++;
            }
            listModel.removeElement(spssVariable);
            ((CSCoxRegressionDlg) mParent).getModelTab().removeVarFromModel(varName);
        }

        if (tdpCount > 0) {
            mSrcVarList.requestFocus();

            if (srcCount != temp.length) {
                int butSelect[] = new int[srcCount];
                System.arraycopy(index2, 0, butSelect, 0, butSelect.length);
                mSrcVarList.setSelectedIndices(butSelect);
            } else {
                mSrcVarList.setSelectedIndices(index2);
            }
        } else {
            int diff = mTimeDepVarList.getModel().getSize() - MIN_INDEX;
            int selectionIndices[] = new int[diff];
            mTimeDepVarList.requestFocus();

            for (int i = 0; i < diff; i++) {
                selectionIndices[i] = MIN_INDEX + i;
            }
            if (temp.length > 0) {
                mTimeDepVarList.setSelectedIndices(selectionIndices);
            }
        }

        // Clearing the target fires valueChanged with index -1, which disables that target's
        // arrow.
        targetList.clearSelection();
    }


    /**
     * initVars must run before setDefaults, which uses the lists and buttons. The grid has the
     * list panel in column 0 spanning four rows, arrows in column 1, and labels and target lists
     * in column 2, with the arrows on rows 1 and 3 so each sits beside its own list.
     */
    private void initializePanel() {

        initVars();
        setDefaults();

        GridBagConstraints constraints = new GridBagConstraints();
        int margin = DialogUtil.getComponentGroupGap();
        Insets insets1 = DialogUtil.getArrowButtonInsets();
        Insets insets = new Insets(margin, 0, 0, 2 * insets1.right);
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int margin2 = DialogUtil.getGroupBoxInnerMargin();
        // Spans rows 0 to 3 so the source panel is as tall as both label-and-list pairs in column
        // 2.
        DialogUtil.addUsingGBL(this, setupListPanel(), constraints, 0, 0, 1, 4, anchor,
                insets);

        Insets bInset = new Insets(0, 2 * insets1.left, 0, 2 * insets1.right);
        anchor = GridBagConstraints.CENTER;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        int gridHeight = 1;

        // The arrows take no extra space (weight 0, fill NONE) and stay centred in their cells,
        // level with the lists they serve.
        DialogUtil.addUsingGBL(this, mFactorArrowButton,
                constraints, 1, 1, 1, gridHeight, anchor, bInset);
        DialogUtil.addUsingGBL(this, mCovariatesArrowButton,
                constraints, 1, 3, 1, gridHeight, anchor, bInset);

        // ----------------------------------------------------
        anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.fill = GridBagConstraints.NONE;
        ImageIcon icon = new ImageIcon(ResUtil
                .getCommonDlgImageResource(ResUtil
                        .getCommonDlgString("IDS_FACTOR_IMAGE"))); //$NON-NLS-0$
        JLabel factorsLabel = DialogUtil.createLabel(mParent,
                "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_FACTORS_LABEL"); //$NON-NLS-0$
        factorsLabel.setIcon(icon);
        factorsLabel.setLabelFor(mFactorTargetVarList);

        Insets labelInsets = new Insets(margin2, 2 * insets1.right, 0,
                insets1.right);
        DialogUtil.addUsingGBL(this, factorsLabel,
                constraints, 2, 0, 1, 1, anchor, labelInsets);

        // Only the target lists get weight 1 and fill BOTH in column 2, so extra space goes to the
        // lists and not to their labels.
        constraints.weightx = 1;
        constraints.weighty = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.fill = GridBagConstraints.BOTH;
        // The same Insets object is reset before each add: labels get the top margin, lists get a
        // 10-pixel bottom gap.
        labelInsets.set(0, 2 * insets1.right, 10, insets1.right);
        DialogUtil.addUsingGBL(this, mFactorTargetVarListScrollPane,
                constraints, 2, 1, 1, 1, anchor, labelInsets);

        // -----------------------------------------------------------------
        // COVARIATES LABEL AND TARGET LIST

        constraints.weightx = 0;
        constraints.weighty = 0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.fill = GridBagConstraints.NONE;
        icon = new ImageIcon(ResUtil
                .getCommonDlgImageResource(ResUtil
                        .getCommonDlgString("IDS_COVARIATE_IMAGE"))); //$NON-NLS-0$
        JLabel covLabel = DialogUtil.createLabel(mParent,
                "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_COVARIATES_LABEL"); //$NON-NLS-0$
        covLabel.setIcon(icon);
        covLabel.setLabelFor(mCovariatesTargetVarList);

        labelInsets.set(margin2, 2 * insets1.right, 0, insets1.right);
        DialogUtil.addUsingGBL(this, covLabel,
                constraints, 2, 2, 1, 1, anchor, labelInsets);
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        labelInsets.set(0, 2 * insets1.right, 10, insets1.right);
        DialogUtil.addUsingGBL(this,
                mCovariatesTargetVarListScrollPane, constraints, 2, 3, 1, 1,
                anchor, labelInsets);

        setFocusTraversalPolicy();

        // Selecting the first source entry runs valueChanged, which enables both arrows facing
        // right.
        mSrcVarList.setSelectedIndex(0);// select the first variable in source list
    }


    /**
     * Applies only to the factor and covariate lists and rejects the whole batch at the first bad
     * item, so nothing moves: a plan variable is refused for either list, and a variable whose
     * getType is above zero is refused for covariates. For example moving two variables into
     * covariates where the second has type 8 shows one message and returns false. Null entries are
     * skipped and any other target list passes.
     */
    private boolean checkSrcVariable(JList targetList, ISpssVariable[] selectedValues) {
        boolean addTag = true;
        String planVar;
        String errMsg = "";

        if (targetList == mCovariatesTargetVarList || targetList == mFactorTargetVarList) {

            for (ISpssVariable spssVariable : selectedValues) {

                if (spssVariable != null) {
                    planVar = spssVariable.getName();
                    if (CSPlanCoxRegDlg.isPlanVariable(planVar)) {
                        // display an error message that plan variables dont go in the varlist
                        errMsg = getResString("ERR_CSCOX_PREDICTOR_MESG3");
                        SpssAlertOptionPane.showInformationMessageDialog(mParent, errMsg, VersionInfo.getAppVersionString());
                        return false;
                    }

                    if (targetList == mCovariatesTargetVarList) {
                        int type = (spssVariable).getType();
                        if (type > 0) {
                            // covariates cannot have string values
                            errMsg = getResString("ERR_CSCOX_PREDICTOR_MESG2");//get the error
                            SpssAlertOptionPane.showInformationMessageDialog(mParent, errMsg, VersionInfo.getAppVersionString());
                            return false;
                        }
                    }
                }
            }
        }

        return addTag;
    }


    /**
     * This method sets up the panel that contains the source variable list.
     */
    private JPanel setupListPanel() {
        // Stacks five rows in one column: source label, source list, TDP label, TDP list and the
        // New/Edit/Delete button row.
        JPanel listPanel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        listPanel.setLayout(new GridBagLayout());
        // add the source label and the source variable list
        int margin = DialogUtil.getGroupBoxInnerMargin();
        int anchor = GridBagConstraints.FIRST_LINE_START;


        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        Insets srcInsets = new Insets(0, margin, 0, margin);

        JLabel varListLbl = DialogUtil.createLabel(mParent, "IDS_COMPSAMP_VARIABLES_LABEL");
        varListLbl.setLabelFor(mSrcVarList);

        DialogUtil.addUsingGBL(listPanel, varListLbl, constraints, 0, 0,
                1, 1, anchor, srcInsets);
        srcInsets.set(0, margin, margin, margin);
        // Only the source list gets vertical weight, so it takes the panel's extra height.
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;


        DialogUtil.addUsingGBL(listPanel, mSrcScrollPane,
                constraints, 0, 1, 1, 1, anchor, srcInsets);

        // time dep label
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        srcInsets.set(margin, margin, 0, margin);

        JLabel timeLbl = DialogUtil.createLabel(mParent,
                "IDS_CSCOX_PREDICTOR_TIME_VAR");
        timeLbl.setLabelFor(mTimeDepVarList);

        DialogUtil.addUsingGBL(listPanel, timeLbl,
                constraints, 0, 2, 1, 1, anchor, srcInsets);

        // time dep list
        constraints.weightx = 1;
        // The TDP list fills horizontally but gets no vertical weight, so its height stays at the
        // preferred size set in initVars.
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.BOTH;
        srcInsets.set(0, margin, 0, margin);

        DialogUtil.addUsingGBL(listPanel, mTimeDepVarListScrollPane, constraints, 0, 3, 1, 1, anchor, srcInsets);

        constraints.weighty = 0;
        srcInsets.set(0, margin, margin, margin);
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(listPanel, setupButtonPanel(), constraints, 0, 4, 1, 1, anchor, srcInsets);

        return listPanel;
    }


    /**
     * This method sets up the buttons that go at the bottom of the list panel.
     */
    private JPanel setupButtonPanel() {

        // The Mac branch puts Delete on the left and Edit and New on the right in a grid; other
        // systems centre New, Edit and Delete in a flow layout.
        JPanel buttonPanel = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
        //button gap from main buttons
        Border border = new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0);
        buttonPanel.setBorder(border);

        //calculate horiz. gap between buttons
        int buttonHgap = insets.left + insets.right;

        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {

            buttonPanel.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            Insets gap = new Insets(0, buttonHgap, 0, 0);
            int anchor = GridBagConstraints.FIRST_LINE_START;
            gbc.weightx = 0;
            gbc.weighty = 1;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(buttonPanel, mDeleteButton, gbc, 0, 0, 1, 1, anchor, null);
            anchor = GridBagConstraints.FIRST_LINE_END;
            gbc.weightx = 1;
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(buttonPanel, mEditButton, gbc, 1, 0, 1, 1, anchor, gap);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 0;
            DialogUtil.addUsingGBL(buttonPanel, mNewButton, gbc, 2, 0, 1, 1, anchor, gap);
        } else {

            // with standard buttons, just put them in buttonPanel via FlowLayout
            buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonHgap, 0));
            buttonPanel.add(mNewButton);
            buttonPanel.add(mEditButton);
            buttonPanel.add(mDeleteButton);
        }

        //now create command button group
        DialogUtil.createCmdButtonGroup(buttonPanel);

        return buttonPanel;
    }


    /**
     * Tab order runs from the source and TDP lists through New, Edit and Delete and the two
     * arrows, then every JButton in the parent's command panel in panel order.
     */
    private void setFocusTraversalPolicy() {

        Vector<Component> order = new Vector<Component>();

        order.add(mSrcVarList);
        order.add(mTimeDepVarList);
        order.add(mNewButton);
        order.add(mEditButton);
        order.add(mDeleteButton);
        order.add(mFactorArrowButton);
        order.add(mCovariatesArrowButton);

        JPanel buttonPanel = mParent.getCmdButtonPanel();
        for (int index = 0; index < buttonPanel.getComponentCount(); index++) {
            Component comp = buttonPanel.getComponent(index);
            if (comp instanceof JButton) {
                order.add(comp);
            }
        }

        setComponentOrder(order);
    }


    /**
     * Creates every component and wires this tab in as listener; the source model and its data
     * listener are attached later in setDefaults.
     */
    private void initVars() {
        mMoveHandler = new CSCoxPredictorMoveHandler();

        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.addListSelectionListener(this);
        // Storing the computed minimum fixes it, so later getMinimumSize calls return this value
        // and the scroll pane's preferred size matches it.
        Dimension dim = mSrcVarList.getMinimumSize();
        mSrcVarList.setMinimumSize(dim);
        mSrcVarList.setIdentifier(SRC_LIST_KEY);
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mSrcScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        mTimeDepVarList = new TargetVariableList();
        mTimeDepVarList.setModel(new TDPListModel(mTimeDepVarList));
        mTimeDepVarList.setIdentifier(TIME_DEP_LIST_KEY);
        mTimeDepVarList.getModel().addListDataListener(this);
        mTimeDepVarList.addFocusListener(this);
        mTimeDepVarList.addListSelectionListener(this);
        dim = mTimeDepVarList.getMinimumSize();
        // A 60-pixel minimum height keeps the TDP list visible, since it gets no vertical weight
        // in the layout.
        dim.height = 60;
        mTimeDepVarList.setMinimumSize(dim);
        mTimeDepVarListScrollPane = new JScrollPane(mTimeDepVarList);
        mTimeDepVarListScrollPane.setPreferredSize(mTimeDepVarList.getMinimumSize());
        mTimeDepVarListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mTimeDepVarListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        mFactorTargetVarList = new TargetVariableList();
        mFactorTargetVarList.setIdentifier(FACTORS_TARGET_LIST_KEY);
        mFactorTargetVarList.getModel().addListDataListener(this);
        mFactorTargetVarList.addListSelectionListener(this);
        mFactorTargetVarList.addFocusListener(this);
        // Three cell heights plus two pixels, so a cell height of 18 gives a 56-pixel minimum.
        mFactorTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mFactorTargetVarList.getFixedCellHeight()*3+2));
        mFactorTargetVarListScrollPane = new JScrollPane(mFactorTargetVarList);
        mFactorTargetVarListScrollPane.setPreferredSize(mFactorTargetVarList.getMinimumSize());
        mFactorTargetVarList.setName("CoxRegFactorVarList");

        mCovariatesTargetVarList = new TargetVariableList();
        mCovariatesTargetVarList.setIdentifier(COVARIATES_TARGET_LIST_KEY);
        mCovariatesTargetVarList.getModel().addListDataListener(this);
        mCovariatesTargetVarList.addListSelectionListener(this);
        mCovariatesTargetVarList.addFocusListener(this);
        mCovariatesTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCovariatesTargetVarList.getFixedCellHeight()*3+2));
        mCovariatesTargetVarListScrollPane = new JScrollPane(mCovariatesTargetVarList);
        mCovariatesTargetVarListScrollPane.setPreferredSize(mCovariatesTargetVarList.getMinimumSize());
        mCovariatesTargetVarList.setName("CoxRegConvariatesVarList");

        // The arrow buttons' own action listeners are removed so a click reaches only this tab's
        // actionPerformed, which decides the move itself.
        mFactorArrowButton = new ComponentsArrowButton(ButtonOrientation.left);
        mFactorArrowButton.registerComponents(mSrcVarList, ButtonOrientation.right);
        mFactorArrowButton.registerComponents(mFactorTargetVarList, ButtonOrientation.left);
        ActionListener[] listeners = mFactorArrowButton.getActionListeners();
        for (ActionListener listener : listeners) {
            mFactorArrowButton.removeActionListener(listener);
        }
        mFactorArrowButton.addActionListener(this);

        mCovariatesArrowButton = new ComponentsArrowButton(ButtonOrientation.right);
        mCovariatesArrowButton.registerComponents(mSrcVarList, ButtonOrientation.right);
        mCovariatesArrowButton.registerComponents(mCovariatesTargetVarList, ButtonOrientation.left);
        listeners = mCovariatesArrowButton.getActionListeners();
        for (ActionListener listener : listeners) {
            mCovariatesArrowButton.removeActionListener(listener);
        }
        mCovariatesArrowButton.addActionListener(this);

        mNewButton = new JButton(new NewAction());
        mEditButton = new JButton(new EditAction());
        mDeleteButton = new JButton(new DeleteAction());
    }


    /**
     * Reattaches the parent's source model, selects its first row if there is one, empties both
     * target lists, points both arrows right and disables Edit and Delete.
     */
    private void setDefaults() {
        mSrcVarList.setModel(((CSCoxRegressionDlg) mParent).getSrcListModel());

        // The source model is replaced here, so its data listener is added here as well and not in
        // initVars.
        mSrcVarList.getModel().addListDataListener(this);
        if (mSrcVarList.getModel().getSize() > 0) {
            mSrcVarList.setSelectedIndex(0);
        }
        mSrcVarList.requestFocus();

        mTimeDepVarList.ensureIndexIsVisible(0);

        mFactorTargetVarList.getModel().removeAll();
        mCovariatesTargetVarList.getModel().removeAll();

        mFactorArrowButton.setArrowOrientation(ButtonOrientation.right);
        mCovariatesArrowButton.setArrowOrientation(ButtonOrientation.right);

        mEditButton.setEnabled(false);
        mDeleteButton.setEnabled(false);
    }


    /**
     * Returns at the first TDP found, and false for an empty list.
     */
    private boolean isTdpInFactorList() {
        ListModel factorModel = getFactorsListModel();

        for (int index = 0; index < factorModel.getSize(); index++) {
            ISpssVariable var = (ISpssVariable) factorModel.getElementAt(index);
            if (var instanceof TimeDependentPredictors)
                return true;
        }

        return false;
    }


    private boolean isTdpInCovariateList() {
        ListModel covModel = getCovariatesListModel();

        for (int index = 0; index < covModel.getSize(); index++) {
            ISpssVariable var = (ISpssVariable) covModel.getElementAt(index);
            if (var instanceof TimeDependentPredictors)
                return true;
        }

        return false;
    }


    /**
     * Inner class TDPListModel defines model for mTimeDepVarList.
     *
     */
    class TDPListModel extends VarListModel {

        protected TDPListModel(VariableList varList) {
            super(varList);
        }

        /**
         * The sorted flag is passed up, but the list is re-sorted anyway, and true is returned
         * whatever the superclass returned.
         */
        public boolean addElement(ISpssVariable newVar, boolean isSorted) {
            super.addElement(newVar, isSorted);
            sort();
            return true;
        }

        /**
         * Sorting reorders mVariables in place, so the selected values are captured first and
         * restored by value afterwards; any exception is printed and swallowed.
         */
        public void sort() {
            try {
                ISpssVariable temp[] = mVarList.getSelectedValues();
                Collections.sort(mVariables, new SpssVariableComparator(SpssVariableSortType.alpha, false));
                mVarList.clearSelection();
                mVarList.setSelection(temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * DeleteAction defines behavior of Delete button.
     *
     */
    class DeleteAction extends AbstractAction {

        DeleteAction() {
            putValue(NAME, getResString("IDS_CSCOX_PREDICTOR_BUTTON_DELETE")); //$NON-NLS-0$
        }


        public void actionPerformed(ActionEvent e) {

            ISpssVariable[] selectedVars = mTimeDepVarList.getSelectedValues();
            Vector<String> selectedVarNames = new Vector<String>(selectedVars.length);

            for (ISpssVariable var : selectedVars) {
                selectedVarNames.addElement(var.getName());
            }

            // The resource string is a format pattern filled with the number of selected TDPs.
            String msg = String.format(getResString("ERR_CSCOX_PREDICTOR_MESG1"), selectedVars.length); //$NON-NLS-0$
            int selectedButton = SpssAlertOptionPane.showConfirmDialog(mParent, msg, VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.OptionType.YES_NO_OPTION);

            if (selectedButton == SpssAlertOptionPane.YES_OPTION) {
                for (ISpssVariable variable : selectedVars) {
                    mTimeDepVarList.getModel().removeElement(variable);
                }

                // Entries are matched by name, not identity: with T1, T2 and T3 stored and T2
                // deleted, T1 and T3 are kept. A missing array is read as empty and written back
                // as an empty array.
                Object[] tdpvars = ((CSCoxRegressionDlg) mParent).getDialogDataModel().getArray("IDS_COX_REG_TDP_VARIABLE");
                Vector<TimeDependentPredictors> tdpvarnew = new Vector<TimeDependentPredictors>();
                for (Object object : tdpvars != null ? tdpvars : new Object[0]) {
                    if (object instanceof TimeDependentPredictors) {
                        TimeDependentPredictors var = (TimeDependentPredictors) object;
                        if (!selectedVarNames.contains(var.getName())) {
                            tdpvarnew.add(var);
                        }
                    }
                }

                //clean the dataModel.
                ((CSCoxRegressionDlg) mParent).getDialogDataModel().putArray("IDS_COX_REG_TDP_VARIABLE", null);
                ((CSCoxRegressionDlg) mParent).getDialogDataModel().putArray("IDS_COX_REG_TDP_VARIABLE", tdpvarnew.toArray());
            }
        }
    }


    /**
     * EditAction defines behavior of Edit button.
     *
     */
    class EditAction extends AbstractAction {

        EditAction() {
            putValue(NAME, getResString("IDS_CSCOX_PREDICTOR_BUTTON_EDIT")); //$NON-NLS-0$
        }


        public void actionPerformed(ActionEvent e) {

            ISpssVariable oldVar = (ISpssVariable) mTimeDepVarList.getSelectedValue();
            DefineTimeDepPredictorsDlg testDlg = new DefineTimeDepPredictorsDlg((CSCoxRegressionDlg) mParent, ((ISpssVariable) mTimeDepVarList.getSelectedValue()).getName());

            testDlg.setVisible(true);

            // On Continue the old entry is replaced, not updated in place; the add re-sorts, so
            // the new value is selected by value without scrolling.
            if (testDlg.wasContinuePressed()) {
                TDPListModel tdpListModel = (TDPListModel) mTimeDepVarList.getModel();

                tdpListModel.removeElement(oldVar);
                tdpListModel.addElement(testDlg.getNewTimeVar());

                mTimeDepVarList.setSelectedValue(testDlg.getNewTimeVar(), false);
                testDlg.dispose();
            }
        }
    }


    /**
     * NewAction defines behavior of New button.
     *
     */
    class NewAction extends AbstractAction {

        NewAction() {
            putValue(NAME, getResString("IDS_CSCOX_PREDICTOR_BUTTON_NEW")); //$NON-NLS-0$
        }


        public void actionPerformed(ActionEvent e) {

            DefineTimeDepPredictorsDlg newTDPDlg = new DefineTimeDepPredictorsDlg(
                    (BaseProcedureDialog) mParent, null);
            newTDPDlg.setVisible(true);

            if (newTDPDlg.wasContinuePressed()) {
                ((TDPListModel) mTimeDepVarList.getModel()).addElement(newTDPDlg.getNewTimeVar());
                newTDPDlg.dispose();
            }
        }
    }


    /**
     * Vets drag-and-drop moves with the same rules as the arrow buttons, plus two more: the TDP
     * list accepts only TimeDependentPredictors and the source list accepts none. One item that
     * breaks a rule vetoes the whole batch, so dragging one TDP onto the source list moves
     * nothing.
     */
    class CSCoxPredictorMoveHandler implements IVarMoveHandler {

        public boolean preMoveVariables(ISpssVariable selectedVars[], VariableList targetList) {

            // Runs first, so a plan variable or a covariate type error shows its message before
            // the type rules below are checked.
            boolean toAdd = checkSrcVariable(targetList, selectedVars);

            if (toAdd) {
                for (ISpssVariable selVar : selectedVars) {
                    if (selVar != null) {
                        if (targetList == mTimeDepVarList && !(selVar instanceof TimeDependentPredictors)) {
                            toAdd = false;
                            break;
                        } else if (targetList == mSrcVarList && selVar instanceof TimeDependentPredictors) {
                            toAdd = false;
                            break;
                        }
                    }
                }
            }

            return toAdd;
        }
    }

}
