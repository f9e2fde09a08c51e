package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.ui.controls.icon_view.IconViewDragAdapter;
import com.qualara.java_client.ui.controls.icon_view.IconViewerItem;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.event.MouseEvent;

/**
 * Element Drag Adapter for gallery, elements & coordinates containers
 * 
 *
 */
public class ElementDragAdapter extends IconViewDragAdapter {

	/**
	 * Enumeration providing the possible drag sources
	 */
    enum DragSrcType {
        coordinates,
        elements,
        gallery
    };

    private DragSrcType mSrcType;
    private IconViewerItem mDragSrc;

	/**
	 * ElementDragAdapter constructor
	 * 
	 * @param srcType source drag-type
	 * @param dragPane drag pane serving as the drag image source for mouse-drag operations
	 * @param dataFlavorName drag pane Data Flavor object name
     * @see IconViewDragAdapter
	 */
    public ElementDragAdapter(DragSrcType srcType, DragPane dragPane, String dataFlavorName) {
        super(dragPane, dataFlavorName);
        mSrcType = srcType;
        mDragSrc = null;
    }

    @Override
    protected void acquireTransferData() {

        // Gallery drags carry a clone of the prototype so dropping it cannot change the gallery
        // item.
        if(mDragSrc != null && mSrcType.equals(DragSrcType.gallery)) {
            ChartPrototype proto = (ChartPrototype)mDragSrc.getUserData();
            proto = (ChartPrototype)proto.clone();
            mTransferData = new ElementTransferData(proto, mDragSrc.getId());
        }
        else if(mDragSrc != null) {
            mTransferData = new ElementTransferData(mSrcType, mDragSrc.getId());
        }
    }
        
    @Override
    protected void startDrag(MouseEvent evt) {

        IconViewerItem iconView = (IconViewerItem)evt.getSource();

        //disabled items can't be dragged:
        if(!iconView.isEnabled()) {
            return;
        }
        mDragPane.setImageHotSpot(evt.getPoint());
        mDragSrc = iconView;
        // Transfer data is built once and reused by later drags while it stays non-null.
        if(mTransferData == null) {
            this.acquireTransferData();
        }
        super.startDrag(evt);
    }
}
