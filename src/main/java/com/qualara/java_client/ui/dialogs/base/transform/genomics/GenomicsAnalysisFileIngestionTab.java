/*
 * Collects the settings for one sequencing-read job in a dialog tab: a job name, at least two read
 * files (names ending in .fastq, .fq, .fastq.gz or .fq.gz) picked one by one or found in a folder,
 * and an adapter choice with an optional custom sequence. initPanel must create the controls
 * before it sets defaults, lays them out, attaches listeners and sets the focus order. Each edit,
 * radio change and browse result re-runs canEnableOKPaste, which marks invalid fields with borders
 * and passes its verdict to the parent dialog's setFileIngestionTab. File-mode and folder-mode
 * picks are kept in two separate name lists, and the shared list model shows whichever mode is
 * active. getSyntax reads that model to build the command text, while the focus listeners and
 * validateTab show error dialogs and roll fields back to their last valid value.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.fopen.RemoteFileSystemView;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

import org.apache.commons.lang3.StringUtils;

/**
 * Tab panel that also serves as the DocumentListener for the job name and adapter sequence fields,
 * so that each keystroke in either field re-checks the whole tab.
 */
public class GenomicsAnalysisFileIngestionTab extends BaseProcedureTab implements DocumentListener {

	/**
	 * A custom adapter must be 6 to 80 characters long and use only A, T, C, G and N. For example,
	 * "ACGTNA" matches and "ACGT" fails because it is too short. The upper bound equals the
	 * maxLength given to DNADocumentFilter.
	 */
	private static final String REGULAR_EXPRESSION_FOR_ADAPTER = "^[ATCGN]{6,80}$";
	private static final String FILE_SELECTION_LIST = "GENOMIC_ANALYSIS_FILE_SELECTION_LIST";
	private static final String FOLDER_SELECTION_LIST = "GENOMIC_ANALYSIS_FOLDER_SELECTION_LIST";
	private static final String FILE_HIDDEN_PATH = "GENOMIC_ANALYSIS_FILE_HIDDEN_PATH";
	private static final String FOLDER_HIDDEN_PATH = "GENOMIC_ANALYSIS_FOLDER_HIDDEN_PATH";
	private static final String FILE_PARENT_PATH = "FILE_PARENT_PATH";
	/**
	 * Fewest listed files the tab accepts. It drives the list border, the folder scan and
	 * validateTab, although showBrowseFileDialog checks against a literal 2.
	 */
	private static final int MIN_FASTQ_FILES_COUNT = 2;

	/**
	 * Static, so the counter is shared by every instance of the tab in the process.
	 * generateNewJobName moves it past names that fail validation, and getSyntax adds one after
	 * each command it builds.
	 */
	private static int JOB_COUNTER = 1;
	/**
	 * Last job name and adapter sequence that passed validation. The error handlers put these back
	 * into the field when the user leaves it holding an invalid value.
	 */
	private String previousValidJobName = "";
	private String previousValidAdapterSequence = "";

	private JTextField mJobNameLabelEdit;
	private JButton manageJobButton;
	private SpssButtonGroup mFileFolderRadioButtonGroup;
	private JRadioButton mFileRadio;
	private JRadioButton mFolderRadio;
	private FileTextField mFileText;
	private FileTextField mFolderText;
	private JButton mFileBrowseButton;
	private JButton mFolderBrowseButton;
	private JLabel mSelectedFileListLabel;
	private JComboBox mAdaptersComboBox;
	private JLabel mAdaptersComboBoxLabel;


	private static final String FOLDER_BROWSE_BUTTON = "IDS_GENOMIC_ANALYSIS_FOLDER_BROWSE_BUTTON";
	private static final String FILE_BROWSE_BUTTON = "IDS_GENOMIC_ANALYSIS_FILE_BROWSE_BUTTON";
	// Constant used for selecting file extension
	private static final String[] PERMITTED_FILE_EXTENSIONS = { ".fastq", ".fq", ".fastq.gz", ".fq.gz" };

	private JTextField hiddenFileAbsolutePath;
	private JTextField hiddenFolderAbsolutePath;
	private JLabel mAdapterSequenceLabel;
	private JTextField mAdapterSequenceText;
	/**
	 * File names picked in file mode and in folder mode. They are kept apart so that switching the
	 * radio buttons can refill the list model with the matching picks.
	 */
	private List<String> selectFilegenomicsAnalysisList;
	private List<String> selectFoldergenomicsAnalysisList;
	
	/**
	 * True from construction until the first validateTab call gets past every check. While it is
	 * true, the minimum-file check is skipped.
	 */
	private boolean skipValidateTab;
	/**
	 * Parent folder plus separator of the first valid file picked in file mode, for example
	 * "/data/". getSyntax puts it before every listed name, and it stays empty until a file browse
	 * succeeds.
	 */
	private String genomicParentFilePath = "";
	private JScrollPane scrollPaneSelectedFile;
	private DNADocumentFilter dnaDocumentFilter;
	/**
	 * Raised while a validation dialog is on screen. The browse and manage-job actions return at
	 * once while it is set, so a click that also moved focus does not open a second dialog on top
	 * of the error.
	 */
	private boolean displayingValidationError = false;

	private JList<String> mSelectedFileList;
	/**
	 * Backs the visible list. Its size is the file count compared with MIN_FASTQ_FILES_COUNT, and
	 * in file mode getSyntax reads names straight from it.
	 */
	private DefaultListModel<String> defaultListModel;
	public GenomicsAnalysisFileIngestionTab(BaseTabbedDialog parent) {
		super(parent, true);
		skipValidateTab = true;
	}
	
	@Override
	protected void initPanel() {
		super.initPanel();
		initVars();
		setDefaults();
		this.setupViewPanel(this);
		addListeners();
		setFocusTraversalPolicy();
	}

	@Override
	protected void saveTabState(DialogDataModel dialogDataModel) {
	}

	@Override
	public String getDialogHelpID() {
		return "ga_file_ingstn";
	}
	
