/*
 * Builds the Swing dialog for bivariate correlations and turns its choices into command syntax.
 * init creates the variable lists and the coefficient, tail and flag controls, lays them out and
 * applies defaults. List-data events from the target list and item events from the three
 * coefficient boxes all route to enableOkPaste, which allows OK and Paste only with a coefficient
 * chosen and at least two target variables. generateSyntax reads Boolean entries from the dialog
 * data model, keyed by the same resource keys as the controls, and emits a CORRELATIONS command, a
 * NONPAR CORR command or both. Bootstrap and restore syntax wrap these commands, and table style
 * syntax follows them. Options, table style and bootstrap buttons each open a sub-dialog, and
 * bootstrapping depends on mIsBootstrapOK, which is set while the options panel is built.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.bivariate;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class BivariateDlg extends BaseProcedureDialog implements ListDataListener,ItemListener
{
    
    /**
     * Upper bound on how many variables the target list accepts, applied in initVars.
     */
    static final int MAX_LIMIT_OF_LIST = 500;
    /**
     * These keys name the check box and radio actions and are also the entries that generateSyntax
     * reads back as Booleans from the dialog data model.
     */
    static final String PEARSON_KEY = "IDS_PEARSON";
    static final String KENDAL_KEY = "IDS_KENDAL";
    static final String SPEARMAN_KEY = "IDS_SPEARMAN";
    static final String TWOTAILED_KEY = "IDS_TWOTAILED";
    static final String ONETAILED_KEY = "IDS_ONETAILED";
    static final String FLAGSIGNIFICANT_KEY = "IDS_FLAGSIGNIFICANT";
    static final String TARGET_LIST = "IDS_BIVARIATE_TARGET_LIST";
    static final String OPTIONS_BUTTON_KEY = "IDS_COMMON_OPTIONS_3DOT";

    private SrcVariableList  mSrcVarList;
    private TargetVariableList mTargetVarList;
    private JCheckBox          mPearsonCheck;
    private JCheckBox          mKedalCheck;
    private JCheckBox          mSpearmanCheck;
    private JCheckBox          mFlagsignCheck;
    private JRadioButton       mTwoTailedRadio;   
    private JRadioButton       mOneTailedRadio;
    private JScrollPane        mSrcScrollPane;
    private JScrollPane        mTargetScrollPane;
    private ArrowButton        mArrowButton;
    /**
     * Radio group for the two tail options, created in setupTestOfSignPanel and added as one stop
     * in the focus order.
     */
    private SpssButtonGroup    mGroup;
    /**
     * Kept as a field so setFocusTraversalPolicy can walk its child check boxes.
     */
    private JPanel mCorrCoefPanel;
    /**
     * True only when the build allows bootstrapping and the active dataset is not in MI mode; it
     * decides whether bootstrap syntax is generated and whether OK first opens the bootstrap
     * dialog.
     */
    private boolean mIsBootstrapOK;

    
    public BivariateDlg(JFrame mainFrame) {
    
        super(mainFrame,false, AnalyzeResBundle.getDefaultResourceBundleName(),AnalyzeResBundle.getImageFolder());   
        setTitle(getResString("IDS_BIVARIATE"));
        setLocationRelativeTo(getParent());
    
    }
    
   /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent arg0)
    {
        // Only the three coefficient check boxes register this listener, so each coefficient
        // toggle re-evaluates whether OK and Paste are allowed.
        enableOkPaste();
    }

    /*
     * When bootstrapping is enabled and no strata variables are set,
     * open the bootstrap dialog instead of running.
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#okPastePressed()
     */
    public boolean okPastePressed()
    {
        if ( mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this))
        {       
             // Returning false here means super.okPastePressed is not reached on this press.
             runSubDialog(new BootstrapDlg(this));
            return false;
        }
        return super.okPastePressed();
    }

    /**
     * 
     * build the syntax of CORRELATIONS, NONPAR CORR.
     * If PEARSON is unchecked, only NONPAR CORR is created
     * instead of CORRELATIONS.
     * @return the result syntax of CORRELATIONS, NONPAR CORR
     */
    public String generateSyntax()
    {
        // syntax holds the main command; nonParSyntax collects a second NONPAR CORR command that
        // is appended only when Pearson and a nonparametric coefficient are both chosen.
        StringBuffer syntax = SyntaxUtil.startSyntax();
        StringBuffer nonParSyntax = new StringBuffer("");       
        DialogDataModel dialogDataModel = getDialogDataModel();
        String variablesStringList = mTargetVarList.getVariablesStringList();
        String bootstrapSyntax = "";
        DialogDataModel bootstrapModel = (DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
        //create the bootstrap syntax here and keep it, since bootstrap affects 
        //2 commands, Correlations and Nonpar Corr, and it has to appear in both
        //if they are generated
        if ( mIsBootstrapOK && bootstrapModel != null)
        {                 
            bootstrapSyntax = BootstrapDlg.getBootstrapSyntax("",variablesStringList,bootstrapModel);
            syntax.append(bootstrapSyntax);
        }
        
        Boolean pearson = dialogDataModel.getBoolean(PEARSON_KEY);
       
        // A missing Pearson entry counts as checked here; in that case NONPAR CORR goes into the
        // separate buffer, which gets its own copy of the bootstrap prefix.
        if (pearson == null || pearson) {
            syntax.append(SyntaxUtil.getMainCommand("CORRELATIONS"));
            if ( bootstrapSyntax.length()>0 )
                nonParSyntax.append(bootstrapSyntax);
            nonParSyntax.append(SyntaxUtil.getMainCommand("NONPAR CORR"));
            
        }else {
            // With Pearson explicitly off, the main buffer itself becomes the NONPAR CORR command
            // and nonParSyntax is later dropped.
            syntax.append(SyntaxUtil.getMainCommand("NONPAR CORR"));
        }
        syntax.append("\n");
        nonParSyntax.append("\n");
        syntax.append(SyntaxUtil.getSubCommand("/VARIABLES="));
        nonParSyntax.append(SyntaxUtil.getSubCommand("/VARIABLES="));
        syntax.append(variablesStringList + "\n");
        nonParSyntax.append(variablesStringList + "\n");

        syntax.append(SyntaxUtil.getSubCommand("/PRINT="));
        nonParSyntax.append(SyntaxUtil.getSubCommand("/PRINT="));       
        
        Boolean kendall = dialogDataModel.getBoolean(KENDAL_KEY);
        Boolean spearman = dialogDataModel.getBoolean(SPEARMAN_KEY);
        // With Kendall on and Pearson explicitly on, only the nonparametric buffer gets BOTH or
        // KENDALL and the CORRELATIONS line gets no coefficient keyword.
        if ((kendall != null && kendall) && (pearson != null && pearson)) {
            if (kendall != null && kendall) {
                if ( spearman != null && spearman){
                    nonParSyntax.append("BOTH ");
                }else {
                    nonParSyntax.append("KENDALL ");
                }
            }
        } else if (kendall != null && kendall) {
            if ( spearman != null && spearman){
                syntax.append("BOTH ");
                nonParSyntax.append("BOTH ");
            }else {
                syntax.append("KENDALL ");
                nonParSyntax.append("KENDALL ");
            }
        } else if ( spearman != null && spearman) {
            if (pearson != null && !pearson) {
                syntax.append("SPEARMAN ");
            } 
            nonParSyntax.append("SPEARMAN ");
        } 

        Boolean twoTailed = dialogDataModel.getBoolean(TWOTAILED_KEY);
        // Anything but an explicit true, including a missing entry, yields ONETAIL.
        if (twoTailed != null && twoTailed) {
            syntax.append("TWOTAIL");
            nonParSyntax.append("TWOTAIL");
        } else {
            syntax = syntax.append("ONETAIL");
            nonParSyntax.append("ONETAIL");
        }
        Boolean flagSignificant = dialogDataModel.getBoolean(FLAGSIGNIFICANT_KEY);

        // A checked flag box maps to NOSIG and an unchecked or missing one to SIG; only
        // nonParSyntax ends its line here, the main buffer gets its newline just before /MISSING.
        if (flagSignificant != null && flagSignificant) {
            syntax.append(" NOSIG");
            nonParSyntax.append(" NOSIG\n");
        } else {
            syntax.append(" SIG");
            nonParSyntax.append(" SIG\n");
        }
        // DESCRIPTIVES and XPROD are added only when Pearson is explicitly true, so they never
        // reach a NONPAR CORR command.
        if (pearson != null && pearson) {
            //2nd & 3rd lines of syntax
            Boolean meansStd = dialogDataModel.getBoolean("IDS_MEANS_STANDARD_DEVIATIONS");
            if (meansStd != null && meansStd) {
                syntax.append("\n");
                syntax.append(SyntaxUtil.getSubCommand("/STATISTICS"));
                syntax.append(" DESCRIPTIVES");
            }
            Boolean cross = dialogDataModel.getBoolean("IDS_CROSS");
            if (cross != null && cross) {
                // If DESCRIPTIVES already opened a /STATISTICS subcommand, XPROD joins that line;
                // the search covers the whole buffer built so far, including any bootstrap prefix.
                if (syntax.indexOf("STATISTICS") > 0) {
                    syntax.append(" XPROD");
                }
                else{
                    syntax.append("\n");
                    syntax.append(SyntaxUtil.getSubCommand("/STATISTICS"));
                    syntax.append(" XPROD");
                }
            
            }
        }
        syntax.append("\n");
        syntax.append(SyntaxUtil.getSubCommand("/MISSING="));
        nonParSyntax.append(SyntaxUtil.getSubCommand("/MISSING="));
        Boolean pairwise = dialogDataModel.getBoolean("IDS_PAIRWISE");
        // LISTWISE only on an explicit false; a missing entry gives PAIRWISE.
        if(pairwise != null && !pairwise){
            syntax.append("LISTWISE");
            nonParSyntax.append("LISTWISE");
        }else {
            syntax.append("PAIRWISE");
            nonParSyntax.append("PAIRWISE");
        }
        
        syntax.append(SyntaxUtil.terminateSyntax());
        nonParSyntax.append(SyntaxUtil.terminateSyntax());
        
        //re-add the Restore command after the correlations if bootstrapping was selected
        // and a model was stored away for it
        if (mIsBootstrapOK &&bootstrapModel != null)
        {
            syntax.append(BootstrapDlg.getRestoreSyntax((DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
            nonParSyntax.append(BootstrapDlg.getRestoreSyntax((DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
        }
                
        String tokens[] = null;
        // This test reads the live check boxes rather than the model entries. Example: Pearson and
        // Spearman checked, two-tailed, flag on and no pairwise entry give CORRELATIONS
        // /VARIABLES=... /PRINT=TWOTAIL NOSIG /MISSING=PAIRWISE, then NONPAR CORR /VARIABLES=...
        // /PRINT=SPEARMAN TWOTAIL NOSIG /MISSING=PAIRWISE.
        if (pearson != null && pearson && (mKedalCheck.isSelected() || mSpearmanCheck.isSelected())) {
            syntax.append(nonParSyntax);
            // tokens names both commands for the table style syntax; when this branch is skipped
            // it stays null.
            tokens = new String[] {
                "CORRELATIONS","NONPAR CORR"
            };
        }
        // Table style syntax comes last, after any restore command, and gets its own terminator.
        String tableStyleSyntax = TableStyleDlg.generateSyntax(dialogDataModel,TableStyleDlg.ConditionalFormatDlgType.BivariateCorrelations,tokens);
        if (tableStyleSyntax != null)
        {
            syntax.append(tableStyleSyntax);
            syntax.append(SyntaxUtil.terminateSyntax());
        }

        return syntax.toString();
    }
    
    /**
     * @return whether mPearsonCheck is checked.
     */
    public boolean isPearsonChecked() {

        return mPearsonCheck.isSelected();
    }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID()
     */
    public String getDialogHelpID()
    {
        return "idh_corr";
    }
    
    public String getIActionKey()
    {
        return "analyze_correlate_bivariate";
    }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#reset()
     */
    public void reset()
    {
        // Base state is cleared first, then setDefaults empties the target list, reloads the
        // source list and restores the default selections.
        super.reset();
        
        setDefaults();
    }



    /**
     * Adding or removing target variables can cross the two-variable minimum, so OK and Paste are
     * re-evaluated.
     */
    public void intervalAdded(ListDataEvent e) {
        enableOkPaste();
    }

    public void intervalRemoved(ListDataEvent e) {
        enableOkPaste();        
    }



    public void contentsChanged(ListDataEvent e) {

        enableOkPaste();

    }
 
    protected void loadDialogState()
    {
        // The first source variable is selected and focused only after the saved state has been
        // restored.
        super.loadDialogState();
        
        //selection
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }
    
    /**
     * Adds Options and Table Style buttons to the base panel, plus a Bootstrap button when the
     * build allows it; this is the only place mIsBootstrapOK is set.
     */
    protected JPanel setupOptionsButtonPanel()
    {
        // use default panel
        JPanel optionButtonPanel = super.setupOptionsButtonPanel();

        // button
        Action optionsAction = new ToggleButtonAction(OPTIONS_BUTTON_KEY) {
            public void actionPerformed(ActionEvent evt) {
                runOptionsSubDialog();
            }
        };
        addOptionsPanelButton(optionButtonPanel, new JButton(optionsAction));

        Action tableStyleAction = new ToggleButtonAction("IDS_TABLE_STYLE_BUTTON_BIVARIATE") {
            public void actionPerformed(ActionEvent evt) {
                runConditionalSubDialog();
            }
        };
        addOptionsPanelButton(optionButtonPanel, new JButton(tableStyleAction));
        // Reset to false first, so the flag ends true only after both checks below pass.
        mIsBootstrapOK = false;
        if( VersionInfo.allowBootstrapping() )
        {
            mIsBootstrapOK = true;
            Action bootstrapAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
                public void actionPerformed(ActionEvent evt) {
                    runBoostrapSubDialog();
                }
            };

            JButton bootstrapButton = new JButton(bootstrapAction);
            addOptionsPanelButton(optionButtonPanel, bootstrapButton);
            // In MI mode the button stays in the panel but disabled, and clearing the flag
            // suppresses bootstrap syntax and the bootstrap prompt on OK.
            if ( BootstrapDlg.isCurrentDatasetInMIMode())
            {
                bootstrapButton.setEnabled(false);
                mIsBootstrapOK = false;
            }
        }
        return optionButtonPanel;
    }
    
    /**
       create the  variable list,button,check box,radio button and all
       components should be added in this dialog.
     */
    protected void init() {

        
        // Order matters: initVars must create the controls before setDefaults selects them and
        // before the panel builders place them.
        super.init();
        initVars();
        setDefaults();
        JPanel listPanel = setupLists();
        mCorrCoefPanel = setupCorrCoefPanel();
        // setupTestOfSignPanel also creates mGroup, which the focus policy needs.
        JPanel testOfSignPanel = setupTestOfSignPanel();
        JPanel flagSignificantPanel = setupFlagSignificantPanel();

        JPanel viewPanel = getViewPanel();

        //setup layout
        GridBagConstraints gbc = new GridBagConstraints();
        // The lists panel takes all spare height; the panels below get weighty 0, stretch only
        // horizontally and each get the group gap above them.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int constAnchor = GridBagConstraints.NORTHWEST;

        int gap = DialogUtil.getComponentGroupGap();
        //add variable lists panel
        DialogUtil.addUsingGBL(viewPanel, listPanel, gbc,
                0, 0, 1, 1, constAnchor, null);
        
        Insets insets = new Insets(gap, 0, 0, 0);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(viewPanel,
                mCorrCoefPanel, gbc, 0, 1, 1, 1,
                constAnchor, insets);
        DialogUtil.addUsingGBL(viewPanel,
                testOfSignPanel, gbc, 0, 2, 1, 1,
                constAnchor, insets);
        DialogUtil.addUsingGBL(viewPanel,
                flagSignificantPanel, gbc, 0, 3, 1, 1,
                constAnchor, insets);

        // needs to be called after setupOptionsButtonPanel()
        setFocusTraversalPolicy();
        // Sizes the dialog from the preferred sizes set up above.
        pack();
    }
    
    /*
       Create Variable List
     */
    protected void initVars() {

        // Both lists use eMoveOriginal and the same SpssVarFilter settings, so variables can pass
        // between them on either side.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        // The scroll pane prefers the list's minimum size, so the list starts compact and grows
        // with the layout.
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.addVarFilter(new SpssVarFilter(8,false));

        mTargetVarList = new TargetVariableList();
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTargetVarList.setMaxLimitOfList(MAX_LIMIT_OF_LIST);
        mTargetVarList.addVarFilter(new SpssVarFilter(8,false));
        
        // Minimum height is six rows plus two pixels; with an 18-pixel cell height that is 110
        // pixels.
        mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight()*6+2));
        mTargetScrollPane = new JScrollPane(mTargetVarList);
        mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
        // Listening on the target model drives intervalAdded, intervalRemoved and contentsChanged.
        mTargetVarList.getModel().addListDataListener(this);
        
        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // One button is registered with both lists, right for the source and left for the target.
        mArrowButton.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList,
                SpssArrowButton.ButtonOrientation.left);
        
        // Each action is built from one of the keys that generateSyntax later reads from the data
        // model.
        Action twoTailedAction   = new ToggleButtonAction(this, TWOTAILED_KEY);
        mTwoTailedRadio  = new JRadioButton(twoTailedAction);
        Action oneTailedAction   = new ToggleButtonAction(this, ONETAILED_KEY);
        mOneTailedRadio  = new JRadioButton(oneTailedAction);
        Action pearsonAction = new ToggleButtonAction(this,PEARSON_KEY);
        mPearsonCheck = new JCheckBox(pearsonAction);
        Action kendalAction = new ToggleButtonAction(this,KENDAL_KEY);
        mKedalCheck = new JCheckBox(kendalAction);
        Action speamanAction = new ToggleButtonAction(this,SPEARMAN_KEY);
        mSpearmanCheck = new JCheckBox(speamanAction);
        Action flagSignificantAction = new ToggleButtonAction(this,FLAGSIGNIFICANT_KEY);
        mFlagsignCheck = new JCheckBox(flagSignificantAction);  
        
        mTargetVarList.setIdentifier(TARGET_LIST);
        
        // Only the coefficient boxes get item listeners, since tail and flag choices do not affect
        // whether OK is allowed.
        mPearsonCheck.addItemListener(this);
        mKedalCheck.addItemListener(this);
        mSpearmanCheck.addItemListener(this);
      
    }

    private void enableOkPaste(){

        boolean enable = false;        
        
        // OK and Paste need at least one coefficient and at least two target variables; with one
        // variable, for instance, both stay disabled.
        if ( mKedalCheck.isSelected() || mPearsonCheck.isSelected()|| mSpearmanCheck.isSelected() ){
            if (mTargetVarList.getModel().getSize() <= 1) 
                enable = false;
            else enable = true;    
        }else {
            enable = false;                 
        }

        super.enableOkPaste(enable);     

        
    }

    /*
       Initialize  components' selected state
     */
    private void setDefaults() {

         mTargetVarList.getModel().removeAll();
         mSrcVarList.loadFromActiveDataset();
        // default: Pearson, two-tailed, flag significant
        mPearsonCheck.setSelected(true);
        mTwoTailedRadio.setSelected(true);
        mFlagsignCheck.setSelected(true);
        mKedalCheck.setSelected(false);
        mSpearmanCheck.setSelected(false);
        // Focus and selection go to the first source variable, as in loadDialogState.
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
        
    }

    /*
       When  press tab ,   moving components in the defined sequence
     */
    private void setFocusTraversalPolicy() {

        // Tab order: source list, arrow, target list, each coefficient box, the tail radio group
        // as one stop, the flag box, then the JButtons of the options panel and every command
        // button.
        Vector v = new Vector();

        v.add(mSrcVarList);
        v.add(mArrowButton);
        v.add(mTargetVarList);

        int n = mCorrCoefPanel.getComponentCount();
        for (int i = 0; i < n; i++)
            v.add(mCorrCoefPanel.getComponent(i));
        v.add(mGroup);
        v.add(mFlagsignCheck);

        // all of the buttons in the optionPanel
        n = mOptionButtonPanel.getComponentCount();
        for (int i = 0; i < n; i++) {
            // Non-button children of the options panel are left out of the tab order.
            if (mOptionButtonPanel.getComponent(i) instanceof JButton )
                v.add(mOptionButtonPanel.getComponent(i));
        }
        
        // all of the buttons in the cmdButtonPanel
        n= mCmdButtonPanel.getComponentCount();
        for(int i=0;i<n;i++)
            v.add(mCmdButtonPanel.getComponent(i));

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }
    
    /*
       Create Test Of Significance JPanel
       return JPanel
     */
    private JPanel setupTestOfSignPanel() {
       
        JPanel testOfSignPanel = PanelFactory.getBasicPanel(new JComponent[]{ 
                mTwoTailedRadio,
                mOneTailedRadio
        },PanelFactory.PanelType.xaxis, getResString("IDS_TEST_SIGNIFICANCE"));
             
        // The returned group is kept in mGroup for the focus order.
        mGroup = DialogUtil.createButtonGroup(testOfSignPanel);
        
       return testOfSignPanel;
    }
    
    /*
    Create Correlation coefficient JPanel
    return JPanel
  */    
   private JPanel setupCorrCoefPanel() {
       
       JPanel corrCoefPanel = PanelFactory.getBasicPanel(new JComponent[]{ 
                mPearsonCheck,
                mKedalCheck,
                mSpearmanCheck
       },PanelFactory.PanelType.xaxis, getResString("IDS_CORRELATE_COEFFICIENTS"));
       
      
       DialogUtil.createButtonGroup(corrCoefPanel);
       return corrCoefPanel;
   }

   
    /*
       Create Flag significant correlations JPanel
       return JPanel
     */
    private JPanel setupFlagSignificantPanel() {

        // A one-cell grid holds the flag check box at the top left with standard control insets.
        JPanel flag = new JPanel(true);
        flag.setLayout(new GridBagLayout());
        Insets insets = DialogUtil.getStandardControlInsets();
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(flag, mFlagsignCheck, gbc, 0, 0, 1, 1,
                GridBagConstraints.NORTHWEST, insets);
        
        return flag;
    }
    
    /*
       Set up Variable List JPanel
       return JPanel
     */
    private JPanel setupLists()
    {
        // Three columns: source label and list in column 0, the arrow in column 1 on row 1, target
        // label and list in column 2; both lists get weight 1 so they share spare space.
        JPanel listsPanel = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        //variables: label
        JLabel varLabel = DialogUtil.createLabel(this,"IDS_BIVARIATE_SOURCE_LIST_LABEL");

        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int constAnchor = GridBagConstraints.NORTHWEST;
        DialogUtil.addUsingGBL(listsPanel, varLabel, gbc,
                0, 0, 1, 1, constAnchor, null);
        
        //variables: src list
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(listsPanel, mSrcScrollPane, gbc,
                0, 1, 1, 1, GridBagConstraints.NORTHWEST, null);
        
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        
        //arrow buttons
        constAnchor = GridBagConstraints.CENTER;
        // The arrow keeps its natural size, centered between the lists with arrow insets.
        Insets insets = DialogUtil.getArrowButtonInsets();
        
        DialogUtil.addUsingGBL(listsPanel,
               mArrowButton, gbc, 1, 1, 1, 1,
                constAnchor, insets);

        //target var list
        JLabel targetLabel = DialogUtil.createLabel(this, "IDS_BIVARIATE_VARIABLES_COLON");

        // Links the label to the target list for accessibility and mnemonics.
        targetLabel.setLabelFor(mTargetVarList);
        gbc.weightx = 1.0;
        constAnchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(listsPanel, targetLabel, gbc,
                2, 0, 1, 1, constAnchor, null);
        
        constAnchor = GridBagConstraints.NORTHWEST;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(listsPanel,
               mTargetScrollPane, gbc, 2, 1, 1, 1,
                constAnchor, null);
        
        return listsPanel;
    }
    
 
    
    /**
        Run the options sub-dialog
       
     */
    private void runOptionsSubDialog() {

        runSubDialog(new BivariateOptions(this));

    }
    
    /**
     * Run the Conditional Format subdialog
     * 
     */
    private void runConditionalSubDialog() {

        // Uses the same dialog type that generateSyntax passes to TableStyleDlg.generateSyntax.
        runSubDialog(new TableStyleDlg(this,TableStyleDlg.ConditionalFormatDlgType.BivariateCorrelations));

    }

    /**
     * Run the Bootstrap subdialog
     * 
     */
    private void runBoostrapSubDialog() {
        // Same dialog that okPastePressed opens when no strata variables are set.
        runSubDialog( new BootstrapDlg(this) );
    }
}
