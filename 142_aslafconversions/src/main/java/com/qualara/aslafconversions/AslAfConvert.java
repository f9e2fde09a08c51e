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
 * ASL/AF conversion utility methods.
 */
public class AslAfConvert {

    /**
     * Convert a JSON value to a (iterable) collection of ParamValue instances.
     * If the value is an object then the result will be a list of Parameter objects.
     * Fields of the JSON object that cannot be translated to ASL types
     * are added with a missing (null) value.
     * 
     * @param value JSON value to convert
     * @param skipFields optional collection of field names in JSON object to be skipped
     * @return an iterable value that is a fragment of JSON (object or list) converted to Parameter and ParamValue instances.
     */
    public static Iterable<ParamValue> jsonToParameters(JValue value, String ...skipFields) {
    	List<ParamValue> params = new ArrayList<>();
    	// Duplicate or null entries in skipFields need no special handling; the set collapses
    	// duplicates and a null name never matches a real field.
    	Set<String> strs = new HashSet<>();
    	if (skipFields != null) {
	    	for (String s : skipFields) {
	    		strs.add(s);
	    	}
    	}
    	// A value that is neither object nor array (for example a bare string or number) yields an
    	// empty list, not null.
    	JObject obj = value.getJObject();
    	JArray a = value.getJArray();
    	if (obj != null) {
	    	for (String name : obj.getFields()) {
	    		if (!strs.contains(name)) {
		    		// Scalars, nested objects and arrays are tried first; the branches below run
		    		// only when extractValue returns null, such as for a real-number field that
		    		// getDouble cannot read.
		    		ParamValue f = extractValue(name, obj);
		    		if (f!=null) {
		    			params.add(new Parameter(name, f));
		    		}
		    		else {
		    			// Try array...
		    			JArray pl = obj.getArray(name);
		    			
		    			if (pl != null) {
		    				List<ParamValue> values = new ArrayList<>();
		    				for (int i=0; i < pl.getSize(); i++) {
		    					ParamValue v = extractArrayValue(i, pl);
		    					if (v != null) {
		    						values.add(v);
		    					}
		    					else {
				    				// Try sub-object...
				    				JObject subobj = pl.getObject(i);
				    				if (subobj != null) {
				    					// toParameters keeps only Parameter entries, so every
				    					// nested object becomes a struct of named fields and
				    					// anything else maps to null.
				    					values.add(new StructParamValue(toParameters(jsonToParameters(new JValue(subobj)))));
				    				}
				    				else {
				    					// Neither value nor object, add missing value...
				    					values.add(null);
				    				}
		    					}
		    				}
		    				params.add(
		    						new Parameter(name, new ListParamValue(values)));
		    			}
		    			else {	    				
		    				// Try sub-object...
		    				JObject subobj = obj.getObject(name);
		    				if (subobj != null) {
		    					params.add(
		    							new Parameter(name, new StructParamValue(toParameters(jsonToParameters(new JValue(subobj))))));
		    				}
		    				else {
		    					// Neither object nor array found, add missing value...
		    					params.add(new Parameter(name, null));
		    				}
		    			}
		    		}
	    		}
	    	}
    	}
    	else if (a != null) {
			// Array elements become bare ParamValues with no names; only object fields are wrapped
			// in Parameter.
			for (int i=0; i < a.getSize(); i++) {
				ParamValue v = extractArrayValue(i, a);
				if (v != null) {
					params.add(v);
				}
				else {
    				// Try sub-object...
    				JObject subobj = a.getObject(i);
    				if (subobj != null) {
    					params.add(new StructParamValue(toParameters(jsonToParameters(new JValue(subobj)))));
    				}
    				else {
    					// Neither value nor object, add missing value...
    					params.add(null);
    				}					
				}
			}
    		return params;
    	}
    	
    	// In all cases the result is an iterable
    	return params;
    }
    
