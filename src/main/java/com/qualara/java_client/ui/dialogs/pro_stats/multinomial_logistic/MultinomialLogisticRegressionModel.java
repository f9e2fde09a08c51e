/*
 * Lets the user choose a main-effects, full-factorial or custom stepwise model, and for a custom
 * model build terms from the parent dialog's factors and covariates into a forced-entry list and a
 * stepwise list. Terms come from the source list either by an arrow button or by a drop, and the
 * selected index of the matching combo decides how the chosen names are joined into terms. Before
 * anything is added, each built term is checked against both term lists, so a term is never added
 * to a list when it already sits in either one. Every change to either list's model re-runs the
 * checks that enable Continue and the stepwise method controls. init must run initVars before the
 * layout is built, then set the tab order, then pack (which adds the drag adapters), and add the
 * mouse listeners last.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.multinomial_logistic;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.UniqueElementCombinationGenerator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.drag_drop.TermsListDragAdapter;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IModelTermsListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class MultinomialLogisticRegressionModel extends BaseSubDialog implements ActionListener, FocusListener, ItemListener, ListDataListener, IModelTermsListVarMoveHandler
{
	/**
	 * Action command names for the two term-building combos; initVars passes them to
	 * ComboboxAction with this dialog rather than the parent.
	 */
	private static final String STEP_WISE_TERM_COMBO = "STEP_WISE_TERM_COMBO"; //$NON-NLS-1$
	private static final String FORCED_TERM_COMBO = "FORCED_TERM_COMBO"; //$NON-NLS-1$
	/**
	 * Same string as the resource key of the stepwise list's label in setupCustomTermsPanel.
	 */
	public static String MULTINOMIAL_MODEL_STEPWISE_TERMS_LIST_KEY = "IDS_STEPWISE_TERMS"; //$NON-NLS-1$
	/**
	 * Same string as the resource key of the forced list's label in setupCustomTermsPanel.
	 */
	public static String MULTINOMIAL_MODEL_FORCED_TERMS_LIST_KEY = "IDS_FORCED_ENTRY_TERMS"; //$NON-NLS-1$
	
	//UI components
	private JRadioButton mCustomStepwiseRadioButton;
	/**
	 * Holds the source list, the build controls, both term lists and the stepwise method controls;
	 * it is enabled only while custom stepwise is selected.
	 */
	private JPanel       mCustomTermsPanel;

    /**
     * Pointing right it builds terms from the source selection into the forced list; pointing left
     * it removes the forced list's selected terms.
     */
    private ComponentsArrowButton   mForcedTermsArrowButton;
    /**
     * Its selected index is the build rule for terms going into the forced list, by button or by
     * drop.
     */
    private JComboBox               mForcedTermsComboBox;
    /**
     * Holds plain String terms, with names joined by '*' for interactions.
     */
    private ModelTermsList          mForcedTermsList;
    /**
     * Holds factor and covariate wrappers filled in loadState from the parent dialog's lists.
     */
    private SrcVariableList         mSrcVariableList;
    private JComboBox               mStepwiseMethodComboBox;
	private JLabel                  mStepwiseMethodLabel;
	private ComponentsArrowButton   mStepwiseTermsArrowButton;
	private JComboBox               mStepwiseTermsComboBox;
    private ModelTermsList          mStepwiseTermsList;
    /**
     * Groups the three model radio buttons; it is also the first tab stop.
     */
    private SpssButtonGroup         mButtonGroup;
    /**
     * Intercept option, checked when the dialog is built.
     */
    private JCheckBox		   		mIncludeCheckBox;
	/****************************
	 * Constructor
	 ****************************/
    public MultinomialLogisticRegressionModel(MultinomialLogisticRegressionDlg parent)
    {
        // The trailing true is passed to the base sub-dialog constructor; the title text comes
        // from the parent's resources.
        super(parent, parent.getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE"), true);
        this.setLocationRelativeTo(parent);
    }

	/************************
	 * ActionListener method
	 ***********************/
	public void actionPerformed(ActionEvent ae) 
	{
		// Sources are compared by identity; each arrow button only acts on its own term list and
		// combo.
		Object anObjSource = ae.getSource();
		if (anObjSource == mForcedTermsArrowButton)
		{
			// The forced combo is passed in so the forced list's own build rule is used.
			arrowButtonClicked(mForcedTermsArrowButton, mForcedTermsList, mForcedTermsComboBox);
		}
		if (anObjSource == mStepwiseTermsArrowButton)
		{
			arrowButtonClicked(mStepwiseTermsArrowButton, mStepwiseTermsList, mStepwiseTermsComboBox);	
		}		
	}
	
	/***********************
	 * ListDataListener methods 
	 ***********************/
	@Override public void contentsChanged(ListDataEvent lde) 
	{
		// Both checks depend on the sizes of the term lists, so every model change reruns them;
		// initVars registers this listener on both list models.
		checkConditionsAndEnableContinue();
		checkConditionsAndEnableStepwiseMethod();
	}
	
	/*********************************
	 * FocusListener methods
	 *********************************/
	public void focusGained(FocusEvent fe)
	{
		// The arrow follows focus: a focused source list means both buttons add, while a focused
		// term list turns only its own button to remove.
		Object anObjSource = fe.getSource();		
		if (anObjSource == mSrcVariableList)
		{
	        mForcedTermsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	        mStepwiseTermsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		}
		else if (anObjSource == mForcedTermsList)
		{
			mForcedTermsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		}
		else if (anObjSource == mStepwiseTermsList)
		{
			mStepwiseTermsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		}
		
	}
	
	/**
	 * Focus loss leaves the arrow orientations as they are.
	 */
	public void focusLost(FocusEvent fe)
	{
	}
	public MultinomialLogisticRegressionDlg getParent()
	{
		// The cast relies on the owner passed by the constructor, which is always a
		// MultinomialLogisticRegressionDlg.
		return (MultinomialLogisticRegressionDlg)super.getParent();
	}
	/***********************
	 * ListDataListener methods 
	 ***********************/
	@Override public void intervalAdded(ListDataEvent lde) 
	{
		checkConditionsAndEnableContinue();
		checkConditionsAndEnableStepwiseMethod();
	}

	@Override public void intervalRemoved(ListDataEvent lde) 
	{
		checkConditionsAndEnableContinue();
		checkConditionsAndEnableStepwiseMethod();
	}	
	/********************************
	 * ItemListener method overrides
	 ******************************/
	public void itemStateChanged(ItemEvent ie)
    {
        Object anObjSrc = ie.getSource();
        // False when another radio button in the group takes the selection, which disables the
        // custom panel again.
        boolean bIsSelected = ie.getStateChange() == ItemEvent.SELECTED;
        if(anObjSrc == mCustomStepwiseRadioButton)
        {
        	// Opacity follows the enabled state, so the lists paint their background only while
        	// usable; initVars creates them non-opaque to match the disabled start.
        	setComponentEnableState(mCustomTermsPanel, bIsSelected);
            mForcedTermsList.setOpaque(bIsSelected);
			mSrcVariableList.setOpaque(bIsSelected);
			mStepwiseTermsList.setOpaque(bIsSelected);
			// Leaving custom stepwise always allows Continue and always disables the stepwise
			// method, whatever the lists hold.
			checkConditionsAndEnableContinue();
			checkConditionsAndEnableStepwiseMethod();
        }
    }	
	@Override public String getDialogHelpID()
	{
		// Help topic identifier for this sub-dialog.
		return "idh_mnlr_modl"; //$NON-NLS-1$
	}
	/**
	 * Drag adapters are added after the base pack, once the glass pane and lists exist.
	 */
	public void pack()
	{
		super.pack();
		addDragAdapters();
    }
	/**************************
	 * IModelTermsListVarMoveHandler methods
	 *************************/
	public boolean isDragAllowed(JList source, JList target, Object[] objData)
	{
		// Reordering inside one list is allowed.
		if (source == target)
		{
			return true;
		}
		// Only a drag from one term list to the other is refused; source to term list and term
		// list back to the source list both pass.
		if (source instanceof ModelTermsList && target instanceof ModelTermsList)
		{
			return false;
		}	
		return true;
	}
	/**
	 * A drop is refused, with a message, when any dragged item already sits in the opposite term
	 * list, as decided by checkInLists.
	 */
	public boolean preMoveVariables (Object[] objData, ModelTermsList list)
	{
		if (checkInLists(objData, list))
		{
			SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_UNIQUE_TERMS_ERROR"), VersionInfo.getAppVersionString());//$NON-NLS-1$			
			return false;
		}
		return true;
		
	}
	/**
	 * Turns a drop into term strings using the target list's build rule, and returns null when
	 * nothing is built or when any built term already exists in either list.
	 */
	public Object[] getModifiedData(Object[] objData, JList AnObjList, ModelTermsList list)
	{		
		final ModelTermsList AnSwingTerm = list;
		
		// Replaced below by the target list's own combo, so the build rule follows the list the
		// drop lands on.
		JComboBox AnJComboTemp = new JComboBox();
		if(AnSwingTerm == mStepwiseTermsList)
		{
			AnJComboTemp = mStepwiseTermsComboBox;
		}
		if (AnSwingTerm == mForcedTermsList)
		{
			AnJComboTemp = mForcedTermsComboBox;
		}
		ArrayList<String>objFinal = new ArrayList<String>();
		// Terms are built from the given list's current selection, not from objData.
		ISpssVariable[] objdatatemp = (ISpssVariable[]) AnObjList.getSelectedValues();
		
		List<String>objTemplist = new ArrayList<String>();
		for (ISpssVariable variables:objdatatemp)
		{
			objTemplist.add(variables.getName());
		}
		// based on option combo box value fromat data
		List<String>objList = new ArrayList<String>();
		// With A, B and C selected, index 0 gives the single term "A*B*C", index 1 gives "A", "B"
		// and "C", and index 2 gives the three two-name terms A*B, A*C and B*C.
		switch(AnJComboTemp.getSelectedIndex())
		{
			case 0:
				// Names are joined with '*' between them and none after the last; an empty
				// selection adds no term because of the size check below.
				String astrTerms = ""; //$NON-NLS-1$
		     	for(int i =0; i<objdatatemp.length ;i++)
		     	{
		     		if(i == objdatatemp.length - 1)
		     		{
		     			astrTerms = astrTerms + objdatatemp[i].getName();
		     		}
		     		else
		     			astrTerms = astrTerms + objdatatemp[i].getName() + "*"; //$NON-NLS-1$
		     	}
		     	if(objdatatemp.length > 0)
		     	{
	     			objList.add(astrTerms);	
		     	}
		     	break;  	
			case 1:

				for (ISpssVariable objTemp:objdatatemp)
		     		objList.add(objTemp.getName());
				break;
				
			default:
				// An empty selection skips the combination builder, so nothing is produced.
				if(objTemplist != null && objTemplist.size() > 0)
				{
					objList.addAll(getAllWayItems(objTemplist, AnJComboTemp.getSelectedIndex()));
				}
				break;
		} 
		
		for( String strObjTemp :objList)
		{
			// Any term already in either list aborts the whole drop with a message, so none of the
			// built terms is added.
			if (((DefaultListModel)mForcedTermsList.getModel()).contains(strObjTemp) || ((DefaultListModel)mStepwiseTermsList.getModel()).contains(strObjTemp))
			{
				SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_UNIQUE_TERMS_ERROR"), VersionInfo.getAppVersionString());//$NON-NLS-1$			
				return null;
			}
		}
		for( String strTemp : objList)
		{
			objFinal.add(strTemp);
		}
		
		// Focus moves to the target list after the drop is handled, so it lands there once the
		// drop has finished.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// Runs after the drop handling returns, so the target list ends up with focus.
				AnSwingTerm.requestFocus();
			}
		});
		
		boolean bDUPCheck = checkInLists(objFinal.toArray(), list);
		
		// For example, an empty selection or a 3-way build on two names leaves objFinal empty and
		// returns null.
		return (objFinal.size() > 0 && !bDUPCheck ? objFinal.toArray() : null);
	}
	
	/********************
	 *  DialogIfc method overrides
	 ********************/
	protected void init()
    {
        // The base init runs first; the view panel and command button panel used below come from
        // the base dialog.
        super.init();
        // Must come before setupSpecifyModelPanel, which needs mCustomTermsPanel and the radio
        // button created here.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The model panel sits in row 0 and takes all the spare width and height.
        DialogUtil.addUsingGBL(this.getViewPanel(), setupSpecifyModelPanel(), gbc,
						0, 0, 1, 1,
						GridBagConstraints.CENTER, null);

		// The action is bound to the parent dialog under this key, and the box starts checked.
		mIncludeCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_INSTERCEPT_IN_MODEL")); //$NON-NLS-1$
		mIncludeCheckBox.setSelected(true);
		
		// Row 1 stretches only across, so the check box never grows in height.
		gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(this.getViewPanel(), mIncludeCheckBox, gbc,
						0, 1, 1, 1,	
						GridBagConstraints.LINE_START, null);
		
		// Needs every control created above and the base dialog's command buttons.
		setTabTraversalOrder();
        pack();
        // Mouse listeners are added last, after pack and the drag adapters have changed the list
        // input listeners.
        addListeners();
    }
    /**************************
	 * DialogIfc method overrides
	 *********************/
	protected boolean saveState(DialogDataModel dialogDataModel)
    {
        // After the base save, the parent validates its model sub-dialog data; the base status is
        // returned unchanged.
        boolean bStatus = super.saveState(dialogDataModel);
        ((MultinomialLogisticRegressionDlg)mParentDlg).validateModelSubDialogDataModel();
        return bStatus;
    }
    /*****************************
	 * DialogIfc method overrides
	 ****************************/
    protected void loadState(DialogDataModel dialogDataModel)
    {
        // The entry stored under the source list's identifier is cleared before the base load; the
        // source list is filled from the parent below.
        dialogDataModel.putArray("IDS_FACTORS_AND_COVARIATES", null);
        super.loadState(dialogDataModel);
        
        // These names are collected so saved terms can be checked against the variables the parent
        // dialog has now.
        List<String> objVariablesTemp = new ArrayList<String>();
        // Reads the parent's factors list at the time of loading, so the source list reflects the
        // parent's current choices.
        for(int i = 0; i<  getParent().getFactorsList().getModel().getSize() ;i++)
        {
        	objVariablesTemp.add(getParent().getFactorsList().getModel().getElementAt(i).getName());
            // Factors are wrapped as factor variables and covariates as covariate variables, so
            // the source list can show the two kinds apart.
            mSrcVariableList.getModel().addElement(new SpssFactorVariable((SpssVariable) getParent().getFactorsList().getModel().getElementAt(i)));
	    }
        // Covariates follow the factors, so factors are listed first in the source list.
        for(int i = 0; i < getParent().getCovariatesList().getModel().getSize() ;i++)
        {
        	objVariablesTemp.add(getParent().getCovariatesList().getModel().getElementAt(i).getName());
        	mSrcVariableList.getModel().addElement(new SpssCovariateVariable((SpssVariable) getParent().getCovariatesList().getModel().getElementAt(i)));
	    }
        
        // A term is dropped when any of its '*'-separated names is no longer a factor or
        // covariate. For example, "A*B" goes once B has been removed from the parent dialog.
        Set<String>MFourList = new HashSet<String>();
        // The forced list is checked first.
        DefaultListModel anTempModel = (DefaultListModel)mForcedTermsList.getModel();
        for(int i=0;i<anTempModel.getSize();i++)
        {
        	String[] strTemp = ((String)anTempModel.getElementAt(i)).split("\\*"); //$NON-NLS-1$
        	for(String strTemp1 :strTemp)
        	{
        		if(!objVariablesTemp.contains(strTemp1))
        		{
        			// The term is recorded once and the loop breaks, so a term with several
        			// missing names is removed only once.
        			MFourList.add(((String)anTempModel.getElementAt(i)));
        			break;
        		}
        	}
        }
        // Removal happens after the scan, so the model is not changed while it is being indexed.
        for(String strTemp:MFourList)
        {
        	anTempModel.removeElement(strTemp);
        }
        // The same set is reused for the stepwise list. Names gathered from the forced list are
        // removed here too, if present.
        anTempModel = (DefaultListModel)mStepwiseTermsList.getModel();

        // Same scan as above, using the names gathered from the parent.
        for(int i=0;i<anTempModel.getSize();i++)
        {
        	String[] strTemp = ((String)anTempModel.getElementAt(i)).split("\\*"); //$NON-NLS-1$
        	for(String strTemp1 :strTemp)
        	{
        		if(!objVariablesTemp.contains(strTemp1))
        		{
        			MFourList.add(((String)anTempModel.getElementAt(i)));
        			break;
        		}
        	}
        }
        for(String strTemp:MFourList)
        {
        	anTempModel.removeElement(strTemp);
        }

    }
    protected void addDragAdapters()
	{	
    	// The glass pane is a DragPane; drop listeners registered on it receive drops for their
    	// lists.
    	DragPane adags = (DragPane) getGlassPane();

		//drop listeners
		MultiLogisticModelDropListener dlAnsSrcVariableList = new MultiLogisticModelDropListener(mSrcVariableList, mModelListVarMoveHandler);
		adags.addDropListener(dlAnsSrcVariableList);

		TermsListDragAdapter AdmForcedTerms = new TermsListDragAdapter(mForcedTermsList, adags, "ForcedTermsList"); //$NON-NLS-1$
		// The adapter is installed on the list's mouse input, which is why addListeners must run
		// after this.
		DialogUtil.modifyMouseInputListeners(mForcedTermsList, AdmForcedTerms);
		MultiLogisticModelDropListener AdlForceTermList = new MultiLogisticModelDropListener(mForcedTermsList, mModelListVarMoveHandler);
		adags.addDropListener(AdlForceTermList);
		
		TermsListDragAdapter AdmStepTerms = new TermsListDragAdapter(mStepwiseTermsList, adags, "StepwiseTermsList"); //$NON-NLS-1$
		DialogUtil.modifyMouseInputListeners(mStepwiseTermsList, AdmStepTerms);
		MultiLogisticModelDropListener AdlStepTermList = new MultiLogisticModelDropListener(mStepwiseTermsList, mModelListVarMoveHandler);
		adags.addDropListener(AdlStepTermList);
	}

    /************************************
	 * Helper Methods
	 *************************************/
	private boolean checkInLists(Object[] objData, ModelTermsList list)
	{	
		// Only the opposite term list is searched; the target list itself is not checked here.
		final ModelTermsList AnSwingTerm = list;
		// Any list other than the two term lists is compared against this empty model, so the
		// check gives false.
		DefaultListModel objmodel = new DefaultListModel();
		
		if (AnSwingTerm == mForcedTermsList)
		{
			objmodel = (DefaultListModel) mStepwiseTermsList.getModel();
		}
		else if(AnSwingTerm == mStepwiseTermsList)
		{
			objmodel = (DefaultListModel) mForcedTermsList.getModel();
		}
		// An empty opposite list can hold no duplicate, so the scan is skipped.
		if (objmodel.getSize() == 0)
		{
			return false;
		}
		for(Object objTemp : objData)
		{
			// For example, dropping "A*B" onto the forced list while the stepwise list holds "A*B"
			// gives true.
			if(objmodel.contains(objTemp))
			{
				return true;
			}
		}
		return false;		
	}
	
	/*****************************
	 * Action button listener
	 *******************************/
	private void arrowButtonClicked(ComponentsArrowButton button, SerializableList aTermList, JComboBox anJComboTemp)
	{
		// Right means build terms from the source selection and add them; left means remove the
		// term list's selected entries.
		if(button.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right)
		{
			DefaultListModel model = (DefaultListModel)aTermList.getModel();
			// Terms are built from the source list's selection no matter which list has focus.
			ISpssVariable[] IdataArray = mSrcVariableList.getSelectedValues();
			
			List<String>objTemplist = new ArrayList<String>();
			for (ISpssVariable variables:IdataArray)
			{
				objTemplist.add(variables.getName());
			}
			
			// based on option combo box value fromat data
			List<String>objList = new ArrayList<String>();
			// Same term-building rule as a drop: 0 is one joined term, 1 is single names, n of 2
			// or more is every n-name combination.
			switch(anJComboTemp.getSelectedIndex())
			{
				case 0:
					String astrTerms = ""; //$NON-NLS-1$
			     	for(int i =0; i<IdataArray.length ;i++)
			     	{
			     		if(i == IdataArray.length - 1)
			     		{
			     			astrTerms = astrTerms + IdataArray[i].getName();
			     		}
			     		else
			     			astrTerms = astrTerms + IdataArray[i].getName() + "*"; //$NON-NLS-1$
			     	}
			     	if(IdataArray.length > 0)
			     	{
		     			objList.add(astrTerms);	
			     	}
			     	break;  	
				case 1:
					for (ISpssVariable objTemp:IdataArray)
			     		objList.add(objTemp.getName());
					break;
				default:
					if(objTemplist != null && objTemplist.size() > 0)
					{
						objList.addAll(getAllWayItems(objTemplist, anJComboTemp.getSelectedIndex()));
					}
					break;
			} 
			
			// Checked against both lists before anything is added, so a duplicate adds nothing at
			// all.
			for( String strObjTemp :objList)
			{
				if (((DefaultListModel)mForcedTermsList.getModel()).contains(strObjTemp) || ((DefaultListModel)mStepwiseTermsList.getModel()).contains(strObjTemp))
				{
					SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_UNIQUE_TERMS_ERROR"), VersionInfo.getAppVersionString());//$NON-NLS-1$			
					return;
				}
			}
			// Focus goes to the target list first, so its focus handler sets this button to point
			// left.
			aTermList.requestFocus();
			for( String strTemp : objList)
			{
				// Terms are appended at the end of the list in the order they were built.
				model.addElement(strTemp);
			}
			
			// Selects only the newly added terms. With 2 terms present and 3 added, the size is 5
			// and rows 2 to 4 are selected.
			if(model.getSize() > 0)
			{
				button.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
				aTermList.setSelectionInterval(model.getSize()-objList.size(), model.getSize()-1);
			}
			else
			{
				// This branch runs only when no term was built and the list was already empty, for
				// example a 3-way build with two names selected; the button goes back to adding.
				model.removeAllElements();
				button.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				mSrcVariableList.requestFocus();
			}
		}	
		else if(button.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left)
		{
			DefaultListModel model = (DefaultListModel)aTermList.getModel();
			// Each selected value is removed by equality, and removeElement drops its first match.
			for(Object dataObj : aTermList.getSelectedValues())
			{
				model.removeElement(dataObj);
			}
			// After a removal the button goes back to adding.
			button.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			// Deferred so the source list takes focus after the button's click has finished.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					mSrcVariableList.requestFocus();
				}
			});
		}
	}
	
	private void checkConditionsAndEnableContinue()
	{
		// Continue is allowed when custom stepwise is not chosen, or when either list holds a
		// term; custom stepwise with both lists empty disables it.
		boolean abPropRight  = !mCustomStepwiseRadioButton.isSelected() || mForcedTermsList.getModel().getSize() > 0 || 
		mStepwiseTermsList.getModel().getSize() > 0;
		enableContinue(abPropRight);
	}
	/**
	 * The stepwise method only applies when custom stepwise is chosen and there is at least one
	 * stepwise term.
	 */
	private void checkConditionsAndEnableStepwiseMethod()
	{
		boolean abPropRight  = mStepwiseTermsList.getModel().getSize() > 0 && mCustomStepwiseRadioButton.isSelected();
		mStepwiseMethodLabel.setEnabled(abPropRight);
		mStepwiseMethodComboBox.setEnabled(abPropRight);
	}
	/**************************
	 * create tuples
	 * @param strTerms terms to combine
	 * @param way number of terms in each combination
	 * @return the combined terms joined with '*'
	 */
	private List<String> getAllWayItems(List<String> strTerms, final int way)
    {
		// For example, names A, B and C with way 2 give three strings, each of two names joined
		// with '*'; the order comes from the generator.
		List<String> objList = new ArrayList<String>();
		// When way is larger than the number of terms, no combination exists and the list comes
		// back empty. For example, 3-way on two names gives nothing.
		if(way <= strTerms.size())
        {
			// Each result from the generator holds way distinct indexes into strTerms.
			UniqueElementCombinationGenerator aComb = new UniqueElementCombinationGenerator(strTerms.size(),way);
	        while(aComb.hasMore())
	        {
	        	// Each combination builds one term, with '*' between names and none after the
	        	// last.
	        	StringBuffer aBuff = new StringBuffer();
	        	int[] aElements = aComb.getNext();
	        	for(int j = 0; j<aElements.length; j++)
	        	{
	        		if(j < aElements.length-1)
	        		{
	        			aBuff.append(strTerms.get(aElements[j])).append('*');
	        		}
	        		else
	        		{
	        			aBuff.append(strTerms.get(aElements[j]));
	        		}	     		
	        	}
	        	objList.add(aBuff.toString());
	        }
		}
		return objList;
    }
	/*************************************
	 * Here create all upper member variables
	 *************************************/
	private void initVars()
	{
		// The action is bound to the parent dialog under this key; the item listener drives the
		// custom panel's enabled state.
		mCustomStepwiseRadioButton = new JRadioButton(new ToggleButtonAction(getParent(), "IDS_CUSTOM_STEPWISE")); //$NON-NLS-1$
		mCustomStepwiseRadioButton.addItemListener(this);
		
		mSrcVariableList = new SrcVariableList();
		mSrcVariableList.setIdentifier("IDS_FACTORS_AND_COVARIATES"); //$NON-NLS-1$
		// Not restored from saved state; loadState fills it from the parent's lists instead.
		mSrcVariableList.setLoadFromPersistent(false);
        // Starts non-opaque to match the disabled custom panel; itemStateChanged changes it.
        mSrcVariableList.setOpaque(false);		
        mSrcVariableList.setShowVarLabels(false, false);
        // Focus on the source list turns both arrow buttons to add.
        mSrcVariableList.addFocusListener(this);

		// The keys given here are the identifiers the term lists save under.
		mForcedTermsList = new ModelTermsList(MULTINOMIAL_MODEL_FORCED_TERMS_LIST_KEY);
		mForcedTermsList.setOpaque(false);
		// DefaultListModel is required; the rest of the class casts these models to it to add,
		// remove and search terms.
		mForcedTermsList.setModel(new DefaultListModel());
		mForcedTermsList.getModel().addListDataListener(this);
		mForcedTermsList.addFocusListener(this);
        
		mStepwiseTermsList = new ModelTermsList(MULTINOMIAL_MODEL_STEPWISE_TERMS_LIST_KEY);
        mStepwiseTermsList.setOpaque(false);
		mStepwiseTermsList.setModel(new DefaultListModel());
		mStepwiseTermsList.getModel().addListDataListener(this);	
		mStepwiseTermsList.addFocusListener(this);
		
		// Starts pointing right, so the first click adds terms.
		mForcedTermsArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);		
		// The button points right when the source list is focused and left when its term list is
		// focused.
		mForcedTermsArrowButton.registerComponents(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mForcedTermsArrowButton.registerComponents(mForcedTermsList, SpssArrowButton.ButtonOrientation.left);
        mForcedTermsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mForcedTermsArrowButton.addActionListener(this);
        
        // Both term-building combos share these options. The option index is the build rule used
        // in getModifiedData and arrowButtonClicked.
        String[] optionarray = {
        		getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1"),//$NON-NLS-1$
        		getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2"),//$NON-NLS-1$
        		getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3"),//$NON-NLS-1$
        		getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4"),//$NON-NLS-1$
    			getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5"),//$NON-NLS-1$
    			getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6")};//$NON-NLS-1$
    	
        // Both build-term combos use this dialog and their own command name, so their selections
        // drive only the local term building.
        ComboboxAction objComboAction6 = new ComboboxAction(this, FORCED_TERM_COMBO);
        mForcedTermsComboBox = new JComboBox(optionarray);
        mForcedTermsComboBox.setAction(objComboAction6);
        
        ComboboxAction objComboAction7 = new ComboboxAction(this, STEP_WISE_TERM_COMBO);
        mStepwiseTermsComboBox = new JComboBox(optionarray);
        mStepwiseTermsComboBox.setAction(objComboAction7);

        mStepwiseTermsArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);		
        mStepwiseTermsArrowButton.registerComponents(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mStepwiseTermsArrowButton.registerComponents(mStepwiseTermsList, SpssArrowButton.ButtonOrientation.left);
        mStepwiseTermsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mStepwiseTermsArrowButton.addActionListener(this);
        
        // Its action is bound to the parent dialog, and it is enabled only while custom stepwise
        // is chosen and the stepwise list holds a term.
        mStepwiseMethodLabel = DialogUtil.createLabel(this, "IDS_STEPWISE_METHOD"); //$NON-NLS-1$
		mStepwiseMethodComboBox = new JComboBox();
		mStepwiseMethodLabel.setLabelFor(mStepwiseMethodComboBox);
		mStepwiseMethodComboBox.setAction(new ComboboxAction(getParent(), "IDS_STEPWISE_METHOD")); //$NON-NLS-1$
		mStepwiseMethodComboBox.addItem(getResString("IDS_STEPWISE_METHOD_OPTION1"));//$NON-NLS-1$
        mStepwiseMethodComboBox.addItem(getResString("IDS_STEPWISE_METHOD_OPTION2"));//$NON-NLS-1$
        mStepwiseMethodComboBox.addItem(getResString("IDS_STEPWISE_METHOD_OPTION3"));//$NON-NLS-1$
        mStepwiseMethodComboBox.addItem(getResString("IDS_STEPWISE_METHOD_OPTION4"));//$NON-NLS-1$
        
        // Built here, before setupSpecifyModelPanel, which disables it and places it in the
        // dialog.
        mCustomTermsPanel = setupCustomTermsPanel();
        // Drop listeners created in addDragAdapters route their move checks to this dialog through
        // this handler.
        mModelListVarMoveHandler = this;
	}
	
	/**
	 * Stacks forced combo, forced arrow, stepwise combo and stepwise arrow in one column; the
	 * weight on the forced arrow's row pushes the stepwise controls down.
	 */
	private JPanel setupBuildTermsPanel()
	{
		JPanel AnJpanel = new JPanel(new GridBagLayout());
		GridBagConstraints  gbc = new GridBagConstraints();
		AnJpanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS"))); //$NON-NLS-1$
		// Arrow buttons get the standard control top plus 2 pixels, with the arrow button insets
		// at the sides.
		Insets anButtonIns = new Insets(DialogUtil.getStandardControlInsets().top + 2, DialogUtil.getArrowButtonInsets().left, 
				DialogUtil.getStandardControlInsets().bottom, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(AnJpanel, mForcedTermsComboBox, gbc, 
				0, 0, 1, 1,
				GridBagConstraints.CENTER, DialogUtil.getStandardButtonInsets());	
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(AnJpanel, mForcedTermsArrowButton, gbc, 
				0, 1, 1, 1,
				GridBagConstraints.PAGE_START, anButtonIns);
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(AnJpanel, mStepwiseTermsComboBox, gbc, 
				0, 2, 1, 1,
				GridBagConstraints.CENTER, DialogUtil.getStandardButtonInsets());
		// The last arrow button gets 2 more pixels of space below it.
		anButtonIns.bottom += 2;
		DialogUtil.addUsingGBL(AnJpanel, mStepwiseTermsArrowButton, gbc, 
				0, 3, 1, 1,
				GridBagConstraints.CENTER, anButtonIns);
		return AnJpanel;
	}
	
	/**
	 * Column 0 holds the source list over five rows, column 1 the build controls, and column 2 the
	 * forced list, stepwise list and stepwise method, each with its label in the row above.
	 */
	private JPanel setupCustomTermsPanel()
	{
	    JPanel anOjJpanel = new JPanel(new GridBagLayout());
	    GridBagConstraints gbc = new GridBagConstraints();
	    //Src Variable list
	    JScrollPane  anJScrollPanesrcpane = new JScrollPane(mSrcVariableList);
		// Sized from the source list's minimum size, which the term list sizes below also use.
		anJScrollPanesrcpane.setPreferredSize(mSrcVariableList.getMinimumSize());
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(anOjJpanel, anJScrollPanesrcpane, gbc, 
				0, 1, 1, 5,
				GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

		JLabel strSrcVariables = DialogUtil.createLabel(this, "IDS_FACTORS_AND_COVARIATES");//$NON-NLS-1$
		strSrcVariables.setLabelFor(mSrcVariableList);
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(anOjJpanel, strSrcVariables, gbc, 
				0, 0, 1, 1,
				GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
        //Forced Terms list
		JScrollPane  anJscrollForcePanel = new JScrollPane(mForcedTermsList);
		// The term lists are twice as wide as the source list's minimum and just as tall.
		anJscrollForcePanel.setPreferredSize(new Dimension(2*mSrcVariableList.getMinimumSize().width, mSrcVariableList.getMinimumSize().height));
		
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(anOjJpanel, anJscrollForcePanel, gbc, 
				2, 1, 1, 1,
				GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		JLabel forceTermLabel = DialogUtil.createLabel(this, "IDS_FORCED_ENTRY_TERMS");//$NON-NLS-1$
		forceTermLabel.setLabelFor(mForcedTermsList);
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(anOjJpanel, forceTermLabel, gbc, 
				2, 0, 1, 1,
				GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
				
		//stepwise Terms
		JScrollPane  anJscrollStepPanel = new JScrollPane(mStepwiseTermsList);
		anJscrollStepPanel.setPreferredSize(new Dimension(2*mSrcVariableList.getMinimumSize().width, mSrcVariableList.getMinimumSize().height));
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(anOjJpanel, anJscrollStepPanel, gbc, 
				2, 3, 1, 1,
				GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		JLabel stepwiseTermLabel = DialogUtil.createLabel(this, "IDS_STEPWISE_TERMS");//$NON-NLS-1$
		stepwiseTermLabel.setLabelFor(mStepwiseTermsList);
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(anOjJpanel, stepwiseTermLabel, gbc, 
				2, 2, 1, 1,
				GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		// gbc still has no vertical weight and fills across, so the method label and combo keep
		// their height.
		DialogUtil.addUsingGBL(anOjJpanel, mStepwiseMethodLabel, gbc, 
				2, 4, 1, 1,
				GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		DialogUtil.addUsingGBL(anOjJpanel, mStepwiseMethodComboBox, gbc, 
				2, 5, 1, 1,
				GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		//build terms panel with vertical padding
		JPanel anDialogPanelTemp = new JPanel(new GridBagLayout());
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.VERTICAL;
		// The build panel sits in row 1 with no spare width, so it keeps its own width.
		DialogUtil.addUsingGBL(anDialogPanelTemp, setupBuildTermsPanel(), gbc, 
				0, 1, 1, 1,
				GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
		// Empty panels above and below share the spare height, which centres the build panel
		// vertically.
		DialogUtil.addUsingGBL(anDialogPanelTemp, new JPanel(), gbc, 
				0, 0, 1, 1,
				GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(anDialogPanelTemp, new JPanel(), gbc, 
				0, 2, 1, 1,
				GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
		// Spans rows 1 to 3, so the build controls sit between the forced and stepwise lists.
		DialogUtil.addUsingGBL(anOjJpanel, anDialogPanelTemp, gbc, 
				1, 1, 1, 3,
				GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
		return anOjJpanel;
	}
	
    private JPanel setupSpecifyModelPanel()
    {
        // Three radio buttons share row 0, a separator fills row 1, and the custom panel fills row
        // 2 and takes the spare height.
        JPanel anOthersJPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        anOthersJPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SPECIFY_MODEL"))); //$NON-NLS-1$
        
        mButtonGroup = new SpssButtonGroup();
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        // Main effects is selected at start, which is why the custom panel starts disabled.
        JRadioButton anJRadioB1 = new JRadioButton(new ToggleButtonAction(getParent(), "IDS_MAIN_EFFECTS")); //$NON-NLS-1$
        anJRadioB1.setSelected(true);
        mButtonGroup.add(anJRadioB1);
		DialogUtil.addUsingGBL(anOthersJPanel, anJRadioB1, gbc, 
						0, 0, 1, 1,	
						GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		JRadioButton anJRadioB2 = new JRadioButton(new ToggleButtonAction(getParent(), "IDS_FULL_FACTORIAL")); //$NON-NLS-1$
		mButtonGroup.add(anJRadioB2);
		DialogUtil.addUsingGBL(anOthersJPanel, anJRadioB2, gbc, 
						1, 0, 1, 1,	
						GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		// Being in the group means choosing another model button deselects it, which fires
		// itemStateChanged and disables the custom panel.
		mButtonGroup.add(mCustomStepwiseRadioButton);
		DialogUtil.addUsingGBL(anOthersJPanel, mCustomStepwiseRadioButton, gbc, 
						2, 0, 1, 1,	
						GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(anOthersJPanel, new JSeparator(), gbc, 
        				0, 1, 3, 1,	
        				GridBagConstraints.CENTER, null);
        
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        // Starts disabled, since main effects is selected by default. itemStateChanged turns it on
        // when custom stepwise is chosen.
        setComponentEnableState(mCustomTermsPanel, false);
        DialogUtil.addUsingGBL(anOthersJPanel, mCustomTermsPanel, gbc, 
        				0, 2, 3, 1,	
        				GridBagConstraints.LINE_START, null);
        return anOthersJPanel;
    }
	/**
	 * Tab order follows the layout: model choice, source list, build controls, term lists,
	 * stepwise method, intercept box, then the command buttons.
	 */
	private void setTabTraversalOrder()
	{
		Vector<Object> objtemp = new Vector<Object>();
		// The button group comes first so the model radio buttons are reached before the lists.
		objtemp.add(mButtonGroup);
		objtemp.add(mSrcVariableList);
		objtemp.add(mForcedTermsComboBox);
		objtemp.add(mForcedTermsArrowButton);
		objtemp.add(mStepwiseTermsComboBox);
		objtemp.add(mStepwiseTermsArrowButton);
		objtemp.add(mForcedTermsList);
		objtemp.add(mStepwiseTermsList);
		objtemp.add(mStepwiseMethodComboBox);	
		objtemp.add(mIncludeCheckBox);
		// The base dialog's command buttons are appended last, in the order the panel holds them.
		for(Component menutemp : mCmdButtonPanel.getComponents())
		{
			objtemp.add(menutemp);
		}
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(objtemp,false));
	}
	private void addListeners()
	{
		// One handler serves both term lists; it tells them apart by event source.
		MouseHandler anMouseHandler = new MouseHandler();
		mForcedTermsList.addMouseListener(anMouseHandler);
		mStepwiseTermsList.addMouseListener(anMouseHandler);
	}
	/************************
	 * MouseHandler - MouseAdapter
	 ************************/
	class MouseHandler extends MouseAdapter
	{
		@Override
		public void mouseClicked(MouseEvent e)
		{
			Object anObjSource = e.getSource();
			if (anObjSource == mForcedTermsList) 
			{
		        mForcedTermsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		        // The arrow is set to left first, so doClick always takes the removal branch.
		        if (e.getClickCount() == 2) mForcedTermsArrowButton.doClick();
			}
			else if (anObjSource == mStepwiseTermsList) 
			{
		        mStepwiseTermsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		        if (e.getClickCount() == 2) mStepwiseTermsArrowButton.doClick();
			}
		}
	}
}
