/*
 * Formats numbers, dates and strings for one visualization. Each method tries integrator-supplied
 * formatters first, then the formatter the caller passes, then a default formatter built for the
 * default locale. An integrator formatter that returns null counts as declining, so the next one
 * in the chain is tried. The locale comes from the visualization context, or from the default
 * locale when the context or its locale is null. The integrator formatters are public fields set
 * directly by callers, and copySettingsFrom copies three of them from another context.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.DateFormatter;
import com.ibm.vis.engine.LocalizedDateFormatter;
import com.ibm.vis.engine.LocalizedNumberFormatter;
import com.ibm.vis.engine.NumberFormatter;
import com.ibm.vis.engine.StringFormatter;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.LocaleUtil;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Acme Corp. 2012,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n\r\n")
public class FormatContext {

  /**
   * A null field means no integrator formatter of that kind is set, and that step of the chain is
   * skipped.
   */
  public NumberFormatter integratorNumberFormatter = null;
  public LocalizedNumberFormatter integratorLocalizedNumberFormatter;
  public StringFormatter integratorStringFormatter = null;
  public DateFormatter integratorDateFormatter = null;
  public LocalizedDateFormatter integratorLocalizedDateFormatter;

  /**
   * This is used only when the caller passes no formatter of its own. Unlike the method calls, it
   * is built with the default locale regardless of the context's locale.
   */
  private final RAVEFormatter defaultFormatter = RAVEFormatter.make(null, "", "", false,
      LocaleUtil.getDefaultLocale());

  private final VisContext visContext;

  public FormatContext(final VisContext context) {
    visContext = context;
  }

  public String formatNumber(final Number number, final RAVEFormatter defaultValue, final int type,
      final String picture, final Range allVal, final Unit unit) {
    String ret = null;

    String locale;
    if ((this.visContext != null) && (this.visContext.getLocale() != null)) {
      locale = this.visContext.getLocale();
    } else {
      locale = LocaleUtil.getDefaultLocale();
    }

    Number number2 = number;
    // A NaN number is passed on as null, so the formatters see it as a missing value.
    if ((number2 != null) && Double.isNaN(number.doubleValue())) {
      number2 = null;
    }

    // The order is the localized integrator formatter, then the plain one, then defaultValue, then
    // the built-in default. Every path dereferences allVal, unit and visContext, so those must be
    // non-null here.
    if (integratorLocalizedNumberFormatter != null) {
      ret = this.integratorLocalizedNumberFormatter.formatLocalizedNumber(number2, type, picture,
          allVal.getMin(), allVal.getMax(), unit.name, visContext.visId, locale);
    }
    if (ret != null) {
      return ret;
    }

    if (this.integratorNumberFormatter != null) {
      ret = this.integratorNumberFormatter.formatNumber(number2, type, picture, allVal.getMin(),
          allVal.getMax(), unit.name, visContext.visId);
    }

    if (ret != null) {
      return ret;
    } else if (defaultValue != null) {
      return defaultValue.formatLocalizedNumberRange(number2, type, picture, allVal, unit.name,
          visContext.visId, locale);
    } else {
      return defaultFormatter.formatLocalizedNumberRange(number2, type, picture, allVal,
          unit.name, visContext.visId, locale);
    }
  }

  public String formatToExponential(final Number number, final double min, final double max,
      final RAVEFormatter defaultValue) {

    String locale;
    if ((this.visContext != null) && (this.visContext.getLocale() != null)) {
      locale = this.visContext.getLocale();
    } else {
      locale = LocaleUtil.getDefaultLocale();
    }

    Number number2 = number;
    if ((number2 != null) && Double.isNaN(number.doubleValue())) {
      number2 = null;
    }

    // No integrator formatter is consulted here, and defaultValue must be non-null.
    return defaultValue.formatToExponential(number2, min, max, locale);

  }

  public String formatString(final String text, final RAVEFormatter defaultFormatter2,
      final int maxLength, final String ellipsis) {
    // The chain is the integrator, then the caller's formatter, then the default, and no locale is
    // involved.
    String ret = null;
    if (integratorStringFormatter != null) {
      ret = integratorStringFormatter.formatString(text, maxLength, ellipsis, visContext.visId);
    }
    if (ret != null) {
      return ret;
    } else if (defaultFormatter2 != null) {
      return defaultFormatter2.formatString(text, maxLength, ellipsis, visContext.visId);
    } else {
      return defaultFormatter.formatString(text, maxLength, ellipsis, visContext.visId);
    }
  }

  public String formatDate(final Object date, final RAVEFormatter dateFormatter, final int type,
      final String picture, final Unit unit, final String timezone) {
    String ret = null;

    String locale;

    if (this.visContext != null && this.visContext.getLocale() != null) {
      locale = this.visContext.getLocale();
    } else {
      locale = LocaleUtil.getDefaultLocale();
    }

    // The same chain as for numbers is used here. Only the localized formatters receive the locale
    // and timezone.
    if (this.integratorLocalizedDateFormatter != null) {
      ret = this.integratorLocalizedDateFormatter.formatLocalizedDate(date, type, picture, unit.name,
          visContext.visId, locale, timezone);
    }

    if (ret != null) {
      return ret;
    }

    if (this.integratorDateFormatter != null) {
      ret = this.integratorDateFormatter.formatDate(date, type, picture, unit.name, visContext.visId);
    }

    if (ret != null) {
      return ret;
    } else if (dateFormatter != null) {
      return dateFormatter.formatLocalizedDate(date, type, picture, unit.name, visContext.visId, locale, timezone);
    } else {
      return defaultFormatter.formatLocalizedDate(date, type, picture, unit.name, visContext.visId, locale,
          timezone);
    }
  }

  /**
   * Only the three non-localized integrator formatters are copied, sharing the same objects. The
   * localized ones keep their current values.
   */
  public void copySettingsFrom(final FormatContext context) {
    integratorNumberFormatter = context.integratorNumberFormatter;
    integratorDateFormatter = context.integratorDateFormatter;
    integratorStringFormatter = context.integratorStringFormatter;
  }

}
