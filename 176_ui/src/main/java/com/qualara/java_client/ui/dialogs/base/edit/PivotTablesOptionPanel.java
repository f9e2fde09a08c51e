package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.pivottable.dialogs.PTBaseDialog;
import com.qualara.pivottable.dialogs.components.PreviewCanvas;
import com.qualara.pivottable.dialogs.table_properties.GeneralPreview;
import com.qualara.pivottable.util.FileUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;

/**
 * OptionPanel for Pivot table options.
 */

public class PivotTablesOptionPanel extends OptionPanel {
	private static final int MAXLIMIT_CHECKBOX = 380; // max limit for Multiline control

	private SpssButtonGroup mButtonGrp;
	private JComboBox mWideTablesCombo;
		
	private FileTextField mFileText;

	private static String mFileTextNone = "None"; // preference value
	private JButton mBrowseButton;
	private JButton mSetDirButton;

	private JList mTableLookList;
	private DefaultListModel mTableLookListModel;
	private JScrollPane mTableLookListScroller;

	private JRadioButton mLabelsRadio;
	private JRadioButton mLabelsDataRadio;
	
	private PreviewCanvas mCanvas;
	
	private String mCurrentTableLookPath; // Keeps track of where the last user selected tableLook is for the next "Browse" 
	private String mLastTableLookPath;    // Keeps track of where the last action of TableLook is for "Set Default Directory" 

	private JCheckBox mIncludeComment;

	private JLabel mCommentTextLbl;
	private JCheckBox mShowFootnotes;
	private JButton mTitleBtn;
	private JButton mProcedureBtn;
	private JButton mDateBtn;
	private JButton mDataSetBtn;
	private JTextArea mCommentTextArea;
	private JScrollPane mCommentTextAreaScrollPane;
	private JCheckBox mDisplaySigLessThanCheck;

	// The comment_text preference stores the placeholders as ")TITLE", ")PROCEDURE" etc. They
	// appear differently in the dialog text area, so the strings are replaced on read and put back on save.
	private final String TITLE_SYNTAX = ")TITLE";
	private final String PROCEDURE_SYNTAX = ")PROCEDURE";
	private final String DATE_SYNTAX = ")DATE";
	private final String DATASET_SYNTAX = ")DATASET";
	private final String TITLE_UI = getResString("IDS_PIVOT_TABLE_TITLE_UI");
	private final String PROCEDURE_UI = getResString("IDS_PIVOT_TABLE_PROCEDURE_UI");
	private final String DATE_UI = getResString("IDS_PIVOT_TABLE_DATE_UI");
	private final String DATASET_UI = getResString("IDS_PIVOT_TABLE_DATASET_UI");

	/**
	 * construct panel
	 * @param dlg - holding dialog
	 * @param preferences - node to use for this panel read/write prefs
	 * @param helpTopic - help topic for this panel
	 */
	public PivotTablesOptionPanel(OptionsDlg dlg, Preferences preferences, String helpTopic) {
		super(dlg, preferences, helpTopic);
	}

	/**
	 * Help ID for this panel
	 * @return helpID
	 */
	public String getDialogHelpID() {
		return "idh_pref_pivot";
	}

