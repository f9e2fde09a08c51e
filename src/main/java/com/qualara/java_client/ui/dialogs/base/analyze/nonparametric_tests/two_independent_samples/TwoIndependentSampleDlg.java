/*
 * Builds the two-independent-samples nonparametric test dialog and turns its choices into NPAR
 * TESTS command text. The user moves variables from the source list into a test-variable list and
 * a single-item grouping list, defines the two group values in a sub-dialog, and ticks one or more
 * of four tests. State is shared through the dialog data model: the group values under GROUP1_KEY
 * and GROUP2_KEY, option and exact-method flags written by the sub-dialogs, and the group-defined
 * flag saved between sessions. List, checkbox and group-dialog events all recompute whether OK and
 * Paste are enabled, and generateSyntax reads the same model keys to build the command.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.two_independent_samples;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.ISpssVarFormatter;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.NonParametricTestsExact;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.NonParametricTestsOptions;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Two-Independent Samples dialog for Non-Parametric Tests
 */
public class TwoIndependentSampleDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, FocusListener, KeyListener
{
    /**
     * Model key that stores m_bGroupDefined across dialog sessions; despite its name it holds
     * whether the two group values are defined, not the enabled state itself.
     */
    private final static String ENABLE_OK_PASTE_KEY = "ENABLE_OK_PASTE"; 
    
    private final static String OPTIONS_BUTTON="IDS_COMMON_OPTIONS_3DOT";    
    private final static String RANGE_BUTTON="IDS_2INDEPENDENT_RANGE_BUTTON";
    private final static String EXACT_BUTTON_KEY="IDS_COMMON_EXACT_BUTTON";        
    private final static String MANN_W_CHECK="IDS_2INDEPENDENT_MANN_W_CHECK";
    private final static String MOSES_CHECK="IDS_2INDEPENDENT_MOSES_CHECK";
    private final static String K_S_CHECK="IDS_2INDEPENDENT_K_S_CHECK";
    private final static String WALD_W_CHECK="IDS_2INDEPENDENT_WALD_W_CHECK";
    
    /**
     * Passed to setMaxLimitOfList to cap how many variables the test-variable list accepts.
     */
    private final static int TARGET_LIST_MAX_LIMIT = 11999;

    private SrcVariableList m_srcVarList;
    private TargetVariableList m_targetTestVarList;
    private TargetVariableList m_targetGroupVarList;

    private JCheckBox m_mann;
    private JCheckBox m_moses;
    private JCheckBox m_kolmogorov;
    private JCheckBox m_wald;

    private ArrowButton m_arrowButtonForTestVar;
    private ArrowButton m_arrowButtonForGroupVar;

    private JButton m_exact;
    private JButton m_options;

    private JButton m_groupBtn;

    /**
     * Reassigned by each list-building method, so after init it refers to the last scroll pane
     * created, the one around the grouping list.
     */
    private JScrollPane m_scrollPane;

    /**
     * True only after the group sub-dialog leaves both group values set; it is one of the four
     * conditions doEnable requires, and intervalRemoved resets it when the grouping variable is
     * removed.
     */
    private boolean m_bGroupDefined;

    private GroupListFormatter m_groupFormatter;

