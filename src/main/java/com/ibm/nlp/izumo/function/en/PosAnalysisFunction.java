/*
 * Refines English part-of-speech output on an annotation lattice after the parent analysis has
 * run. For each token it adjusts the Universal Dependencies tag (ud:pos), the lemma (ud:lemma) and
 * the morphological features (ud:features), using the token's Penn-style tag (l:pos), its lemma
 * and a few neighbouring tokens. apply walks each sentence's tokens left to right. For every token
 * it first runs the rule keyed by l:pos in POST_PROCESSING_BY_XPOS, then the rule keyed by the
 * lemma in POST_PROCESSING_BY_LEMMA. Each rule receives the whole token array plus the current
 * index, so it can read neighbours but writes only to its own token. Because tokens are edited in
 * place in a single pass, backward-looking rules see tokens already rewritten, while
 * forward-looking rules see tags not yet touched.
 */
package com.ibm.nlp.izumo.function.en;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.ObjIntConsumer;

/**
 * Subclasses the same-named function in the parent package and adds English rules that run after
 * it. The class holds only the two static rule tables, so all per-call state lives on the
 * lattice's annotations.
 */
public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {

    /**
     * Rules chosen by the token's exact l:pos value; a tag with no entry leaves the token as the
     * parent produced it. Each rule inspects the token at index and at most three neighbours on
     * one side, and writes only to the token at index.
     */
    private static final Map<String, ObjIntConsumer<Annotation[]>> POST_PROCESSING_BY_XPOS = ImmutableMap.<String, ObjIntConsumer<Annotation[]>>builder()
            // verbs
            .put("VB", (tokens, index) -> {
                Annotation token = tokens[index];
                // A base-form verb that opens the sentence, as in Close the door, is read as an
                // imperative: Mood=Imp, VerbForm=Fin.
                if (index == 0) {
                    token.property("ud:features", ImmutableMap.of("Mood", ImmutableList.of("Imp"), "VerbForm", ImmutableList.of("Fin")));
                } else {
                    Annotation prev = tokens[index - 1];
                    String prevText = prev.text();
                    // Otherwise only a directly preceding please, compared case-insensitively,
                    // marks the imperative. Tokens [Please, close] at index 1 get the same
                    // features; [I, close] is left alone.
                    if ("please".equalsIgnoreCase(prevText)) {
                        token.property("ud:features", ImmutableMap.of("Mood", ImmutableList.of("Imp"), "VerbForm", ImmutableList.of("Fin")));
                    }
                }
            })
            .put("VBN", (tokens, index) -> {
                Annotation token = tokens[index];
                // Scans back over at most three tokens, from index-1 down to index-3, never below
                // 0. Adverbs (RB) are skipped, and the first non-adverb decides. A form of be (any
                // VB* tag with lemma be) makes the participle passive; anything else stops the
                // scan with no change. Example: in was quickly taken, taken at index 2 checks
                // quickly (RB, go on), then was (VBD, lemma be), and gets Tense=Past,
                // VerbForm=Part, Voice=Pass.
                for (int prev = index - 1; prev >= 0 && prev > index - 4; prev--) {
                    Annotation token1 = tokens[prev];
                    // nullToEmpty lets startsWith and equals run on tokens with no tag or lemma;
                    // such a token counts as a non-adverb and ends the scan.
                    String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                    String lemma1 = Strings.nullToEmpty(token1.property("ud:lemma"));
                    if (xpos1.startsWith("VB") && "be".equals(lemma1)) {
                        token.property("ud:features", ImmutableMap.of("Tense", ImmutableList.of("Past"),
                                "VerbForm", ImmutableList.of("Part"), "Voice", ImmutableList.of("Pass")));
                        break;
                    } else if (!xpos1.equals("RB")) {
                        break;
                    }
                }
            })
            .put("VBG", (tokens, index) -> {
                Annotation token = tokens[index];
                // Same backward scan as for VBN. A be form within three tokens, past any adverbs,
                // marks a present participle (Tense=Pres, VerbForm=Part), as in is still running
                // with running at index 2. Otherwise the token keeps its existing features.
                for (int prev = index - 1; prev >= 0 && prev > index - 4; prev--) {
                    Annotation token1 = tokens[prev];
                    String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                    String lemma1 = Strings.nullToEmpty(token1.property("ud:lemma"));
                    if (xpos1.startsWith("VB") && "be".equals(lemma1)) {
                        token.property("ud:features", ImmutableMap.of("Tense", ImmutableList.of("Pres"),
                                "VerbForm", ImmutableList.of("Part")));
                        break;
                    } else if (!xpos1.equals("RB")) {
                        break;
                    }
                }
            })
            .put("JJ", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                // Locale.US keeps lowercasing the same whatever the JVM default locale is, so the
                // word comparisons below behave consistently.
                String ltext = text.toLowerCase(Locale.US);
                // A few adjectives are retagged as verbs in both l:pos and ud:pos. The lemma rule
                // that runs right after on this token sees the new VBG or VBN tag, and so do
                // backward scans from later tokens. Look-ahead rules on earlier tokens have
                // already seen JJ.
                if ("speaking".equals(ltext) || "increasing".equals(ltext)) {
                    token.property("l:pos", "VBG");
                    token.property("ud:pos", "VERB");
                    token.property("ud:features", ImmutableMap.of("VerbForm", ImmutableList.of("Ger")));
                }
                if ("noted".equals(ltext) || "submitted".equals(ltext) || "known".equals(ltext)) {
                    token.property("l:pos", "VBN");
                    token.property("ud:pos", "VERB");
                    token.property("ud:features", ImmutableMap.of("Tense", ImmutableList.of("Past"), "VerbForm", ImmutableList.of("Part")));
                }
            })
            .put("IN", (tokens, index) -> {
                Annotation token = tokens[index];
                // Looks ahead up to three tokens (index+1 to index+3, bounded by the array),
                // skipping adverbs. If the first non-adverb is a verb, any W tag, existential EX
                // or TO, the preposition becomes SCONJ. In before leaving, leaving is VBG, so
                // before becomes SCONJ. In after he left, he is PRP, so the scan stops at once and
                // after keeps its ud:pos. Only ud:pos changes here; features are untouched.
                for (int next = index + 1; next < tokens.length && next < index + 4; next++) {
                    Annotation token1 = tokens[next];
                    String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                    if (xpos1.startsWith("VB") || xpos1.startsWith("W") || xpos1.equals("EX") || xpos1.equals("TO")) {
                        token.property("ud:pos", "SCONJ");
                        break;
                    } else if (!xpos1.equals("RB")) {
                        break;
                    }
                }
            })
            .put("NFP", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                // matches requires the whole text to consist of hyphens, equals signs or
                // asterisks, such as ---- or ***. Any other NFP token keeps its tag.
                if (text.matches("[\\-=\\*]+")) {
                    token.property("ud:pos", "PUNCT");
                }
            })
            .build();
    /**
     * Rules chosen by the token's lemma, falling back to its lowercased text. Keys are compared
     * exactly, so case and apostrophe style matter. Most rules first check l:pos and do nothing
     * for other tags. That is how one word, such as that, is handled differently as determiner,
     * subordinator, relative or adverb.
     */
    private static final Map<String, ObjIntConsumer<Annotation[]>> POST_PROCESSING_BY_LEMMA = ImmutableMap.<String, ObjIntConsumer<Annotation[]>>builder()
            // determiners
            .put("a", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // Indefinite-article features are set only when the token is tagged as a
                // determiner; any other tag leaves it as is.
                if ("DT".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("Definite", ImmutableList.of("Ind"),
                            "PronType", ImmutableList.of("Art")));
                }
            })
            .put("an", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("DT".equals(xpos)) {
                    // The lemma is normalised to a, so both spellings of the indefinite article
                    // share one lemma. apply has already done the lemma lookup for this token, so
                    // the a rule does not run on it again.
                    token.property("ud:lemma", "a");
                    token.property("ud:features", ImmutableMap.of("Definite", ImmutableList.of("Ind"),
                            "PronType", ImmutableList.of("Art")));
                }
            })
            .put("the", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // Definite article: Definite=Def, PronType=Art, again only for tag DT.
                if ("DT".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("Definite", ImmutableList.of("Def"),
                            "PronType", ImmutableList.of("Art")));
                }
            })
            .put("this", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                if ("DT".equals(xpos)) {
                    // A demonstrative becomes a standalone pronoun when the next token is neither
                    // a noun (NN*) nor an adjective (JJ*). In this is fine, the next token is VBZ,
                    // so this becomes PRON; in this old house it keeps its ud:pos. A
                    // sentence-final this has no next token and also keeps its ud:pos.
                    if (index + 1 < tokens.length) {
                        String xpos1 = Strings.nullToEmpty(tokens[index + 1].property("l:pos"));
                        if (!xpos1.startsWith("NN") && !xpos1.startsWith("JJ")) {
                            token.property("ud:pos", "PRON");
                        }
                    }
                    // Number comes from the surface text, since these shares the lemma this: these
                    // gives Plur, and every other text gives Sing.
                    if ("these".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Number", ImmutableList.of("Plur"),
                                "PronType", ImmutableList.of("Dem")));
                    } else {
                        token.property("ud:features", ImmutableMap.of("Number", ImmutableList.of("Sing"),
                                "PronType", ImmutableList.of("Dem")));
                    }
                }
            })
            .put("that", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                // Determiner that follows the same pronoun test as this; features depend on
                // whether the text is those.
                if ("DT".equals(xpos)) {
                    if (index + 1 < tokens.length) {
                        String xpos1 = Strings.nullToEmpty(tokens[index + 1].property("l:pos"));
                        if (!xpos1.startsWith("NN") && !xpos1.startsWith("JJ")) {
                            token.property("ud:pos", "PRON");
                        }
                    }
                    // those gives Plur; any other text under lemma that gives Sing.
                    if ("those".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Number", ImmutableList.of("Plur"),
                                "PronType", ImmutableList.of("Dem")));
                    } else {
                        token.property("ud:features", ImmutableMap.of("Number", ImmutableList.of("Sing"),
                                "PronType", ImmutableList.of("Dem")));
                    }
                } else if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                    token.property("ud:features", Collections.emptyMap());
                } else if ("WDT".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                    token.property("ud:features", ImmutableMap.of("PronType", ImmutableList.of("Rel")));
                } else if ("RB".equals(xpos)) {
                    token.property("ud:pos", "ADV");
                    token.property("ud:features", Collections.emptyMap());
                }
            })
            // pronouns
            .put("I", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                if ("PRP".equals(xpos)) {
                    if ("me".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                                "Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("1"),
                                "PronType", ImmutableList.of("Prs")));
                    } else if ("myself".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                                "Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("1"),
                                "PronType", ImmutableList.of("Prs"), "Reflex", ImmutableList.of("Yes")));
                    } else {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Nom"),
                                "Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("1"),
                                "PronType", ImmutableList.of("Prs")));
                    }
                }
            })
            .put("my", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // Possessive my: first person singular, Poss=Yes, only when tagged PRP$.
                if ("PRP$".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("Number", ImmutableList.of("Sing"),
                            "Person", ImmutableList.of("1"), "Poss", ImmutableList.of("Yes"),
                            "PronType", ImmutableList.of("Prs")));
                }
            })
            .put("we", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                // us is accusative, ourselves is accusative and reflexive, and any other text is
                // nominative; all are first person plural.
                if ("PRP".equals(xpos)) {
                    if ("us".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                                "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"),
                                "PronType", ImmutableList.of("Prs")));
                    } else if ("ourselves".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                                "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"),
                                "PronType", ImmutableList.of("Prs"), "Reflex", ImmutableList.of("Yes")));
                    } else {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Nom"),
                                "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"),
                                "PronType", ImmutableList.of("Prs")));
                    }
                }
            })
            .put("our", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // Possessive our: first person plural, Poss=Yes.
                if ("PRP$".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("Number", ImmutableList.of("Plur"),
                            "Person", ImmutableList.of("1"), "Poss", ImmutableList.of("Yes"),
                            "PronType", ImmutableList.of("Prs")));
                }
            })
            .put("you", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                // Only the reflexive forms carry Number: yourself is Sing and yourselves is Plur.
                // Any other PRP text under lemma you gets Case=Nom and Person=2 with no Number
                // feature.
                if ("PRP".equals(xpos)) {
                    if ("yourself".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                                "Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("2"),
                                "PronType", ImmutableList.of("Prs"), "Reflex", ImmutableList.of("Yes")));
                    } else if ("yourselves".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                                "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("2"),
                                "PronType", ImmutableList.of("Prs"), "Reflex", ImmutableList.of("Yes")));
                    } else {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Nom"),
                                "Person", ImmutableList.of("2"),
                                "PronType", ImmutableList.of("Prs")));
                    }
                } else if ("PRP$".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of(
                            "Person", ImmutableList.of("2"), "Poss", ImmutableList.of("Yes"),
                            "PronType", ImmutableList.of("Prs")));
                }
            })
            .put("he", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                // him is accusative and himself is accusative and reflexive. Any other text is
                // nominative. All are masculine third person singular.
                if ("PRP".equals(xpos)) {
                    if ("him".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                                "Gender", ImmutableList.of("Masc"), "Number", ImmutableList.of("Sing"),
                                "Person", ImmutableList.of("3"),
                                "PronType", ImmutableList.of("Prs")));
                    } else if ("himself".equalsIgnoreCase(text)) {
                        // The six reflexive features are built with ImmutableMap.Builder. The map
                        // keeps insertion order, the same order as the other feature maps use.
                        token.property("ud:features", new ImmutableMap.Builder<String, List<String>>()
                                .put("Case", ImmutableList.of("Acc"))
                                .put("Gender", ImmutableList.of("Masc"))
                                .put("Number", ImmutableList.of("Sing"))
                                .put("Person", ImmutableList.of("3"))
                                .put("PronType", ImmutableList.of("Prs"))
                                .put("Reflex", ImmutableList.of("Yes"))
                                .build());
                    } else {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Nom"),
                                "Gender", ImmutableList.of("Masc"), "Number", ImmutableList.of("Sing"),
                                "Person", ImmutableList.of("3"),
                                "PronType", ImmutableList.of("Prs")));
                    }
                }
            })
            .put("his", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // Possessive his: masculine third person singular, Poss=Yes.
                if ("PRP$".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("Gender", ImmutableList.of("Masc"),
                            "Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"),
                            "Poss", ImmutableList.of("Yes"),
                            "PronType", ImmutableList.of("Prs")));
                }
            })
            .put("she", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                if ("PRP".equals(xpos)) {
                    // With lemma "she" and tag PRP, the text "her" is the object form and gets
                    // Acc case. The separate "her" key handles tokens whose lemma is "her" itself.
                    if ("her".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                                "Gender", ImmutableList.of("Fem"), "Number", ImmutableList.of("Sing"),
                                "Person", ImmutableList.of("3"),
                                "PronType", ImmutableList.of("Prs")));
                    } else if ("herself".equalsIgnoreCase(text)) {
                        // Reflexive herself: Case=Acc, feminine third person singular, Reflex=Yes.
                        token.property("ud:features", new ImmutableMap.Builder<String, List<String>>()
                                .put("Case", ImmutableList.of("Acc"))
                                .put("Gender", ImmutableList.of("Fem"))
                                .put("Number", ImmutableList.of("Sing"))
                                .put("Person", ImmutableList.of("3"))
                                .put("PronType", ImmutableList.of("Prs"))
                                .put("Reflex", ImmutableList.of("Yes"))
                                .build());
                    } else {
                        // Any other text under lemma she, normally she, is nominative.
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Nom"),
                                "Gender", ImmutableList.of("Fem"), "Number", ImmutableList.of("Sing"),
                                "Person", ImmutableList.of("3"),
                                "PronType", ImmutableList.of("Prs")));
                    }
                }
            })
            .put("her", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // A token whose lemma is her gets features only when tagged PRP$. A PRP token with
                // that lemma is left unchanged by this rule.
                if ("PRP$".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("Gender", ImmutableList.of("Fem"),
                            "Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"),
                            "Poss", ImmutableList.of("Yes"),
                            "PronType", ImmutableList.of("Prs")));
                }
            })
            .put("it", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                // itself is accusative and reflexive. Any other text tagged PRP under lemma it,
                // whatever its role in the sentence, gets Case=Nom with neuter third person
                // singular.
                if ("PRP".equals(xpos)) {
                    if ("itself".equalsIgnoreCase(text)) {
                        token.property("ud:features", new ImmutableMap.Builder<String, List<String>>()
                                .put("Case", ImmutableList.of("Acc"))
                                .put("Gender", ImmutableList.of("Neut"))
                                .put("Number", ImmutableList.of("Sing"))
                                .put("Person", ImmutableList.of("3"))
                                .put("PronType", ImmutableList.of("Prs"))
                                .put("Reflex", ImmutableList.of("Yes"))
                                .build());
                    } else {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Nom"),
                                "Gender", ImmutableList.of("Neut"), "Number", ImmutableList.of("Sing"),
                                "Person", ImmutableList.of("3"),
                                "PronType", ImmutableList.of("Prs")));
                    }
                }
            })
            .put("its", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // Possessive its: neuter third person singular, Poss=Yes.
                if ("PRP$".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("Gender", ImmutableList.of("Neut"),
                            "Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"),
                            "Poss", ImmutableList.of("Yes"),
                            "PronType", ImmutableList.of("Prs")));
                }
            })
            .put("they", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                // themselves is tested before them, and each gets accusative plural third person.
                // Any other text is nominative plural.
                if ("PRP".equals(xpos)) {
                    if ("themselves".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                                "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"),
                                "PronType", ImmutableList.of("Prs"), "Reflex", ImmutableList.of("Yes")));
                    } else if ("them".equalsIgnoreCase(text)) {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                                "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"),
                                "PronType", ImmutableList.of("Prs")));
                    } else {
                        token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Nom"),
                                "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"),
                                "PronType", ImmutableList.of("Prs")));
                    }
                }
            })
            .put("their", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // Possessive their: third person plural with no Gender, Poss=Yes.
                if ("PRP$".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of(
                            "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"),
                            "Poss", ImmutableList.of("Yes"),
                            "PronType", ImmutableList.of("Prs")));
                }
            })
            .put("them", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // Handles tokens whose lemma is them itself. PRP tokens with lemma they and text
                // them get the same features through the they rule.
                if ("PRP".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                            "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"),
                            "PronType", ImmutableList.of("Prs")));
                }
            })
            .put("\'s", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // A contraction 's tagged PRP is given the features of a first person plural
                // object pronoun: Case=Acc, Number=Plur, Person=1.
                if ("PRP".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                            "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"),
                            "PronType", ImmutableList.of("Prs")));
                }
            })
            .put("’s", (tokens, index) -> {
                // Same rule keyed by the lemma written with a right single quotation mark, because
                // lemma keys must match exactly.
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("PRP".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("Case", ImmutableList.of("Acc"),
                            "Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"),
                            "PronType", ImmutableList.of("Prs")));
                }
            })
            // particle
            .put("not", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // not counts as a particle when it sits next to a verb. Either the token before is
                // a verb (VB*) or modal (MD), or the token after is a verb or to. In did not go,
                // did is VBD, so not becomes PART with empty features. A not whose neighbours fail
                // both tests keeps its ud:pos.
                if ("RB".equals(xpos)) {
                    boolean isPART = false;
                    if (index > 0) {
                        Annotation token1 = tokens[index - 1];
                        String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                        // With |=, either neighbour alone can make it a particle. The bounds tests
                        // skip neighbours missing at the sentence edges, so a lone not is never
                        // changed.
                        isPART |= xpos1.startsWith("VB") || xpos1.equals("MD");
                    }
                    if (index + 1 < tokens.length) {
                        Annotation token1 = tokens[index + 1];
                        String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                        isPART |= xpos1.startsWith("VB") || xpos1.equals("TO");
                    }
                    if (isPART) {
                        token.property("ud:pos", "PART");
                        token.property("ud:features", Collections.emptyMap());
                    }
                }
            })
            // modal
            .put("can", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                if ("MD".equals(xpos) && "could".equalsIgnoreCase(text)) {
                }
            })
            .put("will", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                if ("MD".equals(xpos) && "would".equalsIgnoreCase(text)) {
                }
            })
            .put("shall", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                if ("MD".equals(xpos)) {
                    // A modal written 'll or ’ll under lemma shall gets lemma will; the text
                    // comparison ignores case.
                    if ("\'ll".equalsIgnoreCase(text) || "’ll".equalsIgnoreCase(text)) {
                        token.property("ud:lemma", "will");
                    } else if ("should".equalsIgnoreCase(text)) {
                    }
                }
            })
            .put("may", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String xpos = token.property("l:pos");
                if ("MD".equals(xpos) && "might".equalsIgnoreCase(text)) {
                }
            })
            // wh-pronouns
            .put("what", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // what tagged WP is marked interrogative (PronType=Int); who and whom below are
                // marked relative instead.
                if ("WP".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("PronType", ImmutableList.of("Int")));
                }
            })
            .put("which", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // which tagged WDT becomes a relative pronoun, the same result as the WDT branch
                // of the that rule.
                if ("WDT".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                    token.property("ud:features", ImmutableMap.of("PronType", ImmutableList.of("Rel")));
                }
            })
            .put("who", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // who tagged WP gets PronType=Rel; ud:pos is not changed.
                if ("WP".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("PronType", ImmutableList.of("Rel")));
                }
            })
            .put("whom", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // whom tagged WP gets PronType=Rel, the same as who.
                if ("WP".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("PronType", ImmutableList.of("Rel")));
                }
            })
            // help
            .put("do", (tokens, index) -> {
                Annotation token = tokens[index];
                // nullToEmpty is needed because switching on a null String throws
                // NullPointerException. An untagged token becomes empty and matches no case.
                String xpos = Strings.nullToEmpty(token.property("l:pos"));
                switch (xpos) {
                    // Base-form do is an auxiliary only when a verb follows within three tokens,
                    // past adverbs. In do not go, not is RB and go is VB, so do becomes AUX. A
                    // noun right after do stops the scan with no change.
                    case "VB": {
                        for (int next = index + 1; next < tokens.length && next < index + 4; next++) {
                            Annotation token1 = tokens[next];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            if (xpos1.startsWith("VB")) {
                                token.property("ud:pos", "AUX");
                                break;
                            } else if (!xpos1.equals("RB")) {
                                break;
                            }
                        }
                        break;
                    }
                    case "VBZ": {
                        // does opening the sentence is taken as an auxiliary. The loops below can
                        // also set AUX, and nothing in this rule sets it back.
                        if (index == 0) {
                            token.property("ud:pos", "AUX");
                        }
                        // Forward scan as in the VB case: a verb within three tokens, skipping
                        // adverbs, makes the token AUX.
                        for (int next = index + 1; next < tokens.length && next < index + 4; next++) {
                            Annotation token1 = tokens[next];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            if (xpos1.startsWith("VB")) {
                                token.property("ud:pos", "AUX");
                                break;
                            } else if (!xpos1.equals("RB")) {
                                break;
                            }
                        }
                        // Looks back over up to three tokens (index-1 to index-3) for any W tag.
                        // Unlike the forward scan, it does not stop at non-adverbs. In what else
                        // does she want, does at index 2 checks else and then what (WP), so it
                        // becomes AUX.
                        for (int prev = index - 1; prev >= 0 && prev >= index - 3; prev--) {
                            Annotation token1 = tokens[prev];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            if (xpos1.startsWith("W")) {
                                token.property("ud:pos", "AUX");
                                break;
                            }
                        }
                        // These features are set whether or not does became AUX: third person
                        // singular present indicative finite.
                        token.property("ud:features", ImmutableMap.of("Mood", ImmutableList.of("Ind"),
                                "Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"),
                                "Tense", ImmutableList.of("Pres"), "VerbForm", ImmutableList.of("Fin")));
                        break;
                    }
                    // VBP and VBD forms run the same three AUX tests as VBZ but set no features.
                    case "VBP":
                    case "VBD": {
                        if (index == 0) {
                            token.property("ud:pos", "AUX");
                        }
                        for (int next = index + 1; next < tokens.length && next < index + 4; next++) {
                            Annotation token1 = tokens[next];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            if (xpos1.startsWith("VB")) {
                                token.property("ud:pos", "AUX");
                                break;
                            } else if (!xpos1.equals("RB")) {
                                break;
                            }
                        }
                        for (int prev = index - 1; prev >= 0 && prev >= index - 3; prev--) {
                            Annotation token1 = tokens[prev];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            if (xpos1.startsWith("W")) {
                                token.property("ud:pos", "AUX");
                                break;
                            }
                        }
                        break;
                    }
                }
            })
            // be
            .put("be", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                String ltext = text.toLowerCase(Locale.US);
                boolean isVERB;
                // nullToEmpty again keeps the switch from throwing on an untagged token.
                String xpos = Strings.nullToEmpty(token.property("l:pos"));
                switch (xpos) {
                    // Base-form be is always made AUX; when it opens the sentence, as in Be
                    // careful, it also gets imperative features.
                    case "VB": {
                        token.property("ud:pos", "AUX");
                        if (index == 0) {
                            token.property("ud:features", ImmutableMap.of("Mood", ImmutableList.of("Imp"),
                                    "VerbForm", ImmutableList.of("Fin")));
                        }
                        break;
                    }
                    // isVERB is set when present-tense be is preceded by existential there (EX),
                    // or followed by EX, TO, a wh-adverb (WRB) or that tagged IN. Otherwise be
                    // becomes AUX. In there are two, EX comes before, so are keeps its ud:pos. In
                    // they are happy, PRP comes before and JJ after, so are becomes AUX.
                    case "VBP": {
                        isVERB = false;
                        if (index > 0) {
                            Annotation token1 = tokens[index - 1];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            isVERB |= "EX".equals(xpos1);
                        }
                        if (index + 1 < tokens.length) {
                            Annotation token1 = tokens[index + 1];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            String lemma1 = Strings.nullToEmpty(token1.property("ud:lemma"));
                            isVERB |= "EX".equals(xpos1) || "TO".equals(xpos1) || "WRB".equals(xpos1)
                                    || ("IN".equals(xpos1) && "that".equals(lemma1));
                        }
                        if (!isVERB) {
                            token.property("ud:pos", "AUX");
                        }
                        // Only am gets features: first person singular present indicative. Other
                        // VBP texts keep theirs.
                        if ("am".equalsIgnoreCase(text)) {
                            token.property("ud:features", ImmutableMap.of("Mood", ImmutableList.of("Ind"),
                                    "Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("1"),
                                    "Tense", ImmutableList.of("Pres"), "VerbForm", ImmutableList.of("Fin")));
                        }
                        break;
                    }
                    // Past-tense be uses the same isVERB tests as VBP.
                    case "VBD": {
                        isVERB = false;
                        if (index > 0) {
                            Annotation token1 = tokens[index - 1];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            isVERB |= "EX".equals(xpos1);
                        }
                        if (index + 1 < tokens.length) {
                            Annotation token1 = tokens[index + 1];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            String lemma1 = Strings.nullToEmpty(token1.property("ud:lemma"));
                            isVERB |= "EX".equals(xpos1) || "TO".equals(xpos1) || "WRB".equals(xpos1)
                                    || ("IN".equals(xpos1) && "that".equals(lemma1));
                        }
                        if (!isVERB) {
                            token.property("ud:pos", "AUX");
                        }
                        // Only was gets features here: Person=3, Sing, Past, Ind, Fin. Other VBD
                        // texts keep theirs.
                        if ("was".equalsIgnoreCase(text)) {
                            token.property("ud:features", ImmutableMap.of("Mood", ImmutableList.of("Ind"),
                                    "Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"),
                                    "Tense", ImmutableList.of("Past"), "VerbForm", ImmutableList.of("Fin")));
                        }
                        break;
                    }
                    // Third-person be uses the same isVERB tests.
                    case "VBZ": {
                        isVERB = false;
                        if (index > 0) {
                            Annotation token1 = tokens[index - 1];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            isVERB |= "EX".equals(xpos1);
                        }
                        if (index + 1 < tokens.length) {
                            Annotation token1 = tokens[index + 1];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            String lemma1 = Strings.nullToEmpty(token1.property("ud:lemma"));
                            isVERB |= "EX".equals(xpos1) || "TO".equals(xpos1) || "WRB".equals(xpos1)
                                    || ("IN".equals(xpos1) && "that".equals(lemma1));
                        }
                        if (!isVERB) {
                            token.property("ud:pos", "AUX");
                            // For an auxiliary 's or ’s, look at the next two tokens (index+1 and
                            // index+2), skipping one adverb. If been follows, the contraction's
                            // lemma becomes have. In it's been done, 's at index 1 sees been at
                            // index 2.
                            if ("'s".equals(ltext) || "’s".equals(ltext)) {
                                for (int next = index + 1; next < tokens.length && next <= index + 2; next++) {
                                    Annotation token1 = tokens[next];
                                    String text1 = token1.text();
                                    String ltext1 = text1.toLowerCase(Locale.US);
                                    String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                                    if ("been".equals(ltext1)) {
                                        // Later tokens read this lemma in their backward scans.
                                        // For been's own VBN scan, 's no longer has lemma be, so
                                        // been gets no passive features. done can still find been,
                                        // if been carries lemma be.
                                        token.property("ud:lemma", "have");
                                        break;
                                    } else if (!xpos1.equals("RB")) {
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // Participles of be, tagged VBG or VBN, are always AUX.
                    case "VBG":
                    case "VBN": {
                        token.property("ud:pos", "AUX");
                        break;
                    }
                }
            })
            // get passive
            .put("get", (tokens, index) -> {
                Annotation token = tokens[index];
                // get becomes AUX when a past participle follows within two tokens, past at most
                // one adverb. In got fired, fired is at index+1; in got quickly fired, quickly is
                // RB and fired at index+2 is VBN.
                for (int next = index + 1; next < tokens.length && next <= index + 2; next++) {
                    Annotation token1 = tokens[next];
                    String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                    if ("VBN".equals(xpos1)) {
                        token.property("ud:pos", "AUX");
                        break;
                    } else if (!xpos1.equals("RB")) {
                        break;
                    }
                }
            })
            // have
            .put("have", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                // nullToEmpty keeps the switch from throwing on an untagged token.
                String xpos = Strings.nullToEmpty(token.property("l:pos"));
                switch (xpos) {
                    case "VB":
                    case "VBP":
                    case "VBZ":
                    case "VBD": {
                        // have opening the sentence, as in Have you seen it, is AUX.
                        if (index == 0) {
                            token.property("ud:pos", "AUX");
                        }
                        // When the next token has lemma to, as in have to go, the forward scan is
                        // skipped. have then keeps its ud:pos unless the sentence-start or wh
                        // tests make it AUX. Otherwise a verb within three tokens, past adverbs,
                        // makes it AUX, as in have already eaten.
                        if (index + 1 < tokens.length && !Objects.equals(tokens[index + 1].property("ud:lemma"), "to")) {
                            for (int next = index + 1; next < tokens.length && next < index + 4; next++) {
                                Annotation token1 = tokens[next];
                                String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                                if (xpos1.startsWith("VB")) {
                                    token.property("ud:pos", "AUX");
                                    break;
                                } else if (!xpos1.equals("RB")) {
                                    break;
                                }
                            }
                        }
                        // For have among the first four tokens (index 0 to 3), a W tag on the
                        // sentence's first token makes it AUX. In what have you done, have is at
                        // index 1; the forward scan stops at you (PRP), so this test is what sets
                        // AUX.
                        if (index < 4) {
                            Annotation token1 = tokens[0];
                            String xpos1 = Strings.nullToEmpty(token1.property("l:pos"));
                            if (xpos1.startsWith("W")) {
                                token.property("ud:pos", "AUX");
                            }
                        }
                        break;
                    }
                    case "MD": {
                        // A modal-tagged 'd or ’d under lemma have gets lemma will. Other MD texts
                        // are left unchanged.
                        if ("\'d".equalsIgnoreCase(text) || "’d".equalsIgnoreCase(text)) {
                            token.property("ud:lemma", "will");
                        }
                        break;
                    }
                }
            })
            // pronouns
            .put("someone", (tokens, index) -> {
                // Indefinite pronouns tagged as common nouns (NN) become PRON. The same test
                // repeats for each word down to nothing; other tags are left alone, and no
                // features are set.
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("NN".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                }
            })
            .put("anyone", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("NN".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                }
            })
            .put("everyone", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("NN".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                }
            })
            .put("somebody", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("NN".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                }
            })
            .put("anybody", (tokens, index) -> {
                // anybody tagged NN becomes PRON, as for somebody.
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("NN".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                }
            })
            .put("everybody", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("NN".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                }
            })
            .put("something", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("NN".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                }
            })
            .put("anything", (tokens, index) -> {
                // anything tagged NN becomes PRON; NNS or other tags are not matched.
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("NN".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                }
            })
            .put("everything", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("NN".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                }
            })
            .put("nothing", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("NN".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                }
            })
            .put("one", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // one tagged PRP gets an empty feature map; ud:pos is not changed.
                if ("PRP".equals(xpos)) {
                    token.property("ud:features", Collections.emptyMap());
                }
            })
            // there
            .put("there", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // Existential there (EX) becomes PRON; adverbial there (RB) keeps its ud:pos and
                // gets PronType=Dem.
                if ("EX".equals(xpos)) {
                    token.property("ud:pos", "PRON");
                } else if ("RB".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("PronType", ImmutableList.of("Dem")));
                }
            })
            // conjunction
            .put("as", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // as introduces a clause when the next token has lemma if, possible or follows, or
                // is tagged PRP: as if, as possible, as follows, as they said. Calling equals on
                // the literal lets a null lemma or tag on the next token simply fail the test. A
                // sentence-final as keeps its tags.
                if ("IN".equals(xpos)) {
                    if (index + 1 < tokens.length) {
                        Annotation token1 = tokens[index + 1];
                        String xpos1 = token1.property("l:pos");
                        String lemma1 = token1.property("ud:lemma");
                        if ("if".equals(lemma1) || "possible".equals(lemma1) || "follows".equals(lemma1) || "PRP".equals(xpos1)) {
                            token.property("ud:pos", "SCONJ");
                            token.property("ud:features", Collections.emptyMap());
                        }
                    }
                }
            })
            .put("if", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // if tagged IN is always SCONJ with empty features; the same holds for since,
                // before, while, whether, although and though below.
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                    token.property("ud:features", Collections.emptyMap());
                }
            })
            .put("since", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                    token.property("ud:features", Collections.emptyMap());
                }
            })
            .put("before", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                    token.property("ud:features", Collections.emptyMap());
                }
            })
            .put("while", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                    token.property("ud:features", Collections.emptyMap());
                }
            })
            .put("whether", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                    token.property("ud:features", Collections.emptyMap());
                }
            })
            .put("although", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                    token.property("ud:features", Collections.emptyMap());
                }
            })
            .put("though", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                    token.property("ud:features", Collections.emptyMap());
                }
            })
            .put("because", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("IN".equals(xpos)) {
                    // because is SCONJ unless the next token is tagged IN, as in because of. A
                    // sentence-final because has no next token and so becomes SCONJ.
                    if (index + 1 >= tokens.length || !Objects.equals(tokens[index + 1].property("l:pos"), "IN")) {
                        token.property("ud:pos", "SCONJ");
                        token.property("ud:features", Collections.emptyMap());
                    }
                }
            })
            .put("late", (tokens, index) -> {
                Annotation token = tokens[index];
                String text = token.text();
                if ("last".equalsIgnoreCase(text) || "later".equalsIgnoreCase(text)) {
                }
            })
            .put("so", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // so, until, unless and once, when tagged IN, change only ud:pos to SCONJ; their
                // features are left as they were.
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                }
            })
            .put("until", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                }
            })
            .put("unless", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                }
            })
            .put("once", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                if ("IN".equals(xpos)) {
                    token.property("ud:pos", "SCONJ");
                }
            })
            .put("then", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // Adverbial then gets PronType=Dem, the same as adverbial there.
                if ("RB".equals(xpos)) {
                    token.property("ud:features", ImmutableMap.of("PronType", ImmutableList.of("Dem")));
                }
            })
            // another
            .put("&", (tokens, index) -> {
                Annotation token = tokens[index];
                String xpos = token.property("l:pos");
                // & tagged as a hyphen or punctuation (HYPH, comma, period or colon) is retagged
                // as a coordinating conjunction in both tag sets, with features cleared. An & with
                // any other tag, such as CC, is left unchanged.
                if ("HYPH".equals(xpos) || ",".equals(xpos) || ".".equals(xpos) || ":".equals(xpos)) {
                    token.property("l:pos", "CC");
                    token.property("ud:pos", "CCONJ");
                    token.property("ud:features", Collections.emptyMap());
                }
            })
            .put("%", (tokens, index) -> {
                // % and # become SYM whatever their l:pos, which is not changed.
                Annotation token = tokens[index];
                token.property("ud:pos", "SYM");
            })
            .put("#", (tokens, index) -> {
                Annotation token = tokens[index];
                token.property("ud:pos", "SYM");
            })
            .put(":", (tokens, index) -> {
                // The colon's l:pos is set to : and its ud:pos to PUNCT, whatever the tagger
                // chose.
                Annotation token = tokens[index];
                token.property("l:pos", ":");
                token.property("ud:pos", "PUNCT");
            })
            .put(".", (tokens, index) -> {
                Annotation token = tokens[index];
                // Sentence-final marks are normalised: . ? and ! all get l:pos . and ud:pos PUNCT.
                token.property("l:pos", ".");
                token.property("ud:pos", "PUNCT");
            })
            .put("?", (tokens, index) -> {
                Annotation token = tokens[index];
                token.property("l:pos", ".");
                token.property("ud:pos", "PUNCT");
            })
            .put("!", (tokens, index) -> {
                Annotation token = tokens[index];
                token.property("l:pos", ".");
                token.property("ud:pos", "PUNCT");
            })
            .build();

    /**
     * Runs the parent analysis on the lattice first, then applies the English rules to token
     * annotations sentence by sentence. Returns the same lattice instance it was given.
     */
    @Override
    public AnnotationLattice apply(AnnotationLattice lattice) {
        super.apply(lattice);

        // pos
        lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence"))
                .forEach(sentence -> {
                    // Collects the sentence's tokens, keeping only those that end no more than
                    // sentenceLengthLimit index units past the sentence start. With begin 100 and
                    // limit 50, a token ending at 150 is kept and one ending at 151 is dropped, so
                    // no rule sees or changes it. Neighbours in this array are what the rules
                    // treat as previous and next tokens, so look-ahead stops at the cut.
                    Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                            .stream(Annotation.class, a -> Objects.equals(a.type(), "token") && a.endIndex() <= sentence.beginIndex() + this.sentenceLengthLimit)
                            .toArray(Annotation[]::new);

                    for (int index = 0; index < tokens.length; index++) {
                        Annotation token = tokens[index];
                        // An untagged token skips the tag rule but still reaches the lemma rule
                        // below.
                        String xpos = token.property("l:pos");
                        if (xpos != null) {
                            ObjIntConsumer<Annotation[]> postProcessing = POST_PROCESSING_BY_XPOS.get(xpos);
                            if (postProcessing != null) {
                                postProcessing.accept(tokens, index);
                            }
                        }
                        // lemma
                        String lemma = token.property("ud:lemma");
                        // Without a ud:lemma, the lowercased text is the key, so a capitalised
                        // Because still reaches the because rule. A lemma set earlier is used
                        // exactly as stored, including its case.
                        if (lemma == null) {
                            lemma = token.text().toLowerCase(Locale.US);
                        }
                        // The lemma rule runs after the tag rule on the same token and rereads
                        // l:pos, so it sees retags such as JJ to VBN. The lemma was read before
                        // this rule runs, so a lemma change made here, such as an to a, does not
                        // trigger a second lookup.
                        ObjIntConsumer<Annotation[]> postProcessing = POST_PROCESSING_BY_LEMMA.get(lemma);
                        if (postProcessing != null) {
                            postProcessing.accept(tokens, index);
                        }
                    }
                });

        // All changes were made in place on the lattice's annotations.
        return lattice;
    }

}
