/*
 * A dialog for choosing a repository folder, from a folder tree tab or a search tab, which reports
 * the folder, a host-prefixed path and an OK or CANCEL result. The constructor builds the buttons
 * and tabs, wires the listeners and then sizes the window, in that order. Both tabs list one file
 * type, picked from the action type: stylesheet actions get STYLE and all others get TEMPLATE. A
 * caller shows the dialog and, once it hides, reads getResult and the selection getters.
 */
package com.qualara.pes.ui.dialog;

import com.qualara.pes.PESBrowser;
import com.qualara.pes.UICommandFactory;
import com.qualara.pes.help.HelpUtil;
import com.qualara.pes.help.Helper;
import com.qualara.pes.ui.component.FolderChooserTab;
import com.qualara.pes.ui.component.SearchTab;
import com.qualara.pes.util.LayoutHelper;
import com.qualara.pes.util.RepositoryFileType;
import com.qualara.pes.util.UIInternationalization;
import com.qualara.pes.util.VisualizationType;
import com.qualara.pes.util.locale.UILocale;
import com.qualara.repository.client.application.Repository;
import com.qualara.repository.client.application.RepositoryFileObject;
import com.qualara.repository.client.application.RepositoryFolder;
import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;
import com.qualara.repository.client.application.RepositoryServerException;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class RetrieveFolderDialog extends SearchDialog {
  private static final String HELP_ID = "graphboard_defaultlocation_pes";

  private JButton okButton;
  private JButton cancelButton;
  private JButton helpButton;
  private RepositoryFolder selectFolder;
  private String selectFolderPath;
  /**
   * Starts as CANCEL, so a dialog closed from the window frame without pressing a button reads as
   * cancelled.
   */
  private int result = PathSelectDialog.CANCEL;
  private PathSelectActionType actionType = null;
  private Helper helper;
  private FolderChooserTab mFoldersTab;
  private SearchTab mSearchTab;
  private String selectedFileName = null;
  /**
   * Joins host name and folder path: host h and full path p give "h:/p".
   */
  public static final String SEPARATOR = ":/";

  public RetrieveFolderDialog(JFrame parent, Helper helper) {
    // Defaults to STORE_TEMPLATE, so the tabs list templates.
    this(parent, PathSelectActionType.STORE_TEMPLATE, helper);
  }

  public RetrieveFolderDialog(JFrame parent, PathSelectActionType actionType, Helper helper) {
    super(parent, UILocale.getLabel(UIInternationalization.PESFOLDEDIALOG_TITLE), true, UILocale
        .getLabels(), null);
    // Must be set before initCompoments, which uses it to pick the tabs' file type.
    this.actionType = actionType;
    this.helper = helper;
    initCompoments();
    addListners();
    initDialog();
    helpButton.addActionListener(PESBrowser.getHelpActionListener());
    HelpUtil.addHelpKeyStroke(getRootPane(), PESBrowser.getHelpActionListener());
    
  }

  public String getSelectedFileName() {
    return selectedFileName;
  }

  public RepositoryFolder getSelectFoleder() {
    return selectFolder;
  }

  public String getSeletFolderPath() {
    return selectFolderPath;
  }
  
  public String getSelectedLabel() {
	 return  mFoldersTab.getSelectedLabel();
  }

  public int getResult() {
    return result;
  }

  public boolean isMultipleSelectionAllowed() {
    return false;
  }

  /**
   * Preselects the folder holding the file at uri. The file name is kept only when its base MIME
   * type equals the MIME type of the action's visualization type; otherwise the name is null. On a
   * server error, an error dialog is shown instead.
   */
  public void setCurrentRepositoryFile(URI uri) {
    try {
      RepositoryFileObject selectedFileObject = PESBrowser.getRepository().getFileObject(uri);
      if (null != selectedFileObject) {
        this.selectFolder = selectedFileObject.getFolder();
        this.selectedFileName = selectedFileObject.getName();
        if (!selectedFileObject.getBaseMimeType().equals(
            this.actionType.getVisualizationType().getMimeType())) {
          this.selectedFileName = null;
        }
      }

    } catch (RepositoryServerException e) {
      UICommandFactory.getInstance().showRepositoryErrorDialog(this, e);
    }
  }

  public Repository getRepository() {
    return PESBrowser.getRepository();
  };

  /**
   * While a login is needed, the dialog stays hidden whatever b is. Each time it is shown, the
   * repository, if there is one, is refreshed after it becomes visible.
   */
  public void setVisible(boolean b) {
    if (PESBrowser.isLoginNeeded()) {
      super.setVisible(false);
    } else {
      super.setVisible(b);
      if (b && PESBrowser.getRepository() != null) {
        PESBrowser.getRepository().refresh();
      }
    }
  }

  /**
   * Tabbed pane on grid row 0 and buttons on row 1; both rows take weight 1.0 and fill in both
   * directions.
   */
  protected void addMainViewComponents(JPanel panel) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    Insets insets = new Insets(0, 0, 0, 0);
    int anchor = GridBagConstraints.FIRST_LINE_START;
    LayoutHelper.addUsingGBL(panel, mTabbedPane, gbc, 0, 0, 1, 1, anchor, insets);
    LayoutHelper.addUsingGBL(panel, makeButtonPanel(), gbc, 0, 1, 1, 1, anchor, insets);
  }

  /**
   * Returns an empty panel; the buttons are placed by makeButtonPanel instead.
   */
  protected JPanel setupCmdButtonPanel() {
    JPanel cmdPanel = new JPanel(true);
    return cmdPanel;
  }

  private void addListners() {

    /**
     * select button listener
     */
    okButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The folder tree is read only when its tab is active; otherwise selectFolder keeps the
        // value it already has.
        if (mTabbedPane.getSelectedComponent() == mFoldersTab) {
          selectFolder = mFoldersTab.getFoleder();
        }
        if (null == selectFolder) {
          UICommandFactory.getInstance().showRepositoryErrorDialog(RetrieveFolderDialog.this,
              UILocale.getLabel(UIInternationalization.REPOSITORY_NORETRIEFOLDER));
          return;
        }
        // Set before the path is built, so the result stays OK even if getting the host name fails
        // below.
        result = PathSelectDialog.OK;
        try {
          if (selectFolder != null) {
            StringBuffer sb = new StringBuffer();
            sb.append(PESBrowser.getRepository().getRepositoryConnectionDescriptor()
                .getHostName());
            // selectFolderPath is left unchanged if the host name lookup throws.
            sb.append(SEPARATOR).append(selectFolder.getFullPathName());
            selectFolderPath = sb.toString();
          }
        } catch (RepositoryServerConnectionFailedException e1) {
          UICommandFactory.getInstance().showRepositoryErrorDialog(RetrieveFolderDialog.this, e1);
          return;
        } finally {
          // Runs after both success and the connection-failure return, so the dialog hides either
          // way.
          setVisible(false);
        }

      }
    });

    /**
     * Cancel button listener
     */
    cancelButton.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // Marks the dialog as cancelled before hiding it; the selected folder and path are not
        // cleared.
        result = PathSelectDialog.CANCEL;
        setVisible(false);

      }
    });

  }

  private JPanel makeButtonPanel() {
    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
    buttonPanel.add(okButton);
    buttonPanel.add(cancelButton);
    buttonPanel.add(helpButton);
    buttonPanel.setBorder(BorderFactory.createEmptyBorder());
    return buttonPanel;
  }
  private void initCompoments() {
    JPanel viewPanel = getViewPanel();
    setupTabbedPane(viewPanel);

    // The buttons must exist before addMainViewComponents runs, because makeButtonPanel adds them
    // to its panel.
    okButton = createButton(UILocale.getLabel(UIInternationalization.PESFOLDEDIALOG_SELCETFOLDERBTN));
    cancelButton = createButton(PathSelectDialog.getLabelForCancelButton());
    helpButton = createButton(UILocale.getLabel(UIInternationalization.BUTTONPANEL_HELP));

    VisualizationType fileType;
    // Both stylesheet actions map to STYLE, and every other action maps to TEMPLATE.
    if (actionType == PathSelectActionType.RETRIEVE_STYLESHEET
        || actionType == PathSelectActionType.STORE_STYLESHEET) {
      fileType = VisualizationType.STYLE;
    } else {
      fileType = VisualizationType.TEMPLATE;
    }
    try {
       mFoldersTab = new FolderChooserTab(this,
          fileType, actionType);
       addTab(UILocale.getLabel(UIInternationalization.SEARCHDIALOG_FOLDERTAB), mFoldersTab);

      mSearchTab = new SearchTab(this, new RepositoryFileType[] {fileType});
      addTab(UILocale.getLabel(UIInternationalization.SEARCHDIALOG_SEARCHTAB), mSearchTab);

    } catch (RepositoryServerException e) {
      UICommandFactory.getInstance().showRepositoryErrorDialog(this, e);
    }
    addMainViewComponents(viewPanel);
  }

  private JButton createButton(String text) {
    JButton button = new JButton(text);
    // All three buttons share a 140x25 preferred size, so they line up evenly in the centered flow
    // panel.
    button.setPreferredSize(new Dimension(140, 25));
    button.setFocusable(true);
    return button;
  }

  private void initDialog() {
    // Pressing Enter triggers Cancel, not Select, so a stray keypress never confirms a folder.
    getRootPane().setDefaultButton(cancelButton);
    setPreferredSize(new Dimension(800, 615));
    pack();
    setLocationRelativeTo(getParent());
    // Closing from the window frame disposes the dialog and leaves result unchanged.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  public String getDialogHelpID() {
    return HELP_ID;
  }
}
