/*
 * Supplies the ordered list of Transformation rules that TransformationIterator runs over each
 * series; each call creates a fresh list.
 */
package com.qualara.ac.tse.transformation;

import com.qualara.ac.tse.settings.TSESettings;

import java.util.ArrayList;
import java.util.List;

public class TransformationFactory {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}
	
	public static  List<Transformation> createTransformation(TSESettings settings){
		List<Transformation> rules = new ArrayList<Transformation>(3);
		
		return rules;
	}
}
