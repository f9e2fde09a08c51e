package com.qualara.java_client.ui.dialogs.adv_stats.multivariate;

import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.border.TitledBorder;

/**
 * Description : 			Contrast dialog.
 */
public class MultivariateContrast extends BaseSubDialog implements ItemListener {
	
	// IDs for controls
	static final String	CHANGE_BUTTON = "IDS_MULTIVARIATE_CHANGE_BUTTON";		// $NON-NLS-1$
	static final String SRC_LIST = "IDS_SOURCE_LIST";							// $NON-NLS-1$
	
	// IDs for radio button
	static final String LAST_RADIO = "IDS_MULTIVARIATE_CONTRAST_LAST";					// $NON-NLS-1$
	static final String RADIO_FIRST = "IDS_MULTIVARIATE_CONTRAST_FIRST";				// $NON-NLS-1$
	
	// IDs for combo boxes
	static final String CONTRAST_COMBO = "IDS_CONTRAST_COMBO";							// $NON-NLS-1$
	
	// Controls: 
	private JLabel mRefCategorylabel;
	private JButton mChangeButton;
	private JComboBox mContrastCombo;
	private JScrollPane mFactorSrollPane;
	private JRadioButton mLastRadio;
	private JRadioButton mFirstRadio;
	private SpssButtonGroup mRadioGroup;
	private SerializableList mFactorList;
	
	/**
	 * Constructor.
	 */
	public MultivariateContrast(BaseProcedureDialog parentDlg){
		super(parentDlg, parentDlg.getResString("IDS_MULTIVARIATE_CONTRASTS_TITLE"), true); 	// $NON-NLS-1$
	}

	/**
	 * Retrieve the dialog's help ID.
	 * @return the dialog help ID
	 */
	@Override
	public String getDialogHelpID() {
		return "IDH_GLMU_CON";	// $NON-NLS-1$
	}
	

	/**
	 * Handles the disabling of some controls. 
	 * @param ItemEvent e	
	 */
	public void itemStateChanged(ItemEvent e) {
		
		// enable the Reference categories 
		final boolean enableReferenceCategories = ((mContrastCombo.getSelectedIndex() == 1) || (mContrastCombo.getSelectedIndex() == 2));
	
		mRefCategorylabel.setEnabled(enableReferenceCategories);
		mLastRadio.setEnabled(enableReferenceCategories);
		mFirstRadio.setEnabled(enableReferenceCategories);
			
	}
	
	/**
	 * Overridden to load up data into the UI.
	 *  
	 * @param dataModel		the encapsulated data from the subdialogs	
	 */
	protected void loadState(DialogDataModel dataModel) 
	{
		super.loadState(dataModel);
		
		// load up the factors into the list
		mFactorList.setModel(getListModel());
		// Selecting index 0 on an empty list selects nothing, so the Change button would act on no
		// rows.
		mFactorList.setSelectedIndex(0);
		
		// With no factors there is nothing to change, so the contrast combo and Change button stay
		// disabled.
		mContrastCombo.setEnabled(mFactorList.getModel().getSize() > 0);
		mChangeButton.setEnabled(mFactorList.getModel().getSize() > 0);
		
	}
	
