package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.Messages;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** superclass for glosses that store a variable length vector of other glosses.
 * 
 * implements hashCode, equals, numChildren(), getChild(), setChild() and read_/write_.
 * 
 **/
@SuppressWarnings("nls")
public abstract  class AbstractGlossVectorGloss extends Gloss {

  public Gloss[] element;  /* here the actual info. in the form of glosses is stored */
  public int rtData;       /* runtime specific data */

  private static final Gloss[] EMPTY = {};

  public AbstractGlossVectorGloss() {
      element = EMPTY;
      rtData = 0;
  }

  /**
   * Null entries are rejected before anything is stored, so a failed construction never leaves a
   * partially filled vector; a null argument yields an empty vector, not an error.
   */
  public AbstractGlossVectorGloss(Gloss[] _element) throws DLTException {
    element = EMPTY;
    rtData = 0;
    if(_element==null) return;
    for (int i = 0; i < _element.length; i++) {
        Gloss g = _element[i];
      if (g==null) {
          throw new DLTException(Messages.getString("error.gloss.null"));
      }
    }
    // The array is copied, so later changes to the caller's array do not reach this gloss.
    element=new Gloss[_element.length];
    System.arraycopy(_element,0,element,0,_element.length);
  }
  
  public int numChildren() {
    return element.length;
  }
  
  public Gloss getChild(int i) {
    return element[i];
  }

  /**
   * Unlike the constructor, this accepts a null gloss; equals, hashCode_ and getGloss then behave
   * differently for that slot.
   */
  public void setChild(int i, Gloss g) {
      if(i<0 || i>= element.length) {
          throw new IllegalArgumentException();
      }
      element[i] = g;
  }

  /**
   * After reading, element holds MapperGloss placeholders carrying stream indexes; recalcPointers
   * must run before the children are used as real glosses.
   */
  public void read_(DataInputStream s, int count)
       throws IOException, DLTException
  { 
    if (count<0) throw new DLTException(Messages.getString("error.streamformat"));
    element = new Gloss[count];
    rtData = s.readInt();
    for (int i=0; i<count; i++) {
      element[i] = new MapperGloss(s.readInt());
     }
  }


  /**
   * Layout is self index, child count, rtData, then one index per child, which read_ relies on;
   * count is read before read_ is called, so it is not read here.
   */
  public void write_(DataOutputStream s, GlossMapper gm) throws IOException, DLTException { 
    int selfIndex = gm.getGlossIndex(this);
    s.writeInt(selfIndex);
    s.writeInt(element.length);
    s.writeInt(rtData);
    for (int i=0; i<element.length; i++) {
      int si = gm.getGlossIndex(element[i]);
      s.writeInt(si);
    }
  }


  public void recalcPointers(Gloss[] map) {
    // Only the first element is checked, so the vector is assumed to be either all placeholders or
    // all resolved; a second call after resolution does nothing.
    if (element!=null && element.length>0 && element[0] instanceof MapperGloss) {
      for (int i=0; i<element.length; i++)
    	  element[i] = map[((MapperGloss)element[i]).map];
    }
  }

  /** hashCode built from the hashCodes of the elements **/
  public int hashCode_() {
    // Addition is commutative, so the hash does not depend on element order, matching equals,
    // which ignores order.
    int h=17;
    for (int i=0; i< element.length; i++) {
        Gloss g = element[i];
      if(g!=null) h+= g.hashCode();
    }
    return h;
  }

  /** delegates to {@link #hashCode_()} **/
  @Override
public int hashCode() {
    return hashCode_();
  }


  /** equals, compares element[], too.
   * The order of element[] is not relevant.
  */
  @Override
public boolean equals(Object g) {
    if (!(g instanceof AbstractGlossVectorGloss)) return false;
    AbstractGlossVectorGloss comp = (AbstractGlossVectorGloss)g;
    if (element.length!=comp.element.length) return false;
    // The one and two element cases avoid allocating the matched array; an empty vector falls to
    // the default branch and equals any other empty vector.
    switch (element.length) {
    case 1: 
        return element[0].equals(comp.element[0]);
    case 2: 
        return (element[0].equals(comp.element[0]) &&
                element[1].equals(comp.element[1])) ||
               (element[1].equals(comp.element[0]) && 
               element[0].equals(comp.element[1]));
    default:
        // matched marks partner slots already used, so duplicates must pair one to one: [a,a,b]
        // does not equal [a,b,b].
        boolean[] matched = new boolean[element.length];
        for (int index1=0; index1<element.length; index1++) {
          boolean found = false;
          for (int index2=0; index2<element.length; index2++) {
            Gloss element1Gloss = element[index1]; 
          // The first free equal partner is taken without backtracking, so an element matching
          // several partners relies on equals being transitive.
          if (!matched[index2] &&
                 element1Gloss.equals(comp.element[index2])){
                matched[index2] = true;
                found = true;
                break;
              }
          }
          if (!found) return false;
        }
        return true;
    }
  }

