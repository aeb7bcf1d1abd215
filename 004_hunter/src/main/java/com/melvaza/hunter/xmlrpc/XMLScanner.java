/*
 * Splits character input into XML-like tokens with a hand-written state machine. Each call to read
 * runs resolve, which pulls characters through getChar, classifies each with tokenOf, advances
 * state and action in nextState, and applies the action until one ends the token. The result is a
 * token type: BUFFER for text, KEYWORD for an opening tag, EKEYWORD for a closing tag, SYMWORD for
 * a self-closing tag. The collected text is then fetched with getBuffer, so getBuffer belongs
 * between one read and the next. Entities are decoded into the text as it is collected, while
 * comments and "<?...>" blocks are skipped inside the same call. One character can be pushed back
 * through ungetChar and one whole token through unread.
 */
package com.melvaza.hunter.xmlrpc;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

/**
 * Acts as its own MLLexListener when no monitor is given, so its abortThread is the default abort
 * check.
 */
public class XMLScanner implements MLLexListener {
    private static final long serialVersionUID = 1000000000000L;
    /**
     * Character appended to text for the "yumlat" entity.
     */
    public static final char YUMLAT = 0x00FF; // latin small y with dieresis
    // TokenType constants
    public static final int UNITIALIZED = 0;
    public static final int BUFFER = 1;
    public static final int KEYWORD = 2;
    public static final int EKEYWORD = 3;
    public static final int DEBUGCMD = 4;
    public static final int SYMWORD = 5;
    public static final int EOF = 6;
    /**
     * Written by nextState and read back by resolve right after each call; resolve resets both to
     * ST_INIT and AC_NOTHING before each token.
     */
    protected int state;
    protected int action;
    protected boolean debug;
    /**
     * Text of the token most recently scanned; resolve replaces it with a new buffer at the start
     * of each scan and again on AC_CLEARBUF, so getBuffer returns only what the latest token
     * collected.
     */
    protected StringBuffer buffer;
    /**
     * Shared by all instances: an entity name, without the surrounding '&' and ';', mapped to the
     * single character processEscape appends.
     */
    protected static Hashtable escapeMap = new Hashtable();
    /**
     * Holds at most one character; a second ungetChar before getChar would overwrite the first.
     */
    private boolean ungetAvailable; // true if ungetting a char
    private char ungetChar; // unget buffer
    /**
     * Starts at 1 and rises only when a '\n' is read from the stream, so a character handed back
     * through ungetChar is never counted twice.
     */
    private int lineNumber = 1; // current line number
    private int cmdStrtLine; // line number of command start
    private Reader inS;
    /**
     * Asked once per resolve whether to stop; defaults to this scanner.
     */
    private MLLexListener monitor;
    /**
     * putBack and savedRead give one token of lookahead: read stores each result in savedRead, and
     * after unread the next read returns it without scanning.
     */
    private boolean putBack;
    private int savedRead;
    /**
     * Count of reads made on the reader, reported by tell; ungotten characters are not counted
     * again.
     */
    private int size;

    // help constants
    protected static final char CR = 0x0D;
    // States constants
    protected static final int ST_INIT = 0;
    protected static final int ST_KEYWORD = 1;
    protected static final int ST_ENDWORD = 2;
    protected static final int ST_BUFFER = 3;
    protected static final int ST_ESCAPE = 4;
    protected static final int ST_DEBUG = 5;
    protected static final int ST_COMMENT = 6;
    protected static final int ST_SYMWORD = 7;
    protected static final int ST_KEYSTAGE = 8;
    protected static final int ST_QUOTE = 9;
    protected static final int ST_ESCAPE2 = 10;
    protected static final int ST_COMMENT1 = 11;
    protected static final int ST_COMMENT2 = 12;
    protected static final int ST_COMMENT3 = 13;
    protected static final int ST_COMMENT4 = 14;
    protected static final int ST_IGNORE = 15;
    protected static final int ST_MAX = 16;

