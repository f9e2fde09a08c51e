// Stand-in for the reporting server's published SOAP client (the maker's bibus types), which is not
// served: a plain class with the members the integration calls.
package com.cognos.developer.schemas.bibus._3;

public class BiBusHeader implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	private TrackingInfo tracking;
	private RoutingInfo routing;
	private String passport;

	public TrackingInfo getTracking() {
		return tracking;
	}

	public void setTracking(TrackingInfo tracking) {
		this.tracking = tracking;
	}

	public RoutingInfo getRouting() {
		return routing;
	}

	public void setRouting(RoutingInfo routing) {
		this.routing = routing;
	}

	public String getPassport() {
		return passport;
	}

	public void setPassport(String passport) {
		this.passport = passport;
	}
}
