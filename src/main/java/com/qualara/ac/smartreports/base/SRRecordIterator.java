package com.qualara.ac.smartreports.base;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.EncodedRecordIterator;
import com.qualara.analyticframework.api.pull.RecordIterator;

/**
 * Iterates over the records of the data pass of smart reports as encoded values (categories as
 * 0..n-1, missing values as the missing value), in the order of the fields of the var list. Cases
 * with a missing target, weight or predictor are passed on: the mappers count and skip them.
 */
public class SRRecordIterator extends EncodedRecordIterator {

	/**
	 * Passes both arguments on unchanged; the encoding and the field order are those of the
	 * encoded record iterator.
	 */
	public SRRecordIterator(RecordIterator recordIterator, VarList varList) {
		super(recordIterator, varList);
	}
}
