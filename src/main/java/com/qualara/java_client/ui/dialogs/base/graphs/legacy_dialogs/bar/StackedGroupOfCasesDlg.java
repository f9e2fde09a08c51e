/*
 * Defines the legacy dialog for a stacked bar chart of summaries for groups of cases, and turns
 * its selections into a GRAPH /BAR(STACK) command. initVars builds every control and registers
 * this dialog as the listener for list data, item, action and selection events. Those handlers
 * keep control enablement in step with the choices and end in checkEnableOkPaste, which allows
 * OK/Paste only once a category variable and a stacks variable are present. generateSyntax reads
 * the radio buttons, target lists, template path and the shared dialog data model. The statistic
 * chosen for the summarized variable lives in mFormatter's map, keyed by variable id, and is saved
 * to and restored from the data model by saveDialogState and loadDialogState.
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
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
   Dialog for defining a stacked bar chart of summaries for groups of cases.
 */
public class StackedGroupOfCasesDlg extends BaseProcedureDialog implements ListDataListener, ActionListener, ItemListener, ListSelectionListener {

	/**
	 * Identifiers handed to setIdentifier so each target list carries its own distinct name.
	 */
	private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";
	private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_TARGET_VARIABLE_LIST";
	private static final String STACKS_BY_TARGET_VARIABLE_LIST_IDENTIFIER = "STACKS_BY_TARGET_VARIABLE_LIST";
	private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";
	
	/**
	 * Statistic prefixes for the BAR(STACK) body. Each ends in BY so that the category variable
	 * name can be appended directly after it.
	 */
	private final String COUNT_BY = "COUNT BY";
	private final String CUFREQ_BY = "CUFREQ BY";
	private final String PCT_BY = "PCT BY";
	private final String CUPCT_BY = "CUPCT BY";
	/**
	 * Joins a function call such as MEAN(x) to the category variable when the other-statistic
	 * radio is chosen.
	 */
	private final String BY = "BY";
	
	/**
	 * Single-item list holding the variable summarized under the other-statistic radio. initVars
	 * gives it a GraphRepresentsListModel backed by mFormatter, so the cell renderer can show each
	 * item's statistic decoration.
	 */
	private TargetVariableList mVariableTargetList;
	private TargetVariableList mCategoryTargetList;
	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnTargetList;
	/**
	 * One source list feeds all five arrow buttons: variable, category, stacks, rows and columns.
	 */
	private SrcVariableList mSrcList;

    private JButton mStatisticsButton;
    private JButton mFileButton;

	private ArrowButton mVariableArrowButton;

	private JCheckBox mChartSpecificationsCheckBox;
    private JCheckBox mNestVariableColumnsCheckBox;
    private JCheckBox mNestVariableRowsCheckBox;

	private JRadioButton mNOfCasesRadioButton;
	private JRadioButton mCumDotNRadioButton;
	private JRadioButton mOtherStatisticRadioButton;
	private JRadioButton mPercentOfCasesRadioButton;
	private JRadioButton mCumulativePercentRadioButton;

	/**
	 * Read-only path field. Its text is the template file written into /TEMPLATE, and it must be
	 * non-empty for OK when the chart-specifications box is checked.
	 */
	private FileTextField mFilePath;

	private JLabel mVariableLabel;

	/**
	 * Holds a map from variable id (as int) to that variable's statistic function. The statistics
	 * button, getDecorationType and state saving all read it.
	 */
	private GraphsVarFormatter mFormatter;

	private ArrowButton mCategoryArrowButton;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mColumnsArrowButton;
	
	/**
	 * Created in initVars and released through onDispose when the dialog is disposed.
	 */
	private RemoteFileChooser mFileChooser;

	/**
	 * The stacks-by list holds the second BY variable. Its scroll pane is kept as a field because
	 * setupStacksByPanel places the pane, not the list.
	 */
	private ArrowButton mStacksByArrowButton;
	private JScrollPane mStacksByScrollPane;
	private TargetVariableList mStacksByTargetList;

	/**
	 * The title is taken from the graphs resource bundle passed to the base class.
	 */
	public StackedGroupOfCasesDlg(JFrame inView) {
		super(inView, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_STACKED_BAR_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE"));
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_gbtg";
	}
	
	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_bar_stacked_group_of_cases";
	}

	public void paint(Graphics inGraphics) {
		mFilePath.setText(mFilePath.getText());
		super.paint(inGraphics);
		super.validate();
	}

