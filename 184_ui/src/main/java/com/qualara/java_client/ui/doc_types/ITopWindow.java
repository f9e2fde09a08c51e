package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.comp_util.ASLExecutor;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;

/**
 *
 * This interface contains generic methods used for documents.
 * The methods return components or objects that make up the document window.
 *
 *
 */
public interface ITopWindow extends ASLExecutor{

    //The core document that this class is a view onto.
    ICoreDocument                   getCoreDocument();

    // The ViewerTreePane Object is the tree portion of a Viewer Document.
    ViewerTreePane               getViewerTreePane();

    // The ViewerDocument Object is the doc portion of a Viewer Document.
    ViewerDocument                    getViewerDocument();

    // The ViewerPanel Object is the item pane portion of a Viewer Document
    ViewerPanel                     getViewerPanel();

    /**
     * Returns the viewer window of this document as an IViewerWindow.
     */
    IViewerWindow   getIViewerWindow();

}
