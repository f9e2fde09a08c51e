/*
 * Runs Korean morphological analysis on a jamo form of the text and maps the result back onto the
 * original text. apply caches a transliteration and a jamo lattice in the original lattice's
 * attic, runs the inherited apply on the jamo lattice, then calls writeFromAttic to copy tokens
 * and terms back. Inside writeFromAttic, one ElementQueue per call collects a sentence's jamo
 * tokens in order. It merges, splits or relabels adjacent morphemes by KMorph code and
 * decomposition form, and emits tokens in original offsets. The queue is reset after each
 * sentence. In component mode the emitted tokens are then grouped into compound tokens that carry
 * their parts as components.
 */
package com.ibm.nlp.izumo.function.ko;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.ibm.dltj.gloss.JaGramSetGloss;
import com.ibm.dltj.gloss.KoMorphGloss;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.trellis.StateMatrix;
import com.ibm.dltj.um.KMorph;
import com.ibm.dltj.um.KPOS;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationFactory;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.property.value.XPos;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;
import com.ibm.nlp.commons.text.KoreanJamoText;
import com.ibm.nlp.commons.text.TransliteratedText;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.function.TransliteratedMorphologicalAnalysisViterbiFunction;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Korean morphological analysis/POS-tagging component which runs on Hangul text
 * expanded into Jamo and tags tokens with KPOS.
 */
public class MorphologicalAnalysisViterbiFunction extends TransliteratedMorphologicalAnalysisViterbiFunction {
    /**
     * When true, the non-component rules in ElementQueue.add that merge a head coded KMorph._54
     * with KMorph._641, or KMorph._56 with KMorph._642, are not applied, so those pairs fall
     * through to the later rules.
     */
    @Inject @Named("com.ibm.nlp.izumo.function.ko.token.wordbreak") @DefaultValue("false") @Description("If true, do not combine VVX.")
    protected boolean dwbreakFlag;

    /**
     * When true, flush writes the head's KMorph code and the kposCode result onto each token, or
     * the raw non-KMorph code as "lw:rbbi".
     */
    @Inject @Named("com.ibm.nlp.izumo.function.ko.pos.kpos") @DefaultValue("false") @Description("If true, KPOS/KMorph/RBBI are included in the token properties as \"lw:extPos\", \"lw:morpheme\" and \"lw:rbbi\".")
    protected boolean kposOutput;

    /**
     * xpos returns tags only when posTagSetNs equals this string; for any other tag set it returns
     * null, and flush then writes no "l:pos" or "ud:pos".
     */
    private static final String LANGUAGEWARE_KOREAN_POS_NAMESPACE = "http://www.ibm.com/watson/explorer/lw/pos/ko/";

    /**
     * Lookup from numeric KMorph code to constant. It turns the "lw:morpheme" property and the
     * morph codes held in glosses back into KMorph values.
     */
    private static final Map<Integer, KMorph> kmorphs;
    static {
        // An anonymous HashMap subclass whose initializer puts every KMorph value under its code;
        // it is wrapped unmodifiable just below, so the map is filled once at class load.
        Map<Integer, KMorph> map = new HashMap<Integer, KMorph>() {{
                for (KMorph k : KMorph.values()) {
                    put(k.getCode(), k);
                }
            }};
        kmorphs = Collections.unmodifiableMap(map);
    }


    /**
     * Expands Korean Hangul text into Hangul Jamo
     */
    @Override
    protected TransliteratedText transliterate(String text) {
        // The returned object holds both texts and an index mapping; ElementQueue depends on
        // originalIndex to turn jamo offsets into original offsets.
        return KoreanJamoText.transliterate(text);
    }

    /**
     * computeIfAbsent stores the transliteration and the jamo lattice in the attic, so a later
     * call on the same lattice reuses them rather than rebuilding them. The jamo lattice starts
     * with a copy of the original lattice's properties. The analysis runs on that jamo lattice,
     * and its tokens are then written back to the original lattice, which is what this method
     * returns.
     */
    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {
        Preconditions.checkNotNull(lattice);
        String text = lattice.text();
        Map<String, Object> attic = lattice.attic();

        TransliteratedText t = (TransliteratedText) attic.computeIfAbsent(TransliteratedText.CLASS_NAME, key -> transliterate(text));
        AnnotationLattice lattice1 = (AnnotationLattice) attic.computeIfAbsent(AnnotationLattice.CLASS_NAME,
                key -> writeToAttic(lattice, new AnnotationLattice(t.transliteratedText(), new HashMap<String, Object>(lattice.properties()))));

        // This must run before writeFromAttic, which reads the sentence and token annotations that
        // this analysis leaves on lattice1.
        super.apply(lattice1);
        writeFromAttic(lattice1, lattice);
        return lattice;
    }

    /**
     * Reads sentences from the jamo lattice. Each sentence's tokens are fed into one shared queue,
     * flushed, emitted (grouped in component mode) and matched against terms, and then the queue
     * is reset. The transliteration must already be in the target's attic, which apply ensures;
     * otherwise the check below throws.
     */
    @Override
    protected AnnotationLattice writeFromAttic(AnnotationLattice from, AnnotationLattice to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);

        to.schema(from.schema());
        Map<String, Object> attic = to.attic();
        TransliteratedText t = (TransliteratedText) attic.get(TransliteratedText.CLASS_NAME);
        Preconditions.checkNotNull(t);
        // The factory builds annotations against the original text, so every token and term it
        // makes uses original offsets, while the queue works in jamo offsets.
        TokenAnnotationFactory factory = new TokenAnnotationFactory(cname, t.originalText(), locale, id,
                                                               shared.get(CharTypeClassifier.CLASS_NAME, () -> new CharTypeClassifier(resources)));
        // One queue serves all sentences; its token list and position map are only cleared by
        // reset at the end of each sentence.
        ElementQueue queue = new ElementQueue(t, factory);

