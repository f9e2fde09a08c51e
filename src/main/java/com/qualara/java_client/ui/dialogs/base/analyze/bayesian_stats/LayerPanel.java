package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ScannedVariable;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * The panel displaying the target variables (source variables with their categories if factor variables were selected),
 * the testing values and an "include intercept in model" checkbox. Each panel represents a layer.
 */
public class LayerPanel extends JPanel implements ListDataListener {
    /***************************************/
    //members
    /*--------------------------------------
    |           left panel members
    ---------------------------------------*/
    //label and composites for src var list with arrow button
    private JLabel mSourceListLabel;
    private SrcVariableList mSrcVarList;
    //label and composites for target var list
    private JLabel mTargetVarListLabel;
    private TargetVariableList mTargetVarList;
    private ArrowButton mArrowButton;

    /*--------------------------------------
   |          right bottom panel members
   ---------------------------------------*/
    /**
     * testing table label
     */
    private JLabel mTestingTableLabel;
    /**
     * testing table
     */
    private TestingTable mTestingTable;
    /** 
     * reset button;
     */
    private JButton mResetButton;
    /**
     * include check box used to enable or disable the testing value edit control
     */
    private JCheckBox mIncludeCheck;
    /**
     * a flag representing if the "Bayes Factor" option of the main dialog is selected
     */
    private boolean mIsBayesFactorSelected;
    /**
     * the testing value label
     */
    private JLabel mTestValueLabel;
    /**
     * the testing value edit box
     */
    private FloatTextField mTestValueField;
    /**
     * the test label label
     */
    private JLabel mTestLabelLabel;
    /**
     * the test label edit box
     */
    private StringTextField mTestLabelField;
    /**
     * the sub dialog this panel belongs to.
     */
    private BaseSubDialog mSubDlg;

    /**
     * factor variables list model
     */
    private VarListModel mFactorsModel;
    /**
     * covariates list model;
     */
    private VarListModel mCovModel;

    /**
     * this object contains all the information regarding this layer (panel)
     */
    private LayerData mCurrentLayerData;

    /**
     * ScanBaseDlg for mScanBaseDlg.getCatsList()
     */
    private ScanBaseDlg mScanBaseDlg;

    /**
     * Constructs the layer panel instance with the specified sub-dialog and a
     * boolean representing if the "Bayes Factor" option of the main dialog is
     * selected. Also two models of the variable lists are sent in: the
     * mainFactors and mainCov. When a selected variable is a factor,
     * all its categories are put in the testing table.
     * @param subDlg    the sub-dialog this panel belongs to
     * @param isBayesFactorSelected     a boolean representing if the "Bayes
     * Factor" option of the main dialog is selected
     * @param mainFactors   the factor variable list model
     * @param mainCov   the covariates variable list model
     */
    LayerPanel(BaseSubDialog subDlg, boolean isBayesFactorSelected,
               VarListModel mainFactors, VarListModel mainCov) {
        this.mIsBayesFactorSelected = isBayesFactorSelected;
        this.mSubDlg = subDlg;
        if (subDlg instanceof BULRFTestsSubDlg)
            {
            this.mScanBaseDlg =
                ((BULRFTestsSubDlg)subDlg).getScanBaseDlg();
            }
        this.mFactorsModel = mainFactors;
        this.mCovModel = mainCov;
        initVars();
        setupPanel();
    }

    /**
     * pack the current setup of this layer panel as an object.
     */
    LayerData getLayerData() {
        // The table data is cloned so later edits to the table do not change this snapshot; only
        // the outer vector is cloned, so the row vectors stay shared.
        return new LayerData(mTargetVarList.getModel(),
                             (Vector<Object>)((DefaultTableModel)
                                              mTestingTable.getModel()).getDataVector().clone(),
                             mIncludeCheck.isSelected(), mTestValueField.getText(),
                             mTestLabelField.getText());
    }

