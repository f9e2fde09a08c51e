/*
 * Shows categories in a two-column Swing table and answers queries over the flags of each row's
 * CatBag. The Values column holds CatBag objects and the Label column holds strings. Most queries
 * fetch a row's bag with getCatBagAt and test it with hasFlag, and the multi-row helpers such as
 * shareSameLabelByFlag first require allTheRowsByFlag to hold. Rows flagged 128 keep an expression
 * as their formatted value: getUsedCategories parses such expressions, and the scan methods match
 * them against other rows' values or against SUBTOTAL[n] positions from getSubtotalOrderingNum.
 * The inner renderer reuses the same flag tests for icons, tooltips, italics and greyed rows, so
 * setupCellRenderer must run once both columns exist.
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
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**CategoriesTable是一个JTable,它左边的是categories值，右边的是Label值。它基本只提供维护CatBag的方法*/
public class CategoriesTable extends PlainTable implements ITreeNodeFlags
{
	/**指定列的常量，Values列索引号为0，Label列为1*/
	protected static final int COLUMN_VALUES = 0;
	protected static final int COLUMN_LABEL = 1;
	
	
	/**Constructor*/
	public CategoriesTable()
	{
		// The PlainTable constructor must finish first, because the header and row height adjusted
		// below belong to the table it sets up.
		super();
		
		JTableHeader header = getTableHeader();
		header.setFont(header.getFont().deriveFont(Font.BOLD));
		
		//行高增加3个像素
		setRowHeight(getRowHeight() + 3);

		setAutoscrolls(true);
		
		// Cell selection lets a single Label cell be selected and edited instead of the whole row.
		this.setCellSelectionEnabled( true );
	}
	
	/**给表格的左右列设置特定的渲染器*/
	public void setupCellRenderer()
	{
		// Column indexes are looked up directly, so this throws if called before the column model
		// has two columns; each column gets its own renderer instance with its own background.
		CategoriesTableCellRenderer leftRenderer = new CategoriesTableCellRenderer();
		leftRenderer.setBackground(SystemColor.control);
		this.getColumnModel().getColumn(0).setCellRenderer(leftRenderer);
		
		CategoriesTableCellRenderer rightRenderer = new CategoriesTableCellRenderer();
		this.getColumnModel().getColumn(1).setCellRenderer(rightRenderer);
	}
	
	/**只有标记为2或128的行的Label列允许编辑*/
	public boolean isCellEditable(int row, int col) 
	{
		// Values cells are never editable; a Label cell is editable only when its row's bag has
		// flag 2 or flag 128, and isTheRowByFlag returns false on an empty table.
		return col > 0 && (isTheRowByFlag(row, 2) || isTheRowByFlag(row, 128));
	}
	
	/**得到单元格编辑器*/
	public TableCellEditor getCellEditor(int row, int column)
	{
		// An empty table yields no editor, which keeps the column lookup below from running with
		// no rows to edit.
		if(getRowCount() == 0){
			return null;
		}
		
		TableCellEditor cellEditor = null;
		TableColumn tableColumn = getColumnModel().getColumn(column);
		if (tableColumn.getCellEditor() != null){
			cellEditor = tableColumn.getCellEditor();
		}
		else
		{
			// The text-field editor is created lazily for the Label column only and cached on the
			// column, so later calls reuse it; the Values column with no editor of its own gets
			// null.
			if (column == COLUMN_LABEL){
				cellEditor = new DefaultCellEditor(new JTextField());
				tableColumn.setCellEditor(cellEditor);
			}
		}
		return cellEditor;
	}
	
	/**返回指定行上的CatBag*/
	public CatBag getCatBagAt(int row){
		// The cast assumes every Values cell holds a CatBag; any other object there throws
		// ClassCastException in every method built on this one.
		return (CatBag)getValueAt(row, COLUMN_VALUES);
	}

	/**判断指定行上的CatBag是否包含指定的标记，true为包含*/
	public boolean isTheRowByFlag(int row,int flag)
	{
		boolean isRightFlag = false;
		// Guarding on row count turns a query on an empty table into false instead of an
		// out-of-range lookup; a bad row index on a non-empty table still throws.
		if(getRowCount() > 0)
		{
			CatBag rowBag = getCatBagAt(row);
			isRightFlag = rowBag.hasFlag(flag);
		}
		return isRightFlag;
	}
	
