/*
 * Builds a modal sub-dialog with twelve display checkboxes and five save rows, each row a
 * checkbox, a file button and a read-only path field. initVars creates the controls, and the save
 * rows live in parallel arrays where index i is the same row in all four. loadState enables
 * display and save options from booleans in the parent dialog's data model. Checking a row enables
 * its button and field, and picking a file stores the path in mFileName. After each toggle or
 * pick, Continue is enabled only while every checked row shows a non-empty path.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

public class ProximitiesOutput extends BaseSubDialog implements ItemListener{    

    /**
     * Resource keys for the display checkboxes; initVars hands each one to a ToggleButtonAction
     * bound to the parent dialog.
     */
    final static String COMMOM_COORDINATES      = "IDS_PROXSCAL_COMMON_COORDI";        //NON-NLS
    final static String INDV_COORDINATES        = "IDS_PROXSCAL_INDV_COORDI";          //NON-NLS
    final static String INDV_WEIGHTS            = "IDS_PROXSCAL_INDV_WGTS";            //NON-NLS
    final static String DISTANCES               = "IDS_PROXSCAL_DISTANCES";            //NON-NLS  
    final static String TRANS_PROX              = "IDS_PROXSCAL_TRANS_PROX";           //NON-NLS
    final static String INPUT_DATA              = "IDS_PROXSCAL_INPUT_DATA";           //NON-NLS           
    final static String STRESS_FOR_RAND_STARTS  = "IDS_PROXSCAL_STRESS_FOR_RAND";      //NON-NLS
    final static String ITER_HISTORY            = "IDS_PROXSCAL_ITER_HISTORY";         //NON-NLS
    final static String MULT_STRESS_MEASURE     = "IDS_PROXSCAL_MULT_STRESS";          //NON-NLS
    final static String STRESS_DECOMP           = "IDS_PROXSCAL_STRESS_DECOMP";        //NON-NLS
    final static String TRANS_IND_VARS          = "IDS_PROXSCAL_TRANS_IND_VARS";       //NON-NLS
    final static String VAR_AND_DIMEN_CORRELATION = "IDS_PROXSCAL_VAR_AND_COR";        //NON-NLS     
    
    /**
     * Resource keys for the five save checkboxes, the shared file button, and the per-row text
     * field actions. FILE_TEXT_EDIT is indexed like mCheckBoxes, so it needs at least five entries
     * or the setup loop in initVars throws ArrayIndexOutOfBoundsException.
     */
    final static String SAVE_COMMOM_COORDINATES = "IDS_PROXSCAL_SAVE_COMMON_COORDI";   //NON-NLS
    final static String SAVE_INDV_WEIGHTS       = "IDS_PROXSCAL_SAVE_INDV_WGTS";       //NON-NLS
    final static String SAVE_DISTANCES          = "IDS_PROXSCAL_SAVE_DISTANCES";       //NON-NLS
    final static String SAVE_TRANS_PROX         = "IDS_PROXSCAL_SAVE_TRANS_PROX";      //NON-NLS
    final static String SAVE_TRANS_IND_VARS     = "IDS_PROXSCAL_SAVE_TRANS_IND_VARS";  //NON-NLS
    final static String FILE_BUTTON             = "IDS_PROXSCAL_FILE_3_DOTS";          //NON-NLS                           
    final static String[] FILE_TEXT_EDIT        = {"TEXT1", "TEXT2", "TEXT3", "TEXT4", "TEXT5"};     //NON-NLS     
    
    /**
     * Parallel arrays sized to mCheckBoxes.length in initVars, so index i names the same save row
     * in each. mFileName[i] stays null until a file is approved for row i.
     */
    JComponent[]    mFileButtons;
    FileTextField[] mTextField;
    JCheckBox[]     mCheckBoxes;
    String[]        mFileName; 
             
    //Display Section Controls
    private JCheckBox                   mCommonSpaceCord;
    private JCheckBox                   mIndvSpaceCord;
    private JCheckBox                   mIndvSpaceWgts;
    private JCheckBox                   mDistances;       
    private JCheckBox                   mTransProx;
    private JCheckBox                   mInputData;  
    private JCheckBox                   mStressForRandStarts;        
    private JCheckBox                   mIterHistory;
    private JCheckBox                   mMultStressMeasures;
    private JCheckBox                   mStressDecomp;    
    private JCheckBox                   mTransIndVars;
    private JCheckBox                   mVarAndDimenCor;             
    
    //Create New File Controls
    private JCheckBox                   mSaveCommonSpaceCord;
    private JCheckBox                   mSaveIndvSpaceWgts;
    private JCheckBox                   mSaveDistances;
    private JCheckBox                   mSaveTransProx;
    private JCheckBox                   mSaveTransIndVars;     
       
   
    public ProximitiesOutput(BaseProcedureDialog parent){
        super(parent, parent.getResString("IDS_PROXSCAL_OUTPUT_TITLE"), true);   
    }   
    
    public void itemStateChanged(ItemEvent event) {
        // Only a SELECTED change counts as checked; a DESELECTED event gives false.
        boolean state = event.getStateChange()==ItemEvent.SELECTED ? true : false;     
        
        // Finds the changed save row by comparing the event source with each checkbox, then
        // enables or disables that row's button and path field to match.
        for (int i=0; i < mCheckBoxes.length; i++){
            if (event.getSource() == mCheckBoxes[i]){                    
                mFileButtons[i].setEnabled(state);
                mTextField[i].setEnabled(state);                
                // Checking a row decides Continue from every checked row's path, so an empty
                // checked row keeps Continue disabled.
                if (state) {                                         
                    canEnableContinueButton();
                    break;
                }
            }
        }
        // Unchecking also re-runs the Continue check, because the row no longer counts and
        // Continue may become enabled. This runs even when the source is not a save checkbox.
        if (!state)
            canEnableContinueButton(); 
    }
    
    @Override
    public void validate(){
        // Runs the base validation first, then puts each stored path back into its field. Rows
        // with a null name are skipped, so their fields keep whatever text they show.
        super.validate();       
        for (int i=0; i < mCheckBoxes.length; i++){ 
            if(mFileName[i] != null)
                mTextField[i].setText(mFileName[i]);
        }
    }
    
    @Override
    public String getDialogHelpID() { 
        return "idh_prxa_output"; //NON-NLS   
    }   
    
    @Override
    protected void loadState(DialogDataModel state) {
        // Each enable block below reads a Boolean that may be null; null means the option is not
        // set, and the controls are disabled.
        super.loadState(state);                    
        
           
        // enable or disable Individual Coordinates and Individual Weights for Identity model
        if (mParentDlg.getDialogDataModel().getBoolean("IDS_PROXSCAL_IDENTITY") != null) {
            // The unboxing is reached only after the null check above, so it cannot throw
            // NullPointerException. When the identity flag is true, the individual coordinates,
            // individual weights and save-weights controls are disabled.
            boolean identityModel = mParentDlg.getDialogDataModel().getBoolean("IDS_PROXSCAL_IDENTITY");       
            mIndvSpaceCord.setEnabled(!identityModel);
            mIndvSpaceWgts.setEnabled(!identityModel);
            mSaveIndvSpaceWgts.setEnabled(!identityModel);
        } else {
            mIndvSpaceCord.setEnabled(false);
            mIndvSpaceWgts.setEnabled(false);
            mSaveIndvSpaceWgts.setEnabled(false);
        }
                
        // enable Var. Transformations and Var. and Dimension correlations if the linear combination restriction is selected
        if (mParentDlg.getDialogDataModel().getBoolean("IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON") != null) {
            // The transformed-variables, variable-dimension correlation and
            // save-transformed-variables controls follow the linear-combination flag directly:
            // true enables them, false disables them.
            boolean lienarComb = mParentDlg.getDialogDataModel().getBoolean("IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON");
            mTransIndVars.setEnabled(lienarComb);
            mVarAndDimenCor.setEnabled(lienarComb);
            mSaveTransIndVars.setEnabled(lienarComb);
        } else {
            mTransIndVars.setEnabled(false);
            mVarAndDimenCor.setEnabled(false);
            mSaveTransIndVars.setEnabled(false);
        }
        
        // "Stress for Random Starts" enabled only if multiple random starts are selected
        if (mParentDlg.getDialogDataModel().getBoolean("IDS_PROXSCAL_MULT_RAND_START") != null) {
            // The stress-for-random-starts checkbox follows the multiple-random-starts flag.
            boolean multiRandomStarts = mParentDlg.getDialogDataModel().getBoolean("IDS_PROXSCAL_MULT_RAND_START");    
            mStressForRandStarts.setEnabled(multiRandomStarts);            
        } else {
            mStressForRandStarts.setEnabled(false);
        }
        
        //disable storing of new files if caller is Clementine
        if (CommandLine.isClementineCaller())
            disableSaving();

        // Continue is turned on without checking the save rows. The per-row check next runs on a
        // checkbox toggle or a file pick.
        enableContinue(true); 
    }
   
    @Override
    protected void init(){           
        // Order matters here. Controls must exist before setDefaults selects them. setTabTraversal
        // needs the save arrays and the command button panel. Layout has to be in place before
        // pack so the window is sized to its contents.
        super.init();     
        initVars();     
        setDefaults();                                    
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        setupViewPanel(getViewPanel()); 
        pack();
    }
    
    /**
     * Creates every checkbox from its action, builds the save-row arrays, and wires one shared
     * file-button action plus one text field per row.
     */
    private void initVars(){     
        //*************************************** Display Section Setup ********************************** 
        ToggleButtonAction commonActn = new ToggleButtonAction(mParentDlg, COMMOM_COORDINATES);
        this.mCommonSpaceCord = new JCheckBox(commonActn);            
        ToggleButtonAction indvCoordActn = new ToggleButtonAction(mParentDlg, INDV_COORDINATES);
        this.mIndvSpaceCord = new JCheckBox(indvCoordActn);                
        ToggleButtonAction indvWgtsActn = new ToggleButtonAction(mParentDlg, INDV_WEIGHTS);
        this.mIndvSpaceWgts = new JCheckBox(indvWgtsActn); 
        ToggleButtonAction distActn = new ToggleButtonAction(mParentDlg, DISTANCES);
        this.mDistances = new JCheckBox(distActn);  
        ToggleButtonAction transProxActn = new ToggleButtonAction(mParentDlg, TRANS_PROX);
        this.mTransProx = new JCheckBox(transProxActn);
        ToggleButtonAction inputDataActn = new ToggleButtonAction(mParentDlg, INPUT_DATA);
        this.mInputData = new JCheckBox(inputDataActn);    
        ToggleButtonAction stressRandStartsActn = new ToggleButtonAction(mParentDlg, STRESS_FOR_RAND_STARTS);
        this.mStressForRandStarts = new JCheckBox(stressRandStartsActn);                    
        ToggleButtonAction iterHistoryActn = new ToggleButtonAction(mParentDlg, ITER_HISTORY);
        this.mIterHistory = new JCheckBox(iterHistoryActn); 
        ToggleButtonAction stressMeasureActn = new ToggleButtonAction(mParentDlg, MULT_STRESS_MEASURE);
        this.mMultStressMeasures = new JCheckBox(stressMeasureActn);
        ToggleButtonAction stressDecompActn = new ToggleButtonAction(mParentDlg, STRESS_DECOMP);
        this.mStressDecomp = new JCheckBox(stressDecompActn);
        ToggleButtonAction transIndVars = new ToggleButtonAction(mParentDlg, TRANS_IND_VARS);
        this.mTransIndVars = new JCheckBox(transIndVars);   
        ToggleButtonAction varAndDimenCor = new ToggleButtonAction(mParentDlg, VAR_AND_DIMEN_CORRELATION);
        this.mVarAndDimenCor = new JCheckBox(varAndDimenCor); 
        //********************************** Create New Output Files Section Setup *******************************************************
        ToggleButtonAction saveCommonActn = new ToggleButtonAction(mParentDlg, SAVE_COMMOM_COORDINATES);
        this.mSaveCommonSpaceCord = new JCheckBox(saveCommonActn);    
        ToggleButtonAction saveIndvWgtsActn = new ToggleButtonAction(mParentDlg, SAVE_INDV_WEIGHTS);
        this.mSaveIndvSpaceWgts = new JCheckBox(saveIndvWgtsActn);  
        ToggleButtonAction saveDistancesActn = new ToggleButtonAction(mParentDlg, SAVE_DISTANCES);
        this.mSaveDistances = new JCheckBox(saveDistancesActn);  
        ToggleButtonAction saveTransProxActn = new ToggleButtonAction(mParentDlg, SAVE_TRANS_PROX);
        this.mSaveTransProx = new JCheckBox(saveTransProxActn);  
        ToggleButtonAction saveTransIndVarsActn = new ToggleButtonAction(mParentDlg, SAVE_TRANS_IND_VARS);
        this.mSaveTransIndVars = new JCheckBox(saveTransIndVarsActn);  
        
        // Five save rows, matching the five save checkboxes and the five FILE_TEXT_EDIT keys.
        int length = 5;
        
        mCheckBoxes = new JCheckBox[length];
        mCheckBoxes[0] = mSaveCommonSpaceCord;
        mCheckBoxes[1] = mSaveIndvSpaceWgts;
        mCheckBoxes[2] = mSaveDistances;
        mCheckBoxes[3] = mSaveTransProx;
        mCheckBoxes[4] = mSaveTransIndVars;        
        
        mFileButtons =  new JComponent[mCheckBoxes.length];  
        mTextField = new FileTextField[mCheckBoxes.length]; 
        mFileName = new String[mCheckBoxes.length];    
                
        // A single action object serves all five file buttons. actionPerformed finds the clicked
        // row by matching the event source against mFileButtons. Unlike the checkbox actions, it
        // is bound to this sub-dialog rather than the parent.
        ToggleButtonAction fileBtnActn = new ToggleButtonAction(this, FILE_BUTTON){
            @Override
            public void actionPerformed(ActionEvent event){
                for (int i=0; i < mCheckBoxes.length; i++){
                    if(event.getSource() == mFileButtons[i]){
                        // Opens a save-file chooser that starts in the remembered data-files
                        // directory. The chooser is told whether the data server connection is
                        // remote.
                        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                                                    RemoteFileChooser.ChooserOption.Generic,  
                                                    FileLocationsUtil.getDataFilesDirectoryPath(),
                                                    DataServerProxy.getDataProxy().isRemoteConnection());
                        RefFileFilter fileFilter = new RefFileFilter(ProximitiesOutput.this.getResString("IDS_PROXSCAL_FILTER_DESCRIPTION"), ProximitiesOutput.this.getResString("IDS_PROXSCAL_FILE_EXTENSION") );  
                        fileChooser.addChoosableFileFilter(fileFilter);
                        // Only the procedure's own file filter is offered, and it is preselected,
                        // so the accept-all filter is hidden.
                        fileChooser.setAcceptAllFileFilterUsed(false);
                        fileChooser.setFileFilter(fileFilter);   
                        fileChooser.setDialogTitle(ProximitiesOutput.this.getResString("IDS_PROXSCAL_FILE_SAVE_TITLE")); 
                        int rc = fileChooser.showSaveDialog(ProximitiesOutput.this.mParentDlg);
                        if ( rc == JFileChooser.APPROVE_OPTION) {
                            //remember current directory
                            FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
                            String fileName = fileChooser.getSelectedFilePath();  
                            // If the chosen name does not already end with the resource extension,
                            // the extension is appended. For example, "out" becomes "out" followed
                            // by the extension, while a name that already has it is kept as is.
                            if ( !fileName.endsWith(ProximitiesOutput.this.getResString("IDS_PROXSCAL_FILE_EXTENSION"))) {
                                fileName += ProximitiesOutput.this.getResString("IDS_PROXSCAL_FILE_EXTENSION");
                            }
                            mFileName[i] = fileName;  
                            mTextField[i].setEnabled(true);
                        }  
                        // This runs on cancel too, so a cancelled choice shows the row's earlier
                        // path again instead of clearing it.
                        mTextField[i].setText(mFileName[i]);
                        // A new path may complete the last empty checked row, so the Continue
                        // state is worked out again.
                        canEnableContinueButton();
                        break;    
                    }  
                }               
            }
        }; 
        
        // Each row listens for item changes, gets a button tied to the shared action, and starts
        // disabled until its checkbox is checked. The path field is made non-editable, transparent
        // and borderless at 19 columns, so a path can only come from the chooser.
        for (int i=0; i < mCheckBoxes.length; i++){          
            mCheckBoxes[i].addItemListener(this); 
            
            mFileButtons[i] = new JButton(fileBtnActn);             
            mFileButtons[i].setEnabled(false); 
            mTextField[i] = new FileTextField();           
            mTextField[i].setOpaque(false);
            mTextField[i].setEditable(false);
            mTextField[i].setAction(new TextFieldAction(mParentDlg, FILE_TEXT_EDIT[i]));
            mTextField[i].setBorder(BorderFactory.createEmptyBorder());
            mTextField[i].setColumns(19);                
        }          
    }  
    
    private void setDefaults(){
        // Four display options start checked. The save rows start unchecked, so the Continue check
        // passes at first.
        mCommonSpaceCord.setSelected(true);
        mIndvSpaceWgts.setSelected(true);
        mMultStressMeasures.setSelected(true);
        mTransIndVars.setSelected(true);        
        // Saving is disabled here and again in loadState, because loadState can re-enable the
        // save-weights and save-transformed-variables checkboxes before it disables saving again.
        if (CommandLine.isClementineCaller())
            disableSaving();           
    }

    /**
     * Disables only the five save checkboxes. The file buttons are left as they are, and they
     * follow those checkboxes through itemStateChanged.
     */
    private void disableSaving(){
        mSaveCommonSpaceCord.setEnabled(false);
        mSaveIndvSpaceWgts.setEnabled(false);
        mSaveDistances.setEnabled(false);
        mSaveTransProx.setEnabled(false);
        mSaveTransIndVars.setEnabled(false);           
    }
        
    /**
     * Tab order is the twelve display checkboxes, then for each save row its checkbox followed by
     * its file button, then the command buttons. The read-only path fields are left out of the tab
     * order.
     */
    private Vector<Object> setTabTraversal(){
             
        Vector<Object> tabTraversal = new Vector<Object>();
        int i;       
                
        tabTraversal.add(mCommonSpaceCord);
        tabTraversal.add(mIndvSpaceCord); 
        tabTraversal.add(mIndvSpaceWgts);  
        tabTraversal.add(mDistances);  
        tabTraversal.add(mTransProx);  
        tabTraversal.add(mInputData);  
        tabTraversal.add(mStressForRandStarts);   
        tabTraversal.add(mIterHistory);
        tabTraversal.add(mMultStressMeasures);
        tabTraversal.add(mStressDecomp); 
        tabTraversal.add(mTransIndVars);   
        tabTraversal.add(mVarAndDimenCor);  
          
        for (i=0; i < mCheckBoxes.length; i++){
            tabTraversal.add(mCheckBoxes[i]);
            tabTraversal.add(mFileButtons[i]);           
        }  
        
        // Reads mCmdButtonPanel's components as they are when init calls this, so the panel must
        // already hold its buttons at that point.
        for (i=0; i<mCmdButtonPanel.getComponentCount(); i++){
            tabTraversal.add(mCmdButtonPanel.getComponent(i));
        }          
        
        return tabTraversal;  
    }    
    
    private void setupViewPanel(JPanel viewPanel){
                        
        // Places the display panel in row 0 with a group gap below it and the save panel in row 1.
        // Both stretch in both directions.
        JPanel displayPanel = setupDisplayPanel();        
        JPanel saveToNewFilePanel = setupSaveToNewFilePanel();            
                
        GridBagConstraints gbc= new GridBagConstraints();
        
        int anchor, group1width;       

        anchor = GridBagConstraints.FIRST_LINE_START;    
        
        //sub panels config
        group1width = 1;      
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;              
        gbc.fill = GridBagConstraints.BOTH;
        Insets insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);        
        DialogUtil.addUsingGBL(viewPanel, displayPanel, gbc, 0, 0, group1width, 1, anchor,insets);      
     
        insets.set(0, 0, 0, DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(viewPanel, saveToNewFilePanel, gbc, 0, 1, group1width, 1, anchor, null);      
                    
        //add panels to button groups                      
        DialogUtil.createButtonGroup(displayPanel);
        // Each panel is passed to DialogUtil.createButtonGroup after it has been added to the
        // view.
        DialogUtil.createButtonGroup(saveToNewFilePanel);
        
    }
    
    private JPanel setupDisplayPanel(){  
        // The order of comps is the order in which the twelve display checkboxes are handed to the
        // grid panel, and so decides where each one appears.
        int length = 12;
        JComponent[] comps = new JComponent[length];
        int i = 0;
        comps[i++] = mCommonSpaceCord;
        comps[i++] = mIndvSpaceCord;
        comps[i++] = mIndvSpaceWgts;
        comps[i++] = mDistances;
        comps[i++] = mTransProx;
        comps[i++] = mInputData;
        comps[i++] = mStressForRandStarts;
        comps[i++] = mIterHistory;
        comps[i++] = mMultStressMeasures;
        comps[i++] = mStressDecomp;
        comps[i++] = mTransIndVars;
        comps[i++] = mVarAndDimenCor;  
         
        JPanel displayPanel = PanelFactory.getGridPanel(comps, 
                                                getResString("IDS_PROXSCAL_DISPLAY_PANEL"),//NON-NLS 
                                                6);        
        return displayPanel;
    }
    
    private JPanel setupSaveToNewFilePanel(){        
         
        // Lays out one grid row per save row: checkbox in column 0, file button in column 1, path
        // field in column 2.
        JPanel saveToNewFilePanel = PanelFactory.getEmptyPanel(getResString("IDS_PROXSCAL_SAVE_TO_NEW_FILE_PANEL"));  //NON-NLS 
                
        GridBagConstraints gbc= new GridBagConstraints();
        int anchor;       
       
        anchor = GridBagConstraints.FIRST_LINE_START;        
        
        gbc.weightx = 0;
        gbc.weighty = 0;     
        
        gbc.fill = GridBagConstraints.NONE;
        Insets insets = DialogUtil.getStandardControlInsets();
    
        //TextEdit column 3 need to add gap
        Insets textedtInsets = new Insets(insets.top+DialogUtil.getGroupBoxInnerMargin(), insets.left, insets.bottom, insets.right);
        
        //checkbox and button columns get an extra bottom gap
        Insets tmpInsets = new Insets(insets.top, insets.left, insets.bottom+DialogUtil.getGroupBoxInnerMargin(), insets.right);
        // The checkbox and button cells use these bottom-padded insets in every row.
        insets = tmpInsets;
        
        int index = 0;
                
        for (int i=0; i<mCheckBoxes.length; i++){
            
            gbc.weightx = 0;
            gbc.fill = GridBagConstraints.NONE;
            
            // Only the last row, where index reaches 4 for five rows, gets weighty 1. That row
            // takes any extra vertical space, and the rows above stay packed at the top.
            if (index == mCheckBoxes.length-1)
                gbc.weighty = 1;
            
            DialogUtil.addUsingGBL(saveToNewFilePanel, mCheckBoxes[i], gbc, 0, i, 1, 1, anchor, insets);  
            DialogUtil.addUsingGBL(saveToNewFilePanel, mFileButtons[i], gbc, 1, i, 1, 1, anchor, insets); 
            // Only the path field column has horizontal weight and fill, so it alone widens when
            // the dialog grows.
            gbc.weightx = 1;            
            gbc.fill = GridBagConstraints.HORIZONTAL;      
            DialogUtil.addUsingGBL(saveToNewFilePanel, mTextField[i], gbc, 2, i, 1, 1, anchor, textedtInsets); 
            index ++;                    
        }       
        
        return saveToNewFilePanel;
    }

    //enable continue button only if every selected checkbox has a file name
    private void canEnableContinueButton(){
        // Works from the text each path field shows, not from mFileName. For example, with rows 0
        // and 2 checked, row 0 showing a path and row 2 empty, hasFile ends false and Continue is
        // disabled. With no rows checked, the loop never changes hasFile, so Continue is enabled.
        boolean hasFile = true;
        for (int i=0; i<mCheckBoxes.length; i++)
        {
            if (mCheckBoxes[i].isSelected())
            {
                hasFile = hasFile && !mTextField[i].getText().equals("");
            }
            
        }
        enableContinue(hasFile);
    }
}
