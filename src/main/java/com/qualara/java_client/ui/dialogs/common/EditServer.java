/*
 * Modal dialog for editing one server entry's name, port, description and SSL choice. The
 * constructor stacks three rows on the content pane: the text fields, a bordered SSL checkbox and
 * the command buttons. It then copies the given ServerObject into the controls and restores the
 * size and location saved under "file_switch_server_settings". OK validates the input, writes the
 * values back into that same ServerObject through saveServerSettings, stores the dialog geometry
 * and closes. Cancel closes without writing anything.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.ssl.SSLChannelFactory;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.DlgKeyAdapter;
import com.qualara.uitools.dialogs.DlgKeyPressListener;
import com.qualara.uitools.dialogs.ResizeConstrainer;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentListener;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class EditServer extends JDialog {

	protected JButton mOkButton = null;
	protected JButton mCancelButton = null;
	protected JButton mHelpButton = null;

	protected ContextEnabledTextField mServerNameEdit = null;
	protected ContextEnabledTextField mPortNoEdit = null;
	protected ContextEnabledTextField mDescriptionEdit = null;

	protected JCheckBox mUseSSLCheck = null;

	protected ServerObject mServer = null;

	protected static final String dialogTitle = ResUtil
			.getCommonDlgString("IDS_SRVR_LOGON_SETTINGS");

	protected final String okButtonTxt = ResUtil.getCommonDlgString("IDS_OK");
	protected final String cancelButtonTxt = ResUtil
			.getCommonDlgString("IDS_CANCEL");
	protected final String helpButtonTxt = ResUtil
			.getCommonDlgString("IDS_HELP");

	protected final String serverNamePrompt = ResUtil
			.getCommonDlgString("IDS_SERVER_NAME_COLON");
	protected final String portNoPrompt = ResUtil
			.getCommonDlgString("IDS_PORT_NUMBER_COLON");
	protected final String descriptionPrompt = ResUtil
			.getCommonDlgString("IDS_DESCRIPTION_COLON");
	protected final String advSettings = ResUtil
			.getCommonDlgString("IDS_ADV_CONNECTION_SETTINGS");
	protected final String sslPrompt = ResUtil.getCommonDlgString("IDS_SSL_CONNECT");

	/**
	 * jbInit must run before loadServerSettings because it creates the fields that are filled.
	 * reset_port sets the port to -1 on the server object after the fields were loaded, so the
	 * port field still shows the previous value. Any exception during construction is printed and
	 * swallowed, which can leave a partly built dialog.
	 */
	public EditServer(JDialog parent, ServerObject srvr, boolean reset_port) {
		super(parent, dialogTitle, true);
		try {
			jbInit();
			mServer = srvr;
			loadServerSettings();
			if(reset_port)
				mServer.setPort(-1);
			// The size and location are stored only by OKAction, so they are null on first use;
			// the packed size is then kept and the dialog is centred on its parent.
			Dimension size = ProcedureDlgMgr.getMgr().getDialogSize("file_switch_server_settings");
			if (size != null) setSize(size);
			Point pt = ProcedureDlgMgr.getMgr().getDialogLocation ("file_switch_server_settings");
			if (pt != null) setLocation(pt);
			else setLocationRelativeTo(parent);
			DlgKeyAdapter adapter = new DlgKeyAdapter (this);
			adapter.addDlgKeyPressListener (new DlgKeyPressListener());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Check if ssl certificate is installed
	 * @return boolean
	 */
	private boolean hasSSLCertInstalled() {
		// Only checks that the certificate directory path is non-null and names an existing
		// directory; the directory's contents are not examined. A null path or any exception
		// yields false, which disables the SSL checkbox.
		File sslCertDir;
		String certDirPath = SSLChannelFactory.getSSLCertDir();
		boolean certFound = false;
		if(certDirPath != null) {
			try {
				sslCertDir = new File(certDirPath);
				if(sslCertDir.exists() && sslCertDir.isDirectory())
					certFound = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return certFound;
	}

	// Component initialization
	private void jbInit() throws Exception {
		// The three add methods place their panels in grid rows 0, 1 and 2 of the content pane.
		getContentPane().setLayout(new GridBagLayout());
		addTopPanel();
		addMiddlePanel();
		addLowerPanel();
		
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Makes Enter trigger OK; mOkButton exists only after addLowerPanel, so this must follow
		// it.
		getRootPane().setDefaultButton(mOkButton);
		pack();
		
		// ResizeConstrainer receives the packed size, so pack() has to run before it.
		ComponentListener resizeConstrainer = new ResizeConstrainer (this, getSize());
	    addComponentListener (resizeConstrainer);
	}
	
	private void addTopPanel  () {
		
		// One constraints object is reused and mutated between calls, so each weight setting
		// carries into every later add until changed. Labels go in column 0 and fields in column
		// 1, one row per field.
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.FIRST_LINE_START;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 0;
		
		Insets ins = new Insets (5, 5, 5, 5);
		JPanel inputPanel = new JPanel();
		inputPanel.setLayout(new GridBagLayout());
		DialogUtil.addUsingGBL(inputPanel, new JLabel(serverNamePrompt), gc, 0, 0, 1, 1, GridBagConstraints.WEST, ins);
		DialogUtil.addUsingGBL(inputPanel, new JLabel(portNoPrompt), gc, 0, 1, 1, 1, GridBagConstraints.WEST, 
													new Insets(5, 5, 5, 5));
		JLabel tempLbl = new JLabel (descriptionPrompt);
		// Only the description row gets vertical weight, so extra height goes to that row.
		gc.weighty = 1.0;
		DialogUtil.addUsingGBL(inputPanel, tempLbl, gc, 0, 2, 1, 1, GridBagConstraints.WEST, 
													new Insets(5, 5, 5, 5));
		mServerNameEdit = new ContextEnabledTextField();
		// All three fields share one 280x22 preferred size.
		Dimension buttonSize = new Dimension(280, 22);
		mServerNameEdit.setPreferredSize(buttonSize);

		gc.weightx = 1;
		gc.weighty = 0;
		DialogUtil.addUsingGBL(inputPanel, mServerNameEdit, gc, 1, 0, 1, 1, GridBagConstraints.WEST, 
													new Insets(5, 5, 5, 5));
		mPortNoEdit = new ContextEnabledTextField();
		mPortNoEdit.setPreferredSize(buttonSize);
		DialogUtil.addUsingGBL(inputPanel, mPortNoEdit, gc, 1, 1, 1, 1, GridBagConstraints.WEST, 
													new Insets(5, 5, 5, 5));
		mDescriptionEdit = new ContextEnabledTextField();
		mDescriptionEdit.setPreferredSize(buttonSize);

		gc.weighty = 1;
		DialogUtil.addUsingGBL(inputPanel, mDescriptionEdit, gc, 1, 2, 1, 1, GridBagConstraints.WEST, ins);
		
		// On Linux the fields are given an explicit white background.
		if(OSCheck.getOSType() == OSInfo.OSType.LINUX){
			mServerNameEdit.setBackground(Color.WHITE);
			mPortNoEdit.setBackground(Color.WHITE);
			mDescriptionEdit.setBackground(Color.WHITE);
		}
		
		gc.weightx = 1;
		gc.weighty = 0;
		DialogUtil.addUsingGBL(getContentPane(), inputPanel, gc, 0, 0, 1, 1, GridBagConstraints.WEST, ins);
	}

	private void addMiddlePanel  () {
		
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel connectSettingsPanel = new JPanel();
		connectSettingsPanel.setLayout(new GridLayout(1, 1, 5, 2));
		// Insets are built like a TitledBorder's: the inner border's insets plus EDGE_SPACING and
		// TEXT_SPACING on every side, plus the title's text height on the side where the title
		// sits. Finally left grows by 5, top shrinks by 3 and bottom grows by 3. For a
		// default-position title with ascent 12 and descent 3, top gains 15 and then loses 3.
		connectSettingsPanel.setBorder(new TitledBorder(advSettings){

			@Override
			public Insets getBorderInsets(Component c, Insets insets) {
		        int fontHeight, ascent, descent = 0;
		        // These fallback metrics (ascent and height 16, descent 0) apply only when the
		        // component gives no FontMetrics.
		        ascent = fontHeight = 16;
		        Insets borderInsets;
		        Border border = getBorder();
		        if (border != null) {
		            // AbstractBorder fills the passed Insets in place, so its return value is not
		            // needed.
		            if (border instanceof AbstractBorder) {
		                ((AbstractBorder) border).getBorderInsets(c, insets);
		            } else {
		                borderInsets = border.getBorderInsets(c);
		                insets.top = borderInsets.top;
		                insets.right = borderInsets.right;
		                insets.bottom = borderInsets.bottom;
		                insets.left = borderInsets.left;
		            }
		        } else {
		            insets.bottom = insets.right = insets.top = insets.left = 0;
		        }
		        insets.left += EDGE_SPACING + TEXT_SPACING;
		        insets.right += EDGE_SPACING + TEXT_SPACING;
		        insets.top += EDGE_SPACING + TEXT_SPACING;
		        insets.bottom += EDGE_SPACING + TEXT_SPACING;
		        // With no component or an empty title, only the spacing is added and the final
		        // nudges are skipped.
		        if (c == null || getTitle() == null || getTitle().equals("")) {
		            return insets;
		        }
		        FontMetrics fm = c.getFontMetrics(getFont(c));
		        if (fm != null) {
		            descent = fm.getDescent();
		            ascent = fm.getAscent();
		            fontHeight = fm.getHeight();
		        }
		        switch (getTitlePosition()) {
		            case ABOVE_TOP: {
		                // Math.max(2, 4) - 2 is 2, so this adds ascent + descent + 2.
		                insets.top += ascent + descent + (Math.max(2, 4) - 2);
		                break;
		            }
		            case TOP: 
		            case DEFAULT_POSITION: {
		                insets.top += ascent + descent;
		                break;
		            }
		            case BELOW_TOP: {
		                insets.top += ascent + descent + 2;
		                break;
		            }
		            case ABOVE_BOTTOM: {
		                insets.bottom += ascent + descent + 2;
		                break;
		            }
		            case BOTTOM: {
		                insets.bottom += ascent + descent;
		                break;
		            }
		            case BELOW_BOTTOM: {
		                insets.bottom += fontHeight;
		            }
		        }
		        insets.left += 5;
		        insets.top -= 3; 
		        insets.bottom += 3; 
		        return insets;
		    }
		});

		mUseSSLCheck = new JCheckBox(sslPrompt);
		connectSettingsPanel.add(mUseSSLCheck);
		// Disabling does not untick the box; loadServerSettings may still show it selected from
		// the server's stored protocol.
		if (!hasSSLCertInstalled()) 
			mUseSSLCheck.setEnabled(false);
		
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 1;

		gc.weightx = 0;
		DialogUtil.addUsingGBL(getContentPane(), connectSettingsPanel, gc, 0, 1, 1, 1, GridBagConstraints.WEST, 
   				new Insets(5, 5, 5, 5));
	}

	/**
	 * All three buttons are created here, before any layout, so both platform branches can place
	 * them in their own order.
	 */
	private void addLowerPanel  () {
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.FIRST_LINE_START;
		gc.weighty = 1;

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridBagLayout());

		mOkButton = new JButton(new OKAction(okButtonTxt));
		mCancelButton = new JButton(new CancelAction(cancelButtonTxt));
		mHelpButton = new JButton(new HelpAction(helpButtonTxt));

		Insets ins;
		// On Mac the order is Help, Cancel, OK. Cancel's weightx of 1 takes the spare width and
		// pushes Cancel and OK to the right, leaving Help at the left. Elsewhere OK, Cancel and
		// Help are centred with 15-pixel side gaps.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			ins = new Insets(0, 5, 0, 0);
			int anchorCtr = GridBagConstraints.FIRST_LINE_START;
            gc.weightx = 0;
            gc.weighty = 1;
            gc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(buttonPanel, mHelpButton, gc, 0, 0, 1, 1, anchorCtr, null);
            anchorCtr = GridBagConstraints.FIRST_LINE_END;
            gc.weightx = 1;
            gc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(buttonPanel, mCancelButton, gc, 1, 0, 1, 1, anchorCtr, ins);
            gc.fill = GridBagConstraints.HORIZONTAL;
            gc.weightx = 0;
            DialogUtil.addUsingGBL(buttonPanel, mOkButton, gc, 2, 0, 1, 1, anchorCtr, ins);
        } else {
            int anchorCtr = GridBagConstraints.CENTER;
			ins = new Insets(5, 15, 5, 15);
			DialogUtil.addUsingGBL(buttonPanel, mOkButton, gc, 0, 0, 1, 1, anchorCtr, ins);
			DialogUtil.addUsingGBL(buttonPanel, mCancelButton, gc, 1, 0, 1, 1, anchorCtr, ins);
			DialogUtil.addUsingGBL(buttonPanel, mHelpButton, gc, 2, 0, 1, 1, anchorCtr, ins);
        }

		// Widths are normalised only after all buttons are in the panel.
		DialogUtil.normalizeButtonWidths(buttonPanel);
		gc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(getContentPane(), buttonPanel, gc, 0, 2, 1, 1, GridBagConstraints.SOUTH, 
											new Insets(5, 5, 5, 5));
		DialogUtil.createCmdButtonGroup(buttonPanel);
	}
	
	/**
	 * The checkbox is ticked for any protocol other than SslNotUsed. A port of -1 appears as the
	 * text "-1".
	 */
	protected void loadServerSettings()  {
		mServerNameEdit.setText(mServer.getName());
		mPortNoEdit.setText(Integer.toString(mServer.getPort()));
		mDescriptionEdit.setText(mServer.getDesc());
		mUseSSLCheck.getModel().setSelected(mServer.getSslProtocolType() != ServerObject.SslProtocolType.SslNotUsed);
	}

	/**
	 * Accepts ports 0 to 65535 inclusive; "70000" or "abc" clears the field, focuses it and
	 * returns false. The port is written before name, description or protocol, so on failure none
	 * of those change.
	 */
	protected boolean saveServerSettings()  {
		int port = -1;
    	try	{
        	port = Integer.parseInt(mPortNoEdit.getText());
        	if(port < 0 || port > 65535) {
        		mPortNoEdit.setText("");
        		mPortNoEdit.requestFocus();
        		return false;
        	}
        	mServer.setPort(port);
    	} catch(java.lang.NumberFormatException ne) {
    		//this should not be expected 
        	mPortNoEdit.setText("");
        	mPortNoEdit.requestFocus();
    		return false;
    	}
    	mServer.setName (mServerNameEdit.getText());
    	mServer.setDesc (mDescriptionEdit.getText());
    	// Ticked always saves TLSv1.2, whatever protocol the server had before.
    	mServer.setSslProtocolType(mUseSSLCheck.getModel().isSelected() ? ServerObject.SslProtocolType.TLSv1_2 :
    		ServerObject.SslProtocolType.SslNotUsed);
    	return true;
	}

	/**
	 * Help shows the help topic and leaves the dialog open.
	 */
	public class HelpAction extends AbstractAction	{
       	public HelpAction(String title) {
        	super(title);
        }
		@Override
		public void actionPerformed(ActionEvent event) {
			doHelp();
		}
	}

	/**
	 * Closes without calling saveServerSettings, so neither the server nor the dialog geometry is
	 * updated.
	 */
	public class CancelAction extends AbstractAction {
		public CancelAction(String title) {
			super (title);
		}
		@Override
		public void actionPerformed(ActionEvent evt) {
			dispose();
		}
	}

	private class OKAction extends AbstractAction {
		public OKAction(String title) {
			super (title);
		}
		@Override
		public void actionPerformed(ActionEvent e) {
			// Checks run in order: empty name, empty port, leading or trailing spaces in the name,
			// then port range. Each failure shows a message and returns with the dialog still
			// open. For example, " host" asks for confirmation and answering No keeps the dialog
			// open; a non-numeric port gets the same out-of-range message as 70000.
			String serverName = mServerNameEdit.getText();
			String port = mPortNoEdit.getText();
	    	if(serverName.length() ==0 ) {
		    	SpssAlertOptionPane.showErrorMessageDialog(EditServer.this, ResUtil.getCommonDlgString("IDS_SERVER_NAME_REQUIRED_MSG"), VersionInfo.getAppVersionString());
	    		return;
	    	}
	    	
	    	if(port.length() ==0 ) {
		    	SpssAlertOptionPane.showErrorMessageDialog(EditServer.this, ResUtil.getCommonDlgString("IDS_PORT_REQUIRED_MSG"), VersionInfo.getAppVersionString());
	    		return;
	    	}
	    	
	    	//warn if trailing or leading whitespaces are found.
	    	if(! serverName.equals(serverName.trim())) {
	    		int confirmResult = 
	    			SpssAlertOptionPane.showConfirmDialog(EditServer.this, ResUtil.getCommonDlgString("IDS_SERVER_NAME_WHITESPACE_MSG"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
	    		if(confirmResult == SpssAlertOptionPane.NO_OPTION) //NO option selected
	    			return;
	    	}
	    	
	    	int portNum = -1;
	    	try	{
	        	portNum = Integer.parseInt(port);
	        	if(portNum < 0 || portNum > 65535) {
	        		SpssAlertOptionPane.showErrorMessageDialog(EditServer.this, ResUtil.getCommonDlgString("IDS_PORT_OUT_OF_RANGE_MSG"), VersionInfo.getAppVersionString());
	        		return;
	        	}
	    	} catch(java.lang.NumberFormatException ne) {
	    		SpssAlertOptionPane.showErrorMessageDialog(EditServer.this, ResUtil.getCommonDlgString("IDS_PORT_OUT_OF_RANGE_MSG"), VersionInfo.getAppVersionString());
	    		return;
	    	}
			    	
			// Geometry is stored and the dialog closed only when the save succeeds.
			if (saveServerSettings()) {
				ProcedureDlgMgr.getMgr().saveDialogSize ("file_switch_server_settings", getSize());
				ProcedureDlgMgr.getMgr().saveDialogLocation ("file_switch_server_settings", getLocation());
				dispose();
			}
		}
	}

	protected JPanel setupCmdButtonPanel() {
		return null;
	}
		
	/**
	 * Opens the help book entry for this dialog's topic ID.
	 */
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_ADD_SERVER_DIALOG");
	}
}
