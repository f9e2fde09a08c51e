package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas;

import com.qualara.uitools.ui_builder.definition.ItemGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Places canvas objects in up to three columns from their on-canvas positions and, as it goes,
 * writes grid positions and GridBag weights back into each element's definition.
 */
public class CanvasLayout implements LayoutManager2 {

    //  Enumerator for 3 columns supported

    enum Column { firstCol, secondCol, thirdCol };

    //  column tolerance:
    //  items (other than a source list) whose x coordinate is below this value
    //  are treated as first column items

    private final static int COL_TOLERANCE = 100;

    /**
     * Returns the column tolerance
     */
    public static int getColumnTolerance() {
        return COL_TOLERANCE;
    }

    /**
     * Adds the specified component with the specified name to the layout.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * Removes the specified component from the layout.
     */
    public void removeLayoutComponent(Component comp) {
    }

    /**
     * Returns the preferred dimensions for this layout given the components in the specified
     * target container
     */
    public Dimension preferredLayoutSize(Container parent) {
        if (!(parent instanceof BuilderCanvas))
            return parent.getSize();

        BuilderCanvas canvas = (BuilderCanvas) parent;

        // The extent is the furthest right and bottom edge of any canvas object, so an empty
        // canvas gives 2 x 2 once the edges are added.
        Dimension ext = getExtents(canvas);

        //  need to add edges
        ext.width += 2;
        ext.height += 2;

        return ext;
    }

