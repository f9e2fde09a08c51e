package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDropListener;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.ListTraversalArrowButton;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.PairedVariableUtility;
import com.qualara.java_client.ui.dialogs.common.PairedVariablesTable;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SwapTableContentListener;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * <code>ScatterPlotOverlayDlg</code> allows the user to create a scatterplot overlay chart.
 * Valid combinations of synVar lists are used to generate a "GRAPH /SCATTERPLOT(OVERLAY)" command.
 */
public class ScatterPlotOverlayDlg extends BaseProcedureDialog implements ListDataListener, ActionListener,
		FocusListener, IVarMoveHandler {

	/**
	 * IDs of elements, controls
	 */

	static final String MATRIX_VAR_LIST = "IDS_MATRIX_VAR_LIST";
	static final String LABEL_CASES_VAR_LIST = "IDS_LABEL_CASES_VAR_LIST";
	static final String SWAP_PAIR_BUTTON = "IDS_SD_SWAP_PAIR";
	static final String VARIABLE1_LABEL = "IDS_SD_VARIABLE_1";
	static final String VARIABLE2_LABEL = "IDS_SD_VARIABLE_2";
	static final String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";
	static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
	static final String CHART_SPEC_CHECK = "IDS_SD_CHART_SPEC_CHECK";
	static final String FILE_BUTTON = "IDS_SD_FILE";
	static final String ROWS_LIST_IDENTIFIER = "ROWS_TARGET_LIST"; // identifier
																	// for rows
																	// of Panel
																	// By list
	static final String COLUMNS_LIST_IDENTIFIER = "COLUMNS_TARGET_LIST"; // identifier
																			// for
																			// columns
																			// of
																			// Panel
																			// By
																			// list
	public static final String FILE_PATH = "IDS_FILE_PATH";

	/**
	 * members
	 */

	private ComponentsArrowButton mYXPairsListArrow;
	private ArrowButton mLabelCasesListArrow;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mColumnsArrowButton;
	private SrcVariableList mSrcVarList;
	private TargetVariableList mLabelCasesVarList;
	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnTargetList;
	private JLabel mLabelCasesVarListLabel;
	private JScrollPane mSrcScrollPane;
	private JScrollPane mYXPairsListScrollPane;
	private JScrollPane mLabelCasesListScrollPane;

	private JCheckBox mNestVariableColumnsCheckBox;
	private JCheckBox mNestVariableRowsCheckBox;
	private PairedVariablesTable mPairedTable;
	private JButton mSwapButton;
	private ListTraversalArrowButton mUpDownButtons;
	private JPanel mPanel;
	private JCheckBox mUseChartSpecCheckBox;
	private JButton mFileButton;
	private FileTextField mFilePath;
	private Border mBlueBorder = BorderFactory.createLineBorder(Color.BLUE);
	private Border mDefaultScrollPaneBorder;

	public ScatterPlotOverlayDlg(JFrame par) {
		super(par, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		// set Title
		setTitle(getResString("IDS_SD_SCATTERPLOT_OVERLAY_TITLE"));

		// Finish constructor
		setLocationRelativeTo(getParent());
	}

    /* ----- ListDataListener implementation ----- */

	/**
	 * A Panel By target list has had elements added
	 */
	public void intervalAdded(ListDataEvent e) {
		enableOkPasteButtons();
		// Each nest checkbox is enabled only while its own Panel By list has at least one
		// variable. Every add, remove and change event updates both checkboxes, whichever list
		// fired it.
		mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
	}

	/**
	 * A Panel By target list has had elements removed
	 */
	public void intervalRemoved(ListDataEvent e) {
		enableOkPasteButtons();
		mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);

	}

	/**
	 * A Panel By target list has had elements changed
	 */
	public void contentsChanged(ListDataEvent e) {
		enableOkPasteButtons();
		mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
	}

    /* ----- ActionListener implementation ----- */

	public void actionPerformed(ActionEvent e) {
		// Only the pairs arrow is handled here. Its current orientation decides the direction:
		// right adds the selected source variables to the table, and any other orientation removes
		// the selected pairs.
		if (e.getSource().equals(mYXPairsListArrow)) {
			if (SpssArrowButton.ButtonOrientation.right == ((ComponentsArrowButton) e.getSource())
					.getArrowOrientation()) {
				PairedVariableUtility.addElementToTable(mPairedTable, mSrcVarList);
			} else {
				PairedVariableUtility.removeElementFromTable(mPairedTable, mSrcVarList);
				// After pairs are removed, the table selection may no longer be valid. So the
				// up/down buttons are reset and the swap button is disabled until the table
				// regains focus.
				mUpDownButtons.resetArrowButtons();
				mSwapButton.setEnabled(false);
			}

		}
	}

    /* ----- FocusListener implementation ----- */

	/**
	 * Source variable list or paired table has gained focus. Point the pairs arrow button at the table or mark the
	 * table as focused
	 */
	public void focusGained(FocusEvent event) {

		// Focus on the source list points the pairs arrow right, meaning add. It also greys the
		// table selection so that it is clear the table is not the active side.
		if (event.getSource().equals(mSrcVarList)) {
			mYXPairsListArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mPairedTable.setSelectionBackground(Color.lightGray);
			mYXPairsListArrow.setEnabled(true);
			enableOkPasteButtons();

		} else if (event.getSource() instanceof PlainTable) {
			// give focus border to paired variables scroll pane
			mYXPairsListScrollPane.setBorder(mBlueBorder);
			enableOkPasteButtons();
			enableSwapButton();
		}
	}

	/**
	 * Paired table has lost focus. Restore appearance.
	 */
	public void focusLost(FocusEvent event) {
		if (event.getSource() instanceof PlainTable) {
			// clear focus border on paired variables scroll pane
			mYXPairsListScrollPane.setBorder(mDefaultScrollPaneBorder);

		}
	}

	/**
	 * This method is called when reset button is pressed
	 */
	@Override
	public void reset() {
		// The base reset runs first. Then the table and its stored serializable data are cleared,
		// so that a later load does not bring back the old pairs.
		super.reset();
		PairedVariableUtility.resetTable(mPairedTable);
		getDialogDataModel().putSerializableArray("PAIRED_TTEST_TARGET_LIST", null);
		// setDefaults also reloads the source list and disables OK and Paste. Swap and the up/down
		// buttons are reset afterwards because no row is selected in the emptied table.
		setDefaults();
		mSwapButton.setEnabled(false);
		mUpDownButtons.resetArrowButtons();
	}

	/**
	 * Generates syntax
	 * 
	 * @return command string
	 */
	@Override
	public String generateSyntax() {
		StringBuffer strBuf = SyntaxUtil.startSyntax();
		DialogDataModel dm = getDialogDataModel();

		strBuf.append(SyntaxUtil.getCommand("GRAPH"));
		strBuf.append(SyntaxUtil.getSubCommand("/SCATTERPLOT(OVERLAY)="));

		strBuf.append(PairedVariableUtility.getSyntaxString(mPairedTable, false));

		strBuf.append(ScatterPlotUtils.generateMarkersLabelCasesSyntax(dm, null, mLabelCasesVarList));

		strBuf.append(ScatterPlotUtils.generatePanelSyntax(mRowsTargetList, mNestVariableRowsCheckBox.isSelected(),
				mColumnTargetList, mNestVariableColumnsCheckBox.isSelected()));

		// add Options subdialog syntax, if any
		strBuf.append(ScatterPlotUtils.generateOptionsSyntax(dm));

		// add Titles subdialog syntax, if any
		strBuf.append(GraphsUtil.generateTitlesSubDialogSyntax(dm));

		// add template
		String templateFile = getFilePath();
		// Template syntax is added only when the box is checked and getFilePath returned a
		// non-empty path. A checked box with no file adds nothing.
		if (mUseChartSpecCheckBox.isSelected() && (templateFile != null)) {
			strBuf.append(ScatterPlotUtils.generateTemplateSyntax(true, templateFile));
		}
		strBuf.append(SyntaxUtil.terminateSyntax());
		return strBuf.toString();
	}

	private String getFilePath() {
		// An empty text field is reported as null, so callers only need a null test. For example,
		// "" gives null and "a.sgt" gives "a.sgt".
		return (mFilePath.getText() != null && mFilePath.getText().length() > 0) ? mFilePath.getText() : null;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_gsov";
	}

	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_overlay_scatter";
	}

	/**
	 * Called when the user hits the OK or Paste button. Refuses to continue if the table holds duplicate pairs.
	 * 
	 * @return boolean
	 */
	@Override
	public boolean okPastePressed() {
		// check if all the pairs selected are unique
		if (PairedVariableUtility.isDuplicatePairAvailable(mPairedTable)) {
			return false;
		} else {
			return super.okPastePressed();
		}
	}

    /* ---- IVarMoveHandler implementation ----- */

    /**
	 * Refuses to move variables into a target list when they are already in the label cases list
	 * 
	 * @param vars
	 *            Array of ISpssVariables to be moved
	 * @param targetList
	 *            List/table that gets the vars
	 */
	public boolean preMoveVariables(ISpssVariable[] vars, VariableList targetList) {
		// A move back into the source list, or a move with no variables, is let through without
		// checks. Only moves into the other target lists are checked against the label cases list.
		if (targetList instanceof SrcVariableList || vars.length <= 0) {
			return true; // we dont need to handle this
		}
		for (ISpssVariable var : vars) {
			// The label cases list holds a single item, so only element 0 is compared. Names are
			// compared, not object identity. The first match shows a message and rejects the whole
			// move.
			if (mLabelCasesVarList.getModel().getSize() > 0) {
				ISpssVariable labelCasesVar = mLabelCasesVarList.getModel().getElementAt(0);
				if (labelCasesVar.getName().equals(var.getName())) {
					// error, label cases var list already has dragged variable
					String err = ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST");
					SpssAlertOptionPane.showInformationMessageDialog(this, err, VersionInfo.getAppVersionString());
					return false;// do not continue
				}
			}

		}

		return true;// continue
	}

    /* ----- Dialog implementation ----- */

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		super.validate();
	}

	@Override
	public void pack() {
		super.pack();
		// Drag adapters can only be attached once the components exist and the glass pane is a
		// DragPane. That is why this happens after super.pack(), and why nothing is attached when
		// the glass pane is of another type.
		if (getGlassPane() instanceof DragPane) {
			addDragAdapters((DragPane) getGlassPane(), this, mVarMoveHandler);
		}
	}

    /* ----- Protected Methods ----- */
    
	@Override
	protected void saveDialogState() {
		super.saveDialogState();
		// save the serializable variables to the Data Model
		PairedVariableUtility.saveTableData(getDialogDataModel(), mPairedTable);
	}

	@Override
	protected void validateSerializableLists() {
		enableOkPasteButtons();
	}

	/**
	 * Creates the visual components, sets defaults and performs any other initialization
	 */
	@Override
	protected void init() {
		super.init();
		// Order matters here. The controls must exist before setDefaults touches them, layout uses
		// them, and the focus policy lists them. pack() then attaches the drag adapters to the
		// finished tree.
		initVars();
		setDefaults();
		setupViewPanel(getViewPanel());
		setFocusTraversalPolicy();
		pack();
	}

	/**
	 * Load dialog state from Data Model.
	 */
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		// The table is loaded after the base state, and the OK and Paste buttons are then
		// re-evaluated against the restored rows.
		PairedVariableUtility.loadTableData(getDialogDataModel(), mPairedTable);
		validateSerializableLists();
		// Give src var list focus and select first item
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		// The file button and path follow the restored checkbox state, because setSelected on load
		// fires no action event.
		enableTemplateControls(mUseChartSpecCheckBox.isSelected());
	}

	/**
	 * instantiate synVar lists, controls
	 */
	protected void initVars() {

		// source dataset synVars list
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.addFocusListener(this);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// The scroll pane is given the list's minimum size as its preferred size, so the source
		// column does not grow to its full content.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		ArrayList al = new ArrayList();
		al.add(getResString("IDS_SD_Y_X_TABLE_COL1"));
		al.add(getResString("IDS_SD_Y_X_TABLE_COL2"));
		al.add(getResString("IDS_SD_Y_X_TABLE_COL3"));
		mPairedTable = new PairedVariablesTable(mSrcVarList, al);
		mPairedTable.addFocusListener(this);
		mYXPairsListScrollPane = new JScrollPane(mPairedTable);
		// The original border is kept so that focusLost can put it back after the blue focus
		// border.
		mDefaultScrollPaneBorder = mYXPairsListScrollPane.getBorder();
		Dimension d = mPairedTable.getPreferredSize();
		// Only the height is fixed, at 103 pixels. The width follows the table's preferred width.
		mYXPairsListScrollPane.setPreferredSize(new Dimension(d.width, 103));

		// Label Cases
		mLabelCasesVarListLabel = DialogUtil.createLabel(this, "IDS_SD_LABEL_CASES_BY");
		// Label cases accepts a single variable and keeps it in the source list. The scroll bars
		// are turned off because only one row ever shows.
		mLabelCasesVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item,
				VariableList.VarMoveType.eKeepOriginal);
		mLabelCasesVarList.setIdentifier(LABEL_CASES_VAR_LIST);
		mLabelCasesVarListLabel.setLabelFor(mLabelCasesVarList);
		mLabelCasesListScrollPane = new JScrollPane(mLabelCasesVarList);
		mLabelCasesListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mLabelCasesListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mLabelCasesListScrollPane.setPreferredSize(mLabelCasesVarList.getMinimumSize());

		// mYXPairsListArrow button
		mYXPairsListArrow = new ComponentsArrowButton(ButtonOrientation.right);
		mYXPairsListArrow.registerComponents(mSrcVarList, ButtonOrientation.right);
		mYXPairsListArrow.registerComponents(mPairedTable, ButtonOrientation.left);
		// remove the default listeners
		ActionListener[] listener = mYXPairsListArrow.getActionListeners();
		for (ActionListener aListener : listener) {
			mYXPairsListArrow.removeActionListener(aListener);
		}
		// add our own listener
		mYXPairsListArrow.addActionListener(this);

		// mLabelCasesListArrow button
		mLabelCasesListArrow = new ArrowButton(ButtonOrientation.right);
		mLabelCasesListArrow.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mLabelCasesListArrow.registerVariableList(mLabelCasesVarList, ButtonOrientation.left);

		// Rows
		mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetList.getModel().addListDataListener(this);
		mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetList.getModel().addListDataListener(this);
		mRowsTargetList.setIdentifier(ROWS_LIST_IDENTIFIER);

		// Columns
		mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnTargetList.setIdentifier(COLUMNS_LIST_IDENTIFIER);

		// mRowsArrowButton button
		mRowsArrowButton = new ArrowButton();
		// The rows and columns arrows use this dialog as move handler, so preMoveVariables can
		// refuse a variable already used for label cases.
		mRowsArrowButton.setVarMoveHandler(this);
		mRowsArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, ButtonOrientation.left);

		// mColumnsArrowButton button
		mColumnsArrowButton = new ArrowButton();
		mColumnsArrowButton.setVarMoveHandler(this);
		mColumnsArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList, ButtonOrientation.left);

		// Nest variables in rows
		ToggleButtonAction nestRowsCheckBoxAction = new ToggleButtonAction(this, "IDS_SD_NEST_VARS_ROWS");
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(nestRowsCheckBoxAction);

		// Nest variables in columns
		ToggleButtonAction nestColumnsCheckBoxAction = new ToggleButtonAction(this, "IDS_SD_NEST_VARS_COLUMNS");
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(nestColumnsCheckBoxAction);

		// swap pairs button
		mSwapButton = new JButton();
		URL swapImage = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE"));
		mSwapButton.setIcon(new ImageIcon(swapImage));
		mSwapButton.addActionListener(new SwapTableContentListener(mPairedTable, mSwapButton));

		// arrow buttons
		mUpDownButtons = new ListTraversalArrowButton(mPairedTable, false, mSrcVarList.getSelectionBackground());
		mSwapButton.setEnabled(false);
		mPanel = mUpDownButtons.setupArrowButtonPanel();

		// The template controls are created here because setDefaults, which runs next in init,
		// disables and clears them.
		createTemplateGroupControls();
	}

	/**
	 * Adds the Titles and Options buttons to the options button panel.
	 * 
	 * @return panel
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = super.setupOptionsButtonPanel();

		// Titles
		ToggleButtonAction titlesButtonAction = new ToggleButtonAction(TITLES_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent e) {
				runTitlesSubDlg();
			}
		};
		JButton titlesButton = new JButton(titlesButtonAction);
		addOptionsPanelButton(panel, titlesButton);

		// Options
		ToggleButtonAction optionsButtonAction = new ToggleButtonAction(OPTIONS_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDlg();
			}
		};
		JButton optionsButton = new JButton(optionsButtonAction);
		addOptionsPanelButton(panel, optionsButton);

		return panel;
	}

	/**
	 * Sets all the defaults
	 */
	protected void setDefaults() {
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

		mLabelCasesVarList.removeAll();

		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();
		mNestVariableRowsCheckBox.setSelected(false);
		mNestVariableColumnsCheckBox.setSelected(false);
		// The nest checkboxes are both cleared and disabled. The list listeners enable them again
		// once a row or column variable arrives.
		mNestVariableRowsCheckBox.setEnabled(false); // disabled till we have a
														// row var
		mNestVariableColumnsCheckBox.setEnabled(false);// disabled till we have
														// a column var

		mFileButton.setEnabled(false);
		mFilePath.setEnabled(false);
		mFilePath.setText("");
		mUseChartSpecCheckBox.setSelected(false);
		// OK and Paste start disabled. List and focus events decide when to enable them.
		enableOkPaste(false);
	}

	/**
	 * adds drag adapters
	 */
	private void addDragAdapters(DragPane glassPane, Component comp, IVarMoveHandler moveHandler) {
		// The component tree is walked recursively. Only PlainTable instances get the
		// paired-variable drag adapter and drop listener, and every adapter works on mPairedTable
		// itself. Other containers are searched, and leaf components are ignored.
		if (comp instanceof PlainTable) {
			PairedVariablesDragAdapter adapter = new PairedVariablesDragAdapter(mPairedTable, glassPane, "PlainTable");
			DialogUtil.modifyMouseInputListeners(mPairedTable, adapter);
			glassPane.addDropListener(new PairedVariablesDropListener(mPairedTable, moveHandler, mSrcVarList));
		} else if (comp instanceof Container) {
			// check the container
			Component[] components = ((Container) comp).getComponents();
			for (Component component : components) {
				addDragAdapters(glassPane, component, moveHandler);
			}
		}
	}

	/**
	 * set focus traversal order
	 */
	private void setFocusTraversalPolicy() {
		// create vector of components for focus traversal

		Vector v = new Vector();
		v.add(mSrcVarList);
		v.add(mYXPairsListArrow);
		v.add(mPairedTable);
		// add up/down arrow button components
		for (int i = 0; i < mPanel.getComponentCount(); i++) {
			v.add(mPanel.getComponent(i));
		}
		v.add(mSwapButton);
		v.add(mLabelCasesListArrow);
		v.add(mLabelCasesVarList);
		v.add(mRowsArrowButton);
		v.add(mRowsTargetList);
		v.add(mNestVariableRowsCheckBox);
		v.add(mColumnsArrowButton);
		v.add(mColumnTargetList);
		v.add(mNestVariableColumnsCheckBox);
		v.add(mUseChartSpecCheckBox);
		v.add(mFileButton);
		// add buttons inside the option panel
		int idx = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < idx; i++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				v.add(mOptionButtonPanel.getComponent(i));
			}
		}
		// add components inside the command panel
		idx = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < idx; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}
		// create a new focus traversal policy
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}

	/**
	 * Create/layout the view panel: the source list on the left, the Y-X pairs, Label cases by and Panel By
	 * groups on the right, and the template group along the bottom.
	 */
	private void setupViewPanel(JPanel panel) {

		JPanel topLeftPanel = setupSourcePanel();
		JPanel bottomLeftPanel = setupLabelCasesByPanel();
		JPanel rightPanel = setupPanelBy();
		JPanel middleRightPanel = setupTableArrowButtonPanel();

		JPanel templatePanel = setupTemplatePanel();

		GridBagConstraints constraints = new GridBagConstraints();
		Insets insets;
		constraints.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int vMargin = DialogUtil.getGroupBoxInnerMargin();
		int vSep = DialogUtil.getComponentGroupGap();

		// top left - Source
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		insets = new Insets(vMargin, 0, 0, 0);
		// The source panel spans three grid rows on the left. The pairs, label cases and Panel By
		// groups stack in column 1 beside it.
		DialogUtil.addUsingGBL(panel, topLeftPanel, constraints, 0, 0, 1, 3, anchor, insets);

		// top right table/arrow button panel
		DialogUtil.addUsingGBL(panel, middleRightPanel, constraints, 1, 0, 1, 1, anchor, null);

		// middle right - Label cases by panel
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set(vSep, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, bottomLeftPanel, constraints, 1, 1, 1, 1, anchor, insets);

		// bottom right - Panel By
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		insets.set(vSep, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, rightPanel, constraints, 1, 2, 1, 1, anchor, insets);

		// template panel
		insets.set(vSep, 0, 0, 0);
		// The template group spans both columns below everything else.
		DialogUtil.addUsingGBL(panel, templatePanel, constraints, 0, 3, 2, 1, anchor, insets);
	}

	/**
	 * Enable Ok and paste buttons if appropriate
	 * 
	 */
	private void enableOkPasteButtons() {
		String templateFile = getFilePath();
		// OK and Paste stay off when the pairs table has exactly one row, or when the template box
		// is checked but no file path has been chosen. Any other row count, including zero, passes
		// this first test.
		boolean enable = (mPairedTable.getRowCount() != 1)
				&& (!(mUseChartSpecCheckBox.isSelected()) || (templateFile != null));
		if (enable) {
			// The row-count and template checks have to pass before the table is asked about blank
			// cells. That blank-cell result then decides the final state on its own.
			enable = PairedVariableUtility.isBlankCellAvailable(mPairedTable);
		}
		enableOkPaste(enable);
	}

	/**
	 * enables the swap button if no selected table row has both variable columns empty
	 */
	private void enableSwapButton() {

		boolean enable = true;
		boolean rightPresent;
		int[] rows = mPairedTable.getSelectedRows();
		if (rows != null) {
			if (rows.length > 0) {
				// check each selected row to see if both columns are empty
				for (int i = rows.length - 1; i >= 0; i--) {
					rightPresent = false;
					// The cell values are compared with equals on the stored value. A null cell
					// here would throw instead of counting as empty.
					if (mPairedTable.getValueAt(rows[i], 1).equals("")
							&& mPairedTable.getValueAt(rows[i], 2).equals("")) {
						rightPresent = true;
					}
					if (rightPresent == true) // if both columns are empty for
												// any selected row
					{
						enable = false;
						break;
					}
				}
			} else {
				enable = false;
			}
		} else {
			enable = false;
		}
		mSwapButton.setEnabled(enable);
	}

	/**
	 * returns the panel that holds the Source variable list
	 * 
	 * @return panel
	 */
	private JPanel setupSourcePanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		Insets insets;
		constraints.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_SD_SCATTERPLOT_OVERLAY_SOURCE_LABEL");
		srcLabel.setLabelFor(mSrcVarList);
		int vMargin = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(vMargin, vMargin, 0, vMargin);
		DialogUtil.addUsingGBL(panel, srcLabel, constraints, 0, 0, 1, 1, anchor, insets);

		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		insets.set(0, vMargin, vMargin, vMargin);
		DialogUtil.addUsingGBL(panel, mSrcScrollPane, constraints, 0, 1, 1, 1, anchor, insets);

		return panel;
	}

	/**
	 * Returns the panel in which to display the "Label cases by" controls
	 * 
	 * @return panel the panel in which to display the "Label cases by" controls
	 */
	private JPanel setupLabelCasesByPanel() {

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		Insets insets;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int vMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();

		// The arrow spans both rows so that it stays centred between the label and the list.
		insets = new Insets(0, (vMargin + vMargin), 0, arrowInsets.right);
		DialogUtil.addUsingGBL(panel, mLabelCasesListArrow, constraints, 0, 0, 1, 2, GridBagConstraints.CENTER, insets);

		insets.set(0, 3, 0, vMargin);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mLabelCasesVarListLabel, constraints, 1, 0, 1, 1, anchor, insets);

		insets.set(0, 3, vMargin, vMargin + 4);
		DialogUtil.addUsingGBL(panel, mLabelCasesListScrollPane, constraints, 1, 1, 1, 1, anchor, insets);

		return panel;
	}

	/** returns the panel that contains the "use template" controls */
	private JPanel setupTemplatePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SD_TEMPLATE")));
		GridBagConstraints constraints = new GridBagConstraints();
		Insets insets;
		int anchor = GridBagConstraints.NORTHWEST;
		int vMargin = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(0, vMargin, 0, vMargin);
		DialogUtil.addUsingGBL(panel, mUseChartSpecCheckBox, constraints, 0, 0, 2, 1, anchor, insets);

		insets.set(0, vMargin + 20, 0, 0);
		DialogUtil.addUsingGBL(panel, mFileButton, constraints, 0, 1, 1, 1, anchor, insets);

		int hMargin = DialogUtil.getComponentGroupGap();
		constraints.weightx = 1.0;
		insets.set(0, hMargin, vMargin, vMargin);
		DialogUtil.addUsingGBL(panel, mFilePath, constraints, 1, 1, 1, 1, anchor, insets);

		return panel;
	}

	/**
	 * template section
	 */
	private void createTemplateGroupControls() {

		// Use chartspec...
		ToggleButtonAction useChartSpecAction = new ToggleButtonAction(this, "IDS_SD_USE_SPEC_FROM");
		mUseChartSpecCheckBox = new JCheckBox();
		mUseChartSpecCheckBox.setAction(useChartSpecAction);
		mUseChartSpecCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The template controls are toggled first, so that OK and Paste are judged against
				// the new checkbox state.
				enableTemplateControls(mUseChartSpecCheckBox.isSelected());
				enableOkPasteButtons();
			}
		});

		// file button
		ToggleButtonAction fileAction = new ToggleButtonAction(this, FILE_BUTTON) {
			public void actionPerformed(ActionEvent e) {

				// After choosing a file, OK and Paste are re-evaluated, because a checked template
				// box with no path keeps them disabled.
				showGraphsTemplateFileChooser();
				enableOkPasteButtons();

			}

			private void showGraphsTemplateFileChooser() {
				ScatterPlotUtils.openTemplateFilesDialog(ScatterPlotOverlayDlg.this, mFilePath);
			}

		};
		mFileButton = new JButton(fileAction);
		mFileButton.setEnabled(false);

		mFilePath = new FileTextField();
		mFilePath.setAction(new TextFieldAction(this, FILE_PATH));
		mFilePath.setOpaque(false);
		// The path can only be set by the file chooser: the field is not editable, has no border
		// and is skipped by Tab.
		mFilePath.setEditable(false);
		mFilePath.setColumns(20);
		mFilePath.setEnabled(false);
		mFilePath.setFocusTraversalKeysEnabled(false);
		mFilePath.setBorder(BorderFactory.createEmptyBorder());
		mFilePath.setText("");
	}

	private void enableTemplateControls(boolean enable) {

		mFileButton.setEnabled(enable);
		mFilePath.setEnabled(enable);

	}

	/**
	 * returns the panel that holds the Table arrow buttons
	 * 
	 * @return panel
	 */
	private JPanel setupTableArrowButtonPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SD_Y_X_PAIRS_PANEL")));
		GridBagConstraints constraints = new GridBagConstraints();
		Insets insets;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int vMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		insets = new Insets(0, vMargin, 0, vMargin);
		JLabel tableLabel = DialogUtil.createLabel(this, "IDS_SD_Y_X_PAIRS");
		tableLabel.setLabelFor(mPairedTable);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, tableLabel, constraints, 1, 0, 1, 1, anchor, insets);
		insets.set(0, vMargin, 0, arrowInsets.right);
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mYXPairsListArrow, constraints, 0, 1, 1, 1, GridBagConstraints.CENTER, insets);
		int tableAnchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		insets.set(0, 3, vMargin, vMargin);
		DialogUtil.addUsingGBL(panel, mYXPairsListScrollPane, constraints, 1, 1, 2, 1, tableAnchor, insets);
		JPanel arrowPanel = new JPanel(new GridBagLayout());
		insets.set(0, vMargin, 0, vMargin);
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(arrowPanel, mPanel, constraints, 0, 0, 1, 1, tableAnchor, insets);
		DialogUtil.addUsingGBL(arrowPanel, mSwapButton, constraints, 0, 1, 1, 1, tableAnchor, insets);
		insets.set(0, 0, vMargin, vMargin);
		constraints.weighty = 1.0;
		constraints.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, arrowPanel, constraints, 3, 1, 1, 1, tableAnchor, insets);
		return panel;
	}

	/**
	 * return the Panel By panel holding the rows and columns target lists
	 * 
	 */
	private JPanel setupPanelBy() {
		JLabel rowLabel = DialogUtil.createLabel(this, "IDS_SD_ROWS_COLON");
		rowLabel.setLabelFor(mRowsTargetList);

		JLabel columnLabel = DialogUtil.createLabel(this, "IDS_SD_COLUMNS_COLON");
		columnLabel.setLabelFor(mColumnTargetList);

		JPanel panel = PanelFactory.getGraphsPanelByPanel(new JComponent[] { rowLabel, mRowsArrowButton,
				mRowsTargetList, mNestVariableRowsCheckBox, columnLabel, mColumnsArrowButton, mColumnTargetList,
				mNestVariableColumnsCheckBox }, getResString("IDS_SD_PANEL_BY_TITLE"));
		return panel;
	}

	/**
	 * This method creates and launches the Titles sub dialog.
	 */
	private void runTitlesSubDlg() {
		runSubDialog(new TitlesSubDialog(this));
	}

	/**
	 * This method creates and launches the Options sub dialog.
	 */
	private void runOptionsSubDlg() {
		// a label cases variable adds one more option to the sub dialog
		if (mLabelCasesVarList.getModel().getSize() > 0) {
			runSubDialog(new OptionsSubDialog(this, 3077));
		} else {
			runSubDialog(new OptionsSubDialog(this, 3073));
		}

	}
}
