package com.dalnevio.repo.art.network.retrofit.http;

/**
 * Options of the next HttpManager request (HttpManager.option): whether a progress view shows,
 * and the connection timeout in seconds.
 */
public class RequestOption {
    private boolean showProgress = true;
    private long connectionTime;

    public boolean getShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public long getConnectionTime() {
        return connectionTime;
    }

    public void setConnectionTime(long connectionTime) {
        this.connectionTime = connectionTime;
    }
}