    // Token constants
    protected static final int TK_LEFTBR = 0;
    protected static final int TK_RIGHTBR = 1;
    protected static final int TK_SLASH = 2;
    protected static final int TK_BACKSLASH = 3;
    protected static final int TK_LINEFEED = 4;
    protected static final int TK_SPACE = 5;
    protected static final int TK_OTHER = 6;
    protected static final int TK_CR = 7;
    protected static final int TK_AT = 8;
    protected static final int TK_BANG = 9;
    protected static final int TK_QUOTE = 10;
    protected static final int TK_AMPER = 11;
    protected static final int TK_SEMI = 12;
    protected static final int TK_DASH = 13;
    protected static final int TK_QUESTION = 14;
    protected static final int TK_MAX = 15;

    // Action constants
    protected static final int AC_NOTHING = 0;
    protected static final int AC_ERROR = 1;
    protected static final int AC_DONE = 2;
    protected static final int AC_UNGET = 3;
    protected static final int AC_COLLECT = 4;
    protected static final int AC_ENDWORD = 5;
    protected static final int AC_DEBUGIDENT = 6;
    protected static final int AC_SPACE = 7;
    protected static final int AC_SYMWORD = 8;
    protected static final int AC_COLESCAPE = 9;
    protected static final int AC_PROCESCAPE = 10;
    protected static final int AC_CLEARBUF = 11;
    protected static final int AC_MAX = 12;

    static {
        // Initialize escape map
        escapeMap.put("amp", new Character('&'));
        escapeMap.put("quot", new Character('\"'));
        escapeMap.put("apos", new Character('\''));
        escapeMap.put("atilde", new Character('~'));
        escapeMap.put("nbsp", new Character(' '));
        escapeMap.put("lt", new Character('<'));
        escapeMap.put("gt", new Character('>'));
        escapeMap.put("yumlat", new Character(YUMLAT));
    }

    /**
     * Scans the given string from its first character.
     */
    public XMLScanner(String inString) {
        this(new StringReader(inString));
    }

    public XMLScanner(Reader inS) {
        this.inS = inS;
        monitor = this;
    }

    public XMLScanner(Reader inS, MLLexListener monitor) {
        this.inS = inS;
        this.monitor = monitor;
    }

    /**
     * Decodes the byte stream as UTF-8 before scanning.
     */
    public XMLScanner(InputStream in) {
        try {
            inS = new java.io.InputStreamReader(in, "UTF-8");
        } catch (Throwable x) { // nothing we can do if we cannot convert to UTF-8
        }
        monitor = this;
    }

    public XMLScanner(InputStream in, MLLexListener monitor) {
        try {
            inS = new java.io.InputStreamReader(in, "UTF-8");
        } catch (Throwable x) { // nothing we can do if we cannot convert to UTF-8
        }
        this.monitor = monitor;
    }

    /**
     * Return the state symbolic value identifier
     */
    protected static String getStatesStr(int e_num) {
        // Names printed in the debug trace of nextState; any unlisted value gives "UNKNOWN".
        switch (e_num) {
        case ST_INIT:
            return "Init";
        case ST_KEYWORD:
            return "Keyword";
        case ST_ENDWORD:
            return "EndWord";
        case ST_BUFFER:
            return "Buffer";
        case ST_ESCAPE:
            return "Escape";
        case ST_DEBUG:
            return "Debug";
        case ST_COMMENT:
            return "Comment";
        case ST_SYMWORD:
            return "SymWord";
        case ST_KEYSTAGE:
            return "KeyStage";
        case ST_QUOTE:
            return "Quote";
        case ST_ESCAPE2:
            return "Escape2";
        case ST_COMMENT1:
            return "Comment1";
        case ST_COMMENT2:
            return "Comment2";
        case ST_COMMENT3:
            return "Comment3";
        case ST_COMMENT4:
            return "Comment4";
        case ST_IGNORE:
            return "Ignore";
        }
        return "UNKNOWN";
    }

    /**
     * Return the token symbolic value identifier
     */
    protected static String getTokensStr(int e_num) {
        // Token names for the same debug trace.
        switch (e_num) {
        case TK_LEFTBR:
            return "LeftBr";
        case TK_RIGHTBR:
            return "RightBr";
        case TK_SLASH:
            return "Slash";
        case TK_BACKSLASH:
            return "BackSlash";
        case TK_LINEFEED:
            return "LineFeed";
        case TK_SPACE:
            return "Space";
        case TK_OTHER:
            return "Other";
        case TK_CR:
            return "CR";
        case TK_AT:
            return "At";
        case TK_BANG:
            return "Bang";
        case TK_QUOTE:
            return "Quote";
        case TK_AMPER:
            return "&";
        case TK_SEMI:
            return ";";
        case TK_DASH:
            return "-";
        case TK_QUESTION:
            return "?";
        }
        return "UNKNOWN";
    }

