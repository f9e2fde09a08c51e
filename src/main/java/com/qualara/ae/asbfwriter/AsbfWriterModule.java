/*
 * Tells the writer registration base class how to register the asbf writer: its name, the three
 * SPSS binary MIME types it handles and the Writer class to use, along with a fixed module
 * descriptor.
 */
package com.qualara.ae.asbfwriter;

import com.qualara.ae.iodata.writer.AbstractDataWriterRegistrationModule;
import com.qualara.ae.iodatadef.writer.Writer;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.mimetype.MimeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Registers the ASBF data writer and the MIME types it supports.
 */
public class AsbfWriterModule extends AbstractDataWriterRegistrationModule implements ReleasableModule {

	public String getDataWriterName() {
		return "asbf";
	}

	public Collection<String> getSupportedMimeTypes() {
		// A new list is built on each call, so callers get their own list.
		List<String> mimeTypes = new ArrayList<>();
		mimeTypes.add(MimeType.APPLICATION_VND_SPSS_DATA_BIN.getMimeType());
		mimeTypes.add(MimeType.APPLICATION_VND_SPSS_HDS_BIN.getMimeType());
		mimeTypes.add(MimeType.APPLICATION_VND_SPSS_VDS_BIN.getMimeType());

		return mimeTypes;
	}
	
	/**
	 * Hands back the writer type itself, and no AsbfWriter object is created here.
	 */
	public Class<? extends Writer> getDataWriterClass() {
		return AsbfWriter.class;
	}

	@Override
	public ModuleDescriptor getModuleDescriptor() {
		// A new anonymous descriptor is made per call, and every value it reports is a fixed
		// string.
		return new ModuleDescriptor() {

			public String getModuleName() {
				return "asbfwriter";
			}

			public String getVendor() {
				return "Example Vendor";
			}

			public String getVersion() {
				return "2.0.0.0";
			}

			public String getBuild() {
				return "430";
			}

			public String getCopyright() {
				return "(c) Copyright Example Vendor 2012";
			}
		};
	}
}
