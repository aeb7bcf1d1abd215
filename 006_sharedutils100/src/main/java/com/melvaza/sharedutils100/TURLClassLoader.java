package com.melvaza.sharedutils100;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Custom ClassLoader class.  Allows classes to be loaded from
 * arbitrary URLs.  Supports loading classes from individual class
 * files in a directory or from class files packaged in jar files.
 *
 */
public class TURLClassLoader extends ClassLoader
{
    /**
     * Public flag; every diagnostic goes to System.err only when it is set.
     */
    public boolean fVerbose = false;    ///< If TRUE, write detailed loading info to the 
                                        ///  Java console.
    protected URL[] fURLs;
    /**
     * Caches parsed jar files by URL. Each maps an entry path without ".class" to its bytes, and
     * each jar is read once.
     */
    protected Hashtable fJARs;
    
    /**
     * Constructs a new class loader.
     * 
     * @param   some URLs.                      */
    public TURLClassLoader(URL[] someURLs)
    {
        // The array is kept as given, not copied. URLs are searched in order, and the first hit
        // wins.
        fURLs = someURLs;
        fJARs = new Hashtable();
    }
    
    /**
     * Loads the named class.  If the class (or the package it's in) is 
     * forbidden (via a security manager), this method will throw 
     * SecurityException.
     * 
     * @param   The name of the class to load.
     * @param   TRUE to call resolveClass on any loaded classes, FALSE otherwise.
     * 
     * @return  The loaded class.
     * 
     * @throws  ClassNotFoundException  If the specified class isn't found.
     * @throws  SecurityException       If the specified class is forbidden (by a 
     *                                      SecurityManager).
     */
    protected Class loadClass(String className, boolean resolveIt)
    throws ClassNotFoundException
    {
        // Delegation order: already loaded by this loader, then the system class path, then our
        // URLs. This makes system classes take precedence over same-named classes in the URLs.
        Class classObject = null;
        
        // First check whether or not the class is available locally.
        classObject = findLoadedClass(className);
        if (classObject != null)
        {
            if (fVerbose)
                System.err.println("Class " + className + " had already been loaded");
            return classObject;
        }
        
        // Check for proper package access.
        SecurityManager securityMgr = System.getSecurityManager();
        // The package access check happens before any lookup, so a forbidden package throws
        // SecurityException even for system classes.
        if (securityMgr != null)
        {
            // Classes in the default package have no '.' and skip the check.
            int i = className.lastIndexOf('.');
            if (i >= 0)
                securityMgr.checkPackageAccess(className.substring(0, i));
        }
        
        // Next, try to find the class in the system classes.
        try
        {
            classObject = findSystemClass(className);
            if (classObject != null)
            {
                if (fVerbose)
                    System.err.println("Class "+className+" found in the system class path");
                return classObject;
            }
        }
        catch (ClassNotFoundException exception)
        {
        	// not a system class; load it from our URLs below
        }
        
        // If we made it here, the class wasn't already loaded and we 
        // didn't find a copy in the default class path.  So load it
        // ourselves.
        classObject = findClass(className);
        if (resolveIt)
        {
            if (fVerbose)
                System.err.println("Resolving class "+className);
            // Resolution happens only for classes defined here; earlier returns skip resolveIt.
            resolveClass(classObject);
        }

        return classObject;
    }
    
    /**
     * Loads the specified class from our URLs.  If this method is successful, it
     * returns the loaded class.  Otherwise, it throws the ClassNotFoundException
     * exception.
     * 
     * @param   The name of the class to load.
     * 
     * @return  The loaded class.
     */
    protected Class findClass(String className)
    throws ClassNotFoundException
    {
        // "a.b.C" becomes "a/b/C", the key format used for both directory paths and jar tables.
        String classFileName = className.replace('.','/');
        byte[] classBytes = null;
        
        SecurityManager securityMgr = System.getSecurityManager();
        if ( securityMgr!= null )
        {
            int i = className.lastIndexOf('.');
            if (i >= 0)
                securityMgr.checkPackageDefinition(className.substring(0,i));
        }
        
        for (int i = 0; i < fURLs.length; i++)
        {
            String urlString = fURLs[i].toString();            
            // Only URLs ending in '/' are treated as directories; all others are read as jars.
            if (urlString.endsWith("/"))
            {
                // Assume it's a directory and try to load a class file from there.
                classBytes = loadClassFile(fURLs[i],classFileName);
                if (classBytes != null)
                {
                    if (fVerbose)
                        System.err.println("Found class "+className+" in directory at "+fURLs[i].toString());
                    break;
                }
            }
            else
            {
                // Assume it's a jar file and look in the hash table of loaded
                // jar files.
                Hashtable classMap = (Hashtable)fJARs.get(fURLs[i]);
                if (classMap == null)
                {
                    classMap = loadJarFile(fURLs[i]);
                    // A jar that fails to load is not cached, so it is retried on every later
                    // lookup.
                    if (classMap == null)
                        continue;
                    fJARs.put(fURLs[i],classMap);
                }
                classBytes = (byte[])classMap.get(classFileName);
                if (classBytes != null)
                {
                    if (fVerbose)
                        System.err.println("Found class "+className+" in jar file at "+fURLs[i].toString());
                    break;
                }
            }
            
            if (fVerbose)
                System.err.println("    Class "+className+" NOT found at "+fURLs[i].toString());            
        }
        
        if (classBytes == null)
            throw new ClassNotFoundException(className);
        
        // defineClass throws if the bytes are malformed, or if this loader already defined the
        // name.
        return defineClass(className,classBytes,0,classBytes.length);
    }
    
