package com.qualara.ae.client.meta;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The results of an execution: (name, location) pairs. Closing releases them; a closed result set is
 * empty.
 */
public class ExecutionResults implements Iterable<String[]>, Closeable {

	private final List<String[]> results = new ArrayList<String[]>();

	public ExecutionResults(String[][] results) {
		for (String[] r : results) {
			// Each row is copied and cut to its first two values, and a row shorter than two
			// throws.
			this.results.add(new String[] { r[0], r[1] });
		}
	}

	/** The pairs, each {name, location}. */
	public synchronized String[][] getResults() {
		// This is a snapshot, so a later close does not empty an array already handed out.
		return results.toArray(new String[results.size()][]);
	}

	@Override
	public synchronized Iterator<String[]> iterator() {
		// Iterates a snapshot, so a close during iteration is not seen.
		return Arrays.asList(getResults()).iterator();
	}

	@Override
	public synchronized void close() {
		results.clear();
	}

	@Override
	public synchronized String toString() {
		StringBuilder sb = new StringBuilder();
		for (String[] r : results) {
			sb.append(sb.length() == 0 ? "" : ", ").append(r[0]).append('=').append(r[1]);
		}
		return sb.toString();
	}
}
