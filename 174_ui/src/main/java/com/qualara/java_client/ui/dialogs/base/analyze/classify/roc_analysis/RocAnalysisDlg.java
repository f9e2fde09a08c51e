/*
 * Builds the ROC analysis dialog and turns the user's choices into ROC ANALYSIS command syntax.
 * The user picks test variables, a state variable with its positive value, an optional
 * paired-sample flag and, when unpaired, a grouping variable with defined groups. Each list-model,
 * document and checkbox event ends in enableButtons. That method enables OK and Paste only when
 * the test list has enough variables (one, or two when paired), a state variable and value are
 * set, and any grouping variable has valid defined groups. generateSyntax and getPlotPrintSyntax
 * read stored values from the dialog data model by key and fall back to fixed defaults for missing
 * ones. init must build the controls before laying them out, because setupPanel registers this
 * dialog as a listener on their models.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.roc_analysis;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.analyze.roc_curve.RocCurveOptions;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DefineGroupsSubDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements the three listener interfaces so the dialog can react to the three target-list
 * models, the state value document and the paired-sample checkbox.
 */
public class RocAnalysisDlg extends BaseProcedureDialog implements
		ListDataListener, DocumentListener, ItemListener {

	
	/**
	 * When selected, the grouping controls are disabled, at least two test variables are required
	 * and the syntax emits PAIR=TRUE without DISTRIBUTION or GROUP.
	 */
	private JCheckBox mPairedSampleCheck;
	private SrcVariableList mSrcVarList;
	private TargetVariableList mStateTargetVariableList;
	/**
	 * Limited to 29 characters by its FixedLengthDocument and enabled only while the state list
	 * holds a variable.
	 */
	private StringTextField mStateVarValEdit;
	private TargetVariableList mTestTargetVariableList;
	private ArrowButton mTestVarArrow;
	private ArrowButton mStateVarArrow;
	
	/**
	 * Single-item list whose model and cell renderer share mTargetGroupVarFormatter, so the shown
	 * entry reflects the groups defined for that variable.
	 */
	private TargetVariableList mTargetGroupVarList;	
	private JLabel mGroupingVarLabel;
	private ArrowButton mGroupVarArrow;
	private JButton mGroupButton;
	
	/**
	 * Holds the map from variable id to defined group values. It is saved and restored with the
	 * dialog state, checked by isValidGroupVar and used to build the SELECT clause.
	 */
	private DefineGroupsSubDlg.GroupVarFormatter mTargetGroupVarFormatter;	
	private JButton mOptionsButton;
	private JButton mDisplayButton;
	/**
	 * Gets the mandatory border while the test list has too few variables; validateField reaches
	 * it as the list's parent's parent.
	 */
	private JScrollPane testTgtScrollPane;
	private JScrollPane stateTgtScrollPane;
	private Color defaultForeground;

	

	public RocAnalysisDlg(JFrame parent) {
		super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(),
				AnalyzeResBundle1.getImageFolder());
		// The title text comes from the analyze resource bundle; the dialog is then positioned
		// relative to its parent frame.
		setTitle(getResString("IDS_ROC_ANALYSIS_TITLE"));
		setLocationRelativeTo(getParent());
	}

	@Override
	protected List<MandatoryField> getMandatoryFields() {
		// The two target-list scroll panes and the state value field are the inputs the user must
		// fill before the dialog can run.
		return Arrays.asList(new MandatoryField(testTgtScrollPane), new MandatoryField(
				stateTgtScrollPane), new MandatoryField(mStateVarValEdit));
	}
	@Override
	public String getDialogHelpID() {
		return "idh_roc";
	}

	/**
	 * Attribute changes on the state value document re-check OK and Paste, the same as inserts and
	 * removals.
	 */
	public void changedUpdate(DocumentEvent e) {
		enableButtons();
	}

	public void contentsChanged(ListDataEvent e) {
		// Unlike the interval handlers, this path updates only the state field and the buttons,
		// not the Define Groups button.
		boolean bStateVar = mStateTargetVariableList.getModel().getSize() > 0;
		mStateVarValEdit.setEnabled(bStateVar);
		enableButtons();
	}

	/**
	 * Assembles the command line by line. For example, unpaired defaults give "/CRITERIA
	 * CUTOFF=INCLUDE TESTPOS=LARGE DISTRIBUTION=FREE CI=95" and "/DESIGN PAIR=FALSE", then the
	 * PLOT and PRINT lines from getPlotPrintSyntax.
	 */
	public String generateSyntax() {
		StringBuffer sb = SyntaxUtil.startSyntax();

		sb.append(SyntaxUtil.getMainCommand("ROC ANALYSIS"));
		sb.append(SyntaxUtil.getMainCommandParamters(mTestTargetVariableList
				.getVariablesStringList()));
		sb.append(" BY ");
		sb.append(mStateTargetVariableList.getVariablesStringList());
		DialogDataModel dataModel = getDialogDataModel();
		// The state value decides the quoting. Any text Double.parseDouble accepts, such as "1" or
		// "1e3", is written bare in parentheses; anything else, such as "yes", goes through
		// CharacterUtil.smartQuote.
		String stateEditStr = dataModel.getString("ROC_ANALYSIS_STATE_EDIT");
		boolean isNumber = true;
		try {
			Double.parseDouble(stateEditStr);
		} catch (NumberFormatException e) {
			isNumber = false;
			// A non-numeric state value is normal here, so the parse failure is only traced at
			// level 15 and syntax generation continues.
			ComponentState.trace1(e.getMessage(), 15);
		}
		if (isNumber) {
			sb.append(" (").append(stateEditStr).append(")\n");
		} else {
			sb.append(" (").append(
					CharacterUtil.smartQuote(dataModel.getString("ROC_ANALYSIS_STATE_EDIT")))
					.append(")\n");
		}
		Boolean tempBool = dataModel.getBoolean("IDS_VALID_MIS_VAL_RADIO");
		sb.append(SyntaxUtil.getSubCommand("/MISSING USERMISSING="));
		// A missing or false valid-missing-values radio gives USERMISSING=EXCLUDE; only an
		// explicit true gives INCLUDE.
		if (tempBool == null || !tempBool.booleanValue()) {
			sb.append("EXCLUDE");
		} else {
			sb.append("INCLUDE");
		}
		sb.append("\n");
		boolean pairSample = dataModel.getBoolean("IDS_PAIRED_SAMPLE_CHECK");
		StringBuilder criteriaSb = new StringBuilder("CUTOFF=");
		tempBool = dataModel.getBoolean("IDS_EXC_CUTOFF_RADIO");
		// Each radio reads null as unselected, so CUTOFF defaults to INCLUDE and TESTPOS to LARGE
		// unless the exclude or smaller radio is stored as true.
		if (tempBool == null || !tempBool.booleanValue()) {
			criteriaSb.append("INCLUDE");
		} else {
			criteriaSb.append("EXCLUDE");
		}
		criteriaSb.append(" TESTPOS=");
		tempBool = dataModel.getBoolean("IDS_SMALLER_TEST_RADIO");
		if (tempBool == null || !tempBool.booleanValue()) {
			criteriaSb.append("LARGE");
		} else {
			criteriaSb.append("SMALL");
		}
		// DISTRIBUTION applies only to unpaired samples. Combo index 1 maps to NEGEXPO, and any
		// other index or a missing value maps to FREE.
		if (!pairSample) {
			criteriaSb.append(" DISTRIBUTION=");
			Integer tempInt = dataModel.getInteger("IDS_DIST_ASSUM_COMBO");
			if (tempInt == null || tempInt.intValue() != 1) {
				criteriaSb.append("FREE");
			} else {
				criteriaSb.append("NEGEXPO");
			}
		}
		criteriaSb.append(" CI=");
		String tmpStr = dataModel.getString("IDS_CONF_LEVEL_EDIT");
		// An empty or missing confidence level falls back to 95; otherwise the text is written
		// exactly as stored.
		if (tmpStr == null || tmpStr.length() <= 0) {
			criteriaSb.append("95");
		} else {
			criteriaSb.append(tmpStr);
		}
		sb.append(SyntaxUtil.getSubCommand("/CRITERIA "));
		sb.append(criteriaSb.toString()).append("\n");
		sb.append(SyntaxUtil.getSubCommand("/DESIGN PAIR="));
		sb.append((!pairSample) ? "FALSE" : "TRUE");
		// GROUP and SELECT are emitted only for unpaired samples with a grouping variable. SELECT
		// comes from the formatter's display syntax for the list's only element.
		if (!pairSample) {
			if (mTargetGroupVarList.getModel().getSize() > 0) {
				String gVarStr = mTargetGroupVarList.getVariablesStringList();
				sb.append(" GROUP=").append(gVarStr);
				sb.append(" SELECT=");
				String gKeyStr = mTargetGroupVarFormatter
						.getDisplaySyntax((ISpssVariable) mTargetGroupVarList
								.getModel().getElementAt(0));
				sb.append(gKeyStr);
			}
		}
		sb.append("\n");
		sb.append(getPlotPrintSyntax(dataModel));
		sb.append(SyntaxUtil.terminateSyntax());

		return sb.toString();
	}
	
	/**
	 * Each option key uses a default when the data model lacks it, so a dialog whose Display
	 * options were never opened still yields "/PLOT CURVE=ROC MODELQUALITY=FALSE" and "/PRINT
	 * SE=FALSE CLASSIFIER=FALSE".
	 */
	private String getPlotPrintSyntax(DialogDataModel dataModel){
		StringBuilder sb = new StringBuilder();
		//PLOT
		boolean bROC = dataModel.containsBooleanKey("IDS_ROC_CURVE_CHECKBOX")?dataModel.getBoolean("IDS_ROC_CURVE_CHECKBOX"):true;
		boolean bPRC = dataModel.containsBooleanKey("IDS_PRC_CHECKBOX")?dataModel.getBoolean("IDS_PRC_CHECKBOX"):false;
		boolean bOverall = dataModel.containsBooleanKey("IDS_OVERALL_CHECKBOX")?dataModel.getBoolean("IDS_OVERALL_CHECKBOX"):false;
		
		String plotStr = "";
		if(bROC) {
			plotStr = "ROC";
			boolean bRef = dataModel.containsBooleanKey("IDS_REF_LINE_CHECKBOX")?dataModel.getBoolean("IDS_REF_LINE_CHECKBOX"):false;
			if(bRef)
				plotStr = plotStr+"(REFERENCE)";
		}
		// With the ROC curve plus reference line and the PR curve both selected, the value becomes
		// "ROC(REFERENCE) PR"; the space is added only when ROC text came first.
		if(bPRC) {		
			if(plotStr.length()>0)
				plotStr = plotStr +" ";
			plotStr = plotStr + "PR";
		}
		// When neither curve is selected, CURVE=NONE is written, so the keyword never has an empty
		// value.
		if(plotStr.length()==0)
			plotStr = "NONE";
		sb.append(SyntaxUtil.getSubCommand("/PLOT "));
		sb.append("CURVE=").append(plotStr);
		// PR_INTERPOLATE is meaningful only with the PR curve. A missing radio defaults to TP, and
		// a false value gives FP.
		if(bPRC){
			boolean bestimate= dataModel.containsBooleanKey("IDS_INTEPOLATE_TRUE_RADIO")?dataModel.getBoolean("IDS_INTEPOLATE_TRUE_RADIO"):true;
			sb.append(" PR_INTERPOLATE=").append(bestimate?"TP":"FP");
		}
		sb.append(" MODELQUALITY=").append(bOverall?"TRUE":"FALSE");
		
		// PRINT
		boolean bSECI = dataModel.containsBooleanKey("IDS_SECI_CHECKBOX")?dataModel.getBoolean("IDS_SECI_CHECKBOX"):false;
		boolean bROCC = dataModel.containsBooleanKey("IDS_ROC_POINT_CHECKBOX")?dataModel.getBoolean("IDS_ROC_POINT_CHECKBOX"):false;
		boolean bPRCC = dataModel.containsBooleanKey("IDS_PRC_POINT_CHECKBOX")?dataModel.getBoolean("IDS_PRC_POINT_CHECKBOX"):false;
		boolean bYouden = dataModel.containsBooleanKey("IDS_YOUDEN_IDX_CHECKBOX")?dataModel.getBoolean("IDS_YOUDEN_IDX_CHECKBOX"):false;
		String coorStr = "";		
		sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/PRINT "));
		sb.append("SE=").append(bSECI? "TRUE":"FALSE");
		// COORDINATES appears only when a coordinate table is requested. The YOUDEN modifier
		// attaches only to ROC, so ROC, PR and Youden give "ROC(YOUDEN) PR", while PR with Youden
		// but no ROC gives just "PR".
		if(bROCC || bPRCC){
			if(bROCC){
				coorStr = "ROC" + (bYouden? "(YOUDEN)":"");
			}
			if(bPRCC)
				coorStr = coorStr + (coorStr.length()>0? " PR":"PR");
			sb.append(" COORDINATES=").append(coorStr);
		}
		// CLASSIFIER keyword for the evaluation metrics
		boolean bClassifierT = dataModel.containsBooleanKey("IDS_EVAL_METRICS_CHECKBOX")?dataModel.getBoolean("IDS_EVAL_METRICS_CHECKBOX"):false;
		sb.append(" CLASSIFIER=").append(bClassifierT ? "TRUE" : "FALSE");
		
		return sb.toString();
	}

	@Override
	public final String getIActionKey() {
		String key = "analyze_classify_roc_analysis";
		return key;
	}

	public void insertUpdate(DocumentEvent e) {
		enableButtons();
	}

	public void intervalAdded(ListDataEvent e) {
		// Fires for any of the three registered models, so the state field and the Define Groups
		// button are recomputed from current sizes whatever the source.
		boolean bStateVar = mStateTargetVariableList.getModel().getSize() > 0;
		mStateVarValEdit.setEnabled(bStateVar);
		mGroupButton
				.setEnabled(mTargetGroupVarList.getModel().getSize() > 0);
		enableButtons();
		// The group button's foreground is refreshed only when the grouping list itself changed,
		// after its enabled state was just set.
		if (e.getSource().equals(mTargetGroupVarList
				.getModel())) {
			setButtonForeground(mGroupButton, mGroupButton
					.isEnabled());
		}
		// the test variable list needs at least one item (two when paired),
		// so highlight it while it has fewer
		if (e.getSource().equals(mTestTargetVariableList
				.getModel())) {
			// Paired samples need two test variables and unpaired one, so the minimum passed on
			// controls the mandatory border and the focus check.
			if (mPairedSampleCheck.isSelected())
				processScrollPane(2);
			else
				processScrollPane(1);
		}
	}

	/**
	 * Mirrors intervalAdded so that removing a variable disables the state field or group button
	 * and can restore the mandatory border on the test list.
	 */
	public void intervalRemoved(ListDataEvent e) {
		boolean bStateVar = mStateTargetVariableList.getModel().getSize() > 0;
		mStateVarValEdit.setEnabled(bStateVar);
		mGroupButton
				.setEnabled(mTargetGroupVarList.getModel().getSize() > 0);
		enableButtons();
		if (e.getSource().equals(mTestTargetVariableList
				.getModel())) {
			if (mPairedSampleCheck.isSelected())
				processScrollPane(2);
			else
				processScrollPane(1);
		}
	}

	public void removeUpdate(DocumentEvent e) {
		enableButtons();
	}

	/**
	 * Only the paired checkbox registers this listener. Grouping is unavailable for paired
	 * samples, and the group button also needs a grouping variable present.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == mPairedSampleCheck) {
			boolean paired = mPairedSampleCheck.isSelected();
			mGroupingVarLabel.setEnabled(!paired);
			mTargetGroupVarList.setEnabled(!paired);
			mGroupVarArrow.setEnabled(!paired);
			mGroupButton.setEnabled(!paired
					&& mTargetGroupVarList.getModel().getSize() > 0);
			if (paired) {
				processScrollPane(2);
			} else
				processScrollPane(1);
			enableButtons();
		}
	}
	/**
	 * Sets the border right away from the current size, then replaces the focus listener so later
	 * focus changes check against the same minimum.
	 */
	private void processScrollPane(int minItem){
		if (mTestTargetVariableList.getModel().getSize() < minItem) {
			testTgtScrollPane.setBorder(MANDATORY_BORDER);
		} else {
			testTgtScrollPane.setBorder(getDefaultScrollPaneBorder());
		}
		addValidationFocusListener(mTestTargetVariableList, minItem);		
	}
	
	/**
	 * Removes earlier ValidationFocusListeners first, so each call leaves exactly one and a stale
	 * minimum from a previous paired setting cannot keep firing.
	 */
	protected void addValidationFocusListener(JComponent field, int minItem) {
		FocusListener[] listeners = field.getFocusListeners();
		for (FocusListener listener : listeners) {
			if (listener instanceof ValidationFocusListener) {
				field.removeFocusListener(listener);
			}
		}
		field.addFocusListener(new ValidationFocusListener(field, minItem));
	}
	
	/**
	 * Re-validates its component against the minimum it was built with on both focus gain and
	 * focus loss.
	 */
	private class ValidationFocusListener extends FocusAdapter {
		private final JComponent component;
		private final int size;
		

		public ValidationFocusListener(JComponent component, int minItem) {
			this.component = component;
			this.size = minItem;
		}

		@Override
		public void focusLost(FocusEvent event) {
			validateField(component, size);
		}

		@Override
		public void focusGained(FocusEvent e) {
			validateField(component, size);			
		}
	}
	
	/**
	 * Assumes the field sits in a JScrollPane viewport, so its parent's parent is the scroll pane.
	 * Any failure, such as a different parent type, is printed to standard error and the border is
	 * left unchanged. A disabled field never gets the mandatory border.
	 */
	protected void validateField(JComponent field, int minItem) {
		try {
			boolean isEmpty = checkIfComponentIsEmpty(field, minItem);	
			JScrollPane scrollpane = (JScrollPane) field.getParent().getParent();
			if (isEmpty && field.isEnabled()) {
				scrollpane.setBorder(MANDATORY_BORDER);
			} else {
				scrollpane.setBorder(getDefaultScrollPaneBorder());
			}
		} catch (Exception e) {
			System.err.println("Error validating mandatory field: " + e.getMessage());
		}
	}
	
	/**
	 * Only JList components are counted; any other component is treated as not empty, so it never
	 * gets the mandatory border.
	 */
	private boolean checkIfComponentIsEmpty(JComponent field, int minItem) {
		if (field instanceof JList<?>) {
			JList<?> component = (JList<?>) field;
			int size = component.getModel().getSize();
			return size < minItem;
		}
		return false;
	}
		
	
	public void reset() {
		// After the base reset, setDefaults clears all target lists and reloads the source
		// variables from the active dataset.
		super.reset();
		setDefaults();
	}

	private void runOptionsSubDialog() {
		RocCurveOptions optSub = new RocCurveOptions(this,
				getResString("IDS_ROC_ANALYSIS_OPTIONS_TITLE"));
		// The options sub-dialog receives the current paired flag through setupForROCAnalysis
		// before it runs.
		optSub.setupForROCAnalysis(mPairedSampleCheck.isSelected());
		runSubDialog(optSub);
	}

	
	protected void loadDialogState() {
		super.loadDialogState();
		// Restores the group-value map stored under the grouping list's identifier, the
		// counterpart of saveDialogState, so previously defined groups reappear.
		mTargetGroupVarFormatter.setVarMap(getDialogDataModel().getMap(
				mTargetGroupVarList.getIdentifier()));
		 mSrcVarList.setSelectedIndex(0);
	}

	
	protected void saveDialogState() {
		super.saveDialogState();
		// Stores the formatter's map under the same identifier loadDialogState reads back.
		getDialogDataModel().putMap(mTargetGroupVarList.getIdentifier(),
				mTargetGroupVarFormatter.getVarMapForSerialization());
	}

	
	protected void init() {
		// The order matters: initVars creates the controls that setupPanel lays out and hooks
		// listeners to, setDefaults then puts them in their start state, and setTabTraversalOrder
		// needs every control, including the Options and Display buttons, to exist.
		super.init();
		JPanel pnl = getViewPanel();
		initVars();
		setupPanel(pnl);
		setDefaults();
		setTabTraversalOrder();
		pack();
	}

	
	protected JPanel setupOptionsButtonPanel() {
		// Adds the Options button, which opens the options sub-dialog, and the Display button,
		// which opens RocDisplayOptions, to the base class's options panel.
		JPanel pnl = super.setupOptionsButtonPanel();
		Action optAction = new ToggleButtonAction(
				"IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}
		};
		mOptionsButton = new JButton(optAction);
		addOptionsPanelButton(pnl, mOptionsButton);
		Action dispAction = new ToggleButtonAction(this,
				"IDS_ROC_ANALYSIS_DISPLAY_BUTTON") {			
			public void actionPerformed(ActionEvent e) {
				runSubDialog(new RocDisplayOptions(RocAnalysisDlg.this));
			}
		};
		mDisplayButton = new JButton(dispAction);
		addOptionsPanelButton(pnl, mDisplayButton);
		return pnl;
	}

	private void setTabTraversalOrder() {
		// Tab order runs from the source list through each arrow and its target, the state value,
		// paired checkbox and grouping controls, then the sub-dialog buttons and finally the
		// command buttons.
		Vector vec = new Vector();
		vec.add(mSrcVarList);
		vec.add(mTestVarArrow);
		vec.add(mTestTargetVariableList);
		vec.add(mStateVarArrow);
		vec.add(mStateTargetVariableList);
		vec.add(mStateVarValEdit);
		vec.add(mPairedSampleCheck);
		vec.add(mGroupVarArrow);
		vec.add(mTargetGroupVarList);
		vec.add(mGroupButton);
		vec.add(mOptionsButton);
		vec.add(mDisplayButton);
		vec.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));
	}

	private void setDefaults() {
		// Returns the dialog to an empty state: no target variables, an empty and disabled state
		// value, unpaired samples, a disabled group button and a freshly loaded source list with
		// focus.
		mStateVarValEdit.setText("");
		mStateVarValEdit.setEnabled(false);
		mPairedSampleCheck.setSelected(false);
		mGroupButton.setEnabled(false);
		mTestTargetVariableList.removeAll();
		mStateTargetVariableList.removeAll();
		mTargetGroupVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	private void initVars() {
		// All three target lists use eMoveOriginal, so variables move out of the source list
		// rather than being copied. The test list also gets a SpssVarFilter that limits which
		// variables it accepts.
		mSrcVarList = new SrcVariableList(
				VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier("ROC_ANALYSIS_SRC_LIST");
		mSrcVarList.loadFromActiveDataset();
		mStateTargetVariableList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mStateTargetVariableList
				.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mStateTargetVariableList
				.setIdentifier("ROC_ANALYSIS_STATE_TARGET_LIST");

		mTestTargetVariableList = new TargetVariableList();
		mTestTargetVariableList
				.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTestTargetVariableList.addVarFilter(new SpssVarFilter(
				8, false));
		mTestTargetVariableList
				.setIdentifier("ROC_ANALYSIS_TEST_TARGET_LIST");

		mGroupingVarLabel = DialogUtil
				.createLabel(this, "IDS_GROUP_VARIABLE_COLON");

		mTargetGroupVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mTargetGroupVarList
				.setIdentifier("ROC_ANALYSIS_GROUP_TARGET_LIST");
		mTargetGroupVarList
				.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// The formatter is created first so the grouping list's model and renderer can share it.
		mTargetGroupVarFormatter = new DefineGroupsSubDlg.GroupVarFormatter(
				mTargetGroupVarList);
		mTargetGroupVarList
				.setModel(new DefineGroupsSubDlg.GroupVarModel(
						mTargetGroupVarFormatter));
		mTargetGroupVarList
				.setCellRenderer(new CustomVarListCellRenderer(
						mTargetGroupVarFormatter));
		mTestVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mStateVarArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mGroupVarArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		// Each arrow is registered with the source list on the right and its own target list on
		// the left, so it moves variables only between those two.
		mStateVarArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mStateVarArrow.registerVariableList(mStateTargetVariableList,
				SpssArrowButton.ButtonOrientation.left);

		mTestVarArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mTestVarArrow.registerVariableList(mTestTargetVariableList,
				SpssArrowButton.ButtonOrientation.left);

		mGroupVarArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mGroupVarArrow.registerVariableList(mTargetGroupVarList,
				SpssArrowButton.ButtonOrientation.left);

		mStateVarValEdit = new StringTextField();
		mStateVarValEdit.setDocument(new FixedLengthDocument(29));
		mStateVarValEdit.setAction(new TextFieldAction(this,
				"ROC_ANALYSIS_STATE_EDIT"));
		mStateVarValEdit.setPreferredSize((Dimension) mStateVarValEdit
				.getPreferredSize().clone());
		mStateVarValEdit.setEnabled(false);
		mStateVarValEdit.setColumns(10);

		Action toggAction = new ToggleButtonAction(this,
				"IDS_PAIRED_SAMPLE_CHECK");
		mPairedSampleCheck = new JCheckBox(toggAction);
		mPairedSampleCheck.setSelected(false);
		// Paired-state changes reach itemStateChanged through this listener, which re-enables the
		// grouping controls and recomputes the test-list minimum.
		mPairedSampleCheck.addItemListener(this);

		mGroupButton = new JButton();
		Action toggButAction = new ToggleButtonAction(this,
				"IDS_ROC_ANALYSIS_RANGE_BUTTON") {
			
			// Runs only while the button is enabled, which the listeners tie to the grouping list
			// holding a variable, so element 0 exists. The same type test selects both the help ID
			// and the string flag given to DefineGroupsSubDlg.
			public void actionPerformed(ActionEvent e) {
				// a nonzero variable type is treated as a string grouping variable
				String helpIdForNonPaired = mTargetGroupVarList.getModel()
						.getElementAt(0).getType() != 0 ? "idh_roc_define_groups_string"
						: "idh_roc_define_groups_numeric";
				runSubDialog(new DefineGroupsSubDlg(RocAnalysisDlg.this, mTargetGroupVarList
						.getModel().getElementAt(0).getType() != 0,
						mTargetGroupVarList, helpIdForNonPaired));
			}
		};
		mGroupButton = new JButton();
		mGroupButton.setAction(toggButAction);
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * For example, with unpaired samples, one test variable, state variable s and value "1", and
	 * no grouping variable, OK and Paste are enabled. With paired samples and one test variable
	 * they stay disabled.
	 */
	private void enableButtons() {
		boolean enabled = false;
		String str = mStateVarValEdit.getText();
		boolean isPairedVar = mPairedSampleCheck.isSelected();
		boolean bValid = (str != null && str.length() > 0 && mStateTargetVariableList
				.getModel().getSize() > 0);
		if (((!isPairedVar && (mTestTargetVariableList.getModel()
				.getSize() > 0)) || (isPairedVar && (mTestTargetVariableList
				.getModel().getSize() > 1)))
				&& bValid) {
			enabled = isValidGroupVar();
		}

		enableOkPaste(enabled);

	}

	/**
	 * The defined values are looked up by the variable's integer id. A first stored value of "?"
	 * makes the grouping invalid; a variable with no entry in the map stays valid.
	 */
	private boolean isValidGroupVar() {
		boolean valid = true;
		if (!mPairedSampleCheck.isSelected()
				&& mTargetGroupVarList.getModel().getSize() > 0) {
			ISpssVariable var = (ISpssVariable) mTargetGroupVarList
					.getModel().getElementAt(0);
			String[] rVarValues = (String[]) (mTargetGroupVarFormatter.getVarMap())
					.get(var.getId().asInt());
			if (rVarValues != null && rVarValues[0].equals("?")) {
				valid = false;
			}
		}
		// The Define Groups button's foreground is refreshed with true only when the grouping is
		// valid and the list is empty.
		setButtonForeground(mGroupButton, valid
				&& mTargetGroupVarList.getModel().getSize() == 0);
		return valid;
	}

	private void setupPanel(JPanel viewPanel) {
		GridBagConstraints gbc;

		JLabel tempTestLabel = DialogUtil.createLabel(this,
				"IDS_TEST_VARIABLE_COLON");
		JLabel tempStatLabel = DialogUtil.createLabel(this,
				"IDS_STATE_VARIABLE_COLON");
		JLabel srcLabel = DialogUtil.createLabel(this,
				"IDS_ROC_CURVE_SOURCE_LIST_LABEL");

		srcLabel.setLabelFor(mSrcVarList);
		tempTestLabel.setLabelFor(mTestTargetVariableList);
		tempStatLabel.setLabelFor(mStateTargetVariableList);
		mGroupingVarLabel.setLabelFor(mTargetGroupVarList);

		// Listeners attach to the models present at this point, including the GroupVarModel set in
		// initVars, so a model replaced later would not notify the dialog.
		mTestTargetVariableList.getModel().addListDataListener(this);
		mStateTargetVariableList.getModel().addListDataListener(this);
		mTargetGroupVarList.getModel().addListDataListener(this);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		// Column 0 holds the source list spanning rows 1 to 9, column 1 the arrows, and column 2
		// the labels, target lists, state value, paired checkbox and Define Groups button in rows
		// 0 to 8.
		DialogUtil.addUsingGBL(viewPanel, srcLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		// Src list
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane srcScrollPane = new JScrollPane(mSrcVarList);
		srcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(viewPanel, srcScrollPane, gbc, 0, 1, 1, 9,
				GridBagConstraints.FIRST_LINE_START, null);

		// Test var arrow button
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets insSave = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(viewPanel, mTestVarArrow, gbc, 1, 1, 1, 1,
				GridBagConstraints.CENTER, insSave);

		// Test and state labels
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, tempTestLabel, gbc, 2, 0, 1, 1,
				GridBagConstraints.LINE_START, null);
		DialogUtil.addUsingGBL(viewPanel, tempStatLabel, gbc, 2, 2, 1, 1,
				GridBagConstraints.LINE_START, null);
		// Group label
		DialogUtil.addUsingGBL(viewPanel, mGroupingVarLabel, gbc, 2, 6, 1, 1,
				GridBagConstraints.LINE_START, null);

		// test var list
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		testTgtScrollPane = new JScrollPane(mTestTargetVariableList);
		// The test list's minimum height is four rows plus 2 pixels, and its scroll pane's
		// preferred size matches, so several test variables stay visible.
		mTestTargetVariableList
				.setMinimumSize(new Dimension(DialogUtil
						.getVarListWidth(),
						(4 * mTestTargetVariableList.getFixedCellHeight()) + 2));

		testTgtScrollPane.setPreferredSize(mTestTargetVariableList.getMinimumSize());
		DialogUtil.addUsingGBL(viewPanel, testTgtScrollPane, gbc, 2, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		// state var list
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		stateTgtScrollPane = new JScrollPane(mStateTargetVariableList);
		// The state and grouping panes share this size, the list minimum plus 4 pixels, with both
		// scroll bars off, since each holds a single item.
		Dimension loc5l = mStateTargetVariableList.getMinimumSize();
		loc5l.height += 4;
		stateTgtScrollPane.setPreferredSize(loc5l);
		stateTgtScrollPane.setMinimumSize(loc5l);
		stateTgtScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		stateTgtScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		DialogUtil.addUsingGBL(viewPanel, stateTgtScrollPane, gbc, 2, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		// group var list
		JScrollPane groupScrollPane = new JScrollPane(mTargetGroupVarList);
		groupScrollPane.setPreferredSize(loc5l);
		groupScrollPane.setMinimumSize(loc5l);
		groupScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		groupScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		DialogUtil.addUsingGBL(viewPanel, groupScrollPane, gbc, 2, 7, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// Zero top and bottom insets with PAGE_END anchoring keep the state and group arrows level
		// with their one-row lists.
		Insets insTemp = new Insets(0, insSave.left, 0, insSave.right);
		DialogUtil.addUsingGBL(viewPanel, mStateVarArrow, gbc, 1, 3, 1, 1,
				GridBagConstraints.PAGE_END, insTemp);
		DialogUtil.addUsingGBL(viewPanel, mGroupVarArrow, gbc, 1, 7, 1, 1,
				GridBagConstraints.PAGE_END, insTemp);

		DialogUtil.addUsingGBL(viewPanel, mGroupButton, gbc, 2, 8, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insTemp);
				
		// The state value label and field sit in their own sub-panel in row 4, directly under the
		// state variable list.
		JPanel valPan = setupStateValuePanel();
		gbc.weighty = 0.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, valPan, gbc, 2, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		// check box
		DialogUtil.addUsingGBL(viewPanel, mPairedSampleCheck, gbc, 2, 5, 1, 1,
				GridBagConstraints.SOUTHWEST, new Insets(15, -6, 0, 0));
	}

	private JPanel setupStateValuePanel() {
		// Builds the state value row. The label follows the field's enabled property through a
		// property listener, so enabling or disabling the field elsewhere also updates the label.
		JPanel pan = new JPanel();
		pan.setLayout(new GridBagLayout());
		final JLabel stateEditLabel = DialogUtil.createLabel(this,
				"IDS_VALUE_STATE_VARIABLE_COLON");
		stateEditLabel.setLabelFor(mStateVarValEdit);
		stateEditLabel.setEnabled(false);

		mStateVarValEdit.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				if (e.getPropertyName().equals("enabled")) {
					stateEditLabel.setEnabled(((Boolean)e.getNewValue()).booleanValue());
				}
			}
		});
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		Insets insSave = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(pan, stateEditLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insSave);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pan, mStateVarValEdit, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insSave);
		// Typing in the state value re-runs enableButtons through the insert, remove and change
		// handlers.
		mStateVarValEdit.getDocument().addDocumentListener(this);
		return pan;
	}

}
