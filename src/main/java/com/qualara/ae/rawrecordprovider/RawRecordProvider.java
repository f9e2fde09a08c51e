package com.qualara.ae.rawrecordprovider;

import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.io.PositionalInputReader;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Properties;

/**
 * Splits a parser's input stream into RawRecords: text lines when recordLength is 0, otherwise
 * blocks of recordLength bytes. Reads the byte range startPos..endPos (inclusive, endPos -1 for the
 * whole stream) given in the properties, in the property "charset" (UTF-8 when absent). A range
 * that starts mid-stream begins at the next line, or at the next whole record; the record that
 * starts inside the range is read to its end.
 */
public class RawRecordProvider implements Iterable<RawRecord>, Closeable {

	private final InputStream in;
	private final int recordLength;
	private final long startPosition;
	private final long endPosition;
	private Charset charset;
	private int newlineBytes = 1;
	private long expectedLength = Long.MAX_VALUE;
	private PositionalInputReader reader;
	/** Bytes of the range read so far (lines count their encoded length and line break). */
	private long bytesRead = 0;
	private boolean eof = false;
	private RawRecord next = null;

	public RawRecordProvider(InputStream inputStream, Properties properties, int recordLength) {
		// Read with get, not getProperty, so both must be stored as Numbers; a String value throws
		// ClassCastException.
		Object end = properties.get("endPos"); //$NON-NLS-1$
		Object start = properties.get("startPos"); //$NON-NLS-1$
		this.endPosition = end != null ? ((Number)end).longValue() : -1;
		this.startPosition = start != null ? ((Number)start).longValue() : 0;
		// A negative length reads lines, as 0 does.
		this.recordLength = Math.max(recordLength, 0);
		String cs = properties.getProperty("charset", "UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		int bufferSize = Config.getInt("read.buffer.size", 32 * 1024); //$NON-NLS-1$
		this.in = inputStream.markSupported() ? inputStream : new BufferedInputStream(inputStream, bufferSize);
		try {
			long bomBytes = 0;
			// A BOM is looked for only at the stream start and only for UTF charsets.
			if (startPosition == 0 && cs.toUpperCase().startsWith("UTF")) { //$NON-NLS-1$
				String bom = IOUtils.readBOMCharset(in);
				if (bom != null) {
					// A declared UTF-16 takes the byte order of the BOM; other declared charsets
					// are kept as they are.
					if (cs.equalsIgnoreCase("UTF-16") && bom.startsWith("UTF-16")) { //$NON-NLS-1$ //$NON-NLS-2$
						cs = bom;
					}
					// The BOM is consumed but not counted in bytesRead, so it is taken off the
					// expected length.
					bomBytes = bom.equals("UTF-8") ? 3 : 2; //$NON-NLS-1$
				}
			}
			charset = Charset.forName(cs);
			// One '\n' without the BOM the encoder may add. UTF-16 encodes "\n" as 4 bytes and
			// "\n\n" as 6, giving 2; UTF-8 gives 1.
			newlineBytes = "\n\n".getBytes(charset).length - "\n".getBytes(charset).length; //$NON-NLS-1$ //$NON-NLS-2$
			// With no end position, or one before the start, the range is unbounded.
			if (endPosition >= startPosition) {
				// startPos 0 and endPos 99 with a UTF-8 BOM give 100 - 3 = 97 bytes.
				expectedLength = endPosition - startPosition + 1 - bomBytes;
				// This happens when the range is shorter than the BOM.
				if (expectedLength < 0) expectedLength = Long.MAX_VALUE;
			}
			if (this.recordLength == 0) {
				reader = new PositionalInputReader(in, charset.newDecoder(), bufferSize, expectedLength);
				// the partial first line belongs to the range before this one
				if (startPosition > 0) readLine();
			}
			else if (startPosition % this.recordLength != 0) {
				// With recordLength 100 and startPos 250, 50 bytes are skipped to 300. They count
				// as read, so the range end stays measured from startPos.
				long skip = this.recordLength - startPosition % this.recordLength;
				// Fails with EOFException when the stream ends first.
				in.skipNBytes(skip);
				bytesRead = skip;
			}
		}
		catch (IOException e) {
			throw new ParserException(e);
		}
	}

	/** Whether reading began at the beginning of the stream, where header records stand. */
	public boolean isBOF() {
		return startPosition == 0;
	}

	public float getProgress() {
		// An unbounded range reports no progress.
		if (endPosition - startPosition <= -1) return 0;
		float ratio = (float)bytesRead / expectedLength;
		// Clipped to 1, since the last line or record may run past the range end.
		return ratio >= 0 && ratio <= 1 ? ratio : 1;
	}

	@Override
	public Iterator<RawRecord> iterator() {
		return new Iterator<RawRecord>() {
			public boolean hasNext() {
				// Reads one record ahead and caches it, so repeated hasNext calls skip nothing.
				// All iterators share this cache.
				if (next == null) next = read();
				return next != null;
			}
			public RawRecord next() {
				if (!hasNext()) throw new NoSuchElementException();
				RawRecord r = next;
				next = null;
				return r;
			}
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	private RawRecord read() {
		if (eof) return null;
		try {
			if (recordLength == 0) {
				String line = readLine();
				return line == null ? null : new RawRecord(line);
			}
			// a record belongs to the range when it starts inside it
			if (bytesRead >= expectedLength) {
				eof = true;
				return null;
			}
			// The last record may be shorter than recordLength; it is still returned.
			byte[] b = in.readNBytes(recordLength);
			bytesRead += b.length;
			if (b.length == 0) {
				eof = true;
				return null;
			}
			return new RawRecord(b, charset);
		}
		catch (IOException e) {
			throw new ParserException(e);
		}
	}

	/** The next line without its \n or \r\n; null at the end of input or of the range. */
	private String readLine() throws IOException {
		// a line belongs to the range when it starts inside it or right after its end
		if (eof || bytesRead > expectedLength) {
			eof = true;
			return null;
		}
		StringBuilder sb = new StringBuilder();
		int c;
		int returns = 0;
		// A '\r' is dropped anywhere in the line, not only before '\n', but is still counted in
		// the bytes read.
		while ((c = reader.read()) > -1 && c != '\n') {
			if (c != '\r') sb.append((char)c);
			else returns++;
		}
		String line = sb.toString();
		// The encoded line without any encoder BOM, plus its breaks. In UTF-8, "ab" ending in \r\n
		// counts 2 + 2 * 1 = 4 bytes.
		bytesRead += (line + "\n").getBytes(charset).length - "\n".getBytes(charset).length //$NON-NLS-1$ //$NON-NLS-2$
				+ (returns + (c == '\n' ? 1 : 0)) * newlineBytes;
		if (c == -1) {
			eof = true;
			// Empty text after the final line break is no record; a last line without a break is
			// one.
			if (line.isEmpty()) return null;
		}
		return line;
	}

	@Override
	public void close() throws IOException {
		if (reader != null) reader.close();
		else in.close();
	}
}
