package com.melvaza.sharedutils100.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class LockManagerTest
{
    private int counter;

    @Test
    void threadsSynchronizeOnTheNamedLock() throws Exception
    {
        LockManager locks = LockManager.getInstance();
        // The two-argument form joins its parts with a dot, so both calls name the same lock.
        assertSame(locks.get("preview", "anna"), locks.get("preview.anna"));
        assertNotSame(locks.get("preview", "anna"), locks.get("preview", "bert"));

        // As PreviewManifest uses it: threads of one user serialize on that user's lock.
        int threads = 8, rounds = 2000;
        ExecutorService pool = Executors.newFixedThreadPool(threads);
        // The latch releases all threads at once so they contend for the lock.
        CountDownLatch start = new CountDownLatch(1);
        for (int t = 0; t < threads; t++)
        {
            pool.submit(() -> {
                start.await();
                for (int i = 0; i < rounds; i++)
                {
                    synchronized (LockManager.getInstance().get("preview", "anna"))
                    {
                        int seen = counter;
                        // yield widens the gap between read and write. Without the lock, updates
                        // would be lost and the count would fall short.
                        Thread.yield();
                        counter = seen + 1;
                    }
                }
                return null;
            });
        }
        start.countDown();
        pool.shutdown();
        pool.awaitTermination(60, TimeUnit.SECONDS);
        assertEquals(threads * rounds, counter);
        assertEquals(true, locks.toString().contains("<Lock name=\"preview.anna\"/>"));
    }
}
