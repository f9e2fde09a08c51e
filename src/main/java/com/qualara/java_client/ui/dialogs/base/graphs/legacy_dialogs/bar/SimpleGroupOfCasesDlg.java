/*
 * Builds the dialog for a simple bar chart of summaries for groups of cases and turns its settings
 * into a GRAPH command. A source list feeds four target lists through arrow buttons: a single-item
 * variable list used only with the Other statistic radio, a single-item category list, and row and
 * column lists for paneling. The listener methods implemented here keep enable states in step, and
 * each ends by calling checkEnableOkPaste, which gates OK and Paste. generateSyntax reads the
 * radio buttons, the lists, the template fields and values that the Titles, Options and statistic
 * sub dialogs leave in the dialog data model. The per-variable statistic map in mFormatter is
 * written to the data model in saveDialogState and read back in loadDialogState, keyed by the
 * variable list's identifier.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar;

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
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog registers itself as listener on its own lists, buttons and radio buttons, so each
 * handler first tests the event source before acting.
 */
public class SimpleGroupOfCasesDlg extends AbstractGroupOfCasesDlg implements ListDataListener, ActionListener,
		ItemListener, ListSelectionListener
{

	/**
	 * Identifiers given to the column, category and rows target lists in initVars through
	 * setIdentifier.
	 */
	private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";

	private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_TARGET_VARIABLE_LIST";

	private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";

	/**
	 * Leading tokens for the BAR(SIMPLE) value; getSyntaxForRadioButton picks one and
	 * generateSyntax appends the category name, so PCT_BY with category region gives "PCT BY
	 * region".
	 */
	private final String COUNT_BY = "COUNT BY";

	private final String CUFREQ_BY = "CUFREQ BY";

	private final String PCT_BY = "PCT BY";

	private final String CUPCT_BY = "CUPCT BY";

	/**
	 * Joins a statistic on a variable to the category, as in "MEAN(salary) BY".
	 */
	private final String BY = "BY";


	/**
	 * Holds at most one variable (single_item), the one summarized when Other statistic is
	 * selected; its model is a GraphRepresentsListModel backed by mFormatter.
	 */
	private TargetVariableList mVariableTargetList;

	/**
	 * Single-item list whose element 0 is the category-axis variable; generateSyntax reads that
	 * element, and OK and Paste stay disabled while the list is empty.
	 */
	private TargetVariableList mCategoryTargetList;

	/**
	 * Paneling variables written as ROWVAR; it may hold several, and the nest-rows checkbox is
	 * enabled only while it is non-empty.
	 */
	private TargetVariableList mRowsTargetList;

	/**
	 * Paneling variables written as COLVAR; the nest-columns checkbox follows its size the same
	 * way.
	 */
	private TargetVariableList mColumnTargetList;

	private SrcVariableList mSrcList;

	/**
	 * Opens DefineStatisticSubDlg for the variable in mVariableTargetList; enabled only while that
	 * list has a selection and Other statistic applies.
	 */
	private JButton mStatisticsButton;

	private JButton mFileButton;

	/**
	 * Moves a variable between the source list and the variable list; disabled unless Other
	 * statistic is selected.
	 */
	private ArrowButton mVariableArrowButton;

	/**
	 * Enables the template file button and path; when selected, a non-empty path is required
	 * before OK is enabled.
	 */
	private JCheckBox mChartSpecificationsCheckBox;

	/**
	 * Selected means NEST, otherwise CROSS, in the COLOP part of /PANEL.
	 */
	private JCheckBox mNestVariableColumnsCheckBox;

	private JCheckBox mNestVariableRowsCheckBox;

	/**
	 * The five statistic radios; setTabTraversalOrder puts them into one SpssButtonGroup.
	 */
	private JRadioButton mNOfCasesRadioButton;

	private JRadioButton mCumDotNRadioButton;

	private JRadioButton mOtherStatisticRadioButton;

	private JRadioButton mPercentOfCasesRadioButton;

	private JRadioButton mCumulativePercentRadioButton;

	private FileTextField mFilePath;

	private JLabel mVariableLabel;

	/**
	 * Maps a variable's integer id to the statistic text chosen for it; used for the list display,
	 * for the syntax and for saving state.
	 */
	private GraphsVarFormatter mFormatter;

	private ArrowButton mCategoryArrowButton;

	private ArrowButton mRowsArrowButton;

	private ArrowButton mColumnsArrowButton;

	/**
	 * Released through onDispose when the dialog is disposed.
	 */
	private RemoteFileChooser mFileChooser;

	/**
	 * When true, generateSyntax writes a fixed /INTERVAL CI(level) and skips the Options error-bar
	 * settings; changed only through the protected setter.
	 */
	private boolean mIsConfInterval = false;

	/**
	 * When true and mIsConfInterval is false, generateSyntax writes the missing-values line only,
	 * with no /INTERVAL.
	 */
	private boolean mNoErrorBar = false;


	public SimpleGroupOfCasesDlg(JFrame parentFrame){
		super(parentFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_SIMPLE_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE"));
	}

	public String getDialogHelpID(){
		return "idh_gbsg";
	}

	public String getIActionKey(){
		return "graphs_legacy_dialogs_bar_simple_group_of_cases";
	}

	/**
	 * Runs on every repaint, so work here should stay cheap; the path text is set back to itself
	 * before painting and validate runs after super.paint.
	 */
	public void paint(Graphics g){
		// Re-set the file path text before painting
		mFilePath.setText(mFilePath.getText());
		super.paint(g);
		super.validate();
	}


	/**
	 * Appends parts in a fixed order: GRAPH, BAR(SIMPLE), optional /PANEL, missing and interval
	 * lines, optional /TEMPLATE, titles, terminator. Element 0 of the category list is read
	 * without a size check; checkEnableOkPaste keeps OK and Paste disabled while that list is
	 * empty.
	 */
	public String generateSyntax(){

		StringBuffer buffer = SyntaxUtil.startSyntax();
		// Example: with Cum N selected and category region, the BAR(SIMPLE) value becomes "CUFREQ
		// BY region".
		buffer.append(SyntaxUtil.getCommand("GRAPH", true));

		// GRAPH BAR: subcommand
		buffer.append(SyntaxUtil.getSingleValueSubCommand("BAR(SIMPLE)", getSyntaxForRadioButton()
				+ " " + mCategoryTargetList.getModel().getElementAt(0).getName(), false));

		// /PANEL
		String panelStr = getSyntaxForPanelBy();
		// getSyntaxForPanelBy returns an empty string when neither rows nor columns hold a
		// variable, so /PANEL is left out entirely.
		if (panelStr.length() != 0){
			buffer.append("\n");			
			buffer.append(SyntaxUtil.getSubCommand("/PANEL"));
			buffer.append(panelStr);
		}

		// Both strings are built first; which of them reaches the output depends on the two flags
		// below.
		String inputLevelStr = getSyntaxForOptionsDialog();
		String errorBarStr = getSyntaxForErrorBars();
		// Three cases: with neither flag set, the missing line and the error bars from the Options
		// sub dialog are used; with mIsConfInterval, the missing line plus a fixed CI; otherwise
		// only the missing line. If both flags are true, the CI branch wins.
		if (!mIsConfInterval && !mNoErrorBar){
			// Generate options syntax from Options Sub Dialog
			if (inputLevelStr.length() != 0){
				buffer.append(inputLevelStr);
			}

			// Generate syntax to SD, SE, CI, none from the option sub-dialog.
			if (errorBarStr.length() != 0){
				buffer.append(errorBarStr);
			}
		}
		else if (mIsConfInterval){
			// Appending an empty string adds nothing, so no length check is needed in these two
			// branches.
			buffer.append(inputLevelStr);
			// The level is inserted as the stored text, so a stored 95 gives CI(95).
			buffer.append("\n").append(SyntaxUtil.getSubCommand("/INTERVAL CI(")).append(
					getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT")).append(")");
		}
		else{
			buffer.append(inputLevelStr);
		}

		// "/TEMPLATE ="
		String fileStr = getSyntaxForFile();
		if (fileStr.length() != 0){
			buffer.append("\n");			
			buffer.append(fileStr);
		}

		// Generate titles sub-command syntax
		String titles = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
		if (titles.length() != 0){
			buffer.append(titles);
		}
		buffer.append(SyntaxUtil.terminateSyntax());

		return buffer.toString();
	}


	/**
	 * OK and Paste handling is entirely the base class's proccessOkPastePressed.
	 */
	protected boolean okPastePressed(){
		return super.proccessOkPastePressed();
	}

	/**
	 * These protected accessors expose radio and flag state to callers outside this class;
	 * generateSyntax reads the fields directly.
	 */
	protected boolean isPercentCasesSelected(){
		return mPercentOfCasesRadioButton.isSelected();
	}

	protected boolean isNOfCasesSelected(){
		return mNOfCasesRadioButton.isSelected();
	}

	protected boolean isOtherStatsSelected(){
		return mOtherStatisticRadioButton.isSelected();
	}

	protected boolean getIsConfInterval(){
		return mIsConfInterval;
	}

	protected void setIsConfInterval(boolean isConfInterval){
		mIsConfInterval = isConfInterval;
	}

	protected boolean getIsNoError(){
		return mNoErrorBar;
	}

	protected void setIsNoError(boolean isNoError){
		mNoErrorBar = isNoError;
	}

	protected GraphsVarFormatter getFormatter(){
		return mFormatter;
	}

	/**
	 * Base reset runs first, then the formatter map is emptied so no statistic text stays tied to
	 * a variable id, then lists, source list and defaults are reset, and the data model is cleared
	 * last.
	 */
	public void reset(){

		// Call to abstract class reset
		super.reset();

		// Reset custom components
		mFormatter.getVarMap().clear();
		// Reset custom lists
		mVariableTargetList.removeAll();
		// The category, rows and column lists are emptied as well as the variable list.
		mCategoryTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();

		// reset source list
		mSrcList.loadFromActiveDataset();
		// Focus moves to the source list so the dialog reopens ready for variable selection.
		mSrcList.requestFocus();

		// resets check boxes and radio buttons, and enable/disables components
		setDefaults();

		// After clearing, data-model lookups in generateSyntax and runOptionsDialog may return
		// null, which the null checks there treat as unset.
		getDialogDataModel().clear();

	}

	/**
	 * Fires for the variable, category, rows and column list models; adding to rows or columns
	 * enables the matching nest checkbox, and every addition re-checks OK and Paste.
	 */
	public void intervalAdded(ListDataEvent e){

		if (e.getSource() == mRowsTargetList.getModel()){
			mNestVariableRowsCheckBox.setEnabled(true);
		}
		if (e.getSource() == mColumnTargetList.getModel()){
			mNestVariableColumnsCheckBox.setEnabled(true);
		}

		checkEnableOkPaste();

	}

	/**
	 * A nest checkbox is disabled only once its list becomes empty, so removing one of two row
	 * variables keeps nest rows enabled; the checkbox's selected state is not changed.
	 */
	public void intervalRemoved(ListDataEvent e){
		// reset sub dialog components list to empty
		if (e.getSource() == mVariableTargetList.getModel()){
			// Removing the summarized variable resets the statistic sub dialog components in the
			// data model through GraphsVarDecorator.
			GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
		}
		if (e.getSource() == mRowsTargetList.getModel() && mRowsTargetList.getModel().getSize() == 0){
			mNestVariableRowsCheckBox.setEnabled(false);
		}
		if (e.getSource() == mColumnTargetList.getModel() && mColumnTargetList.getModel().getSize() == 0){
			mNestVariableColumnsCheckBox.setEnabled(false);
		}

		// Removing the category variable, for example, disables OK and Paste here.
		checkEnableOkPaste();

	}

	/**
	 * Only list sizes drive enablement, so content changes are ignored.
	 */
	public void contentsChanged(ListDataEvent e){}

	/**
	 * Handles the template file button and the change-statistic button; the Other statistic radio
	 * also sends its action events here but matches neither branch.
	 */
	public void actionPerformed(ActionEvent e){

		Object source = e.getSource();

		// Choose file

		if (source == mFileButton){
			int val = mFileChooser.showOpenDialog(this);
			// On cancel the path stays as it was; OK and Paste are re-checked either way.
			if (val == JFileChooser.APPROVE_OPTION){
				String file = mFileChooser.getSelectedFilePath();
				mFilePath.setText(file);
			}
			checkEnableOkPaste();
		}
		if (source == mStatisticsButton){
			// The single variable in the list is the one whose statistic is edited; its current
			// text from mFormatter is put into the model under IDS_CURRENT_STATISTIC_FUNCTION
			// before the sub dialog opens.
			ISpssVariable var = mVariableTargetList.getModel().getElementAt(0);
			// get dialogdatamodel
			DialogDataModel model = getDialogDataModel();
			// Put current statistic function into datamodel
			model.putString("IDS_CURRENT_STATISTIC_FUNCTION", (String) mFormatter.getVarMap().get(var.getId().asInt()));
			// run Sub dialog
			if (runSubDialog(new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true))){
				// If ok was pressed set summary in listbox
				String summary = GraphsVarDecorator.getDecoration(getDialogDataModel(), GraphsVarDecorator
						.getVariableTargetMap());
				// The cast holds because initVars sets a GraphRepresentsListModel on this list;
				// the summary built from the data model is stored as a property of element 0.
				GraphRepresentsListModel list = (GraphRepresentsListModel) mVariableTargetList.getModel();
				list.setElementPropertyAt(0, summary);
			}

		}
	}


	/**
	 * Radio changes fire for both the deselected and the selected button, so a switch arrives
	 * twice; the branches read the current selection rather than the event, so both calls end in
	 * the same state. The template checkbox is tested first and skips the radio branches.
	 */
	public void itemStateChanged(ItemEvent e){

		Object source = e.getSource();

		// Choose file for template
		if (source == mChartSpecificationsCheckBox){
			// Template button and path field follow the checkbox, and the path is then required by
			// checkEnableOkPaste.
			boolean bIsTemplateEnabled = mChartSpecificationsCheckBox.isSelected();
			mFileButton.setEnabled(bIsTemplateEnabled);
			mFilePath.setEnabled(bIsTemplateEnabled);
		}
		// enables/disables on "Other Stats Selected" radio button
		else if (mOtherStatisticRadioButton.isSelected()){
			enableCompOnOtherStatRadio();
		}
		else if (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected()
				|| mCumDotNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected()){
			// The counting statistics need no variable, so the variable area is disabled; a
			// variable already in the list stays there.
			mVariableArrowButton.setEnabled(false);
			mVariableLabel.setEnabled(false);
			mVariableTargetList.setEnabled(false);
			mVariableTargetList.setOpaque(false);
			mStatisticsButton.setEnabled(false);
		}

		checkEnableOkPaste();

	}

	/**
	 * The statistics button follows selection: any selection event from the source list disables
	 * it, and a selection in the variable list enables it only when Other statistic is selected.
	 */
	public void valueChanged(ListSelectionEvent e){
		if (e.getSource() == mSrcList){
			mStatisticsButton.setEnabled(false);
		}
		else if (e.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() != -1){
			mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
		}
		else if (e.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() == -1){
			mStatisticsButton.setEnabled(false);
		}
	}


	/**
	 * The chooser is released after the base dispose; the null check covers a dispose before
	 * initVars has run.
	 */
	public void dispose(){
		super.dispose();
		if (mFileChooser != null) mFileChooser.onDispose();
	}

	// Loads dialog state from the datamodel
	protected void loadDialogState(){
		// Call to abstract class
		super.loadDialogState();

		// set Ok/paste status
		checkEnableOkPaste();

		// custom loading

		// deserialize the map in the datamodel
		mFormatter.setLegacyVarMap(getDialogDataModel().getMap(mVariableTargetList.getIdentifier()));

		// Selecting the first source item after restoring matches the state setDefaults produces.
		mSrcList.setSelectedIndex(0);

	}

	// Stores state of the dialog into the datamodel
	protected void saveDialogState(){

		// call to abstract class
		super.saveDialogState();

		// custom actions here
		getDialogDataModel().putMap(mVariableTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());

	}

	// Sets up view components
	protected void init(){

		// initVars must run before setDefaults and the panel builders, which all use the
		// components it creates; setTabTraversalOrder reads mOptionButtonPanel and
		// mCmdButtonPanel, so it runs after super.init and the layout, and pack comes last.
		super.init();

		initVars();

		setDefaults();

		JPanel viewPanel = getViewPanel();
		JPanel rightPanel = setupViewPanel();

		// adds panels to the dialog
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		// The view panel fills both directions, so resizing the dialog resizes the summaries area.
		DialogUtil.addUsingGBL(viewPanel, rightPanel, gbc, 0, 0, 1, 1, anchor, null);

		// set explicit tab traversal order for components
		setTabTraversalOrder();
		pack();

	}

	/**
	 * Adds Titles and Options buttons after whatever the base class put in the panel; each opens
	 * its sub dialog from an anonymous action.
	 */
	protected JPanel setupOptionsButtonPanel(){
		// add Titles sub dialog button to the panel
		JPanel optionsPanel = super.setupOptionsButtonPanel();
		JButton b = new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT"){
			public void actionPerformed(ActionEvent e){
				runSubDialog(new TitlesSubDialog(SimpleGroupOfCasesDlg.this));
			}
		});
		addOptionsPanelButton(optionsPanel, b);

		// add Options sub dialog button to the panel
		b = new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT"){
			public void actionPerformed(ActionEvent e){
				// runOptionsDialog picks the OptionsSubDialog code from the current statistic
				// radio.
				runOptionsDialog();
			}
		});
		addOptionsPanelButton(optionsPanel, b);
		return optionsPanel;
	}


	// init selected components
	private void initVars(){

		// The source list is filled from the active dataset before the listeners that react to its
		// selection are attached.
		mSrcList = new SrcVariableList();
		mSrcList.loadFromActiveDataset();
		mSrcList.addListSelectionListener(this);

		mStatisticsButton = new JButton();
		mStatisticsButton.setAction(new ToggleButtonAction(this, "IDS_GRAPH_BAR_CHANGE_STATISTIC_BUTTON"));
		mStatisticsButton.addActionListener(this);

		// The filter, with the arguments as given, is added to the variable list so that list
		// accepts only variables the filter lets through.
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariableTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mVariableTargetList.addVarFilter(filter);
		mVariableTargetList.addListSelectionListener(this);

		// Focus on the source list clears the variable-list selection and disables statistics,
		// keeping the button tied to a variable-list selection.
		mSrcList.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e){
				mStatisticsButton.setEnabled(false);
				mVariableTargetList.clearSelection();
			}
		});

		// Focusing a non-empty variable list selects its only item; the selection event runs
		// valueChanged first, then this sets statistics to enabled regardless of the radio.
		mVariableTargetList.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e){
				if (mVariableTargetList.getModel().getSize() > 0){
					mVariableTargetList.setSelectedIndex(0);
					mStatisticsButton.setEnabled(true);
				}
			}
		});


		// A press with a selected value ties both the arrow and statistics buttons to the Other
		// statistic radio; a press with nothing selected disables statistics only.
		mVariableTargetList.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				if (mVariableTargetList.getSelectedValue() != null){
					mVariableArrowButton.setEnabled(mOtherStatisticRadioButton.isSelected());
					mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
				}
				else{
					mStatisticsButton.setEnabled(false);
				}
			}
		});

		// The radios only become mutually grouped later in setTabTraversalOrder.
		mNOfCasesRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_BAR_N_OF_CASES_RADIO", null);
		mCumDotNRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_BAR_CUM_DOT_N_RADIO", null);
		mOtherStatisticRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_BAR_OTHER_STATISTIC_RADIO", null);
		mPercentOfCasesRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_BAR_PERCENT_OF_CASES_RADIO", null);
		mCumulativePercentRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_BAR_CUM_DOT_PERCENT_RADIO", null);

		mNOfCasesRadioButton.addItemListener(this);
		mCumDotNRadioButton.addItemListener(this);
		mOtherStatisticRadioButton.addItemListener(this);
		mOtherStatisticRadioButton.addActionListener(this);
		mPercentOfCasesRadioButton.addItemListener(this);
		mCumulativePercentRadioButton.addItemListener(this);

		mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
		mVariableLabel.setLabelFor(mVariableTargetList);

		// Registered as right for the source list and left for the variable list, the same pattern
		// as the other three arrow buttons.
		mVariableArrowButton = new ArrowButton();
		mVariableArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);

		ToggleButtonAction action = new ToggleButtonAction(this, "IDS_NEST_VARIABLES_ROWS");
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(action);

		ToggleButtonAction action2 = new ToggleButtonAction(this, "IDS_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK");
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(action2);

		// The path field is read-only and borderless; outside setDefaults only the file chooser in
		// actionPerformed sets its text.
		mFilePath = new FileTextField();
		mFilePath.setAction(new TextFieldAction(this, getResString("IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH")));
		mFilePath.setEditable(false);
		mFilePath.setOpaque(false);
		mFilePath.setBorder(BorderFactory.createEmptyBorder());

		mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this,
				"IDS_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
		mChartSpecificationsCheckBox.addItemListener(this);

		// mVariableTargetList must already exist here because getTargetVariableList returns it;
		// model, renderer and formatter then share the same map.
		mFormatter = new GraphsVarFormatter(getTargetVariableList());
		mVariableTargetList.setModel(new GraphRepresentsListModel(mFormatter));
		// The data listener is added after setModel, since a listener on the replaced model would
		// not see the new model's events.
		mVariableTargetList.getModel().addListDataListener(this);
		mVariableTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));

		// Single-item list, so at most one category variable can be dropped in; its arrow button
		// works like the variable one.
		mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCategoryTargetList.getModel().addListDataListener(this);
		mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);
		mCategoryArrowButton = new ArrowButton();
		mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);

		// Normal-type lists, unlike the single-item ones, accept several paneling variables.
		mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetList.getModel().addListDataListener(this);
		mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);

		mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mColumnTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);

		mRowsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

		mColumnsArrowButton = new ArrowButton();
		mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

		// Button and path field share the same resource key; the button's events go to
		// actionPerformed.
		mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
		mFileChooser = new GraphsRemoteFileChooser(this);
		mFileButton.addActionListener(this);

	}

	// Sets default values
	private void setDefaults(){
		// Puts the dialog in the N of cases state: variable area disabled, nest and template
		// unchecked and disabled, path emptied. Selecting the radio fires itemStateChanged only
		// when it was not already selected.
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
	 * Radios are checked in order and N of cases falls through to COUNT_BY. For Other statistic, a
	 * missing or true mean flag yields MEAN(var) BY; otherwise the stored statistic text is used,
	 * so a map entry MEDIAN for salary gives "MEDIAN(salary) BY".
	 */
	private String getSyntaxForRadioButton(){

		String str = null;
		if (mCumDotNRadioButton.isSelected()){
			str = CUFREQ_BY;
		}
		else if (mPercentOfCasesRadioButton.isSelected()){
			str = PCT_BY;
		}
		else if (mCumulativePercentRadioButton.isSelected()){
			str = CUPCT_BY;
		}
		else if (mOtherStatisticRadioButton.isSelected()){
			ISpssVariable var = mVariableTargetList.getModel().getElementAt(0);
			Boolean isMeanValErrors = getDialogDataModel().getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO");
			if (null == isMeanValErrors || true == isMeanValErrors.booleanValue()){
				str = "MEAN(" + var.getName() + ") " + BY;
			}
			else{
				str = getDecorationType(0) + "(" + var.getName() + ") " + BY;
			}
		}
		else{
			str = COUNT_BY;
		}
		return str;
	}


	/**
	 * Columns come before rows; with only columns set and nest unchecked, the result is " COLVAR="
	 * plus the column list and " COLOP=CROSS". Returns an empty string when both lists are empty.
	 */
	private String getSyntaxForPanelBy(){

		StringBuffer buffer = new StringBuffer();

		boolean bColumn = mColumnTargetList.getModel().getSize() > 0;
		boolean bRow = mRowsTargetList.getModel().getSize() > 0;

		// If columns or rows variables have been selected then add
		if (bColumn || bRow){

			if (bColumn){

				buffer.append(" COLVAR=").append(mColumnTargetList.getVariablesStringList());
				buffer.append(" COLOP=");

				if (mNestVariableColumnsCheckBox.isSelected()){
					buffer.append("NEST");
				}
				else{
					buffer.append("CROSS");
				}
			}

			if (bRow){

				buffer.append(" ROWVAR=").append(mRowsTargetList.getVariablesStringList());
				buffer.append(" ROWOP=");

				if (mNestVariableRowsCheckBox.isSelected()){
					buffer.append("NEST");
				}
				else{
					buffer.append("CROSS");
				}
			}
		}

		return buffer.toString();
	}

	// return "/TEMPLATE =" command
	private String getSyntaxForFile(){
		StringBuffer buf = new StringBuffer();
		if (mChartSpecificationsCheckBox.isSelected()){
			String file = mFilePath.getText();
			if (file != null && file.length() > 0){
				buf.append(SyntaxUtil.getSubCommand("/TEMPLATE="));
				buf.append(CharacterUtil.smartQuote(file));
			}
		}
		return buf.toString();
	}

	// return "/MISSING = REPORT" command
	private String getSyntaxForOptionsDialog(){
		// /MISSING=REPORT is added only when the display-groups option is explicitly true; null
		// counts as off.
		StringBuffer buf = new StringBuffer();
		Boolean groups = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
		if (null != groups && true == groups.booleanValue()){
			buf.append("\n").append(SyntaxUtil.getSubCommand("/MISSING=REPORT"));
		}
		return buf.toString();
	}

	// return sytax for the different error bars supported.
	private String getSyntaxForErrorBars(){
		// Empty unless error bars are explicitly on. Confidence interval is checked first, then
		// standard error, and SD is the fallback; each uses the value stored in the model, so
		// standard error with multiplier 2 gives SE(2).
		StringBuffer buf = new StringBuffer();
		Boolean bars = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK");
		if (null != bars && true == bars.booleanValue()){
			buf.append("\n").append(SyntaxUtil.getSubCommand("/INTERVAL "));

			Boolean conf = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO");
			Boolean stdErr = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO");

			if (null != conf && true == conf.booleanValue()){
				buf.append("CI(").append(getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT")).append(
						")");
			}

			else if (null != stdErr && true == stdErr.booleanValue()){
				buf.append("SE(").append(getDialogDataModel().getString("IDS_STD_ERROR_MULTIPLIER_EDIT")).append(
						")");
			}
			else{
				buf.append("SD(").append(getDialogDataModel().getString("IDS_STD_DEVIATION_MULTIPLIER_EDIT"))
						.append(")");
			}
		}

		return buf.toString();
	}

	// View panel
	private JPanel setupViewPanel(){

		// The summaries area spans two columns at row 0 and takes all extra space; the template
		// panel sits at row 1 and grows only horizontally, with a top margin.
		JPanel viewPanel = new JPanel(true);
		viewPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbcRight = new GridBagConstraints();

		JScrollPane srcScrollPane = new JScrollPane(mSrcList); // add scrolling to source
		// The scroll pane's preferred size is the list's minimum size.
		srcScrollPane.setPreferredSize(mSrcList.getMinimumSize());

		JPanel barRepresentPanel = setupBarsRepresentPanel();
		JPanel summariesPanel = setupSummariesPanel(srcScrollPane, barRepresentPanel, setupCategoryPanel(),
				setupPanelBy());

		gbcRight.weightx = 1.0; // panels spread both horizontally
		gbcRight.weighty = 1.0; // and vertically
		gbcRight.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, summariesPanel, gbcRight, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, null);

		gbcRight.weightx = 1.0;
		gbcRight.weighty = 0.0; // spread horizontally
		gbcRight.fill = GridBagConstraints.HORIZONTAL;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets ins3 = new Insets(margin, 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, setupTemplatePanel(), gbcRight, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins3);

		return viewPanel;

	}

	// Bars represent panel
	private JPanel setupBarsRepresentPanel(){
		// N of cases, Cum N and Other statistic form column 0; percent and cumulative percent form
		// column 1, which takes the extra width; the variable panel spans both columns at row 3.
		JPanel barsRepresentPanel = new JPanel(new GridBagLayout());
		barsRepresentPanel.setBorder(new TitledBorder(getResString("IDS_GRAPHS_BAR_BARS_REPRESENT_RADIO")));

		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 0.0;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets standCtrlIns = DialogUtil.getStandardControlInsets();
		Insets ins = new Insets(margin, margin, 0, 0);
		DialogUtil.addUsingGBL(barsRepresentPanel, mNOfCasesRadioButton, cons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				ins);

		// The same Insets object is reset before each add to give the next row its spacing.
		ins.set(standCtrlIns.top, margin, 0, 0);
		DialogUtil.addUsingGBL(barsRepresentPanel, mCumDotNRadioButton, cons, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

		ins.set(standCtrlIns.top, margin, margin, margin);
		DialogUtil.addUsingGBL(barsRepresentPanel, mOtherStatisticRadioButton, cons, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, ins);
		cons.weightx = 1.0;
		cons.weighty = 0.0;
		ins.set(margin, standCtrlIns.left, 0, margin);
		DialogUtil.addUsingGBL(barsRepresentPanel, mPercentOfCasesRadioButton, cons, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, ins);
		ins.set(standCtrlIns.top, standCtrlIns.left, 0, margin);
		DialogUtil.addUsingGBL(barsRepresentPanel, mCumulativePercentRadioButton, cons, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, ins);

		JPanel variablePanel = setupVariablePanel();
		cons.weighty = 1.0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		ins.set(standCtrlIns.top, 0, 0, 0);
		DialogUtil.addUsingGBL(barsRepresentPanel, variablePanel, cons, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, ins);

		return barsRepresentPanel;

	}

	// Variable panel
	private JPanel setupVariablePanel(){

		// The arrow button sits in column 0 spanning two rows; label, list and statistics button
		// stack in column 1.
		JPanel varPanel = new JPanel(new GridBagLayout());

		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 0.0;
		cons.weighty = 0.0;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets standCtrlIns = DialogUtil.getStandardControlInsets();
		int gap = DialogUtil.getComponentGroupGap();
		Insets ins = new Insets(margin, 3, 0, 0);

		DialogUtil.addUsingGBL(varPanel, mVariableLabel, cons, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

		ins.set(0, margin, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(varPanel, mVariableArrowButton, cons, 0, 0, 1, 2, GridBagConstraints.PAGE_END, ins);

		cons.weightx = 1.0;
		cons.fill = GridBagConstraints.HORIZONTAL;

		ins.set(0, 3, 0, margin);
		// Add scroll bar to target list
		JScrollPane targetPane = new JScrollPane(mVariableTargetList);
		// Both scroll bars are off because the list holds only one variable.
		targetPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		targetPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		targetPane.setPreferredSize(mVariableTargetList.getMinimumSize());
		DialogUtil.addUsingGBL(varPanel, targetPane, cons, 1, 1, 1, 1, GridBagConstraints.PAGE_END, new Insets(0, 3, 1,
				DialogUtil.getGroupBoxInnerMargin()));

		cons.fill = GridBagConstraints.NONE;
		cons.weighty = 1.0;
		ins.set(margin * 2, standCtrlIns.left, margin, gap);
		DialogUtil.addUsingGBL(varPanel, mStatisticsButton, cons, 1, 2, 1, 1, GridBagConstraints.CENTER, ins);

		return varPanel;

	}

	// Category panel
	private JPanel setupCategoryPanel(){

		// Same layout as the variable panel: label above the list in column 1, arrow spanning two
		// rows in column 0.
		JPanel categoryPanel = new JPanel(new GridBagLayout());

		int gap = DialogUtil.getComponentGroupGap();
		int margin = DialogUtil.getGroupBoxInnerMargin();

		JLabel varLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_CATEGORY_AXIS_LABEL");
		varLabel.setLabelFor(mCategoryTargetList);

		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1.0; // spread horizontally
		cons.weighty = 0.0;
		Insets ins = new Insets(gap, 3, 0, margin);
		DialogUtil.addUsingGBL(categoryPanel, varLabel, cons, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

		cons.weightx = 0.0;
		cons.weighty = 1.0; // spread vertically
		ins.set(0, DialogUtil.getArrowButtonInsets().left + margin + 3, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(categoryPanel, mCategoryArrowButton, cons, 0, 0, 1, 2, GridBagConstraints.PAGE_END, ins);

		cons.weightx = 1.0;
		cons.weighty = 1.0;
		cons.fill = GridBagConstraints.HORIZONTAL;

		ins.set(0, 3, 0, margin + 4);
		JScrollPane categoryScrollPane = new JScrollPane(mCategoryTargetList); // add scrolling to target list
		categoryScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		categoryScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		categoryScrollPane.setPreferredSize(mCategoryTargetList.getMinimumSize());
		DialogUtil.addUsingGBL(categoryPanel, categoryScrollPane, cons, 1, 1, 1, 1, GridBagConstraints.PAGE_END, ins);

		return categoryPanel;
	}

	// "Panel By" Panel
	private JPanel setupPanelBy(){
		// Components are passed to PanelFactory by position: label, arrow, list and nest checkbox
		// for rows, then the same four for columns.
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_ROWS_COLON_LABEL");
		rowsLabel.setLabelFor(mRowsTargetList);
		JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_COLUMNS_COLON_LABEL");
		columnsLabel.setLabelFor(mColumnTargetList);
		// Add components to panel
		JComponent[] components = new JComponent[8];
		components[0] = rowsLabel;
		components[1] = mRowsArrowButton;
		components[2] = mRowsTargetList;
		components[3] = mNestVariableRowsCheckBox;
		components[4] = columnsLabel;
		components[5] = mColumnsArrowButton;
		components[6] = mColumnTargetList;
		components[7] = mNestVariableColumnsCheckBox;

		JPanel panel = PanelFactory.getGraphsPanelByPanel(components, getResString("IDS_GRAPHS_BAR_PANEL_BY_TITLE"));

		return panel;
	}


	// "Template" Panel
	private JPanel setupTemplatePanel(){
		// Passes checkbox, button and path field by position to PanelFactory.
		JComponent[] comps = new JComponent[8];
		comps[0] = mChartSpecificationsCheckBox;
		comps[1] = mFileButton;
		comps[2] = mFilePath;

		JPanel panel = PanelFactory.getGraphsChartTemplatePanel(comps, getResString("IDS_GRAPH_BAR_TEMPLATE_TITLE"));
		return panel;
	}


	// Summaries panel (source | represents | category | panel)
	private JPanel setupSummariesPanel(JScrollPane srcScrollPane, JPanel barsRepresentPanel, JPanel categoryPanel,
			JPanel panelByPanel){

		// The source list sits in column 0 spanning three rows; bars-represent, category and
		// panel-by panels stack in column 1, and only the panel-by panel grows vertically.
		JPanel summariesPanel = new JPanel(new GridBagLayout());

		JLabel srcListLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
		srcListLabel.setLabelFor(mSrcList);

		GridBagConstraints cons = new GridBagConstraints();
		cons.fill = GridBagConstraints.NONE;

		JPanel srcPanel = new JPanel(new GridBagLayout());
		srcPanel.setBorder(BorderFactory.createEmptyBorder());

		DialogUtil.addUsingGBL(srcPanel, srcListLabel, cons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		cons.weightx = 1.0;
		cons.weighty = 1.0;
		cons.fill = GridBagConstraints.BOTH;
		int gap = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(srcPanel, srcScrollPane, cons, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		DialogUtil.addUsingGBL(summariesPanel, srcPanel, cons, 0, 0, 1, 3, GridBagConstraints.FIRST_LINE_START, null);
		
		Insets ins = new Insets(0, gap, 0, 0);
		cons.weighty = 0.0;
		DialogUtil.addUsingGBL(summariesPanel, barsRepresentPanel, cons, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

		cons.weighty = 0.0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		ins.set(0, 0, 0, 0);
		DialogUtil.addUsingGBL(summariesPanel, categoryPanel, cons, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

		cons.weighty = 1.0; // extra space goes in vertical
		cons.fill = GridBagConstraints.BOTH;

		ins.set(gap, gap, 0, 0);
		DialogUtil.addUsingGBL(summariesPanel, panelByPanel, cons, 1, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, ins);

		return summariesPanel;

	}

	// Identifies the descriptive statistic type
	private String getDecorationType(int targetIndex){

		// Looks up the variable at targetIndex by its integer id in the formatter map and returns
		// the entry's text; the only caller passes index 0.
		ISpssVariable var = mVariableTargetList.getModel().getElementAt(targetIndex);
		Object summary = mFormatter.getVarMap().get(var.getId().asInt());
		return summary.toString();

	}

	// Enables OK & Paste when the category list has a variable, a variable is set
	// for "Other statistic" and a template path is set when a template is used
	private void checkEnableOkPaste(){
		// validates if the category list is not empty
		boolean bIsListNotEmpty = true;
		// All three checks must pass: a category is set; with Other statistic, a variable is set;
		// with the template checkbox, a path is set. Other statistic with an empty variable list
		// keeps OK disabled even when a category is present.
		bIsListNotEmpty = mCategoryTargetList.getModel().getSize() > 0;

		// set valid to true
		boolean bIsValid = true;
		// if Other statistic selected
		if (mOtherStatisticRadioButton.isSelected()){
			bIsValid = mVariableTargetList.getModel().getSize() > 0;
		}

		// validate If chart from template is enabled
		boolean bIsPathEnabled = true;
		if (mChartSpecificationsCheckBox.isSelected()){
			// validate if chart template path is set
			bIsPathEnabled = (mFilePath.getText() != null && mFilePath.getText().length() > 0);
		}

		// enable OK & Paste buttons
		enableOkPaste(bIsListNotEmpty && bIsValid && bIsPathEnabled);
	}


	/**
	 * Also passed to the GraphsVarFormatter constructor in initVars.
	 */
	public TargetVariableList getTargetVariableList(){
		return mVariableTargetList;
	}

	// Run options sub dialog according to the selected statistic.
	private void runOptionsDialog(){

		// set up data model
		DialogDataModel model = getDialogDataModel();

		// Chooses the OptionsSubDialog code: N of cases or percent gives 42; cumulative N or
		// cumulative percent gives 18; Other statistic depends on the flags below. With no radio
		// selected, no sub dialog opens.
		if (!mNOfCasesRadioButton.isSelected() && !mPercentOfCasesRadioButton.isSelected()){

			if (!mCumDotNRadioButton.isSelected() && !mCumulativePercentRadioButton.isSelected()){

				if (mOtherStatisticRadioButton.isSelected()){

					// True whenever the mean flag exists in the model, whether its value is true
					// or false.
					boolean bMeanOfValuesSelected = model.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO") != null;

					if (bMeanOfValuesSelected){

						// The statistic is mean of values
						boolean bMeanOfValues = model.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO")
								.booleanValue();

						// Mean chosen and values not grouped midpoints gives 74; otherwise the
						// median flag decides.
						if (bMeanOfValues
								&& !model.getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")
										.booleanValue()){

							runSubDialog(new OptionsSubDialog(this, 74));

						}
						else{
							// if the statistic is median of values, for grouped data

							boolean bMedianOfValuesForGroupedData = model
									.getBoolean("IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO").booleanValue();

							// Median chosen and not grouped midpoints gives 42; any other
							// combination gives 18.
							if (bMedianOfValuesForGroupedData
									&& !model.getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")
											.booleanValue()){

								runSubDialog(new OptionsSubDialog(this, 42));
							}
							else{

								runSubDialog(new OptionsSubDialog(this, 18));
							}
						}
					}
					else{

						// With no stored mean flag, an empty variable list gives 18 and a filled
						// one gives 74.
						if (mVariableTargetList.getModel().getSize() == 0){

							runSubDialog(new OptionsSubDialog(this, 18));
						}
						else{

							runSubDialog(new OptionsSubDialog(this, 74));
						}
					}
				}
			}
			else{

				runSubDialog(new OptionsSubDialog(this, 18));
			}
		}
		else{
			runSubDialog(new OptionsSubDialog(this, 42));
		}

	}


	/**
	 * Focus order runs through the source list, the radio group as one stop, the variable
	 * controls, the three arrow buttons, the three lists with their nest checkboxes, the template
	 * controls, then the option and command buttons.
	 */
	private void setTabTraversalOrder(){
		Vector tabControls = new Vector();

		tabControls.add(mSrcList);

		SpssButtonGroup radioButtonGroup = new SpssButtonGroup();
		radioButtonGroup.add(mNOfCasesRadioButton);
		radioButtonGroup.add(mCumDotNRadioButton);
		radioButtonGroup.add(mOtherStatisticRadioButton);
		radioButtonGroup.add(mPercentOfCasesRadioButton);
		radioButtonGroup.add(mCumulativePercentRadioButton);
		tabControls.add(radioButtonGroup);

		tabControls.add(mVariableArrowButton);
		tabControls.add(mVariableTargetList);
		tabControls.add(mStatisticsButton);
		tabControls.add(mCategoryArrowButton);
		tabControls.add(mRowsArrowButton);
		tabControls.add(mColumnsArrowButton);
		tabControls.add(mCategoryTargetList);
		tabControls.add(mRowsTargetList);
		tabControls.add(mNestVariableRowsCheckBox);
		tabControls.add(mColumnTargetList);
		tabControls.add(mNestVariableColumnsCheckBox);
		tabControls.add(mChartSpecificationsCheckBox);
		tabControls.add(mFileButton);

		// adds option button panel buttons as traversable components to the dialog
		Component[] components = mOptionButtonPanel.getComponents();
		// Only JButton children of the option panel become focus stops.
		for (Component component: components){
			if (component instanceof JButton){
				tabControls.add(component);
			}
		}

		// adds command button panel components as traversable components to the dialog
		tabControls.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));

		// The Vector's order is the tab order handed to DialogFocusTraversalPolicy.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabControls, false));

	}

	/*
	 * Enables variable label and target list, and the
	 * arrow button and statistics button depending on the target list content.
	 */
	private void enableCompOnOtherStatRadio(){
		// Enables the variable label and list and makes the list opaque; the arrow is then set to
		// face right before the checks below.
		mVariableLabel.setEnabled(true);
		mVariableTargetList.setEnabled(true);
		mVariableTargetList.setOpaque(true);
		mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		// If there are elements in the target list
		if (mVariableTargetList.getModel().getSize() > 0
				&& SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation()){
			mVariableArrowButton.setEnabled(true);
			// Selects first element in target list
			mVariableTargetList.setSelectedIndex(0);
			mStatisticsButton.setEnabled(true);

		}
		else if (mVariableTargetList.getModel().getSize() > 0
				&& SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()){
			mVariableArrowButton.setEnabled(false);
			mStatisticsButton.setEnabled(false);
		}
		else{
			// if has items selected and just one..
			if (mSrcList.getSelectedValue() != null && mSrcList.getSelectedIndices().length == 1){
				mVariableArrowButton.setEnabled(true);
			}
			else{
				mVariableArrowButton.setEnabled(false);
			}
		}
	}


}
