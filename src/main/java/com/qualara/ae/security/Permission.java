package com.qualara.ae.security;

import java.io.Serializable;

/**
 * A single named right, such as executing analytics; PermissionsDef holds the known ones.
 */
public class Permission implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	public Permission(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public int hashCode() {
		// The name must not be null, since hashCode and equals dereference it.
		return name.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Permission && name.equals(((Permission) obj).name);
	}

	@Override
	public String toString() {
		return name;
	}
}
