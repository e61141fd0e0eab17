package com.a.a.d;

import com.a.a.b.a.af;
import com.a.a.b.ar;

final class ab extends ar {

	@Override
	public final void a(aa reader) {
		if (reader instanceof af) {
		      ((af) reader).o();
		    } 
		else {
		      int p = reader.i;
		      // A zero value is computed first, so the checks below always see a resolved one.
		      if (p == 0) {
		        p = aa.access$800(reader);
		      }

		      // Only 13, 12 and 14 are accepted, rewritten to 9, 8 and 10; anything else throws.
		      if (p == 13) {
		        reader.i = 9;
		      } else if (p == 12) {
		        reader.i = 8;
		      } else if (p == 14) {
		        reader.i = 10;
		      } else {
		        throw new IllegalStateException("Expected a name but was " + reader.f() + "  at line " + aa.access$900(reader) + " column " + reader.t());
		      }
		    }		
	}

}
