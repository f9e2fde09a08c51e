package com.qualara.output.vis.common.view;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.OutputText;
import com.qualara.output.spec.generated.TemplateFieldCatSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright
public class ViewDataHelper {
	
	/**
	 * Iterate given array at specified indexes and return the value as an Object. If array at specified indexes is not an Object, then return null.
	 *   
	 * @param array
	 * @param rowIndex
	 * @param colIndex
	 * @return
	 */
	public Object getObjectFrom2DArray(JSONArray array, int rowIndex, int colIndex) {
		Object obj= null;
		// Returns null both for a missing cell and for a non-array input or row, so callers cannot
		// tell these apart.
		if(BasicFactory.isArray(array)){
			Object arrayItem= BasicFactory.getArrayItem(array, rowIndex);
			if(BasicFactory.isArray(arrayItem)){
				obj= BasicFactory.getArrayItem(((JSONArray) arrayItem), colIndex);
			}
		}
		
		return obj;
	}
		
	/**
	 * Iterate though field definition to select the specified category content and return it as a list.
	 * Output category content from StatsJSON is represented in the form of a 2- dimensional array represented as following:   
	 *    row 1 : category values
	 *    row 2 : category labels
	 * In addition to this, each row may have a specified representation for basic types as follows:
	 *    cell[1][x] : string
	 *    cell[2][x] : OutputText Object
	 * This method simply returns the category labels/ assigned value label for each value in the targeted list index as a string list. 
	 * 
	 * @param dataModelProvider- DataModelProvider 
	 * @param field- Output field
	 * @param index- category row index (either 0 or 1)
	 * @return - returns a list of String 
	 */
	public List<String> getFieldCatAsStringList(ViewDataModelProvider dataModelProvider, TemplateFieldSpec field, Integer index){
		return getFieldCatAsStringList(dataModelProvider, field, index, false);	
	}
	/**
	 * Iterate though field definition to select the specified category content and return it as a list.
	 * Output category content from StatsJSON is represented in the form of a 2- dimensional array represented as following:   
	 *    row 1 : category values
	 *    row 2 : category labels
	 * In addition to this, each row may have a specified representation for basic types as follows:
	 *    cell[1][x] : string
	 *    cell[2][x] : OutputText Object
	 * This method simply returns the category labels/ assigned value label for each value in the targeted list index as a string list. 
	 * 
	 * @param dataModelProvider- DataModelProvider 
	 * @param field- Output field
	 * @param index- category row index (either 0 or 1)
	 * @param includeTooltipText- include '||' separator followed by tooltip text
	 * @return - returns a list of String 
	 */
	public List<String> getFieldCatAsStringList(ViewDataModelProvider dataModelProvider, TemplateFieldSpec field, Integer index, Boolean includeTooltipText){
		return getFieldCatAsStringList(dataModelProvider, field, index, includeTooltipText, false);
		
	}
		
	/**
	 * Iterate though field definition to select the specified category content and return it as a list.
	 * Output category content from StatsJSON is represented in the form of a 2- dimensional array represented as following:   
	 *    row 1 : category values
	 *    row 2 : category labels
	 * In addition to this, each row may have a specified representation for basic types as follows:
	 *    cell[1][x] : string
	 *    cell[2][x] : OutputText Object
	 * This method simply returns the category labels/ assigned value label for each value in the targeted list index as a string list. 
	 * 
	 * @param dataModelProvider- DataModelProvider 
	 * @param field- Output field
	 * @param index- category row index (either 0 or 1)
	 * @param includeTooltipText- include '||' separator followed by tooltip text
	 * @param isShowLabel- value & label combination
	 * @return - returns a list of String 
	 */
	public List<String> getFieldCatAsStringList(ViewDataModelProvider dataModelProvider, TemplateFieldSpec field, Integer index, Boolean includeTooltipText, Boolean isShowLabel){
		List<String> list= new ArrayList<String>();
		TemplateFieldCatSpec[] fieldCats= field.cats;
		// An index past the end of cats, or null cats, yields an empty list rather than an error;
		// a null index throws on unboxing.
		if(fieldCats != null && fieldCats.length > index) {
			Object[] contentArray= fieldCats[index].content;
			for (Object object : contentArray) {
				list.add(this.parseFieldCatContentAsString(dataModelProvider, object, includeTooltipText, isShowLabel));
			}
		}		
		return list;		
	}
	
