package com.qualara.uitools.util;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;

/**
 * Drawing helpers and unit conversions for the output editors. Unit types: 0 points, 1 inches,
 * 2 centimeters, 3 screen pixels.
 */
public class DrawUtil {

	public static final int UNIT_POINTS = 0;
	public static final int UNIT_INCHES = 1;
	public static final int UNIT_CM = 2;
	public static final int UNIT_PIXELS = 3;

	/** The screen resolution in dots per inch (96 when there is no screen). */
	public static int getDPI() {
		// Asking the toolkit for a resolution fails without a screen, so 96 is used there and on
		// any runtime error.
		if (GraphicsEnvironment.isHeadless()) {
			return 96;
		}
		try {
			return Toolkit.getDefaultToolkit().getScreenResolution();
		} catch (RuntimeException e) {
			return 96;
		}
	}

	/** The unit type of a measurement system name (IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES). */
	public static int getMeasurementUnitType(String measurement) {
		int i = -1;
		// Case is ignored, and a null or unknown name leaves i at -1, which gives points.
		for (int k = 0; k < IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES.length; k++) {
			if (IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[k].equalsIgnoreCase(measurement)) {
				i = k;
			}
		}
		// The array index is used as the unit constant, so OUTPUT_MEASUREMENT_SYSTEM_VALUES must
		// stay in the order points, inches, cm.
		return i < 0 ? UNIT_POINTS : i;
	}

	/** Short unit name for display: "pt", "in" or "cm". */
	public static String getMeasurementUnit(String measurement) {
		switch (getMeasurementUnitType(measurement)) {
		case UNIT_INCHES: return "in";
		case UNIT_CM: return "cm";
		default: return "pt";
		}
	}

	/**
	 * Units per inch; any unknown unit counts as points.
	 */
	private static double perInch(int unit) {
		switch (unit) {
		case UNIT_INCHES: return 1.0;
		case UNIT_CM: return 2.54;
		case UNIT_PIXELS: return getDPI();
		default: return 72.0;
		}
	}

	/** value given in fromUnit, expressed in toUnit. */
	public static float convertToUserValue(float value, int fromUnit, int toUnit) {
		// Example: 72 points to centimeters is 72 / 72 * 2.54 = 2.54; 1 inch to pixels at 96 dpi
		// is 96.
		return (float) (value / perInch(fromUnit) * perInch(toUnit));
	}

	/** Two hex digits of a color component, as in HTML colors. */
	public static String hex(int value) {
		// Out-of-range values are clamped: 300 gives "FF", -5 gives "00", 10 gives "0A".
		return String.format("%02X", Math.max(0, Math.min(255, value)));
	}

	public static void fillRect(Graphics2D g, Color color, Rectangle r) {
		Color old = g.getColor();
		g.setColor(color);
		g.fillRect(r.x, r.y, r.width, r.height);
		// The old color is restored, so the caller's graphics state is unchanged.
		g.setColor(old);
	}

	/** Antialiased shapes and text. */
	public static void setRenderingHint(Graphics2D g) {
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
	}

	private DrawUtil() {
	}
}
