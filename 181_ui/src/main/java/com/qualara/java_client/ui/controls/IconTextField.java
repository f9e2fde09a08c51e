/*
 * Extends a Swing text field with optional icons drawn inside its left and right edges and a
 * two-pixel frame whose color follows focus. Setting either icon stores it and rebuilds the empty
 * border, so the text insets leave room for the icon. Painting runs the normal text rendering
 * first, then draws the icons and the frame on top. The constructor installs menu-shortcut
 * bindings for paste, select-all and cut, which act through the system clipboard.
 */
package com.qualara.java_client.ui.controls;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * The class for text field with icons at sides
 * 
 */
public class IconTextField extends JTextField {

	/**
	 * The blue frame color is used while the field owns focus, gray otherwise.
	 */
	private final Color FOCUSON_BORDER_COLOR = new Color(0x0F62FE);
	private final Color FOCUSOFF_BORDER_COLOR = Color.GRAY;
    /**
     * Sets the top and bottom inset once an icon is set: 5 pixels when true, 2 when false.
     */
    private boolean mShowLarge;
    private Icon mPrefixIcon;
    private Icon mSuffixIcon;

    /**
     * Starts with 5-pixel padding on every side; the showLarge flag only takes effect when an icon
     * setter rebuilds the border.
     */
    public IconTextField(boolean showLarge) {
        super();

        mShowLarge = showLarge;

        // update text field border to have padding
        setBorder(BorderFactory.createEmptyBorder(5,5, 5, 5));
        setupKeyBindings();
    }

    /**
     * Set icon for prefix
     */
    public void setPrefixIcon(Icon prefix) {
        mPrefixIcon = prefix;
        initBorder();
    }

    /**
     * Set icon for suffix
     */
    public void setSuffixIcon(Icon suffix) {
        mSuffixIcon = suffix;
        initBorder();
    }

    @Override
    protected void paintComponent(Graphics g) {
        // The frame is drawn after the text and icons so nothing covers it; the second rectangle
        // sits one pixel inside the first, giving a two-pixel outline within the bounds.
        super.paintComponent(g);
        paintIcon(g);
        if (isFocusOwner()) {
        	g.setColor(FOCUSON_BORDER_COLOR);
        	g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        	g.drawRect(1, 1, getWidth() - 3, getHeight() - 3);
        } else {
        	g.setColor(FOCUSOFF_BORDER_COLOR);
        	g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        	g.drawRect(1, 1, getWidth() - 3, getHeight() - 3);
        }
    }

    /**
     * Icons must be ImageIcon instances, because each is cast to reach its image. Both are
     * centered vertically: a 16-pixel icon in a 30-pixel field is drawn at y = 7.
     */
    private void paintIcon(Graphics g) {
        Graphics2D g2D = (Graphics2D)g;

        if (mPrefixIcon != null) {
            g2D.drawImage(
                    ((ImageIcon)mPrefixIcon).getImage(),
                    5,
                    (getHeight() - mPrefixIcon.getIconHeight()) / 2,
                    this);
        }

        if (mSuffixIcon != null) {
            Image suffixImage = ((ImageIcon)this.mSuffixIcon).getImage();
            int iconYPosition = (getHeight() - this.mSuffixIcon.getIconHeight()) / 2;
            // The suffix sits 3 pixels from the right edge, so a 16-pixel icon spans width - 19 to
            // width - 3, inside the right inset of 21.
            g2D.drawImage(
            		suffixImage,
            		getWidth() - this.mSuffixIcon.getIconWidth() - 3,
            		iconYPosition,
            		this);
        }
    }

    /**
     * Example: a 16-pixel prefix gives left = 16 + 2 + 5 = 23, leaving 2 pixels between the icon
     * drawn at x = 5 and the text. A side without an icon falls back to 5.
     */
    private void initBorder() {
        int left = 5, right = 5;
        if (mPrefixIcon != null) {
            left = mPrefixIcon.getIconWidth() + 2 + 5;
        }
        if (mSuffixIcon != null) {
            right = mSuffixIcon.getIconWidth() + 5;
        }

        int top = this.mShowLarge ? 5 : 2;
        setBorder(BorderFactory.createEmptyBorder(top, left, top, right));
    }

    private void setupKeyBindings() {
        InputMap inputMap = getInputMap(WHEN_FOCUSED);
        ActionMap actionMap = getActionMap();

        // Ctrl on Windows and Linux, Command on macOS.
        final int modifier = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();

        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_V, modifier), "Paste");
        actionMap.put("Paste", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                // Only plain-text clipboard content is pasted. Anything else is ignored, and a
                // read failure is printed while the text stays unchanged. replaceSelection inserts
                // at the caret when nothing is selected.
                Transferable contents = clipboard.getContents(null);

                try {
                    if (contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                        String dataString = (String) contents.getTransferData(DataFlavor.stringFlavor);
                        replaceSelection(dataString);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_A, modifier), "SelectAll");
        actionMap.put("SelectAll", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                selectAll();
            }
        });

        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_X, modifier), "Cut");
        actionMap.put("Cut", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                String selectedText = getSelectedText();
                // With no selection the cut does nothing and the clipboard keeps its old contents.
                if (selectedText != null) {
                    Toolkit.getDefaultToolkit().getSystemClipboard()
                            .setContents(new StringSelection(selectedText), null);
                    replaceSelection("");
                }
            }
        });
    }
}
