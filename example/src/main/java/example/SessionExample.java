package example;

import com.melvaza.cssdk.common.CSClient;
import com.melvaza.cssdk.common.CSException;
import com.melvaza.cssdk.common.CSVersion;
import com.melvaza.cssdk.factory.CSFactory;

import java.util.Locale;
import java.util.Properties;

/**
 * Logs a user in with a password, shows the session and the server, and ends the session.
 * Arguments: server (host:port), user name, password.
 */
public class SessionExample
{
    public static void main(String[] args) throws Exception
    {
        Properties props = new Properties();
        // getFactory picks its implementation class from this property.
        props.setProperty("com.melvaza.cssdk.factory.CSFactory", "com.melvaza.cssdk.sci.factory.CSSciFactory");
        CSFactory factory = CSFactory.getFactory(props);
        try
        {
            // The arguments are server, user and password in that order. A missing one throws
            // ArrayIndexOutOfBoundsException before any connection is made.
            CSClient client = factory.getClient(args[0], args[1], args[2], Locale.getDefault(), "localhost", null);
            CSVersion version = factory.getServerVersion();
            System.out.println("user:           " + client.getCurrentUser().getName());
            System.out.println("session expires " + client.getExpirationDate());
            System.out.println("server version  " + version.getMajorNumber() + "." + version.getMinorNumber() + "."
                    + version.getPatchNumber());
            client.endSession();
            // This prints the session's validity as it stands after endSession.
            System.out.println("session ended, still valid: " + client.isValid());
        }
        catch (CSException e)
        {
            System.out.println("refused: " + e.getClass().getSimpleName() + " " + e.getErrorCode() + ": " + e.getMessage());
            // The nonzero exit status lets scripts detect a refused login.
            System.exit(1);
        }
    }
}
