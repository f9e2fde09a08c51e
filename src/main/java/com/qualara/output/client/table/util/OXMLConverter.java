/*
 * Turns a pivotTable DOM element, optionally merged with a second one, into a TableCreator holding
 * its title, row and column dimension headers, cell values, nested category headers, caption and
 * corner text. The constructor finds the row and column dimension elements, and mergeTable, if
 * used, must come before getTableCreator so the second table's cells are appended as extra rows.
 * getTableCreator runs the build: setCells first fills mRows, mColumns and mCells from each cell's
 * ancestor path and emits the values, then addCategories reads that state to rebuild the category
 * hierarchy. Ancestor chains of cells become CategoryTree branches, which are emitted depth-first
 * through addRow, addColumn and addChild.
 */
package com.qualara.output.client.table.util;

import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.NumericDataText;
import com.qualara.output.client.table.create.NumericText;
import com.qualara.output.client.table.create.StringDataText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;
import com.qualara.output.client.table.create.VariableText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OXMLConverter 
{
	private Element mPivotTableElement;
	private Element mMergedPivotTableElement;
    /**
     * Set by setCells to the number of distinct rows from the first table when a second table is
     * merged; stays -1 otherwise.
     */
    private int mStartMergedRow = -1;
	
	private String mSubType;
	
	/**
	 * Results of addRowDimension and addColumnDimension; a non-null value is what makes
	 * addCategories emit headers for that axis.
	 */
	private CellText mRowDimension;
	private CellText mColumnDimension;
	
	private Element mRowDim;
	private Element mColDim;
	/**
	 * Distinct row and column address strings, in the order first seen in the document.
	 */
	private ArrayList<String> mRows = new ArrayList<>();
	private ArrayList<String> mColumns = new ArrayList<>();
    /**
     * Maps a row address followed by the separator and a column address to the cell element found
     * there.
     */
    private HashMap<String, Element> mCells = new HashMap<>();
    
    private final static String RowColSeparator = "";
    /**
     * Joins the names of nested category ancestors inside one axis address.
     */
    private final static char GroupSeparator = 29;
    
    public OXMLConverter(Element pivotTable)
    {
    	mPivotTableElement = pivotTable;
    	
    	if(null != mPivotTableElement)
    	{
			// The search covers all descendants in document order and stops once both axes are
			// set; until then a later dimension with the same axis replaces the earlier one.
			NodeList dimensionNodes = mPivotTableElement.getElementsByTagName("dimension");
			for (int dIdx = 0; dIdx < dimensionNodes.getLength(); dIdx++)
			{
			    if(dimensionNodes.item(dIdx).getNodeType() == Node.ELEMENT_NODE)
			    {
			    	Element dimension = (Element) dimensionNodes.item(dIdx);
			    	String axis = dimension.getAttribute("axis");
			    	if(axis.equals("row"))
			    	{
			    		mRowDim = dimension;
			    	}
			    	else if(axis.equals("column"))
			    	{
			    		mColDim = dimension;
			    	}
			    }
			    if(null != mRowDim && null != mColDim)
			    {
			    	break;
			    }
			}       	
    	}
    }
    
    /**
     * One node per category element; cells whose ancestors compare equal share one branch. The
     * root holds a null element, and leaves keep a null child list.
     */
    private class CategoryTree
    {
    	private Element mElement;
    	
    	private ArrayList<CategoryTree> mChildren;
    	
    	public CategoryTree(Element el)
    	{
    		mElement = el;
    	}
    	
    	/**
    	 * Returns the existing child that compares equal to el, or appends a new node; the caller
    	 * descends into the returned node to add the next ancestor level.
    	 */
    	public CategoryTree addChild(Element el)
    	{
    		if(null == mChildren)
    		{
    			mChildren = new ArrayList<>();
    		}

			for(int kidIdx = 0; kidIdx < mChildren.size(); kidIdx++)
    		{
    			CategoryTree kid = mChildren.get(kidIdx);
    			if(areElementsEqual(kid.getElement(), el))
    			{
    				return kid;
    			}
    		}
			CategoryTree newKid = new CategoryTree(el);
			mChildren.add(newKid);
			return newKid;
    	}
    	
    	/**
    	 * Compares tag name, attribute count and each attribute's value; child nodes are not
    	 * compared, and a null on either side counts as unequal.
    	 */
    	private boolean areElementsEqual(Element left, Element right)
    	{
    		if(null != left && null != right)
    		{
    			if(left.getTagName() != right.getTagName())
    			{
    				return false;
    			}
    			
    			NamedNodeMap leftAttributes = left.getAttributes();
    			NamedNodeMap rightAttributes = right.getAttributes();
    			
    			if(leftAttributes.getLength() != rightAttributes.getLength())
    			{
    				return false;
    			}

    			for(int attrIdx = 0; attrIdx < leftAttributes.getLength(); attrIdx++)
    			{
    				Node leftAttr = leftAttributes.item(attrIdx);
    				// Attributes are looked up by name, so their order in the map does not affect
    				// the result.
    				Node rightAttr = rightAttributes.getNamedItem(leftAttr.getNodeName());
    				if(null == rightAttr || leftAttr.getNodeValue() != rightAttr.getNodeValue())
    				{
    					return false;
    				}
    			}
    			
    			return true;
    		}

    		return false;
    	}
    	
    	public Element getElement()
    	{
    		return mElement;
    	}
    	
    	public ArrayList<CategoryTree> getChildren()
    	{
    		return mChildren;
    	}
    }
    
	public String getSubType()
	{
		return mSubType;
	}    

    /**
     * A non-empty number attribute selects numeric text, NumericText without varName or
     * NumericDataText with it. Otherwise variable="true" with a varName gives VariableText, no
     * varName gives StringText, and any other case gives StringDataText. For example number="3.5"
     * with no varName yields NumericText(3.5). Absent attributes read as empty strings, null or
     * non-element input returns null, and a non-numeric number attribute makes Double.parseDouble
     * throw NumberFormatException.
     */
    public CellText getCellText(Element el, TableCreator tc)
    {
    	CellText retval = null;
    	
    	if(null != el && (el.getNodeType() == Node.ELEMENT_NODE))
		{
	    	String mText;			
			String mVariableName;
			String mLabel;
			Double mNumber = null;
			Boolean mIsVariable = false;

			mText = el.getAttribute("text");
			mVariableName = el.getAttribute("varName");
			mLabel = el.getAttribute("label");

			String number = el.getAttribute("number");
			if(!number.isEmpty())
			{
				mNumber = Double.parseDouble(number);
			}
			
			String isvar = el.getAttribute("variable");
			// The flag is read only when varName is non-empty, so variable="true" without a name
			// still yields StringText.
			if(!isvar.isEmpty() && !mVariableName.isEmpty())
			{
				mIsVariable = Boolean.parseBoolean(isvar);
			}			

			if(null == mNumber)
			{
				if(mIsVariable)
				{
	    			retval = new VariableText(tc, mVariableName, mText);
				}    				
				else if (mVariableName.isEmpty())
				{
	    			retval = new StringText(tc, mText);
				}    				
				else
				{
					retval = new StringDataText(tc, mVariableName, mText, mLabel);
				}
			}
			else if(mVariableName.isEmpty())
			{
    			retval = new NumericText(tc, mNumber);
			}
			else
			{
    			retval = new NumericDataText(tc, mVariableName, mNumber, mLabel);			
			}    
		}

    	return retval;
    }
    
    /**
     * A null element, meaning no cell exists at that row and column key, becomes a null cell.
     * Numeric and variable texts pass their values, and every other text passes the raw text
     * attribute.
     */
    private void addCell(Element cell, TableCreator tc)
    {
    	CellText text = getCellText(cell, tc);
    	
    	if(text instanceof NumericText)
		{
			tc.addCell(((NumericText)text).getValue());
		}
    	else if(text instanceof VariableText)
		{
			tc.addCell(((VariableText)text).getVarValue());
		}
    	else if(null == text)
    	{
    		tc.addNullCell();
    	}
    	else
		{
			String cellValue = cell.getAttribute("text");
			tc.addCellU(cellValue);
		}

    	if(null != cell)
    	{
    		// Searches every descendant footnote of the cell, unlike addFootnotes, which reads
    		// only direct footnote children and their note elements.
    		NodeList footerNodes = cell.getElementsByTagName("footnote");
    		for(int fIdx = 0; fIdx < footerNodes.getLength(); fIdx++)
    		{
    			Element footer = (Element) footerNodes.item(fIdx);
    			String footnoteText = footer.getAttribute("text");
    			tc.addCellFootnote(footnoteText);
    		}
    	}   	
    }
    
    /**
     * Wraps the text in the hide attribute on both sides, so hide="x" with text="Male" gives
     * "xMalex". Two categories with equal text but different hide values therefore get different
     * names.
     */
    private String getElementName(Element el)
    {
    	String retval = "";
    	
    	if(null != el)
		{    			
			String hide = el.getAttribute("hide");
			retval = hide + el.getAttribute("text") + hide;
		}
    	
    	return retval;
    }
    
    /**
     * Walks up from the cell to pivotTable and prepends each non-dimension ancestor's name to the
     * path. On reaching a row or column dimension, the path so far becomes slot 0 or 1 and starts
     * over. For pivotTable > row dimension > R > column dimension > A > B > cell, slot 1 is A,
     * separator, B, and slot 0 is R. A slot stays null when the cell has no dimension of that axis
     * above it.
     */
    private String[] getCellAddress(Element cell)
    {
    	String[] retval = new String[2];
    	
		if(null != cell)
		{
			String fullPath = "";
			Element parentEl = (Element)cell.getParentNode();
			while(null != parentEl && parentEl.getNodeName() != "pivotTable")
			{
				if(parentEl.getNodeName() == "dimension")
				{
					String axis = parentEl.getAttribute("axis");
					if(axis.equals("row"))
					{
						retval[0] = fullPath;
						fullPath = "";
					}
					if(axis.equals("column"))
					{
						retval[1] = fullPath;
						fullPath = "";
					}
				}
				else
				{
					String path = getElementName(parentEl);
					if(fullPath.isEmpty())
					{
						fullPath = path;
					}
					else
					{
						fullPath = path + GroupSeparator + fullPath;
					}					
				}
				parentEl = (Element)parentEl.getParentNode();
			}
		}
		
		return retval;
    }
    
    /**
     * Collects ancestors up to the nearest dimension with the requested axis. Reaching a dimension
     * of another axis clears the list, because those ancestors belong to the inner axis. The list
     * is reversed to outermost-first so the tree is built from the top level down.
     */
    private ArrayList<Element> getCategoryElements(Element cell, String axisValue)
    {
    	ArrayList<Element> retval = new ArrayList<>();
    	
		if(null != cell)
		{
			Element parentEl = (Element)cell.getParentNode();
			while(null != parentEl)
			{
				if(parentEl.getNodeName() == "dimension")
				{
					String axis = parentEl.getAttribute("axis");
					if(axis.equals(axisValue))
					{
						Collections.reverse(retval);
						return retval;
					}
					
					retval.clear();
				}
				else
				{
					retval.add(parentEl);
				}
				parentEl = (Element)parentEl.getParentNode();
			}
			Collections.reverse(retval);
		}
		
		return retval;    	
    }
    
    private ArrayList<Element> getRowCategories(Element cell)
    {
    	return getCategoryElements(cell, "row");
    }
    
    private ArrayList<Element> getColumnCategories(Element cell)
    {
    	return getCategoryElements(cell, "column");
    }
    
    /**
     * Reads only direct footnote children of parent; each note element inside them becomes a
     * CellText attached to cell.
     */
    private void addFootnotes(Element parent, CellText cell, TableCreator tc)
    {
    	NodeList footerNodes = parent.getChildNodes();
		for(int fIdx = 0; fIdx < footerNodes.getLength(); fIdx++)
		{
		   	if(footerNodes.item(fIdx).getNodeType() == Node.ELEMENT_NODE)
			{
				Element footer = (Element) footerNodes.item(fIdx);
				if(null != footer && footer.getNodeName() == "footnote")
				{
					NodeList noteNodes = footer.getElementsByTagName("note");
					for(int nIdx = 0; nIdx < noteNodes.getLength(); nIdx++)
					{
						Element note = (Element)noteNodes.item(nIdx);
						if(null != note)
						{
							CellText ct = getCellText(note, tc);
							cell.addFootnote(ct);
						}
					}
				}
			}
		}   	
    }
    
    /**
     * A cell whose key repeats replaces the earlier element in mCells. Merged cells pass through
     * here too, so a merged row whose address equals a first-table row reuses that row's position.
     */
    private void addCells(TableCreator tc, NodeList cells)
    {
    	for(int cIdx = 0; cIdx < cells.getLength(); cIdx++)
    	{
    		Element cell = (Element)cells.item(cIdx);
    		String[] retval = getCellAddress(cell);
    		
    		String row = retval[0];
    		if(null == row)
    		{
    			// For a 1 column table, column will be empty
    			row = "1";  // 1 row table, row will be empty
    		}
    		if(!mRows.contains(row))
    		{
				mRows.add(row);
    		}
    		
    		String col = retval[1];
    		if(null == col)
    		{
    			col = "1";    // 1 column table, column will be empty
    		}
    		if(!mColumns.contains(col))
    		{
				mColumns.add(col);
    		}
    		
    		String rowColKey = row + RowColSeparator + col;
			mCells.put(rowColKey, cell);
    	}    	
    }
       
    /**
     * mStartMergedRow is taken before the merged cells are added, so it counts the first table's
     * rows only. Values are emitted column by column: with two rows and two columns the order is
     * r1c1, r2c1, r1c2, r2c2. Missing combinations become null cells.
     */
    private void setCells(TableCreator tc)
    {
		NodeList cells = mPivotTableElement.getElementsByTagName("cell");
		addCells(tc, cells);
		
        if(null != mMergedPivotTableElement)
        {
            mStartMergedRow = mRows.size();

		    NodeList mergedCells = mMergedPivotTableElement.getElementsByTagName("cell");
	        addCells(tc, mergedCells);
        }
        
        for(int colIdx = 0; colIdx < mColumns.size(); colIdx++)
        {
        	String column = mColumns.get(colIdx);
        	for(int rowIdx = 0; rowIdx < mRows.size(); rowIdx++)
        	{
        		String row = mRows.get(rowIdx);
        		String fetchRowColKey = row + RowColSeparator + column;
        		Element curCell = mCells.get(fetchRowColKey);
        		addCell(curCell, tc);
        	}
        }
    }
    
    /**
     * The row tree is built from the cells in the first column and the column tree from the cells
     * in the last row. Each cell's ancestor chain becomes one path, and equal ancestors merge.
     * Both lookups expect setCells to have recorded at least one cell.
     */
    private void addCategories(TableCreator tc)
    {
		if(null != mRowDimension)
		{
			CategoryTree rowTree = new CategoryTree(null);
			String firstCol = mColumns.get(0);
			for(int rowIdx = 0; rowIdx < mRows.size(); rowIdx++)
			{
				String fetchRowColKey = mRows.get(rowIdx) + RowColSeparator + firstCol;
				Element curCell = mCells.get(fetchRowColKey);
				ArrayList<Element> curCats = getRowCategories(curCell);
				CategoryTree curCat = rowTree;
				for(int catIdx = 0; catIdx < curCats.size(); catIdx++)
				{
					curCat = curCat.addChild(curCats.get(catIdx));
				}
			}
			
			// populate
			ArrayList<CategoryTree> kids = rowTree.getChildren();
			for(int kidIdx = 0; kidIdx < kids.size(); kidIdx++)
			{
				CategoryTree ct = kids.get(kidIdx);
				CellText cell = getCellText(ct.getElement(), tc);

                // getTableCreator skips the title footnotes when merged, so they attach to the
                // first top-level row category here. The second table's footnotes go to the
                // top-level category whose index equals the first table's row count.
                if(mStartMergedRow > 0 && kidIdx == 0)
                {
                    addFootnotes(mPivotTableElement, cell, tc);
                }
                if(mStartMergedRow == kidIdx)
                {
                    addFootnotes(mMergedPivotTableElement, cell, tc);
                }

                // The CellText returned by addRow receives the category's footnotes and is the
                // parent for its nested children.
                CellText parentCell = tc.addRow(cell);
				
				addFootnotes(ct.getElement(), parentCell, tc);
				
				addGroupChildren(tc, ct, parentCell);
			}
		}
		
		if(null != mColumnDimension)
		{
			CategoryTree columnTree = new CategoryTree(null);
			// The column tree is built from the last recorded row, which belongs to the merged
			// table when one is present.
			String firstRow = mRows.get(mRows.size() - 1);
			for(int colIdx = 0; colIdx < mColumns.size(); colIdx++)
			{
				String fetchRowColKey = firstRow + RowColSeparator + mColumns.get(colIdx);
				Element curCell = mCells.get(fetchRowColKey);
				ArrayList<Element> curCats = getColumnCategories(curCell);
				CategoryTree curCat = columnTree;
				for(int catIdx = 0; catIdx < curCats.size(); catIdx++)
				{
					curCat = curCat.addChild(curCats.get(catIdx));
				}
			}
			
			// populate
			ArrayList<CategoryTree> kids = columnTree.getChildren();
			for(int kidIdx = 0; kidIdx < kids.size(); kidIdx++)
			{
				CategoryTree ct = kids.get(kidIdx);
				CellText cell = getCellText(ct.getElement(), tc);
				CellText parentCell = tc.addColumn(cell);
				
				addFootnotes(ct.getElement(), parentCell, tc);
				
				addGroupChildren(tc, ct, parentCell);					
			}
		}		
    }
    
    /**
     * Recurses depth-first and adds children in first-seen order; each child's own children go
     * under the node returned by parent.addChild. Null child lists at leaves end the recursion.
     */
    public void addGroupChildren(TableCreator tc, CategoryTree tree, CellText parent)
    {
    	if(null != tree && null != parent)
    	{
    		ArrayList<CategoryTree> kids = tree.getChildren();
    		if(null != kids)
    		{
				for(int idx = 0; idx < kids.size(); idx++)
				{
					CategoryTree kid = kids.get(idx);
					CellText ct = getCellText(kid.getElement(), tc);
					CellText newParent = parent.addChild(ct);
					
					addFootnotes(kid.getElement(), ct, tc);
					addGroupChildren(tc, kid, newParent);
				}
    		}
    	}    	
    }
		
	/**
	 * Returns null unless the element is a pivotTable. Dimension headers are set before setCells,
	 * and setCells must run before addCategories, which reads mRows, mColumns and mCells.
	 */
	public TableCreator getTableCreator()
	{
		TableCreator tc = null;

		if(null != mPivotTableElement && mPivotTableElement.getTagName().equals("pivotTable"))
		{
	    	mSubType = mPivotTableElement.getAttribute("subType");
			
	    	tc = new TableCreator();
	    	
	    	CellText title = getCellText(mPivotTableElement, tc);
	    	if(null != title)
	    	{
	    		tc.setTitle(title);
	    	}

	    	if(null == mMergedPivotTableElement)
	    	{
	    		addFootnotes(mPivotTableElement, title, tc);
	    	}
	    	
	    	if(null != mColDim)
	    	{
	    		CellText dimCT = getCellText(mColDim, tc);
	    		mColumnDimension = tc.addColumnDimension(dimCT);
	    		addFootnotes(mColDim, dimCT, tc);
	    	}
	    	
	    	if(null != mRowDim)
	    	{
	    		CellText dimCT = getCellText(mRowDim, tc);
	    		mRowDimension = tc.addRowDimension(dimCT);
	    		addFootnotes(mRowDim, dimCT, tc);
	    	}

	    	setCells(tc);
	    	
	    	addCategories(tc);
	    	
			// Only direct children are scanned; caption and cornerText are handled, and other tags
			// are ignored.
			NodeList childNodes = mPivotTableElement.getChildNodes();
			for(int childIdx = 0; childIdx < childNodes.getLength(); childIdx++)
			{
				   if(childNodes.item(childIdx).getNodeType() == Node.ELEMENT_NODE)
				   {
					    Element child = (Element) childNodes.item(childIdx);
					    String elementName = child.getTagName();
	
					    if(elementName.equals("dimension") || elementName.equals("footnote"))
					    {
					    	continue;
					    }
	
					    if(elementName.equals("caption"))
					    {
                            CellText captionCT = tc.setCaption(child.getAttribute("text"));
                            addFootnotes(child, captionCT, tc);
					    }
					    else if(elementName.equals("cornerText"))
					    {
                            CellText cornerCT = tc.setCorner(child.getAttribute("text"));
                            addFootnotes(child, cornerCT, tc);
					    }
				   }
			}      
		}
		
		return tc;
	}	
		
    public boolean mergeTable(Element secondTable)
    {
        return mergeTable(secondTable, null, null);
    }
    
    /**
     * The second table is stored even when the method returns false, so its cells are still
     * appended later. True means both a row and a column dimension were found.
     */
    public boolean mergeTable(Element secondTable, String firstTableGroup, String secondTableGroup)
    {
        boolean retval = false;
        
        if(null != secondTable)
        {
            mMergedPivotTableElement = secondTable;
            
            Element rowDim = null;
            Element colDim = null;
            
			NodeList dimensionNodes = mMergedPivotTableElement.getElementsByTagName("dimension");
			for (int dIdx = 0; dIdx < dimensionNodes.getLength(); dIdx++)
			{
			    if(dimensionNodes.item(dIdx).getNodeType() == Node.ELEMENT_NODE)
			    {
			    	Element dimension = (Element) dimensionNodes.item(dIdx);
			    	String axis = dimension.getAttribute("axis");
			    	if(axis.equals("row"))
			    	{
			    		rowDim = dimension;
			    	}
			    	else if(axis.equals("column"))
			    	{
			    		colDim = dimension;
			    	}
			    }
			    
			    if(null != rowDim && null != colDim)
			    {
			        retval = true;
			        break;
			    }
			}
			
			if(retval)
			{
                // Moves every existing child of the first table's row dimension under a new group
                // element carrying the given text. This changes the DOM in place and adds one top
                // category level above that table's rows.
                if(null != firstTableGroup)
                {
				    Document doc = mPivotTableElement.getOwnerDocument();
				    Element group = doc.createElement("group");
                    group.setAttribute("text", firstTableGroup);
                    while(mRowDim.hasChildNodes())
                    {
				        // removeChild returns the detached node, so taking the first child each
				        // time preserves the original order.
				        group.appendChild(mRowDim.removeChild(mRowDim.getFirstChild()));
                    }
		            mRowDim.appendChild(group);
                }
                
                if(null != secondTableGroup)
                {
				    // The group comes from the second table's own document, because DOM nodes can
				    // only be appended within the document that owns them.
				    Document doc = mMergedPivotTableElement.getOwnerDocument();
				    Element group = doc.createElement("group");
                    group.setAttribute("text", secondTableGroup);
                    while(rowDim.hasChildNodes())
                    {
				        group.appendChild(rowDim.removeChild(rowDim.getFirstChild()));
                    }
		            rowDim.appendChild(group);
                }
            }
        }
        
        return retval;
    }
}
