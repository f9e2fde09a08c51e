/*
 * Holds the root group node of a scene with its localization and size, plus a map from node id to
 * node that is built lazily. The map is filled on first use by walking the tree from the root;
 * after that, callers keep it current through addNodeID and removeNodeID, and lookups and updates
 * lock on the tree instance. copyInfoFrom copies settings and the root transform but no nodes. The
 * serialization methods write and read the root, localization and size under fixed keys.
 */
package com.ibm.vis.scenetree.provisional;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Point;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.internal.CompositeSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeFactory;
import com.ibm.vis.spec.internal.LocalizationSpec;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n\r\n")
public class SceneTree  implements IRaveSerializable {
	
	private CompositeSceneNode root = SceneNodeFactory.createGroupNode(null);
	private LocalizationSpec localization = null;
	private Dim sceneSize = new Dim(0,0);
	private Map<String,SceneNode> idMap = null;
	
	/**
	 * Takes the same localization reference, a fresh copy of the size and the root's affine; a
	 * missing source affine becomes the identity. A null source or the tree itself is ignored, and
	 * the cast needs this root's transform to be a TransformInfoImpl.
	 */
	public void copyInfoFrom(SceneTree source) {
		if ((source == null)||(source == this)) return;
		this.localization = source.localization;
		this.sceneSize = new Dim(source.sceneSize.getWidth(), source.sceneSize.getHeight());
		Affine sourceAffine = source.root.getTransform().getAffine();
		if (sourceAffine == null) sourceAffine = Affine.identity();
		((TransformInfoImpl)this.root.getTransform()).setAffine(sourceAffine);
	}
	
	/**
	 * Returns this so that building and finalizing can be chained.
	 */
	public final SceneTree finalizeTree() {
		this.root.finalizeTree(false, 0);
		return this;
	}
	
	public final CompositeSceneNode getRoot() {
		return this.root;
	}

	public final void setLocalization(LocalizationSpec localization) {
		this.localization = localization;
	}

	public final LocalizationSpec getLocalization() {
		return this.localization;
	}
	
	public final void setSize(Dim size) {
		this.sceneSize = new Dim(size.getWidth(), size.getHeight());
	}
	
	public final Dim getSize() {
		return this.sceneSize;
	}
	
	/**
	 * Multiplies each side by the root's scale, e.g. a 200 by 100 scene with scale (2, 0.5) gives
	 * 400 by 50.
	 */
	public final Dim getScaledSize() {
		Dim size = getSize();
		Point scale = root.getScale();
		return new Dim(size.getWidth() * scale.getX(), size.getHeight() * scale.getY());
	}

	/**
	 * The map is built once under the instance lock, and later calls return that same map, so
	 * nodes added to the tree afterwards are only found if addNodeID is called for them.
	 */
	private Map<String, SceneNode> getIDMap() {
		synchronized (this) {
			if (this.idMap==null) {
				this.idMap = new HashMap<String,SceneNode>();
				buildIDMap(this.root);
			}
		}
		return this.idMap;
	}
	
	/**
	 * Recursively adds the node and its descendants that have an id to the id map.
	 */
	private void buildIDMap(SceneNode sceneNode) {
		if (sceneNode!=null) {
			String id = sceneNode.getId();
			if (id!=null) {
				// When two nodes share an id, the one reached later in this depth-first walk
				// replaces the earlier one.
				this.idMap.put(id, sceneNode);
			}
			
			for (SceneNode child : sceneNode.getChildren()) {
				buildIDMap(child);
			}
		}
	}
	
	public SceneNode findNode(String nodeId) {
		// A null id returns null without building the map.
		if (nodeId==null) {
			return null;
		}
		
		synchronized (this) {
			Map<String, SceneNode> map = getIDMap();
			return map.get(nodeId);
		}
	}

	/**
	 * Nodes without an id are skipped, and an id already present is remapped to this node. If no
	 * lookup has happened yet, the map is first built from the whole tree.
	 */
	public void addNodeID(SceneNode sceneNode) {
		String id = sceneNode.getId();
		if (id!=null) {
			synchronized (this) {
				Map<String, SceneNode> map = getIDMap();
				map.put(id, sceneNode);
			}
		}
	}

	public void removeNodeID(SceneNode sceneNode) {
		String id = sceneNode.getId();
		if (id!=null) {
			synchronized (this) {
				Map<String, SceneNode> map = getIDMap();
				map.remove(id);
			}
		}
	}
	
	/**
	 * Returns the HashMap's live key view, not a copy, so later add and remove calls show through
	 * it; unlike findNode it reads the map without taking the lock.
	 */
	public Set<String> getAllNodeIDs() {
		Map<String, SceneNode> map = getIDMap();
		return map.keySet();
	}
	
	@Override
	public SerializableComposite createSerializableComposite() {
		SerializableComposite composite = new SerializableComposite(null);
		composite.add(new SerializableObject("root", this.root));
		
		
		/** localization */
		SerializableComposite localizationComposite = new SerializableComposite("localization");
    	// Only the base text direction is written, and the localization entry is left out when no
    	// localization is set.
    	if (this.localization != null) {
    		localizationComposite.addString("baseTextDirection", this.localization.baseTextDirection);
    		composite.add(localizationComposite);
    	}
		
		composite.add(new SerializableObject("sceneSize",this.sceneSize));
				
		
		return composite;
	}


	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite composite) {	
		// Root and size are filled in place rather than replaced, while a new LocalizationSpec is
		// always created and given the localization node's value read as a primitive.
		this.root.populateFromSerialized((SerializableComposite)composite.getNodeById("root"));
		SerializableComposite sceneSizeNode = (SerializableComposite)composite.getNodeById("sceneSize");
		this.sceneSize.populateFromSerialized(sceneSizeNode);
		this.localization = new LocalizationSpec();
		SerializableComposite localizationNode = (SerializableComposite)composite.getNodeById("localization");
		this.localization.baseTextDirection = localizationNode.asPrimitive().getStringValue();
		return this;
	}

}