	/**得到有指定flag的所有行的CatBag*/
	public ArrayList<CatBag> getAllRowsByFlag(int flag)
	{
		// Bags are collected in table order, which getSubtotalOrderingNum relies on to number
		// subtotal rows.
		ArrayList<CatBag> result = new ArrayList<CatBag>();
		for( int i=0; i<this.getRowCount(); i++ )
		{
			CatBag catBag = getCatBagAt(i);
			if(catBag.hasFlag(flag)){
				result.add(catBag);
			}
		}
		return result;
	}
	
	/**指定行的CatBag是否带有标记48，true,是*/
	public boolean isHideCatRow(int row)
	{
		CatBag catBag = getCatBagAt(row);
		return catBag.hasFlag(48);
	}
	
	/**得到指定行的Label,只在行具有指定的属性，即RowFlag时才返回该对象*/
	public String getTheLabelByFlag(int row, int rowFlag)
	{
		String valueLabel = null;
		if(isTheRowByFlag(row, rowFlag))
		{
			Object value = getValueAt(row, COLUMN_LABEL);
			// The Label cell is cast to String, so null comes back both when the flag is missing
			// and when the cell itself is null.
			valueLabel = (String)value;
		}
		return valueLabel;
	}

	/**得到指定行的values的渲染值，只在行具有指定的属性，即RowFlag时才返回该对象*/
	public String getTheValueByFlag(int row, int rowFlag)
	{
		String mRenderer = null;
		if(isTheRowByFlag(row, rowFlag))
		{
			CatBag catBag = getCatBagAt(row);
			mRenderer = catBag.getFormattedValue();
		}
		return mRenderer;
	}
	
	/**判断指定的行数组中是否含有具有指定属性flag的行，若没有，为false,指定行数组值为null，
	 * 则把所有的行都考虑为范围，只需要有一个行具有相关的标记即为true*/
	public boolean hasTheRowByFlag(int[] rows,int flag)
	{
		boolean hasRow = false;
		// A null array means every row is checked; the first match ends the scan early.
		if (rows == null)
		{
			int rowCnt = getRowCount();
			for(int i = 0; i < rowCnt; i++)
			{
				if (isTheRowByFlag(i, flag))
	            {
					hasRow = true;
	                break;
	            }
			}
			return hasRow;
		}
		for (int i : rows)
		{
			if (isTheRowByFlag(i, flag))
            {
                hasRow = true;
                break;
            }
		}
		return hasRow;
	}
	
	
	/**判断指定的行数组中是否所有的行都具有指定的属性flag，若是，返回true，若没有，为false,
	 * 指定行数组值必须不为null*/
	public boolean allTheRowsByFlag(int[] rows,int flag)
	{
		boolean isAllKind = false;
		// An empty array gives false, not a vacuous true, so the shareSame methods return their
		// default for an empty selection; a null array throws here.
		int rowCnt = rows.length;
		if(rowCnt > 0)
		{
			isAllKind = true;
			for(int i = 0; i < rowCnt; i++)
			{
				if(!isTheRowByFlag(rows[i], flag))
				{
					return false;
				}
			}
			return isAllKind;
		}
		return isAllKind;
	}
	
	/**判断指定的行中是否共享相同的标签，是，返回该标签，否，返回null*/
	public String shareSameLabelByFlag(int[] rows, int rowFlag)
	{
		String sharedLabel = null;
		if(allTheRowsByFlag(rows, rowFlag))
		{
			String label = null;
			String lastLabel = null;
			boolean isSameLabel = true;
			// The first row's label is the reference value, and the loop stops at the first label
			// that differs from it.
			for(int i = 0; i < rows.length; i++)
			{
				label = getTheLabelByFlag(rows[i], rowFlag);
				if(i == 0)
				{
					lastLabel = label;
					continue;
				}
				else if(!lastLabel.equals(label))
				{
					isSameLabel = false;
					break;
				}
			}
			//若是相同的，就将该标签返回
			if(isSameLabel)
			{
				sharedLabel = lastLabel;
			}
		}
		return sharedLabel;
	}
	
