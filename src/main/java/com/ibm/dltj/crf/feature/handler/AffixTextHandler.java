/*
 * Maps a token to a feature value for one template column. A dictionary lookup of the whole token
 * comes first: if the first string gloss found starts with two underscores, that gloss is the
 * result. Otherwise the subclass cuts the token to an affix, which is then classified the same way
 * SurfaceTextHandler classifies a surface form. The one iterator field is reused by every call, so
 * calls on a single instance must not overlap.
 */
package com.ibm.dltj.crf.feature.handler;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.crf.CRFDictionary;
import com.ibm.dltj.gloss.StringGloss;
import com.ibm.dltj.util.StringBufferCharacterIterator;

/**
 * TODO enable options for digit, symbole etc.
 *
 */
abstract class AffixTextHandler extends SurfaceTextHandler {
    private final Dictionary _dic;
    protected final int _length;
    /**
     * Holds the token only while the dictionary lookup runs, and is reset to empty in the finally
     * block after each call.
     */
    private final StringBufferCharacterIterator ci = new StringBufferCharacterIterator("");
    private static final String EMPTY_STRING = "";

    public AffixTextHandler(CRFDictionary dic, int length) {
        super(dic);
        _dic = dic.getDictionary();
        _length = length;
    }

    @Override
    public final CharSequence getFeature(CharSequence value) {
        try {
            ci.setText(value);
            GlossCollection gc = _dic.get(ci, value.length());
            if (gc != null) {
                for (int i = 0; i < gc.size(); ++i) {
                    Gloss g = gc.get(i);
                    // gloss type 60 carries the category class
                    if (g.getType() == GlossTypes.TYPE_STRING) {
                        String s = ((StringGloss) g).getValue();
                        // A gloss must be longer than the bare "__" to count, so "__x" is returned
                        // but "__" is not.
                        if (s.length() > 2 && s.charAt(0) == '_' && s.charAt(1) == '_') {
                            return s;
                        }
                        // Only the first string gloss is checked; if it lacks the prefix, the loop
                        // stops and the code falls through to the affix.
                        break; // check one CatClass only
                    }
                }
            }
        } catch (DLTException dex) {
            //do nothing
        } finally {
            ci.setText(EMPTY_STRING);
        }

        // Reached when there is no matching gloss or the lookup threw. The affix then goes through
        // the classifier, the numeric pattern and the symbol pattern, in that order.
        value = getAffix(value);

        if (_classifier != null) {
            // A classifier value of 0 means no class, so the affix itself is returned.
            char ch = (char) _classifier.valueOf(value, 0, value.length());
            return ch > 0 ? String.valueOf(ch) : value;
        }
        if (_numeric != null && _numeric.reset(value).matches()) {
            return "__num__";
        }
        if (_symbol != null && _symbol.reset(value).matches()) {
            return "__sym__";
        }
        return value;
    }


    protected abstract CharSequence getAffix(CharSequence value);
}
