/*
 * Holds an item's id, content and ordered child ids, and converts it to the stored form and back.
 * toByteArray writes the form with its leading size; fromBytes expects that size already removed.
 */
package com.qualara.ae.objectstore.impl;

import com.qualara.ae.objectstore.ObjectStoreException;
import com.qualara.ae.objectstore.ObjectStoreMessages;
import com.qualara.ae.objectstore.StoreItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A store item and its stored form: int item size (counting itself), int content offset (from
 * the end of the size), the id, the child id count and ids (modified UTF-8), then the content.
 */
public class StoreItemImpl implements StoreItem {

	private final String id;
	private byte[] content;
	/**
	 * Keeps insertion order and drops duplicates, so the child ids are written and read back in
	 * the same order.
	 */
	private final Set<String> childIds = new LinkedHashSet<String>();

	public StoreItemImpl(String id, byte[] content) {
		this.id = id;
		// Null content is held as an empty array, both here and in setContent, so getContent never
		// returns null.
		this.content = content != null ? content : new byte[0];
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content != null ? content : new byte[0];
	}

	@Override
	public Set<String> getChildIds() {
		return childIds;
	}

	public byte[] toByteArray() {
		try {
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			DataOutputStream dh = new DataOutputStream(head);
			dh.writeUTF(id);
			dh.writeInt(childIds.size());
			for (String child : childIds) dh.writeUTF(child);
			dh.flush();
			// The offset counts its own 4 bytes plus the header: id "a" with no children gives a
			// 7-byte header (2+1 for the id, 4 for the count), offset 11, and with 5 content bytes
			// a size of 4 + 11 + 5 = 20.
			int contentOffset = 4 + head.size();
			ByteArrayOutputStream all = new ByteArrayOutputStream(4 + contentOffset + content.length);
			DataOutputStream da = new DataOutputStream(all);
			da.writeInt(4 + contentOffset + content.length);
			da.writeInt(contentOffset);
			head.writeTo(da);
			da.write(content);
			da.flush();
			return all.toByteArray();
		}
		catch (IOException e) {
			throw new ObjectStoreException(ObjectStoreMessages.SERIALIZE_STORE_ERROR, id, e);
		}
	}

	/** Rebuilds an item from its stored form without the leading size. */
	public static StoreItemImpl fromBytes(byte[] bytes) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
			int contentOffset = in.readInt();
			// Since the input starts at the offset int, contentOffset indexes the content
			// directly. The id, count and child ids must be read in the order toByteArray wrote
			// them.
			StoreItemImpl item = new StoreItemImpl(in.readUTF(), Arrays.copyOfRange(bytes, contentOffset, bytes.length));
			for (int i = in.readInt(); i > 0; i--) item.childIds.add(in.readUTF());
			return item;
		}
		catch (IOException e) {
			throw new ObjectStoreException(ObjectStoreMessages.DESERIALIZE_STORE_ERROR, e.getMessage(), e);
		}
	}
}
