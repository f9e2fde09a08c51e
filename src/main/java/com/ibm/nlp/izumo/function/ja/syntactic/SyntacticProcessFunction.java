/*
 * Builds a Japanese dependency (kakari-uke) parse from a token buffer. The tokens are first cut
 * into a linked list of bunsetsus at the phrase-start flags. They are then copied into an array
 * with a placeholder at index 0, and each bunsetsu gets its kakari/uke values and
 * parallel-structure links. Next, every bunsetsu gets a rule-filtered list of possible heads to
 * its right. Finally, a right-to-left beam search scores up to three of those heads with the
 * maximum-entropy dictionary and writes the winning head into each bunsetsu's mod. The Bunsetsu
 * objects are shared, mutable state: kakari flags, uke values and para links are written by
 * earlier steps and read by later ones, so the steps must run in this order.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

import com.ibm.nlp.izumo.function.ja.syntactic.maxent.BeamData;
import com.ibm.nlp.izumo.function.ja.syntactic.maxent.MEDic;
import com.ibm.nlp.izumo.function.ja.syntactic.maxent.MEFtrName;
import com.ibm.nlp.izumo.function.ja.syntactic.maxent.UnionSI;
import com.ibm.nlp.izumo.function.ja.syntactic.value.KOW;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Maps a TokenBuffer to a Sentence and holds only the dictionary. When the dictionary is null,
 * every bunsetsu with two or more head candidates is attached to the next bunsetsu instead of
 * being scored.
 */
class SyntacticProcessFunction implements Function<TokenBuffer, Sentence> {

    private static final boolean PRINT_ME_PARAMS = false;
    private static final boolean PRINT_MODIFIABLES = false;
    private static final boolean PRINT_MARRAY = false;

    /**
     * Word list tested with JSAUtil.qMember against the source bunsetsu's head lemma. The result
     * becomes the _fu0 feature, but only when the head's KOW value equals KOW.getIntKow(24);
     * otherwise that feature is 0.
     */
    private static final String[] advWL = new String[]{"さらに", "どう", "初めて", "まだ", "特に", "既に", "最も", "先ず", "もう", "そう", "例えば", "少し", "極めて", "ほぼ", "つまり", "もっと", "もちろん", "かつて", "斯う", "いつも",
            "それぞれ", "より", "なぜ", "再び", "よく", "全く", "また", "あまり", "直ぐ", "そのまま", "直接", "なかなか", "やはり", "益々", "なお", "とても", "次々", "ちょっと", "今や", "元々", "何", "比較的", "次々と", "漸く", "常に",
            "若し", "必ず", "直ちに", "しばらく", "今は"};

    /**
     * Dictionary whose getPm turns a feature map into candidate probabilities; it may be null,
     * which disables scoring.
     */
    private final MEDic medic;

    public SyntacticProcessFunction(MEDic maxentDic) {
        this.medic = maxentDic;
    }

    @Override
    public Sentence apply(TokenBuffer buffer) {

        // set bunsetsus
        final Bunsetsu head = setBunsetsu(buffer);

        // do syntactic analysis
        final Bunsetsu[] busetuses = jsa_main(head, buffer);

        // return
        return new Sentence(buffer, head, busetuses);
    }

    /*
     * Split the tokens into a linked list of bunsetsus
     * at the phrase start flags (phst).
     */
    private static Bunsetsu setBunsetsu(final TokenBuffer buffer) {

        // A bunsetsu is closed at i-1 each time phst[i] is set for some i > 0. phst[0] is never
        // read, because token 0 always starts the first bunsetsu. Example: size 5 with phst set at
        // 2 and 4 gives [0..1] and [2..3] in the loop, and [4..4] is added after it.
        int bunsetsu_start = 0;
        Bunsetsu start = null;
        Bunsetsu prev = null;
        for (int i = 0; i < buffer.size; ++i) {
            if (i > 0) {
                if (buffer.phst[i]) {
                    final Bunsetsu bunsetsu = new Bunsetsu(buffer, bunsetsu_start, i - 1);
                    bunsetsu_start = i;
                    if (prev == null) {
                        prev = bunsetsu;
                        start = bunsetsu;
                    } else {
                        prev.setNext(bunsetsu);
                        prev = bunsetsu;
                    }
                }
            }
        }
        // No flag was set after index 0, so the whole buffer becomes one bunsetsu.
        if (prev == null) {
            start = new Bunsetsu(buffer, 0, buffer.size - 1);
            prev = start;
        }
        // The loop only closes a bunsetsu when it meets the next flag, so the tail from the last
        // flag to the end is added here. The test is false only when prev already ends at size-1,
        // which is the single-bunsetsu case.
        if (prev.getEndIndex() != buffer.size - 1) {
            prev.setNext(
                    new Bunsetsu(buffer, prev.getEndIndex() + 1, buffer.size - 1));
        }

        return start;
    }

