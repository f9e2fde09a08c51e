/*
 * Wraps a set of permissions that callers cannot change, and keeps the insertion order. It offers
 * containment checks against another set and a count-prefixed binary form for DataOutput and
 * DataInput.
 */
package com.qualara.ae.security;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An immutable set of permissions.
 */
public class Permissions implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the shared empty set. of(null) returns it, and PermissionsHolder starts with it.
	 */
	public static final Permissions NONE = new Permissions(Collections.<Permission>emptySet());

	private final Set<Permission> perms;

	/**
	 * The wrapper blocks changes through asSet. The factory methods each pass a freshly built set,
	 * so nothing outside keeps a reference to the backing set.
	 */
	private Permissions(Set<Permission> perms) {
		this.perms = Collections.unmodifiableSet(perms);
	}

	public static Permissions of(Permission[] perms) {
		// Duplicate permissions in the array collapse into one; the first occurrence keeps its
		// place in the order.
		return new Permissions(new LinkedHashSet<Permission>(Arrays.asList(perms)));
	}

	/** A copy of other; NONE for null. */
	public static Permissions of(Permissions other) {
		return other == null ? NONE : new Permissions(new LinkedHashSet<Permission>(other.perms));
	}

	public Set<Permission> asSet() {
		return perms;
	}

	/** True when every permission of required is held. */
	public boolean implies(Permissions required) {
		// An empty required set always yields true.
		return perms.containsAll(required.perms);
	}

	/** True when at least one permission of wanted is held. */
	public boolean impliesAny(Permissions wanted) {
		// An empty wanted set yields false, unlike implies.
		for (Permission p : wanted.perms) {
			if (perms.contains(p)) {
				return true;
			}
		}
		return false;
	}

	public void write(DataOutput out) throws IOException {
		// The layout is a 4-byte count followed by each name as modified UTF-8, in iteration
		// order. For example, {EXECUTE} is written as the int 1 and then "EXECUTE". extract must
		// read the same layout back.
		out.writeInt(perms.size());
		for (Permission p : perms) {
			out.writeUTF(p.getName());
		}
	}

	public static Permissions extract(DataInput in) throws IOException {
		int n = in.readInt();
		// A LinkedHashSet keeps the stream order. Repeated names in the stream collapse, so the
		// result can hold fewer than n entries.
		Set<Permission> set = new LinkedHashSet<Permission>();
		for (int i = 0; i < n; i++) {
			set.add(new Permission(in.readUTF()));
		}
		return new Permissions(set);
	}

	@Override
	public int hashCode() {
		return perms.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Permissions && perms.equals(((Permissions) obj).perms);
	}

	@Override
	public String toString() {
		return perms.toString();
	}
}
