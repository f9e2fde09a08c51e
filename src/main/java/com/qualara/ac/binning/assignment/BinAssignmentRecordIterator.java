/*
 * Wraps an input record iterator so that each record comes back with binned fields appended after
 * the original ones. Returned records are views: a field value is computed on each getField call,
 * not stored. A FieldPlan per output index, built on first access and cached in an array sized
 * from the first record, decides whether that index passes straight through or is binned from an
 * input field. hasNext and getProgress delegate to the input iterator.
 */
package com.qualara.ac.binning.assignment;

import com.qualara.ac.binning.BinRequest;
import com.qualara.ac.binning.BinRequestCollection;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.Record;

class BinAssignmentRecordIterator implements RecordIterator {

	private RecordIterator inputRecordIterator;

	private BinRequestCollection binRequestCollection;

	private DataModel dataModel;

	BinAssignmentRecordIterator(RecordIterator input, BinRequestCollection binRequests,
			DataModel dataModel) {
		this.inputRecordIterator = input;
		this.binRequestCollection = binRequests;
		this.dataModel = dataModel;
	}

	@Override
	public boolean hasNext() {
		return inputRecordIterator.hasNext();
	}

	private int numOfRecordFields = -1;
	private FieldPlan[] fieldPlans = null;

	@Override
	public Record next() {
		final Record innerRecord = inputRecordIterator.next();
		if (numOfRecordFields == -1) {
			// Fixed from the first record: for example 5 input fields and 2 bin requests give 7
			// fields, and every later record reports 7 as well.
			numOfRecordFields = innerRecord.getNumFields() + binRequestCollection.size();
		}
		if (fieldPlans == null) {
			fieldPlans = new FieldPlan[numOfRecordFields];
		}
		return new Record() {

			@Override
			public DataVal getField(int index) {
				return getRecordField(innerRecord, index);
			}

			@Override
			public int getNumFields() {
				return numOfRecordFields;
			}
		};
	}

	private DataVal getRecordField(Record innerRecord, int index) {
		FieldPlan plan = getPlan(innerRecord, index);
		if (plan.isRequiresBinning()) {
			DataVal inVal = innerRecord.getField(plan.getInFieldIndex());
			// Null input values and values the bin definitions map to null both become null
			// integer values.
			if (inVal.isNull()) {
				return IntVal.makeNull();
			}
			Object underderLyingVal = inVal.getUnderlyingValue();
			if (underderLyingVal instanceof Number) {
				Long binnedValue = plan.getBinDefinition().getBinnedValue(
										(Number)underderLyingVal);
				if (binnedValue != null) {
					return new IntVal(binnedValue.longValue());
				} else {
					return IntVal.makeNull();
				}
			}
			return null;
		}
		return innerRecord.getField(index);
	}

	FieldPlan getPlan(Record innerRecord, int index) {
		FieldPlan plan = fieldPlans[index];
		if (plan == null) {
			String outFieldName = this.dataModel.getFields().getField(index).getName();
			// Indexes below the input field count reuse the input field at the same position;
			// higher ones look up the bin request by the output field name taken from the data
			// model, then resolve that request's input field position in the same model.
			if (index < innerRecord.getNumFields()) {
				//normal data
				fieldPlans[index] = new FieldPlan(outFieldName, false, null, index);
			} else {
				BinRequest request = binRequestCollection.get(outFieldName);
				int inFieldIndex = this.dataModel.getFields().getFieldPos(request.getInputFieldName());
				fieldPlans[index] = new FieldPlan(outFieldName, true, request.getBinDefinitions(), inFieldIndex);
			}
			plan = fieldPlans[index];
		}
		return plan;
	}

	@Override
	public float getProgress() {
		return inputRecordIterator.getProgress();
	}
}
