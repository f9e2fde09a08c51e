/*
 * Mutable set of search settings passed to each search proxy call: area, direction, case matching,
 * newline handling and a first-search flag. A new instance searches all text downward, ignores
 * case, leaves newline handling off and counts as a first search.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

public class SearchOptions
{
  public enum SearchArea
  {
    all,
    selected
  }
  
  public enum SearchDirection
  {
    down,
    up
  }
  
  // properties
  
  protected SearchArea mSearchArea = SearchArea.all;
  
  protected SearchDirection mSearchDirection = SearchDirection.down;
  
  protected boolean mMatchCase = false;
  
  /**
   * Left at the Java default of false until set.
   */
  protected boolean mTreatNewline;
  
  /**
   * Starts true; only setFirstSearch changes it.
   */
  protected boolean mFirstSearch = true;
  
  public boolean getMatchCase()
  {
    return mMatchCase;
  }
  
  public void setMatchCase(boolean caseFlag)
  {
    mMatchCase = caseFlag;
  }
  
  public boolean getTreatNewline()
  {
    return mTreatNewline;
  }

  public void setTreatNewline(boolean wrapFlag)
  {
    mTreatNewline = wrapFlag;
  }
  
  public SearchArea getSearchArea()
  {
    return mSearchArea;
  }
  
  public void setSearchArea(SearchArea area)
  {
    mSearchArea = area;
  }
  
  public SearchDirection getSearchDirection()
  {
    return mSearchDirection;
  }
  
  public void setSearchDirection(SearchDirection  direction)
  {
    mSearchDirection = direction;
  }
  
  public boolean isFirstSearch()
  {
    return mFirstSearch;
  }
  
  public void setFirstSearch(boolean firstSearch)
  {
    mFirstSearch = firstSearch;
  }
}
