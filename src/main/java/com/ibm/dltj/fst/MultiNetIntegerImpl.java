package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.gloss.GlossMapper;

import java.io.DataOutput;
import java.io.IOException;

/**
 * The object net in the integer file format (SIGNATURE_INTFST): after the dictionary's net header
 * the nodes are written with their own object-net header, then the gloss collections (MultiNetImpl
 * reads both formats).
 */
public class MultiNetIntegerImpl extends MultiNetImpl {

	/** Capacity of new search nodes. */
	private static volatile int minExtendSize = 1;

	public static void setMinExtendSize(int size) {
		// Values below 1 become 1.
		minExtendSize = Math.max(1, size);
	}

	@Override
	public int getFileFSTFormat() {
		return FILE_FST_FORMAT_INTEGER;
	}

	@Override
	public WritableNode newNode(int index, int first_transition) throws DLTException {
		// Raises first_transition to at least minExtendSize for every node type, including chain
		// and fork nodes, which otherwise take it as given.
		return super.newNode(index, Math.max(minExtendSize, first_transition));
	}

	public int getNodeCount() {
		return new NodeHashIndex(first()).getNodeCount();
	}

	public int getGlossCollectionCount() {
		return new NodeHashIndex(first()).getGlossCollectionCount();
	}

	/** Writes the object-net header and the nodes. */
	public void writeNodes(DataOutput out) throws IOException {
		// The counts and the nodes come from the same index, so the header matches what is
		// written.
		final NodeHashIndex nhi = new NodeHashIndex(first());
		out.writeInt(SIGNATURE_FST);
		out.writeInt(nhi.getNodeCount());
		out.writeInt(nhi.getGlossCollectionCount());
		// Flag bits are 2 for a contracted net and 1 for the chain policy, so both together give
		// 3.
		out.writeInt((isContracted() ? 2 : 0) | (getChainPolicy() ? 1 : 0));
		nhi.write_nodes(out, 0);
	}

	public void writeGlossCollections(DataOutput out, GlossMapper gm) throws IOException, DLTException {
		new NodeHashIndex(first()).write_gloss_header(out, gm);
	}
}
