/*
 * Holds a consumer's name, which equals, hashCode and toString all use. The name can be written to
 * and read back from a data stream as one modified-UTF-8 string.
 */
package com.qualara.ae.security;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

/**
 * The tenant a user belongs to; its name also names the user's folder under the root path.
 */
public class Consumer implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	public Consumer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static Consumer extract(DataInput in) throws IOException {
		return new Consumer(in.readUTF());
	}

	public void write(DataOutput out) throws IOException {
		// A null name is written as the empty string, so extract reads it back as a Consumer named
		// "" rather than one with a null name.
		out.writeUTF(name == null ? "" : name);
	}

	@Override
	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Consumer && (name == null ? ((Consumer) obj).name == null : name.equals(((Consumer) obj).name));
	}

	@Override
	public String toString() {
		return name;
	}
}
