/*
 * Numeric codes 801 to 808 for predictor importance messages, all named as errors except 807,
 * which is a warning.
 */
package com.qualara.ac.pi.base;

/**
 * Codes for PI(Predictor Importance) related messages, mainly error messages
 *
 *
 *
 */
public interface PICodes
{
    static final int kPI_Error_FailToParseSettings              = 801;
    static final int kPI_Error_FailToCreateContainer            = 802;
    static final int kPI_Error_NoAvailablePMML                  = 803;
    static final int kPI_Error_NoAvailableSampleDataSet         = 804;
    static final int kPI_Error_NoEnoughValidRecords             = 805;
    static final int kPI_Error_NoTarget                         = 806;
    /**
     * This is the only code in the set named as a warning rather than an error.
     */
    static final int kPI_Warning_IgnoreMissingValueRecord       = 807;
    static final int kPI_Error_NoAvailableMapperSharedData      = 808;


}