	/**
	 * Registers listeners on the adapter combo box, the job name and adapter sequence fields and the file list.
	 */
	protected void addListeners() {
		// Index 3 is the fourth combo entry, the custom one, given the order of stringArray in
		// initVars. Only that choice enables the sequence field and its label.
		mAdaptersComboBox.addActionListener( (ActionEvent e) -> {
				if(mAdaptersComboBox.getSelectedIndex() == 3) {
					mAdapterSequenceText.setEnabled(true);
					mAdapterSequenceLabel.setEnabled(true);
				} else {
					mAdapterSequenceText.setEnabled(false);
					mAdapterSequenceLabel.setEnabled(false);
				}
				((GenomicsAnalysisDlg) mParent).setFileIngestionTab(canEnableOKPaste());
			});
		
		FocusAdapter focusListenerJobName = new FocusAdapter() {
		    @Override
		    public void focusLost(final FocusEvent e) {
		        // Temporary focus loss, such as a switch to another window, skips validation so
		        // that the error is checked only when focus truly moves within the dialog.
		        if (e.isTemporary()) {
		            // The loss of focus is temporary, we want to wait for things to settle down
		            return;
		        }
		        // Get the component that is about to gain focus 
		        final Component opposite = e.getOppositeComponent();

		        // Check to see if this condition applies.
		        if (null != opposite) {
		        	// Moving to the adapter combo box leaves the name unchecked, so the user can
		        	// change the adapter before fixing the name.
		        	if(opposite == mAdaptersComboBox) {
		        		return;
		        	}
		        	// Cancel, Reset and Help must stay reachable with an invalid name, so focus
		        	// moving to them skips the check.
		        	if(((GenomicsAnalysisDlg) mParent).getCancelButton() == opposite || 
		        			((GenomicsAnalysisDlg) mParent).getResetButton() == opposite ||
		        			((GenomicsAnalysisDlg) mParent).getHelpButton() == opposite ) {
		        		// Focus moves to the Cancel/Reset/Help button, leave without any validation.
		        		return;
		        	}
		        	// When the name is invalid, an error is shown and focus is pulled back to the
		        	// name field, except in the case handled next. When the name is valid it is
		        	// saved as the new rollback value.
		        	if(jobNameHasValidationError()) {
		        		// Show an error if there is any in the text box
		        		if(opposite == mAdapterSequenceText && adapterSequenceHasValidationError()) {
		        			// Both fields are invalid and focus is moving into the adapter field.
		        			// The error is shown without pulling focus back. Otherwise the adapter
		        			// field would lose focus at once, and its own listener, seeing the
		        			// name invalid as well, would fire in turn.
		        			displayingValidationError = true;
		        			showJobNameValidationError(false);
		        			displayingValidationError = false;
		        			return;
		        		}
		        		if(opposite == manageJobButton || opposite == mFileBrowseButton || opposite == mFolderBrowseButton ) {
		        			displayingValidationError = true;
		        			showJobNameValidationError(true);
		        			displayingValidationError = false;
		        		} else {
		        			// if not any of manage job/Browse button then show validation error
		        			displayingValidationError = true;
		        			showJobNameValidationError(true);
		        			displayingValidationError = false;
		        		}
		        	} 
		        	else {
		        		// Only a name that passed is saved, so a later rollback always restores a
		        		// name that was valid when it was stored.
		        		previousValidJobName = mJobNameLabelEdit.getText().trim();
		        	}
		        }
		    }
		};
		
		mJobNameLabelEdit.addFocusListener(focusListenerJobName);
		
		// The filter cleans each edit as it is typed or pasted, so the field can only hold
		// upper-case A, T, C, G and N up to 80 characters. The regex check then mostly catches
		// sequences shorter than 6.
		dnaDocumentFilter = new DNADocumentFilter(80);
		((AbstractDocument) mAdapterSequenceText.getDocument()).setDocumentFilter(dnaDocumentFilter);
		
		FocusAdapter focusListenerAdapter = new FocusAdapter() {
		    @Override
		    public void focusLost(final FocusEvent e) {
		        if (e.isTemporary()) {
		            // The loss of focus is temporary, we want to wait for things to settle down
		            return;
		        }
		        // Get the component that is about to gain focus 
		        final Component opposite = e.getOppositeComponent();

		        // Check to see if this condition applies.
		        if (null != opposite) {
		        	
		        	
		        	if(((GenomicsAnalysisDlg) mParent).getCancelButton() == opposite || 
		        			((GenomicsAnalysisDlg) mParent).getResetButton() == opposite ||
		        			((GenomicsAnalysisDlg) mParent).getHelpButton() == opposite) {
		        		// Focus moves to the Cancel/Reset/Help button, leave without any validation.
		        		return;
		        	}
		        	// This test covers any JComboBox, not only the adapter combo box. After it,
		        	// the logic mirrors the job name listener with the two fields' roles swapped.
		        	if(opposite instanceof JComboBox) {
		        		return;
		        	}
		        	if(adapterSequenceHasValidationError()) {
		        		// Show an error if there is any in the text box
		        		if(opposite == mJobNameLabelEdit && jobNameHasValidationError()) {
		        			displayingValidationError = true;
		        			showAdapterValidationError(false);
		        			displayingValidationError = false;
		        			return;
		        		}
		        		if(opposite == manageJobButton || opposite == mFileBrowseButton || opposite == mFolderBrowseButton ) {
		        			displayingValidationError = true;
		        			showAdapterValidationError(true);
		        			displayingValidationError = false;
		        		} else {
		        			// if not any of manage job/Browse button then show validation error
		        			displayingValidationError = true;
		        			showAdapterValidationError(true);
		        			displayingValidationError = false;
		        		}
		        	} 
		        	else {
		        		// Stores the trimmed text as the adapter rollback value, but only when the
		        		// sequence passed validation or custom mode is off.
		        		previousValidAdapterSequence = mAdapterSequenceText.getText().trim();
		        	}
		        }
		    }
		};
		mAdapterSequenceText.addFocusListener(focusListenerAdapter);
		// Any insert or remove in either field re-runs canEnableOKPaste through insertUpdate and
		// removeUpdate.
		mAdapterSequenceText.getDocument().addDocumentListener(this);
		mJobNameLabelEdit.getDocument().addDocumentListener(this);
		
		// The list cannot be edited directly, so on focus changes its border only shows whether
		// fewer than MIN_FASTQ_FILES_COUNT files are listed.
		mSelectedFileList.addFocusListener(new FocusAdapter() {
		    @Override
		    public void focusGained(final FocusEvent e) {
		    	if(defaultListModel.getSize() < MIN_FASTQ_FILES_COUNT) {
		    		scrollPaneSelectedFile.setBorder(((GenomicsAnalysisDlg) mParent).getMandatoryBorder());
		    	} else {
		    		scrollPaneSelectedFile.setBorder(getDefaultScrollPaneBorder());
		    	}
		    }
			@Override
			public void focusLost(FocusEvent e) {

		    	if(defaultListModel.getSize() < MIN_FASTQ_FILES_COUNT) {
		    		scrollPaneSelectedFile.setBorder(((GenomicsAnalysisDlg) mParent).getMandatoryBorder());
		    	} else {
		    		scrollPaneSelectedFile.setBorder(getDefaultScrollPaneBorder());
		    	}
			}
		});
	}

