/*
 * Upper part of the data find dialog. Row 0 holds the variable label, the filter combo and the
 * hide checkbox; row 1 holds the find prompt and an editable find combo; row 2 holds the
 * match-case options from the base class. Enter in the find combo clicks the dialog's default
 * button, and edits to its text go to the parent dialog as document events. Dark-mode colours are
 * set when the combo is built and set again by updateUI.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.FilterComboBox;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

public class DataFindPanel extends DataFindBasePanel {
	
	public DataFindPanel(JFrame frame, BaseFindDlg parent, ISearchProxy viewer, ResourceBundle resBundle) {
		super(frame, parent, viewer, resBundle);
	}

	@Override
	protected JPanel getUpperControlPanel() {
		// Column row followed by the find prompt and combo

		// Use a Grid Bag Layout
		JPanel overall = new JPanel(new GridBagLayout(), true);

		// Set up constraints for layout
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 0.0;
		cons.weighty = 0.0;
	
		// This is matched for platform
		int groupLabelMargin = DialogUtil.getGroupBoxInnerMargin();
	
		// Insets for the controls
		Insets ins = DialogUtil.getStandardControlInsets();
		int cellAnchor = GridBagConstraints.FIRST_LINE_START;
	
		// Specific insets for items at the top
		Insets mIns = new Insets(ins.top+groupLabelMargin, ins.left, ins.bottom + 2, 2);
	
		int y=0;
	
		// Create the column label
		mColumnLabel = new JLabel(this.getResString("IDS_VARIABLE") + " ");
		DialogUtil.addUsingGBL(overall, mColumnLabel, cons, 0, y, 1, 1, cellAnchor, mIns);
		
		mColumnName = new JLabel();

		// Create the filter combo box
		mComboBox = new FilterComboBox();

		cons.weightx = 0.5;
		cons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(overall, mComboBox, cons, 1, y, 1, 1, cellAnchor, mIns);
	
		// Add the hide checkbox
		mHideColumn = new JCheckBox (this.getResString("IDS_HIDE"));

		// The hide checkbox has a fixed left inset of 40 to separate it from the filter combo.
		Insets mms = new Insets(ins.top + groupLabelMargin, 40, ins.bottom + 2, 2);
		cons.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(overall, mHideColumn, cons, 2, y, 1, 1, cellAnchor, mms);
	
		mFindWhatLabel = new JLabel (this.getResString("IDS_FIND_PROMPT"));
		if ( OSCheck.getOSType() != OSInfo.OSType.MAC )
			mFindWhatLabel.setDisplayedMnemonic (this.getDlgAccessKey ("IDK_FIND_PROMPT_KEY"));

		cons.fill = GridBagConstraints.NONE;
		cons.weightx = 0.0;
		DialogUtil.addUsingGBL(overall, mFindWhatLabel, cons, 0, ++y, 1, 1, cellAnchor, mIns);
	
		// Find String Combo box

		// Create the combo box
		cons.weightx = 1.0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		// The editor text is replaced only when it differs from the item's text, or when either is
		// null. Example: editor "abc" and item "abc" leaves the editor untouched, so the caret and
		// selection stay as they are.
		mFindCombo = new DisablingCombo() {
			@Override
			public void configureEditor(ComboBoxEditor editor, Object item) {
				// Only replace the editor text when it differs from the item
				Object current = editor.getItem();
				if (current == null || item == null || !current.toString().equals(item.toString()))
					editor.setItem(item);
			}
		};
		mFindCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				// Enter clicks the default button only if one exists and is enabled, and the key
				// event is consumed in every case so the combo does not handle it as well.
				if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
		            JButton defButton = mParentDlg.getRootPane().getDefaultButton();
		            if (defButton != null && defButton.isEnabled())
		                defButton.doClick();
		            ke.consume();
				}
	        }
		});

		mFindCombo.setEditable (true);
		mFindCombo.setClosePopupOnMismatch(true);
		// Dark mode sets both colours; light mode sets only the background.
		if (LookAndFeelManager.isDarkMode()) {
			mFindCombo.setBackground(Color.BLACK);
			mFindCombo.setForeground(Color.WHITE);
		}else{
			mFindCombo.setBackground(Color.WHITE);
	    }
		// Zero left inset places the find combo right next to its prompt label.
		mIns.left = 0;
		mIns.right = ins.right;
		DialogUtil.addUsingGBL(overall, mFindCombo, cons, 1, y, 1, 1, cellAnchor, mIns);
		// Associate the label and combo box - mark as mnemonic done above
		mFindWhatLabel.setLabelFor (mFindCombo);

		Component ec = mFindCombo.getEditor().getEditorComponent();
		// The parent dialog gets document events only when the editor is a text component.
		if (ec instanceof JTextComponent) {
			JTextComponent editor = (JTextComponent)ec;
			editor.getDocument().addDocumentListener(mParentDlg);
		}

		// Options on the next line
		DialogUtil.addUsingGBL(overall, getUpperOptions(), cons, 0, y+1, 2, 1, cellAnchor, mIns);

		return overall;
	}
	
	
	@Override
	public void updateUI(){
		super.updateUI();
		// JPanel's constructor calls updateUI before the combo exists, so the null check is
		// needed. Only the background is reset here; the foreground keeps the value set when the
		// combo was built.
		if(mFindCombo != null){
			if (LookAndFeelManager.isDarkMode()) {
				mFindCombo.setBackground(Color.BLACK);
			}else{
				mFindCombo.setBackground(Color.WHITE);
		    }
		}
		
	}

}
