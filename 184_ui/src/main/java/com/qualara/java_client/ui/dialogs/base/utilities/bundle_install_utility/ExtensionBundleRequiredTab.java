package com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility;

import com.qualara.charteditor.component.CETextArea;
import com.qualara.charteditor.component.LimitedPlainDocument;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SerializableEditableList;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.font.TextAttribute;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ExtensionBundleRequiredTab extends BaseSpssTab
	implements ActionListener, KeyListener, ListDataListener, ListSelectionListener, FocusListener {
	
	//*********************************************************************************
	//                                  Public Members
	//********************* ************************************************************
	public static final String REQUIRED_NAME_TEXT_KEY  			= "IDK_NAME_TEXT";
	public static final String REQUIRED_FILES_KEY 				= "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES";
	public static final String REQUIRED_SUMMARY_TEXT_KEY 		= "IDK_SUMMARY_TEXT";
	public static final String REQUIRED_DESC_TEXT_KEY 			= "IDK_DESC_TEXT";
	public static final String REQUIRED_AUTHOR_TEXT_KEY 		= "IDK_AUTHOR_TEXT";
	public static final String REQUIRED_VERSION_TEXT_KEY 		= "IDK_VERSION_TEXT";
	public static final String REQUIRED_VERSION_COMBO_KEY 		= "IDK_VERSION_COMBO";
	public static final String REQUIRED_TARGET_FILE_TEXT_KEY 	= "IDK_TARGET_FILE_TEXT";
					
	//*********************************************************************************
	//								     Private Members
	//********************* ************************************************************
	static final String REQUIRED_OPEN_DIALOG_FILTER 		= "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER";
	static final String REQUIRED_OPEN_DIALOG_EXTENSION 		= "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION";
	static final String REQUIRED_OPEN_DIALOG_TITLE 			= "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE";
	static final String REQUIRED_SPE_DIALOG_FILTER 			= "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER";
	static final String REQUIRED_SPE_DIALOG_EXTENSION  		= "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION";
	static final String REQUIRED_SPE_DIALOG_TITLE 			= "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE";
	static final String REQUIRED_INFO_TEXT 					= "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT";
	static final String REQUIRED_NAME_THREE_WORDS_LIMIT_ERR = "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT";
	static final String REQUIRED_SPD_FILE_DUPLICATION_ERR 	= "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION";
	static final String REQUIRED_FILE_DUPLICATION_ERR 		= "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION";
	static final String REQUIRED_REQUIRED_FILES_ERR 		= "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES";
	static final String REQUIRED_REQUIRED_SUB_FILES_ERR 	= "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES";
	static final String REQUIRED_VERSION_ERR 				= "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION";
	static final String REQUIRED_FILE_NOT_FOUND_MSG 		= "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG";
	static final String REQUIRED_ACCESS_DENIED 				= "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED";
	static final String REQUIRED_ENTER_FILE 				= "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE";

	private static String LINE_SEPERATOR = System.getProperty("line.separator");
	
	private JLabel            mInfoTextImageLabel;
	private JTextArea         mInfoTextArea; 
	private JLabel            mNameFieldLabel;
	private JTextField		  mNameField;
	private JLabel            mFilesLabel;
	private SerializableEditableList    mFilesList;
	private JScrollPane       mFilesListScrollPane;
	private JButton			  mAddButton;
	private JButton			  mRemoveButton;
	private JLabel            mSummaryFieldLabel;
	private JTextField 		  mSummaryField;
	private JLabel 			  mDescFieldLabel;
	private NoCRLFTextArea    mDescField;
	private JScrollPane       mDescFieldScrollPane;
	private JLabel 			  mAuthorFieldLabel;
	private JTextField        mAuthorField;
	private JLabel 			  mVersionLabel;
	private JTextField        mVersionField;
	private JLabel            mVersionComboLabel;
	private JComboBox         mVersionCombo; 
	private JLabel            mTargetFileLabel;
	private FileTextField  	  mTargetFileTextField;
	private JButton			  mBrowseButton;
	
	private Vector<String> mDialogSpecsVector 	= new Vector<String>();
	private Vector<String> mCommandSpecsVector  = new Vector<String>();
	private Vector<String> mCodeFilesVector 	= new Vector<String>();
	private Vector<String> mMiscFilesVector  	= new Vector<String>();
	private Vector<String> mAllFilesVector	 	= new Vector<String>();

	/**
	 * The owning dialog provides the data model, the edit mode, the temp directory, and
	 * enableUIItems.
	 */
	ExtensionBundleDlg mParent;

	//*********************************************************************************
	//								  Constructors
	//********************* ************************************************************
	/**
	 * Constructs an instance of this class
	 */
	public ExtensionBundleRequiredTab(ExtensionBundleDlg parent, boolean setDefaults) {
		super(parent, false);
		mParent = parent;
		initPanel(); 
		if (setDefaults) {
			setDefaults();
		}
	}
	
	//*********************************************************************************
	//								  Instance methods
	//********************* ************************************************************
	/**
	 * 
	 * Tab specific processing for reading / loading the current state from
	 * dialog data model
	 */
	protected void loadDialogState() {
		// load the dialog state from the data model
		DialogDataModel model = mParent.getDialogDataModel();
		
		// Restore the state of description field.
		String str = model.getString(REQUIRED_DESC_TEXT_KEY);
		if (str != null) {
			mDescField.setText(str);
		}
		// Restore the state of target file field.
		str = model.getString(REQUIRED_TARGET_FILE_TEXT_KEY);
		if (str != null) {
			mTargetFileTextField.setText(str);
		}
	}
	
	/**
	 * 
	 * Tab specific processing for reading / saving the current state to
	 * dialog data model
	 */
	protected void saveDialogState() {
		// In edit mode, bare list names are turned into full temp-directory paths before the state
		// is saved.
		this.appendTempPathToFileNames();
		
		// save the dialog state to the data model
		DialogDataModel model = mParent.getDialogDataModel();
		model.putString(REQUIRED_DESC_TEXT_KEY, mDescField.getText());
		model.putString(REQUIRED_TARGET_FILE_TEXT_KEY, mTargetFileTextField.getText());
	}
	
	/*
	 * Prepend the temp path of the bundle to list entries that have no path (edit mode only).
	 */
	private void appendTempPathToFileNames() {
		if (mParent.getInEditMode()) {
			
			//get .spe file's temp directory
			String filePath = mParent.getNameDirectory().getPath();
			
			//remove the listener and traverse the list to append Temp Path
			DefaultListModel listModel = (DefaultListModel) mFilesList.getModel();
			// The listener is detached while the paths are rewritten, so contentsChanged does not
			// run for each setElementAt.
			listModel.removeListDataListener(this);
		
			for (int i = 0; i < listModel.size(); i++) {
				String item = this.getListItemAt(i);
				// An entry with no path separator is taken to be a bare name inside the bundle's
				// temp directory.
				if (!item.contains(File.separator)) {		//if there is no FilePath
					this.setListItemAt(i, filePath + File.separator + item);
				} 
			}
			//add the listener back again
			listModel.addListDataListener(this);
		}
	}
	
	//***********************************************************************************
	
	/**
	 * 
	 * get Dialog helpid
	 *** OVERRIDE
	 *
	 * @return helpid
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_required";
	}

	@Override
	protected void initPanel() {
		super.initPanel();
		initVariables();
		setupPanel();
		enableUIItems();
		setFocusTraversalPolicy();
	}
	
	/**
	 * 
	 * initialization of various members
	 */
	private void initVariables() {
		TextFieldListener textFieldListener = new TextFieldListener();
		
		//Info Text 
		mInfoTextArea  = new JTextArea(getResString(REQUIRED_INFO_TEXT));
		mInfoTextArea.setEditable(false);
		mInfoTextArea.setOpaque(false);
		mInfoTextArea.setFocusable(false);
		mInfoTextArea.setWrapStyleWord(true);
		mInfoTextArea.setLineWrap(true);
		ResourceBundle bundle =  ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		URL dotLocation = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		mInfoTextImageLabel = new JLabel();
		mInfoTextImageLabel.setIcon(new ImageIcon(dotLocation));

		//Name Field
		mNameField = new JTextField();
		if(ComponentState.isBtdRtlOrLtr()){
			if(ComponentState.getBTD() == Bidi.DIRECTION_RIGHT_TO_LEFT){
				mNameField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			}else{
				mNameField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}
		}
		mNameField.addKeyListener(this);
		mNameField.getDocument().addDocumentListener(textFieldListener);
		mNameField.setAction(new TextFieldAction(mParent, REQUIRED_NAME_TEXT_KEY));
		mNameField.setPreferredSize(new Dimension(325, mNameField.getMinimumSize().height));
		mNameFieldLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME");
		mNameFieldLabel.setLabelFor(mNameField);

		//Files Field
		mFilesList = new SerializableEditableList(REQUIRED_FILES_KEY);
		mFilesList.addListSelectionListener(this);
		((DefaultListModel)mFilesList.getModel()).addListDataListener(this);
		mFilesListScrollPane = new javax.swing.JScrollPane(mFilesList);
		mFilesListScrollPane.setPreferredSize(new Dimension(325, 102));
		mFilesListScrollPane.getVerticalScrollBar().setEnabled(true);
		mFilesLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES");
		mFilesLabel.setLabelFor(mFilesList);
		
		//Add and Remove buttons...
		mAddButton    = DialogUtil.createButton (mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD", this);
		mRemoveButton = DialogUtil.createButton (mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE", this);

		//Summary Field
		mSummaryField = new JTextField();
		if(ComponentState.isBtdRtlOrLtr()){
			if(ComponentState.getBTD() == Bidi.DIRECTION_RIGHT_TO_LEFT){
				mSummaryField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			}else{
				mSummaryField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}
		}
		mSummaryField.getDocument().addDocumentListener(textFieldListener);
		mSummaryField.setAction(new TextFieldAction(mParent, REQUIRED_SUMMARY_TEXT_KEY));
		mSummaryField.setPreferredSize(new Dimension(325, mSummaryField.getMinimumSize().height));
		mSummaryFieldLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY");
		mSummaryFieldLabel.setLabelFor(mSummaryField);

		//Description Field
		mDescField = new NoCRLFTextArea();
		mDescField.addKeyListener(this);
		mDescField.getDocument().addDocumentListener(textFieldListener);
		mDescField.setLineWrap(true);
		mDescField.setWrapStyleWord(true);
		mDescField.setRows(3);

		mDescFieldScrollPane = new javax.swing.JScrollPane(mDescField);
 		mDescFieldScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mDescFieldScrollPane.setPreferredSize(new Dimension(325, 50));
		mDescFieldLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION");
		mDescFieldLabel.setLabelFor(mDescField);

		//Author Field
		mAuthorField = new JTextField();
		if(ComponentState.isBtdRtlOrLtr()){
			if(ComponentState.getBTD() == Bidi.DIRECTION_RIGHT_TO_LEFT){
				mAuthorField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			}else{
				mAuthorField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}
		}
		mAuthorField.getDocument().addDocumentListener(textFieldListener);
		mAuthorField.setAction(new TextFieldAction(mParent, REQUIRED_AUTHOR_TEXT_KEY));
		mAuthorField.setPreferredSize(new Dimension(325, mAuthorField.getMinimumSize().height));
		mAuthorFieldLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR");
		mAuthorFieldLabel.setLabelFor(mAuthorField);
		
		
		//Version Field
		mVersionField = new JTextField();
		mVersionField.setDocument(new LimitedPlainDocument(8));
		mVersionField.setAction(new TextFieldAction(mParent, REQUIRED_VERSION_TEXT_KEY));
		mVersionField.addKeyListener(this);
		mVersionField.getDocument().addDocumentListener(textFieldListener);
		mVersionField.setPreferredSize(new Dimension(53, mVersionField.getMinimumSize().height));
		mVersionLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION"); 
		mVersionLabel.setLabelFor(mVersionField);

		//Version Combo
		String strVersion = getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS");
		// The product version choices come from a comma-separated resource string.
		String[] arrVersion = strVersion.split(",");
		mVersionCombo = new JComboBox(arrVersion);
		mVersionCombo.setAction(new ComboboxAction(mParent, REQUIRED_VERSION_COMBO_KEY));
		mVersionCombo.addActionListener(this);
		Dimension comboBoxSize = mVersionCombo.getMinimumSize();
		comboBoxSize.width = 60;
		mVersionCombo.setMaximumSize(comboBoxSize);
		mVersionCombo.setPreferredSize(comboBoxSize);
		mVersionCombo.setEditable(false);
		mVersionComboLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION");
		mVersionComboLabel.setLabelFor(mVersionCombo);

		//Target File for Extension Bundle
		mTargetFileTextField = new FileTextField();
		mTargetFileTextField.setColumns(45);		
		mTargetFileLabel = DialogUtil.createLabel(mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE"); 
		mTargetFileLabel.setLabelFor(mTargetFileTextField);
		mTargetFileTextField.getDocument().addDocumentListener(textFieldListener);
		mTargetFileTextField.addFocusListener(this);
		
		mBrowseButton = DialogUtil.createButton (mParent, "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE", this);
	}

	/**
	 * Extracts the file extension from File Name.
	 * @param fileName		String value for a file Name
	 * @return				String containing file Extension. 
	 * If No file Extension available, it returns an empty String "".
	 */
	private String getFileNameExt(String fileName){
		String ext = "";
		// A trailing dot or a missing dot gives "". For example, "a.tar.gz" gives "gz", and
		// "name." gives "".
		if( ( fileName.lastIndexOf(".") >= 0) && fileName.lastIndexOf(".") < (fileName.length() - 1) ) {
			ext = fileName.substring(fileName.lastIndexOf(".") + 1);
		} 
		return ext.equals("")? "" : ext; 
	}

	/**
	 * 
	 * Setup panel resources
	 */
	private void setupPanel() {
		this.setLayout(new GridBagLayout());
		final int BIG_GAP  = DialogUtil.getComponentGroupGap();
		Insets standardControlInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		Insets standardDialogInsets  = (Insets)DialogUtil.getStandardDialogInsets().clone();
		final int GAP_MARGIN = DialogUtil.getGroupBoxInnerMargin();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets labelInsets=new Insets(0,standardDialogInsets.left,GAP_MARGIN,standardControlInsets.right);
		Insets fieldInsets=new Insets(0,standardControlInsets.left,GAP_MARGIN,standardControlInsets.right);
		Insets targetFileInsets=new Insets(GAP_MARGIN,standardDialogInsets.left,standardDialogInsets.bottom,standardDialogInsets.right);
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0.00;
		constraints.weightx = 0.00;

		//Info Field Text and Information Image Icon
		DialogUtil.addUsingGBL(this, mInfoTextImageLabel, constraints, 1, 0, 1, 1, 
				anchor, new Insets(standardDialogInsets.top, standardDialogInsets.left, GAP_MARGIN*3, standardDialogInsets.right));
		
		DialogUtil.addUsingGBL(this, mInfoTextArea, constraints, 2, 0, 6, 1, 
				anchor, new Insets(standardDialogInsets.top, standardControlInsets.left, GAP_MARGIN*3, standardDialogInsets.right));

		//Name Field
		constraints.weighty = 0.00;
		constraints.weightx = 0.00;
		DialogUtil.addUsingGBL(this, mNameFieldLabel, constraints, 0, 1, 2, 1, 
					               anchor, labelInsets);
		DialogUtil.addUsingGBL(this, mNameField, constraints, 2, 1, 3, 1, 
				                       anchor, fieldInsets);

		//Files Field
		DialogUtil.addUsingGBL(this, mFilesLabel, constraints, 0, 2, 2, 1, 
	               					   anchor, labelInsets);
		constraints.weightx = 1.00;
		constraints.weighty = 1.00;
		constraints.fill    = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(this, mFilesListScrollPane, constraints, 2, 2, 3, 1, 
                			   anchor, fieldInsets);

		//Add n Remove button panel...
		constraints.weightx = 0.00;
		constraints.weighty = 0.00;
		constraints.fill    = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(this, setupAddRemoveButtonsPanel(), constraints,
							   5, 2, 1, 1, anchor,
							   new Insets(0, BIG_GAP, GAP_MARGIN, standardDialogInsets.right));

		//Summary Field
		DialogUtil.addUsingGBL(this, mSummaryFieldLabel, constraints, 0, 6, 2, 1,
					               anchor, labelInsets);
		DialogUtil.addUsingGBL(this, mSummaryField, constraints, 2, 6, 3, 1,
				                       anchor, fieldInsets);

		//Desc Field
		DialogUtil.addUsingGBL(this, mDescFieldLabel, constraints, 0, 7, 2, 1, 
	               					   anchor, labelInsets);
		constraints.weightx = 1.00;
		constraints.weighty = 1.00;
		constraints.fill    = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, mDescFieldScrollPane, constraints, 2, 7, 3, 1, 
                			   anchor, fieldInsets);

		constraints.weightx = 0.00;
		constraints.weighty = 0.00;
		constraints.fill    = GridBagConstraints.HORIZONTAL;

		//Author Field
		DialogUtil.addUsingGBL(this, mAuthorFieldLabel, constraints, 0, 8, 2, 1, 
					               anchor, labelInsets);
		DialogUtil.addUsingGBL(this, mAuthorField, constraints, 2, 8, 3, 1, 
				                       anchor, fieldInsets);

		//Version Field n Combo box
		DialogUtil.addUsingGBL(this, mVersionLabel, constraints, 0, 9, 2, 1, 
					               anchor, labelInsets);
		constraints.fill    = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mVersionField, constraints, 2, 9, 1, 1, 
				                       anchor, fieldInsets);
		DialogUtil.addUsingGBL(this, mVersionComboLabel, constraints, 3, 9, 1, 1, 
	           					   anchor, labelInsets);
		DialogUtil.addUsingGBL(this, mVersionCombo, constraints, 4, 9, 1, 1, 
				    					   anchor, fieldInsets);

		//Target File for ExtensionBundle Field and browse Button
		constraints.fill    = GridBagConstraints.HORIZONTAL;
	
		DialogUtil.addUsingGBL(this, setupTargetFileForExtensionBundlePanel(), constraints,
							   0, 10, 6, 1, anchor, targetFileInsets);
	}

	/**
	 * 
	 * @return <code>JPanel</code> with Add and Remove buttons
	 */
	private JPanel setupAddRemoveButtonsPanel() {
		JPanel panel = new JPanel();
		GridBagConstraints constraints = new GridBagConstraints();
		Insets otherButtonsInsets = (Insets)DialogUtil.getStandardButtonInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START; 
		
		constraints.weightx = 0.00;
		constraints.fill    = GridBagConstraints.NONE;
		final int BIG_GAP  = DialogUtil.getComponentGroupGap();

		panel.setLayout(new GridBagLayout());
		DialogUtil.addUsingGBL(panel, mAddButton, constraints, 0, 0, 1, 1, anchor, otherButtonsInsets);
		DialogUtil.addUsingGBL(panel, mRemoveButton, constraints, 0, 1, 1, 1, anchor, otherButtonsInsets);
		UIToolDialogUtil.normalizeButtonWidths(panel);
		
		return panel;
	}

	/**
	 * 
	 * @return Panel with Target File for extension bundle text field and assoc browse button  
	 */
	private JPanel setupTargetFileForExtensionBundlePanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		int GAP_MARGIN = DialogUtil.getGroupBoxInnerMargin();
		Insets commonOptionsInnerInsets = new Insets(0, GAP_MARGIN, GAP_MARGIN, GAP_MARGIN);

		//Target File for ExtensionBundle
		constraints.weighty = 0.00;
		constraints.fill    = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.00;
		DialogUtil.addUsingGBL(panel, mTargetFileTextField, constraints, 0, 0, 1, 1, 
				               GridBagConstraints.PAGE_END, commonOptionsInnerInsets);
		//Browse Button
		constraints.fill    = GridBagConstraints.NONE;
		constraints.weightx = 0.00;
		DialogUtil.addUsingGBL(panel, mBrowseButton, constraints, 1, 0, 1, 1, 
				               GridBagConstraints.FIRST_LINE_START, commonOptionsInnerInsets);
			
		final JPanel wrapperPanel = OptionsUtil.setupControlOnBorder(panel, mTargetFileLabel);
		return wrapperPanel;
	}

	/**
	 * sets focus traversal order for the dialog components
	 */
	private void setFocusTraversalPolicy() {
		
		addToComponentOrder(mNameField);
		addToComponentOrder(mFilesList);
		addToComponentOrder(mAddButton);
		addToComponentOrder(mRemoveButton);
		addToComponentOrder(mSummaryField);
		addToComponentOrder(mDescField);
		addToComponentOrder(mAuthorField);
		addToComponentOrder(mVersionField);
		addToComponentOrder(mVersionCombo);
		addToComponentOrder(mTargetFileTextField);
		addToComponentOrder(mBrowseButton);
		// The parent dialog's command buttons come after this tab's own controls in the focus
		// order.
		addAllToComponentOrder(new Vector<Component>(Arrays.asList(mParent.getCmdButtonPanel().getComponents())));
	}
	
	/**
	 * Reset the content of panel
	 */
	public void reset() {
		super.reset();
		setDefaults();
	}

	/**
	 * Method to set the default values to Gui Fields
	 */
	public void setDefaults() {
		//Name Text Field
		mNameField.setText("");

		//Files Text Field 
		((DefaultListModel)mFilesList.getModel()).clear();

		//Summary Text Field
		mSummaryField.setText("");

		//Description Text Field
		mDescField.setText("");

		//Author Text Field
		mAuthorField.setText("");

		//Version Text Field
		mVersionField.setText("");

		//Target File for Extension Bundle Text Field
		mTargetFileTextField.setText("");

		setInitialized(true);
	}

	/**
	 * Listener events for ListDataListener
	 */
	/**
	 * @param e
	 */
	public void intervalAdded(ListDataEvent e) {
		
	}

	/**
	 * @param e
	 */
	public void intervalRemoved(ListDataEvent e) {
		
	}

	/**
	 * @param e
	 */
	public void contentsChanged(ListDataEvent e) {
		if( e.getSource() == (DefaultListModel) mFilesList.getModel()) {
			// to remove spaces
			DefaultListModel model = (DefaultListModel) mFilesList.getModel();
			model.removeListDataListener(this);		// we do not want to fire up this listener now

			// Edits that leave an entry blank or whitespace-only remove that entry. The listener
			// is detached first so the removal does not call back into this method.
			String item = getListItemAt(e.getIndex0());
			if (item.trim().length() == 0) {
				removeListItemAt(e.getIndex0());
			}

			// enable the listener back
			model.addListDataListener(this);
			return;
		}
	}

	/**
	 * Listener events for FocusListener
	 */
	/**
	 * @param e
	 */
	public void focusGained(FocusEvent e) {
		
	}

	/**
	 * @param e
	 */
	public void focusLost(FocusEvent e) {
		
	}

	private void removeListItemAt(int i) {
		DefaultListModel model = (DefaultListModel)mFilesList.getModel();
		model.removeElementAt(i);
	}

	private String getListItemAt(int i) {
		return mFilesList.getModel().getElementAt(i).toString();
	}
	
	private void addListItemAt(int i, String item) {
		DefaultListModel listModel = (DefaultListModel) mFilesList.getModel(); 
		// An empty string is stored as a single space, so the list never holds a zero-length
		// entry.
		if (item.equals("")) {
			item = " ";
		}
		listModel.add(i, item);
	}

	private void setListItemAt(int i, String item) {
		DefaultListModel listModel = (DefaultListModel) mFilesList.getModel(); 
		if (item.equals("")) {
			item = " ";
		}
		listModel.setElementAt(item, i);
	}

	/**
	 * 
	 * Called when a key of a type (key press, then key release) has been pressed.
     * This event occurs only after key presses that are meant to generate a non-control Unicode character. 
     * A key was pressed and released
	 */
	public void keyTyped(KeyEvent e) {
		if (e.getSource() == mNameField) {
			//ignore invalid file name characters; "\\|/<>*:?\""
			if (e.getKeyChar() >= 0x20 && e.getKeyChar() <= 0x7F) {
				if ("\\|/<>*:?\"".contains("" + e.getKeyChar())) {
					Toolkit.getDefaultToolkit().beep();
					e.consume();
					return;
				}
			}
			return;
		} else if (e.getSource() == mVersionField) {
			//accept only digits, period, delete, backspace and newline
			char c = e.getKeyChar();
			// Codes 127, 8 and 10 are Delete, Backspace and newline. Any other key that is not a
			// digit or a dot is blocked with a beep.
			if (!Character.isDigit(c) && c != '.' && c != (char) 127 && c != (char) 8 && c != (char) 10) {
				Toolkit.getDefaultToolkit().beep();
				e.consume();
				return;
			}
			return;
		}
	}

	/**
	 * 
	 * Called when a key has been pressed. This event occurs when any key begins to be physically depressed.
	 */
	public void keyPressed(KeyEvent e) {
		if(e.getSource() == mDescField) {
			// Key code 10 is Enter. It is blocked so the description stays on a single line;
			// pasted line breaks are handled by NoCRLFTextArea.
			if(e.getKeyCode() == 10) {
				Toolkit.getDefaultToolkit().beep();
				e.consume();
			}
		}
	}

	/**
	 * Called when a key has been released. This event occurs when any key end to be physically depressed.
	 */
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Listener events for ActionListener
	 * @param ae
	 */
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
		if (source == mAddButton) {
			processAddButton();
			return;
		} else if(source == mRemoveButton) {
			processRemoveButton();
			return;
		} else if (source == mBrowseButton) {
			processBrowseButton();
			return;
		}
		
	}

	/**
	 * Add a file to the list
	 *
	 */
	private void processAddButton() {
		String lastSelectedItem = (String) mFilesList.getSelectedValue(); // get the item to be highlighted when we bring in the file dialog up
		if (lastSelectedItem == null) {
			lastSelectedItem = "";
		}
		RemoteFileChooser chooser = showFileDialog(false, getResString(REQUIRED_OPEN_DIALOG_EXTENSION), 
				getResString(REQUIRED_OPEN_DIALOG_FILTER), 
				getResString(REQUIRED_OPEN_DIALOG_TITLE), lastSelectedItem);

		if (chooser == null) {
			return;
		}
		File selectedFile = chooser.getSelectedFile();
		if (selectedFile == null) {
			return;
		}
		String f = selectedFile.getAbsolutePath().trim();
		if (f == null || f.length() == 0) {
			return;
		}

		String fileName = selectedFile.getName().trim();	// for duplication check
		String ext      = this.getFileNameExt(f);

		// When the chosen path resolves to a repository file, its URI is stored instead of the
		// local path. The duplicate check still uses the local file name taken earlier.
		PesFile pesfile = PES_Repository.getPesFile(f);

		if (pesfile != null) {
			f = pesfile.getUri();
		}
		// New items are always appended at the end of the list. This size is taken before the loop
		// and also serves as the index of the new item.
		int addItemAtIndex = ((DefaultListModel) mFilesList.getModel()).size(); // note that this is the last point in the list
		for (int i = 0; i < addItemAtIndex; i++) {
			String item = getListItemAt(i);
			String itemEx = "", itemFileName = "";
			itemEx = this.getFileNameExt(item);
			int filePathIndex = -1;
			// This compares the tail of each list entry to the chosen file's name. For example,
			// the entry "C:\a\myfoo.py" against the name "foo.py" gives the tail "foo.py", which
			// counts only when it is the whole entry or follows a path separator. Otherwise itemFileName stays
			// "" and never matches.
			filePathIndex = item.length() - fileName.length();
			if (filePathIndex == 0 || (filePathIndex > 0 && (item.charAt(filePathIndex - 1) == '/' || item.charAt(filePathIndex - 1) == File.separatorChar))) {
				itemFileName = item.substring(filePathIndex);
			} 
			
			// Only one .spd file is allowed in the list. Adding a second one is refused on the
			// first .spd entry found, whatever its name.
			if (ext.equalsIgnoreCase("spd") && itemEx.equalsIgnoreCase("spd")) {
				JOptionPane.showConfirmDialog(mParent, getResString(REQUIRED_SPD_FILE_DUPLICATION_ERR), VersionInfo.getAppVersionString(), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
				mFilesList.clearSelection();
				mFilesList.setSelectedIndex(i);
				return;
			}
			if (fileName.equalsIgnoreCase(itemFileName)) {
				JOptionPane.showConfirmDialog(mParent, getResString(REQUIRED_FILE_DUPLICATION_ERR), VersionInfo.getAppVersionString(), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
				mFilesList.clearSelection();
				mFilesList.setSelectedIndex(i);
				return;
			}
		}

		addListItemAt(addItemAtIndex, f);		//addItemAtIndex is the last point
		this.mFilesList.clearSelection();
		this.mFilesList.setSelectedIndex(addItemAtIndex);
		mParent.enableUIItems();
		
	}

	/**
	 * Remove selected items from the list and clear the selection.
	 *
	 */
	private void processRemoveButton() {
		int maxSelection = mFilesList.getSelectionModel().getMaxSelectionIndex();
		int minSelection = mFilesList.getSelectionModel().getMinSelectionIndex();
		// Indices are walked downward, so each removal shifts only items that were already
		// checked. The loop checks the selection model on every step,
		// and both bounds are -1 when nothing is selected, so the loop body never runs.
		for (int i = maxSelection; (i >= 0) && (i >= minSelection); i--) {
			if (mFilesList.getSelectionModel().isSelectedIndex(i)) {
				removeListItemAt(i);
			}
		}
		//Enable Properly
		mParent.enableUIItems();
		mFilesList.clearSelection();
		mFilesList.requestFocusInWindow();

	}

	/**
	 * Method which is Trigerred on Clicking Browse Button. 
	 *
	 */
	private void processBrowseButton() {
		RemoteFileChooser chooser = showFileDialog(true, getResString(REQUIRED_SPE_DIALOG_EXTENSION), 
						getResString(REQUIRED_SPE_DIALOG_FILTER), 
						getResString(REQUIRED_SPE_DIALOG_TITLE), "");
		
		if (chooser != null) {
			String fileName  =  chooser.getSelectedFilePath();
			
			String name = fileName.toLowerCase();
			// When the chosen path does not end with the .spe extension text, the extension is
			// appended. The comparison is done on the lower-cased copy.
			int result = name.indexOf(getResString(REQUIRED_SPE_DIALOG_EXTENSION));
			if (result == -1) {
				fileName = fileName.concat(getResString(REQUIRED_SPE_DIALOG_EXTENSION));
			}
			else if (name.substring(result).compareToIgnoreCase(getResString(REQUIRED_SPE_DIALOG_EXTENSION)) != 0) {
				fileName = fileName.concat(getResString(REQUIRED_SPE_DIALOG_EXTENSION));
			}
			mTargetFileTextField.setText(fileName);
		}
	}
	
	/**
	 * 
	 * Listener events for ListSelectionListener
	 * 
	 */
	/**
	 * @param e
	 */
	public void valueChanged(ListSelectionEvent e) {
		// The parent updates the button state once, after the selection has settled.
		if(e.getValueIsAdjusting() == false) {
			mParent.enableUIItems();
			return;
		}
	}
	
	/**
	 * Validates the tab fields to check if we can come out of this tab to next tab in the dialog
	 * @return			true if we are able come out of this tab
	 */
	protected boolean validateTab() {
		boolean validateTab = false;
		if( super.validateTab() && validateNameField() && 
			validateFilesListField() && validateVersionField() && validateTargetFile())
		{
			validateTab = true;	
		}
		
		return validateTab;
	}

	private boolean validateNameField() {
		boolean validate = true;
		String name = this.mNameField.getText().trim();
		// Only spaces separate words here. Tabs and other whitespace inside a word are kept as
		// part of it.
		String[] nameArray = name.split(" ");
		String modifiedName = "";
		int numberOfWord = 0;
		for (String nameSection: nameArray) {
			if (!nameSection.equals("")) {
				modifiedName += nameSection + " ";
				numberOfWord++;
			}
		}
		if (modifiedName.endsWith(" ")) {		//remove trailing space
			modifiedName = modifiedName.substring(0, modifiedName.length() - 1);
		}
		// The name is rewritten with single spaces between words and no leading or trailing
		// spaces, then checked against the limit of three words.
		this.mNameField.setText(modifiedName);

		if (numberOfWord > 3) {
			JOptionPane.showConfirmDialog(mParent, getResString(REQUIRED_NAME_THREE_WORDS_LIMIT_ERR), VersionInfo.getAppVersionString(), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
			validate  = false;
			mNameField.requestFocusInWindow();
		}
		return validate;
	}
	
	
	private boolean validateFilesListField() {
		boolean validate = true;
		if(mFilesList != null && mFilesList.isEnabled()) {
			// to remove spaces and validate if the list contains absolute file paths 
			DefaultListModel model = (DefaultListModel)mFilesList.getModel();
			model.removeListDataListener(this);

			// Whitespace-only entries are removed and i is stepped back, so the item that moves
			// into slot i is still checked. Checking stops at the first file that cannot be found
			// or read, and that item is left selected.
			for (int i = 0; i < model.size(); i++) {
				String item = getListItemAt(i);
				if (item.trim().length() > 0) {
					String curItem = item.trim();
					this.setListItemAt(i, curItem);
					
					if (mParent.getInEditMode()) {		//Append File Path if previous entries don't have
						if (!curItem.contains(File.separator)) {		//if there is no FilePath
							curItem = mParent.getNameDirectory().getPath() + File.separator + curItem;
						} 
					}
					
					// A path that exists but is neither a file nor a repository file leaves
					// validate unchanged. It keeps the value from the previous item, which is true
					// at the start.
					File fileCur = new File(curItem.trim());
					
					PesFile pesFile = PES_Repository.getPesFile(fileCur.getAbsolutePath());
					if (pesFile != null) {
						validate = pesFile.existsInPES() && pesFile.canReadFromPesFile();
					} else if (!fileCur.exists()) {
						validate = false;
					} else if (fileCur.isFile()) {
						validate = true;
					}
					if (validate == false) {
						this.mFilesList.setSelectedIndex(i);
						mFilesList.requestFocusInWindow();

						SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString(REQUIRED_FILE_NOT_FOUND_MSG), VersionInfo.getAppVersionString());
						break;
					}					
				} else {
					//do not want a empty item in the List
					removeListItemAt(i);
					i--;
				}
			}
			
			//enable the listener back again
			model.addListDataListener(this);				
		}

		// The file-type combination is checked only when every listed file passed the existence
		// check.
		if (validate == true) {		//validate only if the the earlier loop is successful 
			validate = validateFilesListFieldForValidFileTypes();
		}

		return validate;		
	}

	/**
	 * Validate FileList to check for proper combination. 
	 *  1. At least one *.spd or *.xml should be present.
	 *	2. If there is a *.xml, then any one *.py, *.pyc, *.pyo, *.class, *.jar, *.R should be their.
	 * The File Types present in *Files are not checked here. It is checked during *Spec generations. 
	 * @return
	 */
	private boolean validateFilesListFieldForValidFileTypes() {
		boolean validate = true;
		int numberOfSpd = getNumOfFileTypesInList("spd");
		int numberOfXml = getNumOfFileTypesInList("xml");
		int numberOfPy  = getNumOfFileTypesInList("py");
		int numberOfPyc = getNumOfFileTypesInList("pyc");
		int numberOfPyo = getNumOfFileTypesInList("pyo");
		int numberOfR   = getNumOfFileTypesInList("r");
		int numberOfClass = getNumOfFileTypesInList("class");
		int numberOfJar = getNumOfFileTypesInList("jar");

		// The list needs at least one .spd or .xml file. If it has .xml, it also needs at least
		// one code file of the types counted above.
		if (numberOfSpd <= 0 && numberOfXml <= 0) {
			JOptionPane.showConfirmDialog(mParent, getResString(REQUIRED_REQUIRED_FILES_ERR), VersionInfo.getAppVersionString(), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
			validate = false;
		} else {
			if (numberOfXml > 0 && (numberOfPy == 0 && numberOfPyc == 0 && numberOfPyo == 0 && numberOfR == 0 && numberOfClass == 0 && numberOfJar == 0) ) {
				JOptionPane.showConfirmDialog(mParent, getResString(REQUIRED_REQUIRED_SUB_FILES_ERR), VersionInfo.getAppVersionString(), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
				validate = false;
			}
		}
		
		//if the FileList as-such has a valid combination of File Types, validate and copy them into Vectors by their Types
		if (validate) {
			// The category vectors are rebuilt only after a successful validation. The key/value
			// getters read these vectors, so they reflect the last valid list.
			copyFileListItemsIntoVectors();
		}
		
		return validate;
	}
	
	/**
	 * copy FileList elements of FileName with our without Path into Vectors depending on the FileType - build the relevant Vectors. 
	 */
	private void copyFileListItemsIntoVectors() {
		int size = ((DefaultListModel)mFilesList.getModel()).size();

		mDialogSpecsVector.clear();
		mCommandSpecsVector.clear();
		mCodeFilesVector.clear();
		mMiscFilesVector.clear();
		mAllFilesVector.clear();

		for (int index = 0; index < size; index++) {
			String curItem = getListItemAt(index);
			
			if (mParent.getInEditMode()) {		//Append Temp File Path
				if (!curItem.contains(File.separator)) {		//if there is no FilePath
					curItem = mParent.getNameDirectory().getPath() + File.separator + curItem;
				}
			}
			
			File file = new File(curItem);
			String fileName = file.getName(); 
			String ext = getFileNameExt(fileName);
			// getFileNameExt never returns null, so this branch is always taken. A file with no
			// extension ends up in Misc through the final else.
			if (ext != null) {							//there is a file extension
				if (ext.equalsIgnoreCase("spd")) {
					mDialogSpecsVector.add(fileName);
				} else if (ext.equalsIgnoreCase("xml")) {
					mCommandSpecsVector.add(fileName);
				} else if (ext.equalsIgnoreCase("py") || ext.equalsIgnoreCase("pyc") || 
						   ext.equalsIgnoreCase("pyo") || ext.equalsIgnoreCase("R"  ) ||
						   ext.equalsIgnoreCase("class") || ext.equalsIgnoreCase("jar")) {
					mCodeFilesVector.add(fileName);
				} else {
					mMiscFilesVector.add(fileName);
				}
				// mAllFilesVector keeps full paths, with the temp directory added in edit mode.
				// The per-type vectors keep bare names only.
				mAllFilesVector.add(curItem);
			} else if(fileName != null) {				//file with no extension added as Misc. Files
				mMiscFilesVector.add(fileName);
				mAllFilesVector.add(curItem);	
			}
		}
	}

	private int getNumOfFileTypesInList(String type) {
		int countType = 0;
		int size = ((DefaultListModel)mFilesList.getModel()).size();
		
		for (int i = 0; i < size; i++ ) {
			String item = getListItemAt(i);
			String ext = getFileNameExt(item);
			if (ext.equalsIgnoreCase(type)) {
				countType++;
			}
		}
		return countType;
	}
	
	private boolean validateVersionField() {
		boolean validate = true;
		String version = mVersionField.getText().trim();
		//'.' is a regex metacharacter, so it must be escaped
		String[] strArr = version.split("\\.");
		
		List<String> versionList = new ArrayList<String>(Arrays.asList(strArr));
		for (String ver : versionList) {		//Invalidate if an empty entry comes between two podal separators. 
			if (ver.equals("")) {
				validate = false;
				break;
			}
		}
		if (validate) {		//Now we know there is no empty string in between podal separators (.)
			int noOfFeilds = versionList.size();
			
			// One or two segments are padded with zeros: "3" becomes "3.0.0" and "3.1" becomes
			// "3.1.0". More than three segments are rejected.
			if (noOfFeilds > 3 || noOfFeilds == 0) {	//Only major.minior.patch(optional) format. + no 1st, 2nd or 3rd number is empty
				validate = false;				
			} else if (noOfFeilds == 1 ) {				//x 	   --> x.0.0
				versionList.add(1, "0");
				versionList.add(2, "0");
			} else if (noOfFeilds == 2) { 				//x.y	   --> x.y.0
				versionList.add(2, "0");
			}												//x.y.z    --> x.y.z
				
		}
		
		if (validate) {
			String verNum = versionList.get(0) + "." + versionList.get(1) + "." + versionList.get(2);
			// The normalized three-part form is written back into the field. The field's document
			// keeps at most 8 characters.
			mVersionField.setText(verNum);				
		} else {
			JOptionPane.showConfirmDialog(mParent, getResString(REQUIRED_VERSION_ERR), VersionInfo.getAppVersionString(), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
			validate = false;
			mVersionField.requestFocusInWindow();
		}
		return validate;
	}

	private boolean validateTargetFile() {
		boolean validate = false;
		
		if (mTargetFileTextField != null && mTargetFileTextField.isEnabled()) {
			if (mTargetFileTextField.getText().trim().length() > 0) {
				//expand environment variables used in the path
				String expandEnvVarsFile = LocalFileSysUtil.getLocalFileSysUtil().ExpandEnvVars(mTargetFileTextField.getText().trim());
				mTargetFileTextField.setText(expandEnvVarsFile);

				String ext = getFileNameExt(mTargetFileTextField.getText());
				// When the extension is not "spe", ".spe" is appended. For example, "out.txt"
				// becomes "out.txt.spe".
				if (ext == null || !ext.equalsIgnoreCase("spe")) {	//Append ".spe to the Target File State 
					String targetFile = mTargetFileTextField.getText() + ".spe";
					mTargetFileTextField.setText(targetFile);
				}
				File targetFile = new File(mTargetFileTextField.getText());
				
				PesFile pesFile = PES_Repository.getPesFile(targetFile.getAbsolutePath());
				if (pesFile != null) {
					// A repository file is rejected only when it already exists and cannot be
					// written. A repository target that does not exist is accepted.
					if (pesFile.existsInPES() && !pesFile.canWriteToPesFile()) {
						validate = false;		//indicate that the file is not accependable
					} else {
						validate = true;		//File does not exist or is writable
					}
				} else if (!targetFile.exists()) {
					// A file that does not exist yet is accepted only if it can actually be
					// created here. The probe file is deleted right away. If createNewFile returns
					// false, validate stays false.
					try {
						if (targetFile.createNewFile()) {
							//removes the path/file created in the process of validation above
							targetFile.delete();
							validate = true;
						} 
					} catch (IOException e) {
						validate = false;		//To indicate exception has occurred
					}
				} else if (targetFile.isFile()) {
					validate = true;
				}
				if (validate == false) {
					SpssAlertOptionPane.showInformationMessageDialog(mParent, 
							getResString(REQUIRED_ENTER_FILE), VersionInfo.getAppVersionString());
				}
			} else {
				validate = false;		//To indicate that no file name is entered.
				SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString(REQUIRED_ENTER_FILE), VersionInfo.getAppVersionString());
			}
			
			//If validation is failed, put the cursor in the TargetFile Textbox.
			if (!validate) {
				mTargetFileTextField.requestFocusInWindow();
			}
		}
		return validate;
	}

	private RemoteFileChooser showFileDialog(boolean save, String extn, String desc, String title, String defaultFile) {
		int retval;
		final RemoteFileChooser chooser;

		if( save) {
			chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,RemoteFileChooser.ChooserOption.Generic,FileLocationsUtil.getOtherFilesDirectoryPath(), false);
		} else {
			chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,RemoteFileChooser.ChooserOption.Generic, defaultFile, false, false, true);
		}
			
		chooser.setDialogTitle(title);
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		RefFileFilter filter = new RefFileFilter(desc,extn);
		chooser.addChoosableFileFilter(filter);
		
		if( save) {
			chooser.setAcceptAllFileFilterUsed(false);
			// defaultFile is "" when this is called from the Browse button, so the save chooser
			// keeps the directory it was given in its constructor.
			if( defaultFile.trim().length() != 0 ) {
				chooser.setCurrentDirectory(new File(defaultFile));
			}
		} else {
			chooser.setAcceptAllFileFilterUsed(true);
		}

		chooser.setFileFilter(filter);
		
		if (save) {
			retval = chooser.showSaveDialog(mParent);
		}
		else {
			retval = chooser.showOpenDialog(mParent);
		}
		
		// Returns null on cancel or close, and every caller treats null as "do nothing".
		if (retval == JFileChooser.APPROVE_OPTION) {
			return chooser;
		} else {					//if User selects NO or CANCEL or Closes the dialogBox
			return null;
		}
	}
	
	/**
	 * Checks whether all required fields of this tab are filled
	 * @return
	 */
	boolean isComplete() {
		// The text fields count as filled even when they hold only spaces, because the lengths are
		// not trimmed.
		boolean complete = false;
		if( mNameField.getText().length() > 0 && mSummaryField.getText().length() > 0 &&
			mDescField.getText().length() > 0 && mAuthorField.getText().length() > 0 &&
			mVersionField.getText().length() > 0 && mTargetFileTextField.getText().length() > 0 &&
			mFilesList.getModel().getSize() > 0
			) {
			complete = true;
		}
		
		return complete;
	}
	
	/**
	 * Following method is for Enabling and Disabling various Components.  
	 */
	void enableUIItems() {
		enableRemoveButton();
		enableVersionCombo();
	}

	/**
	 * 
	 * enable Remove button if a list item is selected,
	 * otherwise disabled
	 * 
	 * @return boolean - true if success to enable the button
	 */
	private boolean enableRemoveButton() {
		
		boolean successfulToEnable = false;
		
		if (this.mFilesList.getSelectedValue() != null) {
			successfulToEnable = true;
		} 
		
		this.mRemoveButton.setEnabled(successfulToEnable);
		
		return successfulToEnable;
	}
	
	/**
	 * 
	 * enable VersionCombo
	 * 
	 * @return boolean - true if success to enable the VersionCombo
	 */
	private boolean enableVersionCombo() {
		
		// The version combo is always enabled. The return value exists only to match
		// enableRemoveButton.
		boolean successfulToEnable = true;
			
		// always be enabled
		this.mVersionCombo.setEnabled(successfulToEnable);
		
		return successfulToEnable;
	}
	
	/**
	 * Gets Name field information for key value pair
	 * @return Key value pair - Name
	 */
	public String getNameKeyValuePairs() {
		String nameKeyValuePair = mNameField.getText();
		return ("Name: " + nameKeyValuePair + "\n");
	}

	/**
	 * Gets Dialog-Specs field information for key value pair
	 * @return 	Key value pair - Dialog-Specs
	 */
	public String getDialogSpecsKeyValuePairs() { 
		// Only the first .spd name is written, and null is returned when there is none. Validation
		// allows at most one.
		String dialogSpecsKeyValuePair = null;
		if (mDialogSpecsVector.size() > 0) {
			 dialogSpecsKeyValuePair = mDialogSpecsVector.get(0);
			 dialogSpecsKeyValuePair = "Dialog-Specs: " + dialogSpecsKeyValuePair + "\n";
		}
		return dialogSpecsKeyValuePair;
	}

	/**
	 * Gets Command-Specs field information for key value pair
	 * @return	Key value pair - Command-Specs
	 */
	public String getCommandSpecsKeyValuePairs() {
		return buildKeyValuePairsFromListOfFiles("Command-Specs", mCommandSpecsVector);
	}

	/**
	 * Gets Code-Files field information for key value pair
	 * @return	Key value pair - Code-Files
	 */
	public String getCodeFilesKeyValuePairs() {
		return buildKeyValuePairsFromListOfFiles("Code-Files", mCodeFilesVector);
	}

	/**
	 * Gets Misc-Files field information for key value pair
	 * @return	Key value pair - Misc-Files
	 */
	public String getMiscFilesKeyValuePairs() {
		return buildKeyValuePairsFromListOfFiles("Misc-Files", mMiscFilesVector);
	}

	/**
	 * Gets Summary field information for key value pair
	 * @return	Key value pair - Summary
	 */
	public String getSummaryKeyValuePairs() {
		String summaryKeyValuePair = mSummaryField.getText();
		return ("Summary: " + summaryKeyValuePair + '\n');
	}

	/**
	 * Gets Description field information for key value pair
	 * @return	Key value pair - Description
	 */
	public String getDescriptionKeyValuePairs() {
		String descKeyValuePair = mDescField.getText();
		return ("Description: " + descKeyValuePair + '\n');
	}

	/**
	 * Gets Author field information for key value pair
	 * @return	Key value pair - Author
	 */
	public String getAuthorKeyValuePairs() {
		String authorKeyValuePair = mAuthorField.getText();
		return ("Author: " + authorKeyValuePair + '\n');
	}

	/**
	 * Gets Version field information for key value pair
	 * @return	Key value pair - Version
	 */
	public String getVersionKeyValuePairs() {
		String versionKeyValuePair = null;
		versionKeyValuePair = mVersionField.getText();
		return ("Version: " + versionKeyValuePair + "\n");
	}

	/**
	 * Gets Product-Version field information for key value pair
	 * @return	Key value pair - Product-Version
	 */
	public String getProductVersionKeyValuePairs() {
		String prodVerKeyValuePair = null;
		prodVerKeyValuePair = mVersionCombo.getSelectedItem().toString();
		return ("Product-Version: " + prodVerKeyValuePair + "\n");
	}
	
	/**
	 * Builds a key value pair from a list of files
	 * @param key		- key name, e.g. Command-Specs
	 * @param filesList	- List of files to build key value pair
	 * @return			- Key value pair files, or null if the list is empty
	 */
	private String buildKeyValuePairsFromListOfFiles(String key, Vector<String> filesList) {
		StringBuffer keyValuePairBuffer = new StringBuffer("");
		if (filesList.size() > 0) {
			keyValuePairBuffer.append(key).append(": ");
			for (String fileName : filesList) {
				keyValuePairBuffer.append(fileName).append(",");
			}
			// The trailing comma is removed. For example, ["a.xml", "b.xml"] gives "Command-Specs:
			// a.xml,b.xml\n".
			keyValuePairBuffer = keyValuePairBuffer.deleteCharAt(keyValuePairBuffer.length()-1);
			keyValuePairBuffer.append("\n");
		}
		String keyValuePairFileList = keyValuePairBuffer.toString(); 
		// An empty list gives null rather than "", so callers can skip the key.
		return keyValuePairFileList.equals("")? null : keyValuePairFileList;
	}
	
	/**
	 * List of files with ext .spd
	 * @return 	Files List
	 */
	public Vector<String> getDialogSpecs() {
		return mDialogSpecsVector;
	}

	/**
	 * List of files with ext .xml
	 * @return 	Files List
	 */
	public Vector<String> getCommandSpecs() {
		return mCommandSpecsVector;
	}

	/**
	 * List of code files (.py, .pyc, .pyo, .R, .class, .jar)
	 * @return	Files List
	 */
	public Vector<String> getCodeFiles() {
		return mCodeFilesVector;
	}

	/**
	 * List of all other files
	 * @return	Files List
	 */
	public Vector<String> getMiscFiles() {
		return mMiscFilesVector;
	}

	/**
	 * List of all files with their paths
	 * @return	Files List
	 */
	public Vector<String> getAllFiles () {
		return mAllFilesVector;
	}

	/**
	 * Entered Target File for extension bundle
	 * @return TargetFile
	 */
	public String getTargetFileForExtensionBundle() {
		return mTargetFileTextField.getText();
	}
	
	/**
	 * Returns handle to the info text area
	 * @return mInfoTextArea
	 */
	public JTextArea getInfoTextArea() {
		return mInfoTextArea;
	}
	
	/**
	 * Returns handle to the Name field of Dialog
	 * @return mNameField
	 */
	public JTextField getNameField() {
		return mNameField;
	}

	/**
	 * Returns handle to the Files list field
	 * @return mFilesList
	 */
	public SerializableEditableList getFilesList() {
		return mFilesList;
	}
	
	/**
	 * Returns handle to the Summary field
	 * @return mSummaryField
	 */
	public JTextField getSummaryField() {
		return mSummaryField;
	}
	
	/**
	 * Returns handle to the Description field
	 * @return mDescField
	 */
	public CETextArea getDescField() {
		return mDescField;
	}
	
	/**
	 * Returns handle to the Author field of this dialog
	 * @return mAuthorField
	 */
	public JTextField getAuthorField() {
		return mAuthorField;
	}
	
	/**
	 * Returns handle to the version field
	 * @return mVersionField
	 */
	public JTextField getVersionField() {
		return mVersionField;
	}
	
	/**
	 * Returns handle to the version combo box
	 * @return mVersionCombo
	 */
	public JComboBox getVersionCombo() {
		return mVersionCombo;
	}
	
	/**
	 * Returns handle to the target file field
	 * @return mTargetFileTextField
	 */
	public FileTextField getTargetFileTextField() {
		return mTargetFileTextField;
	}

	//*********************************************************************************
	//									Inner classes
	//********************* ************************************************************

	public class NoCRLFTextArea extends CETextArea {
		/**
		 * Pasted text is flattened to one line: the platform line separator is replaced first,
		 * then whichever of a lone "\n" or "\r" is still present. When "\n" remains, a leftover
		 * "\r" stays in the text.
		 */
		public void paste() {
			super.paste();
			String text = this.getText();
			text = text.replaceAll(LINE_SEPERATOR, " ");
			if (text.contains("\n")) {
				text = text.replaceAll("\n", " ");
			} else if (text.contains("\r")) {
				text = text.replaceAll("\r", " ");
			}
			this.setText(text);
		}
	}

	/**
	 * Has no registrations in this class.
	 */
	private class CheckBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent ae) {
			// notify the parent that something happened, such that it can enable the finish button
			if (ae.getSource() instanceof JCheckBox) {
				mParent.enableUIItems();
				return;
			}
		}
	}

	/**
	 * 
	 * changes are reflected to all text fields in the dialog through Document model.
	 * Therefore this class implements DocumentListener interface for listening all 
	 * changes to all text fields.
	 */
	private class TextFieldListener implements DocumentListener{
		
		public void insertUpdate(DocumentEvent e) {
			// text field changed
			mParent.enableUIItems();
		}

		public void removeUpdate(DocumentEvent e) {
			// text field changed
			mParent.enableUIItems();
		}

		public void changedUpdate(DocumentEvent e) {
			// text field changed
			mParent.enableUIItems();
		}
	}

}
