package com.qualara.ae.asl.values;

import java.util.Arrays;

/** An ASL tuple value: a fixed number of members, in order, also named by position ("0", "1", ...). */
public class VTuple {
	private final Object[] items;

	public VTuple(Object... items) {
		// The array is kept, not copied, so changing it afterwards changes the tuple, its equality
		// and its hash.
		this.items = items;
	}

	public Object[] getItems() {
		return items;
	}

	public Object getMember(int i) {
		return items[i];
	}

	/** The member named by its position ("0", "1", ...), or null. */
	public Object getMember(String name) {
		// Any string that Integer.parseInt reads counts, so "01" and "+1" both name member 1.
		return hasMember(name) ? items[Integer.parseInt(name)] : null;
	}

	public boolean hasMember(String name) {
		try {
			int i = Integer.parseInt(name);
			return i >= 0 && i < items.length;
		} catch (NumberFormatException e) {
			// Non-numeric names, and null, name no member.
			return false;
		}
	}

	public int getSize() {
		return items.length;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof VTuple && Arrays.equals(items, ((VTuple) o).items);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(items);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < items.length; i++) {
			sb.append(i > 0 ? ", " : "").append(items[i]);
		}
		return sb.append(')').toString();
	}
}
