package com.ibm.vis.interaction.internal;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.internal.SceneNodeJSONSerializer;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * 
 * Captures the state of an entire engine scene. This includes the scene and the state of selections.
 * 
 */

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2012,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class SceneState {
	private SceneTree sceneTree = null;
	private JSONArray jsonScene = null;
	private Map<String, JSONObject> jsonSceneMap = null;
	/**
	 * Selections are kept per vis ID. A key is present only while that vis has at least one
	 * selected ID; empty selections remove the key.
	 */
	private Map<Integer, Collection<String>> selectedMap = new HashMap<Integer, Collection<String>>();

	
	/**
	 * Creates a new instance of SceneState with no internal state initialized.
	 */
	public SceneState() {
	}
	
	@Deprecated
	public void setScene(JSONArray s) {
		// The JSON scene and the tree are mutually exclusive: setting one clears the other and the
		// cached ID map.
		sceneTree = null;
		jsonScene = s;
		jsonSceneMap = null;
	}

	public void setSceneTree(SceneTree sceneTree) {
		this.sceneTree = sceneTree;
		jsonScene = null;
		jsonSceneMap = null;
	}

	public SceneTree getSceneTree() {
		return sceneTree;
	}

	@Deprecated
	public JSONArray getScene() {
		if (jsonScene == null && sceneTree != null) {
			// Serialized lazily and cached until the scene is replaced.
			jsonScene = SceneNodeJSONSerializer.serialize(sceneTree);
		}
		return jsonScene;
	}

	public SceneNode getSceneNodeById(String id) {
		if (sceneTree == null) {
			return null;
		}
		return sceneTree.findNode(id);
	}
	
	public SceneItem getById(String id) {
		if (sceneTree == null) {
			return null;
		}
		SceneNodeImpl node = (SceneNodeImpl)(sceneTree.findNode(id));
		if (node == null) {
			return null;
		}

		// A new item is created on each call, so lazily computed state is not shared between
		// calls; equals compares only IDs.
		return SceneItemImpl.createItem(node);		
	}

	@Deprecated
	public JSONObject getSceneJSONById(String id) {
		return getSceneTreeMap().get(id);
	}

	/**
	 * Allows you to re-set the current selected IDs.
	 * 
	 * @param selectedIDs
	 */
	public void setSelectedIds(ArrayList<String> selectedIDs, int visID) {
		if (selectedIDs == null || selectedIDs.size() < 1) {
			selectedMap.remove(visID);
		} else {
			// The caller's list is stored without copying, so later changes to it change the
			// selection.
			selectedMap.put(visID, selectedIDs);
		}
	}
	
	public void setSelectedItemsIDs(Collection<String> selectedIDs, int visID) {
		if (selectedIDs == null || selectedIDs.size() == 0) {
			selectedMap.remove(visID);
		} else {
			selectedMap.put(visID, selectedIDs);
		}
	}

	/**
	 * Returns a copy of the list of IDs of selected items.
	 * 
	 * @param visID
	 * @return a list of IDs of all selected items in the vis, or null if there are no selections
	 * @see #getSelectedItemIds(int)
	 */
	public ArrayList<String> getSelectedIds(int visID) {
		Collection<String> selItemIds = getSelectedItemIds(visID);
		if (selItemIds == null) return null;
		
		ArrayList<String> selIds = new ArrayList<String>();
		selIds.addAll(selItemIds);
		return selIds;
	}	

	/**
	 * 
	 * @param visID
	 * @return a collection of IDs of all selected items in the vis, or null if there are no selections
	 */
	public Collection<String> getSelectedItemIds(int visID) {
		return selectedMap.get(visID);
	}
	

	public SceneItem[] getSelected(int visID) {
		Collection<String> ids = selectedMap.get(visID);

		// Returns an empty array, never null, and IDs that no longer resolve in the tree are
		// dropped.
		if (sceneTree == null || ids == null || ids.size() < 1) {
			return new SceneItem[0];
		}

		List<SceneItem> elementList = new ArrayList<SceneItem>();
		for (String id : ids) {
			SceneNodeImpl node = (SceneNodeImpl)(sceneTree.findNode(id));
			if (node != null) {
				elementList.add(SceneItemImpl.createItem(node));
			}
		}
		return elementList.toArray(new SceneItem[elementList.size()]);

	}

	public void setSelected(SceneItem[] items, int visID) {
		if (items == null || items.length < 1) {
			selectedMap.remove(visID);
		} else {
			// A LinkedHashSet drops duplicate IDs while keeping the order of selection.
			Collection<String> idList = new LinkedHashSet<String>();
			for (SceneItem item : items) {
				if (item != null) {
					// Every item is assumed to be a SceneItemImpl.
					String id = ((SceneItemImpl) item).id;

					if (id != null) {
						idList.add(id);
					}
				}
			}
			selectedMap.put(visID, idList);
		}
	}

	

	/**
	 * Returns a data structure capturing the current selection state.
	 * 
	 * @return a map of vis IDs associated with selected Item IDs
	 * @see #getSelectionStateMap()
	 */
	public Map<Integer, ArrayList<String>> getSelectionState() {
		Map<Integer, ArrayList<String>> stateMap = new HashMap<Integer, ArrayList<String>>();

		for (Integer visID : selectedMap.keySet()) {
			Collection<String> ids = selectedMap.get(visID);
			 
			ArrayList<String> selItemIds = new ArrayList<String>();
			// The lists are copied, so callers can change the result without affecting the stored
			// selection.
			selItemIds.addAll(ids);
			stateMap.put(visID, selItemIds);
		}
		return stateMap;
	}

	
	/** Returns the current selection state map.
	 * 
	 * @return an unmodifiable map of vis IDs associated with selected item IDs
	 */
	public Map<Integer, Collection<String>> getSelectionStateMap() {
		return Collections.unmodifiableMap(selectedMap);
	}
	
	/**
	 * Clears the current internal selection state.
	 */
	public void clearSelectionState() {
		selectedMap.clear();
	}

	/**
	 * Returns a SceneTree map of Strings to JSON objects
	 * 
	 */
	private Map<String, JSONObject> getSceneTreeMap() {
		if (jsonSceneMap == null) {
			makeMap();
		}
		return jsonSceneMap;
	}

	private void makeMap() {
		// An empty map is set even without a scene, so getSceneTreeMap does not retry on each call.
		jsonSceneMap = new HashMap<String, JSONObject>();
		JSONArray scene = getScene();
		if (scene == null) {
			return;
		}
		int size = BasicFactory.size(scene);

		for (int n = 0; n < size; n++) {
			addItemToMap((JSONObject)BasicFactory.getArrayItem(scene, n));
		}

	}

	/**
	 * Called recursively
	 * 
	 * @param sceneElement
	 */
	private void addItemToMap(JSONObject sceneElement) {
		// skip nodes without an id or with an id starting with '_'
		String nodeID = (String) BasicFactory.getItem(sceneElement, "id");
		// charAt(0) throws StringIndexOutOfBoundsException on an empty ID; an ID starting with '_'
		// is left out of the map, but its children are still visited.
		if ((nodeID != null) && (nodeID.charAt(0) != '_')) {
			jsonSceneMap.put(nodeID, sceneElement);
		}

		// now add the children
		JSONArray children = (JSONArray) BasicFactory.getItem(sceneElement, "children");
		if (children == null) {
			return;
		} else {
			int size = BasicFactory.size(children);
			for (int n = 0; n < size; n++) {
				addItemToMap((JSONObject)BasicFactory.getArrayItem(children, n));
			}
		}
	}
}
