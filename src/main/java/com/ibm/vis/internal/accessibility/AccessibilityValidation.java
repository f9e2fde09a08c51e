package com.ibm.vis.internal.accessibility;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.IdentifiableItem;
import com.ibm.vis.engine.internal.VisInterface;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.spec.internal.AccessibilityStateSpec;
import com.ibm.vis.spec.internal.AccessibilityStyleSpec;
import com.ibm.vis.spec.internal.AestheticSpec;
import com.ibm.vis.spec.internal.MappingSpec;
import com.ibm.vis.spec.internal.ModifiesSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * Utility class for validating and converting accessibility specs
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/advancedAccessibility")
public class AccessibilityValidation {
	/**
	 * Add accessibility to a node based on a supplied style
	 * @param node A scene node
	 * @param accStyle The accessibility style to be applied
	 * @param useBase Whether the style info is wrapped as the base of a new info
	 */
	public static void addAccessibility(SceneNode node, AccessibilityStyleSpec accStyle, boolean useBase) {
		// A null style leaves the node's existing accessibility untouched rather than clearing it.
		if(accStyle == null) return;
		// Validation runs before conversion so an invalid state list throws before the node is
		// changed.
		validateAccessibilityStyleSpec(accStyle);
		AccessibleInfo info = new AccessibleInfo();
		info.fromStyle(accStyle);
		// When wrapping, the node's info holds only the BASE entry, with the style's label, role,
		// hint and states nested inside it.
		if(useBase) {
			AccessibleInfo newInfo = new AccessibleInfo();
			newInfo.setProperty(AccessibleInfo.BASE, info);
			info = newInfo;
		}
		((SceneNodeImpl)node).setA11y(info);
	}

	/**
	 * Validate a standalone style object
	 * @param styleSpec The style to be validated
	 */
	public static void validateAccessibilityStyleSpec(AccessibilityStyleSpec styleSpec) {
		// A null style is accepted as valid, matching addAccessibility which ignores it.
		if(styleSpec == null) return;
		if(styleSpec.state != null) {
			Set<String> keys = new HashSet<String>();
			// A null element in the state list is not skipped and would fail on the key lookup.
			for (AccessibilityStateSpec state : styleSpec.state) {
				if(state.key == null || state.value == null)
					throw new SpecException("In accessibility styles, all state properties must have both key and value", ErrorCode.SPEC_INVALID_VALUE);
				// State keys must be free boolean keys: non-reserved and purely alphanumeric, so
				// "label" or "my-key" are rejected.
				if(!AccessibleInfo.isBooleanProperty(state.key))
					throw new SpecException("In accessibility styles, '"+state.key+"' may not be used as a state property", ErrorCode.SPEC_INVALID_VALUE);
				// Duplicate keys are rejected because fromStyle writes states into one map, where
				// a later entry would silently overwrite an earlier one.
				if(keys.contains(state.key))
					throw new SpecException("In accessibility styles, keys must all be distinct; key '"+state.key+"' is duplicated", ErrorCode.SPEC_INVALID_VALUE);
				keys.add(state.key);
			}
		}
	}
	
