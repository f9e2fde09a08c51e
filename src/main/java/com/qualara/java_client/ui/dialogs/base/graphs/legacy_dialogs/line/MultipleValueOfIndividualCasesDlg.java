package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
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

/*
 * MultipleValueOfIndividualCasesDlg Class Strategy:
 * Define Multiple Line Values of Individual Cases Dialog; generates GRAPH syntax.
 * Source Variable listbox - variables of the active dataset. 
 * Lines Represent - OK and Paste need at least two variables in the list. 
 * Category Labels 
 * radio buttons - Case Number and Variable, one is always selected. 
 * Variables - variable for category labels. Can have zero, or one item in list. 
 * Panel By - rows and columns
 * Nest variable rows - check box 
 * Nest variable columns - check box 
 * Use specifications from - checkbox and associated file button 
 * Titles item
 * 
 */
public class MultipleValueOfIndividualCasesDlg extends BaseProcedureDialog
implements ActionListener, ItemListener, ListDataListener, DocumentListener {

	// component identifiers
	private static final String SOURCE_VARIABLE_LIST                 = "SOURCE_VARIABLE_LIST";
	private static final String LINE_REPRESENT_TARGET_VAR_LIST       = "LINE_REPRESENT_TARGET_VAR_LIST";
	private static final String VARIABLE_TARGET_VAR_LIST             = "VARIABLE_TARGET_VAR_LIST";
	private static final String COLUMNS_TARGET_VAR_LIST       		 = "COLUMNS_TARGET_VAR_LIST";
	private static final String ROWS_TARGET_VAR_LIST                 = "ROWS_TARGET_VAR_LIST";
	private static final String FILEPATH_EDIT                        = "IDS_FILEPATH_EDIT";
	
	//variables
	private SrcVariableList          mSrcVariableList;
	private TargetVariableList		 mLineRepresentTargetList;
	private TargetVariableList 		 mVariableTargetList;
	private TargetVariableList 		 mRowsTargetList;
	private TargetVariableList		 mColumnsTargetList;
	
	//Arrows used to move elements from the source variable list to the appropriate target variable lists
	private ArrowButton              mLineRepresentArrowButton;
	private ArrowButton              mVariableArrowButton;
	private ArrowButton              mRowsArrowButton;
	private ArrowButton              mColumnsArrowButton;
	
	//Buttons
	private JRadioButton 			 mCaseNumberRadio;
	private JRadioButton 			 mVariableRadio;
	private JCheckBox	 			 mNestVariableRowsCheck;
	private JCheckBox	 			 mNestVariableColumnsCheck;
	private JCheckBox				 mUseChartSpecCheck;
	private JButton                  mFileButton;

	//template File-related variables (includes an edit box where the file path will be added)
	private FileTextField mFilePathEdit;
	private RemoteFileChooser mFileChooser;
	
	private JLabel 			mVariableLabel;
    private SpssButtonGroup mLabelsRadioGroup;	     	
	
	/**
	 * constructor
	 */
	public MultipleValueOfIndividualCasesDlg(JFrame parentFrame) throws HeadlessException {
		super(parentFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_MULTIPLE_LINE_VALUES_OF_INDV_CASES_TITLE"));
	}
		
	/**
	 * Get IActionKey
	 */	
	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_line_multi_individual_cases";
	}

	/**
	 * Return the helpID to use for this dialog
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_glmi";
	}

	/**
	 * Calling setText with the current text makes the document fire removeUpdate and insertUpdate,
	 * so every repaint also re-runs checkEnableOkPaste through this dialog's DocumentListener
	 * methods.
	 */
	@Override
    public void paint(Graphics g) {
    	mFilePathEdit.setText(mFilePathEdit.getText());

    	super.paint(g);
    	super.validate();
    }

	/**
	 * Listen for events from components in the dialog
	 */
	public void itemStateChanged(ItemEvent e) {
		
		Object source = e.getSource();
		// Handle radio button change
		if (source == mVariableRadio  && mVariableRadio.isSelected()) {
			enableCompOnVariableRadio();

		// case Number
		} else  if ( source.equals( mCaseNumberRadio ) && mCaseNumberRadio.isSelected() ) {
			
			// Selecting Case Number disables label input but keeps any variable already in the
			// list. generateSyntax leaves that variable out.
			mVariableArrowButton.setEnabled(false);
			mVariableTargetList.setEnabled(false);
			mVariableTargetList.setOpaque(false);
		
		
		} else
		if (source == mUseChartSpecCheck) {
			// The file button and path field follow the template check box. A path entered earlier
			// stays, but it is used only while the box is checked.
			boolean enableButtons = mUseChartSpecCheck.isSelected();
			mFileButton.setEnabled(enableButtons);
			mFilePathEdit.setEnabled(enableButtons);
		}
			// Runs after every item event, including deselection. The Variable radio and the
			// template check box both change whether OK and Paste are allowed.
			checkEnableOkPaste();
	}
	
	/**
	 * generate syntax to be pasted
	 */
	      public String generateSyntax()
	    {
	        // Create buffer w/ initial characters
	        StringBuffer syntax = SyntaxUtil.startSyntax();
	        
	        syntax.append(SyntaxUtil.getMainCommand("GRAPH"));
	        
	        // The LINE clause is written only for two or more variables, the same minimum that
	        // checkEnableOkPaste enforces. It has the form "/LINE(MULTIPLE)=VALUE(<line vars>) BY
	        // <label var>".
	        if (mLineRepresentTargetList.getModel().getSize() > 1) {
	        	syntax.append("\n" + SyntaxUtil.getSubCommand("/LINE(MULTIPLE)=VALUE(") + mLineRepresentTargetList.getVariablesStringList()  + ")");
	        	
	        	// BY is added only for the Variable radio with a label variable present. With Case
	        	// Number selected nothing is added, even if the label list still holds a variable
	        	// from earlier.
	        	if (mVariableRadio.isSelected() && mVariableTargetList.getModel().getSize() > 0) {
	        			syntax.append(" BY "+ mVariableTargetList.getVariablesStringList()); 
	        	}
	        
	        }
	        
	        // This appends an empty string when neither Rows nor Columns has variables.
	        syntax.append(getSyntaxForPanelBy());
	        
	       // append syntax "/TEMPLATE='C:\myfile.sgt'"	
	        if ( mUseChartSpecCheck.isSelected()) {
	        	String filePath = mFilePathEdit.getText();

	         	if (filePath != null && filePath.length() > 0)  {
	        		syntax.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(filePath));
	        	}
	        }
	        
	        // append syntax of the Titles sub dialog stored in the dialog data model
	        String titles = GraphsUtil.
	        generateTitlesSubDialogSyntax(getDialogDataModel());
	        if (titles.length() != 0)
	            syntax.append(titles);
	        
			syntax.append(SyntaxUtil.terminateSyntax());

	        return (syntax.toString());
	    }
	
	
	/**
	 * Listen for actions from components in the dialog
	 */
	@Override
	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();
        
		// handle variable radio button change
		enableCompOnVariableRadio();
		
		if (source == mFileButton) {
			int fRc = mFileChooser.showOpenDialog(this);
			// 0 means the file was approved
			if (fRc == JFileChooser.APPROVE_OPTION) {
				mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
			}
		}
	}

	/**
	 * DataEntry from target list changed
	 */
	public void intervalAdded(ListDataEvent e) {
		doListDataChange(e);
	}
	
	/**
	 * DataEntry from target list removed
	 */
	public void intervalRemoved(ListDataEvent e) {
		doListDataChange(e);
	}
	
	/**
	 * DataEntry from target list changed
	 */
	public void contentsChanged(ListDataEvent e) {
		doListDataChange(e);
	}

	/**
	 * Insert value into edit control
	 */
	public void insertUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	/**
	 * Delete (backspace) on edit control
	 */
	public void removeUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	/**
	 * Update to the document
	 */
	public void changedUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

    /**
     * Reset variables on dialog
     */
    @Override
    public void reset() {
    	
    	// reset base class
    	super.reset();
        	
    	// Target lists are cleared before setDefaults reloads the source list, so each variable
    	// appears only once after a reset.
    	mLineRepresentTargetList.removeAll();
    	mVariableTargetList.removeAll();
    	mRowsTargetList.removeAll();
		mColumnsTargetList.removeAll();
    	mNestVariableRowsCheck.setSelected(false);
    	mNestVariableColumnsCheck.setSelected(false);
		
    	//buttons
		mUseChartSpecCheck.setSelected(false);
    	
    	//arrows
    	mLineRepresentArrowButton.setArrowOrientation( ButtonOrientation.right );
    	mVariableArrowButton.setArrowOrientation(ButtonOrientation.right);
    	mRowsArrowButton.setArrowOrientation(ButtonOrientation.right);
    	mColumnsArrowButton.setArrowOrientation(ButtonOrientation.right);
		
    	setDefaults();
    }
        
    
	/**
     * Override to select default variable 
     */
    @Override
    public void loadDialogState()
    {
        // After the base class restores the saved state, the first source variable is selected
        // again.
        super.loadDialogState();
        // default variable in the source list
        mSrcVariableList.setSelectedIndex(0);
    	
    }
    
    /**
     * Override dispose to release the file chooser 
     */
    @Override
	public void dispose() {
        
        // call parents method
        super.dispose();
        
        // remote file chooser
    	if (mFileChooser != null) {
    		mFileChooser.onDispose();
    	}
    	
    }
    
    /**
     * Method to initialize components and update dialog's viewPanel
     */
    @Override
	protected void init() {
    	
    	super.init();
    	
        initVars();
		setupUI(getViewPanel());
		setTabTraversalOrder();
		pack();
        
    }
    
    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel optionPanel = super.setupOptionsButtonPanel();
        
        // The Titles sub-dialog saves its settings in the dialog data model, and generateSyntax
        // reads them from there.
        ToggleButtonAction buttonItemAction = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runTitlesSubDialog();
            }
        };
                
        addOptionsPanelButton(optionPanel, new JButton(buttonItemAction));
        
        return optionPanel;
    }
    
    
    /**
     * Instantiate and run the titles sub dialog.
     * 
     */
    protected void runTitlesSubDialog()    {
        TitlesSubDialog titlesSubDlg = new TitlesSubDialog(this);
        runSubDialog(titlesSubDlg);
    }
    
    
    
    private void initVars()    {

        // Lines Represent Item list
        mSrcVariableList = new SrcVariableList();
        mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
        mLineRepresentTargetList = new TargetVariableList();
        mLineRepresentTargetList.setIdentifier(LINE_REPRESENT_TARGET_VAR_LIST);
        mLineRepresentArrowButton = new ArrowButton();
		SpssVarFilter varFilter1  = new SpssVarFilter(8, true, false);
		mLineRepresentTargetList.addVarFilter(varFilter1);
		// This minimum size is also used as the preferred size of the list's scroll pane in
		// setupIndividualCasesPanel.
		mLineRepresentTargetList.setMinimumSize(new Dimension(50,70));

		// Variable category labels item
		mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariableTargetList.setIdentifier(VARIABLE_TARGET_VAR_LIST);
		mVariableArrowButton = new ArrowButton();
		
		// Panel By Rows and Columns Variables 
		mRowsTargetList = new TargetVariableList();
		mRowsTargetList.setIdentifier(ROWS_TARGET_VAR_LIST);
		mRowsArrowButton = new ArrowButton();
		mColumnsTargetList = new TargetVariableList();
		mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VAR_LIST);
		mColumnsArrowButton = new ArrowButton();
		
        mCaseNumberRadio = DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_CASE_NUMBER_RADIO", null);
        mVariableRadio = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);
		// Set up radio button group
		mLabelsRadioGroup = new SpssButtonGroup();
		// The group keeps exactly one label option selected. setDefaults selects Case Number.
		mLabelsRadioGroup.add(mCaseNumberRadio);
		mLabelsRadioGroup.add(mVariableRadio);
		
		mNestVariableRowsCheck = DialogUtil.createCheckBox(this,"IDS_LINE_NEST_VARIABLES_ROWS", null);
		mNestVariableColumnsCheck = DialogUtil.createCheckBox(this,"IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK", null);
		mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
        mFileButton =  DialogUtil.createButton(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
        mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
        
		// text box for the file path
		mFilePathEdit = new FileTextField();
		mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
		mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());
		mFileChooser = new GraphsRemoteFileChooser(this);

		// setDefaults runs before any listener below is attached, so setting the radio, the path
		// text and the source list here triggers no handlers. When reset calls it later, the
		// listeners are attached and do fire.
		setDefaults();
        
		//button actions
		mFileButton.addActionListener(this);
		mUseChartSpecCheck.addItemListener(this);
		mFilePathEdit.getDocument().addDocumentListener(this);
		mVariableRadio.addItemListener(this);
		// The Variable radio reports to both listeners, so it is handled in itemStateChanged and
		// in actionPerformed.
		mVariableRadio.addActionListener(this);
		mCaseNumberRadio.addItemListener(this);
		
		//list / target list listeners
		mRowsTargetList.getModel().addListDataListener(this);
		mColumnsTargetList.getModel().addListDataListener(this);
		mLineRepresentTargetList.getModel().addListDataListener(this);
		mVariableTargetList.getModel().addListDataListener(this);
		
        //Now, tell the arrow button groups how to interact with what based on the SpssArrowButton/ButtonOrientation
        mLineRepresentArrowButton.registerVariableList(mSrcVariableList, ButtonOrientation.right);
        mLineRepresentArrowButton.registerVariableList(mLineRepresentTargetList, ButtonOrientation.left);
        
        mVariableArrowButton.registerVariableList(mSrcVariableList, ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(mVariableTargetList, ButtonOrientation.left);
        
        mRowsArrowButton.registerVariableList(mSrcVariableList, ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, ButtonOrientation.left);
        mColumnsArrowButton.registerVariableList(mSrcVariableList, ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnsTargetList, ButtonOrientation.left);

        
    }

    private void setDefaults ( ) {
    	
    	//file path
        mFilePathEdit.setOpaque(false);
        // The path can only be set through the file chooser in actionPerformed, never by typing.
        mFilePathEdit.setEditable(false);
		
    	// The source list is rebuilt from the active dataset, so variables moved into target lists
    	// come back after removeAll on the targets.
    	mSrcVariableList.removeAll();
    	mSrcVariableList.loadFromActiveDataset();
    	mSrcVariableList.setSelectedIndex(0); 
    	mSrcVariableList.requestFocus();
    	
		mFileButton.setEnabled(false);
    	mFilePathEdit.setText("");
    	mFilePathEdit.setEnabled(false);
    	// Case Number is the default, so the Variable label list and its arrow start disabled.
    	mCaseNumberRadio.setSelected(true);
		mVariableArrowButton.setEnabled(false);
		mVariableTargetList.setEnabled(false);
		mVariableTargetList.setOpaque(false);
		// The nest check boxes stay disabled until doListDataChange sees their list become
		// non-empty.
		mNestVariableRowsCheck.setEnabled(false);
		mNestVariableColumnsCheck.setEnabled(false);
	}
    
    /**
     * Defines the tab traversal order for the dialog. 
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void setTabTraversalOrder() {
    	// The order follows the on-screen layout from top to bottom. The radio group is one entry.
    	// The path field is left out because it is not editable.
    	Vector tabOrder = new Vector();
    	
        tabOrder.add(mSrcVariableList);
        tabOrder.add(mLineRepresentArrowButton);
        tabOrder.add(mLineRepresentTargetList);
        
        tabOrder.add(mLabelsRadioGroup);
        
        tabOrder.add(mVariableArrowButton);
        tabOrder.add(mVariableTargetList);
        
        tabOrder.add(mRowsArrowButton);
        tabOrder.add(mRowsTargetList);
        tabOrder.add(mNestVariableRowsCheck);
        tabOrder.add(mColumnsArrowButton);
        tabOrder.add(mColumnsTargetList);
        tabOrder.add(mNestVariableColumnsCheck);
        
        tabOrder.add(mUseChartSpecCheck);
        tabOrder.add(mFileButton);
        
        // Add buttons in options button panel
        Component[] components = mOptionButtonPanel.getComponents();
    	// From the options panel only buttons are added, such as Titles. Every component of the
    	// command panel is added.
    	for ( Component comp : components )      {
            if ( comp instanceof JButton ) {
                tabOrder.add( comp );
            }
        }
    	
        // Add buttons in command button panel
        components = mCmdButtonPanel.getComponents();
    	for ( Component comp : components ) {
            tabOrder.add( comp );
        }
    	        
    	setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabOrder, false));
    	
    }
    
	/**
     * Handle changes of the target lists: enable the nest check boxes
     * and update the OK/Paste state.
	 * @param e - event
	 */
	private void doListDataChange(ListDataEvent e) {
		Object source = e.getSource();
		// Handle observing the rows variable list 
        // if target var list is not empty make Nest var check box enabled
		if (source == mRowsTargetList.getModel()) {
			// The nest check box is only enabled while its list has items. Its selected state is
			// kept when the list empties, but getSyntaxForPanelBy ignores it in that case.
			mNestVariableRowsCheck.setEnabled((mRowsTargetList.getModel().getSize() > 0));
		} else
		// Handle observing the columns target variable list 
        // if target var list is not empty make Nest var check box enabled
		if (source == mColumnsTargetList.getModel()) {
			mNestVariableColumnsCheck.setEnabled((mColumnsTargetList.getModel().getSize() > 0));
		}
		// Handle observing the line represent list
		else if (source == mLineRepresentTargetList.getModel()) {
			// Only the Lines Represent and Variable lists affect whether OK and Paste are allowed.
			// The Rows and Columns lists never block them.
			checkEnableOkPaste();
		}

		// Handle observing the variable target list
		else if (source == mVariableTargetList.getModel()) {
			checkEnableOkPaste();
		}
	}
	
	// if # of line variables > 1 then OK and paste can be enabled (if Variable radio selected, the Variable list must also be non-empty)
	// if chart specifications are used, a file path must be present
	private void checkEnableOkPaste() {
		// OK and Paste need at least two line variables. With the Variable radio selected, the
		// single-item label list must also be filled. With the template check box on, a file path
		// is required. For example, two line variables, Variable radio selected and an empty label
		// list gives disabled.
		boolean enable = mLineRepresentTargetList.getModel().getSize() > 1;
		
		
		if (enable) { 
			if (mVariableRadio.isSelected()) {
				enable = (mVariableTargetList.getModel().getSize() > 0);
			}
		}
		if (enable ) {
			
			if (mUseChartSpecCheck.isSelected()) {
				String filePath = mFilePathEdit.getText();
		
				enable =  (filePath != null && filePath.length() > 0);
			}
		} 
		
		enableOkPaste(enable);
				
		
	}
	
	 /**
     * Set up dialog's viewPanel for Multiple Line Chart Sections.
     * 
     *  @param parent JPanel to be viewPanel
     */
    
    private void setupUI(JPanel parent) {
        
        // Add Multiple Line Chart panels to get UI
        JPanel linesPanel = setupIndividualCasesPanel();
        JPanel templatePanel = setupTemplatePanel();
		       
		GridBagConstraints c = new GridBagConstraints();
		// The cases panel takes all extra height. The template panel below has weighty 0 and fills
		// only horizontally.
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		
		// groupBox margin
        int margin = DialogUtil.getGroupBoxInnerMargin();

        // panel
		DialogUtil.addUsingGBL(parent,linesPanel,c,0,0,1,1,
        		GridBagConstraints.FIRST_LINE_START, null);
		
		// Chart Template panel
		Insets groupSpace = new Insets(margin,0,0,0);
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(parent,templatePanel,c,0,1,1,1,
        		GridBagConstraints.FIRST_LINE_START, groupSpace);		      
    }
    
    /**
     * Set up Individual Cases Panel  Dialog Sub Panels.
     * 
     *  @return UI panel for Multiple Lines Panels
     */
    private JPanel setupIndividualCasesPanel() {
    	
    	JPanel    parent,u,aux;
        JLabel       label;
        Insets       insetsSmall;
        JScrollPane  sp;
    	
        /*************** Creation of components ***************/
    	
    	// general panel (return value)
    	parent = new JPanel(new GridBagLayout());
    	
        //source list
        label = DialogUtil.createLabel(this,"IDS_SOURCE_LIST_LABEL");
        label.setLabelFor(mSrcVariableList);
        sp = new JScrollPane(mSrcVariableList);
        sp.setPreferredSize(mSrcVariableList.getMinimumSize());
        
        
        // Category Labels panel
        u = setupCategoryLabelPanel();
        
        // Panel By panel
        aux = setupPanelByPanel();
        
        // general useful constraints
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        
        //add a common label
        DialogUtil.addUsingGBL(parent,label,c,0,0,1,1,
    			GridBagConstraints.FIRST_LINE_START,null);

        
        // Source list (spans three rows in grid)
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        
        int margin = DialogUtil.getGroupBoxInnerMargin();
        int dialogInsets = DialogUtil.getComponentGroupGap();
        
        // The source list sits in column 0 and spans rows 1 to 3. Column 1 holds the arrow, and
        // column 2 holds the target list and the label panels.
        DialogUtil.addUsingGBL(parent,sp,c,
        		0,1,1,3,GridBagConstraints.FIRST_LINE_START,null);
        
        
        //Lines represent panel
        label = DialogUtil.createLabel(this,"IDS_GRAPHS_LINE_LINES_REPRESENTS_COLON_LABEL");
        label.setLabelFor(mLineRepresentTargetList);
        sp = new JScrollPane(mLineRepresentTargetList);
        sp.setPreferredSize(mLineRepresentTargetList.getMinimumSize());
        
        c.weightx = 1.0;
        c.weighty = 0.0;
        
        insetsSmall = new Insets(0, 3, 0, margin);
        DialogUtil.addUsingGBL(parent,label,c,
    			2,0,1,1,GridBagConstraints.FIRST_LINE_START,insetsSmall);
        
        //Arrow button
      c.weightx = 0.0;

      Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
      // This shifts the arrow right by the margin plus the arrow's own insets so it lines up
      // between the two lists.
      insetsSmall.set(0,margin+3+arrowButtonInsets.left,0,arrowButtonInsets.right);
      c.fill = GridBagConstraints.NONE;
      DialogUtil.addUsingGBL(parent,mLineRepresentArrowButton,c,
              1,1,1,1,GridBagConstraints.CENTER,insetsSmall);
        
        //Lines represent target list
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
      insetsSmall.set(0,3,0,margin+4);
      DialogUtil.addUsingGBL(parent,sp,c,
              2,1,1,1,GridBagConstraints.FIRST_LINE_START,insetsSmall);
       
        // panel for Categories
        insetsSmall.set(margin, dialogInsets, 0, 0);
        // The Category Labels panel spans columns 1 and 2 in row 2, beside the source list.
        DialogUtil.addUsingGBL(parent, u, c, 1, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insetsSmall );
    	
    	// panel for Panel by
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;        
        insetsSmall.set(0, dialogInsets, 0, 0);
        DialogUtil.addUsingGBL(parent, aux, c, 1, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insetsSmall );
        
    	return (parent);
    	
    }
    

   
    /**
     * Sets up the category labels panel.
     *  
     * @return JPanel for category labels
     */
    private JPanel setupCategoryLabelPanel()   {
        return PanelFactory.getGraphsLabelPanel(
                new JComponent[] { mVariableTargetList, mVariableArrowButton, mCaseNumberRadio, mVariableRadio },
                getResString("IDS_GRAPHS_LINE_CATEGORY_LABELS_CAPTION"));
    }
    
    
    /**
     * Sets up the Panel By panel.
     *  
     * @return JPanel for Panel By panel
     */
    private JPanel setupPanelByPanel()   {
    
    	JLabel rowLabel, colLabel;
    	rowLabel = DialogUtil.createLabel(this,"IDS_GRAPH_LINE_ROWS_COLON_LABEL");
    	rowLabel.setLabelFor(mRowsTargetList);
    	
    	colLabel = DialogUtil.createLabel(this,"IDS_GRAPH_LINE_COLUMNS_COLON_LABEL");
    	colLabel.setLabelFor(mColumnsTargetList);
    	
        return PanelFactory.getGraphsPanelByPanel(
     		    new JComponent[] { rowLabel, 
     		    				   mRowsArrowButton, 
     		    				   mRowsTargetList,
     		    				   mNestVariableRowsCheck,
     		    				   colLabel,
     		    				   mColumnsArrowButton,
     		    				   mColumnsTargetList,
     		    				   mNestVariableColumnsCheck },
                getResString("IDS_GRAPHS_LINE_PANEL_BY_TITLE"));
    }

    
    /**
     * Set up Chart Specs portion of the dialog's viewPanel
     * 
     * @return UI panel for chart template portion of dialog
     */
     
    private JPanel setupTemplatePanel() {
    	
        return PanelFactory.getGraphsChartTemplatePanel(
            new JComponent[] { mUseChartSpecCheck, mFileButton, mFilePathEdit }, getResString("IDS_GRAPH_LINE_TEMPLATE_TITLE"));
    }

   
    
	    /**
     * Build the syntax for the PANEL sub-command
     * @return the PANEL sub-command as a String
     */
    private String getSyntaxForPanelBy()  {
    	StringBuffer syntax  = new StringBuffer();
    	// COLVAR is always written before ROWVAR. Each operator is NEST when its check box is
    	// selected and CROSS otherwise. For example, one column variable with nesting off gives
    	// "/PANEL COLVAR=<col> COLOP=CROSS".
    	boolean      dispCol = mColumnsTargetList.getModel().getSize() > 0;
    	boolean      dispRow = mRowsTargetList.getModel().getSize() > 0;
    	
    	if (dispCol || dispRow) {
    		syntax.append("\n"+SyntaxUtil.getSubCommand("/PANEL"));
    		if (dispCol) {
        		syntax.append(" COLVAR="+mColumnsTargetList.getVariablesStringList());
        		syntax.append(" COLOP=");
        		if (mNestVariableColumnsCheck.isSelected()) {
        			syntax.append("NEST");
        		} else {
        			syntax.append("CROSS");
        		}
        	}
    		
        	if (dispRow) {
        		syntax.append(" ROWVAR="+mRowsTargetList.getVariablesStringList());
        		syntax.append(" ROWOP=");
        		if (mNestVariableRowsCheck.isSelected()) {
        			syntax.append("NEST");
        		} else {
        			syntax.append("CROSS");
        		}
        	}
    	}
    		
    	return (syntax.toString());
    }


    // Enable the Variable target list and set the state of its arrow button
    private void enableCompOnVariableRadio() {
    	
        mVariableTargetList.setEnabled( true );
        mVariableTargetList.setOpaque( true );
        
        mVariableArrowButton.setArrowOrientation( ButtonOrientation.right );
        
        // if variable list is not empty and arrow does not point right then enable the arrow button and select the first item
        if ( mVariableTargetList.getModel().getSize() > 0 && ButtonOrientation.right != mVariableArrowButton.getArrowOrientation() ) {
            mVariableArrowButton.setEnabled( true );
            mVariableTargetList.setSelectedIndex( 0 );
        } else
        // if Variable list is not empty and arrow points right then we cannot move any item to the variable list
        if ( mVariableTargetList.getModel().getSize() > 0 && ButtonOrientation.right == mVariableArrowButton.getArrowOrientation() ) {
            mVariableArrowButton.setEnabled( false );
        } else
        // if exactly one source variable is selected and the variable target list is empty, enable arrow button
        if ( mSrcVariableList.getSelectedValue() != null && mSrcVariableList.getSelectedIndices().length == 1 ) {
            mVariableArrowButton.setEnabled( true );
        } else {
            //  disable button
            mVariableArrowButton.setEnabled( false );
        }
    }
}