	/**
	 * Overriden to initialise controls specific to this dialog.
	 *
	 */
	protected void init() {
		
		super.init();
		
		// initialise the dialog's specific controls: 
		initVar();
		
		//------------------ setup the view panel: ------------------------------------------------------
		// get the view panel
		JPanel gcViewPanel = getViewPanel();	
		
		// create the sub-panels
		JPanel  plotPanel = setupPlotPanel(); 
		JPanel  contrastsPanel = setupContrastPanel();
		
		// add the sub-panels to the main view panel: 
		GridBagConstraints  viewLayoutConstraints = new GridBagConstraints ();
		
		viewLayoutConstraints.weightx = 1.0;
		viewLayoutConstraints.weighty = 1.0;
		viewLayoutConstraints.fill = GridBagConstraints.BOTH;
		
		int row = 0;
		int col = 0;
		DialogUtil.addUsingGBL(gcViewPanel, plotPanel, viewLayoutConstraints, col , row, 1, 1, GridBagConstraints.FIRST_LINE_START, null); // $NON-NLS-1$
		
		// Skips row 1, so the contrast panel sits in row 2 below the factor list.
		row += 2;
		int padSize = DialogUtil.getComponentGroupGap();
		Insets groupInsets = new Insets (padSize, 0, 0, 0);
		// Zero vertical weight gives all extra height to the factor list panel.
		viewLayoutConstraints.weighty = 0.0;
		DialogUtil.addUsingGBL(gcViewPanel, contrastsPanel, viewLayoutConstraints, col , row, 1, 1, GridBagConstraints.FIRST_LINE_START, groupInsets); // $NON-NLS-1$	
		
		//-------------------------------------------------------------------------------------------------
		pack();
		setFocusTraversalPolicy();
	}


