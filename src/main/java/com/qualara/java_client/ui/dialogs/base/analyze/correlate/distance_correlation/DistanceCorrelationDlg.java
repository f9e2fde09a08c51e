package com.qualara.java_client.ui.dialogs.base.analyze.correlate.distance_correlation;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * 
 * DIALOG: Distance Correlation
 * 
 */


public class DistanceCorrelationDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener, FocusListener{

	/**
	 * Source list box
	 */
	private SrcVariableList mSrcVarList;

	/**
	 * X target list box
	 */
	private TargetVariableList mVariableXList;

	/**
	 * X Arrow button
	 */
	private ArrowButton mVariableXArrow;

	/**
	 * Y target list box
	 */
	private TargetVariableList mVariableYList;

	/**
	 * Y Arrow button
	 */
	private ArrowButton mVariableYArrow;

	/**
	 * Euclidean radio button
	 */
	private JRadioButton mEuclideanRadio;

	/**
	 * Block Radio button
	 */
	private JRadioButton mBlockRadio;

	/**
	 * Minkowski Radio button
	 */
	private JRadioButton mMinkowskiRadio;

	/**
	 * Mahalanobis Radio button
	 */
	private JRadioButton mMahalRadio;

	private JLabel     mMinKowskiLabel;
	private FloatTextField mMinKowskiText;

	private JLabel mIterationsLabel;
	private IntTextField mIterationsText;

	/**
	 * Description:  "Bootstrap..." button brings up the BootstrapDlg 
	 */
	private JButton mBootstrapOptionBtn;

	/**
	 * Description:  "Criteria..." button brings up the Criteria Dialog
	 */
	private JButton mCriteriaOptionBtn;
	
	/**
	 * Description:  "Print..." button brings up the Print Dialog
	 *   
	 */
	private JButton mPrintOptionBtn;

	private static final String DCR_SOURCE_LIST             = "DCR_SOURCE_LIST";
	private static final String DCR_VARIABLE_X_LIST  ="DCR_VARIABLE_X_LIST";
	private static final String DCR_VARIABLE_Y_LIST  ="DCR_VARIABLE_Y_LIST";

	private static final String DCR_POW_FOR_MINKOWSKI_VAR_TEXT                = "DCR_POW_FOR_MINKOWSKI_VAR_TEXT";
	private static final String DCR_ITERATIONS_VAR_TEXT            ="DCR_ITERATIONS_VAR_TEXT";
	private static final String DCR_CRITERIA_BUTTON               = "IDS_DCR_CRITERIA_BUTTON";
	private static final String DCR_BOOTSTRAP_BUTTON               = "IDS_DCR_BOOTSTRAP_BUTTON";
	private static final String DCR_PRINT_BUTTON                = "IDS_DCR_PRINT_BUTTON"; 


	/**
	 * Constructor : Distance Correlation
	 * @param p - parent frame 
	 */
	public DistanceCorrelationDlg(JFrame p) {
		super(p, false, AnalyzeResBundle.getDefaultResourceBundleName(),null );
		setTitle(getResString("IDS_DCR_TITLE"));
		setLocationRelativeTo(getParent());
	}

