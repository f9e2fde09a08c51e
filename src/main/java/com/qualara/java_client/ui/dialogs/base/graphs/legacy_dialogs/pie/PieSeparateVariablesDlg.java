package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.pie;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsTargetListMoveHandler;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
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
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * 
 * PieSeparateVariablesDlg handles the legacy Pie chart dialog for summaries of
 *               separate variables. Each selected variable becomes a SUM slice,
 *               optionally paneled by row and column variables.
 */
public class PieSeparateVariablesDlg extends BaseProcedureDialog implements ListDataListener,ActionListener,ItemListener, DocumentListener{
	/* Constants */
	private final static String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";
	private static final String SOURCE_VARIABLE_LIST= "SOURCE_VARIABLE_LIST";
	private final static String SLICES_TARGET_VARIABLE_LIST = "SLICES_TARGET_VARIABLE_LIST";
	final static String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";
	final static String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";
	
	/* Controls */
	private SrcVariableList mSrcVariableList;
	private TargetVariableList mSlicesTargetVariableList;
	private ArrowButton mSlicesArrowButton;
	
	private TargetVariableList mRowsTargetList;
	private ArrowButton mRowsArrowButton;
	private JCheckBox mNestVariableRowsCheck;

	private TargetVariableList mColumnsTargetList;  
	private ArrowButton mColumnsArrowButton;
	private JCheckBox mNestVariableColumnsCheck;

	private JCheckBox mUseChartSpecCheck;
	private JButton mFileButton;
	private FileTextField mFilePathEdit;

	private RemoteFileChooser mFileChooser;

	/**
	 * Pie Separate Variables Dialog constructor
	 * 
	 * @param owner
	 *            The parent frame
	 * @throws HeadlessException
	 *             @see javax.swing.JDialog
	 */
	public PieSeparateVariablesDlg(JFrame owner) throws HeadlessException {
		super(owner, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_PIE_SV_SUMMARIES_SEPARATE_VAR_CAPTION"));//"Pie Summaries of Separate Variables")
	}
	
	   public String getIActionKey() { 
	        return "graphs_legacy_dialogs_pie_summary_sep_vars" ; //Pie -Summaries of Separate Variables  
	    }

	    public String getDialogHelpID(){
	    	return "idh_gppv";
	    }

	    public void paint(Graphics g) {
	    	 // Re-setting the current text before painting keeps the file field's display in step
	    	 // with its contents on every repaint.
	    	 mFilePathEdit.setText(mFilePathEdit.getText());
	    	 super.paint(g);
	        super.validate();
	    }

		/**
		 * This method is invoked to generate the GRAPH syntax used to create a pie
		 * chart of the sums of the selected variables.
		 * 
		 * @return The syntax that will be used to generate the pie chart.
		 */
		public String generateSyntax() {
			StringBuffer syntaxBuf = SyntaxUtil.startSyntax();
			syntaxBuf.append(SyntaxUtil.getMainCommand("GRAPH"));
			syntaxBuf.append("\n" + SyntaxUtil.getSubCommand("/PIE="));
			VarListModel slicesTargetListModel = mSlicesTargetVariableList.getModel();
			int numberSliceTargetsVars = slicesTargetListModel.getSize();
			// Slices are separated by one space; two slices give "SUM(a) SUM(b)". A null element
			// adds nothing but its separating space is still written.
			for (int i = 0; i < numberSliceTargetsVars; i++){
				if (i>0){
					syntaxBuf.append(" ");
                }
				ISpssVariable var = slicesTargetListModel.getElementAt(i);
				if (var!=null){
					syntaxBuf.append("SUM(" + var.getName() + ")");
				}
			}

			// PANEL is written only when at least one of the row or column lists is non-empty, and
			// each side writes only its own VAR and OP keywords.
			boolean hasColumnsTarget = mColumnsTargetList.getModel().getSize()>0;
			boolean hasRowsTarget = mRowsTargetList.getModel().getSize()>0;
			if(hasColumnsTarget ||hasRowsTarget){
				syntaxBuf.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));
				if(hasColumnsTarget){
					syntaxBuf.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
					syntaxBuf.append(" COLOP=");
					// The nest checkbox selects NEST; otherwise the variables are crossed.
					if(mNestVariableColumnsCheck.isSelected()){
						syntaxBuf.append("NEST");
					}
					else {
						syntaxBuf.append("CROSS");
					}
				}
				if(hasRowsTarget){
					syntaxBuf.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
					syntaxBuf.append(" ROWOP=");
					if(mNestVariableRowsCheck.isSelected()){
						syntaxBuf.append("NEST");
					}
					else {
						syntaxBuf.append("CROSS");
					}
				}
			}
			// The option may be absent from the data model, so null is treated as not selected and
			// the default becomes LISTWISE.
			Boolean excludeCasesVarByVar = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO");
			if(excludeCasesVarByVar != null && excludeCasesVarByVar) {
				syntaxBuf.append("\n" + SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE"));
			}
			else {
				syntaxBuf.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
			}	
			if(mUseChartSpecCheck.isSelected()){
				String templateName = mFilePathEdit.getText();
				// An empty path writes no TEMPLATE even when the checkbox is ticked, but
				// checkEnableOkPaste keeps OK and Paste disabled in that state.
				if (templateName != null && templateName.length()>0){
					// smartQuote wraps the path in quotes so that a path containing spaces stays a
					// single syntax token.
					syntaxBuf.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE="+ CharacterUtil.smartQuote(templateName)));
				}
			}

			String titlesSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
			// An empty titles string means no title options were set, so nothing is appended.
			if(titlesSyntax.length() != 0) {
				syntaxBuf.append(titlesSyntax);
			}
			
	        syntaxBuf.append(SyntaxUtil.terminateSyntax());
	        return syntaxBuf.toString();
		}