    /**
     * Returns the minimum dimensions for this layout.
     */
    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    /**
     * lays out the specified container.
     */
    public void layoutContainer(Container parent) {
        if (!(parent instanceof BuilderCanvas))
            return;

        BuilderCanvas canvas = (BuilderCanvas) parent;

        // With layout switched off the components keep whatever bounds they already have.
        if (!canvas.isLayoutOn())
            return;

        //  invalidate all components
        //  even though we are not laying out all of them
        invalidateComponents(canvas);

        //  the last item is used to determine where the weightY should be
        //  if no other object in column 1 had it
        CanvasObject lastItem = null;

        //  tracks whether at least one item gets weightY
        boolean gotWeightY = false;

        //  the greatest x coordinate used so far
        int maxX = 0;

        //  grid position, carried on through all columns
        Point colTwoGridLoc = new Point(0, 0);

        //  use the grid spacing to govern hgap and vgap as well
        int gap = canvas.getGridSpacing();

        //  append any items in the first column
        ArrayList itemList = getLayoutItems(canvas, Column.firstCol);

        //  initialise 1st column x and y
        Point colOneScreenLoc = new Point(gap, gap);

        // Items arrive sorted by y, so the screen y and the grid row both grow down the column in
        // that order.
        for (Iterator i = itemList.iterator(); i.hasNext(); ) {
            CanvasObject item = (CanvasObject) i.next();

            //  general case
            Dimension itemSize = item.getPreferredSize();

            //  special case for a group item - allow for title placement
            if (item instanceof ItemGroupObject)
                if (item.getControlTitle().length() == 0)
                    itemSize.height += gap;

            item.setBounds(colOneScreenLoc.x,
                    colOneScreenLoc.y,
                    itemSize.width,
                    itemSize.height);

            //  update column positions
            colOneScreenLoc.y += itemSize.height;
            // The same Point is passed to every item, so this relies on setPosition keeping its
            // own values rather than the shared object.
            item.setPosition(colTwoGridLoc);
            // Validating marks the item as placed, and the second and third column queries skip
            // valid components, so an item placed here is not picked up again.
            item.validate();   //  need to validate parameters that are used later

            //  yield to next hgrid
            colTwoGridLoc.y++;

            //  bounds are after the size is changed
            maxX = Math.max(maxX, (int) item.getBounds().getMaxX());

            //  weight dictates growth
            GridBagConstraints constraints = item.getCtrlDef().getConstraints();
            constraints.weightx = 0.0;
            constraints.weighty = getWeightY(item.getCtrlDef());
            // This reads back the weight just set, so gotWeightY holds if any first-column item is
            // a list, group or multi-item target list.
            gotWeightY |= item.getCtrlDef().getConstraints().weighty > 0;

            //  process the last item to see if we need to set the weight y on any contained items
            processItem(item);

            //  keep a track of the last item
            lastItem = item;
        }

        //  if NO item in column 1 has a velocity (weight) in the Y direction
        //  set the last item to have a weightY of 1.0 so that the last item takes
        //  up any extra space allocated in the Y direction
        //
        //  NOTE the weight is also set for a contained item in a RadioGroupObject

        if (!gotWeightY)
            processLastColumnItem(lastItem);

        //  only move to the next grid column if the first column actually had data
        if (maxX > 0)
            colTwoGridLoc.x++;

        //-------------- now process col 2 --------------

        //  whether there are controls in the 2nd column with a velocity in the Y direction
        boolean gotCol2WeightY = false;

        //  the last item from column 2 is used to set the weightY if none of the others in the column have any
        CanvasObject lastItem2 = null;

        //  initialise 2nd column x and y
        colOneScreenLoc = new Point(maxX + 8, gap);  //  Fudge Factor for tab padding

        // This has to run after the first column is validated, because it picks every remaining
        // invalid canvas object regardless of its x position.
        ArrayList col2ItemList = getLayoutItems(canvas, Column.secondCol);

        // The grid column carries on from the first column, while the row restarts at zero.
        colTwoGridLoc.y = 0;
        boolean gotTarget = hasTargetList(canvas);

        //  move on a grid column if there is a target list
        if (gotTarget)
            colTwoGridLoc.x++;

        //  for 2nd column work out any extra offset
        int col2Offset = 0;

        //  get any attached source list object
        //  this needs to be taken into account
        SrcListObject srcListObj = getSrcList(canvas);

        //  if there is a target list then movement is needed
        if (gotTarget)
            col2Offset = gap * 2;
        else {
            //  don't offset if there is no src list and we ALSO have a first column
            if ((srcListObj != null) || (itemList.size() == 0))
                col2Offset = gap;
        }

        // Target lists sit at the column's left edge while other items are shifted right, by 2 x
        // gap when a target list exists, otherwise by gap or by nothing.
        for (Iterator i = col2ItemList.iterator(); i.hasNext(); ) {
            CanvasObject item = (CanvasObject) i.next();

            //  target lists are not offset
            int localOffset = col2Offset;
            if (item instanceof TargetListObject)
                localOffset = 0;

            //  general case
            Dimension itemSize = item.getPreferredSize();

            //  special case for a group item - allow for title placement
            if (item instanceof ItemGroupObject)
                if (item.getControlTitle().length() == 0)
                    itemSize.height += gap;

            // For example, with maxX 160, gap 10 and a target list, a non-target item starts at x
            // = 160 + 8 + 20 = 188.
            item.setBounds(colOneScreenLoc.x + localOffset,
                    colOneScreenLoc.y,
                    itemSize.width,
                    itemSize.height);

            //  update column positions
            colOneScreenLoc.y += itemSize.height;

            item.setPosition(colTwoGridLoc);
            item.validate();   //  need to validate parameters that are used later

            //  yield to next hgrid
            colTwoGridLoc.y++;

            maxX = Math.max(maxX, (int) item.getBounds().getMaxX());

            GridBagConstraints constraints = item.getCtrlDef().getConstraints();
            constraints.weightx = 1.0;
            constraints.weighty = getWeightY(item.getCtrlDef());
            gotCol2WeightY |= item.getCtrlDef().getConstraints().weighty > 0;

            //  process the last item to see if we need to set the weight y on any contained items
            processItem(item);

            //  keep a track of the last item
            lastItem2 = item;
        }

        //  if NO item in column 2 has a velocity (weight) in the Y direction
        //  set the last item to have a weightY of 1.0 so that the last item takes
        //  up any extra space allocated in the Y direction

        if (!gotCol2WeightY)
            processLastColumnItem(lastItem2);

        //  if second column empty, first column takes up all the room
        if (col2ItemList.size() == 0) {
            // First-column items received weightx 0.0 in the loop above, so this pass lets them
            // take the spare width instead.
            for (Iterator i = itemList.iterator(); i.hasNext(); ) {
                CanvasObject item = (CanvasObject) i.next();
                item.getCtrlDef().getConstraints().weightx = 1.0;
            }
        }

        //  get third column items
        itemList = getLayoutItems(canvas, Column.thirdCol);

        //  third column starts right of the widest item so far
        maxX += gap;

        //  initialise third column x and y
        colOneScreenLoc = new Point(maxX, gap);

        //  move to next col
        colTwoGridLoc.x++;
        // Third-column items get successive rows in one new grid column, with a 4 pixel gap
        // between them on screen.
        colTwoGridLoc.y = 0;

        for (Iterator i = itemList.iterator(); i.hasNext(); ) {
            CanvasObject item = (CanvasObject) i.next();

            //  general case
            Dimension itemSize = item.getPreferredSize();

            //  special case for a group item - allow for title placement
            if (item instanceof ItemGroupObject)
                if (item.getControlTitle().length() == 0)
                    itemSize.height += gap;

            item.setBounds(colOneScreenLoc.x,
                    colOneScreenLoc.y,
                    itemSize.width,
                    itemSize.height);

            //  update column positions
            colOneScreenLoc.y += itemSize.height + 4;

            item.setPosition(colTwoGridLoc);
            item.validate();   //  need to validate parameters that are used later

            //  yield to next vgrid
            colTwoGridLoc.y++;
        }

        //  opportunity to adjust panel order which depends on whether there is a source list
        //  so this has to be done after all items are positioned
        updatePanelOrder(canvas);
    }

