/*
 * Lowercases query forms for lookup through the lowercase character map, using one reusable
 * mapping iterator per thread. After a lookup it keeps only the glosses that fit the case of the
 * surface form. While building, it registers the form's characters and records its case as a
 * gloss.
 */
package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.gloss.CaseGloss;
import com.ibm.dltj.util.MappingCharacterIterator;

/**
 * Provides Normalizer service for MWUDictionary
 */
public final class MWUCaseNormalizer implements PerfectWordHash.Normalizer {
   //--- character mapping iterator class 		
   //------------------------------------------------------------------------------
   // MappingCharacterIterator
   //
   class MapLowercasingIterator extends MappingCharacterIterator {
      public MapLowercasingIterator(){ super(); }
      public char map(char ch){ return MWUCaseNormalizer.this.map.getCharMapping(ch); }
   } // MapLowercasingIterator
   CharacterMapLowercase map;
   /**
    * Each thread reuses one iterator, so a later normalize on the same thread changes what an
    * earlier query's normalized_form reads.
    */
   ThreadLocal<MapLowercasingIterator> lcci = new ThreadLocal<MapLowercasingIterator>() {
      @Override protected MapLowercasingIterator initialValue(){
         return new MapLowercasingIterator();
      }
   };
   
   public MWUCaseNormalizer(CharacterMap map){
      // The map must be a CharacterMapLowercase, or the cast throws.
      this.map=(CharacterMapLowercase)map;
   }
   
   public void normalize(PerfectWordHash.Query query){
      // Change case
      lcci.get().setIterator(query.surface_form);
      query.normalized_form=lcci.get();
      query.nf_length=query.sf_length;
   }
   
   
   /**
    * filter out any inappropriate forms
    */
   public void filterResult(PerfectWordHash.Query query){
      int pos=query.surface_form.getIndex();
      int case_mask=CaseGloss.CaseExtractor.getSubStringCaseMask(
         query.surface_form,pos,pos+query.sf_length,true);
      query.gloss=CaseGloss.filterByCase(
         query.gloss,case_mask,
         67372551,
         query.surface_form,pos,pos+query.sf_length
         );
      // A null result becomes an empty collection, so a found entry whose glosses were all
      // filtered out still has a gloss collection rather than null.
      if(query.gloss==null)
         query.gloss=new GlossCollection();
   }
   public Gloss getNormalizationData(PerfectWordHash.Query query) throws DLTException {
      // register the characters and record the case of the surface form
      this.map.addCharacters(query.surface_form,query.sf_length);
      int pos=query.surface_form.getIndex();
      Gloss res=new CaseGloss(query.surface_form,pos,pos+query.sf_length);
      // The iterator is put back at its start so the caller can read the surface form again.
      query.surface_form.setIndex(pos);
      return res;
   }

   public void clearThreadLocalData(){
      lcci.remove();
   }
}
