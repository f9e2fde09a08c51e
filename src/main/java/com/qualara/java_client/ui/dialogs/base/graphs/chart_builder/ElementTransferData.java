package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

/**
 * Defines transfer data exchanged between drag-sources and the Elements & Coordinates canvases
 *
 */
public class ElementTransferData {

    private ElementDragAdapter.DragSrcType mSrcType;
    private int mDragItemId;
    private ChartPrototype mProto;
    

    /**
     * Constructor for treating transfers from the Gallery widget
     * 
     * @param proto chart prototype
     * @param itemID drag item ID
     */
    public ElementTransferData(ChartPrototype proto, int itemID) {
        mProto = proto;
        mSrcType = ElementDragAdapter.DragSrcType.gallery;
        mDragItemId = itemID;
    }

    /**
     * Constructor for treating transfers from the Coordinates & Elements widgets
     * 
     * @param srcType source drag-type
     * @param dragItemID drag item ID
     */
    public ElementTransferData(ElementDragAdapter.DragSrcType srcType, int dragItemID) {
        mProto = null;
        mSrcType = srcType;
        mDragItemId = dragItemID;
    }
    
    /**
     * getDragItemId returns the drag item ID
     * 
     * @return integer id 
     */
    public int getDragItemId() {
        return mDragItemId;
    }

    /**
     * getProto returns the chart prototype
     * 
     * @return chart prototype
     */
    public ChartPrototype getProto() {
        return mProto;
    }
    
    /**
     * getSrcType returns the source type
     * 
     * @return type of drag element
     */
    public ElementDragAdapter.DragSrcType getSrcType() {
        return mSrcType;
    }
}
