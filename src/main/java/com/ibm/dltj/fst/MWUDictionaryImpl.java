package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.Messages;
import com.ibm.dltj.gloss.CutPasteGloss;
import com.ibm.dltj.gloss.LemmaGloss;
import com.ibm.dltj.gloss.MWEntryLemmaGloss;
import com.ibm.dltj.gloss.MWValidationGloss;
import com.ibm.dltj.netgeneric.Merger;
import com.ibm.dltj.netgeneric.Multiples;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.netgeneric.NetGenericFactory;
import com.ibm.dltj.netgeneric.Permutations;
import com.ibm.dltj.netgeneric.Statistics;
import com.ibm.dltj.util.Utils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/** @internal */
class MWUDictionaryImpl implements MWUDictionary {
	final PerfectWordHash          entries;
	final GlossCollectionHandler   glosses;
	final GlossProcessor           new_gloss_processor;
	boolean                        glossesRefCountInitialized = false;
	
	static final int               INDEX_UNMAPPED     = 1;
	static final int               INDEX_RESERVED     = 2;
	static final int               INDEX_GLOSS        = 3;
	static final int               INDEX_FIRST_LINK   = 4;
	
	public static final int        SIGNATURE          = 813112604;
	
	public int getSignature()
	{
		return SIGNATURE;
	}

	protected int                  max_mwu_length   = 0;
	protected int                  max_mwu_misses   = -1;

	/* The following are initialized in the constructor --------------------- */
	final NetGeneric               net;

	
	public MWUDictionaryImpl() throws DLTException
	{
		this(new GlossCollectionHandler(null),
			 NetGenericDictionaryLowercase.createCharacterMap(),
			 GlossProcessor.Empty,
			 true);
	}
	
	
    /**
     * Constructor.
     * @param gloss          gloss handler object
     * @param charmap        character mapping
     * @param new_gloss_processor new gloss processor to be applied on the MWUs added
     * @param lower_case     whether lower case normalization is performed
     * @throws DLTException  in case of inconsistencies in the feature specifications in the
     *                       character map
     */
    public MWUDictionaryImpl(GlossCollectionHandler gloss, CharacterMap charmap, GlossProcessor new_gloss_processor,
    			 	  boolean lower_case) throws DLTException
	{
    	this(gloss,
		     charmap,
		     new_gloss_processor,
		     lower_case ? new MWUCaseNormalizer(charmap) : new EmptyNormalizer(),
				 new JavaStringHash());
	}

    /**
     * Constructor with a given Normalizer.
     * @param gloss          gloss handler
     * @param charmap        character mapping
     * @param normalizer     surface form normalizer
     * @throws DLTException  in case of inconsistencies in the feature specifications in the
     *                       character map
     */
    public MWUDictionaryImpl(GlossCollectionHandler gloss, CharacterMap charmap, GlossProcessor new_gloss_processor,
    			 	  PerfectWordHash.Normalizer normalizer,
					  PerfectWordHash.StringHash hashFunction) throws DLTException
	{
		glosses = gloss;
		entries    = new IntegerDictionary(this, charmap, glosses, normalizer, hashFunction);
		this.new_gloss_processor = new_gloss_processor;
		net        = NetGenericFactory.create(-2018189263, INDEX_FIRST_LINK, this);
		net.setPayloadManipulator(INDEX_GLOSS, glosses);
		net.setTransitionToStringMapper(this);
	}
	
	
	public void reset()
	{
		net.reset();
		entries.reset();
		glosses.reset();
	}
	
	/**
	 * Gets the maximum length of the MWU expression in the dictionary
	 */
	int getMaxMWULength()
	{
		return max_mwu_length;
	}

	/**
	 * Gets the maximum number of permitted misses in the dictionary
	 * It is determined by the largest value of the separation number
	 * in the MWValidationGloss objects present in the gloss collections
	 * 
	 */
	int getMaxMWUMisses()
	{
		// -1 means not yet computed. The value is recomputed lazily after readContents, since
		// misses are not serialized, only max_mwu_length is.
		if (max_mwu_misses == -1)
		{
			// Scans indexes 0 to getHighestIndex()-1. A collection stored exactly at the highest
			// index is not examined.
			for (int i = 0; i < glosses.getHighestIndex(); i++)
			{
				GlossCollection gc = glosses.getGlossByIdx(i);
				if (gc == null)
					continue;
				Gloss mwgloss = gc.getGloss(MWValidationGloss.class);
				if (mwgloss == null)
					continue;
				int misses = ((MWValidationGloss)mwgloss).getSeparationNumber();
				if (max_mwu_misses < misses)
					max_mwu_misses = misses;
			}
		}
		return max_mwu_misses;
	}


