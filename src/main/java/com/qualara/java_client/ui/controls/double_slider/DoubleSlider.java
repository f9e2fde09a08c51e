package com.qualara.java_client.ui.controls.double_slider;

import java.util.Collection;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.BoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.plaf.SliderUI;

/**
 * A slider for selecting an ordinal-valued interval. The text-labeled, ordinal values may be optionally be relabeled.
 * Instances can be set to resemble a range slider, to select a range or closed interval, or
 * simply a slider, to select only a single value.<br><br>
 * 
 * The underlying model is JSlider's BoundedRangeModel. That
 * is, it uses minimum, maximum, value, and extent properties to define the range of
 * selectable indices, the index currently set, and a number of indices adjacent to the index value. 
 * In the case of slider, "maximum" is <i>not</i> offset by the length of the extent for the set of 
 * selectable indices, while for range slider, "maximum" <i>is</i> offset by the length of the extent, 
 * so as to represent only values (of the extent) within the range.
 */
public class DoubleSlider extends javax.swing.JSlider {
	private final StringConverter converter;
	/** Text to substitute for the raw level names. */
	private Map<String, String> relabels;

	public DoubleSlider(List<String> levels, Map<String,String> relabels) {
		// The level list is copied into an array here, so later changes to the caller's list do
		// not affect the slider.
		converter = new StringConverter(levels);
		int max = converter.getMax();
		int major = converter.getMajorSpacing();

		this.relabels = relabels;
		BoundedRangeModel model = getModel();
		// Value 0, extent equal to the major spacing of 1, range 0 to max; with three levels max
		// is 2, and with one level both ends are 0.
		model.setRangeProperties(0, major, 0, max, false);
		// Tick spacing must be set before building the label table, which reads it back as its
		// step.
		setMajorTickSpacing(major);
		setLabelTable(makeLabelTable());
		// Collapses the extent set above to 0, so a new slider starts as a single value at index
		// 0.
		setExtent(0);
	}

	/**
	 * Sets whether the range (or single selected value, for simple
	 * slider) is fixed as it is moved
	 * @param isFixed
	 */
	public void setRangeFixed( boolean isFixed ) {
		// Relies on setUI always installing a DoubleSliderUI, so this cast holds unless that
		// override changes.
		DoubleSliderUI ui = (DoubleSliderUI)getUI();
		ui.setRangeFixed(isFixed);
	}

	private Dictionary<Integer, JLabel> makeLabelTable () {
		Dictionary<Integer, JLabel> labels = new Hashtable<Integer, JLabel>();
		int max = getMaximum();
		int major = getMajorTickSpacing();
		// One label per index from 0 to max inclusive, since the spacing is 1.
		for (int i = 0; i <= max; i += major) {
			String cat = getLabelFor(i);
			JLabel label = new JLabel(cat);
			labels.put(i, label);
		}
		return labels;
	}

	@Override
	public void setUI(SliderUI ui) {
		//whatever UI is passed, a new DoubleSliderUI for this slider is installed instead
		super.setUI(new DoubleSliderUI(this));
	}

	@Override
	protected void updateLabelUIs () {
		if (getLabelTable() == null) {
			return;
		}
		// Any label entry that is not a JComponent is left untouched.
		Enumeration enums = getLabelTable().keys();
		while (enums.hasMoreElements()) {
			Object object = getLabelTable().get(enums.nextElement());
			if (object instanceof JComponent) {
				JComponent label = (JComponent)object;
				label.updateUI();
				// Sizing before setting the font means the stored size reflects the label's
				// previous font.
				label.setSize(label.getPreferredSize());
				label.setFont(getFont());
			}
		}
	}

	/**
	 * Returns the potentially text-substituted name of the label for a given index.
	 * @param val The index of the level.
	 * @return The complete (substituted) label for the given integer index/value of a level, or the raw
	 * label when relabels has no substitution for it.
	 */
	public String getLabelFor (int val) {
		String text = converter.toString(val);
		String subst = text;

		if( relabels != null ) {
			// A relabel map without an entry for this text falls back to the raw level name.
			subst = relabels.get(text);
			if( subst == null )
				subst = text;
		}
		return subst;
	}

	/**
	 * Get the raw string value for a given index (without label substitution).
	 * @return Raw string (pre-substitution) for label
	 */
	public String getValueFor (int val) {
		return converter.toString(val);
	}

    /**
     * Sets the slider's value and extent from the given lower and upper values.
     *
     * @param  lowValue an integer specifying the lower value of the field
     * @param  highValue an integer specifying the upper value of the field
     *
     * @see    #getValue
     * @see    #getExtent
     */
	public void setValues(int lowValue, int highValue) {
    	// When the upper value is past the maximum, the extent is clipped so the high end sits at
    	// the maximum.
    	if (highValue > getModel().getMaximum()) {
    		// Extent is cleared before value is set so the old extent does not clamp the value,
    		// and the clipped extent is then applied against the new value.
    		setExtent(0);
    		setValue(lowValue);
    		setExtent(getModel().getMaximum() - lowValue);
    	} else {
    		setExtent(0);
    		setValue(lowValue);
    		setExtent(highValue - lowValue);
    	}
    }
    
	/** @return low range value */
    public int getLowValue() {
    	return getValue();
    }
    
    /** @return high range value */
    public int getHighValue() {
    	// The high end is inclusive: value 1 with extent 2 reports 3.
    	return getValue() + getExtent();
    }
                      
	/**
	 * Converter component for getting indices of levels, and labels from indices.
	 */
	private class StringConverter {
		private String[] categories;

		StringConverter(Collection<String> categories) {
			this.categories = categories.toArray(new String[categories.size()]);
		}

		/**
		 * @return The index defined by the given label, or -1 if not found. Note that null is supported, so that
		 * a null string defines the index one past the last category.
		 */
		public int getIndex( String val ) {
		    // Null maps to categories.length, one past the last valid index.
		    if( val == null )
		        return categories.length;

			for (int i = 0; i < categories.length; i++) {
				if (val.equals(categories[i])) {
					return i;
				}
			}
			return - 1;
		}

		public int getMajorSpacing() {
			return 1;
		}

		/**
		 * @return The "raw" string for the category.
		 */
		public String toString (int i) {
			// Indices outside 0 to getMax throw ArrayIndexOutOfBoundsException.
			return categories[i];
		}

		/**
		 * @return The maximum index.
		 */
		public int getMax() {
			// An empty level list gives -1, which leaves the model range inverted.
			return categories.length -1;
		}
	}
}
