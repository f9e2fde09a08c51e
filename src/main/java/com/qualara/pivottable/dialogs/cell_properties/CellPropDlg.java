package com.qualara.pivottable.dialogs.cell_properties;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.dialogs.PTBasePropDialog;
import com.qualara.pivottable.resources.PTResUtil;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * CellPropDlg is a tabbed properties dialog for cell
 * properties. The tabs are:
 * <ul>
 * <li> Font - set font properties and color
 * <li> Format - set the format for this cell
 * <li> Alignment - set the alignment for this cell
 * </ul>
 */
public class CellPropDlg extends PTBasePropDialog
{

	/**
	 * Last shown tab index. Remember the lastShownTab so we can always be on the same tab
	 */
	private static int sLastShownTab = 0;

	/**
	 * CellPropDlg ctor
	 * @param callingFrame
	 * @param resourceBundle
	 * @param oHelpURL
	 * @param editorInfo
	 */
	public CellPropDlg(JFrame callingFrame, ResourceBundle resourceBundle, 
			String oHelpURL, PTInfo editorInfo) {
		
		super(callingFrame, PTResUtil.getString("CellPropTitle"), resourceBundle, 
				oHelpURL, editorInfo, null);
		// The dialog shows itself at the end of construction, so callers need no further
		// setVisible call.
		setVisible(true);
	}

	/**
	 * Clear the names cached by the format panel
	 *
	 */
	public static void reset(){
		CellFormatPanel.nullNames();
	}
	/**
	 * Build the tabs of the dialog
	 *
	 */
	@Override
	protected void buildTabbedPane(){

		CellFontPanel fontPanel = new CellFontPanel(this, mEditorInfo);
		CellFormatPanel formatPanel = new CellFormatPanel(this, mEditorInfo);
		CellAlignmentPanel alignPanel = new CellAlignmentPanel(this, mEditorInfo);

		// Point this panel back to its tab ID so the enclosing's 
		// dialog's history-keeping can track it
		fontPanel.setTabID(0);
		formatPanel.setTabID(1);
		alignPanel.setTabID(2);

		mTabbedPane.addTab(PTResUtil.getString("CellFontTitle"), fontPanel);
		mTabbedPane.addTab(PTResUtil.getString("CellFormatTitle"), formatPanel);
		mTabbedPane.addTab(PTResUtil.getString("CellAlignmentTitle"), alignPanel);
		
		// The static index is shared by every instance, so a new dialog reopens on whichever tab
		// was shown last.
		mTabbedPane.setSelectedIndex(sLastShownTab);
	}
	
	/**
	 * Remember the last shown tab
	 */
	@Override
	protected void setLastShowedTab(int index){
		sLastShownTab = index;
	}
	
}
