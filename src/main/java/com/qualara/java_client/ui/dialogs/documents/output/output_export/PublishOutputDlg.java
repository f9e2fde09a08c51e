/*
 * Dialog that lets the user choose which output items to publish (all, all visible or selected)
 * and whether pivot tables stay interactive. It then packs the output document into a temporary
 * jar of XML fragments plus a manifest and passes that file to PESBrowser and PES_Repository for
 * storing. init builds the controls through initVars and lays them out. loadStateFromPref restores
 * the radio choices, then setUpUI adjusts them to the current selection and hidden-item state.
 * exportData filters the root's children with testItemToPublish and findSelectedItems, walks
 * headings with processOneHeading and writes each fragment through processOneProcedure, which
 * reads the shared mRoot that exportData sets. The nested ExitWarning is a small modal notice
 * whose "don't show again" choice is saved in user preferences.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.StatisticsRepositoryFileType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.jaxws.ResultObjectInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions.ObjectToExport;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.IExportOptionConstants;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.StreamCopier;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.prefs.Preferences;
import java.util.zip.CRC32;
import java.util.zip.ZipOutputStream;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.w3c.dom.Element;

public class PublishOutputDlg extends BaseExportDialog implements
		ItemListener, DocumentListener, FocusListener{

	/**
	 * Platform path separator read from the system properties.
	 */
	private static final String FILE_SEPARATOR = System.getProperties()
	.getProperty("file.separator");
	/**
	 * Character code of the dot that starts a file extension, held as an int.
	 */
	private static final int FILE_EXTN_CHAR = ('.');
					
	/*
	 * Explicit Controls declaration
	 */			
	private JRadioButton mAllRadio;
	private JRadioButton mAllVisibleRadio;
	private JRadioButton mSelectedRadio;
	/**
	 * Makes the three object-scope radios mutually exclusive; initVars adds them in the order All,
	 * All Visible, Selected, which matches the indexes of PUBLISH_OBJECTS_VALUES used when saving
	 * and restoring preferences.
	 */
	private SpssButtonGroup mObjectExportButtonGroup;
	private JRadioButton mInteractiveRadio;
	private JRadioButton mStaticRadio;
	/**
	 * Holds Interactive then Static, matching indexes 0 and 1 of PUBLISH_PIVOTTABLE_VALUES.
	 */
	private SpssButtonGroup mObjectPublishPivotTableButtonGroup;								
	
	/**
	 * Document whose root item is exported; set once in the constructor.
	 */
	private OutputDocument mOutputDocument;
	/**
	 * Running counter appended to image file names in exportOneItem; each image name that is built
	 * uses the current value and then increments it.
	 */
	private int mInt;
	/**
	 * Names built by exportOneItem are appended here; a document-type name is added only when it
	 * is not already present.
	 */
	private ArrayList<String> mListOfNames;
	/**
	 * Root of mOutputDocument during exportData; processOneProcedure writes XML through it, so it
	 * must be set before any fragment is written; it is reset to null once the archive is
	 * finished.
	 */
	private RootItem mRoot = null;
	
	/**
	 * Path of the temporary archive. It is empty before an export, null after an IOException, and
	 * the store step runs only when it is non-empty.
	 */
	String publishedTempFilePath = "";
	
	/**
	 * Constructor
	 */
	public PublishOutputDlg(SpssFrame owner, boolean isModal,
			ArrayList<String> docNames, boolean hasHiddenItems, OutputDocument doc){		
		// The title is passed as a resource key together with the document names and hidden-item
		// flag for the base export dialog.
		super(owner, "IDS_PUBLISHTOWEB_DIALOG_TITLE", true, true, isModal, docNames, hasHiddenItems, 
				CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());		
		mOutputDocument = doc;
		
		// Restores the size and location that saveStateToPref stored under getIActionKey; with no
		// stored location, the dialog is centred on its owner.
		Dimension size = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
		if (size != null){
			setSize(size);
		}	
		Point location = ProcedureDlgMgr.getMgr().getDialogLocation(getIActionKey());
      if (location != null){    	  
         setLocation(location);    
      } else {
  		   setLocationRelativeTo(owner);
      }		      
	}
	
	/**
	 * Help topic ID for this dialog.
	 */
	public String getDialogHelpID(){
		return "idh_ptw_dialog";
	}
	
	/**
	 * Returns the key under which the dialog size and location are stored.
	 */
	public String getIActionKey(){
		return "file_per_publish";
	}
	
	/**
	 * Any radio change or document edit only re-enables OK; no input is validated here.
	 */
	public void itemStateChanged(ItemEvent ie) {		
		setEnableOk();
	}
	
	public void insertUpdate(DocumentEvent arg0) {
		setEnableOk();
	}
	public void removeUpdate(DocumentEvent arg0) {
		setEnableOk();
	}
	public void changedUpdate(DocumentEvent arg0) {
		setEnableOk();
	}
	public void focusGained(FocusEvent arg0) {
		}
	public void focusLost(FocusEvent arg0) {
		
	}

	/**
	 * Always enables OK whatever the current choices are.
	 */
	public void setEnableOk() {
		enableOk(true);
	}

	/**
	 * Key that names this dialog's stored options.
	 */
	public String getPreferenceName() {
		return "publish_dlg_options";
	}
	
	/**
	 * Builds the two stored options. For example, with All Visible and Static chosen,
	 * publish_objects is PUBLISH_OBJECTS_VALUES[1] and publish_pivottable_as is
	 * PUBLISH_PIVOTTABLE_VALUES[1]; any scope other than All or All Visible, including no
	 * selection, maps to index 2.
	 */
	public HashMap<Object, Object> getPreferenceValues() {
		HashMap<Object, Object> map= new HashMap<Object, Object>();
		
		map.put("publish_objects",mAllRadio.isSelected() ?
				IExportOptionConstants.PUBLISH_OBJECTS_VALUES[0]: mAllVisibleRadio.isSelected()?
				IExportOptionConstants.PUBLISH_OBJECTS_VALUES[1]: IExportOptionConstants.PUBLISH_OBJECTS_VALUES[2]) ;

		map.put("publish_pivottable_as",mInteractiveRadio.isSelected() ?
				IExportOptionConstants.PUBLISH_PIVOTTABLE_VALUES[0]: IExportOptionConstants.PUBLISH_PIVOTTABLE_VALUES[1]);
				
		return map;		
	}
	
	/**
	 * @param valueMap
	 */
	public void loadStateFromPref(HashMap valueMap) {
		
		// Index of the stored value within its value array; it doubles as the button position in
		// the matching group.
		int index = 0;
		
		// Unknown keys are ignored; only the two keys written by getPreferenceValues are applied.
		for(Object mapKey : valueMap.keySet()){
			String key = mapKey.toString();
			String value = valueMap.get(key).toString();
			
			if (key.equals("publish_objects")){
				index = DialogUtil.getIndexOfItem(IExportOptionConstants.PUBLISH_OBJECTS_VALUES, value);
				DialogUtil.setSelectedButton(mObjectExportButtonGroup, index);	
			}else if (key.equals("publish_pivottable_as")){
				index = DialogUtil.getIndexOfItem(IExportOptionConstants.PUBLISH_PIVOTTABLE_VALUES, value);
				DialogUtil.setSelectedButton(mObjectPublishPivotTableButtonGroup, index);	
			}			
		}
	
		// Runs after the restore, so the stored object scope is replaced: Selected is chosen when
		// there are selected items, otherwise All.
		setUpUI();
		
	}
	
	public void updateDataStructure() {	
		
	}
	
	HashMap<Object, Object> getValuesToLoadSubDlg(){
		HashMap<Object, Object> map = new HashMap<Object, Object>();
		return map;
	}
	
	/**
	 * Returns true for All, the item's visibility for AllVisible, and its selection flag for
	 * Selected; any other value returns false.
	 */
	public boolean testItemToPublish(IOutputItem item, ObjectToExport objectExport)	{
	
		switch( objectExport )
		{
			case All:
				return true;		// exportable.

			case AllVisible:		// only visible items.
				return item.getVisible();
	
			case Selected:			// only selected items.
				return item.isSelected();
		}
	
		return false;				// unexpected value.
	}
	
	public boolean exportData() {	
		// Becomes true only when the repository store returns no error text.
		boolean retVal = false;
		/* Code for storing temporary files */
		ObjectToExport objectExport = ObjectToExport.All;
								
		// Maps the chosen radio to the export scope; it stays All if no radio is selected.
		if( mAllRadio.isSelected() )
			objectExport = ObjectToExport.All;
		else if( mAllVisibleRadio.isSelected() )
			objectExport = ObjectToExport.AllVisible;
		else if( mSelectedRadio.isSelected() )
			objectExport = ObjectToExport.Selected;
		
		File tempSPWPathFile = null;
		try {
			// Get registered temp path and create temporary file in it.
			File tempdir = new File(PrefsMgr.getPrefsMgr().getTempPath());
			// Temp file with prefix "spw" in the temp directory set in preferences; it is removed
			// when the JVM exits.
			tempSPWPathFile = PASWFileUtil.createTempFile("spw", "", tempdir);
			tempSPWPathFile.deleteOnExit();

			publishedTempFilePath = tempSPWPathFile.getAbsolutePath();
			// Opened with append false, so any earlier content at that path is overwritten.
			FileOutputStream zOutStream = new FileOutputStream(
					publishedTempFilePath, false);

			JarOutputStream zOut = new JarOutputStream(zOutStream);
			zOut.setMethod(ZipOutputStream.DEFLATED);

			mRoot = mOutputDocument.getRootItem();
			// Number of top-level children; each is tested and exported on its own.
			int nn = mRoot.getChildCount();
			int heading;
			String prefix = null;
			ArrayList<String> listOfNames = new ArrayList<String>();
			// Starting element for the first fragment; each processOneProcedure call returns a new
			// one for the next fragment.
			Element xmlRootElement = mRoot.createHeading();
			for (int ii = 0; ii < nn; ++ii) {
				// Page setup is added only once, to the element used before the first child, and
				// only when page setup info exists.
				if(ii == 0 && mRoot.getPageSetupInfo() != null) {
					mRoot.createPagesetupElement(xmlRootElement);
				}
					
				heading = 0;
				// Zero-padded child index, for example child 7 gives "0000000007", so that the
				// text order of entry names matches document order.
				prefix = String.format("%010d", ii);
				List<IOutputItem> items = new ArrayList<IOutputItem>();
				IOutputItem ro_ch = mRoot.getChildItem(ii);
				items.add(ro_ch);
				// In Selected scope, an unselected heading is not skipped at once: its selected
				// descendants replace it in items, and the child counts as exportable if any were
				// found.
				boolean bok = testItemToPublish(ro_ch, objectExport);
				if (!bok){
					if (objectExport == ObjectToExport.Selected && ro_ch instanceof HeaderItem){
						items = findSelectedItems((HeaderItem)ro_ch);
						if (items.size() > 0)
							bok = true;
					}				
				}
				if( bok == false )	// not exportable.
					continue;	// with next child item.
				
				
				// heading is reset only once per top-level child, so after a heading item every
				// later item of the same child also gets the _heading suffix. For example, items
				// [table, heading] give one plain name followed by one _heading name.
				for(int nItem = 0; nItem < items.size(); ++nItem){
					ro_ch = items.get(nItem);				
					
					// test for heading.
					if( ro_ch instanceof HeaderItem )
					{
						heading = 1;			// new heading
						// Builds the heading's element, and those of its exportable sub-headings,
						// against the current root element.
						processOneHeading((HeaderItem) ro_ch, xmlRootElement, zOut, prefix, objectExport, listOfNames);
					}

					// build the jar entry name for this item.
					String name = "outputViewer" + prefix;

					// Several selected descendants of one child each need their own entry name.
					if( items.size() > 1 )
						name += String.format("%010d", nItem);

					// For example, child 3 with a single heading item gives
					// "outputViewer0000000003_heading.xml", and the second of two selected
					// descendants of child 3 gives "outputViewer00000000030000000001.xml".
					if( heading != 0 )
						name += "_heading";

					name += ".xml";

					// Writes the fragment to a file, copies it into the jar under name and returns
					// a fresh element. A null return stops the whole export through the
					// IOException catch below.
					xmlRootElement = processOneProcedure(xmlRootElement, tempdir + name, name, zOut);
					if( xmlRootElement == null )
						throw new IOException("Error processing " + name);
				}// for
			} // for

			// create a manifest file
			JarEntry ze = new JarEntry("META-INF/MANIFEST.MF");
			// The manifest holds only the allowPivoting flag taken from the Interactive radio,
			// encoded as UTF-8.
			byte[] data = String.format("allowPivoting=%s", mInteractiveRadio.isSelected() ? "true" : "false").getBytes("UTF-8");
			CRC32 crc = new CRC32();
			crc.update(data);
			// Size and CRC are set before putNextEntry. ZipOutputStream checks them against the
			// written bytes when the entry closes and throws a ZipException on a mismatch, which
			// this method catches as an IOException.
			ze.setSize(data.length);
			ze.setCrc(crc.getValue());
			// Write the zip entry
			zOut.putNextEntry(ze);
			zOut.write(data);

			// close and finish with our zip stream
			zOut.closeEntry();
			// finish writes the central directory; close then releases the underlying file stream.
			zOut.flush();
			zOut.finish();
			zOut.close();
			// Cleared once the archive is complete, because processOneProcedure needs it only
			// while fragments are written.
			mRoot = null;
			
		}
		
		// On failure there is no file to publish.
		catch (IOException ex) {			
			// A null path marks failure: the store step is skipped, no message is shown, and the
			// method returns false.
			publishedTempFilePath = null;
		}
		
		// Mime type derived from the spw file filter; it selects the repository file type and is
		// stored on the resource.
		int mimeType =PES_Repository.MapFilterToMimeType("(*.spw)");
		// The repository is contacted only when an archive path exists.
		if (publishedTempFilePath != null && publishedTempFilePath.length() > 0)	{
		
			// get encoding.
			String encodeString = ComponentState.getCurrentCharset().displayName();
		
			// overwriting is not enabled.
			boolean bOverwriteIsEnabled = false;
		
			// Limits the browser to the repository file type that matches the archive's mime type.
			PESBrowser.setDesignatedFileTypes(StatisticsRepositoryFileType.mapMimeToRepositoryFileType(mimeType));
		
			// call PESBrowser
			ResultObjectInfo roi = 
				PESBrowser.doStoreObject(publishedTempFilePath, "", StatisticsRepositoryFileType.matchRepositoryFileType(mimeType), encodeString, bOverwriteIsEnabled);
			
			// Any result other than 0xffffffff (int -1) goes on to build and store the repository
			// file.
			if(roi.getWhichOK() != 0xffffffff){
				// create the repository file from the attributes returned by the browser.
				PesFile df = new PesFile(roi.getPrimaryPastedSyntax());
				df.setExtendedAttributes(roi.getResourceAttributes());
				df.getResourceAtrributes().setMimeType(mimeType);
				df.getResourceAtrributes().setCodePage(encodeString);
		
				// A null return means the store succeeded. Any other text is shown as a warning
				// under the dialog title, using mInteractiveRadio as the parent component.
				String exportError = PES_Repository.StoreToPES(tempSPWPathFile,df);
				if(exportError == null) {
					retVal = true;
				}
				else {
					ResourceBundle bundle = ResUtil.getBundle( CommonDlgResBundle.getDefaultResourceBundleName()
								  , ResUtil.getLocale() );
					// Warning message
					SpssAlertOptionPane.showWarningMessageDialog(mInteractiveRadio, exportError, ResUtil
							.getString(bundle, "IDS_PUBLISHTOWEB_DIALOG_TITLE"));	
				}		
			}
		}	
				
		return retVal;
	}
	
	/**
	 * Depth-first collection: a selected child is taken whole without looking inside it, and an
	 * unselected heading is searched recursively. For example, a heading with children [A
	 * selected, B heading holding C selected, D unselected] yields [A, C]; if nothing is selected,
	 * the list is empty.
	 */
	private List<IOutputItem> findSelectedItems(HeaderItem currentItem){
		List<IOutputItem> selItems = new ArrayList<IOutputItem>();
		
		int nChildren = currentItem.getChildCount();
		for(int nChild = 0; nChild < nChildren; ++nChild){
			IOutputItem child = currentItem.getChildItem(nChild);
			if (child.isSelected()) selItems.add(child);
			else if (child instanceof HeaderItem){
				List<IOutputItem> citems = findSelectedItems((HeaderItem)child);
				for(int ii = 0; ii < citems.size(); ++ii){
					selItems.add(citems.get(ii));
				}
			}
		}
		
		return selItems;
	}
		
	/**
	 * Creates the heading's element against current, then walks its children with the same scope
	 * filter and recurses only into heading children. Other children only advance the count used
	 * in sub-prefixes. It returns the result of the last recursive call, or true when there was
	 * none.
	 */
	private boolean processOneHeading(HeaderItem hItem, Element current, JarOutputStream zOut,  String prefix, 
			ObjectToExport objectExport, ArrayList<String> listOfNames){
		boolean bok = true;
		
		Element xmlHeadingElement = hItem.createXMLElement(current);
		// Iterate thru children.
		int nn = hItem.getChildCount();
		int nExportCount = 0;
		for( int ii = 0; ii < nn; ++ii )
		{
			List<IOutputItem> items = new ArrayList<IOutputItem>();
			IOutputItem ro_ch = hItem.getChildItem(ii);
			items.add(ro_ch);
			boolean b = testItemToPublish(ro_ch, objectExport);
			if (!b){
				if (objectExport == ObjectToExport.Selected && ro_ch instanceof HeaderItem){
					items = findSelectedItems((HeaderItem)ro_ch);
					if (items.size() > 0)
						b = true;
				}				
			}
			if (b){
				for(int nItem = 0; nItem < items.size(); ++nItem){
					ro_ch = items.get(nItem);
					// Unpadded running count added to the prefix; for example, prefix "0000000002"
					// and the third exported child give "00000000022".
					String recPrefix = prefix + nExportCount;
					
					if( ro_ch instanceof HeaderItem )
					{
						// Recurse; ie process heading:
						bok = processOneHeading( (HeaderItem)ro_ch, xmlHeadingElement, zOut, recPrefix, objectExport, listOfNames);
					}
					nExportCount++;
				}
			}
		}
		return bok;
	}
	
	/**
	 * Writes the whole root's XML, using xmlRootElement, to fileToExport, reads the file back into
	 * memory and stores it as a jar entry with its size and CRC. Any exception is traced and
	 * yields null, which exportData treats as failure.
	 */
	private Element processOneProcedure( Element xmlRootElement, 
			String fileToExport,	// path of the XML file to write.
			String fileShortName, JarOutputStream zOut )
	{
		// write the XML fragment and add it to the jar.
		Element currentElement = null;
		try 
		{
			// Generate a fragmented XML file
			FileOutputStream fileStream = new FileOutputStream(new File(fileToExport),
			false);
			
			// Depends on mRoot having been set by exportData before this call.
			mRoot.writeXML(xmlRootElement, fileStream);
			
			FileInputStream istream = new FileInputStream(new File(fileToExport));
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
			StreamCopier.copyStream(istream, baos);
			byte[] data = baos.toByteArray();
			if (data.length >= 0) {
				String strvaluephold = new String(data);
				// Write out this resource
				CRC32 crc = new CRC32();
				crc.update(data);
				JarEntry ze = new JarEntry(fileShortName);
				ze.setSize(data.length);
				ze.setCrc(crc.getValue());
				// Write the zip entry
				zOut.putNextEntry(ze);
				zOut.write(data);
				zOut.closeEntry();
			}
			
			// A new heading from the root, so that the next fragment starts from a different
			// element than the one just written.
			currentElement = mRoot.createHeading();
		} 
		catch (Exception ex) 
		{
			ComponentState.trace1(
				"Error processing " + fileToExport,
				ComponentState.TRACE_GENERAL);	// issue diag trace.
		}
		return currentElement;
	}
	
	/**
	 * The six output types treated as images when export file names are chosen.
	 */
	private boolean isImageItem(OutputItemType type){
		
		return type == OutputItemType.CHART ||
		type == OutputItemType.GRAPHBOARD ||
		type == OutputItemType.TREEMODEL ||
		type == OutputItemType.MODEL ||
		type == OutputItemType.IMAGE ||
		type == OutputItemType.GENERIC;
		
	}
	
	/**
	 * Adds file names for one item to mListOfNames when one of the three scope flags admits it. An
	 * image gets recPrefix plus the counter plus a suffix; for example, recPrefix "00000000031",
	 * mInt 4 and PNG give "000000000314.png", and mInt becomes 5. A document type then adds
	 * recPrefix plus its extension.
	 */
	private void exportOneItem(IOutputItem ro_ch, boolean exportAllObjects, boolean exportVisible, 
			boolean exportSelected, DocumentExportOptions docExportOption,
			GraphExportOptions graphExportOption, String selectedImages, String selectedDocType,String recPrefix){
		OutputItemType type = ro_ch.getType();
		boolean isImageExport = false;
		boolean isTextExport = false;
		boolean isHTMLExport = false;
		if(isImageItem(type))
			isImageExport  = true;

		// Document types are compared with localized resource strings, so the match depends on the
		// bundle text.
		if(selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_TXT_PLAIN"))
				|| selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_TXT_UTF8"))
				|| selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_TXT_UTF16")))
			isTextExport  = true;

		else if(selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_HTML")))
			isHTMLExport = true;
		
			if( exportAllObjects == true ||
					(exportVisible == true && ro_ch.getVisible()) ||
					(exportSelected == true && ro_ch.isSelected() ))
			{
				String fileSuffix = "";	// if any.
				String newFileName = "";
				
				// image file name: prefix + running number + suffix
				if (isImageExport && graphExportOption != null){
					
						if(selectedImages.equals(
								getResString("IDS_PUBLISHTOWEB_EMF_OPTION"))){
							fileSuffix = ".emf";		// metafile type.
							newFileName = recPrefix + String.valueOf(mInt++) + fileSuffix;
						}
		
						else if(selectedImages.equals(
								getResString("IDS_PUBLISHTOWEB_EPS_OPTION"))){
							fileSuffix = ".eps";		// .eps type.
							newFileName = recPrefix + String.valueOf(mInt++) + fileSuffix;
						}
		
						else if(selectedImages.equals(
								getResString("IDS_PUBLISHTOWEB_JPEG_OPTION"))){
							fileSuffix = ".jpg";		// .jpg type.
							newFileName = recPrefix + String.valueOf(mInt++) + fileSuffix;
						}
		
						else if(selectedImages.equals(
								getResString("IDS_PUBLISHTOWEB_BMP_OPTION"))){
							fileSuffix = ".bmp";		// .bmp type.
							newFileName = recPrefix + String.valueOf(mInt++) + fileSuffix;
						}
		
						else if(selectedImages.equals(
								getResString("IDS_PUBLISHTOWEB_PNG_OPTION"))){
							fileSuffix = ".png";		// .png type.
							newFileName = recPrefix + String.valueOf(mInt++) + fileSuffix;
						}
		
						else if(selectedImages.equals(
								getResString("IDS_PUBLISHTOWEB_TIFF_OPTION"))){
							fileSuffix = ".tif";		// .tif type.
							newFileName = recPrefix + String.valueOf(mInt++) + fileSuffix;
						}
										
						// When an image option matched, these give the same name as above, since
						// mInt-1 is the value just used. With no match, the name is recPrefix and
						// the previous counter value with no suffix.
						if(isTextExport && isImageItem(type)){
							newFileName = recPrefix + String.valueOf(mInt-1) + fileSuffix;
						}
						
						if(isHTMLExport && isImageItem(type)){
							newFileName = recPrefix +String.valueOf(mInt-1) + fileSuffix ;
						}
											
						mListOfNames.add(newFileName);
				}		

						
				// The three text types share .txt. If no type matches, the name left from the
				// image step, or the empty string, is the one checked and added.
				if (docExportOption != null ){
					
					if( selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_TXT_PLAIN"))){
						newFileName = recPrefix + ".txt";
					}
					else if(selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_TXT_UTF8"))){
						newFileName = recPrefix + ".txt";
					}
					else if(selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_TXT_UTF16"))){
						newFileName = recPrefix + ".txt";
					}
					else if(selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_HTML"))){
						newFileName = recPrefix + ".htm";
					}
					else if(selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_XLS"))){
						newFileName = recPrefix + ".xls";
					}
					else if(selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_WORD_RTF"))){
						newFileName = recPrefix + ".doc";
					}
					else if(selectedDocType.equals(getResString("IDS_PUBLISHTOWEB_DOC_TYPE_PDF"))){
						newFileName = recPrefix + ".pdf";
					}
					
					if(!mListOfNames.contains(newFileName)){
						mListOfNames.add(newFileName);
						
					}
				}
			}
	}
	
	
	/**
	 * Restores the defaults set in setDefaults: All and Interactive.
	 */
	public void reset() {
		setDefaults();
	}

	/**
	 * Always allows OK to proceed.
	 */
	public boolean okContinuePressed() {		
		return true;
	}

	/**
	 * Intercepts the base class method to save dialog state information in
	 * addition to regular dialog prefs.
	 */
	protected void saveStateToPref() {
		// Stores the base dialog preferences first, then the size and location under the same key
		// the constructor reads them from.
		super.saveStateToPref();
		
		// Get the dialog size and store it in the ProcedureDlgMgr
		ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
		
		// Get the dialog location and store it in this dialog's manager
		ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());
	}
	
	protected void init()	{
		super.init();
		// initVars must run before setTabTraversal, setDefaults and the layout, because all of
		// them read the controls it creates.
		initVars();

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));  
		
		JPanel jP = getViewPanel();
		setDefaults();
		int nAnchorPos = GridBagConstraints.FIRST_LINE_START;		
		/*
		 * Layout Management
		 */		
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		
		// Object-scope panel in row 0 and pivot-table panel in row 1, both filling horizontally
		// and anchored at the first line start.
		DialogUtil.addUsingGBL(
				jP,
				PanelFactory.getBasicPanel(new JComponent[] {mAllRadio, mAllVisibleRadio, mSelectedRadio ,}, PanelFactory.PanelType.yaxis, getResString("IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE")),
				gbc, 0, 0, 1, 1, nAnchorPos, insets);

		DialogUtil.addUsingGBL(			
				jP,
				PanelFactory.getBasicPanel(new JComponent[] {mInteractiveRadio, mStaticRadio},
						PanelFactory.PanelType.yaxis, getResString("IDS_PUBLISHTOWEB_DOC_PANEL_TITLE")),
				gbc, 0, 1, 1,1, nAnchorPos, insets);
			
		// Sizes the dialog to its laid-out contents, then enables OK.
		pack();
		setEnableOk();
	}
	
	private void setDefaults(){
		/* Output Objects */
		mAllRadio.setSelected(true);
		mInteractiveRadio.setSelected(true);
		
	}
	
	/**
	 * Tab order: the scope group, the pivot-table group, then each command button in the order it
	 * appears in its panel.
	 */
	private Vector<Object> setTabTraversal(){
		Vector<Object> components = new Vector<Object>();
		components.add(mObjectExportButtonGroup);
		components.add(mObjectPublishPivotTableButtonGroup);
		JPanel btnPanel= mCmdButtonPanel;
		for(int ii = 0; ii < btnPanel.getComponentCount(); ++ii){
			components.add(btnPanel.getComponent(ii));			
		}
		return components;
	}
	
	/**
	 * Each radio takes its text from the resource key given to its ToggleButtonAction; the two
	 * groups keep each set of choices exclusive.
	 */
	private void initVars(){
		
		getResString("IDS_PUBLISHTOWEB_OPTION_NOT_SELECTED");
		
		/* Output Objects Panel */
		mAllRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PUBLISHTOWEB_ALL_RADIO"));
		mAllVisibleRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO"));
		mSelectedRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PUBLISHTOWEB_SELECTED_RADIO"));
				
		mObjectExportButtonGroup = new SpssButtonGroup();
		mObjectExportButtonGroup.add(mAllRadio);
		mObjectExportButtonGroup.add(mAllVisibleRadio);
		mObjectExportButtonGroup.add(mSelectedRadio);

		/* Document Panel */
		mInteractiveRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PUBLISHTOWEB_INTERACTIVE_RADIO"));
		mStaticRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PUBLISHTOWEB_STATIC_RADIO"));
		
		mObjectPublishPivotTableButtonGroup = new SpssButtonGroup();
		mObjectPublishPivotTableButtonGroup.add(mInteractiveRadio);
		mObjectPublishPivotTableButtonGroup.add(mStaticRadio);
	}
	
	/**
	 * With selected items, Selected is chosen; otherwise All is chosen and Selected is disabled.
	 * In both cases All Visible is enabled only when hidden items exist.
	 */
	private void setUpUI(){
		
		if(mHasSelectedItems) {
			mSelectedRadio.setSelected(true);
			mAllVisibleRadio.setEnabled(mHasHiddenItems);
		} else {
			mAllRadio.setSelected(true);
			mAllVisibleRadio.setEnabled(mHasHiddenItems);
			mSelectedRadio.setEnabled(false);		
		}
	}
	
	/**
	 * Modal notice owned by the export dialog, titled with the application version. It shows an
	 * info icon, a message and a "don't show again" checkbox, and its OK button saves the checkbox
	 * state.
	 */
	class ExitWarning extends BaseDialog{
		private JCheckBox mDontShowAgainCheck;
		private boolean mDontShowAgain = false;
		public ExitWarning(BaseExportDialog dlg) throws HeadlessException{				
			super( dlg, "", true , new CommonDlgResBundle(), CommonDlgResBundle.getImageFolder());
			setTitle(VersionInfo.getAppVersionString());
			pack();
			setLocationRelativeTo(dlg);
		}
		
		public void doHelp(){
			
		}
		
		protected void init(){
			super.init();
			
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			Insets blankInsets = UIToolDialogUtil.getStandardDialogInsets();
			int nAnchorPos = GridBagConstraints.FIRST_LINE_START;
			
			ResourceBundle bundle = ResUtil.getBundle( CommonDlgResBundle.getDefaultResourceBundleName()
				  , ResUtil.getLocale() );
			URL iconURL_jpg = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() +
					ResUtil.getString( bundle, "IDS_INFO_DOT_IMAGE"));
			ImageIcon icon = new ImageIcon(iconURL_jpg);
			JLabel iconLabel = new JLabel(icon);
			// Top inset of 8 aligns the icon with the message, whose top inset is 11.
			Insets insets = new Insets( 8, blankInsets.left, 0, 4);
			DialogUtil.addUsingGBL(getViewPanel(), iconLabel, gbc, 0, 0, 1, 1, nAnchorPos, insets);
			
			JLabel label1 = new JLabel(getResString("IDS_PUBLISHTOWEB_CHART_NOT_IN_EXCEL_MSG"));
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			insets = new Insets( 11, 2, 0, blankInsets.right );
			DialogUtil.addUsingGBL( getViewPanel(), label1, gbc, 1, 0, 1, 1, nAnchorPos, insets );
			
			// The checkbox action copies its state into mDontShowAgain on each toggle.
			mDontShowAgainCheck = new JCheckBox( new DontShowAgainAction() );

			gbc.weighty = 1.0;
			insets = new Insets( 0, 2, 2, blankInsets.right );
			DialogUtil.addUsingGBL( getViewPanel(), mDontShowAgainCheck, gbc, 1, 1, 1, 1, nAnchorPos, insets );

		}
		
		/**
		 * Panel holding only the OK button. Below the content, it is right-aligned through GridBag
		 * on Mac and centred through FlowLayout elsewhere; beside the content, it is stacked
		 * vertically with a double-height strut above it.
		 */
		protected JPanel setupCmdButtonPanel() {
			JPanel jp = new JPanel( true );
			Insets blankInsets = DialogUtil.getStandardButtonInsets();

			boolean	bBelow = UIToolDialogUtil.areCommandButtonsBelow();
			JButton okButton = new JButton( new OkAction() );
			
			if ( bBelow ==true ) {
				jp.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),
						0, 0, 0));

				int nHoriz = blankInsets.left + blankInsets.right;
				if ( OSCheck.getOSType() == OSInfo.OSType.MAC )
				{
					jp.setLayout(new GridBagLayout());
					GridBagConstraints gbc2 = new GridBagConstraints();
					Insets insets = new Insets( 0, nHoriz, 0, 0 );
					gbc2.fill = GridBagConstraints.HORIZONTAL;
					int nAnchorPos = GridBagConstraints.FIRST_LINE_END;				
					gbc2.weighty = 1.0;
					gbc2.weightx = 1.0;
					gbc2.fill = GridBagConstraints.NONE;
					DialogUtil.addUsingGBL( jp, okButton, gbc2, 0, 0, 1, 1, nAnchorPos, insets );
				}
				else
				{
				// Place the buttons in a centered flow layout so they are centered horizontally
				jp.setLayout(new FlowLayout(FlowLayout.CENTER, nHoriz, 0));
				jp.add(okButton);
				}
			} else {
				jp.setBorder( new EmptyBorder( 0, DialogUtil.getMainButtonGap(), 0, 0) );
				int nVert = blankInsets.top + blankInsets.bottom;
				jp.setLayout(new BoxLayout(jp, BoxLayout.Y_AXIS));
				jp.add(Box.createVerticalStrut(nVert*2));
				jp.add(okButton);
				jp.add(Box.createVerticalStrut(nVert));
			}

			// make enter like a click
			getRootPane().setDefaultButton(okButton);

			return jp;
		}
		
		class OkAction extends AbstractAction {
			OkAction() {
				putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
			}

			/**
			 * Writes dont_show_dialog as 1 or 0 under export_options/main_dlg_export_options in
			 * the user UI preferences each time OK is pressed, so clearing the checkbox stores 0
			 * again. The dialog is then disposed.
			 */
			public void actionPerformed(ActionEvent e) {
							
				Preferences prefNode = 
					PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options");
				prefNode = prefNode.node("main_dlg_export_options");
				if (mDontShowAgain)			
					prefNode.putInt("dont_show_dialog", 1);
				else prefNode.putInt("dont_show_dialog", 0);					
				dispose();				
			}
		}
		
		class DontShowAgainAction extends AbstractAction{
			public DontShowAgainAction() {
				super( getResString("IDS_PUBLISHTOWEB_DONT_SHOW_AGAIN_CHECK") );
				this.putValue(Action.MNEMONIC_KEY,	getDlgAccessKey("IDS_PUBLISHTOWEB_DONT_SHOW_AGAIN_CHECK_KEY"));
			}
			public void actionPerformed(ActionEvent e) {
				mDontShowAgain = mDontShowAgainCheck.isSelected();
			}
		}

	}
}
