/*
 * Maps normalized word forms to integer hashes and gloss collections, using a generic automaton
 * whose character links come from a CharacterMap and whose special indices hold each word's hash
 * offset and lemma-gloss index. Between startModify and endModify, addEntry hashes a form and
 * probes for an unused offset through hashes_used, which startModify refills from the entries
 * already stored and endModify clears. performQuery normalizes and walks each query in a chain,
 * rebuilding the same hash from the stored offset. append merges another dictionary: it first
 * renumbers the source's lemma groups so they do not clash with this one's, then copies the source
 * net node by node.
 */
package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.gloss.MWEntryLemmaGloss;
import com.ibm.dltj.netgeneric.Initializer;
import com.ibm.dltj.netgeneric.Merger;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.netgeneric.NetGenericFactory;
import com.ibm.dltj.netgeneric.PayloadManipulator;
import com.ibm.dltj.netgeneric.Statistics;
import com.ibm.dltj.util.Utils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Perfect word hash built on a generic finite state automaton.
 */
class IntegerDictionary implements PerfectWordHash {
   /**
    * @return a CharacterMap suitable for use with this IntegerDictionary
    */
   public static CharacterMap createCharacterMap() {
      // Character links start at INDEX_FIRST_LINK, after the three reserved indices for unmapped,
      // entry offset and lemma gloss.
      return new CharacterMapImpl(INDEX_FIRST_LINK,3);
   }
   
   /** the character map used to generate character values */
   final CharacterMap char_map;
   /**
    * Owns the gloss collections; lemma-gloss transitions in the net store indices into it.
    */
   final GlossCollectionHandler glosses;
   /**
    * Final hashes already taken by some entry; only filled while a modification is open, so
    * selectHashOffset can avoid collisions.
    */
   final Set<Integer> hashes_used;
   /** whether gloss reference counts have been initialized since the last load */
   private boolean glossesRefCountInitialized=false;
   

   
   /**
    * Produces normalized_form and nf_length on queries before lookup, and filters their glosses
    * afterward.
    */
   final Normalizer normalizer;
   /**
    * Base hash of a normalized form; the stored offset is added to it in getHash.
    */
   final StringHash hasher;

   /**
    * Creates the dictionary on a new net.
    */
   public IntegerDictionary(Initializer init,CharacterMap map,GlossCollectionHandler gh,
         Normalizer normalizer,StringHash hashFunction
         )
      throws DLTException {
      this.glosses=gh;
      // The net itself is passed as Initializer when none is given, and it serves as the
      // transition-to-string mapper for statistics output.
      net=NetGenericFactory.create(448061489,INDEX_FIRST_LINK,init==null?this:init);
      net.setPayloadManipulator(INDEX_ENTRY,PayloadManipulator.SimpleInteger);
      net.setPayloadManipulator(INDEX_LEMMA_GLOSS,gh);
      char_map=(map==null)?createCharacterMap():map;
      char_map.attachToNet(net);
      net.setTransitionToStringMapper(this);
      this.normalizer=normalizer;
      this.hasher=hashFunction;
      hashes_used=new HashSet<Integer>();
   }
   /**
    * Clears the net, the character map and the reserved-hash set together so none refers to data
    * the others dropped.
    */
   public void reset() {
      net.reset();
      char_map.reset();
      hashes_used.clear();
   }
   /**
    * Must run before addEntry or append: it opens the net and map for change and records every
    * existing entry's final hash in hashes_used so new offsets never reuse one.
    */
   public void startModify() throws DLTException {
      net.startModify();
      char_map.startModify();
      applyForEachEntry("",net.first_base(),new EntryProcessor() {
        public void apply(String entry, int value) {
          // The final hash is rebuilt from the stored offset exactly as performQuery does, so the
          // reserved set matches the hashes readers see.
          hashes_used.add( getHash( hasher.getHash( new StringCharacterIterator(entry), entry.length()), value ) );
        }
      } );
      if(glosses.buildStarted()==false){
         glosses.startBuild(true);
         glosses.create_collections();
      }
      // After a load the gloss handler has no reference counts for indices already in the net, so
      // each stored lemma-gloss index is referenced once; the flag keeps later calls from counting
      // twice.
      if(! glossesRefCountInitialized){
         net.forAllInstances(INDEX_LEMMA_GLOSS,new NetGeneric.ChangeEncapsulator(){
            @Override
            public int Apply(int v) throws DLTException {
               return glosses.reference(v);
            } 
         });
         glossesRefCountInitialized=true;
      }
   }
   public void endModify() {
      net.endModify();
      char_map.endModify();
      // Reserved hashes are only kept for the open modification; the next startModify rebuilds
      // them from the net.
      hashes_used.clear();
   }
   
