package com.qualara.ae.esri.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The fields of a layer, in the service's order. */
public class Fields implements Iterable<Field> {

	private final List<Field> fields = new ArrayList<Field>();

	/**
	 * Returns this so fields can be added in a chain; the order of adding is kept.
	 */
	public Fields add(Field field) {
		fields.add(field);
		return this;
	}

	public int size() {
		return fields.size();
	}

	@Override
	public Iterator<Field> iterator() {
		return fields.iterator();
	}
}
