/*
 * Runs one wizard step that collects the data sources for the analysis into two tables, a context
 * table and an event table. Each row is a ContextDataItem held by a ContextDataModel. The eight
 * buttons all go through actionPerformed, which opens sub-dialogs to add a source, associate it
 * with a map, or match its keys against map keys through SysFileProxy. Two mode flags decide which
 * table is live and what Next requires: mHasMap and mIsGSAR, both refreshed in aboutToShowPanel
 * from the geo relation and step-one pages. Map data files reported by the geo relation page are
 * kept in mDeletedMapDataList so they can be offered again, and getDataSourceSyntax turns the rows
 * into /DATA subcommands.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.STEM.ContextDataItem.AssocType;
import com.qualara.java_client.ui.dialogs.STEM.ContextDataItem.CoordinateSys;
import com.qualara.java_client.ui.dialogs.STEM.ContextDataItem.DataType;
import com.qualara.java_client.ui.dialogs.STEM.STEMUtil.GeoType;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.direct_marketing.AbstractDialogStateWizardPage;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * The page is the ActionListener for all eight buttons, registered in initVars. init must run
 * before the page is first shown, because aboutToShowPanel uses the focus policy, tables and text
 * areas that init builds.
 */
public class STEMDataSourcePage extends AbstractDialogStateWizardPage implements ActionListener
{
    /**
     * This field is static but each initVars call reassigns it from a resource string. In GSAR
     * mode with a map, the role listener gives it as the display ID to a row whose role becomes
     * the first role.
     */
    private static String sGSAREventID = "Event Data";
    /**
     * This is placeholder text for a row with no map association. Several checks treat either an
     * empty string or this exact value as "not associated".
     */
    private String sMapAssocDefault;
    //The General Information Panel Displays Instructions
    private String mTextInfoCommon;
    private FocusableTextArea mCommonInfoText;

    // context data members
    private String mContexInfoStrGSAR;
    private String mContextInfoStrSTP;
    private FocusableTextArea mContextInfoTextArea;
    private JButton mContextAddSourceButton;
    private JButton mContextValidateButton;
    private JButton mContextAssociateButton;
    private JButton mContextRemoveButton;
    private JLabel mContextSourceTableLabel;
    private JTable mContextSourceTable;
    private ContextDataModel mContextSourceTableModel;
    /**
     * Holds every map data item created by the String-based addOneRow or by addOneDBFDataSource,
     * whether or not the item is in a table. getUnusedMapDataFiles filters it against the tables,
     * and updateTableFromMap removes from it when a map is dropped.
     */
    private Vector<ContextDataItem> mDeletedMapDataList = new Vector<ContextDataItem>();
    /**
     * The editor for column 1 of the context table only. validate reads its isValid flag, which
     * stays false from a rejected name until the deferred warning has run.
     */
    private SpssVariableNameCellEditor mSourceIDCellEditor;

    // Event data members
    private String mEventInfoStrGSAR;
    private String mEventInfoStrSTP;
    private FocusableTextArea mEventInfoTextArea;
    private JButton mEventAddSourceButton;
    private JButton mEventValidateButton;
    private JButton mEventAssociateButton;
    private JButton mEventRemoveButton;
    private JLabel mEventSourceTableLabel;
    private JTable mEventSourceTable;
    private ContextDataModel mEventSourceTableModel;

    /**
     * The file spec of the active dataset, read each time the page is shown with settings not
     * kept. addOneRow compares source names with it to attach the active dataset id, and the
     * syntax writes "*" as SOURCE for a row that names it.
     */
    private String mCurrentActiveDataFile;
    /**
     * Refreshed from the geo relation page on each show. updateTableFromMap also sets it to true
     * when a map is added.
     */
    boolean mHasMap;
    /**
     * Set by validateOnBack and cleared by setDefault. While it is true, aboutToShowPanel calls
     * checkEmptyAssoc to bring the association column in line with the current map state.
     */
    private boolean mIsOnBack = false;
    private boolean mIsGSAR;
    /**
     * Role names loaded from resources, with a different array per mode. isEvent treats index 0 as
     * the event role, and the Add buttons use index 1 for context and index 0 for event.
     */
    private String[] mRoleString;
    /**
     * This prefix goes before key names in the association text of map items. The data-key and
     * map-key labels below get a colon appended and label the two key lists of a non-map
     * association.
     */
    private String mAssocKeyStr;
    private String mAssocDataKeyStr;
    private String mAssocMapKeyStr;
    /**
     * Built at the end of init by setTabTraversalOrder and installed on the wizard dialog each
     * time the page is shown.
     */
    private DialogFocusTraversalPolicy mPolicy;


    // A cell that has focus gets the highlight border, other cells get no border
    Border mEmptyBorder = BorderFactory.createEmptyBorder();
    Border mHighLightBorder =  UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
    /**
     * Hands out ids to the variable objects that getSpssVarFromData builds from VariableBlock
     * records.
     */
    static LocallyUniqueId.LocallyUniqueIDGenerator sIdGenerator = new LocallyUniqueId.LocallyUniqueIDGenerator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
    /**
     * validate sets these STP results and the wizard reads them back through usingExisingDataSTP,
     * isKDETarget and getTimeField. setDefault clears them.
     */
    private ISpssVariable mTimeFieldVar = null;
    private String mSTPEventSourceId;
    private boolean mKDEVarTarget = false;
    private Boolean mUseExisting = null;
    private String mDataNameSyntax;
    /**
     * Reset when the page is shown and set by any edit. getNextPage passes its negation to the
     * next role page as the keep-target flag, so an untouched visit leaves that page's targets
     * alone.
     */
    private boolean mIsPageModified;

    /**
     * A one-shot flag. When it is true, aboutToShowPanel only refreshes Next and returns without
     * touching the tables, and the flag is cleared on the next full show or in setDefault.
     */
    private boolean mKeepSettings = false;
    private boolean mFromDataSource;

    /**
     * The first argument is the page's name, the same kind of string that getNextPage returns for
     * other pages. The title comes from a resource key.
     */
    public STEMDataSourcePage(BaseWizardDialog wizardDialog) {
        super("STEMDataSourcePage", wizardDialog.getResString("IDS_STEM_STEP_ONE_TITLE"), wizardDialog, true);
    }

    /**
     * Each show refreshes the mode flags and texts first. Unless settings are being kept, it then
     * resets button states for empty tables, empties the table that does not apply when there is
     * no map, and recomputes Next.
     */
    protected void aboutToShowPanel() {
        super.aboutToShowPanel();
        // Only changes made during this visit count as modifications for getNextPage.
        mIsPageModified = false;
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
        STEMWizardDlg dlg = (STEMWizardDlg) mWizardDialog;
        
        // Clears the flag that validateOnBack sets to true, so the geo relation page no longer
        // sees itself as entered back from this page.
        dlg.getGeoRelationPage().setFromDataSource(false);
        
        // Both flags are read fresh on every show, because the user may have added a map or
        // changed the analysis type on earlier pages.
        mHasMap = dlg.getGeoRelationPage().hasMap();
        mIsGSAR = dlg.getStepOnePage().isGSARSelected();
   
        if(mIsGSAR){
            mContextInfoTextArea.setText(mContexInfoStrGSAR);
            mEventInfoTextArea.setText(mEventInfoStrGSAR);
            // GSAR and STP use different role arrays and a different event-table label. The same
            // table and buttons serve both modes.
            mRoleString = mWizardDialog.getResStringArray("IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_ARRARY");
            mEventSourceTableLabel.setText(mWizardDialog.getResString("IDS_STEM_FIELDS_EVNET_SOURCE_TABLE_LABEL"));
            
        } else {
            mContextInfoTextArea.setText(mContextInfoStrSTP);
            mEventInfoTextArea.setText(mEventInfoStrSTP);
            mRoleString = mWizardDialog.getResStringArray("IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_STP_ARRARY");
            mEventSourceTableLabel.setText(mWizardDialog.getResString("IDS_STEM_FIELDS_POINT_DENSITY_SOURCE_TABLE_LABEL"));                    
        }
        ((STEMWizardDlg) mWizardDialog).getGeoRelationPage().fromMapSpec();
        // When settings are kept, the mode texts above are still updated, but rows and button
        // states are left exactly as they were.
        if (mKeepSettings) {
            setNextFinishButtonState();
            return;
        }
        
        LocallyUniqueId dataSetId = SpssMgr.getSpssMgr().getActiveClientDatasetId(); 
        ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(dataSetId);
        // Captures the active file spec that addOneRow and the syntax builder compare against. The
        // lookup assumes an active client dataset exists.
        mCurrentActiveDataFile = src.getFileSpec();
        IVariableSet vars = src.getALLVARIABLES();
        boolean emptyData = false;
        if(vars == null || vars.getVariableNames().size() == 0){
            emptyData = true;
        }
        
        int index = mCurrentActiveDataFile.lastIndexOf(File.separatorChar);
        src.getDatasetName();
        String defMapId = sMapAssocDefault;
        if(!mHasMap && mIsGSAR){
            defMapId = "";
        }
        mCurrentActiveDataFile.substring(index+1);
        mDataNameSyntax = "";
        String contextRole = mRoleString[0];
        if(!mHasMap && !mIsGSAR){
            contextRole = mRoleString[1];
        }
        
        // Coming back from a later page, the association column is reconciled with whether a map
        // now exists.
        if(mIsOnBack){
            checkEmptyAssoc();
        }
        
        // With no rows, only Add makes sense, because the other three buttons act on a selected
        // row.
        if(mContextSourceTable.getRowCount() == 0){
            mContextAddSourceButton.setEnabled(true);
            mContextAssociateButton.setEnabled(false);
            mContextValidateButton.setEnabled(false);           
            mContextRemoveButton.setEnabled(false);
        }
        
        if(mEventSourceTable.getRowCount() == 0){
            mEventAddSourceButton.setEnabled(true);
            mEventAssociateButton.setEnabled(false);
            mEventValidateButton.setEnabled(false);           
            mEventRemoveButton.setEnabled(false);
        }        
        setNextFinishButtonState();  
        
        // Without a map, only one table applies per mode: GSAR works only with the event table, so
        // the context rows are dropped and the context buttons are disabled, while STP works only
        // with the context table, so the event side is cleared instead.
        if(!mHasMap){
            if(mIsGSAR){

                mContextSourceTableModel.removeAll();
                mContextAddSourceButton.setEnabled(false);
                mContextAssociateButton.setEnabled(false); 
                mContextValidateButton.setEnabled(false);                 
                mContextRemoveButton.setEnabled(false);                
            } else {
                mEventSourceTableModel.removeAll(); 
                mEventAddSourceButton.setEnabled(false);
                mEventAssociateButton.setEnabled(false); 
                mEventValidateButton.setEnabled(false);                 
                mEventRemoveButton.setEnabled(false);                
            }
            
        } else {
            // With a map and any rows, the Add-button limits are applied again. Passing -1 means
            // no row is treated as newly selected.
            if(mEventSourceTable.getRowCount() > 0 || mContextSourceTable.getRowCount() > 0){
                enableButtonControls(mContextAddSourceButton, -1);
            }

        }
        // Clearing the flag here makes the next show do a full refresh again.
        mKeepSettings = false;
     }

    /**
     * Handle the button action events
     */
    public void actionPerformed(ActionEvent e)
    {
        // focusRow starts as the context table's selected row. The event branches replace it with
        // the event table's selection, and the Add branch sets it to the new last row. After
        // dispatch, the block at the end uses focusRow to give focus and a column-3 selection back
        // to the table whose button fired.
        Object origin = e.getSource();
        int focusRow = mContextSourceTable.getSelectedRow();

        // Validate acts on the selected row of the table whose button fired and returns quietly
        // when no row is selected.
        if (origin == mContextValidateButton || origin == mEventValidateButton) {
            focusRow = mContextSourceTable.getSelectedRow();
            if(origin == mEventValidateButton){
                focusRow = mEventSourceTable.getSelectedRow();
            }
            if(focusRow < 0)
                return;
          
            ContextDataItem item = mContextSourceTableModel.getValue(focusRow);
            if(origin == mEventValidateButton){
                item = mEventSourceTableModel.getValue(focusRow);
                
            }
            Vector unmatched = item.getUnMatchedDataValues();
            // Map rows have no separate data keys to match, so there is nothing to validate for
            // them.
            if(item.getDataType() == DataType.MAP){
                return;
            }
            // With no stored unmatched values, callBackend runs a fresh key match. Otherwise the
            // results dialog is reopened from the values stored by an earlier match, without
            // calling the backend again.
            if(unmatched.size() == 0){
                callBackend(item);
            } else{
                Vector dataKeys = item.getSelectedDataKeys();
                String DataInterpretation = "";
                for(int i=0; i<dataKeys.size(); i++){
                   DataInterpretation += "key";
                   if(i<dataKeys.size()-1){
                       DataInterpretation += "/";
                   }
                }
                dataKeys = item.getSelectedDataKeys();
                String MapInterpretation = "";
                for(int i=0; i<dataKeys.size(); i++){
                    MapInterpretation += "key";
                    if(i<dataKeys.size()-1){
                        MapInterpretation += "/";
                    }
                }
                ValidateKeysSubDlg dlg = new ValidateKeysSubDlg(mWizardDialog, item, item.getNumMatchedValues(), item.getSourceId(), DataInterpretation, item.getMapAssocId(), MapInterpretation);   
                dlg.setVisible(true);
            }
            mIsPageModified = true;
        } else if (origin == mContextRemoveButton || origin == mEventRemoveButton) {
            if(origin == mContextRemoveButton){
                deleteOneRow(mContextSourceTable, mContextSourceTableModel, -1);
            } else
                deleteOneRow(mEventSourceTable, mEventSourceTableModel, -1);
            
            // The Remove button is passed as comp, which matches neither Add-button branch in
            // enableButtonControls, so only the Add-button limits are recomputed here.
            enableButtonControls(origin == mContextRemoveButton ? mContextRemoveButton
                    : mEventRemoveButton, -1);
            setNextFinishButtonState();
            mIsPageModified = true;
        } else if (origin == mContextAddSourceButton || origin == mEventAddSourceButton) {
            // The context Add offers role index 1 and the event Add role index 0, matching
            // isEvent, which treats index 0 as the event role.
            String roleConstruct = mRoleString[1];
            boolean isContext = true;
            if(origin == mEventAddSourceButton){
                roleConstruct = mRoleString[0];
                isContext = false;
                focusRow = mEventSourceTable.getSelectedRow();
                
            }
            // Only map data files not already present in either table are offered again in the add
            // dialog.
            Vector<ContextDataItem> unused = getUnusedMapDataFiles();
           
            AddContextDataSubDlg dlg = new AddContextDataSubDlg(mWizardDialog, unused, isContext, roleConstruct);  
            dlg.setVisible(true);  
            // A cancelled add dialog leaves both tables and all flags unchanged.
            if (dlg.continuePressed())
            {    
                ContextDataItem item = dlg.getSelectedFile();
                String defaultAssocString = sMapAssocDefault;
                boolean isAssociated = false;
                //Without a map, a GSAR data source is marked as associated with an empty description
                if(!mHasMap){
                    if(mIsGSAR){
                        defaultAssocString = "";
                        isAssociated = true;
                    }
                } else{
                    DataType type = item.getDataType();
                    if(type == DataType.MAP){
                        defaultAssocString = mAssocKeyStr+((STEMWizardDlg)mWizardDialog).getGeoRelationPage().sDefaultContextKeyName;
                        isAssociated = true;
                        item.setAssocType(AssocType.KEYS);
                    }
                }
                item.setDisplayMapString(defaultAssocString);
                item.setAssocSetStatus(isAssociated);
                // A row of -1 tells addOneRow to append and select the new last row.
                int row = -1;
                if(origin == mContextAddSourceButton){
                    addOneRow(item, row, mContextSourceTable, mContextSourceTableModel);
                    focusRow = mContextSourceTable.getRowCount()-1;
                    // Pressing Associate inside the add dialog applies the association at once,
                    // using the projection chosen in that dialog, so the user does not have to
                    // click Associate again.
                    if(dlg.AssocatePressed()){
                        processAssocateAction(item, mContextSourceTableModel, focusRow, dlg.getDisplayPrj());                            
                    }
                    enableButtonControls(mContextAddSourceButton, focusRow);
                } else { // for event
                    addOneRow(item, row, mEventSourceTable, mEventSourceTableModel);
                    focusRow = mEventSourceTable.getRowCount()-1;
                    if(dlg.AssocatePressed()){
                        processAssocateAction(item, mEventSourceTableModel, focusRow, dlg.getDisplayPrj());                            
                    }
                    enableButtonControls(mEventAddSourceButton, focusRow);
                }
                setNextFinishButtonState();
                mIsPageModified = true;
                
            }
        } else if(origin == mContextAssociateButton || origin == mEventAssociateButton){
            // The context branch uses the context selection captured at entry, while the event
            // branch reads the event selection. Either branch does nothing without a selected row.
            if(origin == mContextAssociateButton){
                if(focusRow >= 0){
                    runAssociateSub(focusRow, mContextSourceTableModel);
                    mIsPageModified = true;
                }
            } else{
                focusRow = mEventSourceTable.getSelectedRow();  
                if(focusRow >= 0){
                    runAssociateSub(focusRow, mEventSourceTableModel);      
                    mIsPageModified = true;
                }
            }
        }
        
        // Event Add, Associate and Validate reselect their row in the event table. Context Add,
        // Associate and Validate reselect in the context table. The Remove buttons fall into the
        // first branch and match no event button, so they are left with the selection that
        // deleteOneRow set.
        if(origin !=mContextAssociateButton && origin != mContextAddSourceButton && origin != mContextValidateButton){
            if((origin == mEventAssociateButton || origin == mEventAddSourceButton || origin == mEventValidateButton)){
                
                // focusRow can be stale, for example when the event dialog was cancelled. The row
                // count check keeps setRowSelectionInterval within the event table.
                if(focusRow >= 0 && focusRow < mEventSourceTable.getRowCount()){
                    mEventSourceTable.requestFocusInWindow();
                    mEventSourceTable.setRowSelectionInterval(focusRow, focusRow);
                    mEventSourceTable.setColumnSelectionInterval(3, 3);
                } 
            }             
        } else{
            // Column 3 is selected so the association cell of the handled row has focus. This
            // branch has no row-count check.
            if(focusRow >= 0){
                mContextSourceTable.requestFocusInWindow();
                mContextSourceTable.setRowSelectionInterval(focusRow, focusRow);
                mContextSourceTable.setColumnSelectionInterval(3, 3);
            } 
        }
    }

