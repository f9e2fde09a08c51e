package com.ibm.vis.internal.accessibility;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.spec.internal.AccessibilityStateSpec;
import com.ibm.vis.spec.internal.AccessibilityStyleSpec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
* AccessibleInfo contains properties used to create accessible content related to a visualization. A typical example is
* creating an alt-text string to describe a map, but for any accessible framework (e.g. HTML5DOM) it might 
* include any combination of descriptions, associations, field ranges, etc.
*/
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n\r\n")
public class AccessibleInfo implements IRaveSerializable{
	
	/**
	 * All these names are reserved and cannot be used as boolean state keys; some, such as LABEL
	 * and ROLE, are also string properties.
	 */
	public static final String ACCESSIBILITY = "accessibility";
	public static final String BASE = "base";
	public static final String GROUP = "group";
	public static final String FIELD = "field";
	public static final String LABEL = "label";
	public static final String ROLE = "role";
	public static final String HINT = "hint";
	public static final String IGNORE = "ignore";
	public static final String STATE = "state";
	/**
	 * The Java constant is SUMMARY but the stored key is "fieldSummary"; JSON input must use that
	 * key.
	 */
	public static final String SUMMARY = "fieldSummary"; // used internally to calc summaries (JS property is fieldSummary)
	public static final String FACET = "facet";
	public static final String STACK_SUM = "stackSum";
	public static final String LINK_FROM = "linkFrom";
	public static final String LINK_TO = "linkTo";
	public static final String CHORD_FROM_VALUE = "chordFrom";
	public static final String CHORD_TO_VALUE = "chordTo";
	public static final String SIMPLE_LABEL = "simpleLabel";
	
	/**
	 * Only these keys are accepted by setStringProperty and getStringProperty.
	 */
	private static final Set<String> stringPropertyNames = new HashSet<String>();
	static {
		stringPropertyNames.add(LABEL);
		stringPropertyNames.add(ROLE);
		stringPropertyNames.add(HINT);
		stringPropertyNames.add(STACK_SUM);
		stringPropertyNames.add(LINK_FROM);
		stringPropertyNames.add(LINK_TO);
		stringPropertyNames.add(SIMPLE_LABEL);
	}
	
	public static boolean isStringProperty(String name) {
		return stringPropertyNames.contains(name);
	}
	
	// Reserved names are the string property names plus the other internally used property names
	private static final Set<String> reservedPropertyNames;
	static {
		// STACK_SUM, LINK_FROM, LINK_TO and SIMPLE_LABEL come in twice, once through
		// stringPropertyNames; the set ignores the repeat. IGNORE is not reserved, so "ignore" is
		// also a legal boolean key.
		reservedPropertyNames = new HashSet<String>();
		reservedPropertyNames.addAll(stringPropertyNames);
		reservedPropertyNames.add(ACCESSIBILITY);
		reservedPropertyNames.add(STATE);
		reservedPropertyNames.add(GROUP);
		reservedPropertyNames.add(FIELD);
		reservedPropertyNames.add(BASE);
		reservedPropertyNames.add(SUMMARY);
		reservedPropertyNames.add(FACET);
		reservedPropertyNames.add(STACK_SUM);
		reservedPropertyNames.add(LINK_FROM);
		reservedPropertyNames.add(LINK_TO);
		reservedPropertyNames.add(CHORD_FROM_VALUE);
		reservedPropertyNames.add(CHORD_TO_VALUE);
		reservedPropertyNames.add(SIMPLE_LABEL);
	}
	
	/**
	 * Allowed characters are alphabetic and numeric
	 * @param name A name to check
	 * @return true if the name is legal for use as a key
	 */
	public static boolean isLegalKey(String name) {
		if(name == null)
			return false;
		int len = name.length();
		if(len == 0) {
			return false;
		}
		for(int i = 0; i < len; i++) {
			char ch = name.charAt(i);
			// Only ASCII letters and digits pass; accented letters, '_' and '-' are rejected, for
			// example "aria-busy".
			if((ch < 'A' || ch > 'Z') && (ch < 'a' || ch > 'z') && (ch < '0' || ch > '9')) {
				return false;
			}
		}
		return true;
	}

	
	public static boolean isBooleanProperty(String name) {
		// Any name not reserved and made only of letters and digits counts as boolean, e.g.
		// "selected" or "expanded2".
		return !reservedPropertyNames.contains(name) && isLegalKey(name);
	}
	
	public void setLabelToBaseIfMissing() {
		// An existing label, even one stored with a null value from JSON, keeps the base label
		// from being copied.
		if (!propertyMap.containsKey(LABEL)) {
			if (propertyMap.containsKey(BASE)) {
				AccessibleInfo a11yBase = (AccessibleInfo) propertyMap.get(BASE);
				// If the base has no label, LABEL is set to null, which still makes containsKey
				// true afterwards.
				propertyMap.put(LABEL, a11yBase.getStringProperty(LABEL));
			}
		}
	}

