package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * A composite component that combines a JPasswordField with a visibility toggle button
 * and common text operation keyboard shortcuts.
 */
@SuppressWarnings("serial")
public class MaskedEditControl extends JPanel implements ClipboardOwner {

    private JPasswordField passwordField;
    private JToggleButton visibilityToggleButton;
    
    private char echoChar = '\u2022';

    /**
     * Creates a new masked edit control with a width of 20 columns.
     */
    public MaskedEditControl() {
    	this(20);
    }
    
    /**
     * Creates a new masked edit control with the given width.
     *
     * @param columns the number of columns
     */
    public MaskedEditControl(int columns) {
        setLayout(new BorderLayout());
        
        // Create password field
        passwordField = new JPasswordField(columns);
        // Set explicitly so hiding after a reveal always returns to this char, whatever the look
        // and feel default would be.
        passwordField.setEchoChar(echoChar);
        
        // Create visibility toggle button
        visibilityToggleButton = new JToggleButton(UIManager.getIcon("PasswordField.revealIcon"));
        // The look and feel may define no reveal icon, so a text glyph takes its place to keep the
        // button usable.
        if (visibilityToggleButton.getIcon() == null) {
            // Fallback icon if the default isn't available
            visibilityToggleButton.setText("👁");
            visibilityToggleButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        }
        // A fixed 24x24 size keeps the button from stretching the control's height beyond a normal
        // text field.
        visibilityToggleButton.setPreferredSize(new Dimension(24, 24));
        visibilityToggleButton.setFocusPainted(true);
        visibilityToggleButton.setBorderPainted(false);
        // With no border or fill, the button blends into the surrounding line border so the
        // control reads as one field.
        visibilityToggleButton.setContentAreaFilled(false);
        
        // Add action listener to toggle password visibility
        visibilityToggleButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                togglePasswordVisibility();
            }
        });
        
        // Add components to layout with button slightly inset from the right edge
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
        buttonPanel.setOpaque(false);
        // The 5 pixel right inset keeps the button off the outer line border.
        buttonPanel.setBorder(new EmptyBorder(0, 0, 0, 5));
        buttonPanel.add(visibilityToggleButton);
        
        add(passwordField, BorderLayout.CENTER);
        // EAST keeps the button at its preferred width while CENTER gives the field all remaining
        // space.
        add(buttonPanel, BorderLayout.EAST);
        
        // Set a border around the entire control to make it look like a single field
        setBorder(BorderFactory.createCompoundBorder(
            BorderFactory.createLineBorder(Color.LIGHT_GRAY),
            BorderFactory.createEmptyBorder(2, 2, 2, 2)
        ));
        
        // Ensure keyboard shortcuts work correctly
        setupKeyboardShortcuts();
    }
    
    /**
     * Toggles the password visibility state
     */
    private void togglePasswordVisibility() {
        // The button's selected state is already flipped when this runs, so selected means the
        // text should be shown.
        if (visibilityToggleButton.isSelected()) {
            // Echo char 0 makes the field paint its real characters; any other value masks each
            // character with it.
            passwordField.setEchoChar((char) 0); // Show password
        } else {
            // Restores the same mask char set at construction, so the field shows the same bullet
            // as before revealing.
            passwordField.setEchoChar(echoChar); // Hide password
        }
        passwordField.repaint(); // Force a repaint
    }
    
    /**
     * Get the password from the password field
     * 
     * @return the password as an array of chars
     */
    public char[] getPassword() {
        return passwordField.getPassword();
    }
    
    /**
     * Set the password in the password field
     * 
     * @param password the password to set
     */
    public void setPassword(char[] password) {
        // Replaces the whole field content rather than inserting at the caret; the char array is
        // turned into a String before being passed to the field.
        passwordField.setText(new String(password));
    }
    
    /**
     * Set the password in the password field
     * 
     * @param password the password to set
     */
    public void setPassword(String password) {
        passwordField.setText(password);
    }
    
    /**
     * Get the password field for advanced configuration
     * 
     * @return the password field
     */
    public JPasswordField getPasswordField() {
        return passwordField;
    }
    
    /**
     * Get the visibility toggle button for advanced configuration
     * 
     * @return the visibility toggle button
     */
    public JToggleButton getVisibilityToggleButton() {
        return visibilityToggleButton;
    }
    
    /**
     * Sets up keyboard shortcuts for the password field
     */
    private void setupKeyboardShortcuts() {
        InputMap inputMap = passwordField.getInputMap(JComponent.WHEN_FOCUSED);
        ActionMap actionMap = passwordField.getActionMap();
        
        boolean isMac = OSInfo.getOSType() == OSInfo.OSType.MAC;
        
        // Copy shortcut (Ctrl+C or Cmd+C)
        int modifier = isMac ? InputEvent.META_DOWN_MASK : InputEvent.CTRL_DOWN_MASK;
        // These bindings sit in the field's own WHEN_FOCUSED map, so they act only while the
        // password field has focus and override the field's default copy and paste handling.
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_C, modifier), "copy-password");
        actionMap.put("copy-password", new AbstractAction() {
			@Override
            public void actionPerformed(ActionEvent e) {
                copyToClipboard();
            }
        });
        
        // Paste shortcut (Ctrl+V or Cmd+V)
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_V, modifier), "paste-password");
        actionMap.put("paste-password", new AbstractAction() {
			@Override
            public void actionPerformed(ActionEvent e) {
                pasteFromClipboard();
            }
        });
        
        // Add context menu
        setupContextMenu();
    }
    
    /**
     * Sets up a context menu for the password field
     */
    private void setupContextMenu() {
        JPopupMenu popupMenu = new JPopupMenu();
        
        JMenuItem copyItem = new JMenuItem(ResUtil.getString("edit_copy"));
        copyItem.addActionListener(e -> copyToClipboard());
        
        JMenuItem pasteItem = new JMenuItem(ResUtil.getString("edit_paste"));
        pasteItem.addActionListener(e -> pasteFromClipboard());
        
        JMenuItem clearItem = new JMenuItem(ResUtil.getString("edit_clear"));
        // Clearing needs no clipboard access, so it works even when the clipboard is unavailable.
        clearItem.addActionListener(e -> passwordField.setText(""));
        
        popupMenu.add(copyItem);
        popupMenu.add(pasteItem);
        popupMenu.addSeparator();
        popupMenu.add(clearItem);
        
        // A component popup menu opens on the platform's own popup trigger, so no mouse listener
        // is needed.
        passwordField.setComponentPopupMenu(popupMenu);
    }
    
    /**
     * Copies the current password to the system clipboard
     */
    public void copyToClipboard() {
        char[] password = passwordField.getPassword();
        // An empty field leaves the clipboard untouched instead of clearing it.
        if (password.length > 0) {
            StringSelection selection = new StringSelection(new String(password));
            // Passing this as owner makes lostOwnership fire once another application or copy
            // takes the clipboard.
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, this);
        }
    }
    
    /**
     * Pastes text from the system clipboard into the password field
     */
    public void pasteFromClipboard() {
        try {
            Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            
            // The flavor check lets a clipboard holding no text leave the field untouched; the
            // catch below covers the clipboard changing between this check and getData.
            if (clipboard.isDataFlavorAvailable(DataFlavor.stringFlavor)) {
                String data = (String) clipboard.getData(DataFlavor.stringFlavor);
                // Replaces the entire field content with the clipboard text instead of inserting
                // at the caret, so pasting over a partial entry discards it.
                passwordField.setText(data);
            }
        } catch (UnsupportedFlavorException | IOException e) {
            // Clipboard text unavailable; leave the field unchanged
        }
    }
    
    /**
     * Nothing is held that needs releasing when another owner takes the clipboard.
     */
    @Override
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
        // Called when clipboard ownership is lost
    }
}