    /**
     * Candidate lists come from setModifiableBunsetsus, and a BeamData is then extended once per
     * bunsetsu from right to left. Each step adds either one forced head or up to three scored
     * heads and keeps only the extracted top. The best MList at the end supplies every mod.
     */
    private Bunsetsu[] jsa_main(final Bunsetsu head, final TokenBuffer buffer) {

        /*
         * Index 0 is the <BOS> Bunsetsu added by getBunsetsuArray.
         */
        ObjectArray ba = getBunsetsuArray(head, buffer);
        // Copied into a typed array. Later code indexes this array by getBID(), which relies on
        // each bunsetsu's BID matching its position here.
        Bunsetsu[] bArray = new Bunsetsu[ba.size];
        for (int i = 0; i < ba.size; i++) {
            bArray[i] = (Bunsetsu) ba.get(i);
        }

        // Placeholder plus at most one bunsetsu: no mod is set and the array is returned as is.
        if (ba.size <= 2) {
            // At most one bunsetsu besides <BOS>: nothing to attach.
            return bArray;
        }

        Bunsetsu[][] mArray = null;

        /*
         * Get modifiable Bunsetsus of each Bunsetsu as ObjectArray.
         * All elements are Bunsetsu, not Integer.
         */
        ObjectArray[] baa = setModifiableBunsetsus(ba, buffer);

        /*
         * Convert the ObjectArrays into Bunsetsu[][].
         */
        mArray = new Bunsetsu[baa.length][];
        // Only rows 1 to lastBID-1 of baa are filled, so rows 0 and lastBID stay null in mArray as
        // well. The variable ba is reused here for each row.
        for (int i = 0; i < baa.length; i++) {
            ba = baa[i];
            if (ba != null) {
                mArray[i] = new Bunsetsu[ba.size];
                for (int j = 0; j < ba.size; j++) {
                    mArray[i][j] = (Bunsetsu) ba.get(j);
                }
            }
        }

        // ビーム・サーチ用のデータ。
        BeamData beam = new BeamData();
        // 「文」の最後の文節を指す。
        final int lastBID = bArray.length - 1;
        // 係り受け解析は、「文」のインデックス1から始まる。
        // 構文解析後にModの値を保持できるようにする。
        bArray[lastBID].setMod(0);
        // 係り受け解析は、右から左へ行う。
        for (int i = lastBID - 1; i >= 1; i--) {
            // Reset before the search. The final assignment loop overwrites it for every bunsetsu
            // except the last, which keeps 0.
            bArray[i].setMod(0);

            // Nearest-first order: setModifiableBunsetsus adds heads in increasing index and later
            // only removes them.
            Bunsetsu[] modifiableBunsetsus = mArray[i];

            // 係り先の候補は最大３つ：最も近い文節、２番目に近い文節、最も遠い文節。
            List<Bunsetsu> candidates = new ArrayList<>(3);

            /*
             * Assigned in the 'if-else' block below.
             */
            BeamData tmp_beam;
            // When the bunsetsu ends in こと+が and the next one starts with 可能, the candidate list
            // and the scoring are skipped. coerceNext may read i+1 here because i is at most
            // lastBID-1.
            if (coerceNext(bArray, i)) {
                // 「ことが」＋「可能」: attach to the next bunsetsu.
                tmp_beam = beam.makeBeam(i + 1);
            } else {
                if (modifiableBunsetsus != null && modifiableBunsetsus.length > 0) {

                    // At most three heads are kept: the two nearest and the farthest. Example:
                    // list [B3, B4, B6, B9] gives candidates B3, B4 and B9.
                    candidates.add(modifiableBunsetsus[0]);

                    if (modifiableBunsetsus.length > 1) {
                        candidates.add(modifiableBunsetsus[1]);

                        if (modifiableBunsetsus.length > 2) {
                            // 3rd: the farthest one
                            candidates.add(modifiableBunsetsus[modifiableBunsetsus.length - 1]);
                        }
                    }
                }
                // A single candidate needs no probabilities. An empty list, or a missing
                // dictionary, falls back to the next bunsetsu, i+1.
                if (candidates.size() == 1) {
                    // Single candidate: no ME probabilities needed.
                    tmp_beam = beam.makeBeam(candidates);
                } else if (candidates.isEmpty() || this.medic == null) {
                    tmp_beam = beam.makeBeam(i + 1);
                } else {

                    // b0 is the source bunsetsu; b1 and b2 are the two nearest candidates. Feature
                    // keys ending in 0 are computed from b0, and keys ending in 1, 2 and 3 from
                    // the matching candidate.
                    final Bunsetsu b0 = bArray[i];
                    final Bunsetsu b1 = candidates.get(0);
                    final Bunsetsu b2 = candidates.get(1);

                    // EnumMap keyed by feature name. A three-candidate call adds the b3 keys to
                    // the same map before scoring.
                    final Map<MEFtrName, UnionSI> params = new EnumMap<>(MEFtrName.class);
                    double[] pmt = null;

                    params.put(MEFtrName._kk0, new UnionSI(b0.getKakari()));
                    // Kept in a local because the _fu0 condition below compares it again.
                    int hd0 = KOW.getIntKow(buffer.jpos[b0.getHead2()]);
                    params.put(MEFtrName._hd0, new UnionSI(hd0));
                    params.put(MEFtrName._fo0, new UnionSI(KOW.getIntKow(buffer.jpos[b0.getForm()])));
                    params.put(MEFtrName.p0, new UnionSI(b0.getParticle()));
                    params.put(MEFtrName._tn0, new UnionSI(b0.isKakariPunct()));
                    params.put(MEFtrName._uk1, new UnionSI(b1.getUke()));
                    params.put(MEFtrName._uk2, new UnionSI(b2.getUke()));
                    params.put(MEFtrName._sm1, new UnionSI(b1.hasSimilarWord(b0)));
                    params.put(MEFtrName._sm2, new UnionSI(b2.hasSimilarWord(b0)));
                    params.put(MEFtrName._hd1, new UnionSI(KOW.getIntKow(buffer.jpos[b1.getHead2()])));
                    params.put(MEFtrName._hd2, new UnionSI(KOW.getIntKow(buffer.jpos[b2.getHead2()])));
                    params.put(MEFtrName._fo1, new UnionSI(KOW.getIntKow(buffer.jpos[b1.getForm()])));
                    params.put(MEFtrName._fo2, new UnionSI(KOW.getIntKow(buffer.jpos[b2.getForm()])));
                    params.put(MEFtrName.p1, new UnionSI(b1.getParticle()));
                    params.put(MEFtrName.p2, new UnionSI(b2.getParticle()));
                    params.put(MEFtrName._tn1, new UnionSI(b1.isKakariPunct()));
                    params.put(MEFtrName._tn2, new UnionSI(b2.isKakariPunct()));
                    // getQuote and the between-helpers index bArray by the candidate's BID. They
                    // look only at the bunsetsus strictly between i and that BID.
                    params.put(MEFtrName._to1, new UnionSI(getQuote(bArray, b1.getBID())));
                    params.put(MEFtrName._to2, new UnionSI(getQuote(bArray, b2.getBID())));
                    // The advWL membership test runs only when the source head's KOW value equals
                    // KOW.getIntKow(24).
                    params.put(MEFtrName._fu0,
                            new UnionSI(hd0 == KOW.getIntKow(24) ? JSAUtil.qMember(buffer.getLemmaString(b0.getHead2()), advWL) : 0));
                    params.put(MEFtrName._hp1, new UnionSI(getHeadWLIndex(buffer, b1.getHead2())));
                    params.put(MEFtrName._hp2, new UnionSI(getHeadWLIndex(buffer, b2.getHead2())));
                    params.put(MEFtrName._if0, new UnionSI(b0.getInfl()));
                    params.put(MEFtrName._if1, new UnionSI(b1.getInfl()));
                    params.put(MEFtrName._if2, new UnionSI(b2.getInfl()));
                    params.put(MEFtrName._bh1, new UnionSI(getBetweenHa(bArray, i, b1.getBID(), buffer)));
                    params.put(MEFtrName._bh2, new UnionSI(getBetweenHa(bArray, i, b2.getBID(), buffer)));
                    params.put(MEFtrName._bt1, new UnionSI(getBetweenTn(bArray, i, b1.getBID(), buffer)));
                    params.put(MEFtrName._bt2, new UnionSI(getBetweenTn(bArray, i, b2.getBID(), buffer)));
                    params.put(MEFtrName._af1, new UnionSI(betweenAntBunsetsuForm(bArray, i, b1.getBID(), buffer)));
                    params.put(MEFtrName._af2, new UnionSI(betweenAntBunsetsuForm(bArray, i, b2.getBID(), buffer)));
                    params.put(MEFtrName._ph1, new UnionSI(betweenPostBunsetsuHead(bArray, i, b1.getBID(), buffer)));
                    params.put(MEFtrName._ph2, new UnionSI(betweenPostBunsetsuHead(bArray, i, b2.getBID(), buffer)));
                    params.put(MEFtrName._es1, new UnionSI(endOfSententialUnit(bArray, b1.getBID(), buffer)));
                    params.put(MEFtrName._es2, new UnionSI(endOfSententialUnit(bArray, b2.getBID(), buffer)));
                    // hate1stCand receives all current candidates, two or three, plus the whole
                    // array.
                    params.put(MEFtrName._ht1, new UnionSI(b0.hate1stCand(candidates.toArray(new Bunsetsu[candidates.size()]), bArray)));

                    // pmt is sized to the candidate count: two candidates use only the shared
                    // features, while three add the b3 features first.
                    if (candidates.size() == 2) {
                        pmt = new double[2];
                    } else if (candidates.size() == 3) {
                        final Bunsetsu b3 = candidates.get(2);
                        params.put(MEFtrName._uk3, new UnionSI(b3.getUke()));
                        params.put(MEFtrName._sm3, new UnionSI(b3.hasSimilarWord(b0)));
                        params.put(MEFtrName._hd3, new UnionSI(KOW.getIntKow(buffer.jpos[b3.getHead2()])));
                        params.put(MEFtrName._fo3, new UnionSI(KOW.getIntKow(buffer.jpos[b3.getForm()])));
                        params.put(MEFtrName.p3, new UnionSI(b3.getParticle()));
                        params.put(MEFtrName._tn3, new UnionSI(b3.isKakariPunct()));
                        params.put(MEFtrName._to3, new UnionSI(getQuote(bArray, b3.getBID())));
                        params.put(MEFtrName._hp3, new UnionSI(getHeadWLIndex(buffer, b3.getHead2())));
                        params.put(MEFtrName._if3, new UnionSI(b3.getInfl()));
                        params.put(MEFtrName._bh3, new UnionSI(getBetweenHa(bArray, i, b3.getBID(), buffer)));
                        params.put(MEFtrName._bt3, new UnionSI(getBetweenTn(bArray, i, b3.getBID(), buffer)));
                        params.put(MEFtrName._af3, new UnionSI(betweenAntBunsetsuForm(bArray, i, b3.getBID(), buffer)));
                        params.put(MEFtrName._ph3, new UnionSI(betweenPostBunsetsuHead(bArray, i, b3.getBID(), buffer)));
                        params.put(MEFtrName._es3, new UnionSI(endOfSententialUnit(bArray, b3.getBID(), buffer)));

                        pmt = new double[3];

                    } else {
                        // The branch above only reaches this point with two or three candidates,
                        // so this guards that count.
                        throw new IllegalStateException("Unexpected candidate size: " + candidates.size());
                    }

                    // The return value is not used; the probabilities reach makeBeam through pmt.
                    this.medic.getPm(params, pmt);

                    tmp_beam = beam.makeBeam(candidates, pmt);
                }
            }

            /*
             * Keep the extracted top of the beam for the next iteration.
             */
            beam = tmp_beam.extractTop();
        }

        /*
         * Read the best modification list and assign each bunsetsu's head.
         */
        MList modifyList = beam.getTopMList();
        // The first MList node gives bArray[1]'s mod, the next gives bArray[2]'s, and so on,
        // lastBID-1 nodes in all.
        for (int i = 1; i < lastBID; i++) {
            bArray[i].setMod(modifyList.getMod());
            modifyList = modifyList.getNext();
        }

        return bArray;
    }

