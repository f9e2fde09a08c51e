/*
 * Builds the categorical sub-dialog of the binary logistic dialog: a source list of candidate
 * variables, an arrow button that moves them into a covariate list, and a contrast panel whose
 * combo, Change button and reference radios set a contrast text for each covariate. That text
 * lives in the var map of one formatter, which the covariate list model writes and its cell
 * renderer reads. init must run first to create and lay out the controls. loadState then
 * reconciles both lists with the parent dialog's variable set and the active data source.
 * saveState writes the map, the tracked covariate set and a derived array of contrast strings.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.binary_logistic;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.GlassPaneSwingWorker;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * <code>BinaryLogisticCategorical</code> extends <code>BaseSubDialog</code>.
 * This is used to set categorical data in Binary Logistic Regression procedure.
 * 
 */
class BinaryLogisticCategorical extends BaseSubDialog implements FocusListener, ItemListener {

    // Categorical source info
    private TargetVariableList mCatSrcVarList;
    static final String SRC_VAR_LIST = "SRC_VAR_LIST";
    // Control buttons
    private ArrowButton mArrowButton;
    private JButton mChangeButton;
    // Radio Buttons
    private JRadioButton mFirstRadio;
    private JRadioButton mLastRadio;
    // Labels        
    private JLabel mRefCategoryLabel;
    private JLabel mContrastLabel;
    //combo boxes
    private JComboBox mChangeCombo;
    
    //Covariate target list
    private TargetVariableList mCovariateTargetList;
    /**
     * Variables moved into the covariate list. The arrow button, loadState and
     * removeElementsNotPresentInDataSource keep it in step with the list, and saveState writes it
     * out as CAT_TARGET_VAR.
     */
    private Set<ISpssVariable> mTargetVarSet;
    /**
     * Static, so one list is shared by every instance. initVars replaces it with a new list,
     * loadState removes entries by display text, and saveState clears and refills it with one
     * contrast string per covariate.
     */
    static ArrayList<String> mCovarList;

    /**
     * Holds the var map from variable id to contrast text, shared by the covariate list model and
     * its cell renderer.
     */
    private BinaryLogisticCategoricalCovarSpssVarFormatter mCovarSpssVarFormatter;

