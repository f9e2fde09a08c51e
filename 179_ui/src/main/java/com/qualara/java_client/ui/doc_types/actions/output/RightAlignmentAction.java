package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.undo.OutputUndoableEdit;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * This action sets the alignment of items within the ViewerDocument to right.
 */
public class RightAlignmentAction extends SpssAction
{

	// ---------------------------------------------------------
	//	C O N S T R U C T O R
	// ---------------------------------------------------------
	//	inputs			: actionCommand
	//	outputs			: none
	//	description		: Constructs the action for the given action command.
	//	return			: none
	//	error action	: none
	// ---------------------------------------------------------------------
	public RightAlignmentAction(String actionCommand)
	{
		super(actionCommand);
		configureAction(false);
	}

	// ---------------------------------------------------------------------
	//	G E T   M E N U   I T E M   E N A B L E   S T A T U S
	// ---------------------------------------------------------------------
	//	inputs			: SpssFrame
	//	outputs			: none
	//	description		: Enabled only for a viewer frame whose selection allows alignment.
	//	return			: boolean true, the menu item should be enabled
	//	error action	: none
	// ---------------------------------------------------------------------
	@Override
	public boolean getMenuItemEnableStatus(SpssFrame oSpssFrame)
	{
		if (!(oSpssFrame instanceof ViewerFrame))
			return false;

		SelectSpssTreeNodes oSelectSpssTreeNodes = new SelectSpssTreeNodes(oSpssFrame);
		if (!oSelectSpssTreeNodes.enableAlignmentMenuItem())
			return false;

		return true;
	}

	// ---------------------------------------------------------------------
	//	G E T   M E N U   I T E M
	// ---------------------------------------------------------------------
	//	inputs			: none
	//	outputs			: none
	//	description		: Supplies a radio button menu item for this action.
	//	return			: JRadioButtonMenuItem
	//	error action	: none
	// ---------------------------------------------------------------------
	@Override
	public JMenuItem getMenuItem()
	{
		return new JRadioButtonMenuItem(this);
	}

	// ---------------------------------------------------------------------
	//	G E T   M E N U   I T E M   C H E C K   S T A T U S
	// ---------------------------------------------------------------------
	//	inputs			: SpssFrame
	//	outputs			: none
	//	description		: Checked when all selected items are right aligned.
	//	return			: boolean true, the menu item should be checked
	//	error action	: none
	// ---------------------------------------------------------------------
	@Override
	public boolean getMenuItemCheckStatus(SpssFrame oSpssFrame)
	{
		if (!(oSpssFrame instanceof ViewerFrame))
			return false;

		return areAllSelectedItemsAlignedRight(oSpssFrame);
	}

	// ---------------------------------------------------------------------
	//	P E R F O R M   A C T I O N
	// ---------------------------------------------------------------------
	//	inputs			: ActionEvent
	//	outputs			: none
	//	description		: Right aligns the selected items.
	//	return			: none
	//	error action	: none
	// ---------------------------------------------------------------------
	public void actionPerformed(ActionEvent oActionEvent)
	{

		Container oContainer = (Container) oActionEvent.getSource();

		// retrieve the base for pageObject.
		SpssFrame oSpssFrame = getFrame(oContainer.getParent());

		if (oSpssFrame instanceof ViewerFrame)
		{
			ViewerFrame oViewerFrame = (ViewerFrame) oSpssFrame;
			ViewerItem[] oSelectedItems = oViewerFrame.getDocument().getSelectedItems(true);

			// Holds each item's alignment before the change so the undo edit can restore it.
			Map<ViewerItem, OutputItemAlignment> oHashMap = new HashMap<ViewerItem, OutputItemAlignment>();
			for (ViewerItem NodeItem : oSelectedItems)
				oHashMap.put(NodeItem, NodeItem.getCoreItem().getAlignment());

			// The undo edit is built before any alignment changes, so it captures the prior state.
			new OutputUndoableEdit(oSelectedItems, oHashMap, OutputItemAlignment.Right);

			for (ViewerItem oSelectedItem : oSelectedItems)
			{
				// Hidden items and null entries in the selection are left untouched.
				if ((oSelectedItem != null) && oSelectedItem.isVisible())
				{
					// Log and text items are skipped here, so they keep their alignment.
					if (oSelectedItem.getComponentType() != ViewerDocument.ComponentType.log && oSelectedItem.getComponentType() != ViewerDocument.ComponentType.text)
					{
						oSelectedItem.getCoreItem().setAlignment(OutputItemAlignment.Right);

						// repaint the output pane on Mac
						if (OSInfo.getOSType() == OSInfo.OSType.MAC)
							oViewerFrame.getOutputPane().repaint();

						// Given the exclusion above, this branch only runs for text viewer items
						// whose component type is neither log nor text.
						if (oSelectedItem instanceof TextViewerItem)
						{
							SpssTextPane oSpssTextPane = ((TextViewerItem)oSelectedItem).getTextPane();
							// Switches the pane to an HTML document first, so the paragraph
							// alignment below is applied to that document.
							if (!oSpssTextPane.isHTMLDocument())
								((TextViewerItem)oSelectedItem).setUseHtmlDocument();

							StyledDocument oStyledDocument = (StyledDocument)oSpssTextPane.getDocument();
							SimpleAttributeSet style = new SimpleAttributeSet();
							StyleConstants.setAlignment(style, StyleConstants.ALIGN_RIGHT);
							// Applies right alignment to every paragraph from offset 0 to the end;
							// false merges it into the existing attributes rather than replacing
							// them.
							oStyledDocument.setParagraphAttributes(0, oStyledDocument.getLength(), style, false);
							oSpssTextPane.repaint(100);
						}
					}
				}
			}
		} //end if a View

	}// end of actionPerformed()

	// ---------------------------------------------------------------------
	//	A R E   A L L   S E L E C T E D   I T E M S   A L I G N E D   R I G H T
	// ---------------------------------------------------------------------
	//	inputs			: SpssFrame
	//	outputs			: none
	//	description		: tests the selected items for alignment state.
	//	return			: boolean true, all selected items are right aligned
	//	error action	: none
	// ---------------------------------------------------------------------
	private boolean areAllSelectedItemsAlignedRight(SpssFrame oSpssFrame)
	{
		boolean state = true;

		if (oSpssFrame instanceof ViewerFrame)
		{
			ViewerFrame oViewerFrame = (ViewerFrame) oSpssFrame;
			ViewerItem[] oSelectedItems = oViewerFrame.getDocument().getSelectedItems(true);

			// This map is filled but never read in the check.
			Map<ViewerItem, OutputItemAlignment> oHashMap = new HashMap<ViewerItem, OutputItemAlignment>();
			for (ViewerItem NodeItem : oSelectedItems)
				oHashMap.put(NodeItem, NodeItem.getCoreItem().getAlignment());

			for (ViewerItem oSelectedItem : oSelectedItems)
			{
				if ((oSelectedItem != null) && oSelectedItem.isVisible())
				{
					// log and text items are never reported as right aligned
					if (oSelectedItem.getComponentType() != ViewerDocument.ComponentType.log && oSelectedItem.getComponentType() != ViewerDocument.ComponentType.text)
					{
						if (oSelectedItem.getCoreItem().getAlignment() != OutputItemAlignment.Right)
							return false;
					}
					else
						state = false;
				}
			}
		} // end if a viewerFrame

		// An empty selection, or one with only hidden items, returns true, so the radio item shows
		// as checked.
		return state;
	}

}
