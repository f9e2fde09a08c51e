/*
 * Pairs a principal name with a Permissions value. read and write use a layout where a presence
 * flag comes before the optional name, followed by the permissions.
 */
package com.qualara.ae.security;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A named principal and the permissions granted to it.
 */
public class PermissionsHolder {

	protected String name;
	protected Permissions perms = Permissions.NONE;

	protected PermissionsHolder() {
	}

	public PermissionsHolder(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Permissions getPermissions() {
		return perms;
	}

	public void read(DataInput in) throws IOException {
		// The boolean written by write tells a null name apart from an empty one, so null survives
		// the round trip.
		name = in.readBoolean() ? in.readUTF() : null;
		perms = Permissions.extract(in);
	}

	public void write(DataOutput out) throws IOException {
		out.writeBoolean(name != null);
		if (name != null) {
			out.writeUTF(name);
		}
		perms.write(out);
	}

	@Override
	public int hashCode() {
		// Only the permissions are hashed, so holders with different names but equal permissions
		// share a hash code.
		return perms.hashCode();
	}
}
