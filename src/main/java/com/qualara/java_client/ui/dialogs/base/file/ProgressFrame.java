package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ProgressFrame extends JFrame{

    private JProgressBar mProgressBar;

    private JLabel mLabel = new JLabel();

    /**
     * Get the JLabel used to describe which stage the
     * creation process is on.
     * @return JLabel
     */
    public JLabel getLabel() {
        return mLabel;
    }

    /**
     * Get the current value of the progress bar
     * @return progress value
     */
    public int getProgressValue() {
    	return mProgressBar.getValue();
    }

    /**
     * ProgressFrame constructor
     * Shows an undecorated frame with a label and a progress bar,
     * centered over the given dialog.
     * @param parent
     */
    public ProgressFrame(BaseWizardDialog parent) {
            super();
            //Define dimensions of the Label
            mLabel.setMinimumSize(new Dimension(260,80));
            mLabel.setPreferredSize(new Dimension(260,80));

            //Define dimensions of the ProgressBar
            mProgressBar = new JProgressBar(0,100);
            mProgressBar.setMinimumSize(new Dimension(200,20));
            mProgressBar.setPreferredSize(new Dimension(200,20));
            mProgressBar.setStringPainted(true);
            mProgressBar.setForeground(SystemColor.activeCaption);

            //Set GridBagLayout for the progress panel
            JPanel _progressPanel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.insets.left = 35;
            setProgressValue(0);

            //Add the label and progress bar to the panel
            _progressPanel.setLayout(new GridBagLayout());
            _progressPanel.add(mLabel,gbc);
            // Adding the bar again below removes it from this cell, so it ends up only in the
            // second row.
            _progressPanel.add(mProgressBar,gbc);

            //Move the progress bar to the second row
            gbc.gridx = 0;
            gbc.gridy = 1;
            // The second row drops the 35-pixel left inset that the label row uses.
            gbc.insets.left = 0;
            _progressPanel.add(mProgressBar, gbc);

            this.getContentPane().add(_progressPanel);

            setPreferredSize(new Dimension(300,120));
            setMinimumSize(new Dimension(300,120));
            // Centres roughly over the parent: 140 is about half of the 300-pixel frame width, and
            // the top edge sits at the parent's vertical middle.
            setLocation(parent.getX()+parent.getWidth()/2-140,parent.getY()+parent.getHeight()/2);
            // No title bar or borders, so the user cannot move or close it; the owner must dispose
            // it.
            setUndecorated(true);
            // Made visible inside the constructor, so constructing the frame shows it at once.
            setVisible(true);
            pack();
    }

    /**
     * Set progress bar to given value
     * @param rate
     */
    public void setProgressValue(int rate) {
    	mProgressBar.setValue(rate);
    }

    /**
     * Update progress bar label with given text
     * @param text
     */
    public void setLabelText(String text) {
    	mLabel.setText(text);
    }
}
