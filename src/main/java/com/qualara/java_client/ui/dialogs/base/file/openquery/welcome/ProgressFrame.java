/*
 * Shows an undecorated frame with a text label above a 0–100 progress bar that paints its
 * percentage, centred over the wizard dialog returned by DBWizardUtil.getDialog(). Callers update
 * it through setLabelText and setProgressValue. The frame becomes visible as soon as it is
 * constructed, so that dialog must already exist.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.welcome;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressFrame extends JFrame {
	
	private JLabel mLabel = new JLabel();
	private JProgressBar mProgressBar;
	
	public ProgressFrame(){
		mLabel.setMinimumSize(new Dimension(260,80));
		mLabel.setPreferredSize(new Dimension(260,80));
		
		mProgressBar = new JProgressBar(JProgressBar.HORIZONTAL, 0,100);
		mProgressBar.setMinimumSize(new Dimension(200,20));
		mProgressBar.setPreferredSize(new Dimension(200,20));
		mProgressBar.setStringPainted(true);
		mProgressBar.setForeground(SystemColor.activeCaption);
		
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.CENTER;
		c.gridx = 0;
		c.gridy = 0;
		c.insets.left=35;
		setProgressValue(0);
		panel.setLayout(new GridBagLayout());
		panel.add(mLabel, c);
		
		// Swing moves a component that is added a second time, so the bar ends up in the row-1
		// cell added below, with no left inset.
		panel.add(mProgressBar, c);
		
		c.gridx=0;
		c.gridy=1;
		c.insets.left=0;
		
		panel.add(mProgressBar, c);
		
		getContentPane().add(panel);
		setPreferredSize(new Dimension(300,120));
		setMinimumSize(new Dimension(300,120));
		setLocation(370, 380);
		// Replaces the fixed location above: x is the dialog's centre minus 140, close to half the
		// frame's 300-pixel width, and y is the dialog's vertical centre.
		setLocation(DBWizardUtil.getDialog().getX()+(DBWizardUtil.getDialog().getWidth()/2)-140, DBWizardUtil.getDialog().getY()+(DBWizardUtil.getDialog().getHeight()/2));
		setUndecorated(true);
		setVisible(true);
		pack();
	}
	/**
	 * @param label to set
	 */
	public void setLabelText(String label){
		mLabel.setText(label);
	}
	
	public JLabel getLabel(){
		return mLabel;
	}
	
	public void setProgressValue(int i){
		mProgressBar.setValue(i);
	}
	
	public int getProgressValue(){
		return mProgressBar.getValue();
	}
	
}