   public boolean isEmpty(){ return net.isEmpty(); } 

   public int getMaxHash(){ 
      return HASH_MASK+4+ENTRY_NOT_PRESENT; // one past the largest value returned by getHash
   }
   
   public void load(DataInput s) throws IOException, DLTException {
      // read character map
      char_map.load(s,net);
      // The net's index range follows the loaded map, which can hold more indices than plain
      // characters.
      net.setMaxIndex(char_map.getMaxIndex()); // we might stuff some extra special chars in there
      NetGenericFactory.load( s, net );
      // Loaded gloss indices have no reference counts yet; the next startModify adds them.
      glossesRefCountInitialized=false;
   }
   public long save(DataOutput s) throws IOException, DLTException {
      long bytes_written=0;
      bytes_written += char_map.save(s,net);
      bytes_written += NetGenericFactory.save(s,net);
      return bytes_written;
   }

   private interface EntryProcessor {
     void apply(String entry, int hashindex);
   }
   /**
    * Depth-first walk that builds each path's string by inverting character indices, and reports
    * the stored offset of every node with an entry transition.
    */
   private void applyForEachEntry(String s, int base, EntryProcessor processor )  { 
      if(net.transitionPresent(base, INDEX_ENTRY))
         processor.apply(s, (net.transitionValue(base,INDEX_ENTRY) ));
      for(int i=INDEX_FIRST_LINK; i<net.getMaxIndex(); i++){
         if(net.transitionPresent(base, i))
            applyForEachEntry(s+ char_map.invert(i), net.transitionValue(base,i),processor );
      }
    }

   /** finds the smallest offset whose hash is not yet used and reserves it */
   int selectHashOffset(int hash) throws DLTException {
      int inc=0;
      for(;hashes_used.contains( getHash(hash,inc) );inc++){}
      hashes_used.add( getHash(hash,inc) );
      return inc;
   }
   
   /**
    * Adds one gloss to whatever collection a node already has, and keeps the resulting collection
    * so addEntry can hand it back on the query.
    */
   final class LemmaGlossAdder implements NetGeneric.ChangeEncapsulator {
      final Gloss lemmaGloss;
      GlossCollection gc_after_add;
      LemmaGlossAdder(Gloss gl){lemmaGloss=gl;};
      @Override
      public int Apply(int oldglossindex) throws DLTException {
         int newglossindex=glosses.processGlossAdd(oldglossindex,lemmaGloss);
         gc_after_add=glosses.getGlossByIdx(newglossindex);
         return newglossindex;
      }
   }
   /**
    * Same as LemmaGlossAdder but merges a whole collection.
    */
   final class GlossCollectionAdder implements NetGeneric.ChangeEncapsulator {
      final GlossCollection gc;
      GlossCollection gc_after_add;
      GlossCollectionAdder(GlossCollection glc){gc=glc;};
      public int Apply(int oldglossindex) throws DLTException {
         int newglossindex=glosses.processGlossCollectionAdd(oldglossindex,gc);
         gc_after_add=glosses.getGlossByIdx(newglossindex);
         return newglossindex;
      }
   }
   
