/*
 * Keeps value label maps in a temporary file and not in memory, shared as one lazily created
 * instance. Each stored map is appended as a record of an int type, an int byte length and the
 * serialized bytes, and catalogIndex maps its id to the offset where that record starts. putMap
 * writes on a background thread, getMap seeks to the offset and deserializes, and both hold LOCK
 * so the file position and the index change together. serialize does both directions, choosing by
 * whether the stream is storing. After destroy, or if the temp file could not be created,
 * catalogFile is null and every operation does nothing, returning false or null.
 */
package com.qualara.java_client.core.documents.data.dictionary.value_labels;

import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Value Label Cache Singleton Object
 */
public class VLCache {

	private static VLCache instance = null;

	/**
	 * Offset of each map's record in catalogFile. Offsets stay valid only until clear truncates
	 * the file, which is why clear empties this map too.
	 */
	private HashMap<SpssVLMapId, Long> catalogIndex = new HashMap<SpssVLMapId, Long>();

	private File mapFile;
	private RandomAccessFile catalogFile;

	private class CACHE_LOCK {};
	/**
	 * Guards catalogFile and catalogIndex, because a seek followed by reads or writes must not
	 * interleave with another thread's seek.
	 */
	private final CACHE_LOCK LOCK = new CACHE_LOCK();

	static String copyright() {
		return "\n\n(C) Copyright Acme Software 1989, 2012.\n\n";
	}

	/**
	 * Static instance access method
	 * @return instance
	 */
	public static VLCache instance() {
		if (VLCache.instance == null) {
			VLCache.instance = new VLCache();
		}
		return VLCache.instance;
	}

	/**
	 * Checks if cache contains the requested SpssVLMapId
	 * @param vlId
	 * @return true if cache contains labels associated with vlId
	 */
	public boolean hasMap(final SpssVLMapId vlId) {
		// Reports false for a map whose putMap thread has not yet taken the lock and written it.
		synchronized(LOCK) {
			return (this.catalogFile != null && this.catalogIndex.containsKey(vlId));
		}
	}

	/**
	 * Requests ValueLabelMap from cache
	 * @param vlId
	 * @return valueLabelMap requested instance of ValueLabelMap or null
	 */
	public ValueLabelMap getMap(final SpssVLMapId vlId) {
		ValueLabelMap map = null;
		synchronized(LOCK) {
			if (this.catalogFile != null) {
				Long offset = this.catalogIndex.get(vlId);
				if (offset != null) {
					try {
						// The record layout is type, length and then bytes. For example, a map of
						// 40 serialized bytes written at offset 0 occupies 48 bytes, so the next
						// record starts at 48.
						this.catalogFile.seek(offset);
						int type = this.catalogFile.readInt();
						byte [] bytes = new byte[this.catalogFile.readInt()];
						this.catalogFile.readFully(bytes);
						ByteBuffer bb = ByteBuffer.wrap(bytes);
						// On a read failure inside serialize, the null passed here comes back, so
						// the caller gets null as for a missing map.
						map = (ValueLabelMap)serialize(null, new InDataStream(bb), type);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return map;
	}

	/**
	 * Pushes map into cache under map id.
	 * @param vlId
	 * @param map
	 * @param type
	 */
	public void putMap(final SpssVLMapId vlId, final ValueLabelMap map, final int type) {
		// Returns at once. The write happens later on a thread named VL_WRITE, so a getMap
		// straight after this call may still return null.
		if (this.catalogFile != null && !this.hasMap(vlId)) {
			new Thread(new Runnable() {
				public void run() {
					synchronized(LOCK) {
						try {
							// Appends at the current end of the file, so earlier records and their
							// offsets are never overwritten.
							long loc = catalogFile.length();
							catalogFile.seek(loc);
							OutDataStream ods = new OutDataStream();
							serialize(map, ods, type);
							byte [] bytes = ods.getStreamAsBytes();
							catalogFile.writeInt(type);
							catalogFile.writeInt(bytes.length);
							catalogFile.write(bytes);
							ods.reset();
							catalogIndex.put(vlId, loc);
						} catch (IOException e) {
							e.printStackTrace();
							// Drops any index entry for the id after a failed write, so a partly
							// written record is never read back.
							catalogIndex.remove(vlId);
						}
					}
				}
			},"VL_WRITE").start();
		}
	}

	/**
	 * Truncates the cache file and empties the index
	 */
	public void clear() {
		if (this.catalogFile != null) {
			synchronized(LOCK) {
				try {
					this.catalogFile.setLength(0L);
					this.catalogIndex.clear();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Destroy - clear and dispose of object
	 */
	public void destroy() {
		if (this.catalogFile != null) {
			synchronized(LOCK) {
				try {
					this.catalogFile.close();
					this.mapFile.delete();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			this.catalogFile = null;
			this.mapFile = null;
		}
	}

	/**
	 * Writes obj to the stream when storing, otherwise reads a map from it.
	 * @param obj
	 * @param stream
	 * @param type
	 * @return ValueLabelMap
	 */
	public static ValueLabelMap serialize(final ValueLabelMap obj, final IDataStream stream, final int type) {
		ValueLabelMap vlMap = obj;
		try {
			// Writes the originator value, the sequence, the entry count and then each OBS key
			// followed by its UTF-8 label. The read branch consumes the same order.
			if(stream.isStoring()) {
				OutputDataStream ods = (OutputDataStream)stream;
				ods.process(obj.getId().getOriginator().value());
				ods.process(obj.getId().getSequence());
				ods.process(obj.size());
				for (Map.Entry<OBS,String> vl : obj.getValueLabelEntries()) {
					SpssVariable.serializeOBS(ods, vl.getKey(), type, false);
					ods.processStringUTF8(vl.getValue());
				}
			} else {
				InputDataStream ids = (InputDataStream)stream;
				int origin = ids.retrieveInt();
				int seq = ids.retrieveInt();
				SpssVLMapId id = new SpssVLMapId(origin, seq);
				TreeMap<OBS, String> vlMap_ = new TreeMap<OBS, String>();
				// For a null id, no count or entries are read, and the result is an empty map
				// under that id.
				if (!id.isNull()) {
					int size = ids.retrieveInt();
					for (int i = 0; i < size; i++) {
						OBS obs = new OBS();
						SpssVariable.serializeOBS(ids, obs, type, false);
						// Labels are trimmed when read back, so surrounding spaces are lost.
						vlMap_.put(obs, ids.retrieveStringUTF8().trim());
					}
				}
				vlMap = new ValueLabelMap(id, vlMap_);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return vlMap;
	}

	private VLCache() {
		try {
			// deleteOnExit removes the file at JVM exit even when destroy is never called. If
			// creation fails, catalogFile stays null and the cache behaves as empty.
			this.mapFile = File.createTempFile("_vl_cache", ".bin");
			this.mapFile.deleteOnExit();
			this.catalogFile = new RandomAccessFile(this.mapFile, "rw");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
