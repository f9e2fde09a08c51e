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
 * Find tab of the data find and replace dialog
 */
public class DataFindPanel extends DataFindBasePanel {
	
	public DataFindPanel ( JFrame frame, BaseFindDlg dialog, 
            ISearchProxy proxy, ResourceBundle res ) {
		super( frame, dialog, proxy, res );
	}
	
	/**
	 * Returns the GridBag panel holding the column label and name,
	 * the find combo and the upper options.
	 * 
	 * @return		control panel
	 */
    protected JPanel getUpperControlPanel() {

		JPanel controls = new JPanel( new GridBagLayout(), true );
        
        GridBagConstraints gbc = new GridBagConstraints(  );
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        
        int nFrameInset = DialogUtil.getGroupBoxInnerMargin();
                        
        // get safe insets as in the statistics find and replace dlg
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        
        // insets shared by the rows
        int anchor  	= GridBagConstraints.FIRST_LINE_START;
        // Shared by the rows and changed in place later. The right inset is 2 until the combo row
        // sets it to stdInsets.right, which is then also used by the options row.
        Insets iGBLDistances = new Insets( stdInsets.top + nFrameInset,
                stdInsets.left, stdInsets.bottom + 2, 2);
        
        // 1. row - the column label and name
		mColumnLabel = new JLabel( getResString( "IDS_COLUMN" ) + " " ); 
		DialogUtil.addUsingGBL( controls, mColumnLabel, 
				gbc, 0, 0, 1, 1, anchor, iGBLDistances );
		
        mColumnName = new JLabel();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( controls, mColumnName, 
        		gbc, 1, 0, 1, 1, anchor, iGBLDistances );
        gbc.fill = GridBagConstraints.NONE;
        
		// 2. row - the find what combo
		// Mnemonic key - flagged with ctrl
		mFindWhatLabel = new JLabel( getResString( "IDS_FIND_PROMPT" ));
		if ( OSCheck.getOSType() != OSInfo.OSType.MAC ){
            mFindWhatLabel.setDisplayedMnemonic( getDlgAccessKey( "IDK_FIND_PROMPT_KEY" ).intValue());
        }
		DialogUtil.addUsingGBL( controls, mFindWhatLabel, 
				gbc, 0, 1, 1, 1, anchor, iGBLDistances );
		
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        // Setting the editor item only when the text differs keeps the typed text, and the caret,
        // from being replaced by an equal item. A null on either side always sets it.
        mFindCombo = new DisablingCombo() {
            /**
             * Only replace the editor item when it differs from the new one.
             */
            public void configureEditor(ComboBoxEditor anEditor, Object anItem) {
                Object oldItem = anEditor.getItem();
                
                if (oldItem == null || anItem == null || !oldItem.toString().equals(anItem.toString())) {
                    anEditor.setItem(anItem);
                }
            }
        };          
        
        // pressing Enter in the combo clicks the default button
        mFindCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if ( e.getKeyCode() == KeyEvent.VK_ENTER ) {
                    // Enter clicks the default button only if it is enabled, but the key is always
                    // consumed so the combo does not act on it as well.
                    JButton defButton = mParentDlg.getRootPane().getDefaultButton();
                    if ( defButton != null && defButton.isEnabled() )
                        defButton.doClick();
                    // Always consume the key, since we're explicitly handling it here.
                    e.consume();
                }
            }
        });
        
        // editable always
        mFindCombo.setEditable( true );
        // Editable is set before the editor listeners below are attached.
        mFindCombo.setClosePopupOnMismatch( true );
        
        iGBLDistances.left = 0;
        iGBLDistances.right = stdInsets.right;        
		DialogUtil.addUsingGBL( controls, mFindCombo, 
				gbc, 1, 1, 1, 1, anchor, iGBLDistances );
        
        // proper relationship
        mFindWhatLabel.setLabelFor( mFindCombo );
        
        // must set listeners on the editor itself
        Component findComboEditor = mFindCombo.getEditor().getEditorComponent();
        // Text edits are sent to the dialog, which restarts the search; only a text component
        // editor has a document to listen to.
        if (findComboEditor instanceof JTextComponent)
            ((JTextComponent) findComboEditor).getDocument().addDocumentListener(mParentDlg);
        
		// 3. row - the upper options panel
		DialogUtil.addUsingGBL( controls, getUpperOptions(), 
			gbc, 0, 2, 2, 1, anchor, iGBLDistances );
		
		return controls;
	}

}
