/*
 * Opens one data stream at a time per instance, either a reader or a writer, and close() must run
 * before switching direction. When external storage is mounted, files live in the "/gimport"
 * folder under its root; otherwise the app's private files are used. The location is chosen again
 * at each call, so a file written while storage was mounted is looked for in private storage if it
 * is unmounted later. Read-only assets in the APK are opened separately by getInputStream.
 */
package com.elneria.unityplatform.ndk;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.elneria.unityplatform.UPFile;
import com.prirato.airwar2.NDKActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NDKFile extends UPFile
{
	private FileOutputStream fos;
	private DataOutputStream dos;
	private FileInputStream fis;
	private DataInputStream dis;
	private static final String SD_PATH = "/gimport";

	/**
	 * Returns the open writer if there is one, and null while a reader is open. Missing folders
	 * and the file are created; the FileOutputStream then truncates any old content. If an
	 * IOException occurs, the trace is printed and dos stays null.
	 */
	@Override
	public DataOutputStream openWrite(String aFileName)
	{
		if (dos != null)
		{
			return dos;
		}
		if (dis != null)
		{
			return null;
		}
		try
		{
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			{
				String SDpath = Environment.getExternalStorageDirectory().getAbsolutePath();
				File filePath = new File(SDpath + SD_PATH);
				File file = new File(filePath + "/" + aFileName);
				if (!filePath.exists())
				{
					filePath.mkdirs();
				}
				if (!file.exists())
				{
					file.createNewFile();
				}

				fos = new FileOutputStream(file);
				dos = new DataOutputStream(fos);
			}
			else
			{
				NDKActivity activity = NDKActivity.getInstance();
				fos = activity.openFileOutput(aFileName, Context.MODE_PRIVATE);
				dos = new DataOutputStream(fos);
			}
		}
		catch (IOException e)
		{
			
			e.printStackTrace();
		}
		return dos;
	}

	/**
	 * Reuses an open reader and returns null while writing. Null also comes back when the external
	 * file is missing or the private file cannot be opened.
	 */
	@Override
	public DataInputStream openRead(String aFileName)
	{
		if (dis != null)
		{
			return dis;
		}
		if (dos != null)
		{
			return null;
		}
		try
		{
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			{
				String SDpath = Environment.getExternalStorageDirectory().getAbsolutePath();
				File file = new File(SDpath + SD_PATH + "/" + aFileName);
				if (!file.exists())
				{
					return dis;
				}

				fis = new FileInputStream(file);
				dis = new DataInputStream(fis);
			}
			else
			{
				NDKActivity activity = NDKActivity.getInstance();
				fis = activity.openFileInput(aFileName);
				dis = new DataInputStream(fis);
			}
		}
		catch (IOException e)
		{
			
			e.printStackTrace();
		}
		return dis;
	}

	/**
	 * Both directions are closed and all four fields cleared, so either open call works again. If
	 * a close throws, the remaining closes are skipped and the fields keep their values.
	 */
	@Override
	public void close()
	{
		try
		{
			if (dos != null)
			{
				dos.close();
			}
			if (fos != null)
			{
				fos.close();
			}
			if (dis != null)
			{
				dis.close();
			}
			if (fis != null)
			{
				fis.close();
			}
			dos = null;
			fos = null;
			dis = null;
			fis = null;
		}
		catch (IOException e)
		{
			
			e.printStackTrace();
		}
	}

	/**
	 * Asset paths are relative, so a leading slash is dropped: "/img/a.png" opens "img/a.png". A
	 * missing asset prints the trace and returns null.
	 */
	public static InputStream getInputStream(String filename)
	{
		InputStream is = null;
		try
		{
			if (filename.startsWith("/"))
			{
				filename = filename.substring(1);
			}
			NDKActivity activity = NDKActivity.getInstance();
			AssetManager am = activity.getAssets();
			is = am.open(filename);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			is = null;
		}
		return is;
	}
}
