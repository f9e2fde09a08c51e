/*
 * Runs a sub-dialog for a Cox regression procedure in which variables move from a covariate list
 * into a categorical list, and each categorical variable gets a contrast and a reference category.
 * The contrast text for each variable lives in the formatter's map, keyed by variable id. The list
 * model writes to that map and the cell renderer reads it, so the two lists and the formatter
 * share one state. saveState turns that map, the set of categorical variables and one
 * "(name)=contrast" string per row into the data model, and loadState rebuilds the lists against
 * the parent dialog's current variables and the active dataset. Focus changes and combo-box
 * selections switch the contrast and reference-category controls on or off.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.GlassPaneSwingWorker;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens to focus on both lists, to item changes on the contrast combo and to list-data events on
 * the categorical model, where only additions do any work.
 */
public class CoxCategorical extends BaseSubDialog implements FocusListener, ItemListener , ListDataListener {

    // Widgets:
    protected ArrowButton mArrowButton;
    /**
     * Serves as the source list: the arrow button moves its selection to the right, into the
     * categorical list.
     */
    protected TargetVariableList mSpecifiedCovariatesList;
    /**
     * Holds a CategoricalCovariateModel, so every row in this list has an entry in mFormatter's
     * map.
     */
    protected TargetVariableList mCategoricalCovariatesList;
    private final static String SPECIFIED_COVARIATES = "IDS_SPECIFIED_COVARIATES";
    private final static String CATEGORIAL_VALUES = "IDS_CATEGORIAL_VALUES";
    /**
     * Shared by the categorical list's renderer and its model, and holds the id-to-contrast map
     * that saveState serializes.
     */
    protected CoxCategoricalSpssVarFormatter mFormatter;
    protected JComboBox mContrastCombo;
    
    /**
     * Holds the variables treated as categorical and is saved as "CAT_TARGET_VAR". Lookups go
     * through isVariableExistinArrayList and removeVariable, which match by name or id rather than
     * by object equality.
     */
    protected Set<ISpssVariable> mTargetVarSet;
    private JRadioButton mLastRadio;
    private JRadioButton mFirstRadio;
    private JLabel mRefCat;
    private JPanel mChangeContrastPanel;
    private JLabel mContrastLabel;
    private JButton mChangebutton;
    private SpssButtonGroup mButtonGroup;
    private final static String CATEGORIAL_VALUES_ARRAY = "IDS_CATEGORIAL_VALUES_ARRAY";
    /**
     * Rebuilt from scratch on each saveState call; it is only filled there.
     */
    private ArrayList<String> mCovarList;

    public CoxCategorical(BaseProcedureDialog parentDlg) {
        super(parentDlg, parentDlg.getResString("IDS_COX_REG_CATEGORICAL_TITLE"), true);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_cox_cat";
    }
   
	@Override
	public void contentsChanged(ListDataEvent e) {
		//do nothing
	}

