package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableComparator;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortDirection;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.core.documents.data.dictionary.TimeDependentPredictors;
import com.qualara.uitools.util.IOptionConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractListModel;

/**
 * @brief For use with variable list controls, this class provides a UIClient list model.
 * It provides methods to add and remove variables as well as testing for the existence of a
 * variable and finding variables based on case insensitive name matching.
 * This model may maintain the list of variables in a particular order such as the Spss variable
 * ordering, by the variable name, or by the variable label.
 */
public class VarListModel extends AbstractListModel {

   /**
    * the VariableList component for which this model is providing the data
    */
   protected VariableList mVarList = null;
   /**
    * the list of variables that are represented in this VariableList
    */
   protected Vector<ISpssVariable> mVariables = new Vector<ISpssVariable>();
   /**
    * indicates that the variable list should show variable labels
    */
   protected boolean mShowVarLabels = false;
   /**
    * indicates the sort type for the variable list
    */
   protected SpssVariableSortType mSortType = SpssVariableSortType.file;

   /**
    * indicates the sort direction for the variable list
    */
   protected SpssVariableSortDirection mSortDirection = SpssVariableSortDirection.ascending;

   /**
    * This holds the last variable passed to an add, insert or remove call. It is set before the
    * inclusion check, so a variable that was rejected is still reported by getMovedVar.
    */
   private ISpssVariable mMovedVar;

   /**
    * creates the VarListModel
    */
   protected VarListModel(VariableList ctrl) {
      // The list control must be assigned before readDisplayPrefs runs, because readDisplayPrefs
      // sets the sort fields that sort() later depends on.
      super();
      mVarList = ctrl;
      readDisplayPrefs();
   }

   /**
    * Returns the number of variables in this list
    *
    * @return the number of variables in this list
    */
   public int getSize() {
      return mVariables.size();
   }

   /**
    * Returns the variable at the indicated location
    *
    * @param index int the location of the variable to get.
    * @return ISpssVariable the variable in this list at the indicated index
    */
   public ISpssVariable getElementAt(int index) {
      // Out-of-range indexes raise ArrayIndexOutOfBoundsException rather than the exception
      // Vector.get would throw.
      if (index < 0 || index >= mVariables.size()) {
         throw new ArrayIndexOutOfBoundsException(index);
      }
      return mVariables.get(index);
   }

   /**
    * Places the indicated variable at the indicated location in the list.
    *
    * @param index int the location at which to place the new variable.
    * @param item  the variable to place in the list
    */
   public void setElementAt(int index, ISpssVariable item) {
      if (index < 0 || index >= mVariables.size()) {
         throw new ArrayIndexOutOfBoundsException(index);
      }
      mVariables.set(index, item);
   }

   /**
    * Removes and returns the variable at the indicated location
    *
    * @return ISpssVariable the variable removed from the list
    * @param index int the location of the item to remove
    */
   public ISpssVariable removeElementAt(int index) {
      // The element is read before the bounds check, so a bad index makes Vector.get throw first.
      // The explicit check after it is never reached with an invalid index.
      mMovedVar = mVariables.get(index);
      if (index < 0 || index >= mVariables.size()) {
         throw new ArrayIndexOutOfBoundsException(index);
      }
      ISpssVariable v = mVariables.remove(index);
      fireIntervalRemoved(this, index, index);
      return v;
   }

   /**
    * Removes the indicated variable from the list.
    *
    * @param var the variable to remove from the list
    * @return boolean if the variable was contained in the list and successfully removed.
    */
   public boolean removeElement(ISpssVariable var) {
      // The index must be found before the element is removed, because listeners need the old
      // position. A variable that is absent fires no event and returns false.
      mMovedVar = var;
      // first determine the index of the element to remove
      int index = mVariables.indexOf(var);
      // now remove it from the vector
      boolean result = mVariables.removeElement(var);
      // Now fire a remove event on the appropriate index if one exists
      if (index >= 0) {
         fireIntervalRemoved(this, index, index);
      }
      return result;
   }

   /**
    * One interval event covers the whole old range from 0 to size-1. An empty list fires nothing.
    */
   public void removeAll() {
      int size = mVariables.size();
      mVariables.clear();
      if (size > 0) {
         fireIntervalRemoved(this, 0, size - 1);
      }
   }

   /**
    * This clears the contents and reloads the display and sort settings from the user preferences.
    */
   public void reset() {
      removeAll();
      readDisplayPrefs();
   }

