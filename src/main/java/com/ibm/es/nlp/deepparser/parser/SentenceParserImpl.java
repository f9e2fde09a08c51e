/*
 * Holds what the concrete parsers share: the transition system, the link labels, a SentenceImpl
 * that callers fill through sentence(), the feature evaluator and the score buffer _w. Subclasses
 * implement parse over that sentence's words and call postProcess on the final state. postProcess
 * runs coordinate-phrase conversion only when post-processing was enabled. ResultImpl presents the
 * parsed tree without its root slot, shifting word indices up by one and substituting values for
 * missing heads and labels.
 */
package com.ibm.es.nlp.deepparser.parser;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.es.nlp.deepparser.DeepParserConfiguration;
import com.ibm.es.nlp.deepparser.DeepParserDictionary;
import com.ibm.es.nlp.deepparser.Sentence;
import com.ibm.es.nlp.deepparser.SentenceParser;
import com.ibm.es.nlp.deepparser.feature.FeatureFunctionEvaluator;
import com.ibm.tparser.ParsingState;
import com.ibm.tparser.Transitions;
import com.ibm.tparser.model.Tree;

abstract class SentenceParserImpl implements SentenceParser {
    protected final Transitions _transitions;
    protected final String[] _linkLabelList;
    protected final String _defaultLinkLabel;
    protected final Sentence _sentence;
    protected final FeatureFunctionEvaluator _evaluator;
    /**
     * Score buffer with one slot per value of the feature-value mapping. Parsers index it by
     * action id, and every evaluation overwrites it.
     */
    protected final float[] _w;
    private final CoordinatePhraseConverter _coordinatePhraseConverter;
    /**
     * Boolean.getBoolean is true only when the system property is set to "true", ignoring case.
     */
    protected static final boolean DEBUG = Boolean.getBoolean("com.ibm.es.nlp.deepparser.debug");

    protected SentenceParserImpl(DeepParserDictionary dic,
                                 boolean enablePostProcessing) throws DLTException {
        DeepParserConfiguration c = dic.getConfig();
        this._transitions = c.getTransitionsClass();
        this._linkLabelList = c.getLinkLabelList();
        this._defaultLinkLabel = c.getDefaultLinkLabel();
        FeatureValueMapping m = dic.getFeatureValueMapping();
        this._sentence = new SentenceImpl(m);
        this._evaluator = new FeatureFunctionEvaluator(dic);
        this._w = new float[m.getValueVectorSize()];
        // Left null when post-processing is disabled, which postProcess checks.
        this._coordinatePhraseConverter = enablePostProcessing
                ? new CoordinatePhraseConverter(this._linkLabelList) : null;
    }

    @Override
    public Sentence sentence() {
        assert this._sentence != null;
        return this._sentence;
    }

    @Override
    public abstract SentenceParser.Result parse() throws DLTException;

    protected void postProcess(ParsingState s) {
        // A null state is ignored.
        if (s != null) {
            Tree tree = s.getParseTree();
            if (this._coordinatePhraseConverter != null) {
                this._coordinatePhraseConverter.convert(tree);
            }
        }
    }

    protected final class ResultImpl implements SentenceParser.Result {
        private final Tree _tree;

        public ResultImpl(Tree tree) {
            this._tree = tree;
        }

        // index 0 of the tree is the artificial root, hence the offset
        @Override
        public int getLink(int index) {
            // A head of -1 means no head and is reported as 0, the root. For example, getLink(0)
            // reads tree slot 1.
            int link = this._tree.getLink()[index + 1];
            if (link == -1) {
                return 0;
            }
            return link;
        }

        @Override
        public String getLinkLabel(int index) {
            // The default label is returned when the tree has no labels, when the label id is
            // negative, or when the list entry is null.
            short[] linkLabels = this._tree.getLinkLabels();
            if (linkLabels == null) {
                return SentenceParserImpl.this._defaultLinkLabel;
            }
            int linkLabelId = linkLabels[index + 1];
            if (linkLabelId < 0) {
                return SentenceParserImpl.this._defaultLinkLabel;
            }
            String linkLabel = SentenceParserImpl.this._linkLabelList[linkLabelId];
            if (linkLabel == null) {
                return SentenceParserImpl.this._defaultLinkLabel;
            }
            return linkLabel;
        }

        @Override
        public int size() {
            // The tree size includes the artificial root slot at index 0, which is not counted.
            int size = this._tree.getSize();
            assert size >= 0;
            // For example, a tree of size 4 reports 3 words.
            return size - 1;
        }
    }
}
