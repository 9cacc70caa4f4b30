package approve.flags

/**
 * 设置页每一行的跳转标记：ApproveFlagDispatcher 按标记找到处理器，处理器调用设置页的对应方法。
 */
sealed class ApproveFlags {
    /** 个人信息 */
    object StartFlag : ApproveFlags()

    /** 成本中心查看 */
    object ResubmitFlag : ApproveFlags()

    /** 存储客户地址 */
    object SequentialFlag : ApproveFlags()

    /** 会员认证（第 3 行） */
    object ReturnFlag : ApproveFlags()

    /** 账单提醒 */
    object ParallelFlag : ApproveFlags()

    /** 关联账号 */
    object ConditionFlag : ApproveFlags()

    /** 实名认证 */
    object CopyFlag : ApproveFlags()

    /** 认证 */
    object SignatureFlag : ApproveFlags()

    /** 清除缓存 */
    object AutoApproveFlag : ApproveFlags()

    /** 关于（版本号一行） */
    object EndFlag : ApproveFlags()
}
