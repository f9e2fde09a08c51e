/*
 * Runs the paired-samples dialog that builds PROPORTIONS syntax. The user moves variables from a
 * source list into a pair table and picks how success is defined, and generateSyntax turns that
 * state into a /PAIREDSAMPLES command. init creates the components, lays them out, sets the tab
 * order and then calls pack, which installs drag-and-drop adapters on the finished component tree.
 * The arrow button, a double-click in the list, the success radio buttons and both text fields all
 * lead to doEnableOkPaste, which keeps OK and Paste on only while the pair table and success panel
 * pass their checks. The pair table is saved to and loaded from the dialog data model with the
 * rest of the dialog state.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDropListener;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.ListTraversalArrowButton;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.PairedVariableUtility;
import com.qualara.java_client.ui.dialogs.common.PairedVariablesTable;
import com.qualara.java_client.ui.dialogs.common.SwapTableContentListener;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatDocument;
import com.qualara.uitools.controls.FloatTextField;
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
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog to set properties for Paired Z Test.
 */

public class PairedZTestDlg extends BaseProcedureDialog implements ActionListener, FocusListener, DocumentListener {
	/**
	 * Variables of the active dataset; the selection here is what the arrow button adds to the
	 * pair table.
	 */
	private SrcVariableList mSrcVarList;
	private JButton mSwapButton;
	private ComponentsArrowButton mArrowButton;
	/**
	 * Focus order passed to DialogFocusTraversalPolicy; created empty in initVars and filled once
	 * by setTabPolicy.
	 */
	private Vector<Object> mTabOrder;
	private JButton mBootstrappingButton;
	/**
	 * Column 0 holds the pair number and columns 1 and 2 hold the two variables; every scan in
	 * this class stops before the final row.
	 */
	private PairedVariablesTable mPairedTable;
	private JScrollPane mPaireTableScrollPane;
	/**
	 * The scroll pane's original border, cached in setupTargetListPanel so focusLost can put it
	 * back after focusGained swaps in mBlueBorder.
	 */
	private Border mDefaultScrollPaneBorder;
	private Border mBlueBorder = BorderFactory.createLineBorder(Color.BLUE);
	/**
	 * Traversal buttons built by mListTraversalPanel, laid out above the swap button and walked
	 * child by child in setTabPolicy.
	 */
	private JPanel mPanel;
	private ListTraversalArrowButton mListTraversalPanel;
	private SpssButtonGroup mRadioGroup;
	private StringTextField mValuesField;
	private FloatTextField mCutPointField;
	/**
	 * Holds the success radio buttons and both text fields, decides which fields are enabled, and
	 * supplies the /SUCCESS value.
	 */
	private DefineSuccessPanel mDSPanel;
	/**
	 * Set in setupOptionsButtonPanel: true only when bootstrapping is allowed and the dataset is
	 * not in MI mode; it gates the bootstrap syntax and the strata check in okPastePressed.
	 */
	private boolean mIsBootstrapOK;

	/**
	 * Contructor.
	 *
	 * @param owner
	 *            The owner of this dialog box.
	 */
	public PairedZTestDlg(JFrame owner) {
		super(owner, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());

		setTitle(getResString("IDS_PAIRED_ZTEST_TITLE"));

		// The dialog type is set on each option sub-dialog class through a static call, before any
		// of them can be opened from this dialog.
		ConfidenceIntervalsOptions.setDialogType(CommonUtil.RESAMPLE_DIALOG_TYPE);
		TestsOptions.setDialogType(CommonUtil.RESAMPLE_DIALOG_TYPE);
		MissingValuesOptions.setDialogType(CommonUtil.RESAMPLE_DIALOG_TYPE);
	}

	/**
	 * Reset dialog.
	 */
	public void reset() {
		super.reset();

		mSrcVarList.clearSelection();

		// reset arrow button
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		// reset paired variable table
		PairedVariableUtility.resetTable(mPairedTable);

		// Drops the stored PAIRED_TTEST_TARGET_LIST entry from the data model along with the table
		// rows.
		getDialogDataModel().putSerializableArray("PAIRED_TTEST_TARGET_LIST", null);

		// OK and Paste are switched off here; doEnableOkPaste turns them back on once the table
		// and success fields pass their checks.
		enableOkPaste(false);
		setDefaults();
		mSwapButton.setEnabled(false);
		mListTraversalPanel.resetArrowButtons();
	}

