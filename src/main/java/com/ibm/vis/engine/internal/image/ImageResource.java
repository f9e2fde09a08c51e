/*
 * Holds an image's description (URIs, embedded data, type) in its own ResourceSpec and, once
 * loaded, the native graphic resource from ResourceService with its width and height. create loads
 * at once. createFromSerialized restores only the description, leaving no native resource and zero
 * size until isLoaded triggers a load. Only the description is serialized; the native resource and
 * size are fetched again.
 */
package com.ibm.vis.engine.internal.image;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.resource.GraphicNativeResource;
import com.ibm.vis.engine.internal.resource.ResourceService;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableStringArray;
import com.ibm.vis.spec.internal.ResourceSpec;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class ImageResource implements IRaveSerializable {

	private GraphicNativeResource iGraphRes;
	protected boolean loaded;
	protected double width;
	protected double height;
	/**
	 * These three fields mirror the spec; populateSpecFromValues writes them back after
	 * deserialization so a later load requests the restored image.
	 */
	private String[] URIs;
	private String embeddedData;
	private String type;
	private ResourceSpec spec;

	protected ImageResource(ResourceSpec spec) {
		this.spec = (ResourceSpec) spec.copy();
		this.URIs = this.spec.URIs;
		this.embeddedData = this.spec.embeddedData;
		this.type = this.spec.type;
		loaded = false;
	}

	public static ImageResource create(ResourceSpec spec) {
		ImageResource imageResource = new ImageResource(spec);
		imageResource.load();
		return imageResource;
	}
	
	public boolean isLoaded() {
		if (!loaded) {
			load();
		}
		return loaded;
	}

	/**
	 * The native resource is requested only once and reused afterwards; while it stays blocked,
	 * width, height and loaded keep their previous values.
	 */
	protected void load() {
		if (iGraphRes == null) {
			iGraphRes = (GraphicNativeResource) ResourceService.getInstance().getResource(spec, null);
		}

		// a blocked resource is retried on the next isLoaded() call
		if (!iGraphRes.isBlocked()) {
			iGraphRes.getData();

			width = iGraphRes.getWidth();
			height = iGraphRes.getHeight();

			loaded = true;
		}
	}

	/**
	 * Null until load has run at least once.
	 */
	public final GraphicNativeResource getNativeResource() {
		return iGraphRes;
	}

	public String[] getURIs() {
		return URIs;
	}

	public String getEmbeddedData() {
		return embeddedData;
	}

	public String getType() {
		return type;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	@Override
	public SerializableComposite createSerializableComposite() {

		SerializableComposite result = new SerializableComposite(null);
		result.add(new SerializableStringArray("URIs", URIs));
		result.addString("embeddedData", embeddedData);
		result.addString("type", type);
		return result;

	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite o) {
		URIs = o.getNodeById("URIs").asPrimitiveArray().getValuesAsString();
		embeddedData = o.getNodeById("embeddedData").asPrimitive().getStringValue();
		type = o.getNodeById("type").asPrimitive().getStringValue();
		// Must follow the three reads above, since it pushes the freshly read values into the spec
		// used by load.
		populateSpecFromValues();
		return this;
	}

	private void populateSpecFromValues() {
		spec.URIs = this.URIs;
		spec.embeddedData = this.embeddedData;
		spec.type = this.type;
	}

	public static ImageResource createFromSerialized(SerializableComposite o) {
		// The empty spec's URIs, embedded data and type are overwritten by populateFromSerialized
		// before the instance is returned.
		ImageResource imageResource = new ImageResource(new ResourceSpec());
		imageResource.populateFromSerialized(o);
		return imageResource;
	}

}
