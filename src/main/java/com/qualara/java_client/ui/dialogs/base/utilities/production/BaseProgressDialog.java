package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.border.LineBorder;

public abstract class  BaseProgressDialog  extends javax.swing.JDialog
{
	protected  JButton  mCloseButton;
	private    JPanel   mMessagePanel;
	private    JPanel   mUserDefinedPanel;
	private    JTextArea mStatusTextArea;
	private    JScrollPane   mScrollPane;
	private    DrawPanel	 mDisplayPanel;
	private    JProgressBar  mProgressBar;

	private    Timer     mMoveSprite;
	/**
	 * Three frames, indexed by mSpinner, which cycles through 0, 1 and 2.
	 */
	private    Image[]   mSpinImage = new Image[3];
	/**
	 * mSpinner2 counts paints; when it reaches mSpinSpeed the frame advances, so with a speed of 2
	 * the frame changes every second paint.
	 */
	private    int       mSpinner=0;
	private    int       mSpinner2=0;
	private    int       mSpinSpeed=2;
	/**
	 * The frame order runs backwards while the sprite moves left and forwards while it moves
	 * right.
	 */
	private    boolean   mSpinLeft=false;

	public BaseProgressDialog(JDialog jdialog, String title)
	{
     super(jdialog, title);
     mProgressBar = new JProgressBar();
     // The progress bar must exist before initialize, which adds it to the layout when no display
     // panel is set.
     setProgressBarMoving(true);
     setModal(true);
     initialize();
	}


 /**
  * Constructor using an animated sprite panel instead of a progress bar.
  *
 */
	public BaseProgressDialog(BaseDialog dialog,
				              Frame  frame,
				              String title,
				              String message,
				              ActionListener  additionalActionListener) 
	{
		super(frame, title);
		// A non-null mDisplayPanel makes initialize use the sprite panel instead of the progress
		// bar, so the progress bar stays null in this constructor.
		mDisplayPanel =  new DrawPanel();
		initMovementIcons(dialog);
		initialize();
	}


	/**
	* Toggle the state of the progress bar
	* @param boolean spinning -
	*/
	public void setProgressBarMoving(boolean spinning)
	{
    // Only valid when built with the progress bar constructor; mProgressBar is null otherwise.
    mProgressBar.setIndeterminate(spinning);
	}

		
	/**
	 * Loads the sprite images and starts the timer that animates the display panel.
	 *
	 */
	private void	 initMovementIcons(BaseDialog dialog)
	{
		URL imageResource;
		String imageName;

		imageName = dialog.getResString("IDS_JOB_STATUS_progressImage1_IMAGE_KEY");
		imageResource = ResUtil.getImageResourceFullPath(UtilitiesResBundle.getImageFolder() + imageName);
		new ImageIcon(imageResource);
		mSpinImage[0] = (new ImageIcon(imageResource)).getImage();

		imageName = dialog.getResString("IDS_JOB_STATUS_progressImage1_IMAGE_KEY");
		imageResource = ResUtil.getImageResourceFullPath(UtilitiesResBundle.getImageFolder() + imageName);
		new ImageIcon(imageResource);
		mSpinImage[1] = (new ImageIcon(imageResource)).getImage();

		imageName = dialog.getResString("IDS_JOB_STATUS_progressImage1_IMAGE_KEY");
		imageResource = ResUtil.getImageResourceFullPath(UtilitiesResBundle.getImageFolder() + imageName);
		new ImageIcon(imageResource);
		mSpinImage[2] = (new ImageIcon(imageResource)).getImage();

	    // Repaints every 20 ms, and each repaint moves the sprite, so this rate sets the speed of
	    // the animation.
	    mMoveSprite = new Timer(20, new ActionListener()
	    		{
	              public void actionPerformed(ActionEvent evt)
	              {
	            	  mDisplayPanel.repaint();
	              }
	    		});
	    mMoveSprite.start();
	}

	/**
	 * Enable an additional message line to be added to the message panel
	 */
	public void  appendToProgressStatusText(String text)
	{
		mStatusTextArea.append("\n"+text);
	}

	/**
	 * Replaces the text of the message panel
	 */
	public void  setProgressStatusText(String text)
	{
		mStatusTextArea.setText(text);
	}


	/**
	 * Stops the animation timer and closes the dialog.
	 *
	 */
	public void dispose()
	{
		// The timer only exists for the sprite constructor, and stopping it keeps repaints from
		// continuing after the dialog is disposed.
		if (mMoveSprite != null) mMoveSprite.stop();
    	  super.dispose();
	}
	  
 /**
 * This class provides a panel for drawing
 *
 */
	class  DrawPanel  extends  javax.swing.JComponent
	{
 	 private boolean         moveRight=true;
	   private Point           spriteLocation=new Point(10, 3);
	   private int move =1;	   
	   private int size=25;
	   