	/**
	 * Handles the browse, set-directory and comment insertion buttons, then
	 * passes the event on to the super class.
	 */
	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();
		if (src == mBrowseButton) {
			// The selection listener is removed while the chooser is open and the list changes, so
			// adding and selecting the new entry does not trigger valueChanged part-way through.
			// It is added back on every path, including cancel.
			mTableLookList.removeListSelectionListener(this);
			RemoteFileChooser RFC = new RemoteFileChooser (RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, null, false);
			RFC.setDialogTitle(getResString("IDS_PIVOT_TABLES_OPEN_FILE_TITLE"));
			
			if (mCurrentTableLookPath != null) {
				RFC.setCurrentDirectory(new File(mCurrentTableLookPath));
			}
			RefFileFilter addFilter = new RefFileFilter(getResString("IDS_PIVOT_TABLELOOK_FILE_FILTER"), getResString("IDS_TABLELOOK_FILES"));
			RFC.addChoosableFileFilter(addFilter);
			RFC.setAcceptAllFileFilterUsed(true);
			RFC.setFileFilter(addFilter);
			
			if (!mFileText.getText().equals(getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE"))) {
				// The chooser starts in the folder of the currently shown look when one is set;
				// this replaces the directory set from mCurrentTableLookPath above.
				RFC.setCurrentDirectory(new File(mFileText.getText()));
			}
			int result = RFC.showOpenDialog(mOptionDialog);
			if (result == JFileChooser.APPROVE_OPTION) {
				File ffile = RFC.getCurrentDirectory();
				// The chosen folder is remembered with a trailing separator so a file name can be
				// appended, and so "Set Default Directory" can use it later.
				mLastTableLookPath = ffile.toString() + System.getProperty("file.separator");
				ffile = new File(mLastTableLookPath + RFC.getSelectedFile().getName());
				if (ffile.exists()) {
					// Remember the browse-to path.
					String activeFile = ffile.getAbsolutePath();
					mFileText.setText( activeFile);
					
					FilePack fp = createTableLookFilePack(ffile, false);
					// fp is null when the file could not be loaded as a TableLook
					if (fp != null) {
						// The browsed look is appended to the end of the list, not sorted in.
						// Browsing to the same file again adds another entry.
						mTableLookListModel.addElement(fp);
						selectFilePack(fp.getFile().getAbsolutePath());
						
						// For the preview.
						mCanvas.setPreviewSpecification(fp.mSampleVisSpec);
						mCanvas.turnOnNeedRefreshScale();
						mCanvas.repaint();
					}
				}
			} // Else cancel
			  // Re-add this listener so it validates a valid selection
			  mTableLookList.addListSelectionListener(this);
		} else if (src == mSetDirButton) {
			if (mLastTableLookPath != null) {
				mCurrentTableLookPath = mLastTableLookPath;

				// Taken before the list is rebuilt so the same look can be selected again if the
				// new directory contains it.
				FilePack fp = (FilePack) mTableLookList.getSelectedValue();
				// Find all files in lookDir that have the .stt extension.
				File lookDir = new File(mLastTableLookPath);
				Vector vFiles = populateFileList(lookDir, false);

				// Update look in new dir
				mTableLookListModel.clear();
				for (Object o : vFiles)
					mTableLookListModel.addElement(o);

				// Rebuilding the list clears its selection. When no file-backed look was selected,
				// the first entry (System Default) is selected again.
				if (fp != null && fp.getFile() != null) {
					selectFilePack(fp.getFile().getAbsolutePath());
				} else {
					mTableLookList.setSelectedIndex(0);
				}
			}
		} else if (src == mTitleBtn) {
			// The placeholder is inserted at the caret (selection start); any selected text is
			// kept, not replaced.
			int nPos = mCommentTextArea.getSelectionStart();
			String szText = mCommentTextArea.getText();
			mCommentTextArea.setText(szText.substring(0, nPos)
					+ getResString("IDS_PIVOT_TABLE_TITLE") + ": "
					+ getResString("IDS_PIVOT_TABLE_TITLE_UI")
					+ szText.substring(nPos));
			mCommentTextArea.requestFocus();
		} else if (src == mProcedureBtn) {
			int nPos = mCommentTextArea.getSelectionStart();
			String szText = mCommentTextArea.getText();
			mCommentTextArea.setText(szText.substring(0, nPos)
					+ getResString("IDS_PIVOT_TABLE_PROCEDURE") + ": "
					+ getResString("IDS_PIVOT_TABLE_PROCEDURE_UI")
					+ szText.substring(nPos));
			mCommentTextArea.requestFocus();
		} else if (src == mDateBtn) {
			int nPos = mCommentTextArea.getSelectionStart();
			String szText = mCommentTextArea.getText();
			mCommentTextArea.setText(szText.substring(0, nPos)
					+ getResString("IDS_PIVOT_TABLE_DATE_CREATED") + ": "
					+ getResString("IDS_PIVOT_TABLE_DATE_UI")
					+ szText.substring(nPos));
			mCommentTextArea.requestFocus();
		} else if (src == mDataSetBtn) {
			int nPos = mCommentTextArea.getSelectionStart();
			String szText = mCommentTextArea.getText();
			mCommentTextArea.setText(szText.substring(0, nPos)
					+ getResString("IDS_PIVOT_TABLE_DATASET") + ": "
					+ getResString("IDS_PIVOT_TABLE_DATASET_UI")
					+ szText.substring(nPos));
			mCommentTextArea.requestFocus();
		}
		super.actionPerformed(evt);
	}

	/**
	 * main table-look list event handler <br>
	 * Sets the file name/path text box and the preview for the selected look.
	 */
	public void valueChanged(ListSelectionEvent evt) {
		// Only settled selections on the look list update the file text and preview; adjusting
		// events and events from other sources only go to the super class.
		if (!evt.getValueIsAdjusting() && evt.getSource() == mTableLookList) {
			FilePack fp = (FilePack) mTableLookList.getSelectedValue();
			
			if (fp != null) {
				mFileText.setText(fp.mFile == null ? getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE") 
					: fp.mFile.getAbsolutePath());
				
				mCanvas.setPreviewSpecification(fp.mSampleVisSpec);
				mCanvas.turnOnNeedRefreshScale();
				mCanvas.repaint();
			}
		}
		super.valueChanged(evt);
	}

	/**
	 * Event handler: enables or disables the comment controls when
	 * mIncludeComment changes.
	 * 
	 * @param ev -
	 *            itemEvent to respond to
	 */
	public void itemStateChanged(ItemEvent ev) {
		super.itemStateChanged(ev);

		if (ev.getSource() == mIncludeComment) {
			setTableCommentEnableStatus(mIncludeComment.isSelected());
		}
	}