    /**
     * Does nothing. The page's rows live in its two table models, which persist between visits.
     */
    protected void loadDialogState() {
    }

    protected void saveDialogState() {
    }

    /**
     * Empties both tables and the list of known map data items, then marks the page modified so
     * the next role page does not keep earlier targets. Finally it restores default flags and
     * button states through setDefault.
     */
    void reset(){
        mContextSourceTableModel.removeAll();
        mEventSourceTableModel.removeAll();
        mDeletedMapDataList.removeAllElements();
        mIsPageModified = true;
        setDefault();
        ((STEMWizardDlg) mWizardDialog).getGeoRelationPage().setFromDataSource(false);
    }
    
    /**
     * Set to true so the next aboutToShowPanel keeps the current rows and button states. The flag
     * is consumed by that show.
     */
    void setKeepSettings(boolean b) {
        mKeepSettings = b;
    }
    
    /**
     *   Using the GridBagLayout, add the components of this panel.
     */
    public void init()
    {
        // initVars must run first, because every component placed below, including the tables
        // whose font sets the width unit, is created there.
        initVars();
        GridBagConstraints gbc = new GridBagConstraints();
        int gbc_anchor = GridBagConstraints.FIRST_LINE_START;

        int gbc_row = 0;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.BOTH;

        int gbc_gap = DialogUtil.getGroupBoxInnerMargin();
        Insets gbc_insets = new Insets(0, gbc_gap, gbc_gap,  gbc_gap);
        
        //Title Header
        JPanel pageHeader = setupPageHeader();
        // The header and its separator are added only when the header panel has components.
        if (pageHeader.getComponentCount() > 0)
        {
        	DialogUtil.normalizeLabelWidths(pageHeader);
            DialogUtil.addUsingGBL(mWizardPage, pageHeader, gbc, 0, gbc_row, 2, 1, gbc_anchor, gbc_insets);  

	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        gbc_insets.top  = gbc_gap;
	        DialogUtil.addUsingGBL(mWizardPage, new JSeparator(), gbc, 0, gbc_row + 1, 2, 1, gbc_anchor, gbc_insets);  
        }        
        
        // Widths are expressed in underscore-character units of the table font, so the text areas
        // and tables are about 100 characters wide at any font size.
        int charWidth = mContextSourceTable.getFontMetrics(mContextSourceTable.getFont()).charWidth('_');

        // Set up the Instructional Text Panel
        gbc.weightx = 1.0;  
        gbc.weighty = 0.0;   
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc_insets.set(gbc_gap, gbc_gap, gbc_gap*2, gbc_gap);      	
        // A fixed preferred and minimum size keeps the instruction text from collapsing or growing
        // with its content.
        mCommonInfoText.setPreferredSize(new Dimension(charWidth*100, 100));
        mCommonInfoText.setMinimumSize(new Dimension(charWidth*100, 100));
        
        DialogUtil.addUsingGBL(mWizardPage, mCommonInfoText, gbc, 0, gbc_row, 2, 1, gbc_anchor, gbc_insets);  
        gbc_row++;
        
        // Set up the Context Source Panel/Label
        gbc.weightx = 0.0;  
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc_insets.set(gbc_gap, gbc_gap, 0, gbc_gap);      	
        DialogUtil.addUsingGBL(mWizardPage, mContextSourceTableLabel, gbc, 0, gbc_row, 1, 1, gbc_anchor, gbc_insets);  
        
        // All four buttons of each table take the Validate button's preferred size, so each button
        // row has uniform widths. The event buttons below reuse the same dimension.
        Dimension dim = mContextValidateButton.getPreferredSize();
        mContextAssociateButton.setPreferredSize(dim);
        mContextAddSourceButton.setPreferredSize(dim);
        mContextRemoveButton.setPreferredSize(dim);
        gbc.weightx = 1.0;  
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc_insets.set(gbc_gap, gbc_gap, 0, gbc_gap);      	
        // The button panel sits in column 1 of the same grid row as the table label, anchored to
        // the bottom right.
        DialogUtil.addUsingGBL(mWizardPage, PanelFactory.getBasicPanel(new JComponent[]{mContextAddSourceButton,  mContextRemoveButton, mContextAssociateButton, mContextValidateButton}, PanelFactory.PanelType.xaxis, ""), gbc, 1, gbc_row, 1, 1, GridBagConstraints.LAST_LINE_END, gbc_insets);  
        // Set up the Context Source Table 
        JScrollPane scrollPane = new JScrollPane(mContextSourceTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
        										JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Horizontal scrolling is off, so the columns share this fixed width through the fractions
        // set by setupColumnWidths.
        scrollPane.setMinimumSize(new Dimension(charWidth*100, 100));
        scrollPane.setPreferredSize(new Dimension(charWidth*100, 100));
        gbc.weightx = 1.0;  
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc_insets.set(1, gbc_gap, 1, gbc_gap);   
        
        DialogUtil.addUsingGBL(mWizardPage, scrollPane, gbc, 0, ++gbc_row, 2, 1, gbc_anchor, gbc_insets);  

        // Set up the Context Info Panel
        gbc_insets.set(0, gbc_gap*3, gbc_gap*4, gbc_gap);   
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The info text under each table is indented by three gaps, set in the insets just above.
        gbc_row++;
        DialogUtil.addUsingGBL(mWizardPage, mContextInfoTextArea, gbc, 0, gbc_row, 2, 1, gbc_anchor, gbc_insets);  

        
        // Set up the Event Source Panel
        gbc.weightx =  1.0;  
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc_insets.set(gbc_gap, gbc_gap, 0, gbc_gap);      	
        DialogUtil.addUsingGBL(mWizardPage, mEventSourceTableLabel, gbc, 0, ++gbc_row, 1, 1, gbc_anchor, gbc_insets); 
        
        mEventAssociateButton.setPreferredSize(dim);
        mEventAddSourceButton.setPreferredSize(dim);
        mEventRemoveButton.setPreferredSize(dim);
        gbc.weightx = 1.0;  
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc_insets.set(gbc_gap, gbc_gap, 0, gbc_gap);      	
        DialogUtil.addUsingGBL(mWizardPage, PanelFactory.getBasicPanel(new JComponent[]{mEventAddSourceButton,  mEventRemoveButton, mEventAssociateButton, mEventValidateButton}, PanelFactory.PanelType.xaxis, ""), gbc, 1, gbc_row, 1, 1, GridBagConstraints.LAST_LINE_END, gbc_insets); 

        // Set up the Event Source Table 
        scrollPane = new JScrollPane(mEventSourceTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                     JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setMinimumSize(new Dimension(charWidth*100, 100));
        scrollPane.setPreferredSize(new Dimension(charWidth*100, 100));
        gbc.weightx = 1.0;  
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc_insets.set(1, gbc_gap, 1, gbc_gap);   
        
        DialogUtil.addUsingGBL(mWizardPage, scrollPane, gbc, 0, ++gbc_row, 2, 1, gbc_anchor, gbc_insets); 

        // Set up the Event Info Panel
        gbc_insets.set(0, gbc_gap*3, 2, gbc_gap);   
        gbc.weightx = 0.0;
        // The event info text is the only cell with vertical weight besides the closing separator,
        // so it takes up extra height.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc_row++;
        DialogUtil.addUsingGBL(mWizardPage, mEventInfoTextArea, gbc, 0, gbc_row, 2, 1, gbc_anchor, gbc_insets);          
        
       
        // Set up a separator in preparation for the actual Wizard
        gbc.weighty = 1.0;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc_insets.top  = gbc_gap;
        gbc_row++;
        DialogUtil.addUsingGBL(mWizardPage, new JSeparator(), gbc, 0, gbc_row, 2, 1, GridBagConstraints.PAGE_END, gbc_insets); 

        // setDefault disables both Validate buttons and clears the STP results before the page is
        // first shown.
        setDefault();

        // The traversal policy is built last, because it lists components created above.
        // aboutToShowPanel installs it.
        setTabTraversalOrder();
    }

    /** Override to bring up the appropriate help topic */
    public String getDialogHelpID()
    {
        // The help topic id returned for this page.
        return "idh_stem_data_sources";
    }

    /**
     * Called before moving on. It fails while the source-ID editor has a rejected name pending,
     * when GSAR rows with a map disagree in association, or when STP rows have too few type-0
     * fields. Otherwise it returns true, and in STP mode with a map and event rows it first stores
     * the STP results.
     */
    public boolean validate(){
        boolean valid = true;
        // A rejected name is still being reverted on the event queue, so moving on is blocked
        // until that finishes.
        if(!mSourceIDCellEditor.isValid()){
            return false;
        }
        // Only GSAR with a map needs every event row to use the same kind of association.
        if(mIsGSAR && mHasMap){
            valid = areSameAssoctionForEvent();  
        }
        
        if(!valid)
            return valid;
        
        // STP mode checks that each row keeps at least one type-0 variable.
        if(!mIsGSAR){
            valid = enoughFields();
        }
        
        if(!valid)
            return valid;
        
        // canEnableNextButton already requires a context row in STP mode with a map, so reading
        // row 0 below assumes Next was enabled.
        int stpSource = mEventSourceTableModel.getRowCount();
        if(mHasMap && !mIsGSAR && stpSource > 0){
            ContextDataItem item = mContextSourceTableModel.getValue(0);
            Vector<ISpssVariable> ISPSSVars = item.getSpssVars();
            if(ISPSSVars.size() == 0){
                ISPSSVars = getSpssVarFromData(item);
            }
            Vector<String> fieldString =  new Vector<String>(); 
            Hashtable<String, ISpssVariable> fields = new Hashtable<String, ISpssVariable>();
            for(ISpssVariable v : ISPSSVars){
                if(v.getType() == 0){
                    fieldString.add(v.getName());
                    fields.put(v.getName(), v);
                }
            }

            // These fixed values mean usingExisingDataSTP is false and isKDETarget is true
            // afterwards. getTimeField will put the first context row's source id at the front of
            // the caller's list.
            mUseExisting = new Boolean(false);
            mTimeFieldVar = null;
            mKDEVarTarget = true;
            mSTPEventSourceId = item.getSourceId();
        }
        
        return true;
    }
    
    /**
     * Checks that every event row has the same association type as the first row. Among rows
     * associated by keys, the maps they point to must also have the same geo type on the geo
     * relation page. Each failure shows its own message and returns false.
     */
    private boolean areSameAssoctionForEvent(){
        boolean areSame = true;
        boolean areSameMap = true;
        
        STEMUtil.GeoType gtype = GeoType.UNKNOWN;
        ContextDataItem.AssocType previousType = AssocType.UNKNOWMN;
        // A type mismatch stops the scan at once. A map-type mismatch is recorded and the scan
        // continues. For example, key rows on a polygon map and on a point map give areSameMap
        // false and the geo-type message.
        for(int i=0; i<mEventSourceTableModel.getRowCount(); i++){
            ContextDataItem item = mEventSourceTableModel.getValue(i);
            if(previousType == AssocType.UNKNOWMN){
                previousType = item.getAssocType();
            }else{
                if(previousType != item.getAssocType()){
                    areSame = false;
                    break;
                }
            }
            
            // Only key associations are tied to a map id, so coordinate-based rows are not
            // compared by map type.
            if(previousType == ContextDataItem.AssocType.KEYS){
               GeoType t = ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().getMapType(item.getMapAssocId());
               if(gtype == GeoType.UNKNOWN){
                   gtype = t;
               } else{
                   if(t != gtype){
                       areSameMap = false;                
                   }
               }
            }
        }
        // A type mismatch is reported before any map-type mismatch, so only one message appears.
        if(!areSame){
            String msg = mWizardDialog.getResString("IDS_STEM_CONTEXT_DATA_GSAR_ASSOC_NOT_SAME");
            SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, msg, VersionInfo.getAppVersionString());
            
            return false;
        }
        if(!areSameMap){
            String msg = mWizardDialog.getResString("IDS_STEM_CONTEXT_DATA_GSAR_MAP_GEO_TYPE_NOT_SAME");
            SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, msg, VersionInfo.getAppVersionString());
            
            return false;
        }
        return areSame;
    }
    
