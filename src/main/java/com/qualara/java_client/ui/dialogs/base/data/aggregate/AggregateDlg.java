/*
 * Builds and validates the AGGREGATE command from a dialog in which the user moves source
 * variables into a break list and a summaries list, then picks how the results are saved. Break
 * variables move through an ArrowButton guarded by AggregateVarMoveHandler. Summaries are added by
 * this dialog's own actionPerformed or by drag and drop through getModifiedData, and each one
 * becomes a ListData that carries the variable, its function key and two display strings. The
 * Function and Name & Label sub-dialogs talk to this dialog only through DialogDataModel keys,
 * which are filled before a sub-dialog runs, read back after it and then cleared. generateSyntax
 * turns the model values and both lists into command text, and okPastePressed checks name clashes,
 * names and an existing output file before handing over to the base class.
 */
package com.qualara.java_client.ui.dialogs.base.data.aggregate;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Registers itself as listener for its own list models, selections, focus, check boxes, radio
 * buttons, text documents and the summaries arrow button, and initVars also installs it as the
 * plain-list move handler, so most user actions end up in the methods below.
 */
public class AggregateDlg extends BaseProcedureDialog implements ListDataListener, ListSelectionListener, ActionListener, FocusListener, ItemListener, DocumentListener,IPlainListVarMoveHandler{
	// ---------------------------
	// --- Member Data
	// ---------------------------	
	// controls
	private SrcVariableList mSrcVarList;
	/**
	 * Break variables; their names become the /BREAK list and, with the sort option, the SORT
	 * CASES BY list, and whether this list is empty decides if the sort-file check box is enabled.
	 * initVars caps it at 100 entries.
	 */
	private TargetVariableList mBreakTargetList;
	/**
	 * Summaries list whose DefaultListModel holds ListData items rather than plain variables; the
	 * code casts both the model and its elements throughout, and each item becomes one
	 * '/name=FUNC(var)' line of the command.
	 */
	private PlainList mSummariesTargetList;
	
	private JScrollPane mSrcScrollPane;
	private JScrollPane mBreakScrollPane;
	private JScrollPane mSummariesScrollPane;
	
	private ArrowButton mBreakArrowButton;
	/**
	 * Arrow for the summaries list; initVars strips its own action listeners so clicks reach
	 * actionPerformed, which picks the direction of the move from the orientation that the
	 * selection and focus handlers last set.
	 */
	private ComponentsArrowButton mSummariesArrowButton;
	
	private JLabel mBreakLabel;
	private JLabel mSummariesLabel;
	/**
	 * Opens the function sub-dialog; the selection handlers enable it whenever at least one
	 * summaries item is selected.
	 */
	private JButton mFunctionButton;
	/**
	 * Opens the Name & Label sub-dialog, which edits a single item, so the selection handlers
	 * enable it only when exactly one summaries item is selected.
	 */
	private JButton mNameLabelButton;
	/**
	 * When checked, an extra variable holding the number of cases in each break group is
	 * requested, named by mNameTxt.
	 */
	private JCheckBox mNoOfCasesCheckbox;
	private JLabel mNameLabel;
	/**
	 * Name of the case-count variable, written by generateSyntax as '/name=N'; it is enabled only
	 * while the case-count check box is checked.
	 */
	private StringTextField mNameTxt;

	private JRadioButton mAddVariablesRadio;
	private JRadioButton mCreateDatasetRadio;
	private JRadioButton mWriteDatafileRadio;
	/**
	 * Makes the three save radios exclusive; each radio's action stores its own key, and
	 * generateSyntax writes the /OUTFILE form belonging to whichever key is true.
	 */
	private SpssButtonGroup mSaveButtonGrp;
	private JCheckBox mFileSortedCheckbox;
	private JCheckBox mSortFileCheckbox;
	private JLabel mDatasetNameLabel;
	/**
	 * Name of the dataset to create; it is enabled and checked by checkTextValidation only in
	 * create-dataset mode.
	 */
	private StringTextField mDatasetNameTxt;
	/**
	 * One constraints object shared by every setup*Panel method; each method resets weights and
	 * fill before adding, because values left by the previous method would otherwise carry over
	 * into the next layout.
	 */
	private GridBagConstraints mGridConstraints;
	/**
	 * Shared with the summaries cell renderer, which formats each ListData for display.
	 */
	private AggregateFormatter mFormatter;
	
	private JButton mFileButton;
	/**
	 * Output file path field; setDefaults makes it read-only, so its text changes only through the
	 * file chooser, reset, loadDialogState, or paint copying the chosen path back into it.
	 */
	private FileTextField mFileTxt;

	// default string for the name text field
	private static final String DEFAULT_NAME_TXT = "IDS_AD_NAME_DEFAULT_TXT";
	
	// File name
	private String mFileStr;
	/**
	 * Rebuilt from scratch on every getSyntaxMap call, so it carries nothing from one syntax
	 * generation to the next.
	 */
	private LinkedHashMap<String,String> mSyntaxMap;
	/**
	 * Whether the chosen output file already exists; set by the file button's action and
	 * recomputed in okPastePressed before the replace question.
	 */
	private boolean fileExist = true;
	
	//This dialog uses custom data to communicate between sub dialogs.
	
	public AggregateDlg(JFrame parent_c){
		// mFileTxt is created in initVars, so that must already have run before the default output
		// path is written at the end of this constructor.
		super(parent_c, false, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
		setTitle(getResString("IDS_AD_AGGREGATE_DATA"));
		//Initialize filname to default 
        StringBuilder builder = new StringBuilder(getDefaultDirPath());
     	// Uses '/' when the directory path starts with '/', else the platform separator; none
     	// when there is no directory yet (a new user: getDefaultDirPath answers "").
     	if (builder.length() != 0) builder.append(builder.charAt(0) == '/' ? '/' : File.separatorChar);				
        builder.append(getResString("IDS_AD_DEFAULT_FILE"));				
     	// For a directory '/users/me/data' the field becomes '/users/me/data/' followed by the
     	// default file name resource; with no directory it holds the file name alone.
     	mFileTxt.setText(builder.toString());
	}

	/**
	 * Writes the command into a buffer that is both appended to and inserted into: the /OUTFILE
	 * block comes first, /PRESORTED and SORT CASES are spliced around it, DATASET DECLARE is
	 * placed in front, and any /PER attributes follow the terminator. The dialog data model is
	 * changed for the duration and the case-count name is put back before returning.
	 */
	@Override
	public String generateSyntax() {
		// Values of the controls are read here under the same resource keys their actions were
		// created with in initVars.
		DialogDataModel ddm = getDialogDataModel();		
		StringBuffer sb = SyntaxUtil.startSyntax();
		sb.append(SyntaxUtil.getMainCommand("AGGREGATE")).append("\n");		
		// Kept so the name can be restored at the end; it is nulled below when the case-count box
		// is off, which stops the '/name=N' line from being written.
		String temp_name = ddm.getString("IDS_AD_NAME_TXT");
		
		//set default save variable 
		if(ddm.getBoolean("IDS_AD_ADD_VARIABLES")==null && ddm.getBoolean("IDS_AD_CREATE_DATASET")==null && ddm.getBoolean("IDS_AD_WRITE_DATAFILE")==null)
		{
			// No save radio has stored a value yet, so add-variables mode is assumed, matching the
			// radio that setDefaults selects.
			ddm.putBoolean("IDS_AD_ADD_VARIABLES", true); 
		}
		
		//if 'no.of.cases' checkbox is not selected, setNull 'no of cases text name'
		if(ddm.getBoolean("IDS_AD_NO_OF_CASES")==null || ddm.getBoolean("IDS_AD_NO_OF_CASES") == false )
		{
			// An unchecked or never-set case-count box hides the name for the rest of this method,
			// so the loop below finds nothing to write for it.
			ddm.putString("IDS_AD_NAME_TXT", null);
		}
		
		//Use a resource to syntax map in case there is a need to add a
		//resource that maps to syntax.
		LinkedHashMap<String,String> resourceToMap = getResourceSyntaxMap();
		// Resource keys map to short tags and tags map to syntax fragments; a selected key's tag
		// picks its fragment, so two keys can share one fragment, as both sort options share
		// '/PRESORTED'.
		LinkedHashMap<String,String> syntaxMap = getSyntaxMap();		
		
		// Append data source syntax based on what has been selected in the dialog.
		// Order is important.
		String dataSourceString = null;
		// Runs in insertion order: the three save modes first, then the two sort options, then the
		// case-count name. The sort branches search the buffer for '/BREAK', so they rely on the
		// save-mode block having been appended earlier in this same loop.
		for(Map.Entry<String, String> entry : resourceToMap.entrySet()) {
		    // Null for any key that no control has written, hence the null check below.
		    Boolean selected = ddm.getBoolean(entry.getKey());
		    // If string resource has a value then changed.getString
		    if(ddm.getString(entry.getKey())!= null) {
		    	// Only the case-count name key produces output here; its tag matches one syntax
		    	// entry, so a name of N_BREAK appends exactly one line '  /N_BREAK=N'.
		    	for(Map.Entry<String, String> entrysyntax : syntaxMap.entrySet()) {
		    		if(entry.getValue().equals(entrysyntax.getKey())&& entry.getKey().equals("IDS_AD_NAME_TXT"))
		    		{
					sb.append("\n");
						sb.append("  /").append(ddm.getString("IDS_AD_NAME_TXT")).append("=N");
					}
		    	}
		    }
		    if(selected != null && selected) {
		    	for(Map.Entry<String, String> entrysyntax : syntaxMap.entrySet()) {
		    		if(entry.getValue().equals(entrysyntax.getKey())) {
		    			// Add-variables mode writes back into the active dataset, giving roughly
		    			// '/OUTFILE=* MODE=ADDVARIABLES', then '/BREAK=' with the break names,
		    			// then the summaries lines indented by two spaces.
		    			if(entry.getKey().equals("IDS_AD_ADD_VARIABLES")) 
		    			{
		    				String subCmd = SyntaxUtil.getSubCommand(entrysyntax.getValue()).toString();
		    				sb.append(subCmd).append("*");	
		    				sb.append(" MODE=ADDVARIABLES");
		    				// Static flag raised by the matching-names alert when the user chose
		    				// to overwrite; it is lowered right after use so it affects this one
		    				// command only.
		    				if(AggregateMatchingNamesAlert.sIsOverwriteButtonPressed) {
		    					sb.append(" OVERWRITEVARS=YES");	
		    					// make sIsOverwriteButtonPressed false for next time
		    					AggregateMatchingNamesAlert.sIsOverwriteButtonPressed = false;
		    				}
		    				sb.append("\n").append(SyntaxUtil.getSubCommand("/BREAK="));
		    				sb.append(mBreakTargetList.getVariablesStringList());	
		    				String varList = getVariablesStringList();
		    				// An empty summaries list is allowed when only the case count is
		    				// requested; in that case no summaries line is written.
		    				if(!varList.equals("")) 
		    				{
		    					sb.append("\n");
			    				sb.append("  ");
			    				sb.append(varList);									
		    				}
		    			} 
		    			else if(entry.getKey().equals("IDS_AD_CREATE_DATASET"))
		    			{
		    				// Create-dataset mode: '/OUTFILE=' is followed by the dataset name
		    				// from the model, quoted by CharacterUtil.smartQuote, and a DATASET
		    				// DECLARE for that name is placed ahead of AGGREGATE below.
		    				String subCmd = SyntaxUtil.getSubCommand(entrysyntax.getValue()).toString();		    				
		    				sb.append(subCmd);	
		    				String temp = ddm.getString("IDS_AD_DATASET_NAME_TXT");
		    				sb.append(CharacterUtil.smartQuote(temp));
		    				sb.append("\n");
		    				sb.append(SyntaxUtil.getSubCommand("/BREAK="));
		    				sb.append(mBreakTargetList.getVariablesStringList());				
		    				String varList = getVariablesStringList();
		    				if(varList.length()  > 0 )
		    				{
		    					sb.append("\n");
			    				sb.append("  ");
			    				sb.append(varList);				    				
		    				}
		    				
		    				//Add the dataset command before all other syntax.
		    				sb.insert(sb.indexOf("AGGREGATE"), SyntaxUtil.getMainCommand("DATASET DECLARE").toString() +
		    						SyntaxUtil.getMainCommandParamters(temp) + SyntaxUtil.terminateSyntax());
		    			}
		    			else if(entry.getKey().equals("IDS_AD_WRITE_DATAFILE"))
		    			{
		    				// Write-data-file mode: the quoted path from the file field follows
		    				// '/OUTFILE='; the path is also kept in dataSourceString for the /PER
		    				// lookup after the loop.
		    				String subCmd = SyntaxUtil.getSubCommand(entrysyntax.getValue()).toString();
		    				sb.append(subCmd);	
		    				dataSourceString = ddm.getString("IDS_AD_FILE_TXT");
		    				String temp = CharacterUtil.smartQuote(dataSourceString);
		    				sb.append(temp);
		    				sb.append("\n");
		    				sb.append(SyntaxUtil.getSubCommand("/BREAK="));
		    				sb.append(mBreakTargetList.getVariablesStringList());	
		    				String varList = getVariablesStringList();
		    				if(varList.length()  > 0 )
		    				{
		    					sb.append("\n");
			    				sb.append("  ");
			    				sb.append(varList);				    				
		    				}
		    			}
		    			
		    			// Inserting '/PRESORTED' and a line break directly before '/BREAK' places
		    			// it between the /OUTFILE line and the break line.
		    			if(entry.getKey().equals("IDS_AD_FILE_SORTED"))
		    			{
		    				String temp = entrysyntax.getValue();
		    				sb.insert(sb.indexOf("/BREAK"),temp + "\n  ");
		    			} 
		    			
		    			// Sort option: a SORT CASES BY command naming the break variables is
		    			// placed ahead of AGGREGATE and the data is marked presorted; with no
		    			// break variables nothing is added.
		    			if(entry.getKey().equals("IDS_AD_SORT_FILE"))
		    			{
		    					String varList = mBreakTargetList.getVariablesStringList();
		    				if((varList == null)||(varList.trim().length() <= 0)){
		    					//If break list is empty then do not insert sort statement
		    				} else {
			    				String temp = entrysyntax.getValue();
			    				// Both sort options map to '/PRESORTED', so when the file-sorted
			    				// branch has already inserted it, only the SORT CASES command is
			    				// added and '/PRESORTED' appears once.
			    				if(sb.indexOf(temp) == -1) {
									//insert /PRESORTED only if it is not already present
				    				sb.insert(sb.indexOf("/BREAK"), temp + "\n  ");
				    				sb.insert(sb.indexOf("AGGREGATE"),SyntaxUtil.getMainCommand("SORT CASES").toString() +
		    						SyntaxUtil.getMainCommandParamters("BY ") + varList + SyntaxUtil.terminateSyntax());
								} else {
									sb.insert(sb.indexOf("AGGREGATE"),SyntaxUtil.getMainCommand("SORT CASES").toString() +
		    						SyntaxUtil.getMainCommandParamters("BY ") + varList + SyntaxUtil.terminateSyntax());
								}
		    				}
		    			} 	
		    		} //end if checking selected on key		    		
		    	} //end for with map search for associated mapping		    	
		    } // end checking if value selected	    
		}		
		// Restores the case-count name hidden above, so the model still holds what the user typed.
		ddm.putString("IDS_AD_NAME_TXT", temp_name);				
		sb.append(SyntaxUtil.terminateSyntax());		
        //append /PER if "write to datafile" is selected
        PesFile pesFile = PES_Repository.getPesFile(dataSourceString);
        if(pesFile != null){
            // Appended after the terminator, so it follows the AGGREGATE command instead of being
            // part of it.
            String perCmd = pesFile.getPerAttributesSyntax();
            if (perCmd != null){
        		sb.append(perCmd);
        	}
        }
		
        return sb.toString();
	}

	/**
	 * Returns the dialog to its opening state: empties both target lists, reloads the source list
	 * from the active dataset, reapplies setDefaults, and restores what setDefaults leaves alone,
	 * namely the dataset name, case-count name, sort boxes and output path.
	 */
	@Override
	public void reset() {
		super.reset();
		
		((DefaultListModel)mSummariesTargetList.getModel()).removeAllElements();
		mBreakTargetList.removeAll();
		
		mSrcVarList.loadFromActiveDataset();
		
		setDefaults();
		mSrcVarList.requestFocus();
		
		mDatasetNameTxt.setText("");
		mNameTxt.setText(getResString(DEFAULT_NAME_TXT));
		mFileSortedCheckbox.setSelected(false);
		mSortFileCheckbox.setSelected(false);
		//Initialize the file text to default 
		mFileTxt.setText("");
        StringBuilder builder = new StringBuilder(getDefaultDirPath());
        if (builder.length() != 0) builder.append(builder.charAt(0) == '/' ? '/' : File.separatorChar);				
		builder.append(getResString("IDS_AD_DEFAULT_FILE"));				
		mFileTxt.setText(builder.toString());
		mSummariesTargetList.removeAll();
		// Both target lists are empty and the case-count box is off after setDefaults, so OK and
		// Paste stay disabled until something is added.
		enableOkPaste(false);
	}
	
	@Override
	public String getIActionKey() {
		return "data_aggregate";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_aggr";
	}
	
    /**
     * This dialog listens to the source, break and summaries models, so an addition to any of them
     * re-evaluates OK/Paste and enables the sort option only while the break list has entries.
     */
    public void intervalAdded(ListDataEvent e) 
    {    	
		enableOkPaste(this.canEnableOkPaste());		
		if(mBreakTargetList.getModel().getSize() > 0 ) {
			mSortFileCheckbox.setEnabled(true);
		}else {
			mSortFileCheckbox.setEnabled(false);
		}
    }
    
    /**
     * Same checks as for additions, so removing the last break variable disables the sort option
     * again.
     */
    public void intervalRemoved(ListDataEvent e)
    {
		enableOkPaste(this.canEnableOkPaste());		
		if(mBreakTargetList.getModel().getSize() > 0 ) {
			mSortFileCheckbox.setEnabled(true);
		}else {
			mSortFileCheckbox.setEnabled(false);
		}
    }
    
    /**
     * Content changes refresh only the sort option; OK/Paste keeps its current state.
     */
    public void contentsChanged(ListDataEvent e) 
    {
		if(mBreakTargetList.getModel().getSize() > 0 ) {
			mSortFileCheckbox.setEnabled(true);
		}else {
			mSortFileCheckbox.setEnabled(false);
		}
    }
    
    /**
     * Keeps a selection in only one of the three lists at a time and sets the buttons for it: a
     * source selection points the summaries arrow right, a summaries selection points it left, and
     * a break selection enables the break arrow.
     */
    public void valueChanged(ListSelectionEvent e) 
	{
		if(e.getSource() instanceof SrcVariableList)  {
			if (mSrcVarList.getSelectedIndex()!=-1) // Arrow is enabled when source list is being selected. 
			{
				mBreakTargetList.clearSelection();
				mSummariesTargetList.clearSelection();
								
				stateOfArrowButtons(true);
				mFunctionButton.setEnabled(false);
				mNameLabelButton.setEnabled(false);
			}
			else
			{
				// Nothing selected in the source list disables the summaries arrow.
				stateOfArrowButtons(false);
			}
		}
				
		else if(e.getSource() == mSummariesTargetList) 
		{			
			if(mSummariesTargetList.getSelectedIndex()!=-1){//Clear the selection in the other lists
				mBreakTargetList.clearSelection();
				mSrcVarList.clearSelection();
				
			}
			// Points the arrow left and enables it only while the summaries list has a selection.
			this.stateOfArrowButton(mSummariesTargetList);	
			
			int[] selectedIndices = mSummariesTargetList.getSelectedIndices();
			
			// One selected item allows both the function and name/label buttons; several allow
			// only the function button; none disables both.
			if(selectedIndices.length == 1)
			{
				mFunctionButton.setEnabled(true);
				mNameLabelButton.setEnabled(true);
			}
			else if(selectedIndices.length > 1)
			{
				mFunctionButton.setEnabled(true);
				mNameLabelButton.setEnabled(false);
			}
			else
			{
				mFunctionButton.setEnabled(false);
				mNameLabelButton.setEnabled(false);
			}					
		}
		else if(e.getSource() == mBreakTargetList && mBreakTargetList.getSelectedIndex()!=-1)
		{
			mSummariesTargetList.clearSelection();
			mSrcVarList.clearSelection();
			mBreakArrowButton.setEnabled(true);
			mFunctionButton.setEnabled(false);
			mNameLabelButton.setEnabled(false);
		}
	}
	
	/**
	 * Repeats the valueChanged logic when a list gains focus, so tabbing into a list that already
	 * has a selection leaves the arrows and buttons as clicking in it would.
	 */
	public void focusGained(FocusEvent e) {
		if(e.getSource() instanceof SrcVariableList)  {
			if (mSrcVarList.getSelectedIndex()!=-1) // Arrow is enabled when source list is being selected. 
			{
				stateOfArrowButtons(true);
				mFunctionButton.setEnabled(false);
				mNameLabelButton.setEnabled(false);
				mBreakTargetList.clearSelection();
				mSummariesTargetList.clearSelection();
			}
			else
			{
				stateOfArrowButtons(false);
			}
		}		
		
		else if(e.getSource() == mSummariesTargetList) 
		{			
			if(mSummariesTargetList.getSelectedIndex()!=-1){//Clear the selection in the other lists
				mBreakTargetList.clearSelection();
				mSrcVarList.clearSelection();
			}
			this.stateOfArrowButton(mSummariesTargetList);	
			
			int[] selectedIndices = mSummariesTargetList.getSelectedIndices();
			
			if(selectedIndices.length == 1)
			{					
				mFunctionButton.setEnabled(true);
				mNameLabelButton.setEnabled(true);
			}
			else if(selectedIndices.length > 1)
			{
				mFunctionButton.setEnabled(true);
				mNameLabelButton.setEnabled(false);
			}
			else
			{
				mFunctionButton.setEnabled(false);
				mNameLabelButton.setEnabled(false);
			}
			
			
		}
		else if(e.getSource() == mBreakTargetList && mBreakTargetList.getSelectedIndex()!=-1)
		{
			mBreakArrowButton.setEnabled(true);
			mSummariesTargetList.clearSelection();
			mSrcVarList.clearSelection();
			mFunctionButton.setEnabled(false);
			mNameLabelButton.setEnabled(false);
		}		
		// Focus on either name field selects its whole text, so typing replaces it.
		if(e.getSource() == mDatasetNameTxt) 
		{
			mDatasetNameTxt.selectAll();
		} 
		else if(e.getSource() == mNameTxt) 
		{
			mNameTxt.selectAll();
		}
	}
	
	public void focusLost(FocusEvent e) {	
	}
	
	/**
	 * Drags between the break and summaries lists are refused in both directions; moves to and
	 * from the source list are allowed.
	 */
	@Override
	public boolean isDragAllowed(JList source, JList target, Object[] objs) {	
		// Disable drag/drop between the two target lists
        if(source == mBreakTargetList && target == mSummariesTargetList)
            return false;
        if(source == mSummariesTargetList && target == mBreakTargetList)
            return false;
		
		return true;
	}

	/**
	 * Converts variables dropped from the source list onto the summaries list into ListData items,
	 * built as the right arrow builds them except that no variable is passed to
	 * getFirstDisplayValue, so no placeholder is added while names are chosen. Drops between any
	 * other lists pass the objects through unchanged.
	 */
	@Override
	//Stuff the transfer data with the name and function
	public Object[] getModifiedData(Object[] objs, JList source, PlainList target) {		
		if(source == mSrcVarList && target == mSummariesTargetList)
		{
			Object[] modifiedObjs = new Object[objs.length];
            
			int i=0;
			// The dropped objects must be an ISpssVariable array for this cast to succeed.
			for(ISpssVariable var : (ISpssVariable[]) objs)
			{
				// A variable of type 0 starts with MEAN and any other type with FIRST, the same
				// default the ListData constructor applies; a type-0 variable 'sales' becomes
				// 'sales_mean' beside 'MEAN(sales)' when that name is free.
				ListData listData = new ListData(var);
				if(var.getType() != 0)
					listData.setDataResourceString("IDS_AD_FIRST");
									
				listData.setVarName(var.getName());			//Get the variable name	
				
				//Get the first part of the string to be displayed in the summaries list.
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(), listData.getDataResourceString(), listData.displayVal(listData.getDataResourceString())));
				
				//Get the second part of the string to be displayed in the summaries list.
				listData.setSecondDisplaypart(getSecondDisplayValue(listData.getVarName(), listData.getDataResourceString(), listData));
				
				// The editable name starts out equal to the displayed new-variable name.
				listData.setName(listData.getFirstDisplayPart());
				modifiedObjs[i] = listData;
				i++;
			}
			// Removes placeholder items, marked by an empty function part, that name-making in
			// add-variables mode may have left in the list.
			if(mAddVariablesRadio.isSelected())
				deleteEmptyListObjects(); // Call this at the end on list
            
			return modifiedObjs;
		}
		
