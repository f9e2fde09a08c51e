package com.qualara.ac.acbase;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParamValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class contains method to transfer Json objects to parameter and parameter
 * values vice versa. 
 *
 */
public class JsonParamConvertor {
	public String copyright() {
    	return "Copyright Example Vendor 2011";
        }
    
    /**
     * Create a parameter using a Json object. 
     * @param jsonObject a Json object
     * @return a Parameter object
     */
    public static Parameters json2Params(JSONObject jsonObject){
        return new Parameters(json2IterableParam(jsonObject));
    }

    /**
     * Translate a parameter to Json object.
     * @param params a Parameter Object
     * @return Json object.
     */
    public static JSONObject params2Json(Parameters params){
        return paramVal2JsonObject(params);
    }
    
    /**
	 * Check if a parameter is default parameter.
	 * @param paramValue the value to check
	 * @return true if it is a default parameter
	 */
	public static boolean isDefaultParam(ParamValue paramValue) {
		// This returns true when the value, or anything nested in it, is an ExpectParam or
		// ExpectParamValue. Lists and structs stop at the first hit, and null gives false.
		if(paramValue == null)
			return false;
		boolean result = false;
		if(paramValue instanceof Parameter) {
			// ExpectParam is tested inside the Parameter branch, so a Parameter that is not an
			// ExpectParam is judged by its value.
			if(paramValue instanceof ExpectParam) {
				result = true;
			}else {
				result = isDefaultParam(((Parameter)paramValue).getValue());
			}
		} else if(paramValue instanceof ExpectParamValue){
			result = true;
		} else if(paramValue instanceof ListParamValue) {
            ListParamValue listvalue = (ListParamValue)paramValue;
            for(ParamValue value : listvalue) {
            	if(isDefaultParam(value)) {
            		result = true;
            		break;
            	}
            }
        } else if(paramValue instanceof StructParamValue) {
            StructParamValue structvalue = (StructParamValue)paramValue;
            for(Parameter param : structvalue) {
            	if(isDefaultParam(param)) {
            		result = true;
            		break;
            	}
            }
        }
		return result;
	}
    
    /**
     * Create a Parameter from a Json object.
     * @param jsonObject a Json object
     * @return an Iterable object contains parameters
     */
    private static Iterable<Parameter> json2IterableParam(JSONObject jsonObject){
        // JSONObject is used as a HashMap, so parameters follow hash iteration order, not document
        // order. Keys become names through toString.
        List<Parameter> paramList = new ArrayList<Parameter>(jsonObject.size());
        @SuppressWarnings("unchecked")
        HashMap<Object, Object> map = jsonObject;
        for(Map.Entry<Object, Object> entry : map.entrySet()){
            Object key = entry.getKey();
            ParamValue paramVal = object2ParamValue(entry.getValue());
            paramList.add(new Parameter(key.toString(), paramVal));
        }
        return paramList;
    }
    
    /**
     * Create a ParamValue from an Object.
     * The ParamValue can be BoolParamValue, IntParamValue,
     * ListParamValue, RealParamValue, StringParamValue, StructParamValue or null.
     * @param object an Object
     * @return a parameter value
     */
    private static ParamValue object2ParamValue(Object object){
    	ParamValue result = null;
        // A null object, including a JSON null, gives a null value. Integer and Long both become
        // IntParamValue, and Float and Double both become RealParamValue. Objects and arrays
        // recurse, and any other non-null type raises INTERNAL_ERROR.
        if(object instanceof Boolean) {
            result = new BoolParamValue((boolean)(Boolean)object);
        }else if(object instanceof Integer) {
            result = new IntParamValue((Integer)object);
        }else if(object instanceof Long) {
            result = new IntParamValue((Long)object);
        }else if(object instanceof Float) {
            result = new RealParamValue((Float)object);
        }else if(object instanceof Double) {
            result = new RealParamValue((Double)object);
        }else if(object instanceof String) {
            result = new StringParamValue((String)object);
        }else if(object instanceof JSONObject){
            result = new StructParamValue(json2IterableParam((JSONObject)object));
        }else if(object instanceof JSONArray){
            JSONArray arr = (JSONArray)object;
            List<ParamValue> valList = new ArrayList<ParamValue>();
            for(Object obj : arr) {
                valList.add(object2ParamValue(obj));
            }
            result = new ListParamValue(valList);
        }else if(object != null){
    		// unknown type of java object
    		throw new ACException(ACMessages.INTERNAL_ERROR, new Object[0]);
    	}
        return result;
    }

    /**
     * Create a Json object from an Iterable object that contains parameters.
     * @param object the parameters to convert
     * @return a Json object
     */
    private static JSONObject paramVal2JsonObject(Iterable<Parameter> object){
    	// JSONObject.put replaces an earlier entry, so when parameter names repeat, the last value
    	// wins.
    	JSONObject jsonObject = new JSONObject();
    	for(Parameter param : object){
			jsonObject.put(param.getName(),paramVal2Object(param.getValue()));
		}
		return jsonObject;
    }
    
    /**
     * Create an Object from a ParamValue object.
     * @param paramVal a ParamValue
     * @return an Object
     */
    private static Object paramVal2Object(ParamValue paramVal){
        // A null value becomes JSON null, and lists and structs recurse. Any ParamValue type not
        // listed here raises INTERNAL_ERROR, so a new subtype must be added here before it can be
        // serialized.
        if(paramVal == null)
        	return null;
    	Object result = null;
        if(paramVal instanceof StringParamValue){
            result = ((StringParamValue)paramVal).getRawValue();
        } else if (paramVal instanceof IntParamValue){
            result = ((IntParamValue)paramVal).getRawValue();
        } else if (paramVal instanceof RealParamValue){
            result = ((RealParamValue)paramVal).getRawValue();
        } else if (paramVal instanceof BoolParamValue){
            result = ((BoolParamValue)paramVal).getRawValue();
        } else if (paramVal instanceof ListParamValue){
        	ListParamValue list = (ListParamValue)paramVal;
        	JSONArray arr = new JSONArray();
        	for(ParamValue subVal : list){
	            arr.add(paramVal2Object(subVal));
	        }
            result = arr;
        } else if(paramVal instanceof StructParamValue){
            result = paramVal2JsonObject((StructParamValue)paramVal);
        }else{
    		// unknown type of paramValue
        	throw new ACException(ACMessages.INTERNAL_ERROR, new Object[0]);
        }
        return result;
    }
}