	/**
	 * initializePanel - lays out the sub-panels
	 * 
	 */
	public void initPanel() {
		super.initPanel();

		// use layout manager to control
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel lookPanel = setupTableLookPanel();
		JPanel samplePanel = setupSamplePanel();
		JPanel adjWidths = setupAdjustColumnWidthsPanel();
		JPanel wideTablesPanel = setupWideTablesPanel();
		JPanel tableCommentPanel = setupTableCommentPanel();
		JPanel moreOptionsPanel = setupMoreTableOptionsPanel();

		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		int comGroupGap = DialogUtil.getComponentGroupGap();
		int comSepMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets topInset = new Insets(comSepMargin, 0, 0, 0);

		// Column 1
		// Lookpanel on upper left
		OptionsUtil.addUsingGBL(this, lookPanel, gbc, 0, 0, 1, 1,
		                        GridBagConstraints.FIRST_LINE_START, topInset);
		// Major panel on lower left
		gbc.weighty = 1.0;
		
		// This panel is taller in Modeler due to omission of the lowermost panel
		gbc.gridheight = (CommonState.getApplicationType() == CommonState.AppType.MODELER ||
		                  CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD ?
		                  2 : 1);
		
		OptionsUtil.addUsingGBL(this, adjWidths, gbc, 0, 1, 1, gbc.gridheight,
		                        GridBagConstraints.FIRST_LINE_START, topInset);

		if (CommonState.getApplicationType() != CommonState.AppType.MODELER &&
		    CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD) {
			gbc.fill = GridBagConstraints.HORIZONTAL;
			//extra panel
			OptionsUtil.addUsingGBL(this, tableCommentPanel, gbc, 0, 2, 1, 2,
			                        GridBagConstraints.FIRST_LINE_START, topInset);
		}
		
		// col. 2
		topInset.set(comGroupGap, comGroupGap, 0, 0);

		// upper right
		gbc.gridy = 0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		OptionsUtil.addUsingGBL(this, samplePanel, gbc, 1, gbc.gridy, 1, 1,
		                        GridBagConstraints.FIRST_LINE_START, topInset);
		// middle right
		gbc.gridy++;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		OptionsUtil.addUsingGBL(this, wideTablesPanel, gbc, 1, gbc.gridy, 1, 1,
		                        GridBagConstraints.FIRST_LINE_START, topInset);
		// bottom right
		gbc.gridy++;
		
		OptionsUtil.addUsingGBL(this, moreOptionsPanel, gbc, 1, gbc.gridy, 1, 1,
		                        GridBagConstraints.FIRST_LINE_START, topInset);
	}

	/**
	 * isValidPanel - can override to control or test valid state
	 * 
	 * @return true if all controls contain valid data or selections
	 */
	public boolean isValidPanel() {
		// Simply return true, nothing to check.
		 return true;  
	}

	/**
	 * Loads the delayed table looks and refreshes the preview after the dialog
	 * is displayed.
	 */
	public void doPostDisplayProcessing() {
		
		//During display, we load each of the visSpecs corresponding to the TableProperties
		for (int i = 0; i < mTableLookListModel.size(); i++) {
			FilePack fp = (FilePack) mTableLookListModel.get(i);
			if (fp.getFile() != null && fp.mTableProperties == null) {
				fp.delayedLoad();
			}
		}

		// The preview is refreshed because the selected entry may only now have a sample spec.
		FilePack fp = (FilePack) mTableLookList.getSelectedValue();
		if ( fp != null ){
			mCanvas.setPreviewSpecification(fp.mSampleVisSpec);
			mCanvas.turnOnNeedRefreshScale();
			mCanvas.repaint();
		}

		super.doPostDisplayProcessing();
	}

