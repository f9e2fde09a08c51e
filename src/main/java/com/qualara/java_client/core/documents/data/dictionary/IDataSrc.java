/*
 * Declares the minimal data source: column and row counts, lookup of a variable's column by name,
 * a file spec, a loaded flag, and factories for ICaseIterator cursors over all cases or a given
 * range.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public interface IDataSrc{
  public int        columnCount();
  public long       rowCount();
  public int        findVarIndex(String strName);
  public void       setFileSpec(String strFileSpec);
  public String     getFileSpec();
  public ICaseIterator  makeIterator();
  public ICaseIterator  makeIterator(long lCaseNum, int nStartObs, int nEndObs) throws UnsupportedOperationException;
  public boolean        isLoaded();
}
