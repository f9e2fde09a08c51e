/*
 * A modal Swing dialog that lets the user rename the chart prototypes held in a chart library.
 * Every prototype title is copied into a single-selection list. Selecting an entry puts its title
 * in a text field, editing the field enables Apply, and Apply writes the field back into that list
 * entry. Titles can also be exported to, or replaced from, a UTF-8 text file with one title per
 * line. Only OK writes the list back into the library, by position, so list order must match the
 * order getPrototypes returns; Cancel closes without touching the library.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartLib;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartPrototype;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own listener: list selection events fill the title field, and document events
 * on the field turn Apply on.
 */
public class GalleryNamesDlg extends BaseDialog
                            implements ListSelectionListener, DocumentListener {
	
	/** library object */
	private ChartLib mLibrary ;
	
	/** text field for editing title */
	private JTextField mTitleField ;
	
	/** list box for titles in library */
	private JList mNamesList ;
	
	/** button to apply title change */
	private JButton mApplyButton ;
	
	/** selection listener state */
	private boolean mSelectionChange ;
	
	
	//----------------------------------------------------------
	//	constructor
	//----------------------------------------------------------
	
	/**  
	 * constructor
	 * @param parent 
	 */
	public GalleryNamesDlg ( BaseDialog parent, ChartLib library )
	{
		super ( parent, parent.getResString("IDS_NAMES_TITLE"),
				true, parent.getResourceBundle(), null ) ;
		
		mLibrary = library ;
		
		// Relies on init() having already created mNamesList, because this is the only place the
		// constructor reads it.
		fillLibraryList ( ) ;
		
		// Listeners are attached only after the list is filled and the flag cleared, so loading
		// the titles cannot enable Apply.
		mSelectionChange = false ;
		mNamesList.addListSelectionListener(this);
		mTitleField.getDocument().addDocumentListener(this);
		
		pack();
		
		// Adds 40 pixels to the packed height to give the list and wrapped prompt extra room.
		Dimension dim = getSize ( ) ;
		dim.height += 40 ;
		setSize ( dim ) ;
		
		setLocationRelativeTo(parent);
	}
	
	
	//----------------------------------------------------------
	//	base class overrides
	//----------------------------------------------------------
	
	@Override protected void init() 
	{
		super.init();
		
		JPanel viewPanel = getViewPanel() ;
		
		JTextArea textArea = new JTextArea(getResString( "IDS_G_NAMES_PROMPT")) ;
		textArea.setOpaque(false);
		textArea.setFocusable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		
		GridBagConstraints c = new GridBagConstraints() ;
		
		// Layout grid: the prompt spans both columns in row 0; column 0 holds the title field (row
		// 1) and the list (rows 2 to 4); column 1 holds Apply, a filler label, Export and Import
		// in rows 1 to 4.
		int anchor = GridBagConstraints.FIRST_LINE_START ;
		Insets insets = DialogUtil.getStandardControlInsets() ;
		c.weightx = 1.0 ;
		c.weighty = 0 ;
		c.fill = GridBagConstraints.BOTH ;
		DialogUtil.addUsingGBL( viewPanel, textArea, c, 0,0, 2,1, anchor, insets) ;
		
		mTitleField = new JTextField() ;
		c.weighty = 1.0 ;
		c.fill = GridBagConstraints.HORIZONTAL ;
		// The insets are cloned so that changing bottom alters only this copy, not the object the
		// helper returns.
		insets = (Insets)DialogUtil.getStandardButtonInsets().clone() ;
		insets.bottom  = 0 ;
		DialogUtil.addUsingGBL( viewPanel, mTitleField, c, 0,1, 1,1, anchor, insets) ;
		
		mNamesList = new JList(new DefaultListModel()) ;
		insets =(Insets)DialogUtil.getStandardButtonInsets().clone() ;
		insets.top = 1 ;
		c.fill = GridBagConstraints.BOTH ;
		JScrollPane scrollPane = new JScrollPane( mNamesList) ;
		scrollPane.setMinimumSize(new Dimension(200,240));
		scrollPane.setPreferredSize(new Dimension(200,240));
		DialogUtil.addUsingGBL( viewPanel, scrollPane, c, 0,2, 1,3, anchor, insets) ;
		// Single selection means Apply and the title field always refer to exactly one list index.
		mNamesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		mApplyButton = new JButton( new ApplyChangeAction()) ;
		c.fill = GridBagConstraints.NONE ;
		c.weightx = 0 ;
		c.weighty = 0 ;
		insets = (Insets)DialogUtil.getStandardButtonInsets().clone() ;
		insets.bottom  = 0 ;
		DialogUtil.addUsingGBL( viewPanel, mApplyButton, c, 1,1, 1,1, anchor, insets) ;
		// Apply starts disabled and becomes enabled only when the user edits the field.
		mApplyButton.setEnabled(false );
		
		// The empty label takes the vertical weight in column 1, filling space beside the list so
		// the buttons below stay compact.
		JLabel label = new JLabel("");
		insets =(Insets)DialogUtil.getStandardButtonInsets().clone() ;
		insets.top = 1 ;
		c.fill = GridBagConstraints.BOTH ;
		c.weightx = 0 ;
		c.weighty = 1.0 ;
		DialogUtil.addUsingGBL( viewPanel, label, c, 1,2, 1,1, anchor, insets) ;
		
		// The same variable holds the Export button first and is then reused for the Import
		// button.
		JButton importButton  = new JButton( new ExportAction()) ;
		c.weighty = 0 ;
		c.fill = GridBagConstraints.NONE ;
		insets = DialogUtil.getStandardControlInsets() ;
		DialogUtil.addUsingGBL( viewPanel, importButton, c, 1,3, 1,1, anchor, insets) ;
		importButton  = new JButton( new ImportAction()) ;
		c.weighty = 0 ;
		c.fill = GridBagConstraints.NONE ;
		insets = DialogUtil.getStandardControlInsets() ;
		DialogUtil.addUsingGBL( viewPanel, importButton, c, 1,4, 1,1, anchor, insets) ;
	}

	
	/** {@inheritDoc} */
	@Override protected JPanel setupCmdButtonPanel() 
	{
		JPanel panel = new JPanel(true) ;
		Insets insets = DialogUtil.getStandardButtonInsets();
      
		// Command buttons go either in a row below the content or in a column beside it.
		boolean commandButtonsBelow = DialogUtil.areCommandButtonsBelow() ;
		JButton okButton = new JButton( new OKAction() ) ;
		JButton cancelButton = new JButton( new CancelAction() ) ;
      
		if( commandButtonsBelow ) {
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			// The gap between buttons is the sum of the side insets; for example, insets of 5 and
			// 5 give a 10-pixel gap.
			int padding = insets.left + insets.right - 0;
			// On Mac, Cancel sits left of OK, and Cancel's cell takes all spare width with an end
			// anchor, so both buttons stay together at the right edge.
			if( OSCheck.getOSType() == OSInfo.OSType.MAC ){
				panel.setLayout( new GridBagLayout() );
				GridBagConstraints c = new GridBagConstraints() ;
				Insets insets2 = new Insets( 0, padding, 0, 0);
				int anchor = GridBagConstraints.FIRST_LINE_END;
            
				c.weighty = 1.0;
				c.weightx = 1.0;
				c.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL( panel, cancelButton, c,
							  1,0, 1,1, anchor, insets2);
				c.fill = GridBagConstraints.HORIZONTAL;
				c.weightx = 0.0;
				DialogUtil.addUsingGBL( panel, okButton, c,
							  2,0, 1,1, anchor, insets2);
			} else {
				// Elsewhere, OK comes first and both buttons are centred.
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, padding, 0));            
				panel.add(okButton);
				panel.add(cancelButton);
			}
		} else {
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			// The vertical spacing is taken from the top and bottom insets, with a double gap
			// above OK.
			int rightPadding = insets.top + insets.bottom - 0;
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));            
			panel.add(Box.createVerticalStrut(rightPadding*2));
			// This OK button replaces the one made above, so the default button set below is the
			// one actually added to the panel.
			okButton = new JButton( new OKAction() ) ;
			panel.add(okButton);
			panel.add(Box.createVerticalStrut(rightPadding));
			panel.add(cancelButton);
			panel.add(Box.createVerticalStrut(rightPadding));        
		}
		JRootPane rootPane = this.getRootPane(); 
		// Pressing Enter in the dialog triggers OK.
		rootPane.setDefaultButton(okButton);
		DialogUtil.createCmdButtonGroup(panel);
		return panel;
	}
	
	
	//----------------------------------------------------------
	//	internal methods
	//----------------------------------------------------------
	
	/**
	 * load names from library into list
	 */
	private void fillLibraryList ( )
	{
		DefaultListModel model = (DefaultListModel)mNamesList.getModel();
		model.clear();
		
		Vector<ChartPrototype> protos = new Vector<ChartPrototype>() ;
		// -1 requests all prototypes
		mLibrary.getPrototypes(-1, protos) ;
		for (ChartPrototype proto : protos)
		{
			// Only title strings are stored, so list index i stands for prototype i in the
			// library's order.
			model.addElement(proto.getTitle());
		}
	}
	
	/**
	 * save names from list into library (if anything to do)
	 */
	private void saveLibraryList ( )
	{
		Vector<ChartPrototype> protos = new Vector<ChartPrototype>() ;
		mLibrary.getPrototypes( -1, protos) ;
		// With an empty library the method returns without marking the library modified.
		if (protos.size() == 0)
			return ;		// nothing to do
		
		int i = 0 ;
		DefaultListModel model = (DefaultListModel)mNamesList.getModel();
		// Stops at the shorter of the two sizes; for example, with 5 prototypes and 4 list entries
		// only the first 4 are renamed.
		for ( i = 0 ; i < protos.size() && i < model.getSize() ; ++i)
		{
			protos.get(i).setTitle(model.getElementAt(i).toString());
		}
		// The library is marked modified even when no title actually changed.
		mLibrary.setModified( true ) ;
	}
	
	
	//----------------------------------------------------------
	//	selection listener methods
	//----------------------------------------------------------
	
	/** {@inheritDoc} */
	@Override public void valueChanged(ListSelectionEvent e)
	{
		// A finished selection change disables Apply, so an edit not yet applied is dropped
		// without a warning.
		if ( !e.getValueIsAdjusting() )
		{
			mApplyButton.setEnabled(false);
		}
		
		// When the selection is cleared the field keeps its previous text.
		if (mNamesList.getSelectedValue() == null)
			return ;

		// setText fires remove and insert document events; the flag stops those events from
		// enabling Apply.
		mSelectionChange = true ;
		mTitleField.setText(mNamesList.getSelectedValue().toString());
		mSelectionChange = false ;
	}

	
	//----------------------------------------------------------
	//	document listener methods
	//----------------------------------------------------------
	
	/** {@inheritDoc} */
	@Override public void insertUpdate(DocumentEvent e) {
		enableApplyButton ( ) ;
	}

	
	/** {@inheritDoc} */
	@Override public void removeUpdate(DocumentEvent e) {
		enableApplyButton ( ) ;
	}

	
	/** {@inheritDoc} */
	@Override public void changedUpdate(DocumentEvent e) {
		enableApplyButton ( ) ;
	}
	
	/** turn on apply ( or rename) button */
	private void enableApplyButton ( ) {
		// Any document change the user makes, including a change that restores the original text,
		// enables Apply.
		if ( !mSelectionChange )
			mApplyButton.setEnabled(true);
	}
	
	
	//----------------------------------------------------------
	//	action classes
	//----------------------------------------------------------
	
	/**
	 *  action to apply a changed title
	 */
	class ApplyChangeAction extends AbstractAction {
		/** constructor */
		ApplyChangeAction ( )
		{
			putValue(Action.NAME, getResString("IDS_APPLY_CHANGE"));
		}
		@Override public void actionPerformed(ActionEvent e)
		{
			// With no selection the field text goes nowhere and Apply stays enabled.
			if (mNamesList.getSelectedIndex() < 0)
				return ;
			DefaultListModel model = (DefaultListModel)mNamesList.getModel();
			// Only the list entry changes here; the library prototype is renamed later, when OK
			// calls saveLibraryList.
			model.setElementAt(mTitleField.getText(), mNamesList.getSelectedIndex());
			mApplyButton.setEnabled(false);
		}
	}
	
	/**
	 * action triggered by user choosing cancel button
	 */
	class CancelAction extends AbstractAction {
		/** constructor */
		CancelAction ( )
		{
			putValue( Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL") ) ;
		}
		/** {@inheritDoc} */
		public void actionPerformed(ActionEvent ae) {
			dispose( ) ;
		}
	}
	
	/**
	 * action triggered by user choosing "ok" button
	 */
	class OKAction extends AbstractAction {
		/** constructor */
		OKAction ( )
		{
			putValue ( Action.NAME, ResUtil.getCommonDlgString("IDS_OK")) ;
		}
		/** {@inheritDoc} */
		public void actionPerformed (ActionEvent ae )
		{
			// An enabled Apply means the field holds an edit not yet applied. Yes saves the list
			// without that edit and closes; any other answer keeps the dialog open.
			if (mApplyButton.isEnabled())
			{
				String msg = "Discard changes?" ;
				int answer = JOptionPane.showConfirmDialog(GalleryNamesDlg.this, msg, "Changes Not Applied", JOptionPane.YES_NO_OPTION) ;
				if (answer != JOptionPane.YES_OPTION)
						return ;
			}
			saveLibraryList ( ) ;
			dispose( ) ;
		}
	}
	
	/**
	 *  import action
	 */
	class ImportAction extends AbstractAction {
		/** constructor */
		ImportAction ( )
		{
			putValue(Action.NAME, getResString("IDS_IMPORT_NAMES"));
		}
		@Override public void actionPerformed(ActionEvent e)
		{
			// Disabling Apply means OK will not later warn about a field edit made before the
			// import.
			mApplyButton.setEnabled(false);
			
			JFileChooser fileChoose = new JFileChooser(FileLocationsUtil.getOtherFilesDirectoryPath()) ;
			fileChoose.setAcceptAllFileFilterUsed(true);
			fileChoose.setDialogTitle("Choose an Import File") ;
			fileChoose.setDialogType(JFileChooser.OPEN_DIALOG);
			if (fileChoose.showOpenDialog(GalleryNamesDlg.this) != JFileChooser.APPROVE_OPTION )
				return ;
			
			// Remembers the chosen directory so the next import or export chooser starts there.
			FileLocationsUtil.setOtherFilesDirectoryPath(fileChoose.getCurrentDirectory().getAbsolutePath());
			File inFile = fileChoose.getSelectedFile() ;
			FileInputStream fileStream = null ;
			String line = null ;
			
			try
			{
				fileStream = new FileInputStream( inFile ) ;
				// Decodes as UTF-8 whatever the platform's default charset is, to match what
				// export writes.
				BufferedReader reader = new BufferedReader( new InputStreamReader( fileStream, "UTF-8" ) ) ;
				
				DefaultListModel listModel = (DefaultListModel)mNamesList.getModel();
				DefaultListModel newModel = new DefaultListModel() ;
				
				while ( (line = reader.readLine() ) != null)
				{
					// A leading UTF-8 byte order mark is not part of the first title.
					if (newModel.getSize() == 0 && line.startsWith("\uFEFF"))
						line = line.substring(1) ;
					newModel.addElement(line) ;
				}
				// The file replaces the list only when its line count equals the list size. Export
				// ends every title with CRLF, so exported titles A and B read back as exactly 2
				// lines, while a further blank line would make 3 and be rejected.
				if (newModel.getSize() == listModel.getSize())
				{
					reader.close();
					// Swaps in the new model rather than editing the old one. The selection
					// listener stays on the JList, and saveLibraryList and Apply read whatever
					// model is current.
					mNamesList.setModel(newModel);
					JOptionPane.showMessageDialog(
							GalleryNamesDlg.this,
							"Chart names loaded in UTF-8 format from file " + inFile.getPath());
				}
				else
				{
					JOptionPane.showMessageDialog(
							GalleryNamesDlg.this,
							"Number of lines in the input file does not match those in the list - no changes made.");
					reader.close();
					return ;
				}
			}
			catch ( Exception exc )
			{
				// Any read or decode failure leaves the current list unchanged, because the new
				// model is installed only after the whole file has been read.
				exc.printStackTrace();
				JOptionPane.showMessageDialog(
						GalleryNamesDlg.this, "Error reading file " + inFile.getPath());
			}
		}
	}
	
	/**
	 *  export action
	 */
	class ExportAction extends AbstractAction {
		/** constructor */
		ExportAction ( )
		{
			putValue(Action.NAME, getResString("IDS_EXPORT_NAMES"));
		}
		@Override public void actionPerformed(ActionEvent e)
		{
			mApplyButton.setEnabled(false);
			JFileChooser fileChoose = new JFileChooser(FileLocationsUtil.getOtherFilesDirectoryPath()) ;
			fileChoose.setAcceptAllFileFilterUsed(true);
			fileChoose.setDialogTitle("Choose an Export File") ;
			fileChoose.setDialogType(JFileChooser.SAVE_DIALOG);
			if (fileChoose.showSaveDialog(GalleryNamesDlg.this) != JFileChooser.APPROVE_OPTION )
				return ;
			
			FileLocationsUtil.setOtherFilesDirectoryPath(fileChoose.getCurrentDirectory().getAbsolutePath());
			File outFile = fileChoose.getSelectedFile() ;
			FileOutputStream stream = null;
			try {
				// The file is opened before any text is built, so a path that cannot be created is
				// reported without writing anything.
				stream = new FileOutputStream(outFile);
			} catch (FileNotFoundException e2) {
				e2.printStackTrace();
				JOptionPane.showMessageDialog(
						GalleryNamesDlg.this, "Error writing file " + outFile.getPath());
				return;
			}
			StringBuffer outputLine = new StringBuffer(256);
			DefaultListModel model = (DefaultListModel)mNamesList.getModel();
			for (int i = 0 ; i < model.getSize() ; ++i)
			{
				// Every title is followed by CRLF, including the last one, which matches the line
				// count that import expects.
				outputLine.append( model.getElementAt(i).toString());
				outputLine.append("\r\n");
			}
			try {
				// UTF-8 byte order mark
				stream.write(new byte[] {(byte)0xEF, (byte)0xBB, (byte)0xBF } );
				// Titles are encoded explicitly as UTF-8, independent of the platform's default
				// charset.
				stream.write(outputLine.toString().getBytes("UTF-8"));
				stream.close();
				JOptionPane.showMessageDialog(
						GalleryNamesDlg.this,
						"Chart names saved in UTF-8 format to file " + outFile.getPath() );
			}
			catch ( Exception exc )
			{
				exc.printStackTrace();
				JOptionPane.showMessageDialog(
						GalleryNamesDlg.this, "Error writing file " + outFile.getPath());
			}
		}
	}
	
	@Override public void doHelp() {
	}
}
