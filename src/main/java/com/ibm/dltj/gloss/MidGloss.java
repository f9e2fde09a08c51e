/*
 * Wraps a vector of child glosses, which are read and written through base-class helpers, and
 * finds the first child of a given kind: lemma, stem, feature set or grammar. Two instances are
 * equal only if they share the same rtData object and are equal by the base-class check.
 * applyGlossProcessor runs the processor over the children first and builds a new MidGloss only if
 * the children changed. It then passes the result to the processor itself.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * General vector gloss class.
 */
public class MidGloss extends AbstractGlossVectorGloss {
	
	//--------------------------------------------------------------------------
	//	MidGloss constructors
	//--------------------------------------------------------------------------

	public MidGloss(){super();}

	public MidGloss(Gloss[] elements) throws DLTException{
		super(elements);
	}
	@Override public void read(DataInputStream s,int count)throws IOException,DLTException{ super.read_(s,count); }
	@Override public void write(DataOutputStream s,GlossMapper gm)throws IOException,DLTException{ super.write_(s,gm); }
	
	//---------------------------------------------------------------------------
	//      object methods
	//---------------------------------------------------------------------------

	@Override
	public int hashCode(){ return super.hashCode_(); }
	@Override
	public boolean equals(Object o){
		if(!(o instanceof MidGloss)) return false;
		// This is a reference comparison: distinct rtData objects with equal content still make
		// the glosses unequal.
		if(this.rtData != ((MidGloss)o).rtData) return false;
		return( super.equals(o) );
	}
	//---------------------------------------------------------------------------
	//      find sub-element
	//---------------------------------------------------------------------------
	
	public LemmaGenerator getLemmaGloss(){
		// Returns the first match in element order, or null when no child is a lemma marker; the
		// other finders below work the same way.
		for( Gloss g : element ) {
			if( g instanceof LemmaGenerator.ForLemma )
				return (LemmaGenerator)g;
		}
		return null;
	}
	public LemmaGenerator getStemGloss() {
		for( Gloss g : element ) {
			if( g instanceof LemmaGenerator.ForStem )
				return (LemmaGenerator)g;
		}
		return null;
	}
	public FeatureSetGloss getFeatureGloss(){
		for( Gloss g : element ) {
			if( g instanceof FeatureSetGloss )
				return (FeatureSetGloss)g;
		}
		return null;
	}
	public GrammarGloss getGrammarGloss(){
		for( Gloss g : element ) {
			if( g instanceof GrammarGloss )
				return (GrammarGloss)g;
		}
		return null;
	}
	
	public Gloss[] getGlosses(){
		// The internal array is returned, not a copy.
		return element;
	}
	//---------------------------------------------------------------------------
	//      Gloss type

	@Override public int getType(){ return GlossTypes.TYPE_MORPH; }
	
	@Override
    public String toString(){
        StringBuilder buff=new StringBuilder();
        // Every child, including the last one, is followed by ';'.
        for( Gloss g : element ) {
        	buff.append(g.toString());
        	buff.append(';');
        }
        buff.trimToSize();
        return buff.toString();
    }
        
    public Gloss applyGlossProcessor(GlossProcessor processor)throws DLTException {
      Gloss[] children = applyProcessorToElements(processor);
      MidGloss copy;
      // This is an identity check: when no child was replaced, this instance is reused instead of
      // building a copy.
      if(children == element){
         copy = this;
      }
      else {
         copy = new MidGloss(children);
         // The copy must carry rtData, because equals compares it.
         copy.rtData = this.rtData;
      }
      return (Gloss) processor.process(copy);
    }
}
