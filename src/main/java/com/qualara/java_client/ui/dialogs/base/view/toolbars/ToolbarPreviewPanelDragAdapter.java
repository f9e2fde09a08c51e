package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * This class adds drag functionality to ToolbarPreviewPanel components (ToolbarPreviewPanelButtons)
 *
 */
public class ToolbarPreviewPanelDragAdapter extends ComponentDragAdapter {

	private final EditToolBarDlg mEditToolBarDlg;
	
	private ToolbarPreviewPanel mTbPreviewPanel;
	private int mSelectedItemIndex;
	
	/**
	 * The class constructor.  DragPane is the object that actually draws the
	 * dragged component.  String argument is passed on to the base adapter.
	 * @param tbPreviewPanel
	 * @param dragPane
	 * @param toGiveToTransfer
	 * @param toolbarDlg
	 */
	public ToolbarPreviewPanelDragAdapter(ToolbarPreviewPanel tbPreviewPanel, DragPane dragPane, 
										String toGiveToTransfer, EditToolBarDlg toolbarDlg){
		super (dragPane, toGiveToTransfer);
		mTbPreviewPanel = tbPreviewPanel;
		mEditToolBarDlg = toolbarDlg;
	}
	
	/**
	 * returns the transfer data, acquiring it first if none is set yet.
	 */
	@Override
	public Object getTransferData(){
		if (mTransferData == null){
			acquireTransferData();
		}
		return mTransferData;
	}
	
	/**
	 * This method is called on a mouse press.
	 * Only when button 1 or button 2 is pressed on a button of the preview panel
	 * is a drag armed.
	 * 
	 * @param me
	 */
	@Override
	public void mousePressed(MouseEvent me){
		// Any earlier armed event is cleared first, so a press that fails one of the checks below
		// never leaves a stale drag armed.
		mDndArmedEvent = null;
		if (me.isConsumed()) {
			return;
		}
		// Only the first and middle mouse buttons can arm a drag.
		if ((me.getButton() != MouseEvent.BUTTON1) && (me.getButton() != MouseEvent.BUTTON2)) {
			return;
		}
		Component c = me.getComponent();
		if (!(c instanceof JButton)){
			return;
		}
		boolean validComponent = false;
		// Only direct children of the preview panel can be dragged; buttons elsewhere that share
		// this adapter are ignored.
		Component[] components = mTbPreviewPanel.getComponents();
		for (Component component : components) {
			if (component == c){
				validComponent = true;
				break;
			}
		}
		if (!validComponent){
			return;
		}
		if (!mTbPreviewPanel.isEnabled()){	// panel disabled
			return;
		}
		
		// The index is stored now because the transfer data is looked up from it later, in
		// acquireTransferData.
		mSelectedItemIndex = mTbPreviewPanel.getComponentIndex(c);
		mDndArmedEvent = me;
		// Consuming the press stops later listeners that check isConsumed from handling it again.
		me.consume();
	}
	
	/**
	 * This method is called on a mouse release
	 * 
	 * @param me
	 */
	@Override
	public void mouseReleased(MouseEvent me){
		// With no transfer data no drag has started, so the release only disarms.
		if (mTransferData == null){
			mDndArmedEvent = null;
		}
		else {
			Point screenPoint = (Point)me.getPoint().clone();
			SwingUtilities.convertPointToScreen(screenPoint, mTbPreviewPanel);
			super.mouseReleased(me);
			
			//make sure we re-enable the component, but wait until after any
			//pending events to do it
			mTbPreviewPanel.setEnabled(false);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					mTbPreviewPanel.setEnabled(true);
				}
				
			});
		}
	}
	
	protected void acquireTransferData() {
		if (mTbPreviewPanel != null){
			// The item is read through the dialog's preview panel using the stored index, so the
			// index must match that panel's getToolbarItems order.
			mTransferData = mEditToolBarDlg.getToolbarPreviewPanel().getToolbarItems().get(mSelectedItemIndex);
		}
	}

	/**
	 * This method creates a semi-transparent drag image from the icon of the
	 * given button
	 * 
	 * @param comp
	 * @return BufferedImage
	 */
	@Override
	protected BufferedImage getDragImage(Component comp){
		
		if (! (comp instanceof JButton)) {
			assert(false);
	        return null;  		// safety
		}

		Dimension componentSize = comp.getSize();
		BufferedImage imageToPaint = new BufferedImage (
				componentSize.width,
				componentSize.height,
				BufferedImage.TYPE_INT_ARGB_PRE);

		Graphics2D g2D = imageToPaint.createGraphics();
	    g2D.setClip(0,0, componentSize.width, componentSize.height);
	
	    JLabel label = new JLabel(((JButton)comp).getIcon());
	    label.setLocation(new Point(0,0));
	    label.setSize(componentSize);
	    // SRC at 0.5 alpha writes the icon pixels at half opacity, replacing what is below instead
	    // of blending, which produces a see-through drag image.
	    g2D.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, 0.50f));
	
	    label.setOpaque(false);
	    label.paint(g2D);
	    
	    g2D.translate(0, componentSize.height);
	    g2D.dispose();
	
		return imageToPaint;
	}
	
	/**
	 * This method starts the drag event for a component if it is a JButton
	 * @param me
	 */
	@Override
	protected void startDrag(MouseEvent me){
		if (me == null){
			return;
		}
		
		Component c = me.getComponent();
		if (!(c instanceof JButton)){
			return;
		}
		boolean validComponent = false;
		Component[] components = mTbPreviewPanel.getComponents();
		for (Component component : components) {
			if (component == c){
				validComponent = true;
				break;
			}
		}
		if (!validComponent){
			return;
		}
		
		// The data is taken before the image is built, so it is set even when the image turns out
		// to be null and the method returns early.
		acquireTransferData();
		
		// The image comes from the panel's selected component, not from the pressed button.
		Component selComp = mTbPreviewPanel.getSelectedComponent();
        BufferedImage imageToDrag = getDragImage(selComp);
        if (imageToDrag == null) {
            return;
        }
        Point dragPoint = (Point)me.getPoint().clone();
        // The press point is converted from panel to screen and then to drag pane coordinates, the
        // space in which the drag pane draws the image.
        SwingUtilities.convertPointToScreen(dragPoint, mTbPreviewPanel);
        SwingUtilities.convertPointFromScreen(dragPoint, mDragPane);

		Point hotSpot;
		// In right-to-left locales the hot spot sits at the panel's right edge; otherwise it is
		// the centre of the image, so a 32x24 image gets (16,12).
		if (ComponentOrientation.getOrientation(ComponentState.getSPSSLocale()) == ComponentOrientation.RIGHT_TO_LEFT) {
			hotSpot = new Point(mTbPreviewPanel.getWidth(), 0);
		} else {
			hotSpot = new Point(imageToDrag.getWidth() / 2, imageToDrag.getHeight() / 2);
		}
		
		mDragPane.setDragImage(imageToDrag, true);
		mDragPane.setDragPoint(dragPoint);
		mDragPane.setImageHotSpot(hotSpot);
		mDragPane.setVisible(true);
		mDragPane.repaint();
	}
}
