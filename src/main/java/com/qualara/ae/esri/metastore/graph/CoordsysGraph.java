/*
 * Declares a graph with Integer vertices and Props edges. It adds depth-first path searches and
 * direct-edge lookups, each in a forward and a reverse direction, and narrows connect to return
 * this type.
 */
package com.qualara.ae.esri.metastore.graph;

import com.qualara.utilities.collections.Props;
import com.qualara.utilities.graph.Graph;

import java.util.List;
import java.util.Stack;

public interface CoordsysGraph extends Graph<Integer, Props>{
	boolean deepFirstQuery(Integer start, Integer end, Stack<Integer> vertices);

	boolean deepFirstQueryReverse(Integer start, Integer end, Stack<Integer> vertices);
	
	List<Props> findDirectAdjacentVertex(Integer start, Integer end); 
	
	List<Props> findDirectAdjacentVertexReverse(Integer start, Integer end); 
	
	@Override
	CoordsysGraph connect(Integer from, Integer to, Props edge);
}
