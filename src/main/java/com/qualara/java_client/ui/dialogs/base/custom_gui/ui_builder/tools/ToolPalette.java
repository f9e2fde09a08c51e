package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.tools;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.BuilderFrame;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * The floating Tools window of the Custom Dialog Builder: one ToolItem for each kind of control. A tool is
 * dragged onto the builder canvas to make a control of its kind (the drag runs over the builder frame's drag
 * pane, which hands the ToolItem to the canvas); Enter on the selected tool puts its control at the top left
 * of the canvas. Tools can be disabled (a sub-dialog has no variable lists nor sub-dialog buttons).
 */
public class ToolPalette extends JDialog {

    private static final long serialVersionUID = 1L;

    /** The tools in the order they are shown, with the resource key of their name (the tip adds "_TIP"). */
    private static final Object[][] TOOLS = {
        { ToolType.SOURCE_VAR_LIST, "IDS_SRC_LIST_TOOL" },
        { ToolType.TARGET_VAR_LIST, "IDS_TARGET_LIST_TOOL" },
        { ToolType.CHECKBOX_CONTROL, "IDS_CHECKBOX_TOOL" },
        { ToolType.CHECKBOX_GROUP_CONTROL, "IDS_CHECKBOX_GROUP_TOOL" },
        { ToolType.COMBO_BOX_CONTROL, "IDS_COMBOBOX_TOOL" },
        { ToolType.LISTBOX_CONTROL, "IDS_LISTBOX_TOOL" },
        { ToolType.EDIT_TEXT_CONTROL, "IDS_EDIT_TEXT_TOOL" },
        { ToolType.NUMBER_EDIT_CONTROL, "IDS_NUMBER_EDIT_TOOL" },
        { ToolType.STATIC_TEXT_CONTROL, "IDS_STATIC_TEXT_TOOL" },
        { ToolType.ITEM_GROUP_CONTROL, "IDS_ITEM_GROUP_TOOL" },
        { ToolType.RADIO_GROUP, "IDS_RADIO_GROUP_TOOL" },
        { ToolType.FILE_SYSTEM_BROWSER, "IDS_FILE_SYSTEM_BROWSER_TOOL" },
        { ToolType.DIALOG_TAB_CONTROL, "IDS_DLG_TAB_TOOL" },
        { ToolType.SUB_DIALOG_BUTTON, "IDS_SUB_DLG_TOOL" },
    };

    private final BuilderFrame mFrame;
    private final Map<ToolType, ToolItem> mItems = new EnumMap<ToolType, ToolItem>(ToolType.class);
    private ToolItem mSelectedTool;

    private static final Border sPlainBorder = BorderFactory.createEmptyBorder(3, 6, 3, 6);
    private static final Border sSelectedBorder = BorderFactory.createCompoundBorder(
            BorderFactory.createLineBorder(new Color(81, 81, 189), 1), BorderFactory.createEmptyBorder(2, 5, 2, 5));

    public ToolPalette(BuilderFrame frame) {
        // The palette is non-modal, so the builder frame stays usable while it is shown.
        super(frame, BuilderResUtil.getString("IDS_PALETTE_WIN_TITLE"), false);
        mFrame = frame;
        // Closing hides the palette, so it can be shown again with its tools and selection intact.
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setFocusableWindowState(true);

        // One row per tool. The TOOLS order is also the order of Up and Down navigation in
        // moveSelection.
        JPanel panel = new JPanel(new GridLayout(TOOLS.length, 1, 0, 1));
        panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        for (Object[] tool : TOOLS) {
            final ToolItem item = createItem((ToolType) tool[0], (String) tool[1]);
            mItems.put(item.getToolType(), item);
            panel.add(item);
        }
        setContentPane(panel);
        pack();
    }

