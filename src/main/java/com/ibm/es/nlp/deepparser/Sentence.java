package com.ibm.es.nlp.deepparser;

import com.ibm.tparser.model.Word;

import java.util.Arrays;

/**
 * After clear, slot 0 is kept in place and new words start at index 1. A sentence holding only
 * slot 0 counts as empty.
 */
public abstract class Sentence {
	   /** Initial size for {@code words}, may grow */
    protected static final int DEFAULT_SIZE = 100; 
    
    /** number of used entries in {@code _words} */
    private int _length;
    private com.ibm.tparser.model.Word[] _words = new com.ibm.tparser.model.Word[DEFAULT_SIZE];

    public void clear() {
        _length = 1;
        _sentenceInfo = null;
        // After a sentence that needed more than 3000 slots, the array is cut back to 100. This
        // stops one long sentence from holding memory for all later ones.
        if(_words.length > 30*DEFAULT_SIZE){
        		_words = Arrays.copyOf(_words, DEFAULT_SIZE);
        }
    }

    /**
     * Returns the backing array itself. Entries at or beyond length() may be null or left over
     * from an earlier sentence.
     */
    public com.ibm.tparser.model.Word[] words() {
        return _words;
    }

    public int length() {
        return _length;
    }

    public boolean isEmpty() {
        return _length <= 1;
    }

    
    /**
     * add another word to the sentence
     * 
     * @param strings
     *            -- attributes of the word
     * 
     * @return index of the added word
     */
    public abstract int addWord(final String...strings);
    
    /**
     * Grows by doubling when full, e.g. from 100 to 200 when slot 100 is needed. Returns the index
     * of the new word.
     */
    protected int addWord(int...attrs){
        assert _words != null;
        assert _length >= 0;

        int index = _length;
        ++_length;
        if (index >= _words.length) {
        	_words = Arrays.copyOf(_words, _words.length*2);
        }

				_words[index] = new com.ibm.tparser.model.Word(
						attrs);
            
        return index;

    }

    /**
    * Location within the source where the sentence was found
    * 
    * beginIndex -- first line of the sentence
    * endIndex -- last line of the sentence
    * id -- optional sentence id
    */
   public static class SentenceInfo {
       final String id;
       final int beginIndex;
       final int endIndex;
       
       public SentenceInfo(final int beginIndex, final int endIndex){
       	this(beginIndex, endIndex, null);
       }
       
       public SentenceInfo(final int beginIndex, final int endIndex, String id) {
          this.beginIndex = beginIndex;
          this.endIndex = endIndex;
          this.id = id;
       }
       
       public String toString(){
      	 if(this.id == null){
      		 return String.format("line=%d-%d", beginIndex, endIndex);
      	 }else{
      		 return String.format("id=%s, line=%d-%d", id, beginIndex, endIndex);
      	 }
       }
   }

   protected SentenceInfo _sentenceInfo;

   public void setSentenceInfo(SentenceInfo sentenceInfo){
   	_sentenceInfo = sentenceInfo; 
   }
   public SentenceInfo getSentenceInfo(){
   	return _sentenceInfo; 
   }
   
   /**
    * Prints every used slot, from 0 up to length() - 1. Slot 0 must therefore hold a word.
    */
   void println(){
  	 for(int index = 0; index < _length; ++index){
		 System.out.println("Word[" + index +"] = " + Arrays.toString(_words[index].getAttrs()));
  	 }
   }

}
