package com.qualara.ae.pcs.autodetection.service;

/**
 * Service under which the PCS auto-detection module announces itself while it runs; no caller asks
 * it for more than its presence.
 */
public interface PCSAutoDectionService {
}
