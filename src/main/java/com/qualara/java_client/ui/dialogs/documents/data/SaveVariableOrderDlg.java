package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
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
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** 
 * "Save Variable Order" dialog.
 *
 * The "save variable order" dialog saves the current order of variables in the data editor
 * as a user-named variable attribute.
 * <p>
 * We assign to each variable its index in the current order, e.g. "1", "2",  etc., padded
 * with zeros to a constant length depending on how many digits represent the total number of variables.
 */



public class SaveVariableOrderDlg extends BaseDialog implements DocumentListener
{
    /*
     * class members
     */
    protected ISpssDataSrc mDataSrc; 
    protected JTextField mAttrNameEdit;
    protected JButton mYesButton;
    protected JButton mNoButton;
    protected JButton mHelpButton;
    protected boolean mOkToContinue = false;
    protected DataFrame mFrame;


    public SaveVariableOrderDlg(DataFrame frame) throws HeadlessException
    {
        super(frame, true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale()),CommonDlgResBundle.getImageFolder());
        mFrame = frame;
        // mDataSrc is fetched once here, so the dialog works on the data source that was current
        // for the frame's dataset when it opened.
        mDataSrc = DataMgr.getDataMgr().getDataSource(frame.getDatasetId());
        setTitle(getResString("IDS_SAVE_CURRENT_ORDER"));
        pack();
        setLocationRelativeTo(getParent());
    } 
    
    /** 
     * doHelp
     */
    public void doHelp()
    {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_save_variable_order_attribute");  // NON-NLS
    }
    
    /** 
     * are we ready to proceed
     */
    public boolean okToProceed()
    {
        // This is true after Yes has saved successfully or after No; it is false after Cancel or
        // after the window is closed directly.
        return(mOkToContinue);
    }

    // disposition key
    public final String getIActionKey()
    {
        return "save_current_order";
    }

    /*************************************************************************
     * DocumentListener interface methods
     ************************************************************************/
    /**
     * Insertion in the document
     */
    public void insertUpdate(DocumentEvent e)
    {
        updateYes();
    }

    /**
     * Something was removed from the document
     */
    public void removeUpdate(DocumentEvent e)
    {
        updateYes();
    }

    /**
     * Style attributes changed
     */
    public void changedUpdate(DocumentEvent e)
    {
        updateYes();
    }

    /** 
     * yesPressed
     * Assign the current var order to the user-named attribute for all
     * variables and show the corresponding column in the Variable View
     * 
     * @return true if user wishes to proceed with save, false otherwise
     */
    protected boolean yesPressed()
    {
        // validate the attribute name
        if (!isValidAttrName())
            return false;

        // check whether any variable already uses the attribute
        String userNamedAttr = mAttrNameEdit.getText();
        // Any variable that has at least one value for the attribute name counts as a clash, and
        // the scan stops at the first one found.
        boolean isAttrUsedAlready = false;
        int cols = mDataSrc.columnCount();
        for (int varIndex = 0; varIndex < cols; varIndex++)
        {
            ISpssVariable currentVar = mDataSrc.getVariable(varIndex);
            Vector strs = currentVar.getAttributes().values(userNamedAttr);
            if (strs != null && strs.size() > 0)
            {
                isAttrUsedAlready = true;
                break;
            }
        }

        boolean bProceed;
        if (isAttrUsedAlready )
        {
            // do 'OK to overwrite' MessageBox   
            int rc = SpssAlertOptionPane.showConfirmDialog(
                    this,
                    String.format(getResString("ERR_ATTR_IN_USE_QUERY"),userNamedAttr, userNamedAttr),
                    VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION
                    );
            // A return code of 0 is taken to mean OK; any other code, including closing the alert,
            // cancels the save and leaves the dialog open.
            if (rc == SpssAlertOptionPane.OK_OPTION)
                bProceed = true;
            else
                bProceed = false;
        }
        else
            bProceed = true;

        // Save the current variable order for all variables in the dataset
        if (bProceed)
        {
            // Establish number of zeros to pad the index, dependent on how many variables we have
            String fmtString;
            // The width of the zero padding equals the number of digits in the variable count, so
            // the stored values sort correctly as text. For example, 150 variables give "001" to
            // "150", and 10 variables give "01" to "10".
            if (cols > 9999)
                fmtString = "%05d";
            else if (cols > 999)
                fmtString = "%04d";
            else if (cols > 99)
                fmtString = "%03d";
            else if (cols > 9)
                fmtString = "%02d";
            else 
                fmtString = "%d";

            Vector updatableVars = new Vector();            
            // assign this dataset's current order, i.e. the ascending 'num' fields
            for (int varIndex = 0; varIndex < cols; varIndex++)
            {
                ISpssVariable currentVar = mDataSrc.getVariable(varIndex);
                IDatasourceAttributes attrs = currentVar.getAttributes();
                Vector strs = new Vector();
                // Positions are stored 1-based in the current column order. Any earlier value of
                // this attribute on a variable is replaced with a single-element list.
                strs.add(String.format(fmtString, (varIndex+1)));         // Save padded value
                attrs.put(userNamedAttr, strs);
                updatableVars.add(currentVar);
            }
            // Send the modified variables
            DataMgr.getDataMgr().sendModifyVarsMsg(mDataSrc.getDataSetId(), updatableVars, false);

            // mark dataset as modified
            mDataSrc.setModified(true);

            // Mirror the change in the Variable View
            IDatasourceAttributes dsAttributes = mDataSrc.getAttributes();
            Vector attrNamesDisplayed;  // list of displayed columns
            // If the dataset has no attributes yet, a new attribute set is created and attached so
            // that the display list below has somewhere to be stored.
            if (dsAttributes == null)
            {
                // case 1 of 2: no data source attributes exist
                // Establish default vector of columns that should be displayed in the Var View
                attrNamesDisplayed = com.qualara.java_client.core.common.prefs.PrefsMgr.getPrefsMgr().getDefaultVarViewDisplayColumns();
                // create the dataset attributes
                dsAttributes = new DatasourceAttributes();
                mDataSrc.setAttributes(dsAttributes);
            }
            else
            {
                // case 2 of 2: attributes exist, see what user has selected for display. If nothing, we will use defaults.
                Vector tempVecAttrNamesDisplayed = dsAttributes.values("$VariableView2");
                // When no column list is stored yet, the display list falls back to the preference
                // defaults.
                if (tempVecAttrNamesDisplayed != null) 
                {
                    attrNamesDisplayed = tempVecAttrNamesDisplayed;
                }
                else
                {
                    attrNamesDisplayed = com.qualara.java_client.core.common.prefs.PrefsMgr.getPrefsMgr().getDefaultVarViewDisplayColumns();
                }
            }

            // If the new attribute column is not displayed, add it at the end
            String strToSearch = String.format("@%1$s", userNamedAttr);
            if (!attrNamesDisplayed.contains(strToSearch))
            {
                attrNamesDisplayed.add(String.format("@%1$s", userNamedAttr));
            }
            // Store the updated column list and send the dataset attributes.
            dsAttributes.put("$VariableView2", attrNamesDisplayed);
            // The whole dataset attribute set is serialized and sent, not just the changed column
            // list.
            String strToSetVarView = dsAttributes.toString();
            DataMgr.getDataMgr().sendDataSrcExtensionsMsg(mDataSrc.getDataSetId(), strToSetVarView,
                ExtensionType.kDatasetAttributes, 1);

            // Clear the undo history
            mFrame.getUndoManager().discardAllEdits();
        }

        return bProceed;
    }

    /** 
     * updateYes
     */
    protected void updateYes()
    {
        // Yes is enabled for any non-empty text. Whether the name is valid is checked only when
        // Yes is pressed.
        boolean enabled = mAttrNameEdit.getDocument().getLength() > 0;
        mYesButton.setEnabled(enabled);
    }

    /** 
     * isValidAttrName
     * Validate the attribute name that was keyed by user
     */
    private boolean isValidAttrName()
    {
        boolean bProceed = true;

        // Get text from attribute name dialog control
        String attrNameToTrim = mAttrNameEdit.getText();

        // Only standard names (possibly with an underscore warning) are accepted
        VarNameValidator.ValidNameCode code = VarNameValidator.validateSPSSName(attrNameToTrim, true);
        // Only the two accepted validator codes pass; every other code shows an error and puts
        // focus back on the field with its text selected for retyping.
        if (code != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD
                && code != VarNameValidator.ValidNameCode.SPSSNAME_WARN_UNDERSCORE)
        {
            //  tell user invalid name and return
            SpssAlertOptionPane.showInformationMessageDialog(this,
                    getResString("ERR_INVALID_ATTR_NAME"),
                    VersionInfo.getAppVersionString());
            bProceed = false;    
            mAttrNameEdit.requestFocus();
            mAttrNameEdit.selectAll();
        }

        return bProceed;
    }   

    /*********************************************
     * 
     * BaseDialog overrides
     * 
     *********************************************/

    protected void init()
    {
        super.init();
        JPanel viewPanel = getViewPanel();
        GridBagConstraints c = new GridBagConstraints();

        // Used in most places
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets;

        JLabel maintText = new JLabel(getResString("IDS_SAVE_ORDER_PROMPT"),SwingConstants.LEADING);
        
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;

        insets = new Insets(2,0,2,0);
        DialogUtil.addUsingGBL(viewPanel, maintText, c, 0, 0, 2, 1, anchor,insets);

        // Attribute Name
        JLabel attrLabel = new JLabel(getResString("IDS_ATTR_NAME_PROMPT"));
        insets = new Insets(DialogUtil.getComponentGroupGap(),0,DialogUtil.getComponentGroupGap(),0);
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
            
        DialogUtil.addUsingGBL(viewPanel, attrLabel, c, 0, 1, 1, 1, anchor,insets);

        // Attribute Name input box
        mAttrNameEdit = new JTextField();
        insets = new Insets(DialogUtil.getComponentGroupGap(),4,DialogUtil.getComponentGroupGap(),0);
                
        // The fixed preferred size sets the field's starting width before pack; the horizontal
        // fill still lets it grow wider.
        Dimension d = new java.awt.Dimension(280, 22);
        mAttrNameEdit.setPreferredSize(d);
            
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mAttrNameEdit, c, 1, 1, 1, 1, anchor,insets);

        attrLabel.setLabelFor(mAttrNameEdit); 
        mAttrNameEdit.setText("");
        mAttrNameEdit.setCaretPosition(0);

        // The listener is added after the field is cleared, and updateYes then sets the initial
        // state by hand, which starts with Yes disabled.
        mAttrNameEdit.getDocument().addDocumentListener(this); 
        updateYes();
    }

    protected JPanel setupCmdButtonPanel()
    {

        JPanel mCmdButtonPanel = new JPanel(true);

        Insets stdBtnInsets = DialogUtil.getStandardButtonInsets();
        boolean cmdBelow = DialogUtil.areCommandButtonsBelow();

        Action a = new YesAction();
        mYesButton = new JButton(a);

        a = new NoButtonAction();
        mNoButton = new JButton(a);

        a = new CancelAction();
        JButton cancelButton = new JButton(a);
        
        a = new HelpAction();
        mHelpButton = new JButton(a);
        
        if (cmdBelow)
        {
            mCmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int buttonHMargin = stdBtnInsets.left + stdBtnInsets.right;
            if (OSCheck.getOSType() == OSInfo.OSType.MAC)
            {
                mCmdButtonPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                Insets buttonInset = new Insets(0, buttonHMargin, 0, 0);
                int anchor = GridBagConstraints.FIRST_LINE_START;
                gbc.weightx = 0;
                gbc.weighty = 1;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(mCmdButtonPanel, mHelpButton, gbc, 0, 0, 1, 1, anchor, null);
                
                // On Mac, columns 0, 3, 2 and 4 put Help at the far left, then No, Cancel and Yes.
                // Column 1 is unused, and the weight given to No pushes the other buttons to the
                // right.
                DialogUtil.addUsingGBL(mCmdButtonPanel, cancelButton, gbc, 3, 0, 1, 1, anchor, buttonInset);
                
                anchor = GridBagConstraints.FIRST_LINE_END;
                gbc.weightx = 1;  // this makes the button start in the center
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(mCmdButtonPanel, mNoButton, gbc, 2, 0, 1, 1, anchor, buttonInset);
                
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0;  // this makes the button fixed
                DialogUtil.addUsingGBL(mCmdButtonPanel, mYesButton, gbc, 4, 0, 1, 1, anchor, buttonInset);
            }
            else
            {
                mCmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonHMargin, 0));
                mCmdButtonPanel.add(mYesButton);
                mCmdButtonPanel.add(mNoButton);
                mCmdButtonPanel.add(cancelButton);
                mCmdButtonPanel.add(mHelpButton);
            }
        }
        else
        {
            mCmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int buttonVMargin = stdBtnInsets.top + stdBtnInsets.bottom;
            mCmdButtonPanel.setLayout(new BoxLayout(mCmdButtonPanel, BoxLayout.Y_AXIS));
            // leading space above the buttons
            mCmdButtonPanel.add(Box.createVerticalStrut(buttonVMargin*2));


            mCmdButtonPanel.add(mYesButton);
            mCmdButtonPanel.add(Box.createVerticalStrut(buttonVMargin));

            mCmdButtonPanel.add(mNoButton);
            mCmdButtonPanel.add(Box.createVerticalStrut(buttonVMargin));

            mCmdButtonPanel.add(cancelButton);
            mCmdButtonPanel.add(Box.createVerticalStrut(buttonVMargin));

            mCmdButtonPanel.add(mHelpButton);
            mCmdButtonPanel.add(Box.createVerticalStrut(buttonVMargin));
        }

        this.getRootPane().setDefaultButton(mYesButton);

        // group cmd buttons
        DialogUtil.createCmdButtonGroup(mCmdButtonPanel);

        return mCmdButtonPanel;
    }

    /**********************************************
     * 
     *           nested classes
     *           YesAction
     *           NoButtonAction
     *           CancelAction
     *           HelpAction
     *           
     *********************************************/

    @SuppressWarnings("serial")
    class YesAction extends AbstractAction
    {
        YesAction()
        {
            super();
            putValue(NAME, ResUtil.getCommonDlgString("IDS_YES")); 
        }
        public void actionPerformed(ActionEvent evt)
        {
            // The dialog stays open when validation fails or the user declines to overwrite, so
            // the name can be corrected.
            if(yesPressed())
            {
                mOkToContinue = true;
                dispose();
            }
        }
    }
    
    /** 
     * No - continue without saving the variable order
     */
    @SuppressWarnings("serial")
    class NoButtonAction extends AbstractAction  
    {
        NoButtonAction()
        {
            super();
            putValue(NAME, ResUtil.getCommonDlgString("IDS_NO")); 
        }

        public void actionPerformed(ActionEvent e)
        {
            // No closes the dialog and allows the caller to continue without writing any
            // attribute.
            mOkToContinue = true;
            dispose();
        }
    }

    /** 
     * Cancel
     */
    @SuppressWarnings("serial")
    class CancelAction extends AbstractAction
    {
        CancelAction()
        {
            super();
            putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL")); 
        }
        public void actionPerformed(ActionEvent evt)
        {
            mOkToContinue = false;
            dispose();
        }
    }
    @SuppressWarnings("serial")
    class HelpAction extends AbstractAction
    {
        HelpAction()
        {
            super();
            putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP")); 
        }
        public void actionPerformed(ActionEvent evt)
        {
            doHelp(); 
        }
    }

}
