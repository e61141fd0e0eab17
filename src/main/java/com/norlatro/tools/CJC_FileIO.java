/*
 * Neither method declares IOException, so implementers must handle stream errors themselves.
 */
package com.norlatro.tools;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Something that saves itself to and reads itself from the save file.
 */
public interface CJC_FileIO {
	void readRms(DataInputStream in);

	void saveRms(DataOutputStream out);
}
