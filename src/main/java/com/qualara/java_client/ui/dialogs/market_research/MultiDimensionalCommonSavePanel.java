package com.qualara.java_client.ui.dialogs.market_research;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * <code>MultiDimensionalCommonSavePanel</code>
 * 
 * <p>Description:  Create Variable Handling Panel</p>
 */
public class MultiDimensionalCommonSavePanel extends JPanel implements ActionListener, ItemListener,DocumentListener, FocusListener
{
	/**
	 * Resource keys passed to ToggleButtonAction, TextFieldAction and DialogUtil.createLabel,
	 * which supply the visible text for each control.
	 */
	static final String CREATE_NEW_DATASET 		= "IDS_SAVE_CREATE_NEW_DATASET_RADIO";
	static final String WRITE_NEW_DATAFILE 		= "IDS_SAVE_WRITE_NEW_DATA_FILE_RADIO";
	static final String DATASET_NAME_LABEL 		= "IDS_SAVE_DATASET_NAME";
	static final String DATASET_NAME_TEXT   	= "IDS_DATASET_NAME_TEXT";
	static final String FILE_PATH           	= "IDS_FILE_PATH";
	// member variables
	private BaseSubDialog mBaseDialog = null;
	private String mFileChooserTitle = "";
	private String mFileChooserFilter = "";
	private String mFileChooserExt = "";
	private JCheckBox mCreateCheck;
	private String mCreateCheckKeyName = "";
	private JButton mFileButton;
	private FileTextField mFileText;
	private JRadioButton mCreateNewDataSetRadio;
	private JRadioButton mWriteNewDataFileRadio;
	private SpssButtonGroup mDataButtonGroup;
	private JTextField mDatasetNameText;
	private JLabel mDataSetNameLabel;

	/**
	 * Constructor for new panel
	 * @param parentDlg
	 * @param borderTitle
	 * @param fileChooserTitle
	 * @param fileChooserFilter
	 * @param fileChooserExt
	 * @param createCheckKeyName
	 */
	public MultiDimensionalCommonSavePanel( BaseSubDialog parentDlg, String borderTitle, String fileChooserTitle, String fileChooserFilter, String fileChooserExt, String createCheckKeyName )
	{
		// The parent dialog must be non-null: every enable or disable decision ends in
		// mBaseDialog.enableContinue.
		mBaseDialog = parentDlg;
		mFileChooserTitle = fileChooserTitle;
		mFileChooserFilter = fileChooserFilter;
		mFileChooserExt = fileChooserExt;
		mCreateCheckKeyName = createCheckKeyName;
		setLayout(new GridBagLayout());
		// borderTitle must be non-null, since trim() is called on it; a blank or whitespace-only
		// title leaves the panel without a border.
		if (borderTitle.trim().length() > 0)
		{
			setBorder(new TitledBorder(borderTitle));
		}
		// Order matters: the controls must exist before they are laid out, and setDefaults assumes
		// both have run.
		initVars();
		this.addComponentsToPanel( this );
		setDefaults();
	}
	

	@Override
	public void actionPerformed(ActionEvent e)
	{
		boolean bCheck;
		String filePath = null;
		Object o = e.getSource();
		if (o == mFileButton)
		{
			// saveFileChooseDialog returns "" on cancel, never null, so the equals call below
			// cannot throw.
			filePath = saveFileChooseDialog(mFileChooserTitle, mFileChooserFilter, mFileChooserExt);
			if (!filePath.equals(""))
			{
				mFileText.setText(filePath);
			}
			// A cancelled chooser leaves the field holding its previous path.
			bCheck = mFileText.getText().equals("") ? true : false;
			mBaseDialog.enableContinue(saveToNewFileSelectedAndChecked(bCheck));
		}
	}

