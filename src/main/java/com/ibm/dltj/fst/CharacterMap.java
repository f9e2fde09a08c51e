package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.netgeneric.Initializer;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.util.IntArray;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.text.CharacterIterator;

/**
 * A map that converts Unicode characters to a dense set of small integers.
 * 
 */
public interface CharacterMap extends Initializer 
{
    /**
     * Records how characters of two maps relate after combineMaps merges them.
     */
    public static class MapMergeData {
        /** for each source character, the list of sub-characters it has been translated into */
        public IntArray[] sourceToDest;
        /** for each destination character, the source Character(s) it represents */
        public IntArray   destToSource;
        /** for each character, the supplemental characters it represents */
        public IntArray[] destDuplications;
    }
    
    /**
     * Attaches this map to a net.
     */
    void attachToNet(NetGeneric net);
    
    /**
     * Translates a character using the current map.
     * 
     * @param ch
     *            a unicode character
     * @return an internal numeric representation
     */
    char translate(char ch);

    /**
     * During construction, translate is called as new characters are added to the map.
     * 
     * @param ch
     *            a unicode character
     * @return an internal numeric representation
     * @throws DLTException
     */
    char translateAdding(char ch) throws DLTException;

    int getUsedCount();

    char getUsedChar(int charValue);

    int getMaxIndex();

    char invert(int i);

    /**
     * Merges another map into this one; the returned data ties old characters to new indexes, and
     * duplications are made only when the flag asks for them.
     */
    MapMergeData combineMaps(CharacterMap that, boolean createDestinationDuplications);

    NetGeneric.IndexIterator makeIterator(CharSequence seq);

    NetGeneric.IndexIterator makeIterator(CharSequence line, int optstart);

    NetGeneric.IndexIterator makeIterator(CharacterIterator ci, int index);
    
    NetGeneric.IndexIterator makeIterator(CharacterIterator ci, int index, int length);

    void addCharacters(CharacterIterator ci, int optstart) throws DLTException;

    void addCharacters(CharSequence text) throws DLTException;

    /**
     * Unlike makeIterator, the adding forms may put new characters into the map as they read,
     * which is why they can throw DLTException.
     */
    NetGeneric.IndexIterator makeAddingIterator(CharacterIterator ci, int optstart) throws DLTException;

    NetGeneric.IndexIterator makeAddingIterator(CharacterIterator ci, int optstart, int maxCount) throws DLTException;

    NetGeneric.IndexIterator makeAddingIterator(CharSequence line) throws DLTException;

    NetGeneric.IndexIterator makeAddingIterator(CharSequence line, int optstart) throws DLTException;
    
    /**
     * The attached net is passed on load and on save; attachedToMultipleNets tells whether the map
     * is used by more than one net.
     */
    void load(DataInput is, NetGeneric attachedNet) throws IOException;
    long save(DataOutput os, NetGeneric attachedNet) throws IOException;

    boolean attachedToMultipleNets();
    void createFromFrequencyMap(int[] frequencies);
}
