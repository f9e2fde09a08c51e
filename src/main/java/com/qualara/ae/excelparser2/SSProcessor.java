package com.qualara.ae.excelparser2;

import java.io.Closeable;
import java.util.List;

/**
 * Interface SSProcessor defines an API to read generic spreadsheets (like
 * OOXML, ODF, etc)
 */
public interface SSProcessor extends Iterable<SSRow>, Closeable {
	/**
	 * Called once with the configuration before iteration.
	 */
	void init(ExcelConfiguration excelConfiguration);

	/**
	 * May return null; the parser then omits recordsCount from its metadata.
	 */
	Long getRecordsCount();

	List<String> getWorksheetNames();
}
