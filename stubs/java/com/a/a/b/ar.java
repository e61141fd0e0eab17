/*
 * Stand-in for a type of an outside JSON library that src/main/java/com/a/a/d/ab.java extends;
 * nothing else uses it. Only the members ab names.
 */
package com.a.a.b;

import com.a.a.d.aa;

public abstract class ar {
	public abstract void a(aa reader);
}
