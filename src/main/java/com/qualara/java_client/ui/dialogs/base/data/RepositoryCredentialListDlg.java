package com.qualara.java_client.ui.dialogs.base.data;

import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class is a dialog displaying a list of repository credential names.
 */
public class RepositoryCredentialListDlg
    extends BaseSpssDialog
    implements FocusListener
{

  // .........................................................................
  // Constructors
  // .........................................................................

  /**
   * This constructor for RepositoryCredentialListDlg simply passes the List
   * of Strings for the repository credential names and instantiates the parent
   * dialog.
   *
   * @param parent JDialog parent dialog owning this dialog.
   * @param credentials List of Strings for the repository credential names.
   */
  public RepositoryCredentialListDlg(JDialog parent, List<String> credentials)
  {
    // The trailing space separates the parent's title from the resource title appended in initUI,
    // e.g. "Open" becomes "Open " plus the dialog title text.
    super(
      parent,
      parent.getTitle() + " ",
      true,
      ResUtil.getBundle(
                        DataResBundle.getDefaultResourceBundleName(),
                        ResUtil.getLocale()),
      DataResBundle.getImageFolder());

    mParent = parent;
    mCredentials = credentials;

    initUI();
  }

  /**
   * This constructor for RepositoryCredentialListDlg simply passes the List
   * of Strings for the repository credential names and instantiates the parent
   * dialog.
   *
   * @param parent JFrame parent dialog owning this dialog.
   * @param credentials List of Strings for the repository credential names.
   */
  public RepositoryCredentialListDlg(JFrame parent, List credentials)
  {
    // Same setup as the JDialog constructor; the raw List is only iterated as Strings, so a
    // non-String element fails with a ClassCastException in initVars.
    super(
      parent,
      parent.getTitle() + " ",
      true,
      ResUtil.getBundle(
                        DataResBundle.getDefaultResourceBundleName(),
                        ResUtil.getLocale()),
      DataResBundle.getImageFolder());

    mParent = parent;
    mCredentials = credentials;

    initUI();
  }

  // .........................................................................
  // Private methods
  // .........................................................................

  /**
   * This method initializes and sets up all UI components within this dialog.
   */
  private void initUI()
  {
    // initVars must come first: setupUI adds mCredList, mCredListScrollPane and mCredNameField,
    // which only exist after initVars has run.
    initVars();
    setupUI();

    // Appends to the title built in the constructor instead of replacing it, so the parent's title
    // stays as a prefix.
    setTitle(
      getTitle()
        + getResString("IDS_REPS_CRED_DIALOG_TITLE"));

    // pack must come after setupUI so the size fits the components added there.
    pack();
  }

  /**
   * Set up the UI (but not initialize any variables).
   */
  private void setupUI()
  {
    JPanel p = getViewPanel();
    java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();

    int anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = java.awt.GridBagConstraints.NONE;

    int groupSpace = 4;
    Insets insets = new Insets(
      groupSpace,
      groupSpace,
      groupSpace,
      groupSpace);

    JLabel jCredLabel = DialogUtil.createLabel(this, "IDS_REPS_CRED_DIALOG_TABLE_LABEL");
    DialogUtil.addUsingGBL(p, jCredLabel, gbc, 0, 0, 1, 1, anchor, insets);

    // The scroll pane holding the list of credential names
    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
    // mCredList is created in initVars, so initVars must run before setupUI or the label would
    // point at null and the scroll pane added below would be null.
    jCredLabel.setLabelFor(mCredList);
    DialogUtil.addUsingGBL(p, mCredListScrollPane, gbc, 0, 1, 1, 1, anchor, insets);

    JPanel jFilterPanel = new JPanel(new GridBagLayout());
    jFilterPanel.setBorder(BorderFactory.createTitledBorder(
                           getResString("IDS_REPS_CRED_DIALOG_FILTER_TEXT")));

    anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = java.awt.GridBagConstraints.NONE;

    JLabel jCredNameLabel = DialogUtil.createLabel(this, "IDS_REPS_CRED_DIALOG_FILTER_LABEL");
    jCredNameLabel.setLabelFor(mCredNameField);
    DialogUtil.addUsingGBL(jFilterPanel, jCredNameLabel, gbc, 0, 0, 1, 1, anchor, insets);
    DialogUtil.addUsingGBL(jFilterPanel, mCredNameField, gbc, 1, 0, 1, 1, anchor, insets);

    // Keeps the filter panel at its preferred size instead of stretching it with the HORIZONTAL
    // fill used for the list.
    gbc.fill = java.awt.GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(p, jFilterPanel, gbc, 0, 2, 1, 1, anchor, insets);

  } // end setupUI

  /**
   * Initialize the variables used by this dialog.
   */
  private void initVars()
  {

    mCredList = new JList();
    mListModel = new DefaultListModel();
    for (String credName : mCredentials)
    {
      mListModel.addElement(credName);
    }

    // Set the model of repository credentials for the list of mCredList
    mCredList.setModel(mListModel);
    mCredList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Selects the first name so OK returns a value without a click; on an empty credential list
    // index 0 does not exist and nothing is selected, so OK then yields null.
    mCredList.setSelectedIndex(0);
    mCredList.addFocusListener(this);

    // Add a double click listener to select the current selection and close
    mCredList.addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        // A count of 2 or more catches double and triple clicks, so a fast triple click runs the
        // OK path as well and disposes the dialog.
        if (e.getClickCount() >= 2)
        {
          performOkAction();
        }
      }

    });

    // Add the scrolling functionality to the scroller.
    mCredListScrollPane = new JScrollPane(mCredList);

    // Create the component to enter the credential name filter
    mCredNameField = new StringTextField();
    // Sets the preferred width of the filter field, which pack uses to size the dialog.
    mCredNameField.setColumns(26);
    // All three document events refilter, so every insert, removal or attribute change rebuilds
    // the list from the current text.
    mCredNameField.getDocument().addDocumentListener(new DocumentListener()
    {
      @Override
      public void removeUpdate(DocumentEvent event)
      {
        filterChanged(mCredNameField.getText());
      }

      @Override
      public void insertUpdate(DocumentEvent event)
      {
        filterChanged(mCredNameField.getText());
      }

      @Override
      public void changedUpdate(DocumentEvent event)
      {
        filterChanged(mCredNameField.getText());
      }
    });

  } // end initVars

  /**
   * This method handles when the filter name is changed resulting in the list
   * of displayed repository credential names being changed.
   */
  private void filterChanged(String filterText)
  {
    // Populate the list model with only the repository credentials with names
    // of which includes the filter text (provided in the text field)
    mListModel.clear();

    // Rebuilds from the full mCredentials list each time, so shortening the filter brings names
    // back. The match is case sensitive and matches anywhere in the name, and an empty filter
    // matches every name, e.g. "dev" matches "mydev1" but not "Dev2".
    for (String credName : mCredentials)
    {
      // A null entry in mCredentials would throw here on the first keystroke, although initVars
      // accepts it.
      if (credName.contains(filterText))
      {
        mListModel.addElement(credName);
      }
    }
  }

  /**
   * This method processes the OK action by capturing the selected repository
   * credential name and then closing the dialog.
   */
  private void performOkAction()
  {
    // Clearing the model in filterChanged drops the selection, so after any typing this is null
    // until the user clicks a name again; callers must treat null as "nothing chosen" even after
    // OK.
    selectedCredName = (String)mCredList.getSelectedValue();
    dispose();
  }

  /**
   * This method processes the canelling of the dialog.
   */
  private void performCancelAction()
  {
    // Cancel always leaves null, so getSelectedCredName cannot tell a cancel from an OK with no
    // selection.
    selectedCredName = null;
    dispose();
  }

  /**
   * This method returns the repository credential name selected by the user.
   *
   * @return String name of the repository credential selected by the user.
   */
  public String getSelectedCredName()
  {
    // Only meaningful after the modal dialog has been disposed by OK or Cancel; before that it is
    // null.
    return selectedCredName;
  }

  /**
   * Set the name and mnemonic string when necessary.
   *
   * @param action the current AbstractAction
   * @param idsName the resource bundle Ids_name key
   */
  private void setActionInfo(AbstractAction action, String idsName)
  {
    action.putValue(AbstractAction.NAME, getResString(idsName));

    // use a mnemonic key as needed for non-mac platforms that support them
    if (OSInfo.getOSType() != OSInfo.OSType.MAC)
    {
      // Derives the mnemonic key from the name key, e.g. "IDS_OK" becomes "IDK_OK_KEY". With no
      // such key, no mnemonic is set.
      Integer idkInt = getDlgAccessKey(idsName.replaceFirst("IDS_", "IDK_") + "_KEY");
      if (idkInt != null)
        action.putValue(AbstractAction.MNEMONIC_KEY, idkInt);
    }
  }

  // .........................................................................
  // Public overrides
  // .........................................................................

  /**
   * No help is provided for this dialog.
   */
  @Override
  public void doHelp()
  {
  }

  // .........................................................................
  // Protected methods
  // .........................................................................

  /**
   * Set up the command buttons for this dialog.
   *
   * @return jPanel the command button panel
   */
  protected JPanel setupCmdButtonPanel()
  {
    // This panel will hold the OK and Cancel buttons
    JPanel cmdButtonPanel = new JPanel(true);
    Insets insets = DialogUtil.getStandardButtonInsets();
    cmdButtonPanel.setBorder(new EmptyBorder(
                             DialogUtil.getMainButtonGap(),
                             0, 0, 0));

    // This will place a gap between the two buttons
    int buttonGap = insets.left + insets.right;

    // Create the Cancel and OK buttons and add them to the panel
    mCancelButton = new JButton(new CancelAction());
    mOkButton = new JButton(new OkAction());
    // Mac places Cancel before OK; other platforms place OK first. The strut gap between them is
    // the same in both cases.
    if (OSInfo.getOSType() == OSInfo.OSType.MAC)
    {
      cmdButtonPanel.add(mCancelButton);
      cmdButtonPanel.add(Box.createHorizontalStrut(buttonGap));
      cmdButtonPanel.add(mOkButton);
    }
    else
    {
      cmdButtonPanel.add(mOkButton);
      cmdButtonPanel.add(Box.createHorizontalStrut(buttonGap));
      cmdButtonPanel.add(mCancelButton);
    }

    // Create a button group comprised of the two buttons
    DialogUtil.createCmdButtonGroup(cmdButtonPanel);

    return cmdButtonPanel;

  } // end setupCmdButtonPanel

  /**
   * Create the OK Action for this dialog.
   */
  private class OkAction
      extends AbstractAction
  {

    OkAction()
    {
      setActionInfo(this, "IDS_OK");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
      performOkAction();
    }
  }

  /**
   * Create the Cancel Action for this dialog.
   */
  private class CancelAction
      extends AbstractAction
  {

    CancelAction()
    {
      setActionInfo(this, "IDS_CANCEL");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
      performCancelAction();
    }
  }

  // .........................................................................
  // Data members
  // .........................................................................

  /** Reference to the parent dialog owning this dialog. */
  private Window mParent;

  /** Reference to the Cancel button. */
  private JButton mCancelButton;

  /** Reference to the OK button. */
  private JButton mOkButton;

  /** Reference to the List of Strings of repository credential names. */
  private List<String> mCredentials;

  /** Reference to the List component. */
  private JList mCredList;

  /** mListModel is the list model holding the list of credential names. */
  private DefaultListModel mListModel;

  /** Reference to the scroll pane containing the list of credential names. */
  private JScrollPane mCredListScrollPane;

  /** Reference to the String repository credential name selected by user. */
  private String selectedCredName;

  /** Reference to the filter text field component. */
  private StringTextField mCredNameField;

  // /////////////////////////////////////////////////////////////////////////
  // Implementation of FocusListener interface
  // /////////////////////////////////////////////////////////////////////////

  /**
   * Set control's border to the focus highlight border if it has the focus.
   *
   * @param evt The FocusEvent object.
   */
  @Override
  public void focusGained(FocusEvent evt)
  {
    // The border comes from the look and feel, so it may be null; setting null simply removes the
    // scroll pane border.
    Border focusedBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
    // The listener is registered only on mCredList, but the source check keeps other components
    // from changing the scroll pane border.
    if (evt.getSource().equals(mCredList))
      mCredListScrollPane.setBorder(focusedBorder);
  }

  /**
   * Set control's border to gray on loosing the focus.
   *
   * @param evt The FocusEvent object.
   */
  @Override
  public void focusLost(FocusEvent evt)
  {
    // The list reverts to a plain gray line when focus leaves, matching the unfocused look.
    Border focusedBorder = new LineBorder(Color.GRAY);
    if (evt.getSource().equals(mCredList))
      mCredListScrollPane.setBorder(focusedBorder);
  }

} // end class RepositoryCredentialListDlg
