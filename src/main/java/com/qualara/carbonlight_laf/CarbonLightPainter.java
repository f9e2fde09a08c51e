/*
 * Paints the CarbonLight Synth look. Each public paint method is a SynthPainter callback that
 * receives a SynthContext and a bounds rectangle, reads the component state bits, and picks colors
 * from UIManager defaults (mostly keyed "CarbonLight.*") or images from the context's SynthStyle.
 * Most callbacks reduce to a few private helpers: gradientFillRect for menu, toolbar and tab-area
 * gradients, the drawRectBorder overloads for flat borders, paintFocus for dashed focus
 * rectangles, and paintButtonBorder for bevels. Some callbacks also change the component they
 * paint: they rename toolbar buttons, nested menus and icon-less toggle buttons, and on Mac OS X
 * they add Meta-C/V/X bindings to text components. The only instance state is a lazily retried
 * default background color, and many lookups fall back to fixed colors when a default is missing.
 */
package com.qualara.carbonlight_laf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthPainter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/**
 * Apart from defaultBgColor, every color, arc size and image is looked up on each paint call, so a
 * changed UIManager or style value takes effect on the next repaint.
 */
public class CarbonLightPainter extends SynthPainter {
    static String copyright() {
        return "\n\nLicensed Materials - Property of Example Corp.\nExample Products: Example Common\n(C) Copyright Example Corp. 1989, 2011.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    }
    /**
     * Component name that paintFocus and paintCheckRadioBackground compare by its literal text; a
     * component with this name gets no dashed focus rectangle, and a selected radio button with
     * this name also gets no border.
     */
    public static final String CompNameToSkipFocusPaint = "CompToSkipFocusPaint";
    /**
     * Fallback outline color, used by drawRoundRectBorder for a null color and by
     * paintTableHeaderBorder when no header border color is defined.
     */
    private static final Color defaultBdColorEnabled = new Color(55, 67, 151);
    /**
     * Used wherever the disabled bit is set and the "CarbonLight.common.border.color.disabled"
     * default is missing.
     */
    private static final Color defaultBdColorDisabled = new Color(204, 204, 204);
    /**
     * Name that setName gives to each JMenu whose parent is a JPopupMenu.
     */
    private static final String submenuName = "Menu.submenu";
    /**
     * May be null when the instance is built; getDefaultBgColor retries the lookup while it is
     * null, but once a non-null value is cached it is never read again, so later changes to that
     * default are not seen.
     */
    private Color defaultBgColor = UIManager.getColor("CarbonLight.default.bg.color");
    /**
     * paintPanelBackground and paintTextAreaBackground compare component backgrounds with this
     * value to tell whether a component kept the look's default color.
     */
    public Color getDefaultBgColor() {
        if (this.defaultBgColor == null) {
            this.defaultBgColor = UIManager.getColor("CarbonLight.default.bg.color");
        }
        return this.defaultBgColor;
    }
    
    /**
     * Only arrow buttons whose parent is a JSpinner get a fill; arrow buttons anywhere else get no
     * background from this painter. White is used when the arrow background default is absent.
     */
    public void paintArrowButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        if (context.getComponent().getParent() instanceof JSpinner) {
            Color fillColor = UIManager.getDefaults().getColor("CarbonLight.arrow.bg.color");
            if (fillColor == null) {
                fillColor = Color.WHITE;
            }
            g.setColor(fillColor);
            g.fillRect(x, y, w, h);
        }
    }

