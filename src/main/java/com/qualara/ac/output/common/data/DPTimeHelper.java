/*
 * Turns time data into a TimeValue, which holds the axis values and, on the cyclic paths, one
 * index into that axis per record. The first convertTimeIndex overload handles a list of cyclic
 * times. The second handles a DPTimeValue: standard times are looked up by 1-based position, and
 * cyclic times are built from JSON arrays. The third handles a data-model field: a time-typed
 * field is used directly, and any other field becomes deduplicated labels. When a lookup fails,
 * the helper methods return null, and the DPTimeValue path turns that null into an
 * OutputMessageException. generateRepresents shortens a list to its first element plus its last
 * two elements.
 */
package com.qualara.ac.output.common.data;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.data.vm.NumericText;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.common.data.vm.VMText;
import com.qualara.ac.output.common.data.vm.VMTextList;
import com.qualara.ac.output.common.data.vm.VariableText;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;

import java.util.ArrayList;
import java.util.List;

public class DPTimeHelper {
	
	/**
	 * The outer class sets these fields directly. On the standard-time paths, timesValueIndex
	 * stays an empty list, and isStdTime tells which path filled the object.
	 */
	public class TimeValue{
		private List<Object> timesValue = new ArrayList<Object>();
		private List<Integer> timesValueIndex = new ArrayList<Integer>();
		private String timeFormat;
		private String timeUnit;
		private String dateTimeFormat;		// 日期
		boolean isStdTime;
		public List<Object> getTimesValue() {
			return timesValue;
		}
		public List<Integer> getTimesValueIndex() {
			return timesValueIndex;
		}
		public String getTimeFormat() {
			return timeFormat;
		}
		
		public String getTimeUnit() {
			return timeUnit;
		}
		public String getDateTimeFormat() {
			return dateTimeFormat;
		}
		
		public boolean getIsStdTime(){
			return isStdTime;
		}
		
	}

	
	/**
	 * The length comes from the first cyclic field's array. Any failure returns 0, such as an
	 * empty field list, a missing key or a value that is not an array.
	 */
	private int getNonStdTimeVariableLength(DPNonStdTimeValue timeValue){
		try{
			String key = timeValue.getCyclicFieldList().get(0);
			JSONArray temp = (JSONArray) timeValue.getTimeVariable().get(key);
			return temp.size();
		}catch(Exception e){
			return 0;
		}
	}
	/**
	 * Each position collects that position's entry from every cyclic field array, in field order,
	 * parsed as an int. For example, fields a=[1,1] and b=[3,4] give the times 1.3 and 1.4. A
	 * field with no array is skipped, and any parse or index failure returns null.
	 */
	public List<CycTime<Integer>> getNonStdTimeValue(DPNonStdTimeValue dpTimeValue){
		try{
			List<CycTime<Integer>> ret = new ArrayList<>();
			int length = getNonStdTimeVariableLength(dpTimeValue);
			for (int index =0; index<length; index++)
			{
				List<Integer> val = new ArrayList<Integer>();
				for (int i = 0; i<dpTimeValue.getCyclicFieldList().size() ; i++)
				{
					String fieldName = dpTimeValue.getCyclicFieldList().get(i);
					JSONArray temp = (JSONArray) dpTimeValue.getTimeVariable().get(fieldName);
					if (temp != null){
						int td = Integer.parseInt(temp.get(index).toString());
						val.add(td);
					}	
				}
				CycTime<Integer> time = new CycTime<Integer>(val);
				ret.add(time);
			}
			return ret;
		}catch(Exception e)
		{
			return null;
		}
	}
	
	/**
	 * tempIndex holds 1-based positions, so index 3 reads element 2 of the time list. Any failure,
	 * such as an out-of-range index, returns null.
	 */
	private List<Object> getStdTimeValue(DPStdTimeValue dpTimeValue, List<Integer> tempIndex){
		try{
			List<Object> ret = new ArrayList<>();
			for (int i = 0; i < tempIndex.size(); i++)
			{
				ret.add(dpTimeValue.getTimeVariable().get(tempIndex.get(i)-1));
			}
			return ret;
		}catch(Exception e)
		{
			return null;
		}
	}

	public TimeValue convertTimeIndex(List<CycTime<DataVal>> cycTimesList) {
		TimeValue ret = new TimeValue();
		// Labels are the distinct times in sorted order, and the index list has one entry per
		// input time pointing at its label.
		CycTimes cycTimes = new CycTimes<>(cycTimesList);
		ret.timesValue = cycTimes.getDisplayLables();
		ret.timesValueIndex = cycTimes.getDisplayIndex();
		return ret;
	}
	
