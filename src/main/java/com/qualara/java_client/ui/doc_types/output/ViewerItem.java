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
import com.qualara.java_client.core.documents.workbook.item.RichTextItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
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

public abstract class ViewerItem extends JComponent implements IOutputItemUIAgent, IUpdater, Accessible
{
    // Selected item border
    protected static final Border SELECTED_BORDER = BorderFactory.createLineBorder(Color.black, 1);

    // Editing item border
    protected static final Border EDITING_BORDER = new DashBorder();

    // Viewer item highlight border
    protected static Border HIGHLIGHT_BORDER = null;

    // Tip text
    protected static String TIP_TEXT = ResUtil.getString("IDS_ITEM_TIP_TEXT");

    // Core representation of this item
    protected IOutputItem mCoreItem = null;

    // Mouse events
    protected MouseHandler mMouseHandler = new MouseHandler();

    // Collapsed status
    protected boolean mIsCollapsed = false;

    // Hiden status
    protected boolean mIsHidden = false;

    // Original border
    protected Border mOriginalBorder = null;

    // In edit mode
    protected boolean mIsEditMode = false;
        
    // In place edit flag
    private boolean mIsInPlaceEditing = false;

    // Viewer item is in the process of an inplace edit
    private boolean mIsInPlaceEditMode = false;

    protected JMenuBar mFrameMainMenuBar;

    protected JMenuBar mFrameEditingMenuBar;

    protected String mUILanguage;

    private boolean mIsRendered;

    // Viewer item component type
    public abstract IHierarchyViewerDocument.ComponentType getComponentType();

    // Constructor
    public ViewerItem(IOutputItem coreItem)
    {
        mCoreItem = coreItem;
        if (mCoreItem != null)
            mCoreItem.setUIAgent(this);

        // Mark as rendered for general items and override if applicable
        mIsRendered = true;

        // init() runs from the superclass constructor, before subclass fields are set, so
        // overrides must not rely on them.
        init();
    }

    // Update temporary res strings
    public static void resetResStrings()
    {
        TIP_TEXT = ResUtil.getString("IDS_ITEM_TIP_TEXT");
    }

    // Render contents
    // This should be overriden in the sub-class to provide item-specific rendering
    public abstract void renderContents(Graphics2D g);
    public void renderWithTransparency(Graphics2D g)
    {
        // By default render normally; subclasses may override to support transparency
        renderContents(g);
    }

    // Get the preferred and minimum sizes
    // This should be overriden in the sub-class to provide item-specific sizing
    abstract public Dimension getPreferredSize();
    abstract public Dimension getMinimumSize();

    public static void setHighlightBorderColor()
    {
        // Set highlighted border color as the UI's selectionBackground.
        // This means look and feel choices will dictate the correct value.
        Color clr = UIManager.getColor("List.selectionBackground"); //$NON-NLS-1$
        if (clr == null)
            clr = new Color(0xffcb00);
        HIGHLIGHT_BORDER = new LineBorder(clr, 2, true);
    }

    // Returns true if rendered
    public boolean isRendered()
    {
        return mIsRendered;
    }

    // Sets the mRendered flag
    public void setRendered(boolean rendered)
    {
        mIsRendered = rendered;
    }

    public void invalidate()
    {
        super.invalidate();
        Container parent = getParent();
        // The content pane is told so it can update its own record of this item's layout.
        if (parent instanceof BaseViewerContentPane)
            ((BaseViewerContentPane)parent).invalidateItem(this);
    }

    // Start edit mode
    public boolean startEdit()
    {
        //  set to be in edit mode
        mIsEditMode = true;

        // Apply edit-mode border
        setBorder(EDITING_BORDER);

        // Refresh the display
        revalidate();
        return true;
    }

    // End edit mode
    public void endEdit()
    {
        // set to be out of edit mode
        mIsEditMode = false;

        // Resume the border back to selection, or no selection
        setBorder(mCoreItem.isSelected() ? SELECTED_BORDER : mOriginalBorder);

        // Refresh the display
        Container parent = getParent();
        if (parent instanceof BaseViewerContentPane)
        {
            ((BaseViewerContentPane)parent).clearCurrentEdit();
            ((BaseViewerContentPane)parent).requestFocusInWindow();
        }
    }

    public IOutputItem getCoreItem()
    {
        return mCoreItem;
    }

    public int getId()
    {
        return mCoreItem != null ? mCoreItem.getId(): 0;
    }

