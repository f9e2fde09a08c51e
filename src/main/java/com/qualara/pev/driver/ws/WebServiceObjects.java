package com.qualara.pev.driver.ws;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.J_Messages;
import com.qualara.pev.driver.PEV_Exception;
import com.qualara.pev.driver.configuration.J_Configuration;
import com.qualara.pev.driver.odbc.AvDpdValidator;
import com.qualara.pev.schema.ApplicationView;
import com.qualara.pev.schema.DataProviderDefinition;
import com.qualara.pev.schema.SupportedEnvironment;
import com.qualara.pev.schema.types.PevEnvironmentType;
import com.qualara.repository.ContentRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * This class just forces the various objects that are passed as connection parameters to the Web Service 
 * to be resolved.
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
@Deprecated
public class WebServiceObjects
{
    //****************************************** Constructor ***********************************************

    /**
     * Force the various objects that are passed as connection parameters to the Web Service 
     * to be resolved.
     * 
     * @param config
     *          The accessor for various parameters needed to perform the various actions associated 
     *          with the PEV driver.
     * @throws PEV_Exception
     *          Any error encountered during the resolution of the parameters.
     */
    public WebServiceObjects (J_Configuration config)
        throws PEV_Exception
    {
        // Missing parameters are collected instead of thrown one at a time, so a single exception
        // lists every gap. The config getters must return empty strings for unset values, because
        // length() is called on them directly.
        List<String> missingList = new ArrayList<String>();

        // Validate connection parameters
        String host = config.getHost();
        if (host.length() == 0)
        {
            missingList.add("PEV.HOST=");
        }
        String port = config.getPort();
        if (port.length() == 0)
        {
            missingList.add("PEV.PORT=");
        }
        
        // Now determine which parts of the SSO/Subject/User/Pass are available.
        boolean ssoAvailable = true;
        // Any one of these is enough: an SSO token, a subject, or a complete user ID and password.
        // The user/password pair is unavailable if either half is empty.
        boolean subjectAvailable = true;
        boolean userPassAvailable = true;
        String sso = config.getSsoToken();
        if (sso.length() == 0)
        {
            ssoAvailable = false;
        }
        String subject = config.getSubjectString();
        if (subject.length() == 0)
        {
            subjectAvailable = false;
        }
        String userID = config.getUserID();
        if (userID.length() == 0)
        {
            userPassAvailable = false;
        }
        String password = config.getPassword();
        if (password.length() == 0)
        {
            userPassAvailable = false;
        }
        // Only report the problem to the user if none of the valid combinations are available. 
        if (!ssoAvailable && !subjectAvailable && !userPassAvailable)
        {
            // Report SSO.
            String ssoPart = enclose("PEV.SSOTOKEN=");

            // Report user/password.
            String upPart = enclose("UID=") + " AND " + enclose("PWD=");

            // Add this to the missing list.
            missingList.add(enclose(upPart) + " OR " + ssoPart);
        }

        // Validate Document processing parameters
        String versionLabel = config.getVersionLabel();
        if (versionLabel.length() == 0)
        {
            missingList.add("PEV.LABEL=");
        }

        String dataProviderPath = config.getDPD();
        String dataProviderID = config.getDpdID();
        // Either a DPD path or a DPD ID will do. The check fails only when both are empty.
        if (dataProviderPath.length() == 0 && dataProviderID.length() == 0)
        {
            String msg = "[PEV.DPD=] OR [PEV.DPD.ID=]";
            missingList.add(msg);
        }

        // See if any parameters are missing
        if (missingList.size() > 0)
        {
            // Start the error message.
            StringBuffer message = new StringBuffer(J_Messages.getString("missing.connection.parameters"));

            // Generate the missing parameter list
            ListIterator<String> iter = missingList.listIterator();
            // Each entry is appended as " [entry]". A missing host and label give "... [PEV.HOST=]
            // [PEV.LABEL=]". The authentication entry already carries brackets, so it reads "
            // [[[UID=] AND [PWD=]] OR [PEV.SSOTOKEN=]]".
            while (iter.hasNext())
            {
                message.append(" [");
                message.append(iter.next());
                message.append(']');
            }

            // Throw the exception now
            throw new PEV_Exception(message.toString());
        }

        SearchHelper srchHlpr;
        try
        {
            // Create a search helper now
            String securityString = config.getSecureConnection();
            // A secure connection is the default, and only a non-null setting overrides it.
            // Boolean.valueOf returns true only for "true" in any letter case, so any other text
            // turns security off.
            Boolean securitySetting = true;
            if (securityString != null)
            {
                securitySetting = Boolean.valueOf(securityString);
            }
            // A non-numeric port throws NumberFormatException here. It is caught below and
            // reported as a content repository problem, like any failure from the helper.
            srchHlpr = new SearchHelper(host,
                                        Integer.valueOf(port),
                                        config.getContextRoot(),
                                        securitySetting,
                                        config.getProvider(),
                                        config.getDomain(),
                                        userID,
                                        password,
                                        sso,
                                        subject);
            // Get the Content Repository now
            m_contentRepository = srchHlpr.getContentRepository();
        }
        catch (Exception e)
        {
            String base = J_Messages.getString("param.problem.content.repository");
            String msg = J_Messages.format(base, new Object[]{e.getLocalizedMessage()});
            throw new PEV_Exception(msg, e);
        }

        try
        {
            // Save the DataProviderDef object now
            SearchHelper.ObjLocator loc = srchHlpr.locateObject(dataProviderPath, dataProviderID, "application/x-vnd.spss-data-provider");
            String location;
            boolean isPath;
            // A located ID takes precedence over a path. The ID is turned into a search URI, and
            // isPath tells the helper which form it receives.
            if (loc.getId().length() > 0)
            {
                location = FileHelper.generateSearchURI(loc.getId());
                isPath = false;
            }
            else
            {
                location = loc.getPath();
                isPath = true;
            }

            m_dataProviderDefinition = DataProviderHelper.getDataProvider(m_contentRepository, location, versionLabel, isPath);
        }
        catch (Exception e)
        {
            String base = J_Messages.getString("param.problem.data.provider");
            String msg = J_Messages.format(base, new Object[]{e.getLocalizedMessage()});
            throw new PEV_Exception(msg, e);
        }

        try
        {
            // Only the first supported environment is used. A null or empty array throws here and
            // is reported as an environment problem. This step and the application view lookup
            // both read the data provider definition, so it must be loaded first.
            SupportedEnvironment[] se = m_dataProviderDefinition.getSupportedEnvironment();
            m_pevEnvironmentType = se[0].getPevEnvironment();
        }
        catch (Exception e)
        {
            String base = J_Messages.getString("param.problem.environment");
            String msg = J_Messages.format(base, new Object[]{e.getLocalizedMessage()});
            throw new PEV_Exception(msg, e);
        }

        try
        {
            // Create the ApplicationViewDef object now.
            m_applicationView = ApplicationViewHelper.getApplicationView(m_contentRepository,
                                                              m_dataProviderDefinition.getApplicationViewReference(),
                                                              versionLabel,
                                                              false);
        }
        catch (Exception e)
        {
            String base = J_Messages.getString("param.problem.application.view");
            String msg = J_Messages.format(base, new Object[]{e.getLocalizedMessage()});
            throw new PEV_Exception(msg, e);
        }

        // Verify that the AV referenced by the DPD matches the AV provided in the configuration.
        String avRef = m_dataProviderDefinition.getApplicationViewReference();
        String appViewPath = config.getApplicationView();
        String appViewId = config.getAvID();

        // The cross-check runs only when an application view path or ID is configured. Otherwise
        // the view referenced by the DPD is used as it is.
        if (appViewPath.length() > 0 || appViewId.length() > 0)
        {
            // This call sits outside any try block, so its exceptions are not wrapped in a
            // param.problem message.
            SearchHelper.ObjLocator loc = srchHlpr.locateObject(appViewPath, appViewId, "application/x-vnd.spss-application-view");
            String providedAv = FileHelper.generateSearchURI(loc.getId());
            // The comparison ignores case and uses the search URI built from the located ID.
            if (!avRef.equalsIgnoreCase(providedAv))
            {
                String base = J_Messages.getString("param.problem.compatability");
                String reason = J_Messages.getString("problem.av.mismatch");
                String msg = J_Messages.format(base, new Object[] { reason });
                throw new PEV_Exception(msg);
            }
        }

        // validate the app view
        AvDpdValidator validator = new AvDpdValidator(m_applicationView, m_pevEnvironmentType, m_dataProviderDefinition);
        // This runs last because the validator needs the view, the environment and the definition
        // all resolved.
        if (!validator.areCompatable())
        {
            String base = J_Messages.getString("param.problem.compatability");
            String msg = J_Messages.format(base, new Object[] { validator.getStatus() });
            throw new PEV_Exception(msg);
        }
    }

