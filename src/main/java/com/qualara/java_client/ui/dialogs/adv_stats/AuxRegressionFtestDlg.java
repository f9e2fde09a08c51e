/*
 * Sub-dialog of a procedure dialog that lets the user choose among predicted values, the
 * univariate model or a custom model, and, for a custom model, assemble a list of model terms from
 * the parent's factor and covariate variables. loadState copies those variables into the source
 * list, refills the model list from stored terms and rewrites them against the active dataset;
 * saveState writes the terms and the combo-box choice back. Terms enter the model list either
 * through AddAction, which expands the selected variables by the combo-box preset, or by composing
 * one term with the arrow, By and Within buttons in a read-only text area and then pressing Add.
 * The model list model and the mModelVariables set are updated together for duplicate checks, and
 * the listener methods recompute which buttons are enabled after each change.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * AuxRegressionF test dialog
 */
public class AuxRegressionFtestDlg extends BaseSubDialog implements ActionListener, ItemListener, ListSelectionListener {
	
	// store in the storage
	static final String MODEL_LIST_KEY = "IDS_AUX_MODEL_LIST_F_KEY";
	/**
	 * Key of the predicted-values radio; initVars hands each radio key to a ToggleButtonAction on
	 * the parent dialog.
	 */
	static final String USE_PREDICTED_VALUES_KEY = "IDS_AUX_USE_PREDICTED_VALUES";
	static String USE_UNIVARIATE_MODEL_KEY = "IDS_AUX_USE_UNIVARIATE_MODEL_F";
	/**
	 * Key of the custom-model radio; loadState also reads it back as a Boolean and, when it is
	 * false, empties the term list.
	 */
	static final String USE_CUSTOM_MODEL_KEY = "IDS_AUX_CUSTOM_MODEL_F";
	static final String MODEL_LIST_ITEMS_KEY = "FIXED_MODEL_LIST_ITEMS_KEY_";
	/**
	 * Key of the radio that makes Add expand the selected variables by the combo-box preset; its
	 * partner key below selects typing a single term.
	 */
	static final String BUILD_TERMS_RADIO_KEY = "IDS_AUX_BUILD_TERMS";
	static final String BUILD_CUSTOM_TERMS_RADIO_KEY = "IDS_AUX_BUILD_CUSTOM_TERMS";
	
	// keys for the term building buttons and the combo box state
	private static final String BY_BUTTON_KEY = "IDS_BY_BUTTON";
	private static final String WITH_IN_BUTTON_KEY = "IDS_WITH_IN_BUTTON";
	private static final String CLEAR_TERM_BUTTON_KEY = "IDS_CLEAR_TERM_BUTTON";
	private static final String ADD_BUTTON_KEY = "IDS_ADD_BUTTON";
	private static final String REMOVE_BUTTON_KEY = "IDS_REMOVE_BUTTON";
	/**
	 * Key under which saveState stores the combo-box index and loadState restores it.
	 */
	private static final String COMBO_BOX_KEY = "FIXED_COMBO_BOX_KEY";
	
    // main variable list
    private TargetVariableList mSrcVarList;
  
    // labels
    JLabel mfactCovarListLabel;
    /**
     * Label for the model term list; it is set as that list's labelFor and is enabled together
     * with the custom radio.
     */
    JLabel mtargetLabel;

    
    // Model List Box
	private ModelTermsList mModelList;
	
	// Build term types combo box (factorial, main effects, interactions,...)
	private JComboBox mBuildTermCombo;

	// Radio Buttons
	private JRadioButton mBuildCustomRadio;
	/**
	 * When selected, Add expands the chosen variables by the combo-box preset; otherwise Add takes
	 * the term composed in mBuildTermText.
	 */
	private JRadioButton mBuildTermRadio;

	// The Arrow Button
	private ArrowButton mArrowButton;

	// Optional Buttons
	private JButton mByButton;
	private JButton mWithInButton;
	private JButton mClearTermButton;
	private JButton mAddButton;
	private JButton mRemoveButton;

	// Build Terms Label and TextArea
	private JLabel mBuildTermLabel;

	/**
	 * Term under construction. The user cannot type in it; it changes only through the arrow, By,
	 * Within and Clear actions, each of which works at mInsertPos.
	 */
	private JTextArea mBuildTermText;

	// Tab ordering
	private Vector<Object> mTabOrder;

	/**
	 * Working set of model terms in insertion order. It mirrors the model list model so that
	 * duplicate checks can use a set lookup; Add and Remove update both together.
	 */
	private LinkedHashSet<String> mModelVariables;

	/**
	 * Makes the preset radio and the single-term radio exclusive.
	 */
	private SpssButtonGroup mButtonGroup;
	
	// radio buttons
   private JRadioButton mPredictedRadio;
   private JRadioButton mUnivariateRadio;
   /**
    * The custom panel's controls are enabled only while this radio is selected, and enableContinue
    * then requires a non-empty term list.
    */
   private JRadioButton mCustomRadio;
   
   /**
    * Makes the three model-choice radios exclusive; it is also placed first in the tab order as
    * one unit.
    */
   private SpssButtonGroup mModelButtonGroup;
    
    /**
     * Resource key for the titled border of the custom model panel.
     */
    private static String mBorderTitle = "IDS_AUX_CUSTOM_MODEL_TITLE_FTEST";

	// The insert position for the Build Text area
	private int mInsertPos;
    
