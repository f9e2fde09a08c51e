package com.qualara.uitools.canvas;

import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.IResourceAccessor;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.undo.UndoManager;

/**
 * Base of the drag-and-drop building canvases (the chart builder canvas and the table canvas). It owns the
 * dialog resources, the undo manager whose edits the subclasses register, the right-click context menu with
 * the common Undo/Redo/Cut/Copy/Paste/Delete actions (routed to onCut/onCopy/onPaste/onDelete), the mouse
 * handler that forwards every mouse event to doMouseEvent, and the resize listener that re-lays the canvas out.
 * Drag-drop adapters are added when the canvas is shown in a window and removed when it leaves it.
 */
public abstract class BaseCanvas extends JComponent {

    private static final long serialVersionUID = 1L;

    /** Whether canvases show empty labels (placeholders) by default; set from the user preference. */
    private static boolean sDefaultEmptyLabelStatus = true;

    /** Resources of the owning dialog. */
    protected IResourceAccessor mResources;

    /** The canvas's accessible context (a canvas role; the subclasses name it with their empty-canvas text). */
    public AccessibleContext getAccessibleContext() {
        // Created on the first call and kept in the inherited field, so every caller gets the same
        // context with the CANVAS role.
        if (accessibleContext == null) {
            accessibleContext = new AccessibleJComponent() {
                private static final long serialVersionUID = 1L;
                public AccessibleRole getAccessibleRole() {
                    return AccessibleRole.CANVAS;
                }
            };
        }
        return accessibleContext;
    }

    /** Undo manager that the canvas edits register with. */
    private final UndoManager mUndoManager = new UndoManager();

    /** The context menu; subclasses create it in their menu set-up. */
    protected CanvasContextMenu mCanvasContextMenu;

