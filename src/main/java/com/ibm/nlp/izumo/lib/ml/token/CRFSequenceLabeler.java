package com.ibm.nlp.izumo.lib.ml.token;

import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.Reflection;
import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.ml.token.attr.Attribute;
import com.ibm.nlp.izumo.lib.ml.token.attr.AttributeTable;

import java.util.Arrays;
import java.util.Set;
import java.util.function.Function;

/**
 * Sequence labeler for linear-chain Conditional Random Field (CRF) models.
 * <p>
 * Inference is carried out by the Viterbi algorithm. The usual execution
 * time is O(N * m^2) where N is the number of tokens and m the number of
 * labels.
 *
 */
public final class CRFSequenceLabeler implements Function<Annotation[], String[]> {

    /**
     * Tokens being labeled.
     */
    private Annotation[] tokens;

    /**
     * Attribute table.
     */
    private final AttributeTable attributeTable;

    /**
     * The state-transition weights.
     */
    private final float[][] psi;

    /**
     * Label id for the start state.
     */
    private final int startLabelId;

    /**
     * Label id for the final state.
     */
    private final int finalLabelId;

    /**
     * Mapping from label Id to label.
     */
    private final String[] labelById;

    /**
     * The number of labels.
     */
    private final int L;

    /**
     * Viterbi scores of the previous and the current token: alpha[t % 2][y]
     */
    private final float[][] alpha;

    /**
     * prevLabel[t][y] is the previous label that gives the maximum score at the
     * t-th token when the label at the t-th token is y.
     */
    private int[][] prevLabel;

    /**
     * Labels used as reserved labels.
     */
    private final static Set<String> RESERVED_LABELS = ImmutableSet.of("__nil__", "__state__", "__state__");

    /**
     * Granularity of the capacity of prevLabel.
     */
    private static final int CAPACITY = 32; // used for temporal arrays

    /**
     * Flag for debugging.
     */
    static final boolean DEBUG = Boolean.getBoolean(Reflection.getPackageName(CRFSequenceLabeler.class) + ".debug");

    /**
     * Create a Sequential labeler.
     */
    CRFSequenceLabeler(Attribute[] attrs,
            FeatureValueMapping map,
            float[][] psi,
            int startLabelId,
            int finalLabelId,
            String[] labelById) {

        // The attribute table is per labeler because it holds per-sentence state filled by
        // extractAttributes.
        this.attributeTable = new AttributeTable(attrs, map);

        this.psi = Preconditions.checkNotNull(psi);
        this.startLabelId = startLabelId;
        this.finalLabelId = finalLabelId;
        this.labelById = Preconditions.checkNotNull(labelById);
        // Each psi row has L+2 columns: columns 0 and 1 hold per-row bounds used to prune, and
        // transitions to label y sit at column y+2.
        this.L = labelById.length;

        this.alpha = new float[2][L];
        // Scratch arrays make a labeler unsuited to concurrent use; each thread needs its own
        // instance from the factory.
        this.prevLabel = new int[CAPACITY][L];

        // Check the shape of psi
        Verify.verify(psi.length == L);
        Verify.verify(Arrays.stream(psi)
                .allMatch(p -> p != null && p.length == L + 2));
    }

    /**
     * Sequence labeling by Viterbi algorithm.
     *
     * @param tokens token sequence
     * @return labels, null for reserved labels
     */
    @Override
    public String[] apply(Annotation[] tokens) {

        this.tokens = Preconditions.checkNotNull(tokens);

        final String[] labels = new String[tokens.length];

        // An empty array returns an empty result without running Viterbi.
        if (tokens != null && tokens.length > 0) {

            ensureCapacity();

            // Extract and relate all attributes.
            attributeTable.extractAttributes(tokens);

            // Find the best label sequence
            int[] labelId = viterbi();

            // Convert to string labels
            for (int tokenIndex = 0; tokenIndex < tokens.length; ++tokenIndex) {
                String label = labelById[labelId[tokenIndex]];
                // Reserved labels come back as null entries in the result.
                if (!RESERVED_LABELS.contains(label)) {
                    labels[tokenIndex] = label;
                }
            }

            if (DEBUG) {
                System.out.println("labels: " + Arrays.toString(labelId));
                System.out.println("labels: " + Arrays.toString(labels));
            }
        }

        return labels;
    }

    /**
     * Ensures capacity of prevLabel.
     */
    private void ensureCapacity() {
        int currentLength = prevLabel.length;
        if (currentLength < tokens.length) {
            // Grow to the next multiple of 32 that is large enough.
            final int newLength = (tokens.length / CAPACITY + 1) * CAPACITY;
            this.prevLabel = Arrays.copyOf(prevLabel, newLength);
            for (int i = currentLength; i < newLength; ++i) {
                this.prevLabel[i] = new int[L];
            }
        }
    }

