/*
 * Collects two output paths, a data file and a metadata file, each picked through a remote
 * save-file chooser opened by its button, and turns them into a SAVE DATA COLLECTION command with
 * /OUTFILE and /METADATA subcommands plus any drop-variables syntax captured from the data file
 * chooser. init builds the buttons and fields in initVars before setupMainPanel and
 * setTabTraversal read them. loadDialogState restores both paths and the drop syntax from the
 * dialog data model and then shows the dialog, while saveDialogState adds the drop syntax to what
 * the base class stores. OK and Paste are enabled only once both paths are non-empty.
 */
package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RefWindowsFileChooserUI;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

public class ExportToDimensionDlg extends BaseProcedureDialog {

	/**
	 * Key used both by the data file field's TextFieldAction and by loadDialogState when reading
	 * the saved data file path back from the dialog data model.
	 */
	private static final String DATA_FILE_TEXT_FIELD_KEY = "IDS_DATA_FILE_TEXT_FIELD";
	private static final String META_DATA_FILE_TEXT_FIELD_KEY = "IDS_META_DATA_FILE_TEXT_FIELD_KEY";

	private JButton mDataFileButton;
	private JButton mMetaDataFileButton;
	
	private RemoteFileChooser mDataRemoteFileChooser;
	private RemoteFileChooser mMetadataRemoteFileChooser;
	
	private FileTextField mDataFileTextField;
	private FileTextField mMetaDataFileTextField;
	
	/**
	 * Drop-variables syntax read from the data file chooser's UI after an approved choice; it is
	 * appended as is after /METADATA, and null means nothing is appended.
	 */
	private String mDropSyntax;
	
    public ExportToDimensionDlg( JFrame parent ) throws HeadlessException {
        super(parent, true, FileResBundle.getDefaultResourceBundleName(), FileResBundle.getImageFolder());
        setTitle(getResString("IDS_EXPORT_TO_DIMENSION_TITLE"));
        setLocationRelativeTo(getParent());
    }

    // SAVE DATA COLLECTION
    // /OUTFILE=File
    // /METADATA=File
    // [drop variables syntax]
    
	@Override
	public String generateSyntax() {
		
        // Each subcommand starts on a new line; for a data path ending in a.sav and a metadata
        // path ending in a.mdd, the result is the command line, then /OUTFILE= with the quoted
        // .sav path, then /METADATA= with the quoted .mdd path, then any drop syntax, then the
        // terminator.
        StringBuffer sb = SyntaxUtil.startSyntax();
        sb.append(SyntaxUtil.getMainCommand("SAVE DATA COLLECTION"));
        
        sb.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE="));
        sb.append(CharacterUtil.smartQuote(mDataFileTextField.getText()));
        
        sb.append("\n").append(SyntaxUtil.getSubCommand("/METADATA="));
        sb.append(CharacterUtil.smartQuote(mMetaDataFileTextField.getText()));	
        
        // Null when no data file has been chosen and none was restored, so the command then
        // carries only the two file subcommands.
        if (mDropSyntax != null) {
    		sb.append(mDropSyntax);
        }
       
        sb.append(SyntaxUtil.terminateSyntax());
        
    	return sb.toString();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_dimensions_export";	}

	@Override
	public String getIActionKey() {
		return "file_export_to_dimensions";
	}

	@Override
	public void reset() {
		super.reset();
		
		//clear file names
		mDataFileTextField.setText("");
		mMetaDataFileTextField.setText("");
		enableOkPaste(false);

	}

	/**
	 * Enables only when both texts are non-empty; if either getText returns null, the current
	 * button state is left untouched. For example, a chosen data file with an empty metadata field
	 * disables OK and Paste.
	 */
	private void enableOkPasteButtons() {
		
		//OK and Paste only when both file names are filled in
		if (mDataFileTextField.getText() != null && mMetaDataFileTextField.getText() != null) {
			if (!mDataFileTextField.getText().equals("") && !mMetaDataFileTextField.getText().equals("")) {
				enableOkPaste(true);
			} else {
				enableOkPaste(false);
			}
		}
		
	}
		
	@Override
	protected void init() {
		// initVars must run before setupMainPanel and before the traversal policy is built, since
		// both use the buttons and fields it creates; pack then sizes the dialog to the finished
		// layout.
		super.init();
		
		initVars();

		setupMainPanel(getViewPanel());

		// setting up tab traversal
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));		

