/*
 * Collects the subject and repeated variables for a linear mixed model, then hands off to the
 * "analyze_mixed" dialog. initVars builds the source list from the active dataset and loads the
 * follow-on dialog's saved state into mMainDlgModel. The shared move handler checks that state and
 * refuses variables already chosen there as dependent or residual weight. Both target list models
 * notify this dialog, which toggles the covariance combo and the Continue button. Continue stores
 * clones of the target variables, persists this dialog's state, opens the follow-on dialog and
 * hides this one, while reset discards the follow-on dialog's saved data.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.mixed_models;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Mixed Model Linear Model main dlg.
 *
 */
@SuppressWarnings({"rawtypes", "unchecked", "serial"})
public class MixedModelLinearDlg extends BaseProcedureDialog implements ListDataListener, ItemListener {

	// Vetoes a move into any list whose identifier is set. initVars gives all three lists an
	// identifier, so moves back to the source list are checked as well.
	private class MixedModelLinearVarMoveHandler implements IVarMoveHandler {
		/**
		 * Owner of the information message shown when a move is refused.
		 */
		private BaseDialog mParent;

		public MixedModelLinearVarMoveHandler(BaseDialog parent) {
			mParent = parent;
		}

		/**
		 * Returning false cancels the move. The dependent check runs first, so a variable saved as
		 * both dependent and weight shows only the dependent message. With no follow-on state
		 * loaded (mMainDlgModel null) every move is allowed.
		 */
		public boolean preMoveVariables(ISpssVariable[] iSpssVariables, VariableList targetList) {
			if (targetList.getIdentifier() != null) {
				if (mMainDlgModel != null) {
					ISpssVariable[] dependent = mMainDlgModel.getVarArray("IDS_DEPENDENT_VAR");
					ISpssVariable[] weight = mMainDlgModel.getVarArray("IDS_RESIDUAL_WEIGHT");

					if (checkVars(iSpssVariables, dependent)) {
						SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_DEPENDENT_VALUE_MSG"), VersionInfo.getAppVersionString());
						return false;
					} else if (checkVars(iSpssVariables, weight)) {
						SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_WEIGHT_VALUE_MSG"), VersionInfo.getAppVersionString());
						return false;
					}
				}
			}
			return true;
		}

		/**
		 * True when any variable in vars has the same getId() as any in vars2; for example, ids
		 * {a,b} against {b} gives true. A null vars2 or an empty vars gives false. vars itself is
		 * iterated without a null check.
		 */
		private boolean checkVars(ISpssVariable[] vars, ISpssVariable[] vars2) {
			if (null != vars2) {
				for (ISpssVariable var: vars) {
					for (ISpssVariable var2: vars2)
						if (var.getId().equals(var2.getId()))
							return true;
				}
			}
			return false;
		}
	}

	// Identifiers set on the three lists in initVars; any non-null value turns on the move
	// handler's checks.
	static final String SOURCE_LIST_KEY = "SOURCE_LIST_KEY";// $NON-NLS-1$
	static final String SUBJECT_TARGET_LIST_KEY = "SUBJECT_TARGET_LIST_KEY";// $NON-NLS-1$
	static final String SUBJECT_VARIABLE_LIST_KEY = "SUBJECT_VARIABLE_LIST_KEY";// $NON-NLS-1$
	static final String REPEATED_TARGET_LIST_KEY = "REPEATED_TARGET_LIST_KEY";// $NON-NLS-1$
	// Key under which saveVariables stores the repeated variables; readers of that entry must use
	// this string value, not the field name.
	static final String REPEATED_VARIABLE_LIST_KEY = "TARGET_VARIABLE_LIST_KEY_SOMETHING";// $NON-NLS-1$
	// Serves both as the ComboboxAction key and as the resource key for the combo's label.
	static final String CO_VAR_COMBO = "IDS_REP_COVAR_TYPE";// $NON-NLS-1$

	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetSubVarList;
	private TargetVariableList mTargetRepVarList;

	/**
	 * The variable used to select the Repeated Covariance Type.
	 */
	private JComboBox mCoVarCombo;

	/**
	 * an ordered Vector used by DialogFocusTraversalPolicy to determine focus
	 */
	private Vector<Object> mTabOrder;
	// Saved state of the "analyze_mixed" dialog, loaded in initVars, read by the move handler and
	// emptied by clearModel.
	private DialogDataModel mMainDlgModel;

