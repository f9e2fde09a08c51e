/*
 * Adapts a core IOutputItem to a Swing component in the output viewer. The constructor registers
 * the component as the item's UI agent; selection, visibility, page-break, label and size calls
 * are then forwarded to that item, while borders and layout are updated locally. Subclasses supply
 * painting and sizing, and paintChildren draws their contents over any child components. An inner
 * mouse handler drives hover highlighting, cursor changes near a selected item's edges, drag
 * feedback, the final resize and double-click editing. changeCursor must set a resize cursor
 * before getDragRect can return a rectangle, because the drag geometry is chosen by the current
 * cursor type.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemUIAgent;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.IUpdater;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.font.TextAttribute;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.InflaterInputStream;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public abstract class ViewerItem extends JComponent implements IOutputItemUIAgent,
        IUpdater, Accessible
{
    /**
     * One-pixel black frame shown whenever the core item is selected and no edit or hover border
     * replaces it.
     */
    protected static final Border SELECTED_BORDER =
            BorderFactory.createLineBorder(Color.black, 1);
    /**
     * Dashed frame installed by startEdit; its one-pixel insets differ from the five-pixel
     * original border, which is why startEdit revalidates.
     */
    protected static final Border EDITING_BORDER = new DashBorder();
    /**
     * Shared by every instance and null until setHighlightBorderColor runs, which init triggers on
     * the first construction; shown on hover while canEdit is true.
     */
    protected static Border HIGHLIGHT_BORDER = null;

    /**
     * Static, so resetResStrings changes it for all items, but an existing component keeps its old
     * tooltip until resetTipText is called on it.
     */
    protected static String TIP_TEXT = ResUtil.getString("IDS_ITEM_TIP_TEXT");


    protected IOutputItem mCoreItem = null;
    protected MouseHandler mMouseHandler = new MouseHandler();
    /**
     * Collapse and hide are tracked separately: the component is shown only when neither flag is
     * set, so expanding does not reveal an item that setVisible(false) hid.
     */
    protected boolean mIsCollapsed = false;
    protected boolean mIsHidden = false;
    /**
     * Captured in init as the five-pixel empty border, and restored whenever the item is neither
     * selected, hovered nor being edited.
     */
    protected Border mOriginalBorder = null;
    private boolean mIsEditMode = false;
    private boolean mIsInPlaceEditing = false;
    private boolean mIsInPlaceEditMode = false;
    /**
     * setEditingMenu saves the frame's current bar in the first field and the composed editing bar
     * in the second; restoreMainMenu puts the saved one back.
     */
    protected JMenuBar mFrameMainMenuBar, mFrameEditingMenuBar;
    /**
     * Interface language recorded when the editing menu is installed; restoreMainMenu compares it
     * with the current language to decide how to restore.
     */
    protected String mUILanguage;
    /**
     * Starts true; canEdit refuses editing while it is false.
     */
    private boolean mIsRendered;
    private AccessibleContext mAccessibleContext;

    /**
     * Sets the back-link before init, so the core item already points at this component when
     * listeners, tooltip and borders are installed. init is overridable, and any subclass override
     * runs before that subclass's own field initializers.
     */
    public ViewerItem(IOutputItem item)
    {
        mCoreItem = item;

        if (mCoreItem != null)
            mCoreItem.setUIAgent(this);

        mIsRendered = true;
        init();
    }


    /**
     * Reloads the shared tooltip string, for example after the interface language changes; call
     * resetTipText on live items to apply it.
     */
    public static void resetResStrings()
    {
        TIP_TEXT = ResUtil.getString("IDS_ITEM_TIP_TEXT");
    }

    public abstract ViewerDocument.ComponentType getComponentType();

    public abstract void renderContents(Graphics2D offscreenGraphics);

    // default implementation just calls renderContents()
    public void renderWithTransparency(Graphics2D g)
    {
        renderContents(g);
    }

   @Override
public abstract Dimension getPreferredSize();

   @Override
public abstract Dimension getMinimumSize();

    /**
     * Follows the look and feel's list selection colour and falls back to a fixed colour when the
     * key is missing, drawing a two-pixel rounded line. Calling it again replaces the shared
     * border for all items.
     */
    public static void setHighlightBorderColor()
    {
        Color hiliteColor = UIManager.getColor("List.selectionBackground");

        if (hiliteColor == null)
            hiliteColor = new Color(255, 203, 0);

        HIGHLIGHT_BORDER = new LineBorder(hiliteColor, 2, true);
    }

    public boolean isRendered()
    {
        return mIsRendered;
    }

    public void setRendered(boolean isRendered)
    {
        mIsRendered = isRendered;
    }


    /**
     * Besides the normal Swing invalidation, tells a ViewerOutputPane parent about this specific
     * item; other parent types get only the super call.
     */
    @Override
