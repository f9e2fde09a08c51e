package com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This is the subdialog it appears if the user wished to enter information
 * that is to be prompted for when the query is run.
 */
@SuppressWarnings("serial")
public class PromptForValueSubDialog extends BaseDialog implements ActionListener, ItemListener, DocumentListener, FocusListener, KeyListener {
    /**
     * The OK button.
     */
    private JButton mOkButton;

    /**
     * The Cancel button.
     */
    private JButton mCancelButton;

    /**
     * The Help button.
     */
    private JButton mHelpButton;

    /**
     * The text to display to the user when selecting a value
     * when the query is run.
     */
    private JTextField mPromptStringText;

    /**
     * Where the user can set the default value
     * so that it will be the selected value if the user
     * does selection and presses the default button
     * and it can be the current value when running the query.
     */
    private JTextField mDefaultValueText;

    /**
     * Check box that will say whether the user can select
     * from a list of values when running the query.
     */
    private JCheckBox mAllowSelectionCheck;

    /**
     * Where the list of values will be entered.
     * One value per line.
     */
    private JTextArea mAllowSelectionList;

    /**
     * The type of data, Date, Number and String.
     */
    private JComboBox mDataTypeCombo;

    /**
     * This encapsulates all the information obtained from
     * the dialog.  isOK() will determine whether it is valid or not.
     */
    private PromptValuesData mPromptData;

    /**
     * Will be set to true when the OK button was pressed and the input was accepted.
     */
    private boolean mOK;

    /**
     * Constructor
     * @param parent - the parent dialog that called this subdialog
     * @param title - this dialog's title
     * @param isModal - whether it is model or not
     * @param promptValues - the encapsulated data to be used in filling out
     * the items in the dialog and it return any values if the OK button
     * was pressed.
     */
    public PromptForValueSubDialog(final BaseDialog parent, final String title, final boolean isModal, final PromptValuesData promptValues) {
		super(parent, title, isModal, ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), FileResBundle.getImageFolder());
		if (promptValues != null) {
		    // With null input, the empty PromptValuesData made in initVars is kept and the
		    // defaults from setDefaults stay in place.
		    mPromptData = promptValues;
			// Set up the items in the dialog
			setPromptData();
	        }

