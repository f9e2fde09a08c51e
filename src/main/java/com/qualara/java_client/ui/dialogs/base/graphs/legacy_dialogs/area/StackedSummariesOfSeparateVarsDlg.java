/*
 * Builds a dialog that turns a chosen set of variables into a GRAPH command drawing one area per
 * variable, each summarized by its own statistic, against a single category variable. Arrow
 * buttons move variables from the source list into the area list, a one-item category list, and
 * optional row and column panel lists. List data events enable the nest checkboxes and the
 * OK/Paste buttons. Each area variable's statistic is kept in mFormatter's map, keyed by variable
 * id. That map is edited through the statistic subdialog and carried across sessions by
 * saveDialogState and loadDialogState. generateSyntax reads the lists, the options and titles
 * settings held in the dialog data model, and the template path.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.DefineStatisticSubDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphRepresentsListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsTargetListMoveHandler;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarDecorator;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarFormatter;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyArrowButton;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyVarListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class StackedSummariesOfSeparateVarsDlg extends BaseProcedureDialog implements ListDataListener,
		ItemListener, ActionListener, ListSelectionListener {

	/**
	 * The three identifiers below are passed to setIdentifier on the column, row and category
	 * target lists in initVars.
	 */
	private final static String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";
	private final static String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";
	private final static String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_TARGET_VARIABLE_LIST";

	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnTargetList;
	/**
	 * Holds the variables drawn as areas. The statistic shown for each one comes from mFormatter's
	 * map, looked up by the variable's id.
	 */
	protected TargetVariableList mAreaRepresentsTargetList;
	private TargetVariableList mCategoryTargetList;

	protected JButton mStatisticsButton;

	private ArrowButton mAreaRepresentsArrowButton;
	private ArrowButton mCategoryArrowButton;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mColumnsArrowButton;

	private SrcVariableList mSrcList;

	private JScrollPane mAreaRepresentsScrollPane;
	private JScrollPane mCategoryScrollPane;

	private JCheckBox mNestVariableRowsCheckBox;
	private JCheckBox mNestVariableColumnsCheckBox;
	private JCheckBox mChartSpecificationsCheckBox;

	private FileTextField mFilePath;
	private JButton mFileButton;
	private RemoteFileChooser  mFileChooser;

	/**
	 * Shared by the area list's model and cell renderer. Its var map, keyed by variable id, is the
	 * single store of per-variable statistics read by getDecorationType and by the statistic
	 * button handler.
	 */
	private GraphsVarFormatter mFormatter;

	public StackedSummariesOfSeparateVarsDlg(JFrame parent) throws HeadlessException {
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_STACKED_AREA_SUMMARIES_OF_SEPARATE_VARS_TITLE"));
	}

	@Override
	public String getDialogHelpID() {
		return "idh_gamv";
	}

	@Override
	public String getIActionKey() {
		return  "graphs_legacy_dialogs_area_stacked_separate_variable";
	}

	@Override
	public void paint(Graphics g) {
		// Sets the file path text to its current value before each paint, and re-validates the
		// layout after painting.
		mFilePath.setText(mFilePath.getText());

		super.paint(g);

		super.validate();

	}

	@Override
	public String generateSyntax() {

		StringBuffer syntax = SyntaxUtil.startSyntax();
		syntax.append(SyntaxUtil.getCommand("GRAPH", true));

		// The BY operand reads element 0 of the category list, so this relies on that list being
		// non-empty. checkEnableOkPaste only enables OK/Paste when it is. For area variables a and
		// b, both holding SUM, and category c, the operand is " SUM(a) SUM(b) BY c".
		syntax.append(SyntaxUtil.getSingleValueSubCommand("LINE(AREA)",
				getSyntaxForAreaRepresentList() + " BY " + mCategoryTargetList.getModel().getElementAt(0).getName(),
				false));
		
		String panel = getSyntaxForPanelBy();

		// The panel subcommand is written only when at least one row or column variable exists,
		// because getSyntaxForPanelBy returns an empty string otherwise.
		if (panel.length() != 0) {
			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/PANEL"));
			syntax.append(panel);
		}

		String options = getSyntaxForOptionsDialog();
		// When the options subdialog selected no missing-value rule, a default listwise MISSING
		// subcommand is still emitted, so the command always carries one.
		if (options.length() != 0) {
			syntax.append(options);
		} else {
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
		}

		String file = getSyntaxForFile();
		if (file.length() != 0)
			syntax.append(file);

		String title = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());

		if (title.length() != 0) {
			syntax.append(title);
		}

		syntax.append(SyntaxUtil.terminateSyntax());

		return syntax.toString();

	}

	@Override
	public void reset() {

		// The base reset runs first. The formatter map is then cleared, so that no statistic from
		// a removed variable survives into the next session.
		super.reset();

		mFormatter.getVarMap().clear();

		mAreaRepresentsTargetList.removeAll();
		mCategoryTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();

		mSrcList.loadFromActiveDataset();
		mSrcList.requestFocus();

		// setDefaults runs after the source list reloads because it selects index 0 of that list.
		setDefaults();

		// Clearing the data model last also drops the saved statistic map and the subdialog
		// settings that generateSyntax reads.
		getDialogDataModel().clear();

	}

	public void intervalAdded(ListDataEvent e) {
		// Adding any variable to the row or column list makes its nest checkbox usable. The area
		// and category lists only trigger the OK/Paste recheck.
		if (e.getSource().equals(mRowsTargetList.getModel())) {
			mNestVariableRowsCheckBox.setEnabled(true);
		} else if (e.getSource().equals(mColumnTargetList.getModel())) {
			mNestVariableColumnsCheckBox.setEnabled(true);
		}
		checkEnableOkPaste();
	}

	public void intervalRemoved(ListDataEvent e) {

		// Only an emptied list changes state here, so removing one of several variables leaves the
		// checkboxes and statistic button as they are.
		if (e.getSource().equals(mAreaRepresentsTargetList.getModel())) {
			// if model is now empty set statistic button to disabled
			if (mAreaRepresentsTargetList.getModel().getSize() == 0) {
				// When the area list becomes empty, the statistic subdialog's stored components
				// are reset and the statistic button is disabled, since nothing remains to apply a
				// statistic to.
				GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
				mStatisticsButton.setEnabled(false);
			}
		} else if (e.getSource().equals(mRowsTargetList.getModel())) {
			if (mRowsTargetList.getModel().getSize() == 0) {
				mNestVariableRowsCheckBox.setEnabled(false);
			}
		} else if (e.getSource().equals(mColumnTargetList.getModel())) {
			if (mColumnTargetList.getModel().getSize() == 0) {
				mNestVariableColumnsCheckBox.setEnabled(false);
			}
		}

		checkEnableOkPaste();
	}

	public void contentsChanged(ListDataEvent e) {
	}

	public void itemStateChanged(ItemEvent e) {

		// The template checkbox drives both the file button and the path field. The OK/Paste check
		// follows because a checked template with an empty path blocks OK.
		if (e.getSource().equals(mChartSpecificationsCheckBox)) {
			boolean isSelected = mChartSpecificationsCheckBox.isSelected();
			mFileButton.setEnabled(isSelected);
			mFilePath.setEnabled(isSelected);
		}

		checkEnableOkPaste();

	}

	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();

		if (source.equals(mFileButton)) {

			// The path is updated only when the user approves the chooser. Cancelling leaves the
			// previous path in place.
			int returnVal = mFileChooser.showOpenDialog(this);

			if (returnVal == JFileChooser.APPROVE_OPTION) {
				mFilePath.setText(mFileChooser.getSelectedFilePath());
			}

			checkEnableOkPaste();

		} else if (source.equals(mStatisticsButton)) {

			ISpssVariable var;

			// The statistic preselected in the subdialog depends on how many area variables are
			// selected.
			int[] selectedIndices = mAreaRepresentsTargetList.getSelectedIndices();
			int size = selectedIndices.length;

			if (size == 1) {
				int index = mAreaRepresentsTargetList.getSelectedIndex();
				var = mAreaRepresentsTargetList.getModel().getElementAt(index);
				// With a single selection, the current statistic is that variable's entry in the
				// formatter map.
				getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION",
						(String) mFormatter.getVarMap().get(var.getId().asInt()));
			} else {

				// use the common statistic of the selected variables, or SUM if they differ
				String firstStat = "";
				// overridden starts true, so if no index is selected the loop does nothing and SUM
				// is preselected.
				boolean overridden = true;
				// Index 0 supplies the reference statistic. Each later one clears overridden when
				// it matches and breaks out on the first mismatch. For stats A, A, A the result is
				// A. For A, B, A the loop stops at index 1 with overridden true, giving SUM.
				innerloop: for (int i = 0; i < size; i++) {
					if (i == 0) {
						var = mAreaRepresentsTargetList.getModel().getElementAt(selectedIndices[0]);
						firstStat = (String) mFormatter.getVarMap().get(var.getId().asInt());
						continue;
					}

					var = mAreaRepresentsTargetList.getModel().getElementAt(selectedIndices[i]);
					if (((String) mFormatter.getVarMap().get(var.getId().asInt())).equals(firstStat)) {
						overridden = false;
					} else {
						overridden = true;
						break innerloop;
					}
				}

				if (overridden) {
					getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", "SUM");
				} else {
					getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", firstStat);
				}

			}
			// Only a confirmed subdialog changes anything. The new statistic text is then written
			// onto every selected row of the area model, duplicates included.
			if (runSubDialog(new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true))) {
				String stat = GraphsVarDecorator.getDecoration(getDialogDataModel(),
						GraphsVarDecorator.getVariableTargetMap());
				for (int index : selectedIndices) {
					((GraphRepresentsListModel) mAreaRepresentsTargetList.getModel()).setElementPropertyAt(index, stat);
				}
			}
		}

	}

	@Override
	public void loadDialogState() {

		super.loadDialogState();
		// Restoring the base state can leave the template checkbox selected, so the file button is
		// re-enabled here to match it.
		if (mChartSpecificationsCheckBox.isSelected()) {
			mFileButton.setEnabled(true);
		}

		// Restores the per-variable statistics that saveDialogState stored under the area list's
		// identifier. It has to run before checkEnableOkPaste and any syntax generation, which
		// read this map.
		mFormatter.setLegacyVarMap(getDialogDataModel().getMap(mAreaRepresentsTargetList.getIdentifier()));

		checkEnableOkPaste();

		// Selecting the first source variable after loading gives the source list a starting
		// selection.
		mSrcList.setSelectedIndex(0);

	}

	@Override
	public void saveDialogState() {

		super.saveDialogState();

		// Mirrors loadDialogState: the formatter map is stored in the data model under the same
		// area list identifier.
		getDialogDataModel().putMap(mAreaRepresentsTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());

	}

	/**
	 * Enables the statistic button only while a variable in the area list is
	 * selected; a selection in the source list disables it.
	 * 
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {

		if (e.getSource() == mSrcList) {
			mStatisticsButton.setEnabled(false);
		} else if (e.getSource() == mAreaRepresentsTargetList && mAreaRepresentsTargetList.getSelectedIndex() != -1) {
			mStatisticsButton.setEnabled(true);
		} else if (e.getSource() == mAreaRepresentsTargetList && mAreaRepresentsTargetList.getSelectedIndex() == -1) {
			mStatisticsButton.setEnabled(false);
		}
	}

	public void dispose() {
		super.dispose();

		// The chooser is created in initVars. It is released here only when present, after the
		// base dispose has run.
		if (mFileChooser  != null) mFileChooser .onDispose();

	}
/************
 * Initialize 
 ***************************************************************************/	
	
	@Override
	protected void init() {
		super.init();

		// initVars must come first, because setDefaults and the layout methods use the components
		// it creates.
		initVars();
		setDefaults();

		JPanel viewPanel = getViewPanel();
		JPanel direct = setupViewPanel();

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, direct, c, 0, 0, 1, 1, anchor, null);

		// The tab order is set after the view panel is built, since it reads the option and
		// command button panels' current components.
		setTabTraversalOrder();
		pack();
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonPanel = super.setupOptionsButtonPanel();

		// Titles and Options buttons are added after the base panel's own buttons. Each one opens
		// its subdialog, whose settings land in the dialog data model used by generateSyntax.
		addOptionsPanelButton(buttonPanel, new JButton(
				new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
					@Override
					public void actionPerformed(ActionEvent ae) {
						runSubDialog(new TitlesSubDialog(StackedSummariesOfSeparateVarsDlg.this));
					}
				}));

		addOptionsPanelButton(buttonPanel, new JButton(
				new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
					@Override
					public void actionPerformed(ActionEvent ae) {
						runOptionsDialog();
					}

				}));
		
		return buttonPanel;
	}


	void runOptionsDialog() {
		// The options subdialog is built with a fixed numeric argument, passed through unchanged.
		this.runSubDialog(new OptionsSubDialog(this, 1027));
	}

