package com.qualara.ae.objectstore;

import java.util.Set;

/**
 * An item of an ObjectStore: its id, its content bytes, and the ids of the items that belong to it
 * (deleted with it).
 */
public interface StoreItem {

	String getId();

	/**
	 * Never null in StoreItemImpl; an empty item has a zero-length array.
	 */
	byte[] getContent();

	Set<String> getChildIds();
}