		public void paintComponent(Graphics g)
		{
			Dimension d = getSize();

			g.setColor(getBackground());
			g.fillRect(0, 0, d.width, d.height);

			if (moveRight)
			{
				// The sprite turns back once its right edge would pass 10 pixels from the right
				// border of the panel.
				if ((spriteLocation.x+size)>(d.width-10))
				{
					moveRight = false;
					mSpinLeft = true;
				}
				spriteLocation.setLocation(spriteLocation.x+move, spriteLocation.y);
			}
			else
			{
				if (spriteLocation.x<=10)
				{
					moveRight = true;
					mSpinLeft = false;
					// On turning at the left edge the sprite moves right in this same paint, so it
					// does not stay at x <= 10 for a second frame.
					spriteLocation.setLocation(spriteLocation.x+move, spriteLocation.y);
				}
				else
				{
					spriteLocation.setLocation(spriteLocation.x-move, spriteLocation.y);
				}

		    }

			g.drawImage(mSpinImage[mSpinner], spriteLocation.x, spriteLocation.y, null);

			mSpinner2++;
			 
			if (mSpinSpeed == mSpinner2) {
				if (mSpinLeft)
				{
					mSpinner--;
					// Wraps the frame index from -1 back to 2 so it stays within the three images.
					if (mSpinner==-1) mSpinner=2;
					mSpinner2 = 0;
				} else 
				{
					mSpinner++;
					if (mSpinner==3) mSpinner=0;
					mSpinner2 = 0;
				}
			}
		}
	}


	/**
	 *  Create a panel with a number of GUI widgets on it.
	 */
	private void initialize()
	{
		mCloseButton = new JButton();

		CloseActionListener actionsListener = new CloseActionListener();
		mCloseButton.addActionListener(actionsListener);
		mCloseButton.registerKeyboardAction(actionsListener, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		/**
		 * The Dialog must provide a text area to provide the status of the output.
		 */
		mUserDefinedPanel = getUserDefinedBottomPanel();
		mStatusTextArea = new JTextArea();
        mStatusTextArea.setEditable(false);
        mStatusTextArea.setWrapStyleWord(true);
        mStatusTextArea.setLineWrap(true);
        Dimension dim = new Dimension(100,100);
        // The fixed preferred size is set on the scroll pane, so the text area can grow with its
        // text and the scroll pane scrolls.
        mStatusTextArea.setMinimumSize(dim);
	    mScrollPane	= new JScrollPane(mStatusTextArea);
	    mScrollPane.setPreferredSize(dim);
    		mScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		getContentPane().setLayout(new GridBagLayout());
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		JComponent c;
	  	if(mDisplayPanel != null )
	  		c = mDisplayPanel;
	  	else
	  		c = mProgressBar;
	  	
	  	c.setBorder(new LineBorder(new Color(0, 0, 0)));
	  	c.setPreferredSize(new Dimension(250,20) );

	  	GridBagConstraints gc = new GridBagConstraints();
	  	gc.gridwidth = GridBagConstraints.REMAINDER;
	  	gc.fill      = GridBagConstraints.HORIZONTAL;
	  	gc.insets    = new Insets(5,10,5,10);
	  	gc.anchor    = GridBagConstraints.WEST;
	  	gc.weighty   = 0;
	  	gc.weightx   = 0;
	  	getContentPane().add(c,gc);
		
		c = mScrollPane;

		gc = new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.fill      = GridBagConstraints.BOTH;
		gc.insets    = new Insets(0,10,5,10);
		gc.anchor    = GridBagConstraints.CENTER;
		gc.weighty   = 1;
		gc.weightx   = 1;
		getContentPane().add(c,gc);

		c = mUserDefinedPanel;
		gc = new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.insets    = new Insets(0,10,5,0);
		gc.anchor    = GridBagConstraints.WEST;
		getContentPane().add(c,gc);

		mCloseButton.setText(getCloseButtonText());
		c = mCloseButton;
		gc = new GridBagConstraints();
		gc.insets    = new Insets(0,0,20,0);
		getContentPane().add(c,gc);

	    // This overrides the DISPOSE_ON_CLOSE set above; the window listener disposes instead,
	    // which also stops the timer.
	    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	    addWindowListener(new WindowAdapter() {
	    		public  void windowClosing(WindowEvent event)
				{
					dispose();
				}
			} );
		setResizable(true);
		// pack must come after all components are added so the dialog is sized to fit them.
		pack();
		setLocationRelativeTo (getParent());
	 }


	/**
	* This abstract method must return the text for the close button.
	*/
	abstract public String getCloseButtonText();

	/**
	* Returns the user-defined top panel.
	*/
	abstract public JPanel getUserDefinedTopPanel();


	/**
	* The panel returned by this method is positioned below the
	* status text, above the close button.
	*/
	abstract public JPanel getUserDefinedBottomPanel();




	/**
	 * This abstract method is invoked when the button defined by
	 * getCloseButtonText is pressed.
	 * Implement any 'close cleanup' activity in this method.
	 */
	abstract public void processCloseAction();



 	class CloseActionListener   implements ActionListener
 	{
		public void actionPerformed(ActionEvent actionevent)
		{
			processCloseAction();
		}
	}
}
