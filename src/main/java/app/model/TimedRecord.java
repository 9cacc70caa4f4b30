/*
 * Holds a name, a long timestamp and a remark, plus a Long id, with public fields and matching
 * accessors.
 */
package app.model;

public class TimedRecord {
    public Long id;
    public String name;
    /**
     * timestamp is primitive, so unlike id it can never be null.
     */
    public long timestamp;
    public String remark;

    /**
     * Leaves id and both strings null and timestamp at 0.
     */
    public TimedRecord() {

    }

    public String getName() {
        return this.name;
    }

    public Long getId() {
        return this.id;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Leaves id null; the four-argument form below also sets it.
     */
    public TimedRecord(String name, long timestamp, String remark) {
        this.name = name;
        this.timestamp = timestamp;
        this.remark = remark;
    }

    public TimedRecord(Long id, String name, long timestamp, String remark) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.remark = remark;
    }

}
