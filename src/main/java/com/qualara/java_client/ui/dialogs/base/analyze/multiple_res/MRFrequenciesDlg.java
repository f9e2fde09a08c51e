/*
 * Shows a Swing dialog where the user moves saved multiple response sets from a source list into a
 * target list and then builds MULT RESPONSE syntax. That syntax has a GROUPS definition for each
 * chosen set, a /FREQUENCIES list and an optional /MISSING subcommand. The sets come from
 * persisted state under one fixed key; reset reloads them all into the source list, while
 * loadDialogState keeps target choices that still match a saved set. init must create the controls
 * in initVars before any layout or default step touches them. A listener on the target list model
 * turns OK/Paste on and off as the list fills or empties. okPastePressed refuses when the chosen
 * sets together hold more than 100 variables.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.multiple_res;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Multiple Response->Multiple Response->Frequencies
 *
 */
public class MRFrequenciesDlg extends BaseProcedureDialog implements ListDataListener {
	/**
	 * Contructor
	 * @param iParent
	 */
	public MRFrequenciesDlg(final JFrame iParent) {
		super(iParent, false, AnalyzeResBundle.getDefaultResourceBundleName(),
				  AnalyzeResBundle.getImageFolder());
		this.setTitle(this.getResString("IDS_MR_FREQUENCIES_TITLE"));
	}
	
	
	/**
	 * Called by BaseProcedureDailog. This checks the number of variables 
	 * in teh Target list to indicate whether the Paste button is enabled.
	 * @return a boolean
	 */
	public boolean okPastePressed() {
		// Returns false and shows a warning when checkVarCount finds more than 100 variables
		// across the target sets, so the base dialog does not proceed. Otherwise it returns true.
		boolean enableOKPaste = true;
		if (checkVarCount())  {
		    enableOKPaste = false;
		    SpssAlertOptionPane.showWarningMessageDialog(this, this.getResString("IDS_MAX_VAR_WARNING"), 
		                                                VersionInfo.getAppVersionString() );
		}
		return enableOKPaste;
	}
	
	/**
	 * Generate the syntax string to send to SPSS.
	 */
	public String generateSyntax() {
		// Builds the command in two buffers: GROUPS definitions go into spssString and the
		// matching /FREQUENCIES names go into frequenciesBuffer. The second buffer is joined on
		// only after the loop. For a dichotomy set named d, labelled Drinks, with variables A and
		// B and value 1, this method appends "$d", the smart-quoted label and " (a b (1))". It
		// also adds "$d" to the frequencies list.
		StringBuffer spssString    = SyntaxUtil.startSyntax();
		// Collected separately because the /FREQUENCIES subcommand must follow every group
		// definition, yet it names the same sets in the same order.
		StringBuffer frequenciesBuffer = new StringBuffer();
		
		spssString.append(SyntaxUtil.getMainCommand("MULT RESPONSE"));		
		// add "sub-command" /Frequencies
		frequenciesBuffer.append("\n" + SyntaxUtil.getSubCommand("/FREQUENCIES="));
		//add main command parameter "GROUPS=", with the value from the target
		//	    list box.
		spssString.append(SyntaxUtil.getMainCommandParamters("GROUPS="));
		
		DefaultListModel model = (DefaultListModel) mTargetVarList.getModel();
		int count = model.getSize();
		for (int i=0 ; i < count ; i++) {
		    MRVariableSet set = (MRVariableSet)model.getElementAt(i);
		    String name = set.getName(IMRVariableSet.ChangeCase.kNoChange);
		    // Each set is referred to as "$" plus its name, unchanged in case, in both the GROUPS
		    // and the FREQUENCIES lists.
		    spssString.append("$" + name);
		    frequenciesBuffer.append("$" + name);
		    // The label is written only when it is non-empty, and getLabel must not return null
		    // here.
		    if (!set.getLabel().equals("")) {
		        spssString.append(" " + CharacterUtil.smartQuote(set.getLabel()));
		    }
		    spssString.append(" (");
		    // Member variable names are lowercased and each is followed by a space. The list
		    // therefore ends with a space before the inner "(".
		    for (String varName : set.getVariableNames(IMRVariableSet.ChangeCase.kToLowerCase)) {
		        spssString.append(varName);
		        spssString.append(" ");
		    }
		    spssString.append("(");
		    // Only kMR_Dichotomy writes its single counted value. Category sets and plain kVarSet
		    // sets both write "range,through", for example "(1,5)".
		    if (set.getType().equals(IMRVariableSet.MRVariableSetType.kMR_Dichotomy)) {
                spssString.append(set.getValue());		        
		    }
		    else {
		        spssString.append(set.getRangeValue());
		        spssString.append(",");
		        spssString.append(set.getThroughValue());
		    }
		    // Closes the value parenthesis and then the variable list parenthesis, as in "(x y
		    // (1,5))".
		    spssString.append("))");
		    
		    // A separator goes between sets but not after the last one, so both lists end without
		    // a trailing space.
		    if (i < (count - 1)) {
		        spssString.append(" ");
		        frequenciesBuffer.append(" ");
		    }
		}
		spssString.append(frequenciesBuffer.toString());
	    String optionsStr = "";
		// /MISSING is emitted only when at least one exclusion box is checked. Otherwise
		// optionsStr stays empty and the append at the end adds nothing.
		if (mExcludeWithInDichotomiesCheck.isSelected() ||
		    mExcludeWithInCategoriesCheck.isSelected()) {
		    
		    spssString.append("\n" + SyntaxUtil.getSubCommand("/MISSING="));
			
		    // With both boxes checked the option text is "MDGROUP MRGROUP". With only the
		    // dichotomies box checked, trim turns "MDGROUP " into "MDGROUP".
		    if (mExcludeWithInDichotomiesCheck.isSelected())
		        optionsStr = "MDGROUP ";		
		    if (mExcludeWithInCategoriesCheck.isSelected())
		        optionsStr += "MRGROUP";		
		    optionsStr = optionsStr.trim();

		}
		spssString.append(optionsStr);
		
		spssString.append( SyntaxUtil.terminateSyntax() );
		
		return spssString.toString();		
	}