	/**
	 * Validate a single accessibility aesth spec
	 * @param spec The spec to validate
	 * @throws SpecException If the specification has errors
	 */
	public static void validateAccessibilityAestheticSpec(VisInterface vi, AestheticSpec spec) {
		// key exists
		if(spec.key == null) throw new SpecException("Accessibility aesthetic must have a 'key'", ErrorCode.SPEC_INVALID_VALUE);
		// field xor value
		boolean useField = false, useValue = false;
		// Any non-null value counts, including false or an empty string.
		if(spec.value != null) useValue = true;
		// A field object without a $ref counts as no field at all.
		if(spec.field != null && spec.field.$ref != null) useField = true;
		if((!useField && !useValue) || useField && useValue) throw new SpecException("Accessibility aesthetic must have a 'field' or 'value' but not both", ErrorCode.SPEC_INVALID_VALUE);
		// Field checks run before the key check, so an unknown field ID is reported even when the
		// key is also illegal.
		if(useField) { // if field, check that it's a reference to an existing field
			IdentifiableItem item = vi.getByID(spec.field.$ref);
			// The instanceof test also rejects a null lookup result and IDs that name something
			// other than a Field.
			if(!(item instanceof Field))
				throw new SpecException("Accessibility aesthetic 'field' with ID '"+spec.field.$ref+"' does not exist", ErrorCode.SPEC_INVALID_VALUE);
			// A palette assigns one entry per category, so it is only allowed with a categorical
			// field.
			if(spec.palette != null && !((Field)item).isCategorical()) {
				throw new SpecException("Accessibility aesthetics with a palette may not be based on a continuous field", ErrorCode.SPEC_INVALID_VALUE);
			}
		}
		// key is supported
		boolean isString = AccessibleInfo.isStringProperty(spec.key);
		// String and boolean keys are disjoint: every string key is reserved, and boolean keys
		// exclude reserved names.
		boolean isBoolean = AccessibleInfo.isBooleanProperty(spec.key);
		if(!isString && !isBoolean) throw new SpecException("Accessibility aesthetic 'key' '"+spec.key+"' is not a legal key", ErrorCode.SPEC_INVALID_VALUE);
		// modifies.part must not be supplied
		if(spec.modifies != null && !BasicFactory.isString(spec.modifies) && ((ModifiesSpec) spec.modifies).part != null) {
			throw new SpecException("Accessibility aesthetics may not use modifies.part", ErrorCode.SPEC_INVALID_VALUE);
		}
		// Mapping and palette checks depend on whether the key is a string or boolean property, so
		// they run after the key is classified.
		validateMapping(spec, isString);
		validatePalette(spec, isString);
		// The null value must have the same type the key produces: a string or number for string
		// keys, a boolean for boolean keys.
		if(spec.nullValue != null) {
			if(isString) {
				if(!BasicFactory.isString(spec.nullValue) && !BasicFactory.isNumber(spec.nullValue)) {
					throw new SpecException("The accessibility aesthetic nullValue for key '"+spec.key+"' must be a string or number", ErrorCode.SPEC_INVALID_VALUE);
				}
			} else {
				if(!BasicFactory.isBoolean(spec.nullValue)) {
					throw new SpecException("The accessibility aesthetic nullValue for key '"+spec.key+"' must be a boolean", ErrorCode.SPEC_INVALID_VALUE);
				}
			}
		}
	}
	
	/**
	 * Throws exception if the mapping is not valid
	 * @param spec Aesthetic spec (with key)
	 * @param isString Whether the key is a string key or boolean
	 */
	private static void validateMapping(AestheticSpec spec, boolean isString) {
		if(spec.mapping == null) return;
		if(isString) {
			boolean text = false, value = false;
			for(MappingSpec mapping : spec.mapping) {
				// Null mapping entries are skipped rather than rejected.
				if(mapping == null) continue;
				// Each stop may use text or value but not both, and string keys never take state.
				if((mapping.text != null && mapping.value != null) || mapping.state != null)
					throw new SpecException("The accessibility aesthetic mapping for key '"+spec.key+"' may use 'text' or 'value' but not both, and may not use 'state'", ErrorCode.SPEC_INVALID_VALUE);
				if(mapping.text != null) text = true;
				if(mapping.value != null) value = true;
			}
			// Stops are checked together too, so one stop using text and another using value is
			// rejected even though each stop is valid alone.
			if(text && value) {
				throw new SpecException("The accessibility aesthetic mapping for key '"+spec.key+"' has a mix of 'text' and 'value', "+
							"all stops must use the same property", ErrorCode.SPEC_INVALID_VALUE);
			}
		} else {
			// Boolean keys only accept state in their mappings; a stop with no properties passes.
			for(MappingSpec mapping : spec.mapping) {
				if(mapping == null) continue;
				if(mapping.text != null || mapping.value != null) {
					throw new SpecException("The accessibility aesthetic palette values for key '"+spec.key+"' may use 'state', but not 'text' or 'value'", ErrorCode.SPEC_INVALID_VALUE);
				}
			}
		}
	}
	
	/**
	 * Throws exception if the palette is not valid
	 * @param spec Aesthetic spec (with key)
	 * @param isString Whether the key is a string key or boolean
	 */
	private static void validatePalette(AestheticSpec spec, boolean isString) {
		if(spec.palette == null) return;
		if(isString) {
			for(Object obj : spec.palette) {
				// Null palette entries are allowed and skipped.
				if(obj == null) continue;
				if(!BasicFactory.isString(obj) && !BasicFactory.isNumber(obj))
					throw new SpecException("The accessibility aesthetic palette values for key '"+spec.key+"' must be strings or numbers", ErrorCode.SPEC_INVALID_VALUE);
			}
		} else {
			for(Object obj : spec.palette) {
				if(obj == null) continue;
				if(!BasicFactory.isBoolean(obj))
					throw new SpecException("The accessibility aesthetic palette values for key '"+spec.key+"' must be booleans", ErrorCode.SPEC_INVALID_VALUE);
			}
		}
	}

}
