/*
 * Builds one tab of a mediation-analysis dialog where the user moves variables from a shared
 * source list into an outcome slot, an optional scale-weight slot and, for binary-outcome models,
 * a trials slot or fixed trial count. The constructor runs initVars, then setDefaults, then lays
 * out the controls. The binary-response section's enablement depends on two things: whether the
 * parent dialog's type-of-model tab reports a binary outcome, and whether the outcome list holds a
 * variable. Radio, list and document callbacks call the parent's updateOKPaste. Public getters
 * turn the control state into syntax fragments.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One object handles item, list-data, document, focus and list-selection events for its own
 * controls, so most callbacks end in updateOkPaste.
 */
public class MaResponseTab extends BaseProcedureTab
		implements ItemListener, ListDataListener, DocumentListener, IVarMoveHandler, FocusListener, ListSelectionListener {
	
	/**
	 * The two response-type radios share mButtonGroup and the two trial-source radios share
	 * mTrialsGroup, both assigned in initVars.
	 */
	private JRadioButton mBinaryResponseRadio;
	private JRadioButton mNumberOfEventsRadio;
	private JRadioButton mVariableRadio; 
	private JRadioButton mFixedValueRadio;
	private SpssButtonGroup mTrialsGroup;
	private JButton mRefCategoryButton;
	private JPanel mVarRepresentPanel;
	private JPanel mTrialsPanel;
	private JLabel mTrialsVarLabel;
	private JLabel mNumberOfTrialsLabel;
	private JLabel mCategoryLabel;
	
	
	/**
	 * All three target lists are single-item lists fed from the one source list through their own
	 * arrow buttons.
	 */
	private SrcVariableList mSrcVarList;
	private TargetVariableList mOutcomeTargetVarList;
	private TargetVariableList mScaleWeightTargetVarList;
	private TargetVariableList mTrialsTargetVarList;
	
	private ArrowButton mOutcomeVarArrow;
	private ArrowButton mTrialsArrow;
	private ArrowButton mScaleWeightArrow;
	
	private IntTextField mNumberOfTrialsField;
    /**
     * Stays null until the reference-category button is first clicked;
     * getSelectedValueFromRefDialog reads the dialog data model instead while it is null.
     */
    MaReferenceCategory mRefCategoryDialog;
	private SpssButtonGroup mButtonGroup;
	
	/**
	 * Resource keys passed to actions, labels and DialogUtil; the public ones are also set as list
	 * identifiers.
	 */
	private static final String BINARY_RESPONSE_KEY = "IDS_MA_BINARY_RESPONSE";
	private static final String NUMBER_OF_EVENTS_KEY = "IDS_MA_NUM_OF_EVENTS";
	private static final String VARIABLE_KEY = "IDS_MA_VARIABLE";
	private static final String FIXED_VALUE_KEY = "IDS_MA_FIXED_VALUE";
	public static final String TARGET_DEPENDENT_LIST_KEY = "IDS_MA_OUTCOME_TARGET_VAR_LIST_KEY";
	public static final String TRIALS_VAR_KEY = "IDS_MA_TRIALS_VAR_KEY";
	public static final String SCALE_WEIGHT_VAR_KEY = "IDS_MA_SCALE_WEIGHT_VAR_KEY";
	private static final String NUMBER_OF_TRIALS_KEY = "IDS_MA_NO_OF_TRIALS_KEY";
	
	/**
	 * super takes the parent dialog; every control is built inside initializePanel before the
	 * constructor returns.
	 */
	public MaResponseTab(BaseTabbedDialog parent) {
		super(parent, true);
		initializePanel();
	}
	
	protected void initializePanel() {
		// initVars must come first because setDefaults and the layout below both use the fields it
		// creates.
		initVars();
		setDefaults();
		GridBagConstraints gbc= new GridBagConstraints();
		int nGapTarget = DialogUtil.getComponentGroupGap();
		int iArrowButtonLeftInset = DialogUtil.getArrowButtonInsets().left;
		int nAnchor = GridBagConstraints.FIRST_LINE_START;
		JLabel labelToLeft;
		// This single Insets object is re-set before each add below, so every call sees the values
		// set just before it.
		Insets insets = new Insets(UIToolDialogUtil.getStandardDialogInsets().top,
				UIToolDialogUtil.getStandardDialogInsets().left, 0, 0);

		gbc.weightx = 1.0;
		labelToLeft = DialogUtil.createLabel(mParent, "IDS_MA_VARIABLE_DOT");
		labelToLeft.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(this, labelToLeft, gbc, 0, 0, 1, 1, nAnchor, insets);
		
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		// Uses the list's minimum size as the preferred size, so the scroll pane's size comes from
		// the GridBag weights rather than from the list contents.
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		insets.set(0,UIToolDialogUtil.getStandardDialogInsets().left,0,0);
		// Placed at row 1 with a height of 7, so the source list runs beside every section in the
		// right-hand column.
		DialogUtil.addUsingGBL(this, scrollPane, gbc, 0, 1, 1, 7, nAnchor, insets);
		
		// Resets the vertical weight so the right-column sections keep their natural height until
		// the last one.
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		labelToLeft = DialogUtil.createLabel(mParent, "IDS_MA_OUTCOME_VARIABLE_DOT");
		labelToLeft.setLabelFor(mOutcomeTargetVarList);
		JComponent[] miscControls = new JComponent[] {labelToLeft, mOutcomeVarArrow, mOutcomeTargetVarList};
		insets.set(UIToolDialogUtil.getStandardDialogInsets().top,
				iArrowButtonLeftInset, 0, UIToolDialogUtil.getStandardDialogInsets().right);
		// Right column, top to bottom: outcome heading in row 0, outcome list in row 1,
		// response-type panel in row 3, scale-weight heading in row 4 and scale-weight list in row
		// 5.
		DialogUtil.addUsingGBL(this, 
				MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_OUTCOME_VARIABLE_DOT")),
				gbc, 1, 0, 1, 1, nAnchor, insets);
		insets.set(0, iArrowButtonLeftInset, 0, UIToolDialogUtil.getStandardDialogInsets().right);
		DialogUtil.addUsingGBL(this, setUpListPanel(miscControls), gbc, 1, 1, 1, 1, nAnchor, insets);
		insets.set(nGapTarget, iArrowButtonLeftInset, 0, UIToolDialogUtil.getStandardDialogInsets().right);
		DialogUtil.addUsingGBL(this, setUpVariableRepresentsPanel(), gbc, 1, 3, 1, 1, nAnchor, insets);
		DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_SCALE_WEIGHT")),
				gbc, 1, 4, 1, 1, nAnchor, insets);
		labelToLeft = DialogUtil.createLabel(mParent, "IDS_MA_SCALE_WEIGHT_VAR");
		labelToLeft.setLabelFor(mScaleWeightTargetVarList);
		miscControls = new JComponent[] {labelToLeft, mScaleWeightArrow, mScaleWeightTargetVarList};
		// Only the last right-hand row gets vertical weight, so extra height collects below the
		// scale-weight list.
		gbc.weighty=1.0;
		insets.set(nGapTarget, iArrowButtonLeftInset, 0, UIToolDialogUtil.getStandardDialogInsets().right);
		DialogUtil.addUsingGBL(this, setUpListPanel(miscControls), gbc, 1, 5, 1, 1, nAnchor, insets);
	}
	
	private void setDefaults(){
		// Fills the source list from the active dataset before any index is selected.
		mSrcVarList.loadFromActiveDataset();
		// The deferred call selects index 0 again after the events already queued have run; the
		// direct call below selects it at once.
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				mSrcVarList.setSelectedIndex(0);
			}
		});
		mSrcVarList.setSelectedIndex(0);
		// The reference-category button starts disabled; aboutToShowTab and the radio handlers
		// enable it later.
		mRefCategoryButton.setEnabled(false);
		repaint();
		mOutcomeVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		
	}
	/**
	 * Creates every control and registers this tab as item listener on all four radios, so
	 * itemStateChanged drives their enablement.
	 */
	private void initVars(){
		mBinaryResponseRadio = new JRadioButton( new ToggleButtonAction( mParent, BINARY_RESPONSE_KEY));
		mBinaryResponseRadio.addItemListener(this);
		mNumberOfEventsRadio = DialogUtil.createRadioButton(mParent, NUMBER_OF_EVENTS_KEY, null);
		mNumberOfEventsRadio.addItemListener(this);
		mVariableRadio = DialogUtil.createRadioButton(mParent, VARIABLE_KEY, null);
		mVariableRadio.addItemListener(this);
		mFixedValueRadio = DialogUtil.createRadioButton(mParent, FIXED_VALUE_KEY, null);
		mFixedValueRadio.addItemListener(this);
		// Two separate groups mean choosing a trial source does not deselect the response-type
		// radio.
		mTrialsGroup = new SpssButtonGroup();
		mTrialsGroup.add(mVariableRadio);
		mTrialsGroup.add(mFixedValueRadio);
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mBinaryResponseRadio);
		mButtonGroup.add(mNumberOfEventsRadio);
		
		mVarRepresentPanel = PanelFactory.getEmptyPanel(getResString("IDS_MA_TYPE_OF_DEPENDENT_VAR"));
		mTrialsPanel = PanelFactory.getEmptyPanel(getResString("IDS_MA_TRIAL"));
		mTrialsVarLabel = DialogUtil.createLabel(mParent, "IDS_MA_TRIALS_VARIABLE");
		mNumberOfTrialsLabel = DialogUtil.createLabel(mParent, "IDS_MA_NUMBER_OF_TRIALS");
		
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		// Single selection, and valueChanged refreshes OK/Paste on every selection change.
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSrcVarList.getSelectionModel().addListSelectionListener(this);
		
		mOutcomeTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mOutcomeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mOutcomeTargetVarList.setIdentifier(TARGET_DEPENDENT_LIST_KEY);
		// Recomputes the binary section whenever the outcome list's selection changes. Example:
		// binary model chosen but the outcome list empty gives size 0, so the result is false and
		// every binary control is disabled.
		mOutcomeTargetVarList.addListSelectionListener(event -> {
			enableDisbaleBinarySection((mOutcomeTargetVarList.getModel().getSize() > 0)
					&& ((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isBinaryOutcomeSelected());
		});
		
		mScaleWeightTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mScaleWeightTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// The scale-weight and trials lists get identical filter settings.
		mScaleWeightTargetVarList.addVarFilter(new SpssVarFilter(8, false));
		mScaleWeightTargetVarList.setIdentifier(SCALE_WEIGHT_VAR_KEY);
		
		mTrialsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTrialsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTrialsTargetVarList.addVarFilter(new SpssVarFilter(8, false));
		mTrialsTargetVarList.setIdentifier(TRIALS_VAR_KEY);
		
		mTrialsVarLabel.setLabelFor(mTrialsTargetVarList);
		
		// Each arrow is tied to the shared source list and to one target list, so all three arrows
		// draw variables from the same source.
		mOutcomeVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mOutcomeVarArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mOutcomeVarArrow.registerVariableList(mOutcomeTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		mTrialsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTrialsArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTrialsArrow.registerVariableList(mTrialsTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		mScaleWeightArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mScaleWeightArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mScaleWeightArrow.registerVariableList(mScaleWeightTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		// Accepts integers from 0 to Integer.MAX_VALUE; seven columns sets its display width.
		mNumberOfTrialsField = new IntTextField(0, Integer.MAX_VALUE, true);
		mNumberOfTrialsField.setColumns(7);
		mNumberOfTrialsField.setAction(new TextFieldAction(mParent, NUMBER_OF_TRIALS_KEY));
		
		mRefCategoryButton = new JButton();
	    	// The anonymous action overrides actionPerformed, so a click opens the
	    	// reference-category sub-dialog.
	    	ToggleButtonAction refCategoryAction = new ToggleButtonAction(mParent, "IDS_MA_REF_CATEGORY") {
	    	      @Override
	    	      public void actionPerformed(ActionEvent e) {
	    	    	  runReferenceCategorysSubDialog();
	    	      }
	     };
	     mRefCategoryButton = new JButton(refCategoryAction);
	}
	
	@Override
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		if(mSrcVarList.getModel().getSize() > 0)
			mSrcVarList.setSelectedIndex(0);
		// The binary section is enabled only when both conditions hold; any other combination
		// disables all of it.
		if(((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isBinaryOutcomeSelected() &&
				mOutcomeTargetVarList.getModel().getSize() > 0){
			enableDisbaleBinarySection(true);
		}else{
			enableDisbaleBinarySection(false);
		}
		updateOkPaste();
	}
	
	/**
	 * Sets every binary and trial control to the same state. itemStateChanged then narrows which
	 * trial controls are active once a radio changes.
	 */
	private void enableDisbaleBinarySection(boolean doEnable){
		mBinaryResponseRadio.setEnabled(doEnable);
		mRefCategoryButton.setEnabled(doEnable);
		mNumberOfEventsRadio.setEnabled(doEnable);
		mVariableRadio.setEnabled(doEnable);
		mTrialsTargetVarList.setEnabled(doEnable);
		mTrialsArrow.setEnabled(doEnable);
		mFixedValueRadio.setEnabled(doEnable);
		mNumberOfTrialsField.setEnabled(doEnable);
	}
	
	
	/**
	 * Creates variable representing panel.
	 * @return the panel describing what the outcome variable represents
	 */
	private JPanel setUpVariableRepresentsPanel(){
		// The ref button and the trials sub-panel are indented by the group gap plus 25 pixels so
		// they sit under the radio they belong to.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = gbc.weighty = 0;
		int handleAnchor = GridBagConstraints.FIRST_LINE_START;
		
		Insets insets;
		int nGapTarget = DialogUtil.getComponentGroupGap();		
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		int nSubComponentsGap = standardInsets.top;
		DialogUtil.addUsingGBL(mVarRepresentPanel, mBinaryResponseRadio,
				gbc, 0, 0, 1, 1, handleAnchor, standardInsets);
		
		insets = new Insets(nSubComponentsGap, 
				nGapTarget + 25, 0, 0);
		DialogUtil.addUsingGBL(mVarRepresentPanel, mRefCategoryButton,
				gbc, 0, 1, 1, 1, handleAnchor, insets);
		
		DialogUtil.addUsingGBL(mVarRepresentPanel, mNumberOfEventsRadio,
				gbc, 0, 2, 1, 1, handleAnchor, standardInsets);
		
		// Scroll bars are switched off, so the single-item trials list shows at its minimum size.
		JScrollPane scrollPane = new JScrollPane(mTrialsTargetVarList);
		scrollPane.setPreferredSize(mTrialsTargetVarList.getMinimumSize());
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		DialogUtil.addUsingGBL(mTrialsPanel, mVariableRadio,
				gbc, 0, 0, 2, 1, handleAnchor, standardInsets);
		
		insets.set(0, nGapTarget, 0, 0);
		DialogUtil.addUsingGBL(mTrialsPanel, mTrialsVarLabel,
				gbc, 1, 1, 1, 1, handleAnchor, null);
		
		// The trials arrow spans rows 1 and 2, level with the trials label and the trials list.
		insets.set(nGapTarget - 3, DialogUtil.getArrowButtonInsets().left, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(mTrialsPanel, mTrialsArrow,
				gbc, 0, 1, 1, 2, handleAnchor, insets);
		
		int nAnchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(0, 0, 0, nGapTarget + 30);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		// The trials list spans columns 1 and 2 and keeps a right inset of the group gap plus 30,
		// so it stops short of the panel edge.
		DialogUtil.addUsingGBL(mTrialsPanel, scrollPane,
				gbc, 1, 2, 2, 1, nAnchor, insets);
		gbc.weightx = 0.0;
		insets.set(0, nGapTarget, 0, 0);
		DialogUtil.addUsingGBL(mTrialsPanel, mFixedValueRadio, gbc, 0, 3, 2, 1, nAnchor, standardInsets);

		insets.set(0, 0, DialogUtil.getGroupBoxInnerMargin(), 0);
		// The label and the number field share row 4 under the fixed-value radio, both with the
		// group box's inner margin below.
		DialogUtil.addUsingGBL(mTrialsPanel, mNumberOfTrialsLabel, gbc, 1, 4, 1, 1, nAnchor, insets);
		insets.set(0, nGapTarget, DialogUtil.getGroupBoxInnerMargin(), 0);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mTrialsPanel, mNumberOfTrialsField,gbc, 2, 4, 1, 1, nAnchor, insets);
		
		insets.set(nSubComponentsGap, nGapTarget + 25, 0, 0);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The trials sub-panel goes into row 3 of the response-type panel, under the
		// number-of-events radio.
		DialogUtil.addUsingGBL(mVarRepresentPanel, mTrialsPanel,
				gbc, 0, 3, 1, 1, nAnchor, insets);
		
		return mVarRepresentPanel;
	}
	/**
     * Creates & shows Reference category dialog
     */
    private void runReferenceCategorysSubDialog() {
      // A new sub-dialog is built on each click and replaces the one held in the field, so
      // getSelectedValueFromRefDialog reads the most recent one.
      mRefCategoryDialog = new MaReferenceCategory(
          (BaseProcedureDialog) mParent, 
          getResString("IDS_MA_REFERENCE_CATEGORY_TITLE"),
          true, true);
      // The radio labels are changed before setVisible so the dialog shows them when it opens.
      mRefCategoryDialog.mRefPanel
			.setLabelForHighestValueRadio("IDS_MA_RESP_LAST_VALUE");
	  mRefCategoryDialog.mRefPanel
			.setLabelForLowestValueRadio("IDS_MA_RESP_FIRST_VALUE");
      mRefCategoryDialog.setVisible(true);
    }
    
    
	/**
	 * Returns a panel holding a label, an arrow button and a target list.
	 * @param components the label, the arrow button and the target list, in that order
	 * @return the assembled panel
	 */
	public static JPanel setUpListPanel(JComponent[] components) {
		// Expects components in the order label, arrow, list; an array shorter than three throws
		// ArrayIndexOutOfBoundsException at components[2].
		JPanel panel = new JPanel(new GridBagLayout());
		JScrollPane scrollPane = new JScrollPane(components[2]);
		scrollPane.setPreferredSize(components[2].getMinimumSize());
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		GridBagConstraints gbc= new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Label in column 1 row 0, arrow in column 0 spanning rows 0 and 1, and the scrolled list
		// in column 1 row 1.
		DialogUtil.addUsingGBL(panel, components[0], gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int nGapAboveArrowButton = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(nGapAboveArrowButton - 3, 0, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(panel, components[1], gbc, 0, 0, 1, 2, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The right inset is ten times the group gap; with a gap of 8 the list keeps 80 pixels
		// clear on its right.
		insets.set(0, 0, 0, nGapAboveArrowButton * 10);
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		return panel;
	}
	public TargetVariableList getOutcomeTargetVarList(){
		return mOutcomeTargetVarList;
	}
	/**
	 * An empty outcome list always blocks OK/Paste; the trial checks apply only when number of
	 * events is both selected and enabled.
	 */
	public boolean enableOkPaste(){
		boolean retStatus = true;
		if(mOutcomeTargetVarList.getModel().getSize() < 1){
			// if anything is empty/invalid return false
			return false;
		}
		// When the binary section is disabled, trial settings never block OK/Paste, even if the
		// events radio is still selected.
		if(mNumberOfEventsRadio.isSelected() && mNumberOfEventsRadio.isEnabled()){
			if(mVariableRadio.isSelected()){
				if(mTrialsTargetVarList.getModel().getSize() < 1)
					return false;
			}else if(mFixedValueRadio.isSelected()){
				// The field text is trimmed, so a field holding only spaces counts as empty.
				if(mNumberOfTrialsField.getText().trim().isEmpty())
					return false;
			}
			// Number of events with neither trial source selected also returns false.
			if(!mVariableRadio.isSelected() && !mFixedValueRadio.isSelected()){
				return false;
			}
		}
		return retStatus;
	}
	private void updateOkPaste(){
		((MediationAnalysisBaseDlg) mParent).updateOKPaste();
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		updateOkPaste();
		
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		updateOkPaste();
		if(e.getSource() == mBinaryResponseRadio){
			// Choosing binary response leaves only the reference-category button active among the
			// binary controls.
			mRefCategoryButton.setEnabled(true);
			mTrialsArrow.setEnabled(false);
			mTrialsTargetVarList.setEnabled(false);
			mVariableRadio.setEnabled(false);
			mFixedValueRadio.setEnabled(false);
			mNumberOfTrialsField.setEnabled(false);
		}else if(e.getSource() == mNumberOfEventsRadio){
			// Only the two trial-source radios are enabled here; the arrow, list and field follow
			// whichever trial-source branch runs next.
			mRefCategoryButton.setEnabled(false);
			mVariableRadio.setEnabled(true);
			mFixedValueRadio.setEnabled(true);
		}else if(e.getSource() == mVariableRadio){
			mTrialsArrow.setEnabled(true);
			mTrialsTargetVarList.setEnabled(true);
			mNumberOfTrialsField.setEnabled(false);
		}else if(e.getSource() == mFixedValueRadio){
			mNumberOfTrialsField.setEnabled(true);
			mTrialsArrow.setEnabled(false);
			mTrialsTargetVarList.setEnabled(false);
		}
		updateOkPaste();
	}
	/**
	 * Returns a reference-category fragment: "FIRST " or "LAST " with a trailing space, the custom
	 * value (quoted or not), or a single space when no radio is selected in an opened dialog.
	 */
	public String getSelectedValueFromRefDialog() {
		DialogDataModel dataModel = ((BaseProcedureDialog) mParent).
				getDialogDataModel();
		if(mRefCategoryDialog != null){
			if(mRefCategoryDialog.mRefPanel.isLowestValueSelected())
				return "FIRST ";
			else if(mRefCategoryDialog.mRefPanel.isHighestValueSelected())
				return "LAST ";
			else if(mRefCategoryDialog.mRefPanel.isCustomRadioSelected()){
				// The custom branches read element 0 of the outcome list, so a variable must be
				// present there. A type above 0 sends the value through CharacterUtil.smartQuote;
				// otherwise it is returned as stored.
				if(mOutcomeTargetVarList.getModel().getElementAt(0).getType() > 0)
					return CharacterUtil.smartQuote(dataModel.getString("IDS_MA_REF_CAT_COMBO_VALUE"));
				else 
					return dataModel.getString("IDS_MA_REF_CAT_COMBO_VALUE");
			}else
				return " ";
		}else{
			// Without an opened sub-dialog the stored booleans decide. A null last-value flag
			// gives "LAST ". False last with true first gives "FIRST ". False for both gives the
			// custom value.
			Boolean isLastValue = dataModel.getBoolean("IDS_MA_RESP_LAST_VALUE");
			if(isLastValue != null){
				if(isLastValue == null || !isLastValue){
					Boolean isFirstValue = dataModel.getBoolean("IDS_MA_RESP_FIRST_VALUE");
					if(isFirstValue){
						return "FIRST ";
					}else{
						if(mOutcomeTargetVarList.getModel().getElementAt(0).getType() > 0)
							return CharacterUtil.smartQuote(dataModel.getString("IDS_MA_REF_CAT_COMBO_VALUE"));
						else
							return dataModel.getString("IDS_MA_REF_CAT_COMBO_VALUE");
					}
				}else{
					return "LAST ";   // default
				}
			}else{
				return "LAST ";   // default
			}
		}
	}
	/**
	 * @return the isBinaryRadioSelected
	 */
	public boolean isBinaryRadioSelected() {
		return mBinaryResponseRadio.isSelected();
	}
	/**
	 * @return the isNoOfTrialsRadioSelected
	 */
	public boolean isNoOfTrialsRadioSelected() {
		return mNumberOfEventsRadio.isSelected();
	}
	
	public TargetVariableList getTrialsVar() {
		return mTrialsTargetVarList;
	}
	/**
	 * Returns an empty string unless number of events is selected. Example: number of events with
	 * a fixed value and field text " 20 " gives "20"; with neither trial source selected, the
	 * field text is still used.
	 */
	public String getTrialsSyntaxCommand(){
		String trialsCmd = "";
		if(mNumberOfEventsRadio.isSelected()){
			if(mVariableRadio.isSelected()){
				trialsCmd += mTrialsTargetVarList.getVariablesStringList();
			}else{
				trialsCmd += mNumberOfTrialsField.getText().trim();
			}
		}
		return trialsCmd;
	}
	public String getScaleWeightVar(){
		// Returns null when no scale-weight variable is set, and otherwise the list's variable
		// string.
		if(mScaleWeightTargetVarList.getModel().getSize() > 0){
			String scaleWeight = mScaleWeightTargetVarList.getVariablesStringList();
			return scaleWeight;
		}
		return null;
	}
	/**
	 * @return the isVariableRadioSelected
	 */
	public boolean isVariableRadioSelected() {
		return mVariableRadio.isSelected();
	}
	public TargetVariableList getTrialsTargetVarList() {
		return mTrialsTargetVarList;
	}
	public TargetVariableList getScaleWeightTargetVarList() {
		return mScaleWeightTargetVarList;
	}
	@Override
	public boolean preMoveVariables(ISpssVariable[] spssVars, VariableList dstList) {
		return false;
	}

	@Override
	public void intervalAdded(ListDataEvent arg0) {
	}

	/**
	 * Removals and content changes refresh OK/Paste.
	 */
	@Override
	public void intervalRemoved(ListDataEvent arg0) {
		updateOkPaste();
	}

	@Override
	public void contentsChanged(ListDataEvent arg0) {
		updateOkPaste();		
	}

	/**
	 * Any edit to a document this tab listens to re-evaluates OK/Paste.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		updateOkPaste();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		updateOkPaste();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		updateOkPaste();
	}
	SrcVariableList getSrcVariableList(){
		return mSrcVarList;
	}
	
	@Override
	public JComponent getDefaultFocusComponent() {
		return mSrcVarList;
	}
	
}