	/**
	 * Return the help topic ID for this dialog.
	 * @return the ID
	 */
    public String getDialogHelpID() { return "idh_mulf"; }
	
	/**
	 * Return the key from <resource>.properties that holds the action name.
	 */
	public String getIActionKey() { return "analyze_mult_resp_frequency"; }

        
	/**
	 * Called by the DefaultListModel
	 * @param e.
	 */
	public void intervalAdded(final ListDataEvent e) {
	     // Enables OK/Paste once the target list has at least one set.
	     enableOkPaste((mTargetVarList.getModel().getSize() > 0));
	}
	public void intervalRemoved(final ListDataEvent e) {
	     // Removing the last target set drops the size to 0 and disables OK/Paste again.
	     enableOkPaste((mTargetVarList.getModel().getSize() > 0));
	}	
	/**
	 * Only the list size matters for the buttons, so element changes need no action.
	 */
	public void contentsChanged(final ListDataEvent e) { }

	/**
	 * Unlike loadMRVariableSets, reset empties the target list and then puts every saved set into
	 * the source list, so no previous target choice survives. setDefaults runs before the source
	 * list is refilled, which is why the first row is selected again at the end.
	 */
	public void reset() {
	    super.reset();
	    setDefaults();
	    
	    DefaultListModel targetVarListModel = (DefaultListModel)
	    	mTargetVarList.getModel();
	    targetVarListModel.removeAllElements();
	    
	    DefaultListModel sourceVarListModal = (DefaultListModel)
	    	mSrcVarList.getModel();
	    sourceVarListModal.removeAllElements();
	    
	    DialogDataModel dataModel = new DialogDataModel();
	    // Entries that are not MRVariableSet instances are skipped. If nothing is stored under the
	    // key, both lists stay empty.
	    ProcedureDlgMgr.getMgr().loadPersistentState("analyze_mult_resp_def_sets", dataModel);
	    SerializableObject[] soArr = dataModel.getSerializableArray("MULTI_RES_DEFINE_SET_KEY");	
	    if (soArr != null) {
	    	for (SerializableObject s : soArr) {
	    		if (s instanceof MRVariableSet) {
	                sourceVarListModal.addElement(s);
	    		}
	    	}
        }
	    mSrcVarList.setSelectedIndex(0);

	}

