/*
 * Lets the user build the list of fixed-effect terms for the mixed-models procedure in one of two
 * ways. In build-term mode the selected source variables are expanded into factorial, main-effect,
 * interaction or n-way terms. In nested mode one term is assembled step by step in a read-only
 * field through the arrow, By and Within buttons. Terms live in the model list's DefaultListModel,
 * mirrored by the mModelVariables set that the build-term duplicate checks consult, and mInsertPos
 * acts as the caret for the nested term. loadState refills the source list from the parent
 * dialog's factor and covariate lists, then restores the saved terms and combo index after
 * validateSerializableLists has rewritten the list against the name-to-id map that continuePressed
 * saves through saveVariables. The listeners and actions recompute which buttons are enabled from
 * the radio mode, the two list selections and the shape of the term text.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.mixed_models;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Fixed Effects dialog for the Mixed Models procedure.
 */
public class MixedModelFixed extends BaseSubDialog implements ActionListener, ItemListener, ListSelectionListener {
	
	/**
	 * Package-private key given to the ModelTermsList constructor in initVars.
	 */
	static final String MODEL_LIST_KEY = "IDS_MODEL_LIST_KEY";
	static final String SUM_OF_SQUARE_COMBO_KEY  = "IDS_SUM_OF_SQUARES";
	static final String INCLUDE_INTERCEPT_CHECK_KEY  = "IDS_INCLUDE_INTERCEPTS";
	/**
	 * Key under which saveState stores the term set and loadState reads it back; when the lookup
	 * gives null, mModelVariables is left as it was.
	 */
	static final String MODEL_LIST_ITEMS_KEY = "FIXED_MODEL_LIST_ITEMS_KEY_";
	private static final String BUILD_TERMS_RADIO_KEY  = "IDS_BUILD_TERMS";
	private static final String BUILD_NESTED_TERMS_RADIO_KEY  = "IDS_BUILD_NESTED_TERMS";
	private static final String BY_BUTTON_KEY  = "IDS_BY_BUTTON";
	private static final String WITH_IN_BUTTON_KEY  = "IDS_WITH_IN_BUTTON";
	private static final String CLEAR_TERM_BUTTON_KEY  = "IDS_CLEAR_TERM_BUTTON";
	private static final String ADD_BUTTON_KEY  = "IDS_ADD_BUTTON";
	private static final String REMOVE_BUTTON_KEY  = "IDS_REMOVE_BUTTON";
	/**
	 * Key for the build-term combo's selected index, written in saveState and applied in loadState
	 * only when present.
	 */
	private static final String COMBO_BOX_KEY  = "FIXED_COMBO_BOX_KEY";
	    	
	/**
	 * Source list of factors and covariates. loadState refills it on each load with
	 * SpssFactorVariable and SpssCovariateVariable wrappers, which actionPerformed tells apart
	 * with instanceof.
	 */
	private TargetVariableList mSrcVarList;
	/**
	 * Term list. Its model is cast to DefaultListModel everywhere it is changed, so it must keep
	 * that model type.
	 */
	private ModelTermsList mModelList;
	/**
	 * Build-term choice. Its selected index picks the case in AddAction's switch.
	 */
	private JComboBox mBuildTermCombo;
	private JComboBox mSumOfSquareCombo;
	private JRadioButton mBuildNestedRadio;
	private JRadioButton mBuildTermRadio;
	private JCheckBox mIncludeIntercept;
	private ArrowButton mArrowButton;
	private JButton mByButton;
	private JButton mWithInButton;
	private JButton mClearTermButton;
	private JButton mAddButton;
	private JButton mRemoveButton;
	private JLabel mBuildTermLabel;
	/**
	 * Term being assembled in nested mode, such as A(B*C). Only the arrow, By, Within, Clear and
	 * Add actions change it.
	 */
	private JTextArea mBuildTermText;
	/**
	 * Components in focus order, filled by setTabPolicy, which appends without clearing.
	 */
	private Vector<Object> mTabOrder;
	/**
	 * Insertion-ordered mirror of the strings in the model list, consulted by the build-term
	 * duplicate checks. AddAction and RemoveAction update it together with the list model.
	 */
	private LinkedHashSet<String> mModelVariables;
	private SpssButtonGroup mButtonGroup;
	/**
	 * Caret offset into mBuildTermText where the next name, "*" or "()" goes. ClearAction and the
	 * nested Add reset it to 0 together with the text.
	 */
	private int mInsertPos;
	