    public TwoIndependentSampleDlg(JFrame parentFrame) {
        super(parentFrame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
        setTitle(getResString("IDS_ANALYZE_NONPARA_2INDEPENDENT_TITLE"));
    }
    
    /**
     * @return the Help context ID for this dialog
     */
    public String getDialogHelpID() {
        return "IDH_NT2I"; //$NON-NLS-1$
    }
    
    /*
     * reset the dialog
     */
    public void reset() {
        // The target lists are emptied before setDefaults so the source list reloads and the
        // default test selection applies to an empty dialog.
        super.reset();
        m_targetTestVarList.removeAll();
        m_targetGroupVarList.removeAll();
        
        setDefaults();
    }
    /**
    * Provide the action key for the dialog
    *
    * @return key to action 
    *
    **/
    public String getIActionKey() {
        return "analyze_nonparam_tests_2_indep";
    }
    
    
    /**
     * callback invoked when one or more rows added to list 
     *
     * @param evt event object containing details of the event
     */
    public void intervalAdded(ListDataEvent evt) {
        doEnable();
    }

    /**
     * callback invoked when one or more rows removed from list 
     *
     * @param evt event object containing details of the event
     */
    public void intervalRemoved(ListDataEvent evt) {
        // Only removal from the grouping list clears the group values; removing test variables
        // leaves them, so the next grouping variable shows as "(? ?)" and must be defined again.
        if (evt.getSource() == m_targetGroupVarList.getModel()){
            m_groupBtn.setEnabled(false);
            m_bGroupDefined=false;
            getDialogDataModel().putString("GROUP1_KEY", null);
            getDialogDataModel().putString("GROUP2_KEY", null);
        }
        // Runs for every list, so removing the last test variable also disables OK and Paste.
        doEnable();
    }
    

    /**
     * callback invoked when similar number of rows are added and removed
     *
     * @param evt event object containing details of the event
     */
    public void contentsChanged(ListDataEvent evt) {
        doEnable();
    }


    public void itemStateChanged(ItemEvent evt) {
        // Any checkbox toggle can change whether at least one test is selected, so the OK/Paste
        // state is recomputed.
        doEnable();
    }

    public void focusGained(FocusEvent e) {
        // Only the three variable lists register this listener, so the range button is enabled
        // only while the grouping list has focus and holds exactly one variable; focusing the
        // source or test list disables it again.
        if (e.getSource()== m_targetGroupVarList){
            if ( 1 == m_targetGroupVarList.getModel().getSize()){
                m_groupBtn.setEnabled(true);
            } else {
                m_groupBtn.setEnabled(false);
            }
        }else{
            m_groupBtn.setEnabled(false);
        }
   }

    public void focusLost(FocusEvent e) {
    }


   /**
    * Assembles the command from the lists, checkboxes and data model. It reads element 0 of the
    * grouping list, which doEnable guarantees is present whenever OK or Paste is enabled.
    */
   public String generateSyntax(){
       StringBuffer strBuf = SyntaxUtil.startSyntax();
       DialogDataModel model = getDialogDataModel();

       strBuf.append(SyntaxUtil.getMainCommand("NPAR TESTS"));
       // For example, if the test list yields "x y", the grouping variable is g and the groups are
       // 1 and 2, this builds " x y BY g(1 2)", and the same string is repeated for every selected
       // test.
       String strTestVariableNames =" " + m_targetTestVarList.getVariablesStringList();
       strTestVariableNames+=" BY " + m_targetGroupVarList.getModel().getElementAt(0).getName() +
                "("+getDialogDataModel().getString("GROUP1_KEY")+ " " + getDialogDataModel().getString("GROUP2_KEY") + ")";
       if (m_mann.isSelected()){
           strBuf.append("\n" + SyntaxUtil.getSingleValueSubCommand("M-W", strTestVariableNames, false));
       }
       if (m_moses.isSelected()){
           strBuf.append("\n" + SyntaxUtil.getSingleValueSubCommand("MOSES", strTestVariableNames, false));
       }
       if (m_kolmogorov.isSelected()){
           strBuf.append("\n" + SyntaxUtil.getSingleValueSubCommand("K-S", strTestVariableNames, false));
       }
       if (m_wald.isSelected()){
           strBuf.append("\n" + SyntaxUtil.getSingleValueSubCommand("W-W", strTestVariableNames, false));
       }
       //statistics
       Boolean bDescript = getDialogDataModel().getBoolean("IDS_NTO_DESCRIPTIVE");
       // With both flags set this gives "DESCRIPTIVES QUARTILES"; with only descriptives it ends
       // in a trailing space. With neither set, no STATISTICS subcommand is written.
       String strStatistics="";
       if (bDescript != null && bDescript== true) {
            strStatistics+="DESCRIPTIVES ";
       }
       Boolean bQuartile = getDialogDataModel().getBoolean("IDS_NTO_QUARTILES");
       if (bQuartile != null && bQuartile == true) {
           strStatistics+="QUARTILES";
       }
       if ( strStatistics.length() > 0 ){
           strBuf.append("\n" + SyntaxUtil.getSubCommand("/STATISTICS="));
           strBuf.append(strStatistics);
        }
       //missing
       Boolean bTestByTest = getDialogDataModel().getBoolean("IDS_NTO_TEST_BY_TEST");
       String strMissing="";
       if (bTestByTest != null && bTestByTest == true){
           strMissing+="ANALYSIS";
       }

       Boolean bListWise = getDialogDataModel().getBoolean("IDS_NTO_LISTWISE");
       if (bListWise != null && bListWise == true){
           strMissing+="LISTWISE";
       }

       // When the listwise flag was never stored in the model, ANALYSIS is appended, so a /MISSING
       // subcommand is still written.
       if (bListWise == null) strMissing+="ANALYSIS";
       if ( strMissing.length() > 0 ){
           strBuf.append("\n" + SyntaxUtil.getSubCommand("/MISSING "));
           strBuf.append(strMissing);
       }
       //method
       Boolean bMonteCarlo = model.getBoolean("IDS_NTO_EXACT_MONTECARLO");
       // The Monte Carlo choice is checked first, so the exact-method flag is ignored whenever
       // Monte Carlo is set.
       if(bMonteCarlo != null && bMonteCarlo){
           String strSignificanceLevel = model.getString("IDS_NTO_EXACT_PERCENTAGE");
           String strResampledSize = model.getString("IDS_NTO_EXACT_NUMBER_OF_SAMPLES");
           String strMethodCMD="";
           // If either value is missing, METHOD is still written, with an empty argument.
           if ((strSignificanceLevel != null) && (strResampledSize != null)){
               strMethodCMD = " MC CIN(" + strSignificanceLevel + ") SAMPLES(" + strResampledSize + ")";
           }
           strBuf.append("\n" + SyntaxUtil.getSingleValueSubCommand("METHOD", strMethodCMD, false));
       }else{
           Boolean bExact = model.getBoolean("IDS_NTO_EXACT_EXACT");
           if(bExact != null && bExact){
               // The time-limit flag may hold no value, so it is checked for null before it is
               // used.
               Boolean bLimit = model.getBoolean("IDS_NTO_EXACT_TIMELIMIT");
               if(bLimit !=null && bLimit){
                   String strTime = model.getString("IDS_NTO_TIME_LIMIT");
                   String strMethodCMD = "EXACT TIMER(" + strTime + ")";
                   strBuf.append("\n" + SyntaxUtil.getSingleValueSubCommand("METHOD", strMethodCMD, false));
               }else{
                   // Exact is selected with no time limit, so TIMER(0) is written.
                   strBuf.append("\n" + SyntaxUtil.getSingleValueSubCommand("METHOD", "EXACT TIMER(0)", false));
               }
           }
       }
       // The terminator is appended last, after every optional subcommand.
       strBuf.append(SyntaxUtil.terminateSyntax().toString());
       return strBuf.toString();
   }

    public void keyTyped(KeyEvent event) {
    }

    public void keyPressed(KeyEvent event) {
        Object source = event.getSource();
        // Down and Right move focus forward through the four test checkboxes and wrap from the
        // last to the first. For example, Down on the Wald box focuses the Mann box. The checks
        // are separate ifs, but only one can match because the event source does not change.
        if ( event.getKeyCode() == KeyEvent.VK_DOWN || event.getKeyCode() == KeyEvent.VK_RIGHT ) {
            if (source.equals(m_mann)){
                m_moses.requestFocus();
            }
            if (source.equals(m_moses)){
                m_kolmogorov.requestFocus();
            }
            if (source.equals(m_kolmogorov)){
                m_wald.requestFocus();
            }
            if (source.equals(m_wald)){
                m_mann.requestFocus();
            }
        }
        // Up and Left move focus backwards with the same wrap, so Up on the Mann box focuses the
        // Wald box.
        if( event.getKeyCode() == KeyEvent.VK_UP || event.getKeyCode() == KeyEvent.VK_LEFT) {
            if (source.equals(m_wald)){
                m_kolmogorov.requestFocus();
            }
            if (source.equals(m_kolmogorov)){
                m_moses.requestFocus();
            }
            if (source.equals(m_moses)){
                m_mann.requestFocus();
            }
            if (source.equals(m_mann)){
                m_wald.requestFocus();
            }
        }
    }

    public void keyReleased(KeyEvent event) {
    }


    /**
      * Override base class method to add the exact and option buttons
      *
      *  @return panel containing buttons
      */
    protected JPanel setupOptionsButtonPanel() {
         JPanel cmdPanel = super.setupOptionsButtonPanel();
         ToggleButtonAction act;
         // The Exact button is added only when the license manager reports this option as valid;
         // otherwise m_exact is set to a bare button that is never added, so it is not null for
         // later code.
         if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL)== LicenseManager.Status.VALID){
             //exact
             act = new ToggleButtonAction( EXACT_BUTTON_KEY ){
                 public void actionPerformed(ActionEvent event) {
                    runExactSubDialog();
                }
             };

             m_exact= new JButton(act);
             addOptionsPanelButton(cmdPanel, m_exact );
         }else{
             m_exact = new JButton();
         }
         //option
         act = new ToggleButtonAction(OPTIONS_BUTTON) {
             public void actionPerformed(ActionEvent event) {
                runOptionSubDialog();
            }
         };
         // The Options button is added whatever the license status, after the Exact button when
         // that is present.
         m_options = new JButton();
         m_options.setAction(act);
         addOptionsPanelButton(cmdPanel, m_options);
         return cmdPanel;
     }

    protected void init() {
         super.init();
          // Must run before any layout code, because every panel below places the lists, buttons
          // and checkboxes created here.
          initVars();

         JPanel view = getViewPanel();
         GridBagConstraints gbc = new GridBagConstraints();
         view.setLayout(new GridBagLayout());

         int alignment= GridBagConstraints.FIRST_LINE_START;

         //src_variables
         JLabel label = DialogUtil.createLabel(this, "IDS_2INDEPENDENT_SOURCE_LIST_LABEL");
         label.setLabelFor(m_srcVarList);

         gbc.fill = GridBagConstraints.NONE;
         // Layout grid: the source label at (0,0), the source list at (0,1) spanning three rows,
         // the test list panel at (1,0) spanning two rows, the grouping panel at (1,2), and the
         // test-type panel on row 4 across both columns.
         DialogUtil.addUsingGBL(view, label, gbc, 0, 0, 1, 1, alignment,null);
         
         gbc.weightx = 1.0;
         gbc.weighty = 1.0;
         gbc.fill = GridBagConstraints.BOTH;
         // m_scrollPane still holds the source-list pane created in initVars at this point; later
         // list panels replace it.
         m_scrollPane.setPreferredSize(m_srcVarList.getMinimumSize());
         DialogUtil.addUsingGBL(view, m_scrollPane, gbc, 0, 1,1,3, alignment,null);
         //inputPanel
         JPanel inputPanel = setupListPanel();

         int alignment1=GridBagConstraints.FIRST_LINE_START;

         gbc.fill = GridBagConstraints.BOTH;
         DialogUtil.addUsingGBL(view, inputPanel, gbc, 1, 0, 1, 2, alignment1,null);

         JPanel groupingPanel = setupGroupingVarListPanel();

         gbc.fill = GridBagConstraints.HORIZONTAL;
         gbc.weightx=1;
         // Zero vertical weight keeps the grouping panel at its natural height, so extra height
         // goes to the source and test lists.
         gbc.weighty=0;
         DialogUtil.addUsingGBL(view, groupingPanel, gbc, 1, 2, 1, 1, alignment1, null);

         //buttonPanel

         JPanel buttonPanel = setupButtonPanel();

         int alignment2=GridBagConstraints.FIRST_LINE_START;         
         gbc.anchor = GridBagConstraints.PAGE_END;         
         gbc.fill = GridBagConstraints.HORIZONTAL;
         DialogUtil.addUsingGBL(view, buttonPanel, gbc, 0, 4, 2, 1, alignment2, null);

         // Defaults are applied after the components are laid out, and the focus order is set
         // before pack sizes the window.
         setDefaults();

         setFocusTraversalPolicy();
         pack();
   }

    protected void loadDialogState() {
        super.loadDialogState();
        // The group-defined flag is restored only when it was saved earlier; otherwise the current
        // value is kept. doEnable then applies it to OK and Paste.
        m_srcVarList.setSelectedIndex(0);
        if (getDialogDataModel().getBoolean(ENABLE_OK_PASTE_KEY) != null){
            m_bGroupDefined= getDialogDataModel().getBoolean(ENABLE_OK_PASTE_KEY);
        }
        doEnable();
    }

    protected void saveDialogState(){
            super.saveDialogState();
        // Saving the flag lets loadDialogState restore the defined-groups state together with the
        // saved group values.
        getDialogDataModel().putBoolean(ENABLE_OK_PASTE_KEY, m_bGroupDefined);
    }
    private void runExactSubDialog(){
        NonParametricTestsExact dlg = new NonParametricTestsExact(this);
        runSubDialog(dlg);
    }
    private void runOptionSubDialog(){
        NonParametricTestsOptions dlg = new NonParametricTestsOptions(this, getResString("IDS_2INDEPENDENT_OPTIONS_TITLE"),"IDH_NT2I_OPT");
        runSubDialog(dlg);
    }
    
    /**
     * Runs the group sub-dialog, then decides from the formatter's text whether both group values
     * are now set.
     */
    private void runGroupSubDialog(){
        TwoIndependentGroup dlg = new TwoIndependentGroup(this);
        runSubDialog(dlg);
        
        // The formatter writes "?" only when a group value is missing, so any "?" in the rendered
        // text, including one inside a group value, leaves the groups counted as undefined.
        if (m_groupFormatter.getDisplayText(m_targetGroupVarList.getModel().getElementAt(0)).contains("?")){
            m_bGroupDefined=false;
        }else{
            m_bGroupDefined=true;
        }
        // Repaint so the grouping list cell shows the new group values straight away.
        m_targetGroupVarList.repaint();
        
        boolean bTestSelected = m_mann.isSelected() || m_moses.isSelected() || m_kolmogorov.isSelected() || m_wald.isSelected();
        // Same four conditions as doEnable: groups defined, a grouping variable, at least one test
        // variable and at least one test selected.
        boolean bTest=(m_bGroupDefined&&(m_targetGroupVarList.getModel().getSize() > 0) &&
                        (m_targetTestVarList.getModel().getSize() > 0) && bTestSelected);
        enableOkPaste(bTest);
    }
    private void initVars() {
        m_srcVarList = new SrcVariableList();
        m_srcVarList.setIdentifier("TWO_SRC_LIST");

        m_targetTestVarList = new TargetVariableList();
        // The same filter, with the same arguments, is applied to both target lists and to the
        // source list in loadSrcList.
        m_targetTestVarList.addVarFilter(new SpssVarFilter(8, false));
        m_targetTestVarList.setMaxLimitOfList(TARGET_LIST_MAX_LIMIT);
        m_targetTestVarList.setIdentifier("TWO_TARGET_TEST_LIST");

        // The single_item type limits the grouping list to one variable, which generateSyntax and
        // the formatter rely on when they read element 0.
        m_targetGroupVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        m_targetGroupVarList.setIdentifier("TWO_TARGET_GROUP_LIST");
        m_targetGroupVarList.addVarFilter(new SpssVarFilter(8, false));

        m_groupFormatter = new GroupListFormatter();
        // The custom renderer shows the grouping variable with its group values through
        // m_groupFormatter, not just the variable name.
        m_targetGroupVarList.setCellRenderer(new CustomVarListCellRenderer(m_groupFormatter));

        // The dialog listens to both target-list models so any addition, removal or change re-runs
        // doEnable.
        m_targetTestVarList.getModel().addListDataListener(this) ;
        m_targetGroupVarList.getModel().addListDataListener(this) ;

        m_srcVarList.addFocusListener(this);
        m_targetTestVarList.addFocusListener(this);
        m_targetGroupVarList.addFocusListener(this);


        m_groupBtn = new JButton();
        ToggleButtonAction act;
        act = new ToggleButtonAction(this, RANGE_BUTTON){
                 public void actionPerformed(ActionEvent event) {
                   runGroupSubDialog();
                 }
        };
        // The button built just above is replaced here, and only this second instance gets the
        // action.
        m_groupBtn = new JButton();
        m_groupBtn.setAction(act);

        act = new ToggleButtonAction(this, MANN_W_CHECK);
        m_mann = new JCheckBox();
        m_mann.setAction(act);

        act = new ToggleButtonAction(this, MOSES_CHECK);
        m_moses= new JCheckBox(act);

        act = new ToggleButtonAction(this, K_S_CHECK);
        m_kolmogorov= new JCheckBox();
        m_kolmogorov.setAction(act);

        act = new ToggleButtonAction(this, WALD_W_CHECK);
        m_wald= new JCheckBox();
        m_wald.setAction(act);

        // Item listeners keep OK/Paste in step with the checkboxes; the key listeners give
        // arrow-key movement among them.
        m_mann.addItemListener(this);
        m_moses.addItemListener(this);
        m_kolmogorov.addItemListener(this);
        m_wald.addItemListener(this);

        m_mann.addKeyListener(this);
        m_moses.addKeyListener(this);
        m_kolmogorov.addKeyListener(this);
        m_wald.addKeyListener(this);


        // This source-list scroll pane is the one init places; the later setup methods reuse the
        // field for other lists.
        m_scrollPane = new JScrollPane(m_srcVarList);
        // Both arrow buttons point right at first; the setup methods register their source and
        // target lists.
        m_arrowButtonForTestVar = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        m_arrowButtonForGroupVar = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    }

    private JPanel setupButtonPanel(){


        JPanel buttonPanel = new JPanel(new GridBagLayout());
        JPanel testPanel = setupCheckBoxPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        int panel_gap = DialogUtil.getComponentGroupGap(); 

        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        
        int alignment = GridBagConstraints.FIRST_LINE_END;   
        
        // A top inset of the component group gap separates the test-type box from the lists above.
        DialogUtil.addUsingGBL(buttonPanel, testPanel, gbc, 0, 0, 1, 1, alignment, new Insets(panel_gap, 0, 0, 0));
        
       
        return buttonPanel;
    }

    private JPanel setupCheckBoxPanel(){

        String borderTitle =  getResString("IDS_ANALYZE_NONPARA_2INDEPENDENT_TESTTYPE_BORDER_TITLE");
        // The four test checkboxes are laid out two per row under a titled border.
        JPanel boxPanel = PanelFactory.getGridPanel(new JComponent[] {
                m_mann,
                m_moses,
                m_kolmogorov,
                m_wald,
        },
        borderTitle, 2);

        return boxPanel;
    }

    private JPanel setupListPanel() {
        JPanel listPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        //arrow button come first
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        gbc.fill = GridBagConstraints.NONE;
        int alignment1 = GridBagConstraints.CENTER;
        Insets arrowInset = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(listPanel, m_arrowButtonForTestVar, gbc, 0, 1, 1, 1, alignment1,arrowInset);

        JLabel targetLabel = DialogUtil.createLabel(this, "IDS_2INDEPENDENT_TEST_VARIABLE_LIST_LABEL");
        gbc.weightx = 1.0;
        int alignment2 = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(listPanel, targetLabel, gbc, 1, 0, 1, 1, alignment2, null);

        gbc.weighty=1.0;
        gbc.fill = GridBagConstraints.BOTH;        
        m_scrollPane = new JScrollPane(m_targetTestVarList);
        // Minimum height is four list rows plus 2 pixels, and the same size is used as the scroll
        // pane's preferred size.
        m_targetTestVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (m_targetTestVarList.getFixedCellHeight()*4)+2));
        m_scrollPane.setPreferredSize(m_targetTestVarList.getMinimumSize());
        DialogUtil.addUsingGBL(listPanel, m_scrollPane, gbc, 1, 1, 1, 1, alignment2, null);
        targetLabel.setLabelFor(m_targetTestVarList);

        // The source list is registered for the right direction and the test list for the left, so
        // the arrow button moves variables into or out of the test list.
        m_arrowButtonForTestVar.registerVariableList(m_srcVarList, SpssArrowButton.ButtonOrientation.right);
        m_arrowButtonForTestVar.registerVariableList(m_targetTestVarList, SpssArrowButton.ButtonOrientation.left);
        return listPanel;
    }

    private JPanel setupGroupingVarListPanel() {
        JPanel groupVarPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;


        Insets inset = DialogUtil.getArrowButtonInsets();
        // The arrow button spans the label and list rows and is anchored at the bottom, so it
        // lines up with the one-row grouping list.
        DialogUtil.addUsingGBL(groupVarPanel, m_arrowButtonForGroupVar, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END,
                new Insets(0, inset.left, 0, 0));

        int  panel_gap =  DialogUtil.getComponentGroupGap();

        JLabel groupLabel = DialogUtil.createLabel(this, "IDS_2INDEPENDENT_GROUPING_LABEL");
        groupLabel.setLabelFor(m_targetGroupVarList);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(groupVarPanel, groupLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(panel_gap, inset.left, 0, 0));
        

        // Dragging uses the eMoveOriginal move type.
        m_targetGroupVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        gbc.weighty=0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        m_scrollPane = new JScrollPane(m_targetGroupVarList);
        // Both scrollbars are turned off because the list holds at most one variable.
        m_scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        m_scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        m_scrollPane.setPreferredSize(m_targetGroupVarList.getMinimumSize());
        DialogUtil.addUsingGBL(groupVarPanel, m_scrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.PAGE_END, new Insets(0, inset.left, 0, 0));

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // The range button sits under the grouping list, separated from it by the group-box inner
        // margin.
        DialogUtil.addUsingGBL(groupVarPanel,m_groupBtn, gbc, 1, 2, 1, 1, GridBagConstraints.LINE_START, new Insets( DialogUtil.getGroupBoxInnerMargin(),inset.left,
                        0, 0) );

        // The second arrow button moves variables between the source list and the grouping list.
        m_arrowButtonForGroupVar.registerVariableList(m_srcVarList, SpssArrowButton.ButtonOrientation.right);
        m_arrowButtonForGroupVar.registerVariableList(m_targetGroupVarList, SpssArrowButton.ButtonOrientation.left);

        return groupVarPanel;
    }
    
    private void setFocusTraversalPolicy(){
        // Focus order: the source list, both arrow buttons, both target lists, the range button,
        // the four test checkboxes, the Exact button when licensed, Options, and then every
        // command button.
        Vector v = new Vector();
        v.add(m_srcVarList);
        v.add(m_arrowButtonForTestVar);
        v.add(m_arrowButtonForGroupVar);
        v.add(m_targetTestVarList);
        v.add(m_targetGroupVarList);
        
        v.add(m_groupBtn);
        v.add(m_mann);
        v.add(m_moses);
        v.add(m_kolmogorov);
        v.add(m_wald);
        // This uses the same license check as setupOptionsButtonPanel, so the unused placeholder
        // Exact button is kept out of the focus order.
        if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL)==LicenseManager.Status.VALID){
            v.add(m_exact);
        }
        v.add(m_options);
        
        int size=mCmdButtonPanel.getComponentCount();
        for(int i=0; i< size; i++){
            v.add(mCmdButtonPanel.getComponent(i));
        }         
        DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(v, false);
        this.setFocusTraversalPolicy(dftp);
    }
    /**
     * Only Mann-Whitney starts selected, so once groups and variables are defined OK can be
     * enabled without ticking another test.
     */
    private void setDefaults() {
        loadSrcList();
        m_mann.setSelected(true);
        m_kolmogorov.setSelected(false);
        m_moses.setSelected(false);
        m_wald.setSelected(false);
        
        // The range button stays disabled until focusGained sees the grouping list focused with
        // one variable in it.
        m_groupBtn.setEnabled(false);
        m_srcVarList.requestFocus();
        m_srcVarList.setSelectedIndex(0);

    }

    private void loadSrcList() {
        // The source list loads the active dataset through the same filter used on the target
        // lists.
        SpssVarFilter strFilter = new SpssVarFilter(8, false);
        m_srcVarList.addVarFilter(strFilter);
        m_srcVarList.loadFromActiveDataset();
    }

    /**
     * OK and Paste are enabled only when all four conditions hold. For example, with the groups
     * defined, one grouping variable and two test variables, unticking every checkbox disables
     * them.
     */
    private void doEnable() {
       boolean bTestSelected = m_mann.isSelected() || m_moses.isSelected() || m_kolmogorov.isSelected() || m_wald.isSelected();
       boolean bEnable = (m_bGroupDefined&&(m_targetGroupVarList.getModel().getSize() > 0) &&
                       (m_targetTestVarList.getModel().getSize() > 0) && bTestSelected);
       
       if (bEnable){
           enableOkPaste(true);
       }else{
           enableOkPaste(false);
       }
    }
    


    /**
     * Formats the grouping variable together with its two group values
     */
    class GroupListFormatter implements ISpssVarFormatter {

        /**
         * Create a new instance <code>GroupListFormatter</code>.
         */
        public GroupListFormatter() {
            // default constructor, nothing additional to do here...
        }

        /**
         * Returns the variable name followed by the two group values,
         * or "(? ?)" when the groups are not yet defined.
         *  
         * @param var the grouping variable.
         * @return the display text for the variable.
         */
        public String getDisplayText(ISpssVariable var) {
            // The group values are read from the model on each render, so the text follows the
            // group dialog and intervalRemoved without any other update. If either value is
            // missing the result looks like "g(? ?)", otherwise "g(1 2)".
            DialogDataModel dDM = getDialogDataModel();
            String group1 = dDM.getString("GROUP1_KEY");
            String group2 = dDM.getString("GROUP2_KEY");
            String strReturn;
            if (group1 == null || group2 == null){
                strReturn=var.getName()+ "(" + "? " +"?" +")";
            }else{
                strReturn=var.getName()+ "(" + group1 +" " +group2 + ")";
            }
            return strReturn;
        }

        /**
         * Returns whether the list box should show icons or not.
         *  
         * @return false.
         */
        public boolean getShowIcons() {
            return false;
        }

        /**
         * Returns the list box object which holds this target list.
         *  
         * @return the list box that contains this target list.
         */
        public TargetVariableList getVarList() {
            // Returns the grouping list, the list this renderer is attached to.
            return m_targetGroupVarList;
        }

    }
    
}//end class
