/*
 * Runs a modal, three-tab dialog (model, options, save) that applies a saved temporal causal model
 * and turns the tab settings into TCM APPLY command syntax. init builds each tab from the shared
 * gating info in the static TCMForcastingGatingDlg.mTCMForecastGatingInfo, so that field must be
 * set before init runs, and generateSyntax reads the model file path from it again. The tab fields
 * stay null until init has run, and every tab-forwarding method depends on them. Static helpers
 * read field names and valid value lists from a DataModel for the tabs to use.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.ValidValue;
import com.qualara.datamodel.ValidValues;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public
class TCMForcastingDlg
    extends    BaseTabbedDialog
    implements ActionListener
{
    /**
     * The three tabs are created in init and are null before then; setDefaults, reset,
     * generateSyntax and okPastePressed call them without checking.
     */
    protected TCMForcastingModelTab     m_oModelTab;
    protected TCMForcastingOptionsTab   m_oOptionsTab;
    protected TCMForcastingSaveTab      m_oSaveTab;
    
    public
    TCMForcastingDlg(JFrame parent)
    {
        // The bundle name and image folder given to the base class are what getResString uses to
        // resolve the IDS_ keys below.
        super(parent, true, TCMResBundle.getDefaultResourceBundleName(), TCMResBundle.getImageFolder());
        setTitle(getResString("IDS_TCM_FORCASTING_DLG_TITLE"));
        
        TCMForecastGatingInfo oGatingInfo = TCMForcastingGatingDlg.mTCMForecastGatingInfo;                
        
        enableOkPaste(true);
    }
    
    private void
    setDefaults()
    {
        m_oModelTab.setDefaults();
        m_oOptionsTab.setDefaults();
        m_oSaveTab.setDefaults();
    }
    
    /**
     * Shows a warning alert with a single OK button, using the application version string as the
     * title; as a static method it needs no dialog instance, only a parent window.
     */
    public static void
    throwErrorDialog(Window parent, String msg)
    {
        // Create an array of the text for the button label.
        Object [] options = {ResUtil.getCommonDlgString("IDS_OK") };
        SpssAlertOptionPane.showOptionDialog(parent,
                 msg,
                 VersionInfo.getAppVersionString(),
                 SpssAlertOptionPane.IconType.eWarning,options,options[0]);        
    }
    
    public String
    getIActionKey()
    {
        return("analyze_tcm_forecasting_dialog");
    }
    
    protected boolean
    canBeRecalled()
    {
        // The dialog never reports itself as recallable.
        return(false);
    }
    public void
    loadDialogState()
    {
        super.loadDialogState();
        // The defaults are applied after the base class loads state, so the tab defaults overwrite
        // whatever that load restored.
        setDefaults();
    }
    
    protected void
    setLastTabSelected()
    {
        // Whichever tab was last used, the dialog always reopens on the model tab.
        mTabbedPane.setSelectedIndex(0);
    }
    
    public String
    generateSyntax()
    {
        StringBuffer oSB = SyntaxUtil.startSyntax();
        
        {
            // A dataset is declared only when the save tab returns a non-null name, and the
            // declaration comes before the main command that follows.
            String strDSName = m_oSaveTab.getNewDatasetName();
            if(strDSName != null)
            {
                oSB.append("\nDATASET DECLARE ");
                oSB.append(strDSName);
                oSB.append(SyntaxUtil.terminateSyntax());
            }
            
            // TCM APPLY
            oSB.append(SyntaxUtil.getMainCommand("\nTCM APPLY"));
            oSB.append("\n");
            oSB.append(SyntaxUtil.getSubCommand("/MODELSYSTEM File="));
            TCMForecastGatingInfo oGatingInfo = TCMForcastingGatingDlg.mTCMForecastGatingInfo;
            // The model file path from the gating info is wrapped in single quotes as the
            // MODELSYSTEM file value.
            oSB.append(SyntaxUtil.wrapText(oGatingInfo.getModelFilePath(),'\''));
            // model tab
            oSB.append("\n");
            // Each tab appends its own subcommands to the shared buffer, so this call order fixes
            // their order in the output: model, then options, then save.
            m_oModelTab.appendSyntax(oSB);
            // options tab
            m_oOptionsTab.appendSyntax(oSB);
            // save tab
            m_oSaveTab.appendSyntax(oSB);
        }
        // A single terminator closes the whole TCM APPLY command after all tab subcommands.
        oSB.append(SyntaxUtil.terminateSyntax());
        return(oSB.toString());
    }
    public boolean
    okPastePressed()
    {
        // Validation stops at the first tab that fails, so later tabs are not checked and the base
        // OK/paste handling does not run.
        if(!m_oModelTab.doValidateTab())
            return false;
        if(!m_oOptionsTab.doValidateTab())
            return false;
        if(!m_oSaveTab.doValidateTab())
            return false;
        
        return(super.okPastePressed());
    }
    
    protected void
    enableOkPaste(boolean bEnable)
    {
        super.enableOkPaste(bEnable);
    }
    
    public void
    reset()
    {
        m_oModelTab.reset();
        m_oOptionsTab.reset();
        m_oSaveTab.reset();
    }
    void
    selectModelTab()
    {
        mTabbedPane.setSelectedIndex(0);
    }
    void
    selectOptionsTab()
    {
        mTabbedPane.setSelectedIndex(1);
    }
    void
    selectSaveTab()
    {
        mTabbedPane.setSelectedIndex(2);
    }
    /**
     * Rounds by formatting to at most iFracDigits fraction digits and parsing the text back with
     * the same default-locale format, so separators match on both sides; for example 3.14159 with
     * 2 digits becomes "3.14" and then 3.14. If parsing fails, the input is returned unchanged.
     */
    public static double
    formatDoubleValue(double dValue,int iFracDigits)
    {
        try
        {
            // Formats the double value
            NumberFormat format = NumberFormat.getNumberInstance();
            
            // With grouping off, 12345.678 at 2 digits formats as 12345.68 rather than 12,345.68
            // in a locale that groups with commas.
            format.setGroupingUsed(false);
            format.setMaximumFractionDigits(iFracDigits);
            
            String dispVal = format.format(dValue);
            Number numVal = format.parse(dispVal);
            double dRetVal = numVal.doubleValue();
            
            return(dRetVal);
        }
        catch(java.text.ParseException pe)
        {
            return(dValue);
        }
    }
    public TCMForcastingModelTab
    getModelTab()
    {
        return(m_oModelTab);
    }
    public TCMForcastingOptionsTab
    getOptionsTab()
    {
        return(m_oOptionsTab);
    }
    public TCMForcastingSaveTab
    getSaveTab()
    {
        return(m_oSaveTab);
    }
    public void
    actionPerformed(ActionEvent evt)
    {
        Object oSrc = evt.getSource();
    }
    
    protected void
    init()
    {
        super.init();
        
        TCMForecastGatingInfo oGatingInfo = TCMForcastingGatingDlg.mTCMForecastGatingInfo;        

        // The OK button is relabelled Run before the button widths are normalized, so the new
        // label's width is taken into account.
        mOkAction.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_RUN"));
        DialogUtil.normalizeButtonWidths(mCmdButtonPanel);

        // Each tab receives this dialog and the same gating info object.
        m_oModelTab = new TCMForcastingModelTab(this,oGatingInfo);
        addTab(getResString("IDS_TCM_FORCASTING_MODEL_TAB"), m_oModelTab);

        m_oOptionsTab = new TCMForcastingOptionsTab(this,oGatingInfo);
        addTab(getResString("IDS_TCM_FORCASTING_OPTIONS_TAB"), m_oOptionsTab);

        m_oSaveTab = new TCMForcastingSaveTab(this,oGatingInfo);
        addTab(getResString("IDS_TCM_FORCASTING_SAVE_TAB"), m_oSaveTab);

        // The dialog is packed after all three tabs are added, so its size fits the largest tab.
        pack();
    }
    
    /**
     * Row 0 holds a label of blank spaces with 20-pixel side insets next to an empty panel, and
     * row 1 holds the tabbed pane spanning both columns. Only the pane has weighty 1.0, so it
     * takes all the vertical growth.
     */
    protected void
    addMainViewComponents(JPanel oDialogPanel)
    {
        GridBagConstraints gbcMain= new GridBagConstraints();
        JPanel pnl = PanelFactory.getEmptyPanel("");
        Insets insets = new Insets(0, 0, 0, 0);
        int iAnchor = GridBagConstraints.FIRST_LINE_START;
        JLabel lblText = new JLabel("                     ");

        gbcMain.weightx=1.0;
        gbcMain.weighty=0.0;
        insets.set(0, 20, 0, 20);
        gbcMain.fill=GridBagConstraints.HORIZONTAL;
        
        DialogUtil.addUsingGBL(oDialogPanel, lblText, gbcMain, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        gbcMain.weightx=1.0;
        gbcMain.weighty=0.0;
        insets.set(0, 0, 0, 6);
        gbcMain.fill=GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(oDialogPanel, pnl, gbcMain, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_END, insets);
                
        gbcMain.weightx=0.0;
        gbcMain.weighty=1.0;
        insets.set(0, 0, 0, 0);    
        gbcMain.fill=GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(oDialogPanel, mTabbedPane, gbcMain, 0, 1, 2, 1,
                               GridBagConstraints.FIRST_LINE_START, insets);
    }
    
    public static
    Field
    findField(DataModel oDataModel,String strFldName)
    {
        Fields oFields = oDataModel.getFields();
        // Returns whatever Fields.getField gives for the name; a null DataModel throws
        // NullPointerException here.
        return(oFields.getField(strFldName));
    }
    public static
    ValidValues
    getFieldValues(DataModel oDataModel,String strFldName)
    {
        BaseFieldContent oFldContent = null;
        // Returns null when the field is missing or has no base content; the field lookup runs
        // twice when the field exists.
        if(findField(oDataModel,strFldName) != null)
            oFldContent = findField(oDataModel,strFldName).getBaseFieldContent();
        ValidValues oValues = null;
        if(oFldContent != null)
            oValues = oFldContent.getValues();
        return(oValues);
    }
    public
    ArrayList<String>
    getFieldValueStringList(DataModel oDataModel,String strFldName)
    {
        // The result is always a new list, empty when the field or its values are absent, and
        // holds the values in the iterator's order.
        ArrayList<String> oList = new ArrayList<String>();
        ValidValues oVV = getFieldValues(oDataModel,strFldName);
        if(oVV != null)
        {
            Iterator oIT = oVV.iterator();
            for(;oIT.hasNext();)
            {
                ValidValue oVVValue = (ValidValue)oIT.next();
                oList.add(oVVValue.getValue());
            }
        }
        return(oList);
    }
    public
    ArrayList<String>
    getFieldNames(DataModel oDataModel)
    {
        // Field names are listed in the order the Fields iterator yields them.
        ArrayList<String> oList = new ArrayList<String>();

        Fields oFields = oDataModel.getFields();
        Iterator oFldsIT = oFields.iterator();
        for(;oFldsIT.hasNext();)
        {
            Field oField = (Field)oFldsIT.next();
            oList.add(oField.getName());
        }
        return(oList);
    }
}
