/*
 * Specializes the simplified Viterbi morphological analysis using dictionary glosses. Each
 * MidGloss match can carry a decomposition gloss, a POS-id gloss and a frequency gloss. The
 * decomposition gloss splits a token into component annotations. The POS id is resolved through an
 * XPosSet loaded for the LanguageWare Chinese namespace. The frequency becomes the path weight.
 * Unknown matches fall back to UNKNOWN_POS and UNKNOWN_FREQUENCY.
 */
package com.ibm.nlp.izumo.function.zh;

import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.ZhCposGloss;
import com.ibm.dltj.gloss.ZhDecompGloss;
import com.ibm.dltj.gloss.ZhFreqGloss;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.property.value.XPos;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class MorphologicalAnalysisSimplifiedViterbiFunction
        extends com.ibm.nlp.izumo.function.MorphologicalAnalysisSimplifiedViterbiFunction {

    /**
     * Only when posTagSetNs equals this string does xpos resolve tags; any other namespace yields
     * null.
     */
    public static final String LANGUAGEWARE_CHINESE_POS_NAMESPACE =
            "http://www.ibm.com/watson/explorer/lw/pos/zh/";

    /**
     * Weight given to a match with no frequency gloss; injected, defaulting to 70000.
     */
    @Inject @Named("com.ibm.nlp.izumo.function.zh.token.unknown.frequency") @DefaultValue("70000")
    @Description("Frequency value for unknown words.")
    protected int UNKNOWN_FREQUENCY;

    /** POS ID for unknown words. */
    protected static final int UNKNOWN_POS = 84;

    @Override
    protected Annotation token(final TokenAnnotationFactory factory, final int beginIndex, final int endIndex, final Object o) {
        // Base token is built first; a null token or a non-MidGloss object is returned as is, with
        // no components.
        Annotation token = super.token(factory, beginIndex, endIndex, o);
        if (token != null && o instanceof MidGloss) {
            MidGloss m = (MidGloss) o;
            ZhDecompGloss d = m.getGloss(ZhDecompGloss.class);
            if (d != null) {
                byte[] boundaries = d.value;
                // Offsets come as (begin, end) pairs relative to beginIndex, so the array must be
                // non-empty and of even length; otherwise no components are set.
                if (
                        boundaries != null
                                &&
                                boundaries.length >= 2
                                &&
                                boundaries.length % 2 == 0
                ) {
                    List<Annotation> components =
                            new ArrayList<Annotation>(boundaries.length / 2);
                    // Walks the pairs keeping a current span [begin, end) and emits spans plus any
                    // gaps between them. E.g. beginIndex 10, endIndex 16, pairs (0,2)(0,3)(4,6):
                    // the span grows to [0,3), then [10,13) and gap [13,14) are emitted, and
                    // [14,16) at the end.
                    int begin = 0, end = 0;
                    for (int i = 0; i < boundaries.length; i += 2) {
                        int begin1 = boundaries[i];
                        int end1 = boundaries[i + 1];
                        // A pair with the same start only widens the current span.
                        if (begin == begin1 && end < end1) {
                            end = end1;
                        } else if (end <= begin1) {
                            // Skips the empty initial span [0,0).
                            if (begin < end) {
                                components.add(
                                        factory.component(beginIndex + begin, beginIndex + end));
                            }
                            // Fills a gap so components cover the token without holes.
                            if (end < begin1) {
                                components.add(
                                        factory.component(beginIndex + end, beginIndex + begin1));
                            }
                            begin = begin1;
                            end = end1;
                        }
                    }
                    if (begin < end) {
                        components.add(factory.component(beginIndex + begin, beginIndex + end));
                    }
                    // Any text after the last span becomes a final component reaching endIndex.
                    if (beginIndex + end < endIndex) {
                        components.add(factory.component(beginIndex + end, endIndex));
                    }
                    token.property("components", components);
                }
            }
        }
        return token;
    }

    @Override
    protected XPos xpos(final Object o) {
        switch (posTagSetNs) {
            case LANGUAGEWARE_CHINESE_POS_NAMESPACE: {
                // The tag set is kept in shared under the namespace and built from resources on
                // demand.
                XPosSet xposSet =
                        shared.get(
                                posTagSetNs,
                                () -> new XPosSet(resources, posTagSetNs)
                        );
                if (o instanceof MidGloss) {
                    ZhCposGloss zh =
                            ((MidGloss) o).getGloss(ZhCposGloss.class);
                    if (zh != null) {
                        // The first value of the POS gloss is taken as the tag id.
                        return xposSet.getById(zh.value[0]);
                    }
                }
                // Used when no MidGloss or no POS gloss is available.
                return xposSet.getById(UNKNOWN_POS);
            }
            default:
                return null;
        }
    }

    @Override
    protected int weight(int beginIndex, int endIndex, final Object o) {
        if (o instanceof MidGloss) {
            ZhFreqGloss f = ((MidGloss) o).getGloss(ZhFreqGloss.class);
            if (f != null) {
                // A frequency gloss supplies the weight; the span offsets are not used.
                return f.getFreq();
            }
        }
        return UNKNOWN_FREQUENCY;
    }
}