	/**
	 * Builds GRAPH, then /BAR(STACK), then the optional /PANEL, /MISSING, /TEMPLATE and titles
	 * parts, in that order, and then terminates the syntax. It reads element 0 of both the
	 * category list and the stacks-by list, so it depends on both lists being non-empty.
	 * checkEnableOkPaste enforces that before OK/Paste is enabled.
	 */
	public String generateSyntax() {
		StringBuffer aSyntaxBuf = SyntaxUtil.startSyntax();
		aSyntaxBuf.append(SyntaxUtil.getCommand("GRAPH", true));
		// With N of cases selected, category region and stacks gender, the body becomes "COUNT BY
		// region BY gender".
		String aMainBody = getSyntaxForRadioButton() + " " + mCategoryTargetList.getModel().getElementAt(0).getName() + " BY " + mStacksByTargetList.getModel().getElementAt(0).getName();
		aSyntaxBuf.append(SyntaxUtil.getSingleValueSubCommand("BAR(STACK)", aMainBody, false));
		// The /PANEL subcommand is written only when the rows list or the columns list holds at
		// least one variable; otherwise getSyntaxForPanelBy returns an empty string.
		String aPanelSyntax = getSyntaxForPanelBy();
		if (aPanelSyntax.length() != 0) {
			aSyntaxBuf.append("\n");
			aSyntaxBuf.append(SyntaxUtil.getSubCommand("/PANEL"));
			aSyntaxBuf.append(aPanelSyntax);
		}

		// Returns either an empty string or a line that already begins with a newline, so it is
		// appended as is.
		String aSyntaxForOptions = getSyntaxForOptionsDialog();
		if(aSyntaxForOptions.length() != 0) {
			aSyntaxBuf.append(aSyntaxForOptions);
		}
		
		// The template part has no leading newline of its own, so one is added here.
		String aSyntaxForFile = getSyntaxForFile();
		if(aSyntaxForFile.length() != 0) {
			aSyntaxBuf.append("\n" + aSyntaxForFile);
		}
		
		//Titles sub dialog
        String aSyntaxSourceDataModel = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        // The titles text comes from values that the titles sub-dialog stores in the dialog data
        // model.
        if(aSyntaxSourceDataModel.length() != 0)
        	aSyntaxBuf.append(aSyntaxSourceDataModel);
    		
		aSyntaxBuf.append(SyntaxUtil.terminateSyntax());
		return aSyntaxBuf.toString();
	}

	/**
	 * Clears the statistic map before emptying the lists. Each removeAll can fire intervalRemoved,
	 * which recomputes enablement. setDefaults then restores the initial radio and checkbox state,
	 * and the data model is cleared last so sub-dialog values do not survive a reset.
	 */
	public void reset() {
		super.reset();
		mFormatter.getVarMap().clear();
		mVariableTargetList.removeAll();
		mCategoryTargetList.removeAll();
		mStacksByTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();
		mSrcList.loadFromActiveDataset();
		mSrcList.requestFocus();
		setDefaults();
		getDialogDataModel().clear();
	}

	/**
	 * Adding a variable to the rows or columns list enables that list's nest checkbox. Every
	 * addition, to any target list, re-runs the OK/Paste check.
	 */
	public void intervalAdded(ListDataEvent e) {
		if (e.getSource() == mRowsTargetList.getModel()) {
			mNestVariableRowsCheckBox.setEnabled(true);
		}
		if (e.getSource() == mColumnTargetList.getModel()) {
			mNestVariableColumnsCheckBox.setEnabled(true);
		}
		checkEnableOkPaste();
	}

	/**
	 * Removing the summarized variable resets the statistic sub-dialog's values in the data model.
	 * A nest checkbox is disabled only when its list becomes empty, not on each removal.
	 */
	public void intervalRemoved(ListDataEvent e) {
		if (e.getSource() == mVariableTargetList.getModel()) {
			GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
		}
		if (e.getSource() == mRowsTargetList.getModel() && mRowsTargetList.getModel().getSize() == 0) {
			mNestVariableRowsCheckBox.setEnabled(false);
		}
		if (e.getSource() == mColumnTargetList.getModel() && mColumnTargetList.getModel().getSize() == 0) {
			mNestVariableColumnsCheckBox.setEnabled(false);
		}
		checkEnableOkPaste();
	}

	/**
	 * Content changes, as opposed to additions and removals, do not alter enablement, so nothing
	 * is done here.
	 */
	public void contentsChanged(ListDataEvent e) {
		; 
	}

	/**
	 * Both buttons can be handled for the same event source check. The other-statistic radio also
	 * reaches this method but matches neither branch.
	 */
	public void actionPerformed(ActionEvent event) {
		Object aSrcObject = event.getSource();

		if (aSrcObject == mFileButton) {
			// The path is replaced only when the chooser is approved. OK/Paste is rechecked either
			// way, because an empty path blocks OK while the template box is checked.
			if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				mFilePath.setText(mFileChooser.getSelectedFilePath());				
			}
			checkEnableOkPaste();
		}

