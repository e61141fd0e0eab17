/*
 * Each instance owns its own Random for bounded draws. getNextInt uses a single Random shared by
 * the whole class.
 */
package com.norlatro.tools;

import java.util.Random;

/**
 * A random generator of its own over 0..range-1; getNextInt gives a shared non-negative int.
 */
public class CJC_AbsoluteRandom {
	private static final Random shared = new Random();

	private final Random random = new Random();
	private final int range;

	private CJC_AbsoluteRandom(int range) {
		this.range = range;
	}

	public static CJC_AbsoluteRandom create(int range) {
		return new CJC_AbsoluteRandom(range);
	}

	/** A value in 0..range-1. */
	public int getRandomData() {
		// Random.nextInt throws if range is zero or negative.
		return random.nextInt(range);
	}

	/** A value that is never negative. */
	public static int getNextInt() {
		// Clearing the sign bit keeps the result in 0..2147483647; for example, -1 becomes
		// 2147483647.
		return shared.nextInt() & 0x7fffffff;
	}
}
