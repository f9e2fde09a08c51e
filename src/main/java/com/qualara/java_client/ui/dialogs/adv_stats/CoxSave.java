/*
 * Builds the Cox regression Save sub-dialog: a group of seven checkboxes whose actions are bound
 * to the parent procedure dialog, and an XML export row with a path field and a Browse button.
 * init must create the field and button in initVars before the export panel places them. It then
 * lays out both groups, fixes the tab order and packs. loadState enables DFBETA only when the
 * parent data reports variables, and setDefaults then disables every control when
 * RemoteFileChooser.enableSaveInModeler() is false. On Continue the export path is validated, and
 * BrowseButton fills the path field from a remote save chooser.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Class to implement the Cox Regression Save dialog
 */

public class CoxSave extends BaseSubDialog
{	
	/**
	 * Command names handed to ToggleButtonAction along with mParentDlg, so each checkbox's action
	 * is registered on the parent dialog rather than on this sub-dialog.
	 */
	public static final String FUNCTION_CHECK =  "IDS_COX_REG_SAVE_FUNCTION";
	public static final String STD_ERROR_CHECK = "IDS_COX_REG_SAVE_STD_ERROR";
	public static final String LOG_MINUS_LOG_CHECK = "IDS_COX_REG_SAVE_LOG_MIN_LOG";
	public static final String HAZARD_FUNC_CHECK = "IDS_COX_REG_SAVE_HAZARD_FUNCTION";
	public static final String X_BETA_CHECK = "IDS_COX_REG_SAVE_X_BETA";
	public static final String PARTIAL_RESID_CHECK = "IDS_COX_REG_SAVE_PARTIAL_RESID";
	public static final String DFBETA_CHECK = "IDS_COX_REG_SAVE_DFBETA";

	/**
	 * Created in setupSurvivalPanel during init, so these are null until init has run.
	 */
	protected JCheckBox                     mPartialResidualCheck;
	protected JCheckBox                     mHazardCheck;
	protected JCheckBox                     mFunctionCheck;
	protected JCheckBox                     mStandardErrorCheck;
	protected JCheckBox                     mLogCheck;
	protected JCheckBox                     mXBetaCheck;

	/**
	 * Enabled or disabled in setDefaults according to whether the parent data file has variables.
	 */
	private JCheckBox mDfBetaCheck;
	/**
	 * Field and button are built in initVars, ahead of setupExportXMLPanel, which places them.
	 */
	private FileTextField mXmlFileTextField;
	private JButton mBrowseXmlButton;
	private JLabel mFileLabel;
	
	/**
	 * Constructor. Calls super with dialog title
	 */
	public CoxSave(BaseProcedureDialog parentDlg)
	{
		// The title comes from the parent dialog's resources rather than this dialog's.
		super(parentDlg, 
				parentDlg.getResString("IDS_COX_REG_SAVE_TITLE"), //$NON-NLS-1$
				true);
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_cox_sav"; //$NON-NLS-1$
	}
	
	@Override
	protected void init()
	{
		super.init();
		
		// Must come before setupExportXMLPanel, which passes mXmlFileTextField and
		// mBrowseXmlButton to setLabelFor and addUsingGBL; called any later, those calls would
		// receive null.
		initVars();

		JPanel viewPanel = getViewPanel();
	    
		// setup View Panel components
	    GridBagConstraints gbc = new GridBagConstraints();
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    // The bottom gap separates the survival group from the export group placed below it.
	    Insets i = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
	    
	    JPanel survivalPanel = setupSurvivalPanel();
	    // The survival group absorbs all extra width and height, so it grows when the dialog is
	    // resized.
	    gbc.weightx = 1.0; gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.BOTH;
	    DialogUtil.addUsingGBL(viewPanel, survivalPanel, gbc, 0, 0, 1, 1, anchor, i);
	    
	    JPanel exportXmlPanel = setupExportXMLPanel();
	    gbc.weightx = 0.0; gbc.weighty = 1.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    DialogUtil.getStandardControlInsets();
	    // The same Insets object is reused here, now with a group gap both above and below the
	    // export group.
	    i.set(DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap(), 0);
	    DialogUtil.addUsingGBL(viewPanel, exportXmlPanel, gbc, 0, 1, 1, 1, anchor, i);
	    
	    // Runs only once both panels exist, because the tab order list references their controls
	    // and the command button panel.
	    setTabTraversalPolicy();
	    
	    // Sizes the dialog to the preferred sizes of the finished layout.
	    pack();
	} // end init()

    @Override
    protected void loadState(DialogDataModel data) {
	super.loadState(data);

	// determine whether the parent data file is a variable-less file or not
	Integer count = data.getInteger("COUNT_KEY"); //$NON-NLS-1$
	setDefaults(count != null && count.intValue() > 0);
    }

