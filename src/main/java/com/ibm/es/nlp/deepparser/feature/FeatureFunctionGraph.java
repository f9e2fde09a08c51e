/*
 * Merges feature vectors that share one scale function into a single prefix tree, stored as a flat
 * array of states in depth-first order, and walks that tree against the value store of a feature
 * mapping. Each state applies one feature function at its depth. A found transition records the
 * reached node as the base for the state's children. A missing transition jumps to the state's
 * fail index, which skips the whole subtree. Final states fetch the node's value into the output
 * vector, and the traversal stack is an instance field reused by every call.
 */
package com.ibm.es.nlp.deepparser.feature;

import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.dltj.netgeneric.NetGenericReadOnly;
import com.ibm.tparser.ParsingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

final class FeatureFunctionGraph implements Evaluatable {
    /**
     * One tree node: the function applied at its depth, whether some vector ends here, and the
     * index to resume at when its transition fails or its subtree is finished.
     */
    static final class State {
        final FeatureFunction _function;
        final boolean _isFinal;
        final int _depth;
        /**
         * Set once the subtree has been built; it holds the index of the first state after all of
         * this node's descendants.
         */
        int _indexOnFail;
 
        State(FeatureFunction function, boolean isFinal, int depth) {
            _function = function;
            _isFinal = isFinal;
            _depth = depth;
        }

        @Override
        public String toString() {
            final StringBuilder s = new StringBuilder();
            if (_isFinal)
                s.append("<").append(_function).append(">");
            else
            	s.append(_function);
            s.append(" (");
            s.append("depth=").append(_depth).append(", ");
            s.append("fail=").append(_indexOnFail);
            s.append(")");
            s.trimToSize();
            return s.toString();
        }
    }

    private final State[] _states;
    private final ScaleFactorFunction _scale; 
    /**
     * Base node per depth: slot 0 holds the store's first base, and slot d + 1 holds the node
     * reached by the last successful state at depth d.
     */
    private final int[] _stack;

    private FeatureFunctionGraph(final State[] states, final ScaleFactorFunction scale) {
        _states = states;
		_scale = scale;
        int depth = 0;
        for (State state : states)
            depth = Math.max(depth, state._depth);
        // The size is depth + 2 because the deepest state writes its destination into slot depth +
        // 1.
        _stack = new int[depth + 2];
    }

    // Compile a group of list of FeatureFunction into the graph under the given scale.
    static FeatureFunctionGraph compile(final List<FeatureFunctionVector> vectors, final ScaleFactorFunction scale) {
        // Sorts the caller's list in place into lexicographic order of functions, so that vectors
        // with equal prefixes become adjacent. At any one position a signature function sorts
        // before a value function, and other kinds count as equal. On a tied prefix the shorter
        // vector comes first.
        Collections.sort(vectors, new Comparator<FeatureFunctionVector>() {
			@Override
			public int compare(FeatureFunctionVector v1, FeatureFunctionVector v2) {
				final int endIndex = Math.min(v1.size(), v2.size());
                for (int index = 0; index < endIndex; index++) {
                    final FeatureFunction f1 = v1.function(index);
                    final FeatureFunction f2 = v2.function(index);

                    int result = 0;
                    if (f1 instanceof ValueFunction) {
                        if (f2 instanceof ValueFunction)
                            result = ((ValueFunction) f1).compareTo((ValueFunction) f2);
                        else if (f2 instanceof SignatureFunction)
                            result = 1;
                    } else if (f1 instanceof SignatureFunction) {
                        if (f2 instanceof ValueFunction)
                            result = -1;
                        else if (f2 instanceof SignatureFunction)
                            result = ((SignatureFunction) f1).compareTo((SignatureFunction) f2);
                    }
                    if (result != 0)
                        return result;
                }
                return v1.size() - v2.size();
			}
        });
        final ArrayList<State> states = new ArrayList<State>(vectors.size() * 4);
        // A copy is passed because the recursive step removes vectors from the list it receives.
        compile(0, new ArrayList<FeatureFunctionVector>(vectors), states);
        return new FeatureFunctionGraph(states.toArray(new State[states.size()]), scale);
    }

    /**
     * Emits one state for each distinct function at this depth, then recurses into the vectors
     * that share it. Example with [A,B,P] and [A,C,P]: the states are A (fail 5), B (fail 3),
     * final P (fail 3), C (fail 5) and final P (fail 5).
     */
    private static void compile(int depth, ArrayList<FeatureFunctionVector> vectors, ArrayList<State> states) {
        assert depth >= 0;
		ArrayList<FeatureFunctionVector> leaves = new ArrayList<FeatureFunctionVector>();
		while (!vectors.isEmpty()) {
			final FeatureFunctionVector v = vectors.remove(0);
		    final FeatureFunction f = v.function(depth);
		
		    // Finality is taken from the first vector of the group; a vector that ends here is not
		    // carried into the children, though other vectors sharing the function may be.
		    final boolean isFinal = (depth == v.size() - 1);
		    if (!isFinal)
		        leaves.add(v);

		    // Pulls every remaining vector with an equal function at this depth into the same
		    // subtree, so the shared prefix is stored only once.
		    final Iterator<FeatureFunctionVector> itr = vectors.iterator();
		    while (itr.hasNext()) {
		        final FeatureFunctionVector vv = itr.next();
		        final FeatureFunction ff = vv.function(depth);
		        if (f.equals(ff)) {
		            leaves.add(vv);
		            itr.remove();
		        }
		    }

		    final State state = new State(f, isFinal, depth);
		    states.add(state);
		    // The recursion removes every vector it handles, so leaves is empty again for the next
		    // distinct function.
		    compile(depth + 1, leaves, states);
		    assert leaves.isEmpty();
		
		    // Assigned only after the subtree has been appended, so the index points just past all
		    // of its descendants.
		    state._indexOnFail = states.size();
		}
    }

    @Override
    public float scale(ParsingState s) {
        return _scale.value(s);
    }

    @Override
    public void evaluate(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized, float[] w) {
        final NetGenericReadOnly v = m.getValueStore();
        _stack[0] = v.first_base();
        int stateIndex = 0;
        // States are visited in array order, and children directly follow their parent. Siblings
        // read the same _stack[depth], so writes made deeper in the tree do not disturb them.
        // Example from compile: if B fails at state 1, the walk resumes at state 3 (C).
        while (stateIndex < _states.length) {
            final State state = _states[stateIndex];
            final FeatureFunction function = state._function;
            final int base = _stack[state._depth];
            final int step = function.value(s, m, r, memoized);
            final int dest = v.takeTransition(base, step, 0);
            // A zero destination means the store has no transition for this step from this base.
            if (dest == 0) {
                stateIndex = state._indexOnFail;
            } else {
                // A final state can also have children, so after the fetch the walk still
                // descends.
                if (state._isFinal)
                    m.getValue(dest, w);
                _stack[state._depth + 1] = dest;
                stateIndex++;
            }
        }
    }

    /**
     * Prints every state, then compares the total count of functions in the given vectors with the
     * count of states, which shows how much prefix sharing saved.
     */
    void dump(List<FeatureFunctionVector> vectors) {
        for (int s = 0; s < _states.length; s++)
            System.out.println("state[" + s + "] = " + _states[s]);
        int count = 0;
        for (FeatureFunctionVector v : vectors)
            count += v.size();
        System.out.println("--------------------------------");
        System.out.println("Reduced: " + count + " > " + _states.length);
        System.out.println();
    }
}