    /**
	 * Constructor
	 * @param parent The Parent object
	 */
	public MixedModelFixed(BaseProcedureDialog parent) {
		super(parent, parent.getResString("IDS_MIXED_MODEL_FIXED_EFFECTS_TITLE"), true);
    }
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		return "idh_mixl_fixed";
	}
	
    /* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
	 */
	public boolean continuePressed() {
		// The source variable ids are stored before validation, so a later loadState can map saved
		// names back to variables after a rename or deletion.
		saveVariables();
	    // The pending-term prompt is reached only when the base class accepts; a false result is
	    // returned unchanged.
	    boolean retVal = super.continuePressed();
		if (retVal) {
			boolean bSanityCheck = true;
			// Text made only of spaces counts as no pending term and skips the prompt.
			String strBuildTermText = mBuildTermText.getText().trim();
			int iLen = strBuildTermText.length();
			if (iLen > 0) {
				int iResponse;
				SpssAlertOptionPane.OptionType optionType = SpssAlertOptionPane.OptionType.YES_NO_OPTION;
				// A trailing "*" or an empty "()" means the term is still waiting for its next
				// variable, so a different prompt is shown. Answering No keeps the dialog open
				// with focus on the source list.
				if ((strBuildTermText.charAt(iLen-1) == '*') || strBuildTermText.contains("()")) {
					// Incomplete effect - would you like to treat this as a complete effect?
					iResponse = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_INCOMPLETE_EFFECT_MSG"),
							VersionInfo.getAppVersionString(), optionType);
				}
				else {
					// Effect not added - would you like to treat this as a complete effect?
					iResponse = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_EFFECT_NOT_ADDED_MSG"),
							VersionInfo.getAppVersionString(), optionType);
				}
				
				// Any response other than No keeps the true result, and this method does not add
				// the pending text to the model list.
				if (iResponse == JOptionPane.NO_OPTION) {
					bSanityCheck = false;
				}
				
				if (!bSanityCheck) {
					mSrcVarList.requestFocus();
				}
				retVal = bSanityCheck;
			}
		}				
		return retVal;
	}
	
    /**
     * Maps each source variable's current name to its id, one entry per name, so a later variable
     * with the same name replaces the earlier id.
     */
    private void saveVariables() {
    	ISpssVariable var;
    	HashMap<String, LocallyUniqueId>keysToVarIDs = new HashMap<String, LocallyUniqueId>();
    	ListModel srcModel = mSrcVarList.getModel();
    	for (int i = 0; i < srcModel.getSize(); i++) {
    		var = (ISpssVariable) srcModel.getElementAt(i);
    		keysToVarIDs.put(var.getName(), var.getId());
    	}

    	// The parent must be a MixedModelMainDlg; any other parent fails this cast.
    	MixedModelMainDlg mainDlg = (MixedModelMainDlg) (this.getParent());
    	DialogDataModel model = mainDlg.getDialogDataModel();
    	// Stored in the parent dialog's data model under IDS_SOURCE_LIST, where
    	// validateSerializableLists looks it up on the next load.
    	model.putSerializableMap("IDS_SOURCE_LIST", (HashMap) keysToVarIDs);
    }
    
	/** {@inheritDoc} */
	public void actionPerformed(ActionEvent e) {
		// 0 stands for a covariate and 1 for a factor. With no selection, currItem is null and
		// varType stays 0.
		int varType = 0;
		SpssVariable currItem = (SpssVariable)mSrcVarList.getSelectedValue();

		// The wrapping done in loadState is what lets the type be read here; a plain SpssVariable
		// leaves varType at 0 and is handled like a covariate.
		if (currItem instanceof SpssFactorVariable)
			varType = 1;
		else if (currItem instanceof SpssCovariateVariable)
			varType = 0;
		
		// The checks run in order. More than one selection is refused first. Next a covariate is
		// refused when the text ends in ")", which holds both for an empty "()" and for a name
		// already inside it. Last, a factor whose name already appears among the tokens split on
		// "*", "(" and ")" is refused. For example, text A* with factor A selected tokenizes to
		// [A], which contains A, so the unique-factors message is shown.
		if (mSrcVarList.getSelectedIndices().length > 1) {
			// Please choose only one Variables.
			SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_SINGLE_VAR_MSG"),
					VersionInfo.getAppVersionString());        			
		}
		else if (mBuildTermText.getText().endsWith(")") && (varType == 0)) {
			// Covariate effect not permitted in nested effect.
			SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_COVARIATE_EFFECT_NOT_NESTED_MSG"),
					VersionInfo.getAppVersionString());        			
		}
		else if (varType != 0 && Collections.list(new StringTokenizer(mBuildTermText.getText(), "*()")).contains(((ISpssVariable)mSrcVarList.getSelectedValue()).getName())) {
			// Effects must contain unique factors or combinations of factors.
			SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_UNIQUE_FACTORS_MSG"),
					VersionInfo.getAppVersionString());        			
		}
		else {
			mModelList.clearSelection();
			// mInsertPos is the caret used for building the term. After WithIn it points between
			// "(" and ")", so the name is placed inside the parentheses.
			mBuildTermText.insert(((ISpssVariable)mSrcVarList.getSelectedValue()).getName(), mInsertPos);
			// The caret moves past the inserted name. For example, text A() with mInsertPos 2 and
			// B inserted gives A(B) and mInsertPos 3. A By press then gives A(B*) with mInsertPos
			// 4, so further names stay inside the parentheses.
			mInsertPos += ((ISpssVariable)mSrcVarList.getSelectedValue()).getName().length();

			// With a name just inserted the text neither ends in "*" nor holds "()", so in nested
			// mode this call enables By, Within and Clear and disables the arrow. The next two
			// lines then set the arrow and Add whatever the mode.
			enableLowerComponents();
			mArrowButton.setEnabled(false);
			mAddButton.setEnabled(true);
		}
	}
	
	/** {@inheritDoc} */
	public void itemStateChanged(ItemEvent e) {
		boolean isBuildTermEnabled = mBuildTermRadio.isSelected();
		// This runs for both radio buttons and ignores the event, reading the current selection
		// instead. A switch to build-term mode therefore makes enableLowerComponents disable the
		// arrow, By, Within and Clear.
		enableLowerComponents();
		boolean isDisabled = false;

		// Both buttons are enabled only when the term is complete. In that state a variable is not
		// accepted until By or Within is pressed, so the arrow and Add buttons are left alone.
		if ((mWithInButton.isEnabled() && mByButton.isEnabled())) {
			isDisabled = true;
		}
		
		// With a source selection, build-term mode enables Add and disables the arrow, and nested
		// mode does the reverse. Without one, Add is disabled and the arrow keeps what
		// enableLowerComponents set.
		if (mSrcVarList.getSelectedIndices().length >= 1) { 
			if (!isDisabled) {
				mArrowButton.setEnabled(!isBuildTermEnabled);
				mAddButton.setEnabled(isBuildTermEnabled);
			}
		}
		else
			mAddButton.setEnabled(false);
		
		if (mModelList.getSelectedIndices().length >= 1) { 
			 mRemoveButton.setEnabled(true);
		}
		else {
			mRemoveButton.setEnabled(false);
		}
		// Switching modes does not clear the term text or mInsertPos, so a half-built nested term
		// reappears when nested mode is chosen again.
		mBuildTermCombo.setEnabled(isBuildTermEnabled);
		mBuildTermText.setEnabled(!isBuildTermEnabled);
		mBuildTermLabel.setEnabled(!isBuildTermEnabled);
	}
	
	/** {@inheritDoc} */
	public void valueChanged(ListSelectionEvent e) {
		boolean isDisabled = false;
		// Source-list changes set the arrow and Add the same way as itemStateChanged. They are
		// left alone while By and Within are both enabled, meaning a complete nested term is
		// waiting for an operator.
		if (e.getSource() == mSrcVarList) {
			boolean isBuildTermEnabled = mBuildTermRadio.isSelected();
			if ((mWithInButton.isEnabled() && mByButton.isEnabled())) {
				isDisabled = true;
			}
			
			if (mSrcVarList.getSelectedIndices().length >= 1) {
				if (!isDisabled) {
					mAddButton.setEnabled(isBuildTermEnabled);
					mArrowButton.setEnabled(!isBuildTermEnabled);
				}
			}
			else {
				// Losing the source selection disables Add. By and Within are switched off after
				// enableLowerComponents, even when the term is complete.
				mAddButton.setEnabled(false);
				enableLowerComponents();
				mWithInButton.setEnabled(false);
				mByButton.setEnabled(false);
			}
		}
		// Model-list changes only move the Remove button.
		if (e.getSource() == mModelList ) {
			boolean itemSelected = (mModelList.getSelectedIndices().length >= 1);
			mRemoveButton.setEnabled(itemSelected);
		}
		if (mBuildTermRadio.isSelected()) {
			boolean mdlItemSelected = (mModelList.getSelectedIndices().length >= 1) ? true : false;
			// In build-term mode, Remove follows the model selection for events from either list.
			mRemoveButton.setEnabled(mdlItemSelected);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init() {
		super.init();
		// Creates every component and sets mInsertPos to 0; the layout below reads these fields.
		initVars();
		// Components must exist before the layout is built, and the layout before defaults and
		// enabling, which read those components.
		setupViewPanel(super.getViewPanel()); // sub dialog view panel
		setDefaults();
		enableLowerComponents();
		pack();
		// The tab order is set after pack so that the command button panel is already populated.
		setTabPolicy();
	}

    /** {@inheritDoc} */
    protected boolean saveState( DialogDataModel model ) {
    	boolean status = super.saveState(model);
    	// The model terms are saved as a new set copied from the list model, not as the live
    	// mModelVariables field.
    	model.putObject(MODEL_LIST_ITEMS_KEY, getModelVariables());
    	// The combo index is saved in both modes, and loadState restores it only when present.
    	model.putInteger(COMBO_BOX_KEY, mBuildTermCombo.getSelectedIndex());
    	return status;
    }
 
    /** {@inheritDoc} */
    protected void loadState( DialogDataModel model ) {
        super.loadState( model ); 
        // This revalidates the current list model against the saved name-to-id map. It runs first,
        // and the list model it builds is then cleared and refilled from mModelVariables below.
        validateSerializableLists();
        
        // The parent's factor and covariate lists are the only source of the variables offered
        // here.
        VariableList factorsList = ((MixedModelMainDlg) mParentDlg).getFactorsList();
        VariableList covariatesList = ((MixedModelMainDlg) mParentDlg).getCovariatesList(); 
        
        VarListModel factorModel = factorsList.getModel();
        VarListModel mdl = mSrcVarList.getModel();
        // The source list is rebuilt on every load from the parent dialog's factor and covariate
        // lists. Factors come first, and each entry is wrapped so that its type can be checked
        // with instanceof.
        mdl.removeAll();
        
        int nSize = factorModel.getSize();
        for (int idx = 0; idx < nSize; idx++) {
        	mdl.addElement(new SpssFactorVariable((SpssVariable) factorModel.getElementAt(idx)));
        }
        
        
        VarListModel covariateModel = covariatesList.getModel();
        nSize = covariateModel.getSize();
        for (int idx = 0; idx < nSize; idx++) {
        	mdl.addElement(new SpssCovariateVariable((SpssVariable) covariateModel.getElementAt(idx)));
        }
        
        // With nothing stored, mModelVariables keeps its current set, so the terms shown are the
        // ones already in memory.
        if (model.getObject(MODEL_LIST_ITEMS_KEY) != null)
            mModelVariables = (LinkedHashSet<String>) model.getObject(MODEL_LIST_ITEMS_KEY);
        // The list model is rebuilt to match mModelVariables entry for entry, in the set's
        // insertion order.
        DefaultListModel modelListModel = (DefaultListModel) mModelList.getModel();
        modelListModel.clear();
        if (mModelVariables != null) {
            Iterator<String> it = mModelVariables.iterator();
            while(it.hasNext()) {
            	modelListModel.addElement(it.next());
            }
        }
        
        // A null index means nothing was saved, and the combo keeps its current choice.
        Integer selectedIndex = model.getInteger(COMBO_BOX_KEY);
        if (selectedIndex != null) {
            mBuildTermCombo.setSelectedIndex(selectedIndex);
        }        
    }

	/**
	 * Initialize variables
	 */
	private void initVars() {
		mBuildTermRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, BUILD_TERMS_RADIO_KEY));
		mBuildNestedRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, BUILD_NESTED_TERMS_RADIO_KEY));
		mSrcVarList = new TargetVariableList();
		mSrcVarList.setLoadFromPersistent(false);
		mSrcVarList.setShowVarLabels(false, false);
		Dimension varListSize = new Dimension(DialogUtil.getVarListWidth(), 
				DialogUtil.getVarListHeight());
		mSrcVarList.setMinimumSize(varListSize);
		
		// Twice the width of a variable list. setupFixedEffectsPanel later replaces this minimum
		// with a height of ten rows.
		mModelList = new ModelTermsList(MODEL_LIST_KEY);
		mModelList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth() * 2,DialogUtil.getVarListHeight()));
		
		// Positions 0 to 6 of this array are the switch cases in AddAction, so reordering or
		// inserting an item changes which build runs.
		String[] strTemp = { getResString("IDS_MIXED_MODEL_FACTORIAL"), getResString("IDS_MIXED_MODEL_MAIN_EFFECTS"), 
			getResString("IDS_MIXED_MODEL_INTERACTION"), getResString("IDS_MIXED_MODEL_2_WAY"), 
			getResString("IDS_MIXED_MODEL_3_WAY"), getResString("IDS_MIXED_MODEL_4_WAY"), getResString("IDS_MIXED_MODEL_5_WAY") };
		mBuildTermCombo = new JComboBox(strTemp);
		
		//Arrow Button
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.down);
		// By, Within, Clear, Add and Remove each run one of the inner action classes below, which
		// read and change this dialog's shared fields.
		mByButton = new JButton(new ByAction(this, BY_BUTTON_KEY));
		mWithInButton = new JButton(new WithInAction(this, WITH_IN_BUTTON_KEY));
		mClearTermButton = new JButton(new ClearAction(this, CLEAR_TERM_BUTTON_KEY));
		mAddButton = new JButton(new AddAction(this, ADD_BUTTON_KEY));
		mRemoveButton = new JButton(new RemoveAction(this, REMOVE_BUTTON_KEY));
		mBuildTermLabel = new JLabel(getResString("IDS_BUILD_TERMS_LABEL"));
		mBuildTermText = new JTextArea();
		
		mInsertPos = 0;
		
		mIncludeIntercept = new JCheckBox(new ToggleButtonAction(this, INCLUDE_INTERCEPT_CHECK_KEY));
		String[] str = {getResString("IDS_MIXED_MODEL_TYPE_1"), getResString("IDS_MIXED_MODEL_TYPE_3")};
		mSumOfSquareCombo = new JComboBox(str);
		// Type 3 is chosen by matching its display string, which equals the second item built just
		// above.
		mSumOfSquareCombo.setSelectedItem(getResString("IDS_MIXED_MODEL_TYPE_3"));
		int iwidth = DialogUtil.getComponentGroupGap(); 
		Dimension size = mSumOfSquareCombo.getPreferredSize();
		// The width is ten times the group gap, regardless of the text length of the items.
		size.width = iwidth*10;
		// Minimum and preferred sizes are both set, so the layout keeps the combo at that width.
		mSumOfSquareCombo.setMinimumSize(size);
		mSumOfSquareCombo.setPreferredSize(size);
			
		Dimension size1 = mWithInButton.getMinimumSize();
		Dimension size2 = mByButton.getMinimumSize();


		// Paired buttons take the wider of the two minimum sizes so that they line up.
		if(size1.width > size2.width)
			size2 = size1; 			
		else 
			size1 = size2; 
		// After the swap both variables refer to the wider Dimension, so both buttons share one
		// size object.
		mWithInButton.setPreferredSize(size2);
		mWithInButton.setMinimumSize(size2);
		mByButton.setPreferredSize(size1);
		mByButton.setMinimumSize(size1);	
		
		// The same widening is applied to Add and Remove.
		size1 = mAddButton.getMinimumSize();
		size2 = mRemoveButton.getMinimumSize();
		if(size1.width > size2.width)
			size2 = size1; 			
		else 
			size1 = size2; 
		mAddButton.setPreferredSize(size2);
		mAddButton.setMinimumSize(size2);
		mRemoveButton.setPreferredSize(size1);
		mRemoveButton.setMinimumSize(size1);	
		
		mTabOrder = new Vector<Object>();
		// Starts empty; loadState may replace it with the stored set.
		mModelVariables = new LinkedHashSet<String>();
	}
	

	/**
	 * Copies the list model's strings into a new insertion-ordered set. Equal strings collapse
	 * into one entry, and later list edits do not change the returned set.
	 */
	private LinkedHashSet<String> getModelVariables() {
		LinkedHashSet<String> modelVariables = new LinkedHashSet<String>();
		int size = mModelList.getModel().getSize();
		ListModel lm = mModelList.getModel();
		for (int i = 0; i < size; i++) {
			modelVariables.add((String)lm.getElementAt(i));
		}
		return modelVariables;
	}	

	/**
	 * Set default values for ui elements
	 */
	private void setDefaults() {
		// setupFixedEffectsPanel has already registered itemStateChanged on this radio, so
		// selecting it here fires that listener, which sets the combo and term-field enable states
		// for build-term mode.
		mBuildTermRadio.setSelected(true);
        mBuildTermRadio.requestFocus();
		mIncludeIntercept.setSelected(true);
        // Add and Remove start disabled until a selection gives them something to act on.
        mAddButton.setEnabled(false);
        mRemoveButton.setEnabled(false);
	}
	
    /** 
     * Add UI elements to the panel
     * @param panel the panel on which the UI elements are to be placed
     */
    private void setupViewPanel(JPanel panel) {
        GridBagConstraints gbc = new GridBagConstraints();
        int topAnchor = GridBagConstraints.FIRST_LINE_START;
        
        Insets buttonInsets;
        Insets controlInsets;

        buttonInsets = DialogUtil.getStandardControlInsets();
        controlInsets = DialogUtil.getStandardControlInsets();
        
        // The sum-of-squares combo gets its action here, bound to the parent dialog with the same
        // key that creates its label.
        ComboboxAction sumofcombo = new ComboboxAction(this.mParentDlg, SUM_OF_SQUARE_COMBO_KEY);
        mSumOfSquareCombo.setAction(sumofcombo);
        JLabel jlcombo = DialogUtil.createLabel(this, SUM_OF_SQUARE_COMBO_KEY);
        jlcombo.setLabelFor(mSumOfSquareCombo);

        gbc.weightx = 1.0; // permit horizontal grow
        gbc.weighty = 1.0; // permit vertical grow
        gbc.fill = GridBagConstraints.BOTH;        	
        // The fixed-effects panel spans three columns of row 0 and takes all spare space; the row
        // 1 controls keep their natural size.
        DialogUtil.addUsingGBL(panel, setupFixedEffectsPanel(), gbc, 0, 0, 3, 1, topAnchor, controlInsets);
       
    	gbc.weightx = 0.0;
    	gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int leftAnchor = GridBagConstraints.LINE_START;
        DialogUtil.addUsingGBL(panel, mIncludeIntercept, gbc, 0, 1, 1, 1, leftAnchor, buttonInsets);
        // The label gets ten times the standard left inset and six times the right, spacing it
        // from the check box and the combo.
        DialogUtil.addUsingGBL(panel, jlcombo, gbc, 1, 1, 1, 1, leftAnchor,  new Insets(buttonInsets.top, buttonInsets.left*10,buttonInsets.bottom, buttonInsets.right*6));
        // The combo gets no side insets, so it sits right after its label.
        buttonInsets = new Insets(buttonInsets.top, 0, buttonInsets.bottom, 0);
        DialogUtil.addUsingGBL(panel, mSumOfSquareCombo, gbc, 2, 1, 1, 1, leftAnchor, buttonInsets);
    }
    
    
    /**
     * Creates Fixed Effects panel
     * @return JPanel
     */
	private JPanel setupFixedEffectsPanel() {
        // The grid runs as follows. Row 0 holds the two radios and row 1 a blank spacer. Row 2
        // holds the list labels. Row 3 has the source list in columns 0 to 2, the combo in column
        // 3 and the model list in columns 4 to 9. Row 4 holds the buttons, row 5 the term label,
        // and row 6 the term field across ten columns.
        JPanel fixedEffectsPanel = new JPanel(new GridBagLayout());
        fixedEffectsPanel.setBorder (BorderFactory.createTitledBorder( getResString("IDS_FIXED_EFFECTS_BORDER")));
        // Both radios are grouped and report to itemStateChanged, which reads the current
        // selection rather than the event, so the order in which the two events arrive does not
        // matter.
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mBuildTermRadio);
        mButtonGroup.add(mBuildNestedRadio);
        mBuildTermRadio.addItemListener(this);
        mBuildNestedRadio.addItemListener(this);
        
        JLabel lblVarSrcLst = DialogUtil.createLabel(this, "IDS_FACT_AND_COVAR");
        lblVarSrcLst.setLabelFor(mSrcVarList);
        mSrcVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        // Both lists share valueChanged, which tells them apart by event source.
        mSrcVarList.addListSelectionListener(this);
        JScrollPane scrollPaneBlock = new JScrollPane(mSrcVarList);
        scrollPaneBlock.setPreferredSize(mSrcVarList.getMinimumSize());
        scrollPaneBlock.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        JLabel lbModel = DialogUtil.createLabel(this, "IDS_MODEL");
        lbModel.setLabelFor(mModelList);
        mModelList.addListSelectionListener(this);
        JScrollPane jModelList = new JScrollPane(mModelList);
        // Ten rows tall, plus 2 pixels.
        int iMdlListHeight = mModelList.getFixedCellHeight()* 10+2;
        // This replaces the minimum size set in initVars, keeping its double width.
        mModelList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth() * 2,iMdlListHeight));
        jModelList.setMinimumSize(mModelList.getMinimumSize());
        jModelList.setPreferredSize(mModelList.getMinimumSize());
        
    	// Only the arrow button uses this dialog's actionPerformed; the other buttons run their
    	// own actions.
    	mArrowButton.addActionListener(this);
        
        GridBagConstraints gbc = new GridBagConstraints();
        int leftAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        
        
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(fixedEffectsPanel, mBuildTermRadio, gbc, 0, 0, 3, 1, leftAnchor, buttonInsets);
    	DialogUtil.addUsingGBL(fixedEffectsPanel, mBuildNestedRadio, gbc, 3, 0, 2, 1, leftAnchor, buttonInsets);
    	DialogUtil.addUsingGBL(fixedEffectsPanel, new JLabel(" "), gbc, 0, 1, 3, 1, leftAnchor, buttonInsets);
               
    	DialogUtil.addUsingGBL(fixedEffectsPanel, lblVarSrcLst, gbc, 0, 2, 3, 1, leftAnchor, buttonInsets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        Insets listInsets = new Insets(buttonInsets.top, buttonInsets.left,buttonInsets.top*3, buttonInsets.right);
        // listInsets has a bottom inset three times its top, leaving room below the lists and the
        // button row.
        DialogUtil.addUsingGBL(fixedEffectsPanel, scrollPaneBlock, gbc, 0, 3, 3, 1, leftAnchor, listInsets);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The combo sits in column 3 between the two lists, centred in its cell.
        DialogUtil.addUsingGBL(fixedEffectsPanel, mBuildTermCombo, gbc, 3, 3, 1, 1, GridBagConstraints.CENTER, buttonInsets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(fixedEffectsPanel, lbModel, gbc, 4, 2, 2, 1, leftAnchor, buttonInsets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(fixedEffectsPanel, jModelList, gbc, 4, 3, 6, 1, leftAnchor, listInsets);
        
        // The arrow takes the By button's height, so the row 4 buttons line up.
        Dimension PrefSize = mArrowButton.getPreferredSize();
        PrefSize.height =  mByButton.getPreferredSize().height;
        mArrowButton.setPreferredSize(PrefSize);
        
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(fixedEffectsPanel, mArrowButton, gbc, 0, 4, 1, 1, leftAnchor, listInsets);
        DialogUtil.addUsingGBL(fixedEffectsPanel, mByButton, gbc, 1, 4, 1, 1, leftAnchor, listInsets);
        DialogUtil.addUsingGBL(fixedEffectsPanel, mWithInButton, gbc, 2, 4, 1, 1, leftAnchor, listInsets);
        
        // Clear gets eight times the left inset on both sides, separating it from the By/Within
        // pair and from Add.
        Insets clearInsets = new Insets(listInsets.top, listInsets.left*8,listInsets.top*3, listInsets.left*8);
        DialogUtil.addUsingGBL(fixedEffectsPanel, mClearTermButton, gbc, 3, 4, 1, 1, GridBagConstraints.PAGE_START, clearInsets);
        
        DialogUtil.addUsingGBL(fixedEffectsPanel, mAddButton, gbc, 4, 4, 1, 1, leftAnchor, listInsets);
        DialogUtil.addUsingGBL(fixedEffectsPanel, mRemoveButton, gbc, 5, 4, 1, 1, leftAnchor, listInsets);
        
        DialogUtil.addUsingGBL(fixedEffectsPanel, mBuildTermLabel, gbc, 0, 5, 2, 1, leftAnchor, buttonInsets);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        JScrollPane buildTermJlist = new JScrollPane(mBuildTermText);
        buildTermJlist.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        buildTermJlist.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        
        // The term text is read-only. Changes go only through the insert and clear actions, which
        // keep mInsertPos in step with the text.
        mBuildTermText.setEditable(false);
        mBuildTermText.setBackground(mByButton.getBackground());
        buildTermJlist.setEnabled(false);
        DialogUtil.addUsingGBL(fixedEffectsPanel, buildTermJlist, gbc, 0, 6, 10, 1, leftAnchor, listInsets);
        return fixedEffectsPanel;
	}
	
	/**
	 * This applies only in nested mode. The arrow is enabled while a variable is awaited, meaning
	 * the text is empty, ends in "*" or has an empty "()". By and Within are enabled once a
	 * complete term exists, and Clear whenever any text exists.
	 */
	private void enableLowerComponents() {
		boolean mBuildTermEnable = mBuildNestedRadio.isSelected();
		String strModel  = mBuildTermText.getText();
		// The arrow also needs a source selection, while By, Within and Clear depend only on the
		// mode and the text.
		boolean flag = mSrcVarList.getSelectedIndex() != -1 ? true : false;
		// For example, in nested mode with a selection, the texts "", "A*" and "A()" enable the
		// arrow. "A" or "A(B)" disables it, and the next test enables By and Within instead.
		if (mBuildTermEnable && flag && (strModel.length() == 0 || strModel.endsWith("*") || strModel.contains("()")))
			mArrowButton.setEnabled(true);
		else 
			mArrowButton.setEnabled(false);
		
		if (mBuildTermEnable && strModel.length() > 0 && ((strModel.endsWith("*") != true) && (strModel.contains("()") != true))) {
			mByButton.setEnabled(true);
			mWithInButton.setEnabled(true);
		}
		else {
			mByButton.setEnabled(false);
			mWithInButton.setEnabled(false);
		}
		
		if (mBuildTermEnable && strModel.length() > 0)
			mClearTermButton.setEnabled(true);
		else 
			mClearTermButton.setEnabled(false);
	}
	
	private void setTabPolicy() {
		mTabOrder.add(mButtonGroup);
		mTabOrder.add(mSrcVarList);
		mTabOrder.add(mBuildTermCombo);
		mTabOrder.add(mArrowButton);
		mTabOrder.add(mByButton);
		mTabOrder.add(mWithInButton);
		mTabOrder.add(mClearTermButton);
		mTabOrder.add(mAddButton);
		mTabOrder.add(mModelList);
		mTabOrder.add(mRemoveButton);
		mTabOrder.add(mIncludeIntercept);
		mTabOrder.add(mSumOfSquareCombo);
		// Command buttons follow the dialog's own controls, in their panel order.
		int iSize = mCmdButtonPanel.getComponentCount();
		for (int iTab=0; iTab<iSize; iTab++) {
			mTabOrder.add(mCmdButtonPanel.getComponent(iTab));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
	}
	
	/*
	 * returns true when targetModelItem is already present in model list by comparing only factor names by ignoring order.
	 * if it returns true it also selects the equal field in the model list.
	 */

	private boolean checkVarInModelIgnoringOrder(String targetModelItem) {
		// Only interaction strings are compared ignoring order. Single names rely on the exact
		// match already done by the caller.
		if (targetModelItem.contains("*")) {
			// The first matching term ends the search, and isEqualIgnoringOrder has already
			// selected it in the model list.
			for(String modelItem:mModelVariables) {
				if (isEqualIgnoringOrder(targetModelItem, modelItem)) {
					return true;
				}
			}
		}
		// Single names, and interactions with no reordered match, return false and leave the model
		// selection unchanged.
		return false;
	}
	
	/*
	 * Compares two strings of factors in an n-way interaction ignoring order.
	 */
	private boolean isEqualIgnoringOrder(String targetModelItem, String modelItem) {
		StringTokenizer st; 
		ArrayList<String> vars = new ArrayList<String>();
		ArrayList<String> modelVars = new ArrayList<String>();
		
		// This splits on "*" only, so a nested term such as A(B) counts as one token.
		st = new StringTokenizer(targetModelItem, "*");
		int nTokens = st.countTokens();

		// A single token falls back to exact string equality.
		if (nTokens == 1) {
			return (targetModelItem.equals(modelItem)) ? true  : false;
		}
		
		// Counting occurrences makes A*A*B differ from A*B*B, even though both use the same names.
		Map<String, Integer> srcMap = new HashMap<String, Integer>();
		Map<String, Integer> modelMap = new HashMap<String, Integer>();
		
		while(st.hasMoreTokens()) {
			String str = st.nextToken();
			vars.add(str);
			if (srcMap.containsKey(str))
				srcMap.put(str, srcMap.get(str)+1);
			else 
				srcMap.put(str, 1);
		}
		
		// A model item with no "*" cannot equal a target of two or more names.
		if (modelItem.contains("*")) {
			st = new StringTokenizer(modelItem, "*");
			int nModelItemTokens = st.countTokens();		
			// Equal token totals together with compareMap's per-name counts make the two multisets
			// equal. For example, A*B*C against C*A*B gives 3 tokens each and {A:1, B:1, C:1} on
			// both sides.
			if (nTokens == nModelItemTokens) {
				modelVars.clear();
				modelMap.clear();
				while(st.hasMoreTokens()) {
					String str = st.nextToken();
					modelVars.add(str);
					if (modelMap.containsKey(str))
						modelMap.put(str, modelMap.get(str)+1);
					else 
						modelMap.put(str, 1);
				}
				if (!compareMap(srcMap, modelMap))
					return false;
				
				// Each target token is looked up again among the model tokens. When the last one
				// is found, count equals nTokens and the matching model item is selected before
				// true is returned.
				int count  = 0;
				boolean flag = false;
				for(String strVar  : vars) {
					flag = false;
					for(String strModelVar : modelVars) {
						if (strVar.equals(strModelVar)) {
							count++;
							flag = true;
							break;
						}
					}
					if (!flag) {
						return false; 
					}
					if (count == nTokens) {
						// Selecting here replaces any earlier model selection. AddAction then
						// replaces it again with setSelectedIndices, because the list is non-empty
						// once a match exists.
						int index = ((DefaultListModel)mModelList.getModel()).indexOf(modelItem);
						mModelList.setSelectedIndex(index);
						return true;
					}
					
				}
		
				return false;
			}
			else 
				return false;
		}
		
		return false;
	}
	
	
	/*
	 * Compares two maps by factors and their counts.
	 *   @param srcMap
	 *   @param modelMap
	 *   returns true when both maps have the same factors with same number of occurrences.
	 */
	boolean compareMap(Map<String, Integer> srcMap, Map<String, Integer> modelMap) {

		// Only srcMap's keys are walked, so extra names in modelMap are not seen here.
		// isEqualIgnoringOrder calls this only after checking that the token totals match.
		for(String mKey:srcMap.keySet()) {
			
			int value = srcMap.get(mKey);
			if (modelMap.containsKey(mKey)) { // Modellist contains
				if (value != modelMap.get(mKey))
					return false;
			}
			else 
				return false;
		}
		return true;
	}
	
	/*
	 * Checks whether equivalent model item exists or not in modellist.
	 * if model item exists don't add to the list, only record its index.
	 * if item doesn't exist add item to the modellist.
	 */
	private int buildNWayItemsList(String _stritem, List<String> listBuildModel, int[] indices, int currentIndex) {
		// Each candidate has exactly one outcome: an existing term fills the next indices slot,
		// and a new one joins listBuildModel and mModelVariables. Because the set is updated at
		// once, later candidates in the same Add already see it.
		if (mModelVariables.contains(_stritem) || checkVarInModelIgnoringOrder(_stritem)) {
			// A term found only by reordering is not added, and indexOf of the candidate string
			// returns -1 for its slot. The matching item has already been selected by
			// isEqualIgnoringOrder.
			indices[currentIndex++] = ((DefaultListModel)mModelList.getModel()).indexOf(_stritem);
		}
		else { 
			listBuildModel.add(_stritem);
			mModelVariables.add(_stritem);
		}
		// The returned count is the next free slot, and every caller passes it on to the next
		// generator.
		return currentIndex;
	}
	
	/**
	 * Appends every pair of selected names in selection order, the earlier name first. For
	 * example, A, B, C give A*B, A*C and B*C. indices must have a slot for each pair that already
	 * exists.
	 */
	private int get2WayItems(List<String> vars, List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		StringBuffer strBuildItem = new StringBuffer();
		
		if(nLoopLen < 2)
			return currentIndex;
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for(int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				strBuildItem.setLength( 0 );
				strBuildItem.append(vars.get(idx)).append("*");
				strBuildItem.append(vars.get(jdx));
				currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel, indices, currentIndex);
			}
		}
		return currentIndex;
	}	
		
	/**
	 * Same scheme with three indices, each above the one before, so each triple is built once in
	 * selection order. For example, A, B, C, D give A*B*C, A*B*D, A*C*D and B*C*D.
	 */
	private int get3WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 3)
			return currentIndex;
        
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					// A new buffer per triple, where the other generators reset a single buffer;
					// the strings built are the same either way.
					StringBuffer strBuildItem = new StringBuffer();
					strBuildItem.append(vars.get(idx)).append("*");
					strBuildItem.append(vars.get(jdx)).append("*");
					strBuildItem.append(vars.get(kdx));
					currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
				}
			}
		}
		return currentIndex;
	}
	
	/**
	 * Four-name terms, one per combination. 6 names give 15, and exactly 4 names give only
	 * A*B*C*D.
	 */
	private int get4WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 4)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						strBuildItem.setLength( 0 );
						strBuildItem.append(vars.get(idx)).append("*");
						strBuildItem.append(vars.get(jdx)).append("*");
						strBuildItem.append(vars.get(kdx)).append("*");
						strBuildItem.append(vars.get(ldx));
						currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
					}
				}
			}
		}
		return currentIndex;
	}	
	
		
	/**
	 * Five-name terms. 7 names give 21, and fewer than 5 names return at once with currentIndex
	 * unchanged.
	 */
	private int get5WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 5)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						for(int mdx = ldx + 1; mdx < nLoopLen; mdx++ ) {
							strBuildItem.setLength( 0 );
							strBuildItem.append(vars.get(idx)).append("*");
							strBuildItem.append(vars.get(jdx)).append("*");
							strBuildItem.append(vars.get(kdx)).append("*");
							strBuildItem.append(vars.get(ldx)).append("*");
							strBuildItem.append(vars.get(mdx));
							currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
						}
					}
				}
			}
		}
		return currentIndex;
	}	
		
	/**
	 * Six-name terms; from this order up, the generators are called only by the factorial case. 8
	 * names give 28.
	 */
	private int get6WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 6)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						for(int mdx = ldx + 1; mdx < nLoopLen; mdx++ ) {
							for(int ndx = mdx + 1; ndx < nLoopLen; ndx++ ) {
								strBuildItem.setLength( 0 );
								strBuildItem.append(vars.get(idx)).append("*");
								strBuildItem.append(vars.get(jdx)).append("*");
								strBuildItem.append(vars.get(kdx)).append("*");
								strBuildItem.append(vars.get(ldx)).append("*");
								strBuildItem.append(vars.get(mdx)).append("*");
								strBuildItem.append(vars.get(ndx));
								currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
							}
						}
					}
				}
			}
		}
		return currentIndex;
	}

	/**
	 * Seven-name terms. 9 names give 36.
	 */
	private int get7WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 7)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						for(int mdx = ldx + 1; mdx < nLoopLen; mdx++ ) {
							for(int ndx = mdx + 1; ndx < nLoopLen; ndx++ ) {
								for(int odx = ndx + 1; odx < nLoopLen; odx++ ) {
									strBuildItem.setLength( 0 );
									strBuildItem.append(vars.get(idx)).append("*");
									strBuildItem.append(vars.get(jdx)).append("*");
									strBuildItem.append(vars.get(kdx)).append("*");
									strBuildItem.append(vars.get(ldx)).append("*");
									strBuildItem.append(vars.get(mdx)).append("*");
									strBuildItem.append(vars.get(ndx)).append("*");
									strBuildItem.append(vars.get(odx));
									currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
								}
							}
						}
					}
				}
			}
		}		
		return currentIndex;
	}

	/**
	 * Eight-name terms. 10 names give 45.
	 */
	private int get8WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 8)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						for(int mdx = ldx + 1; mdx < nLoopLen; mdx++ ) {
							for(int ndx = mdx + 1; ndx < nLoopLen; ndx++ ) {
								for(int odx = ndx + 1; odx < nLoopLen; odx++ ) {
									for(int pdx = odx + 1; pdx < nLoopLen; pdx++ ) {
										strBuildItem.setLength( 0 );
										strBuildItem.append(vars.get(idx)).append("*");
										strBuildItem.append(vars.get(jdx)).append("*");
										strBuildItem.append(vars.get(kdx)).append("*");
										strBuildItem.append(vars.get(ldx)).append("*");
										strBuildItem.append(vars.get(mdx)).append("*");
										strBuildItem.append(vars.get(ndx)).append("*");
										strBuildItem.append(vars.get(odx)).append("*");
										strBuildItem.append(vars.get(pdx));
										currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
									}
								}
							}
						}
					}
				}
			}
		}		
		return currentIndex;		
	}

	/**
	 * Nine-name terms. 10 names give 10, one for each name left out.
	 */
	private int get9WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 9)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						for(int mdx = ldx + 1; mdx < nLoopLen; mdx++ ) {
							for(int ndx = mdx + 1; ndx < nLoopLen; ndx++ ) {
								for(int odx = ndx + 1; odx < nLoopLen; odx++ ) {
									for(int pdx = odx + 1; pdx < nLoopLen; pdx++ ) {
										for(int qdx = pdx + 1; qdx < nLoopLen; qdx++ ) {
											strBuildItem.setLength( 0 );
											strBuildItem.append(vars.get(idx)).append("*");
											strBuildItem.append(vars.get(jdx)).append("*");
											strBuildItem.append(vars.get(kdx)).append("*");
											strBuildItem.append(vars.get(ldx)).append("*");
											strBuildItem.append(vars.get(mdx)).append("*");
											strBuildItem.append(vars.get(ndx)).append("*");
											strBuildItem.append(vars.get(odx)).append("*");
											strBuildItem.append(vars.get(pdx)).append("*");
											strBuildItem.append(vars.get(qdx));
											currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
										}
									}
								}
							}
						}
					}
				}
			}
		}		
		return currentIndex;		
	}

	
	/**
	 * Ten-name terms. 12 names give 66.
	 */
	private int get10WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 10)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						for(int mdx = ldx + 1; mdx < nLoopLen; mdx++ ) {
							for(int ndx = mdx + 1; ndx < nLoopLen; ndx++ ) {
								for(int odx = ndx + 1; odx < nLoopLen; odx++ ) {
									for(int pdx = odx + 1; pdx < nLoopLen; pdx++ ) {
										for(int qdx = pdx + 1; qdx < nLoopLen; qdx++ ) {
											for(int rdx = qdx + 1; rdx < nLoopLen; rdx++ ) {
												strBuildItem.setLength( 0 );
												strBuildItem.append(vars.get(idx)).append("*");
												strBuildItem.append(vars.get(jdx)).append("*");
												strBuildItem.append(vars.get(kdx)).append("*");
												strBuildItem.append(vars.get(ldx)).append("*");
												strBuildItem.append(vars.get(mdx)).append("*");
												strBuildItem.append(vars.get(ndx)).append("*");
												strBuildItem.append(vars.get(odx)).append("*");
												strBuildItem.append(vars.get(pdx)).append("*");
												strBuildItem.append(vars.get(qdx)).append("*");
												strBuildItem.append(vars.get(rdx));
												currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}		
		return currentIndex;		
	}

	
	/**
	 * Eleven-name terms. 12 names give 12.
	 */
	private int get11WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 11)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						for(int mdx = ldx + 1; mdx < nLoopLen; mdx++ ) {
							for(int ndx = mdx + 1; ndx < nLoopLen; ndx++ ) {
								for(int odx = ndx + 1; odx < nLoopLen; odx++ ) {
									for(int pdx = odx + 1; pdx < nLoopLen; pdx++ ) {
										for(int qdx = pdx + 1; qdx < nLoopLen; qdx++ ) {
											for(int rdx = qdx + 1; rdx < nLoopLen; rdx++ ) {
												for(int sdx = rdx + 1; sdx < nLoopLen; sdx++ ) {
													strBuildItem.setLength( 0 );
													strBuildItem.append(vars.get(idx)).append("*");
													strBuildItem.append(vars.get(jdx)).append("*");
													strBuildItem.append(vars.get(kdx)).append("*");
													strBuildItem.append(vars.get(ldx)).append("*");
													strBuildItem.append(vars.get(mdx)).append("*");
													strBuildItem.append(vars.get(ndx)).append("*");
													strBuildItem.append(vars.get(odx)).append("*");
													strBuildItem.append(vars.get(pdx)).append("*");
													strBuildItem.append(vars.get(qdx)).append("*");
													strBuildItem.append(vars.get(rdx)).append("*");
													strBuildItem.append(vars.get(sdx));
													currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}		
		return currentIndex;		
	}

	
	/**
	 * Twelve-name terms. 13 names give 13.
	 */
	private int get12WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 12)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						for(int mdx = ldx + 1; mdx < nLoopLen; mdx++ ) {
							for(int ndx = mdx + 1; ndx < nLoopLen; ndx++ ) {
								for(int odx = ndx + 1; odx < nLoopLen; odx++ ) {
									for(int pdx = odx + 1; pdx < nLoopLen; pdx++ ) {
										for(int qdx = pdx + 1; qdx < nLoopLen; qdx++ ) {
											for(int rdx = qdx + 1; rdx < nLoopLen; rdx++ ) {
												for(int sdx = rdx + 1; sdx < nLoopLen; sdx++ ) {
													for(int tdx = sdx + 1; tdx < nLoopLen; tdx++ ) {
														strBuildItem.setLength( 0 );
														strBuildItem.append(vars.get(idx)).append("*");
														strBuildItem.append(vars.get(jdx)).append("*");
														strBuildItem.append(vars.get(kdx)).append("*");
														strBuildItem.append(vars.get(ldx)).append("*");
														strBuildItem.append(vars.get(mdx)).append("*");
														strBuildItem.append(vars.get(ndx)).append("*");
														strBuildItem.append(vars.get(odx)).append("*");
														strBuildItem.append(vars.get(pdx)).append("*");
														strBuildItem.append(vars.get(qdx)).append("*");
														strBuildItem.append(vars.get(rdx)).append("*");
														strBuildItem.append(vars.get(sdx)).append("*");
														strBuildItem.append(vars.get(tdx));
														currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}		
		return currentIndex;		
	}

	
	/**
	 * Thirteen-name terms. 14 names give 14, one for each name left out.
	 */
	private int get13WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 13)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						for(int mdx = ldx + 1; mdx < nLoopLen; mdx++ ) {
							for(int ndx = mdx + 1; ndx < nLoopLen; ndx++ ) {
								for(int odx = ndx + 1; odx < nLoopLen; odx++ ) {
									for(int pdx = odx + 1; pdx < nLoopLen; pdx++ ) {
										for(int qdx = pdx + 1; qdx < nLoopLen; qdx++ ) {
											for(int rdx = qdx + 1; rdx < nLoopLen; rdx++ ) {
												for(int sdx = rdx + 1; sdx < nLoopLen; sdx++ ) {
													for(int tdx = sdx + 1; tdx < nLoopLen; tdx++ ) {
														for(int udx = tdx + 1; udx < nLoopLen; udx++ ) {
															strBuildItem.setLength( 0 );
															strBuildItem.append(vars.get(idx)).append("*");
															strBuildItem.append(vars.get(jdx)).append("*");
															strBuildItem.append(vars.get(kdx)).append("*");
															strBuildItem.append(vars.get(ldx)).append("*");
															strBuildItem.append(vars.get(mdx)).append("*");
															strBuildItem.append(vars.get(ndx)).append("*");
															strBuildItem.append(vars.get(odx)).append("*");
															strBuildItem.append(vars.get(pdx)).append("*");
															strBuildItem.append(vars.get(qdx)).append("*");
															strBuildItem.append(vars.get(rdx)).append("*");
															strBuildItem.append(vars.get(sdx)).append("*");
															strBuildItem.append(vars.get(tdx)).append("*");
															strBuildItem.append(vars.get(udx));
															currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}		
		return currentIndex;		
	}

	
	/**
	 * Fourteen-name terms, the highest order built. With 15 names a factorial sizes indices at
	 * 2^15 - 1 = 32767 slots, but the generators fill 32766 of them, since no 15-way term is
	 * built, so one slot stays -1.
	 */
	private int get14WayItems(List<String> vars,List<String> listBuildModel, int[] indices, int currentIndex) {
		int nLoopLen = vars.size();        	
		if(nLoopLen < 14)
			return currentIndex;
        
		StringBuffer strBuildItem = new StringBuffer();
		
		for (int idx = 0; idx < nLoopLen; idx++) {
			for (int jdx = idx + 1; jdx < nLoopLen; jdx++ ) {
				for(int kdx = jdx + 1; kdx < nLoopLen; kdx++ ) {
					for(int ldx = kdx + 1; ldx < nLoopLen; ldx++ ) {
						for(int mdx = ldx + 1; mdx < nLoopLen; mdx++ ) {
							for(int ndx = mdx + 1; ndx < nLoopLen; ndx++ ) {
								for(int odx = ndx + 1; odx < nLoopLen; odx++ ) {
									for(int pdx = odx + 1; pdx < nLoopLen; pdx++ ) {
										for(int qdx = pdx + 1; qdx < nLoopLen; qdx++ ) {
											for(int rdx = qdx + 1; rdx < nLoopLen; rdx++ ) {
												for(int sdx = rdx + 1; sdx < nLoopLen; sdx++ ) {
													for(int tdx = sdx + 1; tdx < nLoopLen; tdx++ ) {
														for(int udx = tdx + 1; udx < nLoopLen; udx++ ) {
															for(int vdx = udx + 1; vdx < nLoopLen; vdx++ ) {
																strBuildItem.setLength( 0 );
																strBuildItem.append(vars.get(idx)).append("*");
																strBuildItem.append(vars.get(jdx)).append("*");
																strBuildItem.append(vars.get(kdx)).append("*");
																strBuildItem.append(vars.get(ldx)).append("*");
																strBuildItem.append(vars.get(mdx)).append("*");
																strBuildItem.append(vars.get(ndx)).append("*");
																strBuildItem.append(vars.get(odx)).append("*");
																strBuildItem.append(vars.get(pdx)).append("*");
																strBuildItem.append(vars.get(qdx)).append("*");
																strBuildItem.append(vars.get(rdx)).append("*");
																strBuildItem.append(vars.get(sdx)).append("*");
																strBuildItem.append(vars.get(tdx)).append("*");
																strBuildItem.append(vars.get(udx)).append("*");
																strBuildItem.append(vars.get(vdx));
																currentIndex = buildNWayItemsList(strBuildItem.toString(), listBuildModel,  indices, currentIndex);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}		
		return currentIndex;		
	}

	private class RemoveAction extends ToggleButtonAction { 
		public RemoveAction(BaseDialog parent, String key) {
			super(parent, key);
		}

		public void actionPerformed(ActionEvent arg0) {
			// Entries are removed from both the list model and the mirror set so that duplicate
			// checks stay consistent.
			Object[] selBlocks = mModelList.getSelectedValues();
			// Each selected value is removed from the mirror set and then from the list model by
			// value, so the two stay in step.
			for (Object block: selBlocks) {	
				mModelVariables.remove(block);
				 ((DefaultListModel)mModelList.getModel()).removeElement(block);
			}
			// Remove is disabled here only when the list is empty; a non-empty list leaves the
			// button as it was.
			if (mModelList.getModel().getSize() == 0) {
				mRemoveButton.setEnabled(false);
			}
		}
	}
	
    private class ByAction extends ToggleButtonAction {
		public ByAction(BaseDialog parent, String key) {
			super(parent, key);
		}

		public void actionPerformed(ActionEvent arg0) {
			// mInsertPos moves by one. After "()" that leaves the caret between the parentheses.
			mBuildTermText.insert("*", mInsertPos++);
			// After "*" a name is required, so By, Within and Add are disabled and the arrow is
			// enabled.
			mWithInButton.setEnabled(false);
			mByButton.setEnabled(false);
			mAddButton.setEnabled(false);
			mArrowButton.setEnabled(true);
			// Focus goes to the source list so the next name can be picked.
			mSrcVarList.requestFocus();
		}
	}

	private class WithInAction extends ToggleButtonAction {
		public WithInAction(BaseDialog parent, String key) {
			super(parent, key);
		}

		public void actionPerformed(ActionEvent arg0) {
			// For example, text A with mInsertPos 1 becomes A() with mInsertPos 2. The next name
			// lands between the parentheses, and enableLowerComponents keeps By and Within off
			// while "()" is present.
			mBuildTermText.insert("()", mInsertPos++);
			mWithInButton.setEnabled(false);
			mByButton.setEnabled(false);
			mAddButton.setEnabled(false);
			mArrowButton.setEnabled(true);
			mSrcVarList.requestFocus();
		}
	}
	
	private class ClearAction extends ToggleButtonAction {
		public ClearAction(BaseDialog parent, String key) {
			super(parent, key);
		}

		public void actionPerformed(ActionEvent arg0) {
			mBuildTermText.setText("");
			// With the text empty, this disables By, Within and Clear and enables the arrow only
			// in nested mode with a source selection.
			enableLowerComponents();
			mAddButton.setEnabled(false);
			// mInsertPos must be reset along with the text, or later inserts would go past its
			// end.
			mInsertPos = 0;
			mSrcVarList.requestFocus();
		}

	}

	private class AddAction extends ToggleButtonAction {
		public AddAction(BaseDialog parent, String key) {
			super(parent, key);
		}
	
		public void actionPerformed(ActionEvent arg0) {
			DefaultListModel modelListModel = (DefaultListModel) mModelList.getModel();
			
			// Build-term mode expands the source selection according to the combo choice; nested
			// mode adds the single term in the text field.
			if (mBuildTermRadio.isSelected()) {
				
				// Names keep selection order, which fixes the order of names inside each generated
				// term.
				ISpssVariable[] selItems = mSrcVarList.getSelectedValues();
				ArrayList<String> vars  = new ArrayList<String>();
				for (ISpssVariable selItem : selItems) {
					vars.add(selItem.getName());
				}
				List<String> listBuildModel = new LinkedList<String>();
				int nBuildModelSelectedIndex = mBuildTermCombo.getSelectedIndex() ;
				// The one-slot default of -1 serves the interaction case and every case that
				// breaks early.
				int[] indices = new int[]{-1}; int currentIndex = 0;
				
				switch(nBuildModelSelectedIndex) {
				case 0: { // Factorial
				     // A factorial over n variables yields every non-empty subset, 2^n - 1 terms
				     // in all. For example, 3 variables give 3 main effects, 3 two-way terms and 1
				     // three-way term, 7 in total. Each slot holds the list index to select
				     // afterwards, and -1 marks a slot that stays unused.
				     indices = new int[(int) Math.pow(2, vars.size())-1];   																							
					 initializeArray(indices);
					 // Main effects are handled first. An existing one fills the next slot with
					 // its list index instead of being added.
					 for (String extractedItem : vars) {
							if (!mModelVariables.contains(extractedItem))  {
								listBuildModel.add(extractedItem);
								mModelVariables.add(extractedItem);
							}
							else {
								indices[currentIndex++] = ((DefaultListModel)mModelList.getModel()).indexOf(extractedItem);
							}
					 }
					  // The higher-order generators each return early when fewer variables are
					  // selected than their order. Only the orders up to the number of selected
					  // variables add terms, and nothing above 14 is generated.
					  currentIndex = get2WayItems(vars, listBuildModel, indices, currentIndex);
					 
					  currentIndex = get3WayItems(vars, listBuildModel, indices, currentIndex);
					  
					  currentIndex = get4WayItems(vars, listBuildModel, indices, currentIndex);
					  
					  currentIndex = get5WayItems(vars, listBuildModel, indices, currentIndex);
					  
					  currentIndex = get6WayItems(vars, listBuildModel, indices, currentIndex);
					  
					  currentIndex = get7WayItems(vars, listBuildModel, indices, currentIndex);				
					  
					  currentIndex = get8WayItems(vars, listBuildModel, indices, currentIndex);				
					  
					  currentIndex = get9WayItems(vars, listBuildModel, indices, currentIndex);

					  currentIndex = get10WayItems(vars, listBuildModel, indices, currentIndex);
					  
					  currentIndex = get11WayItems(vars, listBuildModel, indices, currentIndex);
					  
					  currentIndex = get12WayItems(vars, listBuildModel, indices, currentIndex);
					  
					  currentIndex = get13WayItems(vars, listBuildModel, indices, currentIndex);

					  currentIndex = get14WayItems(vars, listBuildModel, indices, currentIndex);					  
					  // Factorial shows only the all-duplicates message; a partly new factorial
					  // adds its new terms without a message.
					  if (listBuildModel.size() == 0) {
						     SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
	        						MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
					  } 					  
					  // New terms are appended after the existing list in generation order: main
					  // effects first, then pairs, triples and so on. Their indices fill the
					  // remaining slots.
					  for (String element : listBuildModel) {
	 						modelListModel.addElement(element);
							indices[currentIndex++] = ((DefaultListModel)mModelList.getModel()).indexOf(element);
					  }
				      break;
				}
				case 1: { //Main EFFECTS
					 // One slot per selected name.
					 indices = new int[vars.size()];   																							
					 initializeArray(indices);
					 for (String extractedItem : vars) {
						 if (!mModelVariables.contains(extractedItem))  {
							 listBuildModel.add(extractedItem);
							 mModelVariables.add(extractedItem);
						 }
						 else {
							 indices[currentIndex++] = ((DefaultListModel)mModelList.getModel()).indexOf(extractedItem);
						 }
					 }
					 int listBuildModelSize = listBuildModel.size();
					 // For example, with A, B, C selected and B already present, listBuildModel
					 // holds 2 terms, fewer than the 3 slots, so the partial-duplicate message is
					 // shown and A and C are added.
					 if (listBuildModelSize == 0) {
						 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
								 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
					 }
					 else if (listBuildModelSize < indices.length) {
						 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
								 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
					 }					  
					 for (String element : listBuildModel) {
						 modelListModel.addElement(element);
						 indices[currentIndex++] = ((DefaultListModel)mModelList.getModel()).indexOf(element);
					 }
					 break;
				}
				case 2: {// Interactions
					 // indices is still the single default slot here.
					 initializeArray(indices);
					 StringBuffer strBuild = new StringBuffer();
					 // Joins the names with "*" in selection order; a single selected name gives
					 // just that name.
					 for(int i = 0; i < selItems.length; i++) {
						 if (i == (selItems.length-1))
							 strBuild.append(selItems[i].getName());
						 else
						 strBuild.append(selItems[i].getName()).append("*");
					 }
					 String interactionItem = strBuild.toString(); 
					 if (selItems.length > 0) {
						 // A duplicate is refused both as the exact string and, for interactions,
						 // in any name order.
						 if (!mModelVariables.contains(interactionItem) && (!checkVarInModelIgnoringOrder(interactionItem))) {
							 modelListModel.addElement(interactionItem);
							 mModelVariables.add(interactionItem);
						 }
						 else {
							 //Selected model term already exists in the list.	        					
							 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
									 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
						 }
					}
					// This runs even when nothing was added, so an existing term is selected
					// again. With no selection, interactionItem is empty, indexOf gives -1 and the
					// slot stays -1.
					indices[currentIndex] = ((DefaultListModel)mModelList.getModel()).indexOf(interactionItem);
					break;
				}		
				case 3: // 2-WAY
					int nLoopLen = vars.size();        	
					// Fewer than two names adds nothing and shows no message.
					if(nLoopLen < 2)
						break;
					// n choose 2 sizes the index array. For example, 4 variables give 4*3/2 = 6
					// pairs. Existing and new terms each take exactly one slot, so currentIndex
					// never passes the length.
					indices = new int[(nLoopLen * (nLoopLen-1)/2)];
					initializeArray(indices);
					currentIndex = get2WayItems(vars, listBuildModel, indices, currentIndex);
					int listBuildModelSize2 = listBuildModel.size();
					 if (listBuildModelSize2 == 0) {
						 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
								 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
					 }
					 else if (listBuildModelSize2 < indices.length) {
						 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
								 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
					 }					  
					for (String element : listBuildModel) {
						 modelListModel.addElement(element);
						 // modelListModel is the same DefaultListModel that the other cases reach
						 // through mModelList.getModel().
						 indices[currentIndex++] = modelListModel.indexOf(element);
					}
					break;

				case 4: // 3-WAY
					nLoopLen = vars.size();        	
					// Fewer than three names adds nothing and shows no message.
					if(nLoopLen < 3)
						break;
					
					// n choose 3. For example, 5 variables give 5*4*3/6 = 10 triples. If fewer
					// terms are new than this count, some already existed and the
					// partial-duplicate message is shown.
					int finalIndex = (nLoopLen * (nLoopLen-1)*(nLoopLen-2)/6);
					indices = new int[finalIndex];
					initializeArray(indices);
					
					currentIndex = get3WayItems(vars, listBuildModel, indices, currentIndex);
					
					int listBuildModelSize3 = listBuildModel.size();
					 if (listBuildModelSize3 == 0) {
						 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
								 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
					 }
					 else if (listBuildModelSize3 < finalIndex) {
						 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
								 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
					 }					  
					for (String element : listBuildModel) {
						 modelListModel.addElement(element);
						 indices[currentIndex++] = ((DefaultListModel)mModelList.getModel()).indexOf(element);
					}
					break;

				case 5: // 4-WAY
					nLoopLen = vars.size();        	
					// Fewer than four names leaves the list as it was.
					if(nLoopLen < 4)
						break;
					
					// n choose 4. For example, 6 variables give 6*5*4*3/24 = 15 terms.
					finalIndex = (nLoopLen * (nLoopLen-1)*(nLoopLen-2)*(nLoopLen-3)/24);
					indices = new int[finalIndex];
					initializeArray(indices);
					
					currentIndex = get4WayItems(vars, listBuildModel, indices, currentIndex);
					
					int listBuildModelSize4 = listBuildModel.size();
					 if( listBuildModelSize4 == 0) {
						 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
								 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
					 }
					 else if (listBuildModelSize4 < finalIndex) {
						 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
								 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
					 }					  
					for (String element : listBuildModel) {
						 modelListModel.addElement(element);
						 indices[currentIndex++] = ((DefaultListModel)mModelList.getModel()).indexOf(element);
					}
					break;
				
				case 6: // 5-WAY
					nLoopLen = vars.size();        	
					// Fewer than five names leaves the list as it was.
					if(nLoopLen < 5)
						break;
					
					// n choose 5. For example, 7 variables give 7*6*5*4*3/120 = 21 terms.
					finalIndex = (nLoopLen * (nLoopLen-1)*(nLoopLen-2)*(nLoopLen-3)*(nLoopLen-4)/120);
					indices = new int[finalIndex];
					initializeArray(indices);
					
					
					currentIndex = get5WayItems(vars, listBuildModel, indices, currentIndex);				
					int listBuildModelSize5 = listBuildModel.size();
					if (listBuildModelSize5 == 0) {
						 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
								 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
					 }
					 else if (listBuildModelSize5 < finalIndex) {
						 SpssAlertOptionPane.showInformationMessageDialog(MixedModelFixed.this,
								 MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
					 }					  
					for (String element : listBuildModel) {
						 modelListModel.addElement(element);
						 indices[currentIndex++] = ((DefaultListModel)mModelList.getModel()).indexOf(element);
					}
					break;
							
				// Reached only for an index outside 0 to 6, such as -1 when the combo has no
				// selection; indices stays the single -1 slot.
				default:
					break;
				}

				// Selection and button states are set whenever the list holds any term, even when
				// this Add changed nothing.
				if (mModelList.getModel().getSize() > 0) {
	                mModelList.requestFocus();
		        	mSrcVarList.clearSelection();
		        	mAddButton.setEnabled(false);
		        	mRemoveButton.setEnabled(true);
		     		// Slots left at -1 stay in the array passed to setSelectedIndices. indices[0]
		     		// is scrolled into view, so the first-processed term decides the visible
		     		// position.
		     		mModelList.setSelectedIndices(indices);
		     		mModelList.ensureIndexIsVisible(indices[0]);
				}
				else {
	                mModelList.requestFocus();
		        	mSrcVarList.clearSelection();
		        	mAddButton.setEnabled(false);
		        	mRemoveButton.setEnabled(false);
				}

			}
			else {
				// The term is taken exactly as shown, for example A(B*C), and checked against the
				// list as a one-element candidate list.
				String concatStr = mBuildTermText.getText();
				DefaultListModel dlm = (DefaultListModel) mModelList.getModel();
			    ArrayList<String> arr = new ArrayList<String>();
			    arr.add(concatStr);
				
			    // filterUniqueItems leaves concatStr in arr only if it is not a duplicate
			    filterUniqueItems(arr, dlm);    
				
				// A duplicate leaves the text and mInsertPos untouched, so the user can extend or
				// clear the term.
				if (arr.size() == 0) {
					SpssAlertOptionPane.showErrorMessageDialog(MixedModelFixed.this.mParentDlg, 
							MixedModelFixed.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), 
							VersionInfo.getAppVersionString());
			    	return;
				}
				// Added to both the list model and the mirror set, as the build-term cases do.
				dlm.addElement(concatStr);
				mModelVariables.add(concatStr);
				enableLowerComponents();
				mAddButton.setEnabled(false);
				mSrcVarList.clearSelection();
	            mModelList.requestFocus();
				
	            int idx = dlm.indexOf(concatStr);
	    		if (idx != -1) {
						mModelList.setSelectedIndex(idx);
						mRemoveButton.setEnabled(true);
	    		}
	    		else 
	    			mRemoveButton.setEnabled(false);

	    		mBuildTermText.setText("");//On Add action, clear the text in the build term field.
	    		// The caret is reset together with the cleared text so that the next term starts
	    		// at position 0.
	    		mInsertPos = 0;
				
			}
		}
		
		/**
		 * @param concatStr
		 * @param model
		 */
		protected void filterUniqueItems(ArrayList<String> concatStr, DefaultListModel model) {
			
			// Empties concatStr when the model already holds an equivalent term, and the caller
			// treats an empty list as a duplicate. concatArr collects the model strings as they
			// are scanned.
			ArrayList<String> concatArr = new ArrayList<String>();
			ArrayList<String> mdlArr = new ArrayList<String>();
			ArrayList<String> srcItems = new ArrayList<String>();
			StringTokenizer part;
			// This splits on "*", "(" and ")" so that A*B(C) and C*A(B) give the same token set.
			// Structure is ignored, and a term counts as a duplicate when it has the same
			// variables.
			if (concatStr.get(0).contains("(") || concatStr.get(0).contains("*")) {
				part = new StringTokenizer(concatStr.get(0), "*()");
				while (part.hasMoreTokens()) {
					srcItems.add(part.nextToken());
				}
			}
			
			int mdlSize = model.getSize();
			for (int i = 0; i < mdlSize; i++) {
				String mdlStr = (String) model.getElementAt(i);
				concatArr.add(mdlStr);
				mdlArr.clear();
				if (mdlStr.contains("(") || mdlStr.contains("*")) {
					// Reads from mModelList's own model rather than the parameter; the caller
					// passes that same model.
					part = new StringTokenizer(mModelList.getModel().getElementAt(i).toString(), "*()");
					while (part.hasMoreTokens()) {
						mdlArr.add(part.nextToken());
					}
				}
				// Both token lists are sorted before comparison. containsAll together with equal
				// size then treats reorderings as equal. Repeated tokens are not counted, so only
				// the set of names matters.
				Collections.sort(srcItems);
				Collections.sort(mdlArr);
				// For example, candidate A*B against model term B(A) gives [A, B] on both sides,
				// of equal size and mutual containment, so the candidate is dropped.
				if (mdlArr.size() > 0 && srcItems.size() > 0 && mdlArr.size() == srcItems.size() && mdlArr.containsAll(srcItems)) {
					// This removes the candidate. Once it is gone, a later match in the loop clears
					// the empty list again, which does nothing.
					concatStr.clear();
				}
				else if (mdlArr.size() == 0 && srcItems.size() == 0) {
					// For a single-variable candidate, srcItems is empty. removeAll drops it if
					// any single-variable term seen so far is equal to it by string. Because
					// concatArr accumulates every earlier model element, the comparison is against
					// all of them.
					concatStr.removeAll(concatArr);
				}
			}
			// Every remaining compound candidate is compared with every compound term in the model.
			for (int j = concatStr.size() - 1; j >= 0; j--) {
				String candidate = concatStr.get(j);
				// Single names were already handled by the first loop.
				if (!candidate.contains("(") && !candidate.contains("*")) {
					continue;
				}
				for (int i = 0; i < mdlSize; i++) {
					String modelTerm = (String) model.getElementAt(i);
					// tokenizeSorted keeps repeated names, so A*B*A, giving [A, A, B], does not
					// equal A*B, giving [A, B], in this comparison.
					if ((modelTerm.contains("(") || modelTerm.contains("*")) && tokenizeSorted(modelTerm).equals(tokenizeSorted(candidate))) {
						concatStr.remove(j);
						break;
					}
				}
			}
		}

		/**
		 * Splits a term's names on "*", "(" and ")" and sorts them, so neither name order nor
		 * nesting affects the equality test.
		 */
		private ArrayList<String> tokenizeSorted(String term) {
			ArrayList<String> names = new ArrayList<String>();
			StringTokenizer st = new StringTokenizer(term, "*()");
			while (st.hasMoreTokens()) {
				names.add(st.nextToken());
			}
			Collections.sort(names);
			return names;
		}

		/**
		 * Marks every slot as unused with -1.
		 */
		private void initializeArray(int[] indices) {
			int size = indices.length;   																							
			 for(int i = 0; i < size; i++) {
				 indices[i] = -1;
			 }
		}
		
	}

	// Revalidates the model terms against the active dataset using the variable ids saved by name;
	// terms with a variable that no longer exists are dropped.
	private void validateSerializableLists() {
		
		// The parent must be a MixedModelMainDlg, as in saveVariables.
		MixedModelMainDlg mainDlg = (MixedModelMainDlg) (this.getParent());
    	DialogDataModel model = mainDlg.getDialogDataModel();
    	
    	HashMap<String, LocallyUniqueId> keysToVarIDs = null; 
    	
    	// The map exists only after continuePressed has saved it. Without it, the list model is
    	// left as it is.
    	keysToVarIDs = (HashMap) model.getSerializableMap("IDS_SOURCE_LIST");
    	
    	if(keysToVarIDs == null)
    		return;
    	
    	Map<LocallyUniqueId, String> idsToNames = new HashMap<LocallyUniqueId, String>();

    	// Saved ids are resolved in the currently active dataset.
    	LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
    	ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(activeDatasetId);
    	
    	int idx;
    	
    	for(Map.Entry<String, LocallyUniqueId> entry : keysToVarIDs.entrySet()) {
    		
    		// Each saved name is mapped through its stable variable id to the current name. A
    		// variable that was renamed keeps its terms under the new name, and a deleted variable
    		// maps to "" so that its terms are invalidated.
    		idx = dataSrc.findVarIndex(entry.getValue());
    		if(idx != -1)
    			idsToNames.put(entry.getValue(), dataSrc.getVariable(idx).getName());
    		else
    			idsToNames.put(entry.getValue(), "");
    		
    	}
    	
    	// One buffer, emptied at the start of each term.
    	StringBuffer mVar = new StringBuffer();
    	ArrayList<String> validVarList = new ArrayList<String>();
    	DefaultListModel dlm = ((DefaultListModel)mModelList.getModel());
    	
    	for(int i = 0; i < dlm.getSize(); i++) {
    		
    		String str = (String) mModelList.getModel().getElementAt(i);
    		mVar.delete(0, mVar.length());
    		
    		// assume that the term can be found valid
    		boolean  isValid = true;
    		StringTokenizer st = new StringTokenizer(str, "*");
    		while(st.hasMoreTokens()) {
    			
    			// A token that was never saved returns null from keysToVarIDs. Looking that null
    			// up in idsToNames also gives null, so the term is dropped. Nested terms are not
    			// split on "(" and ")", so they validate only if the whole token is a saved name.
    			String str2 = idsToNames.get(keysToVarIDs.get(st.nextToken()));
    			
    			if(str2 != null && str2.length() > 0 ) {
    				// A leading "*" is written before every name, and substring(1) strips the
    				// first one. For example, tokens A and B build "*A*B", which becomes "A*B".
    				mVar.append("*").append(str2);
    				continue;
    			}
    			else {
    				// if it is not valid then set the flag to false and come out of the loop
    				isValid = false;
    				break;
    			}    			
    		}
    		
    		// For example, take a saved term A*B where A has been renamed X and B still exists: it
    		// is rebuilt as X*B. Had B been deleted, its name would map to "" and the whole term
    		// would be dropped.
    		if(isValid == true)
    			validVarList.add(mVar.substring(1));
    	}
    	
    	// The list model is rebuilt, but mModelVariables is not changed here. loadState reassigns
    	// it from the stored state afterwards.
    	dlm.removeAllElements();

    	// add only valid fixed terms to fixed term list.
    	Iterator<String> it = validVarList.iterator();
    	// Valid terms go back in their original order.
    	while(it.hasNext()) {
    		dlm.addElement(it.next());
    	}
    	
	}

}
