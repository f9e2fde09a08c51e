/*
 * Checks connection settings from a configuration, then connects to a content repository. It loads
 * a data provider definition, the environment type of that definition's first supported
 * environment, and the application view the definition references, and exposes all of them through
 * getters. The constructor does all the work in a fixed order. It first gathers every missing
 * setting and throws once, then builds a SearchHelper that supplies the repository and later
 * object lookups. Next it loads the definition and its environment, fetches the referenced view,
 * compares an explicitly configured view with that reference and runs a compatibility validator.
 * The first failing step ends construction with a PEV_Exception.
 */
package com.qualara.pev.driver.ws.jaxws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.configuration.J_Configuration;
import com.qualara.pev.driver.odbc.AvDpdValidatorJAX;
import com.qualara.pev.schema.jaxb.ApplicationView;
import com.qualara.pev.schema.jaxb.DataProviderDefinition;
import com.qualara.pev.schema.jaxb.SupportedEnvironment;
import com.qualara.pev.schema.types.jaxb.PevEnvironmentType;
import com.qualara.repository.ws.jaxws.ContentRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Connects to the content repository and loads the data provider definition,
 * its environment type and the referenced application view, checking that
 * they are compatible.
 */
@SuppressWarnings("nls")
@Copyright("\r\n" +
		"\r\n" +
		"Licensed Materials - Property of Northwind\r\n" +
		"\r\n" +
		"Northwind Products: Collaboration and Deployment Services\r\n" +
		"\r\n" +
		"© Copyright Northwind Corp. 2000, 2011\r\n" +
		"\r\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
		"Schedule Contract with Northwind Corp.\r\n" +
		"\r\n")
public class WebServiceObjects
{
    /// Content Repository
    private final ContentRepository m_contentRepository;

    /// Application View referenced by the Data Provider Definition
    private final ApplicationView m_applicationView;

    /// Environment type of the first supported environment in the DPD
    private final PevEnvironmentType m_pevEnvironmentType;

    /// DataProviderDefinition located from the configuration (PEV.DPD or PEV.DPD.ID)
    private final DataProviderDefinition m_dataProviderDefinition;

    /**
     * @return Content Repository
     */
    public ContentRepository getContentRepository()
    {
        return m_contentRepository;
    }

    /**
     * @return Application View.
     */
    public ApplicationView getApplicationView()
    {
        return m_applicationView;
    }

    /**
     * @return Type of the Composition Environment. (Not the Environment)
     */
    public PevEnvironmentType getEnvironmentType()
    {
        return m_pevEnvironmentType;
    }

    /**
     * @return The Data Provider Definition.
     */
    public DataProviderDefinition getDataProviderDefinition()
    {
        return m_dataProviderDefinition;
    }

