/*
 * Builds and stores a multi-word-unit dictionary whose word entries are keyed by lemma rather than
 * by surface form. addMWU records each surface form in the lemmas net, with a gloss that can
 * rebuild the lemma. It then registers the lemma, marked with '&', as the word's entry, and adds
 * the column of entry hashes to the MWU net under the unit's gloss. The nested Lemmatizer, passed
 * to the base constructor, later turns an input word into a chain of queries, one per lemma its
 * glosses produce, so each candidate lemma can be hashed like an entry. readContents must read
 * components in exactly the order writeNodes writes them.
 */
package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.Messages;
import com.ibm.dltj.gloss.CutPasteGloss;
import com.ibm.dltj.gloss.LemmaGenerator;
import com.ibm.dltj.gloss.LemmaGloss;
import com.ibm.dltj.gloss.MWValidationGloss;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.netgeneric.Multiples;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.netgeneric.NetGenericFactory;
import com.ibm.dltj.netgeneric.Permutations;
import com.ibm.dltj.util.Utils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.List;

/** This MWU Dictionary overlays a NetGenericDictionary to deal with lexical
 *  variations of the surface form.  The surface forms of each word are mapped
 *  to their lemma, and the MWU entries are keyed by the lemma.
 */
class MWUDictionaryLemmatized extends MWUDictionaryImpl {
    public static final int SIGNATURE = 813112591;

    @Override
    public int getSignature() {
        return SIGNATURE;
    }

    /** This is the character appended to a lemma to mark it as a lemma entry.
     */
    static final char LEMMA_CHARACTER = '&';

    /** Maps surface forms to the glosses that generate their lemmas.
     */
    final NetGenericDictionary lemmas;

    /** The case normalizer applied before lemmatization. */
    final PerfectWordHash.Normalizer case_normalizer;

    /**
     * Creates a fresh lemma net over the same gloss handler and character map, and uses
     * MWUCaseNormalizer when lower_case is true, otherwise EmptyNormalizer.
     */
    public MWUDictionaryLemmatized(GlossCollectionHandler gloss, CharacterMap charmap,
                                   GlossProcessor new_gloss_processor,
                                   boolean lower_case) throws DLTException {
        this(gloss, charmap, new_gloss_processor,
             new NetGenericDictionary(gloss, charmap),
             lower_case ? new MWUCaseNormalizer(charmap) : new EmptyNormalizer() );
    }

    public MWUDictionaryLemmatized(GlossCollectionHandler old_gloss,
                                   CharacterMap charmap,
                                   GlossProcessor new_gloss_processor,
                                   NetGenericDictionary lem,
                                   PerfectWordHash.Normalizer case_normalizer)
                                    throws DLTException
    {
        // The Lemmatizer built here reads the same NetGenericDictionary that is kept in lemmas and
        // filled by addMWU, so both sides share one surface-to-lemma map.
        super(old_gloss, charmap, new_gloss_processor,
              new Lemmatizer(lem, case_normalizer), new JavaStringHash() );
        lemmas = lem;
        this.case_normalizer = case_normalizer;
    }

