/*
 * Builds a Swing table of auto-recovery restore points, with one row per recovered document and
 * four columns: session radio, document type, document and delete button. createTable asks
 * AutoRecoveryMgr for the restore point files (optionally only user ones) and loads each file's
 * model. addToVector then turns the data editor, syntax and output documents into rows, placing
 * all session radios in one button group. Alongside the rows it fills the static mSessionInfo list
 * in the same order, so a row index maps to its restore point file through getSessionFile. The
 * nested renderers and editors draw and handle the button cells, and the delete editor removes a
 * file and calls createTable again to rebuild the rows.
 */
package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.java_client.core.documents.AutoRecoveryModel.ARDataModel;
import com.qualara.java_client.core.documents.AutoRecoveryModel.ARDocumentModel;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.table.TableCellRenderer;

/**
 * SessionsTable handles building a table for session items available for recovery
 */
public class SessionsTable extends ARBaseTable{

	/**
	 * Gap used for unfocused cells; its top and left insets match the transparent matte below, so
	 * a cell's text sits in nearly the same place whether or not it has focus.
	 */
	private static final Border sEmptyGapBorder= new EmptyBorder(5, 3, 1, 1);

	/**
	 * Fully transparent (alpha 0), so it only adds spacing inside the focus border.
	 */
	private static final MatteBorder sMatteBorder = new MatteBorder(5, 3, 0, 0, new Color(0, 0, 0, 0));

	/**
	 * Built lazily by getCellBorder and then shared by every renderer.
	 */
	private static Border sCellBorder;

	/**
	 * Only showUserRestorePointsOnly sets this, and nothing resets it, so it must be called before
	 * createTable to take effect.
	 */
	private boolean mUserOnly = false;

	/**
	 * Read by setUpTableViewOnModel to collapse the type and file name columns.
	 */
	private boolean mEmpty = false;

	/**
	 * This list is static and shared by every SessionsTable instance. createTable clears it before
	 * appending the rows of the new build.
	 */
	private static ArrayList<SessionInfo> mSessionInfo  = new ArrayList<SessionInfo>();	

	/**
	 * Static list with one entry appended per row in addToVector: the restore point's label length
	 * on the first row of each document type group, 0 on the rows after it.
	 */
	private static ArrayList<Integer> mRowLabelLen  = new ArrayList<Integer>();

	/**
	 * Set flag to show user restore points only
	 */
	public void showUserRestorePointsOnly(){
		mUserOnly = true;
	}

	/**
	 * returns true if the table is empty of restore points
	 */
	public boolean isEmptyTable(){
		return mEmpty;
	}