	public boolean isEmpty()
	{
		return net.isEmpty();
	}


	public void readContents(DataInput s) throws IOException, DLTException
	{
		// The field order here must match writeNodes: max_mwu_length, then the entries dictionary,
		// then the net.
		max_mwu_length = s.readInt();

		entries.load(s);
		// The net's index range must cover every entry hash before the net data is loaded.
		net.setMaxIndex(entries.getMaxHash());
		NetGenericFactory.load(s, net);
		
		// Loaded gloss collections have no references yet from this net. startModify re-references
		// them once.
		glossesRefCountInitialized = false;
	}


	public long writeNodes(DataOutput s) throws IOException, DLTException
	{
		long bytesWritten = 0;
		
		s.writeInt(max_mwu_length);
		
		bytesWritten += entries.save(s);
		bytesWritten += NetGenericFactory.save(s, net);
		
		return bytesWritten;
	}


	public void startModify() throws DLTException
	{
		// Entries may have grown since the last modify, so the net index range is widened before
		// modification starts.
		net.setMaxIndex(entries.getMaxHash());
		
		net.startModify();
		entries.startModify();
		
		if (!glosses.buildStarted())
		{
			glosses.startBuild(true);
			glosses.create_collections();
		}

		// Increment reference counts for the existing collections
		if (!glossesRefCountInitialized)
		{
			// Adds one reference to every gloss collection the net points to. The flag ensures
			// this happens only once per load, so that counts are not inflated on later modify
			// cycles.
			net.forAllInstances(INDEX_GLOSS, new NetGeneric.ChangeEncapsulator()
			{
				public int Apply(int v) { return MWUDictionaryImpl.this.glosses.reference(v); }
			});
			glossesRefCountInitialized = true;
		}
	}


	public void endModify()
	{
		net.endModify();
		entries.endModify();
		
		glosses.endBuild();
	}


	/**
	 * Adds a simple entry to this MWU dictionary
	 * @param term_names     list of names in the term
	 * @param gloss          gloss for the tokenized term
	 * @throws DLTException
	 */
	public void addSimple(List<String> term_names, Gloss gloss) throws DLTException
	{
		addMWU(term_names, 0, gloss);
	}



	/**
	 * Adds a MWU entry to this MWU dictionary
	 * The elements of the MWU are specified as lemmas only
	 * @param elements       list of names in the term
	 * @param permitted_misses number of misses
	 * @param mwu_gloss      gloss for the tokenized term
	 * @throws DLTException
	 */
	public void addMWU(List<String> elements, int permitted_misses, Gloss mwu_gloss) throws DLTException
	{
		List<Dictionary.MWUElement> list = new ArrayList<Dictionary.MWUElement>(elements.size());
		for (String s : elements)
			list.add(new Dictionary.MWUElement(Arrays.asList(new String[] {s}), s, false));
			
		addMWU(list, permitted_misses, false, mwu_gloss);
	}



