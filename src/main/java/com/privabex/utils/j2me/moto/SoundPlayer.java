/*
 * Keeps a fixed number of MIDI sound slots, each a byte array with a matching
 * ByteArrayInputStream, and plays one slot at a time through a single MMAPI Player. setSoundData
 * fills a slot either from memory or from a jar resource that is read in 512-byte chunks.
 * playSound restarts the live Player in place when the index is unchanged; otherwise call stores
 * its arguments in fields and starts a short worker thread whose run method builds the new Player.
 * resumeSound uses the same worker path. Caller and worker share currentIndex, currentLoopCount,
 * volumeLevel and isOn, and close empties the slot arrays.
 */
package com.privabex.utils.j2me.moto;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * 本类提供对摩托罗拉声音的播放
 */
public class SoundPlayer implements Runnable {

    /**声音数据对象*/
    private byte[][] soundData = null;

    /**声音流对象*/
    private ByteArrayInputStream[] soundStream = null;

    /**声音开关*/
    private volatile boolean isOn = true;

    /**当前循环次数*/
    private volatile int currentLoopCount = 0;

    /**当前播放的声音编号*/
    private volatile int currentIndex = -1;

    /**当前波段音量*/
    private volatile int volumeLevel = 50;

    /**音乐播放接口*/
    private volatile Player player = null;
    
    /**线程中执行的功能：播放、恢复*/
    private static final int PLAY = 1;
    /**
     * These are the codes that call stores in paraFunction for run to dispatch on; for any other
     * value run only clears threadStarted.
     */
    private static final int RESUME = 2;

    /**
     * These are written by call just before the worker thread starts and are read only by run on
     * that thread.
     */
    private volatile int paraIndex = -1;
    private volatile int paraLoopCount = 0;
    private volatile int paraFunction = 0;
    
    /**恢复播放时的延迟时间*/
    private volatile long delayTime = 0;


    /**
     * 构造函数
     * @param soundTotal 声音总数
     */
    public SoundPlayer(int soundTotal) {
        // Every slot starts null, and play returns at once for a null slot, so a sound must be set
        // before it can be heard.
        soundData = new byte[soundTotal][];
        soundStream = new ByteArrayInputStream[soundTotal];
    }

    // 声音播放相关函数
    /**是否已有工作线程在运行*/
    private volatile boolean threadStarted = false;
    /**
     * Executes on the thread started by call. It clears threadStarted only at the end, so call
     * ignores any new request until this finishes; play catches its own exceptions, so that last
     * line is still reached.
     */
    public void run() {
    	switch(paraFunction) {
    		case PLAY:
    			play(paraIndex,paraLoopCount);
    			break;
    		case RESUME:
    			if(delayTime>0) {//可以延迟,比如切换正在播放的MIDI时
    				try {
						Thread.sleep(delayTime);
					} catch (Exception e) {
						e.printStackTrace();
					}
    			}
    			resume();
    			break;
    	}
    	threadStarted = false;
    }
    
    /**
     * 设置一个内存中的声音数据
     */
    public void setSoundData(int index, byte[] data, int offset, int num) throws Exception {
        if (soundData == null) {
            throw new NullPointerException();
        }
        // Any bad index, or with data a bad offset or a num of zero or less, ends up as
        // ArrayIndexOutOfBoundsException, not only a bad index. Null data clears the slot.
        if (index < soundData.length && index >= 0 && (data == null || offset >= 0 &&
            offset < data.length && num > 0)) {
            if (data == null) {
                soundData[index] = null;
                soundStream[index] = null;
                System.gc();
                return;
            }
            // Clips num to the bytes that remain; for example, data of length 10 with offset 4 and
            // num 20 gives num 6, which copies bytes 4 through 9.
            if (num > data.length - offset) {
                num = data.length - offset;
            }
            // Drops the old copy before allocating the new one, so the old array can be collected
            // first.
            soundData[index] = null;
            soundStream[index] = null;
            System.gc();
            soundData[index] = new byte[num];
            System.arraycopy(data, offset, soundData[index], 0, num);
            // The stream wraps the slot's private copy, so later changes to the caller's array do
            // not reach playback.
            soundStream[index] = new ByteArrayInputStream(soundData[index]);
        } else {
            throw new ArrayIndexOutOfBoundsException(index);
        }
    }

