/*
 * Builds a dialog that collects a model handle name and a model file path, then emits MODEL HANDLE
 * command syntax with a missing-value option. init lays out the controls, and document and focus
 * events keep the OK/Paste buttons enabled only while both the name and the path are non-blank.
 * The path field is read-only, so openFileDialog is the only way a path gets in besides the reset
 * to empty. okPastePressed checks the name before generateSyntax turns the current field and radio
 * state into the command text.
 */
package com.qualara.java_client.ui.dialogs.base.transform;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PrepareModelLoadModelDlg  extends BaseProcedureDialog
    implements FocusListener, DocumentListener
{
    // Main controls
    private StringTextField mNameTxt;
    private JLabel          mNameLbl;
    /**
     * When selected, the command gets MISSING=SUBSTITUTE; otherwise mSystemMissing is the choice
     * and SYSMIS is written.
     */
    private JRadioButton    mSubstiute;
    private JRadioButton    mSystemMissing;
    private SpssButtonGroup mMissingValuesGroup;
    private JButton         mFileBtn;
    /**
     * Replaced with a fresh chooser on every openFileDialog call, so filters and the start
     * directory never carry over from an earlier open.
     */
    private RemoteFileChooser  mFileChooser;
    /**
     * Not editable; text comes only from the chooser or from setDefaults clearing it.
     */
    private FileTextField   mFileText;
   
    /**
     * Titled grid that holds both missing-value radio buttons and supplies them to the button
     * group.
     */
    private JPanel    mPanel;
    private JLabel    mLblIcon;

	public PrepareModelLoadModelDlg(JFrame ancestor)
	{
        super(ancestor,
           		true,                                               
    			TransformResBundle.getDefaultResourceBundleName(), 
    			CommonDlgResBundle.getImageFolder());
        
        setTitle(getResString ( "IDS_PREPAREMODEL_LOADMODEL" ));  
        
        // Centers the dialog over its parent frame.
        setLocationRelativeTo(getParent());
	}
	
	/**
	 * Constructs the syntax.
	 */
	 public String generateSyntax() {
		// Example: name m1, a chosen path and Substitute selected give a comment line, MODEL
		// HANDLE with NAME=m1 and the quoted path after FILE=, then /OPTIONS MISSING=SUBSTITUTE
		// and the terminator.
		StringBuffer combinedSyntax = SyntaxUtil.startSyntax();	 
	
		combinedSyntax.append("* " + getResString("IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE") + ".");
		
		// Add model handle command
		combinedSyntax.append("\n" + SyntaxUtil.getMainCommand("MODEL HANDLE") ); 
		combinedSyntax.append( SyntaxUtil.getMainCommandParamters("NAME=") ); 
		// Written without quotes, so it depends on okPastePressed having accepted the name first.
		combinedSyntax.append(mNameTxt.getText().trim());
		combinedSyntax.append(" FILE=");
		// Trimmed and passed through smartQuote so a path containing spaces stays a single
		// argument.
		combinedSyntax.append(CharacterUtil.smartQuote(mFileText.getText().trim()));
		
		//missing
		combinedSyntax.append("\n");
		combinedSyntax.append(SyntaxUtil.getSubCommand("/OPTIONS MISSING=" ));
		if (mSubstiute.isSelected())
			combinedSyntax.append("SUBSTITUTE");
		else
			combinedSyntax.append("SYSMIS");



		// Add the period
		combinedSyntax.append(SyntaxUtil.terminateSyntax());

		return combinedSyntax.toString();
	}
	
	/**
	 * Returns a context sensitive help id
	 *
	 * @return     a unique help string
	 */
	public String getDialogHelpID() {
		return "IDH_IDD_SCORING_LOAD_MODEL";
	}

	/**
	 * Returns the action key
	 * 
	 * @return Action key
	 */
	public String getIActionKey() {
		return "transform_prepare_model_load";
	}

	/**
	 * Runs the base reset, then clears both text fields and selects Substitute again.
	 */
	public void reset()
	{
		super.reset();
		setDefaults();
	}
	
	 
	@Override
	public void focusGained(FocusEvent e)
	{
		// When a path is present, selecting all of it highlights the whole chosen file when the
		// field takes focus.
		if (mFileText.getText() != null && mFileText.getText().length() > 0 ) 
		{
			mFileText.setSelectionStart(0);
			mFileText.setSelectionEnd(mFileText.getText().length());
			mFileText.requestFocus();
		}
	}

	@Override
	public void focusLost(FocusEvent e) {}
	
	public boolean okPastePressed() 
	{
		boolean ok = false;
		// The validator's result is read as an integer, with 0 meaning valid and 1 to 7 naming
		// specific faults. The second argument is passed as true.
		int nRes =  VarNameValidator.validateSPSSName(mNameTxt.getText(), true).asInt();
        String warningString = "";
        
        // map the validation result to a warning message
        switch (nRes)
        {
        case 0:
        	ok = true;
        	break;
        case 1:
        	warningString=getResString ( "ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE" );
        	break;   				
        case 2:
        {
        	warningString=getResString ( "ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE" );
        	break;
        }
        case 3:
        {
        	warningString=getResString ( "ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE" );
        	break;
        }
        case 4:
        {
        	warningString=getResString ( "ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE" );
        	break;
        }
        case 5:
        {
        	warningString=getResString ( "ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE" );
        	break;
        }

        /**
         * Invalid first character
         */
        case 6:
        {
        	warningString=getResString ("ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE");
        	break;
        }

        /**
         * Invalid last character
         */
        case 7:
        {
        	warningString=getResString ("ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE");
        	break;
        }
        
        // Any other code keeps ok false with an empty warningString, so the dialog still blocks.
        default:
        {
        	break;
        }
        
        }//case
        
        // On failure the user sees the warning, and the name text is selected so it can be retyped
        // at once.
        if (!ok)
        {            
            SpssAlertOptionPane.showWarningMessageDialog(this, warningString, VersionInfo.getAppVersionString());
        	mNameTxt.requestFocus();
        	mNameTxt.selectAll();
        }
        
		return ok;
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		enableOkButton();
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		enableOkButton();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		enableOkButton();
	}

	@Override
	protected void init() {
		// initVars must run before setDefaults and addComponents, because both use the controls it
		// creates.
		super.init();
	
		initVars();
		setDefaults();
		
		addComponents(getViewPanel());
		
		// The order from setTabTraversal becomes the Tab order; the false flag goes to
		// DialogFocusTraversalPolicy as given.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}
	
	private void initVars()
	{	
		mNameLbl = DialogUtil.createLabel(this, "IDS_PREPAREMODEL_LOADMODEL_NAME");
		mNameTxt = new StringTextField(20);
		mNameLbl.setLabelFor(mNameTxt);		
		
		// The button's action opens the file chooser instead of toggling any state.
		ToggleButtonAction inf = new ToggleButtonAction(this, "IDS_PREPAREMODEL_LOADMODEL_FILE")
		{
			public void actionPerformed(ActionEvent e)
			{
                   openFileDialog();
			}
		};
		mFileBtn = new JButton(inf);
		
		mFileText = new FileTextField();
		mFileText.setEditable(false);
		
		mSubstiute = new JRadioButton(new ToggleButtonAction(this, "IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE"));		
		mSystemMissing = new JRadioButton(new ToggleButtonAction(this, "IDS_PREPAREMODEL_LOADMODEL_SYSMISSING"));
		
		mPanel = PanelFactory.getGridPanel(
				new JComponent[]{mSubstiute, mSystemMissing},
				getResString ( "IDS_PREPAREMODEL_LOADMODEL_MISSING" ),
				2);
		
		// The group is built from the radios inside mPanel, so only one missing-value option can
		// be selected.
		mMissingValuesGroup = DialogUtil.createButtonGroup(mPanel);
		
		// The info icon's file name comes from the common dialog bundle for the current locale and
		// is resolved inside the common image folder.
		final ResourceBundle dialogBundle = ResUtil.getBundle ( CommonDlgResBundle.getDefaultResourceBundleName (), ResUtil.getLocale () );	   
		final URL imagePath = ResUtil.getImageResourceFullPath ( CommonDlgResBundle.getImageFolder () + ResUtil.getString( dialogBundle, "IDS_INFO_DOT_IMAGE" ) );	
		mLblIcon = new JLabel();
		mLblIcon.setIcon(new ImageIcon(imagePath));
		
		// Each edit to the name re-evaluates whether OK/Paste may be enabled.
		mNameTxt.getDocument().addDocumentListener(this);
		// Uses this dialog's focusGained to select the path text.
		mFileText.addFocusListener(this);
	}

	private void setDefaults()
	{
		// Substitute is the default missing-value choice after init and after every reset.
		mSubstiute.setSelected(true);
		mNameTxt.setText("");
		mFileText.setText("");
		mNameTxt.requestFocus();
	}
	
	private Vector<Object> setTabTraversal()
	{
		Vector<Object> arrange = new Vector<Object>();
		
		arrange.add(mNameTxt);
		arrange.add(mFileBtn);
		arrange.add(mFileText);
		arrange.add(mMissingValuesGroup);
		
        // The command buttons come last in the Tab order, after the input controls.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            arrange.add(mCmdButtonPanel.getComponent(i));            
        }
        
		return arrange;
	}

	private void openFileDialog(){

        // The chooser browses the server's file system when the connection is remote.
        final boolean isRemote = DataServerProxy.getDataProxy().isRemoteConnection();
		mFileChooser =   new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,RemoteFileChooser.ChooserOption.Generic, 
				FileLocationsUtil.getDataFilesDirectoryPath(),isRemote);
		mFileChooser .setDialogTitle(getResString ( "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE" ));

        RefFileFilter xmlFilter = new RefFileFilter(
				getResString ( "IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER" ),
		        getResString ( "IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION" ));

		RefFileFilter txtfilter = new RefFileFilter(
				getResString ( "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER" ),
				getResString ( "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION" ));			
		// Both filters plus the all-files filter are offered, and the filter built from the XML
		// resource keys starts selected.
		mFileChooser.addChoosableFileFilter( txtfilter );
        mFileChooser.addChoosableFileFilter( xmlFilter );
		mFileChooser.setAcceptAllFileFilterUsed( true );
		mFileChooser.setFileFilter(txtfilter);
		
		int returnValue = mFileChooser.showOpenDialog(this);
		if (returnValue == JFileChooser.APPROVE_OPTION)
		{			
	         // The chosen directory is stored as the data files path, so the next chooser opens
	         // there.
	         FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser.getCurrentDirectory().getAbsolutePath());
	          mFileText.setText(mFileChooser.getSelectedFilePath());
	          
	          // Needed here because the field is not editable and no document listener is attached
	          // to it.
	          enableOkButton();
	          mFileChooser.requestFocus();			
		}
	}
	
	private void enableOkButton()
	{
	    // OK/Paste stays disabled while the name or the path is null or only whitespace; for
	    // example, name "m1" with an empty path disables both buttons.
	    if (mNameTxt.getText() == null || mNameTxt.getText().trim().length() <= 0 || 
        		mFileText.getText() == null || mFileText.getText().trim().length() <= 0)
        {
        	enableOkPaste(false);
        }
        else
        {
        	enableOkPaste(true);
        }
	}

	private void addComponents(JPanel viewPanel2) {
		
		// Wrapped, non-focusable text beside the info icon, fixed at 160 by 50 pixels.
		JTextArea myTextArea = new JTextArea(getResString ( "IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON" ));
        myTextArea.setOpaque(false);
        myTextArea.setLineWrap(true);
        myTextArea.setWrapStyleWord(true);
        myTextArea.setFocusable(false);
        myTextArea.setRows(3);

        myTextArea.setMinimumSize(new Dimension(160, 50));
        myTextArea.setPreferredSize(new Dimension(160, 50));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        
        int anchor = GridBagConstraints.FIRST_LINE_END;
        Insets its = DialogUtil.getStandardButtonInsets();
        // Grid: row 0 holds the name label and field, row 1 the file button and path, rows 3 and 4
        // the missing-value panel, and row 5 the info panel.
        DialogUtil.addUsingGBL(viewPanel2, mNameLbl, gbc, 0, 0, 1, 1, anchor, its);
        
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel2, mNameTxt, gbc, 1, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, its);
        
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.LINE_END;
        // The larger top inset separates the file row from the name row; the same Insets object
        // also goes to the path field below.
        its.set(DialogUtil.getGroupBoxInnerMargin(), its.left, its.bottom, its.right);
        DialogUtil.addUsingGBL(viewPanel2, mFileBtn, gbc, 0, 1, 1, 1, anchor, its);
        
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel2, mFileText, gbc, 1, 1, 2, 1, anchor, its);       
        
        // missing-values option group
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_START;
        its = DialogUtil.getStandardButtonInsets();
        // weighty 1.0 lets this panel take the dialog's spare vertical space.
        DialogUtil.addUsingGBL(viewPanel2, mPanel, gbc, 1, 3, 1, 2, anchor, its);
        
        // nested panel for the info icon plus line of text
        JPanel panel = new JPanel(new GridBagLayout());
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_START;
        // A zero left inset places the icon flush with the nested panel's edge.
        its.set(its.top, 0, its.bottom, its.right);
        DialogUtil.addUsingGBL(panel, mLblIcon, gbc, 0, 0, 1, 1, anchor, its);
        
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        its = DialogUtil.getStandardButtonInsets();
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(panel, myTextArea, gbc, 1, 0, 1, 1, anchor, its);
        
        // add complete panel
        gbc.weighty = 0.0;
        gbc.fill = 23;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Spans columns 0 and 1 and stretches only horizontally, since weighty was set back to 0.
        DialogUtil.addUsingGBL(viewPanel2, panel, gbc, 0, 5, 2, 1, anchor, its);
	}
}