	/**
	 * Adds a MWU entry to this MWU dictionary
	 * @param elements          list of expression's elements
	 * @param permitted_misses  number of misses
	 * @param permute           if true permutations of the specified expression will be generated
	 * @param mwu_gloss         gloss for the phrase
	 * @throws DLTException
	 */
	public void addMWU(List<Dictionary.MWUElement> elements, int permitted_misses, boolean permute, Gloss mwu_gloss) throws DLTException
	{
		net.ensureModifyStarted();
		
		PerfectWordHash.Query query = new PerfectWordHash.Query();
		StringCharacterIterator sci = new StringCharacterIterator("");
		query.surface_form   = sci;

		// Associate each term element with the element index
		int[][] translated = new int[elements.size()][];
		
		// Save the glosses to be attached to each entry 
		MWEntryLemmaGloss[][] tr_glosses = new MWEntryLemmaGloss[elements.size()][]; 

		// Bit set specifying the lemma groups which are matched by all the surface forms in the MWU
		BitSet matched = null;

		// Bit set specifying the lemma groups of existing entries whose glosses do not match the surface forms in the MWU
		BitSet forbidden = new BitSet();

		boolean[] optional = getOptionalWords(elements);
		int[]     order    = getWordOrder(elements);
		
		List<Gloss> opt_words = null;
		
		if (optional != null && order != null)
			opt_words = new ArrayList<Gloss>();
		
		// Now add the MWU element's entries to the word dictionary along with the glosses.
		// The surface form is normalized by the normalizer of the entries dictionary.
		// The gloss of each entry wraps a CutPasteGloss regardless of the number of elements in the MWU.
		int i = 0;
		for (Dictionary.MWUElement element: elements)
		{
			int[] variants = new int[element.surfaceForms.size()];
			tr_glosses[i] = new MWEntryLemmaGloss[element.surfaceForms.size()];
			int p = 0;

			// The lemma of the element (or its first surface form) is used in two ways:
			// 1. To add to the glosses of the entries
			// 2. To build a Lemma gloss along with the MWValidationGloss
			String curr_lemma = (element.lemma != null) ? element.lemma : element.surfaceForms.get(0);
			
			int j = 0;
			for (String var : element.surfaceForms)
			{
				sci.setText(var);
				
				query.sf_length = var.length();
				entries.getNormalizer().normalize(query);
				
				Gloss case_gloss = entries.getNormalizer().getNormalizationData(query);
				// Create empty entry in the dictionary
				entries.addEntry(query, null);
				
				// Process the case gloss
				if (case_gloss != null)
					case_gloss = (Gloss)new_gloss_processor.process(case_gloss);
				
				// Build MWEntryLemmaGloss from the cut and paste gloss and the case gloss
				Gloss cutNpaste     = new CutPasteGloss(var, curr_lemma);
                cutNpaste           = (Gloss)new_gloss_processor.process(cutNpaste);
				MWEntryLemmaGloss curr_gloss = new MWEntryLemmaGloss(cutNpaste, case_gloss, -1);
				tr_glosses[i][j]    =  curr_gloss;

				variants[p++]       = query.hash;

				// Collect the lemma groups of the already existing entries for this surface form.
				// Groups whose gloss matches the new one (ignoring the lemma group) are kept as
				// candidates; groups whose gloss does not match are marked as forbidden so that
				// the new entry does not get the same lemma group as the old entry.
				if (curr_lemma != null) {
					BitSet m = new BitSet();
					if (query.gloss != null) {
						for (Object g : query.gloss) {
							MWEntryLemmaGloss lem = (MWEntryLemmaGloss)g;
							if (curr_gloss.equalsIgnoreLemmaGroup(lem))
								m.set(lem.getLemmaGroup());
							else
								forbidden.set(lem.getLemmaGroup());
						}
					}
					// The first surface form seeds the set. Each later form intersects it, so only
					// groups common to all forms survive.
					if (matched == null)
						matched = m;
					else
						matched.and(m);
				}
				j++;
			}
			
			// Remember the words in the MWU that are optional
			if (element.optional && opt_words != null)
			{
				Gloss lemmaGloss = new LemmaGloss(curr_lemma);
				lemmaGloss = (Gloss)new_gloss_processor.process(lemmaGloss);
				opt_words.add(lemmaGloss);
			}
			
			// Two surface forms that normalize to the same entry yield the same hash. Duplicates
			// are dropped so that each link appears once per position.
			translated[i] = Utils.removeDuplicates(variants);
			i++;
		}

		// Obtain the lemma group index to which the MW is going to belong
		int group_index = (matched != null) ? matched.nextSetBit(0) : -1;
		
		// If nothing was found in the lemma group that existed for the same MW entry
		// then search for a lemma group that does not exist for the elements from the list
		if (group_index == -1)
		{
			// The lowest group index not used by a non-matching existing entry of any element.
			// This keeps the new MWU from sharing a group with an unrelated entry.
			group_index = forbidden.nextClearBit(0);
			i = 0;
			for (Dictionary.MWUElement element: elements)
			{
				String curr_lemma = element.lemma;
				if (curr_lemma == null)
					curr_lemma = element.surfaceForms.get(0);
				if (curr_lemma != null)
				{
					Gloss curr_gloss = null;
					int j = 0;
					for (String var : element.surfaceForms)
					{
						sci.setText(var);
						query.sf_length = var.length();
						entries.getNormalizer().normalize(query);
						
						// Build full entry gloss with the correct lemma group
						curr_gloss = tr_glosses[i][j].copyNewLemmaGroup(group_index);
						curr_gloss = (Gloss)new_gloss_processor.process(curr_gloss);

						entries.addEntry(query, curr_gloss);
						j++;
					}
				}
				i++;
			}
		}
		
		// Process the MWU gloss
		if (group_index != -1 || permitted_misses != 0 || order != null)
		{
			if (opt_words != null)
			{
				mwu_gloss = (Gloss)new_gloss_processor.process(
						new MWValidationGloss(mwu_gloss,
								         	  permitted_misses, order, opt_words.toArray(new Gloss[opt_words.size()]), group_index));
			}
			else
				mwu_gloss = (Gloss)new_gloss_processor.process(
										new MWValidationGloss(mwu_gloss, permitted_misses, order, null, group_index));
		}
			
		// Multiples and Permutations index optional in parallel with translated, one flag per
		// element.
		assert optional == null || optional.length == translated.length;

        // Add words to the net in the appropriate order
        if (!permute)
            Multiples.addMultiple(net, NetGeneric.IndexIterator.Root, translated, optional, INDEX_GLOSS, mwu_gloss);
        else
            Permutations.addPermutations(net, NetGeneric.IndexIterator.Root, translated, optional, INDEX_GLOSS, mwu_gloss);

		updateMaxLength(translated.length, permitted_misses);
	}


