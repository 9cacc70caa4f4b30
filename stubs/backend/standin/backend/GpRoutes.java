package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.backend.StandInServer.ok;

/**
 * The GP brand's paths: its city list (as an address book: provinces, their cities, their
 * counties), the main categories its verification form offers and the full-gift page's answers.
 */
final class GpRoutes {
    private GpRoutes() {
    }

    static void register(StandInServer s) {
        s.on("membership/fx/queryMainCategoryList", r -> {
            JsonArray names = new JsonArray();
            for (JsonElement e : J.arr(s.store.catalogue, "categories")) {
                names.add(J.s(e.getAsJsonObject(), "name"));
            }
            return ok(names);
        });
        // The full-gift page (catalogue "fullGifts", fullGiftType 1 满赠 / 2 满返, each over its goods). The district
        // label's fullGiftActivityTag: 1 满赠 only, 2 满返 only, 3 both (the types or-ed), 0 none.
        s.on("store/jingangDistrict/queryJinGangDistrictLabel", r -> {
            int tag = 0;
            for (JsonElement e : J.arr(s.store.catalogue, "fullGifts")) {
                tag |= J.i(e.getAsJsonObject(), "fullGiftType", 0);
            }
            return ok(J.o("fullGiftActivityTag", tag));
        });
        // The page's filter groups (GroupBean): the brands (activityProductType 20) and the categories (30) of the 满赠 goods.
        s.on("promotion/fxfull/gift-activity-group", r -> {
            JsonArray brands = new JsonArray();
            JsonArray categories = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonElement e : J.arr(s.store.catalogue, "fullGifts")) {
                if (J.i(e.getAsJsonObject(), "fullGiftType", 0) == 1) {
                    for (JsonElement c : J.arr(e.getAsJsonObject(), "skuCodes")) {
                        JsonObject spu = s.store.spuOf(s.store.sku(c.getAsString()));
                        int brand = J.i(spu, "brandId", 0);
                        int category = J.i(spu, "categoryId", 0);
                        if (seen.add("b" + brand)) {
                            brands.add(J.o("activityProductType", 20, "mappingId", String.valueOf(brand), "mappingName", s.store.brandName(brand)));
                        }
                        if (seen.add("c" + category)) {
                            categories.add(J.o("activityProductType", 30, "mappingId", String.valueOf(category),
                                    "mappingName", J.s(s.store.categories.get(category), "name")));
                        }
                    }
                }
            }
            brands.addAll(categories);
            return ok(brands);
        });
    }

    /**
     * Adds the address book (AddressBook: allAddressList = provinces with their cities and
     * counties, preferredAddressList = the cities) to the city list answer.
     */
    static JsonObject withAddressBook(StandInServer s, JsonObject data) {
        JsonArray provinces = new JsonArray();
        JsonArray cities = new JsonArray();
        for (JsonElement e : J.arr(s.store.catalogue, "regions")) {
            JsonObject g = e.getAsJsonObject();
            if (J.i(g, "level", 0) == 1) {
                JsonObject p = entry(s, g, null);
                provinces.add(p);
                for (JsonElement c : p.getAsJsonArray("child_address_library")) {
                    cities.add(c.deepCopy());
                }
            }
        }
        data.add("allAddressList", provinces);
        data.add("preferredAddressList", cities);
        return data;
    }

    /** Fields the city lookup (getAddressDataByNameAndLevel) answers as CityInfoResponse reads them. */
    static JsonObject cityInfo(StandInServer s, JsonObject o, JsonObject g) {
        JsonObject e = entry(s, g, null);
        for (String k : new String[]{"address_id", "parent_code", "parent_name", "grandpa_code", "grandpa_name", "warehouse_code"}) {
            o.add(k, e.get(k));
        }
        return o;
    }

    /** A region as AddressBook.AddressEntry, with the regions below it. */
    private static JsonObject entry(StandInServer s, JsonObject g, JsonObject parent) {
        String code = J.s(g, "code");
        JsonObject w = s.store.warehouse(code);
        JsonObject p = parent == null ? region(s, J.s(g, "parent")) : parent;
        JsonObject gp = p == null ? null : region(s, J.s(p, "parent"));
        JsonObject o = J.o("address_id", J.i(g, "code", 0), "name", J.s(g, "name"), "alias_name", "", "code", code,
                "level", 100 + J.i(g, "level", 0), "parent_code", p == null ? "" : J.s(p, "code"),
                "parent_name", p == null ? "" : J.s(p, "name"), "grandpa_code", gp == null ? "" : J.s(gp, "code"),
                "grandpa_name", gp == null ? "" : J.s(gp, "name"), "warehouse_code", J.s(w, "warehouseId"), "isSelect", false);
        JsonArray children = new JsonArray();
        for (JsonElement e : J.arr(s.store.catalogue, "regions")) {
            if (code.equals(J.s(e.getAsJsonObject(), "parent"))) {
                children.add(entry(s, e.getAsJsonObject(), g));
            }
        }
        o.add("child_address_library", children);
        return o;
    }

    private static JsonObject region(StandInServer s, String code) {
        for (JsonElement e : J.arr(s.store.catalogue, "regions")) {
            if (code.equals(J.s(e.getAsJsonObject(), "code"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
