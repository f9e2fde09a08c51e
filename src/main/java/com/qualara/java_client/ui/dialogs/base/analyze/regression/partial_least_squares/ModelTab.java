package com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.TermsListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.TermsListDropListener;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * ModelTab class for the partial least squares dlog.
 * 
 */
public class ModelTab extends BaseProcedureTab implements ActionListener {

	/**
	 * Identifier of the Factors and Covariates list.
	 */
	public static final String FACTORS_COVARIATES_LIST_IDENTIFIER_KEY = "factorsandcovarslist";
	public static final String MODELS_LIST_IDENTIFIER_KEY = "modelslist";
	
	private static final String COMBO_SELECTION_KEY = "comboSelect";
	/**
	 * Indices of the entries in the build terms combo box.
	 */
	final int INTERACTION = 0;
	final int MAIN_EFFECTS = 1;
	final int ALL_TWO_WAY = 2;
	final int ALL_THREE_WAY = 3;
	final int ALL_FOUR_WAY = 4;
	final int ALL_FIVE_WAY = 5;
	/**
	 * Swing controls
	 */
	private JRadioButton mMainEffectsRadio;
	private JRadioButton mCustomRadio;
	private TargetVariableList mFactorsVarList;
	private JScrollPane  mFactorsVarScrollPane ;
	private JLabel mFactorsVarLabel;
	private ModelTermsList mModelTermsVarList;
	private JScrollPane  mModelTermsVarScrollPane;
	private JLabel mModelTermsVarLabel;
	private JLabel mTypeLabel;
	private JComboBox mBuildTermsCombo;
	private ComponentsArrowButton mArrowButton;

	/**
	 * ModelTab constructor.
	 * 
	 * @param parent
	 *            Owner dialog.
	 * @param isModeless
	 *            Is model flag.
	 */
	public ModelTab(BaseDialog parent, boolean isModeless) {
		super(parent, isModeless);
		reset();
	}
	
	public String getDialogHelpID() {
		return "idh_idd_pls_model";
	}

	/**
	 * Resets to default values.
	 */
	public void reset() {
		super.reset();
		setDefaults();
	}
	
	/**
	 * Save this tab in the local data model.
	 *
	 * @param   dataModel	Data model for this dialog
	 */
	protected void saveTabState( DialogDataModel dataModel )
	{
		super.saveTabState( dataModel );
		dataModel.putInteger( COMBO_SELECTION_KEY, mBuildTermsCombo.getSelectedIndex() );
	}

	
	/**
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#loadTabState(com.qualara.java_client.ui.dialogs.common.DialogDataModel,
	 *      com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog.NameLabelOption)
	 */
	protected void loadTabState( DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption )
	{
		Integer comboSelection = dataModel.getInteger( COMBO_SELECTION_KEY );
		// A missing or negative stored index falls back to entry 0. An index larger than the
		// combo's last entry is not guarded here.
		if( comboSelection == null || comboSelection < 0 )
		{
			comboSelection = 0;
		}
		mBuildTermsCombo.setSelectedIndex( comboSelection );
		// The combo is restored before the superclass load. The enable state is applied afterwards
		// so it follows the restored radio selection.
		super.loadTabState( dataModel, nameLabelOption );
		
		// Controls are enabled to match the loaded Custom selection rather than the defaults.
		setObjectsEnable( mCustomRadio.isSelected() );
	}

	
	/**
	 * Creates the panel to hold the controls and sets up Focus Traversal.
	 */
	protected void initPanel() {
		super.initPanel();
		setupPanel();
		setFocusTraversalPolicy();
	}

	/**
	 * This is called right before the user sees this tab. Loads the factor list
	 * every time the user moves from one tab to this one to preserve the user's
	 * model list terms. Sets up drag and drop functionality.
	 * 
	 */
	protected void aboutToShowTab() {
		mFactorsVarList.setShowVarLabels(false, false);
		Component component = ((PartialLeastSquaresDlg) getTopLevelAncestor())
				.getGlassPane();
		if (component instanceof DragPane) {
			DragPane dragPane = (DragPane) component;
			// The glass pane is shared by all tabs, so drop listeners belonging to other tabs are
			// cleared before this tab's listeners are registered.
			dragPane.getDropListeners().removeAllElements();
			addDragAdapters(dragPane, mModelTermsVarList);
			dragPane.addDropListener(new TermsListDropListener(
					mModelTermsVarList, mArrowButton));
			dragPane.addDropListener(new RemoveModelsDropListener(
					mFactorsVarList));
		}
		setFocusTraversalPolicy();
		// The factor list is rebuilt each time this tab is shown, because the independent
		// variables on the Variables tab may have changed.
		loadFactorsList();
		setObjectsEnable(mCustomRadio.isSelected());
	}

