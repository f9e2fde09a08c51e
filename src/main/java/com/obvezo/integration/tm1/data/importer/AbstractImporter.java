/*
 * Streams each named blob from a TM1 server through a pipe, turns each text line into a record and
 * groups the values into output lines, which go onto a shared queue for a consumer on another
 * thread. For every blob, doImport starts a Downloader thread that writes into a PipedWriter,
 * while the calling thread reads the connected PipedReader line by line. Subclasses supply split
 * and trasform, which turn a line into fields and then into a Record. parse collects keys in
 * keySet and values in data, and popData flushes them after each blob. A fixed end marker is
 * queued last, even after a failure.
 */
package com.obvezo.integration.tm1.data.importer;

import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.common.TracerManager;
import com.obvezo.integration.tm1.data.SPSSData;
import com.obvezo.integration.tm1.data.SPSSData.LineKey;
import com.obvezo.integration.tm1.peer.DimElement;
import com.obvezo.integration.tm1.peer.DimInfo;
import com.obvezo.integration.tm1.peer.Peer;
import com.obvezo.integration.tm1.session.Server;
import com.obvezo.integration.tm1.session.SessionException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;

/**
 * Importer is used to import data from TM1 Server using Blob.
 *
 */
public abstract class AbstractImporter implements Importer, Runnable {

	static final String QUOTATION = "^\"|\"$";
	static final String UTF8_BOM = "\uFEFF";
	/**
	 * Separator between quoted fields; String.split treats it as a regex, but it holds no
	 * metacharacters.
	 */
	static final String CSV_SEPARATOR = "\",\"";

	protected BlockingQueue<List<String>> dataBuffer;

	private Peer peer;
	private Server server;
	private List<String> blobNames;
	private List<DimInfo> context;
	private DimInfo measure;
	private SPSSData data;
	/**
	 * Distinct line keys seen in the current blob; being a TreeSet, it yields each key once, in
	 * its sort order, when popData runs.
	 */
	private Set<LineKey> keySet;
	private List<Integer> lastBatchIndexes;

	public AbstractImporter(Peer peer, Server server, List<String> blobNames,
			BlockingQueue<List<String>> dataBuffer, List<DimInfo> context,
			DimInfo measure) {
		this.peer = peer;
		this.server = server;
		this.blobNames = blobNames;
		this.dataBuffer = dataBuffer;
		this.context = context;
		this.measure = measure;
		this.data = new SPSSData(context, measure);
		this.keySet = new TreeSet<LineKey>();
	}

	protected abstract List<String> split(String line);

	protected abstract Record trasform(List<String> content)
			throws ParseException;

	@Override
	public void run() {
		doImport();
	}

	@Override
	public void doImport() {
		try {
			TracerManager.traceInfo(this.getClass(), "Import data start.");
			for (String blobName : blobNames) {
				TracerManager.traceInfo(this.getClass(), "Import " + blobName
						+ " start.");
				PipedReader blobDataReader = new PipedReader();
				PipedWriter blobDataWriter = new PipedWriter();
				blobDataReader.connect(blobDataWriter);
				BufferedReader reader = new BufferedReader(blobDataReader);
				new Thread(new Downloader(peer, server, blobName,
						new BufferedWriter(blobDataWriter))).start();
				String line = null;
				Boolean first = true;
				while ((line = reader.readLine()) != null) {
					if (first) {
						TracerManager.traceInfo(this.getClass(), "Parse "
								+ blobName + " start.");
						// Only the first line may carry a byte order mark; left in place, it would
						// become part of the first field.
						if (line.startsWith(UTF8_BOM)) {
							line = line.substring(1);
						}
						first = false;
					}
					// A line that fails to map to known elements is logged and skipped, and the
					// rest of the blob still imports.
					try {
						parse(line);
					} catch (ParseException e) {
						TracerManager.traceError(this.getClass(), e);
					}
				}
				// Flushes this blob's lines and resets keySet and data, so keys never span blobs.
				popData();
				TracerManager.traceInfo(this.getClass(), "Parse " + blobName
						+ " end.");
				reader.close();
				TracerManager.traceInfo(this.getClass(), "Import " + blobName
						+ " end.");
			}
		} catch (Throwable e) {
			TracerManager.traceError(this.getClass(), e);
			peer.reportError(ErrorCode.systemException,
					e.getLocalizedMessage());
		} finally {
			// The end marker is queued even after a failure, so a consumer blocked in take() still
			// gets a last item.
			List<String> end = new ArrayList<String>();
			end.add("end_of*import-from&tm1@to+tm1");
			writeBuffer(end);
			TracerManager.traceInfo(this.getClass(), "Import data end.");
		}
	}