    public void setSelected(boolean selected)
    {
        // Update the underlying core object's selected status flag.
        // Also change border around item.

        // Check to see if there is actually a change
        if (mCoreItem.isSelected() == selected) return;

        // Set the value on the core and be done
        mCoreItem.setSelected(selected);

        // Reposition the text control when a text item gets selected
        if (mCoreItem instanceof TextItem && selected)
        {
            // Reposition the control
            TextViewerItem textItem = (TextViewerItem)this;
            textItem.positionTextControl();
        }

        // Set border on control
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

    // Set the description of this item
    public void setLabel(String label)
    {
        mCoreItem.setDescription(label);
    }

    public void setVisible(boolean vis)
    {
        super.setVisible(vis);

        // Update hidden status?
        mIsHidden = !vis;

        // Update visible status?
        if (mCoreItem.getVisible() != vis)
        {
            mCoreItem.setVisible(vis);

            // Force the focus arrow to be redrawn if necessary
            if (getTopLevelAncestor() != null)
            {
                // This assumes every top-level ancestor is an ITopWindow. Any other window type
                // throws ClassCastException.
                IHierarchyViewerDocument doc = ((ITopWindow)getTopLevelAncestor()).getViewerDocument();
                if (doc != null && doc.getFocusedViewerItem() == this)
                    repaintFocusArrow();
            }
        }
    }

    public void setCollapsed(boolean bCollapsed)
    {
        boolean modified = mIsCollapsed != bCollapsed;

        // Update collapsed status
        mIsCollapsed = bCollapsed;

        // Set the visiblity of this item when collapsed
        // Need to be called on the super despite overriden
        boolean vis = !bCollapsed;
        // Collapsing must not reveal an item the user hid. A hidden item stays invisible when it
        // is expanded.
        if (mIsHidden && vis)
            vis = false;
        // super.setVisible is called directly so that collapse does not go through the override,
        // which would mark the item hidden and change the core visibility.
        super.setVisible(vis);

        // Force the focus arrow to be redrawn if necessary
        if (modified && getTopLevelAncestor() != null)
        {
            IHierarchyViewerDocument doc = ((ITopWindow)getTopLevelAncestor()).getViewerDocument();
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

    /**
     * Returns whether this viewer item is the target of an in-place
     * edit. Not to be confused with an edit to the item in general
     *
     * @return True if in the process of an in-place edit
     */
    public boolean isInPlaceEdit()
    {
        return mIsInPlaceEditing;
    }

    protected void setInPlaceEdit(boolean inPlaceEdit)
    {
        mIsInPlaceEditing = inPlaceEdit;
    }


    /**
     * Returns whether this viewer item is in the process of an in-place
     * edit or not.
     *
     * @return True if in-place edit or not
     */
    public boolean isInPlaceMode()
    {
        return mIsInPlaceEditMode;
    }

    /**
     * Sets if this viewer item is engaged in an in-place edit session or not
     *
     * @param inPlaceMode true while an in-place edit session is active
     */
    public void setInplaceMode(boolean inPlaceMode)
    {
        mIsInPlaceEditMode = inPlaceMode;
    }

    public boolean canEdit()
    {
        // An item can be edited only when it is rendered and not already being edited. The hover
        // highlight depends on this too.
        return !isInEditMode() && isRendered();
    }

    public void initiateEditing()
    {
        // Only allow editing if item is editable
        if (this instanceof GraphBoardViewerItem)
        {
            if (!mCoreItem.isEditable()) return;
        }

        // Start the edit through the content pane
        Container parent = this.getParent();
        if (parent instanceof BaseViewerContentPane)
            ((BaseViewerContentPane)parent).startEdit(this);
    }

    public void closeEditorWindow()
    {
        // There is no editor associated with the general case
    }

    public void resetTipText()
    {
        setToolTipText(TIP_TEXT);
    }

    public void setToolTipText(String text)
    {
        // The tooltip follows the core item's editability at the time of the call. A later change
        // to editability needs resetTipText.
        if (getCoreItem().isEditable())
            super.setToolTipText(text);
        else
            // Don't show a tip on items whose editing is not supported
            super.setToolTipText(null);
    }

    /*
     * Refresh display frame.
     * It normally should be overriden in the sub-class to provide alternate refresh other than screen repainting.
     */
    public void refreshDisplay()
    {
        repaint();

        // Make sure menu items are refreshed due to possible selection changes
        Container topViewerFrame = getTopLevelAncestor();
        if (topViewerFrame instanceof ITopWindow && ((ITopWindow)topViewerFrame).getViewerPanel() != null)
        {
            ((ITopWindow)getTopLevelAncestor()).getViewerPanel().updateToolbarEnableStatus();
        }
    }

    public void refreshLayout()
    {
        // Do nothing. Sub-class should override.
    }

    public void refreshContent()
    {       
        // the sub-class should overwrite this for display refresh
        // then call super.refreshContent() to update size
        
        // Update the size of the component itself
        Dimension dim = new Dimension(mCoreItem.getWidth(), mCoreItem.getHeight());
        setSize(dim);
        setPreferredSize(dim);
        
        // Refresh the component in its normal size
        refreshSize();
        revalidate();
        
        // Update the label of the component
        Container parent = this.getParent();
        if (parent instanceof BaseViewerContentPane)
            ((BaseViewerContentPane)parent).setOutlineTitle(mCoreItem.getDescription(), this);
    }

    public void relayoutSimple()
    {
        // Simple layout here is one where the height and width fields
        // in the core are not going to be updated but will be rendered
        // as such at some internal level in the control for the sake of
        // reflecting a change in the contents
    }

    public AccessibleContext getAccessibleContext()
    {
        if (mAccessibleContext == null)
            mAccessibleContext = new AccessibleJComponent(){};

        return mAccessibleContext;
    }
    private AccessibleContext mAccessibleContext;

    /**
     * Return codes: 0 means the name is valid and unused, 1 means it is invalid, and 2 means it
     * already exists in the active data source.
     */
    public int isValidVarName(String varName)
    {
        // 0 = valid name
        // 1 = invalid character(s) in name
        // 2 = name already exists
        int ret = 1; // default to invalid SPSS name
        // Only a name for which validateAgainstCurCharSet returns false goes on to the SPSS name
        // checks. Any other name keeps the code 1.
        if (! VarNameValidator.validateAgainstCurCharSet(varName))
        {
            // Check to see if it is a valid SPSS name.
            VarNameValidator.ValidNameCode code = VarNameValidator.validateSPSSName(varName, true);
            if (code == VarNameValidator.ValidNameCode.SPSSNAME_STANDARD // No issues with the name specified.
                || code == VarNameValidator.ValidNameCode.SPSSNAME_WARN_UNDERSCORE) // Name starts with an underscore.
            {
                ret = 0; // valid name (at this point we don't know if it exists yet)
                // var name might already exist!
                DataMgr dm = DataMgr.getDataMgr();
                ISpssDataSrc source = dm.getDataSource(dm.getActiveDocumentId());
                // When no active document data source exists, the active backend document's source
                // is used. If neither exists, a valid name is reported as 0 without a duplicate
                // check.
                if (source == null)
                    source = dm.getDataSource(dm.getActiveBackendDocumentId());
                if (source != null)
                {
                    if (source.findVarIndex(varName) > -1)  // used
                        ret = 2;
                }
            }
        }

        return ret;
    }    
    
    public boolean pasteOrRunSyntax(final String syntax, final boolean paste)
    {
        // A null or empty syntax string does nothing and returns false.
        if (syntax != null && syntax.length() != 0)
        {
            if (paste)
                return SyntaxMgr.getSyntaxMgr().pasteSyntax(syntax);
            else
                return SyntaxMgr.getSyntaxMgr().executeSyntax(syntax);
        }
        
        return false;
    }
    
    public void applySizeChange(int width, int height)
    {
        // Override when need to do special work to prepare for size changes.
        // When sizing changes, the control can be updated normally.
    }

    public void applyStyleChanges(HashMap<TextAttribute, Object> changeSet)
    {
        // By default for this class, do nothing when style changes are applied
    }

    protected void refreshSize()
    {
        // do nothing at this level of viewer item. just let the parent do all the sizing stuff
        // if each sub-class has special consideration for its size, they should overwrite it here
    }

    public void renderingComplete(BufferedImage image)
    {
        // Override this for custom rendering
    }

    public void completeConstruction()
    {
        // The core item finished building after this item was made (a table waiting for
        // curated help); show its final state. Sub-classes with more to do override this.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                refreshDisplay();
            }
        });
    }
    