   final NetGeneric net;

   
   /**
    * Add an entry to the table, reusing the existing hash offset if the form is already present.
    */
   public void addEntry(Query query, Gloss gloss) throws DLTException {
      // Hashing advances the iterator, so its start is saved and restored before each later pass
      // over the form.
      int pos=query.normalized_form.getIndex();
      int hash = hasher.getHash(query.normalized_form,query.nf_length);
      query.normalized_form.setIndex(pos);
      int ofs=GLOSS_NOT_PRESENT;
      int existing_gloss=GLOSS_NOT_PRESENT;
      // An existing entry keeps its offset, so its hash does not change when a gloss is added.
      if(!net.isEmpty()){
         int base=net.getEntry(char_map.makeIterator(query.normalized_form,query.nf_length,0));
         if(net.transitionPresent(base,INDEX_ENTRY)){
            ofs=net.transitionValue(base,INDEX_ENTRY);
            existing_gloss=net.takeTransition(base,INDEX_LEMMA_GLOSS,existing_gloss);
         }
      }
      // GLOSS_NOT_PRESENT (-1) marks "no offset found", which no real offset can be because
      // probing starts at 0.
      if(ofs==GLOSS_NOT_PRESENT){
         ofs=selectHashOffset(hash);
         query.normalized_form.setIndex(pos);
         net.modifyEntry(char_map.makeAddingIterator(query.normalized_form,query.nf_length,INDEX_ENTRY), new NetGeneric.ChangeEncapsulator.Setter(ofs));
      }
      // Without a new gloss the query gets the collection already stored, or whatever the handler
      // returns for GLOSS_NOT_PRESENT if there is none.
      if(gloss!=null){
         query.normalized_form.setIndex(pos);
         LemmaGlossAdder adder=new LemmaGlossAdder(gloss);
         net.modifyEntry(char_map.makeAddingIterator(query.normalized_form,query.nf_length,INDEX_LEMMA_GLOSS),adder);
         query.gloss=adder.gc_after_add;
      }else query.gloss=glosses.getGlossByIdx(existing_gloss);
      query.hash=getHash(hash, ofs);
   }
   public Normalizer getNormalizer(){ return normalizer; } 

   
   /**
    * Reserved transition indices 1 to 3; character links use 4 and up.
    */
   final static int INDEX_UNMAPPED = 1;
   final static int INDEX_ENTRY = 1+1;
   final static int INDEX_LEMMA_GLOSS = INDEX_ENTRY+1;
   final static int INDEX_FIRST_LINK = INDEX_LEMMA_GLOSS+1;

   static final int
      GLOSS_NOT_PRESENT=-1,
      ENTRY_NOT_PRESENT=INDEX_UNMAPPED;
   static final int HASH_INDEX_STAGES = 3; 
   static final int HASH_BITS = HASH_INDEX_STAGES*7 ;
   /**
    * HASH_BITS is 21, so the mask is 2097151 and hashes range from 4 to 2097155.
    */
   static final int HASH_MASK = (1 << (HASH_BITS%32))-1;
   

   /**
    * Adds the probe offset, wraps to HASH_BITS bits and shifts by 4. Example: hash 2097150 with
    * offset 3 gives 2097153, masked to 1, returned as 5.
    */
   int getHash(int hash, int offset){
      return (((hash+offset) & HASH_MASK)+4);
   }
   
   /**
    * Look up each query in the chain, setting its hash and gloss,
    * or ENTRY_NOT_PRESENT and null if the form is not in the table.
    */
   public void performQuery(Query query){
      // Only the head of the chain is passed to normalize; each query's normalized form is then
      // used as set there.
      normalizer.normalize(query);
      while(query!=null){
         int pos=query.normalized_form.getIndex();
         int base = net.getEntry(char_map.makeIterator(query.normalized_form,query.nf_length,0));
         // The hash is only defined when the entry transition exists; a node reached by prefix
         // alone counts as absent.
         if(net.transitionPresent(base, INDEX_ENTRY)){
            query.normalized_form.setIndex(pos);
            query.hash=getHash(hasher.getHash(query.normalized_form, query.nf_length),
                  net.transitionValue(base,INDEX_ENTRY));
            if(net.transitionPresent(base, INDEX_LEMMA_GLOSS)){
               query.gloss=glosses.getGlossByIdx(net.transitionValue(base,INDEX_LEMMA_GLOSS));
               normalizer.filterResult(query);
            }else{ query.gloss=null; }
         }else{
            query.hash=ENTRY_NOT_PRESENT;
            query.gloss=null;
         }
         query=query.next;
      }
   }
   
