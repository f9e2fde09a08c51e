package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ReconnectReadThread;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * A single GridBagLayout row of help, processor, recovery, OMS, cases and encoding panes. The bar
 * listens to its own panes to echo their tooltips in the help pane, and to toggle auto recovery
 * when the recovery pane is clicked.
 */
public class StatusBar extends JPanel implements MouseListener
{
	// the next x position to place a panel at
	public int mNextXpos = 0;
	
	protected JLabel mHelpPane = null;
	protected JLabel mProcessorPane =null;
	protected JLabel mOMSPane = null;
	protected JLabel mXFormsPane = null;
	protected JLabel mEncodingPane = null;
	protected JLabel mRecoveryPane = null;
    protected JLabel mObjectSizePane = null;
	private ResourceBundle mResourceBundle;
	
	// Frame owning this status bar; null when created without one.
	protected SpssFrame mParentFrame;
	
	/** StatusPane describes the panes that can be updated by putPaneMessage */
	public enum StatusPane {
		helpPane,
		processorPane,
		recoveryPane,
		omsPane,
		xFormsPane,
		encodingPane,
		filterPane,
		weightPane,
		splitFilePane,	
		lineColumnPane,
		overWritePane,
		numLockPane,
		capLockPane, 
		objectSizePane
	}

	/** Auto-recovery states */
	public static enum RecoveryStatus {
		SAVING, ENABLED, DISABLED
	}

	public StatusBar() {
		// The false argument turns off double buffering for this panel.
		super(new GridBagLayout(), false);
		init();
	}

	public StatusBar(SpssFrame parent) {
		super(new GridBagLayout(), false);
		init();
		// Set after init, so init must not depend on the frame. The no-argument constructor leaves
		// it null, and mouseClicked then does nothing.
		mParentFrame = parent;
	}

	protected void init() {
		// Locale: Build the resource bundle for this locale
		mResourceBundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());

		mHelpPane = new JLabel(" ");
		mProcessorPane = new JLabel("  ");
		mOMSPane = new JLabel("  ");
		mXFormsPane = new JLabel(ResUtil.getString("IDS_EMPTY_CASES"));
		mEncodingPane = new JLabel("  ");
		mRecoveryPane = new JLabel("  ");

		//For Carbon L&F
		if(!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
			Border panelBorder = null;
			Border border = null;
			UIDefaults uiDefaults = UIManager.getLookAndFeelDefaults();

			// Create the widget as a beveled border

			border = new ThinBeveledBorder(
					uiDefaults.getColor("ToolBar.highlight"),
					uiDefaults.getColor("ToolBar.shadow"),
					1);

			// One border instance is shared by all six panes.
			mHelpPane.setBorder(border);
			mProcessorPane.setBorder(border);
			mOMSPane.setBorder(border);
			mXFormsPane.setBorder(border);
			mEncodingPane.setBorder(border);
			mRecoveryPane.setBorder(border);

			panelBorder = new ThinBeveledBorder(
					uiDefaults.getColor("ToolBar.highlight"),
					uiDefaults.getColor("ToolBar.shadow"),
					0);

			// set the panel border to the widget
			this.setBorder(panelBorder);
		} else {
			mHelpPane.setBackground(new Color(244,244,244));
			mProcessorPane.setBackground(new Color(244,244,244));
			mOMSPane.setBackground(new Color(244,244,244));
			mXFormsPane.setBackground(new Color(244,244,244));
			mEncodingPane.setBackground(new Color(244,244,244));
			mRecoveryPane.setBackground(new Color(244,244,244));
		}

		// Create and intialise the GUI Constraints
		GridBagConstraints constraints = new GridBagConstraints();
		// The help pane spans columns 0 to 2. With weightx 1.0 against 0.01 for the other panes,
		// it takes almost all the extra width.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 0.99;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.LINE_START;
		constraints.insets = new Insets(1, 0, 1, 0);

		// initialise the help pane
		// Locale: get the next panel tool tip
		mHelpPane.setToolTipText(ResUtil.getString(mResourceBundle, "IDS_SBAR_INFO_AREA"));
		mHelpPane.addMouseListener(this);
		add(mHelpPane, constraints);

		// adjust X value
		constraints.gridx = 3;
		// The processor pane sits at column 3. The recovery pane is at 4 and the OMS pane at 5.
		constraints.gridwidth = 1;
		constraints.weightx = 0.01;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.LINE_END;

		// initialise the processor pane
		// Locale: get the next panel tool tip
		mProcessorPane.setToolTipText(ResUtil.getString(mResourceBundle, "IDS_SBAR_PROCESSOR_AREA"));
		mProcessorPane.addMouseListener(this);
		add(mProcessorPane, constraints);

		// adjust X value
		constraints.gridx = 4;
		constraints.gridwidth = 1;

		mRecoveryPane.addMouseListener(this);

