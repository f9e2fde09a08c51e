/*
 * Maps integer analysis codes to part-of-speech tags and rebuilds dictionary lemmas from surface
 * forms. Each enum constant pairs one code with a KPOS, and createFromIntegerCode finds a constant
 * by that code. The public getLemma overloads copy the surface into a fresh StringBuilder and pass
 * it to the package-private getLemma(StringBuilder). Constants with a class body override that
 * method to append stem jamo or syllables and then the ending 다, before calling the base version.
 * The base version NFKC-normalizes the whole builder so that separate jamo fuse into syllables;
 * constants without a body return only the normalized surface.
 */
package com.ibm.dltj.um;

import com.ibm.dltj.Messages;
import com.ibm.dltj.util.Utils;
import com.ibm.icu.text.Normalizer;

import java.text.CharacterIterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declaration order matters: createFromIntegerCode walks values() in this order and returns the
 * first constant whose code matches. Constants declared with a class body are anonymous
 * subclasses, so getClass() on them is not KMorph.class, while getDeclaringClass() still returns
 * KMorph.
 */
public enum KMorph {

    /**
     * Code 0 is also the fallback returned by createFromIntegerCode for unknown codes, so a result
     * of _0 does not tell a real 0 apart from an invalid code.
     */
    _0(0, KPOS.UNK),

    // 일반명사
    _11(11, KPOS.NNG), _12(12, KPOS.NNG), _13(13, KPOS.NNG), _14(14, KPOS.NNG), _15(15, KPOS.NNG),
    /**
     * Codes are sparse: 16, 17 and 18 have no constant. For example, createFromIntegerCode(17)
     * scans every constant, logs the code and returns _0 rather than a neighbouring noun code.
     */
    _19(19, KPOS.NNG),

    // 관형사(?)
    _41(41, KPOS.NNM), _42(42, KPOS.NNM), _43(43, KPOS.NNM), _44(44, KPOS.NNM), _45(45, KPOS.NNM),

    // 일반명사
    _54(54, KPOS.NNG), _55(55, KPOS.NNG), _56(56, KPOS.NNG), _57(57, KPOS.NNG),

    // 대명사(?)
    _61(61, KPOS.NP), _62(62, KPOS.NP), _63(63, KPOS.NP), _64(64, KPOS.NP), _65(65, KPOS.NP), _66(66,
                                                                                                  KPOS.NP_JKS),

    // 의존명사
    _71(71, KPOS.NNB), _72(72, KPOS.NNB), _73(73, KPOS.NNB), _74(74, KPOS.NNB), _75(75, KPOS.NNB),

