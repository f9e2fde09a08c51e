/*
 * Builds one tab of a tabbed dialog where the user picks one mediator variable and, optionally,
 * one scale weight variable, and it turns those picks into command keywords. A source list, which
 * shares its model with the parent's response tab, feeds two single-item target lists through two
 * arrow buttons. Selection, item and document events enable or disable the mediator level button,
 * the binary response radio and the reference category button, and each event path then asks the
 * parent dialog to refresh its OK and Paste state. Two lazily created sub-dialogs collect the
 * mediator level and the reference category. When a sub-dialog was never opened, the getters fall
 * back to values stored in the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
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
 * The three list data handlers do nothing, and the three document handlers only refresh the
 * parent's OK and Paste state. Selection events on the source list go to valueChanged.
 */
public class MaMediatorTab extends BaseProcedureTab implements ItemListener, ListDataListener, DocumentListener, IVarMoveHandler, FocusListener, ListSelectionListener {
	private JRadioButton mBinaryResponseRadio;
	private JButton mRefCategoryButton, mSetMediatorLevelButton;
	private JPanel mVarRepresentPanel;
	private SrcVariableList mSrcVarList;
	private TargetVariableList mMediatorTargetVarList;
	private TargetVariableList mScaleWeightTargetVarList;
	private ArrowButton mMediatorVarArrow;
	private ArrowButton mScaleWeightArrow;
	/**
	 * Both sub-dialog fields stay null until their button is first pressed and the mediator list
	 * is non-empty. A null field sends getSelectedValueFromRefDialog and getMediatorLevel to the
	 * data model instead.
	 */
	MaReferenceCategory mRefCategoryDialog;
	MaMediatorLevel maMediatorLevelDialog;

	private SpssButtonGroup mButtonGroup;
	private boolean isVariableSelected = false;
	
	private final static String BINARY_RESPONSE_KEY = "IDS_MA_MED_BINARY_RESPONSE";

	/**
	 * Set as the identifier of the mediator target list.
	 */
	public final static String TARGET_MEDIATOR_LIST_KEY =  "IDS_MA_MEDIATOR_TARGET_VAR_LIST_KEY";

	/**
	 * initializePanel must run before setDefaults because setDefaults touches lists and buttons
	 * that initVars creates. initVars casts the parent to MediationAnalysisBaseDlg and reads its
	 * response tab, so that tab must already exist when this constructor runs.
	 */
	public MaMediatorTab(BaseTabbedDialog parent) {
		super(parent, true);
		initializePanel();
		setDefaults();	
	}


	/**
	 * Column 0 holds the variable label in row 0 and the source list, which spans rows 1 to 7.
	 * Column 1 stacks the mediator title line, the mediator list panel, the level button panel,
	 * the mediator type panel, the scale weight title line and the scale weight list panel in rows
	 * 0, 1, 3, 4, 5 and 6.
	 */
	protected void initializePanel() {

		initVars();
		GridBagConstraints gbc = new GridBagConstraints();

		int gapSize = DialogUtil.getComponentGroupGap();
		int arrowInset = DialogUtil.getArrowButtonInsets().left;
		int iAnchorLeft = GridBagConstraints.LINE_START;
		// Set top and left insets
		Insets padInsets = new Insets(UIToolDialogUtil.getStandardDialogInsets().top, 
				UIToolDialogUtil.getStandardDialogInsets().left, 0, 0);	


		// ***** Variables list panel ***** 
		gbc.weightx = 1.0;	// ensure panels span as needed

		JLabel varlabel = DialogUtil.createLabel(mParent, "IDS_MA_VARIABLE_DOT");
		varlabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(this, varlabel, 
				gbc, 0, 0, 1, 1, iAnchorLeft, padInsets);

		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane scroller = new JScrollPane(mSrcVarList);
		// Using the list's minimum size as the preferred size keeps the scroll pane from asking
		// for the full height of a long variable list.
		scroller.setPreferredSize(mSrcVarList.getMinimumSize());
		padInsets.set(0, UIToolDialogUtil.getStandardDialogInsets().left, 0, 0);

		DialogUtil.addUsingGBL(this, scroller,
				gbc, 0, 1, 1, 7, iAnchorLeft, padInsets);
		// Resets the weight and fill so the right-hand panels do not stretch vertically the way
		// the source list does.
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;


		//========================================
		// Mediator list GUI
		//========================================
		JLabel mediatorVarLabel = DialogUtil.createLabel(mParent, "IDS_MA_MEDIATOR_VARIABLE_DOT");
		mediatorVarLabel.setLabelFor(mMediatorTargetVarList);
		JComponent[] medArray = new JComponent[]{mediatorVarLabel, mMediatorVarArrow, mMediatorTargetVarList};

		padInsets.set(UIToolDialogUtil.getStandardDialogInsets().top, arrowInset, 0, 
				UIToolDialogUtil.getStandardDialogInsets().right);

		DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(
				getResString("IDS_MA_MEDIATOR_VARIABLE_DOT")), 
				gbc, 1, 0, 1, 1, iAnchorLeft, padInsets);