    /**
     * Return the action symbolic value identifier
     */
    protected static String getActionsStr(int e_num) {
        // Action names for the same debug trace.
        switch (e_num) {
        case AC_NOTHING:
            return "Nothing";
        case AC_ERROR:
            return "Error";
        case AC_DONE:
            return "Done";
        case AC_UNGET:
            return "Unget";
        case AC_COLLECT:
            return "Collect";
        case AC_ENDWORD:
            return "EndwordDone";
        case AC_DEBUGIDENT:
            return "DebugIdent";
        case AC_SPACE:
            return "Space";
        case AC_SYMWORD:
            return "SymWordDone";
        case AC_COLESCAPE:
            return "CollectEscape";
        case AC_PROCESCAPE:
            return "ProcessEscape";
        case AC_CLEARBUF:
            return "ClearBuf";
        }
        return "UNKNOWN";
    }

    /**
     * Assign the state and action fields based on current state and token value.
     * 
     * @see #getState
     * @see #getAction
     * @param token
     *            token value.
     */
    public void nextState(int token) {
        // Kept so the debug trace can print the transition from the old state to the new one.
        int old_state = state;
        // Default outcome: any state or token that the switch below does not list leaves AC_ERROR,
        // which resolve turns into an XMLException.
        action = AC_ERROR;
        switch (state) {
        // Start of every token: '<' opens a tag, '&' opens an entity at the start of text, '\r'
        // and '\n' are skipped, and most other characters start a text run and are kept, a leading
        // space included.
        case ST_INIT:
            switch (token) {
            case TK_LEFTBR:
                state = ST_KEYSTAGE;
                action = AC_NOTHING;
                break;
            case TK_RIGHTBR:
            case TK_SLASH:
            case TK_QUESTION:
            case TK_BANG:
            case TK_OTHER:
            case TK_QUOTE:
            case TK_SEMI:
            case TK_DASH:
                state = ST_BUFFER;
                action = AC_COLLECT;
                break;
            case TK_CR:
                state = ST_INIT;
                action = AC_NOTHING;
                break;
            case TK_SPACE:
                state = ST_BUFFER;
                action = AC_COLLECT;
                break;
            case TK_BACKSLASH:
                state = ST_BUFFER;
                action = AC_COLLECT;
                break;
            case TK_LINEFEED:
                state = ST_INIT;
                action = AC_NOTHING;
                break;
            case TK_AT:
                state = ST_DEBUG;
                action = AC_NOTHING;
                break;
            case TK_AMPER:
                state = ST_ESCAPE2;
                action = AC_NOTHING;
                break;
            }
            break;
        // Inside an opening tag everything up to '>' is collected, spaces and '\n' included, so <a
        // b="x"> yields the buffer a b="x"; '\r' is dropped and a '"' enters ST_QUOTE.
        case ST_KEYWORD:
            switch (token) {
            // A second '<' before the tag closes is a syntax error.
            case TK_LEFTBR:
                state = ST_INIT;
                action = AC_ERROR;
                break;
            case TK_RIGHTBR:
                state = ST_INIT;
                action = AC_DONE;
                break;
            // The slash itself is not collected; ST_SYMWORD looks at the next character to decide.
            case TK_SLASH:
                state = ST_SYMWORD;
                action = AC_NOTHING;
                break;
            case TK_CR:
                state = ST_KEYWORD;
                action = AC_NOTHING;
                break;
            case TK_BACKSLASH:
            case TK_SPACE:
            case TK_OTHER:
            case TK_AT:
            case TK_BANG:
            case TK_AMPER:
            case TK_SEMI:
            case TK_DASH:
            case TK_QUESTION:
            case TK_LINEFEED:
                state = ST_KEYWORD;
                action = AC_COLLECT;
                break;
            case TK_QUOTE:
                state = ST_QUOTE;
                action = AC_COLLECT;
                break;
            }
            break;
        // Inside a closing tag reached through "</": the name is collected until '>' returns
        // EKEYWORD, so "</value>" yields the buffer "value".
        case ST_ENDWORD:
            switch (token) {
            case TK_RIGHTBR:
                state = ST_INIT;
                action = AC_ENDWORD;
                break;
            case TK_LEFTBR:
                state = ST_INIT;
                action = AC_ERROR;
                break;
            case TK_BACKSLASH:
            case TK_OTHER:
            case TK_AT:
            case TK_BANG:
            case TK_AMPER:
            case TK_SEMI:
            case TK_DASH:
            case TK_QUESTION:
            case TK_LINEFEED:
            case TK_SLASH:
            case TK_SPACE:
            case TK_QUOTE:
                state = ST_ENDWORD;
                action = AC_COLLECT;
                break;
            case TK_CR:
                state = ST_ENDWORD;
                action = AC_NOTHING;
                break;
            }
            break;
        // Text run: '<' ends it but belongs to the next token, so it is handed back with AC_UNGET
        // rather than collected; '&' starts an entity, and '\r' is kept here, unlike in ST_INIT.
        case ST_BUFFER:
            switch (token) {
            case TK_LEFTBR:
                state = ST_INIT;
                action = AC_UNGET;
                break;
            case TK_SLASH:
            case TK_BACKSLASH:
            case TK_CR:
            case TK_OTHER:
            case TK_AT:
            case TK_BANG:
            case TK_QUOTE:
            case TK_RIGHTBR:
            case TK_SEMI:
            case TK_DASH:
            case TK_QUESTION:
            case TK_LINEFEED:
            case TK_SPACE:
                state = ST_BUFFER;
                action = AC_COLLECT;
                break;
            case TK_AMPER:
                state = ST_ESCAPE;
                action = AC_NOTHING;
                break;
            }
            break;
        // Entity inside text: characters, '<' and '>' included, go into escapeBuf until ';', after
        // which processEscape appends the decoded character and scanning returns to ST_BUFFER.
        case ST_ESCAPE:
            switch (token) {
            case TK_LINEFEED:
            case TK_RIGHTBR:
            case TK_LEFTBR:
            case TK_SLASH:
            case TK_BACKSLASH:
            case TK_SPACE:
            case TK_CR:
            case TK_OTHER:
            case TK_AT:
            case TK_BANG:
            case TK_AMPER:
            case TK_DASH:
            case TK_QUESTION:
            case TK_QUOTE:
                state = ST_ESCAPE;
                action = AC_COLESCAPE;
                break;
            case TK_SEMI:
                state = ST_BUFFER;
                action = AC_PROCESCAPE;
                break;
            }
            break;
        // Body of a "<!--" comment: nothing is collected and a '>' here does not end it; only a
        // dash moves toward the closing check.
        case ST_COMMENT:
            switch (token) {
            case TK_OTHER:
            case TK_LEFTBR:
            case TK_SLASH:
            case TK_BACKSLASH:
            case TK_LINEFEED:
            case TK_SPACE:
            case TK_CR:
            case TK_AT:
            case TK_BANG:
            case TK_AMPER:
            case TK_SEMI:
            case TK_QUESTION:
            case TK_QUOTE:
                state = ST_COMMENT;
                action = AC_NOTHING;
                break;
            case TK_RIGHTBR:
                state = ST_COMMENT;
                action = AC_NOTHING;
                break;
            case TK_DASH:
                state = ST_COMMENT3;
                action = AC_NOTHING;
                break;
            }
            break;
        // After a '/' inside a tag: an immediate '>' ends a self-closing tag such as "<nil/>",
        // giving SYMWORD with buffer "nil"; any other character returns to ST_KEYWORD and is
        // collected.
        case ST_SYMWORD:
            switch (token) {
            case TK_OTHER:
            case TK_BACKSLASH:
            case TK_LINEFEED:
            case TK_SPACE:
            case TK_CR:
            case TK_AT:
            case TK_BANG:
            case TK_AMPER:
            case TK_SEMI:
            case TK_DASH:
            case TK_QUESTION:
            case TK_QUOTE:
            case TK_SLASH:
            case TK_LEFTBR:
                state = ST_KEYWORD;
                action = AC_COLLECT;
                break;
            case TK_RIGHTBR:
                state = ST_INIT;
                action = AC_SYMWORD;
                break;
            }
            break;
        // Just after '<': '/' selects a closing tag, '!' a comment or declaration, '?' a block to
        // skip, '>' an empty KEYWORD, a second '<' an error, and other characters begin the tag
        // name.
        case ST_KEYSTAGE:
            switch (token) {
            case TK_LEFTBR:
                state = ST_INIT;
                action = AC_ERROR;
                break;
            case TK_RIGHTBR:
                state = ST_INIT;
                action = AC_DONE;
                break;
            case TK_SLASH:
                state = ST_ENDWORD;
                action = AC_NOTHING;
                break;
            case TK_SPACE:
            case TK_BACKSLASH:
            case TK_OTHER:
            case TK_AT:
            case TK_QUOTE:
            case TK_AMPER:
            case TK_SEMI:
            case TK_DASH:
            case TK_LINEFEED:
                state = ST_KEYWORD;
                action = AC_COLLECT;
                break;
            case TK_CR:
                state = ST_KEYWORD;
                action = AC_NOTHING;
                break;
            case TK_BANG:
                state = ST_COMMENT1;
                action = AC_NOTHING;
                break;
            case TK_QUESTION:
                state = ST_IGNORE;
                action = AC_NOTHING;
                break;
            }
            break;
        // Inside a quoted value in a tag, '<' and '>' are collected as text; only the closing '"'
        // returns to ST_KEYWORD, so a '>' in an attribute value does not end the tag.
        case ST_QUOTE:
            switch (token) {
            case TK_LINEFEED:
            case TK_RIGHTBR:
            case TK_LEFTBR:
            case TK_SLASH:
            case TK_BACKSLASH:
            case TK_SPACE:
            case TK_CR:
            case TK_OTHER:
            case TK_AT:
            case TK_BANG:
            case TK_AMPER:
            case TK_SEMI:
            case TK_DASH:
            case TK_QUESTION:
                state = ST_QUOTE;
                action = AC_COLLECT;
                break;
            case TK_QUOTE:
                state = ST_KEYWORD;
                action = AC_COLLECT;
                break;
            }
            break;
        // Same as ST_ESCAPE but entered from ST_INIT, so text that begins with an entity, such as
        // "&lt;b", still becomes a BUFFER token ("<b") once a later '<' ends it.
        case ST_ESCAPE2:
            switch (token) {
            case TK_RIGHTBR:
            case TK_LEFTBR:
            case TK_SLASH:
            case TK_BACKSLASH:
            case TK_LINEFEED:
            case TK_SPACE:
            case TK_CR:
            case TK_OTHER:
            case TK_AT:
            case TK_BANG:
            case TK_QUOTE:
            case TK_AMPER:
            case TK_DASH:
            case TK_QUESTION:
                state = ST_ESCAPE2;
                action = AC_COLESCAPE;
                break;
            case TK_SEMI:
                state = ST_BUFFER;
                action = AC_PROCESCAPE;
                break;
            }
            break;
        // After "<!": a dash may start a comment, while any other character makes the whole
        // construct ignored up to '>'; both paths start an empty buffer.
        case ST_COMMENT1:
            switch (token) {
            case TK_LEFTBR:
                state = ST_INIT;
                action = AC_ERROR;
                break;
            case TK_RIGHTBR:
                state = ST_INIT;
                action = AC_DONE;
                break;
            case TK_OTHER:
            case TK_SLASH:
            case TK_BACKSLASH:
            case TK_LINEFEED:
            case TK_SPACE:
            case TK_CR:
            case TK_AT:
            case TK_BANG:
            case TK_QUOTE:
            case TK_AMPER:
            case TK_SEMI:
            case TK_QUESTION:
                state = ST_IGNORE;
                action = AC_CLEARBUF;
                break;
            case TK_DASH:
                state = ST_COMMENT2;
                action = AC_CLEARBUF;
                break;
            }
            break;
        // After "<!-": a second dash enters the comment body; otherwise the text is scanned as a
        // tag from this character on, so "<!-x>" returns KEYWORD with buffer "x".
        case ST_COMMENT2:
            switch (token) {
            case TK_LEFTBR:
                state = ST_INIT;
                action = AC_ERROR;
                break;
            case TK_RIGHTBR:
                state = ST_INIT;
                action = AC_DONE;
                break;
            case TK_OTHER:
            case TK_SLASH:
            case TK_BACKSLASH:
            case TK_LINEFEED:
            case TK_SPACE:
            case TK_AT:
            case TK_BANG:
            case TK_AMPER:
            case TK_SEMI:
            case TK_QUESTION:
                state = ST_KEYWORD;
                action = AC_COLLECT;
                break;
            case TK_CR:
                state = ST_KEYWORD;
                action = AC_NOTHING;
                break;
            case TK_QUOTE:
                state = ST_QUOTE;
                action = AC_COLLECT;
                break;
            case TK_DASH:
                state = ST_COMMENT;
                action = AC_NOTHING;
                break;
            }
            break;
        // One dash seen in the comment body; a second dash moves to ST_COMMENT4, anything else
        // goes back to the body.
        case ST_COMMENT3:
            switch (token) {
            case TK_LEFTBR:
            case TK_RIGHTBR:
            case TK_SLASH:
            case TK_BACKSLASH:
            case TK_LINEFEED:
            case TK_SPACE:
            case TK_CR:
            case TK_OTHER:
            case TK_AT:
            case TK_BANG:
            case TK_AMPER:
            case TK_SEMI:
            case TK_QUESTION:
            case TK_QUOTE:
                state = ST_COMMENT;
                action = AC_NOTHING;
                break;
            case TK_DASH:
                state = ST_COMMENT4;
                action = AC_NOTHING;
                break;
            }
            break;
        // Two dashes seen: '>' closes the comment with AC_NOTHING, so resolve keeps reading and
        // the comment yields no token of its own.
        case ST_COMMENT4:
            switch (token) {
            case TK_LEFTBR:
            case TK_OTHER:
            case TK_SLASH:
            case TK_BACKSLASH:
            case TK_LINEFEED:
            case TK_SPACE:
            case TK_CR:
            case TK_AT:
            case TK_BANG:
            case TK_AMPER:
            case TK_SEMI:
            case TK_DASH:
            case TK_QUESTION:
            case TK_QUOTE:
                state = ST_COMMENT;
                action = AC_NOTHING;
                break;
            case TK_RIGHTBR:
                state = ST_INIT;
                action = AC_NOTHING;
                break;
            }
            break;

        // Skips a "<?...>" or "<!...>" block up to its first '>', then resumes at ST_INIT within
        // the same read call.
        case ST_IGNORE:
            switch (token) {
            case TK_LEFTBR:
            case TK_QUESTION:
            case TK_OTHER:
            case TK_QUOTE:
            case TK_SLASH:
            case TK_BACKSLASH:
            case TK_LINEFEED:
            case TK_SPACE:
            case TK_CR:
            case TK_AT:
            case TK_BANG:
            case TK_AMPER:
            case TK_SEMI:
            case TK_DASH:
                state = ST_IGNORE;
                action = AC_NOTHING;
                break;
            case TK_RIGHTBR:
                state = ST_INIT;
                action = AC_NOTHING;
                break;
            }
            break;
        }
        // With debug set, each transition prints one line: old state, token name and number, new
        // state and action.
        if (debug) {
            System.out.print("state=");
            System.out.print(getStatesStr(old_state));
            System.out.print(" token= ");
            System.out.print(getTokensStr(token));
            System.out.print("(");
            System.out.print(token);
            System.out.print(")");
            System.out.print(" next_state=");
            System.out.print(getStatesStr(state));
            System.out.print(" action=");
            System.out.println(getActionsStr(action));
        }
    }

