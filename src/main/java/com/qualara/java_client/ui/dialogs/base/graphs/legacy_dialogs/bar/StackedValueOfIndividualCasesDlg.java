/*
 * Builds the dialog that defines a stacked bar chart of values of individual cases, and turns its
 * controls into GRAPH command syntax. initVars creates the variable lists, arrow buttons, radios
 * and checks and registers this object as their item, action, list-data and document listener.
 * setupUI then lays them out and setTabTraversalOrder fixes the focus order. Every change to the
 * target lists, the label radios, the chart-spec check or the path text ends in
 * checkEnableOkPaste. That method gates OK/Paste on the same counts that generateSyntax reads from
 * the live controls when it assembles the stacked-value, panel, template and titles parts.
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
 * Acts as its own item, action, list-data and document listener, so the registered controls all
 * report into the handlers below, which branch on the event source.
 */
public class StackedValueOfIndividualCasesDlg extends BaseProcedureDialog implements ActionListener,
												ItemListener,ListDataListener,
												DocumentListener
{	

    /**
     * Distinct identifiers handed through setIdentifier to the source list and the four target
     * lists.
     */
    private static final String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";
    private static final String BARS_REPRESENT_TARGET_VAR_LIST = "BARS_REPRESENT_TARGET_VAR_LIST";
    private static final String VARIABLE_TARGET_VAR_LIST = "VARIABLE_TARGET_VAR_LIST";
    private static final String COLUMNS_TARGET_VAR_LIST = "COLUMNS_TARGET_VAR_LIST";
    private static final String ROWS_TARGET_VAR_LIST = "ROWS_TARGET_VAR_LIST";
    /**
     * Key given to the path field's TextFieldAction; unlike the list identifiers it carries an
     * IDS_ prefix.
     */
    private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";    

    private SrcVariableList mSrcVariableList;
    /**
     * The bars list must hold at least two variables before OK/Paste is enabled, the label list
     * holds a single item, and the rows and columns lists feed the /PANEL subcommand.
     */
    private TargetVariableList mBarRepresentTargetList, mVariableTargetList, mRowsTargetList, mColumnsTargetList;

    /**
     * Each arrow button moves variables between the shared source list and its own target list, as
     * registered at the end of initVars.
     */
    private ArrowButton mBarRepresentArrowButton, mVariableArrowButton, mRowsArrowButton, mColumnsArrowButton;
    private JRadioButton mCaseNumberRadio, mVariableRadio;
    private JCheckBox mNestVariableRowsCheck, mNestVariableColumnsCheck, mUseChartSpecCheck;
    private JButton mFileButton;
    private FileTextField mFilePathEdit;
    /**
     * Created once in initVars and released through onDispose when the dialog is disposed.
     */
    private RemoteFileChooser mFileChooser;
    /**
     * Holds the case number and variable radios; setDefaults selects the case number radio.
     */
    private SpssButtonGroup mLabelsRadioGroup;

	/**
	 * Only the title is set here; the controls and fields are created later in init.
	 */
	public StackedValueOfIndividualCasesDlg(JFrame owner) throws HeadlessException {

        super(owner, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());

		setTitle(getResString("IDS_DEFINE_STACKED_BAR_VALUES_OF_INDV_CASES_TITLE"));
	}

    @Override
    public String getIActionKey() {
        return "graphs_legacy_dialogs_bar_stacked_individual_cases";
    }

    @Override
    public String getDialogHelpID() {
        return "idh_gbti";
    }

	@Override
	protected void init() {
		super.init();

		// initVars must run before setupUI and setTabTraversalOrder, because both place or order
		// the controls it creates.
		initVars();

		// lay out dlg UI in container
		setupUI(getViewPanel());

		setTabTraversalOrder();

		// Sizing happens last, once the layout and the focus policy are in place.
		pack();		
	}

    @Override
	protected JPanel setupOptionsButtonPanel() {

		// Adds a Titles button to the option panel built by the base class; its settings reach
		// generateSyntax through the dialog data model.
		JPanel bp = super.setupOptionsButtonPanel();

		ToggleButtonAction a = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
            @Override
			public void actionPerformed(ActionEvent e) {
				StackedValueOfIndividualCasesDlg.this.runTitlesSubDialog();
			}
		};
		JButton btn = new JButton(a);
		addOptionsPanelButton(bp, btn);

		return bp;
	}

    protected void runTitlesSubDialog() {
        runSubDialog(new TitlesSubDialog(this));
    }

    @Override
    public void paint(Graphics g) {

        mFilePathEdit.setText(mFilePathEdit.getText());

        super.paint(g);

        super.validate();
    }

    /**
     * Item events are routed by source. The chart-spec check enables or disables the path button
     * and field together. Selecting the variable radio enables the label list through
     * enableCompOnVariableRadio. Selecting case number disables the label arrow and list again,
     * matching setDefaults.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        Object src = e.getSource();

        // Enable/Disable file path controls when use chart spec check is clicked
        if (src == mUseChartSpecCheck) {
            boolean isSelected = mUseChartSpecCheck.isSelected();

            mFileButton.setEnabled(isSelected);
            mFilePathEdit.setEnabled(isSelected);
        }
        else if (src == mVariableRadio && mVariableRadio.isSelected()) {
            enableCompOnVariableRadio();
        } else if (src.equals(mCaseNumberRadio) && mCaseNumberRadio.isSelected()) {
			// disable mVariableArrowButton
			mVariableArrowButton.setEnabled(false); 
			mVariableTargetList.setEnabled(false);
			mVariableTargetList.setOpaque(false);
		}
        // Every item change can alter the OK/Paste conditions, so the check runs after any branch,
        // including radio deselection events that match no branch.
        checkEnableOkPaste();
    }

    @Override
	public String generateSyntax(){
        StringBuffer sb = SyntaxUtil.startSyntax();

        sb.append(SyntaxUtil.getMainCommand("GRAPH")); // NON-NLS

		// Write the variables of the bar represent target list as a subcommand
		if (mBarRepresentTargetList.getModel().getSize() > 1) {
			// The stacked subcommand is written only when the bars list holds at least two
			// variables, the threshold checkEnableOkPaste also uses; with one variable no /BAR
			// line is produced.
			sb.append( ("\n" + SyntaxUtil.getSubCommand("/BAR(STACK)=VALUE(") + mBarRepresentTargetList.getVariablesStringList() + ")")); // NON-NLS

			// BY and the label variable are added only when the variable radio is on and the label
			// list is not empty; with case number selected any leftover label variable is ignored.
			if (mVariableRadio.isSelected() && mVariableTargetList.getModel().getSize() > 0) {
				sb.append(" BY " + mVariableTargetList.getVariablesStringList());
			}
		}

		// Contributes nothing when neither the rows list nor the columns list holds a variable.
		sb.append(getSyntaxForPanelBy());

		// The template is written only when the check is selected and the path is non-empty, with
		// the path passed through smartQuote; an empty path adds no /TEMPLATE line.
		if (mUseChartSpecCheck.isSelected()) {
			String pathText = mFilePathEdit.getText();
			if (pathText != null && pathText.length() > 0)
				sb.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(pathText)); // NON-NLS
		}

		// Syntax from the titles sub-dialog is read from the dialog data model and appended only
		// when it is not empty.
		String paneSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
		if (paneSyntax.length() != 0)
			sb.append(paneSyntax);

        sb.append(SyntaxUtil.terminateSyntax());

        return sb.toString();
    }

    /**
     * Refreshes the label controls through enableCompOnVariableRadio on every action before
     * handling the file button. An approved chooser result replaces the path text, and the
     * document listener then rechecks OK/Paste.
     */
    @Override
   	public void actionPerformed(ActionEvent e){
   
   		Object src = e.getSource();

   		enableCompOnVariableRadio();
   		if (src == mFileButton) {
			if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)  {
				mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
			}
   		}
   	}// end actionPerformed

	/**
	 * All three list-data callbacks share doListDataChange, which tells the four target lists
	 * apart by their model.
	 */
	@Override
    public void intervalAdded(ListDataEvent e) {
		doListDataChange(e);
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		doListDataChange(e);
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		doListDataChange(e);
	}

    /**
     * Any edit of the path text can change whether OK/Paste is allowed while the chart-spec check
     * is selected.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        checkEnableOkPaste();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        checkEnableOkPaste();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        checkEnableOkPaste();
    }

    @Override
	public void reset() {

		// The base reset runs first. The target lists, option checks and arrow orientations are
		// then cleared here, and setDefaults finally reloads the source list and restores the
		// disabled controls and the case number radio.
		super.reset();

		mBarRepresentTargetList.removeAll();
		mVariableTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnsTargetList.removeAll();

        mNestVariableRowsCheck.setSelected(false);
        mNestVariableColumnsCheck.setSelected(false);
        mUseChartSpecCheck.setSelected(false);
        
        // All four arrows are turned back to point right, toward their target lists.
        mBarRepresentArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
   
        setDefaults();
		
	}

    @Override
	public void loadDialogState() {

        // After the base restores the saved state, the first source variable is selected again.
        super.loadDialogState();
        mSrcVariableList.setSelectedIndex(0);
    }

    @Override 
	public void dispose() {
        super.dispose();
        // The null check covers a dispose that happens before initVars has created the chooser.
        if (mFileChooser != null) 
        	mFileChooser.onDispose();

    }

    /**
     *  Sets up the tab order: source list and arrow buttons, the target lists and option
     *  controls, then the option panel buttons and the command buttons.
	 */
	private void setTabTraversalOrder() {

		// Insertion order here is the tab order: the source list, the arrows, the target lists
		// with their options, the template controls, then the option and command buttons.
		Vector vec = new Vector<>();

		vec.add(mSrcVariableList);

		vec.add(mBarRepresentArrowButton);
		vec.add(mRowsArrowButton);
		vec.add(mColumnsArrowButton);
		
		vec.add(mBarRepresentTargetList);
		vec.add(mLabelsRadioGroup);	// this is a single entry
		vec.add(mVariableArrowButton);
		
		vec.add(mVariableTargetList);
		vec.add(mRowsTargetList);
		vec.add(mNestVariableRowsCheck);
		
		vec.add(mColumnsTargetList);
	    vec.add(mNestVariableColumnsCheck);
	    
		vec.add(mUseChartSpecCheck);
		vec.add(mFileButton);

		// Add All the buttons in option panel
		Component[] bComps = mOptionButtonPanel.getComponents();
		// Only JButtons from the option panel become tab stops, while every component of the
		// command panel is added.
		for (Component element : bComps) {
            if (element instanceof JButton) {
                vec.add(element);
			}
		}

        // Add All the command buttons in cmd button panel
		bComps = mCmdButtonPanel.getComponents();
		for (Component element : bComps) {
			vec.add(element);
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));
	}


    // *****************************************************************************************

    private void initVars(){
		
        // create variable lists, arrow buttons, radio buttons and check boxes, then set up listeners
    	
        mSrcVariableList = new SrcVariableList();
                        
		mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST); 
				
		mBarRepresentTargetList = new TargetVariableList();
		mBarRepresentTargetList.setIdentifier(BARS_REPRESENT_TARGET_VAR_LIST); 
		
		mBarRepresentArrowButton = new ArrowButton();
		SpssVarFilter runSumVariablesFilter = new SpssVarFilter(8,true, false);		
		mBarRepresentTargetList.addVarFilter(runSumVariablesFilter);
        // This minimum size is reused as the preferred size of the bars scroll pane in
        // setupIndividualCasesPanel.
        mBarRepresentTargetList.setMinimumSize(new Dimension(50, 70));

		// A single-item list, matching the one variable written after BY in generateSyntax.
		mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariableTargetList.setIdentifier(VARIABLE_TARGET_VAR_LIST); 
		mVariableArrowButton = new ArrowButton();
				
		mRowsTargetList = new TargetVariableList();
		mRowsTargetList.setIdentifier(ROWS_TARGET_VAR_LIST); 
		mRowsArrowButton = new ArrowButton();

		mColumnsTargetList = new TargetVariableList();
		mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VAR_LIST); 
	    mColumnsArrowButton = new ArrowButton();
		
	    mCaseNumberRadio = DialogUtil.createRadioButton(this, "IDS_GRAPHS_BAR_CASE_NUMBER_RADIO", null); // NON-NLS
	    mVariableRadio = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null); // NON-NLS
		mLabelsRadioGroup = new SpssButtonGroup();
		mLabelsRadioGroup.add(mCaseNumberRadio);
		mLabelsRadioGroup.add(mVariableRadio);
		
        mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_NEST_VARIABLES_ROWS", null); // NON-NLS
        mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK", null); // NON-NLS

		mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK", null); // NON-NLS
		mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH", null); // NON-NLS

        mFilePathEdit = new FileTextField();
        mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
        mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());
                        
        // Created once here and released in dispose, so reset keeps the same chooser.
        mFileChooser = new GraphsRemoteFileChooser(this);
        
		// initialize components
		setDefaults();
		
        // Set up listeners
		mFileButton.addActionListener(this);
		mUseChartSpecCheck.addItemListener(this);
		mFilePathEdit.getDocument().addDocumentListener(this);
		
		mVariableRadio.addItemListener(this);
		mVariableRadio.addActionListener(this);		
		mCaseNumberRadio.addItemListener(this);									
        
        // All four target models report to this dialog, and doListDataChange sorts the events by
        // model.
        mRowsTargetList.getModel().addListDataListener(this);
        mColumnsTargetList.getModel().addListDataListener(this);
        mBarRepresentTargetList.getModel().addListDataListener(this);
		mVariableTargetList.getModel().addListDataListener(this);
	            		
		                        
		// Register variable lists to control arrow buttons
		mBarRepresentArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mBarRepresentArrowButton.registerVariableList(mBarRepresentTargetList, SpssArrowButton.ButtonOrientation.left);

		mVariableArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);

		mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);		
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);		

		mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);		
		mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);		
	}
                                    

    /**
     * Shared by initVars and reset. Reloads the source variables and selects the first, empties
     * and disables the template path, selects the case number radio, and disables the label and
     * nest controls.
     */
    private void setDefaults(){

        // The path field is not editable, so its text changes only through setDefaults and the
        // file chooser.
        mFilePathEdit.setOpaque(false);
		mFilePathEdit.setEditable(false);
        
        // populate source variable list with dataset vars, set them to be selected and requestFocus on src variable list first
        mSrcVariableList.removeAll();
        mSrcVariableList.loadFromActiveDataset();
        mSrcVariableList.setSelectedIndex(0);
        mSrcVariableList.requestFocus();

        mFileButton.setEnabled(false);
        mFilePathEdit.setText("");
        mFilePathEdit.setEnabled(false);
        mCaseNumberRadio.setSelected(true);
        
		// disable mVariableArrowButton
		mVariableArrowButton.setEnabled(false); 
		mVariableTargetList.setEnabled(false);
		mVariableTargetList.setOpaque(false);
				
		// Nest checks start disabled; doListDataChange enables each one once its rows or columns
		// list gains a variable.
		mNestVariableRowsCheck.setEnabled(false);
		mNestVariableColumnsCheck.setEnabled(false);

    }
                        
    /**
     * Finds the changed list by comparing the event source with each model. A rows or columns
     * change only toggles its nest check. Emptying the rows list, for example, disables Nest for
     * rows but keeps its selection, which has no effect because getSyntaxForPanelBy then writes no
     * ROWVAR.
     */
    private void doListDataChange(ListDataEvent e) {
		Object src = e.getSource();

		if (src == mRowsTargetList.getModel()) {
			mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		} else if (src == mColumnsTargetList.getModel()) {
			mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 0);
		} else if (src == mBarRepresentTargetList.getModel()) {
			// list box has changed, so we need to track potential change in OK/Paste button
			checkEnableOkPaste();
		} else if (src == mVariableTargetList.getModel()) {
			// list box has changed, so we need to track potential change in OK/Paste button
			checkEnableOkPaste();
		}
    }

    /**
     * OK/Paste needs three things: at least two variables in the bars list, a label variable when
     * the variable radio is on, and a non-empty path when the chart-spec check is on. Three bar
     * variables with the variable radio on and an empty label list, for example, give false.
     */
    private void checkEnableOkPaste() {

    	// initial condition to enable OK button = more than one item in bar target list
    	boolean enable = mBarRepresentTargetList.getModel().getSize() > 1;
    	
    	// further determination depends on whether variable radio button is selected
		if (enable && mVariableRadio.isSelected())
			enable = mVariableTargetList.getModel().getSize() > 0;
		
		if (enable && mUseChartSpecCheck.isSelected()) {
			String pathName = mFilePathEdit.getText();
			enable = pathName != null && pathName.length() > 0;
		}
		
		enableOkPaste(enable);
	}

	/**
	 * Builds the /PANEL subcommand with columns before rows. Each axis is written only if its list
	 * is non-empty, with NEST when its check is selected and CROSS otherwise. One row variable and
	 * no columns yields only ROWVAR and ROWOP=CROSS after /PANEL, and no variables in either list
	 * yields an empty string.
	 */
	private String getSyntaxForPanelBy() {

		StringBuffer sb = new StringBuffer();

		boolean useColumns = mColumnsTargetList.getModel().getSize() > 0;
		boolean useRows = mRowsTargetList.getModel().getSize() > 0;

		if (useColumns || useRows) {
			sb.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));
			if (useColumns) {
				sb.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
				sb.append(" COLOP=");
				if (mNestVariableColumnsCheck.isSelected())
					sb.append("NEST"); // NON-NLS
				else
					sb.append("CROSS"); // NON-NLS
			}
			if (useRows) {
				sb.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
				sb.append(" ROWOP=");
				if (mNestVariableRowsCheck.isSelected())
					sb.append("NEST"); // NON-NLS
				else
                    sb.append("CROSS"); // NON-NLS
			}
		}
		return sb.toString();
	}
	
	/**
	 * The main panel at row 0 takes all extra space. The template panel at row 1 grows only
	 * horizontally, with the group margin above and below it.
	 */
	private void setupUI(JPanel dlgPanel) {
		// create sub container with all the GUI components
		JPanel pnlIndividualCases = setupIndividualCasesPanel();
		JPanel pnlTemplate = setupTemplatePanel();

		GridBagConstraints c = new GridBagConstraints();
		
        // one panel that will get all remaining horizontal and vertical space
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		Insets inset;
		
		int groupGap = DialogUtil.getGroupBoxInnerMargin();
		
		DialogUtil.addUsingGBL(dlgPanel, pnlIndividualCases, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		inset = new Insets(groupGap, 0, groupGap, 0);
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;		
		DialogUtil.addUsingGBL(dlgPanel, pnlTemplate, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);
	}

	/**
	 * Uses a three-column grid: the source list in column 0 spans three rows, arrow buttons sit in
	 * column 1, and the bars label and list sit in column 2. The category label and panel-by
	 * groups span columns 1 and 2 below them.
	 */
	private JPanel setupIndividualCasesPanel() {

		JPanel panel = new JPanel(new GridBagLayout());

		JLabel sourceListLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
        sourceListLabel.setLabelFor(mSrcVariableList);
		JScrollPane srcVarScrPane = new JScrollPane(mSrcVariableList);
        srcVarScrPane.setPreferredSize(mSrcVariableList.getMinimumSize());

		JPanel categoryLabelsPanel = setupCategoryLabelPanel();
		JPanel panelByPanel = setupPanelByPanel();

		GridBagConstraints c = new GridBagConstraints();
		int rowIdx = 0;

		c.fill = GridBagConstraints.NONE;
		
		// source panel label
		DialogUtil.addUsingGBL(panel, sourceListLabel, c, 0, rowIdx, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		Insets inset = null;
		int groupGap = DialogUtil.getGroupBoxInnerMargin();
		int gap = DialogUtil.getComponentGroupGap();

		rowIdx++;
		
		// source variables: take all the rows vertically for now
		DialogUtil.addUsingGBL(panel, srcVarScrPane, c, 0, rowIdx, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

		JLabel barRepresentLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_BARS_REPRESENTS_COLON_LABEL");
		barRepresentLabel.setLabelFor(mBarRepresentTargetList);
		JScrollPane trgScrPane = new JScrollPane(mBarRepresentTargetList);
		trgScrPane.setPreferredSize(mBarRepresentTargetList.getMinimumSize());

		// bar represent label sits on the same row as the source list label
		c.weightx = 1.0;
		c.weighty = 0.0;
		inset = new Insets(0, 3, 0, groupGap);
		// Placed at row 0, beside the source list label, rather than at the current rowIdx.
		DialogUtil.addUsingGBL(panel, barRepresentLabel, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

		// right arrow - top
		c.weightx = 0.0;
		Insets buttonInset = DialogUtil.getArrowButtonInsets();
		// The arrow's left inset adds the group gap and the arrow button's own margins, so the
		// arrow sits clear of the source list.
		inset.set(0, groupGap + 3 + buttonInset.left, 0, buttonInset.right);
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mBarRepresentArrowButton, c, 1, rowIdx, 1, 1, GridBagConstraints.CENTER, inset);
		
		// output variable list 1rst line
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		inset.set(0, 3, 0, groupGap + 4);
		DialogUtil.addUsingGBL(panel, trgScrPane, c, 2, rowIdx, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

		rowIdx++;

		// categorical label panel
		inset.set(groupGap, gap, 0, 0);
		DialogUtil.addUsingGBL(panel, categoryLabelsPanel, c, 1, rowIdx, 2, 1, GridBagConstraints.FIRST_LINE_START, inset);

		rowIdx++;
		
		// Panel by
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		inset.set(0, gap, 0, 0);
		DialogUtil.addUsingGBL(panel, panelByPanel, c, 1, rowIdx, 2, 1, GridBagConstraints.FIRST_LINE_START, inset);
		
		return panel;
	}

	private JPanel setupCategoryLabelPanel() {

		JComponent[] comps = new JComponent[4];
        comps[0] = mVariableTargetList;
        comps[1] = mVariableArrowButton;
		comps[2] = mCaseNumberRadio;
		comps[3] = mVariableRadio;
		
		// The four label controls are handed to the panel factory in this fixed slot order: list,
		// arrow, case number radio, variable radio.
		JPanel panel = PanelFactory.getGraphsLabelPanel(comps, getResString("IDS_GRAPHS_BAR_CATEGORY_LABELS_CAPTION"));
		
		return panel;
	}

    private JPanel setupPanelByPanel() {

		JLabel rowsLabel =  DialogUtil.createLabel(this, "IDS_GRAPH_BAR_ROWS_COLON_LABEL");
		rowsLabel.setLabelFor(mRowsTargetList);
		JLabel columnsLabel =  DialogUtil.createLabel(this, "IDS_GRAPH_BAR_COLUMNS_COLON_LABEL");
		columnsLabel.setLabelFor(mColumnsTargetList);

		// Slots 0 to 3 hold the rows controls and slots 4 to 7 the columns controls, each as
		// label, arrow, list and nest check.
		JComponent[] comps = new JComponent[8];
		comps[0] = rowsLabel;
		comps[1] = mRowsArrowButton;
		comps[2] = mRowsTargetList;
		comps[3] = mNestVariableRowsCheck;
		comps[4] = columnsLabel;
		comps[5] = mColumnsArrowButton;
		comps[6] = mColumnsTargetList;
		comps[7] = mNestVariableColumnsCheck;

		JPanel panel = PanelFactory.getGraphsPanelByPanel(comps, getResString("IDS_GRAPHS_BAR_PANEL_BY_TITLE")); 

		return panel;
	}

    private JPanel setupTemplatePanel() {
		JComponent[] comps = new JComponent[8];
        comps[0] = mUseChartSpecCheck;
        comps[1] = mFileButton;
        comps[2] = mFilePathEdit;

		JPanel panel = PanelFactory.getGraphsChartTemplatePanel(comps, getResString("IDS_GRAPH_BAR_TEMPLATE_TITLE"));
		
		return panel;
  	}

    /**
     * Enables the label list and points its arrow right, then decides the arrow state. With a
     * variable already in the list, the arrow is disabled. Otherwise it is enabled only when
     * exactly one source variable is selected, so two selected source variables and an empty label
     * list leave it disabled.
     */
    private void enableCompOnVariableRadio(){

        mVariableTargetList.setEnabled(true);
        mVariableTargetList.setOpaque(true);
		mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		if ((mVariableTargetList.getModel().getSize() > 0) && 
			(SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation() )
		   )
		{			
			mVariableArrowButton.setEnabled(true);
			mVariableTargetList.setSelectedIndex(0); 				
		}else if ((mVariableTargetList.getModel().getSize() > 0) &&
				  (SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()) )
		{
			mVariableArrowButton.setEnabled(false);
		}else if ((mSrcVariableList.getSelectedValue() != null) && 
				  (mSrcVariableList.getSelectedIndices().length ==1) )  //Only one item is selected from source variable list
    	{
			mVariableArrowButton.setEnabled(true); 
		}else { 
			mVariableArrowButton.setEnabled(false);
		}
    }

}
