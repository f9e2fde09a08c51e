/*
 * Turns one spreadsheet row into a Record; ExcelParser chooses the implementation from its
 * configuration.
 */
package com.qualara.ae.excelparser2;

import com.qualara.datarecord.Record;

interface RecordBuilder {
	public Record createRecord(SSRow row);
}
