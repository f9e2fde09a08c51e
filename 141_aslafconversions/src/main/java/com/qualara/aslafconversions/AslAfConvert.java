package com.qualara.aslafconversions;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.terms.json.JArray;
import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.asl.compiler.terms.json.JValue;
import com.qualara.ae.aslcodegen.AEWithPushBackCode;
import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.functional.MonadicIterable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@code AslAfConvert} provides methods for converting data to and from
 * the types used in the execution of ASL.
 */
public class AslAfConvert {
    /**
     * Converts the fields of a JSON object into parameters, or the elements of a
     * JSON array into parameter values. Fields whose names are listed in
     * {@code skipped} are left out.
     *
     * @param jValue the JSON object or array to convert
     * @param skipped a possibly empty list of names of fields by which to exclude parameters
     */
    public static Iterable<ParamValue> jsonToParameters(JValue jValue,
                                                   String... skipped) {
    	
		// Order of fields follows getFields(); a null skipped array (possible with varargs) is
		// treated as empty.
		List<ParamValue> params = new ArrayList<>();		
		Set<String> skipedSet = new HashSet<>();
		if (null != skipped) {		// Build ignored params list
			for (String skipField : skipped) {
				skipedSet.add(skipField);
			}
		}
		
		// A value that is neither object nor array yields an empty iterable, not an error.
		JObject jObject = jValue.getJObject();
		JArray jArray = jValue.getJArray();
		if (null != jObject) {
			Set<String> fields = jObject.getFields();
			
			for (String currField : fields) {		// fill params list with values
				if (skipedSet.contains(currField)){
					continue;
				}
				// Scalars and nested values are tried first; only when extractValue returns null
				// is the field handled again below as array or object.
				ParamValue pv = extractValue(currField, jObject);
				if (null != pv){
					params.add(new Parameter(currField, pv));		// single value
				}	else {
					JArray array = jObject.getArray(currField);			// array value
					if (null != array) {
						List<ParamValue> listValue = new ArrayList<>();
						for (int i =0; i < array.getSize(); i++) {
							pv = extractArrayValue(i, array);
							if (null != pv) {
								listValue.add(pv);
							} else {
								JObject nestedObj = array.getObject(i);
								if (null != nestedObj) {
									// Each element object becomes a struct; toParameters maps
									// anything that is not a Parameter to null, so struct members
									// are always named.
									listValue.add(new StructParamValue(toParameters(jsonToParameters(new JValue(nestedObj)))));
								} else {
									// A null slot is kept so list positions stay aligned with the
									// JSON array indexes.
									listValue.add(null);		// nested value is not parseable
								}
							}
						}
						params.add(new Parameter(currField, new ListParamValue(listValue)));
					} else {
						JObject obj = jObject.getObject(currField);
						if (null != obj) {
							params.add(new Parameter(currField, new StructParamValue(toParameters(jsonToParameters(new JValue(obj))))));
						} else {
							// The field is still emitted with a null value so callers can see the
							// name was present.
							params.add(new Parameter(currField, null));		// param exists but is not parseable or unknown
						}
					}
				}			
			}
		} else if (null != jArray) {		// a jArray is passed, so we will create an iterable containing parsable args		
			List<ParamValue> listValue = new ArrayList<>();
			for (int i =0; i < jArray.getSize(); i++) {
				ParamValue pv = extractArrayValue(i, jArray);
				if (null != pv) {
					listValue.add(pv);
				} else {
					JObject nestedObj = jArray.getObject(i);
					if (null != nestedObj) {
						listValue.add(new StructParamValue(toParameters(jsonToParameters(new JValue(nestedObj)))));
					} else {
						listValue.add(null);		// nested value is not parseable
					}
				}
			}
			return listValue;
		}
		return params;
	}
    
    /**
     * Non-Parameter entries become null rather than being dropped, so the result has the same
     * length as the input.
     */
    public static Iterable<Parameter> toParameters(Iterable<ParamValue> pv) {
    	
    	return new MonadicIterable<>(pv).map(new Function1<ParamValue, Parameter>() {
    		@Override
    		public Parameter apply(ParamValue pv) {
    			if (pv instanceof Parameter) {
    				return (Parameter)pv;
    			} else {
    				return null;
    			}
    		}
    	});
    }