	/**判断指定的行中是否共享相同的编码值，是，返回该编码值，否，返回null，
	 * 确定条件是Values列的渲染值是否相同*/
	public String shareSameValueByFlag(int[] rows, int rowFlag)
	{
		String sameValue = null;
		if(allTheRowsByFlag(rows, rowFlag))
		{
			String value = null;
			String lastValue = null;
			boolean isSameValue = true;
			for(int i = 0; i < rows.length; i++)
			{
				// Values are compared by their formatted text, so two bags that format the same
				// count as sharing a value.
				value = getTheValueByFlag(rows[i], rowFlag);
				if(i == 0)
				{
				    lastValue = value;
					continue;
				}
				else if(!lastValue.equals(value))
				{
					isSameValue = false;
					break;
				}
			}
			//若是相同的，就将该值返回
			if(isSameValue)
			{
				sameValue = lastValue;
			}
		}
		return sameValue;
	}
	
	
	/**判断指定的行是否都具有（或都不具有）hideFlag标记，若都具有，返回true，否则返回false*/
	public boolean shareSameHideByFlag(int[] rows, int rowFlag,int hideFlag)
	{
		// The result is the common hideFlag state: true only when every row has it, and false when
		// the rows disagree or none of them has it.
		boolean shareFlag = false;
		if(allTheRowsByFlag(rows, rowFlag))
		{
			boolean flag = false;
			boolean lastFlag = false;
			boolean sameFlag = true;
			for(int i = 0; i < rows.length; i++)
			{
				flag = isTheRowByFlag( rows[i], hideFlag);
				if(i == 0)
				{
					lastFlag = flag;
					continue;
				}
				if(flag!=lastFlag)
				{
					sameFlag = false;
					break;
				}
			}
			//若是相同的，就将该标记返回
			if(sameFlag)
			{
				shareFlag = lastFlag;
			}
		}
		return shareFlag;
	}
	
	
	/**根据指定的renderer值得到在表中所处的index值*/
	public int getRowIndexForFormattedValue(String renderedValue)
	{
		// Returns the first matching row, or -1 when no formatted value equals the argument.
		int index = -1;
		for (int i = 0; i < getRowCount(); i++)
		{
			CatBag hidBag = getCatBagAt(i);
			String strRenderer = hidBag.getFormattedValue();
			//找到指定的行了，就将index设置为相应的值然后跳出循环
			if (strRenderer.equals(renderedValue))
			{
				index = i;
				break;
			}
		}
		return index;
	}
	
	/**根据指定的renderer值得到在表中所处的CatBag*/
	public CatBag findCatBagForFormattedValue(String renderValue)
	{
		// Only the first row with an equal formatted value is found, so two rows that format the
		// same always resolve to the upper one.
		CatBag selectedBag = null;
		for (int i = 0; i < getRowCount(); i++)
		{
			CatBag rowBag = getCatBagAt(i);
			String rowRenderer = rowBag.getFormattedValue();
			//找到指定的行了，就记下该CatBag然后跳出循环
			if (rowRenderer.equals(renderValue))
			{
				selectedBag = rowBag;
				break;
			}
		}
		return selectedBag;
	}

	/**删除指定的行数据*/
	public void makesureDeleteAffectedRows(ArrayList<CatBag> deleteRows)
	{
		int rowCnt = getRowCount();
		// Rows are removed from the bottom up, so removing row i never shifts rows still waiting
		// to be checked; matching is by identity, not equals.
		for(int i = rowCnt - 1; i >= 0; i--)
		{
			CatBag rowBag = getCatBagAt(i);
			boolean isDel = false;
			for(CatBag delBag : deleteRows)
			{
				if(delBag == rowBag)
				{
					isDel = true;
					break;
				}
			}
			if(isDel)
			{
				getDefaultTableModel().removeRow(i);
			}
		}
	}
	
