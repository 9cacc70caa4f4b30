package app.cache.config

/**
 * 缓存决策注解
 *
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Cache2(
  val cache: CacheType = CacheType.HASH_MAP // 支持自定义缓存策略
)
