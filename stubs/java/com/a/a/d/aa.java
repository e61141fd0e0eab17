/*
 * Stand-in for a reader type of an outside JSON library, named by src/main/java/com/a/a/d/ab.java
 * only. Only the members ab names.
 */
package com.a.a.d;

public class aa {
	public int i;

	public static int access$800(aa reader) {
		return reader.i;
	}

	public static int access$900(aa reader) {
		return 0;
	}

	public String f() {
		return String.valueOf(i);
	}

	public int t() {
		return 0;
	}
}