	/**
	 * Appends a collection of MWU to this collection of MWU.
	 * 
	 * @param mwu_src   collection of MWU to be appended to the current collection
	 * @param proc      GlossProcessor to be applied to the appended glosses
	 * @throws DLTException
	 */
	public void append(MWUDictionary mwu_src, GlossProcessor proc) throws DLTException
	{
		// verify that mwu_src is an instance of the same class
		if (mwu_src.getClass() != this.getClass())
			throw new DLTException(Messages.getString("error.mwu.incompatible"));

		doAppend(mwu_src, proc);
	}


	/**
	 * Appends a collection of MWU to this collection of MWU.
	 * 
	 * The entries dictionary of the source is appended first; then the source net
	 * is merged into this net, translating the transitions and the lemma group indexes.
	 * 
	 * @param mwu_src   collection of MWU to be appended to the current collection
	 * @param processor GlossProcessor to be applied to the appended glosses
	 * 
	 * @throws DLTException
	 */
	void doAppend(MWUDictionary mwu_src, final GlossProcessor processor) throws DLTException
	{
		// The cast is valid because append checks for an identical runtime class. Callers of
		// doAppend must ensure the same thing.
		final MWUDictionaryImpl src = (MWUDictionaryImpl)mwu_src;

		// Make sure that the net is set to modify mode
		net.ensureModifyStarted();

		/**
		 * Append the elements of the entries dictionary
		 */
		// Map that keeps the first hash in the source entries dictionary and the corresponding
		// first hash in the currently modified dictionary
		final Map<Integer,Integer> entryMap = new HashMap<Integer,Integer>();

		// The same for the lemma groups
		final Map<Integer,Integer> lemmaGroupMap = new HashMap<Integer,Integer>();

		// Fills entryMap (source hash to destination hash) and lemmaGroupMap. Both must be
		// complete before the merger translates links.
		entries.append(src.entries, entryMap, lemmaGroupMap, processor);

		// Used to map destination link indexes back to source indexes when querying the source
		// net.
		final Map<Integer,Integer> inverseEntryMap = Utils.invertMap(entryMap,  null);

		/**
		 * This node merges the transitions and translates the lemma group indexes
		 */
		class MWUMergerNode implements Merger.MergerNode
		{
			final int base;

			MWUMergerNode(int base)
			{
				this.base = base;
			}

			public boolean startCopy() throws DLTException
			{
				return true;
			}


			public int[] gatherLinks()
			{
				int[] links = src.net.gatherNodeLinks(base);
				for (int i = 0; i < links.length; i++)
					links[i] = Utils.translateThroughMap(links[i], entryMap);
				// The links array has to be sorted
				Arrays.sort(links);
				return links;
			}


			public boolean transitionPresent(int index)
			{
				return src.net.transitionPresent(base, Utils.translateThroughMap(index, inverseEntryMap));
			}


			public Object transitionValue(int index) throws DLTException
			{
				// Only the gloss payload has a value. Link transitions are followed through
				// getTransition instead.
				if (index != INDEX_GLOSS)
					return null;
				
				GlossCollection gc = src.glosses.getGlossByIdx(src.net.transitionValue(base, index));
				GlossCollection dest_gc = new GlossCollection();
				Iterator<?> it = gc.iterator();
				while (it.hasNext())
				{
					Gloss g = (Gloss)it.next();
					if (g instanceof MWValidationGloss)
					{
						MWValidationGloss vgloss = (MWValidationGloss)g;
						// Lemma groups of the appended source are renumbered to their destination
						// groups so that validation refers to the merged entries.
						MWValidationGloss nvgloss = (MWValidationGloss)vgloss.copyNewLemmaGroup(Utils.translateThroughMap(vgloss.getLemmaGroupIndex(), lemmaGroupMap));
						dest_gc.add(nvgloss);
					}
					else
						dest_gc.add(g);
				}
				return processor.process(dest_gc);
			}


			public Merger.MergerNode getTransition(int index)
			{
				int trindex = Utils.translateThroughMap(index, inverseEntryMap);
				int node = src.net.transitionValue(base, trindex);
				return new MWUMergerNode(node);
			}

			public void finalizeCopy() { }
		}

		// Attach the modified first level of MWUs to the the level created for the elements in this dictionary
		net.attachFSA(NetGeneric.IndexIterator.Root,
				      new MWUMergerNode(src.net.first_base()));
		
		// Update the max length
		max_mwu_length = Math.max(max_mwu_length, src.max_mwu_length);
	}


