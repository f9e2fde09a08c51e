package com.qualara.ac.acregres.modeltests.parallelmodeltests;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.BlockArrayInputStream;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the mapper and reducer of the Type III tests share: reading serialized objects off records. */
final class ModelTestTypeIIIComponentSupport {

	/**
	 * The mapper tells the shared data from the instruction by these names only, so the plan must
	 * send the shared data on the first.
	 */
	static final String SHARED_DATA_CHANNEL = "mapSharedDataChannel";
	static final String INSTRUCTIONS_CHANNEL = "mapInstructions";

	private ModelTestTypeIIIComponentSupport() {
	}

	/** The bytes of all the opaque fields of the records, as one stream (null for no bytes) */
	static DataInput readAll(RecordIterator it) {
		List<byte[]> buffers = new ArrayList<byte[]>();
		// A null iterator counts as no records.
		while (it != null && it.hasNext()) {
			buffers.addAll(opaque(it.next()));
		}
		// The buffers are read back to back as one stream, so one object may span several fields
		// or records.
		return buffers.isEmpty() ? null : new DataInputStream(new BlockArrayInputStream(buffers));
	}

	/** The bytes of the opaque fields of a record */
	static List<byte[]> opaque(Record r) {
		List<byte[]> buffers = new ArrayList<byte[]>();
		for (int i = 0; i < r.getNumFields(); i++) {
			DataVal v = r.getField(i);
			// Null fields and fields of other types are skipped; the opaque fields keep their
			// order, which the reader of the stream depends on.
			if (v != null && v.getDataType() == DataVal.DataType.OPAQUE) {
				buffers.add(((OpaqueVal) v).getVal().array());
			}
		}
		return buffers;
	}

	/** Reads one object from a record holding it (its opaque fields, in order) */
	static <T extends ACSerializable> T read(T target, Record r) {
		List<byte[]> buffers = opaque(r);
		// A record with no opaque field cannot hold an object, so it is an error rather than an
		// empty object.
		if (buffers.isEmpty()) {
			throw new ACException(ACMessages.SERIALIZATION_ERROR);
		}
		try {
			target.readObject(new DataInputStream(new BlockArrayInputStream(buffers)));
		} catch (IOException e) {
			throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
		}
		return target;
	}

	/** A single channel of the results (one record, in chunks, per entry) */
	static Traversable<RecordChannel> output(final String name, final Map<String, ACSerializable> results) {
		return new Traversable<RecordChannel>() {
			// Yields a single channel holding every entry, then stops.
			private boolean hasNext = true;

			public boolean hasNext() {
				return hasNext;
			}

			public RecordChannel next() {
				hasNext = false;
				return RecordChannelHelper.generateCustomRecordChannelMultiChunks(name, results);
			}
		};
	}
}
