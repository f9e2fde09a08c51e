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

import java.awt.Dimension;
import java.awt.FlowLayout;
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

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class BinaryLogisticCategorical extends BaseSubDialog implements FocusListener, ItemListener {

    static final String SRC_VAR_LIST = "SRC_VAR_LIST";

    // Combo index and types
    private static int INDICATOR_INDEX = 0;
    private static int SIMPLE_INDEX = 1;
    private static int DIFFERENCE_INDEX = 2;
    private static int HELMERT_INDEX = 3;
    private static int REPEATED_INDEX = 4;
    private static int POLYNOMIAL_INDEX = 5;
    private static int DEVIATION_INDEX = 6;

    /** Seperate list of covariates added for Categorical Var.
     * It is used while save state/load state */   
    static ArrayList<String> mCovarList;
    /** The categorical source variable list */
    private TargetVariableList mCatSrcVarList;
    /** The categorical target variable list */
    private TargetVariableList mCovariateTargetList;
    /** Contrast Dropdown combo box */
    private JComboBox mChangeCombo;
    /** First radio button of Reference category radio panel */
    private JRadioButton mFirstRadio;
    /** Last radio button of Reference category radio panel */
    private JRadioButton mLastRadio;
    /** Reference Category label */
    private JLabel mRefCategoryLabel;

    private ArrowButton mArrowButton;
    /** Contrast label */
    private JLabel mContrastLabel;

    private boolean mIgnoreChange = false;

    private BinaryLogisticCategoricalCovarSpssVarFormatter mCovarSpssVarFormatter;

    // Variables moved into the categorical target list
    private Set<ISpssVariable> mTargetVarSet; 
    
    private SpssButtonGroup mFirstLastRadioGroup;

    public BinaryLogisticCategorical(BaseProcedureDialog parent) {
        super(parent, parent.getResString("IDS_REG_BL_CATEGORICAL_TITLE"), true /* has help button */);
    }

    public String getDialogHelpID() {
        return "IDH_LREG_CAT";
    }

    //Focus Listener Interface
    @Override
    public void focusGained(FocusEvent evt) {
        // Focus in the source list disables the contrast controls and resets the combo to index 0.
        // mIgnoreChange stops that reset from being applied to the selected targets.
        if (evt.getSource().equals(mCatSrcVarList)) {
            mContrastLabel.setEnabled(false);
            mChangeCombo.setEnabled(false);
            mFirstRadio.setEnabled(false);
            mLastRadio.setEnabled(false);
            mRefCategoryLabel.setEnabled(false);
            mIgnoreChange = true;
            mChangeCombo.setSelectedIndex(0);
            mIgnoreChange = false;
        } else if (evt.getSource().equals(mCovariateTargetList) && mCovariateTargetList.getModel().getSize() > 0) {
            mContrastLabel.setEnabled(true);
            mChangeCombo.setEnabled(true);
            enableDisableRefCatPanel();
        }
    }

    @Override
    public void focusLost(FocusEvent evt) {
    }

    @Override
    public void itemStateChanged(ItemEvent evt) {
        // Programmatic combo changes made while mIgnoreChange is set are not pushed into the
        // model.
        if (evt.getSource().equals(mChangeCombo) && !mIgnoreChange) {
            processChange();
            enableDisableRefCatPanel();
        }
    }

    @Override
    protected void loadState(DialogDataModel dataModel) {
        // Formatter map is set before the base state is loaded
    	mCovarSpssVarFormatter.setVarMap(dataModel.getMap(mCovariateTargetList.getIdentifier()));

        BinaryLogisticCategoricalCovarListModel covModel = ((BinaryLogisticCategoricalCovarListModel)mCovariateTargetList.getModel());

        super.loadState(dataModel);
        if (((BinaryLogisticDlg) mParentDlg).getVariableSet().size() > 0) {
            // If this is a new variable add it to the source list
            for (ISpssVariable var : ((BinaryLogisticDlg) mParentDlg).getVariableSet()) {
                // Variables with a type above zero go straight to the target list with the current
                // combo contrast. All other variables only become candidates in the source list.
                if (var.getType() > 0) {
                    // Add it to the target list (just check if it is there as if it comes from layered list it will be there already)
                    if ( !isVarExist(mCovariateTargetList.getModel(), (SpssVariable)var) &&
                         (((BinaryLogisticDlg) mParentDlg).getVarCountInLayeredPanel(var.getName()) > 0 )
                    )
                    {
                        covModel.addElement(var);
                        covModel.setElementPropertyForVariable(var, mChangeCombo.getSelectedIndex(), (String)mChangeCombo.getSelectedItem(), null);
                        mTargetVarSet.add(var);
                        
                    }
                } else {
                    // Add the varaible to the source list (if not in covariate)
                    if ( !isVarExist(mCatSrcVarList.getModel(), (SpssVariable)var) &&
                         !isVarExist(mCovariateTargetList.getModel(), (SpssVariable)var) &&
                         (((BinaryLogisticDlg) mParentDlg).getVarCountInLayeredPanel(var.getName()) > 0)
                        ) {
                        mCatSrcVarList.getModel().addElement(var);
                    }
                }
            }
            // set the default dropdown value of the contrast panel & the corresponding checkbox.
            mChangeCombo.setSelectedIndex(0);
            mFirstRadio.setSelected(true);
            // Select the text in the target list & actual values in the model objects
            for(int i=0; i<mCovariateTargetList.getModel().getSize(); i++) {
                ISpssVariable var = mCovariateTargetList.getModel().getElementAt(i);
                // A display text equal to the bare name means the entry has no contrast data, so
                // it is given the default contrast that was just set.
                if (mCovarSpssVarFormatter.getDisplayText(var).equals(var.getName())) {
                    // The entry is in the model but has only a name, so set the fields to their default values
                    covModel.setElementPropertyAt(i, mChangeCombo.getSelectedIndex(), (String)mChangeCombo.getSelectedItem(), null);
                }
                mTargetVarSet.add(var);
            }

            // Check whether any variables have been external deleted from the dictionary since last load state
            final VarListModel catListModel = mCatSrcVarList.getModel();
            for (int cat_idx=0; cat_idx<catListModel.getSize(); cat_idx++) {
                final ISpssVariable var = catListModel.getElementAt(cat_idx);
                if ( !(isVarExist(((BinaryLogisticDlg)mParentDlg).getVariableSet(), (SpssVariable)var)) ) {
                     // Each removal runs in a GlassPaneSwingWorker, so it may happen after this
                     // loop has finished. The loop therefore walks the model while it may still be
                     // changing size.
                     GlassPaneSwingWorker worker = new GlassPaneSwingWorker(getParent()) {
                        @Override
                        public Object doConstruct() {
                            catListModel.removeElement(var);
                            return null;
                        }

                    };
                    worker.start();
                }
            }

            final VarListModel covarListModel = mCovariateTargetList.getModel();
            for (int cov_idx=0; cov_idx<covarListModel.getSize(); cov_idx++) {
                final ISpssVariable var = covarListModel.getElementAt(cov_idx);
                if ( !(isVarExist(((BinaryLogisticDlg)mParentDlg).getVariableSet(), (SpssVariable)var)) ) {
                    GlassPaneSwingWorker worker = new GlassPaneSwingWorker(getParent()) {
                        @Override
                        public Object doConstruct() {
                            covarListModel.removeElement(var);
                            return null;
                        }
                    };
                       worker.start();
                       // Also remove deleted entries from the covar list ArrayList
                       mCovarList.remove(mCovarSpssVarFormatter.getDisplayText(var));
                }
            }
        }
        // Selecting index 0 also happens when the source list is empty. That behaviour depends on
        // the list implementation.
        mCatSrcVarList.setSelectedIndex(0);

        // remove elements which r not present in data source.
        removeElementsNotPresentInDataSource(mCovariateTargetList);
        removeElementsNotPresentInDataSource(mCatSrcVarList);

        // remove elements from the target if they have been removed from the dep/cov list
        for (ISpssVariable element : ((BinaryLogisticDlg)mParentDlg).getElementsToRemoveList()) {
            mCovariateTargetList.getModel().removeElement(element);
            if (((BinaryLogisticDlg)mParentDlg).getVarCountInLayeredPanel(element.getName()) > 0 &&
            		!isVarExist(mCatSrcVarList.getModel(), (SpssVariable)element)) {
            	mCatSrcVarList.getModel().addElement(element);
            }
        }
    }

    @Override
    protected boolean saveState(DialogDataModel dataModel) {
    	// The formatter map is stored first, so loadState can restore it before the list model is
    	// repopulated.
    	dataModel.putMap(mCovariateTargetList.getIdentifier(), mCovarSpssVarFormatter.getVarMapForSerialization());
        // For BinaryLogistic's categorical dialog, the cat source is just unselected covariates or factors.
        // use the mTargetVarSet set to store only those vars that are selected.
        ISpssVariable[] a = new ISpssVariable[mTargetVarSet.size()];
        // Only variables that were actually moved to the target list are saved here. The
        // categorical source list is rebuilt on load from the parent's variable set.
        dataModel.putVarArray("CAT_TARGET_VAR", mTargetVarSet.toArray(a));
        
        // Additionally save an Arraylist of variables together with their stored contrast type data,
        // including the first/last indication so that the relevant (1) can be kept in the list, if set.
        VarListModel covModel = (mCovariateTargetList.getModel());
        mCovarList.clear();
        for (int itemCount = 0; itemCount < covModel.getSize(); itemCount++) {
                String modelString = mCovarSpssVarFormatter.getDisplayText(covModel.getElementAt(itemCount));
                String replaceText = "";
                // Localised first/last reference texts
                String first = getResString("IDS_REG_BL_CATEGORICAL_FIRST");
                String last  = getResString("IDS_REG_BL_CATEGORICAL_LAST");
                if (modelString.contains(first)) {
                    // The localised text goes into a regex unescaped, so regex metacharacters in a
                    // translation would change what matches. A last-category reference adds no
                    // suffix, so only the first-category case gets "(1)".
                    modelString = modelString.replaceAll("\\(" + first + "\\)" , ""); // replace with empty string
                    replaceText = "(1)";
                } else if (modelString.contains(last)) {
                    modelString = modelString.replaceAll("\\(" + last  + "\\)" , ""); // replace with empty string
                    replaceText = "";
                }
                // Takes the text before the first "(" as one part and the text between the first
                // "(" and the first ")" as the other. A display string with no parentheses makes
                // indexOf return -1 and substring throw. For example "a(Simple)" gives temp1 "a"
                // and temp2 "Simple".
                String temp1 = modelString.substring(0, modelString.indexOf('('));
                String temp2 = modelString.substring(modelString.indexOf('(')+1 , modelString.indexOf(')'));
                // The result has the form "(name)=Contrast", with "(1)" appended when the first
                // category is the reference. Continuing the example, "a(Simple)(First)" becomes
                // "a(Simple)" once the reference text is stripped, then "(a)=Simple(1)".
                String trimmedString = "(" + temp1 + ")=" + temp2 + replaceText;
                // mCovarList is static and is cleared before this loop, so the array that is
                // written out holds only the entries of the current save.
                mCovarList.add(itemCount, trimmedString);
        }
        dataModel.putArray("CAT_VAR_ARRAYLIST", mCovarList.toArray());
        return super.saveState(dataModel);
    }

    @Override
    protected void init() {
        super.init();
        
        initVars();
        
        JPanel pnlMain = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        int nAnchor;

        // Set default weights and anchoring for the top left component.
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        nAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(pnlMain,
                DialogUtil.createLabel(this, "IDS_REG_BL_CATEGORICAL_SRCLIST_LABEL"),
                gbc,
                0 /* col */, 0 /* row */,
                1 /* colspan */, 1 /* rowspan */,
                nAnchor, insets);

        JScrollPane sc = new JScrollPane(mCatSrcVarList);
        sc.setPreferredSize(mCatSrcVarList.getMinimumSize());
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(pnlMain, sc,
                gbc,
                0, 1,
                1, 3,
                nAnchor, insets);

        mArrowButton.registerVariableList(mCatSrcVarList, SpssArrowButton.ButtonOrientation.right);
        nAnchor = GridBagConstraints.CENTER;
        insets = DialogUtil.getArrowButtonInsets();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(pnlMain, mArrowButton,
                gbc,
                1, 1,
                1, 1,
                nAnchor, insets);

        JLabel lblTargetList = DialogUtil.createLabel(this, "IDS_REG_BL_CATEGORICAL_TARGETLIST_LABEL");
        nAnchor = GridBagConstraints.FIRST_LINE_START;
        insets = DialogUtil.getStandardControlInsets();
        gbc.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(pnlMain, lblTargetList,
                gbc,
                2, 0,
                1, 1,
                nAnchor, insets);
        
        mArrowButton.registerVariableList(mCovariateTargetList, SpssArrowButton.ButtonOrientation.left);
        sc = new JScrollPane(mCovariateTargetList);
        // The target list is sized to seven rows plus 2 pixels. For example, 20-pixel cells give a
        // height of 142.
        mCovariateTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCovariateTargetList.getFixedCellHeight() * 7 + 2));
        sc.setPreferredSize(mCovariateTargetList.getMinimumSize());
        nAnchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(pnlMain, sc,
                gbc,
                2, 1,
                1, 1,
                nAnchor, insets);

        // Create and add the contrast group panel
        JPanel orderGroupPanel = setupContrastPanel();
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(pnlMain,
            orderGroupPanel,
            gbc,
            2, 2,
            1, 1,
            nAnchor, null);

        setTabTraversalOrder();

        pack();
    }

    private void removeElementsNotPresentInDataSource(TargetVariableList targetList) {
        // The loop walks backwards so that removing an element at index does not skip the next
        // one.
        for (int index = targetList.getModel().getSize() - 1; index >= 0; index--) {
            ISpssVariable element = targetList.getModel().getElementAt(index);
            LocallyUniqueId docId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
            ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(docId);
            int correspondingVarIndex = dataSrc.findVarIndex(element.getName());
            
            // The null check on element comes after element.getName() has already been called on
            // the line above.
            if ((element != null) && (correspondingVarIndex == -1) && !dataSrc.isVariableInCurrentSet(element)) {
                targetList.getModel().removeElementAt(index);
                mTargetVarSet.remove(element);
            }
            // if layered count has gone down to zero for a target -- remove it
            // it would have been put into the cat src list, but we should also remove from cat target list
            if (((BinaryLogisticDlg)mParentDlg).getVarCountInLayeredPanel(element.getName()) == 0) {
                targetList.getModel().removeElement(element);
            }
        }
        targetList.repaint();
    }

    private void setTabTraversalOrder() {
        Vector order = new Vector();
        order.add(mCatSrcVarList);
        order.add(mArrowButton);
        order.add(mCovariateTargetList);
        order.add(mChangeCombo);
        order.add(mFirstLastRadioGroup);
        // Tab order runs through source list, arrow, target list, combo, radios, and then the
        // command buttons.
        order.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    /**
     * Method setupContrastPanel
     *
     * Create and populate the contrast selection section of the dialog
     */
    private JPanel setupContrastPanel() {
        JPanel pnlContrast = new JPanel(true);
        pnlContrast.setLayout(new GridBagLayout());
        pnlContrast.setBorder(new TitledBorder(getResString("IDS_REG_BL_CATEGORICAL_CONTRAST_BORDER_TITLE")));

        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.LINE_START;
        GridBagConstraints gbcContrast = new GridBagConstraints();

        gbcContrast.weightx = 0.0;
        DialogUtil.addUsingGBL(pnlContrast, mContrastLabel,
                gbcContrast,
                0, 0,
                1, 1,
                anchor, insets);

        gbcContrast.weightx = 1.0;
        gbcContrast.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(pnlContrast, mChangeCombo,
                gbcContrast,
                1, 0,
                1, 1,
                anchor, insets);

        // Label of reference category
        gbcContrast.weightx = 0.0;
        DialogUtil.addUsingGBL(pnlContrast, mRefCategoryLabel,
                gbcContrast,
                0, 1,
                1, 1,
                anchor, insets);

        JPanel radioPnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
        radioPnl.add(mFirstRadio);
        radioPnl.add(mLastRadio);
        DialogUtil.addUsingGBL(pnlContrast, radioPnl,
                gbcContrast,
                1, 1,
                1, 1,
                anchor, insets);

        return pnlContrast;
    }

    private void initVars() {
        mCatSrcVarList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eDoNothing);
        mCatSrcVarList.setIdentifier("CATSRCLIST");

        // Variable filter for the categorical source list
        SpssVarFilter stringsOnly = new SpssVarFilter(8, true, false);
        mCatSrcVarList.addVarFilter(stringsOnly);

        // The covariate target variable list
        mCovariateTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eDoNothing);
        mCovariateTargetList.setIdentifier("COVARLIST");

        mCatSrcVarList.addFocusListener(this);
        mCovariateTargetList.addFocusListener(this);

        mCovariateTargetList.addListSelectionListener(
            new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent evt) {
                    // Setting mIgnoreChange while the controls are synced to the selection stops
                    // the combo listener from writing these values back to every selected item.
                    mIgnoreChange = true;

                    int[] selectedIdxs = mCovariateTargetList.getSelectedIndices();

                    if (selectedIdxs.length == 1) {
                        // Select the contrast dropdown index of the current selection when one item is selected
                        ISpssVariable sv = mCovariateTargetList.getModel().getElementAt(selectedIdxs[0]);
                        int contrastIdx = mCovarSpssVarFormatter.getContrastTypeIndex(sv );
                        if (contrastIdx != -1) {
                            mChangeCombo.setSelectedIndex(contrastIdx);
                        }
                        // Also select the radio button of the current selection
                        Boolean first = mCovarSpssVarFormatter.getIsFirst(sv );
                        if (first == null) {
                            mFirstRadio.setSelected(true); // set a default if no value defined yet
                        } else if (first) {
                            mFirstRadio.setSelected(true); 
                        } else {
                            mLastRadio.setSelected(true);
                        }
                    } else if (selectedIdxs.length > 1) {
                        // If more than one item, check if properties are consistent, if they are populate the dialog values
                        // with the values from the first item, if not, set to no selection.
                        ISpssVariable sv = mCovariateTargetList.getModel().getElementAt(selectedIdxs[0]);
                        int contrastIdx = mCovarSpssVarFormatter.getContrastTypeIndex(sv);
                        Boolean first = mCovarSpssVarFormatter.getIsFirst(sv );
                        for (int idxCount=1; idxCount<selectedIdxs.length; idxCount++) {
                            sv = mCovariateTargetList.getModel().getElementAt(selectedIdxs[idxCount]);
                            int nextVarContrastIdx = mCovarSpssVarFormatter.getContrastTypeIndex(sv );
                            Boolean nextVarFirst = mCovarSpssVarFormatter.getIsFirst(sv );
                            // On mixed selections the combo is cleared with -1, and the radios are
                            // cleared through the group. processChange then keeps each item's own
                            // value for the cleared control.
                            if (nextVarContrastIdx != contrastIdx) {
                                mChangeCombo.setSelectedIndex(-1);
                            }
                            // The Boolean values are compared by reference. Autoboxed TRUE and
                            // FALSE are cached, so this works for boxed literals, and null differs
                            // from both.
                            if (nextVarFirst != first) {
                                mFirstLastRadioGroup.clearSelection();
                            }
                        }
                    }
                    enableDisableRefCatPanel();
                    mIgnoreChange = false;
                }
            }
        );

        mTargetVarSet = new HashSet<ISpssVariable>();
        mArrowButton = new ArrowButton() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                super.actionPerformed(evt);
                // After a move to the right, the moved items are the ones selected in the target
                // list. They receive the current combo contrast with no reference value.
                if (getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)) {
                    BinaryLogisticCategoricalCovarListModel list = (BinaryLogisticCategoricalCovarListModel)mCovariateTargetList.getModel();
                    // Apply the current contrast selection to the newly moved items and remember them
                    for (int idx : mCovariateTargetList.getSelectedIndices()) {
                        list.setElementPropertyAt(idx, mChangeCombo.getSelectedIndex(), (String)mChangeCombo.getSelectedItem(), null);
                        mTargetVarSet.add(mCovariateTargetList.getModel().getElementAt(idx));
                    }
                }

                if (getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.left)) {
                    // On a left move, the items selected in the source list are forgotten from the
                    // target set.
                    for (Object obj : mCatSrcVarList.getSelectedValues()) {
                        mTargetVarSet.remove((ISpssVariable)obj);
                    }
                }
            }
        };

        mChangeCombo = new JComboBox(getResStringArray("IDS_REG_BL_CATEGORICAL_METHOD_COMBO"));
        mChangeCombo.addItemListener(this);

        mCovarSpssVarFormatter = new BinaryLogisticCategoricalCovarSpssVarFormatter(mCovariateTargetList);

        mCovariateTargetList.setModel(new BinaryLogisticCategoricalCovarListModel(this, mCovarSpssVarFormatter));
        mCovariateTargetList.setCellRenderer(new CustomVarListCellRenderer(mCovarSpssVarFormatter));

        mFirstRadio = DialogUtil.createRadioButton(this, "IDS_REG_BL_CATEGORICAL_FIRST_RADIO", null);
        mFirstRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                // Work is deferred so that it runs after the button group has finished deselecting
                // the other radio. Running it during the change would let processChange see
                // neither radio selected.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        processChange();
                        enableDisableRefCatPanel();
                    }
                });
            }
        });

        mLastRadio = DialogUtil.createRadioButton(this, "IDS_REG_BL_CATEGORICAL_LAST_RADIO", null);
        mLastRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        processChange();
                        enableDisableRefCatPanel();
                    }
                });
            }
        });

        mContrastLabel = DialogUtil.createLabel(this, "IDS_REG_BL_CATEGORICAL_CONTRAST_LABEL");
        
        mFirstLastRadioGroup = new SpssButtonGroup();
        mFirstLastRadioGroup.add(mFirstRadio);
        mFirstLastRadioGroup.add(mLastRadio);

        mRefCategoryLabel = new JLabel(getResString("IDS_REG_BL_CATEGORICAL_REF_CAT_LABEL"));

        // Filled on save state with the covariate list contents and their contrast settings
        mCovarList = new ArrayList<String>();

        setDefaults();
    }

    // Process a change to the selected combo/radio item, get selected objects then iterate over it, setting it's data
    private void processChange() {
        BinaryLogisticCategoricalCovarListModel mdl = ((BinaryLogisticCategoricalCovarListModel)mCovariateTargetList.getModel());
        boolean showWarning = true;

        for (int index : mCovariateTargetList.getSelectedIndices()) {
            ISpssVariable sv = mCovariateTargetList.getModel().getElementAt(index);
            String comboText = (String)mChangeCombo.getSelectedItem();
            String[] contrastStrings = (getResStringArray("IDS_REG_BL_CATEGORICAL_METHOD_COMBO"));
            // Type above zero combined with the Polynomial entry is refused, and those items keep
            // their old contrast. The warning is shown once per change even when several items are
            // affected.
            if ((sv.getType() > 0) && (contrastStrings[POLYNOMIAL_INDEX].equalsIgnoreCase(comboText))) {
                // Polynomial contrast is not applied to string variables; warn only once
                if (showWarning) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, 
                            getResString("ERR_REG_BL_POLY_CONTRAST_STR_VAR") , VersionInfo.getAppVersionString());
                }
                showWarning = false;
            } else {
                // Determine which of the reference radio buttons are selected
                Boolean first = null;
                // If the contrast supports first/last (or no contrast is selected), use the enabled radio selection
                int index1 = mChangeCombo.getSelectedIndex();
                // A reference category is taken only from an enabled, selected radio, and only for
                // contrasts that support first/last or when no contrast is chosen.
                if ( (index1 == -1) || comboIndexSupportsFirstLast(index1)) { 
                    if (mFirstRadio.isSelected() && mFirstRadio.isEnabled()) {
                        first = true;
                    } else if (mLastRadio.isSelected() && mLastRadio.isEnabled()) {
                        first = false;
                    }
                }
                // If combo or radio buttons are unset, apply already existing item values as defaults
                int contrastIdx = mChangeCombo.getSelectedIndex();
                String contrastText = (String)mChangeCombo.getSelectedItem();
                // A cleared combo (-1) means the selection was mixed, so each item keeps its own
                // contrast.
                if (mChangeCombo.getSelectedIndex() == -1) {
                    contrastIdx = mCovarSpssVarFormatter.getContrastTypeIndex(sv);
                    contrastText = mCovarSpssVarFormatter.getContrastTypeString(sv);
                }
                // When both radios are cleared, a contrast without first/last stores null.
                // Otherwise each item keeps its own reference.
                if (!mFirstRadio.isSelected() && !mLastRadio.isSelected()) {
                    if ((index1 != -1) && !comboIndexSupportsFirstLast(index1)) {
                        first = null;
                    } else {
                        first = mCovarSpssVarFormatter.getIsFirst(sv);
                    }
                }
                mdl.setElementPropertyAt(index, contrastIdx, contrastText, first);
            }
        }
    }

    private void setDefaults() {
        // set the default dropdown value of the contrast panel & the corresponding checkbox.
        mChangeCombo.setSelectedIndex(0);
        mFirstRadio.setSelected(true);
        // The arrow starts disabled and is expected to enable once a list selection allows a move.
        mArrowButton.setEnabled(false);
    }

    /**
     * Existence is decided by variable name, not by object identity.
     */
    private boolean isVarExist(VarListModel model, SpssVariable var) {
        for ( int i = 0; i < model.getSize(); i++) {
            if (model.getElementAt(i).getName().equals(var.getName())) {
                return true;
            }
        }
        return false;
    }
    private boolean isVarExist(Vector<ISpssVariable> model, SpssVariable var) {
        int count=0;
        for (ISpssVariable variable : model ) {
            count++;
            if (variable.getName().equals(var.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only Indicator, Simple and Deviation take a reference category. These indexes must match the
     * order of the combo resource strings.
     */
    public static boolean comboIndexSupportsFirstLast(int index) {
        // true if index is INDICATOR/SIMPLE/DEVIATION
        return ((index == INDICATOR_INDEX) || (index == SIMPLE_INDEX) || (index == DEVIATION_INDEX));
    }

    private boolean doesCurrentSelectionSupportFirstLast() {
        // if the selected item(s) supports first/last then return true, otherwise false (if no selection, default true as default value can apply)
        boolean result = true;
        for (int index : mCovariateTargetList.getSelectedIndices()) {
            ISpssVariable sv = mCovariateTargetList.getModel().getElementAt(index);
            int currContrast = mCovarSpssVarFormatter.getContrastTypeIndex(sv);
            if (!comboIndexSupportsFirstLast(currContrast)) {
                result = false;
            }
        }
        return result;
    }

    private void enableDisableRefCatPanel() {
        // if no selection enabled, when any items selected enable if they support first/last, otherwise disable.
        if (doesCurrentSelectionSupportFirstLast()) {
            mRefCategoryLabel.setEnabled(true);
            mLastRadio.setEnabled(true);
            mFirstRadio.setEnabled(true);
        } else {
            mRefCategoryLabel.setEnabled(false);
            mLastRadio.setEnabled(false);
            mFirstRadio.setEnabled(false);
        }
    }
    
    public enum ContrastType {
        Indicator,
        Simple,
        Difference,
        Helmert,
        Repeated,
        Polynomial,
        Deviation,
    }
    
}
