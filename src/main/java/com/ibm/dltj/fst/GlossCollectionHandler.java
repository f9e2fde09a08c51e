/*
 * Keeps gloss collections in a list addressed by index, with empty slots allowed, so that payloads
 * can refer to a collection by an integer. readGlosses fills the list from a stream and
 * writeGlossCollections writes it back. Between startBuild(true) and endBuild, a map deduplicates
 * equal collections, and each shared collection carries a reference count. During such a build the
 * editing methods copy a stored collection, edit the copy, and look the result up with findOrAdd
 * or findOrAddNoRef. Freed slots are recorded in a bounded heap, which addGloss reuses before it
 * grows the list.
 */
package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.Messages;
import com.ibm.dltj.gloss.GlossMapper;
import com.ibm.dltj.netgeneric.PayloadManipulator;
import com.ibm.dltj.util.BoundedIntHeap;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Convenience class that stores {@link GlossCollection}s or sharable
 * {@link GlossCollectionShared}s by index.
 * 
 */
public class GlossCollectionHandler implements PayloadManipulator {

  /**
   * Slot i holds the collection with index i, or null when the slot is empty; indices given to
   * callers are positions here, so slots are nulled rather than removed, except at the tail in
   * endBuild.
   */
  private final ArrayList<GlossCollection> _list;
  
  /**
   * Non-null only between startBuild(true) and endBuild; maps each distinct content to the one
   * shared collection stored for it, and its presence switches methods from in-place editing to
   * copy-and-deduplicate.
   */
  private Map<GlossCollection,GlossCollectionShared> _collections;
  
  Dictionary ownerDictionary ;
  
  /**
   * Candidate free positions for addGloss, filled by removeGloss and buildDeleted; buildDeleted
   * also records the list size as an end marker meaning append.
   */
  private final BoundedIntHeap deleted;
  
  public GlossCollectionHandler(Dictionary ownerDict) {
    _list = new ArrayList<GlossCollection>();
    _collections = null;
    deleted = new BoundedIntHeap(32, 1);
    ownerDictionary = ownerDict;
    reset();
  }

  public void reset() {
    _list.clear();
    _collections = null;
  }
  
  /**
   * Read glosses from DataInput
   * @param s DataInput to read from.
   * @return number of glosses read.
   * @throws DLTException
   * @throws IOException
   */
  public final int readGlosses(DataInput s)
      throws DLTException, IOException {
    // The leading int counts glosses, not collections: each readGlossCollectionDetails call
    // returns how many glosses it consumed, and the loop ends once that total is used up.
    int entryCount = s.readInt();
    _list.ensureCapacity(entryCount);
    int entriesLeft = entryCount;
    
    while(entriesLeft > 0) {
      GlossCollection glossColl = new GlossCollection();
      entriesLeft -= glossColl.readGlossCollectionDetails(s, ownerDictionary);
      GlossCollectionShared gcs = new GlossCollectionShared(glossColl); 
      // An empty collection still takes its slot as null, so later collections keep their
      // positions as indices.
      gcs.setIndex(_list.size());
      _list.add(gcs.isEmpty() ? null : gcs);
    }
    return entryCount;
  }

  public void endReading() {
  }

  public int getGlossCollectionCount() {
    int count = 0;
    for (GlossCollection c : _list)
      if (c != null) count++;
    return count;
  }
  
  /**
   * Returns the list size, one past the last slot, empty slots included.
   */
  public int getHighestIndex() {
    return _list.size();
  }
  
  public void processGlosses(GlossProcessor gp) throws DLTException {
    for (GlossCollection c : _list)
      if (c != null)
        gp.process(c);
  }