	/**
	 * create the table that will show user restore points or all restore points based on the 
	 * state of mUserOnly
	 */
	public void createTable(){

		AutoRecoveryMgr armgr =  AutoRecoveryMgr.getAutoRecoveryMgr();

		// mSessionInfo must stay index-aligned with the rows built below, so entries from the
		// previous build are dropped first.
		mSessionInfo.clear();

		ArrayList<File> AllSessions = null;

		if( mUserOnly )
			AllSessions = armgr.getAllUserRestorePoints();
		else
			AllSessions = armgr.getAllRestorePoints();

		Vector<Vector<Object>> tableData = new Vector<Vector<Object>>();
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		SpssButtonGroup radioGroup = new SpssButtonGroup();

		String[] columns = {
				UIToolResUtil.getString(resBundle, "IDS_AR_TABLE_SESSION"),  
				UIToolResUtil.getString(resBundle, "IDS_AR_TABLE_TYPE"),  
				UIToolResUtil.getString(resBundle, "IDS_AR_TABLE_FILENAME"), ""};        


		// mEmpty becomes true only when the manager returns no files. It is set false for each
		// file whose model loads, and a file with a null model contributes no rows.
		if( AllSessions.size() > 0  ){

			for (File sessionf : AllSessions) {

				AutoRecoveryModel arm = armgr.getModel(sessionf);

				if( null != arm  ){

					String sessionRadioName = "";

					// With a label the radio text is two HTML lines, the escaped label cut to 20
					// UTF-8 bytes over the timestamp. Without one it is the plain timestamp.
					if( null != arm.getCommon() && ( null != arm.getCommon().getLabel() )){
						String label = trimUnicode(arm.getCommon().getLabel(), 20);
						sessionRadioName += "<html>" + escapeHTML(label) + "<br />";
						sessionRadioName += armgr.getTimeStamp(sessionf);
						sessionRadioName += "</html>";
					}
					else
						sessionRadioName += armgr.getTimeStamp(sessionf);

					ArrayList<ARDocumentModel> dedocs =  getDocumentObjects(arm.getDataEditor());
					ArrayList<ARDocumentModel> sxdocs =  getDocumentObjects(arm.getSyntax());
					ArrayList<ARDocumentModel> opdocs =  getDocumentObjects(arm.getOutput());

					// Threaded through the three addToVector calls so only the first document
					// group that adds a row gets the radio and the delete button; later groups get
					// nulls in those cells. Example: two data docs and one output doc give rows
					// [radio, data type, doc1, delete], [null, null, doc2, null], [null, output
					// type, doc3, null].
					boolean sessionRadioCreated = false;

					if( dedocs != null && dedocs.size() > 0  )
						sessionRadioCreated = addToVector(sessionRadioCreated, sessionRadioName, radioGroup, tableData, dedocs, UIToolResUtil.getString(resBundle, "IDS_AR_DATA_EDITOR"), !sessionRadioCreated, sessionf, arm);

					if( sxdocs != null && sxdocs.size() > 0 )
						sessionRadioCreated = addToVector(sessionRadioCreated, sessionRadioName, radioGroup, tableData, sxdocs, UIToolResUtil.getString(resBundle, "IDS_AR_SYNTAX"), !sessionRadioCreated , sessionf , arm);

					if( opdocs != null && opdocs.size() > 0 )
						sessionRadioCreated = addToVector(sessionRadioCreated, sessionRadioName, radioGroup, tableData, opdocs, UIToolResUtil.getString(resBundle, "IDS_AR_OUTPUT"), !sessionRadioCreated, sessionf, arm);

					mEmpty=false;

				}
			}
		}
		else
			mEmpty = true;

		// The first row is always the first document of the first loaded model, so its column 0
		// holds a radio; selecting it preselects the newest-listed session.
		if( tableData.size() > 0 ){

			if( !mEmpty && tableData.get(0).size() > 0 ){
				JRadioButton button = (JRadioButton)tableData.get(0).get(0);
				if(null != button)
					button.setSelected(true);
			}           	
		}

		// Columns line up with row vectors: 0 radio, 1 type, 2 document, 3 delete button (header
		// blank).
		setModel(new SessionTableModel(tableData,columns));
	}

	/**
	 * Shortens by UTF-8 byte count, not character count, one character at a time, and appends
	 * "..." only if anything was removed. Example: a 25-character ASCII label is cut to 20
	 * characters and returned as 23; ten 3-byte characters (30 bytes) are cut to six (18 bytes)
	 * plus "...". Returns "" once every character is gone.
	 */
	private static String trimUnicode(String input, int maxLen){

		String trimmed = input;
		boolean isTrimmed = false;

		while( trimmed.getBytes(StandardCharsets.UTF_8).length > maxLen ){
			isTrimmed = true;
			trimmed = trimmed.substring(0, trimmed.length()-1);
			if( trimmed.length() <= 0 )
				return "";
		}

		if( isTrimmed )
			trimmed += "...";

		return trimmed;
	}

	/**
	 * Returns null for a null array so callers can skip that document type; null elements are kept
	 * and skipped later in addToVector.
	 */
	private static ArrayList<ARDocumentModel> getDocumentObjects( ARDocumentModel[] docs ){   		
		if( docs == null )
			return null;

		ArrayList<ARDocumentModel> alist = new ArrayList<ARDocumentModel>();
		Collections.addAll(alist,docs);
		return alist;
	}   	

	/**
	 * All radios from one createTable share this group, so selecting one session deselects every
	 * other.
	 */
	private static JRadioButton CreateSessionRadio( String labelstr , SpssButtonGroup buttonGrp)
	{
		JRadioButton radio = new JRadioButton( labelstr );		  		   

		radio.setBorderPainted(true);
		buttonGrp.add(radio);
		return radio;
	}