	/**
	 * Updates the maximum MWE length and the maximum permitted number of misses if necessary
	 * 
	 * @param words_num        number of words in the current MWE
	 * @param permitted_misses number of permitted misses in the current MWE
	 *  
	 */
	void updateMaxLength(int words_num, int permitted_misses)
	{
		// The window of words an MWU can span: its words plus allowed gaps. For example, 3 words
		// with 2 misses gives 5.
		int new_num = words_num + permitted_misses;
		if (max_mwu_length < new_num)
			max_mwu_length = new_num;
		if (max_mwu_misses < permitted_misses)
			max_mwu_misses = permitted_misses;
	}


	/**
	 * Adds a list of words in the correct order as a chain of nodes attached to the root.
	 * 
	 * @param translated    An array of arrays of indices of the entries in the primary collection
	 * @param gloss         gloss to be attached to the final word in the entry
	 * 
	 * @throws DLTException
	 */
	void addMultiple(final int[][] translated, final Object gloss) throws DLTException
	{
		class MultipleMergerNode implements Merger.MergerNode
		{
			int[]            trans;
			Merger.MergerNode     child;

			MultipleMergerNode(int depth)
			{
				// If we have reached the same depth as the length of the
				// translated array, then this is the final node in the chain
				if (depth == translated.length)
				{
					child = null;
					trans = new int[0];
				}
				else
				{
					child = new MultipleMergerNode(depth + 1);
					trans = translated[depth];
				}
			}

			public boolean startCopy() throws DLTException
			{
				return true;
			}

			public int[] gatherLinks()
			{
				return trans;
			}


			public boolean transitionPresent(int index)
			{
				if (index == INDEX_GLOSS)
					return (child == null);
				// Indexes below INDEX_FIRST_LINK are reserved for non-link data. Only INDEX_GLOSS
				// is ever present.
				if (index < INDEX_FIRST_LINK)
					return false;
				// binarySearch requires trans to be sorted ascending.
				return Arrays.binarySearch(trans, index) >= 0;
					
			}

			public Object transitionValue(int index) throws DLTException
			{
				if (index == INDEX_GLOSS)
					return gloss;
				assert false; 
				return null;
			}

			public Merger.MergerNode getTransition(int index)
			{
				return child;
			}

			public void finalizeCopy() {}
		}

		
		net.attachFSA(NetGeneric.IndexIterator.Root,
					  new MultipleMergerNode(0));
	}



	protected int[] getWordOrder(List<Dictionary.MWUElement> elements)
	{
		int length = elements.size();
		SortedSet<String> set = new TreeSet<String>();
		for (Dictionary.MWUElement el : elements)
		{
			if (el.lemma != null)
				set.add(el.lemma);
			else
				return null;
		}
		int[] res = new int[length];
		int i = 0;
	    // Rank of each element's lemma in sorted order. For example, lemmas [b, a, b] give [1, 0,
	    // 1]. Equal lemmas share a rank.
	    for (String word : set)
		{
	    	for (int j = 0; j < length; j++)
	    	{
	    		if (word.equals(elements.get(j).lemma))
	    			res[j] = i;
	    	}
	    	i++;
		}
	    return res;
	}


