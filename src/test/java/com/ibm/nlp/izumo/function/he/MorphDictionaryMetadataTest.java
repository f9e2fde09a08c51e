package com.ibm.nlp.izumo.function.he;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo;
import org.junit.jupiter.api.Test;

/** The Hebrew inflection data: the packed extended part of speech. */
class MorphDictionaryMetadataTest {

    @Test
    void extPosKeepsCombinedNumberAndThirdPerson() {
        // 341: third person, singular or plural, masculine; past tense, middle voice
        int extPos = new InflectionsInfo("", "", (byte) 0, 0, (short) 341, (short) 0, (byte) 1, (byte) 2).getExtPos();
        assertEquals(InflectionsInfo.NumberType.SingularORPlural, InflectionsInfo.getNumberFromExtPos(extPos));
        assertEquals(InflectionsInfo.PersonType.Third, MorphDictionaryUtils.getPersonFromExtPos(extPos));
        assertEquals(InflectionsInfo.VoiceType.Middle, InflectionsInfo.getVoiceFromExtPos(extPos));
    }
}
