/*
 * Holds two lists of address entries, a full list and a preferred list, where each entry carries
 * its own code and name, its parent's and grandparent's code and name, a level, and a nested list
 * of child entries, so the data forms a tree. Both classes implement Serializable, and
 * ApiResponse's converter turns a whole book into JSON and back. The setters store the lists as
 * given and the getters return them as stored, so callers share the same list objects with the
 * book.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressBook implements Serializable {

    /**
     * Either list is null until its setter runs or JSON supplies it; nothing here creates an empty
     * list.
     */
    private  ArrayList<AddressEntry> allAddressList;
    private  ArrayList<AddressEntry> preferredAddressList;

    public  ArrayList<AddressEntry> getAllAddressList() {
        return allAddressList;
    }

    public  ArrayList<AddressEntry> getPreferredAddressList() {
        return preferredAddressList;
    }

    public  void setAllAddressList(ArrayList<AddressEntry> all) {
        this.allAddressList = all;
    }

    public  void setPreferredAddressList(ArrayList<AddressEntry> perf) {
        this.preferredAddressList = perf;
    }

    /**
     * One node of the tree: child_address_library holds children of the same type, so nodes may
     * nest to any depth, and it is null when no children were given.
     */
    public static class AddressEntry implements Serializable {

        private int address_id;
        private String name;
        private String alias_name;
        private String code;
        private String parent_code;
        private String parent_name;
        /**
         * level is a plain int that is 0 when never set; nothing here checks it against the node's
         * actual depth in the tree.
         */
        private int level;
        private String grandpa_code;
        private String grandpa_name;
        private String warehouse_code;
        /**
         * isSelect is a plain non-transient field, so besides serving as a flag through setSelect
         * it is also written out with the rest of the entry.
         */
        private boolean isSelect;
        private  ArrayList<AddressEntry> child_address_library;

        public int getAddress_id() {
            return address_id;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public  ArrayList<AddressEntry> getChild_address_library() {
            return child_address_library;
        }

        public String getCode() {
            return code;
        }

        public String getGrandpa_code() {
            return grandpa_code;
        }

        public String getGrandpa_name() {
            return grandpa_name;
        }

        public int getLevel() {
            return level;
        }

        /**
         * Returns the shortened form without changing the field, removing only a trailing
         * occurrence. Gson serializes the field, so JSON written after this call holds the
         * stored name. A null name is returned as null.
         */
        public String getName() {
            // drops a trailing "市" from the returned name, except for "那曲市"
            if(name!=null&&name.endsWith("市")&&!"那曲市".equals(name)){
                // For example "上海市" comes back as "上海", "那曲市" comes back whole because of the
                // exclusion, and "市长" is unchanged since only a trailing character counts.
                return name.substring(0, name.length()-1);
            }
            return name;
        }

        public String getParent_code() {
            return parent_code;
        }

        public String getParent_name() {
            return parent_name;
        }

        public String getWarehouse_code() {
            return warehouse_code;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        public  void setChild_address_library( ArrayList<AddressEntry> child_address_library) {
            this.child_address_library = child_address_library;
        }

        public  void setCode(String code) {
            this.code = code;
        }

        public  void setGrandpa_code(String grandpa_code) {
            this.grandpa_code = grandpa_code;
        }

        public  void setGrandpa_name(String grandpa_name) {
            this.grandpa_name = grandpa_name;
        }

        public  void setLevel(int level) {
            this.level = level;
        }

        public  void setName(String name) {
            this.name = name;
        }

        public  void setParent_code(String parent_code) {
            this.parent_code = parent_code;
        }

        public  void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }

        public  void setSelect(boolean select) {
            isSelect = select;
        }

        public  void setWarehouse_code(String warehouse_code) {
            this.warehouse_code = warehouse_code;
        }
    }
}
