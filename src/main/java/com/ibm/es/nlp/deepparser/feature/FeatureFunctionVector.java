/*
 * Describes a sequence of feature functions whose values form a key into the feature mapping,
 * together with the scale that weights the values found. The base implementation reserves one
 * extra trailing slot for a signature function that is set after construction, so each sequence
 * ends with it. The evaluator may merge compilable vectors into a shared graph. Vectors that
 * report not compilable build their keys at evaluation time, either by splicing sorted child
 * labels in before the signature or by making one lookup for each distinct N1/N2/N3 value. Every
 * key array built here ends with 0.
 */
package com.ibm.es.nlp.deepparser.feature;

import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.util.ArrayUtils;
import com.ibm.tparser.ParsingState;

import java.util.Arrays;

public interface FeatureFunctionVector extends Evaluatable {
    /**
     * Whether the evaluator may merge this vector into the graph for its scale; if not, the vector
     * is evaluated on its own.
     */
    boolean compilable();

    /**
     * The evaluator groups compilable vectors by this object.
     */
    ScaleFactorFunction scale();

    /**
     * Value of the last key position; the setter fills the slot that the base constructor
     * reserves.
     */
    SignatureFunction signature();

    void signature(SignatureFunction signature);

    /**
     * Valid indexes run from 0 to size() - 1, and the count includes the signature slot.
     */
    FeatureFunction function(final int index);

    int size();

    /**
     * Key is the value of each function in order, the signature last, then 0; the scale defaults
     * to ONE.
     */
    static class Default implements FeatureFunctionVector {
        protected final ScaleFactorFunction _scale;
        protected final FeatureFunction[] _functions;

        Default(final FeatureFunction... functions) {
            this(ScaleFactorFunction.ONE, functions);
        }

        protected Default(final ScaleFactorFunction scale, FeatureFunction... functions) {
            _scale = scale;
            // Copies the functions with one extra null slot at the end, which size() and
            // signature() rely on. Example: three functions give an array of length 4 whose last
            // element stays null until signature(...) is called.
            _functions = Arrays.copyOf(functions, functions.length + 1);
        }

        @Override
        public boolean compilable() {
            // Base vectors are compilable; the label-splicing and multi-lookup subclasses return
            // false instead.
            return true;
        }

        @Override
        public ScaleFactorFunction scale() {
            return _scale;
        }

        @Override
        public float scale(ParsingState s) {
            // The evaluator skips this vector whenever this returns zero.
            return scale().value(s);
        }

        @Override
        public SignatureFunction signature() {
            // Returns null until the setter has run.
            return (SignatureFunction) _functions[_functions.length - 1];
        }

        @Override
        public void signature(SignatureFunction signature) {
            _functions[_functions.length - 1] = signature;
        }

        @Override
        public FeatureFunction function(final int index) {
            return _functions[index];
        }

        @Override
        public int size() {
            return _functions.length;
        }

        @Override
        public void evaluate(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized, float[] w) {
            // The child-label subclasses report an empty key when there are no children, and no
            // lookup is made in that case.
            final int[] array = values(s, m, r, memoized);
            if (array == null || array.length == 0)
    			return;
            m.getValue(new NetGeneric.IndexIterator.Array(array), w);
    	}

        protected int[] values(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized) {
            // One element past the functions holds the 0 terminator. Example: functions [F1, F2,
            // P] give [v1, v2, vP, 0].
            final int[] v = new int[_functions.length + 1];
            for (int i = 0; i < _functions.length; i++)
                v[i] = _functions[i].value(s, m, r, memoized);
            v[v.length - 1] = 0;
            return v;
        }

        /**
         * Splices the extra values e between the non-signature functions and the signature.
         * Example: functions [F1, F2, P] with e = [x, y] give [v1, v2, x, y, vP, 0], and index
         * v.length - 2 always holds the signature.
         */
        protected int[] values(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized, final int[] e) {
            final int[] v = new int[_functions.length + e.length + 1];
            for (int i = 0; i < _functions.length - 1; i++)
                v[i] = _functions[i].value(s, m, r, memoized);
            System.arraycopy(e, 0, v, _functions.length - 1, e.length);
            v[v.length - 2] = _functions[_functions.length - 1].value(s, m, r, memoized);
            v[v.length - 1] = 0;
            return v;
        }