public void invalidate()
    {
        super.invalidate();

        Container parent = getParent();
        if (parent instanceof ViewerOutputPane)
            ((ViewerOutputPane) parent).invalidateItem(this);
    }


    /**
     * Always succeeds here. The revalidate is needed because the dashed border's insets differ
     * from the current ones, which changes the item's layout.
     */
    public boolean startEdit()
    {
        mIsEditMode = true;
        setBorder(EDITING_BORDER);
        revalidate();

        return true;
    }

    /**
     * Chooses the selection border or the original one from the core item's state, then has the
     * pane drop its current-edit reference and take keyboard focus back from the item.
     */
    public void endEdit()
    {
        mIsEditMode = false;
        setBorder(mCoreItem.isSelected() ? SELECTED_BORDER : mOriginalBorder);
        Container parent = getParent();
        if (parent instanceof ViewerOutputPane)
        {
            ViewerOutputPane pane = (ViewerOutputPane) parent;
            pane.clearCurrentEdit();
            pane.requestFocusInWindow();
        }
    }

    public IOutputItem getCoreItem()
    {
        return mCoreItem;
    }

    /**
     * Returns 0 when no core item is attached; the other accessors dereference mCoreItem directly.
     */
    public int getId()
    {
        return mCoreItem != null ? mCoreItem.getId() : 0;
    }

    /**
     * Returns early when the state is unchanged, so no border or text-control work repeats. For a
     * text core item the cast requires this component to be a TextViewerItem, or it throws
     * ClassCastException.
     */
    public void setSelected(boolean selected)
    {
        if (mCoreItem.isSelected() == selected)
            return;

        mCoreItem.setSelected(selected);

        if (mCoreItem instanceof TextItem && selected)
            ((TextViewerItem) this).positionTextControl();

        setBorder(selected ? SELECTED_BORDER : mOriginalBorder);
    }

    public boolean isSelected()
    {
        return mCoreItem.isSelected();
    }

    public void setPageBreak(boolean pageBreak)
    {
        mCoreItem.setPageBreak(pageBreak);
    }

    public boolean getPageBreak()
    {
        return mCoreItem.getPageBreak();
    }


    public void setLabel(String label)
    {
        mCoreItem.setDescription(label);
    }


    /**
     * Records the hidden flag even when the core item already agrees, so setCollapsed can respect
     * it. The core item is updated, and the focus arrow repainted for the focused item, only on a
     * real change. A top-level ancestor that is not an ITopWindow would make the cast fail.
     */
    @Override
public void setVisible(boolean visible)
    {
        super.setVisible(visible);
        mIsHidden = !visible;

        if (mCoreItem.getVisible() != visible)
        {
            mCoreItem.setVisible(visible);
            if (getTopLevelAncestor() != null)
            {
                ViewerDocument doc = ((ITopWindow) getTopLevelAncestor()).getViewerDocument();
                if (doc != null && doc.getFocusedViewerItem() == this)
                    repaintFocusArrow();
            }
        }
    }

    /**
     * Calls super.setVisible so neither the hidden flag nor the core item's visibility changes.
     * Example: a hidden item being expanded (collapsed false) stays invisible because mIsHidden
     * forces visible back to false.
     */
    public void setCollapsed(boolean collapsed)
    {
        boolean collapsedChanged = mIsCollapsed != collapsed;
        mIsCollapsed = collapsed;

        boolean visible = !collapsed;

        if (mIsHidden && visible)
            visible = false;

        super.setVisible(visible);

        if (collapsedChanged && getTopLevelAncestor() != null)
        {
            ViewerDocument doc = ((ITopWindow) getTopLevelAncestor()).getViewerDocument();
            if (doc != null && doc.getFocusedViewerItem() == this)
                repaintFocusArrow();
        }
    }


    public boolean isCollapsed()
    {
        return mIsCollapsed;
    }

    public boolean isHidden()
    {
        return mIsHidden;
    }

    public boolean isInEditMode()
    {
        return mIsEditMode;
    }

    public boolean isInPlaceEdit()
    {
        return mIsInPlaceEditing;
    }

    protected void setInPlaceEdit(boolean isInPlaceEditing)
    {
        mIsInPlaceEditing = isInPlaceEditing;
    }

    public boolean isInPlaceMode()
    {
        return mIsInPlaceEditMode;
    }

    public void setInplaceMode(boolean inPlaceEdit)
    {
        mIsInPlaceEditMode = inPlaceEdit;
    }

    /**
     * Both an active edit and a false rendered flag block editing and hover highlighting.
     */
    public boolean canEdit()
    {
        return !isInEditMode() && isRendered();
    }

    /**
     * Hands the request to the parent pane; outside a ViewerOutputPane nothing happens.
     */
    public void initiateEditing()
    {
        Container parent = getParent();
        if (parent instanceof ViewerOutputPane)
            ((ViewerOutputPane) parent).startEdit(this);

    }

    public void closeEditorWindow()
    {
    }

    public void resetTipText()
    {
        setToolTipText(TIP_TEXT);
    }

    /**
     * Besides repainting, refreshes toolbar enable states, which may depend on this item's state,
     * when the top window is an ITopWindow.
     */
    public void refreshDisplay()   // complete redisplay of content
    {
        repaint();

        // Update the toolbar enable state explicitly.
        Container topWin = getTopLevelAncestor();
        if (topWin instanceof ITopWindow)
            ((ITopWindow) topWin).getViewerPanel().updateToolbarEnableStatus();
    }

    public void refreshLayout()    // adjust to resized appearance
    {
    }

    /**
     * The core item's width and height become both the actual and the preferred size before the
     * refreshSize hook and revalidation. The pane's outline entry is then retitled from the core
     * description.
     */
    public void refreshContent()    // adjust to changed contents
    {
        Dimension size = new Dimension(mCoreItem.getWidth(), mCoreItem.getHeight());
        setSize(size);
        setPreferredSize(size);
        refreshSize();
        revalidate();


        // Update the outline title.
        Container parent = getParent();
        if (parent instanceof ViewerOutputPane)
            ((ViewerOutputPane) parent).setOutlineTitle(mCoreItem.getDescription(),
                    this);
    }


    public void relayoutSimple()
    {
    }


    /**
     * Built lazily on first request. The empty anonymous body is needed because
     * AccessibleJComponent is abstract.
     */
    @Override
