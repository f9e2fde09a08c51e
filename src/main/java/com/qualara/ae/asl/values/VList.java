/*
 * Copies the given array or collection into its own ArrayList, so later changes to the source do
 * not show here. getItems hands out that inner list itself, so changes made through it do.
 */
package com.qualara.ae.asl.values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** An ASL list value: its items in order. Items may be null (missing values). */
public class VList implements Iterable<Object> {
	private final List<Object> items;

	public VList(Object[] items) {
		this.items = new ArrayList<Object>(Arrays.asList(items));
	}

	public VList(Collection<?> items) {
		this.items = new ArrayList<Object>(items);
	}

	public List<Object> getItems() {
		return items;
	}

	public int size() {
		return items.size();
	}

	public Object get(int i) {
		return items.get(i);
	}

	@Override
	public Iterator<Object> iterator() {
		return items.iterator();
	}

	@Override
	public boolean equals(Object o) {
		// Equal when the items are equal in order, with nulls allowed.
		return o instanceof VList && items.equals(((VList) o).items);
	}

	@Override
	public int hashCode() {
		return items.hashCode();
	}

	@Override
	public String toString() {
		return items.toString();
	}
}
