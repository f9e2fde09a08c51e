/*
 * Turns a SelectionRule into an array of tree node ids. getRuleBasedSelection validates the rule,
 * then, for every type except ALL, clones the gains settings, adjusts the clone for the rule and
 * builds a fresh GainsTable from it. getTable may swap in the caller's table, and one doSelect
 * method walks the rows. Each walker reads node ids from column 0 and compares them against the
 * rule's limit or cutoff. getMatchingNodes decides whether the rows that meet the rule are
 * returned, or the complement. getIds flattens the Integer list into the int array handed back.
 */
package com.qualara.modelviewer.gainstablemodel.imp;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.tree.gains.DataSample;
import com.qualara.tree.gains.GainsSettings;
import com.qualara.tree.gains.GainsStatus;
import com.qualara.tree.gains.GainsTable;
import com.qualara.tree.gains.GainsType;
import com.qualara.tree.gains.RelationType;
import com.qualara.tree.gains.SelectionRule;
import com.qualara.tree.gains.SelectionType;
import com.qualara.tree.gains.SortOrder;
import com.qualara.tree.treemodel.ITreeModel;
import com.qualara.tree.treemodel.ITreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

@Copyright
public class RuleBasedSelection
{
    /**
     * Validation runs before any table is built, so a rule with a bad type, column, count or
     * cutoff reaches throwException before a GainsTable is created. The cloned settings and the
     * new table exist only for the non-ALL types, which is why the ALL branch receives the tree
     * model instead of a table.
     */
    public static int[] getRuleBasedSelection(SelectionRule selectionRule, ITreeModel treeModel, GainsSettings gainsSettings, GainsTable gainsTable, int decimalPrecision, ResourceBundle rb)
    {
        ArrayList<Integer> intList = null;
               
        
        //Do validation
        RuleBasedSelection.validateRule(selectionRule, treeModel, rb);        
        
        GainsSettings applicationSettings = null;
        if(selectionRule.getSelectionType() != SelectionType.ALL)
        {
        	// The setters below act on the object returned by clone() rather than on the caller's
        	// gainsSettings, which is still passed to getTable unchanged.
        	applicationSettings = (GainsSettings)gainsSettings.clone();
	        if( applicationSettings.getDataSample() == DataSample.TEST )
	            applicationSettings.setSortKey(DataSample.TEST);

	        // CASE_LIMIT and PERCENT_LIMIT force CUMULATIVE so that columns 1 and 2 hold running
	        // totals; their walkers rely on this to stop at the first row above the limit.
	        // TOP_NODES keeps whatever type the settings already had.
	        if (selectionRule.getSelectionType() == SelectionType.STAT_CUTOFF)
	        {
	            applicationSettings.setType(selectionRule.getType());
	        }
	        else if (selectionRule.getSelectionType() == SelectionType.CASE_LIMIT ||
	        		selectionRule.getSelectionType() == SelectionType.PERCENT_LIMIT)
	        {
	            applicationSettings.setType(GainsType.CUMULATIVE);
	        }
        }
        
        GainsTable applicationGainsTable = null;
        if(selectionRule.getSelectionType() != SelectionType.ALL)
        {
	        GainsTable currentGainsTable = new GainsTable();
	        // The table is built and its status checked even when getTable later replaces it with
	        // the caller's table.
	        GainsStatus createState = currentGainsTable.create(applicationSettings, treeModel);
	        if (createState.isError())
	        {
	            GainsTableModel.throwException("ERR_RBS_GT_CREATION_FAILED", new Object[]{createState}, rb);
	        }
	        
	        applicationGainsTable = RuleBasedSelection.getTable(selectionRule, currentGainsTable, gainsTable, gainsSettings);
	
        }
        //Process rule types
        if(selectionRule.getSelectionType() == SelectionType.ALL)
        {
        	intList = RuleBasedSelection.doSelectAllTerminalNodes(selectionRule, treeModel);
        }
        else if(selectionRule.getSelectionType() == SelectionType.STAT_CUTOFF)
        {
            intList = RuleBasedSelection.doSelectionOnStatCutoff(selectionRule, applicationGainsTable, decimalPrecision, rb);
        }
        else if(selectionRule.getSelectionType() == SelectionType.TOP_NODES)
        {
            intList = RuleBasedSelection.doSelectTopNodes(selectionRule, applicationGainsTable, applicationSettings);
        }
        else if(selectionRule.getSelectionType() == SelectionType.CASE_LIMIT)
        {
            intList = RuleBasedSelection.doSelectRuleCaseLimit(selectionRule, applicationGainsTable, rb);
        }
        else if(selectionRule.getSelectionType() == SelectionType.PERCENT_LIMIT)
        {
            intList = RuleBasedSelection.doSelectRulePercentLimit(selectionRule, applicationGainsTable, rb);
        }

        // intList stays null only if no branch above matched, and getIds then returns null instead
        // of an empty array.
        return RuleBasedSelection.getIds(intList);
    }

