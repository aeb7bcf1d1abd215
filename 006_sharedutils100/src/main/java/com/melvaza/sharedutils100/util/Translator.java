/*
 * Base for writers that translate objects to a Writer, with a shared resource map and a stack for
 * detecting recursion. Subclasses implement translate and translateField; invokeTranslateTo runs
 * each translateTo(Translator) declared along an object's Translatable class chain, topmost class
 * first. translateFieldName turns camel-case names into lower-case words joined by underscores.
 */
package com.melvaza.sharedutils100.util;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;

/**
 * Translator is the main superclass for java/data to any query/command/configuration
 * translators. 
 */
public abstract class Translator {
	
	protected static class RecursionException extends RuntimeException {
		public RecursionException() {
			super("ERROR: Recursion detected");
		}
	}
	
	protected static class RecursionDetector extends Stack {
		public static final int MAX_RECURSION_DEPTH = 10;
		public Object push(Object o) throws RecursionException {
			// Push fails when more than ten entries are already stacked, so depth tops out at
			// eleven, or when the same object, compared by identity, is already on the stack.
			if (this.size()>MAX_RECURSION_DEPTH) {
				throw new RecursionException();
			}
			for (int i=this.size()-1; i>=0; i--) {
				if (o==this.elementAt(i)) {
					throw new RecursionException();
				}
			}
			return super.push(o);
		}
	}
	
	protected final Writer out;
	protected final RecursionDetector recursion;
	protected final Map resources;

	protected Translator(Writer out) {
		this.out = out;
		this.recursion = new RecursionDetector();
		this.resources = new Hashtable();
	}

	public void setResource(Object key, Object value) {
		resources.put(key, value);
	}
	
	public Object getResource(Object key) {
		return resources.get(key);
	}
	
	public abstract void translate(Object o) throws IOException;
	public abstract void translateField(String fieldName, Object o) throws IOException;

	protected void invokeTranslateTo(Object o) throws IOException {
		Stack ms = new Stack();
		// Walks up from the runtime class while it is still Translatable, collecting each class's
		// own translateTo; popping the stack runs the topmost Translatable superclass first.
		for (Class c=o.getClass(); Translatable.class.isAssignableFrom(c); c=c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod("translateTo", new Class[] { Translator.class });
				ms.push(m);
				System.out.println("Class "+c.getName()+" does implement translateTo");
			}
			catch (NoSuchMethodException nsme) {
				System.out.println("Class "+c.getName()+" does NOT implement translateTo");
			}
		}
		while (! ms.isEmpty()) {
			Method m = (Method)ms.pop();
			System.out.println("invoking "+m.getName()+" on "+m.getDeclaringClass().getName());
			try {
				m.setAccessible(true);
				m.invoke(o, new Object[] { this });
			}
			catch (IllegalAccessException iae) {
				// Access failures are printed and skipped so the remaining classes still run.
				iae.printStackTrace();
			}
			catch (InvocationTargetException ite) {
				// An IOException, runtime exception or error from the target is rethrown as is;
				// any other checked cause is wrapped in an IOException.
				Throwable t = ite.getTargetException();
				if (t instanceof IOException) {
					throw (IOException)t;
				}
				if (t instanceof RuntimeException) {
					throw (RuntimeException)t;
				}
				if (t instanceof Error) {
					throw (Error)t;
				}
				throw new IOException(String.valueOf(t), t);
			}
		}
		
	}

	protected String translateFieldName(String fieldName) {
		StringBuffer buffer = new StringBuffer();
		for (int i=0; i<fieldName.length(); i++) {
			char c = fieldName.charAt(i);
			if (Character.isUpperCase(c)) {
				// An underscore goes before an upper-case letter that follows a lower-case one or
				// starts a word after an acronym, so parseHTMLPage becomes parse_html_page.
				if (buffer.length()>0 && i>0) {
					if (!Character.isUpperCase(fieldName.charAt(i-1))
						|| (i+1<fieldName.length() && !Character.isUpperCase(fieldName.charAt(i+1)))) {
						buffer.append('_');
					}
				}
				buffer.append(Character.toLowerCase(c));
			} else {
				buffer.append(c);
			}
		}
		return buffer.toString();
	}
	
}
