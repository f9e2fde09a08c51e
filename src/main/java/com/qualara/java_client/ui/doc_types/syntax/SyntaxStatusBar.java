/*
 * Syntax editor status bar that extends the base StatusBar with four labels: line and column, an
 * overwrite indicator, Num Lock and Caps Lock. The constructor gives the four labels one shared
 * border, places them in consecutive grid columns starting at the base class's mNextXpos, and
 * binds the Insert, Num Lock and Caps Lock keys window-wide to actions that refresh the matching
 * label. getPane extends the base lookup with these labels. updateStatusBarHelpText lets the base
 * class act first, then replaces the help text for three specific menu items.
 */
package com.qualara.java_client.ui.doc_types.syntax;

import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class SyntaxStatusBar extends StatusBar {
    /**
     * Unlike the other three labels, this one is package-visible; within this class its text is
     * set only here, so updates come through this field or getPane.
     */
    JLabel mLineColumnPane = null;
    private JLabel mOverWritePane = null;
    private JLabel mNumLockPane = null;
    private JLabel mCapsLockPane = null;
    
    
    /**
     * Default constructor.
     */
    public SyntaxStatusBar(){
        super();
        
        final ResourceBundle resBundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
        
        mLineColumnPane = new JLabel("Ln 1 Col 1");
        // A blank overwrite label means insert mode; the toggle action below treats any all-space
        // text as blank, so the first Insert press shows the overwrite text.
        mOverWritePane = new JLabel("   "); //Insert
        mNumLockPane = new JLabel("   ");
        mCapsLockPane = new JLabel("    ");
        
        // Create a border with a thin ToolBar.shadow color outer line, and 
        // a ToolBar.highlight color inner line.
        UIDefaults uiDef = UIManager.getLookAndFeelDefaults();
        
        Color bevelInnerHi = uiDef.getColor("ToolBar.highlight");
        Color bevelBottomLeftShadow = uiDef.getColor("ToolBar.shadow");
        // A single border object is shared by all four labels; the status bar itself gets a
        // separate instance built from the same two look-and-feel colors.
        Border outerBorder = new ThinBeveledBorder(bevelInnerHi, bevelBottomLeftShadow, 1);
        
        mLineColumnPane.setBorder(outerBorder);
        mOverWritePane.setBorder(outerBorder);
        mNumLockPane.setBorder(outerBorder);
        mCapsLockPane.setBorder(outerBorder);
        
        // Set the border for the status bar.
        setBorder(new ThinBeveledBorder(bevelInnerHi, bevelBottomLeftShadow, 0));
        
        // Initialize constraints used for the pane additions.
        GridBagConstraints constraints = new GridBagConstraints();
        // The panes take mNextXpos and the next three columns; the same constraints object is
        // reused, with only gridx changed before each add.
        constraints.gridx = mNextXpos;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0.01;
        constraints.weighty = 0.99;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.LINE_END;
        constraints.insets = new Insets(1, 0, 1, 0);
        
        // Add the pane's tooltip
        mLineColumnPane.setToolTipText(ResUtil.getString(resBundle, "IDS_SBAR_LINE_COLUMN_PANE_MESSAGE"));
        // The status bar itself is registered as the mouse listener, so mouse events on each pane
        // are handled by the base class.
        mLineColumnPane.addMouseListener(this);
        add(mLineColumnPane, constraints);
        
        constraints.gridx = mNextXpos + 1;
        
        // Add the pane's tooltip
        mOverWritePane.setToolTipText(ResUtil.getString(resBundle, "IDS_SBAR_OVERWRITE_PANE_MESSAGE"));
        mOverWritePane.addMouseListener(this);
        
        // The label text is this toggle's only state: all-space text becomes the localized
        // overwrite text, and anything else becomes six spaces.
        AbstractAction toggleOVRINSAction = new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                if (mOverWritePane.getText().trim().equals("")) {
                    mOverWritePane.setText(ResUtil.getString(resBundle, "IDS_SBAR_OVERWRITE_PANE_TEXT"));
                } else {
                    mOverWritePane.setText("      ");
                }
            }
        };
        // WHEN_IN_FOCUSED_WINDOW makes the binding fire whenever the window holding the bar is
        // focused, whatever component has focus.
        mOverWritePane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0),"showOVR");
        mOverWritePane.getActionMap().put("showOVR",toggleOVRINSAction);
        
        add(mOverWritePane, constraints);
        
        constraints.gridx = mNextXpos + 2;
        
        // Add the pane's tooltip
        mNumLockPane.setToolTipText(ResUtil.getString(resBundle, "IDS_SBAR_NUM_LOCK_PANE_MESSAGE"));
        mNumLockPane.addMouseListener(this);
        
        // Unlike the Insert toggle, this re-reads the real lock state on each press instead of
        // flipping the label text.
        AbstractAction checkNumLock = new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                checkNumLockState();
            }
        };
        mNumLockPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_NUM_LOCK, 0),"showNUM");
        mNumLockPane.getActionMap().put("showNUM",checkNumLock);
        
        add(mNumLockPane, constraints);
        
        constraints.gridx = mNextXpos + 3;
        
        // Add the pane's tooltip
        mCapsLockPane.setToolTipText(ResUtil.getString(resBundle, "IDS_SBAR_CAPS_LOCK_PANE_MESSAGE"));
        mCapsLockPane.addMouseListener(this);
        
        AbstractAction checkCapsLock = new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                checkCapsLockState();
            }
        };
        mCapsLockPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_CAPS_LOCK, 0),"showCAP");
        mCapsLockPane.getActionMap().put("showCAP",checkCapsLock);
        add(mCapsLockPane, constraints);
        
        setStatusBarFont();
        
        // Syncs both lock labels with the keyboard as it is when the bar is created, since the key
        // bindings only update them on later presses.
        checkCapsLockState();
        checkNumLockState();
        
    }
    
    /**
     * getLockingKeyState can throw UnsupportedOperationException on some platforms; the caught
     * case leaves stateVal false, so the label shows six spaces as if the lock were off.
     */
    private void checkCapsLockState() {
      final ResourceBundle resBundle2 = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
      
      boolean stateVal = false;
      try{
        stateVal = getToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK);
      }catch (UnsupportedOperationException uoe) {
        // lock state not available on this platform; treat as off
      }
      if(stateVal) {
        mCapsLockPane.setText(ResUtil.getString(resBundle2, "IDS_SBAR_CAPS_LOCK_PANE_TEXT"));
      } else {
        mCapsLockPane.setText("      ");
      }
    }
    
    /**
     * Same logic as checkCapsLockState for Num Lock; the resource bundle is fetched again on each
     * call.
     */
    private void checkNumLockState(){
      final ResourceBundle resBundle2 = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
      
      boolean stateVal = false;
      try{
        stateVal = getToolkit().getLockingKeyState(KeyEvent.VK_NUM_LOCK);
      } catch (UnsupportedOperationException uoe) {
        // lock state not available on this platform; treat as off
      }
      
      if(stateVal) {
        mNumLockPane.setText(ResUtil.getString(resBundle2, "IDS_SBAR_NUM_LOCK_PANE_TEXT"));
      } else {
        mNumLockPane.setText("      ");
      }
      
    }
    
    
    /**
     * Override to accomodate additional Syntax Editor status bar panes.
     */
    public JLabel getPane(StatusPane pane){
        
        //handle the default cases in the super class
        JLabel workingPane = super.getPane(pane);
        
        //handle the syntax editor specific cases.
        if(workingPane == null){
            // Reached only when the base class returns null for a pane it doesn't know; the four
            // checks map the syntax-specific enum values to this class's labels.
            if(pane == StatusPane.lineColumnPane){
                workingPane = mLineColumnPane;
                
            }else if(pane == StatusPane.overWritePane){
                workingPane = mOverWritePane;
                
            }else if(pane == StatusPane.numLockPane){
                workingPane = mNumLockPane;
                
            }else if(pane == StatusPane.capLockPane){
                workingPane = mCapsLockPane;
                
            }
        }
        
        // With assertions disabled, an unrecognised pane still returns null to the caller.
        assert workingPane != null;
        return workingPane;
    }
    
    /**
     * Override handles added gotoCase, runCurrent and desigWindow menu items
     */
    public void updateStatusBarHelpText(AbstractButton btn){
        
        // The base class sets its help text first; the branches below may then overwrite it with
        // the replacement text.
        super.updateStatusBarHelpText(btn);
        //Get Resource bundle
        ResourceBundle resourceBundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
        
        if (btn != null) {
            // Get the desired status bar text from the passed in action's tool
            // tip text.
            String toolTipText = btn.getToolTipText() != null ? btn.getToolTipText() : btn.getText();
            
            if (toolTipText != null && toolTipText.length() != 0) {
                /* Handle Goto Case, Run Current, and Designate Window */
                if (toolTipText.equals(ResUtil.getString(resourceBundle, "GOTO_CASE_TEXT"))) {
                    // The match compares against localized strings, so a button whose tooltip
                    // equals the bundle's GOTO_CASE_TEXT gets NEW_GOTO_CASE_TEXT; a tooltip in any
                    // other wording leaves the base text in place.
                    String helpText = ResUtil.getString(resourceBundle, "NEW_GOTO_CASE_TEXT");
                    updateStatusBarHelpText(helpText);
                } else if (toolTipText.equals(ResUtil.getString(resourceBundle, "RUN_CURRENT_TEXT"))) {
                    String helpText = ResUtil.getString(resourceBundle, "NEW_RUN_CURRENT_TEXT");
                    updateStatusBarHelpText(helpText);
                } else if (toolTipText.equals(ResUtil.getString(resourceBundle, "DESIGNATE_WINDOW_TEXT"))) {
                    String helpText = ResUtil.getString(resourceBundle, "NEW_DESIGNATE_WINDOW_TEXT");
                    updateStatusBarHelpText(helpText);
                }
            }
        } 
    }
}