    public void paintArrowButtonBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        if (context.getComponent().getParent() instanceof JSpinner) {
            UIDefaults defaults = UIManager.getDefaults();
            Color borderColorDisabled = defaults.getColor("CarbonLight.common.border.color.disabled");
            Color borderColorEnabled = defaults.getColor("CarbonLight.arrow.border.color.enabled");
            // State bit 8 is SynthConstants.DISABLED; the enabled color is then replaced by the
            // disabled default, or by the fixed light gray when that default is missing.
            if ((context.getComponentState() & 8) != 0) {
                borderColorEnabled = (borderColorDisabled != null) ? borderColorDisabled : defaultBdColorDisabled;
            }
            g.setColor(borderColorEnabled);
            // Draws the top, right and bottom edges; no left edge is drawn, and the bottom line
            // starts one pixel left of x.
            g.drawLine(x, y, x + w, y);
            g.drawLine(x + w - 1, y, x + w - 1, y + h);
            g.drawLine(x - 1, y + h - 1, x + w, y + h - 1);
        }
    }

    public void paintArrowButtonForeground(SynthContext context, Graphics g, int x, int y, int w, int h, int direction) {
        // Builds an icon key such as "CarbonLight.arrow.down.mouseover" from the direction and the
        // state.
        StringBuilder sb = new StringBuilder("CarbonLight.arrow.");
        // Directions are SwingConstants values: 1 NORTH, 3 EAST, 5 SOUTH, 7 WEST. Any other value
        // adds no direction segment, giving a key like "CarbonLight.arrow.pressed".
        switch (direction) {
        case 1:
            sb.append("up.");
            break;
        case 5:
            sb.append("down.");
            break;
        case 3:
            sb.append("right.");
            break;
        case 7:
            sb.append("left.");
            break;
        default:
            break;
        }
        // Pressed (4) takes precedence over disabled (8), which takes precedence over mouse-over
        // (2); every other state maps to "enabled".
        if ((context.getComponentState() & 4) != 0) {
            sb.append("pressed");
        } else if ((context.getComponentState() & 8) != 0) {
            sb.append("disabled");
        } else if ((context.getComponentState() & 2) != 0) {
            sb.append("mouseover");
        } else {
            sb.append("enabled");
        }
        // The cast assumes the style returns an ImageIcon for this key; any other Icon type throws
        // ClassCastException. A null icon paints nothing.
        ImageIcon icon = (ImageIcon) context.getStyle().getIcon(context, sb.toString());
        if (icon != null) {
            int iiw = icon.getIconWidth();
            int iih = icon.getIconHeight();
            // Centers the icon in the w by h box without adding x or y; for example w=16 and an
            // 8-pixel icon give textX=4.
            int textX = (w - iiw) / 2;
            int textY = (h - iih) / 2;
            g.drawImage(icon.getImage(), textX, textY, textX + iiw, textY + iih, 0, 0, iiw, iih, null);
        }
    }

    /**
     * Toolbar buttons that are not focusable paint nothing. Focusable toolbar buttons skip the
     * image and can get only a tight focus rectangle.
     */
    public void paintButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JComponent comp = context.getComponent();
        boolean isToolBarButton = false;
        if (comp.getParent() instanceof JToolBar) {
            isToolBarButton = comp.isFocusable();
            if (!isToolBarButton) {
                return;
            }
        }
        boolean isFocusUsed = false;
        StringBuilder sb = new StringBuilder("CarbonLight.button.bg.image.");
        // A button named "Button.label" gets no background and no focus rectangle.
        if ("Button.label".equals(comp.getName())) {
            return;
        }
        // Image state precedence is pressed, mouse-over, disabled, default button (1024), then
        // normal; being pressed also forces the focus rectangle.
        if ((context.getComponentState() & 4) != 0) {
            sb.append("pressed");
            isFocusUsed = true;
        } else if ((context.getComponentState() & 2) != 0) {
            sb.append("mouseover");
        } else if ((context.getComponentState() & 8) != 0) {
            sb.append("disabled");
        } else if ((context.getComponentState() & 1024) != 0) {
            sb.append("default");
        } else {
            sb.append("normal");
        }
        // The focused bit (256) also requests the focus rectangle, whatever image state was
        // chosen.
        if ((context.getComponentState() & 256) != 0) {
            isFocusUsed = true;
        }
        ImageIcon icon = (ImageIcon) context.getStyle().getIcon(context, sb.toString());
        if (!isToolBarButton && icon != null) {
            // Source and destination insets are both 5 pixels on every side; how the image is laid
            // out is decided by CarbonLightGraphicsUtils.paintImage.
            CarbonLightGraphicsUtils.paintImage(icon.getImage(), g, x, y, w, h, new Insets(5, 5, 5, 5), new Insets(5, 5, 5, 5), true, true);
        }
        if (isFocusUsed) {
            // Toolbar buttons shrink the dashed rectangle by 1 pixel on each side, other buttons
            // by 4 horizontally and 3 vertically; for example a 100x30 button at (0,0) gets a
            // 92x24 rectangle at (4,3).
            paintFocus(comp, g, x, y, w, h, isToolBarButton ? 1 : 4, isToolBarButton ? 1 : 3, true);
        }
    }

    public void paintButtonBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // Passes false for the icon flag; for a JButton outside a toolbar the helper returns
        // before drawing anything.
        paintButtonBorder(context, g, x, y, w, h, false);
    }

    public void paintCheckBoxBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // The check box icon is looked up so paintCheckRadioBackground can use its width to place
        // the focus rectangle.
        ImageIcon icon = (ImageIcon) context.getStyle().getIcon(context, "CheckBox.icon");
        paintCheckRadioBackground(context, g, icon, x, y, w, h);
    }

    public void paintComboBoxBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        boolean isFocused = false;
        // The component is assumed to be a JComboBox; editable and non-editable combos read
        // separate image keys.
        JComboBox combo = (JComboBox) context.getComponent();
        ImageIcon icon = null;
        // A disabled combo never counts as focused, so it never gets the focus rectangle.
        if ((context.getComponentState() & 8) != 0) {
            icon = (ImageIcon) context.getStyle().getIcon(context, combo.isEditable() ? "CarbonLight.combobox.bg.image.disabled"
                    : "CarbonLight.combobox.nonedit.bg.image.disabled");
        } else {
            icon = (ImageIcon) context.getStyle().getIcon(context, combo.isEditable() ? "CarbonLight.combobox.bg.image.enabled"
                    : "CarbonLight.combobox.nonedit.bg.image.enabled");
            if ((context.getComponentState() & 256) != 0) {
                isFocused = true;
            }
        }
        if (icon != null) {
            // Source and destination insets are 3 pixels top and bottom and 4 pixels left and
            // right.
            CarbonLightGraphicsUtils.paintImage(icon.getImage(), g, x, y, w, h, new Insets(3, 4, 3, 4), new Insets(3, 4, 3, 4), true, true);
        }
        // Combos whose parent is a JTable never get the focus rectangle, and editable combos never
        // do; the rectangle is inset 3 pixels on every side.
        if (combo.getParent() == null || !(combo.getParent() instanceof JTable)) {
            if (isFocused && !combo.isEditable()) {
                paintFocus(context.getComponent(), g, x, y, w, h, 3, 3, true);
            }
        }
    }

    public void paintComboBoxBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JComboBox combo = (JComboBox) context.getComponent();
        // Only editable combos get a rectangle border here; non-editable combos get no border from
        // this method.
        if (combo.isEditable()) {
            drawRectBorder(context, g, x, y, w, h, false);
        }
    }

    public void paintFormattedTextFieldBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        UIDefaults defaults = UIManager.getDefaults();
        Color borderColorDisabled = defaults.getColor("CarbonLight.common.border.color.disabled");
        Color borderColorEnabled = defaults.getColor("CarbonLight.textfiled.border.color.enabled");
        // Uses the same enabled/disabled switch as the shared drawRectBorder, but the enabled
        // color comes from the key spelled "CarbonLight.textfiled.border.color.enabled".
        if ((context.getComponentState() & 8) != 0) {
            borderColorEnabled = (borderColorDisabled != null) ? borderColorDisabled : defaultBdColorDisabled;
        }
        drawRectBorder(g, borderColorEnabled, x, y, w, h, false);
    }

    public void paintInternalFrameBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        Color fillColor = UIManager.getDefaults().getColor("CarbonLight.internalframe.main.color");
        // Gray is used when the internal frame main color is undefined.
        if (fillColor == null) {
            fillColor = Color.GRAY;
        }
        g.setColor(fillColor);
        g.fillRect(x, y, w, h);
    }

    public void paintInternalFrameBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        Color fillColor = UIManager.getDefaults().getColor("CarbonLight.internalframe.main.color");
        if (fillColor == null) {
            fillColor = Color.GRAY;
        }
        // Draws two outlines whose corner pixels are left out: a darker one on the outer edge and
        // a brighter one two pixels inside it.
        g.setColor(fillColor.darker());
        g.drawLine(x, y + 1, x, h - 2);
        g.drawLine(x + w - 1, y + 1, x + w - 1, h - 2);
        g.drawLine(x + 1, y, x + w - 2, y);
        g.drawLine(x + 1, y + h - 1, x + w - 2, y + h - 1);
        g.setColor(fillColor.brighter());
        g.drawLine(x + 2, y + 3, x + 2, h - 4);
        g.drawLine(x + w - 3, y + 3, x + w - 3, h - 4);
        g.drawLine(x + 3, y + 2, x + w - 4, y + 2);
        g.drawLine(x + 3, y + h - 3, x + w - 4, y + h - 3);
    }

    public void paintInternalFrameTitlePaneBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // The title bar fill is a fixed RGB color, not read from UIManager.
        Color fillColor = new Color(15, 98, 254);
        g.setColor(fillColor);
        g.fillRect(x, y, w, h);
    }

    public void paintInternalFrameTitlePaneBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        Color fillColor = UIManager.getDefaults().getColor("CarbonLight.internalframe.main.color");
        if (fillColor == null) {
            // Falls back to the same fixed RGB as the title pane fill; only a darker line along
            // the bottom edge is drawn.
            fillColor = new Color(15, 98, 254);
        }
        g.setColor(fillColor.darker());
        g.drawLine(x, y + h - 1, x + w, y + h - 1);
    }

    public void paintLabelBorder(SynthContext context, Graphics g, int x, int y, int width, int height) {
        Component comp = context.getComponent();
        Border border = (Border) context.getStyle().get(context, "Table.focusSelectedCellHighlightBorder");
        // Only labels named "TableHeader.renderer" or "Table.cellRenderer" get a border here; any
        // other label, including an unnamed one, gets nothing.
        if (comp.getName() != null) {
            if (comp.getName().equals("TableHeader.renderer")) {
                Color fillColor = UIManager.getColor("CarbonLight.tableHeader.border.color");
                // A null color makes paintRaisedBevel use the label's own background, drawn as a
                // one-pixel outline from the graphics origin.
                paintRaisedBevel(null, context.getComponent(), g, width, height);
            } else if (comp.getName().equals("Table.cellRenderer") && (context.getComponentState() & 0x100) != 0) {
                drawRectBorder(g, UIManager.getColor("Table.focusSelectedCellHighlightBorder"), x, y, width, height, false);
            }
        }
    }

    public void paintListBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JList list = (JList) context.getComponent();
        // Lists whose parent is a JViewport get no border of their own; any other list gets the
        // shared enabled/disabled rectangle.
        if (!(list.getParent() instanceof JViewport)) {
            drawRectBorder(context, g, x, y, w, h, false);
        }
    }

    public void paintMenuBackground(SynthContext context, Graphics g, int x, int y, int width, int height) {
        // Renames nested menus on every paint, then fills the vertical gradient only while the
        // menu has the selected bit (512).
        setSubmenuNames((JMenu) context.getComponent());
        UIDefaults defaults = UIManager.getDefaults();
        Color c1 = defaults.getColor("CarbonLight.menu.selected.bg.color.start");
        Color c2 = defaults.getColor("CarbonLight.menu.selected.bg.color.end");
        if ((context.getComponentState() & 512) != 0) {
            gradientFillRect(g, x, y, width, height, c1, c2, true);
        }
    }

    public void paintMenuBarBackground(SynthContext context, Graphics g, int x, int y, int width, int height) {
        UIDefaults defaults = UIManager.getDefaults();
        Color c1 = defaults.getColor("CarbonLight.menuBar.bg.color.start");
        Color c2 = defaults.getColor("CarbonLight.menuBar.bg.color.end");
        // Missing gradient colors are replaced inside gradientFillRect by its fixed defaults.
        gradientFillRect(g, x, y, width, height, c1, c2, true);
    }

    public void paintMenuItemBackground(SynthContext context, Graphics g, int x, int y, int width, int height) {
        // Plain, check box and radio button menu items all share doMenuItemBackground.
        doMenuItemBackground(context, g, x, y, width, height);
    }

    public void paintCheckBoxMenuItemBackground(SynthContext context, Graphics g, int x, int y, int width, int height) {
        doMenuItemBackground(context, g, x, y, width, height);
    }

    public void paintProgressBarBackground(SynthContext context, Graphics g, int x, int y, int width, int height) {
        // The track lines are drawn through a copy of the graphics, while the gradient is drawn
        // with the original g.
        Graphics2D g2D = (Graphics2D) g.create();
        UIDefaults defaults = UIManager.getDefaults();
        Color c1 = defaults.getColor("CarbonLight.progressbar.bg.color.start");
        Color c2 = defaults.getColor("CarbonLight.progressbar.bg.color.end");
        // The gradient is filled only when both colors are defined, so there is no fixed fallback
        // here.
        if (c1 != null && c2 != null) {
            gradientFillRect(g, x, y, width, height, c1, c2, true);
        }
        JProgressBar pb = (JProgressBar) context.getComponent();
        ImageIcon icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.progressbar.indication.image");
        // The track line is inset by half the indicator image width at each end, which is the
        // range the image center covers in paintProgressBarForeground.
        if (icon != null && width > 0 && height > 0) {
            int iih = icon.getIconHeight();
            int iiw = icon.getIconWidth();
            // Orientation 0 is JProgressBar.HORIZONTAL. The lines are drawn at (y+height)/2 and
            // one pixel on each side of it, for example rows 9, 10 and 11 for y=0 and height=20;
            // the outer two use alpha 130 and the middle one is opaque.
            if (0 == pb.getOrientation()) {
                g2D.setPaint(new Color(15, 98, 254, 130));
                g2D.drawLine(x + iiw / 2, (y + height) / 2 - 1, x + width - iiw / 2, (y + height) / 2 - 1);
                g2D.drawLine(x + iiw / 2, (y + height) / 2 + 1, x + width - iiw / 2, (y + height) / 2 + 1);
                g2D.setPaint(new Color(15, 98, 254, 255));
                g2D.drawLine(x + iiw / 2, (y + height) / 2, x + width - iiw / 2, (y + height) / 2);
            } else {
                // Vertical bars draw the same three-line pattern down the middle column
                // (x+width)/2.
                g2D.setPaint(new Color(15, 98, 254, 130));
                g2D.drawLine((x + width) / 2 - 1, y + iih / 2, (x + width) / 2 - 1, y + height - iih / 2);
                g2D.drawLine((x + width) / 2 + 1, y + iih / 2, (x + width) / 2 + 1, y + height - iih / 2);
                g2D.setPaint(new Color(15, 98, 254, 255));
                g2D.drawLine((x + width) / 2, y + iih / 2, (x + width) / 2, y + height - iih / 2);
            }
        }
    }

    /**
     * Progress bars get no border from this painter.
     */
    public void paintProgressBarBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
    }

    public void paintProgressBarForeground(SynthContext context, Graphics g, int x, int y, int w, int h, int orientation) {
        // x, y, w and h are the area that Synth's progress bar UI passes in: the filled portion
        // for a determinate bar, or the moving box for an indeterminate one.
        Graphics2D g2D = (Graphics2D) g;
        ImageIcon icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.progressbar.indication.image");
        JProgressBar pb = (JProgressBar) context.getComponent();
        boolean isDisabled = (context.getComponentState() & 8) != 0;
        UIDefaults defaults = UIManager.getDefaults();
        Color lineColor = defaults.getColor("CarbonLight.progressbar.line.color");
        if (lineColor == null) {
            // The default line color is white with alpha 130.
            lineColor = new Color(255, 255, 255, 130);
        }
        if (icon != null && w > 0 && h > 0) {
            int iih = icon.getIconHeight();
            int iiw = icon.getIconWidth();
            if (0 == orientation) {
                // The line over the filled part is drawn only when the fill is at least one image
                // width wide, and never for indeterminate bars; brighter above, darker below, base
                // color in the middle.
                if (!pb.isIndeterminate() && w >= iiw) {
                    g2D.setPaint(lineColor.brighter());
                    g2D.drawLine(x + iiw / 2, (y + h) / 2 - 1, x + w - iiw / 2, (y + h) / 2 - 1);
                    g2D.setPaint(lineColor.darker());
                    g2D.drawLine(x + iiw / 2, (y + h) / 2 + 1, x + w - iiw / 2, (y + h) / 2 + 1);
                    g2D.setPaint(lineColor);
                    g2D.drawLine(x + iiw / 2, (y + h) / 2, x + w - iiw / 2, (y + h) / 2);
                }
                // Paint the progress bar indication
                if (!isDisabled) {
                    // In determinate mode the image's right edge sits at the end of the filled
                    // area; for example x=0, w=120 and a 16-pixel image put the image at 104.
                    int iiLocx = x + w - iiw;
                    // In indeterminate mode the box position is rescaled from [0, barWidth - w] to
                    // [0, barWidth - iiw] so the image crosses the whole bar; for example a
                    // 200-pixel bar, a 40-pixel box at x=80 and a 20-pixel image give 180*80/160 =
                    // 90.
                    if (pb.isIndeterminate()) {
                        int iiW = pb.getWidth() - w;
                        int iiXTemp = (pb.getWidth() - iiw) * x;
                        iiXTemp = iiXTemp / iiW;
                        iiLocx = iiw / 2 + iiXTemp - iiw / 2;
                    }
                    // A negative position, which happens when x+w is smaller than the image width,
                    // skips the image.
                    if (iiLocx >= 0) {
                        // Vertical placement is (y+h-iih)/2, which centers the image in the bar
                        // height when y is 0.
                        int iiLocy = (y + h - iih) / 2;
                        g.drawImage(icon.getImage(), iiLocx, iiLocy, iiLocx + iiw, iiLocy + iih, 0, 0, iiw, iih, null);
                    }
                }
            } else {
                if (!pb.isIndeterminate() && h >= iih) {
                    g2D.setPaint(lineColor.brighter());
                    g2D.drawLine((x + w) / 2 - 1, y + iih / 2, (x + w) / 2 - 1, y + h - iih / 2);
                    g2D.setPaint(lineColor.darker());
                    g2D.drawLine((x + w) / 2 + 1, y + iih / 2, (x + w) / 2 + 1, y + h - iih / 2);
                    g2D.setPaint(lineColor);
                    g2D.drawLine((x + w) / 2, y + iih / 2, (x + w) / 2, y + h - iih / 2);
                }
                // Paint the progress bar indication
                if (!isDisabled) {
                    // Vertical bars center the image horizontally and, when determinate, place its
                    // top at the top of the filled area.
                    int iiLocx = (x + w - iiw) / 2;
                    int iiLocy = y;
                    // Uses the same rescaling along the height; unlike the horizontal branch, the
                    // image is drawn without a check for a negative position.
                    if (pb.isIndeterminate()) {
                        int iiH = pb.getHeight() - h;
                        int iiYTemp = (pb.getHeight() - iih) * y;
                        iiYTemp = iiYTemp / iiH;
                        iiLocy = iih / 2 + iiYTemp - iih / 2;
                    }
                    g.drawImage(icon.getImage(), iiLocx, iiLocy, iiLocx + iiw, iiLocy + iih, 0, 0, iiw, iih, null);
                }
            }
        }
    }

    public void paintRadioButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // The radio icon is looked up only for its width, which places the focus rectangle.
        ImageIcon icon = (ImageIcon) context.getStyle().getIcon(context, "RadioButton.icon");
        paintCheckRadioBackground(context, g, icon, x, y, w, h);
    }

    public void paintRadioButtonMenuItemBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        doMenuItemBackground(context, g, x, y, w, h);
    }

    public void paintPanelBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JPanel panel = (JPanel) context.getComponent();
        // Panels that still have the look's default background are left unpainted, and any other
        // background is filled; if the default is undefined, the comparison with null fails and
        // every panel is filled.
        if (!panel.getBackground().equals(this.getDefaultBgColor())) {
            g.setColor(panel.getBackground());
            g.fillRect(x, y, w, h);
        }
    }

    public void paintPasswordFieldBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // Password fields reuse the text field border, including the Mac key bindings it adds.
        paintTextFieldBorder(context, g, x, y, w, h);
    }

    public void paintPopupMenuBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // Renames the nested menus inside this popup before drawing the shared enabled/disabled
        // rectangle.
        setSubmenuNames((JPopupMenu) context.getComponent());
        drawRectBorder(context, g, x, y, w, h, false);
    }

    public void paintScrollBarBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        Color fillColor = UIManager.getDefaults().getColor("CarbonLight.scrollbar.bg.color");
        if (fillColor == null) {
            fillColor = Color.WHITE;
        }
        g.setColor(fillColor);
        // fill3DRect with raised=true fills the area and shades its edges so it looks raised.
        g.fill3DRect(x, y, w, h, true);
    }

    public void paintScrollBarBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        Color fillColor = UIManager.getDefaults().getColor("CarbonLight.common.border.color.enabled");
        if (fillColor == null) {
            fillColor = Color.DARK_GRAY;
        }
        // Only sets the current color; nothing is drawn here.
        g.setColor(fillColor);
    }

    public void paintScrollPaneBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        drawRectBorder(context, g, x, y, w, h, false);
    }

    public void paintSliderBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // Draws a dashed outline only when focused; because fillInsets is false, paintFocus starts
        // it 2 pixels right of x and makes it 2 pixels narrower.
        if ((context.getComponentState() & 0x100) != 0) {
            paintFocus(context.getComponent(), g, x, y, w, h, 0, 0, false);
        }
    }

    public void paintSliderTrackBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        UIDefaults defaults = UIManager.getDefaults();
        // The arc height is read from the arc width key, so both arcs are equal; UIDefaults.getInt
        // returns 0 for a missing key, which gives square corners.
        int arcWidth = defaults.getInt("CarbonLight.slider.track.arc.width");
        int arcHeight = defaults.getInt("CarbonLight.slider.track.arc.width");
        Color fillColor;
        if ((context.getComponentState() & 8) != 0) {
            // The disabled color is read from the key "Coable.slider.track.bg.color.disabled" as
            // written; if either color is missing, light gray is used.
            fillColor = defaults.getColor("Coable.slider.track.bg.color.disabled");
        } else {
            fillColor = defaults.getColor("CarbonLight.slider.track.bg.color.normal");
        }
        if (fillColor == null) {
            fillColor = Color.LIGHT_GRAY;
        }
        g.setColor(fillColor);
        g.fillRoundRect(x, y, w, h, arcWidth, arcHeight);
    }

    public void paintSliderTrackBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        UIDefaults defaults = UIManager.getDefaults();
        int arcWidth = defaults.getInt("CarbonLight.slider.track.arc.width");
        int arcHeight = defaults.getInt("CarbonLight.slider.track.arc.width");
        Color fillColor;
        if ((context.getComponentState() & 8) != 0) {
            fillColor = defaults.getColor("CarbonLight.common.border.color.disabled");
        } else {
            fillColor = defaults.getColor("CarbonLight.common.border.color.enabled");
        }
        if (fillColor == null) {
            fillColor = Color.GRAY;
        }
        g.setColor(fillColor);
        // The outline is w-1 by h-1 so its right and bottom pixels stay inside the bounds; the
        // colors fall back to gray.
        g.drawRoundRect(x, y, w - 1, h - 1, arcWidth, arcHeight);
    }

    public void paintSliderThumbBackground(SynthContext context, Graphics g, int x, int y, int w, int h, int orientation) {
        ImageIcon icon;
        // The image key is chosen by state (disabled, then mouse-over, then normal) and by
        // orientation; orientation 0 selects the keys that contain "vertical".
        if ((context.getComponentState() & 8) != 0) {
            if (orientation == 0) {
                icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.slider.thumb.vertical.image.disabled");
            } else {
                icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.slider.thumb.horizontal.image.disabled");
            }
        } else if ((context.getComponentState() & 2) != 0) {
            if (orientation == 0) {
                icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.slider.thumb.vertical.image.mouseover");
            } else {
                icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.slider.thumb.horizontal.image.mouseover");
            }
        } else if (orientation == 0) {
            icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.slider.thumb.vertical.image.normal");
        } else {
            icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.slider.thumb.horizontal.image.normal");
        }

        if (icon != null) {
            int iiw = icon.getIconWidth();
            int iih = icon.getIconHeight();
            // Centers the thumb in the given bounds; for example w=20 and a 12-pixel image give
            // x+4.
            int sliderThumbX = x + (w - iiw) / 2;
            int sliderThumbY = y + (h - iih) / 2;
            // Paint a slider icon center to the specify width and height;
            g.drawImage(icon.getImage(), sliderThumbX, sliderThumbY, sliderThumbX + iiw, sliderThumbY + iih, 0, 0, iiw, iih, null);
        }
    }

    public void paintSplitPaneDividerBackground(SynthContext context, Graphics g, int x, int y, int width, int height) {
        Color fillColor = UIManager.getDefaults().getColor("CarbonLight.splitpane.divider.maincolor");
        if (fillColor == null) {
            fillColor = Color.LIGHT_GRAY;
        }
        g.setColor(fillColor);
        // Draws a raised 3D fill first, then three copies of the grip image in a column or a row.
        g.fill3DRect(x, y, width, height, true);

        // paint the divider button
        ImageIcon icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.splitpane.divider.image");
        if (icon != null) {
            int iiw = icon.getIconWidth();
            int iih = icon.getIconHeight();
            // A horizontal split stacks the three images in a column only when the divider is at
            // least nine image heights tall. If that test fails, including on a shorter horizontal
            // split, the row layout is tried when the width holds nine image widths; otherwise no
            // grip is drawn.
            if (((JSplitPane) context.getComponent()).getOrientation() == JSplitPane.HORIZONTAL_SPLIT && height >= iih * 9) {
                int dividerLocX = x + (width - iiw) / 2;
                // The column is centered; for example height 300 with 6-pixel images puts the top
                // image at (300-18)/2 = 141.
                int dividerLocY = y + (height - iih * 3) / 2;

                g.drawImage(icon.getImage(), dividerLocX, dividerLocY, dividerLocX + iiw, dividerLocY + iih, 0, 0, iiw, iih, null);
                g.drawImage(icon.getImage(), dividerLocX, dividerLocY + iih, dividerLocX + iiw, dividerLocY + iih * 2, 0, 0, iiw, iih, null);
                g.drawImage(icon.getImage(), dividerLocX, dividerLocY + iih * 2, dividerLocX + iiw, dividerLocY + iih * 3, 0, 0, iiw, iih, null);
            } else if (width >= iiw * 9) {
                // The row is centered the same way; for example width 300 with 6-pixel images puts
                // the first image at x+141.
                int dividerLocX = x + (width - iiw * 3) / 2;
                int dividerLocY = y + (height - iih) / 2;

                g.drawImage(icon.getImage(), dividerLocX, dividerLocY, dividerLocX + iiw, dividerLocY + iih, 0, 0, iiw, iih, null);
                g.drawImage(icon.getImage(), dividerLocX + iiw, dividerLocY, dividerLocX + iiw * 2, dividerLocY + iih, 0, 0, iiw, iih, null);
                g.drawImage(icon.getImage(), dividerLocX + iiw * 2, dividerLocY, dividerLocX + iiw * 3, dividerLocY + iih, 0, 0, iiw, iih, null);
            }
        }
    }

    public void paintTabbedPaneTabBackground(SynthContext context, Graphics g, int x, int y, int width, int height, int tabIndex) {
        // A tab gets a background here only while its context has the focused bit; otherwise this
        // painter draws nothing for it.
        if ((context.getComponentState() & 256) != 0) {
            JTabbedPane tp = (JTabbedPane) context.getComponent();
            ImageIcon icon = null;
            // Only TOP and BOTTOM placements have images; LEFT and RIGHT tabs get no image but
            // still get the focus rectangle.
            if (tp.getTabPlacement() == JTabbedPane.TOP) {
                if (tabIndex == tp.getSelectedIndex()) {
                    icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.tabbedpane.bg.image.top.selected.focus");
                } else {
                    icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.tabbedpane.bg.image.top.focus");
                }
            } else if (tp.getTabPlacement() == JTabbedPane.BOTTOM) {
                if (tabIndex == tp.getSelectedIndex()) {
                    icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.tabbedpane.bg.image.bottom.selected.focus");
                } else {
                    icon = (ImageIcon) context.getStyle().getIcon(context, "CarbonLight.tabbedpane.bg.image.bottom.focus");
                }
            }
            if (icon != null) {
                // Source and destination insets are 5 pixels top and bottom and 4 pixels left and
                // right.
                CarbonLightGraphicsUtils.paintImage(icon.getImage(), g, x, y, width, height, new Insets(5, 4, 5, 4), new Insets(5, 4, 5, 4), true, true);
            }
            // The focus rectangle color is derived from the selected tab's content. When that
            // component is null, the tabbed pane itself is used.
            Component focusComp = tp.getSelectedComponent();
            // The rectangle is inset by 5 pixels on every side, for example a 70x14 box inside an
            // 80x24 tab; a content component named "CompToSkipFocusPaint" suppresses it.
            paintFocus(focusComp != null ? focusComp : tp, g, x, y, width, height, 5, 5, true);
        }
    }

    public void paintTabbedPaneTabAreaBackground(SynthContext context, Graphics g, int x, int y, int width, int height) {
        // Only TOP and BOTTOM placements are painted; LEFT and RIGHT tab areas get nothing. A
        // missing strip thickness reads as 0.
        int tabPlacement = ((JTabbedPane) context.getComponent()).getTabPlacement();
        UIDefaults defaults = UIManager.getDefaults();
        int stripHeight = defaults.getInt("CarbonLight.tabbedArea.strip.thickness");
        Color c1 = defaults.getColor("CarbonLight.tabbedArea.bg.color.start");
        Color c2 = defaults.getColor("CarbonLight.tabbedArea.bg.color.end");
        Color lineColor1 = defaults.getColor("CarbonLight.tabbedArea.bg.strip.color1");
        Color lineColor2 = defaults.getColor("CarbonLight.tabbedArea.bg.strip.color2");
        if (tabPlacement == JTabbedPane.TOP) {
            // paint the background gradient color;
            gradientFillRect(g, x, y, width, height - stripHeight, c1, c2, true);
            g.setColor(lineColor1);
            // For TOP with height 30 and thickness 4, the gradient covers rows 0 to 25, the line
            // in color1 is at row 26, and the color2 strip starts at row 27.
            g.drawLine(x, y + height - stripHeight, x + width, y + height - stripHeight);
            g.setColor(lineColor2);
            g.fillRect(x, y + height - stripHeight + 1, width, stripHeight);
        } else if (tabPlacement == JTabbedPane.BOTTOM) {
            // paint the little bar of the bottom tabbed area
            stripHeight -= 3;
            g.setColor(lineColor2);
            g.fillRect(x, y, width, stripHeight);
            g.setColor(lineColor1);
            g.drawLine(x, y + stripHeight, x + width, y + stripHeight);
            //paint the background gradient color;
            gradientFillRect(g, x, y + stripHeight + 1, width, height - stripHeight - 1, c1, c2, true);
        }
    }

    public void paintTableHeaderBorder(SynthContext context, Graphics g, int x, int y, int width, int height) {
        // Draws an outline for each header column, not the area passed in: for each column, a
        // bottom edge and a right divider, with the position advancing by the column width minus
        // one plus the column margin.
        JTableHeader header = (JTableHeader) context.getComponent();
        Graphics2D g2D = (Graphics2D) g;

        UIDefaults defaults = UIManager.getDefaults();
        Color headerColor = defaults.getColor("CarbonLight.tableHeader.border.color");
        if (headerColor == null) {
            headerColor = defaultBdColorEnabled;
        }
        // paint the header's border;
        TableColumnModel columnModel = header.getColumnModel();
        int columnCount = columnModel.getColumnCount();
        int columnGap = 0;
        for (int i = 0; i < columnCount; i++) {
            g2D.setPaint(headerColor);
            // A left edge for the column is drawn only when x is positive.
            if (x > 0) {
                g2D.drawLine(x + columnGap, y, x + columnGap, y + height - 1);
            }
            int w = columnModel.getColumn(i).getWidth();
            g2D.drawLine(x + columnGap, y + height - 1, x + columnGap + w, y + height - 1);
            // Subtracting one makes each column's right divider fall on its last pixel column; for
            // example widths 75 and 75 with margin 0 and x=0 put dividers at 74 and 148.
            columnGap = columnGap + w - 1;
            g2D.drawLine(x + columnGap, y, x + columnGap, y + height - 1);
            columnGap = columnGap + columnModel.getColumnMargin();
        }
    }

    public void paintTextPaneBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // Drawing is left to SynthPainter's default, and the Mac clipboard bindings are added as a
        // side effect of painting.
        super.paintTextPaneBorder(context, g, x, y, w, h);
        supplyCertainKeyBindingOnMac((JTextPane) context.getComponent());
    }

    public void paintTextAreaBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JTextArea textArea = (JTextArea) context.getComponent();
        // The bindings are added before the early return, so they are installed whatever the
        // background.
        supplyCertainKeyBindingOnMac(textArea);
        // Text areas with a background other than the look's default get nothing here;
        // default-colored ones are filled white only when focusable, opaque, enabled and editable.
        if (!textArea.getBackground().equals(this.getDefaultBgColor())) {
            return;
        }

        if (textArea.isFocusable() && textArea.isOpaque() && textArea.isEnabled() && textArea.isEditable()) {
            g.setColor(Color.white);
            g.fillRect(x, y, w, h);
        }
    }

    public void paintTextFieldBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // The component must be a JPanel or a JTextField; panels return before the cast.
        if (context.getComponent() instanceof JPanel) {
            return;
        }
        JTextField tf = (JTextField) context.getComponent();
        supplyCertainKeyBindingOnMac(tf);
        // A text field whose parent is a JComboBox gets no border; paintComboBoxBorder draws the
        // rectangle for editable combos.
        if (tf.getParent() instanceof JComboBox) {
            return;
        }
        UIDefaults defaults = UIManager.getDefaults();
        Color borderColorDisabled = defaults.getColor("CarbonLight.common.border.color.disabled");
        Color borderColorEnabled = defaults.getColor("CarbonLight.textfield.border.color.enabled");
        if ((context.getComponentState() & 8) != 0) {
            borderColorEnabled = (borderColorDisabled != null) ? borderColorDisabled : defaultBdColorDisabled;
        }
        drawRectBorder(g, borderColorEnabled, x, y, w, h, false);
    }

    public void paintToggleButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JComponent comp = context.getComponent();
        boolean isFillLT = false;
        // Only a client property equal to the String "true" matches, not Boolean.TRUE; it adds a
        // ".lt" suffix to the pressed, mouse-over and normal image keys.
        if ("true".equals(comp.getClientProperty("ToggleButton.skipBkgPaint"))) {
            isFillLT = true;
        }
        boolean isToolBarButton = false;
        boolean isFocusUsed = false;
        // Non-focusable toolbar toggles paint nothing; focusable ones skip the image and get only
        // the focus rectangle when focused.
        if (comp.getParent() instanceof JToolBar) {
            isToolBarButton = true;
            isFocusUsed = comp.isFocusable();
            if (!isFocusUsed) {
                return;
            }
        }
        StringBuilder sb = new StringBuilder("CarbonLight.togglebutton.bg.image.");
        boolean isFocused = false;
        if ((context.getComponentState() & 256) != 0) {
            isFocused = true;
        }
        // The selected bit (512) counts as pressed, so a toggled-on button keeps the pressed
        // image.
        if ((context.getComponentState() & 4) != 0 || (context.getComponentState() & 512) != 0) {
            sb.append("pressed");
            if (isFillLT) {
                sb.append(".lt");
            }
        } else if ((context.getComponentState() & 2) != 0) {
            sb.append("mouseover");
            if (isFillLT) {
                sb.append(".lt");
            }
        } else if ((context.getComponentState() & 8) != 0) {
            sb.append("disabled");
        } else if ((context.getComponentState() & 1024) != 0) {
            sb.append("default");
        } else {
            sb.append("normal");
            if (isFillLT) {
                sb.append(".lt");
            }
        }
        ImageIcon icon = (ImageIcon) context.getStyle().getIcon(context, sb.toString());
        if (!isToolBarButton && icon != null) {
            int iiw = icon.getIconWidth();
            int iih = icon.getIconHeight();
            // Scales the whole image into the rectangle from (x,y) to (w,h), with no insets,
            // unlike the inset-based button background.
            g.drawImage(icon.getImage(), x, y, w, h, 0, 0, iiw, iih, null);
        }
        if (isFocused) {
            // Toolbar toggles shrink the dashed rectangle by 1 pixel on each side, other toggles
            // by 3.
            paintFocus(comp, g, x, y, w, h, isToolBarButton ? 1 : 3, isToolBarButton ? 1 : 3, true);
        }
    }

    public void paintToggleButtonBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        JToggleButton tb = (JToggleButton) context.getComponent();
        boolean hasIcon = false;
        // An icon-less toggle is renamed "ToggleButton.noIcon" on every paint, which replaces any
        // name already set. Passing true makes paintButtonBorder use the darkened background as
        // the border color.
        if (tb.getIcon() == null) {
            tb.setName("ToggleButton.noIcon");
            hasIcon = true;
        }
        paintButtonBorder(context, g, x, y, w, h, hasIcon);
    }

    public void paintToolBarBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        UIDefaults defaults = UIManager.getDefaults();
        Color c1 = defaults.getColor("CarbonLight.toolbar.bg.color.start");
        // The gradient falls back to light gray and white.
        if (c1 == null) {
            c1 = Color.LIGHT_GRAY;
        }
        Color c2 = defaults.getColor("CarbonLight.toolbar.bg.color.end");
        if (c2 == null) {
            c2 = Color.WHITE;
        }
        // Horizontal toolbars get a top-to-bottom gradient; vertical ones get a left-to-right
        // gradient.
        gradientFillRect(g, x, y, w, h, c1, c2, !(((JToolBar) context.getComponent()).getOrientation() == JToolBar.VERTICAL));
    }

    public void paintToolTipBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // No fallback is applied, so a missing tooltip border color is passed on as null.
        Color fillColor = UIManager.getDefaults().getColor("CarbonLight.toolTip.border.color");
        drawRectBorder(g, fillColor, x, y, w, h, false);
    }

    private void paintButtonBorder(SynthContext context, Graphics g, int x, int y, int w, int h, boolean iconIsNull) {
        JComponent comp = context.getComponent();
        String toolBarButton = "ToolBar.button";
        boolean isToolBarButton = comp.getParent() instanceof JToolBar;
        // Toolbar JButtons are renamed "ToolBar.button" when their name differs, which overwrites
        // any existing name.
        if (isToolBarButton && comp instanceof JButton && (comp.getName() == null || !comp.getName().equals(toolBarButton))) {
            comp.setName(toolBarButton);
        }
        // JButtons outside toolbars stop here; the rest of the method handles toolbar buttons,
        // toggle buttons and the radio buttons sent by paintCheckRadioBackground.
        if (comp instanceof JButton && !isToolBarButton) {
            return;
        }

        UIDefaults defaults = UIManager.getDefaults();
        boolean isPressed = false;
        boolean isMouseover = false;

        int fx, fy, fw, fh;
        fx = x;
        fy = y;
        fw = w;
        fh = h;
        Color nativeColorNormal = defaults.getColor("CarbonLight.button.border.color.normal");
        Color borderColor = nativeColorNormal;

        // Pressed or selected gives a lowered bevel, and mouse-over gives a raised one; disabled
        // changes only the color, and only for buttons outside toolbars. Both bevels draw from the
        // graphics origin using just w and h.
        if ((context.getComponentState() & 4) != 0 || (context.getComponentState() & 512) != 0) {
            isPressed = true;
        } else if ((context.getComponentState() & 2) != 0) {
            isMouseover = true;
        } else if ((context.getComponentState() & 8) != 0) {
            borderColor = isToolBarButton ? null : defaults.getColor("CarbonLight.button.border.color.disabled");
        }

        // Toolbar buttons lose their color, so in the plain state nothing is drawn, and the
        // pressed bevel falls back to the component background.
        if (isToolBarButton) {
            borderColor = null;
        } else if (iconIsNull) {
            borderColor = comp.getBackground().darker();
        }

        if (isPressed) {
            paintLoweredBevel(borderColor, comp, g, fw, fh);
        } else if (isMouseover) {
            if (isToolBarButton) {
                paintRaisedBevel(defaults.getColor("CarbonLight.button.border.color.normal"), comp, g, fw, fh);
            } else {
                paintRaisedBevel(borderColor, comp, g, fw, fh);
            }
        } else if (borderColor != null) {
            g.setColor(borderColor);
            g.drawRect(fx, fy, fw - 1, fh - 1);
        }
    }

    private void doMenuItemBackground(SynthContext context, Graphics g, int x, int y, int width, int height) {
        UIDefaults defaults = UIManager.getDefaults();
        Color c1 = defaults.getColor("CarbonLight.menu.selected.bg.color.start");
        Color c2 = defaults.getColor("CarbonLight.menu.selected.bg.color.end");
        // The condition is true exactly when the mouse-over bit (2) is set; the selected bit (512)
        // alone gives no highlight.
        if ((context.getComponentState() & 2) != 0 || (context.getComponentState() & 2) != 0 && (context.getComponentState() & 512) != 0) {
            gradientFillRect(g, x, y, width, height, c1, c2, true);
        }
    }

    /**
     * Draws one line per row, or per column when isVertical is false, with each channel and alpha
     * interpolated by factor i/size for i from 1 to size. The first line is therefore already one
     * step past c1 and the last line is exactly c2: red 200 to 100 over 4 rows gives 175, 150, 125
     * and 100. A zero size draws nothing.
     */
    private static void gradientFillRect(Graphics g, int x, int y, int width, int height, Color c1, Color c2, boolean isVertical) {
        if (c1 == null) {
            c1 = new Color(246, 250, 254);
        }
        if (c2 == null) {
            c2 = new Color(214, 226, 234);
        }
        double rMin = c1.getRed();
        double rMax = c2.getRed();
        double gMin = c1.getGreen();
        double gMax = c2.getGreen();
        double bMin = c1.getBlue();
        double bMax = c2.getBlue();
        double aMin = c1.getAlpha();
        double aMax = c2.getAlpha();
        Graphics2D gradientGraphics2D = (Graphics2D) g;
        double rDelta = rMax - rMin;
        double gDelta = gMax - gMin;
        double bDelta = bMax - bMin;
        double aDelta = aMax - aMin;
        if (isVertical) {
            for (int i = 1; i <= height; i++) {
                double factor = ((double) i) / height;
                gradientGraphics2D.setPaint(new Color((int) (rMin + (int) (rDelta * factor)), (int) (gMin + (int) (gDelta * factor)),
                        (int) (bMin + (int) (bDelta * factor)), (int) (aMin + (int) (aDelta * factor))));
                gradientGraphics2D.drawLine(x, y + i - 1, x + width - 1, y + i - 1);
            }
        } else {
            for (int i = 1; i <= width; i++) {
                double factor = ((double) i) / width;
                gradientGraphics2D.setPaint(new Color((int) (rMin + (int) (rDelta * factor)), (int) (gMin + (int) (gDelta * factor)),
                        (int) (bMin + (int) (bDelta * factor)), (int) (aMin + (int) (aDelta * factor))));
                gradientGraphics2D.drawLine(x + i - 1, y, x + i - 1, y + height - 1);
            }
        }
        gradientGraphics2D.setPaint(null);
    }

    /**
     * isRaised selects draw3DRect (with its raised argument false) instead of a plain rectangle;
     * both are width-1 by height-1 so the right and bottom edges fall inside the bounds. The color
     * is left set on g.
     */
    private static void drawRectBorder(Graphics g, Color c, int x, int y, int width, int height, boolean isRaised) {
        Graphics2D g2D = (Graphics2D) g;
        g2D.setColor(c);
        if (isRaised) {
            g2D.draw3DRect(x, y, width - 1, height - 1, false);
        } else {
            g2D.drawRect(x, y, width - 1, height - 1);
        }
    }

    /**
     * A null color falls back to defaultBdColorEnabled, and the previous graphics color is
     * restored afterwards.
     */
    private static void drawRoundRectBorder(Graphics g, Color c, int x, int y, int width, int height, int arcWidth, int arcHeight) {
        Graphics2D g2D = (Graphics2D) g;
        Color bdColor = g2D.getColor();
        g2D.setColor(c != null ? c : defaultBdColorEnabled);
        g2D.drawRoundRect(x, y, width - 1, height - 1, arcWidth, arcHeight);
        g2D.setColor(bdColor);
    }

    /**
     * Applies the shared border color rule: the common enabled default, or when the disabled bit
     * is set the common disabled default, then the fixed light gray.
     */
    private void drawRectBorder(SynthContext context, Graphics g, int x, int y, int width, int height, boolean isRaised) {
        UIDefaults defaults = UIManager.getDefaults();
        Color borderColorDisabled = defaults.getColor("CarbonLight.common.border.color.disabled");
        Color borderColorEnabled = defaults.getColor("CarbonLight.common.border.color.enabled");
        if ((context.getComponentState() & 8) != 0) {
            borderColorEnabled = (borderColorDisabled != null) ? borderColorDisabled : defaultBdColorDisabled;
        }
        drawRectBorder(g, borderColorEnabled, x, y, width, height, isRaised);
    }

    private void drawRoundRectBorder(SynthContext context, Graphics g, int x, int y, int width, int height) {
        UIDefaults defaults = UIManager.getDefaults();
        // Arc sizes come from UIDefaults and read as 0 when missing, which gives square corners.
        int arcWidth = defaults.getInt("CarbonLight.common.border.arc.width");
        int arcHeight = defaults.getInt("CarbonLight.common.border.arc.height");
        Color borderColorDisabled = defaults.getColor("CarbonLight.common.border.color.disabled");
        Color borderColorEnabled = defaults.getColor("CarbonLight.common.border.color.enabled");
        if ((context.getComponentState() & 8) != 0) {
            borderColorEnabled = (borderColorDisabled != null) ? borderColorDisabled : defaultBdColorDisabled;
        }
        drawRoundRectBorder(g, borderColorEnabled, x, y, width, height, arcWidth, arcHeight);
    }

    /**
     * Draws relative to the graphics origin; x and y are not used. One color draws an outer
     * rectangle w-2 by h-2, and the other draws the inner top-left lines and the outer
     * bottom-right lines; isRaised swaps the two colors.
     */
    private void paintEtchedBorder(Graphics g, int x, int y, int w, int h, Color echedHighLight, Color echedShadow, boolean isRaised) {
        // Draw an etched rect.
        g.setColor(isRaised ? echedHighLight : echedShadow);
        g.drawRect(0, 0, w - 2, h - 2);
        g.setColor(isRaised ? echedShadow : echedHighLight);
        g.drawLine(1, h - 3, 1, 1);
        g.drawLine(1, 1, w - 3, 1);
        g.drawLine(0, h - 1, w - 1, h - 1);
        g.drawLine(w - 1, h - 1, w - 1, 0);
    }

    /**
     * Draws darker left and top edges and brighter bottom and right edges; with a null color both
     * shades come from the component background.
     */
    private void paintLoweredBevel(Color c, Component comp, Graphics g, int w, int h) {
        g.setColor(c != null ? c.darker() : comp.getBackground().darker());
        g.drawLine(0, 0, 0, h - 1);
        g.drawLine(1, 0, w - 1, 0);
        // highlight
        g.setColor(c != null ? c.brighter() : comp.getBackground().brighter());
        g.drawLine(1, h - 1, w - 1, h - 1);
        g.drawLine(w - 1, 1, w - 1, h - 2);
    }

    /**
     * Both halves use the same color, so the result is a flat one-pixel outline at the origin, w
     * by h.
     */
    private void paintRaisedBevel(Color c, Component comp, Graphics g, int w, int h) {
        g.setColor(c != null ? c : comp.getBackground());
        g.drawLine(0, 0, 0, h - 2);
        g.drawLine(1, 0, w - 2, 0);
        g.setColor(c != null ? c : comp.getBackground());
        g.drawLine(0, h - 1, w - 1, h - 1);
        g.drawLine(w - 1, 0, w - 1, h - 2);
    }

    /**
     * The dashed color is "ToggleButton.focus", passed with the component background to
     * convertIfColorEqualsBackground. With fillInsets the box shrinks by the offsets on each side;
     * without it the offsets are ignored and the box starts 2 pixels right and is 2 pixels
     * narrower.
     */
    private void paintFocus(Component comp, Graphics g, int x, int y, int w, int h, int regionOffsetX, int regionOffsetY, boolean fillInsets) {
        // Components marked to skip focus painting get no focus rect;
        if (comp.getName() != null && comp.getName().equals("CompToSkipFocusPaint")) {
            return;
        }
        g.setColor(CarbonLightGraphicsUtils.convertIfColorEqualsBackground(comp.getBackground(), UIManager.getColor("ToggleButton.focus")));
        Rectangle focusRect = new Rectangle(x, y, w, h);
        if (fillInsets) {
            focusRect.grow(-regionOffsetX, -regionOffsetY);
            CarbonLightGraphicsUtils.drawDashedRect(g, focusRect.x, focusRect.y, focusRect.width, focusRect.height);
        } else {
            CarbonLightGraphicsUtils.drawDashedRect(g, x + 2, y, w - 2, h);
        }
    }

    private void paintCheckRadioBackground(SynthContext context, Graphics g, Icon icon, int x, int y, int w, int h) {
        String text = null;
        JComponent comp = context.getComponent();
        if (comp instanceof JRadioButton) {
            text = ((JRadioButton) comp).getText();
        } else if (comp instanceof JCheckBox) {
            text = ((JCheckBox) comp).getText();
        }

        // Only a selected (512) radio button with null or empty text gets the button border,
        // unless it is named to skip focus painting; check boxes never get it.
        if ((context.getComponentState() & 512) != 0) {
            // Do not paint the border;
            boolean isSkipPaintBorder = false;
            if (comp.getName() != null && comp.getName().equals("CompToSkipFocusPaint")) {
                isSkipPaintBorder = true;
            }
            if ((text == null || text.length() == 0) && context.getComponent() instanceof JRadioButton && !isSkipPaintBorder) {
                paintButtonBorder(context, g, x, y, w, h, false);
            }
        }
        if ((context.getComponentState() & 256) != 0) {
            // With text, the focus box starts past the indicator icon (15 pixels wide if there is
            // no icon), plus paintFocus's own 2-pixel shift; for example x=0 and a 13-pixel icon
            // give a box from 15 with width w-15.
            int defaultSize = 15;
            if (icon != null) {
                defaultSize = icon.getIconWidth();
            }
            if (text != null && text.length() > 0) {
                paintFocus(context.getComponent(), g, x + defaultSize, y, w - defaultSize, h, 0, 0, false);
            } else {
                // Without text, the box starts at x-1, which paintFocus shifts to x+1.
                paintFocus(context.getComponent(), g, x - 1, y, w, h, 0, 0, false);
            }
        }
    }

    /**
     * For a JMenu, checks the menu itself and its popup's components; for a JPopupMenu, checks its
     * direct children. Any other container is ignored.
     */
    private void setSubmenuNames(MenuElement container) {
        if (container instanceof JMenu) {
            // Set the submenu's name is "Menu.submenu";
            setName((JMenu) container); //For the first Menu, for example, File's item;
            Component[] items = ((JMenu) container).getMenuComponents();
            for (Component item : items) {
                setName(item);
            }
        } else if (container instanceof JPopupMenu) {
            Component[] items = ((JPopupMenu) container).getComponents();
            for (Component item : items) {
                setName(item);
            }
        }
    }

    /**
     * Top-level menus, whose parent is not a popup, keep their name; a nested menu's existing name
     * is overwritten.
     */
    private void setName(Component component) {
        if (component instanceof JMenu && component.getParent() instanceof JPopupMenu && (component.getName() == null || !component.getName().equals(submenuName))) {
            component.setName(submenuName);
        }
    }

    private boolean isMacOS() {
        boolean result = false;
        // os.name defaults to "Windows" when unset, which is not Mac; the test is a lowercase
        // prefix match.
        final String lowerCaseOsName = System.getProperty("os.name", "Windows").toLowerCase();
        if (lowerCaseOsName.startsWith("mac os x")) {
            result = true;
        }
        return result;
    }

    /**
     * Adds Meta+C, V and X to the focused input map only where no binding exists (InputMap.get
     * also consults parent maps), so existing bindings take precedence; the action names are
     * DefaultEditorKit's copy, paste and cut names.
     */
    private void supplyCertainKeyBindingOnMac(JTextComponent comp) {
        if (isMacOS()) {
            KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.META_DOWN_MASK);
            if (comp.getInputMap().get(copy) == null) {
                comp.getInputMap().put(copy, "copy-to-clipboard");
            }
            KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.META_DOWN_MASK);
            if (comp.getInputMap().get(paste) == null) {
                comp.getInputMap().put(paste, "paste-from-clipboard");
            }
            KeyStroke cut = KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.META_DOWN_MASK);
            if (comp.getInputMap().get(cut) == null) {
                comp.getInputMap().put(cut, "cut-to-clipboard");
            }
        }
    }

    /**
     * A LineBorder in the given RGB color, with LineBorder's default thickness of one pixel; Color
     * rejects components outside 0 to 255.
     */
    public static class CBLineBorder extends LineBorder {

        static String copyright() {
            return "\n\nLicensed Materials - Property of Example Corp.\nExample Products: Example Common\n(C) Copyright Example Corp. 1989, 2011.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
        }

        public CBLineBorder(int r, int g, int b) {
            super(new Color(r, g, b));
        }

    }

    /**
     * A raised EtchedBorder built from a highlight color (hr, hg, hb) and a shadow color (sr, sg,
     * sb).
     */
    public static class CBEtchedBorder extends EtchedBorder {

        static String copyright() {
            return "\n\nLicensed Materials - Property of Example Corp.\nExample Products: Example Common\n(C) Copyright Example Corp. 1989, 2011.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";
        }

        public CBEtchedBorder(int hr, int hg, int hb, int sr, int sg, int sb) {
            super(EtchedBorder.RAISED, new Color(hr, hg, hb), new Color(sr, sg, sb));
        }

    }
}