    /*
     * Return as ObjectArray, with a <BOS> Bunsetsu added at index 0.
     * Call Bunsetsu.setKakariukeInfo()
     */
    private static ObjectArray getBunsetsuArray(final Bunsetsu head, final TokenBuffer buffer) {
        // The placeholder is built without a buffer and takes index 0, so the real bunsetsus
        // occupy 1 to size-1.
        final ObjectArray array = new ObjectArray();
        // <BOS>. start from index 0.
        array.add(new Bunsetsu(null, 0, 0));

        // iterate Bunsetsu links
        for (Bunsetsu tmp = head; tmp != null; tmp = tmp.getNext()) {
            // setKakariukeInfo runs for each bunsetsu before extendKakariuke and before the
            // last-uke adjustment, since those read the values it sets.
            array.add(tmp);

            /*
             * Guess kakari and uke for this phrase.
             */
            tmp.setKakariukeInfo();
        }

        // Must follow the per-bunsetsu info, because it reads isKakariPunct, forms and heads
        // across pairs.
        extendKakariuke(array, buffer);

        // adjust uke of the last bunsetsu
        final int lastUke = ((Bunsetsu) array.get(array.size - 1)).getUke();
        // Only the final bunsetsu is changed: an uke of 2 or 8 becomes 15, and any other value is
        // left alone.
        if (lastUke == 2 || lastUke == 8) {
            ((Bunsetsu) array.get(array.size - 1)).setUke(15);
        }
        return array;
    }

