/*
 * A modal sub-dialog for Cox regression plots. It lets the user pick plot types, set each
 * covariate to be plotted at its mean or at a typed value, and move one variable into a
 * single-item "separate lines" list. mAttributeMap holds one CoVariateAttributes per variable,
 * keyed by the variable's id string. The list formatter, both renderers, the Change button, the
 * move handler, saveState and loadState all read or change that map. Any checked plot type enables
 * the rest of the dialog, and a selection in the covariates list enables the Change Value group.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.cox_regression;

import com.qualara.charteditor.component.LimitedPlainDocument;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.AbstractCoxDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own listener for the plot check boxes, the radios, the value field's document,
 * the covariates list and the Change button.
 */
public class CoxRegressionPlots extends BaseSubDialog implements ActionListener, ItemListener,ListSelectionListener, FocusListener,DocumentListener{

	/**
	 * Resource and action keys; several also serve as keys in the DialogDataModel or as list
	 * identifiers.
	 */
	static final String SURVIVAL_CHECK = "IDS_COX_PLOT_SURVIVAL";
	static final String HAZARD_CHECK = "IDS_COX_PLOT_HAZARD";
	static final String LOG_MINUS_LOG_CHECK = "IDS_COX_PLOT_LOG_MINUS_LOG";
	static final String ONE_MINUS_SURVIVAL_CHECK = "IDS_COX_PLOT_ONE_MINUS_SURVIVAL";
	static final String MEAN_CHECK = "IDS_COX_PLOT_MEAN";
	static final String VALUE_CHECK = "IDS_COX_PLOT_VALUE_COLON";
	static final String VALUE_EDIT = "IDS_COX_PLOT_VALUE_COLON_EDIT";
	/**
	 * Identifier of the covariates list, which is also the key under which saveState stores the
	 * id-keyed attribute map that loadState reads back.
	 */
	static final String COVARIATE_VALUES = "IDS_COVARIATE_VALUES_PLOTTED_AT";
	static final String SEPARATE_LINES_IDENTIFIER = "IDS_SEPARATE_LINES_FOR";
	static final String SEPARATE_LINES = "IDS_SEPARATE_LINES_FOR_DISPLAY";
	/**
	 * Key for a second saved map whose entries are keyed by variable name rather than id.
	 */
	static final String COVARIATE_VALUES_ARRAY = "IDS_COVARIATE_VALUES_ARRAY";
	private static final String ACTION_CMD = "arrowPressed";

	private TargetVariableList mCovariatesPlottedAtList;
	private TargetVariableList mSeparateLinesForList;
	private JRadioButton mMeanRadio;
	private JRadioButton mValueRadio;
	private CustomTextField mValueEdit;
	private JCheckBox mHazardCheck;
	private JCheckBox mSurvivalCheck;
	private JCheckBox mLogMinusLogCheck;
	private JCheckBox mOneMinusSurvivalCheck;
	private ArrowButton mArrowButton;
	/**
	 * Controls of the Change Value group that enableChangeValue switches together: both radios,
	 * the value field, the group panel and the Change button.
	 */
	private List<JComponent> mChangeValueComponents;
	/**
	 * Components that enableAllComponents switches according to whether any plot type is checked.
	 */
	private List<JComponent> mAllComponents;
	/**
	 * Whether the previously selected covariate was a string variable (getType() > 0);
	 * valueChanged rebuilds the value field's document only when this changes.
	 */
	private boolean isStringPrevious;
	private SpssButtonGroup mBtnGroup;
	private JButton mChangeButton;
	/**
	 * Attributes per variable, keyed by asString(var); loadState replaces the whole map.
	 */
	private HashMap<String, SerializableObject> mAttributeMap;

	/**
	 * Constructor CoxRegressionPlots
	 * @param parent reference of parent procedure dialog
	 */
	public CoxRegressionPlots(BaseProcedureDialog parent) {
		super(parent, parent.getResString("IDS_COX_REG_PLOTS_TITLE"), true);

	}

	@Override
	public String getDialogHelpID() {
		return "idh_cox_plo";
	}

	@Override
	public void changedUpdate(DocumentEvent arg0) {
		// The Change button needs a non-empty value while the field is enabled; the same rule runs
		// for every kind of document edit.
		mChangeButton.setEnabled(mValueEdit.isEnabled() && !mValueEdit.getText().equals(""));

	}

	@Override
	public void insertUpdate(DocumentEvent arg0) {

		mChangeButton.setEnabled(mValueEdit.isEnabled() && !mValueEdit.getText().equals(""));

	}

