/*
 * Reads lines whose context and measure fields carry element names, and maps them to the view's
 * elements through DimInfo.getElementByName; a name outside the view subset raises ParseException,
 * and that line is skipped.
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
 * NameImporter is used to import data from TM1 Server using Blob with
 * dimension and element name value.
 * 
 *
 */
public class NameImporter extends AbstractImporter {

	public NameImporter(Peer peer, Server server, List<String> blobNames,
			BlockingQueue<List<String>> dataBuffer, List<DimInfo> context,
			DimInfo measure) {
		super(peer, server, blobNames, dataBuffer, context, measure);
	}

	@Override
	protected List<String> split(String line) {
		// Same split as the index form: the outer quotes are dropped, then the text is split on
		// the quote-comma-quote separator, so a name containing that sequence yields extra fields
		// and fails the count check.
		String str = line.substring(1, line.length() - 1);
		List<String> list = Arrays.asList(str.split(CSV_SEPARATOR));
		return list;
	}

	@Override
	protected Record trasform(List<String> content) throws ParseException {
		Record record = new Record();
		for (DimInfo dimInfo : getContext()) {
			DimElement element = dimInfo.getElementByName(content.get(dimInfo
					.getIndex()));
			if (element == null) {
				throw new ParseException(content.toString());
			}
			record.addContext(element);
		}
		DimElement element = getMeasure().getElementByName(
				content.get(getMeasure().getIndex()));
		if (element == null) {
			throw new ParseException(content.toString());
		}
		record.setMeasure(element);
		// The value is the last field and is stored as raw text.
		record.setValue(content.get(content.size() - 1));
		return record;
	}

}