	/**返回指定的CatBag在表中标记为2的所有行中的位置 ，从1开始*/
	public int getSubtotalOrderingNum(CatBag rowBag)
	{
		// Gives -1 when the bag lacks flag 2 or is not in the table. Example: bags flagged 2 at
		// table rows 1, 4 and 6 give the bag at row 4 the number 2.
		int orderNum = -1;
		if(!rowBag.hasFlag(2))
		{
			return orderNum;
		}
		ArrayList<CatBag> subtotalRowBags = getAllRowsByFlag(2);
		for(int i = 0; i < subtotalRowBags.size(); i++)
		{
			if(subtotalRowBags.get(i) == rowBag)
			{
				orderNum = i + 1;
				break;
			}
		}
		return orderNum;
	}
	
	
	
	
	/**把指定行的Label连接起来，以逗号分隔开*/
	public String concatCategoryLabels(int startRow, int endRow)
	{
		StringBuffer strbuf = new StringBuffer();
		// Rows are joined in whichever direction runs from startRow to endRow, both ends included.
		// Example: startRow 3 and endRow 1 join the labels of rows 3, 2 and 1.
		if (endRow >= startRow)
		{
			for (int i = startRow; i <= endRow; i++)
			{
				String labelAtRow = getCatBagAt(i).getLabel();
				strbuf.append(labelAtRow);
				strbuf.append(',');
			}
		}
		else
		{
			for (int i = startRow; i >= endRow; i--)
			{
				String labelAtRow = getCatBagAt(i).getLabel();
				strbuf.append(labelAtRow);
				strbuf.append(',');
			}
		}
		// At least one label has been added, so this only removes the trailing comma.
		strbuf.deleteCharAt(strbuf.length() - 1);
		return strbuf.toString();
	}
	
	
	/**得到所有受指定行影响的CompCat行列表,splitBags为空，检查所有的category,否则检查相应的sb */
	public ArrayList<CatBag> getAffectedCompRowsInTable(Vector<Object> splitBags, String expression)
	{
		ArrayList<CatBag> result = new ArrayList<CatBag>();
		// With no row flagged 128 there is no expression to scan, so the empty list is returned at
		// once.
		if (!hasTheRowByFlag(null, 128))
		{
			return result;
		}
		if (splitBags != null)
		{
			Iterator iter = splitBags.iterator();
			while (iter.hasNext())
			{
				Object obj = iter.next();
				// Only Object[] entries are used, with a CatBag assumed in slot 0; elements of any
				// other type are skipped.
				if( obj instanceof Object[])
				{
					CatBag hideBag = (CatBag) ((Object[])obj)[0];
					scanExpressionForEach(hideBag, result, expression);
				}
			}
		}
		else
		{
			for (int i = 0; i < getRowCount(); i++)
			{
				CatBag hideBag = getCatBagAt(i);
				scanExpressionForEach(hideBag, result, expression);
			}
		}
		return result;
	}

	/**得到所有受指定行影响的CompCat行列表*/
	public ArrayList<CatBag> getAffectedCompRowsInTable(int[] rows,String expression)
	{
		ArrayList<CatBag> compCatsBagId = new ArrayList<CatBag>();
		if(!hasTheRowByFlag(null, 128))
		{
			return compCatsBagId;
		}
		for(int i:rows)
		{
			CatBag hideBag = getCatBagAt(i);
			scanExpressionForEach(hideBag, compCatsBagId, expression);			
		}
		return compCatsBagId;
	}

	/**得到所有受指定表达式影响的CompCat行列表*/
	public ArrayList<CatBag> getAffectedCompRowsInTableBySubtotal(String expression)
	{
		ArrayList<CatBag> compCatsBagId = new ArrayList<CatBag>();
		if(!hasTheRowByFlag(null, 128))
		{
			return compCatsBagId;
		}
		// A null bag sends scanExpressionForEach into its plain string match, so the expression
		// itself, such as SUBTOTAL[2], is searched for.
		scanExpressionForEach(null, compCatsBagId, expression);
		return compCatsBagId;
	}
	
	/**对于在表达式中被使用的行，relateType为true时添加标记32，否则移除标记32；
	 * idType为true时按加单引号的值匹配*/
	public void updateAssociatedCats(String expression,boolean relateType, boolean idType)
	{
		// Each row is compared by its formatted value with the categories the expression names.
		// With idType set, a row whose value is 5 matches only if the list holds '5' with the
		// quotes.
		ArrayList<String> splitCatStrs = getUsedCategories(expression);
		for( int i=0; i < getRowCount(); i++ )
		{
			CatBag hideBag = getCatBagAt(i);
			String strRenderer = hideBag.getFormattedValue();
			boolean isAffected = false;
			if(!idType)
			{
				isAffected = splitCatStrs.contains(strRenderer);
			}
			else
			{
				isAffected = splitCatStrs.contains("'"+strRenderer+"'");
			}
			if(isAffected)
			{
				if(relateType)
				{
					// Checking before adding or removing flag 32 means a row that already has the
					// target state is left untouched.
					if(!hideBag.hasFlag(32)) {
						hideBag.addFlag(32);
					}
				} else
				{
					if(hideBag.hasFlag(32)) {
						hideBag.removeFlag(32);
					}
				}
			}
		}
		return;
	}

