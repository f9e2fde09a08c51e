/*
 * Builds a dialog for a clustered error-bar chart. The user moves variables from a source list
 * into three single-item target lists (analysis variable, category axis, clusters) and two
 * optional panel lists (rows, columns). The user also picks what the bars represent, with a
 * confidence level or a multiplier, and can name a chart template file. init must run in this
 * order: initVars creates every widget, setDefaults sets the initial state, setupViewPanel lays
 * out the widgets, the focus order is fixed, and pack sizes the window. From then on, every list,
 * text, combo and checkbox event reruns canEnableOkPaste so the OK/Paste buttons follow the
 * inputs. generateSyntax then builds GRAPH /ERRORBAR command text from the list widgets and the
 * dialog data model, including the keys filled by the titles and options sub-dialogs.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.errorbar;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog is its own listener for list-model changes, focus, combo and checkbox actions, and
 * text-document edits, so all widget events end up in the handlers below.
 */
public class ClusteredGroupOfCasesDlg extends BaseProcedureDialog implements ListDataListener, FocusListener,ActionListener,DocumentListener{
    /**
     * Starting texts for the two numeric fields; reset restores them.
     */
    private static final String DEFAULT_LEVEL = "95";
    private static final String DEFAULT_MULTIPLIER = "2";
    /**
     * Limits and precisions passed to the FloatTextField constructors in initVars: the level field
     * gets 50.0, 99.9 and 2, and the multiplier field gets 1.0, 99999 and 3.
     */
    private static final double MIN_LEVEL_TXT = 50.0;
    private static final double MAX_LEVEL_TXT = 99.9;
    private static final int PRECISION_LEVEL_TXT = 2;  
    private static final double MIN_MULTIPLIER_TXT = 1.0;
    private static final double MAX_MULTIPLIER_TXT = 99999;
    private static final int PRECISION_MULTIPLIER_TXT = 3;
        
    /**
     * Identifier strings attached with setIdentifier to the five target lists in initVars.
     */
    static final String VARIABLE_LIST = "IDS_CLUSTERED_GROUP_CASES_VARIABLE_LIST_IDENTIFIER";
    static final String CATEGORY_AXIS_LIST = "IDS_CLUSTERED_GROUP_CASES_CATEGORY_LIST_IDENTIFIER";
    static final String DEFINE_CLUSTERS_LIST = "IDS_CLUSTERED_GROUP_CASES_DEFINE_CLUSTERS_LIST_IDENTIFIER";
    static final String ROWS_LIST = "IDS_CLUSTERED_GROUP_CASES_ROWS_LIST_IDENTIFIER";
    static final String COLUMNS_LIST = "IDS_CLUSTERED_GROUP_CASES_COLUMNS_LIST_IDENTIFIER";
    
    /**
     * Action keys for the Titles and Options buttons added in setupOptionsButtonPanel.
     */
    static final String TITLES_BUTTON = "IDS_ERROR_BAR_TITLES_BUTTON";
    static final String OPTIONS_BUTTON = "IDS_ERROR_BAR_OPTIONS_BUTTON";
    
    private ArrowButton mVariableListArrow;
    private ArrowButton mCategoryAxisListArrow;
    private ArrowButton mDefineClustersListArrow;
    private SrcVariableList mSrcVarList;
    private TargetVariableList mVariableList;
    private JLabel mVariableLabel;
    private TargetVariableList mCategoryAxisList;
    private JLabel mCategoryAxisLabel;
    private TargetVariableList mDefineClustersList;
    private JLabel mDefineClusterLabel;
    private JScrollPane mSrcScrollPane;
    private JScrollPane mVariableListScrollPane;
    private JScrollPane mCategoryAxisListScrollPane;
    private JScrollPane mDefineClustersListScrollPane;
    /**
     * Its selected index (0, 1 or 2) decides which numeric field is enabled, which field
     * canEnableOkPaste requires, and whether generateSyntax writes CI, STERROR or STDDEV.
     */
    private JComboBox mBarsRepresentCombo;
    /**
     * This single constraints object is reused and changed for every addUsingGBL call in
     * setupViewPanel and setupBarsRepresentPanel, so each weight or fill value stays in effect
     * until some later step overwrites it.
     */
    private GridBagConstraints mGridConstraints;
    private JLabel mLevelLabel;
    private FloatTextField mLevelTxt;
    private JLabel mMultiplierLabel;
    private FloatTextField mMultiplierTxt;
    private JLabel mPercentLabel;
    private ArrowButton mRowsListArrow;
    private ArrowButton mColumnsListArrow;
    private TargetVariableList mRowsList;
    private TargetVariableList mColumnsList;
    private JLabel mRowsLabel;
    private JLabel mColumnsLabel;
    private JCheckBox mRowsCheckbox;
    private JCheckBox mColumnsCheckbox;
    private JCheckBox mUseChartCheckbox;
    private JButton mFileButton;
    /**
     * Not editable (set in initVars), so only the file chooser action fills it.
     */
    private FileTextField mFileTxt;
    