	/**
	 * Load the dialog state and the current multiple response sets.
	 * @see BaseProcedureDialog#loadDialogState()
	 */
    protected void loadDialogState() {
    	// The base class restores the saved dialog state first. The sets are then reconciled with
    	// the current saved definitions, and focus goes to the source list with its first row
    	// selected.
    	super.loadDialogState();
	    loadMRVariableSets();
	    mSrcVarList.requestFocus();
	    mSrcVarList.setSelectedIndex(0);
    }
    
    
    /**
     * Keeps each target set that still equals a saved set and moves all remaining saved sets into
     * the source list. For example, with saved sets A, B and C and target B and D, the target
     * becomes B, because D is no longer saved, and the source becomes A and C. Matching uses
     * equals through contains and remove, so a second equal copy of B in the target is dropped
     * once the first has consumed B. If no sets are stored, both lists are left as they are.
     */
    public void loadMRVariableSets() {
        // when this dialog is invoked, preload the current set of MR variable sets
        DialogDataModel dataModel = new DialogDataModel();
        ProcedureDlgMgr.getMgr().loadPersistentState("analyze_mult_resp_def_sets", dataModel);
        SerializableObject[] soArr = dataModel.getSerializableArray("MULTI_RES_DEFINE_SET_KEY");	
        if (soArr != null) {
        	Vector<MRVariableSet> savedSets = new Vector<MRVariableSet>();
            for(SerializableObject s : soArr) {
            	if (s instanceof MRVariableSet) {
            		savedSets.add((MRVariableSet)s);
            	}
            }
            // iterate of the target list in case any of those sets still exist
            DefaultListModel model = (DefaultListModel) mTargetVarList.getModel();
            int count = model.getSize();
            List<MRVariableSet> foundSets = new ArrayList<MRVariableSet>();
            for (int i = 0; i < count; i++) {
            	foundSets.add((MRVariableSet)model.getElementAt(i));
            }
            // clear it and add back the ones we still have
            model.removeAllElements();
            for (MRVariableSet targetSet : foundSets) {
            	if (savedSets.contains(targetSet)) {
            		model.addElement(targetSet);
            		savedSets.remove(targetSet);
            	}
            }
            // put the rest in the source list
            model = (DefaultListModel)mSrcVarList.getModel();
            model.removeAllElements();
            for (MRVariableSet var : savedSets) {
            	model.addElement(var);
            }
        }
    }
    
	/**
	 * Called by the base class.
	 * @see BaseProcedureDialog#init()
	 */
	protected void init() {
		// initVars must run first: setDefaults, the panel builders and the focus policy all use
		// the list and checkbox fields, which are null until initVars creates them.
		super.init();
		initVars();      					     //init data structures first
	    setDefaults();					         //init widgets
		JPanel panel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		Insets btwRows = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// The view panel sits in row 0 with weighty 1 and takes extra height. The missing values
		// panel in row 1 spans two columns and only fills horizontally.
		DialogUtil.addUsingGBL (
						     panel, setupViewPanel(),
						     gbc,
						     0,0,1,1,anchor, null);
		
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// The missing values panel gets a right inset of six group gaps and reuses the standard
		// bottom inset for its left side.
		int moreSpace = 6 * DialogUtil.getComponentGroupGap();
		Insets leftMargin = new Insets (
		        btwRows.top, btwRows.bottom, btwRows.bottom, moreSpace);
		DialogUtil.addUsingGBL (
						      		panel,setupMissingValuesPanel(),
						      		gbc,
						      		0,1,2,1,anchor,leftMargin);
		// The focus order and pack come last because both need every control, including the
		// command buttons, to exist.
		setTabTraversalPolicy();
		this.pack();
	}
	
	
	/**
	 * Initialize the widget values.
	 */

	private void setDefaults() {
		// Selects the first source row, if there is one, and clears both exclusion boxes.
		mSrcVarList.requestFocusInWindow();
		mSrcVarList.setSelectedIndex(0);
		
		mExcludeWithInCategoriesCheck.setSelected(false);
		mExcludeWithInDichotomiesCheck.setSelected(false);
	}
	
	
	/**
	 * Layout and pack the dialog.
	 * @see java.awt.Window#pack()
	 */
	public void pack(){
		super.pack();
		// Drag adapters are attached only when the glass pane is a DragPane, because
		// addDragAdapters casts it to that type.
		if (getGlassPane() instanceof DragPane) addDragAdapters();

	}
	
	/**
	 * Set the traversal policy for keyboard focus.
	 */

