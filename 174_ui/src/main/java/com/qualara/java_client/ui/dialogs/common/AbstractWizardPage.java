package com.qualara.java_client.ui.dialogs.common;

import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * A single wizard step whose content lives in a JPanel with a GridBagLayout, owned by a
 * BaseWizardDialog that moves between pages by ID.
 */
public abstract class AbstractWizardPage {

  protected JPanel mWizardPage;

  protected static final Border MANDATORY_BORDER =
      new LineBorder(Color.RED);

  protected BaseWizardDialog mWizardDialog;

  private String mWizardPagelID = "wizardPageID";

  private String mTitle = "";
  
  private boolean mInitialized = false;

  public AbstractWizardPage(
      String wizardPageID,
      String title,
      BaseWizardDialog wizardDialog,
      boolean initImmediately) {
    mWizardDialog = wizardDialog;
    mWizardPagelID = wizardPageID;
    mTitle = title;
    mWizardPage = new JPanel();
    mWizardPage.setLayout(new GridBagLayout());
    // When initImmediately is false, init() is not run here and isInitialized() stays false, so
    // the caller must run init() and mark it with setInitialized(true) before the page is shown.
    if (initImmediately) {
      init();
      mInitialized = true;
    }

    // Drag adapters are attached only when the dialog's glass pane is a DragPane; any other glass
    // pane leaves the page without variable drag support.
    if (mWizardDialog.getGlassPane() instanceof DragPane) {
      DialogUtil.addDragAdapters(
          (DragPane) mWizardDialog.getGlassPane(),
          this.getPanel(),
          mWizardDialog.mVarMoveHandler);

    }
  }

  public abstract void init();

  /**
   * Returns the ID of the next Wizard Page.
   */
  public abstract String getNextPage();

  /**
   * Returns the help topic ID to use for this
   * page, used for context sensitive help.
   *
   * @return the help topic id for this page, or "none" (default)
   */
  public String getDialogHelpID() {
    return "none";
  }

  /**
   * Indicates if the page is the last Page
   * in the Wizard dialog.
   */
  public abstract boolean isLastPage();

  /**
   * Indicates if the page has a valid Next Page ID.
   */
  public abstract boolean hasNextPage();

  /**
   * Returns the ID of this page.
   */
  public String getID() {
    return mWizardPagelID;
  }

  public void setTitle(String title) {
    mTitle = title;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * Called before attempting to move to the next page to validate any
   * data supplied on the current page.
   *
   * @return true if validation succeeded, false if validation failed.
   */
  public boolean validate() {
    return true;
  }

  /**
   * Called before attempting to move back to the previous page to validate
   * any data supplied on the current page.
   */
  public boolean validateOnBack() {
    return true;
  }

  public JPanel getPanel() {
    return mWizardPage;
  }

  public boolean isInitialized() {
    return mInitialized;
  }

  public void setInitialized(boolean init) {
    mInitialized = init;
  }

  protected void aboutToShowPanel() {
  }

  protected void aboutToHidePanel() {
  }

  /**
   * Shows and packs every page in turn so the dialog ends up large enough for each page. It leaves
   * whichever page came last in the model's order on screen.
   */
  protected void packAllWizardDialogPages() {
    for (AbstractWizardPage page : mWizardDialog.getWizardModel().getValues()) {
      mWizardDialog.showPage(page);
      mWizardDialog.justPack();
    }
  }


  /**
   * Can a page be disposed?
   */
  public boolean canDispose() {
    return true;
  }

  /**
   * Falls back to a new JTextField's own border when the look and feel defines no
   * "TextField.border".
   */
  protected Border getDefaultTextFieldBorder() {
    Border b = UIManager.getBorder("TextField.border");
    if (b != null) {
      return b;
    } else {
      final JTextField tf = new JTextField();
      final Border vanillaBorder = tf.getBorder();
      return vanillaBorder;
    }
  }
  
  /**
   * Falls back to a new JScrollPane's own border when the look and feel defines no
   * "ScrollPane.border".
   */
  protected Border getDefaultScrollPaneBorder() {
    Border b = UIManager.getBorder("ScrollPane.border");
    if (b != null) {
      return b;
    } else {
      final JScrollPane jsp = new JScrollPane();
      final Border vanillaBorder = jsp.getBorder();
      return vanillaBorder;
    }
  }
  
  /**
   * Get the Mandatory field border.
   */
  protected Border getMandatoryBorder() {
    return MANDATORY_BORDER;
  }
}
