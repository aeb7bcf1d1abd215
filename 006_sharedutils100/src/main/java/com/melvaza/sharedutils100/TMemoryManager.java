package com.melvaza.sharedutils100;

//==========================================================================
// class TMemoryManager
//
// This manages the memory usage.  <BR><BR>
//==========================================================================
public class TMemoryManager
{
    //----------------------------------------------------------------------
    // CheckGC
    //
    // This method is used to make sure we don't call the garbage collector
    //   unless the jvm has expanded the heap.
    //----------------------------------------------------------------------
    public static synchronized void CheckGC()
    {
        // check the total memory
        long currentHeapSize = Runtime.getRuntime().totalMemory();
        
        // Collects only when the heap has grown since the last check; the first call always
        // collects because the stored size starts at zero.
        if (fgLastHeapSize < currentHeapSize)
        {
            // garbage collect
            System.gc();
            // The size is re-read after collection, since the JVM may shrink the heap.
            fgLastHeapSize = Runtime.getRuntime().totalMemory();
        }
        else if (fgLastHeapSize > currentHeapSize)
        {
            // the heap got smaller, so update our value
            fgLastHeapSize = Runtime.getRuntime().totalMemory();
        }
    }

    //----------------------------------------------------------------------
    // CLASS DATA
    //----------------------------------------------------------------------
    private static long fgLastHeapSize = 0;
}