    public void paintChildren(Graphics g)
    {
        // Process the normal painting first
        super.paintChildren(g);

        // Handle the custom rendering
        if (g instanceof Graphics2D)
            renderContents((Graphics2D)g);
    }

    // Initialize the component
    protected void init()
    {
        // Add the handlers
        removeMouseListener(mMouseHandler);
        removeMouseMotionListener(mMouseHandler);
        addMouseListener(mMouseHandler);
        addMouseMotionListener(mMouseHandler);

        // Set the tip text
        setToolTipText(TIP_TEXT);

        setBorder(new EmptyBorder(5, 5, 5, 5)); // pad the sides of the component

        // Capture the original border
        mOriginalBorder = getBorder();


        // Capture a border color?
        if (HIGHLIGHT_BORDER == null) setHighlightBorderColor();
    }

    // Allow re-sizing for the given cursor type (-1 asks about resizing in general)
    protected boolean canResize(int cursorType)
    {
        return true;
    }

    // Modify the cursor as needed if it is over one of the 8 resize handles.
    // Ensures feedback to user
    protected boolean changeCursor(Point p,
                                   boolean bResizeAllowed)
    {
        int oldType;
        boolean cursorChanged = false;

        oldType = getCursor().getType();

        if (isSelected() && canResize(-1))
        {
            int inc_delta = 20; // on screen pixels as mouse moves.
            int dec_delta = 20; // ditto
            int half_inc_delta = (inc_delta / 2);
            int half_dec_delta = (dec_delta / 2);

            // Convert the mouse location to be relative to the parent
            // because the points are the same for it and its child viewer items.
            SwingUtilities.convertPointToScreen(p, this);
            SwingUtilities.convertPointFromScreen(p, getParent());

            // Get cursor x and y
            int x = (int)p.getX();
            int y = (int)p.getY();

            Rectangle2D control_rect = getBounds();
            // The bounds are copied into an integer Rectangle so that grow() and contains() can
            // work in whole pixels. With a 100x60 item at (10,10), small_rect becomes
            // (20,20,80,40) after shrinking by 10 on every side.
            Rectangle small_rect = new Rectangle((int)control_rect.getMinX(), (int)control_rect.getMinY(),(int)control_rect.getWidth(),(int)control_rect.getHeight());
            // Shrink the rectangle by the half deltas
            small_rect.grow(-half_inc_delta, -half_inc_delta);

            Rectangle large_rect = new Rectangle(small_rect);
            // Growing by 10 again gives large_rect the item's own bounds. A cursor counts as over
            // a handle only inside large_rect and outside resize_rect.
            large_rect.grow(half_inc_delta, half_dec_delta);

            Rectangle resize_rect = new Rectangle(small_rect);

            // Decrease the size of the rectangle if the object
            // is not smaller than the handle regions
            if (control_rect.getHeight() > (dec_delta * 2))
                          resize_rect.grow(-half_inc_delta - 1, -half_dec_delta - 1);
            else
            // if smaller, then increase the size of the larger rectangle
            // to deal with the boundary condition
              large_rect.grow(half_inc_delta , half_dec_delta );

            // large_rect and resize_rect bound the band in which
            // the cursor is over a resize handle

            // Create a copy of the small rect
            Rectangle cursor_rect = new Rectangle(small_rect);

            int cursorShape = -1;   // Will be set to a desired cursor shape later
            boolean inside_hit_areas = large_rect.contains(x, y);
            boolean inside_resize_area = resize_rect.contains(x, y);

            // Modify the cursor rect
            if (! inside_resize_area)
            {
                if (inside_hit_areas)
                {
                    // Shift the rectangle so that the handles are centered on its edges
                    cursor_rect.translate(-half_inc_delta, -half_dec_delta);

                    // Handle rectangles around the item:
                    // r04 | r07 | r09
                    // ----+-----+----
                    // r05 |     | r11
                    // ----+-----+----
                    // r06 | r12 | r10
                    Rectangle r04 = new Rectangle(cursor_rect.getLocation(), new Dimension(inc_delta, dec_delta));
                    Rectangle r05 = new Rectangle((int)cursor_rect.getX(), (int)cursor_rect.getCenterY(), inc_delta, dec_delta);
                    Rectangle r06 = new Rectangle((int)cursor_rect.getX(), (int)(cursor_rect.getHeight() + cursor_rect.getY()), inc_delta, dec_delta);
                    Rectangle r10 = new Rectangle((int)(cursor_rect.getWidth() + cursor_rect.getX()), (int)(cursor_rect.getHeight() + cursor_rect.getY()), inc_delta, dec_delta);
                    Rectangle r11 = new Rectangle((int)(cursor_rect.getWidth() + cursor_rect.getX()), (int)cursor_rect.getCenterY(), inc_delta, dec_delta);
                    Rectangle r09 = new Rectangle((int)(cursor_rect.getWidth() + cursor_rect.getX()), (int)cursor_rect.getY(), inc_delta, dec_delta);
                    Rectangle r07 = new Rectangle((int)cursor_rect.getCenterX(), (int)cursor_rect.getY(), inc_delta, dec_delta);
                    Rectangle r12 = new Rectangle((int)cursor_rect.getCenterX(), (int)(cursor_rect.getHeight() + cursor_rect.getY()), inc_delta, dec_delta);

                    // Corners are tested before edge midpoints, and the right side before the
                    // left. Where handles overlap on small items, the first match wins, so
                    // reordering these tests changes which cursor appears.
                    if (r09.contains(x, y))
                        cursorShape = Cursor.NE_RESIZE_CURSOR; // top right
                    else if (r11.contains(x, y))
                        cursorShape = Cursor.E_RESIZE_CURSOR; // right middle
                    else if (r10.contains(x, y))
                        cursorShape = Cursor.SE_RESIZE_CURSOR; // bottom right
                    else if (r06.contains(x, y))
                        cursorShape = Cursor.SW_RESIZE_CURSOR; // bottom left
                    else if (r12.contains(x, y))
                        cursorShape = Cursor.S_RESIZE_CURSOR; // bottom middle
                    else if (r05.contains(x, y))
                        cursorShape = Cursor.W_RESIZE_CURSOR;  // left middle
                    else if (r04.contains(x, y))
                        cursorShape = Cursor.NW_RESIZE_CURSOR; // top left
                    else if (r07.contains(x, y))
                        cursorShape = Cursor.N_RESIZE_CURSOR; // top middle

                    // Determine if the desired cursor is allowed
                    if (cursorShape > -1 && ! canResize(cursorShape))
                        cursorShape = Cursor.DEFAULT_CURSOR;


                    // Fall back to the move cursor when moving is allowed
                    if (cursorShape < 0 && bResizeAllowed)
                        cursorShape = Cursor.MOVE_CURSOR;
                }
                else
                    cursorShape = Cursor.DEFAULT_CURSOR;
            }
            else
                cursorShape = Cursor.DEFAULT_CURSOR;

            // -1 means no shape was chosen. The cursor is then left unchanged, yet the method
            // still reports a change because -1 never equals a real cursor type.
            if (oldType != cursorShape)
            {
                if (cursorShape != -1)
                    setCursor(Cursor.getPredefinedCursor(cursorShape));
                cursorChanged =  true;
            }

        } // isSelected()
        else
        {
            // When unselected, always reset to the default cursor
            if (oldType != Cursor.DEFAULT_CURSOR)
            {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }

        // Return the state of the cursor
        // (ie.- was it changed or not)
        return cursorChanged;
    }

    // Allow resizing of the border through click+drag
    // if the cursor is a resize cursor
    // x,y are relative to the parent
    protected void borderResize(Point p)
    {
        // Only resize by dragging if selected
        if (! isSelected())
            return;

        // Get the drag area
        Rectangle rect = getDragRect(p);
        Graphics g;
        
        // Draw the outline if a rect was found
        if (rect != null)
        {    
            ((BaseViewerContentPane)getParent()).setIsResizing(true);
            g = getParent().getGraphics();
            ((BaseViewerContentPane)getParent()).drawFeedback(g, rect);
        }
        else
        {
            ((BaseViewerContentPane)getParent()).setIsResizing(false);
        }
    }

    // Resize the control
    // x,y are relative to the parent
    protected void resize(Point p)
    {
        Rectangle rect = getDragRect(p);
        
        // Assign the new values to the core object
        if (rect != null)
        {
            // Two pixels are added to the dragged outline size when it is stored on the core item.
            mCoreItem.setWidth(rect.width + 2);
            mCoreItem.setHeight(rect.height + 2);

            // Make sure the top level document shows
            // that it now has changed state.
            Container c = this.getTopLevelAncestor();
            // This assumes the top-level ancestor is an ITopWindow with a viewer document. An item
            // that has not been added to a window throws here.
            IHierarchyViewerDocument doc = ((ITopWindow)c).getViewerDocument();

            // make sure this is the focused item
            doc.setFocusedViewerItem(this);

            // mark doc as modified
            doc.getCoreDocument().setModifiedFlag(true);
            doc.notifyChangedModifiedFlag();

            // set selection as if clicked on
            ((BaseViewerContentPane)getParent()).handleSelectionChange(this, false);
        }      

        ((BaseViewerContentPane)getParent()).resetFeedback();
    }

    // Get the drag rectangle
    // Coords are relative to the parent
    protected Rectangle getDragRect(Point p)
    {
        double x;
        double y;
        double left;
        double top;
        double right;
        double bottom;

        // Convert the mouse location to be relative to the parent
        SwingUtilities.convertPointToScreen(p, this);
        SwingUtilities.convertPointFromScreen(p, getParent());
        
        // Get the bounds rectangle
        Rectangle2D bounds = getBounds();
        
        // Mouse point coords
        x = p.getX();
        y = p.getY();
        
        // left/top start at the item's origin; right and bottom receive the new width and height
        top = bounds.getMinY();
        left = bounds.getMinX();

        // The cursor type set by changeCursor decides which edges follow the mouse. Here right and
        // bottom hold the new width and height, not coordinates. For example, SE with bounds
        // (10,10,100,60) and the mouse at (150,90) gives width 140 and height 80.
        switch(getCursor().getType())
        {
            case Cursor.SW_RESIZE_CURSOR:  // bottom left
                left = x;
                right = bounds.getMaxX() - x;
                bottom = y - bounds.getMinY();
                break;

            case Cursor.SE_RESIZE_CURSOR:  // bottom right
                right = x - bounds.getMinX();
                bottom = y - bounds.getMinY();
                break;

            case Cursor.NW_RESIZE_CURSOR:  // top left
                left = x;
                top = y;
                right = bounds.getMaxX() - x;
                bottom = bounds.getMaxY() - y;
                break;

            case Cursor.NE_RESIZE_CURSOR:  // top right
                top = y;
                right = x - bounds.getMinX();
                bottom = bounds.getMaxY() - y;
                break;

            case Cursor.N_RESIZE_CURSOR:  // top center
                top = y;
                right = bounds.getWidth();
                bottom = bounds.getMaxY() - y;
                break;

            case Cursor.S_RESIZE_CURSOR:  // bottom center
                right = bounds.getWidth();
                bottom = y - bounds.getMinY();
                break;

            case Cursor.W_RESIZE_CURSOR:  // left center
                left = x;
                right = bounds.getMaxX() - x;
                bottom = bounds.getHeight();
                break;

            case Cursor.E_RESIZE_CURSOR:  // right center
                right = x - bounds.getMinX();
                bottom = bounds.getHeight();
                break;

            default:
                return null;  // Not a resize cursor, don't do anything
        }

        // Far edges of the new rectangle
        double dLeft = left + right;
        double dTop = top + bottom;

        // Build the new rect, normalizing negative sizes
        double dRectLeft = Math.min(left, dLeft);
        double dRectTop = Math.min(top, dTop);
        double dRectWidth = Math.abs(left - dLeft);
        double dRectHeight = Math.abs(top - dTop);

        return new Rectangle((int)dRectLeft, (int)dRectTop, (int)dRectWidth, (int)dRectHeight);
    }

    // Render the hatch pattern for edit mode
    protected void renderEditModeHatchPattern(Graphics2D g, int width, int height)
    {
        // Are we in edit mode?
        if (! mIsEditMode) return;

        // Map out a clip rect
        Rectangle clip = new Rectangle(0, 0, width, height);
        clip.grow(-2, -2); // create some breathing room from the border
        Shape saveClip = g.getClip();

        // Set the clip rect
        g.clip(clip);

        // Draw the hatch pattern
        int inc = 5;
        int i = 1;
        do
        {
            // These diagonals are 5 px apart. The loop runs until i*5 exceeds width+height, so the
            // last line reaches the far corner. For a 100x40 item, i goes up to 28.
            g.drawLine(0, i * inc, i * inc, 0);
            i += 1;
        }
        while ((i * inc) <= (width + height));

        // Restore the clip
        g.setClip(saveClip);
    }

    // Update the viewer frame according to the editing mode
    protected void updateViewerFrameMenus(boolean modeOn)
    {
        // Only applies when hosted in an SpssFrame
        if (!(getTopLevelAncestor() instanceof SpssFrame))
            return;

        // Mode on and off differ from frame to frame
        if (modeOn)
            setEditingMenu();
        else
            restoreMainMenu();
    }

    /*
     * update frame tool bar
     */
    protected void updateViewerFrameToolBars(boolean modeOn)
    {
        // Only applies when hosted in an SpssFrame
        if (!(getTopLevelAncestor() instanceof SpssFrame))
            return;

        // Mode on and off differ from frame to frame
        if (modeOn)
            setEditingToolBars();
        else
            restoreMainToolBars();
    }

    protected void setEditingMenu()
    {
        Container comp = getTopLevelAncestor();
        if(comp instanceof SpssFrame)
        {
            SpssFrame frame = (SpssFrame)comp;

            // Save the mainframe menubar
            mFrameMainMenuBar = frame.getJMenuBar();

            // Adjust the mainframe menubar for editing mode
            mFrameEditingMenuBar = composeMixedMenuBar(frame, mFrameMainMenuBar);

            // Set the new menubar on the frame
            if (mFrameEditingMenuBar != null)
            {
                // Set the menu bar
                frame.setJMenuBar(mFrameEditingMenuBar);

                // Hook up the menu listeners so the items will display when requested.
                // removed old menubar listener first
                frame.removeMenuBarListeners(mFrameMainMenuBar);
                frame.addMenuBarListeners(mFrameEditingMenuBar);

                // Validate the menu
                mFrameEditingMenuBar.revalidate();
            }
        }

        // When this menu is created, capture the language in use
        // for later tracking of language changes
        mUILanguage = PrefsMgr.getILangName();
    }

    protected void restoreMainMenu()
    {
        Container comp = getTopLevelAncestor();
        if(comp instanceof SpssFrame)
        {
            final SpssFrame frame = (SpssFrame)comp;

            // Hide the current menu
            if (mFrameEditingMenuBar != null)
                mFrameEditingMenuBar.setVisible(false);

            // Show the one previous
            // If the language has changed, then a new version of the menu
            // should be set now and the old one thrown away.
            if (! PrefsMgr.getILangName().equals(mUILanguage))
            {
                // Get the new menu bar that was created when the top level window was changed
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        // The original menu exists no longer and should be replaced
                        // with a new menu with the right language.
                        JMenuBar menuBar = frame.getJMenuBar();
                        if (menuBar != null)
                            if (getTopLevelAncestor() instanceof javax.swing.JFrame)
                                ((JFrame)getTopLevelAncestor()).setJMenuBar(menuBar);
                    }        
                 });
            }
            else
            {
                ((JFrame)getTopLevelAncestor()).setJMenuBar(mFrameMainMenuBar);
            }
            
