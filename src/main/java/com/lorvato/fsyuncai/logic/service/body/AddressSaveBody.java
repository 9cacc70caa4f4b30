package com.lorvato.fsyuncai.logic.service.body;

/**
 * The receivers of an address as the save form sends them (a JSON list of ParamsBody).
 */
public class AddressSaveBody {

    /** One receiver: name and mobile, with the ids and status of a new entry. */
    public static class ParamsBody {
        private String name;
        private String mobile;
        private int id;
        private int receiverId;
        private int status;
        private int addressId;

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