	/**
	 * @param owner
	 *            Frame
	 */
	public MixedModelLinearDlg(javax.swing.JFrame owner) {
		super(owner, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());

		setTitle(getResString("IDS_MIXED_MODE_LINEAR_TITLE")); // $NON-NLS-1$
		// Centres the dialog over its owner frame.
		setLocationRelativeTo(getParent());
	}

	@Override
	public String getDialogHelpID() {
		return "idh_mixi";
	}

	@Override
	public String getIActionKey() {
		return "analyze_mixed_linear";
	}

	@Override
	public String generateSyntax() {
		// Produces no syntax itself; okPastePressed opens the "analyze_mixed" dialog instead.
		return null;
	}

	@Override
	protected boolean canBeRecalled() {
		return false;
	}

	@Override
	public void reset() {
		// Defer base classes
		super.reset();

		// Runs before the lists are emptied so the follow-on dialog's dependent and weight choices
		// no longer block moves after a reset.
		clearModel();
		// Clear the subject targets
		mTargetSubVarList.removeAll();
		// Clear the Repeated targets
		mTargetRepVarList.removeAll();

		// Reload the source variables
		mSrcVarList.loadFromActiveDataset();

		// Restores the default covariance type; the combo stays disabled until the repeated list
		// gains an item.
		mCoVarCombo.setSelectedItem(getResString("IDS_DIAGONAL"));

		mSrcVarList.setSelectedIndex(0);

		// Set selected items to first element
		mSrcVarList.setSelectedIndex(0);

		mSrcVarList.requestFocus();

	}

	// -------------------------------------------------------------------------
	// ListDataListener implementation
	// -------------------------------------------------------------------------
	/**
	 * Enables/disables the covariance type combo.
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		// The combo is usable only while the repeated list has items. Because these events come
		// from both target lists, Continue is re-evaluated on every add or remove.
		mCoVarCombo.setEnabled(mTargetRepVarList.getModel().getSize() > 0);
		enableContinue();
	}

	/**
	 * Enables/disables the covariance type combo.
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		mCoVarCombo.setEnabled(mTargetRepVarList.getModel().getSize() > 0);
		enableContinue();
	}

	/**
	 * Enables/disables the covariance type combo.
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
		mCoVarCombo.setEnabled(mTargetRepVarList.getModel().getSize() > 0);
	}

	/**
	 * Enables/disables the covariance type combo.
	 */
	public void itemStateChanged(ItemEvent event) {
		if (event.getItem().equals(mTargetRepVarList)) {
			// Enable/disable repeated control
			mCoVarCombo.setEnabled(mTargetRepVarList.getModel().getSize() > 0);
		}
	}