public AccessibleContext getAccessibleContext()
    {
        if (mAccessibleContext == null)
            mAccessibleContext = new AccessibleJComponent()
            {
            };

        return mAccessibleContext;
    } // getAccessibleContext()


    /**
     * Validate the name against the current character set and the SPSS naming
     * rules, and check whether the active data source already has a variable
     * of that name.
     *
     * @param newName the string to be validated
     * @return 0 if the name can be used, 1 if it is invalid, 2 if it is a
     * duplicate
     */
    public int isValidVarName(String newName)
    {
        // Starts as "invalid"; the checks below run only when validateAgainstCurCharSet returns
        // false, otherwise 1 is returned.
        int returnStatus = 1;

        if (!VarNameValidator.validateAgainstCurCharSet(newName))
        {
            VarNameValidator.ValidNameCode nameErrorCode =
                    VarNameValidator.validateSPSSName(newName, true);

            // Only these two name codes count as usable; every other code leaves the result at 1.
            if (nameErrorCode == VarNameValidator.ValidNameCode.SPSSNAME_STANDARD ||
                    nameErrorCode == VarNameValidator.ValidNameCode.SPSSNAME_WARN_UNDERSCORE)
            {
                returnStatus = 0;

                // check for name that might be a duplicate conflict
                DataMgr dataMgr = DataMgr.getDataMgr();

                // The duplicate check uses the active front-end document's data source. With no
                // data source at all the name is reported as usable (0).
                ISpssDataSrc dataSrc = dataMgr.getDataSource(dataMgr.getActiveDocumentId());

                // if there is no frontend document, get backend document
                if (dataSrc == null)
                    dataSrc = dataMgr.getDataSource(dataMgr.getActiveBackendDocumentId());

                if (dataSrc != null)
                {
                    int existingPosition = dataSrc.findVarIndex(newName);
                    // findVarIndex returns a non-negative position for an existing variable, so
                    // any match makes the result 2.
                    if (existingPosition > -1)
                        returnStatus = 2;
                }
            }
        }
        return returnStatus;
    } // isValidVarName



    /**
     * Paste or execute syntax.
     *
     * @param syntax syntax
     * @param which  true to paste, false to execute
     * @return the result of pasting or executing; false for empty syntax
     */
    public boolean pasteOrRunSyntax(String syntax, boolean which)
    {
        // Null or empty syntax returns false without calling SyntaxMgr; otherwise the SyntaxMgr
        // result is passed back unchanged.
        boolean rc = false;
        if (syntax != null && syntax.length() != 0)
            if (which)
                rc = SyntaxMgr.getSyntaxMgr().pasteSyntax(syntax);
            else
                rc = SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);

        return rc;
    }

    /**
     * Hooks below do nothing by default; subclasses override the ones that apply to their item
     * type.
     */
    public void applySizeChange(int w, int h)
    {
    }

    public void applyStyleChanges(HashMap<TextAttribute, Object> attrMap)
    {
    }

    protected void refreshSize()
    {
    }

    protected void renderingComplete(BufferedImage offscreenImage)
    {
    }


    /**
     * Contents are drawn after the children, so they paint over child components. Nothing is
     * rendered when the Graphics is not a Graphics2D.
     */
    @Override