   /**
    * Same depth-first walk as applyForEachEntry, recording final hash to surface string; it lets a
    * caller turn hashes back into words.
    */
   private void buildInverseMap(int node, String s, Map<Integer,String> map) {
      if(net.transitionPresent(node, INDEX_ENTRY))
         map.put(getHash(hasher.getHash( new StringCharacterIterator(s), s.length()), 
                                         net.transitionValue(node,INDEX_ENTRY)),s);
      for(int i=INDEX_FIRST_LINK; i<net.getMaxIndex(); i++){
         if(net.transitionPresent(node,i))
            buildInverseMap(net.transitionValue(node,i),s+char_map.invert(i),map);
      }  
   }
   
   public Map<Integer,String> buildInverseMap(){
      Map<Integer,String> map=new HashMap<Integer,String>();
      buildInverseMap(net.first_base(),"",map);
      return map;
   }

   /**
    * Builds a node view of this (source) dictionary for dest.net.attachFSA. Character indices are
    * translated between the two maps through their characters, entries already in dest keep their
    * offsets, and new entries get fresh offsets in dest. Each changed final hash is recorded in
    * entryMap.
    */
   private Merger.MergerNode getMergerNode(
         final IntegerDictionary dest,final Map<Integer,Integer> entryMap, 
         final Map<Integer,Integer> lemmaGroupMap,
         final GlossProcessor new_gloss_processor
         ){
      // Shared by every node of one merge; it is reset with setText before each use.
      final StringCharacterIterator it=new StringCharacterIterator("");
      assert net.getSignature()==448061489;
      class IDMergerNode implements Merger.MergerNode {
         private IDMergerNode(int base,String string_so_far){
            this.base=base;
            this.string=string_so_far;
         }
         
         private final int base;
         private final String string;
         /** assigned in startCopy(); stays GLOSS_NOT_PRESENT if no new offset is assigned */
         private int new_offset=GLOSS_NOT_PRESENT;
         /**
          * For an entry, compares dest's offset for the same string with the source's; a new dest
          * entry reserves an offset through dest.selectHashOffset, and any difference is recorded
          * as source hash to dest hash. It also adds all outgoing characters to dest's map so
          * gatherLinks can translate them.
          */
         public boolean startCopy() throws DLTException {
            if(net.transitionPresent(base, INDEX_ENTRY)){
               int dv=dest.net.getEntry(dest.char_map.makeIterator(string,INDEX_ENTRY));
               int sv=net.transitionValue(base,INDEX_ENTRY);
               if(dv!=sv){
                  it.setText(string);
                  int hash=hasher.getHash(it,string.length());
                  if(dv==GLOSS_NOT_PRESENT){
                     dv=dest.selectHashOffset(hash);
                     new_offset=dv;
                  }
                  if(dv!=sv)
                     entryMap.put( getHash(hash,sv), dest.getHash(hash,dv) );
               }
            }
            for(int i=INDEX_FIRST_LINK; i<net.getMaxIndex(); i++){
               if(net.transitionPresent(base, i))
                  dest.char_map.translateAdding(char_map.invert(i));
            }
            return true;
         }
         public int[] gatherLinks(){
            // Links are turned into characters, then into dest indices, and sorted ascending.
            int[] res=net.gatherNodeLinks(base);
            for(int i=0; i<res.length; i++)
               res[i]=dest.char_map.translate(char_map.invert(res[i]));
            Arrays.sort(res);
            return res;
         };
         public boolean transitionPresent(int index){
         switch(index){
         case INDEX_UNMAPPED:
            return false;
         case INDEX_ENTRY:
            // Only a newly reserved offset is written; entries dest already had keep their value.
            return new_offset!=GLOSS_NOT_PRESENT;
         case INDEX_LEMMA_GLOSS:
            return net.transitionPresent(base,index);
         default:
            // A dest index is checked in the source by converting it back through its character.
            return net.transitionPresent(base,char_map.translate(dest.char_map.invert(index)));
         }
      }
         
      public Object transitionValue(int index) throws DLTException {
         switch(index){
         case INDEX_ENTRY:
            return new_offset;
         case INDEX_LEMMA_GLOSS:
            // Glosses are copied into a new collection, with multiword lemma glosses moved to
            // their renumbered lemma group, and the result goes through new_gloss_processor before
            // it is stored in dest.
            GlossCollection gc=glosses.getGlossByIdx(net.transitionValue(base,index));
            GlossCollection gc_dest=new GlossCollection();
            Iterator<?> it=gc.iterator();
            while(it.hasNext()){
               Gloss g=(Gloss)it.next();
               if(g instanceof MWEntryLemmaGloss){
                  MWEntryLemmaGloss egloss=(MWEntryLemmaGloss)g;
                  egloss=egloss.copyNewLemmaGroup(
                      Utils.translateThroughMap(egloss.getLemmaGroup(),lemmaGroupMap)
                     );
                  gc_dest.add(egloss);
               }else{
                  gc_dest.add(g);
               }
            } 
            return new_gloss_processor.process(gc_dest);
         default:
            return null;
         }
      }
         public Merger.MergerNode getTransition(int index){
            final char ch=dest.char_map.invert(index);
            // The child node carries the path string extended by the character, so startCopy can
            // look the entry up in dest.
            return new IDMergerNode(net.transitionValue(base,char_map.translate(ch)),string+ch);
         }
         public void finalizeCopy() {}
      }
      return new IDMergerNode(net.first_base(),"");
   }
   /**
    * Groups every multiword lemma gloss by lemma group number, pairing it with its surface form.
    * The list grows with empty collections as needed: group 2 on an empty list adds three
    * collections, then fills the last.
    */
   private final void collectLemmaGroups(int base,String string,
         List<Collection<Utils.ModifiableObjectPair<String,MWEntryLemmaGloss>>> list){
      if(net.transitionPresent(base,INDEX_LEMMA_GLOSS)){
         GlossCollection gc=glosses.getGlossByIdx(net.transitionValue(base,INDEX_LEMMA_GLOSS));
         for(Gloss g : gc){
            if(g instanceof MWEntryLemmaGloss){
               MWEntryLemmaGloss egloss=(MWEntryLemmaGloss)g;
               int group=egloss.getLemmaGroup();
               while(list.size()<=group)
                  list.add(new ArrayList<Utils.ModifiableObjectPair<String,MWEntryLemmaGloss>>());
               list.get(group).add(new Utils.ModifiableObjectPair<String,MWEntryLemmaGloss>(string,egloss));
            }
         } 
      } 
      final int mi = net.getMaxIndex();
      for(int i=INDEX_FIRST_LINK; i<mi; i++)
         if(net.transitionPresent(base,i))
            collectLemmaGroups(net.transitionValue(base,i),string+char_map.invert(i),list );
   }
   

