/*
 * Builds a Swing dialog where the user moves variables from a source list into a bars list, an
 * optional single category-label variable, and row and column panel lists, then turns those
 * choices into a GRAPH command. That command has a grouped BAR VALUE subcommand, plus optional
 * PANEL, TEMPLATE and titles syntax. init creates the controls in initVars, lays them out in
 * setupUI and then sets the focus order. Every listener callback ends in checkEnableOkPaste, which
 * decides whether OK and Paste are enabled. generateSyntax reads the same controls at run time,
 * while reset and setDefaults return them to the starting state.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog registers itself as the item, action, list-data and document listener of its own
 * controls, so each callback below first works out which control fired by comparing the event
 * source.
 */
public class ClusteredValueOfIndividualCasesDlg extends BaseProcedureDialog implements ActionListener, 
                                                                     ItemListener, ListDataListener, DocumentListener
{
    private static final String SOURCE_VARIABLE_LIST = 
    		"SOURCE_VARIABLE_LIST";
    private static final String BARS_REPRESENT_TARGET_VAR_LIST = "BARS_REPRESENT_TARGET_VAR_LIST";
    private static final String VARIABLE_TARGET_VAR_LIST = 
    		"VARIABLE_TARGET_VAR_LIST";
    private static final String COLUMNS_TARGET_VAR_LIST = 
    		"COLUMNS_TARGET_VAR_LIST";
    private static final String ROWS_TARGET_VAR_LIST = 
    		"ROWS_TARGET_VAR_LIST";
    /**
     * Identifier given to the TextFieldAction installed on the template path field in initVars.
     */
    private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";
    
    /**
     * One source list is shared by all four arrow buttons, so moving a variable out through any of
     * them draws from the same pool.
     */
    private SrcVariableList mSrcVariableList;
    /**
     * Holds the bar variables; generateSyntax writes a BAR subcommand, and checkEnableOkPaste
     * allows OK, only when it holds two or more entries.
     */
    private TargetVariableList mBarRepresentTargetList;

    /**
     * Single-item list for the category-label variable; it only matters while mVariableRadio is
     * selected, otherwise it is disabled and ignored by the syntax.
     */
    private TargetVariableList mVariableTargetList;
    private TargetVariableList mRowsTargetList;
    private TargetVariableList mColumnsTargetList;
    private ArrowButton mBarRepresentArrowButton;
    private ArrowButton mVariableArrowButton;

    private ArrowButton mRowsArrowButton;
    private ArrowButton mColumnsArrowButton;
    /**
     * The two labelling radios share mLabelsRadioGroup, so selecting one deselects the other.
     */
    private JRadioButton mCaseNumberRadio;
    private JRadioButton mVariableRadio;
    private JCheckBox mNestVariableRowsCheck; 
    private JCheckBox mNestVariableColumnsCheck;
    private JCheckBox mUseChartSpecCheck;
    private JButton mFileButton;
    /**
     * Read-only path field: setDefaults makes it non-editable, so its text comes only from the
     * file chooser in actionPerformed or from setText calls.
     */
    private FileTextField mFilePathEdit;
    private RemoteFileChooser mFileChooser;
    
    private SpssButtonGroup mLabelsRadioGroup;

    public ClusteredValueOfIndividualCasesDlg(JFrame parent)
            throws HeadlessException
    {
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        // Only the title is set here; the controls are created later by init, so no other member
        // may be used before init has run.
        setTitle(getResString("IDS_DEFINE_CLUSTERED_BAR_VALUES_OF_INDV_CASES_TITLE"));
    }

    public String getIActionKey()
    {
        return "graphs_legacy_dialogs_bar_clustered_individual_cases";
    }
    
    @Override
	public String getDialogHelpID() {
		return "idh_gbci";
	}


    public void paint(Graphics g)
    {
    	// Each repaint writes the path field's text back into itself before painting, and the
    	// layout is validated after painting.
    	mFilePathEdit.setText(mFilePathEdit.getText());
    	super.paint(g);
        super.validate();
    }
    
    /**
     * Radio deselection events fall through because of the isSelected guards, so each radio switch
     * is handled only once, by the radio that became selected.
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getSource();
        if (source == mUseChartSpecCheck) {
            // Template button and path field follow the check box, both enabled when checked and
            // both disabled when unchecked.
            boolean checked = mUseChartSpecCheck.isSelected();
            mFileButton.setEnabled(checked);
            mFilePathEdit.setEnabled(checked);
        }
        else if (source == mVariableRadio && mVariableRadio.isSelected()) {
            enableCompOnVariableRadio();
        }
        else if (source.equals(mCaseNumberRadio) && mCaseNumberRadio.isSelected()) {
            // Switching to case-number labels disables the label list and its arrow but keeps any
            // variable already in it, which generateSyntax then ignores.
            mVariableArrowButton.setEnabled(false);
            mVariableTargetList.setEnabled(false);
            mVariableTargetList.setOpaque(false);
        }

        // Runs after every branch, because the radio and template states change which inputs OK
        // and Paste require.
        checkEnableOkPaste();
    }
    public String generateSyntax()
    {
        StringBuffer sb = SyntaxUtil.startSyntax();
        sb.append(SyntaxUtil.getMainCommand("GRAPH"));

        // The BAR part is written only for two or more bar variables, matching checkEnableOkPaste,
        // so with zero or one the text would carry no BAR subcommand at all.
        if (mBarRepresentTargetList.getModel().getSize() > 1) {
            sb.append("\n" + SyntaxUtil.getSubCommand("/BAR(GROUPED)=VALUE(") +
                        mBarRepresentTargetList.getVariablesStringList() +")");
            // BY is added only in Variable mode with a label variable present, giving for example
            // /BAR(GROUPED)=VALUE(<bars>) BY <label>; case-number mode writes no BY clause.
            if (mVariableRadio.isSelected() && mVariableTargetList.getModel().getSize() > 0)
                sb.append( " BY " +
                            mVariableTargetList.getVariablesStringList());
        }
 
       
        // Adds nothing when both panel lists are empty.
        sb.append(getSyntaxForPanelBy());

        
        // The template path is quoted with CharacterUtil.smartQuote and written only when the box
        // is checked and the path is non-empty; a checked box with an empty path adds nothing.
        if (mUseChartSpecCheck.isSelected()) {
            String text = mFilePathEdit.getText();
            if (text != null && text.length() > 0)
                sb.append("\n" +
                         SyntaxUtil.getSubCommand("/TEMPLATE=") +
                         CharacterUtil.smartQuote(text));
        }
        
        // titles
        
        String titlesSynatx = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        //generate the syntax for titles if it's not an empty string
        if(0 != titlesSynatx.length()){
        	// Titles come from the dialog data model that TitlesSubDialog fills, not from any
        	// control on this dialog.
        	sb.append(titlesSynatx);
        }
        
        sb.append(SyntaxUtil.terminateSyntax());
        return sb.toString();
    }

    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
       
        // Runs for every action this dialog receives, including file-button clicks, and resets the
        // label list and arrow state each time.
        enableCompOnVariableRadio();
        
        if (source == mFileButton) {
            // Only an approved choice replaces the path; a cancelled chooser leaves the previous
            // text in place.
            int option = mFileChooser.showOpenDialog(this);
            if (option == JFileChooser.APPROVE_OPTION) {
                mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
            }    
        }
    }

    public void intervalAdded(ListDataEvent e)
    {
        // Adds, removes and content changes in any target list are all handled the same way by
        // doListDataChange.
        doListDataChange(e);
    }
    public void intervalRemoved(ListDataEvent e)
    {
        doListDataChange(e);
    }
    public void contentsChanged(ListDataEvent e)
    {
        doListDataChange(e);
    }

    public void insertUpdate(DocumentEvent e)
    {
        // Path edits can change whether a checked template box has a usable path, so each document
        // event re-checks OK and Paste.
        checkEnableOkPaste();
    }
    public void removeUpdate(DocumentEvent e)
    {
        checkEnableOkPaste();
    }
    public void changedUpdate(DocumentEvent e)
    {
        checkEnableOkPaste();
    }

    public void reset()
    {
        // Target lists and check boxes are cleared first; setDefaults then reloads the source list
        // and restores the disabled and selected states.
        super.reset();
        mBarRepresentTargetList.removeAll();
        mVariableTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnsTargetList.removeAll();
        mNestVariableRowsCheck.setSelected(false);
        mNestVariableColumnsCheck.setSelected(false);
        mUseChartSpecCheck.setSelected(false);
        //reset the arrow buttons to point right
        mBarRepresentArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right); 
        mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right); 
        mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right); 
        setDefaults();        
    }
    
   
    public void loadDialogState()
    {
        super.loadDialogState();
        // After the saved state is restored, the first source variable is selected so an arrow
        // move has a variable to act on.
        mSrcVariableList.setSelectedIndex(0);
    }

    public void dispose()
    {
        super.dispose();
        // Guarded because dispose can be reached with the chooser still null if initVars never
        // ran.
        if (mFileChooser != null)
            mFileChooser.onDispose();
    }


    protected void init()
    {
        super.init();
        // initVars must come before setupUI, because the layout code places the controls it
        // creates.
        initVars();
        setupUI(getViewPanel());
        // Reads the components of the option and command button panels, so it runs after the
        // panels and after setupUI.
        setTabTraversalOrder();
        pack();
        
    }

    /*
     * sets up the options button panel, adding the Titles button.
     */
    protected JPanel setupOptionsButtonPanel()
    {
        // Adds a Titles button to the inherited option buttons; its action opens the titles
        // sub-dialog.
        JPanel p = super.setupOptionsButtonPanel();
        ToggleButtonAction action = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT")
        {
            public void actionPerformed(ActionEvent evt)
            {
                runTitlesSubDialog();
            }
        };
        JButton assignButton = new JButton(action);
        addOptionsPanelButton(p, assignButton);
        return p;
    }
    
    /**
     * A new TitlesSubDialog is built on each click and handed to runSubDialog; its results reach
     * the syntax through the dialog data model.
     */
    protected void runTitlesSubDialog(){
    	//create the titles subDialog
    	TitlesSubDialog titleSubPane = new TitlesSubDialog(this);
    	//run it
    	runSubDialog(titleSubPane);
    }

    /**
     * Creates the controls, applies setDefaults, then attaches listeners, so the state changes
     * made by setDefaults here raise no callbacks into this dialog.
     */
    private void initVars()
    {
        // list of all variables
        mSrcVariableList = new SrcVariableList();
        mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
        
        // bars represent - the /BAR(GROUPED)=VALUE(...) variables
        mBarRepresentTargetList = new TargetVariableList();
        mBarRepresentTargetList.setIdentifier(BARS_REPRESENT_TARGET_VAR_LIST);
        mBarRepresentArrowButton = new ArrowButton();
        // Only the bars list gets a variable filter; the label, row and column lists accept
        // whatever their arrow buttons move.
        SpssVarFilter filterNumeric = new SpssVarFilter(8,
                								  true, false); 
        mBarRepresentTargetList.addVarFilter(filterNumeric);
        // This minimum size is also used as the preferred size of the bars scroll pane built in
        // setupIndividualCasesPanel.
        mBarRepresentTargetList.setMinimumSize(new Dimension(50, 70));
        
        // category labels
        mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Built with the single_item type, so it holds the one label variable used after BY.
        mVariableTargetList.setIdentifier(VARIABLE_TARGET_VAR_LIST);
        mVariableArrowButton = new ArrowButton();
        
        // panel By
        //rows
        mRowsTargetList = new TargetVariableList();
        mRowsTargetList.setIdentifier(ROWS_TARGET_VAR_LIST);
        mRowsArrowButton = new ArrowButton();
        //columns
        mColumnsTargetList = new TargetVariableList();
        mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VAR_LIST);
        mColumnsArrowButton = new ArrowButton();

        mCaseNumberRadio = DialogUtil.createRadioButton(this, "IDS_GRAPHS_BAR_CASE_NUMBER_RADIO", null);
        mVariableRadio = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);
        mLabelsRadioGroup = new SpssButtonGroup();
        mLabelsRadioGroup.add(mCaseNumberRadio);
        mLabelsRadioGroup.add(mVariableRadio);
        
        // nest variable check boxes
        mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_NEST_VARIABLES_ROWS", null);
        mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK", null);
        
        // template
        mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
        mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
        mFilePathEdit = new FileTextField();
        mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
        mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());
        mFileChooser = new GraphsRemoteFileChooser(this);

        
        setDefaults();
        
        // button listeners
        mFileButton.addActionListener(this);
        // item listener for the chart template check box
        mUseChartSpecCheck.addItemListener(this);
        
        //document listener for file path
        mFilePathEdit.getDocument().addDocumentListener(this);
        
        // The Variable radio also has an action listener, so clicking it runs
        // enableCompOnVariableRadio through actionPerformed as well as through itemStateChanged.
        mVariableRadio.addItemListener(this);
        mVariableRadio.addActionListener(this);
        mCaseNumberRadio.addItemListener(this);
        
        // target list listeners
        mRowsTargetList.getModel().addListDataListener(this);
        // The row and column lists drive their nest check boxes, while the bars and label lists
        // drive OK and Paste; see doListDataChange.
        mColumnsTargetList.getModel().addListDataListener(this);
        mBarRepresentTargetList.getModel().addListDataListener(this);
        mVariableTargetList.getModel().addListDataListener(this);
        
        // arrow buttons registration
        //first one is always the source
        mBarRepresentArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        //second one is always the target
        mBarRepresentArrowButton.registerVariableList(mBarRepresentTargetList, SpssArrowButton.ButtonOrientation.left);        
        // Each arrow button is registered with the shared source list first (right) and its own
        // target list second (left), the same order as for the bars arrow.
        mVariableArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);
        mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
        mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);
    }
    
    private void setDefaults()
    {
        // Shared by initVars and reset; it leaves the dialog in case-number mode, with template
        // and nest controls disabled and an empty path.
        mFilePathEdit.setOpaque(false);
        mFilePathEdit.setEditable(false);
        mSrcVariableList.removeAll(); 
        // The source list is emptied and reloaded from the active dataset each time, so a reset
        // picks up the current variables.
        mSrcVariableList.loadFromActiveDataset(); 
        mSrcVariableList.setSelectedIndex(0);
        mSrcVariableList.requestFocus();
        
        mFileButton.setEnabled(false);
        mFilePathEdit.setText("");
        mFilePathEdit.setEnabled(false);
        mCaseNumberRadio.setSelected(true);
        mVariableArrowButton.setEnabled(false);
        mVariableTargetList.setEnabled(false);
        mVariableTargetList.setOpaque(false);
        // The nest boxes stay disabled until doListDataChange sees a variable in the matching
        // panel list.
        mNestVariableRowsCheck.setEnabled(false);
        mNestVariableColumnsCheck.setEnabled(false);
        
    }



    private void setTabTraversalOrder()
    {
        // Tab order: the source list, all arrow buttons, then each target area with its controls,
        // the template controls, and finally the dialog buttons.
        Vector controls = new Vector();
        controls.add(mSrcVariableList);
        controls.add(mBarRepresentArrowButton);
        controls.add(mRowsArrowButton);
        controls.add(mColumnsArrowButton);
        controls.add(mBarRepresentTargetList);
        
        // The radio group is added as one entry rather than its two buttons.
        controls.add(mLabelsRadioGroup);
        controls.add(mVariableArrowButton);
        controls.add(mVariableTargetList);
        controls.add(mRowsTargetList);
        controls.add(mNestVariableRowsCheck);
        controls.add(mColumnsTargetList);
        controls.add(mNestVariableColumnsCheck);
        
        controls.add(mUseChartSpecCheck);
        controls.add(mFileButton);
        
        //add any buttons on the options button panel
        Component[] buttons = mOptionButtonPanel.getComponents();
        // Only JButton components of the option panel are added, whereas every component of the
        // command panel is added.
        for(Component comp: buttons){
        	if(comp instanceof JButton)
        		controls.add(comp);
        }
        
        buttons = mCmdButtonPanel.getComponents();
        for(Component comp: buttons)
        	controls.add(comp);
         
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy(controls, false) );
    }

    /**
     * Dispatches on the list model that fired, because all four target models share this one
     * listener.
     */
    private void doListDataChange(ListDataEvent e)
    {
        Object source = e.getSource();
        //rows target list
        if (source == mRowsTargetList.getModel()){
            // A nest box is enabled only while its list has a variable; its checked state is kept,
            // but getSyntaxForPanelBy reads it only when that list is non-empty.
            mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        }
        //columns target list
        else if (source == mColumnsTargetList.getModel()){
            mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 0);
        }
        //bars represent target list
        else if (source == mBarRepresentTargetList.getModel()){
            checkEnableOkPaste();
        }
        //variable target list
        else if (source == mVariableTargetList.getModel()) {
            checkEnableOkPaste();
        }
    }

    private void checkEnableOkPaste()
    {
        // Rules are applied in sequence, each only while enable is still true; for example three
        // bar variables in Variable mode with no label variable give false, and a single bar
        // variable gives false whatever else is set.
        boolean enable = mBarRepresentTargetList.getModel().getSize() > 1;
        if (enable && mVariableRadio.isSelected()) {
            enable = mVariableTargetList.getModel().getSize() > 0;
        }
        if (enable && mUseChartSpecCheck.isSelected()) {
           String text = mFilePathEdit.getText();
            // A checked template box needs a non-empty path.
            enable = (text != null && text.length() > 0);
        }
        enableOkPaste(enable);
    }

    private void setupUI(JPanel panel)
    {
    	//individual cases panel
    	JPanel individualCasesPanel = setupIndividualCasesPanel();
        //template
        JPanel chartTemplatePanel = setupTemplatePanel();                                           	

    	// The individual-cases panel takes all spare height, while the template panel below it
    	// keeps its own height, stretches only horizontally and sits one group-box margin lower.
    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
    	gridBagConstraints.weightx = 1.0;
    	gridBagConstraints.weighty = 1.0;
    	gridBagConstraints.fill = GridBagConstraints.BOTH;
    	int iGBI = DialogUtil.getGroupBoxInnerMargin();
    	DialogUtil.addUsingGBL(panel, individualCasesPanel, gridBagConstraints, 0, 0, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, null);
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, chartTemplatePanel, gridBagConstraints, 0, 1, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, new Insets(iGBI, 0, 0, 0));
    }      
    
    /**
     * The panel that contains the source list, the bars represent list,
     * the category labels panel and the panel by panel
     */
    private JPanel setupIndividualCasesPanel()
    {
    	// Grid: column 0 holds the source label and a source list spanning rows 1 to 3; column 1
    	// holds the bars arrow; column 2 holds the bars label and list; the label and panel-by
    	// panels span columns 1 and 2 in rows 2 and 3.
    	JPanel individualCasesPanel = new JPanel(new GridBagLayout());
    	
        // variable source list
        JLabel labelSource = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
        labelSource.setLabelFor(mSrcVariableList);
        JScrollPane scrollSource = new JScrollPane(mSrcVariableList);
        scrollSource.setPreferredSize(mSrcVariableList.getMinimumSize());
        //category labels panel
        JPanel categoryLabelPanel = setupCategoryLabelPanel();
        //panel by panel
        JPanel panelByPanel = setupPanelByPanel();
    	
      //adding components to the individual cases panel
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
    	// One GridBagConstraints is reused for every add, so each weight and fill setting carries
    	// over to later components until it is changed again.
    	gridBagConstraints.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(individualCasesPanel, labelSource, gridBagConstraints, 
    			               0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    	gridBagConstraints.weightx = 1.0;
    	gridBagConstraints.weighty = 1.0;
    	gridBagConstraints.fill = GridBagConstraints.BOTH;
    	
    	int iGBI = DialogUtil.getGroupBoxInnerMargin();
    	int iIGap = DialogUtil.getComponentGroupGap();
    	
        DialogUtil.addUsingGBL(individualCasesPanel, scrollSource, gridBagConstraints, 0, 1, 1, 3,
                           GridBagConstraints.FIRST_LINE_START, null);
        JLabel labelBarRepresent = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_BARS_REPRESENTS_COLON_LABEL");
        labelBarRepresent.setLabelFor(mBarRepresentTargetList);
        JScrollPane scrollBarRepresents = new JScrollPane(mBarRepresentTargetList);
        scrollBarRepresents.setPreferredSize(mBarRepresentTargetList.getMinimumSize());
        
        //next column
        gridBagConstraints.weightx = 1.0;
        // The bars label and list get no extra height, which leaves the spare height to the source
        // list and the panel-by panel.
        gridBagConstraints.weighty = 0.0;
    	DialogUtil.addUsingGBL(individualCasesPanel, labelBarRepresent, gridBagConstraints, 
    			               2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, 
    			               new Insets(0, 3, 0, iGBI)); 
    	
    	Insets arrowButtonInsets;
    	gridBagConstraints.weightx = 0.0;
    	arrowButtonInsets = DialogUtil.getArrowButtonInsets();
    	gridBagConstraints.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(individualCasesPanel, mBarRepresentArrowButton, gridBagConstraints, 
    			               1, 1, 1, 1, GridBagConstraints.CENTER, 
    			               new Insets(0, arrowButtonInsets.left + iGBI + 3, 0, 
    			            		      arrowButtonInsets.right));
    	
    	gridBagConstraints.weightx = 1.0;
    	gridBagConstraints.weighty = 0.0;
    	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(individualCasesPanel, scrollBarRepresents, gridBagConstraints, 2, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, 3, 0, iGBI + 4));
    	
        //the category labels panel
    	DialogUtil.addUsingGBL(individualCasesPanel, categoryLabelPanel, gridBagConstraints, 1, 2, 2, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(iGBI, iIGap, 0, 0));
    	//the panel by panel
    	gridBagConstraints.weighty = 1.0;
        // Giving the panel-by panel weighty 1 lets it grow with the dialog along with the source
        // list.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
    	DialogUtil.addUsingGBL(individualCasesPanel, panelByPanel, gridBagConstraints, 1, 3, 2, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, iIGap, 0, 0));
    	
    	return individualCasesPanel;
    }
    
    /**
     * Category labels panel.
     */
    private JPanel setupCategoryLabelPanel()
    {
    	// PanelFactory arranges the label list, its arrow and both radios inside a group titled
    	// with the category-labels caption.
    	return PanelFactory.getGraphsLabelPanel(
        		new JComponent[]{
                		mVariableTargetList,
                		mVariableArrowButton,
                		mCaseNumberRadio, 
                		mVariableRadio   
                },
    	        	getResString("IDS_GRAPHS_BAR_CATEGORY_LABELS_CAPTION"));  
    }
    
    /**
     * panel By panel
     */
    private JPanel setupPanelByPanel()
    {
    	 //rows 
        JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_ROWS_COLON_LABEL");
        // Each label is tied to its target list, and the rows controls come before the columns
        // controls in the array handed to PanelFactory.
        rowsLabel.setLabelFor(mRowsTargetList);
        //columns 
        JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_COLUMNS_COLON_LABEL");
        columnsLabel.setLabelFor(mColumnsTargetList);
        
        return PanelFactory.getGraphsPanelByPanel(
	                		new JComponent[]{ rowsLabel,
	                        		          mRowsArrowButton,
	                                          mRowsTargetList,
	                                          mNestVariableRowsCheck,
	                                          columnsLabel,
	                                          mColumnsArrowButton,
	                                          mColumnsTargetList,
	                                          mNestVariableColumnsCheck},
	                		getResString("IDS_GRAPHS_BAR_PANEL_BY_TITLE")); 
    }
    
    /**
     * Template Panel
     */
    private JPanel setupTemplatePanel()
    {
    	// The array holds the check box, file button and path field followed by five null entries.
    	return PanelFactory.getGraphsChartTemplatePanel(
	                		new JComponent[]{mUseChartSpecCheck,
	                        		         mFileButton,
	                                         mFilePathEdit,
	                                         null, null, null, null, null
	                     },
	                     getResString("IDS_GRAPH_BAR_TEMPLATE_TITLE")); 
    }

    
    /**
     * generates the /PANEL subcommand syntax for the rows and columns
     * target lists
     */
    private String getSyntaxForPanelBy()
    {
    	// Returns an empty string when both panel lists are empty; otherwise COLVAR comes before
    	// ROWVAR, for example "/PANEL COLVAR=<cols> COLOP=NEST" for a checked column nest box with
    	// no rows.
    	StringBuffer sb = new StringBuffer();
    	    	
    	boolean useCol = mColumnsTargetList.getModel().getSize() > 0;
    	boolean useRow = mRowsTargetList.getModel().getSize() > 0;
    	
    	if(useCol || useRow){
    		sb.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));

    		if(useCol){
    			sb.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
    			sb.append(" COLOP=");
    			// An unchecked nest box writes CROSS and a checked one writes NEST; the row clause
    			// below follows the same rule.
    			if(mNestVariableColumnsCheck.isSelected())
    				sb.append("NEST");
    			else
    				sb.append("CROSS");
    		}
    		
    		if(useRow){
    			sb.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
    			sb.append(" ROWOP=");
    			if(mNestVariableRowsCheck.isSelected())
    				sb.append("NEST");
    			else
    				sb.append("CROSS");
    		}
    	}
    	
    	return sb.toString();
    }
    
    private void enableCompOnVariableRadio() {
        // Entering Variable mode enables the label list and points its arrow right, in the
        // source-to-target direction.
        mVariableTargetList.setEnabled(true);
        mVariableTargetList.setOpaque(true);
        mVariableArrowButton.setArrowOrientation(
        		SpssArrowButton.ButtonOrientation.right);
        
        // When the single-item list already holds a variable and the arrow points right, the arrow
        // is disabled, because the list cannot take a second variable.
        if( mVariableTargetList.getModel().getSize() > 0 &&
            SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation())
        {
            mVariableArrowButton.setEnabled(true);
            mVariableTargetList.setSelectedIndex(0);
        }
        else if(mVariableTargetList.getModel().getSize() > 0 &&
                SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation())
        {
            mVariableArrowButton.setEnabled(false);
        }
        else if(mSrcVariableList.getSelectedValue() != null &&
            mSrcVariableList.getSelectedIndices().length == 1)
        {
            mVariableArrowButton.setEnabled(true);
        }
        else {
            mVariableArrowButton.setEnabled(false);
        }
    }

}