	@Override
	public void itemStateChanged(ItemEvent e)
	{
		Object o = e.getSource();
		// handle enabling associated controls accordingly
		if (!mCreateCheck.isSelected())
		{
			mCreateNewDataSetRadio.setEnabled(false);
			mWriteNewDataFileRadio.setEnabled(false);
			mFileButton.setEnabled(false);
			mFileText.setEnabled(false);
			mDatasetNameText.setEnabled(false);
			mDataSetNameLabel.setEnabled(false);
		}
		else
		{
			// Only the check box itself re-derives both radios; a radio event touches just the
			// name and file controls, since the radios are already enabled.
			if (o == mCreateCheck)
			{
				mCreateNewDataSetRadio.setEnabled(true);
				mWriteNewDataFileRadio.setEnabled(true);
				if (!mCreateNewDataSetRadio.isSelected() && 	(!mWriteNewDataFileRadio.isSelected()))
				{
					// when both radio buttons are enabled and neither are selected, select the first automatically
					mCreateNewDataSetRadio.setSelected(true);
				}
				if (mCreateNewDataSetRadio.isSelected())
				{
					mDatasetNameText.setEnabled(true);
					mDataSetNameLabel.setEnabled(true);
					mFileButton.setEnabled(false);
					mFileText.setEnabled(false);
				}
				else
				{
					mDatasetNameText.setEnabled(false);
					mDataSetNameLabel.setEnabled(false);
					mFileButton.setEnabled(true);
					mFileText.setEnabled(true);
				}
			}
			else
			{
				if (o == mCreateNewDataSetRadio)
				{
					mFileButton.setEnabled(false);
					mFileText.setEnabled(false);
					mDatasetNameText.setEnabled(true);
					mDataSetNameLabel.setEnabled(true);
				}
				else
				{
					if (o == mWriteNewDataFileRadio)
					{
						mFileButton.setEnabled(true);
						mFileText.setEnabled(true);
						mDatasetNameText.setEnabled(false);
						mDataSetNameLabel.setEnabled(false);
					}
				}
			}
		}
		// Passing false makes Continue depend only on whether the selected target (file path or
		// dataset name) is filled in.
		mBaseDialog.enableContinue(saveToNewFileSelectedAndChecked(false));
	}

   @Override
	public void insertUpdate(DocumentEvent DE)
	{		
		setContinueEnabled();	
	}

	@Override
	public void removeUpdate(DocumentEvent DE)
	{		
		setContinueEnabled();		
	}

	@Override
	public void changedUpdate(DocumentEvent DE)
	{	
		setContinueEnabled();		
	}
	
	@Override
	public void focusLost(FocusEvent e){}

	@Override
	public void focusGained(FocusEvent e) 
	{
		// The cast assumes this listener is registered only on text fields; initVars adds it only
		// to the dataset name field.
		JTextField text = (JTextField)e.getSource();
		text.setSelectionStart(0);
		text.setSelectionEnd(text.getText().length());
	}
	
	/**
	 * Continue needs Create checked, the matching radio selected, its text field enabled and
	 * non-empty. Whitespace counts as text here, unlike in saveToNewFileSelectedAndChecked, which
	 * trims.
	 */
	private void setContinueEnabled()
	{
		// if doing new, then save new filename set and dataset name text is set.

		if (mCreateCheck.isSelected() && mWriteNewDataFileRadio.isSelected() && mFileText.isEnabled() && mFileText.getText().length() > 0)
		{
			mBaseDialog.enableContinue(true);
		}
		else if (mCreateCheck.isSelected() && mCreateNewDataSetRadio.isSelected() && mDatasetNameText.isEnabled() && mDatasetNameText.getText().length() > 0)
		{
			mBaseDialog.enableContinue(true);
		}
		else
		{
			mBaseDialog.enableContinue(false);
		}			
	}	
		
	/**
	 * Sets file selection-related controls to be enabled or disabled
	 * @param enable whether to enable
	 */
	public void setFileSelectionEnabled(boolean enable)
	{
		// set button enabled or disabled, as well as file-text and its background color
		mFileButton.setEnabled(enable);
		// Switching opacity off lets the parent background show through, so the borderless field
		// looks inactive as well as read-only.
		mFileText.setOpaque(enable);
		mFileText.setEditable(enable);
	}
	
