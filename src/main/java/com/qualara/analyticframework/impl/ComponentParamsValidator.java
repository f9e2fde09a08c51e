package com.qualara.analyticframework.impl;

import com.qualara.analyticframework.api.Message;
import com.qualara.analyticframework.api.MsgType;
import com.qualara.analyticframework.api.ParamsValidator;
import com.qualara.analyticframework.api.exceptions.ParamValidationException;
import com.qualara.analyticframework.api.parameters.ParamType;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.parameters.values.types.ListParamType;
import com.qualara.analyticframework.componentapi.expectedparams.AnyStructParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParamFunc;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectRealParam;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * This ComponentParamsValidator is based on validations made by the component.
 *
 * <p>This validator checks against the Parameter Tree returned by the components' getExpectedParameters.
 * Missing parameters get the expected defaults; parameters not in the expected tree are kept
 * and reported with a warning.</p>
 *
 */
public class ComponentParamsValidator implements ParamsValidator {

    @Override
    public ValidationResult validateParams(String id, Parameters streamParams, Parameters compParams) {
        // return directly in case there are no parameters defined on the component's side
        Collection<Message> messages = new ArrayList<Message>();
        // With no expected parameters the stream parameters pass through unchanged and with no
        // warnings.
        if (compParams == null) {
            return new ValidationResult(streamParams, messages);
        }

        // search match for every parameter, match types, fail on error
        Set<Parameter> results = new LinkedHashSet<Parameter>();
        Set<String> seen = new HashSet<String>();
        for (Parameter p : compParams) {
            String name = p.getName();
            Parameter up = streamParams.getParameter(name);
            // A function parameter gets its own validation and skips default filling and type
            // matching.
            if (p instanceof ExpectParamFunc) {
                ((ExpectParamFunc) p).validate(id, p.getName(), up);
                // special case: use the default value without going further on validations.
                ParamValue dv = p.getValue();
                // With neither a user value nor a default, the parameter is left out.
                if (up == null && dv != null) {
                    results.add(new Parameter(name, dv));
                    seen.add(name);
                } else if (up != null) {
                    results.add(up);
                    seen.add(up.getName());
                }
            } else {
                if (p instanceof ExpectParam) {
                    ExpectParam expectParam = (ExpectParam) p;
                    // Only ExpectParam instances get their own validation before defaults and
                    // types.
                    expectParam.validate(id, p.getName(), up);
                }
                // pass on the element and check its values.
                ParamValue expected = p.getValue();
                Parameter withDefaults = (Parameter) putDefaults(id, p, up, messages);
                // Null means the parameter was optional and absent, or was a function parameter,
                // so it is left out.
                if (withDefaults != null) {
                    ParamValue userValue = withDefaults.getValue();
                    // Types are checked after defaults are filled, so a filled default must match
                    // its expected type too.
                    matchTypes(id, name, expected, userValue);
                    results.add(new Parameter(name, userValue));
                    seen.add(name);
                }
            }
        }
        // User parameters not matched above are kept but reported as not defined.
        for (Parameter p : streamParams) {
            if (!seen.contains(p.getName())) {
                messages.add(createParamNotDefinedMsg(id, p.getName()));
                results.add(p);
            }
        }
        return new ValidationResult(new Parameters(results), messages);
    }

