package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.util.IntArray;

import java.util.ArrayList;

/**
 * A node class you can use to compile a network, keeping the linear child list in memory.
 */
public class BuildNodeCompiled extends BuildNodeBase {
	IntArray indices = new IntArray();
	ArrayList<BuildNode> children = new ArrayList<BuildNode>();
	
	/**
	 * Attach children from the given build node
	 */
	final int enumerate(BuildNode node) throws DLTException {
	    node.startEnumeration();
	    while (node.nextTransition()) {
	    	indices.add(node.getIndex());
	    	children.add(node.getChild());
	    }
	    node.endEnumeration();
	    
	    // Returns the total count of stored children, including any from earlier calls.
	    return indices.size();
	}

	/**
	 * Return the child at the currently selected index
	 */
	public BuildNode getChild() throws DLTException {
		return children.get(depth);
	}
	
	/**
     * Return the position associated with this node (it was the child for the parent node.)
	 */
	public int getIndex() {
		return indices.get(depth);
	}

	/**
	 * Return true if there are any more positions in the current node's transition mode.
	 */
	public boolean nextTransition() {
		return ++depth < indices.size();
	}
}
