/*
 * Looks up values inside a visualization JSON object by a slash-separated path. findPathObject
 * walks the path itself, one key or key[index] step at a time, and findVisElementTarget uses it to
 * list the elements of one grammar entry; findPathObjectLegacy instead passes the path to
 * JSONPathParser and can return several matches.
 */
package com.qualara.output.vis.common.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.internal.json.JSONTreeNode;
import com.ibm.vis.template.parser.JSONPathParser;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright
public class VisJSONPathUtil {

	public static List<Object> findPathObjectLegacy(JSONObject visJSON,
			String path) {
		List<Object> objList = new ArrayList<Object>();
		JSONPathParser parser = new JSONPathParser(visJSON);
		// Each matching node is unwrapped to its JSON value in the parser's order; when nothing
		// matches, the list is empty.
		List<JSONTreeNode> result = parser.parseExpression(path, false);
		for (JSONTreeNode jsonTreeNode : result) {
			objList.add(jsonTreeNode.getJSONObject());
		}
		return objList;
	}

	public static List<Object> findPathObject(JSONObject visJSON, String path) {
		List<Object> objList = new ArrayList<Object>();
		final String PATH_SPLITTER = "/";
		// The first character is dropped as the leading slash, so "/grammar[0]/elements" splits
		// into grammar[0] and elements; an empty path throws StringIndexOutOfBoundsException.
		String[] specs = path.substring(1, path.length()).split(PATH_SPLITTER);
		Object target = visJSON;
		for (String spec : specs) {
			// The two spec checks are complements, so every segment takes exactly one branch.
			if (isObjectSpec(spec)) {
				target = BasicFactory.getItem(target, spec);
			}
			else if (isArraySpec(spec)) {
				int indexOf = spec.indexOf("[");
				String arraySpec = null;
				Integer arrayIndex = 0;
				if (indexOf != -1) {
					arraySpec = spec.substring(0, indexOf);
					// index runs up to the closing bracket; without one, only a single digit is read
					int closeIndex = spec.indexOf("]", indexOf);
					int indexEnd = closeIndex != -1 ? closeIndex : indexOf+2;
					arrayIndex = Integer.parseInt(spec.substring(indexOf+1, indexEnd));
				}
				JSONArray targetArray = (JSONArray) BasicFactory.getItem(target, arraySpec);
				target = BasicFactory.getArrayItem(targetArray, arrayIndex);
			}
		}
		// The list always holds exactly one entry, the final target.
		objList.add(target);
		return objList;
	}
	
	private static boolean isArraySpec(String spec) {
		return spec.indexOf("[") != -1;
	}
	private static boolean isObjectSpec(String spec) {
		return spec.indexOf("[") == -1;
	}
	public static JSONArray findVisElementTarget(JSONObject visJSON, Integer grammarIndex) {
		String path = "/grammar[" + grammarIndex + "]/elements";
		Object elementObject = findPathObject(visJSON, path).get(0);
		JSONArray elementTargets = BasicFactory.createJSONArray();
		// Each element becomes {id: its position, type: its type}; an elements value that is not
		// an array gives an empty array.
		if (BasicFactory.isArray(elementObject)) {
			for (int i=0; i<BasicFactory.getJSONArraySize((JSONArray) elementObject); i++) {
				JSONObject elementVisJSON = (JSONObject) BasicFactory.getArrayItem((JSONArray) elementObject, i);
				JSONObject elementVisTarget = BasicFactory.createJSONObject();
				BasicFactory.put(elementVisTarget, "id", i);
				BasicFactory.put(elementVisTarget, "type", BasicFactory.getItem(elementVisJSON, "type"));
				BasicFactory.add(elementTargets, elementVisTarget);
			}
		}
		return elementTargets;
	}

}
