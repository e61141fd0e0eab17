/*
 * Base for platform sounds, holding the sound type, loop count and a throttle counter. createSound
 * builds every sound as an NDKSound.
 */
package com.elneria.unityplatform.sound;

import com.elneria.unityplatform.ndk.NDKSound;

public abstract class UPSound
{

    public static final int SOUND_TYPE_SHORT = 0;
    public static final int SOUND_TYPE_LONG = 1;
    public static final int SOUND_TYPE_COUNT = 2;

    public static final int DEFAULT_DELAY = 5;

    protected int type = SOUND_TYPE_SHORT;
    protected int loop = 0;
    protected int delay = 0;

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    public abstract void release();

    public abstract void setLoop(int loop);

    public abstract int getType();

    protected static UPSound createSound(final int resid, final int type)
    {
        return new NDKSound(resid, type);

    }

    public void update()
    {
        if (delay > 0)
        {
            delay--;
        }
    }

    public static void setVolumeUp()
    {
        NDKSound.setVolumeUp();
    }

    public static void setVolumeDown()
    {
        NDKSound.setVolumeDown();
    }

    /**
     * Throttles short sounds. A play sets delay to 5 and each update call lowers it by one, so
     * another play is allowed after five updates. Long sounds always pass but still reset delay.
     */
    public boolean isPlayEnable()
    {
        if (type == SOUND_TYPE_SHORT)
        {
            if (delay > 0)
            {
                return false;
            }
        }
        delay = DEFAULT_DELAY;
        return true;
    }
}
