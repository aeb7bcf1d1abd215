/*
 * Writes one trace line for each logged method entry and return, to System.out or to a file named
 * by the system property cssdk.impl.method.logfile. A shared table maps each thread to a Context
 * label; in hierarchical mode each call nests a child label and each return restores the parent,
 * so labels show call depth. Arguments and return values are described by type name and value,
 * with arrays listed element by element and objects outside java.lang by their public bean
 * properties. Nesting only tracks when each logMethodCall is followed by logMethodReturn on the
 * same thread.
 */
package com.melvaza.cssdk.adapter.impl;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

public class CSMethodLogger {
    private PrintStream out = System.out;
    /**
     * Initialised before the static block below runs, so the block can redirect its stream; it is
     * never reassigned, so getInstance always returns this one object.
     */
    private static CSMethodLogger instance = new CSMethodLogger();
    /**
     * Maps each Thread to the Context that labels its lines; it is read and written only inside
     * the two synchronized log methods.
     */
    private static Hashtable tcMap = new Hashtable();

    /**
     * When false a thread keeps one context for all its calls; when true each call nests one level
     * and each return steps back up.
     */
    private boolean hierarchical = false;

    static {
        // If the property names a file, output goes there; if opening it fails, the stack trace
        // goes to standard error and output stays on System.out.
        String logFile = System.getProperty("cssdk.impl.method.logfile");
        if (logFile != null) {
            try {
                instance.setPrintStream(new PrintStream(new FileOutputStream(logFile)));
            }
            catch (IOException e) {
                e.printStackTrace();
                System.err.println("Logging will continue to STDOUT");
            }
        }
    }

    /**
     * A label made of a number plus, when nested, the parent's label: the first child of top-level
     * context 3 prints as [0[3]].
     */
    public static class Context {
        private static int ctxNum = 0;
        private int lCtxNum = 0;
        /**
         * Next number for a child of this context, so each context numbers its own children 0, 1,
         * 2 independently of the global counter.
         */
        private int maxSubCtxNum = 0;
        Context superContext = null;
        private String stringRep;

        public static Context newTopLevelContext() {
            return new Context();
        }

        public Context newNestedContext() {
            return new Context(this);
        }

        public Context unNest() {
            return superContext;
        }

        private Context() {
            // Locks the class object so two threads creating top-level contexts never take the
            // same counter value.
            synchronized (getClass()) {
                lCtxNum = ctxNum++;
            }
        }

        private Context(Context superContext) {
            this.superContext = superContext;
            // Not locked here; its caller in this file, logMethodCall, is synchronized on the
            // logger.
            lCtxNum = superContext.maxSubCtxNum++;
        }

        public String toString() {
            if (stringRep != null)
                return stringRep;
            StringBuffer buff = new StringBuffer("[");
            buff.append(lCtxNum);
            if (superContext != null)
                buff.append(superContext.toString());
            buff.append("]");
            stringRep = buff.toString();
            return stringRep;
        }
    }


    public static CSMethodLogger getInstance() {
        return instance;
    }

    /**
     * The first call on a thread creates a top-level context that the thread keeps. Later calls
     * reuse it unless hierarchical mode nests a new one. Each parameter is written after the name.
     */
    public synchronized void logMethodCall(String methodName, Object[] parameters) {
        Context callContext = (Context) tcMap.get(Thread.currentThread());
        if (callContext == null) {
            callContext = Context.newTopLevelContext();
            tcMap.put(Thread.currentThread(), callContext);
        }
        else {
            // The new child replaces the parent in the table; logMethodReturn puts the parent
            // back.
            if (hierarchical) {
                callContext = callContext.newNestedContext();
                tcMap.put(Thread.currentThread(), callContext);
            }
        }
        // Two String arguments in context 2 give "+ [2]\tsave  String (a) ,String (b)".
        StringBuffer text = new StringBuffer("+ ");
        text.append(callContext.toString());
        text.append("\t");
        text.append(methodName);
        text.append("  ");
        for (int i = 0; parameters != null && i < parameters.length; i++)
            text.append(getStringRepresentation(parameters[i])).append(i < parameters.length - 1 ? " ," : "");

        synchronized (out) {
            out.println(text.toString());
        }

    }

    public boolean isHierarchical() {
        return hierarchical;
    }

    public void setHierarchical(boolean hierarchical) {
        this.hierarchical = hierarchical;
    }

