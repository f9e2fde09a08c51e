package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.resources.RoleResources;

/**
 * Renderer class for rendering roles.
 */

public class RoleRenderer extends IconTextRenderer {
	/**
	 * Constructor method.
	 *
	 * Initializes the renderer with the role resources.
	 */
	public RoleRenderer() {
		// The role resources supply the icon and the text for each role.
		super(RoleResources.getInstance());
	}
}
