/*
 * Reads lines whose context and measure fields carry element indexes, and maps them to the view's
 * elements through DimInfo.getElementByIndex.
 */
package com.obvezo.integration.tm1.data.importer;

import com.obvezo.integration.tm1.peer.DimElement;
import com.obvezo.integration.tm1.peer.DimInfo;
import com.obvezo.integration.tm1.peer.Peer;
import com.obvezo.integration.tm1.session.Server;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;

/**
 * IndexImporter is used to import data from TM1 Server using Blob with
 * dimension and element index value.
 * 
 *
 */
public class IndexImporter extends AbstractImporter {

	public IndexImporter(Peer peer, Server server, List<String> blobNames,
			BlockingQueue<List<String>> dataBuffer, List<DimInfo> context,
			DimInfo measure) {
		super(peer, server, blobNames, dataBuffer, context, measure);
	}

	@Override
	protected List<String> split(String line) {
		// Drops the first and last characters, which are the outer quotes, then splits on the
		// quote-comma-quote separator; for "3","12","4.5" this gives [3, 12, 4.5].
		String str = line.substring(1, line.length() - 1);
		List<String> list = Arrays.asList(str.split(CSV_SEPARATOR));
		return list;
	}

	@Override
	protected Record trasform(List<String> content) throws ParseException {
		Record record = new Record();
		for (DimInfo dimInfo : getContext()) {
			// Each dimension's field sits at that dimension's position in cube order. An unknown
			// index raises ParseException, which skips only this line. A non-numeric field throws
			// NumberFormatException instead, which reaches the catch in doImport and ends the
			// whole import.
			DimElement element = dimInfo.getElementByIndex(Integer
					.parseInt(content.get(dimInfo.getIndex())));
			if (element == null) {
				throw new ParseException(content.toString());
			}
			record.addContext(element);
		}
		DimElement element = getMeasure().getElementByIndex(
				Integer.parseInt(content.get(getMeasure().getIndex())));
		if (element == null) {
			throw new ParseException(content.toString());
		}
		record.setMeasure(element);
		// The value is always the last field, whatever the dimension count.
		record.setValue(content.get(content.size() - 1));
		return record;
	}

}