	/**
	 * Function to add drag adapters for source list and drop target.
	 * 
	 * @param dragPane
	 * @param comp
	 */
	private void addDragAdapters(DragPane dragPane, Component comp) {
		if (comp instanceof JList) {
			JList theList = (JList) comp;
			MouseListener[] mouseListeners = theList.getMouseListeners();
			MouseMotionListener[] mouseMotionListeners = theList
					.getMouseMotionListeners();
			ComponentDragAdapter dragAdapter = null;
			if (theList instanceof VariableList) {
				dragAdapter = new ListDragAdapter(theList, dragPane,
						VariableList.class.getSimpleName());
			} else if (theList instanceof ModelTermsList) {
				dragAdapter = new TermsListDragAdapter((ModelTermsList) theList,
						dragPane, "TermsList");
			}
			// Only a listener whose class simple name is "ListDragGestureRecognizer" is swapped
			// for dragAdapter, in its original slot, so the listener order is kept. Existing
			// ListDragAdapters are dropped, so repeated calls from aboutToShowTab do not stack
			// adapters. If no recognizer is found, dragAdapter is never installed.
			int mouseListenerToReplace = -1;
			int mouseMotionListenerToReplace = -1;
			for (int i = 0; i < mouseListeners.length; i++) {
				theList.removeMouseListener(mouseListeners[i]);
				if (mouseListeners[i].getClass().getSimpleName().equals(
						"ListDragGestureRecognizer")) {
					mouseListenerToReplace = i;
				}
			}
			for (int i = 0; i < mouseListeners.length; i++) {
				if (i == mouseListenerToReplace) {
					theList.addMouseListener(dragAdapter);
				} else {
					if (!(mouseListeners[i] instanceof ListDragAdapter)) {
						theList.addMouseListener(mouseListeners[i]);
					}
				}
			}
			for (int i = 0; i < mouseMotionListeners.length; i++) {
				theList.removeMouseMotionListener(mouseMotionListeners[i]);
				if (mouseMotionListeners[i].getClass().getSimpleName().equals(
						"ListDragGestureRecognizer")) {
					mouseMotionListenerToReplace = i;
				}
			}
			for (int i = 0; i < mouseMotionListeners.length; i++) {
				if (i == mouseMotionListenerToReplace) {
					theList.addMouseMotionListener(dragAdapter);
				} else {
					if (!(mouseMotionListeners[i] instanceof ListDragAdapter)) {
						theList.addMouseMotionListener(mouseMotionListeners[i]);
					}
				}
			}
		} else if (comp instanceof Container) {
			Component[] children = ((Container) comp).getComponents();
			for (Component component : children) {
				addDragAdapters(dragPane, component);
			}
		}
	}

	/**
	 * Generate the syntax for each control that needs to go to the engine.
	 * 
	 * @param stBuff
	 *            Buffer that syntax gets added to.
	 */
	protected void generateSyntax(StringBuffer stBuff) {
		// A /MODEL subcommand is written only for a custom model with at least one term. Otherwise
		// nothing is added, and main effects apply.
		if (mCustomRadio.isSelected()
				&& mModelTermsVarList.getModel().getSize() > 0) {
			stBuff.append("\n  /MODEL ");
			for (int i = 0; i < mModelTermsVarList.getModel().getSize(); i++) {
				stBuff.append(mModelTermsVarList.getModel().getElementAt(i));
				stBuff.append(" ");
			}
		}
	}

	/**
	 * Sets controls to their default values.
	 * 
	 */
	private void setDefaults() {
		mMainEffectsRadio.setSelected(true);
		mCustomRadio.setSelected(false);
		setObjectsEnable(false);
		// Index 1 is MAIN_EFFECTS, which is the default build type.
		mBuildTermsCombo.setSelectedIndex(1);
		((DefaultListModel) mModelTermsVarList.getModel()).removeAllElements();
	}