	private String parseFieldCatContentAsString(ViewDataModelProvider dataModelProvider, Object valueObject, Boolean includeTooltipText, Boolean isShowLabel) {
		String content= "";
		// Null cells become empty strings, so the list keeps one entry per cell and positions stay
		// aligned with the other cats row.
		if(valueObject != null){
			if(valueObject instanceof OutputText) {
				Object textObject = ((OutputText)valueObject).text;
				content= dataModelProvider.getStringValueOfOutputText(textObject, includeTooltipText, isShowLabel);
			} else {
				//col category cells will only support strings for non-OutputText category value
				content= String.valueOf(valueObject);	
			}   
		}
		return content;
	}
	
	/**
	 * Iterate though field definition to select the specified property and return it as a list.
	 * 
	 * */
	public List<String> getFieldPropertyAsStringList(JSONArray fields,Integer index,String property){
		List<String> list= new ArrayList<String>();		
		// A missing field or a non-array property gives an empty list; a non-string element throws
		// ClassCastException.
		JSONObject field= (JSONObject)BasicFactory.getArrayItem(fields, index);
		if(field != null) {
			Object value= BasicFactory.getItem(field, property);
			if(BasicFactory.isArray(value)) {
				JSONArray valueArray= (JSONArray)value;
				for(int i=0;i<BasicFactory.getJSONArraySize(valueArray);i++){
					list.add(((String)BasicFactory.getArrayItem(valueArray, i)));
				}
			}	
		}
		return list;
		
	}
	
	/**
	 * 
	 * Iterate though field definition to select the specified category content and return it as a list. Multi response param.
	 * Output category content from StatsJSON is represented in the form of a 2- dimensional array represented as following:   
	 *    row 1 : category values
	 *    row 2 : category labels
	 * In addition to this, each row may have a specified representation for basic types as follows:
	 *    cell[1][x] : string
	 *    cell[2][x] : OutputText Object
	 *    
	 * This method simply returns the category labels/ assigned value label for each value in the targeted list index as a string list. 
	 * 
	 * @param dataModelProvider- DataModelProvider 
	 * @param field- Output field
	 * @param mapProperty- multi response property used to map the mapped values
	 * @param startGroupLabel- label format required prefixing the response label
	 * @param endGroupLabel- label format required at as suffix for the response label
	 * @return - returns a list of String 
	 */
		public List<String> getFieldMappedCatAsStringList(ViewDataModelProvider dataModelProvider, TemplateFieldSpec field, String mapProperty, String startGroupLabel, String endGroupLabel){		
			
			List<String> list= new ArrayList<String>();
			// Row 0 holds keys, row 1 the matching labels; they are matched by position, so both
			// rows must be the same length.
			List<String> catsKeyArray = getFieldCatAsStringList(dataModelProvider, field, 0);
			List<String> catsValueArray = getFieldCatAsStringList(dataModelProvider, field, 1);
			
			// Never true, because getFieldCatAsStringList never returns null; missing cats produce
			// empty lists and every key then misses.
			if(catsKeyArray == null || catsValueArray == null) {
				throw new IllegalArgumentException(" Invalid 'cats' parameter in StatsJSON!");
			}
			
			Object value = field.map;
			if(BasicFactory.isArray(value)) {
				JSONArray valueArray= (JSONArray)value;
				for(int i=0; i< BasicFactory.getJSONArraySize(valueArray); i++){
					JSONObject mapObj= (JSONObject)BasicFactory.getArrayItem(valueArray, i);
					
					if(mapObj !=null){
						Object keyList= BasicFactory.getItem(mapObj, mapProperty);
						if(!BasicFactory.isArray(keyList)) {
							throw new IllegalArgumentException(" Invalid '" + mapProperty + "' parameter in StatsJSON!");
						}
						
						// Keys not found in row 0 are silently dropped; a map entry with no
						// matching key still adds an empty string.
						String category= "";
						JSONArray keyArray= (JSONArray)keyList;
						for(int itr=0; itr< BasicFactory.getJSONArraySize(keyArray); itr++){
							// Keys are compared as strings, so a numeric key 3 matches a category
							// string "3".
							String key= String.valueOf(BasicFactory.getArrayItem(keyArray,itr));
							int keyIndex= catsKeyArray.indexOf(key);
							if(keyIndex != -1) {
								// The separator depends on itr, not on how many keys matched, so
								// if the first key misses, a later match is prepended with " & "
								// to an empty string: [9, 2] where only 2 matches gives " & " +
								// start + label + end.
								if(itr == 0) {
									category= startGroupLabel + catsValueArray.get(keyIndex) + endGroupLabel;
								} else {
									category= category + " & " + startGroupLabel + catsValueArray.get(keyIndex) + endGroupLabel;
								}
							}	
						}
						list.add(category);
					}
				}
			}
			return list;
		}
	
	
	/**
	 * Iterate though field definition to select the specified category content and return it as a list. Multi response param.
	 * Output category content from StatsJSON is represented in the form of a 2- dimensional array represented as following:   
	 *    row 1 : category values
	 *    row 2 : category labels
	 *    
	 * This method simply returns the category labels for each value in the mapped key lists as a string list. 
	 * 
	 * @param fields- Field tree structure
	 * @param index- field index in fields
	 * @param catsParam- property in field holding the categories
	 * @param map- property in field holding the multi response map
	 * @param property- multi response property used to map the mapped values
	 * @param startGroupLabel- label format required prefixing the response label
	 * @param endGroupLabel- label format required at as suffix for the response label
	 * @return - returns a list of String 
	 */
	