	private static ParamValue extractValue(String currField, JObject jObject) {
		// Checks run string, boolean, real, integer, object, array; the first non-null wins, so a
		// field readable as several kinds takes the earliest.
		String sval = jObject.getString(currField);
		if (null != sval) {
			return new StringParamValue(sval);
		}
		Boolean bval = jObject.getBoolean(currField);
		if (null != bval) {
			return new BoolParamValue(bval);
		}
		// A real number never falls through to the integer, object or array checks; if getDouble
		// returns null the result is null.
		if (jObject.isRealNumber(currField)) {
			Double rval = jObject.getDouble(currField);
			if (null != rval) {
				return new RealParamValue(rval);
			}
		} else {
			Long ilval = jObject.getLong(currField);
			if (null != ilval) {
				return new IntParamValue(ilval);
			} 			
			JObject nestedObj = jObject.getObject(currField);
			if (null != nestedObj) {
				List<Parameter> params = new ArrayList<>();		// if the nested obj is valid, return it as structParamValue
				for (ParamValue pv : jsonToParameters(new JValue(nestedObj))) {
					// The cast holds because jsonToParameters on an object returns only Parameter
					// entries.
					params.add((Parameter)pv);
				}
				return new StructParamValue(params);
			} else {
				JArray array = jObject.getArray(currField);
				if (null != array) {
					return new ListParamValue(jsonToParameters(new JValue(array)));		// return as ListParamValue
				}
			}
		}
		return null;
	}

	/**
	 * Same detection order and rules as extractValue, keyed by index instead of field name.
	 */
	private static ParamValue extractArrayValue(int pos, JArray jArray) {
		String sval = jArray.getString(pos);
		if (null != sval) {
			return new StringParamValue(sval);
		}
		Boolean bval = jArray.getBoolean(pos);
		if (null != bval) {
			return new BoolParamValue(bval);
		}
		if (jArray.isRealNumber(pos)) {
			Double rval = jArray.getDouble(pos);
			if (null != rval) {
				return  new RealParamValue(rval);
			}
		} else {
			Long ilval = jArray.getLong(pos);
			if (null != ilval) {
				return new IntParamValue(ilval);
			}
			JObject nestedObj = jArray.getObject(pos);
			if (null != nestedObj) {
				List<Parameter> params = new ArrayList<>();		// if the nested obj is valid, return it as structParamValue
				for (ParamValue pv : jsonToParameters(new JValue(nestedObj))) {
					params.add((Parameter)pv);
				}
				return new StructParamValue(params);
			} else {
				JArray array = jArray.getArray(pos);
				if (null != array) {
					return new ListParamValue(jsonToParameters(new JValue(array)));		// return as ListParamValue
				}
			}
		}
		return null;
	}
	
	/**
     * Converts a {@link com.qualara.ae.asl.compiler.terms.codegen.Code substream} into a
     * {@link com.qualara.ae.aslcodegen.LocalExecution}.
     * <p>
     * Specifically, this method pulls the {@link com.qualara.ae.aslcodegen.ComponentCode}
     * objects out of the term IR.
     *
     * @param substream the {@code Code} object containing the code to be converted
     */
    public static LocalExecution terms2ExecutionXml(Code substream) {
    	List<ComponentCode> ops = new ArrayList<>();
    	// Members that are neither ComponentCode nor AEWithPushBackCode wrapping one are skipped
    	// silently; order of the rest is kept.
    	for (Object currTerm : substream.getMembers()) {
    		if (currTerm instanceof AEWithPushBackCode) {
    			currTerm = ((AEWithPushBackCode) currTerm).getComponentCode();
    		}
    		if (currTerm instanceof ComponentCode) {
    			ops.add((ComponentCode)currTerm);
    		}
    	}
    	LocalExecution execution = new LocalExecution((ops));
    	return execution;    	
    }

}
