/*
 * Stand-in for a reader type of an outside JSON library, named by src/main/java/com/a/a/d/ab.java
 * only. Only the member ab names.
 */
package com.a.a.b.a;

import com.a.a.d.aa;

public class af extends aa {
	public void o() {
	}
}
