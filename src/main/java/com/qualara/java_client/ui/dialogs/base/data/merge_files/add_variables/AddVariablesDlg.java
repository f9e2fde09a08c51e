/*
 * Builds the command syntax that adds variables from a second data source to the active dataset,
 * through a two-tab dialog with a merge-method tab and a variables tab. init loads the active
 * dataset's variables and the second source's variables, which come either from an open dataset or
 * from the file's variable information. Both tabs work against those sets and the rename map held
 * here. generateSyntax reads the included, excluded and key lists from the variables tab. When
 * sorting is requested or key types differ, it can open the file as a named dataset and sort or
 * alter each side before writing MATCH FILES with renames, BY and DROP.
 */
package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.CallbackVarDropListener;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.util.CharacterUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;

public class AddVariablesDlg extends BaseTabbedDialog {

	private MergeMethodTab mMergeMethodTab;

	private VariablesTab mVariablesTab;

	/**
	 * Name of the active dataset; when it is empty, generateSyntax first issues DATASET NAME so
	 * the active data can be reactivated after the file is read.
	 */
	String mActiveDsName;

	/**
	 * Display name of the second source: the gating file key when it is an open dataset, otherwise
	 * only the last path component of that file.
	 */
	String mSecendDsName;

	/**
	 * Active dataset variables in column order; checkRename searches this list for name clashes.
	 */
	Vector<ISpssVariable> mActiveList;

	Vector<ISpssVariable> mSecondList;

	/**
	 * Same variables as mActiveList, held in a set for the membership tests that decide which side
	 * of the merge a variable belongs to.
	 */
	HashSet<ISpssVariable> mActiveSet;

	HashSet<ISpssVariable> mSecondSet;

	/**
	 * Keyed by variable name followed by its id string, so equally named variables from the two
	 * sources keep separate renames.
	 */
	HashMap<String, String> mRenameMap;

	/**
	 * Variables that may carry a rename; generateSyntax walks it in order to build each /RENAME
	 * list, skipping excluded ones.
	 */
	Vector<ISpssVariable> mRenameList;

	public AddVariablesDlg(JFrame parentFrame) {
		super(parentFrame, true, DataResBundle.getDefaultResourceBundleName(),
				DataResBundle.getImageFolder());
		setTitle(getResString("IDS_ADD_VARIABLES_TITLE") + " " + AddVariablesGating.sFILE_NAME_KEY);
		setLocationRelativeTo(getParent());
	}

	public String getDialogHelpID() {
		return ("idh_addv_main");
	}

	public void reset() {
		// The variables tab's method state is cleared before the base reset, and the renames and
		// tab selection are cleared after it, so the dialog reopens on the first tab with no
		// renames.
		mVariablesTab.setCurrentNoMethodType();
		super.reset();
		mRenameMap.clear();
		mRenameList.clear();
		mTabbedPane.setSelectedIndex(0);
	}

