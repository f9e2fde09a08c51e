package com.qualara.java_client.ui.texteditor.bars;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;
import com.qualara.java_client.ui.texteditor.actions.BaseTextAction;
import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.drop_menu_button.DropApplyEvent;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.TextButtonDrawer;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.toolbar.MultiDockToolBarUI;
import com.qualara.uitools.toolbar.RaisedToolBarBorder;
import com.qualara.uitools.util.ComponentUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * A toolbar consisting of buttons and controls for editing text.
 * 
 */
public class TextFormatBar extends BaseTextBar
{
  // The resource bundle to use  
  private final ResourceBundle textEditorResourceBundle = UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(),
      UIToolResUtil.getLocale());

  // The character used in the font color icon
  private final String TEXT_CHAR = UIToolResUtil.getString(textEditorResourceBundle, "ToolbarTextColorSampleChar");  //$NON-NLS-1$  
  
  // The combo boxes in the toolbar
  private JComboBox mFontFaceCombo;
  private JComboBox mFontSizeCombo;
  
  // The font size adjustment buttons.
  protected JButton mFontSizeUpButton;
  protected JButton mFontSizeDownButton;

  // The toggle buttons on the toolbar.
  private JToggleButton mBoldButton;
  private JToggleButton mItalicButton;
  private JToggleButton mUnderlineButton;
  
  // The font color drop button.
  private TextButtonDrawer mTextColorDrawer = new TextButtonDrawer(TEXT_CHAR, 3);
  private DropButton mTextColorButton;

  // The font alignment buttons.
  private JToggleButton mLeftAlignButton;
  private JToggleButton mCenterAlignButton;
  private JToggleButton mRightAlignButton;
  
  // The listener for changes to the combo boxes.
  private ComboItemListener mComboItemListener = new ComboItemListener();

  // The listener for size changing buttons.
  private FontSizeButtonListener mFontSizeButtonListener = new FontSizeButtonListener();
  
  // The listener for color changes.
  private ColorHandler mColorHandler = new ColorHandler();
  
  /**
   * Constructor for a font format toolbar used in the Text Editor.
   * 
   * @param actionMgr the text action manager.
   */
  public TextFormatBar(TextActionMgr actionMgr)
  {
    super(actionMgr, UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(),
        UIToolResUtil.getLocale()), "FormatToolBarTitle"), 0);
    
    UIDefaults uid = UIManager.getLookAndFeelDefaults();
    // The border colors come from the current look and feel defaults at build time.
    Border border = new RaisedToolBarBorder(uid.getColor("ToolBar.shadow"), uid.getColor("ToolBar.highlight")); //$NON-NLS-1$ //$NON-NLS-2$
    setBorder(border);
    setFloatable(true);
    
    setupToolbar();
    setTextColors();

  }
  
  /**
   * Updates for changes of selected object.
   * 
   * @param updateMgr
   *          the Text Editor frame.
   * @param item
   *          the associated text item.
   */
  public void updateBar(TextEditorFrame updateMgr, TextViewerItem item)
  {
    BaseTextAction alignLeftAction = mActionMgr.getAction("AlignLeft"); //$NON-NLS-1$
    alignLeftAction.setItem(item);
    alignLeftAction.setEnabled(alignLeftAction.getMenuItemEnableStatus(updateMgr));

    BaseTextAction alignCenterAction = mActionMgr.getAction("AlignCenter"); //$NON-NLS-1$
    alignCenterAction.setItem(item);
    alignCenterAction.setEnabled(alignCenterAction.getMenuItemEnableStatus(updateMgr));

    BaseTextAction alignRightAction = mActionMgr.getAction("AlignRight"); //$NON-NLS-1$
    alignRightAction.setItem(item);
    alignRightAction.setEnabled(alignRightAction.getMenuItemEnableStatus(updateMgr));
  }

