package com.qualara.java_client.ui.dialogs.base.transform.compute;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ComputeIf extends BaseSubDialog implements ItemListener {

    private SrcVariableList mSrcVarList;
    private JRadioButton mIncludeAllCasesRadio;
    private JRadioButton mIncludeIfRadio;
    private SpssButtonGroup mComputeIfButtonGroup;
    private ExpressionAreaArrowButton mExpressionArrowButton;
    private ArrowButton mFunctionListArrowButton;
    private ExpressionBuilderTextArea mExpressionTextArea;
    private JScrollPane mExpressionTextAreaScrollPane, mDescriptionTextAreaScrollPane,
                                        mFunctionGrpListScrollPane, mFunctionSpecialVarsListScrollPane;
    private JTextArea mDescriptionTextArea;
    private JLabel mFunctionGrpLabel, mFunctionSpecialVarsLabel;
    private JList mFunctionGrpList, mFunctionSpecialVarsList;
    private JScrollPane mSrcScrollPane;
    private CalcWidget mCalcPanel;
    private FunctionListControls mFunctionListControls;

    public ComputeIf(ComputeDlg computeDlg) {
        super(computeDlg, computeDlg.getResString("IDS_TC_COMPUTEIF_TITLE"), true);
    }

    
	public boolean continuePressed() {
        // Only an "Include if" selection needs a valid expression; on failure the text is selected
        // so the user can retype it, and the dialog stays open.
        if (mIncludeIfRadio.isSelected() && (!mExpressionTextArea.validateContents() ||
        		!DialogUtil.isValidIfExpression(mExpressionTextArea.getText(), this))) {
            mExpressionTextArea.requestFocus();
            mExpressionTextArea.selectAll();
            return false;
        }
		return super.continuePressed();
    }

	/**
	 * handle all item event
	 */
	public void itemStateChanged(ItemEvent event) {
		Object src = event.getSource();
    	
        // This runs on both select and deselect events of both radios, so component state follows
        // whichever radio is now selected.
        enableComponents(mIncludeIfRadio.isSelected());
        
		if (src == mIncludeIfRadio) {
			String txt = mExpressionTextArea.getText();
			//NoCase - show blank textfield, disable continue
			if (txt.equals("")) {
				enableContinue(false);
				//CaseExpr - show existing text, disable continue
			} else if (txt.contains("?")) {
				enableContinue(false);
				//TrueCase - show existing text, enable continue
			} else {
				enableContinue(true);
			}
			mDescriptionTextArea.setEnabled(true);
		} 
		else {
			mDescriptionTextArea.setEnabled(false);
		}
		
	}
	
	/**
	 * get the help ID of this dialog
	 */
	public String getDialogHelpID() {
		return ("idh_comp_if");
	}

	/**
	 * init GUI and variables
	 */
	protected void init() {
		super.init();
		
		// Components must exist before setDefaults selects into them and before the layout adds
		// them.
		initVars();
		setDefaults();
		setupViewPanel(getViewPanel());
		
		// Drag support is only wired when the glass pane is a DragPane; otherwise the dialog works
		// without drag and drop.
		if (getGlassPane() instanceof DragPane) {
			ExpressionBuilderUtil.addExpressionTextAreaDragAdapter((DragPane)getGlassPane(), mExpressionTextArea);
			ExpressionBuilderUtil.addDragAdapterToList((DragPane)getGlassPane(), mFunctionSpecialVarsList);
		}
		// Pack after layout so the dialog is sized to the panels just added.
		pack();
		
	}

	/*
	 * load the state of the dialog 
	 */
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);
		
		mExpressionTextArea.setText(dataModel.getString("IDS_TC_TOP_TEXTAREA_VALUE"));
		mFunctionListControls.loadFunctionState(dataModel);
		// A missing flag reads as false, so the arrow button starts disabled when no state was
		// saved.
		boolean enabled = dataModel.getBoolean("IDS_TC_INCLUDE_IF") == null ? false : dataModel.getBoolean("IDS_TC_INCLUDE_IF");
		mExpressionArrowButton.setEnabled(enabled);
	}


	/*
	 * save the current state of the dialog
	 */
	protected boolean saveState(DialogDataModel dataModel) {
		super.saveState(dataModel);
		
		// The expression is only stored when "Include if" is chosen; for all cases the label
		// reverts to its resource text and the saved expression text is left as it was.
		if (mIncludeIfRadio.isSelected())   {
			dataModel.putString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL",
							    mExpressionTextArea.getText());
			dataModel.putString("IDS_TC_TOP_TEXTAREA_VALUE",
							    mExpressionTextArea.getText());
		} 
		else {
			dataModel.putString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL",
								getResString("IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL"));
		}
		mFunctionListControls.saveFunctionState(dataModel);

		return true;
	}
	
	
	private void initVars() {
		
		// Make the function group control group
		mFunctionListControls = new FunctionListControls(true, true);
		
		//
		// Left Docker
		//
				
		// Create the source list movetype
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier("SourceListIdentifier");
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Dragging from the source list does nothing here; variables only reach the expression
		// through the arrow button.
		mSrcVarList.setDragType(VariableList.VarMoveType.eDoNothing);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		// Register the source list/expression area with functionlist controls
		
		mFunctionListControls.setSrcList(mSrcVarList);

		mExpressionArrowButton = new ExpressionAreaArrowButton();
		
		// init radio buttons
		ToggleButtonAction toggleAction = new ToggleButtonAction(this,
				"IDS_TC_ALL_CASES");
		// save "All Cases" radio button for later use
		mIncludeAllCasesRadio = new JRadioButton(toggleAction);

		// Create the second radio button
		toggleAction = new ToggleButtonAction(this,
				"IDS_TC_INCLUDE_IF");
		// save second radio button for later use
		mIncludeIfRadio = new JRadioButton(toggleAction);

		mComputeIfButtonGroup = new SpssButtonGroup();
		mComputeIfButtonGroup.add(mIncludeAllCasesRadio);
		mComputeIfButtonGroup.add(mIncludeIfRadio);
		// "All cases" is the default so the dialog opens with the condition controls disabled.
		mComputeIfButtonGroup.setSelected(mIncludeAllCasesRadio.getModel(), true);
		
		// Listeners are added after the initial selection, so setting the default does not fire
		// itemStateChanged before other fields exist.
		mIncludeAllCasesRadio.addItemListener(this);
		mIncludeIfRadio.addItemListener(this);
		
		// Get handle to function arrow
		mFunctionListArrowButton = mFunctionListControls.getFunctionArrow();

		//
		// Middle Docker
		//
	
		

		// Create the multi-line edit field to the dialog

		mExpressionTextArea  = new ExpressionBuilderTextArea();
		mExpressionTextArea.setLineWrap(true);
		mExpressionTextArea.setWrapStyleWord(true);
		mExpressionTextArea.getDocument().addDocumentListener(new DocumentListener() {

			public void changedUpdate(DocumentEvent arg0) {}

			// Any insert rechecks for "?", so pasting or inserting a function template with
			// placeholders disables Continue.
			public void insertUpdate(DocumentEvent arg0) {	
				if (mExpressionTextArea.getText().contains("?"))
					enableContinue(false);
				else
					enableContinue(true);
			}

			public void removeUpdate(DocumentEvent arg0) {
				// Removal only disables Continue on empty text; removing the last "?" does not
				// enable it again until the next insert.
				if (mExpressionTextArea.getText().equals(""))
					enableContinue(false);
				
			}
		});
		// This scroll pane is not the one placed in the layout; createExpressionPanel wraps the
		// text area again, but enableComponents still uses this pane's scroll bars.
		mExpressionTextAreaScrollPane = new JScrollPane(mExpressionTextArea);
		mExpressionTextAreaScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		
		// Create the calculator panel
		
		mCalcPanel = new CalcWidget(mExpressionTextArea);

		// Register the source list/expression area with functionlist controls
		mFunctionListControls.setExpressionArea(mExpressionTextArea);		

		//
		// Right Docker
		//
		
		// Create the function description text control
		
		mDescriptionTextArea = mFunctionListControls.getFunctionDescArea();
		mDescriptionTextArea.setLineWrap(true);
		mDescriptionTextArea.setWrapStyleWord(true);
		mDescriptionTextArea.setOpaque(false);
		// The description starts disabled to match the "All cases" default.
		mDescriptionTextArea.setEnabled(false);
		mDescriptionTextAreaScrollPane = new JScrollPane(mDescriptionTextArea);
		mDescriptionTextAreaScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		// Make the group list in the dialog
		
		mFunctionGrpList = mFunctionListControls.getFunctionGroupList();
		mFunctionGrpList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		mFunctionGrpListScrollPane = new JScrollPane(mFunctionGrpList);
		mFunctionGrpListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mFunctionGrpListScrollPane.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), 
				DialogUtil.getFunctionGroupListHeight()));

		// Register Function Group control
		mFunctionListControls.setFunctionGroupIdentifier("Function Grp in If");

		// Make the function list control in the dialog
		
		mFunctionSpecialVarsList = mFunctionListControls.getFunctionList();
		mFunctionSpecialVarsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		mFunctionSpecialVarsListScrollPane = new JScrollPane(mFunctionSpecialVarsList);
		mFunctionSpecialVarsListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// The function list is twice the group list's height so more entries show at once.
		mFunctionSpecialVarsListScrollPane.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(),
                DialogUtil.getFunctionGroupListHeight() * 2));

		// Register List Function control
		mFunctionListControls.setFunctionListIdentifier("Function list in If");
		
		// Make the labels
		
		
		mFunctionGrpLabel = DialogUtil.createLabel("IDS_FUNCTION_GROUP_LABEL");
		mFunctionGrpLabel.setLabelFor(mFunctionGrpList);
		mFunctionSpecialVarsLabel = DialogUtil.createLabel("IDS_FUNCTION_SPECIAL_VARIABLES_LABEL");
		mFunctionSpecialVarsLabel.setLabelFor(mFunctionSpecialVarsList);
		
		// Tab key order
    	DialogFocusTraversalPolicy ftPolicy= new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(ftPolicy);
		
        // The key listeners share the traversal policy so Tab in a text area moves focus instead
        // of inserting a tab character.
        mExpressionTextArea.addKeyListener(new TextAreaKeyListener(mDescriptionTextArea,this, ftPolicy));
        mDescriptionTextArea.addKeyListener(new TextAreaKeyListener(mDescriptionTextArea, this, ftPolicy, false));
		// Ensure variable buttons have relevant components registered
		mExpressionArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mExpressionArrowButton.registerComponents(mExpressionTextArea, SpssArrowButton.ButtonOrientation.left);
	}

	private void setDefaults() {
		// Ensure we start with a list selection
		mSrcVarList.loadFromActiveDataset();
		// Index 0 is selected so the arrow button has a variable to act on; with an empty dataset
		// nothing is selected.
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
    	
		// Everything starts disabled, matching the "All cases" radio selected in initVars.
		enableComponents(false);		
		
	}
	
	private void setupViewPanel(JPanel viewPanel) {
		
	//TODO: refactor to align order of button add operations same as tab order
		
		// Add the controls to the view panel
		
        GridBagConstraints gbc = new GridBagConstraints();
        // keep track of our group box inner margin
        int gbim = DialogUtil.getGroupBoxInnerMargin();
                     
        //
        // Add source list control - Variable list
        //
        		
        gbc.weightx = 0.75;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The source list covers rows 0 to 5 of column 0 so it runs the full height beside the
		// other controls.
		DialogUtil.addUsingGBL(viewPanel, this.mSrcScrollPane, gbc, 0, 0, 1, 6, GridBagConstraints.FIRST_LINE_START, null);
		
		
        //
        // Add the expression arrow button
        //
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(viewPanel, this.mExpressionArrowButton, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getArrowButtonInsets());
		
		//
        // Add the include controls - First row: "All cases" radio button
        // Second row: "Include if" radio button
        // Third row: editable text area
		//		
		
		JPanel expressionPanel = createExpressionPanel();
        
		gbc.weightx = 0.25;
		gbc.weighty = 1.0;  
        gbc.fill = GridBagConstraints.BOTH;
        
		// The expression panel spans columns 2 to 4 in row 0 above the calculator and function
		// lists.
		DialogUtil.addUsingGBL(viewPanel, expressionPanel, gbc, 2, 0, 3, 1, GridBagConstraints.CENTER, null); 
	
		//
		// Add the Calculator panel directly
		//
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		
		DialogUtil.addUsingGBL(viewPanel, mCalcPanel, gbc, 2, 2, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		//
        // Add the function arrow
        //
     
        Insets insets = new Insets(gbim*2, DialogUtil.getArrowButtonInsets().left, 0, gbim*3);
        gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(viewPanel, this.mFunctionListArrowButton, gbc, 3, 3, 1, 1, GridBagConstraints.LINE_END, insets);
		
		//
        // Add description textfield
        //
		        
        gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, this.mDescriptionTextAreaScrollPane, gbc, 1, 4, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		//
        // Add group list label
        //
		
        gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL; 	
		DialogUtil.addUsingGBL(viewPanel, this.mFunctionGrpLabel, gbc, 4, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		//
        // Add group list in
        //
		// ****** NOTE - this needs to co-ordinate closely with the arrow build *******
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH; 	
		DialogUtil.addUsingGBL(viewPanel, this.mFunctionGrpListScrollPane, gbc, 4, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		//
        // Add function special variables list label
        //

		insets.set(gbim, 0, 0, 0);
        gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(viewPanel, this.mFunctionSpecialVarsLabel, gbc, 4, 3, 1, 1, GridBagConstraints.LINE_START, insets);
   			
		//
        // Add function special variable list in
        //
		
    	gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;		
		// The special variables list spans rows 4 to 7 of column 4 and sits under its label in row
		// 3.
		DialogUtil.addUsingGBL(viewPanel, this.mFunctionSpecialVarsListScrollPane, gbc, 4, 4, 1, 4, GridBagConstraints.LINE_START, null);

        
	}

	/*
	 * Create the calculator panel
	 */
	private JPanel createCalcPanel() {
	
		JPanel calcPanel = new JPanel();
		calcPanel.setLayout(new GridBagLayout());
				
		GridBagConstraints gbc = new GridBagConstraints();
		
		//
        // Add calc button
        //
        
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(calcPanel, mCalcPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		//
        // Add space control
        //
		
		JPanel spacePanel = new JPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL; 	
		DialogUtil.addUsingGBL(calcPanel, spacePanel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		//
        // Add unused standard panel
        //
		
		JPanel unusedPanel = new JPanel();
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.VERTICAL; 	
		DialogUtil.addUsingGBL(calcPanel, unusedPanel, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		
		return calcPanel;
		
	}
	
	/*
	 * Create the expression panel
	 */
	private JPanel createExpressionPanel() {
		
		// create a panel, set our gridbag layout
                
		JPanel expressionPanel = new JPanel();
		expressionPanel.setLayout(new GridBagLayout());
		
		JScrollPane expressionScrollPane = new JScrollPane(mExpressionTextArea);
		expressionScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// The horizontal bar is never shown because the text area wraps lines by word.
		expressionScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		expressionScrollPane.setPreferredSize(new Dimension(400, 100));
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(expressionPanel, this.mIncludeAllCasesRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(expressionPanel, this.mIncludeIfRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(expressionPanel, expressionScrollPane, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		return expressionPanel;
	}
	
	private void enableComponents(boolean enable) {


		mSrcVarList.setEnabled(enable);
    	mExpressionArrowButton.setEnabled(enable);
    	// Do not enable function arrow button unless a valid selection is made
    	mFunctionListArrowButton.setEnabled(enable && !(mFunctionListControls.getFunctionList().getSelectedIndex() == -1));
    	setComponentEnableState(mCalcPanel, enable);

    	mExpressionTextArea.setEnabled(enable); 
    	// Opacity follows enabled state so a disabled area shows the background rather than
    	// looking editable.
    	mExpressionTextArea.setOpaque(enable);
    	mFunctionGrpList.setEnabled(enable);
    	mFunctionSpecialVarsList.setEnabled(enable);
    	mFunctionGrpLabel.setEnabled(enable);
    	mFunctionSpecialVarsLabel.setEnabled(enable);

    	mExpressionTextAreaScrollPane.getVerticalScrollBar().setEnabled(enable);
    	mExpressionTextAreaScrollPane.getHorizontalScrollBar().setEnabled(enable);
    	mExpressionTextAreaScrollPane.setWheelScrollingEnabled(enable);
    	mDescriptionTextAreaScrollPane.getVerticalScrollBar().setEnabled(enable);
    	mDescriptionTextAreaScrollPane.getHorizontalScrollBar().setEnabled(enable);
    	mDescriptionTextAreaScrollPane.setWheelScrollingEnabled(enable);
    	mDescriptionTextAreaScrollPane.setOpaque(enable);
    	
    	
    	   	
    	// Unlike itemStateChanged, this only checks for empty text, not for "?".
    	if (mIncludeIfRadio.isSelected() && mExpressionTextArea.getText().equals("")) {
			enableContinue(false);
		} else {
			enableContinue(true);
		}
	}
	
	/**
	 * set tab traversal order explicitly - use with DialogFocusTraversalPolicy
	 */
	private Vector<Object> setTabTraversal() {
		
		Vector<Object> toXOrder = new Vector<Object>();
				
		// radio button group
		toXOrder.add(mComputeIfButtonGroup);
		// variable list
		toXOrder.add(mSrcVarList);
		// var arrow
		toXOrder.add(mExpressionArrowButton);
		// TODO: op buttons
		// text area
		toXOrder.add(mExpressionTextArea);
		// Default Expr button (TODO: operator buttons and other calcpanel buttons)
		toXOrder.add(mCalcPanel.getDefaultFocusButton());
		// func grp list
		toXOrder.add(mFunctionGrpList);
		// func list
		toXOrder.add(mFunctionSpecialVarsList);
		// func arrow
		toXOrder.add(mFunctionListArrowButton);
		// description panel
		toXOrder.add(mDescriptionTextArea);
			
		// only the buttons of the command panel take part in the tab order
		
		for (int idx = 0 ; idx < mCmdButtonPanel.getComponentCount(); idx++) {
			// Only buttons from the command panel join the tab order, after the description area.
			if (mCmdButtonPanel.getComponent(idx) instanceof JButton)
				toXOrder.add(mCmdButtonPanel.getComponent(idx));
		}
		
		return toXOrder;
		
	}



}