	/**
	 * Gets the IAction key for this dialog.
	 *
	 * @return The String IAction key for this dialog.
	 */
	public String getIActionKey() {
		return "analyze_comp_means_paired_ztest";
	}

	public String getDialogHelpID() {
		return "idh_prop_paired";
	}

	/**
	 * Generate the PROPORTIONS syntax.
	 *
	 * @return syntax String for generating the required PROPORTIONS
	 */
	public String generateSyntax() {
		StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
		// Bootstrap syntax goes before the PROPORTIONS command and the matching restore syntax
		// goes after its terminator. Both depend on the same two conditions, so either both are
		// written or neither is.
		DialogDataModel bootstrapDialogDataModel = (DialogDataModel) (getDialogDataModel())
				.getObject(BootstrapDlg.DIALOG_KEY);

		if (mIsBootstrapOK && bootstrapDialogDataModel != null)
			syntaxBuffer.append(BootstrapDlg.getBootstrapSyntax("", getVariableString(), bootstrapDialogDataModel));

		syntaxBuffer.append(SyntaxUtil.getMainCommand("PROPORTIONS"));
		syntaxBuffer.append("\n");

		// /PAIREDSAMPLES source destination
		syntaxBuffer.append(SyntaxUtil.getSubCommand("/PAIREDSAMPLES "));
		syntaxBuffer.append(PairedVariableUtility.getSyntaxString(mPairedTable, true));
		DialogDataModel dialogDataModel = getDialogDataModel();

		// The option sub-dialogs write their own subcommands from the shared data model, and the
		// order of these calls sets the order of the subcommands in the output.
		syntaxBuffer.append(TestsOptions.generateTestTypesSyntax(dialogDataModel));
		syntaxBuffer.append(ConfidenceIntervalsOptions.generateCITypesSyntax(dialogDataModel));

		// /SUCCESS VALUE=value
		syntaxBuffer.append("\n");
		syntaxBuffer.append(SyntaxUtil.getSubCommand("/SUCCESS VALUE="));
		// The success value is formatted according to whether any paired variable counts as a
		// string, using the same check as the field validation.
		syntaxBuffer.append(mDSPanel.getSuccessSyntaxValue(hasStringVarInTargetList()));

		syntaxBuffer.append(ConfidenceIntervalsOptions.generateCICriteriaSyntax(dialogDataModel));
		syntaxBuffer.append(MissingValuesOptions.generateMissingSyntax(dialogDataModel));
		syntaxBuffer.append(SyntaxUtil.terminateSyntax());

		if (mIsBootstrapOK && bootstrapDialogDataModel != null)
			syntaxBuffer
					.append(BootstrapDlg.getRestoreSyntax((DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));

		return syntaxBuffer.toString();
	}

	/**
	 * Collects the paired variable names for the bootstrap command. Each name appears once, with
	 * source-side names first.
	 */
	private String getVariableString() {
		ArrayList<String> sourceVarList = new ArrayList<String>();
		ArrayList<String> destinationVarList = new ArrayList<String>();
		StringBuilder variableString = new StringBuilder();

		for (int row = 0; row < mPairedTable.getRowCount() - 1; ++row) {
			// ignore the first column which is the pair number column
			String source = ((ISpssVariable) mPairedTable.getValueAt(row, 1)).getName();
			String destination = ((ISpssVariable) mPairedTable.getValueAt(row, 2)).getName();

			// make sure source-destination pair order is preserved and
			// eliminate duplicates
			if (!sourceVarList.contains(source) && !destinationVarList.contains(source)) {
				sourceVarList.add(source);
			}

			if (!destinationVarList.contains(destination) && !sourceVarList.contains(destination)) {
				destinationVarList.add(destination);
			}
		}

		// Each name is followed by a space and trim removes the last one; a table with no pairs
		// yields an empty string.
		for (String name : sourceVarList) {
			variableString.append(name).append(" ");
		}

		for (String name : destinationVarList) {
			variableString.append(name).append(" ");
		}

		return variableString.toString().trim();
	}

	/**
	 * User has pressed OK or Paste button. Perform pre-processing validation.
	 *
	 * @return true if the paste should occur.
	 */
	public boolean okPastePressed() {
		// return false if there exist two pairs with duplicate variables
		if ((PairedVariableUtility.isDuplicatePairAvailable(mPairedTable))) {
			return false;
		}

		// Only checked when a string variable is paired; the value must fit the narrowest string
		// width.
		if (!validateValuesFieldOnStringVar(this, mValuesField)) {
			return false;
		}

		// Rather than generating syntax, the bootstrap sub-dialog is reopened and the press is
		// cancelled.
		if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
			runBootstrapSubDialog();
			return false;
		}

		return super.okPastePressed();
	}

