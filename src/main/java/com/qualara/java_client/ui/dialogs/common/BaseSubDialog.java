package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Base for dialogs opened from a procedure dialog. State is read from and written back to the
 * parent's DialogDataModel, and size and location are keyed by the parent's action key plus this
 * class's simple name.
 */
abstract public class BaseSubDialog extends BaseDialog {

  protected BaseProcedureDialog                  mParentDlg;
  protected IVarMoveHandler                      mVarMoveHandler;
  protected IPlainListVarMoveHandler             mPlainListVarMoveHandler;
  protected IModelTermsListVarMoveHandler        mModelListVarMoveHandler;
  protected BaseProcedureDialog.NameLabelOption  mNameLabelOverride     = BaseProcedureDialog.NameLabelOption.no_override;

  // states that action has occured

  private boolean                                mContinuePressed       = false;

  // components

  private ContinueAction                         mContinueAction;
  protected JButton                              mContinueButton;
  protected JButton                              mCancelButton;
  protected JButton                              mHelpButton;

  //-------------------------------------------------------------------------------------------------------------------------------------

  /**
   * Constructor
   *
   * @param parent
   * @param title
   * @param modal
   */
  public BaseSubDialog(BaseProcedureDialog parent, String title, boolean modal) {
    // The parent must not be null here, because its bundle and image path are read before the
    // superclass constructor runs.
    this(parent, title, modal, parent.getResourceBundle(), parent.getImageFilePath());
  }

  /**
   * Constructor
   *
   * @param parent
   * @param title
   * @param modal
   * @param bundle
   * @param imgPath
   */
  public BaseSubDialog(BaseProcedureDialog parent, String title, boolean modal, String bundle, String imgPath) {
    this(parent, title, modal, ResUtil.getBundle(bundle, ResUtil.getLocale()), imgPath);
  }