// BEGIN ActionListener METHODS
  
  public void actionPerformed(ActionEvent event)
  {
    /*
     * This method isn't used since we add the Actions directly to the items in
     * the toolbar & menu.
     */
  }
  // END ActionListener METHODS

  /*
   * Set up the toolbar.
   */
  private void setupToolbar()
  {
    setRollover(true);
    setMargin(new Insets(0, 4, 0, 4));
    
    // The toolbar can be docked to the edges of the window
    if (!(UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel") ||  //$NON-NLS-1$
          UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))) //$NON-NLS-1$
    {
      // Multi-edge docking is left out for the two look and feels named here, which keep their own
      // toolbar UI.
      setUI(new MultiDockToolBarUI());
    }

    // Font family combo
    GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
    String[] availableFonts = env .getAvailableFontFamilyNames(UIToolResUtil.getLocale());
    mFontFaceCombo = this.createComboBox(availableFonts, new Dimension(120, 18));
    // Sizes the combo from the width of this sample text, capped at 400.
    ComponentUtilities.setupComboSizes(mFontFaceCombo, "MS Sans Serif XXX", 400, 0);  //$NON-NLS-1$  
    mFontFaceCombo.setEditable(false);
    add(mFontFaceCombo);
    addSeparator();

    // Font size combo, editable
    float[] logicalSizes = SpssTextPane.getLogicalFontSizes();
    String[] sizeStrings = new String[logicalSizes.length];
    for (int i = 0; i < logicalSizes.length; i++)
      sizeStrings[i] = SpssTextPane.formatLogicalFontSize(logicalSizes[i]);
    mFontSizeCombo = this.createComboBox(sizeStrings, new Dimension(50, 18));
    ComponentUtilities.setupComboSizes(mFontSizeCombo, "AUTO", 200, 0);  //$NON-NLS-1$
    mFontSizeCombo.setEditable(true);
    add(mFontSizeCombo);

    // Font size up & down buttons
    mFontSizeUpButton = this.createButton("ToolBarFormatSizeUp", //$NON-NLS-1$
       "FontSizeUp"); //$NON-NLS-1$
    add(mFontSizeUpButton);

    mFontSizeDownButton = this.createButton("ToolBarFormatSizeDown", //$NON-NLS-1$
       "FontSizeDown"); //$NON-NLS-1$
    add(mFontSizeDownButton);
    addSeparator();

    // Bold button
    mBoldButton = this.createToggleButton("ToolBarBold", "Bold"); //$NON-NLS-1$ //$NON-NLS-2$
    add(mBoldButton);
    
    // Italic button
    mItalicButton = this.createToggleButton("ToolBarItalic", "Italic"); //$NON-NLS-1$ //$NON-NLS-2$
    add(mItalicButton);

    // Underline button
    mUnderlineButton = this.createToggleButton("ToolBarUnderline", "Underline"); //$NON-NLS-1$ //$NON-NLS-2$
    add(mUnderlineButton);

    // Color button
    mTextColorButton = this.createDropButton(mTextColorDrawer, "ToolBarTextColor"); //$NON-NLS-1$
    add(mTextColorButton);

    addSeparator();

    // Alignment buttons
    ButtonGroup alignButtonGroup = new ButtonGroupEx();

    mLeftAlignButton = this.createToggleButton("ToolBarAlignLeft", "AlignLeft"); //$NON-NLS-1$ //$NON-NLS-2$

    add(mLeftAlignButton);
    alignButtonGroup.add(mLeftAlignButton);
    
    mCenterAlignButton = this.createToggleButton( "ToolBarAlignCenter", "AlignCenter"); //$NON-NLS-1$ //$NON-NLS-2$
    add(mCenterAlignButton);
    alignButtonGroup.add(mCenterAlignButton);

    mRightAlignButton = this.createToggleButton( "ToolBarAlignRight", "AlignRight"); //$NON-NLS-1$ //$NON-NLS-2$
    add(mRightAlignButton);
    alignButtonGroup.add(mRightAlignButton);
    addSeparator();
    
    // Clearing the policy gives the toolbar the default focus traversal of its container.
    setFocusTraversalPolicy(null);

    // Added once here; refreshControls removes them and adds them again, so every add must be
    // matched by a remove.
    addListeners();
  } // end method setupToolbar
  
  /*
   * The colors in the drop box.
   */

  private void setTextColors()
  {
    // The array length must equal the number of entries set below, since setColors receives all 29
    // slots.
    Color[] colorList = new Color[29];
    colorList[0]  = new Color(225, 188, 29);
    colorList[1]  = new Color(92, 202, 136);
    colorList[2]  = new Color(0, 180, 160);
    colorList[3]  = new Color(227, 215, 16);
    colorList[4]  = new Color(236, 230, 208);
    colorList[5]  = new Color(254, 130, 180);
    colorList[6]  = new Color(204, 134, 63);
    colorList[7]  = new Color(63, 235, 124);
    colorList[8]  = new Color(28, 205, 205);
    colorList[9]  = new Color(207, 172, 227);
    colorList[10] = new Color(208, 202, 140);
    colorList[11] = new Color(237, 75, 75);
    colorList[12] = new Color(225, 139, 14);
    colorList[13] = new Color(95, 195, 56);
    colorList[14] = new Color(85, 150, 230);
    colorList[15] = new Color(204, 127, 228);
    colorList[16] = new Color(150, 145, 145);
    colorList[17] = new Color(215, 0, 51);
    colorList[18] = new Color(208, 83, 52);
    colorList[19] = new Color(41, 134, 38);
    colorList[20] = new Color(63, 90, 168);
    colorList[21] = new Color(171, 73, 243);
    colorList[22] = new Color(90, 100, 94);
    colorList[23] = new Color(155, 0, 0);
    colorList[24] = new Color(243, 103, 42);
    colorList[25] = new Color(92, 113, 72);
    colorList[26] = new Color(9, 38, 114);
    colorList[27] = new Color(119, 55, 143);
    colorList[28] = new Color(69, 70, 71);
    
    mTextColorButton.setColors(colorList);
  } // end method setTextColors
  
  /**
   * Refresh the toolbar after an operation.
   */
  public void refreshControls()
  {
    // Listeners come off first so that setting the combos and buttons below does not fire the
    // change handlers and re-apply attributes to the text; they go back on at the end.
    removeListeners();
    SpssTextPane textPane = mActionMgr.getTextPane();
    int start = textPane.getSelectionStart();
    // A caret with no selection reports the style of the character before it, so the toolbar shows
    // what typing would continue. Positions 0 and 1 are left as they are.
    if (start == textPane.getSelectionEnd() && start > 1)
    {
      start--;
    }

    Object family, color;
    // Defaults for the plain text branch; the HTML branch overwrites all of them from the
    // character attributes.
    int fontSize = 12;
    int align = StyleConstants.ALIGN_LEFT;
    boolean bold = false;
    boolean italic = false;
    boolean underline = false;
    
    // Get the styles.
    if (textPane.isHTMLDocument())
    {
      StyledDocument doc = (StyledDocument) textPane.getDocument();
      Element el = doc.getCharacterElement(start);
      // Only the one character element at start is read, so a mixed selection shows the first
      // character's style.
      MutableAttributeSet attr = (MutableAttributeSet) el.getAttributes();

      // In case this is a document with a mixed selection styles
      // we want the style for just the first character selected. 
      family = StyleConstants.getFontFamily(attr);
      color = StyleConstants.getForeground(attr);
      fontSize = StyleConstants.getFontSize(attr);
      align = StyleConstants.getAlignment(attr);
      bold = StyleConstants.isBold(attr);
      italic = StyleConstants.isItalic(attr);
      underline = StyleConstants.isUnderline(attr);
      mUnderlineButton.setEnabled(true);
    }
    else // It is a plain text doc.
    {
      family = textPane.getFont().getFamily();
      color = textPane.getForeground();
      fontSize = textPane.getFont().getSize();
      bold = textPane.getFont().isBold();
      italic = textPane.getFont().isItalic();
      underline = false;
      
      // Underline and alignment are not available for plain text, so disable them
      mUnderlineButton.setEnabled(false);
      mLeftAlignButton.setEnabled(false);
      mCenterAlignButton.setEnabled(false);
      mRightAlignButton.setEnabled(false);
    }
    
    // Transfer the values to our components
    this.mFontFaceCombo.setSelectedItem(family);
    scrollComboToStart(mFontFaceCombo);
    
    // The point size in the document is physical; it goes through the same logical size formatting
    // as the combo entries so that setSelectedItem can match one of them.
    this.mFontSizeCombo.setSelectedItem(SpssTextPane.formatLogicalFontSize(FontUtil.physicalToLogicalSize(fontSize)));
    
    // Run after the size combo is set, since both checks read its selected index.
    this.mFontSizeUpButton.setEnabled(canIncreaseFontSize());
    this.mFontSizeDownButton.setEnabled(canDecreaseFontSize());
    
    this.mBoldButton.setSelected(bold);
    
    this.mItalicButton.setSelected(italic);
    
    if (mUnderlineButton.isEnabled())
      this.mUnderlineButton.setSelected(underline);
    
    if (mLeftAlignButton.isEnabled())
      this.mLeftAlignButton.setSelected(align == StyleConstants.ALIGN_LEFT);
    
    if (mCenterAlignButton.isEnabled())
      this.mCenterAlignButton.setSelected(align == StyleConstants.ALIGN_CENTER);
    
    if (mRightAlignButton.isEnabled())
      this.mRightAlignButton.setSelected(align == StyleConstants.ALIGN_RIGHT);
    
    // Update the color icon.
    mTextColorButton.setSelectColor((Color) color);
    
    addListeners();
  } // end method refreshControls
   
  /**
   * Moves the caret of an editable combo's text field to the start so a long entry shows its
   * beginning; a non text field editor is left alone.
   */
  protected void scrollComboToStart(JComboBox combo)
  {
    Component editorComponent = combo.getEditor().getEditorComponent();    
    if (editorComponent instanceof JTextField)
      ((JTextField)editorComponent).setCaretPosition(0);
  }
  
  /**
   * Called when user selects a new item in the face combo box. 
   */
  protected void faceComboChanged()
  {
    String faceName = (String) mFontFaceCombo.getSelectedItem();
    scrollComboToStart(mFontFaceCombo);
    SpssTextPane textPane = mActionMgr.getTextPane();
    // A null or empty face name applies nothing and only gives the look and feel's error feedback.
    if (faceName != null && faceName.length() > 0)
    {
      SimpleAttributeSet attrSet = new SimpleAttributeSet();
      StyleConstants.setFontFamily(attrSet, faceName);
      textPane.setCharacterAttributes(attrSet, false);
          
      textPane.requestFocus();  // Puts the caret back in the text pane instead of combo box
      
      String tipStr = UIToolResUtil.getString(textEditorResourceBundle, "ComboFontFace") + ": " + faceName; //$NON-NLS-1$ //$NON-NLS-2$

      mFontFaceCombo.setToolTipText(tipStr);
    }
    else
    {
      UIManager.getLookAndFeel().provideErrorFeedback(textPane);
    }
  }
  
  /**
   * Called when user selects or enters a new size in the size combo box;
   * applies that size to the text.
   */
  protected void sizeComboChanged()
  {
    String sizeStr = (String) mFontSizeCombo.getSelectedItem();
    scrollComboToStart(mFontSizeCombo);
    if (sizeStr != null && sizeStr.length() > 0)
    {
      // Parsing uses the application locale, so a decimal separator is read the way
      // formatLogicalFontSize wrote it; NumberFormat stops at the first non numeric character, so
      // "12 pt" gives 12.
      NumberFormat nf = NumberFormat.getNumberInstance(ComponentState.getSPSSLocale());

      // Stays 0 when parsing fails, which sends control to the error feedback branch below instead
      // of applying a size.
      float logicalSize = 0;
      // Must parse out the number if return from control has anything other than a number.
      // Example: "12 pt" will become 12.
      try
      {
        logicalSize = nf.parse(sizeStr).floatValue();
      }
      catch (ParseException e2)
      {
        e2.printStackTrace();
      }

      SpssTextPane textPane = mActionMgr.getTextPane();
      if (logicalSize != 0)
      {
        SimpleAttributeSet attrSet = new SimpleAttributeSet();

        // set font size
        StyleConstants.setFontSize(attrSet, (int) FontUtil.logicalToPhysicalSize(logicalSize));

        // set all attributes
        textPane.setCharacterAttributes(attrSet, false);
        
        textPane.requestFocus();  // Puts the caret back in the text pane instead of combo box
      }
      else
      {
        UIManager.getLookAndFeel().provideErrorFeedback(textPane);
      }
    }
  }
  
  /**
   * Examine font sizes to see whether one of the size up/size down buttons
   * should be enabled.
   */
  private boolean canIncreaseFontSize()
  {
    boolean enabled = false;
    // Enabled only when a listed size is selected and it is not the last one; a typed size not in
    // the list gives index -1 and disables both buttons.
    int index = mFontSizeCombo.getSelectedIndex();
    if (index >= 0 && index < (mFontSizeCombo.getItemCount() - 1))
      enabled = true;
    return enabled;
  }

  private boolean canDecreaseFontSize()
  {
    boolean enabled = false;
    int index = mFontSizeCombo.getSelectedIndex();
    if (index > 0)
      enabled = true;

    return enabled;
  }

  
  private void addListeners()
  {
    mFontSizeCombo.addItemListener(mComboItemListener);
    mFontFaceCombo.addItemListener(mComboItemListener);
    mFontSizeUpButton.addActionListener(mFontSizeButtonListener);
    mFontSizeDownButton.addActionListener(mFontSizeButtonListener);
    mTextColorButton.addActionListener(mColorHandler);   
  }
  
  private void removeListeners()
  {
    mFontSizeCombo.removeItemListener(mComboItemListener);
    mFontFaceCombo.removeItemListener(mComboItemListener);
    mFontSizeUpButton.removeActionListener(mFontSizeButtonListener);
    mFontSizeDownButton.removeActionListener(mFontSizeButtonListener);
    mTextColorButton.removeActionListener(mColorHandler);    
  }
  
  /**
   * The listener for actions invoked in the drop button.
   * We only have one.
   */
  class ColorHandler implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      
      if (event instanceof DropApplyEvent)
      {
        Color color = ((DropApplyEvent)event).getColor();
        SpssTextPane textPane = mActionMgr.getTextPane();
        
       if (textPane.isHTMLDocument())
        {
          SimpleAttributeSet attrSet = new SimpleAttributeSet();
          StyleConstants.setForeground(attrSet, color );
          
          // We do not want to change family and size but we must put them back.
          int start = textPane.getSelectionStart();
          // Family and size of the character at the caret are copied only when nothing is
          // selected, so a selection keeps its own families and sizes.
          StyledDocument doc = (StyledDocument) textPane.getDocument();
          Element el = doc.getCharacterElement(start);
          MutableAttributeSet attr = (MutableAttributeSet) el.getAttributes();
          if (start == textPane.getSelectionEnd())
          {
            StyleConstants.setFontFamily(attrSet, StyleConstants.getFontFamily(attr));
            StyleConstants.setFontSize(attrSet, StyleConstants.getFontSize(attr));
          }
          
          textPane.setCharacterAttributes(attrSet, false);
        }
        else // just plain text
        {
          // Plain text has no per character attributes, so the color applies to the whole pane.
          textPane.setForeground(color);
        }
      }
    }
    
  } // end class ColorHandler
  
  /**
   * Actions for the font size up and font size down.
   */
  class FontSizeButtonListener implements ActionListener
  {
    public void actionPerformed( ActionEvent event )
    {
      int index = mFontSizeCombo.getSelectedIndex();	
      // Assumes the source is a JButton whose action is a BaseTextAction; the action id, not the
      // button, decides the direction.
      BaseTextAction textAction = (BaseTextAction)((JButton)event.getSource()).getAction();
        
      if( textAction.getActionId().equals("FontSizeUp") ) //$NON-NLS-1$
      {
    	if (index < mFontSizeCombo.getItemCount()-1)
        {
          // Changing the index fires ComboItemListener, which applies the new size to the text
          // through sizeComboChanged.
          mFontSizeCombo.setSelectedIndex(index + 1);
        }
      }
      if( textAction.getActionId().equals("FontSizeDown") ) //$NON-NLS-1$
      {
    	if( index > 0 )
    	{
    	  mFontSizeCombo.setSelectedIndex(index - 1);
    	}
      } 
      
      mFontSizeUpButton.setEnabled(canIncreaseFontSize());
      mFontSizeDownButton.setEnabled(canDecreaseFontSize());
    }
  }

  /**
   * This class is the listener for "event" in any of the combo items.
   */
  class ComboItemListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent event)
    {
      // Only SELECTED events act; the DESELECTED event that comes with every change is ignored so
      // each change is applied once.
      if (event.getStateChange() == ItemEvent.SELECTED)
      {
        Object source = event.getSource();
        if (source == TextFormatBar.this.mFontFaceCombo)
        {
          faceComboChanged();
        }
        else if (source == TextFormatBar.this.mFontSizeCombo)
        {
        	sizeComboChanged();

        	mFontSizeUpButton.setEnabled(canIncreaseFontSize());
    		mFontSizeDownButton.setEnabled(canDecreaseFontSize());
        }
      }
    }
    
  } // end class ComboItemListener

  /**
   * This class is used instead of the ButtonGroup to be
   * able to deselect all the alignment toggles at once.
   */
  class ButtonGroupEx extends ButtonGroup
  {
    public void setSelected(ButtonModel m, boolean b)
    {
      // ButtonGroup normally keeps one toggle selected for good. Passing null with false clears
      // it: the model is taken out of the group for a moment so setSelected(false) is not vetoed,
      // then put back.
      if (m == null && !b)
      {
        ButtonModel old = getSelection();
        if (old != null)
        {
          old.setGroup(null);
          old.setSelected(false);
          old.setGroup(this);
        }
      }
      else
      {
        super.setSelected(m, b);
      }
    } // end method setSelected
    
  } // end class ButtonGroupEx
  
} // end class TextFormatBar