	/**
	 * Creates a boolean array that specifies which words in the supplied
	 * array of list of words represent optional words. 
	 * 
	 * @param  elements  list of words in the term
	 * @return boolean array specifying whether a word is optional, or null if no word is optional
	 * 
	 * @see com.ibm.dltj.netgeneric.NetGeneric.IndexIterator
	 */
	protected boolean[] getOptionalWords(List<Dictionary.MWUElement> elements) throws DLTException
	{
		boolean isOptional = false, allOptional = true;

		int length = elements.size();

		boolean[] opt = new boolean[length];

		for (int i = 0; i < length; i++)
		{
			boolean value  = elements.get(i).optional;
			opt[i] = value;
			if (value)
				isOptional = true;
			else
				allOptional = false;
		}
		
		// An MWU made only of optional words could match nothing at all, so it is rejected. This
		// check also fires for an empty element list.
		if (allOptional)
			throw new DLTException(Messages.getString("invalid.mwu.all.optional"));

		// The array is returned only if some word in the term is marked as optional
		if (!isOptional)
			return null;
		else
			return opt;
	}


	/**
	 * Prints statistics for the MWU dictionary
	 * 
	 * @param out  Stream to which the results will be printed
	 */
	public void printStatistics(PrintStream out)
	{
		out.print("Index ");
		entries.printStatistics(out);
		out.print("MWU ");
		net.printStatistics(out);
		
		out.println("Glosses " + glosses.getGlossCollectionCount() +
					" max index " + glosses.getHighestIndex());
	}


	Map<Integer,String> dumpInverseMap = null;

	public boolean dumpNet(PrintStream out)
	{
		out.print("Entries ");
		entries.dumpNet(out);
		dumpInverseMap = entries.buildInverseMap();
		out.print("MWUs ");
		return net.dumpNet(out);
	}


	public void dumpNet(PrintStream out, int base)
	{
		dumpInverseMap = entries.buildInverseMap();
		net.dumpNet(out, base);
	}

	/**
	 * Verifies consistency of the net with data in the entries dictionary
	 */
	public boolean verifyConsistency()
	{
		// Call consistency verification for the embedded entries dictionary 
		boolean res = entries.verifyConsistency() &&
					  net.verifyConsistency();
		return res;
	}

    /**
     * Sets an object that provides mapping between transition indexes
     * and strings. This mapping is used for printing the dumps in
     * the textual form.
     */
	public void setTransitionToStringMapper(Statistics stat)
	{
		net.setTransitionToStringMapper(stat);
	}


	/** Provides translation of transitions to strings for printing of dumps */
	public String transitionToString(int c, int link)
	{
		// Only link transitions that map back to an entry string are printed as words. Other
		// transitions, or a dump before any inverse map exists, fall back to the net's own
		// formatting.
		if (c < INDEX_FIRST_LINK || dumpInverseMap == null)
			return net.transitionToString(c, link);
		String t = dumpInverseMap.get(c);
		if (t == null)
			return net.transitionToString(c, link);
		else
			return t + "->" + link; 
	}


	/**
	 * This version of the String hash function uses the algorithm
	 * that is used by the Java String hashCode function.
	 */
	static class JavaStringHash implements PerfectWordHash.StringHash
	{
		public int getHash(CharacterIterator it, int count)
		{
			int hash = 0;
			int multiplier = 1;
			int offset = it.getIndex();
			// Hashes count characters starting at the iterator's current index, walking backwards.
			// The iterator is left positioned at the offset, not at its starting index, once the
			// loop has run.
			for (int i = offset + count - 1; i >= offset; i--)
			{
				// Accumulates Java's String.hashCode in reverse: the last char gets multiplier 1,
				// the next 31, then 961, and so on. For "ab" this gives 'b'*1 + 'a'*31 = 98 + 3007
				// = 3105, the same as "ab".hashCode(). Overflow wraps the same way it does in
				// String.hashCode.
				hash += it.setIndex(i) * multiplier;
				int shifted = multiplier << 5;
				// (m << 5) - m is m * 31, computed without a multiply.
				multiplier = shifted - multiplier;
			}
			return hash;
		}
	}


