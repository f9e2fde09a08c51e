package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ReconnectReadThread.ReconnectStateEnum;
import com.qualara.java_client.core.server.ServerObject;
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
import javax.swing.border.EtchedBorder;

/**
 * StatusBar.java This is a bottom bar on the client window that shows extra
 * information about what the client is currently doing. It has area that shows
 * the help, area that shows the if we're connected to a processor, and an area
 * that shows how many cases are in the file. 
 */
public class StatusBar extends JPanel implements MouseListener
{
	/**
	 * Holds the next free GridBag column. init() sets it to 11.
	 */
	public int mNextXpos=0;
	public static enum RecoveryStatus {
		SAVING,
		ENABLED,
		DISABLED
	}
	
	public static enum StatusPane {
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
		objectSizePane,
	};


	
	public static enum ApplicationMode {
		CLASSIC,
		WORKBOOK
	}

	// For SBAR we only display Navigator mode or Workbooks mode
	
	/**
	 * Constructs a new StatusBar
	 * 
	 * @grant: Awt calls
	 */
	public StatusBar()
	{
		super(new GridBagLayout(), false);
		init();
	}

    /**
	 * Constructs a new StatusBar.
	 * @param parentFrame
	 * @grant: Awt calls
	 */
	public StatusBar(SpssFrame parentFrame)
	{
		super(new GridBagLayout(), false);
		init();
		// init() runs before mParentFrame is assigned, so nothing called from init() may rely on
		// the parent frame.
		mParentFrame = parentFrame;
	}
	
    /**
     * Initializes all of the member variables
	 * @grant: Awt calls
     */
    protected void init(){

    	ResourceBundle prb = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(),Locale.getDefault());