		return objs;
	}
	
	/**
	 * Every drop onto the summaries list is accepted.
	 */
	public boolean preMoveVariables(Object[] objs, PlainList target)
	{
		return true;
	}
	
	//Added for variable transfer between Lists
	public PlainList getPlainlist()
	{
		return mSummariesTargetList;
	}
	   
    /**
     * Runs before OK or Paste acts and returns false to keep the dialog open. It first looks for
     * new names that clash with dataset variables, then validates the case-count and dataset
     * names, and for a data-file output asks before replacing an existing file; the base class
     * proceeds only when every check passes.
     */
    public boolean okPastePressed()
    {
    	// Is the variable names added to summaries list already present in the dataset as variables ?
    	//     if so, Pop up a message
	   	Vector<String> matchingVarNames = new Vector<String>();
	   	// In add-variables mode this counts summaries names and the case-count name that already
	   	// exist in the dataset and adds each to matchingVarNames; in the other modes it returns 0.
	   	int matchingVarCount = countMatchingSummariesVarNames(matchingVarNames) ;
	   	if(matchingVarCount>0)
	   	{
	   		// The alert's static flags are read right after it is constructed, so the user's
	   		// choice has to be recorded by the time the constructor returns.
	   		AggregateMatchingNamesAlert matchingNamesAlertDlg = new AggregateMatchingNamesAlert(this, this.getResString("IDS_AD_MATCHING_NAMES_ALERT_TITLE"), matchingVarCount, matchingVarNames );
	   	    if(AggregateMatchingNamesAlert.sIsAlertContinuePressed)
	   	    {	   	    		   	    	
	   	    	// Continue renames the clashing items and the case-count name to free suffixed
	   	    	// names and keeps the dialog open so the new names can be seen; the flag is
	   	    	// lowered for the next time.
	   	    	makeFirstDisplayPartUnique(matchingVarNames); // Make the summary list elements unique
	   	    	makeBreakNameUnique(mNameTxt.getText()); //number of cases name should also be unique name
	   	    	AggregateMatchingNamesAlert.sIsAlertContinuePressed = false; // make it false for next time
	   	    	return false;
	   	    }
	   	    else if(!AggregateMatchingNamesAlert.sIsOverwriteButtonPressed)
	   	    {
	   	    	// Neither Continue nor Overwrite was chosen, so the action is abandoned. Overwrite
	   	    	// falls through with its flag still raised, which generateSyntax turns into
	   	    	// 'OVERWRITEVARS=YES'.
	   	    	return false;
	   	    }
      	}
        
   	    // The branches below differ by the case-count box, whether a case-count name was typed and
   	    // the save mode; a failed validation has already warned the user and put focus on the
   	    // field, and only returns false.
   	    if(mNoOfCasesCheckbox.isSelected() && mNameTxt.getText().length() == 0){
			boolean validText = checkVarNameValidation(mNameTxt);			
			if (validText) {
				return super.okPastePressed();
			} else
				return false;
		} else if(mNoOfCasesCheckbox.isSelected() && mNameTxt.getText().length() >= 1 && !mWriteDatafileRadio.isSelected()){
			boolean validText = checkVarNameValidation(mNameTxt);
			// In create-dataset mode the dataset name is validated as well, whether it is empty or
			// not.
			if(validText&& mCreateDatasetRadio.isSelected() && mDatasetNameTxt.getText().length() >= 1){
				validText = checkTextValidation(mDatasetNameTxt);
				if(validText){
					return super.okPastePressed();
				}else
					return false;
			} else if(validText&& mCreateDatasetRadio.isSelected() && mDatasetNameTxt.getText().length() == 0){
				validText = checkTextValidation(mDatasetNameTxt);
				if(validText){
					return super.okPastePressed();
				}else
					return false;
			} else {
				if (validText) {
					return super.okPastePressed();
				} else
					return false;
			}
		} else if(!mNoOfCasesCheckbox.isSelected() && mCreateDatasetRadio.isSelected() && mDatasetNameTxt.getText().length() == 0){
			// Case-count box off in create-dataset mode: only the dataset name is validated.
			boolean validText = checkTextValidation(mDatasetNameTxt);
			if(validText){
				return super.okPastePressed();
			}else
				return false;
		} else if(!mNoOfCasesCheckbox.isSelected() && mCreateDatasetRadio.isSelected() && mDatasetNameTxt.getText().length() >= 1){
			boolean validText = checkTextValidation(mDatasetNameTxt);
			if(validText){
				return super.okPastePressed();
			}else
				return false;
		} else {
			// Cases reaching here are write-data-file mode, or add-variables mode without a
			// case-count name request; the case-count name is still validated when its box is
			// checked.
			if (mNoOfCasesCheckbox.isSelected() && !checkVarNameValidation(mNameTxt)) {
				return false;
			}
			// mFileStr is set only by the file chooser, so when none was used the field text,
			// normally the default path, is taken; from then on paint copies mFileStr back into
			// the field.
			if (mFileStr == null) {
				mFileStr = mFileTxt.getText();
			}
			// Existence is checked on the server or on disk for every mode reaching here, but only
			// a data-file output asks about replacing.
			fileExist = aggregateFileExists(mFileStr);			
			if (mWriteDatafileRadio.isSelected() &&
				(fileExist == true)) {				
				Object[] options = {
						getResString("IDS_AD_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION"),
						getResString("IDS_AD_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION")
									};
				
				if(mFileStr == null)
    			{
    				StringBuilder builder = new StringBuilder(getDefaultDirPath());
    	         	if (builder.length() != 0) builder.append(builder.charAt(0) == '/' ? '/' : File.separatorChar);				
    	         	builder.append(getResString("IDS_AD_DEFAULT_FILE"));				
    	         	mFileStr = builder.toString();
    			}				
				// The question names the file and defaults to the second, 'No', option.
				int retVal  = SpssAlertOptionPane.showOptionDialog(this, String.format(
						this.getResString("ERR_AD_REPLACE_EXISTING_FILE"),
						mFileStr), VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.IconType.eQuestion, options,
						options[1]);
						
				// -1 means the question was closed without a choice and 1 is the 'No' option; both
				// keep the dialog open.
				if (retVal == -1 || retVal == 1){
					return false;
				}
				else{
					return super.okPastePressed();
				}
			} else {
				return super.okPastePressed();
			}
		}
    }
    
    /**
     * Exact, case-sensitive comparison with every variable name in the designated data window's
     * dataset; with no such dataset every name counts as unique.
     */
    private boolean isBreakNameUnique(String newName){
    	boolean unique = true;
    	ISpssDataSrc ds = getDataSrc();
    	if(ds != null){
    		int count = ds.columnCount();
    		for(int i=0; i<count; i++){
    			if(newName.equals(ds.getVariable(i).getName())){
    				unique = false;
    				break;
    			}
    		}    		
    	}
    	return unique;
    }
    
    /**
     * Gives the case-count name a free form and writes it into mNameTxt. A name without a numeric
     * suffix first becomes name_1; if that is taken too, the call repeats with the suffixed name,
     * which then goes through the suffix search. With N_BREAK and N_BREAK_1 in the dataset,
     * N_BREAK becomes N_BREAK_1, which is taken, and the repeated call settles on N_BREAK_2.
     */
    private void makeBreakNameUnique(String newName){
    	if(!isBreakNameUnique(newName)){    		
    		String base = newName;
    		// The base is everything before the last underscore; it is then used as written inside
    		// a regular expression.
    		int subscriptIndex = base.lastIndexOf("_");
    		if(subscriptIndex != -1){
    			base = base.substring(0, subscriptIndex);
    		}
    		// True only for base, underscore and digits, such as N_BREAK_1 with base N_BREAK.
    		boolean patternMatches = newName.matches(base+"_[\\d]+");
    		if(patternMatches){
        		ISpssDataSrc ds = getDataSrc();
        		if(ds != null){   
        			String tempName = "";
        			List<Integer> suffixList = new ArrayList<Integer>();
        			int count = ds.columnCount();
        			for(int i=0; i<count; i++){
        				tempName = ds.getVariable(i).getName();
        				// Collects every numeric suffix already used with this base, plus -1 for
        				// the bare base itself.
        				if(tempName.matches(base+"_[\\d]+")){
        					suffixList.add(Integer.parseInt(
        							tempName.substring(base.length()+1)));
        				}else if(tempName.equals(base)){
        					suffixList.add(-1);
        				}
        			}
        			if(suffixList.size() > 0){
        				Collections.sort(suffixList);
        				int minimumIndex = suffixList.get(0);
            			// The bare base is taken, so the smallest free suffix from 1 upward is
            			// used; with suffixes [-1, 1] the loop tries 0, skips it, finds 1 taken
            			// and picks 2.
            			if(minimumIndex == -1){
            				int nextSubscript = minimumIndex+1;
            				// subscript 0 is never used
            				while(nextSubscript == 0 || suffixList.contains(nextSubscript)){
            					nextSubscript++;
            				}
            				mNameTxt.setText(base+"_"+nextSubscript);
            			}else{
            				// The bare base is free, so it is used as it stands.
            				mNameTxt.setText(base);
            			}        				
            		}else if(suffixList.size() == 0){
    					mNameTxt.setText(base);
    				}else{
    					if(tempName.equals(base)){
    						mNameTxt.setText(base+"_1");
    					}else{
    						mNameTxt.setText(base);
    					}
    				}    				
        		}
    		}else{
    			// No numeric suffix yet: _1 is appended, and the method repeats if that also
    			// clashes.
    			newName = newName+"_1";
    			if(isBreakNameUnique(newName)){
    				mNameTxt.setText(newName);
    			}else{
    				makeBreakNameUnique(newName);
    			}    				
    		}
    	}
    }
    
    /**
     * Returns the data source behind the designated data-editor window, or null when that window
     * is not a DataFrame.
     */
    private ISpssDataSrc getDataSrc(){
    	SpssFrame doc = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
    	ISpssDataSrc ds = null;
		if(doc instanceof DataFrame) {
			LocallyUniqueId datasetId = ((DataFrame)doc).getDatasetId();
			ds = DataMgr.getDataMgr().getDataSource(datasetId);
		}
		return ds;
    }
    
    /**
     * Renames every summaries item whose name, or whose name part before a quoted label, is listed
     * in matchingName, keeping any label; "sales_mean 'Avg'" becomes "sales_mean_1 'Avg'" when
     * sales_mean_1 is free.
     */
    private void makeFirstDisplayPartUnique(Vector<String> matchingName)
    {
    	PlainList localPlainList = getPlainlist();    	
    	// The size is read once; placeholder items that getFirstDisplayValue1 appends land after
    	// this range and are removed again by deleteEmptyListObjects, so the indices visited stay
    	// valid.
    	int summariesSize = localPlainList.getModel().getSize();
	   	for (int i=0;i<summariesSize;i++)
	   	{
	   		for(String str : matchingName)
	   		{
	   			// Fetched inside the inner loop so that after a rename the next name in
	   			// matchingName is compared with the new text.
	   			ListData objData = (ListData) localPlainList.getModel().getElementAt(i);
	   		    
	   			// A space separates the name from its quoted label, so the part before the first
	   			// space is the name.
	   			int i1 = objData.getFirstDisplayPart().indexOf(" ",0);
	   			String perName = "";
	   			String perValue = "";
	   			if(i1!=-1)
	   			{
	   				perName = objData.getFirstDisplayPart().substring(0,i1);
	   				perValue = objData.getFirstDisplayPart().substring(i1+1); 
	   			}	   			
	   			
	   			if(objData.getFirstDisplayPart().equals(str))
	   			{
	   				objData.setFirstDisplayPart(getFirstDisplayValue1(objData.getFirstDisplayPart()));
	   				deleteEmptyListObjects();
	   			}
	   			else if(perName.equals(str))
	   			{
	   				objData.setFirstDisplayPart(getFirstDisplayValue1(perName));
	   				objData.setFirstDisplayPart(objData.getFirstDisplayPart()+" "+perValue);
	   				deleteEmptyListObjects();
	   			}
	   		}
	   	}
    }

    /**
     * Compares every dataset variable with every summaries item, counting each clash and recording
     * the clashing name; an item with a label is compared by its name part, so "sales_mean 'Avg
     * sales'" clashes with a dataset variable sales_mean. Only add-variables mode is checked,
     * since the other modes write elsewhere.
     */
    private int countMatchingSummariesVarNames(Vector<String> matchingName)
    {
    	int count = 0;
    	if(!mAddVariablesRadio.isSelected())
    		return count;
    	
    	//Get the active dataset
    	SpssFrame doc = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
    	if(doc instanceof DataFrame) {
			LocallyUniqueId datasetId = ((DataFrame)doc).getDatasetId();
			ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(datasetId);
			if (ds != null) {
    	    	int columnCount = ds.columnCount();
    	    	for (int j=0;j<columnCount;j++)
    	    	{
    	    		for (int i=0;i<mSummariesTargetList.getModel().getSize();i++)
    	    		{    					
    	    			
    	    			ListData objData = (ListData)mSummariesTargetList.getModel().getElementAt(i);
    	    			
    	    			int i1 = objData.getFirstDisplayPart().indexOf(" ",0);
    	    			String perName = "";
    	    			
    	    			if(i1!=-1)
    	    			{
    	    				perName = objData.getFirstDisplayPart().substring(0,i1);
    	    			}

	
    	    			if(objData.getFirstDisplayPart().equals(ds.getVariable(j).getName()))
    	    			{
    	    				count++;
    	    				matchingName.add(objData.getFirstDisplayPart());
    	    			}
    	    			else if(ds.getVariable(j).getName().equals(perName))
    	    			{
    	    				count++;
    	    				matchingName.add(perName);
    	    			}   	    			
    	    		}
    	    	}
			}
		}
    	// The case-count name is compared with the dataset too and counted as one more clash.
    	if(!isBreakNameUnique(mNameTxt.getText())){
    		matchingName.add(mNameTxt.getText());
			count++;
    	}
    	return count;
    }

    /**
     * Reports whether the output file exists. On a remote connection a save-file chooser validates
     * the path on the server; locally the path in mFileStr is checked on disk.
     */
    private boolean aggregateFileExists(String fileName) {

    	boolean isFileExist = false;
    	// connected to a remote server
		if(DataServerProxy.getDataProxy().isRemoteConnection()){
			if(null != fileName){
				if(!fileName.startsWith("\\\\")){
					String suspectPath = fileName;
					if(suspectPath.length() > 0){
						suspectPath = fileName;
						fileName = suspectPath;
					}
				}
             
				//create new remote file chooser  
			    RemoteFileChooser remoteFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic,
                  		FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());	
              		
			    //use the default ref file to set the selected file					
			    RefFile refFile = new RefFile(fileName);
			    remoteFileChooser.setSelectedFile(refFile);				
				RemoteFileStatus remoteFileStatus = remoteFileChooser.validateServerFile(fileName);
				// A server error leaves isFileExist false, so no replace question is asked.
				boolean isExecutionSuccess = remoteFileStatus.errorOccurred() ? false: true;
				if(isExecutionSuccess) {
					if(remoteFileStatus.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST) {
			 			isFileExist = false;
        			} else {
        				isFileExist = true;
        			}
            	}
			}
		} else {
			/* Currently connected locally */
			File file = new File(mFileStr);
			// okPastePressed passes mFileStr as fileName, so both branches look at the same path.
			isFileExist = file.exists();
		}
		
		return isFileExist;
	}

	/**
	 * Registered only on the summaries arrow button. Pointing left, it removes the selected
	 * summaries items and selects their variables in the source list; pointing right, it appends a
	 * new ListData for each selected source variable and selects the new items.
	 */
	public void actionPerformed(ActionEvent arg0) {
		this.enableOkPaste(this.canEnableOkPaste());
		// Sized to the number of selected items and filled only as matching source variables are
		// found.
		int[] selectedIndex = new int[mSummariesTargetList.getSelectedIndices().length];
		
		//Proceed depending on based on the orientation of the button.
		if(SpssArrowButton.ButtonOrientation.right != ((ComponentsArrowButton)arg0.getSource() ).getArrowOrientation())
		{
			// A single selection removes that one item and selects its source variable by name.
			if( mSummariesTargetList.getSelectedValues().length==1 ){			
				ListData objData = (ListData)mSummariesTargetList.getModel().getElementAt(mSummariesTargetList.getSelectedIndex());
				
				String varName = objData.getVarName();
				
				for(int j=0;j<mSrcVarList.getModel().getSize();j++){
					if(varName.equals(mSrcVarList.getModel().getElementAt(j).getName())){
						mSrcVarList.setSelectedIndex(j);
					}
				}
				((DefaultListModel)mSummariesTargetList.getModel()).removeElement(objData);
			}
			
			else { 
				int count=0;
				
				int[] selected_index = mSummariesTargetList.getSelectedIndices(); 		
				
				//select the matching source variables and remove the items from the summaries list.
				for (int k = (selected_index.length - 1); k >= 0; k--) {					
				
					ListData objData = (ListData)((DefaultListModel)mSummariesTargetList.getModel()).getElementAt(selected_index[k]);
					String varName = objData.getVarName();
					
					for(int j=0;j<mSrcVarList.getModel().getSize();j++){
						if(varName.equals(mSrcVarList.getModel().getElementAt(j).getName())){
							selectedIndex[count] = j;
							count++;
							break;
						}
					}						
					((DefaultListModel)mSummariesTargetList.getModel()).removeElement(objData);
				}
				mSrcVarList.setSelectedIndices(selectedIndex);
			}
			// Focus is requested after the current event finishes, so it lands on the list instead
			// of on the button just clicked.
			final VariableList varList = mSrcVarList;
			SwingUtilities.invokeLater(new Runnable() {				
				public void run() {
					varList.requestFocus();
				}
			});			
		}
		else {
			ISpssVariable[] selArray = null;
			DefaultListModel model = (DefaultListModel)mSummariesTargetList.getModel();
			
			// The source selection is read and then cleared; the variables themselves stay in the
			// source list.
			selArray = mSrcVarList.getSelectedValues();
			mSrcVarList.clearSelection();
			
			int indexTemp;			
			//Get the Highest index to perform a multiple selection 
			indexTemp = mSummariesTargetList.getModel().getSize();
			// New items are appended from indexTemp onward, so with 3 items present and 2
			// variables added the new items sit at 3 and 4.
			int i3 = indexTemp+selArray.length-1;
			mSummariesTargetList.clearSelection();
			
			for(ISpssVariable var : selArray)
			{
				
				ListData listData = new ListData(var);
				
				if(var.getType() != 0) // String variables default to FIRST
					listData.setDataResourceString("IDS_AD_FIRST");	
				
				listData.setVarName(var.getName());			//Get the variable name			
				
				//Get the first part of the string to be displayed in the summaries list.
				//  Pass the var object so that its name is taken into account
				//  when making the new name unique
				listData.setFirstDisplayPart(getFirstDisplayValue(listData.getVarName(),listData.getDataResourceString(), listData.displayVal(listData.getDataResourceString()), var));
				
				//Get the second part of the string to be displayed in the summaries list.
				listData.setSecondDisplaypart(getSecondDisplayValue(listData.getVarName(), listData.getDataResourceString(), listData));
				
				listData.setName(listData.getFirstDisplayPart());
				
				model.addElement(listData);
			}
			
			// Each getFirstDisplayValue call above appends a placeholder before its real item,
			// giving existing, placeholder, item, placeholder, item; removing the placeholders
			// here, before the selection is set, leaves the new items exactly at indexTemp through
			// i3.
			if(mAddVariablesRadio.isSelected())
				deleteEmptyListObjects(); // Delete the empty objects
			
			mSummariesTargetList.addSelectionInterval(indexTemp, i3);
			mSummariesTargetList.ensureIndexIsVisible(i3);
			final PlainList plainList = mSummariesTargetList;
			SwingUtilities.invokeLater(new Runnable() {				
				public void run() {
					plainList.requestFocus();
				}
			});			
		}
	}

	/**
	 * Enables the input that belongs to the chosen save mode: the dataset name for create-dataset,
	 * the file button and path for write-data-file, neither for add-variables, with the name
	 * field's opacity following its enabled state. The case-count box separately enables its name
	 * field, and each change re-evaluates OK/Paste.
	 */
	public void itemStateChanged(ItemEvent arg0) {		
		Object src =  arg0.getSource();
		if(arg0.getStateChange() == ItemEvent.SELECTED && src == mAddVariablesRadio) 
		{			
			mDatasetNameLabel.setEnabled(false);
			mDatasetNameTxt.setEnabled(false);
			mDatasetNameTxt.setOpaque(false);			
			mFileButton.setEnabled(false);
			mFileTxt.setEnabled(false);
			this.enableOkPaste(this.canEnableOkPaste());
		} 
		else if(arg0.getStateChange() == ItemEvent.SELECTED && src == mCreateDatasetRadio)
		{
			mDatasetNameLabel.setEnabled(true);
			mDatasetNameTxt.setEnabled(true);
			mDatasetNameTxt.setOpaque(true);			
			mFileButton.setEnabled(false);
			mFileTxt.setEnabled(false);			
			this.enableOkPaste(this.canEnableOkPaste());
		}
		else if(arg0.getStateChange() == ItemEvent.SELECTED && src ==  mWriteDatafileRadio)
		{			
			mDatasetNameLabel.setEnabled(false);
			mDatasetNameTxt.setEnabled(false);
			mDatasetNameTxt.setOpaque(false);			
			mFileButton.setEnabled(true);
			mFileTxt.setEnabled(true);
			this.enableOkPaste(this.canEnableOkPaste());
		}
		if(src == mNoOfCasesCheckbox  && mNoOfCasesCheckbox.isSelected()){			 
				mNameTxt.setEnabled(true);
				mNameTxt.setOpaque(true);
				this.enableOkPaste(this.canEnableOkPaste());
		
		}
		else if(src == mNoOfCasesCheckbox  && !mNoOfCasesCheckbox.isSelected()){
			mNameTxt.setEnabled(false);
			mNameTxt.setOpaque(false);
			this.enableOkPaste(this.canEnableOkPaste());		
		}
	}

	/**
	 * Registered on the case-count name and dataset name documents, so typing or deleting text
	 * re-evaluates OK/Paste.
	 */
	public void insertUpdate(DocumentEvent arg0) {		
		this.enableOkPaste(this.canEnableOkPaste());
	}

	public void removeUpdate(DocumentEvent arg0) {
		this.enableOkPaste(this.canEnableOkPaste());
	}

	public void changedUpdate(DocumentEvent arg0) {
	}

	public PlainList getPlainList()
	{		
		return mSummariesTargetList;
	}
	
	// ---------------------------------------------
	// --- Methods overridden from parent class
	// ---------------------------------------------
	public void paint(Graphics g) {
		// Copies the chosen path back into the file field on every paint, so once a file has been
		// picked it wins over any other text written into that field.
		if(mFileStr !=null) {
			mFileTxt.setText(mFileStr);
		}
		super.paint(g);
		super.validate();
	}

	/**
	 * Drag support is wired after layout and only when the glass pane is a DragPane.
	 */
	public void pack() {
		super.pack();
		if (getGlassPane() instanceof DragPane) {
			addDragAdapters();
		}

	}
	
	/**
     * No additional validation is done for this dialog.
     * @return always true
     */
    protected boolean validateDialogDataModel(boolean showError) 
    {
        return true;
    }

	/**
	 * Initialisaton.
	 */
	protected void init() {
		// Order matters: controls exist only after initVars, setDefaults and the panel setup need
		// them, the focus order lists all components including the base command buttons, and pack
		// comes last because it wires the drag adapters.
		super.init();
		//create all the controls on the dialog.
		initVars();
		
		//Set the defaults
		setDefaults();
		
		setupMainPanel(getViewPanel());
		
		// The default focus transition is not corect 
		// for this dialogue because the main panel
		// is complicated.  Use a DialogFocusTraversalPolicy
		// which was passed a vector of all the components that
		// should receive the focus.  The order is set in 
		// the setTabTraversal method.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));		
		pack();
	}	

	/**
	 * After the base class restores saved state, drops or updates summaries items that no longer
	 * fit the dataset, then re-enables the fields tied to the restored radios and check box, which
	 * setDefaults had disabled.
	 */
	protected void loadDialogState() {
		super.loadDialogState();
		
		validateSerializableLists();//Method to validate if the states in the current data set are intact.
		
		
		// OK/Paste is enabled when there are summaries or a case count is requested, replacing the
		// value set at the end of validateSerializableLists.
		if(mSummariesTargetList.getModel().getSize() < 1 && !mNoOfCasesCheckbox.isSelected()) 
		{
			enableOkPaste(false);
		}
		else
			enableOkPaste(true);
		
		if(mCreateDatasetRadio.isSelected()){
			mDatasetNameLabel.setEnabled(true);
			mDatasetNameTxt.setEnabled(true);
			mDatasetNameTxt.setOpaque(true);
		}else if(mWriteDatafileRadio.isSelected()){
			mFileButton.setEnabled(true);
			mFileTxt.setEnabled(true);
		}
		
		if(mNoOfCasesCheckbox.isSelected())
		{
			mNameTxt.setEnabled(true);
			mNameTxt.setOpaque(true);
		}
		// The saved output path goes back into the field when the model has one.
		String filestr = getDialogDataModel().getString("IDS_AD_FILE_TXT");
		if(filestr!=null) {
			mFileTxt.setText(filestr);
		}
		
		mSrcVarList.setSelectedIndex(0);
	}
	   /**
     * Method to validate if states in the current data set are intact.
     */
    protected void validateSerializableLists() {
    	// Checks each saved summaries item against the active dataset, from the last index down
    	// because items may be removed. A missing variable is dropped unless the dataset still
    	// holds the same variable object under a new name, in which case the item is renamed; a
    	// variable whose type changed gets its default function back. Both updates rebuild the
    	// display strings from the function code and the variable name alone.
    	for(int i=mSummariesTargetList.getModel().getSize()-1 ; i>=0; i--)
 		{
 			ListData objData = (ListData)mSummariesTargetList.getModel().getElementAt(i);
	 			
				// ds must not be null here, since findVarIndex is called on it straight away.
				LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
				ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(activeDatasetId);
				// -1 means no variable in the dataset currently has the stored name.
				int index = ds.findVarIndex(objData.getVarName());
				ISpssVariable var = objData.getMVariable();
				if(index == -1)
				{ //Variable is not found. Variable has been deleted from the dataset.
					//check whether var is in the current set
					boolean isInOther =ds.isVariableInCurrentSet(objData.getMVariable());
					// Not in the current set, so the variable is gone and its item is removed.
					if(!isInOther)
						((DefaultListModel)mSummariesTargetList.getModel()).removeElementAt(i);
					else
					{
						//update the list objData with the variable's current name
						objData.setVarName(var.getName());
						// var still refers to the original variable object, so var.getName() gives
						// its current name; an item for 'income' whose variable was renamed
						// 'salary' becomes 'salary_mean' with 'MEAN(salary)'.
						objData.setFirstDisplayPart(getFirstDisplayValue(objData.getVarName(), objData.getDataResourceString(), objData.displayVal(objData.getDataResourceString())));
						String data = objData.displayVal(objData.getDataResourceString());
			 			objData.setSecondDisplaypart(data+"("+objData.getVarName()+")");
			 			//call delete empty list objects
			 			if(mAddVariablesRadio.isSelected())
							deleteEmptyListObjects();
					}
				}
				else
				{
						ISpssVariable var1 = ds.getVariable(index); //Index Found get the variable using index.
					// The stored type differs from the dataset's, so the function resets to FIRST
					// for a non-zero type and to MEAN for type 0, and the cached type is updated.
					if(var1.getType() != objData.getMVarType()){ //Compare the stored var type and actual variable
							//Update variable type in listData Object.
							objData.setMVarType(var1.getType());
							if(var1.getType() != 0)
								objData.setDataResourceString("IDS_AD_FIRST");
							else if(var1.getType() == 0)
								objData.setDataResourceString("IDS_AD_MEAN");
							 
							//Get the first part of the string to be displayed in the summaries list.
	 						objData.setFirstDisplayPart(getFirstDisplayValue(objData.getVarName(), objData.getDataResourceString(), objData.displayVal(objData.getDataResourceString())));
							String data = objData.displayVal(objData.getDataResourceString());
				 			objData.setSecondDisplaypart(data+"("+objData.getVarName()+")");
				 			if(mAddVariablesRadio.isSelected())
								deleteEmptyListObjects();
						}
				}
 		}
    	
    	if(mSummariesTargetList != null){
    		mSummariesTargetList.repaint();
    	}
		enableOkPaste(this.canEnableOkPaste());
    }
    // ---------------------------------------------
	// --- Private utility methods
	// ---------------------------------------------
    private void addDragAdapters() {
        // Three listeners go on the DragPane glass pane: drops onto the source list, drags out of
        // the summaries list, and drops onto the summaries list. Both drop listeners use
        // mPlainListVarMoveHandler, which initVars sets to this dialog, so isDragAllowed and
        // getModifiedData decide what each drop does.
        DragPane dragGlassPane = (DragPane)getGlassPane();

        //allow dropping from source
        PlainListDropListener dropListener = new PlainListDropListener(mSrcVarList, mPlainListVarMoveHandler);
        dragGlassPane.addDropListener(dropListener);

        //allow dragging from mTarget list
        PlainListDragAdapter dragAdapter = new PlainListDragAdapter(mSummariesTargetList, dragGlassPane, "PlainList");
        DialogUtil.modifyMouseInputListeners(mSummariesTargetList, dragAdapter);

        //allow dropping to mTarget list
        dropListener = new PlainListDropListener(mSummariesTargetList, mPlainListVarMoveHandler);
        dragGlassPane.addDropListener(dropListener);

    }

	/**
	 * Creates every control, binds each input to its dialog data model key through a
	 * ToggleButtonAction or TextFieldAction, and registers this dialog as listener; it must run
	 * before setDefaults and the panel setup, which use these fields.
	 */
	private void initVars() 
	{
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier("SourceListIdentifier");
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		
		mSrcScrollPane = new JScrollPane(mSrcVarList);		
		mSrcScrollPane.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),DialogUtil.getVarListHeight()));
		mSrcScrollPane.setPreferredSize(mSrcScrollPane.getMinimumSize());
		
		// The dialog listens to the source model too, so loading or moving variables re-evaluates
		// OK/Paste.
		mSrcVarList.getModel().addListDataListener(this);
		mSrcVarList.addFocusListener(this);
		mSrcVarList.addListSelectionListener(this);
		
		mBreakTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
		mBreakTargetList.setIdentifier("TargetListIdentifier");
		mBreakScrollPane = new JScrollPane(mBreakTargetList);
		// The break list is sized for two rows and the summaries list further down for six, each
		// plus two pixels.
		mBreakTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),2*mBreakTargetList.getFixedCellHeight()+2));
		mBreakScrollPane.setPreferredSize(mBreakTargetList.getMinimumSize());
		mBreakTargetList.setMaxLimitOfList(100);
		
		mBreakTargetList.getModel().addListDataListener(this);
		mBreakTargetList.addFocusListener(this);
		mBreakTargetList.addListSelectionListener(this);
		
		// At present this only needs to move between Source and Break lists
		// Moving between other lists of the dialog (summary) will be handled in 
		// mSummariesArrowButton
		mVarMoveHandler = new AggregateVarMoveHandler();
		
		//Break target arrow button
		mBreakArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The move handler is consulted before variables move into the break list, where it
		// refuses variables already used by summaries items.
		mBreakArrowButton.setVarMoveHandler(mVarMoveHandler);
		mBreakArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mBreakArrowButton.registerVariableList(mBreakTargetList, SpssArrowButton.ButtonOrientation.left);
		
		//Summaries target arrow button. Type is Plainlist
		mSummariesTargetList = new PlainList("IDS_AD_PLAINLIST", PlainList.DragType.eAutoDragCopy);
		mSummariesScrollPane = new JScrollPane(mSummariesTargetList);
		mSummariesTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),6*mSummariesTargetList.getFixedCellHeight()+2));
		mSummariesScrollPane.setPreferredSize(mSummariesTargetList.getMinimumSize());
		
		//set the cell renderer. Uses the string formatter.
		mFormatter = new AggregateFormatter(mSummariesTargetList);
		mSummariesTargetList.setCellRenderer(new AggregateListCellRenderer(mFormatter));
		
		mSummariesTargetList.getModel().addListDataListener(this);
		mSummariesTargetList.addListSelectionListener(this);
		
		// Create Custom ArrowButton for the 'Summaries' variable list,  
		mSummariesArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSummariesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mSummariesArrowButton.registerComponents(mSrcVarList,SpssArrowButton.ButtonOrientation.right); // allow moving from top list
		mSummariesArrowButton.registerComponents(mSummariesTargetList, SpssArrowButton.ButtonOrientation.left);

		//Remove the action listeners assigned by the arrow button 
		//and add the dialog's action listener instead
		ActionListener[] alistener = mSummariesArrowButton.getActionListeners();
		mSummariesTargetList.addFocusListener(this);
		mSrcVarList.addFocusListener(this);
		for(ActionListener l : alistener)// remove default listener
		{    		
			mSummariesArrowButton.removeActionListener(l);
		}    	    	
		mSummariesArrowButton.addActionListener(this); 
		
		//Label for break list
		mBreakLabel = DialogUtil.createLabel(this, "IDS_AD_BREAK_VARIABLE");
		mBreakLabel.setLabelFor(mBreakTargetList);
		
		//Label for summaries list
		mSummariesLabel = DialogUtil.createLabel(this, "IDS_AD_SUMMARIES_VARIABLE");
		mSummariesLabel.setLabelFor(mSummariesTargetList);
		
		
		// 'No. of cases' section
		ToggleButtonAction noOfcasesAction = new ToggleButtonAction(this, "IDS_AD_NO_OF_CASES");
		mNoOfCasesCheckbox = new JCheckBox(noOfcasesAction);		
		mNoOfCasesCheckbox.addItemListener(this);
		
		mNameTxt = new StringTextField(10);
		mNameLabel = DialogUtil.createLabel(this, "IDS_AD_NAME");
		mNameLabel.setLabelFor(mNameTxt);
		TextFieldAction textAction = new TextFieldAction(this, "IDS_AD_NAME_TXT");
		mNameTxt.setAction(textAction);
		mNameTxt.setText(getResString("IDS_AD_NAME_DEFAULT_TXT"));
		mNameTxt.getDocument().addDocumentListener(this);
		mNameTxt.addFocusListener(this);

		// Function button
		ToggleButtonAction funcAct = new ToggleButtonAction(this, "IDS_AD_FUNCTION") {
			public void actionPerformed(ActionEvent e) {
				runFunctionSubDlg();	//Call the function sub dialog.			
				}
			};
		mFunctionButton = new JButton(funcAct);		
		
		// Name and label button
		ToggleButtonAction nameLabelAct = new ToggleButtonAction(this, "IDS_AD_NAME_LABEL") {
			// Clicking opens the Name & Label sub-dialog for the single selected summaries item.
			public void actionPerformed(ActionEvent arg0) {
				runNameLabelSubDlg();
			}
		};
		mNameLabelButton = new JButton(nameLabelAct);
		
		//Add the name and label button at the center.
		JPanel buttonPanel = new JPanel(new FlowLayout());
		buttonPanel.add(mFunctionButton);
		buttonPanel.add(mNameLabelButton);
		DialogUtil.normalizeButtonWidths(buttonPanel);
		
		// 'Save' section
		ToggleButtonAction addVarAction = new ToggleButtonAction(this, "IDS_AD_ADD_VARIABLES");
		mAddVariablesRadio = new JRadioButton(addVarAction);	
		mAddVariablesRadio.addItemListener(this);
		
		ToggleButtonAction createDatasetAction = new ToggleButtonAction(this, "IDS_AD_CREATE_DATASET");
		mCreateDatasetRadio = new JRadioButton(createDatasetAction);
		mCreateDatasetRadio.addItemListener(this);
		
		mDatasetNameTxt = new StringTextField(10);
		mDatasetNameLabel = DialogUtil.createLabel(this, "IDS_AD_DATASET_NAME");
		mDatasetNameLabel.setLabelFor(mDatasetNameTxt);		
		TextFieldAction datasetTextAction = new TextFieldAction(this, "IDS_AD_DATASET_NAME_TXT");
		mDatasetNameTxt.setAction(datasetTextAction);
		mDatasetNameTxt.addFocusListener(this);
		mDatasetNameTxt.getDocument().addDocumentListener(this);
		
		ToggleButtonAction writeDatafileAction = new ToggleButtonAction(this, "IDS_AD_WRITE_DATAFILE");
		mWriteDatafileRadio = new JRadioButton(writeDatafileAction);
		mWriteDatafileRadio.addItemListener(this);

		mSaveButtonGrp =  new SpssButtonGroup();
		mSaveButtonGrp.add(mAddVariablesRadio);
		mSaveButtonGrp.add(mCreateDatasetRadio);
		mSaveButtonGrp.add(mWriteDatafileRadio);
		
		// 'Option' section
		ToggleButtonAction createFilesortedAction = new ToggleButtonAction(this, "IDS_AD_FILE_SORTED");
		mFileSortedCheckbox = new JCheckBox(createFilesortedAction);

		ToggleButtonAction sortFileAction = new ToggleButtonAction(this, "IDS_AD_SORT_FILE");
		mSortFileCheckbox = new JCheckBox(sortFileAction);

		SpssButtonGroup optionGroup = new SpssButtonGroup();		
		optionGroup.add(mFileSortedCheckbox);
		optionGroup.add(mSortFileCheckbox);
		
		StringBuilder builder = new StringBuilder(getDefaultDirPath());
     	if (builder.length() != 0) builder.append(builder.charAt(0) == '/' ? '/' : File.separatorChar);				
        builder.append(getResString("IDS_AD_DEFAULT_FILE"));				
		
		// The file field has no border; its text starts as the default path built just above.
		mFileTxt = new FileTextField();
		mFileTxt.setBorder(BorderFactory.createEmptyBorder());
		mFileTxt.setColumns(30);		
		mFileTxt.setText(builder.toString());
		TextFieldAction fileTxtAction = new TextFieldAction(this, "IDS_AD_FILE_TXT");
		mFileTxt.setAction(fileTxtAction);
		
		// Shows a save-file chooser limited to the aggregate file extension, working locally or on
		// the server according to the connection. On approval it stores the chosen folder as the
		// data files directory, adds the extension when missing, shows the path and records
		// whether the file already exists.
		ToggleButtonAction fileAction = new ToggleButtonAction(this, "IDS_AD_FILE") {
			  public void actionPerformed(ActionEvent arg0) { 								
				//create new remote file chooser  
			          RemoteFileChooser remoteFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic,
			                                              FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());																					                                        
								
			          //set the dialog title and file type details
			          remoteFileChooser.setFileFilter(new RefFileFilter(AggregateDlg.this.getResString("IDS_AD_FILTER_DESCRIPTION"), 
			                                                                     AggregateDlg.this.getResString("IDS_AD_FILE_EXTENSION")));																				
				      remoteFileChooser.setAcceptAllFileFilterUsed(false);
			          remoteFileChooser.setDialogTitle(AggregateDlg.this.getResString("IDS_AD_FILE_DIALOG_TITLE"));				
                          
                      int dialogResult = remoteFileChooser.showSaveDialog(AggregateDlg.this);
					  if (dialogResult == JFileChooser.APPROVE_OPTION){
						  //Set the defaults
						  FileLocationsUtil.setDataFilesDirectoryPath( remoteFileChooser.getCurrentDirectory().getAbsolutePath());					 
						  mFileStr = remoteFileChooser.getSelectedFilePath();
						  // A chosen path ending in 'out' gets the extension resource appended; a
						  // path already ending with it is kept as it is.
						  if (!mFileStr.endsWith(AggregateDlg.this.getResString("IDS_AD_FILE_EXTENSION"))) 
						  {
							  mFileStr += AggregateDlg.this.getResString("IDS_AD_FILE_EXTENSION");							
						  }				 
						  // The file name will be set again in paint
						  mFileTxt.setText(mFileStr);
						  boolean isExecutionSuccess = true;
						  // This local shadows the field of the same name; the outcome is copied
						  // into the field at the end.
						  boolean fileExist = false;
						  if(DataServerProxy.getDataProxy().isRemoteConnection())
						  {
							  // On a remote connection existence is checked on the server, and a
							  // failed check counts as not existing.
							  RemoteFileStatus remoteFileStatus = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(mFileStr);
							  isExecutionSuccess = remoteFileStatus.errorOccurred() ? false: true;
							  if(isExecutionSuccess) {
								  if(remoteFileStatus.getFileStatus() == RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST) {
									  fileExist = false;
		          				   } else {
		          					  fileExist = true;
		          				   }
		              		   }
						  } else {
							  /* Currently connected locally */
							  File file = remoteFileChooser.getSelectedFile();
							  fileExist = file.exists();
						  }
							  
						  if(fileExist) {
							  AggregateDlg.this.fileExist = true;
						  } else {
							  AggregateDlg.this.fileExist = false;
						  } 
					  }
				}
		};
		mFileButton = new JButton(fileAction);			
		
		mGridConstraints = new GridBagConstraints();
		// The dialog itself handles plain-list moves, answering isDragAllowed, getModifiedData and
		// preMoveVariables.
		mPlainListVarMoveHandler = this;
	}
	
	/**
	 * Sets the defaults for all controls.
	 */
	private void setDefaults() {
		// Puts the controls into their opening state: add-variables mode, case count off, dataset
		// and file inputs disabled, the file field read-only, and the function and name/label
		// buttons off until there is a summaries selection. Text contents are left alone.
		mSrcVarList.setSelectedIndex(0);
		mNoOfCasesCheckbox.setSelected(false);
		mNameTxt.setEnabled(false);
		mNameTxt.setOpaque(false);
		mAddVariablesRadio.setSelected(true);
		
		mDatasetNameLabel.setEnabled(false);
		mDatasetNameTxt.setEnabled(false);
		mDatasetNameTxt.setOpaque(false);		
		mFileButton.setEnabled(false);
		mFileTxt.setEnabled(false);
		mFileTxt.setEditable(false);
		
		mFunctionButton.setEnabled(false);
		mNameLabelButton.setEnabled(false);
		
		//Enable Sort file only when there are break variables
		mSortFileCheckbox.setEnabled(mBreakTargetList.getModel().getSize() > 0);
	}
	
	/**
	 * Gets the default directory path.
	 * @return - the directory path.
	 */
	private String getDefaultDirPath(){		
		
		// The file button stores each chosen folder through
		// FileLocationsUtil.setDataFilesDirectoryPath, next to the getter read here.
		return FileLocationsUtil.getDataFilesDirectoryPath();
	}
	
	//Util to get the first display information
	private String getFirstDisplayValue(String varName, String resourceStr, String data, ISpssVariable ... var)
	{
		// Picks a new-variable name var_function that no summaries item uses yet. Items named
		// base, base_N, or either followed by a quoted label count as taken, with -1 standing for
		// the bare base. The bare base is returned when free, otherwise the smallest unused suffix
		// from 1 up; with sales_mean and sales_mean_1 present the list is [-1, 1] and the result
		// is sales_mean_2.
		String firstDisplayValue = varName + "_" + data.toLowerCase();
		String str="";
		List<Integer> indexNo = new ArrayList<Integer>();
		//First check whether the var is in dataset If not add that first in summary list so that subscript for new name will not be same
		if(mAddVariablesRadio.isSelected() && var.length > 0  )
				{
			        ISpssVariable spssVariable = var[0];
			        ListData cusObj = new ListData(spssVariable);
					cusObj.setVarName(spssVariable.getName());
					cusObj.setFirstDisplayPart(spssVariable.getName());
					cusObj.setSecondDisplaypart("");
					cusObj.setName(cusObj.getFirstDisplayPart());
					
					//add the variable to the summaries list.
					((DefaultListModel)mSummariesTargetList.getModel()).addElement(cusObj);
				}	
		// The item being renamed is still in the list, so its own current name also counts as
		// taken.
		for(int i = 0 ; i<this.mSummariesTargetList.getModel().getSize(); i++)
		{
			str = ((ListData)this.mSummariesTargetList.getModel().getElementAt(i)).getFirstDisplayPart();
			// For "sales_mean_2 'Avg'" the text after the base and underscore is "2 'Avg'", and
			// cutting one character before the quote leaves the suffix 2.
			if(str.matches(firstDisplayValue + "_[\\d]+" ) ) {
				indexNo.add(Integer.parseInt(str.substring(firstDisplayValue.length() + 1)));
			}
			else if(str.matches(firstDisplayValue + "_[\\d]+" + "[ ]" + "[']" + ".+" + "[']") ){
				//get the subscript number embedded in the string
				String tempStr = str.substring(firstDisplayValue.length()+1);				
				//get the integer and add it to the list
				indexNo.add(Integer.parseInt(tempStr.substring(0,tempStr.indexOf("'")-1)));
			}
			else if(str.matches(firstDisplayValue  + "[ ]" + "[']" + ".+" + "[']") ){
				indexNo.add(-1); //This first subscript in case only the name
			} 
			else if(str.equals(firstDisplayValue)){
				indexNo.add(-1);
			}
		}
		
		if (indexNo.size() > 0 ) {
			Collections.sort(indexNo);
			int i = indexNo.get(0);
			// The smallest entry is a real suffix, so the bare base is free.
			if(i != -1) {					
				return firstDisplayValue;	
			}
			while( true){
				if(indexNo.contains(i))
					i++;
				else{
					// Suffix 0 is skipped, so results start at _1.
					if(i != 0)
						return firstDisplayValue+"_"+i;
					else
						i++;
				}
			}
		}
		
		if(indexNo.size() == 0 )
			return firstDisplayValue;
		
		return firstDisplayValue;
		
	}
	
	/**
	 * Finds a free name for an item whose name clashes with a dataset variable. A trailing numeric
	 * suffix is removed first, so sales_mean_2 is searched as sales_mean. In add-variables mode a
	 * placeholder for every source variable is appended so dataset names count as taken, and the
	 * caller removes them with deleteEmptyListObjects. The search then works as in
	 * getFirstDisplayValue; a dataset variable sales_mean plus an item sales_mean give [-1, -1],
	 * so sales_mean_1 is returned when free.
	 */
	private String getFirstDisplayValue1(String varName)
	{
		String firstDisplayValue = varName;
		String newStr = firstDisplayValue;
		int k = newStr.lastIndexOf("_");
		String str1="";
		if(k!=-1) {
			str1 = newStr.substring(0,k);
		}
		if(newStr.matches(str1+ "_[\\d]+" ) ) {
			firstDisplayValue	= firstDisplayValue.substring(0,k);						
		} 
	
		String str2 = "";
		List<Integer> indexNo = new ArrayList<Integer>();
		if(mAddVariablesRadio.isSelected())
		{
			for(int i = 0 ; i<this.mSrcVarList.getModel().getSize(); i++)
			{
				ISpssVariable spssVariable = this.mSrcVarList.getModel().getElementAt(i);
				ListData cusObj = new ListData(spssVariable);
				cusObj.setVarName(spssVariable.getName());
				cusObj.setFirstDisplayPart(spssVariable.getName());
				cusObj.setSecondDisplaypart("");
				cusObj.setName(cusObj.getFirstDisplayPart());
			
				((DefaultListModel)this.mSummariesTargetList.getModel()).addElement(cusObj);
			}
		}
		for(int i = 0 ; i<this.mSummariesTargetList.getModel().getSize(); i++)
		{
			str2 = ((ListData)this.mSummariesTargetList.getModel().getElementAt(i)).getFirstDisplayPart();
			if(str2.matches(firstDisplayValue + "_[\\d]+" ) ) { //  
				//get the subscript number embedded in the string
				indexNo.add(Integer.parseInt(str2.substring(firstDisplayValue.length() + 1)));
			}
			else if(str2.matches(firstDisplayValue + "_[\\d]+" + "[ ]" + "[']" + ".+" + "[']") ){
				//get the subscript number embedded in the string
				String tempStr = str2.substring(firstDisplayValue.length()+1);
				
				//get the integer and add it to the list
				indexNo.add(Integer.parseInt(tempStr.substring(0,tempStr.indexOf("'")-1)));
			}	        
			else if(str2.matches(firstDisplayValue + "[ ]" + "[']" + ".+" + "[']") ){
				indexNo.add(-1); //This first subscript in case only the name
			}
			else if(str2.equals(firstDisplayValue)){
				indexNo.add(-1);
			} 
		}
		if (indexNo.size() > 0 ) {
			Collections.sort(indexNo);
			int i = indexNo.get(0);
						
			if(i != -1) {					
				return firstDisplayValue;	
			}

			while(true){
				if(indexNo.contains(i))
					i++;
				else{
					if(i != 0)
						return firstDisplayValue+"_"+i;
					else
						i++;
				}
			}
		}
		if(indexNo.size() == 0 )
			return firstDisplayValue;
		else {
			if(str2.equals(firstDisplayValue)){
				return firstDisplayValue+"_1";
			}
			else
				return firstDisplayValue;
		}
	}
	// Util to delete the empty objects from summaries list
	private void deleteEmptyListObjects()
	{		
		// Removes every summaries item whose function part is empty, which is how the placeholders
		// added during name-making are marked. It walks from the end so removals never shift items
		// still to be visited, and removeElement matches by identity because ListData does not
		// override equals.
		int size = mSummariesTargetList.getModel().getSize();
		ListData objData;
		
		for(int i=size-1;i>=0;i--)
		{
			objData = (ListData)mSummariesTargetList.getModel().getElementAt(i);			
			if(objData.getSecondDisplaypart().equals(""))
				((DefaultListModel)mSummariesTargetList.getModel()).removeElement(objData);
		}
	}

	//util gives a string consisting of listData elements in particular format
	private String getSecondDisplayValue(String varName, String resourceStr, ListData objData)
	{
		// A resource key for MEAN and the variable sales give 'MEAN(sales)'.
		String data = objData.displayVal(resourceStr);
		data = data.toUpperCase();
		return data+"("+varName+")";
	}
		
	/**
	 * Returns true when the name is acceptable, despite the local variable's name. Error codes
	 * above 0 other than 100 show a warning and put focus and selection on the field.
	 */
	private boolean checkVarNameValidation(StringTextField varName) {
		int errorCode = VarNameValidator.validateSPSSName(varName.getText(), true).asInt();
		boolean varNameNotValid = false;
		if ( errorCode > 0 && errorCode != 100) {
			DialogUtil.showBadSpssVarNameWarning(errorCode, this);
			varName.selectAll();
			varName.requestFocus();
		} else {
			varNameNotValid = true;
		}
		return varNameNotValid;
	}
	
	/**
	 * Only a result of 1 is accepted; otherwise the field's text is selected and focused. The
	 * validator is given this dialog as its parent.
	 */
	private boolean checkTextValidation(StringTextField propertyName) {
		int datasetNameResults = DatasetNameValidator.validateDatasetName(propertyName.getText(), this);
		boolean propertyNameNotValid = false;
		if (datasetNameResults != 1) {
			propertyName.selectAll();
			propertyName.requestFocus();
		} else {
			propertyNameNotValid = true;
		}
		return propertyNameNotValid;
	}
	
	//util to give a string consisting of listData elements in particular format
	private String getVariablesStringList()
	{
		// Joins the summaries items as '/new=FUNC(var)' entries separated by a line break and two
		// spaces, then drops the final trailing space. Two items give /sales_mean=MEAN(sales) and
		// /age_max 'Oldest'=MAX(age) on separate lines, so a label rides along after the name.
		DefaultListModel model = (DefaultListModel)mSummariesTargetList.getModel();
		String s="";
		int size = model.getSize();
		ListData objData;
		for(int i=0;i<size;i++)
		{
			objData = (ListData)model.getElementAt(i);
			if(i==0)
				s=s+"/"+objData.getFirstDisplayPart()+"="+objData.getSecondDisplaypart()+" ";
			else 
				s = s + "\n  "+"/"+objData.getFirstDisplayPart()+"="+objData.getSecondDisplaypart()+" ";					
		}		
		// s is still the original empty literal only when the list is empty, so this reference
		// test works as an emptiness check here.
		if(s!="")
			s = s.substring(0, s.length()-1);
		
		return s;
	}
	
	/**
	 * OK/Paste needs a non-empty case-count name when the box is checked, or at least one
	 * summaries item when it is not; create-dataset mode also needs a dataset name. With the box
	 * checked an empty summaries list is enough, and with no save radio selected nothing is
	 * enabled.
	 */
	private boolean canEnableOkPaste()
    {
		boolean canEnable = false;
        //Determine if OK should be enabled, based on if we have required data to generate
        //syntax.
        if(mAddVariablesRadio.isSelected()){
			if (mNoOfCasesCheckbox.isSelected()) {
				if (mNameTxt.getText().length() >= 1) {
					canEnable = true;
				}
			} else if (mSummariesTargetList.getModel().getSize() >= 1) {
				canEnable = true;
        }
		} else if(mCreateDatasetRadio.isSelected()) {
			if (mNoOfCasesCheckbox.isSelected()) {
				if (mNameTxt.getText().length() >= 1 && mDatasetNameTxt.getText().length() >= 1) {
					canEnable = true;
				}
			} else if ((mSummariesTargetList.getModel().getSize() >= 1) && (mDatasetNameTxt.getText().length() >= 1)) {
				canEnable = true;
			}			
		} else if(mWriteDatafileRadio.isSelected()){
			// In write-data-file mode the buttons are switched off here as a side effect; callers
			// then apply the returned value.
			enableOkPaste(false);
			if (mNoOfCasesCheckbox.isSelected()) {
				if (mNameTxt.getText().length() >= 1) {
					canEnable = true;
				}
			} else if (mSummariesTargetList.getModel().getSize() >= 1) {
			canEnable = true;
		}
		}
		return canEnable;
    }

	/**
	 * Set up the main listing area.
	 */
	private void setupMainPanel(JPanel mainPanel) {
		// Places the source list in column 0 across rows 0 to 2, the break panel at column 1 row
		// 0, the summaries panel at column 1 rows 1 to 2, and the save and options panels across
		// both columns in rows 3 and 4. The four sub-panels are built first, because building them
		// changes mGridConstraints, which is reset here before use.
		JPanel breakPanel = setupBreakVariablesPanel();
		JPanel summariesPanel = setupAggregatedVariablesPanel();
		JPanel savePanel = setupSavePanel();		
		JPanel optionsPanel = setupOptionsPanel();		
		
		mGridConstraints.weightx = 0.0D;
		mGridConstraints.weighty = 0.0D;
		mGridConstraints.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int componentGroupGap = DialogUtil.getComponentGroupGap();
		
		JPanel srcListAndLabelPanel = new JPanel(new GridBagLayout());		
		srcListAndLabelPanel.setBorder(BorderFactory.createEmptyBorder());		
		JLabel srclistLabel = DialogUtil.createLabel(this, "IDS_AD_SRCLIST_LABEL");
		srclistLabel.setLabelFor(mSrcVarList);
		
		DialogUtil.addUsingGBL(srcListAndLabelPanel, srclistLabel, mGridConstraints, 0, 0, 1, 1, anchor, null);
		// The source list takes 0.6 of the spare width and the right-hand column 0.4.
		mGridConstraints.weightx = 0.6D;
		mGridConstraints.weighty = 1.0D;
		mGridConstraints.fill = GridBagConstraints.BOTH;						
		DialogUtil.addUsingGBL(srcListAndLabelPanel, mSrcScrollPane, mGridConstraints, 0, 1, 1, 1, anchor, null);
		
		DialogUtil.addUsingGBL(mainPanel, srcListAndLabelPanel, mGridConstraints, 0, 0, 1, 3, anchor, null);

		mGridConstraints.weightx = 0.4D;		
		DialogUtil.addUsingGBL(mainPanel, breakPanel, mGridConstraints, 1, 0, 1, 1, anchor, null);

		Insets insets = new Insets(componentGroupGap, componentGroupGap, 0, 0);
		DialogUtil.addUsingGBL(mainPanel, summariesPanel, mGridConstraints, 1, 1, 1, 2, anchor, insets);
		
		
		mGridConstraints.weightx = 1.0D;
		mGridConstraints.weighty = 0.0D;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		

		// The same Insets object is reset before each add.
		insets.set(componentGroupGap, 0, 0, 0);
		DialogUtil.addUsingGBL(mainPanel, savePanel, mGridConstraints, 0, 3, 2, 1, anchor, insets);
		
		insets.set(componentGroupGap, 0, 0, 0);
		DialogUtil.addUsingGBL(mainPanel, optionsPanel, mGridConstraints, 0, 4, 2, 1, anchor, insets);
		
		
	}

	/**
	 * Set up the Break panel.
	 * @return - the customized panel.
	 */
	private JPanel setupBreakVariablesPanel() {
		//Set up the panel.		
		JPanel breakVarsPanel = new JPanel(new GridBagLayout());
		// Label in column 1 above the list, arrow in column 0 beside the list, and the list in
		// column 1 row 1 taking all vertical spare space.
		breakVarsPanel.setBorder(BorderFactory.createEmptyBorder());
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int defaultGap = DialogUtil.getGroupBoxInnerMargin();
		
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();

		mGridConstraints.weightx = 1.0D;
		mGridConstraints.weighty = 0.0D;
		mGridConstraints.fill = GridBagConstraints.NONE;		
		
		//Add to row 0.
		Insets insets = new Insets(0, 0, 0, defaultGap);
		DialogUtil.addUsingGBL(breakVarsPanel,mBreakLabel,mGridConstraints,1,0,1,1,anchor,insets);
		
		mGridConstraints.weightx = 0.0D;
		insets.set(arrowInsets.top, arrowInsets.left + (2 * defaultGap) + 1, arrowInsets.bottom, arrowInsets.right); // For align list with label				
		
		DialogUtil.addUsingGBL(breakVarsPanel,mBreakArrowButton,mGridConstraints,0, 1,1,1,GridBagConstraints.CENTER,insets);
		
		mGridConstraints.weightx = 1.0D;
		mGridConstraints.weighty = 1.0D;
		mGridConstraints.fill = GridBagConstraints.BOTH;		
		
		//Add to row 1.
		insets.set(0, 0, 0, defaultGap + 4);		
		DialogUtil.addUsingGBL(breakVarsPanel,mBreakScrollPane,mGridConstraints,1,1,1,1,anchor,insets);		
		
		return breakVarsPanel;
	}
	
	/**
	 * Set up the Aggregated panel.
	 * @return - the customized panel.
	 */
	private JPanel setupAggregatedVariablesPanel() {
		//Set up the panel.		
		JPanel aggVarsPanel = new JPanel(new GridBagLayout());

		// Inside a titled border: label, arrow and list in rows 0 and 1, the function and
		// name/label buttons side by side in row 2, and the case-count row spanning all five
		// columns in row 3.
		aggVarsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_AD_AGGREGATED_VARS_TITLE")));
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int defaultGap = DialogUtil.getGroupBoxInnerMargin();
		
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();

		mGridConstraints.weightx = 1.0D;
		mGridConstraints.weighty = 0.0D;
		mGridConstraints.fill = GridBagConstraints.NONE;		
		
		//Add mSummariesLabel.
		Insets insets = new Insets(defaultGap, 0, 0, defaultGap);
		DialogUtil.addUsingGBL(aggVarsPanel,mSummariesLabel,mGridConstraints,1,0,4,1,anchor,insets);
		
		//Add mSummariesArrowButton.
		mGridConstraints.weightx = 0.0D;
		
		DialogUtil.addUsingGBL(aggVarsPanel,mSummariesArrowButton,mGridConstraints,0,1,1,1,GridBagConstraints.CENTER,arrowInsets);
				
		//Add mSummariesScrollPane.
		mGridConstraints.weightx = 1.0D;
		mGridConstraints.weighty = 1.0D;
		mGridConstraints.fill = GridBagConstraints.BOTH;		
		
		insets.set(0, 0, 0, defaultGap);
		DialogUtil.addUsingGBL(aggVarsPanel,mSummariesScrollPane,mGridConstraints,1,1,4,1,anchor,insets);
		
		//Add mFunctionButton.
		mGridConstraints.weightx = 0.0D;
		mGridConstraints.weighty = 0.0D;		
		mGridConstraints.fill = GridBagConstraints.NONE;				
		insets.set(defaultGap, 0, 0, 0);
		DialogUtil.addUsingGBL(aggVarsPanel,mFunctionButton,mGridConstraints,1,2,2,1,anchor,insets);

		//Add mNameLabelButton.		
		insets.set(defaultGap, defaultGap, 0, defaultGap);
		DialogUtil.addUsingGBL(aggVarsPanel,mNameLabelButton,mGridConstraints,3,2,2,1,anchor,insets);
					
		//Add the numberOfCases panel and controls.
		JPanel numberOfCasesPanel = setupNumberOfCasesPanel();
		
		//Add panel to mainPanel.
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(aggVarsPanel, numberOfCasesPanel, mGridConstraints, 0, 3, 5, 1, anchor, null);
		
		return aggVarsPanel;
	}
	
	/**
	 * Sets up the numberOfCases panel.
	 * @return - the customized panel.
	 */
	private JPanel setupNumberOfCasesPanel() {
		//Set up the panel.		
		JPanel numberOfCasesPanel = new JPanel(new GridBagLayout());
				
		//Set up the constraints for the panel.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// Check box, label and name field on one row, with the field taking all spare width.
		int defaultGap = DialogUtil.getGroupBoxInnerMargin();
		
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();

		//Add Checkbox at row 0.
		mGridConstraints.weightx = 0.0D;
		mGridConstraints.weighty = 0.0D;
		mGridConstraints.fill = GridBagConstraints.NONE;				
		Insets insets = new Insets(defaultGap, arrowInsets.left, defaultGap, 0);
		DialogUtil.addUsingGBL(numberOfCasesPanel,mNoOfCasesCheckbox,mGridConstraints,0,0,1,1,anchor,insets);

		//Add mName label to row 0.		
		insets.set(defaultGap, 4 * defaultGap, defaultGap, 0);		
		DialogUtil.addUsingGBL(numberOfCasesPanel,mNameLabel,mGridConstraints,1,0,1,1,GridBagConstraints.LINE_END,insets);
		
		//Add mNameTxt to row 0.
		mGridConstraints.weightx = 1.0D;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		insets.set(defaultGap, 2 * defaultGap, defaultGap, 0);		
		DialogUtil.addUsingGBL(numberOfCasesPanel,mNameTxt,mGridConstraints,2,0,1,1,anchor,insets);				
		
		return numberOfCasesPanel;
	}
		
	/**
	 * Sets up the Save panel.
	 * @return - the customized panel.
	 */
	private JPanel setupSavePanel() {
		//Set up the panel.		
		JPanel saveVarsPanel = new JPanel(new GridBagLayout());
		// Three radios in rows 0, 1 and 3, with the dataset name in row 2 and the file button and
		// path in row 4, each indented beneath its radio.
		saveVarsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_AD_SAVE_TITLE")));
				
		//Set up the constraints for the panel.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		//Add mAddVariablesRadio to row 0.
		mGridConstraints.weightx = 1.0D;
		mGridConstraints.weighty = 0.0D;
		mGridConstraints.fill = GridBagConstraints.NONE;	
		int defaultGap = DialogUtil.getGroupBoxInnerMargin();
		
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		
		Insets insets = new Insets(standardInsets.top, defaultGap, 0, defaultGap);
		DialogUtil.addUsingGBL(saveVarsPanel, mAddVariablesRadio,mGridConstraints,0,0,2,1,anchor,insets);
		
		//Add mCreateDataSetRadio to row 1.		
		insets.set(standardInsets.top, defaultGap , 0, defaultGap);
		DialogUtil.addUsingGBL(saveVarsPanel,mCreateDatasetRadio,mGridConstraints,0,1,2,1,anchor,insets);				
				
		//Add mDatasetNameLabel mDatasetNameTxt to row 2.		
		mGridConstraints.weightx = 0.0D;
		insets.set(defaultGap, 6 * defaultGap, defaultGap, 0);		
        DialogUtil.addUsingGBL(saveVarsPanel,mDatasetNameLabel,mGridConstraints,0,2,1,1,GridBagConstraints.CENTER,insets);	
        
        mGridConstraints.weightx = 1.0D;
		insets.set(defaultGap, componentGroupGap, defaultGap, defaultGap);		
		DialogUtil.addUsingGBL(saveVarsPanel,mDatasetNameTxt,mGridConstraints,1,2,1,1,GridBagConstraints.LINE_START,insets);
		
		//Add mWriteToDisk to row 3.
		insets.set(standardInsets.top, defaultGap, 0, defaultGap);
		DialogUtil.addUsingGBL(saveVarsPanel,mWriteDatafileRadio,mGridConstraints,0,3,2,1,anchor,insets);
		
		//Add mFileButton to row 4.
		mGridConstraints.weightx = 0.0D;
		mGridConstraints.weighty = 1.0D;		
		
		insets.set(defaultGap, 6* defaultGap, defaultGap, 0);		
		DialogUtil.addUsingGBL(saveVarsPanel,mFileButton,mGridConstraints,0,4,1,1,anchor,insets);
		
		mGridConstraints.weightx = 1.0D;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;							

		insets.set(defaultGap+standardInsets.left,standardInsets.left,defaultGap,defaultGap);		
		DialogUtil.addUsingGBL(saveVarsPanel,mFileTxt,mGridConstraints,1,4,1,1,anchor,insets);
		
		return saveVarsPanel;
	}	
		
	/**
	 * Sets up the Options panel.
	 * @return - the customized panel.
	 */
	private JPanel setupOptionsPanel() {
		//Set up the panel.		
		JPanel optionsPanel = new JPanel(new GridBagLayout());
		// The two sort options stacked in a titled border, the second one taking the spare height.
		optionsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_AD_OPTIONS_TITLE")));
				
		//Set up the constraints for the panel.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		//Add mFileSorted to row 0.
		mGridConstraints.weightx = 1.0D;
		mGridConstraints.weighty = 0.0D;
		mGridConstraints.fill = GridBagConstraints.NONE;	
		int defaultGap = DialogUtil.getGroupBoxInnerMargin();
		
		Insets insets = DialogUtil.getStandardControlInsets();
				
		insets = new Insets(insets.top, defaultGap, 0, defaultGap);
		DialogUtil.addUsingGBL(optionsPanel, mFileSortedCheckbox,mGridConstraints,0,0,1,1,anchor,insets);
		
		//Add mSortFile to row 1.		
		mGridConstraints.weighty = 1.0D;		
		
		insets.set(insets.top, defaultGap, defaultGap, defaultGap);
		DialogUtil.addUsingGBL(optionsPanel,mSortFileCheckbox,mGridConstraints,0,1,1,1,anchor,insets);				
		
		return optionsPanel;
	}	

	/**
	 * Return a map of resource keys to syntax map keys.
	 * @return	map of resource to string.
	 */
	private LinkedHashMap<String,String> getResourceSyntaxMap() {
		// Here we map any resource that needs special syntax.
		LinkedHashMap<String,String> map = new LinkedHashMap<String,String>();
		// Insertion order is the order generateSyntax writes in, so the save modes must stay ahead
		// of the sort options, which insert before '/BREAK'. Values are tags into getSyntaxMap.
		map.put("IDS_AD_ADD_VARIABLES", "*");
		map.put("IDS_AD_CREATE_DATASET", "'value'");
		map.put("IDS_AD_WRITE_DATAFILE", "'file'");
		map.put("IDS_AD_FILE_SORTED", "filesorted");
		map.put("IDS_AD_SORT_FILE", "sortedfile");
		map.put("IDS_AD_NUMBER_OF_CASES", "noc");
		map.put("IDS_AD_NAME_TXT", "'name'");
		return map;
	}
	
	//Map to add the syntax 
	private LinkedHashMap<String,String> getSyntaxMap() {
		// Maps tags to syntax fragments; the three save tags share '/OUTFILE=' and the two sort
		// tags share '/PRESORTED', while the name tag's fragment is empty because generateSyntax
		// writes that line in full.
		mSyntaxMap = new LinkedHashMap<String,String>();
		mSyntaxMap.put("*", "/OUTFILE=");
		mSyntaxMap.put("'value'", "/OUTFILE=");
		mSyntaxMap.put("'file'", "/OUTFILE=");
		mSyntaxMap.put("filesorted", "/PRESORTED");
		mSyntaxMap.put("sortedfile", "/PRESORTED");
		mSyntaxMap.put("noc", "=N");
		mSyntaxMap.put("'name'", "");
		return mSyntaxMap;
	}
	
	
	/**
	 * Tab order follows the panels from top to bottom, passes the save radios as one group, and
	 * ends with every JButton in the base command-button panel.
	 */
	private Vector<Object> setTabTraversal() {
		// Vector to hold tab traversal
		Vector<Object> focusOrder = new Vector<Object>();
		focusOrder.add(mSrcVarList);
		focusOrder.add(mBreakArrowButton);
		focusOrder.add(mSummariesArrowButton);
		focusOrder.add(mBreakTargetList);
		focusOrder.add(mSummariesTargetList);
		focusOrder.add(mFunctionButton);
		focusOrder.add(mNameLabelButton);
		focusOrder.add(mNoOfCasesCheckbox);
		focusOrder.add(mNameTxt);
		focusOrder.add(mSaveButtonGrp);
		focusOrder.add(mDatasetNameTxt);
		focusOrder.add(mFileButton);
		focusOrder.add(mFileSortedCheckbox);
		focusOrder.add(mSortFileCheckbox);
						
		for(int i = 0; i< mCmdButtonPanel.getComponentCount(); i++)
	    {
	    	if(mCmdButtonPanel.getComponent(i) instanceof JButton)
	    	{
	    		focusOrder.add(mCmdButtonPanel.getComponent(i));
	    	}
	    }		
		
		return focusOrder;
	}
	
	/**
	 * Run the function sub dialog.
	 */
	private void runFunctionSubDlg() {
		// Prepares the dialog data model for the function sub-dialog, runs it, and applies the
		// result to the selected summaries items. Before the run it clears old function keys,
		// marks the current function true, describes the selection through STRING, STRINGD and
		// NONE, and fills the value, low and high texts; after the run it clears those flags and
		// the sub-dialog's static Continue flag.
		PlainList list = getPlainlist();
		
		//Get the selected index
		int[] selectedIndex = list.getSelectedIndices();
		
		DialogDataModel ddm = getDialogDataModel();
		
		//Empty the code related to this dialog in the DDM in case it is populated by a previous trip to sub dlg.		
		clearDDM();		
		
		//Check for multiple selection in this sumaries target list before proceedings		
		if(selectedIndex.length !=1 ) {
			// Collect the functions of all selected items and count the string variables
			Vector<String> listFuncForDisplay = new Vector<String>();
			// Counts selected items whose variable type is not 0, so the selection is all of that
			// type, none of it, or mixed.
			int secCount = 0;
			for(int i=0;i<selectedIndex.length;i++)
			{
		
				ListData obj = (ListData)list.getModel().getElementAt(selectedIndex[i]);
				if(obj.getMVariable().getType() != 0)
				{
					++secCount;
				}
							
				// The function code is the text before the first parenthesis, so 'PGT(age 50)'
				// gives 'PGT'.
				String func = obj.getSecondDisplaypart(); // Gives as MEAN(var0)
				String func1 = func.substring(0, func.indexOf("(")); // MEAN
				
				//Add to the vector for checking all the functions are same or not
				listFuncForDisplay.add(func1);				
			}
			
			//Check all the functions
			Iterator<String> it = listFuncForDisplay.iterator(); 
			int count = 0;
			String funcName = null;
			boolean differentFunc = false; // This boolean is to know the function are different in the sel list 
			
		   // Stops at the first code that differs from the first one.
		   while(it.hasNext()) { 			
				if(count == 0)
				{
					funcName = it.next();
					count++;
					continue;
				}
								
				String newFuncName = it.next();
				
				if(!newFuncName.equals(funcName)) {
					differentFunc = true;
					break;
				}				
		   }
		   
		   //Do Settings for diif func in the sel list
		   if (differentFunc) { 
				// Mixed functions: NONE is set, then STRING true when every item has a non-zero
				// type, STRING false when none has, STRINGD when mixed, and MEAN is preselected.
				ddm.putBoolean("NONE", true);				
				if(selectedIndex.length == secCount) {
					ddm.putBoolean("STRING", true);					
				} else {
					
					if(secCount == 0) {
						ddm.putBoolean("STRING", false);	
					}else {
						ddm.putBoolean("STRINGD", true);
					}
				}
				
				DialogDataModel ddm1 = this.getDialogDataModel();
				ddm1.putBoolean("IDS_AD_MEAN", true);
				
				AggregateFunction functionDlg = new AggregateFunction(this);
				this.runSubDialog(functionDlg);			
	
				updateListDataObjects(list, selectedIndex);
				ddm1.putBoolean("STRING", null);
				ddm1.putBoolean("STRINGD", null);
				ddm1.putBoolean("NONE", null);
				AggregateFunction.sIsContinueButtonPressed = false;
				
			} else { //DO Settings for the same Funcs for all the selected items
				
				DialogDataModel ddm1 = getDialogDataModel();		
				// getResourceString reads a fixed table and ignores the item's own data, so any
				// item can answer it.
				ListData obj0 = (ListData)list.getModel().getElementAt(0);										
				String func =  listFuncForDisplay.get(0); // First entry as all the entries are of same type
				
				String resourceString = obj0.getResourceString(func);
				if (selectedIndex.length == secCount) {
					getDialogDataModel().putBoolean("NONE", false);
					getDialogDataModel().putBoolean("STRING", true);
					ddm1.putBoolean(resourceString, true);
				} else {
					if (secCount == 0) {
						getDialogDataModel().putBoolean("NONE", false);
						getDialogDataModel().putBoolean("STRING", false);
						ddm1.putBoolean(resourceString, true);
					} else {
						// For a mixed selection with a percentage or fraction function, NONE and
						// STRINGD are set and that function is not preselected; any other shared
						// function stays preselected.
						if (resourceString.equals("IDS_AD_PERCENTAGES_ABOVE") || resourceString.equals("IDS_AD_PERCENTAGES_BELOW")
								|| resourceString.equals("IDS_AD_PERCENTAGES_INSIDE") || resourceString.equals("IDS_AD_PERCENTAGES_OUTSIDE")
								|| resourceString.equals("IDS_AD_FRACTIONS_ABOVE")
								|| resourceString.equals("IDS_AD_FRACTIONS_BELOW") || resourceString.equals("IDS_AD_FRACTIONS_INSIDE")
								|| resourceString.equals("IDS_AD_FRACTIONS_OUTSIDE")) {
							getDialogDataModel().putBoolean("NONE", true);
							getDialogDataModel().putBoolean("STRINGD", true);
							ddm1.putBoolean(resourceString, false);
						} else {
							getDialogDataModel().putBoolean("NONE", false);
							getDialogDataModel().putBoolean("STRINGD", true);
							ddm1.putBoolean(resourceString, true);
						}
					}
				}

			if (resourceString.equals("IDS_AD_PERCENTAGES_ABOVE")
						|| resourceString.equals("IDS_AD_PERCENTAGES_BELOW")) {
					// Loops from the last selected item down, so the texts finally shown are those
					// of the first selected item.
					for (int i = selectedIndex.length - 1; i >= 0; i--) {
						ListData obj = (ListData) list.getModel()
								.getElementAt(selectedIndex[i]);
						// Values for items of type 0 are stored as typed; other items store them
						// in single quotes, which are stripped here, so 'abc' shows as abc.
						if (obj.getMVariable().getType() == 0) // String values are stored padded by ' '
							ddm1.putString("IDS_AD_PERCENTAGES_VALUE_TXT", obj.getValue());
						else {
							String temp = obj.getValue();
							ddm1.putString("IDS_AD_PERCENTAGES_VALUE_TXT",
									temp.substring(1, temp.length() - 1));
						}
					}
				} else if (resourceString.equals("IDS_AD_PERCENTAGES_INSIDE")
						|| resourceString
								.equals("IDS_AD_PERCENTAGES_OUTSIDE")) {
					for (int i = selectedIndex.length - 1; i >= 0; i--) {
						ListData obj = (ListData) list.getModel()
								.getElementAt(selectedIndex[i]);
						if (obj.getMVariable().getType() == 0){
							ddm1.putString("IDS_AD_PERCENTAGES_LOW_TXT", obj.getLow());
							ddm1.putString("IDS_AD_PERCENTAGES_HIGH_TXT", obj.getHigh());
						} else {
							String temp1 = obj.getLow();
							ddm1.putString("IDS_AD_PERCENTAGES_LOW_TXT",
									temp1.substring(1, temp1.length() - 1));
							String temp2 = obj.getHigh();
							ddm1.putString("IDS_AD_PERCENTAGES_HIGH_TXT",
									temp2.substring(1, temp2.length() - 1));
						}
					}
				} else if (resourceString.equals("IDS_AD_FRACTIONS_ABOVE")
						|| resourceString.equals("IDS_AD_FRACTIONS_BELOW")) {
					for (int i = selectedIndex.length - 1; i >= 0; i--) {
						ListData obj = (ListData) list.getModel().getElementAt(
								selectedIndex[i]);
						if (obj.getMVariable().getType() == 0)
							ddm1.putString("IDS_AD_FRACTIONS_VALUE_TXT", obj.getValue());
						else {
							String temp = obj.getValue();
							ddm1.putString("IDS_AD_FRACTIONS_VALUE_TXT",
									temp.substring(1, temp.length() - 1));
						}
					}
				} else if (resourceString.equals("IDS_AD_FRACTIONS_INSIDE")
						|| resourceString
								.equals("IDS_AD_FRACTIONS_OUTSIDE")) {
					for (int i = selectedIndex.length - 1; i >= 0; i--) {
						ListData obj = (ListData) list.getModel()
								.getElementAt(selectedIndex[i]);
						if (obj.getMVariable().getType() == 0){
							ddm1.putString("IDS_AD_FRACTIONS_LOW_TXT", obj.getLow());
							ddm1.putString("IDS_AD_FRACTIONS_HIGH_TXT", obj.getHigh());
						} else {
							String temp1 = obj.getLow();
							ddm1.putString("IDS_AD_FRACTIONS_LOW_TXT",
									temp1.substring(1, temp1.length() - 1));
							String temp2 = obj.getHigh();
							ddm1.putString("IDS_AD_FRACTIONS_HIGH_TXT",
									temp2.substring(1, temp2.length() - 1));
						}
					}
				}

				AggregateFunction functionDlg = new AggregateFunction(this);
				this.runSubDialog(functionDlg);

				// Applied to every selected item only when the sub-dialog ended with Continue.
				updateListDataObjects(list, selectedIndex);
				ddm1.putBoolean("STRING", null);
				ddm1.putBoolean("STRINGD", null);
				ddm1.putBoolean("NONE", null);
				AggregateFunction.sIsContinueButtonPressed = false;
			}			
		} 
		else
		{ //Single selection scenario
			// One item: STRING follows its variable type, and the value texts come from that item
			// alone.
			ListData obj = (ListData)list.getModel().getElementAt((list.getSelectedIndex()));				
			
			if(obj.getMVariable().getType() != 0)
			{
				getDialogDataModel().putBoolean("STRING", true);
			}else
			{
				getDialogDataModel().putBoolean("STRING", false);
			}
				
			String variable = obj.getVarName(); // var from the list
			String var1 = obj.getSecondDisplaypart(); // Gives as MEAN(var0)
			String str = var1.substring(0, var1.indexOf("(")); // MEAN
									
			String resourceString = obj.getResourceString(str);
		
			DialogDataModel ddm1 = getDialogDataModel();			
			ddm1.putBoolean(resourceString, true);
			 			
			if(resourceString.equals("IDS_AD_PERCENTAGES_ABOVE") || resourceString.equals("IDS_AD_PERCENTAGES_BELOW")){
				// STRING was set just above, so it is never null here.
				if (!getDialogDataModel().getBoolean("STRING"))
					ddm1.putString("IDS_AD_PERCENTAGES_VALUE_TXT", obj.getValue());
				else if (getDialogDataModel().getBoolean("STRING")){
					String temp = obj.getValue();
					ddm1.putString("IDS_AD_PERCENTAGES_VALUE_TXT", temp.substring(1, temp.length()-1));
				}
			} else if(resourceString.equals("IDS_AD_PERCENTAGES_INSIDE") || resourceString.equals("IDS_AD_PERCENTAGES_OUTSIDE")){
				if (!getDialogDataModel().getBoolean("STRING")){
					ddm1.putString("IDS_AD_PERCENTAGES_LOW_TXT", obj.getLow());
					ddm1.putString("IDS_AD_PERCENTAGES_HIGH_TXT", obj.getHigh());
				} else if (getDialogDataModel().getBoolean("STRING")){
					String temp1 = obj.getLow();
					ddm1.putString("IDS_AD_PERCENTAGES_LOW_TXT", temp1.substring(1, temp1.length()-1));
					String temp2 = obj.getHigh();
					ddm1.putString("IDS_AD_PERCENTAGES_HIGH_TXT", temp2.substring(1, temp2.length()-1));
				}
			} else if(resourceString.equals("IDS_AD_FRACTIONS_ABOVE") || resourceString.equals("IDS_AD_FRACTIONS_BELOW")){
				if (!getDialogDataModel().getBoolean("STRING"))
					ddm1.putString("IDS_AD_FRACTIONS_VALUE_TXT", obj.getValue());
				else {
					String temp = obj.getValue();
					ddm1.putString("IDS_AD_FRACTIONS_VALUE_TXT", temp.substring(1, temp.length()-1));
				}
			} else if(resourceString.equals("IDS_AD_FRACTIONS_INSIDE") || resourceString.equals("IDS_AD_FRACTIONS_OUTSIDE")){
				if (!getDialogDataModel().getBoolean("STRING")){
					ddm1.putString("IDS_AD_FRACTIONS_LOW_TXT", obj.getLow());
					ddm1.putString("IDS_AD_FRACTIONS_HIGH_TXT", obj.getHigh());
				} else {
					String temp1 = obj.getLow();	
					ddm1.putString("IDS_AD_FRACTIONS_LOW_TXT", temp1.substring(1, temp1.length()-1));
					String temp2 = obj.getHigh();
					ddm1.putString("IDS_AD_FRACTIONS_HIGH_TXT", temp2.substring(1, temp2.length()-1));
				}
			}
					 
			AggregateFunction functionDlg = new AggregateFunction(this);
			this.runSubDialog(functionDlg);
			
			updateSingleListDataObject(list, obj, variable);
			ddm1.putBoolean("STRING", null);
			ddm1.putBoolean("STRINGD", null);
			ddm1.putBoolean("NONE", null);
			AggregateFunction.sIsContinueButtonPressed = false;
		}		
		
	}
	
	/**
	 * Applies the function chosen in the function sub dialog to all selected items.
	 * @param list
	 * @param selectedIndex
	 */
	private void updateListDataObjects(PlainList list, int[] selectedIndex)
	{
		// Does nothing unless the function sub-dialog ended with Continue. The first function key
		// found true, in the fixed order below, is applied to every selected item: its function is
		// stored, new argument values replace old ones, and the name is recomputed by
		// getFirstDisplayValue, which replaces any label set through Name & Label. Choosing MAX
		// for age gives age_max with 'MAX(age)'.
		DialogDataModel ddm = this.getDialogDataModel();
		ListData obj;
		String var;
		String var1;
		
		if(AggregateFunction.sIsContinueButtonPressed)
		{
			if (ddm.getBoolean("IDS_AD_MEDIAN") != null && ddm.getBoolean("IDS_AD_MEDIAN"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_MEDIAN");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_MEDIAN");
					// Functions without arguments clear any value left from an earlier percentage
					// or fraction function.
					obj.setValue(null); 
					
					// No variable is passed, so no placeholder is added while the name is chosen.
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}
			}
			else if (ddm.getBoolean("IDS_AD_MEAN") != null && ddm.getBoolean("IDS_AD_MEAN"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_MEAN");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_MEAN");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}
			}
			else if (ddm.getBoolean("IDS_AD_DEVIATION") != null && ddm.getBoolean("IDS_AD_DEVIATION"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_DEVIATION");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_DEVIATION");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}
			}
			else if (ddm.getBoolean("IDS_AD_SUM") != null && ddm.getBoolean("IDS_AD_SUM"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_SUM");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_SUM");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}
			}
			else if (ddm.getBoolean("IDS_AD_FIRST") != null && ddm.getBoolean("IDS_AD_FIRST"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_FIRST");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_FIRST");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}
			}
			else if (ddm.getBoolean("IDS_AD_LAST") != null && ddm.getBoolean("IDS_AD_LAST"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_LAST");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_LAST");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}
			}
			else if (ddm.getBoolean("IDS_AD_MAXIMUM") != null && ddm.getBoolean("IDS_AD_MAXIMUM"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_MAXIMUM");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_MAXIMUM");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}
			}
			else if (ddm.getBoolean("IDS_AD_MINIMUM") != null && ddm.getBoolean("IDS_AD_MINIMUM"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_MINIMUM");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_MINIMUM");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}
			}
			else if (ddm.getBoolean("IDS_AD_WEIGHTED") != null && ddm.getBoolean("IDS_AD_WEIGHTED"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_WEIGHTED");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_WEIGHTED");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}			
			}
			else if (ddm.getBoolean("IDS_AD_WEIGHTEDMISSING") != null && ddm.getBoolean("IDS_AD_WEIGHTEDMISSING"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_WEIGHTEDMISSING");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_WEIGHTEDMISSING");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}				
			}
			else if (ddm.getBoolean("IDS_AD_UNWEIGHTED") != null && ddm.getBoolean("IDS_AD_UNWEIGHTED"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_UNWEIGHTED");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_UNWEIGHTED");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}
			}
			else if (ddm.getBoolean("IDS_AD_UNWEIGHTEDMISSING") != null && ddm.getBoolean("IDS_AD_UNWEIGHTEDMISSING"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_UNWEIGHTEDMISSING");		
					
					String func =  var1 + "("+ var + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_UNWEIGHTEDMISSING");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}				
			}
			else if (ddm.getBoolean("IDS_AD_PERCENTAGES_ABOVE") != null && ddm.getBoolean("IDS_AD_PERCENTAGES_ABOVE"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_PERCENTAGES_ABOVE");	
					
					// Items of type 0 store the typed value as it is and other types store it in
					// single quotes, so 50 gives 'PGT(age 50)' for type 0 and x gives PGT(code
					// 'x') otherwise.
					if (obj.getMVariable().getType() == 0) // If function is on string make it padded by ' '
						obj.setValue(ddm.getString("IDS_AD_PERCENTAGES_VALUE_TXT"));
					else
					{	
						obj.setValue("'"+ddm.getString("IDS_AD_PERCENTAGES_VALUE_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_PERCENTAGES_ABOVE");
					String func =  var1 + "("+ var + " " + obj.getValue() + ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				} 					
			}					
			else if (ddm.getBoolean("IDS_AD_PERCENTAGES_BELOW") != null && ddm.getBoolean("IDS_AD_PERCENTAGES_BELOW"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_PERCENTAGES_BELOW");	
					
				if (obj.getMVariable().getType() == 0) // If function is on string make it padded by ' '
					obj.setValue(ddm.getString("IDS_AD_PERCENTAGES_VALUE_TXT"));
				else 
			      { 
					obj.setValue("'"+ddm.getString("IDS_AD_PERCENTAGES_VALUE_TXT")+"'"); // Assuming valu as 'X'
				  }
					obj.setDataResourceString("IDS_AD_PERCENTAGES_BELOW");
					String func =  var1 + "("+ var + " " + obj.getValue() + ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				} 					
			}	
			else if (ddm.getBoolean("IDS_AD_PERCENTAGES_INSIDE") != null && ddm.getBoolean("IDS_AD_PERCENTAGES_INSIDE"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_PERCENTAGES_INSIDE");	
					
					if (obj.getMVariable().getType() == 0){ // If function is on string make it padded by ' '
						obj.setLow(ddm.getString("IDS_AD_PERCENTAGES_LOW_TXT"));
						obj.setHigh(ddm.getString("IDS_AD_PERCENTAGES_HIGH_TXT"));
					}
					else
					{	
						obj.setLow("'"+ddm.getString("IDS_AD_PERCENTAGES_LOW_TXT")+"'"); // Assuming valu as 'X'
						obj.setHigh("'"+ddm.getString("IDS_AD_PERCENTAGES_HIGH_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_PERCENTAGES_INSIDE");
					// Range functions list both bounds, as in 'PIN(age 18 65)'.
					String func =  var1 + "("+ var + " " + obj.getLow() + " " + obj.getHigh()+ ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}					
			}	
			else if (ddm.getBoolean("IDS_AD_PERCENTAGES_OUTSIDE") != null && ddm.getBoolean("IDS_AD_PERCENTAGES_OUTSIDE"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_PERCENTAGES_OUTSIDE");
					
					if (obj.getMVariable().getType() == 0){ // If function is on string make it padded by ' '
						obj.setLow(ddm.getString("IDS_AD_PERCENTAGES_LOW_TXT"));
						obj.setHigh(ddm.getString("IDS_AD_PERCENTAGES_HIGH_TXT"));
					}
					else
					{	
						obj.setLow("'"+ddm.getString("IDS_AD_PERCENTAGES_LOW_TXT")+"'"); // Assuming valu as 'X'
						obj.setHigh("'"+ddm.getString("IDS_AD_PERCENTAGES_HIGH_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_PERCENTAGES_OUTSIDE");
					String func =  var1 + "("+ var + " " + obj.getLow() +" "+ obj.getHigh()+ ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}		
			}		
			else if (ddm.getBoolean("IDS_AD_FRACTIONS_ABOVE") != null && ddm.getBoolean("IDS_AD_FRACTIONS_ABOVE"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_FRACTIONS_ABOVE");	
					
					if (obj.getMVariable().getType() == 0) // If function is on string make it padded by ' '
						obj.setValue(ddm.getString("IDS_AD_FRACTIONS_VALUE_TXT"));
					else{	
						obj.setValue("'"+ddm.getString("IDS_AD_FRACTIONS_VALUE_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_FRACTIONS_ABOVE");
					String func =  var1 + "("+ var + " " + obj.getValue() + ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				} 					
			}					
			else if (ddm.getBoolean("IDS_AD_FRACTIONS_BELOW") != null && ddm.getBoolean("IDS_AD_FRACTIONS_BELOW"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_FRACTIONS_BELOW");	
					
					if (obj.getMVariable().getType() == 0) // If function is on string make it padded by ' '
						obj.setValue(ddm.getString("IDS_AD_FRACTIONS_VALUE_TXT"));
					else{	
						obj.setValue("'"+ddm.getString("IDS_AD_FRACTIONS_VALUE_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_FRACTIONS_BELOW");
					String func =  var1 + "("+ var + " " + obj.getValue() + ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));				
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				} 					
			}	
			else if (ddm.getBoolean("IDS_AD_FRACTIONS_INSIDE") != null && ddm.getBoolean("IDS_AD_FRACTIONS_INSIDE"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_FRACTIONS_INSIDE");	
					
					if (obj.getMVariable().getType() == 0) { // If function is on string make it padded by ' '
						obj.setLow(ddm.getString("IDS_AD_FRACTIONS_LOW_TXT"));
						obj.setHigh(ddm.getString("IDS_AD_FRACTIONS_HIGH_TXT"));
					}
					else{	
						obj.setLow("'"+ddm.getString("IDS_AD_FRACTIONS_LOW_TXT")+"'"); // Assuming valu as 'X'
						obj.setHigh("'"+ddm.getString("IDS_AD_FRACTIONS_HIGH_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_FRACTIONS_INSIDE");
					String func =  var1 + "("+ var + " " + obj.getLow() + " " + obj.getHigh()+ ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}					
			}	
			else if (ddm.getBoolean("IDS_AD_FRACTIONS_OUTSIDE") != null && ddm.getBoolean("IDS_AD_FRACTIONS_OUTSIDE"))
			{
				for(int i=0; i<selectedIndex.length; i++)
				{
					obj = (ListData)list.getModel().getElementAt((selectedIndex[i]));
					var = obj.getVarName();
					var1 = obj.displayVal("IDS_AD_FRACTIONS_OUTSIDE");	
					
					if (obj.getMVariable().getType() == 0) { // If function is on string make it padded by ' '
						obj.setLow(ddm.getString("IDS_AD_FRACTIONS_LOW_TXT"));
						obj.setHigh(ddm.getString("IDS_AD_FRACTIONS_HIGH_TXT"));
					}
					else{	
						obj.setLow("'"+ddm.getString("IDS_AD_FRACTIONS_LOW_TXT")+"'"); // Assuming valu as 'X'
						obj.setHigh("'"+ddm.getString("IDS_AD_FRACTIONS_HIGH_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_FRACTIONS_OUTSIDE");
					String func =  var1 + "("+ var + " " + obj.getLow() +" "+ obj.getHigh()+ ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
				}		
			}			
			list.repaint();
			// The function keys and value texts are cleared so the next run starts clean.
			clearDDM();
		}
	}
	
	
	/**
	 * Applies the function chosen in the function sub dialog to a single item.
	 * @param list
	 * @param obj
	 * @param variable
	 */
	private void updateSingleListDataObject(PlainList list, ListData obj, String variable)
	{
		// Works like updateListDataObjects for one item, except that quoting follows the STRING
		// flag runFunctionSubDlg set from the item's variable type, and the variable name comes
		// from the caller.
		DialogDataModel ddm = this.getDialogDataModel();
		String var1;
		if(AggregateFunction.sIsContinueButtonPressed)
		{
			if (ddm.getBoolean("IDS_AD_MEDIAN") != null && ddm.getBoolean("IDS_AD_MEDIAN"))
			{	
					var1 = obj.displayVal("IDS_AD_MEDIAN");		
					String func =  var1 + "("+ variable+ ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_MEDIAN");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_MEAN") != null && ddm.getBoolean("IDS_AD_MEAN"))
			{
					var1 = obj.displayVal("IDS_AD_MEAN");		
					
					String func =  var1 + "("+ variable+ ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_MEAN");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_DEVIATION") != null && ddm.getBoolean("IDS_AD_DEVIATION"))
			{				
					var1 = obj.displayVal("IDS_AD_DEVIATION");		
					
					String func =  var1 + "("+ variable + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_DEVIATION");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_SUM") != null && ddm.getBoolean("IDS_AD_SUM"))
			{				
					var1 = obj.displayVal("IDS_AD_SUM");		
					
					String func =  var1 + "("+ variable + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_SUM");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_FIRST") != null && ddm.getBoolean("IDS_AD_FIRST"))
			{				
					var1 = obj.displayVal("IDS_AD_FIRST");		
					
					String func =  var1 + "("+ variable + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_FIRST");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_LAST") != null && ddm.getBoolean("IDS_AD_LAST"))
			{			
					var1 = obj.displayVal("IDS_AD_LAST");		
					
					String func =  var1 + "("+ variable + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_LAST");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_MAXIMUM") != null && ddm.getBoolean("IDS_AD_MAXIMUM"))
			{					
					var1 = obj.displayVal("IDS_AD_MAXIMUM");		
					
					String func =  var1 + "("+ variable + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_MAXIMUM");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_MINIMUM") != null && ddm.getBoolean("IDS_AD_MINIMUM"))
			{				
					var1 = obj.displayVal("IDS_AD_MINIMUM");		
					
					String func =  var1 + "("+ variable + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_MINIMUM");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_WEIGHTED") != null && ddm.getBoolean("IDS_AD_WEIGHTED"))
			{

					var1 = obj.displayVal("IDS_AD_WEIGHTED");		
					
					String func =  var1 + "("+ variable + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_WEIGHTED");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_WEIGHTEDMISSING") != null && ddm.getBoolean("IDS_AD_WEIGHTEDMISSING"))
			{			
					var1 = obj.displayVal("IDS_AD_WEIGHTEDMISSING");		
					
					String func =  var1 + "("+ variable + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_WEIGHTEDMISSING");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_UNWEIGHTED") != null && ddm.getBoolean("IDS_AD_UNWEIGHTED"))
			{				
					var1 = obj.displayVal("IDS_AD_UNWEIGHTED");		
					
					String func =  var1 + "("+ variable + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_UNWEIGHTED");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_UNWEIGHTEDMISSING") != null && ddm.getBoolean("IDS_AD_UNWEIGHTEDMISSING"))
			{				
					var1 = obj.displayVal("IDS_AD_UNWEIGHTEDMISSING");		
					
					String func =  var1 + "("+ variable + ")"; // Assuming func as MEAN(var_1)
					obj.setDataResourceString("IDS_AD_UNWEIGHTEDMISSING");
					obj.setValue(null); 
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}
			else if (ddm.getBoolean("IDS_AD_PERCENTAGES_ABOVE") != null && ddm.getBoolean("IDS_AD_PERCENTAGES_ABOVE"))
			{				
					var1 = obj.displayVal("IDS_AD_PERCENTAGES_ABOVE");	
					
					// STRING is set before the sub-dialog runs and cleared only after this call
					// returns, so it is not null here.
					if (!getDialogDataModel().getBoolean("STRING"))
						obj.setValue(ddm.getString("IDS_AD_PERCENTAGES_VALUE_TXT"));
					else{	
						obj.setValue("'"+ddm.getString("IDS_AD_PERCENTAGES_VALUE_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_PERCENTAGES_ABOVE");
					String func =  var1 + "("+ variable + " " + obj.getValue() + ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			} 					
			else if (ddm.getBoolean("IDS_AD_PERCENTAGES_BELOW") != null && ddm.getBoolean("IDS_AD_PERCENTAGES_BELOW"))
			{					
					var1 = obj.displayVal("IDS_AD_PERCENTAGES_BELOW");	
					
					if (!getDialogDataModel().getBoolean("STRING")) // If function is on string make it padded by ' '
						obj.setValue(ddm.getString("IDS_AD_PERCENTAGES_VALUE_TXT"));
					else{	
						obj.setValue("'"+ddm.getString("IDS_AD_PERCENTAGES_VALUE_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_PERCENTAGES_BELOW");
					String func =  var1 + "("+ variable + " " + obj.getValue() + ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}	
			else if (ddm.getBoolean("IDS_AD_PERCENTAGES_INSIDE") != null && ddm.getBoolean("IDS_AD_PERCENTAGES_INSIDE"))
			{				
					var1 = obj.displayVal("IDS_AD_PERCENTAGES_INSIDE");	
					if (!getDialogDataModel().getBoolean("STRING")) { // If function is on string make it padded by ' '
						obj.setLow(ddm.getString("IDS_AD_PERCENTAGES_LOW_TXT"));
						obj.setHigh(ddm.getString("IDS_AD_PERCENTAGES_HIGH_TXT"));
					}
					else
					{	
						obj.setLow("'"+ddm.getString("IDS_AD_PERCENTAGES_LOW_TXT")+"'"); // Assuming valu as 'X'
						obj.setHigh("'"+ddm.getString("IDS_AD_PERCENTAGES_HIGH_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_PERCENTAGES_INSIDE");
					String func =  var1 + "("+ variable + " " + obj.getLow() + " " + obj.getHigh()+ ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1)); 						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}	
			else if (ddm.getBoolean("IDS_AD_PERCENTAGES_OUTSIDE") != null && ddm.getBoolean("IDS_AD_PERCENTAGES_OUTSIDE"))
			{				
					var1 = obj.displayVal("IDS_AD_PERCENTAGES_OUTSIDE");								
					if (!getDialogDataModel().getBoolean("STRING")) { // If function is on string make it padded by ' '
						obj.setLow(ddm.getString("IDS_AD_PERCENTAGES_LOW_TXT"));
						obj.setHigh(ddm.getString("IDS_AD_PERCENTAGES_HIGH_TXT"));
					}
					else{	
						obj.setLow("'"+ddm.getString("IDS_AD_PERCENTAGES_LOW_TXT")+"'"); // Assuming valu as 'X'
						obj.setHigh("'"+ddm.getString("IDS_AD_PERCENTAGES_HIGH_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_PERCENTAGES_OUTSIDE");
					String func =  var1 + "("+ variable + " " + obj.getLow() +" "+ obj.getHigh()+ ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}		
			else if (ddm.getBoolean("IDS_AD_FRACTIONS_ABOVE") != null && ddm.getBoolean("IDS_AD_FRACTIONS_ABOVE"))
			{				
					var1 = obj.displayVal("IDS_AD_FRACTIONS_ABOVE");								
					if (!getDialogDataModel().getBoolean("STRING")){ // If function is on string make it padded by ' '
						obj.setValue(ddm.getString("IDS_AD_FRACTIONS_VALUE_TXT"));
					} else{	
						obj.setValue("'"+ddm.getString("IDS_AD_FRACTIONS_VALUE_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_FRACTIONS_ABOVE");
					String func =  var1 + "("+ variable + " " + obj.getValue() + ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			} 					
			else if (ddm.getBoolean("IDS_AD_FRACTIONS_BELOW") != null && ddm.getBoolean("IDS_AD_FRACTIONS_BELOW"))
			{					
					var1 = obj.displayVal("IDS_AD_FRACTIONS_BELOW");
					if (!getDialogDataModel().getBoolean("STRING"))
						obj.setValue(ddm.getString("IDS_AD_FRACTIONS_VALUE_TXT"));
					else{	
						obj.setValue("'"+ddm.getString("IDS_AD_FRACTIONS_VALUE_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_FRACTIONS_BELOW");
					String func =  var1 + "("+ variable + " " + obj.getValue() + ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}	
			else if (ddm.getBoolean("IDS_AD_FRACTIONS_INSIDE") != null && ddm.getBoolean("IDS_AD_FRACTIONS_INSIDE"))
			{				
					var1 = obj.displayVal("IDS_AD_FRACTIONS_INSIDE");
					if (!getDialogDataModel().getBoolean("STRING")){ // If function is on string make it padded by ' '
						obj.setLow(ddm.getString("IDS_AD_FRACTIONS_LOW_TXT"));
						obj.setHigh(ddm.getString("IDS_AD_FRACTIONS_HIGH_TXT"));
					}
					else{	
						obj.setLow("'"+ddm.getString("IDS_AD_FRACTIONS_LOW_TXT")+"'"); // Assuming valu as 'X'
						obj.setHigh("'"+ddm.getString("IDS_AD_FRACTIONS_HIGH_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_FRACTIONS_INSIDE");
					String func =  var1 + "("+ variable + " " + obj.getLow() + " " + obj.getHigh()+ ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}	
			else if (ddm.getBoolean("IDS_AD_FRACTIONS_OUTSIDE") != null && ddm.getBoolean("IDS_AD_FRACTIONS_OUTSIDE"))
			{				
					var1 = obj.displayVal("IDS_AD_FRACTIONS_OUTSIDE");				
					if (!getDialogDataModel().getBoolean("STRING")){ // If function is on string make it padded by ' '
						obj.setLow(ddm.getString("IDS_AD_FRACTIONS_LOW_TXT"));
						obj.setHigh(ddm.getString("IDS_AD_FRACTIONS_HIGH_TXT"));
					}
					else{	
						obj.setLow("'"+ddm.getString("IDS_AD_FRACTIONS_LOW_TXT")+"'"); // Assuming valu as 'X'
						obj.setHigh("'"+ddm.getString("IDS_AD_FRACTIONS_HIGH_TXT")+"'"); // Assuming valu as 'X'
					}
					obj.setDataResourceString("IDS_AD_FRACTIONS_OUTSIDE");
					String func =  var1 + "("+ variable + " " + obj.getLow() +" "+ obj.getHigh()+ ")"; // Assuming func as MEAN(var_1)
					
					obj.setFirstDisplayPart(getFirstDisplayValue(obj.getVarName(),obj.getResourceString(var1), var1));  						
					obj.setSecondDisplaypart(func);
					if(mAddVariablesRadio.isSelected())
						deleteEmptyListObjects();
			}				
			list.repaint();
			clearDDM();
		}
	}

	
	/**
	 * util method which clears the DDM function objects
	 */
	private void clearDDM()
	{
		// Resets every function key and every value, low and high text to null. The update methods
		// apply the first true function they find, so a key left from an earlier run could
		// otherwise be applied instead of the new choice.
		DialogDataModel ddm = this.getDialogDataModel();
		ddm.putBoolean("IDS_AD_MEAN", null);
		ddm.putBoolean("IDS_AD_MEDIAN", null);
		ddm.putBoolean("IDS_AD_DEVIATION", null);
		ddm.putBoolean("IDS_AD_SUM", null);
		ddm.putBoolean("IDS_AD_FIRST", null);
		ddm.putBoolean("IDS_AD_MAXIMUM", null);
		ddm.putBoolean("IDS_AD_MINIMUM", null);
		ddm.putBoolean("IDS_AD_LAST", null);
		ddm.putBoolean("IDS_AD_WEIGHTED", null);
		ddm.putBoolean("IDS_AD_WEIGHTEDMISSING", null);
		ddm.putBoolean("IDS_AD_UNWEIGHTED", null);
		ddm.putBoolean("IDS_AD_UNWEIGHTEDMISSING", null);
		ddm.putBoolean("IDS_AD_PERCENTAGES_ABOVE", null);
		ddm.putBoolean("IDS_AD_PERCENTAGES_BELOW", null);
		ddm.putBoolean("IDS_AD_PERCENTAGES_INSIDE", null);
		ddm.putBoolean("IDS_AD_PERCENTAGES_OUTSIDE", null);
		ddm.putBoolean("IDS_AD_FRACTIONS_ABOVE", null);
		ddm.putBoolean("IDS_AD_FRACTIONS_BELOW", null);
		ddm.putBoolean("IDS_AD_FRACTIONS_INSIDE", null);
		ddm.putBoolean("IDS_AD_FRACTIONS_OUTSIDE", null);
		ddm.putString("IDS_AD_PERCENTAGES_VALUE_TXT", null);
		ddm.putString("IDS_AD_PERCENTAGES_LOW_TXT", null);
		ddm.putString("IDS_AD_PERCENTAGES_HIGH_TXT", null);
		ddm.putString("IDS_AD_FRACTIONS_VALUE_TXT", null);
		ddm.putString("IDS_AD_FRACTIONS_LOW_TXT", null);
		ddm.putString("IDS_AD_FRACTIONS_HIGH_TXT", null);		
	}

	/**
	 * Run the Name and Label sub dialog.
	 */
	private void runNameLabelSubDlg() {
		// Opens the Name & Label sub-dialog for the one selected summaries item, passing its name,
		// label and function description through the dialog data model, then writes the returned
		// name and label back into the item and clears those keys.
		PlainList list = getPlainlist();
		
		//Get the selected index
		int selectedIndex = list.getSelectedIndex();
		
		ListData obj = (ListData)list.getModel().getElementAt(selectedIndex);
	
		String firstTxt = obj.getFirstDisplayPart();
		String secondpart = obj.getSecondDisplaypart();
		
		// For percentage and fraction functions, the variable name inside the description's
		// parentheses is replaced by the text UIToolResUtil.addLocale returns for it.
		if(secondpart.contains("PGT") || secondpart.contains("PLT") || secondpart.contains("PIN") || secondpart.contains("POUT")
				|| secondpart.contains("FGT") || secondpart.contains("FLT") || secondpart.contains("FIN") || secondpart.contains("FOUT")) {
			int i = secondpart.indexOf("(");
			String varName = secondpart.substring(i+1,secondpart.indexOf(")", i));			
			String varWithSpaces = UIToolResUtil.addLocale(varName);
			secondpart = secondpart.replace(varName, varWithSpaces);
		}
		
		DialogDataModel ddm = getDialogDataModel();
		
		String var1 = firstTxt;
		// A first quote means the text is a name, a space and a quoted label; in "sales_mean 'Avg
		// sales'" the quote is at 11, giving the name sales_mean and the label Avg sales.
		int p = var1.indexOf("'");
		
		if(p == -1){
			//We have only a variable name.
			ddm.putString("IDS_AD_VARIABLE_NAME_TXT", firstTxt);
			ddm.putString("IDS_AD_VARIABLE_DESC_TXT", secondpart);
			ddm.putString("IDS_AD_VARIABLE_LABEL_TXT", null);
		}else{
			String label = var1.substring(p+1, var1.length()-1);
			ddm.putString("IDS_AD_VARIABLE_NAME_TXT", var1.substring(0, p-1));
			ddm.putString("IDS_AD_VARIABLE_LABEL_TXT", label);
			ddm.putString("IDS_AD_VARIABLE_DESC_TXT", secondpart);			
		}
				
		AggregateNameLabel nameLabelDlg = new AggregateNameLabel(this);
		this.runSubDialog(nameLabelDlg);
		
		DialogDataModel dlgDataModel = this.getDialogDataModel();
		// The returned values are read back whichever button closed the sub-dialog.
		obj.setName(dlgDataModel.getString("IDS_AD_VARIABLE_NAME_TXT"));
		obj.setTop(dlgDataModel.getString("IDS_AD_VARIABLE_DESC_TXT"));
		obj.setLabel(dlgDataModel.getString("IDS_AD_VARIABLE_LABEL_TXT"));
		
		// A non-empty label is quoted by CharacterUtil.smartQuote and shown after the name; an
		// empty or null label leaves the name alone.
		if(obj.getLabel() != null && !obj.getLabel().equals(""))
        {        	
        	String label = CharacterUtil.smartQuote(obj.getLabel());
            obj.setFirstDisplayPart(obj.getName()+" "+label);        	
        }
        else
        {
        	obj.setFirstDisplayPart(obj.getName());
        }
        
		obj.setSecondDisplaypart(obj.getSecondDisplaypart());
		list.repaint();
		
		dlgDataModel.putString("IDS_AD_VARIABLE_NAME_TXT", null);
		dlgDataModel.putString("IDS_AD_VARIABLE_DESC_TXT", null);
		dlgDataModel.putString("IDS_AD_VARIABLE_LABEL_TXT", null);		
	}	
	
	/**
	 * Called for summaries list events only: points the arrow left and enables it only while that
	 * list has items and a selection.
	 */
	private void stateOfArrowButton(PlainList plainList)
	{		
		if (plainList == mSummariesTargetList) {
			//Variables are present in the summaries target list enable arrow button		
			if (mSummariesTargetList.getModel().getSize() > 0
					&& mSummariesTargetList.getSelectedIndex() != -1) {
				//Enables left arrow button
				mSummariesArrowButton.setEnabled(true);
			} else
				mSummariesArrowButton.setEnabled(false);
			//Always set orientation
			mSummariesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		}
	}
	/**
	 * @param isEnabled whether the summaries arrow button is enabled
	 */
	private void stateOfArrowButtons(boolean isEnabled)
	{
		//Enable or disable the summaries arrow button and point it to the right		
			mSummariesArrowButton.setEnabled(isEnabled);
			//Always set orientation
			mSummariesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	}
	// ---------------------------------------------
	// --- Helper classes
	// ---------------------------------------------
	
	/**
	 * Inner class representing the list item. This is the actual object saved for the list items.
	 *
	 */
	public class ListData{		
		/**
		 * Variable the item was created from; validateSerializableLists uses it to follow a
		 * renamed variable.
		 */
		ISpssVariable mVariable; 		// variable object.		
		/**
		 * Type cached at creation and compared with the dataset's current type in
		 * validateSerializableLists.
		 */
		short mVarType; 				// variable type
		
		String mVarName; 				// variable name
		String mFirstDisplayPart;       // This string displays the left part of the name i.e the aggregated new var name in the summaries target list		
		String mSecondDisplaypart;      // This string displays the right part of the name i.e the MEAN(defaulted) (var name)
		/**
		 * Resource key of the chosen function, such as IDS_AD_MEAN; displayVal turns it into the
		 * function code.
		 */
		String mDataResourceString;		// This string gives the data function selected. This changes when we change the function
		
		/**
		 * Argument of the single-value functions, stored in single quotes when the variable's type
		 * is not 0.
		 */
		String mFunctionValue;
		/**
		 * Bounds of the range functions, quoted the same way as the single value.
		 */
		String mFunctionLow;
		String mFunctionHigh;
		
		/**
		 * Description last returned by the Name & Label sub-dialog.
		 */
		String mNameLabelTop;
		/**
		 * Editable new name; set to the displayed name when the item is created and replaced by
		 * the Name & Label sub-dialog.
		 */
		String mNameLabelName;
		String mNameLabelLabel;
		
		/**
		 * Constructor
		 * @param variable - the variable to create the ListData.
		 */
		ListData(ISpssVariable variable){
			//Initialize memebers
			mVariable = variable;		
			
			// The default function is FIRST for a non-zero variable type and MEAN for type 0; the
			// display strings stay null until the caller sets them.
			mVarName = mVariable.getName();
            //Default the data resource string if string var.
			if(mVariable.getType() != 0){
				mDataResourceString = "IDS_AD_FIRST";
				mVarType = mVariable.getType();
			}else{
				mDataResourceString = "IDS_AD_MEAN";
				mVarType = mVariable.getType();
			}
		}

		public String getDataResourceString() {		
			return mDataResourceString;
		}

		public void setDataResourceString(String aDataStr) {		
			mDataResourceString = aDataStr;
		}

		public String getFirstDisplayPart() {		
			return mFirstDisplayPart;
		}

		public void setFirstDisplayPart(String aStr) {
			mFirstDisplayPart = aStr;
		}

		public String getSecondDisplaypart() {		
			return mSecondDisplaypart;
		}
		
		public void setSecondDisplaypart(String secondDisplaypart) {		
			mSecondDisplaypart = secondDisplaypart;
		}
		
		/**
		 * @return Returns the varName.
		 */
		public String getVarName() {
			return mVarName;
		}

		/**
		 * @param varName The varName to set.
		 */
		public void setVarName(String varName) {
			mVarName = varName;
		}
		
		public String getHigh() {
			return mFunctionHigh;
		}

		public void setHigh(String high) {
			mFunctionHigh = high;
		}

		public String getLow() {
			return mFunctionLow;
		}

		public void setLow(String low) {
			mFunctionLow = low;
		}

		public String getValue() {
			return mFunctionValue;
		}

		public void setValue(String value) {
			mFunctionValue = value;
		}

		public String getLabel() {
			return mNameLabelLabel;
		}

		public void setLabel(String NameLabelLabel) {
			mNameLabelLabel = NameLabelLabel;
		}

		public String getName() {
			return mNameLabelName;
		}

		public void setName(String NameLabelName) {
			mNameLabelName = NameLabelName;
		}
		
		public String getTop() {
			return mNameLabelTop;
		}

		public void setTop(String NameLabelTop) {
			mNameLabelTop = NameLabelTop;
		}

		public ISpssVariable getMVariable() {
			return mVariable;
		}

		public void setMVariable(ISpssVariable mVariable) {
			this.mVariable = mVariable;
		}



		public short getMVarType() {
			return mVarType;
		}

		public void setMVarType(short mVarType) {
			this.mVarType = mVarType;
		}


		/**
		 * Maps a function resource key to its code, such as IDS_AD_DEVIATION to SD; an unknown or
		 * null key gives null. The table is rebuilt on every call.
		 */
		public String displayVal(String resourceStr)
		{
			HashMap<String,String> resourceDisplayMap = new HashMap<String,String>();
			resourceDisplayMap.put("IDS_AD_MEAN", "MEAN");
			resourceDisplayMap.put("IDS_AD_MEDIAN", "MEDIAN");
			resourceDisplayMap.put("IDS_AD_DEVIATION", "SD");
			resourceDisplayMap.put("IDS_AD_SUM", "SUM");
			resourceDisplayMap.put("IDS_AD_FIRST", "FIRST");
			resourceDisplayMap.put("IDS_AD_LAST", "LAST");
			resourceDisplayMap.put("IDS_AD_MAXIMUM", "MAX");
			resourceDisplayMap.put("IDS_AD_MINIMUM", "MIN");
			resourceDisplayMap.put("IDS_AD_WEIGHTED", "N");
			resourceDisplayMap.put("IDS_AD_WEIGHTEDMISSING", "NMISS");
			resourceDisplayMap.put("IDS_AD_UNWEIGHTED", "NU");
			resourceDisplayMap.put("IDS_AD_UNWEIGHTEDMISSING", "NUMISS");
			resourceDisplayMap.put("IDS_AD_PERCENTAGES_ABOVE", "PGT");
			resourceDisplayMap.put("IDS_AD_PERCENTAGES_BELOW", "PLT");
			resourceDisplayMap.put("IDS_AD_PERCENTAGES_INSIDE", "PIN");
			resourceDisplayMap.put("IDS_AD_PERCENTAGES_OUTSIDE", "POUT");
			resourceDisplayMap.put("IDS_AD_FRACTIONS_ABOVE", "FGT");
			resourceDisplayMap.put("IDS_AD_FRACTIONS_BELOW", "FLT");
			resourceDisplayMap.put("IDS_AD_FRACTIONS_INSIDE", "FIN");
			resourceDisplayMap.put("IDS_AD_FRACTIONS_OUTSIDE", "FOUT");
			
			Set<String> keys = resourceDisplayMap.keySet();
			
	        for ( String name: keys )
	        {
	        	if(name.equals(resourceStr))
	        		return resourceDisplayMap.get(name);
	        }
	    
	        return null;
		}
		
		/**
		 * Inverse of displayVal: a code such as NUMISS gives IDS_AD_UNWEIGHTEDMISSING, and
		 * anything else gives null.
		 */
		public String getResourceString(String var)
		{
			HashMap<String,String> resourceDisplayMap = new HashMap<String,String>();
			resourceDisplayMap.put("MEAN", "IDS_AD_MEAN");
			resourceDisplayMap.put("MEDIAN", "IDS_AD_MEDIAN");
			resourceDisplayMap.put("SD", "IDS_AD_DEVIATION");
			resourceDisplayMap.put("SUM", "IDS_AD_SUM");
			resourceDisplayMap.put("FIRST", "IDS_AD_FIRST");
			resourceDisplayMap.put("LAST", "IDS_AD_LAST");
			resourceDisplayMap.put("MAX", "IDS_AD_MAXIMUM");
			resourceDisplayMap.put("MIN", "IDS_AD_MINIMUM");
			resourceDisplayMap.put("N", "IDS_AD_WEIGHTED");
			resourceDisplayMap.put("NMISS", "IDS_AD_WEIGHTEDMISSING");
			resourceDisplayMap.put("NU", "IDS_AD_UNWEIGHTED");
			resourceDisplayMap.put("NUMISS", "IDS_AD_UNWEIGHTEDMISSING");
			resourceDisplayMap.put("PGT", "IDS_AD_PERCENTAGES_ABOVE");
			resourceDisplayMap.put("PLT", "IDS_AD_PERCENTAGES_BELOW");
			resourceDisplayMap.put("PIN", "IDS_AD_PERCENTAGES_INSIDE");
			resourceDisplayMap.put("POUT", "IDS_AD_PERCENTAGES_OUTSIDE");
			resourceDisplayMap.put("FGT", "IDS_AD_FRACTIONS_ABOVE");
			resourceDisplayMap.put("FLT", "IDS_AD_FRACTIONS_BELOW");
			resourceDisplayMap.put("FIN", "IDS_AD_FRACTIONS_INSIDE");
			resourceDisplayMap.put("FOUT", "IDS_AD_FRACTIONS_OUTSIDE");
			
			Set<String> keys = resourceDisplayMap.keySet();
			
	        for ( String name: keys )
	        {
	        	if(name.equals(var))
	        		return resourceDisplayMap.get(name);
	        }
	    
	        return null;
		}
 	}
	
	/**
	 *
	 * Custom variable move handler for Aggregate dialog.
	 */
	class AggregateVarMoveHandler implements IVarMoveHandler{
	
		/**
		 * When the list handed in is the break list, refuses the move if any selected source
		 * variable already has a summaries item, compared by name ignoring case; it then shows a
		 * message, restores the source selection from variables and returns false. Any other list
		 * is accepted.
		 */
		public boolean preMoveVariables(ISpssVariable[] variables,VariableList source) {
			if(source.equals(mBreakTargetList))
			{
				// OK/Paste is re-evaluated before the move is checked.
				enableOkPaste(canEnableOkPaste());
				boolean flag = true;
				
				//Get the selected values from source
				ISpssVariable[] selected_var = mSrcVarList.getSelectedValues();
						
				for(int c=0;c<selected_var.length;c++){
					
					for(int k=0;k<mSummariesTargetList.getModel().getSize();k++){
						if((((ListData)mSummariesTargetList.getModel().getElementAt(k)).getVarName()).equalsIgnoreCase(selected_var[c].getName())){
							SpssAlertOptionPane.showInformationMessageDialog(AggregateDlg.this,
									ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"),VersionInfo.getAppVersionString());
							mSrcVarList.setSelection(variables);
							flag = false;
							break;
						}
					}
					if(!flag)
						break;
				}
				return flag;
	        }
	         return true;
    	}
	}
}
