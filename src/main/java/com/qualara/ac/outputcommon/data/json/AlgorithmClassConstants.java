/*
 * Holds the JSON key that AlgorithmClass.get reads.
 */
package com.qualara.ac.outputcommon.data.json;

interface AlgorithmClassConstants
{
	final String ALGORITHM_CLASS = "algorithm_class";		
}