	public List<String> getFieldPropertyAsStringList(JSONArray fields, Integer index,String catsParam, String map,String property,String startGroupLabel,String endGroupLabel){		
		
		List<String> list= new ArrayList<String>();
		
	    JSONObject field= (JSONObject)BasicFactory.getArrayItem(fields, index);
		if(field != null){
			
			Object cats = BasicFactory.getItem(field, catsParam);
			if(!BasicFactory.isArray(cats)) {
				throw new IllegalArgumentException(" Invalid '" + catsParam + "' parameter in StatsJSON!");
			}
			
			// Unlike the overload above, keys here are matched by object equality against the raw
			// JSON, so they must be Long values of the same type as the cats keys.
			JSONArray catsKeyArray = (JSONArray)BasicFactory.getArrayItem((JSONArray)cats, 0);
			JSONArray catsValueArray = (JSONArray)BasicFactory.getArrayItem((JSONArray)cats, 1);
			
			if(catsKeyArray == null || catsValueArray == null) {
				throw new IllegalArgumentException(" Invalid '" + catsParam + "' parameter in StatsJSON!");
			}
			
			Object value = BasicFactory.getItem(field, map);
			if(!BasicFactory.isArray(value)) {
				throw new IllegalArgumentException(" Invalid '" + map + "' parameter in StatsJSON!");
			}
			JSONArray valueArray= (JSONArray)value;
			for(int i=0; i< BasicFactory.getJSONArraySize(valueArray); i++){
				JSONObject mapObj= (JSONObject)BasicFactory.getArrayItem(valueArray, i);
				
				if(mapObj !=null){
					Object keyList= BasicFactory.getItem(mapObj, property);
					if(!BasicFactory.isArray(keyList)) {
						throw new IllegalArgumentException(" Invalid '" + property + "' parameter in StatsJSON!");
					}
					
					String category= "";
					JSONArray keyArray= (JSONArray)keyList;
					for(int itr=0; itr< BasicFactory.getJSONArraySize(keyArray); itr++){
						// A non-integer key such as a double throws ClassCastException.
						Long key= (Long)BasicFactory.getArrayItem(keyArray,itr);
						int keyIndex= catsKeyArray.indexOf(key);
						if(keyIndex != -1) {
							// Same positional rule as above; the joiner here is " AND " rather
							// than " & ".
							if(itr == 0) {
								category= startGroupLabel + (String)BasicFactory.getArrayItem(catsValueArray,keyIndex) + endGroupLabel;
							} else {
								category= category + " AND " + startGroupLabel + (String)BasicFactory.getArrayItem(catsValueArray,keyIndex) + endGroupLabel;
							}
						}	
					}
					list.add(category);
				}
			}
		}
		return list;		
	}
	
