package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ReconnectReadThread;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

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

/**
 * <p>The StatusBar class contains the panel responsible for displaying the
 * text based status messages associated with menu/toolbar items.</p>
 */
public class StatusBar extends JPanel
			  implements MouseListener {
	
	
	/** Enumeration type for the panes of the status bar. */
    public enum StatusPane {
        /**
         * Only the first five panes have labels here; getPane returns null for the rest, so
         * putPaneMessage and getPaneMessage throw on those.
         */
        helpPane, processorPane, omsPane, xFormsPane, encodingPane, filterPane,
        weightPane, splitFilePane, lineColumnPane, overWritePane,numLockPane, 
        capLockPane, objectSizePane
    }
	
	//////////////////////////////////////////////////////////////////////////
	// Define class level variables below.
	//////////////////////////////////////////////////////////////////////////
	
	/** Variables containing label JComponents for each of the panes. */
	protected JLabel mHelpPane        = null;
	protected JLabel mProcessorPane   = null;
	protected JLabel mOMSPane         = null;
	protected JLabel mXFormsPane      = null;
	protected JLabel mEncodingPane    = null;
	protected JLabel mObjectSizePane  = null;
	
	/**
	 * First free grid column after the panes built in init, for subclasses that add more panes.
	 */
	public int mNextXpos = 0;
	
	//////////////////////////////////////////////////////////////////////////
	// Define class constructors below.
	//////////////////////////////////////////////////////////////////////////
	
	/**
	 * <dl><dt><b>Description</b></dt>
	 * <dd>
	 * <p>The standard constructor.</p></dd>
	 * </dl>
	 */
	public StatusBar() {
		// The false turns off double buffering for this panel.
		super(new GridBagLayout(), false);
		init();
	}
	
	/**
	 * Builds the labels and lays them out in one row of grid columns: help 0 to 2, processor 3,
	 * OMS 4, case counter 5 to 6, encoding 7.
	 */
	protected void init(){
		// Load any required resource bundles.
		ResourceBundle theBundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(),
												   Locale.getDefault());
		
		// Labels start with blank text rather than empty so they keep their row height before any
		// message arrives.
		mHelpPane        = new JLabel(" ");
		mProcessorPane   = new JLabel("  ");
		mOMSPane         = new JLabel("  ");
		mXFormsPane      = new JLabel(ResUtil.getString("IDS_EMPTY_CASES"));
		mEncodingPane   = new JLabel("  ");
		
		UIDefaults theLFDefaults = UIManager.getLookAndFeelDefaults();
		// The last argument picks the side of the bevel: 1 draws a divider on each pane, 0 the
		// line above the whole bar.
		ThinBeveledBorder handleEast = new ThinBeveledBorder (theLFDefaults.getColor("ToolBar.highlight"), theLFDefaults.getColor("ToolBar.shadow"),1);
		mHelpPane.setBorder(handleEast);
		mProcessorPane.setBorder(handleEast);
		mOMSPane.setBorder(handleEast);
		mXFormsPane.setBorder(handleEast);
		mEncodingPane.setBorder(handleEast);
		ThinBeveledBorder handleNorth = new ThinBeveledBorder (theLFDefaults.getColor("ToolBar.highlight"), theLFDefaults.getColor("ToolBar.shadow"),0);
		this.setBorder(handleNorth);
		
		// Add all of the individual panels to the status bar.
		GridBagConstraints theConstraints = new GridBagConstraints();
		theConstraints.gridx = 0;
		theConstraints.gridy = 0;
		theConstraints.gridwidth = 3;
		theConstraints.gridheight = 1;
		// The help pane takes nearly all spare width (1.0 against .01 for the others) so the fixed
		// panes stay compact at the right.
		theConstraints.weightx = 1.0;
		theConstraints.weighty = .99;
		theConstraints.fill = GridBagConstraints.BOTH;
		theConstraints.anchor = GridBagConstraints.LINE_START;
		theConstraints.insets = new Insets (1,0,1,0);
		mHelpPane.setToolTipText(ResUtil.getString(theBundle,"IDS_SBAR_INFO_AREA"));
		mHelpPane.addMouseListener(this);
		this.add(mHelpPane, theConstraints);
		
		theConstraints.gridx = 3;
		theConstraints.gridwidth = 1;
		theConstraints.weightx = .01;
		theConstraints.fill = GridBagConstraints.HORIZONTAL;
		theConstraints.anchor = GridBagConstraints.LINE_END;
		mProcessorPane.setToolTipText(ResUtil.getString(theBundle,"IDS_SBAR_PROCESSOR_AREA"));
		mProcessorPane.addMouseListener(this);
		this.add(mProcessorPane, theConstraints);

		theConstraints.gridx = 4;
		mOMSPane.setToolTipText(ResUtil.getString(theBundle,"IDS_SBAR_OMS_AREA"));
		mOMSPane.addMouseListener(this);
		this.add(mOMSPane, theConstraints);
		
		// The case counter pane spans two columns, so the encoding pane moves to column 7.
		theConstraints.gridwidth = 2;
		theConstraints.gridx = 5;
		mXFormsPane.setToolTipText(ResUtil.getString(theBundle,"IDS_SBAR_CASE_COUNTER_AREA"));
		mXFormsPane.addMouseListener(this);
		this.add(mXFormsPane, theConstraints);
		
		theConstraints.gridwidth = 1;
		theConstraints.gridx = 7;
		mEncodingPane.setToolTipText(ResUtil.getString(theBundle,"IDS_SBAR_ENCODING_PANE_MESSAGE"));
		mEncodingPane.addMouseListener(this);
		this.add(mEncodingPane, theConstraints);
		
		// Matches the column after the encoding pane (5 + 2 = 7, then 8).
		mNextXpos = 8;
	}
	
	/**
	 * Put a default message in the status bar, indicating
	 * the processor state.
	 *
	 */
	public void putDefaultStatusMsg()
	{
		String szMessage = "";
		String szReadyFormat = null;
		String szLoc = null;
	    boolean bProcessorAvailable = ComponentState.getProcessorAvailable();
	    ServerObject sobj = DataServerProxy.getDataProxy().getServerObject();
	    String sProductNickName = VersionInfo.getProductNickName() ;

	    // A remote server shows its name:port, e.g. "host:8080"; a local one only shows the ready
	    // text.
	    if(bProcessorAvailable && (sobj != null) && !sobj.isLocalServer())
	    {
	    	szLoc = sobj.getName() + ":" + sobj.getPort();
	    	szReadyFormat = ResUtil.getString("IDS_SPSS_PROCESSOR_ON_READY");
	    	szMessage = String.format(szReadyFormat,sProductNickName,szLoc);
	    }
	    else if (bProcessorAvailable )
	    {
	    	szReadyFormat = ResUtil.getString("IDS_SPSS_PROCESSOR_READY");
	        szMessage	= String.format(szReadyFormat,sProductNickName);
	    }
	    else
	    {
	    	szReadyFormat = ResUtil.getString("IDS_SPSS_PROCESSOR_UNAVAIL");
	        szMessage	= String.format(szReadyFormat,sProductNickName);
		}
	    ReconnectReadThread.ReconnectStateEnum enState = ComponentState.GetReconnectState();

	    // While disconnected or reconnecting, the processor pane keeps its current text instead of
	    // the ready message.
	    if (enState != ReconnectReadThread.ReconnectStateEnum.DISCONNECTED && enState != ReconnectReadThread.ReconnectStateEnum.RECONNECT_TRANSITION)
	    {
	    	mProcessorPane.setText(szMessage);
	    }
	}
	
	/**
	 * Update the text label in the status bar depending on whether the server is Unicode
	 * or SBCS.
	 */	
	public void updateStatusBarEncodingText() {
		if(ComponentState.isUnicodeServer()) {
			this.mEncodingPane.setText("Unicode:ON");
		}else {
			this.mEncodingPane.setText("Unicode:OFF");
		}
		// Switching the encoding mode also resets the filter map in DocUtil.
		DocUtil.resetFiltersMap();
	}
	
	/**
	 * <dl><dt><b>Description</b></dt>
	 * <dd>This method sets the text label for the helpPane</dd>
	 * <dt><b>Input parameters:</b></dt>
	 * <dd>
	 * <dl><dt><b>theText</b></dt> <dd>The text to show; null or empty shows a blank.</dd></dl>
	 * </dd>
	 * </dl>
	 */
	
	public void updateStatusBarHelpText(String theText) {
		
		// A single space keeps the help pane's height when the text is null or empty.
		if (theText==null || theText.length()==0) theText=" ";
		mHelpPane.setText(theText);
	}
	
	public void updateStatusBarHelpText(AbstractButton theButton){
		
		String theText = null;
		if (theButton!=null){
			// The button's tooltip is preferred; its label text is the fallback; a null button
			// clears the help pane.
			theText = theButton.getToolTipText()!=null?theButton.getToolTipText():theButton.getText();
		}
		this.updateStatusBarHelpText(theText);
	}
	
	/**
	 * <dl><dt><b>Description</b></dt>
	 * <dd>Set the message shown in the specified pane.</dd>
	 * <dt><b>Input parameters:</b></dt>
	 * <dd>
	 * <dl><dt><b>theStatusPane</b></dt> <dd>Indicates the pane whose component is needed.</dd></dl>
	 * <dl><dt><b>theMessage</b></dt> <dd>String containing the information to display in the pane.</dd></dl>
	 * </dd>
	 * </dl>
	 */
	public void putPaneMessage(StatusPane theStatusPane, String theMessage)	{
		
		JLabel theLabel = this.getPane(theStatusPane);
		theLabel.setText(theMessage);
	}
	
	/**
	 * <dl><dt><b>Description</b></dt>
	 * <dd>Retrieve the String for the specified pane.</dd>
	 * <dt><b>Input parameters:</b></dt>
	 * <dd>
	 * <dl><dt><b>theStatusPane</b></dt><dd>Indicates the pane whose component is needed.</dd></dl>
	 * </dd>
	 * <dt><b>Return:</b></dt>
	 * <dd>The text of the specified pane.</dd>
	 * </dl>
	 */
	public String getPaneMessage(StatusPane theStatusPane){
		
		JLabel theLabel = this.getPane(theStatusPane);
		return theLabel.getText();
	}
	
	/**
	 * <dl><dt><b>Description</b></dt>
	 * <dd>Retrieve the JComponent for the specified pane.</dd>
	 * <dt><b>Input parameters:</b></dt>
	 * <dd>
	 * <dl><dt><b>theStatusPane</b></dt><dd>Indicates the pane whose component is needed.</dd></dl>
	 * </dd>
	 * <dt><b>Return:</b></dt>
	 * <dd>The JComponent for the specified pane.</dd>
	 * </dl>
	 */
	public JLabel getPane(StatusPane theStatusPane) {
		
		
		// Panes without a matching label give null.
		JLabel theLabel = null;
		if (theStatusPane == StatusPane.helpPane){
			theLabel = (JLabel)mHelpPane;
		}else if (theStatusPane == StatusPane.processorPane){
			theLabel = (JLabel)mProcessorPane;
		}else if (theStatusPane == StatusPane.omsPane){
			theLabel = (JLabel)mOMSPane;
		}else if (theStatusPane == StatusPane.xFormsPane){
			theLabel = (JLabel)mXFormsPane;
		}else if (theStatusPane == StatusPane.encodingPane){
			theLabel = (JLabel)mEncodingPane;
		}
		return theLabel;
	}
	
	//////////////////////////////////////////////////////////////////////////
	// Define MouseEvent handlers below
	//////////////////////////////////////////////////////////////////////////
	public void mouseClicked(MouseEvent theEvent){}

	public void mousePressed(MouseEvent theEvent){}

	public void mouseReleased(MouseEvent theEvent){}

	public void mouseEntered(MouseEvent theEvent){
		
		getStatusMessage(theEvent);
	}
	
	public void mouseExited(MouseEvent theEvent){
		
		// Leaving a pane blanks the help text with spaces, not an empty string, so the row keeps
		// its height.
		mHelpPane.setText("      ");
	}
	
	/**
	 * Menu.font is used for every child; if the look and feel has none, fonts are left as they
	 * are.
	 */
	protected void setStatusBarFont(){
		
		// Load and set font for all components in the status bar.
		Font theFont = UIManager.getLookAndFeelDefaults().getFont("Menu.font");
		if (theFont != null){
			Component theComponents[] = this.getComponents();
			for (Component theComponent : theComponents){
				theComponent.setFont(theFont);
			}
		}
	}
	
	/**
	 * Hovering a pane copies its tooltip into the help pane.
	 */
	private void getStatusMessage(MouseEvent theEvent){

		Object theSource = theEvent.getSource();
		String theText = null;
		if (theSource instanceof JLabel){
			theText = ((JLabel)theSource).getToolTipText();
			mHelpPane.setText(theText);
		}
	}
}
