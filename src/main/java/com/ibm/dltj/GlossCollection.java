package com.ibm.dltj;

import com.ibm.dltj.fst.NodeHashIndex;
import com.ibm.dltj.gloss.CaseGloss;
import com.ibm.dltj.gloss.GlossMapper;
import com.ibm.dltj.gloss.MapperGloss;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.MorphRuleGloss;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;

/** A GlossCollection represents a list of glosses associated with a
 * dictionary hypothesis.
 */
public class GlossCollection extends ArrayList<Gloss> {
    private static final long serialVersionUID = 1L;

    Dictionary ownerDictionary = null;

    /**
     * Empty constructor;
     */
    public GlossCollection() {
    }

    /**
    * Copy constructor.
    *@param glossColl The GlossCollection to copy.
    * This code is also useful as an example to copy all subclass members; newly added data members may have to be copied here as well. 
    */
    public GlossCollection(GlossCollection glossColl) {
        // A null source yields an empty collection with no owner instead of a
        // NullPointerException.
        super(glossColl != null ? glossColl : Collections.<Gloss>emptyList());
        this.ownerDictionary = glossColl != null ? glossColl.ownerDictionary : null;
    }

    /**
     * Constructor that creates a gloss collection starting from a Gloss.
     * @param gloss A Gloss that is initially contained in the GlossCollection.
     */
    public GlossCollection(Gloss gloss) {
        this(gloss, null);
    }

    /**
     * Constructor that creates a gloss collection starting from a Gloss.
     * @param gloss A Gloss that is initially contained in the GlossCollection.
     * @param ownerDict A Dictionary (or another source) is associated with the
     * GlossCollection (typically the dictionary owning the glosses, or an header dictionary, typically a CompiledDictionary or a DLT).
     */
    public GlossCollection(Gloss gloss, Dictionary ownerDict) {
        this.ownerDictionary = ownerDict;
        add(gloss);
    }

    /**
     * Constructor that creates a gloss collection starting from another gloss collection.
     * @param gloss A GlossCollection that is initially contained in the GlossCollection.
     * @param ownerDict A Dictionary that is associated with the GlossCollection.
     */
    public GlossCollection(GlossCollection gloss, Dictionary ownerDict) {
        super(gloss);
        this.ownerDictionary = ownerDict;
    }

    /**
     * Constructor that creates a gloss collection starting from a collection.
     * @param coll A collection that is initially contained in the GlossCollection.
     * @param ownerDict A Dictionary that is associated with the gloss collection.
     */
    public GlossCollection(Collection<Gloss> coll, Dictionary ownerDict) {
        super(coll);
        this.ownerDictionary = ownerDict;
    }

    /**
     * Constructor that creates a gloss collection starting from a gloss list.
     * @param first first element in a GlossListElement list
     */
    public GlossCollection(GlossListElement first) {
        // Walks the linked list to its end; duplicate glosses in the list are dropped by add, and
        // no owner is set.
        while(first != null) {
            add(first.gloss);
            first = first.next;
        }
    }

    /**
     * @param ownerDict the ownerDict to set
     */
    public void setOwnerDictionary(Dictionary ownerDict) {
        if(ownerDict != ownerDictionary) {
            this.ownerDictionary = ownerDict;
            markModification();
        }
    }

    /**
     * @return the owner dictionary.
     */
    public Dictionary getOwnerDictionary() {
        return ownerDictionary;
    }

    /**
     * Appends a Gloss to the end of this GlossCollection.
     *
     * @param addGloss The Gloss to be added.
     * @return true if this collection has changed as a result of the call.
     */
    @Override
    public boolean add(Gloss addGloss) {
        // The caches are cleared even when the gloss is a duplicate and nothing is added, so a
        // rejected add still costs a later rebuild.
        markModification();
        // Duplicates are found with contains, so equals on Gloss decides what counts as the same
        // gloss, and each add is linear in the size.
        if (contains(addGloss)) return false; // does not add multiples
        return super.add(addGloss);
    }

    /**
     * Appends a Gloss to the end of this GlossCollection.
     *
     * @param addGloss The Gloss to be added.
     * @param ownerDict The Dictionary to set as ownerDictionary (only if the old owner was null).
     * @return true if this collection has changed as a result of the call.
     * @deprecated If an owner dictionary is needed, use methods with masters.
     */
    @Deprecated
    public boolean add(Gloss addGloss, Dictionary ownerDict) {
        if (ownerDictionary == null) ownerDictionary = ownerDict;
        return add(addGloss);
    }

