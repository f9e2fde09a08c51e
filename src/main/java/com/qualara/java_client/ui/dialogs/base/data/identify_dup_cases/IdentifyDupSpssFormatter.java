package com.qualara.java_client.ui.dialogs.base.data.identify_dup_cases;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ISpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.Map;

/**
 * Controls the display text of each variable in the target list,
 * adding the sort direction suffix.
 */
@SuppressWarnings("unchecked")
public class IdentifyDupSpssFormatter implements ISpssVarFormatter
{
	private TargetVariableList mVarList;

	// Associates var id key with its sort direction display suffix
	private HashMap<Integer, Object> mVarMap =
		new HashMap<Integer, Object>();

	private BaseDialog mDialog;

	// Holds map of var id key with var name. Used to retrieve var by name after reconnect.
	private HashMap<Integer, Object> mId2NameMap = new HashMap<Integer, Object>();

	private static final String LOOKUP_SUFFIX = "_name_lookup";

	public IdentifyDupSpssFormatter(BaseDialog dlg, TargetVariableList varList){
		super();

		mDialog = dlg;
		mVarList = varList;
	}

	public String getDisplayText(ISpssVariable iVar) {
		// true if the var list model is showing variable labels and not the name
		boolean useLabel;

		// Registers the ascending suffix by default so the lookup at line 438 never returns null.
		if (!mVarMap.containsKey(iVar.getId().asInt())) {
			mVarMap.put(iVar.getId().asInt(), " -- " + mDialog.getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT"));
		}

		// get the show-label setting
		useLabel = getVarList().getModel().getShowVarLabels();
		String stdDisplayText = iVar.getName();
		String varLabel = iVar.getLabel();

		// An empty label falls back to the short form, name plus direction character.
		if (useLabel && varLabel.length() > 0) {
			// use the label, the name and the sort suffix for display
			return varLabel + " [" + stdDisplayText + "]" + mVarMap.get(iVar.getId().asInt());
		}
		String temp = (String)mVarMap.get(iVar.getId().asInt());
		// The last space-separated word of the suffix decides the direction: it is compared to the
		// ascending text, and anything else is treated as descending.
		String temp2 = temp.substring(temp.lastIndexOf(" ")+1);
		String upDownLabel;
		if (temp2.equalsIgnoreCase(mDialog.getResString("IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT"))) {
			upDownLabel = mDialog.getResString("IDS_IDUPC_ASC_SUFFIX_CHAR");
		}
		else {
			upDownLabel = mDialog.getResString("IDS_IDUPC_DESC_SUFFIX_CHAR");
		}
		return stdDisplayText + upDownLabel;
	}

	public boolean getShowIcons() {
		return true;
	}

	public TargetVariableList getVarList() {
		return mVarList;
	}

	public HashMap<Integer, Object> getVarMap()
	{
		return mVarMap;
	}

	public void setVarMap(HashMap<Integer, Object>  varMap)
	{
		if (varMap != null){
			// Re-key the restored map to avoid duplicates
			HashMap<Integer, Object> temp = reconcileVarMap(varMap);
			// This clears the old map object before the field is replaced. If reconcileVarMap
			// returned the same argument map and a caller passed mVarMap back in, that map would
			// be emptied.
			mVarMap.clear();
			mVarMap = temp;
			updateModel();
		}
	}

	/**
	 * Snapshots the name of each id currently in the map so setVarMap can rebuild the ids after a
	 * reconnect. Ids whose variable is not found in the active data source are left out.
	 */
	public void updateVarMap() {
		DialogDataModel ddm = getDDM();
		if (ddm != null)
		{
			mId2NameMap.clear();
			for (Map.Entry<Integer, Object> iter : mVarMap.entrySet()){
				String name = lookupVarName(iter.getKey());
				if (name != null){
					mId2NameMap.put(iter.getKey(), name);
				}
			}
			// The key is per list identifier, so several lists in one dialog keep separate
			// lookups.
			ddm.putMap(mVarList.getIdentifier() + LOOKUP_SUFFIX, mId2NameMap);
		}
		else {
			assert(false); // This formatter is for a var list, so there should always be a parent
		}
	}

	public void updateModel(){
	}

	/**
	 * Looks up the id in the active document's data source. Returns null when there is no data
	 * source or the id is not an Integer.
	 */
	private static String lookupVarName(Object id) {
		String retVal = null;
		LocallyUniqueId activeDocId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(activeDocId);
		if (dataSrc != null && id instanceof Integer){
			Integer varId = (Integer)id;
			int varIndex = dataSrc.findVarIndex(new LocallyUniqueId(varId.intValue()));
			if (varIndex > -1){
				retVal = dataSrc.getVariable(varIndex).getName();
			}
			else {
				assert(false); // the var id should always be found
			}
		}
		return retVal;
	}

	private DialogDataModel getDDM(){
		DialogDataModel dataModel = null;
		BaseProcedureDialog dlg = findParentDialog(mVarList);
		if (dlg != null)
		{
			dataModel = dlg.getDialogDataModel();
		}
		return dataModel;
	}

	/**
	 * Walks up the Swing container chain. Returns null if the list is not yet inside a
	 * BaseProcedureDialog.
	 */
	private BaseProcedureDialog findParentDialog(Component fromThisComp){
		Container current = fromThisComp.getParent();
		while(current != null && !(current instanceof BaseProcedureDialog)){
			current = current.getParent();
		}
		if (current != null)
			return (BaseProcedureDialog) current;

		return null;
	}

	// If we're running inside Clementine, the var ids in the restored map
	// may not match the current ones, so the map is rebuilt by looking up
	// each var by the name saved in the DDM name lookup map.
	private HashMap<Integer, Object> reconcileVarMap(HashMap<Integer, Object> varMapFromRestore)
	{
		// Outside a Clementine caller, or when no data source, dialog data model or name lookup is
		// available, the restored map is used unchanged.
		if (!CommandLine.isClementineCaller()){
			return varMapFromRestore;
		}
		LocallyUniqueId activeDocId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(activeDocId);
		if (dataSrc == null){
			return varMapFromRestore;
		}
		DialogDataModel ddm = getDDM();
		if (ddm == null){
			return varMapFromRestore;
		}

		HashMap<Integer, Object> nameLookupMap =
			ddm.getMap(mVarList.getIdentifier() + LOOKUP_SUFFIX);
		if (nameLookupMap == null || nameLookupMap.isEmpty()){
			return varMapFromRestore;
		}

		// Rebuild the var map using new var ids retrieved from DD independently of what was in the restored map.
		int varIndex = -1;
		HashMap<Integer, Object> retMap = new HashMap<Integer, Object>();
		for (Map.Entry<Integer, Object> restoredVarMapEntry : varMapFromRestore.entrySet()){
			// Entries with no saved name, or whose name no longer resolves to a variable, are
			// dropped from the result.
			if (nameLookupMap.containsKey(restoredVarMapEntry.getKey())){
				varIndex = dataSrc.findVarIndex(nameLookupMap.get(restoredVarMapEntry.getKey()).toString());
				if (varIndex > -1){
					retMap.put(dataSrc.getVariable(varIndex).getId().asInt(), restoredVarMapEntry.getValue());
				}
			}
		}
		return retMap;
	}
}