  /**
   * Write the gloss collections. 
   * @param s
   * @param gm 
   * @throws DLTException
   * @throws IOException
   */
  public void writeGlossCollections(DataOutput s, GlossMapper gm) throws DLTException, IOException {
    // The header is the total number of glosses, matching what readGlosses counts down, not the
    // number of collections.
    int count = getGlossCollectionsSize();
    s.writeInt(count);
    for (GlossCollection c : _list) {
      // Each written collection lowers count by the glosses it wrote; an empty slot becomes a -1
      // marker only while glosses remain, so empty slots after the last collection write nothing.
      if (c != null)
        count -= c.writeGlossCollectionDetails(s, gm);
      else if (count > 0)
        s.writeInt(-1);
    }
  }

  private int getGlossCollectionsSize() 
  {
    int size = 0;
    for (GlossCollection c : _list)
      if (c != null)
        size += c.size();
    return size;
  }


  /**
   * Contracting creates a fresh dedup map, which turns on sharing and reference counting;
   * otherwise the editing methods change collections in place.
   */
  public void startBuild(boolean contracting)
  {
    if (contracting)
      _collections = new HashMap<GlossCollection,GlossCollectionShared>();
    else
      _collections = null;
  }
  
  /**
   * Returns the number of distinct collections in the map, or 0 without one, then drops trailing
   * empty slots; empty slots in the middle stay so existing indices remain valid.
   */
  public int endBuild()
  {
    int result = 0;
    if (_collections != null) {
      result = _collections.size();
      _collections = null;
    }
    for (int z=_list.size()-1; z>=0; z--) {
      if (_list.get(z) == null)
        _list.remove(z);
      else break;
    }
    _list.trimToSize();
    return result;
  }
  
  public boolean buildStarted() { return _collections != null; }

  /**
   * Wraps each collection as shared, records its index, and registers it in the dedup map. It does
   * nothing unless a contracting build was started. Two equal collections cause an exception,
   * because the map must hold one entry per distinct content. The loop bound is the highest
   * index, so every slot is visited and empty slots are skipped.
   */
  public void create_collections() throws DLTException {
    
    int num = getHighestIndex();
    if (_collections == null)
      return;

    for (int i=0; i<num; i++) {
      GlossCollection gloss = getGlossByIdx(i);
      if (gloss != null) {
        GlossCollectionShared gcs ;
        // A plain collection is replaced in its own slot by a shared wrapper, so later casts to
        // GlossCollectionShared succeed.
        if (!(gloss instanceof GlossCollectionShared)) {
          gcs = new GlossCollectionShared(gloss);
          gcs.setIndex(i);
          updateGloss(i, gcs);
          gloss = gcs;
        } else {
          gcs = (GlossCollectionShared)gloss;
          gcs.setIndex(i);
        }
        GlossCollectionShared existing = _collections.get(gloss);
        if (existing != null)
          throw new DLTException(Messages.getString("error.gloss.unexpected")); //$NON-NLS-1$
        _collections.put(gcs, gcs);
      }
    }
  }
  
  /**
   * Rebuilds the first getGlossCollectionCount slots as shared, deduplicated collections and
   * writes each slot's new index into mapping. Each slot is emptied before its content is
   * re-added, so addGloss may reuse it; a duplicate instead gains a reference and maps to the
   * first copy's index. Example: if slots 0 and 1 both hold {a}, mapping[1] ends equal to
   * mapping[0]. An empty slot in that range fails the instanceof check and throws.
   */
  public void contract(int[] mapping) throws DLTException {
    assert mapping != null ;
    
    int num = getGlossCollectionCount();
    if (_collections == null) 
      return; 

    for (int i=0; i<num; i++) {
      Object gloss = getGlossByIdx(i);
      if (!(gloss instanceof GlossCollection))
        throw new DLTException(Messages.getString("error.gloss.unexpected")); //$NON-NLS-1$
      GlossCollectionShared gcs = new GlossCollectionShared((GlossCollection)gloss);
      removeGloss(i);
      GlossCollectionShared existing = _collections.get(gcs);
      if (existing == null) {
        mapping[i] = addGloss(gcs);
        gcs.setIndex(mapping[i]);
        _collections.put(gcs, gcs);  
        assert gcs.isSingleRef();
      }
      else {
        existing.incRefCount();
        mapping[i] = existing.getIndex();
      }
    }
  }
  