    /**
     * source lists, list boxes, item groups, radio groups and multi item
     * target lists have a weightY value of 1.0
     * all other items have a weightY value of 0.0
     */
    private double getWeightY(PanelElementDefinition elem) {
        // Only lists, groups and multi-item target lists stretch vertically, and a single-item
        // target list stays at its preferred height.
        double weightY = 0.0;   //  the default

        // get those with weightY > 0
        if (elem instanceof TargetListDefinition) {
            TargetListDefinition targetElem = (TargetListDefinition) elem;
            //  for single item lists the weightY is 0.0
            if (targetElem.isMultiItemList())
                weightY = 1.0;
        }
        else if ((elem instanceof SrcListDefinition) ||
                (elem instanceof ListBoxDefinition) ||
                (elem instanceof ItemGroupDefinition) ||
                (elem instanceof RadioGroupDefinition)) {
            weightY = 1.0;
        }

        return weightY;
    }

    /**
     * sets the weightY of the given last item in a column to 1.0 so that
     * any extra space available gets assigned to it.
     */
    private void processLastColumnItem(CanvasObject srcObj) {
        // Does nothing for an empty column, which is why a null last item is allowed.
        if (srcObj != null) {
            //  for a normal item set the weightY
            srcObj.getCtrlDef().getConstraints().weighty = 1.0;

            //  for an untitled radio group the last radio item also gets the weightY
            if (srcObj instanceof RadioGroupObject) {
                RadioGroupObject srcGrpObj = (RadioGroupObject) srcObj;

                String title = srcGrpObj.getCtrlDef().getTitle();

                //  if no title
                if ((title == null) || (title.length() == 0)) {
                    // An untitled group with no radio items gives index -1 here.
                    int lastIndex =
                            ((RadioGroupDefinition) srcGrpObj.getCtrlDef()).radioItemCount() - 1;
                    RadioItemDefinition item =
                            ((RadioGroupDefinition) srcGrpObj.getCtrlDef()).getRadioItem(lastIndex);
                    GridBagConstraints itemConstraints = item.getConstraints();
                    itemConstraints.weighty = 1.0;
                }
            }
        }
    }