    /**
     * Return the next state resulting from the call to {@link #nextState}
     * 
     * @see #nextState
     */
    public int getState() {
        return state;
    }

    /**
     * Return the next action resulting from call to {@link #nextState}.
     * 
     * @see #nextState
     */
    public int getAction() {
        return action;
    }

    /**
     * Return the token value for a specific character. The character passed as argument is used to determine the token
     * value, ie one of ' ', '\t', '<', '>', '/', '\\', '\n', '!', '\"', ';', '&',
     * '\r',-,? otherwise TK_OTHER.
     * 
     * @param ch
     *            character.
     * @return token type.
     */
    private int tokenOf(char ch) {
        // Tab is folded into TK_SPACE; every character not listed, letters and digits included, is
        // TK_OTHER.
        switch (ch) {
        case ' ':
        case '\t':
            return TK_SPACE;
        case '<':
            return TK_LEFTBR;
        case '>':
            return TK_RIGHTBR;
        case '/':
            return TK_SLASH;
        case '\\':
            return TK_BACKSLASH;
        case '\n':
            return TK_LINEFEED;
        case '!':
            return TK_BANG;
        case ';':
            return TK_SEMI;
        case '&':
            return TK_AMPER;
        case '\r':
            return TK_CR;
        case '"':
            return TK_QUOTE;
        case '-':
            return TK_DASH;
        case '?':
            return TK_QUESTION;
        default:
            return TK_OTHER;
        }
    }

