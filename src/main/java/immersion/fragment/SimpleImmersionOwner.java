/*
 * Lets SimpleImmersionHelper ask whether immersion is enabled and then apply it.
 */
package immersion.fragment;

public interface SimpleImmersionOwner {

    /**
     * 是否可以实现沉浸式
     */
    boolean isImmersionEnabled();

    /**
     * 实现沉浸式的具体逻辑
     */
    void initImmersionBar();

}
