package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.awt.Component;
import java.awt.Container;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

abstract public class SpssVarFormatter  implements ISpssVarFormatter {

	private static final String LOOKUP_SUFFIX = "_name_lookup";
	private boolean mUpdateNameMap = true;

	/**
	 * Map of variable ids to per-variable formatter data that mirrors each id's current variable
	 * name into a lookup map stored in the dialog data model under the varlist id plus
	 * "_name_lookup".
	 */
	class FormatterMap<K,V> extends LinkedHashMap<K, V> implements Serializable
	{

		private LinkedHashMap<Integer, Object> mId2NameMap = new LinkedHashMap<Integer, Object>();

		private static final long serialVersionUID = 4293918721L;

		public FormatterMap() {
			super();
		}


		@Override
		public V put(K key, V value) {

			// The entry is stored before the name lookup, so a failed assertion below never loses
			// the put; only the name map update may be skipped.
			V previous = super.put(key, value);
			try {
				// Only non-negative Integer keys resolve to a name, and only when an active data
				// source exists; any other key is stored without a name entry.
				String name = lookupVarName(key);
				if (name != null && mId2NameMap != null) {
					mId2NameMap.put((Integer)key, name);
					updateDDM();

					// keys and values are expected to be java types or SerializableObjects
					boolean isJavaObj = value.getClass().getName().startsWith("java.") || value.getClass().getName().startsWith("[Ljava.");
					boolean isSO = (value instanceof SerializableObject);
					// With assertions enabled a non-java, non-SerializableObject value lands in
					// the catch and is only printed, because writeObject can serialize only those
					// two kinds.
					assert (isJavaObj || isSO);
					isJavaObj = key.getClass().getName().startsWith("java.") || key.getClass().getName().startsWith("[Ljava.");
					isSO = (key instanceof SerializableObject);
					assert (isJavaObj || isSO);
				}
			}
			catch (AssertionError ae) {
				ae.printStackTrace();
			}
			return previous;
		}

		@Override
		public void putAll(Map<? extends K, ? extends V> m) {
			try {
				super.putAll(m);
			}
			catch (Exception ex) {
				ex.printStackTrace();	
			}
		}

		@Override
		public V remove(Object key) {
			// The name map is cleaned and republished before the entry itself goes, so the dialog
			// data model never keeps a name for an id removed here.
			mId2NameMap.remove(key);
			updateDDM();									
			return super.remove(key);
		}

		@Override
		public void clear() {
			mId2NameMap.clear();
			updateDDM();									
			super.clear();
		}	

		private void updateDDM() {

			// When name map updates are switched off, the local name map still changes but the
			// dialog data model keeps its last copy.
			if (!mUpdateNameMap) {
				return;
			}
			DialogDataModel ddm = getDDM();
			if (ddm != null) {
				//Update the dialogDataModel with current name lookup map
				ddm.putMap(getVarListId() + LOOKUP_SUFFIX, mId2NameMap);
			}
			else {
				// Having no enclosing procedure dialog is treated as a broken precondition; with
				// assertions off the lookup map is simply not published.
				assert(false);
			}

		}

		private void writeObject(ObjectOutputStream out) throws IOException {

			// Entries are copied first so the written order matches insertion order and this map
			// is not walked while written.
			LinkedHashMap<Object, Object> outMap = new LinkedHashMap<Object, Object>(this); 

			Set<Object> keys = outMap.keySet();
			// Format: size, then per entry the key, a SerializableObject flag, and the value
			// written either by the stream or by DialogDataModel; readObject must match this
			// order.
			out.writeInt(outMap.size());

			Iterator<Object> iter = keys.iterator();
			while(iter.hasNext()) {
				Object key = iter.next();

				out.writeObject(key);
				Object data = outMap.get(key);


				boolean isSO = (data instanceof SerializableObject);
				out.writeBoolean(isSO);
				if (!isSO) {
					out.writeObject(data);
				}
				else {
					try {
						DialogDataModel.writeObject(out, (SerializableObject)data);
					}
					catch (Exception e) {
						e.printStackTrace();
						// A failed SerializableObject write ends output early, leaving fewer
						// entries than the size written.
						return;
					}

				}

			}
		}

		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