        @Override
        public String toString() {
            // The output includes the trailing signature slot, which prints as null until it is
            // set.
            return Arrays.toString(_functions);
        }
    }

    // Compilable classes
    final static class Distance extends Default {
    	/**
    	 * These four compilable variants keep the base key and differ only in scale, which decides
    	 * the graph each one joins.
    	 */
    	Distance(final FeatureFunction... functions) {
    		super(ScaleFactorFunction.D, functions);
    	}
    }

    final static class S0vr extends Default {
    	S0vr(final FeatureFunction... functions) {
    		super(ScaleFactorFunction.S0vr, functions);
    	}
    }

    final static class S0vl extends Default {
    	S0vl(final FeatureFunction... functions) {
    		super(ScaleFactorFunction.S0vl, functions);
    	}
    }

    final static class N0vl extends Default {
    	N0vl(final FeatureFunction... functions) {
    		super(ScaleFactorFunction.N0vl, functions);
    	}
    }

    // Non-compilable classes
    final static class S0sr extends Default {
    	/**
    	 * Uses the ONE scale and is evaluated alone, since its key grows with the number of right
    	 * children of s0.
    	 */
    	S0sr(final FeatureFunction... functions) {
    		super(functions);
    	}

        @Override
        public boolean compilable() {
            return false;
        }

		@Override
		protected int[] values(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized) {
			// When s0 has no right child labels, the empty key makes evaluate skip the lookup.
			final int s0 = ValueFunction.s0(s);
			int[] s0sr = s.getRightChildLabels(s0);
			if (s0sr == null || s0sr.length == 0)
				return ArrayUtils.EMPTY_INT_ARRAY;
			// Sorting makes the key depend only on which labels are present, not on their order.
			if (s0sr.length > 1)
				Arrays.sort(s0sr);
			// The labels pass through linkLabels on the reserved-value helper, and the result is
			// spliced in just before the signature.
			return values(s, m, r, memoized, r.linkLabels(s0sr));
		}
    }

    final static class S0sl extends Default {
    	/**
    	 * Same scheme as S0sr, but over the left children of s0.
    	 */
    	S0sl(final FeatureFunction... functions) {
    		super(functions);
    	}

        @Override
        public boolean compilable() {
            return false;
        }

		@Override
		protected int[] values(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized) {
			final int s0 = ValueFunction.s0(s);
			int[] s0sl = s.getLeftChildLabels(s0);
			if (s0sl == null || s0sl.length == 0)
				return ArrayUtils.EMPTY_INT_ARRAY;
			if (s0sl.length > 1)
				Arrays.sort(s0sl);
			return values(s, m, r, memoized, r.linkLabels(s0sl));
		}
    }

    final static class N0sl extends Default {
        /**
         * Same scheme as S0sr, but over the left children of n0.
         */
        N0sl(final FeatureFunction... functions) {
            super(functions);
        }

        @Override
        public boolean compilable() {
            return false;
        }

		@Override
		protected int[] values(ParsingState s, FeatureValueMapping m, ReservedValue r, int[][] memoized) {
			final int n0 = ValueFunction.n0(s);
			int[] n0sl = s.getLeftChildLabels(n0);
			if (n0sl == null || n0sl.length == 0)
				return ArrayUtils.EMPTY_INT_ARRAY;
			if (n0sl.length > 1)
				Arrays.sort(n0sl);
			return values(s, m, r, memoized, r.linkLabels(n0sl));
		}
    }

    // "S0wp+N1p+N2p+N3p+P";
    final static class S0wpN123p extends Default {
    	/**
    	 * No functions are given, so _functions holds only the signature slot, and evaluate builds
    	 * the keys itself.
    	 */
    	S0wpN123p() {
    		super();
    	}

        @Override
        public boolean compilable() {
            return false;
        }

