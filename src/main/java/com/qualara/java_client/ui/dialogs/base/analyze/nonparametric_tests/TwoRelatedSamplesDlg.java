/*
 * Runs a modal dialog in which variables from the active dataset are moved into a paired-variables
 * table, tests are picked with four checkboxes, and an NPAR TESTS command is built from the table
 * and the choices. init creates the components, applies defaults, lays out the view, sets the tab
 * order and packs, and pack then attaches drag-and-drop adapters to the finished component tree.
 * The arrow button, double-clicks and drag-and-drop all move variables between the source list and
 * the table through PairedVariableUtility, and focus, item and selection listeners re-evaluate the
 * arrow and OK/Paste buttons. Checkbox states and table contents are saved to and loaded from the
 * DialogDataModel. The Options and Exact subdialogs store booleans and strings in the same model,
 * and generateSyntax reads them.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDropListener;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.ListTraversalArrowButton;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.PairedVariableUtility;
import com.qualara.java_client.ui.dialogs.common.PairedVariablesTable;
import com.qualara.java_client.ui.dialogs.common.SwapTableContentListener;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Class for "Legacy Dialog > NonParametric > 2 Related Samples" dialog
 * Note: - related-variables pairs are selected
 * and then are assigned to the result variables pairs.
 */
@SuppressWarnings({
                      "boxing", "nls"
                  })