	/**
	 * Indicates whether panel's "Create" check box is currently selected and enabled
	 * @return true if it is selected and enabled, else false
	 */
	public boolean isSelected()
	{
		// A selected but disabled box counts as not selected, so callers can ignore the option by
		// disabling it.
		return (mCreateCheck.isEnabled() && mCreateCheck.isSelected());
	}
	

	/**
	 * gets the check box
	 * @return check box
	 */
	public JCheckBox getCheckBox()
	{
		return this.mCreateCheck;
	}

	/**
	 * gets the File button
	 * @return JButton
	 */
	public JButton getFileButton()
	{
		return this.mFileButton;
	}
	
	/**
	 * gets the text field
	 * @return FileTextField
	 */
	public FileTextField getTextField()
	{
		return this.mFileText;
	}
	
	
	/**
	 * gets file name of text field
	 * @return String
	 */
	public String getFileName()
	{
		return this.mFileText.getText();
	}
	
	/**
	 * Enables or disables the "Create" check box and updates the associated controls
	 * @param enabled whether to enable
	 */
	public void setCreateCheckEnabled(boolean enabled)
	{
		this.mCreateCheck.setEnabled(enabled);
		// Mirrors itemStateChanged for the check box, because enabling the box programmatically
		// does not fire an item event.
		if (!mCreateCheck.isSelected())
		{
			this.mCreateNewDataSetRadio.setEnabled(false);
			this.mWriteNewDataFileRadio.setEnabled(false);
			this.mFileButton.setEnabled(false);
			this.mFileText.setEnabled(false);
			this.mDatasetNameText.setEnabled(false);
			this.mDataSetNameLabel.setEnabled(false);
		}
		else
		{
			if (!mCreateNewDataSetRadio.isSelected() && 	(!mWriteNewDataFileRadio.isSelected()))
			{
				// when both radio buttons are enabled and neither are selected, select the first automatically
				mCreateNewDataSetRadio.setSelected(true);
			}
			if (mCreateNewDataSetRadio.isSelected())
			{
				mDatasetNameText.setEnabled(true);
				mDataSetNameLabel.setEnabled(true);
				mFileButton.setEnabled(false);
				mFileText.setEnabled(false);
			}
			else
			{
				if (mWriteNewDataFileRadio.isSelected())
				{
					mDatasetNameText.setEnabled(false);
					mDataSetNameLabel.setEnabled(false);
					mFileButton.setEnabled(true);
					mFileText.setEnabled(true);
					// The path here is set through the file button, so the field stays
					// non-editable even while it is enabled.
					mFileText.setEditable(false);
				}
			}
		}
	}
	
	/**
	 * Sets file path
	 * @param string
	 */
	public void setFileText(String string)
	{	
		mFileText.setText( string );
	}
	
	/**
	 * Gets file path
	 * @return file path
	 */
	public String getFileText()
	{	
		return mFileText.getText();
	}
	
	/**
	 * Sets dataSet name
	 * @param string String
	 */
	public void setDatasetNameText(String string)
	{	
		mDatasetNameText.setText( string );
	}
	
	/**
	 * Gets dataset name
	 * @return The dataset name
	 */
	public String getDatasetNameText()
	{	
		return mDatasetNameText.getText();
	}
		
	/**
	 * Returns true if 'create new dataset' is selected
	 * @return true if 'create new dataset' is selected, otherwise false
	 */
	public boolean isCreateNewDataSetRadioSelected()
	{
		return this.mCreateNewDataSetRadio.isSelected();
	}
	
