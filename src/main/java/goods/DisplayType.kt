package goods

/** How a home goods list shows its items (HomeGoodsAdapter's flag). */
enum class DisplayType {
    NORMAL,
    NEW_GOODS
}