public class TwoRelatedSamplesDlg extends BaseProcedureDialog implements
		ListSelectionListener, ActionListener, FocusListener, ItemListener {

	// *** Member variables ***

	static final int MAX_LIMIT = 6000;

	// UI variables names
	static final String WILCO_CHECK = "IDS_2RELATED_SAMPLE_WILCO_CHECK";
	static final String SIGN_CHECK = "IDS_2RELATED_SAMPLE_SIGN_CHECK";
	static final String MCNEMAR_CHECK = "IDS_2RELATED_SAMPLE_MCNEMAR_CHECK";
	static final String MARGINAL_CHECK = "IDS_2RELATED_SAMPLE_MARGINAL_CHECK";
	// Resource key of the Exact button; setupOptionsButtonPanel builds that button's action from
	// it only when the license check passes.
	static final String EXACT_BUTTON_KEY = "IDS_COMMON_EXACT_BUTTON";

	// Lists
	public static final String RELATED_TARGET_LIST_KEY = "RELATED_TTEST_TARGET_LIST";

	// UI components
	private SrcVariableList mSrcVarList;
	// Capped at MAX_LIMIT entries in initVars; its size is what intervalAdded tests, and its focus
	// and selection are what enableArrowButton checks.
	private PlainList mTargetVarList;
	// Its current orientation decides the move direction in actionPerformed: right adds the source
	// selection to the table, any other direction removes table entries back to the source list.
	private ComponentsArrowButton mArrowButton;
	// Created empty in initVars and filled only by setTabPolicy, so initVars must run before
	// setTabPolicy.
	private Vector<Object> mTabOrder;
	private JButton mOptionsButton;
	// Never null after setupOptionsButtonPanel: without a valid license it is a plain button that
	// is not added to any panel or to the tab order.
	private JButton mExactButton;
	private JCheckBox mWilcoCheck;
	private JCheckBox mSignCheck;
	private JCheckBox mMcNemarCheck;
	private JCheckBox mMarginalCheck;
	// Central state of the dialog; generateSyntax, the OK/Paste enabling logic, reset and
	// save/load all read or rewrite this table.
	private PairedVariablesTable mPairTable;
	private JButton mSwapButton;
	// Panel of list-traversal buttons built in initVars; setTabPolicy adds each of its children to
	// the tab order.
	private JPanel mPanel;
	// Put around the table's scroll pane while the table has focus, as a visible focus marker.
	private Border mBlueBorder = BorderFactory.createLineBorder(Color.BLUE);
	// Captured in setupTargetListPanel before any focus change, so focusLost can restore the
	// scroll pane's original border.
	private Border mDefaultScrollPaneBorder;
	private JScrollPane mPairedTableScrollPane;

	/**
	 * Constructor for super class to create dialog based on resource string
	 * 
	 * @param frame
	 */
	public TwoRelatedSamplesDlg(JFrame frame) {
		// Passes true for the modal flag plus the resource bundle and image folder; getResString
		// on the next line resolves against the bundle given here.
		super(frame, true, AnalyzeResBundle1.getDefaultResourceBundleName(),
				AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_2RELATED_SAMPLE_TITLE"));
	}

	// *** Listener methods ***
	@Override
    public void itemStateChanged(ItemEvent event) {
		// OK/Paste is enabled only when isBlankCellAvailable reports true for the table and at
		// least one of the four test checkboxes is selected; e.g. with Wilcoxon checked and the
		// table reporting true it is enabled, and unchecking all four disables it.
		enableOkPaste((PairedVariableUtility.isBlankCellAvailable(mPairTable))
				&& (mWilcoCheck.isSelected() || mSignCheck.isSelected()
						|| mMcNemarCheck.isSelected() || mMarginalCheck
							.isSelected()));
		enableOkPaste((PairedVariableUtility.isBlankCellAvailable(mPairTable))
				&& (mWilcoCheck.isSelected() || mSignCheck.isSelected()
						|| mMcNemarCheck.isSelected() || mMarginalCheck
							.isSelected()));

	}

	// The table's selection model also reports to this listener, but only events from the source
	// list update the arrow button.
	@Override
    public void valueChanged(ListSelectionEvent event) {
		/*
		 * A selection change in the source list updates the arrow button.
		 */
		if (event.getSource() instanceof SrcVariableList)
			enableArrowButton();
	}

	/**
	 * Resets dialog, including: Removal of all items from lists Resetting all
	 * selected options.
	 */
	@Override
    public void reset() {
		// The base reset runs first, then this dialog's own controls and data are cleared.
		super.reset();
		mSrcVarList.clearSelection();
		mArrowButton
				.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		// Empties the pairs table; the swap button is disabled at the end because there is nothing
		// left to swap.
		PairedVariableUtility.resetTable(mPairTable);
		getDialogDataModel().putSerializableArray("PAIRED_TTEST_TARGET_LIST",
				null);
		// Disabled before setDefaults because selecting Wilcoxon there fires itemStateChanged,
		// which evaluates the enablement again against the now-empty table.
		enableOkPaste(false);
		setDefaults();
		// Scrolls the source list back to its first item and gives it focus, so focusGained turns
		// the arrow right and refreshes the buttons.
		mSrcVarList.ensureIndexIsVisible(0);
		mSrcVarList.requestFocus();
		mSwapButton.setEnabled(false);

	}

	/** Retrieves the action key of the 2 Related Samples dialog */
	@Override
    public String getIActionKey() {
		// Action key that identifies this dialog to the base class.
		return "analyze_nonparam_tests_2_relat";
	}

	/**
	 * Return help id
	 */
	@Override
    public String getDialogHelpID() {
		// Help topic id used when this dialog's help is requested.
		return "idh_nt2r";
	}

	/**
	 * Builds the NPAR TESTS syntax for the dialog.
	 */
	@Override
    public String generateSyntax() {
		// The command is built in a fixed order: one test subcommand per checked box, then
		// STATISTICS, MISSING and METHOD, then the terminator.
		StringBuffer buffer = SyntaxUtil.startSyntax();
		DialogDataModel dialogDataModel = getDialogDataModel();
		buffer.append(SyntaxUtil.getMainCommand("NPAR TESTS"));

		// Each selected test writes its own subcommand with the same pair list from
		// getSyntaxString(mPairTable, true), so checking two tests repeats the pairs twice.
		if (mWilcoCheck.isSelected()) {
			buffer.append("\n"
					+ SyntaxUtil.getSingleValueSubCommand("WILCOXON",
							PairedVariableUtility.getSyntaxString(mPairTable,
									true), false));
		}
		if (mSignCheck.isSelected()) {
			buffer.append("\n"
					+ SyntaxUtil.getSingleValueSubCommand("SIGN",
							PairedVariableUtility.getSyntaxString(mPairTable,
									true), false));
		}
		if (mMcNemarCheck.isSelected()) {
			buffer.append("\n"
					+ SyntaxUtil.getSingleValueSubCommand("MCNEMAR",
							PairedVariableUtility.getSyntaxString(mPairTable,
									true), false));
		}
		if (mMarginalCheck.isSelected()) {
			// The marginal homogeneity checkbox is written as the MH subcommand.
			buffer.append("\n"
					+ SyntaxUtil.getSingleValueSubCommand("MH",
							PairedVariableUtility.getSyntaxString(mPairTable,
									true), false));
		}
		// Descriptive and quartile flags come from the Options subdialog; a null value means the
		// key was never stored and counts as unchecked.
		Boolean b = getDialogDataModel().getBoolean("IDS_NTO_DESCRIPTIVE");
		StringBuffer buffer2 = new StringBuffer();
		if (b != null && b) {
			buffer2.append("DESCRIPTIVES ");

		}
		b = getDialogDataModel().getBoolean("IDS_NTO_QUARTILES");
		if (b != null && b) {
			buffer2.append("QUARTILES");

		}
		// STATISTICS is written only when at least one statistic was chosen; with both flags true
		// its value is "DESCRIPTIVES QUARTILES", with only quartiles "QUARTILES".
		if (buffer2.length() > 0) {
			buffer.append("\n" + SyntaxUtil.getSubCommand("/STATISTICS "));
			buffer.append(buffer2.toString());
		}

		// MISSING is built from the test-by-test and listwise flags; with both keys absent the
		// null check below yields "ANALYSIS", and with listwise true and test-by-test false it
		// yields "LISTWISE".
		b = getDialogDataModel().getBoolean("IDS_NTO_TEST_BY_TEST");
		buffer2 = new StringBuffer();
		if (b != null && b) {
			buffer2.append("ANALYSIS");
		}
		b = getDialogDataModel().getBoolean("IDS_NTO_LISTWISE");
		if (b != null && b) {
			buffer2.append("LISTWISE");
		}
		// If the listwise setting is absent, go with test-by-test
		if (b == null)
			buffer2.append("ANALYSIS");
		if (buffer2.length() > 0) {
			buffer.append("\n" + SyntaxUtil.getSubCommand("/MISSING "));
			buffer.append(buffer2.toString());
		}

		// Monte Carlo takes precedence over exact. Only when Monte Carlo is false or absent is the
		// exact flag consulted, and if neither is set, no METHOD subcommand is written.
		b = dialogDataModel.getBoolean("IDS_NTO_EXACT_MONTECARLO");
		if (b == null || !b) {
			b = dialogDataModel.getBoolean("IDS_NTO_EXACT_EXACT");

			if (b != null && b) {
				// With a time limit checked, the stored limit string goes into TIMER, e.g. "5"
				// gives "EXACT TIMER(5)"; otherwise TIMER(0) is written.
				b = dialogDataModel.getBoolean("IDS_NTO_EXACT_TIMELIMIT");
				if (b != null && b) {
					String s = dialogDataModel.getString("IDS_NTO_TIME_LIMIT");
					s = "EXACT TIMER(" + s + ")";
					buffer.append("\n"
							+ SyntaxUtil.getSingleValueSubCommand("METHOD", s,
									false));
				} else
					buffer.append("\n"
							+ SyntaxUtil.getSingleValueSubCommand("METHOD",
									"EXACT TIMER(0)", false));
			}
		} else {
			// Percentage and sample count both have to be present, e.g. "99" and "10000" give " MC
			// CIN(99) SAMPLES(10000)"; if either is missing, METHOD is written with an empty
			// value.
			String s = "";
			String s1 = dialogDataModel.getString("IDS_NTO_EXACT_PERCENTAGE");
			String s2 = dialogDataModel
					.getString("IDS_NTO_EXACT_NUMBER_OF_SAMPLES");

			if (s1 != null && s2 != null) {
				s = " MC CIN(" + s1 + ") SAMPLES(" + s2 + ")";
			}
			buffer.append("\n"
					+ SyntaxUtil.getSingleValueSubCommand("METHOD", s, false));

		}

		// Closes the command begun by startSyntax before the text is returned.
		buffer.append(SyntaxUtil.terminateSyntax().toString());

		return buffer.toString();

	}

	// Returns false without calling the base class when the table holds a duplicate pair, so the
	// command is neither run nor pasted.
	@Override
    public boolean okPastePressed() {
		// Refuse when the table holds a duplicate pair; otherwise let super
		// call do regular work.
		if (PairedVariableUtility.isDuplicatePairAvailable(mPairTable)) {
			return false;

		} else
			return super.okPastePressed();
	}

	/**
	 * Listens to arrowButton actions and depending on the current arrow
	 * orientation, move elements bi-directionaly (from source to target or
	 * reverse)
	 */
	@Override
    public void actionPerformed(ActionEvent event) {
		// The source is cast to ComponentsArrowButton; mArrowButton is the only component this
		// class registers with addActionListener(this).
		if (SpssArrowButton.ButtonOrientation.right == ((ComponentsArrowButton) event
				.getSource()).getArrowOrientation()) { // move to
														// PairedVarTable
			PairedVariableUtility.addElementToTable(mPairTable, mSrcVarList);

		} else { // move to SrcVarList
			// Any direction other than right removes the selected table entries and returns them
			// to the source list.
			PairedVariableUtility.removeElementFromTable(mPairTable,
					mSrcVarList);
		}
	}

	@Override
    public void focusGained(FocusEvent event) {
		// Focus on the source list turns the arrow right and greys the table's selection colour to
		// show the table is inactive; focus on the table puts the blue border on its scroll pane.
		Object source = event.getSource();
		if (source instanceof SrcVariableList) {
			mArrowButton
					.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mPairTable.setSelectionBackground(Color.lightGray);
			enableArrowButton();
			enableOkPasteButton();
		} else if (source instanceof PlainTable) {
			mPairedTableScrollPane.setBorder(mBlueBorder);
			enableOkPasteButton();
		}
	}

	@Override
    public void focusLost(FocusEvent event) {
		// Restores the border captured in setupTargetListPanel.
		if (event.getSource() instanceof PlainTable) {
			mPairedTableScrollPane.setBorder(mDefaultScrollPaneBorder);
		}
	}

	// *** Overriden methods ***

	/**
	 * Packs all GUI components and then registers drag-and-drop adapters.
	 */
	@Override
    public void pack() {
		// The base pack runs first so that the whole component tree exists; existing drag adapters
		// on the source list are removed before new ones are attached, so the adapters do not
		// stack up across calls.
		super.pack();
		DialogUtil.removeDragAdapters((DragPane) getGlassPane(), mSrcVarList);
		if (getGlassPane() instanceof DragPane) {
			// Walks the dialog's components recursively, starting from the dialog itself, using
			// the inherited move handler.
			addDragAdapters((DragPane) getGlassPane(), this, mVarMoveHandler);
		}
	}

	// *** ListData Listener interface methods ***

	public void intervalAdded(ListDataEvent event) {
		// Enables OK/Paste when the target list holds at least one item and at least one test
		// checkbox is selected.
		enableOkPaste(((mTargetVarList.getModel().getSize()) > 0)
				&& (mWilcoCheck.isSelected() || mSignCheck.isSelected()
						|| mMcNemarCheck.isSelected() || mMarginalCheck
							.isSelected()));

	}

	public void intervalRemoved(ListDataEvent event) {
	}

	public void contentsChanged(ListDataEvent arg0) {
	}

	/** Inits vars, tab order, dialog panel, and dialog itself, and shows all. */
	@Override
    protected void init() {
		// The order matters: components must exist before setDefaults touches them and before
		// layout, the tab policy needs every button already created, and pack comes last so drag
		// adapters attach to the finished tree.
		super.init();
		initVars();
		setDefaults();
		setupViewPanel(getViewPanel());
		setTabPolicy();
		pack();
	}

	// *** State management methods ***

	@Override
    protected void saveDialogState() {
		// Each checkbox is stored under its own action's key, the same key loadDialogState reads
		// back, and the pairs table is saved through the utility.
		ToggleButtonAction action = (ToggleButtonAction) mWilcoCheck
				.getAction();
		String key = action.getActionKey();
		getDialogDataModel().putBoolean(key, mWilcoCheck.isSelected());
		ToggleButtonAction action1 = (ToggleButtonAction) mSignCheck
				.getAction();
		key = action1.getActionKey();
		getDialogDataModel().putBoolean(key, mSignCheck.isSelected());
		ToggleButtonAction action2 = (ToggleButtonAction) mMarginalCheck
				.getAction();
		key = action2.getActionKey();
		getDialogDataModel().putBoolean(key, mMarginalCheck.isSelected());
		ToggleButtonAction action3 = (ToggleButtonAction) mMcNemarCheck
				.getAction();
		key = action3.getActionKey();
		getDialogDataModel().putBoolean(key, mMcNemarCheck.isSelected());
		PairedVariableUtility.saveTableData(getDialogDataModel(), mPairTable);

	}

	/**
	 * Restores test type checkboxes selection and pair variables table
	 * content. Invoke {@link #validateSerializableLists()} method and finally
	 * enables OK/Paste button depending on the table's row count. Makes
	 * dialog visible again.
	 */
	@Override
    protected void loadDialogState() {
		// A null value means the key was never saved, so the checkbox keeps whatever setDefaults
		// gave it.
		ToggleButtonAction action = (ToggleButtonAction) mWilcoCheck
				.getAction();
		Boolean b = getDialogDataModel().getBoolean(action.getActionKey());
		if (b != null) {
			mWilcoCheck.setSelected(b.booleanValue());
		}
		ToggleButtonAction action1 = (ToggleButtonAction) mSignCheck
				.getAction();
		b = getDialogDataModel().getBoolean(action1.getActionKey());
		if (b != null) {
			mSignCheck.setSelected(b.booleanValue());
		}
		ToggleButtonAction action2 = (ToggleButtonAction) mMarginalCheck
				.getAction();
		b = getDialogDataModel().getBoolean(action2.getActionKey());
		if (b != null) {
			mMarginalCheck.setSelected(b.booleanValue());
		}
		ToggleButtonAction action3 = (ToggleButtonAction) mMcNemarCheck
				.getAction();
		b = getDialogDataModel().getBoolean(action3.getActionKey());
		if (b != null) {
			mMcNemarCheck.setSelected(b.booleanValue());
		}
		// The table is restored after the checkboxes; the enablement below uses the restored row
		// count, e.g. 3 rows enable OK/Paste and 2 rows do not.
		PairedVariableUtility.loadTableData(getDialogDataModel(), mPairTable);
		validateSerializableLists();
		enableOkPaste(mPairTable.getRowCount() > 2);
		setVisible(true);
	}

	/** Performs no verification. */
	@Override
    protected void validateSerializableLists() {
	}

	@Override
    protected boolean validateDialogDataModel(boolean isPasting) {
		// Table data in the model is validated before the base class performs its own validation.
		PairedVariableUtility.validateTableData(getDialogDataModel());
		return super.validateDialogDataModel(isPasting);

	}

	// *** Helper (setup) methods ***

	/**
	 * Overrides super method to add in custom options button at the end.
	 * 
	 * @return JPanel for buttons
	 */
	@Override
    protected JPanel setupOptionsButtonPanel() {
		// Get super class to create button
		JPanel buttonPanel = super.setupOptionsButtonPanel();

		// Add special button if Cytel is licensed
		if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID) {
			// Built only under a valid license; the anonymous subclass routes the button's click
			// to the Exact subdialog.
			ToggleButtonAction exactAction = new ToggleButtonAction(
					EXACT_BUTTON_KEY) {
				@Override
                public void actionPerformed(ActionEvent ae) {
					runExactSubDialog();
				}
			};
			mExactButton = new JButton(exactAction);
			addOptionsPanelButton(buttonPanel, mExactButton);

		} else {
			// Without a license, a bare button is created so the field is never null; it is not
			// added to the button panel.
			mExactButton = new JButton();

		}

		// Add standard options button and action
		ToggleButtonAction optionsAction = new ToggleButtonAction(
				"IDS_COMMON_OPTIONS_3DOT") {
			@Override
            public void actionPerformed(ActionEvent ae) {
				runOptionsSubDialog();
			}
		};
		// The Options button is always added, after the Exact button when the latter is present.
		mOptionsButton = new JButton(optionsAction);
		addOptionsPanelButton(buttonPanel, mOptionsButton);
		return buttonPanel;
	}

	/** Enables OK/Paste Button if variables/pair variables are present. */
	private void enableOkPasteButton() {

		// A table with exactly one row disables OK/Paste regardless of the checkboxes; otherwise
		// the same rule as itemStateChanged applies.
		if (mPairTable.getRowCount() == 1) {
			enableOkPaste(false);

		} else {
			enableOkPaste((PairedVariableUtility.isBlankCellAvailable(mPairTable))
					&& (mWilcoCheck.isSelected() || mSignCheck.isSelected()
							|| mMcNemarCheck.isSelected() || mMarginalCheck
								.isSelected()));
		}

	}

	/**
	 * Adds a drag listener to each control on the given DragPane.
	 * 
	 * @param dragPane
	 */
	private void addDragAdapters(DragPane dragPane, Component component,
			IVarMoveHandler mVarMoveHandler) {
		// The checks run in this order because lists and tables are themselves Containers; without
		// the first two branches they would only be descended into and would get no adapter.
		if (component instanceof VariableList) {
			VariableList list = (VariableList) component;
			ListDragAdapter dragAdapter = new ListDragAdapter(list, dragPane,
					"VariableList");
			DialogUtil.modifyMouseInputListeners(list, dragAdapter);

		} else if (component instanceof PlainTable) {

			// The adapter and the drop listener are attached to mPairTable, not to the component
			// found, and a drop listener is added to the pane each time a PlainTable is reached.
			PairedVariablesDragAdapter dragAdapter = new PairedVariablesDragAdapter(
					mPairTable, dragPane, "PlainTable");
			DialogUtil.modifyMouseInputListeners(mPairTable, dragAdapter);
			dragPane.addDropListener(new PairedVariablesDropListener(
					mPairTable, mVarMoveHandler, mSrcVarList));

		} else if (component instanceof Container) {
			Component[] children = ((Container) component).getComponents();
			for (int i = 0; i < children.length; i++) {
				addDragAdapters(dragPane, children[i], mVarMoveHandler);
			}
		}
	}

	/** Initializes and sets defaults for all member variables. */
	private void initVars() {

		// The list does no variable moving by itself; the arrow button and the table utilities do
		// that.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eDoNothing);
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
		// load up source vars
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A double-click acts like pressing the arrow button, so its orientation at that
				// moment decides the move direction.
				if (e.getClickCount() == 2)
					mArrowButton.doClick();
			}
		});
		mSrcVarList.addListSelectionListener(this);
		mSrcVarList.addFocusListener(this);

		// Capped at MAX_LIMIT; double-clicks on it also press the arrow button.
		mTargetVarList = new PlainList("RELATED_TARGET_LIST");
		mTargetVarList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2)
					mArrowButton.doClick();
			}
		});
		mTargetVarList.addFocusListener(this);
		mTargetVarList.addListSelectionListener(this);
		mTargetVarList.setMaxLimitOfList(MAX_LIMIT);
		// create checkboxes
		SpssButtonGroup group = new SpssButtonGroup();

		// Each action gets its resource key, which later serves as the data-model key in
		// save/load; the item listener re-evaluates OK/Paste on every toggle.
		ToggleButtonAction wilAction = new ToggleButtonAction(this, WILCO_CHECK);
		mWilcoCheck = new JCheckBox(wilAction);
		mWilcoCheck.addItemListener(this);

		ToggleButtonAction signAction = new ToggleButtonAction(this, SIGN_CHECK);
		mSignCheck = new JCheckBox(signAction);
		mSignCheck.addItemListener(this);

		ToggleButtonAction mcAction = new ToggleButtonAction(this, MCNEMAR_CHECK);
		mMcNemarCheck = new JCheckBox(mcAction);
		mMcNemarCheck.addItemListener(this);

		ToggleButtonAction mhAction = new ToggleButtonAction(this, MARGINAL_CHECK);
		mMarginalCheck = new JCheckBox(mhAction);
		mMarginalCheck.addItemListener(this);

		group.add(mWilcoCheck);
		group.add(mSignCheck);
		group.add(mMcNemarCheck);
		group.add(mMarginalCheck);

		mTabOrder = new Vector<Object>();
		// Three column headers from resources are handed to the table along with the source list
		// it draws variables from.
		ArrayList<String> colHeaders = new ArrayList<String>();
		colHeaders.add(getResString("IDS_2RELATED_SAMPLE_TABLE_COL_FIRST"));
		colHeaders.add(getResString("IDS_2RELATED_SAMPLE_TABLE_COL_SECOND"));
		colHeaders.add(getResString("IDS_2RELATED_SAMPLE_TABLE_COL_THREE"));

		mPairTable = new PairedVariablesTable(mSrcVarList, colHeaders);
		mPairTable.addFocusListener(this);
		// The table reports focus and selection to this dialog; selection events from it are
		// ignored by valueChanged.
		mPairTable.getSelectionModel().addListSelectionListener(this);
		mPairedTableScrollPane = new JScrollPane(mPairTable);
		// Do not register target list into arrowbutton's components. Enable
		// button on focus gained.
		mArrowButton = new ComponentsArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		// Registered for right with the source list and for left with the table; it starts
		// disabled until enableArrowButton finds a focused list with a selection.
		mArrowButton
				.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mPairTable,
				SpssArrowButton.ButtonOrientation.left);
		mArrowButton.setEnabled(false);
		mArrowButton.addActionListener(this);

		mSwapButton = new JButton();
		// Load image for swap button
		String swapButtonImageStr = ResUtil
				.getCommonDlgString("IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE");
		// The swap button's icon is loaded from the common dialog resources;
		// SwapTableContentListener gets both the table and the button.
		URL swapButtonImageUrl = ResUtil.getCommonDlgImageResource(
				swapButtonImageStr);
		mSwapButton.setIcon(new ImageIcon(swapButtonImageUrl));
		mSwapButton.addActionListener(new SwapTableContentListener(mPairTable,
				mSwapButton));

		// Built over the pairs table, using the source list's selection colour; mPanel holds the
		// buttons it creates.
		ListTraversalArrowButton mArrowButtonPanel = new ListTraversalArrowButton(
				mPairTable, false, mSrcVarList.getSelectionBackground());
		// Stays disabled until something enables it; reset disables it again.
		mSwapButton.setEnabled(false); // By default swap button must be
										// disabled
		mPanel = mArrowButtonPanel.setupArrowButtonPanel();

	}

	/**
	 * Returns a panel for the source list component
	 * 
	 * @return JPanel for source list component
	 */
	private JPanel setupSrcListPanel() {
		// Label in row 0, list scroll pane in row 1 spanning two rows; only the scroll pane takes
		// vertical weight.
		JPanel srcPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin, margin, 0, 0);

		// Source List Label
		JLabel label = DialogUtil.createLabel(this,
				"IDS_2RELATED_SAMPLE_SOURCE_LIST_LABEL");
		label.setLabelFor(mSrcVarList);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(srcPanel, label, gbc, 0, 0, 1, 1, align, null);

		// Source List
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		// Preferred size is pinned to the list's minimum, so extra room comes from the layout
		// weights rather than from the list contents.
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		insets.set(0, margin, margin, 0);
		DialogUtil.addUsingGBL(srcPanel, scrollPane, gbc, 0, 1, 1, 2, align,
				insets);

		return srcPanel;
	}

	/**
	 * Returns a panel for the target list component, including its label
	 * 
	 * @return JPanel for target list and label
	 */
	private JPanel setupTargetListPanel() {
		// Grid: column 0 holds the arrow button, column 1 the label, table and test panel in rows
		// 0 to 2, and column 2 the traversal and swap buttons.
		JPanel targetPanel = new JPanel(new GridBagLayout());
		Insets insets = new Insets(0, 0, 0, 0);
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		gbc.fill = GridBagConstraints.HORIZONTAL;

		JLabel label = DialogUtil.createLabel(this,
				"IDS_2RELATED_SAMPLE_PAIRED_VAR_LABEL");
		gbc.weightx = 1.0;
		insets.set(0, 0, 0, margin);
		DialogUtil
				.addUsingGBL(targetPanel, label, gbc, 1, 0, 1, 1, align, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		align = GridBagConstraints.FIRST_LINE_START;
		// The border is captured here, before any focus change can swap it, so focusLost restores
		// the original.
		mDefaultScrollPaneBorder = mPairedTableScrollPane.getBorder();
		Dimension d = mPairTable.getPreferredSize();
		// Width follows the table's preferred width, with a fixed height of 118 pixels.
		mPairedTableScrollPane
				.setPreferredSize(new Dimension(d.width, 118));
		DialogUtil.addUsingGBL(targetPanel, mPairedTableScrollPane, gbc, 1, 1,
				1, 1, align, insets);

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		align = GridBagConstraints.CENTER;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		insets.set(arrowButtonInsets.top, arrowButtonInsets.left,
				arrowButtonInsets.bottom, arrowButtonInsets.right);
		DialogUtil.addUsingGBL(targetPanel, mArrowButton, gbc, 0, 1, 1, 1,
				align, insets);

		align = GridBagConstraints.FIRST_LINE_START;
		JPanel testTypePanel = setupTestTypePanel();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(margin, 0, margin, margin);
		DialogUtil.addUsingGBL(targetPanel, testTypePanel, gbc, 1, 2, 1, 1,
				align, insets);

		JPanel arrowButtonPanel = new JPanel(new GridBagLayout());
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0, margin, 0, margin);
		DialogUtil.addUsingGBL(arrowButtonPanel, mPanel, gbc, 0, 0, 1, 1,
				align, insets);

		insets.set(margin, margin, margin, margin);
		DialogUtil.addUsingGBL(arrowButtonPanel, mSwapButton, gbc, 0, 1, 1, 1,
				align, insets);

		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(targetPanel, arrowButtonPanel, gbc, 2, 1, 1, 1,
				align, null);

		return targetPanel;
	}

	/**
	 * Returns checkbox panel, which includes Wilcox.signed ranked, sign,
	 * McNemar and marginal homogenity.
	 */
	private JPanel setupTestTypePanel() {
		// The four test checkboxes are stacked vertically under a titled border.
		return PanelFactory.getBasicPanel(new JComponent[] {
										  mWilcoCheck, mSignCheck, mMcNemarCheck, mMarginalCheck
									  }, PanelFactory.PanelType.yaxis,
				getResString("IDS_2RELATED_SAMPLE_TEST_TYPE_BORDER"));
	}

	/**
	 * Sets up main panel variables for the view. Includes source variable list,
	 * pair variables table, arrow button, and test type check button panel.
	 * 
	 * @param viewPanel
	 */
	private void setupViewPanel(JPanel viewPanel) {
		// Source panel in column 0 spanning two rows, target panel in column 1; both take weight
		// in both directions.
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		JPanel srcListPanel = setupSrcListPanel();
		DialogUtil.addUsingGBL(viewPanel, srcListPanel, gbc, 0, 0, 1, 2, align,
				null);

		JPanel targetListPanel = setupTargetListPanel();
		DialogUtil.addUsingGBL(viewPanel, targetListPanel, gbc, 1, 0, 1, 1,
				align, null);
	}

	/**
	 * Sets the defaults button parties. By default, select Wilcoxon Signed
	 * Rank; MARGINAL is enabled only if Cytel is licensed.
	 */
	private void setDefaults() {
		// Selects the first source variable and Wilcoxon only; the marginal checkbox is enabled
		// only under a valid license.
		mSrcVarList.setSelectedIndex(0);
		mWilcoCheck.setSelected(true);
		mSignCheck.setSelected(false);
		mMcNemarCheck.setSelected(false);
		mMarginalCheck.setSelected(false);

		/* Enable marginal homogenity check only if Cytel is licensed */
		if (LicenseManager.Status.VALID == LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL)) {
			mMarginalCheck.setEnabled(true);
		} else {
			mMarginalCheck.setEnabled(false);
		}
	}

	/**
	 * Sets up tab order policy for the dialog. Exact button is added if Cytel
	 * is licensed
	 */
	private void setTabPolicy() {
		// Focus order: source list, arrow, table, checkboxes, traversal buttons, swap, Exact
		// (licensed only), Options, then the command buttons.
		mTabOrder.add(mSrcVarList);
		mTabOrder.add(mArrowButton);
		mTabOrder.add(mPairTable);
		mTabOrder.add(mWilcoCheck);
		mTabOrder.add(mSignCheck);
		mTabOrder.add(mMcNemarCheck);
		mTabOrder.add(mMarginalCheck);
		for (int i = 0; i < mPanel.getComponentCount(); i++) {
			mTabOrder.add(mPanel.getComponent(i));
		}
		mTabOrder.add(mSwapButton);
		if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID) {
			mTabOrder.add(mExactButton);

		}
		mTabOrder.add(mOptionsButton);

		// The command buttons come from the inherited panel, taken in the order of its children.
		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			mTabOrder.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));

	}

	/** Open the Options subdialog */
	private void runOptionsSubDialog() {
		// The Options subdialog gets this dialog, its title and its own help id.
		runSubDialog(new NonParametricTestsOptions(this,
				getResString("IDS_2RELATED_OPTIONS_TITLE"), "idh_nt2r_opt"));

	}

	/** Open Exact Tests Subdialog */
	private void runExactSubDialog() {
		// The Exact subdialog writes the exact and Monte Carlo values that generateSyntax reads.
		runSubDialog(new NonParametricTestsExact(this));

	}

	/**
	 * Enables arrowButton if source list is in focus and has a selection, or
	 * target list is in focus and has a selection.
	 */
	private void enableArrowButton() {
		// Enabled only if the source list has focus and one or more selected items, or the target
		// list has focus and a non-empty selection; table focus alone does not enable it here.
		boolean b = false;
		if ((mSrcVarList.getSelectedIndices().length >= 1)
				&& mSrcVarList.hasFocus()) {
			b = true;
		} else if ((mTargetVarList.hasFocus())
				&& (!mTargetVarList.isSelectionEmpty())) {
			b = true;
		}
		mArrowButton.setEnabled(b);

	}
}
