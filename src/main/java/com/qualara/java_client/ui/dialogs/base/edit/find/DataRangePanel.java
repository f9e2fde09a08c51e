package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * <p>Provides the <code>Find</code> panel used to search for a range of values within the data grid of the Data Editor</p>
 *
 */
@SuppressWarnings("serial")
public class DataRangePanel extends DataFindBasePanel
{
	public DataRangePanel(JFrame frame, BaseFindDlg dlg, ISearchProxy proxy, ResourceBundle resBundle)
	{
		super(frame, dlg, proxy, resBundle);
	}

	/**
	 * <p>Creates and returns the upper area search control panel used by this class</p> 
	 * 
	 * @return JPanel Returns the upper area search control panel used by this class
	 */
	@Override
	protected JPanel getUpperControlPanel()
	{	
		// Use a gbl
		JPanel panel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc = new GridBagConstraints();	
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		int borderMargin = DialogUtil.getGroupBoxInnerMargin();
		int heightPadding = 2;
		int currItemRow = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		// The right inset is fixed at 2 and the top and bottom are widened, so every row in this
		// panel shares one inset object.
		insets = new Insets(insets.top + borderMargin, insets.left, insets.bottom + heightPadding, 2);

		// Create and add the column label
		mColumnLabel = new JLabel(getResString("IDS_COLUMN") + " ");
		DialogUtil.addUsingGBL(panel, mColumnLabel, gbc, 0, currItemRow,
							   1, 1, anchor, insets);
			
		// Create and add the column name
		mColumnName = new JLabel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mColumnName, gbc, 1, currItemRow,
							   1, 1, anchor, insets);

