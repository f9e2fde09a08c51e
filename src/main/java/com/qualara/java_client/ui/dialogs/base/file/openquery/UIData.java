/*
 * Keeps dialog control settings in one shared string-keyed map and saves or restores them as a
 * binary data stream. writeData writes the entry count, then each key followed by a value whose
 * encoding getClassForKey picks: a boolean, UTF string or int for listed keys, or a per-key
 * structured layout from writeSpecialData for any other key. readData clears the map and walks the
 * same key dispatch through readSpecialData, so each writer branch and its reader branch must
 * agree field for field. getUIData creates the shared instance on first use, and setUIData swaps
 * it out.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data.AggregatedVariablesOG;
import com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields.ComputedFieldTableData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.CriteriaTableData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.PromptValuesData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases.SortDataClassOG;
import com.qualara.uitools.util.TraceSettings;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Singleton class that stores an instance of UI data (based on HashMap)
 * and reads/writes it from/to data streams.
 */
public class UIData implements Serializable, IUIDataKeys {

	/**
	 * Version tag for Java's built-in object serialization; the DataOutputStream format written by
	 * writeData does not include it.
	 */
	private static final long serialVersionUID = 1008L;

	/**
	 * Created on the first getUIData call and replaced only through setUIData.
	 */
	private static UIData sInstance = null;
	/**
	 * Each value's runtime type must match what writeData expects for its key (Boolean, String or
	 * Integer for listed keys, the exact collection type for special keys), or writeData throws
	 * ClassCastException.
	 */
	private HashMap<String, Object> mUIControlSettingMap = new HashMap<String, Object>(); 
	
	/**
	 * Returns the same object on every call until setUIData replaces it; if setUIData is given
	 * null, the next call builds a fresh, empty instance.
	 */
	public static UIData getUIData() {
		if (null == sInstance)
			sInstance = new UIData();
		return sInstance;
	}

	/**
	 * Private, so outside code gets an instance from getUIData.
	 */
	private UIData() {
	}
	
	/**
	 * A null result means either the key is absent or a null value was stored under it.
	 */
	public Object getObject(String key) {
		return mUIControlSettingMap.get(key);
	}
	
	/**
	 * Replaces any earlier value for the key; types are not checked here, so a mismatch only shows
	 * up when writeData casts the value.
	 */
	public void putObject(String key, Object value) {
		mUIControlSettingMap.put(key, value);		
	}
	
	/**
	 * Replaces the shared instance rather than this object's map, so later getUIData calls return
	 * the argument while this object keeps its own data.
	 */
	public void setUIData(UIData uiData) {
		sInstance = uiData;
	}
	
	/**
	 * Empties the map in place; the shared instance itself is kept.
	 */
	public void clearMap() {
		mUIControlSettingMap.clear();
	}

	/**
	 * A map holding only WP_IS_ODBC=true produces int 1, the UTF key "WP_IS_ODBC", then one
	 * boolean byte. A null value under a Boolean or Integer key throws NullPointerException on
	 * unboxing.
	 */
	public void writeData(DataOutputStream out) throws IOException {
		// The count covers every entry, including DBW_DBDATA and DBW_UIDATA, whose keys are
		// written but carry no payload.
		out.writeInt(mUIControlSettingMap.size());
		for(Map.Entry<String, Object> entry : mUIControlSettingMap.entrySet()) {
			String key = entry.getKey();
			// writeUTF throws UTFDataFormatException for a string whose modified UTF-8 form
			// exceeds 65535 bytes; this applies to keys and to long values such as RP_SQL_QUERY.
			out.writeUTF(key);					// writing key String to file
			// A null class means the key is not a simple setting, and its value goes to
			// writeSpecialData.
			Class<?> clazz = getClassForKey(key);
			if (clazz == Boolean.class)
				out.writeBoolean((Boolean)entry.getValue());
			else if (clazz == String.class) {
				 // a String key's value may be stored as an Integer; write it as text
				if (entry.getValue() instanceof Integer)
					out.writeUTF(((Integer)entry.getValue()).toString());
				else
					out.writeUTF(entry.getValue() == null ? "" : (String)entry.getValue());
			}
			else if (clazz == Integer.class)
				out.writeInt((Integer)entry.getValue());
			else if (clazz == null)
				writeSpecialData(out, key, entry.getValue());
			else
				assert(false);
		}
	}

