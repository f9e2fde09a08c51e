package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Change that merges the automaton of a build node into the node at the end of a path: the
 * result accepts the paths of both, with payloads on the same path merged by the payload
 * manipulators.
 */
final class BuildNodeMerger implements NetGeneric.ChangeEncapsulator {

	private final NetGenericImpl net;

	private final BuildNode node;

	BuildNodeMerger(NetGenericImpl net, BuildNode node) {
		this.net = net;
		this.node = node;
	}

	@Override
	public int Apply(int targetBase) throws DLTException {
		// An empty target needs no combination: the new automaton is built on its own.
		final BuildNode bn = targetBase == NetGenericReadOnly.BASE_EMPTY ? node
				: Combination.of(Combination.MERGE, net, targetBase, node);
		return new BuildEngine(net).buildAndIntegrate(bn);
	}

	/**
	 * A build node standing for the union, intersection or difference of several automata, each
	 * given as a net node (Integer) or a build node. The transitions of build nodes are read one
	 * level at a time, as the combination is enumerated.
	 */
	static final class Combination extends BuildNodeBase {

		static final int MERGE = 0, INTERSECT = 1, SUBTRACT = 2;

		private final int op;

		private final NetGeneric net;

		/** Net nodes (Integer) or build nodes. */
		private final Object[] parts;

		/** Children of the parts by index, read when the enumeration starts. */
		private List<Map<Integer, Object>> children;

		private int[] indexes;

		private Combination(int op, NetGeneric net, Object[] parts) {
			this.op = op;
			this.net = net;
			this.parts = parts;
		}

		/** The combination of two parts, each an Integer net node or a BuildNode. */
		static BuildNode of(int op, NetGeneric net, Object left, Object right) {
			return new Combination(op, net, new Object[] { part(left), part(right) });
		}

		private static Object part(Object o) {
			// A node already built is replaced by its net node number, so it is read from the net
			// and compares equal to the same node given as an Integer.
			if (o instanceof BuildNode && ((BuildNode) o).getAssignedNode() != Integer.MIN_VALUE) {
				return ((BuildNode) o).getAssignedNode();
			}
			return o;
		}

		@Override
		public void startEnumeration() throws DLTException {
			// Build nodes may widen the index range, so every part runs updateMaxIndex before
			// getMaxIndex is read.
			children = new ArrayList<>(parts.length);
			for (Object p : parts) {
				if (p instanceof BuildNode) {
					((BuildNode) p).updateMaxIndex();
				}
			}
			final int mi = net.getMaxIndex();
			final boolean[] seen = new boolean[mi];
			final int[] count = new int[mi];
			for (Object p : parts) {
				final Map<Integer, Object> m = new HashMap<>();
				if (p instanceof Integer) {
					final int base = (Integer) p;
					if (base != NetGenericReadOnly.BASE_EMPTY) {
						// Index 0 is skipped; transitions run from 1 to maxIndex - 1.
						for (int c = 1; c < mi; c++) {
							if (net.transitionPresent(base, c)) {
								m.put(c, net.transitionValue(base, c));
							}
						}
					}
				} else {
					final BuildNode b = (BuildNode) p;
					b.startEnumeration();
					while (b.nextTransition()) {
						final int c = b.getIndex();
						final BuildNode child = b.getChild();
						// Payload indexes keep the value as an Integer; link indexes keep a net
						// node, or the child build node if it is not built yet.
						m.put(c, c < net.getFirstLinkIndex() ? (Object) child.getAssignedNode() : part(child));
					}
					b.endEnumeration();
				}
				for (Integer c : m.keySet()) {
					if (c > 0 && c < mi) {
						seen[c] = true;
						count[c]++;
					}
				}
				children.add(m);
			}
			final int[] idx = new int[mi];
			int n = 0;
			for (int c = 1; c < mi; c++) {
				if (!seen[c]) {
					continue;
				}
				// Intersection keeps an index only if every part has it; subtraction keeps the
				// indexes of the first part; merge keeps every index seen. Example: parts with
				// {1,3} and {3,5}: merge gives 1,3,5, intersect 3, subtract 1,3.
				if (op == INTERSECT && count[c] < parts.length) {
					continue;
				}
				if (op == SUBTRACT && !children.get(0).containsKey(c)) {
					continue;
				}
				idx[n++] = c;
			}
			indexes = Arrays.copyOf(idx, n);
			// Cursor before the first kept index.
			depth = -1;
		}

		@Override
		public boolean nextTransition() {
			return ++depth < indexes.length;
		}

		@Override
		public int getIndex() {
			return indexes[depth];
		}

		@Override
		public BuildNode getChild() throws DLTException {
			final int c = indexes[depth];
			if (c < net.getFirstLinkIndex()) {
				final PayloadManipulator pm = net.getPayloadManipulator(c);
				// Payloads are folded left to right from part 0. A missing payload is
				// VALUE_NOT_PRESENT, passed to merge and intersect but skipped in subtraction.
				int v = value(0, c);
				for (int i = 1; i < parts.length; i++) {
					final int w = value(i, c);
					switch (op) {
					case MERGE:
						v = pm.mergeInternal(v, w);
						break;
					case INTERSECT:
						v = pm.intersectInternal(v, w);
						break;
					default:
						if (w != NetGenericReadOnly.VALUE_NOT_PRESENT) {
							v = pm.subtractInternal(v, w);
						}
					}
				}
				return makeAssignedNode(v);
			}
			// Parts lacking this index are dropped, except in subtraction, where BASE_EMPTY keeps
			// the first part at position 0 and the subtrahend at position 1.
			final List<Object> sub = new ArrayList<>(parts.length);
			for (Map<Integer, Object> m : children) {
				final Object o = m.get(c);
				if (o != null) {
					sub.add(o);
				} else if (op == SUBTRACT) {
					sub.add(NetGenericReadOnly.BASE_EMPTY);
				}
			}
			// With one part left, or nothing to subtract, the child is that part alone; an Integer
			// becomes an assigned node.
			if (sub.size() == 1 || op == SUBTRACT && Integer.valueOf(NetGenericReadOnly.BASE_EMPTY).equals(sub.get(1))) {
				final Object o = sub.get(0);
				return o instanceof Integer ? makeAssignedNode((Integer) o) : (BuildNode) o;
			}
			return new Combination(op, net, sub.toArray());
		}

		private int value(int part, int c) {
			final Object o = children.get(part).get(c);
			return o == null ? NetGenericReadOnly.VALUE_NOT_PRESENT : (Integer) o;
		}

		@Override
		public void endEnumeration() {
			// Children exist only between startEnumeration and endEnumeration; getChild needs
			// them.
			children = null;
		}

		@Override
		public int hashCode() {
			// Hash and equality cover op and parts, not the assigned node, so two combinations of
			// the same parts compare equal whether built or not.
			return 31 * Arrays.hashCode(parts) + op;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Combination && ((Combination) o).op == op && Arrays.equals(((Combination) o).parts, parts);
		}

		@Override
		public String toString() {
			return (op == MERGE ? "merge" : op == INTERSECT ? "intersect" : "subtract") + Arrays.toString(parts)
					+ (assigned_node != Integer.MIN_VALUE ? "A" + assigned_node : "");
		}
	}
}