  /**
   * Records empty slots from startOfs onward until the heap is full; if room remains, the list
   * size is recorded as the marker that makes addGloss append.
   */
  private void buildDeleted(int startOfs) // simple linear search.
  {
    int sz = _list.size();
    for (int pos=startOfs; pos<sz && !deleted.isFull(); pos++)
      if (_list.get(pos) == null) {
        deleted.allocateReplaceLast(pos);
      }
    if (!deleted.isFull())
      deleted.allocateReplaceLast(sz);  // mark the end.
  }


  /**
   * Takes the top candidate, rescanning from slot 0 when none are known, and fills that slot or
   * appends at the marker. The heap is refilled from pos+1 once it empties; after an append at 5
   * the list size is 6, the scan finds nothing and records 6 as the new marker.
   */
  int addGloss(GlossCollection gloss) throws DLTException {
    
    if (deleted.isEmpty())
      buildDeleted(0);
    int pos = deleted.getTopKey();
    deleted.removeTopKeepLast();
    if (pos == _list.size()) {
      assert(deleted.isEmpty());
      _list.add(gloss);
    }
    else {
      _list.set(pos, gloss);
    }

    if (deleted.isEmpty())
      buildDeleted(pos+1);
    
    return pos;
  }
  
  /**
   * Returns the collection the slot held; the free-slot heap is not updated.
   */
  GlossCollection updateGloss(int gn, GlossCollection gloss)
  {
    return _list.set(gn, gloss);
  }

  /**
   * Slot gn stays in place as null, so other indices do not shift.
   */
  void removeGloss(int gn)
  {
    _list.set(gn, null);
    deleted.allocateReplaceLast(gn);
  }

  /**
   * Adds one reference to the shared collection at index and returns the same index; the cast
   * requires the slot to hold a shared collection.
   */
  @Override
  public int reference(int index)
  {
    Object ogc = getGlossByIdx(index) ;
    assert(_collections != null);
    GlossCollectionShared gcs = (GlossCollectionShared)ogc;
    gcs.incRefCount();
    return index;
  }
  
  /**
   * A negative index means no payload. During a build the last reference frees the slot and drops
   * the content from the map, while other references only lower the count; outside a build the
   * slot is freed at once.
   */
  @Override
  public void dereference(int index)
  {
    if (index < 0)
      return;
    
    Object ogc = getGlossByIdx(index) ;
    
    if (_collections != null) {
      GlossCollectionShared gcs = (GlossCollectionShared)ogc;
    
      if (gcs.isSingleRef()) {
        removeGloss(index);
        _collections.remove(gcs);
      }
      else gcs.decRefCount();
    }
    else {
      removeGloss(index);
    }
  }
  
  /**
   * Returns the index holding the collection without gloss, or -1 if it became empty; a null gloss
   * releases the whole payload.
   */
  int processRemove(int index, Gloss gloss) throws DLTException {
    if (gloss == null) {
      dereference(index);
      return -1;
    } else {
      Object ogc = getGlossByIdx(index) ;

      // The old collection may be shared, so its reference is released and an edited copy is
      // looked up with a new reference. Example: slot 5 holds {a,b} with two references; removing
      // a leaves slot 5 one reference and returns the slot of {b}.
      if (_collections != null) {
        GlossCollectionShared gcs = (GlossCollectionShared)ogc;
        dereference(index);
        gcs = new GlossCollectionShared(gcs);
        gcs.remove(gloss);
        if (!gcs.isEmpty()) {
          return findOrAdd(gcs);
        }
        else return -1;
      }
      else {
        // Outside a build the collection is edited in place and keeps its index unless emptied.
        GlossCollection gc = (GlossCollection)ogc;
        gc.remove(gloss);
        if (!gc.isEmpty())
          return index;
        removeGloss(index);
        return -1;
      }
    }
  }
  
