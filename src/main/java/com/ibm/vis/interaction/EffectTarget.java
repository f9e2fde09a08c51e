package com.ibm.vis.interaction;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.collections.IntPrimitiveArrayList;
import com.ibm.vis.engine.internal.util.SceneIdUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents scene items to which a ChangeEffect should apply.
 * If this object contains no entries, then ChangeEffect.setTargets should be passed a null value instead.
 * Each target consists of an item type and an array of indices.  If -1 is included in the indices array,
 * that type applies to all items in the items of that type. 
 * 
 * Examples:
 * 
 * EffectTarget target = new EffectTarget();
 * int [] indices = new int[]{0};
 * target.setTargets(EffectTarget.ELEMENT, indices );// applies to the first element only.
 * 
 *Target all facets :
 *
 * EffectTarget target = new EffectTarget();
 * int [] indices = new int[]{-1};
 * target.setTargets(EffectTarget.FACET, indices );
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2012, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/interactionLayer")
public final class EffectTarget {
	public final static String FACET = "F";		 		/** target a facet */
	public final static String GRAMMAR = "G";			/** target a grammar */
	public final static String ELEMENT = "E";		 	/** target a element */
	public final static String LEGEND = "L";			/** target a legend */
	
	/**
	 * An index of -1 matches every item of the chosen type in affectsId.
	 */
	public static final int ANY = -1;					/** Any items of same type as element id */

	private final Map<String, IntPrimitiveArrayList> targets = new HashMap<String, IntPrimitiveArrayList>(4);
	
	/**
	 * Sets a target for a single scene item index
	 * @param elementId The item type to target
	 */
	public void setTarget(String elementId, int index ) {
		// A type other than F, G, E or L is ignored without error, leaving any existing targets as
		// they were.
		if (!validType(elementId)) return;
		IntPrimitiveArrayList list = new IntPrimitiveArrayList(1);
		list.add(index);
		// put replaces any earlier index list for the same type instead of adding to it.
		targets.put(elementId, list );
   }
	
	/**
	 * Sets a target for multiple scene item indices
	 * @param elementId The item type to target
	 */
	public void setTargets(String elementId, int [] indeces) {
		if (!validType(elementId)) return;
		if (indeces == null) {
			// A null array removes that type's entry; an empty array instead stores an empty list,
			// which can then never match.
			targets.remove(elementId);
		} else {
			IntPrimitiveArrayList list = new IntPrimitiveArrayList(1);
			for (int i : indeces) {
				list.add(i);
			}
			targets.put(elementId, list );
		}
	}
	
	/**
	 * Every stored type must match, so the targets are combined with AND; with no targets at all
	 * this always returns true.
	 */
	public boolean affectsId(String elementId) {
		// Every target must match the element id.
		// If any of the targets does not match parts of the element id, return false.
		for (String key : targets.keySet()) {
			int dataIndex = getItemIndex(elementId, key);
			if (dataIndex == -1) {
				// Not even the items are the same
				return false;
			}
			boolean match = false;
			IntPrimitiveArrayList indices = targets.get(key);
			// The loop stops at the first index that matches, either the exact index or -1.
			for (int i = 0, size = indices.size(); !match && i < size; i++) {
				int targetIndex = indices.get(i);
				if (targetIndex == -1 || targetIndex == dataIndex) {
					match = true;
				}
			}
			if (!match) {
				return false;
			}
		}
		return true;
	}
	
	
	private static boolean validType(String type) {
		return GRAMMAR.equals(type) || ELEMENT.equals(type) || FACET.equals(type) || LEGEND.equals(type); 
	}
	
	private static int getItemIndex(String elementId, String type) {
		// Special case: a legend target only matches legend items.
		if (LEGEND.equals(type) && elementId.charAt(0) != 'L') {
			return -1;
 		} else {
 			// Only the first character of the type is passed to the lookup, and a null result is
 			// turned into -1, which means no match.
 			Integer itemIndex = SceneIdUtil.getIndexFromID(elementId, type.charAt(0));
 			if (itemIndex == null) {
 				itemIndex = -1;
 			}
 			return itemIndex;
 		}
	}
}