    @Override
    public void addMWU( List<Dictionary.MWUElement> elements, int permitted_misses,
                        boolean permute, Gloss mwu_gloss) throws DLTException {
        // Called before any insertion so the MWU net accepts changes.
        net.ensureModifyStarted();

        int[][] translated = new int[elements.size()][];

        boolean[] optional = getOptionalWords(elements);
        int[] order = getWordOrder(elements);
        PerfectWordHash.Query query = new PerfectWordHash.Query();
        // One query and one iterator are reused for every surface form; setText resets the
        // iterator each time, so query fields hold only the latest form's data.
        StringCharacterIterator sci = new StringCharacterIterator("");
        query.surface_form = sci;

        List<Gloss> opt_words = null;
        // Glosses for optional words are collected only when the elements supply both optional
        // flags and a word order.
        if( optional != null && order != null ) {
            opt_words = new ArrayList<Gloss>();
        }

        int i = 0;
        for( Dictionary.MWUElement element: elements ) {
            int p = 0;
            String curr_lemma = element.lemma;
            // A lemma element contributes exactly one hash (its marked lemma). An element without
            // a lemma contributes one hash per surface form, e.g. three forms give an array of
            // three.
            int[] variants = new int[curr_lemma == null ? element.surfaceForms.size() : 1];
            if( curr_lemma != null ) {
                Gloss curr_gloss = null;
                boolean isFirstSurfForm = true;
                for( String var: element.surfaceForms ) {
                    sci.setText(var);
                    query.sf_length = var.length();
                    case_normalizer.normalize(query);
                    // For an optional element, only the first surface form creates a LemmaGloss,
                    // which is also recorded in opt_words; later forms reuse that gloss. Otherwise
                    // each form gets a CutPasteGloss mapping the form to the lemma.
                    if( element.optional && opt_words != null ) {
                        if( isFirstSurfForm ) {
                            curr_gloss = new LemmaGloss(curr_lemma);
                            curr_gloss = (Gloss) new_gloss_processor.process(curr_gloss);
                            opt_words.add(curr_gloss);
                            isFirstSurfForm = false;
                        }
                    } else {
                        curr_gloss = new CutPasteGloss(var, curr_lemma);
                        curr_gloss = (Gloss) new_gloss_processor.process(curr_gloss);
                    }
                    // When the case normalizer reports data for this form, the lemma gloss and the
                    // case gloss are combined in a MidGloss; Lemmatizer.normalize recovers the
                    // lemma part through getLemmaGloss.
                    Gloss case_gloss = case_normalizer.getNormalizationData(query);
                    if( case_gloss != null ) {
                        case_gloss = (Gloss) new_gloss_processor.process(case_gloss);
                        curr_gloss = new MidGloss(new Gloss[]{curr_gloss, case_gloss});
                        curr_gloss = (Gloss) new_gloss_processor.process(curr_gloss);
                    }
                    // Keyed by the raw surface form, not the normalized one; a new iterator is
                    // needed because sci is reused on the next iteration.
                    lemmas.add(new StringCharacterIterator(var), var.length(), curr_gloss);
                }

                // Add the marked lemma as the entry for this word.
                curr_lemma += LEMMA_CHARACTER;
                // Only the marked lemma is added; it stands for every variant of this element.
                PerfectWordHash.Query lemma_query = new PerfectWordHash.Query();
                // A lemma entry has no surface form, so only the normalized form is filled;
                // variants then takes the hash from lemma_query after addEntry.
                lemma_query.surface_form = null;
                lemma_query.sf_length = 0;
                lemma_query.normalized_form = new StringCharacterIterator(curr_lemma);
                lemma_query.nf_length = curr_lemma.length();
                entries.addEntry(lemma_query, null);
                variants[p++] = lemma_query.hash;
            } else {
                // No lemma: add each surface form as an entry.
                for( String var: element.surfaceForms ) {
                    sci.setText(var);
                    query.sf_length = var.length();
                    case_normalizer.normalize(query);
                    entries.addEntry(query, null);
                    variants[p++] = query.hash;
                }
            }

            // Repeated hashes are collapsed, e.g. two surface forms that normalize to the same
            // lowercase text yield one hash in the column.
            translated[i++] = Utils.removeDuplicates(variants);
        }

        // The unit's gloss is wrapped in an MWValidationGloss only when misses are permitted or a
        // word order is given; otherwise the plain gloss is stored.
        if( permitted_misses != 0 || order != null ) {
            if( opt_words != null ) {
                mwu_gloss = (Gloss) new_gloss_processor.process(
                    new MWValidationGloss(mwu_gloss, permitted_misses, order,
                                        opt_words.toArray(new Gloss[opt_words.size()]), -1));
            } else {
                mwu_gloss = (Gloss) new_gloss_processor.process(
                    new MWValidationGloss(mwu_gloss, permitted_misses, order, null, -1));
            }
        }
        // When optional flags are present, there must be exactly one per element.
        assert optional == null || optional.length == translated.length;
        if( ! permute ) {
            // Label 3 is the transition that MultiwordMatcher.matches checks to find the glosses
            // at a node; permute selects addPermutations instead of addMultiple.
            Multiples.addMultiple(net, NetGeneric.IndexIterator.Root, translated, optional, 3, mwu_gloss);
        } else {
            Permutations.addPermutations( net, NetGeneric.IndexIterator.Root, translated, optional, 3, mwu_gloss);
        }
        updateMaxLength(translated.length, permitted_misses);
    }

    /** Appends another MWU dictionary to this one.
     *  @param mwu_src The MWU to append.
     *
     *  @param processor The GlossProcessor to use for merging the glosses.
     */
    @Override
    public void append(MWUDictionary mwu_src, GlossProcessor processor) throws DLTException {
        // Requires the exact same class, so a subclass or a non-lemmatized MWU dictionary is
        // rejected. The lemma nets are merged before the base data.
        if( mwu_src.getClass() != getClass() ) {
            throw new DLTException(Messages.getString("error.mwu.incompatible") );
        }
        MWUDictionaryLemmatized src = (MWUDictionaryLemmatized) mwu_src;
        lemmas.append(src.lemmas, processor);
        super.doAppend(src, processor);
    }

