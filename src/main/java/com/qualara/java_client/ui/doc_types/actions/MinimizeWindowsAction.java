/*
 * Iconifies every window the frame manager knows about. The first loop minimizes each open
 * document frame from getOpenDocuments(). The second loop minimizes each frame from
 * getNonDocumentFrames(). Both lists are read from the SpssFrameMgr singleton each time the action
 * fires.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/*******************************************************************************
 * Minimizes all of the document windows
 * 
 */

public class MinimizeWindowsAction extends SpssAction
	{

	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------
	public MinimizeWindowsAction()
		{
		// The no-argument form uses the action ID "window_min_all".
		this("window_min_all");
		}

	public MinimizeWindowsAction(String sIn)
		{
		super(sIn);
		configureAction(false);
		}

	// ---------------------------------------------------------------------
	// actionPerformed() - invoked as default when action is clicked
	// ---------------------------------------------------------------------
	public void actionPerformed(ActionEvent evt)
		{
		SpssFrame[] frames = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();

		for (SpssFrame frame : frames)
			{
			// setState(Frame.ICONIFIED) minimizes the frame without closing or disposing it.
			frame.setState(Frame.ICONIFIED);
			}

		java.util.List<JFrame> otherWindows = SpssFrameMgr.getSpssFrameMgr().getNonDocumentFrames();

		for (JFrame win : otherWindows)
			{
			win.setState(Frame.ICONIFIED);
			}
		}

	}