    /**
     * Get the next character from the input stream. If the ungetAvailable flag is set then return the unget char,
     * otherwise read from the input stream.
     * 
     * @return character.
     * @exception IOException
     */
    private char getChar() throws IOException {
        // A pushed-back character is returned before any new read and does not touch size or
        // lineNumber.
        if (ungetAvailable) {
            ungetAvailable = false;
            return ungetChar;
        } else {
            // Reader.read returns -1 at end of stream; the cast turns it into U+FFFF, the value
            // resolve compares with (char) -1.
            char new_char = (char) inS.read();
            size++;
            if (new_char == '\n') {
                lineNumber++;
                if (debug) {
                    System.out.print("LINE:");
                    System.out.println(lineNumber);
                }
            }
            return new_char;
        }
    }

    /**
     * Unget the character passed as an argument. Save the character passed as argument in a buffer and set the unget
     * flag. The next call to {@link #getChar} will return this character.
     * 
     * @param ch
     *            character to unget.
     */
    private void ungetChar(char ch) {
        // Only one slot: resolve calls this for the '<' that ends a text run, and the following
        // getChar returns it before reading anything new.
        ungetChar = ch;
        ungetAvailable = true;
    }

    /**
     * Invoked to start processing the next token in the input stream.
     * 
     * @see #getBuffer
     * @see #getCmdStrtLine
     * @see #getValName
     * @return Next token type
     * @exception IOException
     * @exception XMLException
     */
    public int read() throws XMLException, IOException {
        // A pushed-back token is replayed without rescanning, so buffer and cmdStrtLine still hold
        // that token's text and start line.
        if (putBack) {
            putBack = false;
            return savedRead;
        } else {
            savedRead = resolve();
        }
        return savedRead;
    }