    // 불규칙동사(?)
    _76(76, KPOS.VVX) {

        // The 하 syllable is appended after the surface and before 다, so the lemma is surface +
        // "하다". Callers must not reuse the builder afterwards, because it now holds the appended
        // text.
        @Override
        String getLemma(StringBuilder surface) {
            // Append order matters: the stem syllable first, then 다, and only then normalization
            // in super.getLemma, which reads the whole builder.
            surface.append( '\ud558'); // 하
            surface.append(ENDING_NORMAL_DA);
            // Here super is KMorph's base getLemma(StringBuilder), which does the normalization. A
            // plain getLemma(surface) call would dispatch back into this same override and recurse
            // until the stack overflows.
            return super.getLemma(surface);
        }
    },
    /**
     * _77 carries its own copy of the same 하-plus-다 body as _76. Editing one body leaves the other
     * unchanged, so a change to this suffix has to be repeated in every constant that should
     * follow it.
     */
    _77(77, KPOS.VVX) {

        @Override
        String getLemma(StringBuilder surface) {
            // Worked example: surface 공부 becomes 공부하다. Both 하 and 다 are already precomposed
            // syllables, so NFKC leaves them as they are.
            surface.append( '\ud558'); // 하
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 불규칙 형용사(?)
    _78(78, KPOS.VAX) {

        // This uses the same suffix as the verb entries _76 and _77 but reports a different KPOS.
        // So getKposCode and getPos differ, while getLemma returns identical text for identical
        // input.
        @Override
        String getLemma(StringBuilder surface) {
            surface.append( '\ud558'); // 하
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _79(79, KPOS.VAX) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append( '\ud558'); // 하
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    /**
     * These constants have no class body, so getLemma returns only the NFKC form of the surface,
     * with no 다 and no stem jamo added.
     */
    _81(81, KPOS.NR), _82(82, KPOS.NR), _83(83, KPOS.NR), _84(84, KPOS.NR), _85(85, KPOS.NR),
    /**
     * _110 is the only constant mapped to KPOS.SN. Like the NR codes before it, it keeps the base
     * getLemma.
     */
    _103(103, KPOS.NR), _110(110, KPOS.SN), //숫자

    // 규칙동사
    _201(201, KPOS.VV) {

        // Only 다 is appended, so the lemma is the normalized surface plus 다: surface 먹 gives 먹다. A
        // surface that ends in a lone consonant jamo keeps that jamo as a separate character,
        // because 다 is already a full syllable and nothing composes with it.
        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _202(202, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _203(203, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _204(204, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _205(205, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // This appends a lone vowel jamo, which NFKC can only join to a leading consonant at
            // the end of the surface. With no such consonant, the vowel stays as a separate jamo
            // before 다.
            surface.append('\u3157'); // ㅗ
            // Worked example: a surface ending in the lone consonant ㅂ becomes ㅂ, ㅗ, 다 in the
            // builder. NFKC turns both compatibility jamo into conjoining ones and composes them,
            // giving 보다.
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _206(206, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // ㅚ is a compatibility vowel like ㅗ above. After a lone ㄷ it composes to 되, so the
            // lemma is 되다.
            surface.append('\u315a'); // ㅚ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _207(207, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // After a lone ㄷ, ㅜ composes to 두 and the lemma is 두다.
            surface.append('\u315c'); // ㅜ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _208(208, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // A lone ㅣ after a lone ㄱ composes to 기, giving 기다. After a full syllable such as 가,
            // the ㅣ cannot join and stays a separate vowel jamo inside the lemma.
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _209(209, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // Like _201, this body adds only 다, so both constants return the same lemma for the
            // same surface.
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _210(210, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3157'); // ㅗ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _211(211, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _212(212, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _213(213, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _214(214, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // After a lone ㅆ, ㅡ composes to 쓰, so the lemma is 쓰다.
            surface.append('\u3161'); // ㅡ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _215(215, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3161'); // ㅡ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _216(216, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // 르 is appended as a finished syllable, not as jamo, so it never merges with the
            // surface: surface 부 gives 부르다.
            surface.append('\ub974'); // "르"
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _217(217, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\ub974'); // "르"
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _218(218, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _219(219, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u315c'); // ㅜ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _220(220, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u314f'); // ㅏ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _221(221, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // After a lone ㅅ, ㅓ composes to 서, giving 서다.
            surface.append('\u3153'); // ㅓ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _222(222, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // The trailing consonant U+11B8 is already a conjoining jongseong. It composes into
            // the preceding syllable only if that syllable has no final consonant yet.
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _223(223, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // Worked example: surface 누 is one syllable with no final consonant, so NFKC composes
            // it with ᆸ into 눕, giving 눕다.
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _224(224, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _225(225, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // ᆮ is a conjoining final consonant, so it joins a preceding syllable that has none:
            // surface 드 gives 듣다.
            surface.append('\u11ae'); // ᆮ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _226(226, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11ae'); // ᆮ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _227(227, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // Worked example: surface 이 plus ᆺ composes to 잇, so the lemma is 잇다.
            surface.append('\u11ba'); // ᆺ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _228(228, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11ba'); // ᆺ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _229(229, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // Surface 아 plus ᆯ composes to 알, giving 알다. The same ᆯ suffix is repeated in _230 and
            // in the ᆯ constants of the adjective and auxiliary groups.
            surface.append('\u11af'); // ᆯ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _230(230, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11af'); // ᆯ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 불규칙 지정사(?)
    _231(231, KPOS.VVJ) {

        @Override
        String getLemma(StringBuilder surface) {
            // The KPOS.VVJ constants differ in their suffix: _231 and _232 add only 다, while _233
            // also adds ㅣ before it.
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _232(232, KPOS.VVJ) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // "이라는"
    _233(233, KPOS.VVJ) {

        @Override
        String getLemma(StringBuilder surface) {
            // This ㅣ composes only with a lone leading consonant. After ㅇ it becomes 이, and the
            // lemma is 이다.
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 긍정 지정사(?)
    _234(234, KPOS.VCP) {

        @Override
        String getLemma(StringBuilder surface) {
            // This body is the same ㅣ-then-다 body as _233, but the constant reports KPOS.VCP, so
            // only the tag differs between them.
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 부정 지정사(?)
    _235(235, KPOS.VCN) {

        @Override
        String getLemma(StringBuilder surface) {
            // Only 다 is appended for this KPOS.VCN constant, unlike _234, which also adds ㅣ.
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 형용사
    _236(236, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _237(237, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _238(238, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _239(239, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _240(240, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            // The ㅚ suffix also appears in _206, _292, _406, _440 and _642. For the same surface
            // these constants produce the same lemma and differ only in code and KPOS.
            surface.append('\u315a'); // ㅚ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _241(241, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _242(242, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _243(243, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _244(244, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _245(245, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3161'); // ㅡ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _246(246, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3161'); // ㅡ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _247(247, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\ub974'); // "르"
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _248(248, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\ub974'); // "르"
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _249(249, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _250(250, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u314f'); // ㅏ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _251(251, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3153'); // ㅓ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _252(252, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            // The ᆸ suffix appears in _222 to _224, _252 to _254, _422 to _424, _452 to _454,
            // _662, _664 and _665. A change to how it is appended must be made in each of those
            // bodies.
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _253(253, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _254(254, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _255(255, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            // Surface 나 plus the final ᆺ composes to 낫, giving 낫다.
            surface.append('\u11ba'); // ᆺ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _256(256, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            // Both the vowel and the final ㅎ are appended, so the surface is expected to end in a
            // leading consonant alone. The three jamo then compose into one syllable before 다.
            surface.append("\u314f\u11c2"); // ㅏᇂ
            // Worked example: take surface 파 followed by the lone compatibility consonant ㄹ. NFKC
            // maps ㄹ and ㅏ to conjoining jamo and composes them with ᇂ into 랗, so the lemma is
            // 파랗다.
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _257(257, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            // Worked example: surface 하 followed by a lone ㅇ gives 하얗다, since ㅇ, ㅑ and ᇂ compose
            // into 얗.
            surface.append("\u3151\u11c2"); // ㅑᇂ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _258(258, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            // If the surface ends in a full syllable instead, ㅓ cannot join it. ᇂ then follows a
            // bare vowel, so both stay separate jamo before 다.
            surface.append("\u3153\u11c2"); // ㅓᇂ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _259(259, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append("\u3155\u11c2"); // ㅕᇂ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _260(260, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11af'); // ᆯ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _261(261, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11af'); // ᆯ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 보조동사(?)
    _273(273, KPOS.VV),
    /**
     * _273 and _275 are KPOS.VV like _201 to _230 but have no class body, so their lemma is the
     * normalized surface without 다.
     */
    _275(275, KPOS.VV),
    _276(276, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            // The auxiliary entries _276 to _279 reuse the 하-plus-다 suffix of _76 to _79. Because
            // the body always adds 하, a surface that already ends in 하 yields 하하다.
            surface.append('\ud558'); // 하
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _277(277, KPOS.VV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\ud558'); // 하
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 보조 형용사(?)
    _278(278, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\ud558'); // 하
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _279(279, KPOS.VA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\ud558'); // 하
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 보조 불규칙동사(?)
    _291(291, KPOS.VVX) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u314f'); // ㅏ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _292(292, KPOS.VVX) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u315a'); // ㅚ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _293(293, KPOS.VVX) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _294(294, KPOS.VVX) {

        @Override
        String getLemma(StringBuilder surface) {
            // ㅐ is another compatibility vowel. After a lone ㄷ it forms 대, so the lemma is 대다.
            surface.append('\u3150'); // ㅐ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 보조용 불규칙 형용사(?)
    _295(295, KPOS.VAX) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u314f'); // ㅏ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // "않다"
    _296(296, KPOS.VAX) {

        @Override
        String getLemma(StringBuilder surface) {
            // Worked example: surface 아 composes with the final ᆭ into 않, giving 않다. ᆭ is a double
            // final consonant but is a single character, so it joins as one trailing jamo.
            surface.append('\u11ad'); // ᆭ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _297(297, KPOS.VAX) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 고유명사(?)
    _301(301, KPOS.NNP0), _302(302, KPOS.NNP0), _303(303, KPOS.NNP0), _304(304, KPOS.NNP0), _305(305,
                                                                                                 KPOS.NNP0),
    /**
     * Each proper-noun group holds the five codes x1 to x5 of one tens block, all sharing one KPOS
     * from NNP0 to NNP6. None of these constants has a class body.
     */
    _311(311, KPOS.NNP1), _312(312, KPOS.NNP1), _313(313, KPOS.NNP1), _314(314, KPOS.NNP1), _315(315,
                                                                                                 KPOS.NNP1),
    _321(321, KPOS.NNP2), _322(322, KPOS.NNP2), _323(323, KPOS.NNP2), _324(324, KPOS.NNP2), _325(325,
                                                                                                 KPOS.NNP2),
    _331(331, KPOS.NNP3), _332(332, KPOS.NNP3), _333(333, KPOS.NNP3), _334(334, KPOS.NNP3), _335(335,
                                                                                                 KPOS.NNP3),
    _341(341, KPOS.NNP4), _342(342, KPOS.NNP4), _343(343, KPOS.NNP4), _344(344, KPOS.NNP4), _345(345,
                                                                                                 KPOS.NNP4),
    _351(351, KPOS.NNP5), _352(352, KPOS.NNP5), _353(353, KPOS.NNP5), _354(354, KPOS.NNP5), _355(355,
                                                                                                 KPOS.NNP5),
    _361(361, KPOS.NNP6), _362(362, KPOS.NNP6), _363(363, KPOS.NNP6), _364(364, KPOS.NNP6), _365(365,
                                                                                                 KPOS.NNP6),

    // 보조용언
    _401(401, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            // Codes _401 to _430 mirror _201 to _230 suffix for suffix: the code minus 200 has the
            // same body. The one exception is _409, which has no body, while _209 appends 다.
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _402(402, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _403(403, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _404(404, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _405(405, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3157'); // ㅗ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _406(406, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u315a'); // ㅚ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _407(407, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u315c'); // ㅜ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _408(408, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    /**
     * _409 has no class body, unlike its neighbours in KPOS.VXV, so it returns the normalized
     * surface with no 다.
     */
    _409(409, KPOS.VXV),
    _410(410, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3157'); // ㅗ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _411(411, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _412(412, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _413(413, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _414(414, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3161'); // ㅡ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _415(415, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3161'); // ㅡ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _416(416, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\ub974'); // "르"
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _417(417, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\ub974'); // "르"
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _418(418, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _419(419, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u315c'); // ㅜ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _420(420, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u314f'); // ㅏ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _421(421, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3153'); // ㅓ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _422(422, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _423(423, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _424(424, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _425(425, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11ae'); // ᆮ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _426(426, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11ae'); // ᆮ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _427(427, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11ba'); // ᆺ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _428(428, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11ba'); // ᆺ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _429(429, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11af'); // ᆯ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _430(430, KPOS.VXV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11af'); // ᆯ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 보조 지정사
    _431(431, KPOS.VXJ) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _432(432, KPOS.VXJ) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _433(433, KPOS.VXJ) {

        @Override
        String getLemma(StringBuilder surface) {
            // As with the other 4xx groups, _431 to _433 repeat the bodies of _231 to _233: _431
            // and _432 add only 다, and this one adds ㅣ and 다.
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 보조 형용사
    _436(436, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            // Codes _436 to _461 mirror _236 to _261 suffix for suffix (code minus 200), with no
            // exception. A change to one adjective body usually needs the matching change here.
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _437(437, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _438(438, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _439(439, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _440(440, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u315a'); // ㅚ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _441(441, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _442(442, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _443(443, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _444(444, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _445(445, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3161'); // ㅡ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _446(446, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3161'); // ㅡ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _447(447, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\ub974'); // "르"
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _448(448, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\ub974'); // "르"
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _449(449, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _450(450, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u314f'); // ㅏ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _451(451, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3153'); // ㅓ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _452(452, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _453(453, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _454(454, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _455(455, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11ba'); // ᆺ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _456(456, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            // Like _256, this needs a surface ending in a lone leading consonant for ㅏ to join.
            // Otherwise ㅏ and ᇂ stay separate jamo.
            surface.append("\u314f\u11c2"); // ㅏᇂ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _457(457, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append("\u3151\u11c2"); // ㅑᇂ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _458(458, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append("\u3153\u11c2"); // ㅓᇂ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _459(459, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append("\u3155\u11c2"); // ㅕᇂ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _460(460, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11af'); // ᆯ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _461(461, KPOS.VXA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11af'); // ᆯ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 관형사
    _530(530, KPOS.MM),

    /**
     * Like _530, this has no body, but the two constants differ in KPOS as well as code.
     */
    _532(532, KPOS.MMN),

    // 부사
    _551(551, KPOS.MAG), _552(552, KPOS.MAG), _553(553, KPOS.MAG), _554(554, KPOS.MAG), _555(555, KPOS.MAG),

    // 근접 부사(?)
    _561(561, KPOS.MAJ), _562(562, KPOS.MAJ), _563(563, KPOS.MAJ), _564(564, KPOS.MAJ), _565(565,
                                                                                              KPOS.MAJ),
    // 감탄사
    _580(580, KPOS.IC),

    // 접두사
    _610(610, KPOS.XPN),

    // 접미사
    _621(621, KPOS.XSN), _622(622, KPOS.XSN), _623(623, KPOS.XSN), _624(624, KPOS.XSN),

    // 동사 파생 접미사(?)
    _641(641, KPOS.XSV) {

        @Override
        String getLemma(StringBuilder surface) {
            // Derivational suffix entries append a vowel or final jamo just as the verb entries
            // do. With a lone ㅎ at the end of the surface, ㅏ gives 하, and the lemma ends in 하다.
            surface.append('\u314f'); // ㅏ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _642(642, KPOS.XSV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u315a'); // ㅚ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _643(643, KPOS.XSV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _644(644, KPOS.XSV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u314f'); // ㅏ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _645(645, KPOS.XSV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _646(646, KPOS.XSV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _647(647, KPOS.XSV) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3150'); // ㅐ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 형용사 파생 접미사(?)
    _661(661, KPOS.XSA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u314f'); // ㅏ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _662(662, KPOS.XSA) {

        @Override
        String getLemma(StringBuilder surface) {
            // The ᆸ here follows the rule of _222: it composes only into a preceding syllable
            // without a final consonant, so surface 다 plus ᆸ gives 답, and the lemma is 답다.
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _663(663, KPOS.XSA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u3163'); // ㅣ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _664(664, KPOS.XSA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },
    _665(665, KPOS.XSA) {

        @Override
        String getLemma(StringBuilder surface) {
            surface.append('\u11b8'); // ᆸ
            surface.append(ENDING_NORMAL_DA);
            return super.getLemma(surface);
        }
    },

    // 주격 조사
    _701(701, KPOS.JKS),

    // 보격 조사
    _702(702, KPOS.JKC),

    // 관형격 조사
    _703(703, KPOS.JKG),

    // 목적격 조사
    _704(704, KPOS.JKO),

    // 부사격 조사
    _705(705, KPOS.JKB),

    // 호격 조사
    _706(706, KPOS.JKV),

    // 인용격 조사
    _707(707, KPOS.JKQ),

    // 보조사
    _710(710, KPOS.JX),

    // 접속 조사
    _720(720, KPOS.JC),

    // 연결 어미
    _752(752, KPOS.EC),

    // 선어말 어미
    _801(801, KPOS.EP1) {

        @Override
        String getLemma(StringBuilder surface) {
            // This entry appends ㅣ but no 다, so its lemma is the normalized surface + ㅣ with no
            // verb ending.
            surface.append('\u3163'); // ㅣ
            return super.getLemma(surface);
        }
    },
    /**
     * _802 to _805 have no body, so unlike _801 they add nothing to the surface. Each one maps to
     * its own KPOS value.
     */
    _802(802, KPOS.EP2),
    _803(803, KPOS.EP3),
    _804(804, KPOS.EP4),
    _805(805, KPOS.EP5),

    // 종결 어미
    _820(820, KPOS.EF),

    // 연결 어미
    _830(830, KPOS.EC),

    // 명사형 전성 어미
    _851(851, KPOS.ETN), _852(852, KPOS.ETN),

    // 관형형 전성 어미
    _860(860, KPOS.ETM),

    // 종결부호
    _990(990, KPOS.SF),

    // 구분부호
    _991(991, KPOS.SP),

    // 휴지부호
    _992(992, KPOS.SS),

    // 줄임부호
    _993(993, KPOS.SE),

    // 붙임부호
    _994(994, KPOS.SO),

    // 기호
    _995(995, KPOS.SW),

    // 외국어
    _950(950, KPOS.SL),

    // 한자
    _960(960, KPOS.SH),

    // 기타
    _999(999, KPOS.UNK),

    // 연결 어미
    _1501(1501, KPOS.EC),
    /**
     * Four constants map to KPOS.EC: _752, _830, _1501 and _1502. getKposCode and getPos give the
     * same value for all four, and only getCode separates them.
     */
    _1502(1502, KPOS.EC),

    // 미등록어
    _3000(3000, KPOS.UNK),

    // 확장한글;이체자;옛글;고어
    _3201(3201, KPOS.UNK),
    /**
     * All six of _3201 to _3206 map to KPOS.UNK, as do _0, _999, _3000, _3301, _3303 and _9251 to
     * _9255. So KPOS alone cannot tell the fallback for an unknown code apart from these entries.
     */
    _3202(3202, KPOS.UNK),
    _3203(3203, KPOS.UNK),
    _3204(3204, KPOS.UNK),
    _3205(3205, KPOS.UNK),
    _3206(3206, KPOS.UNK),

    // 약어(?)
    _3301(3301, KPOS.UNK),

    // 약어링크(?)
    _3303(3303, KPOS.UNK),

    // 오류
    _9251(9251, KPOS.UNK), _9252(9252, KPOS.UNK), _9253(9253, KPOS.UNK), _9254(9254, KPOS.UNK), _9255(9255,
                                                                                                       KPOS.UNK);

    /**
     * Fixed Code for each analysis
     */
    private final int code;

    /**
     * Actual POS output by the analysis
     */
    private final KPOS kpos;

    /**
     * Each constant pairs its analysis code with a KPOS. Several constants may share a KPOS, and
     * only the code tells them apart.
     */
    KMorph(int code, KPOS kpos) {
        // Each constant is built once, while the enum class initializes. Both fields are final, so
        // a constant's code and KPOS never change afterwards.
        this.code = code;
        this.kpos = kpos;
    }

    /**
     * createFromIntegerCode compares against this value when looking up a constant.
     */
    public int getCode() {
        return code;
    }

    /**
     * Constants in one group, such as _11 through _19, return equal KPOS values here, which is how
     * callers group them by tag rather than by code.
     */
    public KPOS getKpos() {
        return kpos;
    }

    /**
     * This delegates to the KPOS, so constants sharing a KPOS return the same value here even when
     * their codes differ.
     */
    public int getKposCode() {
        return kpos.getIntegerCode();
    }

    /**
     * This delegates to KPOS.getPOS, so, as with getKposCode, the result depends only on the tag
     * and not on the code.
     */
    public int getPos() {
        return kpos.getPOS();
    }

    //
    // Lemma modifiers
    //

    private static final Logger _logger = Logger.getLogger(KMorph.class.getName());

    /**
     * The syllable 다 appended as the ending of verb and adjective lemmas.
     * It is kept as a single character so that NFKC normalization can compose
     * the preceding jamos into syllables when the lemma is built.
     */
    public static final char ENDING_NORMAL_DA = '\uB2E4';

    /**
     * Builds the lemma by NFKC-normalizing the surface form, so that hangul initial consonant,
     * vowel and final consonant jamos are composed.
     * @param surface The surface form (jamos and special symbol).  This will be modified.
     * @return the normalized lemma
     */
    String getLemma(StringBuilder surface) {
        // Normalizer.normalize works on a String taken from the builder, so this step leaves the
        // builder unchanged, though any suffix an override appended is already in it. NFKC also
        // folds compatibility forms, so full-width digits in the surface, for example, become
        // ASCII digits in the lemma.
        return Normalizer.normalize(surface.toString(), Normalizer.NFKC);
    }

    /**
     * Wrapper around getLemma(StringBuilder) that handles the memcpy intricacies to extract the
     * referenced range between begin and end.
     * @param citr the source text
     * @param begin start of the surface form
     * @param end end of the surface form
     * @return the lemma
     */
    public String getLemma(CharacterIterator citr, int begin, int end) {
        // A fresh builder is used, so the lemma suffixes appended by overriding constants never
        // touch the source text.
        StringBuilder sb = new StringBuilder();
        // The builder starts empty, so after this copy it holds only the requested range when
        // getLemma sees it.
        Utils.memcpy(sb, citr, begin, end);
        // This call dispatches virtually: on a constant with a body, that body's override runs and
        // appends its suffix to sb before normalization.
        return getLemma(sb);
    }

    /**
     * Calls getLemma(StringBuilder) directly.
     * @param surface the surface form
     * @return the lemma
     */
    public String getLemma(String surface) {
        // The string is copied into a new builder, so the caller's string is left unchanged even
        // though getLemma(StringBuilder) appends to its argument.
        return getLemma(new StringBuilder(surface));
    }

    /**
     * Looks up the KMorph for an analysis code.
     *
     * @param code the integer code in the integer file
     * @return the KMorph for the code or KMorph._0 if the integer is not
     * in the dictionary.
     */
    public static KMorph createFromIntegerCode(int code) {
        // This is a linear scan over values(), which returns a new array on every call, so each
        // lookup costs one array copy plus up to one comparison per constant. If two constants
        // shared a code, the one declared first would win.
        for (KMorph k : KMorph.values()) {
            // Codes are compared with == and have no range check, so a negative or very large code
            // simply matches nothing and falls through to the fallback.
            if (k.getCode() == code)
                return k;
        }
        // An unknown code is logged at INFO rather than thrown, and processing continues with _0
        // (KPOS.UNK).
        if (_logger.isLoggable(Level.INFO))
            _logger.log(Level.INFO, Messages.format("invalid.arg", code));
        // Every unmatched code returns this same _0 instance. Its getKpos() is KPOS.UNK, and its
        // getLemma adds nothing to the surface.
        return KMorph._0;
    }
}