    /**
     * Returns false and shows a message if any row would be left with no type-0 variables. Context
     * rows count all such variables, and event rows leave out their X, Y and Z coordinate fields.
     */
    private boolean enoughFields(){
        boolean valid = true;
        //For STP context tab
        int stpSource = 0;
        // The event loop below also tests valid in its condition, so it is skipped once a context
        // row has failed.
        for(int i=0; i<mContextSourceTableModel.getRowCount(); i++){
            ContextDataItem item = mContextSourceTableModel.getValue(i);
            stpSource = availableContVar(item, false); 
            if(stpSource >= 0 && stpSource == 0){
                valid = false;
                break;
            }
        }
        //For event tab
        for(int i=0; i<mEventSourceTableModel.getRowCount() && valid; i++){
            ContextDataItem item = mEventSourceTableModel.getValue(i);
            stpSource = availableContVar(item, true);
            if(stpSource >= 0 && stpSource == 0){
                valid = false;
                break;
            }
        }
        if(!valid){
            String msg = mWizardDialog.getResString("IDS_STEM_CONTEXT_DATA_STP_TOO_FEW_CONT_FIELDS");
            SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, msg, VersionInfo.getAppVersionString());
        }
        
        return valid;
    }
    
    /**
     * Counts the variables of type 0 for a row, loading them through getSpssVarFromData when the
     * item has none cached. For example, an event row with type-0 variables x, y and v, where x
     * and y are its coordinates, counts 1 when removeMap is true and 3 when it is false.
     */
    private int availableContVar(ContextDataItem item, boolean removeMap) {
        int n = 0;
        Vector<ISpssVariable> ISPSSVars = item.getSpssVars();
        if(ISPSSVars == null|| ISPSSVars.size() == 0){
            ISPSSVars = getSpssVarFromData(item);
        }
        if(ISPSSVars == null)
            return n;
        
        for (Iterator<ISpssVariable> i = ISPSSVars.iterator(); i.hasNext();) {
            ISpssVariable v = i.next();
                if (v.getType() == 0){
                    String name = v.getName();
                    if(removeMap){
                        if(!name.equals(item.getCoordinateXVar())
                           && !name.equals(item.getCoordinateYVar())
                           && !name.equals(item.getCoordinateZVar())){
                            n ++;
                        }
                    }else{
                        n ++;
                    }
                }
        }

        return n;
    }
    
    /**
     * Applies the per-mode row limits to the Add buttons. Then, for the table named by comp, it
     * enables that table's Associate and Remove and disables the other table's row buttons.
     * Callers, the mouse listeners included, pass a table's Add button to name the table, and the
     * second argument is a row index or -1, not a count: 0 or more counts as a selected row.
     */
    private void enableButtonControls(JButton comp, int newContextRowCount)
    {
        int contextRowCount =  mContextSourceTableModel.getRowCount();
        int eventRowCount =  mEventSourceTableModel.getRowCount();

        // Without a map, GSAR allows one event row and STP allows one context row. Once that one
        // row exists, Add is disabled and Remove follows the selection.
        if(!mHasMap){
            if(mIsGSAR){
                 if(eventRowCount == 1){
                    mEventAddSourceButton.setEnabled(false);
                    if(mEventSourceTable.getSelectedRow() >= 0){
                        mEventRemoveButton.setEnabled(true);
                    } else{
                        mEventRemoveButton.setEnabled(false);
                    }
                } else{
                    mEventAddSourceButton.setEnabled(true); 
                }                   
            } else {
                if (contextRowCount == 1)
                {
                    mContextAddSourceButton.setEnabled(false);
                    if(mContextSourceTable.getSelectedRow() >= 0){
                        mContextRemoveButton.setEnabled(true);
                    } else{
                        mContextRemoveButton.setEnabled(false);
                    }
                }
                else
                {
                    mContextAddSourceButton.setEnabled(true);
                }
                // With no map only the STP context table is in use, so only its Associate and
                // Remove are switched on here.
                if (comp == mContextAddSourceButton && (newContextRowCount >=0 || mContextSourceTable.getSelectedRow()>= 0)){
                    mContextAssociateButton.setEnabled(true); 
                    mContextRemoveButton.setEnabled(true);
                }                
            }

        } else{
            // With a map, STP allows one row per table. For example, with one context row and no
            // event rows, context Add turns off and event Add stays on.
            if(!mIsGSAR){
                if (contextRowCount == 1)
                {
                    mContextAddSourceButton.setEnabled(false);
                    if(mContextSourceTable.getSelectedRow() >= 0){
                        mContextRemoveButton.setEnabled(true);
                    } else{
                        mContextRemoveButton.setEnabled(false);
                    }
                }
                else
                {
                    mContextAddSourceButton.setEnabled(true);
                }
                if (eventRowCount == 1)
                {
                    mEventAddSourceButton.setEnabled(false);
                    if(mEventSourceTable.getSelectedRow() >= 0){
                        mEventRemoveButton.setEnabled(true);
                    } else{
                        mEventRemoveButton.setEnabled(false);
                    }
                }
                else
                {
                    mEventAddSourceButton.setEnabled(true);
                }
            }else{
                // GSAR with a map has no row limit on either table.
                mEventAddSourceButton.setEnabled(true);
                mContextAddSourceButton.setEnabled(true);
            }
            // Enabling one table's row buttons disables the other's, so the Associate, Remove and
            // Validate buttons only ever act on the table the user touched last.
            if (comp == mContextAddSourceButton && (newContextRowCount >=0 || mContextSourceTable.getSelectedRow()>= 0)){
                mContextAssociateButton.setEnabled(true); 
                mContextRemoveButton.setEnabled(true);
                mEventRemoveButton.setEnabled(false);
                mEventAssociateButton.setEnabled(false); 
                mEventValidateButton.setEnabled(false); 
            }else
                if (comp == mEventAddSourceButton && (newContextRowCount >=0 || mEventSourceTable.getSelectedRow()>= 0)){
                    mEventAssociateButton.setEnabled(true); 
                    mEventRemoveButton.setEnabled(true);
                    mContextAssociateButton.setEnabled(false); 
                    mContextRemoveButton.setEnabled(false);
                    mContextValidateButton.setEnabled(false); 
                }
        }
    }

    /**
     * Checks the rows of the context table (associations, roles and source IDs)
     * and updates the context buttons accordingly.
     */
    public boolean enableNextButton()
    {        
        // This check also sets the context Add and Associate buttons as it goes. It returns false
        // for an empty context table, and otherwise reads roles, associations and source IDs from
        // the context table only.
        boolean enableNext = true;
      
        int contextCount = 0;
        int eventCount = 0;
        mContextAddSourceButton.setEnabled(true);
        STEMWizardDlg dlg = (STEMWizardDlg) mWizardDialog;
        boolean hasMap = dlg.getGeoRelationPage().hasMap();
        
        int size = mContextSourceTable.getRowCount(); 
        
        // With no rows, there is nothing for Associate to act on.
        if(size == 0){
            mContextAssociateButton.setEnabled(false);
            
            return false;
        }
        
        // GSAR without a map needs only a non-empty table.
        if(!hasMap && mIsGSAR){
            enableNext = mContextSourceTable.getRowCount() > 0;
        }else{
            // Otherwise GSAR needs at least two rows. Each row must have an association other than
            // blank or the placeholder, and roles are counted to check the mix.
            if(size < 2 && mIsGSAR)
                enableNext = false;
        
            if(enableNext){
                for(int i=0; i< size; i++) {  
                    ContextDataItem item = mContextSourceTableModel.getValue(i);  
                    String assoc = item.getDisplayMapString(); 
                    if(assoc.length() == 0 || assoc.equals(sMapAssocDefault)){
                        if(hasMap || !mIsGSAR){
                            enableNext = false;
                        }
                    }
                    if(!item.isRoleContext()){
                        eventCount++;
                    }else{
                        contextCount++;
                    }
                }
                // GSAR needs at least one row of each role. STP needs exactly one context-role row
                // and at most one event-role row, so roles {context, event} pass while {context,
                // context} fails.
                if(enableNext){
                    if(mIsGSAR){
                        if(eventCount > 0 && contextCount > 0){
                            enableNext = true;
                        }
                        else{
                            enableNext = false;
                        }
                    } else{
                        enableNext = contextCount == 1 && eventCount <= 1 ? true:false;
                    }
                }
            }
        }
        // Add is switched off once the mode's row limit is reached.
        if(!mIsGSAR){
            if(!mHasMap && mContextSourceTable.getRowCount() > 0){
                mContextAddSourceButton.setEnabled(false);
                mContextAssociateButton.setEnabled(true); 
            } else if(contextCount == 1 && eventCount == 1){
                mContextAddSourceButton.setEnabled(false);
            }
        } else{
            if(!mHasMap && size == 1){
                mContextAddSourceButton.setEnabled(false);
            }
        }
        
        //check if valid data source ID
        if(enableNext){
            // A source ID made only of spaces blocks Next here, because the ID is trimmed before
            // the check.
            for(int i=0; i< size && enableNext; i++) {  
                ContextDataItem item = mContextSourceTableModel.getValue(i); 
                String name = item.getSourceId();
                if(name.trim().length() == 0){
                    enableNext = false;
                    return false;
                }  
            }
        }
        
        return enableNext;
    }
    
    /**
     * Drives the wizard's Next button. With a map, GSAR needs rows in both tables and STP needs a
     * context row. Every row in both tables then needs an ID and a real association. Without a
     * map, GSAR checks only event IDs, and STP checks context IDs and associations.
     */
    public boolean canEnableNextButton(){
        int eventItemCount = mEventSourceTableModel.getRowCount();
        int contextItemCount = mContextSourceTable.getRowCount();
        if(eventItemCount == 0 && contextItemCount == 0){
            return false;
        }

        int minRequired = 0;
        // Example: GSAR with a map, one event row and two context rows, all with IDs and set
        // associations, returns true. Blank any one association and it returns false.
        if(mHasMap){
            if(mIsGSAR){
               if(eventItemCount == 0 || contextItemCount == 0){
                   return false;
               }
            } else{
                if(contextItemCount == 0){
                    return false;
                }
            }
            
            // An empty table passes isTableValid, so STP with a map and no event rows can still
            // proceed.
            if(!isTableValid(mEventSourceTableModel, true) || !isTableValid(mContextSourceTableModel, true)){
                return false;
            }
        } else{
            // Without a map the GSAR event rows need no association, because aboutToShowPanel and
            // the Add branch mark them associated with blank text.
            if(mIsGSAR){
               if(eventItemCount == 0){
                   return false;
               }
               if(!isTableValid(mEventSourceTableModel, false)){
                   return false;
               }
            } else{
               if(contextItemCount == 0){
                   return false;
               }
               if(!isTableValid(mContextSourceTableModel, true)){
                   return false;
               }              
            }

        }
        
        return true;
    }
    
    /**
     * Fails on the first row with an empty source ID or, when checkAssocation is set, one with
     * blank or placeholder association text. Unlike enableNextButton, the ID is not trimmed here,
     * so an ID of spaces passes.
     */
    private boolean isTableValid(ContextDataModel table, boolean checkAssocation){
        boolean isValid = true;
        int rows = table.getRowCount();
        for(int i=0; i< rows && isValid; i++) {  
            ContextDataItem item = table.getValue(i);    
            String desp = item.getDisplayMapString();
            String id =  item.getSourceId();

            // desp is the display association text, the same value column 3 shows.
            if(id.length() == 0 || (checkAssocation && (desp.length() == 0 || desp.equals(sMapAssocDefault)))){
                isValid = false;
                break;
            }
         }
        return isValid;
    }
    /**
     * STP always goes to its role page. GSAR goes to the merge page when there are two or more
     * event rows, and to its role page otherwise. The role pages keep their targets only when this
     * visit changed nothing.
     */
    public String getNextPage()
    {
        STEMWizardDlg dlg = (STEMWizardDlg) mWizardDialog;
        // The keep-target flag is set before the name is returned, so the next page already has it
        // when it is shown.
        if(dlg.getStepOnePage().isSTPSelected()){
            
            dlg.getSTPDefineRolePage().setKeepTarget(!mIsPageModified);
            
            return "STPDefineRolePage";
        }
        // For example, two event rows lead to MergeEventDataPage, while one event row leads to
        // GSARDefineRolePage.
        if(countEventData() > 1)
            return "MergeEventDataPage";
        else{
            
            dlg.getGSARDefineRolePage().setKeepTarget(!mIsPageModified);
            
            return "GSARDefineRolePage";
        }
    }
    
    public boolean isLastPage()
    {
        return false;
    }
    
    public boolean hasNextPage()
    {
        return true;
    }
    /**
     * Leaving backward always succeeds. It records the return for checkEmptyAssoc and tells the
     * geo relation page to keep its control settings and that it is being entered from this page.
     */
    public boolean validateOnBack(){
        mIsOnBack = true; 
        ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().setKeepControlSettings(true);
        
        ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().setFromDataSource(true);
        
        return true;
    }
    
    /**
     * Validate is offered only for a non-map row that has both data keys and map keys selected.
     * Associate is enabled for any row, and a negative row only disables Validate.
     */
    private void enableValidate(int row, ContextDataModel source){
        if(source == mContextSourceTableModel){
            if(row < 0){
                mContextValidateButton.setEnabled(false);
                return;
            }
            ContextDataItem item = source.getValue(row);
            
            Vector unmatched = item.getUnMatchedDataValues();
            Vector dKey = item.getSelectedDataKeys();
            Vector mKey = item.getSelectedMapKeys();
            // Map rows have no data-to-map key pair to match, so Validate stays off for them.
            if(item.getDataType() == DataType.MAP || dKey.size() == 0 || mKey.size() == 0){
                mContextValidateButton.setEnabled(false);   
            } else{
                mContextValidateButton.setEnabled(true); 
            }
            
            mContextAssociateButton.setEnabled(true);
        } else{
            if(row < 0){
                mEventValidateButton.setEnabled(false);
                return;
            }
            ContextDataItem item = source.getValue(row);
            
            Vector unmatched = item.getUnMatchedDataValues();
            Vector dKey = item.getSelectedDataKeys();
            Vector mKey = item.getSelectedMapKeys();
            if(item.getDataType() == DataType.MAP || dKey.size() == 0 || mKey.size() == 0){
                mEventValidateButton.setEnabled(false);   
            } else{
                mEventValidateButton.setEnabled(true); 
            }
            
            mEventAssociateButton.setEnabled(true);
        }
    }
    
    /**
     * Next depends only on canEnableNextButton, not on enableNextButton.
     */
    private void setNextFinishButtonState()
    {
        mWizardDialog.enableNext(canEnableNextButton());
    }

    /**
     * When isAdd is false, the map named mapfilename is dropped. A row matching column 0 is
     * removed from the context table first, otherwise from the event table, and if neither holds
     * it, from the list of known map items. When isAdd is true, a new map item is only created and
     * listed; it does not enter a table until the user adds it.
     */
    void updateTableFromMap(String mapName, String mapfilename, boolean isAdd, Vector<ISpssVariable> fields, String dataSource){
       // Column 0 of a map row shows its context source name, which for rows built here is
       // mapfilename.
       if(!isAdd){
           int row = -1;
           //delete map
           boolean removed = false;
           // row keeps its value across these searches, so the event-table delete below runs
           // only when nothing was removed from the context table.
           int num0 = mContextSourceTableModel.getRowCount();
           for(int i=0; i<num0; i++){
               Object obj = mContextSourceTableModel.getValueAt(i, 0); 
               if(obj.toString().equals(mapfilename)){
                   row = i;
                   break;
               }
           }
           if(row>=0){
               deleteOneRow(mContextSourceTable, mContextSourceTableModel, row);             
               removed = true;
           }
           if(!removed){
               num0 = mEventSourceTableModel.getRowCount();
               for(int i=0; i<num0; i++){
                   Object obj = mEventSourceTableModel.getValueAt(i, 0); 
                   if(obj.toString().equals(mapfilename)){
                       row = i;
                       break;
                   }
               }    
           }
           if(!removed && row>=0){
               deleteOneRow(mEventSourceTable, mEventSourceTableModel, row);  
               removed = true;
           }
           if(!removed){
               // The list is matched by context source name, the same value a map row shows in
               // column 0.
               for(int i=0; i< mDeletedMapDataList.size(); i++){
                   String fileUsed = mDeletedMapDataList.get(i).getContextDataSourceName();
                   if(mapfilename.equals(fileUsed)){
                       row =i; 
                       break;
                   }
               }
           }
           // Reaching here, row can only be an index from the list search, because a hit in either
           // table sets removed. The bounds check keeps the remove within the list.
           if(!removed && row>=0 && row< mDeletedMapDataList.size()){  
               mDeletedMapDataList.remove(row); 
           }
           
       } else{
           // Adding a map switches the page into map mode at once, before the next show re-reads
           // the flag.
           mHasMap = true;
           // The last four characters are stripped to form the source ID, so mapfilename must be
           // at least four characters long. For example, roads.shp gives roads, which addOneRow
           // turns into roads_1 before asking the wizard for a unique ID.
           String dataFile = mapfilename.substring(0, mapfilename.length()-4);
           addOneRow(dataFile, mapName, mapfilename, true, true, dataSource, DataType.MAP, fields, "", -1);
          
       }
    }
    
    /**
     * True only in STP mode with a time field set. validate sets that field to null.
     */
    boolean usingExisingDataSTP(){
        return !mIsGSAR && mTimeFieldVar != null;
    }
    
    /**
     * Set by validate in STP mode with a map and event rows, and cleared by setDefault.
     */
    boolean isKDETarget(){
        return mKDEVarTarget;
    }
    /**
     * This has a side effect: a non-null list gets the STP event source id inserted at index 0
     * before the time field is returned.
     */
    ISpssVariable getTimeField(Vector<String> odeVarTarget){
        if(odeVarTarget != null)
            odeVarTarget.add(0,mSTPEventSourceId);
        return  mTimeFieldVar;
    }
    
    /**
     * IDs come back in table row order, with any duplicates kept.
     */
    Vector<String> getAllContextDataID(){
        int num = mContextSourceTableModel.getRowCount();
        Vector<String> v = new Vector<String>();
        for(int i=0; i<num; i++){
            ContextDataItem item = mContextSourceTableModel.getValue(i);
            v.add(item.getSourceId());
        }
        return v;
    }
 
    Vector<String> getAllEventDataID(){
        int num = mEventSourceTableModel.getRowCount();
        Vector<String> v = new Vector<String>();
        for(int i=0; i<num; i++){
            ContextDataItem item = mEventSourceTableModel.getValue(i);
            v.add(item.getSourceId());
        }
        return v;
    }  
    
    /**
     * This is the spec captured at the last full show, not a fresh lookup.
     */
    String getCurrentActiveDataFile(){
        return mCurrentActiveDataFile;
    }

    /**
     * getNextPage uses this count to choose the merge page when two or more event rows exist.
     */
    int countEventData(){
        return mEventSourceTableModel.getRowCount();
    }
    
    /**
     * Only DATASET rows are compared, context table first and then event table. dataSetUID must be
     * non-null because equals is called on it.
     */
    boolean isOpenDatasetUsedInSTP(LocallyUniqueId dataSetUID){
        LocallyUniqueId id;
        boolean used = false;
        int num = mContextSourceTableModel.getRowCount();
        for(int i=0; i<num;i++){
            ContextDataItem item = mContextSourceTableModel.getValue(i);
            // Rows of other types are skipped by the continue, so id is only read after it has
            // been assigned.
            if(item.getDataType() == DataType.DATASET)
                id = item.getDatasetUID();
            else
                continue;
            
            if(dataSetUID.equals(id)){
                used = true;
                break;
            }
        }

        if(!used){
            num = mEventSourceTableModel.getRowCount();
            for(int i=0; i<num;i++){
                ContextDataItem item = mEventSourceTableModel.getValue(i);
                if(item.getDataType() == DataType.DATASET)
                    id = item.getDatasetUID();
                else
                    continue;
                
                if(dataSetUID.equals(id)){
                    used = true;
                    break;
                }
            }            
        }

        return used;
    }
    
    /**
     * Maps each context row's source ID to its variables with the coordinate fields removed. A row
     * whose variables cannot be found is left out, and a repeated ID keeps only the last row's
     * list.
     */
    Hashtable<String, Vector<ISpssVariable>> getAllContextDataFields(){
        int num = mContextSourceTableModel.getRowCount();
        Hashtable<String, Vector<ISpssVariable>> hb = new Hashtable<String, Vector<ISpssVariable>>();
        for(int i=0; i<num; i++){
            ContextDataItem item = mContextSourceTableModel.getValue(i);
            // Passing false strips the X, Y and Z coordinate fields.
            Vector<ISpssVariable> IVs = getSpssVarFromData(item ,false);
            if(IVs != null){
                hb.put(item.getSourceId(), IVs);
            }
        }
        return hb;
    }
    
    Hashtable<String, Vector<ISpssVariable>> getAllEventFields(){
        int num = mEventSourceTableModel.getRowCount();
        Hashtable<String, Vector<ISpssVariable>> hb = new Hashtable<String, Vector<ISpssVariable>>();
        for(int i=0; i<num; i++){
            ContextDataItem item = mEventSourceTableModel.getValue(i);
            Vector<ISpssVariable> IVs = getSpssVarFromData(item, false);
            if(IVs != null){
                hb.put(item.getSourceId(), IVs);
            }
        }
        return hb;
    }  
    
    /**
     * Keeps all fields, including coordinates.
     */
    private Vector<ISpssVariable> getSpssVarFromData(ContextDataItem item){
        return getSpssVarFromData(item, true);
    }
    
    /**
     * Loads an item's variables on first use and caches them on the item. MAP items read their dbf
     * field info. FILE items read dbf info or open the file, which may prompt for a password.
     * DATASET items copy from an open data window. When needCoord is false, a filtered copy
     * without the coordinate fields is returned and the cache keeps the full list.
     */
    private Vector<ISpssVariable> getSpssVarFromData(ContextDataItem item, boolean needCoord){
        Vector<ISpssVariable> ISPSSVars = item.getSpssVars();
        // The item's list must be non-null, since its size is read. A non-empty list is returned
        // without reloading.
        if(ISPSSVars.size() == 0){
            Vector<VariableBlock> vars = null; 
            ContextDataItem.DataType type = item.getDataType();
            // MAP and FILE items both try dbf field info first. Only FILE items fall back to
            // opening the data file.
            if(type == ContextDataItem.DataType.MAP){
                vars = item.getVarInfoFromdbf();
            }else if (type == ContextDataItem.DataType.FILE){
                vars = item.getVarInfoFromdbf();
                if(vars == null || vars.size() == 0){
                    DocUtil.DataEncryptionTestResults res = null;
                    String fileName = item.getDataSourceFullName();
                    // The parent frame owns any password dialog. If the test reports that it
                    // cannot continue, vars stays null and the item gets no variables from it.
                    res =  DocUtil.testOpenEncryptedData(getParentFrame(), fileName);
                    if(res.isCanContinue()){
                        vars = res.getVarBlocks();
                    }
                }
            }
            // For DATASET items vars is never set above, so the else branch below is the one that
            // fills them.
            if(vars != null && vars.size() > 0){
                ISPSSVars = new Vector<ISpssVariable>();
                for(VariableBlock var : vars){
                     // transfer info into  ISPSSVars
                     ISpssVariable ISPSSVar = new SpssVariable();
                     ISPSSVar.setName(var.getVarName());
                     ISPSSVar.setMeasurementLevel(var.getVarLevel());
                     ISPSSVar.setLabel(var.getVarLabel());   
                     
                     FormatType ft = FormatType.fromInteger(var.getFormatType());
                     SPSS_Format sf = new SPSS_Format();
                     sf.setFormatType(ft);
                     ISPSSVar.setFormat(sf);
                     
                     ISPSSVar.setType((short)var.getDiType());
                     // Each converted variable gets a fresh id from the shared generator, so
                     // reloading the same file yields new ids.
                     ISPSSVar.setId(sIdGenerator.next());
                     
                     ISPSSVars.add(ISPSSVar);
                }
            }       else if (type == ContextDataItem.DataType.DATASET){
                ISPSSVars = getVarsFromDataset(item.getDataSourceFullName(), item.getDatasetUID());
            }                  
            
            // The result is cached even when it is null, which happens for a DATASET whose window
            // was not found.
            item.setSpssVars(ISPSSVars);
        }
        
        
        //Remove the coordinate field
        if(!needCoord){
            // Filtering runs only when an X coordinate is set. Z is excluded only when it is
            // non-empty, so fields x, y, v with X=x and Y=y give [v].
            String coordX = item.getCoordinateXVar();
            String coordY = item.getCoordinateYVar();
            String coordZ = item.getCoordinateZVar();
            if(coordX.length() > 0){
                Vector<ISpssVariable> tmp = new Vector<ISpssVariable>();
                for(Iterator<ISpssVariable> i = ISPSSVars.iterator(); i.hasNext();){
                    ISpssVariable v = i.next();
                    String name = v.getName();
                    // The filter builds a new vector, so the cached list on the item keeps all
                    // fields.
                    if(!name.equals(coordX) && !name.equals(coordY)){
                        if(coordZ.length() <= 0 || !name.equals(coordZ)){
                            tmp.add(v);
                        }
                    }
                }
                return tmp;
            }
        }
        
        return ISPSSVars;
    }
    
    /**
     * Finds the open data window for a dataset, either by absolute file path or, when fileName is
     * empty, by dataset id. Its variables are copied in column order. It returns null when no data
     * window is open.
     */
    private Vector<ISpssVariable> getVarsFromDataset(String fileName, LocallyUniqueId uid){
        Vector<ISpssVariable> vars = null;
        ISpssDataSrc dataSource = null;
        SpssFrame[] frames =  SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
        for(SpssFrame f : frames){
            DocType t = f.docType();
            // Only data-editor documents hold datasets, so other document types are skipped.
            if(t.equals(DocType.DE_DOC)){
                File currentDocFile = f.getCoreDocument().getFileSpec();
                // A window whose file path equals fileName wins immediately.
                if(currentDocFile != null && currentDocFile.getAbsolutePath().equals(fileName)){
                    dataSource = ((DataFrame)f).getDataSource();
                    break;
                } else if (fileName.length()== 0 && uid != null){
                    // Unsaved datasets have no path, so they are matched by dataset id instead.
                    dataSource = ((DataFrame)f).getDataSource();
                    LocallyUniqueId dataSetId = dataSource.getDataSetId();
                    if(dataSetId.equals(uid)){
                        break;          
                    }
                }
            }
        }
        // Variables are copied in column order, so index n matches the data source's column n.
        if(dataSource != null){
            int count = dataSource.columnCount();
            vars = new Vector<ISpssVariable>();
            for(int n=0; n<count; n++){
                 ISpssVariable v = dataSource.getVariable(n);
                 vars.add(n, v);
            }
        }
           
        return vars;
    }
    
    /**
     * Prefers the wizard's parent window when it is a JFrame, and otherwise falls back to the last
     * active frame.
     */
    protected JFrame getParentFrame()
    {
        JFrame frame = null;
        Container container = mWizardDialog.getParent();
        if (container instanceof JFrame)
        {
            frame = (JFrame)container;
        }
        else
        {
            frame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
        }
        
        return frame;
    }
    
    protected void aboutToHidePanel(){
        super.aboutToHidePanel();

    }
    
    /**
     * Event rows come first, followed by the context rows when included is true. The items
     * themselves are shared, not copied.
     */
    public Vector<ContextDataItem> getDataSourceList(boolean included){
        Vector<ContextDataItem> list = new Vector<ContextDataItem>();
        for(int i=0; i<mEventSourceTableModel.getRowCount(); i++){
            ContextDataItem item = mEventSourceTableModel.getValue(i);
            list.add(item);
        }
        if(included){
            for(int j=0; j<mContextSourceTableModel.getRowCount(); j++){
                ContextDataItem item = mContextSourceTableModel.getValue(j);
                list.add(item);
            }
        }
        return list;
    }
    /**
     * Only role index 0 counts as the event role.
     */
    public boolean isEvent(String role){
        if(role.equals(mRoleString[0]))
            return true;
        return false;
    }
 
    /**
     * Tab order runs through the instructions, then the context buttons, table and info, then the
     * event buttons, table and info. The wizard appends its own buttons before the policy is
     * built.
     */
    private void setTabTraversalOrder(){
        Vector<Component> comps = new Vector<Component>(16);

        comps.add(mCommonInfoText);

        comps.add(mContextAddSourceButton);
        comps.add(mContextRemoveButton);
        comps.add(mContextAssociateButton);
        comps.add(mContextValidateButton);
        comps.add(mContextSourceTable);
        comps.add(mContextInfoTextArea);
        
        comps.add(mEventAddSourceButton);
        comps.add(mEventRemoveButton);
        comps.add(mEventAssociateButton);
        comps.add(mEventValidateButton);
        comps.add(mEventSourceTable);
        comps.add(mEventInfoTextArea);
        
        // The wizard returns the list with its base buttons added, and the policy is built from
        // that list.
        comps = ((STEMWizardDlg)mWizardDialog).addBaseWizardTabTraversal(comps);
        
        mPolicy = new DialogFocusTraversalPolicy(comps, false);
    }
    
    /**
     * Returns an empty GridBag panel, so init adds no header.
     */
    private JPanel setupPageHeader() {
        JPanel panel = new JPanel(new GridBagLayout());
        return panel;
    }
    
    /**
     * Brings association cells in line with the current map state when returning to this page.
     * With a map, blank text becomes the placeholder and the row is marked unassociated. Without a
     * map, the text is cleared and every row is marked associated.
     */
    private void checkEmptyAssoc(){
        ContextDataItem item;
        int num = mContextSourceTableModel.getRowCount();
        boolean hasContext = false;
        for(int i=0; i<num; i++){
            item = mContextSourceTableModel.getValue(i);
            String s = item.getDisplayMapString();
            // A row with real association text keeps it, and a row showing the placeholder is left
            // as it is.
            if(mHasMap && s.length() == 0){
                item.setDisplayMapString(sMapAssocDefault);
                // Column 2 is the association status and column 3 is the association text.
                mContextSourceTableModel.setValueAt(false, i, 2);
                mContextSourceTableModel.setValueAt(sMapAssocDefault, i, 3);
            }
            // Without a map no association is needed, so every row counts as set.
            if(!mHasMap){
                item.setDisplayMapString("");
                mContextSourceTableModel.setValueAt(true, i, 2);
                if(!hasContext)
                    hasContext = item.isRoleContext();
            }
        }        

    }

    /**
     * Builds a role combo box whose listener acts on the context table's editing row. Choosing
     * combo index 2 disables Associate, and any other choice enables it. The listener then updates
     * the row, refreshes Next and returns focus to the role cell.
     */
    private void setupRoleColumn(){
        JComboBox comboBox = new JComboBox(mRoleString);
        comboBox.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                if(e.getSource() instanceof JComboBox){
                    JComboBox  box = (JComboBox) e.getSource();
                    // The editing row is -1 when no cell is being edited, and the per-row updates
                    // below are then skipped.
                    int row = mContextSourceTable.getEditingRow(); 
                    String role = box.getSelectedItem().toString();
                    if(box.getSelectedIndex() == 2){
                        mContextAssociateButton.setEnabled(false);
                    }else{
                        mContextAssociateButton.setEnabled(true);
                    }
                    if(row>= 0){
                        ContextDataItem item = mContextSourceTableModel.getValue(row);
                        if(mHasMap && !mIsGSAR && (role.equals(mRoleString[0]) || role.equals(mRoleString[1]))){
                            int num = checkExistingEvent(role);
                            if(num >= 0 && row != num){
                                String msg = String.format(ComponentState.getSPSSLocale(), mWizardDialog.getResString("IDS_STEM_EXISTING_DATA_SOURCE_ROLE"), role, mContextSourceTableModel.getValue(num).getSourceId());
                                
                                 if(SpssAlertOptionPane.showConfirmDialog(mWizardDialog, msg,  VersionInfo.getAppVersionString(),SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION){
                                    mContextSourceTableModel.setValueAt(role, row, 2);
                                    mContextSourceTableModel.setValueAt(mRoleString[2], num, 2);
                                 }
                            }
                        }else{
                            mContextSourceTableModel.setValueAt(role, row, 2);
                        }
                        
                        if(!role.equals(mRoleString[2]) && mHasMap){
                            if(item.getDisplayMapString().length() != 0 && !item.getDisplayMapString().equals(sMapAssocDefault)){
                                mContextSourceTableModel.setValueAt(true, row, 3);
                            } else{
                                mContextSourceTableModel.setValueAt(false, row, 3);
                            }
                        } else{
                            mContextSourceTableModel.setValueAt(true, row, 3);  
                        }
                        // In GSAR mode with a map, a row given the event role shows the shared
                        // event ID, while other roles show the row's own source ID.
                        if(mIsGSAR && mHasMap){
                            if(role.equals(mRoleString[0])){ // make the name as default gsar id
                                item.setDisplayID(sGSAREventID);
                            } else{// make the name as actual data source
                                item.setDisplayID(item.getSourceId());
                            }
                        }
                        setNextFinishButtonState();
                        // Editing is stopped before the selection is reset, so the combo editor
                        // does not stay active over the cell.
                        if(mContextSourceTable.getCellEditor() != null)
                            mContextSourceTable.getCellEditor().stopCellEditing();
                        mContextSourceTable.requestFocusInWindow();
                        mContextSourceTable.setRowSelectionInterval(row, row);
                        mContextSourceTable.setColumnSelectionInterval(2, 2);
                    }
                }
                
            }
        });
        new ComboBoxEditor(comboBox);
    }
    
    private int checkExistingEvent(String role){
        int row = -1;
        for(int i=0; i<mContextSourceTableModel.getRowCount(); i++){
            ContextDataItem item = mContextSourceTableModel.getValue(i);

        }
        return row;
    }
    

    /**
     * Loads all resource strings and builds both tables and all eight buttons, each with this page
     * as its listener. The two tables share one header array and get the same renderers and column
     * widths, but only the context table gets the source-ID editor.
     */
    private void initVars(){
        // This overwrites the static default for every instance.
        sGSAREventID = mWizardDialog.getResString("IDS_STEM_FIELDS_SOURCE_EVENT_DATA_ID");
        
        sMapAssocDefault = mWizardDialog.getResString("IDS_STEM_CONTEXT_DATA_MAP_ASSOC_DEFAULT");
        mAssocKeyStr = mWizardDialog.getResString("IDS_STEM_ASSOC_DISPLAY_KEY");       
        String[] subHeader = mWizardDialog.getResStringArray("IDS_STEM_DATA_MAP_ASSOC_SUB_TABLE_HEADER");
        // Index 0 labels the data keys and index 1 the map keys. processAssocateAction shows them
        // with a colon appended.
        mAssocDataKeyStr = subHeader[0]+":";
        mAssocMapKeyStr = subHeader[1]+":";
        
        //The General Information Panel Displays Instructions
        mTextInfoCommon = mWizardDialog.getResString("IDS_STEM_STEM_HELP_INFOR_TEXT");
        mCommonInfoText = new FocusableTextArea(mTextInfoCommon, null);
        mCommonInfoText.setRows(3);
                
        // Data source Panel Components
        mContexInfoStrGSAR = mWizardDialog.getResString("IDS_STEM_GSAR_CONTEXT_INFOR_TEXT");
        mContextInfoStrSTP = mWizardDialog.getResString("IDS_STEM_STP_CONTEXT_INFOR_TEXT");
        // The context and event info areas both start with the GSAR context text. aboutToShowPanel
        // replaces it with the text for the current mode.
        mContextInfoTextArea = new FocusableTextArea(mContexInfoStrGSAR, null);  
        
        // Each button is built from a ToggleButtonAction that takes its label from a resource key,
        // and the page itself handles its clicks.
        ToggleButtonAction mContextAddSourceAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_FIELDS_ADD_BUTTON_LABEL");
        mContextAddSourceButton = new JButton(mContextAddSourceAction);
        mContextAddSourceButton.addActionListener(this);
  
        ToggleButtonAction mContextValidateAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_FIELDS_VALIDATE_BUTTON_LABEL");
        mContextValidateButton = new JButton(mContextValidateAction);
        mContextValidateButton.addActionListener(this);   
        
        ToggleButtonAction mContextAssociateAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_FIELDS_ASSOCIATE_BUTTON_LABEL");
        mContextAssociateButton = new JButton(mContextAssociateAction);
        mContextAssociateButton.addActionListener(this);  
        
        ToggleButtonAction mContextDeleteAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_FIELDS_DELETE_BUTTON_LABEL");
        mContextRemoveButton = new JButton(mContextDeleteAction);
        mContextRemoveButton.addActionListener(this);  
        
        //Construct the table source  
        String[] tableHeader = mWizardDialog.getResStringArray("IDS_STEM_FIELDS_SOURCE_TABLE_HEADER_ARRARY");
        // A single header array is passed to both models, so the two tables have the same column
        // count and names.
        mContextSourceTableLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_FIELDS_SOURCE_TABLE_LABEL");
        mContextSourceTableModel = new ContextDataModel(tableHeader);
        mContextSourceTable = new PlainTable(mContextSourceTableModel);
        mContextSourceTable.addMouseListener(new MouseAdapter()
        {
            // A click on a row enables that table's row buttons. With a map or in STP mode it also
            // refreshes Validate. A left double-click on column 3 opens the association dialog,
            // but only while Associate is enabled.
            public void mouseClicked(MouseEvent e) {
                int col = mContextSourceTable.getSelectedColumn();
                int row = mContextSourceTable.getSelectedRow();
                if(row >= 0){
                    enableButtonControls(mContextAddSourceButton, row);
                }
                
                // GSAR without a map has no context table in use, so association is not offered
                // there.
                if(mHasMap || !mIsGSAR){
                    if(row >= 0){
                        enableValidate(row, mContextSourceTableModel);
                    }
                    // This test uses getSelectedRow, so a double-click opens the dialog for the
                    // selected row.
                    if(col == 3 && e.getButton() == MouseEvent.BUTTON1 && e.getClickCount()==2 && mContextAssociateButton.isEnabled()){
                        runAssociateSub(row, mContextSourceTableModel);
                    }
                }
    
            }
        });
        mContextSourceTable.setPreferredScrollableViewportSize(new Dimension(450, 300));
        mContextSourceTable.setRowHeight(22);
        // Row and column selection are both allowed under single selection, so one cell is
        // selected at a time.
        mContextSourceTable.setColumnSelectionAllowed(true);
        mContextSourceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mContextSourceTable.setRowSelectionAllowed(true);
        mContextSourceTable.getTableHeader().setReorderingAllowed(false);
        mContextSourceTable.getTableHeader().setResizingAllowed(true);
        mContextSourceTable.setGridColor(Color.darkGray);
        mContextSourceTable.getTableHeader().setReorderingAllowed(false);
        mContextSourceTableLabel.setLabelFor(mContextSourceTable);

        // Columns 0 and 3 are shown as read-only text, and column 2 shows the association status
        // icon.
        TableCellRenderer renderer = new UnEditableCellTextRenderer();
        mContextSourceTable.getColumnModel().getColumn(0).setCellRenderer(renderer);
        mRoleString = mWizardDialog.getResStringArray("IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_ARRARY");
        
        StatusRenderer statusRederer = new StatusRenderer();
        mContextSourceTable.getColumnModel().getColumn(2).setCellRenderer(statusRederer);
        mContextSourceTable.getColumnModel().getColumn(3).setCellRenderer(new UnEditableCellTextRenderer());
        
        // Only the context table's column 1 gets this editor. ContextDataModel allows editing of
        // that column only for context-role rows.
        TableColumn colSourceID = mContextSourceTable.getColumnModel().getColumn(1);
        StringTextField textEditor = new StringTextField();
       
        // This editor's isValid flag is what validate checks.
        mSourceIDCellEditor = new SpssVariableNameCellEditor(textEditor, mContextSourceTable);
        colSourceID.setCellEditor(mSourceIDCellEditor);
        
        // The width fractions sum to 1.0. The narrow 5% column holds the status icon.
        STEMUtil.setupColumnWidths(mContextSourceTable, new double[]{0.35, 0.20, 0.05, 0.40});

        // Event data source Panel Components
        mEventInfoStrGSAR = mWizardDialog.getResString("IDS_STEM_GSAR_EVNET_INFOR_TEXT");
        mEventInfoStrSTP = mWizardDialog.getResString("IDS_STEM_STP_POINT_DENSITY_INFOR_TEXT");
        // The initial text is a placeholder. aboutToShowPanel sets the event text for the current
        // mode.
        mEventInfoTextArea = new FocusableTextArea(mContexInfoStrGSAR, null);  
        
        ToggleButtonAction mEventAddSourceAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_FIELDS_EVNET_ADD_BUTTON_LABEL");
        mEventAddSourceButton = new JButton(mEventAddSourceAction);
        mEventAddSourceButton.addActionListener(this);
  
        ToggleButtonAction mEventValidateAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_FIELDS_EVNET_VALIDATE_BUTTON_LABEL");
        mEventValidateButton = new JButton(mEventValidateAction);
        mEventValidateButton.addActionListener(this);   
        
        ToggleButtonAction mEventAssociateAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_FIELDS_EVNET_ASSOCIATE_BUTTON_LABEL");
        mEventAssociateButton = new JButton(mEventAssociateAction);
        mEventAssociateButton.addActionListener(this);  
        
        ToggleButtonAction mEventDeleteAction = new ToggleButtonAction(mWizardDialog, "IDS_STEM_FIELDS_EVNET_DELETE_BUTTON_LABEL");
        mEventRemoveButton = new JButton(mEventDeleteAction);    
        mEventRemoveButton.addActionListener(this);  
        
        //Construct the table source  
        mEventSourceTableLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_FIELDS_EVNET_SOURCE_TABLE_LABEL");
        mEventSourceTableModel = new ContextDataModel(tableHeader);
        mEventSourceTable = new PlainTable(mEventSourceTableModel);
        mEventSourceTable.addMouseListener(new MouseAdapter()
        {
            // The event table offers Validate and double-click association only when a map exists.
            public void mouseClicked( MouseEvent e) {
            	int col = mEventSourceTable.getSelectedColumn();
            	int row = mEventSourceTable.getSelectedRow();
            	if(row >= 0){
            	    enableButtonControls(mEventAddSourceButton, row);
            	}
            	
            	if(mHasMap){
                	if(row >= 0)
                	    enableValidate(row, mEventSourceTableModel);
                	
                    if(col == 3 && e.getButton() == MouseEvent.BUTTON1 && e.getClickCount()==2 && mEventAssociateButton.isEnabled()){
                        runAssociateSub(row, mEventSourceTableModel);
                    }
                	           	    
            	} 
            }            
        });
        mEventSourceTable.setPreferredScrollableViewportSize(new Dimension(450, 300));
        mEventSourceTable.setRowHeight(22);
        mEventSourceTable.setColumnSelectionAllowed(true);
        mEventSourceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mEventSourceTable.setRowSelectionAllowed(true);
        mEventSourceTable.getTableHeader().setReorderingAllowed(false);
        mEventSourceTable.getTableHeader().setResizingAllowed(true);
        mEventSourceTable.setGridColor(Color.darkGray);
        mEventSourceTable.getTableHeader().setReorderingAllowed(false);
        mEventSourceTableLabel.setLabelFor(mEventSourceTable);

        renderer = new UnEditableCellTextRenderer();
        mEventSourceTable.getColumnModel().getColumn(0).setCellRenderer(renderer);
        mRoleString = mWizardDialog.getResStringArray("IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_ARRARY");
        
        statusRederer = new StatusRenderer();
        mEventSourceTable.getColumnModel().getColumn(2).setCellRenderer(statusRederer);
        mEventSourceTable.getColumnModel().getColumn(3).setCellRenderer(new UnEditableCellTextRenderer());
        
        STEMUtil.setupColumnWidths(mEventSourceTable, new double[]{0.35, 0.20, 0.05, 0.40});  
    }

    /**
     * Reacts only to UPDATE events from the context model while this page is the current wizard
     * page. A duplicate source ID disables Next, shows a warning and selects the ID cell. A unique
     * ID that DialogUtil.checkNewVarName accepts refreshes Next.
     */
    public void tableChanged(TableModelEvent e){
        Object source = e.getSource();
        if(e.getType() == TableModelEvent.UPDATE && source == mContextSourceTableModel && mWizardDialog.getWizardModel().getCurrentPage() == this){
            int row = e.getFirstRow();
            // The model signals every change with fireTableDataChanged, whose event starts at row
            // 0. The check therefore uses row 0, and it returns here when the table is empty.
            if(mContextSourceTableModel.getValue(row) == null)
                return;
            String value = mContextSourceTableModel.getValue(row).getSourceId();
            // An empty ID is neither reported nor allowed to refresh Next, because the warning
            // path requires a non-empty value.
            boolean isValid = isValidDataSourceID(row, value);
            if(value.length() > 0 ){
                 if(!isValid){
                     mWizardDialog.enableNext(false);
                     String msg = mWizardDialog.getResString("IDS_STEM_CONTEXT_DATA_DUPLICATE_ID");
                     SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, VersionInfo.getAppVersionString());
                     mContextSourceTable.setRowSelectionInterval(row, row);
                     mContextSourceTable.setColumnSelectionInterval(1, 1);
                 } else if(DialogUtil.checkNewVarName(mWizardDialog,null, value)){
                     setNextFinishButtonState();
                 }
            
             }
        }
    }
    
    /**
     * Returns false for an empty value, or when any other context row already has the same source
     * ID. For example, the IDs [a, b] with value "a" at row 1 give false, while the same value at
     * row 0 gives true.
     */
    private boolean isValidDataSourceID(int currentRow, String value){
        boolean ok = true;
        if(value.length()>0){
            for(int i=0; i<mContextSourceTableModel.getRowCount(); i++){
                if(i != currentRow){
                   ContextDataItem item = mContextSourceTableModel.getValue(i);
                   if(value.equals(item.getSourceId())){
                       ok = false;
                       return ok;
                   }
                }
            }            
        }    
        else
            ok = false;
        
        return ok;
    }
    /**
     * Restores default flags: Validate disabled on both tables, the STP results cleared, and the
     * back and keep-settings flags reset. It does not change table rows.
     */
    private void setDefault(){
        mContextValidateButton.setEnabled(false);
        mEventValidateButton.setEnabled(false);
        mIsOnBack = false;
        mIsOnBack = false;
        mTimeFieldVar = null;
        mKDEVarTarget = false;
        mUseExisting = null;
        
        mKeepSettings = false;
    }
    
    /*
     * Creates a data source item; map items are kept in the list of map data sources.
     */
    public void addOneRow(String sourceId, String sourceName,  String contextSourceName, boolean isAssoSet, boolean isContext, String mapId, DataType type, Vector<ISpssVariable> fields, String keyString, int newRow){
        // Map IDs get a _1 suffix before the wizard makes them unique, so roads becomes roads_1 or
        // a further variant if that ID is already in use.
        if(type == DataType.MAP){
            sourceId = sourceId+"_1";
        }
        String uniqueId = ((STEMWizardDlg)mWizardDialog).findUniqueId(sourceId);
        // An item with an empty source name takes its unique ID as its context source name.
        if(sourceName.length() == 0)
            contextSourceName = uniqueId;
        ContextDataItem item = new ContextDataItem(uniqueId, sourceName, contextSourceName, isAssoSet, isContext, mapId, type, keyString);
        // A source that names the active data file is tied to the active dataset id.
        if(sourceName.equals(mCurrentActiveDataFile)){
           item.setDatasetUID(SpssMgr.getSpssMgr().getActiveClientDatasetId()); 
        }
        // A map item with no key string gets the default context key. It is marked as associated
        // by keys, with the key prefix followed by that key's name as its display text.
        if(type == DataType.MAP){
            if(fields != null)
                item.setSpssVars(fields);
            if(keyString.length() == 0){
                Vector<String> keys = new Vector<String>();
                keys.add(((STEMWizardDlg)mWizardDialog).getGeoRelationPage().sDefaultContextKeyName);
                item.setKeyList(keys);
                item.setAssocType(ContextDataItem.AssocType.KEYS);
                item.setDisplayMapString(mAssocKeyStr+((STEMWizardDlg)mWizardDialog).getGeoRelationPage().sDefaultContextKeyName);
                item.setAssocSetStatus(true);
            }
        } else if(type == DataType.DATASET && !mHasMap && mIsGSAR &&  keyString.length() == 0){
            // For a GSAR dataset without a map and with no key string, no association is needed,
            // so the row counts as set.
            item.setAssocSetStatus(true);
        }
        
        // Map items go into the list of known map data so the add dialog can offer them.
        if(type == DataType.MAP){
           mDeletedMapDataList.add(item);
        }
        
    }
    
    /**
     * Lists an already built map item so the add dialog can offer it, without adding it to a
     * table.
     */
    void addOneDBFDataSource(ContextDataItem item){
        mDeletedMapDataList.add(item);
    }
     
    /**
     * Inserts at newRow when it is 0 or more, otherwise appends, then selects the new row. newRow
     * must not exceed the row count.
     */
    public void addOneRow(ContextDataItem item, int newRow, JTable table, ContextDataModel model){
        int index = model.getRowCount()-1;
        // In STP mode, context Associate is disabled when the table already holds the limit before
        // the add: 2 rows with a map, 1 without. For example, without a map and one row present,
        // index+1 is 1, which reaches the limit of 1.
        int limitNum = 2;
        if(!mHasMap)
            limitNum = 1;
        if(!mIsGSAR && index+1 >= limitNum)
            mContextAssociateButton.setEnabled(false);
        
        int focusIndex;
        if(newRow >= 0){
            model.insertRow(newRow, item);
            focusIndex = newRow;
        }
        else{
            model.addRow(item);
            focusIndex = model.getRowCount()-1;
        }
        // Setting the table's own model again makes the table rebuild its view of the rows before
        // the selection below.
        table.setModel(model);
        
        // The new row is selected so the row buttons and focus code can act on it.
        table.setRowSelectionInterval(focusIndex, focusIndex);

    }
    
    /**
     * Routes a restored item to the context table or the event table by its role.
     */
    void addOneItemFromMapSpec(ContextDataItem item, int newRow){
        boolean isContext = item.isRoleContext();
        if(isContext){
            addOneRow(item, newRow, mContextSourceTable, mContextSourceTableModel);
        } else{
            addOneRow(item, newRow, mEventSourceTable, mEventSourceTableModel);
        }
    }
    
    /**
     * Returns sourceId with _1 appended when either table already has that ID, and sourceId
     * unchanged otherwise. For example, with a row whose ID is roads, the input roads gives
     * roads_1.
     */
    String findDataSourceName(String sourceId){
        for(int i=0; i<mContextSourceTable.getRowCount(); i++){
            String tmp = mContextSourceTableModel.getValue(i).getSourceId();
            if(sourceId.equals(tmp)){
                return sourceId + "_1";
            }
        }
        for(int i=0; i<mEventSourceTable.getRowCount(); i++){
            String tmp = mEventSourceTableModel.getValue(i).getSourceId();
            if(sourceId.equals(tmp)){
                return sourceId + "_1";
            }
        }
        return sourceId;
    }
    /**
     * A negative row means the table's selected row, and nothing happens if no row is selected.
     * After the removal, the row now at the same index is selected, or the previous row if the
     * last one was deleted.
     */
    private void deleteOneRow(JTable table, ContextDataModel model, int row){   
        int delRow =row;
        if(row <0){
            delRow = table.getSelectedRow();  
        }
        if(delRow < 0)
            return;
        ContextDataItem item = model.getValue(delRow); 
        
        model.removeRow(delRow);

        // For example, deleting row 2 of three rows leaves two rows, so row 1 is selected instead.
        if(delRow < table.getRowCount()){
            table.requestFocusInWindow();
            table.setRowSelectionInterval(delRow, delRow);
            table.setColumnSelectionInterval(3, 3);
        } else if(delRow-1 >= 0){
            table.requestFocusInWindow();
            table.setRowSelectionInterval(delRow-1, delRow-1);
            table.setColumnSelectionInterval(3, 3);
        }
        // With no row left to select, only Add is useful, so focus moves to the Add button.
        if(table.getSelectedRowCount() == 0){
            if(table == mContextSourceTable){
                mContextRemoveButton.setEnabled(false);
                mContextAddSourceButton.setEnabled(true);
                mContextAssociateButton.setEnabled(false);
                mContextAddSourceButton.requestFocusInWindow();
            }else{
                mEventRemoveButton.setEnabled(false);
                mEventAddSourceButton.setEnabled(true);
                mEventAssociateButton.setEnabled(false);
                mEventAddSourceButton.requestFocusInWindow();
            }
        }
    }

    /**
     * Matches the row's data keys against its map's keys through SysFileProxy, stores the
     * unmatched values and the matched count on the item, and shows the results dialog. It returns
     * false on a backend error or when the user declines to continue past many unmatched values.
     */
    private boolean callBackend(ContextDataItem item){
        boolean ok = true;

        // The shape file path comes from the geo relation page using the row's map id.
        String fullName = ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().getShpFilePath(item.getMapAssocId());
           
        // The key list is joined for display with a trailing separator, so [STATE, COUNTY] gives
        // STATE;COUNTY;.
        Vector<String> mapKeys = item.getSelectedMapKeys();
        String MapInterpretation = "";
        for(int i=0; i<mapKeys.size(); i++){
            MapInterpretation += mapKeys.get(i)+";";
        }
        
        LocallyUniqueId dataUID = null;
        String dataFileSpec = "";
        Vector<String> dataKeys;
        DataType type = item.getDataType();
        // Only DATASET items pass a dataset id. Other types are identified by their file spec
        // alone.
        if(type == DataType.DATASET){
            dataUID = item.getDatasetUID();
        } 

        dataFileSpec = item.getDataSourceFullName();
        dataKeys   = item.getSelectedDataKeys();
        String DataInterpretation = "";
        for(int i=0; i<dataKeys.size(); i++){
            DataInterpretation += dataKeys.get(i)+";";
        }
        
        Vector<Vector<String>> unMatchedMapValues = new Vector<Vector<String>>();    
        Vector<Vector<String>> unMatchedDataValues = new Vector<Vector<String>>();
        Vector<Integer> matchedDataValues = new Vector<Integer>();
        
        // The last three vectors are output arguments that the call fills with unmatched map
        // values, unmatched data values and the matched count.
        ASMapsError err = SysFileProxy.getSysFileProxy().matchShapeKeys(fullName, mapKeys, dataUID, dataFileSpec, dataKeys, 2001, unMatchedMapValues, unMatchedDataValues, matchedDataValues);
        
        // On error the backend's message and explanation are shown together, and nothing is stored
        // on the item.
        if(err.getHasError()){
            String msg = err.getMessage();
            String explain = err.getExplain();
             
            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,  msg+" "+explain,  VersionInfo.getAppVersionString());
            ok = false;   
        } else{
            //The number of mismatching is greater than 100, alert the user
            if(unMatchedMapValues.size() > 100){
                // More than 100 unmatched map values prompt a Yes/No question. Answering No
                // returns false without storing any results.
                String msg = mWizardDialog.getResString("IDS_STEM_VALIDATE_KEYS_TOO_MANY_UNMATCHED");

                if(SpssAlertOptionPane.showConfirmDialog(mWizardDialog, msg, VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.NO_OPTION)
                    return false;
            }
            
            ValidateKeysSubDlg dlg;
            File f = new File(fullName);

            // Storing the results lets a later Validate click reopen the dialog without a new
            // match. The matched count is read from element 0, which the call is expected to fill.
            item.setUnMatchedMapValues(unMatchedMapValues);
            item.setUnMatchedDataValues(unMatchedDataValues);
            item.setNumMatchedValues(matchedDataValues.get(0));   
            
            dlg = new ValidateKeysSubDlg(mWizardDialog, item, matchedDataValues.get(0), item.getSourceId(), DataInterpretation, f.getName(), MapInterpretation);    
       
            dlg.setVisible(true);    
        }
        
        return ok;
        
    }
    /**
     * Opens the association dialog for one row. It first loads the row's variables, all map ids,
     * and their keys from the geo relation page. Continue applies the association and refreshes
     * Next, while cancel changes nothing.
     */
    private void runAssociateSub(int row, ContextDataModel model){
        ContextDataItem item = model.getValue(row);
        
        Vector<ISpssVariable> ISPSSVars = item.getSpssVars();
        if(ISPSSVars.size() == 0){
            ISPSSVars = getSpssVarFromData(item);
        }
        
        Vector<String> dataset_mapfile = new Vector<String>();
        Hashtable<String, Vector<ISpssVariable>> map_key = new Hashtable<String, Vector<ISpssVariable>>();
        // Both values come from the geo relation page, so the dialog always offers the maps
        // currently defined there.
        dataset_mapfile = ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().getAllMapIds();
        map_key =  ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().getMapKeys();
        boolean canSetPrj = false;
        // A projection can only be set for a MAP row whose map is a point map.
        if(item.getDataType() == DataType.MAP){
            canSetPrj =  ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().isPointMap(item.getMapAssocId());
        }
        DataMapAssociationSubDlg dlg = new DataMapAssociationSubDlg(mWizardDialog, item, dataset_mapfile, map_key, mIsGSAR, canSetPrj, mRoleString);    
       
        dlg.setVisible(true);  
     
        // processAssocateAction writes the association text and marks the row associated.
        if (dlg.continuePressed()){      
           processAssocateAction(item, model, row, dlg.getDisplayProjection());
           setNextFinishButtonState();
           
        }

    }
    
    /**
     * Builds the association text for column 3 and marks the row associated in column 2. In STP
     * mode without a map it also passes the coordinate system to the geo relation page. Finally,
     * Validate is re-enabled according to the row's new keys.
     */
    private void processAssocateAction(ContextDataItem item, ContextDataModel model, int row, String displayProjection){
        String defaultAssocString = "", keyString = "";
        Vector<String> keys = new Vector<String>();
        // Coordinates take precedence over keys. STP adds Z, so x=lon, y=lat, z=t shows as
        // Coordinates (lon,lat,t), while GSAR shows Coordinates (lon,lat).
        if(item.getCoordinateXVar().length() >0){
            String coord = "Coordinates ("+item.getCoordinateXVar()+","+item.getCoordinateYVar();
            if(!mIsGSAR){
                coord +="," +item.getCoordinateZVar();
            }
            coord +=")";
            defaultAssocString = coord;
        }else{
            // Map rows show their own key list. Other rows show their selected data keys, paired
            // with map keys below.
            if(item.getDataType() == DataType.MAP)
                keys = item.getKeyList(); 
            else
                keys = item.getSelectedDataKeys();
            keyString = "";
            for(String tmp:keys){
                keyString += tmp + " ";
            }
            
            if(item.getDataType() == DataType.MAP)
                defaultAssocString = mAssocKeyStr+keyString;
            else{
                keys = item.getSelectedMapKeys(); 
                String mapKeyString = "";
                for(String tmp:keys){
                    mapKeyString += tmp + " ";
                }
                // Each key is followed by a space. With map key ID and data key code, the text
                // reads as the map-key label, then ID, then "; ", then the data-key label, then
                // code.
                defaultAssocString = mAssocMapKeyStr+" "+mapKeyString+"; "+mAssocDataKeyStr+" "+keyString;
            }
        } 
       
        // The GEO system uses WKID 4326 with the name GCS_WGS_1984. WKID looks up the name from
        // the parsed id, so the stored WKID must parse as an integer. PROJECTION looks up the id
        // by name. Any other system passes 0 and an empty name.
        if(!mHasMap && !mIsGSAR && item.getCoordinateXVar().length() > 0){
            int wkid = 0;
            String prjName = "";
            ContextDataItem.CoordinateSys sys = item.getCoorSystem();
            if(sys == ContextDataItem.CoordinateSys.GEO){
                wkid =4326;
                prjName = "GCS_WGS_1984";
            } else if(sys == ContextDataItem.CoordinateSys.WKID){
                wkid = Integer.parseInt(item.getWKID());
                prjName = CoordinateSystemUtil.getInstance().lookupByWKID(wkid).getName();
            }else if(sys == ContextDataItem.CoordinateSys.PROJECTION){
                prjName = item.getProjection();
                wkid = CoordinateSystemUtil.getInstance().lookupByName(prjName).getWKID();
            }
            ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().setCoordSysAndDisplay(sys, wkid, prjName, displayProjection);
        } 
        
        // The text is written before the status, and each setValueAt fires a full table refresh.
        model.setValueAt(defaultAssocString, row, 3); 
        model.setValueAt(true, row, 2); 
        enableValidate(row, model);
    }
   
    /**
     * getSyntaxForItem uses this to decide whether a map key value is quoted in DATATOMAP.
     */
    boolean isMapkeyNumeric(String id, String key){
        return ((STEMWizardDlg)mWizardDialog).getGeoRelationPage().isMapKeyNumeric(id, key);
    }
    
    /**
     * Returns the known map items whose full names match no map row in either table. When the list
     * is empty or no map rows exist, it returns the live list itself. When the counts are equal it
     * returns an empty list, which assumes every map row in the tables came from this list. For
     * example, the list {a, b, c} with table map row b gives {a, c}.
     */
    Vector<ContextDataItem> getUnusedMapDataFiles(){
        if(mDeletedMapDataList.size() == 0){
            return mDeletedMapDataList;
        }
        Vector<ContextDataItem> usedFiles = new Vector<ContextDataItem>();
        for(int i=0; i<mContextSourceTableModel.getRowCount(); i++){
            ContextDataItem item = mContextSourceTableModel.getValue(i);
            DataType type = item.getDataType();
            if(type == DataType.MAP)
                usedFiles.add(item);
        }
        for(int i=0; i<mEventSourceTableModel.getRowCount(); i++){
            ContextDataItem item = mEventSourceTableModel.getValue(i);
            DataType type = item.getDataType();
            if(type == DataType.MAP)
                usedFiles.add(item);
        }
        if(usedFiles.size() == 0){
            return mDeletedMapDataList;
        }
        Vector<ContextDataItem> unUsed = new Vector<ContextDataItem>();
        if(usedFiles.size() == mDeletedMapDataList.size()){
            return unUsed;
        }
        // Matching is by full data source name, so two items pointing to the same file count as
        // one.
        for(int i=0; i<mDeletedMapDataList.size(); i++){
            ContextDataItem item = mDeletedMapDataList.get(i);
            boolean matched = false;
            for(int j=0; j<usedFiles.size() && !matched; j++){
                ContextDataItem used = usedFiles.get(j);
                if(item.getDataSourceFullName().equals(used.getDataSourceFullName())){
                    matched = true;
                }
            }
            if(!matched){
                unUsed.add(item);
            }
        }
        
        return unUsed;
    }
    
    /**
     * Like isOpenDatasetUsedInSTP, but a row without a dataset id is skipped instead of compared.
     */
    boolean isDataSetUsed(LocallyUniqueId uid){
        LocallyUniqueId id;
        boolean used = false;
        int num = mContextSourceTable.getRowCount();
        for(int i=0; i<num;i++){
            ContextDataItem item = mContextSourceTableModel.getValue(i);
            if(item.getDataType() == DataType.DATASET)
                id = item.getDatasetUID();
            else
                continue;
            
            if(id != null && id.equals(uid)){
                used = true;
                break;
            }
        }

        if(!used){
            num = mEventSourceTableModel.getRowCount();
            for(int i=0; i<num;i++){
                ContextDataItem item = mEventSourceTableModel.getValue(i);
                if(item.getDataType() == DataType.DATASET)
                    id = item.getDatasetUID();
                else
                    continue;
                
                if(id != null && id.equals(uid)){
                    used = true;
                    break;
                }
            }            
        }

        return used;
    }
    
    /**
     * Compares full source names against name in the context table first, then in the event table.
     */
    boolean isDataSourceUsed(String name){
        boolean used = false;
        int num = mContextSourceTable.getRowCount();
        
        
        for(int i=0; i<num;i++){
            ContextDataItem item = mContextSourceTableModel.getValue(i);
            String found = item.getDataSourceFullName();
            
            if(found.equals(name)){
                used = true;
                break;
            }
        }
        if(!used){
            num = mEventSourceTableModel.getRowCount();
            for(int i=0; i<num;i++){
                ContextDataItem item = mEventSourceTableModel.getValue(i);
                String found = item.getDataSourceFullName();
                if(found.equals(name)){
                    used = true;
                    break;
                }
                
            }            
        }
        
        return used;
    }
    /**
     * aboutToShowPanel resets this to an empty string on each full show.
     */
    String getDatasetNameSyntax(){
        return mDataNameSyntax;
    }
    
    /**
     * @return syntax for data source
     */
    String getDataSourceSyntax(){
        // Writes one /DATA subcommand per context row and then one per event row. In STP mode the
        // settings page's score source follows with ROLE=SCORE and a copy of the context rows' key
        // and coordinate settings.
        StringBuffer syntax = SyntaxUtil.startSyntax();
        // getSyntaxForItem appends STP context rows' KEY, MAPID, DATAKEY, MAPKEY, coordinate and
        // DATATOMAP options here, so the score subcommand can repeat them.
        StringBuffer gsarAxisSyntax=new StringBuffer("");
        int rowCount = mContextSourceTable.getRowCount();  
        for(int netRow=0; netRow<rowCount; netRow++){
            ContextDataItem item = mContextSourceTableModel.getValue(netRow);
            String unused  = getSyntaxForItem(item, true,  gsarAxisSyntax);
            syntax.append(unused);
        }
        rowCount = mEventSourceTable.getRowCount();  
        for(int netRow=0; netRow<rowCount; netRow++){
            ContextDataItem item = mEventSourceTableModel.getValue(netRow); 
            String unused = getSyntaxForItem(item, false,  gsarAxisSyntax);
            syntax.append(unused);
        }
        
        // The score item may be null, and then no score subcommand is written.
        if(!mIsGSAR){//For STP, we need output score dataset
            ContextDataItem item = ((STEMWizardDlg)mWizardDialog).getSTPSettingsPage().getDataSourceFromScore();

            if(item != null){
               syntax.append("\n /DATA ");
                       
                ContextDataItem.DataType type = item.getDataType();
                
                syntax.append(" TYPE="+type.toString());
                syntax.append(" SOURCE=");
                if(type == DataType.FILE){
                    syntax.append(CharacterUtil.smartQuote(item.getDataSourceFullName()));
                } else {
                    String name = item.getDataSourceFullName();
                    // A score source that is the active data file is written as *, and any other
                    // source by its dataset name.
                    if(mCurrentActiveDataFile.equals(name)){
                        syntax.append("*");
                    }else{
                        syntax.append(item.getDataSetName());
                    } 
                }
                syntax.append(" IDENTIFIER="+item.getSourceId());
                syntax.append(" ROLE=");
                syntax.append("SCORE");
                
                syntax.append(gsarAxisSyntax);
            }
        }    
        return syntax.toString();    
    }

    /**
     * Builds one /DATA subcommand with TYPE, SOURCE, IDENTIFIER and ROLE. Options follow in a
     * fixed order: KEY for maps, MAPID, DATAKEY with MAPKEY, the coordinates with COORDSYSTEM,
     * then DATATOMAP. In STP mode each option of a context row is also appended to gsarAxisSyntax.
     */
    private String getSyntaxForItem(ContextDataItem item, boolean isContext, StringBuffer gsarAxisSyntax){
        boolean assocUsed = false;
        
        StringBuffer syntax = SyntaxUtil.startSyntax();
        int rowCount = mContextSourceTable.getRowCount();  
           syntax.append("\n /DATA ");
                   
            ContextDataItem.DataType type = item.getDataType();
            
            syntax.append(" TYPE="+type.toString());
            syntax.append(" SOURCE=");
            // FILE sources are quoted paths, MAP sources use the map id, and a dataset is * when
            // it is the active file, otherwise its name.
            if(type == DataType.FILE){
                syntax.append(CharacterUtil.smartQuote(item.getDataSourceFullName()));
            }else if (type == DataType.MAP){
                syntax.append(item.getMapAssocId());
            } else {
                String name = item.getDataSourceFullName();
                if(mCurrentActiveDataFile.equals(name)){
                    syntax.append("*");
                }else{
                    syntax.append(item.getDataSetName());
                } 
            }
            syntax.append(" IDENTIFIER="+item.getSourceId());
            syntax.append(" ROLE=");
            // Context rows get ROLE=CONTEXT and event rows ROLE=EVENTDENSITY.
            if(isContext){
                 syntax.append("CONTEXT");
            } else
                syntax.append("EVENTDENSITY");
            
            if(type == ContextDataItem.DataType.MAP){
                Vector<String> keys = item.getKeyList();
                if(keys.size() > 0){
                    syntax.append(" KEY=");
                    if(!mIsGSAR && isContext)
                        gsarAxisSyntax.append(" KEY=");
                    // A single default key is written as SHAPEID, while any other key list becomes
                    // DEFINED(k1 k2 ), with a space after each key.
                    if(keys.size() == 1 && keys.get(0).equals(((STEMWizardDlg)mWizardDialog).getGeoRelationPage().sDefaultContextKeyName)
){
                        syntax.append("SHAPEID");
                        if(!mIsGSAR && isContext)
                            gsarAxisSyntax.append("SHAPEID");
                    } else{
                        syntax.append("DEFINED(");
                        if(!mIsGSAR && isContext)
                            gsarAxisSyntax.append("DEFINED(");
                        for(String key:keys){
                            syntax.append(key+" "); 
                            if(!mIsGSAR && isContext)
                                gsarAxisSyntax.append(key+" ");
                        }
                        syntax.append(")");
                        if(!mIsGSAR && isContext)
                            gsarAxisSyntax.append(")");
                    }
                }
            }
            
            
            // MAPID is written only for non-map rows whose map id is neither empty nor the
            // placeholder.
            String assoId = item.getMapAssocId();
            if(!assoId.equals(sMapAssocDefault) && assoId.length() > 0){
                assocUsed = true;
                if(type != DataType.MAP){
                    syntax.append(" MAPID="+item.getMapAssocId());
                    if(!mIsGSAR && isContext)
                        gsarAxisSyntax.append(" MAPID="+item.getMapAssocId());
                }
            }
            Vector<Boolean> dIsNumeric = new Vector<Boolean>();
            Vector<Boolean> mIsNumeric = new Vector<Boolean>();
            Vector<String> dKeys = item.getSelectedDataKeys();
            Vector<String> mKeys = item.getSelectedMapKeys();
            // The key lists are written only when both are non-empty and of equal length. Their
            // numeric flags, gathered here, decide quoting in DATATOMAP.
            if(dKeys.size()>0 && mKeys.size() == dKeys.size()){
                syntax.append(" DATAKEY=");
                if(!mIsGSAR && isContext)
                    gsarAxisSyntax.append(" DATAKEY=");
                for(String key:dKeys){
                    dIsNumeric.add(item.isVarNumeric(key));
                    syntax.append(key+" "); 
                    if(!mIsGSAR && isContext)
                        gsarAxisSyntax.append(key+" ");
                }
                Vector<String> mKEYs = item.getSelectedMapKeys();
                syntax.append(" MAPKEY=");
                if(!mIsGSAR && isContext)
                    gsarAxisSyntax.append(" MAPKEY=");
                for(String key:mKEYs){
                    mIsNumeric.add(isMapkeyNumeric(item.getMapAssocId(), key));
                    syntax.append(key+" ");
                    if(!mIsGSAR && isContext)
                        gsarAxisSyntax.append(key+" ");
                }
            }

            boolean useCoord = false;
            String xCoord = item.getCoordinateXVar();
            // COORDSYSTEM is added only when an X coordinate is present.
            if(xCoord.length() > 0){
                syntax.append(" XCOORDINATE="+xCoord);
                useCoord = true;
                if(!mIsGSAR && isContext)
                    gsarAxisSyntax.append(" XCOORDINATE="+xCoord);
            }
            String yCoord = item.getCoordinateYVar();
            if(yCoord.length() > 0){
                syntax.append(" YCOORDINATE="+yCoord);
                if(!mIsGSAR && isContext)
                    gsarAxisSyntax.append(" YCOORDINATE="+yCoord);
            }
            String zCoord = item.getCoordinateZVar();
            if(zCoord.length() > 0){
                syntax.append(" ZCOORDINATE="+zCoord);
                if(!mIsGSAR && isContext)
                    gsarAxisSyntax.append(" ZCOORDINATE="+zCoord);
            }
            
            // WKID systems add (id) and PROJECTION systems add ("name") after the system name.
            if(useCoord){
                CoordinateSys temp = item.getCoorSystem();
  
                StringBuffer coorSystem = new StringBuffer("");
                coorSystem.append(item.getCoorSystem().toString());
                if(temp == ContextDataItem.CoordinateSys.WKID){
                    coorSystem.append("("+item.getWKID()+")");
                }else if(temp ==  ContextDataItem.CoordinateSys.PROJECTION){
                    coorSystem.append("(\""+item.getProjection()+"\")");
                }
                syntax.append(" COORDSYSTEM="+coorSystem.toString());
                if(!mIsGSAR && isContext)
                    gsarAxisSyntax.append(" COORDSYSTEM="+coorSystem.toString());
            }
           
            // Each matched pair is written as data values, TO, then map values, and pairs are
            // separated by "; ". For example, a numeric data key with value 12 and a string map
            // key with value Ohio give 12 TO "Ohio".
            Vector<Pair<Vector<String>, Vector<String>>> vPair= item.getMatchedDataMapValues();
            if(vPair.size() > 0){
                syntax.append(" DATATOMAP=");
                if(!mIsGSAR && isContext)
                    gsarAxisSyntax.append(" DATATOMAP=");
            }
            for(int i=0; i<vPair.size(); i++){
                Pair p = vPair.get(i);
                Vector<String> dataKeyValue =(Vector<String>) p.getFirst();
                Vector<String> mapKeyValue = (Vector<String>)p.getSecond();
                 // The flag vectors are filled only in the DATAKEY step, so each pair must have
                 // one value per selected key.
                 if(dataKeyValue.size() == mapKeyValue.size()){
                    String s0 = "";
                    String s1 = "";
                    for(int j=0; j<dataKeyValue.size(); j++){
                        if(!dIsNumeric.get(j)){
                            s0 += "\"";
                        }  
                        s0 += dataKeyValue.get(j); 
                        if(!dIsNumeric.get(j)){
                            s0 += "\"";
                        } 
                        if(!mIsNumeric.get(j)){
                            s1 += "\"";
                        } 
                        s1 += mapKeyValue.get(j);
                        if(!mIsNumeric.get(j)){
                            s1 += "\"";
                        }
                        if(j<dataKeyValue.size()-1){
                            s0  += " ";
                            s1  += " ";
                        }
                    }
                    if(s0.length() > 0){
                        syntax.append(s0+" TO " + s1);
                        if(!mIsGSAR && isContext)
                            gsarAxisSyntax.append(s0+" TO " + s1);
                        if(i<vPair.size()-1){
                            syntax.append("; ");
                            if(!mIsGSAR && isContext)
                                gsarAxisSyntax.append("; ");
                        }
                    }
                 }
            }
        
        return syntax.toString();
    }
    
    /**
     * Edits a source ID in column 1 and checks it with the variable-name validator and for
     * duplicates in the same table. A rejected name keeps the old ID and leaves editing open. A
     * warning, restoration of the old value and reselection are queued on the event thread, and
     * isValid reports false until that queued work has run.
     */
    class SpssVariableNameCellEditor extends DefaultCellEditor {
        private JTable mTable;
        StringTextField mEditor = null;
        private boolean mIsValid;
        
        /**
         * Constructor
         */
        public SpssVariableNameCellEditor(JTextField textField, JTable table) {
            // The text field passed in must be a StringTextField, because getComponent is cast to
            // one.
            super(textField);
            mEditor = (StringTextField)getComponent();
            mTable = table;
            mIsValid = true;
        }


        /**
         * Writes the final ID to the selected row's item, whether accepted or reverted. It returns
         * false when the name is rejected, so the editor stays open. An empty name skips all
         * checks and is stored as is.
         */
        public boolean stopCellEditing() {
            boolean allow = true;
            mIsValid = true;
            // The selected row is taken to be the row being edited.
            String varName = (String)super.getCellEditorValue();
            String adviceString = null;
            
            int sel = mTable.getSelectedRow();
            if (varName.length() > 0) {
            	ContextDataModel model = (ContextDataModel)(mTable.getModel());
            	ContextDataItem item = model.getValue(sel);
            	String oldName = item.getSourceId();
                // Each validator code maps to its own message, and only the standard code passes.
                VarNameValidator.ValidNameCode validCode = VarNameValidator.validateSPSSName(varName, true);
                if (validCode == VarNameValidator.ValidNameCode.SPSSNAME_STANDARD) {
                    adviceString = null;
                } else if (validCode == VarNameValidator.ValidNameCode.SPSSNAME_WARN_UNDERSCORE) {
                    adviceString = ResUtil.getCommonDlgString("ERR_TRAILING_UNDERSCORE_MESSAGE");
                } else if (validCode.equals(VarNameValidator.ValidNameCode.SPSSNAME_BADLTH)) {
                    adviceString = ResUtil.getCommonDlgString("ERR_BADVAR_LENGTH_ERROR_MESSAGE");
                } else if (validCode.equals(VarNameValidator.ValidNameCode.SPSSNAME_RESERVED)) {
                    adviceString = ResUtil.getCommonDlgString("ERR_BADVAR_RESERVED_ERROR_MESSAGE");
                } else if (validCode.equals(VarNameValidator.ValidNameCode.SPSSNAME_BADFIRST)) {
                    adviceString = ResUtil.getCommonDlgString("ERR_BADVAR_FIRST_ERROR_MESSAGE");
                } else if (validCode.equals(VarNameValidator.ValidNameCode.SPSSNAME_BADLAST)) {
                    adviceString = ResUtil.getCommonDlgString("ERR_BADVAR_LAST_ERROR_MESSAGE");
                } else if (validCode == VarNameValidator.ValidNameCode.SPSSNAME_BADCHAR) {
                    adviceString = ResUtil.getCommonDlgString("ERR_BADVAR_MIDDLE_ERROR_MESSAGE");
                } else {
                    adviceString = ResUtil.getCommonDlgString("ERR_BAD_VAR_NAME");
                }
                
                // A null advice string means the name passed the validator.
                allow = (adviceString == null);
            
            
                // Other rows' column 1 values are compared, skipping the row being edited and any
                // blank IDs.
                if (allow) {
            		TableModel tabModel = mTable.getModel();
                	int rows = tabModel.getRowCount();
                	for (int iRow = 0; iRow < rows; iRow++) {
                		if (iRow == sel)
                			continue;
                		Object obj = tabModel.getValueAt(iRow, 1);
                		String newField = obj.toString();
                    	if (newField.length() > 0) {
                    		if (newField.equals(varName)) {
                    			adviceString = mWizardDialog.getResString("IDS_STEM_CONTEXT_DATA_DUPLICATE_ID");
                				allow = false;
               					break;
               				}
              			}
                	}
                }
                 
                // varName reverts to the old ID, so the item below keeps its previous ID.
                if (!allow && adviceString!= null) {
                	varName = oldName;
                	final String adviceStringFinal = adviceString;
                	final String varNameFinal = oldName;
                	final String newVarNameFinal = varName;
                	mIsValid = false;
                    // Deferring the warning lets the editor finish this stop call before the
                    // dialog takes focus. The queued code also resets mIsValid to true once the
                    // old value is back.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                        SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, adviceStringFinal,  VersionInfo.getAppVersionString());
                        mEditor.requestFocusInWindow();
                        mTable.getModel().setValueAt(varNameFinal, sel, 1);
                        mTable.getSelectionModel().setSelectionInterval(sel, sel);
                        mTable.getColumnModel().getSelectionModel().setSelectionInterval(1, 1);
                        mTable.requestFocus();
                        mEditor.setText(newVarNameFinal);
                        mIsValid = true;
                        }
                    });
                }
                
                // Only an actual change of ID marks the page modified.
                if (!varName.equals(oldName))
                	mIsPageModified = true;
            } 
            
            //If the table is valid and the soure ID is not empty
            if(allow && varName.length() > 0){
               // Next is refreshed only for an accepted, non-empty name.
               setNextFinishButtonState();
             }
      	  	ContextDataModel model = (ContextDataModel)(mTable.getModel());
      	ContextDataItem item = model.getValue(sel);
      	item.setSourceId(varName);
            // super.stopCellEditing runs only when the name was accepted.
            return allow && super.stopCellEditing();
        }
        
        /**
         * validate reads this flag.
         */
        public boolean isValid(){
            return mIsValid;
        }
    }

    /**
     *  A status renderer for the status column
     */
    class StatusRenderer extends JLabel implements TableCellRenderer{
           /**
            * The focus border is set here, and each render replaces it.
            */
           public StatusRenderer(){ 
            setBorder(null);
            setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
            setBorder(mHighLightBorder);
            setOpaque(true);
           }

           /**
            * Shows the set icon and the "set" tooltip for Boolean true. Null, false or any other
            * value shows the not-set icon with the placeholder tooltip. The cell is painted with
            * the header's background.
            */
           public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
               if (null == table) {
                   return this;
               }
           
           
               setBackground( table.getTableHeader().getBackground());
               setForeground(Color.black);
               setOpaque(true);
                   
               // Only the focused cell gets the highlight border.
               setBorder(hasFocus?mHighLightBorder:mEmptyBorder);
               setHorizontalAlignment(CENTER);

              ContextDataModel model = (ContextDataModel)(table.getModel());
              
              boolean isLoaded = true; 
              if(isLoaded){
                  // The resource bundle and icon are loaded again on every paint.
                  ResourceBundle  bundle = ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
                  String tip = bundle.getString("IDS_STEM_CONTEXT_DATA_MAP_ASSOC_DEFAULT");
                  String imageLabel =  "IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_SMALL_IMAGE";
                  
                  // Only a Boolean true counts as set.
                  if(value != null && (value instanceof Boolean)){
                       Boolean oValue = (Boolean) value;
                       if(oValue.booleanValue()){
                           imageLabel = "IDS_STEM_CONTEXT_DATA_STATUS_SET_SMALL_IMAGE";
                           tip = bundle.getString("IDS_STEM_CONTEXT_DATA_MAP_ASSOC_SET");
                       }
                 }
                  URL fPath = ResUtil.getImageResourceFullPath(STEMResBundle.getImageFolder()+ResUtil.getString(bundle, imageLabel));
                  ImageIcon imgIcolsSM = new ImageIcon(fPath); 
                  setIcon(imgIcolsSM);
                  setToolTipText(tip);
             }
            return this;
        }
    }
    
    /**
     * A CheckBox renderer for the table
     */
    class CheckBoxRenderer extends JCheckBox implements TableCellRenderer{
           /**
            * Draws a checkbox that is checked for Boolean true and disabled for cells the model
            * does not allow to be edited.
            */
           public CheckBoxRenderer(){
            setBorder(null);
            setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
            setBorder(mHighLightBorder);
            setBorderPainted(true);
            setOpaque(true);
           }

           public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
               if (null == table) {
                   return this;
               }
               
               // Non-editable cells use the header background, selected cells the selection
               // colors, and other cells the table colors.
               boolean cellEditable = table.isCellEditable(row, column);
               if(!cellEditable){
                   setBackground( table.getTableHeader().getBackground());
                   setForeground(Color.black);
                   setOpaque(true);
               } else if(isSelected) {
                   setForeground(table.getSelectionForeground());
                   setBackground(table.getSelectionBackground());
               }
               else {
                   setForeground(table.getForeground());
                   setBackground(table.getBackground());
               }
               setHorizontalAlignment(CENTER);
               
               
               setBorder(hasFocus?mHighLightBorder:mEmptyBorder); 

               // Null counts as unchecked. A non-null value must be a Boolean, since it is cast
               // directly.
               boolean check =  (null != value && ((Boolean)value).booleanValue());
            
            setSelected(check);
            setEnabled(cellEditable);

            return this;
        }

    }
    
    /**
     * Table model for the data source tables
     *
     */
    class ContextDataModel extends AbstractTableModel{
        /**
         * Row i of the table is element i, and each item is shared with the dialogs that edit it.
         */
        private Vector<ContextDataItem> mData = new Vector<ContextDataItem>();
        
        /**
         * Column names come from the header array passed to the constructor, which also fixes the
         * column count.
         */
        private String[] COLUMN_NAMES;
        
        /**
         * This flag is only stored and read through the two methods below.
         */
        private boolean mIsComboBoxEnabled;
        
        public ContextDataModel(String[] columnNames) { 
            COLUMN_NAMES = columnNames;
            mIsComboBoxEnabled = true;
        } 

        public int getRowCount() { 
            return mData.size(); 
        } 

        public int getColumnCount() { 
            return COLUMN_NAMES.length; 
        } 
    
        /**
         * Returns null for an out-of-range row, unlike getValueAt, which indexes the vector
         * directly.
         */
        public ContextDataItem getValue(int row){
            if (row >= 0 && row < mData.size()) {
                return mData.get(row);
            }
            return null;
        }
        
        /**
         * Columns are: 0 the source name, 1 the display ID, 2 the association status as a Boolean,
         * and 3 the association text.
         */
        public Object getValueAt(int row, int col) { 
           
            ContextDataItem item = mData.get(row); 
            String assoc = item.getDisplayMapString();
            
            switch (col){
                case 0:
                    // File rows show their full path, while other rows show their context source
                    // name.
                    if(item.getDataType() == DataType.FILE)
                        return item.getDataSourceFullName();
                    return item.getContextDataSourceName();
                case 1:
                    return item.getDisplayID();
                case 2:
                    return item.isAssocSet();
                case 3:
                    return item.getDisplayMapString();
                default:
                    return null;
            } 
        } 

        /**
         * The given vector is used directly as the row store, not copied.
         */
        public void setData(Vector<ContextDataItem> v){
            mData = v;
            fireTableDataChanged();
        }
        
        /**
         * Every change fires a whole-table event, so renderers and listeners see all rows as
         * changed.
         */
        public void insertRow(int row, ContextDataItem item) {
            mData.insertElementAt(item, row);
            fireTableDataChanged();
        }
        
        public void removeRow(int row) {
            mData.remove(row);
            fireTableDataChanged();   
        }
        public void removeAll() {
            mData.clear();
            fireTableDataChanged();   
        }
        
        public void addRow(ContextDataItem item) {
            mData.add(item);
            fireTableDataChanged();    
        }
        
        /**
         * Writes to the item behind the row and then fires a whole-table change.
         */
        public void setValueAt(Object object, int row, int col){  
            ContextDataItem item = mData.get(row);
            
            if(col == 0){
                item.setContextDataSourceName(object.toString());
            } else                if(col == 1){
                // Column 1 sets both the source ID and the display ID.
                item.setSourceId(object.toString());
                item.setDisplayID(object.toString());
            } else if(col == 2){  
                // Non-Boolean values are ignored for the status column.
                if(object instanceof Boolean) 
                    item.setAssocSetStatus((Boolean) object);
            } else if(col == 3){  
                item.setDisplayMapString(object.toString());
            }
            
            // Any value set, even an unchanged one, triggers a full refresh.
            fireTableDataChanged();
        }
        
        /**
         * Only column 1 of context-role rows can be edited. All other cells are read-only and are
         * changed through the dialogs and setValueAt.
         */
        public boolean isCellEditable(int row, int col) {
            if(col == 1){
                if(!mData.get(row).isRoleContext())
                    return false;
                else
                return true;
            }else
                return false;
        }
        /**
         * Returns the value from AbstractTableModel, which is Object for every column.
         */
        public Class getColumnClass(int columnIndex) {
            Class c =  super.getColumnClass(columnIndex);
            
            return c;
        }
        public String getColumnName(int column) {
            return COLUMN_NAMES[column];
        }
        
        public boolean isComboBoxEnabled(){
            return mIsComboBoxEnabled;
        }
        public void enableComboBox(boolean b){
            mIsComboBoxEnabled = b;
        }


       /**
        * Returns the live row vector, so changes to it bypass the change events.
        */
       public Vector<ContextDataItem> getTableData(){
           return mData;
       }
    }
    

}