    /** Forwards the mouse events to doMouseEvent and opens the context menu on a popup trigger. */
    protected MouseAdapter mMouseHandler = new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
            // A click takes the focus, which paintComponent shows by drawing the focus rectangle.
            if (!hasFocus())
                requestFocusInWindow();
            handle(e);
        }
        public void mouseReleased(MouseEvent e) { handle(e); }
        // These events never open the context menu.
        public void mouseClicked(MouseEvent e) { doMouseEvent(e); }
        public void mouseEntered(MouseEvent e) { doMouseEvent(e); }
        public void mouseExited(MouseEvent e) { doMouseEvent(e); }
        public void mouseMoved(MouseEvent e) { doMouseEvent(e); }
        public void mouseDragged(MouseEvent e) { doMouseEvent(e); }

        // The popup trigger is checked on both press and release because platforms differ on which
        // of the two it is. doMouseEvent runs first, so the subclass sees the click before the
        // menu opens.
        private void handle(MouseEvent e) {
            doMouseEvent(e);
            if (e.isPopupTrigger())
                showContextMenu(e.getPoint());
        }
    };

    /** Re-lays the canvas out when it is resized. */
    protected ComponentAdapter mResizeAdapter = new ComponentAdapter() {
        public void componentResized(ComponentEvent e) {
            recalcLayout();
            repaint();
        }
    };

    protected BaseCanvas(IResourceAccessor resources) {
        mResources = resources;
        // Focusable so that a click can take the focus.
        setFocusable(true);
        setOpaque(true);
        // Uses the look-and-feel text-field background, or white when it defines none.
        setBackground(UIManager.getColor("TextField.background") != null
                ? UIManager.getColor("TextField.background") : Color.WHITE);
        addMouseListener(mMouseHandler);
        addMouseMotionListener(mMouseHandler);
        // The focus rectangle depends on hasFocus, so every focus change must repaint.
        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) { repaint(); }
            public void focusLost(FocusEvent e) { repaint(); }
        });
    }

    public static void setDefaultEmptyLabelStatus(boolean status) {
        sDefaultEmptyLabelStatus = status;
    }

    public static boolean getDefaultEmptyLabelStatus() {
        return sDefaultEmptyLabelStatus;
    }

    public IResourceAccessor getResources() {
        return mResources;
    }

    public UndoManager getUndoManager() {
        return mUndoManager;
    }

    public CanvasContextMenu getCanvasContextMenu() {
        return mCanvasContextMenu;
    }

    /** Handles a mouse event on the canvas; subclasses hit-test their content. */
    protected void doMouseEvent(MouseEvent e) {
    }

    protected void onCut() {
    }

    protected void onCopy() {
    }

    protected void onPaste() {
    }

    protected void onDelete() {
    }

    /** Registers the drag-drop adapters; called when the canvas is added to a window. */
    protected void addDragDropAdapters() {
        addComponentListener(mResizeAdapter);
    }

    /** Unregisters the drag-drop adapters; called when the canvas leaves its window. */
    protected void removeDragDropAdapters() {
        removeComponentListener(mResizeAdapter);
    }

    public void addNotify() {
        super.addNotify();
        // Added once: a subclass may register the resize adapter itself.
        removeComponentListener(mResizeAdapter);
        addDragDropAdapters();
    }

    public void removeNotify() {
        // Removed again in case a subclass override of removeDragDropAdapters does not call this
        // one.
        removeDragDropAdapters();
        removeComponentListener(mResizeAdapter);
        super.removeNotify();
    }

    /** The drag pane (the glass pane of the window holding the canvas), or null when there is none. */
    public DragPane findDragPane() {
        JRootPane root = SwingUtilities.getRootPane(this);
        // instanceof is false for null, so a missing glass pane also gives null.
        if (root != null && root.getGlassPane() instanceof DragPane)
            return (DragPane) root.getGlassPane();
        return null;
    }

    /** Recalculates the canvas layout; the base keeps the size it has and repaints. */
    public void recalcLayout() {
        revalidate();
    }

    /** The bounds the focus rectangle is drawn around; the whole canvas by default. */
    protected Rectangle getFocusedBounds() {
        return new Rectangle(0, 0, getWidth(), getHeight());
    }

    /** Builds the popup menu of the canvas from the given items. */
    protected void setupContextMenu(Component[] menuItems) {
        mCanvasContextMenu = new CanvasContextMenu(menuItems);
    }

    /** Enables the common actions before the menu is shown at mouseLoc. */
    protected void updateContextMenuEnableState(Point mouseLoc) {
        if (mCanvasContextMenu == null)
            return;
        // Only Undo and Redo are set here, from the undo manager; the base does not use mouseLoc.
        Action undo = mCanvasContextMenu.findAction(UndoAction.class);
        if (undo != null)
            undo.setEnabled(mUndoManager.canUndo());
        Action redo = mCanvasContextMenu.findAction(RedoAction.class);
        if (redo != null)
            redo.setEnabled(mUndoManager.canRedo());
    }

    /** Shows the context menu at the point (canvas coordinates). */
    protected void showContextMenu(Point p) {
        if (mCanvasContextMenu == null)
            return;
        // Enabled states are refreshed just before showing, so they match the undo manager at that
        // moment.
        updateContextMenuEnableState(p);
        mCanvasContextMenu.getPopupMenu().show(this, p.x, p.y);
    }

    protected void paintComponent(Graphics g) {
        // An opaque component must paint all its pixels, so the background is filled first.
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        if (hasFocus()) {
            Rectangle r = getFocusedBounds();
            if (r != null) {
                Color focus = UIManager.getColor("Focus.color");
                g.setColor(focus != null ? focus : Color.GRAY);
                // One pixel less keeps the right and bottom edges inside the bounds: a 200 x 100
                // canvas gets a rectangle covering x 0..199 and y 0..99. Math.max keeps a
                // zero-size canvas from giving a negative size.
                g.drawRect(r.x, r.y, Math.max(0, r.width - 1), Math.max(0, r.height - 1));
            }
        }
        // Leaves the foreground colour set for subclasses that paint after this.
        g.setColor(getForeground());
    }

    /**
     * The canvas context menu: a popup menu built from a list of components, whose actions can be found by
     * class, and into which items can be inserted after an action or removed.
     */
    public static class CanvasContextMenu {
        private final JPopupMenu mPopup = new JPopupMenu();

        public CanvasContextMenu(Component[] items) {
            if (items != null)
                for (Component c : items)
                    mPopup.add(c);
        }

        public JPopupMenu getPopupMenu() {
            return mPopup;
        }

        public Component[] getComponents() {
            return mPopup.getComponents();
        }

        /** The first action of the menu items that is an instance of cls, or null. */
        public Action findAction(Class<?> cls) {
            // Separators, other non-button components and buttons without an action are skipped.
            // isInstance lets a subclass of cls match.
            for (Component c : mPopup.getComponents()) {
                if (c instanceof AbstractButton) {
                    Action a = ((AbstractButton) c).getAction();
                    if (a != null && cls.isInstance(a))
                        return a;
                }
            }
            return null;
        }

        /** Inserts comp right after the item whose action is of class cls (at the end when none is). */
        public void insertAfter(Component comp, Class<?> cls) {
            Component[] comps = mPopup.getComponents();
            for (int i = 0; i < comps.length; i++) {
                if (comps[i] instanceof AbstractButton) {
                    Action a = ((AbstractButton) comps[i]).getAction();
                    if (a != null && cls.isInstance(a)) {
                        // Index i + 1 places the component directly below the matching item.
                        mPopup.insert(comp, i + 1);
                        return;
                    }
                }
            }
            mPopup.add(comp);
        }

        public void remove(Component comp) {
            mPopup.remove(comp);
        }

        public void add(Component comp) {
            mPopup.add(comp);
        }
    }

    /** Base of the canvas actions: named from the UI tool strings, with mnemonic and accelerator. */
    protected abstract static class CanvasAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        protected final BaseCanvas mCanvas;

        protected CanvasAction(BaseCanvas canvas, String nameKey, String mnemonicKey, String shortcutKey) {
            mCanvas = canvas;
            putValue(Action.NAME, UIToolResUtil.getString(nameKey));
            if (mnemonicKey != null) {
                // A null or zero key means no mnemonic.
                Integer key = UIToolResUtil.getAccessKey(UIToolResUtil.getLabels(), mnemonicKey);
                if (key != null && key.intValue() != 0)
                    putValue(Action.MNEMONIC_KEY, key);
            }
            if (shortcutKey != null) {
                Object ks = UIToolResUtil.getObject(shortcutKey, null);
                // Only a KeyStroke resource sets an accelerator; anything else leaves the action
                // without one.
                if (ks instanceof KeyStroke)
                    putValue(Action.ACCELERATOR_KEY, ks);
            }
        }
    }

    public static class UndoAction extends CanvasAction {
        private static final long serialVersionUID = 1L;
        public UndoAction(BaseCanvas canvas) {
            super(canvas, "IDS_UNDO", null, "IDS_UNDO_SHORTCUT");
        }
        public void actionPerformed(ActionEvent e) {
            // canUndo is checked first because UndoManager.undo throws CannotUndoException when
            // there is nothing to undo.
            if (mCanvas.getUndoManager().canUndo()) {
                mCanvas.getUndoManager().undo();
                mCanvas.repaint();
            }
        }
    }

    public static class RedoAction extends CanvasAction {
        private static final long serialVersionUID = 1L;
        public RedoAction(BaseCanvas canvas) {
            super(canvas, "IDS_REDO", null, "IDS_REDO_SHORTCUT");
        }
        public void actionPerformed(ActionEvent e) {
            // As with undo, canRedo is checked first because UndoManager.redo throws
            // CannotRedoException when there is nothing to redo.
            if (mCanvas.getUndoManager().canRedo()) {
                mCanvas.getUndoManager().redo();
                mCanvas.repaint();
            }
        }
    }

    public static class CutAction extends CanvasAction {
        private static final long serialVersionUID = 1L;
        public CutAction(BaseCanvas canvas) {
            super(canvas, "IDS_CANVASMENU_CUT", "IDK_CANVASMENU_CUT_KEY", "IDS_CANVASMENU_CUT_SHORTCUT");
        }
        public void actionPerformed(ActionEvent e) {
            mCanvas.onCut();
            mCanvas.repaint();
        }
    }

    public static class CopyAction extends CanvasAction {
        private static final long serialVersionUID = 1L;
        public CopyAction(BaseCanvas canvas) {
            super(canvas, "IDS_CANVASMENU_COPY", "IDK_CANVASMENU_COPY_KEY", "IDS_CANVASMENU_COPY_SHORTCUT");
        }
        public void actionPerformed(ActionEvent e) {
            mCanvas.onCopy();
        }
    }

    public static class PasteAction extends CanvasAction {
        private static final long serialVersionUID = 1L;
        public PasteAction(BaseCanvas canvas) {
            super(canvas, "IDS_CANVASMENU_PASTE", "IDK_CANVASMENU_PASTE_KEY", "IDS_CANVASMENU_PASTE_SHORTCUT");
        }
        public void actionPerformed(ActionEvent e) {
            mCanvas.onPaste();
            mCanvas.repaint();
        }
    }

    public static class DeleteAction extends CanvasAction {
        private static final long serialVersionUID = 1L;
        public DeleteAction(BaseCanvas canvas) {
            super(canvas, "IDS_CANVASMENU_DELETE", "IDK_CANVASMENU_DELETE_KEY", "IDS_CANVASMENU_DELETE_SHORTCUT");
        }
        public void actionPerformed(ActionEvent e) {
            mCanvas.onDelete();
            mCanvas.repaint();
        }
    }
}