	public TimeValue convertTimeIndex(DPTimeValue dpTimeValue, ArrayList<DataVal> timesDataValue, OutputSettingBase settings) {
		if (dpTimeValue == null){
			return null;
		}
		TimeValue ret = new TimeValue();
		// Any format other than CYCLIC_PERIOD is treated as standard time, so dpTimeValue must
		// then implement DPStdTimeValue for the cast to succeed.
		if(!dpTimeValue.getTimeFormat().equals(TimeFormat.CYCLIC_PERIOD))
		{
			// Record values are 1-based positions into the standard time list. The looked-up times
			// keep record order and are not deduplicated.
			List<Integer> tempIndex = DataHelper.dataValsToInts(timesDataValue);
			ret.timesValue = getStdTimeValue((DPStdTimeValue)dpTimeValue, tempIndex);
			if (ret.timesValue == null)
			{
				// throw invalid time in stem data present exception
				throw new OutputMessageException(OutputMessages.STEMDP_Time_Invalid);
			}
			ret.timeFormat = "dateTime";
			ret.timeUnit = "timestamp";
			ret.dateTimeFormat = settings.getDateTimeFormat(dpTimeValue.getTimeFormat());
			ret.isStdTime = true;
		}
		else{
			List<CycTime<Integer>> temp = getNonStdTimeValue((DPNonStdTimeValue)dpTimeValue);
			if(temp==null){
				// throw invalid time in stem data present exception
				throw new OutputMessageException(OutputMessages.STEMDP_Time_Invalid);
			}
			// Record values are 1-based positions into the cyclic list. The loop below shifts them
			// down by one so they index timesValue directly, turning 1 into 0.
			ret.timesValueIndex = DataHelper.dataValsToInts(timesDataValue);
			for(int i=0; i<ret.timesValueIndex.size(); i++){
				ret.timesValueIndex.set(i, ret.timesValueIndex.get(i)-1);
			}
			// timesValue keeps every cyclic time in source order, converted to a string, with no
			// sorting or deduplication.
			for (int i = 0; i<temp.size(); i++)
			{
				//周期值转为以点分隔的字符串
				ret.timesValue.add(temp.get(i).toString());
			}
			ret.isStdTime = false;
		}
		return ret;
	}
	public TimeValue convertTimeIndex(ArrayList<DataVal> timesDataValue, String fieldName, OutputSettingBase settings, DataModel dataModel) {

		TimeValue ret = new TimeValue();	
		DataVal.DataType dataType = DataHelper.getDataTypeFromDataModel(dataModel, fieldName);
		// A time-typed field passes its values through in record order, and its TimeFormat
		// supplies both the unit and the settings' date format.
		if(DataHelper.isTimeType(dataType))
		{
			ret.timeFormat = "dateTime";
			TimeFormat timeFormatTemp = DataHelper.toTimeFormat(dataType);
			ret.timeUnit = timeFormatTemp.toString();
			ret.dateTimeFormat = settings.getDateTimeFormat(timeFormatTemp);
			ret.timesValue = DataHelper.dataValsToObjects(timesDataValue);
			ret.isStdTime = true;
		}
		else
		{
			// Each value is wrapped as a one-part CycTime so that CycTimes can sort and
			// deduplicate the values. For example, [B, A, B] gives labels [A, B] and indexes [1,
			// 0, 1].
			List<CycTime<DataVal>> cycTimesList = new ArrayList<>(); 
			for (int i = 0; i < timesDataValue.size(); i++)
			{
				cycTimesList.add(new CycTime<>(timesDataValue.get(i)));
			}
			CycTimes cycTimes = new CycTimes<>(cycTimesList);
			ret.timesValue = cycTimes.getDisplayLables();
			ret.timesValueIndex = cycTimes.getDisplayIndex();
			ret.isStdTime = false;
		}
		return ret;
	}

	/**
	 * Size 5 yields 1 . ... . 4 . 5, size 3 yields 1 . 2 . 3, size 2 yields 1 . 2, size 1 yields
	 * only the first element, and an empty or null list yields an empty VMTextList.
	 */
	public static <T> VMTextList generateRepresents(List<T> cyclicList) {
		if(cyclicList == null || cyclicList.size() == 0)
		{
			return new VMTextList();
		}
		VMTextList ret = new VMTextList();
		String ellipsis = "...";
		String dot = ".";
		ret.add(generatVMText(cyclicList.get(0)));
		if(cyclicList.size() >3)
		{
			ret.add(new StringText(dot));
			ret.add(new StringText(ellipsis));
		}
		if(cyclicList.size() >=3)
		{
			ret.add(new StringText(dot));
			ret.add(generatVMText(cyclicList.get(cyclicList.size()-2)));
		}
		if(cyclicList.size() >= 2)
		{
			ret.add(new StringText(dot));
			ret.add(generatVMText(cyclicList.get(cyclicList.size()-1)));
		}
		return ret;
	}

	private static <T> VMText generatVMText(T value) {
		// Numbers become NumericText, and any other value becomes VariableText built from its
		// toString.
		if(value instanceof Number)
		{
			return new NumericText((Number) value);
		}
		return new VariableText(value.toString());
	}

}