		pack();
		
	}

	@Override
	protected void loadDialogState() {
		
		//first load variables
		mDropSyntax = getDialogDataModel().getString("EXPORT_DIMENSION_DROP_SYNTAX_KEY");
		
	    String dataFileTxtFieldString = getDialogDataModel().getString(DATA_FILE_TEXT_FIELD_KEY);
	    // A missing value keeps the empty text that initVars set.
	    if ( dataFileTxtFieldString != null ) {
	        mDataFileTextField.setText(dataFileTxtFieldString);
	    }

	    String metaDataFileTxtFieldString = getDialogDataModel().getString(META_DATA_FILE_TEXT_FIELD_KEY);
	    if ( metaDataFileTxtFieldString != null ) {
	        mMetaDataFileTextField.setText(metaDataFileTxtFieldString);
	    }
		   
		// Recomputed from the restored paths before the dialog becomes visible, so two restored
		// paths enable OK and Paste straight away.
		enableOkPasteButtons();
		setVisible(true);		
	}
	@Override
	protected void saveDialogState() {
		//first save base
		super.saveDialogState();
		
		// May store null when no data file chooser was ever approved.
		getDialogDataModel().putString("EXPORT_DIMENSION_DROP_SYNTAX_KEY", mDropSyntax);
		
	}
	
	private void initVars() {

		mDataFileTextField = new FileTextField();
		mDataFileTextField.setAction(new TextFieldAction(this,DATA_FILE_TEXT_FIELD_KEY));
		mDataFileTextField.setText("");
		mDataFileTextField.setBorder(null);
		// A new chooser is created on every click, starting in the application.home directory with
		// a trailing file separator.
		ToggleButtonAction dataAction = new ToggleButtonAction(this, "IDS_DATA_FILE_3DOT") {
			public void actionPerformed(ActionEvent e) {
		        
				mDataRemoteFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, 
		        		RemoteFileChooser.ChooserOption.ExportDimensions, 
		        		System.getProperty("application.home").concat(System.getProperty("file.separator")), 		        		 
		        		false, 
		        		true, 
		        		true
		        		);		        		
				mDataRemoteFileChooser.setDialogTitle(getResString("IDS_EXPORT_TO_DIMENSIONS_DATA_FILE_CHOOSER_TITLE"));
				mDataRemoteFileChooser.setFileFilter(new RefFileFilter(getResString("IDS_EXPORT_TO_DIMENSION_DATA_FILE_TYPE"),getResString("IDS_EXPORT_TO_DIMENSION_DATA_FILE_EXTENSION")));
				mDataRemoteFileChooser.setAcceptAllFileFilterUsed(false);
				
				// Preselects the current path in canonical form; if canonicalizing throws
				// IOException, the chooser keeps its default selection.
				if (mDataFileTextField.getText() != null && mDataFileTextField.getText().length() > 0) {
					try {
						File currPath = new File(new File(mDataFileTextField.getText()).getCanonicalPath());
						mDataRemoteFileChooser.setSelectedFile(currPath);
					} catch (IOException e1) { 
						// keep the chooser's default selection
					}					
				}

				int returnVal  = mDataRemoteFileChooser.showSaveDialog(ExportToDimensionDlg.this);
				if (returnVal == JFileChooser.APPROVE_OPTION){
					// Appends .sav only when the chosen name lacks it, so a choice of
					// C:\out\survey becomes C:\out\survey.sav, while C:\out\survey.sav is kept as
					// is.
					mDataFileTextField.setText(mDataRemoteFileChooser.getSelectedFile().toString().endsWith(".sav") ? 
							mDataRemoteFileChooser.getSelectedFile().toString() : mDataRemoteFileChooser.getSelectedFile().toString() + ".sav");
					//get drop vars syntax
			        RefWindowsFileChooserUI ui = (RefWindowsFileChooserUI) mDataRemoteFileChooser.getUI(); 		        
			        mDropSyntax = ui.getDropVariablesSyntax();
					enableOkPasteButtons();
					// Called after every approved data file choice, after the drop syntax and
					// button state have been updated.
					ProcedureDlgMgr.getMgr().savePersistentState("SAVE_DATA_VARIABLES", null);
				}else{
				    // On cancel the field and mDropSyntax keep their previous values.
				    ComponentState.trace1("No Selection", 0x0000000F);						
				}		       
			}
		};		
		mDataFileButton = new JButton(dataAction);		
				
		mMetaDataFileTextField = new FileTextField();
		mMetaDataFileTextField.setAction(new TextFieldAction(this,META_DATA_FILE_TEXT_FIELD_KEY));
		mMetaDataFileTextField.setText("");
		mMetaDataFileTextField.setBorder(null);
		ToggleButtonAction metaDataAction = new ToggleButtonAction(this, "IDS_METADATA_FILE_3DOT") {
			public void actionPerformed(ActionEvent e) {
				
				// Built like the data file chooser except for the fifth constructor argument, and
				// its UI is never asked for drop syntax.
				mMetadataRemoteFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, 
		        		RemoteFileChooser.ChooserOption.ExportDimensions, 
		        		System.getProperty("application.home").concat(System.getProperty("file.separator")), 		        		 
		        		false, 
		        		false,
		        		true
		        		);
				
				mMetadataRemoteFileChooser.setDialogTitle(getResString("IDS_EXPORT_TO_DIMENSIONS_METADATA_FILE_CHOOSER_TITLE"));
				mMetadataRemoteFileChooser.setFileFilter(new RefFileFilter(getResString("IDS_EXPORT_TO_DIMENSION_FILE_TYPE"),getResString("IDS_EXPORT_TO_DIMENSION_FILE_EXTENSION")));
				mMetadataRemoteFileChooser.setAcceptAllFileFilterUsed(false);
				
				if (mMetaDataFileTextField.getText() != null && mMetaDataFileTextField.getText().length() > 0) {
					try {
						File currPath = new File(new File(mMetaDataFileTextField.getText()).getCanonicalPath());
						mMetadataRemoteFileChooser.setSelectedFile(currPath);
					} catch (IOException e1) { 
						// keep the chooser's default selection
					}					
				}

				int returnVal  = mMetadataRemoteFileChooser.showSaveDialog(ExportToDimensionDlg.this);
				if (returnVal == JFileChooser.APPROVE_OPTION){
					// Same suffix rule as the data file, with .mdd: C:\out\meta becomes
					// C:\out\meta.mdd.
					mMetaDataFileTextField.setText(mMetadataRemoteFileChooser.getSelectedFile().toString().endsWith(".mdd") ? 
									mMetadataRemoteFileChooser.getSelectedFile().toString() : mMetadataRemoteFileChooser.getSelectedFile().toString() + ".mdd");
					enableOkPasteButtons();
				}else{
				    ComponentState.trace1("No Selection", 0x0000000F);						
				}		       
			}
		};		
		mMetaDataFileButton = new JButton(metaDataAction);

		//size the data file button like the metadata file button
		mDataFileButton.setPreferredSize(mMetaDataFileButton.getMinimumSize());
		
		// The fields are read-only, so their text changes only through the choosers, reset and
		// loadDialogState, each of which updates the OK and Paste state.
		mDataFileTextField.setEditable(false);
		mDataFileTextField.setOpaque(false);

		mMetaDataFileTextField.setEditable(false);
		mMetaDataFileTextField.setOpaque(false);
		
		// Both paths start empty, so the dialog opens with OK and Paste disabled until
		// loadDialogState or a chooser fills them in.
		enableOkPaste(false);
	}
	
	/**
	 * Sets rows from how many times the widest line spans 465 - 31 = 434 pixels plus the extra
	 * line count, and columns from that width; msg must not be null because it is split. Example:
	 * two lines with the widest at 600 pixels gives ceil(1.38) + 2 - 1 = 3 rows and 40 columns,
	 * while a single 300-pixel line gives 1 row and 300 / 11 = 27 (integer division) + 1 = 28
	 * columns.
	 */
	public void setMessageText(JTextArea textArea, String msg) {
		//need this to calculate the number of rows / columns to keep in the dialoginset
		textArea.setText(msg);
		
		FontMetrics fm = getFontMetrics(textArea.getFont());
		String[] splited = msg.split("\n");
		
		int totalWidth = 0;
		int totalRows = 0;
		for (String m: splited){
			int lw = fm.stringWidth(m);
			totalWidth = lw > totalWidth ? lw : totalWidth;
		}
		
		float f = (float)totalWidth / (465 - 31) ;
		totalRows = (int) Math.ceil(f) +  splited.length -1;			
		int cols = totalWidth < (465 - 31) ? (int) Math.ceil(totalWidth / 11) +1 : 40;
		
		textArea.setRows(totalRows);
		textArea.setColumns(cols);		
	}

	/**
	 * mainPanel gets five rows: the description panel, a separator, the file button panel, a
	 * separator and the information panel. The single gbc is reused, so every fill and weight
	 * value carries over to later adds until it is reset.
	 */
	private void setupMainPanel(JPanel mainPanel) {

		JPanel topPanel = new JPanel(new GridBagLayout());
		JPanel bottomPanel = new JPanel(new GridBagLayout());

			//top of panel with logo		
	        ImageIcon img = new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_INFO_DOT_IMAGE")));
	        JLabel lbl = new JLabel(img);
			
	        JTextArea descTF = new JTextArea();
	        descTF.setFocusable(false);
	        descTF.setWrapStyleWord(true);
	        descTF.setLineWrap(true);
	        setMessageText(descTF, getResString("IDS_EXPORT_DIMENSION_DESCRIPTION"));
	        // Matching the panel background makes the text area look like a label instead of an
	        // input box.
	        descTF.setBackground(topPanel.getBackground());
	        
	        //bottom of panel
	        JTextArea infoTF = new JTextArea();
	        infoTF.setFocusable(false);
	        infoTF.setWrapStyleWord(true);
	        infoTF.setLineWrap(true);
	        setMessageText(infoTF, getResString("IDS_EXPORT_TO_DIMENSION_INFORMATION"));
	        infoTF.setBackground(bottomPanel.getBackground());
	        
	        
	        // default componenet gaps. 
	        int mCGap = DialogUtil.getComponentGroupGap();
	        int mMarginWidth = DialogUtil.getGroupBoxInnerMargin();

	        GridBagConstraints gbc = new GridBagConstraints();
	        long mDefaultComponentFlex = 1;
			int mFill = GridBagConstraints.BOTH;			

			//top of panel
			//######################DESCRIPTION#############################
			gbc.fill = mFill;
			gbc.weightx = mDefaultComponentFlex;
			gbc.weighty = 0;
			Insets topPanelGridBagInsets = new Insets(0, mMarginWidth, mCGap, 0);			
			DialogUtil.addUsingGBL(topPanel, descTF, gbc, 0, 0, 1, 1,GridBagConstraints.FIRST_LINE_START,topPanelGridBagInsets);

			//######################FINISH DESCRIPTION#############################
			
			//add topPanel
			gbc.fill = mFill;			
			DialogUtil.addUsingGBL(mainPanel, topPanel, gbc, 0, 0, 1, 1,GridBagConstraints.FIRST_LINE_START,null);

			JSeparator separator0 = new JSeparator();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			Insets separatorInsets = new Insets(mCGap, 0, 0, 0);			
			DialogUtil.addUsingGBL(mainPanel, separator0, gbc, 0, 1, 1, 1,GridBagConstraints.FIRST_LINE_START,separatorInsets);

			//main mid panel
			//######################BUTTONS (FILE NAME) ###########################
			JPanel mMainPanel = new JPanel(new GridBagLayout());
	
			gbc.fill = GridBagConstraints.NONE;			
			Insets buttonGridBagInsets = new Insets(mCGap, mMarginWidth, mCGap, 0);			
			gbc.weightx = 0;
			// Button cells get weightx 0 and fill NONE while the text field cells get weightx 1
			// and HORIZONTAL, so only the fields widen with the dialog.
			DialogUtil.addUsingGBL(mMainPanel, mDataFileButton, gbc, 0, 0, 1, 1,GridBagConstraints.FIRST_LINE_START,buttonGridBagInsets);
			gbc.fill = GridBagConstraints.HORIZONTAL;			
			gbc.weightx = mDefaultComponentFlex;
			DialogUtil.addUsingGBL(mMainPanel, mDataFileTextField, gbc, 1, 0, 1, 1,GridBagConstraints.FIRST_LINE_START,buttonGridBagInsets);
	
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0;
			DialogUtil.addUsingGBL(mMainPanel, mMetaDataFileButton, gbc, 0, 1, 1, 1,GridBagConstraints.FIRST_LINE_START,buttonGridBagInsets);
			gbc.weightx = mDefaultComponentFlex;
			gbc.fill = GridBagConstraints.HORIZONTAL;			
			DialogUtil.addUsingGBL(mMainPanel, mMetaDataFileTextField, gbc, 1, 1, 1, 1,GridBagConstraints.FIRST_LINE_START,buttonGridBagInsets);

			//add mMainPanel
			DialogUtil.addUsingGBL(mainPanel, mMainPanel, gbc, 0, 2, 1, 1,GridBagConstraints.FIRST_LINE_START,buttonGridBagInsets);

			JSeparator separator1 = new JSeparator();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(mainPanel, separator1, gbc, 0, 3, 1, 1,GridBagConstraints.FIRST_LINE_START,null);

			//Finish main mid panel
						
			//bottom panel
			//######################INFORMATION ###########################
			//icon on the left, information text beside it
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0;			
			Insets bottomInfoPanelGridBagInsets = new Insets(mCGap, mMarginWidth, mCGap, 0);			
			DialogUtil.addUsingGBL(bottomPanel, lbl, gbc, 0, 0, 1, 1,GridBagConstraints.FIRST_LINE_START,bottomInfoPanelGridBagInsets);

			gbc.weightx = mDefaultComponentFlex;
			gbc.weighty = mDefaultComponentFlex;
			gbc.fill = GridBagConstraints.BOTH;
			bottomInfoPanelGridBagInsets = new Insets(mCGap, mCGap, mCGap, 0);			
			// The information text takes the spare width and height of the bottom panel, beside
			// the fixed-size icon.
			DialogUtil.addUsingGBL(bottomPanel, infoTF, gbc, 1, 0, 1, 1,GridBagConstraints.FIRST_LINE_START,bottomInfoPanelGridBagInsets);

			//add bottomPanel
			gbc.fill = mFill;
			// Only this row and the information text have a non-zero weighty, so extra vertical
			// space goes to the information area.
			gbc.weighty = mDefaultComponentFlex;			
			DialogUtil.addUsingGBL(mainPanel, bottomPanel, gbc, 0, 4, 1, 1,GridBagConstraints.FIRST_LINE_START,null);
			
	}

    
	/**
	 * Tab order runs through the data file button, then the metadata file button, then each
	 * component of mCmdButtonPanel in container order; the read-only text fields are left out.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> tabTraversalVector = new Vector<Object>();
		
		tabTraversalVector.add(mDataFileButton);
		tabTraversalVector.add(mMetaDataFileButton);
		
		for (int cnt = 0; cnt < mCmdButtonPanel.getComponentCount(); cnt++) {
			tabTraversalVector.add(mCmdButtonPanel.getComponent(cnt));
		}
		return tabTraversalVector;
	}
}
