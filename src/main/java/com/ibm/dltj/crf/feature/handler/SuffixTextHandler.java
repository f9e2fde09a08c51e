/*
 * Keeps the last _length characters, but only for tokens longer than twice that. With length 2,
 * "walking" becomes "ng", and "walk" stays whole.
 */
package com.ibm.dltj.crf.feature.handler;

import com.ibm.dltj.crf.CRFDictionary;

/**
 * TODO enable options for digit, symbole etc.
 *
 */
final class SuffixTextHandler extends AffixTextHandler {

    public SuffixTextHandler(CRFDictionary dic, int length) {
        super(dic, length);
    }

    @Override
    protected final CharSequence getAffix(CharSequence value) {
        return (value.length() > _length * 2) ? value.subSequence(
                value.length() - _length, value.length()) : value;
    }

}
