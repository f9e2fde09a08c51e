package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossReader;
import com.ibm.dltj.Messages;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.text.CharacterIterator;

/**
 * The object net of a dictionary: nodes are objects (see Net). Adding a key that is already
 * present adds the gloss to the key's glosses. It is read in the layout written by NodeHashIndex
 * after the net header of the dictionary file.
 */
public class MultiNetImpl extends Net implements MultiNet {

	/** Gloss collections being read, by number. */
	private GlossCollection[] reading;

	private boolean building;

	public MultiNetImpl() {
		super();
	}

	@Override
	void processExisting(Node n, Object gloss) throws DLTException {
		// A final node merges the new gloss into the key's glosses instead of replacing them.
		if (n instanceof NodeBaseGloss) {
			((NodeBaseGloss) n).addGloss(gloss);
		} else {
			super.processExisting(n, gloss);
		}
	}

	/** The file format this net is read from and written in. */
	@Override
	public int getFileFSTFormat() {
		return FILE_FST_FORMAT_OBJECT;
	}

	@Override
	public MultiNet getMultiNet() {
		return this;
	}

	/**
	 * Reads the net: the dictionary's net header (signature, 0, number of gloss collections, net
	 * signature), the nodes and the gloss collections (whose glosses are resolved later, see
	 * Dictionary). Both the object format and the integer format are read.
	 */
	@Override
	public long readContents(DataInput input, int type) throws DLTException, IOException {
		if (input.readInt() != SIGNATURE_FST) {
			throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
		}
		// The second and third header ints are read only to be skipped.
		input.readInt();
		input.readInt();
		final int sig = input.readInt();
		if (sig == SIGNATURE_INTFST) {
			input.readInt(); // node count
			input.readInt(); // gloss collection count
			input.readInt(); // flags
			return readNodesAndGlosses(input);
		}
		// Pushing the int back needs an InputStream; any other DataInput with this signature is
		// rejected below as a format error.
		if (sig == SIGNATURE_FST && input instanceof InputStream) {
			// a net written in the object format: its node header starts with the int just read
			final byte[] b = { (byte) (sig >>> 24), (byte) (sig >>> 16), (byte) (sig >>> 8), (byte) sig };
			// The bytes are in the big-endian order DataInput uses, so readInt returns sig first
			// and then reads on into input.
			return readNodesAndGlosses(new DataInputStream(new SequenceInputStream(new ByteArrayInputStream(b), (InputStream) input)));
		}
		throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
	}

	final long readNodesAndGlosses(DataInput input) throws DLTException, IOException {
		final GlossReader reader = n -> {
			// A negative number means no glosses.
			if (n < 0) {
				return null;
			}
			if (reading == null || n >= reading.length) {
				// The table grows to at least n + 1 and otherwise doubles. With length 16 and n =
				// 40 it becomes 41.
				final GlossCollection[] r = new GlossCollection[Math.max(n + 1, reading == null ? 16 : reading.length * 2)];
				if (reading != null) {
					System.arraycopy(reading, 0, r, 0, reading.length);
				}
				reading = r;
			}
			// Nodes that refer to the same number share one collection, which is filled in below
			// once all nodes are read.
			if (reading[n] == null) {
				reading[n] = new GlossCollection();
			}
			return reading[n];
		};
		final long count = read_contents(input, reader);
		// The collection count follows the nodes, and collections are read in number order from 0.
		final int collections = input.readInt();
		for (int i = 0; i < collections; i++) {
			final GlossCollection gc = (GlossCollection) reader.recalc(i);
			gc.readGlossCollectionDetails(input, ownerDictionary);
		}
		// Dropped so the reading table is not kept once reading is done.
		reading = null;
		return count;
	}

	@Override
	public void startBuild(boolean modifiable) throws DLTException {
		// Only a non-modifiable build of a contracted net is refused.
		if (!modifiable && isContracted()) {
			throw new DLTException(Messages.getString("cannot.modifyFSA")); //$NON-NLS-1$
		}
		building = true;
	}

	/** Ends building; returns the number of nodes. */
	@Override
	public int endBuild() {
		building = false;
		// Each call walks the net again from the first node to count.
		return new NodeHashIndex(first()).getNodeCount();
	}

	boolean isBuilding() {
		return building;
	}

	/** Removes one gloss of a key; the key goes when no gloss is left. */
	@Override
	public void removeGloss(CharacterIterator sequence, int length, Gloss gloss) throws DLTException {
		if (isContracted()) {
			throw new DLTException(Messages.getString("cannot.modifyFSA")); //$NON-NLS-1$
		}
		final int start = sequence.getIndex();
		// get moves the iterator, so it is restored for remove to see the key from its start.
		final GlossCollection gc = get(sequence, length);
		sequence.setIndex(start);
		if (gc == null || !gc.remove(gloss)) {
			return;
		}
		if (gc.isEmpty()) {
			remove(sequence, length);
		}
	}

	/** Makes the net read-only. */
	@Override
	public void contract() throws DLTException {
		// Only the flag is set and no node is rebuilt; the flag makes removeGloss and a
		// non-modifiable startBuild fail.
		contracted = true;
	}

	/** A new writable node of the type given by index (a DLT_NODE_* constant). */
	@Override
	public WritableNode newNode(int index, int first_transition) throws DLTException {
		switch (index) {
		case _NetDefs.DLT_NODE_LSEARCH:
			// Search nodes get at least one slot, while chain and fork nodes take first_transition
			// as it is.
			return new NodeLSearch(Math.max(1, first_transition));
		case _NetDefs.DLT_NODE_BSEARCH:
			return new NodeBSearch(Math.max(1, first_transition));
		case _NetDefs.DLT_NODE_TABLE:
			return new NodeTable(Math.max(1, first_transition));
		case _NetDefs.DLT_NODE_CHAIN:
			return new NodeChain(first_transition);
		case _NetDefs.DLT_NODE_GLOSS:
			return new NodeGloss();
		case _NetDefs.DLT_NODE_PTR_GLOSS:
			return new NodePtrGloss();
		case _NetDefs.DLT_NODE_FORK:
			return new NodeFork(first_transition);
		default:
			throw new DLTException(Messages.format("node.type", Integer.valueOf(index))); //$NON-NLS-1$
		}
	}

	@Override
	public void setFirstNode(Node node) throws DLTException {
		if (node == null) {
			throw new DLTException(Messages.getString("null.parameter")); //$NON-NLS-1$
		}
		first = node;
	}
}