    private int resolve() throws XMLException, IOException {
        char ch;
        // Local to one scan, so entity text never carries from one token to the next.
        StringBuffer escapeBuf = new StringBuffer();

        // Taken before ST_INIT skips leading line breaks, so for text after blank lines this can
        // be earlier than the line where the text begins.
        cmdStrtLine = lineNumber;
        buffer = new StringBuffer(100);
        state = ST_INIT;
        action = AC_NOTHING;
        if (debug) {
            System.out.print("READ ");
            System.out.println(cmdStrtLine);
        }
        // Checked once per token, before any character is read; a true answer stops the scan with
        // an InterruptedIOException naming the current line.
        if (monitor.abortThread()) {
            throw new InterruptedIOException("User aborted at " + lineNumber);
        }
        while (true) {
            ch = getChar();
            // End of input is an error at any point, even between tokens, so callers learn that
            // the stream ended through EOFException.
            if (ch == (char) -1) {
                if (debug) {
                    System.out.println("EOF");
                }
                throw new EOFException("Unexpected end of stream.");
            }
            if (debug) {
                System.out.print("ch=");
                System.out.print(ch);
                System.out.print("(");
                System.out.print((int) ch);
                System.out.print(")");
            }
            // Example for input "a&amp;b<": 'a' collects and enters ST_BUFFER, '&' enters
            // ST_ESCAPE, "amp" goes to escapeBuf, ';' appends '&', 'b' collects, and '<' is
            // ungotten, so read returns BUFFER with buffer "a&b".
            nextState(tokenOf(ch));
            switch (action) {
            case AC_NOTHING:
                break; // nothing
            case AC_SPACE:
                buffer.append(' ');
                break;
            case AC_COLLECT:
                buffer.append(ch);
                break;
            case AC_COLESCAPE:
                escapeBuf.append(ch);
                break;
            case AC_PROCESCAPE:
                // The escape buffer is renewed after each ';', so two entities in one run, as in
                // "&lt;&gt;", decode separately.
                processEscape(escapeBuf.toString(), buffer);
                escapeBuf = new StringBuffer();
                break;
            // The '<' goes back so the next read starts with it in ST_INIT and scans the tag.
            case AC_UNGET:
                ungetChar(ch);
                if (debug) {
                    System.out.println("return BUFFER");
                }
                return BUFFER;
            case AC_ENDWORD:
                if (debug) {
                    System.out.println("return EKEYWORD");
                }
                return EKEYWORD;
            case AC_DEBUGIDENT:
                if (debug) {
                    System.out.println("return DEBUGCMD");
                }
                return DEBUGCMD;
            case AC_SYMWORD:
                if (debug) {
                    System.out.println("return SYMWORD");
                }
                return SYMWORD;
            case AC_CLEARBUF:
                if (debug) {
                    System.out.println("--- CLEAR BUF");
                }
                // Reached on the character after "<!"; the new buffer holds only what is collected
                // from then on.
                buffer = new StringBuffer(100);
                break;
            case AC_DONE:
                if (debug) {
                    System.out.println("return KEYWORD");
                }
                return KEYWORD;
            case AC_ERROR:
                // Reports the line where this token's scan began, not the line of the offending
                // character.
                throw new XMLException("Syntax Error", cmdStrtLine);
            default:
                // Every action nextState assigns has a case above, so this branch only logs and
                // keeps reading.
                System.err.println("XMLScanner.resolve Unknown action " + action);
                break;
            }
        }
    }

