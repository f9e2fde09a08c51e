/*
 * Builds the tab where the user decides whether tree classification rules are generated and, if
 * so, picks their syntax, their type, which nodes they cover and an optional export file. initVars
 * creates the controls and the file chooser, initPanel and the setup helpers place them, and
 * setDefaults leaves every control except mGenRulesCheck disabled. Item events from the rule,
 * syntax, best-node and export controls go to itemStateChanged; it and enableControls make each
 * dependent control's enabled state follow its driving selection and the parent tree dialog's
 * target category and growing method. isValidate checks whichever numeric field is enabled, asks
 * for an export file if the name is empty, then validates the path. The shared file chooser's
 * filter is reset from the selected syntax radio before each save dialog.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class TreeOutputRules extends BaseProcedureTab implements ItemListener  {

	/**
	 * Action keys for the toggle controls; each is handed to a ToggleButtonAction along with the
	 * parent dialog.
	 */
	static final String GENRERATE_RULES_CHECKBOX = "IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES";
	static final String SPSS_RADIO = "IDS_TREE_OUTPUT_SPSS";
	static final String SQL_RADIO = "IDS_TREE_OUTPUT_SQL";
	static final String SIMPLE_TEXT_RADIO = "IDS_TREE_OUTPUT_SIMPLE_TEXT";
	static final String USE_VAL_LABELS_CHECKBOX = "IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS";
	static final String ASSIGN_VAL_TO_CASES_RADIO = "IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES";
	static final String SELECT_CASES_RADIO = "IDS_TREE_OUTPUT_SELECT_CASES";
	static final String INCLUDE_SURROGATES_CHECKBOX= "IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES";
	static final String ALL_TERMINAL_NODES_RADIO = "IDS_TREE_OUTPUT_ALL_TERMINAL_NODES";
	static final String BEST_TERMINAL_NODES_RADIO = "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES";
	static final String BEST_TERMINAL_NODES_PERCENT_RADIO = "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES";
	static final String BEST_TERMINAL_NODES_MIN_INDEX_RADIO = "IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE";
	static final String ALL_NODES_RADIO = "IDS_TREE_OUTPUT_ALL_NODES";
	static final String EXPORT_RULES_CHECKBOX= "IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE";
	static final String BROWSE_BUTTON = "IDS_TREE_OUTPUT_BROWSE";
	
	/**
	 * Action keys for the text fields, handed to TextFieldAction in initVars.
	 */
	static final String MINIMUM_INDEX_EDIT = "IDS_TREEOUTPUTRULES_MIN_INDEX_EDIT";
	static final String PERCENT_EDIT = "IDS_TREEOUTPUTRULES_PERCENT_EDIT";
	static final String NUMBER_OF_NODES_EDIT = "IDS_TREEOUTPUTRULES_NUMBER_OF_NODES_EDIT";
	static final String FILE_EDIT = "IDS_TREEOUTPUTRULES_FILE_EDIT";
	
