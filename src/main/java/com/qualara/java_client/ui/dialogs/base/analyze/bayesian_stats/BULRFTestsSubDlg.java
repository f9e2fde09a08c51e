package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This dialog contains implementation for F Test subdialog box,
 * invoked from Bayesian Linear Regression main dialog box.
 *
 */
public class BULRFTestsSubDlg extends BaseSubDialog implements DocumentListener {

    private static final String FTESTS_CURRENT_LAYER = "FTESTS_CURRENT_LAYER";
    private static final String FTESTS_TOTAL_LAYER   = "FTESTS_TOTAL_LAYERS";
    private static final String FTESTS_DATA_OF_LAYERS = "FTESTS_DATA_OF_LAYERS";

    private int             mCurrentLayer;
    private int             mTotalLayers;
    private int             mMaxNoOfLayers = 8;

    /**
     * Holds the details of the complete list of Layers
     */
    private ArrayList<LayerPanel.LayerData> mTotalLayerList;

    private JButton  mBackButton;
    private JButton  mNextButton;

    private LayerPanel mLayerPanel;

    /**
     * This variable specifies whether BayesFactor check box is selected.
     */
    private boolean                     mBayesFactorSelected;

    /**
     * Parent dialog cast to ScanBaseDlg.
     */
    private ScanBaseDlg     mScanBaseDlg = (ScanBaseDlg) mParentDlg;

    public BULRFTestsSubDlg(BaseProcedureDialog parentDlg, String title,
                                VarListModel sourceVarList, VarListModel targetVarList, boolean bfSelected) {
        // modal dialog
        super(parentDlg, title, true);

        mBayesFactorSelected = bfSelected;
        mLayerPanel = new LayerPanel(this, bfSelected, sourceVarList, targetVarList);

        setupPanel(getViewPanel());

        setDefaults();

        mLayerPanel.addListeners(BULRFTestsSubDlg.this);

        pack();

        setFocusTraversalPolicy();

        setLocationRelativeTo(parentDlg); // center on parent
    }

    public ScanBaseDlg getScanBaseDlg() {
        return this.mScanBaseDlg;
    }

    /**
     * This method is invoked when user click the Help button of the dialog.
     *
     * @return Returns the ID of the help topic specific to this dialog box.
     */
    @Override
    public String getDialogHelpID() {
        return "idh_bayesian_linear_ftests";
    }

    @Override
    public boolean continuePressed() {
        // Continue on the last, not-yet-saved layer: the index equals the list size only when the
        // panel shows a new layer that has not been added to mTotalLayerList.
        if (mCurrentLayer == mTotalLayerList.size()) {
            // Passing true lets an incomplete layer prompt the user instead of failing outright; a
            // valid layer is stored and the dialog closes.
            if (saveCurrentLayer(true)) {  // valid layer
                return true;
            } else {
                String[] resStringArray = getResStringArray("IDS_BULR_FTESTS_LAYER_ARRAY"); // Save and Discard
                int dlgResult = SpssAlertOptionPane.showOptionDialog(BULRFTestsSubDlg.this,
                                                                      getResString("ERR_BULR_FTESTS_LAYER_MESG"),
                                                                      VersionInfo.getAppVersionString(),
                                                                      SpssAlertOptionPane.IconType.eQuestion,
                                                                      resStringArray,
                                                                      resStringArray[0]);
                // Option 0 is Save: the layer is validated again strictly, so an invalid layer
                // keeps the dialog open. Any other choice discards the unsaved layer.
                if (dlgResult == 0) {
                    return saveCurrentLayer(false);
                } else {
                    // Discarding steps both counters back one so the stored state matches the
                    // list; both are clamped at 0 so discarding the very first layer leaves them
                    // at 0 rather than -1.
                    mCurrentLayer--;
                    if (mCurrentLayer < 0) {
                        mCurrentLayer = 0;
                    }
                    mTotalLayers--;
                    if (mTotalLayers < 0) {
                        mTotalLayers = 0;
                    }
                    return true;
                }
            }
        }
        // An earlier, already stored layer is being edited, so it must validate strictly and
        // overwrite its slot.
        return saveCurrentLayer(false);
    }

    /**
     * Initialize Data Members
     */
    protected void init() {
        super.init();
         // init variables before loading state
        initVars();
    }

