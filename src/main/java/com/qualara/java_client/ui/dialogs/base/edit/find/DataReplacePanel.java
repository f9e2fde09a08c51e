package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * <p>Provides the <code>Replace</code> panel used to replace values in the data grid for the Data Editor</p>
 *
 */
@SuppressWarnings("serial")
public class DataReplacePanel extends DataFindBasePanel
{
	public DataReplacePanel(JFrame frame, BaseFindDlg dlg, ISearchProxy proxy, ResourceBundle resBundle)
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
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		// The right inset starts at 2 and is changed to the standard right inset once the find
		// combo is added.
		Insets insets = new Insets(standardInsets.top + borderMargin, standardInsets.left, standardInsets.bottom + heightPadding, 2);		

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
		mFindWhatLabel = new JLabel(getResString("IDS_FIND_PROMPT"));
		if(OSCheck.getOSType() != OSInfo.OSType.MAC) mFindWhatLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_FIND_PROMPT_KEY").intValue());
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mFindWhatLabel, gbc, 0, ++currItemRow,
							   1, 1, anchor, insets);

		// Create and add the 'find what' combo's
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			mFindCombo = new DisablingCombo()
			{
				@Override
				public void configureEditor(ComboBoxEditor anEditor, Object anItem)
				{
					// Skip setItem when the editor already shows the same text, so the caret and
					// any partial edit the user made are not reset when the model re-configures
					// the editor.
					Object editorItem = anEditor.getItem();
					// Both items must be non-null for the comparison; if either is null the editor
					// is always set, which can clear it.
					if(editorItem != null && anItem != null && editorItem.toString().equals(anItem.toString()))
					{
						// Nothing to do - the editor already shows this item
					}
					else
					{
						anEditor.setItem(anItem);
					}
				}
	        };
	        // Set up to execute the default button's action if the user hits 'Enter' in the editable field
	        mFindCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter()
	        {
	        	public void keyPressed(KeyEvent e)
	        	{
	        		if(e.getKeyCode() == KeyEvent.VK_ENTER)
	        		{
	        			JButton defaultButton = mParentDlg.getRootPane().getDefaultButton();
	        			// Enter triggers the default button only while it is enabled, and the key
	        			// is consumed either way so the combo does not act on it as well.
	        			if(defaultButton != null && defaultButton.isEnabled()) defaultButton.doClick();
	        			e.consume();
	        		}
	        	}
	        });
	        mFindCombo.setEditable(true);
	        mFindCombo.setClosePopupOnMismatch(true);
	        // From here on this insets object is shared by the later rows, so the replace label,
	        // replace combo and common options all get a zero left inset and the standard right
	        // inset.
	        insets.left = 0;			// Don't need to left pad this anymore
	        insets.right = standardInsets.right;
			DialogUtil.addUsingGBL(panel, mFindCombo, gbc, 1, currItemRow,
								   1, 1, anchor, insets);
			mFindWhatLabel.setLabelFor(mFindCombo);
			Component compo = mFindCombo.getEditor().getEditorComponent();
			if(compo instanceof javax.swing.text.JTextComponent)
			{			
				// Register the dialog as a document listener on the combo's editor
				javax.swing.text.Document doc = ((javax.swing.text.JTextComponent)compo).getDocument();
				// The parent dialog listens to each edit of the find text, so it sees changes
				// typed before any selection is committed.
				doc.addDocumentListener(mParentDlg);
			}

		// Create and add the 'replace' label & combo 's
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		mReplaceWithLabel = new JLabel(getResString("IDS_REPLACE_WITH"));
		if(OSCheck.getOSType() != OSInfo.OSType.MAC) mReplaceWithLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_REPLACE_WITH_KEY").intValue());
		DialogUtil.addUsingGBL(panel, mReplaceWithLabel, gbc, 0, ++currItemRow,
							   1, 1, anchor, insets);		

			// Create and add the 'replace' label & combo's
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			mReplaceCombo = new DisablingCombo()
			{
				@Override
				public void configureEditor(ComboBoxEditor anEditor, Object anItem)
				{
					Object editorItem = anEditor.getItem();
					if(editorItem != null && anItem != null && editorItem.toString().equals(anItem.toString()))
					{
						// Nothing to do - the editor already shows this item
					}
					else
					{
						anEditor.setItem(anItem);
					}
				}
	        };
	        // Set up to execute the default button's action if the user hits 'Enter' in the editable field
	        mReplaceCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter()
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
	        mReplaceCombo.setEditable(true);
	        mReplaceCombo.setClosePopupOnMismatch(true);
			DialogUtil.addUsingGBL(panel, mReplaceCombo, gbc, 1, currItemRow,
								   1, 1, anchor, insets);
			mReplaceWithLabel.setLabelFor(mReplaceCombo);
			compo = mReplaceCombo.getEditor().getEditorComponent();
			if(compo instanceof javax.swing.text.JTextComponent)
			{			
				// Register the dialog as a document listener on the combo's editor
				javax.swing.text.Document doc = ((javax.swing.text.JTextComponent)compo).getDocument();
				// The replace text is watched the same way as the find text.
				doc.addDocumentListener(mParentDlg);
			}

		// Add the common options 
		DialogUtil.addUsingGBL(panel, getUpperOptions(), gbc, 0, ++currItemRow,
							   2, 1, anchor, insets);
		
		return panel;
	}
}