    /**
     * deselect all the selections on this layer panel.
     *
     */
    void resetLayerPanel() {
        //empty the target list
        mTargetVarList.getModel().removeAll();
        //remove all the rows

        DefaultTableModel tableModel =
            (DefaultTableModel)mTestingTable.getModel();
        // Rows are removed from the last one backwards so each removal leaves the remaining lower
        // indices valid.
        for (int index = tableModel.getRowCount() - 1; index >= 0; index--)
            {
            tableModel.removeRow(index);
            }

        // Refilling the source list after emptying the target puts every factor and covariate back
        // into it.
        refreshSrcList();
        mIncludeCheck.setSelected(false);
        // Must follow setSelected because the handler reads the checkbox state to enable the test
        // value controls.
        onIncludeCheck();
        mTestValueField.setText("0");
        mTestLabelField.setText("");
    }

    /**
     * Whether we can enable the continue button. only if the include button is
     * enabled and checked we will check that the test value field is not empty.
     */
    boolean canEnableContinue() {
        boolean result = true;
        if (mIncludeCheck.isEnabled() && mIncludeCheck.isSelected())
            {
            // The test value is required only when the intercept checkbox is both enabled and
            // checked; otherwise continue is always allowed.
            result &= mTestValueField.getText().length() > 0;
            }
        return result;
    }

    /**
     * validate the content of this layer panel. If the subcommand generated
     * is not valid, we need to display some error or warning to the user.
     *
     * @param bQuiet
     *            if true, no warning dialogs are shown to the user.
     * @return whether the content of this layer panel is valid
     */
    boolean isValidLayerPanel(boolean bQuiet) {
        //check if the testing table contains anything empty; if it does
        //then warn the user and point to that cell.
        boolean isValid = true;
        //check the testing table first
        int rowCount = mTestingTable.getRowCount();
        for (int index = 0; index < rowCount; index++)
            {
            //we only need to check the value column (column index 1)
            String value = (String)mTestingTable.getValueAt(index, 1);
            // Stops at the first empty value so at most one warning is shown, pointing at that
            // cell.
            if (value == null || value.length() == 0)
                {
                isValid = false;
                if (!bQuiet)
                    mTestingTable.onDisplayWarning(mSubDlg.getResString("ERR_MSG_EMPTY_VALUE_WARNING"),
                                                   index, 1);
                break;
                }
            }

        //if every row has value filled, then check the value field
        if (isValid)
            {
            //if the target table is empty and the include intercept is not 
            //checked then it is also invalid.
            if (rowCount == 0 && !mIncludeCheck.isSelected())
                {
                isValid = false;
                if (!bQuiet)
                    SPSSTextField.showWarningDialog(LayerPanel.this,
                                                    mSubDlg.getResString(
                                                                    "ERR_MSG_INCLUDE_NOT_CHECKED_EMPTY_TABLE"),
                                                    UIToolResUtil.getString("IDS_WARNING_TITLE"));
                }

            //then the include checked but the test value field empty also leads
            //to invalid
            if (isValid &&
                mIncludeCheck.isSelected() && mTestValueField.getText().length() ==
                0)
                {
                isValid = false;
                if (!bQuiet)
                    {
                    SPSSTextField.showWarningDialog(LayerPanel.this,
                                                    mSubDlg.getResString(
                                                                    "ERR_MSG_EMPTY_VALUE_WARNING"),
                                                    UIToolResUtil.getString("IDS_WARNING_TITLE"));
                    mTestValueField.requestFocusInWindow();
                    }
                }
            }
        return isValid;
    }