	/**
	 * Load current model from the Save model.
	 */
	@Override
	public void loadDialogState() {
		// After the base class restores the saved state, the source list selection goes back to
		// its first row.
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * Initialize dialog.
	 */
	@Override
	protected void init() {

		super.init();

		// initVars must come first: setupLists lays out the lists and combo it creates and appends
		// to mTabOrder.
		initVars();
		setupLists(getViewPanel());
		mSrcVarList.setSelectedIndex(0);

		enableContinue();
		// Called after the command buttons exist, since their components are appended to the tab
		// order.
		setTabPolicy();
		pack();
	}

	@Override
	protected boolean okPastePressed() {

		// Define local variables
		DialogDataModel tempModel = getDialogDataModel();
		// The base state is saved before saveVariables adds the cloned variable arrays to the same
		// model, and only then is the model persisted under this dialog's action key.
		saveState(tempModel, this);
		saveVariables();
		ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
		// Opens the follow-on dialog over the same parent frame, then hides this one; returning
		// true reports the press as handled.
		ProcedureDialogLoader.showDialog((ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction(
				"analyze_mixed"), (JFrame) getParent());
		setVisible(false);
		return true;
	}

	/**
	 * construct command button panel
	 */
	@Override
	protected javax.swing.JPanel setupCmdButtonPanel() {
		javax.swing.JPanel panel = super.setupCmdButtonPanel();

		// Only OK remains as the forward action, relabelled Continue and made the default button
		// for Enter.
		panel.remove(getPasteButton());

		getOkButton().setText(ResUtil.getCommonDlgString("IDS_CONTINUE")); // $NON-NLS-1$
		getRootPane().setDefaultButton(getOkButton());
		DialogUtil.createCmdButtonGroup(panel);
		return panel;
	}

	// Disables Continue only when repeated variables exist without any subject variable. For
	// example, repeated 1 and subject 0 gives disabled, while 0 and 0 or 2 and 1 gives enabled.
	private void enableContinue() {
		boolean enable = true;

		// Repeated variables require at least one subject variable
		if (mTargetRepVarList.getModel().getSize() > 0 && mTargetSubVarList.getModel().getSize() == 0)
			enable = false;

		getOkButton().setEnabled(enable);
	}

	private void initVars() {
		// Moves take the original variable out of the source list rather than copying it.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);

		// Initialize Repeated Covariance Type types
		String[] pData = new String[]{	getResString("IDS_ANTE_DEP"), getResString("IDS_AR_1"),
										getResString("IDS_AR_1_HETR"), getResString("IDS_ARMA_1_1"),
										getResString("IDS_COMP_SYM"), getResString("IDS_COMP_SYM_COR_METX"),
										getResString("IDS_COMP_SYM_HETR"), getResString("IDS_DIAGONAL"),
										getResString("IDS_FACTOR_ANA_FIRST_ORDER"),
										getResString("IDS_FACTOR_ANA_FIRST_ORDER_HETR"), getResString("IDS_HUYNCH"),
										getResString("IDS_SCALED_IDENTITY"), getResString("IDS_TOEPLITZ"),
										getResString("IDS_TOEPLITZ_HETR"), getResString("IDS_UNSTRUCTURED"),
										getResString("IDS_UNSTRUCTURED_COR_METX")};
		// The action is attached before the Diagonal selection below, so that selection change is
		// also delivered to the ComboboxAction.
		ComboboxAction aAction = new ComboboxAction(this, CO_VAR_COMBO);
		mCoVarCombo = new JComboBox(pData);
		mCoVarCombo.setAction(aAction);
		// Starts disabled because the repeated list is empty; the ListDataListener methods enable
		// it.
		mCoVarCombo.setEnabled(false);
		mCoVarCombo.addItemListener(this);
		mCoVarCombo.setSelectedItem(getResString("IDS_DIAGONAL"));
		mTargetSubVarList = new TargetVariableList();
		mTargetSubVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetRepVarList = new TargetVariableList();
		mTargetRepVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Every list gets an identifier, so the move handler checks moves in every direction.
		mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
		mTargetRepVarList.setIdentifier(REPEATED_TARGET_LIST_KEY);
		mTargetSubVarList.setIdentifier(SUBJECT_TARGET_LIST_KEY);
		mTabOrder = new Vector<Object>();
		mMainDlgModel = new DialogDataModel();
		// Loads the follow-on dialog's saved state so its dependent and weight variables can be
		// refused here.
		ProcedureDlgMgr.getMgr().loadPersistentState("analyze_mixed", mMainDlgModel);
	}

	private void setupLists(JPanel listPanel) {

		// Create description panel
		JLabel note1Label = new JLabel(getResString("IDS_NOTE_1"), SwingConstants.LEADING);
		JLabel note2Label = new JLabel(getResString("IDS_NOTE_2"), SwingConstants.LEADING);
		JTextArea note3Area = new JTextArea(getResString("IDS_NOTE_3"));
		note3Area.setOpaque(false);
		note3Area.setLineWrap(true);
		note3Area.setWrapStyleWord(true);
		note3Area.setFocusable(false);
		note3Area.setRows(2);
		// Pinning minimum and preferred size at 160 by 30 keeps the text wrapping inside that
		// width instead of setting the dialog's width.
		note3Area.setMinimumSize(new Dimension(160, 30));
		note3Area.setPreferredSize(new Dimension(160, 30));

		// Define common constraints and insets for controls
		GridBagConstraints libConstraints = new GridBagConstraints();
		libConstraints.weightx = 1.0;
		libConstraints.weighty = 0.0;
		libConstraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int topInset = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(topInset, 0, 0, 0);

		// Add description panel
		DialogUtil.addUsingGBL(listPanel, note1Label, libConstraints, 0, 0, 4, 1, anchor, insets);
		DialogUtil.addUsingGBL(listPanel, note2Label, libConstraints, 0, 1, 4, 1, anchor, insets);
		DialogUtil.addUsingGBL(listPanel, note3Area, libConstraints, 0, 2, 4, 1, anchor, insets);

		// Add source label and variable list
		JLabel sourceListLabel = DialogUtil.createLabel(this, "IDS_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL");
		sourceListLabel.setLabelFor(mSrcVarList);
		libConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(listPanel, sourceListLabel, libConstraints, 0, 3, 1, 1, anchor, null);
		// Sized to 12 rows of the subject list's cell height plus 2 pixels; with an 18-pixel cell
		// that is 218 pixels tall.
		mSrcVarList.setMinimumSize(
				new Dimension(DialogUtil.getVarListWidth(), (mTargetSubVarList.getFixedCellHeight() * 12 + 2)));

		JScrollPane sourceListScrollPane = new JScrollPane(mSrcVarList);
		// Preferred size copies the minimum so the scroll pane starts at the list's minimum
		// height.
		sourceListScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		mTabOrder.add(mSrcVarList);

		libConstraints.weightx = 1.0;
		libConstraints.weighty = 1.0;
		libConstraints.fill = GridBagConstraints.BOTH;

		// The source list spans grid rows 4 to 6, level with both target lists and the repeated
		// label between them.
		DialogUtil.addUsingGBL(listPanel, sourceListScrollPane, libConstraints, 0, 4, 1, 3, anchor, null);

		// Add subject move button
		ArrowButton subjectMoveButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// One handler instance serves both arrow buttons and is also stored in the inherited
		// mVarMoveHandler field.
		MixedModelLinearVarMoveHandler moveHandler = new MixedModelLinearVarMoveHandler(this);
		subjectMoveButton.setVarMoveHandler(moveHandler);
		mVarMoveHandler = moveHandler;
		mTabOrder.add(subjectMoveButton);
		libConstraints.weightx = 0.0;
		libConstraints.weighty = 0.0;
		libConstraints.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		Insets moveButtonInsets = DialogUtil.getArrowButtonInsets();
		// Only the arrow insets' left and right margins are kept, so the button adds no vertical
		// space to its row.
		Insets buttonInsets = new Insets(0, moveButtonInsets.left, 0, moveButtonInsets.right);

		DialogUtil.addUsingGBL(listPanel, subjectMoveButton, libConstraints, 1, 4, 1, 1, anchor, buttonInsets);

		// Add subject target label and list
		JLabel subjectTargetLabel = DialogUtil.createLabel(this, "IDS_SUBJECT");
		subjectTargetLabel.setLabelFor(mTargetSubVarList);

		libConstraints.weightx = 0.0;
		libConstraints.weighty = 0.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		libConstraints.fill = GridBagConstraints.HORIZONTAL;
		Insets labelInsets = new Insets(topInset, 0, 0, 0);

		DialogUtil.addUsingGBL(listPanel, subjectTargetLabel, libConstraints, 2, 3, 1, 1, anchor, labelInsets);

		JScrollPane subjectTargetScrollPane = new JScrollPane(mTargetSubVarList);
		mTargetSubVarList.setMinimumSize(
				new Dimension(DialogUtil.getVarListWidth(), (mTargetSubVarList.getFixedCellHeight() * 5 + 2)));
		subjectTargetScrollPane.setPreferredSize(mTargetSubVarList.getMinimumSize());

		libConstraints.weightx = 1.0;
		libConstraints.weighty = 1.0;
		libConstraints.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(listPanel, subjectTargetScrollPane, libConstraints, 2, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
		// Subject list changes feed enableContinue through this dialog's ListDataListener methods.
		mTargetSubVarList.getModel().addListDataListener(this);

		// Add Repeated move button
		ArrowButton repeatMoveButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Reuses the subject button's handler, so the dependent and weight checks also apply to
		// repeated variables.
		repeatMoveButton.setVarMoveHandler(moveHandler);
		mTabOrder.add(repeatMoveButton);

		anchor = GridBagConstraints.CENTER;
		libConstraints.weightx = 0.0;
		libConstraints.weighty = 0.0;
		libConstraints.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(listPanel, repeatMoveButton, libConstraints, 1, 6, 1, 1, anchor, buttonInsets);

		// Add Repeated target label and list
		JLabel repeatedTargetLabel = DialogUtil.createLabel(this, "IDS_REPEATED");
		repeatedTargetLabel.setLabelFor(mTargetRepVarList);
		libConstraints.weightx = 1.0;
		libConstraints.weighty = 0.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		libConstraints.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(listPanel, repeatedTargetLabel, libConstraints, 2, 5, 1, 1, anchor, labelInsets);

		JScrollPane repeatedTargetScrollPane = new JScrollPane(mTargetRepVarList);
		mTargetRepVarList.setMinimumSize(
				new Dimension(DialogUtil.getVarListWidth(), (mTargetRepVarList.getFixedCellHeight() * 5 + 2)));
		repeatedTargetScrollPane.setPreferredSize(mTargetRepVarList.getMinimumSize());
		anchor = GridBagConstraints.FIRST_LINE_START;
		libConstraints.weightx = 1.0;
		libConstraints.weighty = 1.0;
		libConstraints.fill = GridBagConstraints.BOTH;
		// Repeated list changes drive both the combo's enabled state and the Continue button.
		mTargetRepVarList.getModel().addListDataListener(this);

		DialogUtil.addUsingGBL(listPanel, repeatedTargetScrollPane, libConstraints, 2, 6, 1, 1, anchor, null);

		// Add repeated covariance type combo panel
		JPanel repeatedComboPanel = new JPanel(new GridBagLayout());
		JLabel testTypeLabel = DialogUtil.createLabel(this, CO_VAR_COMBO);
		testTypeLabel.setLabelFor(mCoVarCombo);
		libConstraints.weightx = 0.0;
		// use inset with left margin conforming to the standard conventions
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		// The label keeps the standard left margin while the combo, added after it, drops the
		// right margin.
		DialogUtil.addUsingGBL(repeatedComboPanel, testTypeLabel, libConstraints, 0, 0, 1, 1, anchor,
				new Insets(topInset, stdInsets.left, stdInsets.bottom, stdInsets.right));
		libConstraints.weightx = 1.0;
		libConstraints.weighty = 0.0;
		DialogUtil.addUsingGBL(repeatedComboPanel, mCoVarCombo, libConstraints, 1, 0, 1, 1, anchor,
				new Insets(topInset, stdInsets.left, stdInsets.bottom, 0));

		// The combo row spans columns 0 to 2 below both lists.
		DialogUtil.addUsingGBL(listPanel, repeatedComboPanel, libConstraints, 0, 7, 3, 1, anchor, null);

		// Each arrow moves right from the shared source list and left back from its own target
		// list.
		subjectMoveButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		repeatMoveButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		subjectMoveButton.registerVariableList(mTargetSubVarList, SpssArrowButton.ButtonOrientation.left);
		repeatMoveButton.registerVariableList(mTargetRepVarList, SpssArrowButton.ButtonOrientation.left);

	}

	// Writes clones of both target lists into the dialog data model. Each array is as long as its
	// list, so an empty list stores an empty array. If a clone fails, the error is traced and that
	// slot stays null.
	private void saveVariables() {

		// Send the subject model
		VarListModel tModel = mTargetSubVarList.getModel();
		int count = tModel.getSize();
		ISpssVariable[] vars = new ISpssVariable[count];

		for (int i = 0; i < count; i++) {
			ISpssVariable var = tModel.getElementAt(i);
			try {
				vars[i] = var.clone();
			} catch (CloneNotSupportedException e) {
				TraceSettings.trace(e.getMessage());
			}
		}

		getDialogDataModel().putVarArray(SUBJECT_VARIABLE_LIST_KEY, vars);

		// Send the repeated model
		VarListModel tModel2 = mTargetRepVarList.getModel();
		int count2 = tModel2.getSize();
		ISpssVariable[] vars2 = new ISpssVariable[count2];

		for (int i = 0; i < count2; i++) {
			ISpssVariable var2 = tModel2.getElementAt(i);
			try {
				vars2[i] = var2.clone();
			} catch (CloneNotSupportedException e) {
				TraceSettings.trace(e.getMessage());
			}
		}

		getDialogDataModel().putVarArray(REPEATED_VARIABLE_LIST_KEY, vars2);

	}

	/*
	 * Sets the focus traversal order of the dialog's controls.
	 */
	private void setTabPolicy() {

		mTabOrder.add(mTargetSubVarList);

		mTabOrder.add(mTargetRepVarList);

		mTabOrder.add(mCoVarCombo);
		// Command buttons follow the lists and the combo in the tab order, in their panel's
		// component order.
		int buttonCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < buttonCount; i++)
			mTabOrder.add(mCmdButtonPanel.getComponent(i));

		// The policy follows mTabOrder: source list, subject arrow, repeated arrow, subject list,
		// repeated list, combo, then the buttons.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
	}

	private void clearModel() {
		// Looks up the designated data editor window; its dataset id selects which saved
		// "analyze_mixed" data to drop.
		SpssFrame mainFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (mainFrame != null) {
			LocallyUniqueId docId = ((DataFrame) mainFrame).getDatasetId();
			ProcedureDlgMgr.getMgr().removePersistenceData(docId, "analyze_mixed");
		}
		// Emptied even when no data window exists, so reset always clears the dependent and weight
		// checks.
		if (mMainDlgModel != null) {
			mMainDlgModel.clear();
		}
	}
}