        from.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
            .forEach(sentence -> {
                    // Tokens ending more than sentenceLengthLimit jamo after the sentence start
                    // are skipped. forEachOrdered keeps text order, which the queue relies on when
                    // it appends a morpheme to the element before it.
                    from.slice(sentence.beginIndex(), sentence.endIndex())
                        .stream(Annotation.class, a -> Objects.equals(a.type(), "token") && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit)
                        .forEachOrdered(token -> {
                                // A null "unknown" marks a dictionary token. Its "lw:morpheme"
                                // code is looked up as a KMorph, and a missing or unmatched code
                                // is queued as Integer 0, which flush treats as a non-KMorph,
                                // unknown code.
                                Boolean unknown = (Boolean) token.property("unknown");
                                if (unknown == null) {
                                    KMorph kmorph = null;
                                    Integer code = (Integer) token.property("lw:morpheme");
                                    if (null == code) {
                                        logger.log(Level.FINE, "Morph code is not available : " + token.text() + "(" + token.beginIndex() + ", " + token.endIndex() + ")");
                                    } else {
                                        kmorph = kmorphs.get(code);
                                    }
                                    if (null == kmorph) {
                                        logger.log(Level.FINE, "KMorph is not available : " + token.text() + "(" + token.beginIndex() + ", " + token.endIndex() + "), code = " + (code == null ? "Null" : code));
                                    }
                                    queue.add(token.beginIndex(), token.endIndex(), (String) token.property("lw:rawLemma"), kmorph == null ? Integer.valueOf(0) : kmorph);
                                } else {
                                    // Flushing first means the unknown span never extends an
                                    // element that was already pending.
                                    queue.flush();
                                    // In component mode an UNK token is cut by its jamo ending.
                                    // Each branch tests a fixed tail, and its length check is one
                                    // more than the tail's length so that a non-empty head
                                    // remains. The first branch that matches wins. For example, a
                                    // 10-jamo token at [20,30) matching the first branch is queued
                                    // as [20,23) KMorph._321, [23,24) KMorph._234, [24,25)
                                    // KMorph._9251 and [25,30) KMorph._860.
                                    if (DecompositionForm.of(decompFormName) == DecompositionForm.COMPONENT && KPOS.UNK.name().equals(token.property("l:pos"))) {
                                        if (token.text().endsWith("\u110b\u1175\u1105\u1161\u1102\u1173\u11ab") && token.text().length() > 7) {
                                            queue.add(token.beginIndex(), token.endIndex() - 7, null, KMorph._321);
                                            queue.add(token.endIndex() - 7, token.endIndex() - 6, null, KMorph._234);
                                            queue.add(token.endIndex() - 6, token.endIndex() - 5, null, KMorph._9251);
                                            queue.add(token.endIndex() - 5, token.endIndex(), null, KMorph._860);
                                        } else if (token.text().length() > 3 && (token.text().endsWith("\u1102\u1173\u11ab") && KoreanJamoText.isMedial(token.text().charAt(token.text().length() - 4)) ||
                                                                                 token.text().endsWith("\u110b\u1173\u11ab") && KoreanJamoText.isFinal(token.text().charAt(token.text().length() - 4)))) {
                                            // For these two-alternative tests, charAt(length - 4)
                                            // is the jamo just before the 3-jamo tail; one tail
                                            // needs a medial there and the other a final. The head
                                            // then spans [begin, end - 3).
                                            queue.add(token.beginIndex(), token.endIndex() - 3, null, KMorph._321);
                                            queue.add(token.endIndex() - 3, token.endIndex(), null, KMorph._710);
                                        } else if (token.text().length() > 2 && (token.text().endsWith("\u1100\u1161") && KoreanJamoText.isMedial(token.text().charAt(token.text().length() - 3)) ||
                                                                                 token.text().endsWith("\u110b\u1175") && KoreanJamoText.isFinal(token.text().charAt(token.text().length() - 3)))) {
                                            // Same pattern with 2-jamo tails: charAt(length - 3)
                                            // is the jamo before the tail. For example, a 5-jamo
                                            // token at [0,5) becomes [0,3) KMorph._321 and [3,5)
                                            // KMorph._701.
                                            queue.add(token.beginIndex(), token.endIndex() - 2, null, KMorph._321);
                                            queue.add(token.endIndex() - 2, token.endIndex(), null, KMorph._701);
                                        } else if (token.text().endsWith("\u1103\u1169") && token.text().length() > 2) {
                                            queue.add(token.beginIndex(), token.endIndex() - 2, null, KMorph._321);
                                            queue.add(token.endIndex() - 2, token.endIndex(), null, KMorph._710);
                                        } else if (token.text().endsWith("\u110b\u1174") && token.text().length() > 2) {
                                            queue.add(token.beginIndex(), token.endIndex() - 2, null, KMorph._321);
                                            queue.add(token.endIndex() - 2, token.endIndex(), null, KMorph._703);
                                        } else if (token.text().length() > 3 && (token.text().endsWith("\u1105\u1173\u11af") && KoreanJamoText.isMedial(token.text().charAt(token.text().length() - 4)) ||
                                                                                 token.text().endsWith("\u110b\u1173\u11af") && KoreanJamoText.isFinal(token.text().charAt(token.text().length() - 4)))) {
                                            queue.add(token.beginIndex(), token.endIndex() - 3, null, KMorph._321);
                                            queue.add(token.endIndex() - 3, token.endIndex(), null, KMorph._704);
                                        } else if (token.text().length() > 4 && (token.text().endsWith("\u110b\u1166\u1109\u1165") || token.text().endsWith("\u110b\u1166\u1100\u1166") ||
                                                                                 token.text().endsWith("\u110b\u1173\u1105\u1169") && KoreanJamoText.isFinal(token.text().charAt(token.text().length() - 5)))) {
                                            // This rule strips a 4-jamo tail. The first two
                                            // alternatives need no check on the preceding jamo,
                                            // and only the third one tests charAt(length - 5).
                                            queue.add(token.beginIndex(), token.endIndex() - 4, null, KMorph._321);
                                            queue.add(token.endIndex() - 4, token.endIndex(), null, KMorph._705);
                                        } else if (token.text().length() > 2 && token.text().endsWith("\u1105\u1169") && KoreanJamoText.isMedial(token.text().charAt(token.text().length() - 3))) {
                                            queue.add(token.beginIndex(), token.endIndex() - 2, null, KMorph._321);
                                            queue.add(token.endIndex() - 2, token.endIndex(), null, KMorph._705);
                                        } else if (token.text().length() > 2 && (token.text().endsWith("\u110b\u116a") && KoreanJamoText.isMedial(token.text().charAt(token.text().length() - 3)) ||
                                                                                 token.text().endsWith("\u1100\u116a") && KoreanJamoText.isFinal(token.text().charAt(token.text().length() - 3)))) {
                                            queue.add(token.beginIndex(), token.endIndex() - 2, null, KMorph._321);
                                            queue.add(token.endIndex() - 2, token.endIndex(), null, KMorph._720);
                                        } else if (token.text().length() > 4 && token.text().endsWith("\u1101\u1161\u110c\u1175")) {
                                            queue.add(token.beginIndex(), token.endIndex() - 4, null, KMorph._321);
                                            queue.add(token.endIndex() - 4, token.endIndex(), null, KMorph._710);
                                        } else {
                                            // No tail matched, so the whole token is queued with
                                            // its "lw:rbbi" integer code, or with KMorph._321 when
                                            // there is none.
                                            Integer rbbi = (Integer) token.property("lw:rbbi");
                                            queue.add(token.beginIndex(), token.endIndex(), null, rbbi == null ? KMorph._321 : rbbi);
                                        }
                                    } else {
                                        // Outside component mode, or for unknown tokens whose tag
                                        // is not UNK, the whole span is queued with its "lw:rbbi"
                                        // code, or Integer 0 when that is missing.
                                        Integer rbbi = (Integer) token.property("lw:rbbi");
                                        queue.add(token.beginIndex(), token.endIndex(), null, rbbi == null ? Integer.valueOf(0) : rbbi);
                                    }
                                }
                            });
                    // Emits the element still pending after the sentence's last token, so that
                    // queue.token is complete before grouping reads it.
                    queue.flush();

                    // In component mode, adjacent morphemes are grouped into one token
                    // carrying them as components; grouping stops at symbol boundaries.
                    int tokenCount = 0;
                    // tokenCount is declared inside the per-sentence lambda, so "tokenIndex"
                    // numbering restarts at 0 for each sentence.
                    int queueSize = queue.token.size();
                    if (DecompositionForm.of(decompFormName) == DecompositionForm.COMPONENT && false == queue.token.isEmpty()) {
                        // For each start token, subIndex walks forward while the next token begins
                        // exactly where the run ends. It stops at a symbol boundary: either the
                        // next tag starts with "S", or the current tag is SS, SO, SP or SW. The
                        // listed pairs are exempt: a noun before SL, NR before SN, SH before SH,
                        // "~" next to SN, and a "-" on either side.
                        for (int index = 0; index < queueSize; index++) {
                            Annotation current = queue.token.get(index);
                            int subIndex = index;
                            int endIndex = current.endIndex();
                            // For example, tokens [0,2) NNG, [2,3) JKS and [4,5) NNG: the first
                            // pass joins [2,3), and the gap at 4 breaks, leaving subIndex at index
                            // + 1.
                            for (; subIndex < queueSize - 1; subIndex++) {
                                Annotation next = queue.token.get(subIndex + 1);
                                if (endIndex != next.beginIndex())
                                    break;

                                Annotation previous = queue.token.get(subIndex);
                                // Tags are normalized before comparing, and nullToEmpty turns a
                                // missing tag into "", which matches none of the symbol tags.
                                String this_pos = changeXposString(Strings.nullToEmpty((String) previous.property("l:pos"))); 
                                String this_text = previous.text();
                                String next_pos = changeXposString(Strings.nullToEmpty((String) next.property("l:pos"))); 
                                if ((next_pos.startsWith("S") || KPOS.SS.name().equals(this_pos) || KPOS.SO.name().equals(this_pos) || KPOS.SP.name().equals(this_pos) || KPOS.SW.name().equals(this_pos)) &&
                                    !(this_pos.startsWith("N") && KPOS.SL.name().equals(next_pos)) &&
                                    !(KPOS.NR.name().equals(this_pos) && KPOS.SN.name().equals(next_pos)) &&
                                    !(KPOS.SH.name().equals(this_pos) && KPOS.SH.name().equals(next_pos)) &&
                                    !("~".equals(this_text) && KPOS.SN.name().equals(next_pos)) &&
                                    !(KPOS.SN.name().equals(this_pos) && "~".equals(next.text())) &&
                                    !("-".equals(this_text)) && !("-".equals(next.text())))
                                    break;
                                // The run's end advances so that the next contiguity check is made
                                // against the grown run and not against the first token.
                                endIndex = next.endIndex();
                            }

                            // subIndex > index means at least one more token joined. The run
                            // index..subIndex inclusive becomes one compound token.
                            if (subIndex > index) {
                                int replacementEndIndex = current.endIndex();
                                List<Annotation> componenCandidates = new ArrayList<>();
                                componenCandidates.add(current);
                                for (int j = index + 1; j < subIndex + 1; j++) {
                                    Annotation next = queue.token.get(j);
                                    replacementEndIndex = next.endIndex();
                                    componenCandidates.add(next);
                                }
                                List<Annotation> components = new ArrayList<>();
                                // Every component is given the whole compound span [current begin,
                                // last end), not the span of the token it came from.
                                for (Annotation candidate : componenCandidates)
                                    components.add(component(current.beginIndex(), replacementEndIndex, candidate, factory));

                                // UD POSGetter
                                String this_upos = (String) current.property("ud:pos");
                                // Components after the first override the UD tag, and the last
                                // matching one wins; for example, tags NNG, XSV, EC give VERB
                                // through XSV. A run with no match keeps the first token's
                                // "ud:pos".
                                for (int i = 1; i < components.size(); i++) {
                                    String this_xpos = (String) components.get(i).property("l:pos");
                                    if (KPOS.XSV.name().equals(this_xpos) || KPOS.VCP.name().equals(this_xpos) || KPOS.VV.name().equals(this_xpos))
                                        this_upos = "VERB";
                                    else if (KPOS.XSA.name().equals(this_xpos) || KPOS.VA.name().equals(this_xpos))
                                        this_upos = "ADJ";
                                    else if (KPOS.NNB.name().equals(this_xpos))
                                        this_upos = "NOUN";
                                    else if (KPOS.ETN.name().equals(this_xpos))
                                        this_upos = "NOUN";
                                    else if (KPOS.JKB.name().equals(this_xpos))
                                        this_upos = "ADV";
                                }

                                // A fresh token replaces the run; the queued tokens themselves are
                                // not added to the target lattice, and only their copied
                                // properties survive as components.
                                Annotation replacement = (Annotation) factory.token(current.beginIndex(), replacementEndIndex)
                                    .property("ud:pos", this_upos)
                                    .property("tokenIndex", Integer.valueOf(tokenCount))
                                    .property("components", components);

                                to.add(replacement);
                                tokenCount++;
                                // Moving index to subIndex makes the loop's index++ resume just
                                // after the run, so no token is emitted twice.
                                index = subIndex;
                            } else {
                                // A lone token is still wrapped with one component over its own
                                // span, so every token emitted in component mode carries
                                // "components".
                                List<Annotation> components = new ArrayList<>(1);
                                components.add(component(current.beginIndex(), current.endIndex(), current, factory));

                                // UD POSGetter
                                String this_upos = (String) current.property("ud:pos");
                                // "X" becomes "NOUN" only for tokens that are not grouped; grouped
                                // runs take their tag from the loop above.
                                if ("X".equals(current.property("ud:pos")))
                                    this_upos = "NOUN";

                                Annotation replacement = (Annotation) factory.token(current.beginIndex(), current.endIndex())
                                    .property("ud:pos", this_upos)
                                    .property("tokenIndex", Integer.valueOf(tokenCount))
                                    .property("components", components);

                                to.add(replacement);
                                tokenCount++;
                            }
                        }
                    } else {
                        // Outside component mode the queued tokens are added as they are, numbered
                        // in order.
                        for (Annotation a : queue.token) {
                            a.property("tokenIndex", Integer.valueOf(tokenCount));
                            to.add(a);
                            tokenCount++;
                        }
                    }

                    // Add term annotations if there are
                    from.slice(sentence.beginIndex(), sentence.endIndex())
                        .stream(Annotation.class, a -> Objects.equals(a.type(), "term") && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit)
                        .forEach(term -> {
                                // positionMap holds the jamo span of each flushed element, so a
                                // term is copied only if its jamo span equals one such span
                                // exactly. For example, a term at jamo [3,9) is copied only if an
                                // element covered exactly [3,9); otherwise it is dropped.
                                IntPair origPosition = queue.positionMap.get(new IntPair(term.beginIndex(), term.endIndex()));
                                if (origPosition != null) {
                                    Annotation term2 = factory.term(origPosition.l, origPosition.r);
                                    to.add(writeFromAttic(term, term2));
                                }
                            });

                    // Must come after the term lookup, which still needs this sentence's
                    // positionMap; it clears tokens and positions so that the next sentence starts
                    // empty.
                    queue.reset();
                });
        // Runs once, after every sentence has been written to the target.
        sp(to);
        return to;
    }

    /**
     * Copies term data from a jamo-lattice annotation onto its original-text counterpart, and
     * links the source to the copy through "ref". This link is set for every type, not only terms.
     */
    @Override
    protected Annotation writeFromAttic(Annotation from, Annotation to) {
        Preconditions.checkNotNull(from);
        Preconditions.checkNotNull(to);

        // Write back the term name and properties
        switch (from.type()) {
        case "term":
            {
                String gName = (String) from.property("g:name");
                if (gName != null)
                    to.property("g:name", gName);
                Map<String, Object> gProps = (Map<String, Object>) from.property("g:properties");
                if (gProps != null) {
                    // If the normal form equals the term's jamo surface, it is replaced by the new
                    // term's original-text surface; otherwise it is kept. For example, a normal
                    // form equal to the term's jamo text becomes the syllable text of the copy.
                    String gForm = (String) gProps.get("g:normalForm");
                    if (gForm != null && false == gForm.isEmpty()) {
                        if (gForm.equals(from.text()))
                            gProps.put("g:normalForm", to.text());
                        else
                            gProps.put("g:normalForm", gForm);

                    }
                    // The same map object is put on the copy after being changed in place, so the
                    // source term's "g:properties" now shows the rewritten normal form as well.
                    to.property("g:properties", gProps);
                }
            }
            break;
        default:
            break;
        }
        from.property("ref", to);
        return to;
    }

    // Maps KPOS sub-tags onto the base tags used for grouping and UD POS.
    private static String changeXposString(String xpos) {
        // Checks run in order: any tag starting with "NNP", "EP" or "VX" collapses to that prefix,
        // for example "EPx" becomes "EP". VVJ becomes VV, NNM becomes NNB and UNK becomes NNP, and
        // all other tags pass through unchanged.
        if (xpos.startsWith("NNP"))
            return "NNP";
        if (xpos.startsWith("EP"))
            return "EP";
        if (xpos.startsWith("VX"))
            return "VX";
        if (KPOS.VVJ.name().equals(xpos))
            return "VV";
        if (KPOS.NNM.name().equals(xpos))
            return "NNB";
        if (KPOS.UNK.name().equals(xpos))
            return "NNP";
        return xpos;
    }

    /**
     * Converts what the analysis or the queue supplies into a tag, with the XPosSet shared per
     * namespace. A gloss is resolved through its KoMorphGloss morph code, falling back to
     * KMorph._0 for unknown codes. A KMorph is used directly, and an Integer goes through the
     * fixed table below. Anything else, including a gloss without KoMorphGloss, gives UNK.
     */
    @Override
    protected XPos xpos(Object o) {
        switch (posTagSetNs) {
        case LANGUAGEWARE_KOREAN_POS_NAMESPACE:
            {
                XPosSet xposSet = shared.get(posTagSetNs, () -> new XPosSet(resources, posTagSetNs));
                if (o instanceof MidGloss) {
                    KoMorphGloss ko = ((MidGloss) o).getGloss(KoMorphGloss.class);
                    if (ko != null) {
                        int morph = ko.getMorph();
                        KMorph k = kmorphs.getOrDefault(morph, KMorph._0);
                        return xposSet.getByName(k.getKpos());
                    }
                } else if (o instanceof KMorph) {
                    return xposSet.getByName(((KMorph)o).getKpos());
                } else if (o instanceof Integer) {
                    // Integer codes come from "lw:rbbi" or from the queue's 0 fallback; 0 and any
                    // code not listed fall to the default UNK.
                    switch ((Integer) o) {
                    case 1: case 2:
                        return xposSet.getByName(KPOS.SW);
                    case 103: case 105: case 106: case 109:
                        return xposSet.getByName(KPOS.SN);
                    case 201: case 202: case 203: case 206:
                        return xposSet.getByName(KPOS.SL);
                    case 302:
                        return xposSet.getByName(KPOS.SH);
                    case 400:
                        return xposSet.getByName(KPOS.NR);
                    case 8: case 11: case 13:
                        return xposSet.getByName(KPOS.SF);
                    default:
                        return xposSet.getByName(KPOS.UNK);
                    }
                }
                return xposSet.getByName(KPOS.UNK);
            }
        default:
            return null;
        }
    }

    /**
     * Transition data comes from the gloss's JaGramSetGloss; any other input, or a gloss without
     * one, gets PADDING_MATRIX.
     */
    @Override
    protected StateMatrix transitions(Object o) {
        if (o instanceof MidGloss) {
            JaGramSetGloss j = ((MidGloss) o).getGloss(JaGramSetGloss.class);
            if (j != null) {
                return j.getData();
            }
        }
        return PADDING_MATRIX;
    }

    /**
     * The weight is the span length in jamo times the gloss's extension value, with one-jamo spans
     * counted as 2. For example, 3 jamo with getExt 5 gives 15, and 1 jamo gives 10. Inputs
     * without JaGramSetGloss add 0.
     */
    @Override
    protected int extraWeight(int beginIndex, int endIndex, Object o) {
        if (o instanceof MidGloss) {
            JaGramSetGloss j = ((MidGloss) o).getGloss(JaGramSetGloss.class);
            if (j != null) {
                int wordLength = endIndex - beginIndex;
                return (wordLength == 1 ? 2 : wordLength) * j.getExt();
            }
        }
        return 0;
    }

    /**
     * Builds one component from a queued token, copying a non-empty "l:pos". A non-empty
     * "ud:lemma" is copied and, in component mode, reshaped: "하다" tagged XSV becomes "하". When the
     * lemma is missing, the token's surface text is used and the component is marked unknown.
     */
    private Annotation component(int beginIndex, int endIndex, Annotation annotation, AnnotationFactory factory) {
        Annotation component = factory.component(beginIndex, endIndex);
        String xpos = (String) annotation.property("l:pos");

        if (xpos != null && !xpos.isEmpty())
            component.property("l:pos", xpos);

        String lemma = (String) annotation.property("ud:lemma");
        if (lemma != null && !lemma.isEmpty()) {
            if (DecompositionForm.of(decompFormName) == DecompositionForm.COMPONENT) {
                // Remove '다' at the end of VV/XS?
                if (xpos != null && (xpos.startsWith("V") || xpos.startsWith("XS")) && lemma.endsWith('\ub2e4'+"")) {
                    lemma = lemma.substring(0, lemma.length()-1);
                }

                // If the first char is a Jamo, we convert it into a compatibility jamo.
                if (lemma.length() > 0 && KoreanJamoText.isJamo(lemma.charAt(0))) {
                    // Only the first character is converted; the rest of the lemma is kept as is.
                    lemma = KoreanJamoText.toCompatibilityJamo(lemma.charAt(0)) + lemma.substring(1);
                }
            }
            
            component.property("ud:lemma", lemma);
        } else {
            component.property("ud:lemma", annotation.text());
            component.property("unknown", Boolean.TRUE);
        }

        return component;
    }


    /**
     * Collects one pending element: a jamo span plus parallel lists of raw lemmas, codes and
     * surfaces. Index 0 is the head, whose code decides the tag and lemma, and later entries are
     * appended morphemes. flush turns the pending element into a token in original offsets, adds
     * it to token, and records its jamo-to-original span in positionMap.
     */
    private final class ElementQueue {
        final TransliteratedText jamo;
        final TokenAnnotationFactory factory;
        /**
         * The jamo span of the pending element; both are 0 after clear.
         */
        int beginPosition;
        int endPosition;
        final List<String> rawLemmaList;
        final List<Object> codeList;
        final List<String> surfaceList;
        /**
         * The end of the head morpheme once a second morpheme is appended, or 0. flush computes an
         * aggregated lemma only when it is positive.
         */
        int prevEndPosition;
        final List<Annotation> token;
        final Map<IntPair, IntPair> positionMap;

        ElementQueue(TransliteratedText jamo, TokenAnnotationFactory factory) {
            this.jamo = jamo;
            this.factory = factory;
            this.rawLemmaList = new ArrayList<>(4);
            this.codeList = new ArrayList<>(4);
            this.surfaceList = new ArrayList<>(4);
            this.token = new ArrayList<>();
            this.positionMap = new HashMap<>();
        }

        /**
         * Builds the jamo and original surfaces first; the original surface is empty when the span
         * lies inside one syllable. An empty queue simply starts an element. Otherwise, KMorph
         * codes pass through mode-specific merge, split and relabel rules, and each rule that
         * fires returns. Anything left over is joined or separated by the syllable checks at the
         * end.
         */
        void add(int begin, int end, String rawLemma, Object code) {
            String sf = jamo.transliteratedText().substring(begin, end);
            int originalBegin = jamo.originalIndex(begin);
            int originalEnd = jamo.originalIndex(end);
            String sf_orig = jamo.originalText().substring(originalBegin, originalEnd);
            // Non-KMorph codes get kcode 0 and skip every code-based rule, reaching only the
            // syllable checks below.
            int kcode = (code instanceof KMorph ? ((KMorph) code).getCode() : 0);

            if (isEmpty()) {
                _add(begin, end, rawLemma, code, sf);
            } else {
                if (code instanceof KMorph) {
                    if (DecompositionForm.of(decompFormName) != DecompositionForm.COMPONENT) {
                        // In case we don't decompose compound words into components,
                        // we simply append the given information to the queue, that is
                        // we append the given morph to the current one if possible.
                        if (999 < kcode) {
                            _append(end, rawLemma, code, sf);
                            return;
                        }
                    } else {
                        // Endings coded above 999 either start a new connective element
                        // or are appended to the current one.
                        if (999 < kcode) {
                            if (DecompositionForm.of(decompFormName) == DecompositionForm.COMPONENT) {
                                // Rules here look only at the head (index 0) of the pending
                                // element, not at the last morpheme appended.
                                Object prevCode = codeList.get(0);

                                // After one of the listed heads, a KMorph._9253 morpheme becomes
                                // its own element with lemma "아" and code KMorph._830. The next
                                // two branches do the same with "어" and "으". Any other code above
                                // 999 is appended, and every such code returns before the later
                                // rules.
                                if (code == KMorph._9253 && (prevCode == KMorph._201 ||
                                                             prevCode == KMorph._205 ||
                                                             prevCode == KMorph._405 ||
                                                             prevCode == KMorph._210 ||
                                                             prevCode == KMorph._410 ||
                                                             prevCode == KMorph._211 ||
                                                             prevCode == KMorph._411 ||
                                                             prevCode == KMorph._213 ||
                                                             prevCode == KMorph._413 ||
                                                             prevCode == KMorph._214 ||
                                                             prevCode == KMorph._216 ||
                                                             prevCode == KMorph._220 ||
                                                             prevCode == KMorph._420 ||
                                                             prevCode == KMorph._221 ||
                                                             prevCode == KMorph._222 ||
                                                             prevCode == KMorph._225 ||
                                                             prevCode == KMorph._227 ||
                                                             prevCode == KMorph._229 ||
                                                             prevCode == KMorph._236 ||
                                                             prevCode == KMorph._239 ||
                                                             prevCode == KMorph._242 ||
                                                             prevCode == KMorph._244 ||
                                                             prevCode == KMorph._245 ||
                                                             prevCode == KMorph._247 ||
                                                             prevCode == KMorph._250 ||
                                                             prevCode == KMorph._450 ||
                                                             prevCode == KMorph._252 ||
                                                             prevCode == KMorph._255 ||
                                                             prevCode == KMorph._256 ||
                                                             prevCode == KMorph._257 ||
                                                             prevCode == KMorph._258 ||
                                                             prevCode == KMorph._260 ||
                                                             prevCode == KMorph._275 ||
                                                             prevCode == KMorph._641 ||
                                                             prevCode == KMorph._644 ||
                                                             prevCode == KMorph._661)) {
                                    // Flushing first makes the new element a separate token rather
                                    // than an extension of the head.
                                    flush();
                                    _add(begin, end, "아", KMorph._830, sf);
                                } else if (code == KMorph._9253 && (prevCode == KMorph._202 ||
                                                                    prevCode == KMorph._203 ||
                                                                    prevCode == KMorph._204 ||
                                                                    prevCode == KMorph._206 ||
                                                                    prevCode == KMorph._406 ||
                                                                    prevCode == KMorph._207 ||
                                                                    prevCode == KMorph._407 ||
                                                                    prevCode == KMorph._208 ||
                                                                    prevCode == KMorph._408 ||
                                                                    prevCode == KMorph._212 ||
                                                                    prevCode == KMorph._412 ||
                                                                    prevCode == KMorph._215 ||
                                                                    prevCode == KMorph._217 ||
                                                                    prevCode == KMorph._218 ||
                                                                    prevCode == KMorph._219 ||
                                                                    prevCode == KMorph._223 ||
                                                                    prevCode == KMorph._224 ||
                                                                    prevCode == KMorph._226 ||
                                                                    prevCode == KMorph._228 ||
                                                                    prevCode == KMorph._230 ||
                                                                    prevCode == KMorph._430 ||
                                                                    prevCode == KMorph._231 ||
                                                                    prevCode == KMorph._431 ||
                                                                    prevCode == KMorph._232 ||
                                                                    prevCode == KMorph._233 ||
                                                                    prevCode == KMorph._234 ||
                                                                    prevCode == KMorph._235 ||
                                                                    prevCode == KMorph._237 ||
                                                                    prevCode == KMorph._238 ||
                                                                    prevCode == KMorph._240 ||
                                                                    prevCode == KMorph._241 ||
                                                                    prevCode == KMorph._243 ||
                                                                    prevCode == KMorph._443 ||
                                                                    prevCode == KMorph._246 ||
                                                                    prevCode == KMorph._248 ||
                                                                    prevCode == KMorph._249 ||
                                                                    prevCode == KMorph._251 ||
                                                                    prevCode == KMorph._253 ||
                                                                    prevCode == KMorph._254 ||
                                                                    prevCode == KMorph._259 ||
                                                                    prevCode == KMorph._261 ||
                                                                    prevCode == KMorph._642 ||
                                                                    prevCode == KMorph._643 ||
                                                                    prevCode == KMorph._645 ||
                                                                    prevCode == KMorph._662 ||
                                                                    prevCode == KMorph._801 ||
                                                                    prevCode == KMorph._802 ||
                                                                    prevCode == KMorph._803)) {
                                    flush();
                                    _add(begin, end, "어", KMorph._830, sf);
                                } else if ((code == KMorph._9252 || code == KMorph._9255) && (prevCode == KMorph._211 ||
                                                                                              prevCode == KMorph._212 ||
                                                                                              prevCode == KMorph._412 ||
                                                                                              prevCode == KMorph._213 ||
                                                                                              prevCode == KMorph._413 ||
                                                                                              prevCode == KMorph._231 ||
                                                                                              prevCode == KMorph._431 ||
                                                                                              prevCode == KMorph._232 ||
                                                                                              prevCode == KMorph._242 ||
                                                                                              prevCode == KMorph._243 ||
                                                                                              prevCode == KMorph._443 ||
                                                                                              prevCode == KMorph._244 ||
                                                                                              prevCode == KMorph._802 ||
                                                                                              prevCode == KMorph._803)) {
                                    flush();
                                    _add(begin, end, "으", KMorph._830, sf);
                                } else {
                                    _append(end, rawLemma, code, sf);
                                }
                            } else {
                                _append(end, rawLemma, code, sf);
                            }

                            return;
                        }

                        // Special cases for endings following a stem in component mode.
                        if (DecompositionForm.of(decompFormName) == DecompositionForm.COMPONENT) {
                            // These component-mode rules read both the head code and the head's
                            // raw lemma, so they depend on index 0 still holding the stem.
                            Object prevCode = codeList.get(0);
                            String prev_lemma = rawLemmaList.get(0);
                            // A KMorph._802 surface of one final jamo becomes its own "았" or "었"
                            // element after the listed heads. After a KMorph._830 element whose
                            // lemma is "아" or "어", it is absorbed instead, and the head becomes
                            // "았" or "었" with code KMorph._802.
                            if (code == KMorph._802 && "\u11bb".equals(sf)) {
                                if (prevCode == KMorph._201 ||
                                    prevCode == KMorph._401 ||
                                    prevCode == KMorph._203 ||
                                    prevCode == KMorph._403 ||
                                    prevCode == KMorph._236 ||
                                    prevCode == KMorph._275
                                    ) {
                                    flush();
                                    _add(begin, end, "았", KMorph._802, sf);
                                    return;
                                } else if (prevCode == KMorph._202) {
                                    flush();
                                    _add(begin, end, "었", KMorph._802, sf);
                                    return;
                                } else if (prevCode == KMorph._830 && ("아".equals(prev_lemma) || "어".equals(prev_lemma))) {
                                    // _append is given a null lemma and the new lemma is inserted
                                    // at index 0, so flush, which reads index 0, sees the
                                    // rewritten lemma.
                                    _append(end, null, code, sf);
                                    if ("아".equals(prev_lemma))
                                        rawLemmaList.add(0, "았");
                                    else
                                        rawLemmaList.add(0, "었");
                                    codeList.set(0, KMorph._802);

                                    // Setting prevEndPosition to the full end makes flush take the
                                    // aggregated branch with the lemma span covering the whole
                                    // merged element.
                                    prevEndPosition = end; // After _append
                                    return;
                                }
                            } else if ("으".equals(prev_lemma) && prevCode == KMorph._830) {
                                if (code == KMorph._860 && "\u11ab".equals(sf)) {
                                    _append(end, null, code, sf);
                                    rawLemmaList.add(0, "은");
                                    codeList.set(0, KMorph._860);

                                    prevEndPosition = end; // After _append
                                    return;
                                } else if (code == KMorph._860 && "\u11af".equals(sf)) {
                                    _append(end, null, code, sf);
                                    rawLemmaList.add(0, "을");
                                    codeList.set(0, KMorph._860);

                                    prevEndPosition = end; // After _append
                                    return;
                                } else if (code == KMorph._852 && "\u11b7".equals(sf)) {
                                    _append(end, null, code, sf);
                                    rawLemmaList.add(0, "음");
                                    codeList.set(0, KMorph._852);

                                    prevEndPosition = end; // After _append
                                    return;
                                } else if (code == KMorph._801 && "\u1109".equals(sf)) {
                                    _append(end, null, code, sf);
                                    rawLemmaList.add(0, "으시");
                                    codeList.set(0, KMorph._801);

                                    prevEndPosition = end; // After _append
                                    return;
                                } else if (code == KMorph._820 && "\u11af\u1101\u1161\u110b\u116d".equals(sf)) {
                                    _append(end, null, code, sf);
                                    rawLemmaList.add(0, "을까요");
                                    codeList.set(0, KMorph._820);

                                    prevEndPosition = end; // After _append
                                    return;
                                } else if (code == KMorph._820 && "\u11af\u1101\u1161".equals(sf)) {
                                    _append(end, null, code, sf);
                                    rawLemmaList.add(0, "을까");
                                    codeList.set(0, KMorph._820);

                                    prevEndPosition = end; // After _append
                                    return;
                                } else if (code == KMorph._830 && "\u11ab\u1103\u1166".equals(sf)) {
                                    _append(end, null, code, sf);
                                    rawLemmaList.add(0, "은데");

                                    prevEndPosition = end; // After _append
                                    return;
                                }
                            }

                            // To avoid the model issues
                            if (code == KMorph._820) {
                                // A "요" in the original text starts a new element with lemma "아요"
                                // or "어요", depending on the head. After a KMorph._830 head it is
                                // merged instead: for example, head lemma "아" plus "요" gives "아요",
                                // coded KMorph._820.
                                if ("요".equals(sf_orig) && (prevCode == KMorph._201 || prevCode == KMorph._401 || prevCode == KMorph._203 || prevCode == KMorph._403 || prevCode == KMorph._236)) {
                                    String new_lemma = "아" + sf_orig;
                                    flush();
                                    _add(begin, end, new_lemma, KMorph._820, sf);
                                    return;
                                } else if ("요".equals(sf_orig) && (prevCode == KMorph._202 || prevCode == KMorph._402 || prevCode == KMorph._237)) {
                                    String new_lemma = "어" + sf_orig;
                                    flush();
                                    _add(begin, end, new_lemma, KMorph._820, sf);
                                    return;
                                } else if (prevCode == KMorph._830) {
                                    String new_lemma = prev_lemma + sf_orig;
                                    _append(end, new_lemma, code, sf);
                                    rawLemmaList.add(0, new_lemma);
                                    codeList.set(0, KMorph._820);

                                    prevEndPosition = end; // After _append
                                    return;
                                }
                            } else if (code == KMorph._830) {
                                // Same scheme for "서" and "도" coded KMorph._830. For example, a
                                // head lemma "어" followed by "서" merges into "어서" and keeps code
                                // KMorph._830.
                                if (("서".equals(sf_orig) || "도".equals(sf_orig)) && (prevCode == KMorph._201 || prevCode == KMorph._401 || prevCode == KMorph._203 || prevCode == KMorph._403 || prevCode == KMorph._236)) {
                                    String new_lemma = "아" + sf_orig;
                                    flush();
                                    _add(begin, end, new_lemma, KMorph._830, sf);
                                    return;
                                } else if (("서".equals(sf_orig) || "도".equals(sf_orig)) && (prevCode == KMorph._202 || prevCode == KMorph._402 || prevCode == KMorph._237)) {
                                    String new_lemma = "어" + sf_orig;
                                    flush();
                                    _add(begin, end, new_lemma, KMorph._830, sf);
                                    return;
                                } else if (prevCode == KMorph._830) {
                                    String new_lemma = prev_lemma + sf_orig;
                                    _append(end, new_lemma, code, sf);
                                    rawLemmaList.add(0, new_lemma);
                                    codeList.set(0, KMorph._830);

                                    prevEndPosition = end; // After _append
                                    return;
                                }
                            }

                        }
                    }

                    // Without component decomposition, stems are combined with
                    // following auxiliaries and endings.
                    if (DecompositionForm.of(decompFormName) != DecompositionForm.COMPONENT) {
                        // In non-component mode, a head that is still alone absorbs certain
                        // following codes and is recoded as a combined KMorph. Every branch
                        // returns, so the two bare if statements behave like else-if.
                        if (codeList.size() == 1) {
                            Object prevCode = codeList.get(0);

                            if (!dwbreakFlag && prevCode == KMorph._54 && code == KMorph._641) {
                                _append(end, rawLemma, code, sf);
                                codeList.set(0, KMorph._291);
                                prevEndPosition = end; // After _append
                                return; 
                            } else if (!dwbreakFlag && prevCode == KMorph._56 && code == KMorph._642) {
                                _append(end, rawLemma, code, sf);
                                codeList.set(0, KMorph._292);
                                prevEndPosition = end; // After _append
                                return;
                            } else if (prevCode == KMorph._624 && 641 <= kcode && kcode <= 647) {
                                _append(end, rawLemma, code, sf);
                                // For example, a head KMorph._624 followed by code 643 is
                                // appended, and the head becomes KMorph._293.
                                switch (kcode) {
                                case 641:
                                case 644:
                                    codeList.set(0, KMorph._291);
                                    break;
                                case 642:
                                    codeList.set(0, KMorph._292);
                                    break;
                                case 643:
                                case 645:
                                case 646:
                                    codeList.set(0, KMorph._293);
                                    break;
                                case 647:
                                    codeList.set(0, KMorph._294);
                                    break;
                                }

                                prevEndPosition = end; // After _append
                                return;
                            } if (prevCode == KMorph._55 && code == KMorph._661) {
                                _append(end, rawLemma, code, sf);
                                codeList.set(0, KMorph._295);
                                prevEndPosition = end; // After _append
                                return;
                            } if (prevCode == KMorph._57 && code == KMorph._662) {
                                _append(end, rawLemma, code, sf);
                                codeList.set(0, KMorph._296);
                                prevEndPosition = end; // After _append
                                return;
                            } else if (prevCode == KMorph._624 && 661 <= kcode && kcode <= 665) {
                                _append(end, rawLemma, code, sf);
                                switch (kcode)
                                {
                                case 661:
                                    codeList.set(0, KMorph._295);
                                    break;
                                case 662:
                                case 664:
                                case 665:
                                    codeList.set(0, KMorph._296);
                                    break;
                                case 663:
                                    codeList.set(0, KMorph._297);
                                    break;
                                }

                                prevEndPosition = end; // After _append
                                return;
                            } 
                        }

                        // Endings and particles (801-860) are appended to a preceding stem
                        if (DecompositionForm.of(decompFormName) != DecompositionForm.COMPONENT && (801 <= kcode && kcode <= 860)) {
                            // prevFlag reads a KMorph head's code or an Integer head's value. When
                            // it falls in one of the listed ranges, the ending 801–860 is appended
                            // to the element.
                            Object prevCode = codeList.get(0);
                            
                            int prevFlag = (prevCode instanceof KMorph ? ((KMorph)prevCode).getCode() : ((Integer) prevCode).intValue());
                            if ((201 <= prevFlag && prevFlag <= 261) ||
                                (76 <= prevFlag && prevFlag <= 79) ||
                                prevCode == KMorph._273 ||
                                prevCode == KMorph._275 ||
                                (276 <= prevFlag && prevFlag <= 279) ||
                                (401 <= prevFlag && prevFlag <= 461) ||
                                (641 <= prevFlag && prevFlag <= 647) ||
                                (291 <= prevFlag && prevFlag <= 297)
                                ) {
                                _append(end, rawLemma, code, sf);
                                return;
                            }
                        }
                    }
                } // code is KMorph

                // A span with no extent in the original text is a part of a syllable;
                // it starts a new element unless the current one ends before it.
                if (originalBegin == originalEnd) { // Surface is a Jamo
                    // pBegin and pEnd are the pending element's original offsets. It is flushed if
                    // it already spans original text or ends past the new span's start. Otherwise
                    // the jamo piece joins it, because _add appends to a non-empty queue.
                    int pBegin = jamo.originalIndex(beginPosition);
                    int pEnd = jamo.originalIndex(endPosition);

                    if (pEnd > originalBegin || pEnd > pBegin) {
                        flush();
                    }

                    _add(begin, end, rawLemma, code, sf);
                } else {
                    // Jamos continuing the previous syllable are appended to the current element.
                    char head = jamo.transliteratedText().charAt(begin);
                    // The last jamo before the span and the span's first jamo are compared: an
                    // initial then a medial, or a medial then a final, means the span continues a
                    // syllable. Only non-component mode joins such spans; component mode always
                    // starts a new element.
                    char last = jamo.transliteratedText().charAt(begin - 1);
                    if (DecompositionForm.of(decompFormName) != DecompositionForm.COMPONENT &&
                        (KoreanJamoText.isInitial(last) && KoreanJamoText.isMedial(head)  ||
                         KoreanJamoText.isMedial(last) && KoreanJamoText.isFinal(head))) {
                        _append(end, rawLemma, code, sf);
                    } else {
                        flush();
                        _add(begin, end, rawLemma, code, sf);
                    }
                }
            }
        }

        /**
         * Splits the token into two if possible
         */
        boolean split(int begin, int end, String surface, Object code, String targetSurface, KMorph targetCode, int offset, String lemma1, KMorph code1, String lemma2, KMorph code2) {
             // Fires only when both surface and code match exactly. The two halves are flushed and
             // added as separate elements, so they never merge. For example, a 4-jamo surface at
             // begin 10 with offset 2 gives [10,12) and [12,14).
             if (targetSurface.equals(surface) && code == targetCode) {
                flush();
                _add(begin, begin + offset, lemma1, code1, surface.substring(0, offset));
                flush();
                _add(begin + offset, end, lemma2, code2, surface.substring(offset));
                return true;
            }

            return false;
        }

        /**
         * Writes a new element into the token
         */
        void flush() {
            // Emits the pending element. An element with no original extent is skipped unless
            // component mode keeps it because it starts with a jamo. The early return skips
            // clear(), so the lists stay pending and the next add extends them.
            if (!isEmpty()) {
                Object clz = codeList.get(0);
                boolean known = (clz instanceof KMorph);

                int origBegin = jamo.originalIndex(beginPosition);
                int origEnd = jamo.originalIndex(endPosition);

                if (origEnd <= origBegin &&
                    !(DecompositionForm.of(decompFormName) == DecompositionForm.COMPONENT &&
                      KoreanJamoText.isJamo(jamo.transliteratedText().charAt(beginPosition))) ) {
                    logger.log(Level.FINE, String.format("This span will be merged into the later span : \"%s\"(%d, %d) \"%s\"[%d, %d]",
                                                         jamo.originalText().substring(origBegin, origEnd), origBegin, origEnd,
                                                         jamo.transliteratedText().substring(beginPosition, endPosition), beginPosition, endPosition)); 
                    return;
                }
                Annotation t = factory.token(origBegin, origEnd);

                XPos xpos = null;
                String lemma = null;
                // For a single morpheme with a KMorph head, codes 990–994 mark the token unknown
                // and give no lemma; other codes take a lemma from the raw lemma or from the
                // KMorph. A non-KMorph single code only sets the tag.
                if (codeList.size() == 1) {
                    if (known) { // clz == KMorph
                        xpos = xpos(clz);
                        int kmorphCode = ((KMorph)clz).getCode();
                        if (kposOutput) {
                            t.property("lw:morpheme", Integer.valueOf(kmorphCode));
                            t.property("lw:extPos", Integer.valueOf(kposCode((KMorph)clz)));
                        }
                        if (990 <= kmorphCode && kmorphCode <= 994) {
                            t.property("unknown", Boolean.TRUE); // The entry is unknown
                        } else {
                            lemma = lemma(false, beginPosition, endPosition, rawLemmaList.get(0), (KMorph)clz);
                        }
                    } else { // RBBI
                        xpos = xpos(clz);
                        if (kposOutput) {
                            t.property("lw:rbbi", clz);
                        }
                    }
                } else if (0 < prevEndPosition && known) { // clz is KMorph and aggregated
                    xpos = xpos(clz);

                    if (kposOutput) {
                        t.property("lw:morpheme", Integer.valueOf(((KMorph)clz).getCode()));
                        t.property("lw:extPos", Integer.valueOf(kposCode((KMorph)clz)));
                    }

                    lemma = lemma(true, beginPosition, prevEndPosition, rawLemmaList.get(0), (KMorph)clz);
                } else { // several elements, but clz is RBBI or no stem end is recorded
                    xpos = xpos(clz);
                    if (kposOutput) {
                        t.property("lw:rbbi", clz);
                    }
                }

                // Any element whose head is not a KMorph is marked unknown, even if later
                // morphemes are KMorph.
                if (known) {
                    if (lemma != null && false == lemma.isEmpty()) {
                        t.property("ud:lemma", lemma);
                    }
                } else { // no morph info in the tuple
                    t.property("unknown", Boolean.TRUE);
                }

                if (xpos != null) {
                    // UD POSGetter
                    String this_xpos = (DecompositionForm.of(decompFormName) == DecompositionForm.COMPONENT ? changeXposString(xpos.xpos()) : xpos.xpos());
                    t.property("l:pos", this_xpos);
                    t.property("ud:pos", xpos.upos());

                    // These overrides compare t.text(), the original-text surface of the token,
                    // not the jamo form.
                    if ("MM".equals(this_xpos)) {
                        switch(t.text()) {
                        case "이": case "그": case "몇": case "몇몇":
                            t.property("ud:pos", "DET");
                            break;
                        case "약":
                            t.property("ud:pos", "NOUN");
                            break;
                        }
                    }

                    if ("VV".equals(this_xpos)) {
                        switch(t.text()) {
                        case "없": case "맛있":
                            t.property("l:pos", "VA");
                            break;
                        }
                    }
                }

                token.add(t);
                // Keyed by jamo span, this map lets writeFromAttic locate a term's original span
                // by exact match.
                positionMap.put(new IntPair(beginPosition, endPosition), new IntPair(origBegin, origEnd));
            }

            // This runs for every call of flush except the early return above, so a normal flush
            // always leaves the queue empty.
            clear();
        }

        /**
         * Tags that do not start with "V" return their own integer code. For verb-like heads, a
         * KoMorphGloss is built with inflection flags taken from the tags of the KMorph entries at
         * index 1 onward, and its encoded POS is returned.
         */
        private int kposCode(KMorph clz) {
            KPOS kpos = clz.getKpos();
            int kposCode = kpos.getIntegerCode();
            if (kpos.name().startsWith("V") && false == codeList.isEmpty()) {
                KoMorphGloss g = new KoMorphGloss(clz.getCode(), kpos.getIntegerCode(), false, false);
                EnumSet<KPOS> set = EnumSet.noneOf(KPOS.class);
                for (int i = 1; i < codeList.size(); i++) {
                    Object o = codeList.get(i);
                    if (o instanceof KMorph) {
                        set.add(((KMorph)o).getKpos());
                    }
                }
                
                g.setInflectionFlags(set);
                g.encodeShortMorphCode(clz.getCode());
                kposCode = g.getPOS();
            }

            return kposCode;
        }

        /**
         * The raw lemma is used when it is non-empty and the element is not aggregated, the head
         * is KMorph._273 or KMorph._275, or component mode is on. Otherwise the KMorph derives the
         * lemma from the jamo substring. An empty result becomes null, so no "ud:lemma" is set.
         */
        private String lemma(boolean isAggregated, int begin, int end, String rawLemma, KMorph kmorph) {
            String lemma = null;

            boolean useOriginalLemmaIfPossible  = !isAggregated;

            if (kmorph == KMorph._273 || kmorph == KMorph._275) useOriginalLemmaIfPossible = true;
            if (false == Strings.isNullOrEmpty(rawLemma) && (useOriginalLemmaIfPossible || DecompositionForm.of(decompFormName) == DecompositionForm.COMPONENT)) {
                lemma = rawLemma;
            } else {
                lemma = kmorph.getLemma(jamo.transliteratedText().substring(begin, end));
            }
            if (Strings.isNullOrEmpty(lemma)) return null;
            return lemma;
        }

        // Whether no element is pending in the queue
        private boolean isEmpty() {
            // Both lists must be empty, and clear() always empties them together.
            return rawLemmaList.isEmpty() && codeList.isEmpty();
        }

        /**
         * In component mode, fixed surface and code pairs are split into two elements first; a
         * successful split returns, so nothing else is added. Otherwise the span starts a new
         * element or is appended. prevEndPosition is reset to 0 in both cases.
         */
        private void _add(int begin, int end, String rawLemma, Object code, String surface) {
            if (
                DecompositionForm.of(decompFormName) == DecompositionForm.COMPONENT
                && (split(begin, end, surface, code, "\u1100\u1166", KMorph._61,  1, "것", KMorph._72, "이", KMorph._701)
                    || split(begin, end, surface, code, "\u110b\u1175\u1103\u1173\u11af", KMorph._63,  2, "이", KMorph._63, "들", KMorph._623)
                    || split(begin, end, surface, code, "\u1102\u116e\u1100\u1161", KMorph._11, 2, "누구", KMorph._61, "가", KMorph._701)
                    || split(begin, end, surface, code, "\u1110\u1161\u1100\u1169", KMorph._11, 2, "타", KMorph._201, "고", KMorph._830)
                    || split(begin, end, surface, code, "\u110b\u1175\u110b\u1166", KMorph._551, 2, "이", KMorph._71, "에", KMorph._705)
                    || split(begin, end, surface, code, "\u110b\u1174\u1112\u1162", KMorph._11, 2, "의하", KMorph._220, "아", KMorph._830)
                    || split(begin, end, surface, code, "\u1103\u1169\u11bc\u1109\u1175\u110b\u1166", KMorph._551, 5, "동시", KMorph._11, "에", KMorph._705)
                    || split(begin, end, surface, code, "\u1109\u1165\u11ab\u1109\u1162\u11bc\u1102\u1175\u11b7", KMorph._12, 6, "선생", KMorph._12, "님", KMorph._622)
                    || split(begin, end, surface, code, "\u1109\u1169\u11ab\u1102\u1175\u11b7", KMorph._12, 3, "손", KMorph._12, "님", KMorph._622)
                    || split(begin, end, surface, code, "\u110c\u1175\u1102\u1161\u11ab", KMorph._530, 4, "지나", KMorph._201, "\u3134", KMorph._860)
                    || split(begin, end, surface, code, "\u1100\u1173\u1105\u1165\u11c2\u1100\u1166", KMorph._551, 5, "그렇", KMorph._258, "게", KMorph._830)
                    || split(begin, end, surface, code, "\u110b\u1165\u1104\u1165\u11c2\u1100\u1166", KMorph._551, 5, "어떻", KMorph._258, "게", KMorph._830)
                    || split(begin, end, surface, code, "\u1100\u1161\u1102\u1173\u11bc\u1112", KMorph._250, 5, "가능", KMorph._55, "하", KMorph._661)
                    || split(begin, end, surface, code, "\u1101\u1162\u1101\u1173\u11ba\u1112", KMorph._250, 5, "깨끗", KMorph._55, "하", KMorph._661)
                    || split(begin, end, surface, code, "\u1106\u1161\u11af\u1112", KMorph._220, 3, "말", KMorph._54, null, KMorph._641)
                    )
                )
                return;

            if (isEmpty()) {
                this.beginPosition = begin;
                this.endPosition = end;
                this.rawLemmaList.add(rawLemma);
                this.codeList.add(code);
                this.surfaceList.add(surface);
            } else {
                _append(end, rawLemma, code, surface);
            }
            prevEndPosition = 0;
        }

        private void _append(int end, String rawLemma, Object code, String surface) {
            // The head end is recorded only when the first morpheme after the head is appended;
            // later appends leave it unchanged.
            if (codeList.size() == 1) prevEndPosition = endPosition;
            endPosition = end;
            rawLemmaList.add(rawLemma);
            codeList.add(code);
            surfaceList.add(surface);
        }

        private void clear() {
            prevEndPosition = 0;
            endPosition = 0;
            beginPosition = 0;
            rawLemmaList.clear();
            codeList.clear();
            surfaceList.clear();
        }

        /**
         * Clears the pending element and also the per-sentence output, so it belongs after token
         * and positionMap have been fully read.
         */
        void reset() {
            clear();
            token.clear();
            positionMap.clear();
        }
    }

    /**
     * A value key for positionMap; equals and hashCode use both ints, so a new pair with the same
     * offsets finds a stored entry. For example, (3,7) hashes to 31 × 34 + 7 = 1061.
     */
    private static final class IntPair {
        final int l;
        final int r;

        IntPair(int l, int r) { this.l = l; this.r = r; }

        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + l;
            result = prime * result + r;
            return result;
        }

        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            IntPair other = (IntPair) obj;
            if (l != other.l)
                return false;
            if (r != other.r)
                return false;
            return true;
        }

        public String toString() {
            return "IntPair [l=" + l + ", r=" + r + "]";
        }
    }
}