	public static AccessibleInfo makeCopy(AccessibleInfo input) {
		return input != null ? input.copy() : null;
	}
	
	public AccessibleInfo copy() {
		AccessibleInfo copy = new AccessibleInfo();
		// The copy is shallow: nested values such as a BASE AccessibleInfo are shared, not
		// duplicated.
		copy.propertyMap.putAll(propertyMap);
		return copy;
	}
	
	/**
	 * Combine an existing info with this one (the other info takes precedence)
	 * @param other An existing info
	 * @return A new AccessibleInfo combining the two infos
	 */
	public AccessibleInfo combine(AccessibleInfo other) {
		AccessibleInfo result = copy();
		if(other != null) {
			// Keys in other replace those already in this info; this info itself is left
			// unchanged.
			result.propertyMap.putAll(other.propertyMap);
		}
		return result;
	}
	
	public boolean isEmpty() {
		return propertyMap.isEmpty();
	}
	
	private void clear() {
		propertyMap.clear();
	}
	
	/**
	 * Set properties based on an associated spec
	 * @param styleSpec A style spec with properties to use
	 */
	public void fromStyle(AccessibilityStyleSpec styleSpec) {
		// Clearing first means the style replaces all previous contents instead of merging into
		// them.
		clear();
		if(styleSpec == null) return;
		if(styleSpec.label != null) propertyMap.put(LABEL, styleSpec.label);
		if(styleSpec.role != null) propertyMap.put(ROLE, styleSpec.role);
		if(styleSpec.hint != null) propertyMap.put(HINT, styleSpec.hint);
		if(styleSpec.ignore != null) propertyMap.put(IGNORE, styleSpec.ignore);
		if(styleSpec.state != null) {
			for (AccessibilityStateSpec stateSpec : styleSpec.state) {
				// Keys are written without checks, so callers must validate the style first to
				// avoid null or reserved keys.
				propertyMap.put(stateSpec.key, stateSpec.value);
			}
		}
	}
	
	/**
	 * Set a boolean property
	 * @param key Must be a legal boolean property key (not reserved and only alpha-numeric chars)
	 * @param value null to remove the key, or the value to set
	 */
	public void setBooleanProperty(String key, Boolean value) {
		// Illegal keys are dropped silently with no error.
		if(!isBooleanProperty(key)) return;
		if(value == null) {
			propertyMap.remove(key);
		} else {
			propertyMap.put(key, value);
		}
	}

	/**
	 * Get a boolean property
	 * @param key Must be a legal boolean property key (not reserved and only alpha-numeric chars)
	 * @return Boolean property (null if not found, or if the key was illegal)
	 */
	public final Boolean getBooleanProperty(String key) {
		if(!isBooleanProperty(key)) return null;
		// The cast fails if a non-Boolean value was stored under this key through fromStyle or
		// addJSON.
		return (Boolean) propertyMap.get(key);
	}
	
	/**
	 * Set a string property
	 * @param key Must be one of the stringPropertyNames
	 * @param value null to remove the key, or the value to set
	 */
	public void setStringProperty(String key, String value) {
		if(stringPropertyNames.contains(key)) {
			if(value == null) {
				propertyMap.remove(key);
			} else {
				propertyMap.put(key, value);
			}
		}
	}
	
	/**
	 * Get a string property
	 * @param key Must be one of the stringPropertyNames
	 * @return String property (null if not found, or if the key was illegal)
	 */
	public final String getStringProperty(String key) {
		return stringPropertyNames.contains(key)? (String) propertyMap.get(key) : null;
	}

	/**
	 * Set a general JS property (for internal implementation and via JS only)
	 * @param key A reserved key for a general object. Use case sensitive key strings
	 * @param value null to remove the key, or the value to set
	 */
	public final void setProperty(String key, Object value) {
		// Only reserved keys can be set here; other keys are ignored.
		if(reservedPropertyNames.contains(key)) {
			if(value == null) {
				propertyMap.remove(key);
			} else {
				propertyMap.put(key, value);
			}
		}
	}
	
	/**
	 * Get a general property 
	 * @param key The property key
	 * @return The property value (null if not found)
	 */
	public final Object getProperty(String key) {
		return propertyMap.get(key);
	}
	
	public final Map<String, Object> getProperties() {
		// This returns the live map, so caller changes write straight into this info.
		return propertyMap;
	}

