/*
 * Runs a wizard page where the user says whether import settings come from a TPF file, and shows a
 * scrollable preview of the text being imported. Choosing Yes enables a path field and a Browse
 * button. A path is accepted only after isTpf has had SerializeDataReader read it into the
 * dialog's text data. A failed read shows a warning and clears the TPF flags on the case
 * descriptor and the step five page. init must run first, because it creates the controls that the
 * listeners, validate and aboutToShowPanel all use. Each time the page is shown, aboutToShowPanel
 * refreshes the preview, the focus order and the Finish state from the dialog flag that validate
 * sets.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.TpfConvertor.KeyDoesNotExistsException;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The page is its own listener for the two radio buttons, the path field's document and the Browse
 * button, so every control event reaches one of the handlers below and changes the shared dialog
 * state through mWizardDialog.
 */
public class TextImportStep1Of6Page extends AbstractWizardPage implements
		ItemListener, ActionListener, DocumentListener {

	/************************************************************************
	 * Resource IDs
	 ************************************************************************/
	static final String TEXT_FILE_PANEL_BORDER = "IDS_RTD_TEXT_FILE";
	/**
	 * These are resource keys resolved through getResString or a ToggleButtonAction, not the text
	 * shown to the user.
	 */
	static final String STEP_ONE_TITLE = "IDS_RTD_STEP_ONE";
	static final String WELCOME_LABEL = "IDS_RTD_STEP_WELCOME";
	static final String WIZARD_DESCRIPTION = "IDS_RTD_WELCOME_LABEL";
	static final String TEXT_FILE_MATCH_PANEL_TITLE = "IDS_RTD_TEXTFILE_MATCH_QUES";
	static final String YES_RADIO = "IDS_RTD_YES_RADIO";
	static final String NO_RADIO = "IDS_RTD_NO_RADIO";
	static final String BROWSE_BUTTON = "IDS_RTD_BROWSE";
	/**
	 * Page id handed to the superclass; validate and isTpf look up the step five page in the
	 * wizard model by an id of the same form.
	 */
	static final String STEP_1_OF_6_PAGE_ID = "STEP_1_OF_6_PAGE_ID";

	/************************************************************************/
	/* UI Controls */
	/************************************************************************/

	private JRadioButton mYesRadio;
	private JRadioButton mNoRadio;
	/**
	 * Grouping makes the radios exclusive, so one click can fire item events for both buttons: a
	 * selection for one and a deselection for the other.
	 */
	private SpssButtonGroup mButtonGrp;
	/**
	 * Enabled only while Yes is selected; validate, isValidFile and aboutToShowPanel read its
	 * text.
	 */
	private FileTextField mFileTextField;
	private JTextArea mFileTextArea;
	private JList mRowNumbersList;
	private JButton mBrowseButton;
	/**
	 * rowHeight and mColumnWidth are measured from the monospaced preview font in
	 * setupDataPreviewPanel.
	 */
	int rowHeight;
	int mColumnWidth;
	/**
	 * Length of the longest case-map line; starts at the int default of zero and only grows.
	 */
	int mMaxNoOfCharsLine;
	private JScrollPane mTextAreaScrollPane;
	/**
	 * Column header built from mColumnWidth, mMaxNoOfCharsLine and the preview area.
	 */
	TextImportScalePanel mTextImportScalePanel;

	/************************************************************************
	 * Constructor
	 ************************************************************************/
	TextImportStep1Of6Page(BaseWizardDialog base) {
		// Only registers the page; the controls are created later in init, so no listener can run
		// before init.
		super(STEP_1_OF_6_PAGE_ID, base.getResString(STEP_ONE_TITLE), base,
				true);

	}

	/************************************************************************
	 * ItemListener interface method Enabling and disabling controls based on
	 * the events that where initiated by the user Browse button is enabled if
	 * Yes for tpf is user selected
	 * 
	 * @param event
	 ************************************************************************/
	@Override
	public void itemStateChanged(ItemEvent event) {

		// getItem is the button whose state changed, which may be the radio being deselected
		// rather than the one clicked.
		Object source = event.getItem();
		// flag is true on selection and false on deselection, so each branch below handles both
		// directions.
		boolean flag = (event.getStateChange() == ItemEvent.SELECTED) ? true
				: false;
		// Back is disabled on every toggle, as it is in setDefaults and aboutToShowPanel.
		mWizardDialog.enableBack(false);

		if (source.equals(mYesRadio)) {
			mFileTextField.setEnabled(flag);
			mFileTextField.setOpaque(flag);
			mBrowseButton.setEnabled(flag);
			// Next and Finish are decided only when Yes becomes selected: an empty path disables
			// both, and any non-empty path enables both before the file has been checked.
			if (flag) {
				if ((mFileTextField.getText() == null)
						|| (mFileTextField.getText().equals(""))) {
					mWizardDialog.enableNext(false);
					mWizardDialog.enableFinish(false);
				} else {
					mWizardDialog.enableNext(true);
					mWizardDialog.enableFinish(true);
				}
			}
		} else if (source.equals(mNoRadio)) {
			// This branch runs when No is selected and when it is deselected, and it clears the
			// path each time, so switching to Yes always starts with an empty field.
			mFileTextField.setEnabled(!flag);
			mFileTextField.setOpaque(!flag);
			mFileTextField.setText("");
			mBrowseButton.setEnabled(!flag);
			// Selecting No allows Next but keeps Finish off.
			if (flag) {
				mWizardDialog.enableNext(true);
				mWizardDialog.enableFinish(false);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent
	 * )
	 */
	@Override
	public void insertUpdate(DocumentEvent arg0) {

		// Fires both on typing and on setText, for example from openTpfFile; any non-empty text
		// enables Next and Finish without checking the file.
		if (mFileTextField.getText().length() > 0) {
			mWizardDialog.enableNext(true);
			mWizardDialog.enableFinish(true);
		}

	}

	/**
	 * Deleting text, including the setText("") in the No branch, leaves Next and Finish as they
	 * are.
	 */
	@Override
	public void removeUpdate(DocumentEvent arg0) {

	}

	@Override
	public void changedUpdate(DocumentEvent arg0) {

	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		// Only the Browse button is registered with this listener.
		if (evt.getSource().equals(mBrowseButton)) {
			openTpfFile();
		}
	}

	/**************************************************************************
	 * Returns the helpId for this dialog
	 *************************************************************************/
	@Override
	public String getDialogHelpID() {
		return "idh_text_wizard_step1";
	}

	/**************************************************************************
	 * Records whether the settings are read from a TPF file and updates the
	 * dependent wizard state.
	 * 
	 * @return always true
	 *************************************************************************/
	@Override
	public boolean validate() {

		// Both casts assume the owning dialog is a ReadTextDataWizardDlg; the step five page is
		// fetched by its id.
		TextImportStep5Of6Page step5Page = (TextImportStep5Of6Page) ((ReadTextDataWizardDlg) mWizardDialog)
				.getWizardModel().getPage("STEP_5_OF_6_PAGE_ID");
		CaseDescriptor caseDescriptor = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();

		if (mYesRadio.isSelected()) {
			// isTpf reads the file again on every call. For a readable path, the descriptor is
			// marked as read from TPF, the dialog's Finish flag is set, and step five is marked
			// visited.
			if (isTpf(mFileTextField.getText())) {
				caseDescriptor.setIsReadFromTPF(true);
				((ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(true);
				step5Page.setStepFiveVisited(true); 
			} else {
				((ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(false);
			}
		} else {
			// Choosing No resets both flags, so settings loaded from an earlier TPF file are not
			// treated as active.
			caseDescriptor.setIsReadFromTPF(false);
			step5Page.setStepFiveVisited(false);
		}
		// A bad TPF path does not block here; isTpf has already warned and disabled Next.
		return true;

	}

	/************************************************************************/
	/* AbstractWizardPage Interface method */
	/************************************************************************/
	// Initialize components of the page
	@Override
	public void init() {

		// Order matters: initVars creates the controls, setDefaults configures them, and
		// addComponentsToPage lays them out.
		initVars();
		setDefaults();
		addComponentsToPage();

	}

	/************************************************************************
	 * Returns false if Yes is selected and the entered file is not a valid
	 * TPF file, true otherwise
	 ************************************************************************/
	public boolean isValidFile() {

		// With No selected the page always counts as valid. With Yes, the result comes from isTpf,
		// which also warns and disables Next when it returns false.
		if (mYesRadio.isSelected()) {
			if (isTpf(mFileTextField.getText())) {
				return true;
			} else {

				return false;

			}
		}

		return true;

	}

	/**************************************************************************
	 * Returns next page Id in the wizard model
	 *************************************************************************/
	@Override
	public String getNextPage() {
		// The next page is the same whether Yes or No is selected.
		return "STEP_2_OF_6_PAGE_ID";
	}

	/**************************************************************************
	 * Returns whether or not this wizard page is the last page
	 *************************************************************************/
	@Override
	public boolean isLastPage() {
		return false;
	}

	/**************************************************************************
	 * Returns whether or not this page has a page after it
	 *************************************************************************/
	@Override
	public boolean hasNextPage() {
		return true;
	}

	/**************************************************************************
	 * About To Show Panel for Step1Of6 Page base
	 *************************************************************************/
	@Override
	protected void aboutToShowPanel() {

		// The focus order is rebuilt every time the page is shown.
		setFocusTraversalPolicy();

		// Update the text area with file content
		updateTextArea();

		// Focus starts on No each time the page appears.
		mNoRadio.requestFocus();

		// Yes with a non-empty path enables Finish. Otherwise the dialog's flag decides; validate
		// sets it true after a readable TPF file and false after an unreadable one.
		if ((mYesRadio.isSelected()) && (mFileTextField.getText().length() > 0)) {
			mWizardDialog.enableFinish(true);
		} else {
			mWizardDialog.enableFinish(((ReadTextDataWizardDlg) mWizardDialog)
					.hasStateChangedForFinishButton());
		}

		// Back is disabled again after the other button updates.
		mWizardDialog.enableBack(false);
	}

	/************************************************************************
	 * Checks whether the selected file is .tpf
	 * 
	 * @return true if TPF or false otherwise
	 ************************************************************************/
	private boolean isTpf(String filePath) {

		// This starting value is always replaced, either by readSerializedData or by the catch
		// block.
		boolean status = true;
		TextImportStep5Of6Page step5Page = (TextImportStep5Of6Page) ((ReadTextDataWizardDlg) mWizardDialog)
				.getWizardModel().getPage("STEP_5_OF_6_PAGE_ID");
		CaseDescriptor caseDescriptor = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseDescriptor();

		// The reader writes into the dialog's text data, so a successful check also loads the
		// file's settings.
		SerializeDataReader serializeDataReader = new SerializeDataReader(
				((ReadTextDataWizardDlg) mWizardDialog).getTextDacData());
		try {
			status = serializeDataReader.readSerializedData(filePath);
		} catch (KeyDoesNotExistsException e) {
			status = false;
			e.printStackTrace();
		}

		// On failure, Next is disabled, a warning is shown, and both TPF flags are cleared.
		if (!status) {
			mWizardDialog.enableNext(false);
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					mWizardDialog.getResString("ERR_NOT_VALID_FILE"), 
					mWizardDialog.getResString("IDS_RTD_WARNING_TITLE"));
			caseDescriptor.setIsReadFromTPF(false);
			step5Page.setStepFiveVisited(false);
		}
		return status;
	}

	/************************************************************************
	 * Updates the file preview text area
	 ************************************************************************/
	public void updateTextArea() {

		((ReadTextDataWizardDlg) mWizardDialog).updateTextArea(mFileTextArea,
				mRowNumbersList);
	}

	/************************************************************************/
	/* Initializing variables */
	/************************************************************************/
	private void initVars() {

		// Each ToggleButtonAction supplies the button text from its resource key; the item
		// listener routes state changes to itemStateChanged.
		mYesRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog,
				YES_RADIO));
		mYesRadio.addItemListener(this);
		mNoRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog,
				NO_RADIO));
		mNoRadio.addItemListener(this);
		// Adding both radios to the group makes them exclusive before setDefaults selects No.
		mButtonGrp = new SpssButtonGroup();
		mButtonGrp.add(mYesRadio);
		mButtonGrp.add(mNoRadio);

		mFileTextField = new FileTextField();
		// Twelve columns only sets the preferred width; the horizontal fill in
		// setupTextFileMatchPanel widens the field.
		mFileTextField.setColumns(12);
		mFileTextField.setEditable(true);
		// The document listener lets typing update Next and Finish through insertUpdate.
		mFileTextField.getDocument().addDocumentListener(this);
		ToggleButtonAction browseAction = new ToggleButtonAction(mWizardDialog,
				BROWSE_BUTTON);
		mBrowseButton = new JButton(browseAction);
		// actionPerformed filters on the source, so only clicks on this button open the chooser.
		mBrowseButton.addActionListener(this);

		// Both start empty: setupDataPreviewPanel configures them and updateTextArea fills them
		// through the dialog.
		mFileTextArea = new JTextArea();
		mRowNumbersList = new JList();

	}

	/************************************************************************/
	/* Setting default states of control */
	/************************************************************************/
	private void setDefaults() {

		mFileTextField.setEnabled(false);
		mFileTextField.setOpaque(false);
		mBrowseButton.setEnabled(false);
		// Listeners are already attached, so this fires itemStateChanged for No, which enables
		// Next, disables Finish and clears the path before the next line disables Finish again.
		mNoRadio.setSelected(true);
		mWizardDialog.enableBack(false);
		mWizardDialog.enableFinish(false);
	}

	/************************************************************************/
	/* UI BUilding */
	/************************************************************************/
	private void addComponentsToPage() {

		// Step 1 icon
		URL iconURL = mWizardDialog.getResImageURL("IDS_RTD_STEP_ONE_IMAGE");
		// The label shows the step one image loaded from a resource URL.
		JLabel iconLabel = new JLabel(" ");
		iconLabel.setIcon(new ImageIcon(iconURL));

		JLabel titleLabel = new JLabel(mWizardDialog
				.getResString(WELCOME_LABEL));
		JTextArea wizardDescrArea = new JTextArea(mWizardDialog
				.getResString(WIZARD_DESCRIPTION));

		wizardDescrArea.setOpaque(false);
		wizardDescrArea.setLineWrap(true);
		wizardDescrArea.setWrapStyleWord(true);
		wizardDescrArea.setFocusable(false);
		wizardDescrArea.setRows(2);
		// The description wraps by word inside a fixed 160 by 30 minimum and preferred size.
		wizardDescrArea.setMinimumSize(new Dimension(160, 30));
		wizardDescrArea.setPreferredSize(new Dimension(160, 30));

		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		/* set anchor */
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// One constraints object is reused for every add, so weight and fill persist until reset.
		// The icon sits at column 0 and spans rows 0 to 2 without stretching.
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mWizardPage, iconLabel, gridBagConstraints, 0,
				0, 1, 3, anchor, null);

		/* reset fill */
		gridBagConstraints.weightx = 1.0;
		// From here, the title, the description and the match panel go in column 1 and stretch
		// horizontally.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		/* set insets */
		Insets insets = new Insets(0, 6, 0, 0);

		DialogUtil.addUsingGBL(mWizardPage, titleLabel, gridBagConstraints, 1,
				0, 1, 1, anchor, insets);

		/* set insets */
		insets.set(DialogUtil.getComponentGroupGap(), 6, 0, 0);

		DialogUtil.addUsingGBL(mWizardPage, wizardDescrArea,
				gridBagConstraints, 1, 1, 1, 1, anchor, insets);

		/* set insets */
		insets.set(DialogUtil.getComponentGroupGap() + 40, 5, 0, 0);

		// The match panel is placed 40 pixels further below the description than the usual group
		// gap.
		DialogUtil.addUsingGBL(mWizardPage, setupTextFileMatchPanel(),
				gridBagConstraints, 1, 2, 1, 1, anchor, insets);

		/* set insets */
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);

		/* reset weightx, weighty and fill */
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		// The preview goes in row 3, spans both columns, fills both ways, and has weighty 1 so it
		// takes the leftover height.
		gridBagConstraints.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(mWizardPage, setupDataPreviewPanel(),
				gridBagConstraints, 0, 3, 2, 1, anchor, insets);
	}

	/************************************************************************/
	/* Set up panel for text preview of the selected file */
	/************************************************************************/
	private JPanel setupDataPreviewPanel() {

		// In a monospaced font every character has the same width, so the width of '0' stands for
		// every column.
		Font textPreviewFont = new Font("Monospaced", Font.PLAIN, 12);

		mFileTextArea.setLineWrap(false);
		mFileTextArea.setEditable(false);
		mFileTextArea.setFocusable(true);
		mFileTextArea.setFont(textPreviewFont); // Set TextPreview font
												// settings
		mFileTextArea.setRows(4);

		// Calculating number of characters in each line
		FontMetrics metrics = mFileTextArea.getFontMetrics(mFileTextArea
				.getFont());
		// rowHeight is the full line height of the preview font; mColumnWidth is the width of one
		// character.
		rowHeight = metrics.getHeight();
		mColumnWidth = metrics.charWidth('0');

		// The case map values are cast to String and the longest length is kept; for lines of 12,
		// 40 and 25 characters, mMaxNoOfCharsLine ends at 40.
		Collection values = (((ReadTextDataWizardDlg) mWizardDialog)
				.getTextDacData().getCaseMap()).values();

		int lengthOfLine;
		Iterator iter = values.iterator();
		while (iter.hasNext()) {
			lengthOfLine = ((String) iter.next()).length();

			// The comparison starts from the field's current value, so the maximum is never
			// lowered.
			if (mMaxNoOfCharsLine < lengthOfLine)
				mMaxNoOfCharsLine = lengthOfLine;
		}

		// The row number list is tied to the preview area and drawn with the preview's font.
		ReadTextDataWizardDlg.initRowNumberList(
				mRowNumbersList,
				mFileTextArea,
				new ReadTextDataWizardDlg.NumberListCellRenderer(mFileTextArea
						.getFont()));

		JPanel previewPanel = new JPanel(new GridBagLayout());

		// The border title is the resource text followed by a space and the dialog's file name.
		previewPanel.setBorder(new TitledBorder(mWizardDialog
				.getResString(TEXT_FILE_PANEL_BORDER)
				+ " " + ((ReadTextDataWizardDlg) mWizardDialog).getFileName()));
		// Preferred and minimum size are both 100 by 133 pixels.
		previewPanel.setPreferredSize(new Dimension(100, 133));
		previewPanel.setMinimumSize(previewPanel.getPreferredSize());

		mTextAreaScrollPane = new JScrollPane(mFileTextArea);

		mTextImportScalePanel = new TextImportScalePanel(mColumnWidth,
				mMaxNoOfCharsLine, mFileTextArea);
		// Integer.MAX_VALUE - 1000 asks for all available width while leaving room below the int
		// limit for other sizes to be added.
		mTextAreaScrollPane.setPreferredSize(new Dimension(
				Integer.MAX_VALUE - 1000, 25));
		mTextAreaScrollPane.setFocusable(false);

		JPanel colPanel = new JPanel();
		colPanel.setOpaque(true);

		// Column header: the scale panel in row 0 above an empty opaque panel in row 1.
		JPanel cornerPanelch = new JPanel(new GridBagLayout());
		cornerPanelch.setPreferredSize(new Dimension(Integer.MAX_VALUE - 1000,
				33));

		JPanel viewPanel = new JPanel(new GridBagLayout());

		/* set insets */
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets gridBagInsets = new Insets(margin, margin, margin, margin);

		/* set anchor */
		int anchor = GridBagConstraints.FIRST_LINE_START;

		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;

		// From here on, every add in this method uses weight 1 and fills both ways.
		DialogUtil.addUsingGBL(cornerPanelch, mTextImportScalePanel,
				gridBagConstraints, 0, 0, 1, 1, anchor, null);

		DialogUtil.addUsingGBL(cornerPanelch, colPanel,
				gridBagConstraints, 0, 1, 1, 1, anchor, null);

		// Row header: the row number list in column 0 and a separator with a 15 by 125 minimum
		// size in column 1.
		JPanel cornerPanel = new JPanel(new GridBagLayout());
		JPanel sep = new JPanel();
		sep.setOpaque(true);
		sep.setMinimumSize(new Dimension(15, 125));

		DialogUtil.addUsingGBL(cornerPanel, sep, gridBagConstraints, 1, 0, 1,
				1, anchor, null);

		DialogUtil.addUsingGBL(cornerPanel, mRowNumbersList, gridBagConstraints,
				0, 0, 1, 1, anchor, null);

		mTextAreaScrollPane = new JScrollPane(mFileTextArea);
		// Both scroll bars are always shown, whether or not the text overflows.
		mTextAreaScrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		mTextAreaScrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		// On Mac, the four corners are filled with plain panels so the areas beside the headers
		// and scroll bars get a component.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			mTextAreaScrollPane.setCorner("UPPER_LEFT_CORNER", new JPanel());
			mTextAreaScrollPane.setCorner("LOWER_LEFT_CORNER", new JPanel());
			mTextAreaScrollPane.setCorner("UPPER_RIGHT_CORNER", new JPanel());
			mTextAreaScrollPane.setCorner("LOWER_RIGHT_CORNER", new JPanel());
		}

		// The scroll pane sits inside viewPanel with the group-box inner margin on every side.
		DialogUtil.addUsingGBL(viewPanel, mTextAreaScrollPane,
				gridBagConstraints, 1, 1, 1, 1, anchor, gridBagInsets);

		// As in any JScrollPane, the column header scrolls sideways with the text and the row
		// header scrolls vertically with it.
		mTextAreaScrollPane.setColumnHeaderView(cornerPanelch);
		mTextAreaScrollPane.setRowHeaderView(cornerPanel);
		// Mouse wheel scrolling is off, and the viewport gets a black line border.
		mTextAreaScrollPane.setWheelScrollingEnabled(false);
		mTextAreaScrollPane.setViewportBorder(BorderFactory
				.createLineBorder(Color.BLACK));

		DialogUtil.addUsingGBL(previewPanel, viewPanel, gridBagConstraints, 0,
				0, 1, 1, anchor, null);

		return previewPanel;
	}

	/************************************************************************/
	/* Setting up panel */
	/************************************************************************/
	private JPanel setupTextFileMatchPanel() {

		JPanel textFileMatchPanel = new JPanel(new GridBagLayout());

		textFileMatchPanel.setBorder(new TitledBorder(mWizardDialog
				.getResString(TEXT_FILE_MATCH_PANEL_TITLE)));

		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		/* set anchor */
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// The radios sit in column 0, rows 0 and 1, without stretching; weighty 1 spreads the rows
		// vertically.
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;

		Insets standardInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(textFileMatchPanel, mYesRadio,
				gridBagConstraints, 0, 0, 1, 1, anchor, standardInsets);

		DialogUtil.addUsingGBL(textFileMatchPanel, mNoRadio,
				gridBagConstraints, 0, 1, 1, 1, anchor, standardInsets);

		/* set weightx and reset fill */
		gridBagConstraints.weightx = 1.0;
		// The path field in column 1 of row 0 takes the extra width.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		/* set insets */
		Insets insets = new Insets(standardInsets.top + 5,
				DialogUtil.getGroupBoxInnerMargin(), 0, 0);

		DialogUtil.addUsingGBL(textFileMatchPanel, mFileTextField,
				gridBagConstraints, 1, 0, 1, 1, anchor, insets);

		/* set weightx and reset fill */
		gridBagConstraints.weightx = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;

		/* set insets */
		insets.set(standardInsets.top + 3, DialogUtil.getGroupBoxInnerMargin(), 0,
				DialogUtil.getGroupBoxInnerMargin());

		// Browse sits in column 2 of row 0, two pixels higher than the field, with inner margins
		// on both sides.
		DialogUtil.addUsingGBL(textFileMatchPanel, mBrowseButton,
				gridBagConstraints, 2, 0, 1, 1, anchor, insets);

		return textFileMatchPanel;

	}

	/************************************************************************
	 * Lets the user choose a TPF file and puts its path into the text field
	 * if it is valid
	 * 
	 * @return true if a valid TPF file was chosen else false
	 ************************************************************************/
	
	private boolean openTpfFile() {

		// Stays false when the chooser is cancelled or the chosen file fails isTpf.
		boolean status = false;

		// Create a RemoteFileChooser to open TPF file
		RemoteFileChooser fc = new RemoteFileChooser(
				RemoteFileChooser.ChooserType.OpenFile,
				RemoteFileChooser.ChooserOption.Generic,
				FileLocationsUtil.getOtherFilesDirectoryPath(), false);
		// The filter's description and extension both come from resource strings.
		fc.setFileFilter(new RefFileFilter(mWizardDialog
				.getResString("IDS_RTD_TPF_FILTER"), mWizardDialog
				.getResString("IDS_RTD_TPF_EXT")));

		fc.setDialogTitle(mWizardDialog.getResString("IDS_RTD_TPF_OPEN"));

		// Display the RemoteFileChooser
		int result = fc.showOpenDialog(mWizardDialog);

		// Only an approved choice is handled; cancelling leaves the path field unchanged.
		if (result == JFileChooser.APPROVE_OPTION) {
			// Saves the chooser's folder so the next open starts there.
			FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory()
					.getAbsolutePath());
			fc.setCurrentDirectory(fc.getSelectedFile());
			String selectedPath = fc.getSelectedFilePath();
			// A readable file puts its path in the field, which fires insertUpdate and enables
			// Next and Finish. An unreadable one has already been warned about by isTpf and leaves
			// the field empty.
			if (isTpf(selectedPath)) {
				// Populate the textBox with file name
				mFileTextField.setText(selectedPath);
				status = true;
			} else {
				mFileTextField.setText("");
			}
		}
		return status;

	}

	/************************************************************************
	 * setFocusTraversalPolicy
	 ************************************************************************/
	private void setFocusTraversalPolicy() {

		// The tab order starts with the button group, then Browse, then the preview. The dialog's
		// getTabTraversal produces the final list used by the new policy.
		Vector components = new Vector();
		components.add(mButtonGrp);
		components.add(mBrowseButton);
		components.add(mFileTextArea);
		components = ((ReadTextDataWizardDlg) mWizardDialog)
				.getTabTraversal(components);
		mWizardDialog.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				components, false));

	}

}
