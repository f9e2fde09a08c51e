/*
 * A sub-dialog of the nonlinear regression procedure in which the user picks either the sum of
 * squared residuals as the loss or writes a custom loss expression. initVars builds the controls
 * and wires listeners, init lays them out, and loadState fills them from the parent dialog's data
 * model: the parameter list from the stored parameter array, and the source list from the parent's
 * variables plus the predefined PRED_ and RESID_ entries. Radio changes switch the
 * expression-building controls on or off, text edits recompute whether Continue is allowed, and
 * list selections rebind the shared arrow button to the list just clicked. On Continue a custom
 * expression is validated inside a model program, and the parent's sequential-program option is
 * required, after the user confirms it. saveState writes the expression text back to the model.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ExpressionValidator;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.WidgetListNumericCellRenderer;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The dialog is its own listener for radio items, expression-document edits, Tab key presses and
 * selections in both lists; all of these registrations are made in initVars.
 */
public class NonlinearRegressionLoss extends BaseSubDialog implements ItemListener, DocumentListener,KeyListener, ListSelectionListener
{
    /**
     * Key under which the loss expression text is stored in, and read from, the dialog data model.
     */
    static final String NONLINEAR_LOSS_EXPRESSION_TEXT_KEY 	= "IDS_NONLINEAR_LOSS_EXPRESSION_TEXT";
    /**
     * Keys given to the ToggleButtonAction of each radio button.
     */
    static final String NONLINEAR_LOSS_FUNCTION_RADIO_KEY 	= "IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO";
    static final String NONLINEAR_SQRD_RESIDUAL_RADIO_KEY	= "IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO";
    /**
     * Identifier passed to the PlainList that holds the model parameters.
     */
    static final String NONLINEAR_LOSS_PARAM_LIST_KEY   	= "IDS_NONLINEAR_LOSS_PARAM_LIST";
	
	/**
	 * Single arrow shared by the source list and the parameter list; valueChanged swaps which list
	 * is registered as its input, with the expression area always as its target.
	 */
	private ExpressionAreaArrowButton 	mArrowButton;
	private CalcWidget 					mCalcWidget;
	private ExpressionBuilderTextArea 	mExpressionTextArea;
	private JScrollPane 				mExpTextAreaScroll;
	private SerializableList 			mParamList;
	private JPanel 						mSourceListPanel;
	private SrcVariableList 			mSpssVarList;
	private JRadioButton 				mLossFunctRadio;
	private JRadioButton 				mSqrdResRadio;
	private SpssButtonGroup				mGroup;
	/**
	 * Tab order handed to the focus traversal policy; filled once by setTabTraversal during init.
	 */
	private Vector<Object>				mComponentsVector;
    private JTextArea 					mDescriptionTextArea;
    private JScrollPane 				mDescriptionTextAreaScrollPane;
    private JLabel 						mFunctionGrpLabel;
    /**
     * This field and the function list, arrow and description-area fields below refer to parts
     * owned by mFunctionListControls, not separately built widgets.
     */
    private JList 						mFunctionGrpList;
    private JScrollPane 				mFunctionGrpListScrollPane;
    private JLabel 						mFunctionSpecialVarsLabel;
    private JList 						mFunctionSpecialVarsList;
    private JScrollPane 				mFunctionSpecialVarsListScrollPane;
    private ArrowButton 				mFunctionListArrowButton;
    private FunctionListControls 		mFunctionListControls;


    /**
     * The title comes from the parent's resources, and the dialog is positioned relative to the
     * parent.
     */
    public NonlinearRegressionLoss(BaseProcedureDialog parentDlg)
    {
        super(parentDlg, parentDlg.getResString("IDS_NONLINEAR_LOSS_TITLE"), true);
        this.setLocationRelativeTo(parentDlg);
    }

    /**
     * Key used by the help system to find the correct data for this dialog.
     */
    @Override
    public String getDialogHelpID()
    {
        return "IDH_NLRE_LOS";
    }