   /**
    * Inserts the indicated variable at the indicated location
    *
    * @return boolean <code>true</code> if the variable was inserted or <code>false</code> if not
    */
   public boolean insertElementAt(ISpssVariable var, int index) {
      // A variable rejected by the list's filters is not inserted and fires no event. The add
      // event reports the requested index, but the source list may re-sort so the variable ends up
      // elsewhere.
      mMovedVar = var;
      if (!mVarList.canIncludeVariable(var)) {
         return false;
      }
      // An index outside 0..size throws from Vector.insertElementAt before any event is fired.
      mVariables.insertElementAt(var, index);
      fireIntervalAdded(this, index, index);
      if (mVarList instanceof SrcVariableList) {
         sort();
      }
      return true;
   }

   /**
    * Adds the indicated variable to the end of the list and resorts the list if it is the src
    * variable list
    *
    * @param var the VariableList item to add
    * @return boolean if the variable can be added to the list
    */
   public boolean addElement(ISpssVariable var) {
      //assume we should re-sort
      return addElement(var, true);
   }

   /**
    * Adds the indicated variable to the end of the list and resorts the list if it is the src
    * variable list
    *
    * @param var the VariableList item to add
    * @param reSort indicates if sort() should be called
    * @return boolean if the variable can be added to the list
    */
   public boolean addElement(ISpssVariable var, boolean reSort) {
      // The add event is fired for the appended position before any sort. Only the source list
      // re-sorts, and only when reSort is true, which lets callers batch many adds and sort once
      // afterward.
      mMovedVar = var;
      if (!mVarList.canIncludeVariable(var)) {
         return false;
      }
      // remember the size
      int index = mVariables.size();
      // add it to the vector
      mVariables.addElement(var);
      // now fire an insert event
      fireIntervalAdded(this, index, index);
      if (reSort && mVarList instanceof SrcVariableList) {
         sort();
      }
      return true;
   }

   /**
    * Returns <code>true</code> if we can show the variable labels
    *
    * @return boolean the value of mShowVarLabels
    */
   public boolean getShowVarLabels() {
      return mShowVarLabels;
   }

   /**
    * Changes the setting mShowVarLabels and correspondingly changes in this model for this
    * varlist control..
    *
    * @param showVarLabels boolean
    */
   public void setShowVarLabels(boolean showVarLabels) {
      mShowVarLabels = showVarLabels;
      // Changing the label display only re-sorts the source list, because the comparator takes
      // mShowVarLabels into account. Target lists keep their order.
      if (mVarList instanceof SrcVariableList) {
         sort();
      }
   }

   /**
    * Finds all elements with the indicated name ignoring case..  Returns a array of Integers
    * representing the location of every variable with the specified name or a zero length array
    * if no items with the name are found
    *
    * @param name the variable name for which to find an index
    * @return Integer[] an array containing the indexes of the variables matching the
    * given name
    */
   public Integer[] findElementIndexesByName(String name) {
      // initialize the return value result.
      Integer[] result = null;
      // create a temporary array list to keep track of the results
      ArrayList<Integer> found = new ArrayList<Integer>();
      // for each element in the vector
      for (int i = 0; i < mVariables.size(); i++) {
         // Matching ignores case. Several variables can share a name, so every matching index is
         // returned in ascending order, and an empty array is returned when nothing matches.
         if (mVariables.get(i).getName().equalsIgnoreCase(name)) {
            found.add(new Integer(i));
         }
      }
      // allocate the array to return
      result = new Integer[found.size()];

      // move the values from the arraylist into the array
      result = found.toArray(result);

      // return the array
      return result;
   }

   /**
    * Finds the index of the indicated variable or -1 if not found
    *
    * @return int starting from 0 or -1 if not found
    * @param var ISpssVariable the variable for which to find an index
    */
   public int findElementIndex(ISpssVariable var) {
      int result = -1;
      for (int i = 0; i < mVariables.size(); i++) {
         ISpssVariable listVar = mVariables.get(i);
         // When both sides are TimeDependentPredictors they are matched by exact, case-sensitive
         // name. All other pairs are matched by id.
         if((listVar instanceof TimeDependentPredictors) && (var instanceof TimeDependentPredictors)) {
             if (listVar.getName().equals(var.getName())) {
                 return i;
             }
         } else if (listVar.getId().equals(var.getId())) {
             return i;
         }
      }
      // return the result
      return result;
   }

