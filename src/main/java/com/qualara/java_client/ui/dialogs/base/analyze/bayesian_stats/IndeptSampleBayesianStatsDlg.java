package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.DefineGroupsSubDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 *
 * Dialog for Bayesian inference on independent samples.
 *
 */
public class IndeptSampleBayesianStatsDlg extends BayesianBaseDlg implements ListDataListener {
    
    private TargetVariableList mTargetGroupVarList;
    private ArrowButton mGroupArrowButton;
    private JButton mDefineGroupsButton;

    // used by GroupVarModel to unpivot Group Var Map into ListModel
    private DefineGroupsSubDlg.GroupVarFormatter mTargetGroupVarFormatter;
    private JScrollPane targetSP,groupTargetSP;

    public IndeptSampleBayesianStatsDlg(JFrame owner) {
        super(owner);

        setTitle(getResString("IDS_BAYESIAN_INDEPT_SAMPLE_NORMAL_TITLE"));
        
        // Placement comes before setVisible so the dialog opens centred on its owner.
        setLocationRelativeTo(getParent());

        setVisible(true);
    }
    @Override
    public String getDialogHelpID() {
        return "idh_bayesian_independent_sample_inference";
    }

    @Override
    protected List<MandatoryField> getMandatoryFields() {
        // OK is withheld until both the test variable pane and the grouping variable pane have
        // content.
        return Arrays.asList(
                new MandatoryField(targetSP),
                new MandatoryField(groupTargetSP));
    }
    @Override
    public String getIActionKey() {
        return "analyze_bayesian_indept_sample";
    }

    // required by ListDataLisetner method
    @Override
    public void intervalAdded(ListDataEvent arg0) {
        boolean validDefineGroups = false;

        // check if Define Groups button should be enabled here
        // should be enabled if only if groupvarlist has an item
        // in it
        if (mTargetGroupVarList.getModel().getSize()>0) {
            mDefineGroupsButton.setEnabled(true);

            // OK is only valid once groups have been
            // defined via the submenu dialog and
            // test variables are selected
            ISpssVariable defineGroupsVar = mTargetGroupVarList.getModel().getElementAt(0);
            // The group map is keyed by the variable's integer id; a missing entry (null) or a
            // first value of "?" means the groups are not yet defined, so OK stays disabled.
            String[] groups = (String[]) mTargetGroupVarFormatter.getVarMap().get(defineGroupsVar.getId().asInt());
            // groups[0] is read without a length check, so a stored entry must hold at least one
            // element.
            if (groups!=null && !groups[0].equals("?")) {
                if(mTargetVarList.getModel().getSize()>0){
                    validDefineGroups = true;
                }
            }
        } else {
            mDefineGroupsButton.setEnabled(false);
        }

        // this is how we return the Define Groups Button to the
        // original font, otherwise it remains red and italic,
        // since prior to running the submenu dialog, it should
        // default to normal font.
        if (arg0.getSource().equals(mTargetGroupVarList.getModel())) {
            // Only events from the grouping list touch the button colour here; adding test
            // variables leaves it as it was.
            if (mTargetGroupVarList.getModel().getSize() > 0 && !validDefineGroups){
                setButtonForeground( mDefineGroupsButton, true );
            }else{
                setButtonForeground( mDefineGroupsButton, false );
            }
        }

        // if OK should be enabled, enable it
        enableOkPaste(validDefineGroups);
    }

    @Override
    public void intervalRemoved(ListDataEvent arg0) {

        boolean validDefineGroups = false;

        // check if Define Groups button should be enabled here
        // should be enabled if only if groupvarlist has an item
        // in it
        if (mTargetGroupVarList.getModel().getSize()>0) {
            mDefineGroupsButton.setEnabled(true);

            // OK is only valid once groups have been
            // defined via the submenu dialog and
            // test variables are selected
            ISpssVariable defineGroupsVar = mTargetGroupVarList.getModel().getElementAt(0);
            String[] groups = (String[]) mTargetGroupVarFormatter.getVarMap().get(defineGroupsVar.getId().asInt());
            // Removal runs the same validity test as the other listeners but never changes the
            // Define Groups button colour.
            if (groups!=null && !groups[0].equals("?")) {
                if(mTargetVarList.getModel().getSize()>0){
                    validDefineGroups = true;
                }
            }
        } else {
            mDefineGroupsButton.setEnabled(false);
        }

        // if OK should be enabled, enable it
        enableOkPaste(validDefineGroups);
    }