	/**
	 * Every change to the expression document, including inserts and removals, re-runs
	 * canEnableContinue so the Continue button tracks the text as it is typed.
	 */
	@Override
	public void changedUpdate(DocumentEvent arg0) {
		enableContinue(canEnableContinue());
	}

	@Override
	public void insertUpdate(DocumentEvent arg0) {
		enableContinue(canEnableContinue());
	}

	@Override
	public void removeUpdate(DocumentEvent arg0) {
		enableContinue(canEnableContinue());
	}
	
	public void focusLost(FocusEvent arg0) {		
	}
	
	/**
	 * Radio buttons in a group fire one event for the deselected button and one for the selected
	 * one, so a single switch runs this twice; both runs read the current selection, so the result
	 * is the same.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
 
		// Only events from the two radios toggle the expression controls; the flag passed is true
		// when the custom loss mode is on.
		if (e.getSource() == mSqrdResRadio || e.getSource() == mLossFunctRadio) {
			enableComponents(mLossFunctRadio.isSelected());
			enableContinue(canEnableContinue());
		}
    	
		// The selected item of each list is deselected so that, after a mode switch, neither list
		// is still feeding the arrow button.
		mParamList.removeSelectionInterval(mParamList.getSelectedIndex(), mParamList.getSelectedIndex());
		mSpssVarList.removeSelectionInterval(mSpssVarList.getSelectedIndex(), mSpssVarList.getSelectedIndex());
    }

	/**
	 * Works only in custom loss mode. Selecting in one list deselects the other; that deselection
	 * fires this method again for the other list, but its index is then -1, so neither branch runs
	 * and no loop occurs.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		
		Object eventSource = e.getSource();

		if(mLossFunctRadio.isSelected() && mLossFunctRadio.isEnabled()){
			// The source list becomes the arrow's input and the parameter list is unregistered, so
			// the arrow moves a variable name, not a parameter, into the expression.
			if(eventSource == mSpssVarList && mSpssVarList.getSelectedIndex()>-1){
				mArrowButton.unRegisterVariableList(mParamList);
				mParamList.removeSelectionInterval(mParamList.getSelectedIndex(), mParamList.getSelectedIndex());
				mArrowButton.registerComponents(mSpssVarList, SpssArrowButton.ButtonOrientation.right);
	            mArrowButton.registerComponents(mExpressionTextArea, SpssArrowButton.ButtonOrientation.left);
	            
	            mArrowButton.setEnabled(true);
	            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			}
			else if(eventSource == mParamList && mParamList.getSelectedIndex()>-1){
				mArrowButton.unRegisterVariableList(mSpssVarList);
				mSpssVarList.removeSelectionInterval(mSpssVarList.getSelectedIndex(), mSpssVarList.getSelectedIndex());
				mArrowButton.registerComponents(mParamList, SpssArrowButton.ButtonOrientation.right);
	            mArrowButton.registerComponents(mExpressionTextArea, SpssArrowButton.ButtonOrientation.left);	            
	            
	            mArrowButton.setEnabled(true);
	            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			}	 
		} else {
			mArrowButton.setEnabled(false);
		}
	}  

	/**
	 * Registered on the expression area: Tab and Shift+Tab move focus forward or back through the
	 * dialog's traversal policy instead of reaching the text. The cast relies on init having
	 * installed a DialogFocusTraversalPolicy.
	 */
	@Override
	    public void keyPressed(KeyEvent e)
	    {	
    	if ( e.getKeyCode() == KeyEvent.VK_TAB)
    		{
    			DialogFocusTraversalPolicy dftPolicy = (DialogFocusTraversalPolicy) getFocusTraversalPolicy();
    			Component currentComponent =(Component) e.getSource();
    			Component targetComponent = (e.isShiftDown()) ? dftPolicy.getComponentBefore(this, currentComponent) :
    			                                               dftPolicy.getComponentAfter(this, currentComponent);
    			// Consumed so the key does not go on to the text area; the document filter also
    			// strips any tab that gets through.
    			e.consume();
    			if (targetComponent != null)
    				targetComponent.requestFocus();
    		}	
    	}
	