	/**
	 * User has clicked the arrow button to move a variable to or from the paired variables table.
	 *
	 * @param e
	 *            the ActionEvent.
	 */
	public void actionPerformed(ActionEvent e) {
		// The arrow's current direction decides the move: right adds the source selection to the
		// table, and any other direction removes the selected entry back to the list.
		if (SpssArrowButton.ButtonOrientation.right == ((ComponentsArrowButton) e.getSource()).getArrowOrientation())
			PairedVariableUtility.addElementToTable(mPairedTable, mSrcVarList, true);
		else
			PairedVariableUtility.removeElementFromTable(mPairedTable, mSrcVarList);

		// Adding or removing a pair can change whether a string variable is present, so the
		// success panel and the OK state are recomputed after every move.
		mDSPanel.updateEnableStateAndMore(hasStringVarInTargetList());
		doEnableOkPaste();
	}

	/**
	 * Implementation of the FocusListener interface. User has moved into the source or destination variable lists, set
	 * correspondingly the arrow directions and enable/disable.
	 *
	 * @param e
	 *            the FocusEvent.
	 */
	public void focusGained(FocusEvent e) {
		// Entering the source list points the arrow right and enables it. Entering the table only
		// marks its scroll pane with the blue border.
		if (e.getSource() instanceof SrcVariableList) {
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mPairedTable.setSelectionBackground(Color.lightGray);
			mArrowButton.setEnabled(true);
		} else if (e.getSource() instanceof PlainTable) {
			mPaireTableScrollPane.setBorder(mBlueBorder);
		}

	}

	/**
	 * User has moved out of the source or destination variable lists.
	 *
	 * @param e
	 *            the FocusEvent.
	 */
	public void focusLost(FocusEvent e) {
		// Runs for either component, so the table's border is restored whichever one loses focus.
		mPaireTableScrollPane.setBorder(mDefaultScrollPaneBorder);

	}

	/**
	 * Overrides the pack method in order to modifyMouseInputListeners the drag adapters on the dialog after the dialog
	 * becomes visible.
	 */
	public void pack() {
		// Runs after layout so that the recursive walk in addDragAdapters reaches every component.
		// The adapters added at construction are removed first so that each list has only this
		// dialog's adapter.
		super.pack();
		// remove the adapters added at construction time
		DialogUtil.removeDragAdapters((DragPane) getGlassPane(), mSrcVarList);

		// add the drag adapters needed in the dialog
		if (getGlassPane() instanceof DragPane) {
			// mVarMoveHandler is passed to the drop listener that addDragAdapters registers for
			// the pair table.
			this.addDragAdapters((DragPane) this.getGlassPane(), this, mVarMoveHandler);
		}
	}

	protected boolean validateDialogDataModel(boolean isReset) {
		// Table data in the model is checked before the base validation runs.
		PairedVariableUtility.validateTableData(getDialogDataModel());
		return super.validateDialogDataModel(isReset);
	}