		/**
		 * Handles ItemEvents generated from a File checkbox selection state changes. 
		 * If item is checked, make the Browse button and the file text field enabled.
		 * If item is not checked, the Browse button and the file text field are disabled.
		 * 
		 * Also when Use Template checkbox changes its state, we may need to enable/disable Ok/Paste button 
		 * based on whether or not mFilePathEdit's text is empty.
		 * @param ie The ItemEvent generated when then item/checkbox selection changes.
		 */
		public void itemStateChanged(ItemEvent ie) {
			if(ie.getSource() == mUseChartSpecCheck) {
				boolean selected = mUseChartSpecCheck.isSelected();
				mFileButton.setEnabled(selected);
				mFilePathEdit.setEnabled(selected);
				// Ticking the checkbox with an empty path must disable OK and Paste, so the check
				// runs again on every toggle.
				checkEnableOkPaste();
			}
		}
		
		/**
		 * Invoked when an action occurs.
		 */
		public void actionPerformed(ActionEvent ae) {
			if(ae.getSource() == mFileButton) { 
				// Only an approved choice changes the path; a cancel leaves the previous text in
				// place.
				int returnVal = mFileChooser.showOpenDialog(this);
				if(returnVal == JFileChooser.APPROVE_OPTION) {
					mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
				}
			}
		}
		
		/* (non-Javadoc)
		 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
		 */
		public void intervalAdded(ListDataEvent e) {
			doListDataChange(e);
		}

		/* (non-Javadoc)
		 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
		 */
		public void intervalRemoved(ListDataEvent e) {
			doListDataChange(e);
		}

		/* (non-Javadoc)
		 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
		 */
		public void contentsChanged(ListDataEvent e) {
			doListDataChange(e);
		}
		
		/**
		 * Any edit to the path text can change whether OK and Paste are allowed, so all three
		 * document events run the same check.
		 */
		public void insertUpdate(DocumentEvent e) {
			checkEnableOkPaste();
		}
		
