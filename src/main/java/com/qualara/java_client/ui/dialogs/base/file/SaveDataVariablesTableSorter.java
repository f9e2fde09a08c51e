package com.qualara.java_client.ui.dialogs.base.file;

/**
 * Implemented for table sorting in ascending and descending order
 *
 */
public class SaveDataVariablesTableSorter 
{
    private SaveDataVariablesTableModel mTableModel;

    /**
     * Class Constructor
     * 
     * @param tableModel
     */
    
    public SaveDataVariablesTableSorter(SaveDataVariablesTableModel tableModel) {
        mTableModel = tableModel;
    }
    
    
    /**
     * Method used to sort the table by specific column
     * 
     * @param col column index to the table
     * @param asc sort in ascending or descending order
     */
    
    void sort(int col, boolean asc)
    {        
        
        int tmp;
        int minOrMax;
        int rowCount;
        int[] indexes;
        
        rowCount = mTableModel.getRowCount();
        // Sorts the model's own index array in place. getValueAt goes through those indexes, so
        // every comparison sees the current permutation.
        indexes = mTableModel.getIndexes();
        
        // Selection sort, O(n^2) comparisons, and it is not stable: rows with equal keys can
        // change their relative order.
        for(int i=0; i<rowCount-1; i++)
        {
            minOrMax = i;
            
            for(int j=i+1; j<rowCount; j++)
            {
                if(asc)
                {
                    if(compare(col, j,minOrMax) < 0)            
                        minOrMax = j;                    
                }
                else
                {
                    if(compare(col, j,minOrMax) > 0)
                        minOrMax = j;
                }
            }
            // Swapping index entries only reorders the view; mData itself never moves.
            tmp = indexes[i];
            indexes[i] = indexes[minOrMax];
            indexes[minOrMax] = tmp;                
        }
            
    }
    
    
    /**
     * compares the objects in the specified column
     * 
     * @param col column index
     * @param first 
     * @param second
     * @return returns the result of the comparision 
     */
    private int compare(int col, int first, int second)
    {
        int result;
        Object o1,o2;
        Class cl;
        
        o1 = mTableModel.getValueAt(first, col);        
        o2 = mTableModel.getValueAt(second, col);
        
        // A null value sorts before any non-null value.
        if(o1 == null && o2 == null)
            return 0;
        else if(o1 == null)
            return -1;
        else if(o2 == null)
            return 1;
        
        cl = mTableModel.getColumnClass(col);
        
        if(cl == SaveDataVariablesWrapper.class)
        {
            // Variables are compared by name, case-sensitively.
            result = ((SaveDataVariablesWrapper)o1).getSpssVar().getName().compareTo(((SaveDataVariablesWrapper)o2).getSpssVar().getName());
        }
        else if(cl == Number.class)
            result = compare((Number)o1, (Number)o2);
        else if(cl == String.class)
            result = ((String)o1).compareTo((String)o2);
        else if(cl == Boolean.class)
            result = compare((Boolean)o1, (Boolean)o2);
        else 
            result = 0;
        return result;
    }

    /**
     * compares the two objects
     * 
     * @param o1 object 1
     * @param o2 object 2
     * @return returns the result of comparision matching to the result of a.compareTo(b)
     */
    private int compare(Number o1, Number o2)
    {
        // Compared as doubles, so an Integer row number and other Number types compare by numeric
        // value.
        double n1 = o1.doubleValue();
        double n2 = o2.doubleValue(); 
        
        if (n1 < n2)
            return -1;
        else if (n1 > n2)
            return 1;
        else
            return 0;
    }
    
    
    /**
     * compares the two objects
     * 
     * @param o1 object 1
     * @param o2 object 2
     * @return returns the result of comparision matching to the result of a.compareTo(b)
     */
    private int compare(Boolean o1, Boolean o2)
    {
        boolean b1 = o1.booleanValue();
        boolean b2 = o2.booleanValue();
        
        // false sorts before true in ascending order.
        if (b1 == b2)
            return 0;
        else if (b1)
            return 1;
        else
            return -1;
    }
}