	public String generateSyntax() {
		// A method type of -1 means the variables tab was never synced with the merge-method tab,
		// for example when the dialog is run without visiting it, so it is synced here before the
		// lists are read.
		if (mVariablesTab.getCurrentMethodType() == -1)
			mVariablesTab.changeStates(mMergeMethodTab.getMethodType());
		StringBuffer sb = SyntaxUtil.startSyntax();
		// get the variables together
		ArrayList includedVars = new ArrayList();
		ArrayList excludedVars = new ArrayList();
		ArrayList keyVars = new ArrayList();

		for (int i = 0; i < mVariablesTab.mIncludeVarList.getModel().getSize(); i++) {
			includedVars.add(mVariablesTab.mIncludeVarList.getModel().getElementAt(i));
		}

		for (int i = 0; i < mVariablesTab.mExcludedVarList.getModel().getSize(); i++) {
			excludedVars.add(mVariablesTab.mExcludedVarList.getModel().getElementAt(i));
		}

		for (int i = 0; i < mVariablesTab.mKeyVarList.getModel().getSize(); i++) {
			keyVars.add(mVariablesTab.mKeyVarList.getModel().getElementAt(i));
		}

		// do we need to sort?
		boolean sort = false;

		// are any types not equal?
		boolean conflicting = false;

		ArrayList activeFileKeyVars = new ArrayList();

		ArrayList externalFileKeyVars = new ArrayList();
		// Key handling applies only to method types 1 and 2, the ones that later receive a /BY
		// subcommand.
		if ((keyVars.size() > 0)
				&& ((mMergeMethodTab.getMethodType() == 2) || (mMergeMethodTab
						.getMethodType() == 1))) {
			sort = mMergeMethodTab.isSortFilesChecked();
			for (Iterator iter = keyVars.iterator(); iter.hasNext();) {
				ISpssVariable eachVar = ((ISpssVariable) iter.next());
				// check that each key var is in both lists
				ISpssVariable activeVar = getSameNameVariableFromSet(mActiveSet, eachVar);
				ISpssVariable extVar = getSameNameVariableFromSet(mSecondSet, eachVar);
				// The two key lists grow in step, so index i in each refers to the same key; the
				// alter loops below depend on that pairing.
				if ((activeVar != null) && (extVar != null)) {
					activeFileKeyVars.add(activeVar);
					externalFileKeyVars.add(extVar);
					// type mismatch?
					if (activeVar.getType() != extVar.getType())
						conflicting = true;
				}
			}
		}

		// check to see if we need to make a datasest and read in file
		String selectedDatasetName = mActiveDsName;
		boolean activeSelected = true;
		String intoDatasetName = AddVariablesGating.sFILE_NAME_KEY;
		// Sorting or altering the second source needs it as a dataset. When it is only a file, it
		// is read with GET and given a fresh dataset name, which leaves it active, so
		// activeSelected becomes false.
		if (sort || conflicting) {
			// A non-null locally unique id means the second source is already an open dataset, so
			// no GET is needed.
			if (AddVariablesGating.sLOCALLY_UNIQUE_DATASETID_KEY == null) {

				if (selectedDatasetName.equals("")) { // need a new name
					selectedDatasetName = SpssMgr.getSpssMgr().getNextFreeDatasetName();

					sb.append(SyntaxUtil.getMainCommand("DATASET NAME"));
					sb.append(SyntaxUtil.getMainCommandParamters(selectedDatasetName));
					sb.append(SyntaxUtil.terminateSyntax());

				}

				// now readdata
				sb.append(SyntaxUtil.getMainCommand("GET"));
				sb.append(SyntaxUtil.getMainCommandParamters("FILE="
						+ CharacterUtil.smartQuote(intoDatasetName)));
				if (AddVariablesGating.sMANGLED_PASSWORD != null)
					sb.append(SyntaxUtil.getMainCommandParamters("PASSWORD="
							+ CharacterUtil.smartQuote(AddVariablesGating.sMANGLED_PASSWORD)));

				sb.append(SyntaxUtil.terminateSyntax());

				// activate external file
				intoDatasetName = SpssMgr.getSpssMgr().getNextFreeDatasetName();
				sb.append(SyntaxUtil.getMainCommand("DATASET NAME"));
				sb.append(SyntaxUtil.getMainCommandParamters(intoDatasetName));
				sb.append(SyntaxUtil.terminateSyntax());
				activeSelected = false;

			}
		}


		// sort the files
		if (conflicting || sort) {
			// now sort all key variables from each set and alter the type
			// first get the dataset syntax
			String sortExpressionActive = "";
			String alterExpressionActive = "";
			if (sort) {
				for (Iterator ir = activeFileKeyVars.iterator(); ir.hasNext();) {
					ISpssVariable var = (ISpssVariable) ir.next();
					// Each name is preceded by a space, so the string joins directly after "BY",
					// for example keys id and wave give "BY id wave".
					sortExpressionActive += " ";
					sortExpressionActive += var.getName();

				}
			}
			// add the alters

			if (conflicting) {
				for (int i = 0; i < activeFileKeyVars.size(); i++) {
					// Only the key whose type value is smaller on this side is altered, to the
					// other side's value written after A. For example, active type 8 against
					// external type 20 gives "id (A20)" here and nothing for the external side.
					if (((ISpssVariable) activeFileKeyVars.get(i)).getType() < ((ISpssVariable) externalFileKeyVars
							.get(i)).getType()) {
						if (!alterExpressionActive.equals(""))
							alterExpressionActive += " ";
						alterExpressionActive += (((ISpssVariable) activeFileKeyVars.get(i))
								.getName() + " (A" + String
								.valueOf(((ISpssVariable) externalFileKeyVars.get(i)).getType()) + ")");
					}
				}
			}
			if (!sortExpressionActive.equals("") || !alterExpressionActive.equals("")) {
				// do we need to change datasets?
				if (!activeSelected) {
					sb.append(SyntaxUtil.getMainCommand("DATASET ACTIVATE"));
					sb.append(SyntaxUtil.getMainCommandParamters(selectedDatasetName));
					sb.append(SyntaxUtil.terminateSyntax());
					activeSelected = true;
				}
				if (!sortExpressionActive.equals("")) {
					sb.append(SyntaxUtil.getMainCommand("SORT CASES"));
					sb.append(SyntaxUtil.getMainCommandParamters("BY" + sortExpressionActive));
					sb.append(SyntaxUtil.terminateSyntax());
				}
				if (!alterExpressionActive.equals("")) {
					sb.append(SyntaxUtil.getMainCommand("ALTER TYPE"));
					sb.append(SyntaxUtil.getMainCommandParamters(alterExpressionActive));
					sb.append(SyntaxUtil.terminateSyntax());
				}
			}

			// second file

			String sortExpressionEx = "";
			String alterExpressionEx = "";
			if (sort) {
				for (Iterator ir = externalFileKeyVars.iterator(); ir.hasNext();) {
					ISpssVariable var = (ISpssVariable) ir.next();
					sortExpressionEx += " ";
					sortExpressionEx += var.getName();
				}
			}

			// add the alters
			if (conflicting) {
				for (int i = 0; i < externalFileKeyVars.size(); i++) {
					// Mirror of the active-side loop. A key that is larger on the active side is
					// altered here, so each mismatched pair is changed on exactly one side.
					if (((ISpssVariable) externalFileKeyVars.get(i)).getType() < ((ISpssVariable) activeFileKeyVars
							.get(i)).getType()) {
						if (!alterExpressionEx.equals(""))
							alterExpressionEx += " ";
						alterExpressionEx += (((ISpssVariable) externalFileKeyVars.get(i))
								.getName() + " (A" + String
								.valueOf(((ISpssVariable) activeFileKeyVars.get(i)).getType()) + ")");
					}
				}
			}
			if (!sortExpressionEx.equals("") || !alterExpressionEx.equals("")) {
				// do we need to change datasets?
				if (activeSelected) {
					sb.append(SyntaxUtil.getMainCommand("DATASET ACTIVATE"));
					sb.append(SyntaxUtil.getMainCommandParamters(intoDatasetName));
					sb.append(SyntaxUtil.terminateSyntax());
					activeSelected = false;
				}
				if (!sortExpressionEx.equals("")) {
					sb.append(SyntaxUtil.getMainCommand("SORT CASES"));
					sb.append(SyntaxUtil.getMainCommandParamters("BY" + sortExpressionEx));
					sb.append(SyntaxUtil.terminateSyntax());
				}
				if (!alterExpressionEx.equals("")) {
					sb.append(SyntaxUtil.getMainCommand("ALTER TYPE"));
					sb.append(SyntaxUtil.getMainCommandParamters(alterExpressionEx));
					sb.append(SyntaxUtil.terminateSyntax());
				}
			}
		}


		// MATCH FILES refers to the active data as *, so the original active dataset must be
		// current before the command is written.
		if (!activeSelected) {
			// make this dataset current
			sb.append(SyntaxUtil.getMainCommand("DATASET ACTIVATE"));
			sb.append(SyntaxUtil.getMainCommandParamters(selectedDatasetName));
			sb.append(SyntaxUtil.terminateSyntax());
			activeSelected = true;
		}

		// Counts placeholder names handed out for dropped variables; a non-zero total triggers the
		// /DROP subcommand.
		int renameCounter = 0;
		String droppedDs = "";
		sb.append(SyntaxUtil.getMainCommand("MATCH FILES"));

		String source = "";
		// With method type 2 and the active dataset chosen as lookup table, the active side is
		// written as /TABLE=* and the second source as /FILE; otherwise the roles are reversed
		// below.
		if ((mMergeMethodTab.getMethodType() == 2)
				&& mMergeMethodTab.isActiveDatasetAreLookupTable())
			source = "/TABLE";
		else
			source = "/FILE";
		sb.append(SyntaxUtil.getMainCommandParamters(source + "=*\n"));
		// get both the variable lists out
		// first, the dropped variables from active
		String activeDroppedVars = "";
		int thisDrops = 0;
		// Excluded variables are not dropped directly. They are renamed to placeholder names and
		// dropped under those names, which avoids name clashes between the two sources.
		for (Iterator it = excludedVars.iterator(); it.hasNext();) {
			ISpssVariable var = (ISpssVariable) it.next();
			if (isVarFromActiveDataSet(var)) {
				if (!activeDroppedVars.equals(""))
					activeDroppedVars += " ";
				activeDroppedVars += var.getName();
				thisDrops++;
			}
		}
		// renames
		String activeRenaming = "";
		for (ISpssVariable var : mRenameList) {
			if (isVarFromActiveDataSet(var)) {
				// Excluded variables are already renamed to placeholders above, so a user rename
				// for them is skipped to avoid renaming the same variable twice.
				if (excludedVars.contains(var))
					continue;
				String newName = getRename(var);
				if (newName != null) {
					if (!activeRenaming.equals(""))
						activeRenaming += " ";
					activeRenaming += (var.getName() + "=" + newName);
				}
			}
		}

		// For example, dropping a and b with user rename x=y yields "/RENAME (a b = d0 d1) x=y",
		// assuming d0 and d1 are not in the include or key lists.
		if ((activeDroppedVars.length() != 0) || (activeRenaming.length() != 0)) {
			if (thisDrops != 0) {
				String thisDs = activeDroppedVars + " =";
				String activeDs = createTheDs(thisDrops);
				thisDs += activeDs;
				droppedDs += activeDs;
				renameCounter += thisDrops;
				sb.append(SyntaxUtil.getSubCommand("/RENAME (" + thisDs + ") " + activeRenaming))
						.append("\n");
			} else {
				sb.append(SyntaxUtil.getSubCommand("/RENAME " + activeRenaming)).append("\n");
			}
		}
		if (mMergeMethodTab.getMethodType() == 2
				&& !mMergeMethodTab.isActiveDatasetAreLookupTable()) {
			sb.append(SyntaxUtil.getSubCommand("/TABLE=")).append(CharacterUtil.smartQuote(intoDatasetName));
		} else {
			sb.append(SyntaxUtil.getSubCommand("/FILE=")).append(CharacterUtil.smartQuote(intoDatasetName));
		}
		// The password is attached only when the second source is still referenced by its file
		// name, meaning it was not read into a dataset above.
		if (intoDatasetName.equals(AddVariablesGating.sFILE_NAME_KEY)
				&& (AddVariablesGating.sMANGLED_PASSWORD != null))
			sb.append(SyntaxUtil.getSubCommand("PASSWORD="))
					.append(CharacterUtil.smartQuote(AddVariablesGating.sMANGLED_PASSWORD));
		String externalDroppedVars = "";
		thisDrops = 0;
		for (Iterator it = excludedVars.iterator(); it.hasNext();) {
			ISpssVariable var = (ISpssVariable) it.next();
			if (isVarFromOtherDataSet(var)) {
				if (!externalDroppedVars.equals(""))
					externalDroppedVars += " ";
				externalDroppedVars += var.getName();
				thisDrops++;
			}
		}

		// renames
		String externalRenaming = "";
		for (ISpssVariable var : mRenameList) {
			if (isVarFromOtherDataSet(var)) {
				if (excludedVars.contains(var))
					continue;
				String newName = getRename(var);
				if (newName != null) {
					if (!externalRenaming.equals(""))
						externalRenaming += " ";
					externalRenaming += (var.getName() + "=" + newName);
				}
			}
		}
		if ((externalDroppedVars.length() != 0) || (externalRenaming.length() != 0)) {
			if (thisDrops != 0) {
				String thisDs = externalDroppedVars + " =";
				// Placeholder numbering continues after the last name handed out for the active
				// file so the external file's dropped variables get distinct names. The /DROP
				// subcommand later lists every placeholder handed out.
				String externalDs = createTheDs(nextDsIndex(droppedDs), thisDrops);
				thisDs += externalDs;
				droppedDs += externalDs;
				renameCounter += thisDrops;
				sb.append("\n")
						.append(
								SyntaxUtil.getSubCommand("/RENAME (" + thisDs + ") "
										+ externalRenaming));
			} else {
				sb.append("\n").append(
						SyntaxUtil.getSubCommand("/RENAME " + externalRenaming));
			}
		}


		// by
		if ((mMergeMethodTab.getMethodType() == 2)
				|| (mMergeMethodTab.getMethodType() == 1)) {
			String byExpression = "";
			for (Iterator bit = keyVars.iterator(); bit.hasNext();) {
				if (!byExpression.equals(""))
					byExpression += " ";
				byExpression += getCurrentVarName((ISpssVariable) bit.next());
			}
			sb.append("\n").append(SyntaxUtil.getSubCommand("/BY " + byExpression));
		}

		// drop
		if (renameCounter != 0) {
			String ds = droppedDs;
			sb.append("\n").append(SyntaxUtil.getSubCommand("/DROP=" + ds));
		}
		sb.append(SyntaxUtil.terminateSyntax());

		// An EXECUTE is appended only when the user preference read by SyntaxUtil asks for it.
		if (SyntaxUtil.readTransformationMergePrefs()) {
			sb.append(SyntaxUtil.getMainCommand("EXECUTE"));
			sb.append(SyntaxUtil.terminateSyntax());
		}
		return sb.toString();
	}

