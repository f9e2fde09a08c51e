/*
 * Holds two byte arrays that are set together and passed to PivotTable.ConvertToViz as a carrier;
 * the setter keeps the given arrays rather than copies.
 */
package com.qualara.bagpipe.factory;

public class FatTable {

private byte[] viZml;
private byte[] vdp;
	
static String copyright() {return "\n\n(C) Copyright Sample Vendor Inc. 2010.\n\n";}

public FatTable() {
}

public void setVDPandViZml(byte[] viZml, byte[] vdp) {
	this.viZml = viZml;
	this.vdp = vdp;
}

public byte[] getViZml() {return viZml;}

public byte[] getVdp() {return vdp;}

}