	/**
	 * Builds the DCR command syntax from the dialog settings
	 */
	public String generateSyntax() {

		// The buffer opened by startSyntax is closed only by terminateSyntax at the end, so every
		// subcommand must be appended between the two calls.
		StringBuffer sb = SyntaxUtil.startSyntax();
		DialogDataModel dataModel = getDialogDataModel(); 

		sb.append(SyntaxUtil.getMainCommand("DCR"));
		// X and Y share one VARIABLES list, X first and then Y after a single space. For example,
		// X = a and Y = b give "VARIABLES=a b".
		sb.append(SyntaxUtil.getMainCommandParamters("VARIABLES="+mVariableXList.getVariablesStringList()));
		sb.append(" ").append(mVariableYList.getVariablesStringList()); 
		sb.append("\n");
		// MAXITER takes the field text as typed. enableOkButton keeps OK and Paste off while this
		// text is empty, so the value is never blank here.
		sb.append(SyntaxUtil.getSingleValueSubCommand("MAXITER", mIterationsText.getText(), false));

		// The four radios share one SpssButtonGroup, so at most one of these blocks adds a
		// DISSIMILARITY subcommand.
		if(mEuclideanRadio.isSelected()){
			sb.append("\n").append(SyntaxUtil.getSubCommand("/DISSIMILARITY MEASURE = EUCLIDEAN"));
		}
		if(mBlockRadio.isSelected()){
			sb.append("\n").append(SyntaxUtil.getSubCommand("/DISSIMILARITY MEASURE = BLOCK"));
		}
		// The power value is written only for Minkowski. The text field stays enabled only while
		// this radio is selected.
		if(mMinkowskiRadio.isSelected()){
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/DISSIMILARITY MEASURE = MINKOWSKI(p)"));
			sb.append("\n");
			sb.append(SyntaxUtil.getSingleValueSubCommand("POWERDISSIMILARITY POWER",mMinKowskiText.getText(),false));                                      
		}
		if(mMahalRadio.isSelected()){
			sb.append("\n").append(SyntaxUtil.getSubCommand("/DISSIMILARITY MEASURE = MAHAL"));
		}

		// Criteria options are read from the shared data model. This writes nothing when none of
		// them has been turned on.
		String str = generateCriteriaSyntax(dataModel); 
		if(!str.isEmpty())
			sb.append(str);

		String varX = mVariableXList.getVariablesStringList(); 
		String varY = mVariableYList.getVariablesStringList(); 
		// Bootstrap syntax is added only when both target lists hold variables and a bootstrap
		// model is stored under BootstrapDlg.DIALOG_KEY.
		DialogDataModel bsModel = (DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY); 
		if((varX.isEmpty() == false) && (varY.isEmpty() == false)) {
			if(bsModel != null) {
				sb.append("\n");
				sb.append(BootstrapDlg.getBootstrapSyntax(varX, varY, bsModel));  
			}
		}

		// Print options follow criteria and bootstrap, so their subcommands always come after them
		// in the output.
		str = generatePrintSyntax(dataModel);
		if(str.length()>0)
			sb.append(str);

		sb.append(SyntaxUtil.terminateSyntax());

		return sb.toString();
	}

	@Override
	public String getIActionKey() {
		// Key that identifies this dialog's action.
		return "analyze_distance_correlation";	
	}

	@Override
	public String getDialogHelpID() {
		return "";
	}


	/**
	 * Description:   [textfield] whenever gets focus then the entire content should be selected.
	 */
	public void focusGained(FocusEvent arg0) {
		// Selects the whole iterations text so that typing replaces it instead of adding to it.
		mIterationsText.selectAll(); 
	}

	public void focusLost(FocusEvent arg0) {
	}

	/**
	 * Description:   [textfield] When there is any input in ITERATIONS dialog then ok
	 * pushbutton should be enabled and when the user deletes all of the text in the box
	 * and other boxes are not filled then the ok pushbutton should be disabled.
	 */
	public void insertUpdate(DocumentEvent arg0) {
		// Both the iterations field and the Minkowski field register this listener. Any edit in
		// either one rechecks OK and Bootstrap.
		enableOkButton();
		enableBootStrap();
	}

	public void removeUpdate(DocumentEvent arg0) {
		enableOkButton();
		enableBootStrap();
	}

	public void changedUpdate(DocumentEvent arg0) {
		enableOkButton();
		enableBootStrap();
	}