		// Create and add the 'find what' label
		mFindWhatLabel = new JLabel(getResString("IDS_FIND_VALUES"));
		// Mnemonics are set only off the Mac.
		if(OSCheck.getOSType() != OSInfo.OSType.MAC) mFindWhatLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_FIND_VALUES_KEY").intValue());
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mFindWhatLabel, gbc, 0, ++currItemRow,
							   1, 1, anchor, insets);
		
		// Create and add the 'find_what' combo's
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		mFindValuesCombo = new JComboBox<String>(this.getResStringArray("IDK_FIND_VALUES_COMBO"));
		mFindWhatLabel.setLabelFor(mFindValuesCombo);
		// The post-increment leaves currItemRow on this row for the value one controls, then the
		// pre-increment at value two moves to the next row.
		DialogUtil.addUsingGBL(panel, mFindValuesCombo, gbc, 1, currItemRow++,
							   1, 1, anchor, insets);
		
		// Create and add the 'Value one label' & 'value one combo'
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		final JLabel valueOneLbl = new JLabel(getResString("IDS_VALUE_ONE"));
        if(OSCheck.getOSType() != OSInfo.OSType.MAC) valueOneLbl.setDisplayedMnemonic(getDlgAccessKey("IDK_VALUE_ONE_KEY").intValue());
		DialogUtil.addUsingGBL(panel, valueOneLbl, gbc, 0, currItemRow,
							   1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Unlike the Replace panel combos, this override always pushes the item into the editor,
		// even when the editor already shows the same text.
		this.mValueOneCombo = new DisablingCombo()
		{
			@Override
			public void configureEditor(ComboBoxEditor anEditor, Object anItem)
			{
				anEditor.setItem(anItem);
			}
        };
        // Set up to execute the default button's action if the user hits 'Enter' in the editable field
        this.mValueOneCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter()
        {
        	public void keyPressed(KeyEvent e)
        	{
        		if(e.getKeyCode() == KeyEvent.VK_ENTER)
        		{
        			JButton defaultButton = mParentDlg.getRootPane().getDefaultButton();
        			if(defaultButton != null && defaultButton.isEnabled()) defaultButton.doClick();
        			// The Enter key is consumed even when there is no enabled default button, so
        			// it never falls through to the combo's own handling.
        			e.consume();
        		}
        	}
        });
        this.mValueOneCombo.setEditable(true);
        this.mValueOneCombo.setClosePopupOnMismatch(true);
		DialogUtil.addUsingGBL(panel, this.mValueOneCombo, gbc, 1, currItemRow,
							   1, 1, anchor, insets);
		valueOneLbl.setLabelFor(this.mValueOneCombo);
		// Grab the underlying editor component from the combo
		Component compo = this.mValueOneCombo.getEditor().getEditorComponent();
		// The document listener is attached only when the editor is a text component; with any
		// other editor, typing here would not reach the dialog.
		if(compo instanceof javax.swing.text.JTextComponent)
		{			
			// Register the dialog as a document listener on the combo's editor
			javax.swing.text.Document doc = ((javax.swing.text.JTextComponent)compo).getDocument();
			// The parent dialog listens to this document so it can react to each edit in value
			// one, not just to committed selections.
			doc.addDocumentListener(mParentDlg);
		}

		// Create and add the 'value two label' & 'value two combo's'
		gbc.fill = GridBagConstraints.NONE;
		final JLabel valueTwoLbl = new JLabel(getResString("IDS_VALUE_TWO"));
        if(OSCheck.getOSType() != OSInfo.OSType.MAC) valueTwoLbl.setDisplayedMnemonic(getDlgAccessKey("IDK_VALUE_TWO_KEY").intValue());
		DialogUtil.addUsingGBL(panel, valueTwoLbl, gbc, 0, ++currItemRow,
							   1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		this.mValueTwoCombo = new DisablingCombo()
		{
			@Override
			public void configureEditor(ComboBoxEditor anEditor, Object anItem)
			{
				anEditor.setItem(anItem);
			}
        };
        // Set up to execute the default button's action if the user hits 'Enter' in the editable field
        this.mValueTwoCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter()
        {
        	public void keyPressed(KeyEvent e)
        	{
        		if(e.getKeyCode() == KeyEvent.VK_ENTER)
        		{
        			JButton defaultButton = mParentDlg.getRootPane().getDefaultButton();
        			if(defaultButton != null && defaultButton.isEnabled()) defaultButton.doClick();
        			e.consume();
        		}
        	}
        });
		// Set the weight to allow horizontal grow this will be the last component to the right of
		// 'Value two combo's'
		gbc.weightx = 1.0;
        this.mValueTwoCombo.setEditable(true);
        this.mValueTwoCombo.setClosePopupOnMismatch(true);
		DialogUtil.addUsingGBL(panel, this.mValueTwoCombo, gbc, 1, currItemRow,
							   1, 1, anchor, insets);
		valueTwoLbl.setLabelFor(this.mValueTwoCombo);
		compo = this.mValueTwoCombo.getEditor().getEditorComponent();
		if(compo instanceof javax.swing.text.JTextComponent)
		{			
			// Register the dialog as a document listener on the combo's editor
			javax.swing.text.Document doc = ((javax.swing.text.JTextComponent)compo).getDocument();
			doc.addDocumentListener(this.mParentDlg);
		}

		// Add the common options
		DialogUtil.addUsingGBL(panel, getUpperOptions(), gbc, 0, ++currItemRow,
							   2, 1, anchor, insets);
		
		// Match case stays disabled in this panel, which compares value ranges rather than text.
		this.mMatchCaseCheck.setEnabled(false);

		// Manage the grid enablings
		this.mFindValuesCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// Index 0 enables both value fields, 1 only value one, 2 only value two; any other
				// index leaves the enablings as they were, so adding entries to the
				// IDK_FIND_VALUES_COMBO array needs a matching branch here.
				if(mFindValuesCombo.getSelectedIndex() == 0)
				{
					valueOneLbl.setEnabled(true);
					mValueOneCombo.setEnabled(true);
					valueTwoLbl.setEnabled(true);
					mValueTwoCombo.setEnabled(true);
				}
				else if(mFindValuesCombo.getSelectedIndex() == 1)
				{
					valueOneLbl.setEnabled(true);
					mValueOneCombo.setEnabled(true);
					valueTwoLbl.setEnabled(false);
					mValueTwoCombo.setEnabled(false);
				}
				else if(mFindValuesCombo.getSelectedIndex() == 2)
				{
					valueOneLbl.setEnabled(false);
					mValueOneCombo.setEnabled(false);
					valueTwoLbl.setEnabled(true);
					mValueTwoCombo.setEnabled(true);
				}
				// Refresh the command buttons after every selection change, since the set of
				// editable value fields decides which inputs the dialog can act on.
				mParentDlg.updateCmdButtons();
			}
		});

		return panel;
	}	
}
