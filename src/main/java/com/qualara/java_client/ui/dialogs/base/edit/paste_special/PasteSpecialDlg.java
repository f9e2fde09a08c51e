package com.qualara.java_client.ui.dialogs.base.edit.paste_special;

import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.output.IViewerWindowEx;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.FlavorEvent;
import java.awt.datatransfer.FlavorListener;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Paste special dialog.
 * 
 */

public class PasteSpecialDlg 
extends BaseDialog 
implements ListSelectionListener, FlavorListener
{
	
	/**
	 * Standard Constructor
	 * 
	 * @param parent Dialog's parent
	 * @param theViewer Output viewer window
	 * 
	 */
	public PasteSpecialDlg( Window parent, 
	                        IViewerWindowEx theViewer )
	{	
	    super( parent,
	    		true,
	    		ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(),
	    				ResUtil.getLocale()),
	    				EditResBundle.getImageFolder());
	    
	    mViewerWindow = theViewer;
	    
	    this.setTitle(getResString("IDS_PST_SPECIAL_TITLE"));
	    
	    //Locate the dialog in the center of the parent's frame
	    this.setLocationRelativeTo(getParent());
	    
	    // Loading the saved state is deferred to the event queue so it runs after construction and
	    // init have built the controls.
	    SwingUtilities.invokeLater(new Runnable()
	    {
	        public void run()
	        {
	            // If the dialog was disposed before the deferred task ran, state loading is
	            // skipped.
	            if(! isDisplayable())
	            {
	                //Check if dialog was closed before this ran
	                return;
	            }
	            ProcedureDlgMgr.getMgr().loadPersistentState(getIActionKey(),
	                    getDialogDataModel());
	            BaseProcedureDialog.loadState(getDialogDataModel(), 
	            		PasteSpecialDlg.this,
	                    BaseProcedureDialog.NameLabelOption.no_override);		
	        }//END: run()
	    });    

	}//END: Constructor()

	/**
	 * Handler for the dialog's help button.
	 * 
	 */
	@Override
	public void doHelp() 
	{
		
	}//END: doHelp()   
	
	/* 
	 * (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e)
	{
	    
	    // Intermediate events while a selection is still being dragged are ignored; only the final
	    // selection updates the description.
	    if (e.getValueIsAdjusting())
        {
            return;
        }
	    
	    if (e.getSource() == mFlavorsList )
	    {
	        Object selected = mFlavorsList.getSelectedValue();
	        if (selected == null)
	        {
	            //nothing selected, nothing to describe
	            return;
	        }
	        // A selected flavor matching none of the five branches leaves the text empty and the
	        // image URL null.
	        String resultStr = "";
	        URL img = null;
	        if (selected.equals(IOutputFlavor.NATIVE_FLAVOR))
	        {
	            resultStr = getResString("IDS_PST_SPECIAL_INSERT_NATIVE");
	            img = getResImageURL("IDS_PST_SPECIAL_INSERT_NATIVE_IMG");
	        }
	        else if (selected.equals(IOutputFlavor.HTML_FLAVOR))
	        {
	            resultStr = getResString("IDS_PST_SPECIAL_INSERT_HTML");
	            img = getResImageURL("IDS_PST_SPECIAL_INSERT_HTML_IMG");
	        }
	        else if (selected.equals(IOutputFlavor.RTF_FLAVOR))
	        {
	            resultStr = getResString("IDS_PST_SPECIAL_INSERT_RTF");
                img = getResImageURL("IDS_PST_SPECIAL_INSERT_RTF_IMG");
	        }
	        else if (selected.equals(IOutputFlavor.TEXT_FLAVOR))
	        {
	            resultStr = getResString("IDS_PST_SPECIAL_INSERT_TEXT");
                img = getResImageURL("IDS_PST_SPECIAL_INSERT_TEXT_IMG");
	        }
	        else if (selected.equals(IOutputFlavor.IMAGE_FLAVOR))
	        {
	            resultStr = getResString("IDS_PST_SPECIAL_INSERT_IMAGE");
                img = getResImageURL("IDS_PST_SPECIAL_INSERT_IMAGE_IMG");
	        }
	        mResultMessageLabel.setText(resultStr);
	        // The sizes are reapplied after each change so the text area and image keep the fixed
	        // result layout.
	        mResultMessageLabel.setSize(RESULT_LABEL_SIZE);
	        // The icon is built from the image URL found for the selected flavor.
	        mResultImageLabel.setIcon(new ImageIcon(img));
	        mResultImageLabel.setSize(RESULT_IMAGE_SIZE);
	    }
	    

	}//END: valueChanged

    /* 
     * (non-Javadoc)
     * @see java.awt.datatransfer.FlavorListener#flavorsChanged(java.awt.datatransfer.FlavorEvent)
     */
    @Override
    public void flavorsChanged(FlavorEvent e)
    {
        // Any change to the system clipboard's flavors rebuilds the list and resets the selection
        // to the first available flavor.
        populateFlavorsList();
    }
	
	/**
	 * Set up the dialog's GUI.
	 * 
	 */
	@Override
	protected void init() 
	{
		// The base init is expected to build the command button panel, which creates mOKButton
		// that populateFlavorsList later enables or disables.
		super.init();
		// The list and result labels are created before the view panel adds them and before the
		// list is filled.
		initVars();
		setupViewPanel(getViewPanel());
		Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
		// This dialog registers as a listener on the system clipboard so the offered flavors track
		// its contents while the dialog is open.
		cb.addFlavorListener(this);
		populateFlavorsList();
		pack();
	
	}//END: init()

	/**
	 * Set up the dialog's command (bottom row) button panel.
	 * 
	 * This implementation will handle whether the command buttons should be vertical 
	 * or horizontal 
	 * 
	 * @return command button panel
	 */
	protected JPanel setupCmdButtonPanel()
	{
		LayoutManager layout;

		JPanel panel = new JPanel( true );	
		
		Insets insets = DialogUtil.getStandardButtonInsets();
		if( DialogUtil.areCommandButtonsBelow())
		{
			panel.setBorder( new EmptyBorder( DialogUtil.getMainButtonGap(), 0, 0, 0 ));	
			
			// The horizontal gap between buttons equals the sum of the standard left and right
			// button insets.
			int ins = insets.left + insets.right;
			mOKButton = new JButton(new OkAction());
			JButton cancelButton = new JButton(new CancelAction());

			// On a Mac the buttons go in columns 3 and 4 with Cancel before OK, both anchored to
			// the trailing edge, so they sit right-aligned.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) 
			{
				
		
			    // MAC: right align buttons
		        panel.setLayout(new GridBagLayout());
		        GridBagConstraints gbc = new GridBagConstraints();
		        Insets inset = new Insets(0, ins, 0, 0);
		        int anchor = GridBagConstraints.FIRST_LINE_START;
		        gbc.weightx = 0.0;
		        gbc.weighty = 1.0;
		        gbc.fill = GridBagConstraints.HORIZONTAL;
		        anchor = GridBagConstraints.FIRST_LINE_END;
		        gbc.weightx = 1.0;
		        gbc.fill = GridBagConstraints.NONE;
		        DialogUtil.addUsingGBL(panel, cancelButton, gbc, 3, 0, 1, 1, anchor, inset);
		        
		        gbc.fill = GridBagConstraints.HORIZONTAL;
		        gbc.weightx = 0.0;
		        DialogUtil.addUsingGBL(panel, mOKButton, gbc, 4, 0, 1, 1, anchor, inset);
			} else 
			{
				// Populate the buttons
		        layout = new FlowLayout(FlowLayout.CENTER, ins, 0);
				panel.setLayout( layout );
				panel.add(mOKButton);
				panel.add(cancelButton);	
		        
			}
		}
		else
		{
			// Vertical arrangement of command buttons
			
			panel.setBorder( new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0 ));
			
			// In the vertical layout the gap is the top plus bottom inset; the strut above OK is
			// twice that, e.g. insets of 2 and 3 give a 10 pixel lead and 5 pixel gaps.
			int ins = insets.top + insets.bottom;
			layout = new BoxLayout( panel, BoxLayout.Y_AXIS );
			panel.setLayout( layout );
			
			panel.add( Box.createVerticalStrut(ins*2));
			
			mOKButton = new JButton(new OkAction());
			panel.add( mOKButton );
			panel.add( Box.createVerticalStrut(ins));
			panel.add( new JButton(new CancelAction()));
			panel.add( Box.createVerticalStrut(ins));
			
		}
		
		return panel;
		
	}//END: setupCmdButtonPanel()
	
	   /**
     * Initialize the list of flavors
     */
    private void populateFlavorsList()
    {
        // The listener is detached while the model is cleared and refilled, so the removals and
        // additions fire no selection events into valueChanged.
        mFlavorsList.removeListSelectionListener(this);
        DefaultListModel model = (DefaultListModel) mFlavorsList.getModel();
        model.clear();
        AppClipboard acb = AppClipboard.getAppClipboard();
        // List order follows IOutputFlavor.OUTPUT_FLAVORS, keeping only the flavors the
        // application clipboard can supply right now.
        for (DataFlavor flavor : IOutputFlavor.OUTPUT_FLAVORS)
        {
            if (acb.isFlavorAvailable(flavor))
            {
                model.addElement(flavor);
            }
        }
        // The listener is reattached before the first row is selected, so that selection updates
        // the result message and image.
        mFlavorsList.addListSelectionListener(this); //begin listening to selection events
        // With an empty list OK stays disabled, so OkAction never runs without a choice; the
        // description panel keeps its last contents.
        boolean enableOK = model.getSize() > 0;
        if (enableOK)
        {
            //select the 1st flavor
            mFlavorsList.setSelectedIndex(0); //trigger a selection event
        }
        // mOKButton must already exist here, so setupCmdButtonPanel has to run before init calls
        // this method.
        mOKButton.setEnabled(enableOK);
    }
    
    private void initVars()
    {
        // A DefaultListModel is required because populateFlavorsList casts the list model to that
        // type.
        mFlavorsList = new JList(new DefaultListModel());
        mFlavorsList.setCellRenderer(new FlavorsListCellRenderer());
        // Single selection matches getSelectedValue, which reads one flavor both for the
        // description and for the paste.
        mFlavorsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFlavorsList.addListSelectionListener(this);
        mResultImageLabel = new JLabel();
        mResultImageLabel.setMinimumSize(RESULT_IMAGE_SIZE);
        mResultMessageLabel = new JTextArea();
        mResultMessageLabel.setLineWrap(true);
        mResultMessageLabel.setWrapStyleWord(true);
        mResultMessageLabel.setBorder(null);
        mResultMessageLabel.setOpaque(false);
        mResultMessageLabel.setFocusable(false);
        mResultMessageLabel.setPreferredSize(new Dimension(100, 45));
        mResultImageLabel.setMinimumSize(RESULT_LABEL_SIZE);

    }
	
    
	private void setupViewPanel(JPanel panel)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets insets = DialogUtil.getStandardControlInsets();
		
		// add the label for the flavor list
		
		JLabel label = DialogUtil.createLabel(this, "IDS_PST_SPECIAL_PASTE_AS");
		label.setLabelFor(mFlavorsList);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, anchor, insets);
		
		//add the flavors list
		JScrollPane scrollPane = new JScrollPane(mFlavorsList);
		scrollPane.setPreferredSize(new Dimension(230, 80));
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		gbc.weightx = 1.0;
	   	gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH; 
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 1, anchor, insets);
		
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.LINE_START;
		

		//add the result panel
	   	gbc.weightx = 1.0;
	   	gbc.fill = GridBagConstraints.BOTH; 
	   	// The insets are cloned before the top is changed, so the shared standard control insets
	   	// object is not altered.
	   	insets = (Insets) insets.clone();
	   	// The result panel sits three group gaps below the list.
	   	insets.top = 3 * DialogUtil.getComponentGroupGap();
		// The result panel spans two columns in row 2, under the label in row 0 and the list in
		// row 1.
		DialogUtil.addUsingGBL(panel, setupResultPanel(), gbc, 0, 2, 2, 1, anchor, insets);


	}//END: setupViewPanel()
	
	/**
	 * Set up the result panel
	 * 
	 * @return result panel
	 */
	private JPanel setupResultPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		// create the title border
		TitledBorder border = BorderFactory.createTitledBorder(getResString("IDS_PST_SPECIAL_RESULT_TITLE"));
		panel.setBorder(border);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;                                                     
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(gap, gap, gap, gap);

		//add the image label
       DialogUtil.addUsingGBL(panel, mResultImageLabel, gbc, 0, 0, 1, 1, anchor, insets);
        //add the text area
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, mResultMessageLabel, gbc, 1, 0, 1, 1, anchor, insets);
		return panel;
	}

	/**
	 * Return the dialog data model
	 * 
	 * @return dialog data model
	 */
	private DialogDataModel getDialogDataModel()
	{
	    return mDialogDataModel;
	}
	
	/**
	 * Return a <code>String</code> that identifies the dialog's persisted state.
	 * 
	 * @return identifying string
	 */
	private String getIActionKey()
	{
	    // This key names the store where the dialog's persistent state is loaded and saved.
	    return "edit_paste_special";
	
	}//END: getIActionKey();
	
	/**
	 * Handler for the OK button for this dialog
	 * 
	 */
	private class OkAction extends AbstractAction
	{
		/**
		 * Standard constructor
		 */
		OkAction()
		{
			putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));

		}//END: Constructor()
		
		/**
		 * OK button click handler.
		 * 
		 * @param e Action event information
		 */
		public void actionPerformed( ActionEvent e )
		{
			// save dialog data
		    BaseProcedureDialog.saveState(getDialogDataModel(), PasteSpecialDlg.this);

		    // save the persistent state
	        ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(),
	                getDialogDataModel());	
	        // Pasting goes to the parent window when it is a ViewerFrame, otherwise to the viewer
	        // window passed to the constructor.
	        Object selectedObject = mFlavorsList.getSelectedValue();
	        if (selectedObject instanceof DataFlavor)
	        {
                Container parent = (PasteSpecialDlg.this).getParent();
                if (parent instanceof ViewerFrame)
                {
	                ((ViewerFrame) parent).doPaste((DataFlavor) selectedObject);
                }
                else
                {
                    mViewerWindow.doPaste((DataFlavor) selectedObject);
                }
	        }
	        
			// The dialog is disposed whether or not a flavor was selected.
			dispose();
		
		}//END: actionPerformed()
		
	}//END: Class() OkAction

	/**
	 * Handler for the Cancel button on this dialog
	 * 
	 */
	private class CancelAction extends AbstractAction
	{
		/**
		 * Standard constructor
		 */
		CancelAction()
		{
			putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));

		}//END: Constructor()

		/**
		 * Cancel button click handler.  Just dispose of this dialog
		 * 
		 * @param e Action event information
		 */
		public void actionPerformed( ActionEvent e )
		{
			dispose();

		}//END: actionPerformed()
		
	}//END: inner class()
	

	/** List of available paste flavors */
	private JList mFlavorsList;
	
	/** ok button */
	private JButton mOKButton;
	
	/** Viewer window */
	private IViewerWindowEx mViewerWindow;
	
	/** dialog data model  */
	private DialogDataModel mDialogDataModel = new DialogDataModel();
	
	/** result label */
	private JTextArea mResultMessageLabel;//the label that describes the paste result
	private JLabel mResultImageLabel;//the label containing an image demonstrating the result type
	
	private static final Dimension RESULT_LABEL_SIZE = new Dimension(230,55);
	private static final Dimension RESULT_IMAGE_SIZE = new Dimension(55,55);

}//END: class