    private ToolItem createItem(ToolType type, String key) {
        final ToolItem item = new ToolItem(type, BuilderResUtil.getString(key), null);
        String tip = BuilderResUtil.getString(key + "_TIP");
        // getString returns the key when it is missing, so this test leaves a tool without a tip
        // rather than showing the key.
        if (!tip.equals(key + "_TIP")) {
            item.setToolTipText(tip);
        }
        item.setOpaque(true);
        item.setBorder(sPlainBorder);

        // Dragging the tool carries the ToolItem to the drop targets of the frame's drag pane.
        ComponentDragAdapter drag = new ComponentDragAdapter(mFrame.getDragPane(), "ToolPaletteDragAdapter") {
            protected void acquireTransferData() {
                // A disabled tool hands no data to the drag.
                mTransferData = item.isEnabled() ? item : null;
            }
        };
        item.addMouseListener(drag);
        item.addMouseMotionListener(drag);
        item.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (item.isEnabled()) {
                    selectTool(item);
                }
            }
        });
        item.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                switch (e.getKeyCode()) {
                case KeyEvent.VK_ENTER:
                case KeyEvent.VK_SPACE:
                    if (item.isEnabled() && mFrame.getCanvas() != null) {
                        // The control is placed at the top left of the canvas. The key is consumed
                        // only when a control was made.
                        mFrame.getCanvas().createNewObject(item.getToolType(), new Point(0, 0));
                        e.consume();
                    }
                    break;
                case KeyEvent.VK_DOWN:
                    moveSelection(1);
                    e.consume();
                    break;
                case KeyEvent.VK_UP:
                    moveSelection(-1);
                    e.consume();
                    break;
                default:
                    break;
                }
            }
        });
        item.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                // selectTool calls requestFocus. The check on mSelectedTool stops the focus event
                // it causes from selecting the tool again.
                if (mSelectedTool != item && item.isEnabled()) {
                    selectTool(item);
                }
            }
        });
        return item;
    }

    /** The tool of the given kind. */
    public ToolItem getToolItem(ToolType type) {
        return mItems.get(type);
    }

    /** The selected tool; null when none is. */
    public ToolItem getSelectedTool() {
        return mSelectedTool;
    }

    /** Selects the tool (shown framed) and gives it the focus; a disabled tool or null is not selected. */
    public void selectTool(ToolItem item) {
        if (item == null || !item.isEnabled()) {
            return;
        }
        if (mSelectedTool != null) {
            mSelectedTool.setBorder(sPlainBorder);
            mSelectedTool.setBackground(UIManager.getColor("Panel.background"));
        }
        mSelectedTool = item;
        item.setBorder(sSelectedBorder);
        Color sel = UIManager.getColor("List.selectionBackground");
        // Some look and feels lack this colour. The background is then kept, and the border alone
        // marks the selection.
        if (sel != null) {
            item.setBackground(sel);
        }
        item.requestFocus();
    }

    /** Enables or disables the tool of the given kind; a disabled tool cannot be selected nor dragged. */
    public void enableButton(ToolType type, boolean enable) {
        ToolItem item = mItems.get(type);
        if (item != null) {
            item.setEnabled(enable);
            // A disabled tool is not focusable, so focus traversal skips it.
            item.setFocusable(enable);
            // A disabled tool cannot stay selected.
            if (!enable && item == mSelectedTool) {
                item.setBorder(sPlainBorder);
                item.setBackground(UIManager.getColor("Panel.background"));
                mSelectedTool = null;
            }
        }
    }

    /** Places the palette beside the right edge of the frame, at its top (inside the screen when it fits). */
    public void reposition(BuilderFrame frame) {
        Rectangle b = frame.getBounds();
        Rectangle screen = frame.getGraphicsConfiguration() != null
                ? frame.getGraphicsConfiguration().getBounds() : new Rectangle(0, 0, b.x + b.width + getWidth(), b.y + b.height);
        int x = b.x + b.width;
        if (x + getWidth() > screen.x + screen.width) {
            // When the palette would pass the screen's right edge, it overlaps the frame's right
            // side instead, but never starts left of the screen.
            x = Math.max(screen.x, b.x + b.width - getWidth());
        }
        setLocation(x, b.y);
    }

    private void moveSelection(int step) {
        ToolType[] types = new ToolType[TOOLS.length];
        for (int i = 0; i < TOOLS.length; i++) {
            types[i] = (ToolType) TOOLS[i][0];
        }
        // With no tool selected, the search starts from the first tool.
        int current = 0;
        for (int i = 0; i < types.length; i++) {
            if (mItems.get(types[i]) == mSelectedTool) {
                current = i;
            }
        }
        for (int n = 1; n <= types.length; n++) {
            // Adding types.length * n keeps the index non-negative when stepping up. With 14
            // tools, current 0 and step -1, n = 1 gives (0 - 1 + 14) % 14 = 13, the last tool.
            // Each tool is tried at most once; if none is enabled, the selection stays.
            ToolItem next = mItems.get(types[(current + step * n + types.length * n) % types.length]);
            if (next.isEnabled()) {
                selectTool(next);
                return;
            }
        }
    }
}
