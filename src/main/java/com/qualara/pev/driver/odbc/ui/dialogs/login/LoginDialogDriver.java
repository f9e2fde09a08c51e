/*
 * A Swing dialog that shows nine connection settings held in a J_Configuration, lets the user edit
 * them, and writes them back when OK is chosen. The constructor hides the owner frame, calls
 * initPanel to build the grid of labels, fields and buttons, then initFields to fill the fields,
 * packs the dialog and focuses the first empty field. The result goes back through the caller's
 * boolean array: element 0 starts false, Cancel or Escape leaves it false, and OK sets it true
 * after copying the fields into the configuration; each of these paths hides the dialog. The
 * layout helpers change one shared GridBagConstraints that is reused from one add to the next, so
 * each add picks up whatever values were set before it.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.login;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.configuration.J_Configuration;
import com.qualara.pev.driver.odbc.ui.dialogs.LocaleString;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.apache.log4j.Logger;

/**
 * Configure the driver connectivity dialog.
 */
@Copyright("\r\n" + //
        "\r\n" + //
        "Licensed Materials - Property of Example Corp\r\n" + //
        "\r\n" + //
        "Example Products: Collaboration and Deployment Services\r\n" + //
        "\r\n" + //
        "\u00A9 Copyright Example Corp. 2000, 2011\r\n" + //
        "\r\n" + //
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" + //
        "Schedule Contract with Example Corp.\r\n" + //
        "\r\n")
public class LoginDialogDriver extends JDialog {
    private static final Logger LOGGER = Logger.getLogger(LoginDialogDriver.class);
    private static final long serialVersionUID = 1L;
    /**
     * Preferred size of the main panel in pixels, 360 wide by 260 high; pack() sizes the dialog
     * from it.
     */
    private final static int PREFERRED_SIZE_X = 360;
    private final static int PREFERRED_SIZE_Y = 260;
    private final J_Configuration m_configuration; // the configuration to read from / write to.
    /**
     * Caller-owned array; only index 0 is read or written, so a zero-length array throws in the
     * constructor before any widget is built.
     */
    private final boolean[] m_useResult; // holds a return value.
    private final JPanel m_dsnPanel = new JPanel();
    private final JButton m_okButton = new JButton();
    private final JButton m_cancelButton = new JButton();
    private final JTextField m_dpdEdit = new JTextField();
    private final JTextField m_labelEdit = new JTextField();

    private final JTextField m_serverEdit = new JTextField();
    private final JTextField m_portEdit = new JTextField();
    private final JTextField m_contextRootEdit = new JTextField();

    private final JTextField m_providerEdit = new JTextField();
    private final JTextField m_domainEdit = new JTextField();
    private final JTextField m_userIdEdit = new JTextField();
    private final JPasswordField m_passwordEdit = new JPasswordField();
    /**
     * Tab order follows the order of add calls: the nine edit fields from top to bottom, then OK
     * and Cancel, which come last because getButtonPanel runs after the fields are added.
     */
    private final ListTraversalPolicy m_traversalPolicy = new ListTraversalPolicy();
    /**
     * First field that initFields finds empty, in row order; stays null when every field has text.
     */
    private JComponent m_focusMe = null;

    /**
     * Create dialog box.
     */
    public LoginDialogDriver(Frame owner, String title, boolean modal, J_Configuration attributes, boolean[] useResult) {
        super(owner, title, modal);
        LOGGER.debug("LoginDialogDriver");
        m_configuration = attributes;
        m_useResult = useResult;
        setTitle(J_Messages.getString("dialog.title.driver.connect"));
        setFont(new Font("Main", Font.PLAIN, 12));
        setLocationByPlatform(true);
        setResizable(false);
        // Cleared before the try block, so a failure while building the dialog still reports "not
        // accepted" to the caller.
        m_useResult[0] = false;
        try {
            // A null owner fails here, and the catch below handles it, so the panel is never built
            // or added.
            owner.setVisible(false);
            initPanel(m_dsnPanel);
            initFields();
            getContentPane().add(m_dsnPanel);
            pack();
            // Only set when some field is still empty.
            if (m_focusMe != null) {
                m_focusMe.requestFocusInWindow();
            }
        } catch (Exception e) {
            // Build failures are only printed to stderr; the constructor still returns, and
            // m_useResult[0] stays false.
            e.printStackTrace();
        }
    } // end constructor

