package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
import com.qualara.java_client.ui.dialogs.common.MandatoryFieldsUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JCheckBox;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

/**
 * Common base of the Bayesian statistics procedure dialogs. It lays out the source variable list,
 * the arrow button and the dialog specific right part (createRightPanel), owns the analysis radio
 * buttons (posterior distribution, Bayes factor, both) and the Criteria / Priors / Bayes Factor
 * side buttons, and offers the editable data table (BaseTable) with its renderers and editors.
 */
public abstract class BayesianBaseDlg extends BaseProcedureDialog {

	/** Source variable list (left side of the dialog). */
	protected SrcVariableList mSrcVarList;
	/** Test variable list; created by the subclasses. */
	protected TargetVariableList mTargetVarList;
	/** Arrow button between the source list and the test variable list. */
	protected ArrowButton mArrowButton;
	/** Arrow button used by dialogs that move whole components (pairs) into a table. */
	protected ComponentsArrowButton mComponentsArrowButton;

	protected JRadioButton mDistributionRadio;
	protected JRadioButton mBayesFactorRadio;
	protected JRadioButton mUseBothRadio;
	protected SpssButtonGroup mAnalysisGroup;

	protected JButton mCriteriaButton;
	protected JButton mPriorsButton;
	protected JButton mBayesFactorButton;

	/** Optional data table (one row per test variable) and its scroll pane. */
	protected BaseTable mDataTable;
	protected JScrollPane mDataTableScrollPane;
	/** Table rows saved with the dialog state; used to restore the values of re-added variables. */
	protected Vector mVariableDataVector;
	/** Set while a table is being refilled, so model listeners can ignore the events. */
	protected boolean mIsReloading = false;

	/** Foreground of a side button in its normal (not warning) state. */
	protected Color defaultButtonFg = UIManager.getColor("Button.foreground") != null
			? UIManager.getColor("Button.foreground") : Color.BLACK;

	protected final MandatoryFieldsUtil mandatoryFieldsUtil = new MandatoryFieldsUtil();

	private static final String DATA_TABLE_KEY = "IDS_BAYESIAN_DATA_TABLE";

	//----------------------------------------------------------------------
	/**
	 * Constructor
	 * @param owner parent frame
	 */
	//----------------------------------------------------------------------
	public BayesianBaseDlg(JFrame owner) {
		super(owner, false, AnalyzeResBundle.getDefaultResourceBundleName(), null);
	}

