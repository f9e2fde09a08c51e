/*
 * Holds the bookkeeping shared by object stores: the pending-change map and its byte total, the
 * attribute map, the flush threshold, and static per-path maps. Item operations check that the
 * store is open, reject null ids, consult containsId, and record through putChange. putChange
 * keeps changesSize current and may call the subclass's flushChanges. Reads prefer pending entries
 * over readItem and readItemContent. Attributes go through the FileSystemProvider as a Properties
 * file. The public reading and changing methods, all but the flush threshold ones and the stream
 * form of createItem, synchronize on the store instance.
 */
package com.qualara.ae.objectstore.impl;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.objectstore.ObjectStore;
import com.qualara.ae.objectstore.ObjectStoreException;
import com.qualara.ae.objectstore.ObjectStoreMessages;
import com.qualara.ae.objectstore.StoreItem;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the object stores: items created, updated or deleted are held in memory (changes, a null
 * value marking a deletion) until flushChanges writes them, which happens on close, on
 * packItemStore and once the pending items reach the flush threshold. The store attributes are
 * kept as a properties file. Subclasses give the storage layout.
 */
public abstract class ObjectStoreImpl implements ObjectStore {

	/** Open stores per store path (reference counts kept by the subclass). */
	protected static final ConcurrentMap<Path, AtomicInteger> locks = new ConcurrentHashMap<Path, AtomicInteger>();
	/**
	 * Maps each path to the first Path instance registered for it, so equal but distinct Path
	 * objects share one monitor.
	 */
	private static final ConcurrentMap<Path, Path> lockItems = new ConcurrentHashMap<Path, Path>();

	/**
	 * Looked up once per instance at construction; getServiceOrNull yields null when no provider
	 * is registered.
	 */
	protected FileSystemProvider fs = ServiceRegistrar.get().getServiceOrNull(FileSystemProvider.class);
	protected Path storePath = null;
	protected Path indexPath = null;
	protected int fileReadVersion = 0;
	/**
	 * Insertion order is kept, and putting an id again leaves it at its first position, so pending
	 * items keep the order they were first changed in.
	 */
	protected final Map<String, StoreItem> changes = new LinkedHashMap<String, StoreItem>();
	/** Content bytes held by the pending changes. */
	protected long changesSize = 0;
	protected boolean attributesChanged = false;
	private final Map<String, String> attributes = new HashMap<String, String>();
	/**
	 * Stays 0 (no automatic flush) until setFlushThreshold is called.
	 */
	private int flushThreshold = 0;

	protected abstract void checkOpen() throws ObjectStoreException;

	protected abstract void readIndex() throws ObjectStoreException;

	protected abstract void writeIndex() throws ObjectStoreException;

	protected abstract void flushChanges() throws ObjectStoreException;

	protected abstract StoreItem readItem(String id) throws ObjectStoreException;

	protected abstract byte[] readItemContent(String id);

	protected abstract void packStore();

	@Override
	public Path getStorePath() {
		return storePath;
	}

	/** The one Path instance all stores on an equal path synchronize on. */
	protected static Path getLockItem(Path path) {
		// putIfAbsent keeps whichever instance got there first; the get returns that one even to a
		// thread whose own put lost the race.
		lockItems.putIfAbsent(path, path);
		return lockItems.get(path);
	}

	@Override
	public synchronized void setAttributes(Map<String, String> attribs, boolean doClear) throws ObjectStoreException {
		checkOpen();
		// With doClear false the new entries are merged, replacing values of equal keys; the flag
		// is set even when attribs is null.
		if (doClear) attributes.clear();
		if (attribs != null) attributes.putAll(attribs);
		attributesChanged = true;
	}

	@Override
	public synchronized Map<String, String> getAttributes() throws ObjectStoreException {
		checkOpen();
		// Returns a copy so callers cannot change the attributes outside the lock.
		return new HashMap<String, String>(attributes);
	}

	@Override
	public void createItem(String id, InputStream dataStream) throws ObjectStoreException {
		// Checks the id and reads the whole stream before taking the lock in the synchronized
		// createItem; a null id fails before the stream is touched.
		createItem(new StoreItemImpl(checkId(id), readAll(dataStream)));
	}

	@Override
	public synchronized void createItem(StoreItem item) throws ObjectStoreException {
		checkOpen();
		if (item == null) throw new ObjectStoreException(ObjectStoreMessages.ITEM_NULL);
		// A duplicate id is rejected with ITEM_ALREADY_EXISTS before anything is recorded.
		if (containsId(checkId(item.getId()))) throw new ObjectStoreException(ObjectStoreMessages.ITEM_ALREADY_EXISTS, item.getId());
		putChange(item);
	}

	@Override
	public synchronized void updateItem(StoreItem item) throws ObjectStoreException {
		checkOpen();
		if (item == null) throw new ObjectStoreException(ObjectStoreMessages.ITEM_NULL);
		if (!containsId(checkId(item.getId()))) throw new ObjectStoreException(ObjectStoreMessages.ITEM_DOES_NOT_EXISTS, item.getId());
		putChange(item);
	}

