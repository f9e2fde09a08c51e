/*
 * Builds the upper part of a viewer find dialog that searches between two values, and decides when
 * find-next may be enabled. getUpperControlPanel lays out a mode combo and two editable value
 * combos in a two-column GridBagLayout above the shared options panel. It wires each editor's
 * document changes to the parent dialog and locks the option checkboxes for range searching.
 * Changing the mode enables or disables the value combos and asks the parent dialog to refresh its
 * buttons. getFindNextEnableStatus applies the same mode rules to the entered text, reading the
 * combos that getUpperControlPanel creates.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

public class ViewerRangePanel extends ViewerFindBasePanel
{
	public ViewerRangePanel(Window parentFrame, BaseFindDlg parentDlg, ISearchProxy searchProxy, ResourceBundle resBundle)
	{
		super(parentFrame, parentDlg, searchProxy, resBundle);
	}

	/**
	 * Checks the text required by the selected mode: index 0 needs both values non-empty, 1 needs
	 * only value one, and 2 needs only value two. Any other index leaves the result false. For
	 * example, mode 1 with value one "5" and value two "" returns true, while mode 0 with the same
	 * text returns false.
	 */
	public boolean getFindNextEnableStatus()
	{

		boolean findNextEnableStatus = false;
		// Reads the text currently in each editor rather than the selected item, so typed text
		// counts before it is committed.
		String findTxtValueOneField = mValueOneCombo.getEditor().getItem().toString();
		String findTxtValueTwoField = mValueTwoCombo.getEditor().getItem().toString();

		switch (mFindValuesCombo.getSelectedIndex())
		{
			case 0:
				if (findTxtValueOneField != null && findTxtValueOneField.length() > 0 && findTxtValueTwoField != null
						&& findTxtValueTwoField.length() > 0) {
					findNextEnableStatus = true;
				}

				break;
			case 1:
				if (findTxtValueOneField != null && findTxtValueOneField.length() > 0) {
					findNextEnableStatus = true;
				}

				break;
			case 2:
				if (findTxtValueTwoField != null && findTxtValueTwoField.length() > 0) {
					findNextEnableStatus = true;
				}

				break;
		}

		return findNextEnableStatus;
	}

	public DisablingCombo getValueOneCombo()
	{
		return mValueOneCombo;
	}

	public DisablingCombo getValueTwoCombo()
	{
		return mValueTwoCombo;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindBasePanel#
	 *      getUpperControlPanel()
	 */
	@Override
	protected JPanel getUpperControlPanel()
	{
		JPanel topPanel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		final int margin = DialogUtil.getGroupBoxInnerMargin();
		final Insets stdInsets = DialogUtil.getStandardControlInsets();

		final int anchor = GridBagConstraints.FIRST_LINE_START;

		int y = 0;
		int top = stdInsets.top + margin;

		mFindWhatLabel = new JLabel(getResString("IDS_FIND_VALUES")); //$NON-NLS-1$
		// Mnemonics are set on every platform except Mac, where these labels get none.
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mFindWhatLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_FIND_VALUES_KEY").intValue()); //$NON-NLS-1$
		}

		Insets insets = new Insets(top, stdInsets.left, stdInsets.bottom + 2, 2);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(topPanel, mFindWhatLabel, gbc, 0, y, 1, 1, anchor, insets);

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// Mode entries come from a resource string array. Their order must match indices 0, 1 and
		// 2 as used by getFindNextEnableStatus and the mode listener below.
		mFindValuesCombo = new JComboBox<>(getResStringArray("IDK_FIND_VALUES_COMBO")); //$NON-NLS-1$
		mFindWhatLabel.setLabelFor(mFindValuesCombo);
		DialogUtil.addUsingGBL(topPanel, mFindValuesCombo, gbc, 1, y, 1, 1, anchor, insets);

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		final JLabel valueOneLabel = new JLabel(getResString("IDS_VALUE_ONE")); //$NON-NLS-1$
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			valueOneLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_VALUE_ONE_KEY").intValue()); //$NON-NLS-1$
		}
		y++;
		DialogUtil.addUsingGBL(topPanel, valueOneLabel, gbc, 0, y, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;

		// configureEditor is overridden to pass each item straight to the editor every time it is
		// called.
		mValueOneCombo = new DisablingCombo() {
			@Override
			public void configureEditor(ComboBoxEditor anEditor, Object anItem) {
				anEditor.setItem(anItem);
			}
		};
		// Enter clicks the dialog's default button only when one exists and is enabled. The key
		// event is consumed either way, so the combo never handles Enter itself.
		mValueOneCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					JButton defaultButton = mParentDlg.getRootPane().getDefaultButton();
					if (defaultButton != null && defaultButton.isEnabled()) {
						defaultButton.doClick();
					}
					
					e.consume();
				}

			}
		});
		mValueOneCombo.setEditable(true);
		mValueOneCombo.setClosePopupOnMismatch(true);

		DialogUtil.addUsingGBL(topPanel, mValueOneCombo, gbc, 1, y, 1, 1, anchor, insets);
		valueOneLabel.setLabelFor(mValueOneCombo);
		// The parent dialog is registered on the editor's document only when the editor is a text
		// component. It is then told of each insert or removal in value one.
		Component findEditorTextComponent = mValueOneCombo.getEditor().getEditorComponent();
		if (findEditorTextComponent instanceof JTextComponent) {
			((JTextComponent) findEditorTextComponent).getDocument().addDocumentListener(mParentDlg);
		}

		gbc.fill = GridBagConstraints.NONE;
		final JLabel valueTwoLabel = new JLabel(getResString("IDS_VALUE_TWO")); //$NON-NLS-1$
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			valueTwoLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_VALUE_TWO_KEY").intValue()); //$NON-NLS-1$
		}

		y++;
		DialogUtil.addUsingGBL(topPanel, valueTwoLabel, gbc, 0, y, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.HORIZONTAL;

		mValueTwoCombo = new DisablingCombo() {
			@Override
			public void configureEditor(ComboBoxEditor anEditor, Object anItem) {
				anEditor.setItem(anItem);
			}
		};

		mValueTwoCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					JButton defaultButton = mParentDlg.getRootPane().getDefaultButton();
					if (defaultButton != null && defaultButton.isEnabled()) {
						defaultButton.doClick();
					}
					
					e.consume();
				}
			}
		});

		// weightx stays 1.0 for this combo and for the options row added below, so they take the
		// extra width when the panel is widened.
		gbc.weightx = 1.0;
		mValueTwoCombo.setEditable(true);
		mValueTwoCombo.setClosePopupOnMismatch(true);
		DialogUtil.addUsingGBL(topPanel, mValueTwoCombo, gbc, 1, y, 1, 1, anchor, insets);
		valueTwoLabel.setLabelFor(mValueTwoCombo);
		findEditorTextComponent = mValueTwoCombo.getEditor().getEditorComponent();
		if (findEditorTextComponent instanceof JTextComponent) {
			((JTextComponent) findEditorTextComponent).getDocument().addDocumentListener(mParentDlg);
		}

		JPanel options = getUpperOptions();

		y++;
		// The options panel sits on its own row and spans both columns.
		DialogUtil.addUsingGBL(topPanel, options, gbc, 0, y, 2, 1, anchor, insets);

		// Disable irrelevant options for range viewer
		// 1. Disable these two options.
		mMatchCaseCheck.setEnabled(false);
		mFootnoteMarkersCheck.setEnabled(false);

		// 2. Set the "Match Whole Cell" checkbox.
		mMatchWholeCellsCheck.setSelected(true);
		// The checkbox is selected before it is disabled, so whole-cell matching stays on for
		// every range search and the user cannot clear it.
		mMatchWholeCellsCheck.setEnabled(false);

		// Mirrors the rules in getFindNextEnableStatus: mode 0 enables both values, 1 enables only
		// value one, and 2 enables only value two. Each label follows its combo.
		mFindValuesCombo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e)
			{
				if (mFindValuesCombo.getSelectedIndex() == 0) {
					valueOneLabel.setEnabled(true);
					mValueOneCombo.setEnabled(true);

					valueTwoLabel.setEnabled(true);
					mValueTwoCombo.setEnabled(true);
				}
				else if (mFindValuesCombo.getSelectedIndex() == 1) {
					valueOneLabel.setEnabled(true);
					mValueOneCombo.setEnabled(true);

					valueTwoLabel.setEnabled(false);
					mValueTwoCombo.setEnabled(false);
				}
				else if (mFindValuesCombo.getSelectedIndex() == 2) {
					valueOneLabel.setEnabled(false);
					mValueOneCombo.setEnabled(false);

					valueTwoLabel.setEnabled(true);
					mValueTwoCombo.setEnabled(true);
				}

				// Runs after the enable states change, so the parent dialog's command buttons
				// reflect the new mode.
				mParentDlg.updateCmdButtons();
			}
		});

		return topPanel;
	}
}
