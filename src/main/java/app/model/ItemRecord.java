/*
 * Generic record with a numeric type, status and count, several text fields and a Long timestamp,
 * reachable both through its public fields and through its getters and setters.
 */
package app.model;

public class ItemRecord {
    /**
     * recordId is null on instances built by the short constructor or the no-argument one, until
     * setRecordId runs.
     */
    public Long recordId;
    public int type;
    public int status;
    public int count;
    public String title;
    public String code;
    public String label;
    public String remark;
    public String note;
    public String subtitle;
    /**
     * timestamp is a boxed Long and may be null, so unboxing it into a long without a check throws
     * NullPointerException.
     */
    public Long timestamp;

    /**
     * Arguments run type, status, count, title, subtitle, timestamp, code, label, remark, note, an
     * order unlike the full constructor below, where subtitle and timestamp come last; many of the
     * String parameters sit side by side, so a call written for the wrong order still compiles and
     * fills the wrong fields.
     */
    public ItemRecord(int type, int status, int count, String title, String subtitle, Long timestamp,
                      String code, String label, String remark, String note) {
        this.type = type;
        this.status = status;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.code = code;
        this.label = label;
        this.remark = remark;
        this.note = note;
    }

    public int getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getNote() {
        return this.note;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Sets every field including recordId, in the order the fields are declared, which differs
     * from the shorter constructor above.
     */
    public ItemRecord(Long recordId, int type, int status, int count, String title,
                      String code, String label, String remark, String note, String subtitle,
                      Long timestamp) {
        this.recordId = recordId;
        this.type = type;
        this.status = status;
        this.count = count;
        this.title = title;
        this.code = code;
        this.label = label;
        this.remark = remark;
        this.note = note;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
    }

    /**
     * Leaves the three ints at 0 and every reference field null.
     */
    public ItemRecord() {
    }

}