	/*
	 * Description:   [List Box] When the "Variable x" and "Variable y" list boxes have
	 * content the OK pushbutton should be enabled and when variable x and variable y 
	 * lists do not have any content then the OK pushbutton should be disabled.
	 */
	public void intervalAdded(ListDataEvent arg0) {
		// Fires for changes to either target list. The Minkowski state, OK and Bootstrap are
		// brought back in line with the list contents.
		enablePowOfMinKowskiControl();
		enableOkButton();
		enableBootStrap();
	}

	public void intervalRemoved(ListDataEvent arg0) {
		enablePowOfMinKowskiControl();
		enableOkButton();
		enableBootStrap();
	}

	public void contentsChanged(ListDataEvent arg0) {
		enablePowOfMinKowskiControl();
		enableOkButton();
		enableBootStrap();
	}

	/**
	 * Load dialog values.
	 */
	protected  void loadDialogState() {
		// Restoring state can change the list contents and radio selection, so the dependent
		// controls are re-enabled afterwards.
		super.loadDialogState();
		enablePowOfMinKowskiControl();
		enableOkButton();
		// Puts the selection back on the first source variable once the state is loaded.
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * Sets up GUI for dialog
	 */
	protected void init() {
		super.init();
		// Controls must be created before setDefaults and the enable helpers touch them.
		// setDefaults also disables the Bootstrap button, so that button must already exist at
		// this point.
		initVars();
		setDefaults();
		enablePowOfMinKowskiControl();
		enableOkButton();

		JPanel pViewPanel = getViewPanel(); 

		GridBagConstraints gbc = new GridBagConstraints();  

		JLabel label = DialogUtil.createLabel(this, "IDS_DCR_SOURCE_LIST_LABEL");
		label.setLabelFor(mSrcVarList);

		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START; 
		DialogUtil.addUsingGBL(pViewPanel, label, gbc, 0, 0, 1, 1, anchor, null);

		//Insets of bottom control
		Insets ctrlIns = new Insets(0,0, DialogUtil.getStandardControlInsets().bottom,0);
		//Insets of arrow buttons
		Insets arrowButInsets = DialogUtil.getArrowButtonInsets();

		//Add the "Source Variables" scroll pane
		gbc.weightx = 1.0;
		// Only the source list takes extra vertical space. The components placed after it reset
		// weighty to 0.
		gbc.weighty = 1.0; //fill the remaining space
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;

		JScrollPane anScrollPane = new JScrollPane(mSrcVarList);
		anScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		// The source list spans rows 1 to 7 of column 0, level with everything in column 2.
		DialogUtil.addUsingGBL(pViewPanel, anScrollPane, gbc, 0, 1, 1, 7, anchor, ctrlIns);

		label = DialogUtil.createLabel(this, "IDS_DCR_VARIABLE_X_LABEL");
		gbc.weighty = 0.0;
		label.setLabelFor(mVariableXList);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pViewPanel, label, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ctrlIns);       

		//Add the Variable x scroll pane
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anScrollPane = new JScrollPane(mVariableXList);
		anScrollPane.setPreferredSize(mVariableXList.getMinimumSize());        
		// ctrlIns is one shared object. Setting top to 5 here also applies to every later
		// placement that passes ctrlIns.
		ctrlIns.top = 5;
		// Both scrollbars are turned off, so the pane shows only what fits in its preferred size.
		anScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		anScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		DialogUtil.addUsingGBL(pViewPanel, anScrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ctrlIns); 

		//Add the Variables Arrow Button
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		// arrowButInsets is changed in place and then used again for the Y arrow, so both arrows
		// get a top inset of 0.
		arrowButInsets.top = 0;
		DialogUtil.addUsingGBL(pViewPanel, mVariableXArrow, gbc , 1, 1, 1, 1, anchor, arrowButInsets);


		//Add the "Variable Y" list and arrow button
		label = DialogUtil.createLabel(this, "IDS_DCR_VARIABLE_Y_LABEL");
		label.setLabelFor(mVariableYList);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pViewPanel, label, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ctrlIns);       

