/*
 * Manages the one SmartReaderFrame that shows output documents for the reader. On construction it
 * registers itself as the frame manager and as an output-document listener, and adds an AWT
 * listener that tracks the last active reader window. When the output manager reports a new or
 * opened document, any existing frame is closed and a fresh frame is bound to that document, sized
 * to two thirds of the screen and centred. Queries for the designated, active or output window
 * return that single frame for output documents and null for other types.
 */
package com.qualara.java_client.reader;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OMS.OmsViewerSelectType;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.OutputFactory;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;

public class SmartReaderFrameMgr
	extends SpssFrameMgr
	{
	// keep track of the SoS frame
	private SmartReaderFrame mFrame;
	
	/**
	 * Icon set on each new frame, and set again when that frame's document is designated.
	 */
	ImageIcon mActiveIcon = new ImageIcon(ResUtil.getImageURL("IDI_SMARTREADER_WINDOW_ACTIVE"));

	/**
	 * Runs only through the holder class, so it executes once, on the first getSmartReaderFrameMgr
	 * call; the OutputFactory call is made only for its side effect, since the result is
	 * discarded.
	 */
	private SmartReaderFrameMgr()
		{
    	setSpssFrameMgr(this);
    	OutputFactory.getOutputFactory();
    	OutputManager.getOutputManager().addDocumentListener(this);
    	Toolkit.getDefaultToolkit().addAWTEventListener(new
    			AWTEventListener() {

    				@Override
    				public void eventDispatched(AWTEvent pEvent)
    				{
    					// The listener is registered with WINDOW_EVENT_MASK, so each event is a
    					// WindowEvent; only reader frames change mLastActiveFrame.
    					if(((WindowEvent)pEvent).getWindow() instanceof SmartReaderFrame)
    					{
    						if(pEvent.getID() == WindowEvent.WINDOW_ACTIVATED)
    						{
    							mLastActiveFrame = (SmartReaderFrame)((WindowEvent)pEvent).getWindow();
    						}
    						else if(	pEvent.getID() == WindowEvent.WINDOW_CLOSED ||
    								pEvent.getID() == WindowEvent.WINDOW_ICONIFIED)
    						{
    							// Clears the reference only when the closed or iconified window is
    							// the remembered one, so a background frame closing leaves the
    							// active frame recorded.
    							if(mLastActiveFrame == ((WindowEvent)pEvent).getWindow())
    							{
    								mLastActiveFrame = null;
    							}
    						}
    					}
    				}
    	}, AWTEvent.WINDOW_EVENT_MASK);
		}
	/**
	 * Holder idiom: the JVM creates the singleton lazily, and only once, when this class is first
	 * initialized.
	 */
	private static class SmartReaderFrameMgrHolder
	{
	    static final SmartReaderFrameMgr SMARTREADER_FRAME_MANAGER = new SmartReaderFrameMgr();
	}

	public static SmartReaderFrameMgr getSmartReaderFrameMgr()
	{
	    return SmartReaderFrameMgrHolder.SMARTREADER_FRAME_MANAGER;
	}


	/**
	 * Has no effect, because setActivatedFrame is empty.
	 */
	public void designateWindow(SpssFrame pFrame)
	{
		// no designation for SR
		setActivatedFrame(pFrame);
	}
	

	/**
	 * Creates the frame on demand by asking the output manager for a new document and casting its
	 * UI agent; returns null for any non-output type.
	 */
	public SpssFrame getDesignatedWindow(DocType type)
	{
		SpssFrame frame = null;
		if(type == DocType.OUTPUT_DOC)
		{
			if(mFrame == null)
			{
				mFrame = (SmartReaderFrame) OutputManager.getOutputManager().newDocument().getUIAgent();
			}
			frame = mFrame;
		}
		return frame;

	}
	

	public void designateAnotherWindow(SpssFrame pFrame)
	{
		// no designation for SR
	}
	

	public boolean isDesignated(SpssFrame pFrame)
	{
		return mFrame == pFrame;
	}
	

	public SpssFrame getDesignatedFrame(DocType type)
	{
		SpssFrame frame = null;
		if(type == DocType.OUTPUT_DOC)
		{
			frame = mFrame;
		}
		return frame;
	}
	

	public void setActivatedFrame(SpssFrame pFrame)
	{	
		// no designation
	}
	

	public SpssFrame getActivatedFrame(DocType type)
	{
		SpssFrame frame = null;
		if(type == DocType.OUTPUT_DOC)
		{
			frame = mFrame;
		}
		return frame;

	}
	

	public void notifyOutput()
	{
		mFrame.toFront();
		
	}
	

	/**
	 * Each new document replaces the current frame, whose performClose runs first; the new frame
	 * is then shown and brought to front.
	 */
	public void notifyNewOutputDocument(IOutputDocument pDocument, boolean pMakeVisible)
	{
		if(mFrame != null)
		{
			mFrame.performClose();
		}
		mFrame = new SmartReaderFrame();
		mFrame.setCoreDocument(pDocument);
		pDocument.setUIAgent(mFrame);
		mDocumentVector.add(mFrame);
		positionFrame();

		mFrame.setIconImage(mActiveIcon.getImage());
		mFrame.updateToolbarEnableStatus();
		mFrame.updateTitleBar();
		mFrame.setVisible(true);
		mFrame.toFront();
		
	}
	

	/**
	 * Unlike a new document, the old frame is flagged as being in a document open before it
	 * closes, and the new frame is positioned but not shown here.
	 */
	public void notifyOpenOutputDocument(IOutputDocument pDocument, boolean pMakeVisible)
	{
		if(mFrame != null)
		{
			mFrame.setInDocumentOpen(true);
			mFrame.performClose();
		}
		
		mFrame = new SmartReaderFrame();
		mFrame.setCoreDocument(pDocument);
		pDocument.setUIAgent(mFrame);
		mDocumentVector.add(mFrame);
		positionFrame();

		mFrame.setIconImage(mActiveIcon.getImage());	}
	

	/**
	 * Only drops the reference; the frame is not disposed here.
	 */
	public void notifyCloseOutputDocument(IOutputDocument pDocument)
	{
		mFrame = null;		
	}
	

	public void notifyDesignateOutputDocument(IOutputDocument pDocument, boolean pNotify)
	{
		if(mFrame.getCoreDocument() != null &&
				mFrame.getCoreDocument().equals(pDocument))
		{
			mFrame.setIconImage(mActiveIcon.getImage());
		}
		
	}
	

	public void notifyStatusEvent(String pText)
	{
	}
	

	public void notifyCaseCountEvent(String pText, boolean pShowStartComma, boolean pShowWeightAbbrev)
	{
	}
	

	public ISyntaxDocument getActiveSyntaxDocument()
	{

		return null;
	}

	public void createNewSyntaxDocument(ISyntaxDocument pDoc, boolean pToBeVisible)
	{
	}
	

	/**
	 * If the user declines the save prompt, returns false and leaves the frame open; otherwise the
	 * size is saved before the frame is hidden and disposed.
	 */
	public boolean closeAllFrames(boolean pPromptToSave)
	{
		if(pPromptToSave)
		{
			if(!(mFrame.saveModified()))
			{
				return false;
			}
		}
		mFrame.saveFrameSize();
		mFrame.setVisible(false);
		mFrame.dispose();
		return true;
		
	}
	

	public void notifyOmsEvent(OmsViewerSelectType type, int pParm)
	{
	}
	private void positionFrame()
	{
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Integer math on the screen size: 1920x1080 gives 2*1920/3 = 1280 by 2*1080/3 = 720; a
		// null relative component centres the frame on screen.
		mFrame.setSize(2 * dim.width/3, 2 * dim.height/3);
		mFrame.setLocationRelativeTo(null);

	}
	

}