	/** The item, pending or stored; null when there is none. */
	@Override
	public synchronized StoreItem getItem(String id) throws ObjectStoreException {
		checkOpen();
		checkId(id);
		// containsKey rather than get, because a deletion pending as a null value must answer null
		// here without falling through to stored data.
		if (changes.containsKey(id)) return changes.get(id);
		return containsId(id) ? readItem(id) : null;
	}

	@Override
	public synchronized InputStream getItemContent(String id) throws ObjectStoreException {
		checkOpen();
		if (!containsId(checkId(id))) throw new ObjectStoreException(ObjectStoreMessages.ITEM_DOES_NOT_EXISTS, id);
		StoreItem pending = changes.get(id);
		// Pending content wins over stored content; a null result becomes an empty stream.
		byte[] content = pending != null ? pending.getContent() : readItemContent(id);
		return new ByteArrayInputStream(content != null ? content : new byte[0]);
	}

	@Override
	public synchronized void setItemContent(String id, InputStream stream) throws ObjectStoreException {
		StoreItem item = getItem(id);
		if (item == null) throw new ObjectStoreException(ObjectStoreMessages.ITEM_DOES_NOT_EXISTS, id);
		// Only the content is replaced; the child ids of the current item are copied over. getItem
		// has already checked that the store is open and the id is not null, under the same lock.
		StoreItemImpl updated = new StoreItemImpl(id, readAll(stream));
		updated.getChildIds().addAll(item.getChildIds());
		putChange(updated);
	}

	@Override
	public int getFlushThreshold() {
		return flushThreshold;
	}

	/** Pending items are written once they reach this count; 0 writes them only on close or pack. */
	@Override
	public void setFlushThreshold(int itemsCount) throws ObjectStoreException {
		// Negative counts become 0.
		flushThreshold = Math.max(itemsCount, 0);
	}

	@Override
	public synchronized void packItemStore() {
		checkOpen();
		// Flushing first lets the pack work on storage that already holds every pending change.
		flushChanges();
		packStore();
	}

	/**
	 * Deletes the items that belong to a deleted item (deleteChildren) or drops an item's entry
	 * from the items it belongs to.
	 */
	protected void reconcileChildId(StoreItem item, boolean deleteChildren) throws ObjectStoreException {
		if (item == null) return;
		if (deleteChildren) {
			for (String child : item.getChildIds()) {
				// Children no longer present are skipped; each existing child is deleted with
				// false.
				if (containsId(child)) deleteItem(child, false);
			}
		}
	}

	protected void readAttributes(Path attrFile) throws ObjectStoreException {
		attributes.clear();
		// Reset before the file check, so a missing file leaves empty attributes and a cleared
		// flag.
		attributesChanged = false;
		if (!fs.exists(attrFile)) return;
		InputStream in = null;
		try {
			in = fs.readFile(attrFile);
			Properties props = new Properties();
			props.load(in);
			for (String name : props.stringPropertyNames()) attributes.put(name, props.getProperty(name));
		}
		catch (Exception e) {
			// Any failure, a malformed properties file included, is reported with the file's path
			// and the cause's message.
			throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_READ_STORE, attrFile.asString(), e.getMessage()), e);
		}
		finally {
			IOUtils.close(in);
		}
	}

	protected void writeAttributes(Path attrFile) throws ObjectStoreException {
		OutputStream out = null;
		try {
			Properties props = new Properties();
			props.putAll(attributes);
			out = fs.createFile(attrFile, true);
			props.store(out, null);
			// Cleared only after store succeeds; when writing fails the flag stays true.
			attributesChanged = false;
		}
		catch (Exception e) {
			throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_WRITE_TO_STORE, attrFile.asString(), e.getMessage()), e);
		}
		finally {
			IOUtils.close(out);
		}
	}

	private void putChange(StoreItem item) {
		// Replacing a pending item subtracts its old size first: "a" pending with 10 bytes,
		// updated with 4, gives changesSize 10 - 10 + 4 = 4.
		StoreItem old = changes.put(item.getId(), item);
		if (old != null) changesSize -= old.getContent().length;
		changesSize += item.getContent().length;
		// The count is of distinct pending ids: with threshold 3, the third different id triggers
		// a flush, while re-putting an existing id does not.
		if (flushThreshold > 0 && changes.size() >= flushThreshold) flushChanges();
	}

	private static String checkId(String id) {
		// Only null is rejected; an empty id passes.
		if (id == null) throw new ObjectStoreException(ObjectStoreMessages.ITEM_ID_NULL);
		return id;
	}

	private static byte[] readAll(InputStream in) {
		if (in == null) throw new ObjectStoreException(ObjectStoreMessages.CONTENT_NULL);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			// Reads in 8 KiB chunks until read returns no more bytes; the caller's stream is not
			// closed here.
			for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
			return out.toByteArray();
		}
		catch (IOException e) {
			throw new ObjectStoreException(ObjectStoreMessages.READ_CONTENT_ERROR, e.getMessage(), e);
		}
	}
}