	private void setTabTraversalPolicy() {
		// Tab order runs source list, arrow button, target list, the dichotomies box, the
		// categories box, and then each command button in panel order.
		Vector<Component> vec = new Vector<Component>();

		vec.add(mSrcVarList);
		vec.add(mArrowButton);		
		vec.add(mTargetVarList);
		vec.add(mExcludeWithInDichotomiesCheck);
		vec.add(mExcludeWithInCategoriesCheck);
		
		for (int i=0 ; i < mCmdButtonPanel.getComponentCount() ; i++) {
		    vec.add(mCmdButtonPanel.getComponent(i));
		}
		
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));
	}

	/**
	 * Nstantiate and initialize the class variables.
	 */
	
	private void initVars(){
		// The names passed here are the SRC_VARIABLE_LIST and TARGET_VARIABLE_LIST constants.
		// Registering this dialog on the target model is what drives the intervalAdded and
		// intervalRemoved updates to OK/Paste.
		mSrcVarList 		                      = new PlainList(SRC_VARIABLE_LIST);
		mTargetVarList				              = new PlainList(TARGET_VARIABLE_LIST);
																  //add ourselves as a list listener for
  															      //enableing the OK/Paste buttons.
		mTargetVarList.getModel().addListDataListener(this);
		
		//register our variable name list cell renderer
		
		MRFrequnciesListCellRenderer varRenderer = new MRFrequnciesListCellRenderer();
		// Each list gets its own renderer instance, and each instance reads the display preference
		// when it is constructed.
		mSrcVarList.setCellRenderer(varRenderer);

		varRenderer = new MRFrequnciesListCellRenderer();
		mTargetVarList.setCellRenderer(varRenderer);
		
		//set up our arrows button so that it is aware of the 2 lists
		mArrowButton                         = new PlainListArrowButton (
										       SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList,
                SpssArrowButton.ButtonOrientation.left);
		//setup the dichotomies checkbox
		ToggleButtonAction dichotomiesToggleAction =
		    new ToggleButtonAction(this, "IDS_MR_FREQ_EXCLUDED_CASE_WITHIN_DICHOTOMIES_CHECK");
		mExcludeWithInDichotomiesCheck				 = new JCheckBox();
		mExcludeWithInDichotomiesCheck.setAction(dichotomiesToggleAction);
		
		//setup the group check box
		ToggleButtonAction groupToggleAction =
		    new ToggleButtonAction(this, "IDS_MR_FREQ_EXCLUDED_CASE_WITHIN_CATEGORIES_CHECK");
		mExcludeWithInCategoriesCheck          = new JCheckBox();
		mExcludeWithInCategoriesCheck.setAction(groupToggleAction);
		
		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add(mExcludeWithInDichotomiesCheck);
		bg.add(mExcludeWithInCategoriesCheck);
	}
	
	/**
	 * Add drag adapters to src var list and the target
	 * var list.
	 */
	private void addDragAdapters() {
		// The source and target lists each get a drag adapter and a drop listener, and both
		// listeners share the inherited mPlainListVarMoveHandler. The cast depends on pack having
		// already checked the glass pane type.
		final DragPane dragPane = (DragPane)getGlassPane();
		//register our src variable list with the glass pane
        PlainListDragAdapter srcDragAdapter = 
            new PlainListDragAdapter(mSrcVarList, dragPane, "PlainList");
        DialogUtil.modifyMouseInputListeners(mSrcVarList, srcDragAdapter);
        
        dragPane.addDropListener(
            new PlainListDropListener(mSrcVarList, this.mPlainListVarMoveHandler));
        
        //register our Target variable list with the glass pane
        PlainListDragAdapter targetDragAdapter = 
            new PlainListDragAdapter(mTargetVarList, dragPane, "PlainList");
        DialogUtil.modifyMouseInputListeners(mTargetVarList, targetDragAdapter);
        
        dragPane.addDropListener(
            new PlainListDropListener(mTargetVarList, this.mPlainListVarMoveHandler));
        
	}
	
	/**
	 * Lay out the main (top left) panel.
	 * @return the pane.
	 */
	private JPanel setupViewPanel() {
		// Builds a three-column grid: the source list is in column 0, the arrow button in column 1
		// and the target list in column 2. The labels in row 0 do not stretch, and the scroll
		// panes in row 1 take all extra space.
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		Insets btwRows = DialogUtil.getStandardControlInsets();
		
		JLabel mrSetsLabel  = DialogUtil.createLabel(this, "IDS_MR_FREQ_MULT_RESPONSE_SET_LABEL");
		mrSetsLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel, mrSetsLabel, gbc, 0,0,1,1,anchor,btwRows);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane js = new JScrollPane(mSrcVarList);
		// Setting the preferred size to the list's minimum size keeps the initial pack small. The
		// weights then let the lists grow when the dialog is resized.
		js.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, js, gbc, 0,1,1,1,anchor,null);
		
		JLabel tableLabel                              = DialogUtil.createLabel(this, "IDS_MR_FREQ_TABLES_FOR_LABEL");
		tableLabel.setLabelFor(mTargetVarList);
		anchor                                         = GridBagConstraints.FIRST_LINE_START;
		gbc.weighty                                    = 0.0;
		gbc.weightx                                    = 0.0;
		gbc.fill                                       = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panel, tableLabel, gbc, 2,0,1,1,anchor,btwRows);
		
		gbc.weighty                                    = 1.0;
		gbc.weightx                                    = 1.0;
		gbc.fill                                       = GridBagConstraints.BOTH;
		js = new JScrollPane(mTargetVarList);
		js.setPreferredSize(mTargetVarList.getMinimumSize());
	
		DialogUtil.addUsingGBL(panel, js, gbc, 2,1,1,1,anchor,null);
		gbc.weighty                                    = 0.0;
		gbc.weightx                                    = 0.0;
		gbc.fill                                       = GridBagConstraints.NONE;
		anchor                                         = GridBagConstraints.CENTER;
		
		int horMargin = DialogUtil.getComponentGroupGap();
		// The arrow button gets equal left and right gaps of one group gap, with no vertical
		// inset, and stays centred between the lists.
		btwRows = new Insets(0, horMargin, 0, horMargin);
		DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1,1,1,1,anchor,btwRows);
		return panel;
	}
	
	/**
	 * Lay out the 'Missing Values' panel.
	 * @return the panel (Swing)
	 */
	private JPanel setupMissingValuesPanel() {	
		// Stacks the two exclusion checkboxes in rows 0 and 1 inside a titled border, and both
		// fill the width.
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		panel.setBorder(new TitledBorder(this.getResString("IDS_MR_FREQ_MISSING_VALUES_TITLE")));
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets leftMargin = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mExcludeWithInDichotomiesCheck, gbc, 
		                       0, 0,1,1,anchor,leftMargin);        
		DialogUtil.addUsingGBL(panel, mExcludeWithInCategoriesCheck, gbc, 
		                       0, 1,1,1,anchor,leftMargin);        
		return panel;
	}
	
	/**
	 * Limit the variable lists to 100 variables total.
	 * @return true if the number of variables exceeds the maximum.
	 */
    private boolean checkVarCount() {
        // Adds up getVariableNames().size() over every target set and compares the total against
        // 100. Exactly 100 passes, while sets of 60 and 41 variables give 101 and return true. A
        // variable that belongs to two chosen sets counts twice.
        boolean atMaximum = false;
        MRVariableSet aSet = null;
        final int maxVars = 100;
        DefaultListModel varListModal = (DefaultListModel)mTargetVarList.getModel();
        int varCount = 0;
        int listLen = varListModal.getSize();
        for (int i = 0; i < listLen; i++) {
            aSet = (MRVariableSet)varListModal.getElementAt(i);
            varCount += aSet.getVariableNames().size();
        }
        
        if (varCount > maxVars) {
            atMaximum = true;
        }
        return atMaximum;
    }

	// static variables
	private static final String SRC_VARIABLE_LIST = "MULT_RESPONSE_FRQ_SRC_LIST";
	private static final String TARGET_VARIABLE_LIST = "MULTIPLE_RESPONSE_FREQ_TARGET_LIST";
	private static final String EXCLUDE_DICHOTOMIES_CHECK_KEY = "IDS_MR_FREQ_EXCLUDED_CASE_WITHIN_DICHOTOMIES_CHECK";
	private static final String EXCLUDE_CATEGORIES_CHECK_KEY = "IDS_MR_FREQ_EXCLUDED_CASE_WITHIN_CATEGORIES_CHECK";
	
	// component variables
	private PlainList         mSrcVarList;
	/**
	 * These controls are created in initVars and stay null until init has run.
	 */
	private PlainList         mTargetVarList;
	private PlainListArrowButton mArrowButton;
	private JCheckBox         mExcludeWithInDichotomiesCheck;
	private JCheckBox         mExcludeWithInCategoriesCheck;

    /**
     * This is the cell renderer for the multiple response
     * frequencies.
     * 
     * List is either variable names or variable labels
     *
     */
    private class MRFrequnciesListCellRenderer extends JLabel implements ListCellRenderer {

        /**
         * No focus border
         */
        private Border mNoFocusBorder;
        
        /**
         * Use variable label?
         */
        private boolean mShowVarLabels;
        
        /**
         * Constructor
         */
        public MRFrequnciesListCellRenderer() {
             
            // A 1-pixel empty border is used whenever the cell lacks focus.
            mNoFocusBorder = new EmptyBorder(1, 1, 1, 1);
            
            this.setBorder(mNoFocusBorder);
            
            //show variable definition labels instead of names?
            this.setOpaque(true);
            // The preference is read once per renderer. Labels are shown only when the stored
            // value equals the first VAR_LIST_DISPLAY_VALUES entry, and a missing preference reads
            // as "", which shows names.
            final String VALUES = IOptionConstants.VAR_LIST_DISPLAY_VALUES[0];

            java.util.prefs.Preferences rootPref = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            java.util.prefs.Preferences optionsNode = rootPref.node("options");
            java.util.prefs.Preferences generalNode = optionsNode.node("general");
            String sValue = generalNode.get("var_list_display", "");
            mShowVarLabels = sValue.equals(VALUES);
        }

        /**
         * Cell renderer component for use with JLabel
         */
        public Component getListCellRendererComponent (
                final JList list, final Object value, int index, 
                  boolean isSelected, boolean cellHasFocus) {

            String labelStr ="";
            URL imageURL = null;
            
            //show variable definition labels instead of names?
            if (this.mShowVarLabels) {
                imageURL = getImageURL((IMRVariableSet)value);
                
                String setLabel = ((IMRVariableSet)value).getLabel();
                if (!setLabel.equals("")) {
                    labelStr += setLabel + " ";
                }
                labelStr += "[$" +
                ((IMRVariableSet)value).getName(IMRVariableSet.ChangeCase.kNoChange) + "]";

            }
            else {
                imageURL = getImageURL((IMRVariableSet)value);
                labelStr = ("$" + ((IMRVariableSet)value).getName(IMRVariableSet.ChangeCase.kNoChange));
            }
            
            // Only dichotomy and category sets have an image, so plain variable sets get no icon.
            this.setIcon(imageURL != null ? new ImageIcon(imageURL) : null);
            
            this.setText(labelStr);
            
            
            if (isSelected) {
                // selected but the list is unfocused: use a neutral highlight
                if (list.hasFocus()) {
                    this.setBackground(list.getSelectionBackground());
                    this.setForeground(list.getSelectionForeground());
                }
                else {
                    this.setBackground(Color.lightGray);
                    this.setForeground(Color.black);
                }
            }
            else {
                this.setBackground(list.getBackground());
                this.setForeground(list.getForeground());
            }

            this.setEnabled(list.isEnabled());
            this.setFont(list.getFont());

            // A focused cell uses the selected-focus border when it is selected and the look and
            // feel supplies one, and otherwise falls back to the general focus border. Unfocused
            // cells return to the empty border.
            Border border = null;
            if (cellHasFocus) {
                if (isSelected) {
                    border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
                }
                if (border == null) {
                    border = UIManager.getBorder("List.focusCellHighlightBorder");
                }
            }
            else {
                border = mNoFocusBorder;
            }
            this.setBorder(border);
            this.setOpaque(true);
            return this;
        }
       
        /**
        *
        * Set the text of the JLabel, prepared for bidi rendering when needed.
        *
        */
       public void setText(String text) {
           
           //check to see if Bidi support is activated
           if(ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
               // When bidi support is active, non-empty text is converted for bidi rendering
               // first. Null or empty text is passed through unchanged.
               text = ComponentState.prepareStringForBidiRendering(text);
               super.setText(text);
           }
           else {
               super.setText(text);
           }
       }
        
        /**
         * Returns null for kVarSet, because only the dichotomy and category kinds map to an image
         * resource.
         */
        private URL getImageURL(IMRVariableSet theSet) {
            URL theURL = null;
            if (theSet.getType() == IMRVariableSet.MRVariableSetType.kMR_Dichotomy)
                theURL = getResImageURL("IDS_MR_FREQ_DICHOTOMY_IMAGE");
            if (theSet.getType() == IMRVariableSet.MRVariableSetType.kMR_Category)
                theURL = getResImageURL("IDS_MR_FREQ_CATEGORY_IMAGE");
            
            return theURL;
        }
        
    }
}