	/**
	 * initializeVariables - this does not set initial values to controls; that
	 * is done in readPrefs
	 * 
	 */
	protected void initVars() {
		//
		// Adjust Column Widths Panel
		//
		mLabelsRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_PIVOT_LABELS_LBLS", this);
		mLabelsDataRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_PIVOT_LABELS_DATA_LBLS", this);
		mButtonGrp = new SpssButtonGroup();
		mButtonGrp.add(mLabelsRadio);
		mButtonGrp.add(mLabelsDataRadio);
		mLabelsDataRadio.setSelected(true); // to be reset in readPrefs
		
		//
		// Copying Wide Tables Panel
		//
        mWideTablesCombo = new JComboBox(getResStringArray("IDS_PIVOT_WTABLES_COMBO_ITEMS"));
        mWideTablesCombo.setSelectedIndex(0);

		//
		// Left - Table Look Panel
		// The final init is done in readPrefs
		//
		mBrowseButton = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_LOOK_BROWSE", this);
		
		mFileText = new FileTextField();
		mFileText.setOpaque(false);
		mFileText.setEditable(false);
		mFileText.setColumns(20);
		
		mTableLookListModel = new DefaultListModel();
		mTableLookList = new JList(mTableLookListModel);
		mTableLookList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mTableLookList.setBorder(BorderFactory.createEtchedBorder());
		mTableLookList.setSelectedIndex(0);
		mTableLookList.setCellRenderer(new TableLookListCellRenderer());
		mTableLookList.setVisibleRowCount(8);
		
		mTableLookListScroller = new JScrollPane(mTableLookList);
		mTableLookListScroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mFileText.setText(getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE"));

		mSetDirButton = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY", this);
		mLastTableLookPath = null; // set after browsing to a table look

		// For sample panel
		mCanvas = new PreviewCanvas();

		mIncludeComment = DialogUtil.createCheckBox(mOptionDialog, "IDS_PIVOT_TABLE_INCLUDE_COMMENT" , null);

		mTitleBtn = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_TITLE", this);
		mProcedureBtn = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_PROCEDURE", this);
		mDateBtn = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_DATE", this);
		mDataSetBtn = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_DATASET", this);

		mCommentTextLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_TABLE_COMMENT_TEXT");
		mCommentTextArea = new JTextArea(4, 20);
		mCommentTextLbl.setLabelFor(mCommentTextArea);
		mCommentTextAreaScrollPane = new JScrollPane(mCommentTextArea);
		mCommentTextAreaScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mCommentTextAreaScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mCommentTextAreaScrollPane.setPreferredSize(new Dimension(90, 60));

		mShowFootnotes = DialogUtil.createCheckBox(mOptionDialog, "IDS_PIVOT_TABLE_SHOW_FOOTNOTES", null);
		
		mDisplaySigLessThanCheck = new SpssMultiLineCheckBox(new ToggleButtonAction(mOptionDialog, "IDS_PIVOT_TABLE_DISPLAY_SIG"), MAXLIMIT_CHECKBOX);
		
		//add components to the focus order
		mComponentOrder.add(mTableLookList);
		mComponentOrder.add(mBrowseButton);
		mComponentOrder.add(mSetDirButton);
		mComponentOrder.add(mButtonGrp);
		mComponentOrder.add(mIncludeComment);
		mComponentOrder.add(mCommentTextArea);
		mComponentOrder.add(mTitleBtn);
		mComponentOrder.add(mProcedureBtn);
		mComponentOrder.add(mDateBtn);
		mComponentOrder.add(mDataSetBtn);
		mComponentOrder.add(mWideTablesCombo);
		mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
		

	}

	/**
	 * read preferences values and set control values; then init controls to
	 * complete creation of panel
	 * 
	 */
	protected void readPrefs() {
		Preferences mNodePref = mOptionsPrefs;
		
		String s1 = mNodePref.get("adj_col_widths", PrefDefaults.DEF_COL_WIDTH_ADJUST);
        int col_width_key = DialogUtil.getIndexOfItem(IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES, s1);
		
		// Clamped to 1 so an index of 2 or more still selects one of the two radio buttons. A
		// value not found in the table may give -1, which this clamp does not raise.
		DialogUtil.setSelectedButton(mButtonGrp, Math.min(col_width_key, 1));

		s1 = mNodePref.get("wide_tables", PrefDefaults.DEF_WIDE_TABLES);
		int wide_tables_key = DialogUtil.getIndexOfItem(IOptionConstants.TABLES_COPY_WIDE_VALUES, s1);
		// The combo index is taken as the position of the stored value in TABLES_COPY_WIDE_VALUES,
		// so the combo items and that array must be in the same order. savePrefs maps the index
		// back through the same array.
		mWideTablesCombo.setSelectedIndex(wide_tables_key);
		
		// Validate the tableLook path pointed to in preferences.
		
		s1 = mNodePref.get("table_look_directory", SysDefaultTableProperties.TABLELOOK_DEFAULT_PATH);

		mCurrentTableLookPath = s1;
		Vector vFiles = populateFileList(new File(s1), true);

		// First check to see if the preference has no value.

		s1 = mNodePref.get("table_look_path", mFileTextNone);
		// If path starts and ends with single quotes, then unsmart them.
		if (s1.startsWith("'") && s1.endsWith("'")) { // Embedded single quotes
			// impossible.
			s1 = CharacterUtil.unSmartQuote(s1); // Remove the single quotes.
		}
		File f1 = new File(s1);
		String tableLookDir = mCurrentTableLookPath;

		// Remove trailing separator so it compares with the file's parent path
		if(tableLookDir.endsWith(File.separator))
		    tableLookDir = tableLookDir.substring(0, tableLookDir.length() - 1);
		// Check for a blank look path, in which case indicate
		// "None".
		if (s1.equals(mFileTextNone)) {
			s1 = getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE");
		} else if (f1.exists() && !f1.getParent().equals(tableLookDir)) {
			// The selected look lies outside the table look directory; add it
			// to the list unless it is default.stt or not a TableLook file.
			String fileName = f1.getName();
			if( fileName.endsWith(getResString("IDS_TABLELOOK_FILES")) && !fileName.equalsIgnoreCase("default.stt") ) {
				// Loaded at once rather than delayed. If the file is not a valid TableLook this
				// returns null, and nothing is added.
				FilePack fp = createTableLookFilePack(f1, false);
				if (fp != null) {
					vFiles.add(fp);
					Collections.sort(vFiles);
				}
			}
		}
		// Assign the resolved string to the text field
		mFileText.setText(s1);
		// Expand last saved selection into list
		Iterator it = vFiles.iterator();
		while (it.hasNext()) {
			mTableLookListModel.addElement(it.next());
		}

		boolean value = mNodePref.getBoolean("include_comment", true);
		mIncludeComment.setSelected(value);

		// When the checkbox is disabled the comment controls are disabled too, whatever its saved
		// state.
		setTableCommentEnableStatus(mIncludeComment.isEnabled() && mIncludeComment.isSelected());

		//
		// Note that the preference comment_text has the text as ")TITLE",
		// ")PROCEDURE", ")DATE" and ")DATASET".
		// They are converted to the localized UI forms before presenting to the user.
		//

		String s3 = mNodePref.get("comment_text", "");

		if (s3.length() > 2) {
			// The stored comment is wrapped in one quote character at each end by savePrefs, so
			// the first and last characters are stripped here. A stored value of length 2 or less
			// (such as just the two quotes) leaves the text area unchanged.
			String strReady = s3.substring(1, s3.length() - 1);
			// Tokens are replaced in this order; if one localized placeholder contains another
			// token's text, a later replace could change an earlier result.
			strReady = strReady.replace(TITLE_SYNTAX, TITLE_UI);
			strReady = strReady.replace(PROCEDURE_SYNTAX, PROCEDURE_UI);
			strReady = strReady.replace(DATE_SYNTAX, DATE_UI);
			strReady = strReady.replace(DATASET_SYNTAX, DATASET_UI);
			mCommentTextArea.setText(strReady);
		}

		mShowFootnotes.setSelected(mNodePref.getBoolean("show_footnotes", true));

		// s1 is either the saved path or the localized "None" text; the latter matches no file, so
		// the first entry (System Default) is selected.
		selectFilePack(s1); // Falls back to the first entry when no file matches.

		// Listeners are attached only after all controls hold their saved values, so filling them
		// in does not fire change handling.
		addListeners();

		mFileText.setBorder(BorderFactory.createEmptyBorder());

		//check user preference
		String displaySigLessThan = mNodePref.get("display_sig_lessthan", PrefDefaults.DEF_TABLE_SHOW_SIG_LESSTHAN);		
			
		//set check box value according to user preference
		boolean buttonStatus = (displaySigLessThan != null && displaySigLessThan.equalsIgnoreCase(IOptionConstants.TABLES_DISPLAY_SIG_LESSTHAN_VALUES[0]) ? true : false);
		mDisplaySigLessThanCheck.setSelected(buttonStatus);

	}
	
	/**
	 * save control values to the preferences
	 */
	protected void savePrefs() {
		Preferences prefs = mOptionsPrefs;

		if (mLabelsRadio.isEnabled() && mLabelsRadio.isSelected()) {
			prefs.put("adj_col_widths", IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[0]);
		} else {
			prefs.put("adj_col_widths", IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[1]);
		}
		
		prefs.put("wide_tables", IOptionConstants.TABLES_COPY_WIDE_VALUES[mWideTablesCombo.getSelectedIndex()]);

		String tableLookPath = mFileText.getText();
		// The localized "None" text is saved as the fixed token "None", so the preference does not
		// depend on the UI language.
		if (tableLookPath.equals(getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE"))) {
			tableLookPath = mFileTextNone;
		}
		prefs.put("table_look_path", tableLookPath);
		if (mCurrentTableLookPath != null) {
			prefs.put("table_look_directory", mCurrentTableLookPath);
		}

		// A disabled checkbox is saved as false, so include_comment is only true when the user can
		// see it checked.
		prefs.putBoolean("include_comment", mIncludeComment.isEnabled() && mIncludeComment.isSelected());
		prefs.putBoolean("show_footnotes", mShowFootnotes.isSelected());

		prefs.put("display_sig_lessthan", mDisplaySigLessThanCheck.isSelected() ? IOptionConstants.TABLES_DISPLAY_SIG_LESSTHAN_VALUES[0]
			: IOptionConstants.TABLES_DISPLAY_SIG_LESSTHAN_VALUES[1]);

		//
		// Replace the user-visible localized placeholders with ")TITLE",
		// ")PROCEDURE", ")DATE" and ")DATASET" as stored in the comment_text preference
		//

		String strSaved = mCommentTextArea.getText();
		// The UI placeholders are turned back into the ")TITLE" style tokens before saving. Any
		// typed text that matches a localized placeholder string is also converted.
		strSaved = strSaved.replace(TITLE_UI, TITLE_SYNTAX);
		strSaved = strSaved.replace(PROCEDURE_UI, PROCEDURE_SYNTAX);
		strSaved = strSaved.replace(DATE_UI, DATE_SYNTAX);
		strSaved = strSaved.replace(DATASET_UI, DATASET_SYNTAX);

		// Wrap in single quotes; readPrefs strips exactly one character from each end, so the two
		// must stay in step.
		prefs.put("comment_text", "'" + strSaved + "'");

	}
	
	/**
	 * <br> This method returns the id of this options panel.
	 * @return options id
	 */
	protected int getId(){
		return 4;
	}
	
	private void selectFilePack(String szPath) {
		boolean bFileFound = false;
		File fileLooking = new File(szPath);
		ListModel lm = mTableLookList.getModel();
		if ((lm instanceof AbstractListModel)) {
			AbstractListModel m = (AbstractListModel) lm;
			for (int i = 0; i < m.getSize(); i++) {
				FilePack fp = (FilePack) m.getElementAt(i);
				if (fp != null && fp.getFile() != null) {
					if (fp.getFile().equals(fileLooking)) {
						mTableLookList.setSelectedValue(fp, true);
						bFileFound = true;
						break;
					}
				}
			}
		}
		if (!bFileFound)
			mTableLookList.setSelectedIndex(0);
	}

	/*
	 * Adjust Column Widths panel with the (labels) and (labels and data) radio buttons
	 */
	private JPanel setupAdjustColumnWidthsPanel() {
		JPanel temPanel = new JPanel();
		temPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PIVOT_ADJUST_WIDTHS_PANEL")));
		temPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;

		gbc.weighty = 0; // Vertical stretch is zero so radio buttons stack from
		// top to bottom.
		Insets insets = DialogUtil.getStandardControlInsets();
		OptionsUtil.addUsingGBL(temPanel, mLabelsRadio, gbc, 0, 0, 1, 1, align, insets);

		gbc.weightx = 1; // Use all available width
		gbc.weighty = 1; // Use all available height.
		
		OptionsUtil.addUsingGBL(temPanel, mLabelsDataRadio, gbc, 0, 1, 1, 1, align, insets);

		return temPanel;
	}

	private JPanel setupWideTablesPanel() {
		JPanel temPanel = new JPanel();
		temPanel.setLayout(new GridBagLayout());
		JLabel lb = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_WTABLES_LBL");
		lb.setLabelFor(mWideTablesCombo);
		
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		int comGroupGap = DialogUtil.getComponentGroupGap();
		// Space after the WideTables label so the combo box doesn't start right at the end of the label.
		Insets insets = new Insets(standardInsets.top, 0, standardInsets.bottom, comGroupGap*8);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		OptionsUtil.addUsingGBL(temPanel, lb, gbc, 0, 0, 1, 1, align, insets);

		// Position the combo below the label
		gbc.weightx = 0;
		gbc.fill =GridBagConstraints.HORIZONTAL;
		insets.set(comGroupGap/2, 0, standardInsets.bottom, comGroupGap*8);
		OptionsUtil.addUsingGBL(temPanel, mWideTablesCombo, gbc, 0, 1, 1, 1, align, insets);

		return temPanel;
	}


	/**
	 * buildTableLookPanel - row 0 col 0
	 */

	private JPanel setupTableLookPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		JLabel lbLook = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_TABLE_LOOK_PANEL");
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		int insetValue = DialogUtil.getGroupBoxInnerMargin();
		
		// filename goes top
		gbc.weightx = 1;
		Insets insets = new Insets(0, insetValue, 0, insetValue);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		OptionsUtil.addUsingGBL(panel, mFileText, gbc, 0, 0, 2, 1, align, insets);

		// list right below filename text - it will be the highest component
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1;
		insets.set(insetValue, insetValue, 0, insetValue);
		OptionsUtil.addUsingGBL(panel, mTableLookListScroller, gbc, 0, 1, 2, 1, align, insets);

		// two buttons below the list
		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 0;
		OptionsUtil.addUsingGBL(panel, mBrowseButton, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
		gbc.weighty = 0;
		insets.set(insetValue, insetValue, insetValue, insetValue);
		OptionsUtil.addUsingGBL(panel, mSetDirButton, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
		
		    lbLook.setLabelFor(mTableLookList);
		
		return OptionsUtil.setupControlOnBorder(panel, lbLook);
	}

	private JPanel setupMoreTableOptionsPanel(){
		JPanel temPanel = new JPanel();
		temPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		int comGroupGap = DialogUtil.getComponentGroupGap();
		// Same spacing as the wide tables panel.
		Insets insets = new Insets(standardInsets.top, 0, standardInsets.bottom, comGroupGap*8);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		OptionsUtil.addUsingGBL(temPanel, mDisplaySigLessThanCheck, gbc, 0, 0, 1, 1, align, insets);

		OptionsUtil.addUsingGBL(temPanel, mShowFootnotes, gbc, 0, 1, 1, 1, align, insets);
		
		return temPanel;
	}
	
	/**
	 * buildSamplePanel - row 0 col 1
	 */
	private JPanel setupSamplePanel() {
		return PTBaseDialog.createSamplePanel(getResString("IDS_PIVOT_SAMPLE_PANEL"), mCanvas, null, new Dimension(350, 250));
	}

	/**
	 * buildCommentPanel - row 2 col 0
	 */
	private JPanel setupTableCommentPanel() {
		JPanel tableCommentPanel = PanelFactory.getEmptyPanel(getResString("IDS_PIVOT_TABLE_TABLE_COMMENT"));

		tableCommentPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		int insetValue = DialogUtil.getComponentGroupGap();

		Insets insets = new Insets(0, insetValue, 0, insetValue);
		
		OptionsUtil.addUsingGBL(tableCommentPanel, mIncludeComment, gbc, 0, 0, 2, 1, align, insets);

		insets = new Insets(0, insetValue * 3, 0, insetValue);
		OptionsUtil.addUsingGBL(tableCommentPanel, mCommentTextLbl, gbc, 0, 1, 1, 1, align, insets);


		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		gbc.weighty = 1;
		gbc.weightx = 1;

		OptionsUtil.addUsingGBL(tableCommentPanel, mCommentTextAreaScrollPane, gbc, 0, 2, 1, 1, align, insets);

		// create a panel for the four insert buttons
		JPanel edgePanel = PanelFactory.getEmptyPanel("");
		edgePanel.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		edgePanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 3, 0));
		edgePanel.add(mTitleBtn);
		edgePanel.add(mProcedureBtn);
		edgePanel.add(mDateBtn);
		edgePanel.add(mDataSetBtn);
		UIToolDialogUtil.normalizeButtonWidths(edgePanel);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 1;
		
		insets = new Insets(2, insetValue, 0, 3);
		OptionsUtil.addUsingGBL(tableCommentPanel, edgePanel, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);

		return tableCommentPanel;
	}

	/**
	 * addListeners - final leg of the initialization process; connect the
	 * listeners, including the document listener of the comment text area
	 */
	private void addListeners() {
		mLabelsRadio.addItemListener(this);
		mLabelsDataRadio.addItemListener(this);
		mWideTablesCombo.addActionListener(this);
		mTableLookList.addListSelectionListener(this);
		mTableLookList.addFocusListener(this);
		mIncludeComment.addItemListener(this);
		// Set up a listener for the textArea, as this is the only way we can mark
		// the panel dirty 

		mCommentTextArea.getDocument().addDocumentListener(this);

		mTitleBtn.addItemListener(this);
		mProcedureBtn.addItemListener(this);
		mDateBtn.addItemListener(this);
		mDataSetBtn.addItemListener(this);

		mShowFootnotes.addChangeListener(this);
		mDisplaySigLessThanCheck.addItemListener(this);
	}

	/**
	 * populateFileList - provide the complete list of files in a directory that
	 * are TableLooks
	 * 
	 * @param selectedDir
	 *            - directory from which to populate list
	 * @param delayedLoad
	 *            - whether loading the table looks is postponed
	 * @return Vector of elements from source directory
	 */
    private Vector<FilePack> populateFileList(File selectedDir, boolean delayedLoad) {
        Vector<FilePack> v = new Vector<FilePack>();
        
        // listFiles returns null when the directory is missing or cannot be read; the list then
        // holds only System Default.
        File[] files = selectedDir.listFiles();
        // Add the "System Default" option 
        // update the system default preference
        TableProperties sysDefaultTableProperties = SysDefaultTableProperties.getSysDefaultTableProperties(PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("tables").get("table_look_directory", SysDefaultTableProperties.TABLELOOK_DEFAULT_PATH));
        
        VisualizationSpecification sampleVisSpec = GeneralPreview.createPreviewSpec();
        if (sysDefaultTableProperties != null)
            sysDefaultTableProperties.applyTableLook(sampleVisSpec);
        
        // A null file marks the System Default entry; compareTo and selectFilePack both depend on
        // this.
        FilePack fp = new FilePack(null, sysDefaultTableProperties, sampleVisSpec);
        v.add(fp);
        
        if ( files != null ) {
            File classicDefaultFile = null;
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                // Don't include "Default.stt".
                if (fileName.endsWith(getResString("IDS_TABLELOOK_FILES"))
                        && !fileName.equalsIgnoreCase("default.stt")) {
                    if (fileName.equalsIgnoreCase("Original.stt")) {
                        // Do not add now; we will add it back later
                        classicDefaultFile = files[i];
                    } else {
                        FilePack pack = createTableLookFilePack(files[i], delayedLoad);
                        if (pack != null)
                            v.add(pack);
                    }
                }
            }
            // sort files
            Collections.sort(v);
    
            // Original.stt goes in at index 1, after sorting, so it always sits directly below
            // System Default whatever its name would sort to. This relies on index 0 already
            // holding the System Default entry.
            if (null != classicDefaultFile) {
                FilePack pack = createTableLookFilePack(classicDefaultFile, delayedLoad);
                // Insert classic Original.stt as 2nd entry in the
                // list.
                if (pack != null)
                    v.insertElementAt(pack, 1);
            }
        }
        return v;
    }

