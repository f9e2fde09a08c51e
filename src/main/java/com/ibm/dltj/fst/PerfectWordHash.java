package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.netgeneric.Initializer;
import com.ibm.dltj.netgeneric.Statistics;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.text.CharacterIterator;
import java.util.Map;

interface PerfectWordHash extends Initializer, Statistics {

	/**
	 * Maps a word to a minimal perfect hash in the range 0 to maxHash minus one.
	 */
	public static interface StringHash {
		/**
		 * Return a unique, 0-relative hashing value for the provided
		 * string. This needs to be a single hash value that identifies only
		 * the specified string and which is within the range 0 <= x < maxHash.
		 * @param ci the characters of the word
		 * @param length the length of the word
		 * @return the minimal perfect hash value for this word.
		 */
		public int getHash(CharacterIterator ci, int length);
	}

	public static interface Normalizer {
		public void normalize(Query q);
		public void filterResult(Query q);
		public Gloss getNormalizationData(Query q) throws DLTException;

		/**
		 * Clears any thread-local data held by the normalizer.
		 */
		public void clearThreadLocalData();
	}
	
	/** Input query data blob */
	public static class Query {		
		//	surface form data:
		CharacterIterator surface_form;
		/**
		 * sf_length and nf_length give how many chars of each iterator belong to the word.
		 */
		int               sf_length;
	
		//	normalized form data:
		CharacterIterator normalized_form;
		int               nf_length;
		
		Object normalization_data;
		
		
		//	result, chain of glosses
		int               hash;
		GlossCollection   gloss;
		Query             next;
	}
	
	public void performQuery(Query q);



	
	/**
	 * Adds the query's word with its gloss to the hash.
	 */
	public void addEntry(Query q, Gloss gloss) throws DLTException ;

	
	
	public Normalizer getNormalizer();
	
	/**
	 * Return the currently configured maximum number of possible hashes.	For
	 * a proper minimal perfect hash implementation, this is always exactly the 
	 * number of entries added to the hash -- without duplicates.
	 */
	public int getMaxHash();
	

	/**
	 * Map from hash value back to its word.
	 */
	public Map<Integer,String>  buildInverseMap();
	
	
	/**
	 * Append the data from the given {@code PerfectWordHash} into this
	 * one.
	 * 
	 * @param that the {@code PerfectWordHash} whose data should be merged in
	 *            to this one.
	 * @param newToOldMap forward mapping to take {@code that} values and map
	 *            them to the new values in {@code this}.
	 * @param oldToNewMap reverse mapping to take actual {@code that} values and
	 *            map them onto the new values in {@code this}.
	 * @param dup_entry_handler callback for handling duplicate entries.
	 * @throws DLTException
	 */
	public void append(PerfectWordHash that, Map<Integer,Integer> newToOldMap,
			Map<Integer,Integer> oldToNewMap,
			GlossProcessor dup_entry_handler) throws DLTException ;
	
	
	/**
	 * Reads data in the form written by save.
	 */
	public void	load(DataInput in) throws java.io.IOException, DLTException ;
	/** Write a representation of the {@code PerfectWordHash} to a
	 *  {@code DataOutput}.
	 *
	 * @param out the {@code DataOutput} to which the data should be written.
	 * @return the number of bytes written.
	 * @throws IOException 
	 * @throws DLTException 
	 */
	public long save(DataOutput out) throws java.io.IOException, DLTException ;
}
