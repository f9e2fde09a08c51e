/*
 * Asks the user to confirm converting a table, with a checkbox that suppresses the question
 * afterwards. runConvertQuery first reads a suppress flag from the dialog_settings preferences and
 * returns true without asking when it is set; otherwise it shows the dialog and reads okPressed
 * right after setVisible returns, so it relies on setVisible blocking until a button disposes the
 * dialog. Both buttons save the flag when the box is ticked, but only OK sets okPressed, so any
 * other way of closing gives false.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

// Dialog to warn about fat table conversions and allow the user to not see this again
public class ConvertToFatTableDlg extends BaseDialog {

    /**
     * A stored value of 1 means the dialog is not shown again.
     */
    private static final String DONT_SHOW_DIALOG = "dont_show_convert_table_warning";
    
    private JCheckBox checkBox;
    
    private boolean okPressed = false;
    
    // run the dialog unless the user chose not to see it again
    // return true for OK, false for cancel
    static public boolean runConvertQuery(JFrame p) {
        // A missing key defaults to 0 and the dialog is shown; any non-zero value skips it and
        // counts as OK.
        if (PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").getInt(DONT_SHOW_DIALOG,0)!=0)
            return true;
        ConvertToFatTableDlg dlg = new ConvertToFatTableDlg (p);
        dlg.setVisible(true);
        return dlg.isOkPressed();
    }

    public ConvertToFatTableDlg(JFrame parent)
            throws HeadlessException {
        super(parent, true, ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),ClientResBundle.getImageFolder());
        initialize();
        pack();
        setLocationRelativeTo(parent);
    }
    
    public boolean isOkPressed() {
        return okPressed;
    }
   
    /**
     * Help does nothing for this dialog.
     */
    public void doHelp(){
    }

    
    class OKAction extends AbstractAction {
        OKAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        public void actionPerformed(ActionEvent e) {
            if(checkBox.isSelected()){
                // The flag is saved before dispose, so the choice is kept even though this dialog
                // instance is discarded.
                PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").putInt(DONT_SHOW_DIALOG, 1);
               }
                okPressed = true;
                dispose();
            }
    }

    class CancelAction extends AbstractAction {
        CancelAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        public void actionPerformed(ActionEvent e) {
            if(checkBox.isSelected()){
                // Ticking the box and pressing Cancel still saves the flag, so later calls to
                // runConvertQuery return true without asking.
                PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").putInt(DONT_SHOW_DIALOG, 1);
               }
           dispose();
        }
    }

    protected JPanel setupCmdButtonPanel(){

        JPanel retPanel;
        JPanel buttonPanel = new JPanel(true);
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        // Decides whether the buttons form a row under the content or a column beside it.
        boolean horizontalLayout = DialogUtil.areCommandButtonsBelow();

        // now the two buttons
        AbstractAction OK = new OKAction();
        JButton ok = new JButton(OK);
        AbstractAction CANCEL = new CancelAction();
        JButton cancel = new JButton(CANCEL);
        int buttonGap = 24;

        if ( horizontalLayout ) {
            // sort out the panel gap between the main panel and the buttons
            buttonPanel.setBorder(new  EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
            // In a row, the gap between buttons is the sum of the left and right standard insets.
            int commandButtonGap = buttonInsets.left + buttonInsets.right;

            // On Mac, Cancel goes in grid column 1 and OK in column 2, putting OK on the right;
            // elsewhere OK comes first in a centred FlowLayout.
            if(OSCheck.getOSType() == OSInfo.OSType.MAC) {
                buttonPanel.setLayout(new GridBagLayout());
                GridBagConstraints cons = new GridBagConstraints();
                Insets buttonPadding = new Insets(0,commandButtonGap,0,0);
                cons.weighty = 1.0;
                cons.weightx = 1.0;
                cons.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(buttonPanel, cancel, cons, 1, 0, 1, 1, buttonGap, buttonPadding);
                cons.fill = GridBagConstraints.HORIZONTAL;
                cons.weightx = 0.0;
                DialogUtil.addUsingGBL(buttonPanel, ok, cons, 2, 0, 1, 1, buttonGap, buttonPadding);
            }
            else {
                buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, commandButtonGap, 0));
                buttonPanel.add(ok);
                buttonPanel.add(cancel);
            }
        }
        else {
            buttonPanel.setBorder(new  EmptyBorder(0,DialogUtil.getMainButtonGap(),0,0));
            int commandButtonGap = buttonInsets.top + buttonInsets.bottom;
            BoxLayout bl = new BoxLayout(buttonPanel, BoxLayout.Y_AXIS);
            buttonPanel.setLayout(bl);
            // The column starts with a strut twice the button gap, e.g. top and bottom insets of 3
            // give a gap of 6 and a leading strut of 12.
            buttonPanel.add(Box.createVerticalStrut(commandButtonGap*2));
            ok = new JButton( new OKAction() );
            buttonPanel.add(ok);
            buttonPanel.add(Box.createVerticalStrut(commandButtonGap));
            buttonPanel.add(cancel);
            buttonPanel.add(Box.createVerticalStrut(commandButtonGap));
        }

        // Pressing Enter triggers OK, which in the column layout is the button made for that
        // layout.
        getRootPane().setDefaultButton(ok);

        retPanel = buttonPanel;
        DialogUtil.createCmdButtonGroup(buttonPanel);
        return retPanel;
    }

    private void initialize()
    {
        setTitle(ResUtil.getString("IDS_CONVERT_TO_FAT_TITLE")); 
       
        JPanel viewPanel = getViewPanel();

        SpssMultiLineLabel caution = new SpssMultiLineLabel(ResUtil.getString("IDS_CONVERT_TO_FAT_MSG"), Integer.valueOf(JLabel.CENTER),400);
        ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL iconURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() +ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE"));
        JLabel dlgIcon = new JLabel( new ImageIcon(iconURL));
       
        checkBox = new JCheckBox(ResUtil.getString("IDS_DONT_SHOW_FAT_WARNING_AGAIN"));
        checkBox.setMnemonic(ResUtil.getAccessKey("IDK_DONT_SHOW_FAT_WARNING_AGAIN").intValue());
          
        GridBagConstraints gblCons = new GridBagConstraints();
        // Grid layout: the icon at column 0, row 0, the message beside it at column 1, and the
        // checkbox in row 1 spanning both columns.
        gblCons.gridx = 0;
        gblCons.gridy = 0;
        gblCons.gridwidth = 1;
        gblCons.gridheight = 1;
        gblCons.anchor = GridBagConstraints.FIRST_LINE_START;
        gblCons.fill = GridBagConstraints.NONE;                      
        gblCons.insets = DialogUtil.getStandardDialogInsets(); 
        gblCons.weightx = 0;                                          
        gblCons.weighty = 0;                                          
        viewPanel.add(dlgIcon, gblCons);

        gblCons.gridx = 1;
        // Only the message column takes extra horizontal space, so the icon keeps its natural
        // width.
        gblCons.weightx = 1;                                          
        gblCons.fill = GridBagConstraints.HORIZONTAL;                              
        viewPanel.add(caution, gblCons);
                        
        // Add existing 'show' checkbox
        gblCons.gridx = 0;
        gblCons.gridy = 1;
        gblCons.gridwidth = 2;
        // The checkbox row takes all extra vertical space, keeping the icon and message at the
        // top.
        gblCons.weighty = 1;
        gblCons.insets = DialogUtil.getStandardControlInsets();
        viewPanel.add(checkBox, gblCons);
        
     }

}
