package com.qualara.ac.output.xmldata.pmml.tree;

/**
 * A PMML predicate of a tree node (the PREDICATE group of the schema): a SimplePredicate,
 * SimpleSetPredicate, CompoundPredicate, True or False.
 */
public interface PREDICATE {
}