/***************************************************************************
*  Initialization
* 
*/	
	
	private void initVars() {

		mSrcList = new SrcVariableList();
		mSrcList.loadFromActiveDataset();
		// The source list disables the statistic button both on selection and on focus, so the
		// button never applies to source variables.
		mSrcList.addListSelectionListener(this);
		mSrcList.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
				mStatisticsButton.setEnabled(false);
			}

		});
		mStatisticsButton = new JButton();
		mStatisticsButton.setAction(new ToggleButtonAction(this, "IDS_GRAPH_AREA_CHANGE_STATISTIC_BUTTON"));
		mStatisticsButton.addActionListener(this);

		mAreaRepresentsTargetList = new TargetVariableList();
		// eKeepOriginal together with allowing duplicates lets the same source variable be added
		// as several areas. Those copies share one statistic, because the formatter map is keyed
		// by variable id.
		mAreaRepresentsTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mAreaRepresentsTargetList.setAllowDuplicates(true);
		mAreaRepresentsTargetList.setMinimumSize(new Dimension(50, 100));
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mAreaRepresentsTargetList.addVarFilter(filter);

		mFormatter = new GraphsVarFormatter(mAreaRepresentsTargetList);
		// New area entries take SUM as their initial statistic through this model.
		mAreaRepresentsTargetList.setModel(new GraphRepresentsListModel(mFormatter, "SUM"));
		mAreaRepresentsTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));
		mAreaRepresentsScrollPane = new JScrollPane(mAreaRepresentsTargetList);
		mAreaRepresentsScrollPane.setPreferredSize(mAreaRepresentsTargetList.getMinimumSize());
		mAreaRepresentsTargetList.addListSelectionListener(this);
		mAreaRepresentsTargetList.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				// Focus enables the statistic button only when the list has items and one is
				// selected. An empty or unselected list keeps it disabled.
				mStatisticsButton.setEnabled((mAreaRepresentsTargetList.getModel().getSize() > 0)
						&& (mAreaRepresentsTargetList.getSelectedIndex() != -1));
			}

		});
		// Registering the dialog on the area model lets intervalRemoved disable the statistic
		// button once the list empties.
		mAreaRepresentsTargetList.getModel().addListDataListener(this);
		mAreaRepresentsArrowButton = new LegacyArrowButton();
		mAreaRepresentsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mAreaRepresentsArrowButton.registerVariableList(mAreaRepresentsTargetList, SpssArrowButton.ButtonOrientation.left);

		ToggleButtonAction buttonAction = new ToggleButtonAction(this, "IDS_NEST_VARIABLES_ROWS");
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(buttonAction);

		buttonAction = new ToggleButtonAction(this, "IDS_GRAPHS_AREA_NEST_VARIABLES_COLUMNS_CHECK");
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(buttonAction);

		mFilePath = new FileTextField();
		TextFieldAction textFieldAction = new TextFieldAction(this, "IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH");
		mFilePath.setAction(textFieldAction);
		mFilePath.setBorder(BorderFactory.createEmptyBorder());

		mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this, "IDS_GRAPHS_AREA_USE_CHART_SPECIFICATIONS_FROM_CHECK",
				null);
		mChartSpecificationsCheckBox.addItemListener(this);

		// single_item allows at most one category variable, matching generateSyntax's read of
		// element 0. eMoveOriginal makes the variable leave the source list when moved.
		mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCategoryTargetList.getModel().addListDataListener(this);
		mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);
		mCategoryScrollPane = new JScrollPane(mCategoryTargetList);
		mCategoryScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Both scroll bars are turned off because the category box holds a single item.
		mCategoryScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mCategoryScrollPane.setPreferredSize(mCategoryTargetList.getMinimumSize());
		mCategoryArrowButton = new ArrowButton();
		mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);

		mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetList.getModel().addListDataListener(this);
		mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);

		mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mColumnTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);

		mRowsArrowButton = new ArrowButton();
		mColumnsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
		mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

		mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
		mFileButton.addActionListener(this);

		// The chooser's selected path feeds mFilePath in actionPerformed.
		mFileChooser = new GraphsRemoteFileChooser(this);
		
		// This must run after every arrow button exists, since it attaches the handler to three of
		// them.
		setupMoveHandler();
	}
	
	
	
	private void setDefaults() {
		// Both nest checkboxes start disabled and cleared. intervalAdded re-enables them once
		// their row or column list receives a variable.
		mSrcList.setSelectedIndex(0);

		// by panel
		mNestVariableColumnsCheckBox.setEnabled(false);
		mNestVariableColumnsCheckBox.setSelected(false);
		mNestVariableRowsCheckBox.setEnabled(false);
		mNestVariableRowsCheckBox.setSelected(false);

		// templates
		mStatisticsButton.setEnabled(false);
		// The path field is read-only and transparent. Its text changes only through the file
		// chooser.
		mFilePath.setOpaque(false);
		mFilePath.setEditable(false);
		mChartSpecificationsCheckBox.setSelected(false);
		mFileButton.setEnabled(false);
		mFilePath.setText("");

	}

