/*
 * The constructor must run before any wrapped context is used, because it redirects the instance
 * from CSMethodLogger.getInstance that the proxies log to on every call.
 * getRecordingRuntimeContext then copies a context: it keeps the csContext, server type and user
 * name and swaps each adapter for a recording proxy built by record.
 */
package com.melvaza.cssdk.replay;

import com.melvaza.cssdk.adapter.access.AccessServiceAdapter;
import com.melvaza.cssdk.adapter.common.CommonServiceAdapter;
import com.melvaza.cssdk.adapter.filesys.FileServiceAdapter;
import com.melvaza.cssdk.adapter.filesysauth.FileSysAuthServiceAdapter;
import com.melvaza.cssdk.adapter.impl.CSMethodLogger;
import com.melvaza.cssdk.adapter.search.SearchServiceAdapter;
import com.melvaza.cssdk.adapter.util.UtilServiceAdapter;
import com.melvaza.cssdk.adapter.workflow.WorkflowServiceAdapter;
import com.melvaza.cssdk.common.impl.RuntimeContext;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Loaded by CSClientImpl when cssdk.record.file is set: points CSMethodLogger at that file and
 * wraps each service adapter of a RuntimeContext so every call is written with its arguments and
 * what it returned or threw.
 */
public class RecordingRuntimeContextFactory
{
    public RecordingRuntimeContextFactory(String recordFile) throws FileNotFoundException
    {
        // FileOutputStream replaces an existing file of that name instead of appending to it.
        // Autoflush pushes output out as it is printed, since the stream is never closed here.
        CSMethodLogger.getInstance().setPrintStream(new PrintStream(new FileOutputStream(recordFile), true));
    }

    public RuntimeContext getRecordingRuntimeContext(RuntimeContext context)
    {
        // A new context is built and the given one is left unchanged. Each cast holds because the
        // proxy implements exactly the interface passed with it.
        return new RuntimeContext(context.csContext,
                                  (AccessServiceAdapter) record(AccessServiceAdapter.class, context.access),
                                  (FileServiceAdapter) record(FileServiceAdapter.class, context.filesys),
                                  (FileSysAuthServiceAdapter) record(FileSysAuthServiceAdapter.class, context.filesysauth),
                                  (CommonServiceAdapter) record(CommonServiceAdapter.class, context.commonservice),
                                  (WorkflowServiceAdapter) record(WorkflowServiceAdapter.class, context.workflow),
                                  (SearchServiceAdapter) record(SearchServiceAdapter.class, context.search),
                                  (UtilServiceAdapter) record(UtilServiceAdapter.class, context.util),
                                  context.serverType,
                                  context.userName);
    }

    private static Object record(final Class adapterInterface, final Object adapter)
    {
        // An adapter the context lacks stays null instead of becoming a proxy with no target.
        if (adapter == null)
            return null;
        // Proxy accepts only interfaces. Calls to toString, equals and hashCode on the proxy also
        // pass through this handler and are recorded.
        return Proxy.newProxyInstance(adapterInterface.getClassLoader(), new Class[] { adapterInterface },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
                {
                    // Overloaded methods share this name, since parameter types are not part of
                    // it.
                    String name = adapterInterface.getName() + "." + method.getName();
                    CSMethodLogger logger = CSMethodLogger.getInstance();
                    logger.logMethodCall(name, args);
                    Object result;
                    try {
                        result = method.invoke(adapter, args);
                    }
                    catch (InvocationTargetException e) {
                        // What the adapter threw is recorded in place of a return value.
                        logger.logMethodReturn(name, e.getTargetException());
                        // Rethrowing the unwrapped exception lets callers see what the adapter
                        // threw, not a reflection wrapper.
                        throw e.getTargetException();
                    }
                    logger.logMethodReturn(name, result);
                    return result;
                }
            });
    }
}
