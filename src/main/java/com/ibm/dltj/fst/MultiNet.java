package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.icu.text.Normalizer;

import java.io.DataInput;
import java.io.IOException;
import java.text.CharacterIterator;
import java.util.Iterator;
import java.util.Map;

/** This is the interface that any multi-node dictionary (MultiNet)
 *  represents.
 */
public interface MultiNet {
    /**
     * Format signatures written to the stream to tell the net kinds apart.
     */
    public static final int SIGNATURE_FST       = -1161904401;
    public static final int SIGNATURE_INTFST    = 1766224756;

    /** This signature marks the end of the dictionary.
     */
    public static final int SIGNATURE_FOOTER = -84230466;

    /* The type of the file that we are reading. */
    public static final int FILE_FST_FORMAT_UNKNOWN = 0;
    /**
     * FILE_FST_FORMAT_* values are passed as the type argument of readContents and returned by
     * getFileFSTFormat.
     */
    public static final int FILE_FST_FORMAT_OBJECT  = 1;
    public static final int FILE_FST_FORMAT_INTEGER = 2;
    public static final int FILE_FST_FORMAT_COMPACT = 3;

    /** This returns the first node of the multinet.
     *  @return The first node.
     */
    Node                first();

    /** Add a key to the multinet.
     *  @param sequence The sequence of characters.
     *  @param length The length of the sequence that is part of the key.
     *  @param gloss The gloss associated with the key.
     */
    void                add(CharacterIterator sequence, int length, Object gloss) throws DLTException;

    /** Set the owner dictionary.
     */
    void               setOwnerDictionary(Dictionary dic);

    /** Read the component from the stream.
     *  @param input The input stream to read from.
     *  @param type The format of the data being read.
     */
    long               readContents(DataInput input, int type) throws DLTException, IOException;

    /** Returns the glosses associated with the given key.
     *  @param sequence the key
     *  @param length the length of the key
     *  @return The list of gloss objects, or null.
     */
    GlossCollection get(CharacterIterator sequence, int length);

    /** Returns the glosses associated with the given key that appear in a
     *  range.  This might be used with a segmented dictionary.
     *  @param sequence the key
     *  @param length the length of the key
     *  @param begin_segment The beginning segment.
     *  @param end_segment The end segment.
     *  @return The list of glosses, or null.
     */
    GlossCollection get(CharacterIterator sequence, int length,
                        int begin_segment, int end_segment);

    /** Returns the glosses associated with the given key.
     *  @param key the key
     *  @return The list of gloss objects, or null.
     */
    GlossCollection get(String key);

    /** This traverses the multinet for matching prefixes.
     *  @param sequence The sequence to match from.
     *  @param mb The matchbuffer (see appropriate Add and Get methods).
     *  @return The number of common characters.
     */
    int traverse(CharacterIterator sequence, MatchBuffer mb);

    /** This traverses the multinet for matching prefixes but will allow
     *  some normalization to be done (eg. case-insensitive).
     *  @param sequence The sequence to match from.
     *  @param mb The matchbuffer (see appropriate Add and Get methods).
     *  @param form Governs the normalization to be used.
     *  @return The number of common characters.
     */
    int normalizingTraverse(CharacterIterator sequence,
                                           MatchBuffer mb,
                                           Normalizer.Mode form);

    /** This traverses the multinet for matching prefixes but will allow
     *  the matching of a whitespace in the dictionary with any kind of
     *  whitespace in the input text.
     *
     *  @param sequence The sequence to match from.
     *  @param mb The matchbuffer (see appropriate Add and Get methods).
     *  @return The number of common characters.
     */
    int whitespaceIgnoringTraverse(CharacterIterator sequence,
                                              MatchBuffer mb);

    /** This traverses the multinet for matching prefixes and returns only
     *  that prefix that matches the longest of all.
     *  @param sequence The sequence of characters to look for.
     *  @param mbPreAlloc The matchbuffer to fill.
     */
    boolean     traverseLongest(CharacterIterator sequence, MatchBuffer mbPreAlloc);