	/**
	 * Focused cells get the shared compound border (the inherited highlight border outside the
	 * transparent matte); all others get the plain gap border.
	 */
	private static Border getCellBorder(boolean rowFocus){

		if( sCellBorder == null ){
			sCellBorder = BorderFactory.createCompoundBorder(sHighLightBorder, sMatteBorder);
		}
		return rowFocus?sCellBorder:sEmptyGapBorder;        
	}

	public static String escapeHTML(String input){
		// Capacity is at least the input length because each character yields one or more output
		// characters.
		StringBuilder result = new StringBuilder(Math.max(16, input.length()));
		for (int i = 0; i < input.length(); ++i){
			char ch = input.charAt(i);
			// Non-ASCII characters and the HTML-special characters become numeric entities. For
			// example, '<' becomes "&#60;". The label can then sit inside the <html> radio text
			// without being read as markup.
			if (ch > 127 || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&'){
				result.append("&#");
				result.append((int) ch);
				result.append(';');
			} else
				result.append(ch);
		}
		return result.toString();
	}

	/**
	 * Appends one row per non-null document and one matching SessionInfo. Returns true once a row
	 * has been added; if docs holds only nulls the incoming flag comes back unchanged, and null
	 * docs yield false.
	 */
	private static boolean addToVector(boolean sessionRadioAlreadyCreated, String sessionRadioName, SpssButtonGroup radioGroup, Vector<Vector<Object>> tableData, ArrayList<ARDocumentModel> docs,
			String docType, boolean showDltButton, File restorePointFile, AutoRecoveryModel arm){

		if( docs == null )
			return false;

		// The icon is loaded on each call and shared by the group's delete button.
		URL rUrl = ResUtil.getCommonDlgImageResource(ResUtil.getString("IDS_RECOVERY_DELETE_IMAGE"));
		ImageIcon delImage = new ImageIcon(rUrl);
		int labelLen = 0;
		if( null != arm.getCommon() && null != arm.getCommon().getLabel() )
			labelLen = arm.getCommon().getLabel().length();

		// Counts rows added in this call only, so the type label appears on the first row of each
		// document group.
		int sessionCount = 0;
		for (ARDocumentModel doc : docs) {

			if( null == doc )
				continue;

			// Only the group's first row carries the label length; labelLen is zeroed so later
			// rows record 0.
			mRowLabelLen.add( labelLen );
			labelLen=0;
			Vector<Object> data = new Vector<Object>();
			if( sessionCount == 0 ) {// only the first row of a restore point gets the session radio
				if(sessionRadioAlreadyCreated)
					data.add(null);
				else{
					JRadioButton radio = CreateSessionRadio(sessionRadioName, radioGroup);
					// The action command carries the absolute restore point path, which is how a
					// selected radio identifies its file.
					radio.setActionCommand(restorePointFile.getAbsolutePath());
					data.add(radio);
				}
			} else {
				data.add(null);
			}

			if( sessionCount == 0 )
				data.add( docType );
			else
				data.add(null);

			data.add( doc );

			// showDltButton is true only for the first group of a restore point, so each restore
			// point has at most one delete button, in the same row as its radio.
			if( sessionCount == 0 && showDltButton ){
				JButton delbutton = new JButton();
				// ButtonEditor reads this path to know which file to delete.
				delbutton.setActionCommand(restorePointFile.getAbsolutePath());
				delbutton.setIcon(delImage);
				delbutton.setBorder(new LineBorder(Color.WHITE));	                	
				data.add(delbutton);
			}
			else
				data.add(null);


			// Added in the same order as tableData, keeping getSessionFile's row index valid.
			mSessionInfo.add(new SessionInfo(restorePointFile, arm));

			tableData.add(data);
			sessionCount++;
			sessionRadioAlreadyCreated = true;

		}
		return sessionRadioAlreadyCreated;
	}

