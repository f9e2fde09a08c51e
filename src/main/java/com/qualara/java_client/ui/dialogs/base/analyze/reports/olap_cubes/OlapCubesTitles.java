package com.qualara.java_client.ui.dialogs.base.analyze.reports.olap_cubes;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.ContextEnabledTextArea;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * User can add/edit titles used by the OLAP Cubes dialog.  There are two
 * possible components to the title.  They are:<ol>
 * <li>Title
 * <li>Caption
 * </ol>
 * User cannot continue unless is something in the TITLE text area. 
 */
public class OlapCubesTitles  extends BaseSubDialog 
                              implements DocumentListener
{
  /**
   * Data-model key for the title text; the same string is also the resource key for the title
   * label.
   */
  final static String 
            TEXTAREA_TITLE_KEY   = "IDS_OC_TITLE_COLON";
  final static String 
            TEXTAREA_CAPTION_KEY = "IDS_OC_CAPTION_COLON";
  
  private ContextEnabledTextArea
    mTitleTextArea;

  private ContextEnabledTextArea
    mCaptionTextArea;

  private JScrollPane
    mTitleScroll,
    mCaptionScroll;

  private JLabel
    mTitleLabel,
    mCaptionLabel;

  /** 
  * Constructor.
  */
  public OlapCubesTitles(OlapCubesDlg aParentDialog)
  {
    // The final argument is passed to BaseSubDialog as true; both dialogs in this document pass
    // the same value.
    super(aParentDialog, 
          aParentDialog.getResString("IDS_OC_TITLE_TITLE"), 
          true);
  }

  public String getDialogHelpID() { return "idh_repo_title";}

  /**
  * Updates the continue button when the title text changes.
  * @param evt <code>DocumentEvent</code> ignored here.
  */
  public void insertUpdate(DocumentEvent evt)
  {
    // Only the title document has this dialog as a listener, so these callbacks track title edits
    // only.
    updateContinue();
  }

  public void removeUpdate(DocumentEvent evt)
  {
    updateContinue();
  }

  /**
   * Attribute changes do not alter the text length, so Continue cannot change here.
   */
  public void changedUpdate(DocumentEvent evt)
  {
  }

  /**
  *  
  * Handles the selection of the continue push button by validating
  * the contents of both text areas.
  * @return <code>true</code> if both text areas are valid, <code>false</code>
  * otherwise.
  */
  public boolean continuePressed()
  {
    // The caption is validated only if the title passes, because && short-circuits.
    return mTitleTextArea.validateContents() && 
           mCaptionTextArea.validateContents();
  }
  
  /**
  *  
  * Adds the components to our layout manager.
  */
  protected void init()
  {
    // Components must exist before layout and before the focus order, which holds references to
    // them.
    super.init();
    
    initVars();
    setupMainPanel(getViewPanel());
    // Must run after setupMainPanel so the traversal order includes the command buttons in
    // mCmdButtonPanel.
    setFocusTraversalPolicy();

    pack();
  }

  /**
  * Saves the title and caption texts into the data model.
  *
  * @param inData data model receiving this dialog's state
  * @return the result of the superclass save
  */
  protected boolean saveState(DialogDataModel  inData) 
  {
    inData.putString(TEXTAREA_TITLE_KEY, mTitleTextArea.getText());
    inData.putString(TEXTAREA_CAPTION_KEY, mCaptionTextArea.getText());
    return super.saveState(inData);
  }

  /**
  * Restores the title and caption texts from the data model, using the
  * default title text when none was saved.
  * @param inData input data object containing this dialog's state
  */
  protected void loadState(DialogDataModel inData) 
  {
    super.loadState(inData);
  
    String titleText  = inData.getString(TEXTAREA_TITLE_KEY);
    // A null title means nothing was saved, so the resource default is used. An empty saved string
    // is kept as empty and leaves Continue disabled.
    if(titleText == null)
    {
      mTitleTextArea.setText(getResString("IDS_OC_TITLE_TEXT"));
    }
    else 
    {
      mTitleTextArea.setText(titleText);
    }
    // Selecting the whole title lets the first keystroke replace the default text.
    mTitleTextArea.requestFocus();
    mTitleTextArea.selectAll();

    mCaptionTextArea.setText(inData.getString(TEXTAREA_CAPTION_KEY));

    // setText fires the document listener, but this call ensures the Continue state also matches
    // the loaded text.
    updateContinue();
  }

  /**
  * Enable continue if there is something in title text area;
  */
  private void updateContinue()
  {
    // Any character, including only spaces, counts as a title.
    boolean titleExists = mTitleTextArea.getText().length() > 0;
    enableContinue(titleExists);
  }
  
  /**
  * Initialize all of our components here.
  * 
  */
  private void initVars() 
  {
    mTitleLabel = DialogUtil.createLabel(this, TEXTAREA_TITLE_KEY);
    mCaptionLabel = DialogUtil.createLabel(this, TEXTAREA_CAPTION_KEY);

    mTitleTextArea = new ContextEnabledTextArea(ComponentState.getCurrentCharset());
    // Each area caps its text at 254 characters through FixedLengthDocument.
    mTitleTextArea.setDocument(new FixedLengthDocument(254));
    // A tab size of 0 combines with KeyTrap, which consumes Tab so that it moves focus instead.
    mTitleTextArea.setTabSize(0);
    mTitleScroll = new JScrollPane(mTitleTextArea);
    mTitleScroll.setPreferredSize(new Dimension(200,60));
    mTitleTextArea.getDocument().addDocumentListener(this);
    // One KeyTrap instance is shared by both text areas; it holds no per-area state.
    KeyTrap kt = new KeyTrap();
    mTitleTextArea.addKeyListener(kt);
    mTitleLabel.setLabelFor(mTitleTextArea);

    mCaptionTextArea = new ContextEnabledTextArea(ComponentState.getCurrentCharset());
    mCaptionTextArea.setDocument(new FixedLengthDocument(254));
    mCaptionTextArea.setTabSize(0);
    mCaptionScroll = new JScrollPane(mCaptionTextArea);
    mCaptionScroll.setPreferredSize(new Dimension(200,60));
    mCaptionLabel.setLabelFor(mCaptionTextArea);
    mCaptionTextArea.addKeyListener(kt);

    // This early focus request is repeated in loadState after the text is set.
    mTitleTextArea.requestFocus();
  } 

  /**
  * Set up the focus traversal order.
  */
  private void setFocusTraversalPolicy() 
  {
    Vector order = new Vector();
    
    // Traversal order (first to last in Vector)...
    order.add (mTitleTextArea);
    order.add (mCaptionTextArea);
    
    // add in the command button handlers...
    int numComps = mCmdButtonPanel.getComponentCount();
    for(int i = 0; i < numComps; i++) 
    {
      order.add(mCmdButtonPanel.getComponent(i));
    }
    
    // The cast in KeyTrap relies on this policy type; installing a different policy would throw
    // ClassCastException on Tab.
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
  } 

  /**
  * Add our components to the given JPanel
  * 
  * @param aPanel JPanel to assemble our components.
  */
  private void setupMainPanel(JPanel aPanel) 
  {
    GridBagConstraints gbc = new GridBagConstraints();

    Insets  gutterHorizontal = DialogUtil.getStandardControlInsets();
    // The bottom gap is the standard bottom inset plus twice the left inset, which separates the
    // title block from the caption label.
    Insets  gutterBottom = new Insets(0, 0, 
                gutterHorizontal.bottom + gutterHorizontal.left*2, 0);

    // Continue starts disabled until loadState or a title edit finds non-empty text.
    enableContinue(false);

    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill    = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(aPanel, mTitleLabel, gbc, 
                         0, 0, 1, 1, 
                         GridBagConstraints.WEST, null);
    
    gbc.weightx = 1;
    gbc.weighty = 1;
    // The ipady of 15 gives each scroll pane 15 px of extra height beyond its preferred 60.
    gbc.ipady   = 15;
    gbc.fill    = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(aPanel, mTitleScroll, gbc, 
                         0, 1, 1, 1, 
                         GridBagConstraints.WEST, gutterBottom);

    gbc.ipady   = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill    = GridBagConstraints.NONE;

    DialogUtil.addUsingGBL(aPanel, mCaptionLabel, gbc, 
                         0, 2, 1, 1, 
                         GridBagConstraints.WEST, null);

    gbc.ipady   = 15;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill    = GridBagConstraints.BOTH;
    
    DialogUtil.addUsingGBL(aPanel, mCaptionScroll, gbc, 
                         0, 3, 1, 1, 
                         GridBagConstraints.WEST, null);
  } 
  
  /**
  * Moves focus with the tab key instead of inserting tab characters.
  */
  class KeyTrap extends KeyAdapter 
  {
    public void keyPressed(KeyEvent evt)
    {
      if(evt.getKeyCode() == KeyEvent.VK_TAB)
      {
        Component nextComp;
        DialogFocusTraversalPolicy tabTraversal = 
          (DialogFocusTraversalPolicy)getFocusTraversalPolicy();
        // Text is selected before focus leaves, so returning to the field shows it fully selected.
        Component origComp = (Component)evt.getSource();
        if(origComp instanceof ContextEnabledTextArea)
        {
          ((ContextEnabledTextArea)origComp).selectAll();
        }

        if (evt.isShiftDown())
        {
          nextComp = tabTraversal.getComponentBefore(OlapCubesTitles.this, origComp);
        }
        else
        {
          nextComp = tabTraversal.getComponentAfter(OlapCubesTitles.this, origComp);
        }
        // Consuming the event keeps the tab character out of the text area.
        evt.consume();
        if (nextComp != null)
        {
          nextComp.requestFocus();
        }
      }
    }
  }
}