	/**
	 * Initialise the controls specific to this dialog.
	 */
	protected void initVar()  {
		
		// Source list
		mFactorList = new SerializableList(SRC_LIST);
		mFactorSrollPane = new JScrollPane(mFactorList);
		// Sized to show five rows; the extra 2 pixels leave room for the list border.
		mFactorList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mFactorList.getFixedCellHeight() * 5 + 2));
		mFactorSrollPane.setPreferredSize(mFactorList.getMinimumSize());

		// Reference category label 
		mRefCategorylabel = new JLabel (getResString("IDS_MULTIVARIATE_REFERENCE_CATEGORY"));	//$NON-NLS-1$
		mRefCategorylabel.setEnabled(false);

		// Create/add the first first radios
		// last radio
		ToggleButtonAction  lastAction = new ToggleButtonAction (this, LAST_RADIO);
		mLastRadio = new JRadioButton (lastAction);
		// Last is the default reference category, and the radios start disabled until the combo
		// picks an entry that uses them.
		mLastRadio.setSelected(true);
		mLastRadio.setEnabled(false);
		
		//first radio
		ToggleButtonAction  firstAction = new ToggleButtonAction (this, RADIO_FIRST);
		mFirstRadio = new JRadioButton (firstAction);
		mFirstRadio.setEnabled(false);
	
		// group the radios  
		mRadioGroup = new SpssButtonGroup(); 
		mRadioGroup.add(mLastRadio);
		mRadioGroup.add(mFirstRadio);
		
		// Contrast combo
		ComboboxAction  action = new ComboboxAction (this, CONTRAST_COMBO);
		mContrastCombo = new JComboBox (getResStringArray("IDS_MULTIVARIATE_CONTRAST_COMBO"));	// $NON-NLS-1$
		mContrastCombo.setAction (action); 
		// Add an item listener
		mContrastCombo.addItemListener(this);
		
		// Change button
		
		ToggleButtonAction changeAction = new ToggleButtonAction (this, CHANGE_BUTTON)	{
			 public void actionPerformed (ActionEvent event)	{
				 changeListData();	}
		};
		mChangeButton = new JButton (changeAction);
		// Clicks on the Change button also rerun itemStateChanged, which recomputes the enable
		// state from the combo.
		mChangeButton.addItemListener(this);
		
	}


	/**
	 * Set up the focus traversal policy for this dialog.
	 */
	private void setFocusTraversalPolicy() {
		Vector v = new Vector();
		
		v.add(mFactorList);
		v.add(mContrastCombo);
		// The button group is added as one entry, so the radios are reached as a single focus
		// stop.
		v.add(mRadioGroup);
		v.add(mChangeButton);
			
		// command buttons
		int nCmdButtons = mCmdButtonPanel.getComponentCount();				
		for (int i = 0; i < nCmdButtons; i++)	{
			Component cmpObj = mCmdButtonPanel.getComponent(i);
			v.add(cmpObj);
		}
		
		FocusTraversalPolicy ftp = new DialogFocusTraversalPolicy(v, false);
		setFocusTraversalPolicy(ftp);
	}
	
	/**
	 * Change the data in the list to the selected option.
	 *
	 */
	private void changeListData(){
		
		// Check first radio
		String selectedContrast = mContrastCombo.getSelectedItem().toString();
		// The "(first)" suffix is appended only while the radios are enabled, so a stale First
		// selection is ignored for other contrasts.
		if (mFirstRadio.isEnabled() && mFirstRadio.isSelected()){
			selectedContrast = selectedContrast + "(" + mFirstRadio.getText().toLowerCase() + ")";	// $NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
		}
			
		// Get the selected elemnt of the factor list. 
		Object[] factorListSelection = mFactorList.getSelectedValues();
		
		/* Get the indices of the selected list. 
		 * Important to keep track of the order of selected items
		 */
		int[] selectedItemsIndex = mFactorList.getSelectedIndices();
		
		// Change the selected items
		String sElement  = null;
		for (int i = 0; i  < factorListSelection.length; i++){
			sElement  = factorListSelection[i].toString();
			// Replaces the text between the first '(' and the final character, so "age(None)"
			// becomes "age(Simple)". An element with no '(' would have its whole text except the
			// last character replaced. String.replace swaps every occurrence, so a factor name
			// that contains the old contrast text is changed as well.
			String sNewElem = sElement.replace(sElement.substring(sElement.indexOf('(') + 1, sElement.length() -1), selectedContrast);
			((DefaultListModel)mFactorList.getModel()).setElementAt(sNewElem, selectedItemsIndex[i]);
		}
	}
	
	/**
	 * Add the factors to the list model.
	 * @return the factor list model
	 */
	private ListModel getListModel(){
		// The existing list model is reused, so entries already present keep their chosen contrast
		// when the dialog is reloaded.
		DefaultListModel lmodel = (DefaultListModel) mFactorList.getModel();
		MultivariateDlg p = (MultivariateDlg) mParentDlg;
		final String factors = p.getFixedFactorList();
		// The fixed factors arrive as one space-separated string; each token becomes one list
		// entry.
		StringTokenizer toks = new StringTokenizer(factors, " "); // $NON-NLS-1$
		Vector currentFactors = new Vector();
		
		while (toks.hasMoreTokens())	{
			final String tok = toks.nextToken();
			currentFactors.add(tok);
			
			// Skips factors already listed, so reloading never adds duplicates or resets an edited
			// contrast.
			if (!hasItem(tok))	
				lmodel.addElement(tok + "(None)");	// $NON-NLS-1$
		}
		// Drop entries whose factor is no longer among the fixed factors.
		for (int i = lmodel.size() - 1; i >= 0; i--) {
			final String sElem = lmodel.get(i).toString();
			if (!currentFactors.contains(sElem.substring(0, sElem.indexOf('('))))
				lmodel.remove(i);
		}
		return lmodel;
	}

	/**
	 * Checks if the given string is already in the lsit model or not.
	 * @param sElement 
	 * 
	 * @return 		A flag indicating if the element exists in the list or not.  	
	 */
	private boolean hasItem(String sElement) {

		DefaultListModel lModel = (DefaultListModel) mFactorList.getModel();

		// Flag indicating if the elemnt is in the list.
		boolean itemFound = false;

		// Get the string representation of each element.
		String sElem = null;
		int i = 0;
		while (!itemFound && (i < lModel.size())) {
			// Get the string representation of each element.
			sElem = lModel.get(i).toString();
			
			// Every entry is built as "name(contrast)", so the '(' is expected; without it
			// substring(0, -1) would throw.
			final int pIndx = sElem.indexOf('(');
			
			// Compares only the factor name before the parenthesis, so matching ignores the
			// current contrast.
			if (sElement.equals(sElem.substring(0, pIndx))) {
				itemFound = true;
			}
			i++;
		}
		return itemFound;
	}
	

	/**
	 * Group the controls for the Plot panel
	 * @return plot panel. 
	 */
	private JPanel setupPlotPanel() {
		JPanel plotPnl = new JPanel();
		plotPnl.setLayout(new GridBagLayout());

		// variables control + text feilds labels
		JLabel sourceLbl = new JLabel(getResString("IDS_MULTIVARIATE_CONTRAST_FACTORS"));	// $NON-NLS-1$
		sourceLbl.setDisplayedMnemonic(getDlgAccessKey("IDK_MULTIVARIATE_CONTRAST_FACTORS_KEY").intValue());	// $NON-NLS-1$

		// add labels and controls to the target panel with GC layout
		GridBagConstraints panelConstraints = new GridBagConstraints();
		panelConstraints.weightx = 1D;
		panelConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		int col = 0;
		int row = 0;
		DialogUtil.addUsingGBL(plotPnl, sourceLbl, 	panelConstraints, col, row, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		row++;
		panelConstraints.fill = GridBagConstraints.BOTH;
		panelConstraints.weighty = 1D;
		DialogUtil.addUsingGBL(plotPnl, mFactorSrollPane, panelConstraints, col, row, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
		
		return plotPnl;
	}
	


	/**
	 * Group the controls for the contrast panel
	 * @return contrast panel. 
	 */
	private JPanel setupContrastPanel()	{
		
		JPanel  contrastPnl = new javax.swing.JPanel ();
		contrastPnl.setLayout(new GridBagLayout());
		contrastPnl.setBorder(new TitledBorder (getResString("IDS_MULTIVARIATE_CHANGE_CONTRASTS")));	// $NON-NLS-1$
		
		JLabel contrastLbl = new JLabel (getResString("IDS_MULTIVARIATE_CONTRAST"));	// $NON-NLS-1$
		contrastLbl.setDisplayedMnemonic(getDlgAccessKey("IDK_MULTIVARIATE_CONTRAST_KEY").intValue());	// $NON-NLS-1$
		contrastLbl.setLabelFor(mContrastCombo);
		
		GridBagConstraints  constraints = new GridBagConstraints ();
		constraints.weightx = 0D;
		constraints.weighty = 0D;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		
		int labelAlign = GridBagConstraints.CENTER;
		int controlAlign = GridBagConstraints.FIRST_LINE_START;
		
		Insets lblInset = DialogUtil.getStandardControlInsets();
		int padSize = DialogUtil.getComponentGroupGap();
		Insets ctrlInset = new Insets (lblInset.top, padSize, lblInset.bottom, lblInset.right);
		
		int row = 0;
		int col = 0;

		DialogUtil.addUsingGBL(contrastPnl, contrastLbl, constraints, col, row, 1, 1, labelAlign, lblInset);
		col++;
		DialogUtil.addUsingGBL(contrastPnl, mContrastCombo, constraints, col, row, 2, 1, controlAlign, lblInset);
		col+=2;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1.0;
		DialogUtil.addUsingGBL(contrastPnl, mChangeButton, constraints, col, row, 1, 1, controlAlign, ctrlInset);

		row++;
		col = 0;
		constraints.weightx = 0D;
		constraints.weighty = 1D;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		Insets  contrastInsets = new Insets (padSize/2, lblInset.left, lblInset.bottom, lblInset.right);
		// A height of 0 is passed for these cells; how DialogUtil.addUsingGBL maps it onto
		// GridBagConstraints is set there.
		DialogUtil.addUsingGBL(contrastPnl, mRefCategorylabel, constraints, col, row, 2, 0, controlAlign, contrastInsets);
		col+=2;
		DialogUtil.addUsingGBL(contrastPnl, mLastRadio, constraints, col, row, 1, 0, controlAlign, ctrlInset);
		constraints.weighty = 0D;
		constraints.weightx = 1D;
		col++;
		DialogUtil.addUsingGBL(contrastPnl, mFirstRadio, constraints, col, row, 1, 0, controlAlign, ctrlInset);
		
		return contrastPnl;
	}
	
	
}
