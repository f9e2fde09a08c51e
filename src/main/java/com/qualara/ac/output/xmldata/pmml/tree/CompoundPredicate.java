/*
 * A PMML compound predicate that holds a boolean operator and a list of child predicates. The
 * children can be compound predicates themselves, so predicates nest to any depth.
 */
package com.qualara.ac.output.xmldata.pmml.tree;

import com.qualara.ac.output.xmlhelper.annotation.ChoicePath;

import java.util.List;

/**
 * A PMML CompoundPredicate: predicates joined by a boolean operator.
 */
public class CompoundPredicate implements PREDICATE {
	private BooleanOperator booleanOperator;
	private List<PREDICATE> predicateList;

	public BooleanOperator getBooleanOperator() {
		return booleanOperator;
	}

	public void setBooleanOperator(BooleanOperator booleanOperator) {
		this.booleanOperator = booleanOperator;
	}

	public List<PREDICATE> getPredicateList() {
		return predicateList;
	}

	/**
	 * The two arrays are parallel, pairing each element name with the class in the same position;
	 * a new predicate kind must be added to both at the same index.
	 */
	@ChoicePath(xpaths = { "SimplePredicate", "SimpleSetPredicate", "CompoundPredicate" },
			subClasses = { SimplePredicate.class, SimpleSetPredicate.class, CompoundPredicate.class })
	public void setPredicateList(List<PREDICATE> predicateList) {
		this.predicateList = predicateList;
	}
}