    /**
     * 由文件名设置声音数据
     * @param index 声音ID
     * @param fileName 文件名
     * @throws Exception
     */
    public void setSoundData(int index, String fileName) throws Exception {
        byte[] data = getDataFromFile(fileName);
        setSoundData(index, data, 0, data.length);
        data = null;
        System.gc();
    }

	
    /**
     * 重新申请内存
     * @param buf 原有数据区
     * @param newsize 新申请的数据区大小
     * @return 由原有数据及新空间组合成的新数据区
     */
    private byte[] realloc(byte[] buf, int newsize) {
        // A newsize of zero or less returns buf unchanged. Otherwise the result is a new array of
        // newsize holding the first min(newsize, old length) bytes; for example, 512 bytes grown
        // to 700 keeps all 512 bytes, and the rest are zero.
        if (newsize <= 0) {
            return buf;
        }
        byte[] newbuf = null;
        if (buf != null) {
            if (newsize == buf.length) {
                return buf; //原大小不需扩展
            }
            newbuf = new byte[newsize];
            byte[] oldbuf = buf;
            buf = null;
            int len = newsize < oldbuf.length ? newsize : oldbuf.length;
            System.arraycopy(oldbuf, 0, newbuf, 0, len);
            oldbuf = null;
        } else {
            newbuf = new byte[newsize];
        }
        return newbuf;
    }

    /**
     * 获得现有数据区大小
     * @param buf 数据区
     * @return 现有数据区大小
     */
    private int getBufferSize(byte[] buf) {
        // Treats null as empty, so the first chunk read in getDataFromFile is copied to offset 0.
        if (buf == null) {
            return 0;
        }
        return buf.length;
    }

    /**
     * 由文件中读取数据
     * @param fileName 文件名
     * @return 读取到的数组
     * @throws Exception
     */
    private byte[] getDataFromFile(String fileName) throws Exception {
        // 从jar包中读取
        byte[] buf = new byte[512];
        byte[] resultBuf = null;
        int length = 0;
        InputStream is = getClass().getResourceAsStream(fileName);
        // Each read of up to 512 bytes grows resultBuf by exactly that count and appends the chunk
        // at the old end; a 1100-byte resource grows to 512, then 1024, then 1100. An empty
        // resource leaves resultBuf null.
        length = is.read(buf);
        while (length > 0) {
            int oldSize = getBufferSize(resultBuf);
            resultBuf = realloc(resultBuf, getBufferSize(resultBuf) + length);
            System.arraycopy(buf, 0, resultBuf, oldSize, length);
            length = is.read(buf);
        }
        buf = null;
        is.close();
        is = null;
        System.gc();
        return resultBuf;
    }

    /**
     * 设置播放开关
     * @param isOn true：打开；false：关闭
     * @throws Exception
     */
    public void setSoundOn(boolean isOn) throws Exception {
        // stopSound must run before isOn is cleared, because it returns early once isOn is false
        // and would then leave the player running.
        if (!isOn) {
            stopSound();
        }
        this.isOn = isOn;
    }

    /**
     * 获得声音开关状态
     * @return 打开或关闭
     */
    public boolean isSoundOn() {
        return isOn;
    }
    