    /** This traverses the multinet for matching prefixes but traverses it in
     *  the opposite direction.
     *  @param sequence The sequence to match from.
     *  @param mb The matchbuffer (see appropriate Add and Get methods).
     *  @return The number of common characters.
     */
    int traverseReversed(CharacterIterator sequence, MatchBuffer mb);

    /** This traverses the multinet for matching prefixes but traverses it in
     *  the opposite direction and returns only that prefix that matches the
     *  longest of all.
     *
     *  @param sequence The sequence of characters to look for.
     *  @param mb The matchbuffer (see appropriate Add and Get methods).
     */
    boolean     traverseLongestReversed(CharacterIterator sequence, MatchBuffer mb);

    /** Perform the OOV lookup strategy.
     *  @param sequence The sequence to look up.
     *  @param lang_code The language code of the language.
     *  @return If null, then no match.  If a gloss then an OOV of the language, or a gloss collection.
     */
    Object      oovLookup(CharacterIterator sequence, int lang_code);

    /** Specifies the chain policy.
     *  @param policy The new policy.
     */
    void        setChainPolicy(boolean policy);

    /** This returns the chain policy.
     * @return The chain policy.
     */
    boolean     getChainPolicy();

    /** Returns the contracted state of the dictionary.
     *  @return True if it has been contracted.
     */
    boolean     isContracted();

    /** Return whether the dictionary is modifiable or not.
     *  @return True if it is modifiable.
     */
    boolean     isModifiable();

    /** Used when saving data to the file. */
    int getFileFSTFormat();

    /** Apply a gloss processor across all the glosses in the
     *  dictionary.
     *  @param processor The gloss processor to use.
     */
    void processGlosses( GlossProcessor processor ) throws DLTException;

    /** Called when reading has finished. */
    void endReading();

    /** Starts building the net.
     *  @param modifiable FST to be modifiable or not?
     */
    void startBuild(boolean modifiable)
        throws DLTException;

    /** Ends building the net.
     */
    int  endBuild();

    /** Remove an entry from the MultiNet.
     *  @param sequence The key itself.
     *  @param length The length of the key to use.
     */
    int                 remove(CharacterIterator sequence, int length) throws DLTException;

    /** Get an iterator for the MultiNet.
     *
     *  @return An iterator for the entries in the multinet.
     */
    Iterator<Map.Entry<String,Object>>  iterator();

    /** Get an autocompletion iterator for the MultiNet.
     *
     *  @param prefix the prefix to autocomplete
     *  @return     An iterator for the string matches.
     */
    Iterator<Map.Entry<String,Object>>  iteratorAC( String prefix );

    /** This is used to remove only the specified gloss.
     *  @param sequence The word to look up.
     *  @param length The length of the sequence to use.
     *  @param gloss The gloss to remove.
     */
    void removeGloss( CharacterIterator sequence, int length, Gloss gloss ) throws DLTException;

    /** Contract the data in the multinet.
     */
    void        contract() throws DLTException;

    /** Creates a new node.  Used for doing multilevel dictionaries.
     */
    WritableNode newNode( int index, int first_transition ) throws DLTException;

    /** Sets the first node.  Used for doing multilevel dictionaries.
     */
    void   setFirstNode( Node first ) throws DLTException;

    /** This traverses the multinet for matching prefixes within a range of
     *  segments.
     *  @param sequence The sequence to match from.
     *  @param mb The matchbuffer (see appropriate Add and Get methods).
     *  @param begin_segment The beginning segment.
     *  @param end_segment The end segment.
     *  @return The number of common characters.
     */
    int traverse(CharacterIterator sequence, MatchBuffer mb, int begin_segment, int end_segment);

    /** This traverses the multinet for matching prefixes within a range of
     *  segments and returns only that prefix that matches the longest of all.
     *  @param sequence The sequence of characters to look for.
     *  @param mbPreAlloc The matchbuffer to fill.
     *  @param begin_segment The beginning segment.
     *  @param end_segment The end segment.
     */
    boolean traverseLongest( CharacterIterator sequence, MatchBuffer mbPreAlloc, int begin_segment, int end_segment);

    /** Returns the MultiNet embedded in this Net.
     */
    MultiNet getMultiNet();
}