	// Newly added categorical covariates get the default contrast
	@Override
	public void intervalAdded(ListDataEvent e) {		
		// Events from any other model are ignored, so the same listener could be attached
		// elsewhere without effect.
		if (e.getSource().equals(mCategoricalCovariatesList.getModel())) {
			CategoricalCovariateModel lModel = (CategoricalCovariateModel) mCategoricalCovariatesList.getModel();
			int startIndex = e.getIndex0();
			int endIndex = e.getIndex1();
			for (int i = startIndex; i <= endIndex; i++) {
				// Gives each new row the combo's first item as its contrast, with an empty
				// reference level, which means the last category. Adding rows 2 to 3 sets both of
				// them.
				lModel.setElementPropertyAt(i, (String) mContrastCombo.getItemAt(0), "");
				ISpssVariable element = mCategoricalCovariatesList.getModel().getElementAt(i);
				// Adds the variable only when no entry with the same name (local mode) or the same
				// id (otherwise) is already in the set.
				if (!isVariableExistinArrayList(mTargetVarSet, element))
					mTargetVarSet.add(element);
			}
		}
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		//do nothing
	}

	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		// The base state is saved first and its result is returned unchanged at the end.
		boolean ret_val = super.saveState(dataModel);
		//getting all the property details from the formatter of categoriallist and sending back to parent dialog
		HashMap varFullNameMap1 = mFormatter.getVarMapForSerialization();
		dataModel.putMap(mCategoricalCovariatesList.getIdentifier(), varFullNameMap1);
		ISpssVariable[] covariats = new ISpssVariable[mTargetVarSet.size()];
		covariats = mTargetVarSet.toArray(covariats);
		dataModel.putVarArray("CAT_TARGET_VAR", covariats);
		VarListModel lModel=mCategoricalCovariatesList.getModel();
		int listcount=lModel.getSize();
		String str;
		// This localized label marks a row whose reference category is the first category.
		String reflevel=getResString("IDS_COX_CAT_FIRST_VALUE");
		mCovarList.clear();
		for(int i=0;i<listcount;i++){
			String var;
			String value;
			String reflevelStr="";	
			// Each display text must contain a "(" before a ")", otherwise indexOf returns -1 and
			// substring throws. For a display text such as "gender(X(L))", where L is the
			// first-value label, the "(L)" is stripped, leaving "gender(X)" and reflevelStr "(1)".
			// The loop then stores "(gender)=X(1)".
			str=mFormatter.getDisplayText(lModel.getElementAt(i));
			if(str.contains(reflevel)){
				str=str.replaceAll("\\("+reflevel+"\\)", "");
				reflevelStr="(1)";	
			}
			var=str.substring(0,str.indexOf('('));
			value=str.substring(str.indexOf('(')+1,str.indexOf(')'));
			// Each entry has the form "(name)=contrast", with "(1)" appended when the first
			// category is the reference. mCovarList is cleared before this loop, so calling
			// saveState twice does not append the same entries a second time.
			mCovarList.add("("+var+")=" + value+reflevelStr);
		}
		// The parent reads these strings under CATEGORIAL_VALUES_ARRAY.
		dataModel.putArray(CATEGORIAL_VALUES_ARRAY, mCovarList.toArray());
		return (ret_val);
	}

	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);
		// initVars leaves this switched off, and it is switched on only once a saved state is
		// being loaded.
		mFormatter.setUpdateNameMap(true);
		// Remove variables that no longer exist
		HashMap catMap = dataModel.getMap(mCategoricalCovariatesList.getIdentifier());
		// Variables the parent reports as removed leave the categorical list and the saved map.
		// They return to the covariate list only while the parent still counts them in its layered
		// panel; otherwise they leave that list too.
		java.util.Collection<ISpssVariable> variableRemoveList = ((AbstractCoxDialog) mParentDlg).getElementsToRemoveList();		
		for (ISpssVariable variableToRemove : variableRemoveList) {
			mCategoricalCovariatesList.getModel().removeElement(variableToRemove);
			Integer integer = variableToRemove.getId().asInt();	
			if (catMap != null)
				if (catMap.containsKey(integer))
					catMap.remove(integer);
			if (((AbstractCoxDialog) mParentDlg).getVarCountInLayeredPanel(variableToRemove.getName()) > 0) {
				if (!isVarExist(mSpecifiedCovariatesList.getModel(), (SpssVariable) variableToRemove))
					mSpecifiedCovariatesList.getModel().addElement(variableToRemove);
			} else
				mSpecifiedCovariatesList.getModel().removeElement(variableToRemove);		
		}

		// Add new scale and nominal variables to correct lists
		CategoricalCovariateModel catModel = (CategoricalCovariateModel) mCategoricalCovariatesList.getModel();
		Set<ISpssVariable> newVariableList = ((AbstractCoxDialog) mParentDlg).getVariableSet();
		if (newVariableList.size() > 0) {
			for (ISpssVariable variable : newVariableList) {
				// Variables with a positive type go straight into the categorical list, with an
				// empty contrast entry and a place in the target set. Other variables go into the
				// covariate list, but only if neither list has them yet. Both cases require the
				// parent's layered-panel count to be above zero.
				if (variable.getType() > 0) {
					//Variable is of type nominal
					if (!isVarExist(mCategoricalCovariatesList.getModel(), (SpssVariable) variable)) {
						if (((AbstractCoxDialog) mParentDlg).getVarCountInLayeredPanel(variable.getName()) > 0) {
							mCategoricalCovariatesList.getModel().addElement(variable);
							Integer integer = variable.getId().asInt();
							if (catMap != null)
								if (!catMap.containsKey(integer))
									catMap.put(integer, "");		
							mTargetVarSet.add(variable);
						}													
					}
				} else // Variable is of type scale
					if (!isVarExist(mSpecifiedCovariatesList.getModel(), (SpssVariable) variable) && !isVarExist(mCategoricalCovariatesList.getModel(), (SpssVariable) variable))
						if (((AbstractCoxDialog) mParentDlg).getVarCountInLayeredPanel(variable.getName()) > 0)
							mSpecifiedCovariatesList.getModel().addElement(variable);				
			}

			// Reset contrast and reference category to their defaults
			mContrastCombo.setSelectedIndex(0);
			mLastRadio.setSelected(true);
			// The formatter's map is cleared and then refilled from catMap, so ids dropped above
			// do not linger. When save-in-modeler mode is off, catMap is first passed through
			// updateLuids.
			if (catMap != null) {						
				HashMap fullNameMap = mFormatter.getVarMap();				
				if (!RemoteFileChooser.enableSaveInModeler())
					catMap = SpssVarFormatter.updateLuids(dataModel, mCategoricalCovariatesList.getIdentifier(), catMap);								
				fullNameMap.clear();
				Set<Integer> keys = catMap.keySet();											
				for (Integer integer : keys) {
					Object value = catMap.get(integer);			
					fullNameMap.put(integer, value);
				}

			}
			// A row whose display text is just the variable name has no contrast yet, so it gets
			// the combo's current one, which is index 0 after the reset above. Every row is added
			// to the target set either way.
			for (int i = 0; i < mCategoricalCovariatesList.getModel().getSize(); i++) {
				ISpssVariable element = mCategoricalCovariatesList.getModel().getElementAt(i);
				String elementStr = mFormatter.getDisplayText(element);
				if (elementStr.equals(element.getName()))
					catModel.setElementPropertyAt(i, (String) mContrastCombo.getSelectedItem(), "");//passing default values 
				mTargetVarSet.add(element);
			}
			// Covariate-list entries the parent no longer has are scheduled for removal.
			final VarListModel catListModel = mSpecifiedCovariatesList.getModel();
			for (int i = 0; i < catListModel.getSize(); i++) {
				final ISpssVariable specifiedVar = catListModel.getElementAt(i);				
				if (!isVariableExistinArrayList(((AbstractCoxDialog) mParentDlg).getVariableSet(), specifiedVar)) {
					// Removal is posted to the event thread from a glass-pane worker, so the
					// element leaves the model only after this loop. The loop index keeps
					// advancing, so elements may still be visited after being scheduled for removal.
					GlassPaneSwingWorker worker = new GlassPaneSwingWorker(getParent()) {

						@Override
						public Object doConstruct() {
							// Runs on the event dispatch thread, so the Swing model changes there,
							// not on the worker's thread.
							SwingUtilities.invokeLater(() -> catListModel.removeElement(specifiedVar));
							return null;
						}

					};
					worker.start();
				}
			}
			final VarListModel lCatListModel = mCategoricalCovariatesList.getModel();
			for (int i = 0; i < lCatListModel.getSize(); i++) {
				final ISpssVariable categoricalvar1 = lCatListModel.getElementAt(i);				
				// The same deferred removal applies to categorical rows that the parent no longer
				// has.
				if (!isVariableExistinArrayList(((AbstractCoxDialog) mParentDlg).getVariableSet(), categoricalvar1)) {
					GlassPaneSwingWorker worker = new GlassPaneSwingWorker(getParent()) {
						@Override
						public Object doConstruct() {
							SwingUtilities.invokeLater(() -> lCatListModel.removeElement(categoricalvar1));
							return null;
						}						
					};
					worker.start();
					mCovarList.remove(mFormatter.getDisplayText(categoricalvar1));
				}
			}
		}
		// The first covariate row is selected.
		mSpecifiedCovariatesList.setSelectedIndex(0);
		// A final pass drops entries that the active dataset no longer contains, in both lists.
		removeElementsNotPresentInDataSource(mCategoricalCovariatesList);

		removeElementsNotPresentInDataSource(mSpecifiedCovariatesList);
        
	}

	@Override
	protected void init() {
		// initVars must run before any layout code, because every widget placed below is created
		// there.
		super.init();
		initVars();
		JPanel panel = getViewPanel();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		// Column 0 holds the covariate label and list (the list spans two rows), column 1 the
		// arrow button, and column 2 the categorical label, the categorical list and the contrast
		// panel.
		int l_anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		//INSTANTIATING SPECIFIED COVARIATES LABEL
		JLabel list1Lbl = DialogUtil.createLabel(this, "IDS_COX_CAT_COVARIATES_FOR_CATEGORICAL");
		list1Lbl.setLabelFor(mSpecifiedCovariatesList);	
		DialogUtil.addUsingGBL(panel, list1Lbl, constraints, 0, 0, 1, 1, l_anchor, insets);
		JScrollPane pane = new JScrollPane(mSpecifiedCovariatesList);
		// The scroll pane's preferred size is the list's minimum size, so the pane does not ask
		// for more room than that up front.
		pane.setPreferredSize(mSpecifiedCovariatesList.getMinimumSize());
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, pane, constraints, 0, 1, 1, 2, l_anchor, insets);
		JLabel list2Lbl = DialogUtil.createLabel(this, "IDS_COX_CAT_CATEGORICAL_COVARIATES");
		list2Lbl.setLabelFor(mCategoricalCovariatesList);
		constraints.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, list2Lbl, constraints, 2, 0, 1, 1, l_anchor, insets);		    
		JScrollPane ipane = new JScrollPane(mCategoricalCovariatesList);
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, ipane, constraints, 2, 1, 1, 1, l_anchor, insets);
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mArrowButton, constraints, 1, 1, 1, 1, GridBagConstraints.CENTER, insets);

		JPanel changeContrastPanel = setupChangeContrastPanel();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, changeContrastPanel , constraints, 2, 2, 1, 1, GridBagConstraints.LINE_START, null);

		// setTraversalPolicy comes after setupChangeContrastPanel, because mChangebutton is
		// created only there; pack is called last, once every component is in place.
		setDefaults();
		setTraversalPolicy();
		pack();     
	}
    
	/**
	 * Walks from the end, so removeElementAt(i) only shifts rows that have already been visited.
	 * With rows 0 to 2, removing row 2 leaves rows 0 and 1 where they were. Rows named "T_COV_"
	 * skip the dataset check. Every row is still dropped when the parent counts it zero times in
	 * its layered panel.
	 */
	private void removeElementsNotPresentInDataSource(TargetVariableList varList) {
		for (int i = varList.getModel().getSize() - 1; i >= 0; i--) {
			ISpssVariable element = varList.getModel().getElementAt(i);
			LocallyUniqueId mActiveDSId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc datasource = DataMgr.getDataMgr().getDataSource(mActiveDSId);
			int index = datasource.findVarIndex(element.getName());
			if(!element.getName().equals("T_COV_")){
			if (element != null && (index == -1)&&(!datasource.isVariableInCurrentSet(element))) {
				varList.getModel().removeElementAt(i);
				removeVariable(mTargetVarSet, element);
			}
		}
			if (((AbstractCoxDialog) mParentDlg).getVarCountInLayeredPanel(element.getName()) == 0)
				varList.getModel().removeElement(element);
		}    
	}

	/**
	 * Turns the titled border, label, combo and Change button on or off together, then repaints so
	 * the border's new state shows.
	 */
	private void enableContrast(boolean value){
		DialogUtil.enableTitledBorder(mChangeContrastPanel, value);
		mContrastLabel.setEnabled(value);
		mContrastCombo.setEnabled(value);
		mChangebutton.setEnabled(value);
		this.repaint();
	}

	/**
	 * Covers the reference-category label and both radio buttons.
	 */
	private void enableFirstLast(boolean value){
		mRefCat.setEnabled(value);
		mFirstRadio.setEnabled(value);
		mLastRadio.setEnabled(value);
	}
	/**
	 * The list-data listener is attached to this model instance, so it would stop firing if the
	 * model were replaced later. mTargetVarSet is created before any row can reach the model,
	 * which intervalAdded relies on.
	 */
	protected void initVars() { 
		//Initializing the target list and formatter class
		mCategoricalCovariatesList=new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eDoNothing);
		mFormatter = new CoxCategoricalSpssVarFormatter(mCategoricalCovariatesList);
		mCategoricalCovariatesList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));
		mCategoricalCovariatesList.setModel(new CategoricalCovariateModel(mFormatter));
		mCategoricalCovariatesList.setIdentifier(CATEGORIAL_VALUES);
		mCategoricalCovariatesList.addFocusListener(this);
		mCategoricalCovariatesList.getModel().addListDataListener(this);
		// Assigned before mArrowButton is built, which takes this handler.
		mVarMoveHandler=new CategoricalVarMoveHandler();
		// Initializing the source list and setting various properties
		mSpecifiedCovariatesList = new TargetVariableList();
		mSpecifiedCovariatesList.setIdentifier(SPECIFIED_COVARIATES);
		// This filter narrows which variables the covariate list accepts.
		SpssVarFilter sourceListVarFilter = new SpssVarFilter(8, true, false);
		mSpecifiedCovariatesList.addVarFilter(sourceListVarFilter);
		mSpecifiedCovariatesList.setDragType(VariableList.VarMoveType.eDoNothing);
		mSpecifiedCovariatesList.addFocusListener(this);
		//Setting properties of the comboBox 
		String contrastComboItems[]=getResStringArray("IDS_COX_CAT_CONTRAST_ARRAY");
		// The code treats combo positions 0, 1, 5 and 6 specially, so the order of the items in
		// the resource array matters.
		mContrastCombo = new JComboBox(contrastComboItems);
		ComboboxAction contrastComboAction = new ComboboxAction(mParentDlg, "IDS_COX_CAT_CONTRAST_COMBO");	
		mContrastCombo.setAction(contrastComboAction);
		mContrastCombo.addItemListener(this);
		//Setting properties of the RadioButtons
		mRefCat = new JLabel(getResString("IDS_COX_CAT_REFERENCE_CATEGORY_COLON"));
		mButtonGroup = new SpssButtonGroup();
		mLastRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,"IDS_COX_CAT_LAST"));
		mButtonGroup.add(mLastRadio);
		mFirstRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,"IDS_COX_CAT_FIRST"));
		mButtonGroup.add(mFirstRadio);			
		mTargetVarSet = new HashSet<ISpssVariable>();
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.setVarMoveHandler(mVarMoveHandler);
		// With these registrations, the arrow moves a selection from the covariate list to the
		// categorical list, and back.
		mArrowButton.registerVariableList(mSpecifiedCovariatesList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mCategoricalCovariatesList, SpssArrowButton.ButtonOrientation.left);
		mCovarList = new ArrayList<String>();
		mFormatter.setUpdateNameMap(false);

	}
	/**
	 * The Last radio is selected by default, and the first covariate is selected when the list is
	 * not empty.
	 */
	private void setDefaults(){
		mLastRadio.setSelected(true);//As default, last radio button is selected.
		if(mSpecifiedCovariatesList.getModel().getSize()>0)
		{
			mSpecifiedCovariatesList.setSelectedIndex(0);    		
		}

	}
	/**
	 * Row 0 holds the contrast label, the combo and the Change button. Row 1 holds the
	 * reference-category label with the Last and First radios.
	 */
	private JPanel setupChangeContrastPanel(){

		mChangeContrastPanel = new JPanel();
		mChangeContrastPanel.setLayout(new GridBagLayout());
		mChangeContrastPanel.setBorder(new TitledBorder(getResString("IDS_COX_CAT_CHANGE_CONTRAST_TITLE")));		
		JPanel panel = new JPanel(new GridBagLayout());     
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill=GridBagConstraints.NONE;
		Insets insets = DialogUtil.getStandardControlInsets();
		int l_anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		JPanel contrastPanel = new JPanel(new GridBagLayout());
		mContrastLabel = DialogUtil.createLabel(this, "IDS_COX_CAT_CONTRAST_COLON");
		mContrastLabel.setLabelFor(mContrastCombo);
		DialogUtil.addUsingGBL(contrastPanel, mContrastLabel, constraints, 0, 0, 1, 1, l_anchor, insets);
		DialogUtil.addUsingGBL(contrastPanel, mContrastCombo, constraints, 1, 0, 1, 1, l_anchor, insets);
		DialogUtil.addUsingGBL(panel, contrastPanel, constraints, 0, 0, 1, 1, l_anchor, null);

		@SuppressWarnings("serial")
		ToggleButtonAction changeAction = new ToggleButtonAction(this, "IDS_COX_CAT_CHANGE") {
			@Override
			public void actionPerformed(ActionEvent ae) {
				// Applies the combo's contrast to every selected categorical row. Rows with a
				// positive type cannot take index 5; the flag limits the warning to one per click.
				// With three rows selected, two of them positive-type, and index 5 chosen, one
				// warning appears and only the third row changes.
				int mSelectedIndices[] = mCategoricalCovariatesList.getSelectedIndices();
				CategoricalCovariateModel clistModel = (CategoricalCovariateModel) mCategoricalCovariatesList.getModel();
				int flag=0;
				int selectedIndicesLength = mSelectedIndices.length;
				for(int i=0; i < selectedIndicesLength; i++){
					ISpssVariable var=mCategoricalCovariatesList.getModel().getElementAt(mSelectedIndices[i]);
					// String variables cannot use the contrast at index 5; warn only once
					if(var.getType()>0 && mContrastCombo.getSelectedIndex()==5 ) {
						if(flag==0){
							SpssAlertOptionPane.showWarningMessageDialog(mMainDialog,CoxCategorical.this.getResString("ERR_COX_POLY_STR_CONTRAST_ERROR_MSG"),VersionInfo.getAppVersionString());						
						}
						flag=1;
					}
					else{
						// A row gets the first-value reference only when the First radio is both
						// selected and enabled; otherwise the empty string marks the last
						// category.
						if (mFirstRadio.isSelected()&&mFirstRadio.isEnabled()) {	
							clistModel.setElementPropertyAt(mSelectedIndices[i], (String) mContrastCombo.getSelectedItem(), CoxCategorical.this.getResString("IDS_COX_CAT_FIRST_VALUE"));
						}
						else
							clistModel.setElementPropertyAt(mSelectedIndices[i], (String) mContrastCombo.getSelectedItem(), "");
					}
				}
			}
		};
		mChangebutton = new JButton(changeAction);
		DialogUtil.addUsingGBL(panel, mChangebutton, constraints, 1, 0, 1, 1, l_anchor, insets);
		DialogUtil.addUsingGBL(mChangeContrastPanel, panel, constraints, 0, 0, 1, 1, l_anchor, insets);

		JPanel refPane = new JPanel(new GridBagLayout());
		DialogUtil.addUsingGBL(refPane, mRefCat, constraints, 0, 0, 1, 1, GridBagConstraints.CENTER, insets);
		JPanel radioPane = new JPanel(new GridBagLayout()); 
		int rad_anchor = GridBagConstraints.FIRST_LINE_START; 
		DialogUtil.addUsingGBL(radioPane, mLastRadio, constraints, 0, 0, 1, 1, rad_anchor, insets);
		DialogUtil.addUsingGBL(radioPane, mFirstRadio, constraints, 1, 0, 1, 1, rad_anchor, insets);
		DialogUtil.addUsingGBL(refPane, radioPane, constraints, 1, 0, 1, 1, rad_anchor, null);
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(mChangeContrastPanel, refPane, constraints, 0, 1, 1, 1, rad_anchor, insets);
		
		return mChangeContrastPanel;
	}
	
	/**
	 * Matches by name, not by id or identity.
	 */
	private boolean isVarExist(VarListModel covarModel ,SpssVariable covar) {
		for(int i=0;i<covarModel.getSize();i++){
			ISpssVariable elem=covarModel.getElementAt(i);
			if(elem.getName().equals(covar.getName()))
				return true;
		}
		return false;	
	}


	/**
	 * Before a move into the covariate list, the selected categorical variables are taken out of
	 * mTargetVarSet, matched by id. It returns true in every case.
	 */
	protected class CategoricalVarMoveHandler implements IVarMoveHandler{
		@Override
		public boolean preMoveVariables(ISpssVariable[] variables, VariableList destVarListCntrl) {
			if(destVarListCntrl.equals(mSpecifiedCovariatesList)) {
				ISpssVariable selectedArray[] = mCategoricalCovariatesList.getSelectedValues(); 
				for(int i=selectedArray.length-1;i>=0;i--){
					removeVariable(mTargetVarSet, selectedArray[i]);
				}
			}
			return true;
		}
	
	}

	/**Private class instantiating the custom VariableListModel which helps in setting (var name, contrast) pairs in map
	 */
	private class CategoricalCovariateModel extends CustomVarListModel{		
		public CategoricalCovariateModel(SpssVarFormatter formatter) {
			super(formatter);        	
		}		
		@Override
		public boolean insertElementAt(ISpssVariable variable, int position) {
			mVarFormatter.getVarMap().put(variable.getId().asInt(), "");
			return super.insertElementAt(variable, position);
		}

		@Override
		public boolean addElement(ISpssVariable variable) {
			mVarFormatter.getVarMap().put(variable.getId().asInt(), "");
			return super.addElement(variable);
		}		
		/**
		 * Stores "(" + value + ")", or "(" + value + "(" + L + "))" when reflevel equals the
		 * first-value label L. Positive-type variables also get a trailing "<". For value X with
		 * reference L, a positive-type row gets "(X(L))<". An index outside the list throws
		 * ArrayIndexOutOfBoundsException, and a valid change fires contentsChanged so the row
		 * repaints.
		 */
		public void setElementPropertyAt(int index, String value, String reflevel) {
			if (0 <= index && index < mVariables.size()) {
				ISpssVariable variableAt = getElementAt(index);	
				String reflevelcheck = CoxCategorical.this.getResString("IDS_COX_CAT_FIRST_VALUE");
				// String variables get a trailing "<" marker
				if(variableAt.getType()>0){
					if(reflevel.equals(reflevelcheck)){
							mVarFormatter.getVarMap().put(variableAt.getId().asInt(),"("+value+"("+reflevelcheck+")"+")"+"<");
					}
					else
						mVarFormatter.getVarMap().put(variableAt.getId().asInt(),"("+value+")"+"<");
				}			
				else{
					if(reflevel.equals(reflevelcheck)){
					mVarFormatter.getVarMap().put(variableAt.getId().asInt(),"("+value+"("+reflevelcheck+")"+")");
					}	
					else
						mVarFormatter.getVarMap().put(variableAt.getId().asInt(),"("+value+")");
				}
				fireContentsChanged(variableAt, index, index);
			}
			else {
				throw new ArrayIndexOutOfBoundsException(index);
			}
		}

	}


	@Override
	public void focusGained(FocusEvent e) {
		// Focus on the covariate list turns every contrast control off. Focus on the categorical
		// list turns the contrast controls on, and the reference radios only for combo indices 0,
		// 1 and 6.
		if(e.getSource().equals(mSpecifiedCovariatesList)){
			enableContrast(false);
			enableFirstLast(false);

		}
		else if(e.getSource().equals(mCategoricalCovariatesList)){
			enableContrast(true);
			int index=mContrastCombo.getSelectedIndex();
			enableFirstLast(index == 0 || index == 1 || index == 6);
			this.repaint();
		}
	}

	@Override
	public void focusLost(FocusEvent e) {
		//do nothing
	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		// Applies the same index rule whenever the combo's selection changes.
		if (event.getSource().equals(mContrastCombo)) {
			// Reference category applies only to some contrasts
			int index=mContrastCombo.getSelectedIndex();
			enableFirstLast(index == 0 || index == 1 || index == 6);		
		}

	}
	/**
	 * Returns right after the first removal, so iteration never continues over the modified set,
	 * which would otherwise throw ConcurrentModificationException.
	 */
	private boolean removeVariable(Set<ISpssVariable> varSet ,ISpssVariable remVar) {
		for (ISpssVariable spssVar : varSet) {
			if (spssVar.getId().asInt() == remVar.getId().asInt())

			{	return varSet.remove(spssVar); }
		}
		return false;		
	}
	
	/**
	 * The button group is listed as one stop between the combo and the Change button, followed by
	 * the command buttons in panel order.
	 */
	private void setTraversalPolicy() {
		Vector traversalOrder = new Vector();
		traversalOrder.add(mSpecifiedCovariatesList);
		traversalOrder.add(mArrowButton);
		traversalOrder.add(mCategoricalCovariatesList);
		traversalOrder.add(mContrastCombo);
		traversalOrder.add(mButtonGroup);
		traversalOrder.add(mChangebutton);
		traversalOrder.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalOrder, false));
	}
	
	/**
	 * Compares ids with equals, not through asInt.
	 */
	private boolean isVariableExists(ISpssVariable variable, ISpssVariable varArray[]) {
		for (ISpssVariable arrayVar : varArray) {			
			if (variable.getId().equals(arrayVar.getId()))
				return true;
		}
		return false;
	}
	
	/**
	 * In local mode a match means an equal name; otherwise it means an equal integer id.
	 */
	private boolean isVariableExistinArrayList(Set<ISpssVariable> varSet, ISpssVariable remVar) {
		final boolean isLocalMode = !RemoteFileChooser.enableSaveInModeler();
		for (ISpssVariable spssVar : varSet) {
			if(isLocalMode){
				if (spssVar.getName().equals(remVar.getName()))
					return true;
			}
			else{
				if (spssVar.getId().asInt() == remVar.getId().asInt())
					return true;
			}
		}
		return false;		
	}
}
