/*
 * Computes a mean of one numeric field over a stream of records, optionally weighted by a
 * frequency field. The constructor resolves both fields' positions in the data model. compute then
 * pulls records until the iterator is exhausted or cancel is called, folding each non-null value
 * into a running weighted mean. Progress is taken from the record iterator, and getMean gives the
 * result at any time, 0.0 if no record has counted.
 */
package com.qualara.ac.ranking;

import com.qualara.ac.ranking.i18n.Messages;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Cancelable;
import com.qualara.utilities.control.Progressable;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This class computes the mean of a collection of singular values,
 * these singular values could be weighted using a frequency field.
 * 
 */
public class MeanComputer implements Progressable, Cancelable {

	private double mean = 0.0;
	private double sumWgts = 0.0;
	private RecordIterator inputRecordIterator = null;
	private int fieldIndex = -1;
	private int freqWeightFieldIndex = -1;
	private boolean isCancel = false;
	
	public MeanComputer(RecordIterator inputRecordIterator, DataModel dataModel, String fieldName, String frequencyFieldName)
	{
		this.inputRecordIterator = inputRecordIterator;
		Fields fields = dataModel.getFields();
		Integer index = null;
		// A null or unknown analysed field is an error. An unknown frequency field, in contrast,
		// is silently ignored and leaves every weight at 1.0.
		if(fieldName != null && (index = fields.getFieldPos(fieldName)) != null)
		{
			this.fieldIndex = index.intValue();
		}
		else
		{
			throw new ComponentException(new LocMsg(Messages.INVALID_DATA_MODEL));
		}

		if(frequencyFieldName != null && (index = fields.getFieldPos(frequencyFieldName)) != null)
		{	
			this.freqWeightFieldIndex = index.intValue();
		}
	}

	public void compute()
	{
		// Cancellation is checked only between records, so the mean keeps whatever has been folded
		// in so far.
		while(inputRecordIterator.hasNext() && false == isCancel)
		{
			// Default frequency weight.
			double freqValue = 1.0;
			double value = 0;
			Record rec = inputRecordIterator.next();

			DataVal recDataVal = rec.getField(fieldIndex);
			// Null values are skipped, so they add neither to the mean nor to the total weight.
			if(false == recDataVal.isNull())
			{
				switch (recDataVal.getDataType()) 
				{
				case REAL:
				case DATE:
				case TIME:
				case TIMESTAMP:
					value = ((RealVal)recDataVal).getVal();
					break;
				case INT:
					value = ((IntVal)recDataVal).getVal();
					break;
				// Any other type leaves value at 0, and the record still counts with its weight.
				default:
					break;
				}				

				if(freqWeightFieldIndex >= 0)
				{
					DataVal frecDataVal = rec.getField(freqWeightFieldIndex);
					switch (frecDataVal.getDataType()) 
					{
					case REAL:
					case DATE:
					case TIME:
					case TIMESTAMP:
						freqValue = ((RealVal)frecDataVal).getVal();
						break;
					case INT:
						freqValue = ((IntVal)frecDataVal).getVal();
						break;
					default:
						break;
					}			
				}
				
				update(value, freqValue);
			}
		}
	}

	/**
	 * Incremental weighted mean: each step moves the mean toward x by the record's share of the
	 * total weight, so no running sum of values is kept. For example, x=2 with weight 1 gives
	 * sumWgts=1 and mean=2. Then x=5 with weight 2 gives sumWgts=3 and mean=2+3*2/3=4, which
	 * equals (2+10)/3.
	 */
	private void update(double x, double freqWeight)
	{
		// Zero or negative weights are ignored, which also keeps sumWgts above zero before the
		// division.
		if (freqWeight > 0)
		{
			sumWgts += freqWeight;
			double deviation = x - mean;
			mean += (deviation * freqWeight) / sumWgts;
		}
	}

	public double getMean()
	{
		return mean;
	}

	@Override
	public float getProgress() 
	{
		return inputRecordIterator.getProgress();
	}


	@Override
	public void cancel() 
	{
		isCancel = true;
	}

}
