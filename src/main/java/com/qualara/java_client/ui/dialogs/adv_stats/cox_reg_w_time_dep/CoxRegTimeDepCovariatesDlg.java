/*
 * Provides the first step of the Cox regression with time-dependent covariates procedure: the user
 * builds a covariate expression from a source variable list, a calculator pad and function lists,
 * and the list's sort puts a synthetic time variable named T_ first. Every edit of the expression
 * text goes through updateModelButton, so the Model button is enabled only for non-empty text
 * without a question mark. Pressing Model runs runCategoricalCovariatesDialog, which checks for a
 * standalone T_, validates the expression, saves dialog state and then opens
 * CoxRegressionDlgTimeDep with the expression text. generateSyntax returns null, and the
 * expression and function-list state are kept in the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.cox_reg_w_time_dep;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssCalculatedScaleVar;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Cox Regression with Time-Dependent Covariates Dialog: constructs the dialog box
 */
public class CoxRegTimeDepCovariatesDlg extends BaseProcedureDialog implements DocumentListener, KeyListener
{
    /**
     * Data model key under which saveDialogState stores the expression text and loadDialogState
     * reads it back.
     */
    static final String TIME_DEPENDENT_EXPRESSION = "IDS_TIME_DEPENDENT_COV_EXPRESSION";

    /**
     * Backed by SrcListModel, so each sort of this list puts mTimeDependentVariable at index 0.
     */
    private SrcVariableList          mSourceVarList;
    /**
     * Created in setupOptionsButtonPanel, disabled by setDefaults and afterwards switched by
     * updateModelButton on each expression edit.
     */
    private JButton                  mModelBtn;
    private ExpressionBuilderTextArea mExpressionTextArea;
    /**
     * Kept so the follow-on CoxRegressionDlgTimeDep is opened with the same owner frame.
     */
    private JFrame                   mOwner;
    private ExpressionAreaArrowButton mArrowButton;
    private CalcWidget               mCalcPanel;

    // Function Panel
    private JTextArea                 mDescriptionTextArea;
    /**
     * This and the other function-panel controls are taken from mFunctionListControls in initVars;
     * the dialog itself only sets their selection mode, wrapping and place in the layout.
     */
    private JList                     mFunctionGrpList;
    private JList                     mFunctionSpecialVarsList;
    private ArrowButton               mFunctionListArrowButton;
    private FunctionListControls      mFunctionListControls;
    /**
     * One calculated scale variable named T_ with label Time and a TIME format; SrcListModel.sort
     * inserts this exact object at index 0 and restoreTimeVarInSourceList reinserts it when it is
     * missing.
     */
    private ISpssVariable             mTimeDependentVariable;

