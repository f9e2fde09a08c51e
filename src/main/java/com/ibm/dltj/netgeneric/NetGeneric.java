package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A generic finite-state net: nodes are bases in a transition table; an index below the first
 * link index is a payload transition whose value is handled by that index's PayloadManipulator,
 * an index from the first link index on leads to another node. Paths are given as IndexIterators
 * and changed through ChangeEncapsulators.
 */
public interface NetGeneric extends NetGenericReadOnly, Initializer, Statistics {

	/**
	 * A path of transition indexes: first() gives the first index, next() the following ones; an
	 * index below the first link index ends the path (0 = the node itself, else the payload
	 * transition to reach).
	 */
	interface IndexIterator {

		/** The empty path: the root node itself. */
		IndexIterator Root = new IndexIterator() {
			// The root path has no indexes: INDEX_DONE at once leaves lookups on the root node
			// without taking any transition.
			public int first() {
				return INDEX_DONE;
			}

			public int next() {
				return INDEX_DONE;
			}
		};

		/** The path of the given indexes. */
		class Array implements IndexIterator {
			/**
			 * Kept as given, not copied, so later changes to the caller's array show through. The
			 * position makes each Array serve one walk at a time.
			 */
			private final int[] indexes;
			private int pos;

			public Array(int[] indexes) {
				this.indexes = indexes;
			}

			@Override
			public int first() {
				// first() resets the position, so the same Array can be walked again from the
				// start.
				pos = 0;
				return next();
			}

			@Override
			public int next() {
				// Past the last index INDEX_DONE ends the path. An earlier index below the first
				// link index also ends it for readers.
				return pos < indexes.length ? indexes[pos++] : INDEX_DONE;
			}
		}

		int first();

		int next();
	}

	/**
	 * A change applied to the value at the end of a path (a node or a payload value): Apply gets
	 * the old value (-1 for none) and returns the new one.
	 */
	interface ChangeEncapsulator {

		/** Sets the value, whatever it was. */
		class Setter implements ChangeEncapsulator {
			private final int value;

			public Setter(int value) {
				this.value = value;
			}

			@Override
			public int Apply(int old) {
				// The old value is ignored: a missing entry (-1) and a present one give the same
				// result.
				return value;
			}
		}

		int Apply(int value) throws DLTException;
	}

	/**
	 * Stored in the net header by NetGenericFactory.save and handed back to readNet as max_value.
	 */
	int getBiggestValue();

	void setMaxIndex(int mi) throws DLTException;

	Object getPayload(int base, int index, Object def) throws DLTException;

	void modifyEntry(IndexIterator it, ChangeEncapsulator change) throws DLTException;

	/** Starts a modification cycle unless one is running. */
	void ensureModifyStarted() throws DLTException;

	int getSize();

	int getSignature();

	/**
	 * sgn, size and max_value come from the stored header. NetGenericFactory.load never passes a
	 * negative size.
	 */
	void readNet(DataInput s, int sgn, int size, int max_value) throws DLTException, IOException;

	/** Writes the net; returns the number of bytes written. */
	long writeNet(DataOutput s) throws IOException;

	/** Merges the automaton of node into the node at the end of the path. */
	void attachFSA(IndexIterator it, Merger.MergerNode node) throws DLTException;

	void attachFSA(IndexIterator it, BuildNode node) throws DLTException;

	/** Replaces the node at the end of the path by the automaton of node. */
	void transformBranch(IndexIterator it, Merger.MergerNode node) throws DLTException;

	void transformBranch(IndexIterator it, BuildNode node) throws DLTException;

	PayloadManipulator getPayloadManipulator(int idx);

	/** Sets the manipulator of a payload index; returns the old one. */
	PayloadManipulator setPayloadManipulator(int idx, PayloadManipulator new_manip);

	NetGenericReadOnly getReader();

	/** A node like base but with transition ti leading to newlink (-1 removes it). */
	int modifyNode(int base, int ti, int newlink) throws DLTException;

	/** A new node with the transitions idx[0..cnt) leading to link[0..cnt). */
	int addNode(int[] idx, int[] link, int cnt) throws DLTException;

	/** A new node with the transitions idx[0..cnt) all leading to link. */
	int addNode(int[] idx, int link, int cnt) throws DLTException;

	/** Applies change to every value on transition index. */
	void forAllInstances(int index, ChangeEncapsulator change) throws DLTException;

	/** Calls func with every node; returns the number of nodes. */
	int forEachNode(ChangeEncapsulator func) throws DLTException;

	/** Whether the node built from node equals an existing node of the net. */
	boolean isEquivalent(BuildNode node) throws DLTException;

	boolean isCyclic();
}
