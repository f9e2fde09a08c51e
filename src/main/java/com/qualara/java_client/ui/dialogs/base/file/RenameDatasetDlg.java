/*
 * Collects a new name for the active dataset and turns it into a DATASET NAME command. init()
 * reads the current name from the active document's data source and keeps a copy for Reset and for
 * the case-only rule. It then shows that name fully selected in the text field. OK and Paste both
 * call validateName first, then generateSyntax, then execute or paste the command and close. If
 * validation fails, the dialog stays open with the text selected.
 */
package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Dialog to enter a name for dataset which is being renamed.
 *
 */
public class RenameDatasetDlg extends BaseDialog
{
    /**
     * Created in init(); the OK, Paste and Reset paths all read or select its text, so they rely
     * on init() having run.
     */
    protected JTextField mDatasetNameEdit;
    /**
     * Working name: set from the data source in init(), restored in reset(), and overwritten with
     * the field text each time generateSyntax runs.
     */
    private String mDatasetName;
    /**
     * Name as it was when init() ran. Reset restores it, and validateName accepts a name that is
     * already in use only when it equals this one ignoring case.
     */
    private String mSavedDatasetName;
    /**
     * Data source of the active document, looked up in init(); null when that document has none.
     */
    protected ISpssDataSrc mDataSrc = null;    
    
    /**
     * Class Constructor
     * 
     * @param spssFrame - Reference to main SpssFrame
     * @throws HeadlessException
     */
    public RenameDatasetDlg(SpssFrame spssFrame) throws HeadlessException
    {
        // The base dialog receives the file resource bundle for the current locale and the file
        // image folder.
        super(spssFrame, true, 
              ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), 
              FileResBundle.getImageFolder());
        
        setTitle(getResString("IDS_RENAME_DATASET"));    //$NON-NLS-1$                   
        
