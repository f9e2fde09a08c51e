/*
 * Builds and runs a login dialog for an ODBC data source. It shows the configured DSN read-only,
 * lets the user edit the user ID and password, and offers a security provider list fetched from
 * the server named in the configuration. The constructor resets the caller's flag, lays out the
 * panel (initPanel, which also builds the button panel), fills the fields from the configuration
 * (initFields), packs, and focuses the field initFields chose. OK writes the entered values back
 * into the shared J_Configuration, sets the caller's boolean[] flag to true and hides the dialog.
 * Cancel, Escape, or Enter on the Cancel button sets the flag to false and hides it, so the caller
 * reads the flag once the dialog is hidden.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.login;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.configuration.J_Configuration;
import com.qualara.pev.driver.odbc.ui.dialogs.LocaleString;
import com.qualara.pev.driver.ws.SecurityHelper;
import com.qualara.security.schema.ProviderInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

@Copyright(
    "\r\n\r\n" +
        "Licensed Materials - Property of Example Corp.\r\n\r\n" +
        "Example Products: Collaboration and Deployment Services\r\n\r\n" +
        "\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
        "Schedule Contract with Example Corp.\r\n\r\n"
)
public class LoginDialogDSN extends JDialog
{
  private static final Logger LOGGER = Logger.getLogger(LoginDialogDSN.class);

  private static final long serialVersionUID = 1L;

  /**
   * Fixed preferred size of the main panel; the dialog is made non-resizable, so pack() keeps this
   * size.
   */
  private static final int PREFERRED_SIZE_X = 400;
  private static final int PREFERRED_SIZE_Y = 140;

  private final J_Configuration m_configuration;
  // Single-element out parameter: set to true when the user confirms the dialog.
  private final boolean[] m_useResult;
  /**
   * Owner frame: it is hidden while the dialog is built and is the parent for the error message
   * boxes.
   */
  private final Frame m_frame;
  private final JPanel m_dsnPanel = new JPanel();
  private final JButton m_okButton = new JButton();
  private final JButton m_cancelButton = new JButton();

  private final JTextField m_dsnEdit = new JTextField();
  private final JComboBox m_providerCombo = new JComboBox();
  private final JTextField m_userIdEdit = new JTextField();
  private final JPasswordField m_passwordEdit = new JPasswordField();

  /**
   * Receives components in the order user ID, password, provider combo, OK, Cancel; the read-only
   * DSN field is never added.
   */
  private final ListTraversalPolicy m_traversalPolicy = new ListTraversalPolicy();

  /**
   * Field chosen by initFields to receive initial focus; null leaves Swing's default focus.
   */
  private JComponent m_focusMe = null;

  /**
   * One shared instance serves both the Escape key binding and the Cancel button, so every cancel
   * path ends in cancelExit.
   */
  private final ActionListener m_cancelActionListener = new ActionListener()
  {
    @Override
    public void actionPerformed(ActionEvent e)
    {
      cancelButtonActionPerformed(e);
    }
  };

  /**
   * Combo box item carrying a provider's id, name and domain; the combo displays toString().
   * Equality is by identity, so only the same instance can be reselected.
   */
  private final class ProviderEntry
  {
    private final String m_providerId;
    private final String m_providerName;
    private final String m_providerDomain;

    public ProviderEntry(String providerId, String providerName, String providerDomain)
    {
      m_providerId = providerId;
      m_providerName = providerName;
      m_providerDomain = providerDomain;
    }

    @Override
    public String toString()
    {
      StringBuilder displayName = new StringBuilder();
      displayName.append(getProviderName());
      // Example: name "LDAP" with domain "corp" shows "LDAP (corp)"; a null or empty domain shows
      // just "LDAP".
      if (m_providerDomain != null && m_providerDomain.length() > 0)
      {
        displayName.append(" (");
        displayName.append(getProviderDomain());
        displayName.append(")");
      }

      return displayName.toString();
    }

    public String getProviderName()
    {
      return m_providerName;
    }

    public String getProviderId()
    {
      return m_providerId;
    }

    public String getProviderDomain()
    {
      return m_providerDomain;
    }
  }

  /**
   * useResult must hold at least one element; it is reset to false here, so a dialog closed
   * without OK reports false.
   */
  public LoginDialogDSN(Frame frame, String title, boolean modal, J_Configuration attributes, boolean[] useResult)
  {
    super(frame, title, modal);

    LOGGER.debug("LoginDialog");

    m_frame = frame;
    m_configuration = attributes;
    m_useResult = useResult;

    setTitle(J_Messages.getString("dialog.title.repository.connection"));
    setFont(new Font("Main", Font.PLAIN, 12));
    setLocationByPlatform(true);
    setResizable(false);
    m_useResult[0] = false;

    // Any exception while building is logged and swallowed, leaving the dialog with whatever was
    // added before the failure.
    try
    {
      frame.setVisible(false);
      initPanel(m_dsnPanel);
      initFields();
      getContentPane().add(m_dsnPanel);
      // pack() makes the components displayable, which requestFocusInWindow needs before it can
      // take effect.
      pack();
      if (m_focusMe != null)
      {
        m_focusMe.requestFocusInWindow();
      }

    }
    catch (Exception e)
    {
      LOGGER.error("Failed to build the login dialog", e);
    }
  }

  /**
   * Lays out a grid with labels in column 0 (rows 0 to 3), input fields in column 1 and the button
   * panel in column 2 spanning all four rows.
   */
  private void initPanel(JPanel panel)
  {
    LOGGER.debug("initPanel");

    // Escape anywhere in the focused dialog triggers the same cancel listener as the Cancel
    // button.
    panel.registerKeyboardAction(m_cancelActionListener,
        KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
        JComponent.WHEN_IN_FOCUSED_WINDOW);
    panel.setLayout(new GridBagLayout());
    panel.setPreferredSize(new Dimension(PREFERRED_SIZE_X, PREFERRED_SIZE_Y));

    setFocusTraversalPolicy(m_traversalPolicy);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    setGrid(gbc, 0, 0, 1, 1);
    setGridWeights(gbc, 0.0, 1.0);
    // The helper takes left, top, right, bottom, which differs from the java.awt.Insets
    // constructor order of top, left, bottom, right.
    setGridInsets(gbc, 16, 16, 0, 1);
    JLabel dsnLabel = new JLabel(J_Messages.getString("label.data.source"));
    panel.add(dsnLabel, gbc);

    setGrid(gbc, 0, 1, 1, 1);
    setGridWeights(gbc, 0.0, 1.0);
    setGridInsets(gbc, 16, 1, 0, 1);
    JLabel userLabel = new JLabel();
    panel.add(userLabel, gbc);
    userLabel.setLabelFor(m_userIdEdit);
    LocaleString.setLabel(userLabel, J_Messages.getString("label.user"));

    setGrid(gbc, 0, 2, 1, 1);
    setGridWeights(gbc, 0.0, 1.0);
    setGridInsets(gbc, 16, 1, 0, 1);
    JLabel passwordLabel = new JLabel();
    panel.add(passwordLabel, gbc);
    passwordLabel.setLabelFor(m_passwordEdit);
    LocaleString.setLabel(passwordLabel, J_Messages.getString("label.password"));

    setGrid(gbc, 0, 3, 1, 1);
    setGridWeights(gbc, 0.0, 1.0);
    setGridInsets(gbc, 16, 1, 0, 16);
    JLabel providerLabel = new JLabel();
    panel.add(providerLabel, gbc);
    providerLabel.setLabelFor(m_providerCombo);
    LocaleString.setLabel(providerLabel, J_Messages.getString("label.provider"));

    // Fields stretch horizontally and take all extra width (weightx 1.0), while labels keep
    // weightx 0.0.
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.CENTER;
    setGrid(gbc, 1, 0, 1, 1);
    setGridWeights(gbc, 1.0, 1.0);
    setGridInsets(gbc, 8, 16, 0, 1);
    panel.add(m_dsnEdit, gbc);

    setGrid(gbc, 1, 1, 1, 1);
    setGridWeights(gbc, 1.0, 1.0);
    setGridInsets(gbc, 8, 1, 0, 1);
    panel.add(m_userIdEdit, gbc);
    m_traversalPolicy.add(m_userIdEdit);

    setGrid(gbc, 1, 2, 1, 1);
    setGridWeights(gbc, 1.0, 1.0);
    setGridInsets(gbc, 8, 1, 0, 1);
    panel.add(m_passwordEdit, gbc);
    m_traversalPolicy.add(m_passwordEdit);

    setGrid(gbc, 1, 3, 1, 1);
    setGridWeights(gbc, 1.0, 1.0);
    setGridInsets(gbc, 8, 1, 0, 16);
    panel.add(m_providerCombo, gbc);
    m_traversalPolicy.add(m_providerCombo);

    gbc.anchor = GridBagConstraints.NORTH;
    // A gridheight of 4 lets the button panel span the DSN, user, password and provider rows.
    setGrid(gbc, 2, 0, 1, 4);
    setGridWeights(gbc, 0.0, 1.0);
    setGridInsets(gbc, 16, 16, 16, 16);
    panel.add(getButtonPanel(), gbc);

    // With OK as the default button, Enter in a text field triggers OK.
    getRootPane().setDefaultButton(m_okButton);
    getRootPane().setWindowDecorationStyle(JRootPane.ERROR_DIALOG);
  }

  /**
   * Fills the fields and picks initial focus. With user "" focus goes to the user field; with user
   * "bob" and password "" it goes to the password field. An empty provider id overrides either
   * choice and focuses the combo. focusForGrabs stops the password check from overriding the user
   * field.
   */
  private void initFields()
  {
    LOGGER.debug("setDataSource");

    boolean focusForGrabs = true;

    String dsn = m_configuration.getDSN();
    m_dsnEdit.setText(dsn);
    // Disabled and non-editable, but with black text and no border, so the DSN reads as plain
    // text.
    m_dsnEdit.setEnabled(false);
    m_dsnEdit.setDisabledTextColor(Color.black);
    m_dsnEdit.setEditable(false);
    m_dsnEdit.setOpaque(false);
    m_dsnEdit.setBorder(new EmptyBorder(0, 0, 0, 0));

    String username = m_configuration.getUserID();
    m_userIdEdit.setEnabled(true);
    m_userIdEdit.setText(username);
    m_userIdEdit.setEditable(true);
    // The user ID and password from the configuration must be non-null, or length() throws.
    if (username.length() == 0)
    {
      m_focusMe = m_userIdEdit;
      focusForGrabs = false;
    }

    String password = m_configuration.getPassword();
    m_passwordEdit.setEnabled(true);
    m_passwordEdit.setText(password);
    m_passwordEdit.setEditable(true);
    if (focusForGrabs)
    {
      if (password.length() == 0)
      {
        m_focusMe = m_passwordEdit;
      }
    }

    String providerId = m_configuration.getProvider();
    m_providerCombo.setEnabled(true);
    m_providerCombo.setEditable(false);
    try
    {
      ProviderEntry selectedEntry = null;
      // Queries the server for its providers. The port string is parsed here, so a value like
      // "abc" throws NumberFormatException, which is caught below.
      List<ProviderInfo> providerInfos = SecurityHelper.getSecurityProviders(
          m_configuration.getHost(),
          Integer.valueOf(m_configuration.getPort()),
          m_configuration.getContextRoot(),
          Boolean.parseBoolean(m_configuration.getSecureConnection()));
      for (ProviderInfo providerInfo : providerInfos)
      {
        LOGGER.debug("Adding security provider: " + providerInfo.getProviderName());
        ProviderEntry comboEntry = new ProviderEntry(providerInfo.getProviderID(), providerInfo.getProviderName(), providerInfo.getProviderDomain());
        // The id is matched case-insensitively; if several entries match, the last one is
        // selected.
        if (providerInfo.getProviderID().equalsIgnoreCase(providerId))
        {
          selectedEntry = comboEntry;
        }
        m_providerCombo.addItem(comboEntry);
      }
      // Without a match, the combo keeps its default selection, which is the first item added.
      if (selectedEntry != null)
      {
        m_providerCombo.setSelectedItem(selectedEntry);
      }
    }
    catch (PEV_Exception ex)
    {
      // On a lookup failure the user sees an error box and the combo is disabled, so no provider
      // can be chosen.
      showError(J_Messages.getString("dialog.title.connection.failed"), ex.getLocalizedMessage());
      m_providerCombo.setEnabled(false);
    }
    catch (NumberFormatException ex)
    {
      showError(J_Messages.getString("dialog.title.connection.failed"), ex.getLocalizedMessage());
      m_providerCombo.setEnabled(false);
    }
    // This check runs even if the provider lookup failed, so an empty id still focuses the combo.
    if (providerId.length() == 0)
    {
      m_focusMe = m_providerCombo;
      focusForGrabs = false;
    }
  }

  /**
   * Shows a modal error box parented to the owner frame.
   */
  private void showError(String title, String text)
  {
    LOGGER.debug("showError: " + text);
    JOptionPane.showMessageDialog(m_frame, text, title, JOptionPane.ERROR_MESSAGE);
  }

  protected void cancelButtonActionPerformed(ActionEvent e)
  {
    LOGGER.debug("cancelButton_actionPerformed");

    cancelExit();
  }

  /**
   * Hiding a modal dialog returns control to whoever called setVisible(true).
   */
  protected void cancelExit()
  {
    LOGGER.debug("cancelExit");

    m_useResult[0] = false;
    setVisible(false);
  }

  /**
   * The event is unused and may be null when called from the key handler. Provider and domain are
   * written only when a ProviderEntry is selected; an empty or disabled-empty combo yields null
   * and leaves the configuration's previous values. User ID and password are always written.
   */
  protected void okButtonActionPerformed(ActionEvent e)
  {
    LOGGER.debug("updateButton_actionPerformed");

    Object providerObject = m_providerCombo.getSelectedItem();

    if (providerObject instanceof ProviderEntry)
    {
      ProviderEntry entry = (ProviderEntry) providerObject;
      String providerId = entry.getProviderId();
      String providerDomain = entry.getProviderDomain();

      LOGGER.debug("  Processing ProviderEntry");
      LOGGER.debug("    providerId: " + providerId);
      LOGGER.debug("    providerDomain: " + providerDomain);

      m_configuration.setProvider(providerId);
      m_configuration.setDomain(providerDomain);
    }

    m_configuration.setUserID(m_userIdEdit.getText());
    // getPassword() returns a char array, which is converted to a String for the configuration.
    m_configuration.setPassword(new String(m_passwordEdit.getPassword()));
    m_useResult[0] = true;
    setVisible(false);
  }

  /**
   * Enter while the OK button has focus runs the same handler as a click.
   */
  private void okButtonKeyPressed(KeyEvent e)
  {
    LOGGER.debug("okButton_keyPressed");

    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      okButtonActionPerformed(null);
    }
  }

  /**
   * Enter while the Cancel button has focus cancels, like a click.
   */
  private void cancelButtonKeyPressed(KeyEvent e)
  {
    LOGGER.debug("cancelButton_keyPressed");

    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      cancelButtonActionPerformed(null);
    }
  }

  /**
   * Sets the cell position and span on the shared constraints object; callers reuse one object for
   * several components.
   */
  private void setGrid(GridBagConstraints gbc, int x, int y, int width, int height)
  {
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = width;
    gbc.gridheight = height;
  }

  /**
   * Sets how extra space is shared; 0.0 means the cell gets none.
   */
  private void setGridWeights(GridBagConstraints gbc, double x, double y)
  {
    gbc.weightx = x;
    gbc.weighty = y;
  }

  private void setGridInsets(GridBagConstraints gbc, int left, int top, int right, int bottom)
  {
    gbc.insets.left = left;
    gbc.insets.top = top;
    gbc.insets.right = right;
    gbc.insets.bottom = bottom;
  }

  /**
   * Stacks OK above Cancel. OK is anchored to its cell's bottom-right and Cancel to its top-right,
   * so the two meet in the middle of the column.
   */
  private JPanel getButtonPanel()
  {
    LOGGER.debug("getButtonPanel");

    JPanel panel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    setGrid(gbc, 0, 0, 1, 1);
    setGridWeights(gbc, 0.0, 0.0);
    setGridInsets(gbc, 0, 0, 0, 4);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.LAST_LINE_END;
    panel.add(getOKButton(), gbc);

    setGrid(gbc, 0, 1, 1, 1);
    setGridWeights(gbc, 0.0, 0.0);
    setGridInsets(gbc, 0, 3, 0, 0);
    gbc.anchor = GridBagConstraints.FIRST_LINE_END;
    panel.add(getCancelButton(), gbc);

    return panel;
  }

  /**
   * Called only from getButtonPanel. Each call attaches another key and action listener and adds
   * the button to the traversal order again.
   */
  private JButton getOKButton()
  {
    LOGGER.debug("getOKButton");

    JButton ok = m_okButton;
    ok.setText(J_Messages.getString("button.text.ok"));
    ok.addKeyListener(
        new KeyAdapter()
        {

          @Override
          public void keyPressed(KeyEvent e)
          {
            okButtonKeyPressed(e);
          }
        }
    );

    ok.addActionListener(
        new ActionListener()
        {
          @Override
          public void actionPerformed(ActionEvent e)
          {
            okButtonActionPerformed(e);
          }
        }
    );

    m_traversalPolicy.add(ok);

    return ok;
  }

  private JButton getCancelButton()
  {
    LOGGER.debug("getCancelButton");

    JButton cancel = m_cancelButton;
    cancel.setText(J_Messages.getString("button.text.cancel"));
    cancel.addKeyListener(
        new KeyAdapter()
        {
          @Override
          public void keyPressed(KeyEvent e)
          {
            cancelButtonKeyPressed(e);
          }
        }
    );
    // Shares the listener used by the Escape binding, so both routes call cancelExit.
    cancel.addActionListener(m_cancelActionListener);

    m_traversalPolicy.add(cancel);

    return cancel;
  }
}
