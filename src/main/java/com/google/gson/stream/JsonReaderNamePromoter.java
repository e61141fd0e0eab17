/*
 * Sits in JsonReader's package, which lets it read and set the reader's peeked value and call
 * doPeek directly.
 */
package com.google.gson.stream;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;

import java.io.IOException;

final class JsonReaderNamePromoter extends JsonReaderInternalAccess {

	@Override
	public final void promoteNameToValue(JsonReader reader) throws IOException {
		// A JsonTreeReader is handed its own promoteNameToValue instead.
		if (reader instanceof JsonTreeReader) {
		      ((JsonTreeReader) reader).promoteNameToValue();
		    } 
		else {
		      int p = reader.peeked;
		      // A zero value is computed first, so the checks below always see a resolved one.
		      if (p == 0) {
		        p = reader.doPeek();
		      }

		      // Only 13, 12 and 14 are accepted, rewritten to 9, 8 and 10; anything else throws.
		      if (p == 13) {
		        reader.peeked = 9;
		      } else if (p == 12) {
		        reader.peeked = 8;
		      } else if (p == 14) {
		        reader.peeked = 10;
		      } else {
		        // The message comes from a second peek() and the reader's location string.
		        throw new IllegalStateException("Expected a name but was " + reader.peek() + " " + reader.locationString());
		      }
		    }		
	}

}