		public void removeUpdate(DocumentEvent e) {
			checkEnableOkPaste();
		}
		
		public void changedUpdate(DocumentEvent e) {
			checkEnableOkPaste();
		}

		/**
		 * This methods resets Pie Separate Variables dialog variable lists, controls and
		 * states to their default values.
		 */
		public void reset() {
			// The lists are emptied before setDefaults reloads the source list, so variables from
			// the earlier state do not remain.
			super.reset();
			mSrcVariableList.removeAll();
			mSlicesTargetVariableList.removeAll();
			mRowsTargetList.removeAll();;
			mColumnsTargetList.removeAll();
			mFilePathEdit.setText("");
			mNestVariableRowsCheck.setSelected(false);
			mNestVariableColumnsCheck.setSelected(false);
			mUseChartSpecCheck.setSelected(false);
			mSlicesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			mSrcVariableList.requestFocus();
			// setDefaults also disables the nest checkboxes, the browse button and the path field,
			// which match the emptied lists and the cleared checkbox.
			setDefaults();
		}
		/* (non-Javadoc)
		 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#loadDialogState()
		 */
		public void loadDialogState() {
			super.loadDialogState();
			// Selects the first source variable after a restored state, the same as setDefaults
			// does.
			mSrcVariableList.setSelectedIndex(0);
		}
		
		/* (non-Javadoc)
		 * @see javax.swing.JDialog#dispose()
		 */
		public void dispose() {
			super.dispose();
	    	// The chooser is released after the dialog; the null check covers a dialog disposed
	    	// before init ran.
	    	if(mFileChooser != null) mFileChooser.onDispose();
		}
		
		/**
		 * Initializes variables and UIs. 
		 */
		protected void init(){
			// initVars must run before setupUI and setTabTraversalOrder, since both use the
			// controls it creates.
			super.init();
			initVars();
			setupUI(getViewPanel());
			setTabTraversalOrder();
			pack();
		}
		
		/* (non-Javadoc)
		 * @see com.qualara.uitools.popup.PopupDialog#setupOptionsButtonPanel()
		 */
		protected JPanel setupOptionsButtonPanel() {
			JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

			ToggleButtonAction action = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT"){
				public void actionPerformed(ActionEvent e) {
					runTitlesSubDialog();
				}
			};
			
			addOptionsPanelButton(optionsButtonPanel,new JButton(action));

			ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT"){