   /**
    * getSortType - returns the mSortType attribute.
    *
    * @return SpssVariableSortType the mSortType attribute
    */
   public SpssVariableSortType getSortType() {
      return mSortType;
   }

   /**
    * setSortType - sets the mSortType attribute
    *
    * @param sortType - the mSortType attribute to set
    */
   public void setSortType(SpssVariableSortType sortType) {
      mSortType = sortType;
      // Only the source list is kept sorted; other lists keep their insertion order.
      if (mVarList instanceof SrcVariableList) {
         sort();
      }
   }

   /**
    * getSortDirection - returns the mSortDirection attribute.
    *
    * @return SpssVariableSortDirection the mSortDirection attribute.
    */
   public SpssVariableSortDirection getSortDirection() {
      return mSortDirection;
   }

   /**
    * setSortDirection - sets the mSortDirection attribute
    *
    * @param sortDirection the mSortDirection attribute to set
    */
   public void setSortDirection(SpssVariableSortDirection sortDirection) {
      mSortDirection = sortDirection;
      if (mVarList instanceof SrcVariableList) {
         sort();
      }
   }

   /**
    * Sorts the elements in the list according to the values set for mSortType, mShowVarLabels
    * and mSortDirection.  It asks the mVarList component to clear its selection and then
    * restores the previously selected variables.
    */
   public void sort() {
      // Sorting reorders the variables in the vector, so the selection is captured as variables
      // and not as indexes, then cleared and restored. No contents-changed event is fired here.
      // Any exception is printed and not rethrown, which can leave the selection cleared.
      try {
         // preserve the selected items
         ISpssVariable[] selected = mVarList.getSelectedValues();
         // sort the items
         Collections.sort(mVariables, getSpssVariableComparator());
         // clear the selection
         mVarList.clearSelection();
         // set the selection back.
         mVarList.setSelection(selected);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * A new comparator is built on each call, so it always reflects the current sort type, label
    * setting and direction.
    */
   public SpssVariableComparator getSpssVariableComparator() {
      return new SpssVariableComparator(mSortType, mShowVarLabels, mSortDirection);
   }

   /**
    * getMovedVar - returns the mMovedVar attribute
    *
    * @return ISpssVariable the mMovedVar attribute
    */
   public ISpssVariable getMovedVar() {
      return mMovedVar;
   }

   /**
    * setVarListCtrl - sets the value of mVarList.
    *
    * @param ctrl the value to assign to mVarList.
    */
   void setVarListCtrl(VariableList ctrl) {
      mVarList = ctrl;
   }

   /**
    * containsAll - returns true if this model contains all of the items in the list.
    *
    * @param list the list of variables to check
    * @return boolean true if this model contains all of the items in the list.
    */
   public boolean containsAll(List list) {
      return mVariables != null && mVariables.containsAll(list);
   }

   /**
    * contains - returns true if this model contains the indicated variable.
    *
    * @param item the variable to check
    * @return boolean true if this model contains the item.
    */
   public boolean contains(ISpssVariable item) {
      return mVariables != null && mVariables.contains(item);
   }

   /**
    * reads the Display Preferences and correspondingly changes the varlist display and sort order
    */
   private void readDisplayPrefs() {
      // The preferences are read from the options/general node under the user UI preferences.
      PrefsMgr pMgr = PrefsMgr.getPrefsMgr();
      Preferences prefs = pMgr.getUIUserPrefs().node("options").node("general");
      String showVarLabels = prefs.get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
      // Labels are shown only when the stored value equals the first display option; every other
      // value shows names.
      mShowVarLabels = showVarLabels.equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
      String varsortOrder = prefs.get("var_list_sort", PrefDefaults.DEF_VAR_LIST_SORT_ORDER_FILE);
      // A stored sort value that matches none of the three options leaves mSortType unchanged.
      if (varsortOrder.equals(IOptionConstants.VAR_LIST_SORT_VALUES[0])) {
         mSortType = SpssVariableSortType.alpha;
      } else if (varsortOrder.equals(IOptionConstants.VAR_LIST_SORT_VALUES[1])) {
         mSortType = SpssVariableSortType.file;
      } else if (varsortOrder.equals(IOptionConstants.VAR_LIST_SORT_VALUES[2])) {
         mSortType = SpssVariableSortType.measurement;
      }
   }
}
