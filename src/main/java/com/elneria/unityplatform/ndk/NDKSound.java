/*
 * Plays game sounds on Android. Long tracks go through one MediaPlayer shared by every instance,
 * and short effects go through one shared SoundPool of up to ten streams. Short sounds are loaded
 * by resource id when they are constructed, and their sample ids are kept in soundPoolMap, which
 * play and release read and clear. The first instance also fetches the AudioManager and reads the
 * music stream's maximum and current volume, which the static volume methods depend on.
 */
package com.elneria.unityplatform.ndk;

import android.R;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.elneria.unityplatform.sound.UPSound;
import com.prirato.airwar2.NDKActivity;

import java.lang.reflect.Field;
import java.util.HashMap;

public class NDKSound extends UPSound
{
    private static final int MAX_PLAY_SOUND_NUM = 10;
    /**
     * Only one long track exists at a time. Playing or releasing any long sound replaces or frees
     * whatever track another instance started.
     */
    private static MediaPlayer music;
    private static SoundPool soundPool = new SoundPool(MAX_PLAY_SOUND_NUM, AudioManager.STREAM_MUSIC, 100);
    private static HashMap<Integer, Integer> soundPoolMap = new HashMap<>();


    public NDKSound(int resId, int type) {
        this.type = type;
        this.resId = resId;

        int soundId;

        if(type == SOUND_TYPE_SHORT) {

            // The map is keyed by resource id, so a second instance with the same id overwrites
            // the entry with its own sample id.
            soundId = soundPool.load( NDKActivity.getInstance(), resId, 1);
            //保存到sounPoolMap集合中
            soundPoolMap.put(resId, soundId);
        }

        if (audioManager == null) {
            audioManager = (AudioManager) NDKActivity.getInstance().getSystemService(Context.AUDIO_SERVICE);
            maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    private static AudioManager audioManager = null;
    private static int maxVol = 0;
    private static int currentVol = 0;

    /**
     * Holds only the stream most recently started by any short sound, so pause and stop act on
     * that stream no matter which instance they are called on.
     */
    private static int streamID = 0;

    private int resId = 0;

    private int getSoundResId(String resName) {
        int res = -1;
        try {
            Class raw = R.raw.class;
            Field field = raw.getField(resName);

            res = field.getInt(new R.raw());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    @Override
    public void play()
    {
        if (type == SOUND_TYPE_LONG)
        {
            if (music != null) {
                music.release();
                music = null;
            }

            music = MediaPlayer.create(NDKActivity.getInstance(), resId);

            if (loop == -1) {
                // 循环播放
                music.setLooping(true);
            }
            music.start();
            // 为长音乐设置播放结束监听器
            music.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                private int left = loop;

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // This counts down the plays left of this start, so loop 2 plays the track
                    // twice and then stops, each time it is played. With loop -1 the player loops
                    // on its own.
                    left--;
                    // With loop 1 the count reaches 0 after the first completion and the track
                    // stops. Each restart fires this listener again when it finishes.
                    if (left == 0) {
                        music.stop();
                    } else
                        music.start();
                }
            });

        }
        else if(type == SOUND_TYPE_SHORT )
        {
            if (isPlayEnable()) {
                // 如果是短音乐并且可以播放
                Integer id = soundPoolMap.get(resId);
                if (id != null) {
                    // 表明这时该音乐文件已经加载
                    streamID = soundPool.play(id, currentVol, currentVol, 1, loop - 1, 1);
                }
            }
        }
    }

    /**
     * Needs an instance to have been constructed first, since audioManager is null until then.
     * With maxVol 15: at 15 the count becomes 16 and is clamped back with no system call; at 10 it
     * becomes 11, and the stream is raised and then set to 11.
     */
    static public void setVolumeUp() {
        currentVol++;
        if (currentVol > maxVol) {
            currentVol = maxVol;
        } else {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVol, 0);
        }
    }

    static public void setVolumeDown() {
        currentVol--;
        // At 0 the count drops to -1 and is reset to 0 with no system call.
        if (currentVol < 0) {
            currentVol = 0;
        } else {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVol, 0);
        }
    }


    @Override
    public void pause() {
        if (type == SOUND_TYPE_LONG)
        {
            if (music != null && music.isPlaying())
            {
                music.pause();
            }
        }
        else if(type == SOUND_TYPE_SHORT )
        {
            if (streamID != 0)
            {
                soundPool.pause(streamID);
            }

        }
    }

    @Override
    public void stop() {
        if (type == SOUND_TYPE_LONG) {
            if (music != null && music.isPlaying()) {
                music.stop();
            }
        }else if(type == SOUND_TYPE_SHORT ){
            if (streamID != 0)
            {
                soundPool.stop(streamID);
            }
        }
    }

    @Override
    public void release()
    {
        if (type == SOUND_TYPE_LONG)
        {
            // Frees the shared player even if another long sound started it.
            if (music != null) {
                music.release();
                music = null;
            }

        }
        else if(type== SOUND_TYPE_SHORT)
        {
            Integer id = soundPoolMap.get(resId);
            if (id != null) {
                soundPool.unload(id);
            }
            // Removing the entry makes later play calls for this resource id do nothing until a
            // new instance loads it again.
            soundPoolMap.remove(resId);
        }
    }

    @Override
    public void setLoop(int loop) {
        this.loop = loop;
    }

    @Override
    public int getType() {
        return type;
    }
}