	/**
	 * Clearing first means no key missing from the stream survives from earlier settings.
	 */
	public void readData(DataInputStream in, int savedVersion) throws IOException {
		mUIControlSettingMap.clear();
		// The count is trusted as written; a zero or negative count leaves the map empty.
		int size = in.readInt();
		for (int i = 0; i < size; ++i) {
			String key = in.readUTF();			// reading key String
			Object value = null;
			// Uses the same dispatch as writeData, so each key is read back in the form it was
			// written.
			Class<?> clazz = getClassForKey(key);
			if (clazz == Boolean.class)
				value = in.readBoolean();
			else if (clazz == String.class)
				value = in.readUTF();
			else if (clazz == Integer.class)
				value = in.readInt();
			else if (clazz == null)
				value = readSpecialData(in, key);
			else {
				TraceSettings.trace1("!!! Bad ODBC file key:" + key, TraceSettings.TRACE_GENERAL);
				continue;
			}
			
			// Null results are dropped, so DBW_DBDATA and DBW_UIDATA are absent after a round
			// trip. A null String value comes back as "", and an Integer stored under a String key
			// comes back as a String.
			if (value != null)
				mUIControlSettingMap.put(key, value);
		}
	}

	/**
	 * Matching is by exact string. A key not listed here returns null and is handled by the
	 * special-data methods, so a new simple setting needs a line here or writeSpecialData will
	 * reach its final branch.
	 */
	private Class<?> getClassForKey(String key) {
		// return class described for each key
		if ("WP_IS_ODBC".equals(key))				return Boolean.class;
		if ("WP_CONNECTION_STRING".equals(key))	return String.class;
		if ("WP_DATABASE_NAME".equals(key))		return String.class;
		if ("WP_SELECTED_TABLE_TYPES".equals(key))	return String.class;
		if ("SDP_SORT_FIELD_CHECK".equals(key))	return Boolean.class;
		if ("SDP_SHOW_TABLES_CHECK".equals(key))	return Boolean.class;
		if ("SDP_SHOW_VIEWS_CHECK".equals(key))	return Boolean.class;
		if ("SDP_SHOW_SYNONYM_CHECK".equals(key))	return Boolean.class;
		if ("SDP_SHOW_SYSTEM_TABLES_CHECK".equals(key))	return Boolean.class;
		if ("SRP_AUTO_JOIN_CHECK".equals(key))	return Boolean.class;
		if ("LRCP_USE_RANDOM_SAMPLING_CHECK".equals(key))		return Boolean.class;
		if ("LRCP_NATIVE_RANDOM_SAMPLING_RADIO".equals(key))	return Boolean.class;
		if ("LRCP_EXACTLY_TEXTFIELD1".equals(key))	return String.class;
		if ("LRCP_EXACTLY_TEXTFIELD2".equals(key))	return String.class;
		if ("LRCP_APPROXIMATELY_RADIO".equals(key))	return Boolean.class;
		if ("LRCP_APPROXIMATELY_SPINNER".equals(key))	return Integer.class;
		if ("ADP_NUMBER_CASES_CHECK".equals(key))		return Boolean.class;
		if ("DVP_VARIABLE_WIDTH_TEXT".equals(key))	return String.class;
		if ("DVP_MINIMIZE_STRING_WIDTHS".equals(key))	return Boolean.class;
		if ("RP_SQL_QUERY".equals(key))	return String.class;
		if ("RP_SAVE_FILENAME".equals(key))	return String.class;
		if ("RP_PASTE_RADIO".equals(key))	return Boolean.class;
		if ("RP_RETRIEVE_RADIO".equals(key))	return Boolean.class;		
		if ("DBW_FINAL_SYNTAX".equals(key))	return String.class;
		if ("DBW_IS_REMOTE_CONNECTION".equals(key))	return Boolean.class;
		return null;	// special case keys
	}
	