	@Override
	public void removeUpdate(DocumentEvent arg0) {
		mChangeButton.setEnabled(mValueEdit.isEnabled() && !mValueEdit.getText().equals(""));

	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Applies the radio choice to every selected covariate, not only the first.
		int[] selectedIndexArray = mCovariatesPlottedAtList.getSelectedIndices();
		CovariatePlotModel model = (CovariatePlotModel) mCovariatesPlottedAtList.getModel();
		for (int index : selectedIndexArray) {
			ISpssVariable var = model.getElementAt(index);
			CoVariateAttributes attr = (CoVariateAttributes) mAttributeMap.get(asString(var));
			if (mValueRadio.isSelected()) {
				attr.setIsValue(mValueEdit.getText());
				// A type greater than zero marks a string variable, so the stored value is flagged
				// as a string.
				if (var.getType()>0){
					attr.setIsStringType();
				}
			} else {
				attr.setIsMean();
			}
			// Fires a contents change so the list re-renders the row through getDisplayString with
			// the new attribute text.
			model.elementAttributesChanged(index);
		}

	}

	/**
	 * Also receives the Mean and Value radio events (registered in initVars), so switching radios
	 * re-runs the full enable pass and toggles the value field.
	 */
	public void itemStateChanged(ItemEvent arg0) {
		enableAllComponents(mSurvivalCheck.isSelected() || mHazardCheck.isSelected() || mLogMinusLogCheck.isSelected() || mOneMinusSurvivalCheck.isSelected());
	}

	public void valueChanged(ListSelectionEvent arg0) {
		ISpssVariable selectedObj = (ISpssVariable)mCovariatesPlottedAtList.getSelectedValue();
		if (selectedObj != null) {
			short var_type = selectedObj.getType();
			// setDocumentAgain replaces the document, so the listener is removed from the old one
			// and added to the current one at the end. This also keeps the text swap from toggling
			// the Change button.
			mValueEdit.getDocument().removeDocumentListener(this);
			// From a string variable to a numeric one, the text is cleared before the numeric
			// document is installed. From numeric to string, the current text is carried over into
			// the new plain document.
			if (isStringPrevious && var_type == 0) {
				mValueEdit.setText("");
				mValueEdit.setVariableType(CustomTextField.NUMERIC_TYPE);
				mValueEdit.setDocumentAgain();
			} else if (!isStringPrevious && var_type > 0) {
				String currentStr = mValueEdit.getText();
				mValueEdit.setVariableType(CustomTextField.STRING_TYPE);
				mValueEdit.setDocumentAgain();
				mValueEdit.setText(currentStr);
			}
			isStringPrevious = var_type > 0;
			mValueEdit.getDocument().addDocumentListener(this);
		}
		// enableChangeValue also checks that the list has a selection, so clearing the selection
		// disables the group.
		enableChangeValue(selectedObj != null);

	}


	public void focusGained(FocusEvent arg0) {
		// In initVars this listener is added only to the covariates list, so the group is enabled
		// only while that list holds focus and has entries.
		enableChangeValue(mCovariatesPlottedAtList.hasFocus() && mCovariatesPlottedAtList.getModel().getSize() > 0);
	}

	public void focusLost(FocusEvent arg0) {
		// When focus leaves the covariates list, the group stays enabled so the user can reach the
		// radios and the value field. enableChangeValue still requires a selection.
		if(arg0.getSource() == mCovariatesPlottedAtList){
			enableChangeValue(true);
			return;
		}
		enableChangeValue(mCovariatesPlottedAtList.hasFocus() && mCovariatesPlottedAtList.getModel().getSize() > 0);
	}


	@Override
	protected boolean saveState(DialogDataModel dialogDataModel) {
		List<ISpssVariable> allSelectedVars = new ArrayList<ISpssVariable>();

		CovariatePlotModel model = (CovariatePlotModel) mCovariatesPlottedAtList.getModel();

		HashMap<String, SerializableObject> serializeList = new HashMap<String, SerializableObject>();
		// Only variables currently shown in the covariates list go into this name-keyed map; the
		// one in the separate-lines list is left out.
		for(int index = 0; index < model.getSize(); index++){
			ISpssVariable var = model.getElementAt(index);
			CoVariateAttributes attr = (CoVariateAttributes) mAttributeMap.get(asString(var));
			serializeList.put(var.getName(),attr);
		}
		dialogDataModel.putSerializableMap(COVARIATE_VALUES_ARRAY, serializeList);

		//Save the variable displayed in Separate Lines For list
		VarListModel model2 = mSeparateLinesForList.getModel();
		// The separate-lines list holds at most one variable, so element 0 is the whole content;
		// an empty list stores null.
		if(model2.getSize()>0){
			dialogDataModel.putString(SEPARATE_LINES, model2.getElementAt(0).getName());
			// Resets a static flag shared with CoxRegressionCategorical; loadState checks it to
			// decide whether to clear the separate-lines list.
			CoxRegressionCategorical.IS_SEPERATE_VARIABLE_REMOVED = false;
		}else{
			dialogDataModel.putString(SEPARATE_LINES, null);
		}
		// Stores the full id-keyed map, including the separate-lines variable. loadState reads
		// mean/value settings back from this map.
		dialogDataModel.putSerializableMap(mCovariatesPlottedAtList.getIdentifier(), mAttributeMap);

		// The result of the base class decides whether the save succeeded.
		return super.saveState(dialogDataModel);
	}


