package com.qualara.java_client.ui.doc_types.output;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class BaseViewerLayout implements LayoutManager2 {
    /**
     * This is the indent in pixels that getAdjustedInsets adds for items whose x position is 0.
     */
    private static final int   LEADING_MARGIN  = 20;                // leading indent for items in the first column (pixels)

    protected HashMap<Integer, ViewerItemConstraints>  mCompTable = new HashMap<Integer, ViewerItemConstraints>(1024);
    private ViewerItemConstraints  mDefaultConstraints = new ViewerItemConstraints();
    private boolean mMultiColumn = false;
    /**
     * Rows are indexed by adjusted row, with empty rows removed. A null value means the grid cache
     * is invalid.
     */
    private FasterVector<Component> mRowData = null;                // legacy mode: visible components ordered by row
    /**
     * The layout size is kept up to date by each incremental add, remove and invalidate in the new
     * layout.
     */
    private Dimension mLayoutSize = null;
    private boolean mNewLayout = true;

    /**
     * Items are held in row order. A list index is the item's row, and getComponentIndex relies on
     * this.
     */
    protected Vector<ItemBag> mComponentList = new Vector<ItemBag>(1024);

    public BaseViewerLayout() {
        mLayoutSize = new Dimension();
    }

    public boolean isMultiColumn() {
        return mMultiColumn;
    }

    public void setMultiColumn(boolean multiColumn) {
        mMultiColumn = multiColumn;
    }

    /**
     * This is incremental relayout for one item whose preferred size or visibility changed. It
     * adjusts the item, shifts every later row by the same deltaY, and updates mLayoutSize without
     * rebuilding the grid. Components not in mComponentList are ignored.
     */
    public void invalidateItem(Component board) {
        if( ! mNewLayout )
            return;                             //if in legacy mode, then ignore

        Insets adjustedInsets;                  //adj == adjusted
        Dimension size;                         //preferred size of the component
        Rectangle rect;                         //rect == position boundaries for constraints
        int deltaY;                             //vertical offset applied to following rows
        int index;                              //row index
        boolean visStateChanged;                //only true if isVisible state changed on item
        ViewerItemConstraints constraints;      //per component
        ItemBag itemBag;                        //one of the arraylist component bags

        // determine component index
        index = getComponentIndex(board);

        if (index < 0)
            return;

        itemBag = mComponentList.get(index);
        constraints = itemBag.getConstraints();
        adjustedInsets = getAdjustedInsets(constraints, board);
        rect = constraints.getPosition();

        // visStateChanged: if toggle isVisible, then that affects the whole column metrics
        visStateChanged = mComponentList.get(index).getVisible() != board.isVisible();
        // A visibility toggle keeps the stored position size. The later rows move by the full
        // stored row height: down when the item is shown, up when it is hidden.
        if( visStateChanged ) {
            deltaY = constraints.getPosition().height;

            if( ! board.isVisible() )
                deltaY *= -1;                          //make deltaY negative

            mComponentList.get(index).setVisible(board.isVisible());
            // Hiding may remove the widest item, so the width is rescanned from scratch. Showing
            // can only widen the layout, so a max is enough.
            if( ! board.isVisible() )
                measureLayoutWidth();           // if board is now invisible, then measure width
            else {                              // is board is now visible, expand width if needed
                int totalAdjustedPadding = adjustedInsets.left + adjustedInsets.right;
                mLayoutSize.width = Math.max(mLayoutSize.width, ((int)rect.getMaxX() - totalAdjustedPadding));
            }
        }
        else {
            // get the size and position
            size = board.getPreferredSize();

            // If the size is unchanged, the method returns here and later rows are not touched.
            if( size == null  || rect == null || adjustedInsets == null)
                return;

            //update component bounds if needed (just w/h)
            if (rect.width - (adjustedInsets.left + adjustedInsets.right)  == size.width &&
                    rect.height - (adjustedInsets.top + adjustedInsets.bottom) == size.height)
                return;                                 //no change in size, nothing to do

            //update position and bounds
            deltaY = size.height - (rect.height - (adjustedInsets.top + adjustedInsets.bottom));

            // update position constraints
            rect.width = size.width + adjustedInsets.left + adjustedInsets.right;
            rect.height = size.height + adjustedInsets.top + adjustedInsets.bottom;
            constraints.setPosition(rect);

            // The stored position includes the insets. The component bounds are that rect shrunk
            // by the adjusted insets.
            Rectangle newBounds = new Rectangle(rect);
            newBounds.x += adjustedInsets.left;
            newBounds.y += adjustedInsets.top;
            newBounds.width -= (adjustedInsets.left + adjustedInsets.right);
            newBounds.height -= (adjustedInsets.top + adjustedInsets.bottom);

            board.setBounds(newBounds);

            // adjust width of layout if needed
            int totalAdjustedPadding = adjustedInsets.left + adjustedInsets.right;
            mLayoutSize.width = Math.max(mLayoutSize.width, ((int)rect.getMaxX() - totalAdjustedPadding));
        }

        //an item that stays invisible does not move the following rows
        if( board.isVisible() || visStateChanged) {
            //move lower rows accordingly by deltaY
            for (int ix = index +1; ix<mComponentList.size(); ix++) {
                ItemBag tmpBag = mComponentList.get(ix);
                ViewerItemConstraints cns = tmpBag.getConstraints();
                rect = cns.getPosition();

                // getPosition's rect is modified in place here, with no setPosition call, and the
                // later lines depend on that.
                rect.y += deltaY;

                Insets rowInsets = getAdjustedInsets(cns, tmpBag.getComponent());
                tmpBag.getComponent().setBounds(
                        new Rectangle(rect.x + rowInsets.left, rect.y + rowInsets.top,
                                      rect.width - (rowInsets.left + rowInsets.right),
                                      rect.height - (rowInsets.top + rowInsets.bottom)));
            }

            // The total height follows the same delta that moved the later rows, so the layout
            // height stays equal to the bottom of the last visible row.
            mLayoutSize.height += deltaY;
        }

    }

    // Adds the specified component to the layout, using the specified constraints object.
    public void addLayoutComponent(Component comp, Object constraints) {
        if (constraints instanceof ViewerItemConstraints) {
            if( mNewLayout )
                addComponent(comp, (ViewerItemConstraints)constraints);
            else
                setConstraints(comp, (ViewerItemConstraints)constraints);
        } else if (constraints != null) {
            // Null constraints are silently ignored. Any other type is rejected.
            throw new IllegalArgumentException("Cannot add to layout: constraints must be a ViewerItemConstraint");
        }
    }

    // maximumLayoutSize- 2147483647 is the maximum size permitted in this case (MAX_INT)
    public Dimension maximumLayoutSize(Container parent) {
        // There is no upper bound on size in either direction.
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    // alignment-- tells the layout manager how to align it along the horizontal and vertical axes of its container.
    // They are respectively a horizontal x and vertical y axis.
    //      0 means align closest to the origin, 0.5 center and 1 farthest away
    public float getLayoutAlignmentX(Container target) {
        // An alignment of 0 places items at the top and left of any extra space.
        return 0;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0;
    }

    // Invalidates the layout, indicating that if the layout manager has cached information it should be discarded.
    public void invalidateLayout(Container target) {
        if( ! mNewLayout )
            invalidate();
    }

    /**
     * Name-based adding is not supported. Components must come through the constraints variant.
     */
    public void addLayoutComponent(String name, Component comp) {}

    // Removes the specified component from the layout
    // Parameters:
    //      comp- the component to be removed
    public void removeLayoutComponent(Component comp) {
        // Exceptions during removal are printed and swallowed, so removal of a component from its
        // container still goes ahead.
        try {
            if( mNewLayout )
                removeComponent(comp);
            else {
                removeConstraints(comp);
                invalidate();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    // preferredLayoutSize- compute the preferred size of the Container
    public Dimension preferredLayoutSize(Container parent) {
        // mNewLayout starts true and nothing in this class changes it. The grid rebuild paths
        // below therefore run only if it becomes false.
        if( ! mNewLayout && ! isValid() ) {
            mRowData = new FasterVector<Component>(mCompTable.size());
            determineGridPositions(parent, mRowData);
            determineGridRects(mRowData, false);                // false: not minimum
            positionComponents(parent, mRowData, false, false); // false: not minimum; false: don't apply bounds
            mLayoutSize = determineExtents(mRowData);
        }
        return mLayoutSize;
    }

    // Calculates the minimum size dimensions for the specified panel given the components in the specified parent container.
    // Parameters:  parent- the component to be laid out
    public Dimension minimumLayoutSize(Container parent) {
        if( ! mNewLayout ) {
            if (!isValid()) {
                mRowData = new FasterVector<Component>(mCompTable.size());
                determineGridPositions(parent, mRowData);
                determineGridRects(mRowData, true);                 // true: minimum
                positionComponents(parent, mRowData, true, false);  // true: minimum;  false: don't apply bounds
            }
            return determineExtents(mRowData);
        }
        return mLayoutSize;
    }

    // Lays out the specified container. This method will actually reshape the components in the specified
    // container in order to satisfy the constraints of this layout.
    // Parameters:  parent- the component being laid out
    public void layoutContainer(Container parent) {
        if( ! mNewLayout ) {
            // if grid not yet valid, then build one
            if (!isValid()) {
                mRowData = new FasterVector<Component>(mCompTable.size());
                determineGridPositions(parent, mRowData);
                determineGridRects(mRowData, false);            // false: not minimum
            }

            positionComponents(parent, mRowData, false, true);  // false: not minimum; true: apply bounds
        }
    }

    // Stores the component's constraints in a hash table
    public void setConstraints(Component board, ViewerItemConstraints cns) {
        if( ! isMultiColumn() )
            repositionConstraints(cns);
        // put a copy of the parameter constraints into the hash table
        mCompTable.put(getComponentId(board), (ViewerItemConstraints)cns.clone());
    }

    // UTILITY -- getConstraints()- Looks up the constraints for the specified component. Will set if there isn't an entry.
    public ViewerItemConstraints getConstraints(Component comp) {
        ViewerItemConstraints constraint = mCompTable.get(getComponentId(comp));
        if (constraint == null) {
            setConstraints(comp, mDefaultConstraints);
            constraint = mCompTable.get(getComponentId(comp));
        }
        // The caller gets a copy, and editing it has no effect on the layout.
        return (ViewerItemConstraints)constraint.clone();
    }

    // UTILITY -- lookupConstraints Looks up the constraints for the specified component without copying them.
    // If there isn't an entry, the defaults are stored and the shared default constraints are returned.
    protected ViewerItemConstraints lookupConstraints(Component comp) {
        ViewerItemConstraints constraint = mCompTable.get(getComponentId(comp));
        if( constraint == null ) {
            setConstraints(comp, mDefaultConstraints);
            // On a miss, the shared default object is returned, not the clone that was just stored
            // in the table.
            constraint = mDefaultConstraints;
        }
        return constraint;
    }

    // removeConstraints
    protected void removeConstraints(Component comp) {
        // lookup constraints in hash table and move all following rows up by one
        ViewerItemConstraints cns = mCompTable.get(getComponentId(comp));
        Iterator<ViewerItemConstraints> enumx = mCompTable.values().iterator();
        while (enumx.hasNext()) {                           //will only ever be called in legacy mode (else ignored in removeLayoutComponent())
            ViewerItemConstraints temp = enumx.next();
            if( temp.getYPos() > cns.getYPos())
                temp.setYPos(temp.getYPos() - 1);
        }

        // remove entry from table
        mCompTable.remove(Integer.valueOf(getComponentId(comp)));
    }

    // getAdjustedInsets- if in the first column, then add the leading indent
    protected Insets getAdjustedInsets(ViewerItemConstraints constraints, Component comp) {
        // The insets are cloned so that adding the leading margin never changes the insets held by
        // the constraints.
        Insets adjustedInsets = (Insets)constraints.getInsets().clone();
        // Only items in column 0 get the 20 pixel indent. It goes on the left for left-to-right
        // orientation and on the right otherwise.
        if( constraints.getXPos() == 0 )
            if( comp.getComponentOrientation().isLeftToRight() )
                adjustedInsets.left += LEADING_MARGIN;
            else
                adjustedInsets.right += LEADING_MARGIN;
        return adjustedInsets;
    }

    // Unique id for components (uses the ViewerItem's .getId() function)
    protected int getComponentId(Component comp) {
        // Every laid out component must be a ViewerItem. Any other component fails with
        // ClassCastException. Components with equal ids share one table entry.
        return ((ViewerItem)comp).getId();
    }

    // mLayoutSize and mRowData both non-null indicates that the cached layout is still accurate
    protected boolean isValid() {
        // Both caches must be non-null. invalidate() clears both together.
        return (mLayoutSize != null && mRowData != null);
    }

    // invalidate() - invalidate any cached layout data
    protected void invalidate() {
        mLayoutSize = null;
        mRowData = null;
    }

    // repositionConstraints- insert new row for new component and update offsets for rows at or after that row
    protected void repositionConstraints(ViewerItemConstraints cns) {
        // With the new layout the increment is 0, so the loop leaves row numbers unchanged.
        // addComponent does the shifting itself.
        int cnsY = cns.getYPos(), increment = mNewLayout ? 0 : 1;
        Iterator<ViewerItemConstraints> enumx = mCompTable.values().iterator();
        while( enumx.hasNext() ) {
            ViewerItemConstraints temp = enumx.next();
            if( temp.getYPos() >= cnsY )
                temp.setYPos(temp.getYPos() + increment);
        }
    }

    // determineGridPositions -- based on constraints, let's determine a grid position template
    private void determineGridPositions(Container parent, FasterVector<Component> rowData) {
        Component[] comps = parent.getComponents();
        ViewerItemConstraints constraints;
        Component temp;

        // insert at correct row if row exists and is empty, otherwise grow
        for( int ix = 0; ix<comps.length; ++ix){
            temp = comps[ix];
            if (!temp.isVisible())
                continue;

            constraints = lookupConstraints(temp);
            // Rows are padded with nulls up to the wanted index. If that slot is already taken,
            // the component is inserted there and the occupant moves down one row.
            if( constraints.getYPos() >= rowData.size() ) {
                Component savedTemp = temp;
                while( rowData.size() < constraints.getYPos() )
                    rowData.add(null);

                if( rowData.size() == constraints.getYPos() || rowData.get(constraints.getYPos()) != null )
                    rowData.add(constraints.getYPos(), savedTemp);
            }

            if( rowData.get(constraints.getYPos()) == null )
                rowData.set(constraints.getYPos(), comps[ix]);
        }

        //remove empty rows
        for( int ix = rowData.size() - 1; ix >= 0; --ix )
            if( rowData.get(ix) == null )
                rowData.remove(ix);

        //set adjusted y positions
        int ix = 0;

        Enumeration<Component> enumx=rowData.elements();
        while( enumx.hasMoreElements() ) {
            temp = enumx.nextElement();
            constraints = lookupConstraints(temp);
            constraints.setAdjustedYPos(ix++);
        }
    }

    // determineGridRects
    private void determineGridRects(FasterVector<Component> rowData, boolean minSizeFlag) {
        Rectangle rect = new Rectangle();
        ViewerItemConstraints constraint;
        Component comp;
        Dimension size;
        Insets adjInsets;
        int rowHeight,  height = 0;

        // Measure each component. Set the position of each component
        Enumeration<Component> enumx = rowData.elements();
        while( enumx.hasMoreElements() ) {
            comp = enumx.nextElement();
            if (!comp.isVisible())                          //skip invisible rows
                continue;

            constraint = lookupConstraints(comp);
            size = minSizeFlag ? comp.getMinimumSize() : comp.getPreferredSize();           // get for minimum or layout
            adjInsets = getAdjustedInsets(constraint,comp);

            rect.x = 0;
            rect.y = height;
            rect.width = size.width;
            rect.height = size.height;

            rowHeight = rect.height + adjInsets.top + adjInsets.bottom;
            constraint.setPosition(rect);
            // Rows are stacked with a 1 pixel gap. For example, a 100 pixel row with insets 5 and
            // 5 takes 110, and the next row starts at y = 111.
            height += rowHeight +1;
        }
    }

    // positionComponents
    private void positionComponents(Container parent, FasterVector<Component> rowData, boolean minSizeFlag, boolean useBoundsFlag) {
        Component comp;
        Enumeration<Component> enumx;
        ViewerItemConstraints constraint;
        Rectangle rect;
        Dimension size;
        Insets adjInsets;
        int maxx=0, maxy=0;

        enumx = rowData.elements();
        while( enumx.hasMoreElements() ) {
            comp = enumx.nextElement();
            if (!comp.isVisible())                          //skip invisible rows
                continue;

            constraint = lookupConstraints(comp);
            rect = constraint.getPosition();
            size = minSizeFlag ? comp.getMinimumSize() : comp.getPreferredSize();           // get for minimum or layout

            // The alignment is always 0 here, so these offsets add nothing. They take effect only
            // if the alignment getters return nonzero values.
            if( size.width < rect.width )
                rect.x += ((rect.width - size.width) * getLayoutAlignmentX(parent));
            if( size.height < rect.height ) {
                rect.y += ((rect.height - size.height) * getLayoutAlignmentY(parent));
            }

            if (useBoundsFlag) {
                Rectangle shapeBounds = (Rectangle)rect.clone();
                adjInsets = getAdjustedInsets(constraint, comp);
                shapeBounds.x += adjInsets.left;
                shapeBounds.y += adjInsets.top;
                comp.setBounds(shapeBounds);
                maxx = (int)(maxx < shapeBounds.getMaxX() ? shapeBounds.getMaxX() : maxx);
                maxy = (int)(maxy < shapeBounds.getMaxY() ? shapeBounds.getMaxY() : maxy);
            }
            else
                constraint.setPosition(rect);
        }

        if (useBoundsFlag) {
            Dimension parentSz = parent.getSize();
            // The parent is only ever grown in height, never shrunk. Its width is kept.
            parent.setSize(parentSz.width, (maxy > parentSz.height) ? maxy : parentSz.height);
        }
    }

    // determineExtents() -- get the maximum extents of the rows to define the size of the parent container
    private Dimension determineExtents(FasterVector<Component> rowData) {
        int maxx=0, maxy=0;
        Enumeration<Component> enumx = rowData.elements();
        while( enumx.hasMoreElements() ) {
            Component comp = enumx.nextElement();
            ViewerItemConstraints constraint = lookupConstraints(comp);
            Rectangle rect = constraint.getPosition();
            Insets adjInsets = getAdjustedInsets(constraint,comp);

            // The extents add the right and bottom insets to the rect's far edge. Rects here start
            // at 0, so the left and top insets are not counted.
            maxx = (int)(maxx < rect.getMaxX() + adjInsets.right ? rect.getMaxX() + adjInsets.right : maxx);
            maxy = (int)(maxy < rect.getMaxY() + adjInsets.bottom ? rect.getMaxY() + adjInsets.bottom : maxy);
        }

        return new Dimension(maxx, maxy);
    }

    // addComponent - inserts the component at its row and shifts the following rows down
    private void addComponent(Component board, ViewerItemConstraints constraints) {
        Insets adjustedInsets, inSets;
        Dimension d;
        Rectangle rect;
        ItemBag itemBag;
        int adjPadding, defaultHeight;
        boolean visState = board.isVisible();

        // compute adjusted location
        d = board.getPreferredSize();
        adjustedInsets = getAdjustedInsets(constraints, board);
        defaultHeight = d.height + adjustedInsets.top + adjustedInsets.bottom;
        itemBag = new ItemBag(board, constraints);

        //insert item at row (moves following rows down), otherwise append at the bottom
        int insertRowIndex = constraints.getYPos();
        // Rows are inserted only when an existing item holds the requested row index or a later
        // one. Otherwise the item appends at the current bottom edge, mLayoutSize.height.
        // In that case the index is not padded, so the list index can differ from getYPos.
        if( ! mComponentList.isEmpty() && mComponentList.lastElement().getConstraints().getYPos() >= insertRowIndex ) {
            int insertListIndex = -1;
            Enumeration<ItemBag> itemEnum = mComponentList.elements();
            while( itemEnum.hasMoreElements() ) {
                ItemBag tempBag = itemEnum.nextElement();
                ViewerItemConstraints tempCns = tempBag.getConstraints();
                if( tempCns.getYPos() >= insertRowIndex ) {
                    rect = tempCns.getPosition();
                    inSets = getAdjustedInsets(tempCns, tempBag.getComponent());        //adjusted insets of the shifted item

                    // The new item takes over the y position that the displaced item had before it
                    // is shifted down. This relies on the list being in row order, so the
                    // displaced item is found before its rect is changed.
                    if( insertListIndex < 0 ) {
                        // the new item takes the place of the first item at or after this row
                        insertListIndex = mComponentList.indexOf(tempBag);
                        constraints.setPosition(new Rectangle(0, rect.y, d.width + adjustedInsets.left + adjustedInsets.right, defaultHeight));
                        board.setBounds(adjustedInsets.left, rect.y + adjustedInsets.top, d.width, d.height);
                    }

                    // Every item at or after the insert row gets its row number raised by one,
                    // even when the new item is invisible. Only the pixel positions depend on
                    // visibility.
                    tempCns.setYPos(tempCns.getYPos() +1);      //move to next row

                    if( visState ) {
                        rect.y += defaultHeight;                                // shift down by the height of the new item
                        tempCns.setPosition(rect);

                        tempBag.getComponent().setBounds(rect.x + inSets.left, rect.y + inSets.top,
                                              rect.width - (inSets.left + inSets.right),
                                              rect.height - (inSets.top + inSets.bottom));
                    }
                }
            }
            // The insert uses the list index of the first displaced item, keeping row order.
            mComponentList.insertElementAt(itemBag, insertListIndex);
        }
        else {
            // just add the item at the bottom (from empty to 1+ or when no rows need to be adjusted)
            rect = new Rectangle(0, mLayoutSize.height, d.width + adjustedInsets.left + adjustedInsets.right, defaultHeight);
            constraints.setPosition(rect);
            board.setBounds(adjustedInsets.left, rect.y + adjustedInsets.top, d.width, d.height);
            mComponentList.add(itemBag);
        }

        // recompute total layout size
        if( visState ) {
            adjPadding = adjustedInsets.left + adjustedInsets.right;
            mLayoutSize.width = Math.max((int)constraints.getPosition().getMaxX() - adjPadding, mLayoutSize.width);
            mLayoutSize.height += defaultHeight;                        //should be the same height as the item just added
        }
    }

    // removeComponent - removes the component and shifts the following rows up
    private void removeComponent(Component board) {
        // determine component index and check
        int index = getComponentIndex(board);
        if (index < 0)
            return;

        // The removed item's stored height, including its insets, is what every later row moves up
        // by when the item was visible.
        ViewerItemConstraints constraints = mComponentList.remove(index).getConstraints();
        //all rows from index on followed the removed item, so move them up
        int totalAdjPadding = 0;
        int maxWidth = 0;
        Insets cvInsets = null;
        // The loop walks all rows, not only the later ones, because the new layout width is
        // recomputed from every visible item while the loop runs.
        for( int ix = 0; ix<mComponentList.size(); ++ix ) {
            ItemBag itemBag = mComponentList.get(ix);
            ViewerItemConstraints constraint = itemBag.getConstraints();
            if( ix >= index ) {
                constraint.setYPos(mComponentList.get(ix).getConstraints().getYPos() - 1);
                if( board.isVisible() ) {
                    Rectangle rowRect = constraint.getPosition();
                    rowRect.y -= constraints.getPosition().height;
                    constraint.setPosition(rowRect);

                    cvInsets = getAdjustedInsets(constraint, itemBag.getComponent());
                    itemBag.getComponent().setBounds(rowRect.x + cvInsets.left, rowRect.y + cvInsets.top,
                                                     rowRect.width - (cvInsets.left + cvInsets.right),
                                                     rowRect.height - (cvInsets.top + cvInsets.bottom));
                }
            }

            // find the widest visible item to set the new layout width
            if( mComponentList.get(ix).getComponent().isVisible() ) {
                if (cvInsets == null)
                    cvInsets = getAdjustedInsets(constraint, itemBag.getComponent());

                totalAdjPadding = cvInsets.left + cvInsets.right;
                maxWidth = Math.max( (int)(constraint.getPosition().getMaxX() - totalAdjPadding), maxWidth);
            }
            // The insets are reset so that the next row computes its own, rather than reusing the
            // ones from this row.
            cvInsets = null;
        }

        // recompute total layout size
        if( board.isVisible() ) {
            // The width and height are updated only if the removed board was visible, because an
            // invisible board added nothing to either.
            mLayoutSize.width = maxWidth;
            mLayoutSize.height -= constraints.getPosition().height;
        }
    }

    // Components are held in row order (addComponent adjusts rows), so just search for a match and return its row.
    private int getComponentIndex(Component board) {
        // The match is by identity, so an equal but distinct component is not found. The method
        // returns -1 when absent.
        for( int ix = 0; ix < mComponentList.size(); ++ix )
            if( mComponentList.get(ix).getComponent() == board )
                return ix;
        return -1;
    }

    // measureLayoutWidth recomputes the maximum width from all visible boards (from the mComponentList array)
    private void measureLayoutWidth() {
        Insets adjustedInsets;
        ItemBag itemBag;
        ViewerItemConstraints constraint;
        int totalAdjPadding, width = 0;

        Enumeration<ItemBag> itemEnum = mComponentList.elements();
        while( itemEnum.hasMoreElements() ) {
            // iterate across boards, find the widest one and set layout size to new maximum width
            itemBag = itemEnum.nextElement();
            constraint = itemBag.getConstraints();
            if( itemBag.getComponent().isVisible() ) {
                adjustedInsets = getAdjustedInsets(constraint, itemBag.getComponent());
                totalAdjPadding = adjustedInsets.left + adjustedInsets.right;
                width = Math.max( (int)(constraint.getPosition().getMaxX() - totalAdjPadding), width);
            }
        }

        // With no visible items the width becomes 0.
        mLayoutSize.width = width;
    }

    // inner class to wrap a board with its constraints for tracking purposes
    class ItemBag {
        private Component mComponent;
        private ViewerItemConstraints mConstraints;
        private boolean   mVisible;

        public ItemBag(Component component, ViewerItemConstraints constraints) {
            mComponent = component;
            mConstraints = constraints;
            // The visibility is captured at add time, so a later toggle can be detected by
            // comparing it with isVisible().
            mVisible = mComponent.isVisible();
        }

        public Component getComponent() {
            return mComponent;
        }

        public ViewerItemConstraints getConstraints() {
            return mConstraints;
        }

        public boolean getVisible() {
            return mVisible;
        }

        public void setVisible(boolean visState) {
            mVisible = visState;
        }
    }

    //inner class to override indexOf to compare by identity
    class FasterVector<E> extends Vector<E> {
        public FasterVector() {
            super();
        }

        public FasterVector(int initialCapacity) {
            super(initialCapacity);
        }

        public int indexOf(Object o) {
            return indexOf(o, 0);
        }

        public int indexOf(Object o, int index) {
            // A null search finds the first empty slot, which matches Vector's own handling of
            // null.
            if (o == null) {
                for (int i = index ; i < elementCount ; i++)
                    if (elementData[i]==null)
                        return i;
            } else {
                for (int i = index ; i < elementCount ; i++)
                    if (o == elementData[i])
                        return i;
            }
            return -1;
        }
    }
}
