package com.qualara.ae.pcs.autodetection.service.impl;

import com.qualara.ae.pcs.autodetection.service.PCSAutoDectionService;

/**
 * The service registered by PCSAutodectionModule.
 */
public class PCSAutoDectionServiceImpl implements PCSAutoDectionService {
}