	@Override
	protected void loadState(DialogDataModel model) {
		// Base state is restored first; the separate-lines content is then checked against the
		// parent's current variables.
		super.loadState(model);

		//Clear the separate lines list if its variable was removed
		VarListModel separateModel = mSeparateLinesForList.getModel();
		if(CoxRegressionCategorical.IS_SEPERATE_VARIABLE_REMOVED){
			separateModel.removeAll();
		}
		Set<ISpssVariable> mainVarSet = ((AbstractCoxDialog)mParentDlg).getVariableSet(); // main list
		VarListModel covariatesPlottedAtModel = mCovariatesPlottedAtList.getModel();

		//Reset all previous data...
		mAttributeMap = new HashMap<String, SerializableObject>();
		// The covariates list and attribute map are rebuilt from scratch on each load, so stale
		// variables from a previous open cannot remain.
		covariatesPlottedAtModel.removeAll();

		if(separateModel.getSize() > 0){
			// The saved separate-lines variable is dropped if no variable of that name is still in
			// the parent's set.
			if(!isVarInSet(mainVarSet,separateModel.getElementAt(0))){
				separateModel.removeAll();
			}
		}

		// Every variable in the parent's set gets attributes, including the separate-lines one, so
		// its renderer finds an entry. Only the others are listed as covariates.
		for(ISpssVariable var : mainVarSet){
			if(!isVarExist(separateModel, (SpssVariable) var)){
				covariatesPlottedAtModel.addElement(var);
			}
			// Starts as categorical when the measurement level is anything other than scale, and
			// as plotted at the mean.
			mAttributeMap.put(asString(var), new CoVariateAttributes(!var.getMeasurementLevel().equals(MeasurementLevel.scale)));
		}

		//Check for the variables move to categorical list
		ISpssVariable[] selectedCatVars = model.getVarArray("CAT_TARGET_VAR");

		if(selectedCatVars != null){
			for(ISpssVariable var : selectedCatVars){
				CoVariateAttributes attrs = (CoVariateAttributes) mAttributeMap.get(asString(var));
				if(attrs != null){
					attrs.setCategorical(true);
				}
			}
		}

		// Restores each listed covariate's mean or value choice from the saved map. Example: a
		// covariate saved with value "5" becomes setIsValue("5") again, and string variables get
		// the string flag back.
		HashMap<String, SerializableObject> covariateValuesArray = model.getSerializableMap(mCovariatesPlottedAtList.getIdentifier());
		if(covariateValuesArray != null){
			for(int index = 0; index < covariatesPlottedAtModel.getSize(); index++){
				ISpssVariable var = covariatesPlottedAtModel.getElementAt(index);
				CoVariateAttributes oldAttr = (CoVariateAttributes) covariateValuesArray.get(asString(var));
				CoVariateAttributes newAttr = (CoVariateAttributes) mAttributeMap.get(asString(var));
				if (oldAttr != null && newAttr != null) {
					if (oldAttr.isMean()) {
						newAttr.setIsMean();
					} else {
						newAttr.setIsValue(oldAttr.getValue());
						if (var.getType()>0){
							newAttr.setIsStringType();
						}
					}
				}
			}
		}
	}

	/**
	 * Matches by name, not by object identity, because the saved variable and the parent's set may
	 * hold different instances.
	 */
	private boolean isVarInSet(Set<ISpssVariable> set,ISpssVariable var){
		for(ISpssVariable imp : set){
			if(imp.getName().equals(var.getName())){
				return true;
			}
		}
		return false;
	}