  /**
   * Unlike processRemove, no reference count changes: the old collection keeps its references and
   * the result is found or added without one; a null gloss returns -1 and releases nothing.
   */
  int processGlossRemove(int index, Gloss gloss) throws DLTException {
    
    if (gloss == null)  // nothing to remove
      return -1;

    Object ogc = getGlossByIdx(index) ;
    
    assert(_collections != null);
    assert(ogc instanceof GlossCollectionShared);
    GlossCollectionShared gcs = (GlossCollectionShared)ogc;
    gcs = new GlossCollectionShared(gcs);
    gcs.remove(gloss);
    if (!gcs.isEmpty()) {
      return findOrAddNoRef(gcs);  // do not reference yet...
    }
    else return -1;
  }



  /**
   * Copies before adding so that the stored collection, a content key in the map, is not altered;
   * exglossidx -1 starts from the gloss alone, and no reference is taken.
   */
  int processGlossAdd(int exglossidx, Gloss gloss) throws DLTException {
    
    assert(_collections != null);
    
    GlossCollectionShared gc ;
    
    if (exglossidx == -1) {
      gc = new GlossCollectionShared(gloss);
    } else {
      Object exgloss = getGlossByIdx(exglossidx) ;
      gc = new GlossCollectionShared((GlossCollectionShared)exgloss);
      gc.add(gloss);
    }

    return findOrAddNoRef(gc); // do not reference yet...
  }


  /**
   * Same as processGlossAdd, but glossColl must be a GlossCollection whose glosses are all added.
   */
  int processGlossCollectionAdd(int exglossidx, Object glossColl) throws DLTException {
    
    assert(_collections != null);
    
    GlossCollectionShared gc ;
    
    if (exglossidx == -1) {
      gc = new GlossCollectionShared((GlossCollection)glossColl);
    } else {
      Object exgloss = getGlossByIdx(exglossidx) ;
      gc = new GlossCollectionShared((GlossCollectionShared)exgloss);
      gc.addAll((GlossCollection)glossColl);
    }

    return findOrAddNoRef(gc); // do not reference yet...
  }
  


  /**
   * Outside a build a single gloss always takes a new slot; during a build equal content is reused
   * and gains a reference.
   */
  int processNew(Object gloss) throws DLTException {

    GlossCollectionShared gc = new GlossCollectionShared((Gloss)gloss) ;

    if (_collections == null) {
      return addGloss(gc);
    }
    else {
      return findOrAdd(gc);
    }
  }


  /* (non-Javadoc)
   * @see com.ibm.dltj.netgeneric.PayloadManipulator#mergeInternal(int, int)
   */
  @Override
  public int mergeInternal(int l_idx, int r_idx) throws DLTException {
    // r_idx -1 reads as null, so merge returns l_idx unchanged.
    return merge(l_idx, getGlossByIdx(r_idx));
  }


  /* (non-Javadoc)
   * @see com.ibm.dltj.netgeneric.PayloadManipulator#merge(int, java.lang.Object)
   */
  @Override
  public int merge(int l_idx, Object r_exgloss) throws DLTException {
    
    // The union is built in a fresh copy of the right operand, and the left slot's glosses are
    // added unless l_idx is -1. Example: left {a} and right gloss b give {a,b}; if {a,b} is
    // already in slot 8, 8 is returned with counts unchanged. The lookup reads the map, so a
    // contracting build must be running.
    GlossCollectionShared rgc;
    
    if (r_exgloss instanceof GlossCollection)
      rgc = new GlossCollectionShared((GlossCollection)r_exgloss);
      
    else if (r_exgloss instanceof Gloss)
      rgc = new GlossCollectionShared((Gloss)r_exgloss);
    
    else if (r_exgloss == null) {
      return l_idx;
    }
    else
      throw new DLTException(Messages.getString("error.gloss.unexpected")); //$NON-NLS-1$
    
    if (l_idx != -1) {
      Object exgloss = getGlossByIdx(l_idx) ;
      if (!(exgloss instanceof GlossCollectionShared)) {
        throw new DLTException(Messages.getString("error.gloss.unexpected")); //$NON-NLS-1$
      }
      GlossCollectionShared gc = (GlossCollectionShared)exgloss;
      rgc.addAll(gc);
    }
    
    return findOrAddNoRef(rgc); // do not reference yet...
  }

  
  /**
   * When equal content exists, the stored collection, not gc, gets the reference and its index is
   * returned; otherwise gc goes into the map and a new slot.
   */
  private int findOrAdd(GlossCollectionShared gc) throws DLTException {

    GlossCollectionShared existing = _collections.get(gc);
    int index ;
    if (existing != null) {
      gc = existing;
      index = gc.getIndex();
    }
    else {
      _collections.put(gc, gc);
      index = addGloss(gc);
      gc.setIndex(index);
    }
    gc.incRefCount();
    return index;
  }