		// Make the dialog centered to the parent dialog
		setLocationRelativeTo(parent);
	}

	/**
	 * ActionListener method.
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {
		if (e.getSource().equals(mCancelButton)) {
		    mOK = false;
		    dispose();
		}
		else if (e.getSource().equals(mOkButton)) {
			// Surrounding blank lines are trimmed before splitting, so "a\nb\n" gives ["a", "b"].
			// Lines inside the list are not trimmed, so " b" will not match a default of "b".
			// Empty text still gives one empty element, which is why the later checks also test
			// listData.length().
			String listData = mAllowSelectionList.getText().trim();
			String[] listValues = listData.split("\n");
			String defaultValue = mDefaultValueText.getText();
			// We need to know where the default value is in the list of values
			int defaultIndex = -1;
			boolean validDefault = false;
			boolean showList = mAllowSelectionCheck.isSelected();
			int listLength = listValues.length;

			// Checks run in a fixed order: prompt text, then type, then list membership. Only the
			// first failure is reported, and the dialog stays open.
			if (mPromptStringText.getText().length() == 0) {
				// The user needs to enter a prompt string.  Just display an error and return.
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DB_PRV_ONE_CHARACTER_WARNING"), getResString("IDS_DBWIZARD_WARNING_TITLE"));
				mPromptStringText.requestFocus();
				return;
			}

			// Make sure that the data matches the selected data type
			String datatype = mDataTypeCombo.getSelectedItem().toString();
			// The type is matched by its displayed, localized text. These keys must stay the same
			// as the ones added to mDataTypeCombo in initVars.
			if (datatype.equals(getResString("IDS_DB_COMMON_DATE"))) {
				// We need a date here, so if this is a invalid date, display a message to the user and return;
				if (!DBWizardSyntaxUtil.isValidDateString(defaultValue)) {
					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DB_PRV_INVALID_DATE_WARNING"), getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return;
				}

				// The list is type-checked only when it is both enabled and non-empty. A disabled
				// list is not validated at all.
				if (showList && listData.length() > 0) {
					// Check the values list to see if they are all dates
					for (int i = 0; i < listLength; ++i) {
						if (!DBWizardSyntaxUtil.isValidDateString(listValues[i])) {
							SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DB_PRV_INVALID_DATE_WARNING"), getResString("IDS_DBWIZARD_WARNING_TITLE"));
							return;
						}
					}
				}
			}
			// Date and Number are separate ifs rather than an else-if, but the combo can only
			// select one item, so at most one branch runs.
			if (datatype.equals(getResString("IDS_DB_PRV_DATA_TYPE_NUMBER"))) {
				// We need a number here, so if this is a invalid number, display a message to the user and return;
				if (!DialogUtil.isNumber(defaultValue)) {
					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DB_PRV_INVALID_NUMBER_WARNING"), getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return;
				}
				if (showList && listData.length() > 0) {
					// Check the values list to see if they are all numbers
					for (int i = 0; i < listLength; ++i) {
						if (!DialogUtil.isNumber(listValues[i])) {
							SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DB_PRV_INVALID_NUMBER_WARNING"), getResString("IDS_DBWIZARD_WARNING_TITLE"));
							return;
						}
					}
				}
			}
			// When a list is used, the default must equal one entry exactly, case and spaces
			// included. Its position becomes the selected value, so "2" in ["1", "2"] gives index
			// 1.
			if (showList && listData.length() > 0) {
				// Find the default value in the list
				// It needs to be in the list for us to know what to return
				for (int i = 0; i < listLength; ++i) {
					if (defaultValue.equals(listValues[i])) {
						validDefault = true;
						defaultIndex = i;
						break;
					}
				}

				// This returns without closing, so mPromptData is left untouched and mOK keeps its
				// previous value.
				if (!validDefault) {
					// The default wasn't in the list so let the user know
					// and keep the dialog displayed
					SpssAlertOptionPane.showWarningMessageDialog(this,
							MessageFormat.format(getResString("ERR_DB_PRV_VALUE_NOTIN_LIST_WARNING"), defaultValue),
							getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return;
				}
			}

			// Now assign the mPromptData variable its relative values
			mPromptData.setPromptString(mPromptStringText.getText());
			mPromptData.setDefaultValue(defaultValue);
			mPromptData.setAllowListSelection(showList);
			// Fill up the valuesList with the listValues
			ArrayList<String> valuesList = new ArrayList<String>();
			// If the check box is cleared, the stored list is empty even when the text area still
			// holds values. Those values stay only in the text area.
			if (showList && listData.length() > 0) {
				for (String listValue : listValues) {
					valuesList.add(listValue);
				}
			}
			mPromptData.setValuesList(valuesList);
			mPromptData.setSelectedValue(defaultIndex);

			// Now map the datatype selected
			if (datatype.equals(getResString("IDS_DB_COMMON_DATE"))) {
				mPromptData.setDataType(PromptValuesData.PromptValuesDataType.eDate);
			}
			else if (datatype.equals(getResString("IDS_DB_PRV_DATA_TYPE_NUMBER"))) {
				mPromptData.setDataType(PromptValuesData.PromptValuesDataType.eNumber);
			}
			else {
				mPromptData.setDataType(PromptValuesData.PromptValuesDataType.eString);
			}

            // Set only after every check has passed and mPromptData is filled, so isOK() true
            // means the data is complete.
            mOK = true;

			dispose();
		}
		else if (e.getSource().equals(mHelpButton)) {
			doHelp();
		}
	}


	/**
	 * ItemListener method.
	 */
	@Override
	public void itemStateChanged(final ItemEvent e) {
		// Only the check box is registered as an item source here. The source test guards against
		// other sources.
		if (e.getSource().equals(mAllowSelectionCheck)) {
			// Enable or disable the list data entry field based on the state of this button
			boolean showList = mAllowSelectionCheck.isSelected();
			// Opacity follows the enabled state, so a disabled list does not paint its background.
			mAllowSelectionList.setEnabled(showList);
			mAllowSelectionList.setOpaque(showList);
		}
	}

	/**
	 * DocumentListener method.
	 */
	@Override
	public void insertUpdate(final DocumentEvent e) {
		// Blank or whitespace-only input keeps OK disabled. actionPerformed still uses the
		// untrimmed text, so surrounding spaces are kept in the stored default.
		boolean hasValue = mDefaultValueText.getText().trim().length() > 0;

		// if the default value is filled in, then enable the OK button
		mOkButton.setEnabled(hasValue);
		mOkButton.setOpaque(hasValue);
	}

	/**
	 * DocumentListener method.
	 */
	@Override
	public void removeUpdate(final DocumentEvent e) {
		boolean hasValue = mDefaultValueText.getText().trim().length() > 0;

		// if the default value is filled in, then enable the OK button
		mOkButton.setEnabled(hasValue);
		mOkButton.setOpaque(hasValue);
	}

	/**
	 * DocumentListener method.
	 */
	@Override
	public void changedUpdate(final DocumentEvent e) {
		boolean hasValue = mDefaultValueText.getText().trim().length() > 0;

		// if the default value is filled in, then enable the OK button
		mOkButton.setEnabled(hasValue);
		mOkButton.setOpaque(hasValue);
	}

    /**
     * To implement the contextual help.
     */
    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }

    /**
     * KeyListener method.
     */
    @Override
	public void keyTyped(final KeyEvent e) {}

    /**
     * KeyListener method.
     */
    @Override
    public void keyPressed(final KeyEvent e) {
		// A Tab in the JTextArea would otherwise insert a tab character. Consuming the event and
		// moving focus by the dialog's policy keeps Tab and Shift+Tab moving between fields.
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
			Component comp = null;
			DialogFocusTraversalPolicy fp = (DialogFocusTraversalPolicy) getFocusTraversalPolicy();
			Component source = (Component) e.getSource();

			// The text area's content is selected as focus leaves it.
			if (source instanceof JTextArea) {
				((JTextArea) source).selectAll();
			}

			if (e.isShiftDown()) {
				comp = fp.getComponentBefore(this, source);
			} else {
				comp = fp.getComponentAfter(this, source);
			}

			e.consume();
			// No focus move happens if the policy has no neighbor for the source.
			if (comp != null) {
				comp.requestFocus();
			}
		}
	}

	/**
	 * KeyListener method.
	 */
	@Override
	public void keyReleased(final KeyEvent e) {
	}

	/**
	 * FocusListener method.
	 */
	@Override
    public void focusGained(FocusEvent e) {
		if (e.getSource().equals(mPromptStringText)) {
			// Selecting all lets the user overwrite the prompt text in one go.
			mPromptStringText.selectAll();
		}
	}

	/**
	 * FocusListener method.
	 */
	@Override
	public void focusLost(FocusEvent e) {
	}

	/**
	 * Construct the main part of the view panel.
	 */
	@Override
	protected void init() {
		super.init();

		initVars();

        JPanel viewPanel = getViewPanel();

        final int LINE_FEED_MOD = GridBagConstraints.FIRST_LINE_START;

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;

        int vgap = DialogUtil.getComponentGroupGap();

        Insets standardInsets = DialogUtil.getStandardControlInsets();
        // The bottom inset separates rows. insets is changed in place below, and each change
        // affects only components added after it.
        Insets insets = new Insets(0, standardInsets.left, vgap, 0);

        JLabel label = DialogUtil.createLabel(this, "IDS_DB_PRV_PROMPT_STRING_LABEL");
        label.setLabelFor(mPromptStringText);
        DialogUtil.addUsingGBL(viewPanel, label, constraints, 0, 0, 1, 1, LINE_FEED_MOD, insets);

        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Gives the prompt field a right margin. It is reset to the standard right inset for the
        // wider panel in the next row.
        insets.right = vgap;
        DialogUtil.addUsingGBL(viewPanel, mPromptStringText, constraints, 1, 0, 1, 1, LINE_FEED_MOD,insets);

        JPanel infoEnteredPanel = setupInformationEnteredPanel();
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        insets.right = standardInsets.right;
        // Spans both columns and takes all vertical growth, so the list area grows when the dialog
        // is resized.
        DialogUtil.addUsingGBL(viewPanel, infoEnteredPanel, constraints, 0, 1, 2, 1, LINE_FEED_MOD, insets);

        setTabTraversal();

		// pack() runs after all panels are added, so the preferred sizes include every row.
		pack();
	}

	/**
	 * Method required to be overridden to create a panel for the command
	 * buttons.
	 *
	 * @return The JPanel for the command buttons.
	 */
	@Override
	protected JPanel setupCmdButtonPanel() {
		JPanel cmdBtnPnl = new JPanel(true);
		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),ResUtil.getLocale());
		mOkButton = new JButton(ResUtil.getString(bundle, "IDS_CONTINUE"));
		mOkButton.addActionListener(this);
		mCancelButton = new JButton(ResUtil.getString(bundle, "IDS_CANCEL"));
		mCancelButton.addActionListener(this);
		mHelpButton = new JButton(ResUtil.getString(bundle, "IDS_HELP"));
		mHelpButton.addActionListener(this);

		Insets insets = DialogUtil.getStandardButtonInsets();
		if(UIToolDialogUtil.areCommandButtonsBelow()){

			// The gap between buttons is the sum of the left and right button insets.
			int hgap = insets.left + insets.right;
			// On Mac, Help sits alone at the left and Cancel then OK at the right, with the Cancel
			// column taking the spare width.
			if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
				cmdBtnPnl.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();

				insets = new Insets(0, hgap, 0, 0);
				final int ANCHOR_WEST = GridBagConstraints.FIRST_LINE_START;
				gbc.weightx = 0;
				gbc.weighty = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdBtnPnl, mHelpButton, gbc, 0, 0, 1, 1, ANCHOR_WEST,null);

				final int ANCHOR_EAST = GridBagConstraints.FIRST_LINE_END;
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdBtnPnl, mCancelButton, gbc, 1, 0, 1, 1, ANCHOR_EAST,insets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0;
				DialogUtil.addUsingGBL(cmdBtnPnl, mOkButton, gbc, 2, 0, 1, 1, ANCHOR_EAST,insets);
			} else {
				// On other platforms the order is OK, Cancel, Help, centered.
				cmdBtnPnl.setLayout(new FlowLayout(FlowLayout.CENTER, hgap, 0));
				cmdBtnPnl.add(mOkButton);
				cmdBtnPnl.add(mCancelButton);
				cmdBtnPnl.add(mHelpButton);
			}
		} else {
			EmptyBorder emptyBorder = new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0);
			cmdBtnPnl.setBorder(emptyBorder);
			int vgap = insets.top + insets.bottom;
			cmdBtnPnl.setLayout(new BoxLayout(cmdBtnPnl, BoxLayout.Y_AXIS));

			// The first strut is doubled to separate the side button column from the top edge.
			cmdBtnPnl.add(Box.createVerticalStrut(vgap * 2));
			cmdBtnPnl.add(mOkButton);
			cmdBtnPnl.add(Box.createVerticalStrut(vgap));
			cmdBtnPnl.add(mCancelButton);
			cmdBtnPnl.add(Box.createVerticalStrut(vgap));
			cmdBtnPnl.add(mHelpButton);
		}

		// Set the OK button as the default button
		getRootPane().setDefaultButton(mOkButton);

		// Create a group component of the elements in panel for theme background color block
		DialogUtil.createCmdButtonGroup(cmdBtnPnl);

		return cmdBtnPnl;
	}

	/**
	 * Set the tab traversal order.
	 */
    private void setTabTraversal() {
    	// Build the list of components in the order for the focus cycle.
        Vector<Component> order = new Vector<Component>();

        order.add(mPromptStringText);
        order.add(mDefaultValueText);
        order.add(mAllowSelectionCheck);
        order.add(mAllowSelectionList);
        order.add(mDataTypeCombo);

        // Add the command buttons.
        for (Component comp: mCmdButtonPanel.getComponents()) {
        	if (comp instanceof JButton) {
        		order.add(comp);
        	}
        }

        // Set the traversal order.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

	/**
	 * Initialize the dialog components.
	 */
	private void initVars() {
		// The prompt starts with the same text setDefaults sets, so it is non-empty and passes the
		// prompt check unless the user clears it.
		mPromptStringText = new JTextField(getResString("IDS_DB_PRV_ENTER_VALUE"));
		mPromptStringText.setColumns(25);
		mDefaultValueText = new JTextField();
		mDefaultValueText.getDocument().addDocumentListener(this);

		mDataTypeCombo = new JComboBox();
		mDataTypeCombo.addItem(getResString("IDS_DB_COMMON_DATE"));
		mDataTypeCombo.addItem(getResString("IDS_DB_PRV_DATA_TYPE_NUMBER"));
		mDataTypeCombo.addItem(getResString("IDS_DB_COMMON_STRING"));

		// Build the allow a selection checkbox using the command infrastructure
		ToggleButtonAction tAction = new ToggleButtonAction(this, "IDS_DB_PRV_ALLOW_SELECTION_CHECK");
		mAllowSelectionCheck = new JCheckBox(tAction);
		mAllowSelectionCheck.addItemListener(this);

		mAllowSelectionList = new JTextArea();
		mAllowSelectionList.addKeyListener(this);

		// Replaced by the caller's object in the constructor when one is given.
		mPromptData = new PromptValuesData();
		mPromptStringText.addFocusListener(this);

		// Setup the defaults
		setDefaults();

	}

	/**
	 * Set defaults for the items in the dialog.
	 */
	private void setDefaults() {
		mAllowSelectionCheck.setSelected(false);
		mPromptStringText.setText(getResString("IDS_DB_PRV_ENTER_VALUE"));

		// disable the list, and enable the OK button only when a default value is set
		mAllowSelectionList.setEnabled(false);
		mAllowSelectionList.setOpaque(false);
		// mOkButton is created in setupCmdButtonPanel, so that method must have run before
		// initVars, or this line fails. The default field starts empty, so OK starts disabled.
		boolean hasValue = mDefaultValueText.getText().trim().length() > 0;
		mOkButton.setEnabled(hasValue);
		mOkButton.setOpaque(hasValue);

		// Put the focus in the prompt string
		mPromptStringText.requestFocus();
	}

	/**
	 * When the parent provides data from the encapsulated data in the
	 * parent's row of its table.
	 */
	private void setPromptData() {
		// This reads fields that init() creates, so it depends on init() having already run during
		// the super constructor call.
		mPromptStringText.setText(mPromptData.getPromptString());
		mDefaultValueText.setText(mPromptData.getDefaultValue());

		ArrayList<String> valuesList = mPromptData.getValuesList();
		StringBuffer listValues = new StringBuffer();
		int numValues = valuesList.size();
		// The values are joined with "\n" and no trailing newline, which is the same form
		// actionPerformed splits, so a list loads and saves unchanged.
		for (int i = 0; i < numValues; i++) {
			listValues.append(valuesList.get(i));
			// Append the new line character on all but the last value
			if (i != (numValues -1))
				listValues.append("\n");
		}
		mAllowSelectionList.setText(listValues.toString());
		mAllowSelectionCheck.setSelected(mPromptData.isAllowListSelection());

		PromptValuesData.PromptValuesDataType type = mPromptData.getDataType();
		if (type == PromptValuesData.PromptValuesDataType.eDate) {
			// These indices follow the order of the addItem calls in initVars: Date is 0, Number
			// is 1, String is 2. Reordering those calls means changing these too.
			mDataTypeCombo.setSelectedIndex(0);
		}
		else if (type == PromptValuesData.PromptValuesDataType.eNumber) {
			mDataTypeCombo.setSelectedIndex(1);
		}
		else {
			mDataTypeCombo.setSelectedIndex(2);
		}
	}

	/**
	 * Set up the panel used to fill out the information desired from the user.
	 * @return The panel.
	 */
	private JPanel setupInformationEnteredPanel() {
		JPanel infoPanel = new JPanel(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
    	final int LINE_FEED_MOD = GridBagConstraints.FIRST_LINE_START;

        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;

        int vgap = DialogUtil.getComponentGroupGap();

        Insets standardInsets = DialogUtil.getStandardControlInsets();

        Insets insets = new Insets(0, standardInsets.left, standardInsets.bottom, 0);

        JLabel label;
        JPanel defValPanel = new JPanel();

        label = DialogUtil.createLabel(this, "IDS_DB_PRV_DEFAULT_VALUE_LABEL");
        label.setLabelFor(mDefaultValueText);
        DialogUtil.addUsingGBL(infoPanel, label, constraints, 0, 0, 1, 1, LINE_FEED_MOD, insets);
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        insets.right = standardInsets.right;
        DialogUtil.addUsingGBL(infoPanel, mDefaultValueText, constraints, 1, 0, 1, 1, LINE_FEED_MOD,insets);

        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(infoPanel, mAllowSelectionCheck, constraints, 0, 1, 2, 1, LINE_FEED_MOD,insets);

        constraints.fill = GridBagConstraints.BOTH;
        constraints.weighty = 1;
        insets.left = vgap;
        insets.right = vgap * 4;
        final JScrollPane rtOutputScrollPane = new JScrollPane(mAllowSelectionList);
        // The minimum size is reused as the scroll pane's preferred size, so the list starts at
        // 100 by 100.
        mAllowSelectionList.setMinimumSize(new Dimension(100, 100));
        rtOutputScrollPane.setPreferredSize(mAllowSelectionList.getMinimumSize());
        insets.bottom = vgap;
        // The list is indented further than the other rows, under the check box.
        insets.left = vgap * 2;
        DialogUtil.addUsingGBL(infoPanel, rtOutputScrollPane, constraints, 0, 2, 2, 1, LINE_FEED_MOD, insets);
        constraints.weighty = 0;
        // Restored after the list row so the data-type row lines up with the labels.
        insets.left = standardInsets.left;

        constraints.fill = GridBagConstraints.HORIZONTAL;
        JPanel dataTypePanel = setupDataTypePanel();
        insets.bottom = standardInsets.bottom;
        insets.left = standardInsets.left;
        DialogUtil.addUsingGBL(infoPanel, dataTypePanel, constraints, 0, 3, 2, 1, LINE_FEED_MOD, insets);
        // Create the final panel with its title label
        infoPanel = PanelFactory.setupMnemonickey(infoPanel, new JLabel(getResString("IDS_DB_PRV_INFO_ENTERED_LABEL")));
        return infoPanel;
	}

	/**
	 * Set up the panel that allows the user to select the data type of the prompted value.
	 * @return The panel.
	 */
	private JPanel setupDataTypePanel() {
		JPanel dataTypePanel = new JPanel(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
    	final int LINE_FEED_MOD = GridBagConstraints.FIRST_LINE_START;

        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;

        Insets insets = DialogUtil.getStandardControlInsets();

    	JLabel label = DialogUtil.createLabel(this, "IDS_DB_PRV_DATA_TYPE_LABEL");
    	label.setLabelFor(mDataTypeCombo);
        DialogUtil.addUsingGBL(dataTypePanel, label, constraints, 0, 0, 1, 1, LINE_FEED_MOD, insets);
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(dataTypePanel, mDataTypeCombo, constraints, 1, 0, 1, 1, LINE_FEED_MOD, insets);

		return dataTypePanel;
	}

    /**
     * Returns the Help ID for this dialog.
     * @return  Returns a string with the dialog Help ID.
     */
    private String getDialogHelpID() {
         // This ID is passed to StatsHelp for the BASE book.
         return "idh_idd_defineprompt";
    }

    /**
     * Was the dialog closed by cancelling it somehow (e.g., Escape key, Close button)?
     * @return true to indicate it was OK, false if it was cancelled
     */
    public boolean isOK() {
        return mOK;
    }

}