    /**
     * Attempts to read a class file named baseName from the specified directory URL.
     * 
     * @param   a URL for the directory to load from.
     * @param   the name of the class to load.  If it doesn't have the extension
     *              .class, a .class extension will be appended to baseName.
     * 
     * @return  a byte array with the class definition or null if something went wrong.
     */
    protected byte[] loadClassFile(URL dir, String baseName)
    {
        String relativePath;
        
        // Appends ".class" only when missing; the name is resolved relative to dir.
        if (baseName.endsWith(".class"))
            relativePath = baseName;
        else
            relativePath = baseName + ".class";
        
        URL classURL = null;
        try
        {
            classURL = new URL(dir,relativePath);
        }
        catch (MalformedURLException exception)
        {
            if (fVerbose)
            {
                System.err.println("Malformed URL for directory \""+dir.toString()+"\", class file \""+relativePath+"\":");
                System.err.println(exception);
            }
            return null;
        }
        
        InputStream inputStream = null;
        try
        {
            inputStream = classURL.openConnection().getInputStream();
        }
        catch (IOException exception)
        {
            if (fVerbose)
            {
                System.err.println("Unable to open connection to \""+classURL.toString()+"\":");
                System.err.println(exception);
            }
            return null;
        }
        
        // A read error yields null, and the stream is still closed below.
        byte[] classBytes = readClassBytes(inputStream);
        
        try { inputStream.close(); }
        catch (IOException exception)
        {
            if (fVerbose)
            {
                System.err.println("I/O exception closing input stream:");
                System.err.println(exception);
            }
        }
        
        return classBytes;
    }
        
    /**
     * Attempts to read all of the class files from a jar file.
     * 
     * @param   A URL for the jar file to read.
     * 
     * @return  A hashtable containing all of the class files in the jar file
     *              or null if something went wrong.
     */
    protected Hashtable loadJarFile(URL jarURL)
    {
        if (fVerbose)
            System.err.println("Loading jar file at "+jarURL.toString());

        InputStream inputStream = null;
        try
        {
            inputStream = jarURL.openConnection().getInputStream();
        }
        catch (IOException exception)
        {
            if (fVerbose)
            {
                System.err.println("Unable to open connection to jar file \""+jarURL.toString()+"\":");
                System.err.println(exception);
            }
            return null;
        }

        // The whole jar is read into memory at once, keeping only ".class" entries.
        ZipInputStream jarStream = new ZipInputStream(inputStream);
        Hashtable classMap = new Hashtable();
        
        try
        {
            ZipEntry currEntry = jarStream.getNextEntry();
            while (currEntry != null)
            {
                String entryName = currEntry.getName();
                if (entryName.endsWith(".class"))
                {
                    // Read the contents of this file.
                    byte[] classBytes = readClassBytes(jarStream);
                    if (classBytes != null)
                    {
                        // Add the file to our table.
                        String key = entryName.substring(0,entryName.length()-6); // Strip off the extension
                        classMap.put(key,classBytes);
                    }
                    if (fVerbose)
                        System.err.println("    Loaded class file "+entryName);
                }
                else
                {
                    if (fVerbose)
                        System.err.println("    Ignoring file "+entryName);
                }
                
                jarStream.closeEntry();
                currEntry = jarStream.getNextEntry();
            }
        }
        catch (IOException exception)
        {
            if (fVerbose)
            {
                System.err.println("Unable to read jar file \""+jarURL+"\":");
                System.err.println(exception);
            }
            // Any read failure discards the whole jar, including entries already read. The stream
            // is not closed on any path here.
            return null;
        }
            
        return classMap;
    }
    
    /**
     * A helper method that reads all of the data from a stream into memory.
     * 
     * @param   The stream to read.
     * 
     * @return  A byte array with all of the data from the stream or 
     *              null if there was an error.
     */
    protected byte[] readClassBytes(InputStream inputStream)
    {
        // Read all of the bytes for this class into a big array.
        BufferedInputStream in = new BufferedInputStream(inputStream);
        // Reads byte by byte until -1; the buffering keeps this from hitting the underlying stream
        // each time.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            int classByte = in.read();
            while (classByte != -1)
            {
                out.write(classByte);
                classByte = in.read();
            }
        }
        catch (IOException exception)
        {
            if (fVerbose)
            {
                System.err.println("I/O error reading class bytes:");
                System.err.println(exception);
            }
            return null;
        }
        
        return out.toByteArray();
    }    
}
