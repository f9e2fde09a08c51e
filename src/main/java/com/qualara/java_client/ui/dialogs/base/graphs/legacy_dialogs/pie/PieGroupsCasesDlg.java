/*
 * Builds a Swing dialog for a pie chart that summarizes groups of cases, and turns its control
 * states into GRAPH command text. init calls initVars to create the controls, attach listeners and
 * set defaults. It then calls setupUI to lay out the panels and setTabTraversalOrder to fix the
 * focus order. Arrow buttons move variables from the source list into four target lists. Item,
 * list-data and document events all funnel into checkEnableOkPaste, which keeps OK/Paste in step
 * with the required inputs. generateSyntax reads the radio choice, target lists, nest checkboxes,
 * the data model's display-groups flag and the titles syntax.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.pie;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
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
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class PieGroupsCasesDlg extends BaseProcedureDialog 
	implements ItemListener, ListDataListener, ActionListener, DocumentListener{
	
	private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";
	/**
	 * Identifiers handed to each variable list through setIdentifier in initVars.
	 */
	private static final String COLUMNS_TARGET_VARIABLE_LIST = "COLUMNS_TARGET_VARIABLE_LIST";
	private static final String ROWS_TARGET_VARIABLE_LIST = "ROWS_TARGET_VARIABLE_LIST";
	private static final String DEFINE_SLICES_TARGET_VARIABLE_LIST = "DEFINE_SLICES_TARGET_VARIABLE_LIST";
	private static final String VARIABLE_TARGET_VARIABLE_LIST = "VARIABLE_TARGET_VARIABLE_LIST";
	private static final String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";
	
	/**
	 * Grouped in mSlicesRadioButtonGroup; whichever is selected decides whether generateSyntax
	 * writes /PIE=COUNT, /PIE=PCT or /PIE=SUM(...).
	 */
	private JRadioButton mNCasesRadio;
	private JRadioButton mPctCasesRadio;
	private JRadioButton mSumVarRadio;
	
	/**
	 * Enabled only while their own target list holds at least one variable (see doListDataChange);
	 * selected writes NEST, otherwise CROSS.
	 */
	private JCheckBox mNestVariableColumnsCheck;
	private JCheckBox mNestVariableRowsCheck;
	/**
	 * Gates mFileButton and mFilePathEdit, and when checked makes a non-empty path mandatory for
	 * OK/Paste.
	 */
	private JCheckBox mUseChartSpecCheck;
	
	private JButton mFileButton;
	
	private JLabel mVariableLabel;
	
	private SrcVariableList mSrcVariableList;
	
	private ArrowButton mVariablesArrowButton;
	private ArrowButton mDefineSlicesArrowButton;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mColumnsArrowButton;
	
	/**
	 * Created as single_item and only enabled while the Sum radio is selected.
	 */
	private TargetVariableList mVariablesTargetList;
	/**
	 * Also single_item; at least one entry is mandatory before OK/Paste is enabled.
	 */
	private TargetVariableList mDefineSlicesTargetList;
	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnsTargetList;
	
	/**
	 * Set non-editable in setDefaults, so its text comes from the file chooser in actionPerformed
	 * or is cleared in reset.
	 */
	private FileTextField mFilePathEdit;
	
	private RemoteFileChooser mFileChooser;
	private SpssButtonGroup mSlicesRadioButtonGroup;
	
	/**
	 * Only sets the caption here; the controls are created later in init.
	 */
	public PieGroupsCasesDlg(JFrame parent) throws HeadlessException {
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_PIE_GC_SUMMARIES_GROUPS_CASES_CAPTION"));
	}

	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_pie_summary_groups_cases"; //$NON-NLS-1$
	}

	/**
	 * Relies on init having created mFilePathEdit. Re-setting the same text replaces the document
	 * contents, which fires the document listeners and so runs checkEnableOkPaste on every paint.
	 */
	@Override
	public void paint(Graphics g) {
		// Move the cursor to end of textbox
		mFilePathEdit.setText(mFilePathEdit.getText());
		super.paint(g);
		super.validate();
	}
	
	/**
	 * Appends subcommands in a fixed order: PIE ... BY, optional PANEL, optional MISSING, optional
	 * TEMPLATE, then titles. For example, suppose the slices list yields region and Sum is chosen
	 * with the sum list yielding sales. The text then carries /PIE=SUM(sales) BY region, as
	 * formatted by SyntaxUtil.
	 */
	@Override
	public String generateSyntax() 
	{
		StringBuffer sb = SyntaxUtil.startSyntax();
		
		sb.append(SyntaxUtil.getMainCommand("GRAPH")); //$NON-NLS-1$
		 
		// Slice represent (required)
		String slicesVars = mDefineSlicesTargetList.getVariablesStringList();
		
		// setDefaults selects mNCasesRadio and the three radios share one group, so normally
		// exactly one of these branches runs.
		if (mNCasesRadio.isSelected()){
			sb.append("\n" + SyntaxUtil.getSubCommand("/PIE=COUNT")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (mPctCasesRadio.isSelected()){
			sb.append("\n" + SyntaxUtil.getSubCommand("/PIE=PCT")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (mSumVarRadio.isSelected()){
			String sumVars = mVariablesTargetList.getVariablesStringList();
			sb.append("\n" + SyntaxUtil.getSubCommand("/PIE=SUM(") + sumVars + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// Appended after whichever PIE form was written; OK/Paste stays disabled until the slices
		// list is non-empty, so a variable follows BY.
		sb.append(" BY " + slicesVars); //$NON-NLS-1$
		 
		// Panel by (optional)
		int nColVarCount = mColumnsTargetList.getModel().getSize();
		int nRowVarCount = mRowsTargetList.getModel().getSize();
		boolean bColSelected = nColVarCount > 0 ;
		boolean bRowSelected = nRowVarCount > 0 ;
		 
		if( bColSelected || bRowSelected ) {
			sb.append("\n" + SyntaxUtil.getSubCommand("/PANEL")); //$NON-NLS-1$ //$NON-NLS-2$
			
			if( bColSelected ) {
				sb.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList()); //$NON-NLS-1$
				sb.append(" COLOP="); //$NON-NLS-1$
				
				if (mNestVariableColumnsCheck.isSelected())
					sb.append("NEST"); //$NON-NLS-1$
				else
					sb.append("CROSS"); //$NON-NLS-1$
			}
			
			if( bRowSelected ) {
				sb.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList()); //$NON-NLS-1$
				sb.append(" ROWOP="); //$NON-NLS-1$
				
				if (mNestVariableRowsCheck.isSelected())
					sb.append("NEST"); //$NON-NLS-1$
				else
					sb.append("CROSS"); //$NON-NLS-1$
			}
		}
		
		// getBoolean can return null when the key has no value; null and false both leave out
		// /MISSING=REPORT.
		Boolean displayGroups = getDialogDataModel().getBoolean( "IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK" ); //$NON-NLS-1$
		// The null check is required because comparing the Boolean with true unboxes it and would
		// throw NullPointerException on null.
		if( displayGroups != null ) {
			if( displayGroups == true ) {
				sb.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		// Template (optional)
		if ( mUseChartSpecCheck.isSelected() ){
			// The template is written only when the checkbox is on and the path is non-empty;
			// smartQuote wraps the path for the syntax.
			String fileName = mFilePathEdit.getText();
			if ( fileName != null && fileName.length() > 0 ) {
				sb.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(fileName)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}	
		
		//Titles
		String titleSubstr = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
		// The titles helper's result is dereferenced here, so it must return an empty string
		// rather than null when there is nothing to add.
		if ( titleSubstr.length() != 0 ){
			sb.append(titleSubstr);
		}

		sb.append(SyntaxUtil.terminateSyntax());
		
		return sb.toString();
	}
	
	/**
	 * Clears every target list and the template path, points each arrow back to right and focuses
	 * the source list. setDefaults runs last to reload the source list and reselect Number of
	 * cases.
	 */
	@Override
	public void reset() {
		// let the parent do some common work
		super.reset();
		
		mVariablesTargetList.removeAll();
		
		mDefineSlicesTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnsTargetList.removeAll();
		
		mFilePathEdit.setText("");
		mUseChartSpecCheck.setSelected(false);	
			
		// itemStateChanged reads the orientation of mVariablesArrowButton to choose its enabled
		// state, so all arrows must match their now-empty target lists.
		mVariablesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);	
		mDefineSlicesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		
		mSrcVariableList.requestFocus();
		setDefaults();
	}

	/**
	 * Switching radios fires a deselect event for the old button and a select event for the new
	 * one; the isSelected tests make only the newly selected button act.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();

		// The variable to sum can only be selected when Sum is chosen.
		if (source == mSumVarRadio && mSumVarRadio.isSelected()) {
			mVariablesTargetList.setEnabled(true);
			mVariablesTargetList.setOpaque(true);

			// Orientation other than right means the arrow points back toward the source, so it is
			// enabled and the single entry is selected so the arrow can remove it.
			if (((mVariablesTargetList.getModel().getSize() > 0))
					&& (SpssArrowButton.ButtonOrientation.right != mVariablesArrowButton
							.getArrowOrientation())) {
				mVariablesArrowButton.setEnabled(true);
				mVariablesTargetList.setSelectedIndex(0);
			}

			else if (((mVariablesTargetList.getModel().getSize() > 0))
					&& (SpssArrowButton.ButtonOrientation.right == mVariablesArrowButton
							.getArrowOrientation())) {
				mVariablesArrowButton.setEnabled(false);

			} else if (mSrcVariableList.getSelectedValue() != null
					&& mSrcVariableList.getSelectedIndices().length == 1) {
				mVariablesArrowButton.setEnabled(true);

			} else {
				mVariablesArrowButton.setEnabled(false);
			}
		} 
		
		else if ((source.equals(mNCasesRadio) && mNCasesRadio.isSelected())
				|| (source.equals(mPctCasesRadio) && mPctCasesRadio
						.isSelected())) {

			// The sum variable stays in its list; generateSyntax ignores it unless Sum is selected
			// again.
			mVariablesArrowButton.setEnabled(false);

			mVariablesTargetList.setEnabled(false);
			mVariablesTargetList.setOpaque(false);

		} else if (source == mUseChartSpecCheck) {
			boolean enable = mUseChartSpecCheck.isSelected();
			mFileButton.setEnabled(enable);
			mFilePathEdit.setEnabled(enable);
		}

		// Runs for every item event, because the radio choice and template checkbox both change
		// which inputs are mandatory.
		checkEnableOkPaste();
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		// Each of the three list-data callbacks forwards to doListDataChange, which dispatches on
		// the model that fired.
		doListDataChange(e);
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		doListDataChange(e);
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		doListDataChange(e);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the file button is registered for actions. An approved choice sets the path, which
		// fires document events and re-checks OK/Paste.
		if ( e.getSource() == mFileButton ){
			if ( JFileChooser.APPROVE_OPTION == mFileChooser.showOpenDialog(this) ) {
				mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
			}
		}
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Any edit to the template path re-evaluates OK/Paste, since the path is mandatory while
		// the template checkbox is on.
		checkEnableOkPaste();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_gppg";
	}
	
	/**
	 * After the base class restores state, the first source variable is selected again.
	 */
	@Override
	public void loadDialogState() {
		super.loadDialogState();
        mSrcVariableList.setSelectedIndex(0);
	}
	
	@Override
	public void dispose() {
		super.dispose();
        // The null guard covers a dialog disposed before initVars created the chooser.
        if (mFileChooser != null)
		    mFileChooser.onDispose();
	}
	
	@Override
	protected void init() {
		// initVars must run before setupUI, because layout places the controls it creates.
		// setTabTraversalOrder reads mOptionButtonPanel and mCmdButtonPanel, which must be
		// populated by this point.
		super.init();
		initVars();
		setupUI(getViewPanel());
		setTabTraversalOrder();
		pack();
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Adds Titles before Options. setTabTraversalOrder later walks this panel's JButtons in
		// that order.
		JPanel panel = super.setupOptionsButtonPanel();
		ToggleButtonAction titlesAction = new
			ToggleButtonAction( "IDS_REPORT_COMMON_TITLES_3DOT" ) { //$NON-NLS-1$
			@Override
			public void actionPerformed( ActionEvent e )
			{
				runTitlesSubDialog();
			}
		};
		JButton button = new JButton( titlesAction );
		addOptionsPanelButton( panel, button );		
		
		ToggleButtonAction optionsAction = new
		ToggleButtonAction( "IDS_COMMON_OPTIONS_3DOT" ) { //$NON-NLS-1$
			@Override
			public void actionPerformed( ActionEvent e )
			{
				runOptionsSubDialog();
			}
		};
		button = new JButton( optionsAction );
		addOptionsPanelButton( panel, button );		
		return panel;
	}
	
	
	protected void runOptionsSubDialog()
	{
		// Both sub-dialogs are opened modally through runSubDialog from the base class.
		OptionsSubDialog dlg = new OptionsSubDialog( this, 1042 ); 
		runSubDialog( dlg );
	}
	
	protected void runTitlesSubDialog()
	{
		TitlesSubDialog dlg = new TitlesSubDialog( this );
		runSubDialog( dlg );
	}

	/**
	 * Listeners are attached before setDefaults at the end. Selecting mNCasesRadio there fires
	 * itemStateChanged, which disables the sum list and runs the first OK/Paste check while the
	 * slices list is still empty.
	 */
	private void initVars() {
		mSrcVariableList = new SrcVariableList();
		mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
	
		mVariablesTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariablesTargetList .setIdentifier(VARIABLE_TARGET_VARIABLE_LIST);
		
		mVariablesArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		
		// The formatter receives the sum target list itself; the custom renderer draws that list's
		// cells through it.
		PieSumSPSSVarFormatter sumDlgFormatter = new PieSumSPSSVarFormatter(mVariablesTargetList);
		mVariablesTargetList.setCellRenderer(new CustomVarListCellRenderer(sumDlgFormatter));
		
		// Only the sum target list gets a variable filter; the other target lists are created
		// without one.
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mVariablesTargetList.addVarFilter(filter);
		
		mDefineSlicesTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDefineSlicesTargetList.setIdentifier( DEFINE_SLICES_TARGET_VARIABLE_LIST );
		
		mDefineSlicesArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		
		// Rows and columns use the default list type, unlike the two single_item lists above.
		mRowsTargetList = new TargetVariableList();
		mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST);
		
		mRowsArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);

		mColumnsTargetList = new TargetVariableList();
		mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST);
		
		mColumnsArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);

		
		mNCasesRadio = DialogUtil.createRadioButton(this, "IDS_PIE_GC_N_CASES_RADIO", null); //$NON-NLS-1$
		mSumVarRadio = DialogUtil.createRadioButton(this, "IDS_PIE_GC_SUM_VAR_RADIO", null); //$NON-NLS-1$
		mPctCasesRadio = DialogUtil.createRadioButton(this, "IDS_PIE_GC_PCT_CASES_RADIO", null); //$NON-NLS-1$

		// The group is also added as one tab stop in setTabTraversalOrder.
		mSlicesRadioButtonGroup = new SpssButtonGroup();
		mSlicesRadioButtonGroup.add(mNCasesRadio);
		mSlicesRadioButtonGroup.add(mSumVarRadio);
		mSlicesRadioButtonGroup.add(mPctCasesRadio);
		
		mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_PIE_GC_NEST_VAR_NO_EMPTY_ROW_CHECK", null);	 //$NON-NLS-1$
		mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_PIE_GC_NEST_VAR_NO_EMPTY_COL_CHECK", null);	 //$NON-NLS-1$
		mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_PIE_GC_USE_CHART_CHECK", null); //$NON-NLS-1$
		mFileButton = DialogUtil.createButton(this, "IDS_PIE_GC_FILE_BUTTON", null); //$NON-NLS-1$
		
		mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE"); //$NON-NLS-1$
		mVariableLabel.setLabelFor(mVariablesTargetList);

		mFilePathEdit = new FileTextField();
		mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
		mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());
		
		mFileChooser = new GraphsRemoteFileChooser(this);	
		
		// Listeners sit on the models, so doListDataChange compares event sources against
		// getModel(); replacing a list's model would drop its listener.
		mVariablesTargetList.getModel().addListDataListener(this);
		mDefineSlicesTargetList.getModel().addListDataListener(this);
		mRowsTargetList.getModel().addListDataListener(this);
		mColumnsTargetList.getModel().addListDataListener(this);

		// All three radios need the listener so that leaving Sum disables the sum list.
		mSumVarRadio.addItemListener(this);
		mUseChartSpecCheck.addItemListener(this);
		mNCasesRadio.addItemListener(this);
		mPctCasesRadio.addItemListener(this);
		mFileButton.addActionListener(this);
		mFilePathEdit.getDocument().addDocumentListener(this);

		// Each arrow is registered with the source list as right and its target as left. The
		// define-slices arrow is registered in setupDefineSlicesPanel instead, so it works only
		// after setupUI.
		mVariablesArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mVariablesArrowButton.registerVariableList(mVariablesTargetList, SpssArrowButton.ButtonOrientation.left);

		mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
		
		mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);
		
		setDefaults();
	}

	/**
	 * Builds the tab order explicitly: source list, slice choices, arrows, target lists with their
	 * nest checkboxes, template controls, then the option and command buttons.
	 */
	private void setTabTraversalOrder() {

		Vector<Object> v = new Vector<Object>();
		
		v.add(mSrcVariableList);
		v.add(mSlicesRadioButtonGroup);	
		v.add(mVariablesArrowButton);
		v.add(mVariablesTargetList);
		v.add(mDefineSlicesArrowButton);
		v.add(mRowsArrowButton);
		v.add(mColumnsArrowButton);	
		v.add(mDefineSlicesTargetList);
		v.add(mRowsTargetList);
		v.add(mNestVariableRowsCheck);
		v.add(mColumnsTargetList);
		v.add(mNestVariableColumnsCheck);		
		v.add(mUseChartSpecCheck);
		v.add(mFileButton);
		
		Component comps[] = this.mOptionButtonPanel.getComponents();
		for( Component c : comps ) {
			// Only JButtons are taken from the option panel, while every component of the command
			// panel is included.
			if( c instanceof JButton ) {
				v.add( c );
			}
		}
		
		comps = this.mCmdButtonPanel.getComponents();
		for( Component c : comps ) {
			v.add( c );
		}		

		DialogFocusTraversalPolicy p = new DialogFocusTraversalPolicy(v, false);
		this.setFocusTraversalPolicy(p);
	}

	/**
	 * Row or column changes only toggle the matching nest checkbox; only slice or sum list changes
	 * affect OK/Paste.
	 */
	private void doListDataChange(ListDataEvent e) {
		Object source = e.getSource();

		if (source == mRowsTargetList.getModel()) {
			mNestVariableRowsCheck.setEnabled((mRowsTargetList.getModel()
					.getSize() > 0));
		} else if (source == mColumnsTargetList.getModel()) {
			mNestVariableColumnsCheck.setEnabled((mColumnsTargetList.getModel()
					.getSize() > 0));
		} else if (source == mDefineSlicesTargetList.getModel()
				|| source == mVariablesTargetList.getModel()) {
			checkEnableOkPaste();
		}
	}
	
	/**
	 * Example: the slices list holds one variable and Sum is selected with an empty sum list, so
	 * enable becomes false. In another case, slices is filled, Number of cases is chosen and the
	 * template box is checked with an empty path; the template test then sets enable false.
	 */
	private void checkEnableOkPaste() {
		// default to true assuming all ifs pass
		boolean enable = true;


		//DefineSlices is mandatory 
		if (mDefineSlicesTargetList.getModel().getSize() <= 0) {
			enable = false;
		}else if (mSumVarRadio.isSelected()) {
			//the variable to sum is mandatory when the Sum radio button is selected
			enable = mVariablesTargetList.getModel().getSize() > 0;
		}
		
		// If the chart template checkbox is selected, the path is also mandatory
		if (enable){
			if (mUseChartSpecCheck.isSelected()){
				String fileName = mFilePathEdit.getText();
				if ( fileName != null && fileName.length() > 0 )
					enable = true;
				else enable = false;
			}
		}

		enableOkPaste(enable);
	}

	// set default values for controls
	private void setDefaults() {
		// The path field is made transparent and read-only, so only the chooser or reset changes
		// it.
		mFilePathEdit.setOpaque(false);
		mFilePathEdit.setEditable(false);

		// Reloads the source list from the active dataset on each call, which happens from both
		// initVars and reset.
		mSrcVariableList.loadFromActiveDataset();
		// select the first item in the source variable list 
		mSrcVariableList.setSelectedIndex(0);

		// Default check for Number of cases radio button
		mNCasesRadio.setSelected(true);
		// Sum is not the default choice, so the sum label, list and arrow start disabled.
		setVariableEnable(false);

		// Disable the nesting checkboxes until rows/columns contain variables
		mNestVariableRowsCheck.setEnabled(false);
		mNestVariableColumnsCheck.setEnabled(false);

		// Disable the file button
		mFileButton.setEnabled(false);
	
	}

	// handle enable/disable for variable controls
	private void setVariableEnable(boolean enable) {
		
		// handle enable/disable for variables controls
		mVariableLabel.setEnabled(enable);
		// The arrow's state changes only when the source list is non-empty and exactly one item is
		// selected; otherwise it keeps its current enabled state.
		if ((mSrcVariableList.getModel().getSize() > 0)
				&& (mSrcVariableList.getSelectedIndices().length == 1))
			mVariablesArrowButton.setEnabled(enable);
		mVariablesTargetList.setEnabled(enable);
		mVariablesTargetList.setOpaque(enable);
		

	}

	/**
	 * Row 0 holds the summaries panel with weighty 1, so it takes extra height; row 1 holds the
	 * template panel with weighty 0.
	 */
	private void setupUI(JPanel viewPanel) {
		JPanel summariesPanel = setupSummariesGroupCasesPanel();
		JPanel templatePanel = setupTemplatePanel();

		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		
		int gap = DialogUtil.getGroupBoxInnerMargin();
		
		Insets insets = new Insets(gap,0,0,0);
		DialogUtil.addUsingGBL(viewPanel, summariesPanel, c, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
	
		insets.set(gap,0,gap,gap);
		
		c.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, templatePanel, c, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);		
	}

	/**
	 * The source list fills the left column across three rows. The right column stacks the
	 * slice-representation panel, the define-slices panel and the panel-by panel, and only the
	 * last of these grows vertically.
	 */
	private JPanel setupSummariesGroupCasesPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		JLabel label = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL"); //$NON-NLS-1$
		label.setLabelFor(mSrcVariableList);

		JScrollPane scrollPane = new JScrollPane(mSrcVariableList);
		// Sizing the scroll pane to the list's minimum size keeps the dialog's packed width from
		// following the variable names.
		scrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
		
		JPanel sliceRepresentPanel = setupSliceRepresentPanel();
		JPanel defineSlicesPanel = setupDefineSlicesPanel();
		JPanel panelByPanel = setupPanelByPanel();
		
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		
		JPanel labelPanel = new JPanel(new GridBagLayout());	
		labelPanel.setBorder(BorderFactory.createEmptyBorder());
		
		// Source list label panel
		DialogUtil.addUsingGBL(labelPanel, label, c, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		
		int gap = DialogUtil.getGroupBoxInnerMargin();
		int innerGap = DialogUtil.getComponentGroupGap();
		
		DialogUtil.addUsingGBL(labelPanel, scrollPane, c, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);		
		DialogUtil.addUsingGBL(panel, labelPanel, c, 0, 0, 1, 3,
				GridBagConstraints.FIRST_LINE_START, null);
		
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;
		Insets insets = new Insets(0,innerGap,0,gap);
		DialogUtil.addUsingGBL(panel, sliceRepresentPanel, c, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set( 0, 0, gap, gap);
		DialogUtil.addUsingGBL(panel, defineSlicesPanel, c, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		insets.set(0, innerGap, 0, gap);
		DialogUtil.addUsingGBL(panel, panelByPanel, c, 1, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		return panel;
	}

	/**
	 * Number of cases sits at (0,0), Percent at (1,0) and Sum at (0,1). The sum variable panel
	 * sits below them and spans both columns.
	 */
	private JPanel setupSliceRepresentPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		
		JPanel mediaPanel = setupVariablePanel();
		
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PIE_GC_SLICE_REPRESENT_CAPTION"))); //$NON-NLS-1$
		GridBagConstraints c = new GridBagConstraints();
		
		c.weightx = 0;
		Insets stdRBConstraint =  DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mNCasesRadio, c, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, stdRBConstraint);
		DialogUtil.addUsingGBL(panel, mSumVarRadio, c, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, stdRBConstraint);
		DialogUtil.addUsingGBL(panel, mPctCasesRadio, c, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, stdRBConstraint);

		c.weightx = 1;
		c.weighty = 1;		
		c.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(panel, mediaPanel, c, 0,2, 2, 1,
				GridBagConstraints.FIRST_LINE_START,null);
		
		return panel;
	}
	
	/**
	 * The label sits above the sum list, with the arrow to their left spanning both rows;
	 * scrollbars are turned off because the list holds one item.
	 */
	private JPanel setupVariablePanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		JScrollPane scrollPane = new JScrollPane(mVariablesTargetList);
		scrollPane.setPreferredSize(mVariablesTargetList.getMinimumSize());
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0;
		c.weighty = 0;
		
		int gap = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(gap, gap, 0, 0);
		DialogUtil.addUsingGBL(panel, mVariableLabel, c, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		Insets arrowBtnMargin = DialogUtil.getArrowButtonInsets();
		insets = new Insets(0, gap, gap * 2, arrowBtnMargin.right);
		DialogUtil.addUsingGBL(panel, mVariablesArrowButton, c, 0, 0, 1, 2,
				GridBagConstraints.PAGE_END, insets);
		
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		
		insets = new Insets(0, gap -2, gap * 2, gap);
		DialogUtil.addUsingGBL(panel, scrollPane, c, 1, 1, 1, 1,
				GridBagConstraints.PAGE_END, insets);
		
		return panel;
	}

	private JPanel setupDefineSlicesPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		// This arrow is registered here rather than in initVars, so setupUI must run before it can
		// move variables.
		mDefineSlicesArrowButton.registerVariableList(mSrcVariableList,
				SpssArrowButton.ButtonOrientation.right);
		mDefineSlicesArrowButton.registerVariableList(mDefineSlicesTargetList,
				SpssArrowButton.ButtonOrientation.left);

		JLabel defineSlicesLabel = DialogUtil.createLabel(this, "IDS_PIE_GC_DEFINE_SLICES_COLON_LABEL"); //$NON-NLS-1$
		defineSlicesLabel.setLabelFor(mDefineSlicesTargetList);

		JScrollPane scrollPane = new JScrollPane(mDefineSlicesTargetList);
		scrollPane.setPreferredSize(mDefineSlicesTargetList.getMinimumSize());
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		Insets arrowBtnMargin = DialogUtil.getArrowButtonInsets();
		int gap = DialogUtil.getComponentGroupGap();
		int grouBoxmargin = DialogUtil.getGroupBoxInnerMargin();
		
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1;
		c.weighty = 0;
		// The small literal offsets of 3 and 4 align the label, arrow and list with the rows and
		// columns lists in the panel-by group.
		Insets insets = new Insets(gap, 3, 0, grouBoxmargin);
		DialogUtil.addUsingGBL(panel, defineSlicesLabel, c, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		c.weightx = 0;
		insets.set(0, arrowBtnMargin.left + grouBoxmargin + 3, 0, arrowBtnMargin.right);
		DialogUtil.addUsingGBL(panel, mDefineSlicesArrowButton, c, 0, 0, 1, 2,
				GridBagConstraints.PAGE_END, insets);
		
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 3, 0, grouBoxmargin + 4);
		DialogUtil.addUsingGBL(panel, scrollPane, c, 1, 1, 1, 1,
				GridBagConstraints.PAGE_END, insets);

		return panel;
	}

	private JPanel setupPanelByPanel() {
		
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_PIE_GC_ROWS_COLON_LABEL"); //$NON-NLS-1$
		rowsLabel.setLabelFor(mRowsTargetList);
	
		JLabel colsLabel = DialogUtil.createLabel(this, "IDS_PIE_GC_COLUMNS_COLON_LABEL"); //$NON-NLS-1$
		colsLabel.setLabelFor(mColumnsTargetList);
		
		// PanelFactory receives the eight components in a fixed order: rows label, arrow, list and
		// nest box, then the same four for columns.
		return PanelFactory.getGraphsPanelByPanel(new JComponent[] {
				rowsLabel, mRowsArrowButton, mRowsTargetList,  mNestVariableRowsCheck,
				colsLabel, mColumnsArrowButton, mColumnsTargetList, mNestVariableColumnsCheck}, 		
			getResString("IDS_PIE_GC_PANEL_BY_CAPTION") //$NON-NLS-1$
			);
	
	}

	private JPanel setupTemplatePanel() {
		// the remaining slots stay null
		JComponent[] components = new JComponent[8];
		// Slot order matters to PanelFactory: checkbox first, then the file button, then the path
		// field.
		components[0] = mUseChartSpecCheck;
		components[1] = mFileButton;
		components[2] = mFilePathEdit;
		return PanelFactory.getGraphsChartTemplatePanel(components, 
			getResString("IDS_PIE_GC_TEMPLATE_CAPTION") //$NON-NLS-1$
			);
	}
}
