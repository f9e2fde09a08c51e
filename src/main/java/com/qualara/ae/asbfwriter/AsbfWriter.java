package com.qualara.ae.asbfwriter;

import com.qualara.ae.iodatadef.writer.AppendableWriter;
import com.qualara.ae.iodatadef.writer.DataWriterDefMessages;
import com.qualara.ae.iodatadef.writer.WriteException;
import com.qualara.ae.sharedobjectmodel.asbf.AsbfFormatUtil;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
import com.qualara.utilities.i18n.LocMsg;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Writes records in the ASBF binary format: the ASBF header (magic, version and the data model's
 * field list when a model is given, see AsbfFormatUtil) followed by each record in the binary
 * record form of RecordBinary. In append mode only the first chunk carries the header.
 */
public class AsbfWriter implements AppendableWriter {

	public static final String NAME = "asbf"; //$NON-NLS-1$

	private DataOutputStream out = null;
	private boolean firstChunk = true;
	private volatile boolean canceled = false;

	@Override
	public void init(OutputStream os, DataModel dm, Properties config) {
		// Buffered until close, which flushes and also closes the stream given here.
		out = new DataOutputStream(new BufferedOutputStream(os));
		// firstChunk stays true unless initAppendMode(false) ran first, so outside append mode the
		// header is always written.
		if (firstChunk) {
			try {
				// Without a data model the header carries no field list.
				out.write(AsbfFormatUtil.buildAsbfHeader(dm != null, dm != null ? dm.getFields() : null));
			}
			catch (IOException ioEx) {
				throw new WriteException(new LocMsg(DataWriterDefMessages.DATA_WRITE_EXCEPTION), ioEx);
			}
		}
	}

	@Override
	public void write(Record rec) {
		// Checked per record; canceled is volatile so a cancel from another thread is seen.
		if (canceled) return;
		try {
			RecordBinary.write(rec, out);
		}
		catch (IOException ioEx) {
			throw new WriteException(new LocMsg(DataWriterDefMessages.DATA_WRITE_EXCEPTION), ioEx);
		}
	}

	/** Must be called before init: a later chunk (false) continues the file without a header. */
	@Override
	public void initAppendMode(boolean firstChunk) {
		this.firstChunk = firstChunk;
	}

	@Override
	public String getName() {
		return NAME;
	}

	/** Records written after cancel are dropped. */
	@Override
	public void cancel() {
		canceled = true;
	}

	@Override
	public void close() throws IOException {
		// Before init there is no stream to close.
		if (out != null) out.close();
	}
}
