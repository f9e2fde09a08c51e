package com.qualara.ae.excelparser2.hssf;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.eventusermodel.HSSFListener;
import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.Record;

/**
 * POI's format tracking listener, which also keeps the extended format (XF) records so that the
 * horizontal alignment of a cell can be looked up besides its format string and index.
 */
class FormatTrackingHSSFListener extends org.apache.poi.hssf.eventusermodel.FormatTrackingHSSFListener {

	private final List<ExtendedFormatRecord> xfRecords = new ArrayList<ExtendedFormatRecord>();

	FormatTrackingHSSFListener(HSSFListener childListener) {
		super(childListener);
	}

	@Override
	public void processRecordInternally(Record record) {
		// The parent records the formats first; XF records are then kept in the order read,
		// because a cell's XF index is a position in that sequence.
		super.processRecordInternally(record);
		if (record instanceof ExtendedFormatRecord) {
			xfRecords.add((ExtendedFormatRecord) record);
		}
	}

	/**
	 * Horizontal alignment code of the cell's XF record (0 general, 1 left, 2 center, 3 right,
	 * 4 fill, 5 justify, 6 center across selection); 0 when the cell refers to an unknown XF.
	 */
	short getAlignment(CellValueRecordInterface cell) {
		int xfIndex = cell.getXFIndex();
		// An index outside the XF records read so far gives 0, general alignment, rather than
		// throwing.
		if (xfIndex < 0 || xfIndex >= xfRecords.size()) {
			return 0;
		}
		return xfRecords.get(xfIndex).getAlignment();
	}
}