	private String createTheDs(int lastRenames) {
		return createTheDs(0, lastRenames);
	}

	/**
	 * Returns one past the number on the last placeholder in the string, or 0 when it is empty.
	 * For example, " d1 d4" finds " d4" and returns 5. The string must be in the form built by
	 * createTheDs.
	 */
	private int nextDsIndex(String ds) {
		if (ds.length() == 0)
			return 0;
		return Integer.parseInt(ds.substring(ds.lastIndexOf(" d") + 2)) + 1;
	}

	/**
	 * Generates neededRenames names of the form d<n> starting at n = renames, skipping any name
	 * already in the include or key lists, case-insensitively. For example, createTheDs(0, 2) with
	 * d0 included returns " d1 d2". Each name has a leading space.
	 */
	private String createTheDs(int renames, int neededRenames) {
		StringBuffer ds = new StringBuffer("");
		int i = renames;
		int j = 0;
		while (j < neededRenames) {
			String potentialName = "d" + String.valueOf(i);
			if ((indexOfVariableExist(mVariablesTab.mIncludeVarList, potentialName, true) == -1)
					&& (indexOfVariableExist(mVariablesTab.mKeyVarList, potentialName, true) == -1)) {
				ds.append(" ").append(potentialName);
				j++;
			}
			i++;
		}

		return ds.toString();
	}