            // Hook up the menu listeners so the items will display when requested.
            // removed old menubar listener first
            if (mFrameEditingMenuBar != null)
            frame.removeMenuBarListeners(mFrameEditingMenuBar);
            // Listeners are added to the saved main bar even when the language changed and a
            // different bar is installed.
            frame.addMenuBarListeners(mFrameMainMenuBar);
        }
    }

    /**
     * Overridable method for Items with special toolbar requirements
     *
     */
    protected void setEditingToolBars()
    {
    }

    /**
     * Overridable method for Items with special toolbar requirements
     *
     */
    protected void restoreMainToolBars()
    {
    }

    protected JMenuBar composeMixedMenuBar(SpssFrame frame, JMenuBar menuBar)
    {
        return null;
    }

    protected JMenu getTopLevelMenu(JMenuBar menuBar, String id)
    {
        JMenu menu = null;

        // This returns the first top-level menu whose SpssAction id equals the given id, or null.
        // Menus without an SpssAction are skipped.
        for(int i = 0, nMenus = menuBar.getMenuCount(); i < nMenus; i++)
        {
            menu = menuBar.getMenu(i);
            Action menuAction = menu.getAction();
            if(menuAction instanceof SpssAction)
            {
                SpssAction action = (SpssAction)menuAction;
                if(action.getActionId().equals(id))
                    return menu;
            }
        }
        return null;
    }
    /**
     * Repaint the area where the focus arrow appears just
     * to the left of this object.
     */
    protected void repaintFocusArrow()
    {
        Container parent = getParent();
        if (parent instanceof BaseViewerContentPane)
        {
            BaseViewerContentPane contentPane = (BaseViewerContentPane)parent;

            // If this object has focus
            if (contentPane.getFocusedViewerItem() == this)
            {
                // Get the bounds
                Rectangle rect = getBounds();
    
                // Cover the strip from the panel's left edge to this item
                rect.width = rect.x;
                // The width is taken from the old x before x is zeroed, so this order matters. An
                // item at x=30 repaints the strip from 0 to 30 at the item's height.
                rect.x = 0;
    
                // Repaint the area occupied by the focus arrow
                contentPane.repaint(200, rect.x , rect.y, rect.width, rect.height);
            }
        }
    }

    // Get the input stream for the data, inflating it if it is zlib-compressed
    protected InputStream getProperInputStream(byte[] content)
    {
        InputStream rawImageContentStream = null;
        
        // An empty array returns null, so callers must handle a null stream.
        if (content.length > 0)
        {
            // A leading 'x' marks zlib-compressed content
            if (content[0] == 'x')
                rawImageContentStream = new InflaterInputStream(new ByteArrayInputStream(content));
            else
                rawImageContentStream = new ByteArrayInputStream(content);
        }

        return rawImageContentStream;
    }

    /**
     * Clone a menubar for preview or other purposes that don't modify
     *
     * @param menuBar the menubar to copy
     * @return a new menubar sharing the original actions
     */
    protected JMenuBar cloneMenuBar(JMenuBar menuBar)
    {
        JMenuBar clone = new JMenuBar();
        for (int nMenu = 0, cnt=menuBar.getMenuCount(); nMenu < cnt; nMenu++)
        {
            JMenu jmenu = menuBar.getMenu(nMenu);
            JMenu clonemenu = null;
            // The cloned menus share the original Action objects, so enabling or disabling an
            // action affects both bars.
            if (jmenu.getAction() != null)
                clonemenu = new JMenu(jmenu.getAction());
            else
                clonemenu = new JMenu(jmenu.getText());
            clone.add(clonemenu);

            cloneMenu(jmenu, clonemenu);
        }

        return clone;
    }

   /**
     * Get the viewer frame containing this item
     *
     * @return the top level ViewerFrame, or null if there is none
     */

   protected ViewerFrame getTopViewerFrame()
   {
	   ViewerFrame topViewerFrame = null;
	   Container c =  getTopLevelAncestor();
		if ( c instanceof ViewerFrame)
		{
			topViewerFrame = (ViewerFrame) c;
		}
	  return(topViewerFrame);
   }

   private void cloneMenu(JMenu menu, JMenu cloneMenu)
    {
        JMenuItem item;
        for (int nItem = 0, cntItem=menu.getItemCount(); nItem < cntItem; nItem++)
        {
            item = menu.getItem(nItem);
            if (item instanceof JMenu)
            {
                // Submenus are rebuilt from their Action only. A submenu without an action loses
                // its text.
                JMenu cloneItem = new JMenu(item.getAction());
                cloneMenu.add(cloneItem);

                cloneMenu((JMenu)item, cloneItem);
            }
            else if (item instanceof JMenuItem)
            {
                JMenuItem cloneItem = new JMenuItem(item.getAction());
                cloneMenu.add(cloneItem);
            }
            else
            {
                // A null entry from getItem, such as a separator, becomes a separator in the
                // clone.
                cloneMenu.addSeparator();
            }
        }
    }

    /**
     * Initialize and display a context menu based on the type of item and
     * mouse behavior
     */
    public void initPopup(MouseEvent e, boolean bSupportSelectionEffect)
    {
        // The popup trigger is checked first, so a right-click release never completes a resize.
        if (e.isPopupTrigger())
        {
            // No context menu for Clementine callers, syntax items or rich text items
            if (! CommandLine.isClementineCaller() && (!(mCoreItem instanceof SyntaxItem)) &&
                (!(mCoreItem instanceof RichTextItem)))
            {
                OutputContextMenu contextMenu = new OutputContextMenu(this, 2);
                contextMenu.show(e.getComponent(), e.getX(), e.getY());
            }
        }
        else if (bSupportSelectionEffect)
        {
            // Finish a resize if the cursor is a resize cursor
            int cursorType = getCursor().getType();
            // A mouse release finishes a resize only on a selected item whose cursor is one of the
            // eight resize shapes. Any other cursor does nothing.
            if (!isSelected())
                return;
            switch (cursorType)
            {
                // Resize is composed of 8 cursor types
                case Cursor.NW_RESIZE_CURSOR:
                case Cursor.NE_RESIZE_CURSOR:
                case Cursor.SW_RESIZE_CURSOR:
                case Cursor.SE_RESIZE_CURSOR:
                case Cursor.N_RESIZE_CURSOR:
                case Cursor.S_RESIZE_CURSOR:
                case Cursor.W_RESIZE_CURSOR:
                case Cursor.E_RESIZE_CURSOR:
                    resize(e.getPoint());
                    break;
            }
        }
    }
    
    /* 
     * Hook for subclasses, called on a single click.
     */
    protected void setupVisualizationSpec()
    {
    }
    
    //
    // Inner Class: MouseHandler
    //
    class MouseHandler extends MouseAdapter implements MouseMotionListener
    {
        // Handle mouse double click
        public void mouseClicked(MouseEvent e)
        {
            if (e.getClickCount() > 1)
            {
                if (ViewerItem.this instanceof ModelViewerItem)
                    ((ModelViewerItem)ViewerItem.this).showView(e.getPoint());
                
                // The double click is consumed before editing starts, so later listeners do not
                // handle it again.
                e.consume();
                
                initiateEditing();
            }
            else
            {
                setupVisualizationSpec();
            }
        }

        // Handle mouse release
        public void mouseReleased(MouseEvent e)
        {
            // Ignore while the modify output dialog is active
            if (SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive())
            {                
                return;
            }
                
            initPopup(e, true);
        }

        // Handle mouse drag
        public void mouseDragged(MouseEvent e)
        {
            // Ignore while the modify output dialog is active
            if (SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive())
            {
                return;
            }
            
            borderResize(e.getPoint());
        }

        // Handle mouse movement
        public void mouseMoved(MouseEvent evt)
        {
            // Update the cursor after it's move over the control
            changeCursor(evt.getPoint(), false);

            // Set a special border style to indicate an editable state
            if (canEdit())
                setBorder(HIGHLIGHT_BORDER);
        }

        // Handle mouse enter
        public void mouseEntered(MouseEvent evt)
        {
            // Set a special border style to indicate an editable state
            if (canEdit())
                setBorder(HIGHLIGHT_BORDER);
        }

        // Handle mouse leaving the border
        public void mouseExited(MouseEvent evt)
        {
            // Remove the visual indication
            if (canEdit())
                setBorder(mCoreItem.isSelected() ? SELECTED_BORDER : mOriginalBorder);
        }
    }

        
    // Inner Class DashBorder
    public static class DashBorder extends EmptyBorder
    {
        private BasicStroke mStroke = null;

        // Default DashBorder constructor.
        public DashBorder()
        {
            super(1, 1, 1, 1);

            float pArray[] = { 2F, 6F, 2F, 6F };
            // The stroke uses square caps and round joins with a 2 on, 6 off dash pattern.
            mStroke = new BasicStroke(1.0F, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0, pArray, 0);
        }

        // Paint the border.
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
        {
            // Paint the border specified based on component dimensions.
            if (g instanceof Graphics2D)
            {
                Graphics2D g2d = (Graphics2D)g;
                Color oldColor = g2d.getColor();
                Stroke oldStroke = g2d.getStroke();

                // Paint the border.
                g2d.setColor(SystemColor.black);
                g2d.setStroke(mStroke);
                // One pixel is subtracted so the 1 px stroke stays inside the component bounds.
                g2d.drawRect(x, y, width - 1, height - 1);

                g2d.setStroke(oldStroke);
                g2d.setColor(oldColor);
            }
        }

        // Determine if the border is opaque.
        public boolean isBorderOpaque()
        {
            return true;
        }
    }
}
