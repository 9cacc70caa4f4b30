/*
 * Abstracts media playback: volume level, muting, and play or pause.
 */
package media.control;

public interface PlaybackControl {

    void setVolume(float volume);
    void setMuted(boolean isMuted);
    void play();
    void pause();
}