    @Override
    public void contentsChanged(ListDataEvent arg0) {
        boolean validDefineGroups = false;

        // check if Define Groups button should be enabled here
        // should be enabled if only if groupvarlist has an item
        // in it
        if (mTargetGroupVarList.getModel().getSize()>0) {
            mDefineGroupsButton.setEnabled(true);

            // OK is only valid once groups have been
            // defined via the submenu dialog and
            // test variables are selected
            ISpssVariable defineGroupsVar = mTargetGroupVarList.getModel().getElementAt(0);
            String[] groups = (String[]) mTargetGroupVarFormatter.getVarMap().get(defineGroupsVar.getId().asInt());
            if (groups!=null && !groups[0].equals("?")) {
                if(mTargetVarList.getModel().getSize()>0){
                    validDefineGroups = true;
                }
            }
        } else {
            mDefineGroupsButton.setEnabled(false);
        }

        // this is how we return the Define Groups Button to the
        // original font, otherwise it remains red and italic,
        // since prior to running the submenu dialog, it should
        // default to normal font.
        if (mTargetGroupVarList.getModel().getSize() > 0 && mTargetVarList.getModel().getSize() > 0 && !validDefineGroups){
            setButtonForeground( mDefineGroupsButton, true );
        }else{
            setButtonForeground( mDefineGroupsButton, false );
        }

        // if OK should be enabled, enable it
        enableOkPaste(validDefineGroups);
    }
    
    public TargetVariableList getGroupVarList() {
        return this.mTargetGroupVarList;
    }
    
    @Override
    public String generateSyntax() {
        DialogDataModel dataModel = getDialogDataModel();

        StringBuffer sb = SyntaxUtil.startSyntax();

        sb.append(SyntaxUtil.getMainCommand("BAYES INDEPENDENT"));

        sb.append("\n");

        // generate /CRITERIA subcommand
        sb.append(IndeptCriteriaSubDlg.getIndeptCriteriaDlgSyntax(dataModel));

        // generate /INFERENCE subcommand
            sb.append(SyntaxUtil.getSubCommand("/INFERENCE"));
            sb.append(" DISTRIBUTION=NORMAL");

        if (mTargetVarList.getModel().getSize()>0){
            sb.append(" VARIABLES=").append(mTargetVarList.getVariablesStringList());
        }
        Boolean bayesFactor = dataModel.getBoolean("IDS_BAYES_FACTOR");
        Boolean useBoth = dataModel.getBoolean("IDS_USE_BOTH");
        String analysis;
        // Bayes factor wins over "use both" when both flags are set; a missing (null) flag counts
        // as false, and POSTERIOR is the fallback.
        if(bayesFactor != null && bayesFactor){
            analysis="BAYESFACTOR";
        }else if(useBoth != null  && useBoth){
            analysis="BOTH";
        }else{
            analysis="POSTERIOR";
        }
        sb.append(" ANALYSIS=").append(analysis);
         // append definition for grouping
        sb.append(" GROUP=");
        // Element 0 is read without a size check; the mandatory field on the group scroller is
        // what keeps this list non-empty by the time syntax is built.
        sb.append(mTargetGroupVarList.getModel().getElementAt(0).getName());
        sb.append(" SELECT=");
        // SELECT takes the group values the formatter holds for this variable, so Define Groups
        // must have run for it to be meaningful.
        sb.append(mTargetGroupVarFormatter.getDisplaySyntax(mTargetGroupVarList.getModel().getElementAt(0)));


        // The priors data-variable text sits on the /INFERENCE line, before /PRIOR starts on a new
        // line.
        sb.append(IndeptPriorsSubDlg.getPriorsDataVarSyntax(dataModel));



        sb.append("\n").append(SyntaxUtil.getSubCommand("/PRIOR"));
        sb.append(IndeptPriorsSubDlg.getIndeptPriorSyntax(dataModel));

        sb.append(BayesFactorSubDlg.getByesFactorSyntax(dataModel, mDistributionRadio.isSelected()));

        sb.append(SyntaxUtil.terminateSyntax());


        return sb.toString();
    }
    
    @Override
    public void reset() {
       super.reset();
       mTargetVarList.removeAll();
       mTargetGroupVarList.removeAll();
       setDefaults();

       mSrcVarList.requestFocus();
    }
    @Override
    protected void saveDialogState() {
        super.saveDialogState();
        // The group map is stored under the grouping list's identifier, so the identifier set in
        // initVars must stay the same for saved state to load back.
        getDialogDataModel().putMap(mTargetGroupVarList.getIdentifier(), mTargetGroupVarFormatter.getVarMapForSerialization());
    }
    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        // The group map must be restored before the checks below, since they read it to decide
        // whether OK can be enabled.
        mTargetGroupVarFormatter.setVarMap(getDialogDataModel().getMap(mTargetGroupVarList.getIdentifier()));

        // required for setting model to receive Listdata when changing from other dialog to here
        boolean validDefineGroups = false;

