/*
 * Mutable holder for a share event: an event data string and a boxed member id, both null until
 * set.
 */
package com.lorvato.fsyuncai.logic.service.options;

public final class PostShareEventBody {

    private String eventData;
    /**
     * A boxed Integer, so an unset member id stays null instead of 0.
     */
    private Integer memberId;

    public final String getEventData() {
        return this.eventData;
    }

    public final Integer getMemberId() {
        return this.memberId;
    }

    public final void setEventData(String eventData) {
        this.eventData = eventData;
    }

    public final void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }
}