protected void paintChildren(Graphics g)
    {
        super.paintChildren(g);

        if (g instanceof Graphics2D)
            renderContents((Graphics2D) g);

    }

    protected void init()
    {
        // Remove mouse listeners first so they are never registered twice.
        removeMouseListener(mMouseHandler);
        removeMouseMotionListener(mMouseHandler);

        // re-add mouse listeners
        addMouseListener(mMouseHandler);
        addMouseMotionListener(mMouseHandler);

        // Border setup order matters: the empty border must be installed before it is read back as
        // mOriginalBorder.
        setToolTipText(TIP_TEXT);

        setBorder(new EmptyBorder(5, 5, 5, 5));

        mOriginalBorder = getBorder();


        if (HIGHLIGHT_BORDER == null)
            setHighlightBorderColor(); // first-time init

    }

    /**
     * Called with -1 to ask whether resizing is allowed at all, and with a specific cursor type to
     * allow or veto a single handle; the default allows everything.
     */
    protected boolean canResize(int cursorType)
    {
        return true;
    }

    // Change cursor for the given location.
    // Return true if the cursor changed.

    protected boolean changeCursor(Point point, boolean allowResize)
    {
        // Note that point is converted in place below, so the caller's Point ends up in parent
        // coordinates.
        int currentCursorType = getCursor().getType();
        int newCursorType = -1;

        if (isSelected() && canResize(-1))
        {
            SwingUtilities.convertPointToScreen(point, this);
            SwingUtilities.convertPointFromScreen(point, getParent());
            int x = (int) point.getX();
            int y = (int) point.getY();
            int dX = 5, dY = 5;
            Rectangle2D rectLogical = getBounds();
            // With the 5-pixel values below, rect2D ends up 2 pixels inside the bounds, the
            // outside rectangle equals the bounds, and the inside rectangle is 5 pixels in.
            // Example: bounds (100,50,200,80) give outside (100,50,200,80) and inside
            // (105,55,190,70), so only a 5-pixel ring along the edge counts.
            Rectangle rect2D = new Rectangle((int) rectLogical.getMinX(),
                    (int) rectLogical.getMinY(),
                    (int) rectLogical.getWidth(),
                    (int) rectLogical.getHeight());
            rect2D.grow(-dX / 2, -dX / 2);
            Rectangle rectExtendedOutside = new Rectangle(rect2D);
            rectExtendedOutside.grow(dX / 2, dY / 2);
            Rectangle rectExtendedInside = new Rectangle(rect2D);


            // Items 10 pixels tall or less keep the inner rectangle 2 pixels in and widen the
            // outer one 2 pixels beyond the bounds, so a thin item still has a usable band.
            if (rectLogical.getHeight() > dY * 2)
                rectExtendedInside.grow(-dX / 2 - 1, -dY / 2 - 1);

            else
                rectExtendedOutside.grow(dX / 2, dY / 2);

            boolean containsOutside = rectExtendedOutside.contains(x, y);
            boolean containsInside = rectExtendedInside.contains(x, y);

            if (!containsInside && containsOutside)
            {
                // If we get to here, the mouse is within the target area.

                // Create a series of 8 'hotspots' that define whether the cursor should
                // change; otherwise, extend the movement cursor across the entire extent.
                // Check in the order of upperRight, right, lowerRight, lowerLeft, bottom,
                // left, upperLeft, top.

                rect2D.translate(-dX / 2, -dY / 2);

                // Continuing the example, after the translate rect2D is (100,50,196,76), giving
                // 5x5 squares with corners at (100,50), (296,50), (100,126) and (296,126),
                // mid-edge squares at x 100 and 296, y 88, and at x 198, y 50 and 126.
                Rectangle rectULeft = new Rectangle(rect2D.getLocation(),
                        new Dimension(dX, dY));

                Rectangle rectLeft = new Rectangle((int) rect2D.getX(),
                        (int) rect2D.getCenterY(), dX, dY);

                Rectangle rectLLeft = new Rectangle((int) rect2D.getX(),
                        (int) (rect2D.getHeight() + rect2D.getY()), dX, dY);

                Rectangle rectLRight = new Rectangle((int) (rect2D.getWidth() + rect2D.getX()),
                        (int) (rect2D.getHeight() + rect2D.getY()), dX, dY);

                Rectangle rectRight = new Rectangle((int) (rect2D.getWidth() + rect2D.getX()),
                        (int) rect2D.getCenterY(), dX, dY);

                Rectangle rectURight = new Rectangle((int) (rect2D.getWidth() + rect2D.getX()),
                        (int) rect2D.getY(), dX, dY);

                Rectangle rectTop = new Rectangle((int) rect2D.getCenterX(),
                        (int) rect2D.getY(), dX, dY);

                Rectangle rectBottom = new Rectangle((int) rect2D.getCenterX(),
                        (int) (rect2D.getHeight() + rect2D.getY()), dX, dY);

                if (rectURight.contains(x, y))
                    newCursorType = Cursor.NE_RESIZE_CURSOR;

                else if (rectRight.contains(x, y))
                    newCursorType = Cursor.E_RESIZE_CURSOR;

                else if (rectLRight.contains(x, y))
                    newCursorType = Cursor.SE_RESIZE_CURSOR;

                else if (rectLLeft.contains(x, y))
                    newCursorType = Cursor.SW_RESIZE_CURSOR;

                else if (rectBottom.contains(x, y))
                    newCursorType = Cursor.S_RESIZE_CURSOR;

                else if (rectLeft.contains(x, y))
                    newCursorType = Cursor.W_RESIZE_CURSOR;

                else if (rectULeft.contains(x, y))
                    newCursorType = Cursor.NW_RESIZE_CURSOR;

                else if (rectTop.contains(x, y))
                    newCursorType = Cursor.N_RESIZE_CURSOR;

                // A handle vetoed by the subclass shows the default cursor rather than a resize
                // cursor.
                if (newCursorType > -1 && !canResize(newCursorType))
                    newCursorType = Cursor.DEFAULT_CURSOR;

                // Inside the band but off every handle, newCursorType stays -1 unless moving is
                // allowed. A -1 result leaves the current cursor in place but still reports a
                // change.
                if (newCursorType < 0 && allowResize) // not on a hotspot
                    newCursorType = Cursor.MOVE_CURSOR;
            }
            else
                newCursorType = Cursor.DEFAULT_CURSOR;

            if (currentCursorType != newCursorType)
            {
                if (newCursorType != -1)
                    setCursor(Cursor.getPredefinedCursor(newCursorType));

                return true;
            }
        }
        else if (currentCursorType != Cursor.DEFAULT_CURSOR)
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        return false;
    }

    protected void borderResize(Point point)
    {

        // Only selected items give drag feedback. A null rectangle, meaning the cursor is not a
        // resize cursor, clears the pane's resizing flag instead of drawing.
        if (!isSelected())
            return;

        Rectangle draggedRect = getDragRect(point);

        if (draggedRect != null)
        {
            ((ViewerOutputPane) getParent()).setIsResizing(true);
            // Draws directly on the parent's current Graphics, so the feedback outline is outside
            // normal painting and is cleared through resetFeedback.
            Graphics g = getParent().getGraphics();
            ((ViewerOutputPane) getParent()).drawFeedback(g, draggedRect);
        }
        else
        {
            ((ViewerOutputPane) getParent()).setIsResizing(false);
        }
    }

    protected void resize(Point point)
    {
        // Uses the cursor left by the drag to size the new rectangle. The core item receives 2
        // more than the dragged width and height, e.g. 150x60 is stored as 152x62. Feedback is
        // reset even when no resize applies.
        Rectangle newBounds = getDragRect(point);
        if (newBounds != null)
        {
            mCoreItem.setWidth(newBounds.width + 2);
            mCoreItem.setHeight(newBounds.height + 2);
            ViewerDocument document = ((ITopWindow) getTopLevelAncestor()).
                    getViewerDocument();
            document.setFocusedViewerItem(this);
            // The size change marks the document modified and notifies listeners of the flag, then
            // the pane re-handles selection for this item.
            document.getCoreDocument().setModifiedFlag(true);
            document.notifyChangedModifiedFlag();
            ((ViewerOutputPane) getParent()).handleSelectionChange(this, false);
        }
        ((ViewerOutputPane) getParent()).resetFeedback();
    }

    /**
     * The edge opposite the dragged handle stays fixed. Example: bounds (100,50,200,80), SE
     * cursor, pointer at (350,160) in the parent gives (100,50,250,110). Any non-resize cursor
     * returns null.
     */
    protected Rectangle getDragRect(Point point) // returns pending bounds
    {
        // Convert the point in the ViewerItem to a point in the parent (output pane).
        SwingUtilities.convertPointToScreen(point, this);
        SwingUtilities.convertPointFromScreen(point, getParent());

        Rectangle2D r = getBounds();
        double dX = point.getX();
        double dY = point.getY();
        double origin_X = r.getMinX();
        double origin_Y = r.getMinY();
        double width = 0;
        double height = 0;

        switch (getCursor().getType())
        {
            case Cursor.NW_RESIZE_CURSOR:
                origin_X = dX;
                origin_Y = dY;
                width = r.getMaxX() - dX;
                height = r.getMaxY() - dY;
                break;

            case Cursor.W_RESIZE_CURSOR:
                origin_X = dX;
                width = r.getMaxX() - dX;
                height = r.getHeight();
                break;

            case Cursor.SW_RESIZE_CURSOR:
                origin_X = dX;
                width = r.getMaxX() - dX;
                height = dY - r.getMinY();
                break;

            case Cursor.S_RESIZE_CURSOR:
                width = r.getWidth();
                height = dY - r.getMinY();
                break;

            case Cursor.SE_RESIZE_CURSOR:
                width = dX - r.getMinX();
                height = dY - r.getMinY();
                break;

            case Cursor.E_RESIZE_CURSOR:
                width = dX - r.getMinX();
                height = r.getHeight();
                break;

            case Cursor.NE_RESIZE_CURSOR:
                origin_Y = dY;
                width = dX - r.getMinX();
                height = r.getMaxY() - dY;
                break;

            case Cursor.N_RESIZE_CURSOR:
                origin_Y = dY;
                width = r.getWidth();
                height = r.getMaxY() - dY;
                break;

            default:
                return null;
        }

        double maxX = origin_X + width;
        double maxY = origin_Y + height;

        // min and abs normalise a drag past the opposite edge. Example: E cursor with the pointer
        // at x=60 gives width -40, so the result starts at x 60 with width 40.
        return new Rectangle((int) Math.min(origin_X, maxX),
                (int) Math.min(origin_Y, maxY),
                (int) Math.abs(origin_X - maxX),
                (int) Math.abs(origin_Y - maxY));
    }

    /**
     * Does nothing outside edit mode. Draws diagonals every 5 pixels, clipped to the area inset by
     * 2, until their intercept passes width + height. Example: 100x40 draws 28 lines, the last
     * through the corner (100,40). The caller's clip is restored afterwards.
     */
    protected void renderEditModeHatchPattern(Graphics2D g, int width, int height)
    {
        int lineIncr = 5;

        if (!mIsEditMode)
            return;

        final int inset = 2;

        Rectangle hatchAreaRect = new Rectangle(0, 0, width, height);
        hatchAreaRect.grow(-inset, -inset);

        Shape clipSave = g.getClip();
        g.clip(hatchAreaRect);

        int lineIndex = 1;

        for (; ; )
        {
            g.drawLine(0, lineIndex * lineIncr, lineIndex * lineIncr, 0);

            lineIndex++;

            if (lineIndex * lineIncr > width + height)
                break;
        }
        g.setClip(clipSave);
    }

    protected void updateViewerFrameMenus(boolean inEdit)
    {
        // Both menu and toolbar switching apply only when the item sits in an SpssFrame; otherwise
        // the call does nothing.
        if (!(getTopLevelAncestor() instanceof SpssFrame))
            return;

        if (inEdit)
            setEditingMenu();
        else
            restoreMainMenu();
    }

    protected void updateViewerFrameToolBars(boolean inEdit)
    {
        if (!(getTopLevelAncestor() instanceof SpssFrame))
            return;

        if (inEdit)
            setEditingToolBars();
        else
            restoreMainToolBars();
    }

    protected void setEditingMenu()
    {
        Container topLevel = getTopLevelAncestor();

        if (topLevel instanceof SpssFrame)            // handle frame
        {
            SpssFrame frame = (SpssFrame) topLevel;
            // The current bar is saved before the swap so restoreMainMenu can put it back. With
            // the default composeMixedMenuBar returning null the frame keeps its menu, but the
            // language is still recorded.
            mFrameMainMenuBar = frame.getJMenuBar();
            mFrameEditingMenuBar = composeMixedMenuBar(frame, mFrameMainMenuBar);

            if (mFrameEditingMenuBar != null)
            {
                frame.setJMenuBar(mFrameEditingMenuBar);               // Associate with frame;
                // Listeners move from the main bar to the editing bar so menu events come from the
                // bar now shown.
                frame.removeMenuBarListeners(mFrameMainMenuBar);
                frame.addMenuBarListeners(mFrameEditingMenuBar);       // Get listeners

                mFrameEditingMenuBar.revalidate();
            }
        }

        mUILanguage = PrefsMgr.getILangName();
    } // setEditingMenu

    protected void restoreMainMenu()
    {
        Container topLevel = getTopLevelAncestor();

        if (topLevel instanceof SpssFrame)            // handle frame
        {
            final SpssFrame frame = (SpssFrame) topLevel;

            // Hide the editing menu before changing the menu bar associated
            // with the frame.

            if (mFrameEditingMenuBar != null)
                mFrameEditingMenuBar.setVisible(false);


            // If the UI language changed, restore the frame's menu bar later.
            if (!PrefsMgr.getILangName().equals(mUILanguage))
            {
                // After a language change the saved main bar is not reinstalled; on a later
                // event-dispatch turn the bar the frame then reports is set again instead.
                SwingUtilities.invokeLater(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        JMenuBar menuBarMain = frame.getJMenuBar();

                        if (menuBarMain != null && getTopLevelAncestor() instanceof JFrame)
                            ((JFrame) getTopLevelAncestor()).setJMenuBar(menuBarMain);
                    }
                });

            }
            else
                ((JFrame) getTopLevelAncestor()).setJMenuBar(mFrameMainMenuBar);



            // Regardless of which branch ran, listeners go back to the saved main bar.
            if (mFrameEditingMenuBar != null)
                frame.removeMenuBarListeners(mFrameEditingMenuBar);
            frame.addMenuBarListeners(mFrameMainMenuBar);
        }
    } // restoreMainMenu

    protected void setEditingToolBars()
    {
    }

    protected void restoreMainToolBars()
    {
    }

    /**
     * Hook for subclasses that build an editing menu bar; returning null means no menu swap takes
     * place.
     */
    protected JMenuBar composeMixedMenuBar(SpssFrame frame, JMenuBar mainMenuBar)
    {
        return null;
    }

    /**
     * Matches top-level menus by the id of their SpssAction; menus without an SpssAction are
     * skipped, and null is returned when none matches.
     */
    protected JMenu getTopLevelMenu(JMenuBar menuBar, String tBarButtonMenuId)
    {
        for (int m = 0; m < menuBar.getMenuCount(); m++)
        {
            JMenu menu = menuBar.getMenu(m);

            Action action = menu.getAction();

            if (action instanceof SpssAction)
            {
                String actionId = ((SpssAction) action).getActionId();

                if (actionId.equals(tBarButtonMenuId))
                    return menu;
            }
        }
        return null;
    } // getTopLevelMenu

    /**
     * Repaints only the pane strip to the left of this item, from x 0 to the item's x, within 200
     * ms. Example: bounds (40,120,300,60) repaint (0,120,40,60).
     */
    protected void repaintFocusArrow()
    {
        Container parent = getParent();

        if (parent instanceof ViewerOutputPane)
        {
            ViewerOutputPane pane = (ViewerOutputPane) parent;
            Rectangle boundsRepaint = getBounds();
            boundsRepaint.width = boundsRepaint.x;
            boundsRepaint.x = 0;
            pane.repaint(200, boundsRepaint.x, boundsRepaint.y,
                    boundsRepaint.width, boundsRepaint.height);
        }
    }


    protected InputStream getProperInputStream(byte[] binData)
    {
        InputStream inStream = null;
        // An empty array returns null. Data whose first byte is anything other than 'x' is
        // returned raw without decompression.
        if (binData.length > 0)
            if (binData[0] == 'x') // starts with zlib signature?
                inStream = new InflaterInputStream(new ByteArrayInputStream(binData));
            else
                inStream = new ByteArrayInputStream(binData);

        return inStream;
    }

    protected JMenuBar cloneMenuBar(JMenuBar menuBarToClone)
    {
        JMenuBar clonedMenuBar = new JMenuBar();

        int menuCount = menuBarToClone.getMenuCount();

        for (int m = 0; m < menuCount; m++)
        {
            JMenu menu = menuBarToClone.getMenu(m);

            JMenu mnuNew = null;

            // New menus reuse the original Action where one exists, so enabled state and labels
            // follow the shared action; otherwise only the text is copied.
            if (menu.getAction() != null)
                mnuNew = new JMenu(menu.getAction());
            else
                mnuNew = new JMenu(menu.getText());

            clonedMenuBar.add(mnuNew);

            cloneMenu(menu, mnuNew);
        }
        return clonedMenuBar;
    }

    //-----------------------------------------------------------------------------

    private void cloneMenu(JMenu oldMenu, JMenu newMenu)
    {
        // Recurses into submenus. Non-menu-item entries such as separators come back from getItem
        // as null, fail both instanceof checks, and are rebuilt as separators.
        int itemCount = oldMenu.getItemCount();

        for (int i = 0; i < itemCount; i++)
        {
            JMenuItem item = oldMenu.getItem(i);

            if (item instanceof JMenu)
            {
                JMenu menu = new JMenu(item.getAction());

                newMenu.add(menu);
                cloneMenu((JMenu) item, menu);
            }
            else if (item instanceof JMenuItem)
                newMenu.add(new JMenuItem(item.getAction()));
            else
                newMenu.addSeparator();
        } // for each member
    } // cloneMenu


    /**
     * The context menu is skipped when the CommandLine caller check returns true. A release that
     * is not a popup trigger resizes only when the item is selected and the cursor is one of the
     * eight resize cursors.
     */
    public void initPopup(MouseEvent e, boolean isBorderResize)
    {
        if (e.isPopupTrigger())
        {
            if (!CommandLine.isClementineCaller())
                new OutputContextMenu(this, 2).show(
                        e.getComponent(),
                        e.getX(), e.getY());
        }
        else if (isBorderResize)
        {
            int nCursorType = getCursor().getType();
            if (isSelected() &&
                    (nCursorType == Cursor.N_RESIZE_CURSOR ||
                            nCursorType == Cursor.S_RESIZE_CURSOR ||
                            nCursorType == Cursor.E_RESIZE_CURSOR ||
                            nCursorType == Cursor.W_RESIZE_CURSOR ||
                            nCursorType == Cursor.NE_RESIZE_CURSOR ||
                            nCursorType == Cursor.NW_RESIZE_CURSOR ||
                            nCursorType == Cursor.SW_RESIZE_CURSOR ||
                            nCursorType == Cursor.SE_RESIZE_CURSOR))
                resize(e.getPoint());
        }
    }// init popup

    protected void setupVisualizationSpec()
    {

    }

    /**
     * Dashed black rectangle, 2 pixels on and 6 off with round caps, inside one-pixel insets.
     * Graphics that is not Graphics2D draws nothing.
     */
    static class DashBorder extends EmptyBorder
    {
        private BasicStroke mStroke = null;

        public DashBorder()
        {
            super(1, 1, 1, 1);

            float[] dashes = new float[]{2.0f, 6.0f, 2.0f, 6.0f};

            mStroke = new BasicStroke(1.0f,
                    BasicStroke.CAP_ROUND,
                    BasicStroke.JOIN_ROUND,
                    0.0f,
                    dashes,
                    0.0f);
        }

        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int w, int h)
        {
            if (g instanceof Graphics2D)
            {
                Graphics2D g2d = (Graphics2D) g;

                // The previous colour and stroke are put back after drawing so later painting with
                // the same Graphics is unaffected.
                Color prevColor = g2d.getColor();
                Stroke prevStroke = g2d.getStroke();

                g2d.setColor(SystemColor.black);
                g2d.setStroke(mStroke);
                g2d.drawRect(x, y, w - 1, h - 1);

                g2d.setStroke(prevStroke);
                g2d.setColor(prevColor);
            }
        }

        @Override
        public boolean isBorderOpaque()
        {
            return true;
        }
    }

    /**
     * One handler serves both mouse and motion events; init removes it before adding it again.
     */
    class MouseHandler extends MouseAdapter implements MouseMotionListener
    {
        @Override
public void mouseClicked(MouseEvent e)
        {
            if (e.getClickCount() > 1)
            {
                // Model items show the view at the clicked point before editing starts. Any single
                // click goes to the setupVisualizationSpec hook instead.
                if (ViewerItem.this instanceof ModelViewerItem)
                    ((ModelViewerItem) ViewerItem.this).showView(e.getPoint());

                e.consume(); // we don't want other mouse listeners to recognize the click
                initiateEditing();
            }
            else
                setupVisualizationSpec();
        }

        @Override
public void mouseReleased(MouseEvent e)
        {

            // Released and dragged events are ignored while the modify-output dialog is open, so
            // no resize or popup can start then.
            if (SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive())
                return;
            initPopup(e, true);
        }

        @Override
public void mouseDragged(MouseEvent e)
        {

            if (SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive())
                return;
            borderResize(e.getPoint());
        }

        @Override
public void mouseMoved(MouseEvent e)
        {
            // Passes false, so hovering never selects the move cursor; only the edge handles and
            // the default cursor apply.
            changeCursor(e.getPoint(), false);

            if (canEdit())
                setBorder(HIGHLIGHT_BORDER);
        }

        @Override
public void mouseEntered(MouseEvent e)
        {
            if (canEdit())
                setBorder(HIGHLIGHT_BORDER);
        }

        @Override
public void mouseExited(MouseEvent e)
        {
            // Leaving restores the selection or original border, but only when canEdit holds, so
            // an edit border stays in place.
            if (canEdit())
                setBorder(mCoreItem.isSelected() ? SELECTED_BORDER :
                        mOriginalBorder);
        }
    }
}