    /**
     * Viterbi algorithm.
     *
     * @return the best label id for each token.
     */
    private int[] viterbi() {

        int tokenIndex0 = -1, tokenIndex1 = 0;
        // tokenIndex0 is always tokenIndex1 - 1, so the two alphas alternate between alpha[0] and
        // alpha[1].
        float[] alpha0, alpha1 = alpha[mod2(tokenIndex1)];

        // Initialize the alphas
        for (int y = 0; y < L; ++y) {
            alpha0 = alpha[mod2(tokenIndex0)];
            alpha0[y] = 0.f;
            alpha1 = alpha[mod2(tokenIndex1)];
            // The first token's scores start from the start-state transition; later tokens
            // overwrite alpha1 in forwardTransition.
            alpha1[y] = psi[startLabelId][y + 2]; // start transition
        }

        // Forward
        for (; tokenIndex1 < tokens.length; ++tokenIndex1) {

            alpha0 = alpha[mod2(tokenIndex0)];
            alpha1 = alpha[mod2(tokenIndex1)];

            final int[] prevLabel1 = prevLabel[tokenIndex1];
            if (tokenIndex1 > 0) {
                // Token 0 has no predecessor, so its back pointers stay unused and backtracking
                // stops after reading them.
                forwardTransition(alpha0, alpha1, prevLabel1);
            }

            // Accumulate feature values lazily
            attributeTable.accumulateValues(tokenIndex1, alpha1);

            if (DEBUG) {
                System.out.println("token[" + tokenIndex1 + "]: " + Arrays.toString(alpha1));
            }

            ++tokenIndex0;
        }

        // Add the final cost.
        for (int y = 0; y < L; ++y) {
            // Final transitions are read from column finalLabelId+2 of each label's row.
            alpha1[y] += psi[y][finalLabelId + 2]; // final transitions
        }

        if (DEBUG) {
            System.out.println("Feature values: " + Arrays.toString(alpha1));
        }

        return labels(alpha1);
    }

    /**
     * Calculates modulo 2 quickly.
     */
    private static final int mod2(int i) {
        // Shifted by one so that index -1 maps to 0: -1 gives 0, 0 gives 1, 1 gives 0.
        return ((i + 1) & 0x01);
    }

    /**
     * Forward transition.
     *
     * @param alpha0 scores of the previous token
     * @param alpha1 scores of the current token, filled by this method
     * @param prevLabel1 back pointers of the current token, filled by this method
     */
    private void forwardTransition(float[] alpha0, float[] alpha1, int[] prevLabel1) {

        // Find the largest state y0_best
        int y0_best = 0;
        for (int y0 = 1; y0 < L; ++y0) {
            if (alpha0[y0_best] < alpha0[y0]) {
                y0_best = y0;
            }
        }

        // Update alpha1 and prevLabel1 by the delta in y0_best
        for (int y1 = 0; y1 < L; ++y1) {
            alpha1[y1] = alpha0[y0_best] + psi[y0_best][y1 + 2]; // transition
            prevLabel1[y1] = y0_best; // Required for backtracking
        }

        // Revisit alpha1 and prevLabel1 from the other previous states
        // only when they can exceed the bound of y0_best.
        final float alpha1_min = alpha0[y0_best] + psi[y0_best][0]; // transition
        for (int y0 = 0; y0 < L; ++y0) {
            if (y0 == y0_best) {
                continue;
            }
            // A previous label is scanned in full only when its upper bound beats the lower bound
            // of y0_best; otherwise it cannot improve any alpha1 entry.
            if (alpha1_min < alpha0[y0] + psi[y0][1]) { // transition
                for (int y1 = 0; y1 < L; ++y1) {
                    final float a = alpha0[y0] + psi[y0][y1 + 2]; // transition
                    // Strict comparison keeps the earlier back pointer on ties, starting with
                    // y0_best.
                    if (alpha1[y1] < a) {
                        alpha1[y1] = a;
                        prevLabel1[y1] = y0;
                    }
                }
            }
        }
    }

    /**
     * Returns viterbi label.
     *
     * @param alpha1 scores of the last token
     * @return the best label id for each token
     */
    private int[] labels(float[] alpha1) {
        int[] labels = new int[tokens.length];
        int y_best = 0;
        for (int y = 0; y < L; ++y) {
            // Ties go to the lowest label id.
            if (alpha1[y_best] < alpha1[y]) {
                y_best = y;
            }
        }
        int y = y_best;
        for (int tokenIndex = tokens.length - 1; tokenIndex >= 0; --tokenIndex) {
            labels[tokenIndex] = y;
            // Back pointers of token 0 are read but the value is discarded after the loop.
            y = prevLabel[tokenIndex][y];
        }

        // `labels` are ready.
        if (DEBUG) {
            System.out.println("labels: " + Arrays.toString(labels));
        }

        return labels;
    }
}