  /**
   * Constructor
   *
   * @param parent
   * @param title
   * @param modal
   * @param bundle
   * @param imgPath
   */
  public BaseSubDialog(BaseProcedureDialog parent, String title, boolean modal, ResourceBundle bundle, String imgPath) {
    // The parent is cast to JDialog so it becomes the owner, and getParent() then returns it.
    // init() depends on this when it casts the parent back to set mParentDlg.
    super((JDialog)parent, title, modal, bundle, imgPath);
    setLocationRelativeTo(getParent());
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

    // State loading is deferred to a later event-queue pass so that subclass constructors have
    // finished building their components. Loading now would find those components missing.
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        // This relies on init() having set mParentDlg by the time the runnable runs, otherwise it
        // fails with a null pointer.
        loadState(mParentDlg.getDialogDataModel());
        // The undo history is reset after loading, so that undo cannot roll a field back past its
        // loaded value.
        DialogUtil.resetTextCompUndoManager(BaseSubDialog.this);
        // The fields a subclass names mandatory are marked and watched once they exist.
        mandatoryFieldsUtil.registerMandatoryFields(getMandatoryFields());
      }
    });
  }

  //--------------------------------------------------------------------------------------------------

  /**
   * Returns a flag indicating whether the "Continue" button was pressed.
   */
  public boolean wasContinuePressed() {
    return mContinuePressed;
  }

  /**
   * Sets the state of the continue button
   */
  public void setContinuePressed(boolean newVal) {
    mContinuePressed = newVal;
  }

  /**
   * This is overidden in sub classes.
   * If any processing needs to happen before we close the
   * dialog, it should be executed here.
   * If it returns false, the dialog will not close.
   *
   * @return false if the dialog should not close, otherwise true
   */
  public boolean continuePressed() {
    return true;
  }

  /**
   * Enables/Disables the continue button
   *
   * @param enable true to enable the button
   */
  public void enableContinue(boolean enable) {
    // This is a no-op until setupCmdButtonPanel() has created the action.
    if(mContinueAction != null){
      mContinueAction.setEnabled(enable);
    }
  }

  /**
   * Returns a string indicating the Help ID to use
   *
   * @return the string
   */
  public String getDialogHelpID(){
    // Subclasses override this. The shown code gives no meaning to "none".
    return "none";
  }

  /**
   * Displays the SPSS help from help
   */
  public void doHelp() {
    StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
  }

  /**
   * Makes all needed Swing calculations for the indicated user preference and
   * causes this Dialog to be sized and laid out.
   */
  @Override
  public void pack() {
    super.pack();
    // Drag adapters are attached only after layout, and only when the glass pane supports
    // dragging. Each call to pack() attaches them again.
    if(getGlassPane() instanceof DragPane){
      DialogUtil.addDragAdapters((DragPane)this.getGlassPane(), this, mVarMoveHandler);
    }
  }

  /**
   * Turns the setting for the List Text Display Option label display on and off.
   *
   * @param option the method of displaying the name.
   */
  public void setNameLabelOverride(BaseProcedureDialog.NameLabelOption option, boolean value) {
    mNameLabelOverride = option;
    BaseSpssDialog.updateListTextDisplaySetting(option, this, value);
  }

  /**
   * Saves all specified component values in the given Dialog model.
   *
   * @param model - the DialogDataModel to save the component values into
   * @return true if the save was successful, false otherwise
   */
  protected boolean saveState(DialogDataModel model) {
    // save the dialog state
    boolean success = BaseProcedureDialog.saveState(model, this);
    // Size and location are recorded only when the model save succeeds, so a rejected Continue
    // leaves the stored geometry unchanged.
    if(success){
      // The key is the parent's action key with the class's simple name appended, so two
      // subdialogs of the same class under the same procedure share one stored size and location.
      String key = mParentDlg.getIActionKey()+this.getClass().getSimpleName();
      ProcedureDlgMgr.getMgr().saveDialogSize(key, getSize());
      ProcedureDlgMgr.getMgr().saveDialogLocation(key, getLocation());
    }

    return success;
  }

  /**
   * Loads all specified component values from the given Dialog model.
   *
   * @param model - the DialogDataModel to load the component values from
   */
  protected void loadState(DialogDataModel model) {
    // The name/label setting comes from the parent's override, not from this dialog's
    // mNameLabelOverride.
    BaseProcedureDialog.loadState(model, this, mParentDlg.getNameLabelOverride());
    loadSizeAndLocationState();
  }

  /**
   * Loads the saved size and location state.
   */
  protected void loadSizeAndLocationState(){
    // set the stored size
    Dimension size = getSavedSize();
    // When nothing is stored, the size chosen by pack() is kept.
    if(null != size){
      setSize(size);
    }

    // set the stored location
    String key = mParentDlg.getIActionKey()+this.getClass().getSimpleName();
    Point loc = ProcedureDlgMgr.getMgr().getDialogLocation(key);
    if(null != loc){
      setLocation(loc);
    }
    else{
      // Forces multi-screen systems to calculate things such bottom center
      setLocationRelativeTo(getParent());
    }
  }

  /**
   * Returns the saved size for this dialog
   *
   * @return the saved size or null if there is no saved size
   */
  public Dimension getSavedSize(){
    String key = mParentDlg.getIActionKey()+this.getClass().getSimpleName();
    Dimension size = ProcedureDlgMgr.getMgr().getDialogSize(key);
    return size;
  }

  /**
   * Does nothing, overide in subclass if action keys need to be reset during
   * automation
   */
  protected void prepareAutomationState(){
  }

  /**
   * Sets up the command button panel with default buttons
   */
  protected JPanel setupCmdButtonPanel() {
    // construct the command button panel
    JPanel panel = new JPanel(true);

    // In the side layout the button insets give the vertical spacing, and in the bottom layout
    // they give the horizontal spacing.
    Insets obi = DialogUtil.getStandardButtonInsets();
    boolean hiddenButtons = DialogUtil.areCommandButtonsBelow();

    mContinueAction = new ContinueAction();
    mContinueButton = new JButton(mContinueAction);
    mCancelButton = new JButton(createCancelAction());
    mHelpButton = new JButton(createHelpAction());

    DialogUtil.setupMacHelpButton( mHelpButton );

    // When the command buttons sit below, they form one row. Otherwise they are stacked in a
    // column at the right.
    if(hiddenButtons){
      panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

      int padX = obi.left+obi.right;
      // On Mac the order is Help, then Cancel, then Continue. Cancel takes all the extra width
      // with weightx 1, which pushes Cancel and Continue to the right edge.
      if(OSInfo.getOSType() == OSInfo.OSType.MAC){
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // places the help button to the left of cancel
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mHelpButton, gbc, 0, 0, 1, 1, anchor, null);

        anchor = GridBagConstraints.FIRST_LINE_END;
        Insets insets = new Insets(0, padX, 0, 0);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mCancelButton, gbc, 1, 0, 1, 1, anchor, insets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(panel, mContinueButton, gbc, 2, 0, 1, 1, anchor, insets);
      }
      else {
        // finally set up the layout on the panel
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, padX, 0));
        panel.add(mContinueButton);
        panel.add(mCancelButton);
        panel.add(mHelpButton);
      }
    }
    else {
      panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
      int padY = obi.top+obi.bottom;
      panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
      panel.add(Box.createVerticalStrut(padY*2));
      // This replaces the button created above with a new one that shares the same ContinueAction.
      // Enable state and the name still follow the action.
      mContinueButton = new JButton(mContinueAction);
      panel.add(mContinueButton);
      panel.add(Box.createVerticalStrut(padY));
      panel.add(mCancelButton);
      panel.add(Box.createVerticalStrut(padY));
      panel.add(mHelpButton);
      panel.add(Box.createVerticalStrut(padY));
    }

    // Enter triggers Continue. This must come after mContinueButton has its final value.
    getRootPane().setDefaultButton(mContinueButton);
    DialogUtil.createCmdButtonGroup(panel);

    return panel;
  }

  /**
   * Set the edit/enable state for a component and its subcomponents
   *
   * @param component the component for which the edit state is being set
   * @param enable true if the component will be editable
   */
  protected void setComponentEnableState(Component component, boolean enable) {
    // for text fields, editable is the state we want to manipulate
    if (component instanceof JTextField) {
      ((JTextField)(component)).setEditable(enable);
    }

    // if we are dealing with a container, we neeed to walk through its sub components
    // we just need to set their enable state
    if (component instanceof Container) {
      Container container = (Container)component;
      Component[] components = container.getComponents();
      // The loop count comes from getComponentCount() while indexing the snapshot array, so the
      // two must stay the same during the walk.
      for (int ii = 0; ii < ((Container)component).getComponentCount(); ++ii) {
        setComponentEnableState(components[ii], enable);
      }

      // Only containers are disabled here. Every Swing JComponent is a Container, so in practice
      // leaf components are covered too.
      component.setEnabled(enable);

      // if it's a panel, then we may need to handle the titled border if there is one
      if (component instanceof JPanel) {
        enableTitledBorder((JPanel)component, enable);
      }
    }
  }

  /**
   * Sets the title color of a titled border to the default title color.
   *
   * @param panel the panel that contains the titled border
   * @param enable true if the component will be enabled
   */
  protected void enableTitledBorder(JPanel panel, boolean enable) {
    Border border = panel.getBorder();
    UIManager.getColor("Button.disabled");

    if (border instanceof TitledBorder) {
      ((TitledBorder)border).setTitleColor(UIManager.getColor("TitledBorder.titleColor"));
    }
  }

  /**
   * Sets up ui related resources
   */
  @Override
  protected void init() {
    super.init();

    // required to grab state
    mParentDlg = (BaseProcedureDialog)super.getParent();
    // The parent's current controls are saved into its model first, so that this subdialog loads
    // up-to-date values.
    mParentDlg.saveDialogState();
  }

  /**
   * Changes the name of the Continue action
   *
   * @param key the resource key for the new name
   */
  protected void renameContinueAction(String key){
    mContinueAction.putValue(AbstractAction.NAME, ResUtil.getCommonDlgString(key));
  }

  //----------------------- inner classes ----------------------------------
  /**
   * Handles the Continue button action by closing the dialog
   */
  class ContinueAction extends AbstractAction {
    ContinueAction() {
      super();
      putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
      putValue(AbstractAction.MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_CONTINUE"));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      // The flag is set before validation so that continuePressed() and saveState() see it as
      // true. It is cleared again if either of them fails.
      mContinuePressed = true;

      // then run the submethod if there any
      boolean success = continuePressed() && saveState(mParentDlg.getDialogDataModel());
      if(success){
        onContinue();
      }
      else{
        mContinuePressed = false;
      }
    }
  }

  /** Marks and watches the mandatory fields of the subclasses; see getMandatoryFields. */
  protected final MandatoryFieldsUtil mandatoryFieldsUtil = new MandatoryFieldsUtil();

  /**
   * The fields that must be filled in before Continue; none by default. Subclasses override; the
   * list is registered after their constructors have run.
   */
  protected List<MandatoryField> getMandatoryFields() {
    return new ArrayList<MandatoryField>();
  }

  /**
   * Runs after Continue has validated (continuePressed) and saved the state. The default closes
   * the subdialog; subclasses override to do more or to only hide it.
   */
  protected void onContinue() {
    dispose();
  }

  /**
   * Checks if the name is valid according to spss rules; shows the bad-name warning and returns
   * false when it is not.
   */
  protected boolean isValidVariableName(String name) {
    int nErrorID = VarNameValidator.validateSPSSName(name, true).asInt();
    // Code 100 and any code of zero or below count as valid.
    if (nErrorID > 0 && nErrorID != 100) {
      DialogUtil.showBadSpssVarNameWarning(nErrorID, this);
      return false;
    }
    return true;
  }

  /**
   * Selects the given cell of the table and opens it for editing, so the user can correct the
   * value a validation rejected.
   */
  protected void changeTableSelection(final JTable table, final int row, final int col) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        table.changeSelection(row, col, false, false);
        table.editCellAt(row, col, null);
        table.requestFocusInWindow();
      }
    });
  }
}
