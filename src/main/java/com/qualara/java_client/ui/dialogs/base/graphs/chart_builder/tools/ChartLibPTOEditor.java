/*
 * A Swing editor that opens a per-language chart prototype library, lists the prototypes of one
 * chart group, and shows each one's preview image and decompressed XML so the XML can be edited
 * and written back. Control flows from the language combo (reload the library from that language
 * folder), to the group combo (fill mCurrentPrototypeGroup and the chart combo), to the chart
 * combo (pick mCurrentChartPrototype and show it). Update, Add and Delete change the loaded
 * library and save it. With "All languages" checked, they instead visit every language folder in
 * turn, apply the change at the same group and list index, save, and return to the first language.
 * The chart combo's positions must stay aligned with mCurrentPrototypeGroup, because every lookup
 * goes by index.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.tools;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartLib;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartPrototype;
import com.qualara.vizimager.VizDataWriter;
import com.qualara.vizimager.VizImager;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Editor panel and its own listener for combos, buttons and key releases; the inherited
 * getProperInputStream turns stored XML bytes into a readable stream.
 */
public class ChartLibPTOEditor extends VizImager
    implements ActionListener,ItemListener,KeyListener {
    
    /**
     * Language folder used to build the library path; it starts as "en", the first entry of the
     * language combo, and the all-language loops overwrite it while they run.
     */
    private String mLanguageFolder = "en";
    private ChartLib mChartLib;
    private JPanel mMainControlsPanel;
    private JComboBox mLanguagesCB;
    private JComboBox mGroupsCB;
    private JComboBox mChartPrototypesListCB;
    private JLabel mCurrentPrototypeImage = new JLabel();
    private JTextArea mCurrentPrototypeChartXml = new JTextArea();
    private JTextArea mCurrentPrototypeData = new JTextArea();
    private JRadioButton mUpdateExistingPrototypeRB = new JRadioButton();
    private JRadioButton mAddNewPrototypeRB = new JRadioButton(); 
    private JLabel mNewPrototypeLabel = new JLabel();
    private JTextField mNewPrototypeName = new JTextField(20);
    private JButton mUpdateOrAddPrototype = new JButton("Update");
    private JButton mDeletePrototype = new JButton("Delete");
    private JCheckBox mUpdateAllLanguages = new JCheckBox("All languages", false);
    
    /**
     * Prototypes of the selected group, filled by setChartPrototypes; entry i matches entry i of
     * mChartPrototypesListCB.
     */
    private Vector<ChartPrototype> mCurrentPrototypeGroup = new Vector<ChartPrototype>();
    /**
     * Prototype being shown and edited, chosen by index from mCurrentPrototypeGroup.
     */
    private ChartPrototype mCurrentChartPrototype;
    
    
    /**
     * Standalone entry point that puts the editor's control panel in a frame.
     */
    public static void main(String[] args) {
        JFrame mainWindow = new JFrame();
        ChartLibPTOEditor editor = new ChartLibPTOEditor();
		mainWindow.getContentPane().add(editor.mMainControlsPanel);
		mainWindow.pack();
		// The fixed size replaces the size that pack computed.
		mainWindow.setSize(1280, 900);
		mainWindow.setVisible(true);

    }
   
    
    ChartLibPTOEditor() {

        mMainControlsPanel = initControls();
    }
    
    /**
     * Builds the grid-bag layout: row 0 holds the language, group and chart selectors plus the
     * preview image, row 1 the add/update controls, then the XML editor and the data area.
     */
    private JPanel initControls() {

		// Create a panel with grid bag layout to be used as main controls panel anchored to the west
        //
		JPanel controlPanel;
		GridBagLayout gridbag = new GridBagLayout();
      // The library must be loaded before any combo listener runs, because group selection reads
      // mChartLib.
      loadChartLibFromFile();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.insets = new Insets(4, 10, 4, 0);
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		
		controlPanel = new JPanel(gridbag);
	    

	    	// Languages; first panel 
	    	JPanel languagesPanel = new JPanel(new FlowLayout());
	    	mLanguagesCB = getLanguagesCB();
	    	languagesPanel.add(new JLabel("Language:"));
	    	languagesPanel.add(mLanguagesCB);
	    constraints.insets = new Insets(4, 10, 4, 0);
	    controlPanel.add(languagesPanel, constraints);
	    
	    // First panel: Group combo box
	    JPanel panel = new JPanel(new FlowLayout());
	    	    
	    mGroupsCB = getGroupsCB();
	    panel.add(new JLabel("Chart Group:"));
	    constraints.gridx++;
	    constraints.insets = new Insets(4, 0, 4, 0);
	    panel.add(mGroupsCB);
	    controlPanel.add(panel, constraints);
	    
	    // First panel: chart combo box
	    panel = new JPanel(new FlowLayout());
	    panel.add(new JLabel("Chart Type:"));
	    mChartPrototypesListCB = new JComboBox();
	    // The listener is added before any titles are filled in, so selecting a title later also
	    // loads that prototype's details.
	    mChartPrototypesListCB.addItemListener(this);
	    panel.add(mChartPrototypesListCB);
	    controlPanel.add(panel, constraints);

	    constraints.gridx++;
	    constraints.insets = new Insets(4, 50, 4, 0);
	    controlPanel.add(panel, constraints);
	    
	    // mCurrentPrototypeGroup is still empty here, so this only clears the chart combo; the
	    // group selection at the end of this method fills it.
	    updateChartPrototypes();
	    // Image
	    
	    constraints.gridx++;
	    mCurrentPrototypeImage = new JLabel();
	    controlPanel.add(mCurrentPrototypeImage, constraints);
	    
	    //
	    // Update or add chart prototype
	    
	    constraints.gridx = 0;
	    constraints.gridy++;
	    constraints.insets = new Insets(4, 0, 4, 0);
	    
	    // Second panel: Radio buttons 
	    panel = new JPanel(new FlowLayout());
	    mUpdateExistingPrototypeRB = new JRadioButton("Update existing chart", true);
	    mUpdateExistingPrototypeRB.setSelected(true);
	    mUpdateExistingPrototypeRB.addActionListener(this);
	    panel.add(mUpdateExistingPrototypeRB);
	    mAddNewPrototypeRB = new JRadioButton("Add chart");
	    // A ButtonGroup keeps only the first selected button added to it, so "Update existing
	    // chart" stays selected and this button is cleared when it joins the group.
	    mAddNewPrototypeRB.setSelected(true);
	    mAddNewPrototypeRB.addActionListener(this);
	    panel.add(mAddNewPrototypeRB);
	    ButtonGroup addOrUpdateButtonGroup = new ButtonGroup();
	    addOrUpdateButtonGroup.add(mUpdateExistingPrototypeRB);
	    addOrUpdateButtonGroup.add(mAddNewPrototypeRB); 
	    
	    panel.add(mAddNewPrototypeRB);
	    controlPanel.add(panel, constraints);

	    // Second panel: New chart name 	    	    
	    panel = new JPanel(new FlowLayout());
	    mNewPrototypeLabel = new JLabel("New chart name:");
	    mNewPrototypeLabel.setEnabled(false);
	    panel.add(mNewPrototypeLabel);
	    // The name field stays disabled until a radio button is clicked; enableUpdateOrAddControls
	    // then enables it in both modes.
	    mNewPrototypeName.setEnabled(false);
	    mNewPrototypeName.addKeyListener(this);
	    panel.add(mNewPrototypeName);
	    constraints.gridx++;
	    // The name panel spans two columns, so the button panel below goes two columns to the
	    // right.
	    constraints.gridwidth = 2;
	    constraints.insets = new Insets(4, 40, 4, 0);
	    controlPanel.add(panel, constraints);
	    
	    constraints.gridx += 2;
	    constraints.gridwidth = 1;
	    
		panel = new JPanel(new FlowLayout());
		mUpdateOrAddPrototype.setEnabled(true);
		mUpdateOrAddPrototype.addActionListener(this);
		panel.add(mUpdateOrAddPrototype);
		// Delete starts disabled and is enabled only while "All languages" is checked, so deleting
		// always applies to every language.
		mDeletePrototype.setEnabled(false);
		mDeletePrototype.addActionListener(this);
		panel.add(mDeletePrototype);
		mUpdateAllLanguages.setEnabled(true);
		mUpdateAllLanguages.addActionListener(this);
		panel.add(mUpdateAllLanguages);
		controlPanel.add(panel, constraints);
		
		// Prototype XML controls
		
	    constraints.gridx = 0;
	    constraints.gridy++;
	    constraints.gridwidth = 1;
	    constraints.gridheight = 1;
	    constraints.fill = GridBagConstraints.NONE;
	    constraints.insets = new Insets(0, 10, 0, 0);
	    controlPanel.add(new JLabel("Chart XML:"), constraints);
	    
	    constraints.gridx = 0;
	    constraints.gridy++;
	    constraints.gridwidth = GridBagConstraints.REMAINDER;
	    // The XML editor spans the rest of the row and three rows in height. Its weighty of 1.0,
	    // against 0.5 for the data area, gives it twice the data area's share of spare vertical
	    // space.
	    constraints.gridheight = 3;
	    constraints.weightx = 1.0;
	    constraints.weighty = 1.0;
	    constraints.fill = GridBagConstraints.BOTH;
	    constraints.insets = new Insets(0, 10, 10, 10);
	    	    
	    mCurrentPrototypeChartXml = new JTextArea();
	    mCurrentPrototypeChartXml.setFont(new Font("Serif", Font.PLAIN, 12));
	    mCurrentPrototypeChartXml.setLineWrap(true);
		JScrollPane chartxmlScrollPane = new JScrollPane(mCurrentPrototypeChartXml);
		chartxmlScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	    chartxmlScrollPane.setPreferredSize(new Dimension(600,300));
	    controlPanel.add(chartxmlScrollPane, constraints);
	    
	    //Prototype data
	    JLabel dataLabel = new JLabel("Chart Data:");	    
	    constraints.gridy += 3;	    
	    constraints.gridwidth = 1;	    
	    constraints.gridheight = 1;
	    constraints.weightx = 0.0;
	    constraints.weighty = 0.0;
	    constraints.fill = GridBagConstraints.NONE;
	    constraints.insets = new Insets(0, 10, 0, 0);
	    controlPanel.add(dataLabel, constraints);
	    constraints.gridy++;
	    constraints.weightx = 1.0;
	    constraints.weighty = 0.5;
	    constraints.gridwidth = GridBagConstraints.REMAINDER;
	    constraints.gridheight = 1;
	    constraints.fill = GridBagConstraints.BOTH;
	    constraints.insets = new Insets(0, 10, 10, 10);
	    
	    mCurrentPrototypeData = new JTextArea();
	    mCurrentPrototypeData.setFont(new Font("Serif", Font.PLAIN, 12));
	    mCurrentPrototypeData.setLineWrap(true);
		JScrollPane dataScrollPane = new JScrollPane(mCurrentPrototypeData);
	    dataScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	    dataScrollPane.setPreferredSize(new Dimension(600,100));
	    controlPanel.add(dataScrollPane, constraints);
	    
	    // Moving from the default index 0 to 1 (Bar) fires itemStateChanged, which loads the Bar
	    // prototypes and shows the first one.
	    this.mGroupsCB.setSelectedIndex(1);
	    
	    return controlPanel;

	}

	/**
	 * Builds the path as <CHART_LIB_PTO_PATH>/<language>/ChartLib.pto from the environment and
	 * replaces mChartLib with a freshly loaded library.
	 */
	private void loadChartLibFromFile() {
	    String ptoDirPath = System.getenv("CHART_LIB_PTO_PATH");
	    
	    mChartLib = new ChartLib(ptoDirPath + "/" + mLanguageFolder + "/ChartLib.pto", false);
	    mChartLib.load();
	}
	
	/**
	 * Language folder names; the all-language operations loop over these entries in order and
	 * finish on index 0.
	 */
	private JComboBox getLanguagesCB() {
		
		String[] languages = {"en", "de", "es", "fr", "it", "ja", "ko", "pl", "pt_BR", "ru", "zh_CN", "zh_TW"};
		this.mLanguagesCB = new JComboBox(languages);
		this.mLanguagesCB.addItemListener(this);
		return this.mLanguagesCB;
	}

	/**
	 * Group names whose combo index setChartPrototypes maps to a group mask, so the order here
	 * must match the switch cases.
	 */
	private JComboBox getGroupsCB() {
	    String[] chartGroups = {"Favorites",
	            "Bar",
	            "Line",
	            "Area",
	            "Pie/Polar",
	            "Scatter/Dot",
	            "Histogram",
	            "High-Low",
	            "Boxplot",
	            "Dual Axes"};
	    
	    this.mGroupsCB = new JComboBox(chartGroups);
	    this.mGroupsCB.addItemListener(this);
	    return this.mGroupsCB;
	}
    
    /**
     * Rebuilds the chart combo from mCurrentPrototypeGroup in the same order. Adding the first
     * title to the emptied combo makes it the selection, which fires itemStateChanged for that
     * entry.
     */
    private void updateChartPrototypes() {
        this.mChartPrototypesListCB.removeAllItems();
        for(ChartPrototype proto : mCurrentPrototypeGroup) {
            this.mChartPrototypesListCB.addItem(proto.getTitle());
        }
    }
    
    /**
     * Shows the current prototype's image, or none if it has no image, and its XML decoded as
     * UTF-8 with the caret at the top.
     */
    private void updateChartPrototypeInfo() {
        java.awt.image.BufferedImage image = this.mCurrentChartPrototype.getImage();
        this.mCurrentPrototypeImage.setIcon(image != null ? new ImageIcon(image) : null);
        try {
            // The stream is built from the whole backing array of the stored XML buffer. If
            // reading fails, the previous XML text is left in the editor.
            InputStream is = getProperInputStream(this.mCurrentChartPrototype.getXml().array());
            this.mCurrentPrototypeChartXml.setText(convertInputStreamToString(is));
            this.mCurrentPrototypeChartXml.setCaretPosition(0);
        } catch (IOException ex) {
        }
        
    }

    // Maps the group combo index to the chart group mask
    private void setChartPrototypes(int groupIndex) {
        // Each group uses a single-bit mask; for example, Pie/Polar at index 4 asks the library
        // for mask 8.
        switch(groupIndex) {
        	case 0: // Favorites
        		this.mChartLib.getPrototypes(32768, this.mCurrentPrototypeGroup);	        		
        		break;
        	case 2: // Line
        		this.mChartLib.getPrototypes(2, this.mCurrentPrototypeGroup);
        		break;
        	case 3: // Area
        		this.mChartLib.getPrototypes(4, this.mCurrentPrototypeGroup);
        		break;
        	case 4: // Pie/Polar
        		this.mChartLib.getPrototypes(8, this.mCurrentPrototypeGroup);
        		break;
        	case 5: // Scatter/Dot
        		this.mChartLib.getPrototypes(16, this.mCurrentPrototypeGroup);
        		break;
        	case 6: // Histogram
        		this.mChartLib.getPrototypes(512, this.mCurrentPrototypeGroup);
        		break;
        	case 7: // High-Low
        		this.mChartLib.getPrototypes(128, this.mCurrentPrototypeGroup);
        		break;
        	case 8: // Boxplot
        		this.mChartLib.getPrototypes(256, this.mCurrentPrototypeGroup);
        		break;
        	case 9: // Dual axes
        		this.mChartLib.getPrototypes(1024, this.mCurrentPrototypeGroup);
        		break;
        	// Any index not listed, including 1, falls through to the Bar mask 1.
        	default:
        	case 1: // Bar
        		this.mChartLib.getPrototypes(1, this.mCurrentPrototypeGroup);
        		break;
        }        
        // Refills the chart combo so its entries match the vector that was just loaded.
        updateChartPrototypes();
    }
    
    /**
     * Reads the stream in chunks of up to 1024 bytes and decodes UTF-8 only once at the end. For
     * example, 2500 bytes are read as 1024 + 1024 + 452 before read returns -1. Decoding at the
     * end means a multi-byte character split across chunks still decodes correctly.
     */
    private static String convertInputStreamToString(InputStream inputStream) 
            throws IOException {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        return result.toString(StandardCharsets.UTF_8.name());
    }
    
    /**
     * Sets the button's enabled state and label from the selected mode. The name field is enabled
     * in both modes, because in update mode a non-empty name becomes the new title.
     */
    private void enableUpdateOrAddControls() {
        
   		boolean updateSelected = mUpdateExistingPrototypeRB.isSelected();
   		
   		this.mNewPrototypeLabel.setEnabled(true);
	    this.mNewPrototypeName.setEnabled(true);
   		
		// Update is always allowed, while Add needs a name; for example, an empty field in add
		// mode disables the button.
		this.mUpdateOrAddPrototype.setEnabled(updateSelected || (this.mNewPrototypeName.getText().length() > 0));
   		this.mUpdateOrAddPrototype.setText(updateSelected ? "Update" : "Add");
    }
    
    /**
     * Writes the edited XML, together with the current prototype's data and image, into the
     * prototype at the same group and index in every language's library.
     */
    private void updatePrototypeForAllLanguages() {
    	try {
    		// The XML is compressed once, and the same buffers are then given to each language's
    		// prototype.
    		ByteBuffer xml =
            		VizDataWriter.compressStream(
            				ByteBuffer.wrap(mCurrentPrototypeChartXml.getText().getBytes("UTF-8")));
    		ByteBuffer data = mCurrentChartPrototype.getData();
    		BufferedImage image = mCurrentChartPrototype.getImage();
    		int group = mGroupsCB.getSelectedIndex();
    		// The same index is used in every language, so each language's library must list this
    		// group's prototypes in the same order. If a language has fewer entries, get throws,
    		// the catch below prints it, and the languages already saved stay changed.
    		int selectedIndex = mChartPrototypesListCB.getSelectedIndex();
    		// save current for all languages:
    		for(int i = 0; i < mLanguagesCB.getItemCount(); i++) {
    			mLanguageFolder = mLanguagesCB.getItemAt(i).toString();
    			loadChartLibFromFile();
    			setChartPrototypes(group);
    			// setChartPrototypes just reloaded the group for this language, so the object
    			// fetched here belongs to the newly loaded library.
    			mCurrentChartPrototype = this.mCurrentPrototypeGroup.get(selectedIndex);
    			mCurrentChartPrototype.setXml(xml);
    			mCurrentChartPrototype.setData(data);
            	if (image != null)
            		mCurrentChartPrototype.setImage(image);        	
	            // The library is marked modified before save.
	            this.mChartLib.setModified(true);	            
    			this.mChartLib.save();
    		}
    		// reset to English and current selection
    		mLanguageFolder = mLanguagesCB.getItemAt(0).toString();
    		// The loop leaves the last language loaded, so the first language is reloaded and
    		// selected again.
    		loadChartLibFromFile();
    		mLanguagesCB.setSelectedIndex(0);
    		setChartPrototypes(group);
    		// The old selection is restored only if this group still has that many prototypes.
    		if (this.mCurrentPrototypeGroup.size() > selectedIndex) {
    			mCurrentChartPrototype = this.mCurrentPrototypeGroup.get(selectedIndex);
    			mChartPrototypesListCB.setSelectedIndex(selectedIndex);
    		}
    		updateChartPrototypeInfo();
    		
    	} catch(Exception ex) {
    		ex.printStackTrace();
    	}       	
    }
    
    /**
     * Adds one new prototype, copied from the current prototype's group and data with the edited
     * XML and the given name as title key, to every language's library.
     */
    private void addPrototypeForAllLanguages(String newName) {
    	try {
    		// Create new chart prototype based on current but with new name
    		ChartPrototype newPrototype = new ChartPrototype(mCurrentChartPrototype.getChartGroup());
    		// Rewinding and copying exactly limit bytes gives the new prototype its own buffer no
    		// matter where a previous read left the position; for example, a buffer with limit 300
    		// yields a 300-byte copy.
    		ByteBuffer data = mCurrentChartPrototype.getData();
    		// copy ByteBuffer before using it:
    		data.rewind();
            byte[] dst = new byte[data.limit()];
            data.get(dst);
            newPrototype.setData(ByteBuffer.wrap(dst));
    		newPrototype.setImage(null);
    		newPrototype.setTitle("");
    		// The title is left empty and the name is stored only as the title key.
    		newPrototype.setTitleKey(newName);
    		
    		try {
    			newPrototype.setXml(VizDataWriter.compressStream(
    					ByteBuffer.wrap(mCurrentPrototypeChartXml.getText().getBytes("UTF-8"))));
    			
    		} catch(Exception ex) {
    			ex.printStackTrace();
    		}
    		
    		int group = mGroupsCB.getSelectedIndex();
    		int selectedIndex = mChartPrototypesListCB.getSelectedIndex();
    		// save current for all languages:
    		for(int i = 0; i < mLanguagesCB.getItemCount(); i++) {
    			mLanguageFolder = mLanguagesCB.getItemAt(i).toString();
    			loadChartLibFromFile();
    			setChartPrototypes(group);
    			// The single newPrototype instance is added to each language's library in turn,
    			// and each library is saved.
    			this.mChartLib.add(newPrototype);  
	            this.mChartLib.setModified(true);	            
    			this.mChartLib.save();
    		}
    		// reset to English and current selection
    		mLanguageFolder = mLanguagesCB.getItemAt(0).toString();
    		loadChartLibFromFile();
    		mLanguagesCB.setSelectedIndex(0);
    		setChartPrototypes(group);
    		if (this.mCurrentPrototypeGroup.size() > selectedIndex) {
    			mCurrentChartPrototype = this.mCurrentPrototypeGroup.get(selectedIndex);
    			mChartPrototypesListCB.setSelectedIndex(selectedIndex);
    		}
    		updateChartPrototypeInfo();
    		
    	} catch(Exception ex) {
    		ex.printStackTrace();
    	}       	
    }
    
    /**
     * Removes the prototype at the current group and index from every language's library, which
     * again assumes the same order in each language.
     */
    private void deletePrototypeForAllLanguages() {
    	try {
    		
       		int group = mGroupsCB.getSelectedIndex();
    		int selectedIndex = mChartPrototypesListCB.getSelectedIndex();
    		// remove current for all languages:
    		for(int i = 0; i < mLanguagesCB.getItemCount(); i++) {
    			mLanguageFolder = mLanguagesCB.getItemAt(i).toString();
    			loadChartLibFromFile();
    			setChartPrototypes(group);
    			// The prototype is looked up again in each language's freshly loaded group before
    			// removal.
    			mCurrentChartPrototype = this.mCurrentPrototypeGroup.get(selectedIndex);
    			this.mChartLib.remove(mCurrentChartPrototype);
	            this.mChartLib.setModified(true);	            
    			this.mChartLib.save();
    		}
    		// reset to English and current selection
    		mLanguageFolder = mLanguagesCB.getItemAt(0).toString();
    		loadChartLibFromFile();
    		// Selecting the first language again may fire itemStateChanged, which reloads that
    		// library once more.
    		mLanguagesCB.setSelectedIndex(0);
    		setChartPrototypes(group);
    		updateChartPrototypeInfo();
    		
    	} catch(Exception ex) {
    		ex.printStackTrace();
    	}       	
    }

	@Override
	public void actionPerformed(ActionEvent ev) {
		
		if (ev.getSource().equals(this.mUpdateExistingPrototypeRB) ||
			ev.getSource().equals(this.mAddNewPrototypeRB)){
			
			enableUpdateOrAddControls();
			
		} else if (ev.getSource().equals(this.mUpdateAllLanguages)) {
			
			// Delete is enabled only while "All languages" is checked.
			this.mDeletePrototype.setEnabled(this.mUpdateAllLanguages.isSelected());
			
		} else if (ev.getSource().equals(this.mDeletePrototype)) {
			
			deletePrototypeForAllLanguages();
			
		} else if (ev.getSource().equals(this.mUpdateOrAddPrototype)) {
			
        	// The radio buttons decide the operation: update in place, or add a copy.
        	boolean update = mUpdateExistingPrototypeRB.isSelected();
        	if (this.mUpdateAllLanguages.isSelected()) {
        		if (update)
        			updatePrototypeForAllLanguages();
        		else
        			addPrototypeForAllLanguages(mNewPrototypeName.getText());
        	} else {
	        	// In update mode this text, when non-empty, replaces the title; in add mode it
	        	// becomes the new prototype's title key.
	        	String newName = this.mNewPrototypeName.getText();

		    	// Get current chart prototype:
	        	int selectedIndex = mChartPrototypesListCB.getSelectedIndex();
	        	// The current prototype is fetched again from the combo's index so the edit goes
	        	// to the entry on screen.
	        	this.mCurrentChartPrototype = this.mCurrentPrototypeGroup.get(selectedIndex);

	        	// An update replaces only the title, if a name was given, and the compressed XML;
	        	// the data and image are left as they are.
	        	if (update) {

		        	// Set prototype new title, or keep current title if no new one specified:
		        	if (newName != null && newName.length() > 0)
		        		this.mCurrentChartPrototype.setTitle(newName);
		        	
		            try {
		            	ByteBuffer xml =
		                		VizDataWriter.compressStream(
		                				ByteBuffer.wrap(mCurrentPrototypeChartXml.getText().getBytes("UTF-8")));
		            	mCurrentChartPrototype.setXml(xml);
		            } catch(Exception ex) {
		            	ex.printStackTrace();
		            }
	        	} else {
	        		// Create new chart prototype based on current but with new name
	        		ChartPrototype newPrototype = new ChartPrototype(this.mCurrentChartPrototype.getChartGroup());
	        		ByteBuffer data = this.mCurrentChartPrototype.getData();
	        		// copy ByteBuffer before using it:
	        		data.rewind();
		            // The source's data bytes are copied into a new array so the new prototype
		            // does not share the source's buffer.
		            byte[] dst = new byte[data.limit()];
		            data.get(dst);
		            newPrototype.setData(ByteBuffer.wrap(dst));
	        		
	        		newPrototype.setImage(null);
	        		newPrototype.setTitle("");
	        		newPrototype.setTitleKey(newName);
	        		
	            	try {
		        		newPrototype.setXml(VizDataWriter.compressStream(
		        				ByteBuffer.wrap(mCurrentPrototypeChartXml.getText().getBytes("UTF-8"))));
	    	        } catch(Exception ex) {
	    		        	ex.printStackTrace();
	    	        }
	            	// The new prototype joins the loaded library, which is saved below together
	            	// with any update.
	            	this.mChartLib.add(newPrototype);  	        	
	        	}
	            this.mChartLib.setModified(true);	            
				this.mChartLib.save();
				// Reload and update combo proto list:
				setChartPrototypes(this.mGroupsCB.getSelectedIndex());
				// After an add, the selection moves to the entry one past the source; for example,
				// copying the entry at index 2 selects index 3.
				if (!update)
					selectedIndex++;
	            // Reloading replaced the prototype objects, so the current one is fetched again
	            // from the reloaded vector.
	            this.mCurrentChartPrototype = this.mCurrentPrototypeGroup.get(selectedIndex);
	            this.mChartPrototypesListCB.setSelectedIndex(selectedIndex);
        	}
		}		
	}
	
	@Override
	public void itemStateChanged(ItemEvent e) {
    	
        if (e.getSource() == this.mLanguagesCB) {
        	// The chosen folder name is kept so that later saves and reloads use the same
        	// language.
        	mLanguageFolder = this.mLanguagesCB.getSelectedItem().toString();
        	loadChartLibFromFile();
            setChartPrototypes(this.mGroupsCB.getSelectedIndex());

        } else if (e.getSource() == this.mGroupsCB) {
            setChartPrototypes(this.mGroupsCB.getSelectedIndex());
            // An empty group keeps the previous prototype, whose details are shown again below.
            if (this.mCurrentPrototypeGroup.size() > 0) {
            	this.mCurrentChartPrototype=this.mCurrentPrototypeGroup.get(0);
            }
            updateChartPrototypeInfo();
                
        } else if(e.getSource()==this.mChartPrototypesListCB) {
            // Removing and re-adding items fires events while the combo is empty, so those are
            // skipped.
            if(this.mChartPrototypesListCB.getItemCount() > 0) {
            	this.mCurrentChartPrototype=this.mCurrentPrototypeGroup.get(this.mChartPrototypesListCB.getSelectedIndex());
                updateChartPrototypeInfo();
            }
        } 
			
		
	}

	@Override
	public void keyPressed(KeyEvent event) {
		
	}

	@Override
	public void keyReleased(KeyEvent event) {
        // The key release is handled because by then the typed character is already in the name
        // field, so the length check in enableUpdateOrAddControls sees it.
        enableUpdateOrAddControls();		
	}

	@Override
	public void keyTyped(KeyEvent event) {
		
	}

}
