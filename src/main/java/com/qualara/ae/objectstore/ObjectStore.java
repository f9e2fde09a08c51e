package com.qualara.ae.objectstore;

import com.qualara.utilities.path.Path;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This interface defines an object store, where objects can be stored together using a key.
 * An ObjectStore can be opened and closed, allowing the object creation, deletion and retrieval
 * @see ObjectStoreException
 */
public interface ObjectStore {
	/**
	 * returns Path, pointing to the store root folder.
	 * @return Path, which points to the object store file location
	 */
	Path getStorePath();

	/**
	 * opens this store.
	 * @param engineHome
	 * @throws ObjectStoreException
	 */
	void openStore(Path engineHome) throws ObjectStoreException;

	/**
	 * closes this store. flushing changes to disk.
	 * @throws ObjectStoreException
	 */
	void closeStore() throws ObjectStoreException;

	/**
	 * sets attributes for this ObjectStore
	 * @param attribs attribute map to apply
	 * @param doClear if true, previous attributes are cleared, otherwise existing attribs are preserved
	 * @throws ObjectStoreException
	 */
	void setAttributes(Map<String,String> attribs, boolean doClear) throws ObjectStoreException;

	/**
	 * Gets the attributes of this ObjectStore
	 * @return the map
	 * @throws ObjectStoreException
	 */
	Map<String,String> getAttributes() throws ObjectStoreException;

	/**
	 * returns true, if the input id is present in the store
	 * @param id key of an item to check
	 * @return true if item is present
	 */
	boolean containsId(String id);


	/**
	 * creates an item in the store and writes its content, while flushing is not called
	 * the in-memory item table is updated, thus the object is created in the store
	 * this method won't overwrite an existing object
	 * @param id - String, to identify the target item
	 * @param dataStream - InputStream to be saved in the store
	 * @throws ObjectStoreException
	 */
	void createItem(String id, InputStream dataStream) throws ObjectStoreException;

	/**
	 * creates an item in the store and writes its content, while flushing is not called
	 * the in-memory item table is updated, thus the object is created in the store
	 * @param item - StoreItem, to be stored, with InputStream data to be saved
	 * @throws ObjectStoreException
	 */
	void createItem(StoreItem item) throws ObjectStoreException;

	/**
	 * updates an item in the store with its content, while flushing is not called
	 * the in-memory item table is updated, thus the object is created in the store
	 * @param item - StoreItem, to be stored, with InputStream data to be saved
	 * @throws ObjectStoreException
	 */
	void updateItem(StoreItem item) throws ObjectStoreException;

	/**
	 * gets store item
	 * @param id item id for the StoreItem
	 * @return StoreItem
	 * @throws ObjectStoreException
	 */
	StoreItem getItem(String id) throws ObjectStoreException;

	/**
	 * deletes an item from the store. while flushing is not called,
	 * its in-memory index will be deleted, thus the store item won't be available
	 * the item will be really cleaned out of the store on the first writeStore call
	 * @param id - String, identify the item to deleted
	 * @param doReqireExists - if true, exception will be thrown if the item does not exist
	 * @throws ObjectStoreException
	 */
	void deleteItem(String id, boolean doReqireExists) throws ObjectStoreException;

	/**
	 * gets item content
	 * @param id - item id
	 * @return InputStream with data
	 * @throws ObjectStoreException
	 */
	InputStream getItemContent(String id) throws ObjectStoreException;

	/**
	 * sets content for an existing item
	 * @param id - String, identify the item
	 * @param stream - InputStream filled with data
	 * @throws ObjectStoreException
	 */
	void setItemContent(String id, InputStream stream) throws ObjectStoreException;

	/**
	 * returns an iterator with item ids.
	 *  WARNING: Usage of this iterator when items may be created/deleted is
	 *  inherently unsafe since  there is NO way to atomically iterate over
	 *  all the items in a store and their contents.
	 *  It is recommended to get a copy of all keys like:
	 *  Set&lt;String&gt;itemKeysCopy = objectStore.getEntriesSet();
	 *  and iterate over this copy.
	 * @return an iterator to iterate over all items in the store
	 * @throws ObjectStoreException
	 */
	Iterator<String> getItemIdIterator() throws ObjectStoreException;

	/**
	 * returns an new Set with a copy of all item IDs.
	 * @return A copy of all item IDs in this store.
	 * @throws ObjectStoreException
	 */
	Set<String> getEntriesSet() throws ObjectStoreException;

	/*
	 * gets the item threshold
	 */
	int getFlushThreshold();

	/*
	 * sets the number of items, at which a pack operation will automatically occur,
	 * should there be one or more deleted items in the store.
	 * @param itemsCount - integer, equal or greater than 1
	 */
	void setFlushThreshold(int itemsCount) throws ObjectStoreException;

	/**
	 * performs defragmentation of the store. This operation will pack the store into a new file,
	 * leaving only existing objects. Other files will be reorganized to fewer files. Unused files
	 * will be removed.
	 * After this is operation is performed, the relation between objectId and file location will be changed.
	 * the combination objectId+filepath+offset has to be considered.
	 */
	void packItemStore();

}
