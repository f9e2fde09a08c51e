/*
 * Shows categories in a two-column Swing table: the first column holds CatBag objects and the
 * second holds their label strings, and most queries answer questions about rows by testing CatBag
 * flags. The selection helpers compare flags, labels, values and a visibility flag across a set of
 * row indexes. Rows flagged 128 hold an expression in their formatted value. The scan methods
 * parse bracketed names and SUBTOTAL[n] tokens out of those expressions to find which of these
 * rows refer to a given category or subtotal, and updateAssociatedCats sets or clears flag 32 on
 * the rows an expression refers to. setupCellRenderer must run once both columns exist; its
 * renderer italicises, decorates and greys rows by flag.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.uitools.canvas.tables.CatBag;
import com.qualara.uitools.canvas.tables.ITreeNodeFlags;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.SystemColor;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

public class CategoriesTable extends PlainTable implements ITreeNodeFlags
{
	/**
	 * getCatBagAt reads CatBag objects from COLUMN_VALUES, while the label lookups cast
	 * COLUMN_LABEL cells to String.
	 */
	protected static final int COLUMN_VALUES = 0;
	protected static final int COLUMN_LABEL  = 1;
	   
    /**
     * Gives the header a bold font and each row three extra pixels of height; cell selection lets
     * single cells be selected rather than whole rows.
     */
    public CategoriesTable(){
        JTableHeader tableHeader = getTableHeader();
        tableHeader.setFont( tableHeader.getFont().deriveFont( Font.BOLD ) );
        setRowHeight( getRowHeight() + 3 );
        setAutoscrolls( true );  
        setCellSelectionEnabled( true );
    }
    
    /**
     * Must run after the column model holds both columns, because getColumn throws for a missing
     * index. Each column gets its own renderer instance so the control background set on the
     * values renderer does not reach the label column.
     */
    public void setupCellRenderer(){
        CategoriesTableCellRenderer alloRenderer;
        alloRenderer = new CategoriesTableCellRenderer ();
        alloRenderer.setBackground( SystemColor.control );
        getColumnModel().getColumn( COLUMN_VALUES ).setCellRenderer( alloRenderer );
        alloRenderer = new CategoriesTableCellRenderer ();
        getColumnModel().getColumn( COLUMN_LABEL ).setCellRenderer( alloRenderer );
    }
    
	@Override
	public boolean isCellEditable(int row, int col) 
	{
		// Only cells to the right of the values column, in rows flagged 2 or 128, are editable; on
		// an empty table isTheRowByFlag is false, so nothing is editable.
		return ( col > COLUMN_VALUES && ( isTheRowByFlag(row, 2) || isTheRowByFlag(row, 128) ) );
	}
	
	@Override
	public TableCellEditor getCellEditor(int row, int col) 
	{
        // Returns null on an empty table. A column's own editor wins; otherwise the label column
        // gets a text-field editor that is stored on the column and reused later, while any other
        // column without an editor yields null instead of JTable's class-based default.
        if( getRowCount() == 0 )
        	return null;        
		TableCellEditor alloCellEditor = null;
        TableColumn col1 = getColumnModel().getColumn(col);
        if (col1.getCellEditor() != null) 
        {
            alloCellEditor = col1.getCellEditor();
        } 
        else if(col == COLUMN_LABEL){
	        alloCellEditor = new DefaultCellEditor( new JTextField() );
            col1.setCellEditor(alloCellEditor);
        }
        return alloCellEditor;
	}
	
	public CatBag getCatBagAt( int row )
	{
		// Assumes every values cell holds a CatBag; any other value fails the cast with
		// ClassCastException.
		return ( CatBag )getValueAt( row, COLUMN_VALUES );
	}
	
	// By any flag. Return true if found
	public boolean isTheRowByFlag( int row, int flag )
	{
		// Only an empty table is guarded; on a non-empty table the row must still be in range.
		boolean foundRow = false;
		if( getRowCount() > 0 )
			foundRow = getCatBagAt( row ).hasFlag( flag );
		return foundRow;
	}

	// By any flag. Returns all rows carrying the flag
	public ArrayList<CatBag> getAllRowsByFlag( int flag )
	{
		// Rows are collected in table order, which getSubtotalOrderingNum relies on when it
		// numbers subtotals.
		ArrayList<CatBag> rowCats = new ArrayList<CatBag>();
		for( int row = 0; row < getRowCount(); row++ )
		{
			CatBag catbag = getCatBagAt( row );
			if( catbag.hasFlag( flag ) )
				rowCats.add( catbag );
		}
		return rowCats;
	}
	
	public boolean isHideCatRow( int row )
	{
		return getCatBagAt( row ).hasFlag( 48 );
	}
	
	// By any flag. Returned label if target row found.
	public String getTheLabelByFlag( int row, int flag )
	{
		// Null means the row lacks the flag, not that the label is empty.
		String theLabel = null;
		if( isTheRowByFlag( row, flag ) )
			theLabel = ( String )getValueAt( row, COLUMN_LABEL );
		return theLabel;
	}
	
	// By any flag. Returned value if target row found.
	public String getTheValueByFlag( int row, int flag )
	{
		// Returns the CatBag's formatted value, not the label column text; null when the row lacks
		// the flag.
		String theValue = null;
		if( isTheRowByFlag( row, flag ) )
			theValue = getCatBagAt( row ).getFormattedValue();
		return theValue;
	}
	
	// Does selections contain such flag? 
	public boolean hasTheRowByFlag( int[] rows, int flag )
	{
		boolean hasTheRow = false;
		// A null array searches the whole table; an empty array yields false.
		if( rows == null ){
			for(int row = 0; row < getRowCount(); row++)
				if( isTheRowByFlag( row, flag ) )
					return true;
		}
		else for( int row : rows )
			if( isTheRowByFlag( row, flag ) )
			{
				hasTheRow = true;
				break;
			}
		return hasTheRow;
	}
	
	// Does selections all belong to such flag? 
	public boolean allTheRowsByFlag( int[] rows, int flag )
	{
		boolean allRowsFlag = false;	
		// An empty array gives false, so the shareSame methods return their "nothing shared"
		// result for an empty selection; rows must not be null.
		if( rows.length > 0 )
		{
			allRowsFlag = true;
			for( int row : rows )
				if( !isTheRowByFlag( row, flag ) )
					return false;
		}
		return allRowsFlag;
	}
	
	// Check whether values share the same label while selection includes more than one row.
	public String shareSameLabelByFlag( int[] rows, int flag )
	{
		String sharedLabel = null;
		String label1 = null;		
		// A label is shared only when every row carries the flag and all labels are equal: labels
		// "A","A" give "A", labels "A","B" give null, and a single row gives its own label.
		if( allTheRowsByFlag( rows, flag ) )
		{
			boolean sameLabel= true;
			for( int index = 0; index < rows.length; index++ )
			{
				String label2 = getTheLabelByFlag( rows[index], flag );
				if( index == 0 )
					label1 = label2;
				else if( !label1.equals( label2 ) ){
					sameLabel = false;
					break;
				}
			}
			if( sameLabel )
				sharedLabel = label1;
		}	
		return sharedLabel;
	}
	
	// Check whether values share the same value while selection includes more than one row.
	public String shareSameValueByFlag( int[] rows, int flag )
	{
		String sharedValue = null;
		String value1 = null;
		// Same scheme as shareSameLabelByFlag but compares formatted values, so two rows with
		// equal labels but different values give null.
		if( allTheRowsByFlag( rows, flag ) )
		{
			boolean sameValue= true;
			for( int index = 0; index < rows.length; index++ )
			{
				String value2 = getTheValueByFlag( rows[index], flag );
				if( index == 0 )
					value1 = value2;
				else if( !value1.equals( value2 ) ){
					sameValue = false;
					break;
				}
			}
			if( sameValue )
				sharedValue = value1;
		}	
		return sharedValue;
	}
	
	// Check whether values share the same visibility while selection includes more than one row.
	public boolean shareSameHideByFlag( int[] rows, int flag, int flagVisiable )
	{
		boolean sharedHide = false;
		boolean hide1 = false;
		// Returns true only when every row carries flag and every row also carries flagVisiable;
		// false covers both a mixed selection and one where no row carries flagVisiable.
		if( allTheRowsByFlag( rows, flag ) )
		{
			boolean sameHide = true;
			for( int index = 0; index < rows.length; index++ )
			{
				boolean hide2 = isTheRowByFlag( rows[index], flagVisiable );
				if( index == 0 )
					hide1 = hide2;
				else if( hide1 != hide2 ){
					sameHide = false;
					break;
				}
			}
			if( sameHide )
				sharedHide = hide1;
		}	
		return sharedHide;
	}
	
	public int getRowIndexForFormattedValue( String formattedValue )
	{
		// Returns the first row whose formatted value equals the argument, or -1; a null argument
		// never matches.
		int rowDistance = -1;
		for( int row = 0; row < getRowCount(); row++)
		{
			if( getCatBagAt( row ).getFormattedValue().equals( formattedValue ) )
			{
				rowDistance = row;
				break;
			}
		}	
		return rowDistance;
	}
	
	public CatBag findCatBagForFormattedValue( String formattedValue )
	{
		// The first match wins, so when rows share a formatted value the earlier row's CatBag is
		// returned; null when none matches.
		CatBag findResult = null;
		for( int row = 0; row < getRowCount(); row++)
		{
			CatBag catbag = getCatBagAt( row );
			if( catbag.getFormattedValue().equals( formattedValue ) ){
				findResult = catbag;
				break;
			}
		}
		return findResult;
	}
	
	// Remove affected rows 
	public void makesureDeleteAffectedRows( ArrayList<CatBag> list )
	{
		// Walks from the last row upward so a removal does not shift the indexes still to visit.
		// Rows are matched by identity, so an equal but distinct CatBag in list removes nothing.
		for( int row = getRowCount()-1; row >= 0; row-- )
		{
			CatBag catBag = getCatBagAt( row );
			boolean bFound = false;
			for( CatBag catBag2 : list )
			{
				if( catBag2 == catBag )
				{
					bFound = true;
					break;
				}
			}
			if( bFound )
				getDefaultTableModel().removeRow( row );
		}
	}
	
	public int getSubtotalOrderingNum( CatBag catBag )
	{
		int orderingNum = -1;		
		// The do/while(false) only provides a break target. The result is the 1-based position
		// among flag-2 rows in table order: with flag-2 rows at table rows 1, 4 and 6, the CatBag
		// at row 4 gives 2. A CatBag without flag 2, or not in the table, gives -1.
		do {
			if( !catBag.hasFlag( 2 ) )
				break;
			
			ArrayList<CatBag> stList = getAllRowsByFlag( 2 );
			for( int index = 0; index < stList.size(); index++ ){
				if( stList.get(index) == catBag ){
					orderingNum = index + 1;
					break;
				}
			}
			
		} while( false );
		return orderingNum;
	}
	
	/**
	 * Concatenates the labels of the current non-subtotal categories to automatically 
	 * populate the subtotal label.
	 * @param firstRow: denote the start position -- notably, in the descend order is available.
	 * @param lastRow: the termination position.
	 * @return concatenate the labels of the current non-subtotal categories.
	 */
	public String concatCategoryLabels( int  firstRow, int  lastRow )
	{
		// For in-range indexes either branch appends at least one label, so the buffer is not
		// empty when the trailing comma is deleted. With rows 1 to 3 labelled A, B, C, (1,3) gives
		// "A,B,C" and (3,1) gives "C,B,A".
		StringBuffer allCategoryLabels = new StringBuffer();		
		if( lastRow >= firstRow ){
			for( int row = firstRow; row <= lastRow; row++ ){
				allCategoryLabels.append( getCatBagAt( row ).getLabel() );
				allCategoryLabels.append( ',' );
			}
		}
		// For descend order settings.
		else{
			for( int row = firstRow; row >= lastRow; row-- ){
				allCategoryLabels.append( getCatBagAt( row ).getLabel() );
				allCategoryLabels.append( ',' );
			}
		}
			
		allCategoryLabels.deleteCharAt( allCategoryLabels.length() - 1 );
		return allCategoryLabels.toString();
	}
		
	public ArrayList<CatBag> getAffectedCompRowsInTable( Vector<Object> list, String delCompCatExpressionFormat)
	{
		ArrayList<CatBag> allCompRows = new ArrayList<CatBag>();
		// Nothing is scanned unless some row has flag 128. List entries are expected as Object[]
		// with a CatBag at index 0, other entries are skipped, and a null list scans every row. A
		// non-empty delCompCatExpressionFormat replaces each row's own value as the category
		// searched for.
		if( hasTheRowByFlag( null, 128 ) )
		{
			if(list != null){
				for( Object object : list ){
					if( object instanceof Object[] ) 
						scanExpressionForEach( 
								( CatBag )( ( Object[] )object )[0], allCompRows, delCompCatExpressionFormat );
				}
			}
			else for( int row = 0; row < getRowCount(); row++ )
				scanExpressionForEach( getCatBagAt( row ), allCompRows, delCompCatExpressionFormat );
		}
		return allCompRows;
	}
	
	public ArrayList<CatBag> getAffectedCompRowsInTable( int[] selections, String delCompCatExpressionFormat )
	{
		ArrayList<CatBag> allCompRows = new ArrayList<CatBag>();
		// Once a flag-128 row exists, selections must be non-null; each selected row is scanned as
		// in the Vector overload.
		if( hasTheRowByFlag( null, 128 ) )
			for( int row : selections )
				scanExpressionForEach( getCatBagAt( row ), allCompRows, delCompCatExpressionFormat );

		return allCompRows;
	}
	
	public ArrayList<CatBag> getAffectedCompRowsInTableBySubtotal( String delCompCatExpressionFormat )
	{
		ArrayList<CatBag> allCompRows = new ArrayList<CatBag>();
		// A null row makes scanExpressionForEach test delCompCatExpressionFormat as text, by the
		// SUBTOTAL[n] rule or as a substring, instead of by exact category.
		if( hasTheRowByFlag( null, 128 ) )
			scanExpressionForEach( null, allCompRows, delCompCatExpressionFormat );

		return allCompRows;
	}
	
	public void updateAssociatedCats(
			String compCatExpression, boolean setOrUnset, boolean bSpecialCats )
	{
		// A row matches by its formatted value, or by its quoted form when bSpecialCats is set.
		// For example, "[A]+[B]" uses A and B, so the row valued A gains flag 32 when setOrUnset
		// is true; with bSpecialCats the expression would need "['A']".
		ArrayList<String> ctrlCatList = getUsedCategories( compCatExpression );
		for( int row = 0; row < getRowCount(); row++ ){
			CatBag catBag = getCatBagAt( row );
			String label  = catBag.getFormattedValue();
			if( ( !bSpecialCats && ctrlCatList.contains( label ) )
				|| ( bSpecialCats && ctrlCatList.contains( "'" + label + "'" ) ) )
			{
				if( setOrUnset && !catBag.hasFlag( 32 ) )
					catBag.addFlag( 32 );
	            else if( !setOrUnset && catBag.hasFlag( 32 ) )
	            	catBag.removeFlag( 32 );
			}
		}
	}
	
	public ArrayList<String> getUsedCategories( String compCatExpression )
	{
		// SUBTOTAL[...] tokens are removed first, so their indexes are not taken as category names
		// and "SUBTOTAL" does not pass the TOTAL test. For example, "[A]+SUBTOTAL[2]+TOTAL"
		// becomes "[A]++TOTAL" and yields [A, TOTAL].
		String fixedExpression = getSubtotalExcludedExpression( compCatExpression );
		ArrayList<String>		 catLabels = getRelatedCategories( fixedExpression );
		
		if( fixedExpression.indexOf( "TOTAL" ) >= 0 )
			catLabels.add( "TOTAL" );
		if( compCatExpression.indexOf( "MISSING" ) >= 0 )
			catLabels.add( "MISSING" );
		if( compCatExpression.indexOf( "OTHERNM" ) >= 0 )
			catLabels.add( "OTHERNM" );
		
		return catLabels;
	}
	
	public void getAffectedSubtotalCompsInTable(ArrayList<CatBag> allCompRows, ArrayList<CatBag> stList, boolean bClone)
	{
		// Leaves both lists untouched unless some row has flag 130. Results are appended to the
		// caller's lists; only flag-2 rows contribute.
		if( !hasTheRowByFlag( null, 130 ) )
			return;
		
		for( int row = 0; row < getRowCount(); row++ )
			scanExpressionForEachSubtotal( getCatBagAt( row ), allCompRows, stList, bClone );
	}
	
	//
	// Private functions	
	private void 
	scanExpressionForEach( CatBag rowCat, ArrayList<CatBag> searchedResult, String ctrlCat )
	{	
		// A flag-128 row is itself an expression and is skipped. For other rows, a null or empty
		// ctrlCat is replaced by the row's formatted value, which is then matched exactly against
		// the used categories.
		if( rowCat != null ){
			if( rowCat.hasFlag( 128 ) )
				return;
			if( ctrlCat == null || ctrlCat.length() == 0 )
				ctrlCat = rowCat.getFormattedValue();
			scanExpressionsOfCompCats( searchedResult, ctrlCat, true );
		}
		else scanExpressionsOfCompCats( searchedResult, ctrlCat, false );
	}
	
	private void scanExpressionForEachSubtotal( CatBag rowCat, 
			ArrayList<CatBag> allCompRows, ArrayList<CatBag> searchedStResult, boolean bClone )
	{
		if( rowCat == null || !rowCat.hasFlag( 2 ) )
			return;
		
		String ctrlCat = null;
		// rowCat comes from a table row and carries flag 2, so the ordering is at least 1 and
		// ctrlCat takes the SUBTOTAL[n] form that the subtotal mode parses.
		int subtotalOrdering = getSubtotalOrderingNum( rowCat );
		if( subtotalOrdering > -1 )
			ctrlCat = "SUBTOTAL[" + subtotalOrdering + "]";
		// The matches of this subtotal are collected on their own and then merged into the
		// shared allCompRows, so only a subtotal with its own match is added below.
		ArrayList<CatBag> rowMatches = new ArrayList<CatBag>();
		scanExpressionsOfCompCats( rowMatches, ctrlCat, false /* (*) special SUBTOTAL operation */);
		for( CatBag matched : rowMatches )
			if( !allCompRows.contains( matched ) )
				allCompRows.add( matched );
		if( rowMatches.size() > 0 )
			try{
				// If cloning fails, the stack trace is printed and the subtotal is left out of
				// searchedStResult, while its matches stay in allCompRows.
				searchedStResult.add( bClone ? (CatBag)rowCat.clone() : rowCat );
			}
			catch( CloneNotSupportedException e ){
				e.printStackTrace();
			}
	}
	
	private void scanExpressionsOfCompCats( ArrayList<CatBag> searchedResult, 
			String ctrlCat, boolean anyCategoryInCompCats )
	{
		// Uses one of three matching modes over the flag-128 expressions: exact membership in
		// getUsedCategories when anyCategoryInCompCats is set, the SUBTOTAL ordering rule when
		// both strings mention SUBTOTAL, and otherwise a substring test.
		ArrayList<CatBag> compCats = getAllRowsByFlag( 128 );
		for( CatBag compCat : compCats )
		{
			String compCatExpression = compCat.getFormattedValue();
			if( anyCategoryInCompCats ){
				if( getUsedCategories( compCatExpression ).contains( ctrlCat ) ){
					// The row is looked up again by its expression, so when two rows share an
					// expression the first one is recorded.
					compCat = findCatBagForFormattedValue( compCatExpression );
					if( !searchedResult.contains( compCat ) )
						searchedResult.add( compCat );
				}
			}
			else if( compCatExpression.indexOf( "SUBTOTAL" ) > -1 && ctrlCat.indexOf( "SUBTOTAL" ) > -1 )
			{
				// Reads n between the first "[" and the last character of ctrlCat. An expression
				// matches when any of its subtotal indexes is at least n: for SUBTOTAL[2],
				// "SUBTOTAL[1]+SUBTOTAL[3]" matches through 3, while "SUBTOTAL[1]" alone does not.
				int ctrlOrdering = Integer.parseInt( ctrlCat.substring( ctrlCat.indexOf( "[" ) + 1, ctrlCat.length()-1 ) );
				Vector<Integer> subtotalIndexes = getIndexInExpression( compCatExpression );
				for( Integer subtotalOrdering : subtotalIndexes ){
					if( subtotalOrdering.intValue() >= ctrlOrdering ){
						compCat = findCatBagForFormattedValue( compCatExpression );
						if( !searchedResult.contains( compCat ) )
							searchedResult.add( compCat );
						break;
					}
				}
			}
			else if( compCatExpression.indexOf( ctrlCat ) > -1 ){
				compCat = findCatBagForFormattedValue( compCatExpression );
				if( !searchedResult.contains( compCat ) )
					searchedResult.add( compCat );
			}
		}
	}
	
	private Vector<Integer> getIndexInExpression( String compCatExpression )
	{
		// parseInt reads the text between each "SUBTOTAL[" and the next "]":
		// "SUBTOTAL[1]+SUBTOTAL[3]" is cut to "1]+SUBTOTAL[3]", giving 1, then to "3]", giving 3,
		// so the result is [1, 3].
		Vector<Integer> ordering = new Vector<Integer>();
		String compatCatExpression = compCatExpression.substring(
				compCatExpression.indexOf( "SUBTOTAL" ) + "SUBTOTAL[".length() );
		ordering.add( Integer.parseInt( compatCatExpression.substring( 0, compatCatExpression.indexOf( "]" ) ) ) );
		while( compatCatExpression.indexOf( "SUBTOTAL" ) > -1 ){
			compatCatExpression = compatCatExpression.substring(
					compatCatExpression.indexOf( "SUBTOTAL" ) + "SUBTOTAL[".length() );
			ordering.add( Integer.parseInt( compatCatExpression.substring( 0, compatCatExpression.indexOf( "]" ) ) ) );
		}
		return ordering;
	}

	private String getSubtotalExcludedExpression(String compCatExpression)
	{
		// Exclude SUBTOTAL[ * ]
		StringBuffer fixedExpression = new StringBuffer();
		// Keeps the text around each SUBTOTAL[ token and drops the token through its next "]":
		// "[A]+SUBTOTAL[2]-[B]" becomes "[A]+-[B]".
		String nextString = compCatExpression;
		int subtotalIndex = nextString.indexOf( "SUBTOTAL[" );
		while( subtotalIndex >= 0 ){
			fixedExpression.append( nextString.substring( 0, subtotalIndex ));
			nextString = nextString.substring( subtotalIndex );
			nextString = nextString.substring( nextString.indexOf("]") + 1 );
			subtotalIndex = nextString.indexOf( "SUBTOTAL[" );
		}
		fixedExpression.append( nextString );
		return fixedExpression.toString();
	}

	private ArrayList<String> getRelatedCategories(String compCatExpression)
	{
		// All other operators besides SUBTOTAL[ * ]
		ArrayList<String> catLabels = new ArrayList<String>();
		// Collects the trimmed text of each bracket pair in order of first appearance, without
		// duplicates: "[ A ]+[B]+[A]" gives [A, B]. The rest of the string is cut after each "]",
		// so the next search starts past it.
		int firstIndex = compCatExpression.indexOf( "[" );
		while( firstIndex >= 0 )
		{
			String catLabel = compCatExpression.substring(
					firstIndex+1, compCatExpression.indexOf( "]" ) ).trim();
			if( !catLabels.contains( catLabel ) )
				catLabels.add( catLabel );
			compCatExpression = compCatExpression.substring( compCatExpression.indexOf( "]" ) + 1 );
			firstIndex = compCatExpression.indexOf( "[" );
		}
		return catLabels;
	}
	
	private String getCompCatTooltip( String label, Font font )
	{
		String tooltip = null;
		// Uses the column's maximum width, not its current width. The label is returned only when
		// its measured width plus 40 reaches that limit: with a maximum of 200 and a label 170
		// wide, 210 >= 200 gives a tooltip.
		double catNodeWidth = getColumnModel().getColumn( COLUMN_VALUES ).getMaxWidth();
		double labelWidth = this.getFontMetrics( font ).getStringBounds( label, getGraphics() ).getWidth();
		// EXTRA_SPACE_WITHOUT_ICON: HARD CODING FOR THE -"SPACE" BETWEEN THE ICON AND THE LABEL
		double EXTRA_SPACE_WITHOUT_ICON = 40;
		if( labelWidth + EXTRA_SPACE_WITHOUT_ICON >= catNodeWidth )
			tooltip = label;
		
		return tooltip;
	}
	
	public ArrayList<CatBag> getAffectedCompRowsInTableByOtherNM()
	{
		ArrayList<CatBag> allCompRows = new ArrayList<CatBag>();
		// Returns an empty list when no row has flag 128; getUsedCategories reports OTHERNM
		// whenever that text appears anywhere in an expression.
		if( !hasTheRowByFlag( null, 128 ) )
			return allCompRows;
		
		ArrayList<CatBag> compCats = getAllRowsByFlag( 128 );
		for( CatBag compCat : compCats )
		{
			String compCatExpression = compCat.getFormattedValue();
			if( getUsedCategories( compCatExpression ).contains( "OTHERNM" ) ){
				compCat = findCatBagForFormattedValue( compCatExpression );
				if( !allCompRows.contains( compCat ) )
					allCompRows.add( compCat );
			}
		}
		return allCompRows;
	}
	
	/**
	 * As an inner class, it calls hasTheRowByFlag and getCompCatTooltip on the enclosing
	 * CategoriesTable that created it, not on the table argument.
	 */
	private class CategoriesTableCellRenderer extends DefaultTableCellRenderer 
    {
         @Override
         public Component getTableCellRendererComponent( JTable table, Object value, boolean selected, boolean focused, int row, int col )
         {
        	 final Component c;
        	 
        	 if (null == table)
        		 return this;
              
        	 // When ComponentState.isBtdRtlOrLtr() holds, non-empty strings are bidi-prepared
        	 // before the base renderer stores them.
        	 if ( ComponentState.isBtdRtlOrLtr() 
					 && value != null && value instanceof String && ( ( String ) value ).length() > 0 )
				 c = super.getTableCellRendererComponent( table, ComponentState.prepareStringForBidiRendering( ( String ) value ), selected, focused, row, col );
			 else
				 c = super.getTableCellRendererComponent( table, value, selected, focused, row, col );
        	 
        	 assert table instanceof CategoriesTable;
        	 CategoriesTable cattable = ( CategoriesTable )table;
        	 // The base call resets the font from the table each time, so the italic applies only
        	 // to rows flagged 130 and does not carry over to later rows.
        	 if( cattable.isTheRowByFlag( row, 130 ) ){
        		 Font newFont = getFont().deriveFont( Font.ITALIC );
        		 setFont( newFont );
        	 }
        	 if( value instanceof CatBag ){ 
        		 // Set icon
        		 setIcon( ( ( CatBag )value ).getIcon() );
        		 setIconTextGap( 24 );
        		 
        		 // Set tooltip
        		 setBorder( BorderFactory.createEtchedBorder() );
        		 // The tooltip is cleared for rows without flag 128, because one renderer instance
        		 // is reused across rows.
        		 if( ( ( CatBag ) value ).hasFlag( 128 ) )
        			 setToolTipText( getCompCatTooltip( ( ( CatBag ) value ).getFormattedValue(), this.getFont() ) );
        		 else setToolTipText( null );
        	 }
        	 // Greys and disables a row only when the table holds some flag-130 row and this row
        	 // passes isHideCatRow; otherwise the foreground and enabled state are reset from a
        	 // possibly greyed earlier row.
        	 if( hasTheRowByFlag( null, 130 ) && cattable.isHideCatRow( row ) )
        	 {
        		 setForeground( Color.gray );
        		 setEnabled( false );
        	 }
        	 else
        	 {
        		 setForeground( Color.black );
        		 setEnabled( table.isEnabled() );
        	 }
	         
	         // Overwrites the text set by the base call, so the cell shows value.toString() passed
	         // through the bidi step in setText, or nothing for null.
	         if (value == null) {
	             setText("");
	         } else {
	             setText(value.toString());
	         }
	         
	         return c;
         }
         
         @Override
 		public void setText( String s) {
        	 // Applies the bidi step to every non-empty text set on the renderer, including the
        	 // text set in getTableCellRendererComponent.
        	 if ( ComponentState.isBtdRtlOrLtr() && s != null && s.length() > 0)
        		 super.setText(ComponentState.prepareStringForBidiRendering(s));
        	 else
        		 super.setText(s);
        	 
 		 }
        
         @Override
 		public void setToolTipText( String s) {
        	 // A null tooltip is passed through unchanged, which clears it.
        	 if ( ComponentState.isBtdRtlOrLtr() && s != null && s.length() > 0)
        		 super.setToolTipText(ComponentState.prepareStringForBidiRendering(s));
        	 else 
        		 super.setToolTipText(s);
 		 }
    }
}