	/**
	 * Sets the dialog elements default values
	 */
	protected void setDefaults() {
		// Selects and shows the first variable and gives the list focus, which through focusGained
		// points the arrow right and enables it.
		mSrcVarList.ensureIndexIsVisible(0);
		mSrcVarList.setSelectedIndex(0);
		mDSPanel.setDefaults();
		mSrcVarList.requestFocus();
	}

	/**
	 * Initializes the dialog, sets resource strings and registers the listeners
	 */
	protected void init() {
		// Order matters: initVars creates the fields that setDefaults and the layout use,
		// setTabPolicy reads the panels the layout produced, and pack comes last so the drag
		// adapters see the full component tree.
		super.init();
		initVars();
		setDefaults();
		setupViewPanel(getViewPanel());
		setTabPolicy();

		pack();
	}

	/**
	 * Store the dialog state (paired var table) in the dialog data model.
	 */
	protected void saveDialogState() {
		// The pair table is written into the model before the base class saves the rest.
		PairedVariableUtility.saveTableData(getDialogDataModel(), mPairedTable);
		super.saveDialogState();
	}

	/**
	 * Load the data from the IDialogDataModel (if any) to set up the dialog.
	 */
	protected void loadDialogState() {
		// The table is loaded after the base state, then the success radio handling and panel
		// state are replayed, so OK and Paste reflect the loaded pairs before the dialog is shown.
		super.loadDialogState();
		PairedVariableUtility.loadTableData(getDialogDataModel(), mPairedTable);
		validateSerializableLists();
		onDSRadio();
		mDSPanel.updateEnableStateAndMore(hasStringVarInTargetList());
		this.setVisible(true);
	}

