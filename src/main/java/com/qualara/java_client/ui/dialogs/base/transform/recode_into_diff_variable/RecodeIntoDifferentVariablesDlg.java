package com.qualara.java_client.ui.dialogs.base.transform.recode_into_diff_variable;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.AdjustableTextField;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.transform.IfCases;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implementation of the Recode into Different Variables dialog.
 */
public class RecodeIntoDifferentVariablesDlg extends BaseProcedureDialog
	implements ListDataListener, ListSelectionListener, DocumentListener,
		FocusListener, MouseListener, IVarMoveHandler{

	// Constants
	private static final String OLD_NEW_VAL_KEY = "IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON";
	private static final String IF_KEY = "IDS_COMMON_IF_BUTTON";
	private static final String CHANGE_KEY = "IDS_COMMON_CHANGE_BUTTON";
	private static final String IF_CASES_TITLE = "IDS_RECODE_DIFFERENT_IF_CASES";
	private static final String BASIC_ACRWIDGET_ACTION_KEY = "IDS_BASIC_ACRWIDGET";
	private static final String DIALOG_TYPE_KEY = "IDS_DIALOG_TYPE";

	private static final String IF_CONDITION_TEXT = "IF_CONDITION_TEXT";
	private static final String IF_CONDITION_TEXT_FIELD = "IF_CONDITION_TEXT_FIELD";
	private static final Integer ZERO = Integer.valueOf( 0);
	private static final int TEXT_FIELD_LENGTH = 13;
	
	// Horizontal padding of the target list
	private static final int TARGET_LIST_XPADDING = 80;
	
	private static final String OUTPUT_VAR_ARE_STRINGS_KEY = "IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK";
	
	private static String WIDTH_TEXT_KEY = "IDS_WIDTH_TEXT";
	
	private static final String CONVERT_NUM_STRING_TO_NUM_KEY = "IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM";
	
	// Member variables
	// Identify the current target var list type (numeric or string).  This will be null
	// if nothing has been added to the list and reset when all eleements are removed from
	// the list.
	private String mVarType;

	// Source variable list
	private SrcVariableList mSrcVarList;
	private JScrollPane mSrcScrollPane;


	// Target variable list
	private TargetVariableList mTargetVarList;
	private JScrollPane mVarScrollPane;
	private ArrowButton mArrowButton;

	// Determines what to display in an input or output variable list
	private RecodeIntoDiffVarSpssVarFormatter mFormatter;

	// Other controls
	private JLabel mVarLabel;
	private AdjustableTextField mIfTextField; // Output field only, not editable
	private JButton mOldNewValButton;
	private JButton mIfButton;
	private JLabel mNameLabel;
	private StringTextField mNameText;
	private JLabel mLabelLabel;
	private StringTextField mLabelText;
	private JButton mChangeButton;

	// Flag to determine if OKPaste should be enabled.
	// The Old and New Values dialog must have been run and returned an OK status.
	private boolean mOldNewState;

	// Flag to keep track of Old and New Values output variable type
	// 0 = numeric, 1 = string, -1 unknown
	private int mOutputVariableType;

	// Reflects current filter on target list; can be null
	private SpssVarFilter mTargetVarFilter;


	public RecodeIntoDifferentVariablesDlg( JFrame frame){
		super( frame, false, TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());
		setTitle( getResString( "IDS_RIDV"));
	}

	// Implementation methods

	/**
	 *
	 * Init method; creates all of the controls and attaches them to the view.
	 */
	protected void init() {
		super.init();

		initVars();

		JPanel viewPanel;
		JPanel topPanel;
		GridBagConstraints vc;

		// Now do the view stuff.
		// Get a reference to the panel.
		viewPanel = getViewPanel();
		topPanel = setupMainPanel();

		// All the main controls are positioned in one panel.  So that component
		// can take up all the members of the viewPanel.
		vc = new GridBagConstraints();
		vc.weightx = 1.0;
		vc.weighty = 1.0;
		vc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL( viewPanel, topPanel, vc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		setFocusTraversalPolicy( new DialogFocusTraversalPolicy( setTabTraversal(), false));

		// Calculate the dialog size and show it.
		setDefaults();
		pack();
	}

	/**
	 * Persist all the dialog's state information in the data model.
	 */
	protected void saveDialogState(){
		super.saveDialogState();
		DialogDataModel dataModel = getDialogDataModel();

		// Save IF Conditions text field
		dataModel.putString(IF_CONDITION_TEXT_FIELD, mIfTextField.getText());

		// Save the map of old variables to new variables and their label
		dataModel.putMap( mTargetVarList.getIdentifier(), mFormatter.getVarMapForSerialization());
	}

	/**
	 * Load in the dialogs state from the data model.
	 */
	protected void loadDialogState(){
		// Load in state from the super class
		super.loadDialogState();

		DialogDataModel dataModel = getDialogDataModel();

		// Restore Old and New Values connectors
		Object[] oldNewValues = dataModel.getArray( BASIC_ACRWIDGET_ACTION_KEY);
		// Old and New Values state is restored only when connectors were saved; otherwise the
		// defaults set by setDefaults stay in place.
		if( oldNewValues != null && oldNewValues.length > 0){
			// Restore Old and New Values state.
			String type = dataModel.getString( DIALOG_TYPE_KEY);
			// Any saved type other than "Numeric" is taken as string output; a missing type string
			// would throw here.
			if( type.equalsIgnoreCase( "Numeric")){

				mOutputVariableType = 0;
			}
			else{

				mOutputVariableType = 1;
			}

			// Restore Old and New Values button state.
			mOldNewState = true;
		}

		// Restore IF Conditions text field
		String varValue = dataModel.getString( IF_CONDITION_TEXT_FIELD);
		// With no saved text the field shows the default prompt, which generateSyntax reads as no
		// IF condition.
		String text = varValue != null ? varValue : getResString( "IDS_RIDV_IF_CONDITION");
		mIfTextField.setText( text);

		// Restore our var model
		mFormatter.setVarMap( dataModel.getMap( mTargetVarList.getIdentifier()));

		// Check if OK button should be enabled.
		checkOkPaste();

		updateSrcList();

		// Select the first source variable
		mSrcVarList.setSelectedIndex( 0);
	}

	/*
	 * The source list moves its variables out (eMoveOriginal), so after the target list has been
	 * restored its variables are taken out of the source list; matching is by variable id.
	 */
	private void updateSrcList() {
		for (int t = 0; t < mTargetVarList.getModel().getSize(); t++) {
			int id = mTargetVarList.getModel().getElementAt(t).getId().asInt();
			for (int i = mSrcVarList.getModel().getSize() - 1; i >= 0; i--) {
				if (mSrcVarList.getModel().getElementAt(i).getId().asInt() == id) {
					mSrcVarList.getModel().removeElementAt(i);
				}
			}
		}
	}

	/*
	 * Reset dialog
	 */
	public void reset() {
		super.reset();

		// The target list is emptied before its filter is removed, so the removal events see the
		// old filter and do not re-derive the type.
		mTargetVarList.removeAll();
		mFormatter.getVarMap().clear();
		if( mTargetVarFilter != null)
			mTargetVarList.removeVarFilter( mTargetVarFilter);
		mTargetVarFilter = null;
		mSrcVarList.loadFromActiveDataset();

		// Have the source list get focus
		mSrcVarList.requestFocus();

		enableOkPaste( false);

		// Indicate that the Old and New Values dialog has not been successfully invoked with okPaste().
		RecodeIntoDifferentVariablesOldNew.setSavedFlag( false);

		// Reset flag that determines the target list var type (numeric or string)
		// Initial state is an empty list.  This will change to a numeric or string list
		// when the user adds a variable.
		mVarType = null;

		setDefaults();
	}

	// Supported interface methods

	/**
	 * From ListDataListener -- Overridden
	 *
	 * @see javax.swing.event.ListDataListener#intervalAdded(ListDataEvent)
	 */
	public void intervalAdded( ListDataEvent e){

		updateVarTypeOldNewButton();
		enableOkPaste( false);
	}

	/**
	 * From ListDataListener -- Overridden
	 *
	 * @see javax.swing.event.ListDataListener#intervalRemoved(ListDataEvent)
	 */
	public void intervalRemoved( ListDataEvent e){

		updateVarTypeOldNewButton();

		// Clear out the target list info once there are no more from the list.
		if( mTargetVarList.getModel().getSize() <= 0){
			// When the last output is removed the label, filter and type are reset so the next
			// variable added can set a new type.
			mVarLabel.setText(  getResString( "IDS_RIDV_INPUT_OUTPUT_VAR"));
			mTargetVarList.removeVarFilter( mTargetVarFilter);
			mVarType = null;
			mTargetVarFilter = null;
			enableOkPaste( false);
		}
	}

	/**
	 * From ListDataListener -- Overridden
	 *
	 * @see javax.swing.event.ListDataListener#contentsChanged(ListDataEvent)
	 */
	public void contentsChanged( ListDataEvent e){

		// Not implementing this method.  Updates are performed with move operations
	}

	/**
	 * From IVarMoveHandler
	 *
	 * @see com.qualara.java_client.ui.dialogs.common.IVarMoveHandler#preMoveVariables(ISpssVariable[], VariableList)
	 */
	public boolean preMoveVariables( ISpssVariable[] selectedArray, VariableList srcList){

		// Applies only to moves out of the target list; for each pair of adjacent selected
		// variables where the types differ and one of them is type 0, the move is refused, so
		// numeric and string variables leave the list separately.
		if( srcList.equals( mTargetVarList)){
			SpssVariable prevVariable = (SpssVariable) selectedArray[0];
			SpssVariable currVariable = null;
			for( int k=1;k<selectedArray.length;k++){
				currVariable = (SpssVariable) selectedArray[ k];

				// Numeric and string variables can't be moved together
				if( prevVariable.getType() != currVariable.getType()){
					if( prevVariable.getType() == 0 || currVariable.getType() == 0){
						SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_RIDV_LIST_FILTER_INFO_MESSAGE"), VersionInfo.getAppVersionString());
						return false;
					}
				}

				prevVariable = currVariable;
			}
		}

		return true;
	}

	/**
	 * Getter to return the target list var type.
	 *
	 * @return String representing the var type.
	 */
	public String getVarType(){

		return mVarType;
	}

	/**
	 * From ListSelectionListener -- Overridden
	 *
	 * @see javax.swing.event.ListSelectionListener#valueChanged(ListSelectionEvent)
	 */
	public void valueChanged( ListSelectionEvent e){

		// The target list is re-enabled on every selection event, from either list.
		mTargetVarList.setEnabled( true);

		// Note that this listener is only supposed to handle changes in the target list
		if( e.getSource() == mTargetVarList){

			int selectedIndex = mTargetVarList.getSelectedIndex();

			// The name and label fields are only enabled while an item is selected
			outputVarEnable( selectedIndex > -1);

			// If an item is selected from the list...
			if( selectedIndex > -1){

				String name = mFormatter.getName( mTargetVarList.getModel().getElementAt( selectedIndex));
				String label = mFormatter.getLabel( mTargetVarList.getModel().getElementAt( selectedIndex));
				name = name != null ? name : "";
				label = label != null ? label : "";
				mNameText.setText( name);
				mLabelText.setText( label);

				// Disable the Change button until the user adds values to the output variables
				mChangeButton.setEnabled( false);
			}
			else{

				// Clear out the name and label fields
				mNameText.setText( "");
				mLabelText.setText( "");
			}
		}
	}

	/**
	 * Listener method for name text field events.
	 *
	 * @param ev DocumentEvent which is ignored.
	 */
	public void insertUpdate( DocumentEvent ev){

		nameTextChanged();
	}

	/**
	 * Listener method for name text field events.
	 *
	 * @param ev DocumentEvent which is ignored.
	 */
	public void removeUpdate( DocumentEvent ev){

		nameTextChanged();
	}

	/**
	 * Listener method for name text field events.
	 *
	 * @param ev DocumentEvent which is ignored.
	 */
	public void changedUpdate( DocumentEvent ev){

		nameTextChanged();
	}

	/**
	 * Implementation of focusGained FocusListener.  Called when the name or label text field
	 * gets focus.  Automatically select the value in the field to make it highlighted.
	 */
	public void focusGained( FocusEvent ev){

		// Caller may be the name or label text fields; handle accordingly
		if( ev.getSource().equals( mNameText)){

			mNameText.selectAll();
		}
		else{

			if( ev.getSource().equals( mLabelText)){

				mLabelText.selectAll();
			}
		}
	}

	/**
	 * From FocusListener
	 *
	 * @see java.awt.event.FocusListener#focusLost(FocusEvent)
	 */
	public void focusLost( FocusEvent ev){

		// Nothing to do
	}

	/**
	 * From MouseListener
	 *
	 * @see java.awt.event.MouseListener#mouseClicked( MouseEvent)
	 */
	public void mouseClicked( MouseEvent e){

		// A click in the source list clears the selection in the target list.
		if( e.getSource() == mSrcVarList){

			mTargetVarList.clearSelection();
		}
	}

	/**
	 * From MouseListener
	 *
	 * @see java.awt.event.MouseListener#mousePressed( MouseEvent)
	 */
	public void mousePressed( MouseEvent e){
		// not implemented
	}

	/**
	 * From MouseListener
	 *
	 * @see java.awt.event.MouseListener#mouseReleased( MouseEvent)
	 */
	public void mouseReleased( MouseEvent e){
		// not implemented
	}

	/**
	 * From MouseListener
	 *
	 * @see java.awt.event.MouseListener#mouseEntered( MouseEvent)
	 */
	public void mouseEntered( MouseEvent e){
		// not implemented
	}

	/**
	 * From MouseListener
	 *
	 * @see java.awt.event.MouseListener#mouseExited( MouseEvent)
	 */
	public void mouseExited( MouseEvent e){
		// not implemented
	}

	// Utility

	/*
	 * Initialize member variables.
	 */
	private void initVars(){

		// The list of source variables for this dialog.
		mSrcVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcScrollPane = new JScrollPane( mSrcVarList);
		mSrcScrollPane.setPreferredSize( mSrcVarList.getMinimumSize());
		mSrcVarList.addMouseListener( this);

		// The list of target variables for this dialog.
		// Only variables of one type (string or numeric) are allowed in the list; the
		// type is set by the first variable that is added.
		mTargetVarList = new TargetVariableList( TargetVariableList.TargetListType.normal);
		mTargetVarList.setSelectionMode ( ListSelectionModel.SINGLE_SELECTION);
		// Minimum height fits ten rows plus 2 pixels, e.g. a 16-pixel cell gives 162.
		mTargetVarList.setMinimumSize( new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 10 + 2));
		mVarScrollPane = new JScrollPane( mTargetVarList);
		mVarScrollPane.setPreferredSize( mTargetVarList.getMinimumSize());

		// Create the formatter first, then pass it to the target list model and renderer
		mFormatter = new RecodeIntoDiffVarSpssVarFormatter( mTargetVarList);
		mTargetVarList.setModel( new RecodeIntoDiffVarListModel( mFormatter));
		mTargetVarList.setCellRenderer( new CustomVarListCellRenderer( mFormatter));

		// This dialog listens to the model, so every add or remove in the target list recalculates
		// the list type and button states.
		mTargetVarList.getModel().addListDataListener( this);
		mTargetVarList.addListSelectionListener( this);

		// Introduces the target list
		mVarLabel = DialogUtil.createLabel( this, "IDS_RIDV_INPUT_OUTPUT_VAR");
		mVarLabel.setLabelFor( mTargetVarList);

		// The output IF Conditions text field, not editable
		// Its text changes when OK is pressed from the If Cases subdialog
		mIfTextField = new AdjustableTextField();
		mIfTextField.setBorder( BorderFactory.createEmptyBorder());

		// Arrow button for moving source var to target var list
		mArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right);
		mArrowButton.setVarMoveHandler( this);
		mArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList( mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// Old and New Values button
		class OldNewAction extends ToggleButtonAction{
			public OldNewAction( RecodeIntoDifferentVariablesDlg dialog, String actionKey){
				super( dialog, actionKey);
			}

			public void actionPerformed( ActionEvent ev){
				runOldAndNewValSubDialog();
			}
		}
		OldNewAction oldNewAction = new OldNewAction( this, OLD_NEW_VAL_KEY);
		mOldNewValButton = new JButton( oldNewAction);

		// If button...
		class IfAction extends ToggleButtonAction{
			public IfAction( String actionKey){
				super( actionKey);
			}

			public void actionPerformed( ActionEvent ev){
				runIfCasesSubDialog();
			}
		}
		IfAction ifAction = new IfAction( IF_KEY);
		mIfButton = new JButton( ifAction);

		mNameLabel = DialogUtil.createLabel( this, "IDS_RIDV_NAME_LABEL");
		mLabelLabel = DialogUtil.createLabel( this, "IDS_RIDV_LABEL_LABEL");

		// Name and label textfields, added a document listener to the textfield
		// so that the change button becomes active once data is added.
		mNameText = new StringTextField();
		mLabelText = new StringTextField();
		mNameText.setColumns( TEXT_FIELD_LENGTH);
		// Output names are capped at 64 characters and labels at 120 by their fixed-length
		// documents.
		mNameText.setDocument( new FixedLengthDocument( 64));
		mNameText.getDocument().addDocumentListener( this);
		mNameText.addFocusListener( this);
		mLabelText.setColumns( TEXT_FIELD_LENGTH);
		mLabelText.setDocument( new FixedLengthDocument( 120));
		mLabelText.getDocument().addDocumentListener( this);
		mLabelText.addFocusListener( this);

		mNameLabel.setLabelFor( mNameText);
		mLabelLabel.setLabelFor( mLabelText);

		// Change button for Name and Label controls
		class ChangeAction extends ToggleButtonAction{
			public ChangeAction( String actionKey){
				super( actionKey);
			}

			public void actionPerformed( ActionEvent ev){
				// Duplicates are checked before validity, so a duplicate name is reported without
				// running the validator; checkOkPaste runs even when the change is refused.
				if(!isDuplicateVariableName() && isValidVariableName()){
				OutputDetails details = new OutputDetails(mNameText.getText(), mLabelText.getText());

				// Add properties to the selected target var list element.
				((RecodeIntoDiffVarListModel) mTargetVarList.getModel()).setElementPropertyAt( mTargetVarList.getSelectedIndex(), details);
				}
				checkOkPaste();
			}
		}
		ChangeAction changeAction = new ChangeAction( CHANGE_KEY);
		mChangeButton = new JButton( changeAction);

		// Variable moves are handled by this dialog
		mVarMoveHandler = this;
	}

	/*
	 * Build the main panel of controls for the dialog.  Layout is in GridBagLayout.
	 *
	 * @return JPanel representing the main panel of controls.
	 */
	private JPanel setupMainPanel(){

		GridBagConstraints vc;
		JPanel topPanel;

		// topPanel will contain the source and target variable lists and buttons
		topPanel = new JPanel( true);
		topPanel.setLayout( new GridBagLayout());
		vc = new GridBagConstraints();

		// Source var list label
		vc.weightx = 0;
		vc.weighty = 0;
		vc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		JLabel srcListLabel = DialogUtil.createLabel( this, "IDS_RIDV_SRCLIST_LABEL");
		srcListLabel.setLabelFor( mSrcVarList);
		DialogUtil.addUsingGBL( topPanel, srcListLabel, vc, 0, 0, 1, 1, anchor, null);

		// Source var list
		//expand horizontally and vertically.
		vc.weightx = 1.0;
		vc.weighty = 1.0;
		vc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL( topPanel, mSrcScrollPane, vc, 0, 1, 1, 4, anchor, null);

		// Move Src to Target arrow button
		// Need to make width 0 so other components don't get squeezed by this one
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();

		vc.weightx = 0;
		vc.weighty = 0;
		vc.fill = GridBagConstraints.NONE;
		int arrowBtnAnchor = GridBagConstraints.CENTER;
		DialogUtil.addUsingGBL( topPanel, mArrowButton, vc, 1, 1, 1, 1, arrowBtnAnchor, arrowInsets);

		// Target var list label
		vc.weightx = 1.0;
		vc.weighty = 0;
		vc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL( topPanel, mVarLabel, vc, 2, 0, 1, 1, anchor, null);

		// Target var list
		vc.weightx = 1.0;
		vc.weighty = 1.0;
		vc.ipadx = TARGET_LIST_XPADDING;
		// Mac layouts get 40 more pixels of internal padding, so the target list is padded 120
		// instead of 80.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC){
			// More padding on MAC
			vc.ipadx += 40;
		}
		vc.fill = GridBagConstraints.BOTH;
		Insets targetListInsets = new Insets( 0, 0, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL( topPanel, mVarScrollPane, vc, 2, 1, 1, 1, anchor, targetListInsets);

		// Old and New Values button
		vc.weightx = 0;
		vc.weighty = 0;
		vc.ipadx = 0;
		vc.fill = GridBagConstraints.NONE;
		// Note that targetListInsets is still set from above
		DialogUtil.addUsingGBL( topPanel, mOldNewValButton, vc, 2, 2, 1, 1, anchor, targetListInsets);

		// Output variable panel
		vc.weightx = 1.0;
		vc.weighty = 0;
		vc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		// targetListInsets is changed in place here, after both earlier uses are done, to pad the
		// output variable panel.
		targetListInsets.set( DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL( topPanel, setupOutputVariablePanel(), vc, 3, 0, 1, 2, anchor, targetListInsets);

		// If condition panel
		vc.weightx = 1.0;
		vc.weighty = 0;
		vc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL( topPanel, setupIfConditionPanel(), vc, 2, 3, 2, 1, anchor, null);

		return topPanel;
	}

	/*
	 * Build the IF condition panel with the if button and output text area.
	 *
	 * @return JPanel representing the panel of controls.
	 */
	private JPanel setupIfConditionPanel(){

		GridBagConstraints vc;
		JPanel conditionPanel = new JPanel( true);

		TitledBorder border = BorderFactory.createTitledBorder( "");
		conditionPanel.setBorder( border);

		conditionPanel.setLayout( new GridBagLayout());
		vc = new GridBagConstraints();

		// If button
		vc.weightx = 0;
		vc.weighty = 0;
		int anchor = GridBagConstraints.LINE_START;
		DialogUtil.addUsingGBL( conditionPanel, mIfButton, vc, 0, 0, 1, 1, anchor, null);

		// If condition text field
		vc.weightx = 1;
		vc.fill = GridBagConstraints.HORIZONTAL;
		Insets ifTextFieldInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL( conditionPanel, mIfTextField, vc, 1, 0, 1, 1, anchor, ifTextFieldInsets);

		return conditionPanel;
	}

	/*
	 * Build the control for the Output Variable Panel (name, label and change buttons) and its
	 * associated controls.
	 *
	 * @return JPanel representing the output variable panel both with its controls.
	 */
	private JPanel setupOutputVariablePanel(){
		JPanel outVarPanel;
		TitledBorder border;
		GridBagConstraints vc;

		outVarPanel = new JPanel( true);

		// Add a title
		border = BorderFactory.createTitledBorder( getResString("IDS_RIDV_OUTPUT_VAR"));
		outVarPanel.setBorder( border);

		// Layout variable components
		outVarPanel.setLayout( new GridBagLayout());
		vc = new GridBagConstraints();

		vc.weightx = 1.0;
		vc.weighty = 0;
		vc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets labelInsets = DialogUtil.getStandardControlInsets();
		Insets componentInsets = new Insets( labelInsets.top, labelInsets.left, 0, labelInsets.right);
		DialogUtil.addUsingGBL( outVarPanel, mNameLabel, vc, 0, 0, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL( outVarPanel, mNameText, vc, 0, 1, 1, 1, anchor, labelInsets);

		DialogUtil.addUsingGBL( outVarPanel, mLabelLabel, vc, 0, 2, 1, 1, anchor, componentInsets);
		DialogUtil.addUsingGBL( outVarPanel, mLabelText, vc, 0, 3, 1, 1, anchor, labelInsets);

		vc.weightx = 1.0;
		vc.weighty = 1.0;
		vc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.PAGE_START;
		Insets changeButtonInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL( outVarPanel, mChangeButton, vc, 0, 4, 1, 1, anchor, changeButtonInsets);

		return outVarPanel;
	}

	/*
	 * Sets or resets the dialogs controls to default settings.  Used on first invokation and
	 * the reset() method.
	 */
	private void setDefaults(){

		mTargetVarList.setLoadFromPersistent( false);
		mIfTextField.setText( getResString( "IDS_RIDV_IF_CONDITION"));
		mIfTextField.setOpaque( false);
		mIfTextField.setEditable( false);
		mSrcVarList.setSelectedIndex( ZERO);

		// Disable the OldNewVal button until we have something to set
		mOldNewValButton.setEnabled( false);

		// Disable name and label fields and ChangeButton as well
		outputVarEnable( false);
		mChangeButton.setEnabled( false);

		// Initial state is unknown
		mOutputVariableType = -1;

		// OldNewState is state of Old and New Values dialog
		mOldNewState = false;

		mNameText.setText( "");
		mLabelText.setText( "");
	}

	/**
	 * Enable or disable the output variable name and label controls.
	 */

	private void outputVarEnable( boolean enable){

		mNameLabel.setEnabled( enable);
		mNameText.setEnabled( enable);
		mNameText.setOpaque( enable);

		mLabelLabel.setEnabled( enable);
		mLabelText.setEnabled( enable);
		mLabelText.setOpaque( enable);
	}

	/*
	 * Update the state of the target list controls (for now only the
	 * Old and New Values button and var filter settings).
	 */
	private void updateVarTypeOldNewButton(){

		// The type is only set while no filter exists yet.
		if( mTargetVarFilter == null){
			// The first item in the target list determines the list type.
			SpssVariable var = (SpssVariable) mTargetVarList.getModel().getElementAt( 0);

			// Check if target var list type is ambiguous and reset accordingly
			if( ( var.getType() == 0 && mOutputVariableType > 0)
				|| ( var.getType() > 0 && mOutputVariableType == 0)){
				// Inform the user that the Old Values and New Values will be cleared because the target list
				// type doesn't match what was supplied by the Old Values and New Values dialog.
				SpssAlertOptionPane.showInformationMessageDialog( this, getResString("ERR_RIDV_CLEAR_OLD_NEW_WARNING"), VersionInfo.getAppVersionString());

				// Clean up all of the target list info based upon last invokation of Old and New Values OK
				enableOkPaste( false);
				mOldNewState = false;
				mOutputVariableType = -1;
				// Clearing the whole data model also removes the IF condition and the saved
				// variable map, not only the Old and New Values, so the IF field is reset too.
				getDialogDataModel().clear();
				mIfTextField.setText( getResString( "IDS_RIDV_IF_CONDITION"));

				// Indicate that the Old and New Values dialog has not been successfully invoked with okPaste().
				RecodeIntoDifferentVariablesOldNew.setSavedFlag( false);
			}

			if( var.getType() == 0){
				mVarLabel.setText(  getResString( "IDS_RIDV_NUMERIC_OUTPUT_VAR"));
				// Numeric and string lists are told apart only by the boolean argument; the same 8
				// is passed in both cases.
				mTargetVarFilter = new SpssVarFilter( 8, true, false);

				// Remember the target list type
				mVarType = "Numeric";

				// Filter target var list by Numeric as 1st and only element.
				mTargetVarList.addVarFilter( mTargetVarFilter);
			}
			else{
				mVarLabel.setText( getResString( "IDS_RIDV_STRING_OUTPUT_VAR"));
				mTargetVarFilter = new SpssVarFilter( 8, false, false);

				// Remember the target list type
				mVarType = "String";

				// Filter target var list by String as 1st and only element.
				mTargetVarList.addVarFilter( mTargetVarFilter);
			}
		}

		// Enable the Old and New Values button since its dependent on target list.
		mOldNewValButton.setEnabled( mTargetVarList.getModel().getSize() > 0);

		// Check if OkPaste has to be set
		checkOkPaste();
	}

	/**
	 * If the name text has changed, then enable the change button if the text length
	 * is greater than 0.
	 */
	private void nameTextChanged(){

		mChangeButton.setEnabled( mNameText.getText().length() > 0);
	}

	/**
	 * If every output variable has a name and the Old and New Values are set,
	 * enable the OK button.
	 */
	private void checkOkPaste(){

		// OK and Paste stay unchanged if any output variable still has no name; this method only
		// turns them on, never off, so callers disable them separately.
		for( int i=0;i<mTargetVarList.getModel().getSize();i++){

			String name = mFormatter.getName( mTargetVarList.getModel().getElementAt( i));

			if( name == null)
				return;
		}

		// Names alone are not enough; the Old and New Values dialog must also have returned with
		// values.
		if( mOldNewState && mTargetVarList.getModel().getSize() > 0){

			enableOkPaste( true);
		}
	}

	/**
	 * Return a boolean which determines if the variable name is a valid variable.
	 * @return boolean true if the name is a valid variable; false otherwise
	 */
	private boolean isValidVariableName(){
		boolean result = false;

		// An empty name returns false without any warning.
		if( mNameText.getText().length() > 0){

			int validStatus = VarNameValidator.validateSPSSName(	mNameText.getText(), true).asInt();
			// The status 100 is treated as acceptable along with zero and negative values; any
			// other positive status shows the warning and returns focus to the name field.
			if( validStatus != 100
					&& validStatus > 0){

				DialogUtil.showBadSpssVarNameWarning(validStatus, this);
				result = false;

				// Select the entire text field and set focus to the text field
				// so that the user can easily start typing in a name
				mNameText.selectAll();
				mNameText.requestFocus();
			}
			else{
				result = true;
			}
		}

		return result;
	}

	/**
	 * Return true if the name is already used by another output variable.
	 * @return boolean true if there is a duplicate; false otherwise.
	 */
	private boolean isDuplicateVariableName()
	{
		boolean bIsDuplicate = false;

		String nameStr = mNameText.getText();
		String varName = null;
		int iListSize = mTargetVarList.getModel().getSize(); //get number of entries in output list
		int currentlySelectedIndex = mTargetVarList.getSelectedIndex(); // get index of variable whose name has changed.

        final LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        final DataMgr theDataMgr = DataMgr.getDataMgr();
        final ISpssDataSrc baseDataSource  = theDataMgr.getDataSource(activeDatasetId);

		// A name already in the dataset is reported to the user but still returns false, so the
		// Change action goes on to accept it; only a clash with another output name in the list
		// blocks the change.
		if(baseDataSource.findVarIndex(nameStr) != -1)
		{
			// The name exists in the dataset; inform the user but allow it
			SpssAlertOptionPane.showInformationMessageDialog( this, getResString("ERR_DUPLICATE_ERROR_MESSAGE"), VersionInfo.getAppVersionString());
			bIsDuplicate = false;

			mTargetVarList.requestFocus();

		}
		else{//dont'  allow the user to name the variable to one that is already used as an output var
			for(int index = 0; index < iListSize; index++)
			{
				// The selected entry is skipped so that reapplying an entry's current name is not
				// flagged as a duplicate.
				if(index != currentlySelectedIndex)//compared to all other list entries (but not itself)
				{
					String varEntry= mFormatter.getDisplayText( mTargetVarList.getModel().getElementAt( index));

					// The output name is taken as everything past the "-->" marker plus four
					// characters; this assumes display text of the form "input --> name" with
					// exactly one space after the arrow, and an entry with no marker starts at
					// index 3 instead.
					varName = varEntry.substring(varEntry.indexOf("-->") + 4, varEntry.length());

					if(varName.equals(nameStr))//is it the same as the name they want to assign the variable
					{
						//the user should choose a different name
						SpssAlertOptionPane.showInformationMessageDialog( this, getResString("ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING"), VersionInfo.getAppVersionString());
						// Select the entire text field and set focus to the text field
						// so that the user can easily start typing in a name
						mNameText.requestFocus();
						mNameText.selectAll();
						bIsDuplicate = true;
						break;
					}
				}
			}
		}
		return bIsDuplicate;
	}

	/**
	 * Sets up the tab handling to control traversal.
	 *
	 * @return Vector contains the Components that will be traversed to.
	 */
	private Vector<Object> setTabTraversal(){
	    Vector<Object> contols = new Vector<Object>();

	    contols.add( mSrcVarList);
	    contols.add( mArrowButton);
	    contols.add( mTargetVarList);
	    contols.add( mNameText);
	    contols.add( mLabelText);
	    contols.add( mChangeButton);
	    contols.add( mOldNewValButton);
	    contols.add( mIfButton);

	    // All of the buttons on command button panel
	    for( int i=0;i<mCmdButtonPanel.getComponentCount();i++)
	    	contols.add( mCmdButtonPanel.getComponent( i));

	    return contols;
	}

	/*
	 * Runs the If Cases subdialog.
	 */
	private void runIfCasesSubDialog(){

		runSubDialog( new IfCases( this, IF_CASES_TITLE, "idh_reci_if"));

		String varValue;
		DialogDataModel dataModel = getDialogDataModel();

		// The field shows the stored condition after the subdialog closes, or the default prompt
		// when none was stored.
		varValue = dataModel.getString( IF_CONDITION_TEXT);
		String expression = varValue != null ? varValue : getResString( "IDS_RIDV_IF_CONDITION");
		mIfTextField.setText( expression);

		checkOkPaste();
	}

	/*
	 * Runs the Old and New Values subdialog.
	 */
	private void runOldAndNewValSubDialog(){

		runSubDialog( new RecodeIntoDifferentVariablesOldNew( this));

		DialogDataModel dataModel = getDialogDataModel();

		// Handle Old and New Values connectors here.
		Object[] oldNewValues = dataModel.getArray( BASIC_ACRWIDGET_ACTION_KEY);
		if( oldNewValues != null && oldNewValues.length > 0){
			mOldNewState = true;
			// Output type is 1 when the "output variables are strings" flag is set and 0
			// otherwise; updateVarTypeOldNewButton compares it with the list type.
			mOutputVariableType = ( dataModel.getBoolean( OUTPUT_VAR_ARE_STRINGS_KEY).booleanValue() ? 1 : 0);
		}
		else{

			mOldNewState = false;
			mOutputVariableType = -1;
		}

		checkOkPaste();
   }

	/**
	 * If there are new strings will need to add a syntax
	 * @return true if string output is chosen and an output variable is not in the dataset
	 */
    private boolean hasNewStrings()
    {
    	DialogDataModel dataModel = getDialogDataModel();

 		// Determine whether to create the STRING command.
 		if( !dataModel.getBoolean( OUTPUT_VAR_ARE_STRINGS_KEY).booleanValue()) {
 			return false;
 		}

 		//
 		// Check the Output Variable List.
 		//
        final LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        final DataMgr theDataMgr = DataMgr.getDataMgr();
        final ISpssDataSrc baseDataSource  = theDataMgr.getDataSource(activeDatasetId);

		for( int idx=0;idx<mTargetVarList.getModel().getSize();idx++){

	            String varEntry= mFormatter.getDisplayText( mTargetVarList.getModel().getElementAt( idx));

				// Matches "--> " including the trailing space, then skips it with the +4;
				// showWarning and generateSyntax slice the same way, so a change to the
				// formatter's display text must be made in all of them.
				String varName = varEntry.substring( varEntry.indexOf("--> ") + 4 );
				if (baseDataSource.findVarIndex(varName) == -1 )
				{
					// This is a new variable
					return true;
				}
		}

		return false;
    }

	/*
	 * Shows an error if an existing output variable doesn't match the output type.
	 *
	 * @return true if the error was shown
	 */
	 private boolean showWarning(){
			DialogDataModel dataModel = getDialogDataModel();
			Boolean bStringChecked = dataModel.getBoolean( OUTPUT_VAR_ARE_STRINGS_KEY);
			String widthText = bStringChecked ? dataModel.getString( WIDTH_TEXT_KEY): "";

			// An empty or absent width, and every numeric output, gives width 0; a non-numeric
			// width string would throw from parseInt.
			int width = (widthText != null && widthText.length() > 0) ? Integer.parseInt( widthText) : 0;
			 short type;
			String errorKey = null;
			String errParameter="";
			final LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			final DataMgr theDataMgr = DataMgr.getDataMgr();
			final ISpssDataSrc baseDataSource  = theDataMgr.getDataSource(activeDatasetId);
			int idx = 0;
			// Stops at the first mismatch, so only one offending variable name is reported.
			while((idx < mTargetVarList.getModel().getSize()) && (errorKey == null)){

					String varEntry= mFormatter.getDisplayText( mTargetVarList.getModel().getElementAt( idx));
					String varName = varEntry.substring( varEntry.indexOf("--> ") + 4 );

					int index = baseDataSource.findVarIndex( varName);
					if( index != -1){
						final ISpssVariable theVariable = baseDataSource.getVariable( index);
						type = theVariable.getType();
						// An existing variable
						if( bStringChecked ) {
							// For an existing variable the type value is compared with the
							// requested string width, so a value lower than the width counts as a
							// mismatch; when the numeric output type is chosen, any type above
							// zero counts as a mismatch.
							if( type < width){
								errorKey = "ERR_RIDV_TYPE_MISMATCH_WARNING";
								errParameter = varName;
							}
						}
						else if( type > 0){
							// Output is numeric but the existing variable is a string
							errorKey = "ERR_RIDV_TYPE_MISMATCH_WARNING";
							errParameter = varName;
						}
					}
					idx++;
			}
			if( errorKey != null){
				 // The message always uses the mismatch key, with the offending variable name
				 // substituted into its format.
				 SpssAlertOptionPane.showErrorMessageDialog( this, String.format( ComponentState.getSPSSLocale(), getResString( "ERR_RIDV_TYPE_MISMATCH_WARNING"),errParameter) , VersionInfo.getAppVersionString());
				 return true;
			}
			return false;
	 }

	/*
	 * Override the super class if for generation of syntax
	 *
	 * @return String syntax command text to be sent to the server.
	 */
	public String generateSyntax() {

		StringBuffer sbCmd = SyntaxUtil.startSyntax();

 		final DialogDataModel dataModel = getDialogDataModel();


        //
        // Output the STRING Command
        // if necessary.
        //
 		if( dataModel.getBoolean( OUTPUT_VAR_ARE_STRINGS_KEY).booleanValue()) {

 			final String widthText = dataModel.getString( WIDTH_TEXT_KEY);
 			// STRING is emitted only when a width was entered and at least one output name is new;
 			// otherwise existing string variables are recoded with no declaration.
 			if ((widthText.length() > 0) && hasNewStrings()){

 				final LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
 		        final DataMgr theDataMgr = DataMgr.getDataMgr();
 		        final ISpssDataSrc baseDataSource  = theDataMgr.getDataSource(activeDatasetId);

 				sbCmd.append( SyntaxUtil.getMainCommand( "STRING"));
 				boolean bNeedTerminateSyntax = false;

 				for( int idx=0;idx<mTargetVarList.getModel().getSize();idx++){

 			            String varEntry= mFormatter.getDisplayText( mTargetVarList.getModel().getElementAt( idx));

 						String varName = varEntry.substring( varEntry.indexOf("--> ") + 4 );
 						// Only variables not already in the active dataset are declared with
 						// STRING; the first one goes through getMainCommandParamters and later
 						// ones are appended plainly, all sharing one width.
 						if (baseDataSource.findVarIndex(varName) <= -1 )
 						{
 							// This is a new variable
 	 						if (bNeedTerminateSyntax)
 	 						{
 	 							sbCmd.append(mFormatter.getName( mTargetVarList.getModel().getElementAt( idx))).append( " ");
 	 						} else
 	 						{
 	 							sbCmd.append( SyntaxUtil.getMainCommandParamters(mFormatter.getName( mTargetVarList.getModel().getElementAt( idx)))).append( " ");
 	 							bNeedTerminateSyntax = true;
 	 						}
 						}
 				}

 				// Closes the STRING declaration with the shared width, e.g. width text "8" gives
 				// "(A8)".
 				sbCmd.append( "(A").append( widthText).append( ")");
 		 		sbCmd.append( SyntaxUtil.terminateSyntax());
 			}
         }

 		// Determine whether to create the If Condition.
 		boolean isDefaultIfCondition = false;
 		String expression = mIfTextField.getText();
 		// The field text matching the default prompt, ignoring case, means no condition was set,
 		// so DO IF and END IF are left out.
 		if( expression.equalsIgnoreCase( getResString( "IDS_RIDV_IF_CONDITION"))) {
 			isDefaultIfCondition = true;
 		}

        // Output the DO IF Command.
        if( !isDefaultIfCondition) {
        	sbCmd.append( SyntaxUtil.getMainCommand( "DO IF "));
            sbCmd.append( SyntaxUtil.getMainCommandParamters( "("))
                .append( dataModel.getString(IF_CONDITION_TEXT)).append( ")");
    		sbCmd.append( SyntaxUtil.terminateSyntax());

        }

        // Recode Command
        sbCmd.append( SyntaxUtil.getMainCommand( "RECODE"));

        sbCmd.append( SyntaxUtil.getMainCommandParamters( mTargetVarList.getVariablesStringList())).append( " ");
        //
        // Include "(CONVERT)" for those numeric string that are converted to num
        //

        if( dataModel.getBoolean(CONVERT_NUM_STRING_TO_NUM_KEY)) {
        	sbCmd.append( "(CONVERT) ");
        }

        // Get the Old and New Values.
        Object[] oldAndNew = dataModel.getArray( BASIC_ACRWIDGET_ACTION_KEY);

        // Build the Old and New Values syntax.
        for( Object item: oldAndNew) {

        	// Only the first " --> " is turned into "=", giving "old=new" inside the parentheses,
        	// e.g. "1 --> 2" becomes "(1=2)".
        	String oldAndNewCommand = item.toString().replaceFirst( " --> ", "=");
        	// Locale formatting is removed only when the input list is numeric and the outputs are
        	// not strings; string values are passed through unchanged so their text is kept as
        	// typed.
        	if(mVarType.equalsIgnoreCase( "Numeric") && !dataModel.getBoolean( OUTPUT_VAR_ARE_STRINGS_KEY))
        		sbCmd.append( "(").append( UIToolResUtil.removeLocale(oldAndNewCommand)).append( ") ");
        	else
        		sbCmd.append( "(").append( oldAndNewCommand).append( ") ");
        }

        // From user choices on the dialog
        // Now add output var list information.
        boolean aVarHasALabel = false;
        sbCmd.append( "INTO ");

        for( int i=0;i<mTargetVarList.getModel().getSize();i++){

           	sbCmd.append( mFormatter.getName( mTargetVarList.getModel().getElementAt( i))).append( " ");

            // Set a flag if a variable has a label
        	String label = mFormatter.getLabel( mTargetVarList.getModel().getElementAt( i));
            if( label != null && !label.trim().equals( "")){
                aVarHasALabel = true;
            }
        }

        // Terminate this part of the syntax.  It is possible the IF syntax
        // needs to be added. See below.
        sbCmd.deleteCharAt( sbCmd.length() - 1);
        sbCmd.append( SyntaxUtil.terminateSyntax());

        // Add the end Do IF command (only when needed)
        if( !isDefaultIfCondition) {
        	sbCmd.append( SyntaxUtil.getMainCommand( "END IF"));

    		sbCmd.append( SyntaxUtil.terminateSyntax());
        }

        // and then the labels for the output variables (if needed)
        // Only variables with a non-blank label are listed.

        if( aVarHasALabel) {

            // Add LABELS subcommand, as necessary
        	sbCmd.append( SyntaxUtil.getMainCommand( "VARIABLE LABELS ") );

            StringBuffer cmdParameters = new StringBuffer();

            for( int i=0;i<mTargetVarList.getModel().getSize();i++){

            	String label = mFormatter.getLabel( mTargetVarList.getModel().getElementAt( i));
            	if( label != null && !label.trim().equals( "")){

                	cmdParameters.append( mFormatter.getName( mTargetVarList.getModel().getElementAt( i)))
                    	.append( " ").append( CharacterUtil.smartQuote( label))
                    	.append( " /");
            	}
            }

            // Every labelled entry ends with " /", so the last two characters are cut to drop the
            // trailing separator; this runs only when aVarHasALabel is true, so at least one entry
            // exists and the buffer is never shorter than two characters.
            cmdParameters.delete( cmdParameters.length() - 2, cmdParameters.length());
            sbCmd.append( SyntaxUtil.getMainCommandParamters(cmdParameters.toString()));
    		sbCmd.append( SyntaxUtil.terminateSyntax());
        }

        // Now add EXECUTE if necessary
		if( SyntaxUtil.readTransformationMergePrefs()) {
			sbCmd.append( SyntaxUtil.getMainCommand( "EXECUTE"));

			sbCmd.append( SyntaxUtil.terminateSyntax());
		}

		return sbCmd.toString();
	}

	/*
	 * Override the paint method so that the if text field gets redrawn.
	 */
	public void paint( Graphics g){

		// Setting the text again on every paint makes the field redraw its content; validate
		// follows so the layout takes the new width.
		mIfTextField.setText( mIfTextField.getText());

		super.paint( g);
        super.validate();

	}

	/*
	 * Overriding this method to return the dialog's action key.
	 *
	 * @see  com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#  getIActionKey()
	 *
	 * @return the dialogs action key
	 */
	public final String getIActionKey(){
		return "transform_recode_diff_vars" ;
	}

	/**
	 * Get HTML id for the main dialog help
	 */
	public String getDialogHelpID(){
		return "idh_reci_main";
	}

	/**
	 * Checks the output variables against existing variable types and validates
	 * the IF expression before OK or Paste is processed.
	 */
	public boolean okPastePressed(){
		// The type check runs before the IF expression check, and either failure keeps the dialog
		// open by returning false before the superclass handles OK or Paste.
		if (showWarning())
			return false;
		DialogDataModel dataModel = getDialogDataModel();
		String expression = dataModel.getString( IF_CONDITION_TEXT);
 		// Determine whether to create the If Condition.
 		boolean isDefaultIfCondition = true;
 		// A stored IF condition in the data model, not the text in the field, decides whether the
 		// expression is validated.
 		if (expression != null){
 			isDefaultIfCondition = false;
 		}
 		if(!isDefaultIfCondition )
 		{
 			if (!DialogUtil.isValidIfExpression(mIfTextField.getText(), this))
 				return false;
 		}
		return super.okPastePressed();
	}

}