    /** Read the MWU dictionary from a data input stream.
     *  @param s The input stream to read from.
     */
    @Override
    public void readContents(DataInput s) throws IOException, DLTException {
        // Order must mirror writeNodes: max length, entries, lemmas, then the net.
        max_mwu_length = s.readInt();
        entries.load(s);
        lemmas.load(s);
        // The net's maximum index is set from the entries' largest hash before the net is loaded,
        // because MWU transitions are labelled by entry hashes.
        net.setMaxIndex(entries.getMaxHash());
        NetGenericFactory.load(s, net);

        // Marks gloss reference counts as not yet set up for the newly loaded contents.
        glossesRefCountInitialized = false;
    }

    /** Writes the MWU dictionary to a data output stream.
     *  @param s The output stream to write to.
     *  @return The number of bytes written.
     */
    @Override
    public long writeNodes(DataOutput s) throws IOException, DLTException {
        long bytesWritten = 0;

        s.writeInt(max_mwu_length);
        bytesWritten += entries.save(s);
        bytesWritten += lemmas.save(s);
        bytesWritten += NetGenericFactory.save(s, net);

        return bytesWritten;
    }

    @Override
    public boolean dumpNet(PrintStream out) {
        // Prints a label before each component's dump; the result comes from the MWU net's dump
        // only.
        out.print("Entries ");
        entries.dumpNet(out);
        out.print("Lemmas ");
        lemmas.dumpNet(out);
        out.print("MWUs ");
        return net.dumpNet(out);
    }

    /** This class takes as input character stream, and returns a character stream that
     *  is composed of the lemma.
     */
    static class Lemmatizer implements PerfectWordHash.Normalizer {

        /**
         * A pool of queries reused across normalize calls. It grows to the largest gloss count
         * seen, and each chained query points into it, so one call's chain is overwritten by the
         * next call.
         */
        final ArrayList<PerfectWordHash.Query> queries = new ArrayList<PerfectWordHash.Query>();
        final NetGenericDictionary      lemmas;
        final PerfectWordHash.Normalizer chained_normalizer;

        Lemmatizer(NetGenericDictionary lem, PerfectWordHash.Normalizer chained_normalizer) {
            lemmas = lem;
            this.chained_normalizer = chained_normalizer;
        }

        @Override
        public void normalize(PerfectWordHash.Query query) {
            // The chained normalizer fills the normalized form first. The lemma lookup itself uses
            // the raw surface form, matching how addMWU keyed the lemmas net, and filterResult may
            // then prune the glosses found.
            chained_normalizer.normalize(query);

            query.gloss = lemmas.get(query.surface_form, query.sf_length);
            chained_normalizer.filterResult(query);
            assert query.next == null;
            GlossCollection gc = query.gloss;
            PerfectWordHash.Query cur = query;
            if( gc != null ) {
                int cnt = gc.size();
                if( queries.size() < cnt ) {
                    queries.ensureCapacity(cnt);
                    while( queries.size() < cnt ) queries.add(new PerfectWordHash.Query());
                }
                // The lemma is built from the normalized range, e.g. iterator index 0 with
                // nf_length 5 gives the range 0 to 5.
                CharacterIterator norm_form = query.normalized_form;
                int nf_start = norm_form.getIndex();
                int nf_end = query.nf_length + nf_start;
                int i = 0;
                // The pool slot is chosen by gloss position i, not by the number of lemmas
                // produced. i counts every gloss, so it stays below cnt and the pool always has a
                // slot.
                for ( Gloss gloss: gc ) {
                    LemmaGenerator lemma_gloss = null;
                    if( gloss instanceof LemmaGenerator ) {
                        lemma_gloss = (LemmaGenerator) gloss;
                    } else
                    if( gloss instanceof MidGloss ) {
                        lemma_gloss = ((MidGloss) gloss).getLemmaGloss();
                    }
                    if( lemma_gloss != null ) {
                        try {
                            // For lemma "go" this gives "go&", the key addMWU registered for the
                            // element.
                            String lemma = lemma_gloss.getLemma(norm_form, nf_start, nf_end) + LEMMA_CHARACTER;

                            cur.next = queries.get(i);
                            cur = cur.next;
                            cur.surface_form = null;
                            cur.sf_length = 0;
                            cur.normalized_form = new StringCharacterIterator(lemma);
                            cur.nf_length = lemma.length();
                            // The generating gloss is kept so getNormalizationData can return it
                            // for this query.
                            cur.normalization_data = lemma_gloss;
                        } catch( DLTException e ) {
                            // Lemmatization has failed; skip this gloss.
                        }
                    }
                    ++i;
                }
            }
            // Ends the chain; when no glosses were found, the original query has no successors.
            cur.next = null;
        }

        @Override
        public void filterResult(PerfectWordHash.Query query) {
        }

        @Override
        public Gloss getNormalizationData(PerfectWordHash.Query query) {
            return (Gloss) query.normalization_data;
        }

        /** Clear any thread local data. */
        @Override public void clearThreadLocalData() {
            // no op
        }
    }
}
