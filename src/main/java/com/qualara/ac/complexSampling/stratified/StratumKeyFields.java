package com.qualara.ac.complexSampling.stratified;

import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stratification fields: their names and their positions in the data model, in key order.
 * A key position is the index of a field in the stratification list; the data model position is
 * where that field stands in the records.
 */
public class StratumKeyFields {

	private final String[] names;

	private final int[] dataModelPositions;

	private final Map<Integer, Integer> keyPositions = new HashMap<Integer, Integer>();

	/**
	 * @param names the stratification field names, in key order
	 * @param dataModel the data model of the records
	 * @throws IllegalArgumentException naming the first field the data model lacks
	 */
	public StratumKeyFields(List<String> names, DataModel dataModel) {
		// Copied into an array so the key order stays fixed if the caller later changes the list.
		this.names = names.toArray(new String[names.size()]);
		this.dataModelPositions = new int[this.names.length];
		for (int i = 0; i < this.names.length; i++) {
			Integer pos = dataModel.getFields().getFieldPos(this.names[i]);
			if (pos == null) {
				// The exception message is the missing field's name alone.
				throw new IllegalArgumentException(this.names[i]);
			}
			dataModelPositions[i] = pos;
			// If a name is listed twice, this map keeps only the later key position for that data
			// model position.
			keyPositions.put(pos, i);
		}
	}

	/** The number of stratification fields. */
	public int size() {
		return names.length;
	}

	public String getName(int keyPosition) {
		return names[keyPosition];
	}

	public int getDataModelPosition(int keyPosition) {
		return dataModelPositions[keyPosition];
	}

	/** Whether the field at the data model position is a stratification field. */
	public boolean containsDataModelPosition(int dataModelPosition) {
		return keyPositions.containsKey(dataModelPosition);
	}

	/** The key position of the stratification field at the data model position. */
	public int keyPositionByDataModelPosition(int dataModelPosition) {
		// Throws rather than returning a marker value, so callers should check
		// containsDataModelPosition first for positions that may not be stratification fields.
		Integer keyPosition = keyPositions.get(dataModelPosition);
		if (keyPosition == null) {
			throw new IllegalArgumentException("Not a stratification field position: " + dataModelPosition);
		}
		return keyPosition;
	}

	/** The key of the record: the values of its stratification fields. */
	public StratumKeyValue makeKey(Record record) {
		// There is one value per stratification field, in key order. For example, fields [region,
		// age] at data model positions 4 and 1 give the key [value at 4, value at 1].
		DataVal[] values = new DataVal[dataModelPositions.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = record.getField(dataModelPositions[i]);
		}
		return new StratumKeyValue(values);
	}

	@Override
	public String toString() {
		return Arrays.toString(names);
	}
}