		if (aSrcObject == mStatisticsButton) {
			//Raise the statistics dialog
			ISpssVariable aVarKey = mVariableTargetList.getModel().getElementAt(0);
			// Seeds the statistic sub-dialog with the function currently stored for the variable
			// in list row 0, looked up by its int id, under IDS_CURRENT_STATISTIC_FUNCTION. This
			// requires a variable in the list and a String value in the map.
			getDialogDataModel().putString(
					"IDS_CURRENT_STATISTIC_FUNCTION",
					(String) mFormatter.getVarMap().get(
							aVarKey.getId().asInt()));
			DefineStatisticSubDlg aStatisticDlg = new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true);
			boolean aStatisticChanged = runSubDialog(aStatisticDlg);
			// When the sub-dialog reports a change, the decoration is rebuilt from the data model
			// and stored on row 0, so the renderer shows the new statistic next to the variable.
			if (aStatisticChanged) {
				String aDecorator = GraphsVarDecorator.getDecoration(getDialogDataModel(), GraphsVarDecorator.getVariableTargetMap());
				((GraphRepresentsListModel) mVariableTargetList.getModel()).setElementPropertyAt(0, aDecorator);
			}
		}
	}

	/**
	 * The chart-specifications box toggles the file button and path field. For any other source,
	 * the branch is chosen by which radio is currently selected rather than by the event source,
	 * so every radio event leads to the same final state for that selection.
	 */
	public void itemStateChanged(ItemEvent event) {
		
		if (event.getSource() == mChartSpecificationsCheckBox) {
			boolean aIsChecked = mChartSpecificationsCheckBox.isSelected();
			mFileButton.setEnabled(aIsChecked);
			mFilePath.setEnabled(aIsChecked);
		}		
		
		else if (mOtherStatisticRadioButton.isSelected()) {
			// Other statistic turns on the variable label and list and sets the arrow and
			// statistics buttons from the list contents.
			enableCompOnOtherStatRadio();
		} 
		
		else if (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected() || mCumDotNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected()) { 
			// Not another statistic, so disable the value components of the dialog.
			mVariableArrowButton.setEnabled(false);
			mVariableLabel.setEnabled(false);
			mVariableTargetList.setEnabled(false);
			mVariableTargetList.setOpaque(false);
			mStatisticsButton.setEnabled(false);
		}
		
		// Runs after every branch, because both the template box and the radio choice affect
		// whether OK is allowed.
		checkEnableOkPaste();
	}

	/**
	 * The statistics button is enabled only while a row of the variable list is selected and the
	 * other-statistic radio is on. A selection change in the source list always disables it.
	 */
	public void valueChanged(ListSelectionEvent event) {
		if (event.getSource() == mSrcList) {
			mStatisticsButton.setEnabled(false);
		}
		else if (event.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() != -1) {
			mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
		}
		else if (event.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() == -1) {
			mStatisticsButton.setEnabled(false);
		}

	}
	
	

	/**
	 * The base dialog is disposed first, then the file chooser; the null check covers disposal
	 * before initVars has run.
	 */
	public void dispose() {
		super.dispose();
		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}

	/**
	 * Restores the statistic map from the data model entry keyed by the variable list's
	 * identifier, mirroring saveDialogState. It then selects the first source variable.
	 */
	protected void loadDialogState() { 
		super.loadDialogState();
		checkEnableOkPaste();
		mFormatter.setLegacyVarMap(getDialogDataModel().getMap(mVariableTargetList.getIdentifier()));
		mSrcList.setSelectedIndex(0);
	}
	
	/**
	 * Writes the formatter's map under the same key that loadDialogState reads, so the statistic
	 * choices persist with the dialog state.
	 */
	protected void saveDialogState() {
		super.saveDialogState();
		getDialogDataModel().putMap(mVariableTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
	}
	
	/**
	 * initVars must come first, because setDefaults and the panel builders use the fields it
	 * creates. setTabTraversalOrder runs after layout and reads the option and command button
	 * panels.
	 */
	protected void init() {
		super.init();
		initVars();
		setDefaults();

		JPanel aViewPanel = getViewPanel();
		JPanel aMainPanel = setupViewPanel();

		GridBagConstraints aGBC = new GridBagConstraints();
		aGBC.weightx = 1;
		aGBC.weighty = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		aGBC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(aViewPanel, aMainPanel, aGBC, 0,0,1,1, anchor, null);

		setTabTraversalOrder();
		pack();
	}
	
	
	/**
	 * Adds Titles and Options buttons to the base option panel. Each one opens its sub-dialog
	 * bound to this dialog, so the values they set land in this dialog's data model.
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonPanel = super.setupOptionsButtonPanel();
		JButton aTitlesButton = new JButton (new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
			public void actionPerformed(ActionEvent event) {
				runSubDialog(new TitlesSubDialog(StackedGroupOfCasesDlg.this));
			}
		} );	
		addOptionsPanelButton (buttonPanel, aTitlesButton);
		
		JButton anOptionsButton = new JButton (new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent event) {
				runSubDialog(new OptionsSubDialog (StackedGroupOfCasesDlg.this,1042));
			}
		} );
		addOptionsPanelButton (buttonPanel, anOptionsButton);
		
		return buttonPanel;
	}

	/**
	 * Creation order matters here. mStatisticsButton and mVariableTargetList exist before the
	 * listeners that refer to them, and mFormatter is built from mVariableTargetList. The list
	 * data listener is attached after setModel, because it must be registered on the new
	 * GraphRepresentsListModel rather than on the list's earlier model.
	 */
	private void initVars() {
		mSrcList = new SrcVariableList();
		mSrcList.loadFromActiveDataset();
		mSrcList.addListSelectionListener(this);

		mStatisticsButton = new JButton();
		mStatisticsButton.setAction(new ToggleButtonAction(this,
				"IDS_GRAPH_BAR_CHANGE_STATISTIC_BUTTON"));
		mStatisticsButton.addActionListener(this);

		// Variable list & it's label
		SpssVarFilter varFilter = new SpssVarFilter(8,
				true, false);
		mVariableTargetList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mVariableTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mVariableTargetList.addVarFilter(varFilter);
		mVariableTargetList.addListSelectionListener(this);
		// Moving focus to the source list clears the variable-list selection and disables the
		// statistics button.
		mSrcList.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent event) {
				mStatisticsButton.setEnabled(false);
				mVariableTargetList.clearSelection();
			}
		});
		// Focusing a non-empty variable list selects its only row and enables the statistics
		// button.
		mVariableTargetList.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent event) {
				if (mVariableTargetList.getModel().getSize() > 0) {
					mVariableTargetList.setSelectedIndex(0);
					mStatisticsButton.setEnabled(true);
				}
			}
		});
		// A press on a selected row enables the arrow and statistics buttons only while other
		// statistic is chosen; a press with no selection disables the statistics button.
		mVariableTargetList.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				if (mVariableTargetList.getSelectedValue() != null) {
					mVariableArrowButton.setEnabled(mOtherStatisticRadioButton.isSelected());
					mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
				} else
					mStatisticsButton.setEnabled(false);
			}
		});

		// Radio buttons
		mNOfCasesRadioButton = DialogUtil.createRadioButton(this,
				"IDS_GRAPHS_BAR_N_OF_CASES_RADIO", null);
		mCumDotNRadioButton = DialogUtil.createRadioButton(this,
				"IDS_GRAPHS_BAR_CUM_DOT_N_RADIO", null);
		mOtherStatisticRadioButton = DialogUtil.createRadioButton(this,
				"IDS_GRAPHS_BAR_OTHER_STATISTIC_RADIO", null);
		mPercentOfCasesRadioButton = DialogUtil.createRadioButton(this,
				"IDS_GRAPHS_BAR_PERCENT_OF_CASES_RADIO", null);
		mCumulativePercentRadioButton = DialogUtil
				.createRadioButton(
						this,
						"IDS_GRAPHS_BAR_CUM_DOT_PERCENT_RADIO",
						null);
		// Every radio routes its changes to itemStateChanged, which derives enablement from the
		// current selection.
		mNOfCasesRadioButton.addItemListener(this);
		mCumDotNRadioButton.addItemListener(this);
		mOtherStatisticRadioButton.addItemListener(this);
		mOtherStatisticRadioButton.addActionListener(this);
		mPercentOfCasesRadioButton.addItemListener(this);
		mCumulativePercentRadioButton.addItemListener(this);

		mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
		mVariableLabel.setLabelFor(mVariableTargetList);

		// The arrow moves variables between the source list and the single-item variable list, in
		// the direction given by the registered orientations.
		mVariableArrowButton = new ArrowButton();
		mVariableArrowButton.registerVariableList(mSrcList,
				SpssArrowButton.ButtonOrientation.right);
		mVariableArrowButton.registerVariableList(mVariableTargetList,
				SpssArrowButton.ButtonOrientation.left);

		// Nest variables checks
		ToggleButtonAction nestVarsRowsAction = new ToggleButtonAction(this,
				"IDS_NEST_VARIABLES_ROWS");
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(nestVarsRowsAction);

		ToggleButtonAction nestVarsColumnsAction = new ToggleButtonAction(this,
				"IDS_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK");
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(nestVarsColumnsAction);

		mFilePath = new FileTextField();
		mFilePath.setAction(new TextFieldAction(this, getResString("IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH")));
		mFilePath.setEditable(false);
		mFilePath.setOpaque(false);
		mFilePath.setBorder(BorderFactory.createEmptyBorder());

		mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this, "IDS_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
		mChartSpecificationsCheckBox.addItemListener(this);
		
		// The formatter must wrap the same list instance that receives its model and renderer, so
		// that decorations and lookups refer to the same rows.
		mFormatter = new GraphsVarFormatter(getTargetVariableList());
		mVariableTargetList.setModel(new GraphRepresentsListModel(mFormatter));
		mVariableTargetList.getModel().addListDataListener(this);
		mVariableTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));

		// The category list accepts a single variable and becomes the first BY variable in the
		// syntax.
		mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCategoryTargetList.getModel().addListDataListener(this);
		mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);

		mCategoryArrowButton = new ArrowButton();
		mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);

		mStacksByTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStacksByTargetList.getModel().addListDataListener(this);
		mStacksByTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mStacksByTargetList.setIdentifier(STACKS_BY_TARGET_VARIABLE_LIST_IDENTIFIER);

		mStacksByArrowButton = new ArrowButton();
		mStacksByArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mStacksByArrowButton.registerVariableList(mStacksByTargetList, SpssArrowButton.ButtonOrientation.left);

		// The horizontal scrollbar is never shown, and the preferred size starts at the list's
		// minimum size so the single-row list stays compact.
		mStacksByScrollPane = new JScrollPane(mStacksByTargetList);
		mStacksByScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mStacksByScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mStacksByScrollPane.setPreferredSize(mStacksByTargetList.getMinimumSize());

		// The rows and columns lists accept several variables each and feed ROWVAR and COLVAR.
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

		mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
		mFileChooser = new GraphsRemoteFileChooser(this);
		
		mFileButton.addActionListener(this);
	}

	/**
	 * Used by both init and reset. It restores N of cases, disables the variable controls and nest
	 * checkboxes, unchecks the template box and empties the path.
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
		mNestVariableColumnsCheckBox.setEnabled(false);
		mNestVariableRowsCheckBox.setSelected(false);
		mNestVariableColumnsCheckBox.setSelected(false);

		mChartSpecificationsCheckBox.setSelected(false);
		mFileButton.setEnabled(false);
		mFilePath.setText("");
	}

	
	
	/**
	 * Maps the selected radio to the text placed before the category variable, falling back to
	 * COUNT BY when none of the other four is selected.
	 */
	private String getSyntaxForRadioButton() {
		String aSyntax = "";
		
		if(mCumDotNRadioButton.isSelected()) {
			aSyntax = CUFREQ_BY;
		}
		else if (mPercentOfCasesRadioButton.isSelected()) {
			aSyntax = PCT_BY;
		}
		else if (mCumulativePercentRadioButton.isSelected()) {
			aSyntax = CUPCT_BY;
		}
		else if (mOtherStatisticRadioButton.isSelected()) {
			ISpssVariable aVarKey = mVariableTargetList.getModel().getElementAt(0);
			// A missing mean flag counts as mean. For variable income this gives "MEAN(income)
			// BY".
			Boolean aMean = getDialogDataModel().getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO");
			if (aMean == null || aMean) {
			aSyntax = "MEAN(" + aVarKey.getName() + ") " + "BY";
			}
			else {
				// Otherwise the function name stored in mFormatter for row 0 is used. If the map
				// holds F for income, the result is "F(income) BY".
				aSyntax = getDecorationType(0) + "(" + aVarKey.getName() + ") " + BY;
			}	
		} else {
			aSyntax = COUNT_BY;
		}
		
		
		return aSyntax;
	}
	
	/**
	 * Builds the /PANEL body with columns before rows. For example, columns set and rows set with
	 * only rows nested gives " COLVAR=<columns list> COLOP=CROSS ROWVAR=<rows list> ROWOP=NEST".
	 * The result is empty when both lists are empty.
	 */
	private String getSyntaxForPanelBy() {
		StringBuffer aPanelBuf = new StringBuffer();

		boolean aSelectedColumns = mColumnTargetList.getModel().getSize() > 0;
		boolean aSelectedRows = mRowsTargetList.getModel().getSize() > 0;

		if (aSelectedColumns || aSelectedRows) {

			if (aSelectedColumns) {
				aPanelBuf.append(" COLVAR=" + mColumnTargetList.getVariablesStringList());
				aPanelBuf.append(" COLOP=");
				aPanelBuf.append(mNestVariableColumnsCheckBox.isSelected() ? "NEST" : "CROSS");
			}

			if (aSelectedRows) {
				aPanelBuf.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
				aPanelBuf.append(" ROWOP=");
				aPanelBuf.append(mNestVariableRowsCheckBox.isSelected() ? "NEST" : "CROSS");
			}
		}

		return aPanelBuf.toString();
	}

	
	/**
	 * Emits /TEMPLATE only when the box is checked and the path is non-empty. The path is wrapped
	 * by CharacterUtil.smartQuote.
	 */
	private String getSyntaxForFile() {
		StringBuffer aFileBuf = new StringBuffer();
		if (mChartSpecificationsCheckBox.isSelected()) {
			String aFileName = mFilePath.getText();
			if (aFileName != null && aFileName.length() > 0) {
				aFileBuf.append(SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(aFileName));
			}
		}

		return aFileBuf.toString();
	}

	/**
	 * Adds /MISSING=REPORT on a new line only when the display-groups flag in the data model is
	 * true; a missing flag means nothing is added.
	 */
	private String getSyntaxForOptionsDialog() {
		StringBuffer aOptionSyntax = new StringBuffer();
		 
		Boolean aDisplayGroupsDefined = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
		if(aDisplayGroupsDefined != null && aDisplayGroupsDefined)
			aOptionSyntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
		
		return aOptionSyntax.toString();
	}
	
	/**
	 * The summaries panel takes row 0 across two columns and grows in both directions. The
	 * template panel sits in row 1, stretches only horizontally and has a top inset equal to the
	 * group-box margin.
	 */
	private JPanel setupViewPanel() {
		JPanel aContainerPanel = new JPanel(true);
		aContainerPanel.setLayout(new GridBagLayout());
		GridBagConstraints aGBC = new GridBagConstraints();

		// Source List
		JScrollPane sourceListScrollPane = new JScrollPane(mSrcList);
		sourceListScrollPane.setPreferredSize(mSrcList.getMinimumSize());

		JPanel mainPanel = setupSummariesPanel(sourceListScrollPane, setupBarsRepresentPanel(), setupCategoryPanel(), setupStacksByPanel(), setupPanelBy());
		
		aGBC.weightx = 1;
		aGBC.weighty = 1;
		aGBC.fill = GridBagConstraints.BOTH;
		int aColumnPad = DialogUtil.getGroupBoxInnerMargin();
		DialogUtil.addUsingGBL(aContainerPanel, mainPanel, aGBC, 0,0,2,1, GridBagConstraints.FIRST_LINE_START, null); 

		aGBC.weightx = 1;
		aGBC.weighty = 0;
		aGBC.fill = GridBagConstraints.HORIZONTAL;
		int aRowPad = DialogUtil.getGroupBoxInnerMargin();
		Insets aInsetPad= new Insets(aRowPad,0,0,0);
		DialogUtil.addUsingGBL(aContainerPanel, setupTemplatePanel(), aGBC, 0,1,1,1, GridBagConstraints.FIRST_LINE_START, aInsetPad);
		
		return aContainerPanel;		
	}

	/**
	 * The radios are arranged in two columns: count, cumulative N and other on the left, percent
	 * and cumulative percent on the right. The variable panel spans both columns in row 3.
	 */
	private JPanel setupBarsRepresentPanel() {
		JPanel aPanel = new JPanel(new GridBagLayout());
		aPanel.setBorder(new TitledBorder(getResString("IDS_GRAPHS_BAR_BARS_REPRESENT_RADIO")));

		GridBagConstraints aGBC = new GridBagConstraints();
		aGBC.weightx = 0;
	
		int aInoPad = DialogUtil.getGroupBoxInnerMargin();
		Insets aControlPad = DialogUtil.getStandardControlInsets();
		Insets aIgb = new Insets(aInoPad,aInoPad,0,0);
		DialogUtil.addUsingGBL(aPanel, mNOfCasesRadioButton, aGBC, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, aIgb);

		aIgb.set(aControlPad.top,aInoPad,0,0);
		DialogUtil.addUsingGBL(aPanel, mCumDotNRadioButton, aGBC, 0,1,1,1, GridBagConstraints.FIRST_LINE_START, aIgb);

		aGBC.weightx = 0;
		aIgb.set(aControlPad.top,aInoPad,aInoPad,aInoPad);
		DialogUtil.addUsingGBL(aPanel, mOtherStatisticRadioButton, aGBC, 0,2,1,1, GridBagConstraints.FIRST_LINE_START, aIgb);

		aGBC.weightx = 1;
		aGBC.weighty = 0;
		aIgb.set(aInoPad,aControlPad.left,0,aInoPad);
		DialogUtil.addUsingGBL(aPanel, mPercentOfCasesRadioButton, aGBC, 1,0,1,1, GridBagConstraints.FIRST_LINE_START, aIgb);

		aIgb.set(aControlPad.top,aControlPad.left,0,aInoPad);
		DialogUtil.addUsingGBL(aPanel, mCumulativePercentRadioButton, aGBC, 1,1,1,1, GridBagConstraints.FIRST_LINE_START, aIgb);

		// Variable list & drop criteria.
		JPanel aVarPanel = setupVariablePanel();
		aGBC.weighty = 1;
		aGBC.fill = GridBagConstraints.HORIZONTAL;
		aIgb.set(aControlPad.top,0,0,0);
		DialogUtil.addUsingGBL(aPanel, aVarPanel, aGBC, 0,3,2,1, GridBagConstraints.FIRST_LINE_START, aIgb);

		return aPanel;
	}

	/**
	 * The arrow button spans rows 0–1 of column 0. The label, the scrolled variable list and the
	 * statistics button stack in column 1, and only the button row takes spare vertical space.
	 */
	private JPanel setupVariablePanel() {
		JPanel aVariablePanel = new JPanel(new GridBagLayout());

		// Variable row.
		GridBagConstraints aGBC = new GridBagConstraints();
		aGBC.weightx = 0;
		aGBC.weighty = 0;
			int aInoPad = DialogUtil.getGroupBoxInnerMargin();
		Insets aControlPad = DialogUtil.getStandardControlInsets();
		int aColPad = DialogUtil.getComponentGroupGap();
		
		Insets aIgb = new Insets(aInoPad,3,0,0);
		DialogUtil.addUsingGBL(aVariablePanel, mVariableLabel, aGBC, 1,0,1,1, GridBagConstraints.FIRST_LINE_START, aIgb);
		Insets aArrowButtonPad = DialogUtil.getArrowButtonInsets();
		aIgb.set(0,aInoPad,0,aArrowButtonPad.right);
		DialogUtil.addUsingGBL(aVariablePanel, mVariableArrowButton, aGBC, 0,0,1,2, GridBagConstraints.PAGE_END, aIgb);
		
		aGBC.weightx = 1;
		aGBC.fill = GridBagConstraints.HORIZONTAL;
		aIgb.set(0,3,0,aInoPad);
				
		JScrollPane summarySourceScrollPane = new JScrollPane(mVariableTargetList);
		summarySourceScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		summarySourceScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		summarySourceScrollPane.setPreferredSize(mVariableTargetList.getMinimumSize());	
		DialogUtil.addUsingGBL(aVariablePanel, summarySourceScrollPane, aGBC, 1,1,1,1, GridBagConstraints.PAGE_END, aIgb);

		aGBC.fill = GridBagConstraints.NONE;
		aGBC.weighty = 1;
		int aDistFromArrowButton = aInoPad * 2;
		aIgb.set(aDistFromArrowButton,aControlPad.left,aInoPad,aColPad);
		DialogUtil.addUsingGBL(aVariablePanel, mStatisticsButton, aGBC, 1,2,1,1, GridBagConstraints.CENTER, aIgb);

		return aVariablePanel;
	}
	
	/**
	 * The category arrow spans two rows on the left, beside a label above a scrolled single-item
	 * list that stretches horizontally.
	 */
	private JPanel setupCategoryPanel() {
		JPanel aPanel = new JPanel(new GridBagLayout());

		// Variable row.
		GridBagConstraints aGBC = new GridBagConstraints();

		int aColPad = DialogUtil.getComponentGroupGap();
		int aInoPad = DialogUtil.getGroupBoxInnerMargin();

		JLabel categoryVariableLabel = DialogUtil.createLabel(this,
				"IDS_GRAPHS_BAR_CATEGORY_AXIS_LABEL");
		categoryVariableLabel.setLabelFor(mCategoryTargetList);
		
		aGBC.weightx = 1;
		aGBC.weighty = 0;
		Insets aIgb = new Insets(aColPad,3,0,aInoPad);
		DialogUtil.addUsingGBL(aPanel, categoryVariableLabel, aGBC, 1,0,1,1, GridBagConstraints.FIRST_LINE_START, aIgb);

		aGBC.weightx = 0;
		Insets aArrowButtonPad = DialogUtil.getArrowButtonInsets();
		aIgb.set(0,aInoPad + aArrowButtonPad.left + 3,0,aArrowButtonPad.right);
		DialogUtil.addUsingGBL(aPanel, mCategoryArrowButton, aGBC, 0,0,1,2, GridBagConstraints.PAGE_END, aIgb);

		aGBC.weightx = 1;
		aGBC.weighty = 1;
		aGBC.fill = GridBagConstraints.HORIZONTAL;
		aIgb.set(0,3,0,aInoPad+4);
				
		JScrollPane categorySourceScrollPane = new JScrollPane(mCategoryTargetList);
		categorySourceScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		categorySourceScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		categorySourceScrollPane.setPreferredSize(mCategoryTargetList.getMinimumSize());	
		DialogUtil.addUsingGBL(aPanel, categorySourceScrollPane, aGBC, 1,1,1,1, GridBagConstraints.PAGE_END, aIgb);

		return aPanel;

	}

	/**
	 * Same arrangement as the category panel, using the stacks-by label, arrow and the scroll pane
	 * built in initVars.
	 */
	private JPanel setupStacksByPanel() {
		JPanel aPanel = new JPanel(new GridBagLayout());

		// Variable row.
		GridBagConstraints aGBC = new GridBagConstraints();

		int aColPad = DialogUtil.getComponentGroupGap();
		int aInoPad = DialogUtil.getGroupBoxInnerMargin();

		JLabel stacksVariableLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_STACKS_BY_LABEL");
		stacksVariableLabel.setLabelFor(mStacksByTargetList);

		aGBC.weightx = 1;
		aGBC.weighty = 0;
		Insets aIgb = new Insets(aColPad,3,0,aInoPad);
		DialogUtil.addUsingGBL(aPanel, stacksVariableLabel, aGBC, 1,0,1,1, GridBagConstraints.FIRST_LINE_START, aIgb);

		aGBC.weightx = 0;
		Insets aArrowButtonPad = DialogUtil.getArrowButtonInsets();
		aIgb.set(0,aInoPad + aArrowButtonPad.left + 3,0,aArrowButtonPad.right);
		DialogUtil.addUsingGBL(aPanel, mStacksByArrowButton, aGBC, 0,0,1,2, GridBagConstraints.PAGE_END, aIgb);

		aGBC.weightx = 1;
		aGBC.weighty = 1;
		aGBC.fill = GridBagConstraints.HORIZONTAL;
		aIgb.set(0,3,0,aInoPad+4);

		DialogUtil.addUsingGBL(aPanel, mStacksByScrollPane, aGBC, 1,1,1,1, GridBagConstraints.PAGE_END, aIgb);

		return aPanel;

	}
	/**
	 * PanelFactory receives the components by position. Slots 0–3 are the rows group and slots 4–7
	 * the columns group, each in the order label, arrow, list, nest checkbox.
	 */
	private JPanel setupPanelBy() {
		
		JLabel rowVariableLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_ROWS_COLON_LABEL");
		rowVariableLabel.setLabelFor(mRowsTargetList);
		
		JLabel colVariableLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_COLUMNS_COLON_LABEL");
		colVariableLabel.setLabelFor(mColumnTargetList);
		
		JComponent[] aComponents  = new JComponent [8];	
		aComponents [0] = rowVariableLabel; //Rows:
		aComponents [1] = mRowsArrowButton; // Arrow button for rows
		aComponents [2] = mRowsTargetList; // Rows model
		aComponents [3] = mNestVariableRowsCheckBox; // Nest vars rows
		aComponents [4] = colVariableLabel; //Columns:
		aComponents [5] = mColumnsArrowButton; // Arrow button for columns
		aComponents [6] = mColumnTargetList; // Columns model
		aComponents [7] = mNestVariableColumnsCheckBox; // Nest vars columns

		return PanelFactory.getGraphsPanelByPanel(aComponents, getResString("IDS_GRAPHS_BAR_PANEL_BY_TITLE"));
	}

	/**
	 * Slots 0–2 hold the checkbox, file button and path field; the remaining slots stay null.
	 */
	private JPanel setupTemplatePanel() {
		JComponent[] aComponents  = new JComponent [8];	
		aComponents [0] = mChartSpecificationsCheckBox; 
		aComponents [1] = mFileButton; 
		aComponents [2] = mFilePath;

		return PanelFactory.getGraphsChartTemplatePanel(aComponents, getResString("IDS_GRAPH_BAR_TEMPLATE_TITLE"));
	}

	/**
	 * The source panel occupies column 0 across four rows. Column 1 stacks the bars-represent,
	 * category, stacks-by and panel-by panels, and only the source panel and panel-by panel
	 * receive vertical weight.
	 */
	private JPanel setupSummariesPanel(JScrollPane inSourceListScrollPane, JPanel inBarsRepresent, JPanel inCategoryPanel, JPanel inStacksBy, JPanel inPanelByPanel) {
		JPanel aPanel = new JPanel(new GridBagLayout());

		// Container with the Source list goes here.
		JLabel sourceListLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
		sourceListLabel.setLabelFor(mSrcList);

		GridBagConstraints aGBC = new GridBagConstraints();
		aGBC.fill = GridBagConstraints.NONE;
		
		JPanel aSourcePanel = new JPanel(new GridBagLayout());
		aSourcePanel.setBorder(BorderFactory.createEmptyBorder());
		DialogUtil.addUsingGBL(aSourcePanel, sourceListLabel, aGBC, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, null);
		
		aGBC.weightx = 1;
		aGBC.weighty = 1;
		aGBC.fill = GridBagConstraints.BOTH;
		int aColPad = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(aSourcePanel, inSourceListScrollPane, aGBC, 0,1,1,1, GridBagConstraints.FIRST_LINE_START, null); 
		DialogUtil.addUsingGBL(aPanel, aSourcePanel, aGBC, 0,0,1,4, GridBagConstraints.FIRST_LINE_START, null); 

		Insets aIgb = new Insets(0,aColPad,0,0);
		aGBC.weighty = 0;
		DialogUtil.addUsingGBL(aPanel, inBarsRepresent, aGBC, 1,0,1,1, GridBagConstraints.FIRST_LINE_START, aIgb); 

		aGBC.weighty = 0;
		aGBC.fill = GridBagConstraints.HORIZONTAL;
		aIgb.set(0,0,0,0);
		DialogUtil.addUsingGBL(aPanel, inCategoryPanel, aGBC, 1,1,1,1, GridBagConstraints.FIRST_LINE_START, aIgb); 
		DialogUtil.addUsingGBL(aPanel, inStacksBy, aGBC, 1,2,1,1, GridBagConstraints.FIRST_LINE_START, aIgb); 
		aGBC.weighty = 1;
		aGBC.fill = GridBagConstraints.BOTH;
		aIgb.set(aColPad,aColPad,0,0);
		DialogUtil.addUsingGBL(aPanel, inPanelByPanel, aGBC, 1,3,1,1, GridBagConstraints.FIRST_LINE_START, aIgb); 

		
		return aPanel;
	}

	/**
	 * Looks up the function stored in mFormatter's map for the variable at inIndex, keyed by its
	 * int id. An entry must exist for that variable.
	 */
	private String getDecorationType(int inIndex) {
		ISpssVariable aVarKey = mVariableTargetList.getModel().getElementAt(inIndex);
		return mFormatter.getVarMap().get(aVarKey.getId().asInt()).toString();
	}

	/**
	 * OK/Paste requires a category variable and a stacks variable, a summarized variable when
	 * other statistic is chosen, and a non-empty path when the template box is checked. For
	 * example, with other statistic chosen, both lists filled and an empty variable list, the
	 * button stays disabled.
	 */
	private void checkEnableOkPaste() {
		boolean aCategoryIsValid = mCategoryTargetList.getModel().getSize() > 0;
		boolean aStatisticIsValid = true;
		boolean aStacksByIsValid = mStacksByTargetList.getModel().getSize() > 0;
		
		if (mOtherStatisticRadioButton.isSelected()) {
			aStatisticIsValid = mVariableTargetList.getModel().getSize() > 0;
		}

		boolean aTemplateIsValid = true;
		if (mChartSpecificationsCheckBox.isSelected()) {
			aTemplateIsValid = mFilePath.getText() != null && mFilePath.getText().length() > 0;
		}

		enableOkPaste(aCategoryIsValid && aStatisticIsValid && aTemplateIsValid && aStacksByIsValid);	
		
	}
	
	private TargetVariableList getTargetVariableList() {
		return mVariableTargetList;
	}

	/**
	 * Sets the Tab order: source list, the radio group, the variable controls, all four arrows,
	 * the four target lists interleaved with their nest checkboxes, the template controls, then
	 * the option and command buttons.
	 */
	private void setTabTraversalOrder() {

		Vector aTabTravOrderVec = new Vector();
		aTabTravOrderVec.add(mSrcList);

		
    	// Grouping the radios lets focus traversal treat all five as a single stop.
    	SpssButtonGroup aButtonGroup = new SpssButtonGroup(); // Workaround : JRadioButtons should be traversed like one Component.
    	aButtonGroup.add(mNOfCasesRadioButton);
    	aButtonGroup.add(mCumDotNRadioButton);
    	aButtonGroup.add(mOtherStatisticRadioButton);
    	aButtonGroup.add(mPercentOfCasesRadioButton);
    	aButtonGroup.add(mCumulativePercentRadioButton);
    	aTabTravOrderVec.add(aButtonGroup);

		aTabTravOrderVec.add(mVariableArrowButton);
		aTabTravOrderVec.add(mVariableTargetList);
		aTabTravOrderVec.add(mStatisticsButton);
		aTabTravOrderVec.add(mCategoryArrowButton);
		aTabTravOrderVec.add(mStacksByArrowButton);
		aTabTravOrderVec.add(mRowsArrowButton);
		aTabTravOrderVec.add(mColumnsArrowButton);
		aTabTravOrderVec.add(mCategoryTargetList);
		aTabTravOrderVec.add(mStacksByTargetList);
		aTabTravOrderVec.add(mRowsTargetList);
		aTabTravOrderVec.add(mNestVariableRowsCheckBox);
		aTabTravOrderVec.add(mColumnTargetList);
		aTabTravOrderVec.add(mNestVariableColumnsCheckBox);

		aTabTravOrderVec.add(mChartSpecificationsCheckBox);
		aTabTravOrderVec.add(mFileButton);
		
		
		// Only JButtons are taken from the option panel, while every component of the command
		// panel is added.
		Component[] aPanelCmps = mOptionButtonPanel.getComponents();
		for (Component obj : aPanelCmps) {
			if (obj instanceof JButton)
				aTabTravOrderVec.add(obj);
		}

		Component[] aCommandPanelCmps = mCmdButtonPanel.getComponents();
		for (Component aCmp : aCommandPanelCmps)
			aTabTravOrderVec.add(aCmp);
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(aTabTravOrderVec, false));
	}
	
	
	/**
	 * Enables the variable label and list and sets the arrow to point right. With a variable
	 * already in the list, the arrow and statistics buttons are then disabled. With an empty list,
	 * the arrow is enabled only when exactly one source variable is selected.
	 */
	private void enableCompOnOtherStatRadio() {
		mVariableLabel.setEnabled(true);
		mVariableTargetList.setEnabled(true);
		mVariableTargetList.setOpaque(true);
		mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		
		if (mVariableTargetList.getModel().getSize() > 0
				&& SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation()) {
			mVariableArrowButton.setEnabled(true);
			mVariableTargetList.setSelectedIndex(0);
			mStatisticsButton.setEnabled(true);
		} else if (mVariableTargetList.getModel().getSize() > 0	&& SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()) {
			mVariableArrowButton.setEnabled(false);
			mStatisticsButton.setEnabled(false);
		} else {
			// Enable the arrow button only when exactly one source variable is selected.
			if (mSrcList.getSelectedValue() != null	&& mSrcList.getSelectedIndices().length == 1) {
				mVariableArrowButton.setEnabled(true);
			} else {
				mVariableArrowButton.setEnabled(false);
			}
		}
	}
	
}