	/**
	 * Sets the radio button ('New Dataset' or 'New Data File') which is to be selected
	 * @param createNewDataSet
	 */
	public void setCreateNewDataSetRadio(  boolean createNewDataSet )
	{
		// Both radios are set explicitly; the button group alone would not clear the first when
		// false is passed.
		this.mCreateNewDataSetRadio.setSelected(  createNewDataSet  );
		this.mWriteNewDataFileRadio.setSelected(  !createNewDataSet  );
	}
	
	/**
	 * Is save to new file selected AND checked
	 * @param bCheck
	 * @return boolean
	 */
	public boolean saveToNewFileSelectedAndChecked(  boolean bCheck )
	{
		// Returns true when Create is unchecked, so an unused save panel never blocks Continue.
		boolean enable = true;
		if (this.mCreateCheck.isSelected())
		{
			// bCheck true means the file dialog was cancelled.
			if (bCheck)
			{
				
				enable = false;
			}
			else
			{
				if (mWriteNewDataFileRadio.isSelected())
				{
					if (mFileText.getText() == null || mFileText.getText().trim().length() == 0)
					{
						enable = false;
					}
				}
				else if (mCreateNewDataSetRadio.isSelected())
				{
					if (mDatasetNameText.getText() == null || mDatasetNameText.getText().trim().length() == 0)
					{
						enable = false;
					}

				}					
			}
		}
		return enable;
	}
			
	/**
	 * @param fileChooserTitle
	 * @param fileChooserFilter
	 * @param fileChooserExt
	 * @return
	 */
	private String saveFileChooseDialog(  String fileChooserTitle, String fileChooserFilter, String fileChooserExt )
	{
		String filePath = "";
		
		RemoteFileChooser fc = new RemoteFileChooser(
			RemoteFileChooser.ChooserType.SaveFile,
			RemoteFileChooser.ChooserOption.Generic,
			FileLocationsUtil.getDataFilesDirectoryPath(),
			DataServerProxy.getDataProxy().isRemoteConnection());
		
		fc.setDialogTitle(fileChooserTitle);
		
		fc.setFileFilter(new RefFileFilter(fileChooserFilter, fileChooserExt));
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		int rVal = fc.showSaveDialog(this.getParent());
		
		if (rVal == JFileChooser.APPROVE_OPTION)
		{
			// Remembers the directory the user chose so the next chooser opens there.
			FileLocationsUtil.setDataFilesDirectoryPath(  fc.getCurrentDirectory().getAbsolutePath() );
			filePath = fc.getSelectedFilePath();
			// Appends the extension when the user left it off, e.g. "out" with ".sav" becomes
			// "out.sav".
			if (!filePath.endsWith(fileChooserExt))
			{
				filePath += fileChooserExt;
			}
		}
		return filePath;
	}
	
	/**
	 * Sets defaults
	 */
	private void setDefaults()
	{
		// Every control starts disabled, with "create new dataset" preselected so a radio is
		// already chosen once Create is checked.
		mCreateCheck.setSelected(false);
		mFileText.setText("");
		mFileText.setEnabled(false);
		mFileButton.setEnabled(false);
		mCreateNewDataSetRadio.setEnabled(false);
		mCreateNewDataSetRadio.setSelected(true);
		mDataSetNameLabel.setEnabled(false);
		mDatasetNameText.setText("");
		mDatasetNameText.setEnabled(false);
		mWriteNewDataFileRadio.setEnabled(false);
		// Runs once the defaults are set so Continue reflects them; with Create unchecked it is
		// disabled.
		setContinueEnabled();		
	}
	