			// The superclass entries were already restored by LinkedHashMap; the custom entries
			// that follow are collected here and added to them.
			LinkedHashMap<Object, Object> inMap = new LinkedHashMap<Object, Object>(); 
			Object data;
			int mapSize = in.readInt();
			for (int i=0; i<mapSize; i++) {
				Object key = in.readObject();
				if (in.readBoolean() ) {
					try {
						data = DialogDataModel.readObject(in, DialogDataModel.getSerializeVersion());
					} catch (Exception e) {
						e.printStackTrace();
						// A failed read stops the loop, so the entries read so far are kept and
						// the rest are dropped.
						break;
					}
				}
				else {
					data = in.readObject();
				}
				inMap.put(key, data);
			}
			// Entries go through putAll and so through put, rebuilding the name lookup map for the
			// active dataset.
			if (mapSize>0) {
				this.putAll((Map<? extends K, ? extends V>) inMap);
			}

		}

	}

	private TargetVariableList mVarList;
	private HashMap<Integer, Object> mVarMap = new FormatterMap<Integer, Object>();

	public SpssVarFormatter(TargetVariableList varList) {
		mVarList = varList;
	}

	/**
	 * Get variable name to be displayed in the list.
	 * Override this method in sub-class to format the variable name.
	 * @param var variable whose name is being displayed
	 * @return formatted variable name
	 */
	abstract public String getDisplayText(ISpssVariable var);

	/**
	 * Override this method in sub-class and return true if you need to disaply the icon for the variables, ip returns false by default.
	 * @return true to show icon, false otherwise.
	 */
	public boolean getShowIcons() {
		return false;
	}

	/**
	 * Clear all variabel map for this formatter
	 */
	public void clear() {
		mVarMap.clear();
	}

	/**
	 * Get the varlist for this formatter
	 * @return TargetVariableList
	 */
	public TargetVariableList getVarList() {
		return mVarList;
	}

	/**
	 * Get the identifier of the assocaited variable list
	 * @return String representing the identifier of varlist.
	 */
	public String getVarListId() {
		return mVarList.getIdentifier();
	}

	/**
	 * Get the map for this formatter object
	 * @return objects assocaited with this formatter
	 */
	public HashMap<Integer, Object> getVarMap() {
		return mVarMap;
	}

	/**
	 * Get the Map to use for serializing formatter
	 * @return object of HashMap<Integer, Object>
	 */
	public HashMap<Integer, Object> getVarMapForSerialization() {

		// Plain LinkedHashMap copy keeps order but drops FormatterMap, so serializing it leaves
		// the name lookup map alone.
		LinkedHashMap<Integer, Object> copy = new LinkedHashMap<Integer, Object>();
		copy.putAll(mVarMap);
		return copy;
	}

	/**
	 * Set the map to this formatter object, this will clear the existing map and sets the new map
	 * @param hashMap to set to this formatter
	 */
	public void setVarMap(HashMap<Integer, Object> hashMap) {

		if (hashMap != null) {

			// Ids may be remapped to the active dataset before loading; the old contents are
			// cleared, and that republishes an empty name map.
			hashMap = reconcileVarMap(hashMap);
			mVarMap.clear();
			Iterator<Integer> keys = hashMap.keySet().iterator();
			if (keys != null) {
				while (keys.hasNext()) {
					Integer key = keys.next();
					mVarMap.put(key, hashMap.get(key));
				}
			}

			((CustomVarListModel)mVarList.getModel()).updateModel();
		}
	}

	/**
	 * Sets the variable mapc from old variable list format without updating the variable map, use setVarMap
	 * for the cases, try to avoid using this method directly and is used when the order is to be maintained.
	 * @param hashMap to set to current formatter
	 */
	public void setLegacyVarMap(HashMap<Integer, Object> hashMap) {

		if (hashMap != null) {

			// Same as setVarMap but leaves the list model as it is, so the current order shown is
			// kept.
			hashMap = reconcileVarMap(hashMap);
			mVarMap.clear();
			Iterator<Integer> keys = hashMap.keySet().iterator();
			if (keys != null) {
				while (keys.hasNext()) {
					Integer key = keys.next();
					mVarMap.put(key, hashMap.get(key));
				}
			}
		}
	}


	public boolean getUpdateNameMap() {
		return mUpdateNameMap;
	}

	public void setUpdateNameMap(boolean updateNameMap) {
		mUpdateNameMap  = updateNameMap;
	}


	
	/**
	 * Rebuilds an id-keyed map for the active dataset by looking variable names up in the stored
	 * name map; e.g. stored id 5 named "age" becomes the current id of "age". Ids whose names no
	 * longer exist are dropped.
	 */
	public static HashMap<Integer, Object> updateLuids(DialogDataModel c_ddm, String varlist_id, HashMap<Integer, Object> theMap) {
		//remap luids to the active dataset's variables using the stored name lookup
		HashMap<Integer, Object> nameMap = c_ddm.getMap(varlist_id+LOOKUP_SUFFIX);
		if (nameMap == null || nameMap.isEmpty()) {
			// With no stored names or no active data source the map is returned unchanged and the
			// lookup map is left as is.
			return theMap;
		}
		LocallyUniqueId datasetId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(datasetId);
		if (dataSource == null) {
			return theMap;
		}
		HashMap<Integer, Object> newLuidMap = new HashMap<Integer, Object>();
		HashMap<Integer, Object> newnameLookupMap = new HashMap<Integer, Object>();

		for (Map.Entry<Integer, Object> entry : theMap.entrySet()) {
			// Negative ids are not dataset variables; they are kept as they are with a placeholder
			// name.
			if (entry.getKey() < 0) {
				newLuidMap.put(entry.getKey(), entry.getValue());
				newnameLookupMap.put(entry.getKey(), "!!!");
				continue;
			}
			if (nameMap.containsKey(entry.getKey())) {
				int index = dataSource.findVarIndex(nameMap.get(entry.getKey()).toString());
				if (index > -1) {
					ISpssVariable sv = dataSource.getVariable(index);
					newLuidMap.put(sv.getId().asInt(), entry.getValue());
					newnameLookupMap.put(sv.getId().asInt(), sv.getName());
				}
			}
		}
		// The rebuilt lookup replaces the stored one so later remaps start from the new ids.
		c_ddm.putMap(varlist_id+LOOKUP_SUFFIX, newnameLookupMap);
		return newLuidMap;
	}

	private HashMap<Integer, Object> reconcileVarMap(HashMap<Integer, Object> theMap) {
		// Remapping happens only when the Clementine caller flag is set; otherwise ids are used as
		// given.
		if (!CommandLine.isClementineCaller()) {
			return theMap;
		}
		DialogDataModel c_ddm = getDDM();
		if (c_ddm == null) {
			return theMap;
		}
		
		String varlist_id = getVarListId();
		return updateLuids(c_ddm, varlist_id, theMap);
	}

	private static String lookupVarName(Object key) {

		LocallyUniqueId datasetId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(datasetId);
		if (dataSource != null && (key instanceof Integer) && ((Integer)key).intValue()>=0) {
			String rc = null;
			int index = dataSource.findVarIndex(new LocallyUniqueId(((Integer)key).intValue()));

			if (index > -1) {
				rc = dataSource.getVariable(index).getName();
			}
			else {
				// An id not found in the active dataset yields null, so no name is recorded for
				// it.
				assert(false);
			}
			return rc;
		}
		return null;
	}


	private DialogDataModel getDDM() {

		DialogDataModel ddm = null;
		// get current dialog
		BaseProcedureDialog curDialog = findParentDialog(mVarList);

		if (curDialog != null) {
			ddm = curDialog.getDialogDataModel();
		}
		return ddm;
	}


	private BaseProcedureDialog findParentDialog(Component comp) {

		Container parent = comp.getParent();
		// Walks up the component tree to the nearest BaseProcedureDialog; null when the list is
		// not inside one.
		while (parent != null && !(parent instanceof BaseProcedureDialog)) {
			parent = parent.getParent();
		}

		if (parent != null) {
			return (BaseProcedureDialog)parent;
		}
		else {
			return null;
		}
	}

}
