package app.cache.config

/**
 * 缓存类型枚举
 *
 */
enum class CacheType {
  SPARSE_ARRAY,  // 使用 SparseArray 缓存
  HASH_MAP,      // 使用 HashMap 缓存
  NO_CACHE;      // 不缓存

  companion object {
    /**
     * HASH_MAP is the fallback when no strategy is chosen, the same value Cache2 uses by default.
     */
    private val DEFAULT = HASH_MAP

    val default: CacheType
      get() = DEFAULT
  }

}