    public CoxRegTimeDepCovariatesDlg(JFrame dialogParent)
    {
        super(dialogParent, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        mOwner = dialogParent;
        this.setTitle(getResString("IDS_COX_REG_TIME_DEP_COV"));
        this.setLocationRelativeTo(getParent());
        this.setVisible(true);
    }

    @Override
    public String generateSyntax()
    {
        // No syntax is built here; the expression text is handed to CoxRegressionDlgTimeDep as a
        // constructor argument in runCategoricalCovariatesDialog.
        return null;
    }

    @Override
    public void reset()
    {
        super.reset();
        // When text was present, clearing it fires removeUpdate, which disables the Model button
        // through updateModelButton.
        mExpressionTextArea.setText("");
        // The list is emptied before repopulating so dataset variables are not added twice; when a
        // data source is found the rebuild ends in a sort that puts T_ back first, otherwise the
        // list stays empty.
        mSourceVarList.getModel().removeAll();
        populateSourceList();
        mFunctionListControls.reset();
        mSourceVarList.setSelectedIndex(0);
        mSourceVarList.requestFocus();
    }

    /** Override to return IActionKey containing the name for Metadata file. */
    @Override
    public String getIActionKey()
    {
        // The same key names the recall list entry and the persistent state saved in
        // runCategoricalCovariatesDialog.
        return "analyze_survival_cox_time_cov";
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_coxt";
    }

    /*
     * DocumentListener functions
     */
    @Override
    public void insertUpdate(DocumentEvent e)
    {
        // All three document callbacks re-evaluate the Model button from the full current text, so
        // inserts, removals and attribute changes all keep it current.
        updateModelButton();
    }

    @Override
    public void removeUpdate(DocumentEvent e)
    {
        updateModelButton();
    }

    @Override
    public void changedUpdate(DocumentEvent e)
    {
        updateModelButton();
    }

    // KeyListener methods
    @Override
    public void keyPressed(KeyEvent e)
    {
        // Added as a key listener to the expression text area in initVars, this turns Tab and
        // Shift+Tab into moves through the dialog's focus order instead of input to the text.
        if (e.getKeyCode() == KeyEvent.VK_TAB)
        {
            DialogFocusTraversalPolicy dftp    = (DialogFocusTraversalPolicy) getFocusTraversalPolicy();
            Component                  current = (Component) e.getSource();
            Component                  comp;

            // Shift+Tab asks the policy for the previous component and plain Tab for the next,
            // both from the order that setTabTraversal built.
            if (e.isShiftDown())
                comp = dftp.getComponentBefore(this, current);
            else
                comp = dftp.getComponentAfter(this, current);

            // Consuming the event keeps the text area from handling the Tab itself, even when the
            // policy finds no target.
            e.consume();

            if (comp != null)
                comp.requestFocus();
        }
    }

    @Override
    public void keyReleased(KeyEvent e)
    {
        // We don't do anything here yet, but we need to override
        // this because we implement KeyListener.
        // We implement KeyListener mainly to trap Tab functionality
    }

    @Override
    public void keyTyped(KeyEvent e)
    {
        // We don't do anything here yet, but we need to override
        // this because we implement KeyListener.
        // We implement KeyListener mainly to trap Tab functionality
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    protected void loadDialogState()
    {
        // The base state is loaded first, then the list is cleared and rebuilt from the current
        // data source so each load starts from the active dataset.
        super.loadDialogState();
        mSourceVarList.getModel().removeAll();
        populateSourceList();
        mSourceVarList.setSelectedIndex(0);
        DialogDataModel data = getDialogDataModel();

        String expression = data.getString(TIME_DEPENDENT_EXPRESSION);
        // A null or empty saved expression leaves the current text as it is rather than clearing
        // it; a non-empty one replaces it and, through the document listener, updates the Model
        // button.
        if (expression != null && expression.length() > 0) mExpressionTextArea.setText(expression);
        mFunctionListControls.loadFunctionState(data);
        mSourceVarList.requestFocus();
        mSourceVarList.setSelectedIndex(0);
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    protected void saveDialogState()
    {
        super.saveDialogState();
        DialogDataModel data = getDialogDataModel();
        // The raw, untrimmed text is stored, so loadDialogState restores exactly what was typed.
        data.putString(TIME_DEPENDENT_EXPRESSION, mExpressionTextArea.getText());
        mFunctionListControls.saveFunctionState(data);
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    protected void init()
    {
        // Order matters: initVars creates the controls that setDefaults, the arrow registration
        // and the layout below use, and setDefaults also needs mModelBtn from
        // setupOptionsButtonPanel to exist already.
        super.init();

        initVars();
        setDefaults();

        // Get the view panel associated with the dialog
        JPanel panel = getViewPanel();

        // One GridBagConstraints object is reused for every add, so weightx, weighty and fill are
        // set again before each component that needs different values.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        int   spaceBetweenGroupBox = DialogUtil.getComponentGroupGap();
        // This Insets object is reused as well; inset.set overwrites it before the description
        // area, the function arrow and the special-variables label are added.
        Insets inset = new Insets(0, 0, spaceBetweenGroupBox, 0);

        mArrowButton.registerComponents(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerComponents(mExpressionTextArea, SpssArrowButton.ButtonOrientation.left);

        // create container for source variable list
        JScrollPane srcListContainer = new JScrollPane(mSourceVarList);
        srcListContainer.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        srcListContainer.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Preferred sizes of the scroll panes come from the wrapped controls' minimum sizes, and
        // pack() at the end sizes the dialog from them.
        srcListContainer.setPreferredSize(mSourceVarList.getMinimumSize());

        // create container for expression text area
        JScrollPane expAreaContainer = new JScrollPane(mExpressionTextArea);
        expAreaContainer.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        expAreaContainer.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        expAreaContainer.setPreferredSize(mExpressionTextArea.getMinimumSize());

        JLabel expressionLabel = DialogUtil.createLabel(this, "IDS_EXPRESSION_FOR_COV");
        expressionLabel.setLabelFor(mExpressionTextArea);

        // Scroll pane for text area
        JScrollPane  textAreaContainer = new JScrollPane(mDescriptionTextArea);
        textAreaContainer.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        
        JLabel functionGrpFuncLabel = DialogUtil.createLabel("IDS_FUNCTION_GROUP_LABEL");
        functionGrpFuncLabel.setLabelFor( mFunctionGrpList);
        
        JLabel specialVariableFuncLabel = DialogUtil.createLabel("IDS_FUNCTION_SPECIAL_VARIABLES_LABEL");
        specialVariableFuncLabel.setLabelFor( mFunctionSpecialVarsList);
        
        // Add group control list
        JScrollPane  functionGrplistContainer = new JScrollPane(mFunctionGrpList);
        functionGrplistContainer.setVerticalScrollBarPolicy    (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        functionGrplistContainer.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(),
                DialogUtil.getFunctionGroupListHeight()));
        
        // Add user defined and special function list.
        JScrollPane specialVarsContainerList = new JScrollPane(mFunctionSpecialVarsList);
        // The special-variables list gets the same width as the function group list and twice its
        // height.
        specialVarsContainerList.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(),
                DialogUtil.getFunctionGroupListHeight() * 2));
        specialVarsContainerList.setVerticalScrollBarPolicy    (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        JLabel sourceVariableLabel = DialogUtil.createLabel(this, "IDS_COX_REG_TIME_DEP_SOURCE_LIST_LABEL");
        
        sourceVariableLabel.setLabelFor(mSourceVarList);
        
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // Going by the grid arguments, column 0 holds the source label in row 0 and the source
        // list over rows 1 to 7, column 1 the arrow, columns 2 to 4 the expression label and area,
        // column 2 the calculator pad, column 3 the function arrow, column 4 the two function
        // lists, and row 6 the description area over columns 1 to 3.
        DialogUtil.addUsingGBL(panel, sourceVariableLabel,              gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill    = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, srcListContainer,                 gbc, 0, 1, 1, 7, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill    = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mArrowButton,                     gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getArrowButtonInsets());
        gbc.fill    = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, expressionLabel,                  gbc, 2, 0, 1, 1, GridBagConstraints.LINE_START,       null);
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;

        DialogUtil.addUsingGBL(panel, expAreaContainer,                 gbc, 2, 1, 3, 1, GridBagConstraints.LINE_START,       null);
        
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        int spaceBetweenComponent = DialogUtil.getGroupBoxInnerMargin();
        
        int innerMarginTop = spaceBetweenComponent * 2;
        // Top margin is twice the group-box inner margin and the right margin three times it; e.g.
        // an inner margin of 5 gives 10 on top and 15 on the right, with the left matching the
        // arrow button inset.
        inset.set(innerMarginTop, arrowButtonInsets.left, 0, spaceBetweenComponent * 3);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, textAreaContainer,                gbc, 1, 6, 3, 1, GridBagConstraints.FIRST_LINE_START, inset);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mCalcPanel,                       gbc, 2, 3, 1, 3, GridBagConstraints.FIRST_LINE_START, null);
        
        // Resetting the shared Insets gives the function arrow the same margins as the description
        // area.
        inset.set(innerMarginTop, arrowButtonInsets.left, 0, spaceBetweenComponent * 3);
        gbc.fill    = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(panel, mFunctionListArrowButton,         gbc, 3, 4, 1, 2, GridBagConstraints.LINE_START,       inset);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(panel, functionGrpFuncLabel,               gbc, 4, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, functionGrplistContainer,         gbc, 4, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // Only a top gap of one inner margin separates the special-variables label from the group
        // list above it.
        inset.set(spaceBetweenComponent, 0, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(panel, specialVariableFuncLabel,         gbc, 4, 4, 1, 1, GridBagConstraints.LINE_START,       inset);
        
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, specialVarsContainerList,         gbc, 4, 5, 1, 2, GridBagConstraints.LINE_START,       null);

        // keyPressed casts getFocusTraversalPolicy() to DialogFocusTraversalPolicy, so installing
        // a policy of another type would make Tab in the expression area throw ClassCastException.
        DialogFocusTraversalPolicy ftp = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(ftp);
        // The description area gets Tab handling with the same policy through a
        // TextAreaKeyListener.
        mDescriptionTextArea.addKeyListener(new TextAreaKeyListener  (mDescriptionTextArea, this, ftp, false));
        if (getGlassPane() instanceof DragPane)
        {
            ExpressionBuilderUtil.addExpressionTextAreaDragAdapter((DragPane) getGlassPane(), mExpressionTextArea);
            ExpressionBuilderUtil.addDragAdapterToList((DragPane) getGlassPane(), mFunctionSpecialVarsList);
        }

        this.pack();
    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    protected JPanel setupOptionsButtonPanel()
    {
        JPanel panel = super.setupOptionsButtonPanel(); // Get the standard button panel
        AbstractAction action = new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // The qualified this reaches the dialog method from inside the anonymous action
                // class.
                CoxRegTimeDepCovariatesDlg.this.runCategoricalCovariatesDialog();
            }
        };
        action.putValue(Action.NAME, getResString("IDS_COX_REG_MODEL_3DOT"));
        mModelBtn = new JButton(action);
        addOptionsPanelButton(panel, mModelBtn);
        return panel;
    }