  /**
   * Same lookup as findOrAdd but leaves reference counts unchanged.
   */
  private int findOrAddNoRef(GlossCollectionShared gc) throws DLTException {

    GlossCollectionShared existing = _collections.get(gc);
    int index ;
    if (existing != null) {
      gc = existing;
      index = gc.getIndex();
    }
    else {
      _collections.put(gc, gc);
      index = addGloss(gc);
      gc.setIndex(index);
    }
    return index;
  }


  
  /**
   * Outside a build gloss is added in place and the index kept. During a build the old reference
   * is released first, so a last-reference slot can be freed and reused, then an edited copy is
   * looked up with a new reference, leaving other holders of the old content unaffected.
   */
  int processExisting(int exglossidx, Gloss gloss) throws DLTException {
    
    Object exgloss = getGlossByIdx(exglossidx) ;

    if (_collections == null) {
      if (!(exgloss instanceof GlossCollection)) {
        throw new DLTException(Messages.getString("error.gloss.unexpected")); //$NON-NLS-1$
      }
      GlossCollection gc = (GlossCollection)exgloss;
      gc.add(gloss);
      return exglossidx;
    } 
    else {
      if (!(exgloss instanceof GlossCollectionShared)) {
        throw new DLTException(Messages.getString("error.gloss.unexpected")); //$NON-NLS-1$
      }
      GlossCollectionShared gc = (GlossCollectionShared)exgloss;
      dereference(exglossidx);
      gc = new GlossCollectionShared(gc);
      gc.add(gloss);
      return findOrAdd(gc);
    }
  }

  public GlossCollection getGlossByIdx(int glossIndex)
  {
    // A negative index, meaning no payload, gives null; an index at or past the list size makes
    // ArrayList.get throw.
    if (glossIndex < 0) return null;
    return _list.get(glossIndex);
  }

  /* (non-Javadoc)
   * @see com.ibm.dltj.netgeneric.PayloadManipulator#getObject(int)
   */
  @Override
  public Object getObject(int glossIndex)
  {
    if (glossIndex < 0) return null;
    return _list.get(glossIndex);
  }

  
  boolean glossesEqual(int g1, int g2) {
    // Equal indices match without a lookup; otherwise stored contents are compared, consistent
    // with glossHash.
    if (g1 == g2)  return true;
    GlossCollection gc1 = getGlossByIdx(g1);
    GlossCollection gc2 = getGlossByIdx(g2);
    return gc1.equals(gc2) ;
  }
  
  int glossHash(int g1) {
    return this.getGlossByIdx(g1).hashCode();
  }

  int getRefCount(int glindex) {
    Object gc = getGlossByIdx(glindex);
    // A plain collection counts as one reference and an empty slot as zero, so a count exists
    // whether or not a build ran.
    if (!(gc instanceof GlossCollectionShared)) {
      return (gc == null) ? 0 : 1;
    } 
    else {
      GlossCollectionShared gcs = (GlossCollectionShared)gc;
      return gcs.getRefCount();
    }
  }

  /**
   * @param ownerDict the dictionary owning the glosses
   */
  public void setOwnerDictionary(Dictionary ownerDict)
  {
    this.ownerDictionary = ownerDict;
  }
  