    /**
     * 播放声音，并可设定循环次数
     * @param index 声音ID
     * @param loop 循环次数
     * @throws Exception
     */
    public void playSound(int index, int loop) throws Exception {
    	// A loop of zero is ignored because Player.setLoopCount rejects zero; -1 means loop
    	// without end.
    	if(!isOn || loop==0)
    		return;
        if (index < 0 || index >= soundData.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Building a player for a different index happens on the worker thread, so createPlayer
        // and prefetch do not block the caller; if a worker is already running, this request is
        // dropped.
        if (index != currentIndex) {//现在要播放的MIDI和正在播放的MIDI不是同一首音乐。
        	call(PLAY,index,loop);//多线程处理该问题
        } else {
            // With the same index, a PREFETCHED player is restarted with the new loop count. A
            // STARTED player is stopped first, since setLoopCount is not allowed while started. In
            // any other state nothing happens.
            if (player != null) {
                int state = player.getState();
                if (state == Player.PREFETCHED) {
                    player.setLoopCount(loop);
                    setVolume(volumeLevel);
                    player.start();
                    currentLoopCount = loop;
                } else if (state == Player.STARTED) {
                    // 循环播放
                    player.stop();
                    player.setLoopCount(loop);
                    setVolume(volumeLevel);
                    player.start();
                    currentLoopCount = loop;
                }
            }else {
            	// Reached after pauseSound has released the player, so the sound is rebuilt from
            	// its start.
            	call(PLAY,index,loop);
            }
        }
    }
    
    private void play(int index,int loop) {
    	if(!isOn)
    		return;
        // The checks are repeated here because isOn or the slot may have changed since call stored
        // the request.
        if (index < 0 || index >= soundData.length) {
            return;
        }
        if(loop==0 || soundData[index]==null) {
        	return;
        }
        if(player!=null) {
        	try {
        		// stopSound releases the old player and sets currentIndex to -1 until the new one
        		// starts.
        		stopSound();
        	}catch(Exception e) {
        		e.printStackTrace();
        	}
        }

        try {
            ByteArrayInputStream bais = soundStream[index];
            // Rewinds the slot's stream to its beginning, so the same bytes can feed a fresh
            // Player on every play.
            bais.reset();

            player = Manager.createPlayer(bais, "audio/midi");
            if (player != null) {
                player.prefetch();

                // 设置音量
                VolumeControl vc = (VolumeControl) player.getControl("VolumeControl");
                vc.setLevel(volumeLevel);

                player.setLoopCount(loop);
                //开始播放
                player.start();
                // currentIndex is recorded only after start succeeds; on any exception it goes
                // back to -1, so the next playSound treats the index as new.
                currentIndex = index;
                currentLoopCount = loop;

                vc = null;
                bais = null;
            }

        } catch (Exception e) {
            // 将索引复位
            currentIndex = -1;
            currentLoopCount = 0;
            e.printStackTrace();
        }
    }

    /**
     * 停止播放声音
     * @throws Exception
     */
    public void stopSound() throws Exception {
        if (currentIndex == -1 || !isOn)
            return;
        // Stops when nothing is playing or sound is off; otherwise the state is cleared before the
        // player is torn down.
        currentIndex = -1;
        currentLoopCount = 0;
        if (player != null) {
            player.stop();
            player.deallocate();
            player.close();
            player = null;            
        }

    }

    /**
     * 暂停播放声音
     * @throws Exception
     */
    public void pauseSound() throws Exception {
        // Unlike stopSound, this keeps currentIndex and currentLoopCount so that resume can
        // rebuild the same sound. Errors from stop are printed, and the player is still dropped.
        if (currentIndex == -1 || !isOn) {
            return;
        }
        if (player != null) {
        	try {
        		player.stop();
        		player.deallocate();
        		player.close();
        	}catch(Exception e) {
        		e.printStackTrace();
        	}
        	player = null;
        }
    }

    private void resume() {
    	if (currentIndex == -1 || !isOn)
    		return;
    	// Replays from the start of the sound with the stored loop count, because no playback
    	// position is kept.
    	play(currentIndex,currentLoopCount);
    }

    /**
     * 恢复播放声音
     * @throws Exception
     */
    public void resumeSound(long delayTime) throws Exception {
        if (currentIndex == -1 || !isOn) {
            return;
        }
        // Acts only when paused, that is, when the player is null. A positive loop count returns
        // here, so only a count of zero or less, such as -1, is resumed.
        if (player == null) {
        	if(currentLoopCount>0) {//有可能在播放中
        		return;
        	}
        	if(delayTime>=0) 
        		this.delayTime = delayTime;
        	else 
        		this.delayTime = 0;
        	call(RESUME,0,0);//启动新的线程来延迟并恢复播放
        }
    }

    /**
     * Only one worker runs at a time; requests that arrive while it runs are discarded, not
     * queued.
     */
    private void call(int function,int index,int loop) {
    	if(threadStarted)
    		return;
    	threadStarted = true;
    	paraFunction = function;
    	paraIndex = index;
    	paraLoopCount = loop;
    	new Thread(this).start();
    }
    
    /**
     * 设置音量
     * @param vol 音量
     * @throws Exception
     */
    public void setVolume(int vol) throws Exception {
        // Clamps to the range 0 to 100, so 130 becomes 100 and -5 becomes 0. The value is stored
        // even when there is no player, so play applies it later.
        if (vol < 0) {
            vol = 0;
        }
        if (vol > 100) {
            vol = 100;
        }
        volumeLevel = vol;

        if (player == null || !isOn) {
            return;
        }

        int state = player.getState();

        // The level is pushed to VolumeControl only in these states; in any other state the value
        // is only stored.
        if (state == Player.PREFETCHED ||
            state == Player.REALIZED ||
            state == Player.STARTED) {

            VolumeControl vc = (VolumeControl) player.getControl("VolumeControl");
            vc.setLevel(volumeLevel);
            vc = null;
        }
    }

    /**
     * 获得当前声音大小
     * @return 当前声音大小
     */
    public int getVolume() {
        return volumeLevel;
    }

    /**
     * 关闭所有声音资源
     * @throws Exception
     */
    public void close() throws Exception {
        // After this, soundData is null, so setSoundData throws NullPointerException.
        if (player != null) {
            player.close();
            player = null;
        }
        if (soundStream != null) {
            for (int i = 0; i < soundStream.length; i++) {
                if (soundStream[i] != null) {
                    soundStream[i].close();
                    soundStream[i] = null;
                }
            }
            soundStream = null;
        }
        if (soundData != null) {
            for (int i = 0; i < soundData.length; i++) {
                soundData[i] = null;
            }
            soundData = null;
        }
        System.gc();
    }

}