	/**
	 * This method instantiates all of the UI controls and lays them out with a
	 * GridBagLayout.
	 */
	private void setupPanel() {
		mMainEffectsRadio = new JRadioButton( createToggleButtonAction(getResString("IDS_PARTIAL_LEAST_SQUARES_MODELTAB_MAIN_EFFECTS_RADIO")));
		mMainEffectsRadio.setText(getResString("IDS_PARTIAL_LEAST_SQUARES_MODELTAB_MAIN_EFFECTS_RADIO"));
		mMainEffectsRadio.setMnemonic(getDlgAccessKey("IDK_PARTIAL_LEAST_SQUARES_MODELTAB_MAIN_EFFECTS_RADIO_KEY").intValue());
		
		mCustomRadio = new JRadioButton( createToggleButtonAction(getResString("IDS_PARTIAL_LEAST_SQUARES_MODELTAB_CUSTOM_RADIO")));
		mCustomRadio.setText(getResString("IDS_PARTIAL_LEAST_SQUARES_MODELTAB_CUSTOM_RADIO"));
		mCustomRadio.setMnemonic(getDlgAccessKey("IDK_PARTIAL_LEAST_SQUARES_MODELTAB_CUSTOM_RADIO_KEY").intValue());
		
		SpssButtonGroup modelGroup = new SpssButtonGroup();
		modelGroup.add(mMainEffectsRadio);
		modelGroup.add(mCustomRadio);
		
		mFactorsVarList = new TargetVariableList();
		mFactorsVarList.setIdentifier(FACTORS_COVARIATES_LIST_IDENTIFIER_KEY);
		mFactorsVarLabel = DialogUtil.createLabel(mParent, "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_FACTORS_LIST_LABEL");
		mFactorsVarLabel.setLabelFor(mFactorsVarList);
		mFactorsVarScrollPane = new JScrollPane(mFactorsVarList);
		
		mTypeLabel = DialogUtil.createLabel(mParent, "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_TYPE_COMBO_LABEL");
		String[] comboItems = new String[] {
				getResString("IDS_MODEL_INTERACTION"),
				getResString("IDS_MODEL_MAIN_EFFECTS"),
				getResString("IDS_MODEL_2_WAY"),
				getResString("IDS_MODEL_3_WAY"),
				getResString("IDS_MODEL_4_WAY"),
				getResString("IDS_MODEL_5_WAY")
		};
		mBuildTermsCombo=new JComboBox(comboItems);
		mTypeLabel.setLabelFor(mBuildTermsCombo);
		
		
		mModelTermsVarList = new ModelTermsList("IDS_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_LIST_LABEL");
		mModelTermsVarList.setIdentifier(MODELS_LIST_IDENTIFIER_KEY);
		mModelTermsVarLabel = DialogUtil.createLabel(mParent, "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_LIST_LABEL");
		mModelTermsVarLabel.setLabelFor(mModelTermsVarList);
		mModelTermsVarScrollPane = new JScrollPane(mModelTermsVarList);
		
		mArrowButton = new ComponentsArrowButton();
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mFactorsVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mModelTermsVarList, SpssArrowButton.ButtonOrientation.left);
		mArrowButton.addActionListener(this);

		
		this.setLayout(new GridBagLayout());
		Insets INSETS_LEFT_PAD = (Insets)DialogUtil.getStandardControlInsets().clone();;
		Insets topInsets=(Insets)DialogUtil.getStandardDialogInsets().clone();
		Insets tightInsets=new Insets(0,0,0,0);
		int indent=DialogUtil.getGroupBoxInnerMargin();
		int gap=DialogUtil.getComponentGroupGap();
		
