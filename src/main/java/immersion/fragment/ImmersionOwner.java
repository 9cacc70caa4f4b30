package immersion.fragment;

/**
 * Implemented by the fragment itself. ImmersionHelper casts the fragment to this type and drives
 * these callbacks.
 */
public interface ImmersionOwner {

    /**
     * Fragment 对用户可见时调用的方法
     */
    void onVisible();

    /**
     * Fragment 对用户不可见时调用的方法
     */
    void onInvisible();

    /**
     * 在这里实现Framgent数据的懒加载
     * 仅在fragment第一次对用户可见时调用一次
     */
    void onLazyInit();

    /**
     * 视图创建后第一次可见时调用一次，在 initImmersionBar 之后
     */
    void onLazyLoad();

    /**
     * 是否可以实现沉浸式
     */
    boolean isImmersionEnabled();

    /**
     * 初始化沉浸式
     */
    void initImmersionBar();

}
