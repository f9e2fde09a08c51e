package com.qualara.ac.output.xmldata.pmml.tree;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML TreeModel element.
 */
public class TreeModel extends ModelElement {
	private Node node;
	private Targets targets;

	/** The tree's root node. */
	public Node getNode() {
		return node;
	}

	public void setNode(Node node) {
		this.node = node;
	}

	/** The model's target fields, null where the PMML names none. */
	public Targets getTargets() {
		return targets;
	}

	public void setTargets(Targets targets) {
		this.targets = targets;
	}
}