   /**
    * Assign the best possible lemma group to a set of lemmas.
    * @param lemmas surface forms with their source glosses, compared against glosses in this dictionary
    * @param extra_forbidden lemma groups that must not be assigned
    * @return the chosen lemma group, or -1 if lemmas is empty
    */
   public int assignLemmaGroup(Collection<Utils.ModifiableObjectPair<String,MWEntryLemmaGloss>> lemmas,BitSet extra_forbidden){
      // The caller checks for a negative result and skips the group.
      if(lemmas.isEmpty())
         return -1;
                
      BitSet matched=null;
      BitSet forbidden=(BitSet)extra_forbidden.clone();
      // Iterate through all lemmas. At all times, update matched to be the posibly matching lemmaGroup values
      // Update forbidden to keep track of lemmaGroup values that should not be used in the end
      for(Utils.ModifiableObjectPair<String,MWEntryLemmaGloss> en : lemmas){
         String surface_form=en.l;
         MWEntryLemmaGloss src_gloss=en.r;
         int idx=net.getEntry(char_map.makeIterator(surface_form,INDEX_LEMMA_GLOSS));
         GlossCollection gc=glosses.getGlossByIdx(idx);
         BitSet m=new BitSet();
         if(gc!=null){
            for(Object g : gc){
               MWEntryLemmaGloss lemma_gloss=(MWEntryLemmaGloss)g;
               if(src_gloss.equalsIgnoreLemmaGroup(lemma_gloss))
                  m.set(lemma_gloss.getLemmaGroup());
               else forbidden.set(lemma_gloss.getLemmaGroup());
            }
         }
         // Only the first lemma's matches have the forbidden groups removed; later ones are
         // intersected with it, so a group must match for every lemma. Example: matches {1,3} then
         // {3} leave {3}, and 3 is returned.
         if(matched==null){
            matched=m;
            matched.andNot(extra_forbidden);
         }
         else matched.and(m);
      }
      // Get the group with the smallest value possible
      int group_index=(matched!=null)?matched.nextSetBit(0):-1;
      // If there are none, then get the smallest value that is not forbidden
      if(group_index==-1)
         group_index = forbidden.nextClearBit(0);
      
      return group_index;
   }
   
   
   public void append(PerfectWordHash src, final Map<Integer,Integer> entryMap
         ,final Map<Integer,Integer> lemmaGroupMap
         ,final GlossProcessor new_gloss_processor
         ) 
      throws DLTException {
      // The cast requires the source to be an IntegerDictionary.
      final IntegerDictionary idsrc=((IntegerDictionary)src);
      List<Collection<Utils.ModifiableObjectPair<String,MWEntryLemmaGloss>>> src_lemma_groups=
         new ArrayList<Collection<Utils.ModifiableObjectPair<String,MWEntryLemmaGloss>>>();
      idsrc.collectLemmaGroups(idsrc.net.first_base(), "", src_lemma_groups);
      BitSet forbidden=new BitSet();
      // Each chosen group is forbidden for later source groups, so two source groups never merge
      // into the same target group; only changed numbers are written to lemmaGroupMap.
      for(int i=0; i<src_lemma_groups.size(); i++){
         final int p = assignLemmaGroup(src_lemma_groups.get(i), forbidden);
         if(p<0)
            continue;
         forbidden.set(p);
         if(p!=i)
            lemmaGroupMap.put(i,p);
      } 
      // Lemma groups are renumbered before the copy starts, because IDMergerNode reads
      // lemmaGroupMap while copying glosses.
      net.attachFSA(NetGeneric.IndexIterator.Root,
            idsrc.getMergerNode(this,entryMap,lemmaGroupMap,new_gloss_processor) );
   }
   public void dumpNet(PrintStream out,int base){ net.dumpNet(out,base); }
   public boolean dumpNet(PrintStream out){ return net.dumpNet(out); }
   public void printStatistics(PrintStream out){ net.printStatistics(out); }
   public boolean verifyConsistency(){ return net.verifyConsistency(); }
   public void setTransitionToStringMapper(Statistics stat){
      net.setTransitionToStringMapper(stat);
   }
   /**
    * Labels a transition for net dumps and statistics: a reserved index by its role, a link by its
    * character, and a lemma gloss by its payload object, with any payload error shown next to the
    * index.
    */
   public String transitionToString(int c,int link) {
      String res;
      switch(c){
      case INDEX_UNMAPPED:
         res="*** unused char should not be used ***";
         break;
      case INDEX_ENTRY:
         res="entry";
         break;
      case INDEX_LEMMA_GLOSS:
         Object obj;
         try { 
            obj=net.getPayloadManipulator(c).getObject(link);
         }catch (DLTException e){
            obj=""+link+'('+e+')';
         }
         return "lemma->"+obj;
      default:
          res=""+char_map.invert(c); break;
         
      }
      res+="->"+link; 
      return res;
   }
   
}