	/*
	 * Initializes the controls for the dialog
	 */
	private void initVars()
	{
		ToggleButtonAction createCheckAction = new ToggleButtonAction(mBaseDialog, mCreateCheckKeyName);
		mCreateCheck = new JCheckBox(createCheckAction);
		mCreateCheck.addItemListener(this);

		ToggleButtonAction fileButtonAction = new ToggleButtonAction(mBaseDialog, "IDS_MULTI_UNFOLD_FILE_THREE_DOT");
		mFileButton = new JButton(fileButtonAction);
		mFileButton.addActionListener(this);

		mFileText = new FileTextField();
		mFileText.setAction(new TextFieldAction(mBaseDialog, FILE_PATH) );
		mFileText.setBorder( BorderFactory.createEmptyBorder() );

		ToggleButtonAction createNewDataSetAction = new ToggleButtonAction(mBaseDialog, CREATE_NEW_DATASET);
		mCreateNewDataSetRadio = new JRadioButton(createNewDataSetAction);
		mCreateNewDataSetRadio.addItemListener(this);

		// dataset name section
		mDataSetNameLabel = DialogUtil.createLabel(mBaseDialog, DATASET_NAME_LABEL); // "Name:" label

		mDatasetNameText = new StringTextField( 14 );
		mDatasetNameText.setAction(new TextFieldAction(mBaseDialog,  DATASET_NAME_TEXT ) );
		mDatasetNameText.setEnabled(false);
		// Fixes the preferred size at its initial value, which is cloned so later layout changes
		// to the returned Dimension do not alter it.
		mDatasetNameText.setPreferredSize ((Dimension)mDatasetNameText.getPreferredSize ().clone());
		mDataSetNameLabel.setLabelFor( mDatasetNameText );
		// Typing in the dataset name re-evaluates Continue on every edit.
		mDatasetNameText.getDocument().addDocumentListener( this );
		mDatasetNameText.addFocusListener(this);

		ToggleButtonAction writeNewDataFileAction = new ToggleButtonAction(mBaseDialog, WRITE_NEW_DATAFILE);
		mWriteNewDataFileRadio = new JRadioButton(writeNewDataFileAction);
		mWriteNewDataFileRadio.addItemListener(this);

		// The group keeps the two radios mutually exclusive.
		mDataButtonGroup = new SpssButtonGroup();
		mDataButtonGroup.add(mCreateNewDataSetRadio);
		mDataButtonGroup.add(mWriteNewDataFileRadio);
	}


	/*
	 * Adds the controls for the dialog
	 */
	private void addComponentsToPanel(JPanel controlPanel)
	{
		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		
		Insets compInsets = DialogUtil.getStandardControlInsets();
		// sub controls are indented by a multiple of the standard left inset
		Insets firstSubControlInsets = new Insets(compInsets.top, compInsets.left*13, compInsets.bottom, compInsets.right);
		Insets secondSubControlInsets = new Insets(compInsets.top, compInsets.left*23, compInsets.bottom, compInsets.right);
		int gridX = 0;
		int gridY = 0;
		int gridHeight = 1;
		
		DialogUtil.addUsingGBL(controlPanel, mCreateCheck, constraints, gridX, gridY, 2, gridHeight, anchor, compInsets );
		gridY++;
		// Create New DataSet Radio button
		DialogUtil.addUsingGBL(controlPanel, mCreateNewDataSetRadio, constraints, gridX, gridY, 2, gridHeight, anchor, firstSubControlInsets );

		// "Name:" label and text field
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		++gridY;
		DialogUtil.addUsingGBL(controlPanel, mDataSetNameLabel, constraints, gridX, gridY, 1, gridHeight, anchor, secondSubControlInsets);
		
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(controlPanel, mDatasetNameText, constraints, gridX+1, gridY, 1, gridHeight, anchor, compInsets );

		// Write New Data File Radio button
		++gridY;
		DialogUtil.addUsingGBL(controlPanel, mWriteNewDataFileRadio, constraints, gridX, gridY, 2, gridHeight, anchor, firstSubControlInsets );

		// File button and text
		++gridY;
		// weighty 1 on the last row takes the spare vertical space, keeping the rows above packed
		// at the top.
		constraints.weightx = 0;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(controlPanel, mFileButton, constraints, gridX, gridY, 1, gridHeight, anchor, secondSubControlInsets );
		
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(controlPanel, mFileText, constraints, gridX+1, gridY, 1, gridHeight, anchor, compInsets );
	}
	
}
