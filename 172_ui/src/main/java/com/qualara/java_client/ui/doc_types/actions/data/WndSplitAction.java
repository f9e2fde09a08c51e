/*
 * Toggles a split divider in the active data view or syntax editor, and keeps this action's menu
 * label in step with the divider's state. Before the menu is shown, updateMenuText switches the
 * label between the resource text for the action id and the "remove" text. When the action fires,
 * actionPerformed flips the divider and records a milestone that says whether a toolbar button or
 * a menu raised it. The action is enabled only for syntax frames and for data frames whose active
 * view is 1.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;

public class WndSplitAction extends SpssAction {

	  public WndSplitAction(){
	    this("window_split");
	  }

	  public WndSplitAction(String actionCommand){
	    super(actionCommand);
	    configureAction(true);
	  }
	  
	  /**
	   * Label used while a divider is on; actionPerformed compares the current name with it to
	   * decide which way to toggle a syntax divider.
	   */
	  public static final String REMOVE_SPLIT = ResUtil.getString("window_remove");
	  
	  // before menu is posted, dynamically update the menu text based on the view
	  @Override
	  public void updateMenuText(JMenuItem menu){
		  
		  // The frame is found from the menu item's parent container; frames that are neither data
		  // nor syntax leave the label as it is.
		  SpssFrame frame = getFrame(menu.getParent());
		  if (frame instanceof DataFrame){
			  isDataDividerOn((DataFrame)frame);
		  }
		  else if (frame instanceof SyntaxFrame){
			  boolean isOn = isSyntaxDividerOn((SyntaxFrame)frame);
			  updateSyntaxDividerText(isOn);
		  }
	  }

	  /**
	   * Reports the check state of the toolbar button and checkbox menu item.
	   * 
	   * @return status of divider
	   */
	  @Override
	  public boolean getMenuItemCheckStatus(SpssFrame frame){
		  
		  // Only syntax frames can report a checked state; a data frame or any other frame gives
		  // false.
		  boolean m_divider_on = false;
		  if (frame instanceof SyntaxFrame){
			  m_divider_on = isSyntaxDividerOn((SyntaxFrame)frame);
		  }

		  return m_divider_on;
	  }
	  
	  /**
	   * Returns nothing despite its name: it sets NAME to REMOVE_SPLIT while the data view's
	   * divider is on, and otherwise back to the resource text for mActionId.
	   */
	  private void isDataDividerOn(DataFrame frame){

		  DataView dView = frame.getDataView();
		  String menuName = ResUtil.getString(mActionId);
		  if (dView.isDividerOn()){
			  putValue(NAME, REMOVE_SPLIT);
		  }
		  else {
			  putValue(NAME, menuName);
		  }
	  }
	  
	  private boolean isSyntaxDividerOn(SyntaxFrame frame){
		 
		  boolean isOn = false;
		  if (frame.getSyntaxView().isDividerOn())
			  isOn = true;
		  return isOn;
	  }
	  
	  private void updateSyntaxDividerText(boolean isOn){
		  
		  String menuName = ResUtil.getString(mActionId);
		  if (isOn){
			  putValue(NAME, ResUtil.getString("window_remove"));
		  }
		  else{
			  putValue(NAME, menuName);
		  }
	  }

	  /**
	   * When user selects the window menu or toolbar button
	   * 
	   * @param window active Frame clicked
	   * @return whether the action should be enabled (& visible)
	   */
	  // True for the Data View of a data editor (active view 1) and for Syntax
	  @Override
	  public boolean getMenuItemEnableStatus(ITopWindow window){
	    // A data frame enables the action only when its data view exists and its active view
	    // equals 1.
	    boolean m_enabled = false;
	    if (window instanceof DataFrame) {
	      DataView dView = ((DataFrame)window).getDataView();
	      if (dView != null && dView.getActiveView() == 1)
	      	m_enabled = true;
	    }
	    else if (window instanceof SyntaxFrame)
	    	m_enabled = true;
	    
	    return m_enabled;
	  }

	  @Override
	  public void actionPerformed(ActionEvent evt) {
		  SpssFrame frame = getFrame((Container)evt.getSource());
		  String suffix = "";
		  if (frame instanceof DataFrame) {
			  toggleDataDivider((DataFrame)frame);
		  }
		  else if (frame instanceof SyntaxFrame){
			  // A toggle button already holds the new state in isSelected, so it is used directly;
			  // a menu item has no state and infers it from its label.
			  boolean isOn = true;
			  Object btn = evt.getSource();
			  if (btn instanceof JToggleButton)
				  isOn = ((JToggleButton)btn).isSelected();
			  else	{
				  // Example: if the label reads REMOVE_SPLIT the divider is on, so false is passed
				  // to turn it off; any other label passes true.
				  String menuName = (String)this.getValue(NAME);
				  // set to opposite
				  isOn = menuName.equalsIgnoreCase(REMOVE_SPLIT) ? false : true;
			  }
			  ((SyntaxFrame)frame).doSyntaxDivider(isOn);
		  }
		  // The milestone is tagged as toolbar only when the event source is a JButton, and as
		  // menu otherwise.
		  setDialogMilestone(null, mActionId + suffix, 
			 (evt.getSource() instanceof JButton) ? 
			  SegmentConstants.ProcessName.TOOLBAR.getName(): 
			  SegmentConstants.ProcessName.MENU.getName());
	  }

	  private void toggleDataDivider(JFrame frame) {
		  DataView dView = ((DataFrame)frame).getDataView();
		  // Flips whatever state the data view reports now, so repeated calls alternate the
		  // divider.
		  dView.showDivider(!dView.isDividerOn());
	  }
	}