    /**
     * When delayedLoad is true the entry holds only the file, and the look is read later by
     * FilePack.delayedLoad. Otherwise the file is read now, and null is returned if it cannot be
     * read as a TableLook.
     */
    private FilePack createTableLookFilePack(File fileName, boolean delayedLoad){
        FilePack fp = null;
        
        if ( delayedLoad )
            fp = new FilePack(fileName);
        else{
            TableProperties loadedTableProps = TableProperties.createTableProp(fileName); 
            
            if ( loadedTableProps != null ){
                VisualizationSpecification sampleVisSpec = GeneralPreview.createPreviewSpec();
                loadedTableProps.applyTableLook(sampleVisSpec);
                fp = new FilePack(fileName, loadedTableProps, sampleVisSpec);
            }
        }
        
        return fp;
    }

	/**
	 * setTableCommentEnableStatus
	 * 
	 * @param trigger
	 */
	private void setTableCommentEnableStatus(boolean trigger) {
		mTitleBtn.setEnabled(trigger);
		mProcedureBtn.setEnabled(trigger);
		mDateBtn.setEnabled(trigger);
		mDataSetBtn.setEnabled(trigger);
		mCommentTextLbl.setEnabled(trigger);
		mCommentTextArea.setEnabled(trigger);
	}

	class TableLookListCellRenderer extends JLabel implements ListCellRenderer {
		private Border mEmptyBorder = new EmptyBorder(1, 1, 1, 1);

		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			// Prepare non-empty strings for bidi rendering when needed
			if(ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String) && (((String)value).length()>0)){
				super.setText(ComponentState.prepareStringForBidiRendering(value.toString()));
			} else {
				super.setText(value.toString());
			}
			// Paint the list a color whether it has focus or not
			setOpaque(true);
			// A selected row that has lost focus is drawn black on light gray, so the selection
			// still shows.
			if (isSelected) {
				if (list.hasFocus()) {
					setForeground(list.getSelectionForeground());
					setBackground(list.getSelectionBackground());
				} else {
					setForeground(Color.black); // Black unless it has focus
					setBackground(Color.lightGray);
				}
			} else {
				setForeground(list.getForeground());
				setBackground(list.getBackground());
			}
			Border border = null;
			if (cellHasFocus) {
				if (isSelected) {
					border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
				}
				// When a selected focused cell has no look-and-feel border, the plain focus border
				// is used instead.
				if (border == null) {
					border = UIManager.getBorder("List.focusCellHighlightBorder");
				}
			} else {
				border = mEmptyBorder;
			}
			setBorder(border);

