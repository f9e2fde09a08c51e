/*
 * Builds a Swing dialog that turns a user's variable choices into a GRAPH command drawing a
 * stacked area chart. The user moves dataset variables from one source list into target lists: a
 * category axis, a stacks-by variable, optional row and column panel variables, and an optional
 * summary variable. The user also picks what the areas represent and can name a chart template
 * file. init creates the controls in initVars, applies setDefaults, lays them out, and then sets
 * the tab order from the option and command button panels the base class holds. List-data, item,
 * action and selection events all come back to this one class, which toggles dependent controls
 * and calls checkEnableOkPaste. Per-variable statistic choices live in the shared
 * GraphsVarFormatter map, are edited through DefineStatisticSubDlg, survive save and load through
 * the dialog data model, and are read again by generateSyntax.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area;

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
import java.util.HashMap;
import java.util.Map;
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
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class StackedGroupOfCasesDlg extends BaseProcedureDialog 
	implements ListDataListener,ActionListener,ItemListener,ListSelectionListener
{
	/**
	 * Suffix appended to every statistic keyword in getSyntaxForRadioButton, so the keyword is
	 * always followed by the category variable in the LINE(AREA) subcommand.
	 */
	private final String BY = "BY";
	/**
	 * Single-item list holding the summary variable; it only matters while the other-statistic
	 * radio is selected.
	 */
	protected TargetVariableList  mVariableTargetList;
	protected JButton             mStatisticsButton;
	protected ArrowButton         mVariableArrowButton;
	protected JRadioButton        mOtherStatisticRadioButton;
	private TargetVariableList    mCategoryTargetList;
	private TargetVariableList    mRowsTargetList;
	private TargetVariableList    mColumnTargetList;
	private SrcVariableList       mSrcList;
	private JButton               mFileButton;
	private JCheckBox             mChartSpecificationsCheckBox;
	private JCheckBox             mNestVariableColumnsCheckBox;
	private JCheckBox             mNestVariableRowsCheckBox;
	private JRadioButton          mNOfCasesRadioButton;
	private JRadioButton          mCumDotNRadioButton;
	private JRadioButton          mPercentOfCasesRadioButton;
	private JRadioButton          mCumulativePercentRadioButton;
	private FileTextField         mFilePath;
	private JLabel                mVariableLabel;
	private JScrollPane           mVariableScrollPane;
	private JScrollPane           mCategoryScrollPane;
	/**
	 * Shared between the summary list's model, its cell renderer and this dialog; its var map is
	 * keyed by variable id and holds the chosen statistic function text for that variable.
	 */
	private GraphsVarFormatter    mFormatter;
	private SpssVarFilter         mFilter;
	private ArrowButton           mCategoryArrowButton;
	private ArrowButton           mRowsArrowButton;
	private ArrowButton           mColumnsArrowButton;
	/**
	 * Created once in initVars and released in dispose through onDispose.
	 */
	private RemoteFileChooser     mFileChooser;
	private ArrowButton           mDefineAreasByArrowButton;
	private JScrollPane           mDefineByScrollPane;
	private TargetVariableList    mDefineAreasByTargetList;
	
	/**
	 * Identifiers of the target variable lists.
	*/
	private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER         = "COLUMNS_TARGET_VARIABLE_LIST";
	private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER       = "CATEGORY_TARGET_VARIABLE_LIST";
	/**
	 * setIdentifier gives each target list its key; the define-areas-by list takes this STACKS_BY
	 * key.
	 */
	private static final String STACKS_BY_TARGET_VARIABLE_LIST_IDENTIFIER       = "STACKS_BY_TARGET_VARIABLE_LIST";
	private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER            = "ROWS_TARGET_VARIABLE_LIST";
	
	/**
	 * StackedGroupOfCasesDlg constructor.
	 */
	public StackedGroupOfCasesDlg(final JFrame parent) {
		// The title is set only after super returns, because getResString depends on the resource
		// bundle name passed to the base constructor.
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_STACKED_AREA_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE"));
		}

	// Utility methods ------------------------------------------------------------------
	public String getDialogHelpID() {
		return("idh_gamg");
		}

	/**
	 * Get the IAction key for this dialog
	 * 
	 * @return IA key 
	 */
   public String getIActionKey (){
		return ("graphs_legacy_dialogs_area_stacked_group_of_cases");
		}
   
   /** 
    * Re-applies the file path text, then paints and validates the dialog.
    */
   public void paint(Graphics g) {
	   mFilePath.setText(mFilePath.getText());
	   super.paint(g);
	   super.validate();
   }
	/**
	 *  Build the GRAPH command syntax from the dialog settings.  
	 * @return the GRAPH syntax.
	 */
	public String generateSyntax() {

		// The subcommands are appended in a fixed order: LINE(AREA), then /PANEL, /MISSING,
		// /TEMPLATE, the titles syntax, and finally the terminator. Each optional piece is
		// appended only when its helper returns a non-empty string.
		StringBuffer syntaxBuf = SyntaxUtil.startSyntax();
		syntaxBuf.append(SyntaxUtil.getCommand("GRAPH", true));
		// Element 0 of the category and stacks-by lists is read without a size check, so this
		// relies on both lists holding a variable; checkEnableOkPaste only enables OK and Paste in
		// that state. For example, with COUNT selected, category region and stacks gender, this
		// produces "COUNT BY region BY gender".
		syntaxBuf.append(SyntaxUtil.getSingleValueSubCommand("LINE(AREA)", getSyntaxForRadioButton() + " " + mCategoryTargetList.getModel().getElementAt(0).getName() + " BY " + mDefineAreasByTargetList.getModel().getElementAt(0).getName(),false));
		String syntax = getSyntaxForPanelBy();
		if (syntax.length() != 0){
			syntaxBuf.append("\n");
			// The /PANEL subcommand name is written first, then the COLVAR/ROWVAR clauses that
			// getSyntaxForPanelBy built, each of which starts with a space.
			syntaxBuf.append(SyntaxUtil.getSubCommand("/PANEL"));
			syntaxBuf.append(syntax);
		}

		syntax = getSyntaxForOptionsDialog();
		if (syntax.length() != 0){
			syntaxBuf.append(syntax);
		}
		syntax = getSyntaxForFile();
		if (syntax.length() != 0){
			syntaxBuf.append(syntax);
		}
		syntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
		if (syntax.length() != 0){
			syntaxBuf.append(syntax);
		}
		syntaxBuf.append(SyntaxUtil.terminateSyntax());
		return syntaxBuf.toString();
	}
	
	/**
	 * Reset all components within the dialog to default values.  
	 */
	public void reset() {
		// Order matters here. The base reset runs first, then the formatter map and every target
		// list are emptied, and the source list is reloaded before setDefaults selects its first
		// row. The data model is cleared last, which drops earlier statistic, title and option
		// choices.
		super.reset();
		mFormatter.getVarMap().clear();
		mVariableTargetList.removeAll();
		mCategoryTargetList.removeAll();
		mDefineAreasByTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();
		mSrcList.loadFromActiveDataset();
		mSrcList.requestFocus();
		setDefaults();
		getDialogDataModel().clear();
	}

	/**
	 * Adding a variable to the rows or columns list is what enables the matching nest checkbox;
	 * setDefaults starts both checkboxes disabled.
	 */
	public void intervalAdded(ListDataEvent e) {
		if (e.getSource() == mRowsTargetList.getModel()) {
			mNestVariableRowsCheckBox.setEnabled(true);
		} else if (e.getSource() == mColumnTargetList.getModel()) {
			mNestVariableColumnsCheckBox.setEnabled(true);
		}
		checkEnableOkPaste();
	}
	public void intervalRemoved(ListDataEvent e) {
		if (e.getSource() == mVariableTargetList.getModel()) {
			// Removing the summary variable also clears the statistic sub-dialog's stored
			// settings, so a later variable does not inherit the earlier choice.
			GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
		} else if (e.getSource() == mRowsTargetList.getModel()) {
			// The nest checkbox is disabled only when the list becomes empty, not on every removal
			// from a multi-item list.
			if (mRowsTargetList.getModel().getSize() == 0) {
				mNestVariableRowsCheckBox.setEnabled(false);
			}
		} else if (e.getSource() == mColumnTargetList.getModel()) {
			if (mColumnTargetList.getModel().getSize() == 0) {
				mNestVariableColumnsCheckBox.setEnabled(false);
			}
		}
		// Called after every removal so OK and Paste turn off as soon as a required list empties.
		checkEnableOkPaste();
	}
	public void contentsChanged(ListDataEvent e){}
	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();
		// The other-statistic radio also sends action events here, but it matches neither branch
		// and has no effect.
		if (src == mFileButton){
			if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				mFilePath.setText(mFileChooser.getSelectedFilePath());
			}
			// Called whether or not a file was chosen, since the template path can make OK and
			// Paste valid.
			checkEnableOkPaste();
		} else if (src == mStatisticsButton){
			// Element 0 is read because the summary list holds at most one variable. This branch
			// is only reachable while the button is enabled, which the selection and focus
			// handlers allow only when the list has a selected element.
			ISpssVariable variable = mVariableTargetList.getModel().getElementAt(0);
			// Seeds the sub-dialog with this variable's current function from the formatter map,
			// keyed by its integer id.
			getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", (String)mFormatter.getVarMap().get(variable.getId().asInt()));
			if (runSubDialog(new DefineStatisticSubDlg(StackedGroupOfCasesDlg.this, 
					getResString("IDS_GRAPHS_STATISTIC_TITLE"), true))){
				// Only when the sub-dialog is accepted is the new function read back from the data
				// model and stored as the selected row's display property, which the formatter
				// renders.
				String nameText = GraphsVarDecorator.getDecoration(getDialogDataModel(),GraphsVarDecorator.getVariableTargetMap());
				GraphRepresentsListModel tmpModel = (GraphRepresentsListModel)mVariableTargetList.getModel();
				tmpModel.setElementPropertyAt(mVariableTargetList.getSelectedIndex(), nameText);
			}
		}
	}
	public void itemStateChanged(ItemEvent e){
		// The template checkbox drives only the file button and path field; the path text is kept
		// while unchecked but is ignored by getSyntaxForFile.
		if (e.getSource() == mChartSpecificationsCheckBox){
			boolean isChecked = mChartSpecificationsCheckBox.isSelected();
			mFileButton.setEnabled(isChecked);
			mFilePath.setEnabled(isChecked);
		}
		else if(mOtherStatisticRadioButton.isSelected()){
			enableCompOnOtherStatRadio();
		}else if(mNOfCasesRadioButton.isSelected()||mPercentOfCasesRadioButton.isSelected()||
				mCumDotNRadioButton.isSelected() ||	mCumulativePercentRadioButton.isSelected()){
			// Choosing any of the four count or percent statistics disables the whole
			// summary-variable area; the summary list keeps its variable but no longer counts
			// toward checkEnableOkPaste.
			mVariableArrowButton.setEnabled(false);
			mVariableLabel.setEnabled(false);
			mVariableTargetList.setEnabled(false);
			mVariableTargetList.setOpaque(false);
			mStatisticsButton.setEnabled(false);
		}
		checkEnableOkPaste();
	}
	public void dispose(){
		super.dispose();
		// mFileChooser is only created in initVars, so the null check covers a dialog disposed
		// before init ran.
		if(mFileChooser != null) mFileChooser.onDispose();
	}
	// ------------------------------------------------------------------------
	//  Variable selection
	public void valueChanged(ListSelectionEvent evt) {
		// A selection in the source list disables the statistic button, since only a selected
		// summary variable can have its statistic changed.
		if (evt.getSource() == mSrcList){
			mStatisticsButton.setEnabled(false);
		}
		else if(evt.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex()!=-1)
		{
			// While a summary variable is selected, the button follows the other-statistic radio,
			// so it stays off under the count or percent options.
			mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
		}
		else if(evt.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex()==-1)
		{
			mStatisticsButton.setEnabled(false);
		}
	}	
	
	protected void loadDialogState(){
		// The base class restores control states first; the lines below then re-derive enablement
		// that those restored values imply.
		super.loadDialogState();
		if (mChartSpecificationsCheckBox.isSelected()){
			mFileButton.setEnabled(true);
		}
		// A restored other-statistic selection re-enables the summary list and selects its only
		// element, so the statistic button can act on it.
		if (mOtherStatisticRadioButton.isSelected()){
			if (mVariableTargetList.getModel().getSize()>0){
				mVariableTargetList.setEnabled(true);
				mVariableTargetList.setOpaque(true);
				mVariableTargetList.setSelectedIndex(0);
			}
		}
		// Rebuilds the formatter's id-to-function map from the map saveDialogState stored under
		// the summary list's identifier; this must happen before checkEnableOkPaste and before any
		// syntax is built.
		mFormatter.setLegacyVarMap(getDialogDataModel().getMap(mVariableTargetList.getIdentifier()));
		checkEnableOkPaste();
		mSrcList.setSelectedIndex(0);
	}
	
	protected void  saveDialogState(){
		super.saveDialogState();
		// The formatter supplies a serializable copy of its map, stored under the same key that
		// loadDialogState reads back.
		HashMap<Integer, Object> varMap = mFormatter.getVarMapForSerialization();
		getDialogDataModel().putMap(mVariableTargetList.getIdentifier(),varMap);
	}
	/**
	 * Initialize dialog components.
	 */
	protected void init(){
		super.init();

		// initVars must run before setDefaults and the panel setup, since both use the components
		// it creates.
		initVars();
		setDefaults();

		JPanel panel = getViewPanel();
		JPanel viewPanel = setupViewPanel();
		GridBagConstraints gConstraints = new GridBagConstraints();
		gConstraints.weightx = 1.0;
		gConstraints.weighty = 1.0;
		gConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel,viewPanel, gConstraints, 0, 0, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, null);
		// The tab order is set after layout because it reads the components now present in the
		// option and command button panels.
		setTabTraversalOrder();
		pack();
	}
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionsPanel = super.setupOptionsButtonPanel();
		JButton button;
		// Each options button runs its sub-dialog with this dialog as owner; the results land in
		// the dialog data model, which generateSyntax reads later.
		button = new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
			public void actionPerformed(ActionEvent evt) {
				runSubDialog(new TitlesSubDialog(StackedGroupOfCasesDlg.this));
			}
		});
		addOptionsPanelButton(optionsPanel, button);

		button = new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent evt) {
					// The number passed to OptionsSubDialog is handed over unchanged.
					runSubDialog(new OptionsSubDialog(StackedGroupOfCasesDlg.this, 1042));
				}
		});
		addOptionsPanelButton (optionsPanel, button);
		return optionsPanel;
	}
	/**
	 * Initialize variables and components to be used in the dialog.
	 */
	private void initVars(){
		mSrcList = new SrcVariableList();
		mSrcList.loadFromActiveDataset();
		mSrcList.addListSelectionListener(this);
		mStatisticsButton = new JButton();
		// The statistic button gets both a ToggleButtonAction and this dialog as listener, so a
		// click reaches the statistics branch of actionPerformed.
		mStatisticsButton.setAction(new ToggleButtonAction(this,"IDS_GRAPH_AREA_CHANGE_STATISTIC_BUTTON"));
		mStatisticsButton.addActionListener(this);
		mFilter = new SpssVarFilter(8,true,false);      
		mVariableTargetList = new  TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariableTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mVariableTargetList.addVarFilter(mFilter);
		mVariableTargetList.addListSelectionListener(this);
		// Moving focus to the source list drops the summary selection and disables the statistic
		// button, keeping it tied to a selected summary variable.
		mSrcList.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent fe) {
				mStatisticsButton.setEnabled(false);
				mVariableTargetList.clearSelection();
			}
		});
		// Focusing a non-empty summary list selects its single element and enables the statistic
		// button, even when a count or percent radio is selected; valueChanged may then turn it
		// off again.
		mVariableTargetList.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent fe) {
				if (mVariableTargetList.getModel().getSize()>0){
					mVariableTargetList.setSelectedIndex(0);
					mStatisticsButton.setEnabled(true);
				}
			}
		});
		mVariableTargetList.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				// A mouse press follows the same rule as selection: with a variable selected, both
				// the arrow and statistic buttons follow the other-statistic radio; otherwise the
				// statistic button goes off.
				if((mVariableTargetList.getSelectedValue())!=null){
					mVariableArrowButton.setEnabled(mOtherStatisticRadioButton.isSelected()?true:false);
					mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected()?true:false);
				}
				else{
					mStatisticsButton.setEnabled(false);
				}
			}
		});
		mNOfCasesRadioButton = DialogUtil.createRadioButton(this,"IDS_GRAPHS_AREA_N_OF_CASES_RADIO",null);
		mCumDotNRadioButton = DialogUtil.createRadioButton(this,"IDS_GRAPHS_AREA_CUM_DOT_N_RADIO",null);
		mOtherStatisticRadioButton = DialogUtil.createRadioButton(this,"IDS_GRAPHS_AREA_OTHER_STATISTIC_RADIO",null);
		mPercentOfCasesRadioButton = DialogUtil.createRadioButton(this,"IDS_GRAPHS_AREA_PERCENT_OF_CASES_RADIO",null);
		mCumulativePercentRadioButton = DialogUtil.createRadioButton(this,"IDS_GRAPHS_AREA_CUM_DOT_PERCENT_RADIO",null);
		mNOfCasesRadioButton.addItemListener(this);
		mCumDotNRadioButton.addItemListener(this);
		mOtherStatisticRadioButton.addItemListener(this);
		// Besides the item listener shared by all five radios, this one also gets an action
		// listener, but actionPerformed has no branch for it.
		mOtherStatisticRadioButton.addActionListener(this);
		mPercentOfCasesRadioButton.addItemListener(this);
		mCumulativePercentRadioButton.addItemListener(this);
		mVariableLabel = DialogUtil.createLabel(this,"IDS_VARIABLE");
		mVariableLabel.setLabelFor(mVariableTargetList);
		mVariableArrowButton = new ArrowButton();
		// One arrow button links the source list to a target list in each direction; the same
		// pattern is repeated below for the category, stacks-by, rows and columns lists.
		mVariableArrowButton.registerVariableList( mSrcList, SpssArrowButton.ButtonOrientation.right );
		mVariableArrowButton.registerVariableList( mVariableTargetList, SpssArrowButton.ButtonOrientation.left );
		ToggleButtonAction action = new ToggleButtonAction(this,"IDS_NEST_VARIABLES_ROWS");
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(action);
		action = new ToggleButtonAction(this,"IDS_GRAPHS_AREA_NEST_VARIABLES_COLUMNS_CHECK");
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(action);
		
		mFilePath = new FileTextField();
		mFilePath.setAction(new TextFieldAction(this, getResString("IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH")));
		mFilePath.setEditable(false);
		mFilePath.setOpaque(false);
		mFilePath.setBorder(BorderFactory.createEmptyBorder());
		mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this,"IDS_GRAPHS_AREA_USE_CHART_SPECIFICATIONS_FROM_CHECK",
				null);
		mChartSpecificationsCheckBox.addItemListener(this);
		
		// The formatter is built around the summary list before the model is installed, because
		// the model and renderer both take this formatter.
		mFormatter = new GraphsVarFormatter(mVariableTargetList);
		mVariableTargetList.setModel(new GraphRepresentsListModel(mFormatter,"SUM"));
		// The listener is added after setModel; registering it on the list's earlier model would
		// miss every add and remove on the summary variable.
		mVariableTargetList.getModel().addListDataListener(this);
		mVariableTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));
		mVariableScrollPane = new JScrollPane(mVariableTargetList);
		mVariableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mVariableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		// With both scroll bars off, sizing the pane to the list's minimum size gives the
		// single-item list a one-row look.
		mVariableScrollPane.setPreferredSize(mVariableTargetList.getMinimumSize());

		mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCategoryTargetList.getModel().addListDataListener(this);
		mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);
		mCategoryArrowButton = new ArrowButton();
		mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);
		mCategoryScrollPane = new JScrollPane(mCategoryTargetList);
		mCategoryScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mCategoryScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mCategoryScrollPane.setPreferredSize(mCategoryTargetList.getMinimumSize());

		mDefineAreasByTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDefineAreasByTargetList.getModel().addListDataListener(this);
		mDefineAreasByTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mDefineAreasByTargetList.setIdentifier(STACKS_BY_TARGET_VARIABLE_LIST_IDENTIFIER);
		mDefineAreasByArrowButton = new ArrowButton();
		mDefineAreasByArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mDefineAreasByArrowButton.registerVariableList(mDefineAreasByTargetList, SpssArrowButton.ButtonOrientation.left);
		mDefineByScrollPane = new JScrollPane(mDefineAreasByTargetList);
		mDefineByScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mDefineByScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mDefineByScrollPane.setPreferredSize(mDefineAreasByTargetList.getMinimumSize());

		// The rows and columns lists use the normal type, unlike the single-item lists above, so
		// several panel variables can be placed in each.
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
		mFileButton = DialogUtil.createButton(this,"IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH",null);
		// Created here and reused on every click of the file button.
		mFileChooser = new GraphsRemoteFileChooser(this);
		mFileButton.addActionListener(this);
	}
	
	/**
	 * Set default values to dialog components.
	 */
	private void setDefaults(){        
		// Every default is applied to existing components, so this runs after initVars and again
		// from reset. N of cases is the starting statistic, which disables the whole
		// summary-variable area.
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
		// An empty path together with the unchecked template checkbox means getSyntaxForFile emits
		// nothing.
		mFilePath.setText("");
	}
	
	/**
	 * Get the radio button syntax.
	 * 
	 * @return syntax for Radio button.
	 */
	private String getSyntaxForRadioButton(){
		String syntax = "";
		// The statistic keyword follows the selected radio; when none of the other four is
		// selected, it falls back to COUNT. Each result ends in " BY", for example "PCT BY".
		if (mCumDotNRadioButton.isSelected())
		{
			syntax = "CUFREQ" + " " + BY;
		}
		else if (mPercentOfCasesRadioButton.isSelected())
		{
			syntax = "PCT" + " " + BY;
		}
		else if (mCumulativePercentRadioButton.isSelected())
		{
			syntax = "CUPCT" + " " + BY;
		}
		else if (mOtherStatisticRadioButton.isSelected())
		{
			// For the other statistic, the summary variable is taken as element 0, so this branch
			// relies on checkEnableOkPaste having required a variable in that list.
			ISpssVariable variable = mVariableTargetList.getModel().getElementAt(0);
			// Any non-null value stored by the statistic sub-dialog switches from the SUM fallback
			// to the function held in the formatter map. For example, with a variable named salary
			// and a stored function MEAN, the result is "MEAN(salary) BY".
			if (getDialogDataModel().getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO") != null) {
				syntax = getDecorationType(0)+ "(" + variable.getName() + ")" + " " + BY;
			} else {
				syntax = "SUM" + "(" + variable.getName() + ")" + " " + BY;
			}
		}
		else
			syntax = "COUNT" + " " + BY;

		return syntax;
	}
	
	/** Get the syntax string for the PANEL sub-command. 
	 * @return the syntax for panel.
	 **/
	private String getSyntaxForPanelBy(){
		
		StringBuffer syntaxBuf = new StringBuffer();
		// Each side is written only when its list holds variables, so with both lists empty the
		// result is empty and generateSyntax omits /PANEL.
		boolean hasColumn = mColumnTargetList.getModel().getSize() > 0;
		boolean hasRow = mRowsTargetList.getModel().getSize() > 0;

		if (hasColumn || hasRow)
		{
			if (hasColumn)
			{
				// For example, with column variable region and nest unchecked, this side adds "
				// COLVAR=region COLOP=CROSS"; checking nest writes NEST in place of CROSS.
				syntaxBuf.append(" COLVAR=" + 
						mColumnTargetList.getVariablesStringList());
				syntaxBuf.append(" COLOP=");
				if (mNestVariableColumnsCheckBox.isSelected())
					syntaxBuf.append("NEST");
				else
					syntaxBuf.append("CROSS");
			}
			if (hasRow)
			{
				syntaxBuf.append(" ROWVAR=" +
						mRowsTargetList.getVariablesStringList());
				syntaxBuf.append(" ROWOP=");
				if (mNestVariableRowsCheckBox.isSelected())
					syntaxBuf.append("NEST");
				else
					syntaxBuf.append("CROSS");
			}
		}
		return syntaxBuf.toString();
	}
	
	/**
	 * Get the syntax for the template.
	 * 
	 * @return syntax for file name.
	 */
	private String getSyntaxForFile(){
		StringBuffer syntaxBuf = new StringBuffer();
		// /TEMPLATE is written only when the checkbox is on and the path is non-empty; smartQuote
		// wraps the path for the command.
		if (mChartSpecificationsCheckBox.isSelected()){
			String result = mFilePath.getText();
			if (result != null && result.length() > 0){
				syntaxBuf.append(SyntaxUtil.getSubCommand("/TEMPLATE=") +
						CharacterUtil.smartQuote(result));
			}
		}
		return syntaxBuf.toString();
	}
	
	/**
	 * Get the syntax for options dialog.
	 * 
	 * @return syntax for report if there are empty groups is checked.
	 */
	private String getSyntaxForOptionsDialog(){
		StringBuffer syntaxBuf = new StringBuffer();
		// A null value means the options sub-dialog never stored this key, which is treated the
		// same as unchecked.
		Boolean isReportMissingDataEnabled = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
		if (isReportMissingDataEnabled !=  null && isReportMissingDataEnabled)
			syntaxBuf.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
		return syntaxBuf.toString();
	}
	
	/**
	 * Set up the main content panel.
	 * 
	 * @return view panel.
	 */
	private JPanel setupViewPanel() {        
		JPanel viewPanel = new JPanel(true);
		viewPanel.setLayout(new GridBagLayout());

		GridBagConstraints gConstraints = new GridBagConstraints();
		
		JScrollPane sourceListScrollPane = new JScrollPane(mSrcList);
		sourceListScrollPane.setPreferredSize(mSrcList.getMinimumSize());
		// The areas-represent and panel-by panels are built first and passed in, so their controls
		// exist before setupSummariesPanel places them.
		JPanel summariesPanel = setupSummariesPanel(sourceListScrollPane,setupAreasRepresentPanel(),setupPanelBy());
		gConstraints.weightx = 1.0;
		gConstraints.weighty = 1.0;
		gConstraints.fill = GridBagConstraints.BOTH;
		int innerMarginVal = DialogUtil.getGroupBoxInnerMargin();
		// The summaries panel spans two columns and takes all extra space. The template panel
		// below it gets zero vertical weight and fills only horizontally.
		DialogUtil.addUsingGBL(viewPanel,summariesPanel, gConstraints, 0, 0, 2, 1, 
				GridBagConstraints.FIRST_LINE_START, null);
		gConstraints.weighty = 0.0;
		gConstraints.fill = GridBagConstraints.HORIZONTAL;
		innerMarginVal = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(innerMarginVal, 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel,setupTemplatePanel(), gConstraints, 0, 1, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, insets);

		return viewPanel;
	}
	
	/**
	 * Set up the areas represent panel.
	 * 
	 * @return area represent panel.
	 */
	private JPanel setupAreasRepresentPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_GRAPHS_AREA_AREAS_REPRESENTS_COLON_RADIO")));
		GridBagConstraints gConstraints = new GridBagConstraints();
		gConstraints.weightx = 0.0;
		int innerMarginVal = DialogUtil.getGroupBoxInnerMargin();
		Insets stndInsets  = DialogUtil.getStandardControlInsets();
		Insets gInsets = new Insets(innerMarginVal, innerMarginVal, 0, 0);
		// The radios are laid out in two columns: N of cases, cumulative N and other statistic on
		// the left, percent and cumulative percent on the right. The variable panel spans both
		// columns in row 3.
		DialogUtil.addUsingGBL(panel,mNOfCasesRadioButton, gConstraints, 0, 0, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, gInsets);
		// One Insets object is reused and reset before each add, on the assumption that
		// addUsingGBL copies it rather than keeping it.
		gInsets.set(stndInsets.top, innerMarginVal, 0, 0);
		DialogUtil.addUsingGBL(panel,mCumDotNRadioButton, gConstraints, 0, 1, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, gInsets);
		gConstraints.weightx = 0.0;
		gInsets.set(stndInsets.top, innerMarginVal, innerMarginVal, innerMarginVal);
		DialogUtil.addUsingGBL(panel,mOtherStatisticRadioButton, gConstraints, 0, 2, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, gInsets);

		gConstraints.weightx = 1.0;
		gConstraints.weighty = 0.0;
		gInsets.set(innerMarginVal, stndInsets.left, 0, innerMarginVal);
		DialogUtil.addUsingGBL(panel,mPercentOfCasesRadioButton, gConstraints, 1, 0, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, gInsets);
		gInsets.set(stndInsets.top, stndInsets.left, 0, innerMarginVal);
		DialogUtil.addUsingGBL(panel,mCumulativePercentRadioButton, gConstraints, 1, 1, 1, 1, 
				  GridBagConstraints.FIRST_LINE_START, gInsets);
		JPanel variablePanel = setupVariablePanel();
		gConstraints.fill = GridBagConstraints.HORIZONTAL;
		gInsets.set(stndInsets.top, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, variablePanel, gConstraints, 0, 3, 2, 1, 
				  GridBagConstraints.FIRST_LINE_START, gInsets);
		return panel;
	}
	
	/**
	 * Set up the variable panel.
	 * 
	 * @return variable panel.
	 */
	private JPanel setupVariablePanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gConstraints = new GridBagConstraints();
		gConstraints.weightx = 0.0;
		gConstraints.weighty = 0.0;
		int innerMarginVal = DialogUtil.getGroupBoxInnerMargin();
		Insets stndInsets = DialogUtil.getStandardControlInsets();
		int innerGroupMarginVal = DialogUtil.getComponentGroupGap();

		Insets gInsets = new Insets(innerMarginVal, innerMarginVal, 0, 0);
		DialogUtil.addUsingGBL(panel,mVariableLabel, gConstraints, 1, 0, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, gInsets);
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		gInsets.set(0, innerMarginVal, 0, arrowInsets.right);
		// The arrow button spans the label row and the list row and is anchored at PAGE_END, so it
		// lines up with the summary list rather than the label.
		DialogUtil.addUsingGBL(panel,mVariableArrowButton, gConstraints, 0, 0, 1, 2, 
				  GridBagConstraints.PAGE_END, gInsets);
		gConstraints.weightx = 1.0;
		gConstraints.fill = GridBagConstraints.HORIZONTAL;
		gInsets.set(0, 3, 0, innerMarginVal);
		DialogUtil.addUsingGBL(panel,mVariableScrollPane, gConstraints, 1, 1, 1, 1, 
				GridBagConstraints.PAGE_END, gInsets);
		gConstraints.fill = GridBagConstraints.NONE;
		gConstraints.weighty = 1.0;
		// Only the statistic button row has vertical weight, so extra height below the summary
		// list goes there.
		gInsets.set(innerMarginVal * 2,stndInsets.left,innerMarginVal,innerGroupMarginVal);
		DialogUtil.addUsingGBL(panel,mStatisticsButton, gConstraints, 1, 2, 1, 1, 
				GridBagConstraints.CENTER, gInsets);
		return panel;
	}
	
	/**
	 * Set up the "PANEL BY" Panel.
	 * 
	 * @return panel by panel
	 */
	private JPanel setupPanelBy() {
		JLabel rowLabel = DialogUtil.createLabel(this,"IDS_GRAPH_AREA_ROWS_COLON_LABEL");
		rowLabel.setLabelFor(mRowsTargetList);
		JLabel columnLabel = DialogUtil.createLabel(this,"IDS_GRAPH_AREA_COLUMNS_COLON_LABEL");
		columnLabel.setLabelFor(mColumnTargetList);
		// The factory receives the controls in this order: rows label, arrow, list, nest box, then
		// the same four for columns. The array order therefore decides their placement.
		JComponent[] controls = {rowLabel,mRowsArrowButton, mRowsTargetList,
				mNestVariableRowsCheckBox,columnLabel,mColumnsArrowButton,
				mColumnTargetList,mNestVariableColumnsCheckBox};
		JPanel GSubPanelByPanel = PanelFactory.getGraphsPanelByPanel(controls, getResString("IDS_GRAPHS_AREA_PANEL_BY_TITLE"));

		return(GSubPanelByPanel);
	}
	
	/**
	 * Set up the template panel.
	 * 
	 * @return the template panel.
	 */
	private JPanel setupTemplatePanel() {

		// The array has eight slots but only the first three are filled; the template panel
		// factory receives it as is.
		JComponent[] controls = new JComponent[8];
		controls[0] = mChartSpecificationsCheckBox;
		controls[1] = mFileButton;
		controls[2] = mFilePath;
		JPanel panel = PanelFactory.getGraphsChartTemplatePanel (controls, getResString ("IDS_GRAPH_AREA_TEMPLATE_TITLE"));
		return panel;
	}
	
	/**
	 * Set up the summaries panel.
	 * 
	 * @param listComp scroll pane holding the source list
	 * @param areasRepresentComp the areas represent panel
	 * @param panelByComp the panel by panel
	 * @return the summaries panel.
	 */
	private JPanel setupSummariesPanel (JScrollPane listComp, JPanel areasRepresentComp, JPanel panelByComp) {
		JPanel summariesPanel = new JPanel(new GridBagLayout());
		JLabel sourceListLabel  = DialogUtil.createLabel(this,"IDS_SOURCE_LIST_LABEL");
		sourceListLabel.setLabelFor(mSrcList);
		GridBagConstraints gConstraints = new GridBagConstraints();
		gConstraints.fill = GridBagConstraints.NONE;
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createEmptyBorder());

		DialogUtil.addUsingGBL(panel,sourceListLabel, gConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, 
				  null);

		gConstraints.weightx = 1.0;
		gConstraints.weighty = 1.0;
		gConstraints.fill = GridBagConstraints.BOTH;
		int innerMarginVal = DialogUtil.getGroupBoxInnerMargin();
		int innerGroupMarginVal = DialogUtil.getComponentGroupGap();
		Insets gInsets = new Insets(innerMarginVal,0,0,0);
		
		DialogUtil.addUsingGBL(panel,listComp,gConstraints, 0, 1, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, null);
		// The source-list block spans six rows of column 0. That lets the areas-represent panel,
		// the category and stacks-by rows, and the panel-by panel stack beside it in columns 1 and
		// 2.
		DialogUtil.addUsingGBL(summariesPanel,panel,gConstraints, 0, 0, 1, 6, 
				  GridBagConstraints.FIRST_LINE_START, null);
		gConstraints.weighty = 0.0;
		gInsets.set(0,innerGroupMarginVal,0,0);
		DialogUtil.addUsingGBL(summariesPanel,areasRepresentComp, gConstraints, 1, 0, 2, 1, 
				GridBagConstraints.FIRST_LINE_START, gInsets);
		gConstraints.fill = GridBagConstraints.HORIZONTAL;
		gInsets.set(0, 0, 0, innerGroupMarginVal);
		JLabel categoryAxisLabel = DialogUtil.createLabel(this,"IDS_GRAPHS_AREA_CATEGORY_AXIS_LABEL");
		categoryAxisLabel.setLabelFor(mCategoryTargetList);
		gConstraints.weightx = 1.0;
		gConstraints.weighty = 0.0;
		gInsets.set(innerMarginVal, 3, 0, innerMarginVal);
		DialogUtil.addUsingGBL(summariesPanel,categoryAxisLabel, gConstraints, 2, 1, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, gInsets);
		gConstraints.weightx = 0.0;        
		Insets axisInsets = DialogUtil.getArrowButtonInsets();
		// The arrow buttons are set off from the source list by the arrow insets plus the inner
		// margin and three pixels. The target panes use a matching left inset of three, so each
		// arrow sits just before its list.
		gInsets.set(0, axisInsets.left+innerMarginVal + 3, 0, axisInsets.right);
		gConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(summariesPanel,mCategoryArrowButton, gConstraints, 1, 1, 1, 2, 
				GridBagConstraints.PAGE_END, gInsets);
		gConstraints.weightx = 1.0;
		gConstraints.weighty = 0.0;
		gConstraints.fill = GridBagConstraints.HORIZONTAL;
		gInsets.set(0, 3, 0, innerMarginVal + 4);
		DialogUtil.addUsingGBL(summariesPanel,mCategoryScrollPane, gConstraints, 2, 2, 1, 1, 
				GridBagConstraints.PAGE_END, gInsets);
		JLabel stacksByLabel = DialogUtil.createLabel(this,"IDS_GRAPHS_AREA_STACKS_BY_LABEL");
		stacksByLabel.setLabelFor(mDefineAreasByTargetList);
		gConstraints.weightx = 1.0;
		gConstraints.weighty = 0.0;
		gInsets.set(innerMarginVal, 3, 0, innerMarginVal);
		DialogUtil.addUsingGBL(summariesPanel, stacksByLabel, gConstraints, 2,3,1,1,
				GridBagConstraints.FIRST_LINE_START, gInsets);
		gConstraints.weightx = 0.0;        
		gInsets.set(innerMarginVal, axisInsets.left+innerMarginVal+3, 0, axisInsets.right);
		gConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(summariesPanel, mDefineAreasByArrowButton, gConstraints, 1,3,1,2,
				GridBagConstraints.PAGE_END, gInsets);
		gConstraints.weightx = 1.0;
		gConstraints.weighty = 0.0;
		gConstraints.fill = GridBagConstraints.HORIZONTAL;
		gInsets.set(0, 3, 0, innerMarginVal + 4);
		DialogUtil.addUsingGBL(summariesPanel,mDefineByScrollPane, gConstraints, 2, 4, 1, 1, 
				GridBagConstraints.PAGE_END, gInsets);
		gConstraints.weighty = 1.0;
		gConstraints.fill = GridBagConstraints.BOTH;
		gInsets.set(innerGroupMarginVal, innerGroupMarginVal, 0, 0);
		// Only the panel-by panel gets vertical weight in the right-hand columns, so it absorbs
		// extra height while the category and stacks-by rows keep their size.
		DialogUtil.addUsingGBL(summariesPanel,panelByComp, gConstraints, 1, 5, 2, 1, 
				GridBagConstraints.FIRST_LINE_START, gInsets);
		return summariesPanel;
	}
	
	/**
	 * Get the decoration type selected from variable list.
	 * 
	 * @param index variable index 
	 * @return decoration type.
	 */
	private String getDecorationType(int index){
		// Reads the formatter map entry for the variable's integer id and returns its text;
		// getSyntaxForRadioButton calls this with index 0.
		ISpssVariable variable = mVariableTargetList.getModel().getElementAt(index);
		return mFormatter.getVarMap().get(variable.getId().asInt()).toString();
	}
	
	/**
	 * Check to see whether Ok and Paste buttons should be enabled. If conditions are met 
	 * enable the Ok and Paste buttons.
	 */
	private void checkEnableOkPaste(){
		boolean categoryOk = false;
		boolean stacksByOk = false;
		boolean variableOk = true;
		boolean picOk = true;
		
		// Category and stacks-by are always required. The summary variable is required only under
		// the other statistic, and a non-empty path only while the template checkbox is on. For
		// example, with a category and stacks variable, other statistic selected and an empty
		// summary list, variableOk is false and OK stays disabled.
		categoryOk = mCategoryTargetList.getModel().getSize() > 0;
		stacksByOk = mDefineAreasByTargetList.getModel().getSize() > 0;
		if (mOtherStatisticRadioButton.isSelected())
			variableOk = mVariableTargetList.getModel().getSize() > 0;
		if (mChartSpecificationsCheckBox.isSelected())
			picOk = ((mFilePath.getText() != null) && (mFilePath.getText().length() > 0));
		enableOkPaste(categoryOk && variableOk && picOk && stacksByOk);
	}
	
	/**
	 * Set tab traversal order of the controls. 
	 */
	private void setTabTraversalOrder(){
		Vector<Object> compVec = new Vector<Object>();
            
		compVec.add(mSrcList);
		// The five radios are placed in one group, which is added to the traversal list as a
		// single entry instead of five separate stops.
		SpssButtonGroup standardVsCapitalButtonGroup = new SpssButtonGroup();
		standardVsCapitalButtonGroup.add(mNOfCasesRadioButton);
		standardVsCapitalButtonGroup.add(mCumDotNRadioButton);
		standardVsCapitalButtonGroup.add(mOtherStatisticRadioButton);
		standardVsCapitalButtonGroup.add(mPercentOfCasesRadioButton);
		standardVsCapitalButtonGroup.add(mCumulativePercentRadioButton);
		compVec.add(standardVsCapitalButtonGroup);
		compVec.add(mVariableArrowButton);
		compVec.add(mVariableTargetList);
		compVec.add(mStatisticsButton);
		// The four arrow buttons come before their target lists, so Tab visits all arrows first
		// and then the lists.
		compVec.add(mCategoryArrowButton);
		compVec.add(mDefineAreasByArrowButton);
		compVec.add(mRowsArrowButton);
		compVec.add(mColumnsArrowButton);
		compVec.add(mCategoryTargetList);
		compVec.add(mDefineAreasByTargetList);
		compVec.add(mRowsTargetList);
		compVec.add(mNestVariableRowsCheckBox);
		compVec.add(mColumnTargetList);
		compVec.add(mNestVariableColumnsCheckBox);
		compVec.add(mChartSpecificationsCheckBox);
		compVec.add(mFileButton);
                    
		Component[] compGrp = mOptionButtonPanel.getComponents();
		for (Component comp : compGrp) {
			// From the options panel only the JButtons are added, leaving out any other components
			// that panel holds; every command-panel component is added as is.
			if (comp instanceof JButton) compVec.add(comp);
		}
                    
		compGrp = mCmdButtonPanel.getComponents();
		for (Component comp : compGrp) {
			compVec.add(comp);
		}
		DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(compVec, false);
		setFocusTraversalPolicy(dftp); 
	}
	
	/**
	 * Enable/disable controls based on other statistic radio button selection. 
	 */
	private void enableCompOnOtherStatRadio(){
		mVariableLabel.setEnabled(true);
		mVariableTargetList.setEnabled(true);
		mVariableTargetList.setOpaque(true);
		// The orientation is set to right just before the tests below compare against it, so with
		// a non-empty summary list the second branch runs and turns the arrow and statistic
		// buttons off. With an empty list, the arrow is enabled only when exactly one source
		// variable is selected.
		mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		if(mVariableTargetList.getModel().getSize()>0 && 
				SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation()){
			mVariableArrowButton.setEnabled(true);
			mStatisticsButton.setEnabled(true);
		}
		else if (mVariableTargetList.getModel().getSize() > 0 && 
				SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()){
			mVariableArrowButton.setEnabled(false);
			mStatisticsButton.setEnabled(false);
		}else if(mSrcList.getSelectedValue()!=null && mSrcList.getSelectedIndices().length == 1){
			mVariableArrowButton.setEnabled(true);
		}
		else{
			mVariableArrowButton.setEnabled(false);
		}
	}
}