		//Add the Y variable scroll pane
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anScrollPane = new JScrollPane(mVariableYList);
		anScrollPane.setPreferredSize(mVariableYList.getMinimumSize());
		anScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		anScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		ctrlIns.top = 5;
		DialogUtil.addUsingGBL(pViewPanel, anScrollPane, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, ctrlIns); 

		//Add the Variable Y arrow button
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pViewPanel, mVariableYArrow, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, arrowButInsets);

		anchor = GridBagConstraints.FIRST_LINE_START; 
		JPanel pPanel = setUpIterationsPanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pViewPanel, pPanel, gbc, 2, 4, 1, 1, anchor, new Insets(15,0,DialogUtil.getStandardControlInsets().bottom,0));

		gbc.weightx = 1.0;
		gbc.weighty = 0;
		pPanel = setupDisMeasurePanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(pViewPanel, pPanel, gbc, 2, 6, 1, 1, anchor, new Insets(15,0,DialogUtil.getStandardControlInsets().bottom,0));

		//Set Tab focus order
		setTabTraversalOrder();
		pack();
	}

	/**
	 * Initialize variables
	 */
	private void initVars() {
		mSrcVarList = new SrcVariableList();
		mSrcVarList.addVarFilter(new SpssVarFilter(16,false,false));
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setIdentifier(DCR_SOURCE_LIST);

		//Setup Variable list:- List that holds the variables
		mVariableXList = new TargetVariableList(TargetVariableList.TargetListType.single_item); 
		mVariableXList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Target list changes reach this dialog through ListDataListener. That keeps OK, Bootstrap
		// and the Minkowski controls up to date.
		mVariableXList.getModel().addListDataListener(this);
		mVariableXList.setIdentifier(DCR_VARIABLE_X_LIST);


		//Setup variable arrow for the X list
		mVariableXArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow moves variables between the shared source list and its own target list. Its
		// direction follows the side that holds the selection.
		mVariableXArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mVariableXArrow.registerVariableList(mVariableXList, SpssArrowButton.ButtonOrientation.left);

		//Setup Variable list:- List that holds the variables
		mVariableYList = new TargetVariableList(TargetVariableList.TargetListType.single_item); 
		mVariableYList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mVariableYList.getModel().addListDataListener(this);
		mVariableYList.setIdentifier(DCR_VARIABLE_Y_LIST);


		//Setup variable arrow for the Y list
		mVariableYArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mVariableYArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mVariableYArrow.registerVariableList(mVariableYList, SpssArrowButton.ButtonOrientation.left);

		//Initialize the distance measure radio buttons and the fields of the dialog
		ToggleButtonAction euclidean = new ToggleButtonAction(this, "IDS_DCR_EUCLIDEAN_RADIO"){
			// The Minkowski controls are updated before the base action records the toggle.
			public void actionPerformed(ActionEvent e) {
				enablePowOfMinKowskiControl();
				super.actionPerformed(e);
			}    		
		};
		mEuclideanRadio = new JRadioButton(euclidean);

		ToggleButtonAction block = new ToggleButtonAction(this, "IDS_DCR_BLOCK_RADIO"){
			public void actionPerformed(ActionEvent e) {
				enablePowOfMinKowskiControl();
				super.actionPerformed(e);    			}    		
		};
		mBlockRadio = new JRadioButton(block);

		ToggleButtonAction minkoWski = new ToggleButtonAction(this, "IDS_DCR_MINKOWSKI_RADIO"){
			public void actionPerformed(ActionEvent e) {
				enablePowOfMinKowskiControl();
				super.actionPerformed(e);
			}    		
		};
		mMinkowskiRadio = new JRadioButton(minkoWski);

		ToggleButtonAction mahal = new ToggleButtonAction(this, "IDS_DCR_MAHAL_RADIO"){
			public void actionPerformed(ActionEvent e) {
				enablePowOfMinKowskiControl();
				super.actionPerformed(e);
			}    		
		};
		mMahalRadio = new JRadioButton(mahal);

		// The group makes the four distance measures mutually exclusive.
		SpssButtonGroup spssButtonGroup = new SpssButtonGroup(); 

		spssButtonGroup.add(mEuclideanRadio);
		spssButtonGroup.add(mBlockRadio);
		spssButtonGroup.add(mMinkowskiRadio);
		spssButtonGroup.add(mMahalRadio);

		// Iterations must be a whole number from 1 to Integer.MAX_VALUE.
		mIterationsText = new IntTextField(1, Integer.MAX_VALUE, true);
		mIterationsText.setAction(new TextFieldAction(this, DCR_ITERATIONS_VAR_TEXT));
		mIterationsText.getDocument().addDocumentListener(this);
		mIterationsText.addFocusListener(this);

		mIterationsLabel = DialogUtil.createLabel(this, "IDS_DCR_ITERATIONS_LABEL");
		mIterationsLabel.setLabelFor(mIterationsText);

		// The power range runs from 0 to Integer.MAX_VALUE. Both bounds are excluded just below,
		// so the power must be strictly greater than 0.
		mMinKowskiText = new FloatTextField(0.0, (double) Integer.MAX_VALUE, 1);	    	
		boolean includerange =false;
		mMinKowskiText.setAction(new TextFieldAction(this, DCR_POW_FOR_MINKOWSKI_VAR_TEXT));
		mMinKowskiText.setIncludeMinRange(includerange);
		mMinKowskiText.setIncludeMaxRange(includerange);
		mMinKowskiText.getDocument().addDocumentListener(this);
		mMinKowskiText.addFocusListener(this);

		mMinKowskiLabel = DialogUtil.createLabel(this, "IDS_DCR_POWER_FOR_MINKOWSKI_LABEL");
		mMinKowskiLabel.setLabelFor(mMinKowskiText);
	}

	/**
	 *  Initialize the default selection of the different dialog fields.
	 */
	private void setDefaults(){ 
		if((mSrcVarList.getModel().getSize()) >=0) {
			mSrcVarList.setSelectedIndex(0);
			mSrcVarList.requestFocus();
		}

		// Default iterations is 500. The Minkowski power defaults to 2, where Minkowski distance
		// is the same as Euclidean.
		mIterationsText.setText("500");
		mMinKowskiText.setColumns(1);
		mMinKowskiText.setText("2");
		mBootstrapOptionBtn.setEnabled(false);
		// Euclidean is the default measure, so the power field starts out disabled.
		mEuclideanRadio.setSelected(true);
	}


	/*
	 * Create the dissimilarity panel - pPanel
	 * Set the various properties to the panel
	 *
	 */
	private JPanel setupDisMeasurePanel() {

		JPanel pPanel = new JPanel(new GridBagLayout());
		pPanel.setBorder(new TitledBorder(getResString("IDS_DCR_DIS_MEASURE_PANEL")));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		Insets insets = DialogUtil.getStandardControlInsets();

		//Add the radio button panel in the dissimilarity panel
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The radio panel spans two columns above the Minkowski power panel.
		DialogUtil.addUsingGBL(pPanel, setupDisMeasurePanelRadio(), gbc, 0, 0, 2,1,anchor, insets);

		//Add the Minkowski panel in the dissimilarity panel
		JPanel disMePan = setupPowerForMinkowski();
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;        
		anchor = GridBagConstraints.CENTER; 

		DialogUtil.addUsingGBL(pPanel, disMePan, gbc, 0, 1, 1,1, anchor, insets);

		return pPanel;
	}

	/*
	 * Creates the radio buttons panel- pPanel
	 * This panel is part of the dissimilarity panel
	 * Adds radio buttons to the radio button panel 
	 */
	private JPanel setupDisMeasurePanelRadio(){
		// Create a panel to add radio buttons.
		JPanel pPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(pPanel, mEuclideanRadio, gbc, 0,0, 1,1, anchor, insets);
		DialogUtil.addUsingGBL(pPanel, mBlockRadio, gbc, 0,1, 1,1, anchor, insets);
		DialogUtil.addUsingGBL(pPanel, mMinkowskiRadio, gbc, 0, 2, 1,1, anchor, insets);
		DialogUtil.addUsingGBL(pPanel, mMahalRadio, gbc, 0, 3, 1,1, anchor, insets);

		return pPanel;
	}

	/*
	 * Create Power for MinKowski panel which is part of Dissimilarity panel
	 * Adds the minKowski and power fields to this panel- pPanel
	 */
	private JPanel setupPowerForMinkowski(){
		JPanel pPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int gap          = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(gap, DialogUtil.getArrowButtonInsets().left, 0, 0);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(pPanel, mMinKowskiLabel, gbc, 0,0, 1,1, anchor, insets);

		// fill = HORIZONTAL, weighty = 1
		gbc.weighty = 1;
		// The same Insets object is changed after the label is placed. The text field then uses
		// the group gap as its left inset.
		insets.left = gap;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pPanel, mMinKowskiText, gbc, 0, 1, 1,1, anchor, insets);

		return pPanel;
	}

	/*
	 * Creates the iterations panel - pPanel and adds the Iterations
	 * label and Iterations text field to the panel
	 */
	private JPanel setUpIterationsPanel(){
		JPanel pPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(5,0,0,0);

		//SET THE PROPERTIES OF THE ITERATION LABEL TO THE PANEL
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(pPanel, mIterationsLabel, gbc, 0,0, 1,1, anchor, insets);

		//SET THE PROPERTIES OF THE ITERATION TEXT FIELD
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pPanel, mIterationsText, gbc,0, 1, 1,1, anchor, insets);

		return pPanel;
	}

	/**
	 * Sets up OptionsButton Panel
	 * @return JPanel
	 */
	protected JPanel setupOptionsButtonPanel() 	{
		// The base panel is built first, and the Criteria, Bootstrap and Print buttons are added
		// to it in that order.
		JPanel pPanel = super.setupOptionsButtonPanel();  

		ToggleButtonAction criteria= new ToggleButtonAction(this, DCR_CRITERIA_BUTTON){
			public void actionPerformed(ActionEvent e) {
				runCriteriaSubDlg();
			}    				
		};
		mCriteriaOptionBtn = new JButton(criteria);
		addOptionsPanelButton(pPanel, mCriteriaOptionBtn);

		ToggleButtonAction bootSt= new ToggleButtonAction(this, DCR_BOOTSTRAP_BUTTON){
			public void actionPerformed(ActionEvent e) {
				runBootStrapSubDlg();
			}    				
		};
		mBootstrapOptionBtn = new JButton(bootSt);
		addOptionsPanelButton(pPanel, mBootstrapOptionBtn);

		ToggleButtonAction print= new ToggleButtonAction(this, DCR_PRINT_BUTTON){
			public void actionPerformed(ActionEvent e) {
				runPrintSubDlg();
			}    				
		};
		mPrintOptionBtn = new JButton(print);
		addOptionsPanelButton(pPanel, mPrintOptionBtn);

		return pPanel;
	}

	/**
	 * Clears the target lists, reloads the source list and restores the defaults.
	 */
	public void reset(){
		super.reset();
		// Emptying the target lists fires the list listener, so OK and Bootstrap are rechecked
		// without an explicit call here.
		mVariableXList.removeAll();
		mVariableYList.removeAll();
		// The source list is reloaded from the active dataset, so it reflects any change made
		// since the dialog opened.
		mSrcVarList.loadFromActiveDataset();
		setDefaults();
		enablePowOfMinKowskiControl();
	}

	/*
	 * The OK pushbutton is only enabled when BOTH variable x and variable y lists
	 * have content and the iterations field is not empty.
	 */
	private void enableOkButton() {
		// OK and Paste need at least one variable in each target list and a non-empty iterations
		// field. The Minkowski power is not checked here.
		if(mVariableXList.getModel().getSize() <= 0 || mVariableYList.getModel().getSize() <= 0){
			enableOkPaste(false);
		} else {
			if(!mIterationsText.getText().isEmpty()){
				enableOkPaste(true);

			} else {
				enableOkPaste(false);
			}
		} 
	}

	private void enableBootStrap() {
		// Bootstrap needs both target lists to be non-empty. This matches the condition
		// generateSyntax uses before writing bootstrap syntax.
		if(mVariableXList.getModel().getSize() <= 0 || mVariableYList.getModel().getSize() <= 0){
			mBootstrapOptionBtn.setEnabled(false);
		}
		else
		{
			mBootstrapOptionBtn.setEnabled(true);
		}
	}

	/*
	 * run criteria sub dialog 
	 */
	private void runCriteriaSubDlg() {
		runSubDialog(new DistanceCorrelationCriteria(this));
	}

	/*
	 * run Bootstrap dialog 
	 */    
	private void runBootStrapSubDlg() {
		runSubDialog(new BootstrapDlg(this));
	}

	/*
	 * run Print dialog 
	 */
	private void runPrintSubDlg() {
		runSubDialog(new DistanceCorrelationPrint(this));
	}

	/*
	 * The Minkowski power text field and its label are enabled only while the
	 * Minkowski RadioButton is selected.
	 */
	private void enablePowOfMinKowskiControl() {
		boolean enable = false;
		// True only while Minkowski is the selected measure. Any other radio disables the power
		// controls.
		if(mMinkowskiRadio.isSelected() ==  true){
			enable = true;
		}
		mMinKowskiText.setEnabled(enable);
		// Opacity follows the enabled state, so the disabled field shows no background.
		mMinKowskiText.setOpaque(enable);
		mMinKowskiLabel.setEnabled(enable);
		// OK is rechecked after every measure change.
		enableOkButton();
	}

	private String generateCriteriaSyntax(DialogDataModel dataModel){    	
		StringBuffer sb = new StringBuffer();
		// getBoolean may return null for an option that was never set. Null is treated as off
		// throughout.
		Boolean boolval = null; 

		//DistanceMeasures
		boolval = dataModel.getBoolean("IDS_DCR_STANDARD_CHECKBOX");
		if(boolval != null && boolval) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/NORM=[STANDARD]"));
		}
		boolval = dataModel.getBoolean("IDS_DCR_BIAS_CHECKBOX");
		if(boolval != null && boolval) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/NORM BIAS = TRUE")); 
		}

		boolval = dataModel.getBoolean("IDS_DCR_LIST_WISE_RADIO");
		if(boolval != null && boolval) {
			// The listwise and pairwise options are written independently. Whether both can be on
			// at once depends on the Criteria dialog.
			sb.append("\n").append(SyntaxUtil.getSubCommand("/CRITERIA SCOPE=LISTWISE"));
		}
		boolval = dataModel.getBoolean("IDS_DCR_PAIR_WISE_RADIO");
		if(boolval != null && boolval) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/CRITERIA SCOPE=PAIRWISE"));
		}

		return sb.toString();
	}

	private String generatePrintSyntax(DialogDataModel dataModel){
		StringBuffer sb = new StringBuffer();
		Boolean boolval = null;
		boolval = dataModel.getBoolean("IDS_DCR_SUMMARY_DISC_STATS_CHECKBOX");
		if(boolval != null && boolval) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/PRINT = DESC"));
		}
		boolval = dataModel.getBoolean("IDS_DCR_SCATTER_PLOT_CHECKBOX");
		if(boolval != null && boolval) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/PRINT = SCATTERPLOT"));
		}
		boolval = dataModel.getBoolean("IDS_DCR_DIST_CORR_COF_CHECKBOX");
		if(boolval != null && boolval) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/PRINT = DCOR"));
		}
		boolval = dataModel.getBoolean("IDS_DCR_CROSS_PROD_MAT_CHECKBOX");
		// The FULL, LOW and LNODIAG layout lines appear only when the cross-product matrix is
		// requested.
		if(boolval != null && boolval) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/PRINT = MATRIX"));

			boolval = dataModel.getBoolean("IDS_DCR_CPM_FULL_CHECKBOX");
			if(boolval != null && boolval) {
				sb.append("\n").append(SyntaxUtil.getSubCommand("/PRINT MATRIX = FULL"));
			} 
			boolval = dataModel.getBoolean("IDS_DCR_CPM_LOW_CHECKBOX");
			if(boolval != null && boolval) {
				sb.append("\n").append(SyntaxUtil.getSubCommand("/PRINT MATRIX = LOW"));
			} 

			boolval = dataModel.getBoolean("IDS_DCR_CPM_L-NO_DIAGONAL_CHECKBOX");
			if(boolval != null && boolval) {
				sb.append("\n").append(SyntaxUtil.getSubCommand("/PRINT MATRIX = LNODIAG"));
			} 
		}
		boolval = dataModel.getBoolean("IDS_DCR_DIST_MAT_CHECKBOX");
		if(boolval != null && boolval) {
			sb.append("\n").append(SyntaxUtil.getSubCommand("/PRINT = DISTMATRIX"));
		}  

		boolval = dataModel.getBoolean("IDS_DCR_SAVE_MAT_AS_FILE_CHECKBOX");
		// Only when saving is requested are the file name and directory read.
		if(boolval != null && boolval) {
			StringBuffer strBuff = new StringBuffer();
			String strOutFileName = null;
			String outFilePath = null;
			strOutFileName = dataModel.getString("IDS_DCR_OUTPUT_FILE_NAME_EDIT");
			outFilePath = dataModel.getString("IDS_DCR_OUTPUT_FILE_DIRECTORY");

			strBuff.append("\n").append(SyntaxUtil.getSubCommand("/PRINT SAVE FILE ="));
			// The file name is placed inside the parentheses as-is, while the directory goes
			// through smartQuote.
			strBuff.append(SyntaxUtil.getSubCommand("MATRIX OUT("+strOutFileName+")"));
			strBuff.append("\n").append(SyntaxUtil.getSubCommand("/MATRIX OUT("+CharacterUtil.smartQuote(outFilePath)+")"));
			if(strBuff.toString().length() > 0) {
				sb.append(strBuff);
			}
		}

		return sb.toString();
	}

	/**
	 * Description: This method sets the order of all the dialog controls in the tab 
	 * traversal of the dialog. We also add the buttons in the OK,Cancel Panel,which are 
	 * manually added.
	 */
	private void setTabTraversalOrder(){
		Vector focusOrder = new Vector();

		// This group is used only as a single focus stop for the four radios.
		SpssButtonGroup spssButtonGroup = new SpssButtonGroup(); 

		spssButtonGroup.add(mEuclideanRadio);
		spssButtonGroup.add(mBlockRadio);
		spssButtonGroup.add(mMinkowskiRadio);
		spssButtonGroup.add(mMahalRadio);

		focusOrder.add(mSrcVarList);
		focusOrder.add(mVariableXArrow);
		focusOrder.add(mVariableXList);

		focusOrder.add(mVariableYArrow);
		focusOrder.add(mVariableYList);

		focusOrder.add(mIterationsText);
		focusOrder.add(mCriteriaOptionBtn);
		focusOrder.add(mBootstrapOptionBtn);
		focusOrder.add(mPrintOptionBtn);

		// The radio group counts as one stop, followed by the Minkowski field.
		focusOrder.add(spssButtonGroup);
		focusOrder.add(mMinKowskiText);

		// The command buttons come last, in the order their panel holds them.
		focusOrder.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder,false));
	}
}
