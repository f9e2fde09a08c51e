/*
 * Wraps another Traversable of (Integer, double[]) tuples. hasNext passes straight through. next
 * replaces each tuple's array with the output of the rules that TransformationFactory built from
 * the settings at construction.
 */
package com.qualara.ac.tse.transformation;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.api.Traversable;

import java.util.List;

public class TransformationIterator implements
		Traversable<Tuple2<Integer, double[]>> {

	private Traversable<Tuple2<Integer, double[]>> innerIt;
	private List<Transformation> transformationRules;
	
	public TransformationIterator(Traversable<Tuple2<Integer, double[]>> orgIt,TSESettings settings){
		innerIt = orgIt;
		transformationRules = TransformationFactory.createTransformation(settings);
	}

	/* (non-Javadoc)
	 * @see com.qualara.analyticframework.api.Traversable#hasNext()
	 */
	@Override
	public boolean hasNext() {
		return innerIt.hasNext();
	}

	/* (non-Javadoc)
	 * @see com.qualara.analyticframework.api.Traversable#next()
	 */
	@Override
	public Tuple2<Integer, double[]> next() {
		Tuple2<Integer, double[]> tup =  innerIt.next();
		if(transformationRules != null){
			for(Transformation rule:transformationRules){
				// The rules chain: each rule gets the previous rule's output, and the same tuple
				// object is changed and returned.
				tup.second = rule.apply(tup.second);
			}
		}
		return tup;
	}

}
