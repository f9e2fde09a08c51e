/*
 * Operations a find dialog runs on the searched document: find, replace one, replace all with an
 * int result, document name, and stop.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

public interface ISearchProxy
{
  public boolean findNext(String findString, SearchOptions  options);
  public boolean replaceNext(String findString, String replaceString, SearchOptions  options);
  public int replaceAll(String findString, String replaceString, SearchOptions  options);
  public String getDocumentName();
  public void stopSearch();
}
