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

/** The Find panel in the Find and Replace dialog of the Viewer. */
public class ViewerFindPanel extends ViewerFindBasePanel {
	
	/**
	 * Get the JPanel that will be placed at the top portion of the tab panel.
	 * The items overridden/added are the combo-box and the labels.
	 * 
	 * @return The top-most panel at the top of the dlg.
	 */
	@Override
	protected JPanel getUpperControlPanel() {

		// Find What: [ ]
		JPanel criteriaPanel = new JPanel(new GridBagLayout(), true);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;

		Insets stdIns = DialogUtil.getStandardControlInsets();
		int nInner = DialogUtil.getGroupBoxInnerMargin();

		// Row 1
		mFindWhatLabel = new JLabel(getResString("IDS_FIND_PROMPT")); //$NON-NLS-1$
		// Mnemonics are not set on macOS.
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			mFindWhatLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_FIND_PROMPT_KEY")); //$NON-NLS-1$
		}

		// add a group box type margin...
		Insets ins = new Insets(stdIns.top + nInner, stdIns.left, stdIns.bottom + 2, 2);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(criteriaPanel, mFindWhatLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		mFindCombo = new DisablingCombo () {
			@Override
			public void configureEditor(ComboBoxEditor editor, Object anObject) {
				// Only set the editor's item when it differs, so navigating
				// the entry list does not keep resetting the editor text
				Object curr = editor.getItem();
				// The editor is set only when the text differs, so moving through the list does
				// not reset the caret or the typed text; a null on either side always sets it.
				if (curr == null || anObject == null || !curr.toString().equals(anObject.toString()))
					editor.setItem(anObject);

			}
		};
		
		mFindCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					// Enter in the combo triggers the dialog's default button
					JButton defButton = mParentDlg.getRootPane().getDefaultButton();
					if (defButton != null) {
						if (defButton.isEnabled())
							defButton.doClick();
					}
					
					//stop send to jdk combo's processKeyEvent
					e.consume();
					
				}
			}//keyPressed
		
		});
		
		mFindCombo.setEditable(true);
		mFindCombo.setClosePopupOnMismatch(true);
		
		// The combo reuses the label's insets object, but with no left gap and the standard right
		// border.
		ins.left = 0;
		ins.right = stdIns.right;// border
		DialogUtil.addUsingGBL(criteriaPanel, mFindCombo, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

		mFindWhatLabel.setLabelFor(mFindCombo);

		Component editor = mFindCombo.getEditor().getEditorComponent();
		// The document listener lets the dialog update its buttons on every keystroke in the
		// look-for field.
		if (editor instanceof JTextComponent) {
			((JTextComponent) editor).getDocument().addDocumentListener(mParentDlg);
		}

		//FINAL ROW IN TAB
		DialogUtil.addUsingGBL(criteriaPanel, getUpperOptions(), gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, ins);
		return criteriaPanel;
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            Parent Frame or Dialog
	 * @param parentDlg
	 *            Parent dialog
	 * @param proxy
	 *            Object containing the item to be found
	 * @param findDialogBundle
	 *            Resource bundle for Find dialog
	 */
	public ViewerFindPanel(Window owner, BaseFindDlg parentDlg, ISearchProxy proxy,
			ResourceBundle findDialogBundle) {

		super(owner, parentDlg, proxy, findDialogBundle);
	}
}
