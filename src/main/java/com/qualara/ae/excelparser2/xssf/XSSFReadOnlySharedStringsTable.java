package com.qualara.ae.excelparser2.xssf;

import java.io.IOException;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.ss.usermodel.RichTextString;
import org.apache.poi.xssf.eventusermodel.ReadOnlySharedStringsTable;
import org.xml.sax.SAXException;

/**
 * Read-only view of a workbook's shared strings table, streamed with SAX so that large
 * workbooks are not loaded into the XSSF object model. Entries are returned as plain text.
 */
class XSSFReadOnlySharedStringsTable extends ReadOnlySharedStringsTable {

	XSSFReadOnlySharedStringsTable(OPCPackage pkg) throws IOException, SAXException {
		super(pkg);
	}

	/**
	 * Plain text of the shared string at the given index (rich text runs concatenated).
	 */
	String getEntryAt(int idx) {
		RichTextString item = getItemAt(idx);
		// A null item is passed on as null rather than as an empty string; formatting runs are
		// dropped.
		return item == null ? null : item.getString();
	}
}