    /**
     * Override the base class version and remove the OK and Paste buttons.</br> The Cox Regression dialog opened
     * from the Model button handles the syntax.
     */
    @Override
    protected JPanel setupCmdButtonPanel()
    {
        JPanel panel = super.setupCmdButtonPanel();
        panel.remove(getOkButton());
        panel.remove(getPasteButton());
        return panel;
    }

    /**
     * Steps run in a fixed order: T_ presence check, compute-expression validation, state save and
     * recall entry, then launch of CoxRegressionDlgTimeDep; a declined confirmation or a failed
     * validation returns early with the expression selected for editing.
     */
    protected void runCategoricalCovariatesDialog()
    {
        /**
         * Validate the expression We need to make sure that we do not go to the next dialog until the expression is
         * validated and support for time covariate included in the expression
         * 
         */
        String          rightList   = mExpressionTextArea.getText();
        // A missing standalone T_ is not fatal here; choosing OK in the confirm dialog carries on
        // to validation with the same text.
        if ( ! check(rightList))
        {
            // Any answer other than OK returns with the whole expression selected for editing.
            if ( SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(this,
                                                            getResString("ERR_TIME_DEP_VAR_NOT_PRESENT_MSG"),
                                                            VersionInfo.getAppVersionString(),
                                                            SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
            {
                setFocusOnExpressionField();
                return;
            }
        }
        
        // On failure, validator.checkError() supplies the message for the warning shown below.
        ExpressionValidator validator = new ExpressionValidator();
        // Compute validation runs on every expression, including one that mentions T_.
        if (!validator.validateComputeExpressionWithTime(rightList, "T_COV_", false))
        {
            // After the warning, T_ is put back at the top of the source list if it is missing, so
            // it can still be inserted while the expression is corrected.
            SpssAlertOptionPane.showWarningMessageDialog(this, validator.checkError(), VersionInfo.getAppVersionString());
            
            // Add the T_ variable if the list is cleared when compute expression is clicked.
            restoreTimeVarInSourceList();              
            // continue with showing the right list again - so time var needs to be in the list.
            setFocusOnExpressionField();
            return;
        }


        // State is saved before the dialog can be disposed, so the expression and function
        // selections are in the data model that saveState and savePersistentState then receive.
        this.saveDialogState();

        // Add to the recall list
        ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), getIActionKey());

        // Persistent state is written and the dialog disposed only when saveState returns true;
        // the action lookup and the new CoxRegressionDlgTimeDep below run in either case, using
        // rightList read at the start.
        if (BaseProcedureDialog.saveState(getDialogDataModel(), this))
        {
            ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
            this.dispose();
        }

        // Look up the next action
        ProcedureAction ca = (ProcedureAction) ActionCatalog.getActionCatalog()
                .getSpssAction("analyze_survival_cox_reg_time_cov"); //$NON-NLS-1$

        // check if the action is called from Clementine
        if (CommandLine.isClementineCaller())
        {
            // In the caller mode that CommandLine reports, the dialog listener held as the data
            // model's user object is handed to the next action; a null user object leaves the
            // action as it is.
            ProcedureDialogLoader.ProcDialogListener pdl = (ProcedureDialogLoader.ProcDialogListener) getDialogDataModel().getUserObject();
            if(pdl != null)
            {
               ca.setProcDialogListener(pdl);
            }
        }
        // dialogLaunching is told about the next action before its dialog is built with the same
        // owner frame and the raw expression text.
        ProcedureDialogLoader.dialogLaunching(ca, null);

        new CoxRegressionDlgTimeDep(mOwner, rightList);
    }