    //******************************************* Public Methods *****************************************************

    /**
     * @return ContentRepository
     *         The Object that represents the Content Repository associated with this connection.
     */
    public ContentRepository getContentRepository()
    {
        return (m_contentRepository);
    }

    /**
     * @return ApplicationView
     *         The Object that represents the View definition associated with this connection.
     */
    public ApplicationView getApplicationView()
    {
        return (m_applicationView);
    }

    /**
     * @return PevEnvironmentType
     *         The environment type.
     */
    public PevEnvironmentType getEnvironmentType()
    {
        return (m_pevEnvironmentType);
    }

    /**
     * @return DataProviderDefinition
     *         The Object that represents the data provider associated with this connection.
     */
    public DataProviderDefinition getDataProviderDefinition()
    {
        return (m_dataProviderDefinition);
    }

    //******************************************* Private Methods ****************************************************

    /**
     * Enclose a string in square brackets.
     * 
     * @param str
     *            The string to be enclosed.
     * @return The enclosed string.
     */
    private String enclose(String str)
    {
        return ('[' + str + ']');
    }

    //******************************************* Private Data Members *****************************************************

    /**
     * The object that represents the Content Repository associated with this connection.
     */
    private final ContentRepository m_contentRepository;

    /**
     * The object that represents the View definition associated with this connection.
     */
    private final ApplicationView m_applicationView;

    /**
     * The environment type.
     */
    private final PevEnvironmentType m_pevEnvironmentType;

    /**
     * The object that represents the data provider associated with this connection.
     */
    private final DataProviderDefinition m_dataProviderDefinition;
}
