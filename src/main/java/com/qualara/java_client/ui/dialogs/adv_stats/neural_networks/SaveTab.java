/*
 * Implements the Save tab shared by the RBF and MLP neural network dialogs, where the user picks
 * whether to save predicted values and pseudo-probabilities and how the saved variables are named.
 * When the tab is shown, aboutToShowTab reads the target variables from the parent dialog's
 * variables tab and builds one row per dependent variable. Each row holds a read-only name field,
 * a saved-variable name field, a root name field and a category count field, kept in parallel
 * Vectors indexed the same way. Names entered earlier are carried in the "Pre" Vectors, so
 * loadTabState, aboutToShowTab and saveTabState must share them. itemStateChanged keeps enabled
 * and editable states consistent with the checkboxes and naming radios. doValidation checks the
 * names, and getSaveTabSyntax and the two delete-syntax methods turn the current fields into
 * command syntax text.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.neural_networks;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The "Save" tab. This tab can be used by both MLP (Multi-Layer Perceptron) and RBF (Radial Basis Function) versions 
 * of Neural Networks dialogs. The mIsRBF flag is used to determine which type of dialog uses this tab.
 */
public class SaveTab extends BaseProcedureTab
	implements ItemListener, DocumentListener, FocusListener{
    
    /**
     * Naming mode radios: auto fills every row with generated default names and makes the name
     * fields read-only, while custom lets the user edit them; both sit in one button group, so
     * only one is selected.
     */
    private JRadioButton mAutoNameRadio;
    private JRadioButton mCustomNameRadio;
    
    /**
     * The probability checkbox is disabled whenever every dependent variable is scale level, so
     * code reading its selection also checks isEnabled().
     */
    private JCheckBox mSavePredictedValueCheck;
    private JCheckBox mSavePredictedProbabilityCheck;

    // These Vectors have one element for each dependent variable, created in the aboutToShowTab method
    private java.util.Vector<String> mDependentVariableNames = new java.util.Vector<String>();
    /**
     * True at index i when the i-th dependent variable has scale measurement; such rows never get
     * a root name or category count.
     */
    private java.util.Vector<Boolean> mScaleVar = new java.util.Vector<Boolean>();
    /**
     * Read-only fields showing each dependent variable's name in the first grid column.
     */
    private java.util.Vector<StringTextField> mDepVariableField = new java.util.Vector<StringTextField>();
    private java.util.Vector<StringTextField> mNameOfSavedVariable = new java.util.Vector<StringTextField>();
    private java.util.Vector<StringTextField> mRootNameOfSavedVariable = new java.util.Vector<StringTextField>();
    /**
     * Per-row count of categories to save; an empty field is filled with 25 by
     * setupSaveVariableGrid.
     */
    private java.util.Vector<IntTextField> mCategoryToSave = new java.util.Vector<IntTextField>();
    
    // These are used to save the entered vector for reuse if the dialog is re-opened
    private java.util.Vector<String> mDependentVariableNamesPre = new java.util.Vector<String>();
    /**
     * After aboutToShowTab these hold the same field objects as the live Vectors, because
     * Vector.clone is shallow, so later edits show up when saveTabState reads them.
     */
    private java.util.Vector<StringTextField> mNameOfSavedVariablePre = new java.util.Vector<StringTextField>();
    private java.util.Vector<StringTextField> mRootNameOfSavedVariablePre = new java.util.Vector<StringTextField>();
    private java.util.Vector<IntTextField> mCategoryToSavePre = new java.util.Vector<IntTextField>();
    
    /**
     * Grid inside mVariableScrollPane; rebuilt from scratch each time the tab is shown or reset.
     */
    private javax.swing.JPanel mVariablesPanel;
    private javax.swing.JLabel mVariablesLabel;
    /**
     * Non-editable text fields used as grid header cells; mEmpty fills the top-left corner above
     * the dependent variable column.
     */
    private javax.swing.JTextField mEmpty;
    private javax.swing.JTextField mPredictedValue;
    private javax.swing.JTextField mPredictedProbability;
    private javax.swing.JTextField mDependentVarible;
    private javax.swing.JTextField mSavedVariable;
    private javax.swing.JTextField mRootName;
    private javax.swing.JTextField mCategories;
    
    private JScrollPane mVariableScrollPane;
    
    private static final String DEFAULT_DEP_VAR_NAME_MLP       = "MLP_PredictedValue";
    private static final String DEFAULT_DEP_ROOT_VAR_NAME_MLP  = "MLP_PseudoProbability";
    private static final String DEFAULT_DEP_VAR_NAME_RBF       = "RBF_PredictedValue";
    private static final String DEFAULT_DEP_ROOT_VAR_NAME_RBF  = "RBF_PseudoProbability";

    // Boolean flag used to determine if the dialog in which this tab appears is MLP or RBF
    private boolean mIsRBF;
	
    /**
    * Constructor
    */
    public SaveTab(BaseTabbedDialog parent, boolean isRBF) {
        // initialize reads mIsRBF through setDefaults and setupSaveVariableGrid, so the flag has
        // to be stored first.
        super(parent, true);
        mIsRBF = isRBF;
        initialize();
    }
    
    /**
    * Get the Help ID number for this tab
    */
    public String getDialogHelpID() {
        return (mIsRBF ? "idh_idd_rbf_save" : "idh_idd_mlp_save");
    }

    /**
    * DocumentListener interface implementation
    */
    public void insertUpdate(DocumentEvent p0)
	{}
    /**
     * All document and focus handlers are empty; the fields register this tab, but their text is
     * only read later by getSaveTabSyntax, doValidation and saveTabState.
     */
    public void removeUpdate(DocumentEvent p0)
	{}
    public void changedUpdate(DocumentEvent p0)
	{}
    
    /**
    * FocusListener interface methods
    */
    public void focusGained (FocusEvent fe){}
    public void focusLost (FocusEvent fe){}

    /**
    * ItemListener interface method implementation
    */
    public void itemStateChanged (ItemEvent ie)
	{
		// Each branch below tests one source, so a single event runs at most one branch.
		int stateChange = ie.getStateChange();
		Object source = ie.getSource();
       
		// Predicted value checkbox: toggles the saved-name column and its two header cells for
		// every row.
		if (source == mSavePredictedValueCheck)
		{
			// Enable/disable the fields for entering variable names, based on whether or not the "predicted value/category"
			// checkbox is checked
				
			for (StringTextField variable:mNameOfSavedVariable)
			{
				// When checked, auto naming keeps the names visible but read-only, while custom
				// naming makes them editable.
				if (stateChange == ItemEvent.SELECTED)
				{
						mPredictedValue.setEnabled(true);
						mSavedVariable.setEnabled(true);
						
						if (mAutoNameRadio.isSelected())
						{
							variable.setEditable(false);
							variable.setEnabled(true);
						}
						else
						{					
							variable.setEnabled(true);
							variable.setEditable(true);
						}
				} 
				else
				{
					// With no rows the loop body never runs, so the header cells keep their
					// previous state.
					variable.setEnabled(false);
					mPredictedValue.setEnabled(false);
					mSavedVariable.setEnabled(false);
				}						
			}        
		}
		
		// Probability checkbox: toggles the root name and category columns, plus their header
		// cells, for every row.
		if (source == mSavePredictedProbabilityCheck)
		{
			// Enable/disable the fields for entering variable names, based on whether or not the "predicted probability"
			// checkbox is checked
			
			for( int ii=0; ii < mNameOfSavedVariable.size(); ii++)
			{
				 if (stateChange == ItemEvent.SELECTED)
				{
						mCategoryToSave.get(ii).setEnabled(true);
						mRootNameOfSavedVariable.get(ii).setEnabled(true);
					
						mPredictedProbability.setEnabled(true);
						mRootName.setEnabled(true);
						mCategories.setEnabled(true);
			
						// Categorical rows become editable only under custom naming; scale rows
						// are disabled again right after being enabled, because they get no
						// pseudo-probability.
						if((mScaleVar.get(ii)).booleanValue()==false)
						{
								if (mCustomNameRadio.isSelected())
								{
									mRootNameOfSavedVariable.get(ii).setEditable(true);
									mCategoryToSave.get(ii).setEditable(true);
								}
								else
								{
									mRootNameOfSavedVariable.get(ii).setEditable(false);
									mCategoryToSave.get(ii).setEditable(false);
								}
						}
						else 
						{
							mRootNameOfSavedVariable.get(ii).setEnabled(false);
							mCategoryToSave.get(ii).setEnabled(false);
						}
								
				} 
				else
				{
					// Unchecking disables both per-row columns and the three related header cells.
					mRootNameOfSavedVariable.get(ii).setEnabled(false);
					mCategoryToSave.get(ii).setEnabled(false);
				 
					mPredictedProbability.setEnabled(false);
					mRootName.setEnabled(false);
					mCategories.setEnabled(false);
				}
			}
		}

		// Switching to auto naming rewrites every row's names with the MLP or RBF defaults and
		// locks them against editing.
		if (source == mAutoNameRadio)
		{
			String saved_name = (mIsRBF ? DEFAULT_DEP_VAR_NAME_RBF : DEFAULT_DEP_VAR_NAME_MLP);
			String saved_root_name = (mIsRBF ? DEFAULT_DEP_ROOT_VAR_NAME_RBF : DEFAULT_DEP_ROOT_VAR_NAME_MLP);
			for (int ii=0;ii< mNameOfSavedVariable.size();ii++)
			{
				// The suffix builds on the previous row's name, so rows 0, 1 and 2 get
				// MLP_PredictedValue, MLP_PredictedValue_1 and MLP_PredictedValue_1_2.
				if (ii > 0) 
				{
					saved_name = saved_name + "_" +ii;
					saved_root_name = saved_root_name + "_" +ii;
				}
				 
				mNameOfSavedVariable.get(ii).setText(saved_name);
				
				// Scale rows get a two-space placeholder root name, because they produce no
				// pseudo-probability variable.
				if((mScaleVar.get(ii)).booleanValue()==true)
				{
					mRootNameOfSavedVariable.get(ii).setText("  ");
				}
				else
				{
					mRootNameOfSavedVariable.get(ii).setText(saved_root_name);
				}
				
				// Names stay visible but read-only while predicted values are requested; otherwise
				// they are disabled.
				if (mSavePredictedValueCheck.isSelected()==true)
				{
					mNameOfSavedVariable.get(ii).setEnabled(true);
					mNameOfSavedVariable.get(ii).setEditable(false);
				}
				else
				{
					mNameOfSavedVariable.get(ii).setEnabled(false);
				}
				
				// Category counts are locked here but not reset; they are reset to 25 when
				// setupSaveVariableGrid next runs with auto selected.
				if ((mSavePredictedProbabilityCheck.isEnabled()) && (mSavePredictedProbabilityCheck.isSelected()==true))
				{
					mRootNameOfSavedVariable.get(ii).setEnabled(true);
					mRootNameOfSavedVariable.get(ii).setEditable(false);
					mCategoryToSave.get(ii).setEnabled(true);
					mCategoryToSave.get(ii).setEditable(false);
				}
				else
				{
					mRootNameOfSavedVariable.get(ii).setEnabled(false);
					mCategoryToSave.get(ii).setEnabled(false);
				}
			}
		}

		// Switching to custom naming keeps the current texts and only makes the fields editable
		// where the matching checkbox is on.
		if (source == mCustomNameRadio)
		{
			for (int ii=0; ii<mNameOfSavedVariable.size(); ii++)
			{
				// Disabling here also covers the case where the names were enabled under auto
				// naming.
				if (mSavePredictedValueCheck.isSelected()==true)
				{
					mNameOfSavedVariable.get(ii).setEditable(true);
					mPredictedValue.setEnabled(true);
					mSavedVariable.setEnabled(true);
				}
				else
				{
					mNameOfSavedVariable.get(ii).setEnabled(false);
					mPredictedValue.setEnabled(false);
					mSavedVariable.setEnabled(false);
				}
					
				// Enabling happens first, then scale rows are disabled again, so only categorical
				// rows end up usable.
				if ((mSavePredictedProbabilityCheck.isEnabled()) && (mSavePredictedProbabilityCheck.isSelected()==true))
				{
					mRootNameOfSavedVariable.get(ii).setEditable(true);
					mCategoryToSave.get(ii).setEnabled(true);
					mCategoryToSave.get(ii).setEditable(true);
						
					mPredictedProbability.setEnabled(true);
					mRootName.setEnabled(true);
					if((mScaleVar.get(ii)).booleanValue()==true)
					{
							mRootNameOfSavedVariable.get(ii).setEnabled(false);
							mCategoryToSave.get(ii).setEnabled(false);
					} 
					else 
					{
							mRootNameOfSavedVariable.get(ii).setEditable(true);
							mCategoryToSave.get(ii).setEditable(true);
					}
				}
				else
				{
					mRootNameOfSavedVariable.get(ii).setEnabled(false);
					mCategoryToSave.get(ii).setEnabled(false);
					mPredictedProbability.setEnabled(false);
					mRootName.setEnabled(false);
				}
			}
		}
    }
    
    /**
     * Builds the /SAVE subcommand text, or an empty string when neither output is requested.
     * Example: auto naming with both boxes checked gives "\n  /SAVE PREDVAL PSEUDOPROB ". Custom
     * naming with rows (p1, categorical root r1, 25) and (p2, scale) gives "\n  /SAVE PREDVAL(p1
     * p2 ) PSEUDOPROB(r1:25 ) ".
     */
    public String getSaveTabSyntax()
    {
		StringBuffer sb = new StringBuffer("");
		
		// The keyword is written only if at least one keyword below can follow it.
		if (mSavePredictedValueCheck.isSelected()==true||
			((mSavePredictedProbabilityCheck.isEnabled())&& (mSavePredictedProbabilityCheck.isSelected()==true)))
		{
				sb.append("\n  /SAVE ");
		}
		
		// Auto naming emits the bare keyword and leaves the naming to the procedure.
		if (mAutoNameRadio.isSelected()&& (mSavePredictedValueCheck.isSelected()==true))
		{
				sb.append("PREDVAL ");
		}
		
		// Custom names are listed in row order, each followed by a space; with no rows neither
		// bracket is written.
		if ((mCustomNameRadio.isSelected()) && (mSavePredictedValueCheck.isSelected()==true))
		{
			if(mNameOfSavedVariable.size() >0)
			{
				sb.append("PREDVAL(");
			}
			for(int ii=0;ii<mNameOfSavedVariable.size();ii++)
			{
				sb.append(mNameOfSavedVariable.get(ii).getText());
				sb.append(" ");
			}
			if(mNameOfSavedVariable.size() >0)
			{
				sb.append(") ");
			}
		}
		
		// The bare PSEUDOPROB keyword also requires at least one row.
		if (mAutoNameRadio.isSelected() && (mSavePredictedProbabilityCheck.isEnabled()) && (mSavePredictedProbabilityCheck.isSelected()==true)
			&& (mCategoryToSave.size() >0))
		{
			sb.append("PSEUDOPROB ");
		}
		
		// Only categorical rows contribute root:count pairs; flag records whether any pair was
		// written.
		if ((mCustomNameRadio.isSelected()) && (mSavePredictedProbabilityCheck.isEnabled()) && (mSavePredictedProbabilityCheck.isSelected()==true))
		{
			boolean flag = false;
			if(mRootNameOfSavedVariable.size() > 0)
			{
				sb.append("PSEUDOPROB(");
			}
			for( int ii = 0; ii < mRootNameOfSavedVariable.size(); ii++)
			{
				if((mScaleVar.get(ii)).booleanValue()==false)
				{
					
					sb.append(mRootNameOfSavedVariable.get(ii).getText());
					sb.append(":");
					sb.append(mCategoryToSave.get(ii).getText());
					sb.append(" ");
					flag = true;
				}
			}
			// The closing bracket depends on flag, so it is only written when some categorical row
			// added a pair.
			if(flag==true &&mRootNameOfSavedVariable.size() > 0)
			{
				sb.append(") ");
			}
		}
		return sb.toString();
    }
    
    /**
    * Resets the tab to its default state
    */
    @Override
    public void reset() {
            // setDefaults selects auto naming before the grid is rebuilt, so every row's names and
            // counts return to the generated defaults.
            super.reset();
            setDefaults();
            // Removing all children first keeps rows from piling up, because setupSaveVariableGrid
            // only ever adds components.
            mVariablesPanel.removeAll();
            setupSaveVariableGrid();
            validate();
            setFocusTraversalPolicy();
            repaint();
    }

    /**
    * Validate the user supplied values.
    *
    * @returns true if the user values are valid or false if not valid.
    */
    @Override
    public boolean validateTab()
	{
    	// Returns false after showing a warning for the first row that fails a check.
    	return doValidation();
    }

    /**
    * Load the saved names from the dialog data model for reuse when the tab is shown.
    *
    * @param model the dialog data model holding the saved state.
    * @param option the name/label display option.
    */
    @Override
    public void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption option)
	{
		// The same four keys are read and written by saveTabState, whether the dialog is MLP or
		// RBF.
		Object[] DepVar = model.getArray("IDS_MLP_SAVE_DEP_VAR_NAMES");
		Object[] Var_Name = model.getArray("IDS_MLP_SAVED_VAR_NAMES");
		Object[] Var_Root_Name = model.getArray("IDS_MLP_SAVED_ROOT_VAR_NAMES");
		Object[] Var_Category = model.getArray("IDS_MLP_SAVED_CATE_NAMES");
		
		// State is restored only when all four arrays exist and have equal length, so index ii
		// refers to the same row in each.
		if (Var_Name != null && DepVar != null && Var_Root_Name != null && Var_Category != null && 
			(DepVar.length == Var_Name.length) && (DepVar.length == Var_Root_Name.length) && (DepVar.length == Var_Category.length))
		{
			for (int ii=0; ii<DepVar.length; ii++)
			{			
				// Entries are appended without clearing; aboutToShowTab looks them up by dependent
				// variable name through indexOf, which finds the first match.
				mDependentVariableNamesPre.add((String)DepVar[ii]);
				mNameOfSavedVariablePre.add(new StringTextField(Var_Name[ii].toString()));
				mRootNameOfSavedVariablePre.add(new StringTextField(Var_Root_Name[ii].toString()));
				IntTextField category_to_save = new IntTextField();
				category_to_save.setText(Var_Category[ii].toString());
				mCategoryToSavePre.add(category_to_save);
			}
		}
    }

    /**
    * Save the dialog's UI state.
    *
    * @param model the dialog data model to store the state in.
    */
    @Override
    public void saveTabState(DialogDataModel model)
	{
		// Writes the Pre Vectors, which after aboutToShowTab hold the live fields, so the current
		// entries are saved.
		model.putArray("IDS_MLP_SAVE_DEP_VAR_NAMES", mDependentVariableNamesPre.toArray());
		
		int ii = 0;
		String[] Var_Name_Array = new String[mNameOfSavedVariablePre.size()];
		for (StringTextField var_name:mNameOfSavedVariablePre)
		{
			Var_Name_Array[ii++] = var_name.getText();
		}
		model.putArray("IDS_MLP_SAVED_VAR_NAMES", Var_Name_Array);
	   
		ii = 0;
		// Sized from the name Vector, which has the same length as the root name Vector whenever
		// both are filled by the same loop.
		String[] Var_Root_Name_Array = new String[mNameOfSavedVariablePre.size()];
		for (StringTextField root_name:mRootNameOfSavedVariablePre)
		{
			Var_Root_Name_Array[ii++] = root_name.getText();
		}
		model.putArray("IDS_MLP_SAVED_ROOT_VAR_NAMES", Var_Root_Name_Array);
	   
		ii = 0;
		String[] Var_Category_Array = new String[mCategoryToSavePre.size()];
		for (IntTextField category:mCategoryToSavePre)
		{
			Var_Category_Array[ii++] = category.getText();
		}
		model.putArray("IDS_MLP_SAVED_CATE_NAMES", Var_Category_Array);    
    }

    /**
    * Return a reference to the panels default focus component.
    */
    @Override
    protected javax.swing.JComponent getDefaultFocusComponent()
	{
        return mSavePredictedValueCheck;
    }
    
    /**
    * Rebuild the saved-variable grid from the current dependent variables.
    */
    @Override
    protected void aboutToShowTab()
	{
		// Rebuilds all per-row state from the parent's current target list, so dependent variables
		// that were added, removed or reordered on the variables tab are reflected here.
		super.aboutToShowTab();
		VarListModel targetListModel;
		
		VariablesTab.DepVarMeasurment flag;
		// The parent is cast to the RBF or MLP dialog class to reach its variables tab, according
		// to mIsRBF.
		if (mIsRBF)
		{
			flag = ((NeuralNetworksRBFModelDlg) mParent).getVariablesTab().checkDepentVarMeasurement();
			targetListModel = ((NeuralNetworksRBFModelDlg) mParent).getVariablesTab().getTargetListModel();
		}
		else
		{
			flag = ((NeuralNetworksMLPModelDlg) mParent).getVariablesTab().checkDepentVarMeasurement();
			targetListModel = ((NeuralNetworksMLPModelDlg) mParent).getVariablesTab().getTargetListModel();
		}
		int size = targetListModel.getSize();

		// Every per-row Vector is cleared and refilled in the same loop, which keeps them the same
		// length and aligned by index.
		mDependentVariableNames.clear();
		mNameOfSavedVariable.clear();
		mRootNameOfSavedVariable.clear();
		mCategoryToSave.clear();
		mDepVariableField.clear();
		mScaleVar.clear();
		for (int ii=0; ii<size; ii++)
		{
			ISpssVariable var = targetListModel.getElementAt(ii);
			String name = var.getName();
			// Measurement level is read through getDisplayMeasurementLevel; only the scale level
			// marks a row as scale.
			if (var.getDisplayMeasurementLevel() == MeasurementLevel.scale) 
				mScaleVar.add(Boolean.valueOf(true));
			else mScaleVar.add(Boolean.valueOf(false));
			
			mDependentVariableNames.add(name);
			StringTextField dep_var = new StringTextField(name);
			dep_var.setEnabled(true);
			dep_var.setEditable(false);
			mDepVariableField.add(dep_var);
			
			// Looks up a remembered row for this variable by name, so saved names follow the
			// variable even if its position in the target list changed.
			int idx = mDependentVariableNamesPre.indexOf(name);
			StringTextField saved_name;
			// Remembered texts are reused only under custom naming; otherwise the field starts
			// empty and setupSaveVariableGrid fills in the default.
			if (idx >= 0 && mCustomNameRadio.isSelected())
			{
				saved_name = new StringTextField(mNameOfSavedVariablePre.get(idx).getText());
			}
			else
			{
				saved_name = new StringTextField("");
			}
			// Fresh fields are created on each call, so listeners are attached to new objects and
			// not added twice to old ones.
			saved_name.getDocument().addDocumentListener(this);
			saved_name.addFocusListener(this);
			mNameOfSavedVariable.add(saved_name);
			
			StringTextField root_saved_name;
			if (idx >= 0 && mCustomNameRadio.isSelected())
			{
				root_saved_name = new StringTextField(mRootNameOfSavedVariablePre.get(idx).getText());
			}
			else
			{
				root_saved_name = new StringTextField("");
			}
			root_saved_name.getDocument().addDocumentListener(this);
			root_saved_name.addFocusListener(this);
			mRootNameOfSavedVariable.add(root_saved_name);

			// The category field is created with the constructor flag true, unlike the fields
			// built in loadTabState.
			IntTextField category_to_save = new IntTextField(true);
			if (idx >= 0 && mCustomNameRadio.isSelected())
			{
				category_to_save.setText(mCategoryToSavePre.get(idx).getText());
			}
			else
			{
				// An empty field is filled with the default category count by
				// setupSaveVariableGrid.
				category_to_save.setText("");
			}
			category_to_save.getDocument().addDocumentListener(this);
			category_to_save.addFocusListener(this);
			mCategoryToSave.add(category_to_save);
		}
		
		// The clears run before the reassignment below, so the old Vector objects are emptied as
		// well as replaced.
		mDependentVariableNamesPre.clear();
		mNameOfSavedVariablePre.clear();
		mRootNameOfSavedVariablePre.clear();
		mCategoryToSavePre.clear();
		
		// Shallow copies: the Pre Vectors refer to the same field objects as the live ones, so
		// saveTabState sees later edits.
		mDependentVariableNamesPre  = (Vector)mDependentVariableNames.clone();
		mNameOfSavedVariablePre = (Vector)mNameOfSavedVariable.clone();
		mRootNameOfSavedVariablePre = (Vector)mRootNameOfSavedVariable.clone();
		mCategoryToSavePre = (Vector)mCategoryToSave.clone();

		// When every target is scale, pseudo-probabilities are impossible, so the checkbox and
		// both probability columns are disabled.
		if (flag == VariablesTab.DepVarMeasurment.ALL_SCALE)
		{
			mSavePredictedProbabilityCheck.setEnabled(false);
			for (int ii=0; ii<mNameOfSavedVariable.size(); ii++)
			{
				mRootNameOfSavedVariable.get(ii).setEnabled(false);
				mCategoryToSave.get(ii).setEnabled(false);
				mPredictedProbability.setEnabled(false);
				mRootName.setEnabled(false);
				mCategories.setEnabled(false);
			}		
		}
		else
		{
			mSavePredictedProbabilityCheck.setEnabled(true);
			for (int ii=0; ii<mNameOfSavedVariable.size(); ii++)
			{
				// Otherwise the probability columns follow the checkbox selection, with scale rows
				// kept disabled and categorical rows editable only under custom naming.
				if (mSavePredictedProbabilityCheck.isSelected() == true)
				{
					mCategoryToSave.get(ii).setEnabled(true);
					mRootNameOfSavedVariable.get(ii).setEnabled(true);
					mPredictedProbability.setEnabled(true);
					mRootName.setEnabled(true);
					mCategories.setEnabled(true);
					
					if((mScaleVar.get(ii)).booleanValue()==false)
					{
						if (mAutoNameRadio.isSelected())
						{
							mRootNameOfSavedVariable.get(ii).setEditable(false);
							mCategoryToSave.get(ii).setEditable(false);
						}
						if (mCustomNameRadio.isSelected())
						{
							mRootNameOfSavedVariable.get(ii).setEditable(true);
							mCategoryToSave.get(ii).setEditable(true);
						} 
					}
					else 
					{
						mCategoryToSave.get(ii).setEnabled(false);
						mRootNameOfSavedVariable.get(ii).setEnabled(false);
					}
				}
				else
				{
					mRootNameOfSavedVariable.get(ii).setEnabled(false);
					mCategoryToSave.get(ii).setEnabled(false);
					mPredictedProbability.setEnabled(false);
					mRootName.setEnabled(false);
					mCategories.setEnabled(false);
				}
			}				
		}

		// Only the enabling case is handled here; with the box unchecked the header cells keep
		// whatever state they already had.
		if ((mSavePredictedValueCheck.isSelected() == true))
		{
			mSavedVariable.setEnabled(true);
			mPredictedValue.setEnabled(true);
		}

		// The grid has to be rebuilt after the Vectors are refilled, because it places the current
		// field objects and fills in empty names and counts.
		mVariablesPanel.removeAll();
		setupSaveVariableGrid();
		validate();
		setFocusTraversalPolicy();
		repaint();
	}
    
    /**
    * Set the focus traversal order of the tab's components.
    */
    private void setFocusTraversalPolicy() {

            // Tab order: the two checkboxes, then each row's name, root name and count fields in
            // row order, then the radios, then the dialog's command buttons.
            Vector focusOrder = new Vector();
    
            focusOrder.add(mSavePredictedValueCheck);
            focusOrder.add(mSavePredictedProbabilityCheck);
            for (int ii=0;ii<mNameOfSavedVariable.size();ii++)
            {
				focusOrder.add(mNameOfSavedVariable.get(ii));
				focusOrder.add(mRootNameOfSavedVariable.get(ii));
				focusOrder.add(mCategoryToSave.get(ii));
			}
            focusOrder.add(mAutoNameRadio);
            focusOrder.add(mCustomNameRadio);

            // Only JButton children of the shared command panel are added; any other components in
            // that panel are skipped.
            JPanel cmdButtonPanel = mParent.getCmdButtonPanel();
            for (int ii=0; ii<cmdButtonPanel.getComponentCount(); ii++){
                    Component comp = cmdButtonPanel.getComponent(ii);
                    if (comp instanceof JButton)
                            focusOrder.add(comp);
            }
            setComponentOrder( focusOrder );
    }
        
    /**
    * Initialize all the UI components.
    */
    private void initialize(){
        // initVars creates the components that initPanel, setupSaveVariableGrid and setDefaults
        // use, so it must run first.
        initVars();
        super.initPanel();
                            
    	// No dependent variables are known yet, so only the two header rows are placed; rows are
    	// added in aboutToShowTab.
    	setupSaveVariableGrid();
    	
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 0.0D;
        int anchor = GridBagConstraints.WEST;
        
        int mKeylineInsets = DialogUtil.getGroupBoxInnerMargin();
        Insets i = new Insets(mKeylineInsets*2, mKeylineInsets, mKeylineInsets, mKeylineInsets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, setupCheckBoxPanel(), gbc, 0, 0, 1, 1, anchor, i);
        
        gbc.fill = GridBagConstraints.NONE;
        i.set(mKeylineInsets, mKeylineInsets, 0, mKeylineInsets);        
        DialogUtil.addUsingGBL(this, mVariablesLabel, gbc, 0, 1, 1, 1, anchor, i);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        i.set(0, mKeylineInsets, mKeylineInsets, mKeylineInsets);
        gbc.weighty = 1.0d;
        DialogUtil.addUsingGBL(this, mVariableScrollPane, gbc, 0, 2, 1, 1, anchor, i);
      
        gbc.weighty = 0.0d;
        gbc.ipady = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;        
        i.set(mKeylineInsets, mKeylineInsets, mKeylineInsets, mKeylineInsets);
        DialogUtil.addUsingGBL(this, setupNamesOfSavedVariablesPanel(), gbc, 0, 3, 1, 1, anchor, i);
        
        // Run after layout so the default enabled states apply to the components already placed.
        setDefaults();
        setFocusTraversalPolicy();
    }
    
    /**
    * Set the components back to their default states.
    */
    private void setDefaults()
	{
       	// Both checkboxes start unchecked; the probability box is then enabled or disabled from
       	// the variables tab's measurement summary.
       	mSavePredictedValueCheck.setEnabled(true);
		mSavePredictedValueCheck.setSelected(false);
		mSavePredictedProbabilityCheck.setSelected(false);
		
		VariablesTab.DepVarMeasurment flag;
		if (mIsRBF)
			flag = ((NeuralNetworksRBFModelDlg) mParent).getVariablesTab().checkDepentVarMeasurement();
		else
			flag = ((NeuralNetworksMLPModelDlg) mParent).getVariablesTab().checkDepentVarMeasurement();

		if (flag == VariablesTab.DepVarMeasurment.ALL_SCALE)
			mSavePredictedProbabilityCheck.setEnabled(false);
		else
			mSavePredictedProbabilityCheck.setEnabled(true);
				
		// Auto naming is the default mode; the header cells for the name and probability columns
		// start disabled to match the unchecked boxes.
		mAutoNameRadio.setSelected(true);	    
		mVariablesPanel.setEnabled(false);
		mDependentVarible.setEnabled(true);
		mPredictedValue.setEnabled(false);
		mPredictedProbability.setEnabled(false);
		mSavedVariable.setEnabled(false);
		mRootName.setEnabled(false);
		mCategories.setEnabled(false);
    }
    
    /**
    * Initialize all the ivars.
    */
    private void initVars()
	{
        mSavePredictedValueCheck = DialogUtil.createCheckBox(mParent,
                                                    "IDS_NNET_MLP_SAVE_PREDICTED_VALUE",
                                                    null /* on select */);
        mSavePredictedValueCheck.addItemListener(this);

        mSavePredictedProbabilityCheck = DialogUtil.createCheckBox(mParent,
                                                    "IDS_NNET_MLP_SAVE_PREDICTED_PROBABILITY",
                                                    null /* on select */);     
        mSavePredictedProbabilityCheck.addItemListener(this);


        // The radios take their text from resource keys through ToggleButtonAction.
        ToggleButtonAction mRadio1Action = new ToggleButtonAction(mParent,
                                            "IDS_NNET_MLP_SAVE_AUTO_VARIABLE_NAME");
        mAutoNameRadio = new JRadioButton(mRadio1Action);
        mAutoNameRadio.setEnabled(true);
        mAutoNameRadio.addItemListener(this);
    
        ToggleButtonAction mRadio2Action = new ToggleButtonAction(mParent,
                                            "IDS_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME");
        mCustomNameRadio = new JRadioButton(mRadio2Action);
        mCustomNameRadio.setEnabled(true);
        mCustomNameRadio.addItemListener(this);
		
        // The button group makes the two naming radios mutually exclusive.
        SpssButtonGroup mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mAutoNameRadio);
        mButtonGroup.add(mCustomNameRadio);
        
        mVariablesPanel  = PanelFactory.getEmptyPanel("");
        mVariablesLabel  = DialogUtil.createLabel(mParent, "IDS_NNET_MLP_VARIABLES_LABEL");
        mVariablesLabel.setLabelFor(mVariablesPanel);
        // Horizontal scrolling is turned off, so the four-column grid has to fit the pane width
        // while rows scroll vertically.
        mVariableScrollPane = new JScrollPane(mVariablesPanel);
        mVariablesPanel.setMinimumSize(new Dimension(300, 260));
        mVariableScrollPane.setPreferredSize(new Dimension(300, 260));
		mVariableScrollPane.setHorizontalScrollBarPolicy(
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mVariableScrollPane.setVerticalScrollBarPolicy(
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Blank read-only cell placed in the top-left corner of the grid.
		mEmpty = new JTextField("       ");
		mEmpty.setEditable(false);

        mPredictedValue = new JTextField(getResString("IDS_NNET_MLP_SAVE_PREDICTED_VALUE_OR_CATEGORY"));
        mPredictedValue.setEditable(false);
        mPredictedValue.setEnabled(true);

        mPredictedProbability = new JTextField(getResString("IDS_NNET_MLP_SAVE_PREDICTED_PROBABILITY_VALUE"));
        mPredictedProbability.setEditable(false);
        mPredictedProbability.setEnabled(true);
        mPredictedProbability.setHorizontalAlignment(JTextField.CENTER);
        
        mDependentVarible = new JTextField(getResString("IDS_NNET_MLP_SAVE_DEPENDENT_VARIABLE"));
        mDependentVarible.setEditable(false);
        mDependentVarible.setEnabled(true);
        
        mSavedVariable = new JTextField(getResString("IDS_NNET_MLP_SAVE_SAVED_VARIABLE_NAME"));
        mSavedVariable.setEditable(false);
        mSavedVariable.setEnabled(true);
        
        mRootName = new JTextField(getResString("IDS_NNET_MLP_SAVE_SAVED_VARIABLE_ROOT_NAME"));
        mRootName.setEditable(false);
        mRootName.setEnabled(true);
        
        mCategories = new JTextField(getResString("IDS_NNET_MLP_SAVE_CATEGORIES_TO_SAVE"));
        mCategories.setEditable(false);
        mCategories.setEnabled(true);
    }
    
    /**
    * Set up the save predicted value/category and save predicted probability section
    */
    private JPanel setupCheckBoxPanel()
	{
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
		
        int anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets threeLines   = DialogUtil.getStandardControlInsets();
        Insets label_insets = new Insets(0, 0, 0, threeLines.right);
	  
		DialogUtil.addUsingGBL(panel, mSavePredictedValueCheck, gbc, 0, 0, 1, 1, anchor, label_insets);
		label_insets.set(0, 0, 0, threeLines.right);
		DialogUtil.addUsingGBL(panel, mSavePredictedProbabilityCheck, gbc, 0, 1, 1, 1, anchor, label_insets);
        
        return panel;
    }
    
    private void setupSaveVariableGrid()
	{
        // Grid layout: row 0 holds the group headers, with the probability header spanning columns
        // 2 and 3; row 1 holds the column headers; dependent variable i sits in row i+2.
        int var_count = mDependentVariableNames.size();

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.WEST;
        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mVariablesPanel, mEmpty, gbc, 0, 0,1, 1, anchor,null);
		DialogUtil.addUsingGBL(mVariablesPanel, mPredictedValue, gbc, 1, 0,1, 1, anchor,null);
		DialogUtil.addUsingGBL(mVariablesPanel, mPredictedProbability, gbc, 2, 0,2, 1, anchor,null);
        // With no rows, the column header row takes the extra vertical weight so the headers stay
        // at the top of the pane.
        if (var_count == 0)
        {
			gbc.weighty = 1.0d;
        }
        DialogUtil.addUsingGBL(mVariablesPanel, mDependentVarible, gbc, 0, 1,1, 1, anchor,null);
		DialogUtil.addUsingGBL(mVariablesPanel, mSavedVariable, gbc, 1, 1,1, 1, anchor,null);
		DialogUtil.addUsingGBL(mVariablesPanel, mRootName, gbc, 2, 1,1, 1, anchor,null);
		DialogUtil.addUsingGBL(mVariablesPanel, mCategories, gbc, 3, 1,1, 1, anchor,null);
        
		String saved_name = mIsRBF ? DEFAULT_DEP_VAR_NAME_RBF:DEFAULT_DEP_VAR_NAME_MLP;
		String saved_root_name = mIsRBF ? DEFAULT_DEP_ROOT_VAR_NAME_RBF:DEFAULT_DEP_ROOT_VAR_NAME_MLP;
		for (int i=0; i<var_count; i++)
		{
			int loc = i+2;
			// The last row gets weighty 1 so leftover space collects below the rows instead of
			// spreading them apart.
			if (i==(var_count-1))
			{
				gbc.weighty = 1.0d;
			}
			DialogUtil.addUsingGBL(mVariablesPanel, mDepVariableField.get(i), gbc, 0, loc,1, 1, anchor,null);
			
			// Default suffixes build on the previous row's name, exactly as in the auto radio
			// branch of itemStateChanged.
			if (i > 0)
			{
				saved_name = saved_name + "_" + i;
				saved_root_name = saved_root_name +"_"+ i;
			}

			// Auto naming always overwrites the name, while custom naming only fills an empty
			// field, keeping remembered or typed names.
			if(mAutoNameRadio.isSelected() || mNameOfSavedVariable.get(i).getText().length() == 0)
				mNameOfSavedVariable.get(i).setText(saved_name);

			// Scale rows always get the two-space placeholder, under either naming mode.
			if((mScaleVar.get(i)).booleanValue()== true)
			{
				mRootNameOfSavedVariable.get(i).setText("  ");
			}
			else 
			{
				if(mAutoNameRadio.isSelected() || mRootNameOfSavedVariable.get(i).getText().length() == 0)
				mRootNameOfSavedVariable.get(i).setText(saved_root_name);
			}			
			// Both fields start disabled and are re-enabled below only if the matching checkbox
			// allows it.
			mNameOfSavedVariable.get(i).setEnabled(false);
			mRootNameOfSavedVariable.get(i).setEnabled(false);
			
			if (mSavePredictedValueCheck.isSelected()==true)
			{
				mNameOfSavedVariable.get(i).setEnabled(true);
				
				if (mAutoNameRadio.isSelected())
					mNameOfSavedVariable.get(i).setEditable(false);
				else 
					mNameOfSavedVariable.get(i).setEditable(true);				
			}
		
			if ((mSavePredictedProbabilityCheck.isEnabled()) && (mSavePredictedProbabilityCheck.isSelected()==true))
			{
				mRootNameOfSavedVariable.get(i).setEnabled(true);

				if((mScaleVar.get(i)).booleanValue()==false)
				{					
					if (mAutoNameRadio.isSelected())
						mRootNameOfSavedVariable.get(i).setEditable(false);
					else 
						mRootNameOfSavedVariable.get(i).setEditable(true);
				}
				else 
					mRootNameOfSavedVariable.get(i).setEnabled(false);
			}
			
			DialogUtil.addUsingGBL(mVariablesPanel, mNameOfSavedVariable.get(i), gbc, 1, loc,1, 1, anchor,null);
			DialogUtil.addUsingGBL(mVariablesPanel, mRootNameOfSavedVariable.get(i), gbc, 2, loc,1, 1, anchor,null);
			
			// Same rule as the names: auto naming resets every count to 25, while custom naming
			// fills in 25 only where the field is empty.
			if (mAutoNameRadio.isSelected() || mCategoryToSave.get(i).getText().length() == 0)
				mCategoryToSave.get(i).setText("25");
			
			mCategoryToSave.get(i).setEnabled(false);			
			// Categories are editable only for categorical rows while probabilities are requested;
			// editability here does not depend on the naming mode.
			if((mSavePredictedProbabilityCheck.isEnabled())&&
				(mSavePredictedProbabilityCheck.isSelected()==true)&&
					(mScaleVar.get(i)).booleanValue()==false)
			{
					mCategoryToSave.get(i).setEnabled(true);
					mCategoryToSave.get(i).setEditable(true);
			}
			else
					mCategoryToSave.get(i).setEnabled(false);
			
			DialogUtil.addUsingGBL(mVariablesPanel, mCategoryToSave.get(i), gbc, 3, loc,1, 1, anchor,null);
		}
    }
    
    
    /**
     * Builds the titled group with the two naming radios, each followed by a non-focusable wrapped
     * description indented five margins.
     */
    private JPanel setupNamesOfSavedVariablesPanel()
	{
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        panel.setBorder(new TitledBorder( getResString("IDS_NNET_MLP_SAVE_SAVED_VARIABLE_NAMES")));

        
        JTextArea mPredCategoryInfo = new JTextArea();
        mPredCategoryInfo.setRows(2);
        mPredCategoryInfo.setOpaque(false);
        mPredCategoryInfo.setFont(mAutoNameRadio.getFont());
        mPredCategoryInfo.setLineWrap(true);
        mPredCategoryInfo.setWrapStyleWord(true);  
        mPredCategoryInfo.setText(getResString("IDS_NNET_MLP_SAVE_AUTO_VARIABLE_NAME_MESG"));
	    mPredCategoryInfo.setFocusable(false);
	    
        GridBagConstraints gbc = new GridBagConstraints();
       
        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;
        int grp_box_insets  = DialogUtil.getGroupBoxInnerMargin();
        Insets grp_box_gutter_insets = new Insets(0, grp_box_insets, 0, grp_box_insets);
        int anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
		// The same Insets object is reused and reset before each add, which works only if
		// addUsingGBL does not keep a reference to it.
		DialogUtil.addUsingGBL(panel, mAutoNameRadio, gbc, 0, 0, 1, 1, anchor, grp_box_gutter_insets);
		grp_box_gutter_insets.set(0, grp_box_insets*5, 0, grp_box_insets);
		DialogUtil.addUsingGBL(panel, mPredCategoryInfo, gbc, 0, 1, 1, 1, anchor, grp_box_gutter_insets);
        gbc.weightx = 1.0d;
        gbc.weighty = 0.0d;
        grp_box_gutter_insets.set(0, grp_box_insets, 0, grp_box_insets);
		DialogUtil.addUsingGBL(panel, mCustomNameRadio, gbc, 0, 2, 1, 1, anchor,grp_box_gutter_insets);
        
        JTextArea mPredCategoryDescrip = new JTextArea();
        mPredCategoryDescrip.setRows(2);
        mPredCategoryDescrip.setOpaque(false);
        mPredCategoryDescrip.setFont(mCustomNameRadio.getFont());
        mPredCategoryDescrip.setLineWrap(true);
        mPredCategoryDescrip.setWrapStyleWord(true);  
        mPredCategoryDescrip.setText(getResString("IDS_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME_MESG"));
        mPredCategoryDescrip.setFocusable(false);
        gbc.weighty = 1.0d;
        grp_box_gutter_insets.set(0, grp_box_insets*5, 0, grp_box_insets );
        DialogUtil.addUsingGBL(panel, mPredCategoryDescrip, gbc, 0, 3, 1, 1, anchor,grp_box_gutter_insets);
        
        return panel;
    }  
    

    /**
     * Checks every row only when at least one output is requested. The first failing check shows a
     * warning titled with the application version, puts focus or selection on the offending field,
     * and returns false.
     */
    private boolean doValidation()
	{
		// With neither output requested no names are used, so the method returns true without
		// checking.
		if (mSavePredictedValueCheck.isSelected()||
			((mSavePredictedProbabilityCheck.isEnabled())&& (mSavePredictedProbabilityCheck.isSelected()==true)))
		{
			boolean flag = false;
			
			for( int ii=0; ii < mNameOfSavedVariable.size(); ii++)
			{
				String var_name = mNameOfSavedVariable.get(ii).getText();
				String root_var_name = mRootNameOfSavedVariable.get(ii).getText();
				boolean enabled = mCategoryToSave.get(ii).isEnabled();
				String category = mCategoryToSave.get(ii).getText();
				boolean scaleVar = (mScaleVar.get(ii)).booleanValue();

				// Length rule: a name or root name longer than 64 characters fails. The root name
				// is checked whenever probabilities are requested, even for a scale row.
				if (((mSavePredictedValueCheck.isSelected()==true)&& (var_name.length()>64))|| 
					((mSavePredictedProbabilityCheck.isEnabled())&& (mSavePredictedProbabilityCheck.isSelected()==true) && (root_var_name.length()>64)))
				{
					String message = getResString("ERR_NNET_MLP_SAVE_WARNING_MESG3");
					String dialog_title = VersionInfo.getAppVersionString();
					SpssAlertOptionPane.showWarningMessageDialog(this, message, dialog_title);
					// Selects the saved name if it is the one over 64 characters, otherwise the
					// root name.
					if(var_name.length()>64)
						NeuralNetworksMLPModelDlg.setSelectionText(mNameOfSavedVariable.get(ii));
					else 
						NeuralNetworksMLPModelDlg.setSelectionText(mRootNameOfSavedVariable.get(ii));
					// flag is never set to true, so every failed check returns false.
					return flag;
				}
				else if((mSavePredictedValueCheck.isSelected()==true)&& (var_name.equals("") ||
					(VarNameValidator.validateSPSSName(var_name, false) != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD)))
				{
					// Reached when the predicted value name is empty or not a standard name
					// according to VarNameValidator.
					String message = getResString("ERR_NNET_MLP_SAVE_WARNING_MESG1");
					String dialog_title = VersionInfo.getAppVersionString();
					SpssAlertOptionPane.showWarningMessageDialog(this, message, dialog_title);
					NeuralNetworksMLPModelDlg.setSelectionText(mNameOfSavedVariable.get(ii));
					return flag;
				}
				else if((mSavePredictedProbabilityCheck.isEnabled())&& (mSavePredictedProbabilityCheck.isSelected()==true) && (scaleVar==false)&&
					(root_var_name.equals("") || (VarNameValidator.validateSPSSName(root_var_name, false) != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD)))
				{
					// Root names are checked only for categorical rows; on failure this branch
					// moves focus to the field instead of selecting its text.
					String message = getResString("ERR_NNET_MLP_SAVE_WARNING_MESG2");
					String dialog_title = VersionInfo.getAppVersionString();
					SpssAlertOptionPane.showWarningMessageDialog(this, message, dialog_title);
					mRootNameOfSavedVariable.get(ii).requestFocusInWindow();
					return flag;
				}
                else if((mSavePredictedProbabilityCheck.isEnabled())&& (mSavePredictedProbabilityCheck.isSelected()==true)&&
                	(scaleVar==false) && (enabled==true)&& (category.equals("") || Integer.parseInt(category)==0) )
				{
					// A category count must be non-empty and not parse to 0, and it is only
					// checked on enabled categorical rows.
					String message = getResString("ERR_NNET_MLP_SAVE_WARNING_MESG5");
					String dialog_title = VersionInfo.getAppVersionString();
					SpssAlertOptionPane.showWarningMessageDialog(this, message, dialog_title);
					NeuralNetworksMLPModelDlg.setSelectionText(mCategoryToSave.get(ii));
					return flag;
				}
			}
		}
		// Reached when no row fails any check.
		return true;
    }
    
    /**
    * Return DELETE VARIABLES syntax for existing variables that match the custom saved variable names
    */    
    public String getDeleteVariableNameSyntax()
	{
        // Collects existing dataset variables that clash with the custom predicted value names, so
        // that a DELETE VARIABLES command can be emitted for them.
        StringBuffer deleteVariableString =  new StringBuffer("");
        StringBuffer variableListString  = new StringBuffer("");
       
		// Auto naming and an unchecked predicted value box produce no text.
		if (mSavePredictedValueCheck.isSelected() && mCustomNameRadio.isSelected())
		{
			// Names are looked up in the active dataset's data source, as returned by the dialog
			// manager.
			LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc DataSrc = DataMgr.getDataMgr().getDataSource(id);
    
			for (StringTextField var_name:mNameOfSavedVariable)
			{
				String varname = var_name.getText();
				String id_str=varname;
				int varIndex = DataSrc.findVarIndex(id_str);
				
				// An exact match has a non-negative index and is listed.
				if(varIndex>-1)
				{
						variableListString.append(" ");
						variableListString.append(varname);
				}
				
	            // Also lists each name returned by DocUtil.findVariablesWithRootName for this
	            // text.
	            Vector<String> nameLists = DocUtil.findVariablesWithRootName(id_str);
	            for (String nameList : nameLists)
	            {
	                // A name is skipped when its text already occurs anywhere in the list built so
	                // far, which also avoids adding the exact match twice.
	                if(variableListString.indexOf(nameList) < 0)
	                {
	                	variableListString.append(" ");
           				variableListString.append(nameList);
	                }
		        }
			}
		}
		// The command is emitted only when at least one name was found, for example "\nDELETE
		// VARIABLES  p1 p1_1".
		if (variableListString.length()>0)
		{
			deleteVariableString.append("\nDELETE VARIABLES ").append(variableListString.toString());
		}
		
        return deleteVariableString.toString();
    }
    
    /**
    * Return DELETE VARIABLES syntax for existing variables that match the custom saved root names
    */        
    public String getDeleteRootVariableNameSyntax()
    {
        // Same procedure as getDeleteVariableNameSyntax, applied to the root name fields when
        // custom pseudo-probability names are in use.
        StringBuffer deleteRootVariableString =  new StringBuffer("");
        StringBuffer rootVariableListString  = new StringBuffer("");
       
		// Requires the probability box to be both enabled and selected, matching the condition
		// used in getSaveTabSyntax.
		if ((mSavePredictedProbabilityCheck.isEnabled()) && (mSavePredictedProbabilityCheck.isSelected()==true) && mCustomNameRadio.isSelected())
		{
			LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc DataSrc = DataMgr.getDataMgr().getDataSource(id);
    
			for (StringTextField var_name:mRootNameOfSavedVariable)
			{
				String varname = var_name.getText();
				String id_str=varname;
				int varIndex = DataSrc.findVarIndex(id_str);
				
				if(varIndex>-1)
				{
						rootVariableListString.append(" ");
						rootVariableListString.append(varname);
				}
				
	            // Scale rows contribute their two-space placeholder text to the same lookups as
	            // any other root name.
	            Vector<String> nameLists = DocUtil.findVariablesWithRootName(id_str);
	            for (String nameList : nameLists)
	            {
	                if(rootVariableListString.indexOf(nameList) < 0)
	                {
	                	rootVariableListString.append(" ");
           				rootVariableListString.append(nameList);
	                }
		        }
			}
		}
		if (rootVariableListString.length()>0)
		{
			deleteRootVariableString.append("\nDELETE VARIABLES ").append(rootVariableListString.toString());
		}
		
        return deleteRootVariableString.toString();
    }
}