        // check if Define Groups button should be enabled here
        // should be enabled if only if groupvarlist has an item
        // in it
        if (mTargetGroupVarList.getModel().getSize()>0) {
            mDefineGroupsButton.setEnabled(true);

            // OK is only valid once groups have been
            // defined via the submenu dialog and
            // test variables are selected
            ISpssVariable defineGroupsVar = mTargetGroupVarList.getModel().getElementAt(0);
            String[] groups = (String[]) mTargetGroupVarFormatter.getVarMap().get(defineGroupsVar.getId().asInt());
            if (groups!=null && !groups[0].equals("?")) {
                if(mTargetVarList.getModel().getSize()>0){
                    validDefineGroups = true;
                }
            }
        } else {
            mDefineGroupsButton.setEnabled(false);
        }

        // this is how we return the Define Groups Button to the
        // original font, otherwise it remains red and italic,
        // since prior to running the submenu dialog, it should
        // default to normal font.
        mDefineGroupsButton.setForeground( defaultButtonFg );

        // if OK should be enabled, enable it
        enableOkPaste(validDefineGroups);

        // Select the first source variable when the dialog opens
        mSrcVarList.setSelectedIndex(0);
    }
    
    @Override
    protected JPanel setupOptionsButtonPanel() {
        return createSideButtonPanel(true);
    }
    
    @Override
    protected void initVars() {

        super.initVars();
        
        // ---- target var list
        
        mTargetVarList = new TargetVariableList();
        // Test variables are limited by the filter built from 8 and false.
        mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        mTargetVarList.setIdentifier("TARGET_LIST");
        // This dialog listens to both lists so that any change rechecks OK and Define Groups.
        mTargetVarList.getModel().addListDataListener(this);

        mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
                mTargetVarList.getFixedCellHeight() * 6 + 2));
        
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        // ---- target group var list
        
        mTargetGroupVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // The formatter is created before the model and renderer because both are built around it
        // and share its group map.
        mTargetGroupVarFormatter = new DefineGroupsSubDlg.GroupVarFormatter(mTargetGroupVarList);
        mTargetGroupVarList.setModel(new DefineGroupsSubDlg.GroupVarModel(mTargetGroupVarFormatter));
        mTargetGroupVarList.setCellRenderer(new CustomVarListCellRenderer(mTargetGroupVarFormatter));
        mTargetGroupVarList.getModel().addListDataListener(this);
        // This identifier is the key for the saved group map; keep the spelling as it is, since
        // changing it would lose stored state.
        mTargetGroupVarList.setIdentifier("GROUP_VARIALE_LIST");
        
        // ---- group arrow button
        mGroupArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The group arrow moves variables between the source list and the grouping list; the plain
        // arrow button serves only the test variable list.
        mGroupArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mGroupArrowButton.registerVariableList(mTargetGroupVarList, SpssArrowButton.ButtonOrientation.left);

        // ---- define groups button
        ToggleButtonAction defineGroupsButtonAction = new ToggleButtonAction( this, "IDS_BAYESIAN_INDEPT_DEFINE_GROUP_BUTTON" ) {

            @Override
            public void actionPerformed(ActionEvent e) {
                runDefineGroupsSubDialog();
                mTargetGroupVarList.requestFocus();
            }

        };
        mDefineGroupsButton = new JButton(defineGroupsButtonAction);
        // Enabled here at first; the list listeners and loadDialogState then turn it on or off
        // from whether the grouping list holds a variable.
        mDefineGroupsButton.setEnabled(true);

    }

    @Override
    protected void setFocusTraversalPolicy() {

        // The order here sets the Tab order: lists and arrows, Define Groups, the analysis
        // choices, the sub-dialog buttons, then the command buttons.
        Vector policyVector = new Vector();

        policyVector.add(mSrcVarList);
        policyVector.add(mArrowButton);
        policyVector.add(mGroupArrowButton);
        policyVector.add(mTargetVarList);
        policyVector.add(mTargetGroupVarList);
        policyVector.add(mDefineGroupsButton);
        policyVector.add(mAnalysisGroup);
        policyVector.add(mCriteriaButton);
        policyVector.add(mPriorsButton);
        policyVector.add(mBayesFactorButton);

        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            policyVector.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(policyVector, false));

    }
    
    @Override
    protected void setupPanel(JPanel panel) {
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        // -------- source var list

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        JLabel l = DialogUtil.createLabel(IndeptSampleBayesianStatsDlg.this, "IDS_BAYESIAN_SOURCE_LABEL");
        l.setLabelFor(mSrcVarList);

        DialogUtil.addUsingGBL(panel, l, gbc, 0, 0, 1, 1, 
            GridBagConstraints.FIRST_LINE_START, null);

        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;

        JScrollPane scroller1 = new JScrollPane(mSrcVarList);
        scroller1.setPreferredSize(mSrcVarList.getMinimumSize());

        DialogUtil.addUsingGBL(panel, scroller1, gbc, 0, 1, 
            1, 5, GridBagConstraints.FIRST_LINE_START, null);

        // --------- middle column
        
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, 
        	DialogUtil.getArrowButtonInsets());

        // ---------- target var list

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets targetListInsets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());

        l = DialogUtil.createLabel(IndeptSampleBayesianStatsDlg.this, "IDS_TEST_VARIABLES");
        // The label is tied to its list for mnemonic and accessibility focus.
        l.setLabelFor(mTargetVarList);

        DialogUtil.addUsingGBL(panel, l, gbc, 2, 0, 1, 1, 
            GridBagConstraints.FIRST_LINE_START, targetListInsets);

        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;

        targetSP = new JScrollPane(mTargetVarList);
        targetSP.setPreferredSize(mTargetVarList.getMinimumSize());

        Insets genarlSP = (Insets)targetListInsets.clone();
        // A further 20 pixels of right inset is shared by the test list, group list and analysis
        // panel so their right edges line up.
        genarlSP.right += 20;
        DialogUtil.addUsingGBL(panel, targetSP, gbc, 2, 1, 1, 1, 
            GridBagConstraints.FIRST_LINE_START, genarlSP);

        // -------- group arrow button
        
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        Insets gap  = DialogUtil.getArrowButtonInsets();
        Insets grpArrowbtnInsets = new Insets(0, gap.left, 0, gap.right);
        
        // The group arrow spans rows 2 and 3 and is anchored at PAGE_END so it lines up with the
        // grouping list rather than its label.
        DialogUtil.addUsingGBL(panel, mGroupArrowButton, gbc, 1, 2, 1, 2, 
            GridBagConstraints.PAGE_END, grpArrowbtnInsets);
        
        // ---- group var list

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets targetVbls = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0,
            DialogUtil.getComponentGroupGap());
        
        l = DialogUtil.createLabel(IndeptSampleBayesianStatsDlg.this, "IDS_BAYESIAN_INDEPT_GROUPING_VARIABLES");
        l.setLabelFor(mTargetGroupVarList);

        DialogUtil.addUsingGBL(panel, l, gbc, 2, 2, 1, 1, 
            GridBagConstraints.FIRST_LINE_START, targetVbls);

        // ---- group var list -> scroller

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        groupTargetSP = new JScrollPane(mTargetGroupVarList);
        // Both scroll bars are off because the grouping list holds at most one variable.
        groupTargetSP.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        groupTargetSP.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        groupTargetSP.setPreferredSize(mTargetGroupVarList.getMinimumSize());

        DialogUtil.addUsingGBL(panel, groupTargetSP, gbc, 2, 3, 1, 1, 
            GridBagConstraints.FIRST_LINE_START, genarlSP);

        // ---- define groups button
        
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;

        Insets defButtonInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0,
            DialogUtil.getComponentGroupGap());

        DialogUtil.addUsingGBL(panel, mDefineGroupsButton, gbc, 2, 4, 1, 1, 
            GridBagConstraints.FIRST_LINE_START, defButtonInsets);

        // --------- analysis panel
        
        JPanel analysisPanel = createAnalysisPanel();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, analysisPanel, gbc, 2, 5, 1, 1, 
            GridBagConstraints.FIRST_LINE_START, genarlSP);    
    }
    
    @Override
    protected void onCriteriaButton() {
        // open criteria sub dialog
        IndeptCriteriaSubDlg criteriaDlg = new IndeptCriteriaSubDlg(
                this, getResString("IDS_INDEPT_CRITERIA_SUBDLG_TITLE"));
        runSubDialog(criteriaDlg);
    }
    @Override
    protected void onPriorsButton() {
        // open priors sub dialog
       IndeptPriorsSubDlg PriorsDlg = new IndeptPriorsSubDlg(
                this, getResString("IDS_INDEPT_PRIORS_SUBDLG_TITLE"));
        runSubDialog(PriorsDlg);
    }
    
    /**
     * Runs DefineGroupsSubDlg
     * 
     *
     */
    private void runDefineGroupsSubDialog() {        
        // a non-zero variable type selects the string variant of the sub dialog
        String helpId = (mTargetGroupVarList.getModel().getElementAt(0).getType() != 0 ? true : false) ? 
        					"idh_bayesian_independent_sample_define_groups_string" : 
        					"idh_bayesian_independent_sample_define_groups_numeric";

        // The same type test picks whether the sub dialog handles string or numeric group values,
        // so it matches the help id chosen above.
        DefineGroupsSubDlg dlgSubDlg = new DefineGroupsSubDlg(this, 
            mTargetGroupVarList.getModel().getElementAt(0).getType() != 0, mTargetGroupVarList, helpId);
        
        runSubDialog(dlgSubDlg);
    }
}
