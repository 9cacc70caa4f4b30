/*
 * Plain holder for an account's username, password and server id, read and written either through
 * its public fields or through the matching getters and setters; id stays null until it is set,
 * because the three-argument constructor leaves it out.
 */
package app.model;

public class AccountData {
    public Long id;
    public String username;
    public String password;
    public Long serverId;
    public AccountData(String username, String password, Long serverId) {
        this.username = username;
        this.password = password;
        this.serverId = serverId;
    }
    public AccountData() {
    }
    public Long getId() {
        return this.id;
    }
    public String getPassword() {
        return this.password;
    }
    public Long getServerId() {
        return this.serverId;
    }
    public String getUsername() {
        return this.username;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }
    public void setUsername(String username) {
        this.username = username;
    }
    @Override
    public String toString() {
        // Shows id and username, prints "****" for any non-null password and "null" otherwise, and
        // leaves serverId out, so the text never contains the stored password.
        return "AccountData{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", password='" + (password == null ? "null" : "****") + '\'' +
                '}';
    }
    public AccountData(Long id, String username, String password, Long serverId) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.serverId = serverId;
    }
}