    public BinaryLogisticCategorical(BaseProcedureDialog parentDlg) {
        super(parentDlg, parentDlg.getResString("IDS_REG_BL_CATEGORICAL_TITLE"), true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID() {
        return "IDH_LREG_CAT";
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    @Override
    public void focusGained(FocusEvent focusEvent) {
        if (focusEvent.getSource().equals(mCatSrcVarList)) {
            // If the categorical source variable list has received a focus disable the following.
            mContrastLabel.setEnabled(false);
            mChangeCombo.setEnabled(false);
            mChangeButton.setEnabled(false);
            mFirstRadio.setEnabled(false);
            mLastRadio.setEnabled(false);
            mRefCategoryLabel.setEnabled(false);
            // the source list was gained focus. default the combo box to indicator.
            mChangeCombo.setSelectedIndex(0);
        } else if (focusEvent.getSource().equals(mCovariateTargetList)) {
            // Contrast controls come back only when the covariate list has entries. The reference
            // radios then follow the combo's current choice instead of being enabled outright.
            if (mCovariateTargetList.getModel().getSize() > 0) {
                mContrastLabel.setEnabled(true);
                mChangeCombo.setEnabled(true);
                mChangeButton.setEnabled(true);
                enableDisableRefCatPanel();
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    @Override
    public void focusLost(FocusEvent focusEvent) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        Object eventSrc = itemEvent.getSource();
        // Swing fires both a deselect and a select event for one combo change, so the
        // reference-category row is re-evaluated on each.
        if (eventSrc.equals(mChangeCombo)) {
            enableDisableRefCatPanel();
        }
    }

    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#loadState
     */
    @Override
    protected void loadState(DialogDataModel dialogDataModel) {
        // The saved var map is installed in the formatter before the base class restores the
        // lists, so restored covariates show their saved contrast. The model cast is used further
        // down.
        mCovarSpssVarFormatter.setVarMap(dialogDataModel.getMap(mCovariateTargetList.getIdentifier()));
        final BinaryLogisticCategoricalCovarListModel model = (BinaryLogisticCategoricalCovarListModel) mCovariateTargetList.getModel();
        super.loadState(dialogDataModel);

        // Reconciliation with the parent's variable set runs only when that set is non-empty. The
        // data-source cleanup after this block runs either way.
        if (((BinaryLogisticDlg) mParentDlg).getVariableSet().size() > 0) {
            for (ISpssVariable variable : ((BinaryLogisticDlg) mParentDlg).getVariableSet()) {
                // Variables with a type above zero go into the covariate list and all others into
                // the source list. Each is added only if no variable of the same name is already
                // there and the parent still counts it in its layered panel.
                if (variable.getType() > 0) {
                    if (!isVarExist(mCovariateTargetList.getModel(), (SpssVariable) variable)) {
                        if (((BinaryLogisticDlg) mParentDlg).getVarCountInLayeredPanel(variable.getName()) > 0) {
                            mCovariateTargetList.getModel().addElement(variable);
                            mTargetVarSet.add(variable);
                        }
                    }
                } else {
                    if (!isVarExist(mCatSrcVarList.getModel(), (SpssVariable) variable)
                            && !isVarExist(mCovariateTargetList.getModel(), (SpssVariable) variable)) {
                        if (((BinaryLogisticDlg) mParentDlg).getVarCountInLayeredPanel(variable.getName()) > 0) {
                            mCatSrcVarList.getModel().addElement(variable);
                        }
                    }
                }
            }
            // Resets the contrast controls to their defaults, so the first combo entry is what a
            // covariate without saved contrast text receives in the loop below.
            mChangeCombo.setSelectedIndex(0);
            mLastRadio.setSelected(true);
            for (int i = 0; i < mCovariateTargetList.getModel().getSize(); i++) {
                ISpssVariable elementAt = (ISpssVariable) mCovariateTargetList.getModel().getElementAt(i);
                String str = mCovarSpssVarFormatter.getDisplayText(elementAt);
                // a new variable in the covariate list gets the currently selected contrast as default
                if (str.equals(elementAt.getName())) {
                    model.setElementPropertyAt(i, (String) mChangeCombo.getSelectedItem(), "");
                }
                // Every covariate, restored or newly added, is recorded in the tracked set.
                mTargetVarSet.add(elementAt);
            }

            final VarListModel catListModel = mCatSrcVarList.getModel();
            // Source entries whose name no longer appears in the parent's variable set are
            // removed. Each removal runs in its own GlassPaneSwingWorker, started here instead of
            // being done inside the loop.
            for (int i = 0; i < catListModel.getSize(); i++) {
                final ISpssVariable variable = catListModel.getElementAt(i);
                if (!isVarExist(((BinaryLogisticDlg) mParentDlg).getVariableSet(), (SpssVariable) variable)) {
                    GlassPaneSwingWorker removeWorker = new GlassPaneSwingWorker(getParent()) {

                        @Override
                        public Object doConstruct() {
                            catListModel.removeElement(variable);
                            return null;
                        }
                    };
                    removeWorker.start();
                }
            }
            final VarListModel covarListModel = mCovariateTargetList.getModel();
            for (int i = 0; i < covarListModel.getSize(); i++) {
                final ISpssVariable elementAt = (ISpssVariable) covarListModel.getElementAt(i);
                if (!isVarExist(((BinaryLogisticDlg) mParentDlg).getVariableSet(), (SpssVariable) elementAt)) {
                    GlassPaneSwingWorker removeWorker = new GlassPaneSwingWorker(getParent()) {
                        @Override
                        public Object doConstruct() {
                            covarListModel.removeElement(elementAt);
                            return null;
                        }
                    };
                    removeWorker.start();
                    // The matching contrast string is dropped from the shared list using the
                    // covariate's current display text.
                    mCovarList.remove(mCovarSpssVarFormatter.getDisplayText(elementAt));
                }
            }
        }
        mCatSrcVarList.setSelectedIndex(0);
        // Both lists are checked against the active data source whether or not the parent's set
        // was empty.
        removeElementsNotPresentInDataSource(mCovariateTargetList);
        removeElementsNotPresentInDataSource(mCatSrcVarList);

        // Variables the parent marks for removal leave the covariate list. They return to the
        // source list when the parent still counts them and the source list has no entry of that
        // name.
        for (ISpssVariable variable2 : ((BinaryLogisticDlg) mParentDlg).getElementsToRemoveList()) {
            mCovariateTargetList.getModel().removeElement(variable2);
            if (((BinaryLogisticDlg) mParentDlg).getVarCountInLayeredPanel(variable2.getName()) > 0) {
                if (!isVarExist(mCatSrcVarList.getModel(), (SpssVariable) variable2)) {
                    mCatSrcVarList.getModel().addElement(variable2);
                }
            }
        }
    }

    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#saveState
     */
    @Override
    protected boolean saveState(DialogDataModel dialogDataModel) {
        // Stored under the covariate list's identifier, the same key loadState reads the map back
        // from.
        dialogDataModel.putMap(mCovariateTargetList.getIdentifier(), mCovarSpssVarFormatter.getVarMapForSerialization());
        ISpssVariable[] temp = new ISpssVariable[mTargetVarSet.size()];
        // The array is sized to the set, so toArray fills it in place. HashSet order means the
        // stored order need not match the list order.
        dialogDataModel.putVarArray("CAT_TARGET_VAR", mTargetVarSet.toArray(temp));

        // Read back the covariate list and store the values

        final VarListModel listModel = mCovariateTargetList.getModel();
        String varKey = null;
        String suffix = "";
        mCovarList.clear();
        for (int i = 0; i < listModel.getSize(); i++) {
            varKey = mCovarSpssVarFormatter.getDisplayText(listModel.getElementAt(i));
            // strip off first radio button text from varKey and add a suffix as (1)
            String strToFind = getResString("IDS_REG_BL_CATEGORICAL_FIRST");
            // For a display text such as name(C(F)), where F is the First text, removing (F)
            // leaves name(C) and sets the suffix to (1). The entry written below is then
            // (name)=C(1); without F it would be (name)=C.
            if (varKey.contains(strToFind)) {
                String regexToFind = "\\(" + strToFind + "\\)";
                varKey = varKey.replaceAll(regexToFind, "");
                suffix = "(1)";
            } else {
                suffix = "";
            }
            // varName is everything before the first '(' and tempName the text between that '('
            // and the first ')'. A display text lacking either character makes substring throw.
            String varName = varKey.substring(0, varKey.indexOf('('));
            String tempName = varKey.substring(varKey.indexOf('(') + 1, varKey.indexOf(')'));
            // The shared list is cleared before this loop, so only the entries of this save are
            // written out.
            mCovarList.add(i, "(" + varName + ")=" + tempName + suffix);
        }
        // Written as an Object array under CAT_VAR_ARRAYLIST before the base class saves the rest
        // and supplies the return value.
        dialogDataModel.putArray("CAT_VAR_ARRAYLIST", mCovarList.toArray());
        return super.saveState(dialogDataModel);
    }

    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
     */
    @Override
    protected void init() {
        super.init();
        // initVars creates every control the layout below places, so it has to run before any
        // addUsingGBL call.
        initVars();

        JPanel mainPanel = getViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets controlInsets = DialogUtil.getStandardControlInsets();

        // add the source var list and its title label
        JLabel sourceVarLabel = DialogUtil.createLabel(this, "IDS_REG_BL_CATEGORICAL_SRCLIST_LABEL");
        // Column 0 holds the source label and list, column 1 the arrow button, and column 2 the
        // covariate label, list and contrast panel.
        DialogUtil.addUsingGBL(mainPanel, sourceVarLabel, gbc, 0, 0, 1, 1, anchor, controlInsets);

        JScrollPane scrollPane = new JScrollPane(mCatSrcVarList);
        scrollPane.setPreferredSize(mCatSrcVarList.getMinimumSize());
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The source list spans rows 1 to 3 and takes spare space with weight 1 in both
        // directions.
        DialogUtil.addUsingGBL(mainPanel, scrollPane, gbc, 0, 1, 1, 3, anchor, controlInsets);

        // add the arrow button
        mArrowButton.registerVariableList(mCatSrcVarList, SpssArrowButton.ButtonOrientation.right);
        anchor = GridBagConstraints.CENTER;
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(mainPanel, mArrowButton, gbc, 1, 1, 1, 1, anchor, arrowButtonInsets);

        // add the covariate target list label
        JLabel covariateTargetLabel = DialogUtil.createLabel(this, "IDS_REG_BL_CATEGORICAL_TARGETLIST_LABEL");
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, covariateTargetLabel, gbc, 2, 0, 1, 1, anchor, controlInsets);

        // add the target list and set up its properties
        mArrowButton.registerVariableList(mCovariateTargetList, SpssArrowButton.ButtonOrientation.left);
        scrollPane = new JScrollPane(mCovariateTargetList);
        // Minimum height is seven rows plus two pixels, for example 16-pixel cells give 16 * 7 + 2
        // = 114. The scroll pane prefers that size.
        mCovariateTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCovariateTargetList
                .getFixedCellHeight()
                * 7 + 2));
        scrollPane.setPreferredSize(mCovariateTargetList.getMinimumSize());
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mainPanel, scrollPane, gbc, 2, 1, 1, 1, anchor, controlInsets);

        // add the contrast panel
        JPanel contrastPanel = setupContrastPanel();
        // With weighty 0 the contrast panel keeps its natural height and leaves vertical growth to
        // the list above it.
        gbc.weighty = 0.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(mainPanel, contrastPanel, gbc, 2, 2, 1, 1, anchor, null);
        // Focus order is set only once every control exists. pack then sizes the dialog to the
        // laid-out preferred sizes.
        setTabTraversalOrder();
        pack();
    }

    // remove elements not in source from GUI
    private void removeElementsNotPresentInDataSource(TargetVariableList targetVarList) {
        ISpssVariable elementAt;
        int varPosition = 0;
        // Walks backwards so removeElementAt does not shift entries not yet visited.
        for (int i = targetVarList.getModel().getSize() - 1; i >= 0; i--) {
            elementAt = (ISpssVariable) targetVarList.getModel().getElementAt(i);
            LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
            DataMgr dataMgr = DataMgr.getDataMgr();
            ISpssDataSrc dataSource = dataMgr.getDataSource(activeDatasetId);

            // A variable is removed only when its name is not found in the active data source and
            // it is not in the source's current variable set. It then also leaves the tracked
            // covariate set.
            varPosition = dataSource.findVarIndex(elementAt.getName());
            if (null != elementAt && -1 == varPosition) {
                // make sure this var is not part of the current variable set.
                if (!dataSource.isVariableInCurrentSet(elementAt)) {
                    targetVarList.getModel().removeElementAt(i);
                    mTargetVarSet.remove(elementAt);
                }
            }
            // Separately, any variable the parent no longer counts in its layered panel is removed
            // by value, even when the data-source check kept it.
            if (((BinaryLogisticDlg) mParentDlg).getVarCountInLayeredPanel(elementAt.getName()) == 0) {
                targetVarList.getModel().removeElement(elementAt);
            }
        }
        targetVarList.repaint();
    }
    
    // This is a helper function to set the tab traversal order for the sub-dialog
    private void setTabTraversalOrder() {
        // Tab order: source list, arrow button, covariate list, combo, both radios as one entry,
        // Change button, then the command buttons.
        Vector tabOrder = new Vector();
        tabOrder.add(mCatSrcVarList);
        tabOrder.add(mArrowButton);
        tabOrder.add(mCovariateTargetList);
        tabOrder.add(mChangeCombo);
        // A second group holding the same radios is built only so the policy receives them as a
        // single entry. The group built in initVars is the one that makes them exclusive.
        SpssButtonGroup buttonGroup = new SpssButtonGroup();
        buttonGroup.add(mLastRadio);
        buttonGroup.add(mFirstRadio);
        tabOrder.add(buttonGroup);
        tabOrder.add(mChangeButton);
        tabOrder.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabOrder, false));
    }
    
    // This is a helper function to setup the contrast panel. 
    private JPanel setupContrastPanel() {
        JPanel contrastPanel = new JPanel(true);
        contrastPanel.setLayout(new GridBagLayout());
        TitledBorder contrastBorder = new TitledBorder(getResString("IDS_REG_BL_CATEGORICAL_CONTRAST_BORDER_TITLE"));
        contrastPanel.setBorder(contrastBorder);
        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints panelGBC = new GridBagConstraints();
        // Row 0 holds the contrast label, combo and Change button, and row 1 the reference label
        // with the Last and First radios. Only the combo has weightx 1, so it alone takes extra
        // width.
        int anchor = GridBagConstraints.LINE_START;
        panelGBC.weightx = 0.0;
        DialogUtil.addUsingGBL(contrastPanel, mContrastLabel, panelGBC, 0, 0, 1, 1, anchor, insets);
        panelGBC.weightx = 1.0;
        panelGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(contrastPanel, mChangeCombo, panelGBC, 1, 0, 1, 1, anchor, insets);
        panelGBC.weightx = 0.0;
        DialogUtil.addUsingGBL(contrastPanel, mChangeButton, panelGBC, 2, 0, 1, 1, anchor, insets);
        // add the radio buttons
        DialogUtil.addUsingGBL(contrastPanel, mRefCategoryLabel, panelGBC, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(contrastPanel, mLastRadio, panelGBC, 1, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(contrastPanel, mFirstRadio, panelGBC, 2, 1, 1, 1, anchor, insets);

        return contrastPanel;
    }

    // This is a private function to initialize the lists, labels, combo-box,
    // radio-buttons etc. contained in this sub-dialog.
    private void initVars() {
        mCatSrcVarList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eDoNothing);
        mCatSrcVarList.setIdentifier("CATSRCLIST");
        mCatSrcVarList.addVarFilter(new SpssVarFilter(8, true, false));

        mCovariateTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eDoNothing);
        mCovariateTargetList.setIdentifier("COVARLIST");

        // The focus listener is used to reset the state of the controls
        // whenever the input lists gain the focus.
        mCatSrcVarList.addFocusListener(this);
        mCovariateTargetList.addFocusListener(this);

        // This is used to track the list of items that are currently
        // present in the covariate list
        mTargetVarSet = new HashSet<ISpssVariable>();

        mArrowButton = new ArrowButton() {

            /**
             * Moves the variables and keeps the contrast properties and the
             * tracked covariate set in step with the move direction.
             */
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                // The base class performs the move first, so the selections read below are those
                // after the move.
                super.actionPerformed(actionEvent);
                // After a rightward move, each selected covariate gets the current combo contrast
                // with an empty reference and joins the tracked set.
                if (getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)) {
                    BinaryLogisticCategoricalCovarListModel covarListModel = (BinaryLogisticCategoricalCovarListModel) mCovariateTargetList
                            .getModel();

                    int[] selIndices = mCovariateTargetList.getSelectedIndices();

                    for (int v : selIndices) {
                        covarListModel.setElementPropertyAt(v, (String) mChangeCombo.getSelectedItem(), "");
                        mTargetVarSet.add((ISpssVariable) mCovariateTargetList.getModel().getElementAt(v));
                    }

                }
                // After a leftward move, the variables now selected in the source list are dropped
                // from the tracked set.
                if (getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.left)) {
                    for (ISpssVariable variable : mCatSrcVarList.getSelectedValues()) {
                        mTargetVarSet.remove(variable);
                    }

                }
            }
        };

        mChangeCombo = new JComboBox(getResStringArray("IDS_REG_BL_CATEGORICAL_METHOD_COMBO"));
        mChangeCombo.addItemListener(this);

        // Set a custom formatter
        mCovarSpssVarFormatter = new BinaryLogisticCategoricalCovarSpssVarFormatter(mCovariateTargetList);
        mCovariateTargetList.setModel(new BinaryLogisticCategoricalCovarListModel(this, mCovarSpssVarFormatter));
        mCovariateTargetList.setCellRenderer(new CustomVarListCellRenderer(mCovarSpssVarFormatter));

        // set the radio buttons
        ToggleButtonAction toggleButtonAction = new ToggleButtonAction(this, "IDS_REG_BL_CATEGORICAL_LAST_RADIO");
        mLastRadio = new JRadioButton(toggleButtonAction);

        toggleButtonAction = new ToggleButtonAction(this, "IDS_REG_BL_CATEGORICAL_FIRST_RADIO");
        mFirstRadio = new JRadioButton(toggleButtonAction);

        toggleButtonAction = new ToggleButtonAction(this, "IDS_REG_BL_CATEGORICAL_CHANGE_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent e) {
                /*
                 * String variables selected in the covariate list cannot take the
                 * contrast at index 5 of the combo; a warning is shown once and
                 * those variables are left unchanged.
                 */
                boolean isErrorNeededToBeShown = true;
                // Each selected covariate is handled on its own. Type-above-zero variables with
                // combo entry 5 are skipped, and the rest get the combo contrast plus the First
                // text only when that radio is both selected and enabled.
                int[] selIndices = mCovariateTargetList.getSelectedIndices();
                BinaryLogisticCategoricalCovarListModel covarListModel = (BinaryLogisticCategoricalCovarListModel) mCovariateTargetList
                        .getModel();
                for (int v : selIndices) {
                    ISpssVariable var = mCovariateTargetList.getModel().getElementAt(v);
                    String method = (String) mChangeCombo.getSelectedItem();
                    String[] strings = getResStringArray("IDS_REG_BL_CATEGORICAL_METHOD_COMBO");
                    if (var.getType() > 0 && method.equalsIgnoreCase(strings[5])) {
                        if (isErrorNeededToBeShown) {
                            SpssAlertOptionPane.showWarningMessageDialog(mMainDialog, getResString("ERR_REG_BL_POLY_CONTRAST_STR_VAR"),
                                    VersionInfo.getAppVersionString());
                        }
                        isErrorNeededToBeShown = false; // no other error should be shown.
                    } else if (mFirstRadio.isSelected() && mFirstRadio.isEnabled()) {
                        covarListModel.setElementPropertyAt(v, (String) mChangeCombo.getSelectedItem(),
                                getResString("IDS_REG_BL_CATEGORICAL_FIRST"));
                    } else {
                        covarListModel.setElementPropertyAt(v, (String) mChangeCombo.getSelectedItem(), "");
                    }
                }
            }
        };
        mChangeButton = new JButton(toggleButtonAction);

        mContrastLabel = DialogUtil.createLabel(this, "IDS_REG_BL_CATEGORICAL_CONTRAST_LABEL");

        // This group makes First and Last mutually exclusive.
        SpssButtonGroup buttonGroup = new SpssButtonGroup();
        buttonGroup.add(mFirstRadio);
        buttonGroup.add(mLastRadio);

        mRefCategoryLabel = new JLabel(getResString("IDS_REG_BL_CATEGORICAL_REF_CAT_LABEL"));
        // Each init replaces the shared static list, discarding any entries left from an earlier
        // instance.
        mCovarList = new ArrayList<String>();
        // setDefaults needs the combo, radio and arrow button created above.
        setDefaults();
    }

    // This is a private function to set the default to controls. 
    private void setDefaults() {
        // default combo box to indicator.
        mChangeCombo.setSelectedIndex(0);
        // select the last radio-button.
        mLastRadio.setSelected(true);
        // disable the arrow button for now.
        mArrowButton.setEnabled(false);
    }

    /**
     * This is a helper function to check if the variable is present in the variable listmodel. 
     * Returns whether a variable with the same name is present in the given list model.
     */
    private boolean isVarExist(VarListModel varListModel, SpssVariable spssVariable) {
        // Compares by name only, so a different object with the same name counts as present. An
        // empty model gives false.
        boolean isDataExist = false;
        for (int i = 0; i < varListModel.getSize(); i++) {
            ISpssVariable containerVariable = varListModel.getElementAt(i);
            if (containerVariable.getName().equals(spssVariable.getName())) {
                isDataExist = true;
                break;
            }
        }
        return isDataExist;
    }

    /**
     * This is helper function to check whether a variable with the same name exists in the given vector.
     * @param variableSet
     * @param spssVariable
     * @return whether the variable exists or not
     */
    private boolean isVarExist(Vector<ISpssVariable> variableSet, SpssVariable spssVariable) {
        // Same name-only match over the parent's vector, giving false when the vector is empty.
        boolean isVarExist = false;
        int i = 0;
        for (ISpssVariable var : variableSet) {
            i++;
            if (var.getName().equals(spssVariable.getName())) {
                isVarExist = true;
                break;
            }
        }
        return isVarExist;
    }

    /**
     * This is a helper function to enable.disable reference category panel based on the type of
     * Contrast selected.
     */
    private void enableDisableRefCatPanel() {
        // Combo entries 0, 1 and 6 of the resource array enable the reference-category row, and
        // any other entry disables it. The match is by string equality, so the combo must be
        // filled from this same resource.
        String[] strings = getResStringArray("IDS_REG_BL_CATEGORICAL_METHOD_COMBO");
        String str = (String) mChangeCombo.getSelectedItem();
        if (str.equals(strings[0]) || str.equals(strings[1]) || str.equals(strings[6])) {
            mRefCategoryLabel.setEnabled(true);
            mLastRadio.setEnabled(true);
            mFirstRadio.setEnabled(true);
        } else {
            mRefCategoryLabel.setEnabled(false);
            mLastRadio.setEnabled(false);
            mFirstRadio.setEnabled(false);
        }
    }
}