    /**
     * Copies the ids in list order, so the array keeps the row order produced by the walker.
     */
    private static int [] getIds(ArrayList<Integer> intList)
    {    	
		int [] list = null;
		
		if (intList != null)
		{
			list = new int [intList.size()];
			
			for(int count=0; count<intList.size(); count++)
				list[count]= intList.get(count).intValue();
		}
		
		return list;
    }

    private static void validateRule(SelectionRule selectionRule, ITreeModel treeModel, ResourceBundle rb)
    {
        if(selectionRule.getSelectionType() == SelectionType.STAT_CUTOFF)
        {
            if(selectionRule.getType() != GainsType.NODE_BY_NODE &&
                selectionRule.getType() != GainsType.CUMULATIVE)
                GainsTableModel.throwException("ERR_RBS_PERCENTILE_NOT_SUPPORTED", rb);

            // Column ids 0 through 12 inclusive pass; whether the built table has that column is
            // checked separately in doSelectionOnStatCutoff.
            if(selectionRule.getColumnId() < 0 || selectionRule.getColumnId() > 12)
                GainsTableModel.throwException("ERR_RBS_INVALID_COLID", rb);

            if(selectionRule.getRelationType() == null)
                GainsTableModel.throwException("ERR_RBS_INVALID_RELTYPE", rb);

            if(selectionRule.getStatisticalCutOff() == null)
                GainsTableModel.throwException("ERR_RBS_INVALID_STATCUTOFF", rb);
        }
        else if(selectionRule.getSelectionType() == SelectionType.ALL)
        {
            if(treeModel == null)
            {
                GainsTableModel.throwException("ERR_RBS_INVALID_TREEMODEL", rb);
            }
        }
        else if(selectionRule.getSelectionType() == SelectionType.TOP_NODES)
        {
            // Zero passes this check. With descending sort it selects no rows, or every row when
            // unmatched nodes are wanted.
            if(selectionRule.getNumNodes() == null || selectionRule.getNumNodes() < 0)
                GainsTableModel.throwException("ERR_RBS_INVALID_NUMNODES", rb);
        }
        else if(selectionRule.getSelectionType() == SelectionType.CASE_LIMIT)
        {
            if(selectionRule.getNumCases() == null || selectionRule.getNumCases() < 0)
                GainsTableModel.throwException("ERR_RBS_INVALID_NUMCASES", rb);
        }
        else if(selectionRule.getSelectionType() == SelectionType.PERCENT_LIMIT)
        {
            if(selectionRule.getPercentageOfTraining() == null || selectionRule.getPercentageOfTraining() < 0)
                GainsTableModel.throwException("ERR_RBS_INVALID_PEROFTRAINING", rb);
        }
        else
            GainsTableModel.throwException("ERR_RBS_INVALID_SELTYPE", rb);
    }