		JPanel mainPanel = new JPanel(new GridBagLayout(), true);
		mainPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARTIAL_LEAST_SQUARES_MODELTAB_OUTER_GROUP_BOX")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx=1;
		gbc.weighty=1;
		gbc.fill=GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, mainPanel, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, new Insets(topInsets.top,0,0,0));
			gbc.weightx=0;
			gbc.weighty=0;			
			DialogUtil.addUsingGBL(mainPanel, mMainEffectsRadio, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, INSETS_LEFT_PAD);
			DialogUtil.addUsingGBL(mainPanel, mCustomRadio, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, INSETS_LEFT_PAD);
			
			JPanel custPanel = new JPanel(new GridBagLayout(), true);
			
			gbc.insets.left+=20;
			gbc.insets.top=0;
			gbc.weightx=1;
			gbc.weighty=1;
			gbc.fill=GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(mainPanel, custPanel, gbc, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, INSETS_LEFT_PAD);

			GridBagConstraints gbcLeft = new GridBagConstraints();
				gbcLeft.weightx=0;
				gbcLeft.weighty=0;
				DialogUtil.addUsingGBL(custPanel, mFactorsVarLabel, gbcLeft, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, tightInsets);
				// The list is sized to about seven rows, plus 2 pixels for the border.
				mFactorsVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 7*mFactorsVarList.getFixedCellHeight()+2));
				mFactorsVarScrollPane.setPreferredSize(mFactorsVarList.getMinimumSize());
				gbcLeft.weightx=0;
				gbcLeft.weighty=1;
				DialogUtil.addUsingGBL(custPanel, mFactorsVarScrollPane, gbcLeft, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, tightInsets);
  
				JPanel buildPanel=new JPanel(new GridBagLayout(),true);
				buildPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PARTIAL_LEAST_SQUARES_MODELTAB_BUILD_GROUP_BOX")));
				buildPanel.setMinimumSize(new Dimension(250,250));
					gbcLeft.weightx=0;
					gbcLeft.weighty=0;
					gbcLeft.insets.left=gap;
					DialogUtil.addUsingGBL(custPanel, buildPanel, gbcLeft, 1, 1, 1, 1, GridBagConstraints.NORTH, tightInsets);

					gbcLeft.weightx=0;
					gbcLeft.weighty=0;
					DialogUtil.addUsingGBL(custPanel, mModelTermsVarLabel, gbcLeft, 2, 0, 1, 1, GridBagConstraints.NORTHWEST, tightInsets);
						mModelTermsVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 7*mModelTermsVarList.getFixedCellHeight()+2));
						mModelTermsVarScrollPane.setPreferredSize(mModelTermsVarList.getMinimumSize());
						gbcLeft.weightx=1;
						gbcLeft.weighty=1;
						gbcLeft.fill=GridBagConstraints.HORIZONTAL;
						gbcLeft.insets.left=gap;
						gbcLeft.insets.right=gap;
						DialogUtil.addUsingGBL(custPanel, mModelTermsVarScrollPane, gbcLeft, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, tightInsets);
					
						GridBagConstraints gbcBuild = new GridBagConstraints();
						Insets buildLabelInsets=new Insets(gap,indent,0,0);
						DialogUtil.addUsingGBL(buildPanel, mTypeLabel, gbcBuild, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, buildLabelInsets);
							gbcBuild.insets.top=0;
							DialogUtil.addUsingGBL(buildPanel, mBuildTermsCombo, gbcBuild, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, buildLabelInsets);
								gbcBuild.insets.top=indent;
								gbcBuild.insets.bottom=gap;;
								DialogUtil.addUsingGBL(buildPanel, mArrowButton, gbcBuild, 0, 2, 1, 1, GridBagConstraints.CENTER, buildLabelInsets);
	}

	/**
	 * Instantiates a ToggleButtonAction for the model radio buttons.
	 * 
	 * @param label
	 *            Name of the button.
	 * @return ToggleButtonAction
	 */
	private ToggleButtonAction createToggleButtonAction(
			String label) {
		return new ToggleButtonAction(mParent, label) {
			/**
			 * Gets the button that was clicked on and performs an action.
			 * 
			 * @param event -
			 *            Object that was clicked on.
			 */
			public void actionPerformed(ActionEvent event) {
				Object source = event.getSource();
				if (source instanceof JRadioButton) {
					boolean selected = ((JRadioButton) source).isSelected();
					// Both radio buttons share this handler. Selecting main effects disables the
					// custom controls and selecting custom enables them.
					if (source == mMainEffectsRadio) {
						setObjectsEnable(!selected);
					} else if (source == mCustomRadio) {
						setObjectsEnable(selected);
					}
				}
			}
		};
	}

	/**
	 * Enables/disables the custom model controls depending on the "Custom"
	 * radio button selection.
	 * 
	 * @param enable
	 *            Enable objects.
	 */
	private void setObjectsEnable(boolean enable) {
		mFactorsVarLabel.setEnabled(enable);
		mFactorsVarList.setEnabled(enable);
		mTypeLabel.setEnabled(enable);
		mBuildTermsCombo.setEnabled(enable);
		mArrowButton.setEnabled(enable);
		mModelTermsVarLabel.setEnabled(enable);
		mModelTermsVarList.setEnabled(enable);
	}

	/**
	 * Definition of focus traversal for the tab.
	 */
	private void setFocusTraversalPolicy() {
		mComponentOrder.add(mMainEffectsRadio);
		mComponentOrder.add(mCustomRadio);
		mComponentOrder.add(mFactorsVarList);
		mComponentOrder.add(mBuildTermsCombo);
		mComponentOrder.add(mArrowButton);
		mComponentOrder.add(mModelTermsVarList);
	}

	/**
	 * Validate the content of the tab.
	 * 
	 * @return Tab is valid flag.
	 */
	protected boolean validateTab() {
		// The result is named belowMinimumSize but acts as the tab-valid flag. An empty custom
		// model forces it to false.
		boolean belowMinimumSize = super.validateTab();
		
		if (mCustomRadio.isSelected() && mModelTermsVarList.getModel().getSize() == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("ERR_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_EMPTY_ALERT"),
					VersionInfo.getAppVersionString());
			belowMinimumSize = false;
			mFactorsVarList.requestFocus();
		}
		
		return belowMinimumSize;
	}

	/**
	 * Used to update the factor list on the tab if there is a change in the
	 * var-list in the 'Variables' tab. Calling this method will reinitialize
	 * the Factor list.
	 * 
	 */
	protected void loadFactorsList() {
		mFactorsVarList.getModel().removeAll();
		// hold onto the IndependentVars from the VariablesTab
		TargetVariableList temp = ((PartialLeastSquaresDlg) mParent)
				.getVariablesTab().getIndependentVars();
		for (int i = 0; i < temp.getModel().getSize(); i++) {
			MeasurementLevel ml = temp.getModel()
					.getElementAt(i).getMeasurementLevel();
			// Nominal and ordinal variables become factors and scale variables become covariates.
			// Any other measurement level is left out of the list.
			if (ml == MeasurementLevel.nominal
					|| ml == MeasurementLevel.ordinal) {
				mFactorsVarList
						.getModel()
						.addElement(
								new SpssFactorVariable(
										(SpssVariable) temp.getModel()
												.getElementAt(i)));
			} else if (ml == MeasurementLevel.scale) {
				mFactorsVarList
						.getModel()
						.addElement(
								new SpssCovariateVariable(
										(SpssVariable) temp.getModel()
												.getElementAt(i)));
			}
		}
	}

	/**
	 * Removes items from the MODEL list if they are no longer available in the
	 * Factors list. This can happen because the user can use the Factors list
	 * as a source list to the Model List. The Factors list also gets updated
	 * each time the user selects this tabs so any items from the Model list
	 * that no longer exist in the Factors List, shpuld be removed.
	 */
	protected void pruneModelsList() {
		// The loop walks backwards so that removeElementAt does not shift indices that are still
		// to be visited.
		for (int modelIndex = mModelTermsVarList.getModel().getSize() - 1; modelIndex > -1; modelIndex--) {
			// A term such as "a*b" is kept only if every "*"-separated name is still present in
			// the factors list. The first missing name removes the term, and the break stops
			// further checks on an index that is already gone.
			String[] splits = ((String) mModelTermsVarList.getModel()
					.getElementAt(modelIndex)).split("\\*");
			for (String model : splits) {
				boolean contains = false;
				for (int factorIndex = 0; factorIndex < mFactorsVarList
						.getModel().getSize(); factorIndex++) {
					if (mFactorsVarList.getModel().getElementAt(factorIndex)
							.getName().equals(model)) {
						contains = true;
						break;
					}
				}
				if (!contains) {
					((DefaultListModel) mModelTermsVarList.getModel())
							.removeElementAt(modelIndex);
					break;
				}
			}
		}
		// Could have removed all models. If so, turn off custom model
		if (mModelTermsVarList.getModel().getSize() < 1) {
			mMainEffectsRadio.setSelected(true);
			setObjectsEnable(false);
		}
	}

	/**
	 * Process the triggering of the panel's only button (<>).
	 * 
	 * @param event
	 *            Object that was clicked on.
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == mArrowButton) {
			if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
				DefaultListModel listModelOfModelList = (DefaultListModel) mModelTermsVarList
						.getModel();
				ISpssVariable[] selectedItems = mFactorsVarList
						.getSelectedValues();
				// Nothing happens if no factors are selected, which also keeps filterUniqueItems
				// from reading index 0 of an empty list.
				if (selectedItems == null || selectedItems.length == 0) {
					return;
				}
				// Collect the Var names from Factors list into this array list.
				ArrayList<String> model2dArray = new ArrayList<String>();
				for (ISpssVariable num : selectedItems) {
					model2dArray.add(num.getName());
				}
				// Collect the Var names from Factors list into this vector.
				Vector<String> model1dVector = new Vector<String>();
				for (ISpssVariable num : selectedItems) {
					model1dVector.add(num.getName());
				}
				Object[] modelTermsArray = null;
				StringBuffer str = null;
				ArrayList<String> arrayListOfModelItems = new ArrayList<String>();

				switch (mBuildTermsCombo.getSelectedIndex()) {
				// Builds a single term from all the selected names, for example a, b, c gives
				// "a*b*c".
				case INTERACTION:
					str = new StringBuffer("");
					for (int count = 0; count < selectedItems.length; count++) {
						if (count == selectedItems.length - 1) {
							str.append(selectedItems[count].getName());
						} else {
							str.append(selectedItems[count].getName()).append(
									"*");
						}
					}
					if (selectedItems.length > 0) {
						arrayListOfModelItems.add(str.toString());
					}
					break;
				case MAIN_EFFECTS:
					for (ISpssVariable num : selectedItems) {
						arrayListOfModelItems.add(num.getName());
					}
					break;
				case ALL_TWO_WAY:
					modelTermsArray = get2WayItems(model2dArray);
					for (Object object : modelTermsArray) {
						arrayListOfModelItems.add((String) object);
					}
					break;
				case ALL_THREE_WAY:
					modelTermsArray = get3WayItems(model2dArray);
					for (Object object : modelTermsArray) {
						arrayListOfModelItems.add((String) object);
					}
					break;
				case ALL_FOUR_WAY:
					modelTermsArray = get4WayItems(model2dArray);
					for (Object object : modelTermsArray) {
						arrayListOfModelItems.add((String) object);
					}
					break;
				case ALL_FIVE_WAY:
					modelTermsArray = get5WayItems(model2dArray);
					for (Object object : modelTermsArray) {
						arrayListOfModelItems.add((String) object);
					}
					break;
				default:
					break;
				}

				// Get the current entry count and remove any duplicate entries
				// from the list of model items that we will add to syntax.
				int size = arrayListOfModelItems.size();
				filterUniqueItems(arrayListOfModelItems,
						listModelOfModelList);

				if (arrayListOfModelItems.size() == 0) {
					SpssAlertOptionPane.showWarningMessageDialog(mParent,
							getResString("ERR_MODEL_DUPLICATE_MSG1"),
							VersionInfo.getAppVersionString());
					mFactorsVarList.requestFocus();
					return;
				}
				if (arrayListOfModelItems.size() < size) {
					SpssAlertOptionPane.showWarningMessageDialog(mParent,
							getResString("ERR_MODEL_DUPLICATE_MSG2"),
							VersionInfo.getAppVersionString());
				}

				for (Object modelItem : arrayListOfModelItems) {
					listModelOfModelList.addElement(modelItem);
				}

				// Select the newly added items in the Model List
				int[] indices = new int[arrayListOfModelItems.size()];
				for (int i = 0; i < arrayListOfModelItems.size(); i++) {
					int index = listModelOfModelList
							.indexOf(arrayListOfModelItems.get(i));
					if (index > -1) {
						indices[i] = index;
					}
				}
				// Clear selections from Factors List and select items in Model
				// List
				mFactorsVarList.clearSelection();
				mModelTermsVarList.setSelectedIndices(indices);

				// Focus is requested later so that it lands after the current button event has
				// finished.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						mModelTermsVarList.requestFocus();
					}
				});

			} else if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left) {
				removeSelectedModelItems();
			}

		}
	}
	
	private void removeSelectedModelItems(){
		DefaultListModel listModelOfModelList = (DefaultListModel) mModelTermsVarList
				.getModel();
		String[] selectedItems = mModelTermsVarList.getSelectedValues();
		for (String modelItem : selectedItems) {
			listModelOfModelList.removeElement(modelItem);
		}
		// Once the list is empty, the arrow is reset to point toward the model list.
		if (listModelOfModelList.size() > 0) {
			mModelTermsVarList.setSelectedIndex(0);
			mModelTermsVarList.requestFocus();
		} else {
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		}

	}

	/**
	 * Calculates the two-way interaction terms from the given first-dimension
	 * term array.
	 * 
	 * @param modelTermArray
	 *            First degree term array from factors list.
	 * @return two-way interaction term array.
	 */
	protected String[] get2WayItems(ArrayList<String> modelTermArray) {
		ArrayList<String> twoWayInteractionTermArray = new ArrayList<String>();

		int numTerms = modelTermArray.size();

		// special case: fewer terms than the interaction order, so all of
		// them are joined into a single term
		if (numTerms < 2) {
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < numTerms; i++) {
				if (i == 0) {
					stringBuffer.append(modelTermArray.get(i));
				} else {
					stringBuffer.append("*").append(
							modelTermArray.get(i));
				}
			}
			twoWayInteractionTermArray.add(stringBuffer.toString());
		} else {
			// generate 2WY
			for (int i = 0; i < numTerms; i++) {
				for (int k = i + 1; k < numTerms; k++) {
					StringBuffer stringBuffer = new StringBuffer();
					stringBuffer.append(modelTermArray.get(i))
							.append("*");
					stringBuffer.append(modelTermArray.get(k));
					twoWayInteractionTermArray.add(stringBuffer.toString());
				}
			}
		}

		String[] twoWayInteractionTermArray2d = new String[twoWayInteractionTermArray
				.size()];
		twoWayInteractionTermArray
				.toArray(twoWayInteractionTermArray2d);
		return twoWayInteractionTermArray2d;
	}

	/**
	 * Calculates the three-way interaction terms from the given first-dimension
	 * term array.
	 * 
	 * @param modelTermArray
	 *            Depth one's array.
	 * @return three-way interaction term array.
	 */
	protected String[] get3WayItems(ArrayList<String> modelTermArray) {
		ArrayList<String> threeWayInteractionTermArray = new ArrayList<String>();

		int numTerms = modelTermArray.size();

		// special case: fewer terms than the interaction order, so all of
		// them are joined into a single term
		if (numTerms < 3) {
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < numTerms; i++) {
				if (i == 0) {
					stringBuffer.append(modelTermArray.get(i));
				} else {
					stringBuffer.append("*").append(
							modelTermArray.get(i));
				}
			}
			threeWayInteractionTermArray.add(stringBuffer.toString());
		} else {
			// Every combination of three names in input order is produced. For example 4 names
			// give 4 terms.
			for (int i = 0; i < numTerms; i++) {
				for (int k = (i + 1); k < numTerms; k++) {
					for (int m = (k + 1); m < numTerms; m++) {
						StringBuffer stringBuffer = new StringBuffer();
						stringBuffer.append(modelTermArray.get(i))
								.append("*");
						stringBuffer.append(modelTermArray.get(k))
								.append("*");
						stringBuffer.append(modelTermArray.get(m));
						threeWayInteractionTermArray.add(stringBuffer.toString());
					}
				}
			}
		}

		String[] threeWayInteractionTermArray2d = new String[threeWayInteractionTermArray
				.size()];
		threeWayInteractionTermArray
				.toArray(threeWayInteractionTermArray2d);

		return threeWayInteractionTermArray2d;
	}

	/**
	 * Calculates the four-way interaction terms from the given first-dimension
	 * term array.
	 * 
	 * @param modelTermArray
	 *            Depth one's array.
	 * @return four-way interaction term array.
	 */
	protected String[] get4WayItems(ArrayList<String> modelTermArray) {
		ArrayList<String> fourWayInteractionTermArray = new ArrayList<String>();

		int numTerms = modelTermArray.size();

		// special case: fewer terms than the interaction order, so all of
		// them are joined into a single term
		if (numTerms < 4) {
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < numTerms; i++) {
				if (i == 0) {
					stringBuffer.append(modelTermArray.get(i));
				} else {
					stringBuffer.append("*").append(
							modelTermArray.get(i));
				}
			}
			fourWayInteractionTermArray.add(stringBuffer.toString());
		} else {
			for (int i = 0; i < numTerms; i++) {
				for (int k = (i + 1); k < numTerms; k++) {
					for (int m = (k + 1); m < numTerms; m++) {
						for (int p = (m + 1); p < numTerms; p++) {
							StringBuffer stringBuffer = new StringBuffer();
							stringBuffer.append(modelTermArray.get(i))
									.append("*");
							stringBuffer.append(modelTermArray.get(k))
									.append("*");
							stringBuffer.append(modelTermArray.get(m))
									.append("*");
							stringBuffer.append(modelTermArray.get(p));
							fourWayInteractionTermArray.add(stringBuffer.toString());
						}
					}
				}
			}
		}

		String[] fourWayInteractionTermArray2d = new String[fourWayInteractionTermArray
				.size()];
		fourWayInteractionTermArray
				.toArray(fourWayInteractionTermArray2d);

		return fourWayInteractionTermArray2d;
	}

	/**
	 * Calculates the five-way interaction terms from the given first-dimension
	 * term array.
	 * 
	 * @param modelTermArray
	 *            Depth one's array.
	 * @return five-way interaction term array.
	 */
	protected String[] get5WayItems(ArrayList<String> modelTermArray) {
		ArrayList<String> fiveWayInteractionTermArray = new ArrayList<String>();

		int numTerms = modelTermArray.size();

		// special case: fewer terms than the interaction order, so all of
		// them are joined into a single term
		if (numTerms < 5) {
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < numTerms; i++) {
				if (i == 0) {
					stringBuffer.append(modelTermArray.get(i));
				} else {
					stringBuffer.append("*").append(
							modelTermArray.get(i));
				}
			}
			fiveWayInteractionTermArray.add(stringBuffer.toString());
		} else {
			// Every combination of five names is produced. For example 6 names give 6 terms.
			for (int i = 0; i < numTerms; i++) {
				for (int k = (i + 1); k < numTerms; k++) {
					for (int m = (k + 1); m < numTerms; m++) {
						for (int p = (m + 1); p < numTerms; p++) {
							for (int q = (p + 1); q < numTerms; q++) {
								StringBuffer stringBuffer = new StringBuffer();
								stringBuffer.append(
										modelTermArray.get(i))
										.append("*");
								stringBuffer.append(
										modelTermArray.get(k))
										.append("*");
								stringBuffer.append(
										modelTermArray.get(m))
										.append("*");
								stringBuffer.append(
										modelTermArray.get(p))
										.append("*");
								stringBuffer.append(modelTermArray
										.get(q));
								fiveWayInteractionTermArray.add(stringBuffer.toString());
							}
						}
					}
				}
			}
		}

		String[] fiveWayInteractionTermArray2d = new String[fiveWayInteractionTermArray
				.size()];
		fiveWayInteractionTermArray
				.toArray(fiveWayInteractionTermArray2d);

		return fiveWayInteractionTermArray2d;
	}

	/**
	 * Designed to filter out duplicate entries in the newly selected model
	 * items before updating mModelTermsVarList. One issue is if the new items
	 * contain a duplicate of an entry which already exists in the model terms
	 * list. This can result in a duplicate entry being added to the
	 * model terms list. This is not allowed. Therefore, we are filtering our
	 * duplicates.
	 * 
	 * @param arrayListOfModelItems-
	 *            array list of items to be added to mModelTermsVarList.
	 * @param listModelOfModelList-
	 *            data model of mModelTermsVarList into which arrayListOfModelItems
	 *            will be inserted.
	 */
	protected void filterUniqueItems( ArrayList<String> arrayListOfModelItems,
			DefaultListModel listModelOfModelList ) {

		ArrayList<String> duplicateItemsArray = new ArrayList<String>();
		ArrayList<String> modelItemsArray = new ArrayList<String>();
		ArrayList<String> newModelItemsArray = new ArrayList<String>();

		StringBuffer modelItem = null;

		// Collects the first-degree names of only the first new item, split on "*", "(" and ")".
		// For example "a*b" gives [a, b]. Calling this with an empty list throws, but the only
		// caller in this class has always added at least one item first.
		if ((arrayListOfModelItems.get(0).contains("("))
				|| (arrayListOfModelItems.get(0).contains("*"))) {
			StringTokenizer st1 = new StringTokenizer(arrayListOfModelItems
					.get(0), "*()"); // i.e. if their is any interaction term
			// break it into its 1st degree terms
			while (st1.hasMoreTokens()) {
				modelItem = new StringBuffer();
				modelItem.append(st1.nextToken());
				newModelItemsArray.add(modelItem.toString());
			}
		}

		/**
		 * Following loop breaks each multi-degree term present in the model
		 * terms into 1-degree terms and compares them with those of the first
		 * new term.
		 */
		for (int i = 0; i < listModelOfModelList.getSize(); i++) {
			duplicateItemsArray.add((String) listModelOfModelList
					.getElementAt(i));
			modelItemsArray.clear();
			if (((String) listModelOfModelList.getElementAt(i)).contains("(")
					|| ((String) listModelOfModelList.getElementAt(i))
							.contains("*")) {
				StringTokenizer st = new StringTokenizer(
						mModelTermsVarList.getModel().getElementAt(
								i).toString(), "*()");
				while (st.hasMoreTokens()) {
					modelItem = new StringBuffer();
					modelItem.append(st.nextToken());
					modelItemsArray.add(modelItem.toString());
				}
			}

			// sort newly selected term in Factors window to know if this
			// multi-degree is already there?
			Collections.sort(newModelItemsArray);
			Collections.sort(modelItemsArray);
			if ((modelItemsArray.size() > 0
					&& newModelItemsArray.size() > 0 
					&& modelItemsArray.size() == newModelItemsArray.size() 
					&& modelItemsArray.containsAll(newModelItemsArray))) {
					// This can run once per matching existing term. Each run drops whatever is at
					// index 0 at that moment, so matches against several existing terms remove
					// that many leading items.
					arrayListOfModelItems.remove(0);
				
			} else if (modelItemsArray.size() == 0 && newModelItemsArray.size() == 0) {
				arrayListOfModelItems.removeAll(duplicateItemsArray);
			}
		}
		// Every remaining compound candidate is compared with every compound term in the model.
		for (int j = arrayListOfModelItems.size() - 1; j >= 0; j--) {
			String candidate = arrayListOfModelItems.get(j);
			if (!candidate.contains("(") && !candidate.contains("*")) {
				continue;
			}
			for (int i = 0; i < listModelOfModelList.getSize(); i++) {
				String modelTerm = (String) listModelOfModelList.getElementAt(i);
				if ((modelTerm.contains("(") || modelTerm.contains("*")) && tokenizeSorted(modelTerm).equals(tokenizeSorted(candidate))) {
					arrayListOfModelItems.remove(j);
					break;
				}
			}
		}
	}

	private static ArrayList<String> tokenizeSorted(String term) {
		ArrayList<String> names = new ArrayList<String>();
		StringTokenizer st = new StringTokenizer(term, "*()");
		while (st.hasMoreTokens()) {
			names.add(st.nextToken());
		}
		Collections.sort(names);
		return names;
	}

	private class RemoveModelsDropListener extends VarListDropListener{

		public RemoveModelsDropListener(VariableList dropTarget) {
			super(dropTarget);
			mDropTarget = dropTarget;
		}
		public void itemDropped(DropEvent dropEvent) {
			// A drag that starts in the model list and ends anywhere other than the model list
			// removes the selected terms.
			if(dropEvent.getSource() instanceof ModelTermsList && ! overSourceList(dropEvent.getDropLocation())){
				removeSelectedModelItems();
			}
		}
		
		private boolean overSourceList(Point mouseLocationOnScreen) {
			// get the topmost container of mDropTarget
			Container topContainer = mDropTarget.getParent();
			// This climbs to the enclosing JDialog so the screen point can be tested against the
			// whole dialog's component tree.
			while (!(topContainer == null || topContainer instanceof JDialog)) {
				topContainer = topContainer.getParent();
			}
			if (topContainer != null) {
				// convert the screen location of the mouse to the top container
				Point mouseLoc = (Point) mouseLocationOnScreen.clone();
				SwingUtilities.convertPointFromScreen(mouseLoc,
						topContainer);
				// check if the mouse location is over the model terms list
				Component compOnWin = topContainer.findComponentAt(mouseLoc);
				if (compOnWin instanceof ModelTermsList) {
					return true;
				} else {
					return false;
				}
			}
			return false;
		}
		@Override
		public Cursor dragItemOver(Point mouseLocation, DragDropAdapter adapter) {
			Cursor cursor = null;
			boolean canImport = false;
			// convert the screen location of the mouse to the drop target
			Point mouseLoc = (Point) mouseLocation.clone();
			SwingUtilities.convertPointFromScreen(mouseLoc, mDropTarget);
			// The drop target border is highlighted only while the pointer is over the model terms
			// list.
			if (overSourceList(mouseLocation)){
				canImport = true; 
			}
			// set the cursor
			cursor = Cursor.getPredefinedCursor( Cursor.HAND_CURSOR);
			// and now highlight the table border if it can accept the drop 
			mDropTarget.getFocusHighlighter().setHighlightBorder(canImport);
			if(mCanImport){// if it can import the entry scroll it
				checkAutoScroll(mouseLoc);
			}
			return cursor;
		}
		
	}
}
