/*
 * Builds a viewer status bar with only two panes: a help pane and an object-size pane. init
 * creates both labels with a lowered thin bevel border drawn in the look and feel's toolbar
 * highlight and shadow colours, and gives the bar itself a raised border. It then places the
 * labels in one GridBag row with tooltips from the client resource bundle and registers the bar as
 * their mouse listener. getPane maps the status-pane enum to these labels.
 */
package com.qualara.java_client.reader;

import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.doc_types.output.ViewerStatusBar;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

public class SmartReaderStatusBar extends ViewerStatusBar
{
	
	protected void init()
	{
		ResourceBundle resBundle = ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), Locale.getDefault());
		
        mHelpPane = new JLabel(" ");
        mObjectSizePane = new JLabel("     ");
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        Color highlightColor = defaults.getColor("ToolBar.highlight");
        Color shadowColor = defaults.getColor("ToolBar.shadow");
        // One border instance is shared by both labels.
        ThinBeveledBorder newBorder =
            new ThinBeveledBorder (highlightColor, shadowColor, BevelBorder.LOWERED);
        mHelpPane.setBorder(newBorder);
        mObjectSizePane.setBorder(newBorder);
        setBorder(new ThinBeveledBorder (highlightColor, shadowColor, BevelBorder.RAISED));
        

		//	load up JPanel with two columns of JLabels
        GridBagConstraints gridBagConstraints;
        
        // The help pane spans columns 0 to 2, fills both directions and takes almost all extra
        // width (weightx 1.0 against 0.01).
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.99;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new Insets(1, 0, 1, 0);
        mHelpPane.setToolTipText(ResUtil.getString(resBundle, "IDS_SBAR_INFO_AREA"));
        mHelpPane.addMouseListener (this);
        add(mHelpPane, gridBagConstraints);
                
        gridBagConstraints = new GridBagConstraints();
        // Column 7 puts the object-size pane at the right end; GridBagLayout gives empty columns
        // no width, so it sits directly after the help pane.
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0.01;
        gridBagConstraints.weighty = 0.99;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.LINE_END;
        gridBagConstraints.insets = new Insets(1, 0, 1, 0);
        mObjectSizePane.setToolTipText(ResUtil.getString(resBundle, "IDS_SBAR_OBJECT_SIZE_AREA"));
        mObjectSizePane.addMouseListener (this);
        add(mObjectSizePane, gridBagConstraints);


	}
	
    public void putDefaultStatusMsg ()
    {
    }

	/**
	 * Any pane other than the help and object-size panes yields null, so callers must check the
	 * result.
	 */
	public JLabel getPane(StatusBar.StatusPane pWhichPane)
	{
		JLabel pane = null;
		if(pWhichPane == StatusBar.StatusPane.helpPane)
		{
			pane = mHelpPane;
		}
		else if(pWhichPane == StatusBar.StatusPane.objectSizePane)
		{
			pane = mObjectSizePane;
		}
		return pane;
	}

}