    /**
     * Example with limit 30 and column 2 holding 10, 25, 40, 55: the loop accepts rows 0 and 1 and
     * breaks at 40. Matching returns the ids of rows 0 and 1; otherwise startIndex becomes 2 and
     * rows 2 and 3 are returned.
     */
    private static ArrayList<Integer> doSelectRulePercentLimit(SelectionRule selectionRule, GainsTable gainsTable, ResourceBundle rb)
    {
        //Column 2 holds the percentage values, column 0 the nodes.
        if(!gainsTable.hasColumn(2))
            GainsTableModel.throwException("ERR_RBS_COL_MISSING", rb);

	    ArrayList<Integer> intList = new ArrayList<Integer>();
        
        int numTotalRows = gainsTable.getNumRows();
        int startIndex = 0;
        int row;

        //Do selection on percent limit
        for (row = 0; row < numTotalRows; row++)
        {
            // Double.intValue truncates, so a cumulative 30.9 compares as 30 and still passes a
            // limit of 30.
            if( gainsTable.getValue(row, 2).intValue() <= selectionRule.getPercentageOfTraining() )
            {
                if( selectionRule.getMatchingNodes() )
                {
                    intList.add(new Integer(gainsTable.getNode(row, 0).getId()) );
                }
                else
                {
                    // startIndex tracks one past the last row within the limit so the second loop
                    // returns only rows beyond it.
                    startIndex = row + 1;
                }
            }
            else
                break;
        }

        //Send unselected for non gain nodes.
        if(selectionRule.getMatchingNodes() == false)
        {
            for(row = startIndex; row < numTotalRows; row++)
            {
                intList.add(new Integer(gainsTable.getNode(row, 0).getId()) );
            }
        }

        return intList;
    }

    /**
     * Same walk as the percent limit but on column 1 against getNumCases. Because the counts are
     * cumulative, the rows within the limit form a prefix, and the break ends the scan at the
     * first row over it.
     */
    private static ArrayList<Integer> doSelectRuleCaseLimit(SelectionRule selectionRule, GainsTable gainsTable, ResourceBundle rb)
    {
        //Column 1 holds the case counts, column 0 the nodes.
        if(!gainsTable.hasColumn(1))
            GainsTableModel.throwException("ERR_RBS_COL_MISSING", rb);

        ArrayList<Integer> intList = new ArrayList<Integer>();
        
        int numTotalRows = gainsTable.getNumRows();
        int startIndex = 0;
        int row;

        //Do selection on case limit
        for (row = 0; row < numTotalRows; row++)
        {
            if( gainsTable.getValue(row, 1).intValue() <= selectionRule.getNumCases().intValue() )
            {
                if( selectionRule.getMatchingNodes() )
                {
                    intList.add(new Integer(gainsTable.getNode(row, 0).getId()) );
                }
                else
                {
                    startIndex = row + 1;
                }
            }
            else
            	break;
        }

        //Send unselected for non gain nodes.
        if(selectionRule.getMatchingNodes() == false)
        {
            for(row = startIndex; row < numTotalRows; row++)
            {
                intList.add(new Integer(gainsTable.getNode(row, 0).getId()) );
            }
        }

        return intList;
    }

    /**
     * Picks a contiguous block of rows by index, with no value compared. Example with 10 rows and
     * numNodes 3: descending gives rows 0 to 2 when matching and rows 3 to 9 otherwise; ascending
     * gives rows 7 to 9 when matching and rows 0 to 6 otherwise.
     */
    private static ArrayList<Integer> doSelectTopNodes(SelectionRule selectionRule, GainsTable gainsTable, GainsSettings gainsSettings)
    {
        ArrayList<Integer> uniqueIDs = new ArrayList<Integer>();
        int numNodes = selectionRule.getNumNodes();
        int numTotalRows = gainsTable.getNumRows();
        int startIndex = 0;
        // Any sort order other than the two handled below leaves the full range 0 to numTotalRows,
        // so every row is returned.
        int lastIndex = numTotalRows;

        //Do selections based on sort order.
        if(gainsSettings.getSortOrder() == SortOrder.DESCENDING)
        {
            //Sort order is descending.
            if(selectionRule.getMatchingNodes())
            {
                //Selected.
                lastIndex = (numTotalRows < numNodes ? numTotalRows : numNodes);
            }
            else
            {
                //Unselected/ Lowest
                startIndex = numNodes;
            }
        }
        else if(gainsSettings.getSortOrder() == SortOrder.ASCENDING)
        {
            //Sort order is ascending.
            if(selectionRule.getMatchingNodes())
            {
                //Selected
                startIndex = (numTotalRows < numNodes ? 0 : numTotalRows - numNodes);
            }
            else
            {
                //Lowest Nodes
                lastIndex = (numTotalRows < numNodes ? 0 : numTotalRows - numNodes);
            }
        }

        // In the ascending case, when there are fewer rows than numNodes the matching range covers
        // all rows and the unmatched range is empty.
        for(int row = startIndex; row < lastIndex; row++)
        {
            uniqueIDs.add(new Integer(gainsTable.getNode(row, 0).getId()) );
        }

        return uniqueIDs;
    }

