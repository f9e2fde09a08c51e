/*
 * Subdialog with a log-activity checkbox, a log file path with a Browse button, and an XML or text
 * format choice. The checkbox gates the other controls through updateControls. itemStateChanged
 * and the three document callbacks share one rule: Continue is enabled when logging is off, or
 * when it is on and the file field is non-empty. init builds the controls, applies the defaults
 * (XML, logging off), lays them out and sets the tab order. The browse action writes the chosen
 * path into the field, which in turn fires the Continue rule.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.oms_control;

import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implements the OMS Logging subdialog.  This subdialog allows users to
 * adjust the settings on the Logging page.
 */

@SuppressWarnings("serial")
public class OmsLoggingSubDialog extends BaseSubDialog implements ItemListener, DocumentListener {
	/**
	 * Names handed to the actions behind the radio buttons, file field and checkbox.
	 */
	static final String IDS_OMS_LOGGING_TEXT_RADIO = "IDS_OMS_LOGGING_TEXT_RADIO"; //$NON-NLS-1$
	static final String IDS_OMS_LOGGING_XML_RADIO = "IDS_OMS_LOGGING_XML_RADIO"; //$NON-NLS-1$
	static final String LOGGING_FILE_TEXT = "LOGGING_FILE_TEXT"; //$NON-NLS-1$
	static final String IDS_OMS_LOG_ACTIVITY_CHECK = "IDS_OMS_LOG_ACTIVITY_CHECK"; //$NON-NLS-1$

	private static final String FILE_BROWSE_BUTTON = "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON"; //$NON-NLS-1$

	// Specific UI controls
	private JCheckBox mLogOmsCheck;
	private FileTextField mFileText;
	private JButton mBrowseButton;
	private JRadioButton mXmlRadioButton;
	private JRadioButton mTextRadioButton;
	private SpssButtonGroup mButtonGroup;

	private JLabel mFileLabel;

	public OmsLoggingSubDialog(BaseProcedureDialog aParent) {
		super(aParent, aParent.getResString("IDS_OMS_LOGGING_TITLE"), true);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_oms_logging";
	}

	/**
	 * Only the checkbox registers this listener. For example, checking it while the field is empty
	 * disables Continue, and unchecking it enables Continue again.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Update enabled state of controls.
		boolean selected = mLogOmsCheck.isSelected();
		if (selected) {
			// disable continue if nothing in the textfield
			enableContinue(mFileText.getText().length() > 0);
		} else
			enableContinue(true);
		updateControls(selected);

	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Typing the first character enables Continue while logging is on, and deleting the last
		// one disables it.
		if (mLogOmsCheck.isSelected()) {
			enableContinue(mFileText.getText().length() > 0);
		} else
			enableContinue(true);
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		if (mLogOmsCheck.isSelected()) {
			enableContinue(mFileText.getText().length() > 0);
		} else
			enableContinue(true);
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		if (mLogOmsCheck.isSelected()) {
			enableContinue(mFileText.getText().length() > 0);
		} else
			enableContinue(true);
	}

	@Override
	protected void loadState(DialogDataModel aModel) {
		// Reads the checkbox as left by super.loadState. When logging is off, the path is blanked
		// so no stale file name is kept.
		super.loadState(aModel);
		if (!mLogOmsCheck.isSelected())
			mFileText.setText(""); //$NON-NLS-1$
		updateControls(mLogOmsCheck.isSelected());
	}

	/**
	 * Enabled fields get SystemColor.text, or plain white on Linux, and disabled fields get
	 * SystemColor.control.
	 */
	private void updateControls(boolean aSelected) {
		mFileLabel.setEnabled(aSelected);
		mFileText.setEnabled(aSelected);
		mBrowseButton.setEnabled(aSelected);
		mXmlRadioButton.setEnabled(aSelected);
		mTextRadioButton.setEnabled(aSelected);
		// match the file field background to its enabled state
		Color newColor = aSelected ? SystemColor.text : SystemColor.control;
		if(aSelected && OSCheck.getOSType() == OSInfo.OSType.LINUX) {
			newColor = Color.white;
		}
		mFileText.setBackground(newColor);
	}

	@Override
	protected void init() {
		super.init();
		// initvars must come first, because setDefaults and the layout below use the controls it
		// creates.
		initvars();
		setDefaults();

		JPanel viewPane = getViewPanel();

		// spacing
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets labelInsets = DialogUtil.getStandardControlInsets();

		JPanel logFormatPanel = setupFormatPanel();

		// identify the text fields with a label
		mFileLabel = DialogUtil.createLabel(this, "IDS_OMS_FILE");
		mFileLabel.setLabelFor(mFileText);

		// Row 0 holds the checkbox and row 1 the file label. Row 2 holds the stretching file field
		// with the Browse button in column 1, and row 3 holds the format panel, which takes any
		// extra space.
		DialogUtil.addUsingGBL(viewPane, mLogOmsCheck, gbc, 0, 0, 1, 1, anchor, labelInsets);
		DialogUtil.addUsingGBL(viewPane, mFileLabel, gbc, 0, 1, 1, 1, anchor, labelInsets);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPane, mFileText, gbc, 0, 2, 1, 1, anchor, labelInsets);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPane, mBrowseButton, gbc, 1, 2, 1, 1, anchor, labelInsets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(viewPane, logFormatPanel, gbc, 0, 3, 1, 1, anchor, labelInsets);

