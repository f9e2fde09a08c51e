package com.qualara.java_client.ui.doc_types.output;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Grid layout. Each item asks for a row and column; empty rows and cells are dropped, rows are
 * stacked top-down with a 1-pixel gap, and items within a row are placed left to right with a
 * 1-pixel gap.
 */
public class ViewerLayout extends BaseViewerLayout
{
    /**
     * Cached row grid. It is set to null whenever components change, so that the next size query
     * rebuilds it.
     */
    private FasterVector<FasterVector<Component>> mRowData = null;

    /**
     * Adds the specified component to the layout, using the specified
     * <code>constraints</code> object
     * 
     * @param component the component to be added
     * @param constraints an object that specifies how and where
     *        the component is added to the layout.
     */
    public void addLayoutComponent(Component component, Object constraints)
    {
        if (constraints instanceof ViewerItemConstraints)
        {
            setConstraints(component, (ViewerItemConstraints)constraints);
            
            // force row data to be regenerated on next layout operation
            mRowData = null;
        }
        else if (constraints != null)
        {
            // Null constraints are ignored, and any other type is rejected.
            throw new IllegalArgumentException(
                "Cannot add to layout: constraints must be a ViewerItemConstraint");
        }
    }
    
    /**
     * Returns the maximum size of this component.
     * @see java.awt.Component#getMinimumSize()
     * @see java.awt.Component#getPreferredSize()
     * @see LayoutManager
     * @param target the component to be check
     * @return The maximum size of this component.
     */
    public Dimension maximumLayoutSize(Container target)
    {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
    
    /**
     * Returns the alignment along the x axis.  This specifies how
     * the component would like to be aligned relative to other 
     * components.  The value should be a number between 0 and 1
     * where 0 represents alignment along the origin, 1 is aligned
     * the furthest away from the origin, 0.5 is centered, etc.
     * @param target The container to be lay out
     * @return 0 - always aligned along the origin */
    public float getLayoutAlignmentX(Container target)
    {
        return 0;
    }

    /**
     * Returns the alignment along the y axis.  This specifies how
     * the component would like to be aligned relative to other 
     * components.  The value should be a number between 0 and 1
     * where 0 represents alignment along the origin, 1 is aligned
     * the furthest away from the origin, 0.5 is centered, etc.
     * @param target The container to be lay out
     * @return 0 - always aligned along the origin */
    public float getLayoutAlignmentY(Container target)
    {
        return 0;
    }
    
    /**
     * Invalidates the layout, indicating that if the layout manager
     * has cached information it should be discarded.
     * @param target Invalidates the cached info
     */
    public void invalidateLayout(Container target)
    {
    }

    /**
    * Adds the specified component with the specified name to the layout.
    * @param name the component name
    * @param component the component to be added
    */
    public void addLayoutComponent(String name, Component component)
    {
    }

    /**
     * Removes the specified component from the layout.
     * @param component Removes the component
     */
    public void removeLayoutComponent(Component component)
    {
        removeConstraints(component);
        
        // force row data to be regenerated on next layout operation
        mRowData = null;
    }
    
    /**
     * Calculates the preferred size dimensions for the specified panel 
     * given the components in the specified parent container.
     * @param parent The parent component to use
     * @return The preferred size of this layout
     */
    public Dimension preferredLayoutSize(Container parent)
    {
        if (mRowData == null)
        {
            // The size queries reuse any cached grid, while layoutContainer always rebuilds it, so
            // sizes may be stale until something is added or removed.
            mRowData = new FasterVector<FasterVector<Component>>(mCompTable.size());
            
            determineGridPositions(parent, mRowData);
            determineGridRects(mRowData, false);
            positionComponents(parent, mRowData, false, false);
            
        }
        
        Dimension result = determineExtents(mRowData);        
        return result;
    }

    /**
     * Calculates the minimum size dimensions for the specified panel 
     * given the components in the specified component container.
     * @param parent The container on which the layour is installed
     * @return An Dimension object.
     */
    public Dimension minimumLayoutSize(Container parent)
    {
        // The grid is always rebuilt from minimum sizes here, then dropped so that the next
        // preferred size query rebuilds it from preferred sizes.
        mRowData = null;
        
        if (mRowData == null)
        {
            mRowData = new FasterVector<FasterVector<Component>>(mCompTable.size());
            
            determineGridPositions(parent, mRowData);
            determineGridRects(mRowData, true);
            positionComponents(parent, mRowData, true, false);
            
            Dimension result = determineExtents(mRowData);
            mRowData = null;
            return result;
            
        }

        Dimension result = determineExtents(mRowData);        
        return result;
    }

    /**
     * Lays out the container in the specified panel.
     * This method will actually reshape the
     * components in the specified container in order to satisfy the
     * constraints of this layout.
     * 
     * @param parent  The container to use
     */
    public void layoutContainer(Container parent)
    {
        if (mRowData == null)
        {
            mRowData = new FasterVector<FasterVector<Component>>(mCompTable.size());
        }
        
        // The grid is rebuilt on every layout pass, so visibility changes are picked up.
        mRowData.clear();
        
        determineGridPositions(parent, mRowData);
        determineGridRects(mRowData, false);
        positionComponents(parent, mRowData, false, true);
            
    }
    
    /**
     * Creates the grid positions for laying out the components.
     * 
     * @param parent the parent container
     * @param rowData the grid of row data to fill
     */
    private void determineGridPositions(Container parent,
                                        FasterVector<FasterVector<Component>> rowData)
    {
        Component[] comps = parent.getComponents();

        // obtain all the visible components, ordered into a row grid
        for (Component comp : comps)
        {
            if (!comp.isVisible())
                continue;

            ViewerItemConstraints constraints = lookupConstraints(comp);

            // add dummy rows to ensure there is one when required
            if (constraints.getYPos() >= rowData.size())
            {
                FasterVector<Component> row = new FasterVector<Component>();
                
                while (rowData.size() < constraints.getYPos())
                {
                    rowData.add(null);
                }
                
                // Inserting at an occupied index shifts the later rows down by one, so two items
                // asking for the same row both keep a row.
                if (rowData.size() == constraints.getYPos()
                        || rowData.get(constraints.getYPos()) != null)
                {
                    rowData.add(constraints.getYPos(), row);
                }
                else
                {
                    rowData.set(constraints.getYPos(), row);
                }
            }
            
            FasterVector<Component> row = rowData.get(constraints.getYPos());
            
            if (row == null)
            {
                row = new FasterVector<Component>();
                rowData.set(constraints.getYPos(), row);
            }
            
            // add dummy components to ensure one exists when needed
            while (row.size() < constraints.getXPos())
            {
                row.add(null);
            }
            
            // The same insert-or-replace rule applies to cells: a second item in an occupied cell
            // is inserted, and the item there moves right by one.
            if (row.size() == constraints.getXPos()
                    || row.get(constraints.getXPos()) != null)
            {
                row.add(constraints.getXPos(), comp);
            }
            else
            {
                row.set(constraints.getXPos(), comp);
            }
        }
        
        // strip dummy rows / components
        for (int i = rowData.size() - 1; i >= 0; i--)
        {
            if (rowData.get(i) == null)
            {
                rowData.remove(i);
            }
        }
        
        for (FasterVector<Component> rowComps: rowData)
        {
            for (int i = rowComps.size() - 1; i >= 0; i--)
            {
                if (rowComps.get(i) == null)
                {
                    rowComps.remove(i);
                }
            }
        }
        
        // set the adjusted positions - for compacting grid
        int index = 0;
        
        for (FasterVector<Component> rowComps: rowData)
        {
            // After stripping, the row's index is its compacted position. Example: rows requested
            // at y=0 and y=3 become rows 0 and 1.
            int yPos = rowData.indexOf(rowComps, index++);
            
            int xPos = 0;
            
            for (Component comp: rowComps)
            {
                ViewerItemConstraints constraints = lookupConstraints(comp);
                
                // indexOf starts from the running counter, so two equal entries still get
                // different indexes.
                constraints.setAdjustedXPos(rowComps.indexOf(comp, xPos++));
                constraints.setAdjustedYPos(yPos);
            }
        }
    }

    /**
     * Creates the grid rectangles for laying out the components.
     * 
     * @param rowData the grid of row data
     * @param minSize true to use the minimum instead of the preferred sizes
     */
    private void determineGridRects(FasterVector<FasterVector<Component>> rowData,
                                    boolean minSize)
    {
        // calculate row heights
        int yPos = 0;
        int xPos = 0;
        
        Rectangle gridBounds = new Rectangle();
        
        // determine absolute rectangles - relative to parent container
        for (FasterVector<Component> rowComps: rowData)
        {
            int rowHeight = 0;
            
            for (Component comp: rowComps)
            {
                if (!comp.isVisible())
                    continue;
                
                ViewerItemConstraints constraints = lookupConstraints(comp);
                Dimension p = minSize ?
                    comp.getMinimumSize() : comp.getPreferredSize();
                
                Insets compInsets = getAdjustedInsets(constraints, comp);

                // Positions are absolute pixels. x runs across the row and resets to 0 for each
                // new row.
                gridBounds.x = xPos;
                gridBounds.y = yPos;
                gridBounds.width = p.width;
                gridBounds.height = p.height;

                int height = gridBounds.height + compInsets.top
                        + compInsets.bottom;
                
                // The row height is the tallest item plus its top and bottom insets.
                rowHeight = (rowHeight > height ? rowHeight : height);
                
                constraints.setPosition(gridBounds);
                
                // The next x is the previous width plus left and right insets plus a 1-pixel gap.
                // Example: width 100 and insets 5/5 give a next x of 111.
                xPos = xPos + gridBounds.width + compInsets.left
                        + compInsets.right + 1;
            }
            
            xPos = 0;
            
            // move y up ready for the next row
            yPos = yPos + rowHeight + 1;
        }
    }
    
    /**
     * Positions the components for laying out the components.
     * 
     * @param parent the parent container
     * @param rowData the grid of row data
     * @param minSize true to indicate laying out like min size
     * @param resizeParent true to set the component bounds and resize the parent
     */
    private void positionComponents(Container parent,
                                    FasterVector<FasterVector<Component>> rowData,
                                    boolean minSize, boolean resizeParent)
    {
        int maxX = 0;
        int maxY = 0;
        
        boolean rightToLeft = !parent.getComponentOrientation().isLeftToRight();
        
        for (FasterVector<Component> rowComps: rowData)
        {
            if (rightToLeft) // mirror x position for right to left layout
            {
                // The mirror width comes from the row's last entry, whatever its visibility.
                ViewerItemConstraints constraints = lookupConstraints(rowComps.get(rowComps.size() - 1));
                Rectangle gridBounds = constraints.getPosition();
                
                int maxOffset = gridBounds.x + gridBounds.width;
                
                for (Component comp: rowComps)
                {
                    if (!comp.isVisible())
                        continue;
                    
                    constraints = lookupConstraints(comp);
                    gridBounds = constraints.getPosition();
                    // Each x is reflected within the row, so an item at 0 with width 100 in a row
                    // 300 wide ends up at 200.
                    gridBounds.x = maxOffset - (gridBounds.x + gridBounds.width);                    
                    
                    constraints.setPosition(gridBounds);
                }
            }
            
            for (Component comp: rowComps)
            {
                if (!comp.isVisible())
                    continue;

                ViewerItemConstraints constraints = lookupConstraints(comp);
                Rectangle gridBounds = constraints.getPosition();
                
                Dimension p = minSize ? comp.getMinimumSize() : comp.getPreferredSize();
                
                
                // modify if smaller than default rectangle
                if (p.width < gridBounds.width)
                {
                    // Alignment is always 0, so these offsets are 0 as things stand; they apply
                    // only if an item is smaller than its cell.
                    gridBounds.x +=
                        (int)((double)(gridBounds.width - p.width) * getLayoutAlignmentX(parent));
                }
                
                if (p.height < gridBounds.height)
                {
                    gridBounds.y +=
                        (int)((double)(gridBounds.height - p.height) * getLayoutAlignmentY(parent));
                }
                
                if (resizeParent)
                {
                    // Insets shift the component inside its cell without shrinking it.
                    Rectangle compBounds = (Rectangle)gridBounds.clone();
                    
                    Insets compInsets = getAdjustedInsets(constraints, comp);
    
                    // adjust for insets if set
                    compBounds.x = compBounds.x + compInsets.left;
                    
                    compBounds.y = compBounds.y + compInsets.top;
                    
                    comp.setBounds(compBounds);
                    
                    // adjust max extents if required
                    maxX = (int)(maxX < compBounds.getMaxX() ? compBounds.getMaxX() : maxX);
                    maxY = (int)(maxY < compBounds.getMaxY() ? compBounds.getMaxY() : maxY);
                }
                else
                {
                    // Size queries store the final rectangle without moving any component.
                    constraints.setPosition(gridBounds);
                }
            }
        }
        
        if (resizeParent) {
            //adjust the size of the parent container.
            Dimension parentSize = parent.getSize();
            // The parent only grows taller, never shrinks, and its width is left unchanged.
            parent.setSize(parentSize.width, maxY > parentSize.height ? maxY : parentSize.height);
        }
    }
    
    /**
     * Determines the maximum width and height of the grid.
     * 
     * @param rowData the grid of row data
     * @return the extents of the grid required for laying out
     */
    private Dimension determineExtents(FasterVector<FasterVector<Component>> rowData)
    {
        int maxX = 0;
        int maxY = 0;
        
        for (FasterVector<Component> rowComps: rowData)
        {
            for (Component comp: rowComps)
            {
                ViewerItemConstraints constraints = lookupConstraints(comp);
                Rectangle gridBounds = constraints.getPosition();
                
                Insets compInsets = getAdjustedInsets(constraints, comp);
                
                // adjust max extents if required
                maxX = (int)(maxX < gridBounds.getMaxX() + compInsets.right ?
                    gridBounds.getMaxX() + compInsets.right : maxX);
                maxY = (int)(maxY < gridBounds.getMaxY() + compInsets.bottom ?
                    gridBounds.getMaxY() + compInsets.bottom : maxY);
            }
        }
        
        return new Dimension(maxX, maxY);
    }
    
}
