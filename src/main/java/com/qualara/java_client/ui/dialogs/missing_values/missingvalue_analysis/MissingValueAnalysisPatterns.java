/*
 * Builds a subdialog for choosing which missing-value pattern tables to show and which variables
 * they cover, and keeps its controls enabled or disabled as choices change. init calls initVars to
 * create every control, then lays out a display panel and a variables panel, sets tab order and
 * defaults, and applies the enable rules. loadState runs whenever state is loaded: it refills the
 * pattern list from the parent dialog's quantitative list, then its categorical list, and checks
 * the other two lists against it. The same enable helpers are called from checkbox actions, from
 * selection changes in the pattern list and from data changes in the sort-by list model, so
 * enablement is recomputed from current control state each time.
 */
package com.qualara.java_client.ui.dialogs.missing_values.missingvalue_analysis;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JCheckBox;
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

/**
 * Patterns subdialog for Missing Value Analysis.
 *
 */
public class MissingValueAnalysisPatterns extends BaseSubDialog
       implements FocusListener, ListSelectionListener, ListDataListener
{
	
	/**
	 * Keys handed to the control actions and list identifiers in initVars; each control is tied to
	 * one of these keys there.
	 */
	static final String MVAP_TABULATED_CASES_KEY              = "IDS_MVAP_TABULATED_CASES_CHECK";
	static final String MVAP_TAB_CASES_SORTVARS_KEY           = "IDS_MVAP_TC_SORT_VARS_CHECK";
	static final String MVAP_OMIT_PATTERN_KEY                 = "MVAP_OMIT_PATTERN_KEY";
	static final String MVAP_MISSINGVAL_CASES_KEY             = "IDS_MVAP_CASES_MISSING_VAL_CHECK";
	static final String MVAP_MISSINGVAL_CASES_SORTVARS_KEY    = "IDS_MVAP_CMV_TC_SORT_VARS_CHECK";
	static final String MVAP_ALL_CASES_KEY                    = "IDS_MVAP_ALL_CASES_CHECK";
	static final String MVAP_MISSING_PATTERN_LIST_KEY         = "MVAP_MISSING_PATTERN_LIST_KEY";
	static final String MVAP_ADD_INFO_LIST_KEY                = "MVAP_ADD_INFO_LIST_KEY";
	static final String MVAP_SORT_BY_LIST_KEY                 = "MVAP_SORT_BY_LIST_KEY";
	static final String MVAP_ASCENDING_KEY                    = "IDS_MVAP_ASC_RADIO";
	static final String MVAP_DESCENDING_KEY                   = "IDS_MVAP_DESC_RADIO";

	
	/**
	 * The three case checkboxes share one SpssButtonGroup; the two SortVars checkboxes are
	 * sub-options that are enabled only while their parent case checkbox is selected.
	 */
	private JCheckBox            mTabCasesCheck;    
	private JCheckBox            mTabCasesSortVarsCheck;
	private JCheckBox            mMissingValueCasesCheck;
	private JCheckBox            mMissingValueCasesSortVarsCheck;
	private JCheckBox            mAllCasesCheck;

	private JLabel               mOmitPatternsLabel;
	private JLabel               mPercentageCasesLabel;
	/**
	 * Enabled only while the tabulated-cases checkbox is selected; setDefaults starts it at "1".
	 */
	private FloatTextField       mOmitPatternsText;     
	
	private JLabel               mMissingPatternsLabel;
	private JLabel               mAdditionalInfoLabel;
	private JLabel               mSortByLabel;
	
	/**
	 * The pattern list is the source for both arrow buttons; the additional-info and sort-by lists
	 * are their targets, and sort-by is built as a single-item list.
	 */
	private TargetVariableList   mMissingPatternList;
	private TargetVariableList   mAdditionalInfoList;
	private TargetVariableList   mSortByList;
	
	private JRadioButton         mAscendingRadio;
	private JRadioButton         mDescendingRadio;
	
	/**
	 * Each arrow moves variables from the pattern list into its target list; valueChanged and
	 * enableVarPanelControls decide when each arrow is enabled.
	 */
	private ArrowButton        mAdditionalInfoArrow;
	private ArrowButton        mSortByArrow;
	

	/**
	 * Constructor
	 * 
	 * @param dlg		the parent dialog under which to launch the Patterns subdialog
	 * 
	 */
	public MissingValueAnalysisPatterns(BaseProcedureDialog dlg)
	{
		// The title comes from the parent dialog's resource strings; the third argument is passed
		// through unchanged to BaseSubDialog.
		super(dlg, dlg.getResString("IDS_MVAP_PATTERNS_TITLE"), true);
	}
	
	/** The HELP ID for this dialog */
	public String getDialogHelpID() { return "idh_miss_pat"; }

	/**
	 * Registered only on mOmitPatternsText, so tabbing or clicking into the percentage field
	 * selects its text and typing replaces the whole value.
	 */
	public void focusGained(FocusEvent e)   { mOmitPatternsText.selectAll(); }
	public void focusLost(FocusEvent e)   { ; }
	
	/**
	 * listener for Pattern list
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		// With a pattern variable selected, the additional-info arrow follows whether any case
		// option is on, but the sort-by arrow also needs the sort-by list to be empty. For
		// example, with All cases checked and one variable already in sort-by, the size is 1 and
		// the arrow stays disabled.
		if ( mMissingPatternList.getSelectedIndex() >= 0 ) {
			boolean   bAllCases = mAllCasesCheck.isSelected();
			boolean   bOtherCases = mTabCasesCheck.isSelected() || mMissingValueCasesCheck.isSelected();

			mAdditionalInfoArrow.setEnabled( bOtherCases || bAllCases );
			mSortByArrow.setEnabled( bAllCases && mSortByList.getModel().getSize() == 0 );
		} else {
			mAdditionalInfoArrow.setEnabled(false);
			mSortByArrow.setEnabled(false);
		}
	}	
	
	/**
	 * listener for the sort list
	 */
	public void intervalAdded(ListDataEvent e)  { enableSortOrderConrtols(); }
	/**
	 * Registered on the sort-by list model, so every add, removal or change there re-evaluates the
	 * sort-order radios.
	 */
	public void intervalRemoved(ListDataEvent e)  { enableSortOrderConrtols(); }
	public void contentsChanged(ListDataEvent e)  { enableSortOrderConrtols(); }
	

	/**
	 * Fills the pattern list with the quantitative and categorical variables
	 * selected in the main dialog and updates the controls accordingly.
	 * 
	 * @param state_in		the current dialog state
	 * 
	 */
	protected void loadState(DialogDataModel state_in)
	{
		// Base state is loaded first so the checkbox selections below reflect the incoming state
		// before enablement is computed.
		super.loadState(state_in);
	
		VarListModel varlistQuant = ((MissingValueAnalysisDlg) mParentDlg).getQuantitativeVarList();
		
		VarListModel missingValPatternVarListModel = mMissingPatternList.getModel();
		
		// The list is cleared before refilling so repeated loads do not duplicate variables;
		// quantitative variables come first, then categorical ones.
		missingValPatternVarListModel.removeAll();
		
		for ( int i = 0, nVars = varlistQuant.getSize(); i < nVars; i++ )
			missingValPatternVarListModel.addElement( varlistQuant.getElementAt(i) );			
		
		VarListModel varlistCat = ((MissingValueAnalysisDlg) mParentDlg).getCategoryVarList();
		
		for ( int i = 0, nVars = varlistCat.getSize(); i < nVars; i++ )
			missingValPatternVarListModel.addElement( varlistCat.getElementAt(i) );			
		
		// Both target lists are passed through verifyLists together with the freshly rebuilt
		// pattern model, so they are checked against the current source variables.
		MissingValueAnalysisUtil.verifyLists( missingValPatternVarListModel, mAdditionalInfoList.getModel() );
		MissingValueAnalysisUtil.verifyLists( missingValPatternVarListModel, mSortByList.getModel() );
		
		// The loaded state may have changed the missing-value-cases selection, so its sort-vars
		// sub-option is re-synced here.
		mMissingValueCasesSortVarsCheck.setEnabled( mMissingValueCasesCheck.isSelected() );

		enableOmitPatternControls();
		enableVarPanelControls();
	}
	
	
	
	/**
	 * create display panel and variables panel and put them into view panel (overriden)
	 * 
	 */
	protected void init() 
	{
		super.init();
		
		// initVars must run before the setup methods, because those methods place the fields it
		// creates.
		JPanel viewPane = getViewPanel();
		
		initVars();

		GridBagConstraints gbc = new GridBagConstraints();
		int innerMargin = DialogUtil.getComponentGroupGap();
		Insets inner_insets = new Insets(0, 0, innerMargin, 0);
		
		// The display panel gets no extra height (weighty 0); the variables panel below gets
		// weighty 1.0, so it absorbs any vertical resizing.
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(viewPane, setupDisplayPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
		
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPane, setupVariablesPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);

		// The tab order reads mCmdButtonPanel's components, so it is built after super.init and
		// after both panels exist.
		setTabTraversalOrder();
		// Defaults are applied before the enable helpers so that the first enablement pass
		// reflects the default selections.
		setDefaults();
		
		enableOmitPatternControls();
		enableVarPanelControls();
		
		
		// Sizes the dialog to the preferred sizes of the laid-out panels.
		pack();
	}
	
	
	/**
	 * display panel (upper part of the dialog)
	 * 
	 * @return   upper panel containing the cases check boxes, PersentageCases label, OmitPatterns label and OmitPatterns field 
	 */
	private JPanel setupDisplayPanel()
	{
		JPanel displayPanel = new JPanel(new GridBagLayout());
		displayPanel.setBorder( new TitledBorder( getResString("IDS_MVAP_DISPLAY_PANEL") ) );
		
    GridBagConstraints gbc = new GridBagConstraints();
    
    Insets ins = DialogUtil.getStandardControlInsets();     // control margins around group box
    
    int innerMargin = DialogUtil.getComponentGroupGap();
    int marginInControl = DialogUtil.getGroupBoxInnerMargin();
    
    // This insets object is reused for each add and its left value is changed between calls. The
    // sub-options use innerMargin*3; for instance, an innerMargin of 5 gives a 15-pixel indent.
    Insets inner_insets = new Insets(0,marginInControl, ins.bottom, marginInControl);

    gbc.weightx = 1.0; gbc.weighty = 0.0; gbc.fill = GridBagConstraints.NONE;
    // Spans three columns so the checkbox sits above the label, field and percentage-label row.
    DialogUtil.addUsingGBL(displayPanel, mTabCasesCheck, gbc, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
    
    gbc.weightx = 0.0; 
    // The omit label is indented by the sub-option indent plus the standard left inset, so it
    // lines up under the tabulated-cases checkbox.
    inner_insets.left = innerMargin*3+ins.left;
    DialogUtil.addUsingGBL(displayPanel, mOmitPatternsLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
    inner_insets.left = 0;
    DialogUtil.addUsingGBL(displayPanel, mOmitPatternsText, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
    // Only the percentage label takes extra width (weightx 1.0), which keeps the label and the
    // field packed to the left.
    gbc.weightx = 1.0; 
    DialogUtil.addUsingGBL(displayPanel, mPercentageCasesLabel, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
    
    inner_insets.left = innerMargin*3;
    DialogUtil.addUsingGBL(displayPanel, mTabCasesSortVarsCheck, gbc, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
    
    inner_insets.left = marginInControl;
    DialogUtil.addUsingGBL(displayPanel, mMissingValueCasesCheck, gbc, 0, 3, 3, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
    
    inner_insets.left = innerMargin*3;
    DialogUtil.addUsingGBL(displayPanel, mMissingValueCasesSortVarsCheck, gbc, 0, 4, 3, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
    
    inner_insets.left = marginInControl;
    DialogUtil.addUsingGBL(displayPanel, mAllCasesCheck, gbc, 0, 5, 3, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
    
    return displayPanel;
	}
	
	
	/**
	 * variables panel (lower part of the dialog)
	 * 
	 * @return   lower panel containing lists and sorting controls 
	 */
	private JPanel setupVariablesPanel()
	{
		JPanel varPanel = new JPanel(new GridBagLayout());
		
		varPanel.setBorder( new TitledBorder( getResString("IDS_MVAP_VARIABLES_PANEL") ) );
		
    GridBagConstraints gbc = new GridBagConstraints();
    
    Insets ins = DialogUtil.getStandardControlInsets();     // control margins around group box
    
    int innerMargin = DialogUtil.getComponentGroupGap();
    int marginInControl = DialogUtil.getGroupBoxInnerMargin();

    Insets inner_insets = new Insets(0, marginInControl, ins.bottom, marginInControl);

    gbc.weightx = 1.0; gbc.weighty = 0.0; gbc.fill = GridBagConstraints.NONE;
    
    // first this labels
		DialogUtil.addUsingGBL(varPanel, mMissingPatternsLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
		DialogUtil.addUsingGBL(varPanel, mAdditionalInfoLabel,  gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);

		// The sort-by label sits in row 2 with a bottom inset of four group-box margins, leaving
		// room above the sort-by list placed in the same cell with PAGE_END.
		DialogUtil.addUsingGBL(varPanel, mSortByLabel,  gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, inner_insets.left, marginInControl*4, 0));
	    
		gbc.weighty = 1.0; inner_insets.bottom = innerMargin; gbc.fill = GridBagConstraints.BOTH;
		// The pattern list spans rows 1 to 3, so it stands beside the additional-info list, the
		// sort-by list and the sort-order panel.
		JScrollPane scrollPane = new JScrollPane( mMissingPatternList );
		scrollPane.setPreferredSize( mMissingPatternList.getMinimumSize() );    
		DialogUtil.addUsingGBL(varPanel, scrollPane, gbc, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, inner_insets);
		inner_insets.bottom = 0;
		
		scrollPane = new JScrollPane( mAdditionalInfoList );
		// The minimum height fits four cells plus 2 pixels; a 16-pixel cell height gives 2+4*16 =
		// 66.
		mAdditionalInfoList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),2+4*mAdditionalInfoList.getFixedCellHeight()));
		scrollPane.setPreferredSize( mAdditionalInfoList.getMinimumSize() );    
		DialogUtil.addUsingGBL(varPanel, scrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(inner_insets.top, inner_insets.left,inner_insets.bottom+3,inner_insets.right));


		gbc.weighty = 0.0; gbc.fill = GridBagConstraints.HORIZONTAL;
		scrollPane = new JScrollPane( mSortByList );
		scrollPane.setPreferredSize( mSortByList.getMinimumSize() );
		// Scrollbars are never shown for the sort-by list because it is built as a single-item
		// list.
		scrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
		scrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER );
		DialogUtil.addUsingGBL(varPanel, scrollPane, gbc, 2, 2, 1, 1, GridBagConstraints.PAGE_END, inner_insets);
		
		gbc.weightx = 0.0; gbc.fill = GridBagConstraints.NONE;
		
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(varPanel, mAdditionalInfoArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);
		inner_insets.top = 0;
		inner_insets.bottom = 0;
		inner_insets.left = arrowInsets.left;
		inner_insets.right = arrowInsets.right;
		// The sort-by arrow sits in column 1 of row 2, aligned to the bottom so it lines up with
		// the sort-by list.
		DialogUtil.addUsingGBL(varPanel, mSortByArrow, gbc, 1, 2, 1, 1, GridBagConstraints.PAGE_END, null);

    // The sort-order panel goes in row 3 under the sort-by list and stretches horizontally.
    JPanel sortOrderPanel = setupSortOrderPanel();
		inner_insets.left = marginInControl;
		inner_insets.right = marginInControl;
		inner_insets.top = innerMargin;
		inner_insets.bottom = innerMargin;
		gbc.weightx = 1.0; gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(varPanel, sortOrderPanel, gbc, 2, 3, 1, 1, GridBagConstraints.PAGE_END, inner_insets);
		
		return varPanel;
	}
	
	
	
	/**
	 * configure Sort Order panel
	 * 
	 * @return   sort order panel containing radiobuttons: Ascending and Desceinding
	 */
	private JPanel setupSortOrderPanel()
	{
		JPanel sortOrderPanel = new JPanel(new GridBagLayout());
		sortOrderPanel.setBorder( new TitledBorder( getResString("IDS_MVAP_SORT_ORDER_PANEL") ) );
		
    GridBagConstraints gbc = new GridBagConstraints();
    
    Insets ins = DialogUtil.getStandardControlInsets();     // control margins around group box
    
    int marginInControl = DialogUtil.getGroupBoxInnerMargin();

    Insets inner_insets = new Insets(0, marginInControl, ins.bottom, marginInControl);

    gbc.weightx = 1.0; gbc.weighty = 0.0; gbc.fill = GridBagConstraints.NONE;
    // The two radios are stacked in one column, ascending above descending.
    DialogUtil.addUsingGBL(sortOrderPanel, mAscendingRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);
    DialogUtil.addUsingGBL(sortOrderPanel, mDescendingRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inner_insets);

    return sortOrderPanel;
	}	
	
	
	/**
	 * initialize controls and set up main class fields
	 * 
	 */
	private void initVars() 
	{
		// Each overridden actionPerformed re-runs the enable helpers whenever its case checkbox is
		// toggled; this one also refreshes the omit-pattern controls, which depend only on this
		// checkbox.
		mTabCasesCheck               = new JCheckBox( new ToggleButtonAction(this, MVAP_TABULATED_CASES_KEY) 
		{
			public void actionPerformed(ActionEvent e)
			{
				enableOmitPatternControls();
				enableVarPanelControls();
      }
		});
		mTabCasesSortVarsCheck       = new JCheckBox( new ToggleButtonAction(this, MVAP_TAB_CASES_SORTVARS_KEY) );
		
		// Toggling missing-value cases switches its sort-vars sub-option along with the variable
		// panel.
		mMissingValueCasesCheck      = new JCheckBox( new ToggleButtonAction(this, MVAP_MISSINGVAL_CASES_KEY) 
		{
			public void actionPerformed(ActionEvent e)
			{
				mMissingValueCasesSortVarsCheck.setEnabled( mMissingValueCasesCheck.isSelected() );
				enableVarPanelControls();
      }
		});
		mMissingValueCasesSortVarsCheck = new JCheckBox( new ToggleButtonAction(this, MVAP_MISSINGVAL_CASES_SORTVARS_KEY) );
		
		mAllCasesCheck               = new JCheckBox( new ToggleButtonAction(this, MVAP_ALL_CASES_KEY) 
		{
			public void actionPerformed(ActionEvent e)
			{
				enableVarPanelControls();
      }
		});
		
		// The three case checkboxes are registered together in one SpssButtonGroup.
		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add(mTabCasesCheck);
		bg.add(mMissingValueCasesCheck);
		bg.add(mAllCasesCheck);
		
		mOmitPatternsLabel           = DialogUtil.createLabel(mParentDlg, "IDS_MVAP_OMIT_VAR_LABEL");
		mPercentageCasesLabel        = new JLabel(getResString("IDS_MVAP_PERC_CASES_LABEL"), JLabel.LEADING);
		
		// The field is constructed with bounds 0.0 and 100.0, and setIncludeMaxRange(false)
		// excludes the upper one. Focus events go to this dialog's focusGained.
		mOmitPatternsText            = new FloatTextField(0.0, 100.0, -1, true);
		mOmitPatternsText.setIncludeMaxRange(false);
		mOmitPatternsText.setAction(new TextFieldAction(this, MVAP_OMIT_PATTERN_KEY));
		mOmitPatternsText.addFocusListener(this);
		mOmitPatternsLabel.setLabelFor(mOmitPatternsText);
		
		mMissingPatternsLabel        = DialogUtil.createLabel(mParentDlg, "IDS_MVAP_MISSING_PATTERN_LABEL");
		// The pattern list is marked as a data source and uses a selection listener, because its
		// selection drives both arrows' enablement in valueChanged.
		mMissingPatternList          = new TargetVariableList(TargetVariableList.TargetListType.normal,VariableList.VarMoveType.eKeepOriginal);
		mMissingPatternList.setIdentifier( MVAP_MISSING_PATTERN_LIST_KEY );
		MissingValueVarFormatter MissPatternFormatter = new MissingValueVarFormatter( mMissingPatternList );
		mMissingPatternList.setCellRenderer( new CustomVarListCellRenderer( MissPatternFormatter ) );
		mMissingPatternList.setDataSource(true);
		mMissingPatternList.addListSelectionListener(this);
		mMissingPatternsLabel.setLabelFor(mMissingPatternList);
		
		mAdditionalInfoLabel         = DialogUtil.createLabel(mParentDlg, "IDS_MVAP_ADD_INFO_LABEL");
		mAdditionalInfoList          = new TargetVariableList(TargetVariableList.TargetListType.normal,VariableList.VarMoveType.eKeepOriginal);
		MissingValueVarFormatter AddInfoFormatter = new MissingValueVarFormatter( mAdditionalInfoList );
		mAdditionalInfoList.setCellRenderer( new CustomVarListCellRenderer( AddInfoFormatter ) );
		mAdditionalInfoList.setIdentifier( MVAP_ADD_INFO_LIST_KEY );
		
		// Each arrow is registered with the pattern list facing right and its target list facing
		// left, linking one source list to one target.
		mAdditionalInfoArrow         = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mAdditionalInfoArrow.registerVariableList(mMissingPatternList, SpssArrowButton.ButtonOrientation.right);
		mAdditionalInfoArrow.registerVariableList(mAdditionalInfoList, SpssArrowButton.ButtonOrientation.left);
		mAdditionalInfoLabel.setLabelFor(mAdditionalInfoList);
		
		mSortByLabel                 = DialogUtil.createLabel(mParentDlg, "IDS_MVAP_SORT_BY_LABEL");
		mSortByList                  = new TargetVariableList(TargetVariableList.TargetListType.single_item,VariableList.VarMoveType.eKeepOriginal);
		mSortByList.setIdentifier( MVAP_SORT_BY_LIST_KEY );
		MissingValueVarFormatter SortByFormatter = new MissingValueVarFormatter( mSortByList );
		mSortByList.setCellRenderer( new CustomVarListCellRenderer( SortByFormatter ) );
		// Listening to the model, not the list, catches contents changed by the arrow or by loaded
		// state.
		mSortByList.getModel().addListDataListener(this);
		mSortByLabel.setLabelFor(mSortByList);
		
		mSortByArrow                 = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSortByArrow.registerVariableList(mMissingPatternList, SpssArrowButton.ButtonOrientation.right);
		mSortByArrow.registerVariableList(mSortByList, SpssArrowButton.ButtonOrientation.left);
		
		// This group is separate from the one built in setTabTraversalOrder.
		SpssButtonGroup bgs = new SpssButtonGroup();
		mAscendingRadio              = new JRadioButton( new ToggleButtonAction(this, MVAP_ASCENDING_KEY) );
		bgs.add(mAscendingRadio);
		mDescendingRadio              = new JRadioButton( new ToggleButtonAction(this, MVAP_DESCENDING_KEY) );
		bgs.add(mDescendingRadio);
	}
	
	private void setDefaults()
	{
		// The omit percentage starts at "1", and the field is four columns wide.
		mOmitPatternsText.setText("1");
		mOmitPatternsText.setColumns(4);
		
		// The missing-value sort-vars option is synced to its parent before both sort-vars options
		// are preselected.
		mMissingValueCasesSortVarsCheck.setEnabled( mMissingValueCasesCheck.isSelected() );
		mTabCasesSortVarsCheck.setSelected(true);
		mMissingValueCasesSortVarsCheck.setSelected(true);
		
		mAscendingRadio.setSelected(true);
	}
	
	
	/**
	 * enable/disable variable controls depending on which cases option is checked
	 * 
	 */
	private void enableVarPanelControls()
	{
		// The pattern and additional-info lists are active when any case option is on, while
		// sort-by is active only for All cases. For example, with only tabulated cases checked,
		// the sort-by list, its arrow and the radios are all disabled.
		boolean   bAllCases = mAllCasesCheck.isSelected();
		boolean   bOtherCases = mTabCasesCheck.isSelected() || mMissingValueCasesCheck.isSelected();
		
		mMissingPatternsLabel.setEnabled( bOtherCases || bAllCases );
		mMissingPatternList.setEnabled( bOtherCases || bAllCases );
		mMissingPatternList.setOpaque( bOtherCases || bAllCases );
		
		mAdditionalInfoLabel.setEnabled( bOtherCases || bAllCases );
		mAdditionalInfoList.setEnabled( bOtherCases || bAllCases );
		mAdditionalInfoList.setOpaque( bOtherCases || bAllCases );
		
		// Both arrows also need a selected pattern variable; unlike valueChanged, this check does
		// not consider whether sort-by is already filled.
		boolean   bEnable = mMissingPatternList.getSelectedIndex() >= 0;
		mAdditionalInfoArrow.setEnabled( (bOtherCases || bAllCases) && bEnable );
		mSortByArrow.setEnabled( bAllCases && bEnable );

		mSortByLabel.setEnabled( bAllCases );
		mSortByList.setEnabled( bAllCases );
		mSortByList.setOpaque( bAllCases );

		// The radios depend on the All cases selection as well, so they are recomputed here too.
		enableSortOrderConrtols();
	}
	
	
	/**
	 * Sort Order radios
	 * 
	 */
	private void enableSortOrderConrtols()
	{
		boolean   bAllCases = mAllCasesCheck.isSelected();
		// The radios are enabled only when All cases is checked and the sort-by list holds at
		// least one variable.
		boolean   bSortField = mSortByList.getModel().getSize() > 0;

		mAscendingRadio.setEnabled(  bAllCases && bSortField );
		mDescendingRadio.setEnabled( bAllCases && bSortField );
	}
	
	
	/**
	 * enable/disable Omit Patterns controls
	 * 
	 */
	private void enableOmitPatternControls()
	{
		// All of the omit-pattern controls and the tabulated sort-vars option depend only on the
		// tabulated-cases checkbox.
		boolean   bTabCases = mTabCasesCheck.isSelected();

		mOmitPatternsLabel.setEnabled(bTabCases);
		mOmitPatternsText.setEnabled(bTabCases);
		mOmitPatternsText.setOpaque(bTabCases);
		mPercentageCasesLabel.setEnabled(bTabCases);
		mTabCasesSortVarsCheck.setEnabled( bTabCases );
		
	}
	
	
	/**
	 * tab traversal order
	 * 
	 */
	private void setTabTraversalOrder()
	{
		Vector vector = new Vector(); 

		// A fresh group holds both radios so that they occupy a single entry in the traversal
		// order.
		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add(mAscendingRadio);
		bg.add(mDescendingRadio);
		
		vector.add(mTabCasesCheck);
		vector.add(mOmitPatternsText);
		vector.add(mTabCasesSortVarsCheck);
		vector.add(mMissingValueCasesCheck);
		vector.add(mMissingValueCasesSortVarsCheck);
		vector.add(mAllCasesCheck);
		vector.add(mMissingPatternList);
		vector.add(mAdditionalInfoArrow);
		vector.add(mAdditionalInfoList);
		vector.add(mSortByArrow);
		vector.add(mSortByList);
		vector.add(bg);		// sort order radios
	  // The command buttons are added last, so focus reaches them after the sort-order radios.
	  Component[] arrayComp = mCmdButtonPanel.getComponents();
		for ( Component jb : arrayComp )
		{
			vector.add(jb);
		}
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));
	}	
}