	@Override
	public void keyReleased(KeyEvent e) {	
	}

	@Override
	public void keyTyped(KeyEvent e) {	
	}
	
	/**
	 * The base checks run first. Extra checks apply only in custom loss mode and only if the base
	 * checks passed; any failure keeps the dialog open by returning false.
	 */
	@Override
	public boolean continuePressed()
	{
		boolean noErrors = super.continuePressed();
		//continue from the dialog, the sequential program, option has to be set
		if(noErrors && mLossFunctRadio.isSelected()){
			// On an invalid expression, focus returns to the text with everything selected so the
			// user can retype it at once.
			if(!isValidLossExpression()){
				mExpressionTextArea.requestFocus();
				mExpressionTextArea.selectAll();
				return false;
			}
			DialogDataModel model = mParentDlg.getDialogDataModel(); 
		    // A missing value in the parent model counts the same as false.
		    Boolean isSqProgram = model.getBoolean("IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO");
		    if(isSqProgram == null || !isSqProgram){
				// Cancel keeps the dialog open. OK writes true for the sequential-program option
				// into the parent model and lets Continue proceed.
				int ok = SpssAlertOptionPane.showConfirmDialog(this, 
						getResString("ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION"), 
						VersionInfo.getAppVersionString(), 
						SpssAlertOptionPane.IconType.eInformation, 
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if(ok != SpssAlertOptionPane.OK_OPTION)
					return false;
				else
					model.putBoolean("IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO", true);
			}
		}
		return noErrors;
	}
        
    /**
     * Sets up the layout of the user interface.
     */
    @Override
    protected void init()
    {
        super.init();
        
        initVars();
        
        JPanel viewPane = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        // Cloned because its left value is changed below; the clone keeps that change local.
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        
        //add source list panel
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // The source panel fills column 0 across nine rows and takes all extra space in both
        // directions.
        DialogUtil.addUsingGBL(viewPane, mSourceListPanel, gbc, 0, 0, 1, 9, GridBagConstraints.FIRST_LINE_START, new Insets(insets.top+5, 0, 0, 0));
        
        //add SSE radio button
        gbc.weighty = 0; 
        // The radios use the arrow button's left inset so they line up with the arrow below them.
        insets.left = DialogUtil.getArrowButtonInsets().left;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPane, mSqrdResRadio, gbc, 1, 0, 4, 1, GridBagConstraints.FIRST_LINE_START, insets);

        //add user-specify loss function
        DialogUtil.addUsingGBL(viewPane, mLossFunctRadio, gbc, 1, 1, 4, 1, GridBagConstraints.FIRST_LINE_START, insets);
        gbc.weightx = 0;
        
        //add arrow button
        gbc.fill = GridBagConstraints.NONE;
        // A private copy that is reset with set() several times below for the later placements.
        Insets arrowBtnInsets = (Insets) DialogUtil.getArrowButtonInsets().clone();
    	DialogUtil.addUsingGBL(viewPane, mArrowButton, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, arrowBtnInsets);
    	
    	//add expression text area    	
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
    	// Using the text area's minimum size as the scroll pane's preferred size stops long text
    	// from widening the dialog; word wrap plus no horizontal scroll bar makes the text wrap
    	// instead.
    	mExpTextAreaScroll.setPreferredSize(mExpressionTextArea.getMinimumSize());
    	mExpTextAreaScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL(viewPane, mExpTextAreaScroll, gbc, 2, 2, 3, 1, GridBagConstraints.FIRST_LINE_START, null);
    	
        //add description text area
		insets = DialogUtil.getArrowButtonInsets();
		int innerGap = DialogUtil.getGroupBoxInnerMargin();
		arrowBtnInsets.set(innerGap*2, insets.left, 0, innerGap*3);
		gbc.fill = GridBagConstraints.BOTH;		
		gbc.weightx = 1;
		gbc.weighty = 1;
        DialogUtil.addUsingGBL(viewPane, mDescriptionTextAreaScrollPane, gbc, 1, 7, 3, 1, GridBagConstraints.FIRST_LINE_START, arrowBtnInsets);
				
        //add the calculator widget
		gbc.fill = GridBagConstraints.NONE;		
		gbc.weightx = 1;
		gbc.weighty = 1;
        DialogUtil.addUsingGBL(viewPane, mCalcWidget, gbc, 2, 4, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

        //add spacer label and function arrow button
		arrowBtnInsets.set(innerGap*2, insets.left, innerGap*3, innerGap*3);
		gbc.fill = GridBagConstraints.NONE;		
		gbc.weightx = 0;
		gbc.weighty = 0;
        // Empty label that only takes up space in column 3 to set the gap before the function
        // lists.
        DialogUtil.addUsingGBL(viewPane, new JLabel(""), gbc, 3, 5, 1, 2, GridBagConstraints.LINE_START, arrowBtnInsets);
     
        // The function arrow and the function-group label share grid cell (4,3); their anchors
        // differ (center and bottom-left).
        DialogUtil.addUsingGBL(viewPane, mFunctionListArrowButton, gbc, 4, 3, 1, 1, GridBagConstraints.CENTER, arrowBtnInsets);
        
        //add function groups label
		gbc.weightx = 1;
		gbc.weighty = 0;
        DialogUtil.addUsingGBL(viewPane, mFunctionGrpLabel, gbc, 4, 3, 1, 1, GridBagConstraints.LAST_LINE_START, null);
        
        //add function group list
		gbc.fill = GridBagConstraints.BOTH;		
		gbc.weightx = 1;
		gbc.weighty = 1;
        DialogUtil.addUsingGBL(viewPane, mFunctionGrpListScrollPane, gbc, 4, 4, 1, 1, GridBagConstraints.LAST_LINE_START, null);

        //add inner gap after group list        
        arrowBtnInsets.set(innerGap, 0, 0, 0);
		gbc.fill = GridBagConstraints.NONE;		
		gbc.weightx = 1;
		gbc.weighty = 0;
        DialogUtil.addUsingGBL(viewPane, mFunctionSpecialVarsLabel, gbc, 4, 5, 1, 1, GridBagConstraints.LINE_START, arrowBtnInsets);
        
        //add function specials
		gbc.fill = GridBagConstraints.BOTH;		
		gbc.weightx = 1;
		gbc.weighty = 1;
        DialogUtil.addUsingGBL(viewPane, mFunctionSpecialVarsListScrollPane, gbc, 4, 6, 1, 2, GridBagConstraints.LINE_START, null);
        
        //by default leave the components disabled
        enableComponents(false);
 
        // Built after all components and command buttons exist, since setTabTraversal reads the
        // command-button panel.
        DialogFocusTraversalPolicy dftPolicy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(dftPolicy);
        
        // Gives the description text area Tab handling tied to the same traversal policy.
        mDescriptionTextArea.addKeyListener(new TextAreaKeyListener(mDescriptionTextArea, this, dftPolicy, false));

		// Drag-and-drop into the expression area, and out of the function and parameter lists, is
		// set up only when the glass pane is a DragPane.
		if (this.getGlassPane() instanceof DragPane){
			ExpressionBuilderUtil.addExpressionTextAreaDragAdapter((DragPane) this.getGlassPane(), mExpressionTextArea);
			ExpressionBuilderUtil.addDragAdapterToList((DragPane) this.getGlassPane(), mFunctionSpecialVarsList);
			ExpressionBuilderUtil.addDragAdapterToList((DragPane) this.getGlassPane(), mParamList);
		}
        
        pack();
    }
  
    /**
     * Loads the state of the controls from the dialog data model.
     */
    @Override
    protected void loadState(DialogDataModel model)
    {
        super.loadState(model);
        
        String str = mParentDlg.getDialogDataModel().getString(NONLINEAR_LOSS_EXPRESSION_TEXT_KEY);
        if (str != null)
            mExpressionTextArea.setText(str);
     
        populateParamList();
        populateSrcVarList();
        
        mFunctionListControls.loadFunctionState(model);
    }
    
    /**
     * Updates the dialog data model based on the states of the controls.
     * 
     * @param model the dialog data model.
     */
    @Override
    protected boolean saveState(DialogDataModel model)
    {
        boolean noError = super.saveState(model);

        if (noError)
            model.putString(NONLINEAR_LOSS_EXPRESSION_TEXT_KEY, mExpressionTextArea.getText());
        
        mFunctionListControls.saveFunctionState(model);
        
        return noError;
    }
    
    /**
     * Sets the tab traversal order for the components on the dialog.
     *      
     */	
    private Vector<Object> setTabTraversal()
    {
    	mComponentsVector.add(mGroup);
        mComponentsVector.add(mSpssVarList);
        mComponentsVector.add(mParamList);
        mComponentsVector.add(mArrowButton);
        mComponentsVector.add(mExpressionTextArea);
        mComponentsVector.add(mCalcWidget.getDefaultFocusButton());
        mComponentsVector.add(mFunctionGrpList);
        mComponentsVector.add(mFunctionSpecialVarsList);
        mComponentsVector.add(mFunctionListArrowButton);
        mComponentsVector.add(mDescriptionTextArea);

    	int iCount = mCmdButtonPanel.getComponentCount();
    	for (int itr = 0;itr < iCount;itr ++){
    		mComponentsVector.add(mCmdButtonPanel.getComponent(itr));
    	}
        
        return mComponentsVector;
    }

    /**
     * Checks whether the entered loss expression is a valid syntax.
     * 
     * @return true if the syntax is correct else false.
     */
    private boolean isValidLossExpression()
    {
        if(!mExpressionTextArea.validateContents())
        	return false;
    	
        NonlinearRegressionDlg dlg = (NonlinearRegressionDlg)mParentDlg;
        StringBuffer sb = new StringBuffer();
        sb.append(dlg.getModelProgramStringForValidation(true));
        sb.append("_COMPUTE").append(" LOSS_").append("=").append(mExpressionTextArea.getText()).append(".\n");
        sb.append(dlg.getClearModelProgram());
        
        ExpressionValidator validator = new ExpressionValidator();
        boolean valid = validator.validateGeneralExpression(sb.toString());
        
        if(!valid)
        	SpssAlertOptionPane.showErrorMessageDialog(this, validator.checkError(),VersionInfo.getAppVersionString());

        return valid;
    }
    
    /**
     * Enables or disables the components in the dialog.
     * 
     * @param enable true to enable them otherwise false.
     */
    private void enableComponents(boolean enable)
    {    	
    	setComponentEnableState(mSourceListPanel, enable);
    	
    	mFunctionListArrowButton.setEnabled(enable && mFunctionListControls.getFunctionList().getSelectedIndex()>-1);
    	
    	mExpressionTextArea.setEnabled(enable); 	
    	// Opacity follows the enable state, so disabled areas show the panel background.
    	mExpressionTextArea.setOpaque(enable);
    	mSpssVarList.setOpaque(enable);
    	mSpssVarList.setEnabled(enable);
    	mParamList.setOpaque(enable);

    	mFunctionGrpLabel.setEnabled(enable);
    	mFunctionGrpList.setEnabled(enable);
    	mFunctionGrpList.setOpaque(enable);
    	mFunctionSpecialVarsLabel.setEnabled(enable);
    	mFunctionSpecialVarsList.setEnabled(enable);
    	mFunctionSpecialVarsList.setOpaque(enable);
    	mDescriptionTextArea.setEnabled(enable);
    	mDescriptionTextArea.setOpaque(enable);


    	// Scroll bars and mouse-wheel scrolling are turned off with the areas they scroll.
    	mExpTextAreaScroll.getVerticalScrollBar().setEnabled(enable);
    	mExpTextAreaScroll.getHorizontalScrollBar().setEnabled(enable);
    	mExpTextAreaScroll.setWheelScrollingEnabled(enable);
    	mExpTextAreaScroll.setOpaque(enable);
    	
    	mDescriptionTextAreaScrollPane.getVerticalScrollBar().setEnabled(enable);
    	mDescriptionTextAreaScrollPane.getHorizontalScrollBar().setEnabled(enable);
    	mDescriptionTextAreaScrollPane.setWheelScrollingEnabled(enable);
    	mDescriptionTextAreaScrollPane.setOpaque(enable);
    	
    	setComponentEnableState(mCalcWidget, enable);
    }
    
    /**
     * Enables or disables the continue button based on the state of the radio buttons and expression text.
     * 
     * @return true if the continue button is to be enabled.
     */
    private boolean canEnableContinue()
    {
    	boolean enable = false;
    	//valid expression is build and function specific radio button is selected
        if(mLossFunctRadio.isSelected() && mExpressionTextArea.getText()!=null && mExpressionTextArea.getText().length()>0 && !mExpressionTextArea.getText().contains("?"))
        	enable = true;
        
    	//SSE radio button is selected
        if(mSqrdResRadio.isSelected())
        	enable = true;
        
    	return enable;
    }
    
    /**
     * Populates the source variable list with variables present on the main parent and some predefined ones.
     */
    private void populateSrcVarList()
    {
        VarListModel varListModel = mSpssVarList.getModel();
        
        varListModel.removeAll();
        
        NonlinearRegressionDlg dlg = (NonlinearRegressionDlg) mParentDlg;

        VarListModel srcList = dlg.getSrcVarList().getModel();
        int srcListSize = srcList.getSize();
        
        for (int i=0; i < srcListSize; ++i)
        	varListModel.addElement(srcList.getElementAt(i));
        
        SpssVariable srcVar = new SpssVariable();                
        SPSS_Format format = new SPSS_Format(FormatType.PERCENT, (short)10, (byte)0);
        srcVar.setFormat(format);        
        srcVar.setName("PRED_");
        srcVar.setLabel("Predicted Values");
        srcVar.setMeasurementLevel(MeasurementLevel.scale);
        srcVar.setType((short)0);

    	varListModel.addElement(srcVar, false);
    	
        SpssVariable srcVar1 = new SpssVariable();                
        srcVar1.setFormat(format);        
        srcVar1.setName("RESID_");
        srcVar1.setLabel("Residuals");
        srcVar1.setMeasurementLevel(MeasurementLevel.scale);
        srcVar1.setType((short)0);

    	varListModel.addElement(srcVar1, false);
    	
    	// The renderer shows only the variable name. A selected item without list focus is drawn
    	// light gray on black; a disabled list draws non-opaque cells. Values that are not
    	// ISpssVariable keep the default rendering.
    	mSpssVarList.setCellRenderer(new DefaultListCellRenderer(){
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if (value instanceof ISpssVariable) {
					setText(((ISpssVariable) value).getName());
					if (list.isEnabled()) {						
						setOpaque(true);
						if (isSelected) {
							if (list.hasFocus()) {
								setBackground(list.getSelectionBackground());
								this.setForeground(list.getSelectionForeground());
							} else {
								setBackground(Color.lightGray);
								this.setForeground(Color.black);
							}
						} else {
							setBackground(list.getBackground());
							this.setForeground(list.getForeground());
						}
					} else {
						setOpaque(false);
					}
				}

				return this;
			}
			
			@Override
			public void setText(String text) {
				// Text and tooltips go through bidi preparation only when the component state flag
				// is set and the text is non-empty.
				if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
					super.setText(ComponentState.prepareStringForBidiRendering(text));
				else
					super.setText(text);
			}
			
			@Override
			public void setToolTipText(String text) {
				if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
					super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
				else
					super.setToolTipText(text);
			}
		});
    }
    