    /**
     * Uses the tree directly, with no gains table; leaves are nodes with no children.
     */
    private static ArrayList<Integer> doSelectAllTerminalNodes(SelectionRule selectionRule, ITreeModel treeModel)
    {
        //No Selection.
        ArrayList<Integer> uniqueIDs = new ArrayList<Integer>();

        if(selectionRule.getMatchingNodes())
        {
        	//Selected.
            Iterator iter = treeModel.getNodeIterator();
            do
            {
                ITreeNode currentNode = (ITreeNode) iter.next();

                if(currentNode.getNumChildren() == 0)
                    uniqueIDs.add(new Integer(currentNode.getId()) );
            }
            while (iter.hasNext());
        }
        //Unselected.
        //This is an empty list since all are unselected in this case. No need to consider statistics.

        return uniqueIDs;
    }

    /**
     * A row joins the result when it meets the relation and matching nodes are wanted, or when it
     * fails it and they are not. A relation other than the four listed is never met, so the result
     * is then empty or holds every row.
     */
    private static ArrayList<Integer> doSelectionOnStatCutoff(SelectionRule selectionRule, GainsTable gainsTable, int decimalPrecision, ResourceBundle rb)
    {
        if(!gainsTable.hasColumn(selectionRule.getColumnId()))
            GainsTableModel.throwException("ERR_RBS_COL_MISSING", rb);

        ArrayList<Integer> uniqueIDs = new ArrayList<Integer>();
        int numTotalRows = gainsTable.getNumRows();

        // The cutoff and every cell go through the same formatting, so the comparison works on
        // values as formatted to decimalPrecision digits rather than on raw doubles.
        double statCutOff = RuleBasedSelection.formatToPrecision(selectionRule.getStatisticalCutOff(), decimalPrecision);

        for(int row = 0; row < numTotalRows; row++)
        {
            boolean isSelected = false;
            Double cellValue = gainsTable.getValue(row, selectionRule.getColumnId());

            if(cellValue != null)
            {
                double currCellValue = RuleBasedSelection.formatToPrecision(cellValue, decimalPrecision);
                if( (selectionRule.getRelationType() == RelationType.OPERATOR_RELATIONAL_GE && currCellValue >= statCutOff) ||
                    (selectionRule.getRelationType() == RelationType.OPERATOR_RELATIONAL_GT && currCellValue > statCutOff) ||
                    (selectionRule.getRelationType() == RelationType.OPERATOR_RELATIONAL_LE && currCellValue <= statCutOff) ||
                    (selectionRule.getRelationType() == RelationType.OPERATOR_RELATIONAL_LT && currCellValue < statCutOff) )
                {
                    if(selectionRule.getMatchingNodes())
                        uniqueIDs.add(new Integer(gainsTable.getNode(row, 0).getId()) );

                    isSelected = true;
                }

                if(selectionRule.getMatchingNodes() == false && isSelected == false)
                    uniqueIDs.add(new Integer(gainsTable.getNode(row, 0).getId()) );
            }
            else
            {
                // A null cell in the compared column goes to throwException instead of being
                // treated as selected or unselected.
                GainsTableModel.throwException("ERR_RBS_NULL_VALUE", rb);
            }
        }

        return uniqueIDs;
    }

    /**
     * The caller's table is used only when the settings use the TEST sample, a table was supplied
     * and the rule asks for TRAINING. In every other case the freshly built table is returned.
     */
    private static GainsTable getTable(SelectionRule selectionRule, GainsTable testGainsTable, GainsTable gainsTable, GainsSettings gainsSettings)
    {
        GainsTable applicationTable = testGainsTable;
        
        if( gainsSettings.getDataSample() == DataSample.TEST &&
				gainsTable != null &&
				selectionRule.getSelectionSample() == DataSample.TRAINING )
		{
            applicationTable = gainsTable;
        }

        return applicationTable;
    }

    /**
     * Locale.ENGLISH fixes the decimal separator as a point, which Double.parseDouble accepts. A
     * locale that writes a comma would make the parse throw NumberFormatException.
     */
    private static double formatToPrecision(double value, int precision)
    {
        String strDoubleFmt = TVUtil.getFormattedString(value, precision, Locale.ENGLISH);
        double dblPrcsnFmt = Double.parseDouble(strDoubleFmt);
        return dblPrcsnFmt;
    }
}