    public synchronized void logMethodReturn(String methodName, Object returnValue) {
        Context callContext = (Context) tcMap.get(Thread.currentThread());
        // A return with no recorded call stores a fresh top-level context for later calls but
        // clears the local, so this line prints its context as null.
        if (callContext == null) {
            callContext = Context.newTopLevelContext();
            tcMap.put(Thread.currentThread(), callContext);
            callContext = null;
        }

        StringBuffer text = new StringBuffer("- ");
        text.append(callContext);
        text.append("\t");
        text.append(methodName);
        text.append(" returned ");
        text.append(getStringRepresentation(returnValue));

        synchronized (out) {
            out.println(text.toString());
        }

        // Restores the parent context so the thread's next call nests at the right level; after a
        // top-level return the thread's next call starts a new top-level context.
        if (hierarchical && callContext != null) {
            if (callContext.unNest() != null)
                tcMap.put(Thread.currentThread(), callContext.unNest());
            else
                tcMap.remove(Thread.currentThread());
        }
    }

    // Describes an object by its type and, for beans, its readable properties.
    private StringBuffer getStringRepresentation(Object o) {
        if (o == null)
            return new StringBuffer("null");
        Class theClass = o.getClass();
        StringBuffer buffer = new StringBuffer(getTypeString(theClass));
        buffer.append(" (");
        if (theClass.isArray()) {
            buffer.append("{");
            int length = Array.getLength(o);
            for (int i = 0; i < length; i++) {
                buffer.append(getStringRepresentation(Array.get(o, i)));
                if (i < length - 1)
                    buffer.append(" ,");
            }
            buffer.append("}");
        }
        else {
            try {
                // Any class whose name contains "java.lang." is written via toString, which also
                // ends recursion on the Class value returned for the bean's class property.
                if (theClass.getName().indexOf("java.lang.") != -1) {
                    buffer.append(o.toString());
                    buffer.append(")");
                    return buffer;
                }
                buffer.append("{");

                BeanInfo info = Introspector.getBeanInfo(theClass);
                PropertyDescriptor[] pd = info.getPropertyDescriptors();
                for (int i = 0; i < pd.length; i++) {
                    Method m = pd[i].getReadMethod();
                    if (m != null && (m.getModifiers() & Modifier.PUBLIC) != 0) {
                        try {
                            // If the getter throws or is inaccessible, the property is left out;
                            // its name and separator have not been written yet.
                            Object field = m.invoke(o, null);
                            buffer.append(pd[i].getName()).append("=");
                            // A path's root is its own parent: a property equal to the object is
                            // written as its text, or the description would never end.
                            buffer.append(o.equals(field) ? new StringBuffer(String.valueOf(field))
                                    : getStringRepresentation(field));
                            if (i < pd.length - 1)
                                buffer.append(" ,");
                        }
                        catch (IllegalAccessException noAccess) {
                        }
                        catch (InvocationTargetException inv) {
                        }
                    }
                }
            } catch (IntrospectionException e) {
                // An introspection failure replaces the property list with a marker, and the brace
                // below is still closed.
                buffer.append("-introspection error-");
            }
            buffer.append("}");
        }
        return buffer;
    }


    protected static String getTypeString(Class theClass) {
        String theClassTypeString = theClass.getName();
        if (theClass.isArray()) {
            // Class.getName gives a JVM descriptor for arrays, so the name is rebuilt from the
            // component type: String[][] gives "String[][]", int[] gives "int[]".
            return getTypeString(theClass.getComponentType()) + "[]";
        }
        if (theClass.isPrimitive()) {
            if (theClass == Boolean.TYPE)
                return "boolean";
            if (theClass == Byte.TYPE)
                return "byte";
            if (theClass == Character.TYPE)
                return "char";
            if (theClass == Short.TYPE)
                return "short";
            if (theClass == Integer.TYPE)
                return "int";
            if (theClass == Long.TYPE)
                return "long";
            if (theClass == Float.TYPE)
                return "float";
            if (theClass == Double.TYPE)
                return "double";
        }
        // Only String is shortened; other classes keep their full name, such as java.lang.Integer.
        if (theClass == String.class)
            return "String";
        return theClassTypeString;
    }

    /**
     * Synchronized on the logger, so the stream cannot be swapped while a log method is writing a
     * line.
     */
    public synchronized void setPrintStream(PrintStream s) {
        out = s;
    }
}
