/*
 * Builds a modal sub-dialog that collects where the multiple correspondence analysis results are
 * saved. There are three output sections: discretized data, transformed variables and object
 * scores. Each section is switched on by a checkbox and then writes either to a new dataset name
 * or to a file path picked through a save chooser. A shared row chooses all dimensions or a typed
 * count, and it becomes active when either save checkbox is on. Item and document events all route
 * into itemStateChanged or updateContinue, which recompute which controls are enabled and whether
 * Continue may be pressed. continuePressed then checks that the chosen dataset names are valid and
 * distinct. init must call initVars before setDefaults and the panel builders, because all three
 * work on the components initVars creates.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class Save extends BaseSubDialog
					implements DocumentListener, ItemListener
{
	/**
	 * Key under which saveState records whether the dimension-count field was enabled when the
	 * dialog closed.
	 */
	static final String DIMESION_TEXTFIELD_STATUS = "DIMENSION_FIELD_ENABLE" ;

	/**
	 * Resource keys for the discretized-data section, passed to the actions and labels built in
	 * initVars; the two blocks below follow the same pattern for the transformed-variable and
	 * object-score sections.
	 */
	static final String CREATE_DISCRETIZED_DATA_KEY	= "IDS_MCA_SAVE_CREATE_DISCRETIZED_DATA";
	static final String CREATE_DISC_NEWDATA_KEY	= "IDS_MCA_SAVE_CREATE_DISC_NEWDATA";
	static final String DISC_DATASET_NAME_KEY	= "IDS_MCA_SAVE_DISC_DATASET_NAME";
	static final String DISC_DATASET_NAME_TEXT_KEY	= "IDS_MCA_SAVE_DISC_DATASET_NAME_TEXT";
	static final String DISC_WRITE_NEWDATA_FILE_KEY	= "IDS_MCA_SAVE_DISC_WRITE_NEWDATA_FILE";

	static final String SAVE_TRANSFORMED_VARIABLES_KEY	= "IDS_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES";
	static final String CREATE_TRANSFORMED_DATA_KEY	= "IDS_MCA_SAVE_CREATE_TANSFORMED_VARIABLES";
	static final String CREATE_TRANS_NEWDATA_KEY	="IDS_MCA_SAVE_CREATE_TRANS_NEWDATA";
	static final String TRANS_DATASET_NAME_KEY	="IDS_MCA_SAVE_TRANS_DATASET_NAME";
	static final String TRANS_DATASET_NAME_TEXT_KEY		="IDS_MCA_SAVE_TRANS_DATASET_NAME_TEXT";
	static final String TRANS_WRITE_NEWDATA_FILE_KEY	="IDS_MCA_SAVE_TRANS_WRITE_NEWDATA_FILE";

	static final String SAVE_OBJ_SCORES_KEY	= "IDS_MCA_SAVE_SAVE_OBJ_SCORES";
	static final String CREATE_OBJ_SCORE_DATA_KEY	= "IDS_MCA_SAVE_CREATE_OBJ_SCORES";
	static final String CREATE_OBJ_NEWDATA_KEY	= "IDS_MCA_SAVE_CREATE_OBJ_NEWDATA";
	static final String OBJ_DATASET_NAME_KEY	= "IDS_MCA_SAVE_OBJ_DATASET_NAME";
	static final String OBJ_DATASET_NAME_TEXT_KEY	= "IDS_MCA_SAVE_OBJ_DATASET_NAME_TEXT";
	static final String OBJ_WRITE_NEWDATA_FILE_KEY	= "IDS_MCA_SAVE_OBJ_WRITE_NEWDATA_FILE";

	/**
	 * Shared by all three browse actions; FILE_EXTENSION also supplies the suffix appended to a
	 * chosen path that lacks it.
	 */
	static final String FILE_CHOOSER_TITLE 			= "IDS_MCA_SAVE_FILE_CHOOSER_TITLE";
	static final String FILE_EXTENSION 	 			= "IDS_MCA_SAVE_FILE_EXTENSION";
	static final String FILE_FILTER 	 			= "IDS_MCA_SAVE_FILE_FILTER_DESC";

	/**
	 * Keys for the All / First radios and the count field in the dimensions row.
	 */
	static final String MCA_SAVE_ALL = "IDS_MCA_SAVE_ALL";
	static final String MCA_SAVE_FIRST = "IDS_MCA_SAVE_FIRST";
	static final String MCA_SAVE_DIM_TEXT = "IDS_MCA_SAVE_DIM_TEXT";

	/**
	 * Action keys for the three read-only path fields that show the file picked by each browse
	 * button.
	 */
	static final String DESCTETIZED_DATA_FILETEXTFIELD_KEY = "DESCTETIZED_DATA_FILETEXTFIELD_KEY";
	static final String TRANSFORM_VARS_FILETEXTFIELD_KEY = "TRANSFORM_VARS_FILETEXTFIELD_KEY";
	static final String OBJECT_SCORES_FILETEXTFIELD_KEY = "OBJECT_SCORES_FILETEXTFIELD_KEY";

	//--------------------------------------------------------------------------------
	//Variables -----------------------------------------------------------------
	private JCheckBox mDiscretizedCheck ;
	/**
	 * Discretized-data controls: the create checkbox, the new-dataset / write-file radio pair, the
	 * dataset name field and its label, and the browse button with its path field.
	 */
	private JRadioButton mDiscNewdataRadio ;
	private JLabel mDiscDatasetLabel ;
	private StringTextField mDiscDatasetEdit ;
	private JRadioButton mDiscWriteNewdataRadio ;
	private JButton mDiscFileButton ;
	private FileTextField mDiscretizedFileEdit ;

	/**
	 * Transformed-variable controls; this section has two checkboxes, a save checkbox that drives
	 * the dimensions row and a create checkbox that drives the new-dataset / file choice.
	 */
	private JCheckBox mSaveTransCheck ;
	private JCheckBox mTransCheck ;
	private JRadioButton mTransNewdataRadio ;
	private JLabel mTransDatasetLabel ;
	private StringTextField mTransDatasetEdit ;
	private JRadioButton mTransWriteNewdataRadio ;
	private JButton mTransFileButton ;
	private FileTextField mTransformedFileEdit ;

	/**
	 * Object-score controls, built the same way as the transformed-variable section.
	 */
	private JCheckBox mSaveObjScoresCheck ;
	private JCheckBox mObjScoresCheck ;
	private JRadioButton mObjNewdataRadio ;
	private JLabel mObjDatasetLabel ;
	private StringTextField mObjDatasetEdit ;
	private JRadioButton mObjWriteNewdataRadio ;
	private JButton mObjFileButton ;
	private FileTextField mObjScoresFileEdit ;

	/**
	 * Dimensions row; the count field matters only while mFirstRadio is both enabled and selected.
	 */
	private JLabel mMultiNomDimLabel ;
	private JRadioButton mAllRadio ;
	private JRadioButton mFirstRadio ;
	private IntTextField mMultiNomDimEdit ;

	/**
	 * Each section's two radios share one group so choosing one deselects the other; mEmptyGroup
	 * holds the All and First radios of the dimensions row.
	 */
	private SpssButtonGroup mDiscretizedGroup ;
	private SpssButtonGroup mTransformedGroup ;
	private SpssButtonGroup mEmptyGroup ;
	private SpssButtonGroup mObjectScoresGroup ;

	/**
	 * Full paths approved in the browse dialogs, with the extension already appended; each stays
	 * null until a file is approved, and paint copies any non-null one back into its path field.
	 */
	private String mDiscretizedFile ;
	private String mTransformedFile ;
	private String mObjScoresFile ;

	/**
	 * Dataset names already accepted during the current continuePressed run, which
	 * isDuplicateDatasetName compares against.
	 */
	private Vector <String> mDatasetNames = new Vector<String>() ;
	//--------------------------------------------------------------------------------
	//--------------------------------------------------------------------------------

	public Save (BaseProcedureDialog parentDlg) {
		// The third argument makes the dialog modal; the title comes from the parent dialog's
		// resources.
		super(parentDlg, parentDlg.getResString("IDS_MCA_SAVE"), true) ;
	}

	//-----------------------------------------------------------------------
	// Methods
	//-----------------------------------------------------------------------
	public String getDialogHelpID() {
		return "idh_mcan_save";
	}

	/**
	 * Copies any approved path into its field on every repaint before painting; setText goes
	 * through the field's document, so the document listener added in initVars sees the change
	 * too.
	 */
	public void paint (Graphics g){
		if (mDiscretizedFile != null ){
			mDiscretizedFileEdit.setText(mDiscretizedFile);
		}
		if (mTransformedFile != null ){
			mTransformedFileEdit.setText(mTransformedFile);
		}
		if (mObjScoresFile != null ){
			mObjScoresFileEdit.setText(mObjScoresFile);
		}
		super.paint(g) ;
		super.validate() ;
	}
	//-----------------------------------------------------------------------
	protected boolean saveState( DialogDataModel model){
		// Stores the count field's enabled state alongside whatever the base class saves.
		model.putBoolean(DIMESION_TEXTFIELD_STATUS, mMultiNomDimEdit.isEnabled()) ;
		return super.saveState(model);
	}


	//-----------------------------------------------------------------------
	//-----------------------------------------------------------------------
	//----------------------------------------------------------------------

	public void insertUpdate (DocumentEvent e) {
		updateContinue() ;
	}

	public void removeUpdate(DocumentEvent e) {
		updateContinue() ;
	}

	public void changedUpdate(DocumentEvent e) {
		updateContinue() ;
	}

	/**
	 * Dispatches on the event source: section checkboxes and the write-file radios enable or
	 * disable their section's controls, the two save checkboxes recompute the dimensions row, and
	 * mFirstRadio toggles the count field.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if ( e.getSource() == mDiscretizedCheck ){
			// The write-file radio follows the checkbox in both modes; in the first mode below,
			// the new-dataset radio and name field are not touched at all.
			boolean discChecked = mDiscretizedCheck.isSelected() ;
			mDiscWriteNewdataRadio.setEnabled(discChecked) ;
			// With the command-line caller flag set and no browse callback registered, only the
			// file controls follow the checkbox.
			if(CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() == null)
			{
				mDiscFileButton.setEnabled(discChecked) ;
				mDiscretizedFileEdit.setEnabled(discChecked);
			}
			else
			{
				mDiscNewdataRadio.setEnabled(discChecked) ;
				// When the file radio is already chosen, the name controls are forced off and only
				// the browse button and path field follow the checkbox; otherwise the name
				// controls follow it, and the file controls keep the disabled state set by
				// setDefaults or by the write-file branch below.
				if ( mDiscWriteNewdataRadio.isSelected() ){
					mDiscDatasetLabel.setEnabled(false) ;
					mDiscDatasetEdit.setEnabled(false) ;
					mDiscDatasetEdit.setOpaque(false) ;
					mDiscFileButton.setEnabled(discChecked) ;
					mDiscretizedFileEdit.setEnabled(discChecked);
				}else{
					mDiscDatasetLabel.setEnabled(discChecked) ;
					mDiscDatasetEdit.setEnabled(discChecked) ;
					mDiscDatasetEdit.setOpaque(discChecked) ;
				}
			}
		}else if (e.getSource() == mTransCheck ){
			// Same logic as the discretized branch, applied to the transformed-variable section's
			// create checkbox.
			boolean transChecked = mTransCheck.isSelected() ;
			mTransWriteNewdataRadio.setEnabled(transChecked) ;
			if(CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() == null)
			{
				mTransFileButton.setEnabled(transChecked) ;
				mTransformedFileEdit.setEnabled(transChecked);
			}
			else
			{
				mTransNewdataRadio.setEnabled(transChecked) ;
				if ( mTransWriteNewdataRadio.isSelected() ){
					mTransDatasetLabel.setEnabled(false) ;
					mTransDatasetEdit.setEnabled(false) ;
					mTransDatasetEdit.setOpaque(false) ;
					mTransFileButton.setEnabled(transChecked) ;
					mTransformedFileEdit.setEnabled(transChecked);
				}else{
					mTransDatasetLabel.setEnabled(transChecked) ;
					mTransDatasetEdit.setEnabled(transChecked) ;
					mTransDatasetEdit.setOpaque(transChecked) ;
				}
			}
		}else if (e.getSource() == mObjScoresCheck ){
			// Same logic for the object-score section's create checkbox.
			boolean objScorerChecked = mObjScoresCheck.isSelected() ;
			mObjWriteNewdataRadio.setEnabled(objScorerChecked) ;
			if(CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() == null)
			{
				mObjFileButton.setEnabled(objScorerChecked);
				mObjScoresFileEdit.setEditable(objScorerChecked);
			}
			else
			{
				mObjNewdataRadio.setEnabled(objScorerChecked) ;
				if ( mObjWriteNewdataRadio.isSelected() ){
					mObjDatasetLabel.setEnabled(false) ;
					mObjDatasetEdit.setEnabled(false) ;
					mObjDatasetEdit.setOpaque(false) ;
					mObjFileButton.setEnabled(objScorerChecked);
					mObjScoresFileEdit.setEditable(objScorerChecked) ;
				}else{
					mObjDatasetLabel.setEnabled(objScorerChecked) ;
					mObjDatasetEdit.setEnabled(objScorerChecked) ;
					mObjDatasetEdit.setOpaque(objScorerChecked) ;
				}
			}
		}else if (e.getSource() == mDiscNewdataRadio )
		{
			mDiscNewdataRadio.isSelected();
		}else if (e.getSource() == mTransNewdataRadio )
		{
			mTransNewdataRadio.isSelected();
		}else if (e.getSource() == mObjNewdataRadio )
		{
			mObjNewdataRadio.isSelected();
		}else if (e.getSource() == mDiscWriteNewdataRadio )
		{
			// Selecting the new-dataset radio deselects this one through the shared group, so this
			// single branch handles switching in both directions: name controls get the opposite
			// state of the file controls.
			boolean isSelected = mDiscWriteNewdataRadio.isSelected();
			mDiscDatasetLabel.setEnabled(!isSelected);
			mDiscDatasetEdit.setEnabled(!isSelected);
			mDiscDatasetEdit.setOpaque(!isSelected);
			mDiscFileButton.setEnabled(isSelected);
			mDiscretizedFileEdit.setEnabled(isSelected);
		}else if (e.getSource() == mTransWriteNewdataRadio )
		{
			boolean isSelected = mTransWriteNewdataRadio.isSelected();
			mTransDatasetLabel.setEnabled(!isSelected);
			mTransDatasetEdit.setEnabled(!isSelected);
			mTransDatasetEdit.setOpaque(!isSelected);
			mTransFileButton.setEnabled(isSelected);
			mTransformedFileEdit.setEnabled(isSelected);
		}else if (e.getSource() == mObjWriteNewdataRadio )
		{
			boolean isSelected = mObjWriteNewdataRadio.isSelected();
			mObjDatasetLabel.setEnabled(!isSelected);
			mObjDatasetEdit.setEnabled(!isSelected);
			mObjDatasetEdit.setOpaque(!isSelected);
			mObjFileButton.setEnabled(isSelected);
			mObjScoresFileEdit.setEnabled(isSelected);
		}
		else if( e.getSource() == mSaveTransCheck){
			// Either save checkbox decides whether the dimensions row is usable.
			enableMultinomialDimentionControls() ;
		}
		else if( e.getSource() == mSaveObjScoresCheck ){
			enableMultinomialDimentionControls()  ;
		}
		else if( e.getSource() == mFirstRadio ){
			// Only mFirstRadio has an item listener; choosing All deselects it through
			// mEmptyGroup, which fires this branch with false and disables the count field.
			boolean firstSelected = mFirstRadio.isSelected() ;
			mMultiNomDimEdit.setEnabled(firstSelected) ;
			mMultiNomDimEdit.setOpaque(firstSelected);
		}
		// Every handled event ends by re-evaluating Continue so the button matches the new control
		// states.
		updateContinue() ;
	}

	//-----------------------------------------------------------------------
	// Validates the new dataset names before the dialog is closed
	//-----------------------------------------------------------------------
	public boolean continuePressed(){

		// Checks run in the order discretized, transformed, object scores, and each later block
		// needs result still true, so the first failing name stops the run with focus left on that
		// field.
		boolean result = true ;
		// Cleared first so names accepted in an earlier, failed attempt don't count as duplicates
		// now.
		mDatasetNames.clear() ;
		if(mDiscretizedCheck.isSelected() && mDiscNewdataRadio.isSelected()){

			// The first name is only validated; with nothing collected yet it cannot be a
			// duplicate.
			result = validateDataSet(mDiscDatasetEdit) ;
			if (result == true){
				mDatasetNames.add(mDiscDatasetEdit.getText() ) ;
			}
		}

		if( result == true && mTransCheck.isSelected() && mTransNewdataRadio.isSelected()){

			result = validateDataSet(mTransDatasetEdit) ;
			if (result == true){
				// Example: discretized name "scores" and transformed name "SCORES" match under
				// compareToIgnoreCase, so a warning is shown and the method returns false.
				result = !isDuplicateDatasetName(mTransDatasetEdit) ;
				if (result == true){
					mDatasetNames.add(mTransDatasetEdit.getText()) ;
				}
			}
		}

		if( result == true  && mObjScoresCheck.isSelected() && mObjNewdataRadio.isSelected()){

			result = validateDataSet(mObjDatasetEdit) ;
			if (result == true){
				// Compares the object-score name against the discretized and transformed names
				// collected above.
				result = !isDuplicateDatasetName(mObjDatasetEdit);
			}
		}
		return result ;
	}

	//-----------------------------------------------------------------------
	protected JPanel setupCmdButtonPanel() {
		// Adds the access key from the resource bundle to the base class's Continue button.
		JPanel buttonPanel = super.setupCmdButtonPanel();
		CommonOneSetMainDlg.setMnemonicOnContinueButton(buttonPanel, getDlgAccessKey("IDK_MCA_SAVE_CONTINUE_KEY")) ;
		return buttonPanel;
	}

	//-----------------------------------------------------------------------
	protected void init() {
		// initVars creates every component before setDefaults adjusts them; the panels are built
		// from those components only afterwards.
		super.init();
		initVars() ;

		setDefaults() ;
		JPanel mainPanel = getViewPanel();

		// Laid out as a grid: discretized data at column 0 row 0, transformed variables at column
		// 1 row 0, object scores at column 0 row 1, and the dimensions row across both columns at
		// row 2.
		JPanel discTransPanel1 = setupDiscretizedDataPanel();
		JPanel discTransPanel2 = setupTransformedVarPanel();
		JPanel optScoresPanel1 = setupObjectScorePanel();
		JPanel optScoresPanel2 = setupEmptyPanel()  ;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		final int verticalGap = DialogUtil.getComponentGroupGap();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainPanel, discTransPanel1 , gbc, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(mainPanel, discTransPanel2 , gbc, 1, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(mainPanel, optScoresPanel1 , gbc, 0, 1, 1, 1, anchor, null);
		// Puts a group gap, less two pixels, above the dimensions row.
		Insets  componentInset = new Insets(verticalGap -2 , 0, 0, 0);


		// Zero vertical weight keeps the dimensions row at its preferred height while the three
		// section panels share any extra space.
		gbc.weighty = 0.0
				;
		DialogUtil.addUsingGBL(mainPanel, optScoresPanel2 , gbc, 0, 2, 2, 1, anchor, componentInset);
		// Runs after super.init because it reads the components of mCmdButtonPanel.
		setTabTraversal();
		pack();
	}

	//-----------------------------------------------------------------------

	protected void loadState(DialogDataModel model ) {
		// After the base class restores the saved values, the dimensions row is recomputed from
		// the restored save checkboxes, as setDefaults does at the end.
		super.loadState(model) ;
		enableMultinomialDimentionControls() ; // same as init.
	}

	/**
	 * The label and both radios are enabled only when at least one save checkbox is selected; the
	 * count field additionally needs mFirstRadio selected. Example: save transformed on, All
	 * chosen leaves the radios enabled and the count field disabled.
	 */
	private void enableMultinomialDimentionControls(){

		if (!mSaveTransCheck.isSelected() && !mSaveObjScoresCheck.isSelected()){
			mMultiNomDimLabel.setEnabled(false) ;
			mAllRadio.setEnabled(false) ;
			mFirstRadio.setEnabled(false) ;
			mMultiNomDimEdit.setEnabled(false) ;
			mMultiNomDimEdit.setOpaque(false);
		}
		else {
			mMultiNomDimLabel.setEnabled(true) ;
			mAllRadio.setEnabled(true) ;
			mFirstRadio.setEnabled(true) ;
			boolean firstSelected = mFirstRadio.isSelected() ;
			if (firstSelected){
				mMultiNomDimEdit.setEnabled(true) ;
				mMultiNomDimEdit.setOpaque(true);
			}else{
				mMultiNomDimEdit.setEnabled(false) ;
				mMultiNomDimEdit.setOpaque(false);
			}

		}
		// Enabling or disabling the row can change whether the count is required, so Continue is
		// re-evaluated.
		updateContinue() ;
	}

	//-----------------------------------------------------------------------
	private boolean validateDataSet(JTextField dataSetEdit){
		// Any status other than 1 from the validator counts as failure; the field is then focused
		// with its text selected so the user can type a replacement directly.
		int st = DatasetNameValidator.validateDatasetName(dataSetEdit.getText(), this ) ;
		boolean result = true ;
		if ( st != 1 ){
			dataSetEdit.requestFocus();
			dataSetEdit.selectAll() ;
			result = false ;
		}
		return result ;
	}

	//-----------------------------------------------------------------------
	// Check if continue button is to be enabled
	//-----------------------------------------------------------------------
	private void updateContinue ()
	{
		// With neither save checkbox on, the dimension count is not required and only the output
		// sections are checked.
		if (!mSaveTransCheck.isSelected() && !mSaveObjScoresCheck.isSelected()){
			checkDTOContinue() ;
		}
		else if  (mFirstRadio.isEnabled() && mFirstRadio.isSelected()) {
			// Example: save object scores on, First chosen, count field empty gives Continue
			// disabled; typing "2" enables it here, after which checkDTOContinue may still disable
			// it for an unfinished output section.
			if (mMultiNomDimEdit.getText().length() == 0 ){
				enableContinue(false) ;
			}else{
				enableContinue(true);
				checkDTOContinue();
			}
		}else {
			checkDTOContinue();
		}
	}
	//-----------------------------------------------------------------------
	private void checkDTOContinue(){

		if (mDiscretizedCheck.isSelected()){
			// The isEnabled test keeps a radio that is selected but disabled from counting as the
			// active choice.
			if (mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected()){				
				if (mDiscDatasetEdit.getText().length() == 0){
					enableContinue(false) ;
				}
				else{
					// The discretized choice is filled in, so the transformed and object-score
					// sections decide the rest.
					checkTOStatus();					
				}				
			}
			else if (mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected()) {
				// A path counts as missing when it is null or empty; equalsIgnoreCase("") is
				// equivalent to an emptiness check.
				if(mDiscretizedFileEdit.getText() == null || mDiscretizedFileEdit.getText().equalsIgnoreCase(""))
				{
					enableContinue(false);
				}
				else
				{
					checkTOStatus();
				}
			}
		}
		else if (mTransCheck.isSelected() ){
			if (mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()){
				
				if (mTransDatasetEdit.getText().length() == 0){
					enableContinue(false) ;
				}
				else{
					checkDOStatus() ;									
				}				
			}
			else if (mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()) {

				if(mTransformedFileEdit.getText() == null || mTransformedFileEdit.getText().equalsIgnoreCase(""))
				{
					enableContinue(false);
				}
				else
				{
					checkDOStatus() ;
				}
			}
		}
		else if (mObjScoresCheck.isSelected()){
			if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()){				
				if (mObjDatasetEdit.getText().length() == 0){
					enableContinue(false) ;
				}
				else{
					checkDTStatus() ;									
				}				
			}
			else if (mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() ){

				if(mObjScoresFileEdit.getText() == null || mObjScoresFileEdit.getText().equalsIgnoreCase(""))
				{
					enableContinue(false);
				}
				else
				{
					checkDTStatus() ;
				}
			}
		}
		else{
			// No output section is checked, so nothing is required.
			enableContinue (true) ;
		}
	}
	//-----------------------------------------------------------------------
	private void checkTOStatus (){
		// With both sections on, one of four branches applies, depending on whether each section
		// writes a new dataset or a file; each branch requires both active entries to be
		// non-empty. Example: transformed name "t" with object scores writing to a file whose path
		// is still empty gives Continue disabled.
		if (mTransCheck.isSelected() && mObjScoresCheck.isSelected() ){
			if (mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() && mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() ){
				if (mTransDatasetEdit.getText().length() > 0 && mObjDatasetEdit.getText().length() > 0  ){
					enableContinue (true) ;
				}
				else{
					enableContinue(false) ;
				}
			}
			else if (mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()&& mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()  ){
				//Validate if file name is entered for transform data set
				if((mTransformedFileEdit.getText() != null && !mTransformedFileEdit.getText().equalsIgnoreCase("")) && mObjDatasetEdit.getText().length() > 0){
					enableContinue(true);
				}else
					enableContinue(false);
			}
			else if (mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()&& mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()){
				//Validate if file name is entered for object scores data set
				if(mTransDatasetEdit.getText().length() > 0 && (mObjScoresFileEdit.getText() != null && !mObjScoresFileEdit.getText().equalsIgnoreCase(""))){
					enableContinue(true);
				}else
					enableContinue(false);
			}
			else if (mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()&& mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()){
				//Validate file names selection for both datasets
				if((mTransformedFileEdit.getText() != null && !mTransformedFileEdit.getText().equalsIgnoreCase("")) && (mObjScoresFileEdit.getText() != null && !mObjScoresFileEdit.getText().equalsIgnoreCase(""))){
					enableContinue(true);
				}else
					enableContinue(false);
			}
		}
		else if (mTransCheck.isSelected() ){
			if (mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()){
				if (mTransDatasetEdit.getText().length() == 0){
					enableContinue(false) ;
				}
				else {
					enableContinue(true) ;
				}
			}
			else if (mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() ){
				//Validate if file name is entered for transform data set
				if(mTransformedFileEdit.getText() != null && !mTransformedFileEdit.getText().equalsIgnoreCase("")){
					enableContinue(true);
				}else
					enableContinue(false);
			}
		}
		else if (mObjScoresCheck.isSelected() ){
			if (mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()){
				if (mObjDatasetEdit.getText().length() == 0){
					enableContinue(false) ;
				}
				else {
					enableContinue(true) ;
				}
			}
			else if (mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() ){
				//Validate if file name is entered for object scores data set
				if(mObjScoresFileEdit.getText() != null && !mObjScoresFileEdit.getText().equalsIgnoreCase("")){
					enableContinue(true);
				}else
					enableContinue(false);
			}
		}
		else {
			// Neither section is on; the caller has already confirmed the discretized entry.
			enableContinue (true) ;
		}
	}
	//-----------------------------------------------------------------------
	private void checkDTStatus (){
		// Same four-way check as checkTOStatus, for the discretized and transformed sections.
		if (mDiscretizedCheck.isSelected() && mTransCheck.isSelected() ){

			if (mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() && mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() ){
				if (mDiscDatasetEdit.getText().length() > 0 && mTransDatasetEdit.getText().length() > 0  ){
					enableContinue (true) ;
				}
				else{
					enableContinue(false) ;
				}
			}
			else if (mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected()  && mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() ){
				//Validate if file name is entered for discretized data set
				if((mDiscretizedFileEdit.getText() != null && !mDiscretizedFileEdit.getText().equalsIgnoreCase("")) && mTransDatasetEdit.getText().length() > 0){
					enableContinue(true);
				}else
					enableContinue(false);
			}
			else if (mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() && mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() ){
				//Validate if file name is entered for transform data set
				if(mDiscDatasetEdit.getText().length() > 0 && (mTransformedFileEdit.getText() != null && !mTransformedFileEdit.getText().equalsIgnoreCase(""))){
					enableContinue(true);
				}else
					enableContinue(false);
			}
			else if (mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() && mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() ){
				//Validate file names selection for both datasets
				if((mDiscretizedFileEdit.getText() != null && !mDiscretizedFileEdit.getText().equalsIgnoreCase("")) && (mTransformedFileEdit.getText() != null && !mTransformedFileEdit.getText().equalsIgnoreCase(""))){
					enableContinue(true);
				}else
					enableContinue(false);
			}
		}
		else if (mDiscretizedCheck.isSelected() ){
			if (mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected()){
				if (mDiscDatasetEdit.getText().length() == 0){
					enableContinue(false) ;
				}
				else {
					enableContinue(true) ;
				}
			}
			else if (mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() ){
				//Validate if file name is entered for discretized data set
				if(mDiscretizedFileEdit.getText() != null && !mDiscretizedFileEdit.getText().equalsIgnoreCase("")){
					enableContinue(true);
				}else
					enableContinue(false);
			}
		}
		else if (mTransCheck.isSelected() ){
			if (mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()){
				if (mTransDatasetEdit.getText().length() == 0){
					enableContinue(false) ;
				}
				else {
					enableContinue(true) ;
				}
			}
			else if (mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() ){
				//Validate if file name is entered for transform data set
				if(mTransformedFileEdit.getText() != null && !mTransformedFileEdit.getText().equalsIgnoreCase("")){
					enableContinue(true);
				}else
					enableContinue(false);
			}
		}
		else {
			// Neither section is on; the caller has already confirmed the object-score entry.
			enableContinue (true) ;
		}
	}
	//-----------------------------------------------------------------------
	private void checkDOStatus (){
		// Same four-way check as checkTOStatus, for the discretized and object-score sections.
		if (mDiscretizedCheck.isSelected() && mObjScoresCheck.isSelected() ){

			if (mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected()  && mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() ){
				if (mDiscDatasetEdit.getText().length() > 0 && mObjDatasetEdit.getText().length() > 0  ){
					enableContinue (true) ;
				}
				else{
					enableContinue(false) ;
				}
			}
			else if (mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected()  && mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() ){
				//Validate if file name is entered for discretized data set
				if((mDiscretizedFileEdit.getText() != null && !mDiscretizedFileEdit.getText().equalsIgnoreCase("")) && mObjDatasetEdit.getText().length() > 0){
					enableContinue(true);
				}else
					enableContinue(false);
			}
			else if (mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() && mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() ){
				//Validate if file name is entered for object scores data set
				if(mDiscDatasetEdit.getText().length() > 0 && (mObjScoresFileEdit.getText() != null && !mObjScoresFileEdit.getText().equalsIgnoreCase(""))){
					enableContinue(true);
				}else
					enableContinue(false);
			}
			else if (mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() && mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() ){
				//Validate file names selection for both datasets
				if((mDiscretizedFileEdit.getText() != null && !mDiscretizedFileEdit.getText().equalsIgnoreCase("")) && (mObjScoresFileEdit.getText() != null && !mObjScoresFileEdit.getText().equalsIgnoreCase(""))){
					enableContinue(true);
				}else
					enableContinue(false);
			}
		}
		else if (mDiscretizedCheck.isSelected() ){
			if (mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected()){
				if (mDiscDatasetEdit.getText().length() == 0){
					enableContinue(false) ;
				}
				else {
					enableContinue(true) ;
				}
			}
			else if (mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() ){
				//Validate if file name is entered for discretized data set
				if(mDiscretizedFileEdit.getText() != null && !mDiscretizedFileEdit.getText().equalsIgnoreCase("")){
					enableContinue(true);
				}else
					enableContinue(false);
			}
		}
		else if (mObjScoresCheck.isSelected() ){
			if (mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()){
				if (mObjDatasetEdit.getText().length() == 0){
					enableContinue(false) ;
				}
				else {
					enableContinue(true) ;
				}
			}
			else if (mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() ){
				//Validate if file name is entered for object scores data set
				if(mObjScoresFileEdit.getText() != null && !mObjScoresFileEdit.getText().equalsIgnoreCase("")){
					enableContinue(true);
				}else
					enableContinue(false);
			}
		}
		else {
			// Neither section is on; the caller has already confirmed the transformed entry.
			enableContinue (true) ;
		}
	}
	//-----------------------------------------------------------------------
	// instantiates variables.
	//-----------------------------------------------------------------------
	private void initVars ()
	{
		// Groups are created first because each radio is added to its group as soon as it exists.
		mDiscretizedGroup = new SpssButtonGroup() ;
		mTransformedGroup= new SpssButtonGroup() ;
		mObjectScoresGroup= new SpssButtonGroup() ;

		mEmptyGroup = new SpssButtonGroup() ;

		//-----------------------------------------------------------------------
		// Instantiate Components for Discretized DataSet
		//-----------------------------------------------------------------------
		ToggleButtonAction discretizedCheckAction = new ToggleButtonAction (this,CREATE_DISCRETIZED_DATA_KEY) ;
		mDiscretizedCheck = new JCheckBox (discretizedCheckAction) ;
		// Each checkbox and radio registers this dialog so itemStateChanged can update dependent
		// controls.
		mDiscretizedCheck.addItemListener(this) ;

		ToggleButtonAction writeDiscNewDataAction = new ToggleButtonAction (this,CREATE_DISC_NEWDATA_KEY) ;
		mDiscNewdataRadio = new JRadioButton (writeDiscNewDataAction) ;
		mDiscNewdataRadio.addItemListener(this) ;
		mDiscretizedGroup.add(mDiscNewdataRadio) ;

		mDiscDatasetEdit = new StringTextField() ;
		TextFieldAction discDatasetAction = new TextFieldAction(this, DISC_DATASET_NAME_TEXT_KEY) ;
		mDiscDatasetEdit.setAction(discDatasetAction) ;
		mDiscDatasetEdit.setColumns(12);
		// The document listener makes every keystroke in the name field re-evaluate Continue.
		mDiscDatasetEdit.getDocument().addDocumentListener(this);

		mDiscDatasetLabel = DialogUtil.createLabel(mParentDlg, DISC_DATASET_NAME_KEY );
		mDiscDatasetLabel.setLabelFor(mDiscDatasetEdit);

		ToggleButtonAction discWriteFileAction = new ToggleButtonAction (this, DISC_WRITE_NEWDATA_FILE_KEY)  ;
		mDiscWriteNewdataRadio = new JRadioButton( discWriteFileAction);
		mDiscWriteNewdataRadio.addItemListener(this) ;
		mDiscretizedGroup.add(mDiscWriteNewdataRadio) ;

		// The path field is read-only and borderless; its text changes only through the browse
		// action or paint, and its document listener keeps Continue in step.
		mDiscretizedFileEdit = new FileTextField() ;
		mDiscretizedFileEdit.setAction(new TextFieldAction(this, DESCTETIZED_DATA_FILETEXTFIELD_KEY)) ;
		mDiscretizedFileEdit.setEditable(false) ;
		mDiscretizedFileEdit.setBorder(BorderFactory.createEmptyBorder());
		mDiscretizedFileEdit.getDocument().addDocumentListener(this);

		// The browse action opens a remote-capable save chooser at the remembered data-files
		// directory, offering only the custom extension filter. On approval it remembers the
		// directory, appends the extension if the name lacks it, stores the path and shows it.
		ToggleButtonAction discFileAction = new ToggleButtonAction ( this, "IDS_MCA_SAVE_DISC_FILE")
		{
			public void actionPerformed(ActionEvent e){

				RemoteFileChooser fc = null;
         	    fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic,
						FileLocationsUtil.getDataFilesDirectoryPath(),
						DataServerProxy.getDataProxy().isRemoteConnection());
				fc.setDialogTitle(getResString(FILE_CHOOSER_TITLE)) ;
				RefFileFilter filter = new RefFileFilter (getResString(FILE_FILTER), getResString(FILE_EXTENSION )) ;
				fc.addChoosableFileFilter(filter);
          		fc.setAcceptAllFileFilterUsed(false);
				fc.setFileFilter(filter);

				int response = fc.showSaveDialog(Save.this);

				if(response == JFileChooser.APPROVE_OPTION){
					// Saves the directory for the next chooser; all three browse actions read and
					// write this same location.
					FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
					String name = fc.getSelectedFilePath();

					String ext1 = getResString("IDS_MCA_SAVE_FILE_EXTENSION");

					// Example: if the user approves a name without the suffix, the suffix from the
					// resource bundle is added, while a name that already ends with it is left
					// unchanged.
					if (! name.endsWith(ext1)){

						name = name + ext1;
					}
					// Kept in the field as well as the text box so paint can restore it.
					mDiscretizedFile = name ;
					mDiscretizedFileEdit.setEnabled(true);
					mDiscretizedFileEdit.setText(mDiscretizedFile);
				}
				// Runs whether the chooser was approved or cancelled.
				updateContinue() ;
			}
		};
		mDiscFileButton = new JButton(discFileAction) ;

		//-----------------------------------------------------------------------
		// Instantiate Components for Transform Variables
		//-----------------------------------------------------------------------
		// Save Transformed Variables
		ToggleButtonAction saveTransformedAction  = new ToggleButtonAction (this, SAVE_TRANSFORMED_VARIABLES_KEY) ;
		// The save checkbox drives the dimensions row; the create checkbox below drives this
		// section's dataset or file controls.
		mSaveTransCheck = new JCheckBox( saveTransformedAction) ;
		mSaveTransCheck.addItemListener(this) ;

		ToggleButtonAction transformedCheckAction = new ToggleButtonAction (this,CREATE_TRANSFORMED_DATA_KEY) ;
		// Create transformed variables
		mTransCheck = new JCheckBox (transformedCheckAction) ;
		mTransCheck.addItemListener(this) ;

		ToggleButtonAction createTransfromedNewDSAction = new ToggleButtonAction(this, CREATE_TRANS_NEWDATA_KEY) ;
		mTransNewdataRadio = new JRadioButton (createTransfromedNewDSAction) ;
		mTransNewdataRadio.addItemListener(this) ;
		mTransformedGroup.add(mTransNewdataRadio) ;

		mTransDatasetEdit = new StringTextField();
		TextFieldAction transDatasetAction = new TextFieldAction(this, TRANS_DATASET_NAME_TEXT_KEY) ;
		mTransDatasetEdit.setAction(transDatasetAction) ;
		mTransDatasetEdit.setColumns(12);
		mTransDatasetEdit.getDocument().addDocumentListener(this);

		mTransDatasetLabel  = DialogUtil.createLabel(mParentDlg, TRANS_DATASET_NAME_KEY );
		mTransDatasetLabel.setLabelFor(mTransDatasetEdit) ;

		ToggleButtonAction writeTransFileAction = new ToggleButtonAction (this, TRANS_WRITE_NEWDATA_FILE_KEY ) ;
		mTransWriteNewdataRadio = new JRadioButton(writeTransFileAction) ;
		mTransWriteNewdataRadio.addItemListener(this) ;
		mTransformedGroup.add(mTransWriteNewdataRadio) ;

		mTransformedFileEdit = new FileTextField () ;
		mTransformedFileEdit.setAction(new TextFieldAction(this, TRANSFORM_VARS_FILETEXTFIELD_KEY)) ;
		mTransformedFileEdit.setEditable(false) ;
		mTransformedFileEdit.setBorder(BorderFactory.createEmptyBorder());
		mTransformedFileEdit.getDocument().addDocumentListener(this);

		// Same chooser flow as the discretized browse action, storing into mTransformedFile.
		ToggleButtonAction transFileAction = new ToggleButtonAction (this, "IDS_MCA_SAVE_TRANS_FILE")
		{
			public void actionPerformed (ActionEvent e) {
				RemoteFileChooser fc = null;
      	    	fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic,
						FileLocationsUtil.getDataFilesDirectoryPath(),
						DataServerProxy.getDataProxy().isRemoteConnection());
				fc.setDialogTitle(getResString(FILE_CHOOSER_TITLE)) ;
				RefFileFilter filter = new RefFileFilter (getResString(FILE_FILTER), getResString(FILE_EXTENSION )) ;
				fc.addChoosableFileFilter(filter);
          		fc.setAcceptAllFileFilterUsed(false);
				fc.setFileFilter(filter);

				int response = fc.showSaveDialog(Save.this);

				if(response == JFileChooser.APPROVE_OPTION){
					FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
					String name = fc.getSelectedFilePath();
					String ext1 = getResString("IDS_MCA_SAVE_FILE_EXTENSION");

					if (! name.endsWith(ext1)){
						name = name + ext1;
					}
					mTransformedFile = name ;
					mTransformedFileEdit.setEnabled(true);
					mTransformedFileEdit.setText(mTransformedFile);
				}
				updateContinue() ;
			}
		};
		mTransFileButton = new JButton(transFileAction) ;
		//-----------------------------------------------------------------------
		// Instantiate Components for Save Object Scores
		//-----------------------------------------------------------------------
		ToggleButtonAction saveObjAction  = new ToggleButtonAction (this, SAVE_OBJ_SCORES_KEY  ) ;
		// Object-score counterparts of the two transformed-variable checkboxes.
		mSaveObjScoresCheck  = new JCheckBox (saveObjAction) ;
		mSaveObjScoresCheck.addItemListener(this) ;

		ToggleButtonAction objScorersCheckAction = new ToggleButtonAction (this, CREATE_OBJ_SCORE_DATA_KEY) ;
		mObjScoresCheck = new JCheckBox(objScorersCheckAction) ;
		mObjScoresCheck.addItemListener(this) ;

		ToggleButtonAction transfromedCheckNewDS = new ToggleButtonAction(this, CREATE_OBJ_NEWDATA_KEY) ;
		mObjNewdataRadio = new JRadioButton(transfromedCheckNewDS) ;
		mObjNewdataRadio.addItemListener(this) ;
		mObjectScoresGroup.add(mObjNewdataRadio) ;

		mObjDatasetEdit = new StringTextField() ;
		TextFieldAction objScorerDatasetAction = new TextFieldAction(this, OBJ_DATASET_NAME_TEXT_KEY) ;
		mObjDatasetEdit.setAction(objScorerDatasetAction) ;
		mObjDatasetEdit.setColumns(12);
		mObjDatasetEdit.getDocument().addDocumentListener(this);

		// Built with a plain JLabel from the resources, unlike the other two dataset labels, which
		// use DialogUtil.createLabel.
		mObjDatasetLabel  = new JLabel(getResString( OBJ_DATASET_NAME_KEY)) ;
		mObjDatasetLabel.setLabelFor(mObjDatasetEdit) ;

		ToggleButtonAction writeObjFileAction = new ToggleButtonAction (this, OBJ_WRITE_NEWDATA_FILE_KEY ) ;
		mObjWriteNewdataRadio = new JRadioButton(writeObjFileAction) ;
		mObjWriteNewdataRadio.addItemListener(this) ;
		mObjectScoresGroup.add(mObjWriteNewdataRadio) ;

		mObjScoresFileEdit = new FileTextField()  ;
		mObjScoresFileEdit.setAction(new TextFieldAction(this, OBJECT_SCORES_FILETEXTFIELD_KEY)) ;
		mObjScoresFileEdit.setEditable(false) ;
		mObjScoresFileEdit.setBorder(BorderFactory.createEmptyBorder());
		mObjScoresFileEdit.getDocument().addDocumentListener(this);

		// Same chooser flow as the other browse actions, storing into mObjScoresFile.
		ToggleButtonAction objFileAction = new ToggleButtonAction (this, "IDS_MCA_SAVE_OBJ_FILE")
		{
			public void actionPerformed(ActionEvent e){

				RemoteFileChooser fc = null;
          	    fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic,
						FileLocationsUtil.getDataFilesDirectoryPath(),
						DataServerProxy.getDataProxy().isRemoteConnection());
				fc.setDialogTitle(getResString(FILE_CHOOSER_TITLE)) ;
				RefFileFilter filter = new RefFileFilter (getResString(FILE_FILTER), getResString(FILE_EXTENSION )) ;
				fc.addChoosableFileFilter(filter);
          		fc.setAcceptAllFileFilterUsed(false);
				fc.setFileFilter(filter);

				int response = fc.showSaveDialog(Save.this);

				if(response == JFileChooser.APPROVE_OPTION){
					FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
					String name = fc.getSelectedFilePath();

					String ext1 = getResString("IDS_MCA_SAVE_FILE_EXTENSION");

					if (! name.endsWith(ext1)){
						name = name + ext1;
					}
					mObjScoresFile = name ;
					mObjScoresFileEdit.setEnabled(true) ;
					mObjScoresFileEdit.setText(mObjScoresFile) ;
				}
			}
		};
		mObjFileButton = new JButton(objFileAction) ;
		//-----------------------------------------------------------------------
		// Instantiate Components for Multinomial for Save Dimentions panel
		//-----------------------------------------------------------------------
		mMultiNomDimLabel = new JLabel(getResString("IDS_MCA_SAVE_MULTI_NOM_DIM"));
		ToggleButtonAction allAction = new ToggleButtonAction (this, MCA_SAVE_ALL) ;
		// mAllRadio has no item listener; its effect reaches the count field through mFirstRadio's
		// deselection event.
		mAllRadio = new JRadioButton(allAction) ;
		mEmptyGroup.add(mAllRadio) ;
		ToggleButtonAction firstAction = new ToggleButtonAction (this, MCA_SAVE_FIRST) ;
		mFirstRadio = new JRadioButton(firstAction) ;
		mFirstRadio.addItemListener(this);
		mEmptyGroup.add (mFirstRadio) ;

		TextFieldAction textAction = new TextFieldAction(this, MCA_SAVE_DIM_TEXT) ;
		// Numeric count field, four columns wide, whose document listener lets updateContinue
		// react to emptying it.
		mMultiNomDimEdit = new IntTextField (1, 99999999, true );
		mMultiNomDimEdit.setAction(textAction) ;
		mMultiNomDimEdit.setColumns(4) ;
		mMultiNomDimEdit.getDocument().addDocumentListener(this) ;


		// These local groups pair each save checkbox with its create checkbox; they are not stored
		// in any field.
		SpssButtonGroup objScoresGroup = new SpssButtonGroup () ;
		objScoresGroup.add(mSaveObjScoresCheck) ;
		objScoresGroup.add(mObjScoresCheck) ;
		SpssButtonGroup transfromedVarGroup = new SpssButtonGroup () ;
		transfromedVarGroup .add(mSaveTransCheck) ;
		transfromedVarGroup .add(mTransCheck);
	}

	//-----------------------------------------------------------------------
	private void setTabTraversal()
	{
		// holds both components and button groups
		Vector v = new Vector();
		v.add(mDiscretizedCheck);
		v.add(mDiscretizedGroup);

		v.add(mDiscDatasetEdit);
		v.add(mDiscFileButton);

		v.add(mSaveTransCheck);
		v.add(mTransCheck);
		v.add(mTransformedGroup) ;
		v.add(mTransDatasetEdit);
		v.add(mTransFileButton);


		v.add(mSaveObjScoresCheck);
		v.add(mObjScoresCheck);
		v.add(mObjectScoresGroup);
		v.add(mObjDatasetEdit);
		v.add(mObjFileButton);

		v.add(mEmptyGroup);
		v.add (mMultiNomDimEdit) ;
		// The command buttons come last, after the count field.
		Component[] c = mCmdButtonPanel.getComponents();
		for (int i=0; i < c.length; i++){
			v.add(c[i]);
		}
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(v, false ) ;
		this.setFocusTraversalPolicy(policy);
	}

	//---------------------------------------------------------------------
	// sets default values.
	//---------------------------------------------------------------------
	private void setDefaults() {

		// Every section starts disabled with the new-dataset radio preselected; the controls come
		// alive only when the matching checkbox is turned on.
		mDiscNewdataRadio.setEnabled(false) ;
		mDiscNewdataRadio.setSelected(true) ;
		mDiscDatasetLabel.setEnabled(false);

		mDiscDatasetEdit.setEnabled(false);
		mDiscDatasetEdit.setOpaque(false) ;

		mDiscWriteNewdataRadio.setEnabled(false);
		mDiscFileButton.setEnabled(false) ;
		mDiscretizedFileEdit.setEnabled(false);

		mTransNewdataRadio.setEnabled(false);
		mTransNewdataRadio.setSelected(true) ;
		mTransDatasetLabel.setEnabled(false);
		mTransDatasetEdit.setEnabled(false);
		mTransDatasetEdit.setOpaque(false) ;

		mTransWriteNewdataRadio.setEnabled(false);
		mTransFileButton.setEnabled(false) ;
		mTransformedFileEdit.setEnabled(false);

		mObjNewdataRadio.setEnabled(false);
		mObjNewdataRadio.setSelected(true) ;
		mObjDatasetLabel.setEnabled(false);
		mObjDatasetEdit.setEnabled(false);
		mObjDatasetEdit.setOpaque(false) ;

		mObjWriteNewdataRadio.setEnabled(false);
		mObjFileButton.setEnabled(false) ;
		mObjScoresFileEdit.setEnabled(false);

		mMultiNomDimLabel.setEnabled(false) ;
		mAllRadio.setEnabled(false) ;
		// All dimensions is the default, so the count field starts unused.
		mAllRadio.setSelected(true) ;
		mFirstRadio.setEnabled(false) ;
		mMultiNomDimEdit.setEnabled(false) ;
		mMultiNomDimEdit.setOpaque(false);

		// With no save checkbox selected this keeps the dimensions row disabled, and its
		// updateContinue call enables Continue because no section is checked.
		enableMultinomialDimentionControls() ;

		// With the command-line caller flag set and a browse callback registered, each section is
		// switched to its write-file radio, and its file controls stay disabled until the
		// section's checkbox is turned on.
		if(CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() != null){
			mDiscWriteNewdataRadio.setSelected(true);
			mDiscFileButton.setEnabled(false);
			mDiscretizedFileEdit.setEnabled(false);

			mTransNewdataRadio.setEnabled(false);
			mTransWriteNewdataRadio.setSelected(true);
			mTransFileButton.setEnabled(false);
			mTransformedFileEdit.setEnabled(false);

			mObjNewdataRadio.setEnabled(false);
			mObjWriteNewdataRadio.setSelected(true);
			mObjFileButton.setEnabled(false);
			mObjDatasetEdit.setEnabled(false);
		}
	}
	//-----------------------------------------------------------------------
	private JPanel setupDiscretizedDataPanel(){
		// Rows: checkbox, new-dataset radio indented twice the group margin, name label at a
		// 30-pixel indent beside a stretching name field, write-file radio, then the browse row
		// spanning both columns.
		JPanel discDataPanel= new JPanel (true);
		discDataPanel.setLayout(new GridBagLayout());
		discDataPanel.setBorder(new TitledBorder(getResString("IDS_MCA_SAVE_DISCRETIZED")));

		GridBagConstraints gbc = new GridBagConstraints() ;
		final int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets componentInset = new Insets (0 ,groupBoxInnerMargin,0,0);
		final int anchor = GridBagConstraints.FIRST_LINE_START;


		DialogUtil.addUsingGBL(discDataPanel, mDiscretizedCheck, gbc, 0, 0, 1, 1, anchor, componentInset);
		final int indent = groupBoxInnerMargin*2 ;
		componentInset.set(0, indent,0,0);
		DialogUtil.addUsingGBL(discDataPanel, mDiscNewdataRadio, gbc, 0, 1, 1, 1, anchor, componentInset);
		componentInset.set(0,30,0,0);
		DialogUtil.addUsingGBL(discDataPanel, mDiscDatasetLabel, gbc, 0, 2, 1, 1, anchor, componentInset);
		gbc.weightx = 1.0;
		gbc.fill= GridBagConstraints.HORIZONTAL;
		componentInset.set(0, 0, 0,groupBoxInnerMargin);
		DialogUtil.addUsingGBL(discDataPanel, mDiscDatasetEdit, gbc, 1, 2, 1, 1, anchor, componentInset);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		componentInset.set(0, indent ,0,0 );
		DialogUtil.addUsingGBL(discDataPanel, mDiscWriteNewdataRadio, gbc, 0, 3, 1, 1, anchor, componentInset);
		JPanel filePanel = setupDiscFilePanel();



		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// This browse row gets a 25-pixel bottom inset, where the other two sections use 0.
		componentInset.set(groupBoxInnerMargin,0,25,0);
		DialogUtil.addUsingGBL(discDataPanel, filePanel , gbc, 0, 4, 2, 1, anchor, componentInset);
		pack();
		return discDataPanel ;

	}

	//-----------------------------------------------------------------------
	private JPanel setupDiscFilePanel ()
	{
		// The browse button sits in column 0, indented by three group gaps; the path field in
		// column 1 takes all extra width.
		JPanel filePanel = new JPanel(new GridBagLayout()) ;
		GridBagConstraints gbc = new GridBagConstraints() ;

		gbc.weightx = 0.0 ;
		gbc.weighty = 1.0 ;
		gbc.fill= GridBagConstraints.NONE;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		final int columnIndent = DialogUtil.getComponentGroupGap() * 3;
		Insets componentInset = new Insets (0 ,columnIndent,groupBoxInnerMargin,0);
		DialogUtil.addUsingGBL(filePanel, mDiscFileButton, gbc, 0, 0, 1, 1, anchor, componentInset);
		gbc.weightx = 1.0 ;
		gbc.weighty = 0.0 ;
		componentInset.set(0, groupBoxInnerMargin,0, 0);
		gbc.fill= GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(filePanel, mDiscretizedFileEdit, gbc, 1, 0, 1, 1, anchor, componentInset);

		return filePanel ;

	}

	//-----------------------------------------------------------------------
	private JPanel setupTransformedVarPanel (){
		// Same row layout as the discretized panel, except that the top row is a vertical stack of
		// the save and create checkboxes.
		JPanel transformedVarPanel= new JPanel (true);
		transformedVarPanel.setLayout(new GridBagLayout());
		transformedVarPanel.setBorder(new TitledBorder(getResString("IDS_MCA_SAVE_TRANSFORMED")));

		GridBagConstraints gbc = new GridBagConstraints() ;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets componentInset = new Insets (0 ,groupBoxInnerMargin,0,0);
		JComponent[] componentArray = new JComponent []{ mSaveTransCheck , mTransCheck } ;
		// Stacks the two checkboxes vertically so they occupy one grid cell spanning both columns.
		JPanel savedTransfromedPanel = PanelFactory.getBasicPanel(componentArray, PanelFactory.PanelType.yaxis , null  ) ;
		DialogUtil.addUsingGBL(transformedVarPanel, savedTransfromedPanel, gbc, 0, 0, 2, 1, anchor, componentInset);
		final int indent = groupBoxInnerMargin*2;
		componentInset.set(0,indent,0,0);
		DialogUtil.addUsingGBL(transformedVarPanel, mTransNewdataRadio, gbc, 0, 1, 1, 1, anchor, componentInset);
		componentInset.set(0,30,0,0);
		DialogUtil.addUsingGBL(transformedVarPanel, mTransDatasetLabel, gbc, 0, 2, 1, 1, anchor, componentInset);
		gbc.weightx = 1.0;
		gbc.fill= GridBagConstraints.HORIZONTAL;
		componentInset.set(0,0,0,groupBoxInnerMargin);
		DialogUtil.addUsingGBL(transformedVarPanel, mTransDatasetEdit, gbc, 1, 2, 1, 1, anchor, componentInset);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		componentInset.set(0,indent,0,0);
		DialogUtil.addUsingGBL(transformedVarPanel, mTransWriteNewdataRadio, gbc, 0, 3, 2, 1, anchor, componentInset);

		JPanel filePanel = setupTransFilePanel();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		componentInset.set(groupBoxInnerMargin,0,0,0);
		DialogUtil.addUsingGBL(transformedVarPanel, filePanel, gbc, 0, 4, 2, 1, anchor, componentInset);
		pack();
		return transformedVarPanel ;

	}

	//-----------------------------------------------------------------------
	private JPanel setupTransFilePanel ()
	{
		JPanel filePanel = new JPanel(new GridBagLayout()) ;
		GridBagConstraints gbc = new GridBagConstraints() ;

		gbc.weightx = 0.0 ;
		gbc.weighty = 1.0 ;
		gbc.fill= GridBagConstraints.NONE;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		final int columnIndent = DialogUtil.getComponentGroupGap() * 3;
		Insets componentInset = new Insets (0 ,columnIndent,groupBoxInnerMargin,0);
		DialogUtil.addUsingGBL(filePanel, mTransFileButton, gbc, 0, 0, 1, 1, anchor, componentInset);
		gbc.weightx = 1.0 ;
		gbc.weighty = 0.0 ;
		componentInset.set(0, groupBoxInnerMargin,0, 0);
		gbc.fill= GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(filePanel, mTransformedFileEdit, gbc, 1, 0, 1, 1, anchor, componentInset);

		return filePanel ;

	}


	//-----------------------------------------------------------------------

	private JPanel setupObjectScorePanel (){
		// Same layout as the transformed-variable panel, with the object-score controls.
		JPanel objectScorePanel = new JPanel (true);
		objectScorePanel.setLayout(new GridBagLayout());
		objectScorePanel.setBorder(new TitledBorder(getResString("IDS_MCA_SAVE_OBJ_SCORE")));

		GridBagConstraints gbc = new GridBagConstraints() ;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets componentInset = new Insets (0,groupBoxInnerMargin,0,0);
		JComponent[] componentArray = new JComponent []{ mSaveObjScoresCheck , mObjScoresCheck } ;
		JPanel  saveObjScorePanel = PanelFactory.getBasicPanel(componentArray, PanelFactory.PanelType.yaxis , null  ) ;
		DialogUtil.addUsingGBL(objectScorePanel, saveObjScorePanel , gbc, 0, 0, 2, 1, anchor, componentInset);
		final int indent = groupBoxInnerMargin*2;
		componentInset.set(0,indent,0,0);
		DialogUtil.addUsingGBL(objectScorePanel, mObjNewdataRadio, gbc, 0, 1, 1, 1, anchor, componentInset);
		componentInset.set(0,30,0,0);
		DialogUtil.addUsingGBL(objectScorePanel, mObjDatasetLabel, gbc, 0, 2, 1, 1, anchor, componentInset);
		gbc.weightx = 1.0;
		gbc.fill= GridBagConstraints.HORIZONTAL;
		componentInset.set(0,0,0,groupBoxInnerMargin);
		DialogUtil.addUsingGBL(objectScorePanel, mObjDatasetEdit, gbc, 1, 2, 1, 1, anchor, componentInset);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		componentInset.set(0,indent,0,0);
		DialogUtil.addUsingGBL(objectScorePanel, mObjWriteNewdataRadio, gbc, 0, 3, 2, 1, anchor, componentInset);

		JPanel filePanel = setupObjScoresFilePanel() ;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		componentInset.set(groupBoxInnerMargin,0,0,0);
		DialogUtil.addUsingGBL(objectScorePanel, filePanel, gbc, 0, 4, 2, 1, anchor, componentInset);
		pack();
		return objectScorePanel ;

	}

	//-----------------------------------------------------------------------
	private JPanel setupObjScoresFilePanel()
	{
		JPanel filePanel = new JPanel(new GridBagLayout()) ;
		GridBagConstraints gbc = new GridBagConstraints() ;

		gbc.weightx= 0.0 ;
		gbc.weighty = 1.0 ;
		gbc.fill= GridBagConstraints.NONE;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();

		final int columnIndent = 3 * DialogUtil.getComponentGroupGap() ;
		Insets componentInset = new Insets(0, columnIndent, groupBoxInnerMargin, 0) ;
		DialogUtil.addUsingGBL(filePanel, mObjFileButton, gbc, 0, 0, 1, 1, anchor, componentInset );
		gbc.weightx = 1.0 ;
		gbc.weighty = 0.0 ;
		componentInset.set(0, groupBoxInnerMargin, 0, 0);
		gbc.fill= GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(filePanel, mObjScoresFileEdit , gbc, 1, 0, 1, 1, anchor, componentInset) ;

		return filePanel ;
	}

	//-----------------------------------------------------------------------
	private JPanel setupEmptyPanel (){
		// A single row: label, All, First and the count field; only the count field has horizontal
		// weight, so it absorbs extra width and stays left-aligned.
		JPanel emptyPanel = new JPanel (true);
		emptyPanel.setLayout(new GridBagLayout());
		emptyPanel.setBorder(new EmptyBorder(0 , 3, 0 , 0 ) ) ;

		GridBagConstraints gbc = new GridBagConstraints() ;
		Insets cinset = DialogUtil.getStandardControlInsets() ;
		Insets leftInset = new Insets(0,0,0,0) ;
		gbc.weightx = 0.0 ;
		gbc.weighty = 0.0 ;
		final int anchor = GridBagConstraints.CENTER ;

		DialogUtil.addUsingGBL(emptyPanel, mMultiNomDimLabel, gbc, 0, 0, 1, 1, anchor, leftInset);
		DialogUtil.addUsingGBL(emptyPanel, mAllRadio, gbc, 1, 0, 1, 1, anchor, cinset);
		DialogUtil.addUsingGBL(emptyPanel, mFirstRadio, gbc, 2, 0, 1, 1, anchor, cinset);

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(emptyPanel, mMultiNomDimEdit, gbc, 3, 0, 1, 1, GridBagConstraints.LINE_START, leftInset);
		return emptyPanel ;

	}

	//-----------------------------------------------------------------------
	private boolean isDuplicateDatasetName(JTextField dsName) {
		//Checking if Dataset name is not duplicated
			{
				// Linear, case-insensitive scan of the names accepted so far; with an empty list
				// it returns false at once.
				String dsName1 = dsName.getText();
				for(int j=0; j<mDatasetNames.size(); j++){
					String pName = mDatasetNames.get(j);
					if(pName.compareToIgnoreCase(dsName1) == 0){
						// The warning uses the application version string as its third argument,
						// then the whole name is selected and focused so it can be retyped.
						SpssAlertOptionPane.showWarningMessageDialog(Save.this, getResString("ERR_MCA_DIMENSIONS_SAVE_DUPLICATE_DATASET_NAME"),
							VersionInfo.getAppVersionString() );
						int len = dsName1.length();
		
						dsName.setSelectionStart(0);
						dsName.setSelectionEnd(len);
						dsName.requestFocusInWindow();
						return true;
					}
				}
				return false;
			}
	}
}
