/*
 * Holds a token, a refresh token and an expiry time as a long, plus a Long id, with public fields
 * and matching accessors.
 */
package app.model;

public class SessionData {
    public Long id;
    public String token;
    public String refreshToken;
    /**
     * expireTime is primitive, so an instance from the no-argument constructor has 0 here rather
     * than null; nothing here fixes its unit.
     */
    public long expireTime;

    /**
     * Leaves id null; the four-argument form below sets it as well.
     */
    public SessionData(String token, String refreshToken, long expireTime) {
        this.token = token;
        this.refreshToken = refreshToken;
        this.expireTime = expireTime;
    }

    public Long getId() {
        return this.id;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public String getToken() {
        return this.token;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public SessionData(Long id, String token, String refreshToken, long expireTime) {
        this.id = id;
        this.token = token;
        this.refreshToken = refreshToken;
        this.expireTime = expireTime;
    }

    public SessionData() {
    }
}