	@SuppressWarnings("unchecked")
	private Object readSpecialData(DataInputStream in, String key) throws IOException {
		// Nothing is read for these two keys, matching writeSpecialData, which writes nothing for
		// them; returning null keeps them out of the map.
		if (key.equals("DBW_DBDATA") || key.equals("DBW_UIDATA")) {
			return null;			
		}
		else if (key.equals("DBW_TEMP_TABLE_MAP")) {
			// Each entry is read as a key string followed by a value string.
			HashMap<String, String> map = new HashMap<String, String>();
			int size = in.readInt();
			for (int i = 0; i < size; ++i)
				map.put(in.readUTF(), in.readUTF());

			return map;
		}		
		else if (key.equals("SDP_EXPANDED_NODE")) {
			ArrayList<String> list = new ArrayList<String>();
			int size = in.readInt(); 
			for (int i = 0; i < size; ++i)
				list.add(in.readUTF());
			
			return list;
		}			
		else if (key.equals("SDP_REMOVE_TREE_NODE")) {
			// The writer stores each tree node's user object as a String, so each string is read
			// back into a DefaultMutableTreeNode holding it as its user object.
			ArrayList<DefaultMutableTreeNode> list = new ArrayList<DefaultMutableTreeNode>();			// remove_tree_node is a list
			int size = in.readInt();
			for (int i = 0; i < size; ++i)
			{
				// Only the user object is restored; parent and child links are not saved, so each
				// node comes back standalone.
				list.add(new DefaultMutableTreeNode(in.readUTF())); 
			}
			
			return list;
		}		
		else if (key.equals("SDP_FILTERED_DATA_MAP")) {
			// Each entry is a key, an element count, then that many strings, nested the same way
			// the writer emits them.
			HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
			int size = in.readInt();
			for (int i = 0; i < size; ++i) {
				String key1 = in.readUTF();
				ArrayList<String> list = new ArrayList<String>();
				int size1 = in.readInt();
				for (int j = 0; j < size1; ++j)
					list.add(in.readUTF());
				map.put(key1, list);
			}
			
			return map;
		}			
		else if (key.equals("LRCP_CRITERIA_TABLE_MODEL")) {
			ArrayList<CriteriaTableData> list = new ArrayList<CriteriaTableData>();
			int size = in.readInt();
			for (int i = 0; i < size; ++i) {
				// Reads connector, both expressions, relation, then serial number as an int, the
				// same order writeSpecialData uses.
				CriteriaTableData data = new CriteriaTableData();
				data.setConnector(in.readUTF());
				data.setExpression1(in.readUTF());
				data.setExpression2(in.readUTF());
				data.setRelation(in.readUTF());
				data.setSerialNumber(in.readInt());
				list.add(data);
			}
			
			return list;
		}			
		else if (key.equals("LRCP_PROMPT_DATA_VALUES_MAP")) {
			// Read into a TreeMap, so entries iterate in sorted key order whatever order they were
			// written in.
			TreeMap<String, PromptValuesData> map = new TreeMap<String, PromptValuesData>();
			int size = in.readInt();
			for (int i = 0; i < size; ++i) {
				String key1 = in.readUTF();
				PromptValuesData data = new PromptValuesData();
				data.setDefaultValue(in.readUTF());
				data.setPromptString(in.readUTF());
				data.setSelectedValue(in.readInt());
				data.setAllowListSelection(in.readBoolean());								
				// The data type is stored as its enum ordinal, so reordering the enum's constants
				// changes how existing saved streams decode.
				data.setDataType(PromptValuesData.PromptValuesDataType.fromInt(in.readInt()));
				ArrayList<String> list = new ArrayList<String>();
				int size1 = in.readInt();
				for (int j = 0; j < size1; ++j)
					list.add(in.readUTF());
				data.setValuesList(list);
				
				map.put(key1, data);
			}
			
			return map;
		}			
		else if (key.equals("ADP_SOURCE_LIST")) {
			// This object serves only as the enclosing instance required to construct the inner
			// InternalColumnInfo objects.
			ColumnsInfo columnsInfo = new ColumnsInfo();
			TreeMap<String, ColumnsInfo.InternalColumnInfo> map = new TreeMap<String, ColumnsInfo.InternalColumnInfo>();
			int size = in.readInt();
			for (int i = 0; i < size; ++i) {
				String key1 = in.readUTF();
				// readInternalColumnInfo fills the new object from six strings, eight ints and
				// four shorts, in that order.
				ColumnsInfo.InternalColumnInfo info = columnsInfo.new InternalColumnInfo();
				readInternalColumnInfo(in, info);
				map.put(key1, info);
			}
			
			return map;			
		}
		else if (key.equals("ADP_BREAK_VARAIBLE_LIST")) {
			// Same layout as ADP_SOURCE_LIST; the key string must match the writer's spelling
			// exactly to be dispatched here.
			ColumnsInfo columnsInfo = new ColumnsInfo();
			TreeMap<String, ColumnsInfo.InternalColumnInfo> map = new TreeMap<String, ColumnsInfo.InternalColumnInfo>();
			int size = in.readInt();
			for (int i = 0; i < size; ++i) {
				String key1 = in.readUTF();
				ColumnsInfo.InternalColumnInfo info = columnsInfo.new InternalColumnInfo();
				readInternalColumnInfo(in, info);
				map.put(key1, info);
			}
			
			return map;			
		}
		else if (key.equals("ADP_SUMMARIES_VARIABLE_TABLE")) {
			ArrayList<AggregatedVariablesOG> list = new ArrayList<AggregatedVariablesOG>();
			int size = in.readInt();
			for (int i = 0; i < size; ++i) {
				// Eight fields in this order: six strings, the column type as an int, then the
				// string-type flag.
				AggregatedVariablesOG data = new AggregatedVariablesOG();
				data.setColumnDisplayedName(in.readUTF());
				data.setColumnOriginalName(in.readUTF());
				data.setFunction(in.readUTF());
				data.setFunctionSuffix(in.readUTF());
				data.setOwnerName(in.readUTF());
				data.setTableName(in.readUTF());
				data.setColumnType(in.readInt());
				data.setIsStringType(in.readBoolean());
				list.add(data);
			}
			
			return list;
		}			
		else if (key.equals("SDP_SOURCE_LIST")) {
			ArrayList<String> list = new ArrayList<String>();
			int size = in.readInt(); 
			for (int i = 0; i < size; ++i)
				list.add(in.readUTF());
			
			return list;
		}			
		else if (key.equals("SDP_TARGET_TABLE")) {
			ArrayList<SortDataClassOG> list = new ArrayList<SortDataClassOG>();
			int size = in.readInt();
			for (int i = 0; i < size; ++i) {
				// Built with empty strings, then both fields are overwritten from the stream.
				SortDataClassOG data = new SortDataClassOG("", "");
				data.setSortType(in.readUTF());
				data.setVariable(in.readUTF());
				list.add(data);
			}
			
			return list;
		}			
		else if (key.equals("CNFP_TRANS_EXPR_TABLE")) {
			ArrayList<ComputedFieldTableData> list = new ArrayList<ComputedFieldTableData>();
			int size = in.readInt();
			for (int i = 0; i < size; ++i) {
				// Field name, expression, then serial number, mirroring the writer branch.
				ComputedFieldTableData data = new ComputedFieldTableData();
				data.setFieldName(in.readUTF());
				data.setExpression(in.readUTF());
				data.setSerialNumber(in.readInt());
				list.add(data);
			}
			
			return list;
		}						
		else {
			// An unknown key consumes no bytes and yields null, so readData stores nothing for it.
			TraceSettings.trace1("!!! Bad ODBC file key:" + key, TraceSettings.TRACE_GENERAL);
			return null;
		}
	}

