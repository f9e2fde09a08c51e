package com.qualara.ac.output.tcm.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A series on the routes of an impact diagram walked depth first: its name, generation, the
 * series it leads on to (its children) and how many of them the walk has tried so far.
 */
public class RouteNode {
	private final String name;
	private int generation;
	private final List<String> children = new ArrayList<String>();
	/**
	 * The index of the next child to try. It starts at 0 and only ever grows, so a walk can't be
	 * rewound; clone the node to walk it again.
	 */
	private int currentChildIndex;

	public RouteNode(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getGeneration() {
		return generation;
	}

	public void setGeneration(int generation) {
		this.generation = generation;
	}

	/** Adds the series the node leads on to (none for null). */
	public void addChildren(List<String> names) {
		if (names != null) {
			children.addAll(names);
		}
	}

	public int getChildrenSize() {
		return children.size();
	}

	public String getChild(int index) {
		return children.get(index);
	}

	public List<String> getChildren() {
		// This is the node's own list, so changes made through it change this node.
		return children;
	}

	public int getCurrentChildIndex() {
		return currentChildIndex;
	}

	public void increaseCurrentChildIndex() {
		currentChildIndex++;
	}

	/** A new node of the same series and children, its walk not begun. */
	public RouteNode cloneRouteNode() {
		RouteNode copy = new RouteNode(name);
		copy.generation = generation;
		// The copy fills a list of its own, so it doesn't follow later changes to this node's
		// children.
		copy.children.addAll(children);
		return copy;
	}
}
