/*
 * Lists open windows and brings the one the user picks to the front. The constructor builds the
 * list in addControls, then selects the first entry. A double-click on the list and the OK button
 * both lead to doSelectDocument, which restores an iconified frame, raises it and disposes the
 * dialog. Cancel only disposes. The inner renderer shows the title and icon for SpssFrame and
 * BuilderFrame entries and toString() text for anything else, preparing text for bidi rendering
 * when ComponentState asks for it.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.LinkedList;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

/**
 * A simple dialog for choosing a document window to activate.
 *
 */
public class ActivateDocumentDialog extends BaseDialog
{
	/**
	 * Created in addControls, which the constructor calls before it touches the list, so it is
	 * non-null from then on.
	 */
	private JList mListCtrl = null;
	

	/**
	 * Create a list selection dialog for choosing a document to activate.
	 */
    public ActivateDocumentDialog(SpssFrame parentFrame)
    {
    	super(parentFrame,
    		ResUtil.getCommonDlgString("IDS_MORE_WINDOWS_TITLE"),
    		true,
            ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
            CommonDlgResBundle.getImageFolder());
        
    	addControls();

    	// JList ignores an index at or beyond the model size, so with no open windows nothing is
    	// selected and doSelectDocument does nothing.
    	mListCtrl.setSelectedIndex(0);
        setLocationRelativeTo(null);
    }
    
    
    /**
     * Add listbox and command buttons.
     */
    private void addControls()
    {
		JPanel viewPanel = getViewPanel();
    	
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = DialogUtil.getStandardDialogInsets();

		// Open documents come first and non-document frames after them, and the list shows them in
		// that order.
		LinkedList<Object> listToShow = new LinkedList<Object>();
		listToShow.addAll(Arrays.asList(SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()));
		listToShow.addAll(SpssFrameMgr.getSpssFrameMgr().getNonDocumentFrames());
		
		// The list holds a snapshot array taken when the dialog is built, so frames opened or
		// closed later do not appear.
		mListCtrl= new JList(listToShow.toArray());
		mListCtrl.setCellRenderer(new DoclistCellRenderer());
		
    	// A single click only selects; a second click within the same gesture (click count above
    	// 1) activates the entry, like the OK button.
    	mListCtrl.addMouseListener(new MouseAdapter()
    		{
    			public void mouseClicked(MouseEvent e)
    			{
    				if (e.getClickCount() > 1)
    					doSelectDocument();
    			}
    		});
    	
    	viewPanel.add(new JScrollPane(mListCtrl), gbc);
    	// The fixed cell size is measured from this text-only prototype, which is rendered through
    	// the renderer's toString branch. The height is then raised to at least 18 px; for
    	// example, a measured 16 becomes 18, which leaves room for the frame icons.
    	mListCtrl.setPrototypeCellValue("123-45-6789");
    	int t_height = mListCtrl.getFixedCellHeight();
    	int t_minHeight = 18;
    	if (t_height < t_minHeight)
    		t_height = t_minHeight;
    	mListCtrl.setFixedCellHeight(t_height);
		// A width of -1 drops the prototype's width, so each cell's width is computed from its own
		// rendered content.
		mListCtrl.setFixedCellWidth(-1);
		
		this.pack();
	}

    
    /**
     * Define selection button.
     *
     * @return panel containing the buttons.
     */
    protected JPanel setupCmdButtonPanel()
    {
    	JPanel buttonsPanel = new JPanel(true);
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();

		buttonsPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		// The gap between buttons equals the button insets' left plus right.
		int t_buttonHorizSpacing = buttonInsets.left + buttonInsets.right;
		AbstractAction selectAction = new OKAction();
		JButton selectButton = new JButton(selectAction);
		JButton cancelButton = new JButton(new CancelAction());

		// On Mac the buttons are right-aligned with Cancel first; elsewhere they are centred with
		// the select button first.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			buttonsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, t_buttonHorizSpacing, 0));
			buttonsPanel.add(cancelButton);
			buttonsPanel.add(selectButton);
		}
		else
		{
			buttonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER, t_buttonHorizSpacing, 0));
			buttonsPanel.add(selectButton);
			buttonsPanel.add(cancelButton);
		}
		
		// Pressing Enter triggers the select action.
		getRootPane().setDefaultButton(selectButton);
		DialogUtil.createCmdButtonGroup(buttonsPanel);
    	return buttonsPanel;
    }

    
	public void doHelp()
	{
		// Nothing to do
	}

	
    class OKAction extends AbstractAction
    {
    	OKAction()
    	{
    		// "Name" is the value of Action.NAME, so this string becomes the button text.
    		putValue("Name", ResUtil.getCommonDlgString("IDS_OK"));
    	}
    	
    	public void actionPerformed(ActionEvent e)
    	{
    		doSelectDocument();
    	}
  }

    
    /**
     * Open the selected window in the listbox, roll up the window if necessary.
     */
    private void doSelectDocument()
    {
		// The lead index is -1 when nothing is selected, and the guard below then skips all work.
		int selectedIndex = mListCtrl.getLeadSelectionIndex();
		if (selectedIndex > -1)
		{
			Object selectedDocument = mListCtrl.getModel().getElementAt(selectedIndex);
			// The SpssFrame and BuilderFrame branches do the same steps. An entry of any other
			// type leaves the dialog open and unchanged.
			if (selectedDocument instanceof SpssFrame)
			{
				SpssFrame dataFrame = (SpssFrame)selectedDocument;
				
				setVisible(false);
				if (dataFrame.getState() == JFrame.ICONIFIED)
				{
					dataFrame.setState(JFrame.NORMAL);
				}
				dataFrame.toFront();
				this.dispose();
			}
			else if (selectedDocument instanceof BuilderFrame)
			{
				BuilderFrame rwd = (BuilderFrame)selectedDocument;
				
				setVisible(false);
				if (rwd.getState() == JFrame.ICONIFIED)
				{
					rwd.setState(JFrame.NORMAL);
				}
				rwd.toFront();
				
				this.dispose();

			}
				
		}		
    }
    
    
    /**
     * Closes the dialog without activating a document.
     */
    class CancelAction extends AbstractAction
    {
    	CancelAction()
    	{
    		putValue("Name", ResUtil.getCommonDlgString("IDS_CANCEL"));
    	}
    	
    	public void actionPerformed(ActionEvent e)
    	{
    		dispose();
    	}
 	}

    
    /**
     * Documents list cell Renderer.
     */
    class DoclistCellRenderer extends JLabel implements ListCellRenderer
    {
        DoclistCellRenderer ()
        {
            setOpaque(true);
        }
        
        /**
         * One label is reused for every cell, so each call must reset text, icon, colours, enabled
         * state and font.
         */
        public Component getListCellRendererComponent( JList list, 
        											   Object value, 
        											   int index,
        											   boolean isSelected,
        											   boolean cellHasFocus)
        {
            boolean isSpssFrame = (value instanceof SpssFrame);
            boolean isBuilderFrame = (value instanceof BuilderFrame);

            if (isSpssFrame)
            {
                SpssFrame spssFrame = (SpssFrame)value;
                setText(spssFrame.getTitle());
                setIcon(new ImageIcon(spssFrame.getIconImage()));
            }
            else if (isBuilderFrame)
			{
                BuilderFrame rwd = (BuilderFrame)value;
                setText(rwd.getTitle());
                setIcon(new ImageIcon(rwd.getIconImage()));
			}
            else
            {
            	setText(value.toString());
            }
            
            if (isSelected)
            {
            	if (hasFocus())
            	{
            		setBackground(list.getSelectionBackground());
            		setForeground(list.getSelectionForeground());
            	}
            	else
            	{
            		setBackground(Color.lightGray);
            		setForeground(Color.black);
            	}
            }
            else
            {
                // Unselected cells take the list's own colours.
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }

            setEnabled(list.isEnabled() );
            setFont(list.getFont() );

            return this;
        }
        
        /**
         * Only non-empty text is routed through bidi preparation when
         * ComponentState.isBtdRtlOrLtr() is true; null or empty text goes straight to JLabel.
         */
        public void setText(String text)
        {
			if (ComponentState.isBtdRtlOrLtr())
				if (text != null && text.length() > 0)
				{
					super.setText(ComponentState.prepareStringForBidiRendering(text));
					return;
				}
			super.setText(text);
        }
        
        /**
         * Applies the same bidi rule as setText, to tooltips.
         */
        public void setToolTipText(String text)
        {
			if (ComponentState.isBtdRtlOrLtr())
				if (text != null && text.length() > 0)
				{
					super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
					return;
				}
			super.setToolTipText(text);
        }
    }
}
