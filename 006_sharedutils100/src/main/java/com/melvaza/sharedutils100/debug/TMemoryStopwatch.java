/*
 * Measures heap growth and elapsed seconds against a baseline that Reset takes from current heap
 * use and the inner TStopwatch. GetChange and GetTime read against that baseline, and titled
 * PrintStats and PrintObjectStats reset it afterwards. With doGC set, PrintStats and GetMemUsage
 * request garbage collection first. The static methods report whole-process memory and threads.
 */
package com.melvaza.sharedutils100.debug;

public class TMemoryStopwatch {
    private long fLastUsed;
    private boolean fDoGC;
    private TStopwatch fTimeWatch;

    /**
     * The baseline is taken before the initial gc, so a following GetChange can be negative once
     * that collection frees memory.
     */
    public TMemoryStopwatch(boolean doGC) {
	fDoGC = doGC;
	fTimeWatch = new TStopwatch();
	Reset();
	if (fDoGC) {
	    System.gc();
	}
    }

    public void Reset() {
	fLastUsed = GetUsed();
	fTimeWatch.Reset();
    }

    public long GetUsed() {
	Runtime r = Runtime.getRuntime();
	return r.totalMemory() - r.freeMemory();
    }

    public long GetChange() {
	return GetUsed() - fLastUsed;
    }

    /**
     * Is 0.0 unless TDebug timestamps were on when the stopwatch was last reset, since TStopwatch
     * otherwise returns 0 ms.
     */
    public double GetTime() {
	return fTimeWatch.GetElapsedTimeMillis() / 1000.0;
    }

    /**
     * The change read before gc counts short-lived garbage as "temp"; the one read after gc keeps
     * only what survived, reported as "permanent".
     */
    public void PrintObjectStats(String name) {
	long tempChange = GetChange();
	System.gc();
	System.out.println("Object '" + name + "' required temp of " + GetBytes(tempChange) + " and permanent of "
		+ GetBytes(GetChange()) + " and " + GetTime() + " seconds");
	Reset();
    }

    private void DoPrintStats() {
	long beforeGC = GetUsed();
	long beforeGCChange = GetChange();

	if (fDoGC) {
	    System.gc();

	    long afterGC = GetUsed();
	    long afterGCChange = GetChange();
	    System.out.println("            before gc: " + GetBytes(beforeGC) + " (delta " + GetBytes(beforeGCChange)
		    + ")");
	    System.out.println("            after gc:  " + GetBytes(afterGC) + " (delta " + GetBytes(afterGCChange)
		    + ")");
	} else {
	    System.out.println("            bytes in use:  " + GetBytes(beforeGC) + " (delta " + GetBytes(beforeGCChange)
		    + ")");
	}
	System.out.println("            time:      " + GetTime() + " seconds");
    }

    public void PrintStats() {
	System.out.println("Checkpoint:");
	DoPrintStats();
    }

    /**
     * Unlike the untitled overload, this resets the baseline, so successive titled checkpoints
     * report separate spans.
     */
    public void PrintStats(String title) {
	System.out.println("Checkpoint '" + title + "'");
	DoPrintStats();
	Reset();
    }

    public String GetMemUsage() {
	if (fDoGC) {
	    System.gc();
	}
	GetUsed();
	return GetBytes(GetUsed());
    }

    /**
     * Returns at once; a separate thread waits five seconds, prints memory and thread usage, then
     * ends the JVM with status 0.
     */
    public static void Exit() {
	Thread t = new Thread() {
	    public void run() {
		try {
		    Thread.sleep(5000);
		} catch (Exception e) {
		}
		System.err.println("Exiting...");
		TMemoryStopwatch.PrintMemoryUsage();
		System.err.println("Exiting done.");
		System.exit(0);
	    }
	};
	t.start();

    }

    public static void PrintMemoryUsage() {
	try {
	    Runtime r = Runtime.getRuntime();
	    long before = r.totalMemory() - r.freeMemory();
	    System.gc();
	    System.gc();
	    System.runFinalization();
	    System.gc();
	    System.runFinalization();
	    System.gc();
	    System.runFinalization();
	    System.gc();
	    long after = r.totalMemory() - r.freeMemory();
	    System.out.println("memory in use: " + GetBytes(after) + " (" + GetBytes(r.totalMemory()) + " total, "
		    + GetBytes((before - after)) + " collected)");
	    // Ten extra slots leave room for threads started between the count and enumerate, which
	    // drops any that do not fit.
	    Thread[] threads = new Thread[Thread.activeCount() + 10];
	    int count = Thread.enumerate(threads);
	    System.out.println("ThreadCount " + count);
	    for (int i = 0; i < threads.length; i++) {
		if (threads[i] == null) {
		    continue;
		}
		System.out.print("  Thread " + i + ": " + (threads[i]).toString());
		if (threads[i].isAlive()) {
		    System.out.print(", alive");
		} else {
		    System.out.print(", not alive");
		}
		if (threads[i].isDaemon()) {
		    System.out.print(", daemon");
		}
		if (threads[i].isInterrupted()) {
		    System.out.print(", interrupted");
		}
	    }
	} catch (Exception e) {
	    System.out.println("PrintMemoryUsage exception: " + e);
	}
    }

    /**
     * Integer division by 1000, truncating toward zero: 2,999 bytes prints "2 Kb" and -1,500
     * prints "-1 Kb".
     */
    private static String GetBytes(long bytes) {
	return "" + (bytes / 1000) + " Kb";
    }

}