        // Positions the dialog relative to the main frame passed to the constructor.
        this.setLocationRelativeTo(getParent());  
    }
    
    /**
     * Build the DATASET NAME syntax for the entered name
     * @return syntax as String
     */
    public String generateSyntax()
    {
        // For a field holding DataSet2 the result is DATASET NAME DataSet2. followed by a newline.
        // The text is appended as typed, with no quoting, so both callers validate it first.
        String syntax = "DATASET NAME "; //$NON-NLS-1$
        
        // Also updates mDatasetName, so after OK or Paste it holds the name that was sent.
        mDatasetName = mDatasetNameEdit.getText();
        syntax = syntax + mDatasetName;
        
        return (syntax + ".\n"); //$NON-NLS-1$        
    }
    
    /**
     * Fixed key identifying this dialog's action; final so subclasses cannot change it.
     */
    public final String getIActionKey()
    {
        return "file_rename_dataset"; //$NON-NLS-1$
    }
    
    public void reset()
    {
        // Calls length() on the saved name, which init() sets, empty when there is no data source.
        mDatasetName = mSavedDatasetName;
        mDatasetNameEdit.setText(mDatasetName);
        // Moving the caret from 0 to the name's length selects the whole name, so typing replaces
        // it; a saved name of DataSet1 selects characters 0 to 8.
        mDatasetNameEdit.setCaretPosition(0);
        mDatasetNameEdit.moveCaretPosition(mDatasetName.length());
        // Returns focus to the field so the user can type straight away after Reset.
        mDatasetNameEdit.requestFocus();
    }
    
    /**
     * Initialize the dialog
     */    
    @Override
    protected void init()
    {
        // Runs the base dialog setup before this dialog adds its controls to getViewPanel().
        super.init();

        // Uses whichever document is active when the dialog is built, so the name shown belongs to
        // that dataset.
        LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
        mDataSrc = DataMgr.getDataMgr().getDataSource(docId);   
        // When no data source exists, mDatasetName starts empty.
        if (mDataSrc != null)
        {
            mDatasetName = mDataSrc.getDatasetName();
            mSavedDatasetName = mDatasetName;
        }
        else
        {
            mDatasetName = "";
            mSavedDatasetName = mDatasetName;
        }
        
        JPanel panel = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        // Both rows anchor to the top-left corner of their grid cells.
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets saveInsets = new Insets(0, 0, 0, 0);

        /*
         * Add "Dataset name" label
         */
        String nameLabel = getResString("IDS_DATASET_NAME_COLON"); //$NON-NLS-1$
        JLabel label = new JLabel(nameLabel, SwingConstants.TRAILING);
        
        // The label's keyboard mnemonic is set only on platforms other than Mac.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC)
        {
            label.setDisplayedMnemonic(getDlgAccessKey("IDK_DATASET_NAME_COLON_KEY").intValue());
        }
        
        // Label row: stretches horizontally but takes no extra vertical space.
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, label, gbc,  0, 0, 1, 1, anchor, saveInsets);

        /*
         * Add text field for name
         */
        mDatasetNameEdit = new JTextField();
        Dimension newDime = new Dimension(280, 22);
        mDatasetNameEdit.setPreferredSize(newDime);
        // A 5-pixel top inset separates the field from the label above it.
        saveInsets = new Insets(5, 0, 0, 0);
        gbc.weightx = 1.0;
        // weighty 1.0 gives this row all spare height, so the label stays at the top when the
        // dialog grows.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mDatasetNameEdit, gbc,  0, 1, 1, 1, anchor, saveInsets);
        
        // Links the label to the field, so the label's mnemonic moves focus into the field.
        label.setLabelFor(mDatasetNameEdit);
        mDatasetNameEdit.setText(mDatasetName);
        // Initial text is fully selected, the same way reset() selects it.
        mDatasetNameEdit.setCaretPosition(0);
        mDatasetNameEdit.moveCaretPosition(mDatasetName.length());
        
        // Sizes the dialog to the preferred sizes of its contents, including the 280 by 22 text
        // field.
        pack();
    }      
  
    /**
     * validate dataset name is entered.
     * @return boolean value
     */
    public boolean okPastePressed()
    {
        // Validates the raw text; nothing is trimmed, so leading or trailing spaces reach
        // validateName unchanged.
        String newName = mDatasetNameEdit.getText();
        boolean bValidName = validateName(newName);
       
        return bValidName;
    }
    
    /** Shared implementation of the OK and Paste buttons.
     *  If bDoOk is true, the syntax is executed. Otherwise, the syntax
     *    is only "pasted" into the syntax window.
     */
    public void doOkPaste(boolean bDoOk)
    {
        // Both branches build the same text: true runs it at once, false sends it to the syntax
        // window. The callers call okPastePressed first.
        if(bDoOk)
        {  							
            SyntaxMgr.getSyntaxMgr().executeSyntax(generateSyntax());
        }
        else
        {  							
            SyntaxMgr.getSyntaxMgr().pasteSyntax(generateSyntax());
        }
    }


    /**
     * Setup the OK/Paste/Reset/Cancel/Help buttons
     */
    protected JPanel setupCmdButtonPanel()
    {       
        JPanel buttonPanel = new JPanel(true);
        
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        // Chooses between a row of buttons under the content and a column beside it.
        boolean commandButtonsBelow = DialogUtil.areCommandButtonsBelow();

        OKAction okAction = new OKAction();
        JButton okButton  = new JButton(okAction);

        PasteButtonAction pasteAction = new PasteButtonAction();
        JButton pasteButton = new JButton(pasteAction);

        ResetAction resetAction = new ResetAction();
        JButton resetButton = new JButton(resetAction);

        CancelAction cancelAction = new CancelAction();
        JButton cancelButton = new JButton(cancelAction);
        
        HelpAction helpAction = new HelpAction();
        JButton helpButton = new JButton(helpAction);
        DialogUtil.setupMacHelpButton(helpButton);

        if (commandButtonsBelow)
        {
            buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            
            // Horizontal gap between buttons is the left plus right standard button insets.
            int hgap = buttonInsets.left + buttonInsets.right;
            
            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                // Mac order, left to right, is Help, Reset, Paste, Cancel, OK. Only Cancel has
                // weightx 1.0, so its cell absorbs the spare width, and its end anchor pushes
                // Cancel and OK to the right edge.
                buttonPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets insets = new Insets(0, hgap, 0, 0);
                int anchor = GridBagConstraints.FIRST_LINE_START;
                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;

                // Help is first and gets null insets, so it has no leading gap.
                DialogUtil.addUsingGBL(buttonPanel, helpButton, gbc, 0, 0, 1, 1, anchor, null);
                DialogUtil.addUsingGBL(buttonPanel, resetButton, gbc, 1, 0, 1, 1, anchor, insets);
                DialogUtil.addUsingGBL(buttonPanel, pasteButton, gbc, 2, 0, 1, 1, anchor, insets);
                anchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(buttonPanel, cancelButton, gbc, 3, 0, 1, 1, anchor, insets);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(buttonPanel, okButton, gbc, 4, 0, 1, 1, anchor, insets);
            }
            else
            {
                // Other platforms get a centered row in the order OK, Paste, Reset, Cancel, Help.
                buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hgap, 0));
                buttonPanel.add(okButton);
                buttonPanel.add(pasteButton);
                buttonPanel.add(resetButton);
                buttonPanel.add(cancelButton);
                buttonPanel.add(helpButton);
            }
        }
        else
        {
            buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            
            // Vertical gap is the top plus bottom button insets; the column starts with a double
            // gap above OK.
            int vgap = buttonInsets.top + buttonInsets.bottom;
            
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
            buttonPanel.add(Box.createVerticalStrut(vgap * 2));
            buttonPanel.add(okButton);
            buttonPanel.add(Box.createVerticalStrut(vgap));
            buttonPanel.add(pasteButton);
            buttonPanel.add(Box.createVerticalStrut(vgap));
            buttonPanel.add(resetButton);
            buttonPanel.add(Box.createVerticalStrut(vgap));
            buttonPanel.add(cancelButton);
            buttonPanel.add(Box.createVerticalStrut(vgap));
            buttonPanel.add(helpButton);
            buttonPanel.add(Box.createVerticalStrut(vgap));
        }
        
        // Pressing Enter triggers OKAction, which validates before anything runs.
        getRootPane().setDefaultButton(okButton);
                
        DialogUtil.createCmdButtonGroup(buttonPanel);
        
        return buttonPanel;
    }
    
    /**
     * Validate dataset name entered.
     *   @return true if name is valid
     */
    public boolean validateName(String name)
    {
        boolean bValidName = false;
        
        // A data source already registered under the typed name means that name is taken.
        ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(name);
        if (src != null)
        {
            // A taken name passes only if it equals the saved name ignoring case. With saved
            // DataSet1, typing dataset1 compares as 0 and passes, while typing DataSet2 when
            // another dataset has that name brings up the warning.
            if (0 == name.compareToIgnoreCase(mSavedDatasetName))
                bValidName = true;      // case change on name is ok
            else
            {
                // Shows the resource message with the typed name filled in, titled with the
                // application version string.
                JOptionPane.showMessageDialog(this, 
                    String.format(getResString("ERR_RENAME_DATASET_ERROR"), name),
                    VersionInfo.getAppVersionString(), JOptionPane.WARNING_MESSAGE);
            }                    
        }
        else
        {
            // An unused name goes to DatasetNameValidator, which also receives this dialog; only a
            // return value of 1 counts as valid.
            bValidName = (DatasetNameValidator.validateDatasetName(name, this) == 1);
        }
		
        // On any failure the typed text is selected and focused so the user can retype it.
        if (!bValidName)
        {
            mDatasetNameEdit.setCaretPosition(0);
            mDatasetNameEdit.moveCaretPosition(name.length());
            mDatasetNameEdit.requestFocus();
        }
        
        return bValidName;
    }
        
    /**
     * OK and Paste differ only in the flag they pass to doOkPaste; both close the dialog only
     * after validation passes.
     */
    class OKAction extends AbstractAction
    {
        OKAction()
        {
            super();
            this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }
        
        public void actionPerformed(ActionEvent evt)
        {
            if (okPastePressed())
            {
                doOkPaste(true);
                // Closed only after the command has been handed to the syntax manager.
                dispose();
            }
        }		
    }

    class PasteButtonAction extends AbstractAction
    {
        PasteButtonAction()
        {
            super();
            this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_PASTE"));
        }
        
        public void actionPerformed(ActionEvent evt)
        {
            if (okPastePressed())
            {
                doOkPaste(false);
                dispose();
            }
        }		
    }
    
    class ResetAction extends AbstractAction
    {
        ResetAction()
        {
            super();
            this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_RESET"));
        }
        
        public void actionPerformed(ActionEvent evt)
        {
            // Restores the saved name without closing the dialog.
            reset();
        }		
    }
    
    class CancelAction extends AbstractAction
    {
        CancelAction()
        {
            super();
            this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }
        
        public void actionPerformed(ActionEvent evt)
        {
            // Closes without generating or running any syntax.
            dispose();
        }		
    }
        
    class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            super();
            this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }
        
        public void actionPerformed(ActionEvent evt)
        {
            doHelp();
        }		
    }

	@Override
	public void doHelp()
	{
		// Opens the rename-dataset topic in the BASE help book.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_dialog_rename_dataset");
	}    
    

}