  /**
   * Debugging printing of gloss collections
   * 
   * @param os print stream to dump on.
   */
  public void dumpGlossCollections(PrintStream os)
  {
    int count = getGlossCollectionCount();
    
    os.println("Gloss collections: " + count); //$NON-NLS-1$
    
    for (int i=0; i < _list.size(); i++) {
      if (_list.get(i) != null) {
        GlossCollection glossColl = _list.get(i);
        // Plain collections print -1, since only shared ones carry a count.
        int ref = -1;
        if (glossColl instanceof GlossCollectionShared)
          ref = ((GlossCollectionShared)glossColl).getRefCount();
        os.format("Collection[%d] (%d refs): %s\n", i, ref, glossColl); //$NON-NLS-1$
      }
    }
  }

  /* (non-Javadoc)
   * @see com.ibm.dltj.netgeneric.PayloadManipulator#intersect(int, java.lang.Object)
   */
  @Override
  public int intersect(int l_idx, Object r_exgloss) throws DLTException
  {
    // -1 on either side means no payload, so the intersection is empty and -1 is returned.
    // Otherwise a copy of the right operand keeps only the left slot's glosses and is looked up
    // without a reference.
    if (l_idx == -1) {
      return -1;
    }
    GlossCollectionShared rgc;
    if (r_exgloss instanceof GlossCollection)
      rgc = new GlossCollectionShared(((GlossCollection)r_exgloss));
    else if (r_exgloss instanceof Gloss)
      rgc = new GlossCollectionShared((Gloss)r_exgloss);
    else if (r_exgloss == null) {
      return -1;
    }
    else
      throw new DLTException(Messages.getString("error.gloss.unexpected")); //$NON-NLS-1$
    
    Object exgloss = getGlossByIdx(l_idx) ;
    if (!(exgloss instanceof GlossCollectionShared)) {
      throw new DLTException(Messages.getString("error.gloss.unexpected")); //$NON-NLS-1$
    }
    GlossCollectionShared gc = (GlossCollectionShared)exgloss;
    
    rgc.retainAll(gc);
    
    return findOrAddNoRef(rgc); // do not reference yet...
  }

  /* (non-Javadoc)
   * @see com.ibm.dltj.netgeneric.PayloadManipulator#intersectInternal(int, int)
   */
  @Override
  public int intersectInternal(int l_val, int r_val) throws DLTException
  {
    // Identical indices intersect to themselves without any lookup.
    if (l_val == r_val)
      return l_val;
    if (l_val == -1 || r_val == -1)
      return -1;
    
    return this.intersect(l_val, getGlossByIdx(r_val)); 
  }

  /* (non-Javadoc)
   * @see com.ibm.dltj.netgeneric.PayloadManipulator#subtract(int, java.lang.Object)
   */
  @Override
  public int subtract(int l_idx, Object r_exgloss) throws DLTException
  {
    // The right glosses are removed from a copy of the left collection; a null right returns
    // l_idx, and the right collection is only read, so it is not copied.
    if (l_idx == -1) {
      return -1;
    }
    GlossCollection rgc;
    if (r_exgloss instanceof GlossCollection)
      rgc = (GlossCollection)r_exgloss;
    else if (r_exgloss instanceof Gloss)
      rgc = new GlossCollection((Gloss)r_exgloss);
    else if (r_exgloss == null) {
      return l_idx;
    }
    else
      throw new DLTException(Messages.getString("error.gloss.unexpected")); //$NON-NLS-1$
    
    GlossCollectionShared gc = new GlossCollectionShared(getGlossByIdx(l_idx)) ;
    
    gc.removeAll(rgc);
    
    return findOrAddNoRef(gc); // do not reference yet...
  }

  /* (non-Javadoc)
   * @see com.ibm.dltj.netgeneric.PayloadManipulator#subtractInternal(int, int)
   */
  @Override
  public int subtractInternal(int l_val, int r_val) throws DLTException
  {
    // r_val -1 reads as null, so l_val comes back unchanged.
    return this.subtract(l_val, getGlossByIdx(r_val));
  }
}
