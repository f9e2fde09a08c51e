/*
 * Converts ASL compiler JSON values into analytic-framework parameter values, and gathers
 * component code from a code term into a LocalExecution. jsonToParameters walks a JSON object's
 * fields or an array's elements. For each one it first tries scalar extraction through
 * extractValue or extractArrayValue, then falls back to arrays and nested objects, recursing for
 * nested structures. toParameters narrows the recursive results to Parameter instances, so struct
 * values hold named parameters. terms2ExecutionXml is separate from the JSON path and only filters
 * and unwraps code terms.
 */
package com.qualara.aslafconversions;

import com.qualara.ae.asl.compiler.terms.Term;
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
 * Helper Class to convert between ASL and AF representations
 */
public class AslAfConvert {
    
	/**
	 * For an object, yields one Parameter per non-skipped field in getFields order; for an array,
	 * yields the bare element values, which are not Parameters; for anything else, yields an empty
	 * list. Skipped names only apply to object fields.
	 */
	public static Iterable<ParamValue> jsonToParameters(JValue jVal, String ...skipedValues)
	{
		List<ParamValue> prms = new ArrayList<ParamValue>();
		Set<String> skippedSet = new HashSet<String>();
		// The varargs array is null when a caller passes an explicit null, so the skip set stays
		// empty.
		if(skipedValues != null)
		{
			for (String skipped : skipedValues) {
				skippedSet.add(skipped);
			}
		}
		// If both were non-null, the object branch wins because it is tested first.
		JObject jObj = jVal.getJObject();
		JArray jAry = jVal.getJArray();
		
		if(jObj != null)
		{
			for (String param : jObj.getFields()) {
				
				if(skippedSet.contains(param))
					continue;
				
				// The array and object branches below are fallbacks for fields that extractValue
				// returned null for.
				ParamValue prmVal = extractValue(param,jObj);
				if(prmVal != null)
				{
					prms.add(new Parameter(param, prmVal));
					continue;
				}
				
				JArray parmArray = jObj.getArray(param);
				if(parmArray!=null)
				{
					List<ParamValue> listValues = new ArrayList<ParamValue>();
					
					// Elements are converted in index order, and unconvertible ones are added as
					// null, so list positions match array indices.
					for(int i=0; i < parmArray.getSize(); i++)
					{
						prmVal = extractArrayValue(i, parmArray);
						if(prmVal != null)
						{
							listValues.add(prmVal);
							continue;
						}
						
						JObject obj = parmArray.getObject(i);
						if(obj != null)
						{
							// Recursing on an object yields Parameters, which toParameters keeps,
							// giving the struct named members.
							listValues.add(new StructParamValue( toParameters(jsonToParameters(new JValue(obj)))));
							continue;
						}
						
						listValues.add(null);
					}
					
					prms.add(new Parameter(param, new ListParamValue(listValues)));
					continue;
				}
				
				JObject obj = jObj.getObject(param);
				if(obj != null)
				{
					prms.add(new Parameter(param, new StructParamValue( toParameters(jsonToParameters(new JValue(obj))))));
					continue;
				}

				// A field matching none of the kinds above is still listed, with a null value, so
				// its name is not lost.
				prms.add(new Parameter(param, null));
			}
		}
		else if(jAry!=null)
		{
			List<ParamValue> listValues = new ArrayList<ParamValue>();
			for(int i=0; i < jAry.getSize(); i++)
			{
				ParamValue prmVal = extractArrayValue(i, jAry);
				if(prmVal != null)
				{
					listValues.add(prmVal);
					continue;
				}
				JObject obj = jAry.getObject(i);
				if(obj != null)
				{
					listValues.add(new StructParamValue( toParameters(jsonToParameters(new JValue(obj)))));
					continue;
				}
				
				listValues.add(null);
			}
			// Array input returns element values directly; passing this result to toParameters
			// turns every non-Parameter entry into null.
			return listValues;
		}
		
		
		return prms;
	}