	//----------------------------------------------------------------------
	/**
	 * Builds the dialog: creates the controls (initVars), fills the source list from the active
	 * dataset, lays them out, hooks the listeners, applies the defaults and sizes the dialog.
	 */
	//----------------------------------------------------------------------
	@Override
	protected void init() {
		// before super.init(): its setupOptionsButtonPanel lays out the side buttons
		createBaseControls();
		super.init();
		initVars();
		// The source list is filled only after initVars, so variable filters that subclasses add
		// there (after super.initVars) already apply to the first load.
		mSrcVarList.loadFromActiveDataset();
		// Layout runs after initVars because setupPanel and createRightPanel place controls that
		// initVars creates.
		setupPanel(getViewPanel());
		addListeners();
		// Defaults come after layout and listeners, because setDefaults runs the analysis radio
		// hook and subclasses update their placed controls from it.
		setDefaults();
		enableOkPaste(false);
		// The focus order reads mTargetVarList, mDataTable and the command buttons, so it must
		// come after setupPanel has created and placed them.
		setFocusTraversalPolicy();
		pack();
		// Deferred so that the subclass constructors have finished before getMandatoryFields().
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				mandatoryFieldsUtil.registerMandatoryFields(getMandatoryFields());
			}
		});
	}

	/** Fields that must hold a value before OK is possible; none by default. */
	protected List<MandatoryField> getMandatoryFields() {
		return new ArrayList<MandatoryField>();
	}

	//----------------------------------------------------------------------
	/**
	 * Lays out the dialog body: source list, arrow button and the dialog specific right part
	 * (createRightPanel). Dialogs with another layout override it.
	 * @param viewPanel the dialog body
	 */
	//----------------------------------------------------------------------
	protected void setupPanel(JPanel viewPanel) {
		viewPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// source list
		JPanel srcPanel = new JPanel(new GridBagLayout());
		GridBagConstraints sCons = new GridBagConstraints();
		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_BAYESIAN_SOURCE_VARIABLES");
		srcLabel.setLabelFor(mSrcVarList);
		sCons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(srcPanel, srcLabel, sCons, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, null);
		sCons.weightx = 1.0;
		sCons.weighty = 1.0;
		sCons.fill = GridBagConstraints.BOTH;
		JScrollPane srcScroll = new JScrollPane(mSrcVarList);
		// The scroll pane asks only for the list's minimum size, so a long variable list does not
		// widen the dialog; the grid weights share out the extra space.
		srcScroll.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(srcPanel, srcScroll, sCons, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// The source side has weight 0.5 and the right part 1.0, and the arrow has 0. With 300
		// extra pixels, the source side gets 100 and the right part gets 200.
		gbc.weightx = 0.5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, srcPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// dialog specific part; dialogs that place the arrow button themselves do so here
		JPanel rightPanel = createRightPanel();

		// Arrow button between the source list and the right part, unless the dialog placed it:
		// the variable arrow when the right part shows the test variable list, else the
		// components arrow (dialogs that move variable pairs into a table).
		SpssArrowButton arrow = (mTargetVarList == null || mTargetVarList.getParent() == null)
				? mComponentsArrowButton : mArrowButton;
		// The arrow is placed only if neither arrow has a parent yet. A dialog that placed one
		// inside createRightPanel keeps its own placement.
		if (mArrowButton.getParent() == null && mComponentsArrowButton.getParent() == null) {
			gbc.weightx = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(viewPanel, arrow, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getArrowButtonInsets());
		}
		// gbc is shared, so the weight and fill must be restored here whether or not the arrow
		// branch ran.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// A null right part (the default) leaves only the source list, plus the arrow, in the
		// body.
		if (rightPanel != null) {
			DialogUtil.addUsingGBL(viewPanel, rightPanel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		}

	}

	//----------------------------------------------------------------------
	/**
	 * Creates the controls shared by all Bayesian dialogs.
	 */
	//----------------------------------------------------------------------
	protected void initVars() {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier("BayesianSrcVarList");
		// the source side of both arrows; the dialogs register their target list / table
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mComponentsArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	}

	/**
	 * Creates the arrow buttons, the analysis radios and the side buttons before initVars, so they
	 * exist for dialogs whose initVars builds its own controls without calling this class'.
	 */
	private void createBaseControls() {
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mComponentsArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);

		// Each radio routes its click through onBayesianAnalysisRadios, so subclass overrides of
		// that method see every change of choice.
		mDistributionRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BAYES_DISTRIBUTION") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onBayesianAnalysisRadios(mDistributionRadio);
			}
		});
		mBayesFactorRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BAYES_FACTOR") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onBayesianAnalysisRadios(mBayesFactorRadio);
			}
		});
		mUseBothRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_USE_BOTH") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onBayesianAnalysisRadios(mUseBothRadio);
			}
		});
		// The group is also listed as a single entry in the focus order (setFocusTraversalPolicy).
		mAnalysisGroup = new SpssButtonGroup();
		mAnalysisGroup.add(mDistributionRadio);
		mAnalysisGroup.add(mBayesFactorRadio);
		mAnalysisGroup.add(mUseBothRadio);

		mCriteriaButton = DialogUtil.createButton(this, "IDS_BAYESIAN_CRITERIA_BUTTON", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				onCriteriaButton();
			}
		});
		mPriorsButton = DialogUtil.createButton(this, "IDS_BAYESIAN_PRIORS_BUTTON", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				onPriorsButton();
			}
		});
		mBayesFactorButton = DialogUtil.createButton(this, "IDS_BAYESIAN_BAYES_FACTOR_BUTTON", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				onBayesFactorButton();
			}
		});
	}

	/** Hooks the listeners; subclasses add theirs after calling this. */
	protected void addListeners() {
	}

	//----------------------------------------------------------------------
	/**
	 * Sets the default state: posterior distribution analysis.
	 */
	//----------------------------------------------------------------------
	protected void setDefaults() {
		if (mDistributionRadio != null) {
			// setSelected fires no action event, so the handler is called directly to bring the
			// dependent controls into line.
			mDistributionRadio.setSelected(true);
			onBayesianAnalysisRadios(mDistributionRadio);
		}
	}

	/** Focus order of the dialog; subclasses that add controls override it. */
	protected void setFocusTraversalPolicy() {
		Vector<Object> items = new Vector<Object>();
		items.add(mSrcVarList);
		items.add(mArrowButton);
		if (mTargetVarList != null) {
			items.add(mTargetVarList);
		}
		// The radios take part in the focus order as one group entry, not as three buttons.
		items.add(mAnalysisGroup);
		if (mDataTable != null) {
			items.add(mDataTable);
		}
		items.add(mCriteriaButton);
		items.add(mPriorsButton);
		items.add(mBayesFactorButton);
		// The command buttons (OK, Paste and the rest) come last in the focus order, in their
		// panel's order.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			items.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(items, false));
	}

	/** Gap between the middle panel and the side buttons. */
	protected int getMiddlePanelRightGap() {
		return 0;
	}

	/** The part right of the arrow button (test variables, analysis, side buttons). */
	protected JPanel createRightPanel() {
		return null;
	}

	//----------------------------------------------------------------------
	/**
	 * Creates the panel holding the three analysis radio buttons.
	 * @return analysis JPanel
	 */
	//----------------------------------------------------------------------
	protected JPanel createAnalysisPanel() {
		JPanel analysisPanel = new JPanel(new GridBagLayout());
		analysisPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BAYESIAN_ANALYSIS")));
		GridBagConstraints tCons = new GridBagConstraints();
		Insets tInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(analysisPanel, mDistributionRadio, tCons, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, tInsets);
		DialogUtil.addUsingGBL(analysisPanel, mBayesFactorRadio, tCons, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, tInsets);
		// The weights go on the last radio only, so the three stay packed at the top left when the
		// panel grows.
		tCons.weighty = 1.0;
		tCons.weightx = 1.0;
		DialogUtil.addUsingGBL(analysisPanel, mUseBothRadio, tCons, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, tInsets);
		return analysisPanel;
	}

	/** Panel with the data table (one row per test variable); none by default. */
	protected JPanel createDataTablePanel() {
		return null;
	}

	//----------------------------------------------------------------------
	/**
	 * Creates the column of side buttons: Criteria, Priors and, when asked for, Bayes Factor.
	 * @param withBayesFactor adds the Bayes Factor button
	 * @return the button panel
	 */
	//----------------------------------------------------------------------
	protected JPanel createSideButtonPanel(boolean withBayesFactor) {
		// a column: the dialogs add their own buttons below these, each after a vertical strut
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		int gap = DialogUtil.getStandardControlInsets().bottom;
		panel.add(mCriteriaButton);
		panel.add(Box.createVerticalStrut(gap));
		panel.add(mPriorsButton);
		if (withBayesFactor) {
			panel.add(Box.createVerticalStrut(gap));
			panel.add(mBayesFactorButton);
		} else {
			// The button still exists and stays in the focus order and under the radios' enabling.
			// It is hidden here rather than left unplaced and visible.
			mBayesFactorButton.setVisible(false);
		}
		return panel;
	}

	/** Shows a side button in warning colour (needs attention) or in its normal colour. */
	protected void setButtonForeground(JButton button, boolean warn) {
		button.setForeground(warn ? Color.red : defaultButtonFg);
	}

	//----------------------------------------------------------------------
	/**
	 * Called when one of the analysis radios is chosen: the Bayes Factor settings only apply when
	 * Bayes factors are computed, then the subclass updates its own controls (onAnalysisRadio).
	 * @param src the radio button chosen
	 */
	//----------------------------------------------------------------------
	protected void onBayesianAnalysisRadios(Object src) {
		if (mBayesFactorButton != null) {
			// The Bayes Factor settings are enabled for "Bayes factor" and "use both", and
			// disabled for the posterior distribution alone. The src argument is not used for
			// this.
			mBayesFactorButton.setEnabled(!mDistributionRadio.isSelected());
		}
		onAnalysisRadio();
	}

	/** Item events of the analysis radios (for dialogs that listen to them): a newly selected radio is handled like a click. */
	public void itemStateChanged(ItemEvent e) {
		Object src = e.getSource();
		// Only SELECTED events are handled, so the deselection of the previous radio does not
		// cause a second call.
		if (e.getStateChange() == ItemEvent.SELECTED
				&& (src == mDistributionRadio || src == mBayesFactorRadio || src == mUseBothRadio)) {
			onBayesianAnalysisRadios(src);
		}
	}

	/** Subclass hook run whenever the analysis choice changes. */
	protected void onAnalysisRadio() {
	}

	protected void onCriteriaButton() {
	}

	protected void onPriorsButton() {
	}

	protected void onBayesFactorButton() {
	}

	/** Adds the row of a variable moved into the test list; dialogs with a data table override it. */
	protected void addToDataTable(Object var) {
	}

	/** Removes the data table row of the variable (an ISpssVariable or its name). */
	protected void removeFromDataTable(Object var) {
		if (mDataTable == null || var == null) {
			return;
		}
		String name = var instanceof ISpssVariable ? ((ISpssVariable) var).getName() : var.toString();
		DefaultTableModel model = (DefaultTableModel) mDataTable.getModel();
		// Rows are walked from the end, so removing one does not shift rows not yet checked. Every
		// row with the name is removed, duplicates included.
		for (int row = model.getRowCount() - 1; row >= 0; row--) {
			Object cell = model.getValueAt(row, 0);
			// String.valueOf turns a null cell into "null" instead of throwing, so the name
			// compare never fails on an empty first column.
			String cellName = cell instanceof ISpssVariable ? ((ISpssVariable) cell).getName() : String.valueOf(cell);
			if (name.equals(cellName)) {
				model.removeRow(row);
			}
		}
	}

	/** OK / Paste go through only when the data table holds valid values. */
	@Override
	protected boolean okPastePressed() {
		// A disabled table is not checked at all.
		if (mDataTable != null && mDataTable.isEnabled()) {
			if (mDataTable.isEditing()) {
				// The value being typed is not in the model until the editor stops. If the editor
				// refuses, for example a number out of bounds, OK and Paste are blocked and the
				// editor stays open.
				if (!mDataTable.getCellEditor().stopCellEditing()) {
					return false;
				}
			}
			// The table is checked non-quietly, so the first invalid cell shows its warning and is
			// opened for editing.
			if (!mDataTable.validateTable(false)) {
				return false;
			}
		}
		return super.okPastePressed();
	}

	@Override
	protected void saveDialogState() {
		super.saveDialogState();
		if (mDataTable != null) {
			// A new outer Vector is made, so rows removed from the table later stay in the saved
			// list. The row Vectors themselves are still the model's.
			mVariableDataVector = new Vector(((DefaultTableModel) mDataTable.getModel()).getDataVector());
			getDialogDataModel().putObject(DATA_TABLE_KEY, mVariableDataVector);
		}
	}

	@Override
	protected void loadDialogState() {
		// read first: reloading the test variables refills the data table from these values
		Object saved = getDialogDataModel().getObject(DATA_TABLE_KEY);
		// This check also covers a missing entry (null) when there is no saved state.
		if (saved instanceof Vector) {
			mVariableDataVector = (Vector) saved;
		}
		super.loadDialogState();
	}

	@Override
	public void reset() {
		super.reset();
		// The saved rows are dropped so variables moved in after a reset get default values
		// instead of earlier ones.
		mVariableDataVector = null;
		if (mDataTable != null) {
			((DefaultTableModel) mDataTable.getModel()).setRowCount(0);
		}
		mSrcVarList.loadFromActiveDataset();
		setDefaults();
	}

	/** Strips html tags and entities, for accessible names of html labels. */
	protected static String htmlToPlainText(String text) {
		if (text == null) {
			return null;
		}
		// Tags are removed before entities are decoded, and &amp; is decoded last, so every entity
		// is decoded once. Example: "<html>Mean<br/>value &amp; more</html>" gives "Mean value &
		// more".
		return text.replaceAll("(?i)<br\\s*/?>", " ").replaceAll("<[^>]*>", "")
				.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim();
	}

	//**************************************************************************
	/**
	 * Values kept for one test variable: the variable (model) and the subclass' values.
	 */
	static class VariableDataBag {
		Object varModel;

		VariableDataBag(Object model) {
			this.varModel = model;
		}
	}

	//**************************************************************************
	/**
	 * Editable table of per variable values. Validation problems are reported through
	 * onDisplayWarning, which also puts the offending cell in edit mode.
	 */
	static class BaseTable extends JTable {
		/** Per row, per column editors (see setupCellEditors). */
		protected List<List<TableCellEditor>> mTableCellEditors = new ArrayList<List<TableCellEditor>>();

		BaseTable(TableModel model) {
			super(model);
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			setRowSelectionAllowed(true);
			setColumnSelectionAllowed(false);
			getTableHeader().setReorderingAllowed(false);
			// Typing on a selected cell moves the focus into its editor.
			setSurrendersFocusOnKeystroke(true);
			// Editing is ended when the table loses focus, for example when another control is
			// clicked.
			putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		}

		/** Checks the values; shows a warning unless quiet. */
		protected boolean validateTable(boolean quiet) {
			return true;
		}

		/** Shows the message and puts the offending cell into edit mode. */
		protected void onDisplayWarning(String message, int row, int col) {
			SpssAlertOptionPane.showWarningMessageDialog(SwingUtilities.getWindowAncestor(this), message, VersionInfo.getAppVersionString());
			// Out-of-range indices, such as -1, show the message only, without selecting or
			// editing a cell.
			if (row >= 0 && row < getRowCount()) {
				setRowSelectionInterval(row, row);
				if (col >= 0 && col < getColumnCount()) {
					setColumnSelectionInterval(col, col);
					editCellAt(row, col);
					Component editor = getEditorComponent();
					if (editor != null) {
						editor.requestFocus();
					}
				}
			}
		}

		/** Refills the table with the rows given (each a Vector of cell values). */
		protected void reloadTable(Vector data) {
			{
				if (isEditing()) {
					// The open edit is cancelled before the rows are cleared, so the editor cannot
					// write its value into a row that no longer exists.
					getCellEditor().cancelCellEditing();
				}
				DefaultTableModel model = (DefaultTableModel) getModel();
				model.setRowCount(0);
				if (data != null) {
					for (Object row : data) {
						if (row instanceof Vector) {
							// Each row is copied, so the table does not share row Vectors with the
							// caller's data. Entries that are neither Vector nor Object[] are
							// skipped.
							model.addRow(new Vector((Vector) row));
						} else if (row instanceof Object[]) {
							model.addRow((Object[]) row);
						}
					}
				}
			}
		}

		/**
		 * Gives every value cell (all columns but the first) its own numeric editor with the bounds
		 * given.
		 */
		protected void setupCellEditors(double lowBound, double highBound, boolean exclusiveLow) {
			// The editors cover only the rows present now. Rows added later fall back to the
			// column editors in getCellEditor until this is called again.
			mTableCellEditors.clear();
			for (int row = 0; row < getRowCount(); row++) {
				List<TableCellEditor> rowEditors = new ArrayList<TableCellEditor>();
				for (int col = 0; col < getColumnCount(); col++) {
					rowEditors.add(new FloatValueCellEditor(lowBound, highBound, exclusiveLow));
				}
				mTableCellEditors.add(rowEditors);
			}
		}

		@Override
		public TableCellEditor getCellEditor(int row, int col) {
			// A cell outside the per row lists falls back to the column's or the class' editor.
			if (row < mTableCellEditors.size() && col < mTableCellEditors.get(row).size()) {
				return mTableCellEditors.get(row).get(col);
			}
			return super.getCellEditor(row, col);
		}
	}

	//**************************************************************************
	/** Text cell editor that starts on a single click. */
	static class BaseValueCellEditor extends DefaultCellEditor {
		BaseValueCellEditor(JTextField field) {
			super(field);
			// A single click starts editing, where a text field editor would otherwise need two.
			setClickCountToStart(1);
		}
	}

	//**************************************************************************
	/**
	 * Numeric cell editor: accepts an empty value or a number within the bounds (NaN = no bound).
	 * A value outside keeps the editor open.
	 */
	static class FloatValueCellEditor extends BaseValueCellEditor {
		private final double mLow;
		private final double mHigh;
		private final boolean mLowExclusive;
		private final boolean mHighExclusive;

		FloatValueCellEditor(double low, double high, boolean lowExclusive) {
			this(low, high, lowExclusive, false);
		}

		FloatValueCellEditor(double low, double high, boolean lowExclusive, boolean highExclusive) {
			super(new FloatTextField());
			mLow = low;
			mHigh = high;
			mLowExclusive = lowExclusive;
			mHighExclusive = highExclusive;
		}

		@Override
		public boolean stopCellEditing() {
			String text = ((JTextField) getComponent()).getText().trim();
			// Empty or blank text is accepted and stored as it is; the table validation decides
			// whether an empty cell is allowed.
			if (text.length() > 0) {
				double value;
				try {
					value = Double.parseDouble(text);
				} catch (NumberFormatException e) {
					// Returning false keeps the editor open on the invalid text.
					return false;
				}
				// A NaN bound disables that side of the check. For example, with low 0 exclusive,
				// 0 is refused and 0.001 is accepted; with low 0 inclusive, 0 is accepted.
				if (!Double.isNaN(mLow) && (mLowExclusive ? value <= mLow : value < mLow)) {
					return false;
				}
				if (!Double.isNaN(mHigh) && (mHighExclusive ? value >= mHigh : value > mHigh)) {
					return false;
				}
			}
			return super.stopCellEditing();
		}
	}

	//**************************************************************************
	/** Shows the variable of the first column by its name (or label). */
	static class VarLabelRenderer extends DefaultTableCellRenderer {
		private final boolean mGreyWhenDisabled;

		VarLabelRenderer() {
			this(false);
		}

		VarLabelRenderer(boolean greyWhenDisabled) {
			mGreyWhenDisabled = greyWhenDisabled;
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			Object shown = value instanceof ISpssVariable ? ((ISpssVariable) value).getName() : value;
			Component c = super.getTableCellRendererComponent(table, shown, isSelected, hasFocus, row, column);
			if (mGreyWhenDisabled || !table.isEnabled()) {
				c.setEnabled(table.isEnabled());
			}
			return c;
		}
	}

	//**************************************************************************
	/** Renders value cells; greyed while the table is disabled. */
	static class ValueRenderer extends DefaultTableCellRenderer {
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			// Non-editable cells are greyed even in an enabled table, so their look follows
			// isCellEditable.
			c.setEnabled(table.isEnabled() && table.isCellEditable(row, column));
			return c;
		}
	}

	//**************************************************************************
	/** Shows a Boolean cell as a centred check box; greyed while the table is disabled. */
	static class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {
		CheckBoxCellRenderer() {
			setHorizontalAlignment(JCheckBox.CENTER);
			setBorderPainted(false);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// Any value other than Boolean.TRUE, including null, shows as unchecked.
			setSelected(Boolean.TRUE.equals(value));
			setEnabled(table.isEnabled() && table.isCellEditable(row, column));
			// One component paints every cell, so the colours are set on every call to avoid
			// carrying over from the previous cell.
			setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
			setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
			return this;
		}
	}
}
