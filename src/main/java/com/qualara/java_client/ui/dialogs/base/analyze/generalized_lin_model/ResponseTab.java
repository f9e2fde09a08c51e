/*
 * Builds and drives the Response tab that both the generalized linear models dialog and the
 * generalized estimating equations dialog use; the boolean passed to the constructor picks which
 * parent class the tab casts to and calls back. Variables move from a source list into single-item
 * dependent, trials and scale-weight lists, by arrow buttons or by drag and drop. preMoveVariables
 * checks each move against the parent's model-type tab and, for estimating equations, against the
 * repeated tab's subject lists. Item and list-data events recompute which response-type,
 * reference-category, category-order and trials controls are live, and these events and text edits
 * also refresh the parent's OK/Paste state. When the command is built, the parent reads the two
 * syntax methods, which share one buffer, and validateTab blocks a missing trials variable or a
 * bad trial count.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListFilterUtil;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.CommonReferenceCategory;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One object listens to many sources. Item events come from the four radios and the category
 * combo, and list-data events from the dependent and trials models. Document and focus events come
 * from the number-of-trials field, and selection events from the source list. As the variable-move
 * handler, it lets the dependent and trials arrows and the target drop listeners veto or adjust
 * each move.
 */
public class ResponseTab extends BaseProcedureTab implements ItemListener, ListDataListener,
		DocumentListener, IVarMoveHandler, FocusListener, ListSelectionListener {

	private static final String PARAMETER_DEFAULT_VALUES = "1"; //$NON-NLS-1$

	
	/**
	 * Keys for resources and for the dialog's controls; the list keys are given to the lists as
	 * identifiers, and the combo and trials keys go to their actions. The dependent-list key is
	 * also visible outside the class.
	 */
	private static final String CATEGORY_ORDER_KEY = "IDS_GLM_CATEGORY_ORDER"; //$NON-NLS-1$
	private static final String BINARY_RESPONSE_KEY = "IDS_GLM_BINARY_RESPONSE"; //$NON-NLS-1$
	private static final String NUMBER_OF_EVENTS_KEY = "IDS_GLM_NUM_OF_EVENTS"; //$NON-NLS-1$
	private static final String VARIABLE_KEY = "IDS_GLM_VARIABLE"; //$NON-NLS-1$
	private static final String FIXED_VALUE_KEY = "IDS_GLM_FIXED_VALUE"; //$NON-NLS-1$
	public static final String TARGET_DEPENDENT_LIST_KEY = "IDS_GLM_DEPENDENT_TARGET_VAR_LIST_KEY"; //$NON-NLS-1$
	private static final String TARGET_TRIAL_LIST_KEY = "IDS_GLM_TRIAL_TARGET_VAR_LIST_KEY"; //$NON-NLS-1$
	private static final String TARGET_SCALE_WEIGHT_LIST_KEY = "IDS_SCALE_WEIGHT_TARGET_VAR_LIST_KEY"; //$NON-NLS-1$
	static final String DISTRIBUTION_COMBO_KEY = "IDS_GLM_DISTRIBUTION_COMBO_KEY"; //$NON-NLS-1$
	static final String CATEGORY_COMBO_KEY = "IDS_GLM_CATEGORY_COMBO_KEY"; //$NON-NLS-1$
	private static final String SOURCE_LIST_KEY = "IDS_GLM_SOURCE_LIST_KEY"; //$NON-NLS-1$
	private static final String NUMBER_OF_TRIALS_KEY = "IDS_GLM_NO_OF_TRIALS_KEY"; //$NON-NLS-1$
	private static final String PARAMETER_FOR_NEG_KEY = "IDS_GLM_PARAMETER_FOR_NEG_KEY"; //$NON-NLS-1$
	private static final String POWER_KEY = "IDS_POWER_KEY"; //$NON-NLS-1$
	private static final String LINK_FUNCTION_KEY = "IDS_LINK_FUNCTION_KEY"; //$NON-NLS-1$

	
	
	/**
	 * Single-selection list filled from the active dataset by setDefaults; its selection changes
	 * decide in valueChanged whether the dependent arrow is enabled.
	 */
	private SrcVariableList mSrcVarList;
	/**
	 * All three target lists are single-item lists, so the code only ever reads element 0 of each
	 * model.
	 */
	private TargetVariableList mDependentTargetVarList;
	private TargetVariableList mScaleWeightTargetVarList;
	private TargetVariableList mTrialsTargetVarList;

	/**
	 * Binary response and number of events share one button group, and variable and fixed value
	 * share another; setDefaults selects binary response and variable.
	 */
	private JRadioButton mBinaryResponseRadio;
	private JRadioButton mNumberOfEventsRadio;
	private JRadioButton mVariableRadio;
	private JRadioButton mFixedValueRadio;
	private JPanel mVarRepresentPanel;
	private JPanel mTrialsPanel;
	private JLabel mTrialsVarLabel;
	private JLabel mNumberOfTrialsLabel;
	/**
	 * Accepts whole numbers from 0 to Integer.MAX_VALUE; validateTab also rejects an empty field
	 * and the value 0.
	 */
	private IntTextField mNumberOfTrialsField;
	JLabel mCategoryLabel;
	
	/**
	 * Holds the category-order entries, whose positions 0, 1 and 2 map to ASCENDING, DESCENDING
	 * and DATA in the generated syntax.
	 */
	private JComboBox mCategoryOrderCombo;
   
	private ArrowButton mDependentVarArrow;
	private ArrowButton mTrialsArrow;
	private ArrowButton mScaleWeightArrow;

	/**
	 * Created twice in initVars; the second instance, bound to the action that opens the
	 * reference-category dialog, is the one laid out and placed in the focus order.
	 */
	private JButton mRefCategoryButton;
	/**
	 * Stays null until the reference-category button is first pressed; while it is null, syntax
	 * generation reads the reference choice from the dialog data model.
	 */
	ReferenceCategory mRefCategoryDialog;

	/**
	 * Both groups are also placed in the focus order, so each group is traversed as one stop.
	 */
	private SpssButtonGroup mTrialsGroup, mVarRepresentGroup;
	
	/**
	 * Focus-traversal order that setFocusTraversalPolicy rebuilds from scratch on each call.
	 */
	private Vector<Object> mComponent;
	/**
	 * Shared by both syntax methods; each clears it first and returns a String, so a caller keeps
	 * its result even after the other method runs.
	 */
	private StringBuffer mSyntax;
	/**
	 * Must match the real class of the parent, because each parent-specific cast and call is
	 * chosen by this flag and a mismatch fails at the cast.
	 */
	private boolean mIsGEE;

	/**
	 * The flag is stored before initializePanel runs, because building the panel already casts the
	 * parent by it in setDefaults and setFocusTraversalPolicy.
	 */
	public ResponseTab(BaseTabbedDialog parent, boolean bIsGEE) {
		super(parent, true);
		mIsGEE = bIsGEE;
		initializePanel();
	}

	/**
	 * Lays out a label, an arrow and a list: comps[0] goes to column 1 row 0, comps[1] to column 0
	 * spanning both rows, and comps[2] to column 1 row 1 inside a scroll pane. Callers must pass
	 * at least three components in that order.
	 */
	public static JPanel setUpListPanel(JComponent[] comps) {
		final JPanel retPanel = new JPanel(new GridBagLayout());
		// The list is a single-item target, so the scroll pane is sized to the list's minimum size
		// and shows no scroll bars.
		final JScrollPane OverflowPane = new JScrollPane(comps[2]);
		OverflowPane.setPreferredSize(comps[2].getMinimumSize());
		OverflowPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		OverflowPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		final GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(retPanel, comps[0], constraints, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		final int groupGap = DialogUtil.getComponentGroupGap();
		// The arrow's top inset is the group gap less 3, and its right inset comes from the
		// standard arrow insets; this one object is reused and reset for the list below.
		Insets insets = new Insets(groupGap - 3, 0, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(retPanel, comps[1], constraints, 0, 0, 1, 2,
				GridBagConstraints.FIRST_LINE_START, insets);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// The large right inset keeps the list from filling the column; with a group gap of 5
		// pixels the list stops 50 pixels short of the edge.
		insets.set(0, 0, 0, groupGap * 10);
		DialogUtil.addUsingGBL(retPanel, OverflowPane, constraints, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		return retPanel;
	} // setUpListPanel()

	/**
	 * Reset current panel.
	 */
	public void reset() {
		// The three target lists are emptied before setDefaults reloads the source list and resets
		// every control to its starting state.
		mDependentTargetVarList.removeAll();
		mScaleWeightTargetVarList.removeAll();
		mTrialsTargetVarList.removeAll();
		setDefaults();
	}

	/**
	 * Determine the panel's default focus component. This implements an abstract method of the
	 * base class.
	 * 
	 * @return The UI component which, by default, should be the object of focus.
	 */
	public JComponent getDefaultFocusComponent() {
		return mSrcVarList;
	}

	@Override
	public String getDialogHelpID() {
		// The help topic depends only on which parent dialog owns the tab.
		if (mIsGEE) {
			return "idh_idd_gee_response"; //$NON-NLS-1$
		}

		else {
			return "idh_idd_genlin_response"; //$NON-NLS-1$
		}
	}

   // Enables the dependent variable arrow depending on the selected variable's type and the model type
   public void valueChanged(ListSelectionEvent evt){

	   // Only the first changed index in the event is examined, and only when it is inside the
	   // source model's bounds.
	   int index = evt.getFirstIndex();
	   SpssVariable selectedVar = null;		
		if( index >0 && mSrcVarList.getModel().getSize() > index)
			selectedVar = (SpssVariable)mSrcVarList.getModel().getElementAt(index);	
		 if( selectedVar != null ){
		 boolean enabled = false;
		   // A variable of type 0 can always go to the dependent list.
		   if( selectedVar.getType() == 0 )
		       enabled = true;
		
		   // A variable with a type above 0 enables the arrow only if the parent's model-type tab
		   // exists and has multinomial or binomial selected; the flag chooses which parent class
		   // to ask.
		   if( selectedVar.getType() > 0 ){

			  if( mIsGEE == false ){

	     
				if (((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab != null)
				enabled = ((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isMultinomialSelected() 
								|| ((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isBinomialSelected();
			  }
		   if( mIsGEE == true ){
		
				  if (((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab != null)
				enabled = ((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isMultinomialSelected()
					|| ((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isBinomialSelected();		
			                     }
		   
		   
		   }
		    
		  // The arrow is updated only when a variable was found; otherwise its previous state
		  // stays.
		  mDependentVarArrow.setEnabled(enabled);
		 }
   }
	/**
	 * Handle item events. This implements an abstract method of the interface.
	 * 
	 * @param evt The ItemEvent that occurred.
	 */
	public void itemStateChanged(ItemEvent evt) {
		
		// A radio toggle or category-order change can change which trials and reference controls
		// apply, so enabled states are recomputed before the OK/Paste state is refreshed.
		setEnabledComponent();
		updateOkPaste();
		if( mIsGEE == false ){

			  if (((GeneralizedLinearModelsDlg)mParent).estTab != null) ;
			  if (((GeneralizedLinearModelsDlg)mParent).saveTab != null); 
		}
				  else{
					  	  if (((GeneralizedEstimatingEquationsDlg)mParent).getEstimationTab() != null); 
					  	  if (((GeneralizedEstimatingEquationsDlg)mParent).getSaveTab() != null); 

				  }
		 // For estimating equations, the repeated tab's controls depend on this tab's response, so
		 // the repeated tab is told to refresh.
		 if( mIsGEE == true ){
			 ((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab().enableComponent();
		 }

	}

	public void intervalAdded(ListDataEvent lde) {
		// Handle interval added that will cause events only for the dependent variable
		// target list, someone adds a variable
		if (lde.getSource().equals(mDependentTargetVarList.getModel())) {
			if (mDependentTargetVarList.getModel().getSize() > 0) {
				SpssVariable var = (SpssVariable) mDependentTargetVarList.getModel()
						.getElementAt(0);
			}
		}
		// For estimating equations, a variable placed as dependent or trials variable is taken out
		// of the repeated tab's source list, so the same variable cannot also be picked there.
		// preMoveVariables adds it back when it leaves.
		if( mIsGEE == true){

			if( lde.getSource().equals(mDependentTargetVarList.getModel()) || lde.getSource().equals(mTrialsTargetVarList)  ){
				if( mDependentTargetVarList.getModel().getSize() == 1)    	
					((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab().getSrcVariableList().getModel().removeElement(mDependentTargetVarList.getModel().getElementAt(0));
				if( mTrialsTargetVarList.getModel().getSize() == 1)    	
					((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab().getSrcVariableList().getModel().removeElement(mTrialsTargetVarList.getModel().getElementAt(0));
			}

		}
		// Adding a dependent variable can change which response-type controls apply, so enabled
		// states and OK/Paste are recomputed.
		setEnabledComponent();
		updateOkPaste();
		 if( mIsGEE == true ){
			 ((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab().enableComponent();
		 }

	}

	/**
	 * Handle events in which one or more items are removed.
	 * 
	 * @param lde List data event
	 */
	public void intervalRemoved(ListDataEvent lde) {
		
		// Recomputes enabled states first, because emptying the dependent list can disable the
		// reference and trials controls.
		setEnabledComponent();
		updateOkPaste();
		
		// Any values listed in an open reference-category dialog belonged to the removed variable,
		// so its value combo is emptied.
		if(mRefCategoryDialog != null)
			if(mRefCategoryDialog.mRefPanel.getValueComboBox() != null)
				mRefCategoryDialog.mRefPanel.getValueComboBox().removeAllItems();
		// If the data model now holds no dependent variable, the stored reference-category choice
		// is reset to its default.
		validateReferenceDataModel();

    	 if( mIsGEE == true ){
    		 ((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab().enableComponent();
    	 }

	}

	/**
	 * Lets other tabs switch the combo directly; the next setEnabledComponent call sets it again
	 * from the model type.
	 */
	public void enableCategoryCombo(boolean enable)
	{
		mCategoryOrderCombo.setEnabled(enable);
	}
	
	public void contentsChanged(ListDataEvent e) {
		// No need to adjust the enabled state for a change
	}

	/**
	 * Handle an insert into one of the text fields.
	 * 
	 * @param evt Document event
	 */
	public void insertUpdate(DocumentEvent evt) {
		updateOkPaste();
	}

	/**
	 * Handle removing text from one of the text fields.
	 * 
	 * @param evt Document event
	 */
	public void removeUpdate(DocumentEvent evt) {
		updateOkPaste();
	}

	/**
	 * Handle general fields changed events.
	 * 
	 * @param evt Document event
	 */
	public void changedUpdate(DocumentEvent evt) {
		updateOkPaste();
	}

	/**
	 * Selects the whole text of the number of trials field when it gains focus.
	 * 
	 * @param evt Focus event to handle.
	 */
	public void focusGained(FocusEvent evt) {
		if (evt.getSource().equals(mNumberOfTrialsField)) {
			mNumberOfTrialsField.selectAll();
		}
	}

	public void focusLost(FocusEvent evt) {
	}
	
	/**
	 * @see com.qualara.java_client.ui.dialogs.common.IVarMoveHandler#preMoveVariables(com.qualara.java_client.core.documents.data.dictionary.ISpssVariable[],
	 *      com.qualara.java_client.ui.controls.VariableList)
	 */
	public boolean preMoveVariables(ISpssVariable[] varsToMove, VariableList targetList) {
		// Returning false cancels the move. The checks run in order: subject lists for estimating
		// equations, then the dependent-list type rules, then the scale-weight filter. The last
		// step puts variables back into the repeated tab's source list.
		Object oSrcVar = null;
		// For estimating equations, a variable already used as a subject or within-subject
		// variable may not be moved into this tab, except into the scale-weight list. Names are
		// compared, and only the first variable being moved is checked.
		if (mIsGEE == true) {
			VarListModel subject = ((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab().getSubjectVarList().getModel();
			for (int i = 0; i < subject.getSize(); i++) {
				if ( (((SpssVariable) subject.getElementAt(i)).getName().equals((((SpssVariable) varsToMove[0]).getName()))) &&  !targetList.equals(mScaleWeightTargetVarList) ) {
					SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_SUBJECT_WARNING_MSG"),
							VersionInfo.getAppVersionString());
					return false;
				}
			}
			
			VarListModel withinsubject = ((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab().getWithInSubjectVarList().getModel();
			for (int i = 0; i < withinsubject.getSize(); i++) {
				if ( (((SpssVariable) withinsubject.getElementAt(i)).getName().equals((((SpssVariable) varsToMove[0]).getName()))) &&  !targetList.equals(mScaleWeightTargetVarList) ) {
					SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_SUBJECT_WARNING_MSG"),
							VersionInfo.getAppVersionString());
					return false;
				}
			}
			
		}
		
		// Only the first moved variable is checked, which fits the single-selection source list
		// and the single-item target lists.
		if (targetList.equals(mDependentTargetVarList)) {

			// A variable of type > 0 is only accepted for the categorical model types
			// and not together with the number of events response
			boolean enableInterval = true;

			if( mIsGEE == false){


				if (((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab != null)
				{
					// A type above 0 is treated here as the case that needs a categorical model
					// type.
					boolean bString = ((SpssVariable) varsToMove[0]).getType() > 0;

					// The move is refused with a message when none of the seven listed model types
					// is selected. Example: with a normal linear model selected, a type-2 variable
					// fails every test and is refused. If the model-type tab is not built yet, no
					// check is made.
					if (bString
							&& !((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isMultinomialSelected()
							&& !((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isBinomialSelected()
							&& !((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isOrdinalLogisticSelected()
							&& !((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isOrdinalProbitSelected()
							&& !((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isBinaryLogisticSelected()
							&& !((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isBinaryProbitSelected()
							&& !((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isIntervalCensoredSurvivalSelected()) {
						enableInterval = false;					
					}

					if (!enableInterval) {
						String sError = getResString("ERR_GLM_RESPONSE_STRING_DEP_VARS_MSG"); //$NON-NLS-1$
						SpssAlertOptionPane.showInformationMessageDialog(mParent, sError,
								VersionInfo.getAppVersionString());
						return false;
					}
					else if (bString && mNumberOfEventsRadio.isEnabled() && mNumberOfEventsRadio.isSelected()) {

						// Even under an allowed model type, a variable with a type above 0 cannot
						// be the response while the number-of-events representation is active.
						String sError = getResString("ERR_GLM_RESPONSE_EVENTS_TRIALS_MSG"); //$NON-NLS-1$
						SpssAlertOptionPane.showInformationMessageDialog(mParent, sError,
								VersionInfo.getAppVersionString());
						return false;
					}
				}
			}	

			if( mIsGEE == true){

				if (((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab != null)
				{
					boolean bString = ((SpssVariable) varsToMove[0]).getType() > 0;

			
					if (bString && !((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isMultinomialSelected()
							 && !((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isBinomialSelected()
							 && !((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isOrdinalLogisticSelected()
								&& !((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isOrdinalProbitSelected()
								&& !((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isBinaryLogisticSelected()
								&& !((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isBinaryProbitSelected()
								&& !((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isIntervalCensoredSurvivalSelected()) {
						enableInterval = false;					
					}

					if (!enableInterval) {
						String sError = getResString("ERR_GLM_RESPONSE_STRING_DEP_VARS_MSG"); //$NON-NLS-1$
						SpssAlertOptionPane.showInformationMessageDialog(mParent, sError,
								VersionInfo.getAppVersionString());
						return false;
					}
					else if (bString && mNumberOfEventsRadio.isEnabled() && mNumberOfEventsRadio.isSelected()) {

						String sError = getResString("ERR_GLM_RESPONSE_EVENTS_TRIALS_MSG"); //$NON-NLS-1$
						SpssAlertOptionPane.showInformationMessageDialog(mParent, sError,
								VersionInfo.getAppVersionString());
						return false;
					}
				}
			}	

		}// if( targetList.equals(mDependentTargetVarList) )

		// The scale-weight list has a variable filter; its error message, if any, is shown and the
		// move is refused.
		if (targetList.equals(mScaleWeightTargetVarList)) {

			// A null message means every moved variable passes the list's filter.
			String errMsg = VarListFilterUtil.getVarListFilterErrorMessage(targetList,
					varsToMove);
			if (errMsg != null) {
				SpssAlertOptionPane.showInformationMessageDialog(mParent, errMsg,
						VersionInfo.getAppVersionString());
				return false;
			}
		}// if( targetList.equals(mScaleWeightTargetVarList) )
		// Undoes the removal done in intervalAdded. When a variable goes back to the source list,
		// the trials and dependent variables now held are returned to the repeated tab's source
		// list.
		if (mIsGEE == true) {
			if (mTrialsTargetVarList.getModel().getSize() > 0 && targetList.equals(mSrcVarList) ) {
				((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab().getSrcVariableList().getModel().addElement(mTrialsTargetVarList.getModel().getElementAt(0));

			}


			// The dependent variable is also returned to the repeated tab when that single
			// variable is moved from the dependent list straight into the scale-weight list.
			if (mDependentTargetVarList.getModel().getSize() > 0 && (targetList.equals(mSrcVarList) ||  (targetList.equals(mScaleWeightTargetVarList) && varsToMove.length == 1 && mDependentTargetVarList.getModel().getElementAt(0).equals(varsToMove[0])  ))) {
				((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab().getSrcVariableList().getModel().addElement(mDependentTargetVarList.getModel().getElementAt(0));

			}
		}

		// Every check passed, so the caller goes ahead with the move.
		return true;
	}// preMoveVariables()

	
	/**
	 * Builds a fresh map each call, from combo position to ORDER keyword; for example position 2
	 * gives DATA.
	 */
	private static Map getCatOrderMap() {
		Map catOrderHash = new HashMap();
		catOrderHash.put(new Integer(0), "ASCENDING"); //$NON-NLS-1$
		catOrderHash.put(new Integer(1), "DESCENDING"); //$NON-NLS-1$
		catOrderHash.put(new Integer(2), "DATA"); //$NON-NLS-1$
		return catOrderHash;
	} // getCatOrderMap()

	/**
	 * Method getGeneratedSyntaxForDependentVar
	 */
	public String getGeneratedSyntaxForDependentVar() {
		// Builds the text for the dependent variable: the variable, an optional REFERENCE clause,
		// an optional OF trials clause, and an optional ORDER clause.
		DialogDataModel dataModel = ((BaseProcedureDialog)mParent).getDialogDataModel();
		// The shared buffer is cleared so no text from an earlier call of either syntax method
		// remains.
		mSyntax.delete(0, mSyntax.length());
		mSyntax.append(mDependentTargetVarList.getVariablesStringList());
		// The REFERENCE clause is written only while binary response is both selected and enabled,
		// meaning a binary-type model is selected.
		if(mBinaryResponseRadio.isSelected() && mBinaryResponseRadio.isEnabled()){			
			mSyntax.append(" (REFERENCE="); //$NON-NLS-1$
			// Once the reference dialog has been opened, its panel's current radio state decides;
			// otherwise the values stored in the dialog data model decide.
			if(mRefCategoryDialog != null)
			{
				// Highest value gives LAST, the custom radio gives the chosen combo value, and
				// anything else gives FIRST.
				if(mRefCategoryDialog.mRefPanel.isHighestValueSelected())
					mSyntax.append("LAST)"); //$NON-NLS-1$
				else if(mRefCategoryDialog.mRefPanel.isCustomRadioSelected())
				{
					// For a dependent variable whose type is above 0, the custom value is quoted
					// with smartQuote; for type 0 it is written as it stands.
					if(mDependentTargetVarList.getModel().getElementAt(0).getType() > 0)
						mSyntax.append(CharacterUtil.smartQuote(dataModel.getString("IDS_GLM_REF_CAT_COMBO_VALUE")) + ")"); //$NON-NLS-1$
				    else
						mSyntax.append(dataModel.getString("IDS_GLM_REF_CAT_COMBO_VALUE")+ ")"); //$NON-NLS-1$
				}
				else 			
					mSyntax.append("FIRST)"); //$NON-NLS-1$
			}
			else{			
				// The data model is consulted only when the last-value flag is stored and false.
				// In that case the first-value flag picks FIRST or the custom value; otherwise
				// LAST is written. Example: after validateReferenceDataModel sets the flag to
				// true, the result is (REFERENCE=LAST).
				Boolean lastValue = dataModel.getBoolean("IDS_GLM_LAST_VALUE"); //$NON-NLS-1$
				if( lastValue != null && (lastValue == null || lastValue == false) ){
					Boolean firstValue = dataModel.getBoolean("IDS_GLM_FIRST_VALUE"); //$NON-NLS-1$
					if(firstValue)
						mSyntax.append("FIRST)"); //$NON-NLS-1$
					else{
						if(mDependentTargetVarList.getModel().getElementAt(0).getType() > 0)
							mSyntax.append(CharacterUtil.smartQuote(dataModel.getString("IDS_GLM_REF_CAT_COMBO_VALUE")) + ")"); //$NON-NLS-1$
				        else
							mSyntax.append(dataModel.getString("IDS_GLM_REF_CAT_COMBO_VALUE")+ ")"); //$NON-NLS-1$
					}
				}
				else mSyntax.append("LAST)"); //$NON-NLS-1$					
			}		
		}			
		// The OF clause names the trials variable or the typed count, depending on which trials
		// radio is selected and enabled. Example: if the list text is y and the fixed value is 10,
		// the result so far is y OF 10.
		if(mNumberOfEventsRadio.isSelected() && mNumberOfEventsRadio.isEnabled()){				
			if(mVariableRadio.isSelected() && mVariableRadio.isEnabled() )
				mSyntax.append(" OF "+mTrialsTargetVarList.getVariablesStringList()); //$NON-NLS-1$
			if(mFixedValueRadio.isSelected()&& mFixedValueRadio.isEnabled())
				mSyntax.append(" OF "+mNumberOfTrialsField.getText()); //$NON-NLS-1$				
		}
		
		// The ORDER clause appears only while the combo is enabled, which setEnabledComponent
		// allows for ordinal and multinomial model types. Example: position 1 appends
		// (ORDER=DESCENDING).
		if(mCategoryOrderCombo.isEnabled()){
		int selectedIndex = mCategoryOrderCombo.getSelectedIndex();		
		Map catOrderHash = getCatOrderMap();
		String _mStrCategoryOrder = catOrderHash.get(new Integer(selectedIndex)).toString();
		mSyntax.append(" (ORDER="+_mStrCategoryOrder+")");   //$NON-NLS-1$   //$NON-NLS-2$
		}
		return mSyntax.toString();
	} // getGeneratedSyntaxForDependentVar()
	

	/*
	 * Is Variable radio button enabled and selected
	 */
	
	public boolean isVariableRadioSelected(){
		// Both conditions are needed, because a radio can stay selected while disabled after the
		// model type changes.
		return(mVariableRadio.isSelected() && mVariableRadio.isEnabled());
		}
	
	/**
	 * Calls updateOKPaste() depending on whether it's the GeneralizedEstimatingEquationsDlg or GeneralizedLinearModelsDlg setting as the parent.
	 */
	public void updateOkPaste() {
		// Passes the request to the parent dialog; the flag picks which parent class.
		if( mIsGEE == false){
			((GeneralizedLinearModelsDlg)mParent).updateOKPaste();
		}
		else
			((GeneralizedEstimatingEquationsDlg)mParent).updateOKPaste();
	}
	
	/**
	 * To enable component according to selections made.
	 */
	public void enableComponent() {
		// Public entry point so other tabs can ask for the enabled states to be recomputed.
		setEnabledComponent();
	}

	/**
	 * To enable or disable OK and Paste buttons depending on conditions
	 */
	public boolean enableOKPaste() {
		// Starts from whether a dependent variable exists. A trials variable or a non-empty count
		// is required only when that trials radio is enabled and selected. parameterForNeg, power
		// and linkFunction stay true here, so they never block.
		boolean enableOkPaste = false;

		boolean b = mDependentTargetVarList.getModel().getSize() > 0; 
		boolean trialsVarCheck = true;
		boolean fixedValueCheck = true;
		boolean parameterForNeg = true;
		boolean power = true;
		boolean linkFunction = true;
		
		if (mVariableRadio.isEnabled() && mVariableRadio.isSelected())
			trialsVarCheck =  mTrialsTargetVarList.getModel().getSize() > 0;
		if (mFixedValueRadio.isEnabled() && mFixedValueRadio.isSelected()) 
			fixedValueCheck = mNumberOfTrialsField.getText().length() > 0;
	
		// Example: a dependent variable with the fixed-value radio active and an empty field gives
		// false until a digit is typed.
		if( mIsGEE == false ){
			enableOkPaste = b && trialsVarCheck && fixedValueCheck && parameterForNeg && power;
		}
		else{
			// Estimating equations also need at least one subject variable on the repeated tab.
			boolean subjectCheck =  ((GeneralizedEstimatingEquationsDlg)mParent).getRepeatedTab().getSubjectVarList().getModel().getSize() > 0;
			enableOkPaste = b && trialsVarCheck && fixedValueCheck && parameterForNeg && power && subjectCheck;
		}
		
		return enableOkPaste;
	}

	/**
	 * Method getGeneratedSyntaxForDistribution
	 */
	public String getGeneratedSyntaxForDistribution() {
		// Gives the SCALEWEIGHT clause with a leading space, or an empty string when no
		// scale-weight variable is set; it shares the buffer with the dependent-variable syntax.
		mSyntax.delete(0, mSyntax.length());
		if (mScaleWeightTargetVarList.getModel().getSize() > 0) {
			mSyntax.append(" SCALEWEIGHT=" //$NON-NLS-1$
					+ mScaleWeightTargetVarList.getVariablesStringList());
		}
		return mSyntax.toString();
	} // getGeneratedSyntaxForDistribution()

	
	/**
	 * Get Dependent Variable List
	 */
	public TargetVariableList getDependentVariableList() {
		return mDependentTargetVarList;
	}

	/**
	 * Get Trial Variable List
	 */
	public TargetVariableList getTrialVariableList() {
		return mTrialsTargetVarList;
	}

	/**
	 * Get Weight Variable List
	 */
	public TargetVariableList getScaleWeightVariableList() {
		return mScaleWeightTargetVarList;
	}

	/**
	 * Get selected combo index of distribution combo
	 */
	public int getDistributionSelectedIndex() {
		return 0;

	}

	/**
	 * Get Source Variable list
	 */
	SrcVariableList getSrcVariableList() {
		return mSrcVarList;
	}



	/**
	 * Initializes UI.
	 */
	protected void initializePanel() {
		// Controls must exist before setDefaults and the focus policy use them, so initVars runs
		// first. Layout comes last, and it places controls that already exist.
		initVars();
		setDefaults();
		setFocusTraversalPolicy();

		final GridBagConstraints constraints = new GridBagConstraints();
		final int groupGap = DialogUtil.getComponentGroupGap();
		final int arrowLeft = DialogUtil.getArrowButtonInsets().left;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		// One Insets object is reset before each placement; the standard top and left dialog
		// insets apply to the first row.
		Insets insets = new Insets(UIToolDialogUtil.getStandardDialogInsets().top, UIToolDialogUtil.getStandardDialogInsets().left, 0, 0);

		// *********************************************************************************************************************
		// Row 0 - Variable text
		// *********************************************************************************************************************

		constraints.weightx = 1.0;	
		JLabel variableLabel = DialogUtil.createLabel(mParent,"IDS_GLM_VARIABLE_DOT");  //$NON-NLS-1$
		variableLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(this, variableLabel, constraints, 0, 0, 1, 1, anchor, insets);

		// *********************************************************************************************************************
		// Row 1 - Variable List
		// *********************************************************************************************************************

		final int varListRowspan = 7;
		// The source list has weight 1 on both axes and spans seven rows, so it takes spare space
		// and runs alongside the whole right-hand column.
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		JScrollPane srcScrollPane = new JScrollPane(mSrcVarList);
		srcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		insets.set(0, UIToolDialogUtil.getStandardDialogInsets().left, 0, 0);
		DialogUtil.addUsingGBL(this, srcScrollPane, constraints, 0, 1, 1, varListRowspan, anchor, insets);

		// *********************************************************************************************************************
		// Row 0- Dependent Variable List
		// *********************************************************************************************************************

		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		JLabel depVarLabel = DialogUtil.createLabel(mParent, "IDS_GLM_DEPENDENT_VARIABLE_DOT");  //$NON-NLS-1$
		depVarLabel.setLabelFor(mDependentTargetVarList);

		final JComponent[] depVarComps = { depVarLabel, mDependentVarArrow, mDependentTargetVarList };
		final JPanel depVarPanel = setUpListPanel(depVarComps);
		insets.set(UIToolDialogUtil.getStandardDialogInsets().top, arrowLeft, 0, UIToolDialogUtil.getStandardDialogInsets().right);
		// A titled line heads the dependent-variable section in row 0 of column 1, and the label,
		// arrow and list panel sit below it in row 1.
		DialogUtil.addUsingGBL(this, StatisticsTab.setUpLinePanel(getResString("IDS_GLM_DEPENDENT_VARIABLE")),constraints, 1,0, 1, 1, anchor, insets); //$NON-NLS-1$
		insets.set(0, arrowLeft, 0, UIToolDialogUtil.getStandardDialogInsets().right);
		DialogUtil.addUsingGBL(this, depVarPanel, constraints, 1, 1, 1, 1, anchor, insets);

		// *********************************************************************************************************************
		// Next Row 1 - category Combo 
		// *********************************************************************************************************************

		
		insets.set(groupGap, arrowLeft, 0, UIToolDialogUtil.getStandardDialogInsets().right);
		// The category label and combo share a sub-panel, so they sit side by side in row 2 of the
		// right-hand column.
		final JPanel categoryOrderPanel = new JPanel(new GridBagLayout());
		
		mCategoryLabel = DialogUtil.createLabel(mParent, "IDS_GLM_CATEGORY_ORDER_DOT");  //$NON-NLS-1$
		mCategoryLabel.setLabelFor(mCategoryOrderCombo);
  	DialogUtil.addUsingGBL(categoryOrderPanel, mCategoryLabel, constraints, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(categoryOrderPanel, mCategoryOrderCombo, constraints, 1, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(this, categoryOrderPanel, constraints, 1, 2, 1, 1, anchor, insets);
		
		
		// *********************************************************************************************************************
		// Next Row 1- Type of Dependent Variable GroupBox
		// *********************************************************************************************************************
		DialogUtil.addUsingGBL(this, setUpVariableRepresentsPanel(), constraints, 1, 3, 1, 1,
				anchor, insets);
		
		// *********************************************************************************************************************
		// Next Row 1 - Scale Weight Variable text
		// *********************************************************************************************************************
		DialogUtil.addUsingGBL(this, StatisticsTab.setUpLinePanel(getResString("IDS_GLM_SCALE_WEIGHT")),constraints, 1, 
				4, 1, 1, anchor, insets);
		
		// *********************************************************************************************************************
		// Next Row 1 - Scale Weight Variable List
		// *********************************************************************************************************************
		JLabel scaleVarLabel = DialogUtil.createLabel(mParent, "IDS_GLM_SCALE_WEIGHT_VAR");  //$NON-NLS-1$
		scaleVarLabel.setLabelFor(mScaleWeightTargetVarList);
		
		JComponent[] scaleVarComps = { scaleVarLabel, mScaleWeightArrow, mScaleWeightTargetVarList };

		final JPanel scaleWeightPanel = setUpListPanel(scaleVarComps);

		// The scale-weight panel has vertical weight, so the bottom row takes any extra height and
		// keeps the rows above at the top.
		constraints.weighty = 1.0;
		insets.set(groupGap, arrowLeft, 0, UIToolDialogUtil.getStandardDialogInsets().right);
		DialogUtil.addUsingGBL(this, scaleWeightPanel, constraints, 1, 5, 1, 1, anchor, insets);

	} // initializePanel()

	/**
	 * Updates arrows, drop listeners and enabled states when the tab is shown.
	 */
	protected void aboutToShowTab() {
		// Arrow orientation, drop listeners and enabled states are reset each time the tab is
		// shown, because other tabs may have changed the model type or the shared glass pane.
		super.aboutToShowTab();
		// All three arrows point right again, meaning toward the target lists.
		mTrialsArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mScaleWeightArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mDependentVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		Component glassPane = null;
		if (mIsGEE == true) {
			glassPane = ((GeneralizedEstimatingEquationsDlg)getTopLevelAncestor()).getGlassPane();
		} else {
			glassPane = ((GeneralizedLinearModelsDlg)getTopLevelAncestor()).getGlassPane();
		}
		// Drop listeners are swapped only when the top-level glass pane is a DragPane; otherwise
		// dragging is left as it is.
		if (glassPane instanceof DragPane) {
			final DragPane dragPane = (DragPane) glassPane;

			// remove the listeners that are added by default
			dragPane.getDropListeners().removeAllElements();

			// add our own drop listeners
			if (mIsGEE == true) {
				// The estimating-equations listeners also receive the parent dialog. The source
				// list's listener gets no move handler, while the three target listeners get this
				// tab, so their drops go through preMoveVariables.
				dragPane.addDropListener(new GEEVarListDropListener(mSrcVarList, null, (GeneralizedEstimatingEquationsDlg)mParent));
				dragPane.addDropListener(new GEEVarListDropListener(
						mDependentTargetVarList, this, (GeneralizedEstimatingEquationsDlg)mParent));
				dragPane.addDropListener(new GEEVarListDropListener(
						mScaleWeightTargetVarList, this, (GeneralizedEstimatingEquationsDlg)mParent));
				dragPane.addDropListener(new GEEVarListDropListener(mTrialsTargetVarList, this, (GeneralizedEstimatingEquationsDlg)mParent));


			} else {
				// Same layout of listeners for the linear-models dialog, using the standard drop
				// listener.
				dragPane.addDropListener(new VarListDropListener(mSrcVarList));
				dragPane.addDropListener(new VarListDropListener(mDependentTargetVarList, this));
				dragPane.addDropListener(new VarListDropListener(mScaleWeightTargetVarList, this));
				dragPane.addDropListener(new VarListDropListener(mTrialsTargetVarList, this));
			}

		} // if( glassPane instanceof DragPane )

		boolean enabled = false;

		if (mIsGEE == false) {
			if (mDependentTargetVarList.getModel().getSize() > 0) {
				enabled = ((SpssVariable) mDependentTargetVarList.getModel().getElementAt(0)).getType() > 0;
			}
		}

		if( mIsGEE == true ){
			if (mDependentTargetVarList.getModel().getSize() > 0) {
				enabled = ((SpssVariable) mDependentTargetVarList.getModel().getElementAt(0)).getType() > 0;
			}
		}
		
		// Enabled states are recomputed last, so they reflect any model-type change made on
		// another tab.
		setEnabledComponent();
	} // aboutToShowTab()

	/**
	 * Called when the OK button is pressed. Forces us to check for numbers of trials.
	 * 
	 * @return false if an invalid input was found.
	 */
	public boolean validateTab() {
		// Run when OK is pressed. It warns and moves focus to the trials list when the variable
		// radio is active but no trials variable was given.
		if (mVariableRadio.isEnabled() && mVariableRadio.isSelected()
				&& mTrialsTargetVarList.getModel().getSize() == 0) {
			String sError = getResString("ERR_GLM_TRAILS_VAR_WARNING_MSG"); //$NON-NLS-1$
			SpssAlertOptionPane.showWarningMessageDialog(mParent, sError,
					VersionInfo.getAppVersionString());
			mTrialsTargetVarList.grabFocus();
			return false;
		}
		// The count is checked only while its field is enabled, that is, under number of events
		// with fixed value.
		if (mNumberOfTrialsField.isEnabled()) {
			String data = mNumberOfTrialsField.getText();
			if (data.equals("")) { //$NON-NLS-1$
				String sError = getResString("ERR_GLM_NUMBER_OF_TRIALS_MSG"); //$NON-NLS-1$
				SpssAlertOptionPane.showWarningMessageDialog(mParent, sError,
						VersionInfo.getAppVersionString());
				GeneralizedLinearModelsDlg.setSelectionText(mNumberOfTrialsField);
				return false;
			}
			else {
				// The text is parsed as a long, so a value just above the int range is still read
				// and then rejected. Example: 3000000000 fails the range test and returns false
				// without a message.
				try {
					long l = Long.parseLong(data);
					// Zero gets its own message and selects the field's text so it can be retyped.
					if (l == 0) {
						String sError = getResString("ERR_GLM_NUMBER_OF_TRIALS_NOT_ZERO_MSG"); //$NON-NLS-1$
						SpssAlertOptionPane.showWarningMessageDialog(mParent, sError,
								VersionInfo.getAppVersionString());
						GeneralizedLinearModelsDlg.setSelectionText(mNumberOfTrialsField);
						return false;
					}
					// Negative values and values above Integer.MAX_VALUE fail silently, as does
					// unparseable text in the catch below.
					if (l <= 0 || l > Integer.MAX_VALUE)
						return false;
				}
				catch (NumberFormatException e) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Each of these static maps is built fresh on each call and maps a combo position to a
	 * keyword; for example, distribution position 3 gives NEGBIN.
	 */
	private static Map getDistributionMap() {
		Map distributionHash = new HashMap();
		distributionHash.put(new Integer(0), "BINOMIAL"); //$NON-NLS-1$
		distributionHash.put(new Integer(1), "GAMMA"); //$NON-NLS-1$
		distributionHash.put(new Integer(2), "IGAUSS"); //$NON-NLS-1$
		distributionHash.put(new Integer(3), "NEGBIN"); //$NON-NLS-1$
		distributionHash.put(new Integer(4), "NORMAL"); //$NON-NLS-1$
		distributionHash.put(new Integer(5), "POISSON"); //$NON-NLS-1$
		return distributionHash;
	} // getDistributionMap()

	/**
	 * Link keywords for the binomial case; position 6 gives ODDSPOWER.
	 */
	private static Map getLinkFunctionMapForBionomial() {
		Map linkFunctionHash = new HashMap();
		linkFunctionHash.put(new Integer(0), "IDENTITY"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(1), "CLOGLOG"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(2), "LOG"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(3), "LOGC"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(4), "LOGIT"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(5), "NLOGLOG"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(6), "ODDSPOWER"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(7), "PROBIT"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(8), "POWER"); //$NON-NLS-1$
		return linkFunctionHash;
	} // getLinkFunctionMapForBionomial()

	/**
	 * Link keywords for the negative binomial case; position 2 gives NEGBIN.
	 */
	private static Map getLinkFunctionMapForNegBionomial() {
		Map linkFunctionHash = new HashMap();
		linkFunctionHash.put(new Integer(0), "IDENTITY"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(1), "LOG"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(2), "NEGBIN"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(3), "POWER"); //$NON-NLS-1$
		return linkFunctionHash;
	} // getLinkFunctionMapForNegBionomial()

	/**
	 * Link keywords for the remaining case, using three positions from 0 to 2.
	 */
	private static Map getLinkFunctionMap() {
		Map linkFunctionHash = new HashMap();
		linkFunctionHash.put(new Integer(0), "IDENTITY"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(1), "LOG"); //$NON-NLS-1$
		linkFunctionHash.put(new Integer(2), "POWER"); //$NON-NLS-1$
		return linkFunctionHash;
	} // getLinkFunctionMap()

	/**
	 * True when the parent's model-type tab has binary logistic, binary probit, interval-censored
	 * survival or binomial selected; false when that tab does not exist yet.
	 */
	private boolean enableTypeOfDepGroupBox() {
		boolean enable = false;

		if (mIsGEE == false) {
			if (((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab != null) {
				boolean binaryLogistic = ((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isBinaryLogisticSelected();
				boolean binaryProbit = ((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isBinaryProbitSelected();
				boolean intervalCensored = ((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isIntervalCensoredSurvivalSelected();
				boolean binomial = ((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isBinomialSelected(); 
				enable = binaryLogistic || binaryProbit || intervalCensored || binomial;
			}
		}		
		else{

			if (((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab != null) {
				boolean binaryLogistic = ((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isBinaryLogisticSelected();
				boolean binaryProbit = ((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isBinaryProbitSelected();
				boolean intervalCensored = ((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isIntervalCensoredSurvivalSelected();
				boolean binomial = ((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isBinomialSelected();
				enable = binaryLogistic || binaryProbit || intervalCensored || binomial;
			}
		}

		return enable;
	} // enableTypeOfDepGroupBox()

	/**
	 * Enables appropriate components depending on the state of other components on this panel
	 */
	private void setEnabledComponent() {
		// Enabled states cascade: the model type gates the response radios, the selected response
		// radio gates the trials radios, and the selected trials radio gates its list or field. A
		// dependent variable with a type above 0 switches off the whole number-of-events branch.
		boolean bNumeric = false;

		if (mDependentTargetVarList.getModel().getSize() > 0)
			bNumeric = ((SpssVariable) mDependentTargetVarList.getModel().getElementAt(0))
					.getType() > 0;

		boolean enableBinaryResponse = false;
		boolean enable = enableTypeOfDepGroupBox();
		// The reference-category button needs exactly one dependent variable, so it stays disabled
		// while the list is empty.
		boolean dependentListCountIsOne = (mDependentTargetVarList.getModel().getSize() == 1) ? true : false;

		boolean typeOfModelEnabled = enableTypeOfDepGroupBox();

		// Binary response is enabled for any binary-type model, whatever the dependent variable.
		mBinaryResponseRadio.setEnabled(typeOfModelEnabled);
		// Example: under a binomial model with a type-0 dependent variable, number of events is
		// enabled. Moving in a type-1 variable disables it and every trials control below it.
		mNumberOfEventsRadio.setEnabled(typeOfModelEnabled && !bNumeric);

		// The reference button requires binary response selected, a binary-type model, and a
		// dependent variable present.
		mRefCategoryButton.setEnabled(mBinaryResponseRadio.isSelected() && typeOfModelEnabled && dependentListCountIsOne);
		mVariableRadio.setEnabled(mNumberOfEventsRadio.isSelected() && typeOfModelEnabled && mNumberOfEventsRadio.isEnabled() && !bNumeric);
		mFixedValueRadio.setEnabled(mNumberOfEventsRadio.isSelected() && mNumberOfEventsRadio.isEnabled() && !bNumeric);
		// The trials arrow, list and label follow the variable radio. The number-of-trials field
		// and its label follow the fixed-value radio, and both branches also need number of events
		// selected and enabled.
		mTrialsArrow.setEnabled(mVariableRadio.isSelected() && mNumberOfEventsRadio.isSelected() && mNumberOfEventsRadio.isEnabled() && !bNumeric);
		mTrialsTargetVarList.setEnabled(mVariableRadio.isSelected() && mNumberOfEventsRadio.isSelected() && mNumberOfEventsRadio.isEnabled() && !bNumeric);
		// Opacity follows the enabled state, so a disabled trials list or field draws without its
		// own background.
		mTrialsTargetVarList.setOpaque(mVariableRadio.isSelected() && mNumberOfEventsRadio.isSelected() && mNumberOfEventsRadio.isEnabled() && !bNumeric);
		mTrialsVarLabel.setEnabled(mVariableRadio.isSelected() && mNumberOfEventsRadio.isSelected() && mNumberOfEventsRadio.isEnabled() && !bNumeric);
		mNumberOfTrialsField.setEnabled(mFixedValueRadio.isSelected() && mNumberOfEventsRadio.isSelected() && mNumberOfEventsRadio.isEnabled() && !bNumeric);		
		mNumberOfTrialsLabel.setEnabled(mFixedValueRadio.isSelected() && mNumberOfEventsRadio.isSelected() && mNumberOfEventsRadio.isEnabled() && !bNumeric);
		mNumberOfTrialsField.setOpaque(mFixedValueRadio.isSelected() && mNumberOfEventsRadio.isSelected() && mNumberOfEventsRadio.isEnabled() && !bNumeric);


		// The trials border is enabled whenever number of events is selected and no type-above-0
		// variable is the response, even if the radio itself is disabled.
		DialogUtil.enableTitledBorder(mTrialsPanel, mNumberOfEventsRadio.isSelected() && !bNumeric);
		// The outer group border follows the model type alone.
		DialogUtil.enableTitledBorder(mVarRepresentPanel, enable);
		
		boolean categoryComboEnabled = false;
		
		if (mIsGEE == false) {
			if (((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab != null) {
				
				 // Category order applies only to ordinal probit, ordinal logistic and multinomial
				 // model types; with no model-type tab, the label and combo keep their current
				 // state.
				 categoryComboEnabled = ((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isOrdinalProbitSelected()
						|| ((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isOrdinalLogisticSelected()
						|| ((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isMultinomialSelected();
				
				if(mCategoryLabel!=null)
					mCategoryLabel.setEnabled(categoryComboEnabled);
				
				if(mCategoryOrderCombo!=null)
					mCategoryOrderCombo.setEnabled(categoryComboEnabled); 
			}
		}		
		else{
		if (((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab != null) {
			  categoryComboEnabled = ((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isOrdinalProbitSelected()
					 || ((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isOrdinalLogisticSelected()
					 || ((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isMultinomialSelected();
			  
			  if(mCategoryLabel!=null)
			  mCategoryLabel.setEnabled(categoryComboEnabled);
			   
			  if(mCategoryOrderCombo!=null)
				 mCategoryOrderCombo.setEnabled(categoryComboEnabled);
	   			}
  
		
		}
		
		// Repaints so the border and opacity changes appear at once.
		repaint();
	} // setEnabledComponent()

	/**
	 * Add components and set focus traversal ordering for the complete dialog.
	 */
	private void setFocusTraversalPolicy() {
		// The list is cleared first, so repeated calls do not leave duplicate entries.
		mComponent.clear();
		mComponent.add(mSrcVarList);
		mComponent.add(mDependentVarArrow);
		mComponent.add(mDependentTargetVarList);
		mComponent.add(mCategoryOrderCombo);
		// Button groups are added as single entries, placed where their radios appear on screen.
		mComponent.add(mVarRepresentGroup);
		mComponent.add(mRefCategoryButton);
		mComponent.add(mTrialsGroup);
		mComponent.add(mTrialsArrow);
		mComponent.add(mTrialsTargetVarList);
		mComponent.add(mNumberOfTrialsField);
		mComponent.add(mScaleWeightArrow);
		mComponent.add(mScaleWeightTargetVarList);
		Component comp = null;
		JPanel panel=null;
		if( mIsGEE == false){
			panel = ((GeneralizedLinearModelsDlg)mParent).getCmdButtonPanel();
		}
		else{
			panel = ((GeneralizedEstimatingEquationsDlg)mParent).getCmdButtonPanel();
		}

		// The parent's command buttons (OK, Paste and the rest) come after this tab's controls.
		// The parent must have built that button panel before this tab is constructed.
		for (int i = 0; i < panel.getComponentCount(); i++) {
			comp = panel.getComponent(i);
			if (comp instanceof JButton)
				mComponent.add(comp);
		}
		setComponentOrder(mComponent);
	} // setFocusTraversalPolicy()

	/**
	 * Run the Reference Categories sub dialog.
	 */
	private void runReferenceCategorysSubDialog() {
		// A new dialog is built on each press; only the title differs between the two parent
		// types.
		if(mIsGEE)
		{
         mRefCategoryDialog = new ReferenceCategory((BaseProcedureDialog) mParent, getResString("IDS_GEE_REFERENCE_CATEGORY_TITLE"), true, mIsGEE); //$NON-NLS-1$
		}
		else
		{
	        mRefCategoryDialog = new ReferenceCategory((BaseProcedureDialog) mParent, getResString("IDS_GLM_REFERENCE_CATEGORY_TITLE"), true, mIsGEE); //$NON-NLS-1$               
		}
		// The two radios are labelled with the same keys that getGeneratedSyntaxForDependentVar
		// reads from the data model as the last-value and first-value flags.
		mRefCategoryDialog.mRefPanel.setLabelForHighestValueRadio("IDS_GLM_LAST_VALUE"); //$NON-NLS-1$
		mRefCategoryDialog.mRefPanel.setLabelForLowestValueRadio("IDS_GLM_FIRST_VALUE"); //$NON-NLS-1$
		// Kept in mRefCategoryDialog after showing, so later syntax generation reads its panel
		// state instead of the data model.
		mRefCategoryDialog.setVisible(true);
	} // runReferenceCategorysSubDialog()

	/**
	 * Fills the response-type group: binary response, its indented reference button, number of
	 * events, and then the nested trials panel. Fills the trials panel with the variable radio,
	 * the arrow and list, the fixed-value radio, and the count field.
	 */
	private JPanel setUpVariableRepresentsPanel() {
		final GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final int groupGap = DialogUtil.getComponentGroupGap();
		final Insets standardInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(mVarRepresentPanel, mBinaryResponseRadio, constraints, 0, 0, 1, 1,
				anchor, standardInsets);
		// The indent of the group gap plus 25 pixels places the reference button under its radio's
		// label; the same indent is used later for the trials panel.
		Insets insets = new Insets(standardInsets.top, groupGap + 25, 0, 0);
		DialogUtil.addUsingGBL(mVarRepresentPanel, mRefCategoryButton, constraints, 0, 1, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(mVarRepresentPanel, mNumberOfEventsRadio, constraints, 0, 2, 1, 1,
				anchor, standardInsets);

		// Following widgets are added to mTrialsPanel
		final JScrollPane scrollPane = new JScrollPane(mTrialsTargetVarList);
		// The single-item trials list is shown at its minimum size with no scroll bars.
		scrollPane.setPreferredSize(mTrialsTargetVarList.getMinimumSize());
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		DialogUtil.addUsingGBL(mTrialsPanel, mVariableRadio, constraints, 0, 0, 2, 1, anchor,
				standardInsets);
		insets.set(0, groupGap, 0, 0);
		// A null inset is passed here, so the label sits next to the arrow without extra spacing.
		DialogUtil.addUsingGBL(mTrialsPanel, mTrialsVarLabel, constraints, 1, 1, 1, 1, anchor, null);
		insets.set(groupGap -3, DialogUtil.getArrowButtonInsets().left, 
				0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(mTrialsPanel, mTrialsArrow, constraints, 0, 1, 1, 2, anchor,
				insets);
		insets.set(0, 0, 0, groupGap + 30);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		// Only the trials list stretches horizontally, with a right inset of the group gap plus 30
		// pixels.
		DialogUtil.addUsingGBL(mTrialsPanel, scrollPane, constraints, 1, 2, 2, 1, anchor, insets);
		constraints.weightx = 0.0;
		insets.set(0, groupGap, 0, 0);
		DialogUtil.addUsingGBL(mTrialsPanel, mFixedValueRadio, constraints, 0, 3, 2, 1, anchor,
				standardInsets);
		
		insets.set(0, 0, DialogUtil.getGroupBoxInnerMargin() , 0);
		DialogUtil.addUsingGBL(mTrialsPanel, mNumberOfTrialsLabel, constraints, 1, 4, 1, 1, anchor,
				insets);
		insets.set(0, groupGap, DialogUtil.getGroupBoxInnerMargin(), 0);
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mTrialsPanel, mNumberOfTrialsField, constraints, 2, 4, 1, 1, anchor,
				insets);
		// End adding components to mTrialsPanel; Add mTrialsPanel to mVarRepresentPanel
		insets.set(standardInsets.top, groupGap + 25, 0, 0);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// The trials panel fills the width of the group under the number-of-events radio.
		DialogUtil.addUsingGBL(mVarRepresentPanel, mTrialsPanel, constraints, 0, 3, 1, 1, anchor, insets);
		return mVarRepresentPanel;
	} // setUpVariableRepresentsPanel()

	/**
	 * Sets the dialog defaults.
	 */
	private void setDefaults() {
		// Reloads the source variables from the active dataset, so reset also picks up dataset
		// changes.
		mSrcVarList.loadFromActiveDataset();
		// The first source item is selected now and again after pending events run, so the
		// selection holds even if loading changes it later.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				mSrcVarList.setSelectedIndex(0);
			} 
		});
		mSrcVarList.setSelectedIndex(0);
		DialogUtil.enableTitledBorder(mTrialsPanel, false);
		DialogUtil.enableTitledBorder(mVarRepresentPanel, false);

		repaint();
		
		// Everything starts disabled; setEnabledComponent turns controls on once a model type and
		// a dependent variable exist.
		mBinaryResponseRadio.setEnabled(false);
		mRefCategoryButton.setEnabled(false);
		mNumberOfEventsRadio.setEnabled(false);
		mVariableRadio.setEnabled(false);
		mTrialsVarLabel.setEnabled(false);
		mTrialsArrow.setEnabled(false);
		mTrialsTargetVarList.setEnabled(false);
		mFixedValueRadio.setEnabled(false);
		mNumberOfTrialsLabel.setEnabled(false);
		mNumberOfTrialsField.setEnabled(false);
		// Default selections: binary response and trials-by-variable.
		mBinaryResponseRadio.setSelected(true);
		mVariableRadio.setSelected(true);
		// The combo's item listener is detached while its entries are rebuilt, so adding items
		// does not start enabled-state and OK/Paste updates before the rebuild is done.
		mCategoryOrderCombo.removeItemListener(this);
		if(mCategoryOrderCombo.getItemCount() > 0)
			mCategoryOrderCombo.removeAllItems();
		String[] catOrder = getResStringArray("IDS_GLM_CATEGORY_ORDER_VALUES"); //$NON-NLS-1$
		for (int i = 0; i < catOrder.length; i++) {
			mCategoryOrderCombo.addItem(catOrder[i]);
		}
		// Reattached before the first entry is selected, so a later user change is heard.
		mCategoryOrderCombo.addItemListener(this);
		mCategoryOrderCombo.setSelectedIndex(0);
		mNumberOfTrialsField.setText(""); //$NON-NLS-1$
		// With nothing in the dependent list, OK and Paste start disabled.
		if (mIsGEE == false) {
			((GeneralizedLinearModelsDlg)mParent).enableOkPaste(false);
		} else {
			((GeneralizedEstimatingEquationsDlg)mParent).enableOkPaste(false);
		}

		mDependentVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mTrialsArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mScaleWeightArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		// Category order starts disabled until an ordinal or multinomial model type enables it.
		mCategoryOrderCombo.setEnabled(false);

	}

	/**
	 * Initialize component vars per first object creation Add listeners for all type components
	 */
	private void initVars() {
		// Creates every control and attaches every listener once; setDefaults then sets their
		// values and may run again through reset.
		mCategoryOrderCombo = new JComboBox(getResStringArray("IDS_GLM_CATEGORY_ORDER_VALUES")); //$NON-NLS-1$
		mCategoryOrderCombo.setAction(new ComboboxAction(mParent, CATEGORY_COMBO_KEY));

		mBinaryResponseRadio = DialogUtil.createRadioButton(mParent, "IDS_GLM_BINARY_RESPONSE", null); //$NON-NLS-1$
		mNumberOfEventsRadio = DialogUtil.createRadioButton(mParent, "IDS_GLM_NUM_OF_EVENTS", null); //$NON-NLS-1$
		mVariableRadio = DialogUtil.createRadioButton(mParent, "IDS_GLM_VARIABLE", null); //$NON-NLS-1$
		mFixedValueRadio = DialogUtil.createRadioButton(mParent, "IDS_GLM_FIXED_VALUE", null); //$NON-NLS-1$

		// Each trials radio excludes the other, and each response radio excludes the other.
		mTrialsGroup = new SpssButtonGroup();
		mTrialsGroup.add(mVariableRadio);
		mTrialsGroup.add(mFixedValueRadio);

		mVarRepresentGroup = new SpssButtonGroup();
		mVarRepresentGroup.add(mBinaryResponseRadio);
		mVarRepresentGroup.add(mNumberOfEventsRadio);

		mVarRepresentPanel = PanelFactory
				.getEmptyPanel(getResString("IDS_GLM_TYPE_OF_DEPENDENT_VAR")); //$NON-NLS-1$
		mTrialsPanel = PanelFactory.getEmptyPanel(getResString("IDS_GLM_TRIAL")); //$NON-NLS-1$
		mTrialsVarLabel = DialogUtil.createLabel(mParent, "IDS_GLM_TRIALS_VARIABLE"); //$NON-NLS-1$
		mNumberOfTrialsLabel = DialogUtil.createLabel(mParent, "IDS_GLM_NUMBER_OF_TRIALS"); //$NON-NLS-1$

		// Source items are moved rather than copied (eMoveOriginal), and the target lists drag the
		// same way.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSrcVarList.getSelectionModel().addListSelectionListener(this);
		mDependentTargetVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mDependentTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);

		mScaleWeightTargetVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mScaleWeightTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);

		mScaleWeightTargetVarList.addVarFilter(new SpssVarFilter(8, false));

		
		mTrialsTargetVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mTrialsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);

		mTrialsTargetVarList.addVarFilter(new SpssVarFilter(8, false));

		mTrialsVarLabel.setLabelFor(mTrialsTargetVarList);

		// Each arrow is registered with both lists it joins, in opposite orientations, so it can
		// move a variable either way.
		mDependentVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDependentVarArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mDependentVarArrow.registerVariableList(mDependentTargetVarList,
				SpssArrowButton.ButtonOrientation.left);
		mDependentVarArrow.setVarMoveHandler(this);

		mTrialsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTrialsArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTrialsArrow.registerVariableList(mTrialsTargetVarList,
				SpssArrowButton.ButtonOrientation.left);
		mTrialsArrow.setVarMoveHandler(this);

		// Unlike the other two arrows, this arrow gets no move handler from this tab.
		mScaleWeightArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mScaleWeightArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mScaleWeightArrow.registerVariableList(mScaleWeightTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mRefCategoryButton = new JButton();
		// Seven columns wide, with the 0 to Integer.MAX_VALUE range set at construction.
		mNumberOfTrialsField = new IntTextField(0, Integer.MAX_VALUE, true);
		mNumberOfTrialsField.setColumns(7);
		mNumberOfTrialsLabel.setLabelFor(mNumberOfTrialsField);

		// Any radio toggle fires itemStateChanged, which recomputes the enabled states.
		mVariableRadio.addItemListener(this);
		mFixedValueRadio.addItemListener(this);
		mNumberOfEventsRadio.addItemListener(this);
		mBinaryResponseRadio.addItemListener(this);

		// Only the dependent and trials models get list-data listeners, so changes to the
		// scale-weight list do not run this tab's enabled-state or OK/Paste updates.
		mDependentTargetVarList.getModel().addListDataListener(this);
		mTrialsTargetVarList.getModel().addListDataListener(this);
		mNumberOfTrialsField.getDocument().addDocumentListener(this);
		mNumberOfTrialsField.addFocusListener(this);
		
		// Each list and the trials field's action get the key constants declared at the top of the
		// class.
		mDependentTargetVarList.setIdentifier(TARGET_DEPENDENT_LIST_KEY);
		mTrialsTargetVarList.setIdentifier(TARGET_TRIAL_LIST_KEY);
		mScaleWeightTargetVarList.setIdentifier(TARGET_SCALE_WEIGHT_LIST_KEY);
		mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
		mNumberOfTrialsField.setAction(new TextFieldAction(mParent, NUMBER_OF_TRIALS_KEY));

		mComponent = new Vector<Object>();
		mSyntax = new StringBuffer();
		
     
		// The action's actionPerformed is overridden so that pressing the reference-category
		// button opens the sub-dialog.
		ToggleButtonAction refCategoryAction = new ToggleButtonAction(mParent, "IDS_GLM_REF_CATEGORY") { //$NON-NLS-1$
			
			
			 public void actionPerformed(ActionEvent e) {
				 runReferenceCategorysSubDialog();
			 }
		 };
        // This replaces the plain button created earlier in this method, so the button with the
        // action is the one laid out and added to the focus order.
        mRefCategoryButton = new JButton(refCategoryAction);
		
	} // initVars()

	/**
	 * Resets the stored reference-category choice when the data model holds no variable under the
	 * target-dependent key.
	 */
	private void validateReferenceDataModel(){
	    DialogDataModel dataModel = ((BaseProcedureDialog)mParent).getDialogDataModel();
	    ISpssVariable[] targetVars =  dataModel.getVarArray("TARGET_DEPENDENT_LIST_KEY"); //$NON-NLS-1$
	    // With no dependent variable, the value and custom settings are cleared and the last-value
	    // flag is set to true. The next syntax build without the dialog then writes
	    // REFERENCE=LAST.
	    if(targetVars == null || targetVars.length == 0){
			dataModel.putInteger(CommonReferenceCategory.VALUE_KEY, null);
			dataModel.putString("IDS_GLM_REF_CAT_COMBO_VALUE", null); //$NON-NLS-1$
			dataModel.putBoolean("IDS_GLM_LAST_VALUE", true); //$NON-NLS-1$				
			dataModel.putBoolean("IDS_GLM_FIRST_VALUE", null); //$NON-NLS-1$	
			dataModel.putBoolean("IDS_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON", null); //$NON-NLS-1$	
	            
	    }	    
	}
	
} // ResponseTab