	/**
	 * Constructor
	 * 
	 * @param parent Owner of dialog.
	 */
	public AuxRegressionFtestDlg(BaseProcedureDialog parent) {
		// Modal sub-dialog titled from the parent's resource strings; the components are created
		// later, in init.
		super(parent, parent.getResString("IDS_UNIVARIATE_AUXILIARY_TITLE"), true);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		// Help topic id reported to the base class.
		return "idh_glmu_auxmod";
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
	 */
	public boolean continuePressed() {
		
		// make sure all the input values are there
		saveVariables();
		
		// store the state and close the subdialog
		boolean apply = super.continuePressed();
		
		// The term text is checked only when the base class accepted Continue. Leftover text means
		// a term was started but not added, so the user is asked before the dialog closes.
		if(apply){
			String modelStr = mBuildTermText.getText();
			modelStr = modelStr.trim();
			int modelStrLen = modelStr.length();
			if (modelStrLen > 0) {
				char lastModCharacter = modelStr.charAt(modelStrLen - 1);
				// A trailing '*' or an empty '()' marks a term still waiting for a variable, e.g.
				// 'a*' or 'a()'. Any other leftover, such as 'a*b', is a finished term that was
				// never added, and gets the second message.
				if (lastModCharacter == '*' || modelStr.contains("()") ) {
					int oResult = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_INCOMPLETE_EFFECT_MSG"),
							VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
					// Answering YES returns false, so the dialog stays open and focus goes to the
					// source list to continue the term; any other answer lets Continue proceed.
					apply = (oResult != SpssAlertOptionPane.YES_OPTION);
					if(!apply) mSrcVarList.requestFocus();
				} else {
					int oResult = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_EFFECT_NOT_ADDED_MSG"),
							VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
					apply = (oResult != SpssAlertOptionPane.YES_OPTION);
					if(!apply) mSrcVarList.requestFocus();
				}
			}
		}
		return apply;
	}

	/**
	 * Build a name to id map of the source variables
	 */
	private void saveVariables() {
		 // Maps each source variable's name to its id, casting every list item to ISpssVariable;
		 // if a name repeats, the later id wins.
		 HashMap varNameIdMap = new HashMap();
	        ListModel varListModel = mSrcVarList.getModel();
	        
	        // create a var name to id map
	        for (int idx = 0; idx < varListModel.getSize(); idx++) {
	            ISpssVariable var = (ISpssVariable)varListModel.getElementAt(idx);
	            varNameIdMap.put(var.getName(), var.getId());
	        }
	        
	        ((UnivariateDlg)getParent()).getDialogDataModel();
	}
	

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae) {
		// Arrow-button handler that moves the single selected source variable into the term text.
		// Only factor variables set this flag; a covariate, or no selection at all, leaves it
		// false.
		boolean selectedVarOption = false;
        SpssVariable ddmVar = (SpssVariable)mSrcVarList.getSelectedValue();

        if(ddmVar instanceof SpssFactorVariable){
			selectedVarOption = true;
		}else if(ddmVar instanceof SpssCovariateVariable){
			selectedVarOption = false;
		}
        // Only one variable can fill a term position, so a multiple selection is rejected with a
        // message and nothing is inserted.
        if(mSrcVarList.getSelectedIndices().length > 1){
    		SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_SINGLE_VAR_MSG"), VersionInfo.getAppVersionString());
    	}else if(mBuildTermText.getText().endsWith(")") && !selectedVarOption){
    		// Text ending in ')' means the insert position sits inside a Within nesting, and only
    		// factors are allowed there.
    		SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_COVARIATE_EFFECT_NOT_NESTED_MSG"), VersionInfo.getAppVersionString());
    	}else if(!selectedVarOption || !Collections.list(new StringTokenizer(mBuildTermText.getText(), "*()")).contains(((ISpssVariable)mSrcVarList.getSelectedValue()).getName())){
    		// If terms were selected, clearing the model list selection fires valueChanged, which
    		// turns Remove off while a term is being composed.
    		mModelList.clearSelection(); 
    		mBuildTermText.insert(((ISpssVariable)mSrcVarList.getSelectedValue()).getName(), mInsertPos);
            mInsertPos += ((ISpssVariable)mSrcVarList.getSelectedValue()).getName().length();
            // enableLowerComponents turns on By, Within and Clear for the now complete operand.
            // The arrow is then forced off until By or Within asks for another operand, and Add is
            // offered for the finished term.
            enableLowerComponents();
            mArrowButton.setEnabled(false);
            mAddButton.setEnabled(true);
    	}else if(selectedVarOption && Collections.list(new StringTokenizer(mBuildTermText.getText(), "*()")).contains(((ISpssVariable)mSrcVarList.getSelectedValue()).getName())){
    		// A factor already present in the term is refused, so each factor appears at most once
    		// per term; covariates are not checked and may repeat.
    		SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_UNIQUE_FACTORS_MSG"), VersionInfo.getAppVersionString());
    	} 
    }

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent event) {
		// Any radio change first resets the custom panel from the custom radio, which disables
		// every term-building button, and then re-enables only what the current state allows.
		enableCustomPanelComponents();
		enableContinue();
		if (mCustomRadio.isSelected()) {
			boolean termsEnabled = mBuildTermRadio.isSelected();
			boolean optionalEnabled;

			// Recomputes the arrow, By, Within and Clear from the term text and the source
			// selection.
			enableLowerComponents();

			// By and Within both enabled means the term text ends with a complete operand; the
			// arrow and Add states set by the earlier calls are then kept.
			optionalEnabled = mWithInButton.isEnabled() && mByButton.isEnabled();
			if (mSrcVarList.getSelectedIndices().length >= 1) {
				if (!optionalEnabled) {
					// In preset mode the selection goes straight in through Add; in single-term
					// mode it goes through the arrow.
					mArrowButton.setEnabled(!termsEnabled);
					mAddButton.setEnabled(termsEnabled);
				}
			} else {
				mAddButton.setEnabled(false);
			}

			// Remove follows the model list selection.
			if (mModelList.getSelectedIndices().length >= 1) {
				mRemoveButton.setEnabled(true);
			} else {
				mRemoveButton.setEnabled(false);				
			}
			
			// The combo box serves only preset mode, while the term label and text serve only
			// single-term mode.
			mBuildTermCombo.setEnabled(termsEnabled);
			mBuildTermText.setEnabled(!termsEnabled);
			mBuildTermLabel.setEnabled(!termsEnabled);
		}
	}
	
	/**
	 * Enable or disable the Continue button
	 */
	private void enableContinue() {
		// The predicted and univariate choices can always continue; the custom choice needs at
		// least one term in the model list.
		boolean enabled = true;
		if (this.mCustomRadio.isSelected()) {
			enabled = false;
			if (mModelList.getModel().getSize() > 0 && mModelList.getModel().getSize() != 0) {
				enabled = true;
			}
		}
		enableContinue(enabled);
	}
	
	/**
	 * Enable / disable custom model panel components
	 */
	private void enableCustomPanelComponents() {			
		// Every term-building button and the term text are switched off here whatever the radio
		// state; itemStateChanged, the only caller, turns the appropriate ones back on afterwards.
		boolean selected = mCustomRadio.isSelected();
		
		// panel components
		mBuildTermRadio.setEnabled(selected);
		mBuildCustomRadio.setEnabled(selected);
		mfactCovarListLabel.setEnabled(selected);
	    mSrcVarList.setEnabled(selected);
	    mtargetLabel.setEnabled(selected);
	    mModelList.setEnabled(selected);
	    // The combo box is enabled with the custom radio here, and itemStateChanged then narrows
	    // it to preset mode.
	    mBuildTermCombo.setEnabled(selected);
	    mArrowButton.setEnabled(false);
	    mByButton.setEnabled(false);
	    mWithInButton.setEnabled(false);
	    mClearTermButton.setEnabled(false);
	    mAddButton.setEnabled(false);
	    mRemoveButton.setEnabled(false);
	    mBuildTermLabel.setEnabled(false);
	    mBuildTermText.setEnabled(false);	
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent event) {
		// Both the source list and the model list send their selection events here; Continue is
		// re-evaluated first for either one.
		enableContinue();
		
		if (event.getSource() == mSrcVarList) {
			boolean canOther = mBuildTermRadio.isSelected();
			// Same test as in itemStateChanged: By and Within both on means a finished operand is
			// waiting for an operator, so the arrow and Add are left alone.
			boolean canCustom = mWithInButton.isEnabled() && mByButton.isEnabled();
			if (mSrcVarList.getSelectedIndices().length >= 1) {
				if (!canCustom) {
					// Preset mode offers Add, and single-term mode offers the arrow.
					mAddButton.setEnabled(canOther);
					mArrowButton.setEnabled(!canOther);		
				}
			} else {
				// With nothing selected, Add is off; after enableLowerComponents, By and Within
				// are forced off as well, even when the term text would allow them.
				mAddButton.setEnabled(false);			
				enableLowerComponents();
				mWithInButton.setEnabled(false);
				mByButton.setEnabled(false);
			}
		}
		
		// A model list selection enables Remove, and an empty one disables it.
		if (event.getSource() == mModelList) {
			boolean bSelEnabled = ( mModelList.getSelectedIndices().length >= 1 );
			mRemoveButton.setEnabled(bSelEnabled);
		}
		
		// in the build terms mode the Remove button follows the model list selection
		if (mBuildTermRadio.isSelected()) {
			boolean bSelEnabled = ( mModelList.getSelectedIndices().length >= 1 );
			mRemoveButton.setEnabled(bSelEnabled);
			
		}
		
	}
	
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init() {
		// The steps run in a fixed order. Components are created before the layout places them,
		// and defaults are applied once the radios carry their listeners. The tab order is built
		// last so that it can include the components present in mCmdButtonPanel.
		super.init();
		initVars();
		
		setupViewPanel(getViewPanel());
		setDefaults();
		enableLowerComponents();
		pack();
		setTabPolicy();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#saveState(com.qualara.java_client.ui.dialogs.common.DialogDataModel)
	 */
	protected boolean saveState(DialogDataModel ddm) {
		// The base state is saved first. The terms are then written as a LinkedHashSet built fresh
		// from the model list, followed by the combo-box index.
		boolean stateSaved = super.saveState(ddm);

		ddm.putObject(MODEL_LIST_KEY, getModelVariables());
		ddm.putInteger(COMBO_BOX_KEY, mBuildTermCombo.getSelectedIndex());
				
		return stateSaved;
	}

	/*
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#loadState(com.qualara.java_client.ui.dialogs.common.DialogDataModel)
	 */
	protected void loadState(DialogDataModel ddm) {
		
		// The base state is loaded first. The source list is then rebuilt from the parent dialog,
		// which must be a UnivariateDlg for the casts to hold.
		super.loadState(ddm);
		

		// Random factors come first, then fixed factors, then covariates. Each is wrapped as a
		// factor or a covariate variable so that the arrow and Add handlers can tell them apart
		// with instanceof.
		VarListModel rfactorVLModel = ((UnivariateDlg)mParentDlg).getRandFactorListModel();
		VarListModel ffactorVLModel = ((UnivariateDlg)mParentDlg).getFixFactorListModel();

        VarListModel tVlModel = mSrcVarList.getModel();
        // Emptying the list first keeps repeated openings from piling up duplicate variables.
        tVlModel.removeAll();

        int size = rfactorVLModel.getSize();
        for(int i=0;i<size;++i){
			tVlModel.addElement(new SpssFactorVariable((SpssVariable)rfactorVLModel.getElementAt(i)));
		}
        
		size = ffactorVLModel.getSize();
		for(int i=0;i<size;++i){
			tVlModel.addElement(new SpssFactorVariable((SpssVariable)ffactorVLModel.getElementAt(i)));
		}

		VarListModel covar = ((UnivariateDlg)mParentDlg).getCovarListModel();
		
		size = covar.getSize();
		for(int i=0;i<size;++i){
			tVlModel.addElement(new SpssCovariateVariable((SpssVariable)covar.getElementAt(i)));
		}
		
		// A stored term set replaces the working set; without one, the previous working set is
		// kept.
		if (ddm.getObject(MODEL_LIST_KEY) != null) {
			mModelVariables = (LinkedHashSet<String>) ddm.getObject(MODEL_LIST_KEY);
			
		}
		enableContinue();
		// The model list is refilled from the working set in its insertion order, before the terms
		// are validated below.
		DefaultListModel modelListModel = (DefaultListModel)mModelList.getModel();
		modelListModel.clear();
		
		if (mModelVariables != null) { 
			for (String term : mModelVariables) {
				modelListModel.addElement(term);
			}			
		}
		
		// Rewrites the loaded terms in the model list against the active dataset, then keeps the
		// working set in step with the surviving terms.
		validateSerializableLists();
		mModelVariables = getModelVariables();
		
		// Restore Combo Box selection
		Integer itemIndex = ddm.getInteger(COMBO_BOX_KEY);
		// Null means no combo index was ever saved, so the current selection stays.
		if (itemIndex != null) {
			mBuildTermCombo.setSelectedIndex(itemIndex.intValue());			
		}
		
		// When a non-custom model choice was saved, the custom term list is emptied,
		// and so is mModelVariables.
		if(ddm.getBoolean(USE_CUSTOM_MODEL_KEY) != null && !ddm.getBoolean(USE_CUSTOM_MODEL_KEY)){
			mModelVariables = new LinkedHashSet<String>();
			mModelList.removeAll();
			((DefaultListModel)mModelList.getModel()).removeAllElements();
		}
	}
	
	/**
	 * Initialize the internal variables
	 */
	private void initVars() {
		
		// Each model-choice radio is built from a ToggleButtonAction on the parent dialog together
		// with its key.
		mPredictedRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, USE_PREDICTED_VALUES_KEY));
        mUnivariateRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, USE_UNIVARIATE_MODEL_KEY));
        mCustomRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, USE_CUSTOM_MODEL_KEY));
    	
		// Radio Buttons
    	mBuildTermRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, BUILD_TERMS_RADIO_KEY));
    	mBuildCustomRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, BUILD_CUSTOM_TERMS_RADIO_KEY));

        // Source list  
        mSrcVarList = new TargetVariableList();
        // The list content is supplied by loadState from the parent dialog's factor and covariate
        // lists.
        mSrcVarList.setLoadFromPersistent(false);
        mSrcVarList.setShowVarLabels(false, false);

        // Standard variable-list size; the model list below is made twice as wide.
        Dimension varListSize = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight());
        mSrcVarList.setMinimumSize(varListSize);
        
       mfactCovarListLabel = DialogUtil.createLabel(this, "IDS_AUX_FACT_AND_COVAR");
       
       //Model list
       mModelList = new ModelTermsList(MODEL_LIST_KEY);
       // setupcustomModlePanel later replaces this minimum with a height of ten rows.
       mModelList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth()*2, DialogUtil.getVarListHeight()));
       	
       // Labels
      mtargetLabel = DialogUtil.createLabel(this, "IDS_AUX_MODEL");
       

       // The item order is the switch index in AddAction: 0 factorial, 1 main effects, 2
       // interaction, 3 to 6 the 2-way to 5-way interactions, 7 squares of covariates. Reordering
       // this array changes which expansion each entry runs, and it also changes what a saved
       // COMBO_BOX_KEY index selects.
       String[] typeList = { getResString("IDS_MIXED_MODEL_FACTORIAL"),
       		                  getResString("IDS_MIXED_MODEL_MAIN_EFFECTS"),
       		                  getResString("IDS_MIXED_MODEL_INTERACTION"),
       		                  getResString("IDS_MIXED_MODEL_2_WAY"),
       		                  getResString("IDS_MIXED_MODEL_3_WAY"),
       		                  getResString("IDS_MIXED_MODEL_4_WAY"),
       		                  getResString("IDS_MIXED_MODEL_5_WAY"),
       		                  getResString("IDS_AUX_ALL_SQUARES") };
       
       	mBuildTermCombo = new JComboBox(typeList);

    	// The arrow button moves the selected variable into the term text through actionPerformed.
    	mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.down);
    	

    	// Buttons
    	mByButton = new JButton(new ByAction(this, BY_BUTTON_KEY));
    	mWithInButton = new JButton(new WithInAction(this, WITH_IN_BUTTON_KEY));
    	mClearTermButton = new JButton(new ClearAction(this, CLEAR_TERM_BUTTON_KEY));
    	mAddButton = new JButton(new AddAction(this, ADD_BUTTON_KEY));
    	mRemoveButton = new JButton(new RemoveAction(this, REMOVE_BUTTON_KEY));
    	mBuildTermLabel = new JLabel(getResString("IDS_BUILD_TERMS_LABEL"));

    	mBuildTermText = new JTextArea();
    	// Insertion starts at the beginning of the empty term text.
    	mInsertPos = 0;

    	String[] modelList = { getResString("IDS_MIXED_MODEL_TYPE_1"),
    						   getResString("IDS_MIXED_MODEL_TYPE_3") };

        // Fix the sizes
    	Dimension andBtnSize = mWithInButton.getMinimumSize();
    	Dimension orBtnSize = mByButton.getMinimumSize();
    	// Both buttons get the minimum size of whichever has the larger minimum width, so the pair
    	// is drawn at one size. Example: minimum widths 60 and 72 give both buttons 72, with the
    	// height of that same button.
    	Dimension maxBtnHeight = (andBtnSize.width > orBtnSize.width ? andBtnSize : orBtnSize);
    	
    	mWithInButton.setPreferredSize(maxBtnHeight);
    	mWithInButton.setMinimumSize(maxBtnHeight);
        
    	mByButton.setPreferredSize(maxBtnHeight);
    	mByButton.setMinimumSize(maxBtnHeight);
       
    	// The same sizing is applied to Add and Remove.
    	andBtnSize = mAddButton.getMinimumSize();
    	orBtnSize = mRemoveButton.getMinimumSize();
    	maxBtnHeight = (andBtnSize.width > orBtnSize.width ? andBtnSize : orBtnSize);
    	
    	mAddButton.setPreferredSize(maxBtnHeight);
    	mAddButton.setMinimumSize(maxBtnHeight);
       	
    	mRemoveButton.setPreferredSize(maxBtnHeight);
    	mRemoveButton.setMinimumSize(maxBtnHeight);
       	
    	// Filled by setTabPolicy once the layout exists.
    	mTabOrder = new Vector<Object>();
    	mModelVariables =  new LinkedHashSet<String>();
	}
	
	/**
	 * Get a list of variables for the whole model
	 * @return the terms currently in the model list
	 */
	private LinkedHashSet<String> getModelVariables() {
		
		// Now Store model list
		LinkedHashSet<String> models =  new LinkedHashSet<String>();
		
	    // Copies the model list strings in list order into a new set; a string listed twice
	    // appears once.
	    ListModel moList = mModelList.getModel();
	    for (int index = 0; index < moList.getSize(); index++) {
	    	models.add((String)moList.getElementAt(index));
	    }
	    
		return models;
	}

	/**
	 * Set dialog defaults
	 */
	private void setDefaults() {
        // setupViewPanel has already attached the radio listeners, so these selections fire
        // itemStateChanged. The explicit calls below then leave the custom panel disabled for the
        // predicted choice.
        mPredictedRadio.setSelected(true);
		mBuildTermRadio.setSelected(true);
		mBuildTermRadio.setEnabled(false);
		mBuildTermCombo.setEnabled(false);
		mBuildCustomRadio.setEnabled(false);
		mAddButton.setEnabled(false);
		mRemoveButton.setEnabled(false);
		mfactCovarListLabel.setEnabled(false);
		mSrcVarList.setEnabled(false);
		mtargetLabel.setEnabled(false);
		mModelList.setEnabled(false);
		mBuildTermCombo.setEnabled(false);
	}
	
	/**
	 * Sets up the main pane
	 * @param p The main pane
	 */
	private void setupViewPanel(JPanel p) {

		// The main pane stacks the model-choice row above the custom model panel, each spanning
		// three columns.
		GridBagConstraints c = new GridBagConstraints();
        int alignment = GridBagConstraints.FIRST_LINE_START; 

		Insets ins = DialogUtil.getStandardControlInsets();

        c.weightx = 1.0;
        c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(p, setupChooseModelPanel(), c, 0, 0, 3, 1, alignment, ins);
        DialogUtil.addUsingGBL(p, setupcustomModlePanel(), c, 0, 1, 3, 1, alignment, ins);
        
		c.weightx = 0.0;
        c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
        alignment = GridBagConstraints.LINE_START; 


    }
	
	/**
	 * Creates choose model panel
	 * @return panel with the model choice radio buttons
	 */
	private JPanel setupChooseModelPanel(){
        // Builds the row of three exclusive model-choice radios, each reporting to
        // itemStateChanged.
        JPanel sPanel = new JPanel(new GridBagLayout());
        mModelButtonGroup = new SpssButtonGroup();

		mModelButtonGroup.add(mPredictedRadio);
		mModelButtonGroup.add(mUnivariateRadio);
		mModelButtonGroup.add(mCustomRadio);
			
		mPredictedRadio.addItemListener(this);
		mUnivariateRadio.addItemListener(this);
		mCustomRadio.addItemListener(this);

		GridBagConstraints c = new GridBagConstraints();
        int alignment = GridBagConstraints.FIRST_LINE_START; 

		Insets ins = DialogUtil.getStandardButtonInsets();
		c.weightx = 0.0;
        c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;

        // The three radios sit side by side in row 0, at columns 0, 3 and 6.
        DialogUtil.addUsingGBL(sPanel, mPredictedRadio, c, 0, 0, 3, 1, alignment, ins );
        DialogUtil.addUsingGBL(sPanel, mUnivariateRadio, c, 3, 0, 2, 1, alignment, ins );
        DialogUtil.addUsingGBL(sPanel, mCustomRadio, c, 6, 0, 0, 1, alignment, ins );

        return sPanel;	
	}
	
	/**
	 * Custom model build panel
	 * @return panel of components
	 */
	private JPanel setupcustomModlePanel() {
    	// Lays out the custom panel: row 0 holds the build-mode radios, row 1 a blank spacer, row
    	// 2 the list labels, row 3 the source list, combo box and model list, row 4 the term
    	// buttons, and rows 5 and 6 the term label and text. Both lists and the arrow button
    	// report to this dialog's listener methods.
    	JPanel optPanel = new JPanel(new GridBagLayout());

    	// Add border to Model List panel
        optPanel.setBorder(BorderFactory.createTitledBorder(getResString(mBorderTitle)));
		
		mButtonGroup = new SpssButtonGroup();

		mButtonGroup.add(mBuildTermRadio);
		mButtonGroup.add(mBuildCustomRadio);

		mBuildTermRadio.addItemListener(this);
		mBuildCustomRadio.addItemListener(this);
		
        // Source List Box
		mSrcVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		
		// Source selection drives whether the arrow and Add are enabled, through valueChanged.
		mSrcVarList.addListSelectionListener(this);
		JScrollPane sScrollPane = new JScrollPane(mSrcVarList);
		sScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		sScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		mfactCovarListLabel.setLabelFor(mSrcVarList);

        // Model List Box

		mModelList.addListSelectionListener(this);
		JScrollPane tScrollPane = new JScrollPane(mModelList);
		// Ten rows of the fixed cell height plus two pixels; with a 16-pixel cell the minimum
		// height is 162.
		mModelList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth()*2, mModelList.getFixedCellHeight()*10 + 2));

		tScrollPane.setMinimumSize(mModelList.getMinimumSize());
		tScrollPane.setPreferredSize(mModelList.getMinimumSize());
		mtargetLabel.setLabelFor(mModelList);

		// Arrow Button

		mArrowButton.addActionListener(this);
		
		GridBagConstraints c = new GridBagConstraints();
        int alignment = GridBagConstraints.FIRST_LINE_START; 

		Insets ins = DialogUtil.getStandardButtonInsets();
		c.weightx = 0.0;
        c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(optPanel, mBuildTermRadio, c, 0, 0, 3, 1, alignment, ins );
        DialogUtil.addUsingGBL(optPanel, mBuildCustomRadio, c, 3, 0, 2, 1, alignment, ins );
		
        // A blank label fills row 1 as vertical space between the radios and the lists.
        DialogUtil.addUsingGBL(optPanel, new JLabel(" "), c, 0, 1, 3, 1, alignment, ins );
		
        DialogUtil.addUsingGBL(optPanel, mfactCovarListLabel, c, 0, 2, 3, 1, alignment, ins );
		
		c.weightx = 1.0;
        c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		// Same sides as the standard insets, but with a bottom gap three times the top; a top of 4
		// gives a bottom of 12.
		Insets spacer = new Insets(ins.top, ins.left, ins.top * 3, ins.right);
        DialogUtil.addUsingGBL(optPanel, sScrollPane, c, 0, 3, 3, 1, alignment, spacer );

		c.weightx = 1.0;
        c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;

        // The combo box sits between the two lists at column 3 and is centred in its cell.
        DialogUtil.addUsingGBL(optPanel, mBuildTermCombo, c, 3, 3, 1, 1, GridBagConstraints.CENTER, ins );
		
		c.weightx = 0.0;
        c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(optPanel, mtargetLabel, c, 4, 2, 2, 1, alignment, ins );
		
		c.weightx = 1.0;
        c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

        // The model list starts at column 4 and spans six columns.
        DialogUtil.addUsingGBL(optPanel, tScrollPane, c, 4, 3, 6, 1, alignment, spacer );

		// The arrow takes the By button's height so that the row of term buttons lines up.
		Dimension arrowBtnSize = mArrowButton.getPreferredSize();
		Dimension commandBtnSize = mByButton.getPreferredSize();
		arrowBtnSize.height = commandBtnSize.height;
		mArrowButton.setPreferredSize(arrowBtnSize);		
		
		c.weightx = 0.0;
        c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(optPanel, mArrowButton, c, 0, 4, 1, 1, alignment, spacer );

        DialogUtil.addUsingGBL(optPanel, mByButton, c, 1, 4, 1, 1, alignment, spacer );

        DialogUtil.addUsingGBL(optPanel, mWithInButton, c, 2, 4, 1, 1, alignment, spacer );

        // Clear gets left and right gaps eight times the standard left inset, which sets it apart
        // from its neighbours.
        Insets spacB = new Insets(spacer.top, spacer.left*8, spacer.top*3, spacer.left*8);
        
        DialogUtil.addUsingGBL(optPanel, mClearTermButton, c, 3, 4, 1, 1, GridBagConstraints.PAGE_START, spacB);

        DialogUtil.addUsingGBL(optPanel, mAddButton, c, 4, 4, 1, 1, alignment, spacer );

        DialogUtil.addUsingGBL(optPanel, mRemoveButton, c, 5, 4, 1, 1, alignment, spacer );

        DialogUtil.addUsingGBL(optPanel, mBuildTermLabel, c, 0, 5, 2, 1, alignment, ins );
		
		c.weightx = 1.0;
        c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;

		// The term text is read-only and never scrolls; only the term buttons change it, and its
		// background matches the button background.
		JScrollPane monScrollPane = new JScrollPane(mBuildTermText);
		monScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		monScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mBuildTermText.setEditable(false);
		mBuildTermText.setBackground(mByButton.getBackground());
		monScrollPane.setEnabled(false);

        DialogUtil.addUsingGBL(optPanel, monScrollPane, c, 0, 6, 10, 1, alignment, spacer );
    	
        return optPanel;
	}
	

	/**
	 * Enable / disable the lower components of the dialog
	 */
	private void enableLowerComponents() {
		// In single-term mode the arrow, By, Within and Clear are derived from the term text; in
		// preset mode all four are off. The arrow needs a selected variable and a text that waits
		// for an operand: empty, ending in '*', or containing '()'. By and Within need non-empty
		// text with no pending operand. Examples: '' or 'a*' enable the arrow, 'a' or 'a(b)'
		// enable By and Within, and any text enables Clear.
		boolean enable = mBuildCustomRadio.isSelected();
		String modelStr = mBuildTermText.getText();
		boolean isVariableSelected = mSrcVarList.getSelectedIndex() != -1 ? true : false;
		
		if (enable && isVariableSelected && (modelStr.length() == 0 || modelStr.endsWith("*") || modelStr.contains("()")  )) {
			mArrowButton.setEnabled(true);
		} else {
			mArrowButton.setEnabled(false);
		}
		
		if (enable && (modelStr.length() > 0) && !modelStr.endsWith("*") && !modelStr.contains("()") ) {
			mByButton.setEnabled(true);
			mWithInButton.setEnabled(true);
		} else {
			mByButton.setEnabled(false);
			mWithInButton.setEnabled(false);
		}
		
		if (enable && (modelStr.length() > 0)) {
			mClearTermButton.setEnabled(true);
		} else {
			mClearTermButton.setEnabled(false);
		}
	}

	/**
	 * The radio groups come first as whole units, then the controls in visual order, then every
	 * component of the command button panel in its own order.
	 */
	private void setTabPolicy() {
		mTabOrder.add(mModelButtonGroup);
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
		
		final int NUM_CMD_BTNS = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < NUM_CMD_BTNS; i++) {
			mTabOrder.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder,false));
	}

	/* check whether the model already holds the term with its variables in any order;
	 *  returns true if found
	 */
	private boolean checkVarInModelIgnoringOrder(String fieldTerm) {

        // no "*" , hence rest of the terms does not matter
        if(!fieldTerm.contains("*")){
            // A term without '*' holds a single name, and callers already test exact membership,
            // so the order-free comparison is skipped.
            return false;
        }
        else{
    		// Compares against every stored term; the first reordered match ends the scan.
    		for (String rightItem : mModelVariables) {
    			if(isEqualIgnoringOrder(fieldTerm, rightItem)){ 
    				return true;
    			}
    		}
            
        }
		return false;
	}

	
	/** check the argument strings
	 * (one can be formed by reordering the variables of the other )
	 */	
	private boolean isEqualIgnoringOrder(String fieldTerm, String rightItem){

		ArrayList<String> leftSideItems = new ArrayList<String>();
		ArrayList<String> rightSideItems = new ArrayList<String>();
		
		// if only one variable
		StringTokenizer st = new StringTokenizer(fieldTerm, "*");
		// The token count of the new term is also the number of matches needed further down.
		int leftTokenCount = st.countTokens();
		if (leftTokenCount == 1){
			
			// Single-name terms match only exactly.
			return fieldTerm.equals(rightItem);
		}
		
		// Occurrence counts per name tell 'a*a*b' and 'a*b*b' apart even though they hold the same
		// names.
		Map<String, Integer> fieldMap = new HashMap<String, Integer>(); 
		Map<String, Integer> rightMap = new HashMap<String, Integer>();
		String nextToken;

		// tokenize and add to array and map
		while ( st.hasMoreTokens() ) {
			nextToken = st.nextToken();
			leftSideItems.add(nextToken);
			
			if(fieldMap.containsKey(nextToken)){
				int oldValue = fieldMap.get(nextToken).intValue();
				fieldMap.put(nextToken, oldValue + 1);
			}
			else{
				fieldMap.put(nextToken, 1);
			}
		}

		// A stored term without '*' cannot be a reordering of a term that has one.
		if(!rightItem.contains("*")){
			return false;
		}
		
		StringTokenizer st2 = new StringTokenizer(rightItem, "*");

		// Terms with different numbers of names cannot match.
		if(leftTokenCount != st2.countTokens()){
			return false;
		}
		rightSideItems.clear();
		rightMap.clear();
		
		// tokenize and add to array and map
		while ( st2.hasMoreTokens() ) {
			nextToken = st2.nextToken();
			rightSideItems.add(nextToken);
			
			if(rightMap.containsKey(nextToken)){
				int oldValue = rightMap.get(nextToken);
				rightMap.put(nextToken, oldValue + 1);
			}
			else{
				rightMap.put(nextToken, 1);
			}
		}
		
		// compare maps first
		boolean equal = compareMap(fieldMap, rightMap);
		if(!equal) return false;

		// Confirms each left name against the right list. On the last match the stored term is
		// selected in the model list as a side effect. Example: 'a*b' against 'b*a' matches a,
		// then b, which reaches 2 and selects 'b*a'.
		int matchCount = 0;		
		for(String sString : leftSideItems){
			boolean found = false;
		    for(String fItem : rightSideItems){
		    	if(sString.equals(fItem)){
		    		found = true;
					if (++matchCount == leftTokenCount){
						int itemIndex = ((DefaultListModel)mModelList.getModel()).indexOf(rightItem);	// get the index
					    mModelList.setSelectedIndex(itemIndex);// select it
					    return true;
					}
		    		break;
		    	}
		    }
		    if(!found){
		    	return false;
		    }
		    
		}
		return false;
	}

	/**
	 * Returns true when each name in the left map appears in the right map with the same count.
	 * Names found only in the right map are not checked, so an empty left map gives true.
	 */
	boolean compareMap(Map<String, Integer> leftMap, Map<String, Integer> rightMap){
	    Set<String> keys = leftMap.keySet();
	    for (String key : keys) {
	    	int fValue = leftMap.get(key).intValue() ;
	    	if(rightMap.containsKey(key)){
	    		int sValue = rightMap.get(key);
	        	if(fValue != sValue){
	        		return false;
	        	}
	    	}
	    	else{
	    		return false;
	    	}
	    }
	    return true;
	}

	// add a new term to the list, or record the index of a term already in the model
	private int buildNWayItemsList(String pStr, List<String> leftList, int[] indices, int pointer) {
		// An exact or reordered duplicate only records its list index at indices[pointer] and
		// advances pointer. A new term is appended to leftList and added to the set at once, so
		// later terms of the same Add are checked against it.
		if(mModelVariables.contains(pStr) || checkVarInModelIgnoringOrder(pStr))
		{
			int itemIndex = ((DefaultListModel)mModelList.getModel()).indexOf(pStr);	// get the index
		    indices[pointer++] = itemIndex;
		}
		else			
		{
		    leftList.add(pStr);
			mModelVariables.add(pStr);
		}
		return pointer;
	}
	
	// add the 2-way interaction terms
	private int get2WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    // Pairs keep the order of leftSide, with i before j. n names give n(n-1)/2 terms, e.g. 4
	    // names give 6; with fewer than two names, pointer comes back unchanged.
	    int leng = leftSide.size();
	    if(leng < 2) return pointer;
	    
		// components: AB AC BC
	    StringBuffer retBuf = new StringBuffer();
		for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
				// The buffer is reused, so it is emptied for each pair.
				retBuf.setLength(0);
				retBuf.append(leftSide.get(i)).append("*");
				retBuf.append(leftSide.get(j));
				pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
			}
		}
		return pointer;
	}
	
	// add the 3-way interaction terms
	private int get3WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
 	    // With fewer than three names there is no 3-way term; otherwise there are C(n,3) terms,
 	    // e.g. 5 names give 10.
 	    if(leng < 3) return pointer;
	    
	    // components: ABC ABD ACD BCD	(3-way)
		for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			    	// A new buffer is made for each triple; the other methods empty a shared one
			    	// instead, with the same resulting strings.
			    	StringBuffer retBuf = new StringBuffer();
					retBuf.append(leftSide.get(i)).append("*");
					retBuf.append(leftSide.get(j)).append("*");
					retBuf.append(leftSide.get(k));
					pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
		    	
			    }
		    }
		}
		return pointer;
	}
	
	// add the 4-way interaction terms
	private int get4WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
	    // Needs at least four names; 6 names give C(6,4) = 15 terms.
	    if(leng < 4) return pointer;
	    
	    // components: ABCD (4-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				    	retBuf.setLength(0);
						retBuf.append(leftSide.get(i)).append("*");
						retBuf.append(leftSide.get(j)).append("*");
						retBuf.append(leftSide.get(k)).append("*");
						retBuf.append(leftSide.get(l));
						pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
			    	}
			    }
		    }
		}
		return pointer;
	}
	
	// add the 5-way interaction terms
	private int get5WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
	    // Needs at least five names; 7 names give 21 terms.
	    if(leng < 5) return pointer;
	    // components: ABCDE (5-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				        for(int m=l+1;m<leng;m++){
				        	retBuf.setLength(0);
							retBuf.append(leftSide.get(i)).append("*");
							retBuf.append(leftSide.get(j)).append("*");
							retBuf.append(leftSide.get(k)).append("*");
							retBuf.append(leftSide.get(l)).append("*");
							retBuf.append(leftSide.get(m));
							pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
				        }
			    	}
			    }
		    }
		}
		return pointer;
	}
	
	// add the 6-way interaction terms
	private int get6WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
	    // Needs at least six names; 8 names give 28 terms.
	    if(leng < 6) return pointer;
	    // components: ABCDEF (6-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				        for(int m=l+1;m<leng;m++){
				        	for(int n=m+1;n<leng;n++){
								retBuf.setLength(0);
								retBuf.append(leftSide.get(i)).append("*");
								retBuf.append(leftSide.get(j)).append("*");
								retBuf.append(leftSide.get(k)).append("*");
								retBuf.append(leftSide.get(l)).append("*");
								retBuf.append(leftSide.get(m)).append("*");
								retBuf.append(leftSide.get(n));
								pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
				        	}
				        }
			    	}
			    }
		    }
		}
		return pointer;
	}
	
	// add the 7-way interaction terms
	private int get7WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
 	    // Needs at least seven names; 9 names give 36 terms.
 	    if(leng < 7) return pointer;
	    // components: ABCDEFG (7-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				        for(int m=l+1;m<leng;m++){
				        	for(int n=m+1;n<leng;n++){
					        	for(int o=n+1;o<leng;o++){
									retBuf.setLength(0);
									retBuf.append(leftSide.get(i)).append("*");
									retBuf.append(leftSide.get(j)).append("*");
									retBuf.append(leftSide.get(k)).append("*");
									retBuf.append(leftSide.get(l)).append("*");
									retBuf.append(leftSide.get(m)).append("*");
									retBuf.append(leftSide.get(n)).append("*");
									retBuf.append(leftSide.get(o));
									pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
					        	}
				        	}
				        }
			    	}
			    }
		    }
		}
		return pointer;
	}
	
	// add the 8-way interaction terms
	private int get8WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
 	    // Needs at least eight names; 10 names give 45 terms.
 	    if(leng < 8) return pointer;
	    // components: ABCDEFGH (8-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				        for(int m=l+1;m<leng;m++){
				        	for(int n=m+1;n<leng;n++){
					        	for(int o=n+1;o<leng;o++){
						        	for(int p=o+1;p<leng;p++){
										retBuf.setLength(0);
										retBuf.append(leftSide.get(i)).append("*");
										retBuf.append(leftSide.get(j)).append("*");
										retBuf.append(leftSide.get(k)).append("*");
										retBuf.append(leftSide.get(l)).append("*");
										retBuf.append(leftSide.get(m)).append("*");
										retBuf.append(leftSide.get(n)).append("*");
										retBuf.append(leftSide.get(o)).append("*");
										retBuf.append(leftSide.get(p));
										pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
						        	}
				        		}
				        	}
				        }
			    	}
			    }
		    }
		}
		return pointer;
	}

	
	// add the 9-way interaction terms
	private int get9WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
 	    // Needs at least nine names; 11 names give 55 terms.
 	    if(leng < 9) return pointer;
	    // components: ABCDEFGHI (9-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				        for(int m=l+1;m<leng;m++){
				        	for(int n=m+1;n<leng;n++){
					        	for(int o=n+1;o<leng;o++){
						        	for(int p=o+1;p<leng;p++){
						        		for(int q=p+1;q<leng;q++){
											retBuf.setLength(0);
											retBuf.append(leftSide.get(i)).append("*");
											retBuf.append(leftSide.get(j)).append("*");
											retBuf.append(leftSide.get(k)).append("*");
											retBuf.append(leftSide.get(l)).append("*");
											retBuf.append(leftSide.get(m)).append("*");
											retBuf.append(leftSide.get(n)).append("*");
											retBuf.append(leftSide.get(o)).append("*");
											retBuf.append(leftSide.get(p)).append("*");
											retBuf.append(leftSide.get(q));
											pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
						        		}
						        	}
				        		}
				        	}
				        }
			    	}
			    }
		    }
		}
		return pointer;
	}
	
	// add the 10-way interaction terms
	private int get10WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
 	    // Needs at least ten names; 12 names give 66 terms.
 	    if(leng < 10) return pointer;
	    // components: ABCDEFGHIJ (10-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				        for(int m=l+1;m<leng;m++){
				        	for(int n=m+1;n<leng;n++){
					        	for(int o=n+1;o<leng;o++){
						        	for(int p=o+1;p<leng;p++){
						        		for(int q=p+1;q<leng;q++){
						        			for(int r=q+1;r<leng;r++){
												retBuf.setLength(0);
												retBuf.append(leftSide.get(i)).append("*");
												retBuf.append(leftSide.get(j)).append("*");
												retBuf.append(leftSide.get(k)).append("*");
												retBuf.append(leftSide.get(l)).append("*");
												retBuf.append(leftSide.get(m)).append("*");
												retBuf.append(leftSide.get(n)).append("*");
												retBuf.append(leftSide.get(o)).append("*");
												retBuf.append(leftSide.get(p)).append("*");
												retBuf.append(leftSide.get(q)).append("*");
												retBuf.append(leftSide.get(r));
												pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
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
		return pointer;
	}
	
	// add the 11-way interaction terms
	private int get11WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
 	    // Needs at least eleven names; 13 names give 78 terms.
 	    if(leng < 11) return pointer;
	    // components: ABCDEFGHIJK (11-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				        for(int m=l+1;m<leng;m++){
				        	for(int n=m+1;n<leng;n++){
					        	for(int o=n+1;o<leng;o++){
						        	for(int p=o+1;p<leng;p++){
						        		for(int q=p+1;q<leng;q++){
						        			for(int r=q+1;r<leng;r++){
						        				for(int s=r+1;s<leng;s++){
													retBuf.setLength(0);
													retBuf.append(leftSide.get(i)).append("*");
													retBuf.append(leftSide.get(j)).append("*");
													retBuf.append(leftSide.get(k)).append("*");
													retBuf.append(leftSide.get(l)).append("*");
													retBuf.append(leftSide.get(m)).append("*");
													retBuf.append(leftSide.get(n)).append("*");
													retBuf.append(leftSide.get(o)).append("*");
													retBuf.append(leftSide.get(p)).append("*");
													retBuf.append(leftSide.get(q)).append("*");
													retBuf.append(leftSide.get(r)).append("*");
													retBuf.append(leftSide.get(s));
													pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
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
		return pointer;
	}

	// add the 12-way interaction terms
	private int get12WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
 	    // Needs at least twelve names; 14 names give 91 terms.
 	    if(leng < 12) return pointer;
	    // components: ABCDEFGHIJKL (12-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				        for(int m=l+1;m<leng;m++){
				        	for(int n=m+1;n<leng;n++){
					        	for(int o=n+1;o<leng;o++){
						        	for(int p=o+1;p<leng;p++){
						        		for(int q=p+1;q<leng;q++){
						        			for(int r=q+1;r<leng;r++){
						        				for(int s=r+1;s<leng;s++){
						        					for(int t=s+1;t<leng;t++){
														retBuf.setLength(0);
														retBuf.append(leftSide.get(i)).append("*");
														retBuf.append(leftSide.get(j)).append("*");
														retBuf.append(leftSide.get(k)).append("*");
														retBuf.append(leftSide.get(l)).append("*");
														retBuf.append(leftSide.get(m)).append("*");
														retBuf.append(leftSide.get(n)).append("*");
														retBuf.append(leftSide.get(o)).append("*");
														retBuf.append(leftSide.get(p)).append("*");
														retBuf.append(leftSide.get(q)).append("*");
														retBuf.append(leftSide.get(r)).append("*");
														retBuf.append(leftSide.get(s)).append("*");
														retBuf.append(leftSide.get(t));
														pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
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
		return pointer;
	}

	// add the 13-way interaction terms
	private int get13WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
 	    // Needs at least thirteen names; 15 names give 105 terms.
 	    if(leng < 13) return pointer;
	    // components: ABCDEFGHIJKLM (13-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				        for(int m=l+1;m<leng;m++){
				        	for(int n=m+1;n<leng;n++){
					        	for(int o=n+1;o<leng;o++){
						        	for(int p=o+1;p<leng;p++){
						        		for(int q=p+1;q<leng;q++){
						        			for(int r=q+1;r<leng;r++){
						        				for(int s=r+1;s<leng;s++){
						        					for(int t=s+1;t<leng;t++){
						        						for(int u=t+1;u<leng;u++){
															retBuf.setLength(0);
															retBuf.append(leftSide.get(i)).append("*");
															retBuf.append(leftSide.get(j)).append("*");
															retBuf.append(leftSide.get(k)).append("*");
															retBuf.append(leftSide.get(l)).append("*");
															retBuf.append(leftSide.get(m)).append("*");
															retBuf.append(leftSide.get(n)).append("*");
															retBuf.append(leftSide.get(o)).append("*");
															retBuf.append(leftSide.get(p)).append("*");
															retBuf.append(leftSide.get(q)).append("*");
															retBuf.append(leftSide.get(r)).append("*");
															retBuf.append(leftSide.get(s)).append("*");
															retBuf.append(leftSide.get(t)).append("*");
															retBuf.append(leftSide.get(u));
															pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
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
		return pointer;
	}

	// add the 14-way interaction terms
	private int get14WayItems(List<String> leftSide, List<String> componentList, 
			int[] indices, int pointer){
	    int leng = leftSide.size();
 	    // Needs at least fourteen names; 16 names give 120 terms. This is the highest order the
 	    // factorial preset generates.
 	    if(leng < 14) return pointer;
	    // components: ABCDEFGHIJKLMN (14-way)
	    StringBuffer retBuf = new StringBuffer();
	    for(int i=0;i<leng;i++){
			for(int j=i+1;j<leng;j++){
			    for(int k=j+1;k<leng;k++){
			       	for(int l=k+1;l<leng;l++){
				        for(int m=l+1;m<leng;m++){
				        	for(int n=m+1;n<leng;n++){
					        	for(int o=n+1;o<leng;o++){
						        	for(int p=o+1;p<leng;p++){
						        		for(int q=p+1;q<leng;q++){
						        			for(int r=q+1;r<leng;r++){
						        				for(int s=r+1;s<leng;s++){
						        					for(int t=s+1;t<leng;t++){
						        						for(int u=t+1;u<leng;u++){
						        							for(int v=u+1;v<leng;v++){
																retBuf.setLength(0);
																retBuf.append(leftSide.get(i)).append("*");
																retBuf.append(leftSide.get(j)).append("*");
																retBuf.append(leftSide.get(k)).append("*");
																retBuf.append(leftSide.get(l)).append("*");
																retBuf.append(leftSide.get(m)).append("*");
																retBuf.append(leftSide.get(n)).append("*");
																retBuf.append(leftSide.get(o)).append("*");
																retBuf.append(leftSide.get(p)).append("*");
																retBuf.append(leftSide.get(q)).append("*");
																retBuf.append(leftSide.get(r)).append("*");
																retBuf.append(leftSide.get(s)).append("*");
																retBuf.append(leftSide.get(t)).append("*");
																retBuf.append(leftSide.get(u)).append("*");
																retBuf.append(leftSide.get(v));
																pointer = buildNWayItemsList(retBuf.toString(), componentList, indices, pointer);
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
		return pointer;
	}

	/**
	 * Rebuild the model terms from the stored source list, dropping terms
	 * whose variables are not in the active dataset
	 */		
	private void validateSerializableLists() {
		
	    // nothing to validate without a stored source list
        DialogDataModel ddm = ((UnivariateDlg)getParent()).getDialogDataModel();
        // The parent's data model holds the stored source list as a map from each term name token
        // to a variable id; without that map, the terms are left as loaded.
        HashMap srcMap = ddm.getSerializableMap("IDS_SOURCE_LIST");
        if(srcMap == null) {
            return;
        }
        
        // get the valid names in the dictionary and tie them to the id
        Map idNameMap = new HashMap();
        // Ids are resolved against the active dataset, so each term is written with the names that
        // dataset currently uses.
        LocallyUniqueId currDataSet = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc currDataSource = DataMgr.getDataMgr().getDataSource(currDataSet);
        
        for (Object item : srcMap.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            // An id missing from the active dataset maps to an empty name, which marks any term
            // using it as invalid below.
            int idx = currDataSource.findVarIndex((LocallyUniqueId) entry.getValue());
            if(idx != -1){
                idNameMap.put((LocallyUniqueId) entry.getValue(), currDataSource.getVariable(idx).getName());
            }
            else{
                idNameMap.put((LocallyUniqueId) entry.getValue(), "");
            }
        }
		StringBuffer outString = new StringBuffer();
        ArrayList<String> newItems = new ArrayList<String>();
		DefaultListModel modelListModel = (DefaultListModel)mModelList.getModel();

		// disassemble, clean up and reassemble the items
        for(int index = 0; index < modelListModel.getSize();index++){
		    String term = (String)mModelList.getModel().getElementAt(index);
            outString.delete(0, outString.length());
            boolean valid = true;
     		// Each '*'-separated token is looked up as token, then id, then current name; a token
     		// absent from either map, or an empty name, invalidates the whole term.
     		StringTokenizer st = new StringTokenizer(term, "*");
    		while ( st.hasMoreTokens() ) {
    			String nextId = st.nextToken();
    			String varName = (String)idNameMap.get((LocallyUniqueId) srcMap.get(nextId));
    			if(varName != null && varName.length() > 0){
					// Every name is written with a leading '*', which substring(1) drops. Tokens x
					// and y resolving to 'age' and 'sex' give '*age*sex', then 'age*sex'.
					outString.append("*").append(varName);
				}
    			else{
    				valid = false;
    			}   			
    		}    		
    		if(valid) newItems.add(outString.substring(1));
		}
        // The rewritten valid terms replace the list contents in their original order.
        modelListModel.removeAllElements();
        for(String newitem : newItems){
			modelListModel.addElement(newitem);
		}
	}
	
	/**
	 * Action from Remove button
	 */
	private class RemoveAction extends ToggleButtonAction {
		/**
		 * Constructor.
		 * @param dlg
		 * @param cmdKey
		 */
		public RemoveAction(BaseDialog dlg, String cmdKey) {
			super(dlg, cmdKey);
		}
		
		/**
		 * Remove the currently selected terms from the model
		 */
		public void actionPerformed(ActionEvent ae) {
            // Each selected term leaves both the working set and the list model, keeping the two
            // in step.
            for (String sWord : mModelList.getSelectedValues()) {
            	mModelVariables.remove(sWord);
				((DefaultListModel)mModelList.getModel()).removeElement(sWord);
			}

            // Once the list is empty there is nothing left to remove.
            if(mModelList.getModel().getSize() == 0) mRemoveButton.setEnabled(false);
		}
	}

	/**
	 * Action from Add button
	 */
	private class AddAction extends ToggleButtonAction {
		/**
		 * Constructor.
		 * @param dlg The dialog this action belongs too.
		 * @param cmdKey The command key.
		 */
		public AddAction(BaseDialog dlg, String cmdKey) {
			super(dlg, cmdKey);
		}
			/**
			 * Add the currently selected variables
			 */
			public void actionPerformed(ActionEvent ae) {
				DefaultListModel modelListModel = (DefaultListModel)mModelList.getModel();
				
				// Check to see if we are adding to the list in a "Build Term" state
				if (mBuildTermRadio.isSelected()) {
		            // Get all currently selected values from the variable list
					ISpssVariable[] selVars = mSrcVarList.getSelectedValues();
					
		    		// Every selected name goes into varnames. Anything that is not a factor
		    		// variable is also listed as a covariate for the squares preset, and any
		    		// factor sets isFactorPresent.
		    		ArrayList<String> varnames = new ArrayList<String>();
		            boolean isFactorPresent = false;
		            ArrayList<String> covarVarnames = new ArrayList<String>();
					for(ISpssVariable sName : selVars){
						varnames.add(sName.getName());
			            if (sName instanceof SpssFactorVariable) {
			            	isFactorPresent = true;
			            }else{
			            	covarVarnames.add(sName.getName());
			            }
					}
					// lowerLeft collects only the new terms, in generation order, so that they can
					// be appended after the expansion.
					List<String> lowerLeft = new LinkedList<String>();
					int ind = mBuildTermCombo.getSelectedIndex();
					// indices holds the list positions to select afterwards. Cases needing more
					// slots replace it, while case 2 and the early breaks keep this single -1
					// slot.
					int[] indices = {-1};
		            int indexPointer = 0;

					switch (ind) {
						
						case 0 : {
							// factorial: main effects and all interactions
			            	indices = new int[(int)Math.pow(2, varnames.size()) - 1];
							// The factorial array has one slot per non-empty subset of the n
							// names: a, b, c give 2^3 - 1 = 7 slots for a, b, c, a*b, a*c, b*c,
							// a*b*c. Slots start at -1, so positions that are never filled stay
							// -1.
							initializeArray(indices); 
			                for (String sWord : varnames) {
								// A main effect already present only records its position; a new
								// one is queued and reserved in the set.
								if (!mModelVariables.contains(sWord)) { // does not contain
									lowerLeft.add(sWord);
									mModelVariables.add(sWord);
								}
								else
								{
						            indices[indexPointer++] = ((DefaultListModel)mModelList.getModel()).indexOf(sWord);	// get the index
								}
			                }

				            // Interaction orders run from 2 up to 14, and each stage continues the
				            // shared pointer into indices.
				            indexPointer = get2WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get3WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get4WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get5WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get6WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get7WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get8WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get9WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get10WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get11WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get12WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get13WayItems(varnames, lowerLeft, indices, indexPointer) ;
				            indexPointer = get14WayItems(varnames, lowerLeft, indices, indexPointer) ;

				            // Nothing new means every term of the expansion was already present.
				            if(lowerLeft.size() == 0)
				            {
					    		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
				            }
				            // New terms are appended, and their positions follow those of the
				            // existing terms in indices.
				            for(String am : lowerLeft){
								modelListModel.addElement(am);
				                indices[indexPointer++] = ((DefaultListModel)mModelList.getModel()).indexOf(am);	// get the index
							}
        					break;
						}
						case 1 : {
							// main effects
				            indices = new int[varnames.size()];
							// One slot per selected name, each starting at -1.
							initializeArray(indices); 
			                for (String sWord : varnames) {
								if (!mModelVariables.contains(sWord)) { // does not contain
									lowerLeft.add(sWord);
									mModelVariables.add(sWord);
								}
								else
								{
						            indices[indexPointer++] = ((DefaultListModel)mModelList.getModel()).indexOf(sWord);	// get the index
								}
			                }
			                
				            // Example: a, b, c with b already present leaves lowerLeft as [a, c].
				            // Since 2 < 3, the partial-duplicate message is shown, and a and c are
				            // appended.
				            int len = lowerLeft.size();
			
			                if (len == 0) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
			            	} else if (len < indices.length) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
			            	} 			                    
				            for(String am : lowerLeft){
								modelListModel.addElement(am);
				                indices[indexPointer++] = ((DefaultListModel)mModelList.getModel()).indexOf(am);	// get the index
						    }			
					    	break;
						}
		                case 2 : {
		                	// interaction of all selected variables
		                	initializeArray(indices);
		                	StringBuffer sf = new StringBuffer();
		                	// Names are joined with '*' in selection order: a, b, c give 'a*b*c'.
		                	int siz = selVars.length;
		                    for(int j = 0; j < siz; j++){
		                        ISpssVariable pr = selVars[j];
		
		                     	if (j == siz - 1) {
		                            sf.append(pr.getName());
		            			} else {
		                            sf.append(pr.getName()).append("*");
		            			}
		                    }
		                	String sWord = sf.toString();
			        		// With nothing selected the joined term is empty and nothing is added.
			        		if (siz > 0) {
		                	// Both an exact copy and a reordering such as 'c*b*a' count as
		                	// duplicates.
		                	if (!mModelVariables.contains(sWord) && !checkVarInModelIgnoringOrder(sWord) ) {
		        				modelListModel.addElement(sWord);
		            			mModelVariables.add(sWord);
		                	} else {
		        				SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());					
		                	}
		        		}
		                // The single slot gets the term's list position, or -1 when the term is
		                // not in the list.
		                indices[indexPointer] = ((DefaultListModel)mModelList.getModel()).indexOf(sWord);	// get the index

		                break;
		                }
		                case 3 : {
		                	// all 2-way interactions
		                	int cntVar = varnames.size();
		                	// With fewer than two names there are no pairs, and the single -1 slot
		                	// stays.
		                	if (cntVar < 2) {
		                		break;
		                	}
				            // C(n,2) slots: 4 names give 4*3/2 = 6.
				            indices = new int[cntVar * (cntVar - 1) / 2];
							initializeArray(indices); 
							indexPointer = get2WayItems(varnames, lowerLeft, indices, indexPointer) ;
							int newCount = lowerLeft.size();

				            // No new pair means all pairs were present; fewer than the full count
				            // means some were.
				            if (newCount == 0) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
				            } else if (newCount < indices.length) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
				            } 			                    
				            
				            for(String am : lowerLeft){
								modelListModel.addElement(am);
				            	indices[indexPointer++] = modelListModel.indexOf(am);	// get the index
						    }			

		                	break;
		                }
		                case 4 : {
		                	// all 3-way interactions
		                	int cntVar = varnames.size();
		                	if (cntVar < 3) {
		                		break;
		                	}
		            		// C(n,3) slots. Multiplying first and dividing last keeps the result
		            		// exact: 5 names give 60/6 = 10.
		            		int len = cntVar * (cntVar - 1) * (cntVar - 2) / 6;
				            indices = new int[len];
							initializeArray(indices); 
		                	indexPointer = get3WayItems(varnames, lowerLeft, indices, indexPointer) ;
		                	int newCount = lowerLeft.size();

				            if (newCount == 0) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
				            } else if (newCount < len) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
				            } 			                    
				            
				            for(String am : lowerLeft){
								modelListModel.addElement(am);
				            	indices[indexPointer++] = ((DefaultListModel)mModelList.getModel()).indexOf(am);	// get the index
						    }			
					    	
		                	break;
		                }
		                case 5 : {
		                	// all 4-way interactions
		                	int cntVar = varnames.size();
		                	if (cntVar < 4) {
		                		break;
		                	}
		            		// C(n,4) slots: 6 names give 360/24 = 15.
		            		int len = cntVar * (cntVar - 1) * (cntVar - 2) * (cntVar - 3) / 24;
				            indices = new int[len];
							initializeArray(indices); 
		                	indexPointer = get4WayItems(varnames, lowerLeft, indices, indexPointer) ;
		                	int newCount = lowerLeft.size();
		                	
				            if (newCount == 0) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
				            } else if (newCount < len) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
				            } 			                    
				            
				            for(String am : lowerLeft){
								modelListModel.addElement(am);
				            	indices[indexPointer++] = ((DefaultListModel)mModelList.getModel()).indexOf(am);	// get the index
						    }			

		                	break;
		                }
		                case 6 : {
		                	// all 5-way interactions
		                	int cntVar = varnames.size();
		                	if (cntVar < 5) {
		                		break;
		                	}
		            		// C(n,5) slots: 7 names give 2520/120 = 21.
		            		int len = cntVar * (cntVar - 1) * (cntVar - 2) * (cntVar - 3) * (cntVar - 4) / 120;
				            indices = new int[len];
							initializeArray(indices); 
		                	indexPointer = get5WayItems(varnames, lowerLeft, indices, indexPointer) ;
		                	int newCount = lowerLeft.size();
		                	
			                if (newCount == 0) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
				            } else if (newCount < len) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
				            } 			                    
				              
				            for(String am : lowerLeft){
								modelListModel.addElement(am);
				            	indices[indexPointer++] = ((DefaultListModel)mModelList.getModel()).indexOf(am);	// get the index
						    }			

		                	break;
		                }
						case 7 : {
							// squares of the selected covariates; factors are skipped
		                	if ( isFactorPresent )
		            		{
		                		// Factors get no square and are reported, but the selected
		                		// covariates are still processed.
		                		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_AUX_FACTORS_NOT_ADDED_MSG"), VersionInfo.getAppVersionString());
		            		}
				            // One slot per covariate.
				            indices = new int[covarVarnames.size()];
							initializeArray(indices); 

				            for(String amwc : covarVarnames){
				            	// A square is written as the name twice, so 'x' gives 'x*x'; only
				            	// an exact match counts as already present.
				            	String sWord6 = amwc + "*" + amwc;
				        		if (!mModelVariables.contains(sWord6)) {
				        			lowerLeft.add(sWord6);
				            		mModelVariables.add(sWord6);
				            	}
				        		else
				        		{
				                    indices[indexPointer++] = ((DefaultListModel)mModelList.getModel()).indexOf(sWord6);	// get the index
				        		}
			                }

				            int len = lowerLeft.size();
			                if (len == 0) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
			            	} else if (len < indices.length) {
			            		SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionFtestDlg.this, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
			            	}
				            for(String am : lowerLeft){
								modelListModel.addElement(am);
				                indices[indexPointer++] = ((DefaultListModel)mModelList.getModel()).indexOf(am);	// get the index
						    }
		                    break;
						}
						default:
							break;
					}

					// Focus moves to the model list and the source selection is cleared, which
					// fires valueChanged. The positions gathered in indices, for new and already
					// present terms alike, are then selected, and the first one is scrolled into
					// view.
					if (mModelList.getModel().getSize() > 0) {
						mModelList.requestFocus();
						mSrcVarList.clearSelection();
						mAddButton.setEnabled(false);
						mRemoveButton.setEnabled(true);
						mModelList.setSelectedIndices(indices);
						if (indices.length > 0) {
							// The first slot decides where the list scrolls.
							mModelList.ensureIndexIsVisible(indices[0]);
						}
					} else {
						// An empty list leaves nothing to select or remove.
						mModelList.requestFocus();
						mSrcVarList.clearSelection();
						mAddButton.setEnabled(false);
						mRemoveButton.setEnabled(false);
					}
				} else {
					// Check to see if we are adding to the list in a "Build Custom" state
                    String s = mBuildTermText.getText();
                    DefaultListModel listModel = (DefaultListModel)mModelList.getModel(); 
                    ArrayList<String> v5 = new ArrayList<String>();
                    // The composed term is wrapped in a one-element list, which filterUniqueItems
                    // empties when the model already holds the term.
                    v5.add(s);
                    filterUniqueItems(v5, listModel);
                    
                    if(v5.size() == 0){
                		// The error dialog is owned by the parent dialog, and the term text and
                		// insert position are kept as they are.
                		SpssAlertOptionPane.showErrorMessageDialog(AuxRegressionFtestDlg.this.mParentDlg, AuxRegressionFtestDlg.this.getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
                        return;
                    }
                    
                    // The term enters both the list model and the working set.
                    modelListModel.addElement(s);
                    mModelVariables.add(s);
	    	        enableLowerComponents();
					
	    	        mAddButton.setEnabled(false);
                    
	    	        mSrcVarList.clearSelection();	// clear src list before Model List gains focus
	    	        mModelList.requestFocus();
					// The new term is selected so that Remove can act on it straight away.
					int itemIndex = modelListModel.indexOf(s);
                    if(itemIndex != -1){
                        mModelList.setSelectedIndex(itemIndex);

                        mRemoveButton.setEnabled(true);
					}
					else
					{
	                    mRemoveButton.setEnabled(false);
					}
					// The term text and insert position are reset for the next term.
					mBuildTermText.setText("");
					mInsertPos = 0;
				}
			}
			
			/**
			 * Remove the new term from v5 if the model already holds it
			 */
		    private void filterUniqueItems(ArrayList<String> v5, DefaultListModel listModel){        
		        // tempList accumulates every model item seen so far, sourceList holds one item's
		        // names, and tempCompList holds the candidate's names.
		        ArrayList<String> tempList = new ArrayList<String>();
		    	ArrayList<String> sourceList = new ArrayList<String>();
		    	ArrayList<String> tempCompList = new ArrayList<String>();
		    	// Only a term containing '*' or '(' is split into names on '*', '(' and ')'; a
		    	// single name leaves tempCompList empty.
		    	if(v5.get(0).contains("(") || v5.get(0).contains("*")){
		        	StringTokenizer st = new StringTokenizer(v5.get(0), "*()");
		        	while(st.hasMoreTokens()){
		        		tempCompList.add(st.nextToken());
		        	}
		        }

		        int v5Size = listModel.getSize();
		        for(int itemIndex = 0;itemIndex<v5Size;itemIndex++){
		            String comboItem = (String)listModel.getElementAt(itemIndex);
		        	tempList.add(comboItem);
		        	sourceList.clear();
		        	// Model items are split the same way, so 'a*b' and 'b*a' give the same sorted
		        	// names.
		        	if(comboItem.contains("(") || comboItem.contains("*")){
	    	        	StringTokenizer st = new StringTokenizer(mModelList.getModel().getElementAt(itemIndex).toString(), "*()");
	    	        	while(st.hasMoreTokens()){
			        		sourceList.add(st.nextToken());
	    	        	}
		        	}

		        	Collections.sort(tempCompList);
		        	Collections.sort(sourceList);
		        	// Same component count plus containment counts as a match, and the candidate
		        	// is removed. After that, v5 is empty, and a later match clears it again.
		        	if(sourceList.size() > 0 
		        			&& tempCompList.size() > 0
		        			&& sourceList.size() == tempCompList.size()
		        			&& sourceList.containsAll(tempCompList)){

		        		v5.clear();
		        	}
					else 
						if(sourceList.size() == 0 && tempCompList.size() == 0)
						{
							// When both are single names, the candidate is removed if it equals
							// any item seen so far. Example: with model ['a','b'] and candidate
							// 'b', the candidate survives item 'a' and is removed at item 'b'.
							v5.removeAll(tempList);
						}
		        }
		    }


		    /**
		     * Marks every slot -1 so that positions never filled stay apart from real list
		     * indices.
		     */
		    private void initializeArray(int[] ind){
		    	int siz = ind.length;
		    	for(int k=0;k<siz;k++){
		    		ind[k] = -1;
		    	}
		    }
			
	}
		
	
	/**
	 * Action from ClearTerm button
	 */
	private class ClearAction extends ToggleButtonAction {
		/**
		 * Constructor.
		 * @param dlg The dialog this action belongs too.
		 * @param cmdKey The command key.
		 */
		public ClearAction(BaseDialog dlg, String cmdKey) {
			super(dlg, cmdKey);
		}
			/**
			 * Clear the term being built
			 */
			public void actionPerformed(ActionEvent ae) {
				// Empties the term, recomputes the term buttons, turns Add off and returns the
				// insert position to 0, with focus on the source list.
				mBuildTermText.setText("");
    	  	    enableLowerComponents();
    	  	    mAddButton.setEnabled(false);
    	  	    mInsertPos = 0;
				mSrcVarList.requestFocus();
			}
	}
		

	/**
	 * Action from Within button
	 */
	private class WithInAction extends ToggleButtonAction {
		/**
		 * Constructor.
		 * @param dlg The dialog this action belongs too.
		 * @param cmdKey The command key.
		 */
		public WithInAction(BaseDialog dlg, String cmdKey) {
			super(dlg, cmdKey);
		}
			/**
			 * Insert the nesting parentheses at the current insert position.
			 */
			public void actionPerformed(ActionEvent ae) {
            	// Inserts '()' and advances by one, so the position sits between the parentheses:
            	// 'a' at position 1 becomes 'a()' at position 2, and the next variable lands
            	// inside. By, Within and Add are off and the arrow is on until an operand fills
            	// it.
            	mBuildTermText.insert("()", mInsertPos++);
    			mWithInButton.setEnabled(false);
    			mByButton.setEnabled(false);
    			mAddButton.setEnabled(false);
    			mArrowButton.setEnabled(true);
				mSrcVarList.requestFocus();
			}
	}
	

	/**
	 * Action from By button
	 */
	private class ByAction extends ToggleButtonAction {
		/**
		 * Constructor.
		 * @param dlg The dialog this action belongs too.
		 * @param cmdKey The command key.
		 */
		public ByAction(BaseDialog dlg, String cmdKey) {
			super(dlg, cmdKey);
		}
			/**
			 * Insert the interaction operator at the current insert position.
			 */
			public void actionPerformed(ActionEvent ae) {
            	// Inserts '*' and advances past it: 'a' at position 1 becomes 'a*' at position 2.
            	// The term now waits for an operand, so By, Within and Add are off and the arrow
            	// is on.
            	mBuildTermText.insert("*", mInsertPos++);
    			mWithInButton.setEnabled(false);
    			mByButton.setEnabled(false);
    			mAddButton.setEnabled(false);
    			mArrowButton.setEnabled(true);
				mSrcVarList.requestFocus();
			}
	}
}
