/*
 * Keeps a bounded collection of (Double, Integer, Boolean) triples ranked only by their Double
 * first element, using TopNKeeper with one of two comparators. The constructor flag picks the
 * ordering: false selects AscComparator, true selects DscComparator.
 */
package com.qualara.ac.linear.model;

import com.qualara.ac.acbase.Tuple3;
import com.qualara.ac.acmath.TopNKeeper;

import java.util.Comparator;

/**
 * Keeps the top N interaction effects
 *
 */
public class TopKInteractionEffects extends TopNKeeper<Tuple3<Double,Integer,Boolean>>{
	
	/**
	 * Utility class
	 *
	 */
	static class AscComparator implements Comparator<Tuple3<Double,Integer,Boolean>>{
		/**
		 * Reverses natural order: a larger first value sorts before a smaller one, so (3.0,…) vs
		 * (1.0,…) returns -1. The other two elements never affect the result.
		 */
		@Override
		public int compare(Tuple3<Double, Integer, Boolean> object1,Tuple3<Double, Integer, Boolean> object2) {
			if ( object1.first < object2.first){
				return 1;
			}
			else if ( object2.first < object1.first ){
				return -1;
			}
			else{
				return 0;
			}
		}
	}
	
	/**
	 * Utility class
	 *
	 */
	static class DscComparator implements Comparator<Tuple3<Double,Integer,Boolean>>{
		/**
		 * Natural order on the first value: (1.0,…) vs (3.0,…) returns -1. Equal first values
		 * compare as 0 whatever the other elements hold.
		 */
		@Override
		public int compare(Tuple3<Double, Integer, Boolean> object1,Tuple3<Double, Integer, Boolean> object2) {
			if ( object2.first < object1.first ){
				return 1;
			}
			else if ( (object1.first < object2.first )){
				return -1;
			}
			else{
				return 0;
			}
		}
	}
	
	/**
	 * Kept only for toString; the comparator choice is made once in the constructor.
	 */
	private boolean isAsc = false;
		
	public TopKInteractionEffects(int nValues, boolean isAsc) {
		super(nValues, (!isAsc)? new AscComparator():new DscComparator());
		this.isAsc = isAsc;
	}

	@Override
	public String toString() {
		return "TopKInteractionEffects [isAsc=" + isAsc + "]";
	}
}