	@Override
	protected void init() {
		// initVars must run before the panels are built: setupChangeValue lays out the radios and
		// value field it creates. setupChangeValue must in turn create mChangeButton before
		// enableAllComponents and setTabTraversalPolicy use it.
		super.init();
		initVars();
		JPanel contentPanel = getViewPanel();
		JPanel plotTypePanel = setupPlotTypePanel();
		int anchor = GridBagConstraints.CENTER;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		int groupVGap = DialogUtil.getComponentGroupGap();
		gbc.weightx = 1.0d;
		gbc.weighty = 0.0d;
		// 1st row: Plotted Type
		DialogUtil.addUsingGBL(contentPanel, plotTypePanel, gbc, 0, 0, 3, 1, anchor, new Insets(0, 0, groupVGap, 0));

		int fillArrowBtn = GridBagConstraints.NONE;
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		gbc.fill = fillArrowBtn;

		JLabel covariateLbl = DialogUtil.createLabel(this, "IDS_COX_PLOT_COVARIATES_VALUES_PLOTTED_COLON");
		covariateLbl.setLabelFor(mCovariatesPlottedAtList);
		mAllComponents.add(covariateLbl);

		int fillBoth = GridBagConstraints.BOTH;
		int anchorLabel = GridBagConstraints.FIRST_LINE_START;
		int anchorList = GridBagConstraints.LAST_LINE_END;
		Insets inset = DialogUtil.getStandardControlInsets();

		// 2nd row: Covariate plotted at label
		DialogUtil.addUsingGBL(contentPanel, covariateLbl, gbc, 0, 1, 1, 1, anchorLabel, inset);

		// 3rd row: list containing Covariates plotted at
		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;
		JScrollPane scrollPane = new JScrollPane(mCovariatesPlottedAtList);
		gbc.fill = fillBoth;
		mAllComponents.add(scrollPane);
		DialogUtil.addUsingGBL(contentPanel, scrollPane, gbc, 0, 2, 1, 1, anchorList, inset);

		// Arrow Button between lists
		gbc.fill = fillArrowBtn;
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		DialogUtil.addUsingGBL(contentPanel, mArrowButton, gbc, 1, 2, 1, 1, anchor, DialogUtil.getArrowButtonInsets());

		JPanel separateLinesPanel = new JPanel(new GridBagLayout());
		JLabel separateLinesLbl = DialogUtil.createLabel(this, "IDS_COX_PLOT_SEPARATE_LINES_FOR");
		separateLinesLbl.setLabelFor(mSeparateLinesForList);
		mAllComponents.add(separateLinesLbl);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		int startX = DialogUtil.getGroupBoxInnerMargin();

		// 2nd row: Separate Lines For label
		int separateLinesLblAnchor = GridBagConstraints.PAGE_END;
		gbc.weightx = 1.0d;
		DialogUtil.addUsingGBL(separateLinesPanel, separateLinesLbl, gbc, 0, 0, 1, 1, separateLinesLblAnchor, null);

		// 3rd row: list containing the Separate Lines For variable
		int separateLinesListAnchor = GridBagConstraints.FIRST_LINE_START;
		JScrollPane separateListScrollPane = new JScrollPane(mSeparateLinesForList);
		separateListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		separateListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		// Uses the list's minimum size as the preferred size, with both scroll bars off, so the
		// single-item list stays one compact row.
		separateListScrollPane.setPreferredSize(mSeparateLinesForList.getMinimumSize());

		DialogUtil.addUsingGBL(separateLinesPanel, separateListScrollPane, gbc, 0, 1, 1, 1, separateLinesListAnchor, null);
		DialogUtil.addUsingGBL(contentPanel, separateLinesPanel, gbc, 2, 2, 1, 1, GridBagConstraints.CENTER, new Insets(0, 0, startX, 0));

		JPanel changeValuePanel = setupChangeValue();

		// 6th row: Change Value panel
		gbc.weightx = 1.0d;
		gbc.weighty = 0.0d;
		gbc.fill = fillBoth;
		// The Change Value panel spans columns 0 and 1 in row 5.
		DialogUtil.addUsingGBL(contentPanel, changeValuePanel, gbc, 0, 5, 2, 1, GridBagConstraints.LINE_START, new Insets(0, 0, groupVGap, 0));

		// With no plot type checked yet, everything below the plot type panel starts disabled;
		// Mean is the default radio.
		enableAllComponents(false);
		mMeanRadio.setSelected(true);
		setTabTraversalPolicy();
		pack();
	}

	/**
	 * Compares by name, as isVarInSet does.
	 */
	private boolean isVarExist(VarListModel coxModel, SpssVariable var) {
		for(int index = 0; index < coxModel.getSize(); index++){
			ISpssVariable spssVar = coxModel.getElementAt(index);
			if(spssVar.getName().equals(var.getName())){
				return true;
			}
		}
		return false;
	}

