// Stand-in for the content server's logins: the host's accounts, the open sessions and the session strings it issued.
package standin.content;

import com.melvaza.hopi.HopiException;
import com.melvaza.sci.Sci;
import com.melvaza.sci.sci_session_s;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Who may log in and who is logged in. One instance a JVM ({@link #get}), kept in memory.
 *
 * <p>Accounts are named {@code name} or {@code DOMAIN\name}; the user id is 1000 plus the order in
 * which they were added. An account with an empty password is a service account: it cannot log in
 * with a password, but may assert itself without a client certificate (the SDK's anonymous
 * connection does that); any other account asserts itself (trusted-user login) only over HTTPS
 * with a certificate the server trusts.
 *
 * <p>The user of a call: {@code Sessions.get().userOf(session)} with the sci_session_s the call
 * came with; it refuses the call (sci_ENOAUTHENDONE) when the session is not one the server opened.
 */
public final class Sessions
{
    /** How long a session string is valid after it is issued. */
    public static final int LIFETIME_SECONDS = 24 * 60 * 60;

    private static final Sessions INSTANCE = new Sessions();

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, Issued> issued = new LinkedHashMap<>();
    private final Map<String, Integer> lastOpened = new LinkedHashMap<>();

    public static Sessions get()
    {
        return INSTANCE;
    }

    /** An account of the server's host. */
    public static final class Account
    {
        public final String name;
        public final String password;
        public final int uid;

        Account(String name, String password, int uid)
        {
            this.name = name;
            this.password = password;
            this.uid = uid;
        }

        public boolean isService()
        {
            return password.isEmpty();
        }
    }

    /** A session string the server issued: its user and when it expires (seconds since 1970). */
    public static final class Issued
    {
        public final String user;
        public final int expiration;

        Issued(String user, int expiration)
        {
            this.user = user;
            this.expiration = expiration;
        }
    }

    /** {@code name} or {@code DOMAIN\name}, as the accounts are keyed. */
    public static String qualify(String domain, String name)
    {
        return domain == null || domain.isEmpty() ? name : domain + "\\" + name;
    }

    /** Adds an account, or gives an existing one a new password (its user id stays). */
    public synchronized Account addAccount(String name, String password)
    {
        Account old = accounts.get(name);
        Account a = new Account(name, password, old != null ? old.uid : 1000 + accounts.size());
        accounts.put(name, a);
        return a;
    }

    /** Adds the accounts of a file: one a line, {@code name:password}; # starts a comment. */
    public void loadAccounts(Path file) throws IOException
    {
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
        {
            line = line.trim();
            int colon = line.indexOf(':');
            if (line.isEmpty() || line.startsWith("#") || colon < 0)
                continue;
            addAccount(line.substring(0, colon), line.substring(colon + 1));
        }
    }

    /** The account of a qualified name, or null. */
    public synchronized Account account(String name)
    {
        return accounts.get(name);
    }

    /** The account of a user id, or null. */
    public synchronized Account account(int uid)
    {
        for (Account a : accounts.values())
            if (a.uid == uid)
                return a;
        return null;
    }

    /** The domains the accounts belong to. */
    public synchronized List<String> domains()
    {
        List<String> domains = new ArrayList<>();
        for (String name : accounts.keySet())
        {
            int slash = name.indexOf('\\');
            if (slash > 0 && !domains.contains(name.substring(0, slash)))
                domains.add(name.substring(0, slash));
        }
        return domains;
    }

    /** The account the name and password log in, or the refusal sci_EWRONGUSERPWD. */
    public synchronized Account login(String domain, String name, String password) throws HopiException
    {
        Account a = accounts.get(qualify(domain, name));
        if (a == null || a.isService() || !a.password.equals(password))
            throw Call.refuse(Sci.sci_EWRONGUSERPWD, "wrong user name or password");
        return a;
    }

    /** Opens a session for the account: the server's id for it goes into the session's objid. */
    public synchronized void open(Account a, sci_session_s session)
    {
        random.nextBytes(session.objid.value);
        session.cid = sessions.size() + 1;
        session.crdate = AreaRecords.now();
        sessions.put(HexFormat.of().formatHex(session.objid.value), a.name);
        lastOpened.remove(a.name);
        lastOpened.put(a.name, session.crdate);
    }

    /** The accounts sessions were opened for, the latest last, with when (seconds since 1970). */
    public synchronized Map<String, Integer> lastOpened()
    {
        return new LinkedHashMap<>(lastOpened);
    }

    /** The names of the accounts. */
    public synchronized List<String> accountNames()
    {
        return new ArrayList<>(accounts.keySet());
    }

    /** The user of the session a call came with. */
    public synchronized String userOf(sci_session_s session) throws HopiException
    {
        String user = sessions.get(HexFormat.of().formatHex(session.objid.value));
        if (user == null)
            throw Call.refuse(Sci.sci_ENOAUTHENDONE, "no authentication done");
        return user;
    }

    /** Issues a new session string for the user. */
    public synchronized String issue(String user)
    {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String s = HexFormat.of().formatHex(b);
        issued.put(s, new Issued(user, AreaRecords.now() + LIFETIME_SECONDS));
        return s;
    }

    /** What a session string stands for, or null when the server did not issue it. */
    public synchronized Issued decode(String sessionString)
    {
        return issued.get(sessionString);
    }
}
