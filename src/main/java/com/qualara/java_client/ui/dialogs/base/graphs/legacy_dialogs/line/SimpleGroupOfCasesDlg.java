/*
 * Builds and runs the dialog for a simple line chart with one summary per category, and turns the
 * user's choices into GRAPH command text. initVars creates the controls and wires this class as
 * their list-data, action, item and selection listener; the setup methods lay them out; and the
 * listener methods keep control enablement and the OK/Paste state in step through
 * checkEnableOkPaste. The Titles, Options and statistic sub-dialogs exchange values through the
 * shared dialog data model, which generateSyntax reads along with the controls. The statistic
 * chosen for the variable is held in mFormatter's map, which is saved to and restored from the
 * data model with the dialog state.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.DefineStatisticSubDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphRepresentsListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarDecorator;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarFormatter;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyVarListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SimpleGroupOfCasesDlg extends AbstractGroupOfCasesDlg
		implements ListDataListener, ActionListener, ItemListener, ListSelectionListener {

	// constants
	private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";

	/**
	 * Identifiers handed to the category, rows and columns lists through setIdentifier in
	 * initVars.
	 */
	private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_TARGET_VARIABLE_LIST";

	private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";

	// member vars
	private TargetVariableList mVariableTargetList;

	/**
	 * Single-item list for the category-axis variable. generateSyntax reads its first element
	 * after BY, and OK/Paste stays disabled while it is empty.
	 */
	private TargetVariableList mCategoryTargetList;

	/**
	 * The rows and columns lists can each hold several variables. Emptying either one disables its
	 * nest check box.
	 */
	private TargetVariableList mRowsTargetList;

	private TargetVariableList mColumnTargetList;

	/**
	 * Holds the dataset's variables and is reloaded in reset. All four arrow buttons move
	 * variables between it and a target list.
	 */
	private SrcVariableList mSrcList;

	private JButton mStatisticsButton;

	private JButton mFileButton;

	private ArrowButton mVariableArrowButton;

	private JCheckBox mChartSpecificationsCheckBox;

	private JCheckBox mNestVariableColumnsCheckBox;

	private JCheckBox mNestVariableRowsCheckBox;

	/**
	 * These are the five summary radio buttons. getSyntaxForRadioButton and runOptionsDialog test
	 * them in a fixed order, so the first selected one in that order decides the result.
	 */
	private JRadioButton mNOfCasesRadioButton;
	
	private JRadioButton mCumDotNRadioButton;

	private JRadioButton mOtherStatisticRadioButton;

	private JRadioButton mPercentOfCasesRadioButton;

	private JRadioButton mCumulativePercentRadioButton;

	/**
	 * Read-only display of the chosen template file. Empty text counts as no template for both
	 * syntax and OK/Paste.
	 */
	private FileTextField mFilePath;

	private JLabel mVariableLabel;

	/**
	 * Holds the statistic decoration for each variable id in the variable list. The list model and
	 * cell renderer are built on it, and saveDialogState and loadDialogState move its map to and
	 * from the data model.
	 */
	private GraphsVarFormatter mFormatter;

	private ArrowButton mCategoryArrowButton;

	private ArrowButton mRowsArrowButton;

	private ArrowButton mColumnsArrowButton;

	private RemoteFileChooser mFileChooser;

	/**
	 * When set, generateSyntax emits a confidence-interval INTERVAL subcommand directly instead of
	 * consulting the error-bar options.
	 */
	private boolean mIsConfInterval = false;

	/**
	 * When set and mIsConfInterval is not, generateSyntax emits only the options syntax, with no
	 * INTERVAL subcommand.
	 */
	private boolean mNoErrorBar = false;

	/**
	 * Constructs the SimpleGroupOfCases dialog.
	 * 
	 * @param parentFrame
	 *            - the parent frame.
	 */
	public SimpleGroupOfCasesDlg(JFrame parentFrame) {
		super(parentFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_SIMPLE_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE"));
	}

	@Override
	public String getDialogHelpID() {
		return "idh_glsg";
	}

	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_line_simple_group_of_cases";
	}

	@Override
	public void paint(Graphics g) {
		// Each paint assigns the path field's current text back to itself, then paints and
		// re-validates the whole dialog.
		mFilePath.setText(mFilePath.getText()); // re-apply the path text before painting
		super.paint(g);
		super.validate();
	}

	@Override
	public String generateSyntax() {
		// Assembles the command in a fixed order: GRAPH, the LINE(SIMPLE) summary with its BY
		// variable, an optional /PANEL, the options and interval subcommands, an optional
		// template, then titles. For N of cases with category variable age, the LINE part carries
		// "COUNT BY age". With other statistic, variable income and no stored mean flag, it
		// carries "MEAN(income) BY age".
		StringBuffer buffer = SyntaxUtil.startSyntax();
		buffer.append(SyntaxUtil.getCommand("GRAPH", true));
		// Element 0 of the category list must exist. checkEnableOkPaste only passes true to
		// enableOkPaste when that list is non-empty.
		buffer.append(SyntaxUtil.getSingleValueSubCommand("LINE(SIMPLE)",
				getSyntaxForRadioButton() + " " + mCategoryTargetList.getModel().getElementAt(0).getName(), false));

		String syntax = getSyntaxForPanelBy();
		// /PANEL is added only when getSyntaxForPanelBy found a populated rows or columns list.
		if (syntax.length() != 0) {
			buffer.append("\n");
			buffer.append(SyntaxUtil.getSubCommand("/PANEL"));
			buffer.append(syntax);
		}

		syntax = getSyntaxForOptionsDialog();
		String syntaxErrors = getSyntaxForErrorBars();

		// The two flags give three cases. With neither set, the output has the missing-value
		// option plus whatever error bars the options sub-dialog chose. With mIsConfInterval, it
		// has the option plus CI at the stored level, even when the error-bar check is off. With
		// mNoErrorBar alone, it has the option and no interval. When both flags are set,
		// mIsConfInterval wins.
		if (!mIsConfInterval && !mNoErrorBar) {
			if (syntax.length() != 0) {
				buffer.append(syntax);
			}
			if (syntaxErrors.length() != 0) {
				buffer.append(syntaxErrors);
			}
		} else {
			if (mIsConfInterval) {
				buffer.append(syntax);
				buffer.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL CI(")
						+ getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")");
			} else if (mNoErrorBar) {
				buffer.append(syntax);
			}
		}

		syntax = getSyntaxForFile();
		if (syntax.length() != 0) {
			buffer.append("\n");
			buffer.append(syntax);
		}

		// Title and subtitle text comes from the data model that the Titles sub-dialog fills.
		syntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());

		if (syntax.length() != 0) {
			buffer.append(syntax);
		}

		buffer.append(SyntaxUtil.terminateSyntax());

		return buffer.toString();
	}

	@Override
	protected boolean okPastePressed() {
		return super.proccessOkPastePressed();
	}

	/**
	 * The base class queries these to learn which summary radio is selected.
	 */
	@Override
	protected boolean isPercentCasesSelected() {
		return mPercentOfCasesRadioButton.isSelected();
	}

	@Override
	protected boolean isNOfCasesSelected() {
		return mNOfCasesRadioButton.isSelected();
	}
	
	@Override
	protected boolean isOtherStatsSelected() {
		return mOtherStatisticRadioButton.isSelected();
	}

	/**
	 * Accessors for the two error-bar flags that generateSyntax reads.
	 */
	@Override
	protected boolean getIsConfInterval() {
		return this.mIsConfInterval;
	}

	@Override
	protected void setIsConfInterval(boolean isConfInterval) {
		this.mIsConfInterval = isConfInterval;
	}

	@Override
	protected boolean getIsNoError() {
		return this.mNoErrorBar;
	}

	@Override
	protected void setIsNoError(boolean isNoError) {
		this.mNoErrorBar = isNoError;
	}

	/**
	 * These give the base class the variable list and the formatter that decorates it.
	 */
	@Override
	protected TargetVariableList getTargetVariableList() {
		return mVariableTargetList;
	}

	@Override
	protected GraphsVarFormatter getFormatter() {
		return mFormatter;
	}

	@Override
	public void reset() {
		super.reset();
		mFormatter.getVarMap().clear();
		mVariableTargetList.removeAll();
		mCategoryTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();

		mSrcList.loadFromActiveDataset();
		mSrcList.requestFocus();

		setDefaults();
	}

	// ///////////////////////////////////
	// ListDataListener

	public void intervalAdded(ListDataEvent e) {
		// Adding to the rows or columns list always enables that list's nest box. The statistics
		// button needs both a non-empty variable list and a selected row, so a variable that
		// arrives without a selection leaves the button off. checkEnableOkPaste then runs for
		// every watched list.
		if (e.getSource() == mRowsTargetList.getModel()) {
			mNestVariableRowsCheckBox.setEnabled(true);
		}

		if (e.getSource() == mColumnTargetList.getModel()) {
			mNestVariableColumnsCheckBox.setEnabled(true);
		}

		if (e.getSource() == mVariableTargetList.getModel()) {
			mStatisticsButton.setEnabled(mVariableTargetList.getModel().getSize() > 0
					&& mVariableTargetList.getSelectedIndex() != -1);
		}

		checkEnableOkPaste();
	}

	public void intervalRemoved(ListDataEvent e) {
		// Removing from the variable list resets the statistic sub-dialog state held in the data
		// model and turns the statistics button off. The check further down turns it back on if
		// items and a selection remain.
		if (e.getSource() == mVariableTargetList.getModel()) {
			GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
			mStatisticsButton.setEnabled(false);
		}

		// A nest box is disabled only once its list is empty; removing one of two rows variables
		// leaves it enabled. Its checked state is kept either way.
		if (e.getSource() == mRowsTargetList.getModel() && mRowsTargetList.getModel().getSize() == 0) {
			mNestVariableRowsCheckBox.setEnabled(false);
		}

		if (e.getSource() == mColumnTargetList.getModel() && mColumnTargetList.getModel().getSize() == 0) {
			mNestVariableColumnsCheckBox.setEnabled(false);
		}

		if (e.getSource() == mVariableTargetList.getModel()) {
			mStatisticsButton
					.setEnabled(mVariableTargetList.getModel().getSize() > 0 && mVariableTargetList.getSelectedIndex() != -1);
		}

		checkEnableOkPaste();
	}

	/**
	 * Content changes are ignored; only additions and removals drive enablement here.
	 */
	public void contentsChanged(ListDataEvent e) {
	}

	// ///////////////////////////
	// ActionListener

	public void actionPerformed(ActionEvent e) {
		// Handles the template file button and the statistics button. Action events from the
		// other-statistic radio also arrive here but match neither branch.
		Object source = e.getSource();

		if (source == mFileButton) {
			if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				mFilePath.setText(mFileChooser.getSelectedFilePath());
			}
			
			// OK/Paste is re-checked whether or not a file was approved, because the template path
			// decides it when the check box is on.
			checkEnableOkPaste();
		}

		if (source == mStatisticsButton) {
			// The variable's current statistic is looked up by its integer id and put in the data
			// model, so the statistic sub-dialog opens with it.
			ISpssVariable variable = mVariableTargetList.getModel().getElementAt(0);
			getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION",
					(String) mFormatter.getVarMap().get(variable.getId().asInt()));

			if (runSubDialog(new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true))) {
				// When the sub-dialog returns true, the decoration built from the data model is
				// stored as the property of the selected element in the GraphRepresentsListModel.
				String statParam = GraphsVarDecorator.getDecoration(getDialogDataModel(),
						GraphsVarDecorator.getVariableTargetMap());
				((GraphRepresentsListModel) mVariableTargetList.getModel())
						.setElementPropertyAt(mVariableTargetList.getSelectedIndex(), statParam);
			}
		}
	}

	// /////////////////////
	// ItemListener

	public void itemStateChanged(ItemEvent e) {
		// The chart template check box is tested first. Any other item event comes from a radio
		// button and is resolved from which radio is now selected, not from the event's own state.
		if (e.getSource() == mChartSpecificationsCheckBox) {
			final boolean isSelected = mChartSpecificationsCheckBox.isSelected();
			mFileButton.setEnabled(isSelected);
			mFilePath.setEnabled(isSelected);
		} else if (mOtherStatisticRadioButton.isSelected()) {
			enableOnOtherStatRadio();
		} else if (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected() 
					|| mCumDotNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected()) {
			// disable the variable controls
			mVariableArrowButton.setEnabled(false);
			mVariableLabel.setEnabled(false);
			mVariableTargetList.setEnabled(false);
			mVariableTargetList.setOpaque(false);
			mStatisticsButton.setEnabled(false);
		}
		
		// Re-checked after every item event, because the other-statistic radio and the template
		// box both change what OK/Paste requires.
		checkEnableOkPaste();
	}

	// ////////////////////////////////////////////

	// ListSelectionListener

	public void valueChanged(ListSelectionEvent e) {
		// A selection in the source list turns the statistics button off. A selection in the
		// variable list turns it on only in other-statistic mode, and clearing that selection
		// turns it off.
		if (e.getSource() == mSrcList) {
			mStatisticsButton.setEnabled(false);
		} else if (e.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() != -1) {
			mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected() ? true : false);
		} else if (e.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() == -1) {
			mStatisticsButton.setEnabled(false);
		}
	}

	/////////////////////
	// / Overrides

	@Override
	public void dispose() {
		// The file chooser gets its onDispose call after the dialog itself is disposed.
		// mFileChooser stays null only if initVars has not run.
		super.dispose();

		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}

	@Override
	protected void loadDialogState() {
		// After the base restores the saved state, the formatter's map is refilled from the map
		// stored under the variable list's identifier, which is the same key saveDialogState
		// writes. OK/Paste is then re-evaluated for the restored lists, and the first source item
		// is selected.
		super.loadDialogState();

		// now load the formatter with correct values
		mFormatter.setLegacyVarMap(this.getDialogDataModel().getMap(mVariableTargetList.getIdentifier()));
		checkEnableOkPaste();
		
		mSrcList.setSelectedIndex(0); 
	}

	@Override
	protected void saveDialogState() {
		// Stores the formatter's serializable map under the variable list's identifier, so
		// loadDialogState can restore the statistic chosen for each variable.
		super.saveDialogState();

		getDialogDataModel().putMap(mVariableTargetList.getIdentifier(),
				mFormatter.getVarMapForSerialization());
	}

	@Override
	protected void init() {
		// Order matters here. initVars must create the controls before setDefaults configures them
		// and before the setup methods place them. setTabTraversalOrder lists those controls plus
		// the children of the option and command button panels, so it comes after layout. pack
		// then sizes the dialog to the result.
		super.init();
		initVars();
		setDefaults();
		JPanel rootOfViewPanel = getViewPanel();
		JPanel viewBody = setupViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		// The view body fills the whole view panel in both directions.
		gbc.weightx = 1;
		gbc.weighty = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(rootOfViewPanel, viewBody, gbc, 0, 0, 1, 1, anchor, null);

		setTabTraversalOrder();

		pack();
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Appends Titles and Options buttons to the base panel. Options goes through
		// runOptionsDialog, so the sub-dialog it opens follows the summary radio selection.
		JPanel panel = super.setupOptionsButtonPanel();

		addOptionsPanelButton(panel, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
			public void actionPerformed(ActionEvent e) {
				runSubDialog(new TitlesSubDialog(SimpleGroupOfCasesDlg.this));
			}
		}));

		addOptionsPanelButton(panel, new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				runOptionsDialog();
			}
		}));

		return panel;
	}

	/**
	 * Creates every control and wires its listeners; setDefaults, the setup methods and the
	 * listeners all rely on these fields. Each ArrowButton registers the source list with the
	 * right orientation and one target list with the left.
	 */
	private void initVars() {
		// left panel; contains src list
		mSrcList = new SrcVariableList();
		mSrcList.loadFromActiveDataset();
		mSrcList.addListSelectionListener(this);

		// statistics button
		mStatisticsButton = new JButton();
		mStatisticsButton.setAction(new ToggleButtonAction(this, "IDS_GRAPH_LINE_CHANGE_STATISTIC_BUTTON"));
		mStatisticsButton.addActionListener(this);

		// variable target list
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		// Single-item list for the summarized variable, limited by the filter built above.
		mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariableTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mVariableTargetList.addVarFilter(filter);
		mVariableTargetList.addListSelectionListener(this);
		// This listener is attached to the list's initial model. setModel below installs a
		// GraphRepresentsListModel and adds the listener again to that new model.
		mVariableTargetList.getModel().addListDataListener(this);

		// Focusing the source list clears the variable list's selection and turns the statistics
		// button off.
		mSrcList.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				mStatisticsButton.setEnabled(false);
				mVariableTargetList.clearSelection();
			}
		});

		// Focusing a non-empty variable list selects its first item and enables the statistics
		// button.
		mVariableTargetList.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if (mVariableTargetList.getModel().getSize() > 0) {
					mVariableTargetList.setSelectedIndex(0);
					mStatisticsButton.setEnabled(true);
				}
			}
		});

		// On a press while an item is selected, the arrow and statistics buttons follow the
		// other-statistic radio. With nothing selected, only the statistics button is turned off.
		mVariableTargetList.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (mVariableTargetList.getSelectedValue() != null) {
					mVariableArrowButton.setEnabled(mOtherStatisticRadioButton.isSelected());
					mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
				} else {
					mStatisticsButton.setEnabled(false);
				}
			}
		});

		mNOfCasesRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_N_OF_CASES_RADIO", null);
		mCumDotNRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_CUM_DOT_N_RADIO", null);
		mOtherStatisticRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_OTHER_STATISTIC_RADIO", null);
		mPercentOfCasesRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_PERCENT_OF_CASES_RADIO", null);
		mCumulativePercentRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_CUM_DOT_PERCENT_RADIO", null);

		// All five radios send item events to itemStateChanged. The other-statistic radio also
		// sends action events, which actionPerformed matches to no branch.
		mNOfCasesRadioButton.addItemListener(this);
		mCumDotNRadioButton.addItemListener(this);
		mOtherStatisticRadioButton.addItemListener(this);
		mOtherStatisticRadioButton.addActionListener(this);
		mPercentOfCasesRadioButton.addItemListener(this);
		mCumulativePercentRadioButton.addItemListener(this);

		// variable label and arrow button
		mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
		mVariableLabel.setLabelFor(mVariableTargetList);

		mVariableArrowButton = new ArrowButton();
		mVariableArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);

		// nest check boxes
		ToggleButtonAction action = new ToggleButtonAction(this, "IDS_LINE_NEST_VARIABLES_ROWS");
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(action);

		action = new ToggleButtonAction(this, "IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK");
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(action);

		// chart specs
		mFilePath = new FileTextField();
		mFilePath.setAction(new TextFieldAction(this, getResString("IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH")));
		// The path is shown, not typed: it is set from the file chooser and cleared in
		// setDefaults.
		mFilePath.setEditable(false);
		mFilePath.setOpaque(false);
		mFilePath.setBorder(BorderFactory.createEmptyBorder());

		mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this,
				"IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
		// itemStateChanged enables or disables the file button and path field as this box is
		// toggled.
		mChartSpecificationsCheckBox.addItemListener(this);

		// var formatter and target list
		mFormatter = new GraphsVarFormatter(mVariableTargetList);
		// The formatter must exist before the model and renderer, since both take it. Replacing
		// the model here is why the data listener is added a second time.
		mVariableTargetList.setModel(new GraphRepresentsListModel(mFormatter));
		mVariableTargetList.getModel().addListDataListener(this);
		mVariableTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));

		// category target list
		mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCategoryTargetList.getModel().addListDataListener(this);
		mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCategoryTargetList.setIdentifier(SimpleGroupOfCasesDlg.CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);
		mCategoryArrowButton = new ArrowButton();
		mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);

		// rows and columns target lists
		mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetList.getModel().addListDataListener(this);
		mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetList.setIdentifier(SimpleGroupOfCasesDlg.ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);

		mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mColumnTargetList.setIdentifier(SimpleGroupOfCasesDlg.COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);

		mRowsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

		mColumnsArrowButton = new ArrowButton();
		mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

		// file button -- opens file chooser
		mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
		// The remote chooser is created once, reused for each file button press, and released in
		// dispose.
		mFileChooser = new GraphsRemoteFileChooser(this);
		mFileButton.addActionListener(this);
	}

	/**
	 * Puts the controls in the state of a fresh dialog: N of cases chosen; the variable label,
	 * list, arrow and statistics button off; both nest boxes cleared and disabled; and the
	 * template box, file button and path cleared. init calls it before layout, and reset calls it
	 * after emptying the lists.
	 */
	private void setDefaults() {
		mSrcList.setSelectedIndex(0);
		mVariableTargetList.setEnabled(false);
		mVariableTargetList.setOpaque(false);
		mVariableLabel.setEnabled(false);

		mNOfCasesRadioButton.setSelected(true);
		mVariableArrowButton.setEnabled(false);
		mStatisticsButton.setEnabled(false);

		mNestVariableRowsCheckBox.setEnabled(false);
		mNestVariableRowsCheckBox.setSelected(false);
		mNestVariableColumnsCheckBox.setEnabled(false);
		mNestVariableColumnsCheckBox.setSelected(false);

		mChartSpecificationsCheckBox.setSelected(false);

		mFileButton.setEnabled(false);
		mFilePath.setText("");
	}

	/**
	 * Returns the summary function syntax [COUNT, PCT, CUFREQ, CUPCT, or statistic] followed by BY.
	 * 
	 * @return the summary function syntax
	 */
	private String getSyntaxForRadioButton() {
		// Radios are tested in this order: cumulative N, percent, cumulative percent, other
		// statistic. COUNT is the fallback, so N of cases and a state with no radio selected both
		// give "COUNT BY".
		String buffer = "";
		if (mCumDotNRadioButton.isSelected()) {
			buffer = "CUFREQ" + " BY";
		} 
		else if (mPercentOfCasesRadioButton.isSelected()) {
			buffer = "PCT BY";
		} 
		else if (mCumulativePercentRadioButton.isSelected()) {
			buffer = "CUPCT BY";
		} else if (mOtherStatisticRadioButton.isSelected()) {
			// Reads element 0, so the variable list must hold a variable. checkEnableOkPaste
			// requires that whenever this radio is selected.
			ISpssVariable variable = mVariableTargetList.getModel().getElementAt(0);

			Boolean isMeanOfValues = getDialogDataModel().getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO");
			// A missing mean flag counts as mean. Only an explicit false switches to the
			// decoration stored for the variable; for variable income, that decoration is followed
			// by "(income) BY".
			if (isMeanOfValues != null && !isMeanOfValues) {
				buffer = getDecorationType(0) + "(" + variable.getName() + ") BY";
			} else {
				buffer = "MEAN" + "(" + variable.getName() + ") BY";
			}
		} 
		else {
			buffer = "COUNT BY";
		}

		return buffer;
	}

	private String getSyntaxForPanelBy() {
		StringBuffer returnString = new StringBuffer();

		// Columns come before rows in the output. With column variables and the nest box cleared,
		// the text is " COLVAR=" plus the columns list string and " COLOP=CROSS". A populated rows
		// list then adds the matching ROWVAR/ROWOP pair. When both lists are empty the result is
		// an empty string, which generateSyntax treats as no /PANEL.
		boolean columnPopulated = mColumnTargetList.getModel().getSize() > 0 ? true : false;
		boolean rowPopulated = mRowsTargetList.getModel().getSize() > 0 ? true : false;

		// if column has vars get syntax
		if (columnPopulated) {
			returnString.append(" COLVAR=" + mColumnTargetList.getVariablesStringList());
			returnString.append(" COLOP=");
			if (mNestVariableColumnsCheckBox.isSelected()) { // selected is for NEST. Not selected is for cross
				returnString.append("NEST");
			} else {
				returnString.append("CROSS");
			}
		}
		// if rows has vars get syntax
		if (rowPopulated) {
			returnString.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
			returnString.append(" ROWOP=");
			if (mNestVariableRowsCheckBox.isSelected()) { // selected is for NEST. Not selected is for cross
				returnString.append("NEST");
			} else {
				returnString.append("CROSS");
			}
		}

		return returnString.toString();
	}

	private String getSyntaxForFile() {
		StringBuffer returnString = new StringBuffer();

		// get subcommand for template
		if (mChartSpecificationsCheckBox.isSelected()) {
			// A checked box with an empty path adds nothing, and checkEnableOkPaste keeps OK/Paste
			// off in that state. The path goes through CharacterUtil.smartQuote before it is
			// placed after /TEMPLATE=.
			final String path = mFilePath.getText();
			if (path != null && path.length() > 0) {
				returnString.append(SyntaxUtil.getSubCommand("/TEMPLATE=" + CharacterUtil.smartQuote(path)));
			}
		}

		return returnString.toString();
	}

	private String getSyntaxForOptionsDialog() {
		StringBuffer returnString = new StringBuffer();

		// get missing value command
		Boolean excludeGroupsStatus = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
		// A null Boolean is treated as false, so /MISSING=REPORT appears only when the option is
		// stored as true.
		if (excludeGroupsStatus != null && excludeGroupsStatus) {
			returnString.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
		}

		return returnString.toString();
	}

	private String getSyntaxForErrorBars() {
		StringBuffer returnString = new StringBuffer();

		// get interval command
		Boolean displayErrorBarsStatus = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK");

		// Nothing is emitted unless display error bars is true. CI is then checked before SE, and
		// SD is the fallback. With neither radio flag true, the result is the INTERVAL subcommand
		// followed by SD, the stored multiplier and a closing parenthesis. With CI true and a
		// stored level of 95, it ends in "CI(95)".
		if (displayErrorBarsStatus != null && displayErrorBarsStatus) {
			returnString.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL "));

			Boolean isConfInterval = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO");
			Boolean isStdError = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO");

			if (isConfInterval != null && isConfInterval) {
				returnString.append("CI(" + getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")");
			}

			else if (isStdError != null && isStdError) {
				returnString.append("SE(" + getDialogDataModel().getString("IDS_STD_ERROR_MULTIPLIER_EDIT") + ")");
			}

			else {// std dev
				returnString.append("SD(" + getDialogDataModel().getString("IDS_STD_DEVIATION_MULTIPLIER_EDIT") + ")");
			}
		}

		return returnString.toString();
	}

	// / VIEW SET-UPS

	private JPanel setupViewPanel() {
		// Lays out two rows in one column. The summaries panel in row 0 stretches both ways; the
		// template panel in row 1 stretches only horizontally, with a group-margin gap above it.
		JPanel viewPanel = new JPanel(true /* double buffered */);

		viewPanel.setLayout(new GridBagLayout());

		// Create a generic GridBagConstraints that will be used by all of the
		// different setup*Panel calls. (it will be modified as needed).
		GridBagConstraints gbc = new GridBagConstraints();

		// Create the body part first
		JScrollPane srcVarScrollPane = new JScrollPane(mSrcList);
		srcVarScrollPane.setPreferredSize(mSrcList.getMinimumSize());

		JPanel rightPanel = setupSummariesPanel(srcVarScrollPane, setupLineRepresentPanel(), setupCategoryPanel(),
				setupPanelBy());
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		int innerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = null;
		DialogUtil.addUsingGBL(viewPanel, rightPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		innerMargin = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(innerMargin, 0 /* left */, 0 /* bottom */, 0 /* right */);
		DialogUtil.addUsingGBL(viewPanel, setupTemplatePanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				insets);

		return viewPanel;
	}

	private JPanel setupLineRepresentPanel() {
		// Places the radios in two columns: N of cases, cumulative N and other statistic in column
		// 0; percent and cumulative percent in column 1. The variable panel goes in row 3 across
		// both columns. One Insets object is reset before each add, giving outer edges the group
		// margin and inner edges the standard control spacing.
		JPanel formChooseVarPanel = new JPanel(new GridBagLayout());
		Border innerBorder = new TitledBorder(getResString("IDS_GRAPHS_LINE_REPRESENT_PANEL_TITLE"));
		formChooseVarPanel.setBorder(innerBorder);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0; // First row (all)
		int groupInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = DialogUtil.getStandardControlInsets();
		Insets tmpInsets = new Insets(groupInnerMargin, groupInnerMargin, 0, 0);
		DialogUtil.addUsingGBL(formChooseVarPanel, mNOfCasesRadioButton, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tmpInsets); // First row

		// Second row of gbc...
		tmpInsets.set(insets.top, groupInnerMargin, 0, 0);
		DialogUtil.addUsingGBL(formChooseVarPanel, mCumDotNRadioButton, gbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tmpInsets);

		// Third row...
		tmpInsets.set(insets.top, groupInnerMargin, groupInnerMargin, groupInnerMargin);
		DialogUtil.addUsingGBL(formChooseVarPanel, mOtherStatisticRadioButton, gbc, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tmpInsets);

		gbc.weightx = 1;
		gbc.weighty = 0;

		// First row (column 1)
		tmpInsets.set(groupInnerMargin, insets.left, 0, groupInnerMargin);
		DialogUtil.addUsingGBL(formChooseVarPanel, mPercentOfCasesRadioButton, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tmpInsets);

		// Second row (column 1)...
		tmpInsets.set(insets.top, insets.left, 0, groupInnerMargin);
		DialogUtil.addUsingGBL(formChooseVarPanel, mCumulativePercentRadioButton, gbc, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, tmpInsets);

		// Fourth row: the variable panel spanning both columns
		JPanel varPanel = setupVariablePanel();
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		tmpInsets.set(insets.top, 0 /* left */, 0 /* bottom */, 0 /* right */);
		DialogUtil.addUsingGBL(formChooseVarPanel, varPanel, gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START,
				tmpInsets);

		return formChooseVarPanel;
	}

	private JPanel setupVariablePanel() {
		// The arrow button sits in column 0 across rows 0 and 1, anchored to the bottom beside the
		// list. The label sits above the list in column 1, and the statistics button in row 2
		// takes the spare height with weighty 1.
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		int groupInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = DialogUtil.getStandardControlInsets();
		int componentGroupGap = DialogUtil.getComponentGroupGap();

		Insets tmpInsets = new Insets(groupInnerMargin, 3 /* Offset slightly */, 0, 0);

		// First row, column 1
		DialogUtil.addUsingGBL(panel, mVariableLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, tmpInsets);

		// First row, column 0
		tmpInsets.set(0, groupInnerMargin, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(panel, mVariableArrowButton, gbc, 0, 0, 1, 2 /* Spans two rows */,
				GridBagConstraints.PAGE_END, tmpInsets);

		// Second row, column 1
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		tmpInsets.set(0, 3, 0, groupInnerMargin);
		JScrollPane sp = new JScrollPane(mVariableTargetList);
		// Both scroll bars are off and the pane takes the list's minimum size; the list holds one
		// item.
		sp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		sp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		sp.setPreferredSize(mVariableTargetList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, sp, gbc, 1, 1, 1, 1, GridBagConstraints.PAGE_END, tmpInsets);

		// Now for the statistics button
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 1;
		tmpInsets.set(groupInnerMargin * 2, insets.left, groupInnerMargin, componentGroupGap);
		DialogUtil.addUsingGBL(panel, mStatisticsButton, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER,
				tmpInsets);

		return panel;
	}

	private JPanel setupCategoryPanel() {
		// Follows the variable panel's pattern: label at column 1 row 0, arrow at column 0 across
		// two rows, and a single-item list with no scroll bars below the label. The arrow's left
		// inset adds the group margin and 3 pixels to the arrow button's own left inset.
		JPanel categoryVarsPanel = new JPanel(new GridBagLayout());
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		int groupInnerMargin = DialogUtil.getGroupBoxInnerMargin();

		JLabel categoryAxisLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_LINE_CATEGORY_AXIS_LABEL");
		categoryAxisLabel.setLabelFor(mCategoryTargetList);

		GridBagConstraints gbc = new GridBagConstraints();

		// Label - top right
		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets insets = new Insets(componentGroupGap, 3, 0, groupInnerMargin);
		DialogUtil.addUsingGBL(categoryVarsPanel, categoryAxisLabel, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		// arrow - top far left side
		gbc.weightx = 0;
		insets.set(0, DialogUtil.getArrowButtonInsets().left + groupInnerMargin + 3, 0,
				DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(categoryVarsPanel, mCategoryArrowButton, gbc, 0 /* col */, 0 /* row */, 1 /* numCols */,
				2 /* numRows */, GridBagConstraints.PAGE_END /* justification */, insets);

		gbc.weightx = 1;
		gbc.weighty = 1; // Stretch this list down
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 3, 0, groupInnerMargin + 4);
		JScrollPane sp = new JScrollPane(mCategoryTargetList);
		sp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		sp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		sp.setPreferredSize(mCategoryTargetList.getMinimumSize());
		DialogUtil.addUsingGBL(categoryVarsPanel, sp, gbc, 1 /* col */, 1 /* row */, 1 /*
                                                                                 * numCols
                                                                                 */, 1 /* numRows */,
				GridBagConstraints.PAGE_END /* justification */, insets);

		return categoryVarsPanel;
	}

	private JPanel setupPanelBy() {
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_ROWS_COLON_LABEL");
		rowsLabel.setLabelFor(mRowsTargetList);

		JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_COLUMNS_COLON_LABEL");
		columnsLabel.setLabelFor(mColumnTargetList);

		// The array order is rows label, arrow, list and nest box, then the same four for columns.
		// It is passed to PanelFactory in that fixed order together with the panel title.
		JComponent components[] = new JComponent[8];
		components[0] = rowsLabel;
		components[1] = mRowsArrowButton;
		components[2] = mRowsTargetList;
		components[3] = mNestVariableRowsCheckBox;
		components[4] = columnsLabel;
		components[5] = mColumnsArrowButton;
		components[6] = mColumnTargetList;
		components[7] = mNestVariableColumnsCheckBox;

		return PanelFactory.getGraphsPanelByPanel(components,
				getResString("IDS_GRAPHS_LINE_PANEL_BY_TITLE"));
	}

	private JPanel setupTemplatePanel() {
		// The check box, file button and path field are passed to PanelFactory in that order,
		// together with the template title.
		JComponent components[] = new JComponent[3];
		components[0] = mChartSpecificationsCheckBox;
		components[1] = mFileButton;
		components[2] = mFilePath;

		return PanelFactory.getGraphsChartTemplatePanel(components,
				getResString("IDS_GRAPH_LINE_TEMPLATE_TITLE"));
	}

	private JPanel setupSummariesPanel(JScrollPane varSrcScroll, JPanel representPanel, JPanel columnsPanel,
			JPanel panelBy) {
		// The left column holds the source label and scroll pane and spans three rows. The right
		// column stacks the represent panel, the columnsPanel argument (which setupViewPanel fills
		// with the category panel) and the panel-by group; only the panel-by group takes spare
		// height.
		JPanel formChooseVarPanel = new JPanel(new GridBagLayout());
		JLabel vars = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
		vars.setLabelFor(mSrcList);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		JPanel leftPanel = new JPanel(new GridBagLayout());
		leftPanel.setBorder(BorderFactory.createEmptyBorder());
		DialogUtil.addUsingGBL(leftPanel, vars, gbc, 0 /* col */, 0 /* row */, 1 /* numCols */, 1 /* numRows */,
				GridBagConstraints.FIRST_LINE_START /* justification */, null);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// This holds the component group gap, used for the right column's left and top insets.
		int groupInnerMargin = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(leftPanel, varSrcScroll, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		DialogUtil.addUsingGBL(formChooseVarPanel, leftPanel, gbc, 0, 0, 1, 3, GridBagConstraints.FIRST_LINE_START,
				null);

		gbc.weighty = 0;
		insets.set(0, groupInnerMargin, 0, 0);
		DialogUtil.addUsingGBL(formChooseVarPanel, representPanel, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, 0 /* bottom */, 0);
		DialogUtil.addUsingGBL(formChooseVarPanel, columnsPanel, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				insets);

		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(groupInnerMargin, groupInnerMargin, 0, 0);
		DialogUtil.addUsingGBL(formChooseVarPanel, panelBy, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
				insets);

		return formChooseVarPanel;
	}

	private String getDecorationType(int selectedIndex) {
		// Looks up the statistic stored in the formatter map under the variable's integer id and
		// returns its string form. getSyntaxForRadioButton calls it with index 0.
		ISpssVariable variable = mVariableTargetList.getModel().getElementAt(selectedIndex);

		return mFormatter.getVarMap().get(variable.getId().asInt()).toString();
	}

	private void checkEnableOkPaste() {		
		// OK/Paste needs a category variable, plus a summarized variable when other statistic is
		// chosen, plus a non-empty path when the template box is checked. For example, a category
		// variable with other statistic chosen and an empty variable list gives false.
		boolean listContents = mCategoryTargetList.getModel().getSize() > 0;

		if (mOtherStatisticRadioButton.isSelected()) {
			listContents = listContents && mVariableTargetList.getModel().getSize() > 0;
		}

		if (mChartSpecificationsCheckBox.isSelected()) {
			listContents = listContents && (mFilePath.getText() != null && mFilePath.getText().length() > 0);
		}

		enableOkPaste(listContents);
	}

	private void runOptionsDialog() {
		// Picks the integer passed to OptionsSubDialog from the summary radio. N of cases and
		// percent share a value with the median branch, the cumulative radios share one with the
		// final fallback, and mean without grouped midpoints uses a third. With other statistic
		// and no stored mean flag, the choice depends only on whether the variable list is empty.
		DialogDataModel model = getDialogDataModel();

		// Run different options dialog based on what radio button is selected
		if (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected()) {
			runSubDialog(new OptionsSubDialog(this, 42));
		} else if (mCumDotNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected()) {
			runSubDialog(new OptionsSubDialog(this, 18));
		} else if (mOtherStatisticRadioButton.isSelected()) {
			if (model.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO") != null) {
				// Mean is tested before median, and each applies only when grouped midpoints is
				// off; otherwise the cumulative value is used.
				if (model.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO")
						&& !model.getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")) {
					runSubDialog(new OptionsSubDialog(this, 74));

				} else if (model.getBoolean("IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO")
						&& !model.getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")) {
					runSubDialog(new OptionsSubDialog(this, 42));

				} else {
					runSubDialog(new OptionsSubDialog(this, 18));

				}
			} else {
				if (mVariableTargetList.getModel().getSize() == 0) {
					runSubDialog(new OptionsSubDialog(this, 18));
				} else {
					runSubDialog(new OptionsSubDialog(this, 74));
				}
			}
		}
	}

	private void setTabTraversalOrder() {
		// Builds the focus order. It runs: source list; the radio group as one entry; variable
		// arrow, list and statistics button; category arrow and list; both panel-by arrows before
		// their lists and nest boxes; the template box and file button. Last come only the
		// JButtons of the options panel and every child of the command panel. The path field is
		// left out.
		Vector comps = new Vector();

		// left side stuff
		comps.add(mSrcList);

		// variable group
		SpssButtonGroup varGroup = new SpssButtonGroup();
		varGroup.add(mNOfCasesRadioButton);
		varGroup.add(mCumDotNRadioButton);
		varGroup.add(mOtherStatisticRadioButton);
		varGroup.add(mPercentOfCasesRadioButton);
		varGroup.add(mCumulativePercentRadioButton);
		comps.add(varGroup);

		// arrow and list
		comps.add(mVariableArrowButton);
		comps.add(mVariableTargetList);
		comps.add(mStatisticsButton);

		// category arrow and list
		comps.add(mCategoryArrowButton);
		comps.add(mCategoryTargetList);

		// columns and rows
		comps.add(mRowsArrowButton);
		comps.add(mColumnsArrowButton);
		comps.add(mRowsTargetList);
		comps.add(mNestVariableRowsCheckBox);
		comps.add(mColumnTargetList);
		comps.add(mNestVariableColumnsCheckBox);

		// template
		comps.add(mChartSpecificationsCheckBox);
		comps.add(mFileButton);

		// options buttons
		Component[] components = mOptionButtonPanel.getComponents();
		for (Component component : components) {
			if (component instanceof JButton) {
				comps.add(component);
			}
		}

		// button panel buttons
		components = mCmdButtonPanel.getComponents();
		for (Component component : components) {
			comps.add(component);
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
	}

	/*****************************************************************************************/
	/* EVENT BLOCKS */
	/*****************************************************************************************/

	private void enableOnOtherStatRadio() {
		// Enables the variable label and list, and points the arrow right, before testing the
		// list. When the list already holds a variable, the branches compare against the arrow's
		// orientation. When the list is empty, the arrow is enabled only if exactly one source
		// variable is selected.
		mVariableLabel.setEnabled(true);
		mVariableTargetList.setEnabled(true);
		mVariableTargetList.setOpaque(true);
		mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		// do we have data in the destination list?
		if (mVariableTargetList.getModel().getSize() > 0
				&& SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation()) {
			mVariableArrowButton.setEnabled(true);
			mVariableTargetList.setSelectedIndex(0);
			mStatisticsButton.setEnabled(true);
		} else if (mVariableTargetList.getModel().getSize() > 0
				&& SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()) {
			mVariableArrowButton.setEnabled(false);
			mStatisticsButton.setEnabled(false);
		} else {
			// A non-null selected value with one selected index means a single source variable is
			// chosen.
			if (mSrcList.getSelectedValue() != null && mSrcList.getSelectedIndices().length == 1) {
				mVariableArrowButton.setEnabled(true);
			} else {
				mVariableArrowButton.setEnabled(false);
			}
		}
	}
}
