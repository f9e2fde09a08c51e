/*
 * Holds one directory entry as its name plus a map from each attribute to a set of distinct string
 * values. Each attribute's set is created the first time a value is added. Readers get
 * unmodifiable views, a flattened map of comma-joined strings, or a single value.
 */
package com.qualara.ae.ldapsecurity.search;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LDAPRecord {
	private static final Logger log = LogManager.getLogger(LDAPRecord.class);
	/**
	 * Values sit in a HashSet, so duplicates collapse and their insertion order is not kept.
	 */
	private final Map<String, Set<String>> recordEntries = new HashMap<String, Set<String>>();
	private final String namespaceName;

	public LDAPRecord(String namespaceName) {
		if (log.isEnabled(Level.DEBUG)) {
			log.debug("New record for [" + namespaceName + "]");
		}
		this.namespaceName = namespaceName;
	}

	public String getNamespaceName() {
		return this.namespaceName;
	}

	/**
	 * Adding "a" to "cn" twice leaves {"a"}, because the set is created only on the first add for
	 * that attribute.
	 */
	public void addValue(String attribtute, String value) {
		Set<String> attributeSet = recordEntries.get(attribtute);
		if (attributeSet == null) {
			attributeSet = new HashSet<String>();
			recordEntries.put(attribtute, attributeSet);
		}
		attributeSet.add(value);
	}

	/**
	 * Same lazy creation as addValue; an empty values set still registers the attribute, with no
	 * values.
	 */
	public void addValues(String attribtute, Set<String> values) {
		Set<String> attributeSet = recordEntries.get(attribtute);
		if (attributeSet == null) {
			attributeSet = new HashSet<String>();
			recordEntries.put(attribtute, attributeSet);
		}
		attributeSet.addAll(values);
	}

	/**
	 * This is a read-only view of the live key set, so attributes added later also appear through
	 * it.
	 */
	public Set<String> getAttributes() {
		return Collections.unmodifiableSet(recordEntries.keySet());
	}

	/**
	 * An unknown attribute gives an empty set instead of null.
	 */
	public Set<String> getValues(String attribute) {
		Set<String> values = recordEntries.get(attribute);
		if (values == null) {
			values = new HashSet<String>();
		}
		return Collections.unmodifiableSet(values);
	}

	/**
	 * Each attribute's values are joined with ", "; the values {a, b} become "a, b" or "b, a",
	 * since the set has no order, and an attribute with no values maps to "".
	 */
	public Map<String, String> getAttributeMap() {
		final Map<String, String> attributeMap = new HashMap<String, String>();
		final Set<String> keys = this.getAttributes();
		for (final String key : keys) {
			final Set<String> values = this.getValues(key);
			final Iterator<String> valueIterator = values.iterator();
			final StringBuffer valueBuffer = new StringBuffer();
			while (valueIterator.hasNext()) {
				valueBuffer.append(valueIterator.next());
				if (valueIterator.hasNext()) {
					valueBuffer.append(", ");
				}
			}
			attributeMap.put(key, valueBuffer.toString());
		}
		return attributeMap;
	}

	public String getValue(String attribute) {
		// With several values, this returns whichever the set yields first; with none, indexing
		// the empty array throws ArrayIndexOutOfBoundsException.
		return (String) this.getValues(attribute).toArray()[0];
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("namespaceName: [");
		buffer.append(this.namespaceName);
		buffer.append("]");
		// Attributes and values appear in HashMap/HashSet iteration order.
		for (String attribute : recordEntries.keySet()) {
			buffer.append(", attribute: [");
			buffer.append(attribute);
			buffer.append("]");
			for (String value : recordEntries.get(attribute)) {
				buffer.append(", value: [");
				buffer.append(value);
				buffer.append("]");
			}
		}
		return buffer.toString();
	}
}