    /**
     * Sets default values to missing parameters.
     *
     * @param id
     * @param expected  Parameter from the plan/component
     * @param userValue Parameter from the user
     * @return the parameter with default values set
     * @throws ParamValidationException
     */
    private ParamValue putDefaults(String id, ParamValue expected, ParamValue userValue, Collection<Message> messages) {
        // Function parameters are validated only; returning null drops them from a struct's
        // results.
        if (expected instanceof ExpectParamFunc) {
            ExpectParamFunc ep = (ExpectParamFunc) expected;
            ep.validate(id, ep.getName(), userValue);
            return null;
        } else if (expected instanceof AnyStructParam) {
            // Any struct is accepted as given, with no defaults or checks inside it.
            return userValue;
        } else if (expected instanceof Parameter && ((Parameter) expected).getValue() != null) {
            // The user value is unwrapped to its value so the recursion compares values; uvParam
            // keeps the original for its name.
            Parameter uvParam = (Parameter) userValue;
            userValue = userValue instanceof Parameter ? uvParam.getValue() : userValue;
            if (expected instanceof ExpectParam) {
                ExpectParam ep = (ExpectParam) expected;
                // An optional parameter the user left out is dropped rather than given its
                // default.
                if (ep.isOptional() && userValue == null) {
                    return null;
                }
            }
            Parameter expectedParam = (Parameter) expected;
            ParamValue val = putDefaults(id, expectedParam.getValue(), userValue, messages);
            // Without a user value the default is used under the expected name; otherwise the
            // user's name is kept.
            return userValue == null ? new Parameter(expectedParam.getName(), val) : new Parameter(uvParam.getName(), val);
        } else if (expected instanceof StructParamValue && userValue instanceof StructParamValue) {
            List<Parameter> newUserParams = new ArrayList<Parameter>();
            StructParamValue expectedSpv = (StructParamValue) expected;
            StructParamValue userSpv = (StructParamValue) userValue;
            // Only names matched to expected fields, so the loop below finds the extra user
            // fields.
            Set<String> seen = new HashSet<String>();
            for (Parameter p : expectedSpv) {
                String name = p.getName();
                Parameter up = userSpv.get(name);
                Parameter pd = (Parameter) putDefaults(id, p, up, messages);
                if (pd != null) {
                    newUserParams.add(pd);
                    seen.add(name);
                }
            }
            for (Parameter p : userSpv) {
                if (!seen.contains(p.getName())) {
                    // Extra fields are warned about only when some expected field matched; all are
                    // kept either way.
                    if (!seen.isEmpty()) { // extract unrecognized params off the tree.
                        messages.add(createParamNotDefinedMsg(id, p.getName()));
                    }
                    newUserParams.add(p);
                }
            }
            return new StructParamValue(newUserParams);
        } else if (expected instanceof ListParamValue && userValue instanceof ListParamValue) {
            ListParamValue expectedList = (ListParamValue) expected;
            ListParamValue userValueList = (ListParamValue) userValue;
            List<ParamValue> newList = new ArrayList<ParamValue>();
            ParamValue ep = null;
            // A list's first expected element, if any, is the template for every user element.
            if (expectedList.hasValue()) {
                Iterator<ParamValue> iter = expectedList.iterator();
                ep = iter.next();
            }
            // An empty user list stays empty; expected elements are not added as defaults.
            for (ParamValue userPV : userValueList) {
                ParamValue pd = userPV;
                if (ep != null) {
                    pd = putDefaults(id, ep, userPV, messages);
                }
                newList.add(pd);
            }
            return new ListParamValue(newList, expectedList.getType());
        } else if (expected != null && userValue == null) {
            return expected;
        } else if (expected != null && userValue != null
                && expected instanceof ExpectRealParam && userValue instanceof IntParamValue) {
            // An integer given for a real parameter is widened to a double, so 3 becomes 3.0.
            return new RealParamValue(new Double(((IntParamValue) userValue).getRawValue().longValue()));
        }
        return userValue;
    }

    /**
     * Matches types between the user and the expected parameters. If they match the method does nothing.
     * If they don't, it throws a {@code ParamValidationException}.
     *
     * @param id
     * @param paramName
     * @param expected
     * @param found
     * @throws ParamValidationException if the params don't match the expected types
     */
    private void matchTypes(String id, String paramName, ParamValue expected, ParamValue found) {
        // Throws on a type mismatch; list elements are checked only when the outer types match.
        ParamType expectedType = expected.getType();
        ParamType foundType = found.getType();
        if (!expectedType.match(foundType)) {
            throw new ParamValidationException(new LocMsg(Messages.AEQAF0002E, id, paramName, expectedType, foundType));
        } else if (expected instanceof ListParamValue && found instanceof ListParamValue) {
            ListParamValue expectedList = (ListParamValue) expected;
            ListParamValue foundList = (ListParamValue) found;
            // Both lists are checked so each holds only members of its declared element type.
            checkListIntegrity(id, paramName, expectedList);
            checkListIntegrity(id, paramName, foundList);
        }
    }

    /**
     * Params added in a list must be homogeneus
     * @param id
     * @param paramName
     * @param list
     */
    private void checkListIntegrity(String id, String paramName, ListParamValue list) {
        ListParamType listType = list.getType();
        ParamType membersType = listType.getListType();
        for (ParamValue paramValue : list) {
            ParamType valueType = paramValue.getType();
            // membersType is read before the null check on listType, so that check never guards
            // the lookup.
            if (listType != null && !membersType.match(valueType)) {
                throw new ParamValidationException(new LocMsg(Messages.AEQAF0002E, id, paramName, membersType, valueType));
            }
        }
    }

    /**
     * Creates a message for an unexpected parameter.
     *
     * @param id
     * @param paramName
     * @return
     */
    private Message createParamNotDefinedMsg(final String id, final String paramName) {
        // A warning, not an error, so unknown parameters do not stop validation.
        return new Message() {
            @Override
            public MsgType getMsgType() {
                return MsgType.WARN;
            }

            @Override
            public LocMsg getLocMsg() {
                return new LocMsg(Messages.AEQAF0151E, paramName, id);
            }
        };
    }


}
