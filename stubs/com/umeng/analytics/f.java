/*
 * Stand-in for an internal class of the Umeng analytics SDK: b() and c() hand work to the SDK's
 * workers; here each runs the Runnable at once on the calling thread.
 */
package com.umeng.analytics;

public class f {
	public static void b(Runnable runnable) {
		runnable.run();
	}

	public static void c(Runnable runnable) {
		runnable.run();
	}
}