    private void setFocusOnExpressionField()
    {
        // invokeLater runs the selection and focus request after the current event finishes, for
        // instance after the alert that preceded this call has closed.
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {

                // Selecting from 0 to the text length highlights the whole expression, so typing
                // replaces it.
                mExpressionTextArea.setSelectionStart(0);
                mExpressionTextArea.setSelectionEnd(mExpressionTextArea.getText().length());
                mExpressionTextArea.requestFocus();
            }
        });
    }

    private void restoreTimeVarInSourceList()
    {
        VarListModel list = mSourceVarList.getModel();
        // The test compares names only, so any first entry called T_ counts as present; otherwise
        // the variable filters are cleared and mTimeDependentVariable is inserted at index 0.
        if (!list.getElementAt(0).getName().equals(mTimeDependentVariable.getName()))
        {
            // when the dialog is loaded the free variables don't have the variable filter for scale. So, remove all the filters and then put the time variable in.
            mSourceVarList.removeAllVarFilters();
            list.insertElementAt(mTimeDependentVariable, 0);
            mSourceVarList.setModel(list);
        }
    }

    /**
     *Initializes the variables used for the dialog
     */
    private void initVars()
    {
        // SrcListModel is used instead of a plain VarListModel so that every sort places the time
        // variable first.
        mSourceVarList = new SrcVariableList();
        mSourceVarList.setModel(new SrcListModel(mSourceVarList));
        mSourceVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // T_ is built once per dialog and reused across list rebuilds; its TIME format is set
        // through a fresh format object.
        mTimeDependentVariable = new SpssCalculatedScaleVar();
        mTimeDependentVariable.setName("T_");
        mTimeDependentVariable.setLabel("Time");
        SPSS_Format f = new SPSS_Format();
        f.setFormatType(FormatType.TIME);
        mTimeDependentVariable.setFormat(f);
        mExpressionTextArea = new ExpressionBuilderTextArea();
        // Word wrap keeps long expressions inside the area instead of scrolling sideways.
        mExpressionTextArea.setValidateOnFocusLost(true);
        mExpressionTextArea.setLineWrap(true);
        mExpressionTextArea.setWrapStyleWord(true);
        // The dialog listens to its own expression document for the Model button and to key
        // presses for Tab handling.
        mExpressionTextArea.getDocument().addDocumentListener(this);
        mExpressionTextArea.addKeyListener(this);
        // The calculator pad is tied to the same expression area, using the relational-with-tilde
        // layout.
        mCalcPanel = new CalcWidget(mExpressionTextArea, CalcWidget.CalcType.eRelationalWithTilde);
        
        mArrowButton = new ExpressionAreaArrowButton(SpssArrowButton.ButtonOrientation.right);

        // Function Module
        mFunctionListControls = new FunctionListControls(true, true);
        // The function controls are given the source list and expression area they work with, and
        // the dialog then borrows their arrow, description area and two lists.
        mFunctionListControls.setSrcList(mSourceVarList);
        mFunctionListControls.setExpressionArea(mExpressionTextArea);
        mFunctionListControls.setFunctionGroupIdentifier("Function Grp in If");
        mFunctionListArrowButton = mFunctionListControls.getFunctionArrow();
        mDescriptionTextArea = mFunctionListControls.getFunctionDescArea();
        mDescriptionTextArea.setLineWrap(true);
        mDescriptionTextArea.setWrapStyleWord(true);
        mDescriptionTextArea.setOpaque(false);
        mFunctionGrpList = mFunctionListControls.getFunctionGroupList();
        mFunctionGrpList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFunctionSpecialVarsList = mFunctionListControls.getFunctionList();
        mFunctionSpecialVarsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFunctionListControls.setFunctionListIdentifier("Function list in If");
    }

    /**
     * Add the source variables to the list box
     */
    private void populateSourceList()
    {
        // Three early returns leave the list empty: when the designated data window is not a
        // DataFrame, when there is no active dataset id, or when DataMgr has no source for it.
        if ((SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC) instanceof DataFrame) == false) return;
        LocallyUniqueId luid = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        if (luid == null || luid.isNull()) return;
        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(luid);
        if (dataSrc == null) return;

        VarListModel list = mSourceVarList.getModel();
        int nCols = dataSrc.columnCount();
        for (int i = 0; i < nCols; i++)
        {
            // The object returned by var.clone() is added to the list rather than the data
            // source's own variable.
            ISpssVariable var = dataSrc.getVariable(i), var2 = null;
            try
            {
                var2 = var.clone();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            list.addElement(var2, false);
        }
        // This runs SrcListModel.sort; e.g. if the base sort yields age, T_, weight, the result is
        // T_ as the time variable, then age, weight.
        list.sort();
        mSourceVarList.setModel(list);
    }

    /**
     * Adds an additional T_ variable to the source list when the list is not empty.
     */
    private void setDefaults()
    {
        // A plain variable named T_ is appended only to a non-empty list; being a different object
        // from mTimeDependentVariable, it is dropped the next time SrcListModel.sort runs.
        VarListModel list = mSourceVarList.getModel();
        if (list.getSize() > 0)
        {
            ISpssVariable var = new SpssVariable();
            var.setName("T_");
            list.addElement(var);
        }
        // mModelBtn must already exist here or setEnabled would throw; the button stays disabled
        // until a document event brings usable text.
        mSourceVarList.setSelectedIndex(0);
        mModelBtn.setEnabled(false);

    }

    /**
     * Enables the model button only when the expression is not empty and contains no question marks.
     */
    private void updateModelButton()
    {
        // Trimming first keeps whitespace-only text disabled; e.g. "  " and "LN(?)" both disable
        // the button, while "T_ * 2" enables it.
        String expr = mExpressionTextArea.getText();
        expr = expr.trim();

        if ((expr.length() > 0) && (!expr.contains("?"))) // Model button should be enabled
        {
            mModelBtn.setEnabled(true);
        }
        else
        {
            mModelBtn.setEnabled(false);
        }
    }

    /**
     * Tab traversal for the dialog
     */
    @SuppressWarnings("unchecked")
    private Vector<Object> setTabTraversal()
    {
        // Entries are added in the order Tab follows, with the command panel's components appended
        // last as they stand when init runs, so mCmdButtonPanel must already be built.
        Vector v = new Vector();
        v.add(mSourceVarList);
        v.add(mArrowButton);
        v.add(mExpressionTextArea);
        v.add(mCalcPanel.getDefaultFocusButton());
        v.add(mFunctionGrpList);
        v.add(mFunctionSpecialVarsList);
        v.add(mFunctionListArrowButton);
        v.add(mDescriptionTextArea);
        v.add(mModelBtn);

        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
        {
            v.add(mCmdButtonPanel.getComponent(i));
        }

        return v;
    }

    /*
     * currently we check if T_ is present somewhere. It may be part of a function and not independently an expression
     */
    private boolean check(String exp)
    {
        // Only the first T_ is located; the branches below test the character just before it and
        // the one just after its underscore, and any non-letter, digits and brackets included,
        // counts as a boundary.
        int t_index = exp.indexOf("T_");
        
        if (exp.contains("T_"))
        {
            // T_ with text on both sides needs non-letters on both; e.g. "LN(T_)" finds T_ at 3
            // with "(" before and ")" after, giving true, while "AT_ + T_" stops at index 1
            // because "A" is a letter and returns false.
            if (t_index > 0 && t_index + 2 < exp.length())
            {
                if (!Character.isLetter(exp.charAt(t_index - 1)) && !Character.isLetter(exp.charAt(t_index + 1 + 1)))
                {
                    return true;
                }
            }
            else if (t_index > 0)
            {
                // T_ ends the text, so only the preceding character is tested: "2*T_" gives true
                // and "AT_" false.
                if (!Character.isLetter(exp.charAt(t_index - 1)))
                {
                    return true;
                }
            }
            else if (t_index+2 < exp.length())
            {
                // T_ starts the text, so only the following character is tested: "T_*2" gives true
                // and "T_X" false.
                if (!Character.isLetter(exp.charAt(t_index +1+1)))
                {
                    return true;
                }
            }
            else if (exp.equals("T_"))
            {// if the expression consists of just T_
                return true;
            }
        }
        // Text without T_, including an empty string, returns false.
        return false;
    }
    
    /**
     * Inner, non-static class so sort can reach the dialog's mTimeDependentVariable.
     */
    class SrcListModel extends VarListModel
    {
        protected SrcListModel(VariableList owner)
        {
            super(owner);
        }
        
        @Override
        public void sort()
        {
            // The base sort runs first, so entries other than T_ keep its order through the
            // rebuild.
            super.sort();
            // rebuild the sorted list with the time variable first, dropping any other T_ entries
            ISpssVariable[] varList = new ISpssVariable[this.getSize()];
            
            // The loop runs backwards but stores each entry at its own index, so the array keeps
            // the sorted order.
            for (int i = varList.length -1 ; i >= 0; i--)        
            {
                varList[i] = this.getElementAt(i);
            }
            
            // After the model is emptied, the shared time variable goes in first and every entry
            // named T_, whether from the dataset or setDefaults, is skipped, leaving exactly one
            // T_.
            this.removeAll();
            this.addElement(mTimeDependentVariable, false);
            
            for (ISpssVariable var : varList)
            {
                if ( ! var.getName().equals("T_"))
                {
                    this.addElement(var, false);
                }
            }
            
        }
    }
}