    protected void setDefaults(boolean parentHasVariables){
	// DFBETA is only available when the parent data file has variables
	mDfBetaCheck.setEnabled(parentHasVariables);
	
	// Runs after the DFBETA line, so when saving in the modeler is not enabled this block
	// overrides it, and every control in the dialog ends up disabled.
	if (!RemoteFileChooser.enableSaveInModeler())
	{	
		mFunctionCheck.setEnabled(false);
		mStandardErrorCheck.setEnabled(false);
	    mLogCheck.setEnabled(false);
		mHazardCheck.setEnabled(false);
		mPartialResidualCheck.setEnabled(false);
		mDfBetaCheck.setEnabled(false);
		mXBetaCheck.setEnabled(false);				
		mXmlFileTextField.setEnabled(false);
		mBrowseXmlButton.setEnabled(false);	
		mFileLabel.setEnabled(false);
	}
    }

    /** Validates the XML export file path before closing the dialog
     */
@Override
    public boolean continuePressed() {
		boolean isValidPath = true;
		
	    // Validation is skipped only for a Clementine caller with no browse callback registered,
	    // in which case the method returns true unchecked; any other caller, or a Clementine
	    // caller with a callback, has the path validated.
	    if(!CommandLine.isClementineCaller() || (RemoteFileChooser.getFileBrowseCallback()!=null) )
	    {
		    // The last argument tells the validator whether the data proxy is on a remote
		    // connection.
		    isValidPath = FileValidator.validatePath(this, mXmlFileTextField.getText(), true, DataServerProxy.getDataProxy().isRemoteConnection());
			
		    if (!isValidPath)
		    {
		    	// Focus goes back to the path field so the user can correct it, and the false
		    	// result is returned to the caller.
		    	mXmlFileTextField.requestFocus();
		    }
	    }
	    return isValidPath;
    }
	