    // Adds the gloss if it is not already present; the owner is ignored.
    @Deprecated
    private boolean addCheckOwner(Gloss addGloss, Dictionary ownerDict) {
        return add(addGloss);
    }
    /**
     * Appends glosses to the end of this GlossCollection if they are not already in it.
     *
     * @param addGlossElement The first gloss list element to be added.
     * @return true if this collection has changed as a result of the call.
     * @deprecated If an owner dictionary is needed, use methods with masters.
     */
    @Deprecated
    public boolean addAll(GlossListElement addGlossElement) {
        if (addGlossElement == null) return false;
        boolean changed = false;
        GlossListElement addEl = addGlossElement;
        while (addEl != null) {
            // The owner of each list element is passed on but addCheckOwner ignores it, so the
            // collection's owner never changes here.
            changed |= addCheckOwner(addEl.gloss, addEl.getOwnerDictionary()); 
            addEl =  addEl.next;
        }
        // add has already cleared the caches for each gloss, so this second clear only matters
        // when nothing else did.
        if (changed) markModification();
        return changed;
    } 


    /**
     * Appends glosses to the end of this GlossCollection if they are not already in it.
     *
     * @param addGlossElement The first gloss list element to be added.
     * @param ownerDict The owner dictionary passed along with each gloss.
     * @return true if this collection has changed as a result of the call.
     * @deprecated If an owner dictionary is needed, use methods with masters.
     */
    @Deprecated
    public boolean addAll(GlossListElement addGlossElement, Dictionary ownerDict) {
        if (addGlossElement == null) return false;
        boolean changed = false;
        GlossListElement addEl = addGlossElement;
        while (addEl != null) {
            changed |= addCheckOwner(addEl.gloss, ownerDict); 
            addEl =  addEl.next;
        }
        if(changed) markModification();
        return changed;
    } 

    /**
     * Appends the specified GlossCollection at the end of this GlossCollection in the order that they are returned by the specified GlossCollection's iterator. Only added glosses that are not already in the collection. The behavior of this operation is undefined if the specified GlossCollection is modified while the operation is in progress (unless the GlossCollection is this GlossCollection, and it's not empty).
     *
     * @param c The elements to be inserted into this GlossCollection.
     * @param ownerDict The Dictionary to set as ownerDictionary (only if the old owner was null). 
     * @return true if this collection has changed as a result of the call.
     * @deprecated If an owner dictionary is needed, use methods with masters.
     */
    @Deprecated
    public boolean addAll(GlossCollection c, Dictionary ownerDict) {
        // The owner is only filled in when none is set yet; an existing owner is kept.
        if (ownerDictionary == null) ownerDictionary = ownerDict;
        return addAll(c); 
    }
    /**
     * Removes all of the elements from this GlossCollection.
     */
    @Override
    public void clear() {
        super.clear();
        // Clearing also drops the owner, so a cleared collection behaves like a newly constructed
        // one.
        ownerDictionary = null;
        markModification();
    } 

    /**
     * Returns the first gloss.  
     * 
     * Notice that if several glosses from the same dictionary or dictionaries from the same doctionary (or layer) are present, the 
     * results will depend on the way the glosses have been originally introduced.
     * 
     * @return the first Gloss.
     */
    public Gloss first() {
        return isEmpty() ? null : get(0);
    }


    GlossListElement gle_representation = null;
    /** Returns a linked-list representation of this collection, cached until the next modification.
     *  @return the first element of the list, or null if the collection is empty.
     *  @deprecated
     */
    @Deprecated
    public GlossListElement getFirst() {
        // The cached list is rebuilt lazily and discarded by markModification, so callers must not
        // keep a list across modifications of this collection.
        if(gle_representation == null)
        {
            GlossListElement last = null;
            // create the list elements from the back - this should be a little bit more efficient than 
            // inserting at the beginning.
            for(int index = size() - 1; index >= 0; index-- )
            {
                // Building from the last index backwards lets each new element point at the one
                // already built, giving list order equal to collection order.
                last = new GlossListElement(get(index), last,ownerDictionary);
            }
            gle_representation = last;
        }
        return gle_representation;
    } 