    /**
     * initialize every component of the panel.
     */
    private void initVars() {

        /*--------------------------------------
        |          left panel initialization
        ---------------------------------------*/
        mArrowButton =
                new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.setIdentifier("BULRFTestsSrcVarList");
        mArrowButton.registerVariableList(mSrcVarList,
                                          SpssArrowButton.ButtonOrientation.right);

        //new var list to store all the target variables:
        mTargetVarList = new TargetVariableList();
        mTargetVarList.setIdentifier("BULRFTestsTargetVarList");

        // The target list accepts at most 300 variables.
        mTargetVarList.setMaxLimitOfList(300);

        //set the minimum size of the target list to 7 cells high and the standard var list width:
        mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
                                                    mTargetVarList.getFixedCellHeight() *
                                                    7 + 2));

        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        /*--------------------------------------
        |          right panel initialization
        ---------------------------------------*/
        String[] columnNames =
            mSubDlg.getResStringArray("IDS_BULR_FTESTS_COLUMN_NAMES_ARRAY");
        DefaultTableModel testingTableModel =
            new DefaultTableModel(columnNames, 0) {
                public Class<?> getColumnClass(int c) {
                    // Column class is taken from row 0, so this is only safe to call while the
                    // table has at least one row; on an empty model getValueAt(0, c) fails.
                    return getValueAt(0, c).getClass();
                }
            };

        mTestingTable = new TestingTable(testingTableModel);
        mTestingTableLabel =
                DialogUtil.createLabel(mSubDlg, "IDS_BULR_FTESTS_TABLE_LABEL");
        mTestingTableLabel.setLabelFor(mTestingTable);

        mIncludeCheck =
                new JCheckBox(new ToggleButtonAction(mSubDlg, "IDS_BULR_FTESTS_INCLUDE") {
            public void actionPerformed(ActionEvent e) {
                LayerPanel.this.onIncludeCheck();
            }
        });

        mTestValueLabel =
                DialogUtil.createLabel(mSubDlg, "IDS_BULR_FTESTS_TEST_VALUE");
        mTestValueField =
                new FloatTextField(Double.NaN, Double.NaN, 5, false);
        mTestValueField.setColumns(8);
        mTestValueField.setAction(new TextFieldAction(mSubDlg,
                                                      "IDS_BULR_FTESTS_TEST_VALUE"));
        mTestValueLabel.setLabelFor(mTestValueField);

        mTestLabelLabel =
                DialogUtil.createLabel(mSubDlg, "IDS_BULR_FTESTS_TEST_LABEL");
        mTestLabelField = new StringTextField();
        mTestLabelField.setColumns(8);
        mTestLabelField.setAction(new TextFieldAction(mSubDlg,
                                                      "IDS_BULR_FTESTS_TEST_LABEL"));
        mTestLabelLabel.setLabelFor(mTestLabelField);

        ToggleButtonAction resetButtonAction =
            new ToggleButtonAction(mSubDlg, "IDS_BULR_PRIORS_RESET",
                                   "IDK_BULR_PRIORS_MEAN_RESET_KEY") {
                public void actionPerformed(ActionEvent e) {
                    LayerPanel.this.onResetButton();
                }
            };
        mResetButton = new JButton(resetButtonAction);
    }

    /**
     * init or reset the default value of this panel
     */
    void setDefaults() {
        // Sets the enabled state from the Bayes Factor flag and refreshes the source list before
        // the selection below is made.
        onEntering();

        //select the 0th element of source list
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        //uncheck the include check
        mIncludeCheck.setSelected(false);
        onIncludeCheck();
        //the test value field will default as 0
        mTestValueField.setText("0");

        //the test label field will default as empty text
        mTestLabelField.setText("");
    }

    /**
     * reset button onclicked() event handler.
     *
     */
    private void onResetButton() {
        // Only the value column is reset; the read-only last category of a factor is also set to
        // "0" because setValueAt does not check editability.
        for (int rowIndex = 0; rowIndex < mTestingTable.getRowCount();
             rowIndex++)
            {
            //reset the value column back to default 0
            mTestingTable.setValueAt("0", rowIndex, 1);
            }
    }

    /**
     * onIncludeCheck() event handler
     *
     */
    void onIncludeCheck() {
        // The test value controls are enabled only when the checkbox is both enabled and checked,
        // so disabling the panel disables them too.
        mTestValueLabel.setEnabled(mIncludeCheck.isEnabled() && mIncludeCheck.isSelected());
        mTestValueField.setEnabled(mIncludeCheck.isEnabled() && mIncludeCheck.isSelected());
    }

    /**
     * Set this panel and its right bottom components enabled or disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mTestingTableLabel.setEnabled(enabled);
        mResetButton.setEnabled(enabled);
        mTestingTable.setEnabled(enabled);
        mIncludeCheck.setEnabled(enabled);
        // Re-derives the test value controls from the checkbox just changed above.
        onIncludeCheck();
        mTestLabelLabel.setEnabled(enabled);
        mTestLabelField.setEnabled(enabled);
    }

    /**
     * get all the variables from the main variable models(for factors and covariates)
     * and aggregates them into an arraylist of ISpssVariables and return it. 
     * @return  a list of all the factor and covariate variables
     */
    private ArrayList<ISpssVariable> getVariables() {
        ArrayList<ISpssVariable> variables = new ArrayList<ISpssVariable>();
        //add all content right into it
        if (mFactorsModel != null)
            {
            int size = mFactorsModel.getSize();
            for (int i = 0; i < size; i++)
                variables.add(mFactorsModel.getElementAt(i));
            }
        if (mCovModel != null)
            {
            int size = mCovModel.getSize();
            for (int i = 0; i < size; i++)
                variables.add(mCovModel.getElementAt(i));
            }
        return variables;
    }

    /**
     * Select the first item in the source list; 
     */
    void selectFirstItemInSrcList() {
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * load from the given layer data object all the information: the target
     * variable list, testing table, testing value, test label and include
     * intercept check box to current layer panel.
     *
     * @param layerData
     *            the layer data object to store all the information of a layer
     *            will be loaded to current layer panel
     */
    void loadLayerPanel(LayerData layerData) {
        //first remove all the content of the target list (empty the list)
        mTargetVarList.getModel().removeAll();
        //then put every variable in layerData.targetVarArray into the target list
        for (int index = 0; index < layerData.targetVarArray.size(); index++)
            {
            // Adding to the target model fires intervalAdded, which adds testing table rows for
            // each variable before the saved table is reloaded below.
            mTargetVarList.getModel().addElement(layerData.targetVarArray.get(index));
            }

        //then load the include intercept with the specified state
        mIncludeCheck.setSelected(layerData.includeIntercept);

        //the variables now in the target list must not stay in the source list
        refreshSrcList();

        // The saved table contents are reloaded after the target list and source list are rebuilt,
        // so they overwrite the default rows added above.
        mTestingTable.reloadTable(layerData.variableValueVector);

        //set the testing value to be the String in the layerData
        mTestValueField.setText(layerData.testingValue);
        // Called after the checkbox state is loaded so the test value field matches it.
        onIncludeCheck();

        mTestLabelField.setText(layerData.testLabel);
    }

    /**
     * refresh the source list to contain every factor and covariate variable
     * while only leaving the variables that are not on the target list. Variables
     * are inserted into the mSrcVarList in factor, covariate order. Target variables
     * that are no longer factors or covariates are removed from the target list.
     */
    private void refreshSrcList() {
        //1st get all the vars in the factor and covariate list models
        ArrayList<ISpssVariable> variables = getVariables();

        //first empty the source list
        mSrcVarList.getModel().removeAll();
        //and then put every variable that is not on the target list
        //back to the source list
        VarListModel model = mSrcVarList.getModel();
        for (ISpssVariable variable : variables)
            {
            VarListModel targetModel = mTargetVarList.getModel();
            // A variable already in the source or target list is skipped, so a variable in both
            // the factor and covariate models is listed once.
            boolean isInSrc = model.contains(variable) || targetModel.contains(variable);
            if (!isInSrc)
                model.addElement(variable);
            }

        //check if the target variable is still in either the factor or covariate list; if not 
        //then remove it.
        for (int i = mTargetVarList.getModel().getSize() - 1; i >= 0; i--)
            {
            ISpssVariable targetVariable =
                mTargetVarList.getModel().getElementAt(i);
            // Assumes both main models are non-null, unlike getVariables which tolerates null
            // models.
            if (!mFactorsModel.contains(targetVariable) &&
                !mCovModel.contains(targetVariable))
                mTargetVarList.getModel().removeElement(targetVariable);
            }
    }

    /***************************************/
    //utility methods for creating panel

    //create the right bottom panel
    private JPanel createRightBottomPanel() {
        //construct the content panel
        JPanel rightBottomPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        int controlSpacing = DialogUtil.getGroupBoxInnerMargin();

        //add testing table
        gbc.weightx = 0.5f;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(rightBottomPanel, mTestingTableLabel, gbc, 0, 0, 3,
                               1, GridBagConstraints.SOUTHWEST, insets);

        // give the test values table a fixed preferred size
        JScrollPane sp = new JScrollPane(mTestingTable);
        sp.setPreferredSize(new Dimension(300, 200));
        DialogUtil.addUsingGBL(rightBottomPanel, sp, gbc, 0, 1, 2, 1,
                               GridBagConstraints.SOUTHWEST, insets);

        DialogUtil.addUsingGBL(rightBottomPanel, mResetButton, gbc, 2, 1, 1, 1,
                               GridBagConstraints.NORTH, insets);

        //add include check check box
        Insets includeInsets =
            new Insets(controlSpacing, insets.left, controlSpacing,
                       insets.right);
        DialogUtil.addUsingGBL(rightBottomPanel, mIncludeCheck, gbc, 0, 2, 3, 1,
                               GridBagConstraints.NORTHWEST, includeInsets);
        //add test value label and text field
        Insets tempInsets = (Insets)insets.clone();
        tempInsets.left += 20;
        // The test value label is indented 20 pixels to show it belongs under the include
        // checkbox.
        DialogUtil.addUsingGBL(rightBottomPanel, mTestValueLabel, gbc, 0, 3, 1, 1,
                               GridBagConstraints.NORTHWEST, tempInsets);
        DialogUtil.addUsingGBL(rightBottomPanel, mTestValueField, gbc, 1, 3, 1, 1,
                               GridBagConstraints.NORTHWEST, insets);

        DialogUtil.addUsingGBL(rightBottomPanel, mTestLabelLabel, gbc, 0, 4, 1, 1,
                               GridBagConstraints.NORTHWEST, includeInsets);
        tempInsets = (Insets)insets.clone();
        tempInsets.top = controlSpacing;
        DialogUtil.addUsingGBL(rightBottomPanel, mTestLabelField, gbc, 1, 4, 1, 1,
                               GridBagConstraints.NORTHWEST, tempInsets);
        return rightBottomPanel;
    }

    /***************************************/
    //utility methods for creating the layout of the panel

    //set up the layout of the whole panel.
    private void setupPanel() {
        //main content of the UI consists of two parts: left panel list and right bottom panel

        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();

        //add the source list label to the top left
        mSourceListLabel =
                DialogUtil.createLabel(mSubDlg, "IDS_BAYESIAN_SOURCE_LABEL");
        mSourceListLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(this, mSourceListLabel, gbc, 0, 0, 1, 1,
                               GridBagConstraints.NORTHWEST, insets);

        //then add the source variable list to the left panel
        JScrollPane sp = new JScrollPane(mSrcVarList);
        sp.setPreferredSize(new Dimension(200, 340));

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;

        DialogUtil.addUsingGBL(this, sp, gbc, 0, 1, 1, 2,
                               GridBagConstraints.NORTHWEST, null);

        //add arrow buttons after the single column table list
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets arrowInsets =
            (Insets)DialogUtil.getArrowButtonInsets().clone();
        int topBottomGap = 30;
        // Pushes the arrow button 30 pixels down from the standard arrow inset.
        arrowInsets.top += topBottomGap;
        DialogUtil.addUsingGBL(this, mArrowButton, gbc, 1, 1, 1, 1,
                               GridBagConstraints.NORTHWEST, arrowInsets);

        //add the target list label to the top-middle
        mTargetVarListLabel =
                DialogUtil.createLabel(mSubDlg, "IDS_BULR_FTESTS_TARGET_LABEL");

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, mTargetVarListLabel, gbc, 2, 0, 1, 1,
                               GridBagConstraints.NORTHWEST, null);

        //then add the target variable list to the right panel, sized to its minimum size
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        JScrollPane pane = new JScrollPane(mTargetVarList);
        // The target list's preferred size is its minimum size, 7 rows high.
        pane.setPreferredSize(mTargetVarList.getMinimumSize());
        DialogUtil.addUsingGBL(this, pane, gbc, 2, 1, 1, 1,
                               GridBagConstraints.NORTHWEST, null);
        mTargetVarListLabel.setLabelFor(mTargetVarList);

        JPanel rightBottomPanel = createRightBottomPanel();
        //the right bottom panel follows a target var list on a lower row
        tempInsets:
        {
            int spacing = DialogUtil.getComponentGroupGap();
            Insets tempInsets = new Insets(spacing, 0, 0, 0);
            DialogUtil.addUsingGBL(this, rightBottomPanel, gbc, 2, 2, 1, 1,
                                   GridBagConstraints.NORTHWEST, tempInsets);
        }
    }

    /**
     * add the variable or the categories of the given factor variable into
     * the testingValueTable;
     */
    private void addToDataTable(Object obj) {
        //first get the table model
        DefaultTableModel tableModel = (DefaultTableModel)mTestingTable.getModel();
        if (obj instanceof ISpssVariable)
            {
            // mScanBaseDlg is only set when the sub-dialog is a BULRFTestsSubDlg; with any other
            // sub-dialog this dereference throws once a variable is added.
            boolean isFactor =
                mScanBaseDlg.isVarFromModel(mFactorsModel, (ISpssVariable)obj);
            if (isFactor)
                {
                ScannedVariable found =
                    mScanBaseDlg.findScannedVariable((ISpssVariable)obj);
                //it is a factor variable, then we need to add the variable's categories here instead of obj itself
                ArrayList catsList = mScanBaseDlg.getCatsList(found);
                for (int index = 0; index < catsList.size(); index++)
                    {
                    //cells in the "Value" column are editable for every category
                    //except the last one
                    boolean isEditable = (index != catsList.size() - 1);
                    // Every category except the last gets an editable value cell; with N
                    // categories the last one (index N-1) is read-only, so a factor with 3
                    // categories yields rows editable, editable, fixed.
                    tableModel.addRow(new Object[] { catsList.get(index), "0",
                                                     isEditable });
                    }
                }
            else
                {
                tableModel.addRow(new Object[] { obj, "0", true });
                }
            }

        //after adding the rows, reload the stored content of this layer
        //back to the table
        if (mCurrentLayerData != null)
            {
            // The stored layer values are reapplied after the new rows exist, so previously
            // entered values survive a variable being moved in.
            mTestingTable.reloadTable(mCurrentLayerData.variableValueVector);
            }


        //after adding the rows, we make the last row selected so that it can be immediately
        //edited.
        mTestingTable.setRowSelectionInterval(tableModel.getRowCount() - 1,
                                              tableModel.getRowCount() - 1);
    }

    //package protected method to add the listeners to the target list and the test value field
    void addListeners(DocumentListener listener) {
        //if the content of target list is changed, then refresh the testing table
        mTargetVarList.getModel().addListDataListener(this);
        // The outer listener is told of test value edits, e.g. to update the continue button.
        mTestValueField.getDocument().addDocumentListener(listener);
    }

    //if the bayes factor is selected in the main dialog, disable the controls
    private void onEntering() {
        // When Bayes Factor is selected in the main dialog, all of this panel's controls are
        // disabled.
        mSourceListLabel.setEnabled(!mIsBayesFactorSelected);
        mTargetVarListLabel.setEnabled(!mIsBayesFactorSelected);
        mTargetVarList.setEnabled(!mIsBayesFactorSelected);
        mArrowButton.setEnabled(!mIsBayesFactorSelected);
        mSrcVarList.setEnabled(!mIsBayesFactorSelected);

        mTestingTableLabel.setEnabled(!mIsBayesFactorSelected);
        mTestingTable.setEnabled(!mIsBayesFactorSelected);
        mIncludeCheck.setEnabled(!mIsBayesFactorSelected);
        mTestLabelLabel.setEnabled(!mIsBayesFactorSelected);
        mTestLabelField.setEnabled(!mIsBayesFactorSelected);
        mResetButton.setEnabled(!mIsBayesFactorSelected);
        // Rebuilds the source list from the current factor and covariate models every time the
        // panel is entered.
        refreshSrcList();
    }

    //add the components of this panel into the focusTraversalList
    void addFocusTraversalPolicy(Vector<Object> focusTraversalList) {
        focusTraversalList.add(mSrcVarList);
        focusTraversalList.add(mArrowButton);
        //the list in the middle
        focusTraversalList.add(mTargetVarList);

        //the table in the right bottom
        focusTraversalList.add(mTestingTable);
        focusTraversalList.add(mResetButton);
        focusTraversalList.add(mIncludeCheck);
        focusTraversalList.add(mTestValueField);
        focusTraversalList.add(mTestLabelField);
    }

    /**
     * this inner class is the class defining the information of a specific
     * layer panel. it holds the arraylist of the target variable list, a vector
     * variable representing the testing value table, a boolean representing
     * the include intercept, the testing value and the test label
     */
    public class LayerData {
        //arraylist of target var list
        ArrayList<ISpssVariable> targetVarArray = new ArrayList<ISpssVariable>();
        //vector<vector> representing the testing value
        Vector<Object> variableValueVector;
        //boolean representing include intercept
        boolean includeIntercept;
        //String storing the testing value
        String testingValue;

        //String storing the testing label
        String testLabel;

        //constructor of the layerData
        LayerData(VarListModel targetVarList, Vector<Object> vct,
                  boolean isIncludeChecked, String test_value,
                  String lable) {
            // Target variables are copied into a new list so the snapshot does not follow later
            // changes to the list model.
            for (int index = 0; index < targetVarList.getSize(); index++)
                {
                targetVarArray.add(targetVarList.getElementAt(index));
                }
            variableValueVector = vct;
            includeIntercept = isIncludeChecked;
            testingValue = test_value;
            testLabel = lable;
        }
    }

    /**
     * Defining the customized table for the bayes factor test. In method
     * isCellEditable(), the hidden last column decides whether the cell of
     * the column "Value" in that row is editable.
     *
     */
    class TestingTable extends BayesianBaseDlg.BaseTable {

        TestingTable(TableModel tblModel) {
            super(tblModel);
            setupColumns();
        }

        /**
         * the 2nd column is in editing mode only if the hidden last column
         * of the row is null or true
         */
        public boolean isCellEditable(int row, int column) {
            // Column 2 holds the per-row editable flag added by addToDataTable; a null flag counts
            // as editable, so rows loaded without a flag can still be edited.
            boolean isEditable = (column == 1 && (getValueAt(row, 2) ==
                                  null || (Boolean)getValueAt(row, 2)));
            return isEditable;
        }

        /**
         * Return if the table has empty value: empty values are those empty
         * strings of the Value column.
         */
        boolean hasEmptyValue() {
            boolean hasEmpty = false;
            int rowCount = getRowCount(); //number of rows
            for (int index = 0; index < rowCount; index++)
                {
                //we only need to check the value column (column index 1)
                String value = (String)TestingTable.this.getValueAt(index, 1);
                if (value == null || value.length() == 0)
                    {
                    hasEmpty = true;
                    break;
                    }
                }
            return hasEmpty;
        }

        /**
         * Add custom renderers and editors for the label and value columns
         * and hide the last column.
         */
        private void setupColumns() {
            TableColumn labelColumn = columnModel.getColumn(0);
            TableCellRenderer lblRenderer = new BayesianBaseDlg.VarLabelRenderer();
            labelColumn.setCellRenderer(lblRenderer);
            labelColumn.setPreferredWidth(70);
            labelColumn.setMinWidth(30);

            BayesianBaseDlg.ValueRenderer valRenderer = new BayesianBaseDlg.ValueRenderer();
            TableColumn valColumn = columnModel.getColumn(1);
            valColumn.setCellRenderer(valRenderer);
            valColumn.setPreferredWidth(60);
            valColumn.setMinWidth(30);

            BayesianBaseDlg.FloatValueCellEditor fVal =
                new BayesianBaseDlg.FloatValueCellEditor(Double.NaN, Double.NaN, false);
            //set the editor for the column
            valColumn.setCellEditor(fVal);

            //Hide the last (editable flag) column
            int columnIndex = getModel().getColumnCount() - 1;
            TableColumn lastColumn = columnModel.getColumn(columnIndex);

            lastColumn.setPreferredWidth(0);
            lastColumn.setMinWidth(0);
            lastColumn.setMaxWidth(0);
        }

    }

    /**
     * Implement the intervalAdded function to refresh the table whenever a
     * variable from Source List is moved to the target list. When something
     * is added to the list, the corresponding rows are added to the table.
     */
    public void intervalAdded(ListDataEvent e) {
        //first get the source of the ListDataEvent
        Object source = e.getSource();
        if (source instanceof VarListModel)
            {
            VarListModel model = ((VarListModel)source);
            //add the last moved variable to the testing value table
            Object obj = model.getMovedVar();
            // The event carries no item; the model's last moved variable is taken as the one
            // added, so this relies on getMovedVar being updated before the event fires.
            addToDataTable(obj);
            }
    }

    /**
     * Refreshing the table to remove the removed variable or the categories
     * of the removed variable.
     */
    public void intervalRemoved(ListDataEvent e) {
        //first get the source of the ListDataEvent
        Object source = e.getSource();
        if (source instanceof VarListModel)
            {
            VarListModel model = ((VarListModel)source);
            //remove the last moved variable from the testing value table
            Object obj = model.getMovedVar();
            // As with adding, the removed item is taken from getMovedVar rather than from the
            // event's index range.
            removeFromDataTable(obj);
            }
    }

    //the content is changed: no actions.
    public void contentsChanged(ListDataEvent e) {
        // Content changes need no table update; only additions and removals change the rows.
        ;
    }

    /**
     * Remove the removed item from the dataTable model.
     */
    private void removeFromDataTable(Object obj) {
        DefaultTableModel tableModel = (DefaultTableModel)mTestingTable.getModel();
        // The cast assumes the moved object is always a variable; a null or other object fails
        // here.
        ScannedVariable found =
            mScanBaseDlg.findScannedVariable((ISpssVariable)obj);
        ArrayList catsList = null;
        if (found != null)
            catsList = mScanBaseDlg.getCatsList(found); //get the categories list if there is any
        //we check each item and remove those that have been removed from
        //the list model. otherwise it needs to be retained there.
        int rowCount = tableModel.getRowCount();
        // Rows are walked from the end so removing one does not shift the indices still to be
        // visited.
        for (int index = rowCount - 1; index >= 0; index--)
            {
            Object store = tableModel.getValueAt(index, 0);
            boolean isSame = false;
            // Variable rows match by name, so two distinct objects with the same name are treated
            // as the same variable.
            if (store instanceof ISpssVariable)
                {
                String storeString1 = ((ISpssVariable)store).getName();
                String storeString2 = ((ISpssVariable)obj).getName();
                isSame = storeString1.equals(storeString2);
                }
            else
                {
                //otherwise it is the category -- it should not be the
                //variable itself -- then we check if they are the same
                isSame =
                        ((catsList != null && catsList.contains(store)) || store.equals(obj.toString()));

                }
            //if they are the same thing, remove it.
            if (isSame)
                tableModel.removeRow(index);
            }
    }


}
