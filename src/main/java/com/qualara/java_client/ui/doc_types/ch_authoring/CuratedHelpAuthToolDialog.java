/*
 * A non-modal-looking Swing dialog for authoring custom curated help for one procedure name and
 * subtype, shown over a rendered copy of that procedure's pivot table. The constructor collects
 * the configured locales, wraps the table in an LtEditorInfo and PivotTableCanvas, and loads any
 * stored custom procedure blocks from CuratedHelpSingleton. It then builds the layout, packs and
 * makes itself visible. The command buttons drive the rest. OK validates the
 * CuratedHelpProcedureBlock, converts its block data into CuratedHelpProcedureBlockInfo records
 * and saves them with the locale selection. Validate toggles OK, Reset rebuilds the block panel
 * from the stored configuration, and Cancel disposes the dialog.
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.curatedhelp.v2.CuratedHelpSingleton;
import com.qualara.java_client.core.curatedhelp.v2.CuratedHelpUtils;
import com.qualara.java_client.core.curatedhelp.v2.CustomCuratedHelpMgr;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpCellSpecifier;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpProcedureBlockInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpRange;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpValueRange;
import com.qualara.java_client.ui.controls.CuratedHelpLayeredListWidget;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.FlowLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.stream.Collectors;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class CuratedHelpAuthToolDialog extends BaseDialog {

  /**
   * Locales that already have configuration files, plus "en" and the output-language locale added
   * in the constructor; at save time any of these missing from selectedLocales are reported as
   * removed.
   */
  private Set<String> alreadyConfiguredLocales;
  
  /**
   * Starts as a copy of every already-configured locale, so nothing counts as removed unless the
   * user deselects it; setSelectedLocales swaps in a new set reference rather than changing this
   * one.
   */
  private Set<String> selectedLocales = new HashSet<>();

  /**
   * Renders an RGB triple as "#" plus two lowercase hex digits per channel, e.g. red 255, green
   * 128, blue 0 gives "#ff8000".
   */
  private static final String COLOR_FORMATTER = "#%02x%02x%02x";
  /**
   * Token appended to a block heading when the block groups its result by more than one selected
   * dimension.
   */
  private static final String GROUP_RESULT_BY = "%group_result_by";

  private final transient ResourceBundle resourceBundle;

  private transient LtEditorInfo ltEditorInfo = null;
  private CuratedHelpProcedureBlock curatedHelpProcedureBlock = null;

  /**
   * Maps a statistics leaf label as shown in the table to its English leaf name; filled in
   * initialize and used when saving to store English cell text.
   */
  private Map<String, String> staticticsDimensionLeafNodeMap;

  private String procedureName;

  private String subType;

  private JFrame mParentFrame;

  private PivotTableCanvas pivotTableCanvas;

  private JButton mOKButton;
  private JButton mCancelButton;
  private JButton mHelpButton;
  private JButton mResetButton;

  /**
   * Stored custom blocks for this procedure and subtype; assigned only when the singleton exists,
   * and reloaded by Reset.
   */
  private transient List<CuratedHelpProcedureBlockInfo> curatedHelpProcedureBlockList;

  // global ltTable
  private final transient LightPivotTable table;
 


  // default popup width and height
  private static final int DEFAULT_POP_WIDTH = 750;
  private static final int DEFAULT_POP_HEIGHT = 575;

  /**
   * flag for whether or not reload native Curated Help after Curated Help authoring is done
   */
  private boolean reloadCuratedHelp;

  /**
   * The dialog displays itself: pack, positioning and setVisible all run at the end of this
   * constructor, so constructing it is enough to show it.
   */
  public CuratedHelpAuthToolDialog(JFrame parent, LightPivotTable table, String procedureName, String subType) {
    super(parent, false,
        ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
        CommonDlgResBundle.getImageFolder());

    this.procedureName = procedureName;
    this.subType = subType;
    this.table = table;
    mParentFrame=parent;
    
    reloadCuratedHelp = false;
    // The same common-dialog bundle passed to the superclass is kept here for the title and
    // message strings.
    this.resourceBundle =
        ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    setTitle(this.resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_TITLE"));
    
    alreadyConfiguredLocales = CustomCuratedHelpMgr.getCuratedHelpConfiguredLocalesFiles();
    // A null answer from the manager is treated as no configured locales, so the adds below have a
    // set to go into.
    if(alreadyConfiguredLocales == null) {
      alreadyConfiguredLocales = new HashSet<>();
    }
    
    // English and the current output-language locale always count as configured, even when no file
    // exists for them yet.
    alreadyConfiguredLocales.add("en");
    alreadyConfiguredLocales.add(UIToolResUtil.getOLangLocale().toString());
    selectedLocales.addAll(alreadyConfiguredLocales);
    
    // Get Java Locale for the iLanguage string
    String localeString = ComponentState.getILangLocale().getLanguage();
    String countryString = ComponentState.getILangLocale().getCountry();
    if (!countryString.equals("")) {
      localeString = localeString + "_" + countryString;
    }

    ltEditorInfo = new LtEditorInfo(localeString);
    ltEditorInfo.setLightPivotTable(table);
    // The LtCanvas instance is created for its effect on ltEditorInfo and is not stored.
    new LtCanvas(ltEditorInfo);

    pivotTableCanvas = new PivotTableCanvas(ltEditorInfo);
    pivotTableCanvas.setBorder(null);

   
    final CuratedHelpSingleton singleton = CuratedHelpSingleton.getInstance();
    // Without a singleton the block list stays null and the panel is built from that.
    if (null!=singleton) {
    curatedHelpProcedureBlockList = singleton
        .getCustomCuratedHelpProcedureBlockConfig(procedureName, subType);
    // The warning appears only when there is no custom configuration yet and native curated help
    // already exists for this procedure.
    if(curatedHelpProcedureBlockList.isEmpty()) {
      if(singleton.hasNativeCuratedHelp(procedureName,subType)) {
        // invokeLater queues the warning on the event thread, so when this constructor runs on
        // that thread the warning comes after construction finishes and the dialog is already
        // visible, and it can use the dialog as its owner.
        SwingUtilities.invokeLater(()-> 
        // Warn that native Curated Help exists for this procedure
        SpssAlertOptionPane.showWarningMessageDialog(CuratedHelpAuthToolDialog.this, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_NATIVE_CURATED_HELP_EXISTS_WARNING_MSG"),VersionInfo.getAppVersionString()));
      }
    }
    
   
    }
    // Layout must be complete before pack, because pack sizes the window from the preferred size
    // set in initialize and from the added components.
    initialize();

    pack();
    setLocationRelativeTo(parent);
    setVisible(true);
  }

  /**
   * Chooses the window size from the first screen's resolution, then lays out the table canvas in
   * row 0 above the procedure block panel in row 1.
   */
  private void initialize() {
    int prefWidth = DEFAULT_POP_WIDTH;
    int prefHeight = DEFAULT_POP_HEIGHT;

    // currentWindowSize- mainly used for getting the Dialog's preferred size so the Dialog opens up
    // appropriately.
    int currentWindowSizeWidth = 975;
    int currentWindowSizeHeight = 700;
    // Bigger sizes are used only when the screen leaves room beyond a 975x700 reference window.
    int difference = 0;

    // Any failure while querying the display is printed, and the defaults of 750 by 575 stay in
    // effect.
    try {
      // get Screen Resolution object
      GraphicsDevice[] allScreenDevices =
          GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();

      if (allScreenDevices != null && allScreenDevices.length > 0) {
        // get the 1st screen device
        GraphicsDevice defaultScreenDevice = allScreenDevices[0];

        // set to User's Current Screen Resolution
        DisplayMode currentResolution = defaultScreenDevice.getDisplayMode();
        int screenWidth = currentResolution.getWidth();
        int screenHeight = currentResolution.getHeight();

        // For example, a 1080-pixel-high screen gives 1080 - 700 = 380 > 230, so the height is
        // 750; a height of 840 gives 140, so 655; a height of 768 gives 68, so 575 stays.
        difference = screenHeight - currentWindowSizeHeight;
        if (difference > 230) {
          prefHeight = 750;
        } else if (difference > 130) {
          prefHeight = 655;
        }

        // A 1920-pixel-wide screen gives 1920 - 975 = 945 > 280, so the width is 1000; at 1200 or
        // less the width stays 750.
        difference = screenWidth - currentWindowSizeWidth;
        if (difference > 280) {
          prefWidth = 1000;
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    setPreferredSize(new Dimension(prefWidth, prefHeight));
    // The minimum equals the preferred size, so the dialog cannot be shrunk below the size chosen
    // here.
    setMinimumSize(new Dimension(prefWidth, prefHeight));

    staticticsDimensionLeafNodeMap = CuratedHelpUtils.getStatisticsDimensionLeafNode(table);

    // content pane begin
    final JPanel contentPanel = new JPanel(new GridBagLayout());
    final GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(2, 2, 2, 2);

    Dimension sz = ltEditorInfo.getLightPivotTable().getTableSize();
    // The canvas asks for the full table size plus 5 pixels each way; the scroll pane provides
    // scrolling when the window is smaller.
    pivotTableCanvas.setPreferredSize(new Dimension(sz.width + 5, sz.height + 5));

    // add pivot table panel
    gbc.gridx = 0;
    gbc.gridy = 0;
    // Row 0 takes all extra space in both directions, so the table view grows with the window.
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
    final JScrollPane pivotTableCanvasScrollPanel = new JScrollPane(pivotTableCanvas);
    contentPanel.add(pivotTableCanvasScrollPanel, gbc);
    // create an instance of the "Curated Help Procedure Block" that holds the Curated Help related
    // data

    // add curatedHelpProcedureBlock panel
    gbc.gridx = 0;
    gbc.gridy = 1;
    // weighty 0 keeps the block panel at its preferred height, while the weightx of 1 carried over
    // from row 0 lets it fill the width.
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.LINE_START;

    // The panel gets the leaf-name map for dimension labels, the canvas, the stored block list and
    // this dialog.
    curatedHelpProcedureBlock = new CuratedHelpProcedureBlock(staticticsDimensionLeafNodeMap,
        pivotTableCanvas, curatedHelpProcedureBlockList, this);
    contentPanel.add(curatedHelpProcedureBlock, gbc);

    // content pane done
    this.getContentPane().add(contentPanel);
  }

  /**
   * Disposes the procedure block's multi-select dropdown before the dialog; a failure there is
   * printed and the dialog is still disposed.
   */
  private void onClose() {
    try {
      if (this.curatedHelpProcedureBlock != null
          && this.curatedHelpProcedureBlock.getCuratedHelpMultiSelectDropdown() != null) {
        this.curatedHelpProcedureBlock.getCuratedHelpMultiSelectDropdown().dispose();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    this.dispose();
  }

  public LtEditorInfo getLtEditorInfo() {
    return ltEditorInfo;
  }

  public void setLtEditorInfo(LtEditorInfo ltEditorInfo) {
    this.ltEditorInfo = ltEditorInfo;
  }

  public JFrame getmParentFrame() {
    return mParentFrame;
  }

  public void setmParentFrame(JFrame mParentFrame) {
    this.mParentFrame = mParentFrame;
  }

  // help button
  @Override
  public void doHelp() {

    // Opens the help topic returned by getDialogHelpID in the base help book.
    StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
  }

  public String getDialogHelpID() {
    return "chat_ui";
  }

  /**
   * This method produces the command buttons for the dialog.
   *
   * @return the JPanel of commands applicable for the CuratedHelpAuthToolDialog class
   */
  protected JPanel setupCmdButtonPanel() {
    // The OK button gets 10 extra pixels of right margin beyond its default.
    final Action mOKAction = new OKAction();
    mOKButton = new JButton(mOKAction);
    mOKButton.setMargin(new Insets(
        mOKButton.getMargin().top,
        mOKButton.getMargin().left,
        mOKButton.getMargin().bottom,
        mOKButton.getMargin().right + 10));

    
    // Validate Dialog Action
    final Action validateAction = new ValidateAction();
    final JButton mValidateButton = new JButton(validateAction);

    final Action mCancelAction = new CuratedHelpAuthToolDialog.CancelAction();
    mCancelButton = new JButton(mCancelAction);

    final Action mHelpAction = new CuratedHelpAuthToolDialog.HelpAction();
    mHelpButton = new JButton(mHelpAction);

    final ResetAction mResetAction = new ResetAction();
    mResetButton = new JButton(mResetAction);

    DialogUtil.setupMacHelpButton(mHelpButton);

    final JPanel commandPanel = new JPanel(true);
    Insets insets = DialogUtil.getStandardButtonInsets();
    int gap = 0;

    // Aqua is detected by comparing the look-and-feel class name; any exception while checking
    // leaves it false.
    boolean isAqua = false;
    try {
      if ("com.apple.laf.AquaLookAndFeel"
          .equalsIgnoreCase(UIManager.getLookAndFeel().getClass().getName())) {
        isAqua = true;
      }
    } catch (Exception e) {
    }

    // Buttons form a horizontal row below the content, or otherwise a vertical column beside it.
    if (UIToolDialogUtil.areCommandButtonsBelow()) {
      commandPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
      gap = insets.left + insets.right;
      // On macOS, Help and Reset are anchored at the start and Cancel, Validate and OK at the end,
      // with a weighted empty panel between them taking the extra width on resize.
      if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
        commandPanel.setLayout(new GridBagLayout());
        Insets margin;
        final GridBagConstraints gbc = new GridBagConstraints();
        margin = new Insets(0, 5, 0, 0);
        // Anchor buttons to the start/end so that in the case of
        // a resize, the space being allocated is in the middle.
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        // add Help button
        int x = 0;
        if (isAqua) {
          DialogUtil.addUsingGBL(commandPanel, mHelpButton, gbc, x, 0, 1, 1,
              GridBagConstraints.FIRST_LINE_START, null);
          DialogUtil.addUsingGBL(commandPanel, mResetButton, gbc, ++x, 0, 1, 1,
              GridBagConstraints.FIRST_LINE_START, margin);
        } else {
          // Outside Aqua, Help and Reset get a left inset of 10 instead of 5, and the shared
          // margin is set back to 5 afterwards for the buttons added later.
          margin.left = margin.left + 5;
          DialogUtil.addUsingGBL(commandPanel, mHelpButton, gbc, x, 0, 1, 1,
              GridBagConstraints.FIRST_LINE_START, margin);
          DialogUtil.addUsingGBL(commandPanel, mResetButton, gbc, ++x, 0, 1, 1,
              GridBagConstraints.FIRST_LINE_START, margin);
          margin.left = margin.left - 5;
        }
        JPanel spacePanel = new JPanel();
        spacePanel.setOpaque(false);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // add space as a filler: empty JPanel
        DialogUtil.addUsingGBL(commandPanel, spacePanel, gbc, x, 0, 1, 1,
            GridBagConstraints.CENTER, null);

        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        // add Cancel button: first right aligned button
        DialogUtil.addUsingGBL(commandPanel, mCancelButton, gbc, ++x, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_END, null);
        // add Validate button: second right aligned button
        DialogUtil.addUsingGBL(commandPanel, mValidateButton, gbc, ++x, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_END, margin);
        // add OK button: third right aligned button
        if (!isAqua) {
          // Outside Aqua, the OK button also gets a 10-pixel right inset.
          margin.right = margin.right + 10;
        }
        DialogUtil.addUsingGBL(commandPanel, mOKButton, gbc, ++x, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_END, margin);
      } else {
        // On other platforms, all five buttons are centered in one row, spaced by the sum of the
        // standard left and right button insets.
        final FlowLayout fl = new FlowLayout(FlowLayout.CENTER, gap, 0);
        commandPanel.setLayout(fl);
        commandPanel.add(mOKButton);
        commandPanel.add(mValidateButton);
        commandPanel.add(mResetButton);
        commandPanel.add(mCancelButton);
        commandPanel.add(mHelpButton);
      }
    } else {
      // In the side column, each button is separated by a strut equal to the standard top plus
      // bottom inset, with a double strut above OK.
      commandPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
      gap = insets.top + insets.bottom;
      commandPanel.setLayout(new BoxLayout(commandPanel, BoxLayout.Y_AXIS));
      commandPanel.add(Box.createVerticalStrut(gap * 2));
      commandPanel.add(mOKButton);
      commandPanel.add(Box.createVerticalStrut(gap));
      commandPanel.add(mValidateButton);
      commandPanel.add(Box.createVerticalStrut(gap));
      commandPanel.add(mResetButton);
      commandPanel.add(Box.createVerticalStrut(gap));
      commandPanel.add(mCancelButton);
      commandPanel.add(Box.createVerticalStrut(gap));
      commandPanel.add(mHelpButton);
      commandPanel.add(Box.createVerticalStrut(gap));
    }
    // Enter triggers OK from anywhere in the dialog.
    getRootPane().setDefaultButton(mOKButton);
    DialogUtil.createCmdButtonGroup(commandPanel);

    return commandPanel;

  }

  /**
   * @return whether to reload native Curated Help
   */
  public boolean isReloadCuratedHelp() {
    return reloadCuratedHelp;
  }

  public String getIActionKey() {
    return "data_custom_curated_help_configuration";
  }

  /**
   * This function is to find if OK button is enabled or not.
   * 
   * @return true if OK button is enabled
   * 
   */
  public boolean mOKButtonIsEnabled() {
    return mOKButton.isEnabled();
  }

  public void enableOrDisableOKButton(boolean truthValue) {
    mOKButton.setEnabled(truthValue);
  }
  
  public JButton getmCancelButton() {
	  return mCancelButton;
  }

  public JButton getmHelpButton() {
	    return mHelpButton;
  }

  
  /**
   * @return the curatedHelpProcedureBlock
   */
  public CuratedHelpProcedureBlock getCuratedHelpProcedureBlock() {
    return curatedHelpProcedureBlock;
  }

  /**
   * @return the selectedLocales
   */
  public Set<String> getSelectedLocales() {
    return selectedLocales;
  }

  /**
   * @param selectedLocales the selectedLocales to set
   */
  public void setSelectedLocales(Set<String> selectedLocales) {
    this.selectedLocales = selectedLocales;
  }

  /**
   * Reloads the Curated Help Procedure Block UI. This function should be called only in case of
   * restoring changes.
   */
  private void reloadCuratedHelpProcedureBlock() {
    // Discards unsaved edits by re-reading the stored configuration and building a new block panel
    // in place of the current one; nothing happens without a singleton, an existing panel or a
    // parent container.
    final CuratedHelpSingleton singleton = CuratedHelpSingleton.getInstance();
    if (null == singleton) {
      return;
    }
    if (this.curatedHelpProcedureBlock != null) {
      if (this.curatedHelpProcedureBlock.getCuratedHelpMultiSelectDropdown() != null) {
        // The old panel's dropdown is disposed before the panel is dropped.
        this.curatedHelpProcedureBlock.getCuratedHelpMultiSelectDropdown().dispose();
      }

      // Load the current Curated Help Procedure Block List
      curatedHelpProcedureBlockList = singleton
          .getCustomCuratedHelpProcedureBlockConfig(procedureName, subType);

      final Container parent = this.curatedHelpProcedureBlock.getParent();
      if (parent != null) {
        parent.remove(this.curatedHelpProcedureBlock);

        // create an instance of the "Curated Help Procedure Block" that holds the Curated Help
        // related data
        this.curatedHelpProcedureBlock = new CuratedHelpProcedureBlock(staticticsDimensionLeafNodeMap,
            pivotTableCanvas, curatedHelpProcedureBlockList, this);

        // These constraints repeat row 1 from initialize, with weightx set explicitly and a
        // gridwidth of 4 added.
        final GridBagConstraints gbc = new GridBagConstraints();

        // add curatedHelpProcedureBlock panel
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.gridwidth = 4;
        parent.add(this.curatedHelpProcedureBlock, gbc);
        // revalidate and repaint are needed because the container changed after it was shown.
        parent.revalidate();
        parent.repaint();
      }
    }
  }

  // OK button Action
  class OKAction extends AbstractAction {

    public OKAction() {
      putValue(NAME, BuilderResUtil.getString("IDS_OK"));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      // Saves only when the configuration validates. OK is disabled while the save runs and
      // enabled again afterwards. The dialog closes on success; on failure it stays open with an
      // error message. An exception clears the reload flag and enables OK again.
      try {
        if (curatedHelpProcedureBlock.validateConfiguration(true, -1)) { 
          reloadCuratedHelp = true;
          mOKButton.setEnabled(false);
          boolean successfulSave = saveCuratedHelpConfig();
          mOKButton.setEnabled(true);
          if (successfulSave) { 
            onClose();
          } else {
            SpssAlertOptionPane.showErrorMessageDialog(mParentFrame, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_SAVE_FAILED_ERROR_MSG"),VersionInfo.getAppVersionString());                    
          }     
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        reloadCuratedHelp = false;
        mOKButton.setEnabled(true);
      }
    }

    /**
     * Builds one CuratedHelpProcedureBlockInfo per non-null block and hands the list and the
     * locale changes to the singleton; returns false without a singleton, otherwise the
     * singleton's result.
     */
    private boolean saveCuratedHelpConfig() {

      final CuratedHelpSingleton singleton = CuratedHelpSingleton.getInstance();
      if (null == singleton) {
        return false;
      }

      final List<CuratedHelpProcedureBlockInfo> saveCuratedHelpProcedureBlockList = new ArrayList<>();

      // With no blocks, an empty list is passed to the save together with the locale changes.
      if (curatedHelpProcedureBlock.procedureBlockCount() > 0) {
        final int selectedProcBlock = curatedHelpProcedureBlock.getSelectedProcedureBlock();
        // Save current Procedure block data
        curatedHelpProcedureBlock.saveCurrentBlockData(selectedProcBlock);
        // Save current item layer data

        final List<CuratedHelpProcedureBlock.BlockData> blockDataList = curatedHelpProcedureBlock
            .getBlockDataList();
        
        // The size check guards the index before the selected block's widget commits its current
        // range item.
        if (null != blockDataList && !blockDataList.isEmpty()
            && blockDataList.size() > selectedProcBlock) {
          final CuratedHelpProcedureBlock.BlockData blockData = blockDataList.get(selectedProcBlock);
          if (null != blockData) {
            if (blockData.getWidget() != null) {
              // Save current item changes
              blockData.getWidget().saveCurrentItem();
            }
          }
        }

        // Iterate over the UI customizations done
        if (blockDataList != null) {
          blockDataList.forEach(blockData -> {
            if (null != blockData) {
              
              final CuratedHelpProcedureBlockInfo curatedHelpProcedureBlockInfo = new CuratedHelpProcedureBlockInfo();

              // Set custom CH data
              curatedHelpProcedureBlockInfo.setNativeCuratedHelp(false);
              // procedure block name
              String procBlockName = blockData.getId();
              // Removes every "block_" in the id, e.g. "block_3" becomes "3".
              if (procBlockName != null && procBlockName.contains("block_")) {
                procBlockName = procBlockName.replace("block_", "");
              }
              curatedHelpProcedureBlockInfo.setProcedureBlockName(procBlockName);
              // procedure name
              curatedHelpProcedureBlockInfo.setProcedureName(procedureName);
              // subTYpe
              curatedHelpProcedureBlockInfo.setSubtype(subType);
              // Procedure block heading
              String heading = blockData.getTitle();
              if (null == heading) {
                heading = "";
              }
              heading = heading.trim();

              // With two or more dimensions and no token yet, the token is appended: "Results:"
              // gives "Results: %group_result_by", "Results" gives "Results: %group_result_by",
              // and an empty heading gives ": %group_result_by". A heading that already contains
              // the token is kept.
              if (null != blockData.getSelectedDimensions()
                  && blockData.getSelectedDimensions().size() > 1
                  && (heading.length() == 0 || !heading.contains(GROUP_RESULT_BY))) {

                if (heading.trim().endsWith(":")) {
                  heading = heading.trim() + " " + GROUP_RESULT_BY;
                } else if (!heading.trim().endsWith(GROUP_RESULT_BY)) {
                  heading = heading.trim() + ": " + GROUP_RESULT_BY;
                }

              }
              curatedHelpProcedureBlockInfo.setHeading(heading);


              // Set group result by if more than one dimension is selected
              if (null != blockData.getSelectedDimensions()
                  && blockData.getSelectedDimensions().size() > 1) {
                curatedHelpProcedureBlockInfo.setGroupResultBy("Statistics");
              }

              // Set cell specifier for the dimensions
              final List<String> selectedDimensions = blockData.getSelectedDimensions();

              final List<String> englishCellText = new ArrayList<>();

              if (selectedDimensions != null) {
                // Each selected label is stored in English when the leaf map knows it; unmapped
                // labels are stored as they are.
                selectedDimensions.forEach(selectedDimension -> {
                  // to find the English leaf node name from localized string
                  if (staticticsDimensionLeafNodeMap.containsKey(selectedDimension)) {
                    // This is the English leaf node name of this dimension in the
                    // pivot table.
                    final String enLeafName =
                        staticticsDimensionLeafNodeMap.get(selectedDimension);
                    englishCellText.add(enLeafName);

                  } else {
                    englishCellText.add(selectedDimension);
                  }

                });
              }

              // add the parsed data to cell specifier
              final CuratedHelpCellSpecifier cellSpecifier = new CuratedHelpCellSpecifier();
              cellSpecifier.setDimension("Statistics");
              cellSpecifier.setEnglishCellText(englishCellText);
              curatedHelpProcedureBlockInfo.setCellSpecifier(cellSpecifier);

              // set default value ranges for this specific procedure block
              final List<CuratedHelpValueRange> curatedHelpValueRangeList = new ArrayList<>();
              // The range list is attached before it is filled and is then filled through the same
              // local reference.
              curatedHelpProcedureBlockInfo.setValueRanges(curatedHelpValueRangeList);

              // Set all the user added value range data
              final CuratedHelpLayeredListWidget widget = blockData.getWidget();

              if (null != widget && null != widget.getRangeItems() && !widget.getRangeItems().isEmpty()) {
                // Each non-null range item becomes a value range with its id as text, title,
                // summary, light and dark background colors as hex strings when present, and low
                // and high bounds marked "inclusive" or "exclusive".
                widget.getRangeItems().forEach(rangeItem -> {
                  if (rangeItem != null) {
                    final CuratedHelpValueRange tempValueRange =
                        new CuratedHelpValueRange();

                    tempValueRange.setId(String.valueOf(rangeItem.getId()));
                    tempValueRange.setName(rangeItem.getTitle());
                    tempValueRange.setRangeSummary(rangeItem.getSummary());
                    final Color bkgModel = rangeItem.getLightBackgroundModel();
                    if (bkgModel != null) {
                      tempValueRange.setBkndColor(String.format(
                          COLOR_FORMATTER, bkgModel.getRed(), bkgModel.getGreen(),
                          bkgModel.getBlue()));
                    }

                    // dark theme color
                    final Color darkBkgModel = rangeItem.getDarkBackgroundModel();
                    if (darkBkgModel != null) {
                      tempValueRange.setDarkBkndColor(String.format(
                          COLOR_FORMATTER, darkBkgModel.getRed(), darkBkgModel.getGreen(),
                          darkBkgModel.getBlue()));
                    }

                    // setting start range
                    final CuratedHelpRange startRange = new CuratedHelpRange();
                    startRange.setValue(rangeItem.getLowValue());
                    startRange.setOp(rangeItem.isLowInclusive() ? "inclusive" : "exclusive");
                    tempValueRange.setStartRange(startRange);
                    // setting end range
                    final CuratedHelpRange endRange = new CuratedHelpRange();
                    endRange.setOp(rangeItem.isHighInclusive() ? "inclusive" : "exclusive");
                    endRange.setValue(rangeItem.getHighValue());
                    tempValueRange.setEndRange(endRange);

                    // add the value range to values list
                    curatedHelpValueRangeList.add(tempValueRange);
                  }
                });
              }

              saveCuratedHelpProcedureBlockList.add(curatedHelpProcedureBlockInfo);
            }
          });
        }
      }
       // Find the locales which are unselected in languageDropdown on this dialog opening
      List<String> removedlocales = alreadyConfiguredLocales.stream()
          .filter(locale -> (!selectedLocales.contains(locale))).collect(Collectors.toList());
      return CuratedHelpSingleton.getInstance().saveCuratedHelpConfig(procedureName, subType,
          saveCuratedHelpProcedureBlockList, selectedLocales, removedlocales);
    }

  } // End of OK Action
  
  // Validate button Action
  class ValidateAction extends AbstractAction {

    ValidateAction() {
      putValue(NAME,
          ResUtil
              .getBundle(
                  CommonDlgResBundle.getDefaultResourceBundleName(),
                  ResUtil.getLocale()).getString("IDS_CURATED_HELP_AUTHORING_TOOL_VALIDATE_CONFIGURATION"));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      // Only success is reported in a message; a failed validation just disables OK.
      if (curatedHelpProcedureBlock.validateConfiguration(true, -1)){
        mOKButton.setEnabled(true);
        SpssAlertOptionPane.showInformationMessageDialog(mParentFrame, resourceBundle.getString("IDS_CURATED_HELP_AUTHORING_TOOL_VALIDATION_SUCCESS_MSG"),VersionInfo.getAppVersionString());        
      }else {
    	mOKButton.setEnabled(false);  
      }
    }
  } // End of Validate Action

  // Cancel button action
  class CancelAction extends AbstractAction {

    public CancelAction() {
      putValue(NAME, BuilderResUtil.getString("IDS_CANCEL"));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      onClose();
    }
  } // End of Cancel button Action



  // HELP button Action
  protected class HelpAction extends AbstractAction {

    HelpAction() {
      putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
      // F1 is set as the accelerator for the help action.
      putValue(ACCELERATOR_KEY, KeyEvent.VK_F1);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      doHelp();
    }
  }

  /**
   * <code>ResetAction</code> class provide functionality of reset to dialog.
   * 
   */
  protected class ResetAction extends AbstractAction {

    /**
     * Constructor
     */
    ResetAction() {
      putValue(NAME, ResUtil.getCommonDlgString("IDS_RESET"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void actionPerformed(ActionEvent e) {
      // Reset discards unsaved edits and restores the panel from the last saved configuration.
      reloadCuratedHelpProcedureBlock();
    }

  }
}