    /**
     * Populates the parameter list.
     */
    private void populateParamList()
    {
    	SerializableObject[] paramArray = mParentDlg.getDialogDataModel().getSerializableArray("IDS_NON_LINEAR_PARAMS");
		DefaultListModel model = (DefaultListModel)mParamList.getModel();

		model.clear();
		
		for(SerializableObject object:paramArray)
			model.addElement(object);
    }
    
    
    /**
     * Initializes all the objects used in the dialog.
     */
    private void initVars()
    {
    	mComponentsVector = new Vector<Object>();
    	
    	mSpssVarList = new SrcVariableList();
    	mSpssVarList.setIdentifier("NonlinearRegressionLossSrcVarList");
    	// The two list models are replaced with a DefaultListModel because populateParamList casts
    	// the model to that type.
    	mSpssVarList.setContextMenuFlags(1);
    	
    	mParamList = new PlainList(NONLINEAR_LOSS_PARAM_LIST_KEY);

        mParamList.setModel(new DefaultListModel<>());
        mParamList.setCellRenderer(new WidgetListNumericCellRenderer());
        
    	ToggleButtonAction act = new ToggleButtonAction(mParentDlg,NONLINEAR_SQRD_RESIDUAL_RADIO_KEY);
    	mSqrdResRadio = new JRadioButton(act);
    	
    	act = new ToggleButtonAction(mParentDlg, NONLINEAR_LOSS_FUNCTION_RADIO_KEY);
    	mLossFunctRadio = new JRadioButton(act);
    	
    	mGroup = new SpssButtonGroup();    	
    	mGroup.add(mSqrdResRadio);
    	mGroup.add(mLossFunctRadio);
    	// Squared residuals is the default loss mode.
    	mGroup.setSelected(mSqrdResRadio.getModel(), true);

    	mArrowButton = new ExpressionAreaArrowButton(SpssArrowButton.ButtonOrientation.right);
    	
    	mExpressionTextArea = new ExpressionBuilderTextArea();    	
    	mExpressionTextArea.setLineWrap(true);
    	mExpressionTextArea.setWrapStyleWord(true);
    	// The custom document ignores null or empty inserts and strips tab characters, so pasting
    	// "a\tb" inserts "ab"; together with keyPressed, no tab ever reaches the expression.
    	mExpressionTextArea.setDocument(new PlainDocument(){
			@Override
			public void insertString(int offs, String str,AttributeSet a) throws BadLocationException
			{
				if (str == null || str.length() == 0)
					return;

				if (str.contains("\t"))
					str = str.replaceAll("\t", "");

				super.insertString(offs, str, a);
			}
		});    	
    	mExpressionTextArea.addKeyListener(this);

    	mExpTextAreaScroll = new JScrollPane(mExpressionTextArea);
        
        // The calculator writes its keys straight into the expression area.
        mCalcWidget = new CalcWidget(mExpressionTextArea, CalcWidget.CalcType.eRelationalWithTilde);
    	
        mFunctionListControls = new FunctionListControls(true,true);
        mFunctionListControls.setExpressionArea(mExpressionTextArea);
        mFunctionListControls.setFunctionGroupIdentifier("Function Grp in LOSS");
        mFunctionListArrowButton = mFunctionListControls.getFunctionArrow();
        mDescriptionTextArea= mFunctionListControls.getFunctionDescArea();
        mDescriptionTextArea.setLineWrap(true);
        mDescriptionTextArea.setWrapStyleWord(true);
        mDescriptionTextArea.setOpaque(false);

        mDescriptionTextAreaScrollPane = new JScrollPane(mDescriptionTextArea);
        mDescriptionTextAreaScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        
        mFunctionGrpList = mFunctionListControls.getFunctionGroupList();
        mFunctionGrpList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFunctionGrpListScrollPane = new JScrollPane(mFunctionGrpList);
        mFunctionGrpListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        mFunctionGrpListScrollPane.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), DialogUtil.getFunctionGroupListHeight()));
        
        mFunctionSpecialVarsList = mFunctionListControls.getFunctionList();
        mFunctionSpecialVarsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFunctionSpecialVarsListScrollPane = new JScrollPane(mFunctionSpecialVarsList);
        mFunctionSpecialVarsListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The functions list is given twice the height of the function-group list.
        mFunctionSpecialVarsListScrollPane.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), DialogUtil.getFunctionGroupListHeight() * 2));
        mFunctionListControls.setFunctionListIdentifier("Function list in LOSS");
        mFunctionGrpLabel = DialogUtil.createLabel("IDS_FUNCTION_GROUP_LABEL");
        mFunctionGrpLabel.setLabelFor(mFunctionGrpList);
        mFunctionSpecialVarsLabel = DialogUtil.createLabel("IDS_FUNCTION_SPECIAL_VARIABLES_LABEL");
        mFunctionSpecialVarsLabel.setLabelFor(mFunctionSpecialVarsList);
    	
        mSourceListPanel = setupSourcePanel();
    	    	
    	//add the itemListener. used to control the enabling and disabling of components.
        mLossFunctRadio.addItemListener(this);
        mSqrdResRadio.addItemListener(this);
        
        //add document listener to the expression text.
        mExpressionTextArea.getDocument().addDocumentListener(this);
        
        //register the source ,parameter list with the arrow button.
        mSpssVarList.addListSelectionListener(this);
        mParamList.addListSelectionListener(this);

        // Initial binding of the arrow: source list as input, expression area as target, until
        // valueChanged rebinds it.
        mArrowButton.registerComponents(mSpssVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerComponents(mExpressionTextArea, SpssArrowButton.ButtonOrientation.left);
    }
    
    /**
     * Sets up the source panel to be used for the source variables and the parameter list.
     * 
     * @return JPanel the fully populated source panel.
     */
    private JPanel setupSourcePanel()
    {
    	JPanel sourcePanel = new JPanel(true);
    	sourcePanel.setLayout(new GridBagLayout());
    	sourcePanel.setBorder(new TitledBorder(""));

        JLabel lbl = DialogUtil.createLabel(this, "IDS_NONLINEAR_LOSS_PARAMETERS_COLON");
        lbl.setLabelFor(mParamList);
        
    	//add source variables label 
    	GridBagConstraints gbc = new GridBagConstraints();
    	JLabel sourceVarsLabel = DialogUtil.createLabel(this, "IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL");
    	sourceVarsLabel.setLabelFor(mSourceListPanel);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(sourcePanel, sourceVarsLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    	
    	//add the source vars.
    	gbc.weightx   = 1;
    	gbc.weighty	  = 1;
        gbc.fill      = GridBagConstraints.BOTH;
    	
        JScrollPane logSourceScroller = new JScrollPane(mSpssVarList);
        logSourceScroller.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()));
        DialogUtil.addUsingGBL(sourcePanel, logSourceScroller, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        //add the parameters label. 
        gbc.weighty	  = 0;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        
        int gap = DialogUtil.getComponentGroupGap();
        DialogUtil.addUsingGBL(sourcePanel, lbl, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, new Insets(gap, 0, 0, 0));
        
	    //add the parameter list. 
        gbc.weightx   = 1;
        gbc.weighty	  = 1;
        gbc.fill      = GridBagConstraints.BOTH;
        
        JScrollPane paramListScroller = new JScrollPane(mParamList);
        paramListScroller.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()/2));
        DialogUtil.addUsingGBL(sourcePanel, paramListScroller, gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, null);
        
    	return sourcePanel;
    }
}
