/*
 * Chooses a spreadsheet reader from the leading bytes of a file. OOXML content gets the XSSF
 * processor and OLE2 content gets the HSSF processor. Any other content, or a read failure (which
 * is logged), ends in a ParserException with the AEQAE0063E message. The stream is closed in the
 * finally block either way.
 */
package com.qualara.ae.excelparser2;

import com.qualara.ae.excelparser.i18n.Messages;
import com.qualara.ae.excelparser2.hssf.HSSFProcessor;
import com.qualara.ae.excelparser2.xssf.XSSFProcessor;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.apache.log4j.Logger;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public final class SSProcessorFactory {
	private static final Logger logger = Logger
	        .getLogger(SSProcessorFactory.class);

	public static SSProcessor getProcessor(File file) {
		BufferedInputStream inputStream = null;
		boolean xlsx = false;
		boolean xls = false;
		try {
			inputStream = new BufferedInputStream(new FileInputStream(file));
			// POI's FileMagic.valueOf peeks at the header through mark and reset on the buffered
			// stream, so the OLE2 check sees the same leading bytes.
			xlsx = FileMagic.valueOf(inputStream) == FileMagic.OOXML;

			if (xlsx)
				return new XSSFProcessor();

			xls = FileMagic.valueOf(inputStream) == FileMagic.OLE2;
			if (xls)
				return new HSSFProcessor();
		} catch (Exception e) {
			logger.error("Cannot determine the Excel file type", e);

		} finally {
			IOUtils.close(inputStream);
		}

		// Reached when neither type matched or detection threw.
		throw new ParserException(new LocMsg(Messages.AEQAE0063E));
	}

}
