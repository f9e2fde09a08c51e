/*
 * Turns a JSON object into indented plain text of "key: value" lines, with the object and array
 * overloads calling each other recursively. Nested objects start on a new line indented two more
 * spaces, arrays keep the parent's indent, and scalars are written with String.valueOf.
 */
package com.qualara.java_client.core.comp_util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.Iterator;

public class JSONUtil {
	
	public static String JSON2HumanReadableString(JSONObject json) {
		return JSON2HumanReadableString(json, 0);
	}

	public static String JSON2HumanReadableString(JSONObject json, int indent) {
		String result="";
		Iterator<String> keys = json.keySet().iterator();
		// Builds the indent by replacing the NUL chars of a fresh array, so indent 2 gives two
		// spaces.
		String space = new String(new char[indent]).replace('\0', ' ');
		
		while (keys.hasNext()) {
			// Only between top-level keys: after a scalar, which already ends in a newline, this
			// leaves a blank line.
			if ((indent == 0) && !result.isEmpty()) {
				result += "\n";
			}
			String key =keys.next();
			result +=space+key+": ";
			Object pair = json.get(key);
			if (pair instanceof JSONObject) {
				result +="\n"+JSON2HumanReadableString((JSONObject)pair,indent+2);
			} else if (pair instanceof JSONArray) {
				result +=JSON2HumanReadableString((JSONArray)pair,indent);
			}else {
				// Scalar values, including null, are written as their text form.
				result +=String.valueOf(pair)+"\n";
			}
		}
		return result;
	}
	
	public static String JSON2HumanReadableString(JSONArray json, int indent) {
		String result="";
		
		for (int i=0; i < json.size(); i++) {
			
			Object pair = json.get(i);

			// Process non empty array
			if (pair instanceof JSONObject) {
				// The newline goes only before a first nested element, so that block starts below
				// its key.
				if (i == 0) {
					result +="\n";
				}
				result +=JSON2HumanReadableString((JSONObject) pair, indent+2);
			} else if (pair instanceof JSONArray) {
				if (i == 0) {
					result +="\n";
				}
				result +=JSON2HumanReadableString((JSONArray)pair, indent);
			}else {
				// Each scalar element gets its own unindented line, so key "a" with [1,2] gives
				// "a: \n1\n2".
				result +="\n"+String.valueOf(pair);
			}
		}
		
		return result;
	
	}
	
}
