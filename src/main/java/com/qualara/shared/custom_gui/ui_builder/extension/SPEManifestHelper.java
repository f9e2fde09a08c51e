package com.qualara.shared.custom_gui.ui_builder.extension;

import com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility.ExtensionBundleManifestHelper;

import java.io.File;
import java.io.IOException;

/**
 * The manifest (META-INF/MANIFEST.MF) of an extension bundle (.spe) as the builder library reads
 * it: the bundle's name, summary, version and product versions, and the file lists (Dialog-Specs,
 * Command-Specs, Code-Files, Misc-Files, R-Packages, Python-Modules). The bundle is read as the
 * client's bundle installer reads it.
 */
public class SPEManifestHelper extends ExtensionBundleManifestHelper {

	/** Reads the manifest of the bundle file; IOException when it is no readable bundle. */
	public SPEManifestHelper(File speFile) throws IOException {
		// All manifest reading is done by the client's bundle helper. This class only gives that
		// reader a name in the builder library.
		super(speFile);
	}
}