    /**
     * Unwraps the Parameter entries of a jsonToParameters result; any other element maps to null
     * rather than being dropped, so the count matches the input.
     */
    public static Iterable<Parameter> toParameters(Iterable<ParamValue> pv) {
    	return new MonadicIterable(pv)
    		.map(new Function1<ParamValue, Parameter>() {
				@Override
				public Parameter apply(ParamValue t) {
					if (t instanceof Parameter) {
						return (Parameter)t;
					}
					return null;
				}
		});
    }

    /**
     * Extract an ASL parameter from JSON object for a specific field if the 
     * field has a type that can be translated to ASL.
     * 
     * @param name Name of JSON field to extract
     * @param obj JSON object to extract from
     * @return ASL parameter or null if field not found or it cannot be translated.
     */
    private static ParamValue extractValue(String name, JObject obj) {
    	// Type probes run in a fixed order: string, boolean, number, object, array. The first
    	// non-null result wins, so reordering them changes which ASL type a field gets.
    	String str = obj.getString(name);
    	if (str != null) {
    		return new StringParamValue(str);
    	}

    	Boolean b = obj.getBoolean(name);
    	if (b != null) {
    		return new BoolParamValue(b);
    	}

    	// Real numbers are checked before longs so that a value such as 2.5 becomes a
    	// RealParamValue rather than being narrowed to an integer.
    	if (obj.isRealNumber(name)) {
            Double d = obj.getDouble(name);
            if (d != null) {
                return new RealParamValue(d);
            }
        } else {
            Long l = obj.getLong(name);
            if (l != null) {
                return new IntParamValue(l);
            }

            JObject o = obj.getObject(name);
            if (o != null) {
            	List<Parameter> pl = new ArrayList<>();
            	for (ParamValue p: jsonToParameters(new JValue(o))) {
            		// The cast holds because jsonToParameters on an object returns only Parameter
            		// entries.
            		pl.add((Parameter)p);
            	}

            	return new StructParamValue(pl);
            }

            JArray a = obj.getArray(name);
            if (a != null) {
                // Elements of a nested array stay unnamed, so the list may hold structs, scalars
                // or nulls.
                return new ListParamValue(jsonToParameters(new JValue(a)));
            }
        }

        return null;
    }
    
    /**
     * Extract an ASL parameter from JSON array value at a specific position.
     * 
     * @param pos Position of the JSON array value to extract
     * @param obj JSON array to extract from
     * @return ASL parameter or null if value not found or it cannot be translated.
     */
    private static ParamValue extractArrayValue(int pos, JArray obj) {
    	// Same probe order as extractValue, but by array position instead of field name.
    	String str = obj.getString(pos);
    	if (str != null) {
    		return new StringParamValue(str);
    	}

    	Boolean b = obj.getBoolean(pos);
    	if (b != null) {
    		return new BoolParamValue(b);
    	}

    	if (obj.isRealNumber(pos)) {
            Double d = obj.getDouble(pos);
            if (d != null) {
                return new RealParamValue(d);
            }
        } else {
            Long l = obj.getLong(pos);
            if (l != null) {
                return new IntParamValue(l);
            }

            JObject o = obj.getObject(pos);
            if (o != null) {
            	List<Parameter> pl = new ArrayList<>();
            	for (ParamValue p: jsonToParameters(new JValue(o))) {
            		pl.add((Parameter)p);
            	}

            	return new StructParamValue(pl);
            }

            JArray a = obj.getArray(pos);
            if (a != null) {
                return new ListParamValue(jsonToParameters(new JValue(a)));
            }
        }

        return null;
    }
    
    public static LocalExecution terms2ExecutionXml(Code substream) {
        List<ComponentCode> ops = new ArrayList<ComponentCode>();
        // Members that are neither ComponentCode nor AEWithPushBackCode are silently dropped; a
        // push-back wrapper is replaced by the component it holds.
        for (Object c: substream.getMembers()) {
        	if (c instanceof AEWithPushBackCode) {
        		c = ((AEWithPushBackCode)c).getComponentCode();
        	}
        	if (c instanceof ComponentCode) {
        		ops.add((ComponentCode)c);
        	}
        }
        LocalExecution e = new LocalExecution(ops);
        return e;
    }    
}