	@Override
	protected void setUpTableViewOnModel() {

		if(getModel()==null )
			return;

		// Assumes all four columns exist whenever any do, since column 3 is addressed directly.
		if(getColumnModel().getColumnCount()>0){
			//Adjusting width of the header for session column
			getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox()));
			getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());

			getColumnModel().getColumn(3).setMaxWidth(30);
			getColumnModel().getColumn(3).setPreferredWidth(30);
			getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JCheckBox()));			
			getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());

			// With no restore points, the type and file name columns are squeezed to zero width,
			// leaving the session column visible.
			if( mEmpty ){
				getColumnModel().getColumn(0).setPreferredWidth(200);
				getColumnModel().getColumn(2).setMaxWidth(0);
				getColumnModel().getColumn(1).setMaxWidth(0);
			}
			else{
				getColumnModel().getColumn(1).setMaxWidth(80);
				getColumnModel().getColumn(0).setPreferredWidth(200);
				getColumnModel().getColumn(0).setMaxWidth(200);
			}

			getColumnModel().getColumn(1).setCellRenderer(new TypeRenderer());
			getColumnModel().getColumn(2).setCellRenderer(new FileNameRenderer());
			
			// Moves focus and selection to the first cell, which holds the preselected radio when
			// rows exist.
			changeSelection( 0 , 0, false, false);            	
		}
	}

	/**
	 * Columns 0, 1 and 3 hold a value only on the first row of a group, with nulls below, while
	 * column 2 holds a document on every row.
	 */
	@Override
	protected boolean isMultiSpannedColumn(int column) {
		return column == 0 || column == 1 || column == 3;        
	}

	@Override
	protected boolean isCheckBoxColumn(int column){
		return false;
	}
	
	/**
	 * Returns null when the row is past the end of mSessionInfo or the file no longer exists on
	 * disk.
	 */
	public File getSessionFile(int row){
		if( row < mSessionInfo.size() ){
			File rfile = mSessionInfo.get(row).mSessionFile;
			if( null != rfile && rfile.exists() )
				return rfile;
		}

		return null;
	}

	static class TypeRenderer extends JLabel implements TableCellRenderer {

		TypeRenderer(){
			setOpaque(true);
			setVerticalAlignment(TOP);
			setFocusable(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object object,boolean selected, boolean hasFocus, int row, int column) {

			if( null == table )
				return this;

			// The renderer is one reused JLabel, so border, colours and text are reset on every
			// call.
			setBorder(getCellBorder(hasFocus));

			if(selected){
				super.setBackground(table.getSelectionBackground());
				super.setForeground(table.getSelectionForeground());
			}
			else{
				super.setBackground(table.getBackground());
				super.setForeground(table.getForeground());
			}

			setText(object.toString());
			setEnabled(table.isEnabled());
			setFont(table.getFont());
			return this;
		}    	
	}

	/**
	 * Shows the document's string form and builds an HTML tooltip from its metadata; values of
	 * other types show blank text and no tooltip.
	 */
	static class FileNameRenderer extends JLabel implements TableCellRenderer {

		FileNameRenderer(){
			setOpaque(true);
			setVerticalAlignment(TOP);
			setFocusable(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object object,boolean selected, boolean hasFocus, int row, int column) {

			if( null == table )
				return this;

			setBorder(getCellBorder(hasFocus));

			if(selected){
				super.setBackground(table.getSelectionBackground());
				super.setForeground(table.getSelectionForeground());
			}
			else{
				super.setBackground(table.getBackground());
				super.setForeground(table.getForeground());
			}

			String name = "";
			String tooltip = "";

			if( null != object ){

				// Data models get the dataset tooltip and other document models the line-list
				// tooltip.
				if( object instanceof ARDataModel ){
					ARDataModel dataModel = (ARDataModel)object;
					name = dataModel.toString();
					tooltip = getDataTooltip(dataModel);
				}
				else if (object instanceof ARDocumentModel) {
					ARDocumentModel docModel = (ARDocumentModel)object;
					name = docModel.toString();
					tooltip = getDocumentTooltip(docModel);
				}
			}			

			setText(name);
			setToolTipText(tooltip);
			setEnabled(table.isEnabled());
			setFont(table.getFont());
			return this;
		}

		private String getDocumentTooltip(ARDocumentModel docModel){

			String tooltip;
			if( null != docModel.getMeta() && !docModel.getMeta().isEmpty()){

				int maxItems = 20;

				StringBuilder tipBuilder = new StringBuilder();

				String []lines = docModel.getMeta().split("\n"); 

				for( int i = 0; i < Math.min(lines.length, maxItems); i++){

					if(i > 0 )
						tipBuilder.append("<br />");

					tipBuilder.append(lines[i]);
				}
				//truncate
				if( lines.length > maxItems )
					tipBuilder.append("<br />" + "...");

				tooltip = "<html><pre>" + tipBuilder + "</pre></html>";
			}
			else
				tooltip = docModel.getDocumentName();

			return tooltip;

		}

		private String getDataTooltip(ARDataModel dataModel){

			String docname = dataModel.getDocumentName();
			
			String tooltip;
			
			if( null != dataModel.getMeta() && !dataModel.getMeta().isEmpty()){
				
				int maxItems = 10;
				String[] lines = dataModel.getMeta().split("\n");
				
				String details = lines[0];
				
				StringBuilder metaBuilder  = new StringBuilder("<ul>");
						
				for( int i = 1; i < lines.length; i++ ){
					metaBuilder.append("<li>");
					metaBuilder.append(lines[i]);
					metaBuilder.append("</li>");
				   	if( i >  maxItems )
				   		break;	
				 }					
				
				//truncate
				if( lines.length > maxItems + 1 )					
					metaBuilder.append("<li>" + "..." + "</li>");
				
				metaBuilder.append("</ul>");
				
				String formatedMeta = metaBuilder.toString(); 					
				                

			    // The resource pattern gets the document name, the details line and the list
			    // markup as its three arguments.
			    tooltip = "<html>" + MessageFormat.format(CoreResUtil.getString("IDS_RECOVERY_DATASET"), docname , details, formatedMeta) + "</html>";
			}
			else
				tooltip = docname;
			
			return tooltip;
		}      
	}

	/**
	 * Not static because the delete action needs the enclosing table's model and createTable.
	 */
	class ButtonEditor extends DefaultCellEditor implements ActionListener {

		private JButton mButton;

		public ButtonEditor(JCheckBox checkBox) {
			super(checkBox);        


		}

		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,int column) {

			// Null cells (rows without a delete button) return no editor component.
			if( value == null )
				return null;

			mButton = (JButton) value;

			// The listener is attached while the cell is edited and removed in getCellEditorValue,
			// so repeated edits don't stack listeners on the same button.
			mButton.addActionListener(this);
			return (Component) value;
		}

		@Override
		public Object getCellEditorValue() {
			if( null != mButton )
				mButton.removeActionListener(this);

			return mButton;

		}

		@Override
		public void actionPerformed(ActionEvent ae) {

			// The event source is preferred over mButton, and its action command gives the restore
			// point path set in addToVector.
			ArrayList<File> AllSessions = AutoRecoveryMgr.getAutoRecoveryMgr().getAllRestorePoints();			

			SessionTableModel tmodel = (SessionTableModel)SessionsTable.this.getModel();
			JButton button = mButton;
			if( ae.getSource() instanceof JButton )	
				button = (JButton)ae.getSource();

			String filePath = button.getActionCommand();
			File ARFile = new File (filePath);
			String sessionName = "";        		        	        		        	        	

			AutoRecoveryModel arm = AutoRecoveryMgr.getAutoRecoveryMgr().getModel(ARFile);
			if( null != arm && null != arm.getCommon() ){
				sessionName += arm.getCommon().getLabel() + "\n"; 
			}
			ResourceBundle resbundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

			// Deletion is attempted only when the file exists and its folder is writable;
			// otherwise the refusal is only traced.
			if( ARFile.exists() && ARFile.getParentFile().canWrite() ){
				String message = resbundle.getString("IDS_AR_WARN_SURE_DELETE");

				String timeStamp = AutoRecoveryMgr.getAutoRecoveryMgr().getTimeStamp(ARFile);

				// The file is deleted only when the confirmation dialog returns 1.
				if( 1 == SpssAlertOptionPane.showConfirmDialog(button, message + "\n" + sessionName + timeStamp, VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.YES_NO_OPTION ) ){
					ComponentState.trace1("..AR deleting session " + sessionName + "(" + ARFile.getAbsolutePath() + ")", 15);
					ARFile.delete();
					AllSessions.remove(ARFile);

					// Drops every SessionInfo entry that points at the deleted file.
					for (Iterator<SessionInfo> it = mSessionInfo.iterator(); it.hasNext();) {
						SessionInfo sinfo = (SessionInfo)it.next();							
						if( ARFile.equals(sinfo.mSessionFile) )
							it.remove();
					}
				}
			}
			else
				ComponentState.trace1("..AR can not delete session " + sessionName + "(" + ARFile.getAbsolutePath() + ")", 15);

			// Rebuilds rows from the manager's current restore points and sets a new model; the
			// data-changed event then fires on the model captured before the rebuild.
			SessionsTable.this.createTable();

			tmodel.fireTableDataChanged();
		}


	}

	/**
	 * The JCheckBox only satisfies DefaultCellEditor's constructor; the component actually
	 * returned is the radio stored in the cell.
	 */
	static class RadioButtonEditor extends DefaultCellEditor implements ItemListener {

		private JRadioButton mButton;

		public RadioButtonEditor(JCheckBox checkBox) {			
			super(checkBox);        		

		}	

		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,int column) {

			if( value == null )
				return null;

			mButton = (JRadioButton) value;
			mButton.addItemListener(this);
			mButton.setVerticalAlignment(JRadioButton.TOP);

			// The tooltip lists the label and timestamp when the model has common data, then
			// always the file path; rows past mSessionInfo's end get no tooltip.
			if( row < mSessionInfo.size() ){
				SessionInfo sinfo = mSessionInfo.get(row);
				String tiptxt = "<html><p>";
				if( null != sinfo.mModel.getCommon() ){

					tiptxt += sinfo.mModel.getCommon().getLabel() + "</p>";
					tiptxt += "<p>" + AutoRecoveryMgr.getAutoRecoveryMgr().getTimeStamp(sinfo.mSessionFile) + "</p>";        					
				}

				tiptxt += "<p>" + sinfo.mSessionFile.toString() + "</p></html>";
				mButton.setToolTipText(tiptxt);

			}
			return (Component) value;
		}

		@Override
		public Object getCellEditorValue() {
			if( null != mButton )
				mButton.removeItemListener(this);

			return mButton;

		}

		/**
		 * Ends editing as soon as the radio's state changes, so one click both selects the session
		 * and commits the edit.
		 */
		@Override    	
		public void itemStateChanged(ItemEvent itemEvent) {    	

			super.fireEditingStopped();
		}
	}

	/**
	 * Returns the cell's own button, or null for empty cells, after giving it the top alignment
	 * and the focus-dependent border.
	 */
	static class ButtonRenderer implements TableCellRenderer {

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,boolean isSelected, boolean hasFocus, int row, int column) {

			if( ( value != null && (value instanceof JButton) ) ) {

				JButton button = (JButton) value;
				button.setVerticalAlignment(JButton.TOP);				
				button.setBorder(getCellBorder(hasFocus));
				return button;
			}

			return (Component) value;
		}
	}

	/**
	 * Reuses the radio stored in the cell as the renderer, so the drawn state is the button
	 * group's real selection.
	 */
	class RadioButtonRenderer implements TableCellRenderer {

		@Override
		public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row,int column) {

			if( value != null && (value instanceof JRadioButton) ){
				JRadioButton button = (JRadioButton)value;
				button.setBorder(getCellBorder(hasFocus));
				button.setVerticalAlignment(JRadioButton.TOP);
			}
			return (Component) value;
		}
	}

	/**
	 * Inner class for keeping track of session info
	 */
	public static class SessionInfo {
		/**
		 * One instance per table row, pairing the restore point file with its loaded model for
		 * getSessionFile and the radio tooltip.
		 */
		public  SessionInfo(File sessionFile , AutoRecoveryModel arm){
			mSessionFile = sessionFile;
			mModel = arm;
		}

		File mSessionFile;
		AutoRecoveryModel mModel;
	}
}
