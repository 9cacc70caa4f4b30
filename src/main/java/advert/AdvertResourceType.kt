package advert

/**
 * The resource floor's layouts, by the modelType the server sends: one, two or three pictures.
 */
enum class AdvertResourceType(val type: Int) {
    ResourceOne(1),
    ResourceTwo(2),
    ResourceThree(3)
}
