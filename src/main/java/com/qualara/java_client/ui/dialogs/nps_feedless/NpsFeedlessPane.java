/*
 * Opens NpsFeedlessDialog as a non-modal window and returns the value of the dialog's
 * getButtonPressedValue. With no owner frame, the dialog is centered on the last active
 * application frame. Otherwise it is placed so that its bottom-right corner lines up with the
 * owner frame's bottom-right corner.
 */
package com.qualara.java_client.ui.dialogs.nps_feedless;

import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

@SuppressWarnings("serial")
public class NpsFeedlessPane extends JComponent {

	/**
	 * Re-exports the JOptionPane codes that the dialog stores, so callers can compare results
	 * without importing JOptionPane.
	 */
	public static final int CLOSED_OPTION = JOptionPane.CLOSED_OPTION;
	
	public static final int YES_OPTION = JOptionPane.YES_OPTION;	
	
	public static final int NO_OPTION = JOptionPane.NO_OPTION;	
	
	public static int showNpsFeedlessDialog(JFrame frame, String title) {		
		
		return createDialog(frame, title);
	}
	
	
	/** Creates a dialog for the  npsFeedless dialog **/
	private static int createDialog(JFrame frame, String title)
	{

		// The common-dialog resource bundle is loaded for the current locale and passed to the
		// dialog.
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
        final NpsFeedlessDialog dialog = new NpsFeedlessDialog(frame, title, false, resBundle, null);	               
			
        if (frame == null) {
	        dialog.setLocationRelativeTo(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame() );	               	             
	 		dialog.setVisible(true);				
		
	 		return dialog.getButtonPressedValue();
        }
        else {
        	
        	Point spssFrameLocation = frame.getLocation();
            Dimension spdd = frame.getSize();
            Dimension dddd = dialog.getSize();

            // For a frame at (100, 50) sized 1200x800 and a dialog sized 600x250, the location is
            // (100+1200-600, 50+800-250) = (700, 600).
            dialog.setLocation(spssFrameLocation.x + spdd.width - dddd.width, spssFrameLocation.y + spdd.height - dddd.height);
            
        	dialog.setVisible(true);
        	
        	return dialog.getButtonPressedValue();
        }       
	}	
}
