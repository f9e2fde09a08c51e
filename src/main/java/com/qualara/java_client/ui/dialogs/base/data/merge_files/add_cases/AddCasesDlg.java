/*
 * Builds and runs a dialog that appends the cases of another data file, or of another open
 * dataset, to the active dataset and writes the matching ADD FILES command. The left list holds
 * variables that appear on only one side, and the right list holds variables that will be kept in
 * the result. Each variable's side and rename state are kept in the formatter maps of the two
 * lists: display text containing "*" means the active dataset, "+" means the other file, and "&"
 * means a pair. Renames are held in mHashMap, mRenameMap and mRenameList, all keyed by variable
 * name plus id. The arrow button, drag and drop, Pair and Rename change these structures.
 * generateSyntax then reads them to write the /RENAME, /DROP and /IN subcommands.
 */
package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.CallbackVarDropListener;
import com.qualara.java_client.ui.controls.drag_drop.VarDropCallback;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to list data and list selection changes, to the indicator check box, and to drops
 * between the two lists, so that button states and list contents stay in step with user actions.
 */
public class AddCasesDlg extends BaseProcedureDialog
	implements ListDataListener, ItemListener, ListSelectionListener, VarDropCallback {

	private ArrowButton		 	mArrowButton; // Used to move out/back to list.
	/**
	 * Unpaired variables from both sources, sorted alphabetically; each entry's side is recorded
	 * in mSrcFormatter's map.
	 */
	private TargetVariableList 	mSrcVarList;
	
	private TargetVariableList 	mTargetVarList; // Store selected values.
	private StringTextField	 	mIndicateSourceText; // Indicate source string text field.
	private JCheckBox			mIndicateCheck; // Indicate source varialbe check box
	private JButton			 	mRenameButton; // Rename variables when paired.
	private JButton			 	mPairButton; // Pair variable into together
	private String			 	mDataSource; // Source data file.
	private Vector<Object>	 	mTabOrder;
	
	/**
	 * Maps name+id keys to whether the variable currently has a rename; populate methods seed it
	 * with false, and runRenameDialog flips it.
	 */
	private HashMap<String,Boolean> mHashMap;
	/**
	 * Maps name+id keys to the new name chosen in the rename dialog; a key is present only while a
	 * rename is in effect.
	 */
	private HashMap<String,String> mRenameMap;
	/**
	 * intervalAdded schedules afterArrowButtonAction only while this is true, then clears it so
	 * that it runs once.
	 */
	private boolean 			 mIsVarHandler;
	final String RENAMED_VARIABLE_EXIST_KEY = "RENAMED_VARIABLE_EXIST_KEY";	
	
	AddCasesVarFormatter mSrcFormatter;
	AddCasesVarFormatter mTargetFormatter;
	/**
	 * Every variable read from the active dataset by populateSourceList(); membership here decides
	 * which /RENAME side a renamed variable belongs to.
	 */
	ArrayList<ISpssVariable> mActiveList;
	
	/**
	 * Keys of the active dataset's variables; checkRename uses presence in this map to tell
	 * active-side renames from new-file renames.
	 */
	private HashMap<String, Boolean> mActiveVarsMap;
	/**
	 * Every variable of the file or dataset being added, including those moved straight to the
	 * target list.
	 */
	ArrayList<ISpssVariable> mNewList;
	/**
	 * Variables that have an entry in mRenameMap; runRenameDialog adds to it and removes from it.
	 */
	Vector<ISpssVariable> mRenameList;
	/**
	 * Create the add cases dialog.
	 * 
	 */
	public AddCasesDlg(JFrame hFrame) {
		// Title shows the file name held in AddCasesGating, which must be set before the dialog is
		// built.
		super(hFrame, false, DataResBundle.getDefaultResourceBundleName(),
			    DataResBundle.getImageFolder
			    ());
		
		/** Set the title. */
		this.setTitle(getResString("IDS_ADD_CASES_DLG_TITLE") + " " + AddCasesGating.sFILE_NAME_KEY);
		this.setLocationRelativeTo(getParent());
		
	}
	/**
	 * Compares each target entry's effective name (its rename from mRenameMap if there is one,
	 * otherwise its own name) against name, ignoring case. For example, a target AGE renamed to
	 * YEARS makes "years" count as present and "age" not.
	 */
	private boolean isVarPresentInTargetList(String name){
		boolean moveToTarget=false;
		for(int i=0;i<mTargetVarList.getModel().getSize();++i){
		    String varKey=mTargetVarList.getModel().getElementAt(i).getName()+mTargetVarList.getModel().getElementAt(i).getId().toString();
			String nameInList=name;
	    	
	    	// If renamed variable exist
	    	if(mRenameMap.containsKey(varKey)){
	    		nameInList = mRenameMap.get(varKey);
	    	}else{
	    		nameInList = mTargetVarList.getModel().getElementAt(i).getName();
	    	}
	    	
	    	if(nameInList.equalsIgnoreCase(name)){
	    		moveToTarget=true;
	    		break;
	    	}
		}
		return moveToTarget;
	}
	
	/**
	 * Only drops between the two different lists are allowed; reordering inside one list is
	 * refused.
	 */
	@Override
	public boolean canDrop(VariableList source, VariableList target,
			ISpssVariable[] vars) {
		// Can't drop in same list.
		return (source != target);
	}

	@Override
	public void processDrop(VariableList source, VariableList target,
			ISpssVariable[] vars) {
		// The model type of the drop target picks the direction, so a drop runs the same code as
		// the arrow button.
		if (((MergeFilesListModel)target.getModel()).isActiveModelType()) { // Check for DROP into active list.
			moveVarsFromUnpairedToActive(vars);
		} else if (((MergeFilesListModel)target.getModel()).isUnpairedModelType()) { 
			moveVarsFromActiveToUnpaired(vars);
		}		
	}
	
	/**
	 * Returns false if any variable from position to the end of vars has the same original name,
	 * ignoring case. For example, when moving [AGE, age] with position 1 and name AGE, the second
	 * entry matches and the move is refused.
	 */
	private boolean canMoveToTarget(ISpssVariable[] vars, String name, int position){
		boolean moveToTarget=true;
		// A later variable in the same move must not have the same name.
		String varName;int i=position;
		for (i = position; i <vars.length; i++) {
	    	varName=vars[i].getName();
	    	if(varName.equalsIgnoreCase(name)){
	    		moveToTarget=false;
	    		break;
	    	}
		}	
		return moveToTarget;
	}
	
	/**
	 * This method is used to return the dialogs help id.
	 * @return        a <code>String</code> object representing the Help ID.
	 */
	public String getDialogHelpID() {
		// Help topic key used by the base dialog.
		return "IDH_ADDC_MAIN";
	}
	
	
	/**
	 * The source-indicator text is editable only while the check box is ticked; when it becomes
	 * enabled, its text is selected so typing replaces it.
	 */
	public void itemStateChanged(ItemEvent e) {
		mIndicateSourceText.setEnabled(mIndicateCheck.isSelected());
		mIndicateSourceText.setOpaque(mIndicateCheck.isSelected());
	    if (mIndicateSourceText.isEnabled()) {
	    	mIndicateSourceText.selectAll();
	    	mIndicateSourceText.requestFocus();
	    }
	}
	
	/**
	 * Modify the state of the buttons depending on the selected values of 
	 * the varible list.
	 * 
	 */
	public void valueChanged(ListSelectionEvent evt) {			
		// Pair needs exactly two selected unpaired variables, and Rename needs exactly one.
		if (evt.getSource().equals(mSrcVarList)) { 

			mPairButton.setEnabled(mSrcVarList.getSelectedValues().length==2);
			mRenameButton.setEnabled(mSrcVarList.getSelectedValues().length==1);
		}
		
		// OK/Paste is recomputed on each selection event and depends only on the target list being
		// non-empty.
		enableOkPaste(mTargetVarList.getModel().getSize()>0);
	}

	
	/**
	 * Returns false to keep the dialog open; the indicator name is checked only while the
	 * indicator check box is ticked.
	 */
	public boolean okPastePressed() {
	    boolean ret = true;
	    String curText = null;
	    
	   // An empty indicator name gets its own warning and stops validation before the name checks.
	   if (mIndicateCheck.isSelected()) {
			if (mIndicateSourceText.getText().length() == 0) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_ADD_CASES_INDICATE_SOURCE_TEXT_EMPTY"),
						VersionInfo.getAppVersionString());
				
				return false;
			}
			
			curText =   mIndicateSourceText.getText();
			// validateSPSSName returns a code; codes above zero other than 3 and 100 go through
			// the standard bad-name warning, whose answer decides whether validation continues.
			int tempRetValue = VarNameValidator.validateSPSSName(curText, true).asInt();
			ret = true;
			
			// First check
			if (tempRetValue > 0 && tempRetValue != 3 && tempRetValue != 100 ) {
			    ret = DialogUtil.showBadSpssVarNameWarning(tempRetValue, AddCasesDlg.this);
			}
			
			// Second check
			if (ret && isVarPresentInTargetList(curText)) {
			    // The indicator variable must not clash with a name that the result will already
			    // carry, including renamed target variables.
			    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_INDICATE_NAME_IN_USE"),
				    VersionInfo.getAppVersionString());
			    ret = false;
			}
		}
	   // Refocuses and selects the indicator text so the user can correct it straight away.
	   if (! ret) { // Reselect text on invalid text
		    mIndicateSourceText.requestFocus();
		    mIndicateSourceText.selectAll();
		}
	    
	    return ret;
	}		

	/**
	 * Emits ADD FILES /FILE=* [/RENAME] /FILE=path [PASSWORD] [/RENAME] [/IN] [/DROP], then an
	 * optional VARIABLE LABELS command for the indicator and an optional EXECUTE. Unpaired
	 * variables are renamed to generated placeholder names and then dropped, so only the
	 * target-list variables remain. Each /RENAME string starts as a single space, so its length
	 * stays 1 until something is appended.
	 */
	public String generateSyntax() {
		StringBuffer psSyntax = SyntaxUtil.startSyntax();
		psSyntax.append(SyntaxUtil.getMainCommand("ADD FILES"));
		psSyntax.append(SyntaxUtil.getMainCommandParamters("/FILE=*"));
		psSyntax.append("\n");
		// str1 and str2 collect the unpaired names of the active file and of the new file as the
		// left half of a "(A B=x y)" rename group.
		String str1 = "(";
		String str2 = "(";
		String rename1 = " ";
		String rename2 = " ";
		int cout1=0;
		int cout2=0;
		/* Collect the unpaired variables of each file */
		for(int i=0;i<mSrcVarList.getModel().getSize();++i){
		    // A variable counts as active-side or new-file-side according to whether it is in
		    // mActiveList or in mNewList.
		    ISpssVariable variableInlist=mSrcVarList.getModel().getElementAt(i);
			if(mActiveList.contains(variableInlist)){
				str1 =str1+ variableInlist.getName()+" ";
				++cout1;
			}
			else if(mNewList.contains(variableInlist)){
				str2 =str2+ variableInlist.getName()+" ";
				++cout2;
			}
		}
		// With unpaired active variables X and Y, str1 is "(X Y " and rename1 becomes "(X Y=".
		if(cout1>0)
			rename1 = str1.trim()+"=";
		if(cout2>0)
			rename2 = str2.trim()+"=";
		// dDVarString gathers every placeholder so that one /DROP can remove them all.
		String dDVarString = "";
		// One generator serves both files, so placeholders never repeat across the two /RENAME
		// groups.
		FindOpenId foid = new FindOpenId(0);
		// Continuing the example, two placeholders make rename1 "(X Y=d0 d1 ", assuming neither
		// file already has a d0 or d1 variable.
		for(int i=0;i<cout1;++i){
		String d0Var = foid.getNextOpenVarId();
		rename1+=d0Var;
		dDVarString+=d0Var;
		}
		// The index only counts cout2 iterations; the names keep coming from the same generator,
		// for example d2 for a single new-file variable Z.
		for(int i=cout1;i<cout1+cout2;++i){
			String d0Var = foid.getNextOpenVarId();
		rename2+=d0Var;
		dDVarString+=d0Var;
		}
		
		// Closes each group, giving "(X Y=d0 d1) " and "(Z=d2) ". Plain renames from the target
		// list are appended after the group.
		if(cout1>0){
			rename1 = rename1.trim()+") ";
		}
		if(cout2>0){
			rename2 = rename2.trim()+") ";
		}
		
		/* rename*/
		for(int i=0;i<mTargetVarList.getModel().getSize();++i){
		// The target formatter's text for each kept variable tells which file it comes from, or
		// whether it is a pair ("&") or a same-name match in both files (no marker).
		ISpssVariable variableList=mTargetVarList.getModel().getElementAt(i);
	    	String varKey=variableList.getName()+variableList.getId().toString();
	    	// An active-only variable is renamed in the active file's /RENAME, and only if the
	    	// user renamed it.
	    	if(mTargetFormatter.getMap().get(varKey).toString().contains("*")){ 
	    		if (mRenameMap.containsKey(varKey)) {
	    			rename1 = rename1 + variableList.getName() + "=" + mRenameMap.get(varKey)+" ";
	    		}
	    	}
	    	else if(mTargetFormatter.getMap().get(varKey).toString().contains("+")){ 
	    		// A new-file-only variable with a rename goes into the new file's /RENAME.
	    		if (mRenameMap.containsKey(varKey)) {
	    			rename2 = rename2 + variableList.getName() + "=" + mRenameMap.get(varKey)+" ";
	    		}
	    	}
	    	else if(mTargetFormatter.getMap().get(varKey).toString().contains("&")){ 
	    		// A pair entry reads "activeName & newName"; the new-file half is cut at its type
	    		// marker so that it compares as a bare name.
	    		String varNamePair = mTargetFormatter.getMap().get(varKey).toString();
	    		String varNamePairs[] =  varNamePair.split("&");
	    		String active = varNamePairs[0].trim();
	    		String crnt   = varNamePairs[1].trim();
	    		// Clean up junk before this point
	    		crnt = removeInvalidMarkerCharacters(crnt);
	    		// bApplied records whether a rename-list entry already renamed the new-file half
	    		// to the pair's active name.
	    		boolean bApplied = false;
	    		for(int k = 0; k < mRenameList.size(); k++)	{
	    		    ISpssVariable variableRename= mRenameList.get(k);
	    		    String varRenameKey=variableRename.getName()+variableRename.getId().toString();
	    			String  varNewName = mRenameMap.get(varRenameKey);
	    			
	    			// A renamed variable whose new name equals the pair's left name is renamed to
	    			// that name in the active file's /RENAME.
	    			if(varNewName.equalsIgnoreCase(active)){
	    				rename1 = rename1+ variableRename.getName() +"="+active+ " ";
	    			}
	    			// A renamed variable whose new name equals the pair's right name is renamed to
	    			// the pair's active name in the new file's /RENAME.
	    			if(varNewName.equalsIgnoreCase(crnt)){
	    				rename2 = rename2 + variableRename.getName() + "=" + active+ " ";    
	    				bApplied = true;
	    			}	
	    		}	    		
	    		
	    		// When the new-file side did not come from the rename list, the new-file name is
	    		// still renamed to the active name.
	    		if( ! bApplied )
	    		{
	    			// For example, a pair "AGE & years" with no renames adds "years=AGE" here, so
	    			// both files feed one AGE column.
	    			rename2 = rename2+crnt + "=" + active+ " ";   	        		
	    		}
	    	}
	    	else{
	    		// For a same-name entry, any renamed variable whose new name equals the displayed
	    		// name is renamed to it, in the /RENAME of whichever file holds that variable.
	    		String newName = mTargetFormatter.getDisplayText(variableList);
	    		for(int k = 0; k < mRenameList.size(); k++)	{
	    		    ISpssVariable variableRename= mRenameList.get(k);
	    		    String varRenameKey=variableRename.getName()+variableRename.getId().toString();
	    			String  varNewName = mRenameMap.get(varRenameKey);
	    			if(varNewName.equalsIgnoreCase(newName)){
	    				if(mActiveList.contains(variableRename))
	    					rename1 = rename1+variableRename.getName() + "=" + newName+ " ";   
	    				else
	    					rename2 = rename2+variableRename.getName() + "=" + newName+ " ";    
	    			}	    			
	    		}
	    	}

		}
		// /RENAME for the active file
		if( rename1.length() > 1 ){
			// This /RENAME belongs to the /FILE=* block because it is written before the second
			// /FILE.
			psSyntax.append(SyntaxUtil.getSubCommand("/RENAME ")).append(rename1.trim());
			psSyntax.append("\n");
		}
		// /FILE
		psSyntax.append(SyntaxUtil.getSubCommand("/FILE=")).append(
				CharacterUtil.smartQuote(mDataSource));
		// PASSWORD is added only when the gating step stored one for the file.
		if( AddCasesGating.sMANGLED_PASSWORD != null)
				psSyntax.append(SyntaxUtil.getSubCommand("PASSWORD=")).append(
						CharacterUtil.smartQuote(AddCasesGating.sMANGLED_PASSWORD));
				
		// /RENAME
		if( rename2.length() > 1 ){
			// This /RENAME follows the second /FILE, so it applies to the added file.
			psSyntax.append("\n");
			psSyntax.append(SyntaxUtil.getSubCommand("/RENAME ")).append(rename2.trim());
		}
		// /IN
		if (mIndicateCheck.isSelected() && mIndicateSourceText.getText().length() > 0) {
			// /IN is written only when the check box is ticked and the name is non-empty, the same
			// condition as the label command below.
			psSyntax.append("\n");
			psSyntax.append(SyntaxUtil.getSubCommand("/IN=")).append(
					mIndicateSourceText.getText());
		}
		// /DROP
		String dropSyanx = SyntaxUtil.getSubCommand("/DROP=").toString()+dDVarString.trim();
		if (!  dropSyanx.equals(SyntaxUtil.getSubCommand("/DROP=").toString()  )) {
			psSyntax.append("\n");
			psSyntax.append(dropSyanx);
		}
		
		// Add Terminator
		psSyntax.append(SyntaxUtil.terminateSyntax());
		if (mIndicateCheck.isSelected() && mIndicateSourceText.getText().length() > 0) {
			psSyntax.append(SyntaxUtil.getMainCommand("VARIABLE LABELS"));
			psSyntax.append(SyntaxUtil
					.getMainCommandParamters(mIndicateSourceText.getText()));
			// Single quotes in the path are doubled inside the quoted label; for example,
			// O'Neil.sav becomes 'Case source is O''Neil.sav'.
			psSyntax.append("\n");
			// Quotes inside the quoted label are doubled
			psSyntax.append(" ").append("'Case source is ").append(String.valueOf(mDataSource).replace("'", "''")).append("'");
			psSyntax.append(SyntaxUtil.terminateSyntax());
		}

		// A trailing EXECUTE depends on the user's transformation/merge preference.
		if (SyntaxUtil.readTransformationMergePrefs()) {
			psSyntax.append(SyntaxUtil.getMainCommand("EXECUTE"));
			psSyntax.append(SyntaxUtil.terminateSyntax());
		}
		return psSyntax.toString();
	}

	/**
	 * Strips a type marker and whatever follows it from a displayed name.
	 */
	private String removeInvalidMarkerCharacters( String crnt )
	{
		// For example, "years<(+)" has no ">", is cut at "<" and gives "years"; "name>(+)" gives
		// "name". A null input is returned as null.
		int nSplit = -1;
		String szTemp = crnt;
		
		if( szTemp != null)
		{
			// The cut at the last ">" happens before the search for "<", so each marker is removed
			// from its last occurrence onward.
			nSplit = szTemp.lastIndexOf(">");
			if( nSplit != -1 )
			{
				szTemp = szTemp.substring(0,nSplit);
				
			}
			
			nSplit = szTemp.lastIndexOf("<");
			if( nSplit != -1 )
			{
				szTemp = szTemp.substring(0,nSplit);
				
			}
				
		}
		
		return szTemp;
		
	}
	
	/**
	 * Action and gating keys tie the dialog to its menu action and to the gating step that
	 * supplies the file name and variables.
	 */
	public final String getIActionKey() { return "data_merge_files_continue_add_cases"; }
	
	public final String getIActionGatingKey() { return "data_merge_files_add_cases"; }
	
	public final String getRecallListText() { return getResString ("IDS_ADD_CASES_TITLE");}

	/**
	 * Returns the dialog to the state it had just after loading the file: no renames, no pairs,
	 * indicator off with its default text.
	 */
	public void reset() {
	    // Lists and maps are cleared before the refill, because fillSourceAndTargetList adds to
	    // them rather than replacing them.
	    mSrcVarList.removeAll();
	    mTargetVarList.removeAll();
	    mHashMap.clear();
	    mActiveVarsMap.clear();
	    mActiveList.clear();
	    mRenameList.removeAllElements();
	    mRenameMap.clear();
	    mIndicateCheck.setSelected(false);
	    mIndicateSourceText.setText(getResString("IDS_ADD_CASES_INITIAL_INDICATE_TEXT"));
	    
	    // The base reset runs before the lists are refilled.
	    super.reset();

	    // The refill re-runs automatic matching, so same-name, same-type variables go back to the
	    // target list.
	    fillSourceAndTargetList();
		
	    mSrcVarList.ensureIndexIsVisible(0);
	    mTargetVarList.ensureIndexIsVisible(0);
	}
	
	public void intervalAdded(ListDataEvent e) {
	    // afterArrowButtonAction is deferred with invokeLater, so it runs after the current list
	    // change has been fully processed.
	    if (mIsVarHandler) {
		/** Update the list display after the move */
		Runnable runLater = new Runnable() {
		    public void run() {
				afterArrowButtonAction();
		    }
		};
		mIsVarHandler = false;
		SwingUtilities.invokeLater(runLater);
	    }    	
	    // This only enables OK/Paste; disabling happens in valueChanged.
	    if (mTargetVarList.getModel().getSize() > 0) 
	    	enableOkPaste(true);
	    // Keeps the source list alphabetical after each insertion into it.
	    if(e.getSource()==mSrcVarList.getModel()){
	    	mSrcVarList.getModel().sort();
	    }
	}
	
	/**
	 * Only enables OK/Paste; an emptied target list is handled by the next selection event.
	 */
	public void intervalRemoved(ListDataEvent arg0) {
	    if (mTargetVarList.getModel().getSize() > 0) 
	    	enableOkPaste(true);
	}
	
	/**
	 * Content changes need no response.
	 */
	public void contentsChanged(ListDataEvent arg0) {
		
	}
	//Searching variable in Target list and active list 
	public boolean  checkRename(String name,ISpssVariable sourceName){
		// Reports whether name is already used on the same side as sourceName. The side is decided
		// by whether sourceName's id is found in the active dataset.
		boolean result=false;
		DataMgr dataMgr = DataMgr.getDataMgr ();
    	LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
    	ISpssDataSrc dataSrc = dataMgr.getDataSource(activeDatasetId);
		// findVarIndex returns -1 when the id is not in the active dataset, which marks sourceName
		// as a new-file variable.
		boolean sourceVarStatus = ((dataSrc.findVarIndex(sourceName.getId())!=-1)?true:false);
		// First pass: a rename already set on the same side to this name (ignoring case) counts as
		// a clash; active-side renames are recognised by their key in mActiveVarsMap.
		Iterator iter=mRenameMap.keySet().iterator();
		while(iter.hasNext()){		
			String key=(String)iter.next();
				if(sourceVarStatus && mActiveVarsMap.containsKey(key) &&  mRenameMap.get(key).equalsIgnoreCase(name)){
					result=true;
					break;
				}
				else if( !sourceVarStatus && !mActiveVarsMap.containsKey(key) && mRenameMap.get(key).equalsIgnoreCase(name)){
					result=true;
					break;
				}
		}
		
		// Second pass: an existing variable name on that side, looked up in the active dataset or
		// in mNewList ignoring case.
		if (!result ) {			
			if (sourceVarStatus ) {
				result = dataSrc.findVarIndex(name) != -1;
			} else {
				for(int i=0;i<mNewList.size();i++){
					ISpssVariable var=mNewList.get(i);
					if(  var.getName().equalsIgnoreCase(name))
						result=true;
				}
			}
		}
		
		return result;
	}
	/**
	 * Lets the dialog appear in the recall list.
	 */
	protected boolean canBeRecalled(){
		return true;
	}	
	/**
	 * Adds nothing beyond the base behaviour.
	 */
	protected void saveDialogState() {
		super.saveDialogState ();
		
	}
	/**
	 * Rebuilds from the current dataset and file instead of restoring earlier pairings and
	 * renames, then shows the dialog.
	 */
	protected void loadDialogState() {
		// Unlike reset, this also clears mNewList, so the new-file variables are not added twice
		// by the refill.
		mSrcVarList.removeAll();
		mTargetVarList.removeAll();
		mRenameList.removeAllElements();
		mHashMap.clear();
		mRenameMap.clear();
		mActiveVarsMap.clear();
		mActiveList.clear();
		mNewList.clear();
		fillSourceAndTargetList();
		mIndicateCheck.setSelected(false);
		mIndicateSourceText.setText(getResString("IDS_ADD_CASES_INITIAL_INDICATE_TEXT"));
		this.setVisible(true);
		
	}
	/**
	 *  init the elements of the dialog. The ui components are set up, the event
	 * handlers attached.
	 */
	protected void init() {
		// Base setup runs first; initVars then builds the controls, since the panel builders below
		// place them and would fail on null fields.
		super.init();
		initVars();
		JPanel centerPanel = this.getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int mAnchor = GridBagConstraints.FIRST_LINE_START;
		int gapBetweenControls = DialogUtil.getComponentGroupGap();
		Insets mInsets = new Insets(0, 0, gapBetweenControls, 0);
		// Source panel in column 0 and target panel in column 1, both stretching; the label panel
		// spans both columns in row 2.
		DialogUtil.addUsingGBL(centerPanel, setupSourceListPanel(), gbc, 0, 0, 1, 1,
				mAnchor, mInsets);
		DialogUtil.addUsingGBL(centerPanel, setupTargetListPanel(), gbc, 1, 0, 1, 1,
				mAnchor, mInsets);
		JPanel mLabelPanel = setupLabelPanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(centerPanel, mLabelPanel, gbc, 0, 2, 2, 1, mAnchor,
				mInsets);
		// pack runs before the tab policy because the command button panel is read there.
		this.pack();
		setTabPolicy ();
	}
	
    public void pack() {
        // Drag adapters are attached to the glass pane after layout; existing ones for this dialog
        // are removed first, and the new ones route drops to canDrop and processDrop.
        super.pack();
        // The drag drop listeners are added after the dialog is packed.
        if (getGlassPane() instanceof DragPane) {
            DialogUtil.removeDragAdapters((DragPane)getGlassPane(), this);
            CallbackVarDropListener.addDragAdapters((DragPane)getGlassPane(), this, this);
        }
    }

	/**
	 * Focus moves left to right through the variable controls, then the indicator controls, then
	 * each command button in panel order.
	 */
	private void setTabPolicy () {
		mTabOrder.add(mSrcVarList);
		mTabOrder.add(mRenameButton);
		mTabOrder.add(mArrowButton);
		mTabOrder.add(mPairButton);
		mTabOrder.add(mTargetVarList);
		mTabOrder.add(mIndicateCheck);
		mTabOrder.add(mIndicateSourceText);
		int nCompCnt = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < nCompCnt; i++) {
			mTabOrder.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
	}
	
	/**
	 * Holds the name of the variable being renamed; runRenameDialog uses it for the rename
	 * dialog's title.
	 */
	static String RENAME_DIALOG_TITLE_KEY;
	/**
	 * Needs exactly one selected source variable, which the Rename button's enabling enforces. The
	 * sub-dialog's answer comes back through the dialog data model key
	 * IDS_ADD_VARIABLES_RENAME_KEY.
	 */
	void runRenameDialog(){
		ISpssVariable sourceVar=(ISpssVariable)mSrcVarList.getSelectedValue();
		int[] indexInSrc=mSrcVarList.getSelectedIndices();
		String varName=sourceVar.getName();
		String varDispText=mSrcFormatter.getDisplayText(sourceVar);
		String varKey=varName+sourceVar.getId().toString();
		RENAME_DIALOG_TITLE_KEY=varName;
		// An already renamed variable shows as "old->new(*)"; dropping the last three characters
		// and splitting on "->" gives the current new name, for example "AGE->YEARS(*)" gives
		// "YEARS", which pre-fills the rename dialog.
		if(mHashMap.get(varKey)){ //If renamed variable exist
			
			String varDisp= varDispText;
				varDisp = varDisp.substring(0, varDisp.length() - 3);
				String s[] = varDisp.split("->");
			getDialogDataModel().putString("IDS_ADD_VARIABLES_RENAME_KEY",s[1]);
		}
		else
			//rename dialog contain only one Value to Rename
			getDialogDataModel().putString("IDS_ADD_VARIABLES_RENAME_KEY", varName);
		// Run Rename
		runSubDialog(new AddCasesRename(this,sourceVar,String.format(getResString("IDS_ADD_RENAME_TITLE"), RENAME_DIALOG_TITLE_KEY)));
		// The name is read back straight after runSubDialog returns.
		String name = getDialogDataModel().getString("IDS_ADD_VARIABLES_RENAME_KEY");	
		// Back with rename dialog
		if ( name == null || name.equals(varName)	) {
		    // No change
			// source varible model Remove from rename list
			mHashMap.put(varKey,false);
			// A null or unchanged name removes the rename completely, from the flag map, the name
			// map and the rename list.
			mRenameMap.remove(varKey);
			mRenameList.remove(sourceVar);
			
			// Reset the source variable
			String newVarName = sourceVar.getName();
			// The rebuilt display adds "<" for types 1 to 8 and ">" for larger types, and nothing
			// for type 0. For example, type 5 CITY from the active file shows as "CITY<(*)".
			if(! (sourceVar.getType()==0)) {
				
				if(sourceVar.getType() <= 8)
					newVarName=newVarName + "<";
				else
					newVarName=newVarName + ">";
			}
			
			// The existing side suffix is kept: "(+)" stays "(+)", and anything else becomes
			// "(*)".
			if(varDispText.contains("(+)") ){
				mSrcFormatter.getMap().put(varKey,newVarName+"(+)");
			}
			else{
				mSrcFormatter.getMap().put(varKey,newVarName+"(*)");	
			}
		} else {
			// change name
			// source varible model  add to rename list
			mHashMap.put(varKey,true);
			// A new name is recorded in all three rename structures, and the display becomes, for
			// example, "AGE->YEARS(+)".
			mRenameMap.put(varKey,name);
			if(!mRenameList.contains(sourceVar))
				mRenameList.add(sourceVar);
			
			String newDisp;
			
			if(varDispText.contains("(+)") ){
				newDisp = sourceVar.getName()+"->"+name+"(+)";
				
			}
			else{
				newDisp = sourceVar.getName()+"->"+name+"(*)";
				
			}
			
			mSrcFormatter.getMap().put(varKey,newDisp);	
		}		
		// Setting the same model again makes the list redraw with the updated formatter text; the
		// saved indices restore the selection that this clears.
		this.mSrcVarList.setModel(this.mSrcVarList.getModel());
		this.mSrcVarList.setSelectedIndices(indexInSrc);
	}

	
	/**
	 * Buttons start disabled until a selection exists; the indicator text field stays off until
	 * the check box is ticked.
	 */
	private void setDefaults () {
	    mPairButton.setEnabled(false);
	    mIndicateCheck.setEnabled(true);
	    mIndicateCheck.setSelected(false);
	    mIndicateSourceText.setEnabled(false);
	    mIndicateSourceText.setOpaque(false);
	    mRenameButton.setEnabled(false);
	    mArrowButton.setEnabled(false);
	    if (mTargetVarList.getModel().getSize() > 0) 
	    	enableOkPaste(true);
	}
	
	private void initVars() {
		// Both lists move the original variable objects when dragged, not copies.
		mSrcVarList = new TargetVariableList(TargetVariableList.TargetListType.normal); 
		mSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSrcFormatter=new AddCasesVarFormatter(mSrcVarList,this);
		// The MergeFilesListModel argument differs between the two lists (1 here, 0 for the
		// target), and processDrop relies on the models' types to pick the direction.
		mSrcVarList.setModel(new MergeFilesListModel(1,mSrcFormatter)); // source list model
		
		// The target list is not loaded from persistent state, so its contents come only from this
		// dialog's filling and moves.
		mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal); // target list model		
		mTargetVarList.setLoadFromPersistent(false);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetFormatter=new AddCasesVarFormatter(mTargetVarList,this);
		mTargetVarList.setModel(new MergeFilesListModel(0,mTargetFormatter)); // target list model
		// The dialog listens to both models for data changes but only to the source list for
		// selection changes.
		mSrcVarList.getModel().addListDataListener(this);
		mSrcVarList.addListSelectionListener(this);
		int gap = DialogUtil.getComponentGroupGap();
		mSrcVarList.setMinimumSize(new Dimension (DialogUtil.getVarListWidth(), mSrcVarList.getFixedCellHeight() * 10));
		mTargetVarList.setMinimumSize(new Dimension (gap * 14, gap * 13));
		mSrcVarList.setCellRenderer(new CustomVarListCellRenderer(mSrcFormatter));

		mSrcVarList.setSortType(SpssVariableSortType.alpha);
		mTargetVarList.setCellRenderer(new CustomVarListCellRenderer(mTargetFormatter));
		mTargetVarList.getModel().addListDataListener(this);
		ToggleButtonAction mIndicateAction = new ToggleButtonAction(this, "IDS_ADD_CASES_SOURCE_CHECK");
		mIndicateCheck=new JCheckBox(mIndicateAction);
		mIndicateCheck.addItemListener(this);
		// The indicator text field is given a FixedLengthDocument created with 64 before its
		// default text is set.
		FixedLengthDocument doc = new FixedLengthDocument(64);
		mIndicateSourceText = new StringTextField(10); 
		
		mIndicateSourceText.setDocument(doc);
		mIndicateSourceText.setText(getResString("IDS_ADD_CASES_INITIAL_INDICATE_TEXT"));
		
		// The arrow's current orientation decides the move: left returns the selected target
		// variables, and right sends the selected source variables across.
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right) {
			public void actionPerformed(ActionEvent evt) {
				    if (AddCasesDlg.this.mArrowButton.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.left)){
						ISpssVariable []varFrom = mTargetVarList.getSelectedValues();
						moveVarsFromActiveToUnpaired(varFrom);	
					
					
					} else if(AddCasesDlg.this.mArrowButton.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)) {
						ISpssVariable []varFrom=mSrcVarList.getSelectedValues();
						moveVarsFromUnpairedToActive(varFrom);	
					
					}
			}
		};
		
		// The source model was created empty just above and is filled only at the end of this
		// method, so this test runs on an empty list.
		if(mSrcVarList.getModel().getSize()>0)
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		else
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			// Pair and Rename are buttons whose actions are overridden to run this dialog's
			// handlers.
			ToggleButtonAction mPairAction = new ToggleButtonAction(this, "IDS_ADD_CASES_PAIR"){
				public void actionPerformed(ActionEvent evt) {
					doPairButtonClick();
				}
			};
			mPairButton = new JButton(mPairAction);
			
			ToggleButtonAction mRenameAction = new ToggleButtonAction(this, "IDS_ADD_CASES_RENAME") {
				public void actionPerformed(ActionEvent evt) {
				runRenameDialog();
				}
			};
			mRenameButton = new JButton(mRenameAction);
			
			// The maps and lists must exist before fillSourceAndTargetList writes into them.
			mHashMap=new HashMap<String,Boolean>();
			mActiveVarsMap=new HashMap<String,Boolean>();
			mRenameMap=new HashMap<String,String>();
		// mDataSource stays null when no file name was set by the gating step.
		if (AddCasesGating.sFILE_NAME_KEY != null) {
			mDataSource = AddCasesGating.sFILE_NAME_KEY;
		}
		mTabOrder =  new Vector<Object>();
		mActiveList=new ArrayList<ISpssVariable>();
		mNewList=new ArrayList<ISpssVariable>();
		mRenameList=new Vector<ISpssVariable>();
		((MergeFilesListModel)mSrcVarList.getModel()).getVarFormatter().setUpdateNameMap(false);
		// Name-map updating in the source formatter is switched off while the lists are first
		// filled and switched back on afterwards.
		fillSourceAndTargetList();
		setDefaults();
		((MergeFilesListModel)mSrcVarList.getModel()).getVarFormatter().setUpdateNameMap(true);
	}
		
	/**
	 * Returns target entries to the unpaired list. The target formatter's text decides how: "*" or
	 * "+" entries go back as they are, pairs are split into their two members, and same-name
	 * entries release the matching variables from both files.
	 */
	private void moveVarsFromActiveToUnpaired(ISpssVariable[] vars) {
		String nName;
		String name = null;
		boolean renameFlag;
		// The active dataset id tags variables added as active-side; new-file variables are added
		// with -1 instead.
		LocallyUniqueId docID = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		
	    
		for (int i = 0; i < vars.length; i++){
			ISpssVariable nVar=vars[i];
		    renameFlag=false;
			// Keys are name plus id, the same scheme used by every map in the dialog.
			String varTargetkey=vars[i].getName()+vars[i].getId().toString();
	    	
			// An active-only variable goes back with its rename display rebuilt, for example
			// "AGE->YEARS(*)", and its rename flag set to match.
			if(mTargetFormatter.getMap().get(varTargetkey).toString().contains("*")){ 
				// Add for unparied
				((MergeFilesListModel)mSrcVarList.getModel()).addElement(nVar,docID.asInt());
				if(mRenameMap.containsKey(varTargetkey)){
					nName=vars[i].getName() +"->"+ mRenameMap.get(varTargetkey)+"(*)";
					mSrcFormatter.getMap().put(varTargetkey,nName);
					renameFlag=true;
				}
				mHashMap.put(varTargetkey,renameFlag);
				// moving from target
				mTargetVarList.getModel().removeElement(nVar);
			} else if(mTargetFormatter.getMap().get(varTargetkey).toString().contains("+")  ){ // For only new data source variables
				// Add for unparied
				((MergeFilesListModel)mSrcVarList.getModel()).addElement(nVar,-1);
				// Same as above for a new-file-only variable, with the "(+)" suffix.
				if(mRenameMap.containsKey(varTargetkey)){
					nName=vars[i].getName() +"->"+ mRenameMap.get(varTargetkey)+"(+)";
					mSrcFormatter.getMap().put(varTargetkey,nName);
					renameFlag=true;
				}
				mHashMap.put(varTargetkey,renameFlag);
				// moving from target
				mTargetVarList.getModel().removeElement(nVar);
			}
			else if(mTargetFormatter.getMap().get(varTargetkey).toString().contains("&")  ){ // Both name for same line
				// crnt & active names
				boolean bProcessedLeftSide  = false;
				// The two flags record which halves of the pair were restored through the rename
				// list, so the exact-name lookups below fill in only the remaining halves.
				boolean bProcessedRightSide = false;
				// The pair text "active & new" is split; the new half has its type marker removed
				// so that it matches plain names.
				String varNamePair = mTargetFormatter.getMap().get(varTargetkey).toString();
				String varNamePairs[] =  varNamePair.split("&");
				String active = varNamePairs[0].trim();
				String crnt   = varNamePairs[1].trim();
				crnt = removeInvalidMarkerCharacters(crnt);
	    		
	    		for(int k = 0; k < mRenameList.size(); k++)	{
	    		    ISpssVariable variableRename= mRenameList.get(k);
	    		    String varRenameKey=variableRename.getName()+variableRename.getId().toString();
	    			String  varNewName = mRenameMap.get(varRenameKey);
	    			
	    			// A renamed variable whose new name equals the left half is put back with its
	    			// rename display; continue skips the right-half test for that entry.
	    			if(varNewName.equalsIgnoreCase(active)){
	    				if(mActiveList.contains(variableRename)){
	    					((MergeFilesListModel)mSrcVarList.getModel()).addElement(variableRename,docID.asInt());	    				
	    					nName = variableRename.getName() + " -> " + varNewName+"(*)";
	    				}
	    				else{
	    					((MergeFilesListModel)mSrcVarList.getModel()).addElement(variableRename,-1);
	    					nName = variableRename.getName() + " -> " + varNewName+"(+)";
	    				}
	    				mSrcFormatter.getMap().put(varRenameKey,nName);
	    				bProcessedLeftSide = true;
	    				continue;
	    			}
	    			// The same for the right half, marking it as restored.
	    			if(varNewName.equalsIgnoreCase(crnt)){
	    				if(mActiveList.contains(variableRename)){
	    					((MergeFilesListModel)mSrcVarList.getModel()).addElement(variableRename,docID.asInt());
	    					nName = variableRename.getName() + " -> " + varNewName+"(*)";
	    				}
	    				else{
	    					((MergeFilesListModel)mSrcVarList.getModel()).addElement(variableRename,-1);
	    					nName = variableRename.getName() + " -> " + varNewName+"(+)";
	    				}
	    				mSrcFormatter.getMap().put(varRenameKey,nName);	    				
	    				bProcessedRightSide = true;

	    			}
	    			
	    		}
	    		
	    		
	    		// A half not restored by a rename is looked up by exact, case-sensitive name: the
	    		// left half in mActiveList, the right half in mNewList.
	    		if( !(bProcessedLeftSide && bProcessedRightSide) ){
	    			if( ! bProcessedLeftSide ){
	    				ISpssVariable leftVar = null; 
	    				if( null != (leftVar = findVarList(mActiveList,active)) ){
	    					((MergeFilesListModel)mSrcVarList.getModel()).addElement(leftVar,docID.asInt());	    				
			    			mHashMap.put((leftVar.getName()+leftVar.getId().toString()),false);    				    				    			
	    				}
	    				
	    			}
	    			if( ! bProcessedRightSide ){
	    				ISpssVariable rightVar = null;
	    				if( null != (rightVar = findVarList(mNewList,crnt)) ){
	    					((MergeFilesListModel)mSrcVarList.getModel()).addElement(rightVar,-1);
			    			mHashMap.put((rightVar.getName()+rightVar.getId().toString()),false);    				    				    			
	    				}	    				
	    				
	    			}
	    		}

	    		// The pair entry leaves the target list only after both halves have been put back.
	    		mTargetVarList.getModel().removeElement(nVar);
			}
			else{
				// A same-name entry that was not renamed brings back every renamed variable whose
				// new name equals it, plus the first active and the first new-file variable with
				// that original name.
				if (! mHashMap.get(varTargetkey)){
					nName =	nVar.getName();
					
					for(int nIdx = 0; nIdx < mRenameList.size(); nIdx++)	{
			    		    ISpssVariable variableRename= mRenameList.get(nIdx);
			    		    String varRenameKey=variableRename.getName()+variableRename.getId().toString();
			    			String  varNewName = mRenameMap.get(varRenameKey);
			    				    			
			    			if(varNewName.equalsIgnoreCase(nName)){
			    				if(mActiveList.contains(variableRename)){
			    					((MergeFilesListModel)mSrcVarList.getModel()).addElement(variableRename,docID.asInt());	    				
			    					name = variableRename.getName() + " -> " + varNewName+"(*)";
			    				}
			    				else{
			    					((MergeFilesListModel)mSrcVarList.getModel()).addElement(variableRename,-1);
			    					name = variableRename.getName() + " -> " + varNewName+"(+)";
			    				}
			    				mSrcFormatter.getMap().put(varRenameKey,name);

			    			}
			    			
			    	}
					
					// Each search stops at its first case-insensitive match, so at most one
					// variable per file is restored here.
					for(int nIdx = 0; nIdx < mActiveList.size(); nIdx++)
					{
						ISpssVariable nActiveVar = mActiveList.get(nIdx);
						
						if( nActiveVar.getName().equalsIgnoreCase(nName) )
						{
							((MergeFilesListModel)mSrcVarList.getModel()).addElement(nActiveVar, docID.asInt());	   
							varTargetkey = nActiveVar.getName()+nActiveVar.getId().toString();
							mHashMap.put(varTargetkey,false);
							break;
						}						
					}

				
					for(int nIdx = 0; nIdx < mNewList.size(); nIdx++)
					{
						ISpssVariable nCopyNewVar = mNewList.get(nIdx);
						
						if( nCopyNewVar.getName().equalsIgnoreCase(nName) )
						{
							((MergeFilesListModel)mSrcVarList.getModel()).addElement(nCopyNewVar, -1);	 
							varTargetkey = nCopyNewVar.getName()+nCopyNewVar.getId().toString();
							mHashMap.put(varTargetkey,false);
							break;
						}
					}					
	
				}
				else{
					// A renamed same-name entry brings back every rename-list variable that shares
					// its new name, with "(*)" or "(+)" chosen by membership in mActiveList.
					String actRename=mRenameMap.get(varTargetkey);				

					for(int i1 = 0; i1 < mRenameList.size(); i1++ )	{
			    		    ISpssVariable variableRename= mRenameList.get(i1);
			    		    String varRenameKey=variableRename.getName()+variableRename.getId().toString();
			    			String  varNewName = mRenameMap.get(varRenameKey);
			    			if(varNewName.equalsIgnoreCase(actRename)){
			    				if(mActiveList.contains(variableRename)){
			    					((MergeFilesListModel)mSrcVarList.getModel()).addElement(variableRename,docID.asInt());	    				
			    					name = variableRename.getName() + " -> " + varNewName+"(*)";
			    					mSrcFormatter.getMap().put(varRenameKey,name);
			    				}
			    				else{
			    					((MergeFilesListModel)mSrcVarList.getModel()).addElement(variableRename,-1);	    				
			    					name = variableRename.getName() + " -> " + varNewName+"(+)";
			    					mSrcFormatter.getMap().put(varRenameKey,name);
			    				}

			    			}
			    			
					}	
				}// else

				// The entry is removed from the target list after its source entries are in place.
				mTargetVarList.getModel().removeElement(nVar);
			}
		}//for
		

		// After a move to the left, the arrow points right, ready to move the restored variables
		// back.
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		
		// Selecting the moved variables and taking focus later, after pending events, keeps them
		// highlighted in the list that now holds them.
		mSrcVarList.setSelection(vars, true); // Highlight the moved items by selecting them
		TargetVariableList 	lst = mSrcVarList;
		javax.swing.SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				lst.requestFocus();
			}
		});
			
	}
	
	/**
	 * Moves unpaired variables into the target list under their effective names, stopping at the
	 * first name conflict. Variables earlier in the array have already been moved when it stops.
	 */
	private void moveVarsFromUnpairedToActive(ISpssVariable[] vars) {
		String varName;
		String nName;
		String varKey;
		LocallyUniqueId docID = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		
	    // The target size before the move is the first index the moved variables will occupy.
	    int existingTargetCount = mTargetVarList.getModel().getSize(); // Saved for selection.
	    for (int i = 0; i <vars.length; i++) { // Left to Right DnD
	    	varKey=vars[i].getName()+vars[i].getId().toString();
	    	varName=vars[i].getName();
	    	
	    	// If renamed variable exist
	    	if(mHashMap.containsKey(varKey) && mHashMap.get(varKey)){
	    		// A renamed variable is checked under its new name, so renaming is how two
	    		// same-named variables can both be kept.
	    		varName=mRenameMap.get(varKey);
	    	}
	    	
	    	// Passing i+1 compares only against variables later in the array; each pair of
	    	// same-named variables is caught when the earlier one is processed.
	    	if(!canMoveToTarget(vars,varName,i+1)){
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_ADD_CASES_NAME_USE_PAIR_BUTTON"),
						VersionInfo.getAppVersionString());
				return;
	    	}
	    	
	    	// A name already carried by a target entry, renamed or not, cannot be added a second
	    	// time.
	    	if (isVarPresentInTargetList(varName)) {
                SpssAlertOptionPane
                        .showWarningMessageDialog(this,
                                getResString("ERR_ADD_CASES_NAME_EXIST_WORKING_DATA_FILE"),
                                VersionInfo.getAppVersionString());
                return;
            }
	    	
	    	// Side and rename are read from the source formatter's map; a renamed variable's
	    	// target display becomes its new name plus the side suffix, for example "YEARS(*)".
	    	nName=vars[i].getName();
    		String varTargetkey=vars[i].getName()+vars[i].getId().toString();
    		if(mSrcFormatter.getMap().get(varTargetkey) != null ){
	
	    	if(mSrcFormatter.getMap().get(varTargetkey).toString().contains("*")){ 
				((MergeFilesListModel)mTargetVarList.getModel()).addElement(vars[i],docID.asInt());
				if(mRenameMap.containsKey(varTargetkey)){
					nName = mRenameMap.get(varTargetkey)+"(*)";
					mTargetFormatter.getMap().put(varTargetkey,nName);
				}
	    	}
	    		else if(mSrcFormatter.getMap().get(varTargetkey).toString().contains("+")  ){ // For only new data source variables
				((MergeFilesListModel)mTargetVarList.getModel()).addElement(vars[i],-1);
				if(mRenameMap.containsKey(varTargetkey)){
					nName = mRenameMap.get(varTargetkey)+"(+)";
					mTargetFormatter.getMap().put(varTargetkey,nName);
				}
	    	}	
    		}
				// Remove sources
				mSrcVarList.getModel().removeElement(vars[i]);
				// Remove mapping to source list
				mHashMap.remove(varKey);
    		
	    }
		// After a move to the right, the arrow points left.
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		
		// The moved variables are taken to be appended at the end: with 3 existing target entries
		// and 2 moved, indices 3 and 4 are selected.
		int[] targetSelectedIndices = new int[vars.length]; // Select the moved items
		int i = 0;
		for (int tIdx = existingTargetCount; tIdx < existingTargetCount + vars.length; tIdx++) {
            targetSelectedIndices[i++] = tIdx;
        }
		mTargetVarList.setSelectedIndices(targetSelectedIndices);
		TargetVariableList 	lst = mTargetVarList;
		javax.swing.SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				lst.requestFocus();
			}
		});
	}
	
	/**
	 * Exact, case-sensitive name match that returns the first hit, or null when the list has none.
	 */
	private ISpssVariable findVarList(ArrayList<ISpssVariable> list,String name){
		ISpssVariable rtnVar = null;

		for(int idx = 0; idx < list.size(); idx++){
			ISpssVariable oVar = list.get(idx);
			if( oVar.getName().equals(name)){
				rtnVar = oVar;
				break;
			}			
		}
		
		return rtnVar;
	}
	
	/**
	 * Pairs one active-file variable with one new-file variable under a single target entry. It
	 * relies on exactly two selected source variables, which the Pair button's enabling enforces.
	 */
	private void doPairButtonClick(){
		ISpssVariable []variables=mSrcVarList.getSelectedValues();
		// Sort by active flag
	  ISpssVariable var1 =	variables[0];
	  // Reads the side marker of each selected variable from the source formatter's map.
	  String var1key=var1.getName()+ var1.getId().toString();
	  String v1Type=mSrcFormatter.getMap().get(var1key).toString();
	  ISpssVariable var2 =variables[1];
	  String var2key=var2.getName()+var2.getId().toString();
	  String v2Type=mSrcFormatter.getMap().get(var2key).toString();
	  // Swapping when the first selection is a "+" entry makes var1 the active-side variable for
	  // the steps below.
	  if(v1Type.contains("+")){
	      ISpssVariable temp=var1;
	      var1=var2;
	      var2=temp;
	      var1key=var1.getName()+var1.getId().toString();
	      var2key=var2.getName()+var2.getId().toString();
	      v1Type=mSrcFormatter.getMap().get(var1key).toString();
	      v2Type=mSrcFormatter.getMap().get(var2key).toString();
	  }
	  // Two variables from the same file cannot be paired; the selection is cleared so that
	  // neither stays highlighted.
	  if((v1Type.contains("+") && v2Type.contains("+")) ||(v1Type.contains("*") && v2Type.contains("*"))    ){// Both variables come from the same data file
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("ERR_ADD_CASES_SAME_FILE_VARIABLE"),
					VersionInfo.getAppVersionString());
			this.mSrcVarList.clearSelection();	/* clear pairing, if not would be in selected list */
		}
	  else{//Means One is Active One is New 
		  // Only variables of equal type may be paired.
		  if(var1.getType()==var2.getType()){
			  //check for both with rename
			  
			if(mHashMap.get(var1key)){
				// Both renamed: the pair entry carries both new names.
				if(mHashMap.get(var2key)){ // Both renamed
					((MergeFilesListModel)mTargetVarList.getModel()).addElement(var1,var2,mRenameMap.get(var1key),mRenameMap.get(var2key));
					mTargetVarList.setSelectedIndex(mTargetVarList.getModel().getSize()-1);
				}
				else{ // Source variable renamed
					// If the active variable's new name equals the new-file variable's name, the
					// pair collapses into a single entry holding var2; otherwise a pair entry
					// holds the renamed active name and var2's name.
					String or=mRenameMap.get(var1key);
					if(!(or.equalsIgnoreCase(var2.getName()))){
						((MergeFilesListModel)mTargetVarList.getModel()).addElement(var1,var2,or,var2.getName());
						mTargetVarList.setSelectedIndex(mTargetVarList.getModel().getSize()-1);
					}else{
						((MergeFilesListModel)mTargetVarList.getModel()).addElement(var2,0);
						mTargetVarList.setSelectedIndex(mTargetVarList.getModel().getSize()-1);
					}
				}
			}
			else if(mHashMap.get(var2key)){  // New data file variable renamed
				// Mirror case: a new-file rename that equals the active name gives a single entry
				// holding var1.
				String oth=mRenameMap.get(var2key);
				if(!(oth.equalsIgnoreCase(var1.getName()))){
				((MergeFilesListModel)mTargetVarList.getModel()).addElement(var1,var2,var1.getName(),oth);
					mTargetVarList.setSelectedIndex(mTargetVarList.getModel().getSize()-1);
				}else{
					((MergeFilesListModel)mTargetVarList.getModel()).addElement(var1,0);
					mTargetVarList.setSelectedIndex(mTargetVarList.getModel().getSize()-1);
				}
			}
			else{ // No rename
				// Without renames, equal names (ignoring case) give one single entry; for example
				// AGE and age give one AGE entry, and AGE and years give the pair "AGE & years".
				if (var1.getName().equalsIgnoreCase(var2.getName())) {
					((MergeFilesListModel)mTargetVarList.getModel()).addElement(var1,0);
					mTargetVarList.setSelectedIndex(mTargetVarList.getModel().getSize()-1);
				} else {
					((MergeFilesListModel)mTargetVarList.getModel()).addElement(var1,var2,var1.getName(),var2.getName());
					mTargetVarList.setSelectedIndex(mTargetVarList.getModel().getSize()-1);
				}
			}
			// We remove both active and new data variable from the source list
			mSrcVarList.getModel().removeElement(var1);
			// Both variables leave the unpaired list in every equal-type case.
			mSrcVarList.getModel().removeElement(var2);
		  }
		  else{
				// Unequal types are refused with a warning, and the selection is cleared.
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE"),
						VersionInfo.getAppVersionString());
				this.mSrcVarList.clearSelection();	/* clear pairing, if not would be in selected list */
		  }      
	  }
	}
	
	/**
	 * Returns the first index whose name matches nName ignoring case, or -1. Names of the form
	 * "a->b" match on either side, and a trailing "<" is ignored when comparing.
	 */
	private int indexOfVariableExist(VariableList list,String nName){
		int foundAt=-1;
		for(int i=0;i<list.getModel().getSize();++i){
			String t=list.getModel().getElementAt(i).getName();
			// For example, "AGE->YEARS<" matches both "age" and "years".
			if(t.contains("->")){
				String [] td=t.split("->");
				if(nName.equalsIgnoreCase(td[0])){
					foundAt=i;break;
				}
				if(td[1].endsWith("<")){
				   String t1=td[1].substring(0, td[1].length()-1);
				   td[1]=t1;
				}
				if(nName.equalsIgnoreCase(td[1])){
					foundAt=i;break;
				}
			}
			if(t.endsWith("<")){
			  String x=t.substring(0, t.length()-1);
			  t=x;
			}
			if(nName.equalsIgnoreCase(t)){
				foundAt=i;break;
			}
		}
		
		return foundAt;
	}
	/**
	 * Rewrites the names of the selected variables in both lists after an arrow move. It runs only
	 * from the deferred task set up in intervalAdded.
	 */
	private void afterArrowButtonAction(){
		ISpssVariable variable;
		String nName;
		// Works on the variable objects themselves through setName, not on the formatter maps.
		ISpssVariable[] selectedValues = mSrcVarList.getSelectedValues();
		
	    for (int i = 0; i < selectedValues.length; i++) {
	    	variable=selectedValues[i];
	    	nName=variable.getName();
			// A name containing " & " is split in two: the selected variable takes the first half
			// with "(*)", and a clone takes the second half with "(+)" and is added to the source
			// list.
			if (variable.getName().contains( " & ")) {
			    
				if(nName.contains("<"))
					variable.setName(nName.substring(0, nName.length() - 1));
				try {
				    ISpssVariable copyVar = variable.clone();
				    // When mHashMap has an entry under the half plus its suffix, that entry's
				    // value is placed before "->" in the new name; otherwise "<" is added for
				    // types above zero unless already present.
				    String[] s = variable.getName().split(" & ");
				    if(mHashMap.get(s[0].trim()+"(*)")!=null){ // Rename exist
				    	variable.setName(mHashMap.get(s[0].trim()+"(*)") +"->"+s[0].trim()+"(*)");
				    }
				    else if(variable.getType()>0 && !(variable.getName().contains("<")) ){
				    	variable.setName(s[0].trim() + "<(*)");
				    }
				    else{
				    	variable.setName(s[0].trim() + "(*)");
				    }
				
				    if(mHashMap.get(s[1].trim()+"(+)")!=null){ // Rename exist
				    	copyVar.setName(mHashMap.get(s[1].trim()+"(+)") +"->"+s[1].trim()+"(+)");
				    }
				    else if(copyVar.getType() >0 && !(copyVar.getName().contains("<"))) {
				    	copyVar.setName(s[1].trim() + "<(+)");
				    }
				    else{
				    	copyVar.setName(s[1].trim() + "(+)");
				    }
					mSrcVarList.getModel().addElement(copyVar);
					// Retain selection
					int[] selVect = mSrcVarList.getSelectedIndices();
					int selVectLen = selVect.length;
					int[] selVectToSet = new int[selVectLen+1]; // Add one for place we are at
					System.arraycopy(selVect, 0, selVectToSet, 0, selVectLen); // Copy block
					selVectToSet[selVectLen]=indexOfVariableExist(mSrcVarList,copyVar.getName());//Add new location
					mSrcVarList.setModel(mSrcVarList.getModel());
					mSrcVarList.setSelectedIndices(selVectToSet);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A name carrying none of "&", "(+)" or "(*)" gets the same split treatment, with the
			// original as the active copy and a clone as the new-file copy.
			if (!(nName.contains("&") || nName.contains("(+)") || nName.contains("(*)"))) { // For new data
																		// source
																		// variables
																		// added
																		// successfully
																		// into
																		// work
																		// space
				try {
				    ISpssVariable copyVar1 = variable.clone();
				    if(mHashMap.get(nName+"(*)")!=null) // Rename exist
				    	variable.setName(mHashMap.get(nName+"(*)") +"->"+nName+"(*)");
				    else if(variable.getType()>0 && !(nName.contains("<"))){
				    	variable.setName(nName+"<(*)" );
				    }
					else  // Org name
					{
						variable.setName(variable.getName()+ "(*)");
					}

				    if(mHashMap.get(copyVar1.getName()+"(+)")!=null) // Rename exist
				    	copyVar1.setName(mHashMap.get(copyVar1.getName()+"(+)") +"->"+copyVar1.getName()+"(+)");
				    else if(copyVar1.getType()>0 && !(copyVar1.getName().contains("<")))
						copyVar1.setName(nName.substring(0, copyVar1.getName().length()) + "<(+)");
					else  // Org name
					{
						copyVar1.setName(variable.getName().substring(0, copyVar1.getName().length()) + "(+)");
					}
					mSrcVarList.getModel().addElement(copyVar1);
					// Retain selection
					int[] selVect = mSrcVarList.getSelectedIndices();
					int selVectLen = selVect.length;
					int[] selVectToSet = new int[selVectLen+1]; // Add one for place we are at
					System.arraycopy(selVect, 0, selVectToSet, 0, selVectLen); // Copy block
					selVectToSet[selVectLen]=indexOfVariableExist(mSrcVarList,copyVar1.getName());//Add new location
					mSrcVarList.setModel(mSrcVarList.getModel());
					mSrcVarList.setSelectedIndices(selVectToSet);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// Suffixed names are rebuilt with the mHashMap entry before "->" when one exists, and
			// the selection is kept across the model refresh.
			if(nName.contains("(*)")){ // After applying rename, Source list will display values. 
				if(mHashMap.get(nName)!=null) // Rename exist
				 variable.setName(mHashMap.get(nName)+"->"+nName);
				else // Org name
				 variable.setName(nName);
		    	int[] selVect = mSrcVarList.getSelectedIndices();
				mSrcVarList.setModel(mSrcVarList.getModel());
				mSrcVarList.setSelectedIndices(selVect);
			}
			if(variable.getName().contains("(+)")){
				if(mHashMap.get(variable.getName())!=null) // Rename exist
					 variable.setName(mHashMap.get(nName)+"->"+nName);
					else // Org name
					 variable.setName(nName);
			    int[] selVect = mSrcVarList.getSelectedIndices();
				mSrcVarList.setModel(mSrcVarList.getModel());
				mSrcVarList.setSelectedIndices(selVect);
			}
		}
	    // Target names of the form "old->new" are cut to the new part, and the old part is stored
	    // in the dialog data model under the new name.
	    for (int i = 0; i < mTargetVarList.getSelectedValues().length; i++) {
	    	variable = mTargetVarList.getSelectedValues()[i];
			if (variable.getName().contains("->")) {
				try {
					String[] svalue = variable.getName().split("->");
					variable.setName(svalue[1]);
					getDialogDataModel().putString(svalue[1], svalue[0]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Setting the same model again redraws the renamed entries; the saved indices restore the
		// selection.
		int[] selVect = mTargetVarList.getSelectedIndices();
		mTargetVarList.setModel(mTargetVarList.getModel());
		mTargetVarList.setSelectedIndices(selVect);
	}
	
	/**
	 * Fill the source list from the active dataset and the data file to add;
	 * variables with the same name and type in both go to the target list.
	 */
	private void fillSourceAndTargetList()  {

	    // Active-dataset variables go in first, so the new-file matching below can find them in
	    // the source list.
	    populateSourceList();
	    mSrcVarList.getModel().sort();

		// The variables to add come from an open dataset when the gating step stored its id;
		// otherwise they come from the file.
		if (AddCasesGating.sLOCALLY_UNIQUE_DATASETID_KEY != null) {
			populateSourceList(AddCasesGating.sLOCALLY_UNIQUE_DATASETID_KEY);
		} else {
			// Stays 0 when pre-read variable blocks are used, so that path counts as a successful
			// read.
			short proxyReturnCode = 0;
			Vector<VariableBlock> v_infoChunk = new Vector<VariableBlock>();
			
			//  Capture the errors reported while reading the file
			ErrorDispatcher mgr = ErrorDispatcher.getErrorDispatcher();
			// Errors raised while reading the file are collected rather than reported at once, so
			// they can be shown in this dialog.
			mgr.setInterceptErrors( true );
			// Variable blocks already read from an encrypted file are reused instead of reading
			// the file again.
			if( AddCasesGating.sVARBLOCKS_FROM_ENCRYPTEDFILE != null )
			{
				v_infoChunk = AddCasesGating.sVARBLOCKS_FROM_ENCRYPTEDFILE;
			}
			else
			{
				proxyReturnCode = SysFileProxy.getSysFileProxy().getSysFileVarInfo(AddCasesGating.sFILE_NAME_KEY, v_infoChunk,
					    AddCasesGating.sMANGLED_PASSWORD);
			}
			// A non-zero return shows each collected error in its own error dialog and adds no
			// variables.
			if (proxyReturnCode != 0) {
				// Provide the user with some feedback
				Vector errMsgs = mgr.getInterceptedErrors( );
				for( int nX = 0; nX < errMsgs.size(); nX++ )
				{
					ErrorEventMsg msgInst = (ErrorEventMsg)errMsgs.get(nX);
					SpssAlertOptionPane.showErrorMessageDialog(this,
							msgInst.getErrorString()+"\n\n"+msgInst.getInternalMsg(),
							VersionInfo.getAppVersionString());
					
				}
				errMsgs.clear();
			}
			else
			{
	    	
	    	// Each variable block becomes a variable with name, type and label, and is recorded in
	    	// mNewList.
	    	Iterator<VariableBlock> iter = v_infoChunk.iterator();
			while (iter.hasNext()) {
				SpssVariable variable = new SpssVariable();
				VariableBlock min = iter.next();
				
				variable.setName(min.getVarName());
				variable.setType((short)min.getDiType());
				variable.setLabel(min.getVarLabel());
				mNewList.add(variable);
				int retVal = indexInSrcList(variable);
				// A variable with no same-name, same-type match stays unpaired. A match takes the
				// entry already in the source list out and adds it to the target list as a single
				// entry, so a shared variable appears once.
				if(retVal == -1){
					((MergeFilesListModel)mSrcVarList.getModel()).addElement(variable,-1);
					String varKey=variable.getName()+variable.getId().toString();
					mHashMap.put(varKey,false);
				}
				else{
					
					// Move new data file variable to target list
					ISpssVariable nVar = mSrcVarList.getModel().removeElementAt( retVal);
					((MergeFilesListModel)mTargetVarList.getModel()).addElement(nVar,0);
				}
			}
			}// end of proxyReturnCode.
			// Interception is switched back off only on the file-reading path, the only path that
			// switched it on.
			mgr.setInterceptErrors( false );
			
	    }
		// Sorting again puts the newly added variables in alphabetical order.
		mSrcVarList.getModel().sort();
	}
	
	/**
	 * Returns the first source-list index whose variable has the same name, ignoring case, and the
	 * same type, or -1 when there is none.
	 */
	private int indexInSrcList(ISpssVariable newDataVar){
		
		int rtnIdx = -1;
		
		for(int idx = 0; idx < mSrcVarList.getModel().getSize(); idx++ ){
			ISpssVariable nSrcVar = mSrcVarList.getModel().getElementAt(idx);
			if( nSrcVar.getName().equalsIgnoreCase(newDataVar.getName())  
				&& nSrcVar.getType() == newDataVar.getType()){
				rtnIdx = idx;
				break;
			}
		}	
		
		return rtnIdx;
		
	}
	
	/**
	 * Loads the active dataset's variables, but only when the designated data window is a data
	 * frame and the active dataset id is set.
	 */
	private void populateSourceList() {

		if (SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC) instanceof DataFrame) {
			// Get the source for the active data file (if any)
			LocallyUniqueId docID = SpssMgr.getSpssMgr().getActiveClientDatasetId();
			if (docID != null && !docID.isNull()) {
				DataMgr dataMgr = DataMgr.getDataMgr();

				ISpssDataSrc dataSrc = dataMgr.getDataSource(docID);

				// fill "Existing data file variables" list from working data file
				if (dataSrc != null) {

		            // Each column is added to the source list, tagged with the dataset id and
		            // recorded in mActiveList, with its rename flag and active-side marker set.
		            int size = dataSrc.columnCount();
					for (int i = 0; i < size; i++) {
						ISpssVariable var = dataSrc.getVariable(i);
						((MergeFilesListModel)mSrcVarList.getModel()).addElement(var,docID.asInt());
						mActiveList.add(var);
						String varKey=var.getName()+var.getId().toString();
						mHashMap.put(varKey,false);
						mActiveVarsMap.put(varKey,false);//Maintianed for is source variable or not
					}
				}
			}
		}
	}
	
	/**
	 * Fills the new-file side from an already open dataset, using the same matching rule as the
	 * file-reading path.
	 */
	private void populateSourceList(LocallyUniqueId docID) {

    if (docID == null || docID.isNull()) { return; }

    DataMgr dataMgr = DataMgr.getDataMgr();

    ISpssDataSrc dataSrc = dataMgr.getDataSource(docID);

    // fill "New data file variables" list from data file
    if (dataSrc != null) {

        int size = dataSrc.columnCount();

        for (int i = 0; i < size; i++) {
					ISpssVariable var = dataSrc.getVariable(i);
					// Every variable is kept in mNewList, even when it goes straight to the target
					// list, because rename handling and placeholder naming search this list.
					mNewList.add(var); // Collect all for rename scenarios
					
					int retVal = indexInSrcList(var);
					
					if(retVal == -1){
						((MergeFilesListModel)mSrcVarList.getModel()).addElement(var,-1);
						String varKey=var.getName()+var.getId().toString();
						mHashMap.put(varKey,false);
					}			
					else
					{
						// Move new data file variable to target list
						ISpssVariable nVar = mSrcVarList.getModel().removeElementAt( retVal);
						((MergeFilesListModel)mTargetVarList.getModel()).addElement(nVar,0);
					}
		}
    }
}	
	
	/**
	 * Label, then the scrolling source list, which takes the extra space, then the Rename button
	 * centred below it.
	 */
	private JPanel setupSourceListPanel() {
		JPanel varListPanel = new JPanel(true);
		varListPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		JLabel label = DialogUtil.createLabel(this, "IDS_ADD_CASES_SOURCE_LIST_LABEL");
		label.setLabelFor(mSrcVarList);
		int mAnchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(varListPanel, label, gbc, 0, 0, 1, 1, mAnchor, null);
		mAnchor = GridBagConstraints.FIRST_LINE_START;
		// The scroll pane's preferred size is the list's minimum size, set in initVars.
		JScrollPane sp = new JScrollPane(mSrcVarList);
		sp.setPreferredSize(mSrcVarList.getMinimumSize());
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(varListPanel, sp, gbc, 0, 1, 1, 1, mAnchor, null);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int gap = DialogUtil.getComponentGroupGap();
		mAnchor = GridBagConstraints.CENTER;
		Insets mInsets = new Insets(gap, gap * 3, 0, gap);
		DialogUtil.addUsingGBL(varListPanel, mRenameButton, gbc, 0, 4, 1, 1, mAnchor, mInsets);
		return varListPanel;
	}
	
	/**
	 * Column 0 holds the arrow and Pair buttons stacked and centred; column 1 holds the label, the
	 * target list across four rows, and the indicator controls below it.
	 */
	private JPanel setupTargetListPanel() {
	    JPanel panel = new JPanel(true);
	    panel.setLayout(new GridBagLayout());
	    GridBagConstraints gbc = new GridBagConstraints();
	    int componentGroupGap = DialogUtil.getComponentGroupGap();
		gbc.fill = GridBagConstraints.NONE;
	    gbc.weighty = 1.0;
	    JPanel stackedButtons = new JPanel();
	    stackedButtons.setLayout(new GridBagLayout());
	    DialogUtil.addUsingGBL(stackedButtons, mArrowButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, null);
	    DialogUtil.addUsingGBL(stackedButtons, mPairButton, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil
			    .getArrowButtonInsets());
	    DialogUtil.addUsingGBL(panel, stackedButtons, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, new Insets(componentGroupGap,
			    componentGroupGap, 0, componentGroupGap)); // Add some padding.
		JLabel label = DialogUtil.createLabel(this, "IDS_ADD_CASES_TARGET_LIST_LABEL");
		label.setLabelFor(mTargetVarList);
		int mAnchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, label, gbc, 1, 0, 1, 1, mAnchor, null);
		// Target list.
		JScrollPane sp = new JScrollPane(mTargetVarList);
		// The target list's minimum size, set in initVars, becomes the scroll pane's preferred
		// size.
		sp.setPreferredSize(mTargetVarList.getMinimumSize());
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The same Insets object is used for the check box and, with its left edge then changed to
		// 20, for the text field.
		Insets mInsets = new Insets(componentGroupGap - 5, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, sp, gbc, 1, 1, 1, 4, mAnchor, null);
		// The arrow button is registered with both lists, each with an orientation: right for the
		// source list, left for the target list.
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mIndicateCheck, gbc, 1, 5, 1, 1, mAnchor, mInsets);
		mInsets.left = 20; // Indent the text field below the check box
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mIndicateSourceText, gbc, 1, 6, 1, 1, mAnchor, mInsets);
		return panel;
	}
	
	
	/**
	 * Two labels name the two inputs of the merge: the active dataset, and the file to add, whose
	 * path is appended.
	 */
	private JPanel setupLabelPanel() {
		JPanel p = new JPanel(true);
		p.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int mAnchor = GridBagConstraints.FIRST_LINE_START;
		gbc.gridx = 0;
		gbc.gridy = 0;
		int gap = DialogUtil.getComponentGroupGap();
		Insets mInsets = new Insets(gap, 0, 0, 0);
		DialogUtil.addUsingGBL(p, new JLabel(getResString("IDS_ADD_CASES_SOURCE_ACTIVE_DATASET_LABEL")), gbc, 0, 0, 1, 1, mAnchor, mInsets);
		DialogUtil.addUsingGBL(p, new JLabel(getResString("IDS_ADD_CASES_SOURCE_FILE_DATASET_LABEL") + mDataSource), gbc, 0, 1, 1, 1, mAnchor, null);
		return p;
	}
	 // The purpose of this class is to find the next available default var name for
	// the given constraints 
	class FindOpenId {
		
		/**
		 * Next number to try; each attempt increments it, whether or not the name is free.
		 */
		private int  mSeed = 0;
		
		FindOpenId( int seed  )
		{
			mSeed = seed;
		}
		
		/**
		 * Generates placeholder names "d0 ", "d1 " and so on, skipping any name already used in
		 * either file.
		 */
		public String getNextOpenVarId()
		{
			
			// The trailing space lets callers concatenate results directly; listHasVarName trims
			// it before comparing.
			String rtnVal = "d" + mSeed++ + " ";  
			
			// For example, if the active file has d0 and D1, the first call tries "d0 " and "d1 "
			// and returns "d2 ", because the comparison ignores case.
			while( listHasVarName( mNewList, rtnVal) || listHasVarName( mActiveList, rtnVal) ){
				rtnVal = "d" + mSeed++ + " ";  
			}
			
			return rtnVal;
			
		}

		/**
		 * Case-insensitive test of whether any variable in the list has the given name.
		 */
		private boolean listHasVarName( ArrayList<ISpssVariable> list, String varName )
		{
			varName = varName.trim();
			for( int idx = 0; idx < list.size(); idx++ ){
				ISpssVariable nVar = list.get(idx);
				if ( nVar.getName().equalsIgnoreCase(varName) ){
					return true;
				}
			}	
			
			return false;
		}
		
	}
}