	/**
	 * Each value that is a Parameter is passed through by cast; any other value is mapped to null
	 * rather than dropped.
	 */
	public static Iterable<Parameter> toParameters(Iterable<ParamValue> pv) {
		return new MonadicIterable<ParamValue>(pv).map(new Function1<ParamValue, Parameter>() {
			@Override
			public Parameter apply(ParamValue pv) {
				if(pv instanceof Parameter)
					return ((Parameter)pv);
				return null;
			}
		});
	}

	/**
	 * Tries string, then boolean, then a number. isRealNumber picks RealParamValue over
	 * IntParamValue, so 123.0 stays real. Nested objects and arrays are only checked in the
	 * non-real branch. Returns null when nothing matched.
	 */
	private static ParamValue extractValue(String param,JObject jObj) {
		String t = jObj.getString(param);
		if(t != null)
			return new StringParamValue(t);
		Boolean b = jObj.getBoolean(param);
		if(b != null)
			return new BoolParamValue(b);
		
		if (jObj.isRealNumber(param)) { //values like 123.0 are Real, not Int
			Double d = jObj.getDouble(param);
			if (d != null)
				return new RealParamValue(d);
		}
		else {
			Long l = jObj.getLong(param);
			if(l != null)
				return new IntParamValue(l);
			JObject jObjVal = jObj.getObject(param);
			if(jObjVal != null)
			{
				List<Parameter> listValues = new ArrayList<Parameter>();
				for (ParamValue pv : jsonToParameters(new JValue(jObjVal))) {
					// The cast holds because object input to jsonToParameters yields only
					// Parameter values.
					listValues.add((Parameter) pv);
				}
				return new StructParamValue(listValues);
			}
	
			JArray jArrVal = jObj.getArray(param);
			if(jArrVal != null)
			{
				// A nested array's element values become the list members directly.
				return new ListParamValue( jsonToParameters(new JValue(jArrVal)));
			}
		}
		
		return null;
	}

	/**
	 * Same order and rules as extractValue, but reads the array element at pos.
	 */
	private static ParamValue extractArrayValue(int pos, JArray jAry) {
		String t = jAry.getString(pos);
		if(t != null)
			return new StringParamValue(t);
		Boolean b = jAry.getBoolean(pos);
		if(b != null)
			return new BoolParamValue(b);
		
		if (jAry.isRealNumber(pos)) { //values like 123.0 are Real, not Int
			Double d = jAry.getDouble(pos);
			if (d != null) 
				return new RealParamValue(d);
		}
		else {
			Long l = jAry.getLong(pos);
			if(l != null)
				return new IntParamValue(l);
			JObject jObjVal = jAry.getObject(pos);
			if(jObjVal != null)
			{
				List<Parameter> listValues = new ArrayList<Parameter>();
				for (ParamValue pv : jsonToParameters(new JValue(jObjVal))) {
					listValues.add((Parameter) pv);
				}
				return new StructParamValue(listValues);
			}

			JArray jArrVal = jAry.getArray(pos);
			if(jArrVal != null)
			{
				return new ListParamValue( jsonToParameters(new JValue(jArrVal)));
			}
		}
		return null;
	}
	
	/**
	 * Members are scanned in order. AEWithPushBackCode members are unwrapped to their component
	 * code, and anything that is still not a ComponentCode is skipped, so the execution lists only
	 * component code in member order.
	 */
	public static LocalExecution terms2ExecutionXml(Code substream) {
		List<ComponentCode> ops = new ArrayList<ComponentCode>();
		for (Term term : substream.getMembers()) {
			Object tCode = term;
			if(term instanceof AEWithPushBackCode)
				tCode = ((AEWithPushBackCode)term).getComponentCode();
			if(tCode instanceof ComponentCode)
				ops.add((ComponentCode)tCode);
		}
		LocalExecution le = new LocalExecution(ops);
		return le;
	}
}