    	mHelpPane		= new JLabel(" ");
    	mProcessorPane = new JLabel("  ");
    	mOMSPane		= new JLabel("  ");
    	mXFormsPane	= new JLabel(ResUtil.getString("IDS_EMPTY_CASES"));
    	mEncodingPane = new JLabel("  ");
    		mRecoveryPane		= new JLabel("  ");
    	mAppModePane	= new JLabel("  ");
    	//NOT Carbon Light LAF
        if (false == (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")))
        {
	    	UIDefaults currentDefaults = UIManager.getLookAndFeelDefaults(); 
	    	// One border instance is shared by all panes. The panes are lowered and the bar as a
	    	// whole is raised.
	    	ThinBeveledBorder tbb = new ThinBeveledBorder(currentDefaults.getColor("ToolBar.highlight"), 
	    			currentDefaults.getColor("ToolBar.shadow"), EtchedBorder.LOWERED);    	
	    	mHelpPane.setBorder(tbb);
	    	mProcessorPane.setBorder(tbb);
	    	mOMSPane.setBorder(tbb);
	    	mXFormsPane.setBorder(tbb);
	    	mEncodingPane.setBorder(tbb);
	    		mRecoveryPane.setBorder(tbb);
	    	mAppModePane.setBorder(tbb);
	    	this.setBorder(new ThinBeveledBorder(currentDefaults.getColor("ToolBar.highlight"), 
	    			currentDefaults.getColor("ToolBar.shadow"), EtchedBorder.RAISED));	
        }
        else
        {
        	Color cColor = new Color(244,244,244);
        	mHelpPane.setBackground(cColor);
        	mProcessorPane.setBackground(cColor);
        	mOMSPane.setBackground(cColor);
        	mXFormsPane.setBackground(cColor);
        	mEncodingPane.setBackground(cColor);
	    		mRecoveryPane.setBackground(cColor);
        	mAppModePane.setBackground(cColor);
        	// No ToolBar.shadow color border on the status bar for carbon look and feel

        }

        //Set the layout and add all the objects with all the right settings
    	GridBagConstraints c = new GridBagConstraints();
		// The help pane spans columns 0 to 2 and takes nearly all the extra width (weightx 1.0).
		// The panes to its right have weightx 0.01, so they stay close to their preferred widths
		// and sit at the line end.
		c.gridx	= 0;
		c.gridy	= 0;
		c.gridwidth	= 3;
		c.gridheight	= 1;
		c.weightx	= 1.0;
		c.weighty	= 0.99;
		c.fill	= GridBagConstraints.BOTH;
		c.anchor	= GridBagConstraints.LINE_START;
		c.insets	= new Insets( 1, 0, 1, 0 );
		mHelpPane.setToolTipText(ResUtil.getString(prb, "IDS_SBAR_INFO_AREA"));
		mHelpPane.addMouseListener(this);
		this.add(mHelpPane, c);

		c.gridx	= 3;
		c.gridwidth	= 1;
		c.weightx	= 0.01;
		c.fill		= GridBagConstraints.HORIZONTAL;
		c.anchor	= GridBagConstraints.LINE_END;
		mProcessorPane.setToolTipText(ResUtil.getString(prb, "IDS_SBAR_PROCESSOR_AREA"));
		mProcessorPane.addMouseListener(this);
		this.add(mProcessorPane, c);
		c.gridx	= 4;
		c.gridwidth = 1;
	    // The listener is attached even in thin-client mode, where the pane is never added to the
	    // bar.
	    mRecoveryPane.addMouseListener(this);
		// can't show auto recovery in thin client mode
		if(!VersionInfo.IsApplicationOnThinClient()){
			this.add(mRecoveryPane, c);
		}
		c.gridx	= 5;
		c.gridwidth = 1;
		mOMSPane.setToolTipText(ResUtil.getString(prb, "IDS_SBAR_OMS_AREA"));
		mOMSPane.addMouseListener(this);
		this.add(mOMSPane, c);

	    // Column 6 is left empty, and xForms spans columns 7 to 8.
	    c.gridx	= 7;
	    c.gridwidth = 2;
		mXFormsPane.setToolTipText(ResUtil.getString(prb, "IDS_SBAR_CASE_COUNTER_AREA"));
		mXFormsPane.addMouseListener(this);
		this.add(mXFormsPane, c);
	    c.gridx	= 9;
	    c.gridwidth = 1;
		mEncodingPane.setToolTipText(ResUtil.getString(prb, "IDS_SBAR_ENCODING_PANE_MESSAGE"));
		mEncodingPane.addMouseListener(this);
		this.add(mEncodingPane, c);
	    c.gridx	= 10;
	    c.gridwidth = 1;
		mAppModePane.setToolTipText(ResUtil.getString(prb, "IDS_SBAR_APP_MODE_MESSAGE"));
		mAppModePane.addMouseListener(this);
        this.add(mAppModePane, c);

        // mNextXpos is the first free grid column after the app-mode pane in column 10. Panes
        // added later should start at this column.
        mNextXpos=11;
    }
	/**
	 * Resets the processor pane to reflect the current status.
	 */
    public void putDefaultStatusMsg(){
    	String msg = getDefaultStatusMsg();
    	ReconnectStateEnum st = ComponentState.GetReconnectState();
    	// The same reconnect-state check is repeated here, so calling this while disconnected or
    	// reconnecting leaves the processor pane's current text in place.
    	if (st != ReconnectStateEnum.DISCONNECTED && st != ReconnectStateEnum.RECONNECT_TRANSITION) // in case of disconnect we want to show disconnect msg instead of ready
    	{
    		mProcessorPane.setText(msg);
    	}
    }
    /**
     * Gets the string that should reflect the current status defined as: 
     * "<SPSS_PROGRAM_NAME> processor on <HOST NAME>:<HOST PORT> is ready."
     * if conected. Or if not connected then it should return "<SPSS_PROGRAM_NAME> processor is ready."
     * @grant: Calls to DataServerProxy and ServerObject for their static method 
     * to gain access to the ServerObject.
     */
    
    public String getDefaultStatusMsg(){
    	String defMsg ="";
    	String msg = "";
    	ServerObject s = DataServerProxy.getDataProxy().getServerObject();
    	boolean bAvail = ComponentState.getProcessorAvailable();
    	String mProductName = VersionInfo.getProductNickName();
    	// The host:port form is used only for a remote server while the processor is available. A
    	// local server, or a null server object, gets the plain ready text.
    	if(bAvail && s != null && !s.isLocalServer()){
    		String servername = s.getName();
    		servername += ":" + s.getPort();
    		msg = String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_ON_READY"), mProductName,servername);
     	}else if(bAvail){
    		msg = String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_READY"),mProductName);
    	}else{
    		msg = String.format(ResUtil.getString("IDS_SPSS_PROCESSOR_UNAVAIL"),mProductName);
    	}
    	ReconnectStateEnum st = ComponentState.GetReconnectState();
    	// While disconnected or reconnecting, this returns an empty string instead of the ready or
    	// unavailable text, so the disconnect message on the processor pane is not replaced.
    	defMsg = (st == ReconnectStateEnum.DISCONNECTED || st == ReconnectStateEnum.RECONNECT_TRANSITION) ? defMsg : msg; // in case of disconnect we want to show disconnect msg instead of ready
    	return defMsg;
    }
    
    /**
     * Sets the status bar Encoding pane message to either Unicode Mode: On or Unicode Mode: Off
     */
    public void updateStatusBarEncodingText(){
    	this.mEncodingPane.setText(ComponentState.isUnicodeServer() ? ResUtil.getString("IDS_UNICODE_ON") : ResUtil.getString("IDS_UNICODE_OFF"));
    	// Both the encoding and app-mode updates clear the cached filters map after changing the
    	// pane text.
    	DocUtil.resetFiltersMap();
    }
    
	/**
	 * A null mode, or any mode other than the two listed, leaves the pane text unchanged but still
	 * resets the filters map.
	 */
	public void updateStatusBarAppMode(ApplicationMode mode) {
		if (mode == ApplicationMode.WORKBOOK) {
			mAppModePane.setText(ResUtil.getString("IDS_APP_MODE_WORKBOOK"));
		} else if (mode == ApplicationMode.CLASSIC) {
			mAppModePane.setText(ResUtil.getString("IDS_APP_MODE_CLASSIC"));
		}
		DocUtil.resetFiltersMap();
	}

	/**	  
	 * Updates the help pane message.
	 * @param theMessage String to display in help area.
	 */
	public void updateStatusBarHelpText(String theMessage)
	{
		// Fixes the problem of label height collapsing when text is null or of length 0.
		if ((theMessage == null) || (theMessage.length() == 0))
		{
			// A single space keeps the label at text height; an empty or null text would let the
			// label collapse.
			theMessage = " ";
		}
		mHelpPane.setText(theMessage);
	}
	/**
	 * Method updateStatusBarHelpText.
	 * Shows the button's tooltip, or its text if it has no tooltip, in the help pane.
	 * 
	 * @param button
	 */
	public void updateStatusBarHelpText(AbstractButton button)
	{
		String s = null;
		if (button!= null) {
			s = (button.getToolTipText() != null ? button.getToolTipText() :
					button.getText());
		}
		// A null button, or a button with neither tooltip nor text, ends up showing a single
		// space.
		this.updateStatusBarHelpText(s); // will set it to " " if s is null or zero length.
	}

    /**
     * Method for setting the text in the panes
	 * @param message The message to put
     */
    public void putPaneMessage( StatusPane pane, String message ){
    	this.getPane(pane).setText(message);
    }
    /**
     * Returns the message currently shown on the pane
     * @return the pane's text
     */
    public String getPaneMessage( StatusPane pane ){
    	return this.getPane(pane).getText();
    }
  
    /**
     * Gets one of status panes
     * @param num the status pane to fetch
     * @return status pane
     * @grant: No calls to Awt or Swing
     */
    public JLabel getPane( StatusPane num ){
    	// Only the help, processor, OMS, xForms, encoding and recovery panes are mapped. Every
    	// other StatusPane value returns null, so putPaneMessage and getPaneMessage throw a
    	// NullPointerException for them.
    	JLabel result = null;
    	
    	if( num == StatusBar.StatusPane.helpPane )
			result = mHelpPane;
    	else if( num == StatusBar.StatusPane.processorPane )
			result =  mProcessorPane;
    	else if( num == StatusBar.StatusPane.omsPane )
			result =  mOMSPane;
    	else if( num == StatusBar.StatusPane.xFormsPane )
			result =  mXFormsPane;
    	else if( num == StatusBar.StatusPane.encodingPane )
			result =  mEncodingPane;
    	else if( num == StatusBar.StatusPane.recoveryPane )
			result =  mRecoveryPane;
    	else
			result =  null;

    	return result;
    }
    

	/*---------------------Mouse listeners-----------------*/

	/**
	 * @see java.awt.event.MouseListener#mouseClicked(MouseEvent)
	 * This is where the user turns auto-recovery on/off for a file
	 */

	public void mouseClicked(MouseEvent event) {
		if (null != mParentFrame && event.getSource() == mRecoveryPane) {
			// Clicks are ignored while the handler reports auto-recovery as not enabled or not
			// allowed.
			if (!AutoRecoveryHandler.getAutoRecoveryHandler()
					.enabledAndAllowed()) {
				return;
			}

			// A document that auto-recovery currently skips is offered enabling. Any other
			// document is offered disabling.
			if (AutoRecoveryMgr.getAutoRecoveryMgr().skipDocument(
					mParentFrame.getCoreDocument())) {
				String a = ResUtil.getString( "IDS_ENABLE_AR");
				int ret = SpssAlertOptionPane.showConfirmDialog(
						mRecoveryPane.getRootPane(), a,
						VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				// The toggle only happens when the dialog returns 1. Any other return value,
				// including closing the dialog, leaves the file's auto-recovery setting unchanged.
				if (ret == SpssAlertOptionPane.YES_OPTION) {
					AutoRecoveryMgr.getAutoRecoveryMgr().enableAutoRecoveryForFile(
							mParentFrame.getCoreDocument());
				}
			} else {
				String a = ResUtil.getString( "IDS_DISABLE_AR");
				int ret = SpssAlertOptionPane.showConfirmDialog(
						mRecoveryPane.getRootPane(), a,
						VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				if (ret == SpssAlertOptionPane.YES_OPTION) {
					AutoRecoveryMgr.getAutoRecoveryMgr().disableAutoRecoveryForFile(
							mParentFrame.getCoreDocument());
				}
			}
		}
	}

	/**
	 * @see java.awt.event.MouseListener#mousePressed(MouseEvent)
	 */
	public void mousePressed(MouseEvent event) {
	}

	/**
	 * @see java.awt.event.MouseListener#mouseReleased(MouseEvent)
	 */
	public void mouseReleased(MouseEvent event) {
		;// no-op
	}

	/**
	 * @see java.awt.event.MouseListener#mouseEntered(MouseEvent)
	 */
	public void mouseEntered(MouseEvent event) {
		getStatusMessage(event);
	}

	/**
	 * @see java.awt.event.MouseListener#mouseExited(MouseEvent)
	 */
	public void mouseExited(MouseEvent event) {
		// Spaces rather than an empty string keep the help pane from collapsing in height.
		mHelpPane.setText("      ");
	}

	/**
	 * Calls LAF for the font to use in the status bar.
	 */
	protected void setStatusBarFont()
	{
		UIDefaults currentDefaults = UIManager.getLookAndFeelDefaults(); 
		Font menuFont = currentDefaults.getFont("Menu.font");			
			
		if (menuFont != null)
		{	
		  // Only components already added get the font, so in thin-client mode the recovery pane
		  // keeps its default font. If the look and feel has no Menu.font, the fonts are left
		  // unchanged.
		  Component componentList[] = this.getComponents();		  
	      for (Component comp: componentList)
	      {
	    	  comp.setFont(menuFont);
	      }
		}
	}


	/**
	 * Sets the text in the help pane.
	 * @param event Mouse event that triggers the text set.
	 */
	private void getStatusMessage(MouseEvent event)
	{
		Object obj = event.getSource();
		if(obj instanceof JLabel){
			JLabel src = (JLabel)obj;
		    String toolTip = src.getToolTipText();
		    // The help pane shows the hovered label's tooltip. A label without a tooltip passes
		    // null, which can collapse the help pane's height.
		    mHelpPane.setText(toolTip);
		}
	} // getStatusMessage()

	// helpPane - pane that displays status and tooltip messages
	protected JLabel mHelpPane = null;
	
	// processorPane - pane that displays connection status to CoP
	protected JLabel mProcessorPane = null;
	
	// omsPane - pane that displays if OMS is on or off
	protected JLabel mOMSPane = null;
	
	// xFormsPane - pane that displays number of cases to be transformed
	protected JLabel mXFormsPane = null;
	
	// encodingPane - pane that displays UNICODE MODE: ON if we are unicode server, OFF if we aren't
	protected JLabel mEncodingPane = null;
	
	// pane that displays if auto-recovery is enabled or disabled
	protected JLabel mRecoveryPane = null;
	
	protected JLabel mObjectSizePane = null;
	
	// Navigator mode Workbook mode
	protected JLabel mAppModePane = null;
	
	// mParentFrame - This is the object that instantiated this one.
	protected SpssFrame mParentFrame; 
}