	/**
	 * Add JSON info to this AccessibleInfo
	 * @param jsonInfo JSON version of an AccessibleInfo
	 */
	public void addJSON(JSONObject jsonInfo) {
		if(jsonInfo == null) return;
		for(String key : BasicFactory.keySet(jsonInfo)) {
			Object obj = BasicFactory.getItem(jsonInfo, key);
			// A nested state object is flattened into this info, so its keys can overwrite
			// top-level keys, or be overwritten by them, depending on iteration order.
			if(STATE.equals(key)) { // state should just be merged and overwritten where needed by property
				addJSON((JSONObject) obj);
			} else if(BASE.equals(key)) {
				AccessibleInfo base = new AccessibleInfo();
				// A plain string base becomes a base info holding only that label.
				if(BasicFactory.isString(obj)) {
					base.setStringProperty(LABEL, (String)obj);
				} else { // assume object
					base.addJSON((JSONObject)obj);
				}
				propertyMap.put(key, base);
			} else if(SUMMARY.equals(key)) {
				AccessibleInfo summary = new AccessibleInfo();
				// A string summary is stored as an AccessibleInfo, but an object summary is stored
				// as a flattened label String, so readers of SUMMARY see different types.
				if(BasicFactory.isString(obj)) {
					summary.setStringProperty(LABEL, (String)obj);
					propertyMap.put(key, summary);
				} else if(obj != null) {
					String label = makeLabelFromSummary(obj);
					propertyMap.put(key, label);
				}
			} else {
				// Other keys are stored unchecked, including keys that are neither string nor
				// boolean properties.
				propertyMap.put(key, obj);
			}
		}
	}
	
	protected String getLabelFromSummary(String delim) {
		Object obj = getProperty(SUMMARY);
		if(obj == null) return null;
		return labelFromSummaryMap(delim, obj).toString();
	}
	
	protected StringBuilder labelFromSummaryMap(String delim, Object obj) {
		StringBuilder sb = new StringBuilder();
		Map map = (Map) obj;
		// Keys are sorted so the label comes out in a stable order no matter how the map iterates.
		Object[] keys = map.keySet().toArray();
		BasicFactory.sortArray(keys);
		for(int i=0; i<keys.length; i++) {
			if(i != 0) sb.append(delim);
			sb.append(keys[i]).append(": ");
			Object valueObj = map.get(keys[i]);
			StringBuilder strBuilder = makeLabelFromSimple(valueObj);
			if(strBuilder != null) {
				sb.append(strBuilder.toString());
			}
			else if(valueObj != null) {
				// Nested maps are flattened recursively, e.g. {a:1,b:{c:2}} with delim "; " gives
				// "a: 1; b: c: 2".
				strBuilder = labelFromSummaryMap(delim, valueObj);
				if(strBuilder != null) sb.append(strBuilder.toString());;
			}
		}
		return sb;
	}

	private static String makeLabelFromSummary(Object obj) {
		StringBuilder sb = new StringBuilder();
		String[] keys = BasicFactory.keySet(obj);
		BasicFactory.sortArray(keys);
		for(int i=0; i<keys.length; i++) {
			// Here the separator is always a comma and keys are followed by a space, e.g.
			// {x:1,y:"z"} gives "x 1,y z".
			if(i != 0) sb.append(",");
			sb.append(keys[i]+" ");
			Object item = BasicFactory.getItem(obj, keys[i]);
			StringBuilder strBuilder = makeLabelFromSimple(item);
			if(strBuilder != null) {
				sb.append(strBuilder.toString());
			} else if(item != null) {
				String s = makeLabelFromSummary(item);
				sb.append(s);
			}
		}
		return sb.toString();
	}
	
	/**
	 * This returns null for anything other than a string, number or array, which tells callers to
	 * recurse into the value as a nested object.
	 */
	private static StringBuilder makeLabelFromSimple(Object obj) {
		StringBuilder sb = null;
		if(BasicFactory.isString(obj)) {
			sb = new StringBuilder();
			sb.append((String)obj);
		} else if(BasicFactory.isNumber(obj)) {
			sb = new StringBuilder();
			sb.append(obj.toString());
		} else if(BasicFactory.isArray(obj)) {
			sb = new StringBuilder();
			for(int i=0; i<BasicFactory.getJSONArraySize((JSONArray)obj); i++) {
				if(i > 0) sb.append(",");
				// Array items are cast to String, so arrays are expected to hold strings only.
				sb.append((String)BasicFactory.getArrayItem((JSONArray)obj, i));
			}
		}
		return sb;
	}
	
	//property name to property object
	private final HashMap<String, Object> propertyMap = new HashMap<String, Object>();

	@Override
	public SerializableComposite createSerializableComposite() {
		// The serialized form carries no properties, so a round trip gives an empty info.
		return new SerializableComposite(null);
	}
	
	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
		return this;
	}
	
	public static AccessibleInfo createFromSerialized(SerializableComposite composite) {
		// A null composite maps to a null info, not to an empty one.
		if (composite.isNull())
			return null;

		final AccessibleInfo item = new AccessibleInfo();
		item.populateFromSerialized(composite);
		return item;
	}

	
}
