/*
 * Reads records from an iterator and collects chosen field values according to filter matches.
 * Each call resolves field names to column positions once through findIndex, which throws when a
 * name is missing from the data model. The record loop then reads fields by position. The
 * single-field overload keys results by the matched filter value. The multi-field overload keys
 * results by a string form of the matched value tuple and appends values across records. The
 * unfiltered overload gathers one list per field. Every processRecords call drains the iterator it
 * reads. checkDataModel separately checks each named field's storage type.
 */
package com.qualara.ac.output.common.data;

import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.log.Logger;
import com.qualara.ac.output.log.LoggerFactory;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterRecords {
	private static final Logger log = LoggerFactory.getLogger(FilterRecords.class);

	/**
	 * Pairs a field name with its values. toString joins the field name and the list's string form
	 * with "=".
	 */
	public class caseFilter{
		private String caseField;
		private List<DataVal> caseValue;
		@Override
		public String toString()
		{   
			return caseField + "=" + caseValue.toString();     
		}
		
		public caseFilter(String caseField, List<DataVal> caseValue) {
			super();
			this.caseField = caseField;
			this.caseValue = caseValue;
		}
		/**
		 * @return the caseField
		 */
		public String getCaseField() {
			return caseField;
		}
		/**
		 * @return the caseValue
		 */
		public List<DataVal> getCaseValue() {
			return caseValue;
		}
	}
	
	public HashMap<DataVal, List<DataVal>> processRecords(RecordChannel inputData, String filterFieldName,
			List<DataVal> filterValues, List<String> returnFieldNames) {
		return (processRecords(inputData.getDataModel(), inputData.getRecordIterator(), filterFieldName,
				filterValues, returnFieldNames));
	}

	public HashMap<DataVal, List<DataVal>> processRecords(DataModel dataModel, RecordIterator recordIt, String filterFieldName,
			List<DataVal> filterValues, List<String> returnFieldNames) {
		log.trace("processRecords");
		HashMap<DataVal, List<DataVal>> map = new HashMap<>();
		// The filter field goes first, so returnIndex[0] is its column and positions 1 onward are
		// the return fields.
		List<String> fieldTemp= new ArrayList<>();
		fieldTemp.add(filterFieldName);
		fieldTemp.addAll(returnFieldNames);
		Integer[] returnIndex = findIndex(dataModel, fieldTemp.toArray(new String[0]));
		
		int filterIndex = returnIndex[0].intValue();
		while(recordIt.hasNext())
		{
			Record recordValue = recordIt.next();
			DataVal filterdata = recordValue.getField(filterIndex);
			// Records whose filter field is null are skipped before any comparison.
			if (filterdata.isNull())
			{
				continue;
			}
			//遍历filter value。
			for (int i = 0; i < filterValues.size(); i++){
				// Every matching filter value maps to this record's return fields. The key is the
				// value taken from filterValues, and a later matching record replaces the earlier
				// entry, so the map keeps the last match for each value.
				if (DataHelper.dataValsEqual(filterdata, filterValues.get(i))){
					List<DataVal> objectValue = new ArrayList<>();

					for (int j = 1; j < returnIndex.length; j++)
					{
						objectValue.add(recordValue.getField(returnIndex[j].intValue()));
					}
					map.put(filterValues.get(i), objectValue);
				}
			}
		}
		return map;
	}

	public HashMap<String, List<DataVal>> processRecords(RecordChannel recordChannel, String[] filterFieldNames,
			List<List<DataVal>> filterValues, String[] returnFieldNames) {
		return processRecords(recordChannel.getDataModel(),recordChannel.getRecordIterator(), filterFieldNames, filterValues, returnFieldNames);
	}
	
	public HashMap<String, List<DataVal>> processRecords(DataModel dataModel,RecordIterator recordIt, String[] filterFieldNames,
			List<List<DataVal>> filterValues, String[] returnFieldNames) {
		HashMap<String, List<DataVal>> ret= new HashMap<>();
		Integer[] returnIndex = findIndex(dataModel, returnFieldNames);
		// The record's filter fields form a tuple, which is compared against each filter tuple in
		// turn.
		Integer[] filterIndex = findIndex(dataModel, filterFieldNames);
		while(recordIt.hasNext()){
			List<DataVal> valueTemp = new ArrayList<>();
			Record recordValue = recordIt.next();
			for (int index = 0; index < filterIndex.length; index++)
			{
				valueTemp.add(recordValue.getField(filterIndex[index].intValue()));
			}
			for (int i = 0; i < filterValues.size(); i++)
			{
				if (DataHelper.equals(valueTemp,filterValues.get(i)))
				{
					// A one-field tuple keys by its single value's string form, so a value 7 gives
					// the key "7". Larger tuples key by the list's string form.
					String key = "";
					if (valueTemp.size() == 1)
					{
						key = filterValues.get(i).get(0).toString();
					}
					else{
						key = filterValues.get(i).toString();
					}
					// The existing list is reused, so matching records accumulate. For example,
					// two matching records with two return fields give four values, grouped by
					// record.
					List<DataVal> objectValue = ret.get(key);
					if (null == objectValue)
					{
						objectValue = new ArrayList<>();
					}
					for (int j = 0; j < returnIndex.length; j++)
					{
						objectValue.add(recordValue.getField(returnIndex[j].intValue()));
					}
					ret.put(key, objectValue);
				}
			}
		}
		return ret;
	}
	
	/**
	 * Each record appends one value to each field's list, so the lists form parallel columns with
	 * one entry per record. A name listed twice appends twice to the same list.
	 */
	public HashMap<String, List<DataVal>> processRecords(DataModel dataModel,RecordIterator recordIt, List<String> returnFieldNames) {
		HashMap<String, List<DataVal>> ret= new HashMap<>();
		Integer[] returnIndex = findIndex(dataModel, returnFieldNames.toArray(new String[0]));
		while(recordIt.hasNext()){
			Record recordValue = recordIt.next();
			for (int j = 0; j < returnIndex.length; j++)
			{
				List<DataVal> objectValue = ret.get(returnFieldNames.get(j));
				if (null == objectValue)
				{
					objectValue = new ArrayList<DataVal>();
				}
				objectValue.add(recordValue.getField(returnIndex[j].intValue()));
				ret.put(returnFieldNames.get(j), objectValue);
			}
		}
		return ret;
	}
	/**
	 * Every model field is checked against every requested name, so if a name matches several
	 * fields, the last index wins. Any unmatched name throws InputData_Missing with that name.
	 */
	private Integer[] findIndex(DataModel dataModel, String[] fieldNames)
	{
		Fields fields = dataModel.getFields();
		Integer[] returnIndex = new Integer[fieldNames.length];
		for (int fieldindex = 0; fieldindex < fields.getNumberOfFields(); fieldindex++){
			Field f = fields.getField(fieldindex);
			for (int i = 0; i < fieldNames.length; i++){
				if (0 == fieldNames[i].compareTo(f.getName()))
				{
					returnIndex[i] = fieldindex;
				}
			}
		}
		for (int i = 0; i < fieldNames.length; i++){
			if (null == returnIndex[i])
			{
				log.trace("Can not find the filterFieldName"+fieldNames[i]);
				throw new OutputMessageException(OutputMessages.InputData_Missing,fieldNames[i],"[STP]");
			}
		}
		return 	returnIndex;	
	}
	/**
	 * Each requested name found in the model must have a storage-derived type equal to the type at
	 * the same index in dataTypes, or Illegal_Required is thrown. Names not found in the model are
	 * not checked, and dataTypes needs at least as many entries as fieldNames.
	 */
	public boolean checkDataModel(DataModel dataModel, List<String> fieldNames, List<DataVal.DataType> dataTypes)
	{
		Fields fields = dataModel.getFields();
		for (int fieldindex = 0; fieldindex < fields.getNumberOfFields(); fieldindex++){
			Field f = fields.getField(fieldindex);
			for (int i = 0; i < fieldNames.size(); i++){
				if (0 == fieldNames.get(i).compareTo(f.getName()))
				{
					if (!DataHelper.storageToDataType(f.getStorage()).equals(dataTypes.get(i))){
						String str = "Field:" +  f.getName() + " expected:" + dataTypes.get(i) + " but the field is: " + f.getStorage() ;
						log.trace("The storage of reference file is invalid " + str);
						throw new OutputMessageException(OutputMessages.Illegal_Required,str,"[STP]");		            
					}
				}
			}
		}
		return true;
	}
}
