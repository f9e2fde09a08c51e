/*
 * Reads records from an input stream one at a time. init wraps the stream and reads the header,
 * and the parser then serves as its own iterator. hasNext peeks one byte to detect the end, and
 * next decodes one record. The done flag is shared state: it is set for an empty stream, at end of
 * data, and on close.
 */
package com.qualara.ae.asbfparser;

import com.qualara.ae.iodatadef.parser.DataModelProvider;
import com.qualara.ae.iodatadef.parser.DataParserDefMessages;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.ae.sharedobjectmodel.asbf.AsbfFormatUtil;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
import com.qualara.utilities.i18n.LocMsg;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;

/**
 * Reads what the asbf writer writes: the asbf header (with the data model when one was written),
 * then one binary record after another until the end of the stream.
 */
public class AsbfParser implements Parser, Closeable, DataModelProvider, Iterator<Record> {
	public static final String NAME = "asbf"; //$NON-NLS-1$

	/**
	 * Buffered so that the mark and reset calls in hasNext are supported.
	 */
	private DataInputStream in;
	private DataModel dataModel;
	private boolean done;

	@Override
	public void init(InputStream inputStream, Properties properties) {
		in = new DataInputStream(new BufferedInputStream(inputStream));
		try {
			dataModel = AsbfFormatUtil.readDataModelFromAsbfHeader(in);
		}
		catch (EOFException empty) {
			done = true;
		}
		catch (IOException e) {
			throw new ParserException(new LocMsg(DataParserDefMessages.UNEXPECTED_EXCEPTION), e);
		}
	}

	@Override
	public DataModel getDataModel() {
		return dataModel;
	}

	@Override
	public Iterator<Record> iterator() {
		// Every call returns this same object, so all iterators share one stream position and the
		// data can be read only once.
		return this;
	}

	@Override
	public boolean hasNext() {
		if (done) return false;
		try {
			// Marking one byte lets the probe read be undone.
			in.mark(1);
			if (in.read() < 0) {
				done = true;
				return false;
			}
			// Pushes the probed byte back so that RecordBinary.read starts at the first byte of
			// the record.
			in.reset();
			return true;
		}
		catch (IOException e) {
			throw new ParserException(new LocMsg(DataParserDefMessages.UNEXPECTED_EXCEPTION), e);
		}
	}

	@Override
	public Record next() {
		// At the end of data this throws NoSuchElementException rather than an EOFException.
		if (!hasNext()) throw new NoSuchElementException();
		try {
			return RecordBinary.read(in);
		}
		catch (IOException e) {
			throw new ParserException(new LocMsg(DataParserDefMessages.UNEXPECTED_EXCEPTION), e);
		}
	}

	@Override
	public float getProgress() {
		// No bytes are counted, so progress jumps from 0 straight to 1.
		return done ? 1f : 0f;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public Properties getMetaData() {
		return new Properties();
	}

	@Override
	public void close() throws IOException {
		// Set first so that hasNext returns false after close instead of reading a closed stream.
		done = true;
		if (in != null) in.close();
	}
}
