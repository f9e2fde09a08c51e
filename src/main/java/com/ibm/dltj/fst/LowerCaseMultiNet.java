/*
 * Wraps another MultiNet so that each key given as a CharacterIterator or String is folded to
 * lower case before the wrapped net adds, finds, traverses or removes it. Iterators are wrapped by
 * lower(), and String keys and prefixes are lowered with Locale.ROOT. Calls that carry no key go
 * to the wrapped net unchanged: building, contracting, reading, gloss processing and the chain
 * policy. The wrapped net holds all the state, and this class keeps none of its own.
 */
package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.util.LowercasingCharacterIterator;
import com.ibm.icu.text.Normalizer;

import java.io.DataInput;
import java.io.IOException;
import java.text.CharacterIterator;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * A net of a lower-case dictionary: keys are added and looked up in lower case, so text matches
 * whatever its case. Iterator positions are those of the text given.
 */
public class LowerCaseMultiNet implements MultiNet {

	/**
	 * The net that stores the entries and answers every call after folding.
	 */
	private final MultiNet net;

	public LowerCaseMultiNet(MultiNet net) {
		this.net = net;
	}

	/**
	 * An iterator that already lowercases is returned as it is, so the wrapping is not doubled
	 * when one wrapper's call reaches another.
	 */
	private static CharacterIterator lower(CharacterIterator ci) {
		return ci instanceof LowercasingCharacterIterator ? ci : new LowercasingCharacterIterator(ci);
	}

	@Override
	public Node first() {
		return net.first();
	}

	@Override
	public void add(CharacterIterator sequence, int length, Object gloss) throws DLTException {
		// The gloss is stored under the folded key, so a later get of "Word" or "WORD" reaches the
		// same entry as "word".
		net.add(lower(sequence), length, gloss);
	}

	@Override
	public void setOwnerDictionary(Dictionary dic) {
		net.setOwnerDictionary(dic);
	}

	/**
	 * Contents read here reach the wrapped net without folding, so their keys stay exactly as they
	 * were written.
	 */
	@Override
	public long readContents(DataInput input, int type) throws DLTException, IOException {
		return net.readContents(input, type);
	}

	@Override
	public GlossCollection get(CharacterIterator sequence, int length) {
		return net.get(lower(sequence), length);
	}

	@Override
	public GlossCollection get(CharacterIterator sequence, int length, int begin_segment, int end_segment) {
		return net.get(lower(sequence), length, begin_segment, end_segment);
	}

	@Override
	public GlossCollection get(String key) {
		// Locale.ROOT keeps the folding the same whatever the default locale is.
		return net.get(key.toLowerCase(Locale.ROOT));
	}

	@Override
	public int traverse(CharacterIterator sequence, MatchBuffer mb) {
		return net.traverse(lower(sequence), mb);
	}

	@Override
	public int normalizingTraverse(CharacterIterator sequence, MatchBuffer mb, Normalizer.Mode form) {
		return net.normalizingTraverse(lower(sequence), mb, form);
	}

	@Override
	public int whitespaceIgnoringTraverse(CharacterIterator sequence, MatchBuffer mb) {
		return net.whitespaceIgnoringTraverse(lower(sequence), mb);
	}

	@Override
	public boolean traverseLongest(CharacterIterator sequence, MatchBuffer mbPreAlloc) {
		return net.traverseLongest(lower(sequence), mbPreAlloc);
	}

	@Override
	public int traverseReversed(CharacterIterator sequence, MatchBuffer mb) {
		return net.traverseReversed(lower(sequence), mb);
	}

	@Override
	public boolean traverseLongestReversed(CharacterIterator sequence, MatchBuffer mb) {
		return net.traverseLongestReversed(lower(sequence), mb);
	}

	@Override
	public Object oovLookup(CharacterIterator sequence, int lang_code) {
		return net.oovLookup(lower(sequence), lang_code);
	}

	@Override
	public void setChainPolicy(boolean policy) {
		net.setChainPolicy(policy);
	}

	@Override
	public boolean getChainPolicy() {
		return net.getChainPolicy();
	}

	@Override
	public boolean isContracted() {
		return net.isContracted();
	}

	@Override
	public boolean isModifiable() {
		return net.isModifiable();
	}

	@Override
	public int getFileFSTFormat() {
		return net.getFileFSTFormat();
	}

	@Override
	public void processGlosses(GlossProcessor processor) throws DLTException {
		net.processGlosses(processor);
	}

	@Override
	public void endReading() {
		net.endReading();
	}

	@Override
	public void startBuild(boolean modifiable) throws DLTException {
		net.startBuild(modifiable);
	}

	@Override
	public int endBuild() {
		return net.endBuild();
	}

	@Override
	public int remove(CharacterIterator sequence, int length) throws DLTException {
		// Folding is needed here to reach the key that add stored in lower case; with the raw
		// text, "Word" would not find "word".
		return net.remove(lower(sequence), length);
	}

	@Override
	public Iterator<Map.Entry<String,Object>> iterator() {
		// Entries come back with their keys exactly as the wrapped net stores them.
		return net.iterator();
	}

	@Override
	public Iterator<Map.Entry<String,Object>> iteratorAC(String prefix) {
		// The prefix is folded like the keys, so completion of "Ab" searches for keys that start
		// with "ab".
		return net.iteratorAC(prefix.toLowerCase(Locale.ROOT));
	}

	@Override
	public void removeGloss(CharacterIterator sequence, int length, Gloss gloss) throws DLTException {
		net.removeGloss(lower(sequence), length, gloss);
	}

	@Override
	public void contract() throws DLTException {
		net.contract();
	}

	@Override
	public WritableNode newNode(int index, int first_transition) throws DLTException {
		// Nodes built this way bypass folding, so the chars set on them are used as given.
		return net.newNode(index, first_transition);
	}

	@Override
	public void setFirstNode(Node first) throws DLTException {
		net.setFirstNode(first);
	}

	@Override
	public int traverse(CharacterIterator sequence, MatchBuffer mb, int begin_segment, int end_segment) {
		return net.traverse(lower(sequence), mb, begin_segment, end_segment);
	}

	@Override
	public boolean traverseLongest(CharacterIterator sequence, MatchBuffer mbPreAlloc, int begin_segment, int end_segment) {
		return net.traverseLongest(lower(sequence), mbPreAlloc, begin_segment, end_segment);
	}

	@Override
	public MultiNet getMultiNet() {
		// The net returned is the wrapped one's, so lookups made through it are not folded.
		return net.getMultiNet();
	}
}
