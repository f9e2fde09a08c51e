/*
 * Lazily adds two hex-bin id fields to each record pulled from an upstream iterator. Each next()
 * computes the exact hex key from the record's x and y values once. It then returns a view record
 * that serves the key's X and Y ids at the last two positions and passes every other index to the
 * upstream record.
 */
package com.qualara.ac.hexbinning;

import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.Record;

public class HexBinRecordIterator implements RecordIterator {
	private RecordIterator inputRecordIterator;
	private HexBinConfig hexBinConfig;
	private DataModel dataModel;

	HexBinRecordIterator(RecordIterator input, HexBinConfig hexBinConfig, DataModel dataModel) {
		this.inputRecordIterator = input;
		this.hexBinConfig = hexBinConfig;
		this.dataModel = dataModel;
	}

	@Override
	public boolean hasNext() {
		return this.inputRecordIterator.hasNext();
	}

	/**
	 * Resolved on the first next() and reused afterwards, so every inner record is assumed to have
	 * the same field count and layout as the first.
	 */
	private int xInFieldIx = -1;
	private int yInFieldIx = -1;
	private int xOutFieldIx = -1;
	private int yOutFieldIx = -1;
	@Override
	public Record next() {
		final Record innerRecord = this.inputRecordIterator.next();
		final int numOfRecordFields = innerRecord.getNumFields() + 2;

		// Resolve indexes of input fields used for binning
		if (xInFieldIx == -1) {
			String xInFieldName = hexBinConfig.getBinSpecX().getInField();
			// Looked up by name in the data model given at construction.
			xInFieldIx = this.dataModel.getFields().getFieldPos(xInFieldName);
		}
		if (yInFieldIx == -1) {
			String yInFieldName = hexBinConfig.getBinSpecY().getInField();
			yInFieldIx = this.dataModel.getFields().getFieldPos(yInFieldName);
		}

		// Resolve indexes of output fields
		if (xOutFieldIx == -1 || yOutFieldIx == -1) {
			// The new fields sit after the inner ones: an inner record of 5 fields yields 7, with
			// the X id at 5 and the Y id at 6.
			xOutFieldIx = numOfRecordFields - 2;
			yOutFieldIx = numOfRecordFields - 1;
		}

		DataVal xVal = innerRecord.getField(xInFieldIx);
		DataVal yVal = innerRecord.getField(yInFieldIx);
		HexBin.HexBinKey currentKey = null;
		if (xVal != null && yVal != null && !xVal.isNull() && !yVal.isNull()) {
			// Values must be numeric, since anything else fails this cast. A missing or null value
			// leaves the key null, which getRecordField turns into null IntVals.
			Number xNumber = (Number) xVal.getUnderlyingValue();
			Number yNumber = (Number) yVal.getUnderlyingValue();
			currentKey = HexBinningUtils.getExactHexBinKey(hexBinConfig.getBinSpecX(), hexBinConfig.getBinSpecY(),
					xNumber.doubleValue(), yNumber.doubleValue());
		}

		final HexBin.HexBinKey exactKey = currentKey;

		final Record outRecord = new Record() {
			private final HexBin.HexBinKey hexBinKey = exactKey;

			@Override
			public DataVal getField(int index) {
				return getRecordField(innerRecord, index, hexBinKey);
			}

			@Override
			public int getNumFields() {
				return numOfRecordFields;
			}
		};
		return outRecord;
	}

	private DataVal getRecordField(Record innerRecord, int index, HexBin.HexBinKey key) {
		if (index == xOutFieldIx) {
			if (key == null) {
				return IntVal.makeNull();
			} else {
				return new IntVal(key.getXId());
			}
		} else if (index == yOutFieldIx) {
			if (key == null) {
				return IntVal.makeNull();
			} else {
				return new IntVal(key.getYId());
			}
		} else {
			return innerRecord.getField(index);
		}
	}

	@Override
	public float getProgress() {
		return inputRecordIterator.getProgress();
	}
}