    protected void initVars() {
        mCurrentLayer = 0;
        mTotalLayers  = 0;
        // Capacity only; layers are added one at a time as the user moves forward.
        mTotalLayerList = new ArrayList<LayerPanel.LayerData>(mMaxNoOfLayers);
        // button actions
        mBackButton = new JButton(new LayerButtonAction("IDS_BACK"));
        mNextButton = new JButton(new LayerButtonAction("IDS_NEXT"));
    }

    /**
     * Load Data Model
     *
     */
    protected void loadState(DialogDataModel dataModel) {
        super.loadState(dataModel);

        // Nothing was saved before when the current-layer key is absent, so the panel keeps its
        // defaults. The three keys are always written together by saveState.
        if (dataModel.getInteger( FTESTS_CURRENT_LAYER ) != null) {
            mCurrentLayer = dataModel.getInteger( FTESTS_CURRENT_LAYER );
            mTotalLayers = dataModel.getInteger( FTESTS_TOTAL_LAYER );
            mTotalLayerList = (ArrayList<LayerPanel.LayerData>) dataModel.getObject(FTESTS_DATA_OF_LAYERS);
            if (mTotalLayerList.size() > 0) {
                // mCurrentLayer may equal the list size when the user was on an unsaved new layer;
                // the get is only safe when the stored index points at a saved layer.
                LayerPanel.LayerData layerData = mTotalLayerList.get(mCurrentLayer);
                mLayerPanel.loadLayerPanel(layerData);
                manipulateLayerButtons();
                setLayerTitle(mCurrentLayer, mTotalLayers);
            }
        }
        //select the first variable in source variable list box
        mLayerPanel.selectFirstItemInSrcList();
    }

    @Override
    protected boolean saveState(DialogDataModel dataModel) {
        dataModel.putInteger(FTESTS_CURRENT_LAYER, mCurrentLayer);
        dataModel.putInteger(FTESTS_TOTAL_LAYER, mTotalLayers);
        dataModel.putObject(FTESTS_DATA_OF_LAYERS, mTotalLayerList);
        return super.saveState(dataModel);
    }