	/**
	 * Iterate through field property definition and return the specified property stored in it.
	 * If the field at the given index is missing, this method returns null.
	 * 
	 * @param fields - Field tree strucuture defined in the spssjson
	 * @param index- field index in fields. This field definition should be a single serie field content(eg. x, color, size, y)
	 * @param property- property in field which needs to be parsed
	 * @return - return an object stored in the queried property
	 */
	public Object getPropertyOfIndexedField(JSONArray fields, Integer index, String property){
		Object obj= null;
		JSONObject field= (JSONObject)BasicFactory.getArrayItem(fields, index);
		if(field != null){
			obj= BasicFactory.getItem(field, property);
		}
		return obj;
	}
	
	/**
	 * Given an object, this method will try to convert it to string. In case of a null or non string instance, 
	 * this method will return null.
	 * 
	 * @param obj - an object to be parsed
	 * @return - the object as a string, or null
	 */
	public String parseObjectAsString(Object obj){
		String s= null;
		if(obj!=null){
			if(BasicFactory.isString(obj) ){
				s= String.valueOf(obj);
			}
		}
		return s;
	}
	
	/**
	 * Given an object, this method will try to convert it to double. In case of a null or non double instance, 
	 * this method will return a Double.NaN.
	 * 
	 * @param obj - an object to be parsed
	 * @return - the object as a double, or Double.NaN
	 */
	public double parseObjectAsDouble(Object obj){
		double d= Double.NaN;
		if(obj!=null){
			if(BasicFactory.isNumber(obj)){
				// Goes through the string form, so any numeric type parses; e.g. Long 5 gives 5.0.
				d= Double.valueOf(String.valueOf(obj));
			}
		}
		return d;
	}
	
	/**
	 * Given an object, this method will try to convert it to long. In case of a null or non long instance, 
	 * this method will return a Long.MAX_VALUE .
	 * 
	 * @param obj - an object to be parsed
	 * @return - the object as a long, or Long.MAX_VALUE
	 */
	public long parseObjectAsLong(Object obj){
		// Long.MAX_VALUE is the not-a-number sentinel; a real value of Long.MAX_VALUE cannot be
		// told apart from it.
		long i = Long.MAX_VALUE;
		if(obj!=null){
			if(BasicFactory.isNumber(obj)){
				// A fractional number such as 2.5 makes Long.valueOf throw NumberFormatException,
				// which leaves the sentinel in place.
				try {
					i= Long.valueOf(String.valueOf(obj));
				} catch (NumberFormatException e) {
					i = Long.MAX_VALUE;
				}
			}
		}
		return i;
	}	
	/**
	 * Given an object, this method will try to convert it to integer. In case of a null or non long instance, 
	 * this method will return a Integer.MAX_VALUE .
	 * 
	 * @param obj - an object to be parsed
	 * @return - the object as an int, or Integer.MAX_VALUE
	 */
	public int parseObjectAsInt(Object obj){
		int i = Integer.MAX_VALUE;
		if(obj!=null){
			if(BasicFactory.isNumber(obj)){
				// Values outside int range wrap silently: 4294967297 becomes 1.
				try {
					i= Long.valueOf(String.valueOf(obj)).intValue();
				} catch (NumberFormatException e) {
					i = Integer.MAX_VALUE;
				}
			}
		}
		return i;
	}	
}