	/**
	 * Returns the index of the first list entry whose displayed name matches viewName, or -1. A
	 * displayed name such as "age->age2<" is tested both as "age" and as "age2" with the trailing
	 * "<" removed. A plain name also has a trailing "<" stripped.
	 */
	private int indexOfVariableExist(VariableList list, String viewName, boolean ignoreCase) {
		for (int i = 0; i < list.getModel().getSize(); i++) {
			String currentName = list.getModel().getElementAt(i).getName();
			if (currentName.contains("->")) {
				String ary[] = currentName.split("->");
				// check activedataset name
				if ((ignoreCase && viewName.equalsIgnoreCase(ary[0])) || (viewName.equals(ary[0]))) {
					return i;
				}
				if (ary[1].endsWith("<"))
					ary[1] = removeLastCharacter(ary[1]);
				if ((ignoreCase && viewName.equalsIgnoreCase(ary[1])) || (viewName.equals(ary[1]))) {
					return i;
				}
			}
			if (currentName.endsWith("<"))
				currentName = removeLastCharacter(currentName);
			if ((ignoreCase && viewName.equalsIgnoreCase(currentName))
					|| (viewName.equals(currentName))) {
				return i;
			}
		}
		return -1;

	}

	/**
	 * Assumes a non-empty string; callers only pass names already known to end with "<".
	 */
	private String removeLastCharacter(String txt) {
		return txt.substring(0, (txt.length() - 1));
	}