	/**得到在表达式中使用的Categories列表*/  
	public ArrayList<String> getUsedCategories(String expression)
	{
		//排除SUBTOTAL[index]结构
		String tempExpression = getSubtotalExcludedExpression(expression);
		//得到使用的Categories列表
		ArrayList<String> splitCatStrs = getRelatedCategories(tempExpression);
		
		//检查TOTAL是否被使用
		if( tempExpression.indexOf( "TOTAL" ) >= 0 )
			splitCatStrs.add( "TOTAL" );

		//检查MISSING是否被使用
		if( expression.indexOf( "MISSING" ) >= 0 )
			splitCatStrs.add( "MISSING" );

		//检查OTHERNM是否被使用
		if( expression.indexOf( "OTHERNM" ) >= 0 )
			splitCatStrs.add( "OTHERNM" );

		// TOTAL is looked for only after SUBTOTAL[...] is stripped, so the TOTAL inside SUBTOTAL
		// never counts; MISSING and OTHERNM are looked for in the full expression.
		return splitCatStrs;
	}
	
	/**对每个标记为2的行，找出在表达式中引用它的CompCat，放入bags；若有，则把该行（makesureAffected为true时为其副本）放入compBags*/ 
	public void getAffectedSubtotalCompsInTable(ArrayList<CatBag> bags, ArrayList<CatBag> compBags, boolean makesureAffected)
	{
		// The same flag value the renderer uses is checked before any subtotal scan; if it is
		// absent, both lists stay unchanged.
		if(!hasTheRowByFlag(null,130))
		{
			return;
		}
		for(int i = 0; i < getRowCount(); i++)
		{
			CatBag hideBag = getCatBagAt(i);
			scanExpressionForEachSubtotal( hideBag, bags, compBags, makesureAffected );
		}
		return;
	}

	/**对一个具体的CatBag进行检查*/
	private void scanExpressionForEach(CatBag hideBag,ArrayList<CatBag> result,String expression)
	{      
		if (hideBag != null){
			// Bags flagged 128 are skipped, so an expression row never counts as a source that
			// affects other expression rows.
			if(hideBag.hasFlag(128)){
				return;
			}  
			if ((expression == null) || (expression.length() == 0))//当expression为null或"", 把expression设置为hideBag.getFormattedValue
			{
				// An empty or null expression falls back to the row's own formatted value, which
				// is then matched as a category name.
				expression = hideBag.getFormattedValue();
			}    		
			scanExpressionsOfCompCats(result,expression, true);	
			
		}else{//当hideBag为null，直接按expression查找,该expression为SubTotal或其他传递的字符串
			scanExpressionsOfCompCats(result,expression, false);
		}
	}
	