			return this;
		}
	}

	class FilePack implements Comparable<FilePack> {
		String mName;
		File mFile;
		TableProperties mTableProperties;
		VisualizationSpecification mSampleVisSpec;

		public FilePack(File fileName) {
			this(fileName, null, null);
		}

		public FilePack(File fileName, TableProperties tableProperties, VisualizationSpecification sampleVisSpec) {
			mFile = fileName;
			mTableProperties = tableProperties;
			mSampleVisSpec = sampleVisSpec;
			if (mFile == null)
				mName = getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT");
			else 
				mName = mFile.getName().equalsIgnoreCase("Original.stt") ? getResString("IDS_PIVOT_TABLE_LOOK_CLASSIC_DEFAULT") 
					: FileUtil.getFileNameWithoutExtension(mFile);
		}

		/**
		 * If the file cannot be read, the entry stays without properties or preview spec and the
		 * preview gets a null specification.
		 */
		public void delayedLoad(){
			TableProperties loadedTableProps = TableProperties.createTableProp(mFile); 
			
			if ( loadedTableProps != null ){
				VisualizationSpecification sampleVisSpec = GeneralPreview.createPreviewSpec();
				loadedTableProps.applyTableLook(sampleVisSpec);
				mTableProperties = loadedTableProps;
				mSampleVisSpec = sampleVisSpec;
			}

		}
		
		public File getFile() {
			return mFile;
		}

		public String toString() {
			// Display "System Default" or File Name in list
			return mName;
		}

		// Compare on the file names.
		// System Default should be first.
		public int compareTo(FilePack fp) {
			// Orders the System Default entry (null file) before every file-backed entry; two file
			// entries compare by file name only, so the sort is case-sensitive and ignores the
			// directory. Two null-file entries both return -1, which breaks symmetry, so at most
			// one such entry may be in a sorted list.
			int ret = -1;
			if (getFile() != null) {
				if (fp.getFile() != null) {
					ret = getFile().getName().compareTo(fp.getFile().getName());
				} else {
					ret = 1; // this one is bigger
				}
			}
			return ret;
		}

		/**
		 * Two entries are equal only when both have files with the same path; System Default
		 * entries never equal anything. hashCode is not overridden to match.
		 */
		public boolean equals(Object obj) {
			if (obj instanceof FilePack) {
				FilePack temp = (FilePack) obj;
				if (getFile() != null && temp.getFile() != null) {
					if (getFile().getPath().equals(temp.getFile().getPath())) {
						return true;
					}
				}
			}
			return false;
		}
	} // End class FilePack

} // End class PivotTablesOptionPanel
