/*
 * Parses the current sentence with a beam search over parsing states that start from an
 * AEParsingState, keeping up to _beamSize partial parses per round. Each round expands every
 * unfinished item in the beam by all of its possible actions. Each child's score is its parent's
 * score plus the action's log-softmax probability, computed from the evaluator's scores in _w. An
 * item stores its parent state and a pending action, so the transition is applied only when the
 * item is expanded in the following round. Rounds repeat until one round finds every beam state
 * finished, and the best item's tree is then post-processed and returned.
 */
package com.ibm.es.nlp.deepparser.parser;

import com.ibm.dltj.DLTException;
import com.ibm.es.nlp.deepparser.DeepParserDictionary;
import com.ibm.es.nlp.deepparser.SentenceParser;
import com.ibm.takmi.impl.std.ml.optimizer.util.LogLinearUtils;
import com.ibm.tparser.ParsingState;
import com.ibm.tparser.arceager.AEParsingState;
import com.ibm.tparser.model.Tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class BeamSearchParser extends SentenceParserImpl {
    /**
     * Maximum number of items expanded per round. It must be at least 1, because with 0 nothing is
     * expanded and current.get(0) throws IndexOutOfBoundsException.
     */
    private final int _beamSize;
    /**
     * Marks an item with no pending transition: the initial item, and items whose state is already
     * finished.
     */
    private static final int NO_ACTION = -1;

    public BeamSearchParser(DeepParserDictionary dic,
            boolean enablePostProcessing, int beamSize) throws DLTException {
        super(dic, enablePostProcessing);
        this._beamSize = beamSize;
    }

    @Override
    public SentenceParser.Result parse() throws DLTException {
        // current holds this round's items and next collects their children. The two lists are
        // swapped after each round so both are reused.
        List<Item> current = new ArrayList<Item>();
        List<Item> next = new ArrayList<Item>();
        current.add(new Item(new AEParsingState(_sentence.words(),
                _sentence.length(), _transitions, _sentence.getSentenceInfo()),
                0, NO_ACTION, 0.0D));
        boolean isAllParsed;
        do {
            isAllParsed = true;
            // Only the first _beamSize items are expanded. Any beyond them were ranked by score at
            // the end of the previous round and are dropped.
            int size = Math.min(_beamSize, current.size());
            if (1 < size) {
                // group items sharing a parent state so the state is copied only when needed
                Collections.sort(current.subList(0, size),
                        Item.STATE_COMPARATOR);
            }

            int i;
            for (i = 0; i < size; ++i) {
                Item item = current.get(i);
                if (!item._parseDone) {
                    ParsingState s = null;
                    // After the sort, items sharing a parent sit next to each other. Each one
                    // except the last of its run gets a deepCopy, and the last takes the parent
                    // state itself, so siblings never share one state object.
                    if (i + 1 != size
                            && current.get(i + 1)._prevStateId == item._prevStateId) {
                        s = item._prevState.deepCopy();
                    } else {
                        s = item._prevState;
                    }

                    assert s != null;

                    // The pending action is applied only now, so children that fall outside the
                    // beam never pay for a transition.
                    if (item._nextAction != NO_ACTION) {
                        s = _transitions.move(s, item._nextAction);
                    }

                    if (!s.parseDone()) {
                        // _w is one shared buffer that each evaluate call overwrites, so it must
                        // be read here before another state is evaluated. getPossibleActions must
                        // return at least one action, since ySet[0] is read.
                        _evaluator.evaluate(s, _w);
                        int[] ySet = s.getPossibleActions();
                        // logZ is the log-sum-exp of the possible actions' scores, which makes
                        // _w[y] - logZ a log-softmax. With two actions both scoring 0, logZ is ln
                        // 2 and each child adds about -0.693 to its parent's score.
                        double logZ = _w[ySet[0]];

                        int j;
                        for (j = 1; j < ySet.length; ++j) {
                            int y = ySet[j];
                            logZ = LogLinearUtils.logsumexp(logZ, _w[y]);
                        }

                        for (int y : ySet) {
                            double logProb = _w[y] - logZ;
                            // The child records its parent's index i in the sorted beam, which
                            // STATE_COMPARATOR groups by in the next round.
                            next.add(new Item(s, i, y, item._score + logProb));
                        }

                        isAllParsed = false;
                    } else {
                        item._parseDone = true;
                        // A finished state is carried forward as an item with no pending action
                        // and an unchanged score, so it keeps competing on cumulative log
                        // probability.
                        next.add(new Item(s, i, NO_ACTION, item._score));
                    }
                } else {
                    next.add(item);
                }
            }

            List<Item> tmp = current;
            current = next;
            next = tmp;
            // Sorting best-first is needed only when the next round must cut the list.
            // Collections.sort is stable, so tied items keep their insertion order.
            if (_beamSize < current.size()) {
                Collections.sort(current, Item.SCORE_COMPARATOR);
            }

            next.clear();
        } while (!isAllParsed);

        // Picks the highest score among all remaining items; the strict comparison keeps the
        // earliest item on ties.
        Item bestItem = current.get(0);

        for (int i = 1; i < current.size(); ++i) {
            Item candidateItem = current.get(i);
            if (bestItem._score < candidateItem._score) {
                bestItem = candidateItem;
            }
        }

        ParsingState s = bestItem._prevState;
        Tree tree = s.getParseTree();
        postProcess(s);
        return new ResultImpl(tree);
    }

    private static final class Item {
        final ParsingState _prevState;
        /**
         * Index of the parent item in the previous round's sorted beam, used only for grouping and
         * equality.
         */
        final int _prevStateId;
        final int _nextAction;
        /**
         * Sum of the log probabilities of the actions taken so far, starting at 0, so it never
         * rises above 0.
         */
        final double _score;
        boolean _parseDone = false;

        Item(ParsingState prevState, int prevStateId, int nextAction,
                double score) {
            this._prevState = prevState;
            this._prevStateId = prevStateId;
            this._nextAction = nextAction;
            this._score = score;
        }

        static final Comparator<Item> STATE_COMPARATOR = new Comparator<Item>() {
            @Override
            public int compare(Item i1, Item i2) {
                // Ids are beam indices, small and non-negative, so the subtraction cannot
                // overflow.
                return i1._prevStateId - i2._prevStateId;
            }
        };

        // highest score first
        static final Comparator<Item> SCORE_COMPARATOR = new Comparator<Item>() {
            @Override
            public int compare(Item i1, Item i2) {
                return Double.compare(i2._score, i1._score);
            }
        };

        @Override
        public String toString() {
            StringBuilder s = new StringBuilder();
            s.append("(");
            s.append(this._prevState).append(", ");
            s.append(this._prevStateId).append(", ");
            s.append(this._nextAction).append(", ");
            s.append(this._score).append(", ");
            s.append(this._parseDone).append(")");
            return s.toString();
        }
    }
}