    /**
     * @param config stores some of the Web Service specific properties
     * @throws PEV_Exception
     */
    public WebServiceObjects(J_Configuration config) throws PEV_Exception
    {
        // Every missing setting is collected before anything is thrown, so one message reports all
        // the gaps at once instead of one per attempt.
        List<String> missingList = new ArrayList<String>();

        // Required property values
        String host = config.getHost();
        // These checks call length() directly, so the configuration getters must return an empty
        // string rather than null for an unset value.
        if(host.length() == 0)
            missingList.add("PEV.HOST=");

        String port = config.getPort();
        if(port.length() == 0)
            missingList.add("PEV.PORT=");

        // Either contains data for login
        boolean ssoAvailable = true;
        // Login data counts as present if there is an SSO token, a subject string, or a user ID
        // together with a password; an empty user ID or an empty password clears the third option.
        boolean subjectAvailable = true;
        boolean userPassAvailable = true;
        String sso = config.getSsoToken();
        if(sso.length() == 0)
            ssoAvailable = false;

        String subject = config.getSubjectString();
        if(subject.length() == 0)
            subjectAvailable = false;

        String userID = config.getUserID();
        if(userID.length() == 0)
            userPassAvailable = false;
        String password = config.getPassword();
        if(password.length() == 0)
            userPassAvailable = false;

        // This is reported only when none of the three login forms is usable; the added entry
        // reads "[[UID=] AND [PWD=]] OR [PEV.SSOTOKEN=]".
        if(!ssoAvailable && !subjectAvailable && !userPassAvailable)
        {
            String ssoPart = enclose("PEV.SSOTOKEN="); //$NON-NLS-1$
            String upPart = enclose("UID=") + " AND " + enclose("PWD="); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            missingList.add(enclose(upPart) + " OR " + ssoPart);
        }

        String versionLabel = config.getVersionLabel();
        if(versionLabel.length() == 0)
            missingList.add("PEV.LABEL=");
        String dataProviderPath = config.getDPD();
        String dataProviderID = config.getDpdID();
        // Either a path or an ID is enough to find the data provider definition; only when both
        // are empty is it reported.
        if(dataProviderPath.length() == 0 && dataProviderID.length() == 0)
        {
            String msg = "[PEV.DPD=]" + " OR " + "[PEV.DPD.ID=]"; //$NON-NLS-1$ //$NON-NLS-2$
            missingList.add(msg);
        }

        // For example, if the host and label are missing, the message is the localized text
        // followed by " [PEV.HOST=] [PEV.LABEL=]".
        if(missingList.size() > 0)
        {
            StringBuffer message = new StringBuffer(J_Messages.getString("missing.connection.parameters"));
            for(ListIterator<String> iter = missingList.listIterator(); iter.hasNext(); )
            {
                message.append(" [");
                message.append(iter.next());
                message.append(']');
            }
            throw new PEV_Exception(message.toString());
        }

        SearchHelper srchHlpr;

        // Content Repository

        try
        {
            String securityString = config.getSecureConnection();
            // A secure connection is the default when the setting is null; Boolean.valueOf gives
            // true only for "true" in any case, so any other non-null string turns security off.
            Boolean securitySetting = true;
            if(securityString != null)
                securitySetting = Boolean.valueOf(securityString);

            // A port that is not a number makes Integer.valueOf throw NumberFormatException, which
            // the catch below reports as a content repository problem.
            srchHlpr = new SearchHelper(
            		host,  Integer.valueOf(port), config.getContextRoot(), securitySetting,
            		config.getProvider(), config.getDomain(),userID, password, sso, subject);
            m_contentRepository = srchHlpr.getContentRepository();
        }
        catch(Exception ex)
        {
            String base = J_Messages.getString("param.problem.content.repository"); //$NON-NLS-1$
            String msg = J_Messages.format(base, new Object[] { ex.getLocalizedMessage() });
            throw new PEV_Exception(msg, ex);
        }

        // Data Provider Definition

        try
        {
            // The lookup is limited to objects of the data provider MIME type, and the locator it
            // returns carries an ID, a path, or both.
            SearchHelper.ObjLocator loc = srchHlpr.locateObject(
            		dataProviderPath, dataProviderID,
            		"application/x-vnd.spss-data-provider"
            		);
            String location;
            boolean isPath;
            // A non-empty ID wins and is turned into a search URI; isPath tells DataProviderHelper
            // which form the location string has.
            if(loc.getId().length() > 0)
            {
                location = FileHelper.generateSearchURI(loc.getId());
                isPath = false;
            }
            else
            {
                location = loc.getPath();
                isPath = true;
            }

            m_dataProviderDefinition = DataProviderHelper.getDataProvider(
                    m_contentRepository, location, versionLabel, isPath);
        }
        catch(Exception ex)
        {
            String base = J_Messages.getString("param.problem.data.provider"); //$NON-NLS-1$
            String msg = J_Messages.format(base, new Object[] { ex.getLocalizedMessage() });
            throw new PEV_Exception(msg, ex);
        }

        // Supported Environment

        try
        {
            // An empty list makes get(0) throw IndexOutOfBoundsException, which is reported as an
            // environment problem; any environments after the first are ignored.
            List<SupportedEnvironment> se = m_dataProviderDefinition.getSupportedEnvironment();
            // only the first supported environment is used
            m_pevEnvironmentType = se.get(0).getPevEnvironment();
        }
        catch(Exception ex)
        {
            String base = J_Messages.getString("param.problem.environment"); //$NON-NLS-1$
            String msg = J_Messages.format(base, new Object[] { ex.getLocalizedMessage() });
            throw new PEV_Exception(msg, ex);
        }

        // Application View

        try
        {
            // The view is fetched through the definition's own reference and with the same version
            // label as the definition, so the two come from the same labelled version.
            m_applicationView = ApplicationViewHelper.getApplicationView(
            		m_contentRepository, 
            		m_dataProviderDefinition.getApplicationViewReference(),
            		versionLabel,
                    false);
        }
        catch(Exception ex)
        {
            String base = J_Messages.getString("param.problem.application.view"); //$NON-NLS-1$
            String msg = J_Messages.format(base, new Object[] { ex.getLocalizedMessage() });
            throw new PEV_Exception(msg, ex);
        }

        /* verify that the ApplicationView given in the configuration
        /* matches the ApplicationView that the DPD reports */
        String avRef = m_dataProviderDefinition.getApplicationViewReference();
        String appViewPath = config.getApplicationView();
        String appViewId = config.getAvID();
        // The check runs only when the configuration names a view by path or ID; if it names none,
        // the view referenced by the definition is used without comparison.
        if(appViewPath.length() > 0 || appViewId.length() > 0)
        {
            SearchHelper.ObjLocator loc = srchHlpr.locateObject(
            		appViewPath, appViewId,
            		"application/x-vnd.spss-application-view"
            		);
            // The located ID is turned into the same search URI form as the definition's reference
            // so that the two strings can be compared.
            String providedAv = FileHelper.generateSearchURI(loc.getId());

            // Make sure the configured AV matches the reference in the DPD
            if(!avRef.equalsIgnoreCase(providedAv))
            {
                String base = J_Messages.getString("param.problem.compatability"); //$NON-NLS-1$
                String reason = J_Messages.getString("problem.av.mismatch"); //$NON-NLS-1$
                String msg = J_Messages.format(base, new Object[] { reason });
                throw new PEV_Exception(msg);
            }
        }

        /* validate that the application view and data provider definitions match */
        AvDpdValidatorJAX validator = new AvDpdValidatorJAX(
        		m_applicationView, m_pevEnvironmentType,
                m_dataProviderDefinition);
        if(!validator.areCompatable())
        {
            String base = J_Messages.getString("param.problem.compatability"); //$NON-NLS-1$
            String msg = J_Messages.format(base, new Object[] { validator.getStatus() });
            throw new PEV_Exception(msg);
        }

    }

    /**
     * Wraps a string in square brackets, e.g. "UID=" becomes "[UID=]"; used to build the nested
     * login entry in the missing-settings message.
     */
    private String enclose(String str)
    {
        return '[' + str + ']';
    }

}