	private void initVars(){
		mValueRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, VALUE_CHECK));
		mMeanRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, MEAN_CHECK));
		mValueRadio.addItemListener(this);
		mMeanRadio.addItemListener(this);

		mValueEdit = new CustomTextField();
		mValueEdit.setColumns(9);
		// The document listener drives the Change button enablement; valueChanged moves it
		// whenever the document is replaced.
		mValueEdit.getDocument().addDocumentListener(this);
		mChangeValueComponents = new ArrayList<JComponent>();
		mAllComponents = new ArrayList<JComponent>();

		mCovariatesPlottedAtList = new TargetVariableList();
		// One formatter is shared by the model and the cell renderer, so both show the
		// getDisplayString text with its mean/value suffix.
		SpssVarFormatter coxVarFormatter = new PlottedAtSpssVarFormatter(mCovariatesPlottedAtList);
		mCovariatesPlottedAtList.setModel(new CovariatePlotModel(coxVarFormatter));
		mCovariatesPlottedAtList.setCellRenderer(new CustomVarListCellRenderer(coxVarFormatter));

		mCovariatesPlottedAtList.setIdentifier(COVARIATE_VALUES);
		// Dragging is disabled, so variables move between the lists only through the arrow button
		// and its handler.
		mCovariatesPlottedAtList.setDragType(VariableList.VarMoveType.eDoNothing);
		mCovariatesPlottedAtList.addListSelectionListener(this);
		mCovariatesPlottedAtList.addFocusListener(this);
		mAllComponents.add(mCovariatesPlottedAtList);

		mSeparateLinesForList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mSeparateLinesForList.setIdentifier(SEPARATE_LINES_IDENTIFIER);
		mSeparateLinesForList.setDragType(VariableList.VarMoveType.eDoNothing);

		// The separate-lines list renders the same attribute text as the covariates list, with
		// bidi preparation when the component orientation requires it. Non-variable values render
		// as a single space.
		mSeparateLinesForList.setCellRenderer(new DefaultListCellRenderer(){
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				String stringValue = " ";
				if(value instanceof ISpssVariable){
					stringValue = getDisplayString((ISpssVariable)value);
					if(ComponentState.isBtdRtlOrLtr() && stringValue != null && stringValue.length() > 0){
						stringValue = ComponentState.prepareStringForBidiRendering(stringValue);
					}
				}
				return super.getListCellRendererComponent(list, stringValue, index, isSelected, cellHasFocus);
			}

		});


		mArrowButton = new ArrowButton();

		// mVarMoveHandler is not declared in this class. The handler vetoes moves into the
		// separate-lines list that break its rules.
		mVarMoveHandler = new CategoricalVarMoveHandler();


		mArrowButton.setVarMoveHandler(mVarMoveHandler);

		// The arrow button moves right from the covariates list into the separate-lines list and
		// left back again.
		mArrowButton.registerVariableList(mCovariatesPlottedAtList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mSeparateLinesForList, SpssArrowButton.ButtonOrientation.left);
		mAllComponents.add(mArrowButton);

		mAllComponents.add(mSeparateLinesForList);
		mBtnGroup = new SpssButtonGroup();
		mBtnGroup.add(mMeanRadio);
		mChangeValueComponents.add(mMeanRadio);
		mBtnGroup.add(mValueRadio);
		mChangeValueComponents.add(mValueRadio);
		mValueEdit.setAction(new TextFieldAction(mParentDlg, VALUE_EDIT));
		mChangeValueComponents.add(mValueEdit);
		mValueEdit.getDocument().addDocumentListener(this);

	}

	/**
	 * Sets the tab order of the dialog's controls.
	 */
	private void setTabTraversalPolicy() {

		// The button group is a single tab stop for both radios. The dialog's command buttons
		// follow the Change button, in their panel order.
		Vector tabOrderVec = new Vector();
		tabOrderVec.add(mSurvivalCheck);
		tabOrderVec.add(mHazardCheck);
        tabOrderVec.add(mLogMinusLogCheck);
        tabOrderVec.add(mOneMinusSurvivalCheck);
        tabOrderVec.add(mCovariatesPlottedAtList);
        tabOrderVec.add(mArrowButton);
        tabOrderVec.add(mSeparateLinesForList);

        tabOrderVec.add(mBtnGroup);
        tabOrderVec.add(mValueEdit);
        tabOrderVec.add(mChangeButton);
		List<Component> workArray = new ArrayList<Component>(Arrays.asList(mCmdButtonPanel.getComponents()));

		tabOrderVec.addAll(workArray);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabOrderVec, false));

	}

	private void enableChangeValue(boolean flag){
		for(JComponent comp : mChangeValueComponents){
			// Each group control is enabled only when the flag holds and at least one covariate is
			// selected.
			comp.setEnabled(flag && mCovariatesPlottedAtList.getSelectedIndices().length > 0);
		}
		flag = flag && mCovariatesPlottedAtList.getSelectedIndices().length>0;
		// The value field is editable only under the Value radio. Example: flag true, one row
		// selected and Mean chosen leaves the field disabled but the Change button enabled. With
		// Value chosen and empty text, the field is enabled but the button is not.
		boolean editEnabled = flag && mValueRadio.isSelected();
		mValueEdit.setEnabled(editEnabled);
		// When flag is false, the loop above has already disabled the Change button, since it is
		// one of the group's controls.
		if(flag){
			mChangeButton.setEnabled(mMeanRadio.isSelected() ? true : !mValueEdit.getText().equals(""));
		}
	}

	private void enableAllComponents(boolean flag){
		for(JComponent comp : mAllComponents){
			comp.setEnabled(flag);
		}
		// The Change Value group follows the same flag but is also gated by selection, so it is
		// handled separately.
		enableChangeValue(flag);
	}

	private JPanel setupPlotTypePanel(){
		JPanel plotTypePanel = new JPanel(new GridBagLayout());
		plotTypePanel.setBorder(new TitledBorder(getResString("IDS_COX_PLOT_PLOT_TYPE")));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		Insets inset = DialogUtil.getStandardControlInsets();
		gbc.weightx = 1.0d;

		// 1st row
		// Create a new panel for "Survival Hazard Log minus Log" line
		JPanel survHazLogMinusLogRowPanel = new JPanel(new GridBagLayout());
		int rowEdgeAnchor = GridBagConstraints.FIRST_LINE_START;
		int startX = DialogUtil.getComponentGroupGap();

		//Survival
		mSurvivalCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, SURVIVAL_CHECK));
		DialogUtil.addUsingGBL(survHazLogMinusLogRowPanel, mSurvivalCheck, gbc, 0, 0, 1, 1, rowEdgeAnchor, new Insets(inset.top, inset.left, inset.bottom, inset.right + 2 * startX));
		mSurvivalCheck.addItemListener(this);

		//Hazard
		mHazardCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, HAZARD_CHECK));
		DialogUtil.addUsingGBL(survHazLogMinusLogRowPanel, mHazardCheck, gbc, 1, 0, 1, 1, rowEdgeAnchor, new Insets(inset.top, inset.left+2*startX, inset.bottom, inset.right + 2 * startX));
		mHazardCheck.addItemListener(this);

		//Log minus Log
		mLogMinusLogCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, LOG_MINUS_LOG_CHECK));
		DialogUtil.addUsingGBL(survHazLogMinusLogRowPanel, mLogMinusLogCheck, gbc, 2, 0, 1, 1, rowEdgeAnchor, new Insets(inset.top, inset.left+2*startX, inset.bottom, inset.right + 2 * startX));
		mLogMinusLogCheck.addItemListener(this);

		DialogUtil.addUsingGBL(plotTypePanel, survHazLogMinusLogRowPanel, gbc, 0, 0, 1, 1, rowEdgeAnchor, null);

		//2nd row
		// One Minus Survival
		mOneMinusSurvivalCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, ONE_MINUS_SURVIVAL_CHECK));
		DialogUtil.addUsingGBL(plotTypePanel, mOneMinusSurvivalCheck, gbc, 0, 1, 1, 1, rowEdgeAnchor, inset);
		mOneMinusSurvivalCheck.addItemListener(this);

		// Grouped for the dialog's button handling; itemStateChanged treats them as independent
		// checks.
		SpssButtonGroup buttonGroup = new SpssButtonGroup();
		buttonGroup.add(mSurvivalCheck);
		buttonGroup.add(mHazardCheck);
		buttonGroup.add(mLogMinusLogCheck);
		buttonGroup.add(mOneMinusSurvivalCheck);

		return plotTypePanel;
	}

	private JPanel setupChangeValue() {
		JPanel changeValuePanel = new JPanel();
		mChangeValueComponents.add(changeValuePanel);
		changeValuePanel.setLayout(new GridBagLayout());
		changeValuePanel.setBorder(new TitledBorder(getResString("IDS_COX_PLOT_CHANGE_VALUE")));
		GridBagConstraints changeGBC = new GridBagConstraints();
		// Only the value field gets horizontal weight, so it takes the spare width. Mean sits at
		// column 0, the Value radio and field at column 1, and the Change button below Mean.
		changeGBC.weightx = 0d;
		changeGBC.fill = GridBagConstraints.HORIZONTAL;
		Insets inset = DialogUtil.getStandardControlInsets();
		int startAnchor = GridBagConstraints.LINE_START;
		DialogUtil.addUsingGBL(changeValuePanel, mMeanRadio, changeGBC, 0, 0, 1, 1, startAnchor, inset);

		JPanel radioEditPanel = new JPanel(new GridBagLayout());
		DialogUtil.addUsingGBL(radioEditPanel, mValueRadio, changeGBC, 1, 0, 1, 1, startAnchor, inset);
		changeGBC.weightx = 1.0d;
		DialogUtil.addUsingGBL(radioEditPanel, mValueEdit, changeGBC, 2, 0, 1, 1, startAnchor, inset);

		DialogUtil.addUsingGBL(changeValuePanel, radioEditPanel, changeGBC, 1, 0, 1, 1, startAnchor, null);
		changeGBC.fill = GridBagConstraints.NONE;
		mChangeButton = new JButton(getResString("IDS_COX_PLOT_CHANGE"));
		mChangeButton.addActionListener(this);
		mChangeValueComponents.add(mChangeButton);
		int radioEditAnchor = GridBagConstraints.FIRST_LINE_START;
		changeGBC.weightx = 0.0d;
		DialogUtil.addUsingGBL(changeValuePanel, mChangeButton, changeGBC, 0, 1, 1, 1, radioEditAnchor, inset);
		return changeValuePanel;
	}

	/**
	 * Removes variables from the list which are not present in the data source anymore
	 */
	private void removeElementsNotPresentInDataSource(TargetVariableList list){
		int count = list.getModel().getSize();
		// Walks backwards so that removing an element does not shift the indices still to be
		// visited.
		for(int i=count-1;i>=0;i--){
			ISpssVariable var = list.getModel().getElementAt(i);
			LocallyUniqueId luid =  ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSourceObject =  DataMgr.getDataMgr().getDataSource(luid);

			int varIndex = dataSourceObject.findVarIndex(var.getName());
			// The variable named "T_COV_" is exempt from the data-source check. It can still be
			// removed by the layered-panel check below, which applies to every entry.
			if(!var.getName().equals("T_COV_")){
				if(var != null && varIndex == -1 && !dataSourceObject.isVariableInCurrentSet(var))
					list.getModel().removeElementAt(i);
			}

				// Removes the variable when the parent dialog's layered panel holds no occurrence
				// of it.
				if(((AbstractCoxDialog)mParentDlg).getVarCountInLayeredPanel(var.getName()) == 0){
					list.getModel().removeElement(var);
				}

		}
	}

	private String getDisplayString(ISpssVariable var){
		// Builds the row text as the name, then an optional categorical marker, then either the
		// mean label or the stored value, each in parentheses. Example: a numeric covariate set to
		// value 5 shows as "age (5) ".
		StringBuffer strbuff = new StringBuffer(" ");
		CoVariateAttributes obj = (CoVariateAttributes) mAttributeMap.get(asString(var));
		if (obj.isCategorical()) {
			strbuff.append("(");
			strbuff.append(getResString("IDS_COX_CAT_CAT_VALUE"));
			strbuff.append(") ");
		}
		if (obj.isMean()) {
			strbuff.append("(");
			strbuff.append(getResString("IDS_COX_PLOT_MEAN"));
			strbuff.append(") ");
		} else {
			strbuff.append("(");
			strbuff.append(obj.getValue());
			strbuff.append(") ");
		}
		return var.getName()+strbuff.toString();
	}

	private String asString(ISpssVariable var) {
		// The map key is the variable id as a decimal string; for example, id 7 gives "7".
		return String.format("%d", var.getId().asInt());
	}

	/**
	 * Routes the covariates list's display text through getDisplayString, so each row shows its
	 * current attributes.
	 */
	class PlottedAtSpssVarFormatter extends SpssVarFormatter {

		/**
		 * @param list the list whose entries are formatted
		 */
		public PlottedAtSpssVarFormatter(TargetVariableList list) {
			super(list);
		}

		@Override
		public String getDisplayText(ISpssVariable var) {
			return getDisplayString(var);
		}

	}

	/**
	 * Attributes are persisted in the dialog data model. They start as "plotted at mean" with no
	 * value.
	 */
	public static class CoVariateAttributes implements SerializableObject {
		private boolean isMean = true;
		private boolean isCategorical = false;
		private String value = null;
		private boolean isStringType = false;

		public CoVariateAttributes(boolean isCategorical) {
			this.isCategorical = isCategorical;
		}

		public  boolean isCategorical() {
			return isCategorical;
		}

		public  void setCategorical(boolean isCategorical) {
			this.isCategorical = isCategorical;
		}

		public boolean isMean() {
			return isMean;
		}

		public void setIsMean() {
			this.isMean = true;
		}

		public String getValue() {
			return value;
		}

		public void setIsValue(String value) {
			this.isMean = false;
			this.value = value;
		}

		public void setIsStringType(){
			this.isStringType = true;
		}

		public boolean isStringType(){
			return this.isStringType;
		}

		@Override
		public String getClassName() {
			// Returns the binary name of this nested class, with "$" before the nested name.
			return "com.qualara.java_client.ui.dialogs.adv_stats.cox_regression.CoxRegressionPlots$CoVariateAttributes";
		}

		@Override
		public boolean readVersionedObject(ObjectInputStream stream, int version) throws Exception {
			// Fields are read in the same order writeVersionedObject writes them; the version
			// argument is not consulted.
			this.isMean = stream.readBoolean();
			this.isCategorical = stream.readBoolean();
			this.isStringType = stream.readBoolean();
			this.value = stream.readUTF();
			// An empty string becomes null again, mirroring the write side, which writes "" for a
			// null value.
			if (this.value.length() == 0) {
				this.value = null;
			}
			return true;
		}

		@Override
		public boolean writeVersionedObject(ObjectOutputStream stream, int version) throws Exception {
			stream.writeBoolean(this.isMean);
			stream.writeBoolean(this.isCategorical);
			stream.writeBoolean(this.isStringType);
			stream.writeUTF((this.value != null) ? this.value : "");
			return true;
		}
	}

	/**
	 * A value field limited to eight characters, with a numeric document for numeric variables and
	 * a plain one for string variables.
	 */
	private class CustomTextField extends SPSSTextField{

		static final int NUMERIC_TYPE = 0;

		static final int STRING_TYPE = 1;

		private int mVariableType = NUMERIC_TYPE ;

		public CustomTextField(){
			setDocumentAgain();
		}

		public int getMVariableType() {
			return mVariableType;
		}

		/**
		 * setVariableType alone does not change the document; this must be called afterwards.
		 * Listeners on the previous document are not carried to the new one.
		 */
		public void setDocumentAgain(){
			if(mVariableType == NUMERIC_TYPE){
				super.setDocument(new FixedLengthNumericDocument(8, false, true));
			}else{
				super.setDocument(new LimitedPlainDocument(8));
			}
		}

		public void setVariableType(int variableType) {
			this.mVariableType = variableType;
		}

	}

	/**
	 * Only moves into the separate-lines list are checked. The check uses the covariates list's
	 * selected value rather than varsArray.
	 */
	class CategoricalVarMoveHandler implements IVarMoveHandler {

		@Override
		public boolean preMoveVariables(ISpssVariable[] varsArray, VariableList targetList){
			if(targetList.equals(mSeparateLinesForList)){
				ISpssVariable selectedValue = (ISpssVariable)mCovariatesPlottedAtList.getSelectedValue();
				CoVariateAttributes covAttr = (CoVariateAttributes) mAttributeMap.get(asString(selectedValue));
				// String variables and categorical covariates may move. The group is disabled
				// because the moved variable leaves the covariates selection. Any other variable
				// gets an error message and the move is refused.
				if(selectedValue.getType() > 0 || covAttr.isCategorical()){
					enableChangeValue(false);
					return true;
				}else{
					SpssAlertOptionPane.showErrorMessageDialog(CoxRegressionPlots.this,getResString("ERR_ONLY_CATEGORICAL_VARIABLES_MAY_MOVE"),VersionInfo.getAppVersionString());
				}
				return false;
			}
			return true;
		}
	}

	private class CovariatePlotModel extends CustomVarListModel {

		public CovariatePlotModel(SpssVarFormatter formatter) {
			super(formatter);
		}

		/**
		 * Refreshes a single row after its attributes change. An index outside 0 to size-1 throws
		 * ArrayIndexOutOfBoundsException instead of firing an event.
		 */
		public void elementAttributesChanged(final int index) {
			if(index >= 0 && index < mVariables.size()){
				super.fireContentsChanged(getElementAt(index), index,index);
			} else{
				throw new ArrayIndexOutOfBoundsException(index);
			}
		}

	}
}
