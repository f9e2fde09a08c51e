package com.qualara.java_client.ui.dialogs.base.analyze.reports.case_summaries;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class CaseSummariesDlg extends BaseProcedureDialog implements ItemListener, ListDataListener, DocumentListener{

	//variables
	/** holds the source variable list*/
	private SrcVariableList mSrcVarList;
	
	/** holds the target variable list*/
	private TargetVariableList mTargetVarList;
	 
	/** holds the target Grouping variable list*/
	private TargetVariableList mGroupingVarList;
	
	/** holds the DisplayCases checkbox*/
	private JCheckBox mDisplayCasesCheck;
	
	/** holds the Limit checkbox*/
	private JCheckBox mLimitCheck;
	
	/** holds the valid checkbox*/
	private JCheckBox mValidCheck;
	
	/** holds the showcase checkbox*/
	private JCheckBox mShowcaseCheck;
	
	/** holds the text field for limit*/
	private IntTextField mLimitTextEdit;

	/**static string used as a resource key */
	static final String INTTEXT_EDIT_KEY = "IDS_INTTEXT_EDIT";
	
	
	private DialogDataModel model;
	
		
	/** holds the StringBuffer containing syntax*/
	private StringBuffer syntax;
	
	// Constants for the common resource keys.
	private static final String 	DISPLAYCASES_TABLE_KEY = "IDS_CASESUMMARIES_TABLE_DISPLAYCASES_CHECK";
	private static final String 	LIMITCASES_TABLE_KEY = "IDS_CASESUMMARIES_TABLE_LIMITCASES_CHECK";
	private static final String 	VALIDCASES_TABLE_KEY = "IDS_CASESUMMARIES_TABLE_VALIDCASES_CHECK";
	private static final String 	CASENUMBERS_TABLE_KEY = "IDS_CASESUMMARIES_TABLE_CASENUMBERS_CHECK";
	
	/**
	 * The dialog instance for the Case Summary dialog command GUI.
	 */
	public CaseSummariesDlg(JFrame parent) 
	{
		// The dialog is created non-modal and uses the Analyze resource bundle and image folder.
		super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
		
		// Set the dialog title.
		setTitle(getResString("IDS_CASESUMMARIES"));
	}
	
	/**
	 * Returns the HELP topic for this dialog
	 */
	public String getDialogHelpID()
	{
		// Help topic identifier for this dialog.
		return "idh_summ";
	}
	
	/**
	 * Generates the SUMMARIZE command syntax from the current dialog state.
	 */
	public String generateSyntax()
	{
		syntax  = SyntaxUtil.startSyntax();
		int count =0;
		String groupingVariables[] = new String [50];
		
		model			= getDialogDataModel();
		
		syntax.append(SyntaxUtil.getMainCommand("SUMMARIZE"));
	
		String variablesStringList = mTargetVarList.getVariablesStringList();
	
		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/TABLES="));
		syntax.append(variablesStringList);
		
		String groupingVariablesString = mGroupingVarList.getVariablesStringList();
		String newat = groupingVariablesString +" ";
		
		StringTokenizer st = new StringTokenizer(newat, " ");
	    // The appended space means an empty grouping list still yields a non-empty string; the
	    // tokenizer then returns no tokens, so no BY clause is written when no grouping variables
	    // were chosen.
	    if(newat!="")
	    {
	    	while (st.hasMoreTokens()) 
			{
				// Each grouping variable becomes its own BY clause, so two groups "a b" produce
				// "/TABLES=x y BY a BY b".
				groupingVariables[count] = st.nextToken();
				syntax.append(" BY ");
				syntax.append(groupingVariables[count]);			
			    count++;
			}
	    }		
		
		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/FORMAT="));		
		
		// NOLIST ignores the case-listing options, so LIMIT, VALIDLIST and CASENUM are written
		// only when cases are displayed.
		if(!this.mDisplayCasesCheck.isSelected())
		{
			syntax.append("NOLIST");
			syntax.append(checkMissing(model.getString("IDS_MISSING_EDIT")));
			syntax.append(checkSubheadingTotal());
			
		}
		else
		{
			if(this.mValidCheck.isSelected())
				syntax.append("VALIDLIST");
			else
				syntax.append("LIST");
		
			syntax.append(" ");
			
			if(this.mShowcaseCheck.isSelected())
				syntax.append("CASENUM");
			else
				syntax.append("NOCASENUM");	
			
			syntax.append(checkMissing(model.getString("IDS_MISSING_EDIT")));
			syntax.append(checkSubheadingTotal());
			
			// The limit is written verbatim from the field; the field itself holds the 1 to
			// 1409999999 range set in initVars.
			if(this.mLimitCheck.isSelected())
			{
				syntax.append(" LIMIT=");
				syntax.append(this.mLimitTextEdit.getText());
			}
		}
		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/TITLE="));

		String str = null;

		str = model.getString("IDS_TEXTAREA_TITLE");
				
		// When a title is stored, the caption becomes a FOOTNOTE only if it is non-empty; with no
		// stored title the resource default title is used and no footnote is written.
		if(str != null)
		{
			syntax.append(CharacterUtil.smartQuote(getSyntaxTitleRelated(str)));
			str = model.getString("IDS_TEXT_AREA_CAPTION");
			
			if(str!=null)
				if(str.length() != 0)
				{
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/FOOTNOTE "));
					syntax.append(CharacterUtil.smartQuote(getSyntaxTitleRelated(str)));
				}							
		}
		else
		{
			syntax.append(CharacterUtil.smartQuote(getSyntaxTitleRelated(getResString("IDS_CASE_OPTION_TITLEAREA"))));
		}
	
		syntax.append("\n");		
		syntax.append(SyntaxUtil.getSubCommand("/MISSING="));
		
		// With no stored value the missing-value mode defaults to VARIABLE.
		Boolean bRet = model.getBoolean("IDS_CASESUMMARIES_TABLE_MISSINGVAL_CHECK");
		
		if(bRet != null)
		{		
			if(bRet.booleanValue() == false)
				syntax.append("VARIABLE");
			else
				syntax.append("TABLE");			
		}
		else
			syntax.append("VARIABLE");
		
		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/CELLS="));
		
		Object[] statistics = model.getArray("IDS_TARGET_KEY");
		boolean	selected=false;

		HashMap statsMap = getStatMap();

		// With no statistics chosen in the sub-dialog, the cell list falls back to the
		// number-of-cases keyword, COUNT.
		if(model.getArray("IDS_TARGET_KEY")==null)
		{
			syntax.append((String)statsMap.get(getResString("IDS_CASESUMMARIES_NUMBER_OF_CASES")));
		
		}
		else
		{		
			// Statistic names are separated by single spaces with no trailing space after the last
			// one, so "Mean" and "Sum" give "MEAN SUM".
			for (int i = 0; i < statistics.length; i++) 
			{
				// The last entry is written without a trailing space so that the terminator
				// follows the keyword directly.
				if (i == statistics.length -1)
					syntax.append((String)statsMap.get(statistics[i]));
				else
				{
					// The map is keyed by localized display strings, so statistic labels from the
					// sub-dialog are translated back to syntax keywords here.
					String input = (String)statsMap.get(statistics[i]) +" ";
					syntax.append(input);
				}
		        selected=true;
		    }
			// This is reached only when the stored array exists but is empty.
			if ( !selected ){
				syntax.append("NONE");
			}
		}
		
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}
			
	//overriden methods

	/**
	 * Resets the dialog and restores its default values
	 */
	public void reset()
	{
		// The base reset runs first, then this dialog's own defaults are applied over it.
		super.reset();
		setDefaults();
	}

	/**
	 * insertUpdate method of DocumentListener. 
	 * After the text in the limit field changes, checks whether the Ok button should be enabled.
	 *	@param evt the document event
	 */
	public void insertUpdate(DocumentEvent evt)
	{							
		isEnableOkPaste();
	}

	/**
	 * removeUpdate method of DocumentListener. 
	 * After the text in the limit field changes, checks whether the Ok button should be enabled.
	 *	@param evt the document event
	 */
	public void removeUpdate(DocumentEvent evt)
	{							
		isEnableOkPaste();
	}

	/**
	 * changedUpdate method of DocumentListener. 
	 * Checks whether the Ok button should be enabled.
	 *	@param evt the document event
	 */
	public void changedUpdate(DocumentEvent evt)
	{							
		isEnableOkPaste();
	}

	/**
	 * Gets the unique dialog identifier
	 * @return the unique string if this dialog
	 */
	public String getIActionKey()
	{
		// Identifier under which this dialog is registered.
		return "analyze_reports_case_summ";
	}

	/**implimentation of ListDataListener interface methods.
	 * Called if an item is added to the list
	 */
	public void intervalAdded(ListDataEvent e)
	{	
		// Any addition leaves at least one item, so the size need not be checked; with cases
		// displayed, an empty limit field still keeps OK/Paste disabled.
		enableOkPaste(!(this.mDisplayCasesCheck.isSelected() && mLimitTextEdit.getText().length() == 0));	
	}
	
	/**
	 * Called if an item is removed from the list
	 */
	public void intervalRemoved(ListDataEvent e)
	{			
		boolean valid=false;		
		// Removing items keeps OK/Paste enabled only while at least one target variable remains.
		if(mTargetVarList.getModel().getSize()>0)
			valid=true;
		else
			valid=false;		
		enableOkPaste(valid);
	}
	
	/**
	 * Called if the contents of the list changes
	 */
	public void contentsChanged(ListDataEvent e)
	{			
		 boolean valid=false;		
		if (mTargetVarList.getModel().getSize()>0){
			valid=true;
		}
		else{
			valid=false;
		}
		enableOkPaste(valid);
	}
	
	/**
	 * implementation of item listener
	 * @param event
	 */
	public void itemStateChanged(ItemEvent event)
	{
		/*
		 * When DisplayCases is checked, enable limit, valid, and showcase.
		 * When DisplayCases is not checked, disable all of the above.
		 */
		if (event.getSource() ==  mDisplayCasesCheck)
		{
			checkSelections();
		}
		
		// The limit field follows its checkbox; opacity is switched together with enablement so
		// the disabled field also looks inactive.
		if (event.getSource() ==  mLimitCheck)
		{
			mLimitTextEdit.setEnabled(this.mLimitCheck.isSelected());
			mLimitTextEdit.setOpaque(this.mLimitCheck.isSelected());
		}

	}	
	
	/**
	 * method to initialize the dialog
	 */
	protected void init()
	{
		// Order matters: the controls must exist before setDefaults sets them and before the
		// layout methods add them to the panel.
		super.init();
		initVars();
		setDefaults();
		
		// Get view panel and add components to it.
		JPanel viewPanel = getViewPanel();
		SetupJListsPanel(viewPanel);
		
		SetupCheckboxPanel(viewPanel);

		// This runs after the option and command panels are built, because their buttons are
		// appended to the traversal list.
		setFocusTraversalPolicy();		//to set the tab sequence
		pack();
	}

	/**
	 * Fires once all data on dialog has completed loading.
	 * Use this to set something on the dialog once it's loaded.
	 */
	protected void loadDialogState()
	{
		super.loadDialogState();
		// Focus and selection are applied after the base state is loaded so they are not
		// overwritten by the restored state.
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * adds the Statistics and Options buttons to the options button panel
	 */
	protected JPanel setupOptionsButtonPanel()
	{
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
		
		// Create "Stats" button.
		ToggleButtonAction statsButtonAction = new ToggleButtonAction("IDS_COMMON_STATS_3DOT")
		{
			public void actionPerformed(ActionEvent evt)
			{
				runStatsSubDialog();
			}
		};
		JButton statsButton = new JButton(statsButtonAction);
		addOptionsPanelButton(optionsButtonPanel, statsButton);
		
		// Create "Options" button.
		ToggleButtonAction optionsButtonAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT")
		{
			public void actionPerformed(ActionEvent evt)
			{
				runOptionSubDialog();
			}
		};
		JButton optionsButton = new JButton(optionsButtonAction);
		addOptionsPanelButton(optionsButtonPanel, optionsButton);

		return optionsButtonPanel;
	}

	// End of overriden methods

	/**
	 * checks status of checkboxes on the dialog
	 */

	private void checkSelections()
	{
		// The listing options depend on Display Cases; the limit field needs both Display Cases
		// and Limit selected.
		this.mLimitCheck.setEnabled(this.mDisplayCasesCheck.isSelected());
		this.mValidCheck.setEnabled(this.mDisplayCasesCheck.isSelected());
		this.mShowcaseCheck.setEnabled(this.mDisplayCasesCheck.isSelected());
		this.mLimitTextEdit.setEnabled(this.mDisplayCasesCheck.isSelected() && this.mLimitCheck.isSelected());
		this.mLimitTextEdit.setOpaque(this.mDisplayCasesCheck.isSelected()&& this.mLimitCheck.isSelected());
		
	}

	/**
	 * replaces line breaks in the Title text area value with the syntax " \n " sequence
	 * @param s some value in Title  text area
	 */
	private String getSyntaxTitleRelated(String s)
	{
		// Each line break becomes " \n " in the quoted syntax string, so "A\nB" becomes "A \n B".
		int end = s.length();
		String lhs = "";
		for (int i = 0; i< end ; i++)
		{
			if (s.charAt(i) == '\n')
			{
				lhs += " \\n ";
			}
			else
				lhs += s.charAt(i);
		}
		return lhs;
	}

	/**
	 * run the Statistics sub-dialog
	 */
	private void runStatsSubDialog()
	{
		runSubDialog(new CaseSummariesStatistics(this));
	}
	
	/**
	 * run the Options sub-dialog
	 */
	private void runOptionSubDialog()
	{
		runSubDialog(new CaseSummariesOptions(this));
	}
	
	
	//Init methods
	
	/*members for layout */
	private ArrowButton mArrowButton;
	private ArrowButton mGroupArrowButton;
	private Dimension size;
	private Insets insets;
	private JPanel CheckPanel;
	private JScrollPane scrollPane;
	
	/**
	 * initializes member variables
	 */
	private void initVars()
	{
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTargetVarList = new TargetVariableList();
		// The target list accepts at most 500 variables and the grouping list at most 10.
		mTargetVarList.setMaxLimitOfList(500);
		mGroupArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mGroupingVarList = new TargetVariableList();
		mGroupingVarList.setMaxLimitOfList(10);
		mDisplayCasesCheck = new JCheckBox();
		mLimitCheck = new JCheckBox();
		mValidCheck = new JCheckBox();
		mShowcaseCheck = new JCheckBox();
		// The limit field accepts integers from 1 to 1409999999.
		mLimitTextEdit = new IntTextField(1,1409999999,true);
		mLimitTextEdit.setAction(new TextFieldAction(this, INTTEXT_EDIT_KEY));
		CheckPanel = new JPanel();
		// The preferred size is captured before layout and reapplied in SetupCheckboxPanel so the
		// field keeps this width.
		size = mLimitTextEdit.getPreferredSize();
		mSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();		
		// The grouping arrow moves variables between the source list and the grouping list.
		mGroupArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mGroupArrowButton.registerVariableList(mGroupingVarList, SpssArrowButton.ButtonOrientation.left);
	}
	
	/**
	 * sets default values of items in lists and checkboxes when the dialog is loaded
	 * also used to clear the dislog upon reset.
	 */
	private void setDefaults()
	{
		// Defaults: cases listed, limited to 100, valid cases only, without case numbers.
		mShowcaseCheck.setSelected(false);
		mDisplayCasesCheck.setSelected(true);
		mLimitCheck.setSelected(true);
		mValidCheck.setSelected(true);
		mLimitCheck.setEnabled(true);
		mValidCheck.setEnabled(true);
		mShowcaseCheck.setEnabled(true);
		mLimitTextEdit.setEnabled(true);
		mLimitTextEdit.setOpaque(true);

		// Both target lists are emptied and the source list reloaded so reset returns every
		// variable to the source.
		mTargetVarList.removeAll();
		mGroupingVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
		mLimitTextEdit.setText("100");
	}
		
	/**
	 * configures the source, target and grouping variable lists with their labels and arrow buttons
	 * @param panel Parent panel into which these controls will be added
	 */
	private void SetupJListsPanel(JPanel panel)
	{
		GridBagConstraints c = new GridBagConstraints();
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// Create Source Variable list and label.
		JLabel labelSrcVarList = DialogUtil.createLabel(this, "IDS_CASESUMMARIES_SOURCE_LABEL");
		labelSrcVarList.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel, labelSrcVarList, gbc, 0, 0, 1, 1,
			GridBagConstraints.FIRST_LINE_START, null);
			
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		scrollPane = new JScrollPane(mSrcVarList);
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 3,
			GridBagConstraints.FIRST_LINE_START, null);

		// Create Arrow Button.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 1, 1, 1,
			GridBagConstraints.CENTER, arrowButtonInsets);

		// Create Target Variable list and label.
		JLabel labelTargetVarList = DialogUtil.createLabel(this, "IDS_CASESUMMARIES_VARIABLES_COLON");
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, labelTargetVarList, gbc, 2, 0, 1, 1,	
			GridBagConstraints.LINE_START, insets);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		scrollPane = new JScrollPane(mTargetVarList);		
		// The target list's minimum height fits six rows plus two pixels; the grouping list below
		// fits three.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),mTargetVarList.getFixedCellHeight()*6+2));
		scrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		mTargetVarList.setIdentifier("CASE_SOURCE_ID");
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 2, 1, 1, 1,
			GridBagConstraints.FIRST_LINE_START, insets);
		mTargetVarList.getModel().addListDataListener(this);
		labelTargetVarList.setLabelFor(mTargetVarList);	
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);	
		
		// Create Grouping Variable list and label.
		JLabel labelGroupingVarList = DialogUtil.createLabel(this, "IDS_GROUPINGVARIABLES_COLON");
		labelGroupingVarList.setLabelFor(mGroupingVarList);
		// The 10-pixel top inset separates the grouping label from the target list above it.
		insets = new Insets(10, 0, standardControlInsets.bottom, 0);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, labelGroupingVarList, gbc, 2, 2, 1, 1,	
			GridBagConstraints.LINE_START, insets);
			
		// Create Arrow Button.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		arrowButtonInsets = arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(panel, mGroupArrowButton, gbc, 1, 3, 1, 1,
			GridBagConstraints.CENTER, arrowButtonInsets);
			
		mGroupingVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		scrollPane = new JScrollPane(mGroupingVarList);
		insets = new Insets(standardControlInsets.top, 0, standardControlInsets.bottom, 0);
		mGroupingVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),mTargetVarList.getFixedCellHeight()*3+2));
		scrollPane.setPreferredSize(mGroupingVarList.getMinimumSize());
		mTargetVarList.setIdentifier("CASE_TARGET_ID");
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 2, 3, 1, 1,
					GridBagConstraints.FIRST_LINE_START, insets);		
		mTargetVarList.getModel().addListDataListener(this);
	}

	/** 
	 * configures the checkbox panel
	 *  @param panel the panel to attach these controls to
	 */
	private void SetupCheckboxPanel(JPanel panel)
	{
		CheckPanel.setLayout(new GridBagLayout());
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints c = new GridBagConstraints();
		
		
		// Create Display Cases checkbox.		
		ToggleButtonAction DisplayCasesButtonAction = new ToggleButtonAction(this, "IDS_CASESUMMARIES_TABLE_DISPLAYCASES_CHECK");
		mDisplayCasesCheck.setAction(DisplayCasesButtonAction);
		mDisplayCasesCheck.addItemListener(this);	
		insets = new Insets(standardControlInsets.top, 0, standardControlInsets.bottom, 0);
        c.weightx = 0.0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(CheckPanel, mDisplayCasesCheck, c, 0, 0, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, insets);

		
		
		// Create Limt cases to first checkbox.
		ToggleButtonAction LimitButtonAction = new ToggleButtonAction(this, "IDS_CASESUMMARIES_TABLE_LIMITCASES_CHECK");
		mLimitCheck.setAction(LimitButtonAction);
		mLimitCheck.addItemListener(this);
        // The left inset of five standard units indents the dependent checkboxes under Display
        // Cases.
        insets = new Insets(standardControlInsets.top, standardControlInsets.left*5, standardControlInsets.bottom, 2);
		DialogUtil.addUsingGBL(CheckPanel, mLimitCheck, c, 0, 1, 1, 1, 		
			GridBagConstraints.FIRST_LINE_START, insets);
		
		// Create Valid Cases checkbox.
		ToggleButtonAction ValidCasesButtonAction = new ToggleButtonAction(this, "IDS_CASESUMMARIES_TABLE_VALIDCASES_CHECK");	
		mValidCheck.setAction(ValidCasesButtonAction);
		insets = new Insets(standardControlInsets.top, standardControlInsets.left*5, standardControlInsets.bottom, 0);
		DialogUtil.addUsingGBL(CheckPanel, mValidCheck, c, 0, 2, 1, 1, 		
			GridBagConstraints.FIRST_LINE_START, insets);
		
		
		// Create Show case numbers checkbox
		ToggleButtonAction CaseNumbersButtonAction = new ToggleButtonAction(this, "IDS_CASESUMMARIES_TABLE_CASENUMBERS_CHECK");
		mShowcaseCheck.setAction(CaseNumbersButtonAction);		
		insets = new Insets(standardControlInsets.top, standardControlInsets.left*5, standardControlInsets.bottom, 0);
		DialogUtil.addUsingGBL(CheckPanel, mShowcaseCheck, c, 0, 3, 1, 1, 	
			GridBagConstraints.FIRST_LINE_START, insets);
			
		// Create Limt cases to first text field.
		mLimitTextEdit.setPreferredSize(size);
		// The horizontal padding widens the limit field beyond its preferred size.
		c.ipadx = 15;
		insets = new Insets(standardControlInsets.top, standardControlInsets.left, standardControlInsets.bottom, 0);
		DialogUtil.addUsingGBL(CheckPanel, mLimitTextEdit, c, 1, 1, 1, 1,		
			GridBagConstraints.FIRST_LINE_START, insets);		
		// Edits to the limit text re-evaluate whether OK/Paste is enabled.
		mLimitTextEdit.getDocument().addDocumentListener(this);		
		
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		c.fill = GridBagConstraints.NONE;
		insets = new Insets(componentGroupGap, 0, 0, 0);
		DialogUtil.createButtonGroup(CheckPanel);
		// The checkbox panel spans two columns beneath the lists, with the group gap above it.
		DialogUtil.addUsingGBL(panel, CheckPanel, c, 0, 4, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

	}
		
	/**
	 * With cases displayed, OK/Paste is enabled only when the limit field is non-empty and the
	 * target list shows at least one item; an empty limit field disables them.
	 */
	private void isEnableOkPaste(){		
		if (this.mDisplayCasesCheck.isSelected()){//condition to test for mLimitTextEdit only when it is selected
			if (mLimitTextEdit.getText().length() > 0){
				// getLastVisibleIndex returns -1 for an empty list, so a non-negative index means
				// at least one target variable.
				int index=mTargetVarList.getLastVisibleIndex();
				if (index >= 0){
					enableOkPaste(true);				
				}
			}
			else{
				enableOkPaste(false);
			}
		}else{
			int index=mTargetVarList.getLastVisibleIndex();
			if (index >= 0){						
					enableOkPaste(true);					
			}
		}
	}

	/**
	 * this method is used manage traversal order of components
	 */
	private void setFocusTraversalPolicy()
	{

		Vector controlList = new Vector(); 
		
		// Adding the dialog components in this order makes sense when you're tabbing 
		// through it. When you're shift tabbing through it, it is the opposite order.
		controlList.add(mSrcVarList);
		controlList.add(mArrowButton);
		controlList.add(mGroupArrowButton);
		controlList.add(mTargetVarList);	
		controlList.add(mGroupingVarList);
		controlList.add(mDisplayCasesCheck);
		controlList.add(mLimitCheck);
		controlList.add(mLimitTextEdit);
		controlList.add(mValidCheck);
		controlList.add(mShowcaseCheck);
		int iNumberOfControls = mOptionButtonPanel.getComponentCount();
    for (int i = 0; i < iNumberOfControls; i++)
    {
			// Only buttons from the option panel take focus; other components in that panel are
			// skipped.
			if (mOptionButtonPanel.getComponent(i) instanceof JButton)
			controlList.add(mOptionButtonPanel.getComponent(i)); 
    }
    int iNumberOfCmdControls = mCmdButtonPanel.getComponentCount();
    for (int i = 0; i < iNumberOfCmdControls; i++)
			controlList.add(mCmdButtonPanel.getComponent(i));
		
		// Set the focus traversal policy.
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(controlList, false);
		setFocusTraversalPolicy(policy);
	}
	
	/**
	 * Null and empty both yield a single space, so the keyword that follows stays separated from
	 * the one before it.
	 */
	private String checkMissing(String s)
	{
		String value;
		
		if(s == null)
			value = " ";
		else if(s.length() == 0)
			value = " ";
		else
			value = " MISSING=" + CharacterUtil.smartQuote(s) + " ";
			
		return value;
	}

	/**
	 * With no stored subheading value the totals are shown by default.
	 */
	private String checkSubheadingTotal()
	{
		
		Boolean bRet = model.getBoolean("IDS_CASESUMMARIES_TABLE_SUBHEADING_CHECK");
		String ret;
		if(bRet!=null)
		{
			if(bRet.booleanValue() == false)
				ret =  "NOTOTAL";
			else
				ret = "TOTAL";
		}
		else
		ret = "TOTAL";
		return ret;
	}

	/**
	 * Keys are localized resource strings and values are SUMMARIZE keywords; the map is rebuilt on
	 * each call so it follows the current resource bundle.
	 */
	private HashMap <String,String>getStatMap()
	{
		HashMap<String,String> statsMap = new HashMap<String,String>();
		statsMap.put(getResString("IDS_CASESUMMARIES_MEAN"),"MEAN");
		statsMap.put(getResString("IDS_CASESUMMARIES_MEDIAN"),"MEDIAN");
		statsMap.put(getResString("IDS_CASESUMMARIES_GROUPEDMEDIAN"),"GMEDIAN");
		statsMap.put(getResString("IDS_CASESUMMARIES_STDERR_OF_MEAN"),"SEMEAN");
		statsMap.put(getResString("IDS_CASESUMMARIES_SUM"),"SUM");
		statsMap.put(getResString("IDS_CASESUMMARIES_MINIMUM"),"MIN");
		statsMap.put(getResString("IDS_CASESUMMARIES_MAXIMUM"),"MAX");
		statsMap.put(getResString("IDS_CASESUMMARIES_RANGE"),"RANGE");
		statsMap.put(getResString("IDS_CASESUMMARIES_FIRST"),"FIRST");
		statsMap.put(getResString("IDS_CASESUMMARIES_LAST"),"LAST");
		statsMap.put(getResString("IDS_CASESUMMARIES_STD_DEV"),"STDDEV");
		statsMap.put(getResString("IDS_CASESUMMARIES_VAR"),"VAR");
		statsMap.put(getResString("IDS_CASESUMMARIES_KURTOSIS"),"KURT");
		statsMap.put(getResString("IDS_CASESUMMARIES_STDERR_OF_KURTOSIS"),"SEKURT");
		statsMap.put(getResString("IDS_CASESUMMARIES_SKEWNESS"),"SKEW");
		statsMap.put(getResString("IDS_CASESUMMARIES_STDERR_OF_SKEWNESS"),"SESKEW");
		statsMap.put(getResString("IDS_CASESUMMARIES_HARMONIC_MEAN"),"HARMONIC");
		statsMap.put(getResString("IDS_CASESUMMARIES_GEOMETRIC_MEAN"),"GEOMETRIC");
		statsMap.put(getResString("IDS_CASESUMMARIES_PERCENT_OF_TOTAL_SUM"),"SPCT");
		statsMap.put(getResString("IDS_CASESUMMARIES_PERCENT_OF_TOTAL_N"),"NPCT");
		statsMap.put(getResString("IDS_CASESUMMARIES_NUMBER_OF_CASES"),"COUNT");
		return statsMap;
	}
}
