/*
 * Builds a Swing panel where a check box turns saving on, and two radio buttons choose between
 * naming a new dataset or picking a data file path through a save chooser. Item, action and
 * document callbacks recompute which controls are enabled and tell the owning sub-dialog whether
 * its Continue button should be enabled. The constructor's order matters: initVars creates and
 * wires the controls, addComponentsToPanel lays them out in a five-row grid, and setDefaults
 * leaves everything unchecked and disabled. Enabled and selected state lives only in the Swing
 * components, so every check reads isSelected and isEnabled directly.
 */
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
 * Panel with a check box for saving results either to a new dataset or to a
 * new data file.
 */

public class MultiDimensionalCommonSavePanel extends JPanel implements
		ActionListener, ItemListener, DocumentListener, FocusListener {

	/**
	 * Keys passed to the action and label helpers in initVars to give each control its text.
	 */
	static final String CREATE_NEW_DATASET = "IDS_SAVE_CREATE_NEW_DATASET_RADIO";
	static final String WRITE_NEW_DATAFILE = "IDS_SAVE_WRITE_NEW_DATA_FILE_RADIO";
	static final String DATASET_NAME_LABEL = "IDS_SAVE_DATASET_NAME";
	static final String DATASET_NAME_TEXT = "IDS_DATASET_NAME_TEXT";
	static final String FILE_PATH = "IDS_FILE_PATH";

	/**
	 * Owning dialog; it receives every enableContinue call and is handed to each action and label
	 * helper.
	 */
	private BaseSubDialog mBaseDialog;

	/**
	 * Title, filter description and extension go unchanged to saveFileChooseDialog, which also
	 * appends the extension to a chosen path that lacks it.
	 */
	private String mFileChooserTitle;
	private String mFileChooserFilter;
	private String mFileChooserExt;

	private JCheckBox mCreateCheck;
	/**
	 * Key for the check box action; it must be stored before initVars runs, because initVars reads
	 * it.
	 */
	private String mCreateCheckKeyName;
	private JButton mFileButton;
	private FileTextField mFileText;
	private JRadioButton mCreateNewDataSetRadio;
	private JRadioButton mWriteNewDataFileRadio;

	private SpssButtonGroup mDataButtonGroup;
	private JTextField mDatasetNameText;
	private JLabel mDataSetNameLabel;

	public MultiDimensionalCommonSavePanel(BaseSubDialog baseDialog,
			String border, String fileChooserTitle, String fileChooserFilter,
			String fileChooserExt, String createCheckKeyName) {
		mBaseDialog = baseDialog;

		mFileChooserTitle = fileChooserTitle;
		mFileChooserFilter = fileChooserFilter;
		mFileChooserExt = fileChooserExt;

		mCreateCheckKeyName = createCheckKeyName;

		setLayout(new GridBagLayout());
		// A blank or whitespace-only title leaves the panel without a border; border must be
		// non-null because trim is called on it.
		if (border.trim().length() > 0) {
			setBorder(new TitledBorder(border));
		}
		// initVars must run first, since the layout and setDefaults read the fields it creates;
		// setDefaults calls setContinueEnabled, which needs mBaseDialog and every control.
		initVars();
		addComponentsToPanel(this);
		setDefaults();
	}

	// Return true if the dataset name field is enabled, but a blank name is
	// used.
	// If the dataset name field is disabled, or if a non-blank name
	// has been entered, then return false.
	public boolean hasEnabledEmptyDataset() {
		if ((mDatasetNameText.isEnabled())
				&& (mDatasetNameText.getText().trim().length() == 0)) {
			// Name is enabled, but blank
			return true;
		}
		return false;
	}

	// ActionListener
	public void actionPerformed(ActionEvent e) {
		// The file button is the only control this panel registers itself with as an
		// ActionListener.
		if (e.getSource() == mFileButton) {
			String fileName;
			fileName = saveFileChooseDialog(mFileChooserTitle,
					mFileChooserFilter, mFileChooserExt);
			if (!fileName.equals("")) {
				mFileText.setText(fileName);
			}

			// The chooser returns "" on cancel, which leaves the field holding its previous path.
			boolean empty = "".equals(mFileText.getText());
			// empty is true only when the field holds no characters at all, and then Continue is
			// disabled while the box is checked; cancelling over an earlier path such as "a.dat"
			// keeps that path, so empty is false.
			mBaseDialog.enableContinue(saveToNewFileSelectedAndChecked(empty));
		}
	}

	// ItemListener
	public void itemStateChanged(ItemEvent e) {
		// set all the enabled/disabled states for the Create New Dataset/Write
		// New
		// Data File buttons
		Object src = e.getSource();

		// Unchecking disables every dependent control, whichever source fired the event.
		if (!(mCreateCheck.isSelected())) {
			// No other buttons are enabled
			mCreateNewDataSetRadio.setEnabled(false);
			mWriteNewDataFileRadio.setEnabled(false);

			mFileButton.setEnabled(false);
			mFileText.setEnabled(false);
			mDatasetNameText.setEnabled(false);
			mDataSetNameLabel.setEnabled(false);
		} else {
			// The box has just been checked: both radios become usable, and the create-dataset
			// choice is the default when neither is selected.
			if (src == mCreateCheck) {
				// User just enabled the checkbox.
				mCreateNewDataSetRadio.setEnabled(true);
				mWriteNewDataFileRadio.setEnabled(true);

				// set defaults if neither one is selected
				if (!(mCreateNewDataSetRadio.isSelected())
						&& !(mWriteNewDataFileRadio.isSelected())) {
					// Selecting the radio fires this listener again, synchronously, with the radio
					// as source, and that nested call sets the same enabled states as the code
					// below.
					mCreateNewDataSetRadio.setSelected(true);
				}

				if (mCreateNewDataSetRadio.isSelected()) {
					// create dataset case
					mDatasetNameText.setEnabled(true);
					mDataSetNameLabel.setEnabled(true);

					mFileButton.setEnabled(false);
					mFileText.setEnabled(false);
				} else {
					// write new datafile case
					mDatasetNameText.setEnabled(false);
					mDataSetNameLabel.setEnabled(false);

					mFileButton.setEnabled(true);
					mFileText.setEnabled(true);
				}
			} else if (src == mCreateNewDataSetRadio) {
				// Create new dataset selected
				mFileButton.setEnabled(false);
				mFileText.setEnabled(false);

				mDatasetNameText.setEnabled(true);
				mDataSetNameLabel.setEnabled(true);
			} else if (src == mWriteNewDataFileRadio) {
				// Write new data file selected
				mFileButton.setEnabled(true);
				mFileText.setEnabled(true);

				mDatasetNameText.setEnabled(false);
				mDataSetNameLabel.setEnabled(false);
			}
		}

		// Passing false skips the empty-path test, so only the text checks decide; for example,
		// checked, write-file selected and an empty path give false, which disables Continue.
		mBaseDialog.enableContinue(saveToNewFileSelectedAndChecked(false));
	}

	// DocumentListener
	public void insertUpdate(DocumentEvent e) {
		// Only the dataset name field's document is listened to, so each edit of the name
		// recomputes Continue.
		setContinueEnabled();
	}

	public void removeUpdate(DocumentEvent e) {
		setContinueEnabled();
	}

	public void changedUpdate(DocumentEvent e) {
		setContinueEnabled();
	}

	// FocusListener
	public void focusLost(FocusEvent e) {
	}

	/**
	 * Registered only on the dataset name field, so the cast holds; selecting all text on focus
	 * lets typing replace the whole name.
	 */
	public void focusGained(FocusEvent e) {
		JTextField tf = (JTextField) e.getSource();
		tf.setSelectionStart(0);
		tf.setSelectionEnd(tf.getText().length());
	}

	// helper methods
	private void setContinueEnabled() {
		// Continue button should be enabled if:
		// WriteNewDataFileRadio is selected and mFileText is OK or
		// CreateNewDataSetRadio is selected and mDatasetNameText is OK
		if ((mCreateCheck.isSelected())
				&& (mWriteNewDataFileRadio.isSelected()) && (mFileText.isEnabled())
				&& (mFileText.getText().length() > 0)) {
			mBaseDialog.enableContinue(true);
		} else if ((mCreateCheck.isSelected())
				&& (mCreateNewDataSetRadio.isSelected())
				&& (mDatasetNameText.isEnabled())
				&& (mDatasetNameText.getText().length() > 0)) {
			mBaseDialog.enableContinue(true);
		} else {
			mBaseDialog.enableContinue(false);
		}
	}

	/**
	 * Changes only the editability and opacity of the path field, not its enabled state, which the
	 * item handling controls separately.
	 */
	public void setFileSelectionEnabled(boolean enabled) {
		mFileButton.setEnabled(enabled);
		mFileText.setOpaque(enabled);
		mFileText.setEditable(enabled);
	}

	public boolean isSelected() {
		// A box that is selected but disabled counts as not selected.
		return (mCreateCheck.isEnabled()) && (mCreateCheck.isSelected());
	}

	public JCheckBox getCheckBox() {
		return mCreateCheck;
	}

	public JButton getFileButton() {
		return mFileButton;
	}

	public FileTextField getTextField() {
		return mFileText;
	}

	public String getFileName() {
		return mFileText.getText();
	}

	public void setCreateCheckEnabled(boolean enabled) {
		// Only the check box follows the argument; the dependent controls follow its selection, so
		// disabling a selected box leaves the radios enabled.
		mCreateCheck.setEnabled(enabled);

		// Update the dependent controls to match the checkbox state

		if (!(mCreateCheck.isSelected())) {
			// No other buttons are enabled
			mCreateNewDataSetRadio.setEnabled(false);
			mWriteNewDataFileRadio.setEnabled(false);

			mFileButton.setEnabled(false);
			mFileText.setEnabled(false);
			mDatasetNameText.setEnabled(false);
			mDataSetNameLabel.setEnabled(false);
		} else {
			// set defaults if neither one is selected
			if (!(mCreateNewDataSetRadio.isSelected())
					&& !(mWriteNewDataFileRadio.isSelected())) {
				mCreateNewDataSetRadio.setSelected(true);
			}

			if (mCreateNewDataSetRadio.isSelected()) {
				mDatasetNameText.setEnabled(true);
				mDataSetNameLabel.setEnabled(true);

				mFileButton.setEnabled(false);
				mFileText.setEnabled(false);
			} else if (mWriteNewDataFileRadio.isSelected()) {
				mDatasetNameText.setEnabled(false);
				mDataSetNameLabel.setEnabled(false);

				mFileButton.setEnabled(true);
				mFileText.setEnabled(true);
				// The path field is enabled but not editable, so in this state a path can come
				// only from the chooser button.
				mFileText.setEditable(false);
			}
		}
	}

	public void setFileText(String text) {
		mFileText.setText(text);
	}

	public String getFileText() {
		return mFileText.getText();
	}

	public void setDatasetNameText(String text) {
		mDatasetNameText.setText(text);
	}

	public String getDatasetNameText() {
		return mDatasetNameText.getText();
	}

	public boolean isCreateNewDataSetRadioSelected() {
		return mCreateNewDataSetRadio.isSelected();
	}

	public void setCreateNewDataSetRadio(boolean createNewDS) {
		// Each radio whose state changes fires itemStateChanged, which updates the dependent
		// controls and Continue.
		mCreateNewDataSetRadio.setSelected(createNewDS);
		mWriteNewDataFileRadio.setSelected(!createNewDS);
	}

	public boolean saveToNewFileSelectedAndChecked(boolean empty) {
		// Used for disabling/enabling the Continue button if the saving checkbox
		// is checked

		if (mCreateCheck.isSelected()) {
			// Lets a caller force false when it already knows the path field is empty; the flag
			// matters only while the box is checked.
			if (empty) {
				return false;
			}

			// Whitespace-only text counts as blank here, so "  " as a path or dataset name gives
			// false.
			if ((mWriteNewDataFileRadio.isSelected())
					&& ((mFileText.getText() == null) || (mFileText.getText()
							.trim().length() == 0))) {
				return false;
			}

			if ((mCreateNewDataSetRadio.isSelected())
					&& ((mDatasetNameText.getText() == null) || (mDatasetNameText
							.getText().trim().length() == 0))) {
				return false;
			}
		}

		// An unchecked box returns true, because no save target needs validating.
		return true;
	}

	private String saveFileChooseDialog(String title, String filter, String ext) {
		// Opens in the remembered data files directory and browses locally or remotely depending
		// on the current server connection.
		final RemoteFileChooser fc = new RemoteFileChooser(
				RemoteFileChooser.ChooserType.SaveFile,
				RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil
						.getDataFilesDirectoryPath(), DataServerProxy
						.getDataProxy().isRemoteConnection());

		fc.setDialogTitle(title);

		RefFileFilter fltFilter = new RefFileFilter(filter, ext);
		fc.setFileFilter(fltFilter);
		// With the all-files filter switched off, only entries matching the supplied filter are
		// listed.
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

		int result = fc.showSaveDialog(getParent());
		if (result == JFileChooser.APPROVE_OPTION) {
			// Remembers the directory so the next chooser opens where this one finished.
			FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory()
					.getAbsolutePath());

			// correct selected path if needed
			String select = fc.getSelectedFilePath();
			// ext is matched as a literal suffix: with ext ".dat", "out" becomes "out.dat", while
			// "out.dat" stays unchanged.
			if (!select.endsWith(ext)) {
				select += ext;
			}

			return select;
		} else {
			// The empty string tells actionPerformed that the dialog was cancelled.
			return "";
		}
	}

	private void setDefaults() {
		// completely "disable" all the widgets
		mCreateCheck.setSelected(false);
		mFileText.setText("");
		mFileText.setEnabled(false);
		mFileButton.setEnabled(false);

		mCreateNewDataSetRadio.setEnabled(false);
		// The radio is selected while still disabled, so create-dataset is already chosen when the
		// box is first checked.
		mCreateNewDataSetRadio.setSelected(true);

		mDataSetNameLabel.setEnabled(false);
		mDatasetNameText.setText("");
		mDatasetNameText.setEnabled(false);
		mWriteNewDataFileRadio.setEnabled(false);

		// With the box unchecked, this disables Continue at start.
		setContinueEnabled();
	}

	private void initVars() {
		ToggleButtonAction jButtonAction1 = new ToggleButtonAction(mBaseDialog,
				mCreateCheckKeyName);
		mCreateCheck = new JCheckBox(jButtonAction1);
		mCreateCheck.addItemListener(this);

		jButtonAction1 = new ToggleButtonAction(mBaseDialog,
				"IDS_MULTI_UNFOLD_FILE_THREE_DOT");
		mFileButton = new JButton(jButtonAction1);
		mFileButton.addActionListener(this);

		mFileText = new FileTextField();
		mFileText.setAction(new TextFieldAction(mBaseDialog, FILE_PATH));
		mFileText.setBorder(BorderFactory.createEmptyBorder());

		jButtonAction1 = new ToggleButtonAction(mBaseDialog, CREATE_NEW_DATASET);
		mCreateNewDataSetRadio = new JRadioButton(jButtonAction1);
		mCreateNewDataSetRadio.addItemListener(this);

		mDataSetNameLabel = DialogUtil.createLabel(mBaseDialog,
				DATASET_NAME_LABEL);

		mDatasetNameText = new StringTextField(14);
		mDatasetNameText.setAction(new TextFieldAction(mBaseDialog,
				DATASET_NAME_TEXT));
		mDatasetNameText.setEnabled(false);
		// Pins the preferred size computed for 14 columns, so later text changes do not change it.
		mDatasetNameText.setPreferredSize((Dimension) mDatasetNameText
				.getPreferredSize().clone());

		mDataSetNameLabel.setLabelFor(mDatasetNameText);
		mDatasetNameText.getDocument().addDocumentListener(this);
		mDatasetNameText.addFocusListener(this); // to get selectAll

		jButtonAction1 = new ToggleButtonAction(mBaseDialog,
				WRITE_NEW_DATAFILE);
		mWriteNewDataFileRadio = new JRadioButton(jButtonAction1);
		mWriteNewDataFileRadio.addItemListener(this);

		// The group keeps the two radios mutually exclusive.
		mDataButtonGroup = new SpssButtonGroup();
		mDataButtonGroup.add(mCreateNewDataSetRadio);
		mDataButtonGroup.add(mWriteNewDataFileRadio);
	}

	private void addComponentsToPanel(JPanel parentPanel) {
		int i, j;
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets normalInsets = DialogUtil.getStandardControlInsets();

		// indented insets for the radio buttons and the controls below them
		Insets radioInsets = new Insets(normalInsets.top, normalInsets.left * 13,
				normalInsets.bottom, normalInsets.right);
		Insets textInsets = new Insets(normalInsets.top, normalInsets.left * 23,
				normalInsets.bottom, normalInsets.right);

		// row1
		i = 0;
		j = 0;
		// The check box spans both columns of the first row.
		DialogUtil.addUsingGBL(parentPanel, mCreateCheck, c, i, j, 2, 1, anchor,
				normalInsets);

		// row2
		j++;
		DialogUtil.addUsingGBL(parentPanel, mCreateNewDataSetRadio, c, i, j, 2,
				1, anchor, radioInsets);

		// row3
		j++;
		// Zero weight on the label and, later, the file button keeps column 0 narrow, so extra
		// width goes to the text fields in column 1.
		c.weightx = 0; // keep the column width
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(parentPanel, mDataSetNameLabel, c, i, j, 1, 1,
				anchor, textInsets);

		c.weightx = 1; // give rest to datasetName text
		c.fill = GridBagConstraints.HORIZONTAL;
		i++;
		DialogUtil.addUsingGBL(parentPanel, mDatasetNameText, c, i, j, 1, 1,
				anchor, normalInsets);

		// row4
		i = 0;
		j++;
		DialogUtil.addUsingGBL(parentPanel, mWriteNewDataFileRadio, c, i, j, 2,
				1, anchor, radioInsets);

		// row5
		c.weightx = 0; // keep the column width
		// Giving the last row all the extra height keeps the rows packed at the top.
		c.weighty = 1; // give remaining vertical space to the last row
		c.fill = GridBagConstraints.NONE;
		i = 0;
		j++;
		DialogUtil.addUsingGBL(parentPanel, mFileButton, c, i, j, 1, 1, anchor,
				textInsets);
		c.weightx = 1; // give rest to file text
		i++;
		c.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(parentPanel, mFileText, c, i, j, 1, 1, anchor,
				normalInsets);
	}

}
