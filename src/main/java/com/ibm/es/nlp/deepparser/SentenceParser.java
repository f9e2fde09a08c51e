package com.ibm.es.nlp.deepparser;

import com.ibm.dltj.DLTException;

/**
* Parses a sentence into labelled links between its words.
*/
public interface SentenceParser {
   /**
    * Parse output read by index: getLink and getLinkLabel give the link and its label for entry i.
    */
   interface Result {
      int size();
      int getLink(int i);
      String getLinkLabel(int i);
   }
   SentenceParser.Result parse() throws DLTException;
   Sentence sentence();
}
