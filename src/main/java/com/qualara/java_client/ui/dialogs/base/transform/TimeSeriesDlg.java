package com.qualara.java_client.ui.dialogs.base.transform;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.VarInfoBag;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for performing the Create Time Series procedure.
 *
 */
@SuppressWarnings("serial")
public class TimeSeriesDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, ListSelectionListener,
    KeyListener, ActionListener, FocusListener, IPlainListVarMoveHandler {
    private static final String DEFAULT_NAME_TEXT = "";
    private static final String DEFAULT_ORDER_TEXT = "1";
    private static final String DEFAULT_SPAN_TEXT = "1";
    private static final int MAX_VAR_LIMIT = 100;

    Map<String, Set<String>> mVariableMap;
    HashMap<String, SerializableObject> mPropertyMap;
    private SrcVariableList mSrcVarList;
    private PlainList mTargetVarList;

    private StringTextField mNameText;
    private JButton mChangeNameBtn;

    private JComboBox mFunctionCB;
    private JLabel mLblFunction;
    private IntTextField mOrderText;
    private IntTextField mSpanText;
    private JLabel mNameLabel;
    private JLabel mOrderLabel;
    private JLabel mSpanLabel;
    private ComponentsArrowButton mArrowButton;
    private Map<String, FunctionObject> mFunctionMap;
    private Vector<Object> mTabOrder;

    /**
      * Constructs the dialog with a parent frame
     */
    public TimeSeriesDlg(JFrame parentFrame) {
        super(parentFrame, false, TransformResBundle.getDefaultResourceBundleName(), 
              TransformResBundle.getImageFolder());
        setTitle(getResString("IDS_CREATE_TIME_SERIES"));
        setLocationRelativeTo(getParent());
    }

    /**
     * Generates the CREATE command syntax for the variables in the target list.
     * @return the CREATE syntax string
     */
    public String generateSyntax() {
        StringBuffer buf = SyntaxUtil.startSyntax();

        buf.append(SyntaxUtil.getMainCommand("CREATE"));
        buf.append("\n  /");
        // Each entry's text ends with ")", and entries are joined by single spaces, so replacing
        // ") " with ")/" puts every new variable in its own CREATE subcommand, for example
        // "a_1=DIFF(a 1) b_1=LAG(b 2)" becomes "a_1=DIFF(a 1)/b_1=LAG(b 2)". A name, variable name
        // or order text that itself contains ") " would be split the same way.
        buf.append(getVariablesStringList().replaceAll("\\) ", "\\)/"));//$NON-NLS-1$ //$NON-NLS-2$

        buf.append(SyntaxUtil.terminateSyntax());
        return buf.toString();
    }

    /**
     * Override of the base method that does additional actions as well.
     */
    @Override
    public void reset() {
        super.reset();
        mVariableMap.clear();
        mPropertyMap.clear();

        ((DefaultListModel)mTargetVarList.getModel()).removeAllElements();
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        mNameText.setText(DEFAULT_NAME_TEXT);
        mOrderText.setText(DEFAULT_ORDER_TEXT);
        mSpanText.setText(DEFAULT_SPAN_TEXT);
        mFunctionCB.setSelectedIndex(0);
    }

    /**
     * Listens for interval being added to the list of variables to be created.
     * Sets the button panel so that the Paste button is enabled since we satisfy
     * the minimum criterion for getting the buttons enabled.
     */
    public void intervalAdded(ListDataEvent inE) {
        enableOkPaste(true);
    }

    /**
     * Listens for interval being removed from the list of variables to be created.
     * Sets the button panel so that the Paste button is enabled only while the
     * list is not empty.
     */
    public void intervalRemoved(ListDataEvent inE) {
        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
    }

    /**
     * Listens for contents changing in the list of variables to be created.
     * Sets the button panel so that the Paste button is enabled only while the
     * list is not empty.
     */
    public void contentsChanged(ListDataEvent inE) {
        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
    }

    /**
     * Returns the help ID for the dialog's help button.
     */
    public String getDialogHelpID() {
        return("idh_crea");
    }
    @Override
    public String getIActionKey() {
        return "transform_create_time_series";
    }
    //
    // Implementation of the listener interface methods:
    //
    /**
     * Listens for a different item being selected in the combo box of
     * time series functions.
     */
    public void itemStateChanged(ItemEvent inItemEvent) {
        if (inItemEvent.getStateChange() == ItemEvent.SELECTED) {
            checkCurrentFunction();
            enableChangeButton();
        }
    }

    /**
     * Listens for an action performed on the variable move arrow button.
     */
    public void actionPerformed(ActionEvent inActionEvent) {
        if (inActionEvent.getSource() == mArrowButton) {
            if (SpssArrowButton.ButtonOrientation.right != ((ComponentsArrowButton) inActionEvent.getSource()).getArrowOrientation()) {
                // do remove
                {
                    TimeSeriesVariable timeSeriesVar;
                    Object[] timeSeriesVarArray = mTargetVarList.getSelectedValues();
                    int numberOfSTartingVars = timeSeriesVarArray.length;
                    // The array is sized for every removed entry, but a slot is only filled when a
                    // matching source variable is found. Unfilled slots stay 0, so the first
                    // source item may also end up selected.
                    int srcIndexes[] = new int[numberOfSTartingVars];
                    int counter = 0;

                    for (int i1 = 0; i1 < numberOfSTartingVars; i1++) {
                        timeSeriesVar = (TimeSeriesVariable)timeSeriesVarArray[i1];
                        // Must add indexes
                        for (int i3 = 0; i3 < mSrcVarList.getModel().getSize(); i3++) {
                            if (timeSeriesVar.getSpssVarName().equals(mSrcVarList.getModel().getElementAt(i3).getName())) {
                                srcIndexes[counter] = i3;                                    
                                counter++;
                                break;
                            }
                        }
                        // Freeing the name in the per-source set lets getNewVariableName hand that
                        // suffix out again.
                        mVariableMap.get(timeSeriesVar.getSpssVarName()).remove(timeSeriesVar.getName());
                        mPropertyMap.remove(timeSeriesVar.getName());
                        // Remove from target list
                        ((DefaultListModel)mTargetVarList.getModel()).removeElement(timeSeriesVar); 
                    }
                    mSrcVarList.setSelectedIndices(srcIndexes);
                    final SrcVariableList varList = mSrcVarList; 
                    // Focus is requested later on the event thread so it lands after the removal
                    // and the source selection change have been handled.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            varList.requestFocus();
                        }
                    });
                }
            } else {
                // An enabled order or span field must not be empty, and neither field may be
                // exactly "0". The "0" check runs even when the field is disabled, so a disabled
                // field holding "0" also blocks the add.
                if ((mOrderText.isEnabled() && (mOrderText.getText().length() == 0)) ||
                    (mSpanText.isEnabled() && (mSpanText.getText().length() == 0)) ||
                    ((mOrderText.getText()).matches("0")) || ((mSpanText.getText()).matches("0"))) { //$NON-NLS-1$ //$NON-NLS-2$
                    SpssAlertOptionPane.showWarningMessageDialog(this, 
                                getResString("ERR_EMPTY_ORDER_SPAN_MSG"),//$NON-NLS-1$
                                VersionInfo.getAppVersionString());
                    // Span gets focus first and order second, so when both are enabled the order
                    // field ends up with focus.
                    if (mSpanText.isEnabled()) {
                        mSpanText.requestFocus();
                        mSpanText.selectAll();
                    }
                    if (mOrderText.isEnabled()) {
                        mOrderText.requestFocus();
                        mOrderText.selectAll();
                    }
                } else {
                    // do add
                    TimeSeriesVariable srcObjArray;
                    DefaultListModel dm = (DefaultListModel)mTargetVarList.getModel();
                    // dm is the target list model, so s1Size is the target list size before the
                    // add.
                    int s1Size = dm.getSize();
                    ISpssVariable[] stringArray = mSrcVarList.getSelectedValues();
                    mSrcVarList.clearSelection();
                    // The limit counts entries already in the target list plus the new selection.
                    // If that total is above 100, nothing is added and the source selection is put
                    // back.
                    if ((s1Size + stringArray.length) <= MAX_VAR_LIMIT) {
                        int startIndex = mTargetVarList.getModel().getSize();
                        int endIndex = startIndex + stringArray.length - 1;
                        mTargetVarList.clearSelection();
                        for (ISpssVariable s: stringArray) {
                            srcObjArray = new TimeSeriesVariable(s);
                            FunctionObject currentFunction = mFunctionMap.get(getCurrentFunction());
                            srcObjArray.setFunctionName(currentFunction.getFunctionName());
                            srcObjArray.setName(getNewVariableName(s));
                            // Functions that need neither order nor span leave the order text
                            // null. toString then uses the short format with no number.
                            if (currentFunction.isOrder()) {
                                srcObjArray.setOrderText(mOrderText.getText());
                            } else if (currentFunction.isSpan()) {
                                // A span value is stored in the same order text field; only the
                                // function decides which input it came from.
                                srcObjArray.setOrderText(mSpanText.getText());
                            }
                            srcObjArray.setSpssVarName(s.getName());
                            mPropertyMap.put(srcObjArray.getName(), srcObjArray);
                            dm.addElement(srcObjArray);
                        }
                        mTargetVarList.addSelectionInterval(startIndex, endIndex);
                        mTargetVarList.ensureIndexIsVisible(endIndex);
                        final PlainList targetList = mTargetVarList; 
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                targetList.requestFocus();
                            }
                        });
                    } else {
                        SpssAlertOptionPane.showInformationMessageDialog
                                        (this,
                                        String.format(ComponentState.getSPSSLocale(),
                                            ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"),
                                                        MAX_VAR_LIMIT),
                                        VersionInfo.getAppVersionString());
                        mSrcVarList.setSelection(stringArray);
                        mSrcVarList.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Listens for a change in the selection of items in the source list or
     * in the list of variables to be created.
     */
    public void valueChanged(ListSelectionEvent inE) {
        // Once neither list has a selection, the name, order and function controls are turned off
        // and the name is cleared.
        if ((inE.getSource().equals(mTargetVarList) || inE.getSource().equals(mSrcVarList)) &&
            (mTargetVarList.getSelectedIndex() == -1) && (mSrcVarList.getSelectedIndex() == -1)) {
            mNameText.setText(DEFAULT_NAME_TEXT);
            enableNameFuncPanel(false);
            mOrderText.setEnabled(false);
            mOrderText.setOpaque(false);
            mOrderLabel.setEnabled(false);
            mFunctionCB.setEnabled(false);
            mLblFunction.setEnabled(false);
            mChangeNameBtn.setEnabled(false);
        } else if (inE.getSource().equals(mTargetVarList) && mTargetVarList.getSelectedIndices().length == 1) {

            TimeSeriesVariable timeSeriesObj = (TimeSeriesVariable) mTargetVarList.getSelectedValue();
            mNameText.setText(timeSeriesObj.getName());
            // The stored function name is the key in mFunctionMap, so the combo box shows the
            // function this entry was created with.
            FunctionObject function = mFunctionMap.get(timeSeriesObj.getFunctionName());
            mFunctionCB.setSelectedItem(function);
            // The single stored value goes into the order field for order functions and into the
            // span field otherwise.
            if (function.isOrder()) {
                mOrderText.setText(timeSeriesObj.getOrderText());
            } else {
                mSpanText.setText(timeSeriesObj.getOrderText());
            }
            enableNameFuncPanel(true);
            mFunctionCB.setEnabled(true);
            mLblFunction.setEnabled(true);
            mChangeNameBtn.setEnabled(false);
        } else if (inE.getSource().equals(mTargetVarList) && (mTargetVarList.getSelectedIndices().length > 1)) {
            mNameText.setText(""); //$NON-NLS-1$
            enableNameFuncPanel(false);

            mChangeNameBtn.setEnabled(false);
            if (mTargetVarList.getSelectedIndices().length > 1) {
                mFunctionCB.setEnabled(false);
                mLblFunction.setEnabled(false);
            }

        } else if (inE.getSource().equals(mSrcVarList) && (mSrcVarList.getSelectedIndex() != -1)) {
            mNameText.setText(""); //$NON-NLS-1$
            mNameText.setEnabled(false);
            mNameText.setOpaque(false);
            mNameLabel.setEnabled(false);
            mChangeNameBtn.setEnabled(false);
            mOrderText.setEnabled(true);
            mOrderText.setOpaque(true);
            mOrderLabel.setEnabled(true);
            mFunctionCB.setEnabled(true);
            mLblFunction.setEnabled(true);
            mTargetVarList.clearSelection();
        }

    }

    /**
     * Listens for keys being typed.
     */
    public void keyTyped(KeyEvent inKeyEvent) {
    }

    /**
     * Listens for keys being pressed.
     */
    public void keyPressed(KeyEvent inKeyEvent) {
    }

    /**
     * Listens for keys being released.
     */
    public void keyReleased(KeyEvent inKeyEvent) {
        // The Change button state is only checked again while a target entry is selected, so
        // typing with no selection changes nothing.
        if ((TimeSeriesVariable) mTargetVarList.getSelectedValue() != null) {
            enableChangeButton();
        }
    }

    /**
     * Listens for the currently focused component to change.
     */
    public void focusGained(FocusEvent inFocusEvent) {
        // Focus in the source list points the arrow right, which means add. Focus anywhere else
        // points it left, which means remove.
        if (inFocusEvent.getSource() instanceof SrcVariableList) {
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            if (mSrcVarList.getSelectedIndices().length != 1) {
                mNameText.setText(DEFAULT_NAME_TEXT);
                mNameText.setEnabled(false);
                mNameText.setOpaque(false);
                mNameLabel.setEnabled(false);
                mChangeNameBtn.setEnabled(false);
                mOrderText.setEnabled(true);
                mOrderText.setOpaque(true);
                mOrderLabel.setEnabled(true);
                mFunctionCB.setEnabled(true);
                mLblFunction.setEnabled(true);
                mTargetVarList.clearSelection();
            }
        } else {
            if (inFocusEvent.getSource() instanceof PlainList && mTargetVarList.getSelectedIndices().length == 1) {

                TimeSeriesVariable timeSeriesObj = (TimeSeriesVariable) mTargetVarList.getSelectedValue();
                if (timeSeriesObj != null) {
                    mNameText.setText(timeSeriesObj.getName());
                    FunctionObject function = mFunctionMap.get(timeSeriesObj.getFunctionName());
                    mFunctionCB.setSelectedItem(function);
                    if (function.isOrder()) {
                        mOrderText.setText(timeSeriesObj.getOrderText());
                    } else {
                        mSpanText.setText(timeSeriesObj.getOrderText());
                    }
                    enableNameFuncPanel(true);
                }
                mSrcVarList.clearSelection();
            }
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
        }
    }

    /**
     * Listens for the focus to be removed from the component.
     */
    public void focusLost(FocusEvent inFocusEvent) {
    }

    /**
     * This method should return true if the dialog processing can finish.
     *
     * @return true if we can "finish" (i.e., return to the caller) on pressing Paste
     */
    public boolean okPastePressed() {
        boolean isProceed = true;

        // An enabled Change button means edits have not been applied yet. The user must confirm
        // before they are dropped.
        if (mChangeNameBtn.isEnabled()) {
            if (SpssAlertOptionPane.showConfirmDialog(this,
                getResString("ERR_SAVE_CHANGES_WARNING"),//$NON-NLS-1$
                VersionInfo.getAppVersionString(),
                SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) != SpssAlertOptionPane.OK_OPTION) {
                return(false);
            }
        }

        ISpssDataSrc tmpDataSrc = getDataSource();
        ITrendsInfo trendInfo = (tmpDataSrc != null) ? tmpDataSrc.getTrendsInfo() : null;
        // SDIFF is only allowed when the dataset has a periodicity greater than 1. One SDIFF entry
        // is enough to block the whole run.
        int checkPeriodicity = (trendInfo != null) ? trendInfo.getPeriod() : 0;

        for (int i = mTargetVarList.getModel().getSize() - 1; i >= 0; --i) {
            TimeSeriesVariable timeSeriesObj =
                    (TimeSeriesVariable) mTargetVarList.getModel().getElementAt(i);
            if (timeSeriesObj.getFunctionName().equals("SDIFF")) { //$NON-NLS-1$
                if (checkPeriodicity <= 1) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                            getResString("ERR_NO_PERIODICITY_WARNING_MSG"),//$NON-NLS-1$
                            VersionInfo.getAppVersionString());
                    isProceed = false;
                    return isProceed;
                }
            }
        }

        // If a new name already exists in the active dataset, the run would replace that variable,
        // so the user must confirm first.
        if (changeExistingVariables()) {
            int response = SpssAlertOptionPane.showConfirmDialog(this,
                    getResString("ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE"), //$NON-NLS-1$
                    VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.IconType.eQuestion,
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

            if (SpssAlertOptionPane.OK_OPTION == response) {
                return(super.okPastePressed());
            } else {
                return false;
            }
        }
        return(super.okPastePressed());
    }

    /**
     * Consolidates functions that should be performed before showing the dialog
     * for the first time.  Currently just adds drag adapters.
     */
    public void pack() {
        super.pack();

        if (getGlassPane() instanceof DragPane) {
            this.addDragAdapters();
        }
    }


    /**
     * Tells whether drag and drop should be allowed for a given set of
     * objects.
     */
    @Override
    public boolean isDragAllowed(JList sourceList, JList targetList, Object[] objects) {
        // no need to distinguish
        return(true);
    }


    /**
     * Returns the dropped variables converted to time series variables when
     * the target is the list of variables to be created, or the original data
     * if not all objects could be converted.
     */
    @Override
    public Object[] getModifiedData(Object[] objects, JList sourceList, PlainList targetList) {

        Object [] newObjs = new Object[objects.length];
        int i = 0;
        if (targetList.equals(mTargetVarList)) {

            for (Object obj: objects) {
                if (obj instanceof ISpssVariable) {
                    TimeSeriesVariable srcObj = new TimeSeriesVariable((ISpssVariable) obj);
                    FunctionObject currentFunction = mFunctionMap.get(getCurrentFunction());
                    srcObj.setFunctionName(currentFunction.getFunctionName());
                    srcObj.setName(getNewVariableName((ISpssVariable) obj));
                    if (currentFunction.isOrder()) {
                        srcObj.setOrderText(mOrderText.getText());
                    } else if (currentFunction.isSpan()) {
                        srcObj.setOrderText(mSpanText.getText());
                    }
                    srcObj.setSpssVarName(((ISpssVariable) obj).getName());
                    mPropertyMap.put(srcObj.getName(), srcObj);
                    newObjs[i] = srcObj;
                    i++;
                }
            }

        }
        // All objects are converted only when every one is an ISpssVariable and the target is the
        // created-variable list. Otherwise the objects go back unchanged. Entries converted before
        // a failure still stay in mPropertyMap and mVariableMap.
        return (i == objects.length) ? newObjs : objects;
    }

    /**
     * Implementation of interface method, checks the order/span values and the
     * maximum size of the target list before the data objects are moved.
     *
     * @return  true if it's okay to go ahead with the move, and false if the
     * data objects may NOT be moved
     */
    @Override
    public boolean preMoveVariables(Object[] objects, PlainList targetList) {

        if (targetList.equals(mTargetVarList)) {
            if ((mOrderText.isEnabled() && (mOrderText.getText().length() == 0)) ||
                (mSpanText.isEnabled() && (mSpanText.getText().length() == 0))||((mOrderText.getText()).matches("0")) || ((mSpanText.getText()).matches("0"))) { //$NON-NLS-1$ //$NON-NLS-2$
                SpssAlertOptionPane.showWarningMessageDialog(this,
                                      getResString("ERR_EMPTY_ORDER_SPAN_MSG"),//$NON-NLS-1$
                                      VersionInfo.getAppVersionString());
                // This method returns false as soon as it focuses one field. If both fields are
                // disabled, for example a "0" sitting in a disabled field, the warning still shows
                // but the move goes ahead.
                if (mSpanText.isEnabled()) {
                    mSpanText.requestFocus();
                    mSpanText.selectAll();
                    return false;
                }
                if (mOrderText.isEnabled()) {
                    mOrderText.requestFocus();
                    mOrderText.selectAll();
                    return false;
                }

            }
            // Objects are rejected when the list would grow past its limit, which is 100 (set in
            // initVars). The "0 +" adds nothing.
            if (mTargetVarList.getMaxLimitOfList() < 0 + (objects.length) + mTargetVarList.getModel().getSize()) {
                SpssAlertOptionPane.showInformationMessageDialog(this,
                            String.format(ComponentState.getSPSSLocale(),
                            ResUtil.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"),
                                          mTargetVarList.getMaxLimitOfList()),
                            VersionInfo.getAppVersionString());
                return false;
            }
        }
        return true;
    }

    /**
     * Initializes components, and sets up data-sharing between them.
     *
     */
    @Override
    protected void init() {
        // initVars must run before setupViewPanel, because the layout code uses the controls and
        // maps it creates.
        super.init();
        this.initVars();

        this.setupViewPanel(getViewPanel());
        this.enableNameFuncPanel(false);
        mSrcVarList.setSelectedIndex(0);
        this.setTabPolicy();
        this.pack();
    }


    /**
     * Whenever the dialog is reopened, restores the variable and property
     * maps that were saved in the dialog data model.
     */
    @Override
    protected void loadDialogState() {
        super.loadDialogState();

        // restore dialog
        DialogDataModel model = getDialogDataModel();

        // The saved maps replace the new ones only when they are present. On a first open the maps
        // from initVars stay.
        Map time_series_map = (Map)model.getObject("TIME_SERIES_VAR_MAP");
        if (time_series_map != null) {
            mVariableMap = time_series_map;
        }

        HashMap time_series_props_map = model.getSerializableMap("TIME_SERIES_PROPS_MAP");
        if (time_series_props_map != null) {
            mPropertyMap = time_series_props_map;
        }

        // The source list is reloaded and stale targets are removed after the saved maps are
        // restored.
        validateSerializableLists();

        // Select the first item in the source list
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Maybe there  was a variable change/deletion/insertion, so if certain
     * variable(s) for this dialog are left unassigned, this can be
     * corrected by checking the data source in this manner.
     */
    @Override
    protected void validateSerializableLists() {

        mSrcVarList.loadFromActiveDataset();
        TimeSeriesVariable timeSeriesObj;
        // The loop runs backward so removeElementAt does not shift entries that have not been
        // checked yet.
        for (int i = mTargetVarList.getModel().getSize() - 1; i >= 0; --i) {
            timeSeriesObj = (TimeSeriesVariable)mTargetVarList.getModel().getElementAt(i);
            LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();

            ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(id);
            int index = src.findVarIndex(timeSeriesObj.getSpssVarName());
            ISpssVariable dispVar = timeSeriesObj.getSpssVariable();
            // A variable that can no longer be found by its stored name, but is still in the
            // current set, was most likely renamed. It gets a new name and the current function,
            // while its order text stays as it was.
            if ((dispVar != null) && (index == -1)) {
                if (!src.isVariableInCurrentSet(timeSeriesObj.getSpssVariable())) {
                    mPropertyMap.remove(timeSeriesObj.getName());
                    ((DefaultListModel) mTargetVarList.getModel()).removeElementAt(i);
                } else {
                    // This uses the function chosen in the combo box now, not the one stored with
                    // the entry.
                    mPropertyMap.remove(timeSeriesObj.getName());
                    timeSeriesObj.setFunctionName(mFunctionMap.get(getCurrentFunction()).getFunctionName());
                    timeSeriesObj.setName(getNewVariableName(dispVar));
                    timeSeriesObj.setSpssVarName(dispVar.getName());
                    mPropertyMap.put(timeSeriesObj.getName(), timeSeriesObj);
                }
            } else {
                // When the name is still found, the entry stays only if the source list filter
                // would still accept that variable.
                if (!mSrcVarList.canIncludeVariable(src.getVariable(index))) {
                    mPropertyMap.remove(timeSeriesObj.getName());
                    ((DefaultListModel) mTargetVarList.getModel()).removeElementAt(i);
                }
            }
        }
        mTargetVarList.repaint();
        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
    }

    /**
     * Whenever the dialog closes, saves the variable and property maps in
     * the dialog data model.
     *
     */
    @Override
    protected void saveDialogState() {
        // The maps are stored before super.saveDialogState so the base class saves them along with
        // the rest of the model.
        super.getDialogDataModel().putObject("TIME_SERIES_VAR_MAP", mVariableMap);
        super.getDialogDataModel().putSerializableMap("TIME_SERIES_PROPS_MAP", mPropertyMap); 
        super.saveDialogState();
    }


    /**
     * Creates custom drop listeners and drag listeners for the
     * appropriate lists, and installs them on the glass pane.
     * Note that the glass pane must be an instance of DragPane.
     */
    private void addDragAdapters() {
        PlainListDragAdapter tmpDragAd;
        DragPane tmpDP = (DragPane)getGlassPane();

        // drop listener for the source list
        tmpDP.addDropListener(new PlainListDropListener(mSrcVarList,
                mPlainListVarMoveHandler));

        // for plain list target (variable to be created)
        tmpDragAd = new PlainListDragAdapter(mTargetVarList, tmpDP, "PlainList");
        DialogUtil.modifyMouseInputListeners(mTargetVarList, tmpDragAd);

        // drop listener for the target list
        tmpDP.addDropListener(new PlainListDropListener(mTargetVarList, 
                mPlainListVarMoveHandler));
    }

    /**
     * Initializes GUI components that are declared in this class.
     */
    private void initVars() {

        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // The source list only offers variables that pass this filter.
        mSrcVarList.addVarFilter(new SpssVarFilter(8, false));

        mTargetVarList = new PlainList("TIME_SERIES_TARGET_LIST");
        mTargetVarList.setDragType(PlainList.DragType.eAutoDragCopy);
        mTargetVarList.setMaxLimitOfList(MAX_VAR_LIMIT);

        mNameText = new StringTextField(16);
        // The name field keeps at most 64 characters.
        mNameText.setDocument(new FixedLengthDocument(64));

        mChangeNameBtn = new JButton(new ChangeAction("IDS_COMMON_CHANGE_BUTTON")); //$NON-NLS-1$

        // Order and span take whole numbers from 1 to 999, and the document allows at most 3
        // digits.
        mOrderText = new IntTextField(1, 999, true);
        mOrderText.setAllowMinMax(true, true);

        mSpanText = new IntTextField(1, 999, true);
        mSpanText.setAllowMinMax(true, true);


        mNameLabel = DialogUtil.createLabel(this, "IDS_NAME"); //$NON-NLS-1$
        mNameLabel.setLabelFor(mNameText);
        mOrderLabel = DialogUtil.createLabel(this, "IDS_ORDER"); //$NON-NLS-1$
        mSpanLabel = DialogUtil.createLabel(this, "IDS_SPAN"); //$NON-NLS-1$

        mFunctionMap = new HashMap<String, FunctionObject>();

        FunctionObject defaultFunctionArray[] = createDefaultFunctions();
        mFunctionCB = new JComboBox<FunctionObject>(defaultFunctionArray);
        mTabOrder = new Vector<Object>();
        mVariableMap = new HashMap<String, Set<String>>();
        mPropertyMap = new HashMap<String, SerializableObject>();

        mOrderText.setDocument(new FixedLengthNumericDocument(3, true, false));
        mSpanText.setDocument(new FixedLengthNumericDocument(3, true, false));

        mChangeNameBtn.setEnabled(false);
        mSrcVarList.setSelectedIndex(0);
        // The drop listeners in addDragAdapters use this handler, so it must be set before pack
        // adds them.
        mPlainListVarMoveHandler = this;
    }

    /**
     * Constructs the view panel.
     */
    private void setupViewPanel(JPanel inViewPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        JLabel tmpLabel = DialogUtil.createLabel(this,
            "IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL");

        tmpLabel.setLabelFor(mSrcVarList);
        Insets tmpInsets = DialogUtil.getStandardControlInsets();
        JScrollPane tmpSrcVarListScroller = new JScrollPane(mSrcVarList);
        mArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerComponents(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        // The arrow button's built-in move listeners are removed so that only this dialog's
        // actionPerformed handles add and remove. That keeps the limit check and
        // TimeSeriesVariable creation on one path.
        ActionListener[] listenersArray = mArrowButton.getActionListeners();
        mTargetVarList.addFocusListener(this);
        mSrcVarList.addFocusListener(this);

        for (ActionListener listener : listenersArray) {
            mArrowButton.removeActionListener(listener);
        }
        mArrowButton.addActionListener(this);

        JLabel tmpLabelT = DialogUtil.createLabel(this,
            "IDS_VARIABLES_COLON");
        JPanel tmpCriteriaPanel = new JPanel(new GridBagLayout());
        gbc.fill = GridBagConstraints.NONE;
        // add the source list
        DialogUtil.addUsingGBL(inViewPanel, tmpLabel, gbc, 0, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_START, null);
        mSrcVarList.addListSelectionListener(this);
        mTabOrder.add(mSrcVarList);
        mSrcVarList.loadFromActiveDataset();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        tmpSrcVarListScroller.setPreferredSize(mSrcVarList.getMinimumSize());
        DialogUtil.addUsingGBL(inViewPanel, tmpSrcVarListScroller, gbc, 0, 1, 1, 6,
            GridBagConstraints.FIRST_LINE_START, tmpInsets);
        mTabOrder.add(mArrowButton);

        // add the arrow button
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        Insets tmpButtonInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(inViewPanel, mArrowButton, gbc, 1, 1,
            1, 1, GridBagConstraints.CENTER, tmpButtonInsets);

        // add the target list label
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(inViewPanel, tmpLabelT, gbc, 2, 0, 1, 1,
            GridBagConstraints.LINE_START, tmpInsets);
        mTabOrder.add(mTargetVarList);
        mTargetVarList.addListSelectionListener(this);

        // add the target list
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // give the list its own scroll pane with proper border
        JScrollPane tmpTargetVarListScroller = new JScrollPane(mTargetVarList);
        tmpTargetVarListScroller.setPreferredSize(mTargetVarList.getMinimumSize());
        DialogUtil.addUsingGBL(inViewPanel, tmpTargetVarListScroller, gbc, 2, 1, 1,
            2, GridBagConstraints.FIRST_LINE_START, tmpInsets);
        mTargetVarList.getModel().addListDataListener(this);

        // create time series panel and set up its controls.
        setupFunctionPanel(tmpCriteriaPanel);
        Insets tmpDisplayMissingInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        // place the function panel below the target list
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(inViewPanel, tmpCriteriaPanel,  gbc,
                                2, 3, 1, 4,
                                GridBagConstraints.FIRST_LINE_START, tmpDisplayMissingInsets);
        tmpLabelT.setLabelFor(mTargetVarList);
    }

    /**
     * Sets up the functions panel, which has controls relating to each of the
     * available time series functions.
     *
     * @param inPanel the panel to set up with the controls for the time series
     * functions.
     */
    private void setupFunctionPanel(JPanel inPanel) {

        mLblFunction = DialogUtil.createLabel(this, "IDS_FUNCTION"); //$NON-NLS-1$
        mLblFunction.setLabelFor(mFunctionCB);
        mOrderText.setText(DEFAULT_ORDER_TEXT);
        mOrderText.addKeyListener(this);
        mSpanText.setText(DEFAULT_SPAN_TEXT);
        mSpanText.addKeyListener(this);
        mNameText.addKeyListener(this);

        // Application of each time series function depends on the size of an order or a span.
        // Therefore, sets mnemonic and target for order text field and span text field.
        mOrderLabel.setLabelFor(mOrderText);
        mSpanLabel.setLabelFor(mSpanText);
        JLabel tmpNoneLabel = new JLabel(getResString("IDS_NONE")); //$NON-NLS-1$

        JLabel tmpPeriodicityLabel = new JLabel(getResString("IDS_PERIODICITY")); //$NON-NLS-1$

        ITrendsInfo tmpInfo = getDataSource().getTrendsInfo();
        if (tmpInfo != null) {
            // The period is shown only when the dataset has more than one date variable. Otherwise
            // the label keeps its "none" text.
            if (tmpInfo.getNDateVars() > 1) {
                tmpNoneLabel.setText(Integer.toString(tmpInfo.getPeriod()));
            }
        }
        GridBagConstraints gbc = new GridBagConstraints();
        Insets gap = DialogUtil.getStandardControlInsets();
        gap.right = 4;
        gap.bottom = 4;
        inPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_NAME_FUNCTION"))); //$NON-NLS-1$
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;

        mTabOrder.add(mNameText);
        mTabOrder.add(mChangeNameBtn);
        mTabOrder.add(mFunctionCB);
        mTabOrder.add(mOrderText);
        mTabOrder.add(mSpanText);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        // add name label
        DialogUtil.addUsingGBL(inPanel, mNameLabel, gbc,
                0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, gap);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // add name text
        DialogUtil.addUsingGBL(inPanel, mNameText, gbc,
                1, 0, 3, 1, gbc.anchor, gap);
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // add change button
        DialogUtil.addUsingGBL(inPanel, mChangeNameBtn, gbc,
                4, 0, 2, 1, gbc.anchor, gap);
        // add function label
        DialogUtil.addUsingGBL(inPanel, mLblFunction, gbc,
                0, 1, 2, 1,
                GridBagConstraints.FIRST_LINE_START, gap);

        gbc.weightx = 1.0;
        mFunctionCB.addItemListener(this);
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // add function combo box
        DialogUtil.addUsingGBL(inPanel, mFunctionCB, gbc,
                0, 2, 5, 1,
                GridBagConstraints.FIRST_LINE_START, gap);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // add order label
        DialogUtil.addUsingGBL(inPanel, mOrderLabel, gbc,
                0, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, gap);
        // add order text
        DialogUtil.addUsingGBL(inPanel, mOrderText, gbc,
                1, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, gap);
        // add span label
        DialogUtil.addUsingGBL(inPanel, mSpanLabel, gbc,
                2, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, gap);
        // add span text
        DialogUtil.addUsingGBL(inPanel, mSpanText, gbc,
                3, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, gap);
        // add periodicity label
        DialogUtil.addUsingGBL(inPanel, tmpPeriodicityLabel, gbc,
                0, 4, 2, 1,
                GridBagConstraints.FIRST_LINE_START, gap);
        // add periodicity value label
        DialogUtil.addUsingGBL(inPanel, tmpNoneLabel, gbc,
                2, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, gap);
        // normalize button widths
        DialogUtil.normalizeButtonWidths(inPanel);
    }

    /***
     * Enable/disable text fields.
     */
    private void checkCurrentFunction() {
        FunctionObject currentFunction = (FunctionObject) mFunctionCB.getSelectedItem();

        int size = mTargetVarList.getModel().getSize();
        boolean isSelectedItemsOneAndGreater = false;

        // The order and span fields are turned off while more than one target entry is selected,
        // because one value cannot be edited for several entries.
        if (size != 0) {
            int[] indices = mTargetVarList.getSelectedIndices();
            if (indices.length > 1) {
                isSelectedItemsOneAndGreater = true;
            }
        }

        boolean isOrder = currentFunction.isOrder();
        boolean isSpan = currentFunction.isSpan();
        mOrderText.setEnabled((!isSelectedItemsOneAndGreater) && isOrder);
        mOrderText.setOpaque((!isSelectedItemsOneAndGreater) && isOrder);
        mOrderLabel.setEnabled((!isSelectedItemsOneAndGreater) && isOrder);
        mSpanText.setEnabled((!isSelectedItemsOneAndGreater) && isSpan);
        mSpanText.setOpaque((!isSelectedItemsOneAndGreater) && isSpan);
        mSpanLabel.setEnabled((!isSelectedItemsOneAndGreater) && isSpan);
    }
    /**
     * Sets the change button enabled if an item in the target list is currently selected
     * and the current variable name, function or span/order text is different to what it was
     * initially.
     */
    private void enableChangeButton() {
        FunctionObject currentFunction = (FunctionObject) mFunctionCB.getSelectedItem();
        TimeSeriesVariable timeSeriesObj = (TimeSeriesVariable) mTargetVarList.getSelectedValue();
        // The button is turned on only when a target entry is selected, the name is not empty, and
        // the name, function or enabled order or span value differs from what is stored. Names and
        // functions are compared without regard to case.
        boolean isChanged = true;
        if (timeSeriesObj != null) {
            String tmpName = mNameText.getText();
            if (tmpName.length() == 0) {
                isChanged = false;
            } else {
                String tmpFunctionName = timeSeriesObj.getFunctionName();
                if (tmpName.equalsIgnoreCase(timeSeriesObj.getName()) &&
                    tmpFunctionName.equalsIgnoreCase(currentFunction.getFunctionName())) {
                    String tmpOrder = mOrderText.getText();
                    if (mOrderText.isEnabled() && ((tmpOrder.length() == 0) ||
                        tmpOrder.equalsIgnoreCase(timeSeriesObj.getOrderText()))) {
                        isChanged = false;
                    }
                    String tmpSpan = mSpanText.getText();
                    if (isChanged && mSpanText.isEnabled() && ((tmpSpan.length() == 0) ||
                        tmpSpan.equalsIgnoreCase(timeSeriesObj.getOrderText()))) {
                        isChanged = false;
                    }
                }
                // Even when something changed, an enabled order or span field that is empty keeps
                // the button off.
                if (isChanged && mOrderText.isEnabled()) {
                    if (mOrderText.getText().length() == 0) {
                        isChanged = false;
                    }
                }
                if (isChanged && mSpanText.isEnabled()) {
                    if (mSpanText.getText().length() == 0) {
                        isChanged = false;
                    }
                }
            }
        } else {
            isChanged = false;
        }

        mChangeNameBtn.setEnabled(isChanged);
    }


    // Builds the available time series functions and registers them by function name.
    private FunctionObject[] createDefaultFunctions() {
        // The fourth argument says whether the function takes an order and the fifth whether it
        // takes a span. CSUM and T4253H take neither.
        FunctionObject[] defaultFunctions = {new FunctionObject(getResString("IDS_FUNC_DIFF"), "DIFF", true, false), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                             new FunctionObject(getResString("IDS_FUNC_SDIFF"), "SDIFF", true, false), //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$ //$NON-NLS-4$
                                             new FunctionObject(getResString("IDS_FUNC_MA"), "MA", false, true), //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$ //$NON-NLS-4$
                                             new FunctionObject(getResString("IDS_FUNC_PMA"), "PMA", false, true), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                             new FunctionObject(getResString("IDS_FUNC_RMED"), "RMED", false, true), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                             new FunctionObject(getResString("IDS_FUNC_CSUM"), "CSUM", false, false), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                             new FunctionObject(getResString("IDS_FUNC_LAG"), "LAG", true, false), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                             new FunctionObject(getResString("IDS_FUNC_LEAD"), "LEAD", true, false), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                                             new FunctionObject(getResString("IDS_FUNC_SMOOTH"), "T4253H", false, false)}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

        for (FunctionObject obj: defaultFunctions) {
            mFunctionMap.put(obj.getFunctionName(), obj);
        }
        return defaultFunctions;
    }

    private void enableNameFuncPanel(boolean inValue) {
            mNameText.setEnabled(inValue);
            mNameText.setOpaque(inValue);
            mNameLabel.setEnabled(inValue);
            checkCurrentFunction();
    }

    /**
     * User has entered duplicate information in the name text field, so this
     * method checks that the selected variable's name doesn't match what's in
     * the text field.  Then changes will be handled appropriately in the dialog.
     *
     * @param timeSeriesObj current time series obj selected by the user.
     * @return  true if the variable name was acceptable and false if it was not.
     */
    private boolean checkVariableName(TimeSeriesVariable timeSeriesObj) {
        boolean returnValue = true;
        Set set = mVariableMap.get(timeSeriesObj.getSpssVarName());
        String tmpOldName = timeSeriesObj.getName();
        // A new name that is already a key in mPropertyMap is rejected. When the name is
        // unchanged, it is simply added to the set again.
        if (!tmpOldName.equals(mNameText.getText())) {
            if (mPropertyMap.containsKey(mNameText.getText())) {
                SpssAlertOptionPane.showWarningMessageDialog(this,
                                  getResString("ERR_DUPLICATE_VARIABLE_MSG"),//$NON-NLS-1$
                                  VersionInfo.getAppVersionString());
                mNameText.requestFocus();
                mNameText.selectAll();
                returnValue = false;
            } else {
                // Only the old name is freed here. The new name is added below, so the set keeps
                // following the entry's current name.
                set.remove(tmpOldName);
            }
        }
        if (returnValue) {
            set.add(mNameText.getText());
        }
        return returnValue;
    }

    /**
     * Generate a new variable name from variable name of selected var from source list.
     * The format is <selected var name>_1
     * @param inVar SPSS Variable selected
     * @return new variable name
     */
    private String getNewVariableName(ISpssVariable inVar) {
        int i = 1;
        String tmpName = inVar.getName();
        Set set;

        // Each source variable name maps to the set of new names made from it. The set is created
        // the first time the variable is used, so later calls see names it already handed out.
        if (!mVariableMap.containsKey(tmpName)) {
            set = new HashSet<String>();
            mVariableMap.put(tmpName, set);
        } else {
            set = mVariableMap.get(tmpName);
        }

        // Names longer than 7 characters are cut to their first 6 before "_n" is added, so
        // "temperature" gives "temper_1". A name of exactly 7 characters is kept whole and gives
        // "abcdefg_1".
        if (tmpName.length() > 7) {
            tmpName = tmpName.substring(0, 6);
        }
        String tmpPrefix = tmpName + '_';
        // The loop takes the lowest suffix not yet used for this source variable. If "x_1" and
        // "x_3" are taken, the next name is "x_2". The check looks at names made from the
        // same source variable and at every name in the property map.
        while (set.contains(tmpPrefix + i) || mPropertyMap.containsKey(tmpPrefix + i)) {
            i++;
        }
        tmpName = tmpPrefix + i;
        // The name is recorded before it is returned, so two calls in a row for the same variable
        // never give the same suffix.
        set.add(tmpName);
        return tmpName;
    }

    /**
     * Returns string id for currently selected function in the functions combo box.
     * @return id of time series function seleted
     */
    private String getCurrentFunction() {
        return ((FunctionObject) mFunctionCB.getSelectedItem()).getFunctionName();
    }

    /** Associates the controls of the dialog's components in a FocusTraversalPolicy.
     */
    private void setTabPolicy() {
        // The command buttons go after the view controls, so tabbing goes from the dialog fields
        // to the buttons.
        int size = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < size; i++) {
           mTabOrder.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
    }

    private String getVariablesStringList() {
        DefaultListModel tmpModel = (DefaultListModel) mTargetVarList.getModel();
        String str_vars = ""; //$NON-NLS-1$
        int tmpTmpCount = tmpModel.getSize();
        for (int i = 0; i < tmpTmpCount; i++) {
            str_vars += tmpModel.getElementAt(i).toString(); 
            if (i < tmpTmpCount - 1) {
                str_vars += ' ';
            }
        }
        return str_vars;
    }

    /**
     * This returns null when the designated data window is not a DataFrame. okPastePressed then
     * treats the dataset as having no periodicity.
     */
    private ISpssDataSrc getDataSource() {
        ISpssDataSrc tmpDataSrc = null;
        DataFrame tmpDataFrame;
        SpssFrame tmpSpssFrame =
            SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if (tmpSpssFrame instanceof DataFrame) {
            tmpDataFrame = (DataFrame)tmpSpssFrame;
            LocallyUniqueId tmpUniqueID = tmpDataFrame.getDatasetId();
            tmpDataSrc = DataMgr.getDataMgr().getDataSource(tmpUniqueID);
        }
        return tmpDataSrc;
    }

    /**
     * Checks whether a new variable would change an existing variable (in which
     * case it is replacing that variable's definition).
     *
     * @return true if at least one new variable is about to change an existing
     * variable's definition, and false if no new variables match existing
     * variables
     */
    private boolean changeExistingVariables() {
        boolean existingVars = false;

        LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(id);

        for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
            // Only the new names are looked up in the active dataset; the source variable names
            // are not checked.
            int index = src.findVarIndex(((TimeSeriesVariable) mTargetVarList.
                                          getModel().getElementAt(i)).getName());
            if (index != -1) {
                existingVars = true;
                break;
            }
        }
        return existingVars;
    }

    /**
     * Inner class, data structure for holding time series function info,
     * most importantly at this point the function name used by syntax and
     * the function label (name used in the combo-box of functions).
     *
     *
     */
    private class FunctionObject {
        private String mFunctionLabel;
        private String mFunctionName;
        private boolean mIsOrder;
        private boolean mIsSpan;

        /**
         * Constructs a time series function object with values from
         * the arguments passed in.
         *
         * @param inFunctionLabel function label for the function
         * @param inFunctionName function name for the function
         * @param inIsOrder if it is order
         * @param inIsSpan if it is span
         */
        public FunctionObject(String inFunctionLabel, String inFunctionName, boolean inIsOrder, boolean inIsSpan) {
            mFunctionLabel = inFunctionLabel;
            mFunctionName = inFunctionName;
            mIsOrder = inIsOrder;
            mIsSpan = inIsSpan;
        }
        /**
         * Returns the function name
         *
         * @return function name
         */
        private String getFunctionName() {
            return mFunctionName;
        }

        /**
         * Return the function label
         *
         * @return function label
         */
        private String getFunctionLabel() {
            return mFunctionLabel;
        }

        /**
         * Return is order attribute
         *
         * @return true or false for is order
         */
        private boolean isOrder() {
            return mIsOrder;
        }

        /**
         * Return is span attribute
         *
         * @return true or false for is span
         */
        private boolean isSpan() {
            return mIsSpan;
        }

        /**
         * Override for the Object class method, so that the function passes
         * itself off as a string.
         *
         * @return the function label representation for the object
         */
        public String toString() {
            return getFunctionLabel();
        }


        /**
         * Checks the current function with current function name.
         * @param inValue another object being compared to
         * @return true if current function name is equal to another,
         * false otherwise
         */
        public boolean equals(Object inValue) {
            // Two FunctionObjects are equal when their function names match. That lets
            // setSelectedItem find the combo entry by its syntax name.
            return (inValue instanceof FunctionObject &&
                    mFunctionName.equals(((FunctionObject)inValue).getFunctionName()));
        }
    }

    /**
     * Serializable inner class for storing time series variable information.
     *
     */
    public static class TimeSeriesVariable implements SerializableObject {
        /**
         * FORMAT1 gives text like "x_1=DIFF(x 1)" and FORMAT2 gives "x_1=CSUM(x)". This text is
         * what generateSyntax sends.
         */
        private final String DISPLAY_TEXT_FORMAT1 = "{0}={1}({2} {3})";//$NON-NLS-1$
        private final String DISPLAY_TEXT_FORMAT2 = "{0}={1}({2})";//$NON-NLS-1$

        private ISpssVariable mVariable;
        private String mName;
        private String mFunctionName;
        private String mOrderText;
        private String mSpssVarName;

        
        public TimeSeriesVariable() {
            mVariable = null;
            mName = ""; //$NON-NLS-1$
        }
        
        /**
         * Constructs a time series variable using a java_client variable.
         * @param inVariable java_client variable
         */
        /*package*/
        TimeSeriesVariable(ISpssVariable inVariable) {
            mVariable = inVariable;
            mName = inVariable.getName();
        }

        /**
         * Returns function name
         * @return function name
         */
        public String getFunctionName() {
            return mFunctionName;
        }

        /**
         * Sets function name.
         * @param inFunctionName function name
         */
        public void setFunctionName(String inFunctionName) {
            mFunctionName = inFunctionName;
        }

        /**
         * Returns the name
         * @return the name
         */
        public String getName() {
            return mName;
        }
        /**
         * Sets the name
         * @param inName name
         */
        public void setName(String inName) {
            mName = inName;
        }

        /**
         * Return order/span text
         * @return order/span text
         */
        public String getOrderText() {
            return mOrderText;
        }

        /**
         * Sets order/span text
         * @param inText order/span text
         */
        public void setOrderText(String inText) {
            mOrderText = inText;
        }

        /**
         * Return SPSS variable name
         * @return SPSS variable name
         */
        public String getSpssVarName() {
            return mSpssVarName;
        }

        /**
         * Sets SPSS variable name
         * @param inName SPSS variable name
         */
        public void setSpssVarName(String inName) {
            mSpssVarName = inName;
        }

        /**
         * Return SPSS variable
         * @return SPSS variable
         */
        public ISpssVariable getSpssVariable() {
            return mVariable;
        }

        /**
         * Set SPSS variable name.
         * @param inVar sets SPSS variable
         */
        public void setSpssVariable(ISpssVariable inVar) {
            mVariable = inVar;
        }

        /**
         * Override for the Object class method
         * @return the dispy string representation for the variable
         */
        public String toString() {
            // An empty order text still counts as present, so it uses FORMAT1 with an empty
            // number. This happens after ChangeAction or a read from the stream.
            if (getOrderText() != null) {
                return MessageFormat.format(DISPLAY_TEXT_FORMAT1, getName(), getFunctionName(), getSpssVarName(),
                                            getOrderText());
            }
            return MessageFormat.format(DISPLAY_TEXT_FORMAT2, getName(), getFunctionName(), getSpssVarName());
        }

        /**
         * Returns the class name used for serialization.
         */
        public String getClassName() {
            // The returned name must match the nested class's binary name, including the "$", so
            // deserialization can find this class again.
            return("com.qualara.java_client.ui.dialogs.base.transform.TimeSeriesDlg$TimeSeriesVariable");//$NON-NLS-1$
        }

        /**
         * Reads an serializable object from a java input stream.
         */
        public boolean readVersionedObject(ObjectInputStream inInputStream, int inSerializationVersion) throws Exception {
            // Fields are read in the same order writeVersionedObject writes them. A null order
            // text is written as "" and comes back as "".
            mName = inInputStream.readUTF();
            mFunctionName = inInputStream.readUTF();
            mOrderText = inInputStream.readUTF();
            mSpssVarName = inInputStream.readUTF();
            VarInfoBag tmpBag = new VarInfoBag();
            if (tmpBag.readVersionedObject(inInputStream, inSerializationVersion)) {
                mVariable = DialogDataModel.varBagToVariable(tmpBag);
            } else {
                return false;
            }
                return(true);
        }

        /**
          * Writes an serializable object to a java output stream.
          */
        public boolean writeVersionedObject(ObjectOutputStream inOutputStream, int inSerializationVersion) throws Exception {
            inOutputStream.writeUTF(mName);
            inOutputStream.writeUTF(mFunctionName);
            inOutputStream.writeUTF(mOrderText != null ? mOrderText : "");
            inOutputStream.writeUTF(mSpssVarName);
            // save the variable information in a Variable Information Bag
            // so we don't have to persist an entire Variable object
            return(new VarInfoBag(mVariable).writeVersionedObject(inOutputStream, inSerializationVersion));
        }

    }
    /**
     * Inner class for Change button.
     *
     */
    private class ChangeAction extends ToggleButtonAction {
        /**
         * Change action button implementation
         * @param inResourceBundleTag button tag
         */
        public ChangeAction(String inResourceBundleTag) {
            super(inResourceBundleTag);
        }

        /**
          * Respond to the Change button.
          */
        public void actionPerformed(ActionEvent inActEvt) {
            TimeSeriesVariable timeSeriesObj = (TimeSeriesVariable)
                                               mTargetVarList.getSelectedValue();
            boolean canChangeName = true;
            int name_status = VarNameValidator.validateSPSSName(mNameText.getText().trim(), true).asInt();
            // If validation fails, warn the user; the warning decides whether to proceed.
            if (name_status > 0 && name_status != 100) {
                canChangeName = DialogUtil.showBadSpssVarNameWarning(name_status, TimeSeriesDlg.this);
            }
            if (canChangeName && checkVariableName(timeSeriesObj)) {
                // The old key is removed before the new name is stored, so mPropertyMap stays
                // keyed by each entry's current name.
                mPropertyMap.remove(timeSeriesObj.getName());
                timeSeriesObj.setFunctionName(getCurrentFunction());
                timeSeriesObj.setName(mNameText.getText());
                if (!mOrderText.isEnabled() && !mSpanText.isEnabled()) {
                    timeSeriesObj.setOrderText(""); //$NON-NLS-1$
                } else {
                    if (mOrderText.isEnabled()) {
                        timeSeriesObj.setOrderText(mOrderText.getText());
                    }
                    if (mSpanText.isEnabled()) {
                        timeSeriesObj.setOrderText(mSpanText.getText());
                    }
                }
                mPropertyMap.put(timeSeriesObj.getName(), timeSeriesObj);
                int selectedIndex = mTargetVarList.getSelectedIndex();
                ((DefaultListModel)mTargetVarList.getModel()).remove(selectedIndex);
                ((DefaultListModel)mTargetVarList.getModel()).add(selectedIndex, timeSeriesObj);

                mTargetVarList.setSelectedIndex(selectedIndex);
                checkCurrentFunction();
                mChangeNameBtn.setEnabled(false);
            } else {
                mNameText.requestFocus();
                mNameText.selectAll();
            }
        }
    }
}
