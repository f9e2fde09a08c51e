package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.gloss.GlossMapper;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Numbers the nodes of an object net (the start node is 0) and the gloss collections of its final
 * nodes, and writes them in the layout that Net reads: per node the char size (2), the node type,
 * two reserved bytes, the number of chars (short) and the type's data (chars as shorts, target node
 * numbers and gloss collection numbers as ints). The gloss collections follow as their count and
 * each collection's gloss indexes (see GlossCollection.writeGlossCollectionDetails).
 */
public class NodeHashIndex {

	private final List<Node> nodes = new ArrayList<>();

	private final Map<Node, Integer> nodeNumber = new IdentityHashMap<>();

	private final List<GlossCollection> collections = new ArrayList<>();

	private final Map<GlossCollection, Integer> collectionNumber = new IdentityHashMap<>();

	public NodeHashIndex(Node first) {
		// Breadth-first walk: nodes are numbered in the order they are first reached, so the start
		// node gets 0 and write_nodes can name targets by number.
		final ArrayDeque<Node> todo = new ArrayDeque<>();
		number(first, todo);
		while (!todo.isEmpty()) {
			final Node n = todo.poll();
			// Collections are keyed by identity: one collection shared by many final nodes gets
			// one number, while equal but distinct ones get separate numbers.
			if (n.isFinal() && n.getGloss() != null && !collectionNumber.containsKey(n.getGloss())) {
				collectionNumber.put(n.getGloss(), collections.size());
				collections.add(n.getGloss());
			}
			for (int i = 0; i < n.num_trans(); i++) {
				final Node t = n.get_trans(i);
				// Null transitions, such as empty fork slots, get no number.
				if (t != null) {
					number(t, todo);
				}
			}
		}
	}

	private void number(Node n, ArrayDeque<Node> todo) {
		if (!nodeNumber.containsKey(n)) {
			nodeNumber.put(n, nodes.size());
			nodes.add(n);
			todo.add(n);
		}
	}

	/** The value written for a gloss index: the index plus one, so that no value is 0 or -1. */
	public static int newHash(int index) {
		return index + 1;
	}

	public int getNodeCount() {
		return nodes.size();
	}

	public int getGlossCollectionCount() {
		return collections.size();
	}

	/** Writes the nodes from the given one on. */
	public void write_nodes(DataOutput out, int from) throws IOException {
		for (int k = from; k < nodes.size(); k++) {
			final Node n = nodes.get(k);
			final int type;
			// The order of tests matters where one node class extends another: a NodeBSearch must
			// not be written as linear search, and anything unmatched is written as binary search.
			if (n instanceof NodeChain) {
				type = _NetDefs.DLT_NODE_CHAIN;
			} else if (n instanceof NodePtrGloss) {
				type = _NetDefs.DLT_NODE_PTR_GLOSS;
			} else if (n instanceof NodeGloss) {
				type = _NetDefs.DLT_NODE_GLOSS;
			} else if (n instanceof NodeFork) {
				type = _NetDefs.DLT_NODE_FORK;
			} else if (n instanceof NodeLSearch && !(n instanceof NodeBSearch)) {
				type = _NetDefs.DLT_NODE_LSEARCH;
			} else {
				type = _NetDefs.DLT_NODE_BSEARCH;
			}
			// Char size 2, since chars are written as 16-bit values.
			out.writeByte(2);
			out.writeByte(type);
			out.writeByte(0);
			out.writeByte(0);
			switch (type) {
			case _NetDefs.DLT_NODE_CHAIN:
				out.writeShort(n.num_chars());
				// writeChars writes two bytes per char and no length; the reader relies on the
				// count written just above.
				out.writeChars(n.get_chars(0));
				out.writeInt(nodeNumber.get(n.get_trans(0)));
				break;
			case _NetDefs.DLT_NODE_GLOSS:
				out.writeShort(0);
				// A gloss number of -1 marks a final node without a numbered collection.
				out.writeInt(glossNumber(n));
				break;
			case _NetDefs.DLT_NODE_PTR_GLOSS:
				out.writeShort(1);
				out.writeInt(nodeNumber.get(n.get_trans(0)));
				out.writeInt(glossNumber(n));
				break;
			case _NetDefs.DLT_NODE_FORK:
				// Only non-null branches are written, so the count must skip the null slots too.
				int live = 0;
				for (int i = 0; i < n.num_trans(); i++) {
					if (n.get_trans(i) != null) {
						live++;
					}
				}
				out.writeShort(live);
				for (int i = 0; i < n.num_trans(); i++) {
					final Node t = n.get_trans(i);
					if (t != null) {
						out.writeInt(nodeNumber.get(t));
					}
				}
				break;
			default:
				final int cnt = n.num_trans();
				final Integer[] order = new Integer[cnt];
				for (int i = 0; i < cnt; i++) {
					order[i] = i;
				}
				if (type == _NetDefs.DLT_NODE_BSEARCH) {
					// A binary-search node needs its chars ascending; chars and targets go out
					// through the same order so they stay paired. Subtracting two chars cannot
					// overflow an int.
					java.util.Arrays.sort(order, (a, b) -> n.get_char(a) - n.get_char(b));
				}
				out.writeShort(cnt);
				for (int i : order) {
					out.writeChar(n.get_char(i));
				}
				for (int i : order) {
					out.writeInt(nodeNumber.get(n.get_trans(i)));
				}
			}
		}
	}

	private int glossNumber(Node n) {
		final Integer g = n.getGloss() != null ? collectionNumber.get(n.getGloss()) : null;
		return g != null ? g : -1;
	}

	/** Writes the gloss collections. */
	public void write_gloss_header(DataOutput out, GlossMapper gm) throws IOException, DLTException {
		out.writeInt(collections.size());
		for (GlossCollection gc : collections) {
			gc.writeGlossCollectionDetails(out, gm);
		}
	}
}