    /**
     * Initialize GUI stuff.
     */
    private void initPanel(JPanel panel) {
        LOGGER.debug("initPanel");
        // Escape anywhere in the focused window goes to the same listener as the Cancel button.
        // Java runs field initializers before the constructor body, so the listener declared at
        // the end of the class is already set here.
        panel.registerKeyboardAction(m_cancelActionListener, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        // Select a layout for this panel.
        panel.setLayout(new GridBagLayout());
        panel.setPreferredSize(new Dimension(PREFERRED_SIZE_X, PREFERRED_SIZE_Y));

        // Note that the tab order of focus traversal is defined by the order at which
        // input components are added to this policy.
        setFocusTraversalPolicy(m_traversalPolicy);

        // Create grid constraints used throughout.
        GridBagConstraints gbc = new GridBagConstraints();

        // Set the grid position in which this control will appear.
        // x = 0, y = 0, xSpan = 1, ySpan = 1
        setGrid(gbc, 0, 0, 1, 1);

        // Set the weights used when extra screen real estate is allocated,
        // X = 0.0 (0-1 scale), Y = 0.0 (0-1 scale).
        setGridWeights(gbc, 0.0, 0.0);

        // Set the padding around this component
        // Margins in pixels given as: LEFT (16), TOP (16), RIGHT (0), BOTTOM (0).
        setGridInsets(gbc, 16, 16, 0, 0);
        // For every label, fill NONE and anchor FIRST_LINE_START keep it at its natural size in
        // the top-left corner of its cell; they stay in force until the edit fields change fill.
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;

        // Create and add the "host:" label.
        JLabel hostLabel = new JLabel();
        panel.add(hostLabel, gbc);
        // Ties the label to its field, so a mnemonic on the label, if one is set, moves focus to
        // that field.
        hostLabel.setLabelFor(m_serverEdit);
        LocaleString.setLabel(hostLabel, J_Messages.getString("label.host"));

        // Create and add the "port:" label
        setGrid(gbc, 0, 1, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        // Rows after the first use a 7-pixel top inset; only row 0 takes 16 pixels from the
        // panel's top edge.
        setGridInsets(gbc, 16, 7, 0, 0);
        JLabel portLabel = new JLabel();
        panel.add(portLabel, gbc);
        portLabel.setLabelFor(m_portEdit);
        LocaleString.setLabel(portLabel, J_Messages.getString("label.port"));

        // Create and add the "contextRoot" Label
        setGrid(gbc, 0, 2, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 16, 7, 0, 0);
        JLabel contextRootLabel = new JLabel();
        panel.add(contextRootLabel, gbc);
        contextRootLabel.setLabelFor(m_contextRootEdit);
        LocaleString.setLabel(contextRootLabel, J_Messages.getString("label.context.root"));

        // Create and add the "user:" label
        setGrid(gbc, 0, 3, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 16, 7, 0, 0);
        JLabel userLabel = new JLabel();
        panel.add(userLabel, gbc);
        userLabel.setLabelFor(m_userIdEdit);
        LocaleString.setLabel(userLabel, J_Messages.getString("label.user"));

        // Create and add the "password:" label
        setGrid(gbc, 0, 4, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 16, 7, 0, 0);
        JLabel passwordLabel = new JLabel();
        panel.add(passwordLabel, gbc);
        passwordLabel.setLabelFor(m_passwordEdit);
        LocaleString.setLabel(passwordLabel, J_Messages.getString("label.password"));

        // Create and add the "provider:" label
        setGrid(gbc, 0, 5, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 16, 7, 0, 0);
        JLabel providerLabel = new JLabel();
        panel.add(providerLabel, gbc);
        providerLabel.setLabelFor(m_providerEdit);
        LocaleString.setLabel(providerLabel, J_Messages.getString("label.provider"));

        // Create and add the "domain:" label
        setGrid(gbc, 0, 6, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 16, 7, 0, 0);
        JLabel domainLabel = new JLabel();
        panel.add(domainLabel, gbc);
        domainLabel.setLabelFor(m_domainEdit);
        LocaleString.setLabel(domainLabel, J_Messages.getString("label.domain"));

        // Create and add the "data provider description:" label
        setGrid(gbc, 0, 7, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 16, 7, 0, 0);
        JLabel dpdLabel = new JLabel();
        panel.add(dpdLabel, gbc);
        dpdLabel.setLabelFor(m_dpdEdit);
        LocaleString.setLabel(dpdLabel, J_Messages.getString("label.data.provider"));

        // Create and add the "version label:" label.
        setGrid(gbc, 0, 8, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 16, 7, 0, 0);
        JLabel labelLabel = new JLabel();
        panel.add(labelLabel, gbc);
        labelLabel.setLabelFor(m_labelEdit);
        LocaleString.setLabel(labelLabel, J_Messages.getString("label.version.label"));

        // Add the edit fields
        setGrid(gbc, 1, 0, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        // Fields in column 1 get a left inset of 8 pixels from the labels, with the same 16/7 top
        // spacing as the label rows.
        setGridInsets(gbc, 8, 16, 0, 0);
        // HORIZONTAL fill set once here stays in effect for all nine edit fields, since gbc is
        // never reset.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        panel.add(m_serverEdit, gbc);
        m_traversalPolicy.add(m_serverEdit);
        setGrid(gbc, 1, 1, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 8, 7, 0, 0);
        panel.add(m_portEdit, gbc);
        m_traversalPolicy.add(m_portEdit);
        setGrid(gbc, 1, 2, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 8, 7, 0, 0);
        panel.add(m_contextRootEdit, gbc);
        m_traversalPolicy.add(m_contextRootEdit);
        setGrid(gbc, 1, 3, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 8, 7, 0, 0);
        panel.add(m_userIdEdit, gbc);
        m_traversalPolicy.add(m_userIdEdit);
        setGrid(gbc, 1, 4, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 8, 7, 0, 0);
        panel.add(m_passwordEdit, gbc);
        m_traversalPolicy.add(m_passwordEdit);
        setGrid(gbc, 1, 5, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 8, 7, 0, 0);
        panel.add(m_providerEdit, gbc);
        m_traversalPolicy.add(m_providerEdit);
        setGrid(gbc, 1, 6, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 8, 7, 0, 0);
        panel.add(m_domainEdit, gbc);
        m_traversalPolicy.add(m_domainEdit);
        setGrid(gbc, 1, 7, 1, 1);
        // Weight x 1.0 is given to column 1 here; GridBagLayout uses the largest weight in a
        // column, so column 1 takes the extra width ahead of the label and button columns.
        setGridWeights(gbc, 1.0, 0.0);
        setGridInsets(gbc, 8, 7, 0, 0);
        panel.add(m_dpdEdit, gbc);
        m_traversalPolicy.add(m_dpdEdit);
        setGrid(gbc, 1, 8, 1, 1);
        // This is the only row with a nonzero y weight, so extra height collects below the last
        // field and the rows above stay packed at the top.
        setGridWeights(gbc, 1.0, 0.5);
        setGridInsets(gbc, 8, 7, 0, 0);
        panel.add(m_labelEdit, gbc);
        m_traversalPolicy.add(m_labelEdit);

        // Button panel sits in column 2 and spans rows 0 to 2, with 16-pixel left and right
        // insets. Anchor and fill are changed after setGrid, so these values apply only to this
        // last add.
        setGrid(gbc, 2, 0, 1, 3);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 16, 0, 16, 0);
        gbc.anchor = GridBagConstraints.FIRST_LINE_END;
        gbc.fill = GridBagConstraints.VERTICAL;
        panel.add(getButtonPanel(), gbc);

        // Expand edit fields to fill the window.
        int height = m_serverEdit.getHeight();
        m_serverEdit.setPreferredSize(new Dimension(1000, height));
        m_portEdit.setPreferredSize(new Dimension(1000, height));
        m_contextRootEdit.setPreferredSize(new Dimension(1000, height));
        m_userIdEdit.setPreferredSize(new Dimension(1000, height));
        m_passwordEdit.setPreferredSize(new Dimension(1000, height));
        m_providerEdit.setPreferredSize(new Dimension(1000, height));
        m_domainEdit.setPreferredSize(new Dimension(1000, height));
        m_dpdEdit.setPreferredSize(new Dimension(1000, height));
        m_labelEdit.setPreferredSize(new Dimension(1000, height));

        // Set the default button.
        getRootPane().setDefaultButton(m_okButton);
        // This decoration style shows only when the look and feel draws its own window
        // decorations.
        getRootPane().setWindowDecorationStyle(JRootPane.ERROR_DIALOG);
    } // end initPanel

    /**
     * Populate form with attribute values stored in configuration.
     */
    private void initFields() {
        LOGGER.debug("initFields");
        // If key fields are blank, set the focus on the most likely spot they'll want to edit it at.
        boolean focusForGrabs = true;
        String host = m_configuration.getHost();
        m_serverEdit.setEnabled(true);
        m_serverEdit.setText(host);
        m_serverEdit.setEditable(true);
        // Each getter's result is dereferenced, so a null value here throws, and the constructor's
        // catch handles it.
        if (host.length() == 0) {
            m_focusMe = m_serverEdit;
            focusForGrabs = false;
        }
        String port = m_configuration.getPort();
        m_portEdit.setEnabled(true);
        m_portEdit.setText(port);
        m_portEdit.setEditable(true);
        if (focusForGrabs && port.length() == 0) {
            m_focusMe = m_portEdit;
            focusForGrabs = false;
        }
        String contextRoot = m_configuration.getContextRoot();
        m_contextRootEdit.setEnabled(true);
        m_contextRootEdit.setText(contextRoot);
        m_contextRootEdit.setEditable(true);
        if (focusForGrabs && contextRoot.length() == 0) {
            m_focusMe = m_contextRootEdit;
            focusForGrabs = false;
        }
        String username = m_configuration.getUserID();
        m_userIdEdit.setEnabled(true);
        m_userIdEdit.setText(username);
        m_userIdEdit.setEditable(true);
        if (focusForGrabs && username.length() == 0) {
            m_focusMe = m_userIdEdit;
            focusForGrabs = false;
        }
        String password = m_configuration.getPassword();
        m_passwordEdit.setEnabled(true);
        // The password is put in as a String; okButtonActionPerformed reads it back as a char
        // array.
        m_passwordEdit.setText(password);
        m_passwordEdit.setEditable(true);
        if (focusForGrabs && password.length() == 0) {
            m_focusMe = m_passwordEdit;
            focusForGrabs = false;
        }
        String provider = m_configuration.getProvider();
        m_providerEdit.setEnabled(true);
        m_providerEdit.setText(provider);
        m_providerEdit.setEditable(true);
        if (focusForGrabs && provider.length() == 0) {
            m_focusMe = m_providerEdit;
            focusForGrabs = false;
        }
        String domain = m_configuration.getDomain();
        m_domainEdit.setEnabled(true);
        m_domainEdit.setText(domain);
        m_domainEdit.setEditable(true);
        if (focusForGrabs && domain.length() == 0) {
            m_focusMe = m_domainEdit;
            focusForGrabs = false;
        }
        String dpd = m_configuration.getDPD();
        m_dpdEdit.setEnabled(true);
        m_dpdEdit.setText(dpd);
        m_dpdEdit.setEditable(true);
        if (focusForGrabs && dpd.length() == 0) {
            m_focusMe = m_dpdEdit;
            focusForGrabs = false;
        }

        String label = m_configuration.getVersionLabel();
        m_labelEdit.setEnabled(true);
        m_labelEdit.setText(label);
        m_labelEdit.setEditable(true);
        if (focusForGrabs && label.length() == 0) {
            // focusForGrabs is not cleared here because no field follows.
            m_focusMe = m_labelEdit;
        }
    } // end initFields

    protected void cancelButtonActionPerformed(ActionEvent e) {
        LOGGER.debug("cancelButton_actionPerformed");
        cancelExit();
    } // end cancelButtonActionPerformed

    /**
     * Return to main panel without making changes.
     */
    protected void cancelExit() {
        LOGGER.debug("cancelExit");
        // Hiding a modal dialog returns control from the caller's setVisible(true), and the caller
        // then reads index 0.
        m_useResult[0] = false;
        setVisible(false);
    } // end cancelExit

    /**
     * Propagate values into the Configuration.
     */
    protected void okButtonActionPerformed(ActionEvent e) {
        LOGGER.debug("updateButton_actionPerformed");
        // Each setter gets null instead of an empty string for a blank field (see getText), so the
        // configuration can tell unset from set.
        m_configuration.setHost(getText(m_serverEdit));
        m_configuration.setPort(getText(m_portEdit));
        m_configuration.setConextRoot(getText(m_contextRootEdit));
        m_configuration.setUserID(getText(m_userIdEdit));
        m_configuration.setProvider(getText(m_providerEdit));
        m_configuration.setDomain(getText(m_domainEdit));
        // Because the static type is JPasswordField, the compiler picks the more specific getText
        // overload, which reads getPassword() instead of the JTextField text.
        m_configuration.setPassword(getText(m_passwordEdit));
        m_configuration.setDPD(getText(m_dpdEdit));
        m_configuration.setVersionLabel(getText(m_labelEdit));
        // Set only after all nine values are stored; an exception in any setter leaves the flag
        // false and the dialog visible.
        m_useResult[0] = true;
        setVisible(false);
    } // end okButtonActionPerformed

    /**
     * @return Return null for empty string.
     */
    private String getText(JTextField box) {
        // Example: "" returns null and " " returns " "; only length 0 counts as empty, and
        // whitespace is kept.
        String text = box.getText();
        if (text.length() > 0) {
            return text;
        }
        return null;
    }

    /**
     * @return Return null for empty string.
     */
    private String getText(JPasswordField box) {
        // The char array from getPassword() is copied into a String so the same empty-to-null rule
        // can apply.
        String text = new String(box.getPassword());
        if (text.length() > 0) {
            return text;
        }
        return null;
    }

    /**
     * Enter pressed while OK has focus runs the OK path directly; the null event is never read by
     * okButtonActionPerformed.
     */
    private void okButtonKeyPressed(KeyEvent e) {
        LOGGER.debug("okButton_keyPressed");
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            okButtonActionPerformed(null);
        }
    } // end okButtonKeyPressed

    /**
     * Enter pressed while Cancel has focus runs the cancel path with a null event, which the
     * cancel methods do not read.
     */
    private void cancelButtonKeyPressed(KeyEvent e) {
        LOGGER.debug("cancelButton_keyPressed");
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            cancelButtonActionPerformed(null);
        }
    } // end cancelButtonKeyPressed