				public void actionPerformed(ActionEvent e) {
					runOptionsSubDialog();
				}
			};
			addOptionsPanelButton(optionsButtonPanel,new JButton(optionsAction));

			return optionsButtonPanel;
		}
		
	   /**
	    * Run launch OptionsSubDialog
	    */
	   protected void runOptionsSubDialog(){
	       // 1041 is passed to OptionsSubDialog as given.
	       runSubDialog(new OptionsSubDialog(this, 1041));
	   }
	   
	   protected void runTitlesSubDialog(){
	       runSubDialog(new TitlesSubDialog(this));
	   }
		
		/**
		 * Instantialize all controls and their models.
		 */
	    private void initVars(){	
	    	//Source list
	    	mSrcVariableList = new SrcVariableList();
			mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
			
			//Slices target list
			mSlicesTargetVariableList = new TargetVariableList();
			mSlicesTargetVariableList.setIdentifier(SLICES_TARGET_VARIABLE_LIST);
			// eKeepOriginal together with allowed duplicates lets one variable be dragged in more
			// than once without leaving the source list, so each copy becomes its own SUM slice.
			mSlicesTargetVariableList.setDragType(VariableList.VarMoveType.eKeepOriginal);
			mSlicesTargetVariableList.setAllowDuplicates(true);
			
			//Slices arrow button
			mSlicesArrowButton = new ArrowButton();
			//Slices list variable filter
			SpssVarFilter filter = new SpssVarFilter(8,true,false);
			// Only variables that pass this filter can be added as slices.
			mSlicesTargetVariableList.addVarFilter(filter);
			
			//Slices target list custom formatter
			PieSumSPSSVarFormatter varFormatter = new PieSumSPSSVarFormatter(mSlicesTargetVariableList);
			// The renderer shows each slice as "SUM(...)", the form written into the syntax.
			mSlicesTargetVariableList.setCellRenderer(new CustomVarListCellRenderer(varFormatter));

			///////////////////////////// 

			//Rows target list
			mRowsTargetList = new TargetVariableList();
			mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);
			//Rows arrow button
			mRowsArrowButton = new ArrowButton();
			
			/////////////////////////////
			
			//Columns target list
			mColumnsTargetList = new TargetVariableList();
			mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);
			//Columns arrow button
			mColumnsArrowButton = new ArrowButton();
			
			/////////////////////////////
			
			//Nest Variables No Empty Row
			mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_PIE_SV_NEST_VAR_NO_EMPTY_ROW_CHECK",null);

			//Nest Variables No Empty Col
			mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_PIE_SV_NEST_VAR_NO_EMPTY_COLS_CHECK",null);

			//Use Chart Specification from checkbox
			mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_PIE_SV_USE_CHART_CHECK",null);

			//Browse button
			mFileButton = DialogUtil.createButton(this,"IDS_PIE_SV_FILE_BUTTON",this);

			//File path editor
			mFilePathEdit = new FileTextField();
			mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
			mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());

			//file chooser
			mFileChooser = new GraphsRemoteFileChooser(this);	
	      
			// Defaults are applied before the listeners below are added, so the initial setup does
			// not fire list or document callbacks.
			setDefaults();

	      //////////////////////
	      // Listeners
	      ////


			// Added listener for tracking when contents of row/column target lists change
			mRowsTargetList.getModel().addListDataListener(this);
			// Row and column changes only enable or disable the matching nest checkbox; slice
			// changes re-check OK and Paste.
			mColumnsTargetList.getModel().addListDataListener(this);

			// Added listener for tracking when contents of slices target list changes
			mSlicesTargetVariableList.getModel().addListDataListener(this);
			
			// To enable Ok/Paste button based on whether or not mFilePathEdit is blank.
			mFilePathEdit.getDocument().addDocumentListener(this);
			
			// For enabling/disabling controls based on use-chart-spec chckbox state change
			mUseChartSpecCheck.addItemListener(this);
			
			//register source and target lists with arrow buttons
			mSlicesArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
			mSlicesArrowButton.registerVariableList(mSlicesTargetVariableList, SpssArrowButton.ButtonOrientation.left);

			mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
			mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

			mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
			mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);

			// Must follow the arrow button registration because the handler is installed on those
			// buttons.
			setupMoveHandler();
		}

		/**
		 * Set up the tabTraversal Order The ordering is the orderthatthe components placed in thevector.	    
		 */
		private void setTabTraversalOrder(){
			Vector v1 = new Vector();		       
			v1.add(mSrcVariableList);		        
			v1.add(mSlicesArrowButton);
			v1.add(mRowsArrowButton);
			v1.add(mColumnsArrowButton);		        
			v1.add(mSlicesTargetVariableList);		        
			v1.add(mRowsTargetList);
			v1.add(mNestVariableRowsCheck);		        
			v1.add(mColumnsTargetList);
			v1.add(mNestVariableColumnsCheck);
			v1.add(mUseChartSpecCheck);
			v1.add(mFileButton);

			//Adds option buttons.
			Component[] buttons = mOptionButtonPanel.getComponents();
			for(Component c: buttons){
				if (c instanceof JButton){
					v1.add(c);
				}
			}
			//commandButtonPanel
			buttons = mCmdButtonPanel.getComponents();
			for(Component c: buttons){
				v1.add(c);
			}

			// Focus follows the order of the vector; the path field is left out because it is not
			// editable.
			setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v1, false));
		}
		
		/**
		 * This method is invoked by each listener's listDataChange event. 
		 * @param e
		 */
		private void doListDataChange(ListDataEvent e){
			if (e.getSource() == mRowsTargetList.getModel()) {
				mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize()>0);
			}
			else if (e.getSource() == mColumnsTargetList.getModel()){
				mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize()>0);
			}
			else if(e.getSource() == mSlicesTargetVariableList.getModel()) {
				checkEnableOkPaste();
			}
		}
		
		/**
		 * Enables or disables the "Ok" and "Paste" buttons based on whether or not 
		 * at-least two variables exist in mSlicesTargerVariableList, and if so
		 * "Use Chart Specification From" checkbox is checked, at-least one char exists in mFilePathEdit. 
		 */
		private void checkEnableOkPaste() {
			// At least two slices are needed; with one or none, OK and Paste stay disabled
			// whatever the template setting.
			boolean enableOkPaste = (mSlicesTargetVariableList.getModel().getSize()>=2);
			if(enableOkPaste && mUseChartSpecCheck.isSelected()){
				String chartSpecPath = mFilePathEdit.getText();
				enableOkPaste = (chartSpecPath != null && chartSpecPath.length()>0);
			}
			enableOkPaste(enableOkPaste);
		}
		
		/**
		 * Installs the move handler shared by the rows and columns arrow buttons
		 * and the dialog.
		 */
		private void setupMoveHandler(){
			// The handler gets the slices model as well as the rows and columns, so moves through
			// the row and column buttons can take the slice list into account. It is also set as
			// the dialog's own move handler.
			GraphsTargetListMoveHandler moveHandler = new GraphsTargetListMoveHandler(this, mSrcVariableList,mSlicesTargetVariableList.getModel());
			mRowsArrowButton.setVarMoveHandler(moveHandler);
			mColumnsArrowButton.setVarMoveHandler(moveHandler);

			mVarMoveHandler = moveHandler;
		}

		/**
		 * This method initializes the values.
		 */
		private void setDefaults(){
			mFilePathEdit.setOpaque(false);
			// The path can only be set through the browse button, since the field is read-only.
			mFilePathEdit.setEditable(false);
			mSrcVariableList.loadFromActiveDataset();
			mSrcVariableList.setSelectedIndex(0);
			mNestVariableRowsCheck.setEnabled(false);
			mNestVariableColumnsCheck.setEnabled(false);
			mFileButton.setEnabled(false);
			mFilePathEdit.setText("");
			mFilePathEdit.setEnabled(false);
		}

		/**
		 * Sets up the user interface elements.
		 * @param viewPanel
		 */
   		private void setupUI(JPanel viewPanel){
   			JPanel separateVarPanel = setupSeparateVariablesPanel();

   			JPanel templatePanel = setupTemplatePanel();

   			// Layout the components.
   			GridBagConstraints gbc = new GridBagConstraints();
   			gbc.weightx = 1.0;
   			gbc.weighty = 1.0;
   			gbc.fill = GridBagConstraints.BOTH;
   			int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
   			Insets insets = new Insets(groupBoxMargin, 0, 0, 0);
   			DialogUtil.addUsingGBL(viewPanel, separateVarPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,insets);

   			gbc.weighty = 0.0;
   			// insets is reused; the template panel gets only a right margin.
   			insets.set(0,0,0, groupBoxMargin);
   			DialogUtil.addUsingGBL(viewPanel, templatePanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,insets);
   		}
		
		/**
		 * Sets up the user interface for the main Pie Separate Variables panel. 
		 * @return The fully setup separate variables panel.
		 */
		private JPanel setupSeparateVariablesPanel() {

			JPanel sepVariablesPanel = new JPanel(new GridBagLayout());

			JLabel srcListLabel = DialogUtil.createLabel(this,"IDS_SOURCE_LIST_LABEL");
			srcListLabel.setLabelFor(mSrcVariableList);			
			JPanel panelByPanel = setupPanelByPanel();
			
			JScrollPane srcListScrollPane = new JScrollPane(mSrcVariableList);
			srcListScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
			GridBagConstraints gbc = new GridBagConstraints();

			//source list
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(sepVariablesPanel, srcListLabel, gbc,0, 0, 1, 1,GridBagConstraints.FIRST_LINE_START, null);
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			int componentGroupGap = DialogUtil.getComponentGroupGap();
			// The source list spans three grid rows so it lines up with the label, the slice list
			// and the panel-by group to its right.
			DialogUtil.addUsingGBL(sepVariablesPanel, srcListScrollPane, gbc, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

			// slice target list
			JLabel sliceTargetListLabel = DialogUtil.createLabel(this,"IDS_PIE_SV_SLICE_REPRESENT_LABEL");
			sliceTargetListLabel.setLabelFor(mSlicesTargetVariableList);
			JScrollPane sliceTargetListScrollPane = new JScrollPane(mSlicesTargetVariableList);
			sliceTargetListScrollPane.setMinimumSize(mSlicesTargetVariableList.getMinimumSize());
			gbc.weightx = 1.0;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.BOTH;
			Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();	
			int groupinnermargin = DialogUtil.getGroupBoxInnerMargin();
			Insets insets = new Insets(0, 3, 0, groupinnermargin);
			DialogUtil.addUsingGBL(sepVariablesPanel, sliceTargetListLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

			// slice arrow button
			gbc.weightx = 0.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.NONE;
			// The arrow's left inset adds the group margin and the same 3 pixels used by the slice
			// column, which keeps the button centred between the lists.
			insets.set(0, arrowButtonInsets.left + groupinnermargin + 3, 0, arrowButtonInsets.right);
			DialogUtil.addUsingGBL(sepVariablesPanel, mSlicesArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, insets);

			// slice target list box
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			insets.set(0, 3, 0, groupinnermargin+4);
			DialogUtil.addUsingGBL(sepVariablesPanel, sliceTargetListScrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

			// Panel by- group panel
			insets.set(0, componentGroupGap, 0, 0);
			// The panel-by group spans the arrow and slice columns under the slice list.
			DialogUtil.addUsingGBL(sepVariablesPanel, panelByPanel , gbc, 1, 2, 2, 1,GridBagConstraints.FIRST_LINE_START,insets);

			return sepVariablesPanel;
		}

		/**
		 * Get panel by group panel
		 * @return
		 */
		private JPanel setupPanelByPanel(){
			JLabel rowsLabel = DialogUtil.createLabel(this,"IDS_PIE_SV_ROWS_LABEL");//Rows:
			rowsLabel.setLabelFor(mRowsTargetList);
			JLabel columnsLabel =	DialogUtil.createLabel(this, "IDS_PIE_SV_COLUMNS_LABEL");//Columns:		
			columnsLabel.setLabelFor(mColumnsTargetList);
			return PanelFactory.getGraphsPanelByPanel(
					new JComponent[]{
							rowsLabel,
							mRowsArrowButton,
							mRowsTargetList, 
							mNestVariableRowsCheck,
							columnsLabel,
							mColumnsArrowButton,
							mColumnsTargetList, 
							mNestVariableColumnsCheck},
							getResString("IDS_PIE_SV_PANEL_BY_CAPTION")); // Panel by
		}

		/**
		 * This method sets up the user interface for Template panel
		 * @return
		 */
		private JPanel setupTemplatePanel(){
			return PanelFactory.getGraphsChartTemplatePanel(new JComponent[]{
					mUseChartSpecCheck,
					mFileButton, 
					mFilePathEdit,
					null,
					null,
					null,
					null,
					null
			},
			getResString("IDS_PIE_SV_TEMPLATE_CAPTION"));//Template
		}
}