	/**
	 * Each cast is unchecked, so the stored value must be the exact collection type the branch
	 * names (HashMap, TreeMap or ArrayList); otherwise a ClassCastException is thrown.
	 */
	@SuppressWarnings("unchecked")
	private void writeSpecialData(DataOutputStream out, String key, Object object) throws IOException {
		// With no payload here, readSpecialData must also read nothing for these keys.
		if (key.equals("DBW_DBDATA") || key.equals("DBW_UIDATA")) {
			// nothing is written for these keys
		}
		else if (key.equals("DBW_TEMP_TABLE_MAP")) {
			HashMap<String, String> map = (HashMap<String, String>)object;
			out.writeInt(map.size());
			for (Map.Entry<String, String> entry : map.entrySet()) {
				out.writeUTF(entry.getKey());
				out.writeUTF(entry.getValue());
			}
		}			
		else if (key.equals("SDP_EXPANDED_NODE")) {
			// An empty list writes only a zero count.
			ArrayList<String> list = (ArrayList<String>)object;
			out.writeInt(list.size());
			for (String str : list) 
				out.writeUTF(str);
		}		
		else if (key.equals("SDP_REMOVE_TREE_NODE")) {
			ArrayList<DefaultMutableTreeNode> list = (ArrayList<DefaultMutableTreeNode>)object;
			out.writeInt(list.size());
			for (DefaultMutableTreeNode node : list) 
				out.writeUTF((String)node.getUserObject());
		}			
		else if (key.equals("SDP_FILTERED_DATA_MAP")) {
			HashMap<String, ArrayList<String>> map = (HashMap<String, ArrayList<String>>)object;
			out.writeInt(map.size());
			for (Map.Entry<String, ArrayList<String>> entry : map.entrySet()) {
				out.writeUTF(entry.getKey());
				ArrayList<String> list = entry.getValue();
				out.writeInt(list.size());
				for (String str : list)
					out.writeUTF(str);
			}
		}					
		else if (key.equals("LRCP_CRITERIA_TABLE_MODEL")) {
			ArrayList<CriteriaTableData> list = (ArrayList<CriteriaTableData>)object;
			out.writeInt(list.size());
			for (CriteriaTableData data : list) {
				out.writeUTF(data.getConnector());
				out.writeUTF(data.getExpression1());
				out.writeUTF(data.getExpression2());
				out.writeUTF(data.getRelation());
				out.writeInt(data.getSerialNumber());
			}
		}		
		else if (key.equals("LRCP_PROMPT_DATA_VALUES_MAP")) {
			// A TreeMap iterates in sorted key order, so the bytes written do not depend on
			// insertion order.
			TreeMap<String, PromptValuesData> map = (TreeMap<String, PromptValuesData>)object;
			out.writeInt(map.size());
			for (Map.Entry<String, PromptValuesData> entry : map.entrySet()) {
				out.writeUTF(entry.getKey());
				PromptValuesData data = entry.getValue();
				out.writeUTF(data.getDefaultValue());
				out.writeUTF(data.getPromptString());
				out.writeInt(data.getSelectedValue());				
				out.writeBoolean(data.isAllowListSelection());
				// Written as an ordinal and decoded by
				// PromptValuesData.PromptValuesDataType.fromInt on read.
				out.writeInt(data.getDataType().ordinal()); 
				
				ArrayList<String> list = data.getValuesList();
				out.writeInt(list.size());
				for (String str : list)
					out.writeUTF(str);
			}
		}		
		else if (key.equals("ADP_SOURCE_LIST")) {
			// Each entry is the key followed by the fixed column-info layout from
			// writeInternalColumnInfo.
			TreeMap<String, ColumnsInfo.InternalColumnInfo> map = (TreeMap<String, ColumnsInfo.InternalColumnInfo>)object;
			out.writeInt(map.size());
			for (Map.Entry<String, ColumnsInfo.InternalColumnInfo> entry : map.entrySet()) {
				out.writeUTF(entry.getKey());
				writeInternalColumnInfo(out, entry.getValue());
			}
		}			
		else if (key.equals("ADP_BREAK_VARAIBLE_LIST")) {
			TreeMap<String, ColumnsInfo.InternalColumnInfo> map = (TreeMap<String, ColumnsInfo.InternalColumnInfo>)object;
			out.writeInt(map.size());
			for (Map.Entry<String, ColumnsInfo.InternalColumnInfo> entry : map.entrySet()) {
				out.writeUTF(entry.getKey());
				writeInternalColumnInfo(out, entry.getValue());
			}
		}			
		else if (key.equals("ADP_SUMMARIES_VARIABLE_TABLE")) {
			ArrayList<AggregatedVariablesOG> list = (ArrayList<AggregatedVariablesOG>)object;
			out.writeInt(list.size());
			for (AggregatedVariablesOG data : list) {
				out.writeUTF(data.getColumnDisplayedName());
				out.writeUTF(data.getColumnOriginalName());
				out.writeUTF(data.getFunction());
				out.writeUTF(data.getFunctionSuffix());
				out.writeUTF(data.getOwnerName());
				out.writeUTF(data.getTableName());
				out.writeInt(data.getColumnType());
				out.writeBoolean(data.isStringType());
			}
		}			
		else if (key.equals("SDP_SOURCE_LIST")) {
			ArrayList<String> list = (ArrayList<String>)object;
			out.writeInt(list.size());
			for (String data : list)
				out.writeUTF(data);
		}			
		else if (key.equals("SDP_TARGET_TABLE")) {
			ArrayList<SortDataClassOG> list = (ArrayList<SortDataClassOG>)object;
			out.writeInt(list.size());
			for (SortDataClassOG data : list) {
				out.writeUTF(data.getSortType());
				out.writeUTF(data.getVariable());
			}
		}			
		else if (key.equals("CNFP_TRANS_EXPR_TABLE")) {
			ArrayList<ComputedFieldTableData> list = (ArrayList<ComputedFieldTableData>)object;
			out.writeInt(list.size());
			for (ComputedFieldTableData data : list) {
				out.writeUTF(data.getFieldName());
				out.writeUTF(data.getExpression());
				out.writeInt(data.getSerialNumber());
			}
		}						
		else
		{
			// With assertions disabled, which is the JVM default, an unrecognized key writes only
			// its name; readSpecialData likewise reads nothing for such a key.
			assert(false);				// error - key should be a defined special case
		}
	}
	