		// get controls added in right Tab order: keyed to layout (left-to-right;
		// top-to-bottom)
		setTabTraversalOrder();
		pack();

	}

	protected void initvars() {
		ToggleButtonAction aAction = new ToggleButtonAction(this, IDS_OMS_LOG_ACTIVITY_CHECK);
		mLogOmsCheck = new JCheckBox(aAction);
		mLogOmsCheck.addItemListener(this);
		mFileText = new FileTextField();
		mFileText.setFocusable(true);
		mFileText.setDocument(new FixedLengthDocument(30000));
		// The listener is attached after setDocument, so it sits on the fixed-length document;
		// attached earlier, it would stay on the replaced one.
		mFileText.getDocument().addDocumentListener(this);
		mFileText.setAction(new TextFieldAction(this, LOGGING_FILE_TEXT));

		// Overriding actionPerformed makes the button open the file chooser instead of running the
		// action's own behaviour.
		aAction = new ToggleButtonAction(this, FILE_BROWSE_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent e) {
				showBrowseFileDialog();
			}
		};
		mBrowseButton = new JButton(aAction);

		aAction = new ToggleButtonAction(this, IDS_OMS_LOGGING_XML_RADIO);
		mXmlRadioButton = new JRadioButton(aAction);
		aAction = new ToggleButtonAction(this, IDS_OMS_LOGGING_TEXT_RADIO);
		mTextRadioButton = new JRadioButton(aAction);

		// This group is also what the tab order lists as a single entry for both radio buttons.
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mXmlRadioButton);
		mButtonGroup.add(mTextRadioButton);
	}

	/**
	 * A new checkbox starts unselected, so setSelected(false) fires no item event. Such an event
	 * here would reach updateControls before mFileLabel exists.
	 */
	private void setDefaults() {
		mXmlRadioButton.setSelected(true);
		mLogOmsCheck.setSelected(false);
	}

	/**
	 * Set up the radio button panel
	 */
	private JPanel setupFormatPanel() {
		// Titled panel with XML in row 0 and text in row 1. Giving row 1 the vertical weight
		// pushes both buttons to the top.
		JPanel logPanel = new JPanel(new GridBagLayout());
		logPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OMS_FORMAT_TITLE")));
		// GridBagConstraints common to all components
		// they'll be tweaked below
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets labelInsets = DialogUtil.getStandardControlInsets();

		SpssButtonGroup aDocTypeGroup = new SpssButtonGroup();
		aDocTypeGroup.add(mXmlRadioButton);
		aDocTypeGroup.add(mTextRadioButton);
		DialogUtil.addUsingGBL(logPanel, mXmlRadioButton, gbc, 0, 0, 1, 1, anchor, labelInsets);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(logPanel, mTextRadioButton, gbc, 0, 1, 1, 1, anchor, labelInsets);
		return logPanel;
	}

	/**
	 * show a file chooser allowing user to find output file placement/name
	 */
	private void showBrowseFileDialog() {
		// show the file dialog
		RemoteFileChooser filechooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
		filechooser.setDialogTitle(getResString("IDS_OMS_SAVE_FILE_TITLE"));
		// if the user made a selection, set the file field with the selected path
		int retval = filechooser.showSaveDialog(getParent());
		if (retval == JFileChooser.APPROVE_OPTION) {
			// Storing the current directory back makes the next browse start there. Setting the
			// field text then fires the document events that update Continue.
			FileLocationsUtil.setDataFilesDirectoryPath(filechooser.getCurrentDirectory().getAbsolutePath());
			String selectedStr = filechooser.getSelectedFilePath();
			mFileText.setText(selectedStr);
		} else
			TraceSettings.trace1("No Selection", TraceSettings.TRACE_GENERAL); //$NON-NLS-1$
	}

	/**
	 * Tab order runs checkbox, file field, Browse, the radio group, then each command button in
	 * the order the panel holds them.
	 */
	private void setTabTraversalOrder() {
		Vector<Object> components = new Vector<Object>();
		components.add(mLogOmsCheck);
		components.add(mFileText);
		components.add(mBrowseButton);
		components.add(mButtonGroup);
		Component button[] = mCmdButtonPanel.getComponents();
		for (Component btn : button) {
			components.add(btn);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
	}
} // end OmsLoggingSubDialog class