	/**
	 * Set up the Survival panel
	 * 
	 * @return the Survival panel
	 */
	private JPanel setupSurvivalPanel()
	{
		// create Survival panel
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_COX_REG_SAVE_SURVIVAL_TITLE"))); //$NON-NLS-1$
		
		// add components to survival panel
		GridBagConstraints gbc = new GridBagConstraints();
	    // Horizontal weight lets the checkbox columns share extra width, while NONE keeps each
	    // checkbox at its preferred size.
	    gbc.weightx = 1.0; gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    Insets i = DialogUtil.getStandardControlInsets();
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	
	    mFunctionCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, FUNCTION_CHECK));
	    DialogUtil.addUsingGBL(panel, mFunctionCheck, gbc, 0, 0, 1, 1, anchor, i);
	
	    mStandardErrorCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, STD_ERROR_CHECK));
	    DialogUtil.addUsingGBL(panel, mStandardErrorCheck, gbc, 0, 1, 1, 1, anchor, i);
	
	    // Giving the last row of a column a vertical weight lets that row take the spare height,
	    // keeping the checkboxes above it packed at the top.
	    gbc.weighty = 1.0;
	    mLogCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, LOG_MINUS_LOG_CHECK));
	    DialogUtil.addUsingGBL(panel, mLogCheck, gbc, 0, 2, 1, 1, anchor, i);
	
	    gbc.weighty = 0.0;
	    mHazardCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, HAZARD_FUNC_CHECK));
	    DialogUtil.addUsingGBL(panel, mHazardCheck, gbc, 1, 0, 1, 1, anchor, i);
	
	    mPartialResidualCheck = new JCheckBox(new ToggleButtonAction(mParentDlg,PARTIAL_RESID_CHECK));
	    DialogUtil.addUsingGBL(panel, mPartialResidualCheck, gbc, 1, 1, 1, 1, anchor, i);
	
	    gbc.weighty = 1.0;
	    mDfBetaCheck = new JCheckBox(new ToggleButtonAction(mParentDlg,DFBETA_CHECK));
	    DialogUtil.addUsingGBL(panel, mDfBetaCheck, gbc, 1, 2, 1, 1, anchor, i);
	
	    mXBetaCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, X_BETA_CHECK));
	    // X-beta sits alone in a third column, at the top row.
	    DialogUtil.addUsingGBL(panel, mXBetaCheck, gbc, 2, 0, 1, 1, anchor, i);
	
	    return panel;
	} // end setupSurvivalPanel()
	
	/**
	 * Set up the Export to XML panel
	 * @return the Export to XML panel
	 */
	private JPanel setupExportXMLPanel()
    {
    	JPanel exportXmlPanel = new JPanel(new GridBagLayout());
    	exportXmlPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_COX_REG_SAVE_EXPORT_TITLE"))); //$NON-NLS-1$
	    
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0; gbc.weighty = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
	    // One equal margin on all sides is used for the label, the field and the button.
	    Insets i = new Insets(groupBoxInnerMargin,
	    						groupBoxInnerMargin, 
	    						groupBoxInnerMargin,
	    						groupBoxInnerMargin);
	    
	    // XML export file
	    mFileLabel = DialogUtil.createLabel(this, "IDS_COX_REG_SAVE_EXPORT_FILE");
	    // Links the label to the path field, which already exists because initVars ran first.
	    mFileLabel.setLabelFor(mXmlFileTextField);
	    DialogUtil.addUsingGBL(exportXmlPanel, mFileLabel, gbc, 0, 0, 1, 1, anchor, i);
	    
	    gbc.weightx = 1.0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    i.set(groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
	    // Only the path field gets horizontal weight and fill, so it stretches while the label and
	    // Browse button keep their preferred widths.
	    DialogUtil.addUsingGBL(exportXmlPanel, mXmlFileTextField, gbc, 1, 0, 1, 1, anchor, i);
	
	    gbc.weightx = 0.0;
	    gbc.fill = GridBagConstraints.NONE;
	    i.set(groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
	    DialogUtil.addUsingGBL(exportXmlPanel, mBrowseXmlButton, gbc, 2, 0, 1, 1, anchor, i);
	    
	    return exportXmlPanel;
	} // end setupExportXMLPanel()
	
	/**
	 * Initializes various GUI variables
	 */
	private void initVars()
    {
    	mXmlFileTextField = new FileTextField();
    	// A preferred width of 31 columns sets the starting width of the export row before the
    	// layout stretches it.
    	mXmlFileTextField.setColumns(31);
    	// This action is keyed to this sub-dialog with "EXPORT_XML_FILE_PATH", unlike the
    	// checkboxes, which are bound to the parent.
    	mXmlFileTextField.setAction(new TextFieldAction(this, "EXPORT_XML_FILE_PATH")); //$NON-NLS-1$
    	// BrowseButton receives this dialog as its target, and its actionPerformed handles the
    	// file selection.
    	mBrowseXmlButton = new JButton (new BrowseButton(this, "IDS_BROWSE_3_DOT")); //$NON-NLS-1$
    }
	
	private void setTabTraversalPolicy()
	{
		// Tab order runs through the checkboxes column by column, then the path field and the
		// Browse button.
		Vector<Component> v = new Vector<Component>();
		v.add(mFunctionCheck);
	    v.add(mStandardErrorCheck);
	    v.add(mLogCheck);
	    v.add(mHazardCheck);
	    v.add(mPartialResidualCheck);
	    v.add(mDfBetaCheck);
	    v.add(mXBetaCheck);
	    v.add(mXmlFileTextField);
	    v.add(mBrowseXmlButton);
	    
	    // The command buttons are appended last, in the order their container holds them.
	    Component[] components = mCmdButtonPanel.getComponents();
	    for (int i = 0; i < components.length; i++) 
	    {
			v.add(components[i]);
	    } 
	    
	    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	
	}
	
	/**
	 * Inner class to handle file selection for XML file
	 */
	private class BrowseButton extends ToggleButtonAction
	{
		/**
		 * Constructor. Sets up the Action properties
		 * @param target used by Action to send messages to target
		 * @param commandName command string, used to fetch matching list of Actions
		 */
		public BrowseButton(BaseDialog target, String commandName)
		{
			super(target, commandName);
		}
		
	    @Override
	    public void actionPerformed(ActionEvent e)
	    {
	    	// Acts only when the event comes from the Browse button itself.
	    	if (e.getSource() == mBrowseXmlButton)
	    	{
	    		// file
	    	    final RemoteFileChooser chooser = 
	    	        new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
	    	                RemoteFileChooser.ChooserOption.Data,
	    	                FileLocationsUtil.getDataFilesDirectoryPath(),
	    	                DataServerProxy.getDataProxy().isRemoteConnection());
	    	    
				chooser.setDialogTitle (CoxSave.this.getResString("IDS_COX_REG_SAVE_EXPORT_DIALOG_TITLE"));
		    	RefFileFilter refFileFilter = new RefFileFilter(
		    			CoxSave.this.getResString("IDS_COX_REG_SAVE_EXPORT_DIALOG_FILE_FILTER"), 
		    			CoxSave.this.getResString("IDS_COX_REG_SAVE_EXPORT_DIALOG_XML_FILE_EXTENSION"));

		    	chooser.setFileFilter(refFileFilter);
		    	// Only the XML filter is offered and directories cannot be chosen, so a selection
		    	// is always a file path.
		    	chooser.setAcceptAllFileFilterUsed(false);
		    	chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		    	
		    	if (chooser.showSaveDialog(CoxSave.this) == JFileChooser.APPROVE_OPTION)
		    	{
		    		// The chosen directory is stored so later data file choosers open there;
		    		// cancelling leaves both it and the path field unchanged.
		    		FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
		    		mXmlFileTextField.setText(chooser.getSelectedFilePath());
		    		// Moving the caret to position 0 keeps the start of a long path in view.
		    		mXmlFileTextField.setCaretPosition(0);
				}
	    	}
	    }
	} // end inner class BrowseButton
	
} // end class CoxSave
