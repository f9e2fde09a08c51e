package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableComparator;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssVarFormatter;

/**
 Specialized VarList model that handles specifics of the Add Cases dialog VarList.
 */
public class MergeFilesListModel extends CustomVarListModel
{
   /**
    * Shares its display-text map with the list's formatter, so every add and remove here must put
    * or drop the same key there or the two drift apart.
    */
   private AddCasesVarFormatter mFormatter;

   /**
    Constructor.
    @param modelType  Specify whether we are for the active or unpaired list.
    @param formatter  AddCasesVarFormatter that handles asterisks that indicate active or new variables
    */

   public MergeFilesListModel(int modelType, SpssVarFormatter formatter)
   {
      super(formatter);
      // Throws ClassCastException if the formatter passed is not an AddCasesVarFormatter; callers
      // must supply that subtype.
      mFormatter = (AddCasesVarFormatter)formatter;
      mModelType = modelType;
   }

   /**
    * Set after the field initializer runs, so the -1 default only holds before construction
    * completes; any other value matches neither type check.
    */
   private int mModelType = -1;

   /**
    Returns true if this model holds the active variable list.
    */
   public boolean isActiveModelType(){return mModelType == ACTIVE_VAR_MODEL;}

   /**
    Returns true if this model holds the unpaired variable list.
    */
   public boolean isUnpairedModelType(){return mModelType == UNPAIRED_VAR_MODEL;}

   public static final int ACTIVE_VAR_MODEL = 0;
   public static final int UNPAIRED_VAR_MODEL = 1;

   /**
    Add the name of a variable to the list.
    Variables of the active dataset are marked with "(*)", variables with id -1 with "(+)".
    */
   public boolean addElement(ISpssVariable var, int locallyUniqueIdOfVar)
   {
      SpssMgr mgr = SpssMgr.getSpssMgr();
      int currentDsId = mgr.getActiveClientDatasetId().asInt();

      // The key is name plus id, e.g. name "age" with id 7 gives "age7"; removal methods must
      // build it the same way to find the entry.
      String key = var.getName()+var.getId().toString();
      String value = var.getName();
      // non-numeric variables get a width marker
      if (var.getType() != 0)
      {
         // Types 1 through 8 get "<" and above 8 get ">"; the else-if condition is always true
         // once the first test fails.
         if (var.getType() <= 8)
            value += "<";
         else if (var.getType() > 8)
            value += ">";
      }
      // Marker order matters for sorting: "(*)" and "(+)" are what the comparator searches for in
      // the display text.
      if (locallyUniqueIdOfVar == currentDsId)
         mFormatter.getMap().put(key, value + "(*)");
      else if (locallyUniqueIdOfVar == -1 )
         mFormatter.getMap().put(key, value + "(+)");
      else
         mFormatter.getMap().put(key, value );
      // The formatter map is filled before the element is added so the text is ready when the list
      // first renders it.
      return super.addElement(var);
   }

   /**
    Add the name of a variable to the list.
    If the active and file names differ, both are shown joined by " & ".
    */
   public boolean addElement(ISpssVariable value, ISpssVariable value2, String activeName, String fileName)
   {
      String key = value.getName()+value.getId().toString();
      String result = "";
      // Comparison ignores case, so "Age" and "age" show as one name with no type marker.
      if (activeName.equalsIgnoreCase(fileName) )
      {
         result = activeName;
      }
      else
      {
         result = activeName + " & "+fileName;
         // The marker comes from the second variable's type, not the first, and is only added when
         // the names differ.
         if (value2.getType() != 0)
         {
            if (value2.getType() <= 8)
               result += "<";
            else if (value2.getType() > 8)
               result += ">";
         }
      }
      // Keyed on the first variable only; a second call with the same first variable overwrites
      // the earlier text.
      mFormatter.getMap().put(key, result);
      return super.addElement(value);
   }

   /** Fire change notifications to our VarList  */
   public void fireContentsChanged(Object source, int index0, int index1)
   {
      super.fireContentsChanged(source, index0, index1);
   }
   /** Fetch our varFormatter. */
   AddCasesVarFormatter getVarFormatter()
   {
      return mFormatter;
   }

   /** Remove the name of a variable from the list. */
   public boolean removeElement(ISpssVariable var)
   {
      String key = var.getName()+var.getId().toString();
      mFormatter.getMap().remove(key);
      return  super.removeElement(var);
   }

   /** Remove the name of a variable, at an index, from the list. */
   public ISpssVariable removeElementAt(int index)
   {
      // The element is read from the formatter's list before removal, since the key cannot be
      // rebuilt after the element is gone; an index out of range fails here first.
      ISpssVariable var = mFormatter.getVarList().getModel().getElementAt(index);
      String key = var.getName()+var.getId().toString();
      mFormatter.getMap().remove(key);
      return super.removeElementAt(index);
   }

   /** Custom AddCases var list comparator switch...  */
   public SpssVariableComparator getSpssVariableComparator()
   {
      // A new comparator is built on each call so it picks up the current sort type and label
      // setting.
      SpssVariableComparator comp = new AddCasesVarListComparator(mSortType, mShowVarLabels);
      return comp;
   }

   /** Handles the asterisk-based sorting of AddCases variable lists. **/
   class AddCasesVarListComparator extends SpssVariableComparator
   {
      /** Constructor.
       @param sortType        The SpssVariableSortType enum for how we want to sort.
       @param shouldShowVarLabels  Indicates if we are sorting by label or by name.*/
      public AddCasesVarListComparator(SpssVariableSortType sortType, boolean shouldShowVarLabels)
      {
         super(sortType, shouldShowVarLabels);
      }
      /** @see SpssVariableComparator#compare(ISpssVariable var0, ISpssVariable var1)*/
      public int compare(ISpssVariable var0, ISpssVariable var1)
      {
         // Only alphabetic sorting uses the markers; every other sort type falls back to the base
         // comparison.
         if (mSortType.equals(SpssVariableSortType.alpha))
         {
            AddCasesVarFormatter formatter = getVarFormatter();
            String name0 = formatter.getDisplayText(var0);
            String name1 = formatter.getDisplayText(var1);
            boolean check0 = name0.contains("*");
            boolean check1 = name1.contains("*");
            // Two "(*)" entries, or two "(+)" entries, compare alphabetically ignoring case,
            // markers included.
            if ((check0 && check1))
            {
               return name0.compareToIgnoreCase(name1);
            }
            check0 = name0.contains("+");
            check1 = name1.contains("+");
            if ((check0 && check1))
            {
               return name0.compareToIgnoreCase(name1);
            }
            // Mixed pairs: an entry with "*" sorts first; all other pairs compare alphabetically
            // ignoring case, markers included.
            if (name0.contains("*"))
               return -1;
            if (name1.contains("*"))
               return 1;
            return name0.compareToIgnoreCase(name1);
         }
         return super.compare(var0, var1);
      }
   }
}
