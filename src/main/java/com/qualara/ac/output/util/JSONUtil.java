/*
 * Converts between lists, arrays, maps and the IBM JSON types, and compares two JSON trees
 * recursively. A failed comparison throws an Exception naming the path to the first difference.
 * The comparison walks objects key by key and arrays index by index, keeping that path on a stack.
 * Each recursive call expects the caller to push its key and pops that key before returning, so
 * stack depth tracks nesting.
 */
package com.qualara.ac.output.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.copyright.Copyright;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

@Copyright
public class JSONUtil {

	// **********************************
	// JSONArray and List/map
	// **********************************
	/**
	 * @param list
	 * @return
	 */
	public static JSONArray toJsonArray(List<? extends Object> list) {
		JSONArray array = new JSONArray(list.size());
		for (Object o : list) {
			// Elements are stored as their toString text, so numbers become strings; a null
			// element throws NullPointerException.
			array.add(o.toString());
		}
		return array;
	}
	
	/**
	 * @param map
	 * @return
	 */
	public static JSONObject toJsonObject(Map<String, String> map) {
		JSONObject obj = new JSONObject();
		for (Map.Entry<String, String> en : map.entrySet()) {
			obj.put(en.getKey(), en.getValue());
		}
		return obj;
	}
	
	/**
	 * @param obj
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, String> toMap(JSONObject obj) {
		// A cast, not a copy: writes to the returned map change obj, and non-String values fail
		// only when read as String.
		return (Map<String, String>)obj;
	}
	
	/**
	 * @param oarray
	 * @return
	 */
	public static JSONArray toJsonArray(Object[] oarray) {
		JSONArray array = new JSONArray(oarray.length);
		for (Object o : oarray) {
			array.add(o.toString());
		}
		return array;
	}
	
	/**
	 * @param iarray
	 * @return
	 */
	public static JSONArray toJsonArray(int[] iarray) {
		JSONArray array = new JSONArray(iarray.length);
		for (int o : iarray) {
			// Ints are added as boxed numbers, unlike the Object overloads, which store text.
			array.add(o);
		}
		return array;
	}
	
	/**
	 * @param iarray
	 * @return
	 */
	public static JSONArray toJsonArray(double[] iarray) {
		JSONArray array = new JSONArray(iarray.length);
		for (double o : iarray) {
			array.add(o);
		}
		return array;
	}
	
	/**
	 * @param ja
	 * @return
	 */
	public static String[] toStringArray(JSONArray ja) {
		String[] array = new String[ja.size()];
		for (int i = 0; i < ja.size(); i++) {
			// Throws ClassCastException if any element is not a String.
			array[i] = (String) ja.get(i); 
		}
		return array;
	}
	
	// **********************************
	// JSON compare
	// **********************************
	/**
	 * This function is used to assert json equals
	 * 
	 * @param result
	 * @param expected
	 * @throws Exception 
	 */
	public static void jsonEquals(Object result, Object expected) throws Exception {
		// With an empty stack, pushKey labels the root if both top-level values are JSONObjects.
		jsonEquals(result, expected, new Stack<String>());
	}

	/**
	 * This function is used to assert json equals
	 * @param result
	 * @param expected
	 * @param root, the name of the root object
	 * @throws Exception 
	 */
	public static void jsonEquals(Object result, Object expected, String root) throws Exception {
		Stack<String> keyStack = new Stack<String>();
		keyStack.push(root);
		jsonEquals(result, expected, keyStack);
	}

