/*
 * Turns one time point of a merged CRBRecords group into a flat output record. The constructor
 * fixes the record width and collects the decoders from the settings and variable list;
 * getFMDRecord then fills the time fields, an optional future flag, the dimension values and one
 * value per metric category, in that order. Time is recovered from the point's global index
 * through the date-time convertor and normalizer, either as one date/time value or as several
 * integer cyclic fields.
 */
package com.qualara.ac.rtsdp.transposition;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acmetadata.encoder.Encoder;
import com.qualara.ac.actimeseries.datetime.DateTimeConvertor;
import com.qualara.ac.actimeseries.datetime.DateTimeNormalizer;
import com.qualara.ac.actimeseries.datetime.TimeInterval;
import com.qualara.ac.rtsdp.settings.RTSDPSettings;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;
import com.qualara.math.MissingValue;

/**
 * A helper object is used to convert the internal format used in transposition
 * to FMD (date time, future flag, dims, metric values) format.
 * 
 * Note: this class is not thread safe.
 */
public class FMDRecordHelper{

	public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
	
	private int numOfDims = 0;
	private DateTimeConvertor convertor;
	private int numOfTimeFields = 1; // date/time field or cyclic fields.
	private VariableStorage dtStorage;
	private DateTimeNormalizer dateTimeNormalizer;
	private TimeInterval timeInterval;
	private int remainedCyclics;
    private Encoder metricVarEncoder;
    private final Encoder[] dimEncoders;
    private final boolean isSeriesIDEncoded;
    private final int numOfValues;
    private final boolean exportFutureFlag;

    /**
     * Constructor
     * @param settings
     */
	public FMDRecordHelper(RTSDPSettings settings, VarList varList) {
		this.convertor = settings.getDateTimeConvertor();
		this.dtStorage = settings.getDateTimeStorage();
		this.timeInterval = this.convertor.getConvertorSettings()
				.getTimeInterval();
		if (this.timeInterval == TimeInterval.CYCLIC_PERIOD) {
			this.remainedCyclics = settings.getRemainedCyclics();
			this.numOfTimeFields = settings.getRemainedCyclics();
		}else{
			// -1 marks a non-cyclic interval; remainedCyclics is only read in the cyclic branch of
			// getFMDRecord.
			this.remainedCyclics = -1; 
			this.numOfTimeFields = 1;
		}
		dateTimeNormalizer = new DateTimeNormalizer(this.convertor
				.getConvertorSettings(), this.dtStorage);
		this.numOfDims = settings.getDimFieldIndexList().size();
		this.dimEncoders = new Encoder[this.numOfDims];
		int i = 0;
		// Encoders are kept in the order of the dimension field indexes, so dimEncoders[i] decodes
		// the i-th dimension value of a group.
		for(int index : settings.getDimFieldIndexList()) {
		    dimEncoders[i]= varList.getVar(index).getEncoder();
		    i++;
		}
		this.metricVarEncoder = varList.getVar(settings.getMetricFieldIndex()).getEncoder();
		this.isSeriesIDEncoded = settings.isSeriesIDEncoded();
		// Width of every output record; e.g. two remaining cyclics, one dimension, three metric
		// categories and the future flag give 2 + 1 + 3 + 1 = 7 fields.
		this.numOfValues = this.numOfTimeFields + this.numOfDims + this.metricVarEncoder.getNumOfCategories() + (settings.isExportFutureFlag() ? 1 : 0);
		this.exportFutureFlag = settings.isExportFutureFlag();
	}

	public Record getFMDRecord(CRBRecords records, int curIndex) {
        // curIndex counts from the start of the group, so the group's offset is added to get the
        // global time index; e.g. offset 200 and curIndex 5 give time index 205, while element 5
        // is still what is read from each metric list.
        final int timeIndex = records.getTimeIndexOffset() + curIndex;

		final DataVal[] values = new DataVal[this.numOfValues];
		int index = 0;
		if (this.timeInterval == TimeInterval.CYCLIC_PERIOD) {
			double time = this.convertor.mapIndex2Time(timeIndex);
			double[] cyclics = this.dateTimeNormalizer
					.back2NonStdDateTime(time);
			for (int i = 0; i < this.remainedCyclics; i++) {
				values[index++] = this.toDataVal(cyclics[i], VariableStorage.Integer);
			}
		} else {
			double time = this.dateTimeNormalizer
					.back2StdDateTime(this.convertor.mapIndex2Time(timeIndex));
			values[index++] = this.toDataVal(time, this.dtStorage);
		}
		
		if (this.exportFutureFlag) {
			int flag = 0;
			// Indexes at or past the convertor's number of points lie beyond the observed data and
			// are flagged 1; earlier ones get 0.
			if (timeIndex >= this.convertor.getNumOfPoints()) {
				flag = 1;
			}
			values[index++] = new IntVal(flag);
		}
		
		for(int i=0;i<this.numOfDims; i++){
    		// With encoded series IDs the stored dimension value is a numeric code that is decoded
    		// back to the category value; a missing code is raised as an internal error.
    		if(this.isSeriesIDEncoded) {
    		    final double orgVal = ACUtils.doubleValue(records.getDimValues().get(i));
    		    if(MissingValue.isMissing(orgVal)) {
    		        throw new ACException(ACMessages.INTERNAL_ERROR);
    		    }else{
    		        values[index++] = this.dimEncoders[i].decode((int)orgVal);
    		    }
    		}else{
    		    values[index++] = records.getDimValues().get(i);
    		}
    	}
		
		// Metric slots follow category order 0 to n-1 so every record has the same columns; a
		// category absent from the group, or with a null series, gets a null real value.
		for (int i = 0;i < this.metricVarEncoder.getNumOfCategories() ; i++) {
			DataVal seriesVal = records.getMetricValuesMap().get(i);
			if (seriesVal == null || seriesVal.isNull()) {
				values[index++] = RealVal.makeNull();
			} else {
				ListVal listVal = (ListVal)seriesVal;
			    values[index++] = listVal.getElement(curIndex);
			}
		}

		// The anonymous record reads straight from the captured array, so its fields are fixed
		// when it is built.
		return new Record() {
			@Override
			public DataVal getField(int pos) {
				return values[pos];
			}

			@Override
			public int getNumFields() {
				return values.length;
			}
		};
	}
	
	/**
	 * Maps a double to the DataVal type of the given storage, or to that type's null when the
	 * value is missing; any storage other than the five handled throws an internal error.
	 */
	private DataVal toDataVal(double value, VariableStorage storage) {
		DataVal result = null;
		boolean isMissing = MissingValue.isMissing(value);
		switch (storage) {
		case Integer:
			result = isMissing ? IntVal.makeNull() : new IntVal((long) value);
			break;
		case Real:
			result = isMissing ? RealVal.makeNull() : new RealVal(value);
			break;
		case Date:
			result = isMissing ? DateVal.makeNull() : new DateVal(value);
			break;
		case Time:
			result = isMissing ? TimeVal.makeNull() : new TimeVal(value);
			break;
		case Timestamp:
			result = isMissing ? TimestampVal.makeNull()
					: new TimestampVal(value);
			break;
		default:
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
		
		return result;
	}
}