		// On the thin client the recovery pane is still created and still gets a listener, but it
		// is never added to the bar.
		if (!VersionInfo.IsApplicationOnThinClient())
		{	// do not show autorecovery pane if we are on the thin client
			add(mRecoveryPane, constraints);
		}
		
		// adjust X value
		constraints.gridx = 5;
		constraints.gridwidth = 1;
		// initialise the OMS pane
		// Locale: get the next panel tool tip
		mOMSPane.setToolTipText(ResUtil.getString(mResourceBundle, "IDS_SBAR_OMS_AREA"));
		mOMSPane.addMouseListener(this);
		add(mOMSPane, constraints);
		
		// adjust X value
		constraints.gridx = 7;
		// The cases pane starts at column 7 and spans two columns, so column 6 holds nothing.
		constraints.gridwidth = 2;

		// initialise the cases pane
		// Locale: get the next panel tool tip
		mXFormsPane.setToolTipText(ResUtil.getString(mResourceBundle, "IDS_SBAR_CASE_COUNTER_AREA"));
		mXFormsPane.addMouseListener(this);
		add(mXFormsPane, constraints);
		
		// adjust X value
		constraints.gridx = 9;
		constraints.gridwidth = 1;
		// initialise the encoding pane
		// Locale : get the next panel tool tip
		mEncodingPane.setToolTipText(ResUtil.getString(mResourceBundle, "IDS_SBAR_ENCODING_PANE_MESSAGE"));
		mEncodingPane.addMouseListener(this);
		add(mEncodingPane, constraints);