	/**
	 * Sets up the layout of the tab panel.
	 *
	 * @param panel panel to lay out
	 */
	private void setupViewPanel(final JPanel panel) {
		// Places the rows: job row at 0, file and folder row at 1, list label at 2, the list in
		// column 0 spanning rows 3 and 4, the adapter and sequence panels in column 1 at rows 3
		// and 4, and the info label at row 5 spanning two columns.
		final JPanel genomicsJobPanel = setupGenomicsJobPanel();
		final JPanel genomicFileFolderPanel = setupGenomicFileFolderPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// One cloned Insets object is edited between adds, with left raised by 5 and then restored
		// to leftIndent. Cloning keeps those edits off the object that getStandardControlInsets
		// returned.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();

		DialogUtil.addUsingGBL(panel, genomicsJobPanel, gbc, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(panel, genomicFileFolderPanel, gbc, 0, 1, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);

		int leftIndent = insets.left;
		insets.left += 5;
		DialogUtil.addUsingGBL(panel, mSelectedFileListLabel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		JPanel adapterPanel = new JPanel(new GridBagLayout());
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(adapterPanel, mAdaptersComboBoxLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, insets);
		insets.left = leftIndent;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(adapterPanel, mAdaptersComboBox, gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, insets);
		
		DialogUtil.addUsingGBL(panel, adapterPanel, gbc, 1, 3, 1, 1, GridBagConstraints.LINE_START, insets);
		JPanel adapterSequencePanel = new JPanel(new GridBagLayout());
		insets.left += 5;
		DialogUtil.addUsingGBL(adapterSequencePanel, mAdapterSequenceLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, insets);
		insets.left = leftIndent;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(adapterSequencePanel, mAdapterSequenceText, gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, insets);
		gbc.weightx = 0.75;
		DialogUtil.addUsingGBL(panel, adapterSequencePanel, gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		// Created here rather than in initVars, so scrollPaneSelectedFile stays null until layout
		// runs. Nothing may call canEnableOKPaste before this point.
		scrollPaneSelectedFile = new JScrollPane(mSelectedFileList);
		scrollPaneSelectedFile.setPreferredSize(new Dimension(360, 350));
		scrollPaneSelectedFile.setMinimumSize(new Dimension(360, 350));
		scrollPaneSelectedFile.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPaneSelectedFile.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		insets.left += 5;
		gbc.weightx = 0.25;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The list is the only control with weighty 1.0, so it takes all spare vertical space, and
		// it holds a minimum size of 360 by 350.
		DialogUtil.addUsingGBL(panel, scrollPaneSelectedFile, gbc, 0, 3, 1, 2, GridBagConstraints.FIRST_LINE_START, insets);
		mSelectedFileList.validate();
		mSelectedFileList.repaint();

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		String imageLabelPath = CommonDlgResBundle.getImageFolder()+ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE");
		URL infoIconUrl = ResUtil.getImageResourceFullPath(imageLabelPath);
		JLabel imageLabel = new JLabel(getResString("IDS_GENOMIC_ANALYSIS_INFO"));
		imageLabel.setIcon(new ImageIcon(infoIconUrl));
		// Shrinks the info text. Sizes above 12 drop by 2 (14 becomes 12), sizes 10 to 12 drop by
		// 1 (12 becomes 11), and 9 or less stay unchanged.
		int fontSize = imageLabel.getFont().getSize();
		if(fontSize>9) {
			if(fontSize>12) {
				imageLabel.setFont(new Font(imageLabel.getFont().getName(), imageLabel.getFont().getStyle(), fontSize-2));	
			}else {
				imageLabel.setFont(new Font(imageLabel.getFont().getName(), imageLabel.getFont().getStyle(), fontSize-1));
			}
		}
		
		DialogUtil.addUsingGBL(panel, imageLabel, gbc, 0, 5, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
	}
	
	/**
	 * Sets up a panel to set file or folder.
	 *
	 * @return Constructed panel {@link JPanel}
	 */
	private JPanel setupGenomicFileFolderPanel() {
		// Two rows of radio button, read-only path field and browse button: the first row for
		// files, the second for a folder.
		final JPanel jobPanel = new JPanel(new GridBagLayout());

		final GridBagConstraints gbc = new GridBagConstraints();
		final Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		insets.top = 5;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jobPanel, mFileRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 0.75;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// A single space acts as the empty marker. validateTab trims the text, so " " still counts
		// as no selection.
		mFileText.setText(" ");
		DialogUtil.addUsingGBL(jobPanel, mFileText, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 0.25;
		gbc.fill = GridBagConstraints.NORTH;
		DialogUtil.addUsingGBL(jobPanel, mFileBrowseButton, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jobPanel, mFolderRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 0.75;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		mFolderText.setText(" ");
		DialogUtil.addUsingGBL(jobPanel, mFolderText, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 0.25;
		gbc.fill = GridBagConstraints.NORTH;
		DialogUtil.addUsingGBL(jobPanel, mFolderBrowseButton, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		return jobPanel;
	}

	/**
	 * Sets up a Job name panel to set Job name.
	 *
	 * @return Constructed panel {@link JPanel}
	 */
	private JPanel setupGenomicsJobPanel() {
		// One row holding the job name label, the name field and the manage-jobs button.
		final JPanel jobPanel = new JPanel(new GridBagLayout());
		final JLabel jobNameLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_FILE_INGESTION_JOB_NAME");
		jobNameLabel.setLabelFor(mJobNameLabelEdit);
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		final Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		insets.top = 5;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(jobPanel, jobNameLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, insets);
		gbc.weightx = 0.75;
		DialogUtil.addUsingGBL(jobPanel, mJobNameLabelEdit, gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, insets);
		gbc.weightx = 0.25;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jobPanel, manageJobButton, gbc, 2, 0, 1, 1, GridBagConstraints.EAST, insets);
        gbc.weighty = 1.0;
		return jobPanel;
	}

	/** Initialize variables. */
	private void initVars() {

		//hidden Field into which absolute file path is written
		hiddenFileAbsolutePath = new JTextField();
		// The hidden fields hold the full chosen file or folder path. They are not placed in the
		// layout built here. A non-empty folder path is what allows the folder list to be restored
		// on a radio switch.
		hiddenFileAbsolutePath.setAction(new TextFieldAction(mParent,"GENOMIC_ANALYSIS_HIDDEN_FILE_PATH"));
		
		//hidden Field into which absolute folder path is written
		hiddenFolderAbsolutePath = new JTextField();
		hiddenFolderAbsolutePath.setAction(new TextFieldAction(mParent,"GENOMIC_ANALYSIS_HIDDEN_FOLDER_PATH"));
		
		mJobNameLabelEdit = new StringTextField(40);
		// The custom document limits job names to 64 code points.
		mJobNameLabelEdit.setDocument(new JTextFieldLimitGB1030(64));
		mJobNameLabelEdit.setPreferredSize(new Dimension(100,25));
		mJobNameLabelEdit.setMinimumSize(new Dimension(100,25));
		mJobNameLabelEdit.setAction(new TextFieldAction(mParent,"IDS_GENOMIC_ANALYSIS_FILE_INGESTION_JOB_NAME"));
		manageJobButton = createManageJobButton();
		manageJobButton.setText(manageJobButton.getText() + "...");
		// Both radio actions route to onFileOrFolderRadioButtonChanged, which switches the enabled
		// controls and reloads the list for the selected mode.
		mFileRadio = new JRadioButton(new ToggleButtonAction(mParent,"IDS_GENOMIC_ANALYSIS_FILE_RADIO_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				onFileOrFolderRadioButtonChanged();
			}
		});
		mFolderRadio = new JRadioButton(new ToggleButtonAction(mParent,"IDS_GENOMIC_ANALYSIS_FOLDER_RADIO_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				onFileOrFolderRadioButtonChanged();
			}
		});
		// The group makes the two radio buttons exclusive, so exactly one mode is active after
		// defaults are set.
		mFileFolderRadioButtonGroup = new SpssButtonGroup();
		mFileFolderRadioButtonGroup.add(mFileRadio);
		mFileFolderRadioButtonGroup.add(mFolderRadio);
		mFileText = new FileTextField();
		mFileText.setColumns(10);
		// The path fields take no focus and are filled only by the browse dialogs, so the user
		// never types a path.
		mFileText.setFocusable(false);
		mFileText.setEnabled(false);
		mFileText.setAction(new TextFieldAction(mParent,"IDS_GENOMIC_ANALYSIS_CHOOSE_FILE"));
		
		mFolderText = new FileTextField();
		mFolderText.setColumns(10);
		mFolderText.setFocusable(false);
		mFolderText.setEnabled(false);
		mFolderText.setAction(new TextFieldAction(mParent,"IDS_GENOMIC_ANALYSIS_CHOOSE_FOLDER"));
		ToggleButtonAction fileBrowseBtnAction = new ToggleButtonAction(mParent,FILE_BROWSE_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				showBrowseFileDialog();
			}
		};
		
		mFileBrowseButton = new JButton(fileBrowseBtnAction);
		mFileBrowseButton.setText(mFileBrowseButton.getText() + "...");

		ToggleButtonAction folderBrowseBtnAction = new ToggleButtonAction(mParent,FOLDER_BROWSE_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				showBrowseFolderDialog();
			}
		};
		
		mFolderBrowseButton = new JButton(folderBrowseBtnAction);
		mFolderBrowseButton.setText(mFolderBrowseButton.getText() + "...");

		mSelectedFileListLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_SELECT_FILES_LIST_LABEL");
		mAdaptersComboBoxLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_LABEL");

		// The entry order fixes the index meaning used elsewhere: 0 none, 1 Illumina, 2 Nextera, 3
		// custom. getSyntax and the index-3 checks depend on it.
		String[] stringArray = { getResString("IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_COMBO_BOX_VALUES_NONE"),
				getResString("IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_COMBO_BOX_VALUES_ILLUMINA"),
				getResString("IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_COMBO_BOX_VALUES_NEXTERA"), 
				getResString("IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_COMBO_BOX_VALUES_CUSTOM") };
		mAdaptersComboBox = new JComboBox<>(stringArray);
		mAdaptersComboBoxLabel.setLabelFor(mAdaptersComboBox);
		mAdaptersComboBox.setAction(new ComboboxAction(mParent, "IDS_GENOMIC_ANALYSIS_SELECT_ADAPTERS_LABEL"));

		mAdapterSequenceText = new StringTextField(); 
		mAdapterSequenceText.setAction(new TextFieldAction(mParent, "IDS_GENOMIC_ANALYSIS_ENTER_ADAPTER_SEQUENCE_LABEL")); 
		mAdapterSequenceText.setPreferredSize(new Dimension(390,25));
		mAdapterSequenceText.setMinimumSize(new Dimension(390,25));
		
		mAdapterSequenceLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_ENTER_ADAPTER_SEQUENCE_LABEL");
		mAdapterSequenceLabel.setLabelFor(mAdapterSequenceText);
		
		defaultListModel = new DefaultListModel<>();
		mSelectedFileList = new JList<>(defaultListModel);
		mSelectedFileList.validate();
		mSelectedFileList.repaint();
	}
	/**
	 * The three DocumentListener callbacks all re-evaluate the tab the same way, whichever kind of
	 * edit happened.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		((GenomicsAnalysisDlg) mParent).setFileIngestionTab(canEnableOKPaste());
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		((GenomicsAnalysisDlg) mParent).setFileIngestionTab(canEnableOKPaste());
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		((GenomicsAnalysisDlg) mParent).setFileIngestionTab(canEnableOKPaste());
	}
	/**
	 * Shows file browse dialog and sets the selected file path.
	 */
	private void showBrowseFileDialog() {
		// Skips opening the chooser when the button was reached while a validation error was on
		// screen.
		if(displayingValidationError) {
	        // There is already an validation error being displayed, don't display again
			return;
		}
		
		// The chooser works against the data server when the connection is remote, and it reopens
		// at the previously chosen path when one is stored.
		boolean isDataServerLocationRemote = DataServerProxy.getDataProxy().isRemoteConnection();
		String initialSelectedRemoteFilePath = (StringUtils.isEmpty(hiddenFileAbsolutePath.getText()) ? null : hiddenFileAbsolutePath.getText());
		RemoteFileChooser remoteFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic,
				initialSelectedRemoteFilePath, isDataServerLocationRemote, false, false, false);
		remoteFileChooser.setDialogTitle(getResString("IDS_GENOMIC_ANALYSIS_BROWSE_TITLE"));
		
		RefFileFilter mFilter = new RefFileFilter(
				getResString("IDS_GENOMIC_ANALYSIS_BROWSE_REF_FILE_FILTER_DESC"),
				getResString("IDS_GENOMIC_ANALYSIS_BROWSE_REF_FILE_FILTER_EXT"), ";");
		remoteFileChooser.addChoosableFileFilter(mFilter);
		remoteFileChooser.setAcceptAllFileFilterUsed(false);
		remoteFileChooser.setFileFilter(mFilter);
		// Multi-selection is required because the tab needs at least two files from a single pick.
		remoteFileChooser.setMultiSelectionEnabled(true);
		int returnValue = remoteFileChooser.showOpenDialog(this);
		
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			File[] files = remoteFileChooser.getSelectedFiles();
			// A pick of fewer than two files is rejected before anything is cleared, so the
			// earlier selection and list stay as they were.
			if(files.length<2) {
				SpssAlertOptionPane.showErrorMessageDialog(mParent, 
						getResString("IDS_GENOMIC_ANALYSIS_FILE_FOUND_SINGLE_SELECTION"), 
						getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				mFileBrowseButton.requestFocusInWindow();
				return; 
			}
			// From here on, the new pick replaces the stored names, the parent path and the list
			// contents.
			selectFilegenomicsAnalysisList.clear();
			hiddenFileAbsolutePath.setText(remoteFileChooser.getSelectedFilePath());
			genomicParentFilePath = "";
			mFileText.setText(remoteFileChooser.getSelectedFilePath());
			mFileText.setToolTipText(remoteFileChooser.getSelectedFilePath());
			defaultListModel.clear();
			mSelectedFileList.validate();
			mSelectedFileList.repaint();
			// With at least two files, tmp starts null, so the first valid file sets up the
			// display text in the loop below.
			String tmp = null;
			if(files.length>1) {
				tmp = null;
			}else {
				tmp = "";
			}
			int count = 0;
			// Only regular files with a permitted extension are kept. For /data/a.fq through
			// /data/e.fq the text becomes /data/"a.fq";"b.fq";"c.fq"... and all five names are
			// listed.
			for(File file : files) {
				if(!file.isDirectory() && hasValidExtension(file) ) {
					count++;
					if(StringUtils.isEmpty(tmp)) {
						tmp = file.getParent();
						// The separator is the character just before the name in the absolute
						// path, so "/" and "\" both work. If the name begins at index 0 or 1, tmp
						// stays the bare parent folder and genomicParentFilePath stays empty.
						if(file.getPath().contains(file.getName())) {
							String fullPath = file.getAbsolutePath();
							int indexOfFileName = fullPath.lastIndexOf(file.getName()) ;
							if(indexOfFileName > 1) {
								char lastSlashChar = fullPath.charAt(indexOfFileName - 1);
								String slash = String.valueOf(lastSlashChar);
								tmp = tmp + slash + "\"" + file.getName() + "\"";
								genomicParentFilePath = file.getParent() + slash;
							}
						}
					} else {
						// Only the first few file names are shown in the text field
						if(count < 4) {
							tmp = tmp + ";\"" + file.getName() + "\"";
						} else if(count == 4) {
							tmp = tmp + "...";
						}
					}
					defaultListModel.addElement(file.getName());
					selectFilegenomicsAnalysisList.add(file.getName());
				}
			}
			// The display text replaces the raw chooser path only when at least one valid file was
			// found. Otherwise the field keeps the raw path while the list is empty.
			if(!StringUtils.isEmpty(tmp)) {
				mFileText.setText(tmp);
				mFileText.setToolTipText(tmp);
			}
			mSelectedFileList.validate();
			mSelectedFileList.repaint();
			((GenomicsAnalysisDlg) mParent).setFileIngestionTab(canEnableOKPaste());
		}
	}

	/**
	 * Shows folder browse dialog and sets the selected folder path.
	 */
	private void showBrowseFolderDialog() {
		// Any exception anywhere in the folder flow is swallowed. The method then simply ends,
		// possibly after only part of the update.
		try {
			if (displayingValidationError) {
				// There is already an validation error being displayed, don't
				// display again
				return;
			}

			boolean isDataServerLocationRemote = DataServerProxy.getDataProxy().isRemoteConnection();
			String initialSelectedRemoteFolderPath = (StringUtils.isEmpty(hiddenFolderAbsolutePath.getText())) ? null
					: hiddenFolderAbsolutePath.getText();
			OpenFolderChooser remoteFileChooser = new OpenFolderChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.Generic,
					initialSelectedRemoteFolderPath, isDataServerLocationRemote);
			remoteFileChooser.setDialogTitle(getResString("IDS_GENOMIC_ANALYSIS_FOLDER_BROWSE_TITLE"));

			// The approve-button mnemonic is set on every platform except Mac.
			if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
				int btnMnemonic = getDlgAccessKey("IDK_GENOMIC_ANALYSIS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT_KEY")
						.intValue();
				remoteFileChooser.setApproveButtonMnemonic(btnMnemonic);
			}
			int returnValue = remoteFileChooser.showDialog(this,
					getResString("IDS_GENOMIC_ANALYSIS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT"));
			if (returnValue != JFileChooser.APPROVE_OPTION) {
				return;
			}

			File[] allFiles = null;
			// Remote folders are listed through RemoteFileSystemView with folders-only mode
			// switched off, so files are included. Local folders use File.listFiles, and allFiles
			// stays null when the path is empty or does not exist.
			if (isDataServerLocationRemote) {
				RemoteFileSystemView rfsv = RemoteFileSystemView.getFileSystemView();
				rfsv.textEditString(remoteFileChooser.getSelectedFilePath());
				rfsv.setFoldersOnlyMode(false);
				allFiles = rfsv.getFiles(new RefFile(remoteFileChooser.getSelectedFilePath()), false);
			} else {
				if (null != remoteFileChooser.getSelectedFilePath() && !remoteFileChooser.getSelectedFilePath().isEmpty()) {
					File folder = new File(remoteFileChooser.getSelectedFilePath());
					if ( folder.exists() ) {
						allFiles = folder.listFiles();
					}
				}
			}
			// The first pass only counts valid files. The earlier folder selection is replaced
			// only when the count reaches MIN_FASTQ_FILES_COUNT. Otherwise an error is shown and
			// the old state stays.
			int count = 0;
			if (null != allFiles) {
				for (File file : allFiles) {
					if (null == file)
						continue;

					if (!file.isDirectory() && hasValidExtension(file)) {
						count++;
					}
				}
			}

			if (MIN_FASTQ_FILES_COUNT <= count) {
				selectFoldergenomicsAnalysisList.clear();
				defaultListModel.clear();
				mSelectedFileList.validate();
				mSelectedFileList.repaint();
				boolean absolutePathSet = false;
				// The canonical path is preferred for display. If it fails or comes back empty,
				// the raw chooser path is used instead.
				try {
					File curSelFolder = remoteFileChooser.getSelectedFile();
					if (null != curSelFolder) {
						String absPath = curSelFolder.getCanonicalPath();
						if (null != absPath && !absPath.isEmpty()) {
							hiddenFolderAbsolutePath.setText(absPath);
							mFolderText.setText(absPath);
							mFolderText.setToolTipText(absPath);
							absolutePathSet = true;
						}
					}

				} catch (Exception e) {
					// nothing to do
				}

				if (!absolutePathSet) {
					hiddenFolderAbsolutePath.setText(remoteFileChooser.getSelectedFilePath());
					mFolderText.setText(remoteFileChooser.getSelectedFilePath());
					mFolderText.setToolTipText(remoteFileChooser.getSelectedFilePath());
				}

				// The second pass fills the list. allFiles cannot be null here, because a null
				// array leaves the count at 0.
				for (File file : allFiles) {
					if (!file.isDirectory() && hasValidExtension(file)) {
						defaultListModel.addElement(file.getName());
						selectFoldergenomicsAnalysisList.add(file.getName());
						count++;
					}
				}

				mSelectedFileList.validate();
				mSelectedFileList.repaint();
			} else {
				SpssAlertOptionPane.showErrorMessageDialog(mParent,
						getResString("IDS_GENOMIC_ANALYSIS_NO_FILE_FOUND_INSIDE_FOLDER"),
						getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				mFolderBrowseButton.requestFocusInWindow();
				return;
			}

			((GenomicsAnalysisDlg) mParent).setFileIngestionTab(canEnableOKPaste());
		} catch (Exception e) {
			// nothing to do
		}
	}

	/**
	 * Matches the end of the name without regard to case. "S1_R1.FASTQ.GZ" is lowercased and
	 * matches ".fastq.gz", while "reads.fa" and a null file give false.
	 */
	public static boolean hasValidExtension(File file) {
		if (null == file || null == file.getName())
			return false;

		String fileName = file.getName().toLowerCase();
		return Arrays.stream(PERMITTED_FILE_EXTENSIONS).anyMatch(fileName::endsWith);
	}

	/**
	 * Runs all three checks even after one fails, so every border is brought up to date in one
	 * pass. A blank job name counts as valid, because getSyntax then emits NAME=AUTO. This method
	 * shows no dialogs.
	 */
	protected boolean canEnableOKPaste() {
		boolean canEnable = true;
		String tempJobName = mJobNameLabelEdit.getText().trim();
		if(!StringUtils.isEmpty(tempJobName)) {
			if (!GenomicsAnalysisJobNameValidation.validateGenomicsJobName( tempJobName, mParent, false, false)) {
				((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mJobNameLabelEdit, false);
				canEnable = false;
			}else {
				((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mJobNameLabelEdit, true);
			}
		} else {
			((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mJobNameLabelEdit, true);
		}
		// Fewer than two listed files marks the list with the mandatory border and blocks
		// completion.
		if(defaultListModel.getSize() < MIN_FASTQ_FILES_COUNT) {
			scrollPaneSelectedFile.setBorder(((GenomicsAnalysisDlg) mParent).getMandatoryBorder());
			canEnable = false;
		}else {
			scrollPaneSelectedFile.setBorder(getDefaultScrollPaneBorder());
		}
		// The sequence is checked only in custom mode, after trimming and upper-casing. In the
		// other modes the field's border is always reset to normal.
		String tmp = mAdapterSequenceText.getText().trim().toUpperCase();
		if(mAdaptersComboBox.getSelectedIndex() == 3) { //Custom
			if(StringUtils.isEmpty(tmp) || !tmp.matches(REGULAR_EXPRESSION_FOR_ADAPTER)) {
				((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mAdapterSequenceText, false);
				canEnable = false;
			} else {
				((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mAdapterSequenceText, true);
			}
		} else {
			((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mAdapterSequenceText, true);
		}
		return canEnable;
	}

	/**
	 * Unlike canEnableOKPaste, this shows a dialog. It returns true when custom mode is off or the
	 * sequence is valid. When the sequence fails, it may roll back to the last valid one and move
	 * focus if asked.
	 */
	private boolean showAdapterValidationError( boolean focusOnField) {
		boolean success = true;
		try {
			// The listener is detached so the setText calls below do not each trigger a
			// re-evaluation. The finally block reattaches it and re-evaluates once, even if a
			// dialog throws.
			mAdapterSequenceText.getDocument().removeDocumentListener(this);
			if(mAdaptersComboBox.getSelectedIndex() == 3) { //Custom
				String tmpAdapterSequenceText = mAdapterSequenceText.getText().trim().toUpperCase();
				mAdapterSequenceText.setText(tmpAdapterSequenceText);
				// A blank and a malformed sequence get different messages. Each appears as a
				// warning when a valid value can be restored, and as an error otherwise.
				if(StringUtils.isEmpty(tmpAdapterSequenceText) ) {
					if(!StringUtils.isEmpty(previousValidAdapterSequence)) {
						SpssAlertOptionPane.showWarningMessageDialog(mParent, 
								getResString("IDS_GENOMIC_ANALYSIS_SELECT_FILES_ADAPTER_NOT_FOUND_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
						mAdapterSequenceText.setText(previousValidAdapterSequence);
					} else {
						SpssAlertOptionPane.showErrorMessageDialog(mParent, 
								getResString("IDS_GENOMIC_ANALYSIS_SELECT_FILES_ADAPTER_NOT_FOUND_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
					}
					success = false;
					if(focusOnField)
						mAdapterSequenceText.requestFocusInWindow();
				} else if(!tmpAdapterSequenceText.matches(REGULAR_EXPRESSION_FOR_ADAPTER)) {
					if(!StringUtils.isEmpty(previousValidAdapterSequence)) {
						SpssAlertOptionPane.showWarningMessageDialog(mParent,
								getResString("IDS_GENOMIC_ANALYSIS_SELECT_FILES_ADAPTER_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
						mAdapterSequenceText.setText(previousValidAdapterSequence);
					} else {
						SpssAlertOptionPane.showErrorMessageDialog(mParent, 
								getResString("IDS_GENOMIC_ANALYSIS_SELECT_FILES_ADAPTER_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
					}
					success = false;
					if(focusOnField)
						mAdapterSequenceText.requestFocusInWindow();
				} else {
					previousValidAdapterSequence = tmpAdapterSequenceText;
				}
			}
		} finally {
			// Runs on every path, so the listener is always restored and the borders reflect any
			// text restored above.
			mAdapterSequenceText.getDocument().addDocumentListener(this);
			((GenomicsAnalysisDlg) mParent).setFileIngestionTab(canEnableOKPaste());
		}
		return success;
		
	}

	/**
	 * The silent form of the adapter check. It does not upper-case the text, which relies on the
	 * document filter having already upper-cased any input.
	 */
	private boolean adapterSequenceHasValidationError() {
		
		if(mAdaptersComboBox.getSelectedIndex() == 3) { //Custom
			String adapterSequenceText = mAdapterSequenceText.getText().trim();

			if(StringUtils.isEmpty(adapterSequenceText) ) {
				return true;
			} else if(!adapterSequenceText.matches(REGULAR_EXPRESSION_FOR_ADAPTER)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A blank name is not an error here. Otherwise the result is the inverse of a silent
	 * validation call, with the last two arguments both false.
	 */
	private boolean jobNameHasValidationError() {
		String tmp = mJobNameLabelEdit.getText().trim();
		if (StringUtils.isEmpty(tmp))
			return false;
		
		boolean success = true;
		success = !GenomicsAnalysisJobNameValidation.validateGenomicsJobName( tmp, mParent, false, false);
		return success;
	}
	
	/**
	 * Re-validates the name, passing true and whether a rollback is possible instead of false,
	 * false. On failure it restores the last valid name when that name is still valid, and on
	 * success it saves the new one.
	 */
	private boolean showJobNameValidationError( boolean focusOnField) {
        // Stop listening to this field while the error dialog is shown
        mJobNameLabelEdit.getDocument().removeDocumentListener(this);
        try {
			String tmp = mJobNameLabelEdit.getText().trim();
			// A blank name returns false, yet the finally block still re-evaluates the tab and
			// reattaches the listener. validateTab calls this only for a non-blank name.
			if (StringUtils.isEmpty(mJobNameLabelEdit.getText().trim()))
				return false;
			
			boolean success = true;
			boolean hasPreviousValidName = false;
			// The stored name is checked again here because it may have become invalid since it
			// was saved.
			if(!StringUtils.isEmpty(previousValidJobName)) {
				hasPreviousValidName = GenomicsAnalysisJobNameValidation.validateGenomicsJobName( 
						previousValidJobName, mParent, false, false);
			}
			success = GenomicsAnalysisJobNameValidation.validateGenomicsJobName( tmp, mParent, true, hasPreviousValidName);
			if (!success) {
				if(hasPreviousValidName)
					mJobNameLabelEdit.setText(previousValidJobName);
				if(focusOnField)
					mJobNameLabelEdit.requestFocusInWindow();
			} else {
				previousValidJobName = tmp;
			}
			return success;
		} finally {
			((GenomicsAnalysisDlg) mParent).setFileIngestionTab(canEnableOKPaste());
	        mJobNameLabelEdit.getDocument().addDocumentListener(this);
		}
	}
	
	/**
	 * Checks in order: the job name, the custom adapter, then the file count. Before that, when
	 * name and custom adapter are both invalid and the name is not blank, the name error is shown
	 * without moving focus, and a failure ends the call there.
	 */
	@Override
	public boolean validateTab() {
		// Validate name
		if(jobNameHasValidationError()&& 
				mAdaptersComboBox.getSelectedIndex() == 3 && 
				adapterSequenceHasValidationError() && 
				!StringUtils.isEmpty(mJobNameLabelEdit.getText().trim())) {
	        // Display the error without moving the keyboard focus
	        if( !showJobNameValidationError(false)) {
	            return false;
	        }

		}

		// A non-blank name is validated with focus moved back to the field. A blank name passes
		// here and turns into NAME=AUTO.
		if( !StringUtils.isEmpty(mJobNameLabelEdit.getText().trim()) && !showJobNameValidationError(true)) {
			return false;
		}
		
		// Validate adapter
		if(mAdaptersComboBox.getSelectedIndex() == 3) { //Custom
			if( !showAdapterValidationError(true)) {
				return false;
			}
		}

		// Validate file/folder is selected
		if( !skipValidateTab && defaultListModel.getSize() < MIN_FASTQ_FILES_COUNT) {
			// The message depends on whether the path field is empty, meaning nothing was picked,
			// or holds a pick that gave too few valid files.
			if(mFileRadio.isEnabled() && mFileRadio.isSelected()) {
				if(mFileText.getText().trim().isEmpty()) {
					SpssAlertOptionPane.showErrorMessageDialog(mParent, 
							getResString("IDS_GENOMIC_ANALYSIS_FILE_FOUND"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				} else {
					SpssAlertOptionPane.showErrorMessageDialog(mParent, 
							getResString("IDS_GENOMIC_ANALYSIS_FILE_FOUND_SINGLE_SELECTION"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				}
				mFileBrowseButton.requestFocusInWindow();
				return false;
			} else if(mFolderRadio.isEnabled() && mFolderRadio.isSelected()) {
				if(mFolderText.getText().trim().isEmpty()) {
					SpssAlertOptionPane.showErrorMessageDialog(mParent, 
							getResString("IDS_GENOMIC_ANALYSIS_FOLDER_FOUND"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				} else {
					SpssAlertOptionPane.showErrorMessageDialog(mParent, 
							getResString("IDS_GENOMIC_ANALYSIS_NO_FILE_FOUND_INSIDE_FOLDER_1"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
				}
				mFolderBrowseButton.requestFocusInWindow();
				return false;
			}
		}
		
		// The flag is cleared only when every check passes. A call that returns false earlier
		// leaves the file-count check still skipped.
		if(skipValidateTab) {
			skipValidateTab = false;
		}
		return true;
	}
	
	/**
	 * Handles selection change of file or folder button.
	 */
	private void onFileOrFolderRadioButtonChanged() {
		if (mFileRadio.isSelected()) {
			mFileText.setEnabled(true);
			mFolderText.setEnabled(false);
			mFileBrowseButton.setEnabled(true);
			mFolderBrowseButton.setEnabled(false);
			defaultListModel.clear();
			// The file list is always restored. The folder list below is restored only when a
			// folder path is stored.
			selectFilegenomicsAnalysisList.forEach( (fileName) -> defaultListModel.addElement(fileName));

		} else {
			mFileText.setEnabled(false);
			mFolderText.setEnabled(true);
			mFileBrowseButton.setEnabled(false);
			mFolderBrowseButton.setEnabled(true);
			defaultListModel.clear();
			if(!StringUtils.isEmpty(hiddenFolderAbsolutePath.getText())) {
				selectFoldergenomicsAnalysisList.forEach( (fileName) -> defaultListModel.addElement(fileName));
			}
		}
		mSelectedFileList.validate();
		mSelectedFileList.repaint();
		((GenomicsAnalysisDlg) mParent).setFileIngestionTab(canEnableOKPaste());
	}
	
	/**
	 * Creates Manage Job button
	 * 
	 * @return newly created button
	 */
	JButton createManageJobButton() {
		// Opening job management requires the dialog's parent to be an SpssFrame, because of the
		// cast. Like the browse buttons, it does nothing while a validation error is displayed.
		ToggleButtonAction formatAction = new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_MANAGE_JOBS") {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				if ( displayingValidationError ) {
			        // There is already an validation error being displayed, don't display again
					return ;
				}
		        // Asks GenomicsJobStatusDlg to show itself for the owning frame.
		        GenomicsJobStatusDlg.requestAndActivate((SpssFrame)mParent.getParent());
			}
		};
		return new JButton(formatAction);
	}
	
	/**
	 * Returns the tab to its starting state with a freshly generated job name and new, empty name
	 * lists. Unlike setDefaults, it runs after layout, so it can end by re-evaluating the tab.
	 */
	@Override
	public void reset() {
		displayingValidationError = false;
		mJobNameLabelEdit.setText(generateNewJobName());
		previousValidJobName = mJobNameLabelEdit.getText();
		previousValidAdapterSequence = "";
		// Assigns new list objects rather than clearing the old ones.
		selectFilegenomicsAnalysisList = new ArrayList<>();
		selectFoldergenomicsAnalysisList = new ArrayList<>();
		mFileRadio.setSelected(true);
		mFolderRadio.setSelected(false);
		mFileText.setEnabled(true);
		mFileText.setText(" ");
		mFileText.setEditable(false);
		mFolderText.setEnabled(false);
		mFolderText.setText(" ");
		mFolderText.setEditable(false);
		mFileBrowseButton.setEnabled(true);
		mFolderBrowseButton.setEnabled(false);
		mAdaptersComboBox.setSelectedIndex(0);
		defaultListModel.clear();
		mSelectedFileList.validate();
		mSelectedFileList.repaint();
		hiddenFileAbsolutePath.setText("");
		genomicParentFilePath = "";
		hiddenFolderAbsolutePath.setText("");
		if(mFileText.getText().trim().isEmpty()) {
			mFileText.setToolTipText(null);
		} else {
			mFileText.setToolTipText(mFileText.getText());
		}
		if(mFolderText.getText().trim().isEmpty()) {
			mFolderText.setToolTipText(null);
		} else {
			mFolderText.setToolTipText(mFolderText.getText());
		}
		
		((AbstractDocument) mAdapterSequenceText.getDocument()).setDocumentFilter(null);
		// The adapter filter is detached while this field is cleared and reattached right after.
		mAdapterSequenceText.setText("");
		mAdapterSequenceText.setEnabled(false);
		mAdapterSequenceLabel.setEnabled(false);
		((AbstractDocument) mAdapterSequenceText.getDocument()).setDocumentFilter(dnaDocumentFilter);
		((GenomicsAnalysisDlg) mParent).setFileIngestionTab(canEnableOKPaste());
	}
	

	/**
	 * Tries up to 20 counter values. If the default name plus 1 and plus 2 both fail, JOB_COUNTER
	 * stops at 3 and that name is returned. If all 20 fail, the result is "", which leaves the
	 * field blank, and getSyntax then emits NAME=AUTO.
	 */
	private String generateNewJobName() {
		String name = "";
		// Because the counter is static and never reset here, a later call starts from where the
		// last one stopped.
		for(int iteration = 0; iteration < 20; iteration++ ) {
			if(GenomicsAnalysisJobNameValidation.validateGenomicsJobName( getResString("IDS_GENOMIC_ANALYSIS_DEFAULT_JOB_NAME")+JOB_COUNTER, mParent, false,false)) {
				name = getResString("IDS_GENOMIC_ANALYSIS_DEFAULT_JOB_NAME")+JOB_COUNTER;
				break;
			} else {
				JOB_COUNTER++;
			}
		}
		return name;
	}

	/**
	 * Builds the job subcommand text: the file list or folder, the adapter choice and the job
	 * name, each added through SyntaxUtil.getSubCommand.
	 */
	public String getSyntax() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n").append(SyntaxUtil.getSubCommand("/JOB"));
		// In file mode, names come from the list model, which at this point holds the file-mode
		// picks.
		if(mFileRadio.isSelected()) {
			sb.append(SyntaxUtil.getSubCommand("FILE="));
			List<String> filesAlias = new ArrayList<>();

			if (null != defaultListModel) {
				for(int i = 0; i < defaultListModel.getSize(); i++) {
					String fileName = defaultListModel.getElementAt(i);
					// Each name is prefixed with the stored parent path and quoted on its own.
					// Picks from /data/ of a.fq and b.fq become the quoted "/data/a.fq" and
					// "/data/b.fq", joined by a space.
					String quoteFileName = CharacterUtil.smartQuote(genomicParentFilePath + fileName);
					filesAlias.add(quoteFileName);
				}
			}
			
			String listOfFiles = String.join(" ", filesAlias);
			sb.append(listOfFiles);
		} else {
			sb.append(SyntaxUtil.getSubCommand("FOLDER=")).append(CharacterUtil.smartQuote(hiddenFolderAbsolutePath.getText()));
		}
		// Maps the combo index to a keyword. Custom sends the trimmed, upper-cased sequence in
		// brackets, for example CUSTOM(ACGTAC).
		int index = mAdaptersComboBox.getSelectedIndex();
		String adapterSyntax = "";
		if(index == 0) {
			adapterSyntax = "NONE";
		} else if(index == 1) {
			adapterSyntax = "ILLUMINA";
		} else if(index == 2) {
			adapterSyntax = "NEXTERA";
		} else if(index == 3) {
			adapterSyntax = "CUSTOM("+mAdapterSequenceText.getText().trim().toUpperCase()+")";
		}
		sb.append(SyntaxUtil.getSubCommand("ADAPTERS=")).append(adapterSyntax);
		// A blank name becomes NAME=AUTO. Otherwise the trimmed name goes in single quotes.
		if(StringUtils.isEmpty(mJobNameLabelEdit.getText().trim())) {
			sb.append(SyntaxUtil.getSubCommand("NAME=AUTO"));
		} else {
			sb.append(SyntaxUtil.getSubCommand("NAME='"+mJobNameLabelEdit.getText().trim()+"'"));
		}
		
		// Each generated command moves the counter on, so the next default name starts from a
		// higher number.
		JOB_COUNTER++;
		
		return sb.toString();
	}
	
	/**
	 * Set default for components.
	 */
	private void setDefaults() {
		// The name lists are created here first, because the radio handler and both browse flows
		// use them without null checks.
		selectFilegenomicsAnalysisList = new ArrayList<>();
		selectFoldergenomicsAnalysisList = new ArrayList<>();
		mJobNameLabelEdit.setText(generateNewJobName());
		previousValidJobName = mJobNameLabelEdit.getText();
		mFileRadio.setSelected(true);
		mFolderRadio.setSelected(false);
		mFileText.setEnabled(true);
		mFileText.setText(" ");
		mFileText.setEditable(false);
		mFolderText.setEnabled(false);
		mFolderText.setText(" ");
		mFolderText.setEditable(false);
		mFileBrowseButton.setEnabled(true);
		mFolderBrowseButton.setEnabled(false);
		mAdaptersComboBox.setSelectedIndex(0); // "None" is index 0
		defaultListModel.clear();
		hiddenFileAbsolutePath.setText("");
		hiddenFolderAbsolutePath.setText("");
		genomicParentFilePath = "";
		mSelectedFileList.setEnabled(true);
		
		mAdapterSequenceText.setText("");
		mAdapterSequenceText.setEnabled(false);
		mAdapterSequenceLabel.setEnabled(false);
	}
	
	/**
	 * Sets the focus traversal order of the components on the panel.
	 */
	private void setFocusTraversalPolicy(){
		// Tab order: job name, manage button, radio group, the two browse buttons, adapter combo
		// box, sequence field, then the file list.
		Vector spssAllComponents = new Vector();
		spssAllComponents.add(mJobNameLabelEdit);
		spssAllComponents.add(manageJobButton);
		spssAllComponents.add(mFileFolderRadioButtonGroup);
		spssAllComponents.add(mFileBrowseButton);
		spssAllComponents.add(mFolderBrowseButton);
		spssAllComponents.add(mAdaptersComboBox);
		spssAllComponents.add(mAdapterSequenceText);
		spssAllComponents.add(mSelectedFileList);
		setComponentOrder(spssAllComponents);
	}

	/**
	 * Cleans each edit to the adapter field: it upper-cases the text, drops every character other
	 * than A, T, C, G and N, and refuses the whole edit if the result would exceed maxLength.
	 * Pasting "acg-tx" inserts "ACGT". With 78 characters present, pasting 4 valid ones inserts
	 * nothing.
	 */
	static class DNADocumentFilter extends DocumentFilter {
	    private static final String ALLOWED = "ATCGN";
	    private final int maxLength;

	    public DNADocumentFilter(int maxLength) {
	        this.maxLength = maxLength;
	    }

	    /**
	     * The cleaned string may be empty, in which case an empty insert goes through, leaving the
	     * text unchanged.
	     */
	    @Override
	    public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr)
	            throws BadLocationException {
	        if (string == null) return;
	        string = filterAllowed(string);
	        if (canInsert(fb, string.length(), 0)) {
	            super.insertString(fb, offset, string, attr);
	        }
	    }

	    @Override
	    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
	            throws BadLocationException {
	        // A null replacement is a pure deletion, so it passes straight through with no length
	        // check.
	        if (text == null) {
	            super.replace(fb, offset, length, null, attrs);
	            return;
	        }
	        // The length check counts the replaced span as removed. Replacing 2 of 80 characters
	        // with 2 new ones stays at 80 and is allowed.
	        text = filterAllowed(text);
	        if (canInsert(fb, text.length(), length)) {
	            super.replace(fb, offset, length, text, attrs);
	        }
	    }

	    /**
	     * Upper-cases the input first, so lower-case letters are kept rather than dropped.
	     */
	    private String filterAllowed(String input) {
	        input = input.toUpperCase(); // auto-uppercase everything
	        StringBuilder sb = new StringBuilder();
	        for (char c : input.toCharArray()) {
	            if (ALLOWED.indexOf(c) >= 0) {
	                sb.append(c);
	            }
	        }
	        return sb.toString();
	    }

	    /**
	     * Length after the edit is current minus removed plus added. The edit is allowed only when
	     * that is at most maxLength.
	     */
	    private boolean canInsert(FilterBypass fb, int toAdd, int toRemove) {
	        Document doc = fb.getDocument();
	        return (doc.getLength() - toRemove + toAdd) <= maxLength;
	    }
	}
	/**
	 * Plain document that limits its text to limit code points. A character outside the basic
	 * plane is two chars but counts once.
	 */
	static class JTextFieldLimitGB1030 extends PlainDocument {
		private final int limit;

		public JTextFieldLimitGB1030(int limit) {
			super();
			this.limit = limit;
		}

		/**
		 * An insert that would overflow keeps only the leading code points that fit. With limit 64
		 * and 60 present, pasting 10 inserts the first 4. When the field is already full, nothing
		 * is inserted.
		 */
		public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
			if (str == null) {
				return;
			}

			String oldString = getText(0, getLength());
			// Counts code points rather than chars, so the cut made by offsetByCodePoints never
			// splits a surrogate pair.
			int oldLength = oldString.codePointCount(0, oldString.length());
			int addedLength = str.codePointCount(0, str.length());
			if (oldLength + addedLength <= limit) {
				super.insertString(offset, str, attr);
			} else {
				// string was too long, insert as much as possible
				int remainingLength = limit - oldLength;
				// remainingLength is at least 1 here, so offsetByCodePoints gets a count within
				// the pasted string's length.
				if (remainingLength > 0) {
					int offsetByCodePoints = str.offsetByCodePoints(0, remainingLength);
					super.insertString(offset, str.substring(0, offsetByCodePoints), attr);
				}
			}
		}
	}

	/**
	 * Folder chooser that reuses RemoteFileChooser and relabels three of its captions for folder
	 * picking.
	 */
	static class OpenFolderChooser extends RemoteFileChooser {

		/**
		 * Passes true as the sixth constructor flag, where the file browse passes false. The
		 * remaining flags match.
		 */
		public OpenFolderChooser(ChooserType pChooserType, ChooserOption pChooserOption,
				String initialSelectedRemoteFilePath, boolean pUseRemoteServer) {
			super(pChooserType, pChooserOption, initialSelectedRemoteFilePath, pUseRemoteServer, false, true, false);
		}

		@Override
		protected void installStrings() {
			// The parent's strings are installed first so that these three entries override them.
			// The values go into the application-wide UIManager defaults table rather than into
			// this chooser alone.
			super.installStrings();

			// FileChooser.lookInLabelText
			UIManager.getDefaults().put("FileChooser.lookInLabelText",
					CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT"));
			// FileChooser.filesOfTypeLabelText
			UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText",
					CoreResUtil.getString("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT"));
			// FileChooser.fileNameLabelText
			UIManager.getDefaults().put("FileChooser.fileNameLabelText",
					CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT"));
		}
	}
}
