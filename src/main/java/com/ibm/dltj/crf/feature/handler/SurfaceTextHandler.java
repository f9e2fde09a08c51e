package com.ibm.dltj.crf.feature.handler;

import com.ibm.dltj.crf.CRFDictionary;
import com.ibm.dltj.crf.FeatureValueClassifier;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Default handler: just return a surface form, or a representative value
 * assigned by the feature value classifier or the numeric/symbol patterns.
 *
 */
class SurfaceTextHandler implements FeatureHandler {

    protected final FeatureValueClassifier _classifier;
    /**
     * These matchers are reset on each call, so the handler keeps state and is not thread safe.
     */
    protected Matcher _numeric, _symbol;


    /**
     * We require a dictionary; the numeric and symbol patterns are used only
     * when it has no feature value classifier.
     */
    public SurfaceTextHandler(CRFDictionary dic) {
        if (dic == null) { //1. mandatory condition
            throw new IllegalArgumentException();
        }
        _classifier = dic.getFeatureValueClassifier();
        // When a classifier exists, the numeric and symbol patterns stay null and are never
        // consulted.
        if (_classifier == null) {
            Pattern p = dic.getNumericPattern();
            if (p != null) {
                _numeric = p.matcher(""); //2. optional condition
            }
            p = dic.getSymbolPattern();
            if (p != null) {
                _symbol = p.matcher("");
            }
        }

    }

    @Override
    public CharSequence getFeature(CharSequence value) {
        if (_classifier != null) {
            /*
             * It may be a bit a crap to encode a feature char as string. That
             * is why FeatureValueClassifier should return a string ID directly
             * and target version of CRF should be modified!
             *
             */
            char ch = (char) _classifier.valueOf(value, 0, value.length());
            // The classifier result is truncated to a char; zero means no class, so the surface
            // form is kept.
            return ch > 0 ? String.valueOf(ch) : value;
        } else if (_numeric != null && _numeric.reset(value).matches()) {
            return "__num__";
        } else if (_symbol != null && _symbol.reset(value).matches()) {
            return "__sym__";
        } else {
            return value;
        }
    }
}