	/**
	 * Casts without checking, so an Integer stored under a String key before any save throws
	 * ClassCastException here.
	 */
	public String getString(String key) {
		return (String)getObject(key);
	}
	
	/**
	 * Returns null if the key is absent; unboxing that result into a boolean throws
	 * NullPointerException.
	 */
	public Boolean getBoolean(String key) {
		return (Boolean)getObject(key);
	}
	
	/**
	 * Like getString, this casts without checking the stored type.
	 */
	public Integer getInteger(String key) {
		return (Integer)getObject(key);
	}

	/**
	 * Six strings, eight ints, then four shorts. readInternalColumnInfo must read them in the same
	 * order, because the stream carries no field markers.
	 */
	private void writeInternalColumnInfo(DataOutputStream out, ColumnsInfo.InternalColumnInfo info) throws IOException {
		out.writeUTF(info.getStrColumnName());
		out.writeUTF(info.getStrOwner());
		out.writeUTF(info.getStrQualifier());
		out.writeUTF(info.getStrRemarks());
		out.writeUTF(info.getStrTableName());
		out.writeUTF(info.getStrTypeName());
		out.writeInt(info.getCBDataType());
		out.writeInt(info.getCBLength());
		out.writeInt(info.getCBNullable());
		out.writeInt(info.getCBPrecision());
		out.writeInt(info.getCBRadix());
		out.writeInt(info.getCBScale());
		out.writeInt(info.getILength());
		out.writeInt(info.getIPrecision());
		// The last four values are written as shorts, two bytes each, so any value outside the
		// short range is not kept.
		out.writeShort(info.getIDataType());
		out.writeShort(info.getINullable());
		out.writeShort(info.getIRadix());
		out.writeShort(info.getIScale());
	}

	/**
	 * Mirrors writeInternalColumnInfo field by field; reordering either method alone garbles every
	 * column-info entry that follows.
	 */
	private void readInternalColumnInfo(DataInputStream in, ColumnsInfo.InternalColumnInfo info) throws IOException {
		info.setStrColumnName(in.readUTF());
		info.setStrOwner(in.readUTF());
		info.setStrQualifier(in.readUTF());
		info.setStrRemarks(in.readUTF());
		info.setStrTableName(in.readUTF());
		info.setStrTypeName(in.readUTF());
		info.setCBDataType(in.readInt());
		info.setCBLength(in.readInt());
		info.setCBNullable(in.readInt());
		info.setCBPrecision(in.readInt());
		info.setCBRadix(in.readInt());
		info.setCBScale(in.readInt());
		info.setILength(in.readInt());
		info.setIPrecision(in.readInt());
		info.setIDataType(in.readShort());
		info.setINullable(in.readShort());
		info.setIRadix(in.readShort());
		info.setIScale(in.readShort());
	}


}