    /*
     * Return modifiable Bunsetsus of each Bunsetsu as ObjectArray elements.
     */
    private static ObjectArray[] setModifiableBunsetsus(final ObjectArray bArray, final TokenBuffer buffer) {

        // Four passes over one shared list per bunsetsu: collect by modifiable, then trim by
        // coordination blocks, by 「」 brackets and by () brackets. Rows 0 and lastBID are never
        // created and stay null.
        final int lastBID = bArray.size - 1;

        // Extract the coordination structure etc. as a block unit.
        final int[] block = getCoordinationBlock(bArray, buffer);

        // 係り受け可能な文節の候補を集める。各文節に対して配列を用意。
        final ObjectArray[] modifiableBunsetus = new ObjectArray[bArray.size];

        /*
         * modifiable(i, j)は最終文節への修飾可能性も取り扱う。
         * 2: j だけを候補に残す。3: 候補に加え、係り元の kakari に 0x20 を立てる。
         */
        for (int i = 1; i < lastBID; i++) {
            // Heads are tested left to right, so each list stays in increasing BID order, which
            // the truncation loops below depend on.
            modifiableBunsetus[i] = new ObjectArray();
            for (int j = i + 1; j <= lastBID; j++) {
                int mdfabl = modifiable(bArray, i, j, buffer);
                if (mdfabl != 0) {
                    modifiableBunsetus[i].add(bArray.get(j));
                    // Result 2 keeps only bArray[j] and stops the scan for this i. Example: [B3,
                    // B5] followed by j=7 returning 2 becomes [B3, B5, B7], then [B7].
                    if (mdfabl == 2) {
                        while (modifiableBunsetus[i].size > 1) {
                            modifiableBunsetus[i].remove(0);
                        }
                        break;
                    } else if (mdfabl == 3) {
                        // Later modifiable calls for the same i read this kakari. With 0x20 set,
                        // its equality test against 2 no longer holds, and any head whose uke has
                        // bit 0x20 now passes the final AND test. The flagged value also feeds the
                        // _kk0 feature.
                        int k = ((Bunsetsu) bArray.get(i)).getKakari();
                        ((Bunsetsu) bArray.get(i)).setKakari(k | 0x20);
                    }
                }
            }
        }

        // Simple: Can not be modified coordinating phrase from the following.
        for (int i = 1; i < lastBID; i++) {
            // Each block entry holds the index of the coordination's right-end bunsetsu, or 0
            // outside any block.
            final ObjectArray mb = modifiableBunsetus[i];
            // Inside a block, heads past the block's right end are cut off from the first one
            // found, since later ones have larger BIDs. Example: block[3]=6 with heads B4, B6 and
            // B8 leaves B4 and B6.
            if (block[i] != 0) {
                for (int k = 0; k < mb.size; k++) {
                    final Bunsetsu bunsetsu = (Bunsetsu) mb.get(k);
                    if (bunsetsu.getBID() > block[i]) {
                        final int num_of_bunsetsus_to_remove = mb.size - k;
                        for (int m = 0; m < num_of_bunsetsus_to_remove; ++m) {
                            mb.remove(k);
                        }
                        break;
                    }
                }
            } else {
                // Outside any block, heads that lie inside a block are removed. k-- re-examines
                // the element that shifted into slot k.
                for (int k = 0; k < mb.size; k++) {
                    if (block[((Bunsetsu) mb.get(k)).getBID()] != 0) {
                        mb.remove(k);
                        k--;
                    }
                }
            }
        }

        // 括弧に関する係り受けの調整
        // 「…」の括弧ブロック内の文節は、ブロック外にかかることはない。
        // また、ブロックより前の文節は、ブロック内にかかることはない。
        for (int i = 1; i < lastBID; i++) {
            // close_paren is the first bunsetsu from i on whose morphs include 」. If none is found
            // it stays 0, and then both removal loops below run no iterations and the と rule is
            // skipped.
            if (((Bunsetsu) bArray.get(i)).hasMorph("「")) {
                int close_paren = 0;
                for (int j = i; j <= lastBID; j++) {
                    if (((Bunsetsu) bArray.get(j)).hasMorph("」")) {
                        close_paren = j;
                        break;
                    }
                }

                // ブロック外にかかる候補の削除
                for (int j = i; j < close_paren; j++) {
                    ObjectArray mb = modifiableBunsetus[j];
                    for (int k = 0; k < mb.size; k++) {
                        if (((Bunsetsu) mb.get(k)).getBID() > close_paren) {
                            int num_of_bunsetsus_to_remove = mb.size - k;
                            for (int m = 0; m < num_of_bunsetsus_to_remove; ++m) {
                                mb.remove(k);
                            }
                            break;
                        }
                    }
                }

                // ブロックより前の文節の候補から、ブロック内の文節をすべて削除
                for (int j = 1; j < i; j++) {
                    ObjectArray mb = modifiableBunsetus[j];
                    for (int k = 0; k < mb.size; k++) {
                        int bid = ((Bunsetsu) mb.get(k)).getBID();
                        if (bid >= i && bid < close_paren) {
                            mb.remove(k);
                            k--;
                        }
                    }
                }

                // 「は」「が」「も」「を」の直後に「…」と が続く場合、
                // その前の文節は「…」とにはかからないとして、
                // 「…」と へのかかりを削除
                if (i > 1 && close_paren > 0 && modifiableBunsetus[i - 1].size >= 2 && buffer.isSurface(((Bunsetsu) bArray.get(i - 1)).getForm(), "は", "が", "も", "を") && buffer
                        .isSurface(((Bunsetsu) bArray.get(close_paren)).getForm(), "と", "、と")) {
                    for (int j = 1; j < i; j++) {
                        ObjectArray mb = modifiableBunsetus[j];
                        for (int k = 0; k < mb.size; k++) {
                            if (((Bunsetsu) mb.get(k)).getBID() == close_paren) {
                                mb.remove(k);
                                k--;
                            }
                        }
                    }
                }
            }

            // The ) search stops before lastBID, so a ) in the last bunsetsu is not found and
            // nothing is trimmed. Unlike 「」, only the outward cut is made, not the removal from
            // earlier bunsetsus.
            if (((Bunsetsu) bArray.get(i)).hasMorph("(")) {
                int close_paren = 0;
                for (int j = i; j < lastBID; j++) {
                    if (((Bunsetsu) bArray.get(j)).hasMorph(")")) {
                        close_paren = j;
                        break;
                    }
                }
                for (int j = i; j < close_paren; j++) {
                    ObjectArray mb = modifiableBunsetus[j];
                    for (int k = 0; k < mb.size; k++) {
                        if (((Bunsetsu) mb.get(k)).getBID() > close_paren) {
                            int num_of_bunsetsus_to_remove = mb.size - k;
                            for (int m = 0; m < num_of_bunsetsus_to_remove; ++m) {
                                mb.remove(k);
                            }
                            break;
                        }
                    }
                }
            }
        }

        // Rows 0 and lastBID are null; jsa_main checks for that.
        return modifiableBunsetus;
    }

    /**
     * Extracting the coordination structure etc. as a block unit.
     *
     * @param array - Beans of phrases (the head is pseudo-top)
     * @param buffer - Beans of morphemes
     * @return int array
     */
    private static int[] getCoordinationBlock(final ObjectArray array, final TokenBuffer buffer) {

        // Scans right to left. Each bunsetsu containing JPOS 9 or 8, and not already inside a
        // later block, is tried as a block's right end. tmp marks the coordinated members, while
        // block records the right end for every bunsetsu the block covers.
        final int[] block = new int[array.size];
        final int[] tmp = new int[array.size];

        for (int i = array.size - 1; i > 0; i--) {
            if (block[i] == 0) {
                int found = 0;
                int j = i - 1;
                Bunsetsu bi = (Bunsetsu) array.get(i);
                // Walking left: a member either has a form with JPOS 9/8, or has a と/や/だの form
                // with a JPOS 9/8 head2. An の form is stepped over. A one-morph そして or さらに is
                // skipped only before any member is found. Anything else ends the walk.
                if (bi.hasJPOS(9) || bi.hasJPOS(8)) {
                    while (j > 0) {
                        Bunsetsu bj = (Bunsetsu) array.get(j);
                        if (buffer.isJPOS(bj.getForm(), 9, 8)
                                || ((buffer.surface[bj.getForm()].equals("と") || buffer.surface[bj.getForm()].equals("や") || buffer.surface[bj.getForm()].equals("だの"))
                                && buffer.isJPOS(bj.getHead2(), 9, 8))) {
                            tmp[j] = 1;
                            j--;
                            found++;
                        } else if (buffer.surface[bj.getForm()].equals("の")) {
                            j--;
                        } else if (found == 0 && bj.getMorphNum() == 1 && buffer.isSurface(bj.getForm(), "そして", "さらに")) {
                            j--;
                        } else {
                            break;
                        }

                        // Rewritten on each step once two members are found, so the block grows
                        // leftward with the walk. Example: B5 has JPOS 9, B4 is と with a JPOS 9
                        // head2, and B3 has a JPOS 8 form; then block[3] and block[4] become 5.
                        if (found >= 2) {
                            for (int k = j + 1; k < i; k++) {
                                block[k] = i;
                                if (tmp[k] == 1) {
                                    ((Bunsetsu) array.get(k)).setParaX(i);
                                    bi.setParaS(k);
                                }
                            }
                        }
                    }
                }
            }
        }

        return block;
    }