    /**
     * Set a grid constraint.
     */
    private void setGrid(GridBagConstraints gbc, int x, int y, int width, int height) {
        // Layout augmentation for GridBagConstraints.
        gbc.gridx = x;
        // Only position and span change; fill, anchor, weights and insets keep their previous
        // values.
        gbc.gridy = y;
        gbc.gridwidth = width;
        gbc.gridheight = height;
    }

    /**
     * Weights range from 0.0 to 1.0; 0.0 on both axes gives the cell no share of any extra space.
     */
    private void setGridWeights(GridBagConstraints gbc, double x, double y) {
        gbc.weightx = x;
        gbc.weighty = y;
    }

    private void setGridInsets(GridBagConstraints gbc, int left, int top, int right, int bottom) {
        // The Insets object inside gbc is changed in place. This is safe to reuse because
        // GridBagLayout copies the constraints at add time, so later changes do not affect
        // components already added.
        gbc.insets.left = left;
        gbc.insets.top = top;
        gbc.insets.right = right;
        gbc.insets.bottom = bottom;
    }

    private JPanel getButtonPanel() {
        LOGGER.debug("getButtonPanel");
        // Nested grid that stacks OK above Cancel, so the two buttons stay together in the outer
        // column 2 cell.
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        setGrid(gbc, 0, 0, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        // OK's 4-pixel bottom inset plus Cancel's 3-pixel top inset leaves a 7-pixel gap between
        // the buttons.
        setGridInsets(gbc, 0, 0, 0, 4);
        // HORIZONTAL fill stretches both buttons to the width of the wider one, so they line up.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.LAST_LINE_END;
        // getOKButton and getCancelButton add listeners to the shared button fields on every call,
        // so this panel is built only once, from initPanel.
        panel.add(getOKButton(), gbc);
        setGrid(gbc, 0, 1, 1, 1);
        setGridWeights(gbc, 0.0, 0.0);
        setGridInsets(gbc, 0, 3, 0, 0);
        gbc.anchor = GridBagConstraints.FIRST_LINE_END;
        panel.add(getCancelButton(), gbc);
        return panel;
    }

    private JButton getOKButton() {
        LOGGER.debug("getOKButton");
        // Sets up the field instance rather than a new button, since initPanel has already made
        // this same instance the default button.
        JButton ok = m_okButton;
        ok.setText(J_Messages.getString("button.text.ok"));
        // Key listener covers Enter while the button has focus; the action listener below covers
        // clicks and the default-button path.
        ok.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                okButtonKeyPressed(e);
            }
        });
        ok.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                okButtonActionPerformed(e);
            }
        });
        // Added after the nine edit fields, so Tab reaches OK after the last field.
        m_traversalPolicy.add(ok);
        return ok;
    }

    private JButton getCancelButton() {
        LOGGER.debug("getCancelButton");
        JButton cancel = m_cancelButton;
        cancel.setText(J_Messages.getString("button.text.cancel"));
        cancel.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                cancelButtonKeyPressed(e);
            }
        });
        // Shares the same listener instance that the Escape binding in initPanel uses, so both
        // paths run the same code.
        cancel.addActionListener(m_cancelActionListener);
        m_traversalPolicy.add(cancel);
        return cancel;
    }

    /**
     * Declared last but set up before the constructor body runs, because all instance field
     * initializers run ahead of it.
     */
    private final ActionListener m_cancelActionListener = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            cancelButtonActionPerformed(e);
        }
    };
} // end class LoginDialogDriver
