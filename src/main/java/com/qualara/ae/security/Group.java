package com.qualara.ae.security;

import java.io.Serializable;

/**
 * A group of users as known to the security provider; a user's groups travel with the user.
 */
public class Group implements Serializable, Comparable<Group> {

	private static final long serialVersionUID = 1L;

	private String name;

	public Group() {
	}

	public Group(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public int compareTo(Group o) {
		// String.valueOf turns a null name into "null", so nameless groups sort as if they were
		// named "null".
		return String.valueOf(name).compareTo(String.valueOf(o.name));
	}

	@Override
	public int hashCode() {
		// Null-safe and matching equals: two nameless groups are equal.
		return name == null ? 0 : name.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Group && (name == null ? ((Group) obj).name == null : name.equals(((Group) obj).name));
	}

	@Override
	public String toString() {
		return name;
	}
}
