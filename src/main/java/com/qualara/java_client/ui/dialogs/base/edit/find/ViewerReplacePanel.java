/*
 * Builds the upper part of the viewer Replace dialog: an editable find combo and an editable
 * replace combo in a two-column GridBagLayout, with the shared options panel beneath them. Each
 * editor sends Enter to the dialog's default button and reports its document changes to the parent
 * dialog. The footnote-marker option is disabled, and the other options are left as
 * getUpperOptions builds them.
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * Implementation of the viewer 'Replace' dialog
 * 
 */
public class ViewerReplacePanel extends ViewerFindBasePanel
{

	public ViewerReplacePanel(Window parentFrame, BaseFindDlg parentDlg, ISearchProxy searchProxy, ResourceBundle resBundle)
	{
		super(parentFrame, parentDlg, searchProxy, resBundle);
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

		mFindWhatLabel = new JLabel(getResString("IDS_FIND_PROMPT")); //$NON-NLS-1$
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mFindWhatLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_FIND_PROMPT_KEY").intValue()); //$NON-NLS-1$
		}

		Insets insets = new Insets(top, stdInsets.left, stdInsets.bottom + 2, 2);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(topPanel, mFindWhatLabel, gbc, 0, y, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// configureEditor replaces the editor item only when either value is null or their text
		// differs. For example, if the editor holds "abc", configuring with "abc" leaves it
		// untouched, while "abd" replaces it. This keeps a repeated selection from resetting what
		// is typed.
		mFindCombo = new DisablingCombo() {
			@Override
			public void configureEditor(ComboBoxEditor anEditor, Object anItem) {
				Object oldVal = anEditor.getItem();
				if (oldVal == null || anItem == null
						|| !oldVal.toString().equals(anItem.toString())) {
					anEditor.setItem(anItem);
				}
			}
		};

		// Enter clicks the default button only if it exists and is enabled, and the event is
		// consumed in every case.
		mFindCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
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

		mFindCombo.setEditable(true);
		mFindCombo.setClosePopupOnMismatch(true);

		// The same insets object is passed to every later addUsingGBL call in this method, so from
		// here on each of them gets left 0 and right stdInsets.right.
		insets.left = 0;
		insets.right = stdInsets.right;
		DialogUtil.addUsingGBL(topPanel, mFindCombo, gbc, 1, y, 1, 1, anchor, insets);
		mFindWhatLabel.setLabelFor(mFindCombo);
		// Document changes in the find text reach the parent dialog only when the editor is a text
		// component.
		Component findEditorTextComponent = mFindCombo.getEditor().getEditorComponent();
		if (findEditorTextComponent instanceof JTextComponent) {
			((JTextComponent) findEditorTextComponent).getDocument().addDocumentListener(mParentDlg);
		}

		// Resets weight and fill for the label column after the find combo's horizontal stretch.
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		mReplaceWithLabel = new JLabel(getResString("IDS_REPLACE_WITH")); //$NON-NLS-1$
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mReplaceWithLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_REPLACE_WITH_KEY").intValue()); //$NON-NLS-1$
		}
		y++;
		DialogUtil.addUsingGBL(topPanel, mReplaceWithLabel, gbc, 0, y, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// Uses the same text comparison as the find combo, so an equal value does not overwrite
		// the replace editor.
		mReplaceCombo = new DisablingCombo() {
			@Override
			public void configureEditor(ComboBoxEditor anEditor, Object anItem) {
				Object oldVal = anEditor.getItem();
				if (oldVal == null || anItem == null
						|| !oldVal.toString().equals(anItem.toString())) {
					anEditor.setItem(anItem);
				}
			}
		};

		mReplaceCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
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

		mReplaceCombo.setEditable(true);
		mReplaceCombo.setClosePopupOnMismatch(true);
		DialogUtil.addUsingGBL(topPanel, mReplaceCombo, gbc, 1, y, 1, 1, anchor, insets);
		mReplaceWithLabel.setLabelFor(mReplaceCombo);
		// The parent dialog also listens to the replace text, so edits in either field notify it.
		Component replaceEditorTextComponent = mReplaceCombo.getEditor().getEditorComponent();
		if (replaceEditorTextComponent instanceof JTextComponent) {
			((JTextComponent) replaceEditorTextComponent).getDocument().addDocumentListener(mParentDlg);
		}

		JPanel options = getUpperOptions();

		y++;
		// The options row spans both columns and inherits weightx 1.0 and horizontal fill from the
		// replace combo's settings.
		DialogUtil.addUsingGBL(topPanel, options, gbc, 0, y, 2, 1, anchor, insets);

		// Disable irrelevant options for replace viewer
		mFootnoteMarkersCheck.setEnabled(false);

		return topPanel;
	}

}