    /**
     * Writes GridBag constraints for each radio item and its sub-elements, which the definitions
     * keep afterwards.
     */
    private void processItem(CanvasObject srcObj) {
        //  for a radio group object we need to set the grid positions and the weightY for last item
        if (srcObj instanceof RadioGroupObject) {
            RadioGroupDefinition grpDef = (RadioGroupDefinition) srcObj.getCtrlDef();
            GridBagConstraints grpConstraints = grpDef.getConstraints();

            //  for each of the items in the radio group
            int radioItemCount = grpDef.radioItemCount();
            int gridY = 0;
            for (int i = 0; i < radioItemCount; i++) {
                RadioItemDefinition item = grpDef.getRadioItem(i);
                GridBagConstraints itemConstraints = item.getConstraints();

                // A titled group lays its items out from row 0 inside the group; an untitled one
                // places them relative to the group's own grid row and column.
                if ((grpDef.getTitle() != null) && (grpDef.getTitle().length() > 0)) {
                    itemConstraints.gridx = 0;
                    itemConstraints.gridy = gridY;
                    itemConstraints.weightx = 1.0;
                    //  only the last item is given a velocity in the Y direction
                    itemConstraints.weighty = (i == radioItemCount - 1) ? 1.0 : 0.0;
                }
                else {
                    //  add relative to the overall group grid
                    itemConstraints.gridx = grpConstraints.gridx;
                    itemConstraints.gridy = grpConstraints.gridy + gridY;
                    itemConstraints.weightx = 1.0;
                    itemConstraints.weighty = 0.0;
                }

                //  lay out the children of the radio item
                if (item.getHasSubGroup() && (item.getElementCount() > 0)) {

                    //  set the item Y weighting to zero
                    itemConstraints.weighty = 0.0;

                    // Sub-elements get their own row numbering from 0 and are indented 20 pixels
                    // under their radio item; the last one takes the vertical weight.
                    int subgridY = 0;

                    int radioSubItemCount = item.getElementCount();
                    for (int j = 0; j < radioSubItemCount; j++) {
                        PanelElementDefinition subItemElement = item.getPanelElement(j);

                        GridBagConstraints subItemConstraints = subItemElement.getConstraints();
                        subItemConstraints.gridx = 0;
                        subItemConstraints.gridy = subgridY++;
                        subItemConstraints.weightx = 1.0;
                        //  only give the last item velocity in the Y direction
                        subItemConstraints.weighty = (j == radioSubItemCount - 1) ? 1.0 : 0.0;
                        //  in case 1st subitem in list insets were altered
                        subItemConstraints.insets.top =
                                (j == 0) ? 0 : subItemConstraints.insets.top;
                        //  indent under the item
                        subItemConstraints.insets.left = 20;
                        //  bottom gap
                        subItemConstraints.insets.bottom = 2;
                    }
                    // An item with children uses two rows of the group grid, one for itself and
                    // one for its children, so the next item moves down by 2.
                    gridY++;
                }
                gridY++;
            }
        }
    }

    /**
     * Moves any source list definition to the top of the current panel
     */
    private void updatePanelOrder(BuilderCanvas canvas) {
        PanelElementDefinition syntaxElem;

        SrcListDefinition srclistDef = null;

        PanelDefinition panelDef = canvas.getDialogDefinition().getCurrentPanel();

        //  find and remove the first source list item after index 0

        for (int i = 1; i < panelDef.getElementCount(); i++) {
            syntaxElem = panelDef.getPanelElement(i);

            if (syntaxElem instanceof SrcListDefinition) {
                srclistDef = (SrcListDefinition) syntaxElem;
                panelDef.removePanelElement(syntaxElem);
                break;
            }
        }

        //  now place source list at top of panel
        if (srclistDef != null)
            panelDef.insertPanelElement(srclistDef, 0);
    }

    private void invalidateComponents(BuilderCanvas canvas) {
        Component[] comps = canvas.getComponents();

        for (Component comp : comps)
            comp.invalidate();
    }

    /**
     * @param canvas canvas to check
     * @return true if a target list item was found on the canvas
     */
    private boolean hasTargetList(BuilderCanvas canvas) {
        boolean has = false;

        Component[] comps = canvas.getComponents();

        for (Component comp : comps) {
            if (comp instanceof TargetListObject) {
                has = true;
                break;
            }
        }

        return has;
    }