    private void setupPanel(JPanel panel) {

        GridBagConstraints gbc = new GridBagConstraints();
        Insets inset           = DialogUtil.getStandardControlInsets();
        Insets groupBoxInsCtrl = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        int anchor = GridBagConstraints.CENTER;

        // Create a panel to hold the button
        final JPanel layerButtonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 50, 0));
        // adding buttons to the back and next panel
        layerButtonsPanel.add(mBackButton);
        layerButtonsPanel.add(mNextButton);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(panel, layerButtonsPanel, gbc, 0, 0, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(panel, mLayerPanel, gbc, 0, 1, 2, 1, anchor, groupBoxInsCtrl);

        // Indices are zero-based, so the title shows them plus one; with no saved layers this
        // reads layer 1 of 1.
        String layerTitle = MessageFormat.format(
                                  getResString("IDS_BULR_FTESTS_LAYER_TITLE"),
                                  mCurrentLayer + 1, mTotalLayers + 1);
        mLayerPanel.setBorder(BorderFactory.createTitledBorder(layerTitle));

    }

    /**
     * Returns the complete String for F tests syntax.
     *
     * @param dataModel
     *            The Dialog Data Model
     * @param fTestsSelected
     *            The Boolean variable used for getting the status of FTest
     *            RadioButton.
     * @param fTestSourceVarList
     *            The source variable list of the F Test subdialog.
     * @param fTestTargetVarList
     *            The target variable list of the F Test subdialog.
     * @return the F tests syntax string.
     */
    public static String getFTestsSyntax(DialogDataModel dataModel, boolean fTestsSelected,
                                               VarListModel fTestSourceVarList, VarListModel fTestTargetVarList) {

        // The branch is inverted relative to the parameter name: a true value yields no FTEST
        // subcommands at all, and only false emits one per stored layer.
        if (fTestsSelected) {
            return "";
        } else {
            Object object = dataModel.getObject(FTESTS_DATA_OF_LAYERS);
            ArrayList<LayerPanel.LayerData> totalLayerList = (ArrayList<LayerPanel.LayerData>) object;
            StringBuffer fTestSyntax = new StringBuffer();
            // Absent data (subdialog never confirmed) produces an empty string.
            if (totalLayerList != null) {
                //to add the syntax for multiple layers
                for (LayerPanel.LayerData currentLayer: totalLayerList) {
                    addSingleLayerSyntax(fTestSyntax, currentLayer, fTestSourceVarList, fTestTargetVarList);
                }
            }
            return fTestSyntax.toString();
        }
    }

    /**
     * This method adds the contents of the testing layer to the current syntax.
     *
     * @param syntax StringBuffer to be appended
     * @param currentLayer the data model from which the syntax components are to be appended.
     * @param fTestSourceVarList The source variable list of the F Test subdialog.
     * @param fTestTargetVarList The target variable list of the F Test subdialog.
     */
    private static void addSingleLayerSyntax(final StringBuffer syntax, final LayerPanel.LayerData currentLayer,
            final VarListModel fTestSourceVarList, final VarListModel fTestTargetVarList) {

        syntax.append("\n");
        syntax.append(SyntaxUtil.getSubCommand("/FTEST"));

        //adding syntax for include intercept checkbox
        Boolean interceptChecked = currentLayer.includeIntercept;

        // Stored variables are mapped through refreshTargetVars against the current lists, so
        // variables no longer present are dropped before syntax is built.
        ISpssVariable[] selTestLayerVarArray = currentLayer.targetVarArray.toArray(new ISpssVariable[currentLayer.targetVarArray.size()]);
        ISpssVariable[] refreshedVars  = BULRStatsDlg.refreshTargetVars(selTestLayerVarArray, fTestSourceVarList, fTestTargetVarList);

        if (refreshedVars.length > 0) {
            syntax.append(" VARIABLES=").append(
                BULRStatsDlg.getSyntaxVarString(refreshedVars));
        }

        //adding syntax for testing layer panel block text field
        String testvalues = currentLayer.testingValue;

        //adding the label in the layer panel
        String label = currentLayer.testLabel;
        // INTERCEPT=FALSE is written only when the box is unchecked and at least one variable
        // survives; a layer with no variables always tests the intercept.
        syntax.append(" INTERCEPT=").
               append(!interceptChecked && refreshedVars.length != 0 ?"FALSE":"TRUE");

        // This writes back into the stored layer data, so a layer with no remaining variables is
        // marked as including the intercept from now on.
        if (refreshedVars.length == 0) {
            currentLayer.includeIntercept = true;
        }

        String allTestValues = "";

        // The intercept test value leads the list; variable values follow in row order, space
        // separated.
        if (currentLayer.includeIntercept) {
            allTestValues += testvalues;
        }

        String commaSepVarString = BULRStatsDlg.getSyntaxVarString(refreshedVars);

        for (int index = 0; index < currentLayer.variableValueVector.size(); ++index) {
            Vector vector =
                    (Vector) currentLayer.variableValueVector.get(index);
            String checkVar = "";
            // A row key is either a variable object or text of the form "name:..."; in the text
            // case everything before the first colon is the name. Text without a colon makes
            // indexOf return -1 and substring throw.
            if (vector.get(0) instanceof SpssVariable) {
                SpssVariable spssVar = (SpssVariable) vector.get(0);
                checkVar = spssVar.getName();
            } else {
                String checkVarStr = vector.get(0).toString();
                int columnIndex = checkVarStr.indexOf(":");
                checkVar = checkVarStr.substring(0, columnIndex);
            }

            // Matching is a substring test on the joined variable string, so a name that is part
            // of another selected name also matches.
            if (commaSepVarString.contains(checkVar)) {
                if (allTestValues.length() > 0) {
                    allTestValues += " ";
                }
                allTestValues += vector.get(1);
            }
        }

        // TESTVALUES is emitted whenever any test values were collected.
        if (allTestValues.length() > 0) {
            syntax.append(" TESTVALUES=").append(allTestValues);
        }

        if (label != null && (label.length() > 0)) {
            // smartQuote wraps the label so it can hold spaces and quote characters in the syntax.
            syntax.append(" LABEL=").append(CharacterUtil.smartQuote(label));
        }
    }

    /**
     * Sets the initial enabled state of the layer buttons and the default
     * values of the layer panel.
     */
    private void setDefaults() {
        // With Bayes factor selected only one layer is allowed, so Next starts disabled.
        mNextButton.setEnabled(!mBayesFactorSelected);
        mBackButton.setEnabled(false);
        mLayerPanel.setDefaults();
    }

    private boolean canEnableContinue() {
        return mLayerPanel.canEnableContinue();
    }

    private void setLayerTitle(int currentLayerNumber,
                                      int totalLayerCount) {
        mLayerPanel.setBorder(BorderFactory.createTitledBorder(
                MessageFormat.format(
                        getResString("IDS_BULR_FTESTS_LAYER_TITLE"),
                        currentLayerNumber + 1,
                        totalLayerCount + 1)));
    }

    /**
     * Set up the traversal order for custom control in the subdialog.
     */
    private void setFocusTraversalPolicy() {
        Vector ctlVector = new Vector();
        ctlVector.add(mBackButton);
        ctlVector.add(mNextButton);

        mLayerPanel.addFocusTraversalPolicy(ctlVector);

        // Back and Next come first, then the panel's own controls, then the command buttons,
        // giving that tab order.
        int ctlCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < ctlCount; i++) {
            ctlVector.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(ctlVector, false));
    }

    private void manipulateLayerButtons() {
        // At index mMaxNoOfLayers (8), one past the last zero-based slot of 8 layers, Next is
        // disabled so no further layer is added.
        if (mCurrentLayer == mMaxNoOfLayers) {
            mNextButton.setEnabled(false);
            mBackButton.setEnabled(true);
        } else if (mCurrentLayer == 0) {
            mNextButton.setEnabled(!mBayesFactorSelected);
            mBackButton.setEnabled(false);
        } else {
            mNextButton.setEnabled(true);
            mBackButton.setEnabled(true);
        }
    }

    private boolean saveCurrentLayer(boolean continueOnError) {
        // Validation happens before anything is read, so an invalid panel leaves the list and the
        // panel untouched.
        if (!mLayerPanel.isValidLayerPanel(continueOnError)) {
            return false;
        }

        LayerPanel.LayerData layerData = mLayerPanel.getLayerData();

        // The panel is cleared after its data is read, so a new layer starts blank.
        mLayerPanel.resetLayerPanel();
        // Indices only grow one past the end, so add appends the new layer; a lower index replaces
        // the saved one.
        if (mCurrentLayer >= mTotalLayerList.size()) {
            mTotalLayerList.add(mCurrentLayer, layerData);
        } else {
            mTotalLayerList.set(mCurrentLayer, layerData);
        }
        return true;
    }

    public void insertUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    public void changedUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    /**
     * Action methods of all the buttons used in the dialog are implemented here.
     */
    private class LayerButtonAction extends ToggleButtonAction {
        /**
         * Class Constructor.
         */
        public LayerButtonAction(String text) {
            super(text);
        }

        public void actionPerformed(ActionEvent e) {
            // Going back from an incomplete layer asks whether to save or discard it.
            if (e.getSource() == mBackButton) {
                 // save layer if missing entries
                if (!mLayerPanel.isValidLayerPanel(true)) {
                    // Save and Discard
                    String[] resStringArray = getResStringArray("IDS_BULR_FTESTS_LAYER_ARRAY");
                    int dlgResult =
                            SpssAlertOptionPane.showOptionDialog(BULRFTestsSubDlg.this,
                                getResString("ERR_BULR_FTESTS_LAYER_MESG"),
                                VersionInfo.getAppVersionString(),
                                SpssAlertOptionPane.IconType.eQuestion,
                                resStringArray,
                                resStringArray[0]);
                    // Save re-validates strictly and returns without moving, so the user stays to
                    // finish the layer.
                    if (dlgResult == 0) {
                        saveCurrentLayer(false);
                        return;
                    } else {
                        // Discard drops the unsaved layer from the count; the data is never added
                        // to the list.
                        mTotalLayers--;
                    }
                }
                // A new, valid layer is stored before leaving it so it is not lost.
                if (mCurrentLayer >= mTotalLayerList.size()) {
                    // save current entries if valid
                    saveCurrentLayer(true);
                }
                // Back is only enabled above index 0, so the decrement keeps the index at least 0.
                mCurrentLayer--;
                // load previous layer
                mLayerPanel.loadLayerPanel(mTotalLayerList.get(mCurrentLayer));
                setLayerTitle(mCurrentLayer, mTotalLayers);

            } else {
                // Next requires the current layer to be valid and stores it before advancing.
                if (!saveCurrentLayer(false)) {  // must be valid if next
                    return;
                }
                mCurrentLayer++;
                if (mCurrentLayer < mTotalLayerList.size()) {
                    // load next saved layer
                    LayerPanel.LayerData layerData = mTotalLayerList.get(mCurrentLayer);
                    mLayerPanel.loadLayerPanel(layerData);
                } else {
                    // Moving past the last stored layer starts a new, empty one and grows the
                    // total.
                    mTotalLayers++;
                }
                setLayerTitle(mCurrentLayer, mTotalLayers);
            }
            manipulateLayerButtons();
        }
    }
}