    /** Returns the first gloss in this GlossCollection which is of the specified class, or null if no such Gloss exists.
     * @param cl The class of Gloss we are interested in (exact match).
     * @return The first Gloss in this GlossCollection which is of the specified class, or null if no such Gloss exists.
     */
    public Gloss getGloss(Class<?> cl) {
        for(Gloss g : this) {
            // Exact class comparison: a subclass of the requested class does not match.
            if(g.getClass() == cl) return g;
        }
        return null;
    } 

    /**
     * @param c
     * @see java.util.ArrayList#sort(java.util.Comparator)
     */
    @Override
    public void sort(Comparator<? super Gloss> c) {
        // Sorts a copy and writes it back through the list iterator, so ordering changes without
        // going through add and its duplicate check; set on the iterator also bypasses this
        // class's set, so the caches are not cleared.
        final Gloss[] arrayOfGloss = toArray(new Gloss[size()]);
        Arrays.sort(arrayOfGloss, c);
        final ListIterator<Gloss> listIterator = listIterator();
        for(int i = 0; i < arrayOfGloss.length; i++)
        {
            listIterator.next();
            listIterator.set(arrayOfGloss[i]);
        }
    }


    /** The hash code of a gloss collection is the sum of the hash codes of the single glosses.
     * @return The hash code of this gloss collection.
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // A plain sum ignores order, which keeps hashCode consistent with equals accepting
        // permutations; overflow simply wraps.
        int hash = 0;
        final int sz = size();
        for(int i=0; i<sz; i++) {
            hash += get(i).hashCode();
        }
        return hash;
    }
    /** Checks whether the gloss lists are equal. Elements are first compared in the same order; if that fails and size() > 1, different orderings are accepted. 
     * @return true if and only if the gloss list elements and gloss collections have equal glosses.
     * @see java.util.List#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof GlossCollection)) return false;
        GlossCollection gc = (GlossCollection)obj;
        final int thisSize = size();
        if(gc.size() != thisSize) return false;
        boolean match = true;
        for(int i1=0; i1<thisSize; i1++) {
            Gloss g1 = get(i1);
            Gloss g2 = gc.get(i1);
            // The identity test avoids calling equals on identical references, and also lets two
            // null entries at the same position match.
            if(g1 != g2 && !g1.equals(g2)) {
                match = false;
                break;
            }
        }
        if (match) return true;
        // test for permutation
        if (thisSize > 1) {
            if(!(gc.containsAll(this))) return false;
            if(!(this.containsAll(gc))) return false;
            return true;
        }
        return false;
    }

    /** Write an entire gloss collection to a stream. Glosses must be accessible by a mapper.
     * @param s The stream where the gloss list must be written.
     * @param gm The gloss mapper to be used.
     * @return The total count of glosses written..
     * @throws java.io.IOException if an error occurs on the stream.
     * @throws DLTException in general for gloss pool errors (may include mapping errors).
     */
    public int writeGlossCollectionDetails(DataOutput s, GlossMapper gm) throws DLTException, IOException {
        int result = 0;
        Iterator<Gloss> it = iterator();
        while(it.hasNext()) {
            // Each gloss is written as the mapper index transformed by NodeHashIndex.newHash, one
            // int per gloss.
            int hash = gm.getGlossIndex(it.next());
            hash = NodeHashIndex.newHash(hash);
            s.writeInt(hash);
            result++;
        }
        // The -1 terminator is what readGlossCollectionDetails stops on, so no written gloss value
        // may itself be -1.
        s.writeInt(-1);
        return result;
    } 
    /** Reads a gloss collection details from stream.
     * IMPORTANT: gloss details are added to the current gloss collection, so make sure to clear it first if needed.
     * @param s The stream containing the details.
     * @param owner owning dictionary.
     * @return total gloss count read from stream
     * @throws java.io.IOException if an error occurs on the stream.
     */
    public int readGlossCollectionDetails(DataInput s, Dictionary owner) throws IOException {
        // The given owner is only used when no owner is set yet.
        if(ownerDictionary == null) ownerDictionary = owner;
        int result = 0;
        for(;;) {
            int data = s.readInt();
            if (data == -1) { // end-of-collection marker
                trimToSize(); // avoid using extra space
                return result;
            }
            // Each int read becomes a MapperGloss holding the stored value; duplicates in the
            // stream are dropped by add but still counted in the result.
            final MapperGloss thisGloss = new MapperGloss(data);
            add(thisGloss);
            result++;
        }
    }
    /** Creates a string representation of this gloss collection. Details depend on the type of information included in the gloss collection, and the derived class.
     * @return The string.
     */
    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        for(Gloss gloss : this) {
            if (result.length() > 0) result.append('/');
            result.append(gloss.toString());
        }
        return result.toString();
    }

    /**
     * Tri-state cache: -1 not computed, 0 false, 1 true.
     */
    int isGeneric = -1; // cached value, invalidated when the gloss collection is updated.

    protected void markModification()
    {
        // Every mutator must call this, otherwise the case-filter cache, the linked-list view and
        // the generic flag would describe the old contents.
        filtered = null; // this insures that the cached filtered collections are always in sync with the real collection
        gle_representation = null; // likewise, the GLEs are not valid anymore.
        isGeneric = -1; // this means we have to recompute whether lemma is generic.
    }

    public boolean isGeneric()
    {
        if(isGeneric == -1) {
            if(isEmpty()) {
                isGeneric = 0;
            } else {
                final Gloss g = get(0);
                // Only the first gloss is examined: the collection is generic when that gloss is a
                // MidGloss carrying a MorphRuleGloss.
                isGeneric = ((g instanceof MidGloss) && ((MidGloss)g).getGloss(MorphRuleGloss.class) != null) ? 1 : 0;
            }
        }
        return isGeneric != 0;
    }


    /** Cache of case-filtered collections, indexed by case filter index.
     */
    GlossCollection[] filtered;
    int filter_mask_method; // case method the cached filtered collections were computed for.

    /** Return a collection of Gloss objects satisfying a particular case mask.
     * @param case_mask the capitalization required by the mask.
     * @param case_method the case processing option to consider.
     * @param it the character iterator to use if case must be checked in that direction.
     * @param start the index of the first character of the string to consider.
     * @param end the index of the last character (returned index of EndOfDoc when the word pattern "finishes").
     * @return the collection of glosses satisfying case specifications. null if there are not matches.
     */
    public GlossCollection filterByCase(int case_mask, int case_method, CharacterIterator it, int start, int end)
    {
        final int idx = CaseGloss.getFilterIndex(case_mask);
        // the cache is rebuilt when a different case method is requested
        GlossCollection[] filtered_ = filtered;
        // A new 32-slot cache replaces the old one whenever the case method differs; the check
        // runs outside the lock, so two threads may each build a table and the last one published
        // wins.
        if(filtered_ == null || filter_mask_method != case_method) {
            filtered_ = new GlossCollection[32];
            synchronized(this) {
                filter_mask_method = case_method;
                this.filtered = filtered_;
            }
        }
        // Prefiltering depends only on the mask and method, so its result is cached per filter
        // index; the character-dependent refiltering runs on every call.
        if(filtered_[idx] == null) {
            filtered_[idx] = CaseGloss.prefilterByCase(this, case_mask, case_method);
        }
        return CaseGloss.refilterByCase(filtered_[idx], case_mask, case_method, it, start, end);
    }

    /** Filter the collection of Gloss objects by a specific case pattern. This will happen in two steps: itemize the case pattern corresponding to the string itself, and then call the main version of filterByCase.
     * @param case_method the case processing option to consider.
     * @param case_promotion the effect we want the other pattern (the one read in the document) to have on the filtering process (interpreting the meaning of the existing MetaMask options).
     * @param it the character iterator to use if case must be checked in that direction.
     * @param start the index of the first character of the string to consider.
     * @param end the index of the last character (returned index of EndOfDoc when the word pattern "finishes").
     * @return the collection of glosses satisfying filter specification (or null, if no matches exist).
     */
    public GlossCollection filterByStringCase(int case_method, int case_promotion, CharacterIterator it, int start, int end) {
        return filterByCase(CaseGloss.applyMethod(CaseGloss.CaseExtractor.getSubStringCase(it, start, end), case_promotion), case_method, it, start, end);
    }

    /** Apply a specific flattening rule to the single glosses of a gloss collection.
     * If no gloss changes, the method returns the same GlossCollection it is called on.
     * @param proc the processing rule that must be applied.
     * @return a flattened copy of this gloss collection (@see GroupGloss), or null if all glosses were removed.
     * @throws DLTException for culture-specific misbehavior. 
     */
    public GlossCollection applyGlossProcessor(GlossProcessor proc) throws DLTException {
        GlossCollection res = null;
        Iterator<Gloss> it = iterator();
        while(it.hasNext()) {
            Gloss gloss = it.next();
            Gloss cgloss = gloss.applyGlossProcessor(proc);
            // Unchanged glosses are only copied once a copy exists; until then the original
            // collection is reused.
            if(cgloss == gloss) {
                if(res != null) res.add(gloss);
                continue;
            }
            // we must create a copy
            if(res == null) {
                res = new GlossCollection();
                res.setOwnerDictionary(this.getOwnerDictionary()); // new gloss collection
                // copy the unchanged glosses preceding this one
                Iterator<Gloss> it2 = iterator();
                while(it2.hasNext()) {
                    Gloss g2 = it2.next();
                    if(g2 == gloss) break;
                    res.add(g2);
                }
            }
            // A null result drops that gloss; if every gloss is dropped the method returns null
            // rather than an empty collection.
            if(cgloss != null) res.add(cgloss);
        }
        // nothing changed, so no allocation is needed
        if(res == null) return this;
        // are we deleting all glosses?
        if(res.isEmpty()) return null;
        // else return the new construction
        return res;
    }

    /** Apply a processing rule to the top-level glosses only.
     * If no gloss changes, the method returns the same GlossCollection it is called on.
     * @param proc the processing rule that must be applied.
     * @return a processed copy of this gloss collection, or null if all glosses were removed.
     * @throws DLTException for culture-specific misbehavior. 
     */
    public GlossCollection applyGlossProcessorShallow(GlossProcessor proc) throws DLTException {
        GlossCollection res = null;
        Iterator<Gloss> it = iterator();
        while(it.hasNext()) {
            Gloss gloss = it.next();
            // Same copy-on-first-change scheme as applyGlossProcessor, but the processor is
            // applied to each top-level gloss directly instead of recursing into it.
            Gloss cgloss = (Gloss) proc.process(gloss);
            if(cgloss == gloss) {
                if(res != null) res.add(gloss);
                continue;
            }
            // we must create a copy
            if(res == null) {
                res = new GlossCollection();
                res.setOwnerDictionary(this.getOwnerDictionary()); // new gloss collection
                // copy the unchanged glosses preceding this one
                Iterator<Gloss> it2 = iterator();
                while(it2.hasNext()) {
                    Gloss g2 = it2.next();
                    if(g2 == gloss) break;
                    res.add(g2);
                }
            }
            if(cgloss != null) res.add(cgloss);
        }
        // nothing changed, so no allocation is needed
        if(res == null) return this;
        // are we deleting all glosses?
        if(res.isEmpty()) return null;
        // else return the new construction
        return res;
    }

    @Override
    public void add(int index, Gloss element) {
        // Unlike add(Gloss), a rejected duplicate here leaves the caches untouched because
        // markModification runs only after the check.
        if(contains(element)) return; // cannot have duplicates
        markModification();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends Gloss> c) {
        // A null collection is treated as empty instead of throwing.
        if(c == null) return false;
        markModification();
        boolean added = false;
        for(Gloss g : c) {
            added |= add(g);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends Gloss> c) {
        int osz  = size();
        for(Gloss g : c) {
            // The insertion point advances by the number of glosses actually added so far, so
            // skipped duplicates leave no gap: inserting three glosses at index 2 where one is a
            // duplicate places the other two at 2 and 3.
            add(index+(size()-osz), g);
        }
        return size() > osz;
    }

    @Override
    public Gloss remove(int index) {
        markModification();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        markModification();
        return super.remove(o);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        markModification();
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public Gloss set(int index, Gloss element) {
        markModification();
        return super.set(index, element);
    }

    @Override
    public Object[] toArray() {
        // Returns a Gloss array, so callers may cast the result to Gloss[].
        return super.toArray(new Gloss[size()]);
    }

}