  /** if two gloss vectors contain elements in a different order
   * they are similar if all their elements are similar themselves **/
 @Override
 public boolean isSimilar(Object gloss) {
    if (!(gloss instanceof AbstractGlossVectorGloss)) { 
        return false;
    }
    AbstractGlossVectorGloss comp = (AbstractGlossVectorGloss)gloss;
    if (element.length!=comp.element.length) {
        return false;
    }
    // Same greedy one-to-one pairing as equals, using isSimilar instead of equals.
    boolean[] matched = new boolean[element.length];
    for (int index1=0; index1<element.length; index1++) {
      boolean found = false;
      Gloss element1Gloss = element[index1]; 
      for (int index2=0; index2<element.length; index2++) {
      if (!matched[index2] &&
             element1Gloss.isSimilar(comp.element[index2])){
            matched[index2] = true;
            found = true;
            break;
          }
      }
      if (!found) return false;
    }
    return true;
  }



  @Override
public Gloss mergeGloss(Object gloss) {
	  // Exact class match is required, not instanceof, because the result is rebuilt through this
	  // class's constructor.
	  if (gloss.getClass()!=this.getClass()) return this;
    List<Gloss> contents = new ArrayList<Gloss>();
    AbstractGlossVectorGloss comp = (AbstractGlossVectorGloss)gloss;
    if (element.length!=comp.element.length) return this;
    boolean[] matched = new boolean[element.length];
    for (int index1=0; index1<element.length; index1++) {
      boolean found = false;
      Gloss element1Gloss = element[index1]; 
      for (int index2=0; index2<element.length; index2++) {
        if (!matched[index2] &&
            element1Gloss.isSimilar(comp.element[index2])) {
            matched[index2] = true;
            found = true; 
            contents.add(element1Gloss.mergeGloss(comp.element[index2]));
            break;
        }
      }
      // Unmatched elements are kept unmerged, so the result always has the same length as this
      // vector.
      if (!found) {
          contents.add(element1Gloss);
      }
    }
    Gloss[] elements = new Gloss[contents.size()];
    contents.toArray(elements);
    Class<? extends AbstractGlossVectorGloss> glossClass = this.getClass();
      try {
          // Each subclass needs a public constructor taking Gloss[]; otherwise the error is
          // printed and this is returned unmerged.
          Constructor<? extends AbstractGlossVectorGloss> constructor = glossClass.getConstructor(Gloss[].class);
          return constructor.newInstance(new Object[]{elements});
      } catch (IllegalArgumentException e) {
          e.printStackTrace();
      } catch (InstantiationException e) {
          e.printStackTrace();
      } catch (IllegalAccessException e) {
          e.printStackTrace();
      } catch (InvocationTargetException e) {
          e.printStackTrace();
      } catch (SecurityException e) {
          e.printStackTrace();
      } catch (NoSuchMethodException e) {
          e.printStackTrace();
      }

    return this;
  }



/**
 * applies processor to all children
 * @param processor
 * @return the processed children without null results, or element itself if nothing changed
 * @throws DLTException
 */
  protected Gloss[] applyProcessorToElements(GlossProcessor processor) throws DLTException {
      boolean child_changed=false;
      int child_null=0;
      Gloss[] copy =new Gloss[element.length]; 
      for(int i=0;i<element.length; ++i) {
          copy[i]=element[i].applyGlossProcessor(processor);
          // Identity comparison: a processor returning an equal but new gloss still counts as a
          // change.
          child_changed=child_changed|| copy[i]!=element[i];
          child_null+=copy[i]==null?1:0;
      }
      // Null results are dropped, so the returned array can be shorter than element.
      if(child_null>0 ) {
          Gloss[] copy2 = new Gloss[element.length-child_null];
          int dst=0;
          for(int src=0;src< copy.length;++src) {
              if(copy[src]!=null) {
                  copy2[dst++]=copy[src];
              }
          }
          return copy2;
      }
      // Returning element itself when nothing changed lets callers test for change by identity.
      return child_changed?copy:element;
  }


  @Deprecated
  public int getRtData() {return rtData;}

  @Deprecated
  public void setRtData(int val) {rtData = val;}

  /**
   * Gets the first gloss of a given class of the glosses in the list.
   *
   * @param cl    The class of the desired gloss.
   *
   * @return                    The desired gloss or null if it does not exist.
   */
  public final <G extends Gloss> G getGloss(Class<G> cl) {
    for (int i = 0; i < element.length; i++) {
      // Exact class match; subclasses of cl are not found.
      if (element[i].getClass() == cl) return cl.cast(element[i]);
    }
    return null;
  }
  
  /**
   * Gets the first gloss of a given type of the glosses in the list.
   *
   * @param nm    The type of the desired gloss.
   *
   * @return                    The desired gloss or null if it does not exist.
   */
  public Gloss getGloss(int nm) {
    for (int i = 0; i < element.length; i++) {
      if (element[i].getType() == nm) return element[i];
    }
    return null;
  }

}
