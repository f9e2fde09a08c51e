package com.qualara.ae.objectstore.impl;

import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.objectstore.ObjectStoreException;
import com.qualara.ae.objectstore.ObjectStoreMessages;
import com.qualara.ae.objectstore.StoreItem;
import com.qualara.ae.pathservice.resolvers.ProjectFileResolver;
import com.qualara.ae.projectversioning.exception.ProjectVersioningException;
import com.qualara.ae.security.User;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class PartitionedObjectStore extends ObjectStoreImpl {

	protected static final Logger log = Logger.getLogger(PartitionedObjectStore.class);
	private static final long startTime = System.nanoTime();
	private static long lastFileNumber = 0;
	
	private static final String ARCHIVE_EXT = ".sto";
	private static final String INDEX_EXT = ".idx";
	private static final String ATTR_FILE = "store.attr";
	
	private static final int CURRENT_VERSION = 1;
	
	private ProjectFileResolver fileResolver = null;
	private User user = null;
	
	protected Map<String, Tuple2<Long, Long>> indexFileMap = null;
	
	/**
	 * Creates an <tt>PartitionedObjectStore</tt> instance
	 */
	public PartitionedObjectStore() {}
	
	public PartitionedObjectStore(User user) {
		super();
		this.user = user;
		this.fs = this.fs.getInstance(user);
		fileResolver = ServiceRegistrar.get().getService(ProjectFileResolver.class);
	}
	
	public PartitionedObjectStore(User user, ProjectFileResolver resolver) {
		super();
		this.user = user;
		this.fs = this.fs.getInstance(user);
		fileResolver = resolver;
	}
	
	@Override
	public void openStore(Path storePath) throws ObjectStoreException {
		// A non-null index map is the marker that the store is open. Opening a store twice without
		// closing it in between is rejected.
		if (indexFileMap != null) {
			throw new ObjectStoreException(ObjectStoreMessages.STORE_ALREADY_OPEN);
		}
		
		Path storeDirPath = getPathForRead(storePath);
		
		try {
			if (fs.exists(storeDirPath)) {

				if (!fs.getMetaData(storeDirPath).isDir()) {
					throw new ObjectStoreException(ObjectStoreMessages.NOT_DIRECORY, storePath.asString());
				}
			} else {
				try {
					fs.createFolder(getPathForWrite(storePath), false);
				} catch (Exception e) {
					// The folder might be created between exist check and createFolder
					// so double check the existence before throwing exception
					if (!fs.exists(storeDirPath) || !fs.getMetaData(storeDirPath).isDir()) {
						throw e;
					}
				}
			}
		} catch (Exception e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Can not open the store " + storePath.asString(), e);
			}
			throw new ObjectStoreException(ObjectStoreMessages.CANNOT_CREATE_DIRECORY, storePath.asString(), e);
		}
		
		this.storePath = storePath;
		// A reference count is kept for each store path. closeStore decrements it and removes the
		// entry once it reaches zero.
		locks.putIfAbsent(storePath, new AtomicInteger(0));
		locks.get(storePath).incrementAndGet();
		indexPath = null;
		indexFileMap = new HashMap<String, Tuple2<Long, Long>>();
		readIndex();
		
		Path attrFilePath = storePath.appendPart(ATTR_FILE);
		readAttributes(getPathForRead(attrFilePath));
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.ae.objectstore.ObjectStore#closeStore()
	 */
	@Override
	public void closeStore() throws ObjectStoreException {
		if (indexFileMap == null) {
			throw new ObjectStoreException(ObjectStoreMessages.STORE_ALREADY_CLOSED);
		}
		AtomicInteger atomInt = locks.get(storePath);
		if (atomInt.intValue() > 0) {
			atomInt.decrementAndGet();
		}
		// The count is never decremented below zero.
		if (atomInt.intValue() == 0) {
			locks.remove(storePath);
		}
		flushChanges();
		// The map is set to null after the flush, so a failed flush leaves the store still marked
		// open.
		indexFileMap = null;
	}
	
	@Override
	public synchronized void deleteItem(String id, boolean deleteChildItems) throws ObjectStoreException {
		checkOpen();		

		if (!containsId(id)) {
			throw new ObjectStoreException(ObjectStoreMessages.ITEM_DOES_NOT_EXISTS, id);
		}
		
		StoreItem item = getItem(id);
		indexFileMap.remove(id);
		// A null value marks a deletion that is still pending. containsId treats such a key as
		// absent, and flushChanges writes it out as a -1 marker.
		changes.put(id, null);
		reconcileChildId(item, true);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.ae.objectstore.ObjectStore#containsId(java.lang.String)
	 */
	@Override
	public boolean containsId(String id) {
		if (indexFileMap.containsKey(id)) {
			return true;
		}
		// A key whose pending change is null has been deleted, even if it still appears in
		// changes.
		if (changes.containsKey(id) && changes.get(id) != null) {
			return true;
		}
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.ae.objectstore.ObjectStore#getItemIdIterator()
	 */
	@Override
	public Iterator<String> getItemIdIterator() throws ObjectStoreException {
		
		return getEntriesSet().iterator();
	}
	
	@Override
	public Set<String> getEntriesSet() throws ObjectStoreException {
		checkOpen();
		
		Set<String> set = new HashSet<String>();
		set.addAll(indexFileMap.keySet());
		// Keys with pending deletions are left out, even though they remain keys of changes
		// until the next flush.
		for (String key : changes.keySet()) {
			if (changes.get(key) != null) {
				set.add(key);
			}
		}
		
		return set;
	}
	
	@Override
	protected void checkOpen() throws ObjectStoreException {
		if (indexFileMap == null) {
			throw new ObjectStoreException(ObjectStoreMessages.STORE_NOT_OPEN);
		}
	}
	
	@Override
	protected void readIndex() throws ObjectStoreException {
		List<String> dirEntries = readIndexEntries();
		// This is a plain string sort. It matches numeric order only while every file number has
		// the same number of digits. Later index files must be read after earlier ones, so that a
		// newer offset or a deletion marker replaces an older entry for the same key.
		Collections.sort(dirEntries); // Sort is to maintain the order of index files.
		for (String entry : dirEntries) {
			Path indexPath = storePath.appendPart(entry);
			readPartitionIndex(indexPath);
		}
	}
	
	@Override
	protected void writeIndex() throws ObjectStoreException {
		long time = getFileNumber();
		Path indexPath = storePath.appendPart(Long.toString(time).concat(INDEX_EXT));
		writePartitionIndex(indexPath, indexFileMap);
	}
	
	@Override
	protected void flushChanges() throws ObjectStoreException {
		Path path = getLockItem(storePath);
		// Synchronize on the resolved lock path. This will make sure that the store is
		// locked until the current store operation completes. The lock Path is the path
		// that is being used to create the PartitionedObjectStore. This will ensure 
		// that the concurrent access to the same Project file will be from different 
		// instances of the PartitionedObjectStore. 
		synchronized(path){
		
			if (attributesChanged) {
				Path attrFilePath = storePath.appendPart(ATTR_FILE); 
				writeAttributes(getPathForWrite(attrFilePath));
			}
			
			if (changes.isEmpty()) {
				return;
			}
	
			OutputStream outStreamStore = null;
			long time = getFileNumber();
			String strTime = Long.toString(time);
			Path indexPath = storePath.appendPart(strTime.concat(INDEX_EXT));
	
			Path storeFilePath = storePath.appendPart(strTime.concat(ARCHIVE_EXT));
			Path resolvedStoreFilePath = getPathForWrite(storeFilePath);
			try {
				long offset = 0;
				outStreamStore = fs.createFile(resolvedStoreFilePath, true);
	
				Map<String, Tuple2<Long, Long>> newIndexMap = new HashMap<String, Tuple2<Long, Long>>();
				for (String key : changes.keySet()) {
					StoreItem item = changes.get(key);
					if (item == null) {
						indexFileMap.remove(key);
						// A deleted key is recorded with offset -1, so that readPartitionIndex
						// removes it when later partitions are read on reopen.
						newIndexMap.put(key, new Tuple2<Long, Long>(time, -1L));
						continue;
					}
					byte[] bytes = ((StoreItemImpl) item).toByteArray();
	
					newIndexMap.put(key, new Tuple2<Long, Long>(time, offset));
	
					outStreamStore.write(bytes);
					offset = offset + bytes.length;
				}
			
				// The new entries are added to the map first, and then every deleted key is
				// removed again. This leaves the in-memory map holding only live items, while the
				// index written to disk still carries the -1 markers.
				indexFileMap.putAll(newIndexMap);
				// Deleted entries are only kept in the written index, not in memory
				for (Map.Entry<String, Tuple2<Long, Long>> entry : newIndexMap.entrySet()) {
					if (entry.getValue()._2() < 0) {
						indexFileMap.remove(entry.getKey());
					}
				}
				// The index is written after the archive data, and changes are cleared only if
				// that write succeeds. After a failure, the pending changes are still there for
				// another flush.
				writePartitionIndex(indexPath, newIndexMap);
				changes.clear();
				changesSize = 0;
			} catch (Exception e) {
				throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_WRITE_TO_STORE, storeFilePath.asString(), e.getMessage()), e);
			} finally {
				if (outStreamStore != null) {
					try {
						outStreamStore.close();
					} catch (IOException e) {
						throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_CLOSE_STORE, storeFilePath.asString(), e.getMessage()), e);
					}
				}
			}
		}
	}
	
	@Override
	protected StoreItem readItem(String id) throws ObjectStoreException {
		InputStream in = null;
		FsInputStream stream = null;
		Path storeFilePath = null;

		try {
			Tuple2<Long, Long> fileAndOffset = indexFileMap.get(id);
			long time = fileAndOffset._1();
			long offset = fileAndOffset._2();

			storeFilePath = storePath.appendPart(Long.toString(time) + ARCHIVE_EXT);
			Path resolvedStoreFilePath = getPathForRead(storeFilePath);
			String pathStr = resolvedStoreFilePath.asString();
			
			stream = fs.readFile(resolvedStoreFilePath);
			stream.seek(offset);
			
			in = new BufferedInputStream(stream);
			ByteBuffer intBuffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
			byte[] bytes = intBuffer.array();

			readFully(in, bytes, ObjectStoreMessages.CANNOT_READ_ITEM_SIZE, pathStr);
			int length = intBuffer.getInt(0);
			// A size that is zero or negative is treated as an absent item, and the method returns
			// null instead of failing.
			if (length <= 0) {
				return null;
			}
			// The stored length counts its own 4-byte prefix, so only length minus 4 bytes follow.
			// For example, a stored value of 20 means 16 more bytes to read.
			length -= 4;
			bytes = new byte[length];
			readFully(in, bytes, ObjectStoreMessages.CANNOT_READ_ITEM, pathStr);

			return StoreItemImpl.fromBytes(bytes);

		} catch (Exception e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Object store read error", e);
			}
			throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_READ_STORE, storeFilePath.asString(), e.getMessage()), e);
		} finally {
			IOUtils.close(stream);
		}
	}
	
	@Override
	protected byte[] readItemContent(String id) {
		FsInputStream inStream = null;
		Path storeFilePath = null;
		
		try {
		
			Tuple2<Long, Long> fileAndOffset = indexFileMap.get(id);
			long time = fileAndOffset._1();
			long offset = fileAndOffset._2();
			
			storeFilePath = storePath.appendPart(Long.toString(time) + ARCHIVE_EXT);
			Path resolvedStoreFilePath = getPathForRead(storeFilePath);
			String storeFilePathStr = resolvedStoreFilePath.asString();
	
			inStream = fs.readFile(resolvedStoreFilePath);
			inStream.seek(offset);
			
			ByteBuffer intBuffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
			byte[] bytes = intBuffer.array();
			
			readFully(inStream, bytes, ObjectStoreMessages.CANNOT_READ_ITEM_SIZE, storeFilePathStr);
			int itemSize = intBuffer.getInt(0);
			if (itemSize <= 0) {
				return null;
			}
			
			// The same 4-byte buffer is reused here, so the item size must already be taken out of
			// it before this read.
			readFully(inStream, bytes, ObjectStoreMessages.CANNOT_READ_CONTENT_OFFSET, storeFilePathStr);
			long contentOffset = intBuffer.getInt(0);
			
			// The item layout is a 4-byte total size, then a 4-byte content offset, then the
			// remaining bytes. For example, a size of 100 with a content offset of 40 gives 100 -
			// 40 - 4 = 56 content bytes, which start at offset + 40 + 4.
			long contentSize = itemSize - contentOffset - 4;
	
			ByteBuffer contentBuffer = ByteBuffer.allocate((int) contentSize).order(ByteOrder.BIG_ENDIAN);
			bytes = contentBuffer.array();
	
			inStream.seek(offset + contentOffset + 4);
			readFully(inStream, bytes, ObjectStoreMessages.CANNOT_READ_CONTENT, storeFilePathStr);
	
			return contentBuffer.array();
		} catch (Exception e) {
			throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.READ_CONTENT_ERROR, storeFilePath.asString(), e.getMessage()), e);
		} finally {
			IOUtils.close(inStream);
		}
	}
	
	@Override
	protected void packStore() {
		Path path = getLockItem(storePath);
		// Synchronize on the resolved lock path. This will make sure that the store is
		// locked until the current store operation completes. The lock Path is the path
		// that is being used to create the PartitionedObjectStore. This will ensure 
		// that the concurrent access to the same Project file will be from different 
		// instances of the PartitionedObjectStore. 
		synchronized(path){
		
			OutputStream outStreamStore = null;
			long time = getFileNumber();
			String strTime = Long.toString(time);
			Path indexFilePath = storePath.appendPart(strTime.concat(INDEX_EXT));
	
			Path storeFilePath = storePath.appendPart(strTime.concat(ARCHIVE_EXT));
			Path resolvedStoreFilePath = getPathForWrite(storeFilePath);
			
			try {
				// The existing index files are listed before the new archive is created. Only
				// these older partitions get deleted, and the new file is not among them.
				List<String> oldIndices = readIndexEntries();
	
				outStreamStore = fs.createFile(resolvedStoreFilePath, true);
				long offset = 0;
	
				Map<String, Tuple2<Long, Long>> newIndexMap = new HashMap<String, Tuple2<Long, Long>>(indexFileMap);
	
				for (String key : indexFileMap.keySet()) {
					StoreItem item = getItem(key);
					// Keys whose items can no longer be read are dropped from the packed store.
					if (item == null) {
						newIndexMap.remove(key);
						continue;
					}
					
					byte[] bytes = ((StoreItemImpl) item).toByteArray();
	
					newIndexMap.put(key, new Tuple2<Long, Long>(time, offset));
	
					outStreamStore.write(bytes);
					offset = offset + bytes.length;
				}
	
				// The new archive is complete and closed before the older files are deleted.
				outStreamStore.close(); // Ensure storage stream is closed before deleting files and after writing to the file is finished
				outStreamStore = null;
	
				indexFileMap = newIndexMap;
	
				// The new index is written before the old index and archive files are removed. If
				// the index write fails, the old files are still in place.
				writePartitionIndex(indexFilePath, newIndexMap);
	
				deleteOldStoreFiles(oldIndices);
	
			} catch (ObjectStoreException e) {
				throw e;
			} catch (Exception e) {
				throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_WRITE_TO_STORE, storeFilePath.asString(), e.getMessage()), e);
			} finally {
				if (outStreamStore != null) {
					try {
						outStreamStore.close();
					} catch (IOException e) {
						throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_CLOSE_STORE, storeFilePath.asString(), e.getMessage()), e);
					}
				}
			}
		}
	}
	
	private void deleteOldStoreFiles(List<String> oldIndices) {
		Path indexFilePath = null;
		try {
			for (String indexFile : oldIndices) {
				indexFilePath = storePath.appendPart(indexFile);
				Path resolvedIndexFilePath = getPathForDelete(indexFilePath);
	
				// The archive name comes from the index name by swapping the extension. Every
				// index file is expected to have a matching archive file.
				int pos = indexFile.indexOf(INDEX_EXT);
				String storeFile = indexFile.substring(0, pos) + ARCHIVE_EXT;
				Path storeFilePath = storePath.appendPart(storeFile);
				storeFilePath = getPathForDelete(storeFilePath);
	
				if (fs.exists(resolvedIndexFilePath)) {
					fs.delete(resolvedIndexFilePath);
				}
	
				if (fs.exists(storeFilePath)) {
					fs.delete(storeFilePath);
				}
			}
		} catch (Exception e) {
			throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_DELETE_FILE, indexFilePath.asString(), e.getMessage()), e);
		}
	}
	
	/**
	 * @return List<String> of the index entries from the storage directory
	 */
	private List<String> readIndexEntries() {
		ArrayList<String> indexFiles = new ArrayList<String>();
		List<Path> files = getFolderContent(storePath);
		for (Path file : files) {
			if (file.lastPart().endsWith(INDEX_EXT)) {
				indexFiles.add(file.lastPart());
			}
		}
		return indexFiles;
	}
	
	private void readPartitionIndex(Path indexFile) {
		Path resolvedIndexFile = getPathForRead(indexFile);
		InputStream inStreamIndex = null;
		
		try {
			if (fs.exists(resolvedIndexFile)) {
				// Ensure openness of store index stream
				inStreamIndex = new BufferedInputStream(fs.readFile(resolvedIndexFile));
	
				ByteBuffer intBuffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
				byte[] intBytes = intBuffer.array();
	
				String filePathStr = indexFile.asString();
				
				readFully(inStreamIndex, intBytes, ObjectStoreMessages.CANNOT_READ_VERSION, filePathStr);
				fileReadVersion = intBuffer.getInt(0);
	
				byte[] longBytes = new byte[8];
				readFully(inStreamIndex, longBytes, ObjectStoreMessages.CANNOT_READ_INDEX_COUNT, filePathStr);
	
				ByteBuffer longBuffer = ByteBuffer.wrap(longBytes).order(ByteOrder.BIG_ENDIAN);
				long count = longBuffer.getLong(0);
	
				byte[] charBytes = new byte[4096];
				for (long i = 0; i < count; ++i) {
	
					readFully(inStreamIndex, intBytes, ObjectStoreMessages.CANNOT_READ_SIZE, filePathStr);
	
					int stringLen = intBuffer.getInt(0);
	
					// The key buffer starts at 4096 bytes and grows only when a longer key
					// appears. Bytes beyond stringLen are ignored.
					if (charBytes.length < stringLen) {
						charBytes = new byte[stringLen];
					}
					readFully(inStreamIndex, charBytes, 0, stringLen, ObjectStoreMessages.CANNOT_READ_STRING, filePathStr);
	
					String key = new String(charBytes, 0, stringLen, "UTF-8");
					readFully(inStreamIndex, longBytes, ObjectStoreMessages.CANNOT_READ_OFFSET, filePathStr);
					long offset = longBuffer.getLong(0);
					
					// An offset of -1 is the marker written by flushChanges for a deleted key. It
					// removes any entry that an earlier partition added for that key.
					if(offset > -1){
						int idx = indexFile.lastPart().indexOf(INDEX_EXT);
						String indexNumber = indexFile.lastPart().substring(0, idx);
						// The partition number comes from the index file name, not from its
						// contents. For this reason writePartitionIndex stores only the key and
						// the offset for each entry.
						long fileNumber = Long.valueOf(indexNumber);
						indexFileMap.put(key, new Tuple2<Long, Long>(fileNumber, offset));
					} else {
						 indexFileMap.remove(key);
					}
				}
			}
		} catch (Exception e) {
			throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_READ_INDEX, indexFile.asString(), e.getMessage()), e);
		} finally {
			IOUtils.close(inStreamIndex);
		}
	}
	
	/**
	 * Read data from the InputStream into buffer. If the end of the stream is reached
	 * before the buffer is filled, throw an exception.
	 * 
	 * @param in  InputStream to read data from
	 * @param buff Buffer to fill with data
	 * @param msgId If EOF reached prematurely, use this message with exception
	 * @param filePath file path part for message
	 * @throws IOException On an I/O error reading data
	 */
	private static void readFully(InputStream in, byte[] buff, LocMsgId msgId, String filePath) throws IOException {
		readFully(in, buff, 0, buff.length, msgId, filePath);
	}
	
	/**
	 * Read data from the InputStream into buffer. If the end of the stream is reached
	 * before the buffer is filled, throw an exception.
	 * 
	 * @param in  InputStream to read data from
	 * @param buff Buffer to fill with data
	 * @param offset start index of the buffer to place data
	 * @param lenght number of bytes to read into buffer
	 * @param msgId If EOF reached prematurely, use this message with exception
	 * @param filePath file path part for message
	 * @throws IOException On an I/O error reading data
	 */
	private static void readFully(InputStream in, byte[] buff, int offset, int lenght, LocMsgId msgId, String filePath) throws IOException {
		
		int total = 0;
		int read = -1;
		// A single read may return fewer bytes than asked for, so the loop repeats until the range
		// is full or the stream ends.
		while (total < lenght) {
			read = in.read(buff, offset + total, lenght - total);
			// An early end of stream becomes an ObjectStoreException carrying the message for the
			// specific field being read.
			if (read < 0) {
				throw new ObjectStoreException(msgId, filePath);
			}
			total += read;
		}
	}

	
	private void writePartitionIndex(Path indexPath, Map<String, Tuple2<Long, Long>> newIndexMap) {
		
		OutputStream outStreamIndex = null;
		
		try {
			ByteBuffer intBuffer = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN);
			ByteBuffer longBuffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
			
			String lastName = indexPath.lastPart();
			// The index is written to a temporary file and renamed over the target only after it
			// has been closed. An index file whose write stopped partway is never left under the
			// final name.
			Path tempIndexPath = indexPath.dropLast().appendPart(lastName + ".temp");

			outStreamIndex = fs.createFile(getPathForWrite(tempIndexPath), true);

			// Add the version
			outStreamIndex.write(intBuffer.putInt(0, CURRENT_VERSION).array());

			// The on-disk layout is a 4-byte version, an 8-byte entry count, and then, for each
			// entry, a 4-byte key length, the UTF-8 key bytes and an 8-byte offset. All numbers
			// are big-endian.
			byte[] bytes = longBuffer.putLong(0, newIndexMap.size()).array();
			outStreamIndex.write(bytes);
			for (String key : newIndexMap.keySet()) {
				
				// The length is the number of UTF-8 bytes, not the number of characters, so
				// multi-byte keys are read back correctly.
				outStreamIndex.write(intBuffer.putInt(0, key.getBytes("UTF-8").length).array());
				outStreamIndex.write(key.getBytes("UTF-8"));
				outStreamIndex.write(longBuffer.putLong(0, newIndexMap.get(key)._2()).array());
			}

			outStreamIndex.close(); // Ensure storage stream is closed before deleting files and after writing to the file is finished
			outStreamIndex = null;

			Path resolvedIndexPath = getPathForDelete(indexPath);
			if(fs.exists(resolvedIndexPath)){
				fs.delete(resolvedIndexPath);
			}
			fs.rename(getPathForWrite(tempIndexPath), indexPath.lastPart(), true);
		} catch (Exception e) {
			throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_WRITE_STORE_INDEX, indexPath.asString(), e.getMessage()), e);
		} finally {
			if (outStreamIndex != null) {
				try {
					outStreamIndex.close();
				} catch (IOException e) {
					throw new ObjectStoreException(new LocMsg(ObjectStoreMessages.CANNOT_CLOSE_STORE_INDEX, indexPath.asString(), e.getMessage()), e);
				}
			}
		}
	}
	
	private static long getFileNumber() {
		long time = System.currentTimeMillis();
		long accurateTimer = (System.nanoTime() - startTime);
		// The value is wall-clock milliseconds scaled by 100000 plus the nanoseconds elapsed since
		// class load modulo 100000, and it is kept increasing within the process, so it is a long
		// that grows over time. For example, 1000 ms and 2500 ns elapsed give 100000002500. Index
		// and archive files are named with this number, so sorting the names orders the
		// partitions from older to newer.
		long retVal = time * 100000 + (accurateTimer % 100000);
		synchronized (PartitionedObjectStore.class) {
			if (retVal <= lastFileNumber) {
				retVal = lastFileNumber + 1;
			}
			lastFileNumber = retVal;
		}
		
		return retVal;
	}
	
	private Path getPathForRead(Path filePath) {
		if (fileResolver == null) {
			return filePath;
		}
		
		Path retVal = null;
		try {
			// An absolute path that belongs to a project is first turned into a relative one, so
			// that it goes through the resolver.
			if (filePath.isAbsolute() && fileResolver.isProjectPath(user, filePath)) {
				if (log.isEnabledFor(Level.WARN)) {
					log.warn("File path is absolute and belongs to a project... " + filePath);
				}
				filePath = fileResolver.extractRelativePath(user, filePath);
			}
			retVal = filePath.isAbsolute() ? filePath.asAbsolute() : fileResolver.resolveForRead(user, filePath);
			// If the resolver returns null, the unresolved path is used.
			return (retVal != null ? retVal : filePath);
		} catch (ProjectVersioningException e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Can't resolve path for read: " + filePath, e);
			}
			throw new ObjectStoreException(e.getLocMsg(), e); 
		}
	}

	private Path getPathForWrite(Path filePath) {
		if (fileResolver == null) {
			return filePath;
		}
		
		Path retVal = null;
		try {
			retVal = filePath.isAbsolute() ? filePath.asAbsolute() : fileResolver.resolveForWrite(user, filePath);
			return (retVal != null ? retVal : filePath);
		} catch (ProjectVersioningException e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Can't resolve path for write: " + filePath, e);
			}
			throw new ObjectStoreException(e.getLocMsg(), e); 
		}
	}

	private Path getPathForDelete(Path filePath) {
		if (fileResolver == null) {
			return filePath;
		}
		
		Path retVal = null;
		try {
			retVal = fileResolver.resolveForDelete(user, filePath);
			return (retVal != null ? retVal : filePath);
		} catch (ProjectVersioningException e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Can't resolve path for delete: " + filePath, e);
			}
			throw new ObjectStoreException(e.getLocMsg(), e); 
		}
	}

	private List<Path> getFolderContent(Path folderPath) {
		if (fileResolver == null) {
			return fs.readFolder(folderPath);
		}
		
		List<Path> paths = new ArrayList<Path>();
		try {
			Map<String, Path> map = fileResolver.resolveFolderContent(user, folderPath); 
			for (String name : map.keySet()) {
				// Only the names from the resolver's map are used, and the resolved paths are
				// ignored. readIndexEntries needs only each entry's last part.
				paths.add(new Path(name));
			}
			return paths;
		} catch (ProjectVersioningException e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Can't resolve path for folder content: " + folderPath, e);
			}
			throw new ObjectStoreException(e.getLocMsg(), e); 
		}
	}
}