	protected void validateSerializableLists() {

	}

	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonPanel = super.setupOptionsButtonPanel();
		// Each option button opens a new sub-dialog instance titled from this dialog's resources.
		ToggleButtonAction confidenceAction = new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_CONFINTERVAL") {
			public void actionPerformed(ActionEvent ev) {
				PairedZTestDlg.this.runSubDialog(new ConfidenceIntervalsOptions(PairedZTestDlg.this,
						PairedZTestDlg.this.getResString("IDS_ZTEST_CI_TITLE")));
			}
		};

		addOptionsPanelButton(buttonPanel, new JButton(confidenceAction));

		ToggleButtonAction testAction = new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_TESTS") {
			public void actionPerformed(ActionEvent ev) {
				PairedZTestDlg.this.runSubDialog(new TestsOptions(PairedZTestDlg.this,
						PairedZTestDlg.this.getResString("IDS_ZTEST_TESTS_TITLE")));
			}
		};

		addOptionsPanelButton(buttonPanel, new JButton(testAction));

		ToggleButtonAction missingValuesAction = new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_MISSING") {
			public void actionPerformed(ActionEvent ev) {
				PairedZTestDlg.this.runSubDialog(new MissingValuesOptions(PairedZTestDlg.this,
						PairedZTestDlg.this.getResString("IDS_ZTEST_MISSING_TITLE")));
			}
		};

		addOptionsPanelButton(buttonPanel, new JButton(missingValuesAction));

		// Starts false so the flag stays off when bootstrapping is not allowed and no bootstrap
		// button exists.
		mIsBootstrapOK = false;
		if (VersionInfo.allowBootstrapping()) {
			mIsBootstrapOK = true;

			ToggleButtonAction bootstrappingAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
				public void actionPerformed(ActionEvent event) {
					runBootstrapSubDialog();
				}
			};

			mBootstrappingButton = new JButton(bootstrappingAction);
			addOptionsPanelButton(buttonPanel, mBootstrappingButton);
			// In MI mode the button is still added but disabled, and the flag is cleared so no
			// bootstrap syntax or strata check happens.
			if (BootstrapDlg.isCurrentDatasetInMIMode()) {
				mBootstrappingButton.setEnabled(false);
				mIsBootstrapOK = false;
			}
		}

		return buttonPanel;
	}

	private void initVars() {
		// eDoNothing leaves moves to this dialog's arrow handler and PairedVariableUtility rather
		// than the list itself.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eDoNothing);
		mSrcVarList.loadFromActiveDataset();

		// A double-click acts as an arrow click; since the click has already focused the list, the
		// arrow points right and the variable is added.
		mSrcVarList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					mArrowButton.doClick();
				}

			}
		});

		mSrcVarList.addFocusListener(this);

		mPairedTable = new PairedVariablesTable(mSrcVarList, getResStringArray("IDS_PAIRED_COLUMN_NAMES_ARRAY"));
		mPairedTable.addFocusListener(this);
		mPaireTableScrollPane = new JScrollPane(mPairedTable);
		Dimension cellSize = mPairedTable.getPreferredSize();
		// Width is the table's preferred width plus 60 and height is fixed at 215.
		mPaireTableScrollPane.setPreferredSize(new Dimension(cellSize.width + 60, 215));

		mArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		// The arrow is tied to both components so it can point right for the list and left for the
		// table.
		mArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mPairedTable, SpssArrowButton.ButtonOrientation.left);
		// Stays disabled until the source list first gains focus.
		mArrowButton.setEnabled(false);
		mArrowButton.addActionListener(this);

		mSwapButton = new JButton();
		URL swapImage = ResUtil.getCommonDlgImageResource(ResUtil
				.getCommonDlgString("IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE"));
		mSwapButton.setIcon(new ImageIcon(swapImage));
		// The swap listener receives the button as well as the table, so it can act on both.
		mSwapButton.addActionListener(new SwapTableContentListener(mPairedTable, mSwapButton));

		mListTraversalPanel = new ListTraversalArrowButton(mPairedTable, false, mSrcVarList.getSelectionBackground());
		mSwapButton.setEnabled(false);
		mPanel = mListTraversalPanel.setupArrowButtonPanel();

		// One radio button per DefineSuccessPanel.DSuccess value, keyed by index; for example,
		// index 0 uses IDS_ONE_SAMPLE_Z_TEST_RADIO0.
		JRadioButton[] optionsRadioButtons = new JRadioButton[DefineSuccessPanel.DSuccess.values().length];
		mRadioGroup = new SpssButtonGroup();
		for (int i = 0; i < optionsRadioButtons.length; i++) {
			optionsRadioButtons[i] = new JRadioButton(new ToggleButtonAction(this, "IDS_ONE_SAMPLE_Z_TEST_RADIO" + i,
					1));

			optionsRadioButtons[i].addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {
					// Only selection events are handled, so one click does not run onDSRadio again
					// for the button being deselected.
					if (event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
						onDSRadio();
					}

				}
			});

			mRadioGroup.add(optionsRadioButtons[i]);
		}

		mValuesField = new StringTextField(10);
		mValuesField.setAction(new TextFieldAction(this, "ONE_SAMPLE_ZTEST_PAIRED_VALUES_FIELD"));
		mValuesField.getDocument().addDocumentListener(this);
		// Accepts values from -9999999.0 to 99999999.0 in a 15-column field.
		mCutPointField = new FloatTextField(-9999999.0, 99999999.0, 15, false);
		mCutPointField.setAction(new TextFieldAction(this, "ONE_SAMPLE_ZTEST_PAIRED_CUTPOINT_FIELD"));
		// The document is replaced before the listener is attached; attaching first would leave
		// the listener on the discarded document.
		mCutPointField.setDocument(new FloatDocument());
		mCutPointField.getDocument().addDocumentListener(this);
		mDSPanel = new DefineSuccessPanel(this, optionsRadioButtons, mValuesField, mCutPointField);
		mTabOrder = new Vector<Object>();
	}

	private void onDSRadio() {
		// The panel updates its field state first, so the OK check reads the new state.
		mDSPanel.onDSRadio();
		doEnableOkPaste();
	}

	private void addDragAdapters(DragPane glassPane, Component comp, IVarMoveHandler varMoveHandler) {
		// Lists and tables are tested before the generic Container branch, so a matched component
		// is not descended into.
		if (comp instanceof VariableList) {
			VariableList sourceList = (VariableList) comp;
			ListDragAdapter adapter = new ListDragAdapter(sourceList, glassPane, "VariableList");
			DialogUtil.modifyMouseInputListeners(sourceList, adapter);
		} else if (comp instanceof PlainTable) {
			// The adapter and drop listener always use mPairedTable, whichever PlainTable was
			// found, and the drop listener goes on the glass pane rather than the table.
			PairedVariablesDragAdapter adapter = new PairedVariablesDragAdapter(mPairedTable, glassPane, "PlainTable");
			DialogUtil.modifyMouseInputListeners(mPairedTable, adapter);

			glassPane.addDropListener(new PairedVariablesDropListener(mPairedTable, varMoveHandler, mSrcVarList, true));
		} else if (comp instanceof Container) {
			Component[] subComps = ((Container) comp).getComponents();
			for (Component subComp : subComps) {
				addDragAdapters(glassPane, subComp, varMoveHandler);
			}
		}
	}

	private void doEnableOkPaste() {
		// Both the pair table and the success text must pass for OK and Paste to be enabled.
		boolean enabled = isPairTableValid() && (mDSPanel.isValidTextEntered());
		enableOkPaste(enabled);
	}

	private boolean isPairTableValid() {
		boolean retVal = true;
		// A single row means the table holds no pair, since the last row is never treated as one.
		if (mPairedTable.getRowCount() == 1)
			retVal = false;
		else {
			// With two or more rows, the result comes straight from
			// PairedVariableUtility.isBlankCellAvailable.
			retVal = PairedVariableUtility.isBlankCellAvailable(mPairedTable);
		}

		return retVal;
	}

	private JPanel setupSrcListPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel(new GridBagLayout());

		JLabel sourceListLbl = DialogUtil.createLabel(this, "IDS_VARIABLES");
		sourceListLbl.setLabelFor(mSrcVarList);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		int gap = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, gap, 0, 0);
		DialogUtil.addUsingGBL(panel, sourceListLbl, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		Insets aspInsets = DialogUtil.getArrowButtonInsets();

		anchor = GridBagConstraints.FIRST_LINE_START;
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		Dimension listDimension = mSrcVarList.getMinimumSize();
		// The list's preferred width is its minimum width plus 100.
		listDimension.width = listDimension.width + 100;
		scrollPane.setPreferredSize(listDimension);
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 2, 1, anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		// A top inset of -50 and a bottom inset 50 larger move the centred arrow up by 50 pixels
		// from where the plain arrow insets would put it.
		insets = new Insets(-50, aspInsets.left, aspInsets.bottom + 50, aspInsets.right - gap);
		DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 2, 1, 1, 1, anchor, insets);

		return panel;
	}

	private JPanel setupTargetListPanel() {
		int anchor;
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets;

		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		int gap = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(0, gap, 0, 0);

		JPanel panel = new JPanel(new GridBagLayout());
		JLabel label = DialogUtil.createLabel(this, "IDS_PAIRED_ZTEST_PAIRED_VAR_LABEL");
		label.setLabelFor(mPairedTable);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		// Cache off the border on the scroll pane. It's later modified and restored on focus gained and lost events.
		mDefaultScrollPaneBorder = mPaireTableScrollPane.getBorder();
		DialogUtil.addUsingGBL(panel, mPaireTableScrollPane, gbc, 0, 1, 1, 1, anchor, insets);

		return panel;
	}

	private void setupViewPanel(JPanel viewPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getGroupBoxInnerMargin();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int topMargin = DialogUtil.getComponentGroupGap();

		Insets insets = new Insets(topMargin, gap, 0, 0);

		// The source list spans both rows of column 0, the pair table and success panel stack in
		// column 2, and the button column gets no extra width.
		DialogUtil.addUsingGBL(viewPanel, setupSrcListPanel(), gbc, 0, 0, 1, 2, anchor, insets);
		DialogUtil.addUsingGBL(viewPanel, setupTargetListPanel(), gbc, 2, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(viewPanel, mDSPanel, gbc, 2, 1, 1, 1, anchor, insets);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(viewPanel, setupButtonsPanel(), gbc, 3, 0, 1, 1, anchor, insets);

	}

	private JComponent setupButtonsPanel() {
		JPanel buttonPanel;
		int anchor;
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets;

		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		int gap = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(0, gap, 0, 0);

		buttonPanel = new JPanel(new GridBagLayout());
		gbc.weightx = 1;
		gbc.weighty = 0;

		// The traversal panel sits 40 pixels down, and the shared insets object is reset before
		// the swap button is added.
		insets.set(40, 0, 0, gap);
		DialogUtil.addUsingGBL(buttonPanel, mPanel, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(gap, gap, 0, gap);
		DialogUtil.addUsingGBL(buttonPanel, mSwapButton, gbc, 0, 1, 1, 1, anchor, insets);

		return buttonPanel;
	}

	private void setTabPolicy() {
		// Tab order runs from variable selection to pairing to success definition, then the
		// traversal and swap buttons, then option and command buttons.
		mTabOrder.add(mSrcVarList);
		mTabOrder.add(mArrowButton);
		mTabOrder.add(mPairedTable);
		// The radio group is added as a single entry rather than one entry per button.
		mTabOrder.add(mRadioGroup);
		mTabOrder.add(mValuesField);
		mTabOrder.add(mCutPointField);

		for (int i = 0; i < mPanel.getComponentCount(); i++)
			mTabOrder.add(mPanel.getComponent(i));
		mTabOrder.add(mSwapButton);

		// Only JButton children of the option panel take focus; other components there are
		// skipped.
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton)
				mTabOrder.add(mOptionButtonPanel.getComponent(i));
		}

		int cmdCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < cmdCount; i++) {
			mTabOrder.add(mCmdButtonPanel.getComponent(i));
		}

		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
	}

	private void runBootstrapSubDialog() {
		runSubDialog(new BootstrapDlg(this));

	}

	private boolean hasStringVarInTargetList() {
		boolean hasString = false;

		// Checks both variable columns of every pair, skipping the pair-number column. A variable
		// with type code above zero counts; the break leaves only the column loop, so later rows
		// are still scanned but the result stays true.
		for (int row = 0; row < mPairedTable.getRowCount() - 1; ++row) {
			for (int col = 1; col < mPairedTable.getColumnCount(); ++col) {
				Object var = mPairedTable.getValueAt(row, col);
				if (var instanceof SpssVariable && (((SpssVariable) var).getType() > 0)) {
					hasString = true;
					break;
				}
			}
		}

		return hasString;
	}

	private boolean validateValuesFieldOnStringVar(BaseProcedureDialog dialog, JTextField valueField) {
		boolean valid = true;

		if (valueField.isEnabled() && hasStringVarInTargetList()) {
			// Finds the smallest format width among the counted variables. The first width found
			// seeds the minimum and smaller ones replace it; for widths 8, 3 and 12 the minimum
			// goes 8, 3, 3.
			short minWidth = 0;
			for (int row = 0; row < mPairedTable.getRowCount() - 1; ++row) {
				for (int col = 1; col < mPairedTable.getColumnCount(); ++col) {
					Object var = mPairedTable.getValueAt(row, col);
					if (var instanceof SpssVariable && (((SpssVariable) var).getType() > 0)) {
						short width = ((SpssVariable) var).getFormat().getWidth();
						minWidth = (minWidth == 0) ? width : minWidth;
						minWidth = (width < minWidth) ? width : minWidth;
					}
				}
			}
			// The narrowest width is passed to CommonUtil so the entered values are checked
			// against it.
			valid = CommonUtil.validateValuesField(dialog, valueField, minWidth);
		}
		return valid;
	}

	/**
	 * Every edit in the values or cut-point field rechecks OK and Paste through the same path.
	 */
	public void removeUpdate(DocumentEvent e) {
		doEnableOkPaste();
	}

	public void changedUpdate(DocumentEvent arg0) {
		doEnableOkPaste();
	}

	public void insertUpdate(DocumentEvent arg0) {
		doEnableOkPaste();
	}
}
