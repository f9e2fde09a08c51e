package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.netgeneric.Initializer;
import com.ibm.dltj.netgeneric.Statistics;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

/**
 * Abstract interface for an object that can take word tokens, normalize them, look them up, and visit nodes in FST.
 */
public interface MWUDictionary extends Statistics,Initializer{
   /**
    * Adds simple word/gloss pair to the dictionary.
    * @param words
    * @param gloss
    * @throws DLTException
    */
   public void addSimple(List<String> words,Gloss gloss) throws DLTException;
   /**
    * Adds MWU to dictionary.
    * @param words
    * @param collection_length
    * @param gloss
    * @throws DLTException
    */
   public void addMWU(List<String> words,int collection_length,Gloss gloss) throws DLTException;
   /**
    * Variant taking structured elements with an explicit case-sensitivity flag.
    */
   public void addMWU(List<Dictionary.MWUElement> elements,int collection_length,boolean case_sensitive,Gloss gloss) 
      throws DLTException;

   /**
    * @return true if the dictionary has no entries
    */
   public boolean isEmpty();
   /**
    * Append the elements of the passed in dictionary to this one. As we append, Glosses are processed using the
    * GlossProcessor.
    * @param src_dict the dictionary to append
    * @param new_gloss_processor an object that can modify Glosses before they are appended   
    * @throws DLTException
    */
   public void append(MWUDictionary src_dict, GlossProcessor new_gloss_processor) throws DLTException;
   public int getSignature();
   public void readContents(DataInput s) throws IOException, DLTException;
   public long writeNodes(DataOutput s) throws IOException ,DLTException;
   
   public Node getNodeInterface();
   /**
    * Clear all thread local data structures.
    */
   public void clearThreadLocalStorage(); 

}
