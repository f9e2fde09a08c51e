/*
 * Category-plot options sub-dialog: a source list is refilled from the parent principal-components
 * dialog's analysis and supplementary variables, and five target lists each take variables from it
 * through their own arrow button. init must run initVars, setDefaults, then setupViewPanel,
 * because each step uses fields the previous one created. List-data events on the transformation
 * and both projection lists all lead to updatePlotsOptions. That method enables the dimensions
 * field and residual-plot checkbox only while the transformation list has items, and disables
 * Continue unless the two projection lists are both filled or both empty. saveState records the
 * dimensions field's enabled flag alongside the superclass state.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseCategoryPlotsSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.SimpleListCellRenderer;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;

public class CategoryPlots extends BaseCategoryPlotsSubDlg {
	/**
	 * Key under which saveState stores whether the dimensions text field is enabled.
	 */
	static final String CATEGORYPLOTS_DIMESION_TEXTFIELD_STATUS ="CATEGORYPLOTS_DIMENSION_TEXTFIELD_STATUS";

	/**
	 * Resource keys, used as label and titled-border text and, in setDefaults, as list
	 * identifiers.
	 */
	static final String CATEGORY_PLOTS = "IDS_CATPCA_CAT_CATEGORY_PLOTS_COLON";
	static final String JOINT_CATEGORY_PLOTS = "IDS_CATPCA_CAT_JOINT_CATEGORY_PLOTS";
	static final String TRANSFORMATION_PLOTS = "IDS_CATPCA_CAT_TRANSFORMATION_PLOTS";
	static final String DIMENSIONS_FOR_MULTI_NOM = "IDS_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON";
	static final String INCLUDE_RESID_PLOTS = "IDS_CATPCA_CAT_INCL_RESID_PLOTS";
	static final String PROJECT_CENTROIDS_OF = "IDS_CATPCA_CAT_PROJ_CENTROIDS_OF";
	static final String PROJECT_CENTROIDS_ONTO = "IDS_CATPCA_CAT_PROJ_CENTROIDS_ONTO";
	static final String SOURCE_LIST = "IDS_SOURCE_LIST";
			
	/**
	 * Created with the single_item list type, unlike the other target lists, which use normal.
	 */
	private TargetVariableList mPrjCentroidsOfVarList;
	private TargetVariableList mPrjCentroidsOntoVarList;
	/**
	 * Kept as a field so setupViewPanel can place it; the transformation and projection-of groups
	 * show their titles through titled borders instead.
	 */
	private JLabel mProjectCentroidsOntoLabel;
	
	public CategoryPlots(BaseProcedureDialog parentDlg, String strTitle, boolean isResizble) {
		super(parentDlg, strTitle, isResizble);
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_cpca_category";
	}	
	

	/**
	 * Each of the three list-data callbacks fires for changes to the transformation, projection-of
	 * and projection-onto models, the only ones registered in setDefaults, and re-evaluates the
	 * dependent controls.
	 */
	@Override
	public void intervalAdded(ListDataEvent event) {
		updatePlotsOptions();
	}

	@Override
	public void intervalRemoved(ListDataEvent event) {
		updatePlotsOptions();
	}

	@Override
	public void contentsChanged(ListDataEvent event) {
		updatePlotsOptions();
	}

	/**
	 * Records the field's enabled flag before delegating, so the flag is saved together with the
	 * inherited state.
	 */
	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		//TextField Status
		dataModel.putBoolean(CATEGORYPLOTS_DIMESION_TEXTFIELD_STATUS, mDimensionsForMultiNomEdit.isEnabled());
		return super.saveState(dataModel);
	}

	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);
		// The cast requires the parent dialog to be a CatPrincipalComponentsDlg; any other parent
		// type throws ClassCastException here.
		CatPrincipalComponentsDlg catPriCompDlg = (CatPrincipalComponentsDlg)mParentDlg;
		Map<Integer, ISpssVariable> analysisAndSuppleVarsMap = catPriCompDlg.getAnalysisAndSuppleVars();
		//add all variables from CatPrincipalComponentsDlg
		mSourceVarList.getModel().removeAll();
		VarListModel sourceList = mSourceVarList.getModel();
		// Variables are added in the key-set iteration order of the returned map; an empty map
		// leaves the source list empty.
		if(analysisAndSuppleVarsMap.size()>0){
			for(Object key : analysisAndSuppleVarsMap.keySet()){
				sourceList.addElement(analysisAndSuppleVarsMap.get(key));
			}
		}		
    			
		// Each of the five target lists is passed the same map through the inherited helper, after
		// the source list has been rebuilt.
		updateListFromLoadingMap(analysisAndSuppleVarsMap, mCatPlotsVarList);
		updateListFromLoadingMap(analysisAndSuppleVarsMap, mJointCatPlotsVarList);
		updateListFromLoadingMap(analysisAndSuppleVarsMap, mTransPlotsVarList);
		updateListFromLoadingMap(analysisAndSuppleVarsMap, mPrjCentroidsOfVarList);
		updateListFromLoadingMap(analysisAndSuppleVarsMap, mPrjCentroidsOntoVarList);
		
		// Runs after all lists are refilled so that the first source variable starts out selected.
		mSourceVarList.setSelectedIndex(0);		
		
	}

	@Override
	protected JPanel setupCmdButtonPanel() {
		JPanel cmdPanel = super.setupCmdButtonPanel();
		// The Continue-button mnemonic is set on every platform except macOS.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) 
			CommonOneSetMainDlg.setMnemonicOnContinueButton(cmdPanel,
					super.getDlgAccessKey("IDK_CATPCA_CAT_SAVE_CONTINUE_KEY") ); 
		return cmdPanel;
	}	


	@Override
	protected void init() {
		// The order matters: setDefaults configures the components initVars creates, and
		// setupViewPanel lays out components from both steps.
		super.init();		
		initVars();
		setDefaults();
		setupViewPanel();	
	}
	
	private void initVars(){
		
		// Every list, source and target, is built with the eKeepOriginal move type.
		mSourceVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mCatPlotsVarList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eKeepOriginal);
		mJointCatPlotsVarList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eKeepOriginal);
		mTransPlotsVarList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eKeepOriginal);
		mPrjCentroidsOfVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item, VariableList.VarMoveType.eKeepOriginal);
		mPrjCentroidsOntoVarList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eKeepOriginal);
		
		
		mDimensionsForMultiNom = DialogUtil.createLabel(mParentDlg, DIMENSIONS_FOR_MULTI_NOM);
		// Accepts integers from 1 to 99999999; setDefaults gives it the starting text "2".
		mDimensionsForMultiNomEdit = new IntTextField(1, 99999999, true);
		mDimensionsForMultiNom.setLabelFor(mDimensionsForMultiNomEdit);
		// The dialog itself receives focus events from the dimensions field.
		mDimensionsForMultiNomEdit.addFocusListener(this);
		
		// Check boxes
		mInclResidPlots = new JCheckBox(new ToggleButtonAction(this, INCLUDE_RESID_PLOTS));
		
		// Labels
		mCatPlotsLabel =  createLabelWithKey(CATEGORY_PLOTS, mCatPlotsVarList);
		mJointCatPlotsLabel = createLabelWithKey(JOINT_CATEGORY_PLOTS, mJointCatPlotsVarList);
		mProjectCentroidsOntoLabel = createLabelWithKey(PROJECT_CENTROIDS_ONTO, mPrjCentroidsOntoVarList);
		
		//1st group
		createLabelWithKey(TRANSFORMATION_PLOTS, mTransPlotsVarList);
		//2nd group
		createLabelWithKey(PROJECT_CENTROIDS_OF, mPrjCentroidsOfVarList);
	
		// Titled-border panels stand in for the transformation and projection-of labels;
		// setupViewPanel places them behind their groups.
		mTransPlotPanel = new JPanel();
		mTransPlotPanel.setBorder(BorderFactory.createTitledBorder(getResString(TRANSFORMATION_PLOTS)));		
		mProjCentroidsOfPanel = new JPanel();
		mProjCentroidsOfPanel.setBorder(BorderFactory.createTitledBorder(getResString(PROJECT_CENTROIDS_OF)));		
	}
	
	private void setDefaults(){
		//set name for simple use
		mCatPlotsVarList.setIdentifier(CATEGORY_PLOTS);
		mJointCatPlotsVarList.setIdentifier(JOINT_CATEGORY_PLOTS);
		mTransPlotsVarList.setIdentifier(TRANSFORMATION_PLOTS);
		mPrjCentroidsOfVarList.setIdentifier(PROJECT_CENTROIDS_OF);
		mPrjCentroidsOntoVarList.setIdentifier(PROJECT_CENTROIDS_ONTO);	
		// The source list receives the same identifier as the projection-onto list.
		mSourceVarList.setIdentifier(PROJECT_CENTROIDS_ONTO);
		
		//set cell render
		mSourceVarList.setCellRenderer(new SimpleListCellRenderer());
		mCatPlotsVarList.setCellRenderer(new SimpleListCellRenderer());
		mJointCatPlotsVarList.setCellRenderer(new SimpleListCellRenderer());
		mTransPlotsVarList.setCellRenderer(new SimpleListCellRenderer());
		mPrjCentroidsOfVarList.setCellRenderer(new SimpleListCellRenderer());
		mPrjCentroidsOntoVarList.setCellRenderer(new SimpleListCellRenderer());
		
		// Spinners
		mDimensionsForMultiNomEdit.setAction(new TextFieldAction(this, DIMENSIONS_FOR_MULTI_NOM));
		mDimensionsForMultiNomEdit.setColumns(4);
		mDimensionsForMultiNomEdit.getDocument().addDocumentListener(this);
		mDimensionsForMultiNomEdit.setText("2");
		
		
		//register list listener
		mTransPlotsVarList.getModel().addListDataListener(this);
		mPrjCentroidsOfVarList.getModel().addListDataListener(this);
		mPrjCentroidsOntoVarList.getModel().addListDataListener(this);
		
		// set initial state of textfield and label
		mDimensionsForMultiNom.setEnabled(false);
		mDimensionsForMultiNomEdit.setEnabled(false);
		mDimensionsForMultiNomEdit.setOpaque(false);
		mInclResidPlots.setEnabled(false);
		
	}
	
	private void setupViewPanel(){
		JPanel viewPanel = getViewPanel();
		// Each of the five buttons links the source list with exactly one target list, in the
		// order category, joint, transformation, projection-of, projection-onto.
		ArrowButton arrowButton1 = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		ArrowButton arrowButton2 = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		ArrowButton arrowButton3 = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		ArrowButton arrowButton4 = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		ArrowButton arrowButton5 = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		
		arrowButton1.registerVariableList(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
		arrowButton2.registerVariableList(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
		arrowButton3.registerVariableList(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
		arrowButton4.registerVariableList(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
		arrowButton5.registerVariableList(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
		arrowButton1.registerVariableList(mCatPlotsVarList, SpssArrowButton.ButtonOrientation.left);
		arrowButton2.registerVariableList(mJointCatPlotsVarList, SpssArrowButton.ButtonOrientation.left);
		arrowButton3.registerVariableList(mTransPlotsVarList, SpssArrowButton.ButtonOrientation.left);
		arrowButton4.registerVariableList(mPrjCentroidsOfVarList, SpssArrowButton.ButtonOrientation.left);
		arrowButton5.registerVariableList(mPrjCentroidsOntoVarList, SpssArrowButton.ButtonOrientation.left);
		
		GridBagConstraints  constraints = new GridBagConstraints();
		
		int labelsAnchor = GridBagConstraints.LINE_START; 
		int arrowButtonsAnchor;
		int spinnerAnchor;
		int srcListAndBoxListAnchor = GridBagConstraints.LINE_START;
				
		JLabel jLabel;
		Insets labelsInsets; 		// insets between labels and associated TextFields/列表框
		Insets GroupGap; 			// insets between group and group
		Insets arrowButtonsInsets;  // insets between arrow buttons and listbox/sourcelist

		
		// -----1st col-----
		
		Insets standardComponetInsets = DialogUtil.getStandardControlInsets();
	
		//for now, Use balanceInset for component gaps
		int balanceInset = DialogUtil.getComponentGroupGap();
		
		// Create and place the source label
		jLabel = DialogUtil.createLabel(this, "IDS_CORR_ANA_SOURCE_LIST_LABEL");
		jLabel.setLabelFor(mSourceVarList);
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0;
		constraints.weighty = 0;
		// The source label sits at column 0, row 0; the source list below it spans rows 1 to 14 so
		// it runs alongside every target group.
		DialogUtil.addUsingGBL(viewPanel, jLabel, constraints, 0, 0, 1, 1, srcListAndBoxListAnchor, null);

		// Individual standardized components on the view panel
		labelsInsets = new Insets(standardComponetInsets.top, balanceInset, standardComponetInsets.bottom, balanceInset);
		GroupGap = new Insets(balanceInset, standardComponetInsets.left, standardComponetInsets.bottom, standardComponetInsets.right);  		
		// Shared insets: labelsInsets pads column-2 items horizontally by the group gap, and
		// GroupGap adds that gap above the titled-border groups.
		arrowButtonsInsets  = DialogUtil.getArrowButtonInsets();

		// Create and place the source list.
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1;
		constraints.weighty = 1;
		srcListAndBoxListAnchor = GridBagConstraints.LINE_START; 		
		DialogUtil.addUsingGBL(viewPanel, createScrollPaneForList(mSourceVarList),
				constraints, 0, 1, 1, 14, srcListAndBoxListAnchor, standardComponetInsets);
		
		// Place the arrow buttons.
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0;
		constraints.weighty = 0;
		arrowButtonsAnchor = GridBagConstraints.CENTER;
		// Arrow buttons in column 1 sit on rows 1, 3, 5, 10 and 12, which are the rows of their
		// target lists in column 2.
		DialogUtil.addUsingGBL(viewPanel, arrowButton1, constraints, 1, 1, 1, 1, arrowButtonsAnchor, arrowButtonsInsets);
		DialogUtil.addUsingGBL(viewPanel, arrowButton2, constraints, 1, 3, 1, 1, arrowButtonsAnchor, arrowButtonsInsets);
		DialogUtil.addUsingGBL(viewPanel, arrowButton3, constraints, 1, 5, 1, 1, arrowButtonsAnchor, arrowButtonsInsets);
		// The projection-of arrow is placed with null insets, unlike the other four arrows.
		DialogUtil.addUsingGBL(viewPanel, arrowButton4, constraints, 1, 10, 1, 1, arrowButtonsAnchor, null);
		DialogUtil.addUsingGBL(viewPanel, arrowButton5, constraints, 1, 12, 1, 1, arrowButtonsAnchor, arrowButtonsInsets);
			
		// -----2nd col -----
		// 1st, 2nd and 3rd and 5th inset group

		// Create and place all of the check box and spin button labels.	
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// Labels take the even rows just above their lists; the dimensions label spans 2 columns
		// and the checkbox spans 3, both inside the transformation group's rows 6 and 7.
		DialogUtil.addUsingGBL(viewPanel, mCatPlotsLabel, constraints, 2, 0, 1, 1, labelsAnchor, labelsInsets);
		DialogUtil.addUsingGBL(viewPanel, mJointCatPlotsLabel, constraints, 2, 2, 1, 1, labelsAnchor, labelsInsets);
		//transformation plots title is shown by the TitledBorder		
		DialogUtil.addUsingGBL(viewPanel, mDimensionsForMultiNom, constraints, 2, 6, 2, 1, labelsAnchor, labelsInsets);
		DialogUtil.addUsingGBL(viewPanel, mInclResidPlots, constraints, 2, 7, 3, 1, labelsAnchor, labelsInsets);
		//project centroids of title is shown by the TitledBorder		
		DialogUtil.addUsingGBL(viewPanel, mProjectCentroidsOntoLabel, constraints, 2, 11, 1, 1, labelsAnchor, labelsInsets);

		// Create and place all of the number fields.
		spinnerAnchor = GridBagConstraints.EAST; 
		constraints.fill = GridBagConstraints.NONE;
		// The number field sits at column 4, row 6, right of its label and anchored EAST.
		DialogUtil.addUsingGBL(viewPanel, mDimensionsForMultiNomEdit, constraints, 4, 6, 1, 1, spinnerAnchor, labelsInsets);
	
		// Create and place the lists on the view panel.
		// 1st, 2nd, 3rd and 5th inset group
		srcListAndBoxListAnchor = GridBagConstraints.LINE_START ;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1;
		constraints.weighty = 1;			
		// Target lists get weight 1 in both directions so they share any extra space with the
		// source list when the dialog is resized.
		DialogUtil.addUsingGBL(viewPanel, createScrollPaneForList(mCatPlotsVarList),
				constraints, 2, 1, 1, 1, srcListAndBoxListAnchor, labelsInsets);		

		DialogUtil.addUsingGBL(viewPanel, createScrollPaneForList(mJointCatPlotsVarList),
				constraints, 2, 3, 1, 1, srcListAndBoxListAnchor, labelsInsets);

		DialogUtil.addUsingGBL(viewPanel, createScrollPaneForList(mTransPlotsVarList),
				constraints, 2, 5, 1, 1, srcListAndBoxListAnchor, labelsInsets);	
			
		constraints.fill = GridBagConstraints.HORIZONTAL;	
		// The projection-of list holds a single item, so it is wrapped without scroll bars and
		// sized to the list's minimum size, showing one row that stretches only horizontally.
		JScrollPane prjCentroidsOfJPane = new JScrollPane(mPrjCentroidsOfVarList);
		prjCentroidsOfJPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		prjCentroidsOfJPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		prjCentroidsOfJPane.setPreferredSize(mPrjCentroidsOfVarList.getMinimumSize());		
		DialogUtil.addUsingGBL(viewPanel, prjCentroidsOfJPane,
				constraints, 2, 10, 1, 1, srcListAndBoxListAnchor, labelsInsets);
		
		constraints.fill = GridBagConstraints.BOTH;		
		DialogUtil.addUsingGBL(viewPanel, createScrollPaneForList(mPrjCentroidsOntoVarList),
				constraints, 2, 12, 1, 1, srcListAndBoxListAnchor, labelsInsets);
		
 	
		// -----3rd col -----
		//-----TitledBorder-----
		 
		DialogUtil.addUsingGBL(viewPanel,mTransPlotPanel, constraints,2, 4, 3, 5, srcListAndBoxListAnchor, null);
		//add gap panel to next titled boder
		DialogUtil.addUsingGBL(viewPanel,new JPanel(), constraints,2, 4, 3, 1, srcListAndBoxListAnchor, GroupGap);		
		// Empty panels share grid cells with the titled borders; the one at row 8 pads the
		// transformation group's lower edge, and GroupGap on the row 4 panel spaces the group from
		// the joint-plots list above.
		DialogUtil.addUsingGBL(viewPanel,new JPanel(), constraints,2, 8, 3, 1, srcListAndBoxListAnchor, standardComponetInsets);
		
		// The projection-of border covers column 2 onward, rows 9 to 13, behind the projection
		// list and the onto label and list.
		DialogUtil.addUsingGBL(viewPanel,mProjCentroidsOfPanel, constraints,2, 9, 3, 5, srcListAndBoxListAnchor, null);
		//add gap panel to above titled border
		DialogUtil.addUsingGBL(viewPanel,new JPanel(), constraints,2, 9, 3, 1, srcListAndBoxListAnchor, GroupGap);		
		// Row 13 gap panel closes the projection group with standard insets, just as row 8 closes
		// the transformation group.
		DialogUtil.addUsingGBL(viewPanel,new JPanel(), constraints,2, 13, 3, 1, srcListAndBoxListAnchor, standardComponetInsets);	
		
		// Tab order runs source list, all five arrows, the target lists in screen order with the
		// number field and checkbox after the transformation list, then the command buttons.
		Vector<Component> focusCompo = new Vector<Component>();		
		focusCompo.add(mSourceVarList);
		
		focusCompo.add(arrowButton1);
		focusCompo.add(arrowButton2);
		focusCompo.add(arrowButton3);
		focusCompo.add(arrowButton4);
		focusCompo.add(arrowButton5);

		focusCompo.add(mCatPlotsVarList);
		focusCompo.add(mJointCatPlotsVarList);
		focusCompo.add(mTransPlotsVarList);
		focusCompo.add(mDimensionsForMultiNomEdit);
		focusCompo.add(mInclResidPlots);		
		focusCompo.add(mPrjCentroidsOfVarList);
		focusCompo.add(mPrjCentroidsOntoVarList);
		

		
		
		//add the command buttons
		CommonOneSetMainDlg.fillVectorWithPanelComponents(mCmdButtonPanel, focusCompo);		
		// Built last, after the command button panel's components have been appended to the focus
		// vector.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusCompo, false));
			
	}
	
	private void updatePlotsOptions(){
		// Despite its name, the flag is true when the transformation list has items; with 2
		// variables, size 2 > 0 gives true and the field, its label and the checkbox become
		// enabled and the field opaque.
		boolean bTransPlotsEmpty = mTransPlotsVarList.getModel().getSize()> 0 ? true : false;
		
		//update edit textbox and its labels
		mDimensionsForMultiNom.setEnabled(bTransPlotsEmpty);
		mDimensionsForMultiNomEdit.setEnabled(bTransPlotsEmpty);
		mDimensionsForMultiNomEdit.setOpaque(bTransPlotsEmpty);
		mInclResidPlots.setEnabled(bTransPlotsEmpty);
		
		// Both flags likewise mean "has items", not "empty".
		boolean bProjCentroidsOfEmpty =  mPrjCentroidsOfVarList.getModel().getSize() > 0 ? true: false ;
		boolean bProjCentroidsOntoEmpty =  mPrjCentroidsOntoVarList.getModel().getSize() > 0 ? true : false ;
		
		//continue depends on the usual checks only if both projection lists are filled or both are empty; otherwise it is disabled
		if(bProjCentroidsOfEmpty && bProjCentroidsOntoEmpty
			|| (!bProjCentroidsOfEmpty) && (!bProjCentroidsOntoEmpty)){				
			// Both filled or both empty, for example 1 and 3 items or 0 and 0, leaves the decision
			// to the inherited Continue check.
			updateContinue();
			
		}			
		else{
			// Exactly one filled, for example projection-of with 1 item and projection-onto with
			// 0, keeps Continue disabled whatever the other checks would say.
			enableContinue(false);
		}		
	}
	
}