/***************************************************************************
*  Panels
* 
*/	
	
	private JPanel setupViewPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		JScrollPane scrollPane = new JScrollPane(mSrcList);
		scrollPane.setPreferredSize(mSrcList.getMinimumSize());

		JPanel panelBy = setupPanelBy();
		JPanel summariesPanel = setupSummariesPanel(scrollPane, panelBy);

		// The summaries panel gets all vertical growth, while the template panel below keeps its
		// preferred height and stretches only horizontally.
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, summariesPanel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, setupTemplatePanel(), c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return panel;
	}

	private JPanel setupPanelBy() {
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_AREA_ROWS_COLON_LABEL");
		rowsLabel.setLabelFor(mRowsTargetList);
		JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_AREA_COLUMNS_COLON_LABEL");
		columnsLabel.setLabelFor(mColumnTargetList);
		JPanel panelBy = PanelFactory.getGraphsPanelByPanel(new JComponent[] { rowsLabel, mRowsArrowButton,
				mRowsTargetList, mNestVariableRowsCheckBox, columnsLabel, mColumnsArrowButton, mColumnTargetList,
				mNestVariableColumnsCheckBox }, getResString("IDS_GRAPHS_AREA_PANEL_BY_TITLE"));
		return panelBy;
	}

	private JPanel setupTemplatePanel() {
		JPanel template = PanelFactory.getGraphsChartTemplatePanel(new JComponent[] { mChartSpecificationsCheckBox,
				mFileButton, mFilePath, null, null, null, null, null }, getResString("IDS_GRAPH_AREA_TEMPLATE_TITLE"));
		return template;

	}

	private JPanel setupSummariesPanel(JScrollPane scrollPane, JPanel panelBy) {

		JPanel panel = new JPanel(new GridBagLayout());

		JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
		sourceLabel.setLabelFor(mSrcList);
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, sourceLabel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		int margin = DialogUtil.getGroupBoxInnerMargin();
		int gap = DialogUtil.getComponentGroupGap();

		// The source list spans grid rows 1 to 5 of column 0. Column 1 holds the arrow buttons and
		// column 2 holds labels, target lists and the statistic button.
		DialogUtil.addUsingGBL(panel, scrollPane, c, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, null);

		// column 2
		c.weightx = 1.0;
		c.weighty = 0;

		Insets ifc = DialogUtil.getStandardControlInsets();

		c.fill = GridBagConstraints.NONE;
		JLabel areasLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_AREA_AREAS_REPRESENTS_COLON_LABEL");
		areasLabel.setLabelFor(mAreaRepresentsTargetList);

		Insets insets = new Insets(margin, 3, 0, margin);
		// One Insets object is reset with set() before each add, so every component gets the
		// values set just before its own call.
		DialogUtil.addUsingGBL(panel, areasLabel, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		insets.set(0, arrowInsets.left + margin + 3, 0, arrowInsets.right);
		c.weightx = 0;
		c.weighty = 1;
		DialogUtil.addUsingGBL(panel, mAreaRepresentsArrowButton, c, 1, 1, 1, 1, GridBagConstraints.CENTER, insets);
		c.weightx = 1;
		c.fill = GridBagConstraints.BOTH;
		insets.set(0, 3, 0, margin + 4);
		DialogUtil.addUsingGBL(panel, mAreaRepresentsScrollPane, c, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		insets.set(margin * 2, ifc.left, margin, gap);
		DialogUtil.addUsingGBL(panel, mStatisticsButton, c, 2, 2, 1, 1, GridBagConstraints.CENTER, insets);

		JLabel categoryLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_AREA_CATEGORY_AXIS_LABEL");
		categoryLabel.setLabelFor(mCategoryTargetList);
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		insets.set(margin, 3, 0, margin);
		DialogUtil.addUsingGBL(panel, categoryLabel, c, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		c.weightx = 0;
		insets.set(0, arrowInsets.left + margin + 3, 0, arrowInsets.right);
		// The category arrow spans rows 3 and 4 and is anchored to the page end, so it sits beside
		// the category box in row 4 rather than its label.
		DialogUtil.addUsingGBL(panel, mCategoryArrowButton, c, 1, 3, 1, 2, GridBagConstraints.PAGE_END, insets);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 3, 0, margin + 4);
		DialogUtil.addUsingGBL(panel, mCategoryScrollPane, c, 2, 4, 1, 1, GridBagConstraints.PAGE_END, insets);

		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		insets.set(gap, gap, 0, 0);
		// The panel-by group sits in row 5 and spans the arrow and target columns.
		DialogUtil.addUsingGBL(panel, panelBy, c, 1, 5, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return panel;
	}

/***************************************************************************
*  Syntax
* 
*/	
	
	private String getSyntaxForPanelBy() {

		StringBuffer syntax = new StringBuffer();

		boolean hasColumnVars = mColumnTargetList.getModel().getSize() > 0;
		boolean hasRowVars = mRowsTargetList.getModel().getSize() > 0;

		// Columns are written before rows. For column variables x and y with nesting unchecked,
		// the text is " COLVAR=" followed by the list text, then " COLOP=CROSS". A checked nest
		// box gives NEST instead.
		if (hasColumnVars || hasRowVars) {

			if (hasColumnVars) {

				syntax.append(" COLVAR=").append(mColumnTargetList.getVariablesStringList());

				syntax.append(" COLOP=");
				if (mNestVariableColumnsCheckBox.isSelected()) {
					syntax.append("NEST");
				} else {
					syntax.append("CROSS");
				}
			}

			if (hasRowVars) {
				syntax.append(" ROWVAR=").append(mRowsTargetList.getVariablesStringList());

				syntax.append(" ROWOP=");
				if (mNestVariableRowsCheckBox.isSelected()) {
					syntax.append("NEST");
				} else {
					syntax.append("CROSS");
				}

			}

		}

		return syntax.toString();

	}

	

	private String getSyntaxForFile() {

		StringBuffer syntax = new StringBuffer();

		// A template subcommand is written only when the checkbox is selected and the path is
		// non-empty. The path is quoted with CharacterUtil.smartQuote.
		if (mChartSpecificationsCheckBox.isSelected()) {
			String fileName = mFilePath.getText();
			if (fileName != null && fileName.length() > 0) {
				syntax.append("\n").append(SyntaxUtil.getSubCommand("/TEMPLATE=")).append(
						CharacterUtil.smartQuote(fileName));
			}
		}

		return syntax.toString();
	}

	private String getSyntaxForAreaRepresentList() {

		StringBuffer syntax = new StringBuffer();

		int size = mAreaRepresentsTargetList.getModel().getSize();
		// Each area variable adds " STAT(name)" in list order, so duplicates appear once per
		// entry, all with the statistic stored for their shared id.
		for (int i = 0; i < size; i++) {

			ISpssVariable var = mAreaRepresentsTargetList.getModel().getElementAt(i);
			String type = getDecorationType(i);
			syntax.append(" ").append(type).append("(").append(var.getName()).append(")");
		}

		return syntax.toString();

	}

	/***************************************************************************
	 * Options subdialog settings are retrieved from the dialog data model.
	 */
	private String getSyntaxForOptionsDialog() {

		StringBuffer syntax = new StringBuffer();

		// Each radio is read as a Boolean that may be null when never set. Null counts as not
		// selected, so the caller's default listwise rule applies.
		Boolean currentSetting = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO");
		if ((currentSetting != null) && currentSetting) {
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
			// REPORT is appended only to a MISSING subcommand that was actually written.
			Boolean report = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
			if (report != null && report) {
				syntax.append(" REPORT");
			}
		}

		currentSetting = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO");
		if ((currentSetting != null) && currentSetting) {
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE"));
			Boolean report = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
			if (report != null && report) {
				syntax.append(" REPORT");
			}
		}

		return syntax.toString();

	}

/***************************************************************************
*  Utility methods
* 
*/	
	
	private void checkEnableOkPaste() {

		// OK/Paste needs a category variable, at least two area variables and, when the template
		// box is checked, a non-empty path. For example, one area variable with a category still
		// leaves OK disabled, because 1 is not greater than 1.
		boolean isCategoryOk = (mCategoryTargetList.getModel().getSize() > 0);
		boolean isAreaSrcOk = (mAreaRepresentsTargetList.getModel().getSize() > 1);
		boolean isTemplateOk = true;
		
		if (mChartSpecificationsCheckBox.isSelected()) {
			if (mFilePath.getText() != null && mFilePath.getText().length() > 0) {
				isTemplateOk = true;
			} else {
				isTemplateOk = false;
			}
		}

		this.enableOkPaste(isCategoryOk && isTemplateOk && isAreaSrcOk);

	}

	private String getDecorationType(int index) {
		ISpssVariable var = mAreaRepresentsTargetList.getModel().getElementAt(index);
		// The statistic is looked up by variable id in the formatter map and converted with
		// toString.
		return (mFormatter.getVarMap().get(var.getId().asInt())).toString();
	}

	private void setupMoveHandler() {

		// One handler serves the row, column and category arrow buttons, and it is also stored as
		// the dialog's move handler. It is given the area list's model alongside the source list.
		GraphsTargetListMoveHandler handler = new GraphsTargetListMoveHandler(this, mSrcList,
				mAreaRepresentsTargetList.getModel());
		mRowsArrowButton.setVarMoveHandler(handler);
		mColumnsArrowButton.setVarMoveHandler(handler);
		mCategoryArrowButton.setVarMoveHandler(handler);
		mVarMoveHandler = handler;
	}

	private void setTabTraversalOrder() {

		Vector<Component> v = new Vector<Component>();

		v.add(mSrcList);
		v.add(mAreaRepresentsArrowButton);
		v.add(mStatisticsButton);
		v.add(mCategoryArrowButton);
		v.add(mRowsArrowButton);
		v.add(mColumnsArrowButton);
		v.add(mAreaRepresentsTargetList);
		v.add(mStatisticsButton);
		v.add(mCategoryTargetList);
		v.add(mRowsTargetList);
		v.add(mNestVariableRowsCheckBox);
		v.add(mColumnTargetList);
		v.add(mNestVariableColumnsCheckBox);
		v.add(mChartSpecificationsCheckBox);
		v.add(mFileButton);

		// Only JButtons from the option panel join the focus cycle, while every component of the
		// command panel is appended.
		Component[] optionButtonComponents = mOptionButtonPanel.getComponents();
		for (Component c : optionButtonComponents) {
			if (c instanceof JButton) {
				v.add(c);
			}
		}
		Component[] cmdButtonComponents = mCmdButtonPanel.getComponents();
		v.addAll(Arrays.asList(cmdButtonComponents));
		// The custom policy follows the order built above, from the source list through the target
		// lists and template controls to the option and command buttons.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}
}
