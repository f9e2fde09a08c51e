/*
 * Decides whether a Hebrew token analysed as a passive participle or as an adjective should be
 * read as verb-like or as adjectival. analyzeInAdvance tests the last inner token's analysis
 * against AMBIGUITY_PATTERN. findCounterpartInList then pairs that analysis with the opposite
 * reading from the scored candidates, creating an adjective if none exists. In every returned pair
 * the participle is the key and the adjective is the value. resolveAmbiguity reads the following
 * token's dictionary inflections through the shared matcher to choose a type, and resolveTo writes
 * the chosen analysis into the last entry of tokenHashMap.
 */
package com.ibm.nlp.izumo.function.he;

import com.ibm.nlp.izumo.lib.dic.matcher.CommonPrefixMatcher;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class AmbiguityResolver {

    private final CommonPrefixMatcher _tokenMatcher;

    /**
     * Used with String.matches, so the whole analysis string must fit the pattern, not just part
     * of it.
     */
    private final String AMBIGUITY_PATTERN = "\\u05de(\\p{L}\\u05d5\\p{L}|\\u05d5\\p{L}{2,})\\p{L}+";

    public AmbiguityResolver(CommonPrefixMatcher tokenMatcher) {
        _tokenMatcher = tokenMatcher;
    }

    private static void resolveTo(MorphConstants.PartOfSpeechType type, final AbstractMap.SimpleEntry<MorphDictionaryMetadata.AnalysisInfo,MorphDictionaryMetadata.AnalysisInfo> analysisPair, MorphDictionaryMetadata.TokenInfo tiToAdjust) {
        // Nothing changes when the token already has the chosen POS. A Verb choice takes the
        // pair's key (the participle); any other type takes the value (the adjective).
        if (type == tiToAdjust.getAnalysis().partOfSpeech) return;

        if (type==MorphConstants.PartOfSpeechType.Verb)
            tiToAdjust.setAnalysis(analysisPair.getKey());
        else
            tiToAdjust.setAnalysis(analysisPair.getValue());
    }

    private void resolveAmbiguity(MorphDictionaryMetadata.TokenInfo currentToken, MorphDictionaryMetadata.AnalysisInfo currentAnalysis, LinkedList<MorphDictionaryMetadata.TokenInfo> innerTokenList,LinkedHashMap<Integer,MorphDictionaryMetadata.TokenInfo> tokenHashMap, final AbstractMap.SimpleEntry<MorphDictionaryMetadata.AnalysisInfo,MorphDictionaryMetadata.AnalysisInfo> analysisPair){

        // Resolution is skipped whenever the first inner token's text is "ב". This check is
        // repeated on each recursive call.
        if (innerTokenList.getFirst().tokenText.equalsIgnoreCase("ב")) return;

        MorphDictionaryMetadata.TokenInfo nextToken = currentToken.getNextToken();

        // Unknown means no decision was made; in that case the token is left as it is.
        MorphConstants.PartOfSpeechType type=MorphConstants.PartOfSpeechType.Unknown;
        // the token could be either a verb or an adjective; the next token decides, "של" (of) marks an adjective

        if (nextToken==null) {    // no next token: resolve toward adjective
            type=MorphConstants.PartOfSpeechType.Adjective;
        }
        else if (((nextToken.tokenText.length()==1) && MorphDictionaryUtils.charArrayContains(MorphDictionaryUtils.PUNCTUATION_MARKS,nextToken.tokenText.charAt(0)))) {  // followed by punctuation
            type=MorphConstants.PartOfSpeechType.Adjective;
        }
        else {
            // Inflections are scanned in dictionary order, and the first one that meets a rule
            // decides. The codes are tested in the order shown, so 81 and the specific 52, 53, 55
            // and 56 cases are handled before the general 50–59 verb range.
            ArrayList<MorphDictionaryMetadata.InflectionsInfo> inflectionList = MorphDictionaryUtils.getDictionaryInflectionInfo(_tokenMatcher, nextToken.tokenText);
            if (inflectionList != null) {
                for (MorphDictionaryMetadata.InflectionsInfo inflection : inflectionList) {
                    int pos = inflection.getPartOfSpeech();
                    if ((pos == 81) || inflection.getLemmaName().equalsIgnoreCase("של")) {
                        type = MorphConstants.PartOfSpeechType.Adjective;
                        break;
                    } else if ((pos == 52) || (pos == 56)) {
                        // look past this token
                        resolveAmbiguity(nextToken, currentAnalysis, innerTokenList, tokenHashMap, analysisPair);
                        return;
                    } else if (pos == 53) {
                        type = MorphConstants.PartOfSpeechType.Adjective;
                        break;
                    } else if (pos == 55) {
                        // Code 55 stops the scan while the type is still Unknown, so no change is
                        // made.
                        break;
                    } else if ((pos == 5) || (pos / 10 == 5)) {
                        type=MorphConstants.PartOfSpeechType.Verb;
                        break;
                    }
                }
            }
        }
        if (type != MorphConstants.PartOfSpeechType.Unknown) {
            // tokenHashMap keeps insertion order, so the last array element is the most recently
            // added token. The map must be non-empty here, or indexing at size-1 fails.
            MorphDictionaryMetadata.TokenInfo tiToAdjust = (MorphDictionaryMetadata.TokenInfo) tokenHashMap.entrySet().toArray(new Map.Entry[tokenHashMap.size()])[tokenHashMap.size() - 1].getValue();
            resolveTo(type, analysisPair, tiToAdjust);
        }
    }

    private static AbstractMap.SimpleEntry<MorphDictionaryMetadata.AnalysisInfo,MorphDictionaryMetadata.AnalysisInfo> findCounterpartInList(MorphDictionaryMetadata.AnalysisInfo currentAnalysis, List<AbstractMap.SimpleEntry<Double, LinkedList<MorphDictionaryMetadata.TokenInfo>>> tokenListScored, MorphConstants.PartOfSpeechType posTypeToFind) {
        // Each scored candidate is judged by the analysis of its last token, and the first one
        // that qualifies wins.
        for (AbstractMap.SimpleEntry<Double, LinkedList<MorphDictionaryMetadata.TokenInfo>> entry : tokenListScored) {
            MorphDictionaryMetadata.AnalysisInfo analysisInList = entry.getValue().getLast().getAnalysis();
            if (analysisInList.partOfSpeechExtended == posTypeToFind) {
                // A participle counterpart must also be passive and have attrClitic other than 2.
                // A participle that fails these tests is skipped and the scan goes on.
                if ((posTypeToFind == MorphConstants.PartOfSpeechType.Participle) && (analysisInList.attrClitic != 2) && MorphDictionaryMetadata.InflectionsInfo.getVoiceFromExtPos(analysisInList.exPos) == MorphDictionaryMetadata.InflectionsInfo.VoiceType.Passive) {
                        return new AbstractMap.SimpleEntry<>(analysisInList, currentAnalysis);
                }
                else if (posTypeToFind == MorphConstants.PartOfSpeechType.Adjective) {
                    return new AbstractMap.SimpleEntry<>(currentAnalysis, analysisInList);
                }
            }
        }
        // Only an adjective counterpart can be created. It copies the analysis and lemma strings,
        // attributes and definiteness, passes 1 as the short argument, a score of 0.8 and the
        // default exPos. A missing participle counterpart yields null.
        if (posTypeToFind == MorphConstants.PartOfSpeechType.Adjective) {
            // if we didn't find a counterpart in the list - we can create one to imply adjective status
            MorphDictionaryMetadata.AnalysisInfo concurrentAdjective = new MorphDictionaryMetadata.AnalysisInfo(currentAnalysis.analysisString,
                                currentAnalysis.lemmaString,currentAnalysis.lemmaStringVoc,MorphConstants.PartOfSpeechType.Adjective, currentAnalysis.attr, (short)1, currentAnalysis.definiteness, 0.8,MorphDictionaryMetadata.AnalysisInfo.exPosDefault);
            return new AbstractMap.SimpleEntry<>(currentAnalysis, concurrentAdjective);
        }

        return null;
    }


    public void analyzeInAdvance(MorphDictionaryMetadata.TokenInfo currentToken, LinkedList<MorphDictionaryMetadata.TokenInfo> innerTokenList, List<AbstractMap.SimpleEntry<Double, LinkedList<MorphDictionaryMetadata.TokenInfo>>> tokenListScored, LinkedHashMap<Integer, MorphDictionaryMetadata.TokenInfo> tokenHashMap) {
        // A null innerTokenList yields no analysis, so the call does nothing; an empty list would
        // throw from getLast.
        MorphDictionaryMetadata.AnalysisInfo analysis = innerTokenList != null ? innerTokenList.getLast().getAnalysis() : null;

        if (analysis != null && analysis.analysisString.matches(AMBIGUITY_PATTERN)) {
            AbstractMap.SimpleEntry<MorphDictionaryMetadata.AnalysisInfo,MorphDictionaryMetadata.AnalysisInfo> analysisPair = null;

            // An adjective reading looks for a passive participle counterpart, and a passive
            // participle whose attrClitic is not 2 looks for an adjective. Other parts of speech
            // are left alone.
            if (analysis.partOfSpeech == MorphConstants.PartOfSpeechType.Adjective) {
                analysisPair = findCounterpartInList(analysis, tokenListScored, MorphConstants.PartOfSpeechType.Participle);
            }

            else if ((analysis.partOfSpeechExtended == MorphConstants.PartOfSpeechType.Participle) && (analysis.attrClitic != 2) && MorphDictionaryMetadata.InflectionsInfo.getVoiceFromExtPos(analysis.exPos) == MorphDictionaryMetadata.InflectionsInfo.VoiceType.Passive) {
                    analysisPair = findCounterpartInList(analysis, tokenListScored, MorphConstants.PartOfSpeechType.Adjective);
            }
            if ((analysisPair != null) && (innerTokenList != null)) {
                resolveAmbiguity(currentToken, analysis, innerTokenList, tokenHashMap, analysisPair);
            }
        }
    }
}
