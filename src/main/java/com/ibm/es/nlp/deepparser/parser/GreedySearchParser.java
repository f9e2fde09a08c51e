/*
 * Parses the current sentence greedily. Starting from an AEParsingState, it scores the state into
 * the shared buffer _w, applies the single best possible action, and repeats until the state
 * reports parseDone. The final state is then post-processed, and its tree is returned.
 */
package com.ibm.es.nlp.deepparser.parser;

import com.ibm.dltj.DLTException;
import com.ibm.es.nlp.deepparser.DeepParserDictionary;
import com.ibm.es.nlp.deepparser.SentenceParser;
import com.ibm.tparser.ParsingState;
import com.ibm.tparser.arceager.AEParsingState;
import com.ibm.tparser.model.Tree;

import java.util.Arrays;

public final class GreedySearchParser extends SentenceParserImpl {
    public GreedySearchParser(DeepParserDictionary dic,
            boolean enablePostProcessing) throws DLTException {
        super(dic, enablePostProcessing);
    }

    @Override
    public SentenceParser.Result parse() throws DLTException {
        ParsingState s;
        int yPrime;
        // The for-update moves s by yPrime, which the loop body has just chosen, so each
        // evaluation sees the newest state.
        for (s = new AEParsingState(_sentence.words(), _sentence.length(),
                _transitions, _sentence.getSentenceInfo()); !s.parseDone(); s = _transitions
                .move(s, yPrime)) {
            _evaluator.evaluate(s, _w);
            int[] ySet = s.getPossibleActions();
            // getPossibleActions must return at least one action, since ySet[0] is read.
            yPrime = ySet[0];

            // pick the highest scoring action; ties go to the later one
            for (int i = 1; i < ySet.length; ++i) {
                int y = ySet[i];
                if (_w[yPrime] <= _w[y]) {
                    yPrime = y;
                }
            }

            // When DEBUG is on, every step prints the full score vector and the chosen action.
            if (DEBUG) {
                System.out.println(Arrays.toString(_w));
                System.out.println("Action: " + yPrime);
            }
        }

        postProcess(s);
        Tree tree = s.getParseTree();
        return new SentenceParserImpl.ResultImpl(tree);
    }
}
