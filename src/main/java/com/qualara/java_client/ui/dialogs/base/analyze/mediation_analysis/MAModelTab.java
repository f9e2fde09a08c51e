/*
 * Builds the model tab of the mediation analysis dialog. It holds a list of candidate terms, a
 * build-term type combo with an arrow button, and a model-terms list with up/down reorder buttons,
 * all laid out with GridBagLayout. loadValuesInModel fills the candidate list from two shared
 * VarListModels, wrapping each factor as SpssFactorVariable and each covariate as
 * SpssCovariateVariable. The lists and models are static fields, so every instance and the static
 * loader share them. initPanel creates the components before laying them out, and layout ends by
 * applying defaults.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.uitools.controls.border.SpssBaseTitleBorder;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MAModelTab extends BaseProcedureTab implements ActionListener, FocusListener, ListSelectionListener, ListDataListener{

	/**
	 * Resource key handed to the combo's ComboboxAction.
	 */
	static final String BUILD_TERMS_COMBO_KEY = "IDS_BUILD_TERMS";
	public static String MODEL_TERMS_KEY = "IDS_MODEL_TERMS";
	
	/**
	 * Static, so every instance of this tab shares one candidate list, one terms list and one pair
	 * of source models, and the static loadValuesInModel can reach them.
	 */
	protected static TargetVariableList mFactorsVarList;
	protected static ModelTermsList mTermsVarList;
	protected static VarListModel mFactorsModel;
	protected static VarListModel mCovModel;
	
	protected JPanel mFactorTermPanel;
	
	protected JComboBox mBuildTermCombo;
	protected ComponentsArrowButton mArrowButton;
    protected Vector<Object> mTabOrder;
	protected JLabel mFactorsLbl;
	protected JLabel mTermsLbl;
	
	private String[] mBuildTermItems;
	private JPanel mUpDownArrowButton;
	private ListTravArrowButtonFactory mListArrowButtonFactory;
	
	/**
	 * The models are stored before loading because loadValuesInModel reads them. Loading also
	 * dereferences mFactorsVarList, so that list must already exist when this line runs.
	 */
	public MAModelTab(BaseTabbedDialog parent, VarListModel factorModel, VarListModel covModel) {
		super(parent, true);
		mFactorsModel = factorModel;
		mCovModel = covModel;
		loadValuesInModel();
		
	}
	
	/**
	 * Creates every component that the layout step adds, so it must run before
	 * setupSpecifyModelEffectsPanel.
	 */
	private void initVars(){
		mFactorTermPanel = new JPanel();
		mFactorTermPanel.setLayout(new GridBagLayout());
		mFactorsLbl = DialogUtil.createLabel(mParent, "IDS_MA_MODEL_FACTORS");
		mFactorsVarList = new TargetVariableList();
		mFactorsVarList.setLoadFromPersistent(false);
		mFactorsVarList.setDragEnabled(true);
		mFactorsVarList.setShowVarLabels(false, false);
		Dimension dim = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight());
		mFactorsVarList.setMinimumSize(dim);
		mFactorsVarList.addListSelectionListener(this);
		mArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);	
		mArrowButton.setAlignmentX(JComboBox.CENTER_ALIGNMENT);	
		
		// Seven build types in a fixed order; setDefaults selects index 0, the main-effects entry.
		mBuildTermItems = new String[] {getResString("IDS_MA_MODEL_MAIN_EFFECTS"),
				   getResString("IDS_MA_MODEL_INTERACTION"),
				   getResString("IDS_MA_MODEL_FACTORIAL"),
				   getResString("IDS_MA_MODEL_2_WAY"),
				   getResString("IDS_MA_MODEL_3_WAY"),
				   getResString("IDS_MA_MODEL_4_WAY"),
				   getResString("IDS_MA_MODEL_5_WAY")
		};
		
		mBuildTermCombo = new JComboBox(mBuildTermItems);
		ComboboxAction bta = new ComboboxAction(mParent, BUILD_TERMS_COMBO_KEY);
		mBuildTermCombo.setAction(bta);
		// Seven items but at most six visible rows, so the open popup scrolls.
		mBuildTermCombo.setMaximumRowCount(6);
		
	
		mTermsLbl = DialogUtil.createLabel(mParent, "IDS_MA_MODEL_TERMS");
		mTermsVarList = new ModelTermsList(MODEL_TERMS_KEY);
		// reset casts this model to DefaultListModel, so it relies on the model installed here.
		mTermsVarList.setModel(new DefaultListModel());
		mTermsVarList.getModel().addListDataListener(this);
		// Minimum height is 17 fixed-height rows plus 2; for example, 16-pixel cells give 17*16+2
		// = 274 pixels.
		int fixedH = 17 * mTermsVarList.getFixedCellHeight() + 2;
		mTermsVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), fixedH));
		mTermsVarList.addFocusListener(this);
		mTermsLbl.setLabelFor(mTermsVarList);
		
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		// The same arrow button is registered with both lists: with orientation right for the
		// candidate list and left for the terms list.
		mArrowButton.registerComponents(mFactorsVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mTermsVarList, SpssArrowButton.ButtonOrientation.left);
		mArrowButton.addActionListener(this);
		
		mListArrowButtonFactory = new ListTravArrowButtonFactory(mTermsVarList, false);		
		mUpDownArrowButton = mListArrowButtonFactory.getArrowButtonPanel();
	}

	/**
	 * Runs the base setup first, then creates the components, then lays them out; the layout would
	 * fail on null components if initVars had not run.
	 */
	protected void initPanel(){
		super.initPanel();
		initVars();
		
		setupSpecifyModelEffectsPanel();
	}

	/**
	 * Grid inside mFactorTermPanel: column 0 holds the candidate label and list, column 1 the
	 * build-term box spanning two rows, column 2 the terms label and list, and column 3 the
	 * up/down buttons.
	 */
	private void setupSpecifyModelEffectsPanel(){
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.LINE_START;
		int grpGap = DialogUtil.getComponentGroupGap();
		JScrollPane scrollPane;
		Insets insets;
		
		//Add Factor Panel 
		insets = new Insets(0,grpGap,0,0);
		
		gbc.weightx =1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// One GridBagConstraints object is reused for every add, so each fill and weight
		// assignment carries into later calls until it is changed again.
		DialogUtil.addUsingGBL(mFactorTermPanel, mFactorsLbl, gbc, 0, 0, 1, 1, anchor, insets);
		
		insets= new Insets(0,0,0,0);
		
		scrollPane = new JScrollPane(mFactorsVarList);
		scrollPane.setPreferredSize(mFactorsVarList.getMinimumSize());
		mFactorsVarList.addFocusListener(this);
		mFactorsLbl.setLabelFor(mFactorsVarList);
		
		//Add middle panel with buttons
		SpssBaseTitleBorder btmPanel = new SpssBaseTitleBorder(new GridBagLayout());
		btmPanel.setBorder(BorderFactory.createTitledBorder(getBuildTermLabel()));
		
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		insets = new Insets(0,grpGap,0,grpGap);
		
		
		DialogUtil.addUsingGBL(mFactorTermPanel, btmPanel, gbc, 1, 0, 1, 2, anchor, insets);
				
		
		GridBagConstraints gbc2 = new GridBagConstraints();
		insets = new Insets(0,5,0,5);
		
		JLabel typeLabel = DialogUtil.createLabel(mParent, "IDS_MA_MODEL_TYPE");
		typeLabel.setLabelFor(mBuildTermCombo);
		DialogUtil.addUsingGBL(btmPanel, typeLabel, gbc2, 0, 0, 1, 1, anchor, insets);
		insets = new Insets(5,5, 0, 5);
		DialogUtil.addUsingGBL(btmPanel, mBuildTermCombo,gbc2,0,1,1,1,anchor, insets);
		
		
		insets = new Insets(10, 0, 5, 5);
		DialogUtil.addUsingGBL(btmPanel, mArrowButton, gbc2, 0, 2, 1,1, GridBagConstraints.CENTER, insets);
		
		//Add Model Terms panel
		insets = new Insets(0,0,0,0);
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mFactorTermPanel, mTermsLbl, gbc, 2, 0, 1, 1, anchor, insets);
		
		JScrollPane termsScrollPane = new JScrollPane(mTermsVarList);	     
        // The terms pane is twice as wide as the candidate list's minimum width and the same
        // height.
        int scrollPaneWidth = 2*mFactorsVarList.getMinimumSize().width;
        int scrollPaneHeight = mFactorsVarList.getMinimumSize().height;
        termsScrollPane.setPreferredSize(new Dimension(scrollPaneWidth,scrollPaneHeight));
        
        gbc.weighty = 1.0;
        gbc.weightx =1.0;
        insets = new Insets(0, grpGap, 0, 0);
        DialogUtil.addUsingGBL(mFactorTermPanel, scrollPane, gbc, 0, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(mFactorTermPanel, termsScrollPane, gbc, 2, 1, 1, 2, anchor, null);
		
		
		//Add the factor/terms panel to the tab
		anchor = GridBagConstraints.LINE_START;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets = new Insets(grpGap, 2*grpGap, 0, grpGap);	
		// The whole factor/terms panel goes into the tab at row 1, column 0, and grows in both
		// directions.
		DialogUtil.addUsingGBL(this,mFactorTermPanel, gbc, 0, 1, 1, 1, anchor, insets);
		
		//Add up/down arrow buttons
		gbc.weighty =0.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(grpGap, 0, grpGap, grpGap);
		DialogUtil.addUsingGBL(mFactorTermPanel, mUpDownArrowButton, gbc, 3, 1, 1, 1, anchor, insets);	
		
		setDefaults();
		
	}
	
	protected String getBuildTermLabel() {		
		return getResString("IDS_MA_MODEL_BUILD");	
	}
	

	/**
	 * Empties the candidate list, then adds all factors followed by all covariates; a null source
	 * model is skipped. Each source element must be an SpssVariable. For example, two factors and
	 * one covariate give three entries, and index 0 is selected.
	 */
	public static void loadValuesInModel(){

		VarListModel model = mFactorsVarList.getModel();
		model.removeAll();
		if (mFactorsModel != null) {
			int size = mFactorsModel.getSize();
			for (int i = 0; i < size; i++) {
				model.addElement(new SpssFactorVariable((SpssVariable) mFactorsModel
						.getElementAt(i)));
			}
		}
		if (mCovModel!= null) {
			int size = mCovModel.getSize();
			for (int i = 0; i < size; i++) {
				model.addElement(new SpssCovariateVariable((SpssVariable) mCovModel
						.getElementAt(i)));
			}

		}
		if(model.getSize() > 0) {
			mFactorsVarList.setSelectedIndex(0);
		}
		
	}
	
	/**
	 * Defaults are applied while the candidate list still holds its entries; both lists are
	 * emptied afterwards.
	 */
	public void reset() {
		setDefaults();
		// Remove all the variables in the target variable list.
		mFactorsVarList.getModel().removeAll();
		DefaultListModel modeltarget1 = (DefaultListModel)mTermsVarList.getModel();
		modeltarget1.clear();
		updateUI();
	}
	
	/**
	 * Puts the combo back on its first item and selects the first candidate if there is one; with
	 * no candidates the arrow button is disabled, and nothing in this method enables it again.
	 */
	private void setDefaults(){
		mBuildTermCombo.setSelectedIndex(0);		
		int count = mFactorsVarList.getModel().getSize();
		if(count > 0) {
			mFactorsVarList.setSelectedIndex(0);
		}
		else {
			mArrowButton.setEnabled(false);	
		}
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	}
	

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}

	
	@Override
	public void valueChanged(ListSelectionEvent e) {
		
		
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		
		
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {

		
	}

	@Override
	public void contentsChanged(ListDataEvent e) {

		
	}

}