	private void parse(final String line) throws ParseException {
		List<String> lineContent = split(line);
		// Lines with a different field count are logged and skipped; for example, when the last
		// quoted field is empty, String.split drops it as trailing and the count comes out one
		// short.
		if (lineContent.size() != data.getTotalFieldCount()) {
			TracerManager.traceError(this.getClass(), "Field count error.("
					+ line + ")");
			return;
		}

		Record record = trasform(lineContent);
		List<Integer> currentBatchIndexes = getBatchIndexes(record
				.getContexts());
		if (lastBatchIndexes != null
				&& !isSameBatch(lastBatchIndexes, currentBatchIndexes)) {
		}
		lastBatchIndexes = currentBatchIndexes;

		LineKey tmpLineKey = getLineKey(record.getContexts(),
				record.getMeasure());
		if (tmpLineKey != null) {
			keySet.add(tmpLineKey);
			data.addData(tmpLineKey, record.getMeasure(), record.getValue());
		}
	}

	/**
	 * A record's batch is the subset orders of the context elements that come before the measure
	 * position, and with the measure first every record shares batch [0]. For example, dimension
	 * order Year, Region, Measures gives measure index 2, so the batch is the orders of the Year
	 * and Region elements.
	 */
	private List<Integer> getBatchIndexes(List<DimElement> elements) {
		List<Integer> batchIndexes = new ArrayList<Integer>();
		if (measure.getIndex() == 0) {
			batchIndexes.add(0);
		} else {
			for (int i = 0; i < measure.getIndex(); i++) {
				batchIndexes.add(elements.get(i).getOrder());
			}
		}
		return batchIndexes;
	}

	private boolean isSameBatch(List<Integer> one, List<Integer> other) {
		if (one.size() != other.size()) {
			return false;
		}
		for (int i = 0; i < one.size(); i++) {
			if (!one.get(i).equals(other.get(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The key holds only the subset order of each context element, so records that differ only in
	 * their measure element share one key and one output line.
	 */
	private LineKey getLineKey(List<DimElement> contexts, DimElement measure) {
		LineKey lineKey = data.new LineKey();
		for (int i = 0; i < contexts.size(); i++) {
			lineKey.addComponent(contexts.get(i).getOrder());
		}
		return lineKey;
	}
	
	private void popData() {
		for (LineKey key : keySet) {
			List<String> line = data.getOutputLine(key);
			writeBuffer(line);
		}
		keySet.clear();
		data.clear();
	}

	/**
	 * If the waiting put is interrupted, for example by cancelImport, the line is logged and not
	 * queued; this includes the end marker.
	 */
	private void writeBuffer(List<String> line) {
		try {
			dataBuffer.put(line);
		} catch (InterruptedException e) {
			TracerManager.traceError(this.getClass(), e);
		}
	}
	
	protected List<DimInfo> getContext() {
		return context;
	}

	protected DimInfo getMeasure() {
		return measure;
	}
	
	/**
	 * Writes one blob into the pipe on its own thread. Closing the writer in finally, even after
	 * an error, is what makes readLine in doImport return null and end the loop.
	 */
	private class Downloader implements Runnable {

		private Peer peer;
		private Server server;
		private String blobName;
		private BufferedWriter blobDataWriter;

		public Downloader(Peer peer, Server server, String blobName,
				BufferedWriter blobDataWriter) {
			this.peer = peer;
			this.server = server;
			this.blobName = blobName;
			this.blobDataWriter = blobDataWriter;
		}

		@Override
		public void run() {
			try {
				TracerManager.traceInfo(this.getClass(), "download " + blobName
						+ " start.");
				server.downloadBlob(blobName, blobDataWriter);
			} catch (SessionException e) {
				TracerManager.traceError(this.getClass(), e);
				peer.reportError(e);
			} catch (Throwable e) {
				TracerManager.traceError(this.getClass(), e);
				peer.reportError(ErrorCode.systemException,
						e.getLocalizedMessage());
			} finally {
				TracerManager.traceInfo(this.getClass(), "download " + blobName
						+ " end.");
				try {
					blobDataWriter.close();
				} catch (IOException e) {
					TracerManager.traceError(this.getClass(), e);
					peer.reportError(ErrorCode.systemException,
							e.getLocalizedMessage());
				}
			}
		}

	}

	/**
	 * One parsed line: the context elements in context order, the measure element and the raw
	 * value text.
	 */
	protected class Record {

		List<DimElement> contexts = new ArrayList<DimElement>();
		DimElement measure;
		String value;

		public List<DimElement> getContexts() {
			return contexts;
		}

		public void addContext(DimElement index) {
			this.contexts.add(index);
		}

		public DimElement getMeasure() {
			return measure;
		}

		public void setMeasure(DimElement measure) {
			this.measure = measure;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}
}