		padInsets.set(0, arrowInset, 0, 
				UIToolDialogUtil.getStandardDialogInsets().right);
		DialogUtil.addUsingGBL(this, MaMediatorTab.setUpListPanel(medArray),
				gbc, 1, 1, 1, 1, iAnchorLeft, padInsets);

		Insets zeroInsets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(this, mediatorButtonPanel(), gbc, 1, 3,
				1, 1, iAnchorLeft, zeroInsets);

		//===============================================
		// Variable Represents GUI
		//===============================================
		padInsets.set(gapSize, arrowInset, 0, 
				UIToolDialogUtil.getStandardDialogInsets().right);
		DialogUtil.addUsingGBL(this, setUpVariableRepresentsPanel(), 
				gbc, 1, 4, 1, 1, iAnchorLeft, padInsets);

		// This uses row 5, the grid cell below the panel above.
		DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_SCALE_WEIGHT")), 
				gbc, 1, 5, 1, 1, iAnchorLeft, padInsets);
		//===============================================
		// Scale weight variable GUI
		//===============================================
		JLabel scaleWeightVarLabel = DialogUtil.createLabel(mParent, "IDS_MA_SCALE_WEIGHT_VAR");
		scaleWeightVarLabel.setLabelFor(mScaleWeightTargetVarList);
		JComponent[] scaleWeightArray = new JComponent[]{scaleWeightVarLabel, mScaleWeightArrow, mScaleWeightTargetVarList};

		// Gives the scale weight panel, the last row, the leftover vertical space so the column
		// above it keeps its natural height.
		gbc.weighty = 1;
		padInsets.set(gapSize, arrowInset, 0, 
				UIToolDialogUtil.getStandardDialogInsets().right);

		DialogUtil.addUsingGBL(this, MaMediatorTab.setUpListPanel(scaleWeightArray), 
				gbc, 1, 6, 1, 1, iAnchorLeft, padInsets);
	}

	//=======================================================
	// Set various default values
	//=======================================================
	private void setDefaults() {
		// Fills the shared source model before selecting index 0. The selection is made at once
		// and again through invokeLater, which repeats it after the events already queued have
		// been handled.
		mSrcVarList.loadFromActiveDataset();
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {		
				mSrcVarList.setSelectedIndex(0);
			}
		});
		mSrcVarList.setSelectedIndex(0);
		// Both buttons start disabled. Later, the level button follows whether the mediator list
		// is filled, and the reference button is enabled only through itemStateChanged.
		mRefCategoryButton.setEnabled(false);		
		mSetMediatorLevelButton.setEnabled(false);
	}



	//============================================================
	// Initialize listeners and other GUI components
	//============================================================
	private void initVars() {		
		mBinaryResponseRadio = DialogUtil.createRadioButton(mParent, BINARY_RESPONSE_KEY, null);
		mBinaryResponseRadio.addItemListener(this);
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mBinaryResponseRadio);

		// panel for the type of mediator variable
		mVarRepresentPanel = PanelFactory.getEmptyPanel(getResString("IDS_MA_TYPE_OF_MEDIATOR_VAR"));

		// Because the model is shared with the response tab, a variable moved out of this list
		// also leaves the response tab's source list, and the same goes the other way.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		// share the source variable model of the response tab
		mSrcVarList.setModel(((MediationAnalysisBaseDlg)mParent).mResponseTab.getSrcVariableList().getModel());
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSrcVarList.getSelectionModel().addListSelectionListener(this);

		mMediatorTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mMediatorTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mMediatorTargetVarList.setIdentifier(TARGET_MEDIATOR_LIST_KEY);
		
		// Enables the level button whenever the mediator list holds an entry, whatever the
		// selection is. For example, a size of 1 gives true and a size of 0 gives false.
		mListSelListAction = new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent arg0)
			{
				boolean isAnySel = mMediatorTargetVarList.getModel().getSize() > 0;
				mSetMediatorLevelButton.setEnabled(isAnySel);
			}

		};	
		mMediatorTargetVarList.addListSelectionListener(mListSelListAction);
		
		mScaleWeightTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mScaleWeightTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Only the scale weight list gets this variable filter. The mediator list accepts whatever
		// the arrow moves.
		mScaleWeightTargetVarList.addVarFilter(new SpssVarFilter(8, false));

		// Arrow buttons 
		mMediatorVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow moves from the shared source list into its own target and back, so one source
		// variable can go to either target.
		mMediatorVarArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mMediatorVarArrow.registerVariableList(mMediatorTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mScaleWeightArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mScaleWeightArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mScaleWeightArrow.registerVariableList(mScaleWeightTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// Other buttons
		mRefCategoryButton = new JButton();
		ToggleButtonAction refCategoryAction = new ToggleButtonAction(mParent,"IDS_MA_REF_CATEGORY") {		
			@Override
			public void actionPerformed(ActionEvent ae) {
				runReferenceCategorysSubDialog();				
			}
		};      
		mRefCategoryButton = new JButton(refCategoryAction);

		mSetMediatorLevelButton = new JButton();
		ToggleButtonAction setMediatorLevelAction = new ToggleButtonAction(mParent,"IDS_MA_MED_LEVEL") {		
			@Override
			public void actionPerformed(ActionEvent ae) {
				runMedLevelSubDialog();				
			}
		};      
		mSetMediatorLevelButton = new JButton(setMediatorLevelAction);
	}

	// *******************************
	// DO NOT clear Containers in aboutToShowTab()
	// *******************************
	@Override
	protected void aboutToShowTab() {
		super.aboutToShowTab();

		// The size check keeps the tab from selecting index 0 when every variable has been moved
		// out of the shared model.
		if (mSrcVarList.getModel().getSize() > 0) {
			mSrcVarList.setSelectedIndex(0);			
		}

		// disable binary response selection if variable is not selected
		if ((((MediationAnalysisBaseDlg)mParent).mTypeOfModelTab.isBinaryOutcomeSelected()) &&
				(mMediatorTargetVarList.getModel().getSize() > 0)) {			
			enableDisableBinary(true);
		} else {
			enableDisableBinary(false);		
		}	
		updateOkPaste();	
	}

	private void enableDisableBinary(boolean isEnable) {
		mBinaryResponseRadio.setEnabled(isEnable);	
	}


	/**
	 * Holds only the mediator level button. The left inset of the group gap plus 25 indents the
	 * button under the list above it.
	 */
	private JPanel mediatorButtonPanel() {
		final JPanel panel = new JPanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// set up anchor
		int iAnchorLeftBottom = GridBagConstraints.LINE_START;

		int gap = DialogUtil.getComponentGroupGap();
		Insets padding = DialogUtil.getStandardControlInsets();
		Insets zeroPadding2Insets = new Insets(padding.top, gap+25, 0, 0);			

		DialogUtil.addUsingGBL(panel, mSetMediatorLevelButton,
				gbc, 0, 0, 1, 1, iAnchorLeftBottom, zeroPadding2Insets);

		return panel;

	}

	/**
	 * Panel that list type of mediator variable response
	 */
	private JPanel setUpVariableRepresentsPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// set up anchor
		int iAnchorLeftBottom = GridBagConstraints.LINE_START;

		int gap = DialogUtil.getComponentGroupGap();
		Insets padding = DialogUtil.getStandardControlInsets();

		// set up Variable represents radio buttons
		DialogUtil.addUsingGBL(mVarRepresentPanel, mBinaryResponseRadio, 
				gbc, 0, 0, 1, 1,  iAnchorLeftBottom, padding);	

		Insets zeroPadding2Insets = new Insets(padding.top, gap+25, 0, 0);			
		DialogUtil.addUsingGBL(mVarRepresentPanel, mRefCategoryButton, 
				gbc, 0, 1, 1, 1, iAnchorLeftBottom, zeroPadding2Insets);

		return mVarRepresentPanel;
	}

	/**
	 * A new dialog replaces the field on each press, so earlier choices live on only through the
	 * data model. With no mediator, an error box is shown and the field keeps its previous value.
	 */
	private void runReferenceCategorysSubDialog() {
		if (mMediatorTargetVarList.getModel().getSize() > 0) {
			mRefCategoryDialog = new MaReferenceCategory((BaseProcedureDialog)mParent, getResString("IDS_MA_REFERENCE_CATEGORY_TITLE"), true, false);
			mRefCategoryDialog.mRefPanel.setLabelForHighestValueRadio("IDS_MA_LAST_VALUE");
			mRefCategoryDialog.mRefPanel.setLabelForLowestValueRadio("IDS_MA_FIRST_VALUE");
			mRefCategoryDialog.setVisible(true);
		} else {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MA_MED_VAR_ABSENT"), VersionInfo.getAppVersionString());
		}
	}

	/**
	 * Works like the reference category handler but labels the two value radios as mean and
	 * median, and stores the dialog in maMediatorLevelDialog for getMediatorLevel.
	 */
	private void runMedLevelSubDialog() {
		if (mMediatorTargetVarList.getModel().getSize() > 0) {
			maMediatorLevelDialog = new MaMediatorLevel((BaseProcedureDialog)mParent,getResString("IDS_MA_MEDIATOR_SUB_DIALOG_TITLE"), true);
			maMediatorLevelDialog.mRefPanel.setLabelForHighestValueRadio("IDS_MA_MED_MEAN");
			maMediatorLevelDialog.mRefPanel.setLabelForLowestValueRadio("IDS_MA_MED_MEDIAN");
			maMediatorLevelDialog.setVisible(true);
		} else {
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MA_MED_VAR_ABSENT"), VersionInfo.getAppVersionString());
		}
	}


	/**
	 * Expects an array whose index 0 is a label, index 1 is an arrow button and index 2 is the
	 * target list. The arrow sits in column 0 and spans two rows. The label sits above the list in
	 * column 1, and the list's scroll pane never shows scroll bars, which suits a single-item
	 * list.
	 */
	public static JPanel setUpListPanel(JComponent[] compArray) {
		JPanel listPanel = new JPanel(new GridBagLayout());
		JScrollPane scrollPane;

		scrollPane = new JScrollPane(compArray[2]);
		scrollPane.setPreferredSize(compArray[2].getMinimumSize());
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(listPanel, compArray[0], gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, null);
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;

		int gapSize = DialogUtil.getComponentGroupGap();
		Insets varListInsets = new Insets(gapSize-3,0,0,DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(listPanel, compArray[1], gbc, 0, 0, 1, 2, GridBagConstraints.LINE_START, varListInsets);

		gbc.weightx=1;
		gbc.weighty=0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Re-sets the same Insets object for the scroll pane, giving it a right margin of ten
		// group gaps.
		varListInsets.set(0,0,0,gapSize*10);
		DialogUtil.addUsingGBL(listPanel, scrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.LINE_START, varListInsets);

		return listPanel;
	}

	public TargetVariableList getMediatorTargetVarList() {
		return mMediatorTargetVarList;
	}	

	/**
	 * OK and Paste depend only on a mediator being chosen. The scale weight is optional.
	 */
	public boolean enableOkPaste() {
		if (mMediatorTargetVarList.getModel().getSize() < 1) {
			return false;
		}
		return true;
	}
	
	private void updateOkPaste() {
		((MediationAnalysisBaseDlg)mParent).updateOKPaste();
	}


	/**
	 * Runs on each selection change in the source list. A filled mediator list enables the level
	 * button and sets the binary radio from the model tab, while an empty list only disables the
	 * level button.
	 */
	@Override
	public void valueChanged(ListSelectionEvent arg0)
	{
		if (mMediatorTargetVarList.getModel().getSize() > 0) {
			mSetMediatorLevelButton.setEnabled(true);
			if (((MediationAnalysisBaseDlg)mParent).mTypeOfModelTab.isBinaryOutcomeSelected()) {
				mBinaryResponseRadio.setEnabled(true);
			} else {
				mBinaryResponseRadio.setEnabled(false);
			}

		} else {
			mSetMediatorLevelButton.setEnabled(false);
		}
		
		updateOkPaste();
	}	


	/**
	 * With the sub-dialog opened, mean gives "MEAN ", median gives "MEDIAN ", custom gives the
	 * stored combo value and anything else gives a single space. Without the dialog, a missing or
	 * true IDS_MA_MED_MEAN gives "MEAN ". A false value gives "MEDIAN " when IDS_MA_MED_MEDIAN is
	 * true and the custom value otherwise. For example, if the custom value is 5 and the
	 * mediator's type is 0, the method returns "5". If the type is above 0, it returns the value
	 * passed through smartQuote.
	 */
	public String getMediatorLevel() {
		String mediationLevel = "";	
		String currentRefCategoryVal =  null;

		DialogDataModel model = ((BaseProcedureDialog)mParent).getDialogDataModel();	

		if (maMediatorLevelDialog != null) {					
			if (maMediatorLevelDialog.mRefPanel.isMeanSelected()) {
				mediationLevel = "MEAN ";				
			} else if (maMediatorLevelDialog.mRefPanel.isMedianSelected()) {
				mediationLevel = "MEDIAN ";								
			} else if (maMediatorLevelDialog.mRefPanel.isCustomRadioSelected()) {
				currentRefCategoryVal = model.getString("IDS_MA_ML_REF_CAT_COMBO_VALUE");
				// Reads element 0 of the mediator list, so the custom path assumes a mediator has
				// been chosen.
				int typeOfVar = mMediatorTargetVarList.getModel().getElementAt(0).getType();
				if (typeOfVar > 0) {
					mediationLevel = CharacterUtil.smartQuote(currentRefCategoryVal);
				} else {
					mediationLevel = currentRefCategoryVal;
				}
			}else{
				mediationLevel = " ";	
			}
		} else {
			Boolean medLevel = model.getBoolean("IDS_MA_MED_MEAN");		
			// The condition holds only for a stored false. A null or true value falls through to
			// "MEAN ".
			if (medLevel != null && (medLevel == null || !medLevel)) {
				if (model.getBoolean("IDS_MA_MED_MEDIAN")) {
					mediationLevel = "MEDIAN ";
				} else {
					currentRefCategoryVal = model.getString("IDS_MA_ML_REF_CAT_COMBO_VALUE");
					int typeOfVar = mMediatorTargetVarList.getModel().getElementAt(0).getType();
					if (typeOfVar > 0) {
						mediationLevel = CharacterUtil.smartQuote(currentRefCategoryVal);
					} else {
						mediationLevel = currentRefCategoryVal;
					}
				}
			}  else {
				mediationLevel = "MEAN ";
			}
		}		
		return mediationLevel;
	}


	/**
	 * Mirrors getMediatorLevel for the reference category. Lowest gives "FIRST ", highest gives
	 * "LAST ", custom gives the combo value, which is quoted when the mediator's type is above 0,
	 * and no radio gives a single space. Without the dialog, a missing or true IDS_MA_LAST_VALUE
	 * gives "LAST ".
	 */
	public String getSelectedValueFromRefDialog() {
		String mediatorRefVal = null;
		String currentRefCategoryVal =  null;

		DialogDataModel model = ((BaseProcedureDialog)mParent).getDialogDataModel();	

		if (mRefCategoryDialog != null) {					
			if (mRefCategoryDialog.mRefPanel.isLowestValueSelected()) {
				mediatorRefVal = "FIRST ";					
			} else if (mRefCategoryDialog.mRefPanel.isHighestValueSelected()) {
				mediatorRefVal = "LAST ";												
			} else if (mRefCategoryDialog.mRefPanel.isCustomRadioSelected()) {
				currentRefCategoryVal = model.getString("IDS_MA_MED_REF_CAT_COMBO_VALUE");
				int typeOfVar = mMediatorTargetVarList.getModel().getElementAt(0).getType();
				if (typeOfVar > 0) {
					mediatorRefVal = CharacterUtil.smartQuote(currentRefCategoryVal);
				} else {
					mediatorRefVal = currentRefCategoryVal;
				}
			}else{
				mediatorRefVal = " ";	
			}
		} else {

			Boolean isLastVal = model.getBoolean("IDS_MA_LAST_VALUE");		
			// True only when IDS_MA_LAST_VALUE is stored as false. Then the first-value flag
			// decides between "FIRST " and the custom value.
			if (isLastVal != null && (isLastVal == null || !isLastVal)) {
				if (model.getBoolean("IDS_MA_FIRST_VALUE")) {
					mediatorRefVal = "FIRST ";
				} else {
					currentRefCategoryVal = model.getString("IDS_MA_MED_REF_CAT_COMBO_VALUE");
					int typeOfVar = mMediatorTargetVarList.getModel().getElementAt(0).getType();
					if (typeOfVar > 0) {
						mediatorRefVal = CharacterUtil.smartQuote(currentRefCategoryVal);
					} else {
						mediatorRefVal = currentRefCategoryVal;
					}
				}
			} else {
				mediatorRefVal = "LAST ";
			}	
		}
		return mediatorRefVal;		

	}

	public boolean isBinaryResponseSelected() {
		return mBinaryResponseRadio.isSelected();
	}

	/**
	 * Returns null when no scale weight is chosen, so callers must treat null as no weight.
	 */
	public String getScaleWeightVar() {
		if (mScaleWeightTargetVarList.getModel().getSize() > 0) {
			return mScaleWeightTargetVarList.getVariablesStringList();
		}
		return null;
	}

	@Override
	public void contentsChanged(ListDataEvent arg0) {

	}

	@Override
	public void intervalAdded(ListDataEvent arg0) {

	}

	@Override
	public void intervalRemoved(ListDataEvent arg0) {

	}

	@Override
	public void changedUpdate(DocumentEvent arg0) {
		updateOkPaste();
	}

	@Override
	public void insertUpdate(DocumentEvent arg0) {
		updateOkPaste();
	}

	@Override
	public void removeUpdate(DocumentEvent arg0) {
		updateOkPaste();
	}

	/**
	 * Enables the reference category button only when the binary radio is selected and the model
	 * tab reports a binary outcome. This handler never disables the button, and it refreshes OK
	 * and Paste for every item event.
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {
		if (ie.getSource() == mBinaryResponseRadio) {
			if (((MediationAnalysisBaseDlg)mParent).mTypeOfModelTab.isBinaryOutcomeSelected()) {				
				if (mBinaryResponseRadio.isSelected()) {
					mRefCategoryButton.setEnabled(true);
				}
			}
		} 
		updateOkPaste();
	}

	@Override
	public JComponent getDefaultFocusComponent() {
		return mSrcVarList;
	}

	@Override
	public boolean preMoveVariables(ISpssVariable[] srcVars, VariableList destList) {
		return false;
	}
	
	/**
	 * Declared here but assigned in initVars and attached to the mediator target list.
	 */
	private ListSelectionListener mListSelListAction;

}