	/**
	 * This function is used to assert json equals
	 * 
	 * @param result
	 * @param expected
	 * @throws Exception 
	 */
	private static void jsonEquals(Object result, Object expected, Stack<String> keyStack) throws Exception {
		if (keyStack == null) {
			keyStack = new Stack<String>();
		}
		// Each early return pops the key pushed by the caller so the next sibling starts from its
		// parent's path.
		if(expected == null && result == null) {
			if (keyStack.size() > 0) {
				keyStack.pop();
			}
			return;
		} else if (expected == null) {
			throw new Exception(toString(keyStack) + "expected is null");
		} else if (result == null) {
			throw new Exception(toString(keyStack) + "result is null");
		} else if (result.equals(expected)){
			if (keyStack.size() > 0) {
				keyStack.pop();
			}
			return;
			
		} else if (expected instanceof JSONObject && result instanceof JSONObject) {
			JSONObject resultJson = (JSONObject) result;
			JSONObject expectedJson = (JSONObject) expected;
			// The root label is pushed only from the two-argument entry, whose stack starts empty.
			if (keyStack.size() == 0) {
				pushKey(keyStack, expectedJson);
			}
			List<Object> key1s = new ArrayList<>();
			key1s.addAll(resultJson.keySet());
			// key1s starts with every result key and loses each expected key, so what remains
			// exists only in result and is reported after all expected keys match.
			for(Object key : expectedJson.keySet()) {
				key1s.remove(key);
				Object resultvalue = resultJson.get(key);
				Object expectedvalue = expectedJson.get(key);
				// A key absent from result and a key mapped to JSON null are treated alike here.
				if (resultvalue == null) {
					throw new Exception(toString(keyStack) + "in " + expected.toString() + "for key <" + key + ">, expected:<" + expectedvalue.toString() + "> but result is null");
				} else {
					keyStack.push(key.toString());
					jsonEquals(resultvalue, expectedvalue, keyStack);
				}
			}
			if (key1s.size() > 0) {
				throw new Exception(toString(keyStack) + "in " + expected.toString() + ", unexpected:<" + key1s.toString() + ">");
			}
				
		} else if (expected instanceof JSONArray && result  instanceof JSONArray) {
			JSONArray array1 = (JSONArray) result;
			JSONArray array2 = (JSONArray) expected;
			
			if ((array1.size() == 0) && (array2.size() == 0)) {
				return;
			}
			
			// Differing sizes fail before any element is compared.
			if (array1.size() != array2.size()) {
				throw new Exception(toString(keyStack) + "in " + expected.toString() + ", expected number of child is " + array2.size() + "\n, but result is \n" + array1.size());
			}
			
			for(int i = 0; i < array2.size(); i++) {
				// Index labels such as "[2]" are pushed per element; the recursive call pops each
				// one.
				keyStack.push("[" + i + "]");
				jsonEquals(array1.get(i), array2.get(i), keyStack);
			}
		} else {
			// in case, JSON parser treat same number as different
			if(expected.toString().trim().equals(result.toString().trim())) {
				// same
			} else {
				// Reached when neither equals nor trimmed text matches, so Integer 5 and Long 5
				// pass but 5 and 5.0 fail, as do an object against an array.
				throw new Exception(toString(keyStack) + "expected:\n<" + expected.toString() + ">\n but result is\n<" + result.toString() + ">");
			}
		}	
		// Pops this level's key after the object, array or scalar check succeeds.
		if (keyStack.size() > 0) {
			keyStack.pop();
		}
	}

	/**
	 * @param keyStack
	 * @param expectedJson
	 */
	private static void pushKey(Stack<String> keyStack, JSONObject expectedJson) {
		// Root label preference: "id", then "Id", then "name", else "%root%".
		if (expectedJson.get("id") != null) {
			keyStack.push(expectedJson.get("id").toString());
		} else if (expectedJson.get("Id") != null) {
			keyStack.push(expectedJson.get("Id").toString());
		} else if (expectedJson.get("name") != null) {
			keyStack.push(expectedJson.get("name").toString());
		} else {
			keyStack.push("%root%");
		}
	}

	/**
	 * @param keyStack
	 * @return
	 */
	private static String toString(Stack<String> keyStack) {
		// Keys print bottom to top, for example a stack of root, items, [0] gives "\nPath:
		// {root.items.[0].} \n"; a null or empty stack gives no prefix.
		if ((keyStack != null) && (keyStack.size() != 0)) {
			StringBuilder sb = new StringBuilder();
			sb.append("{");
			String[] keys = keyStack.toArray(new String[keyStack.size()]);
			for (int i = 0; i < keys.length; i++) {
				sb.append(keys[i]).append(".");
			}

			sb.append("} ");

			return "\nPath: " + sb.toString() + "\n";
		} else {
			return "";
		}
	}
}