		// Column 10 is the first free grid column after the encoding pane at 9.
		mNextXpos = 10;
	}

	/**
	 * Puts the default processor state into the status area. Will not overwrite
	 * the text if the processor is disconnected or in a reconnect transition
	 * state. Put msg in the processor pane
	 */
	public void putDefaultStatusMsg()
	{
		String statusMsg = getDefaultStatusMsg();

		// get current reconnect state
		ReconnectReadThread.ReconnectStateEnum rse = ComponentState.GetReconnectState();
		// Check if the processor is currently disconnected
		if (rse == ReconnectReadThread.ReconnectStateEnum.DISCONNECTED
				|| rse == ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION)
		{
			return;
		}

		mProcessorPane.setText(statusMsg); // default processor state
	}

	/**
	 * Returns the default processor state which is put into the status area. msg in the processor pane
	 */
	public String getDefaultStatusMsg()
	{

		// Stays empty while the processor is disconnected or in a reconnect transition.
		String statusMsg = "";

		// get current selected server
		ServerObject server = DataServerProxy.getDataProxy().getServerObject();

		String serverMessage;
		boolean procAvail = ComponentState.getProcessorAvailable();
		String productNick = VersionInfo.getProductNickName();

		// The server name and port appear only for an available processor on a non-local server.
		// For example, name "srv" with port 8080 gives "srv:8080". In every other case only the
		// product nickname is shown.
		if (procAvail && (server != null && !server.isLocalServer()))
		{
			String serverNameAndPort = server.getName() + ":" + server.getPort();
			serverMessage = String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_ON_READY"), productNick, serverNameAndPort);
		}
		else
		{
			if (procAvail){
				serverMessage = String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_READY"), productNick);
			} else
				serverMessage = String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_UNAVAIL"), productNick);
		}

		// get current reconnect state
		ReconnectReadThread.ReconnectStateEnum rse = ComponentState.GetReconnectState();
		// Only report the processor state when it is not disconnected
		if (rse != ReconnectReadThread.ReconnectStateEnum.DISCONNECTED
				&& rse != ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION)
		{
			statusMsg = serverMessage; // connected processor state
		}

		return statusMsg;
	}
	
	public void updateStatusBarEncodingText() {
		mEncodingPane.setText(ComponentState.isUnicodeServer() ? ResUtil.getString("IDS_UNICODE_ON") : ResUtil.getString("IDS_UNICODE_OFF"));
		// Each call also resets the shared DocUtil filters map, not just this label.
		DocUtil.resetFiltersMap();
	}
	
	/**
	 * Display the specified text only in the Help area of the status bar.
	 */
	public void updateStatusBarHelpText(String helpText)
	{
		// Make sure we handle null (maybe data item has no tool tip text)
		if (helpText == null || helpText.length() == 0)
		{
			// A single space keeps the label non-empty, so it keeps the height of one text line.
			helpText = " ";
		}

		mHelpPane.setText(helpText);
	}

	/**
	 * Display the text identified by item in the Help area of the status bar.
	 */
	public void updateStatusBarHelpText(AbstractButton item) {
		String tipStr = null;

		// Make sure we handle null (maybe data item has no tool tip text)
		if (item != null) {
			// The tooltip is preferred and the button text is the fallback. A null item leaves the
			// help pane blank.
			tipStr = item.getToolTipText() != null ? item.getToolTipText()
					: item.getText();
		}

		// Display the text
		updateStatusBarHelpText(tipStr);
	}

	/**
	 * Put msg in Status bar pane
	 */
	public void putPaneMessage(StatusPane panelType, String msg) {
		getPane(panelType).setText(msg);
	}

	/**
	 * get msg in Status bar pane
	 */
	public String getPaneMessage(StatusPane panelType) {
		return getPane(panelType).getText();
	}

	/**
	 * return the requested pane
	 */
	public JLabel getPane(StatusPane panelType) {
		// Only the help, processor, OMS, cases, encoding and recovery panes exist here. Every
		// other StatusPane value returns null, which putPaneMessage and getPaneMessage then
		// dereference.
		JLabel pane = null;

		if (panelType == StatusPane.helpPane) {
			pane = mHelpPane;
		} else if (panelType == StatusPane.processorPane) {
			pane = mProcessorPane;
		} else if (panelType == StatusPane.omsPane) {
			pane = mOMSPane;
		} else if (panelType == StatusPane.xFormsPane) {
			pane = mXFormsPane;
		} else if (panelType == StatusPane.encodingPane) {
			pane = mEncodingPane;
		} else if (panelType == StatusPane.recoveryPane)
		{
			pane = mRecoveryPane;
		}
		return pane;
	}

	private boolean isCurrentDocumentEncrypted() {
		boolean isEncrypted = false;
		// Returns false when no open frame owns this status bar.
		ICoreDocument currentDoc = getThisDoc();
		if (null != currentDoc) {
			if (currentDoc.isPasswordProtected()) {
				isEncrypted = true;
			}
		}
		return isEncrypted;
	}

	private ICoreDocument getThisDoc() {
		ICoreDocument thisDoc = null;
		// Finds the owning document by scanning the open frames for the one whose status bar is
		// this instance.
		for (SpssFrame openFrame : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()) {
			if (openFrame.getStatusBar() == this) {
				thisDoc = openFrame.getCoreDocument();
				break;
			}
		}
		return thisDoc;
	}

	
	/**
	 * When the user clicks on the recovery pane, should toggle the enabled/disabled status
	 *
	 */
	public void mouseClicked(MouseEvent e)
	{
		if (null != mParentFrame)
		{
			if (e.getSource() == mRecoveryPane)
			{
				// Clicks are ignored while auto recovery is off or not allowed, and for
				// password-protected documents.
				if (!AutoRecoveryHandler.getAutoRecoveryHandler().enabledAndAllowed()) {
					return;
				}

				if(isCurrentDocumentEncrypted()) {
					return;
				}

				// Clicked on the recovery pane
				if (AutoRecoveryMgr.getAutoRecoveryMgr().skipDocument(mParentFrame.getCoreDocument()))
				{
					// The document is currently skipped, so this prompt offers to turn recovery on
					// for it. The else branch offers to turn it off.
					String message = ResUtil.getString("IDS_ENABLE_AR");
					if ( SpssAlertOptionPane.showConfirmDialog(mRecoveryPane.getRootPane(), message,
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.OptionType.YES_NO_OPTION) == 1)
					{
						AutoRecoveryMgr.getAutoRecoveryMgr().enableAutoRecoveryForFile(mParentFrame.getCoreDocument());
					}
				}
				else
				{
					String message = ResUtil.getString("IDS_DISABLE_AR");
					if ( SpssAlertOptionPane.showConfirmDialog(mRecoveryPane.getRootPane(), message,
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.OptionType.YES_NO_OPTION) == 1)
					{
						AutoRecoveryMgr.getAutoRecoveryMgr().disableAutoRecoveryForFile(mParentFrame.getCoreDocument());
					}
				}
			}
		}
	}

	public void mousePressed(MouseEvent e)
	{

	}

	public void mouseReleased(MouseEvent e)
	{

	}

	public void mouseEntered(MouseEvent e)
	{
		// Entering any listened pane copies that pane's tooltip into the help pane, and this
		// includes the help pane itself.
		getStatusMessage(e);
	}

	public void mouseExited(MouseEvent e)
	{
		// Leaving any listened pane blanks the help text with spaces, so the label keeps its
		// height.
		mHelpPane.setText("      ");
	}

	/**
	 * Set status bar font from Look & Feel
	 */
	protected void setStatusBarFont()
	{
		// Applies Menu.font to every child pane currently added. Nothing changes if the look and
		// feel has no Menu.font, and panes added later are not covered.
		Font uiFont = UIManager.getLookAndFeelDefaults().getFont("Menu.font");
		if (uiFont != null)
		{
			Component[] components = this.getComponents();
			for (Component comp : components)
			{
				comp.setFont(uiFont);
			}
		}
	}

	private void getStatusMessage(MouseEvent e) {
		Object source = e.getSource();
		if (source instanceof JLabel)
		{
			// Locale : Get the Same tooltip and set the message to the status bar
			String strMsg = ((JLabel) source).getToolTipText();
			mHelpPane.setText(strMsg);
		}
	}

}
