package com.qualara.ae.esri.metastore.graph;

import com.qualara.utilities.collections.Props;
import com.qualara.utilities.graph.impl.GraphImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class CoordsysGraphImpl extends GraphImpl<Integer, Props> implements CoordsysGraph{
	public CoordsysGraphImpl() {
	}

	public CoordsysGraphImpl(CoordsysGraphImpl g) {
		super(g);
	}
	
	@Override
	protected CoordsysGraphImpl build() {
		return new CoordsysGraphImpl(this);
	}
	
	@Override
	public boolean deepFirstQuery(Integer start, Integer end, Stack<Integer> vertices) {
		// The stack holds the current path, start first; on success it ends with end, on failure
		// the caller must discard what is left.
		vertices.push(start);
		
		Iterable<Integer> outgoingVert = getOutgoingVertices(start);
		if(outgoingVert != null){
			for (Iterator<Integer> iter = outgoingVert.iterator(); iter.hasNext();) {
				Integer destVert = iter.next();
				// Vertices already on the current path are skipped, so cycles cannot cause endless
				// recursion.
				if(vertices.contains(destVert)){
					continue;
				}
				
				if(destVert.equals(end)){
					vertices.push(destVert);
					return true;
				}
				
				if(deepFirstQuery(destVert, end, vertices)){
					return true;
				}
				
				// Popping removes the neighbour pushed by the failed recursive call, restoring the
				// path to this vertex before the next neighbour is tried.
				if(vertices.isEmpty()){
					return false;
				}
				vertices.pop();
			}
		}
		
		return false;
	}
	
	@Override
	public boolean deepFirstQueryReverse(Integer start, Integer end, Stack<Integer> vertices) {
		// Same search as deepFirstQuery but following edges backwards, via incoming vertices.
		vertices.push(start);
		
		Iterable<Integer> outgoingVert = getIncomingVertices(start);
		if(outgoingVert != null){
			for (Iterator<Integer> iter = outgoingVert.iterator(); iter.hasNext();) {
				Integer destVert = iter.next();
				if(vertices.contains(destVert)){
					continue;
				}
				
				if(destVert.equals(end)){
					vertices.push(destVert);
					return true;
				}
				
				if(deepFirstQueryReverse(destVert, end, vertices)){
					return true;
				}
				
				if(vertices.isEmpty()){
					return false;
				}
				vertices.pop();
			}
		}
		
		return false;
	}

	/**
	 * Find the adjacent edges between two vertices. Generally, the result contains
	 * one element except if it has more than one connect line between two vertices.
	 * @param start  The start vertex.
	 * @param end  The end vertex.
	 * @return  A list which contains the found edges.
	 */
	@Override
	public List<Props> findDirectAdjacentVertex(Integer start, Integer end) {
		List<Props> resultEdges = new ArrayList<Props>();
		// Multiple edges between the same pair are all returned; an unknown start yields an empty
		// list.
		List<VertEdge<Integer, Props>> outgoingVert = outgoing.get(start);
		if(outgoingVert != null){
			for (VertEdge<Integer, Props> edge : outgoingVert) {
				if(edge.getVertex().equals(end)){
					resultEdges.add(edge.getEdge());
				}
			}
		}
		return resultEdges;
	}

	@Override
	public CoordsysGraphImpl connect(Integer from, Integer to, Props edge) {
		// Narrows the return type so calls can be chained on the concrete graph.
		return (CoordsysGraphImpl) super.connect(from, to, edge);
	}
	
	/**
	 * Find the adjacent edges between two vertices. Generally, the result contains
	 * one element except if it has more than one connect line between two vertices.
	 * In the reverse, the parameters is flipped, that is, the start vertex will be used as end vertex. 
	 * @param start  The start vertex.
	 * @param end  The end vertex.
	 * @return  A list which contains the found edges.
	 */
	@Override
	public List<Props> findDirectAdjacentVertexReverse(Integer start, Integer end) {
		List<Props> resultEdges = new ArrayList<Props>();
		// Looks up edges arriving at start, so each match is an edge that runs from end to start.
		List<VertEdge<Integer, Props>> outgoingVert = incoming.get(start);
		if(outgoingVert != null){
			for (VertEdge<Integer, Props> edge : outgoingVert) {
				if(edge.getVertex().equals(end)){
					resultEdges.add(edge.getEdge());
				}
			}
		}
		return resultEdges;
	}

}