		@Override
		public void evaluate(final ParsingState s, final FeatureValueMapping m, final ReservedValue r, int[][] memoized, float[] w) {
			// Each value is computed once, and the keys below reuse it.
			final int s0w = ValueFunction.S0w.value(s, m, r, memoized);
            final int s0p = ValueFunction.S0p.value(s, m, r, memoized);
			final int n1p = ValueFunction.N1p.value(s, m, r, memoized);
            final int n2p = ValueFunction.N2p.value(s, m, r, memoized);
			final int n3p = ValueFunction.N3p.value(s, m, r, memoized);
            final int signature = signature().value(s, m, r, memoized);

            // Key for N1. N2 and N3 get the same key with their own value only when that value
            // differs from every earlier one, so a repeated value is looked up once. Example: n1p
            // = n2p = 5 and n3p = 7 give two lookups, one for 5 and one for 7.
            m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0w, s0p, n1p, signature, 0 } ), w);

            if (n1p != n2p)
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0w, s0p, n2p, signature, 0 } ), w);

            if (n1p != n3p && n2p != n3p)
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0w, s0p, n3p, signature, 0 } ), w);
		}
    }

    // "S0p+N1w+N2w+N3w+N1p+N2p+N3p+P";
    final static class S0pN123wp extends Default {
        /**
         * Same hand-built keys as S0wpN123p, but each N entry is a (w, p) pair led by s0p.
         */
        S0pN123wp() {
    		super();
    	}

        @Override
        public boolean compilable() {
            return false;
        }

		@Override
		public void evaluate(final ParsingState s, final FeatureValueMapping m, final ReservedValue r, int[][] memoized, float[] w) {
			final int s0p = ValueFunction.S0p.value(s, m, r, memoized);

            final int n1w = ValueFunction.N1w.value(s, m, r, memoized);
            final int n2w = ValueFunction.N2w.value(s, m, r, memoized);
            final int n3w = ValueFunction.N3w.value(s, m, r, memoized);

            final int n1p = ValueFunction.N1p.value(s, m, r, memoized);
            final int n2p = ValueFunction.N2p.value(s, m, r, memoized);
            final int n3p = ValueFunction.N3p.value(s, m, r, memoized);

            final int signature = signature().value(s, m, r, memoized);

			m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0p, n1w, n1p, signature, 0 } ), w);

            // A pair counts as repeated only when both its w and p match an earlier pair. Example:
            // n1 = (3, 5) and n2 = (4, 5) give a second lookup, because the w values differ.
            if (n1w != n2w || n1p != n2p)
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0p, n2w, n2p, signature, 0 } ), w);

            // n3 is looked up only when it matches neither n1 nor n2 as a pair.
            if ((n1w != n3w || n1p != n3p) && (n2w != n3w || n2p != n3p))
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0p, n3w, n3p, signature, 0 } ), w);
        }
	}

    // "N0p+N1w+N2w+N3w+N1p+N2p+N3p+P";
    final static class N0pN123wp extends Default {
        /**
         * Same pair rule as S0pN123wp, with n0p leading each key instead of s0p.
         */
        N0pN123wp() {
    		super();
    	}

        @Override
        public boolean compilable() {
            return false;
        }

		@Override
		public void evaluate(final ParsingState s, final FeatureValueMapping m, final ReservedValue r, int[][] memoized, float[] w) {
			final int n0p = ValueFunction.N0p.value(s, m, r, memoized);

            final int n1w = ValueFunction.N1w.value(s, m, r, memoized);
            final int n2w = ValueFunction.N2w.value(s, m, r, memoized);
            final int n3w = ValueFunction.N3w.value(s, m, r, memoized);

            final int n1p = ValueFunction.N1p.value(s, m, r, memoized);
            final int n2p = ValueFunction.N2p.value(s, m, r, memoized);
            final int n3p = ValueFunction.N3p.value(s, m, r, memoized);

            final int signature = signature().value(s, m, r, memoized);

			m.getValue(new NetGeneric.IndexIterator.Array(new int[] { n0p, n1w, n1p, signature, 0 } ), w);

            if (n1w != n2w || n1p != n2p)
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { n0p, n2w, n2p, signature, 0 } ), w);

            if ((n1w != n3w || n1p != n3p) && (n2w != n3w || n2p != n3p))
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { n0p, n3w, n3p, signature, 0 } ), w);
        }
	}

    // "N0w+N0p+N1p+N2p+N3p+P";
    final static class N0wpN123p extends Default {
        /**
         * Same scheme as S0wpN123p, with n0w and n0p leading each key.
         */
        N0wpN123p() {
    		super();
    	}

        @Override
        public boolean compilable() {
            return false;
        }

		@Override
		public void evaluate(final ParsingState s, final FeatureValueMapping m, final ReservedValue r, int[][] memoized, float[] w) {
			final int n0w = ValueFunction.N0w.value(s, m, r, memoized);
			final int n0p = ValueFunction.N0p.value(s, m, r, memoized);
            final int n1p = ValueFunction.N1p.value(s, m, r, memoized);
            final int n2p = ValueFunction.N2p.value(s, m, r, memoized);
			final int n3p = ValueFunction.N3p.value(s, m, r, memoized);
            final int signature = signature().value(s, m, r, memoized);

            m.getValue(new NetGeneric.IndexIterator.Array(new int[] { n0w, n0p, n1p, signature, 0 } ), w);

            if (n1p != n2p)
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { n0w, n0p, n2p, signature, 0 } ), w);

            if (n1p != n3p && n2p != n3p)
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { n0w, n0p, n3p, signature, 0 } ), w);
		}
    }

    // "S0p+N1p+N2p+N3p+P";
    final static class S0pN123p extends Default {
        /**
         * Four-entry keys with s0p leading; repeated N values are skipped by the same rule as in
         * S0wpN123p.
         */
        S0pN123p() {
    		super();
    	}

        @Override
        public boolean compilable() {
            return false;
        }

		@Override
		public void evaluate(final ParsingState s, final FeatureValueMapping m, final ReservedValue r, int[][] memoized, float[] w) {
			final int s0p = ValueFunction.S0p.value(s, m, r, memoized);
			final int n1p = ValueFunction.N1p.value(s, m, r, memoized);
            final int n2p = ValueFunction.N2p.value(s, m, r, memoized);
			final int n3p = ValueFunction.N3p.value(s, m, r, memoized);
            final int signature = signature().value(s, m, r, memoized);

            m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0p, n1p, signature, 0 } ), w);

            if (n1p != n2p)
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0p, n2p, signature, 0 } ), w);

            if (n1p != n3p && n2p != n3p)
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0p, n3p, signature, 0 } ), w);
		}
    }

    // "N0p+N2p+N3p+P";
    final static class N0pN23p extends Default {
        /**
         * Only N2 and N3 take part: one lookup for n2p, and one for n3p when it differs from n2p.
         */
        N0pN23p() {
    		super();
    	}

        @Override
        public boolean compilable() {
            return false;
        }

		@Override
		public void evaluate(final ParsingState s, final FeatureValueMapping m, final ReservedValue r, int[][] memoized, float[] w) {
			final int n0p = ValueFunction.N0p.value(s, m, r, memoized);
            final int n2p = ValueFunction.N2p.value(s, m, r, memoized);
			final int n3p = ValueFunction.N3p.value(s, m, r, memoized);
            final int signature = signature().value(s, m, r, memoized);

            m.getValue(new NetGeneric.IndexIterator.Array(new int[] { n0p, n2p, signature, 0 } ), w);

            if (n2p != n3p)
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { n0p, n3p, signature, 0 } ), w);
		}
    }

    // "S0p+N0p+N2p+N3p+P";
    final static class S0pN0pN23p extends Default {
        /**
         * Keys led by both s0p and n0p; n3p gets its own lookup only when it differs from n2p.
         */
        S0pN0pN23p() {
    		super();
    	}

        @Override
        public boolean compilable() {
            return false;
        }

		@Override
		public void evaluate(final ParsingState s, final FeatureValueMapping m, final ReservedValue r, int[][] memoized, float[] w) {
			final int s0p = ValueFunction.S0p.value(s, m, r, memoized);
			final int n0p = ValueFunction.N0p.value(s, m, r, memoized);
            final int n2p = ValueFunction.N2p.value(s, m, r, memoized);
			final int n3p = ValueFunction.N3p.value(s, m, r, memoized);
            final int signature = signature().value(s, m, r, memoized);

            m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0p, n0p, n2p, signature, 0 } ), w);

            if (n2p != n3p)
                m.getValue(new NetGeneric.IndexIterator.Array(new int[] { s0p, n0p, n3p, signature, 0 } ), w);
		}
    }
}
