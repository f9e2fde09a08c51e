package com.qualara.ac.complexSampling.stratified;

import com.qualara.datarecord.DataVal;

import java.util.Arrays;

/**
 * The values of the stratification fields of one record, in key order (the order in which the
 * stratification fields are given). Two keys are equal when all their values are equal, so the
 * key can be used to look up the stratum settings and to count the records of a stratum.
 */
public final class StratumKeyValue {

	private final DataVal[] values;

	private final int hash;

	public StratumKeyValue(DataVal... values) {
		// Cloned so that later changes to the caller's array cannot change the hash or equality of
		// a key already stored in a map.
		this.values = values.clone();
		this.hash = Arrays.hashCode(this.values);
	}

	/** The value at the key position. */
	public DataVal get(int keyPosition) {
		return values[keyPosition];
	}

	/** The number of values: one per stratification field. */
	public int size() {
		return values.length;
	}

	@Override
	public int hashCode() {
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof StratumKeyValue)) {
			return false;
		}
		StratumKeyValue other = (StratumKeyValue) obj;
		// The cached hashes are compared first to reject most unequal keys cheaply, since equal
		// keys always have equal hashes.
		return hash == other.hash && Arrays.equals(values, other.values);
	}

	@Override
	public String toString() {
		return Arrays.toString(values);
	}
}
