/*
 * Keeps one cache of sounds, keyed by resource id, behind a single instance, with an on/off flag
 * for each sound type. When only an id is given, createSound reads the type from pathCastId. play,
 * stop and pause then find sounds by id and act only while that type's flag is on. update passes a
 * tick to every cached sound so short-sound throttling counts down, and free and freeAll release
 * sounds and drop them from the cache.
 */
package com.elneria.unityplatform.sound;

import java.util.Enumeration;
import java.util.Hashtable;

public class UPSoundManager
{

	public Hashtable<Integer, UPSoundInfo> pathCastId = new Hashtable<Integer, UPSoundInfo>();

	private Hashtable<Integer, UPSound> sounds = null;
	private boolean[] isPlaying = null;

	private static UPSoundManager soundManager = null;

	private UPSoundManager()
	{
		super();
		sounds = new Hashtable<Integer, UPSound>();
		isPlaying = new boolean[UPSound.SOUND_TYPE_COUNT];
		for (int i = 0; i < UPSound.SOUND_TYPE_COUNT; i++)
		{
			// Both types start enabled.
			isPlaying[i] = true;
		}
	}

	public static UPSoundManager getInstance()
	{
		if (soundManager == null)
		{
			soundManager = new UPSoundManager();
		}

		return soundManager;
	}

	public void update()
	{
		Enumeration<Integer> e = sounds.keys();
		while (e.hasMoreElements())
		{
			int name = e.nextElement();
			UPSound sound = sounds.get(name);
			sound.update();
		}
	}

	public UPSound createSound(int resid)
	{
		UPSoundInfo info = pathCastId.get(resid);
		if (info == null)
		{
			return null;
		}
		else
		{
			return createSound(resid, info.getType(), false);
		}
	}

	/**
	 * Returns null for any type other than short or long. With is_ignore the sound is built fresh
	 * and never cached, so update, stopAll, free and the id-based play, stop and pause never see
	 * it. Otherwise a cached sound is returned as it is, even if its type differs from the one
	 * asked for.
	 */
	public UPSound createSound(int resid, int type, boolean is_ignore)
	{
		UPSound sound = null;

		if (type != UPSound.SOUND_TYPE_SHORT && type != UPSound.SOUND_TYPE_LONG)
		{
			return null;
		}

		if (!is_ignore)
		{

			// resid就是tag
			sound = sounds.get(resid);
			if (sound == null)
			{
				sound = UPSound.createSound(resid, type);
				sounds.put(resid, sound);
			}
		}
		else
		{
			sound = UPSound.createSound(resid, type);
		}
		return sound;
	}

	public void setPlaying(int type, boolean playing)
	{
		if (isTypeValid(type) == true)
		{
			if (!playing)
			{
				// Stopping comes before the flag is cleared, because stopAll(type) does nothing
				// once the flag is already off.
				stopAll(type);
			}
			isPlaying[type] = playing;
		}
	}

	public boolean isPlaying(int type)
	{
		if (isTypeValid(type) == false)
		{
			return false;
		}
		else
		{
			return isPlaying[type];
		}
	}

	/*
	 * 停止指定类型(SOUND_TYPE_SHORT或SOUND_TYPE_LONG)的所有声音
	 */
	public void stopAll(int type)
	{
		if (isTypeValid(type) == false)
		{
			return;
		}
		else
		{
			if (isPlaying[type] == true)
			{
				Enumeration<Integer> e = sounds.keys();
				while (e.hasMoreElements())
				{
					int name = e.nextElement();
					UPSound sound = sounds.get(name);
					if (type == sound.getType())
					{
						sound.stop();
					}
				}
			}
		}
	}

	public void stopAll()
	{
		Enumeration<Integer> e = sounds.keys();
		while (e.hasMoreElements())
		{
			Integer name = e.nextElement();
			UPSound sound = sounds.get(name);
			// Sounds whose type is switched off are skipped; setPlaying already stopped them when
			// it switched the type off.
			if (isPlaying[sound.getType()] == true)
			{
				sound.stop();
			}
		}
	}

	public void freeAll()
	{
		Enumeration<Integer> e = sounds.keys();
		while (e.hasMoreElements())
		{
			Integer name = e.nextElement();
			UPSound sound = sounds.get(name);
			sound.release();
		}
		sounds.clear();
	}

	public void free(int name)
	{
		UPSound sound = find(name);
		if (sound != null)
		{
			sound.release();
			sounds.remove(name);
		}
	}

	private UPSound find(int name)
	{
		return sounds.get(name);
	}

	public void setVolumeUp()
	{
		UPSound.setVolumeUp();
	}

	public void setVolumeDown()
	{
		UPSound.setVolumeDown();
	}

	public boolean play(int name, int loops)
	{
		boolean res = false;
		// A loop count of 0 plays nothing and returns false. With -1, a long track loops on its
		// own.
		if (loops != 0)
		{
			UPSound sound = find(name);
			if (sound != null)
			{
				int type = sound.getType();
				// Returns true once play has been called; this does not show whether the sound
				// actually started.
				if (isPlaying[type] == true)
				{
					sound.setLoop(loops);
					sound.play();
					res = true;
				}
			}
		}

		return res;
	}

	public boolean play(UPSound sound, int loops)
	{
		boolean res = false;
		if (loops != 0 && sound != null)
		{
			int type = sound.getType();
			if (isPlaying[type] == true)
			{
				sound.setLoop(loops);
				sound.play();
				res = true;
			}
		}

		return res;
	}

	public boolean stop(int name)
	{
		boolean res = false;

		UPSound sound = find(name);
		if (sound != null)
		{
			// While a type is switched off, stop and pause on its sounds are skipped and return
			// false.
			if (isPlaying[sound.getType()] == true)
			{
				sound.stop();
				res = true;
			}
		}

		return res;
	}

	public boolean pause(int name)
	{
		boolean res = false;

		UPSound sound = find(name);
		if (sound != null)
		{
			if (isPlaying[sound.getType()] == true)
			{
				sound.pause();
				res = true;
			}
		}

		return res;
	}

	private boolean isTypeValid(int type)
	{
		if (type >= 0 && type < UPSound.SOUND_TYPE_COUNT)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