	protected boolean canBeRecalled() {
		return true;
	}

	public boolean okPastePressed() {
		// Key checks run only for method types other than 0.
		if (mMergeMethodTab.getMethodType() != 0) {
			int size = mVariablesTab.mKeyVarList.getModel().getSize();
			for (int i = 0; i < size; i++) {
				// do the second check to see if both are availible
				if (!isTwoVarHasSameType(mVariablesTab.mKeyVarList.getModel()
						.getElementAt(i))) {
					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_ADD_VARIABLES_BOTH_VAR_LENGTH_TYPE"),
							VersionInfo.getAppVersionString());
					mTabbedPane.setSelectedIndex(0);
					mVariablesTab.mKeyVarList.requestFocus();
					return false;
				}
			}
			// Without sorting, a keyed match relies on both files already being in key order, so
			// the user must confirm that first.
			if (!mMergeMethodTab.isSortFilesChecked()) {
				int result = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_ADD_VARIABLES_KEYED_MATCH_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning,
						SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				// Any result above zero is treated as declining, and the dialog stays open.
				if (result > 0)
					return false;
			}
		}
		return true;

	}

	protected void loadDialogState() {
		super.loadDialogState();
		// Restoring saved state is followed by a reset, so renames and the method state never
		// survive a recall.
		reset();
	}

	public String getIActionKey() {
		return "data_merge_files_continue_add_vars";
	}


	public final String getIActionGatingKey() {
		return "data_merge_files_add_vars";
	}

	public final String getRecallListText() {
		return getResString("IDS_ADD_VARS_TITLE");
	}

	public MergeMethodTab getMergeMethodTab() {
		return mMergeMethodTab;
	}

	public VariablesTab getVariablesTab() {
		return mVariablesTab;
	}

	protected void enableOkPaste(final boolean enable) {
		super.enableOkPaste(enable);
	}

	protected void init() {
		// The source lists and rename containers are set up before the base init and before the
		// tabs, which receive this dialog and can query them.
		loadDatasetNameAndVarList();
		mRenameMap = new HashMap<String, String>();
		mRenameList = new Vector<ISpssVariable>();
		super.init();
		mMergeMethodTab = new MergeMethodTab(this);
		mVariablesTab = new VariablesTab(this);
		addTab(getResString("IDS_ADD_VARIABLES_MERGEMETHOD_TAB_TITLE"), mMergeMethodTab);
		addTab(getResString("IDS_ADD_VARIABLES_VARIABLES_TAB_TITLE"), mVariablesTab);

		pack();
	}

	public void pack() {
		// overriden to allow dragging for allowed lists
		super.pack();
		// The default drag adapters are swapped for callback adapters tied to the variables tab;
		// nothing changes when the glass pane is not a DragPane.
		if (getGlassPane() instanceof DragPane) {
			DialogUtil.removeDragAdapters((DragPane) getGlassPane(), this);
			CallbackVarDropListener.addDragAdapters((DragPane) getGlassPane(), this,
					mVariablesTab);
		}
	}

	private void loadDatasetNameAndVarList() {
		LocallyUniqueId currentDsStringId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(currentDsStringId);
		// With no active dataset, every list and set stays null.
		if ((currentDsStringId != null) && (ds != null)) {
			mActiveDsName = ds.getDatasetName();
			mActiveList = populateSourceList(currentDsStringId);
			mActiveSet = new HashSet<ISpssVariable>();
			for (ISpssVariable var : mActiveList) {
				mActiveSet.add(var);
			}
			// The second source is either an already open dataset, whose variables are read
			// directly, or a file, whose variable descriptions are built in initNewElements.
			if (AddVariablesGating.sLOCALLY_UNIQUE_DATASETID_KEY != null) {
				mSecendDsName = AddVariablesGating.sFILE_NAME_KEY;
				mSecondList = populateSourceList(AddVariablesGating.sLOCALLY_UNIQUE_DATASETID_KEY);
			} else {
				File dsFile = new File(AddVariablesGating.sFILE_NAME_KEY);
				mSecendDsName = dsFile.getName();
				// Supplied variable blocks are passed through when present; null makes
				// initNewElements read them from the file using the stored password.
				initNewElements(ds,
						AddVariablesGating.sVARBLOCKS_FROM_ENCRYPTEDFILE != null ? AddVariablesGating.sVARBLOCKS_FROM_ENCRYPTEDFILE
								: null);
			}
			mSecondSet = new HashSet<ISpssVariable>();
			for (ISpssVariable var : mSecondList) {
				mSecondSet.add(var);
			}
		}
	}

	private Vector<ISpssVariable> populateSourceList(LocallyUniqueId locallyUniqueId) {
		// Returns null for a null or null-valued id, and an empty list when the id has no data
		// source.
		if ((locallyUniqueId != null) && !locallyUniqueId.isNull()) {
			// ask DataSource for number of variables
			ISpssDataSrc src = DataMgr.getDataMgr().getDataSource(locallyUniqueId);
			Vector<ISpssVariable> list = new Vector<ISpssVariable>();
			if (src != null) {
				int colcount = src.columnCount();
				for (int col = 0; col < colcount; ++col)
					list.addElement(src.getVariable(col));
			}
			return list;
		}
		return null;
	}

	/**
	 * When no variable blocks are supplied, they are read from the file, and a non-zero status
	 * leaves mSecondList empty. Variables are built through the active data source, so they exist
	 * only as local descriptors.
	 */
	private void initNewElements(final ISpssDataSrc ds, Vector<VariableBlock> list) {
		// 0 means the variable info is available
		short status = 0;
		// Status stays 0 when blocks are supplied, so only a failed read from the file leaves
		// mSecondList empty.
		if (list == null) {
			list = new Vector<VariableBlock>();
			status = SysFileProxy.getSysFileProxy().getSysFileVarInfo(
					AddVariablesGating.sFILE_NAME_KEY, list, AddVariablesGating.sMANGLED_PASSWORD);
		}
		mSecondList = new Vector<ISpssVariable>();
		if (status == 0) {
			for (Iterator it = list.iterator(); it.hasNext();) {
				VariableBlock vb = (VariableBlock) it.next();
				ISpssDataSrc.ReturnIndex idxObj = new ISpssDataSrc.ReturnIndex();
				// The index returned through idxObj is not used; only the variable object with its
				// name and label is kept.
				ISpssVariable localVar = ds.makeVariable(vb.getDiType(), idxObj);
				localVar.setName(vb.getVarName());
				localVar.setLabel(vb.getVarLabel());
				mSecondList.addElement(localVar);
			}

		}

	}

	public String getRename(ISpssVariable var) {
		String key = var.getName() + var.getId().toString();
		// A stored null counts as no rename, so callers see a null result either way.
		if (mRenameMap.containsKey(key) && (mRenameMap.get(key) != null)) {
			return mRenameMap.get(key);
		}
		return null;
	}

	public String getCurrentVarName(ISpssVariable var) {
		String rename = getRename(var);
		return rename != null ? rename : var.getName();
	}

	public boolean isVarFromActiveDataSet(ISpssVariable var) {
		return mActiveSet.contains(var);
	}

	public boolean isVarFromOtherDataSet(ISpssVariable var) {
		return mSecondSet.contains(var);
	}

	private ArrayList<String> getCurrentNameList(HashSet<ISpssVariable> varSet, boolean toLower) {
		ArrayList<String> list = new ArrayList<String>();
		for (ISpssVariable var : varSet) {
			String key = getCurrentVarName(var);
			list.add(toLower ? key.toLowerCase() : key);
		}
		return list;
	}

	/**
	 * Looks in the opposite source for a variable whose current name matches case-insensitively. A
	 * match counts when both type values are 0 or both are above 0, so differing non-zero values
	 * still match and are left to ALTER TYPE in generateSyntax.
	 */
	private boolean isTwoVarHasSameType(ISpssVariable var) {
		boolean validVariable = false;
		short type = var.getType();
		Iterator it = null;
		boolean active = isVarFromActiveDataSet(var);
		boolean external = isVarFromOtherDataSet(var);
		// A variable in neither set leaves the iterator null, and the method returns false.
		if (active) {
			it = mSecondSet.iterator();
		} else if (external) {
			it = mActiveSet.iterator();
		}
		String name = getCurrentVarName(var);
		while ((it != null) && it.hasNext()) {
			ISpssVariable ivar = (ISpssVariable) it.next();
			String comparedName = getCurrentVarName(ivar);
			if (comparedName.equalsIgnoreCase(name)) {
				if (((ivar.getType() == 0) && (type == 0))
						|| ((ivar.getType() > 0) && (type > 0))) {
					return true;
				}
			}
		}
		return validVariable;
	}

	/**
	 * Returns the variable itself when it is in the set. Otherwise it returns the last variable in
	 * the set whose current name matches case-insensitively, or null when none does.
	 */
	private ISpssVariable getSameNameVariableFromSet(HashSet<ISpssVariable> set, ISpssVariable var) {
		ISpssVariable goodOne = null;
		if (set.contains(var))
			goodOne = var;
		else {
			String name = getCurrentVarName(var);
			for (ISpssVariable cand : set) {
				String candName = getCurrentVarName(cand);
				if (candName.equalsIgnoreCase(name)) {
					goodOne = cand;
				}
			}
		}
		return goodOne;
	}

	// returns true if every key is in both datasets with a compatible type,
	// otherwise false and optionally shows a warning dialog
	boolean isInBothDatasets(ISpssVariable keys[], boolean doWarning) {
		boolean rc = false;
		String errorMsg = "";
		// Both name lists are rebuilt for each key, so renames made since the last call are always
		// reflected. An empty keys array returns false with an empty message.
		for (int i = 0; i < keys.length; i++) {
			String currentVarName = getCurrentVarName(keys[i]);
			currentVarName = currentVarName.toLowerCase();
			ArrayList<String> activeList = getActiveNameList(true);
			ArrayList<String> otherSetList = getOtherDataNameList(true);
			// Presence is checked on lowercased current names, so "ID" and "id" in the two sources
			// count as the same key.
			rc = activeList.contains(currentVarName) && otherSetList.contains(currentVarName);
			if (!rc) {
				errorMsg = getResString("ERR_ADD_VARIABLES_BOTH_FILE_VARIABLE");
				break;
			} else {// check for vartype
				boolean isValidVariable = isTwoVarHasSameType(keys[i]);
				if (!isValidVariable) {
					rc = false;
					errorMsg = getResString("ERR_ADD_VARIABLES_BOTH_VAR_LENGTH_TYPE");
					break;
				}
			}
		}
		// rc carries the result for the last key checked; the loop breaks on the first failure, so
		// one false key makes the whole result false.
		if (!rc && doWarning) {
			SpssAlertOptionPane.showWarningMessageDialog(this, errorMsg, VersionInfo.getAppVersionString());
		}
		return rc;
	}

	private ArrayList<String> getActiveNameList(boolean lowerCased) {
		return getCurrentNameList(mActiveSet, lowerCased);
	}

	private ArrayList<String> getOtherDataNameList(boolean lowerCased) {
		return getCurrentNameList(mSecondSet, lowerCased);
	}

	/**
	 * Returns true when newName, ignoring case, equals the current name (rename or original) of
	 * any variable in the list.
	 */
	private boolean check(Vector<ISpssVariable> list, String newName) {
		for (Iterator it = list.iterator(); it.hasNext();) {
			ISpssVariable var = (ISpssVariable) it.next();
			String currName = getRename(var);
			if (currName != null) {
				if (newName.equalsIgnoreCase(currName))
					return true;
			} else {
				if (newName.equalsIgnoreCase(var.getName()))
					return true;
			}
		}

		return false;
	}

	public boolean checkRename(String newName, ISpssVariable var) {
		boolean rc = false;
		// A variable not in the active set is checked against the second source's list, so a clash
		// is only reported within the variable's own source.
		if (isVarFromActiveDataSet(var)) {
			rc = check(mActiveList, newName);
		} else {
			rc = check(mSecondList, newName);
		}
		return rc;
	}

	public void stateChanged(ChangeEvent event) {
		super.stateChanged(event);
		if (event.getSource() instanceof JTabbedPane) {
			JTabbedPane pane = (JTabbedPane) event.getSource();
			// Entering the variables tab pushes the chosen method type into it, so its lists match
			// the current merge method.
			if (pane.getSelectedComponent() == mVariablesTab) {
				if (mMergeMethodTab != null) {
					mVariablesTab.changeStates(mMergeMethodTab.getMethodType());
				}
			} else if (pane.getSelectedComponent() == mMergeMethodTab) {
				// Returning to the merge-method tab copies the key list back, but only after the
				// variables tab has been given a method type.
				if ((mVariablesTab != null)
						&& (mVariablesTab.getCurrentMethodType() != -1)) {
					mMergeMethodTab.updateKeyList(mVariablesTab.mKeyVarList);
				}
			}
		}
	}

}