private JCheckBox mGenRulesCheck;
	
	private JRadioButton mSpssRadio;
	private JRadioButton mSqlRadio;
	private JRadioButton mSimpleTextRadio;
	private JCheckBox mValLblCheck;
	
	private JRadioButton mValToCasesRadio;
	private JRadioButton mSelectCasesRadio;
	
	private JCheckBox mIncSurrogatesCheck;
	
	private JRadioButton mTerminalNodesRadio;
	private JRadioButton mBestTerminalRadio;
	
	private JLabel mNumberOfNodesLbl;
	private IntTextField mNumberOfNodesEdit;
	
	private JRadioButton mBestTerminalPercentRadio;
	private JLabel mPercentLbl;
	private FloatTextField mPercentEdit;
	
	private JRadioButton mBestTerminalMinIndexRadio;
	private JLabel mMinIndexLbl;
	private FloatTextField mMinIndexEdit;
	
	private JRadioButton mAllNodesRadio;
	
	private JCheckBox mExportRulesCheck;

	private JLabel mFileLbl;
	private FileTextField mFileEdit;
	private JButton mBrowseButton;
	
	/**
	 * Each group keeps its radios mutually exclusive; mNodesGrp also means at most one of the
	 * three numeric fields is enabled through the radio it belongs to.
	 */
	private SpssButtonGroup mSyntaxRadioGrp;
	private SpssButtonGroup mTypeRadioGrp;
	private SpssButtonGroup mNodesGrp;
	
	/**
	 * Kept as fields so setDefaults and enableControls can grey or restore the panel titles
	 * together with the controls inside.
	 */
	private TitledBorder mSytaxPanelBorder;
	private TitledBorder mTypePanelBorder;
	private TitledBorder mNodePanelBorder;

	/**
	 * One chooser serves both the browse button and the save prompt in isValidate; its three
	 * filters are its only choices.
	 */
	RemoteFileChooser mFileChooser;
	RefFileFilter mSyntaxFilter;
	RefFileFilter mSqlFilter;
	RefFileFilter mTextfileFilter;
	
	public TreeOutputRules(BaseTabbedSubDialog parent)
	{
		super(parent, true);
	}
	/**
	 * Runs the same checks as isValidate with the flag false.
	 */
	@Override
	public boolean validateTab() {
		return isValidate(false);
	}
	
	/**
	 * Checks run in order: the one enabled numeric field, then an empty export file name, then the
	 * path. The path check only runs when everything before it passed, and a false result also
	 * means the user has already seen a message or a dialog.
	 */
	public boolean isValidate(boolean isOKButtonPressed) {
	
	    boolean result=true;

		// The filter is set before any save dialog opens below, so the offered extension matches
		// the chosen syntax.
		if(mSpssRadio.isSelected()){
			mFileChooser.setFileFilter(mSyntaxFilter);
		}
		else if(mSqlRadio.isSelected()){
			mFileChooser.setFileFilter(mSqlFilter);
		}
		else{
			mFileChooser.setFileFilter(mTextfileFilter);
		}

		// The fields are tested as an if/else chain. Only the field of the selected best-node
		// radio can be enabled, so the chain checks only the field in use.
		if (mNumberOfNodesEdit.isEnabled()) {
			String numNodes = mNumberOfNodesEdit.getText();
		
			// The length test comes first, so valueOf never sees an empty string. A count of 0 or
			// below, such as "0", shows the nodes message.
			if((numNodes.length() < 1) || (Integer.valueOf(numNodes).intValue()<= 0)){
		
				SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_OPUT_RULES_NODES_MSG"), VersionInfo.getAppVersionString());
					
				// The rejected field gets the focus and its whole text is selected, so typing
				// replaces the bad value.
				mNumberOfNodesEdit.grabFocus();
				mNumberOfNodesEdit.setSelectionStart(0);
				mNumberOfNodesEdit.setSelectionEnd(mNumberOfNodesEdit.getText().length());
		    	result=false;

			}
		}
		else  if (mPercentEdit.isEnabled()) {
		
			boolean invalid;
			try {
				// Percent must be strictly between 0 and 100. For example, 99.5 passes, while 100,
				// 0 and text that does not parse (caught as NumberFormatException) are rejected.
				invalid = mPercentEdit.getText().length() < 1 || Double.valueOf(mPercentEdit.getText()) >= 100 || Double.valueOf(mPercentEdit.getText()) <= 0;
			} catch (NumberFormatException e) {
				invalid = true;
			}
			if (invalid) {
									
				SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_OPUT_RULES_PTAGE_MSG"), VersionInfo.getAppVersionString());
				
				mPercentEdit.grabFocus();
				mPercentEdit.setSelectionStart(0);
				mPercentEdit.setSelectionEnd(mPercentEdit.getText().length());
		    	result=false;

		
			}

		}
		else if (mMinIndexEdit.isEnabled()) {
		
			boolean invalid;
			try {
				// Index needs only to be above zero, with no upper bound. For example, 0.5 passes,
				// while 0 or text that does not parse is rejected.
				invalid = mMinIndexEdit.getText().length() < 1 || Double.valueOf(mMinIndexEdit.getText()) <= 0;
			} catch (NumberFormatException e) {
				invalid = true;
			}
			if (invalid) {
					
				SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_OPUT_RULES_INDEX_MSG"), VersionInfo.getAppVersionString());
				mMinIndexEdit.grabFocus();
				mMinIndexEdit.setSelectionStart(0);
				mMinIndexEdit.setSelectionEnd(mMinIndexEdit.getText().length());
		    	result=false;

			}
		}
			
	
		// Export is on but no file is named, so a save dialog opens instead of failing silently.
		if (mFileEdit.isEnabled() && mFileEdit.getText().length() < 1) {
	
			int nReturn = mFileChooser.showSaveDialog(mParent);
					
			// On approval, the folder is remembered for later choosers and the chosen path fills
			// the field.
			if (nReturn == JFileChooser.APPROVE_OPTION) {
				FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser.getCurrentDirectory().getAbsolutePath());
				mFileEdit.setText(mFileChooser.getSelectedFilePath());
				// Both outcomes leave result false. The tab stays invalid for this pass and the
				// new path is not validated until the next one.
				result=false;
			}
			else{
				result=false;
			}
		}
		
		if (result)
    	{
			// The remote-connection flag is read fresh here, so the check matches the current
			// server connection.
			result=FileValidator.validatePath(this, mFileEdit.getText(),true,DataServerProxy.getDataProxy().isRemoteConnection());
		}
    	
		return result;
	}

	/**
	 * Reacts to each select and deselect event from the controls that got this listener in
	 * initVars. A radio change in a ButtonGroup also fires a deselect on the radio that lost
	 * selection.
	 */
	public void itemStateChanged(ItemEvent e) {

		// The surrogates check depends on the syntax radios and the dialog's growing method, so it
		// is recomputed on every event whatever the source.
		DialogUtil.enableHTMLComponent(mIncSurrogatesCheck, canEnableSurrogatesCheckbox());
		
		// The generate check switches the whole tab on or off through enableControls.
		if (e.getSource() == mGenRulesCheck) {
			enableControls(mGenRulesCheck.isSelected());
		}

		// Selecting simple text enables value labels and disables the type radios. The deselect
		// event fired when leaving simple text reverses this.
		if(e.getSource() == mSimpleTextRadio){
			boolean simpleChecked = mSimpleTextRadio.isSelected();
			mValLblCheck.setEnabled(simpleChecked);
			mValToCasesRadio.setEnabled(!simpleChecked);
			mSelectCasesRadio.setEnabled(!simpleChecked);
		
		}

		
		if (e.getSource() == mBestTerminalRadio) {
		
			// A best-node radio can be selected yet disabled when no target category is defined.
			// Selection then moves to all terminal nodes, whose group change fires a deselect
			// event here that disables the field again.
			if(!mBestTerminalRadio.isEnabled() && mBestTerminalRadio.isSelected()){
				mTerminalNodesRadio.setSelected(true);
			}
		  
			// Opacity follows the enabled state, so a disabled field draws no background of its
			// own.
			mNumberOfNodesLbl.setEnabled(mBestTerminalRadio.isSelected());
			mNumberOfNodesEdit.setEnabled(mBestTerminalRadio.isSelected());
			mNumberOfNodesEdit.setOpaque(mBestTerminalRadio.isSelected());
		}

		if (e.getSource() == mBestTerminalPercentRadio) {

			if(!mBestTerminalPercentRadio.isEnabled() && mBestTerminalPercentRadio.isSelected()){
				mTerminalNodesRadio.setSelected(true);
			}

			mPercentLbl.setEnabled(mBestTerminalPercentRadio.isSelected());
			mPercentEdit.setEnabled(mBestTerminalPercentRadio.isSelected());
			mPercentEdit.setOpaque(mBestTerminalPercentRadio.isSelected());

		}

		if (e.getSource() == mBestTerminalMinIndexRadio) {

			if(!mBestTerminalMinIndexRadio.isEnabled() && mBestTerminalMinIndexRadio.isSelected()){
				mTerminalNodesRadio.setSelected(true);
			}

			mMinIndexLbl.setEnabled(mBestTerminalMinIndexRadio.isSelected());
			mMinIndexEdit.setEnabled(mBestTerminalMinIndexRadio.isSelected());
			mMinIndexEdit.setOpaque(mBestTerminalMinIndexRadio.isSelected());

		}

		// The export check alone drives the file label, field and browse button.
		if (e.getSource() == mExportRulesCheck) {

			mFileLbl.setEnabled(mExportRulesCheck.isSelected());
			mFileEdit.setEnabled(mExportRulesCheck.isSelected());
			mFileEdit.setOpaque(mExportRulesCheck.isSelected());
			mBrowseButton.setEnabled(mExportRulesCheck.isSelected());
		}

	}
	
	
	@Override
	public String getDialogHelpID() {
		
		return "idh_idd_output_rules";
	}

	/**
	 * The generate check is the only control that setDefaults leaves enabled.
	 */
	@Override
	public JComponent getDefaultFocusComponent() {
		return mGenRulesCheck;
	}

	@Override
	protected void aboutToShowTab() {
		// The focus order is rebuilt on each showing because it includes the parent's command
		// buttons.
		super.aboutToShowTab();
		
		setFocusTraversalPolicy();

		// Request the default focus later on the event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getDefaultFocusComponent().requestFocus();
			}
	    });
	}

	@Override
	/**
	 * Layout all of the components.
	 */
	protected void initPanel() {
		super.initPanel();
		// initVars must run first, because every setup helper adds the controls it creates, and
		// setDefaults must run last for the same reason.
		initVars();
	
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
      
		int anchor = GridBagConstraints.FIRST_LINE_START;
      
		int compGrpGap = DialogUtil.getComponentGroupGap();
		Insets insets = UIToolDialogUtil.getStandardDialogInsets();
		// Grid plan: the generate check spans both columns in row 0, the syntax and type panels
		// stack in column 0, the nodes panel fills column 1 over rows 1 and 2, and the export
		// panel spans row 3. A bottom inset of one group gap separates the rows.
		Insets adjInsets = new Insets(insets.top, insets.left, compGrpGap, insets.right);
		
		DialogUtil.addUsingGBL(this, mGenRulesCheck, c, 0, 0, 2, 1,
        		anchor, adjInsets);
		
		// BOTH fill with vertical weight lets the middle panels take the extra height, while the
		// top and bottom rows stay at their preferred height.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		// Left-column panels get a group gap on their right and the nodes panel gets none on its
		// left, giving one gap between the columns.
		adjInsets.set(0, insets.left, compGrpGap, compGrpGap);
		DialogUtil.addUsingGBL(this, setupSyntaxPanel(), c, 0, 1, 1, 1,
				anchor, adjInsets);
		
		DialogUtil.addUsingGBL(this, setupTypePanel(), c, 0, 2, 1, 1,
				anchor, adjInsets);
		
		adjInsets.set(0, 0, compGrpGap, insets.right);
		DialogUtil.addUsingGBL(this, setupNodesPanel(), c, 1, 1, 1, 2,
				anchor, adjInsets);

		adjInsets.set(0, insets.left, insets.bottom, insets.right);
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		// Row 2+1 is row 3, the first row below the nodes panel's two-row span.
		DialogUtil.addUsingGBL(this, setupExportRulesPanel(), c, 0, 2+1, 2, 1,
				anchor, adjInsets);
		
		setDefaults();
	}

	/**
	 * Only eight controls get this tab as item listener: the generate check, the three syntax
	 * radios, the three best-node radios and the export check. Those are the ones whose changes
	 * affect other controls.
	 */
	protected void initVars() {
		ToggleButtonAction genRulesCheckAction = new ToggleButtonAction(mParent, 
				GENRERATE_RULES_CHECKBOX);
		mGenRulesCheck = new JCheckBox(genRulesCheckAction);
		mGenRulesCheck.addItemListener(this);

		ToggleButtonAction spssRadioAction = new ToggleButtonAction(mParent, 
				SPSS_RADIO);
		mSpssRadio = new JRadioButton(spssRadioAction);
		// mSpssRadio and mSqlRadio do nothing in itemStateChanged beyond triggering the surrogates
		// recompute at its top.
		mSpssRadio.addItemListener(this);
		
		ToggleButtonAction sqlRadioAction = new ToggleButtonAction(mParent, 
				SQL_RADIO);
		mSqlRadio = new JRadioButton(sqlRadioAction);
		mSqlRadio.addItemListener(this);
		
		ToggleButtonAction simpleTextRadioAction = new ToggleButtonAction(mParent, 
				SIMPLE_TEXT_RADIO);
		mSimpleTextRadio = new JRadioButton(simpleTextRadioAction);
		mSimpleTextRadio.addItemListener(this);
		
		// The three syntax radios form one exclusive group, and the filters chosen in isValidate
		// and showSaveDialog rely on exactly one of them being selected.
		mSyntaxRadioGrp= new SpssButtonGroup();
		mSyntaxRadioGrp.add(mSpssRadio);
		mSyntaxRadioGrp.add(mSqlRadio);
		mSyntaxRadioGrp.add(mSimpleTextRadio);
		
		ToggleButtonAction valLblCheckAction = new ToggleButtonAction(mParent, 
				USE_VAL_LABELS_CHECKBOX);
		mValLblCheck = new JCheckBox(valLblCheckAction);
		
		ToggleButtonAction valToCasesRadioAction = new ToggleButtonAction(mParent, 
				ASSIGN_VAL_TO_CASES_RADIO);
		mValToCasesRadio = new JRadioButton(valToCasesRadioAction);
		
		ToggleButtonAction selectCasesRadioAction = new ToggleButtonAction(mParent, 
				SELECT_CASES_RADIO);
		mSelectCasesRadio = new JRadioButton(selectCasesRadioAction);
		
		mTypeRadioGrp = new SpssButtonGroup();
		mTypeRadioGrp.add(mValToCasesRadio);
		mTypeRadioGrp.add(mSelectCasesRadio);
		
		ToggleButtonAction incSurrogatesCheckAction = new ToggleButtonAction(mParent, 
				INCLUDE_SURROGATES_CHECKBOX);
		 mIncSurrogatesCheck = new SpssMultiLineCheckBox( incSurrogatesCheckAction,150);

		ToggleButtonAction allTerminalRadioAction = new ToggleButtonAction(mParent, 
				ALL_TERMINAL_NODES_RADIO);
		mTerminalNodesRadio = new JRadioButton(allTerminalRadioAction);
		
		ToggleButtonAction bestTerminalRadioAction = new ToggleButtonAction(mParent, 
				BEST_TERMINAL_NODES_RADIO);
		mBestTerminalRadio = new JRadioButton(bestTerminalRadioAction);
		mBestTerminalRadio.addItemListener(this);
		
		mNumberOfNodesLbl = DialogUtil.createLabel(mParent, "IDS_TREE_OUTPUT_NUMBER_OF_NODES");
		mNumberOfNodesEdit = new IntTextField (true);
		TextFieldAction numOfNodesAction = new TextFieldAction(mParent, NUMBER_OF_NODES_EDIT);
		mNumberOfNodesEdit.setAction(numOfNodesAction);
		mNumberOfNodesLbl.setLabelFor(mNumberOfNodesEdit);
		
		ToggleButtonAction bestTerminalPercentRadioAction = new ToggleButtonAction(mParent, 
				BEST_TERMINAL_NODES_PERCENT_RADIO);
		mBestTerminalPercentRadio = new SpssMultiLineRadioButton(bestTerminalPercentRadioAction);
		mBestTerminalPercentRadio.addItemListener(this);
		mPercentLbl = DialogUtil.createLabel(mParent, "IDS_TREE_OUTPUT_PERCENTAGE");
			
		mPercentEdit = new FloatTextField(true);
		
		TextFieldAction percentAction = new TextFieldAction(mParent, PERCENT_EDIT);
		mPercentEdit.setAction(percentAction);
		mPercentLbl.setLabelFor(mPercentEdit);
		
		ToggleButtonAction bestTerminalMinIndexRadioAction = new ToggleButtonAction(mParent, 
				BEST_TERMINAL_NODES_MIN_INDEX_RADIO);
		mBestTerminalMinIndexRadio = new SpssMultiLineRadioButton(bestTerminalMinIndexRadioAction);
		mBestTerminalMinIndexRadio.addItemListener(this);
		mBestTerminalMinIndexRadio.setMinimumSize(mBestTerminalMinIndexRadio.getSize());
		
		mMinIndexLbl = DialogUtil.createLabel(mParent, "IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE");
		
		mMinIndexEdit = new FloatTextField(true);
		mMinIndexLbl.setLabelFor(mMinIndexEdit);
		
		TextFieldAction minIndexAction = new TextFieldAction(mParent, MINIMUM_INDEX_EDIT);
		mMinIndexEdit.setAction(minIndexAction);
		
		ToggleButtonAction allNodesRadioAction = new ToggleButtonAction(mParent, 
				ALL_NODES_RADIO);
		mAllNodesRadio = new JRadioButton(allNodesRadioAction);
		
		mNodesGrp = new SpssButtonGroup();
		mNodesGrp.add(mTerminalNodesRadio);
		mNodesGrp.add(mBestTerminalRadio);
		mNodesGrp.add(mBestTerminalPercentRadio);
		mNodesGrp.add(mBestTerminalMinIndexRadio);
		mNodesGrp.add(mAllNodesRadio);
		
		ToggleButtonAction exportRulesCheckAction = new ToggleButtonAction(mParent, 
				EXPORT_RULES_CHECKBOX);
		mExportRulesCheck = new JCheckBox(exportRulesCheckAction);
        mExportRulesCheck.addItemListener(this);

		mFileLbl = DialogUtil.createLabel(mParent, "IDS_TREE_OUTPUT_FILE");
		mFileEdit = new FileTextField();
		TextFieldAction fileEditAction = new TextFieldAction(mParent, FILE_EDIT);
		mFileEdit.setAction(fileEditAction);
		mFileLbl.setLabelFor(mFileEdit);
		
		// The browse button reuses ToggleButtonAction for its key and label, but actionPerformed
		// is replaced so a click opens the save dialog.
		ToggleButtonAction browseButtonAction = new ToggleButtonAction(mParent, 
				BROWSE_BUTTON) {
			public void actionPerformed(ActionEvent e) {
				showSaveDialog();
			}
		};
		mBrowseButton = new JButton(browseButtonAction);
		
		mSytaxPanelBorder = new TitledBorder(getResString("IDS_TREE_OUTPUT_SYNTAX"));
		mTypePanelBorder = new TitledBorder(getResString("IDS_TREE_OUTPUT_TYPE"));
		mNodePanelBorder = new TitledBorder(getResString("IDS_TREE_OUTPUT_NODES"));
		
		// The chooser starts in the remembered data folder and takes the remote flag as it is when
		// the tab is built.
		mFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
				  RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(),
				   DataServerProxy.getDataProxy().isRemoteConnection());

		mSyntaxFilter = new RefFileFilter(getResString("IDS_TREE_OUTPUT_SYNTAX_FILTER"), getResString("IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN"));
		mSqlFilter = new RefFileFilter(getResString("IDS_TREE_OUTPUT_SQL_FILTER"), getResString("IDS_TREE_OUTPUT_SQL_FILTER_EXTN"));
		mTextfileFilter = new RefFileFilter(getResString("IDS_TREE_OUTPUT_TEXT_FILE_FILTER"), getResString("IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN"));

		mFileChooser.addChoosableFileFilter(mSyntaxFilter);
		mFileChooser.addChoosableFileFilter(mSqlFilter);
		mFileChooser.addChoosableFileFilter(mTextfileFilter);
		// Without the accept-all filter, the user can only pick among the syntax, SQL and text
		// filters.
		mFileChooser.setAcceptAllFileFilterUsed(false);
		
	}	
	

    /**
     * Focus order runs top to bottom through the tab, with the three button groups passed as
     * single entries. After them come each JButton of the parent's command panel, in panel order.
     */
    private void setFocusTraversalPolicy() {
		Vector comps = new Vector();

		comps.add(mGenRulesCheck);
		comps.add(mSyntaxRadioGrp);
		comps.add(mValLblCheck);
		comps.add(mTypeRadioGrp);
		comps.add(mIncSurrogatesCheck);
		comps.add(mNodesGrp);
		comps.add(mExportRulesCheck);
		comps.add(mFileEdit);
		comps.add(mBrowseButton);

		// get the buttons
		JPanel buttonPanel = ((TreeOutput)(mParent)).getCmdButtonPanel();

		for (int i = 0; i < buttonPanel.getComponentCount(); i++) {
            Component c = buttonPanel.getComponent(i);
			if (c instanceof JButton) {
				comps.add(c);
			}
        }
		
		setComponentOrder(comps);
	}
    
	/**
	 * Opened by the browse button. Cancelling leaves the file field unchanged.
	 */
	private void showSaveDialog() {

		// The filter selection matches isValidate, so both paths offer the extension of the
		// current syntax.
		if(mSpssRadio.isSelected()){
			mFileChooser.setFileFilter(mSyntaxFilter);
		}
		else if(mSqlRadio.isSelected()){
			mFileChooser.setFileFilter(mSqlFilter);
		}
		else{
			mFileChooser.setFileFilter(mTextfileFilter);
		}

		mFileChooser.setDialogTitle(getResString("IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE"));

		int nReturn = mFileChooser.showSaveDialog(mParent);
       

		if (nReturn == JFileChooser.APPROVE_OPTION) {
			FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser.getCurrentDirectory().getAbsolutePath());
			mFileEdit.setText(mFileChooser.getSelectedFilePath());
			// The dialog is repacked so the longer path text fits.
			mParent.justPack();
		}
	}

	
	/**
	 * The default choices are value labels, surrogates, mSpssRadio, value-to-cases and all
	 * terminal nodes. Every control but the generate check is then disabled, and the selections
	 * stay in place for when rules are turned on.
	 */
	private void setDefaults() {
		
		DialogUtil.enableTitledBorder(mSytaxPanelBorder, false);
		DialogUtil.enableTitledBorder(mTypePanelBorder, false);
		DialogUtil.enableTitledBorder(mNodePanelBorder, false);

		repaint();
		
		mValLblCheck.setSelected(true);
		mIncSurrogatesCheck.setSelected(true);
		// Listeners are already attached, so this selection fires itemStateChanged and reaches the
		// parent dialog's data model through canEnableSurrogatesCheckbox; the parent chain must be
		// in place by now.
		mSpssRadio.setSelected(true);
		mValToCasesRadio.setSelected(true);
		mTerminalNodesRadio.setSelected(true);
	

		mSpssRadio.setEnabled(false);
		mSqlRadio.setEnabled(false);
		mSimpleTextRadio.setEnabled(false);
		mValLblCheck.setEnabled(false);
			
		mValToCasesRadio.setEnabled(false);
		mSelectCasesRadio.setEnabled(false);
			
		mTerminalNodesRadio.setEnabled(false);
		mBestTerminalRadio.setEnabled(false);
		
			
		mNumberOfNodesLbl.setEnabled(false);
		mNumberOfNodesEdit.setEnabled(false);
		mNumberOfNodesEdit.setOpaque(false);
			
		mPercentLbl.setEnabled(false);
		mPercentEdit.setEnabled(false);
		mPercentEdit.setOpaque(false);
		
		mMinIndexLbl.setEnabled(false);
		mMinIndexEdit.setEnabled(false);
		mMinIndexEdit.setOpaque(false);
		
		mAllNodesRadio.setEnabled(false);
		
		mExportRulesCheck.setEnabled(false);	
		
		mFileLbl.setEnabled(false);
		mFileEdit.setEnabled(false);
		mFileEdit.setOpaque(false);
		
		mBrowseButton.setEnabled(false);
		
		// The multi-line controls are switched through DialogUtil.enableHTMLComponent, as
		// enableControls also does, rather than through setEnabled.
		DialogUtil.enableHTMLComponent(mBestTerminalPercentRadio, false);
		DialogUtil.enableHTMLComponent(mBestTerminalMinIndexRadio, false);
		DialogUtil.enableHTMLComponent(mIncSurrogatesCheck, false);
		
	}

	/**
	 * Each dependent control is enabled only when both the flag and its own driver allow it.
	 * Passing false greys everything, and passing true restores exactly the state the current
	 * selections imply.
	 */
	private void enableControls(boolean enabled){
		
			
		DialogUtil.enableTitledBorder(mSytaxPanelBorder, enabled);
		DialogUtil.enableTitledBorder(mTypePanelBorder, enabled);
		DialogUtil.enableTitledBorder(mNodePanelBorder, enabled);

		// Repaint so the greyed or restored border titles are redrawn at once.
		repaint();

		mSpssRadio.setEnabled(enabled);
		mSqlRadio.setEnabled(enabled);
		mSimpleTextRadio.setEnabled(enabled);

		// Value labels apply only with simple text.
		mValLblCheck.setEnabled(enabled && mSimpleTextRadio.isSelected());

		// The type radios need mSpssRadio or mSqlRadio; with the syntax group always holding a
		// selection, this means simple text is not chosen.
		mValToCasesRadio.setEnabled((enabled && (mSpssRadio.isSelected() || mSqlRadio.isSelected())));
		mSelectCasesRadio.setEnabled((enabled && (mSpssRadio.isSelected() || mSqlRadio.isSelected())));
		
		DialogUtil.enableHTMLComponent(mIncSurrogatesCheck,
				(enabled && canEnableSurrogatesCheckbox()));

		mTerminalNodesRadio.setEnabled(enabled);
		
		// The target-category flag comes from the TreeDlg that owns the parent. It gates all three
		// best-node radios, while all terminal nodes and all nodes stay available.
		boolean targetCategoryDefined = ((TreeDlg)(mParent.getParent())).isTargetCategoryDefined();

		mBestTerminalRadio.setEnabled(enabled && targetCategoryDefined);
		
		mNumberOfNodesLbl.setEnabled(enabled && mBestTerminalRadio.isSelected());
		mNumberOfNodesEdit.setEnabled(enabled && mBestTerminalRadio.isSelected());
		mNumberOfNodesEdit.setOpaque(enabled && mBestTerminalRadio.isSelected());
		
		DialogUtil.enableHTMLComponent(mBestTerminalPercentRadio, enabled && targetCategoryDefined);
		
		mPercentLbl.setEnabled(enabled && mBestTerminalPercentRadio.isSelected());
		mPercentEdit.setEnabled(enabled && mBestTerminalPercentRadio.isSelected());
		mPercentEdit.setOpaque(enabled && mBestTerminalPercentRadio.isSelected());
		
		DialogUtil.enableHTMLComponent(mBestTerminalMinIndexRadio, enabled && targetCategoryDefined);
		
		mMinIndexLbl.setEnabled(enabled && mBestTerminalMinIndexRadio.isSelected());
		mMinIndexEdit.setEnabled(enabled && mBestTerminalMinIndexRadio.isSelected());
		mMinIndexEdit.setOpaque(enabled && mBestTerminalMinIndexRadio.isSelected());
		
		mAllNodesRadio.setEnabled(enabled);
		mExportRulesCheck.setEnabled(enabled);
		// Exporting rules to a file is unavailable when saving in Modeler is disabled.
		if (!com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.enableSaveInModeler())
		{
            mExportRulesCheck.setEnabled(false);
		}
		// The file controls follow the export check's selection, not whether the check is enabled.
		mFileLbl.setEnabled(enabled && mExportRulesCheck.isSelected());
		mFileEdit.setEnabled(enabled && mExportRulesCheck.isSelected());
		mFileEdit.setOpaque(enabled && mExportRulesCheck.isSelected());
    	mBrowseButton.setEnabled(enabled && mExportRulesCheck.isSelected());
		
	}
      
	/**
	 * Maps the growing-method index stored in the dialog model to an entry of the method-name
	 * array, then upper-cases it. The result is true only when mSpssRadio or mSqlRadio is selected
	 * and that name equals the CRT or QUEST item string. For example, if index 1 gives a name
	 * equal to the CRT item and SQL is selected, the result is true.
	 */
	private boolean canEnableSurrogatesCheckbox(){
		
		DialogDataModel model = ((TreeDlg)(mParent.getParent())).getDialogDataModel();
		
		String [] growMethEntries = getResStringArray("IDS_TREE_GROWING_METHOD_ARRAY");
		// The stored index must be a valid position in the array. Only the array entry is
		// upper-cased, so the item strings must already be upper case to match.
		String growMethSelItem   = growMethEntries[model.getInteger("IDS_TREE_GROWING_METHOD_COMBOBOX").intValue()].toUpperCase();
		
		return ((mSpssRadio.isSelected() || mSqlRadio.isSelected()) && (growMethSelItem.equals(getResString("IDS_TREE_GROWING_METHOD_CRT_ITEM")) ||
				growMethSelItem.equals(getResString("IDS_TREE_GROWING_METHOD_QUEST_ITEM"))));
		
	}
	
	
	/**
	 * Stacks the three syntax radios in rows 0 to 2. The value-label check goes in row 3, indented
	 * by a group gap plus 20 pixels so it sits under the simple text choice.
	 */
	private JPanel setupSyntaxPanel() {

		JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());
        p.setBorder(mSytaxPanelBorder);
       
        GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
       
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        // The same Insets object as stdInsets, not a copy.
        Insets sameRowInsets = stdInsets;
        Insets chkBoxInsets = new Insets(stdInsets.top, DialogUtil.getComponentGroupGap()+20, stdInsets.bottom, stdInsets.right);
        
        DialogUtil.addUsingGBLOnSpssTab(p, mSpssRadio, c, 0, 0, 1, 1,
                anchor, sameRowInsets);
        DialogUtil.addUsingGBLOnSpssTab(p, mSqlRadio, c, 0, 1, 1, 1,
                anchor, sameRowInsets);
        DialogUtil.addUsingGBLOnSpssTab(p, mSimpleTextRadio, c, 0, 2, 1, 1,
                anchor, sameRowInsets);
        
        // Vertical weight on the last row pushes the extra height below it, keeping the rows
        // packed at the top.
        c.weighty = 1.0;
        DialogUtil.addUsingGBLOnSpssTab(p, mValLblCheck, c, 0, 3, 1, 1,
                anchor, chkBoxInsets);

        return p;
    
    }
		
	/**
	 * The type radios come first, then an empty panel carrying only a top border as a divider,
	 * then the surrogates check in the bottom row that takes the extra height.
	 */
	private JPanel setupTypePanel() {

		JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());
        p.setBorder(mTypePanelBorder);
        
        JPanel topBorderPanel= new JPanel();
        DialogUtil.applyTopBorder(topBorderPanel);
        
        GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
       
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        Insets sameRowInsets = stdInsets;
        
        DialogUtil.addUsingGBLOnSpssTab(p, mValToCasesRadio, c, 0, 0, 1, 1,
                anchor, sameRowInsets);
        DialogUtil.addUsingGBLOnSpssTab(p, mSelectCasesRadio, c, 0, 1, 1, 1,
                anchor, sameRowInsets);
        DialogUtil.addUsingGBLOnSpssTab(p, topBorderPanel, c, 0, 2, 1, 1,
                anchor, sameRowInsets);
        
        c.weighty = 1.0;
        DialogUtil.addUsingGBLOnSpssTab(p, mIncSurrogatesCheck, c, 0, 3, 1, 1,
                anchor, sameRowInsets);

        return p;
    
    }
	
	/**
	 * Each best-node radio is followed by its label-and-field row, indented by two group gaps. The
	 * all-nodes radio comes last and absorbs the extra height.
	 */
	private JPanel setupNodesPanel() {
	
		JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());
        p.setBorder(mNodePanelBorder);
       
        JPanel topBorderPanel= new JPanel();
        DialogUtil.applyTopBorder(topBorderPanel);
        
        GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
       
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        Insets sameRowInsets = stdInsets;
        Insets chkBoxInsets = new Insets(stdInsets.top, DialogUtil.getComponentGroupGap()*2, stdInsets.bottom, stdInsets.right);
        
        DialogUtil.addUsingGBLOnSpssTab(p, mTerminalNodesRadio, c, 0, 0, 1, 1,
                anchor, sameRowInsets);
        DialogUtil.addUsingGBLOnSpssTab(p, mBestTerminalRadio, c, 0, 1, 1, 1,
                anchor, sameRowInsets);
        DialogUtil.addUsingGBLOnSpssTab(p, setupNumberOfNodesPanel(), c, 0, 2, 1, 1,
                anchor, chkBoxInsets);

        DialogUtil.addUsingGBLOnSpssTab(p, mBestTerminalPercentRadio, c, 0, 3, 1, 1,
                anchor, sameRowInsets);
        DialogUtil.addUsingGBLOnSpssTab(p, setupPercentPanel(), c, 0, 4, 1, 1,
                anchor, chkBoxInsets);
        
        DialogUtil.addUsingGBLOnSpssTab(p, mBestTerminalMinIndexRadio, c, 0, 5, 1, 1,
                anchor, sameRowInsets);
        DialogUtil.addUsingGBLOnSpssTab(p, setupMinIndexValPanel(), c, 0, 6, 1, 1,
                anchor, chkBoxInsets);
    
	
        c.weighty = 1.0;
        DialogUtil.addUsingGBLOnSpssTab(p, mAllNodesRadio, c, 0, 7, 1, 1,
                anchor, sameRowInsets);
        

        return p;
    
	}

	/**
	 * A left-aligned FlowLayout keeps the label and its field side by side at their preferred
	 * widths; the node-count and minimum-index rows below are built the same way.
	 */
	private JPanel setupPercentPanel() {
		
		JPanel percentPanel= new JPanel (new FlowLayout(FlowLayout.LEFT));
		percentPanel.add(mPercentLbl);
		percentPanel.add(mPercentEdit);
		
		return percentPanel;
	
	}

	private JPanel setupNumberOfNodesPanel() {
		
		JPanel numOfNodesPanel= new JPanel (new FlowLayout(FlowLayout.LEFT));
		numOfNodesPanel.add(mNumberOfNodesLbl);
		numOfNodesPanel.add(mNumberOfNodesEdit);

		return numOfNodesPanel;
		
	}

	private JPanel setupMinIndexValPanel() {
		
		JPanel minIndexPanel= new JPanel (new FlowLayout(FlowLayout.LEFT));
		minIndexPanel.add(mMinIndexLbl);
		minIndexPanel.add(mMinIndexEdit);
	
		return minIndexPanel;
	
	}
 	
	 /**
	  * The export check has no top inset and is indented by two group gaps. The file row below is
	  * indented by the standard left inset plus three group gaps, placing it further right than
	  * the check.
	  */
	 private JPanel setupExportRulesPanel() {
		 
		JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
       
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        Insets checkBoxInsets = new Insets(0, DialogUtil.getComponentGroupGap()*2, stdInsets.bottom, stdInsets.right);
        Insets lblInsets= new Insets (stdInsets.top, stdInsets.left + DialogUtil.getComponentGroupGap()*3, stdInsets.bottom, stdInsets.right);

        DialogUtil.addUsingGBLOnSpssTab(p, mExportRulesCheck, c, 0, 0, 1, 1,
                anchor, checkBoxInsets);
      
        DialogUtil.addUsingGBLOnSpssTab(p, setupFileNamePanel(), c, 0, 1, 1, 1,
                anchor,lblInsets);
       
      
        return p;
	 }

	/**
	 * The label keeps its natural width, the field takes all extra width through weightx 1, and
	 * the browse button keeps its size at the row's end. The noInsets object is reset before each
	 * add, giving the label and field a 2-pixel top inset and the button none.
	 */
	private JPanel setupFileNamePanel() {
		 JPanel p = new JPanel();
         p.setLayout(new GridBagLayout());

         GridBagConstraints c = new GridBagConstraints();
 		 c.weightx = 0.0;
         c.weighty = 0.0;
         c.fill = GridBagConstraints.HORIZONTAL;
         int anchor = GridBagConstraints.FIRST_LINE_START;
        
         Insets noInsets = new Insets(2, 0, 0, 0);
         
         DialogUtil.addUsingGBLOnSpssTab(p, mFileLbl, c, 0, 0, 1, 1,
                 anchor, noInsets);
         
         c.weightx = 1.0;
         noInsets.set(2, DialogUtil.getComponentGroupGap(), 0, 0);
         DialogUtil.addUsingGBLOnSpssTab(p, mFileEdit, c, 1, 0, 1, 1,
                 anchor, noInsets);
         
         c.weightx = 0.0;
         c.fill = GridBagConstraints.NONE;
         noInsets.set(0, DialogUtil.getComponentGroupGap(), 0, 0);
         DialogUtil.addUsingGBL(p, mBrowseButton, c, 2, 0, 1, 1,
                 GridBagConstraints.FIRST_LINE_END, noInsets);
       
         return p;
	}
}
