package com.qualara.ae.transform.sql;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Connection settings of the database a SQL push back runs against, as the attribute map of the
 * data source (db.databasetype, db.servername, db.serverport, db.databasename, db.username, ...).
 * One instance is shared along a push back chain; generators add location attributes and working
 * entries (such as the substream name "NO" of a join) to it.
 * <p>
 * Two infos are equal when they name the same database: same type, server, port and database name.
 */
public class DatabaseInfo implements Cloneable {

	/** The attributes that identify the database. */
	private static final List<String> IDENTITY = Arrays.asList("db.databasetype", "db.servername",
			"db.serverport", "db.databasename");

	/**
	 * Not final, because clone() replaces it with the copy's own map.
	 */
	private HashMap<String, String> properties = new HashMap<String, String>();

	public DatabaseInfo() {
	}

	public DatabaseInfo(Map<String, String> properties) {
		// A null map leaves the info empty.
		putAll(properties);
	}

	/**
	 * The settings themselves (not a copy), as handed to the connection factory.
	 */
	public Map<String, String> getProperties() {
		// Changes made through this map change this info, including its equals and hashCode.
		return properties;
	}

	public String getProperty(String name) {
		return properties.get(name);
	}

	public void setProperty(String name, String value) {
		properties.put(name, value);
	}

	/**
	 * Adds the given attributes, replacing the values of names already set; null adds nothing.
	 */
	public void putAll(Map<String, String> attributes) {
		if (attributes != null) {
			properties.putAll(attributes);
		}
	}

	/**
	 * A copy with its own settings map, so later changes to either one don't show in the other.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public DatabaseInfo clone() {
		try {
			DatabaseInfo copy = (DatabaseInfo) super.clone();
			// The map is copied shallowly; keys and values are strings, so nothing is shared that
			// can change.
			copy.properties = (HashMap<String, String>) properties.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DatabaseInfo)) {
			return false;
		}
		DatabaseInfo other = (DatabaseInfo) obj;
		for (String name : IDENTITY) {
			// Missing on both sides counts as equal, so two infos with no identity attributes are
			// equal. Users, passwords and working entries are ignored.
			if (!Objects.equals(properties.get(name), other.properties.get(name))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		for (String name : IDENTITY) {
			// Uses the same attributes as equals, so equal infos hash alike. Changing an identity
			// attribute while the info is a hash key changes its hash.
			result = 31 * result + Objects.hashCode(properties.get(name));
		}
		return result;
	}

	/** The identifying settings only; user names and passwords are left out. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DatabaseInfo [");
		for (String name : IDENTITY) {
			// 14 is the length of "DatabaseInfo [", so the separator goes only before the second
			// and later entries. Missing attributes print as "null".
			if (sb.length() > 14) {
				sb.append(", ");
			}
			sb.append(name).append('=').append(properties.get(name));
		}
		return sb.append(']').toString();
	}
}
