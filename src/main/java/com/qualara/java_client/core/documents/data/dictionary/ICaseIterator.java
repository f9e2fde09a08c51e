/*
 * Declares a cursor over a data source's cases: nextCase and seek position it, tell reports the
 * position, and the column getters and setters read and write numeric or string values in the
 * current case.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public interface ICaseIterator {
  public IDataSrc getDataSource();
  public void     setColumnValue(int nCol, double dVal);
  public void     setColumnValue(int nCol, String strVal);
  public double   getNumericValue(int nCol);
  public String   getStringValue(int nCol);
  public boolean  nextCase();
  public boolean  isSeekOK();
  public boolean  seek(long lCaseNum);
  public long     tell();
}