    /**
     * Get the buffer value that was collected while resolving the previous token.
     * 
     * @see #read
     */
    public String getBuffer() {
        // Text of the last token: for tags it excludes the angle brackets, and for BUFFER it has
        // entities already decoded.
        return buffer.toString();
    }

    /**
     * Return the token type symbolic value identifier.
     * 
     * @param e_num
     *            value of token.
     * @return String symbolic value of token
     * @see #read
     */
    public static String getValName(int e_num) {
        // Names for read's return codes; an unlisted value shows its number, as in "UNKNOWN(9)".
        switch (e_num) {
        case UNITIALIZED:
            return "UNITIALIZED";
        case BUFFER:
            return "BUFFER";
        case KEYWORD:
            return "KEYWORD";
        case EKEYWORD:
            return "EKEYWORD";
        case DEBUGCMD:
            return "DebugCmd";
        case SYMWORD:
            return "SYMWORD";
        case EOF:
            return "EOF";
        }
        return "UNKNOWN(" + e_num + ")";
    }

    /**
     * Return the line number in the input stream where the previously received token just started.
     * 
     * @see #read
     */
    public int getCmdStrtLine() {
        return cmdStrtLine;
    }

    /**
     * One more than the count of '\n' characters taken from the stream so far.
     */
    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * Set the debug flag to the value passed as an argument. When the debug flag is true, the {@link #resolve} method
     * prints information to System.out.
     * 
     * @param debug
     *            debug flag value.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Only one token of pushback: calling this twice before read still replays the saved token
     * just once.
     */
    public void unread() {
        putBack = true;
    }

    private void processEscape(String escapeBuffer, StringBuffer dest) {
        // Names are matched exactly as written, so "&AMP;" finds no entry and is dropped; numeric
        // references like "&#38;" are decoded.
        if (escapeBuffer.startsWith("#")) {
            // A leading "#x" selects hexadecimal, so "#x26" and "#38" both give code point 38, the
            // '&' character; a malformed or out-of-range number, such as a bare "#", throws and is
            // dropped without error.
            try {
                int code = escapeBuffer.startsWith("#x")
                        ? Integer.parseInt(escapeBuffer.substring(2), 16)
                        : Integer.parseInt(escapeBuffer.substring(1));
                dest.appendCodePoint(code);
            } catch (IllegalArgumentException x) {
            }
            return;
        }
        // An empty name from "&;" or an unknown name finds no mapping and adds nothing to the
        // text.
        Character mapping = (Character) escapeMap.get(escapeBuffer);
        if (mapping == null) {
            return;
        } else {
            dest.append(mapping.charValue());
            return;
        }
    }

    /**
     * MLLexListener interface. Returns always false.
     */
    public boolean abortThread() {
        return false;
    }

    /**
     * Grows by one on each read of the reader, including the read that meets end of stream.
     */
    public int tell() {
        return size;
    }
}
