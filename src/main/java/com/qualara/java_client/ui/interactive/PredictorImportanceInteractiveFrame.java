/*
 * Interactive window for a predictor importance item that shows the item's main chart in an
 * OutputVisPanel. When more than two predictor values are chosen, it adds a two-thumb slider that
 * filters which bars are shown. The constructor builds the GUI before the menus and the focus
 * order, and listens to the slider only if one was created. When the slider settles, its low and
 * high positions are turned into predictor values, the item filters its bars, and the panel
 * redraws with the item's refreshed action list. The chart can also be copied into the viewer
 * document as a separate chart item.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONArray;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.interactive.PredictorImportanceInteractiveItem;
import com.qualara.java_client.ui.controls.double_slider.DoubleSlider;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.vis.charting.OutputVisComponent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings("serial")
public class PredictorImportanceInteractiveFrame extends JsonInteractiveFrame implements ChangeListener {
	/**
	 * Created only when more than two predictor values are chosen, otherwise null.
	 */
	private DoubleSlider mPredictorDoubleSlider;
	private boolean mShowSlider = false;
	private final static int MAJOR_TICK_SPACING = 1;
	public PredictorImportanceInteractiveFrame(JsonInteractiveViewerItem interactiveViewerItem){
		super(interactiveViewerItem);
		// The title joins the generic interactive output title, a separator and the predictor
		// importance name, all taken from the resource bundle.
		setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") + 
				 mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") +
				 mResBundle.getString("IDS_PREDICTOR_IMPORTANCE"));
		constructGUI();
		constructMenus();
		setTabTraversalPolicy(); 
		addWindowListener(this);
		// The slider exists only if constructGUI decided to show it.
		if(mPredictorDoubleSlider != null)
			mPredictorDoubleSlider.addChangeListener(this);
	}
	
	public boolean showSlider() {
		return mShowSlider;
	}
	
	@Override
	protected Vector<Object> addControlsForFocusTraversal(Vector<Object> objVector) {
		// Tab order: copy button first, then the chart control, then the slider.
		objVector.add(mCopyToViewerButton);
		objVector.add(mMainDisplayPanel.getVisControl());
		objVector.add(mPredictorDoubleSlider);
		
		return objVector;
	}
	
	@Override
	protected void constructGUI() {
		PredictorImportanceInteractiveItem p  = (PredictorImportanceInteractiveItem) mInteractiveViewerItem.getItem();
		OutputVisComponent mainVisComponent = p.getMainVisComponent();
		mMainDisplayPanel = new OutputVisPanel(mainVisComponent);
		mMainDisplayPanel.setActionsList(p.getMainActionsList());
		mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);
		List<String> chosenPredictorValues = p.getChosenPredictorValues();
		String minPredictor = p.getMinPredictor();
		// Maps each chosen value to its category label; the map is passed to the slider along with
		// the values.
		HashMap<String, String> predictorMap = makeRelabelMap(chosenPredictorValues, p.getPreditorCategories(), minPredictor);
		mShowSlider = false;
		// With two or fewer values no slider is built, mShowSlider stays false and no south panel
		// is added.
		if (chosenPredictorValues.size() > 2) {
			mShowSlider = true;
			mPredictorDoubleSlider = new DoubleSlider(chosenPredictorValues, predictorMap);
			mPredictorDoubleSlider.setRangeFixed(true);
			mPredictorDoubleSlider.setMajorTickSpacing(1);
			// Places the thumbs from the item's saved range, if it has one.
			setSliderInitialValues(p);
			mPredictorDoubleSlider.setPreferredSize(new Dimension(100, 40));			
		}
		mainVisComponent.addComponentStateListener(this);
		setLayout(new BorderLayout());
		JPanel buttomPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		buttomPanel.add(constructCopyToViewerButton());
		add(buttomPanel,BorderLayout.NORTH);
		add(mMainDisplayPanel,BorderLayout.CENTER);
		if (mShowSlider) {
			 JPanel thepanel = new JPanel(new GridBagLayout());
			 GridBagConstraints gbc = new GridBagConstraints();
			 thepanel.setBorder(BorderFactory.createEmptyBorder(10, 3, 10, 10));
			 gbc.fill = GridBagConstraints.HORIZONTAL;
			 gbc.weightx = 1.0;
			 // The slider spans both grid columns in row 0; the two end labels share row 1, with
			 // the most label at the west and the least label at the east.
			 DialogUtil.addUsingGBL(thepanel, mPredictorDoubleSlider, gbc, 0, 0, 2, 1, GridBagConstraints.NORTHWEST, null);
			JLabel leftLabel = new JLabel(mResBundle.getString("IDS_PREDICTOR_LEAST"), SwingConstants.RIGHT);
			JLabel rightLabel = new JLabel(mResBundle.getString("IDS_PREDICTOR_MOST"));
		    DialogUtil.addUsingGBL(thepanel, rightLabel, gbc, 0, 1, 1, 1, GridBagConstraints.WEST, null);
		    DialogUtil.addUsingGBL(thepanel, leftLabel, gbc, 1, 1, 1, 1, GridBagConstraints.EAST, null);
			thepanel.setBackground(Color.white);
			add(thepanel,BorderLayout.SOUTH);
		}
	}
	
	@Override
	protected void constructMenus() {
        // Each set bit asks the base frame to create that menu; only file, edit and help are
        // requested here.
        BitSet menuMask = new BitSet();
        menuMask.set(MENU_OPTION_FILE);
        menuMask.set(MENU_OPTION_EDIT);
        menuMask.set(MENU_OPTION_HELP);
        super.constructMenus(menuMask);
        
        JMenu copyToViewerMenu = createCopyToViewerMenu(false);
        addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
        fileMenu.add(copyToViewerMenu);
        fileMenu.addSeparator();        
        addItemToMenu(fileMenu, "print_settings");
        fileMenu.addSeparator();
        
        addItemToMenu(fileMenu, "file_close");
        
        // The clipboard copy entries go in an Edit submenu whose text and mnemonic come from the
        // shared resource utility.
        JMenu copyObjectMenu = new JMenu(ResUtil.getString("copy_object"));
        copyObjectMenu.setMnemonic(ResUtil.getAccessKey("copy_object").intValue());
        addItemToMenu(copyObjectMenu, "copy_chart_to_clipboard");
        addItemToMenu(copyObjectMenu, "copy_image_to_clipboard");
        editMenu.add(copyObjectMenu);

        addItemToMenu(helpMenu, "help_topics");
	}

	@Override
	protected void addCopyToViewerPopupMenuItems(JPopupMenu popupMenu){
		// The popup gets the same chart and image entries as the File menu's copy-to-viewer
		// submenu.
		JMenu copyToViewerMenu = createCopyToViewerMenu(true);
		addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
    	addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
    	popupMenu.add(copyToViewerMenu);		
	}
	
	@Override
	public void doCopyChartToViewer() {
		PredictorImportanceInteractiveItem pii = (PredictorImportanceInteractiveItem)mInteractiveViewerItem.getItem();
		//Add a main viz-item that holds the main vdp data
		JsonChartItem chartItem = new JsonChartItem(pii.getLocale());
        chartItem.setProcedureName(pii.getProcedureName());
        chartItem.setCreatorVersion(pii.getCreatorVersion());
        chartItem.setAlignment(pii.getAlignment());
        // Marked as a real chart, not a template, and filled from the item's locale, procedure,
        // version, alignment, geo IDs and main VDP data.
        chartItem.setTemplate(false);
        chartItem.getGeoJsonIDs().addAll(pii.getGeoJsonIDs());
        chartItem.setVDPData(pii.getMainVDPData());
        chartItem.setVisible(true);
        // The description reflects the currently selected display; the finished item is then
        // inserted into the viewer's core document together with the source item.
        chartItem.setDescription(getDescriptionForSelectedDisplay());
        ((ITopWindow)mInteractiveViewerItem.getTopLevelAncestor()).getViewerDocument().getCoreDocument().insertItem(chartItem, pii);		
	}
	
	@Override
	protected Dimension getItemSize(){
		// Size of the chart panel only, without the button and slider rows.
		return mMainDisplayPanel.getSize();
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		JSlider src = (JSlider) e.getSource();
		if (src == mPredictorDoubleSlider) {
		    // Intermediate drag events are ignored, so bars are filtered once, when the thumb is
		    // released.
		    if (!src.getValueIsAdjusting()) {
		    	// Slider positions are indexes; getValueFor maps them back to predictor value
		    	// strings, which must parse as integers.
		    	String toValue = mPredictorDoubleSlider.getValueFor(mPredictorDoubleSlider.getHighValue());
		    	String fromValue = mPredictorDoubleSlider.getValueFor(mPredictorDoubleSlider.getLowValue());
		    	PredictorImportanceInteractiveItem p  = (PredictorImportanceInteractiveItem) mInteractiveViewerItem.getItem();
		    	p.performFilterBarsAction(Integer.parseInt(fromValue), Integer.parseInt(toValue));
				// Filtering changes the item's actions, so the panel is given the item's current
				// list before it redraws.
				mMainDisplayPanel.setActionsList(p.getMainActionsList());
				mMainDisplayPanel.viewUpdate();
		    }
			
		}
		
	 }
	/**
	 * Each chosen value is read as an index into the categories; for example, values [0,1,5] with
	 * categories [a,b,c] and minPredictor 0 give 0→a, 1→b, 5→a.
	 */
	private HashMap<String, String> makeRelabelMap(List<String> chosenPredictorValues, JSONArray preditorCategories, String minPredictor) {
		HashMap<String, String> predictorMap = new HashMap<String, String>();
		String value;
		for (String label: chosenPredictorValues) {
			try {
				value = (String) preditorCategories.get(Integer.valueOf(label));
			} catch (Exception ex) {
				value = (String) preditorCategories.get(Integer.valueOf(minPredictor));
			}			
			predictorMap.put(label, value);
		}
		return predictorMap;
	}
	
	private void setSliderInitialValues(PredictorImportanceInteractiveItem p) {
		List<String> chosenPredictorValues = p.getChosenPredictorValues();
		String predictorRange = p.getSelectedPredictorRange();
		// The range string is "from,to": "3,7" with values [1,3,5,7] puts the thumbs at 1 and 3. A
		// value not in the list gives index -1, and a string without a comma throws.
		if(predictorRange != null && predictorRange.length() > 0) {
			String[] strArray = predictorRange.split(",");
			int start = chosenPredictorValues.indexOf(strArray[0]);
			int end = chosenPredictorValues.indexOf(strArray[1]);
			mPredictorDoubleSlider.setValues(start, end);	
		}
	}
}
