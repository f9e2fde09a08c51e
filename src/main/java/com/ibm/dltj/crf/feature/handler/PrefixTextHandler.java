/*
 * Keeps the first _length characters, but only for tokens longer than twice that. With length 2,
 * "walking" becomes "wa", and "walk" stays whole.
 */
package com.ibm.dltj.crf.feature.handler;

import com.ibm.dltj.crf.CRFDictionary;

/**
 * TODO enable options for digit, symbole etc.
 *
 */
final class PrefixTextHandler extends AffixTextHandler {

    public PrefixTextHandler(CRFDictionary dic, int length) {
        super(dic, length);
    }

    @Override
    protected final CharSequence getAffix(CharSequence value) {
        return (value.length() > _length * 2) ? value.subSequence(0, _length)
                : value;
    }
}
