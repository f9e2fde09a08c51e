/*
 * Represents a multiword match as per-word start and end offsets relative to a match start, a
 * validation gloss, and per-word lists of lemma generators. createMWGloss returns the plain class,
 * or a nested subclass when the unwrapped user gloss implements Annotate; that subclass forwards
 * annotate and validate calls to the user gloss. appendLemma first tries a generator on the
 * validation gloss or its user gloss, then composes per-word lemmas, and finally joins the raw
 * word text; the getLemma variants route through it. Reading, writing and processor application
 * throw instead of working.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.Messages;
import com.ibm.dltj.annotate.Annotate;
import com.ibm.dltj.annotate.AnnotateContext;
import com.ibm.dltj.annotate.AnnotateException;
import com.ibm.dltj.annotate.Validate;
import com.ibm.dltj.util.Utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MWGloss extends Gloss implements LemmaGenerator {
   /**
    * Offsets are relative to the begin passed to appendLemma: startOffsets[i] and endOffsets[i]
    * bound word i.
    */
   private final int[] startOffsets;
   private final int[] endOffsets;
   private final Gloss validationGloss;
   /**
    * The lists are stored last word first: appendLemma reads word i's list at index size-1-i. Each
    * inner list holds that word's candidate generators, and a null entry means the word's surface
    * text is used.
    */
   private final List<List<LemmaGenerator>> wordLemmaGlosses;
   
   MWGloss(int[] startOffsets, int[] endOffsets, Gloss valGloss, List<List<LemmaGenerator>> wordLemmaGlosses) {
      assert startOffsets != null;
      assert endOffsets != null;
      this.startOffsets = startOffsets;
      this.endOffsets = endOffsets;
      this.validationGloss = valGloss;
      this.wordLemmaGlosses = wordLemmaGlosses;
   }
   
   public static MWGloss createMWGloss(int[] startOffsets, int[] endOffsets, Gloss valGloss, List<List<LemmaGenerator>> wordLemmaGlosses) {
      // The wrapper is unwrapped before the instanceof test, so an Annotate user gloss inside an
      // MWValidationGloss still gets the annotating subclass.
      if (getUserGloss(valGloss) instanceof Annotate) {
         return new AnnotateMWGloss(startOffsets, endOffsets, valGloss, wordLemmaGlosses);
      } else {
         return new MWGloss(startOffsets, endOffsets, valGloss, wordLemmaGlosses);
      }
   }
   
   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof MWGloss))
         return false;
      MWGloss gloss = (MWGloss)obj;
      if (!Arrays.equals(startOffsets, gloss.startOffsets))
         return false;
      if (!Arrays.equals(endOffsets, gloss.endOffsets))
         return false;
      if (!validationGloss.equals(gloss.validationGloss))
         return false;
      if (!Objects.equals(wordLemmaGlosses, gloss.wordLemmaGlosses))
         return false;
     return true;
   }
   @Override
   public int getType() {
      return GlossTypes.TYPE_MULTIWORD;
   }

   @Override
   public int hashCode() {
      return quickHashCode();
   }
   @Override
   public void read(DataInputStream s, int count) throws DLTException {
      // This gloss cannot be loaded or saved; read and write throw the same error.
      throw new DLTException(Messages.getString("error.gloss.savetype")); //$NON-NLS-1$      
   }
   @Override
   public void write(DataOutputStream s, GlossMapper gm) throws DLTException {
      throw new DLTException(Messages.getString("error.gloss.savetype")); //$NON-NLS-1$      
   }
   @Override
   public void recalcPointers(Gloss[] map) {
      assert(false);
   }
   @Override
   public String toString() {
      StringBuffer buff = new StringBuffer("MW("); //$NON-NLS-1$
      buff.append(Arrays.toString(startOffsets) + "; "); //$NON-NLS-1$
      buff.append(Arrays.toString(endOffsets) + "; "); //$NON-NLS-1$
      buff.append(getUserGloss() + ") "); //$NON-NLS-1$
      buff.trimToSize();
      return buff.toString();
   }
   
   /**
    * Get an array of all the elements' end offsets
    *   
    * @return end offset array
    */
   public int[] getEndOffsets() {
      // Returns the internal array itself, so any change made by the caller alters this gloss.
      return endOffsets;
   }

   /**
    * Get an array of all the elements' start offsets
    *   
    * @return start offset array
    */
   public int[] getStartOffsets() {
      return startOffsets;
   }
   
   /**
    * Get the list of glosses for the words inside the MW
    * 
    * @return gloss list
    */
   public List getWordLemmaGlosses() {
      return wordLemmaGlosses;
   }
   
   public void appendLemma(CharacterIterator input, int begin, int end, StringBuilder lemma_buff) throws DLTException {
	  // Delegation order: a LemmaGenerator user gloss inside the validation wrapper, then the
	  // lemma gloss of a MidGloss user gloss, then per-word composition. The first step that
	  // applies writes the lemma and returns.
	  if (validationGloss instanceof MWValidationGloss) {
	  	 MWValidationGloss mw_gloss = (MWValidationGloss)validationGloss;
	  	 if (mw_gloss.getUserGloss() instanceof LemmaGenerator) {
	     	 ((LemmaGenerator)mw_gloss.getUserGloss()).appendLemma(input, begin, end, lemma_buff);
	     	 return;
	  	 } else if (mw_gloss.getUserGloss() instanceof MidGloss) {
			 LemmaGenerator lemma_gen = ((MidGloss)mw_gloss.getUserGloss()).getLemmaGloss();
		     if (lemma_gen != null) {
		     	 lemma_gen.appendLemma(input, begin, end, lemma_buff);
		     	 return;
	    	 }
	  	 }
		 // Without per-word lists, control leaves this block and falls through to the raw-text
		 // join at the end.
		 if (wordLemmaGlosses != null) {
		    // size also indexes the offset arrays, so those arrays need at least size entries.
		    int size = wordLemmaGlosses.size();
		    int[] order = mw_gloss.getWordOrder();
			// Without a word order, each word's first generator produces its lemma in text order,
			// and the words are separated by single spaces.
			if (order == null) {
	       	    for (int i=0; i<size; ++i) {
	           	 	LemmaGenerator lemma = wordLemmaGlosses.get(size - 1 - i).get(0);
				    if (lemma != null) {
				       lemma.appendLemma(input, begin + startOffsets[i], begin + endOffsets[i], lemma_buff);
				    } else {
				       Utils.makeString(lemma_buff, input, begin + startOffsets[i], begin + endOffsets[i]);
					}
				    if (i < size-1) {
				   	    lemma_buff.append(' ');
				    }
				}
			} else {
				// With an order, every candidate lemma of every word is collected in text order,
				// followed by the optional words' values. After removeDuplicates, order holds
				// indices into the list as it then stands.
				List<String> set = new ArrayList<String>(size);
		       	for (int i=0; i<size; ++i) {
		       		List<LemmaGenerator> lemmas = wordLemmaGlosses.get(size - 1 - i);
		       		for (int j=0; j<lemmas.size(); ++j) {
		       			LemmaGenerator lemma = lemmas.get(j);
					    if (lemma != null) {
					    	set.add(lemma.getLemma(input, begin + startOffsets[i], begin + endOffsets[i]));
					    } else {
					    	set.add(Utils.makeString(input, begin + startOffsets[i], begin + endOffsets[i]));
     					}
		       		}
			    }
		       	Gloss[] opt_words = mw_gloss.getOptionalWords();
		       	if (opt_words != null) {
		       		for (int i=0; i<opt_words.length; ++i) {
		       			// Each optional word is cast to LemmaGloss, so each must be one.
		       			set.add(((LemmaGloss)opt_words[i]).getValue());
		       	    }
		        }
		       Utils.removeDuplicates(set);
		       for (int i=0; i<order.length; ++i) {
		           	lemma_buff.append(set.get(order[i]));
			       	if (i < order.length-1) {
			       		lemma_buff.append(' ');
			       	}		            	
			    } 
   	        }
			return;
	    }
	  } else if (validationGloss instanceof LemmaGenerator) {
    	 ((LemmaGenerator)validationGloss).appendLemma(input, begin, end, lemma_buff);
    	 return;
	  }
      // Fallback: the surface text of each word, with its span shifted by begin and the words
      // joined by spaces.
      for (int i=0; i<startOffsets.length; ++i) {
      	 Utils.makeString(lemma_buff, input, begin + startOffsets[i], begin + endOffsets[i]);
      	 if (i < startOffsets.length-1)
      	   lemma_buff.append(' ');		            	
      }
   }

   public void getLemma(CharacterIterator itr, int begin, int end, StringBuilder lemma) throws DLTException {
     // Clears the builder first, unlike the StringBuffer overload, which appends to whatever the
     // buffer already holds.
     lemma.setLength(0);
     appendLemma(itr, begin, end, lemma);
   }

   public void getLemma(CharacterIterator itr, int begin, int end, StringBuffer lemma) throws DLTException {
     StringBuilder b = new StringBuilder();
     appendLemma(itr, begin, end, b);
     lemma.append(b);
   }
   
   public MWGloss getCopyWithAdjustedOffsets(int old_start, int new_start) {
      // Offsets are re-based onto an earlier or later start; for example, old_start 10 and
      // new_start 4 give delta 6, so offset 0 becomes 6 and still points to the same text.
      int delta = old_start - new_start;
      if (delta == 0) {
          // With no shift, the same instance is returned rather than a copy.
          return this;
      }
      int[] copy_start_offsets = new int[startOffsets.length];
      int[] copy_end_offsets = new int[endOffsets.length];
      System.arraycopy(startOffsets, 0, copy_start_offsets, 0, startOffsets.length);
      System.arraycopy(endOffsets, 0, copy_end_offsets, 0, endOffsets.length);
      for (int i=0; i<copy_start_offsets.length; ++i) {
          copy_start_offsets[i] += delta;
          copy_end_offsets[i] += delta;
      }
      // Going through the factory keeps the annotating subclass when it applies; the validation
      // gloss and lemma lists are shared with the original.
      MWGloss copy = createMWGloss(copy_start_offsets, copy_end_offsets, validationGloss, wordLemmaGlosses);
      
      return copy;
   }

   public String getLemma(CharacterIterator input, int begin, int end) throws DLTException {
	   StringBuilder sb = new StringBuilder();
	   appendLemma( input, begin, end, sb );
	   return sb.toString();
   }
   
   public int getMinSourceLength() {
      // The span runs from the first word's start to the last word's end; for example, starts
      // {0,5} and ends {4,9} give 9. At least one word is required.
      return endOffsets[endOffsets.length - 1] - startOffsets[0];
   }
   
   public Gloss getUserGloss() {
      if (validationGloss instanceof MWValidationGloss)
         return ((MWValidationGloss)validationGloss).getUserGloss();
      else
         return validationGloss;
   }
   
   private static Gloss getUserGloss(Gloss gloss) {
      if (gloss instanceof MWValidationGloss)
         return ((MWValidationGloss)gloss).getUserGloss();
      else
         return gloss;
   }
   
   public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
      throw new DLTException(Messages.getString("error.gloss.savetype")); //$NON-NLS-1$      
   }
   
   /**
    * Used when the annotating user gloss does not implement Validate; it accepts every context.
    */
   static final Validate TrueValidator = new Validate() {
      public boolean validate(AnnotateContext context) throws AnnotateException {
         return true;
      }
   };
   
   /**
    * Created only by createMWGloss when the user gloss implements Annotate, which is what makes
    * the cast below hold.
    */
   private static class AnnotateMWGloss extends MWGloss implements Annotate, Validate {
      
      /**
       * Field initializers run after the super constructor, so validationGloss is already set when
       * getUserGloss is called here.
       */
      final Annotate annotate = (Annotate)getUserGloss();
      final Validate validate = annotate instanceof Validate ? (Validate)annotate : TrueValidator;
         
      AnnotateMWGloss(int[] startOffsets, int[] endOffsets, Gloss valGloss, List<List<LemmaGenerator>> wordLemmaGlosses) {
         super(startOffsets, endOffsets, valGloss, wordLemmaGlosses);
      }
      public void annotate(AnnotateContext context) throws AnnotateException {
         annotate.annotate(context);
      }
      public boolean validate(AnnotateContext context) throws AnnotateException {
         return validate.validate(context);
      }
   }  
}
