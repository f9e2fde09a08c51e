package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.LayeredListWidget;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.VariableList.VarMoveType;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.adv_stats.multivariate.SpssVariableSimpleTextCellRenderer;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;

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
import java.util.Scanner;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings("serial")
public abstract class AbstractCoxDialog extends BaseProcedureDialog
        implements ListDataListener, FocusListener, ListSelectionListener,
        ItemListener {
    /////////////////////////////////////////////
    // static strings
    /////////////////////////////////////////////
    public static final String CAT_TARGET_VAR_KEY = "CAT_TARGET_VAR";
    protected static final String EVENT_VALUE_KEY = "EVENT_KEY";
    protected static final String CATEGORIAL_VALUES_ARRAY = "IDS_CATEGORIAL_VALUES_ARRAY";
    protected static String IS_STATUS_STRING_VARIABLE = "IS_STATUS_STRING_VARIABLE";
    static final String COUNT_KEY = "COUNT_KEY";
    private static String TIME_LIST = "TIME_LIST"; //$NON-NLS-1$
    private static String STRATA_LIST = "STRATA_LIST"; //$NON-NLS-1$
    private static String STATUS_LIST = "STATUS_LIST"; //$NON-NLS-1$
    private static final String VAR_SET_KEY = "VAR_SET"; //$NON-NLS-1$
    private static final String METHOD_KEY = "METHOD_KEY"; //$NON-NLS-1$

    /////////////////////////////////////////////
    // Member objects
    /////////////////////////////////////////////
    protected SrcVariableList mSrcList;
    protected TargetVariableList mTimeList;
    protected TargetVariableList mStatusList;
    protected TargetVariableList mStrataList;
    protected ArrowButton mArrowButtonForTimeList;
    protected ArrowButton mArrowButtonForStatusList;
    protected ArrowButton mArrowButtonForStrataList;
    protected JButton mDefineEventButton;
    protected JButton mCategoricalButton;
    protected JButton mSaveButton;
    protected JButton mOptionsButton;
    protected ListWidget mLayeredListWidget;
    protected JComboBox mMethodCombo;
    protected String[] mMethodStr;
    protected JButton mMergeButton;
    protected ISpssVariable mTimeCovariateVariable;
    protected HashSet<ISpssVariable> mSetCovariateVariables;

    ////////////////
    //private members
    ////////////////
    private String[] mMethodComboitem;
    private ISpssVariable[] mCategoryObjectArray;
    private int mCount;
    private Insets mArrowInsets;
    private boolean mDefineEventSelected;
    private CoxCategoricalSpssVarFormatter mFormatter;
    private StatusListModel mStatusListModel;
    private ArrayList<ISpssVariable> mElementsToRemove;
    protected JButton mBootstrappingButton;

    /***********************************************************************************
     * Constructor
     *
     * @param parentFrame
     */
    public AbstractCoxDialog(JFrame parentFrame) {
        // The resource bundle and image folder set here are used for every string and icon the
        // dialog looks up.
        super(parentFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
    }


    /*********************************************************************
     * This method is in response to FocusEvent
     *
     * @param foc event
     */
    public void focusGained(FocusEvent fev) {
        Object objSource = fev.getSource();
        // Define Event is available only while the status list has focus and holds a variable.
        if (objSource.equals(mStatusList)) {
            int nCount = mStatusList.getModel().getSize();
            mDefineEventButton.setEnabled(nCount > 0);
        } else
            mDefineEventButton.setEnabled(false);
    }

    public ArrayList<ISpssVariable> getElementsToRemoveList() {
        return this.mElementsToRemove;
    }

    /**
     * This method is in response to FocusEvent
     *
     * @param foc event
     */
    @Override
    public void focusLost(FocusEvent fev) {
    }

    /*********************************************************************
     * This method is in response to ListDataEvent
     *
     * @param listener
     */
    @Override
    public void intervalAdded(ListDataEvent lde) {
        Object objSource = lde.getSource();
        //Checking whether an event was recieved from Status list model
        if (objSource.equals(mStatusList.getModel())) {
            mDefineEventSelected = false;
            enableOkPaste(okPasteValue());
        }
        //Checking whether an event was recieved from time list model
        else if (objSource.equals(mTimeList.getModel()))
            enableOkPaste(okPasteValue());
            //otherwise the event was recieved from another list model
        else
            this.mCategoricalButton.setEnabled(true);
    }

    /**
     *  This method is in response to ListDataEvent
     *
     * @param listener
     */
    @Override
    public void intervalRemoved(ListDataEvent lde) {
        enableOkPaste(okPasteValue());

        //Checking whether an event was recieved from Status list model
        if (lde.getSource().equals(mStatusListModel)) {
            // Removing the status variable discards its event. OK stays disabled until a new event
            // is defined.
            getDialogDataModel().putString(EVENT_VALUE_KEY, null);
            mDefineEventSelected = false;
            mDefineEventButton.setEnabled(false);
        }

        // The Categorical button follows mCount, which the move handler keeps up to date.
        mCategoricalButton.setEnabled((mCount > 0));
    }

    /**
     * This method is in response to ListDataEvent
     *
     * @param listener
     */
    public void contentsChanged(ListDataEvent e) {
    }

    /**
     * This method is in response to ListSelectionEvent
     *
     * @param listener
     */
    public void valueChanged(ListSelectionEvent lse) {
        
        Object objSource = lse.getSource();
        
        //The merge button needs more than one selected source variable
        if (objSource.equals(mSrcList)) {
            ISpssVariable[] objArr = mSrcList.getSelectedValues();
            // Merging makes an interaction term, which needs at least two selected source
            // variables.
            mMergeButton.setEnabled(objArr.length > 1);
        }

        //Checking whether the time list container is having any element or not
        if (objSource.equals(mTimeList))
            enableOkPaste(okPasteValue());

        //Checking whether the Status list container is having any element or not
        if (objSource.equals(mStatusList))
            enableOkPaste(okPasteValue());
    }

    /**
     * This method is in response to ItemEvent
     *
     * @param listener
     */
    public void itemStateChanged(ItemEvent ie) {
        //In this block change categorical button state
        if (mCount > 0) {
            mCategoricalButton.setEnabled(true);
        } else {
            mCategoricalButton.setEnabled(false);
        }

        //In this block, we are fetching the method strings from the combobox
        if (ie.getSource().equals(mMethodCombo)) {
            // Each layer keeps its own method syntax, indexed by the current layer. A combo change
            // updates only that layer.
            mMethodStr[mLayeredListWidget.getCurrentLayer()] = getMethodSyntaxStr();
        }
        // Keeps the combo in step with the stored method for the shown layer.
        mMethodCombo.setSelectedItem(mMethodStr[mLayeredListWidget.getCurrentLayer()]);

        enableOkPaste(okPasteValue());
        enableBootstrappingButton();
    }

    /**
     * this methods gets the no of occurences of a variable in the layered panel
     *
     * @param varname
     * @return count
     */
    public int getVarCountInLayeredPanel(String varname) {
        //Initial variable to store the no of occurences
        int nOccurCount = 0;
        // Parts of an interaction term may carry the category suffix. With varname "b", the term
        // "a*b(Cat)" counts once.
        String strExcat = "(" + getResString("IDS_COX_CAT_CAT_VALUE") + ")";
        //Getting each layer of the list widget
        for (VarListModel varModel : mLayeredListWidget.getVarListModels()) {
            for (int nCount = 0; nCount < varModel.getSize(); nCount++) {
                ISpssVariable spssVar = varModel.getElementAt(nCount);
                String inputVarName = spssVar.getName();
                // An interaction term adds one count for each part that matches. A plain name is
                // counted below by exact equality, so "a" in "a" counts once.
                if (inputVarName.contains("*")) { //$NON-NLS-1$
                    Scanner scanner = new Scanner(inputVarName);
                    scanner.useDelimiter("\\*");
                    while (scanner.hasNext()) {
                        String strVarname = scanner.next();
                        if (strVarname.equals(varname) || strVarname.equals(varname + strExcat))
                            nOccurCount += 1;
                    }
                }
                if (inputVarName.equals(varname)) {
                    nOccurCount += 1;
                }
            }
        }
        return nOccurCount;
    }

    /**
     * This method is used to reset the dialog with only Source Variable List filled.
     */
    @Override
    public void reset() {
        super.reset();
        mSrcList.removeAll();
        mTimeList.removeAll();
        mStatusList.removeAll();
        mStrataList.removeAll();
        mMethodCombo.setSelectedIndex(0);
        mSrcList.requestFocus();
        mCount = 0;
        mSetCovariateVariables.clear();
        mLayeredListWidget.resetLayeredListWidget();
        mMethodCombo.setSelectedIndex(0);
        for (int nCount = 0; nCount < 9; nCount++)
            mMethodStr[nCount] = getMethodSyntaxStr();
        setDefaults();
    }

    /**
     * This method returns the set of covariates
     *
     * @return Set<ISpssVariable>
     */
    public Set<ISpssVariable> getVariableSet() {
        return mSetCovariateVariables;
    }

    //////////////////////////////
    //
    //protected methods
    //
    /////////////////////////////
    protected void initVars() {
        //////////////////////////////////////
        //Source variable list related code
        //////////////////////////////////////
        mSrcList = new SrcVariableList(VarMoveType.eKeepOriginal);
        mSrcList.addListSelectionListener(this);

        //////////////////////////////////////
        //Time list variable list related code
        //////////////////////////////////////
        mTimeList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mTimeList.setDragType(VarMoveType.eMoveOriginal);
        mTimeList.setIdentifier(TIME_LIST);
        SpssVarFilter numericVarFilter = new SpssVarFilter(8, true, false);
        mTimeList.addVarFilter(numericVarFilter);
        mTimeList.getModel().addListDataListener(this);


        ////////////////////////////////////////
        //Status list variable list related code
        ////////////////////////////////////////
        mStatusList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mStatusList.setIdentifier(STATUS_LIST);
        mStatusList.setDragType(VarMoveType.eMoveOriginal);
        mFormatter = new CoxCategoricalSpssVarFormatter(mStatusList);
        mStatusListModel = new StatusListModel(mFormatter);
        mStatusList.setModel(mStatusListModel);
        mStatusList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));
        mStatusList.addListSelectionListener(this);
        mStatusList.addFocusListener(this);
        mStatusList.getModel().addListDataListener(this);

        ////////////////////////////////////////
        //Strata list variable list related code
        ////////////////////////////////////////
        mStrataList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mStrataList.setDragType(VarMoveType.eMoveOriginal);
        mStrataList.setIdentifier(STRATA_LIST);
        mStrataList.getModel().addListDataListener(this);

        ////////////////////////////////////////
        //Initializing the Variable movement handler
        ////////////////////////////////////////
        mVarMoveHandler = new CoxRegressionVarMoveHandler();

        ////////////////////////////////////////
        //Initializing the arrow buttons
        ////////////////////////////////////////
        mArrowButtonForTimeList = new ArrowButton(ButtonOrientation.right);
        mArrowButtonForTimeList.setVarMoveHandler(mVarMoveHandler);
        mArrowButtonForTimeList.registerVariableList(mSrcList, ButtonOrientation.right);
        mArrowButtonForTimeList.registerVariableList(mTimeList, ButtonOrientation.left);

        mArrowButtonForStrataList = new ArrowButton(ButtonOrientation.right);
        mArrowButtonForStrataList.setVarMoveHandler(mVarMoveHandler);
        mArrowButtonForStrataList.registerVariableList(mSrcList, ButtonOrientation.right);
        mArrowButtonForStrataList.registerVariableList(mStrataList, ButtonOrientation.left);

        mArrowButtonForStatusList = new ArrowButton(ButtonOrientation.right);
        mArrowButtonForStatusList.setVarMoveHandler(mVarMoveHandler);
        mArrowButtonForStatusList.registerVariableList(mSrcList, ButtonOrientation.right);
        mArrowButtonForStatusList.registerVariableList(mStatusList, ButtonOrientation.left);

        ////////////////////////////////////////
        // Set for keeping the track if Variable exist in Covariate list
        ////////////////////////////////////////
        mSetCovariateVariables = new HashSet<ISpssVariable>();

        ////////////////////////////////////////
        // Insets for the regression options Method combo and Independent layered panel
        ////////////////////////////////////////
        mArrowInsets = new Insets(0, DialogUtil.getStandardControlInsets().right,
                DialogUtil.getMainButtonGap(), DialogUtil.getArrowButtonInsets().right);


        ////////////////////////////////////////
        // Creating method combobox and related data structures
        ////////////////////////////////////////
        mMethodComboitem = getResStringArray("IDS_COX_REG_METHOD_COMBO");
        mMethodCombo = new JComboBox(mMethodComboitem);
        mMethodCombo.addItemListener(this);
        // The size 9 must match setMaxNoOfLayers(9) and the loop in reset(). A layer index past 8
        // would overflow this array.
        mMethodStr = new String[9];
        for (int i = 0; i < 9; i++)
            mMethodStr[i] = "ENTER"; //$NON-NLS-1$
        mElementsToRemove = new ArrayList<ISpssVariable>();
        ////////////////////////////////////////
        // Getting a LayeredListWidget
        ////////////////////////////////////////
        mLayeredListWidget = new ListWidget(getResString(" IDS_COX_REG_COVARIATES_COLON"), this);

        //Left and Bottom insets of Arrow buttons set to zero
        mArrowInsets.left = 0;
        mArrowInsets.bottom = 0;

        // This controls the maximum number of layers.
        mLayeredListWidget.setMaxNoOfLayers(9);
        mLayeredListWidget.setSrcList(mSrcList);
        ////////////////////////////////////////
        // Creating Define Event Button
        ////////////////////////////////////////
        mDefineEventButton = DialogUtil.createButton(this,
                "IDS_COX_REG_DEFINE_EVENT_3DOT", new ToggleButtonAction(this, //$NON-NLS-1$
                        "IDS_COX_REG_DEFINE_EVENT_3DOT") {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        runDefineEventSubDialog();
                    }
                });
    }

    //	 populate components and setup arrows
    @Override
    protected void init() {
        super.init();
        initVars();

        JPanel panel = getViewPanel();
        final GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final int normalSpacing = DialogUtil.getComponentGroupGap();
        final int labelSpacing = normalSpacing + DialogUtil.getGroupBoxInnerMargin();

        // Variable List, row 0 span 4 rows
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        JScrollPane scrollPane = new JScrollPane(mSrcList);
        scrollPane.setPreferredSize(mSrcList.getMinimumSize()); // make scroll pane around mSrcList
        Insets insets = new Insets(labelSpacing, 0, 0, 0);
        DialogUtil.addUsingGBL(panel,
                scrollPane, gbc, 0, 0, 1, 4, anchor, insets);

        // add target variable lists with labels
        gbc.weighty = 0.0;
        insets = new Insets(0, 2 * normalSpacing, 0, 0);
        DialogUtil.addUsingGBL(panel,
                setUpTimeListPanel(), gbc, 1, 0, 2, 1, anchor, insets);

        insets.top = normalSpacing;
        DialogUtil.addUsingGBL(panel,
                setUpStatusListPanel(), gbc, 1, 1, 2, 1, anchor, insets);
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel,
                mLayeredListWidget, gbc, 1, 2, 2, 1, anchor, new Insets(0, normalSpacing / 2, 0, 0));

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(panel,
                setUpStrataListPanel(), gbc, 1, 3, 1, 1, anchor, insets);

        // Setting Default Properties for UI Components
        setDefaults();

        //Setting the Traversal Policy
        setTabTraversalPolicy();
        pack();

    }

    protected void loadDialogState() {
        super.loadDialogState();
        DialogDataModel dialogDataModel = getDialogDataModel();
        mLayeredListWidget.loadListState(dialogDataModel);
        //After loading the variable list state, Getting method array from the dialog data model and setting the methods to the
        //method combobox based on the layered panel count
        //Getting method strings and storing in the array mMethodStr
        if (dialogDataModel.getArray(METHOD_KEY) != null) {
            // The saved array replaces the default one. Its length is whatever was saved, so the
            // current layer must lie within it.
            mMethodStr = (String[]) dialogDataModel.getArray(METHOD_KEY);
            mMethodCombo.setSelectedItem(itemOfCombo(mMethodStr[mLayeredListWidget.getCurrentLayer()]));
        }

        // count of current moved variables, used to enable/disable categorial button
        if (getDialogDataModel().getInteger(COUNT_KEY) != null)
            mCount = getDialogDataModel().getInteger(COUNT_KEY);
        else
            mCount = 0;


        //In this block, we are trying to disable the categorial button of covariate list if the coviriates list layered panels
        //are empty
        int nVarCount = 0;
        for (VarListModel varModel : mLayeredListWidget.getVarListModels())
            nVarCount += varModel.getSize();

        // The stored count is ignored when every layer is empty, so the Categorical button starts
        // disabled.
        if (nVarCount == 0)
            mCount = 0;


        if (mCount > 0) {
            // count reflects valid target to assign variables attributes
            mCategoricalButton.setEnabled(true);
        } else {
            mCategoricalButton.setEnabled(false); // nothing to assign attribute to
        }

        //In this block, we are trying to check that the event button state
        mDefineEventSelected = getDialogDataModel().getString(EVENT_VALUE_KEY) != null;

        //Collecting the terms(Categorial variables) from the model and storing it to the hash set
        ISpssVariable[] objArray = getDialogDataModel().getVarArray(VAR_SET_KEY);
        if (objArray != null) {
            mSetCovariateVariables.clear();
            mSetCovariateVariables.addAll(Arrays.asList(objArray));
        }

        //Loading the Categotical button category values
        mFormatter.setVarMap(getDialogDataModel().getMap(mStatusList.getIdentifier()));

        enableOkPaste(okPasteValue());
        // Set default selection for src var list
        mSrcList.setSelectedIndex(0);
        enableBootstrappingButton();

    }

    //	 save dialog state
    protected void saveDialogState() {
        super.saveDialogState();
        DialogDataModel dialogDataModel = getDialogDataModel();
        mLayeredListWidget.saveListState(dialogDataModel);
        dialogDataModel.putVarArray(CAT_TARGET_VAR_KEY, mCategoryObjectArray);
        dialogDataModel.putInteger(COUNT_KEY, mCount);
        ISpssVariable[] objArray = new ISpssVariable[mSetCovariateVariables.size()];
        dialogDataModel.putVarArray(VAR_SET_KEY, mSetCovariateVariables.toArray(objArray));

        //Paring the hashmap object and adding the corresponding key value pairs to the info block
        dialogDataModel.putMap(mStatusList.getIdentifier(), mFormatter.getVarMapForSerialization());

        //Putting the Method Array for each layer in the layered panel
        //in the info block
        dialogDataModel.putArray(METHOD_KEY, mMethodStr);
    }

    protected void runCategoricalSubDialog() {
        updateLayeredPanel();
    }

    protected void runOptionsSubDialog() {
        runSubDialog(new CoxOptions(this));
    }

    protected void runDefineEventSubDialog() {
        // Assumes a status variable is selected. The Define Event button is only enabled while the
        // status list has focus and is not empty. A type above zero marks a string variable.
        boolean isStringVar = ((Integer) (int) (((ISpssVariable) mStatusList.getSelectedValue()).getType())).intValue() > 0;
        getDialogDataModel().putBoolean(IS_STATUS_STRING_VARIABLE, isStringVar);
        runSubDialog(new CoxDefineEvent(this));
        if (getDialogDataModel().getString(EVENT_VALUE_KEY) != null) {
            String strCount = "(" + getDialogDataModel().getString(EVENT_VALUE_KEY) + ")";
            //Setting the description assigned to the status category
            StatusListModel statusModel = (StatusListModel) mStatusList.getModel();
            // The status list holds a single item, so the event description always goes on index
            // 0.
            statusModel.setElementPropertyAt(0, strCount);
            mDefineEventSelected = true;
            enableOkPaste(okPasteValue());
        } else {
            mDefineEventSelected = false;
            enableOkPaste(okPasteValue());
        }
        // The string-variable flag is cleared after the sub-dialog, so it does not stay set for
        // later sub-dialogs.
        getDialogDataModel().putBoolean(IS_STATUS_STRING_VARIABLE, false);

    }

    // setup and set tab traversal policy
    protected abstract void setTabTraversalPolicy();


    /**
     * This method is used to check whether the variable exists in the list box
     * and returns the value accordingly
     *
     * @param srcVarList
     * @param spssVariable
     * @return
     */
    @SuppressWarnings("rawtypes")
    protected boolean isVariableExist(VarListModel srcVarList, ISpssVariable spssVariable) {
        for (int nCount = 0; nCount < srcVarList.getSize(); ++nCount) {
            ISpssVariable sVar = srcVarList.getElementAt(nCount);
            if (spssVariable.getName().equals(sVar.getName()))
                return true;
        }
        return false;
    }

    /**
     * This method is used to fetch the method combobox and return it's equivalent
     * method string
     *
     * @return String
     */
    private String getMethodSyntaxStr() {
        // Returns an empty string when the selected item is none of the first seven combo entries.
        String strResult = "";
        //When the method combo box has value ENTER this block will execute
        if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[0]))
            strResult = "ENTER";

        //When the method combo box has value Forward Conditional this block will execute
        if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[1]))
            strResult = "FSTEP(COND)";

        //When the method combo box has value Forward LR this block will execute
        if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[2]))
            strResult = "FSTEP(LR)";

        //When the method combo box has value Forward Wald this block will execute
        if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[3]))
            strResult = "FSTEP(WALD)";

        //When the method combo box has value Backward Conditional this block will execute
        if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[4]))
            strResult = "BSTEP(COND)";

        //When the method combo box has value Backward LR this block will execute
        if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[5]))
            strResult = "BSTEP(LR)";

        //When the method combo box has value Backward Wald this block will execute
        if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[6]))
            strResult = "BSTEP(WALD)";
        return strResult;
    }

    // forces update for attributes assigned for the model nodes in list box
    // model needs to be updated since target list box refresh its elements with same model 
    // causing browse list box value to refresh as well 
    private void updateLayeredPanel() {
        // Installing a fresh renderer forces the covariate list to redraw with the current
        // category suffixes.
        mLayeredListWidget.getTargetVariableList().setCellRenderer(new CovariateListRenderer());
    }

    private JPanel setUpTimeListPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        int anchor = GridBagConstraints.PAGE_END;

        DialogUtil.addUsingGBL(panel, mArrowButtonForTimeList, gbc,
                0, 0, 1, 1, anchor, mArrowInsets);

        // create the label + list in a subpanel, so it can center with arrows
        gbc.weightx = 1.0;
        JPanel varListPanel = new JPanel(new GridBagLayout());
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(varListPanel,
                DialogUtil.createLabel(this, "IDS_COX_REG_TIME_COLON"), gbc, //$NON-NLS-1$
                0, 0, 1, 1, anchor, null);

        JScrollPane listPane = new JScrollPane(mTimeList);
        listPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        listPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        listPane.setPreferredSize(mTimeList.getPreferredSize());

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.PAGE_END;
        DialogUtil.addUsingGBL(varListPanel, listPane, gbc,
                0, 1, 1, 1, anchor, null);

        anchor = GridBagConstraints.PAGE_END;
        DialogUtil.addUsingGBL(panel, varListPanel, gbc,
                1, 0, 2, 1, anchor, new Insets(0, groupBoxInnerMargin, 0, 0));
        return panel;
    }

    private JPanel setUpStatusListPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        int anchor = GridBagConstraints.PAGE_END;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mArrowButtonForStatusList, gbc,
                0, 0, 1, 1, anchor, mArrowInsets);

        // create the label + list in a subpanel, so it can center with arrows
        gbc.weightx = 1.0;
        JPanel varListPanel = new JPanel(new GridBagLayout());
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(varListPanel,
                DialogUtil.createLabel(this, "IDS_COX_REG_STATUS_COLON"), gbc, //$NON-NLS-1$
                0, 0, 1, 1, anchor, null);

        JScrollPane listPane = new JScrollPane(mStatusList);
        listPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        listPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        listPane.setPreferredSize(mStatusList.getPreferredSize());
        anchor = GridBagConstraints.PAGE_END;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(varListPanel, listPane, gbc,
                0, 1, 1, 1, anchor, null);

        DialogUtil.addUsingGBL(panel, varListPanel, gbc,
                1, 0, 2, 1, anchor,
                new Insets(0, groupBoxInnerMargin, 0, 0));

        // add the "Define Event..." button
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mDefineEventButton, gbc,
                1, 1, 1, 1, anchor,
                new Insets(groupBoxInnerMargin, groupBoxInnerMargin,
                        groupBoxInnerMargin, 0));

        return panel;
    }

    private JPanel setUpStrataListPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        int anchor = GridBagConstraints.PAGE_END;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mArrowButtonForStrataList, gbc,
                0, 0, 1, 1, anchor, mArrowInsets);

        // create the label + list in a subpanel, so it can center with arrows
        gbc.weightx = 1.0;
        JPanel varListPanel = new JPanel(new GridBagLayout());
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(varListPanel,
                DialogUtil.createLabel(this, "IDS_COX_REG_STRATA_COLON"), gbc, //$NON-NLS-1$
                0, 0, 1, 1, anchor, null);

        JScrollPane listPane = new JScrollPane(mStrataList);
        listPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        listPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        listPane.setPreferredSize(mStrataList.getPreferredSize());
        anchor = GridBagConstraints.PAGE_END;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(varListPanel, listPane, gbc,
                0, 1, 1, 1, anchor, null);

        DialogUtil.addUsingGBL(panel, varListPanel, gbc,
                1, 0, 1, 1, anchor,
                new Insets(0, groupBoxInnerMargin, 0, 0));
        return panel;
    }

    /**********************************************************************
     *	set default values and enable/disable components
     *  for dialog components
     */
    private void setDefaults() {
        mDefineEventSelected = false;
        mDefineEventButton.setEnabled(false);
        enableOkPaste(false);
        mCategoricalButton.setEnabled(false);
        mMergeButton.setEnabled(false);
    }

    /**********************************************************************
     * Used to check when OK/Paste button has to be enabled or disabled
     * logic for enabling OK button
     */
    private boolean okPasteValue() {
        // OK and Paste need a time variable, a status variable and a defined event.
        if ((mTimeList.getModel().getSize() > 0 && mStatusList.getModel().getSize() > 0) && mDefineEventSelected)
            return true;
        return false;
    }

    /**********************************************************************
     * Updating the model
     */
    private void updateModel(ISpssVariable sVarRemove) {
        DialogDataModel dlgDataModel = getDialogDataModel();
        ISpssVariable[] objArray = dlgDataModel.getVarArray(CAT_TARGET_VAR_KEY);
        ArrayList<ISpssVariable> objListChanger = new ArrayList<ISpssVariable>();
        if (objArray != null) {
            objListChanger.addAll(Arrays.asList(objArray));
        }
        // Removal uses equals, so it affects only an entry that the variable's equals treats as
        // the same.
        objListChanger.remove(sVarRemove);

        //Adding elements to a new Array list, so that this can be used for
        //updating categories before OK
        mElementsToRemove.add(sVarRemove);

        objArray = objListChanger.toArray(new ISpssVariable[objListChanger.size()]);
        dlgDataModel.putVarArray(CAT_TARGET_VAR_KEY, objArray);
    }

    /**
     * This method is used to fetch the method combo box
     * and set the appropriate item to the combobox
     */
    private String itemOfCombo(String strItem) {
        //When the method combo box has value ENTER this block will execute
        if (strItem.equals("ENTER"))
            return mMethodComboitem[0];
        //When the method combo box has value Forward Conditional this block will execute
        if (strItem.equals("FSTEP(COND)"))
            return mMethodComboitem[1];
        //When the method combo box has value Forward LR this block will execute
        if (strItem.equals("FSTEP(LR)"))
            return mMethodComboitem[2];
        //When the method combo box has value Forward Wald this block will execute
        if (strItem.equals("FSTEP(WALD)"))
            return mMethodComboitem[3];
        //When the method combo box has value Backward Conditional this block will execute
        if (strItem.equals("BSTEP(COND)"))
            return mMethodComboitem[4];

        //When the method combo box has value Backward LR this block will execute
        if (strItem.equals("BSTEP(LR)"))
            return mMethodComboitem[5];

        //When the method combo box has value Backward Wald this block will execute
        if (strItem.equals("BSTEP(WALD)"))
            return mMethodComboitem[6];

        // Unknown method syntax falls back to the first combo item.
        return mMethodComboitem[0];
    }

    // this parse's interaction term in "*" format
    private boolean isVariableExistinArrayList(HashSet<ISpssVariable> hsVar, String strTarget) {
        for (ISpssVariable sVar : hsVar) {
            String objString = sVar.getName();
            //Checking whether the variable has  * terms in the selected variables in one block 
            if (objString.contains("*")) {
                Scanner scanner = new Scanner(objString);
                scanner.useDelimiter("\\*");
                while (scanner.hasNext()) {
                    String strVarname = scanner.next();
                    if (strVarname.equals(strTarget))
                        return true;
                }
            }

            if (objString.equals(strTarget))
                return true;

        }
        return false;
    }

    /**
     * This method is used to enable or disable the
     * Bootstrapping button depending on whether the
     * method of every block in the layered panel is "ENTER"
     */
    private void enableBootstrappingButton() {
        // The field stays null in dialogs that do not build a Bootstrapping button.
        if (mBootstrappingButton != null) { // not all cox dialogs contain a Bootstrapping button
            //Checking whether the method "ENTER" is used in the entire layered panel methods
            if (!areMethodAllENTER())
                mBootstrappingButton.setEnabled(false);
            else
                mBootstrappingButton.setEnabled(true);

            // If running Command Line and is called from Modeler's modeling node
            // then disable bootstrapping button in Coxreg dialog
            if (BootstrapDlg.isCurrentDatasetInMIMode() || (CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() != null && RemoteFileChooser.getFileBrowseCallback().isFromModelerModelNode()))
                mBootstrappingButton.setEnabled(false);
        }
    }

    /**
     * This method returns true if the method for all the blocks
     * in the layered panel is "ENTER"
     *
     * @return boolean
     */
    private boolean areMethodAllENTER() {
        for (String strMethod : mMethodStr) {
            // Checks all nine slots, including layers never shown. Each slot is filled with
            // "ENTER" at start and by reset() from the combo's first item.
            if (!strMethod.equalsIgnoreCase("ENTER"))
                return false;
        }
        return true;
    }

    /////////////////////////
    //
    // private classes
    //
    /////////////////////////
    protected class ListWidget extends LayeredListWidget {

        public ListWidget(String strCaption, ListDataListener listDataListener) {
            super(strCaption, listDataListener);
            // Moves through this arrow go through the same handler, so covariate moves update
            // mCount and the covariate set.
            mArrow.setVarMoveHandler(mVarMoveHandler);

        }

        public TargetVariableList getCovariateList() {
            return mVarList;
        }

        @Override
        public void intervalAdded(ListDataEvent lde) {
            super.intervalAdded(lde);
            if (mCount > 0) {
                // count reflects valid target to assign variables attributes
                mCategoricalButton.setEnabled(true);
            }
        }

        @Override
        public void intervalRemoved(ListDataEvent lde) {
            super.intervalRemoved(lde);
            if (mCount == 0) {
                mCategoricalButton.setEnabled(false);
            }
        }

        @Override
        protected void moreOperationOnNext() {
            // The combo is set to the stored method of the layer now shown before the base class
            // finishes the layer change.
            mMethodCombo.setSelectedItem(itemOfCombo(mMethodStr[getCurrentLayer()]));
            super.moreOperationOnNext();
        }

        @Override
        protected void moreOperationOnPrevious() {
            mMethodCombo.setSelectedItem(itemOfCombo(mMethodStr[getCurrentLayer()]));
            super.moreOperationOnPrevious();
        }

        @Override
        protected void setIndependentBorder() {
            mBorderTitle = getResString("IDS_COX_REG_BLOCK_TITLE");
            super.setIndependentBorder();
        }

        @SuppressWarnings("rawtypes")
        @Override
        protected JPanel setupIndependentPanel() {
            mBorderTitle = getResString("IDS_COX_REG_BLOCK_TITLE");
            //Adding a custom cell renderer for Covariates list
            mVarList.setCellRenderer(new CovariateListRenderer());
            //This sets output string buffer to move the contents from this list to a bottom list
            setLayeredList(mVarList);
     
            //Custom Action listener for the arrow
            mArrow = new ArrowButton(ButtonOrientation.right) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    super.actionPerformed(e);

                    //Moving all the selected items to the top list
                    if (mArrow.getArrowOrientation().equals(ButtonOrientation.left)) {
                        //Removing the selected variables from the bottom list
                        ISpssVariable[] objArr = mVarList.getSelectedValues();
                        for (ISpssVariable spssVars : objArr) {
                            mVarList.getModel().removeElement(spssVars);
                            if (spssVars.getName().contains("*")) {
                                Scanner scanner = new Scanner(spssVars.getName());
                                scanner.useDelimiter("\\*");
                                while (scanner.hasNext()) {
                                    String strName = scanner.next();
                                    SpssVariable spssVar = new SpssVariable();
                                    spssVar.setName(strName);
                                }
                            }
                        }
                        setLayeredList(mVarList);
                    }

                    //Moving all the selected items to the bottom list
                    if (mArrow.getArrowOrientation().equals(ButtonOrientation.right)) {
                        int nCount = 0;
                        ISpssVariable[] varArr = mSrcList.getSelectedValues();
                        int varIndex[] = new int[varArr.length];
                        for (ISpssVariable sPssVars : varArr) {
                            //Fetching the model of selected list
                            VarListModel selectedListModel = mVarList.getModel();
                            if (!isVariableExist(selectedListModel, sPssVars)) {
                                selectedListModel.addElement(sPssVars);
                                // The index is recorded both for newly added and for already
                                // present variables, so all moved items end up selected.
                                varIndex[nCount] = selectedListModel.findElementIndex(sPssVars);
                            } else
                                varIndex[nCount] = mVarList.getModel().findElementIndex(sPssVars);
                            ++nCount;

                        }
                        mVarList.setSelectedIndices(varIndex);
                        mSrcList.clearSelection();
                        mVarList.requestFocus();
                        setEnabled(true);
                    }
                    // mCount above zero means there is a covariate to assign categories to.
                    if (mCount > 0) {
                        // count reflects valid target to assign variables attributes
                        mCategoricalButton.setEnabled(true);
                    } else {
                        mCategoricalButton.setEnabled(false);
                    }
                }

            };

            //Creating the custom Toggle button action for implementing the
            //custom functionality after click
            final ToggleButtonAction mergeAction = new ToggleButtonAction(AbstractCoxDialog.this,
                    "IDS_COX_REG_MULTIPLE_ADD") {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    String strExCat = "(" + getResString("IDS_COX_CAT_CAT_VALUE") + ")";
                    ISpssVariable[] objArr = mSrcList.getSelectedValues();
                    ISpssVariable tempVariable;
                    VarListModel selectedListModel = mVarList.getModel();
                    String[] objVariables = new String[objArr.length];
                    for (int nCount = 0; nCount < objArr.length; nCount++) {
                        //Checking whether the string variable and making 
                        //changes in the names to be added
                        if (((Integer) (int) (objArr[nCount].getType())).intValue() > 0)
                            objVariables[nCount] = objArr[nCount].getName() + strExCat;
                        else
                            objVariables[nCount] = objArr[nCount].getName();
                        //Adding the variables to the variable set
                        mSetCovariateVariables.add(objArr[nCount]);
                    }
                    //Sorting variables for correct multiple-addition
                    Arrays.sort(objVariables);
                    //Making the final variable string
                    String strFinalvariable = "";
                    int nLength = objVariables.length;
                    // Joins the sorted names with "*". For example, {"b", "a(Cat)"} becomes
                    // "a(Cat)*b". This needs at least one selection; the merge button is enabled
                    // only for more than one (see valueChanged).
                    for (int nCount = 0; nCount < (nLength - 1); nCount++)
                        strFinalvariable = strFinalvariable + objVariables[nCount] + "*";
                    //Appending the last term to the string
                    strFinalvariable = strFinalvariable + objVariables[nLength - 1];
                    tempVariable = new SpssVariable();
                    tempVariable.setName(strFinalvariable);
                    // Duplicate terms are detected by name. An existing term is reselected instead
                    // of being added again, and mCount is left unchanged.
                    if (!isVariableExist(selectedListModel, tempVariable)) {
                        ISpssVariable sSpssVar = tempVariable;
                        mVarList.getModel().addElement(sSpssVar);
                        // mCount grows only when a new term is added. It drives the Categorical
                        // button state.
                        ++mCount;
                        mVarList.setSelectedIndex(mVarList.getModel().findElementIndex(sSpssVar));
                        mArrow.setEnabled(true);
                    } else {
                        int nIndex = -1;
                        for (int nCount = 0; nCount < mVarList.getModel().getSize(); ++nCount) {
                            if (tempVariable.getName().equals(mVarList.getModel().getElementAt(nCount).getName()))
                                nIndex = nCount;
                        }
                        mVarList.setSelectedIndex(nIndex);
                    }
                    if (mCount > 0) {
                        // count reflects valid target to assign variables attributes
                        mCategoricalButton.setEnabled(true);
                    } else
                        mCategoricalButton.setEnabled(false);

                    //Clearing the source list selection
                    mSrcList.clearSelection();
                }
            };

            mMergeButton = DialogUtil.createButton(AbstractCoxDialog.this, "IDS_COX_REG_MULTIPLE_ADD", mergeAction);


            mVarList.setDragType(VarMoveType.eKeepOriginal);
            // The covariate list is the left-hand side of this arrow. The right-hand move reads
            // the source list selection directly.
            mArrow.registerVariableList(mVarList, ButtonOrientation.left);

            // Setting the correct label for covariates list
            mIndependentListLabel = DialogUtil.createLabel(AbstractCoxDialog.this, "IDS_COX_REG_COVARIATES_COLON");
            setUpPanel();
            return mLayeredListPanel;
        }

        private void setUpPanel() {
            //Setting up anchor and insets
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = new Insets(DialogUtil.getStandardControlInsets().top + 2,
                    DialogUtil.getStandardControlInsets().left + 5,
                    DialogUtil.getStandardControlInsets().bottom + 2, 0);
            //Creating Layered List Panel
            mLayeredListPanel = new JPanel(new GridBagLayout());
            //settng the title of the jpanel
            mLayeredListPanel.setBorder(new TitledBorder(mBorderTitle + (getCurrentLayer() + 1) + ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2") + (getNoOfLayers() + 1)));
            
            DialogUtil.addUsingGBL(mLayeredListPanel, setupButtonPanel(), gbc, 0, 0, 2, 1, anchor, insets);
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            Insets standardControlInsets = DialogUtil.getStandardControlInsets();

            //setting up insets for the covariates label
            Insets labelInsets = new Insets(standardControlInsets.top + 5, 0,
                    standardControlInsets.bottom + 2, standardControlInsets.right + 5);
            DialogUtil.addUsingGBL(mLayeredListPanel, mIndependentListLabel, gbc, 1, 1, 1, 1, anchor, labelInsets);

            //Setting up Arrow Button and the Merge button panel
            //creation of a subpanel for arrow and Merge button panel
            JPanel arrow_Panel = new JPanel(new GridBagLayout());

            anchor = GridBagConstraints.PAGE_END;
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(arrow_Panel, mArrow, gbc, 0, 0, 1, 1, anchor, mArrowInsets);
            DialogUtil.addUsingGBL(arrow_Panel, mMergeButton, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, mArrowInsets);
            DialogUtil.addUsingGBL(mLayeredListPanel, arrow_Panel, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, null);

            //Setting up ScrollPane
            gbc.weighty = 1.0;
            anchor = GridBagConstraints.FIRST_LINE_START;
            gbc.fill = GridBagConstraints.BOTH;
            JScrollPane pane = new JScrollPane(mVarList);

            Dimension SourcePanejList = mVarList.getMinimumSize();
            pane.setPreferredSize(
                    new Dimension(SourcePanejList.width, SourcePanejList.height + 5));
            pane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            pane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            Insets scrollPaneInsets = new Insets(0, 0, standardControlInsets.bottom + 10, standardControlInsets.right + 5);
            //Adding to the layered panel
            DialogUtil.addUsingGBL(mLayeredListPanel, pane, gbc, 1, 2, 1, 1, anchor, scrollPaneInsets);

            //Adjusting the method combobox
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            anchor = GridBagConstraints.PAGE_END;

            //Method Label
            //calling the label for method
            //then adding it to the layered panel
            JLabel methodLabel = DialogUtil.createLabel(AbstractCoxDialog.this, "IDS_COX_REG_METHOD_COLON");
            methodLabel.setLabelFor(mMethodCombo);
            Insets methodLabelInsets = DialogUtil.getStandardControlInsets();
            DialogUtil.addUsingGBL(mLayeredListPanel, methodLabel, gbc, 0, 3, 1, 1, anchor, methodLabelInsets);

            // Adding the method Combobox to the layered panel
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(mLayeredListPanel, mMethodCombo, gbc, 1, 3, 2, 1, anchor, methodLabelInsets);
        }
    }

    /**
     * This class renders the covariate names, marking the categorical
     * variables and terms with the category text
     */
    private class CovariateListRenderer extends SpssVariableSimpleTextCellRenderer {

        /**
         * getViewText method is over-ridden to change the cell string
         * to variable names with categories if present.
         */
        @Override
        protected String getViewText(ISpssVariable value) {
            String strFinalVar = "";
            String strExCat = "(" + getResString("IDS_COX_CAT_CAT_VALUE") + ")";
            if (getDialogDataModel().getVarArray(CAT_TARGET_VAR_KEY) != null) {
                // The array is taken from the dialog model on each render. saveDialogState writes
                // this field back under CAT_TARGET_VAR_KEY.
                mCategoryObjectArray = new ISpssVariable[getDialogDataModel().getVarArray(CAT_TARGET_VAR_KEY).length];
                mCategoryObjectArray = getDialogDataModel().getVarArray(CAT_TARGET_VAR_KEY);
                SpssVariable[] objArr1 = new SpssVariable[mCategoryObjectArray.length];
                System.arraycopy(mCategoryObjectArray, 0, objArr1,
                        0, mCategoryObjectArray.length);

                for (SpssVariable spssVar : objArr1) {
                    //If the contained category variable is found
                    if (spssVar.getId().equals(value.getId())) {
                        strFinalVar = value.getName() + strExCat;
                        return strFinalVar;
                    }
                    //Checking whether the variable has * terms in the selected variables in one block 
                    String strVarName = value.getName();
                    if (strVarName.contains("*")) {
                        Scanner scanner = new Scanner(strVarName);
                        scanner.useDelimiter("\\*");
                        while (scanner.hasNext()) {
                            String strVar = scanner.next();
                            for (SpssVariable spssVar1 : objArr1) {
                                // Avoid appending the category text twice to a term
                                if (strVar.equals(spssVar1.getName()) && !strVar.contains(strExCat))
                                    strVar = strVar + strExCat;
                            }
                            strFinalVar += strVar + "*";
                        }
                        // Drops the trailing "*" left by the loop. For example, "a(Cat)*b*"
                        // becomes "a(Cat)*b".
                        strFinalVar = strFinalVar.substring(0, strFinalVar.length() - 1);
                        return strFinalVar;
                    }
                }
            }
            // When no category assignment applies, string variables are still shown with the
            // category suffix.
            if (((Integer) (int) (value.getType())).intValue() > 0)
                strFinalVar = value.getName() + strExCat;
            else
                strFinalVar = value.getName();
            return strFinalVar;
        }
    }

    /**
     * This class represents the custom model used for the status list
     * that we are using for the cox regression dialog
     */
    private class StatusListModel extends CustomVarListModel {

        public StatusListModel(SpssVarFormatter aFormatter) {
            super(aFormatter);
        }

        public boolean insertElementAt(ISpssVariable spssVar, int nIndex) {
            // A newly added status variable shows "(?)" until an event is defined for it.
            mVarFormatter.getVarMap().put(spssVar.getId().asInt(), "(?)");
            return super.insertElementAt(spssVar, nIndex);
        }

        public boolean addElement(ISpssVariable spssVar) {
            mVarFormatter.getVarMap().put(spssVar.getId().asInt(), "(?)");
            //Adding the specified variable name to the variable list
            return super.addElement(spssVar);
        }

        public void setElementPropertyAt(int nIndex, String strVarMapValue) {
            // Rejects an index outside the current list before touching the formatter map.
            if (nIndex < 0 || nIndex >= mVariables.size()) {
                throw new ArrayIndexOutOfBoundsException(nIndex);
            }

            //Putting the value name to the variable in index nIndex
            //into the formatter's variable map so that this can be formatted in view
            ISpssVariable spssVar = getElementAt(nIndex);
            mVarFormatter.getVarMap().put(spssVar.getId().asInt(), strVarMapValue);
            // Tells the view to repaint the row with the new description.
            fireContentsChanged(spssVar, nIndex, nIndex);
        }
    }

    /**
     * This class implements a custom variable move handler
     */
    class CoxRegressionVarMoveHandler implements IVarMoveHandler {
        @SuppressWarnings("rawtypes")
		@Override
        public boolean preMoveVariables(ISpssVariable[] varToMove, VariableList target) {
            final String strExCat = getResString("IDS_COX_CAT_CAT_VALUE");

            //getting the covariates list model
            TargetVariableList covariateList = mLayeredListWidget.getCovariateList();
            VarListModel selectedListModel = covariateList.getModel();

            //Checking if the target list is the Time, Status or Strata list
            if (target.equals(mTimeList) || target.equals(mStatusList) || target.equals(mStrataList)) {
                //Source variable list
                ISpssVariable spssVar = (ISpssVariable) mSrcList.getSelectedValue();
                //Checking if any item is selected
                if (spssVar != null) {
                    //Checking if the variable clicked is time variable and is already moved
                    if (mTimeCovariateVariable != null && spssVar.getId().equals(mTimeCovariateVariable.getId())) {
                        return false;
                    } else {
                        //Checking if any of the variable is present in the target list
                        if (isVariableExistinArrayList(mSetCovariateVariables, spssVar.getName())) {
                            SpssAlertOptionPane.showInformationMessageDialog(
                                    AbstractCoxDialog.this, ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"),
                                    VersionInfo.getAppVersionString());
                            return false;
                        }
                    }
                }
            }
            //Moving the variables to the covariates list
            //And checks if the moved variable is already present in the covariates list
            else if (target.equals(covariateList)) {
                for (ISpssVariable sPssVars : varToMove) {
                    //Checking if the variable is present
                    if (!isVariableExist(selectedListModel, sPssVars)) {
                        // Only variables not already in the covariate list raise the count and
                        // join the covariate set.
                        ++mCount;
                        mSetCovariateVariables.add(sPssVars);
                    }
                }
                return true;
            }

            //Checking if the item is moved from the source list to somewhere
            //and if the item is present
            else if (target.equals(mSrcList)) {
                for (ISpssVariable sPssVars : varToMove) {
                    if (isVariableExist(selectedListModel, sPssVars)) {
                        // Every removed term that is present lowers the count, whether it is a
                        // plain variable or an interaction.
                        --mCount;
                        //Checking whether the variable has * terms in the selected variables in one block 
                        if (sPssVars.getName().contains("*")) {
                            Scanner scanner = new Scanner(sPssVars.getName());
                            scanner.useDelimiter("\\*");
                            while (scanner.hasNext()) {
                                String strVarname = scanner.next();
                                // The parts of an interaction term are plain names. They are
                                // resolved to real variables through the active dataset so the
                                // category model and the covariate set can be updated.
                                LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
                                ISpssDataSrc spssSrc = DataMgr.getDataMgr().getDataSource(datasetId);
                                if (strVarname.contains(strExCat)) {
                                    // strip the category text to get the plain variable name
                                    int nLastBrc = strVarname.indexOf("(");
                                    // Cut the name at its first "(" to drop the category suffix,
                                    // so a part like "age(Cat)" becomes "age" and can be looked up
                                    // in the active dataset.
                                    strVarname = strVarname.substring(0, nLastBrc);
                                }
                                int nIndex = spssSrc.findVarIndex(strVarname);
                                ISpssVariable sPssVar = spssSrc.getVariable(nIndex);
                                // The category assignment of a part is cleared only when this term
                                // holds its last occurrence in the layers. Other terms or layers may
                                // still use the same variable.
                                if (getVarCountInLayeredPanel(sPssVar.getName()) == 1)
                                    updateModel(sPssVar);
                                removeVarFromSetIfExist(mSetCovariateVariables, (SpssVariable) sPssVar);
                            }
                        } else {
                            // This runs before the move, so the term being removed is still
                            // counted. A count of 1 means this is the last reference, and only
                            // then are its category entry and covariate set entry dropped.
                            if (getVarCountInLayeredPanel(sPssVars.getName()) == 1) {
                                updateModel(sPssVars);
                                removeVarFromSetIfExist(mSetCovariateVariables, (SpssVariable) sPssVars);
                            }
                        }
                    }
                }
            }

            return true;
        }

		/**
		 * Matches by name rather than by object identity. Entries may be different instances that
		 * stand for the same variable.
		 */
		private boolean removeVarFromSetIfExist(HashSet<ISpssVariable> fromSet, ISpssVariable toRemove) {
			ISpssVariable sVar = null;

			for (ISpssVariable element : fromSet) {
				sVar = element;
				String varName = sVar.getName();

				if (varName.equals(toRemove.getName())) {
					// Removing while iterating is tolerated here only because the method returns
					// at once. Continuing the loop after a removal would break the iterator.
					fromSet.remove(sVar);
					return true;
				}
			}

			return false;
		}

    }
}