    /**
     * Only sets the title; every widget field stays null until init calls initVars.
     */
    public ClusteredGroupOfCasesDlg(JFrame parent ){
        super( parent, false , GraphsResBundle.getDefaultResourceBundleName() , GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_CLUSTERED_GROUP_CASES_TITLE")); 
    }
    
    /**
     * setText on a text component goes through its document, so the DocumentListener added in
     * initVars can rerun the OK/Paste check on each repaint before the normal paint and validate.
     */
    public void paint(Graphics graphics){
        mFileTxt.setText( mFileTxt.getText() );
        super.paint(graphics);       
        super.validate(); 
    }
    
    /**
     * The models of all five target lists report here. Each change rechecks OK/Paste and the
     * enabled state of the two nest checkboxes.
     */
    public void intervalAdded( ListDataEvent e ){
        enableOkPaste( canEnableOkPaste() );
        enableCheckBox();
    }
    
    public void intervalRemoved( ListDataEvent e ){
        enableOkPaste( canEnableOkPaste() );
        enableCheckBox();
    }
    
    public void contentsChanged( ListDataEvent e ){
        enableOkPaste( canEnableOkPaste() );
        enableCheckBox();
        
    }
    
    /**
     * Returns true only when the analysis, category and cluster lists each hold exactly one
     * variable, the field used by the current mode is not empty, and the template rule is met.
     * Example: with one item in each list, combo index 1 and multiplier text "2", the result
     * depends only on the template check, and an empty level field makes no difference. Any index
     * other than 0, 1 or 2 leaves the result false.
     */
    public boolean canEnableOkPaste(){
        boolean enableButton = false;
        if(mVariableList.getModel().getSize() == 1 && mCategoryAxisList.getModel().getSize() == 1 && mDefineClustersList.getModel().getSize()==1)
        {            
            if( mBarsRepresentCombo.getSelectedIndex() == 0 && mLevelTxt.getText().length() > 0 )
            {
                // isFileTextFieldEmpty returns true when the template checkbox is off, or when it
                // is on and a path is present.
                enableButton = isFileTextFieldEmpty();
            }
            else if( mBarsRepresentCombo.getSelectedIndex() == 1 && mMultiplierTxt.getText().length() > 0 )
            {
                enableButton = isFileTextFieldEmpty();
            }
            else if( mBarsRepresentCombo.getSelectedIndex() == 2 && mMultiplierTxt.getText().length() > 0 )
            {
                enableButton = isFileTextFieldEmpty();
            } 
        }
        return enableButton;
    }
    
    /**
     * Selects the whole value when a numeric field gains focus, so typing replaces it. The target
     * lists also register this listener but match neither branch.
     */
    public void focusGained(FocusEvent e){
        if(e.getSource().equals(mLevelTxt))
            mLevelTxt.selectAll();
        else if(e.getSource().equals(mMultiplierTxt))
            mMultiplierTxt.selectAll();
    }

    public void focusLost(FocusEvent e){
        //do nothing
    }   
    
    /**
     * super.reset runs first, then setDefaults empties the lists and disables the template
     * controls. After that the file path and both numeric texts are restored. Setting combo index
     * 0 lets actionPerformed, which listens on the combo, switch back to level mode.
     */
    public void reset(){
        super.reset();
        setDefaults();
        mFileTxt.setText("");
        mLevelTxt.setText( DEFAULT_LEVEL );
        mMultiplierTxt.setText( DEFAULT_MULTIPLIER );
        mBarsRepresentCombo.setSelectedIndex(0);
    }
    
    /**
     * The mode, level and multiplier come from the dialog data model under the action keys set in
     * initVars, while variable names are read straight from the list widgets. Example: index 0,
     * level "95", and lists holding y, a and b give "/ERRORBAR(CI 95)=y BY a BY b" after the GRAPH
     * command.
     */
    public String generateSyntax(){
        StringBuffer stb = SyntaxUtil.startSyntax();  
        DialogDataModel ddm = getDialogDataModel();
       
        stb.append(SyntaxUtil.getMainCommand("GRAPH"));

        stb.append("\n" +  SyntaxUtil.getSubCommand( "/ERRORBAR("));
        // Indexes 1 and 2 both append the multiplier value; only the keyword differs.
        int tempInt = ddm.getInteger("IDS_ERROR_BAR_BARS_REPRESENT_COMBO");
        if(tempInt==0){
            stb.append("CI ");
            stb.append(ddm.getString("IDS_ERROR_BAR_LEVEL")+")=");
        }
        else if(tempInt==1){
            stb.append("STERROR ");
            stb.append(ddm.getString("IDS_ERROR_BAR_MULTIPLIER")+")=");
        }
        else if(tempInt==2){
            stb.append("STDDEV ");
            stb.append(ddm.getString("IDS_ERROR_BAR_MULTIPLIER")+")=");
        }
        stb.append(mVariableList.getVariablesStringList()+" BY ");  
        stb.append(mCategoryAxisList.getVariablesStringList()+" BY ");
        stb.append(mDefineClustersList.getVariablesStringList());
        
        // The PANEL subcommand is written only when at least one panel list has variables, and
        // columns are written before rows. Example: columns holding r and an unset checkbox give "
        // COLVAR=r COLOP=CROSS".
        if(mRowsList.getModel().getSize()>0 || mColumnsList.getModel().getSize()>0) {
            stb.append("\n" +  SyntaxUtil.getSubCommand( "/PANEL"));
            if(mColumnsList.getModel().getSize()>0) {
                stb.append(" COLVAR=" + mColumnsList.getVariablesStringList());
                // A null or false stored checkbox value gives CROSS; only a stored true gives
                // NEST.
                if(ddm.getBoolean("IDS_ERROR_BAR_COLUMNS_CHECK_BOX") != null && ddm.getBoolean("IDS_ERROR_BAR_COLUMNS_CHECK_BOX")) {
                    stb.append(" COLOP=NEST");
                } else{
                    stb.append(" COLOP=CROSS");
                }
            }
            if(mRowsList.getModel().getSize() > 0) {
                stb.append(" ROWVAR=" + mRowsList.getVariablesStringList());
                if(ddm.getBoolean("IDS_ERROR_BAR_ROWS_CHECK_BOX") != null && ddm.getBoolean("IDS_ERROR_BAR_ROWS_CHECK_BOX")) {
                    stb.append(" ROWOP=NEST");
                } else{
                    stb.append(" ROWOP=CROSS");
                }
            }
        }
      
        // The template is written only when the stored checkbox value is true. The path is quoted
        // with smartQuote.
        if(ddm.getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX") != null && ddm.getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX")) {
            stb.append("\n" +  SyntaxUtil.getSubCommand( "/TEMPLATE="));
            stb.append( CharacterUtil.smartQuote(ddm.getString("IDS_ERROR_BAR_FILE_TXT")) );
        }

        if((ddm.getString("IDS_TITLE_LINE1_EDIT")!=null && !ddm.getString("IDS_TITLE_LINE1_EDIT").equals(""))||((ddm.getString("IDS_TITLE_LINE2_EDIT")!=null && !ddm.getString("IDS_TITLE_LINE2_EDIT").equals("")))){
            stb.append("\n" +  SyntaxUtil.getSubCommand( "/TITLE="));
            if(ddm.getString("IDS_TITLE_LINE1_EDIT")!=null && !(ddm.getString("IDS_TITLE_LINE1_EDIT").equals("")))
                stb.append(CharacterUtil.smartQuote(ddm.getString("IDS_TITLE_LINE1_EDIT")) + " ");
            else
                stb.append("\' \' ");
            if(!(ddm.getString("IDS_TITLE_LINE2_EDIT").equals("")))
                stb.append(CharacterUtil.smartQuote(ddm.getString("IDS_TITLE_LINE2_EDIT")));
            
            String stemp = stb.toString();
            int len = stemp.length();
            if(stemp.endsWith(" "))
                stb.replace(len-1,len,"");
        }
        // The subtitle is a single line, so no blank or trimming is needed.
        if(ddm.getString("IDS_SUBTITLE_EDIT")!=null && !ddm.getString("IDS_SUBTITLE_EDIT").equals("")){
            stb.append("\n" +  SyntaxUtil.getSubCommand( "/SUBTITLE="));
            stb.append(CharacterUtil.smartQuote(ddm.getString("IDS_SUBTITLE_EDIT")));
        }
        // Same two-line scheme as the title: a blank placeholder for an empty first line, then a
        // trailing space removed.
        if((ddm.getString("IDS_FOOTNOTE_LINE1_EDIT")!=null && !ddm.getString("IDS_FOOTNOTE_LINE1_EDIT").equals(""))||((ddm.getString("IDS_FOOTNOTE_LINE2_EDIT")!=null && !ddm.getString("IDS_FOOTNOTE_LINE2_EDIT").equals("")))){
            stb.append("\n" +  SyntaxUtil.getSubCommand( "/FOOTNOTE="));
            if(ddm.getString("IDS_FOOTNOTE_LINE1_EDIT")!=null && !(ddm.getString("IDS_FOOTNOTE_LINE1_EDIT").equals("")))
                stb.append(CharacterUtil.smartQuote(ddm.getString("IDS_FOOTNOTE_LINE1_EDIT")) + " ");
            else
                stb.append("\' \' ");
            if(!(ddm.getString("IDS_FOOTNOTE_LINE2_EDIT").equals("")))
                stb.append(CharacterUtil.smartQuote(ddm.getString("IDS_FOOTNOTE_LINE2_EDIT")));
            String stemp = stb.toString();
            int len = stemp.length();
            if(stemp.endsWith(" "))
                stb.replace(len-1,len,"");
        }
        // This key belongs to the options sub-dialog. When its stored value is true,
        // MISSING=REPORT is added; otherwise no missing-value subcommand is written.
        if(ddm.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK")  != null && ddm.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK") ) {
            stb.append("\n" +  SyntaxUtil.getSubCommand( "/MISSING=REPORT"));  
            } 
        stb.append( SyntaxUtil.terminateSyntax() );
        return stb.toString();     
    }
    
    public String getDialogHelpID(){
        return "idh_ghbg";  
    }

    public String getIActionKey()
    {
        return "graphs_legacy_dialogs_error_bar_clustered_group_of_cases";
    }
    
    /**
     * The combo branch rechecks OK/Paste before changing which fields are enabled. The order does
     * not matter, because canEnableOkPaste reads the selected index, not the fields' enabled
     * state. Indexes 1 and 2 share the multiplier field, and setOpaque(false) stops the disabled
     * field from painting its own background.
     */
    public void actionPerformed(ActionEvent event){
        Object source=event.getSource();
        
        if(source==mBarsRepresentCombo){
            enableOkPaste( canEnableOkPaste() ); 
            int comboSelectedIndex=mBarsRepresentCombo.getSelectedIndex();           
            if(comboSelectedIndex==0){
                mLevelLabel.setEnabled(true);
                mLevelTxt.setEnabled(true);
                mLevelTxt.setOpaque(true);
                mPercentLabel.setEnabled(true);
                mMultiplierLabel.setEnabled(false);
                mMultiplierTxt.setEnabled(false);
                mMultiplierTxt.setOpaque(false);
            } else if(comboSelectedIndex==1 || comboSelectedIndex==2){
                mLevelLabel.setEnabled(false);
                mLevelTxt.setEnabled(false);
                mLevelTxt.setOpaque(false);
                mPercentLabel.setEnabled(false);
                mMultiplierLabel.setEnabled(true);
                mMultiplierTxt.setEnabled(true);
                mMultiplierTxt.setOpaque(true);
            }
        } 
        
        // Checking the template box with no path yet turns OK/Paste off through
        // isFileTextFieldEmpty. Unchecking it allows them again.
        if(source==mUseChartCheckbox){            
            enableOkPaste( canEnableOkPaste() ); 
        }
       
        // Enables the file button and path field only while the template box is checked. The path
        // field stays non-editable either way.
        if(source==mUseChartCheckbox && mUseChartCheckbox.isSelected()){
            mFileButton.setEnabled(true);
            mFileTxt.setEnabled(true);
        }
        else if(source==mUseChartCheckbox && !mUseChartCheckbox.isSelected()){
            mFileButton.setEnabled(false);
            mFileTxt.setEnabled(false);
        }
    }
    
    /**
     * Document events come from the level, multiplier and file path fields, so any edit or chooser
     * result rechecks OK/Paste.
     */
    public void insertUpdate( DocumentEvent e ){
        enableOkPaste( canEnableOkPaste() );
    }
    
    public void removeUpdate( DocumentEvent e ){
        enableOkPaste( canEnableOkPaste() );
    }
    
    public void changedUpdate( DocumentEvent e ){
        enableOkPaste( canEnableOkPaste() );
    }
    
    /**
     * initVars must come before setDefaults and setupViewPanel, because both use the widgets it
     * creates. setFocusTraversalPolicy runs after super.init because it reads the base class's
     * mOptionButtonPanel and mCmdButtonPanel. pack runs last so the window is sized to the
     * finished layout.
     */
    protected void init(){
        super.init();
        initVars();
        setDefaults();
        setupViewPanel( getViewPanel() ); 
        setFocusTraversalPolicy();
        pack();
    }
    
    /**
     * Called from init and from reset. It reloads the source list, empties all five target lists,
     * forces OK/Paste off, and unchecks and disables the template and nest controls. It leaves the
     * numeric texts and the file path alone; reset sets those itself.
     */
    protected void setDefaults(){
        mSrcVarList.loadFromActiveDataset();
        mVariableList.removeAll();
        mCategoryAxisList.removeAll();
        mDefineClustersList.removeAll();
        enableOkPaste(false);
        mSrcVarList.setSelectedIndex( 0 );
        mSrcVarList.requestFocus();
        mUseChartCheckbox.setSelected(false);
        mFileButton.setEnabled(false);
        mFileTxt.setEnabled(false);
        mRowsCheckbox.setSelected(false);
        mColumnsCheckbox.setSelected(false);
        mRowsCheckbox.setEnabled(false);
        mColumnsCheckbox.setEnabled(false);
        mRowsList.removeAll();
        mColumnsList.removeAll();
    }
    
    /**
     * Adds the Titles and Options buttons after the base class's buttons. Each anonymous action
     * overrides actionPerformed without calling super, so clicking it only opens its sub-dialog.
     */
    protected JPanel setupOptionsButtonPanel(){
        JPanel p = super.setupOptionsButtonPanel();
        ToggleButtonAction action = new ToggleButtonAction( this, TITLES_BUTTON)
        {
            public void actionPerformed( ActionEvent e ){
                runTitlesSubDlg();
            }
        };
        addOptionsPanelButton(p, new JButton( action ));
         
        action = new ToggleButtonAction( this, OPTIONS_BUTTON)
        {
            public void actionPerformed( ActionEvent e ){
                runOptionsSubDlg();
            }
        };
        addOptionsPanelButton(p, new JButton( action ));
        return p;
    }
    
    /**
     * After the base class restores saved state, the file controls are enabled again if the saved
     * template flag is true. setDefaults had disabled them, and they are not touched when the flag
     * is false or null.
     */
    protected void loadDialogState()
    {
        super.loadDialogState();
        
        if(getDialogDataModel().getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX")!=null&&getDialogDataModel().getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX")){
            mFileButton.setEnabled(true);
            mFileTxt.setEnabled(true);
        }
        mSrcVarList.setSelectedIndex( 0 );
    }
    
    /**
     * Creates and wires every widget. The three required lists are single_item with hidden scroll
     * bars, and the two panel lists are normal. Each of the five arrow buttons registers the
     * shared source list as its right side and one target list as its left side.
     */
    private void initVars(){
        mSrcVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal );    
        mSrcVarList.loadFromActiveDataset();
        mSrcScrollPane = new JScrollPane( mSrcVarList );
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcVarList.setSelectedIndex( 0 );
        
        mVariableList = new TargetVariableList( TargetVariableList.TargetListType.single_item );
        mVariableList.getModel().addListDataListener(this);        
        mVariableList.addFocusListener(this);
        mVariableList.setIdentifier(VARIABLE_LIST);  
        // Only the analysis variable list gets a variable filter here; the category, cluster and
        // panel lists get none.
        mVariableList.addVarFilter(new SpssVarFilter(8, false));  
        mVariableListScrollPane = new JScrollPane(mVariableList);
        mVariableListScrollPane.setPreferredSize(mVariableList.getMinimumSize());
        mVariableListScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        mVariableListScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
        
        mCategoryAxisList = new TargetVariableList( TargetVariableList.TargetListType.single_item );
        mCategoryAxisList.getModel().addListDataListener(this);
        mCategoryAxisList.addFocusListener(this);
        mCategoryAxisList.setIdentifier(CATEGORY_AXIS_LIST);
        mCategoryAxisListScrollPane = new JScrollPane(mCategoryAxisList);
        mCategoryAxisListScrollPane.setPreferredSize(mCategoryAxisList.getMinimumSize());
        mCategoryAxisListScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        mCategoryAxisListScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER ); 
            
        mDefineClustersList = new TargetVariableList( TargetVariableList.TargetListType.single_item );
        mDefineClustersList.getModel().addListDataListener(this);
        mDefineClustersList.addFocusListener(this);
        mDefineClustersList.setIdentifier(DEFINE_CLUSTERS_LIST);
        mDefineClustersListScrollPane = new JScrollPane(mDefineClustersList);
        mDefineClustersListScrollPane.setPreferredSize(mDefineClustersList.getMinimumSize());
        mDefineClustersListScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        mDefineClustersListScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
        
        mVariableListArrow=new ArrowButton( SpssArrowButton.ButtonOrientation.right ); 
        mVariableListArrow.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right );
        mVariableListArrow.registerVariableList(mVariableList,SpssArrowButton.ButtonOrientation.left );
        
        mCategoryAxisListArrow=new ArrowButton( SpssArrowButton.ButtonOrientation.right ); 
        mCategoryAxisListArrow.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right );
        mCategoryAxisListArrow.registerVariableList(mCategoryAxisList,SpssArrowButton.ButtonOrientation.left );
        
        mDefineClustersListArrow=new ArrowButton( SpssArrowButton.ButtonOrientation.right ); 
        mDefineClustersListArrow.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right );
        mDefineClustersListArrow.registerVariableList(mDefineClustersList,SpssArrowButton.ButtonOrientation.left );
        
        mVariableLabel= DialogUtil.createLabel(this,"IDS_VARIABLE");
        mVariableLabel.setLabelFor( mVariableList );
        
        mCategoryAxisLabel= DialogUtil.createLabel(this,"IDS_SIMPLE_GROUP_CASES_CATEGORY_AXIS");
        mCategoryAxisLabel.setLabelFor( mCategoryAxisList );
        
        mDefineClusterLabel= DialogUtil.createLabel(this,"IDS_CLUSTERED_GROUP_CASES_DEFINE_CLUSTERS");
        mDefineClusterLabel.setLabelFor( mDefineClustersList );
        
        // The order of these items fixes the meaning of indexes 0, 1 and 2 in canEnableOkPaste,
        // actionPerformed and generateSyntax, so reordering them changes all three.
        String items[]= { getResString("IDS_ERROR_BAR_CONFIDENCE_INTERVAL_MEAN"), getResString("IDS_ERROR_BAR_STANDARD_ERROR_MEAN"), getResString("IDS_ERROR_BAR_STANDARD_DEVIATION")};        
        mBarsRepresentCombo = new JComboBox( items );
        // The combo's action key is the same key generateSyntax reads with getInteger. The dialog
        // is added as a second listener to toggle the fields.
        ComboboxAction action = new ComboboxAction( this, "IDS_ERROR_BAR_BARS_REPRESENT_COMBO" );
        mBarsRepresentCombo.setAction( action );
        mBarsRepresentCombo.addActionListener(this);
        
        mLevelTxt = new FloatTextField( MIN_LEVEL_TXT,MAX_LEVEL_TXT,PRECISION_LEVEL_TXT,true);
        mLevelTxt.setText( DEFAULT_LEVEL );
        mLevelLabel= DialogUtil.createLabel(this,"IDS_ERROR_BAR_LEVEL");
        mLevelLabel.setLabelFor( mLevelTxt );
        // The level and multiplier action keys match the keys generateSyntax reads with getString.
        TextFieldAction textFieldAction = new TextFieldAction( this, "IDS_ERROR_BAR_LEVEL" );
        mLevelTxt.setAction( textFieldAction );
        mLevelTxt.addFocusListener(this);
        mLevelTxt.getDocument().addDocumentListener(this);
        
        mMultiplierTxt = new FloatTextField( MIN_MULTIPLIER_TXT, MAX_MULTIPLIER_TXT,PRECISION_MULTIPLIER_TXT,true);
        mMultiplierTxt.setText(DEFAULT_MULTIPLIER);
        mMultiplierLabel = DialogUtil.createLabel(this,"IDS_ERROR_BAR_MULTIPLIER");
        mMultiplierLabel.setLabelFor( mMultiplierTxt );
        TextFieldAction textFieldAction1 = new TextFieldAction( this, "IDS_ERROR_BAR_MULTIPLIER" );
        mMultiplierTxt.setAction( textFieldAction1 );
        mMultiplierTxt.addFocusListener( this );
        mMultiplierTxt.getDocument().addDocumentListener(this);
        
        mPercentLabel=new JLabel(getResString("IDS_ERROR_BAR_PERCENT"));
        
        mRowsList=new TargetVariableList( TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal );
        mRowsList.getModel().addListDataListener(this);
        mRowsList.addFocusListener(this);
        mRowsList.setIdentifier(ROWS_LIST);
        mRowsListArrow=new ArrowButton( SpssArrowButton.ButtonOrientation.right ); 
        mRowsListArrow.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right );
        mRowsListArrow.registerVariableList(mRowsList,SpssArrowButton.ButtonOrientation.left );
        mRowsLabel=DialogUtil.createLabel(this,"IDS_ERRORBAR_ROWS");
        mRowsLabel.setLabelFor( mRowsList );
        
        mColumnsList=new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal );
        mColumnsList.getModel().addListDataListener(this);
        mColumnsList.addFocusListener(this);
        mColumnsList.setIdentifier(COLUMNS_LIST);
        mColumnsListArrow=new ArrowButton( SpssArrowButton.ButtonOrientation.right ); 
        mColumnsListArrow.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right );
        mColumnsListArrow.registerVariableList(mColumnsList,SpssArrowButton.ButtonOrientation.left );
        mColumnsLabel=DialogUtil.createLabel(this,"IDS_ERRORBAR_COLUMNS");
        mColumnsLabel.setLabelFor( mColumnsList );
        
        // These checkbox keys match the ones generateSyntax tests with getBoolean. Only the
        // template box also notifies the dialog directly.
        ToggleButtonAction toggleAction = new ToggleButtonAction( this, "IDS_ERROR_BAR_ROWS_CHECK_BOX" );
        mRowsCheckbox = new JCheckBox( toggleAction );
        toggleAction = new ToggleButtonAction( this, "IDS_ERROR_BAR_COLUMNS_CHECK_BOX" );
        mColumnsCheckbox = new JCheckBox( toggleAction );
        toggleAction = new ToggleButtonAction( this, "IDS_ERROR_BAR_USE_CHART_CHECK_BOX" );
        mUseChartCheckbox = new JCheckBox( toggleAction );
        mUseChartCheckbox.addActionListener(this);
        
        // The path field has no border, is 30 columns wide and starts empty. Its action key
        // IDS_ERROR_BAR_FILE_TXT is what generateSyntax quotes after /TEMPLATE=.
        mFileTxt = new FileTextField();
        mFileTxt.setBorder(BorderFactory.createEmptyBorder());
        mFileTxt.setColumns( 30 );
        mFileTxt.setText("");
        TextFieldAction action3 = new TextFieldAction( this, "IDS_ERROR_BAR_FILE_TXT" );
        mFileTxt.setAction( action3 );
        
        // Writes the chosen path into the field only when the chooser is approved. Cancelling
        // keeps any earlier path.
        toggleAction = new ToggleButtonAction(this, "IDS_ERROR_BAR_FILE"){
            public void actionPerformed(ActionEvent e){
                    GraphsRemoteFileChooser chooser = new GraphsRemoteFileChooser(ClusteredGroupOfCasesDlg.this);
                    if(chooser.showOpenDialog(ClusteredGroupOfCasesDlg.this) == JFileChooser.APPROVE_OPTION){                        
                            mFileTxt.setText( chooser.getSelectedFilePath() );
                    }
            }
        };
             
        // The document listener is what makes a chosen path enable OK/Paste through the
        // DocumentEvent handlers.
        mFileTxt.getDocument().addDocumentListener(this);
        mFileTxt.setEditable(false);
        mFileTxt.setOpaque(false);
        mFileButton = new JButton(toggleAction);
        
        // The initial enabled states match combo index 0: level, its field and the percent label
        // on; multiplier off.
        mGridConstraints = new GridBagConstraints();
        mLevelLabel.setEnabled(true);
        mLevelTxt.setEnabled(true);
        mLevelTxt.setOpaque(true);
        mPercentLabel.setEnabled(true);
        mMultiplierLabel.setEnabled(false);
        mMultiplierTxt.setEnabled(false);
        mMultiplierTxt.setOpaque(false);
    }
    
    /**
     * Each nest checkbox is enabled only while its panel list has items. Its checked state is kept
     * when the list empties, but generateSyntax then skips that part of PANEL, so the state has no
     * effect on the syntax.
     */
    private void enableCheckBox(){
        if(mRowsList.getModel().getSize()>0)
            mRowsCheckbox.setEnabled(true);
        else if(mRowsList.getModel().getSize()==0)
            mRowsCheckbox.setEnabled(false);
        
        if(mColumnsList.getModel().getSize()>0)
            mColumnsCheckbox.setEnabled(true);
        else if(mColumnsList.getModel().getSize()==0)
            mColumnsCheckbox.setEnabled(false);
    }
     
    /**
     * Returns true when the template step does not block OK/Paste: the box is unchecked, or it is
     * checked with a non-empty path. Example: checked with an empty path gives false.
     */
    private boolean isFileTextFieldEmpty()
    {
        boolean enableOK = false; 
        if( mUseChartCheckbox.isSelected() && mFileTxt.getText().length() ==0 )
            enableOK = false;
        else if( mUseChartCheckbox.isSelected() && mFileTxt.getText().length()>0 )
            enableOK = true;
        else if( !mUseChartCheckbox.isSelected() )
            enableOK = true;
        return enableOK;       
    }

    /**
     * Tab order: source list, the five arrow buttons, the three required lists, the combo, both
     * numeric fields, each panel list followed by its checkbox, the template box and file button,
     * then the JButtons of the option panel, then every command-panel component. The path field is
     * not in this order.
     */
    private void setFocusTraversalPolicy(){
        Vector<Component> v = new Vector<Component>();
        v.add( mSrcVarList );
        v.add( mVariableListArrow );
        v.add( mCategoryAxisListArrow );
        v.add( mDefineClustersListArrow );
        v.add( mRowsListArrow );
        v.add( mColumnsListArrow );
        v.add( mVariableList );
        v.add( mCategoryAxisList );
        v.add( mDefineClustersList );
        v.add( mBarsRepresentCombo );
        v.add( mLevelTxt );
        v.add( mMultiplierTxt );
        v.add( mRowsList );
        v.add( mRowsCheckbox );
        v.add( mColumnsList );
        v.add( mColumnsCheckbox );
        v.add( mUseChartCheckbox );
        v.add( mFileButton );
        // Non-button components in the option panel are skipped; all command-panel components are
        // added.
        for( int i = 0; i < mOptionButtonPanel.getComponentCount(); i++ ){
            if( mOptionButtonPanel.getComponent(i) instanceof JButton )
                v.add( mOptionButtonPanel.getComponent(i) );
        }
        for( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ )
            v.add( mCmdButtonPanel.getComponent(i) );
        setFocusTraversalPolicy(  new DialogFocusTraversalPolicy( v ,false));
    }

    /**
     * Grid layout: column 0 holds the source label in row 0 and the source list spanning rows 1 to
     * 7. Column 1 holds arrow buttons at rows 0, 2 and 4, each spanning two rows and anchored to
     * the bottom. Column 2 holds the label and list pairs in rows 0 to 5. Row 6 holds the bars
     * panel, row 7 the panel-by group, and row 8 the template group across all three columns.
     */
    private void setupViewPanel( JPanel viewPanel ){
        int componentGap = DialogUtil.getGroupBoxInnerMargin();
        mGridConstraints.weightx=0.0;
        mGridConstraints.weighty=0.0;
        mGridConstraints.fill=GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        Insets panelButtonInsets = DialogUtil.getArrowButtonInsets();
        int betweenComp = DialogUtil.getComponentGroupGap();

        JLabel label = DialogUtil.createLabel(this, "IDS_CLUSTERED_GROUP_CASES_SRCLIST_LABEL");
        label.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL( viewPanel,
                label,
        		mGridConstraints,
		        0,0,1,1,
		        anchor, null);
                
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 1.0;
        mGridConstraints.fill = GridBagConstraints.BOTH;        
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(viewPanel,
                mSrcScrollPane,	                
		        mGridConstraints,		        
		        0, 1, 1, 7,
                anchor, null);
        // vars list arrow
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.PAGE_END;
        // One Insets object is reset with set before each later add instead of creating new ones.
        // The arrow's left gap is componentGap + betweenComp + 5.
        Insets arrowbuttonInsets = new Insets(0, componentGap+betweenComp+5, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mVariableListArrow, 
		        mGridConstraints,
		        1, 0, 1, 2, anchor, arrowbuttonInsets);

        // variables list
        mGridConstraints.weightx =1.0; 
        anchor = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        arrowbuttonInsets.set(
                0,
                panelButtonInsets.left + 3,
                0,
                componentGap
                );

        DialogUtil.addUsingGBL(viewPanel,
                mVariableLabel,
                mGridConstraints,
                2, 0, 1, 1,
                anchor, arrowbuttonInsets
                );
        // The list scroll panes get 4 more right inset than their labels.
        arrowbuttonInsets.set(
                0,panelButtonInsets.left+3,0,componentGap + 4);
        DialogUtil.addUsingGBL( viewPanel, mVariableListScrollPane,
                mGridConstraints,
                2,1,1,1,
                anchor, arrowbuttonInsets);
                 
        // category axis list arrow
        mGridConstraints.weightx = 0.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.PAGE_END;
        arrowbuttonInsets.set(0, componentGap + betweenComp + 5, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mCategoryAxisListArrow,
        		mGridConstraints,
		        1, 2, 1, 2,
		        anchor, arrowbuttonInsets
        );
		
        // category axis list
        mGridConstraints.weightx = 1.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        // Category and cluster labels get a betweenComp top inset that the first label lacks,
        // which separates each pair from the one above.
        arrowbuttonInsets.set(betweenComp,panelButtonInsets.left+3,0,componentGap);
        DialogUtil.addUsingGBL(viewPanel,
                mCategoryAxisLabel,                                    	                        
                mGridConstraints, 
                2, 2, 1, 1, 
                anchor, arrowbuttonInsets);
        arrowbuttonInsets.set(0,panelButtonInsets.left+3,0,componentGap + 4);
        DialogUtil.addUsingGBL(viewPanel,
               mCategoryAxisListScrollPane,
               mGridConstraints,
               2, 3, 1, 1,
               anchor, arrowbuttonInsets);
        
        // define clusters list arrow
        mGridConstraints.weightx=0.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.PAGE_END;
        arrowbuttonInsets.set(0, componentGap + betweenComp + 5, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mDefineClustersListArrow,
                mGridConstraints,
                1, 4, 1, 2,
                anchor, arrowbuttonInsets
        );
        
        // define clusters list
        mGridConstraints.weightx = 1.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        arrowbuttonInsets.set(
                betweenComp,
                panelButtonInsets.left + 3,
                0,
                componentGap
                );
        DialogUtil.addUsingGBL(viewPanel,
                mDefineClusterLabel,
                mGridConstraints,
                2, 4, 1, 1,
                anchor, arrowbuttonInsets
                );
        arrowbuttonInsets.set(
                0,
                panelButtonInsets.left + 3,
                0,
                componentGap + 4
                );
        DialogUtil.addUsingGBL( viewPanel,
                mDefineClustersListScrollPane,
                mGridConstraints,
                2,5,1,1,
                anchor,arrowbuttonInsets );

        // setupBarsRepresentPanel changes mGridConstraints and leaves fill at BOTH and weighty at
        // 1.0. Only the weights are reset here, so the bars panel is placed with fill BOTH.
        JPanel barsRepresentPanel = setupBarsRepresentPanel();
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 0.0;
        arrowbuttonInsets.set(
                betweenComp,
                betweenComp,
                0,
                0);
        DialogUtil.addUsingGBL(viewPanel,
                barsRepresentPanel,
                mGridConstraints,
                1, 6, 2, 1,
                anchor, arrowbuttonInsets);
                
        //	panel_by PanelFactory
        mGridConstraints.weightx = 1.0;
        // The rows components and then the columns components are passed to PanelFactory in label,
        // arrow, list, checkbox order. The panel lists go in directly, not inside scroll panes.
        JComponent [] paneByComps = new JComponent[]
                           {
                        mRowsLabel,
                        mRowsListArrow,
                        mRowsList,
                        mRowsCheckbox,
                        mColumnsLabel,
                        mColumnsListArrow,
                        mColumnsList,
                        mColumnsCheckbox,                        
                           };
        // Weighty 1.0 with fill BOTH gives the panel-by group the extra vertical space, and the
        // source list shares it through its own weighty 1.0.
        mGridConstraints.weighty = 1.0;
        mGridConstraints.fill = GridBagConstraints.BOTH;                
        anchor = GridBagConstraints.FIRST_LINE_START;
        arrowbuttonInsets.set(
                                betweenComp,
                                betweenComp,
                                0,
                                0
                                );
        DialogUtil.addUsingGBL(viewPanel,
                                    PanelFactory.getGraphsPanelByPanel( paneByComps,
                                    		getResString("IDS_ERRORBAR_PANEL_BY")),
                                    mGridConstraints,
                                    1,7,2,1,
                                    anchor, arrowbuttonInsets );
        
        // Template box, file button and path field, passed to PanelFactory in this order for row
        // 8.
        JComponent [] chartTemplateComps = new JComponent[]
        {
            mUseChartCheckbox,
            mFileButton,
            mFileTxt
        };      
        // The template row takes no extra height and fills only horizontally across the three
        // columns.
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;        
        anchor = GridBagConstraints.FIRST_LINE_START;
        arrowbuttonInsets.set(
                                betweenComp, //top
                                0, //left
                                0, //bottom
                                0//right
                                );
        DialogUtil.addUsingGBL(viewPanel,
                                    PanelFactory.getGraphsChartTemplatePanel( chartTemplateComps,getResString("IDS_ERRORBAR_TEMPLATE")),
                                    mGridConstraints,
                                    0,8,3,1,
                                    anchor, arrowbuttonInsets );      
    }
    
    /**
     * The bordered panel gets a blank title, and a real label drawn in the border's title font and
     * color takes the place of the title text. Both go into cell 0,0 of an outer panel, and the
     * opaque label is added first. Swing paints lower-index children last, so the label draws over
     * the top edge of the border. Being a label, it can also be attached to the combo with
     * setLabelFor.
     */
    private JPanel setupBarsRepresentPanel(){
        JPanel barsRepresentPanel=new JPanel( new GridBagLayout() );
        int anchor = GridBagConstraints.FIRST_LINE_START;
        JPanel outerPanel=new JPanel(new GridBagLayout());
        TitledBorder border= new TitledBorder(" ");
        JLabel BarsLabel = DialogUtil.createLabel(this, "IDS_ERROR_BAR_BARS_REPRESENT_PANEL");
        BarsLabel.setOpaque(true);
        BarsLabel.setFont(border.getTitleFont());
        BarsLabel.setForeground(border.getTitleColor());
        BarsLabel.setLabelFor( mBarsRepresentCombo );
        int componentGap=DialogUtil.getGroupBoxInnerMargin();
        int betweenComp = DialogUtil.getComponentGroupGap();
        
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = new Insets(
                0,
                componentGap,
                0,
                componentGap);
        
        // The combo spans all five columns of row 0. Row 1 holds level label, level field, percent
        // label, multiplier label and multiplier field in columns 0 to 4.
        DialogUtil.addUsingGBL(barsRepresentPanel,
                    mBarsRepresentCombo,                    
                    mGridConstraints,
                    0,0,5,1, 
                    anchor , insets );
        
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 1.0;
        // The labels get 2 more top inset than the fields beside them (componentGap*2+2 against
        // componentGap*2), which moves the labels down slightly relative to the fields.
        insets.set(componentGap*2+2, componentGap, 0, 0);
        DialogUtil.addUsingGBL(barsRepresentPanel,
                    mLevelLabel,                    
                    mGridConstraints,
                    0,1,1,1,
                    anchor, insets );        
        mGridConstraints.weightx = 1.0;
        insets.set(componentGap*2, betweenComp, componentGap, 0 );
        DialogUtil.addUsingGBL(barsRepresentPanel,
                    mLevelTxt, 
                    mGridConstraints,
                    1,1,1,1,
                    anchor, insets );
                
        mGridConstraints.weightx = 0.0;
        insets.set(componentGap*2+2, 0, 0, 0 );
        DialogUtil.addUsingGBL(barsRepresentPanel, 
                    mPercentLabel,
                    mGridConstraints,
                    2,1,1,1,
                    anchor, insets );
      
        mGridConstraints.weightx = 0.0;
        insets.set(componentGap*2+2, betweenComp, 0, 0);
        DialogUtil.addUsingGBL(barsRepresentPanel,
                    mMultiplierLabel,
                    mGridConstraints,
                    3,1,1,1,
                    anchor,insets);
        
        mGridConstraints.weightx = 1.0;
        insets.set(componentGap*2, betweenComp, componentGap, componentGap );
        DialogUtil.addUsingGBL(barsRepresentPanel,
                    mMultiplierTxt,
                    mGridConstraints,
                    4,1,1,1,
                    anchor, insets );
        barsRepresentPanel.setBorder(border);
        
        // Fill NONE keeps the title label at its natural size at the top-left of the shared cell,
        // instead of stretching over the bordered panel.
        insets.set(componentGap, betweenComp-3, 0, 0);
        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weighty = 0.0;
        DialogUtil.addUsingGBL(outerPanel, BarsLabel, mGridConstraints, 0,0,1,1, anchor, insets);
       
        insets.set(componentGap, 0, 0, 0);
        mGridConstraints.fill = GridBagConstraints.BOTH;
        // PAGE_START with fill BOTH and weighty 1.0 lets the bordered panel fill the cell below
        // the label's top inset.
        anchor = GridBagConstraints.PAGE_START;
        mGridConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(outerPanel, barsRepresentPanel, mGridConstraints, 0,0,1,1, anchor,insets);
        return outerPanel;
    }
    
    /**
     * The title, subtitle and footnote keys read in generateSyntax are not set anywhere in this
     * class; the dialog run here is the only place in this file tied to them.
     */
    private void  runTitlesSubDlg(){
        TitlesSubDialog titlesSubDlg = new TitlesSubDialog( this, getResString("IDS_ERROR_BAR_TITLES"), true );
        runSubDialog( titlesSubDlg );
    }
    
    /**
     * Opens the options sub-dialog through the same runSubDialog path as the titles dialog.
     */
    private void  runOptionsSubDlg(){
        OptionsSubDialog optionsSubDlg = new OptionsSubDialog( this, 1026 );
        runSubDialog( optionsSubDlg );
    }

}
