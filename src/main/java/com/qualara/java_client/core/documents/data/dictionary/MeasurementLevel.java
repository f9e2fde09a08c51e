/*
 * Lists the measurement levels, each carrying a numeric code from 0 to 3 that fromShort maps back
 * to its constant.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public enum MeasurementLevel {

	unknown(0), nominal(1), ordinal(2), scale(3);

	private int mValue;

	MeasurementLevel(int nValue) {
		mValue = nValue;
	}

	MeasurementLevel(String name) {
		mValue = valueOf(name).value();
	}
	
	public int value() { return mValue; };
	static final long serialVersionUID = 0x0FF20001;
	
    /**
     * Any code outside 0 to 3, for example 7, falls through the switch and returns unknown rather
     * than throwing.
     */
    public static MeasurementLevel fromShort(short svalue) {
		MeasurementLevel rval = unknown;
		switch (svalue) {
			case 0:
				rval = unknown;
				break;
			case 1:
				rval = nominal;
				break;
			case 2:
				rval = ordinal;
				break;
			case 3:
				rval = scale;
				break;
		}
      return rval;
     }	
    
}