	/**对标记为2的行，按SUBTOTAL[序号]查找受影响的CompCat*/
	private void scanExpressionForEachSubtotal(CatBag hideBag,ArrayList<CatBag> matchedSplitBags,
			ArrayList<CatBag> subtotalComps, boolean makesureAffected)
	{
		if(null != hideBag && hideBag.hasFlag(2))
		{
			String renderExpression = null;
			// The bag has flag 2, so its number is at least 1 and the SUBTOTAL[n] text is always
			// built here.
			int orderNum = getSubtotalOrderingNum(hideBag);
			if(orderNum > -1)
			{
				renderExpression = "SUBTOTAL[" + orderNum + "]";
			}
			ArrayList<CatBag> rowMatches = new ArrayList<CatBag>();
			scanExpressionsOfCompCats(rowMatches,renderExpression,false);
			for(CatBag matched : rowMatches)
			{
				// Matches are merged without duplicates, because the same expression row can
				// reference several subtotals.
				if(!matchedSplitBags.contains(matched))
				{
					matchedSplitBags.add(matched);
				}
			}
			if(rowMatches.size() > 0)
			{
				try {
					// With makesureAffected set, a clone is stored, so later flag changes on the
					// table row do not reach it; a failed clone is printed and the row is left
					// out.
					subtotalComps.add(makesureAffected ? (CatBag)hideBag.clone() : hideBag);
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void scanExpressionsOfCompCats(ArrayList<CatBag> matchedBags,String splitCatrenderer, boolean isClassify)
	{
		// Each expression row is tested against one value and, on a match, is added once, resolved
		// through findCatBagForFormattedValue.
		ArrayList<CatBag> allCompCats = getAllRowsByFlag( 128 );
		for( CatBag tempBag : allCompCats )
		{
			String expression = tempBag.getFormattedValue();
			if(isClassify)
			{
				// Classify mode needs an exact category match: [AB] in an expression matches the
				// value AB but not A.
				ArrayList<String> splitCats = getUsedCategories(expression);
				if(splitCats.contains(splitCatrenderer))
				{
					CatBag rowBag = findCatBagForFormattedValue(expression);
					if(!matchedBags.contains(rowBag))
					{
						matchedBags.add(rowBag);
					}
				}
			}
			else
			{
				if((expression.indexOf("SUBTOTAL")>-1)&&(splitCatrenderer.indexOf("SUBTOTAL")>-1))
				{
					// Reads the number from text such as SUBTOTAL[2]. An expression referencing
					// SUBTOTAL[1] and SUBTOTAL[3] matches, because 3 is at least 2.
					int index = Integer.parseInt(splitCatrenderer.substring(splitCatrenderer.indexOf("[")+1,splitCatrenderer.length()-1));
					Vector<Integer> indexs = getIndexInExpression(expression);
					for(Integer tempInt:indexs)
					{
						if(tempInt.intValue()>=index)
						{
							CatBag rowBag = findCatBagForFormattedValue(expression);
							if(!matchedBags.contains(rowBag))
							{
								matchedBags.add(rowBag);
							}
							break;
						}
					}
				}
				else if(expression.indexOf(splitCatrenderer)>-1)
				{
					CatBag rowBag = findCatBagForFormattedValue(expression);
					if(!matchedBags.contains(rowBag))
					{
						matchedBags.add(rowBag);
					}	
				}
			}
		}
	}
	/**返回表达式中所有SUBTOTAL[n]的序号n*/ 
	private Vector<Integer> getIndexInExpression(String expression) {
		Vector<Integer> result = new Vector<Integer>();
		// Adding 9 skips the nine characters of SUBTOTAL[ so the number starts the remainder.
		// Example: SUBTOTAL[1]+SUBTOTAL[3] gives 1 and then 3.
		String subStr = expression.substring( expression.indexOf( "SUBTOTAL" ) +9);
		String temp = subStr.substring(0,subStr.indexOf("]"));
		int tempIndex = Integer.parseInt( temp );
		result.add(tempIndex);
		while(subStr.indexOf( "SUBTOTAL" ) >-1 )
		{
			subStr = subStr.substring(subStr.indexOf( "SUBTOTAL" ) +9);
			temp = subStr.substring(0,subStr.indexOf("]"));
			tempIndex = Integer.parseInt( temp );
			result.add(tempIndex);
		}
		return result;
	}

	/**返回除去的SUBTOTAL[...]结构的Expression*/ 
	private String getSubtotalExcludedExpression(String expression) {
		StringBuffer sb = new StringBuffer();
		//去除SUBTOTAL内容        
		String tempExp = expression;        
		// Each SUBTOTAL[...] is cut through its closing bracket, so [A]+SUBTOTAL[2]+[B] becomes
		// [A]++[B].
		int pos = tempExp.indexOf("SUBTOTAL[");        
		while(pos >= 0)
		{            
			sb.append(tempExp.substring(0, pos));            
			String tempStr1 = tempExp.substring(pos);            
			tempStr1 = tempStr1.substring(tempStr1.indexOf("]") + 1);            
			tempExp = tempStr1;            
			pos = tempExp.indexOf("SUBTOTAL[");
		}        
		sb.append(tempExp);
		tempExp = sb.toString();
		return tempExp;
	}
	
	/**得到Expression中方括号内使用的分类部分，已去重复*/
	private ArrayList<String> getRelatedCategories(String expression) {
		ArrayList<String> result = new ArrayList<String>();
		String tempExp = expression;
		int startPos = tempExp.indexOf("[");
		while(startPos >= 0)
		{
			// The first closing bracket pairs with the opening one, and trimming makes [ A ] and
			// [A] the same name. Example: [A]++[B] yields A and B.
			int endPos = tempExp.indexOf("]");			
			String tempStr = tempExp.substring(startPos+1, endPos).trim();
			if(!result.contains(tempStr)){
				result.add(tempStr);
			}
			tempExp = tempExp.substring(endPos+1);
			startPos = tempExp.indexOf("[");
		}
		return result;
	}
	/*当得到一个CompCat所显示的tooltip时，检验它的需不需要显示*/
	private String getCompCatTooltip(String renderedExpression,Font font)
	{
		//取得table中对应列的宽度
		String tooltip = null;
		TableColumn col = getColumnModel().getColumn(0);
		// The column's maximum width, not its current width, is the limit. Example: with a maximum
		// of 200, text 170 pixels wide gets a tooltip, since 170 plus 40 is at least 200.
		double colWidth = col.getMaxWidth();
		//得到文字像素宽度
		Rectangle2D rect = getFontMetrics(font).getStringBounds( renderedExpression,this.getGraphics()); 
		double textWidth = rect.getWidth();
		//留出40像素的余量
		if (textWidth+40>=colWidth)
		{
			tooltip = renderedExpression;
		}
		return tooltip;
	}

	
	//--------------------------------------------------
	//  CategoriesTable的内部渲染器，设置图标、tooltip，
	//    并把隐藏的行显示为灰色不可用状态
	//--------------------------------------------------
	private class CategoriesTableCellRenderer extends DefaultTableCellRenderer
	{
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,boolean hasFocus, int row, int column)
		{
			Component component = null;
			//对双向文字，先处理字符串再交给super
			if (ComponentState.isBtdRtlOrLtr() && value != null && (value instanceof String) && ((String) value).length() > 0)
            {
				component = super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, column);
            }else{
            	component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
			assert table instanceof CategoriesTable;
			// The italic font is derived from the font super has just reset to the table's, so it
			// does not pile up across cells on this shared renderer.
			if(((CategoriesTable) table).isTheRowByFlag(row, 130)){
				setFont(getFont().deriveFont(Font.ITALIC));
			}
			if(value instanceof CatBag){
				setIcon(((CatBag)value).getIcon());
				setIconTextGap(24);
				// Icon, gap, border and tooltip are set only for CatBag values, so they persist on
				// this renderer into later non-CatBag cells unless super clears them.
				Border loweredetched = BorderFactory.createEtchedBorder ();
				setBorder(loweredetched);
				//设置tooltip的条件是String的像素大于该列的宽度
				if  (((CatBag) value).hasFlag(128)){
					setToolTipText(getCompCatTooltip(((CatBag)value).getFormattedValue(),this.getFont()));
				}
				else{
					setToolTipText(null);
				}
			}
			
			// 隐藏的行显示为灰色
			if(hasTheRowByFlag(null,130)&&((CategoriesTable)table).isHideCatRow(row))
			{
				setForeground(Color.gray);
				setEnabled(false);
			}
			else
			{
				setForeground(Color.black);
				setEnabled(table.isEnabled());
			}			
			if(value == null)
			{
				setText("");
			} else {
				// The text is set again from toString, so the overridden setText below applies the
				// bidi step to every non-empty value.
				setText(value.toString());
			}
			return component;
		}	
		
		public void setText(String text)
		{//if it's bidi language	
			// Every text the renderer shows goes through this override, so bidi preparation also
			// covers text that super sets.
			if(ComponentState.isBtdRtlOrLtr() && text != null && text.length() >0)  {
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			} 
			else 
			{
				super.setText(text);
			}
		}
		
		public void setToolTipText(String text)
		{
			if(ComponentState.isBtdRtlOrLtr() && text != null && text.length() >0)  {
				// Tooltips get the same bidi preparation as cell text; null and empty text go to
				// super unchanged, which clears the tooltip.
				super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
			} 
			else 
			{
				super.setToolTipText(text);
			}
		}
	
	}
	

	
	/**得到所有表达式中使用了OTHERNM的CompCat行列表*/

	public ArrayList<CatBag> getAffectedCompRowsInTableByOtherNM()
	{
		ArrayList<CatBag> result = new ArrayList<CatBag>();
		if(!hasTheRowByFlag(null, 128))
		{
			return result;
		}
		// Only expression rows are scanned, and a row counts if OTHERNM appears anywhere in its
		// full expression.
		ArrayList<CatBag> listOfCatBag = getAllRowsByFlag(128);
	
		for(int i=0; i<listOfCatBag.size(); i++)
		{
			CatBag catBag = listOfCatBag.get(i); 
			String expression = catBag.getFormattedValue();
			ArrayList<String> splitCats = getUsedCategories(expression);
			if(splitCats.contains("OTHERNM"))
			{
				// The row is resolved through its formatted value and added once, even if several
				// expression rows format the same.
				CatBag rowBag = findCatBagForFormattedValue(expression);
				if(!result.contains(rowBag))
				{
					result.add(rowBag);
				}
			}
		}
		return result;
	}
}