    /**
     * Returns the extents of the canvas objects
     */
    private Dimension getExtents(BuilderCanvas canvas) {
        Dimension ext = new Dimension(0, 0);

        //  determine size of canvas in pixels
        Component comps[] = canvas.getComponents();
        for (Component comp : comps) {
            if (comp instanceof CanvasObject) {

                ext.width = Math.max(ext.width, (int) comp.getBounds().getMaxX());
                ext.height = Math.max(ext.height, (int) comp.getBounds().getMaxY());
            }
        }

        return ext;
    }

    /**
     * Get a list of items that match the column criteria
     */
    private ArrayList<CanvasObject> getLayoutItems(BuilderCanvas canvas, Column column) {
        // Any non-source-list item at x 100 or beyond falls outside the first column.
        int tolerance = getColumnTolerance();
        Point loc;

        ArrayList<CanvasObject> items = new ArrayList<CanvasObject>();

        Component[] comps = canvas.getComponents();

        for (Component comp : comps) {
            //  only canvas objects are laid out
            if (comp instanceof CanvasObject) {

                // Source lists always go into column one whatever their x; sub dialog buttons and
                // target lists never do.
                if (column == Column.firstCol) {
                    //  source list always goes into column1
                    boolean isSrcList = (comp instanceof SrcListObject);

                    if (!isSrcList) {
                        loc = comp.getLocation();
                        //  column 2 and 3 MUST have a bigger value than the tolerance
                        if (loc.x >= tolerance)
                            continue;
                    }

                    //  fudge to get rid of sub dialog button for column one
                    if (comp instanceof SubDlgButtonObject)
                        continue;

                    //  fudge to get rid of target which has no business being in column 1
                    if (comp instanceof TargetListObject)
                        continue;

                }
                else if (column == Column.secondCol) {
                    //  the source list is never in the second column
                    if (comp instanceof SrcListObject)
                        continue;

                    //  get rid of sub dialog button
                    if (comp instanceof SubDlgButtonObject)
                        continue;

                    //  if not yet placed
                    if (comp.isValid())
                        continue;
                }
                else if (column == Column.thirdCol) {
                    //  only sub dialog buttons
                    if (comp instanceof SubDlgButtonObject) {
                        //  if not yet placed
                        if (comp.isValid())
                            continue;
                    }
                    else   //  this is not a sub dialog button
                        continue;

                }
                else {
                    assert (false);
                    continue;
                }

                addItem(items, (CanvasObject) comp);
            }
        }
        return items;
    }

    /**
     * add this item to the array list at the correct position
     * correctness is assessed only on Y value
     */
    private void addItem(ArrayList<CanvasObject> items, CanvasObject item) {
        int index = 0;

        Point itemloc = item.getLocation();

        boolean didAdd = false;

        for (Iterator i = items.iterator(); i.hasNext(); ) {
            CanvasObject testItem = (CanvasObject) i.next();

            Point testloc = testItem.getLocation();

            if (testloc.y > itemloc.y) {
                items.add(index, item);
                didAdd = true;
                break;
            }

            index++;
        }

        //  not yet done
        if (!didAdd)
            items.add(item);
    }

    private SrcListObject getSrcList(BuilderCanvas canvas) {
        Component[] comps = canvas.getComponents();

        for (Component comp : comps)
            if (comp instanceof SrcListObject)
                return (SrcListObject) comp;

        return null;
    }

    /**
     * the following LayoutManager2 methods do nothing or return fixed values
     */
    public void addLayoutComponent(Component comp, Object constraints) {
    }
    public Dimension maximumLayoutSize(Container target) {
        // No maximum limit is placed on the canvas.
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }
    public float getLayoutAlignmentX(Container target) {
        return 0.0f;
    }
    public float getLayoutAlignmentY(Container target) {
        return 0.0f;
    }
    public void invalidateLayout(Container target) {
    }

}