	/**
	 * An empty normalizer that returns all the surface forms 
	 * as their normalized forms.
	 */
	static class EmptyNormalizer implements PerfectWordHash.Normalizer
	{
		public void normalize(PerfectWordHash.Query query)
		{
			query.nf_length    = query.sf_length;
			query.normalized_form = query.surface_form;
		}

		public void filterResult(PerfectWordHash.Query query) { }

		public Gloss getNormalizationData(PerfectWordHash.Query query)
		{
			return null;
		}

		public void clearThreadLocalData() { }
	}

		
	/**
	 * Provides a Node interface to transition through the MWData
	 */
	private class MWUNode implements Node
	{
		private final int node;
		private final int[] trans;
		
		private final Map<Integer,String> inverseMap;
		
		// Constructor
		MWUNode(int n, Map<Integer,String> ivmap)
		{
			node = n;
			inverseMap = ivmap;
			trans = net.gatherNodeLinks(node);
		}


        public void dispose() { }

        public GlossCollection getGloss()
		{
			if (net.transitionPresent(node, INDEX_GLOSS))
				return glosses.getGlossByIdx(net.transitionValue(node, INDEX_GLOSS));
			return null;
		}


        /**
         * Transitions are whole words, not characters, so single-character access yields nothing.
         * next(char) returns null for the same reason.
         */
        public char get_char(int i) { return (char)0; }


		public String get_chars(int i)
		{
			// A space is appended so that concatenated transitions read as space-separated words.
			return inverseMap.get(trans[i]) + ' ';
		}


		public Node get_trans(int i)
		{
			return new MWUNode(net.transitionValue(node, trans[i]), inverseMap);
		}


		public boolean isFinal()
		{
			return net.transitionPresent(node, INDEX_GLOSS);
        }


        public Node next(char c)
		{
			return null;
		}


		public Node next(CharacterIterator ci)
		{
			int i = ci.getIndex();

			char c  = ci.current();
			// Scans to the next space or the end to find the length of the current word.
			while (c != ' ' && c != CharacterIterator.DONE)
				c = ci.next();

			int len = ci.getIndex() - i;
			ci.setIndex(i);
			
			Node n = nextRestricted(ci, len);
			if (n != null)
			{
				ci.setIndex(i + len);
				// On a match, the iterator steps past the word and the following separator.
				ci.next();
			}
			return n;
		}


		public Node previous(CharacterIterator ci)
		{
			int i = ci.getIndex();

			// Moves back to the space before the word, or to DONE at the start of the text.
			char c  = ci.previous();
			while (c != ' ' && c != CharacterIterator.DONE)
				c = ci.previous();
			
			int end_pos = ci.getIndex();
			int start   = (c == CharacterIterator.DONE) ? end_pos : end_pos + 1;
			// The length excludes the separating space. The word runs from start up to i.
			int len     = i - start;
			
			ci.setIndex(start);
			
			Node n = nextRestricted(ci, len);
			if (n != null)
			{
				// On a match, the iterator is left on the separator before the word, ready for the
				// next previous() call.
				ci.setIndex(end_pos);
			}
			return n;
		}


		public Node nextRestricted(CharacterIterator ci, int length)
		{
			PerfectWordHash.Query q = new PerfectWordHash.Query();
			q.surface_form = ci;
			q.sf_length    = length;
			entries.performQuery(q);
			// The query hash of the word is used directly as the link index from this node.
			if (net.transitionPresent(node, q.hash))
				return new MWUNode(net.transitionValue(node, q.hash), inverseMap);
			return null;
		}


		public int num_chars()
		{
			return 2;
		}


		public int num_trans()
		{
			return trans.length;
		}
	}


	/**
	 * Returns an interface to the node in the annotation dictionary. This interface is generic
     * and may be used to analyze inputs in the form of a string or in the form of a 
     * character iterator. It provides the means to process multiword annotations
     * 
     *  @return an interface of the Node type 
	 */
	public Node getNodeInterface()
	{
		return new MWUNode(net.first_base(), entries.buildInverseMap());
	}

    /**
     * Clears any thread local storage of the normalizer.
     */
	public void clearThreadLocalStorage()
	{
		entries.getNormalizer().clearThreadLocalData();
	}
}