    /**
     * Extend the kakariuke information with parallel structures.
     *
     * @param array  - Bean of the phrase
     * @param buffer - A TokenBuffer for morphological analysis of necessary grammatical information.
     */
    private static void extendKakariuke(final ObjectArray array, final TokenBuffer buffer) {
        // Looks for a comma-marked bunsetsu i and a later bunsetsu j at least two apart. bi's form
        // must be で or have JPOS 4, 27 or 29. Both preceding bunsetsus must end in が or は, and bj
        // must contain bi's head2 surface. Matching pairs are linked through paraX, paraY and
        // paraS.
        for (int i = 1; i < (array.size - 1); i++) {
            for (int j = i + 1; j < array.size; j++) {
                Bunsetsu bi = (Bunsetsu) array.get(i);
                Bunsetsu bj = (Bunsetsu) array.get(j);

                // i starts at 2 so that i-1 is a real bunsetsu and not the placeholder.
                if (bi != null && bj != null) {
                    if (i >= 2 && (j - i) > 1 && bi.isKakariPunct()) {
                        if (buffer.surface[bi.getForm()].equals("で") || buffer.jpos[bi.getForm()] == 4 || buffer.jpos[bi.getForm()] == 27 || buffer.jpos[bi.getForm()] == 29) {
                            Bunsetsu bip = (Bunsetsu) array.get(i - 1);
                            Bunsetsu bjp = (Bunsetsu) array.get(j - 1);
                            if (bip != null && bjp != null && buffer.isSurface(bip.getForm(), "が", "は") && buffer.isSurface(bjp.getForm(), "が", "は")) {
                                if (bj.hasMorph(buffer.surface[bi.getHead2()])) {
                                    // The preceding bunsetsus point to i and j through paraX. i
                                    // points to j, and j back to i. modifiable later returns 2 for
                                    // any source whose paraX or paraY names the head.
                                    bip.setParaX(i);
                                    bjp.setParaX(j);
                                    bi.setParaY(j);
                                    bj.setParaS(i);
                                    // The bunsetsu already recorded as bi's paraS is linked to j
                                    // as well.
                                    if (bi.getParaS() != 0) {
                                        ((Bunsetsu) array.get(bi.getParaS())).setParaY(j);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Return whether or not the two phrases can be modified
     *
     * @param array -  array of phrases in the sentence
     * @param i     - Phrase ID of modifying phrase
     * @param j     - Phrase ID of modified phrase
     * @param buffer - Buffer beans extracted morphological analysis
     * @return the modifiability. It is as follows.
     *    [0:] cannot be modified,
     *    [1:] may be modified,
     *    [2:] must modify j; j is the only candidate kept,
     *    [3:] may be modified; the kakari of i is marked with 0x20.
     */
    private static int modifiable(final ObjectArray array, final int i, final int j, final TokenBuffer buffer) {

        // Checks run in a fixed order and the first match decides. Result 2 makes j the only head
        // kept, 3 keeps j and flags i's kakari with 0x20, and the final kakari/uke AND gives 1 or
        // 0.
        final Bunsetsu bi = (Bunsetsu) array.get(i);
        final Bunsetsu bj = (Bunsetsu) array.get(j);

        // 並列構造で対応する文節には必ずかかる
        if (bi.getParaX() == j || bi.getParaY() == j) {
            // These para links come from getCoordinationBlock and extendKakariuke, which both run
            // before this method.
            return 2;
        }
        // 主辞の品詞が同じか近い場合に限り、以下の組み合わせを判定する
        final boolean differentHeads = buffer.jpos[bi.getHead()] != buffer.jpos[bj.getHead()]
                && !(buffer.isJPOS(bi.getHead(), 4) && buffer.isJPOS(bj.getHead(), 5))
                && !(buffer.isJPOS(bi.getHead(), 5) && buffer.isJPOS(bj.getHead(), 4))
                && !(buffer.isJPOS(bi.getHead(), 4) && buffer.isJPOS(bj.getHead(), 7))
                && !(buffer.isJPOS(bi.getHead(), 7) && buffer.isJPOS(bj.getHead(), 4));
        if (!differentHeads) {
            // 「XもYも」で両者が近い場合、または「XなりYなり」の場合
            if ((buffer.isSurface(bi.getForm(), "も") && buffer.isSurface(bj.getForm(), "も") && (j - i) < 4)
                    || (buffer.isSurface(bi.getForm(), "なり") && buffer.isSurface(bj.getForm(), "なり"))) {
                return 3;
            }
            if (buffer.isSurface(bi.getForm(), "から") && bj.hasMorph("まで")) {
                return 3;
            }
            // 隣接する「XからYへの」の場合
            if (buffer.isSurface(bi.getForm(), "から") && bj.hasMorph("へ") && bj.hasMorph("の") && (j - i) == 1) {
                return 3;
            }
        }
        // 用法にもとづく判定 - begin
        if (bj.hasJPOS(20)) {
            // bi must consist of exactly these morphs (平均+し+て, 全部+で, or 合わせ+て) for j with a JPOS
            // 20 morph.
            if ((bi.getMorphNum() == 3 && buffer.surface[bi.getBeginIndex()].equals("平均") && buffer.surface[bi.getBeginIndex() + 1].equals("し") && buffer.surface[bi
                    .getBeginIndex() + 2].equals("て"))
                    || (bi.getMorphNum() == 2 && buffer.surface[bi.getBeginIndex()].equals("全部") && buffer.surface[bi.getBeginIndex() + 1].equals("で"))
                    || (bi.getMorphNum() == 2 && buffer.surface[bi.getBeginIndex()].equals("合わせ") && buffer.surface[bi.getBeginIndex() + 1].equals("て"))) {
                return 3;
            }
        }
        if (buffer.jpos[bi.getHead()] == 24 && buffer.surface[bi.getHead()].equals("ちょうど") && (bj.hasMorph("ころ") || bj.hasMorph("頃"))) {
            return 3;
        }


        // 「Xから Yの/Yで」などの範囲表現
        if (buffer.surface[bi.getForm()].equals("から") && buffer.jpos[bi.getForm()] == 39) {

            if (bj.hasMorph("の", 38) || bj.hasMorph("で", 39) || buffer.jpos[bj.getForm()] == 27 || bj.isKakariPunct()) {

                if (bj.hasMorph("目", 27) || bj.hasMorph("間", 27) || bj.hasMorph("分", 27)) {
                    return 3;
                }

                if (buffer.jkom[bi.getHead2()] == 144 && buffer.jkom[bj.getHead2()] == 144) {
                    return 3;
                }

                if (buffer.surface[bi.getHead2()].equals(buffer.surface[bj.getHead2()])) {
                    return 3;
                }

                if (bj.hasMorph("メートル") || bj.hasMorph("キロ") || bj.hasMorph("キロメートル")) {
                    return 3;
                }

                // Finds bi's rightmost morph with jkom 107; bix equals suffix_position after the
                // break. The position must be above 0, and j must contain the same surface.
                // Example: bi = [X, Y(107), から] gives 1, so j must contain Y.
                int suffix_position = -1;
                int bix = bi.getMorphNum() - 1;
                while (bix >= 0) {
                    if (buffer.jkom[bi.getBeginIndex() + bix] == 107) {
                        suffix_position = bix;
                        break;
                    }
                    bix--;
                }
                if (suffix_position > 0 && bj.hasMorph(buffer.surface[bi.getBeginIndex() + bix])) {
                    return 3;
                }
            }
        }
        if (buffer.surface[bi.getForm()].equals("から") && buffer.jpos[bi.getForm()] == 39 && bj.hasMorph("かけ", 42) && bj.hasMorph("に", 39) && bj.hasMorph("て", 43)) {
            return 3;
        }
        // Rules for a head directly following bi. Every branch here returns, except when the final
        // else finds no match.
        if (bj.getBID() == (bi.getBID() + 1)) {
            if (buffer.surface[bi.getForm()].equals("を") && buffer.surface[bj.getForm()].equals("に")) {
                // Checked with JSAUtil.inclusion against the surface of j's head.
                final String[] woni = new String[]{"前", "背景", "中心", "きっかけ", "バック", "めど", "目途", "目処", "メド", "ピーク", "条件", "基準", "先頭", "手", "片手", "機"};
                if (JSAUtil.inclusion(buffer.surface[bj.getHead()], woni)) {
                    return 3;
                }
            }
            // Both bunsetsus have JPOS 29 and bi has に, で or では: 回, 度 or 遍 in j forces it as the
            // only head; otherwise j is kept and flagged.
            if (bi.hasJPOS(29) && bj.hasJPOS(29) && (bi.hasMorph("に", 39) || bi.hasMorph("で", 39) || bi.hasMorph("では", 31))) {
                if (bj.hasMorph("回", 29) || bj.hasMorph("度", 29) || bj.hasMorph("遍", 29)) {
                    return 2;
                } else {
                    return 3;
                }
            } else if ((bi.hasMorph("年", 29) || bi.hasMorph("日", 29)) && bi.hasMorph("も") && bj.hasMorph("前")) {
                return 3;
            } else if (buffer.surface[bi.getForm()].equals("で") && buffer.surface[bj.getForm()].equals("唯一")) {
                return 3;
            } else if ((buffer.surface[bi.getForm()].equals("ただ") || buffer.surface[bi.getForm()].equals("もう")) && (bj.hasMorph("ひとつ") || bj.hasMorph("一") || bj.hasMorph("1") || bj
                        .hasMorph("ひとり") || bj.hasMorph("一方") || bj.hasMorph("一度"))) {
                return 3;
            } else if (buffer.surface[bi.getForm()].equals("何") && (bj.hasMorph("ひとつ") || bj.hasMorph("一") || bj.hasMorph("1"))) {
                return 3;
            } else if (buffer.surface[bi.getForm()].equals("いつ") && buffer.surface[bj.getForm()].equals("いかなる")) {
                return 3;
            } else if (buffer.surface[bi.getForm()].equals("何やら") && buffer.surface[bj.getForm()].equals("おかしな")) {
                return 3;
            } else if (buffer.surface[bi.getForm()].equals("まず") && buffer.surface[bj.getHead()].equals("第一")) {
                return 3;
            } else if (buffer.surface[bi.getForm()].equals("ほんの") && buffer.surface[bj.getHead()].equals("少し")) {
                return 3;
            } else if (buffer.surface[bi.getForm()].equals("ほぼ") && buffer.surface[bj.getHead()].equals("同じ")) {
                return 3;
            } else if ((buffer.surface[bi.getForm()].equals("いま") || buffer.surface[bi.getForm()].equals("今")) && (buffer.surface[bj.getHead()].equals("なお") || buffer.surface[bj
                        .getHead()].equals("ひとつ") || buffer.surface[bj.getHead()].equals("一つ"))) {
                return 3;
            } else if (buffer.surface[bi.getForm()].equals("は") && bi.hasMorph("と") && buffer.surface[bj.getHead()].equals("別") && buffer.surface[bj.getForm()].equals("に")) {
                return 3;
            } else if (bj.getMorphNum() >= 2 && buffer.jpos[bj.getBeginIndex()] == 17 && buffer.jpos[bj.getBeginIndex() + 1] == 4 && (bi.getKakari() & 2) != 0) {
                return 3;
            } else if (buffer.surface[bi.getForm()].equals("が") && array.size > j + 1 && buffer.isSurface(((Bunsetsu) array.get(j + 1)).getHead(), "知", "わか") && (bj.getMorphNum() == 1
                    && buffer.isSurface(bj.getBeginIndex(), "何か", "いつか", "何故か", "なにか") || bj.getMorphNum() == 2 && buffer.surface[bj.getEndIndex()].equals("か") && buffer
                    .isSurface(bj.getBeginIndex(), "誰", "どこ", "なぜ", "なに", "だれ"))) {
                return 2;
            } else {
                // These compare bi's last morph with j's first morph, not the form or head indexes
                // used above.
                final String bilast = buffer.surface[bi.getEndIndex()];
                final String bjfirst = buffer.surface[bj.getBeginIndex()];
                final String[] haruka = new String[]{"はるか", "遥か", "遙か"};
                final String[] kanata = new String[]{"彼方", "遠く", "遠方"};
                if (bilast.equals("ほど") && bjfirst.equals("前") || bilast.equals("と") && bjfirst.equals("共に") || bilast.equals("と") && bjfirst.equals("一緒") || bilast.equals("と") && bjfirst
                        .equals("同時") || bilast.equals("が") && bjfirst.equals("ゆえ") || bilast.equals("は") && bjfirst.equals("ともかく") || bilast.equals("なら") && bjfirst.equals("ともかく")) {
                    return 2;
                }
                if (bilast.equals("つつ") && bjfirst.equals("あ")) {
                    return 2;
                }
                if ((bilast.equals("が")) && bjfirst.equals("原因") && (bj.getMorphNum() >= 2 && buffer.isSurface(bj.getBeginIndex() + 1, "で")) || buffer.isLemma(bi.getEndIndex(), haruka) && buffer
                            .isLemma(bj.getBeginIndex(), kanata)) {
                    return 2;
                }
                final String[] shiki = new String[]{"春", "夏", "秋", "冬", "下半期", "上半期"};
                final String[] tsuki = new String[]{"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
                final String[] jikantai = new String[]{"未明", "正午", "午前", "午後", "朝", "昼", "夜", "夕方"};
                // 日付・時刻の表現
                if (buffer.jpos[bi.getForm()] == 29 && !bi.isKakariPunct()) {
                    if (bilast.equals("年") && buffer.jpos[bj.getHead()] == 5 && (buffer.isLemma(bj.getHead(), shiki) || buffer.isLemma(bj.getHead(), tsuki))) {
                        return 2;
                    } else if (bilast.equals("日")) {
                        if (buffer.jpos[bj.getHead()] == 5 && (buffer.isLemma(bj.getHead(), jikantai) || ((bj.getMorphNum() > 1) && buffer.jpos[bj.getBeginIndex()] == 20 && buffer
                                    .isLemma(bj.getBeginIndex() + 1, "時", "時半")))) {
                            return 2;
                        }
                    } else if (bilast.equals("時") && bj.getMorphNum() > 1 && buffer.jpos[bj.getBeginIndex()] == 20 && buffer.isLemma(bj.getBeginIndex() + 1, "分")) {
                        return 2;
                    }
                } else if (buffer.jpos[bi.getForm()] == 5 && !bi.isKakariPunct()) {
                    // bi's form is a month lemma and j starts with a JPOS 20 morph followed by 日,
                    // or j's head is 上旬, 初旬, 中旬 or 下旬.
                    if ((buffer.isLemma(bi.getForm(), tsuki)) && (bj.getMorphNum() > 1 && buffer.isJPOS(bj.getBeginIndex(), 20) && buffer.isLemma(bj.getBeginIndex() + 1, "日") || buffer
                                .isLemma(bj.getHead(), "上旬", "初旬", "中旬", "下旬"))) {
                        return 2;
                    } else if (buffer.isLemma(bi.getForm(), jikantai) && (((bj.getMorphNum() > 1) && buffer.isJPOS(bj.getBeginIndex(), 20) && buffer
                            .isLemma(bj.getBeginIndex() + 1, "時", "時半")))) {
                        return 2;
                    }
                }
            }
        }

        // A listed adverb form with JPOS 24 and no comma is kept for any j that has a JPOS 29 or
        // 20 morph.
        if ((buffer.jpos[bi.getForm()] == 24) && !bi.isKakariPunct()) {
            if (buffer.isSurface(bi.getForm(), "わずか", "僅か", "たった", "少なくとも", "およそ", "ちょうど", "高々", "せいぜい", "もう", "概ね", "ざっと")) {
                if (bj.hasJPOS(29) || bj.hasJPOS(20)) {
                    return 3;
                }
            }
        }

        // kakari equal to 2 exactly, so a 0x20-flagged kakari skips this. The check is waived only
        // when bi's head2 is 場合 or 時 and j's head2 has the same surface.
        if ((bi.getKakari() == 2) && !bi.isKakariPunct()) {
            if (!buffer.isSurface(bi.getHead2(), "場合", "時") || !buffer.surface[bi.getHead2()].equals(buffer.surface[bj.getHead2()])) {    // 工夫：「…場合」の場合は解放
                {
                    boolean existRT = false;
                    // Once a bunsetsu between them has uke bit 2, existRT stays true. That
                    // bunsetsu, or any later one before j, with kakari exactly 1 then blocks j.
                    // Example: bi=2, bj=6, B3 has uke bit 2 and B4 has kakari 1, so the result is
                    // 0.
                    for (int x = bi.getBID() + 1; x < bj.getBID(); x++) {
                        if ((((Bunsetsu) array.get(x)).getUke() & 2) != 0) {
                            existRT = true;
                        }    // 連用句を持っていれば
                        if (existRT) {
                            if (((Bunsetsu) array.get(x)).getKakari() == 1) {
                                return 0;
                            }      // 体言に掛かっていれば
                        }
                    }
                }
            }
        }

        // Fallback: any shared bit is enough, e.g. kakari 0x22 and uke 0x02 give 1.
        if ((bi.getKakari() & bj.getUke()) != 0) {
            return 1;
        } else {
            return 0;
        }
    }

    private static boolean coerceNext(final Bunsetsu[] array, final int i) {
        // Needs at least three morphs, so that こと+が is preceded by another morph. array[i+1] is
        // read without a check, so the caller must pass i below the last index.
        final int mnum = array[i].getMorphNum();
        return mnum > 2 && array[i].getMorph(mnum - 2).equals("こと") && array[i].getMorph(mnum - 1).equals("が") && array[i + 1].getMorph(0).equals("可能");
    }

    /**
     * Extract the number of between "は" from bArray[i] to bArray[j].
     *
     * @param array  - Bunsetsu phrases object array
     * @param i     - start
     * @param j     - endpoint
     * @param buffer - token buffer
     * @return the count, at most 2.
     */
    private static int getBetweenHa(final Bunsetsu[] array, final int i, final int j, final TokenBuffer buffer) {
        // Counts only the bunsetsus strictly between i and j whose form is は, capped at 2: three
        // of them give 2, and adjacent i and j give 0.
        int ret = 0;
        for (int x = i + 1; x < j; x++) {
            if (buffer.surface[array[x].getForm()].equals("は")) {
                ret++;
            }
        }
        return (ret > 2) ? 2 : ret;
    }

    /**
     * Extract the number of between punct from bArray[i] to bArray[j].
     *
     * @param array  - Bunsetsu phrases object array
     * @param i     - start
     * @param j     - endpoint
     * @param buffer - token buffer
     * @return the count, at most 2.
     */
    private static int getBetweenTn(final Bunsetsu[] array, final int i, final int j, final TokenBuffer buffer) {
        // Same range and cap as getBetweenHa, but counts bunsetsus marked with a comma.
        int ret = 0;
        for (int x = i + 1; x < j; x++) {
            if (array[x].isKakariPunct()) {
                ret++;
            }
        }
        return (ret > 2) ? 2 : ret;
    }

    /**
     * bArray[i] と同じ表記の文節が、bArray[i] と bArray[j] の間にあるか否かを取得
     *
     * @param array  - Bunsetsu phrases object array
     * @param i     - int value
     * @param j     - int value
     * @param buffer - token buffer
     * @return true if such a phrase exists.
     */
    private static boolean betweenAntBunsetsuForm(final Bunsetsu[] array, final int i, final int j, final TokenBuffer buffer) {
        // Compares i's form surface with the forms of the bunsetsus strictly between i and j;
        // adjacent i and j give false.
        final String compare = buffer.surface[array[i].getForm()];
        for (int x = i + 1; x < j; x++) {
            if (buffer.surface[array[x].getForm()].equals(compare)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Obtaining whether there is a phrase between bArray[i] and bArray[j]
     * whose core word matches the core word of bArray[j].
     *
     * @param array  - Bunsetsu phrases object array
     * @param i     - the position from which to start the search
     * @param j     - Phrase ID of the modified phrase
     * @param buffer - token buffer
     * @return true if such a phrase exists.
     */
    private static boolean betweenPostBunsetsuHead(final Bunsetsu[] array, final int i, final int j, final TokenBuffer buffer) {
        // Uses j's head2 surface as the key, unlike betweenAntBunsetsuForm, which uses i's form.
        final String compare = buffer.surface[array[j].getHead2()];
        for (int x = i + 1; x < j; x++) {
            if (buffer.surface[array[x].getHead2()].equals(compare)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether bArray[j] is the last phrase, or ends with "」" and has more than two morphemes.
     *
     * @param array  - Bunsetsu phrases object array
     * @param j     - j
     * @param buffer - token buffer
     * @return true if bArray[j] ends a sentential unit.
     */
    private static boolean endOfSententialUnit(final Bunsetsu[] array, final int j, final TokenBuffer buffer) {
        // The array includes the placeholder, so length-1 is the last real bunsetsu.
        if ((array.length - 1) == j) {
            return true;
        } else {
            // Requires at least three morphs, with the last one being 」.
            if (array[j].getMorphNum() > 2 && array[j].getMorph(array[j].getMorphNum() - 1).equals("」")) {
                return true;
            }
        }
        return false;
    }

    /**
     *  See if the phrase contains the expression " と".
     * 是 return:true. 否 return false.
     *
     * @param array - Bunsetsu
     * @param i     - 取り出す文節ID
     * @return boolean
     */
    private static boolean getQuote(final Bunsetsu[] array, final int i) {
        // Both morph checks pass code 37, so a と carrying another code does not count.
        return array[i].hasMorph("と", 37) || array[i].hasMorph("、と", 37);
    }

    /**
     * Returns the index of the lemma at idx in the head word list, or 0.
     *
     * @param buffer - Buffer
     * @param idx - token index
     * @return int
     */
    private static int getHeadWLIndex(final TokenBuffer buffer, final int idx) {
        // The switch on jkom tests a few lemmas for codes 5, 9, 10 and 12. A miss breaks out to
        // the general lemma tests, which run for any jkom. Example: lemma な with jkom 9 gives 2,
        // but with jkom 5 it falls through and gives 10. The result feeds the _hp features.
        final String lex = buffer.getLemmaString(idx);
        switch (buffer.jkom[idx]) {
            case 5:
                if (lex.equals("持")) {
                    return 20;
                }
                break;
            case 9:
                if (lex.equals("な")) {
                    return 2;
                }
                if (lex.equals("あ")) {
                    return 3;
                }
                if (lex.equals("作")) {
                    return 48;
                }
                break;
            case 10:
                if (lex.equals("い")) {
                    return 5;
                }
                if (lex.equals("行な")) {
                    return 17;
                }
                if (lex.equals("思")) {
                    return 35;
                }
                if (lex.equals("使")) {
                    return 41;
                }
                break;
            case 12:
                if (lex.equals("でき")) {
                    return 18;
                }
                if (lex.equals("出")) {
                    return 24;
                }
                if (lex.equals("い")) {
                    return 36;
                }
                if (lex.equals("み")) {
                    return 38;
                }
                if (lex.equals("見")) {
                    return 42;
                }
                if (lex.equals("考え")) {
                    return 43;
                }
                if (lex.equals("受け")) {
                    return 45;
                }
                break;
            case 13:
                if (lex.equals("")) {
                    return 1;
                }
                break;
        }
        // Reached by any jkom that found no match in the switch; the first equal lemma decides the
        // index.
        if (lex.equals("この")) {
            return 4;
        }
        if (lex.equals("人")) {
            return 6;
        }
        if (lex.equals("その")) {
            return 7;
        }
        if (lex.equals("日")) {
            return 8;
        }
        if (lex.equals("もの")) {
            return 9;
        }
        if (lex.equals("な")) {
            return 10;
        }
        if (lex.equals("年")) {
            return 11;
        }
        if (lex.equals("これ")) {
            return 12;
        }
        if (lex.equals("日本")) {
            return 13;
        }
        if (lex.equals("中")) {
            return 14;
        }
        if (lex.equals("しかし")) {
            return 15;
        }
        if (lex.equals("氏")) {
            return 16;
        }
        if (lex.equals("また")) {
            return 19;
        }
        if (lex.equals("間")) {
            return 21;
        }
        if (lex.equals("それ")) {
            return 22;
        }
        if (lex.equals("問題")) {
            return 23;
        }
        if (lex.equals("さん")) {
            return 25;
        }
        if (lex.equals("ため")) {
            return 26;
        }
        if (lex.equals("つ")) {
            return 27;
        }
        if (lex.equals("前")) {
            return 28;
        }
        if (lex.equals("多")) {
            return 29;
        }
        if (lex.equals("今")) {
            return 30;
        }
        if (lex.equals("場合")) {
            return 31;
        }
        if (lex.equals("時")) {
            return 32;
        }
        if (lex.equals("たち")) {
            return 33;
        }
        if (lex.equals("円")) {
            return 34;
        }
        if (lex.equals("的")) {
            return 37;
        }
        if (lex.equals("必要")) {
            return 39;
        }
        if (lex.equals("後")) {
            return 40;
        }
        if (lex.equals("米国")) {
            return 41;
        }
        if (lex.equals("ところ")) {
            return 45;
        }
        if (lex.equals("私")) {
            return 47;
        }
        if (lex.equals("上")) {
            return 49;
        }
        if (lex.equals("現在")) {
            return 50;
        }
        // No listed lemma matched, so the word contributes index 0.
        return 0;
    }
}
